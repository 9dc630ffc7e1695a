/*
 * Robolectric tests of the plot size and lenter ceiling rate calculators, opened from tiles 0 and
 * 1. Each test types into the fragment's binding through the shared Calculators helpers, presses
 * calculate and compares the result text, which is printed to two decimals. Unit pickers are
 * driven with pick(), and savedPosition reads the stored position back from shared preferences.
 * The expected numbers are worked in the comments beside the asserts. The error tests check that
 * every empty field is flagged and that the result then reads zero.
 */
package com.galverix.calculator.measurement;

import static com.galverix.calculator.measurement.Calculators.assertCopiedAndShared;
import static com.galverix.calculator.measurement.Calculators.pick;
import static com.galverix.calculator.measurement.Calculators.savedPosition;
import static com.galverix.calculator.measurement.Calculators.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.galverix.calculator.measurement.fragments.LenterCeilingRateFragment;
import com.galverix.calculator.measurement.fragments.PlotSizeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.LenterCalculatorBinding;
import app.binding.SidesCalculatorBinding;

public class PlotAndLenterTest extends AppTestCase {

    @Test
    public void plotSizeAveragesTheSidesIntoMarlaOfTheChosenScaleAndUnit() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 0);
        PlotSizeFragment plot = MainScreenTest.shownScreen(main);
        SidesCalculatorBinding screen = plot.getBinding();
        // The defaults before any choice are feet, and 225 square feet to a marla.
        assertEquals("Foot (ft)", screen.plotUnitTypeText.getText().toString());
        assertEquals("225", screen.standardUnitTypeText.getText().toString());

        type(screen.frontLengthLayout, "40");
        type(screen.backLengthLayout, "60");
        type(screen.rightLengthLayout, "20");
        type(screen.leftLengthLayout, "30");
        screen.calculateButton.performClick();
        // (40 + 60) / 2 * (20 + 30) / 2 = 1250 square feet, / 225 a marla
        assertEquals("Marla: 5.56", screen.resultsText.getText().toString());

        // Position 1 of the standard picker is 250 square feet to a marla and position 2 of the
        // unit picker is inches, as the texts and the next result show.
        pick(screen.standardUnitTypeButton, 1);
        pick(screen.plotUnitTypeButton, 2);
        // Both picks are stored at once, before anything is calculated.
        assertEquals(1, savedPosition("standardUnitPositionPrefs", "standardUnitPositionValue"));
        assertEquals(2, savedPosition("plotUnitPositionPrefs", "plotUnitPositionValue"));
        assertEquals("Inch (in)", screen.plotUnitTypeText.getText().toString());
        // The helper text follows the chosen unit.
        assertEquals("Enter front length in Inch (in)", screen.frontLengthLayout.getHelperText().toString());
        type(screen.frontLengthLayout, "100");
        type(screen.backLengthLayout, "140");
        screen.calculateButton.performClick();
        // 120 * 25 = 3000 square inches, / 144 into square feet = 20.83, / 250 a marla
        assertEquals("Marla: 0.08", screen.resultsText.getText().toString());

        // Copy and share must both carry exactly the shown result.
        assertCopiedAndShared(main, screen.copyButton, screen.shareButton, "Marla: 0.08");
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plotSizeFlagsEveryEmptySideRejectsTextAndCancelKeepsTheUnit() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 0);
        SidesCalculatorBinding screen = ((PlotSizeFragment) MainScreenTest.shownScreen(main)).getBinding();
        type(screen.frontLengthLayout, "40");
        type(screen.rightLengthLayout, "20");

        screen.calculateButton.performClick();

        // Calculate flags every empty side instead of stopping at the first: back and left both
        // get the error, front none.
        assertNull(screen.frontLengthLayout.getError());
        assertEquals("Field can't be empty", screen.backLengthLayout.getError().toString());
        assertEquals("Field can't be empty", screen.leftLengthLayout.getError().toString());
        // With a field missing, the result is reset to zero and not left from a previous run.
        assertEquals("Marla: 0.00", screen.resultsText.getText().toString());
        type(screen.backLengthLayout, "forty");
        type(screen.leftLengthLayout, "30");
        screen.calculateButton.performClick();
        // Text that is not a number is reported by a toast.
        assertEquals("Wrong information", ShadowToast.getTextOfLatestToast());

        screen.plotUnitTypeButton.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking item 0 and then pressing the negative button keeps feet, and the saved position
        // reads -1, not 0.
        picker.getListView().performItemClick(null, 0, 0);
        picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("Foot (ft)", screen.plotUnitTypeText.getText().toString());
        assertEquals(-1, savedPosition("plotUnitPositionPrefs", "plotUnitPositionValue"));
    }

    @Test
    public void lenterRateMultipliesTheCeilingAreaInItsUnitByTheRate() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 1);
        LenterCeilingRateFragment lenter = MainScreenTest.shownScreen(main);
        LenterCalculatorBinding screen = lenter.getBinding();
        // The inch field is shown while the unit is feet.
        assertEquals(View.VISIBLE, screen.lenterLengthInchesLayout.getVisibility());

        type(screen.lenterLengthLayout, "10");
        type(screen.lenterLengthInchesLayout, "6");
        type(screen.lenterWidthLayout, "20");
        type(screen.rateLayout, "50");
        screen.calculateButton.performClick();
        // 10 ft 6 in = 10.5 ft, * 20 ft * 50 a square foot
        assertEquals("Rate: 10500.00", screen.resultsText.getText().toString());

        // Position 0 of the lenter picker is metres: the inch field is hidden, and the rate label
        // names the unit.
        pick(screen.lenterUnitTypeButton, 0);
        assertEquals(0, savedPosition("lenterUnitPositionPrefs", "lenterUnitPositionValue"));
        assertEquals("Meter (m)", screen.lenterUnitTypeText.getText().toString());
        assertEquals(View.GONE, screen.lenterLengthInchesLayout.getVisibility());
        assertEquals("Enter rate per square Meter (m)", screen.rateTitle.getText().toString());
        type(screen.lenterLengthLayout, "5");
        type(screen.lenterWidthLayout, "4");
        type(screen.rateLayout, "100");
        screen.calculateButton.performClick();
        // 5 m * 4 m * 100 a square metre, through inches and back
        assertEquals("Rate: 2000.00", screen.resultsText.getText().toString());

        assertCopiedAndShared(main, screen.copyButton, screen.shareButton, "Rate: 2000.00");
    }

    @Test
    public void lenterRateFlagsEmptyFields() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 1);
        LenterCalculatorBinding screen = ((LenterCeilingRateFragment) MainScreenTest.shownScreen(main)).getBinding();
        type(screen.lenterWidthLayout, "20");

        screen.calculateButton.performClick();

        assertEquals("Field can't be empty", screen.lenterLengthLayout.getError().toString());
        // Only width is filled, so length and rate are flagged, and the result reads zero.
        assertNull(screen.lenterWidthLayout.getError());
        assertEquals("Field can't be empty", screen.rateLayout.getError().toString());
        assertEquals("Rate: 0.00", screen.resultsText.getText().toString());
    }
}
