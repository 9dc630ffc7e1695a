/*
 * Drives a screen that collects wall, tile, door and window sizes, each group with its own saved
 * unit, and turns them into inch totals held in public fields. On first view creation the fragment
 * sets its labels and gives each button, layout and check box a listener object that receives this
 * fragment and an index. updateUnitLabels reads the four saved unit positions, writes the unit
 * names into labels and helper texts, and shows the separate inch fields only when a group's unit
 * is foot. validateInputs marks empty fields and reports whether every required one holds text.
 * accumulateInputs then parses the fields and, through convertToInches, sums each dimension in
 * inches, reading each group's unit from the labels that updateUnitLabels wrote.
 */
package com.galverix.calculator.measurement.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.galverix.calculator.measurement.R;

import app.binding.CalculatorOptionsBaseBinding;

import app.ui.BaseBindingFragment;
import app.ui.RoomWallTilesClickListener;
import app.ui.WallTilesCheckedListener;
import ui.PositionPrefs;
import ui.UnitMatcher;
import ui.ViewResolver;

import measure.UnitConverter;

/**
 * getBinding() and getLocalResources() come from the base class, and every view read or written
 * below is reached through that binding rather than through stored view references.
 */
public final class RoomWallTilesFragment extends BaseBindingFragment<CalculatorOptionsBaseBinding> {
    /**
     * Unit names from the unit_type_items array, indexed by the positions read in
     * updateUnitLabels. It is filled in onViewCreated, so updateUnitLabels must not run before
     * that. Each stored position must be below the array length, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[] listUnitType;

    public static final int INITIAL_COUNT = 0;

    /**
     * Filled by accumulateInputs, all in inches: each is the value of the foot-mode inch field (or
     * 0) plus the main field converted to inches.
     */
    public double totalWallHeight, totalWallWidth, totalTileLength;
    public double totalTileWidth, totalDoorHeight, totalDoorWidth;
    public double totalWindowHeight, totalWindowWidth;
    /**
     * Set by accumulateInputs from the count fields, or to 0 when the matching check box is
     * cleared.
     */
    public int doorCount, windowCount;
    public int tilesCount;

