/*
 * Saves a unit choice made in a dialog for a PlotSizeFragment, then refreshes the fragment's
 * labels. Kind 0 writes the chosen position to the plot-unit preferences file, and every other
 * kind writes it to the standard-unit file. Each file holds one int under its own key. The
 * position is read from the PositionHolder at click time, so the saved value is whatever the
 * holder holds then.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.collections.PositionHolder;
import com.galverix.calculator.measurement.fragments.PlotSizeFragment;

public final class PlotUnitClickListener implements DialogInterface.OnClickListener {

    public final PlotSizeFragment fragment;
    public final PositionHolder position;
    public final int kind;

    /**
     * kind picks which preference is written. The holder is kept by reference, so later changes to
     * its position are seen in onClick.
     */
    public PlotUnitClickListener(PlotSizeFragment plotSizeFragment, PositionHolder positionHolder, int i) {
        this.kind = i;
        fragment = plotSizeFragment;
        position = positionHolder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0 -> {
                PlotSizeFragment plotSizeFragment = fragment;
                PositionHolder positionHolder = position;
                int i2 = PlotSizeFragment.INITIAL_INDEX;
                Context context = plotSizeFragment.requireContext();
                int selectedPosition =  positionHolder.position;

                SharedPreferences sharedPreferences = context.getSharedPreferences("plotUnitPositionPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("plotUnitPositionValue", selectedPosition);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so updateLabels already sees the new value if it reads this file.
                edit.apply();
                plotSizeFragment.updateLabels();
            }
            // Any kind other than 0, not only 1, lands here.
            default -> {
                PlotSizeFragment plotSizeFragment2 = fragment;
                PositionHolder positionHolder2 = position;
                int i3 = PlotSizeFragment.INITIAL_INDEX;
                Context context2 = plotSizeFragment2.requireContext();
                int selectedPosition2 =  positionHolder2.position;
                SharedPreferences sharedPreferences2 = context2.getSharedPreferences("standardUnitPositionPrefs", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                edit2.putInt("standardUnitPositionValue", selectedPosition2);
                edit2.apply();
                plotSizeFragment2.updateLabels();
            }
        }

    }

}
