/*
 * Collects a plot's front, back, right and left lengths, plus two choices saved in shared
 * preferences: a length unit and a standard from scale_items. On first view creation mInit loads
 * both name arrays and sets texts, then mClick gives five buttons a PlotSizeClickListener with
 * indices 0 to 4 for copy, share, plot unit, standard and calculate. updateLabels shows the saved
 * choices and appends the unit name to each side's helper text. validateInputs flags empty sides
 * and reports whether all four are filled.
 */
package com.galverix.calculator.measurement.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galverix.calculator.measurement.R;

import app.binding.SidesCalculatorBinding;

import app.ui.BaseBindingFragment;
import app.ui.PlotSizeClickListener;

public final class PlotSizeFragment extends BaseBindingFragment<SidesCalculatorBinding> {
    public static final int INITIAL_INDEX = 0;
    public double area;
    /**
     * Both arrays are indexed by positions saved in preferences and must be loaded before
     * updateLabels runs.
     */
    public String[] unitTypeItems, standardTypeItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, R.layout.fragment_plot_size);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initialized is set inside mInit, so texts and listeners are set up only once per
        // fragment instance.
        if (!initialized) {
            mInit();
            mClick();
        }
    }

    private void mInit() {
        initialized = true;
        unitTypeItems = getLocalResources().getStringArray(R.array.unit_type_items);
        // Loaded here, before updateLabels, because updateLabels indexes into it.
        standardTypeItems = getLocalResources().getStringArray(R.array.scale_items);
        getBinding().resultsText.setText(getLocalResources().getString(R.string.marla_0_00));
        getBinding().standardTitle.setText(getLocalResources().getString(R.string.standard));
        getBinding().unitTitle.setText(getLocalResources().getString(R.string.unit));
        updateLabels();
        getBinding().copyButton.setText(getLocalResources().getString(R.string.copy));
        getBinding().shareButton.setText(getLocalResources().getString(R.string.share));
        getBinding().calculateButton.setText(getLocalResources().getString(R.string.calculate));
    }

    private void mClick() {
        // The index selects the listener's action; standard and plot unit choices have separate
        // indices, 3 and 2.
        getBinding().copyButton.setOnClickListener(new PlotSizeClickListener(this, INITIAL_INDEX));
        getBinding().shareButton.setOnClickListener(new PlotSizeClickListener(this, 1));
        getBinding().plotUnitTypeButton.setOnClickListener(new PlotSizeClickListener(this, 2));
        getBinding().standardUnitTypeButton.setOnClickListener(new PlotSizeClickListener(this, 3));
        getBinding().calculateButton.setOnClickListener(new PlotSizeClickListener(this, 4));
    }

    @SuppressLint("SetTextI18n")
    public void updateLabels() {
        // A saved position outside the array's range throws ArrayIndexOutOfBoundsException.
        getBinding().standardUnitTypeText.setText(standardTypeItems[mGetScaleSelectedUnit(requireContext())]);
        getBinding().plotUnitTypeText.setText(unitTypeItems[mGetPlotSelectedUnit(requireContext())]);
        // Helper texts read the unit name back from plotUnitTypeText, so the line above must run
        // first.
        getBinding().frontLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_front_length_in) + " " + getBinding().plotUnitTypeText.getText());
        getBinding().backLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_back_length_in) + " " + getBinding().plotUnitTypeText.getText());
        getBinding().rightLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_right_length_in) + " " + getBinding().plotUnitTypeText.getText());
        getBinding().leftLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_left_length_in) + " " + getBinding().plotUnitTypeText.getText());
        // Hints carry no unit; only the helper texts change with the saved unit.
        getBinding().frontLengthLayout.setHint(getLocalResources().getString(R.string.front_length));
        getBinding().backLengthLayout.setHint(getLocalResources().getString(R.string.back_length));
        getBinding().rightLengthLayout.setHint(getLocalResources().getString(R.string.right_length));
        getBinding().leftLengthLayout.setHint(getLocalResources().getString(R.string.left_length));
    }

    private int mGetScaleSelectedUnit(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("standardUnitPositionPrefs", Context.MODE_PRIVATE);
        // With nothing saved, the first standard is shown; this preference file is separate from
        // the plot unit's.
        return preferences.getInt("standardUnitPositionValue", INITIAL_INDEX);
    }

    private int mGetPlotSelectedUnit(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("plotUnitPositionPrefs", Context.MODE_PRIVATE);
        // Defaults to position 1, the second unit entry, stored under its own name so this screen
        // keeps its unit apart from the other screens.
        return preferences.getInt("plotUnitPositionValue", 1);
    }

    public boolean validateInputs() {
        EditText frontEdit = getBinding().frontLengthLayout.getEditText();
        String frontLength = String.valueOf(frontEdit == null ? null : frontEdit.getText());
        EditText backEdit = getBinding().backLengthLayout.getEditText();
        String backLength = String.valueOf(backEdit == null ? null : backEdit.getText());
        EditText rightEdit = getBinding().rightLengthLayout.getEditText();
        String rightLength = String.valueOf(rightEdit == null ? null : rightEdit.getText());
        EditText leftEdit = getBinding().leftLengthLayout.getEditText();
        String leftLength = String.valueOf(leftEdit == null ? null : leftEdit.getText());
        // Each side is checked independently so every empty side shows an error at once, and
        // filled sides have earlier errors cleared.
        if (frontLength.length() == 0) {
            getBinding().frontLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().frontLengthLayout.setError(null);
        }
        if (backLength.length() == 0) {
            getBinding().backLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().backLengthLayout.setError(null);
        }
        if (rightLength.length() == 0) {
            getBinding().rightLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().rightLengthLayout.setError(null);
        }
        if (leftLength.length() == 0) {
            getBinding().leftLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().leftLengthLayout.setError(null);
        }
        // True only when all four texts are non-empty; their numeric content is not checked here.
        return frontLength.length() != 0 && backLength.length() != 0
                && rightLength.length() != 0 && leftLength.length() != 0;
    }
}
