/*
 * Checks a cold start through AppStart. The launcher activity is the splash with its two texts,
 * and it starts nothing within 1400 ms of looper time. AppStart.next then gives the language
 * choice while the splash finishes, as on a first run with nothing stored.
 */
package com.galverix.calculator.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.galverix.calculator.measurement.activity.LanguageActivity;
import com.galverix.calculator.measurement.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsTheSplashThenTheLanguageChoiceOnAFirstRun() {
        Activity splash = AppStart.launch();

        assertTrue(splash instanceof SplashActivity);
        assertEquals(Arrays.asList("Construction Calculator", "Land and construction calculators in one place"),
                AppStart.visibleTexts(splash));
        // Moving the clock 1400 ms shows that the splash waits longer than that before starting
        // anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).peekNextStartedActivity());

        Activity next = AppStart.next(splash);

        assertTrue(next instanceof LanguageActivity);
        assertTrue(splash.isFinishing());
    }
}
