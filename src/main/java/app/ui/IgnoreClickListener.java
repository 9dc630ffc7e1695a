package app.ui;

import android.content.DialogInterface;

/**
 * Behaves exactly like NoOpClickListener: onClick ignores its arguments and `kind`. The shared
 * constants avoid a new listener per dialog.
 */
public final class IgnoreClickListener implements DialogInterface.OnClickListener {

    /**
     * There is no lenter entry, so from plot size onward each kind is one lower than in
     * NoOpClickListener.
     */
    public static final IgnoreClickListener AREA_CONVERTER = new IgnoreClickListener(0);
    public static final IgnoreClickListener PLOT_SIZE = new IgnoreClickListener(1);
    public static final IgnoreClickListener ROOM_FLOOR_TILES = new IgnoreClickListener(2);
    public static final IgnoreClickListener ROOM_WALL_TILES_A = new IgnoreClickListener(3);
    public static final IgnoreClickListener ROOM_WALL_TILES_B = new IgnoreClickListener(4);
    public static final IgnoreClickListener UNIT_CONVERTER = new IgnoreClickListener(5);

    public final int kind;

    public IgnoreClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (e.g. {@link DialogInterface#BUTTON1}) or
     *               the position of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action on click.
    }
}
