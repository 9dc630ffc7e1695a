package localization;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.activity.LanguageActivity;
import com.galverix.calculator.measurement.activity.SplashActivity;
import com.galverix.calculator.measurement.services.AppFirebaseMessagingService;
import com.squareup.picasso.Picasso;

import app.ui.MultiTaskCallback;

import tasks.TaskRegistrar;

import state.StateHolder;

import measure.AppConstants;

/**
 * kind picks the task: 0 splash navigation, 1 image load, 2 queue registration, 3 state reset. Any
 * kind other than 0 to 2 takes the default branch.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(SplashActivity activity) {
        kind = 0;
        this.target = activity;
    }

    public TaskRunnable(AppFirebaseMessagingService service) {
        kind = 1;
        this.target = service;
    }

    public TaskRunnable(StateHolder holder) {
        kind = 3;
        this.target = holder;
    }

    public TaskRunnable(TaskRegistrar registrar) {
        // The kind numbers don't follow constructor order; run() depends only on the number, not
        // on the order.
        kind = 2;
        this.target = registrar;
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
            case 1:
                AppFirebaseMessagingService service = (AppFirebaseMessagingService) this.target;
                // Picasso.get() returns the shared instance; the image is loaded into the
                // service's target field.
                Picasso.get().load(AppConstants.imageUrl).into(service.target);
                break;
            case 2:
                TaskRegistrar rt = (TaskRegistrar) this.target;
                // Each run enqueues a new callback bound to this registrar, so running twice
                // queues it twice.
                rt.queue.enqueue(new MultiTaskCallback(rt));
                break;
            default:
                StateHolder stateHolder = (StateHolder) this.target;
                // Only kind 3 reaches this branch, and it always clears the holder's state to
                // false.
                stateHolder.setState(false);
        }
    }
}
