package localization;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.activity.LanguageActivity;
import com.galverix.calculator.measurement.activity.SplashActivity;

/**
 * kind picks the task: 0 splash navigation.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(SplashActivity activity) {
        kind = 0;
        this.target = activity;
    }

    /**
     * Runs the task selected by {@code kind}. For the splash screen, starts
     * {@link LanguageActivity} while the introduction is still to be shown,
     * otherwise {@link MainActivity}, and finishes the splash screen.
     */
    @Override
    public final void run() {
        Intent openNextScreen;
        switch (kind) {
            case 0:
                SplashActivity activity = (SplashActivity) this.target;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("introVisibilityPrefs",
                        Context.MODE_PRIVATE);
                // A missing value counts as visible, so the first launch always goes to the
                // language screen.
                boolean isIntroVisible = sharedPreferences.getBoolean("introVisibilityValue", true);
                if (isIntroVisible) {
                    openNextScreen = new Intent(activity, LanguageActivity.class);
                } else {
                    openNextScreen = new Intent(activity, MainActivity.class);
                }
                activity.startActivity(openNextScreen);
                // Finishing the splash removes it from the back stack, so Back does not return to
                // it.
                activity.finish();
                break;
        }
    }
}
