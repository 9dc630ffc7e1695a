/*
 * Handles clicks on the area converter screen, with the action code fixed at construction choosing
 * what happens. Code 0 copies the results text to the clipboard and code 1 shares it through a
 * chooser. Codes 2 and 3 open a unit picker seeded from a stored position. Any other code
 * validates the input and shows the result for the number typed in fromAreaLayout.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.AreaCalculatorBinding
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.AreaConverterFragment
import kotlin.jvm.internal.Ref

/**
 * Each instance performs only the one action it was built with, so different actions need separate
 * instances.
 */
class AreaClickListener(val fragment: AreaConverterFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The text is read at click time, so the copy is whatever is shown now; the cast
                // throws ClassCastException if the binding is not an AreaCalculatorBinding.
                val data = (fragment.binding as AreaCalculatorBinding).resultsText.text.toString()
                val clipboard =
                    fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "simple text" is only the clip's label; the copied content is data.
                val clip = ClipData.newPlainText("simple text", data)
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.localResources.getString(R.string.data_copied))
            }

            1 -> {
                val data = (fragment.binding as AreaCalculatorBinding).resultsText.text.toString()
                val context = fragment.requireContext()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.setType("text/plain")
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, data)
                // createChooser shows the "Choose to share" picker on every click instead of
                // reusing a default app.
                context.startActivity(Intent.createChooser(shareIntent, "Choose to share"))
            }

            2 -> {
                // IntRef is one mutable holder shared by the item callback below and the OK
                // button's SavePositionListener, so that listener sees the last tapped position.
                val areaUnitTypePosition = Ref.IntRef()
                val prefs = fragment.requireContext()
                    .getSharedPreferences("fromAreaPositionPrefs", Context.MODE_PRIVATE)
                // Defaults to 0, the first list entry, when the "from" file has no stored
                // position.
                areaUnitTypePosition.element = prefs.getInt("fromAreaPositionValue", 0)
                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.localResources.getString(R.string.select_unit_type))
                // The stored position becomes the preselected item.
                builder.setSingleChoiceItems(
                    fragment.mListAreaType,
                    areaUnitTypePosition.element,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface?, position: Int) {
                            areaUnitTypePosition.element = position
                        }
                    })
                // This dialog hands SavePositionListener the code 1, while the "to" dialog hands
                // it 0.
                builder.setPositiveButton(
                    fragment.localResources.getString(R.string.ok),
                    SavePositionListener(fragment, areaUnitTypePosition, 1)
                )
                builder.setNegativeButton(
                    fragment.localResources.getString(R.string.cancel),
                    IgnoreClickListener.AREA_CONVERTER
                )
                val dialog = builder.create()
                // Back press and outside taps cannot close the dialog, so it ends only through OK
                // or Cancel.
                dialog.setCancelable(false)
                dialog.show()
            }

            3 -> {
                val areaUnitTypePosition = Ref.IntRef()
                val prefs = fragment.requireContext()
                    .getSharedPreferences("toAreaPositionPrefs", Context.MODE_PRIVATE)
                // Same flow as action 2, but the position is read from the "to" preference file,
                // again defaulting to 0.
                areaUnitTypePosition.element = prefs.getInt("toAreaPositionValue", 0)
                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.localResources.getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(
                    fragment.mListAreaType,
                    areaUnitTypePosition.element,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialogInterface: DialogInterface?, position: Int) {
                            areaUnitTypePosition.element = position
                        }
                    })
                builder.setPositiveButton(
                    fragment.localResources.getString(R.string.ok),
                    SavePositionListener(fragment, areaUnitTypePosition, 0)
                )
                builder.setNegativeButton(
                    fragment.localResources.getString(R.string.cancel),
                    NoOpClickListener.AREA_CONVERTER
                )
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                try {
                    if (fragment.validateInput()) {
                        fragment.showResult(
                            (fragment.binding as AreaCalculatorBinding).fromAreaLayout.editText?.text
                                .toString().toDouble()
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception from validation, parsing or showResult ends in this same
                    // toast.
                    fragment.showToast(fragment.localResources.getString(R.string.wrong_information))
                }
            }
        }
    }
}
