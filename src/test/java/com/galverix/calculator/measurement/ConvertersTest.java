/*
 * End-to-end checks of the area and unit converter screens, opened from their home tiles and
 * driven through Calculators. Table checks confirm that every pair of length or area units
 * converts by the ratio of their sizes in one base unit. The screen tests also cover saved picker
 * positions, copy and share, an empty field and, for the unit converter, input that is not a
 * number.
 */
package com.galverix.calculator.measurement;

import static com.galverix.calculator.measurement.Calculators.assertCopiedAndShared;
import static com.galverix.calculator.measurement.Calculators.pick;
import static com.galverix.calculator.measurement.Calculators.savedPosition;
import static com.galverix.calculator.measurement.Calculators.type;
import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.galverix.calculator.measurement.fragments.AreaConverterFragment;
import com.galverix.calculator.measurement.fragments.UnitConverterFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.binding.AreaCalculatorBinding;
import app.binding.CalculatorBindingBase;
import measure.UnitConverter;

public class ConvertersTest extends AppTestCase {

    @Test
    public void areaConverterConvertsBetweenTheChosenUnits() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 4);
        AreaCalculatorBinding screen = ((AreaConverterFragment) MainScreenTest.shownScreen(main)).getBinding();

        // Only the from unit is picked here, so the to unit stays at its default; 3 Kanal giving
        // 60 Marla fits the table below, since 3 × 5445 / 272.25 = 60.
        pick(screen.fromAreaUnitType, 1);
        assertEquals("Kanal", screen.fromAreaUnitType.getText().toString());
        assertEquals("Enter area in Kanal", screen.fromAreaLayout.getHelperText().toString());
        type(screen.fromAreaLayout, "3");
        screen.calculateButton.performClick();
        assertEquals("Result: 60.0 Marla", screen.resultsText.getText().toString());

        pick(screen.fromAreaUnitType, 2);
        pick(screen.toAreaUnitType, 4);
        // The area picks are saved in their own files, apart from the unit converter's
        // fromUnitPositionPrefs and toUnitPositionPrefs.
        assertEquals(2, savedPosition("fromAreaPositionPrefs", "fromAreaPositionValue"));
        assertEquals(4, savedPosition("toAreaPositionPrefs", "toAreaPositionValue"));
        type(screen.fromAreaLayout, "0.5");
        screen.calculateButton.performClick();
        // 21780.02 for an input of 0.5 means the app uses 43560.04 ft² per unit here, close to the
        // acre entry of 43560 in the table below.
        assertEquals("Result: 21780.02 ft²", screen.resultsText.getText().toString());

        assertCopiedAndShared(main, screen.copyButton, screen.shareButton, "Result: 21780.02 ft²");
        type(screen.fromAreaLayout, "");
        screen.calculateButton.performClick();
        // Empty input is reported on the field itself as an error.
        assertEquals("Field can't be empty", screen.fromAreaLayout.getError().toString());
    }

    @Test
    public void unitConverterConvertsBetweenTheChosenUnits() {
        MainActivity main = MainScreenTest.mainScreen();
        MainScreenTest.tapTile(main, 5);
        CalculatorBindingBase screen = ((UnitConverterFragment) MainScreenTest.shownScreen(main)).getBinding();
        // With no saved picker positions the screen starts from kilometres to metres, so 1.5
        // converts to 1500.0.
        assertEquals("Kilometer (km)", screen.tvFromUnitType.getText().toString());
        assertEquals("Meter (m)", screen.tvToUnitType.getText().toString());

        type(screen.fromUnitLayoutText, "1.5");
        screen.btnCalculate.performClick();
        assertEquals("Result: 1500.0 m", screen.tvResults.getText().toString());

        pick(screen.tvFromUnitType, 6);
        pick(screen.tvToUnitType, 5);
        assertEquals(6, savedPosition("fromUnitPositionPrefs", "fromUnitPositionValue"));
        assertEquals(5, savedPosition("toUnitPositionPrefs", "toUnitPositionValue"));
        // The helper text follows the newly picked from unit.
        assertEquals("Enter value in Foot (ft)", screen.fromUnitLayoutText.getHelperText().toString());
        type(screen.fromUnitLayoutText, "3.5");
        screen.btnCalculate.performClick();
        // 3.5 ft × 12 = 42 in, which matches the table's ratio 0.3048 / 0.0254 = 12.
        assertEquals("Result: 42.0 in", screen.tvResults.getText().toString());

        assertCopiedAndShared(main, screen.btnCopy, screen.btnShare, "Result: 42.0 in");
        type(screen.fromUnitLayoutText, "");
        screen.btnCalculate.performClick();
        assertEquals("Field can't be empty", screen.fromUnitLayoutText.getError().toString());
        type(screen.fromUnitLayoutText, "3.5.1");
        screen.btnCalculate.performClick();
        // Text that is not a number is reported by a toast, unlike the empty field's inline error.
        assertEquals("Wrong information", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lengthFactorsAgreeWithTheMetre() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int[] units = {R.string.millimeter, R.string.centimeter, R.string.decimeter, R.string.meter,
                R.string.kilo_meter, R.string.inch, R.string.foot, R.string.yard, R.string.mile, R.string.nautical};
        // Each entry is the size in metres of the unit at the same index in units.
        double[] metres = {0.001, 0.01, 0.1, 1, 1000, 0.0254, 0.3048, 0.9144, 1609.344, 1852};
        assertFactors(resources, units, metres, true);
        // A unit name the converter does not know gives exactly 0.0, checked with a delta of 0.
        assertEquals(0.0, UnitConverter.convertLength(5, "Furlong", resources.getString(R.string.meter), resources), 0);
    }

    @Test
    public void areaFactorsAgreeWithTheSquareFoot() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int[] units = {R.string.marla, R.string.kanal, R.string.acre, R.string.hectare, R.string.square_feet,
                R.string.square_meter, R.string.square_yard, R.string.square_inch, R.string.square_kilometer,
                R.string.square_mile, R.string.grounds, R.string.guntha, R.string.katha, R.string.aanakadam,
                R.string.chataks, R.string.rood};
        // Sizes are in square feet, so a square inch is 1/144.
        double[] squareFeet = {272.25, 5445, 43560, 107639.1, 1, 10.7639, 9, 1.0 / 144, 10763910.4, 27878400,
                2400, 1089, 720, 72, 45, 10890};
        assertFactors(resources, units, squareFeet, false);
    }

    /** Each unit to each other unit, against their sizes in one base unit, within 2 %. */
    private static void assertFactors(Resources resources, int[] units, double[] sizes, boolean length) {
        for (int from = 0; from < units.length; from++) {
            for (int to = 0; to < units.length; to++) {
                String fromUnit = resources.getString(units[from]);
                String toUnit = resources.getString(units[to]);
                // For example, mile to yard is 1609.344 / 0.9144 = 1760 and Kanal to Marla is 5445
                // / 272.25 = 20; when from equals to, the expected value is 1.
                double expected = sizes[from] / sizes[to];
                double actual = length ? UnitConverter.convertLength(1, fromUnit, toUnit, resources)
                        : UnitConverter.convertArea(1, fromUnit, toUnit, resources);
                // The tolerance is 2 % of expected, and the message names the pair that failed.
                assertEquals(fromUnit + " to " + toUnit, expected, actual, expected * 0.02);
            }
        }
    }
}
