/*
 * Handles a dialog click by writing the position from the shared PositionHolder to one of two
 * preference files, chosen by kind, and then asks the fragment to redraw its unit labels from
 * them. The which argument is not read, so the value saved is whatever the holder has, and 0 if
 * nothing wrote it.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.galverix.calculator.measurement.fragments.UnitConverterFragment;

import app.collections.PositionHolder;

/**
 * Saves the unit chosen in the unit converter's picker, then refreshes the unit labels. Kind 0
 * saves the "to" unit, any other kind the "from" unit.
 */
public final class UnitPositionListener implements DialogInterface.OnClickListener {

    public final UnitConverterFragment fragment;
    public final PositionHolder position;
    public final int kind;

    public UnitPositionListener(UnitConverterFragment fragment, PositionHolder position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the dialog is clicked.
        Context context = fragment.requireContext();
        if (kind == 0) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("toUnitPositionPrefs", Context.MODE_PRIVATE);
            // apply updates the in-memory preferences at once and writes to disk later, so
            // updateUnitLabels below already sees the new position.
            sharedPreferences.edit().putInt("toUnitPositionValue", position.position).apply();
        } else {
            SharedPreferences sharedPreferences = context.getSharedPreferences("fromUnitPositionPrefs", Context.MODE_PRIVATE);
            sharedPreferences.edit().putInt("fromUnitPositionValue", position.position).apply();
        }
        fragment.updateUnitLabels();
    }
}
