/*
 * Drives the app's activities under Robolectric the way a device would. launch starts the
 * manifest's launcher activity, next drains the main looper and starts whatever activity the
 * current one asked for, and start builds an activity up to resumed. visibleTexts and savePng read
 * a screen back, and the start test chains them over every activity in turn.
 */
package com.galverix.calculator.measurement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would, from the manifest's launcher activity, and follows it from
 * activity to activity while the main looper runs its delayed tasks. Run on its own (README), it
 * prints each activity it reaches with the texts on its screen and saves a PNG of the window in
 * target/app-start; the tests use its steps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws IOException {
        File folder = new File("target/app-start");
        folder.mkdirs();
        int step = 1;
        // The loop ends once an activity, after all its delayed tasks, starts nothing further;
        // step numbers the PNGs in the order the activities are reached.
        for (Activity activity = launch(); activity != null; activity = next(activity), step++) {
            System.out.println(activity.getClass().getSimpleName() + ": " + visibleTexts(activity));
            File png = new File(folder, step + "-" + activity.getClass().getSimpleName() + ".png");
            savePng(activity.getWindow().getDecorView(), png);
            System.out.println("  saved " + png);
        }
    }

    /** Starts the activity that the manifest names as the launcher. */
    public static Activity launch() {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /** Runs the main looper's tasks, delayed ones too, then starts the activity asked for, if any. */
    public static Activity next(Activity activity) {
        // runToEndOfTasks also runs tasks posted with a delay, advancing the clock, so a screen
        // that moves on by timer has already asked for its successor.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        // getNextStartedActivity removes the intent it returns, so asking again on the same
        // activity yields null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Starts the activity that intent names, as far as resumed and visible. */
    public static Activity start(Intent intent) {
        try {
            // The intent needs an explicit component; a class that is not an Activity fails in
            // asSubclass with ClassCastException.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create and resume and makes the window visible, with
            // intent as the activity's getIntent.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Unlike next, idle runs only tasks that are already due, so any timers the new
            // activity set are left for next.
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the text views (buttons included) on the activity's screen, top down. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getGlobalVisibleRect is false for a view clipped entirely out of the window, so its text
        // is skipped even though the view is VISIBLE.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void savePng(View view, File file) throws IOException {
        // A view whose width or height is 0 makes createBitmap throw, so the window must already
        // be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
