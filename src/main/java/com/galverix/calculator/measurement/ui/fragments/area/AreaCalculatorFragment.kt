/*
 * Converts an area typed by the user from one unit to another and shows, copies or shares the
 * result. The chosen source and target units live in preferences as indexes into the unit-name
 * string array. initOnce loads that array, labels both unit fields from the stored indexes and
 * wires the buttons, and it must run before any method that reads mListType. showResult does not
 * use the indexes; it matches the label text shown on screen against fixed English unit names, so
 * those labels are what pick the conversion factor.
 */
package com.galverix.calculator.measurement.ui.fragments.area

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.FragmentAreaCalculatorBinding
import extensions.setOnClick
import kotlin.jvm.internal.Ref
import listeners.DialogCancelListener
import listeners.UnitConfirmListener
import listeners.UnitSelectListener
import logging.AppLogger

/**
 * The layout id passed to BaseFragment is the one whose generated binding class is used as the
 * type argument.
 */
class AreaCalculatorFragment :
    BaseFragment<FragmentAreaCalculatorBinding>(R.layout.fragment_area_calculator) {

    /**
     * Holds the unit names from R.array.unit_area_items, in the order the stored preference
     * indexes refer to, and is assigned only in initOnce.
     */
    private lateinit var mListType: Array<String>

    override fun onBackClicked() {
        // Back clicks go through the same path as the handled back press, so both end up at the
        // same back-stack target.
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        // Pops the back stack to this fragment's own destination id.
        popBackStackTo(R.id.areaCalculatorFragment)
    }

    override fun updateLayout() {
    }

    override fun initOnce() {
        // Must be loaded before updateUnitLabels and the dialogs below, because they index into
        // this array.
        mListType = resources.getStringArray(R.array.unit_area_items)

        // Sets the two unit labels from preferences; showResult later reads these labels to choose
        // the conversion.
        updateUnitLabels()

        binding.btnCopy.setOnClick {
            val hostActivity = activity
            // Copies whatever the result view shows, including its "Result: " prefix and the unit
            // symbol.
            val text = binding.tvResult.text.toString()
            if (hostActivity != null) {
                try {
                    val clipboard =
                        hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("simple text", text)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    AppLogger.logException("copyClipboardData", e)
                }
            }
            // The toast is shown outside the null check and the try, so it appears whichever way
            // the copy went.
            showToast(resources.getString(R.string.data_copied))
        }

        binding.btnShare.setOnClick {
            val hostActivity = activity
            val text = binding.tvResult.text.toString()
            if (hostActivity != null) {
                try {
                    // Sends the result as plain text through the system share chooser, and any
                    // failure to start it is logged instead of thrown.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    hostActivity.startActivity(Intent.createChooser(intent, "Choose to share"))
                } catch (e: Exception) {
                    AppLogger.logException("shareTextData", e)
                }
            }
        }

        binding.tvFromUnitType.setOnClick {
            // A Kotlin IntRef acts as a mutable box, so the one index object can be handed to the
            // selection listener and the confirm listener together. It is seeded with the stored
            // from-unit index, or 1 when none is stored.
            val selectedIndex = Ref.IntRef().also {
                it.element = diComponent.preferencesProvider.preferences.getInt("fromAreaPosition", 1)
            }
            AlertDialog.Builder(requireContext()).apply {
                setTitle(resources.getString(R.string.select_unit_type))
                // The seeded index must lie within mListType; it marks which radio item starts
                // checked. The String array is cast to the CharSequence array type that the
                // builder accepts.
                setSingleChoiceItems(
                    mListType as Array<out CharSequence?>?, selectedIndex.element,
                    UnitSelectListener(selectedIndex, 0)
                )
                // Gets the fragment and the same IntRef. The number 0 here, passed to all three
                // listeners, is 1 in the to-unit dialog.
                setPositiveButton(
                    resources.getString(R.string.ok),
                    UnitConfirmListener(this@AreaCalculatorFragment, selectedIndex, 0)
                )
                setNegativeButton(
                    resources.getString(R.string.cancel),
                    DialogCancelListener(0)
                )
                create().apply {
                    // With cancelable false, back presses and taps outside don't close the dialog,
                    // so only OK or Cancel can.
                    setCancelable(false)
                    show()
                }
            }
        }

        binding.tvToUnitType.setOnClick {
            val selectedIndex = Ref.IntRef().also {
                // Uses the "toAreaPosition" preference with the same default of 1; the rest of
                // this dialog mirrors the from-unit one.
                it.element = diComponent.preferencesProvider.preferences.getInt("toAreaPosition", 1)
            }
            AlertDialog.Builder(requireContext()).apply {
                setTitle(resources.getString(R.string.select_unit_type))
                setSingleChoiceItems(mListType as Array<out CharSequence?>?,
                    selectedIndex.element,
                    UnitSelectListener(
                        selectedIndex, 1
                    )
                )
                setPositiveButton(
                    resources.getString(R.string.ok),
                    UnitConfirmListener(this@AreaCalculatorFragment, selectedIndex, 1)
                )
                setNegativeButton(
                    resources.getString(R.string.cancel),
                    DialogCancelListener(1)
                )
                create().apply {
                    setCancelable(false)
                    show()
                }
            }
        }

        binding.btnCalculate.setOnClick {
            try {
                if (isInputValid()) showResult(binding.etInput.text.toString().toDouble())
            } catch (e: Exception) {
                showToast(resources.getString(R.string.wrong_information))
            }
        }

        try {
            // Runs the same check once at setup, so text already in the input gets a result
            // straight away. An empty field on first show raises the empty-field toast.
            if (isInputValid()) showResult(binding.etInput.text.toString().toDouble())
        } catch (e: Exception) {
            showToast(resources.getString(R.string.wrong_information))
        }

        // Logged once per initOnce call, after all listeners are wired.
        AppLogger.logEvent("AREA_CALCULATOR_SCREEN")
    }

    @SuppressLint("SetTextI18n")
    private fun updateUnitLabels() {
        // Both preference reads fall back to index 1. A stored value outside the array's bounds
        // would make the array access throw.
        val fromUnit = diComponent.preferencesProvider.preferences.getInt("fromAreaPosition", 1)
        binding.tvFromUnitType.text = mListType[fromUnit]

        val toUnit = diComponent.preferencesProvider.preferences.getInt("toAreaPosition", 1)
        binding.tvToUnitType.text = mListType[toUnit]

        // The hint is the localized prompt, a space and the current from-unit label, for example a
        // prompt followed by "Square meter (m²)".
        binding.etInput.hint =
            resources.getString(R.string.enter_area_in) + ' ' + binding.tvFromUnitType.text
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(x: Double) {
        // The input is converted in one step, multiplied or divided by the single factor for the
        // pair, so only from-to pairs listed in the table below are supported.
        var result = x
        // The "Result: " prefix is a literal rather than a resource, so it is not localized.
        val sb = StringBuilder("Result: ")
        // The units come from the visible labels, not from preferences, so the labels must match
        // the names in the table below exactly. For example, from "Hectare (ha)" to "Square meter
        // (m²)" with x = 2 gives 2 × 10000.0 = 20000.0.
        val fromUnit = binding.tvFromUnitType.text.toString()
        val toUnit = binding.tvToUnitType.text.toString()

        // Unknown unit names yield 0.0
        when (toUnit) {
            "Square meter (m²)" -> when (fromUnit) {
                "Square meter (m²)" -> {}
                "Square decimeter (dm²)" -> result /= 100.0
                "Square centimeter (cm²)" -> result /= 10000.0
                "Acre (ac)" -> result *= 4046.86
                "Square kilometer (km²)" -> result *= 1000000.0
                "Square inch (in²)" -> result /= 1550.0
                "Square mile (mi²)" -> result *= 2589988.110336
                "Are (a)" -> result *= 100.0
                "Square foot (ft²)" -> result /= 10.764
                "Square yard (yd²)" -> result /= 1.196
                "Hectare (ha)" -> result *= 10000.0
                else -> result = 0.0
            }

            "Square decimeter (dm²)" -> when (fromUnit) {
                "Square meter (m²)" -> result *= 100.0
                "Square decimeter (dm²)" -> {}
                "Square centimeter (cm²)" -> result /= 100.0
                "Acre (ac)" -> result *= 404686.0
                "Square kilometer (km²)" -> result *= 100000000.0
                "Square inch (in²)" -> result /= 15.5
                "Square mile (mi²)" -> result *= 258998811.0336
                "Are (a)" -> result *= 10000.0
                "Square foot (ft²)" -> result *= 9.2903
                "Square yard (yd²)" -> result *= 83.613
                "Hectare (ha)" -> result *= 1000000
                else -> result = 0.0
            }

            "Square centimeter (cm²)" -> when (fromUnit) {
                "Square meter (m²)" -> result *= 10000.0
                "Square decimeter (dm²)" -> result *= 100.0
                "Square centimeter (cm²)" -> {}
                "Acre (ac)" -> result *= 40468564.224
                "Square kilometer (km²)" -> result *= 10000000000.0
                "Square inch (in²)" -> result *= 6.4516
                "Square mile (mi²)" -> result *= 25899881103.36
                "Are (a)" -> result *= 1000000.0
                "Square foot (ft²)" -> result *= 929.0304
                "Square yard (yd²)" -> result *= 8361.27
                "Hectare (ha)" -> result *= 100000000.0
                else -> result = 0.0
            }

            "Acre (ac)" -> when (fromUnit) {
                "Square meter (m²)" -> result /= 4047
                "Square decimeter (dm²)" -> result /= 404686
                "Square centimeter (cm²)" -> result /= 40470000.0
                "Acre (ac)" -> {}
                "Square kilometer (km²)" -> result *= 247
                "Square inch (in²)" -> result /= 6273000.0
                "Square mile (mi²)" -> result *= 640
                "Are (a)" -> result /= 40.469
                "Square foot (ft²)" -> result /= 43560
                "Square yard (yd²)" -> result /= 4840
                "Hectare (ha)" -> result *= 2.471
                else -> result = 0.0
            }

            "Square kilometer (km²)" -> when (fromUnit) {
                "Square meter (m²)" -> result /= 1000000.0
                "Square decimeter (dm²)" -> result /= 100000000.0
                "Square centimeter (cm²)" -> result /= 10000.0 * 1000000.0
                "Acre (ac)" -> result /= 247
                "Square kilometer (km²)" -> {}
                "Square inch (in²)" -> result /= 1550.0 * 1000000.0
                "Square mile (mi²)" -> result *= 2.59
                "Are (a)" -> result /= 10000.0
                "Square foot (ft²)" -> result /= 10760000.0
                "Square yard (yd²)" -> result /= 1196000.0
                "Hectare (ha)" -> result /= 100.0
                else -> result = 0.0
            }

            "Square inch (in²)" -> when (fromUnit) {
                "Square meter (m²)" -> result *= 1550.0
                "Square decimeter (dm²)" -> result *= 15.5
                "Square centimeter (cm²)" -> result /= 6.452
                "Acre (ac)" -> result *= 6273000.0
                "Square kilometer (km²)" -> result *= 1550000000.0
                "Square inch (in²)" -> {}
                "Square mile (mi²)" -> result *= 4.014e+9
                "Are (a)" -> result *= 155000.0
                "Square foot (ft²)" -> result *= 144.0
                "Square yard (yd²)" -> result *= 1296.0
                "Hectare (ha)" -> result *= 15500000.0
                else -> result = 0.0
            }

            "Square mile (mi²)" -> when (fromUnit) {
                "Square meter (m²)" -> result /= 2.59e+6
                "Square decimeter (dm²)" -> result /= 259.0 * 1000000.0
                "Square centimeter (cm²)" -> result /= 2.59e+10
                "Acre (ac)" -> result /= 640
                "Square kilometer (km²)" -> result /= 2.59
                "Square inch (in²)" -> result /= 4.014e+9
                "Square mile (mi²)" -> {}
                "Are (a)" -> result /= 259.0 * 100.0
                "Square foot (ft²)" -> result /= 27880000.0
                "Square yard (yd²)" -> result /= 3098000.0
                "Hectare (ha)" -> result /= 259
                else -> result = 0.0
            }

            "Are (a)" -> when (fromUnit) {
                "Square meter (m²)" -> result /= 100.0
                "Square decimeter (dm²)" -> result /= 10000.0
                "Square centimeter (cm²)" -> result /= 10000.0 * 100
                "Acre (ac)" -> result *= 40.469
                "Square kilometer (km²)" -> result *= 10000
                "Square inch (in²)" -> result /= 155000.0
                "Square mile (mi²)" -> result *= 25900
                "Are (a)" -> {}
                "Square foot (ft²)" -> result /= 1076
                "Square yard (yd²)" -> result /= 120
                "Hectare (ha)" -> result *= 100
                else -> result = 0.0
            }

            "Square foot (ft²)" -> when (fromUnit) {
                "Square meter (m²)" -> result *= 10.764
                "Square decimeter (dm²)" -> result /= 9.29
                "Square centimeter (cm²)" -> result /= 929.0
                "Acre (ac)" -> result *= 43560
                "Square kilometer (km²)" -> result *= 10760000.0
                "Square inch (in²)" -> result /= 144.0
                "Square mile (mi²)" -> result *= 27880000.0
                "Are (a)" -> result *= 1076
                "Square foot (ft²)" -> {}
                "Square yard (yd²)" -> result *= 9
                "Hectare (ha)" -> result *= 107639
                else -> result = 0.0
            }

            "Square yard (yd²)" -> when (fromUnit) {
                "Square meter (m²)" -> result *= 1.196
                "Square decimeter (dm²)" -> result /= 83.613
                "Square centimeter (cm²)" -> result /= 8361.0
                "Acre (ac)" -> result *= 4840
                "Square kilometer (km²)" -> result *= 1196000.0
                "Square inch (in²)" -> result /= 1296.0
                "Square mile (mi²)" -> result *= 3098000.0
                "Are (a)" -> result *= 120
                "Square foot (ft²)" -> result /= 9
                "Square yard (yd²)" -> {}
                "Hectare (ha)" -> result *= 11960
                else -> result = 0.0
            }

            "Hectare (ha)" -> when (fromUnit) {
                "Square meter (m²)" -> result /= 1000.0 * 10.0
                "Square decimeter (dm²)" -> result /= 1000000.0
                "Square centimeter (cm²)" -> result /= 100000000.0
                "Acre (ac)" -> result /= 2.471
                "Square kilometer (km²)" -> result *= 100.0
                "Square inch (in²)" -> result /= 15500031.000062
                "Square mile (mi²)" -> result *= 259
                "Are (a)" -> result /= 100.0
                "Square foot (ft²)" -> result /= 107639.0
                "Square yard (yd²)" -> result /= 11960.0
                "Hectare (ha)" -> {}
                else -> result = 0.0
            }

            else -> result = 0.0
        }

        // StringBuilder.append(Double) writes Kotlin's default double text, so large or small
        // values can appear in exponent form, such as 1.0E-4. The symbol is the part between the
        // first "(" and the last ")", so "Square meter (m²)" gives "m²" and the output reads
        // "Result: 20000.0 m²".
        sb.append(result).append(" ").append(
            binding.tvToUnitType.text.toString().substringAfter("(").substringBeforeLast(")")
        )

        // The result view holds this full string, so copy and share pass on the prefix and the
        // unit symbol as well.
        binding.tvResult.text = sb.toString()
    }

    private fun isInputValid(): Boolean {
        val input = binding.etInput.text.toString()
        if (input.isEmpty()) {
            // Shows the toast as a side effect, so every caller that finds the field empty also
            // shows this message.
            showToast(
                resources.getString(R.string.field_can_t_be_empty)
            )
        }
        return input.isNotEmpty()
    }

}
