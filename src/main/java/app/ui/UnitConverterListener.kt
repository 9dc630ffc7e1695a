/*
 * Handles taps on the unit converter screen, with the action code fixed at construction choosing
 * what a tap does. Code 0 copies the shown result to the clipboard and code 1 shares it through a
 * chooser. Codes 2 and 3 open a unit list dialog that starts on the position saved in the "from"
 * or "to" preferences. Any other code validates the input and converts it. Each dialog gives one
 * PositionHolder to both its list listener and its OK listener, so the OK handler reads the row
 * picked in the list.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.CalculatorBindingBase
import app.collections.PositionHolder
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.UnitConverterFragment

/**
 * A new instance is built for each kind of tap, since `action` is read-only and checked on every
 * click.
 */
class UnitConverterListener(
    val fragment: UnitConverterFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val i: Int = UnitConverterFragment.DEFAULT_INDEX
                // The binding must be a CalculatorBindingBase; any other binding type throws
                // ClassCastException here, which this branch does not catch.
                val viewText: String = (fragment.binding as CalculatorBindingBase).tvResults.text.toString()
                val clipboard = fragment.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // "simple text" is only the clip's label; the clip content is the result text
                // exactly as shown, which may be empty.
                val clip = ClipData.newPlainText("simple text", viewText)
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.localResources.getString(R.string.data_copied))
            }

            1 -> {
                val i: Int = UnitConverterFragment.DEFAULT_INDEX
                val shareText: String = (fragment.binding as CalculatorBindingBase).tvResults.text.toString()
                val context = fragment.requireContext()
                // The share uses ACTION_SEND with text/plain. Wrapping it in createChooser asks
                // the user to pick a target app every time, instead of using a remembered default.
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                context.startActivity(Intent.createChooser(shareIntent, "Choose to share"))
            }

            2 -> {
                val i: Int = UnitConverterFragment.DEFAULT_INDEX
                // This one holder links the list and the OK button. PositionClickListener changes
                // it as rows are tapped, and UnitPositionListener reads it when OK is pressed.
                val holder = PositionHolder()
                val fromPrefs = fragment.requireContext()
                    .getSharedPreferences("fromUnitPositionPrefs", 0)
                // The saved position is read again each time the dialog opens. If nothing has been
                // saved yet, row 4 starts selected.
                holder.position = fromPrefs.getInt("fromUnitPositionValue", 4)

                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.localResources.getString(R.string.select_unit_type))
                // holder.position sets the row that is checked at first; after that the list
                // listener keeps it current.
                builder.setSingleChoiceItems(
                    fragment.mUnitItems,
                    holder.position,
                    PositionClickListener(holder, 12)
                )
                builder.setPositiveButton(
                    fragment.localResources.getString(R.string.ok),
                    UnitPositionListener(fragment, holder, 1)
                )
                builder.setNegativeButton(
                    fragment.localResources.getString(R.string.cancel),
                    NoOpClickListener.UNIT_CONVERTER
                )
                val dialog = builder.create()
                // With cancelable set to false, Back and touches outside the dialog do not close
                // it. Only OK or Cancel can.
                dialog.setCancelable(false)
                dialog.show()
            }

            3 -> {
                val i: Int = UnitConverterFragment.DEFAULT_INDEX
                val holder = PositionHolder()
                val toPrefs = fragment.requireContext()
                    .getSharedPreferences("toUnitPositionPrefs", 0)
                // The "to" list works like the "from" list but uses its own preference file, and
                // defaults to row 3 when nothing is saved.
                holder.position = toPrefs.getInt("toUnitPositionValue", 3)

                val builder = AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.localResources.getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(
                    fragment.mUnitItems,
                    holder.position,
                    PositionClickListener(holder, 11)
                )
                builder.setPositiveButton(
                    fragment.localResources.getString(R.string.ok),
                    UnitPositionListener(fragment, holder, 0)
                )
                builder.setNegativeButton(
                    fragment.localResources.getString(R.string.cancel),
                    IgnoreClickListener.UNIT_CONVERTER
                )
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                val i: Int = UnitConverterFragment.DEFAULT_INDEX
                try {
                    // When validateInput returns false, nothing more happens here and no toast is
                    // shown.
                    if (fragment.validateInput()) {
                        val value: String = (fragment.binding as CalculatorBindingBase)
                            .fromUnitLayoutText.editText?.text.toString()
                        fragment.showResult(value.toDouble())
                    }
                } catch (e: Exception) {
                    // A failure while parsing or while running showResult shows the same "wrong
                    // information" toast.
                    fragment.showToast(fragment.localResources.getString(R.string.wrong_information))
                }
            }
        }
    }

}
