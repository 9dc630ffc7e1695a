/*
 * Collects a ceiling's length, width and rate, labels the fields with a unit index saved in shared
 * preferences, and turns the entries into total lengths in inches. On first view creation mInit
 * loads the unit names and sets all texts, then mClick gives each of four buttons a
 * CeilingRateClickListener carrying its own index. mUpdateText relabels the fields for the saved
 * unit and shows the extra inch fields only for feet. validateInputs flags empty fields;
 * sumDimensions then fills the public totalLength, totalWidth and rate fields, and it assumes
 * validation passed, since Double.parseDouble throws NumberFormatException on an empty main field.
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

import java.util.Objects;

import app.binding.LenterCalculatorBinding;

import app.ui.BaseBindingFragment;
import app.ui.CeilingRateClickListener;

import measure.UnitConverter;

public final class LenterCeilingRateFragment extends BaseBindingFragment<LenterCalculatorBinding> {
    /**
     * Index 0, passed to the copy button's listener; the other buttons use the literals 1 to 3.
     */
    public static final int INITIAL_INDEX = 0;
    /**
     * After sumDimensions, totalLength and totalWidth are in inches and rate is the entered value
     * unconverted.
     */
    public double totalLength, totalWidth, rate, areaValue;
    /**
     * Unit names read from resources and indexed by the position saved in preferences.
     */
    public String[] unitTypeItems;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, R.layout.fragment_lenter_ceiling_rate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set inside mInit, so views are filled and listeners attached only once, even
        // if onViewCreated runs again.
        if (!initialized) {
            mInit();
            mClick();
        }
    }

    private void mInit() {
        initialized = true;
        // Must be loaded before mUpdateText below, which indexes into this array.
        unitTypeItems = getLocalResources().getStringArray(R.array.unit_type_items);
        getBinding().resultsText.setText(getLocalResources().getString(R.string.rate_0_00));
        getBinding().lenterTitle.setText(getLocalResources().getString(R.string.lenter_ceiling_length_width));
        getBinding().lenterUnitTitle.setText(getLocalResources().getString(R.string.unit));
        mUpdateText();
        getBinding().copyButton.setText(getLocalResources().getString(R.string.copy));
        getBinding().shareButton.setText(getLocalResources().getString(R.string.share));
        getBinding().calculateButton.setText(getLocalResources().getString(R.string.calculate));
    }

    private void mClick() {
        // Every button shares one listener type, and the index tells it which action to run: 0
        // copy, 1 share, 2 unit choice, 3 calculate.
        getBinding().copyButton.setOnClickListener(new CeilingRateClickListener(this, INITIAL_INDEX));
        getBinding().shareButton.setOnClickListener(new CeilingRateClickListener(this, 1));
        getBinding().lenterUnitTypeButton.setOnClickListener(new CeilingRateClickListener(this, 2));
        getBinding().calculateButton.setOnClickListener(new CeilingRateClickListener(this, 3));
    }

    /**
     * The target unit is the localized inch string, so the unit passed in must match the same
     * resource strings the converter compares against.
     */
    public double convertToInches(double value, String unit) {
        String inch = getLocalResources().getString(R.string.inch);
        return UnitConverter.convertLength(value, unit, inch, getLocalResources());
    }

    @SuppressLint("SetTextI18n")
    public void mUpdateText() {
        // The saved position is used directly as an array index, so a stored value outside the
        // array's range throws ArrayIndexOutOfBoundsException.
        getBinding().lenterUnitTypeText.setText(unitTypeItems[mGetSelectedUnit(requireContext())]);
        // The unit name is read back from the text view set just above, so this line must stay
        // after it.
        getBinding().lenterLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in) + " " + getBinding().lenterUnitTypeText.getText());
        getBinding().lenterWidthLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in) + " " + getBinding().lenterUnitTypeText.getText());
        getBinding().rateLayout.setHelperText(getLocalResources().getString(R.string.enter_rate) + " " + getBinding().lenterUnitTypeText.getText());
        getBinding().rateTitle.setText(getLocalResources().getString(R.string.enter_rate) + " " + getBinding().lenterUnitTypeText.getText());
        getBinding().rateLayout.setHint(getLocalResources().getString(R.string.rate_square));
        // These plain hints are reset on every call, so when the unit changes away from foot, the
        // ft' suffixes set in the foot branch disappear.
        getBinding().lenterLengthLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_length));
        getBinding().lenterWidthLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_width));
        // Units are matched by their localized names, so entries of unit_type_items must equal the
        // meter, centimeter, foot or inch strings exactly; any other entry leaves the inch fields'
        // visibility as it was.
        String unitType = unitTypeItems[mGetSelectedUnit(requireContext())];
        if (Objects.equals(unitType, getLocalResources().getString(R.string.meter)) ||
                Objects.equals(unitType, getLocalResources().getString(R.string.centimeter))) {
            getBinding().lenterLengthInchesLayout.setVisibility(View.GONE);
            getBinding().lenterWidthInchesLayout.setVisibility(View.GONE);
        } else if (Objects.equals(unitType, getLocalResources().getString(R.string.foot))) {
            // Feet get an extra inches field for length and width
            getBinding().lenterLengthInchesLayout.setVisibility(View.VISIBLE);
            getBinding().lenterWidthInchesLayout.setVisibility(View.VISIBLE);
            getBinding().lenterLengthInchesLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_length) + " in\"");
            getBinding().lenterWidthInchesLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_width) + " in\"");
            getBinding().lenterLengthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in_inch) + " (in)");
            getBinding().lenterWidthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch) + " (in)");
            getBinding().lenterLengthLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_length) + " " + "ft'");
            getBinding().lenterWidthLayout.setHint(getLocalResources().getString(R.string.lenter_ceiling_width) + " " + "ft'");
        } else if (Objects.equals(unitType, getLocalResources().getString(R.string.inch))) {
            getBinding().lenterLengthInchesLayout.setVisibility(View.GONE);
            getBinding().lenterWidthInchesLayout.setVisibility(View.GONE);
        }
    }

    private int mGetSelectedUnit(Context mContext) {
        // With nothing saved, position 1 is used, the second entry of unit_type_items.
        SharedPreferences preferences = mContext.getSharedPreferences("lenterUnitPositionPrefs", Context.MODE_PRIVATE);
        return preferences.getInt("lenterUnitPositionValue", 1);
    }

    public boolean validateInputs() {
        EditText lengthEdit = getBinding().lenterLengthLayout.getEditText();
        String lengthText = String.valueOf(lengthEdit == null ? null : lengthEdit.getText());
        EditText widthEdit = getBinding().lenterWidthLayout.getEditText();
        String widthText = String.valueOf(widthEdit == null ? null : widthEdit.getText());
        EditText rateEdit = getBinding().rateLayout.getEditText();
        String rateText = String.valueOf(rateEdit == null ? null : rateEdit.getText());
        // Each field is checked on its own rather than stopping at the first failure, so all empty
        // fields show their error together and filled ones have old errors cleared.
        if (lengthText.length() == 0) {
            getBinding().lenterLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().lenterLengthLayout.setError(null);
        }
        if (widthText.length() == 0) {
            getBinding().lenterWidthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().lenterWidthLayout.setError(null);
        }
        if (rateText.length() == 0) {
            getBinding().rateLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        } else {
            getBinding().rateLayout.setError(null);
        }
        // Only emptiness is checked; whether the text parses as a number is not.
        return lengthText.length() != 0 && widthText.length() != 0 && rateText.length() != 0;
    }

    // Inch fields (optional) plus the main fields converted to inches
    public void sumDimensions() {
        EditText lengthInchesEdit = getBinding().lenterLengthInchesLayout.getEditText();
        String lengthInchesText = String.valueOf(lengthInchesEdit == null ? null : lengthInchesEdit.getText());
        // A hidden inch field (any unit but foot) counts as empty, whatever text it still holds.
        if (getBinding().lenterLengthInchesLayout.getVisibility() != View.VISIBLE) lengthInchesText = "";
        // Inch entries start the totals. For example, with feet selected, 10 ft and 6 in gives 6
        // here, then adds 120 from converting 10 feet at 12 inches per foot, for 126.
        totalLength = lengthInchesText.isEmpty() ? 0 : Double.parseDouble(lengthInchesText);
        EditText widthInchesEdit = getBinding().lenterWidthInchesLayout.getEditText();
        String widthInchesText = String.valueOf(widthInchesEdit == null ? null : widthInchesEdit.getText());
        if (getBinding().lenterWidthInchesLayout.getVisibility() != View.VISIBLE) widthInchesText = "";
        totalWidth = widthInchesText.isEmpty() ? 0 : Double.parseDouble(widthInchesText);
        EditText rateEdit = getBinding().rateLayout.getEditText();
        // The rate is taken as entered, with no unit conversion.
        rate = Double.parseDouble(String.valueOf(rateEdit == null ? null : rateEdit.getText()));
        EditText lengthEdit = getBinding().lenterLengthLayout.getEditText();
        // The unit comes from the displayed unit text, not from preferences, so it reflects the
        // last mUpdateText call.
        totalLength += convertToInches(Double.parseDouble(String.valueOf(lengthEdit == null ? null : lengthEdit.getText())), getBinding().lenterUnitTypeText.getText().toString());
        EditText widthEdit = getBinding().lenterWidthLayout.getEditText();
        totalWidth += convertToInches(Double.parseDouble(String.valueOf(widthEdit == null ? null : widthEdit.getText())), getBinding().lenterUnitTypeText.getText().toString());
    }
}
