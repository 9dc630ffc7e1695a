/*
 * Converts an area value between two units chosen on screen. On first view creation it loads the
 * localized unit list, restores the last from and to units from SharedPreferences, and routes
 * copy, share, both unit pickers and calculate to AreaClickListener with codes 0 to 4.
 * validateInput checks that the input field has text, and showResult converts a value with
 * UnitConverter and prints it with the target unit's abbreviation.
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

import app.binding.AreaCalculatorBinding;
import measure.UnitConverter;
import strings.StringExtensions;
import app.ui.AreaClickListener;
import app.ui.BaseBindingFragment;

public final class AreaConverterFragment extends BaseBindingFragment<AreaCalculatorBinding> {
    /**
     * Localized unit names from R.array.area_items; the stored unit positions are indexes into
     * this array.
     */
    public String[] mListAreaType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, R.layout.fragment_area_converter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (!initialized) {
            initialized = true;
            mListAreaType = getLocalResources().getStringArray(R.array.area_items);

            getBinding().resultsText.setText(getLocalResources().getString(R.string.result_0_00));

            // This call must come after mListAreaType is loaded, because restoreSavedUnits indexes
            // into it.
            restoreSavedUnits();

            getBinding().copyButton.setText(getLocalResources().getString(R.string.copy));
            getBinding().copyButton.setOnClickListener(new AreaClickListener(this, 0));

            getBinding().shareButton.setText(getLocalResources().getString(R.string.share));
            getBinding().shareButton.setOnClickListener(new AreaClickListener(this, 1));

            getBinding().fromAreaUnitType.setOnClickListener(new AreaClickListener(this, 2));
            getBinding().toAreaUnitType.setOnClickListener(new AreaClickListener(this, 3));

            getBinding().calculateButton.setText(getLocalResources().getString(R.string.calculate));
            getBinding().calculateButton.setOnClickListener(new AreaClickListener(this, 4));
        }
    }

    public final boolean validateInput() {
        final EditText editText = getBinding().fromAreaLayout.getEditText();
        final String area = String.valueOf(editText == null ? null : editText.getText());

        // Empty text sets the localized error on the layout and returns false; any text, even only
        // spaces, clears the error with null and returns true.
        if (area.isEmpty()) {
            getBinding().fromAreaLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().fromAreaLayout.setError(null);
        }

        return !area.isEmpty();
    }

    @SuppressLint("SetTextI18n")
    public final void showResult(double calculatedValue) {
        // The converter gets unit names as the localized texts shown on the two unit views,
        // together with the localized resources.
        final double result = UnitConverter.convertArea(calculatedValue,
                getBinding().fromAreaUnitType.getText().toString(),
                getBinding().toAreaUnitType.getText().toString(),
                getLocalResources());
        // The unit abbreviation is the part of the unit name between the parentheses
        final String units = StringExtensions.substringBefore(StringExtensions.substringAfter(getBinding().toAreaUnitType.getText().toString(), "(", null, 2), ")", null, 2);

        // The double is appended with Java's default formatting, so 12.5 prints as 12.5, while
        // values of ten million or more print in E notation, such as 1.0E7.
        getBinding().resultsText.setText(getLocalResources().getString(R.string.result) + " " + result + " " + units);
    }

    @SuppressLint("SetTextI18n")
    public final void restoreSavedUnits() {
        final SharedPreferences toPreferences = requireContext().getSharedPreferences("toAreaPositionPrefs", Context.MODE_PRIVATE);
        // Each unit's position is kept in its own preferences file and defaults to 0, the first
        // array entry; the stored value is used directly as an array index, so it must be below
        // mListAreaType.length.
        getBinding().toAreaUnitType.setText(mListAreaType[toPreferences.getInt("toAreaPositionValue", 0)]);
        final SharedPreferences fromPreferences = requireContext().getSharedPreferences("fromAreaPositionPrefs", Context.MODE_PRIVATE);
        getBinding().fromAreaUnitType.setText(mListAreaType[fromPreferences.getInt("fromAreaPositionValue", 0)]);

        // Helper text and hint are built after the from unit is set, so both name the restored
        // unit.
        getBinding().fromAreaLayout.setHelperText(getLocalResources().getString(R.string.enter_area_in) + " " + getBinding().fromAreaUnitType.getText());
        getBinding().fromAreaLayout.setHint(getLocalResources().getString(R.string.enter_area_in) + " " + getBinding().fromAreaUnitType.getText());
    }
}
