/*
 * Follows a first run from the language screen through the introduction to the main screen,
 * checking what each step stores in preferences and shows. Every test starts from launch, so each
 * relies on Robolectric's fresh preferences to land on LanguageActivity.
 */
package com.galverix.calculator.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.galverix.calculator.measurement.activity.IntroductionActivity;
import com.galverix.calculator.measurement.activity.LanguageActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class FirstRunTest extends AppTestCase {

    private static LanguageActivity languageScreen() {
        // launch starts the launcher activity and next follows it, after its delayed tasks, to the
        // language screen; the cast fails if a run lands anywhere else.
        return (LanguageActivity) AppStart.next(AppStart.launch());
    }

    private static Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void urduIsStoredAndTheIntroductionLeadsToTheMainScreen() {
        LanguageActivity language = languageScreen();
        language.binding.radioGroup.check(R.id.radio_urdu);
        language.binding.btnConfirm.performClick();

        assertEquals("ur", app().getSharedPreferences("languageCodePrefs", 0).getString("languageCodeValue", null));
        // Urdu is stored as position 1; below, Arabic is stored as 4 and the unchosen default as 0
        // with code en.
        assertEquals(1, app().getSharedPreferences("languagePositionPrefs", 0).getInt("languagePositionValue", -1));
        IntroductionActivity intro = (IntroductionActivity) AppStart.next(language);
        Resources urdu = intro.getLocalizedResources();
        assertEquals("ur", urdu.getConfiguration().getLocales().get(0).getLanguage());

        List<String> titles = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        int pages = intro.binding.viewPager.getAdapter().getCount();
        for (int page = 0; page < pages; page++) {
            if (page > 0) {
                intro.binding.navigateNext.performClick();
                // Idling lets the pager switch pages and resume the new fragment before
                // currentPage looks for it.
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(page, intro.binding.viewPager.getCurrentItem());
            android.view.View shown = currentPage(intro);
            titles.add(((TextView) shown.findViewById(R.id.intro_title)).getText().toString());
            messages.add(((TextView) shown.findViewById(R.id.intro_message)).getText().toString());
            assertTrue(((ImageView) shown.findViewById(R.id.intro_image)).getDrawable() != null);
        }
        // There are four pages, the length of intro_title_list, in the same order as the Urdu
        // title and message arrays.
        assertEquals(4, pages);
        assertArrayEquals(urdu.getStringArray(R.array.intro_title_list), titles.toArray());
        assertArrayEquals(urdu.getStringArray(R.array.intro_message_list), messages.toArray());
        // On the last page the next button shows the done icon.
        assertEquals(R.drawable.ic_baseline_done_24,
                shadowOf(intro.binding.navigateNext.getDrawable()).getCreatedFromResId());

        // Tapping the button on the last page ends the introduction.
        intro.binding.navigateNext.performClick();

        // The read defaults to true, so false proves the flag was written.
        assertFalse(app().getSharedPreferences("introVisibilityPrefs", 0).getBoolean("introVisibilityValue", true));
        assertTrue(AppStart.next(intro) instanceof MainActivity);
        // A fresh launch now goes straight to MainActivity, skipping the language screen and the
        // introduction, since both choices were stored.
        assertTrue(AppStart.next(AppStart.launch()) instanceof MainActivity);
    }

    private static android.view.View currentPage(IntroductionActivity intro) {
        for (androidx.fragment.app.Fragment fragment : intro.getSupportFragmentManager().getFragments()) {
            // IntroPagerAdapter resumes only the page on screen, so the first resumed fragment is
            // that page.
            if (fragment.isResumed()) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no page is shown");
    }

    @Test
    public void confirmWithNothingChosenStoresEnglish() {
        LanguageActivity language = languageScreen();

        language.binding.btnConfirm.performClick();

        assertEquals("en", app().getSharedPreferences("languageCodePrefs", 0).getString("languageCodeValue", null));
        assertEquals(0, app().getSharedPreferences("languagePositionPrefs", 0).getInt("languagePositionValue", -1));
        // Confirm works with no radio button checked and still moves on to the introduction.
        assertTrue(AppStart.next(language) instanceof IntroductionActivity);
    }

    @Test
    public void eachChoiceNamesDoneInItsLanguage() {
        LanguageActivity language = languageScreen();
        int[] radios = {R.id.radio_arabic, R.id.radio_bangla, R.id.radio_hindi, R.id.radio_english};
        String[] done = {"منتهي", "সম্পন্ন", "किया हुआ", "Done"};

        for (int i = 0; i < radios.length; i++) {
            language.binding.radioGroup.check(radios[i]);
            // The button text changes as soon as a radio button is checked, before any confirm.
            assertEquals(done[i], language.binding.btnConfirm.getText().toString());
        }
        // The loop ended on English, so Arabic is checked again for confirm to store ar.
        language.binding.radioGroup.check(R.id.radio_arabic);
        language.binding.btnConfirm.performClick();
        assertEquals("ar", app().getSharedPreferences("languageCodePrefs", 0).getString("languageCodeValue", null));
        assertEquals(4, app().getSharedPreferences("languagePositionPrefs", 0).getInt("languagePositionValue", -1));
    }

    @Test
    public void skipEndsTheIntroductionAndGoingBackShowsNextAgain() {
        LanguageActivity language = languageScreen();
        language.binding.btnConfirm.performClick();
        IntroductionActivity intro = (IntroductionActivity) AppStart.next(language);
        int last = intro.binding.viewPager.getAdapter().getCount() - 1;

        intro.binding.viewPager.setCurrentItem(last);
        // Going back from the last page restores the next icon, so the done icon is not left
        // behind.
        intro.binding.viewPager.setCurrentItem(last - 1);
        assertEquals(R.drawable.ic_baseline_navigate_next_24,
                shadowOf(intro.binding.navigateNext.getDrawable()).getCreatedFromResId());

        intro.binding.btnSkip.performClick();

        // Skip finishes the introduction, and the next activity is the main screen.
        assertTrue(intro.isFinishing());
        assertTrue(AppStart.next(intro) instanceof MainActivity);
    }
}
