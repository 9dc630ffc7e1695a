/*
 * Saves a unit choice made in a dialog for a RoomFloorTilesFragment, then calls updateUnitHints.
 * Kind 0 stores the holder's position as the room unit, and any other kind stores it as the tiles
 * unit. Both preference files and keys are the same ones RoomWallUnitClickListener writes in its
 * kinds 2 and 1. A choice made on either screen therefore replaces the value saved by the other.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.collections.PositionHolder;
import com.galverix.calculator.measurement.fragments.RoomFloorTilesFragment;

public final class RoomFloorUnitClickListener implements DialogInterface.OnClickListener {

    public final RoomFloorTilesFragment fragment;
    public final PositionHolder position;
    public final int kind;

    /**
     * The PositionHolder is kept by reference and read only when the dialog button is clicked.
     */
    public RoomFloorUnitClickListener(RoomFloorTilesFragment roomFloorTilesFragment, PositionHolder positionHolder, int i) {

        this.kind = i;
        fragment = roomFloorTilesFragment;
        position = positionHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0 -> {
                RoomFloorTilesFragment roomFloorTilesFragment = fragment;
                PositionHolder positionHolder = position;
                int i2 = RoomFloorTilesFragment.DEFAULT_INDEX;
                Context context = roomFloorTilesFragment.requireContext();
                int selectedPosition = positionHolder.position;
                SharedPreferences sharedPreferences = context.getSharedPreferences("RoomUnitTypePositionPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("RoomUnitTypePositionValue", selectedPosition);
                // apply changes the in-memory preferences immediately, so updateUnitHints can read
                // the new value straight away.
                edit.apply();
                roomFloorTilesFragment.updateUnitHints();
            }
            // Every kind except 0 writes the tiles unit.
            default -> {
                RoomFloorTilesFragment roomFloorTilesFragment2 = fragment;
                PositionHolder positionHolder2 = position;
                int i3 = RoomFloorTilesFragment.DEFAULT_INDEX;
                Context context2 = roomFloorTilesFragment2.requireContext();
                int selectedPosition2 = positionHolder2.position;
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("TilesUnitTypePositionPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putInt("TilesUnitTypePositionValue", selectedPosition2);
                edit2.apply();
                roomFloorTilesFragment2.updateUnitHints();
            }
        }
    }

}
