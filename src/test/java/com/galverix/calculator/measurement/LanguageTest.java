/*
 * Robolectric tests of choosing the app language, from home tile 6 or from the drawer's language
 * item. Each test keeps one main activity throughout, so every step starts from the language the
 * step before left selected. choose() checks a radio button, presses Done and idles the main
 * looper. saved() then reads the stored choice back as "code/position", and assertShownIn compares
 * the screen's texts with resources built for that locale.
 */
package com.galverix.calculator.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

public class LanguageTest extends AppTestCase {

    /**
     * Copies the application's current configuration and changes only its locale, so the expected
     * strings come from the same resource tables the app reads.
     */
    private static Resources resourcesIn(String language) {
        Configuration configuration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return RuntimeEnvironment.getApplication().createConfigurationContext(configuration).getResources();
    }

    /**
     * Joins the stored code and position so one assert checks both; with nothing stored this reads
     * "null/-1".
     */
    private static String saved() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("languageCodePrefs", 0)
                .getString("languageCodeValue", null) + "/" + RuntimeEnvironment.getApplication()
                .getSharedPreferences("languagePositionPrefs", 0).getInt("languagePositionValue", -1);
    }

    /**
     * setup() takes the activity through create, start and resume; idling after it runs the work
     * those steps posted before the first tap.
     */
    private static ActivityController<MainActivity> mainScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainScreenTest.idle();
        return controller;
    }

    /**
     * Takes the latest dialog Robolectric recorded as the language dialog, so the tile must be the
     * last thing to open one.
     */
    private static Dialog languageDialogFromTheHomeTile(MainActivity main) {
        MainScreenTest.tapTile(main, 6);
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog languageDialogFromTheDrawer(MainActivity main) {
        // Calls the drawer's selection handler directly with the menu item, without opening the
        // drawer first.
        main.onNavigationItemSelected(main.binding.navView.getMenu().findItem(R.id.nav_language));
        return ShadowDialog.getLatestDialog();
    }

    private static void choose(Dialog dialog, int radio) {
        ((RadioButton) dialog.findViewById(radio)).setChecked(true);
        dialog.findViewById(R.id.btn_done).performClick();
        MainScreenTest.idle();
    }

    /** The main screen, its drawer and a calculator show the language. */
    private static void assertShownIn(String language, MainActivity main, boolean rightToLeft) {
        Resources expected = resourcesIn(language);
        // Stops a pass that proves nothing: if the language had no translation of plot_size, the
        // later comparisons could match English text.
        assertNotEquals(expected.getString(R.string.plot_size), resourcesIn("en").getString(R.string.plot_size));
        assertEquals(expected.getString(R.string.app_name), main.getSupportActionBar().getTitle().toString());
        assertTrue(AppStart.visibleTexts(main).contains(expected.getString(R.string.room_floor_tiles)));
        assertEquals(expected.getString(R.string.privacy_policy),
                main.binding.navView.getMenu().findItem(R.id.nav_privacy).getTitle().toString());
        assertEquals(expected.getString(R.string.header_text),
                ((TextView) main.binding.navView.getHeaderView(0).findViewById(R.id.headerText)).getText().toString());
        // Urdu and Arabic are expected right-to-left, Hindi and Bengali left-to-right.
        assertEquals(rightToLeft ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR,
                main.getWindow().getDecorView().getLayoutDirection());
        // Tile 0 opens the plot size calculator, whose title and calculate label must be
        // translated as well; up then returns home, so the caller's next tap lands on the grid
        // again.
        MainScreenTest.tapTile(main, 0);
        assertEquals(expected.getString(R.string.plot_size), main.getSupportActionBar().getTitle().toString());
        assertTrue(AppStart.visibleTexts(main).contains(expected.getString(R.string.calculate)));
        main.onSupportNavigateUp();
        MainScreenTest.idle();
    }

    @Test
    public void theHomeTileChangesTheLanguageAndCancelKeepsIt() {
        ActivityController<MainActivity> controller = mainScreen();
        Dialog dialog = languageDialogFromTheHomeTile(controller.get());
        // A fresh run shows English checked before anything is stored.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_english)).isChecked());

        choose(dialog, R.id.radio_urdu);

        assertFalse(dialog.isShowing());
        // Done both closes the dialog and stores code and position: Urdu gives "ur/1".
        assertEquals("ur/1", saved());
        assertShownIn("ur", controller.get(), true);

        dialog = languageDialogFromTheHomeTile(controller.get());
        // Reopening checks the stored language, not English.
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_urdu)).isChecked());
        ((RadioButton) dialog.findViewById(R.id.radio_hindi)).setChecked(true);
        // Checking Hindi and then pressing Cancel must leave "ur/1" stored.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertEquals("ur/1", saved());
        // Bengali is stored as "bn/3" and laid out left-to-right, so the direction set for Urdu
        // does not stay.
        choose(languageDialogFromTheHomeTile(controller.get()), R.id.radio_bangla);
        assertEquals("bn/3", saved());
        assertShownIn("bn", controller.get(), false);
    }

    @Test
    public void theDrawerChangesTheLanguageAndShowsTheSavedOne() {
        ActivityController<MainActivity> controller = mainScreen();

        // The drawer path stores Arabic as "ar/4".
        choose(languageDialogFromTheDrawer(controller.get()), R.id.radio_arabic);

        assertEquals("ar/4", saved());
        assertShownIn("ar", controller.get(), true);
        Dialog dialog = languageDialogFromTheDrawer(controller.get());
        assertTrue(((RadioButton) dialog.findViewById(R.id.radio_arabic)).isChecked());
        // The dialog's own title is already in Arabic when it is opened after the change.
        assertEquals(resourcesIn("ar").getString(R.string.change_language),
                ((TextView) dialog.findViewById(R.id.titleName)).getText().toString());
        choose(dialog, R.id.radio_hindi);
        assertEquals("hi/2", saved());
        assertShownIn("hi", controller.get(), false);
        choose(languageDialogFromTheDrawer(controller.get()), R.id.radio_urdu);
        // The Urdu choice is checked only by reopening the dialog and finding its radio button
        // checked.
        assertTrue(((RadioButton) languageDialogFromTheDrawer(controller.get()).findViewById(R.id.radio_urdu)).isChecked());
    }
}
