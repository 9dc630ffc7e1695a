/*
 * Robolectric tests of the room wall tiles calculator (tile 2) and the room floor tiles calculator
 * (tile 3). The wall tests fill fields of the generic options binding, tick the two boxes that add
 * the opening fields, and compare the tile count as each box changes. The floor test does the same
 * with room and tile sizes. Unit pickers switch to metres and centimetres, inches typed earlier
 * count for nothing once their fields are hidden, and each expected count is worked beside its
 * assert.
 */
package com.galverix.calculator.measurement;

import static com.galverix.calculator.measurement.Calculators.assertCopiedAndShared;
import static com.galverix.calculator.measurement.Calculators.pick;
import static com.galverix.calculator.measurement.Calculators.savedPosition;
import static com.galverix.calculator.measurement.Calculators.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.galverix.calculator.measurement.fragments.RoomFloorTilesFragment;
import com.galverix.calculator.measurement.fragments.RoomWallTilesFragment;

import org.junit.Test;

import app.binding.CalculatorOptionsBaseBinding;
import app.binding.TileCalculatorBaseBinding;

public class RoomTilesTest extends AppTestCase {

    private static CalculatorOptionsBaseBinding wallScreen(MainActivity main) {
        MainScreenTest.tapTile(main, 2);
        return ((RoomWallTilesFragment) MainScreenTest.shownScreen(main)).getBinding();
    }

    @Test
    public void wallTilesCountTheWallLessTheCheckedDoorsAndWindows() {
        MainActivity main = MainScreenTest.mainScreen();
        CalculatorOptionsBaseBinding screen = wallScreen(main);
        assertEquals("Wall height and width", screen.labelWallHeightWidth.getText().toString());
        // layoutOptionsThird is hidden here, shown once both boxes are ticked, and hidden again
        // when checkBoxFirst is cleared.
        assertEquals(View.GONE, screen.layoutOptionsThird.getVisibility());
        type(screen.inputThirdB, "10");
        type(screen.inputThirdD, "12");
        type(screen.inputSecondF, "1");
        type(screen.inputSecondH, "1.5");

        screen.btnCalculate.performClick();
        // 120 square feet of wall over 1.5 square feet a tile
        assertEquals("Tiles: 80", screen.labelSecondD.getText().toString());

        screen.checkBoxFirst.setChecked(true);
        screen.checkBoxSecond.setChecked(true);
        assertEquals(View.VISIBLE, screen.layoutOptionsThird.getVisibility());
        assertEquals(View.VISIBLE, screen.layoutExtra.getVisibility());
        type(screen.inputFirstB, "7");
        type(screen.inputSecondB, "3");
        type(screen.inputSecondC, "1");
        type(screen.inputThirdF, "4");
        type(screen.inputExtraB, "3");
        type(screen.inputSecondE, "2");
        screen.btnCalculate.performClick();
        // less one 7 x 3 door and two 4 x 3 windows: 75 square feet
        assertEquals("Tiles: 50", screen.labelSecondD.getText().toString());

        screen.checkBoxFirst.setChecked(false);
        // With checkBoxFirst cleared the door no longer counts: 120 - 2 x 12 = 96 square feet, and
        // 96 / 1.5 = 64 tiles.
        screen.btnCalculate.performClick();
        assertEquals(View.GONE, screen.layoutOptionsThird.getVisibility());
        assertEquals("Tiles: 64", screen.labelSecondD.getText().toString());

        // The copy and share checks use the last result shown.
        assertCopiedAndShared(main, screen.btnCopy, screen.btnShare, "Tiles: 64");
    }

