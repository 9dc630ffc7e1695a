/*
 * Captures a bar, a menu view, a gravity and an animate flag so that, when run, the view's x
 * translation is set to what bar.C returns for those three values; BottomAppBarMenuListener either
 * runs it at once or posts it.
 */
package app.ui.bottomappbar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable {
    public final BottomAppBar bar;
    public final ActionMenuView menuView;
    public final int gravity;
    public final boolean animate;

    public MenuTranslationRunnable(BottomAppBar bar, ActionMenuView menuView, int gravity, boolean animate) {
        this.bar = bar;
        this.menuView = menuView;
        this.gravity = gravity;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.C(menuView, gravity, animate));
    }
}
