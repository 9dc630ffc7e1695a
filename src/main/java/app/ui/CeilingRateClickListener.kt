/*
 * Handles clicks on the LenterCeilingRateFragment screen according to the action code given at
 * construction. Codes 0 and 1 copy or share the results text. Code 2 opens a unit picker whose
 * position is seeded from preferences. Any other code sums the entered dimensions and converts
 * length and width from inches to the selected unit. It then multiplies them by the rate and
 * writes the two-decimal result into resultsText.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.LenterCalculatorBinding
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.LenterCeilingRateFragment
import kotlin.jvm.internal.Ref
import measure.UnitConverter

class CeilingRateClickListener(
    val fragment: LenterCeilingRateFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // data is assigned only in the copy and share branches; the other branches never read it.
        val data: String
        when (action) {
            0 -> {
                data = (fragment.binding as LenterCalculatorBinding).resultsText.getText().toString()
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", data)
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.localResources.getString(R.string.data_copied))
            }

            1 -> {
                data = (fragment.binding as LenterCalculatorBinding).resultsText.getText().toString()
                val context = fragment.requireContext()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, data)
                context.startActivity(Intent.createChooser(shareIntent, "Choose to share"))
            }

            2 -> {
                val lenterUnitTypePosition = Ref.IntRef()
                val prefs = fragment.requireContext()
                    .getSharedPreferences("lenterUnitPositionPrefs", Context.MODE_PRIVATE)
                // Unlike the area pickers, this one defaults to position 1 when nothing is stored.
                lenterUnitTypePosition.element = prefs.getInt("lenterUnitPositionValue", 1)
                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.localResources.getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(
                    fragment.unitTypeItems,
                    lenterUnitTypePosition.element,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface?, position: Int) {
                            // Tapping an item only updates the shared holder, which the OK
                            // listener below also receives.
                            lenterUnitTypePosition.element = position
                        }
                    })
                builder.setPositiveButton(
                    fragment.localResources.getString(R.string.ok),
                    SavePositionListener(fragment, lenterUnitTypePosition)
                )
                builder.setNegativeButton(
                    fragment.localResources.getString(R.string.cancel),
                    NoOpClickListener.LENTER_CEILING_RATE
                )
                val dialog = builder.create()
                // Cannot be dismissed by back press or outside taps; only OK or Cancel close it.
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                try {
                    // sumDimensions runs before the conversions, which then read
                    // fragment.totalLength and fragment.totalWidth.
                    if (fragment.validateInputs()) {
                        fragment.sumDimensions()
                        // The target unit is the label currently shown in lenterUnitTypeText, and
                        // both dimensions start from the inch string resource.
                        val convertedLength = UnitConverter.convertLength(
                            fragment.totalLength,
                            fragment.localResources.getString(R.string.inch),
                            (fragment.binding as LenterCalculatorBinding).lenterUnitTypeText.getText()
                                .toString(),
                            fragment.localResources
                        )
                        val convertedWidth = UnitConverter.convertLength(
                            fragment.totalWidth,
                            fragment.localResources.getString(R.string.inch),
                            (fragment.binding as LenterCalculatorBinding).lenterUnitTypeText.getText()
                                .toString(),
                            fragment.localResources
                        )
                        // Example: converted length 10, width 12 and rate 2.5 give 10 × 12 × 2.5 =
                        // 300.0. That appears as the rate label followed by ": 300.00", with the
                        // decimal separator taken from the default locale.
                        fragment.areaValue = convertedLength * convertedWidth * fragment.rate
                        val result_text =
                            String.format("%.2f", fragment.areaValue)
                        (fragment.binding as LenterCalculatorBinding).resultsText.setText(
                            fragment.localResources.getString(R.string.rate) + String.format(
                                ": %.2f",
                                fragment.areaValue
                            )
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception from validation, summing, conversion or formatting ends in
                    // this same toast.
                    fragment.showToast(
                        fragment.localResources.getString(R.string.wrong_information)
                    )
                }
            }
        }
    }
}
