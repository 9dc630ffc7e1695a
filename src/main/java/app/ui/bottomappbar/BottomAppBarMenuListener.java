package app.ui.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Once the animation ends without being cancelled, applies a pending menu from the bar's j0
 * field and then updates the menu view's x position. When a menu was applied, the update is
 * posted to the menu view instead of being run at once.
 */
public class BottomAppBarMenuListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean animate;

    /**
     * An Animator calls onAnimationEnd after a cancel as well. This flag makes that end skip the
     * menu swap and the move.
     */
    public boolean cancelled;

    public BottomAppBarMenuListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int gravity, boolean animate) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.gravity = gravity;
        this.animate = animate;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (!cancelled) {
            int pendingMenu = bar.j0;
            // Read before j0 is reset, so the post-or-run choice below survives the clear.
            boolean shouldAnimate = pendingMenu != 0;

            if (pendingMenu != 0) {
                // j0 is zeroed before inflating, so a pending menu is applied only once.
                bar.j0 = 0;
                bar.getMenu().clear();
                bar.n(pendingMenu);
            }
            MenuTranslationRunnable runnable = new MenuTranslationRunnable(bar, menuView, gravity, animate);
            // After a new menu is inflated, C runs on a later message, after this callback has
            // returned.
            if (shouldAnimate) {
                menuView.post(runnable);
            } else {
                runnable.run();
            }
        }
    }
}
