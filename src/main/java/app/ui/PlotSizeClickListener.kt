/*
 * Runs every button of the plot-size screen through one click listener whose mode, fixed at
 * construction, picks the action. Copy and share both read the current results text, so they pass
 * on whatever the last calculation wrote. The two unit dialogs load a PositionHolder from saved
 * preferences and give that one holder to both the list-item listener and the OK listener. The
 * default branch checks the fragment's inputs, averages the four sides, converts through
 * UnitConverter, and writes the figure to fragment.area and to the results text.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.SidesCalculatorBinding
import app.collections.PositionHolder
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.PlotSizeFragment
import measure.UnitConverter

/**
 * Handles all click events for [PlotSizeFragment] buttons.
 *
 * [mode] controls the action:
 * - 0: copy the result text to the system clipboard.
 * - 1: open a share-intent for the result text.
 * - 2: open the plot-side unit-type dialog.
 * - 3: open the standard unit-type dialog.
 * - any other value: validate inputs and compute the plot area.
 */
class PlotSizeClickListener(
    val fragment: PlotSizeFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read. Only mode decides, so an instance acts the same on any view
     * it is attached to.
     */
    override fun onClick(view: View?) {
        when (mode) {

            1 -> {
                // Reads the results view at click time, so it sends whatever text the view holds,
                // even if no calculation has run yet.
                val calculatedResult = (fragment.binding as SidesCalculatorBinding).resultsText.text.toString()
                val context = fragment.requireContext()
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, "Data")
                    putExtra(Intent.EXTRA_TEXT, calculatedResult)
                }
                context.startActivity(Intent.createChooser(sendIntent, "Choose to share"))
            }

            0 -> {
                val calculatedResult = (fragment.binding as SidesCalculatorBinding).resultsText.text.toString()
                val context = fragment.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", calculatedResult)
                // Replaces whatever the clipboard held before. The toast that follows is the only
                // feedback the user gets.
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.getLocalResources().getString(R.string.data_copied))
            }

            2 -> {
                val checkedItem = PositionHolder()
                val preferredPosition = fragment.requireContext().getSharedPreferences("plotUnitPositionPrefs", Context.MODE_PRIVATE)
                // If the key has never been saved, the plot dialog opens on item 1, while the
                // standard dialog below opens on item 0.
                checkedItem.position = preferredPosition.getInt("plotUnitPositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                // The same holder goes to the item listener and to the OK listener, so any
                // position the item listener stores is the one the OK action reads.
                builder.setSingleChoiceItems(fragment.unitTypeItems, checkedItem.position, PositionClickListener(checkedItem, 3))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), PlotUnitClickListener(fragment, checkedItem, 0))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), IgnoreClickListener.PLOT_SIZE)
                val dialog = builder.create()
                // With cancelling off, back presses and outside taps do not close the dialog; only
                // OK or Cancel does.
                dialog.setCancelable(false)
                dialog.show()
            }

            3 -> {
                val checkedItem = PositionHolder()
                val preferredPosition = fragment.requireContext().getSharedPreferences("standardUnitPositionPrefs", Context.MODE_PRIVATE)
                checkedItem.position = preferredPosition.getInt("standardUnitPositionValue", 0)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                // Lists fragment.standardTypeItems instead of the plot unit items, and its OK
                // listener gets argument 1 instead of 0.
                builder.setSingleChoiceItems(fragment.standardTypeItems, checkedItem.position, PositionClickListener(checkedItem, 4))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), PlotUnitClickListener(fragment, checkedItem, 1))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), NoOpClickListener.PLOT_SIZE)
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                try {
                    // If validation fails, nothing is written, so the results text and
                    // fragment.area keep their previous values.
                    if (fragment.validateInputs()) {
                        val binding = fragment.binding as SidesCalculatorBinding
                        val frontEdges = binding.frontLengthLayout.editText?.text.toString().toDouble() + binding.backLengthLayout.editText?.text.toString().toDouble()
                        val heightEdges = frontEdges / 2
                        val rightEdges = binding.rightLengthLayout.editText?.text.toString().toDouble() + binding.leftLengthLayout.editText?.text.toString().toDouble()
                        val widthEdges = rightEdges / 2
                        // Opposite sides are averaged, which is exact only for rectangles. For
                        // example, front 40 and back 60 average to 50, right 20 and left 30
                        // average to 25, giving 1250.
                        // Each averaged side goes into feet before the product: the height
                        // here, the width through the convertLength below, which scales a length.
                        val totalLengthFoot = UnitConverter.convertLength(
                            heightEdges, binding.plotUnitTypeText.text.toString(),
                            fragment.getLocalResources().getString(R.string.foot),
                            fragment.getLocalResources()
                        ) * widthEdges
                        // The converted value is divided by the number typed in the standard-unit
                        // text. A non-numeric value there throws and is caught, but "0" yields
                        // Infinity without any exception.
                        fragment.area = UnitConverter.convertLength(
                            totalLengthFoot, binding.plotUnitTypeText.text.toString(),
                            fragment.getLocalResources().getString(R.string.foot),
                            fragment.getLocalResources()
                        ) / binding.standardUnitTypeText.text.toString().toDouble()
                        String.format("%.2f", fragment.area)
                        // Shows two decimals, so 5.5555 displays as 5.56. String.format without a
                        // locale uses the device default, so the decimal separator may be a comma.
                        binding.resultsText.text =
                            fragment.getLocalResources().getString(R.string.marla) + String.format(
                                ": %.2f",
                                fragment.area
                            )
                    }
                } catch (e: Exception) {
                    // Every exception in the calculation branch, including a failed binding cast,
                    // ends here with one generic toast, and the previous result stays on screen.
                    fragment.showToast(fragment.getLocalResources().getString(R.string.wrong_information))
                }
            }
        }
    }
}
