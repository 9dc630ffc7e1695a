/*
 * Click handlers for the language dialog's buttons, bound to a MainActivity. Kind 0 reads
 * languagePosition, which LanguageRadioListener sets while the user picks, and saves it twice: as
 * a language code and as a position, in two separate SharedPreferences files. It then recreates
 * the activity. The other kind leaves both files unchanged.
 */
package listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.galverix.calculator.measurement.MainActivity;

/**
 * Kind 0 stores the language picked in the dialog and restarts the activity. Any other kind
 * dismisses the dialog and goes back.
 */
public final class LanguageSelectListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
    public final int kind;

    public LanguageSelectListener(Dialog dialog, MainActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Dialog mDialog = dialog;
                MainActivity mContext = activity;
                int i = MainActivity.DEFAULT_LANGUAGE_POSITION;
                // The dialog is dismissed for every position. For one outside 0..4, nothing is
                // written and the activity is not recreated.
                mDialog.dismiss();
                int i2 = mContext.languagePosition;
                // The mapping is 0 en, 1 ur, 2 hi, 3 bn, 4 ar. The code goes to
                // languageCodePrefs/languageCodeValue and the position to
                // languagePositionPrefs/languagePositionValue, both opened with MODE_PRIVATE (0).
                if (i2 == 0) {
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("languageCodePrefs", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString("languageCodeValue", "en");
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so reads through these SharedPreferences after recreate()
                    // already see the new values.
                    edit.apply();
                    SharedPreferences sharedPreferences1 = mContext.getSharedPreferences("languagePositionPrefs", 0);
                    SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                    edit1.putInt("languagePositionValue", 0);
                    edit1.apply();
                    // recreate() runs only after both writes, so the rebuilt activity can read
                    // them.
                    mContext.recreate();

                } else if (i2 == 1) {
                    SharedPreferences sharedPreferences2 = mContext.getSharedPreferences("languageCodePrefs", 0);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putString("languageCodeValue", "ur");
                    edit2.apply();
                    SharedPreferences sharedPreferences3 = mContext.getSharedPreferences("languagePositionPrefs", 0);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putInt("languagePositionValue", 1);
                    edit3.apply();
                    mContext.recreate();

                } else if (i2 == 2) {
                    SharedPreferences sharedPreferences4 = mContext.getSharedPreferences("languageCodePrefs", 0);
                    SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                    edit4.putString("languageCodeValue", "hi");
                    edit4.apply();
                    SharedPreferences sharedPreferences5 = mContext.getSharedPreferences("languagePositionPrefs", 0);
                    SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                    edit5.putInt("languagePositionValue", 2);
                    edit5.apply();
                    mContext.recreate();

                } else if (i2 == 3) {
                    SharedPreferences sharedPreferences6 = mContext.getSharedPreferences("languageCodePrefs", 0);
                    SharedPreferences.Editor edit6 = sharedPreferences6.edit();
                    edit6.putString("languageCodeValue", "bn");
                    edit6.apply();
                    SharedPreferences sharedPreferences7 = mContext.getSharedPreferences("languagePositionPrefs", 0);
                    SharedPreferences.Editor edit7 = sharedPreferences7.edit();
                    edit7.putInt("languagePositionValue", 3);
                    edit7.apply();
                    mContext.recreate();
                } else if (i2 == 4) {
                    SharedPreferences sharedPreferences8 = mContext.getSharedPreferences("languageCodePrefs", 0);
                    SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                    edit8.putString("languageCodeValue", "ar");
                    edit8.apply();
                    SharedPreferences sharedPreferences9 = mContext.getSharedPreferences("languagePositionPrefs", 0);
                    SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                    edit9.putInt("languagePositionValue", 4);
                    edit9.apply();
                    mContext.recreate();
                }
                return;
            default:
                Dialog mDialog2 = dialog;
                // The back press goes through the OnBackPressedDispatcher, so any registered
                // OnBackPressedCallback runs before the default handling.
                ComponentActivity mContext2 = activity;
                int i4 = MainActivity.DEFAULT_LANGUAGE_POSITION;
                mDialog2.dismiss();
                mContext2.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
