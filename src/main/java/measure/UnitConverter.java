/*
 * Converts a number of one length unit into another, or one area unit into another, using one
 * fixed literal for each ordered pair of ten length units and of sixteen area units. Both static
 * methods receive the unit names as display strings and compare them with text read from the
 * Android Resources passed in. Each method first picks a branch by the target unit, then a line
 * inside it by the source unit. That line multiplies or divides the value by its constant and
 * returns at once. Nothing is stored between calls, and a name that matches nothing gives 0.0.
 */
package measure;

import android.content.res.Resources;

import com.galverix.calculator.measurement.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static methods and no fields, so no instance is needed and no call sees another's data.
 * A unit is known only by equality of its display string with a resource string, never by a
 * resource id.
 */
public final class UnitConverter {

    // Converts a length between two units given by their display names; returns 0 for unknown units.
    public static final double convertLength(double value, String fromUnit, String toUnit, Resources resources) {
        // A null unit name fails here, before any resource lookup. This method does not check
        // resources the same way, so a null there fails only at the first getString call. Matching
        // is exact string equality with the text resources returns in its current configuration,
        // so callers must pass the same localized strings, with the same case and spacing.
        Intrinsics.checkNotNullParameter(fromUnit, "fromUnit");
        Intrinsics.checkNotNullParameter(toUnit, "toUnit");
        // The ten target branches are tested in this order, and fromUnit is compared only inside
        // the chosen branch. Every test calls getString again, so one call can make up to twenty
        // lookups. If two resources held the same text, the earlier branch or line would always
        // win. Each ordered pair has its own literal and none is derived from a shared base unit,
        // so editing one direction leaves the reverse pair as it was.
        if (Intrinsics.areEqual(toUnit, resources.getString(R.string.centimeter))) {
            // Centimeter target: each source line applies a single multiply or divide. Example: 25
            // from millimeter gives 25 / 10 = 2.5.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                // The cast makes the int literal 10 a double. Because value is already a double,
                // the division is floating-point either way, so 7 from millimeter gives 0.7 and
                // not 0. The same cast pattern recurs in both methods.
                return value / ((double) 10);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                // A same-unit pair returns value untouched. No line checks sign or range, so
                // negatives, NaN and infinities go through the arithmetic like any other double.
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return ((double) 10) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return ((double) 100) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                // Example: 2 from kilo_meter gives 100000 × 2 = 200000.
                return ((double) 100000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                // Example: 12 from inch gives 12 × 2.54 = 30.48, the same figure the foot line
                // below gives for 1.
                return value * 2.54d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value * 30.48d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return 91.44d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 0.5 from mile gives 160934.0 × 0.5 = 80467.
                return 160934.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                // This is the last source tested in this branch. A fromUnit that matches none of
                // the ten leaves the branch and reaches the final return 0.0.
                return value * 185200.0d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.millimeter))) {
            // Millimeter target. Example: 3 from foot gives 3 × 304.8 = 914.4, the same figure the
            // yard line gives for 1.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return ((double) 10) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return ((double) 100) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return ((double) 1000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                // Example: 0.25 from kilo_meter gives 1000000 × 0.25 = 250000.
                return ((double) 1000000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value * 25.4d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value * 304.8d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return 914.4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 2 from mile gives 1609344.0 × 2 = 3218688.
                return 1609344.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return value * 1852000.0d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.decimeter))) {
            // Decimeter target: metric sources divide or multiply by powers of ten, so 450 from
            // millimeter gives 450 / 100 = 4.5.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value / ((double) 100);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / ((double) 10);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return ((double) 10) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return ((double) 10000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                // The inch line divides while the foot and yard lines below multiply. Example:
                // 39.37 from inch gives 39.37 / 3.937 = 10.
                return value / 3.937d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value * 3.048d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value * 9.144d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 1 from mile gives 16093.44, and 1 from nautical gives 18520.
                return 16093.44d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return value * 18520.0d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.meter))) {
            // Meter target: metric sources use power-of-ten factors, so 2500 from millimeter gives
            // 2500 / 1000 = 2.5.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value / ((double) 1000);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / ((double) 100);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / ((double) 10);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return ((double) 1000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                // Inch and foot divide by a decimal literal, while yard, mile and nautical
                // multiply. Example: 3.281 from foot gives 1, and 10 from yard gives 9.144.
                return value / 39.37d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value / 3.281d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value * 0.9144d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                return 1609.344d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return value * 1852.0d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.kilo_meter))) {
            // Kilometer target: decimal literals such as 1000000.0 and casts such as (double) 1000
            // both give floating-point division. Example: 5000 from meter gives 5.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value / 1000000.0d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / 100000.0d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / 10000.0d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return value / ((double) 1000);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                // Example: 3281 from foot gives 3281 / 3281 = 1, and 1094 from yard gives 1.
                return value / 39370.0d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value / ((double) 3281);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value / ((double) 1094);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Mile and nautical multiply rather than divide. Example: 10 from mile gives
                // 16.09344.
                return 1.609344d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return 1.852d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.inch))) {
            // Inch target: millimeter and centimeter divide, and larger units multiply. Example:
            // 254 from millimeter gives 254 / 25.4 = 10, while 2 from meter gives 78.74.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value / 25.4d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / 2.54d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value * 3.937d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return 39.37d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return 39370.07874d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                // Imperial sources here use whole-number factors. Example: 3 from foot gives 36,
                // and 1 from mile gives 63360.
                return ((double) 12) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return ((double) 36) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                return ((double) 63360) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                // Example: 1 from nautical gives 72913.385827.
                return 72913.385827d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.foot))) {
            // Foot target: the millimeter line divides by the whole number 305. Example: 610 from
            // millimeter gives 2.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return value / ((double) 305);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / 30.48d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / 3.048d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                // Example: 100 from meter gives 328.1, and 2 from kilo_meter gives 6562.
                return value * 3.281d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return ((double) 3281) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value / ((double) 12);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return ((double) 3) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 2 from mile gives 10560, and 1 from nautical gives 6076.
                return ((double) 5280) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return ((double) 6076) * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.yard))) {
            // Yard target: this branch mixes multipliers such as 0.0010936133 with divisors such
            // as 91.44. Example: 914.4 from centimeter gives 10.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return 0.0010936133d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / 91.44d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / 9.144d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                // Example: 100 from meter gives 109.36, and 1 from kilo_meter gives 1093.61.
                return 1.0936d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return 1093.61d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value / ((double) 36);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value / ((double) 3);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 1 from mile gives 1760, and 1 from nautical gives 2025.37.
                return ((double) 1760) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return 2025.37d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.mile))) {
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                // 1,000,000 mm gives 0.6214 miles.
                return 6.214E-7d * value;
            }
            // Centimeter, decimeter and meter divide by whole-number literals. Example: 160934
            // from centimeter gives 1, and 3218 from meter gives 2.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / ((double) 160934);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / ((double) 16093);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                return value / ((double) 1609);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                // Example: 16.09 from kilo_meter gives 16.09 / 1.609 = 10.
                return value / 1.609d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value / ((double) 63360);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                // Example: 10560 from foot gives 2, and 3520 from yard gives 2.
                return value / ((double) 5280);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value / ((double) 1760);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                // Example: 10 from nautical gives 11.51.
                return 1.151d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.nautical))) {
            // Nautical target: most lines divide by a literal, but this one multiplies. Example:
            // 1000000 from millimeter gives 0.54.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.millimeter))) {
                return 0.00000054d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.centimeter))) {
                return value / ((double) 185200);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.decimeter))) {
                return value / ((double) 18520);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.meter))) {
                // Example: 3704 from meter gives 2, and 3.704 from kilo_meter gives 2.
                return value / ((double) 1852);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kilo_meter))) {
                return value / 1.852d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.inch))) {
                return value / ((double) 72913);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.foot))) {
                return value / ((double) 6076);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.yard))) {
                return value / ((double) 2025);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.mile))) {
                // Example: 11.51 from mile gives 11.51 / 1.151 = 10.
                return value / 1.151d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.nautical))) {
                return value;
            }
        }
        // Reached when toUnit matches none of the ten strings, or when fromUnit matches none of
        // the ten in the chosen branch. The result looks the same as converting a value of 0, so a
        // caller that must detect an unknown name has to check it before calling.
        return 0.0;
    }

    // Converts an area between two units given by their display names; returns 0 for unknown units.
    public static final double convertArea(double value, String fromUnit, String toUnit, Resources resources) {
        // Unlike convertLength, this method also checks resources, under the label mResources, so
        // a null fails here rather than at the first getString. Unit names must equal the
        // localized resource text exactly.
        Intrinsics.checkNotNullParameter(fromUnit, "fromUnit");
        Intrinsics.checkNotNullParameter(toUnit, "toUnit");
        Intrinsics.checkNotNullParameter(resources, "mResources");
        // Sixteen target branches are tried in order, and each then tries sixteen source lines. A
        // call can therefore make up to 32 getString lookups, and the first equal string wins if
        // two resources share text. As with lengths, each direction of a pair has its own literal,
        // so changing one line does not change its reverse.
        if (Intrinsics.areEqual(toUnit, resources.getString(R.string.marla))) {
            // Marla target. Example: 3 from kanal gives 20 × 3 = 60.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return ((double) 20) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return ((double) 160) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 2 from hectare gives 395 × 2 = 790.
                return ((double) 395) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return ((double) 4) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 10 from grounds gives 88.154269972452.
                return 8.8154269972452d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 2.6446280991736d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.26446280991736d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.16528925619835d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 39.999853076756d * value;
            }
            // Example: 1 from square_kilometer gives 39537, and 0.5 from square_mile gives 51200.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                return 39537.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                // The square units below divide rather than multiply. Example: 252.93 from
                // square_meter gives 10, 60.5 from square_yard gives 2, and 272.25 from
                // square_feet gives 1.
                return value / 25.293d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 102400) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return value / 30.25d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return value / 272.25d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                // Example: 78408 from square_inch gives 78408 / 39204 = 2.
                return value / 39204.0d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.kanal))) {
            // Kanal target: 20.0 is already a double literal, so no cast is needed. Example: 50
            // from marla gives 2.5.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return value / 20.0d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                // Example: 3 from acre gives 24, and 2 from hectare gives 39.536.
                return ((double) 8) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return value * 19.768d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 0.2d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 100 from grounds gives 44.077134986226.
                return 0.44077134986226d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 0.13223140495868d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.013223140495868d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return value * 0.0082644628099174d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                // Example: 2 from rood gives 4, and 1 from square_kilometer gives 1976.84.
                return ((double) 2) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                return 1976.84d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                // Example: 1000 from square_meter gives about 1.9768, and 1 from square_mile gives
                // 5120.
                return 0.0019768430517373d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 5120) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 0.0016528925619835d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 0.00018365472910927d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                // Example: 1000000 from square_inch gives about 1.2754.
                return 1.2753800632589E-6d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.acre))) {
            // Acre target: marla and kanal divide by whole numbers. Example: 320 from marla gives
            // 2, and 16 from kanal gives 2.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return value / ((double) 160);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return value / ((double) 8);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 10 from hectare gives 24.71.
                return value * 2.471d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                // Example: 40 from guntha gives 0.99999911595656, just under 1.
                return 0.024999977898914d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 0.055096370025155d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 0.016528911007547d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.0016528911007547d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.0010330569379717d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 0.24999977898914d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 2 from square_kilometer gives 494, and 4046.86 from square_meter gives
                // 1.
                return ((double) 247) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return value / 4046.86d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                // Example: 1 from square_mile gives 640, 9680 from square_yard gives 2, and 43560
                // from square_feet gives 1.
                return ((double) 640) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return value / ((double) 4840);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return value / ((double) 43560);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                // Example: 10000000 from square_inch gives about 1.594.
                return 1.594223669709E-7d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.hectare))) {
            // Hectare target: marla, kanal and acre divide by decimal literals. Example: 395.37
            // from marla gives 1, and 19.768 from kanal gives 1.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return value / 395.37d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return value / 19.768d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return value / 2.471d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                // Example: 100 from guntha gives 1.0117141056.
                return 0.010117141056d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 0.0222967296d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 0.00668901888d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 6.68901888E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 4.1806368E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 0.10117141056d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 2 from square_kilometer gives 200, and 10000 from square_meter gives 1.
                return ((double) 100) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 1.0E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                // Example: 1 from square_mile gives 259.
                return ((double) 259) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 8.3612736E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 1000000 from square_feet gives 9.290304, and 1000000 from square_inch
                // gives 0.064516.
                return 9.290304E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 6.4516E-8d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.guntha))) {
            // Guntha target. Example: 8 from marla gives 8 × 0.25 = 2, and 3 from kanal gives 15.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 0.25d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return ((double) 5) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return ((double) 40) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 1 from hectare gives 98.84, and 5 from grounds gives 11.
                return 98.84d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return value * 2.2d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 0.66115702479339d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return value * 0.066115702479339d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.041322314049587d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                // Example: 3 from rood gives 30, and 1 from square_kilometer gives 9884.22.
                return ((double) 10) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                return 9884.22d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.0098842152586866d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                // Example: 1 from square_mile gives 25600, and 121 from square_yard gives 1 to the
                // precision of the literal.
                return ((double) 25600) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return value * 0.0082644628099174d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 0.00091827364554637d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 6.3769003162943E-6d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.grounds))) {
            // Grounds target. Example: 10 from marla gives 1.134375, and 4 from kanal gives 9.075.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 0.1134375d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 2.26875d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 18.15d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 44.849625d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 0.45375d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                // Example: 10 from katha gives 3, 10 from aanakadam gives 0.3, and 16 from chataks
                // gives 0.3.
                return 0.3d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.03d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.01875d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 4.5375d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 4484.304933, and 1 from square_mile gives
                // 11614.36139.
                return 4484.304933d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.0044849625d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return 11614.36139d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 0.00375d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Square_feet divides by the whole number 2400, while the other lines in this
                // branch multiply. Example: 4800 from square_feet gives 2.
                return value / ((double) 2400);
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 2.893099957E-6d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.katha))) {
            // Katha target. Example: 8 from marla gives 3.025, and 2 from kanal gives 15.12.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 0.378125d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 7.56d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 60.5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 149.5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 1.51d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 3 from grounds gives 9.99, and 16 from chataks gives 1.
                return value * 3.33d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.1d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.0625d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return value * 15.13d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 14949.88, and 1 from square_mile gives
                // 38720.
                return 14949.88d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.014949875578764d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 38720) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 0.0125d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 720 from square_feet gives about 1, and 80 from square_yard gives 1.
                return 0.0013888888888889d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 9.6450617283951E-6d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.aanakadam))) {
            // Aanakadam target. Example: 10 from marla gives 37.8, and 2 from acre gives 1210.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 3.78d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 75.63d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 605.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 1494.99d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return value * 15.13d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return value * 33.33d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                // Example: 3 from katha gives 30, and 8 from chataks gives 5.
                return ((double) 10) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.625d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 151.25d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 149498.76, and 1 from square_mile gives
                // 387200.
                return 149498.76d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.14949875578764d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 387200) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                // Example: 8 from square_yard gives 1, and 72 from square_feet gives about 1.
                return 0.125d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 0.013888888888889d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 9.6450617283951E-5d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.chataks))) {
            // Chataks target. Example: 2 from marla gives 12.1, and 1 from kanal gives 121.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 6.05d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 121.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 968.0d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 2391.98d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return value * 24.2d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 3 from grounds gives 159.99, 2 from katha gives 32, and 5 from
                // aanakadam gives 8.
                return 53.33d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return ((double) 16) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 1.6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return ((double) 242) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 239198.01, and 1 from square_mile gives
                // 619520.
                return 239198.01d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.23919800926022d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 619520) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                // Example: 5 from square_yard gives 1, and 45 from square_feet gives about 1.
                return 0.2d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 0.022222222222222d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 1.5432098765432E-4d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.rood))) {
            // Rood target. Example: 40 from marla gives 1, and 3 from acre gives 12.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 0.025d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 0.5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return ((double) 4) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 9.88d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 0.1d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 100 from grounds gives 22.038567493113.
                return 0.22038567493113d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return value * 0.066115702479339d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 0.0066115702479339d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 0.0041322314049587d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 988.42, and 1 from square_mile gives
                // 2560.
                return 988.42d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 0.00098842152586866d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 2560) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 0.00082644628099174d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 9.1827364554637E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                // Example: 1000000 from square_inch gives 0.638.
                return 6.38E-7d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_kilometer))) {
            // Square kilometer target: every source line multiplies by a literal. Example: 100000
            // from marla gives 2.529285264.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 2.529285264E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 5.058570528E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 0.00404686d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 50 from hectare gives 0.5, and 1000000 from square_meter gives 1.
                return value * 0.01d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 1.0117141056E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 2.22967296E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 6.68901888E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 6.68901888E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 4.1806368E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 0.0010117141056d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 1.0E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                // Example: 2 from square_mile gives 5.18.
                return value * 2.59d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return value * 8.3612736E-7d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return 9.290304E-8d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                // Example: 10000000000 from square_inch gives 6.4516.
                return value * 6.4516E-10d;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_meter))) {
            // Square meter target. Example: 4 from marla gives 101.16, and 2 from kanal gives
            // 1011.72.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 25.29d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 505.86d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 4046.86d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 1.5 from hectare gives 15000.
                return ((double) 10000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 101.17d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 222.97d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return value * 66.89d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                // Example: 10 from aanakadam gives 66.9, and 10 from chataks gives 41.8.
                return value * 6.69d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return value * 4.18d;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 1011.71d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 0.5 from square_kilometer gives 500000, and 1 from square_mile gives
                // 2589988.11.
                return ((double) 1000000) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return 2589988.11d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 0.83612736d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 100 from square_feet gives 9.290304, and 10000 from square_inch gives
                // 6.4516.
                return 0.09290304d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 6.4516E-4d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_mile))) {
            // Square mile target: every source line multiplies by a small literal. Example: 102400
            // from marla gives 1, and 640 from acre gives just over 1.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 9.765625E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return 1.953125E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 0.0015625013813191d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 0.0038610215854245d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return 3.90625E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 8.6088154269972E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return 2.5826446280992E-5d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return 2.5826446280992E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return 1.614152892562E-6d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return 3.90625E-4d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 2.59 from square_kilometer gives about 1.0000046.
                return 0.38610215854245d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return 3.8610215854245E-7d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return 3.228305785124E-7d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 27878400 from square_feet gives about 1.
                return 3.5870064279155E-8d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 2.4909766860524E-10d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_yard))) {
            // Square yard target. Example: 2 from marla gives 60.5, and 1 from acre gives 4840.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 30.25d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return ((double) 605) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return ((double) 4840) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 1 from hectare gives 11959.9, and 3 from grounds gives 800.01.
                return 11959.9d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return ((double) 121) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return 266.67d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return ((double) 80) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return ((double) 8) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return ((double) 5) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return ((double) 1210) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                return 1195990.05d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                // Example: 10 from square_meter gives 12, and 1 from square_mile gives 3097600.
                return 1.2d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 3097600) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 9 from square_feet gives about 1, and 1296 from square_inch gives about
                // 1.
                return 0.11111111111111d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 7.716049382716E-4d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_feet))) {
            // Square feet target. Example: 4 from marla gives 1089, the same figure the guntha
            // line below gives for 1.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return 272.25d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return ((double) 5445) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 43560.04d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                return 107639.1d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return ((double) 1089) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                // Example: 2 from grounds gives 4800, and 3 from katha gives 2160.
                return ((double) 2400) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return ((double) 720) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return ((double) 72) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return ((double) 45) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return ((double) 10890) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // The literal 1.076391042E7 is 10763910.42 in exponent form. Example: 2 from
                // square_kilometer gives 21527820.84.
                return 1.076391042E7d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                // Example: 100 from square_meter gives 1076, and 1 from square_yard gives 9.
                return 10.76d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                return ((double) 27878400) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return ((double) 9) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                return value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return 0.0069444444444444d * value;
            }
        } else if (Intrinsics.areEqual(toUnit, resources.getString(R.string.square_inch))) {
            // Square inch target: 1 from marla gives 39204. The marla-target branch divides
            // square_inch by the same literal, so these two lines undo each other.
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.marla))) {
                return ((double) 39204) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.kanal))) {
                return ((double) 784080) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.acre))) {
                return 6272645.55d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.hectare))) {
                // Example: 2 from hectare gives 31000062.
                return ((double) 15500031) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.guntha))) {
                return ((double) 156816) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.grounds))) {
                return ((double) 345600) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.katha))) {
                return ((double) 103680) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.aanakadam))) {
                return ((double) 10368) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.chataks))) {
                return ((double) 6480) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.rood))) {
                return ((double) 1568160) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_kilometer))) {
                // Example: 1 from square_kilometer gives 1550003100.01. Even this branch's largest
                // results stay far below the range of a double.
                return 1550003100.01d * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_meter))) {
                return ((double) 1550) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_mile))) {
                // 4014489600 is larger than the int maximum of 2147483647, so Java only accepts it
                // with the L suffix. The cast then turns the long into a double. Example: 1 from
                // square_mile gives 4014489600.
                return ((double) 4014489600L) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_yard))) {
                return ((double) 1296) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_feet))) {
                // Example: 3 from square_feet gives 432, and 2 from square_yard gives 2592.
                return ((double) 144) * value;
            }
            if (Intrinsics.areEqual(fromUnit, resources.getString(R.string.square_inch))) {
                return value;
            }
        }
        // Reached when toUnit matches none of the sixteen strings, or when fromUnit matches none
        // in the chosen branch. As in convertLength, the 0.0 looks the same as converting a value
        // of 0.
        return 0.0;
    }
}
