package app.ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

import java.util.Objects;

/**
 * Raises the bar's i0 counter when the animation starts. When it ends, calls
 * {@link BottomAppBar#w} and clears the bar's e0 field.
 */
public class BottomAppBarShowListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomAppBarShowListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // This is the same i0 counter the hide listener raises. Each start adds one.
        this.bar.i0++;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.w(this.bar);
        // bar is final, so this check sees the value set at construction.
        Objects.requireNonNull(this.bar);
        // Cleared only after w has run, so w still sees e0 set.
        this.bar.e0 = null;
    }
}
