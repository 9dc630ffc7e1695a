package com.galverix.calculator.measurement.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.binding.CalculatorBindingBase;

import com.galverix.calculator.measurement.R;

import measure.UnitConverter;

import strings.StringExtensions;

import app.ui.BaseBindingFragment;
import app.ui.UnitConverterListener;

/**
 * A fragment that handles interactions with the unit conversion calculator.
 * <p>
 * This fragment allows the user to input a value and select a "From" unit and a "To" unit,
 * and it will convert the value from one unit to another.
 * </p>
 */
public final class UnitConverterFragment extends BaseBindingFragment<CalculatorBindingBase> {

    public static final int DEFAULT_INDEX = 0;
    public String[] mUnitItems;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (!initialized) {
            initialized = true;
            // This must load before updateUnitLabels, which indexes into mUnitItems.
            mUnitItems = getLocalResources().getStringArray(R.array.unit_items);
            getBinding().tvResults.setText(getLocalResources().getString(R.string.result_0_00));

            updateUnitLabels();

            getBinding().btnCopy.setText(getLocalResources().getString(R.string.copy));
            // The int tells the shared listener type which control was tapped: 0 copy, 1 share, 2
            // from unit, 3 to unit, 4 calculate.
            getBinding().btnCopy.setOnClickListener(new UnitConverterListener(this, 0));
            getBinding().btnShare.setText(getLocalResources().getString(R.string.share));
            getBinding().btnShare.setOnClickListener(new UnitConverterListener(this, 1));
            getBinding().tvFromUnitType.setOnClickListener(new UnitConverterListener(this, 2));
            getBinding().tvToUnitType.setOnClickListener(new UnitConverterListener(this, 3));
            getBinding().btnCalculate.setText(getLocalResources().getString(R.string.calculate));
            getBinding().btnCalculate.setOnClickListener(new UnitConverterListener(this, 4));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createRootView(inflater, container, R.layout.fragment_unit_converter);
    }

    /**
     * Converts the given value from the selected "From" unit to the selected "To" unit.
     * <p>
     * The result is shown in the result text view, followed by the part of the "To" unit
     * label that is written between parentheses.
     * </p>
     */
    @SuppressLint("SetTextI18n")
    public final void showResult(double value) {
        // The units come from the helper view labels, so updateUnitLabels must have set them
        // first. For example, a "To" label of "Meter (m)" gives the suffix "m".
        getBinding().tvResults.setText(getLocalResources().getString(R.string.result)
                + " " +
                (UnitConverter.convertLength(
                        value,
                        getBinding().tvFromUnitType.getText().toString(),
                        getBinding().tvToUnitType.getText().toString(),
                        getLocalResources()
                ) + " " + StringExtensions.substringBefore(StringExtensions.substringAfter(getBinding().tvToUnitType.getText().toString(), "(", null, 2), ")", null, 2)));
    }

    /**
     * Updates the unit labels for the "From" and "To" fields with the saved unit positions.
     * This method is used to update the UI with the correct unit names for both the "From" and "To" units.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUnitLabels() {
        SharedPreferences toUnitPrefs = requireContext().getSharedPreferences("toUnitPositionPrefs", Context.MODE_PRIVATE);
        // With no saved position, "To" uses index 3 and "From" uses index 4. A saved position
        // outside mUnitItems throws ArrayIndexOutOfBoundsException.
        getBinding().tvToUnitType.setText(mUnitItems[toUnitPrefs.getInt("toUnitPositionValue", 3)]);
        SharedPreferences fromUnitPrefs = requireContext().getSharedPreferences("fromUnitPositionPrefs", Context.MODE_PRIVATE);
        getBinding().tvFromUnitType.setText(mUnitItems[fromUnitPrefs.getInt("fromUnitPositionValue", 4)]);
        // The helper text and hint read the "From" label just set above, so they must follow it.
        getBinding().fromUnitLayoutText.setHelperText(getLocalResources().getString(R.string.enter_unit_in) + " " + getBinding().tvFromUnitType.getText());
        getBinding().fromUnitLayoutText.setHint(getLocalResources().getString(R.string.enter_unit_in) + " " + getBinding().tvFromUnitType.getText());
    }

    /**
     * Validates whether the user has entered a value before proceeding with the conversion.
     * <p>
     * If the value is empty, the method shows an error message and returns false.
     * </p>
     * @return true if the input is valid, otherwise false.
     */
    public final boolean validateInput() {
        EditText valueEditText = getBinding().fromUnitLayoutText.getEditText();
        // A missing EditText yields "null", which counts as filled.
        String valueEdit = String.valueOf(valueEditText == null ? null : valueEditText.getText());
        if (valueEdit.isEmpty()) {
            getBinding().fromUnitLayoutText.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().fromUnitLayoutText.setError(null);
        }
        // Only emptiness is checked here, so non-numeric text still passes.
        return valueEdit.length() > 0;
    }
}
