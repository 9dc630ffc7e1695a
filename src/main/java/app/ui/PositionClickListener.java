package app.ui;

import android.content.DialogInterface;

import app.collections.PositionHolder;

/**
 * Stores the item chosen in a single-choice dialog in the captured position holder.
 */
public final class PositionClickListener implements DialogInterface.OnClickListener {

    /**
     * The OK listener reads the position of the holder it is given, so a selection stored here is
     * what a later button press persists when both share one holder.
     */
    public final PositionHolder position;
    public final int kind;

    public PositionClickListener(PositionHolder position, int kind) {
        this.kind = kind;
        this.position = position;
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
        // Every kind, including unknown ones, stores `which` the same way; the cases only group
        // kinds by screen. For item clicks `which` is the list index, while a button click would
        // store a negative button constant.
        switch (kind) {
            // AreaConverterFragment
            case 0:
            case 1:
                position.position = which;
                return;
            // LenterCeilingRateFragment
            case 2:
                position.position = which;
                return;
            // PlotSizeFragment
            case 3:
            case 4:
                position.position = which;
                return;
            // RoomFloorTilesFragment
            case 5:
            case 6:
                position.position = which;
                return;
            // RoomWallTilesFragment
            case 7:
            case 8:
            case 9:
            case 10:
                position.position = which;
                return;
            // UnitConverterFragment
            case 11:
            default:
                position.position = which;
        }
    }
}
