/*
 * Handles clicks in one of two modes fixed by the constructor: kind 0 for the language screen and
 * kind 1 for the announcement fragment. In kind 0 it reads the selectedIndex that
 * LanguageRadioListener left on LanguageActivity and maps it to a language code and a position. It
 * writes both to private preferences and then calls openIntroduction. The stored code is what
 * LocalizedActivity later reads to pick its locale, so the preference names and keys must stay in
 * step across these classes. In kind 1 it opens an e-mail chooser for feedback, or shows a toast
 * when no app can take the message.
 */
package localization;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.galverix.calculator.measurement.R;
import com.galverix.calculator.measurement.activity.LanguageActivity;
import com.galverix.calculator.measurement.fragments.AnnouncementFragment;

/**
 * Handle onClick for the layout.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so it always matches the real type of target and the casts in
     * onClick cannot fail.
     */
    public final int kind;
    /**
     * Held as Object so one field serves both modes; onClick casts it back according to kind.
     */
    public final Object target;

    public ActionClickListener(LanguageActivity activity) {
        kind = 0;
        this.target = activity;
    }

    public ActionClickListener(AnnouncementFragment activity) {
        kind = 1;
        this.target = activity;
    }

    /**
     * Kind 0: write and store the selected language in SharedPreferences for use
     * across the app, then continue from the language screen.
     * Kind 1: open an e-mail client to send feedback.
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                LanguageActivity activity = (LanguageActivity) this.target;
                String mLanguageCode = null;
                int mLanguagePosition = 0;
                // A value outside 0 to 4 matches no case, so nothing is stored and
                // openIntroduction is not called, which leaves the user on the language screen.
                switch (activity.selectedIndex) {
                    case 0:
                        mLanguageCode = "en";
                        mLanguagePosition = 0;
                        // The code and the position go to two separate preference files.
                        // LocalizedActivity reads languageCodeValue from languageCodePrefs and
                        // falls back to "en", so renaming either file or key here silently resets
                        // the app to English.
                        SharedPreferences sharedPreferences = activity.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
                        SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putString("languageCodeValue", mLanguageCode); // value to store
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next screen already sees the new value.
                        sharedPreferencesEditor.apply();
                        sharedPreferences = activity.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putInt("languagePositionValue", mLanguagePosition); // value to store
                        sharedPreferencesEditor.apply();
                        // Called only after both values are stored, so the introduction and later
                        // screens start with the chosen language saved.
                        activity.openIntroduction();
                        break;
                    case 1:
                        // Each case repeats the same steps and differs only in the code, and the
                        // stored position always equals selectedIndex. For example, selectedIndex
                        // 1 stores "ur" and 1.
                        mLanguageCode = "ur";
                        mLanguagePosition = 1;
                        sharedPreferences = activity.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putString("languageCodeValue", mLanguageCode); // value to store
                        sharedPreferencesEditor.apply();
                        sharedPreferences = activity.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putInt("languagePositionValue", mLanguagePosition); // value to store
                        sharedPreferencesEditor.apply();
                        activity.openIntroduction();
                        break;
                    case 2:
                        mLanguageCode = "hi";
                        mLanguagePosition = 2;
                        sharedPreferences = activity.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putString("languageCodeValue", mLanguageCode); // value to store
                        sharedPreferencesEditor.apply();
                        sharedPreferences = activity.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putInt("languagePositionValue", mLanguagePosition); // value to store
                        sharedPreferencesEditor.apply();
                        activity.openIntroduction();
                        break;
                    case 3:
                        mLanguageCode = "bn";
                        mLanguagePosition = 3;
                        sharedPreferences = activity.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putString("languageCodeValue", mLanguageCode); // value to store
                        sharedPreferencesEditor.apply();
                        sharedPreferences = activity.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putInt("languagePositionValue", mLanguagePosition); // value to store
                        sharedPreferencesEditor.apply();
                        activity.openIntroduction();
                        break;
                    case 4:
                        // "ar", like "ur", is a right-to-left language; LocalizedActivity also
                        // sets the layout direction from this code, so the layout flips for these
                        // two choices.
                        mLanguageCode = "ar";
                        mLanguagePosition = 4;
                        sharedPreferences = activity.getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putString("languageCodeValue", mLanguageCode); // value to store
                        sharedPreferencesEditor.apply();
                        sharedPreferences = activity.getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE);
                        sharedPreferencesEditor = sharedPreferences.edit();
                        sharedPreferencesEditor.putInt("languagePositionValue", mLanguagePosition); // value to store
                        sharedPreferencesEditor.apply();
                        activity.openIntroduction();
                        break;
                }
                // Without this break, kind 0 would fall through into the feedback branch and cast
                // the LanguageActivity target to AnnouncementFragment.
                break;
            case 1:
                AnnouncementFragment fragment = (AnnouncementFragment) this.target;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch relies on the click arriving while the fragment is on screen.
                Context context = fragment.requireContext();
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                // The "message/rfc822" MIME type narrows the chooser to apps that handle e-mail
                // messages.
                emailIntent.setType("message/rfc822");
                // EXTRA_EMAIL must be a String array, even for a single recipient; the address
                // comes from the app_email string resource.
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string
                        .app_email)});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Construction Calculator Feedback");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Feedback...");
                try {
                    // startActivity throws ActivityNotFoundException when no installed app can
                    // handle the intent; that case ends in the toast below instead of a crash.
                    context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
