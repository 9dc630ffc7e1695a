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

import app.binding.TileCalculatorBaseBinding;

import com.galverix.calculator.measurement.R;

import measure.UnitConverter;

import app.ui.BaseBindingFragment;
import app.ui.RoomFloorTilesClickListener;

/**
 * A fragment that takes the room and tile dimensions for the room floor tiles calculator.
 * <p>
 * The room and the tiles each have their own saved unit type, which decides the hints
 * and whether the extra inch fields are shown.
 * </p>
 */
public final class RoomFloorTilesFragment extends
        BaseBindingFragment<TileCalculatorBaseBinding> {

    public static final int DEFAULT_INDEX = 0;
    public String[] mUnitItems;
    public int mTilesCount;

    // Variables to store room and tile dimension values
    public double mRoomLength;
    public double mRoomWidth;
    public double mTilesLength;
    public double mTilesWidth;


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Setup runs only while initialized is false. Once it is set, later calls skip the
        // whole block, including listener wiring.
        if (!initialized) {
            initialized = true;
            // This must load before updateUnitHints below, which indexes into mUnitItems.
            mUnitItems = getLocalResources().getStringArray(R.array.unit_type_items);
            getBinding().tvResults.setText(getLocalResources().getString(R.string.tiles_0_00));

            getBinding().titleRoom.setText(getLocalResources().getString(R.string.room_length_width));
            getBinding().titleTiles.setText(getLocalResources().getString(R.string.tiles_length_width));

            getBinding().titleUnitRoom.setText(getLocalResources().getString(R.string.unit));
            getBinding().titleUnitTile.setText(getLocalResources().getString(R.string.unit));

            updateUnitHints();

            getBinding().btnCopy.setText(getLocalResources().getString(R.string.copy));
            // The int tells the shared listener type which control was tapped: 0 copy, 1 share, 2
            // room unit, 3 tile unit, 4 calculate.
            getBinding().btnCopy.setOnClickListener(new RoomFloorTilesClickListener(this, 0));
            getBinding().btnShare.setText(getLocalResources().getString(R.string.share));
            getBinding().btnShare.setOnClickListener(new RoomFloorTilesClickListener(this, 1));
            getBinding().layoutRoomUnitType.setOnClickListener(new RoomFloorTilesClickListener(this, 2));
            getBinding().layoutTilesUnitType.setOnClickListener(new RoomFloorTilesClickListener(this, 3));
            getBinding().btnCalculate.setText(getLocalResources().getString(R.string.calculate));
            getBinding().btnCalculate.setOnClickListener(new RoomFloorTilesClickListener(this, 4));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.createRootView(inflater, container, R.layout.fragment_room_floor_tiles);
    }

    /**
     * Converts the provided value to inches based on the provided unit.
     * @param value the value to be converted.
     * @param fromUnit the unit name of the value.
     * @return the value converted to inches.
     */
    public final double toInches(double value, String fromUnit) {
        // Every dimension ends up in the inch unit named by the resource label. Room and tile
        // sizes then share one unit whatever was picked for each.
        return UnitConverter.convertLength(value, fromUnit, getLocalResources().getString(R.string.inch), getLocalResources());
    }

    /**
     * Updates the units and related hints
     * based on the saved unit types for the room and tile dimensions.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUnitHints() {
        // With no saved position, index 1 is used. A saved position outside mUnitItems throws
        // ArrayIndexOutOfBoundsException.
        SharedPreferences roomUnitPrefs = requireContext().getSharedPreferences("RoomUnitTypePositionPrefs", Context.MODE_PRIVATE);
        // sumInputs reads the unit back from this helper text. This method must therefore run
        // after any unit change and before a calculation.
        getBinding().tvRoomUnitType.setText(mUnitItems[roomUnitPrefs.getInt("RoomUnitTypePositionValue", 1)]);
        SharedPreferences tilesUnitPrefs = requireContext().getSharedPreferences("TilesUnitTypePositionPrefs", Context.MODE_PRIVATE);
        getBinding().tvTilesUnitType.setText(mUnitItems[tilesUnitPrefs.getInt("TilesUnitTypePositionValue", 1)]);

        // Update unit hints for room length and width
        getBinding().roomLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in)
                + " " + getBinding().tvRoomUnitType.getText());
        getBinding().roomWidthLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in)
                + " " + getBinding().tvRoomUnitType.getText());

        getBinding().tilesLengthLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in)
                + " " + getBinding().tvTilesUnitType.getText());
        getBinding().tilesWidthLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in)
                + " " + getBinding().tvTilesUnitType.getText());

        // The hints are reset to the plain names first. The foot branch below then appends " ft'",
        // so leaving foot drops that suffix again.
        getBinding().roomLengthLayout.setHint(getLocalResources().getString(R.string.room_length));
        getBinding().roomWidthLayout.setHint(getLocalResources().getString(R.string.room_width));

        getBinding().tilesLengthLayout.setHint(getLocalResources().getString(R.string.tile_length));
        getBinding().tilesWidthLayout.setHint(getLocalResources().getString(R.string.tile_width));

        // The extra inch fields for the room are shown only when the room unit is foot
        String roomUnit = mUnitItems[roomUnitPrefs.getInt("RoomUnitTypePositionValue", 1)];
        // A unit label matching none of the four branches leaves the inch fields' visibility as it
        // was.
        if (roomUnit.equals(getLocalResources().getString(R.string.meter))) {
            getBinding().roomLengthInchesLayout.setVisibility(View.GONE);
            getBinding().roomWidthInchesLayout.setVisibility(View.GONE);
        } else if (roomUnit.equals(getLocalResources().getString(R.string.foot))) {
            getBinding().roomLengthInchesLayout.setVisibility(View.VISIBLE);
            getBinding().roomWidthInchesLayout.setVisibility(View.VISIBLE);

            getBinding().roomLengthInchesLayout.setHint(getLocalResources().getString(R.string.room_length) + " in\"");
            getBinding().roomWidthInchesLayout.setHint(getLocalResources().getString(R.string.room_width) + " in\"");

            getBinding().roomLengthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in_inch) + " (in)");
            getBinding().roomWidthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch) + " (in)");

            // In foot mode the main field holds feet and the extra field holds the remaining
            // inches.
            getBinding().roomLengthLayout.setHint(getLocalResources().getString(R.string.room_length) + " ft'");
            getBinding().roomWidthLayout.setHint(getLocalResources().getString(R.string.room_width) + " ft'");
        } else if (roomUnit.equals(getLocalResources().getString(R.string.inch))
                || roomUnit.equals(getLocalResources().getString(R.string.centimeter))) {
            getBinding().roomLengthInchesLayout.setVisibility(View.GONE);
            getBinding().roomWidthInchesLayout.setVisibility(View.GONE);
        }

        // The extra inch fields for the tiles are shown only when the tile unit is foot
        String tilesUnit = mUnitItems[tilesUnitPrefs.getInt("TilesUnitTypePositionValue", 1)];
        if (tilesUnit.equals(getLocalResources().getString(R.string.meter))) {
            getBinding().tilesLengthInchesLayout.setVisibility(View.GONE);
            getBinding().tilesWidthInchesLayout.setVisibility(View.GONE);
        } else if (tilesUnit.equals(getLocalResources().getString(R.string.foot))) {
            getBinding().tilesLengthInchesLayout.setVisibility(View.VISIBLE);
            getBinding().tilesWidthInchesLayout.setVisibility(View.VISIBLE);

            getBinding().tilesLengthInchesLayout.setHint(getLocalResources().getString(R.string.tile_length) + " in\"");
            getBinding().tilesWidthInchesLayout.setHint(getLocalResources().getString(R.string.tile_width) + " in\"");

            getBinding().tilesLengthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_length_in_inch) + " (in)");
            getBinding().tilesWidthInchesLayout.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch) + " (in)");

            getBinding().tilesLengthLayout.setHint(getLocalResources().getString(R.string.tile_length) + " ft'");
            getBinding().tilesWidthLayout.setHint(getLocalResources().getString(R.string.tile_width) + " ft'");
        } else if (tilesUnit.equals(getLocalResources().getString(R.string.inch))
                || tilesUnit.equals(getLocalResources().getString(R.string.centimeter))) {
            getBinding().tilesLengthInchesLayout.setVisibility(View.GONE);
            getBinding().tilesWidthInchesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Converts input dimensions to inches and updates the dimensions (length and width) based on
     * the selected units for both the room and tiles.
     * The values of the extra inch fields are added to the converted main values.
     */
    public final void sumInputs() {
        // Handle room length in inches
        EditText roomLengthInches = getBinding().roomLengthInchesLayout.getEditText();
        // Each field is first assigned (=) from its inch part, which discards the previous
        // calculation's value. The converted main value is then added (+=) below, so this order
        // matters. An empty inch field counts as 0. A non-empty one is taken as inches without
        // conversion. A missing EditText gives the text "null", which parseDouble rejects with
        // NumberFormatException.
        mRoomLength = (String.valueOf(roomLengthInches == null ? null : roomLengthInches.getText()).isEmpty()) ? 0 :
                Double.parseDouble(String.valueOf(roomLengthInches == null ? null : roomLengthInches.getText()));
        // A hidden inch field (any unit but foot) counts as 0, whatever text it still holds.
        if (getBinding().roomLengthInchesLayout.getVisibility() != View.VISIBLE) mRoomLength = 0;

        // Handle room width in inches
        EditText roomWidthInches = getBinding().roomWidthInchesLayout.getEditText();
        mRoomWidth = (String.valueOf(roomWidthInches == null ? null : roomWidthInches.getText()).isEmpty()) ? 0 :
                Double.parseDouble(String.valueOf(roomWidthInches == null ? null : roomWidthInches.getText()));
        if (getBinding().roomWidthInchesLayout.getVisibility() != View.VISIBLE) mRoomWidth = 0;

        // Handle tile length in inches
        EditText tileLengthInches = getBinding().tilesLengthInchesLayout.getEditText();
        mTilesLength = (String.valueOf(tileLengthInches == null ? null : tileLengthInches.getText()).isEmpty()) ? 0 :
                Double.parseDouble(String.valueOf(tileLengthInches == null ? null : tileLengthInches.getText()));
        if (getBinding().tilesLengthInchesLayout.getVisibility() != View.VISIBLE) mTilesLength = 0;

        // Handle tile width in inches
        EditText tileWidthInches = getBinding().tilesWidthInchesLayout.getEditText();
        mTilesWidth = (String.valueOf(tileWidthInches == null ? null : tileWidthInches.getText()).isEmpty()) ? 0 :
                Double.parseDouble(String.valueOf(tileWidthInches == null ? null : tileWidthInches.getText()));
        if (getBinding().tilesWidthInchesLayout.getVisibility() != View.VISIBLE) mTilesWidth = 0;

        // Update room and tile length/width based on the selected units (room and tile unit types)
        EditText roomLength = getBinding().roomLengthLayout.getEditText();
        // The main fields have no empty fallback, so empty or non-numeric text throws here. For
        // example, in foot mode 10 ft and 6 in give 6 + toInches(10) = 6 + 120 = 126, if the
        // converter returns 120 for 10 ft.
        mRoomLength += toInches(Double.parseDouble(String.valueOf(roomLength == null ? null : roomLength.getText())),
                getBinding().tvRoomUnitType.getText().toString());

        EditText roomWidth = getBinding().roomWidthLayout.getEditText();
        mRoomWidth += toInches(Double.parseDouble(String.valueOf(roomWidth == null ? null : roomWidth.getText())),
                getBinding().tvRoomUnitType.getText().toString());

        EditText tileLength = getBinding().tilesLengthLayout.getEditText();
        mTilesLength += toInches(Double.parseDouble(String.valueOf(tileLength == null ? null : tileLength.getText())),
                getBinding().tvTilesUnitType.getText().toString());

        EditText tileWidth = getBinding().tilesWidthLayout.getEditText();
        mTilesWidth += toInches(Double.parseDouble(String.valueOf(tileWidth == null ? null : tileWidth.getText())),
                getBinding().tvTilesUnitType.getText().toString());
    }

    /**
     * Validates the user inputs to ensure that none of the fields are empty.
     * It updates the error state for any empty fields and returns true if all fields are filled.
     * @return true if all inputs are valid (non-empty), otherwise false.
     */
    public final boolean validateInputs() {

        // Only the four main fields are checked. The extra inch fields may stay empty because
        // sumInputs treats them as 0.
        EditText roomLengthEdit = getBinding().roomLengthLayout.getEditText();
        // A missing EditText yields "null", which is non-empty and so passes this check.
        String roomLength = String.valueOf(roomLengthEdit == null ? null : roomLengthEdit.getText());
        EditText roomWidthEdit = getBinding().roomWidthLayout.getEditText();
        String roomWidth = String.valueOf(roomWidthEdit == null ? null : roomWidthEdit.getText());
        EditText tiLengthEdit = getBinding().tilesLengthLayout.getEditText();
        String tiLength = String.valueOf(tiLengthEdit == null ? null : tiLengthEdit.getText());
        EditText tiWidthEdit = getBinding().tilesWidthLayout.getEditText();
        String tiWidth = String.valueOf(tiWidthEdit == null ? null : tiWidthEdit.getText());

        // Validate room length
        if (roomLength.isEmpty())
            getBinding().roomLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        else
            getBinding().roomLengthLayout.setError(null);

        // Validate room width
        if (roomWidth.isEmpty())
            getBinding().roomWidthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        else
            getBinding().roomWidthLayout.setError(null);

        // Validate tile length
        if (tiLength.isEmpty())
            getBinding().tilesLengthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        else
            getBinding().tilesLengthLayout.setError(null);

        // Validate tile width
        if (tiWidth.isEmpty())
            getBinding().tilesWidthLayout.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        else
            getBinding().tilesWidthLayout.setError(null);

        // Return true if all fields are not empty, indicating valid input
        return !(roomLength.isEmpty() || roomWidth.isEmpty() || tiLength.isEmpty() || tiWidth.isEmpty());
    }

}
