package app.ui;

import android.content.DialogInterface;

/**
 * onClick ignores the dialog, `which` and `kind`, so every instance behaves the same. An
 * AlertDialog button still dismisses its dialog after the listener returns.
 */
public final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener AREA_CONVERTER;
    public static final NoOpClickListener LENTER_CEILING_RATE;
    public static final NoOpClickListener PLOT_SIZE;
    public static final NoOpClickListener ROOM_FLOOR_TILES;
    public static final NoOpClickListener ROOM_WALL_TILES_A;
    public static final NoOpClickListener ROOM_WALL_TILES_B;
    public static final NoOpClickListener UNIT_CONVERTER;

    public final int kind;

    static {
        // These kind numbers differ from IgnoreClickListener's for the same screens, for example
        // plot size is 2 here and 1 there.
        ROOM_WALL_TILES_A = new NoOpClickListener(4);
        ROOM_WALL_TILES_B = new NoOpClickListener(5);
        ROOM_FLOOR_TILES = new NoOpClickListener(3);
        PLOT_SIZE = new NoOpClickListener(2);
        LENTER_CEILING_RATE = new NoOpClickListener(1);
        AREA_CONVERTER = new NoOpClickListener(0);
        UNIT_CONVERTER = new NoOpClickListener(6);
    }

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    /**
     * This method will be invoked when a button in the dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked (ex.
     *               {@link DialogInterface#BUTTON_POSITIVE}) or the position
     *               of the item clicked.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No action on click.
    }
}