    @Test
    public void wallTilesUnitsAreKeptAndConvertedThroughInches() {
        MainActivity main = MainScreenTest.mainScreen();
        CalculatorOptionsBaseBinding screen = wallScreen(main);
        // inches typed in foot mode, then hidden by the unit change, count for nothing
        type(screen.inputThirdA, "6");
        type(screen.inputSecondA, "6");

        // Position 0 of the room picker is metres and position 3 of the tile picker is
        // centimetres; each is stored in its own preference file.
        pick(screen.layoutOptionsFirst, 0);
        pick(screen.layoutUnitSecond, 3);
        assertEquals(0, savedPosition("RoomUnitTypePositionPrefs", "RoomUnitTypePositionValue"));
        assertEquals(3, savedPosition("TilesUnitTypePositionPrefs", "TilesUnitTypePositionValue"));
        assertEquals("Meter (m)", screen.labelSecondE.getText().toString());
        assertEquals("Centimeter (cm)", screen.labelSecondA.getText().toString());
        // Both inch fields are hidden in metric units, so the 6 typed earlier must not change the
        // count.
        assertEquals(View.GONE, screen.inputThirdA.getVisibility());
        assertEquals(View.GONE, screen.inputSecondA.getVisibility());
        type(screen.inputThirdB, "3");
        type(screen.inputThirdD, "2.5");
        type(screen.inputSecondF, "30");
        type(screen.inputSecondH, "25");
        screen.btnCalculate.performClick();
        // 7.5 square metres over 0.075 square metres a tile
        assertEquals("Tiles: 100", screen.labelSecondD.getText().toString());
    }

    @Test
    public void wallTilesFlagEmptyFieldsAndTheCheckedOpeningsOnly() {
        MainActivity main = MainScreenTest.mainScreen();
        CalculatorOptionsBaseBinding screen = wallScreen(main);
        type(screen.inputThirdB, "10");

        // With only inputThirdB filled, inputThirdD is flagged, but inputSecondC is not while its
        // box is unticked.
        screen.btnCalculate.performClick();
        assertNull(screen.inputThirdB.getError());
        assertEquals("Field can't be empty", screen.inputThirdD.getError().toString());
        assertNull(screen.inputSecondC.getError());

        screen.checkBoxFirst.setChecked(true);
        screen.btnCalculate.performClick();
        // Ticking checkBoxFirst makes its fields required.
        assertEquals("Field can't be empty", screen.inputSecondC.getError().toString());
        // A flagged run prints 0.00, while a full count prints a whole number such as "Tiles: 80".
        assertEquals("Tiles: 0.00", screen.labelSecondD.getText().toString());
    }

    @Test
    public void floorTilesCoverTheRoomInItsUnits() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 3);
        TileCalculatorBaseBinding screen = ((RoomFloorTilesFragment) MainScreenTest.shownScreen(main)).getBinding();
        assertEquals("Foot (ft)", screen.tvRoomUnitType.getText().toString());
        type(screen.roomLengthLayout, "12");
        type(screen.roomWidthLayout, "10");
        type(screen.tilesLengthLayout, "2");
        type(screen.tilesWidthLayout, "2");

        screen.btnCalculate.performClick();
        // 12 x 10 = 120 square feet, over 2 x 2 = 4 square feet a tile, gives 30.
        assertEquals("Tiles: 30", screen.tvResults.getText().toString());
        // These inches are typed in foot mode and must count for nothing once the metric pick
        // hides them.
        type(screen.roomLengthInchesLayout, "6");
        type(screen.tilesLengthInchesLayout, "6");

        pick(screen.layoutRoomUnitType, 0);
        pick(screen.layoutTilesUnitType, 3);
        // The room pick is stored under the same preference as the wall calculator's room unit.
        assertEquals(0, savedPosition("RoomUnitTypePositionPrefs", "RoomUnitTypePositionValue"));
        assertEquals("Centimeter (cm)", screen.tvTilesUnitType.getText().toString());
        assertEquals(View.GONE, screen.roomLengthInchesLayout.getVisibility());
        type(screen.roomLengthLayout, "4");
        type(screen.roomWidthLayout, "3");
        type(screen.tilesLengthLayout, "50");
        type(screen.tilesWidthLayout, "40");
        screen.btnCalculate.performClick();
        // 12 square metres over 0.2 square metres a tile
        assertEquals("Tiles: 60", screen.tvResults.getText().toString());

        assertCopiedAndShared(main, screen.btnCopy, screen.btnShare, "Tiles: 60");

        // Clearing one field after a good run flags only that field; the room length keeps no
        // error.
        type(screen.tilesWidthLayout, "");
        screen.btnCalculate.performClick();
        assertEquals("Field can't be empty", screen.tilesWidthLayout.getError().toString());
        assertNull(screen.roomLengthLayout.getError());
    }
}