    /**
     * Sets label texts, loads the unit list, fills the unit-dependent labels and wires every
     * control to its listener. All of this runs only on the first call for this instance.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initialized is not declared here. Once it is true, later calls on the same instance skip
        // the whole block, so labels and listeners are set only once.
        if (!initialized) {
            initialized = true;
            // Must come before updateUnitLabels below, which indexes this array.
            listUnitType=getLocalResources().getStringArray(R.array.unit_type_items);

            getBinding().labelSecondD.setText(getLocalResources().getString(R.string.tiles_0_00));
            getBinding().labelFirstA.setText(getLocalResources().getString(R.string.door_height_width));
            getBinding().labelWallHeightWidth.setText(getLocalResources().getString(R.string.wall_height_width));
            getBinding().labelSecondB.setText(getLocalResources().getString(R.string.window_height_width));
            getBinding().labelFirstB.setText(getLocalResources().getString(R.string.tiles_length_width));
            getBinding().labelFirstC.setText(getLocalResources().getString(R.string.unit));
            getBinding().labelFirstD.setText(getLocalResources().getString(R.string.unit));
            getBinding().labelFirstE.setText(getLocalResources().getString(R.string.unit));
            getBinding().labelFirstF.setText(getLocalResources().getString(R.string.unit));
            // Called after the static labels so the unit labels and the inch-field visibility
            // match the stored units before any input is read.
            updateUnitLabels();

            getBinding().btnCopy.setText(getLocalResources().getString(R.string.copy));
            // One listener class serves all buttons and layouts, and the integer tells it which
            // control fired: copy is 0, share 1, the four layouts 2 to 5, and calculate 6.
            getBinding().btnCopy.setOnClickListener(new RoomWallTilesClickListener(this, 0));

            getBinding().btnShare.setText(getLocalResources().getString(R.string.share));
            getBinding().btnShare.setOnClickListener(new RoomWallTilesClickListener(this, 1));

            getBinding().layoutOptionsFirst.setOnClickListener(new RoomWallTilesClickListener(this, 2));
            getBinding().layoutUnitSecond.setOnClickListener(new RoomWallTilesClickListener(this , 3));
            getBinding().layoutUnitFirst.setOnClickListener(new RoomWallTilesClickListener(this , 4));
            getBinding().layoutOptionsSecond.setOnClickListener(new RoomWallTilesClickListener(this, 5));
            // The two check boxes share one listener class as well, told apart by 0 for the door
            // box and 1 for the window box. accumulateInputs and validateInputs read these same
            // boxes.
            getBinding().checkBoxFirst.setOnCheckedChangeListener(new WallTilesCheckedListener(this, 0));
            getBinding().checkBoxSecond.setOnCheckedChangeListener(new WallTilesCheckedListener(this, 1));

            getBinding().btnCalculate.setText(getLocalResources().getString(R.string.calculate));
            getBinding().btnCalculate.setOnClickListener(new RoomWallTilesClickListener(this, 6));
        }
    }

    /**
     * Rebuilds all unit-dependent text from the stored unit positions and toggles the inch fields
     * per group. Because it only reads stored positions, it can be called again after a unit
     * changes to refresh the screen.
     */
    @SuppressLint("SetTextI18n")
    public final void updateUnitLabels() {
        // Each call names one preference set and key per group (room, tiles, door, window), and
        // the returned position picks a unit name. These four labels are what accumulateInputs
        // later passes to the converter as the source unit.
        getBinding().labelSecondE.setText(listUnitType[PositionPrefs.readPosition(this, "mContext", "RoomUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "RoomUnitTypePositionValue", 1)]);
        getBinding().labelSecondA.setText(listUnitType[PositionPrefs.readPosition(this, "mContext", "TilesUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "TilesUnitTypePositionValue", 1)]);
        getBinding().labelSecondC.setText(listUnitType[PositionPrefs.readPosition(this, "mContext", "DoorUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "DoorUnitTypePositionValue", 1)]);
        getBinding().labelSecondG.setText(listUnitType[PositionPrefs.readPosition(this, "mContext", "WindowUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "WindowUnitTypePositionValue", 1)]);
        // The helper texts append the label text set just above, so these lines must stay after
        // the four label assignments or they would show the previous unit.
        getBinding().inputThirdB.setHelperText(getLocalResources().getString(R.string.enter_height_in)+" "+getBinding().labelSecondE.getText());
        getBinding().inputThirdD.setHelperText(getLocalResources().getString(R.string.enter_width_in)+" "+getBinding().labelSecondE.getText());
        getBinding().inputSecondF.setHelperText(getLocalResources().getString(R.string.enter_length_in)+" "+getBinding().labelSecondA.getText());
        getBinding().inputSecondH.setHelperText(getLocalResources().getString(R.string.enter_width_in)+" "+getBinding().labelSecondA.getText());
        getBinding().inputFirstB.setHelperText(getLocalResources().getString(R.string.enter_height_in)+" "+getBinding().labelSecondC.getText());
        getBinding().inputSecondB.setHelperText(getLocalResources().getString(R.string.enter_width_in)+" "+getBinding().labelSecondC.getText());
        getBinding().inputThirdF.setHelperText(getLocalResources().getString(R.string.enter_height_in)+" "+getBinding().labelSecondG.getText());
        getBinding().inputExtraB.setHelperText(getLocalResources().getString(R.string.enter_width_in)+" "+getBinding().labelSecondG.getText());

        // The count fields carry no unit, so their helper text and hint do not change with the
        // unit choice.
        getBinding().inputSecondE.setHelperText(getLocalResources().getString(R.string.enter_no_windows));
        getBinding().inputSecondC.setHelperText(getLocalResources().getString(R.string.enter_no_doors));

        getBinding().inputSecondE.setHint(getLocalResources().getString(R.string.no_of_windows));
        getBinding().inputSecondC.setHint(getLocalResources().getString(R.string.no_of_door));
        getBinding().inputThirdB.setHint(getLocalResources().getString(R.string.wall_height));
        getBinding().inputThirdD.setHint(getLocalResources().getString(R.string.wall_width));
        getBinding().inputSecondF.setHint(getLocalResources().getString(R.string.tile_length));
        getBinding().inputSecondH.setHint(getLocalResources().getString(R.string.tile_width));
        getBinding().inputFirstB.setHint(getLocalResources().getString(R.string.door_height));
        getBinding().inputSecondB.setHint(getLocalResources().getString(R.string.door_width));
        getBinding().inputThirdF.setHint(getLocalResources().getString(R.string.window_height));
        getBinding().inputExtraB.setHint(getLocalResources().getString(R.string.window_width));

        // The extra inch fields are only shown when the unit is foot.
        String roomUnit = listUnitType[PositionPrefs.readPosition(this, "mContext", "RoomUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "RoomUnitTypePositionValue", 1)];
        // Checks run in a fixed order and the first match wins, so at most one flag is true. If
        // the name matches none of the four units, neither branch below runs and the inch fields
        // keep whatever visibility they had.
        boolean isMeterRoom = UnitMatcher.matches(this, R.string.meter, roomUnit);
        boolean isFootRoom = !isMeterRoom && UnitMatcher.matches(this , R.string.foot , roomUnit);
        boolean isInchRoom = !isMeterRoom && !isFootRoom && UnitMatcher.matches(this , R.string.inch , roomUnit);
        boolean isCmRoom = !isMeterRoom && !isFootRoom && !isInchRoom && UnitMatcher.matches(this ,R.string.centimeter , roomUnit);

        // Hiding matters beyond looks: accumulateInputs treats a hidden inch field as 0 even if it
        // still holds text from an earlier foot selection.
        if (isMeterRoom || isInchRoom || isCmRoom) {
            getBinding().inputThirdA.setVisibility(View.GONE);
            getBinding().inputThirdC.setVisibility(View.GONE);
        } else if (isFootRoom) {
            getBinding().inputThirdA.setVisibility(View.VISIBLE);
            getBinding().inputThirdC.setVisibility(View.VISIBLE);
            // Foot branch. Each ViewResolver.resolve call gets a string resource, a suffix and a
            // field, and returns an object cast to the binding type. The next step reaches its
            // field through that object: resolvedA gives the width inch field, and resolvedB gives
            // the height inch field for its helper text.
            CalculatorOptionsBaseBinding resolvedA = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.wall_height, " in\"", getBinding().inputThirdA);
            CalculatorOptionsBaseBinding resolvedB = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.wall_width, " in\"", resolvedA.inputThirdC);
            // The inch fields get "(in)" helper texts, while the main fields keep the helper text
            // set above with the foot unit name.
            resolvedB.inputThirdA.setHelperText(getLocalResources().getString(R.string.enter_height_in_inch)+" (in)");
            getBinding().inputThirdC.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch)+" (in)");
            // Marks the main height field with the ft' suffix, then sets the width hint with the
            // same suffix. Together with the in" fields this shows the feet-plus-inches split that
            // accumulateInputs adds back together.
            CalculatorOptionsBaseBinding resolvedC = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.wall_height, " ft'", getBinding().inputThirdB);
            resolvedC.inputThirdD.setHint(getLocalResources().getString(R.string.wall_width)+" ft'");
        }

        // Same sequence for the tile group: the unit comes from the tiles preference, the main
        // fields are inputSecondF and inputSecondH, and the inch fields are inputSecondA and
        // inputSecondG.
        String tilesUnit = listUnitType[PositionPrefs.readPosition(this, "mContext", "TilesUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "TilesUnitTypePositionValue", 1)];
        boolean isMeterTiles = UnitMatcher.matches(this, R.string.meter, tilesUnit);
        boolean isFootTiles = !isMeterTiles && UnitMatcher.matches(this , R.string.foot , tilesUnit);
        boolean isInchTiles = !isMeterTiles && !isFootTiles && UnitMatcher.matches(this , R.string.inch , tilesUnit);
        boolean isCmTiles = !isMeterTiles && !isFootTiles && !isInchTiles && UnitMatcher.matches(this ,R.string.centimeter , tilesUnit);

        if (isMeterTiles || isInchTiles || isCmTiles) {
            getBinding().inputSecondA.setVisibility(View.GONE);
            getBinding().inputSecondG.setVisibility(View.GONE);
        } else if (isFootTiles) {
            getBinding().inputSecondA.setVisibility(View.VISIBLE);
            getBinding().inputSecondG.setVisibility(View.VISIBLE);
            CalculatorOptionsBaseBinding resolvedA = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.tile_length, " in\"", getBinding().inputSecondA);
            CalculatorOptionsBaseBinding resolvedB = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.tile_width, " in\"", resolvedA.inputSecondG);
            resolvedB.inputSecondA.setHelperText(getLocalResources().getString(R.string.enter_length_in_inch)+" (in)");
            getBinding().inputSecondG.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch)+" (in)");
            CalculatorOptionsBaseBinding resolvedC = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.tile_length, " ft'", getBinding().inputSecondF);
            resolvedC.inputSecondH.setHint(getLocalResources().getString(R.string.tile_width)+" ft'");
        }

        // Same sequence for the door group: main fields inputFirstB and inputSecondB, inch fields
        // inputFirstA and inputDoorWidthInch.
        String doorUnit = listUnitType[PositionPrefs.readPosition(this, "mContext", "DoorUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "DoorUnitTypePositionValue", 1)];
        boolean isMeterDoor = UnitMatcher.matches(this, R.string.meter, doorUnit);
        boolean isFootDoor = !isMeterDoor && UnitMatcher.matches(this , R.string.foot , doorUnit);
        boolean isInchDoor = !isMeterDoor && !isFootDoor && UnitMatcher.matches(this , R.string.inch , doorUnit);
        boolean isCmDoor = !isMeterDoor && !isFootDoor && !isInchDoor && UnitMatcher.matches(this ,R.string.centimeter , doorUnit);

        if (isMeterDoor || isInchDoor || isCmDoor) {
            getBinding().inputFirstA.setVisibility(View.GONE);
            getBinding().inputDoorWidthInch.setVisibility(View.GONE);
        } else if (isFootDoor) {
            getBinding().inputFirstA.setVisibility(View.VISIBLE);
            getBinding().inputDoorWidthInch.setVisibility(View.VISIBLE);
            CalculatorOptionsBaseBinding resolvedA = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.door_height, " in\"", getBinding().inputFirstA);
            CalculatorOptionsBaseBinding resolvedB = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.door_width, " in\"", resolvedA.inputDoorWidthInch);
            resolvedB.inputFirstA.setHelperText(getLocalResources().getString(R.string.enter_height_in_inch)+" (in)");
            getBinding().inputDoorWidthInch.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch)+" (in)");
            CalculatorOptionsBaseBinding resolvedC = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.door_height, " ft'", getBinding().inputFirstB);
            resolvedC.inputSecondB.setHint(getLocalResources().getString(R.string.door_width)+" ft'");
        }

        // Same sequence for the window group: main fields inputThirdF and inputExtraB, inch fields
        // inputThirdE and inputExtraA.
        String windowUnit = listUnitType[PositionPrefs.readPosition(this, "mContext", "WindowUnitTypePositionPrefs", 0, "mContext.getSharedPrefer…s\", Context.MODE_PRIVATE)", "WindowUnitTypePositionValue", 1)];
        boolean isMeterWindow = UnitMatcher.matches(this, R.string.meter, windowUnit);
        boolean isFootWindow = !isMeterWindow && UnitMatcher.matches(this , R.string.foot , windowUnit);
        boolean isInchWindow = !isMeterWindow && !isFootWindow && UnitMatcher.matches(this , R.string.inch , windowUnit);
        boolean isCmWindow = !isMeterWindow && !isFootWindow && !isInchWindow && UnitMatcher.matches(this ,R.string.centimeter , windowUnit);

        if (isMeterWindow || isInchWindow || isCmWindow) {
            getBinding().inputThirdE.setVisibility(View.GONE);
            getBinding().inputExtraA.setVisibility(View.GONE);
        } else if (isFootWindow) {
            getBinding().inputThirdE.setVisibility(View.VISIBLE);
            getBinding().inputExtraA.setVisibility(View.VISIBLE);
            CalculatorOptionsBaseBinding resolvedA = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.window_height, " in\"", getBinding().inputThirdE);
            CalculatorOptionsBaseBinding resolvedB = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.window_width, " in\"", resolvedA.inputExtraA);
            resolvedB.inputThirdE.setHelperText(getLocalResources().getString(R.string.enter_height_in_inch)+" (in)");
            getBinding().inputExtraA.setHelperText(getLocalResources().getString(R.string.enter_width_in_inch)+" (in)");
            CalculatorOptionsBaseBinding resolvedC = (CalculatorOptionsBaseBinding) ViewResolver.resolve(this, R.string.window_height, " ft'", getBinding().inputThirdF);
            resolvedC.inputExtraB.setHint(getLocalResources().getString(R.string.window_width)+" ft'");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates fragment_room_wall_tiles through the base class helper, which supplies the
        // binding used everywhere else.
        return createRootView(inflater, container, R.layout.fragment_room_wall_tiles);
    }

    // The extra inch fields are read as they are; the main fields are converted to inches and added to them.
    public final void accumulateInputs() {
        // Call this only after validateInputs has returned true: the main fields below go straight
        // to Double.parseDouble, which throws NumberFormatException on empty text. The inch fields
        // are read first and the converted main values are added onto them. For example, a foot
        // wall of 8 ft with 6 in the inch field starts at 6, and if the converter gives 96 for 8
        // ft, totalWallHeight ends at 102.
        EditText wallHeightInchText = getBinding().inputThirdA.getEditText();
        // An empty inch field counts as 0, so the user may fill only the feet part. If
        // getEditText() returns null, String.valueOf gives the text "null", which is not empty and
        // goes on to parseDouble.
        if (String.valueOf(wallHeightInchText == null ? null : wallHeightInchText.getText()).isEmpty()) {
            this.totalWallHeight = 0;
        }
        else {
            this.totalWallHeight = Double.parseDouble(String.valueOf(wallHeightInchText == null ? null : wallHeightInchText.getText()));
        }
        // A hidden inch field (any unit but foot) counts as 0, whatever text it still holds.
        if (getBinding().inputThirdA.getVisibility() != View.VISIBLE) this.totalWallHeight = 0;

        EditText wallWidthInchText = getBinding().inputThirdC.getEditText();
        if (String.valueOf(wallWidthInchText == null ? null : wallWidthInchText.getText()).isEmpty()) {
            this.totalWallWidth = 0;
        }
        else {
            this.totalWallWidth = Double.parseDouble(String.valueOf(wallWidthInchText == null ? null : wallWidthInchText.getText()));
        }
        // Each inch field follows the same two steps: parse or default to 0, then force 0 when
        // hidden. The visibility check must come after the parse so it can override it.
        if (getBinding().inputThirdC.getVisibility() != View.VISIBLE) this.totalWallWidth = 0;

        EditText tileLengthInchText = getBinding().inputSecondA.getEditText();
        if (String.valueOf(tileLengthInchText == null ? null : tileLengthInchText.getText()).isEmpty()) {
            this.totalTileLength = 0;
        }
        else {
            this.totalTileLength = Double.parseDouble(String.valueOf(tileLengthInchText == null ? null : tileLengthInchText.getText()));
        }
        if (getBinding().inputSecondA.getVisibility() != View.VISIBLE) this.totalTileLength = 0;

        EditText tileWidthInchText = getBinding().inputSecondG.getEditText();
        if (String.valueOf(tileWidthInchText == null ? null : tileWidthInchText.getText()).isEmpty()) {
            this.totalTileWidth = 0;
        }
        else {
            this.totalTileWidth = Double.parseDouble(String.valueOf(tileWidthInchText == null ? null : tileWidthInchText.getText()));
        }
        if (getBinding().inputSecondG.getVisibility() != View.VISIBLE) this.totalTileWidth = 0;

        // When the box is unchecked, no door is counted.
        if (getBinding().checkBoxFirst.isChecked()) {
            EditText doorHeightInchText = getBinding().inputFirstA.getEditText();
            if (String.valueOf(doorHeightInchText == null ? null : doorHeightInchText.getText()).isEmpty()) {
                this.totalDoorHeight = 0;
            }
            else {
                this.totalDoorHeight = Double.parseDouble(String.valueOf(doorHeightInchText == null ? null : doorHeightInchText.getText()));
            }
            if (getBinding().inputFirstA.getVisibility() != View.VISIBLE) this.totalDoorHeight = 0;

            EditText doorWidthInchText = getBinding().inputDoorWidthInch.getEditText();
            if (String.valueOf(doorWidthInchText == null ? null : doorWidthInchText.getText()).isEmpty()) {
                this.totalDoorWidth = 0;
            }
            else {
                this.totalDoorWidth = Double.parseDouble(String.valueOf(doorWidthInchText == null ? null : doorWidthInchText.getText()));
            }
            if (getBinding().inputDoorWidthInch.getVisibility() != View.VISIBLE) this.totalDoorWidth = 0;

            EditText doorCountText = getBinding().inputSecondC.getEditText();
            // Unlike the size fields, the count has no empty-to-0 default. Empty text makes
            // parseInt throw, and validateInputs is what flags an empty count while the box is
            // checked.
            this.doorCount = Integer.parseInt(String.valueOf(doorCountText == null ? null : doorCountText.getText()));
        } else {
            // Only the count is reset here. totalDoorHeight and totalDoorWidth are left as an
            // earlier call set them, because the conversion step below also skips doors when the
            // box is cleared.
            this.doorCount = 0;
        }

        // The same rule applies here: with the box unchecked, no window is counted.
        if (getBinding().checkBoxSecond.isChecked()) {
            EditText windowHeightInchText = getBinding().inputThirdE.getEditText();
            if (String.valueOf(windowHeightInchText == null ? null : windowHeightInchText.getText()).isEmpty()) {
                this.totalWindowHeight = 0;
            }
            else {
                this.totalWindowHeight = Double.parseDouble(String.valueOf(windowHeightInchText == null ? null : windowHeightInchText.getText()));
            }
            if (getBinding().inputThirdE.getVisibility() != View.VISIBLE) this.totalWindowHeight = 0;

            EditText windowWidthInchText = getBinding().inputExtraA.getEditText();
            if (String.valueOf(windowWidthInchText == null ? null : windowWidthInchText.getText()).isEmpty()) {
                this.totalWindowWidth = 0;
            }
            else {
                this.totalWindowWidth = Double.parseDouble(String.valueOf(windowWidthInchText == null ? null : windowWidthInchText.getText()));
            }
            if (getBinding().inputExtraA.getVisibility() != View.VISIBLE) this.totalWindowWidth = 0;

            EditText windowCountText = getBinding().inputSecondE.getEditText();
            // The window count is read the same way as the door count, with no default for empty
            // text.
            this.windowCount = Integer.parseInt(String.valueOf(windowCountText == null ? null : windowCountText.getText()));
        } else {
            // As with doors, only windowCount is set to 0. The window totals keep their earlier
            // values.
            this.windowCount = 0;
        }

        // The room unit name comes from labelSecondE, set in updateUnitLabels. The label text
        // therefore must be a unit name the converter accepts. For meter, inch or centimeter, the
        // inch part was forced to 0, so the total is just the converted main value.
        EditText wallHeightText = getBinding().inputThirdB.getEditText();
        this.totalWallHeight+=convertToInches(Double.parseDouble(String.valueOf(wallHeightText == null ? null : wallHeightText.getText())),
                getBinding().labelSecondE.getText().toString());
        EditText wallWidthText = getBinding().inputThirdD.getEditText();
        this.totalWallWidth+=convertToInches(Double.parseDouble(String.valueOf(wallWidthText == null ? null : wallWidthText.getText())),
                getBinding().labelSecondE.getText().toString());

        // The tile dimensions use the tiles unit from labelSecondA, independent of the room unit.
        // Walls and tiles can be entered in different units because both end up in inches.
        EditText tileLengthText = getBinding().inputSecondF.getEditText();
        this.totalTileLength+=convertToInches(Double.parseDouble(String.valueOf(tileLengthText == null ? null : tileLengthText.getText())),
                getBinding().labelSecondA.getText().toString());
        EditText tileWidthText = getBinding().inputSecondH.getEditText();
        this.totalTileWidth+=convertToInches(Double.parseDouble(String.valueOf(tileWidthText == null ? null : tileWidthText.getText())),
                getBinding().labelSecondA.getText().toString());

        // Door and window main fields are converted only when their box is checked. This matches
        // validateInputs, which substitutes "0" for them when the box is cleared and so never
        // requires them to hold text.
        if (getBinding().checkBoxFirst.isChecked()) {
            EditText doorHeightText = getBinding().inputFirstB.getEditText();
            this.totalDoorHeight+=convertToInches(Double.parseDouble(String.valueOf(doorHeightText == null ? null : doorHeightText.getText())),
                    getBinding().labelSecondC.getText().toString());
            EditText doorWidthText = getBinding().inputSecondB.getEditText();
            this.totalDoorWidth+=convertToInches(Double.parseDouble(String.valueOf(doorWidthText == null ? null : doorWidthText.getText())),
                    getBinding().labelSecondC.getText().toString());
        }

        if (getBinding().checkBoxSecond.isChecked()) {
            EditText windowHeightText = getBinding().inputThirdF.getEditText();
            this.totalWindowHeight+=convertToInches(Double.parseDouble(String.valueOf(windowHeightText == null ? null : windowHeightText.getText())),
                    getBinding().labelSecondG.getText().toString());
            EditText windowWidthText = getBinding().inputExtraB.getEditText();
            this.totalWindowWidth+=convertToInches(Double.parseDouble(String.valueOf(windowWidthText == null ? null : windowWidthText.getText())),
                    getBinding().labelSecondG.getText().toString());
        }
    }

    /**
     * Converts to inches by naming the localized "inch" string as the target unit. Source and
     * target are passed as display names together with the resources, so fromUnit must be one of
     * the same localized unit names, as the labels provide.
     */
    public final double convertToInches(double value, String fromUnit) {
        String inch = getLocalResources().getString(R.string.inch);
        return UnitConverter.convertLength(value, fromUnit, inch, getLocalResources());
    }

    /**
     * Checks only that the main size and count fields hold text. The inch fields are not checked
     * because accumulateInputs turns an empty one into 0. Returns true when nothing required is
     * empty.
     */
    public final boolean validateInputs() {
        EditText wallHeightText = getBinding().inputThirdB.getEditText();
        // Reads each field's text as a string. A null EditText gives "null", which passes the
        // emptiness checks below.
        String wallHeight = String.valueOf(wallHeightText == null ? null : wallHeightText.getText());
        EditText wallWidthText = getBinding().inputThirdD.getEditText();
        String wallWidth = String.valueOf(wallWidthText == null ? null : wallWidthText.getText());
        EditText tileLengthText = getBinding().inputSecondF.getEditText();
        String tileLength = String.valueOf(tileLengthText == null ? null : tileLengthText.getText());
        EditText tileWidthText = getBinding().inputSecondH.getEditText();
        String tileWidth = String.valueOf(tileWidthText == null ? null : tileWidthText.getText());
        EditText doorHeightText = getBinding().inputFirstB.getEditText();
        String doorHeight = String.valueOf(doorHeightText == null ? null : doorHeightText.getText());
        EditText doorWidthText = getBinding().inputSecondB.getEditText();
        String doorWidth = String.valueOf(doorWidthText == null ? null : doorWidthText.getText());
        EditText windowHeightText = getBinding().inputThirdF.getEditText();
        String windowHeight = String.valueOf(windowHeightText == null ? null : windowHeightText.getText());
        EditText windowWidthText = getBinding().inputExtraB.getEditText();
        String windowWidth = String.valueOf(windowWidthText == null ? null : windowWidthText.getText());
        EditText windowCountText = getBinding().inputSecondE.getEditText();
        String windowCount = String.valueOf(windowCountText == null ? null : windowCountText.getText());
        EditText doorCountText = getBinding().inputSecondC.getEditText();
        String doorCount = String.valueOf(doorCountText == null ? null : doorCountText.getText());

        // With the door box cleared, the door fields are treated as "0". They always pass, and any
        // earlier error on them is cleared below.
        if (!getBinding().checkBoxFirst.isChecked()) {
            doorHeight = "0";
            doorWidth = "0";
            doorCount = "0";
        }

        // The window fields get the same treatment when the window box is cleared.
        if (!getBinding().checkBoxSecond.isChecked()) {
            windowHeight = "0";
            windowWidth = "0";
            windowCount = "0";
        }

        // Each field's error is set or cleared on its own before the final result is computed. A
        // single call therefore marks every empty field at once and removes errors from fields the
        // user has since filled.
        if (wallHeight.isEmpty()) {
            getBinding().inputThirdB.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputThirdB.setError(null);
        }

        if (wallWidth.isEmpty()) {
            getBinding().inputThirdD.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputThirdD.setError(null);
        }

        if (tileLength.isEmpty()) {
            getBinding().inputSecondF.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputSecondF.setError(null);
        }

        if (tileWidth.isEmpty()) {
            getBinding().inputSecondH.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputSecondH.setError(null);
        }

        // The door and window checks run on the possibly substituted values, so they can flag an
        // empty field only while the matching box is checked.
        if (doorHeight.isEmpty()) {
            getBinding().inputFirstB.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputFirstB.setError(null);
        }

        if (doorWidth.isEmpty()) {
            getBinding().inputSecondB.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputSecondB.setError(null);
        }

        if (windowHeight.isEmpty()) {
            getBinding().inputThirdF.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputThirdF.setError(null);
        }

        if (windowWidth.isEmpty()) {
            getBinding().inputExtraB.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputExtraB.setError(null);
        }

        if (windowCount.isEmpty()) {
            getBinding().inputSecondE.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputSecondE.setError(null);
        }

        if (doorCount.isEmpty()) {
            getBinding().inputSecondC.setError(getLocalResources().getString(R.string.field_can_t_be_empty));
        }
        else {
            getBinding().inputSecondC.setError(null);
        }

        // Repeats the same emptiness tests to build the result, so the error marks above and the
        // returned value always agree. Non-numeric text still passes here, since only emptiness is
        // tested.
        if (wallHeight.isEmpty() ||
                wallWidth.isEmpty() ||
                tileLength.isEmpty() ||
                tileWidth.isEmpty() ||
                doorHeight.isEmpty() ||
                doorWidth.isEmpty() ||
                windowHeight.isEmpty() ||
                windowWidth.isEmpty() ||
                windowCount.isEmpty() ||
                doorCount.isEmpty()) {
            return false;
        }
        else {
            return true;
        }
    }

}
