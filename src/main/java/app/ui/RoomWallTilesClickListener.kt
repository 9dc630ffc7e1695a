/*
 * Runs every button of the room wall-tiles screen through one listener whose constructor mode
 * picks the action. Copy and share use the labelSecondD text, which is where the calculation
 * writes its count. Four unit dialogs, for the room, tile, door and window fields, each load a
 * PositionHolder from their own preferences and share it between the item listener and the OK
 * listener. The default branch validates, lets the fragment gather its totals, subtracts door and
 * window openings from the wall area and divides by the area of one tile.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.CalculatorOptionsBaseBinding
import app.collections.PositionHolder
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.fragments.RoomWallTilesFragment
import kotlin.math.roundToInt

/**
 * Handles all click events for [RoomWallTilesFragment] buttons.
 *
 * [mode] controls the action:
 * - 0: copy the result text to the system clipboard.
 * - 1: share the result text via an ACTION_SEND intent.
 * - 2: open the unit-type dialog for the room dimension fields.
 * - 3: open the unit-type dialog for the tile dimension fields.
 * - 4: open the unit-type dialog for the door dimension fields.
 * - 5: open the unit-type dialog for the window dimension fields.
 * - any other value: calculate the number of wall tiles needed and show the result.
 */
class RoomWallTilesClickListener(
    val fragment: RoomWallTilesFragment,
    val mode: Int,
) : View.OnClickListener {

    /**
     * The clicked view is not consulted; mode alone chooses the action.
     */
    override fun onClick(view: View?) {
        when (mode) {

            1 -> {
                // On this screen the count is written to labelSecondD, so copy and share read that
                // view.
                val calculatedResult = (fragment.binding as CalculatorOptionsBaseBinding).labelSecondD.text.toString()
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
                val calculatedResult = (fragment.binding as CalculatorOptionsBaseBinding).labelSecondD.text.toString()
                val context = fragment.requireContext()
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", calculatedResult)
                clipboard.setPrimaryClip(clip)
                fragment.showToast(fragment.getLocalResources().getString(R.string.data_copied))
            }

            2 -> {
                val checkedItem = PositionHolder()
                // RoomFloorTilesClickListener reads the same preference names and keys for its
                // room and tile dialogs (the tile one is below), so a position stored on one
                // screen is the one the other screen opens on.
                val preferredPosition = fragment.requireContext().getSharedPreferences("RoomUnitTypePositionPrefs", Context.MODE_PRIVATE)
                checkedItem.position = preferredPosition.getInt("RoomUnitTypePositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(fragment.listUnitType, checkedItem.position, PositionClickListener(checkedItem, 9))
                // The OK listener's argument is not the branch's mode: modes 2, 3, 4 and 5 pass 2,
                // 1, 0 and 3. Keep each pairing intact when editing a branch.
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomWallUnitClickListener(fragment, checkedItem, 2))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), IgnoreClickListener.ROOM_WALL_TILES_B)
                val dialog = builder.create()
                // Cancelling is off, so the dialog stays open until OK or Cancel is pressed.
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
                builder.setSingleChoiceItems(fragment.listUnitType, checkedItem.position, PositionClickListener(checkedItem, 8))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomWallUnitClickListener(fragment, checkedItem, 1))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), NoOpClickListener.ROOM_WALL_TILES_A)
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            4 -> {
                val checkedItem = PositionHolder()
                // The door and window dialogs use their own preferences files, and each defaults
                // to position 1 when nothing is saved.
                val preferredPosition = fragment.requireContext().getSharedPreferences("DoorUnitTypePositionPrefs", Context.MODE_PRIVATE)
                checkedItem.position = preferredPosition.getInt("DoorUnitTypePositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(fragment.listUnitType, checkedItem.position, PositionClickListener(checkedItem, 7))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomWallUnitClickListener(fragment, checkedItem, 0))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), IgnoreClickListener.ROOM_WALL_TILES_A)
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            5 -> {
                val checkedItem = PositionHolder()
                val preferredPosition = fragment.requireContext().getSharedPreferences("WindowUnitTypePositionPrefs", Context.MODE_PRIVATE)
                checkedItem.position = preferredPosition.getInt("WindowUnitTypePositionValue", 1)
                val builder: AlertDialog.Builder =
                    AlertDialog.Builder(fragment.requireActivity(), R.style.dialogStyle)
                builder.setTitle(fragment.getLocalResources().getString(R.string.select_unit_type))
                builder.setSingleChoiceItems(fragment.listUnitType, checkedItem.position, PositionClickListener(checkedItem, 10))
                builder.setPositiveButton(fragment.getLocalResources().getString(R.string.ok), RoomWallUnitClickListener(fragment, checkedItem, 3))
                builder.setNegativeButton(fragment.getLocalResources().getString(R.string.cancel), NoOpClickListener.ROOM_WALL_TILES_B)
                val dialog = builder.create()
                dialog.setCancelable(false)
                dialog.show()
            }

            else -> {
                try {
                    if (fragment.validateInputs()) {
                        // The formula below reads only the fragment's total fields and counts, so
                        // whatever accumulateInputs sets must be in place first.
                        fragment.accumulateInputs()

                        val wallTotalArea = fragment.totalWallHeight * fragment.totalWallWidth
                        val tileSingleArea = fragment.totalTileLength * fragment.totalTileWidth

                        // Each opening is multiplied by its count before it is subtracted. For
                        // example, a 10 by 20 wall is 200; one 7 by 3 door takes 21 and two 4 by 4
                        // windows take 32, leaving 147. With 1 by 1.5 tiles, that gives 147 / 1.5
                        // = 98.
                        val rawResult = (wallTotalArea
                                - fragment.totalDoorHeight * fragment.totalDoorWidth * fragment.doorCount
                                - fragment.totalWindowHeight * fragment.totalWindowWidth * fragment.windowCount) / tileSingleArea

                        // Rounds to the nearest whole tile, with ties going up, so 97.4 becomes 97
                        // and 97.5 becomes 98. NaN, as from zero net wall area over zero tile
                        // area, throws and is caught. A zero tile area alone gives Infinity, which
                        // rounds to Int.MAX_VALUE.
                        fragment.tilesCount = rawResult.roundToInt()
                        val binding = fragment.binding as CalculatorOptionsBaseBinding
                        binding.labelSecondD.text =
                            fragment.getLocalResources().getString(R.string.tiles) + ": " + fragment.tilesCount
                    }
                } catch (e: Exception) {
                    // Any exception in this branch, including a failed binding cast, leaves the
                    // label unchanged and shows one generic toast.
                    fragment.showToast(fragment.getLocalResources().getString(R.string.wrong_information))
                }
            }
        }
    }
}
