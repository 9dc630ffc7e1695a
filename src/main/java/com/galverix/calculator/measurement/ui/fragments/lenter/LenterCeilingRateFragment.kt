/*
 * Computes a ceiling cost from a length, a width and a rate entered in a user-chosen unit, and
 * shows it as a formatted result that can be copied or shared. The chosen unit is an index into
 * the unit_type_items array, stored under the preference key lenterUnitPosition. updateLabels
 * reads that index to fill the unit label, hints and helper texts, and shows the extra inch fields
 * only for foot. On Calculate, validateInputs flags empty fields, readInputs gathers each
 * dimension as inches, and the click handler converts both back to the selected unit before
 * multiplying by the rate.
 */
package com.galverix.calculator.measurement.ui.fragments.lenter

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.FragmentLenterCeilingRateBinding
import extensions.convertUnits
import extensions.setClickListener
import logging.AppLogger

class LenterCeilingRateFragment :
    BaseFragment<FragmentLenterCeilingRateBinding>(R.layout.fragment_lenter_ceiling_rate) {

    /**
     * Display names of the selectable units; the stored preference is an index into this array, so
     * it must stay within its bounds.
     */
    private lateinit var mListUnitType: Array<String>

    /**
     * After readInputs these hold the total dimension in inches: the optional inch field plus the
     * main field converted from the selected unit.
     */
    private var lengthValue: Double = 0.0
    private var widthValue: Double = 0.0
    /**
     * Used as typed, with no unit conversion.
     */
    private var rateValue: Double = 0.0
    private var totalCost: Double = 0.0

    override fun initOnce() {
        // Loaded before updateLabels below, which indexes this array.
        mListUnitType = globalContext.resources.getStringArray(R.array.unit_type_items)
        binding.resultText.setText(globalContext.getString(R.string.rate_0_00))

        updateLabels()
        // Copies the current result text, including the rate label prefix, to the clipboard; a
        // failure is only logged.
        setClickListener(binding.btnCopy) {
            val hostActivity = activity
            val text = binding.resultText.text.toString()
            if (hostActivity != null) {
                try {
                    val clipboardManager =
                        hostActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("simple text", text)
                    clipboardManager.setPrimaryClip(clipData)
                } catch (e: Exception) {
                    AppLogger.error("copyClipboardData", e)
                }
            }
            showToast(globalContext.getString(R.string.data_copied))
        }

        // Sends the result text as plain text through a system chooser; a failure is only logged.
        setClickListener(binding.btnShare) {
            val hostActivity = activity
            val text = binding.resultText.text.toString()
            if (hostActivity != null) {
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    hostActivity.startActivity(Intent.createChooser(shareIntent, "Choose to share"))
                } catch (e: Exception) {
                    AppLogger.error("shareTextData", e)
                }
            }
        }

        setClickListener(binding.tvLenterUnitType) {
            // Starts from the saved index (1 when none is saved); ticking an item changes only
            // this local copy, so Cancel leaves the preference untouched.
            var currentPosition =
                diComponent.getSettingsPreferences().preferences.getInt("lenterUnitPosition", 1)
            val unitAlertBuilder = AlertDialog.Builder(requireActivity())
            unitAlertBuilder.setTitle(globalContext.getString(R.string.select_unit_type))
            unitAlertBuilder.setSingleChoiceItems(mListUnitType, currentPosition) { _, which: Int ->
                currentPosition = which
            }
            // OK persists the choice and refreshes labels and inch-field visibility, so the next
            // calculation uses the new unit.
            unitAlertBuilder.setPositiveButton(globalContext.getString(R.string.ok)) { _, _ ->
                diComponent.getSettingsPreferences().preferences.edit()
                    .putInt("lenterUnitPosition", currentPosition).apply()
                updateLabels()
            }
            unitAlertBuilder.setNegativeButton(
                globalContext.getString(R.string.cancel)
            ) { dialog, _ ->
                dialog.dismiss()
            }
            val unitTypeDialog = unitAlertBuilder.create()
            // Not cancelable, so the dialog closes only through OK or Cancel.
            unitTypeDialog.setCancelable(false)
            unitTypeDialog.show()
        }

        binding.btnCalculate.setText(globalContext.getString(R.string.calculate))
        setClickListener(binding.btnCalculate) {
            try {
                if (validateInputs()) {
                    readInputs()

                    // Both dimensions are converted from inches back to the unit named by the
                    // label text. For foot with 2 ft 6 in, readInputs yields 6 plus 2 converted to
                    // inches, and this step turns that sum back into feet before it meets the
                    // rate.
                    totalCost = convertUnits(
                        lengthValue,
                        globalContext.getString(R.string.inch),
                        binding.tvLenterUnitType.text.toString(),
                        globalContext
                    ) * convertUnits(
                        widthValue,
                        globalContext.getString(R.string.inch),
                        binding.tvLenterUnitType.text.toString(),
                        globalContext
                    ) * rateValue

                    String.format("%.2f", totalCost)
                    // Shows two decimals after the rate label, so a total of 12.346 appears as the
                    // label followed by : 12.35; String.format here uses the default locale.
                    binding.resultText.setText(
                        globalContext.getString(R.string.rate) + String.format(
                            ": %.2f",
                            totalCost
                        )
                    )
                }
            } catch (e: Exception) {
                showToast(globalContext.getString(R.string.wrong_information))
            }
        }

        AppLogger.info("LENTER_CEILING_SCREEN")
    }

    @SuppressLint("SetTextI18n")
    private fun updateLabels() {
        // Reads the same key and default as the unit dialog, so the label and the dialog agree on
        // the current unit.
        val currentPosition =
            diComponent.getSettingsPreferences().preferences.getInt("lenterUnitPosition", 1)
        val selectedItem = mListUnitType[currentPosition]
        binding.tvLenterUnitType.setText(selectedItem)

        // Helper texts end with the unit label just set, so they follow every unit change.
        binding.lengthInput.helperText =
            globalContext.getString(R.string.enter_length_in) + " " + binding.tvLenterUnitType.text
        binding.widthInput.helperText =
            globalContext.getString(R.string.enter_width_in) + " " + binding.tvLenterUnitType.text
        binding.rateInput.helperText =
            globalContext.getString(R.string.enter_rate) + " " + binding.tvLenterUnitType.text
        binding.rateInput.hint = globalContext.getString(R.string.rate_square)

        // Plain hints are reset on every call, so leaving foot drops the ft' suffix that the foot
        // branch adds.
        binding.lengthInput.hint = globalContext.getString(R.string.lenter_ceiling_length)
        binding.widthInput.hint = globalContext.getString(R.string.lenter_ceiling_width)

        val unitType = mListUnitType[
            diComponent.getSettingsPreferences().preferences.getInt("lenterUnitPosition", 1)
        ]

        // Units are matched by comparing the array item with the localized unit strings. Only foot
        // shows the inch fields, and an item matching none of the four leaves visibility as it
        // was.
        if (unitType == globalContext.getString(R.string.meter)) {
            binding.lengthInchInput.visibility = View.GONE
            binding.widthInchInput.visibility = View.GONE
        } else if (unitType == globalContext.getString(R.string.foot)) {
            binding.lengthInchInput.visibility = View.VISIBLE
            binding.widthInchInput.visibility = View.VISIBLE

            binding.lengthInchInput.hint =
                "${globalContext.getString(R.string.lenter_ceiling_length)} in\""
            binding.widthInchInput.hint =
                "${globalContext.getString(R.string.lenter_ceiling_width)} in\""

            binding.lengthInchInput.helperText =
                globalContext.getString(R.string.enter_length_in_inch) + " (in)"
            binding.widthInchInput.helperText =
                globalContext.getString(R.string.enter_width_in_inch) + " (in)"

            binding.lengthInput.hint =
                globalContext.getString(R.string.lenter_ceiling_length) + " ft'"
            binding.widthInput.hint =
                globalContext.getString(R.string.lenter_ceiling_width) + " ft'"
        } else if (unitType == globalContext.getString(R.string.inch)) {
            binding.lengthInchInput.visibility = View.GONE
            binding.widthInchInput.visibility = View.GONE
        } else if (unitType == globalContext.getString(R.string.centimeter)) {
            binding.lengthInchInput.visibility = View.GONE
            binding.widthInchInput.visibility = View.GONE
        }
    }

    /**
     * Back goes to the lenter tab rather than popping this screen; Home does the same.
     */
    override fun onBackPressedHandled() {
        navigateToTab(R.id.lenterFragment)
    }

    override fun onHomePressed() {
        onBackPressedHandled()
    }

    override fun updateLayout() {
    }

    /**
     * Converts this value from the named unit to inches with the shared convertUnits helper;
     * readInputs applies it to each main field.
     */
    private fun Double.convertToInches(unitType: String): Double =
        convertUnits(
            this,
            unitType,
            globalContext.getString(R.string.inch),
            globalContext
        )

    /**
     * Runs only after validateInputs has confirmed the three main fields are non-empty; the inch
     * fields may be empty and then count as 0.
     */
    private fun readInputs() {
        lengthValue = if (binding.lengthInchInput.editText?.text.toString().isNotEmpty())
            binding.lengthInchInput.editText?.text.toString()
                .toDouble()
        else 0.0
        // A hidden inch field (any unit but foot) counts as 0, whatever text it still holds.
        if (binding.lengthInchInput.visibility != View.VISIBLE) lengthValue = 0.0

        widthValue = if (binding.widthInchInput.editText?.text.toString().isNotEmpty())
            binding.widthInchInput.editText?.text.toString()
                .toDouble()
        else 0.0
        if (binding.widthInchInput.visibility != View.VISIBLE) widthValue = 0.0

        // A non-numeric rate throws here and is caught by the Calculate handler.
        rateValue = binding.rateInput.editText?.text.toString().toDouble()

        // The main field is converted to inches and added to the inch part, so feet and inches
        // combine in one unit.
        lengthValue += binding.lengthInput.editText?.text.toString().toDouble()
            .convertToInches(binding.tvLenterUnitType.text.toString())

        widthValue += binding.widthInput.editText?.text.toString().toDouble()
            .convertToInches(binding.tvLenterUnitType.text.toString())
    }

    /**
     * Checks only that the three main fields are non-empty, not that they hold numbers; the inch
     * fields are not checked at all.
     */
    private fun validateInputs(): Boolean {
        val lengthText = binding.lengthInput.editText?.text.toString()
        val widthText = binding.widthInput.editText?.text.toString()
        val costText = binding.rateInput.editText?.text.toString()

        // Each field sets or clears its own error before the combined result, so all empty fields
        // are flagged in one pass and earlier errors disappear once filled.
        if (lengthText.isEmpty())
            binding.lengthInput.error = globalContext.getString(R.string.field_can_t_be_empty)
        else binding.lengthInput.error = null

        if (widthText.isEmpty())
            binding.widthInput.error = globalContext.getString(R.string.field_can_t_be_empty)
        else binding.widthInput.error = null

        if (costText.isEmpty())
            binding.rateInput.error = globalContext.getString(R.string.field_can_t_be_empty)
        else binding.rateInput.error = null

        return !(lengthText.isEmpty() ||
                widthText.isEmpty() ||
                costText.isEmpty())
    }
}
