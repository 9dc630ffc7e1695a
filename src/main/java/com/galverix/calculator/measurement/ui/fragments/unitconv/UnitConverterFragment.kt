/*
 * Converts a number typed by the user between two units chosen from a string-array resource. Each
 * chosen unit is stored as an index in shared preferences and shown as a button label. The
 * calculate button and the initial setup parse the input field as a double and pass it to
 * convertUnits with the two button labels. The result goes to a text view that the copy and share
 * buttons read. The unit array must be loaded before any label refresh or dialog reads it.
 */
package com.galverix.calculator.measurement.ui.fragments.unitconv

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import extensions.convertUnits
import extensions.onClick
import databinding.FragmentUnitConverterBinding
import analytics.logEvent
import analytics.logException

class UnitConverterFragment :
    BaseFragment<FragmentUnitConverterBinding>(R.layout.fragment_unit_converter) {

    /**
     * Indexed by the stored from and to positions, so each stored position must be below the array
     * size or updateUnitLabels throws.
     */
    private lateinit var mListUnitType: Array<String>

    /**
     * Back and home both pop the back stack to this fragment's own destination.
     */
    override fun onBackPressedHandled() {
        popBackStackTo(R.id.unitConverterFragment)
    }

    override fun onHomePressed() {
        onBackPressedHandled()
    }

    /**
     * Nothing is observed; state comes only from shared preferences and the views.
     */
    override fun setupObservers() {
    }

    override fun initOnce() {

        // Must run before updateUnitLabels, since reading an unassigned lateinit property throws.
        mListUnitType = globalContext.resources.getStringArray(R.array.unit_items)
        updateUnitLabels()
        binding.btnCopy.onClick {
            val currentActivity = activity
            val text = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    val clipboard =
                        currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("simple text", text)
                    clipboard.setPrimaryClip(clip)
                } catch (e: Exception) {
                    logException("copyClipboardData", e)
                    // Returning here skips the copied message when the clipboard call fails.
                    return@onClick
                }
            }
            showMessage(globalContext.getString(R.string.data_copied))

        }

        binding.btnShare.onClick {
            val currentActivity = activity
            val text = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    currentActivity.startActivity(Intent.createChooser(intent, "Choose to share"))
                } catch (e: Exception) {
                    logException("shareTextData", e)
                }
            }
        }

        binding.btnFromUnitUnitType.onClick {
            val fromUnitPosition =
                diComponent.preferencesProvider().sharedPreferences.getInt("fromUnitPosition", 1)
            // Holds the radio choice only until OK; Cancel leaves the stored position unchanged.
            var selectedPosition = fromUnitPosition

            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))

            alertDialog.setSingleChoiceItems(
                mListUnitType,
                selectedPosition
            ) { dialog, position ->
                selectedPosition = position
            }
            // updateUnitLabels re-reads both stored positions to refresh the two buttons and the
            // input hint.
            alertDialog.setPositiveButton(globalContext.getString(R.string.ok)) { _, _ ->
                diComponent.preferencesProvider().setFromUnitPosition(selectedPosition)
                updateUnitLabels()

            }
            alertDialog.setNegativeButton(globalContext.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = alertDialog.create()
            // Back presses and outside taps cannot close the dialog, so only OK or Cancel ends it.
            dialog.setCancelable(false)
            dialog.show()

        }
        binding.btnToUnitUnitType.onClick {
            val toUnitPosition =
                diComponent.preferencesProvider().sharedPreferences.getInt("toUnitPosition", 1)
            var selectedPosition = toUnitPosition

            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))

            alertDialog.setSingleChoiceItems(
                mListUnitType,
                selectedPosition
            ) { dialog, position ->
                selectedPosition = position
            }
            alertDialog.setPositiveButton(globalContext.getString(R.string.ok)) { _, _ ->
                diComponent.preferencesProvider().setToUnitPosition(selectedPosition)
                updateUnitLabels()
            }
            alertDialog.setNegativeButton(globalContext.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }

            val dialog = alertDialog.create()
            dialog.setCancelable(false)
            dialog.show()

        }

        binding.btnCalculate.setText(globalContext.getString(R.string.calculate))
        binding.btnCalculate.onClick {
            try {
                if (isInputValid()) {
                    showResult(binding.etInput.text.toString().toDouble())
                }
            } catch (e: Exception) {
                showMessage(globalContext.getString(R.string.wrong_information))
            }
        }

        // Convert whatever value is already in the input field
        try {
            // An empty field is skipped here without the empty-field message the calculate button
            // shows.
            if (binding.etInput.text.toString().isNotEmpty()) {
                showResult(binding.etInput.text.toString().toDouble())
            }
        } catch (e: Exception) {
            showMessage(resources.getString(R.string.wrong_information))
        }

        logEvent("UNIT_CONVERTER_SCREEN")
    }


    /**
     * The button texts set here are the unit names that showResult later passes to convertUnits.
     * The hint reads as the enter-unit-in string, a space, then the from label.
     */
    @SuppressLint("SetTextI18n")
    private fun updateUnitLabels() {
        binding.btnToUnitUnitType.text =
            mListUnitType[diComponent.preferencesProvider().sharedPreferences.getInt("toUnitPosition", 1)]
        binding.btnFromUnitUnitType.text =
            mListUnitType[diComponent.preferencesProvider().sharedPreferences.getInt("fromUnitPosition", 1)]
        binding.etInput.hint =
            resources.getString(R.string.enter_unit_in) + " " + binding.btnFromUnitUnitType.text
    }

    /**
     * Example: with the to label "Meter (m)", substringAfter("(") gives "m)" and
     * substringBefore(")") gives "m", so the text ends with the converted value followed by " m".
     * With no parenthesis in the label, the whole label is appended.
     */
    @SuppressLint("SetTextI18n")
    private fun showResult(inputValue: Double) {
        val result = globalContext.getString(R.string.result) +
                " " + convertUnits(
            inputValue,
            binding.btnFromUnitUnitType.text.toString(),
            binding.btnToUnitUnitType.text.toString(), globalContext
        )

        binding.tvResult.text =
            result + " " + binding.btnToUnitUnitType.text.toString().substringAfter("(")
                .substringBefore(")")
    }


    /**
     * Any non-empty text, even only spaces, counts as valid; parsing is left to the caller's
     * catch.
     */
    private fun isInputValid(): Boolean {
        if (binding.etInput.text.toString().isEmpty()) {
            showMessage(resources.getString(R.string.field_can_t_be_empty))
        }
        return binding.etInput.text.toString().length > 0
    }

    companion object{
        const val DEFAULT_POSITION = 0
    }
}
