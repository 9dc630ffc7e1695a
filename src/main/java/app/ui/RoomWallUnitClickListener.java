/*
 * Saves a unit choice made in a dialog for a RoomWallTilesFragment, then calls updateUnitLabels.
 * kind selects one of four preference files: 0 the door unit, 1 the tiles unit, 2 the room unit,
 * and any other value the window unit. Each file stores the holder's current position as one int
 * under its own key. The tiles and room files and keys are shared with RoomFloorUnitClickListener,
 * so saving here replaces the value that screen saved, and the reverse. The holder is read at
 * click time, not when the listener is built.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.collections.PositionHolder;
import com.galverix.calculator.measurement.fragments.RoomWallTilesFragment;

public final class RoomWallUnitClickListener implements DialogInterface.OnClickListener {

        public final RoomWallTilesFragment fragment;
        public final PositionHolder position;
        public final int kind;

        /**
         * One instance is built per dialog, with kind fixing the preference it saves. The holder
         * is shared by reference.
         */
        public RoomWallUnitClickListener(RoomWallTilesFragment roomWallTilesFragment, PositionHolder positionHolder, int i) {

            this.kind = i;
            fragment = roomWallTilesFragment;
            position = positionHolder;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            switch (this.kind) {
                case 0 -> {
                    RoomWallTilesFragment roomWallTilesFragment = fragment;
                    PositionHolder positionHolder = position;
                    int i2 = RoomWallTilesFragment.INITIAL_COUNT;
                    Context context = roomWallTilesFragment.requireContext();
                    int selectedPosition =  positionHolder.position;

                    // Mode 0 has the same value as Context.MODE_PRIVATE, which the other listeners
                    // pass by name.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("DoorUnitTypePositionPrefs", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("DoorUnitTypePositionValue", selectedPosition);
                    edit.apply();
                    roomWallTilesFragment.updateUnitLabels();
                }
                // Same file and key as kind 0 and every other kind of RoomFloorUnitClickListener,
                // so both screens share one tiles-unit setting.
                case 1 -> {
                    RoomWallTilesFragment roomWallTilesFragment2 = fragment;
                    PositionHolder positionHolder2 = position;
                    int i3 = RoomWallTilesFragment.INITIAL_COUNT;

                    Context context2 = roomWallTilesFragment2.requireContext();
                    int selectedPosition2 = positionHolder2.position;
                    SharedPreferences sharedPreferences2 = context2.getSharedPreferences("TilesUnitTypePositionPrefs", 0);
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putInt("TilesUnitTypePositionValue", selectedPosition2);
                    edit2.apply();
                    roomWallTilesFragment2.updateUnitLabels();
                }
                // Shares the room-unit file and key with kind 0 of RoomFloorUnitClickListener.
                case 2 -> {
                    RoomWallTilesFragment roomWallTilesFragment3 = fragment;
                    PositionHolder positionHolder3 = position;
                    int i4 = RoomWallTilesFragment.INITIAL_COUNT;

                    Context context3 = roomWallTilesFragment3.requireContext();
                    int selectedPosition3 = positionHolder3.position;
                    SharedPreferences sharedPreferences3 = context3.getSharedPreferences("RoomUnitTypePositionPrefs", 0);
                    SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                    edit3.putInt("RoomUnitTypePositionValue", selectedPosition3);
                    edit3.apply();
                    roomWallTilesFragment3.updateUnitLabels();
                }
                // Every kind not 0, 1 or 2, not only 3, writes the window unit.
                default -> {
                    RoomWallTilesFragment roomWallTilesFragment4 = fragment;
                    PositionHolder positionHolder4 = position;
                    int i5 = RoomWallTilesFragment.INITIAL_COUNT;
                    Context context4 = roomWallTilesFragment4.requireContext();
                    int selectedPosition4 = positionHolder4.position;
                    SharedPreferences sharedPreferences4 = context4.getSharedPreferences("WindowUnitTypePositionPrefs", 0);
                    SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                    edit4.putInt("WindowUnitTypePositionValue", selectedPosition4);
                    edit4.apply();
                    roomWallTilesFragment4.updateUnitLabels();
                }
            }

        }

    }
