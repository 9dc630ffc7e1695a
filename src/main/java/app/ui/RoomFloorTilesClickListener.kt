/*
 * Runs every button of the room floor-tiles screen through one listener whose constructor mode
 * picks the action. Copy and share pass on the current tvResults text. The room and tile unit
 * dialogs load a shared PositionHolder from their own preferences file and give it to both the
 * item listener and the OK listener. The default branch validates, lets the fragment total its
 * inputs, then divides room area by tile area into fragment.mTilesCount and the results text.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.TileCalculatorBaseBinding
import app.collections.PositionHolder
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.RoomFloorTilesFragment
import kotlin.math.roundToInt

/**
 * Handles all click events for [RoomFloorTilesFragment] buttons.
 *
 * [mode] controls the action:
 * - 0: copy the result text to the system clipboard.
 * - 1: share the result text via an ACTION_SEND intent.
 * - 2: open the unit-type selection dialog for the room fields.
 * - 3: open the unit-type selection dialog for the tile fields.
 * - any other value: calculate the number of floor tiles needed and show the result.
 */
class RoomFloorTilesClickListener(
    val fragment: RoomFloorTilesFragment,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {

            1 -> {
                // Reads the results view at click time, so it carries the last calculation's text,
                // or whatever the view holds before any calculation.
                val calculatedResult = (fragment.binding as TileCalculatorBaseBinding).tvResults.text.toString()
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
                val calculatedResult = (fragment.binding as TileCalculatorBaseBinding).tvResults.text.toString()
                val context = fragment.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", calculatedResult)
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.getLocalResources().getString(R.string.data_copied))
            }

            2 -> {
                val checkedItem = PositionHolder()
                val preferredPosition = fragment.requireContext().getSharedPreferences("RoomUnitTypePositionPrefs", Context.MODE_PRIVATE)
                // RoomWallTilesClickListener reads these same preference names and keys for its
                // room and tile dialogs, so both screens open on the same stored position. The
                // default is 1 when nothing is saved.
                checkedItem.position  = preferredPosition.getInt("RoomUnitTypePositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                // Both dialogs list fragment.mUnitItems. Only the preferences file and the
                // listener arguments differ.
                builder.setSingleChoiceItems(fragment.mUnitItems, checkedItem.position, PositionClickListener(checkedItem, 5))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomFloorUnitClickListener(fragment, checkedItem, 0))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), IgnoreClickListener.ROOM_FLOOR_TILES)
                val dialog = builder.create()
                // Back presses and outside taps are disabled, so only OK or Cancel closes the
                // dialog.
                dialog.setCancelable(false)
                dialog.show()
            }

            3 -> {
                val checkedItem = PositionHolder()
                val preferredPosition = fragment.requireContext().getSharedPreferences("TilesUnitTypePositionPrefs", Context.MODE_PRIVATE)
                checkedItem.position = preferredPosition.getInt("TilesUnitTypePositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(fragment.mUnitItems, checkedItem.position, PositionClickListener(checkedItem, 6))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomFloorUnitClickListener(fragment, checkedItem, 1))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), NoOpClickListener.ROOM_FLOOR_TILES)
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                try {
                    if (fragment.validateInputs()) {
                        // The formula reads only fragment fields, never the edit texts, so
                        // whatever sumInputs sets must be in place before the formula runs.
                        fragment.sumInputs()
                        // Divides room area by the area of one tile and rounds to the nearest
                        // whole number. For example, a 12 by 10 room with 2 by 2 tiles gives 120 /
                        // 4 = 30. A result of 30.4 would also give 30, so a part tile under half
                        // is dropped. roundToInt throws on NaN (zero room area over zero tile
                        // area), which the catch handles. A zero tile area alone gives Infinity,
                        // which rounds to Int.MAX_VALUE.
                        fragment.mTilesCount =
                            (fragment.mRoomLength * fragment.mRoomWidth / (fragment.mTilesLength * fragment.mTilesWidth)).roundToInt()
                        val binding = fragment.binding as TileCalculatorBaseBinding
                        binding.tvResults.text =
                            fragment.getLocalResources().getString(R.string.tiles) + ": " + fragment.mTilesCount
                    }
                } catch (e: Exception) {
                    // Any failure, such as a bad cast or a NaN count, shows the same toast and
                    // leaves the previous result in place.
                    fragment.showToast(fragment.getLocalResources().getString(R.string.wrong_information))
                }
            }
        }
    }
}
