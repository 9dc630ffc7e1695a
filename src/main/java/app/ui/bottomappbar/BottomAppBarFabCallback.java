package app.ui.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Moves the button to the x position the bar computes for {@code offset}, then calls
 * {@link FloatingActionButton#o} with a callback that runs {@link BottomAppBar#w} on the bar.
 */
public class BottomAppBarFabCallback extends FloatingActionButton.a_2 {
    public final BottomAppBar bar;
    public final int offset;

    /**
     * offset is stored as given, with no range check, and is only ever passed to D.
     */
    public BottomAppBarFabCallback(BottomAppBar bottomAppBar, int offset) {
        this.bar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton floatingActionButton) {
        // The position is set before o is called, so the button is already at the bar's x for
        // offset.
        floatingActionButton.setTranslationX(this.bar.D(this.offset));
        // The nested callback's b runs w on the outer bar. true is passed to o unchanged.
        floatingActionButton.o(new FloatingActionButton.a_2() {
            @Override
            public void b(FloatingActionButton floatingActionButton) {
                BottomAppBar.w(BottomAppBarFabCallback.this.bar);
            }
        }, true);
    }
}
