/*
 * Computes a plot's area in marla from four side lengths: front and back are averaged, right and
 * left are averaged, and the two averages are multiplied. The result is converted with convertArea
 * and divided by the number shown as the selected standard. Two single-choice dialogs store the
 * chosen unit index and standard index in shared preferences. updateLabels reads those indexes
 * back into the on-screen labels, which the calculation then parses, so the labels carry state
 * between the dialogs and the calculation. The copy and share buttons both act on whatever text
 * the result view currently holds.
 */
package com.galverix.calculator.measurement.ui.fragments.plotsize

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.FragmentPlotSizeBinding
import logging.AppLogger
import utils.convertArea
import utils.setOnClick

class PlotSizeFragment : BaseFragment<FragmentPlotSizeBinding>(R.layout.fragment_plot_size) {

    /**
     * Holds the last computed marla value; inside the calculate handler a local of the same name
     * shadows it, so the field is only set through this.plotArea.
     */
    private var plotArea: Double = 0.0
    /**
     * Stored preference indexes are used directly as positions in these arrays, and both fall back
     * to index 1, so each array needs at least two entries.
     */
    lateinit var mListUnitType: Array<String>
    lateinit var mListStandardType: Array<String>

    override fun initOnce() {
        // Both arrays must be loaded before updateLabels runs, because it indexes them and reading
        // a lateinit property before it is set throws.
        mListUnitType = globalContext.resources.getStringArray(R.array.unit_type_items)
        mListStandardType = globalContext.resources.getStringArray(R.array.scale_items)
        updateLabels()

        // The "copied" message sits outside both the null check and the try, so it appears even
        // when there is no activity or the copy fails.
        binding.btnCopy.setOnClick {
            val currentActivity = activity
            val text = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    val clipboardManager =
                        currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("simple text", text)
                    clipboardManager.setPrimaryClip(clipData)
                } catch (e: Exception) {
                    AppLogger.logException("copyClipboardData", e)
                }
            }
            showMessage(globalContext.getString(R.string.data_copied))
        }

        // Unlike copy, share gives the user no feedback; a failure is only logged.
        binding.btnShare.setOnClick {
            val currentActivity = activity
            val data = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    intent.putExtra(Intent.EXTRA_TEXT, data)
                    currentActivity.startActivity(Intent.createChooser(intent, "Choose to share"))
                } catch (e: Exception) {
                    AppLogger.logException("shareTextData", e)
                }
            }
        }

        binding.tvPlotUnitType.setOnClick {
            // The value that preselects the list is the stored index read next, which falls back
            // to 1 when nothing has been saved.
            var defaultPosition = DEFAULT_POSITION // Store the previously selected position
            defaultPosition =
                diComponent.preferences().sharedPreferences.getInt("plotUnitPosition", 1)

            val alertBuilder = AlertDialog.Builder(requireContext())
            alertBuilder.setTitle(globalContext.getString(R.string.select_unit_type))

            // Tapping an item only updates the local index; nothing is persisted until OK, so
            // Cancel keeps the earlier choice.
            alertBuilder.setSingleChoiceItems(
                mListUnitType,
                defaultPosition,
                DialogInterface.OnClickListener { _, selectedPos ->
                    defaultPosition = selectedPos
                })
            // On click listener for positive button
            alertBuilder.setPositiveButton(globalContext.getString(R.string.ok),
                DialogInterface.OnClickListener { _, _ ->
                    diComponent.preferences().sharedPreferences.edit()
                        .putInt("plotUnitPosition", defaultPosition).apply()
                    // SharedPreferences.apply updates the in-memory values at once, so
                    // updateLabels reads the new index immediately even though the disk write is
                    // asynchronous.
                    updateLabels()
                })

            alertBuilder.setNegativeButton(globalContext.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
            val dialog = alertBuilder.create()
            // Back and outside taps do not close the dialog, so the user has to pick OK or Cancel.
            dialog.setCancelable(false)
            dialog.show()
        }

        // Same flow as the plot unit dialog, but it stores the index of the standard entry that
        // later becomes the divisor.
        binding.btnStandardUnitType.setOnClick {
            var defaultPosition = DEFAULT_POSITION // Store the previously selected position
            defaultPosition =
                diComponent.preferences().sharedPreferences.getInt("standardUnitPosition", 1)

            val alertBuilder = AlertDialog.Builder(requireContext())
            alertBuilder.setTitle(globalContext.getString(R.string.select_unit_type))

            alertBuilder.setSingleChoiceItems(
                mListStandardType, defaultPosition,
                DialogInterface.OnClickListener { _, selectedPos ->
                    defaultPosition = selectedPos
                })

            // On click listener for positive button
            alertBuilder.setPositiveButton(globalContext.getString(R.string.ok),
                DialogInterface.OnClickListener { _, _ ->
                    diComponent.preferences().sharedPreferences.edit()
                        .putInt("standardUnitPosition", defaultPosition).apply()
                    updateLabels()
                })
            alertBuilder.setNegativeButton(globalContext.getString(R.string.cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })

            val dialog = alertBuilder.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        binding.btnCalculate.text = globalContext.getString(R.string.calculate)

        binding.btnCalculate.setOnClick {

            try {
                if (validateInputs()) {
                    // Calculate plot area (average length * breadth)
                    val averageLength: Double =
                        ((binding.tilFrontLength.editText?.text.toString().toDouble() + binding.tilBackLength.editText?.text.toString()
                            .toDouble()) / 2.0)
                    // Example: front 30 and back 34 average to 32, right 20 and left 24 average to
                    // 22, so the area is 32 * 22 = 704 in the selected unit.
                    val breadth: Double =
                        (binding.tilRightLength.editText?.text.toString().toDouble() + binding.tilLeftLength.editText?.text.toString()
                            .toDouble()) / 2.0
                    var plotArea = averageLength * breadth

                    val plotUnitType = binding.tvPlotUnitType.text.toString()
                    val unitType = globalContext.getString(R.string.foot)

                    // The displayed unit name is the source and the foot string is the target, so
                    // the labels in unit_type_items must be names that convertArea recognises.
                    plotArea = convertArea(
                        plotArea, plotUnitType, unitType, globalContext
                    )

                    // The standard label is parsed as a number, so scale_items entries must be
                    // numeric. Continuing the example, if the converted area is 704 and the
                    // standard is 225, the result is 704 / 225 ≈ 3.13. A standard of 0 throws
                    // nothing and yields Infinity.
                    val standardArea = binding.tvStandardUnitType.text.toString().toDouble()

                    // Calculate marla area
                    this.plotArea = plotArea / standardArea
                    val result = String.format("%.2f", this.plotArea)


                    // String.format uses the default locale, so the decimal separator may be a
                    // comma rather than a point.
                    binding.tvResult.text =
                        "${globalContext.getString(R.string.marla)}: ${String.format("%.2f", this.plotArea)}"
                }
            } catch (e: Exception) {
                showMessage(globalContext.getString(R.string.wrong_information))
            }
        }

        AppLogger.logEvent("PLOT_SIZE_SCREEN")
    }

    private fun validateInputs(): Boolean {
        val frontLengthStr = binding.tilFrontLength.editText?.text.toString()
        val backLengthStr = binding.tilBackLength.editText?.text.toString()
        val rightLengthStr = binding.tilRightLength.editText?.text.toString()
        val leftLengthStr = binding.tilLeftLength.editText?.text.toString()

        if (frontLengthStr.isEmpty()) {
            binding.tilFrontLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else binding.tilFrontLength.error = null

        if (backLengthStr.isEmpty()) {
            binding.tilBackLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else binding.tilBackLength.error = null

        if (rightLengthStr.isEmpty()) {
            binding.tilRightLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else binding.tilRightLength.error = null

        if (leftLengthStr.isEmpty()) {
            binding.tilLeftLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else binding.tilLeftLength.error = null

        return !(frontLengthStr.isEmpty() || backLengthStr.isEmpty() || rightLengthStr.isEmpty() || leftLengthStr.isEmpty())
    }

    @SuppressLint("SetTextI18n")
    private fun updateLabels() {

        val selectedStandardIndex =
            diComponent.preferences().sharedPreferences.getInt("standardUnitPosition", 1)
        // A stored index outside the array bounds throws here, and updateLabels also runs from
        // initOnce, so a bad stored value breaks screen setup.
        val selectedStandard = mListStandardType[selectedStandardIndex]
        binding.tvStandardUnitType.text = selectedStandard

        val selectedPlotIndex =
            diComponent.preferences().sharedPreferences.getInt("plotUnitPosition", 1)
        val selectedUnitType = mListUnitType[selectedPlotIndex]
        binding.tvPlotUnitType.text = selectedUnitType

        // The helper texts read tvPlotUnitType after it has been set above, so they show the unit
        // that was just chosen.
        binding.tilFrontLength.helperText =
            "${globalContext.getString(R.string.enter_front_length_in)} ${binding.tvPlotUnitType.text}"
        binding.tilBackLength.helperText =
            "${globalContext.getString(R.string.enter_back_length_in)} ${binding.tvPlotUnitType.text}"
        binding.tilRightLength.helperText =
            "${globalContext.getString(R.string.enter_right_length_in)} ${binding.tvPlotUnitType.text}"
        binding.tilLeftLength.helperText =
            "${globalContext.getString(R.string.enter_left_length_in)} ${binding.tvPlotUnitType.text}"

        binding.tilFrontLength.hint = globalContext.getString(R.string.front_length)
        binding.tilBackLength.hint = globalContext.getString(R.string.back_length)
        binding.tilRightLength.hint = globalContext.getString(R.string.right_length)
        binding.tilLeftLength.hint = globalContext.getString(R.string.left_length)
    }

    /**
     * Home is handled exactly like back.
     */
    override fun onHomePressed() {
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        popBackStackTo(destinationId = R.id.plotSizeFragment)
    }

    override fun updateLayout() {
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
