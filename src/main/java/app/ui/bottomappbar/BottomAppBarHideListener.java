package app.ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Raises the bar's i0 counter when the animation starts. When it ends, calls
 * {@link BottomAppBar#w} and clears the bar's d0 field.
 */
public class BottomAppBarHideListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarHideListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Each animation start adds one to i0. This listener never lowers it.
        this.bar.i0++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(this.bar);
        // Cleared only after w has run, so w still sees d0 set.
        this.bar.d0 = null;
    }
}
