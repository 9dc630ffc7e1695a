/*
 * Converts an area value between two units chosen from the area_items string array, and shows the
 * result with copy and share actions. initOnce loads the unit labels, restores the from and to
 * labels into the two unit buttons from saved indices, wires the listeners and runs one conversion
 * for any existing input. Each unit button opens a single-choice dialog whose listeners share one
 * mutable index. Conversion reads the button labels, so those texts are what convertArea works
 * from.
 */
package com.galverix.calculator.measurement.ui.fragments.area

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.databinding.FragmentAreaConverterBinding
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import extensions.convertArea
import extensions.setSafeOnClickListener
import kotlin.jvm.internal.Ref
import listeners.UnitCancelListener
import listeners.UnitConfirmListener
import listeners.UnitSelectionListener
import logging.AppLogger

class AreaConverterFragment :
    BaseFragment<FragmentAreaConverterBinding>(R.layout.fragment_area_converter) {

    /** ✅ Types list */
    private lateinit var mListAreaType: Array<String>

    override fun initOnce() {
        // Must be loaded before setupUnitTypes, which indexes into this array.
        mListAreaType = globalContext.resources.getStringArray(R.array.area_items)
        setupUnitTypes()

        // ---------------- Button Listeners ----------------
        binding.btnCopy.setSafeOnClickListener {
            // Copies the whole result line, including the localized result prefix and the unit
            // suffix.
            copyClipboardData(activity = activity, text = binding.tvResult.text.toString())
            showMessage(globalContext.getString(R.string.data_copied))
        }

        binding.btnShare.setSafeOnClickListener {
            shareTextData(activity = activity, mData = binding.tvResult.text.toString())
        }

        binding.btnFromAreaUnitType.setSafeOnClickListener {
            // Show unit selection dialog
            val currentUnitIndex = diComponent.sharedPreferenceUtils.sharedPreferences.getInt(
                "fromAreaPosition",
                DEFAULT_INDEX + 1
            )
            // The same IntRef object goes to both the selection and confirm listeners, so they
            // share one mutable index seeded with the saved position.
            val selectedIndex = Ref.IntRef()
            selectedIndex.element = currentUnitIndex

            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(globalContext.getString(R.string.select_unit_type))
            builder.setSingleChoiceItems(
                mListAreaType,
                selectedIndex.element,
                UnitSelectionListener(selectedIndex, 3)
            )
            builder.setPositiveButton(
                globalContext.getString(R.string.ok),
                UnitConfirmListener(this, selectedIndex, 1)
            )
            builder.setNegativeButton(
                globalContext.getString(R.string.cancel),
                UnitCancelListener(3)
            )

            val dialog = builder.create()
            // A back press or an outside touch doesn't close the dialog; only its buttons can.
            dialog.setCancelable(false)
            dialog.show()
        }

        // Mirrors the from-unit dialog, but reads toAreaPosition and passes different arguments to
        // the listeners.
        binding.btnToAreaUnitType.setSafeOnClickListener {
            // Show unit selection dialog
            val currentUnitIndex = diComponent.sharedPreferenceUtils.sharedPreferences.getInt(
                "toAreaPosition",
                DEFAULT_INDEX + 1
            )
            val selectedIndex = Ref.IntRef()
            selectedIndex.element = currentUnitIndex

            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(globalContext.getString(R.string.select_unit_type))
            builder.setSingleChoiceItems(
                mListAreaType,
                selectedIndex.element,
                UnitSelectionListener(selectedIndex, 2)
            )
            builder.setPositiveButton(
                globalContext.getString(R.string.ok),
                UnitConfirmListener(this, selectedIndex, 0)
            )
            builder.setNegativeButton(
                globalContext.getString(R.string.cancel),
                UnitCancelListener(2)
            )

            val dialog = builder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        // ---------------- Calculate Button ----------------
        binding.btnCalculate.text = globalContext.getString(R.string.calculate)
        // Any exception from parsing or converting is caught here and reported as wrong
        // information instead of crashing the click.
        binding.btnCalculate.setSafeOnClickListener {
            try {
                if (validateInput()) {
                    val inputValue = binding.edtInput.text.toString().toDouble()
                    showResult(inputValue)
                }
            } catch (_: Exception) {
                showMessage(globalContext.getString(R.string.wrong_information))
            }
        }

        // Auto calculate initially
        try {
            // Converts once at setup so text already in the field shows a result without tapping
            // calculate; an empty field shows the empty-field message instead.
            if (validateInput()) {
                val inputValue = binding.edtInput.text.toString().toDouble()
                showResult(inputValue)
            }
        } catch (_: Exception) {
            showMessage(resources.getString(R.string.wrong_information))
        }

        // Report screen view
        AppLogger.logScreen(screenName = "AREA_CONVERTER_SCREEN")
    }

    // Copies the text to the system clipboard
    private fun copyClipboardData(activity: Activity?, text: String) {
        // A null activity makes this a silent no-op, and failures are only logged, not shown to
        // the user.
        if (activity != null) {
            try {
                val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val data = ClipData.newPlainText("simple text", text)
                manager.setPrimaryClip(data)
            } catch (e: Exception) {
                AppLogger.logException("copyClipboardData", e)
            }
        }
    }

    // Opens the share chooser with the text
    private fun shareTextData(activity: Activity?, mData: String) {
        if (activity != null) {
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                intent.putExtra(Intent.EXTRA_TEXT, mData)
                // Any exception from startActivity is logged rather than thrown.
                activity.startActivity(Intent.createChooser(intent, "Choose to share"))
            } catch (e: Exception) {
                AppLogger.logException("shareTextData", e)
            }
        }
    }

    /**
     * Builds "<result> <converted value> <unit>", where the unit is the text inside the first
     * parentheses of the to-unit label, so a label like "Acre (ac)" gives "ac". Without
     * parentheses both substring calls return their input, so the whole label is appended.
     */
    @SuppressLint("SetTextI18n")
    private fun showResult(value: Double) {
        binding.tvResult.text = globalContext.getString(R.string.result) +
                " " +
                convertArea(
                    value,
                    binding.btnFromAreaUnitType.text.toString(),
                    binding.btnToAreaUnitType.text.toString(),
                    globalContext
                ) +
                " " +
                binding.btnToAreaUnitType.text.toString().substringAfter("(")
                    .substringBefore(")")
    }

    /**
     * Restores both unit buttons from saved indices, defaulting to index 1 (DEFAULT_INDEX + 1),
     * the second area_items entry; a stored index outside the array throws.
     */
    @SuppressLint("SetTextI18n")
    private fun setupUnitTypes() {
        binding.btnToAreaUnitType.text = mListAreaType[
            diComponent.sharedPreferenceUtils.sharedPreferences.getInt(
                "toAreaPosition",
                DEFAULT_INDEX + 1
            )
        ]
        binding.btnFromAreaUnitType.text = mListAreaType[
            diComponent.sharedPreferenceUtils.sharedPreferences.getInt(
                "fromAreaPosition",
                DEFAULT_INDEX + 1
            )
        ]
        // The hint is built from the from-unit label set just above, so this must stay after that
        // assignment.
        binding.edtInput.hint =
            "${resources.getString(R.string.enter_area_in)} ${binding
                .btnFromAreaUnitType.text}"
    }


    private fun validateInput(): Boolean {
        val input = binding.edtInput.text.toString()
        if (input.isEmpty()) {
            showMessage(resources.getString(R.string.field_can_t_be_empty))
        }
        return input.isNotEmpty()
    }

    override fun updateLayout() {

    }

    /**
     * Home and back both route to popBackStackTo with areaConverterFragment.
     */
    override fun onHomePressed() {
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        popBackStackTo(R.id.areaConverterFragment)
    }

    companion object {
        /**
         * Saved unit positions default to DEFAULT_INDEX + 1, which is 1.
         */
        const val DEFAULT_INDEX = 0
    }
}
