/*
 * Robolectric tests of the main activity: the eight home tiles, up and back handling, the drawer's
 * items and what each one starts or shows. The static helpers are shared with the other test
 * classes. mainScreen() marks the introduction as seen and launches through AppStart, tapTile()
 * and idle() drive the grid and run the main looper's queued work, and shownScreen() reaches the
 * fragment inside the navigation host. Every step that navigates or opens a dialog is followed by
 * idle() before its result is asserted.
 */
package com.galverix.calculator.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class MainScreenTest extends AppTestCase {

    /** The main screen, started as on a run after the introduction was shown. */
    static MainActivity mainScreen() {
        // Once the introduction is marked as seen, the activity after the splash must be
        // MainActivity; on a first run it is the language choice, as StartTest shows, and the cast
        // would throw.
        RuntimeEnvironment.getApplication().getSharedPreferences("introVisibilityPrefs", 0).edit()
                .putBoolean("introVisibilityValue", false).apply();
        return (MainActivity) AppStart.next(AppStart.launch());
    }

    static void idle() {
        // Runs the tasks that are due now on the main looper without moving its clock, so delayed
        // posts stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }


    /** Taps the tile at position of the home grid. */
    static void tapTile(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a tile that is not laid out, so every
        // tapped position, up to 7, must fit the test screen.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The screen that the navigation host shows. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shownScreen(MainActivity main) {
        // The navigation host's child fragment manager has the current destination as its primary
        // navigation fragment; the cast is unchecked, so a wrong type fails at the caller's
        // assignment.
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.myNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String toolbarTitle(MainActivity main) {
        return main.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void homeTilesOpenTheirScreensAndUpReturnsHome() {
        MainActivity main = mainScreen();
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        // Eight tiles: calculators at 0 to 5, the language dialog at 6 and the announcement at 7.
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Construction Calculator", toolbarTitle(main));
        int[] screens = {R.id.plotSizeFragment, R.id.lenterFragment, R.id.roomWallTilesFragment,
                R.id.roomFloorTilesFragment, R.id.areaConverterFragment, R.id.unitConverterFragment};
        String[] titles = {"Plot Size", "Lenter Ceiling Rate", "Room Wall Tiles", "Room Floor Tiles",
                "Area Converter", "Unit Converter"};

        for (int i = 0; i < screens.length; i++) {
            tapTile(main, i);
            assertEquals(screens[i], main.navController.getCurrentDestination().getId());
            assertEquals(titles[i], toolbarTitle(main));
            // Up on a calculator returns home at once, while back first asks, as
            // backOnACalculatorAsksBeforeLeaving shows.
            assertTrue(main.onSupportNavigateUp());
            idle();
            assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
        }
        tapTile(main, 7);
        assertEquals(R.id.announcementFragment, main.navController.getCurrentDestination().getId());
        // The announcement screen's visible texts are compared in order, with the toolbar title
        // first.
        assertEquals(Arrays.asList("Construction Calculator", "Big Announcement",
                        "New calculators are on their way. Tell us which one you need most and we will build it next.",
                        "Send Email"),
                AppStart.visibleTexts(main));
    }

    /** Robolectric draws no frames, so this moves the clock and the drawer's slide on to its end. */
    private static void slideDrawer(MainActivity main) {
        // 60 steps of 16 ms move the clock about 960 ms; computeScroll after each step lets the
        // drawer advance its settling slide.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
    }

    @Test
    public void upOnTheHomeScreenOpensTheDrawerAndBackClosesItWithoutAsking() {
        MainActivity main = mainScreen();

        // On the home screen up opens the drawer instead of navigating.
        assertTrue(main.onSupportNavigateUp());
        slideDrawer(main);
        assertTrue(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // With the drawer open, back only closes it: no leave dialog is recorded and the
        // destination stays home.
        main.onBackPressed();
        slideDrawer(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.START));

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void backOnACalculatorAsksBeforeLeaving() {
        MainActivity main = mainScreen();
        tapTile(main, 0);

        // The first back only shows the leave dialog; Cancel closes it and keeps the plot size
        // screen.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Leave this calculator?", ((TextView) dialog.findViewById(R.id.dialogTitle)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.id.plotSizeFragment, main.navController.getCurrentDestination().getId());

        main.onBackPressed();
        // Proceed pops the calculator, and idle() lets that pop run before the destination is
        // read.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnProceed).performClick();
        idle();
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());
    }

    /**
     * Opens the drawer first so it can check that selecting an item closes it; returns the next
     * activity the main activity started, or null when the item only navigates or shows a dialog.
     */
    private static Intent select(MainActivity main, int itemId) {
        MenuItem item = main.binding.navView.getMenu().findItem(itemId);
        main.binding.drawerLayout.openDrawer(Gravity.START);
        slideDrawer(main);
        assertTrue(main.onNavigationItemSelected(item));
        slideDrawer(main);
        assertFalse(main.binding.drawerLayout.isDrawerOpen(Gravity.START));
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own item started.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void drawerItemsSendTheirIntents() {
        MainActivity main = mainScreen();
        String store = "https://play.google.com/store/apps/details?id=com.galverix.calculator.measurement";

        // Share sends the store link as EXTRA_TEXT, and rate opens the same link as its data.
        Intent share = select(main, R.id.nav_share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(store, select(main, R.id.nav_rate_us).getDataString());
        assertEquals("https://www.galverix.com/about", select(main, R.id.nav_about_us).getDataString());
        assertEquals("https://www.galverix.com/privacy-policy", select(main, R.id.nav_privacy).getDataString());
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does.
        Intent feedback = select(main, R.id.nav_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", feedback.getType());
        assertEquals("support@galverix.com", feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The announcement item starts no activity but navigates; selecting it again on that
        // screen must also start nothing.
        assertNull(select(main, R.id.nav_announcement));
        assertEquals(R.id.announcementFragment, main.navController.getCurrentDestination().getId());
        assertNull(select(main, R.id.nav_announcement)); // again, from the announcement screen
        main.findViewById(R.id.btnEmail).performClick();
        Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@galverix.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // The language item starts no activity and shows the language dialog instead.
        assertNull(select(main, R.id.nav_language));
        Dialog language = ShadowDialog.getLatestDialog();
        assertTrue(language.isShowing());
        language.findViewById(R.id.btnCancel).performClick();
        assertFalse(language.isShowing());
    }
}
