/*
 * Works out how many floor tiles cover a room from four typed dimensions. On Calculate,
 * validateInputs checks that no field is empty. readMeasurements then converts every value to
 * inches, using the unit shown on the room or tiles label. The room area divided by the tile area
 * goes through MathUtils.roundUp and is displayed. Each unit choice is saved in preferences under
 * its own key, and updateLabels reads it back into the labels, so those labels are what the
 * conversion uses.
 */
package com.galverix.calculator.measurement.ui.fragments.tiles

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.RoomFloorTilesBinding
import extensions.convertLength
import extensions.setOnClick
import logging.AppLogger
import utils.MathUtils

class RoomFloorTilesFragment : BaseFragment<RoomFloorTilesBinding>(R.layout.fragment_room_floor_tiles) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Filled in initOnce before updateLabels or either unit dialog indexes it; those accesses fail
     * if they run before the assignment.
     */
    private lateinit var unitTypes: Array<String>

    /**
     * These hold the last calculated values, with lengths in inches; each Calculate overwrites
     * them.
     */
    private var tileCount = 0
    private var roomLength = 0.0
    private var roomWidth = 0.0
    private var tileLength = 0.0
    private var tileWidth = 0.0

    override fun initOnce() {
        unitTypes = globalContext.resources.getStringArray(R.array.unit_type_items)
        // Must follow the unitTypes assignment, since updateLabels indexes into that array.
        updateLabels()

        binding.btnCopy.setOnClick {
            val currentActivity = activity
            val text = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    val manager = currentActivity.getSystemService("clipboard") as ClipboardManager
                    val data = ClipData.newPlainText("simple text", text)
                    manager.setPrimaryClip(data)
                } catch (e: Exception) {
                    AppLogger.logError("copyClipboardData", e)
                }
            }
            // This sits outside the null check and the try, so the copied message appears even
            // when there is no activity or the copy throws.
            showMessage(getString(R.string.data_copied))
        }

        binding.btnShare.setOnClick {
            val currentActivity = activity
            val data = binding.tvResult.text.toString()
            if (currentActivity != null) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    intent.putExtra(Intent.EXTRA_TEXT, data)
                    // Any exception here, such as having no app to handle the chooser, is logged
                    // instead of crashing the fragment.
                    currentActivity.startActivity(Intent.createChooser(intent, "Choose to share"))
                } catch (e: Exception) {
                    AppLogger.logError("shareTextData", e)
                }
            }
        }

        // The dialog opens on the stored position, or 1 when nothing is stored. The lambdas
        // capture selectedPosition, and each tap changes it, but only OK writes it back; Cancel
        // leaves the stored unit as it was.
        binding.tvRoomUnitType.setOnClick {
            // Retrieve the current unit type position from SharedPreferences
            var selectedPosition = diComponent.preferencesProvider().preferences
                .getInt("roomUnitTypePosition", 1)

            AlertDialog.Builder(requireContext()).apply {
                setTitle(globalContext.getString(R.string.select_unit_type))
                setSingleChoiceItems(unitTypes, selectedPosition) { _, which ->
                    selectedPosition = which
                }
                setPositiveButton(globalContext.getString(R.string.ok)) { dialog, _ ->
                    diComponent.preferencesProvider().preferences.edit()
                        .putInt("roomUnitTypePosition", selectedPosition).apply()
                    updateLabels()
                    dialog.dismiss()
                }
                setNegativeButton(globalContext.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().apply {
                // With cancelling off, Back or a tap outside does not close the dialog; only OK or
                // Cancel do.
                setCancelable(false)
                show()
            }
        }

        // Same flow as the room dialog, but with its own key, so room and tiles can use different
        // units.
        binding.tvTilesUnitType.setOnClick {
            // Retrieve the current unit type position from SharedPreferences
            var selectedPosition = diComponent.preferencesProvider().preferences
                .getInt("tilesUnitTypePosition", 1)

            AlertDialog.Builder(requireContext()).apply {
                setTitle(globalContext.getString(R.string.select_unit_type))
                setSingleChoiceItems(unitTypes, selectedPosition) { _, which ->
                    selectedPosition = which
                }
                setPositiveButton(globalContext.getString(R.string.ok)) { dialog, _ ->
                    diComponent.preferencesProvider().preferences.edit()
                        .putInt("tilesUnitTypePosition", selectedPosition).apply()
                    updateLabels()
                    dialog.dismiss()
                }
                setNegativeButton(globalContext.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
            }.create().apply {
                setCancelable(false)
                show()
            }
        }

        binding.btnCalculate.apply {
            text = globalContext.getString(R.string.calculate)
            setOnClick {
                try {
                    if (validateInputs()) {
                        readMeasurements()
                        // Both areas are in square inches, so the units cancel. Example: a room of
                        // 120 by 96 gives 11520, and tiles of 12 by 11 give 132. The quotient is
                        // 87.27…, which is then passed to roundUp. A zero tile side makes the
                        // Double division infinite or NaN rather than throwing.
                        tileCount = MathUtils.roundUp((roomLength * roomWidth) / (tileLength * tileWidth))
                        binding.tvResult.text = globalContext.getString(R.string.tiles) + ": " + tileCount
                    }
                } catch (e: Exception) {
                    showMessage(globalContext.getString(R.string.wrong_information))
                }
            }
        }

        AppLogger.logScreen("FLOOR_TILES_SCREEN")
    }

    override fun onHomePressed() {
        // Home is handled exactly like Back.
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        popBackStackTo(R.id.roomFloorTilesFragment)
    }

    override fun updateLayout() {}

    @SuppressLint("SetTextI18n")
    private fun updateLabels() {
        // The default of 1 matches the dialogs' default, so the label and the preselected item
        // agree before any choice has been saved.
        var index =
            diComponent.preferencesProvider().preferences.getInt("roomUnitTypePosition", 1)
        binding.tvRoomUnitType.text = unitTypes[index]

        index =
            diComponent.preferencesProvider().preferences.getInt("tilesUnitTypePosition", 1)
        binding.tvTilesUnitType.text = unitTypes[index]

        // Reads the label text set just above, so the helper texts always name the unit that was
        // just applied.
        binding.inputRoomLength.helperText = globalContext.getString(R.string.enter_length_in) + " " + binding.tvRoomUnitType.text
        binding.inputRoomWidth.helperText = globalContext.getString(R.string.enter_width_in) + " " + binding.tvRoomUnitType.text
        binding.inputTileLength.helperText = globalContext.getString(R.string.enter_length_in) + " " + binding.tvTilesUnitType.text
        binding.inputTileWidth.helperText = globalContext.getString(R.string.enter_width_in) + " " + binding.tvTilesUnitType.text

        binding.inputRoomLength.hint = globalContext.getString(R.string.room_length)
        binding.inputRoomWidth.hint = globalContext.getString(R.string.room_width)
        binding.inputTileLength.hint = globalContext.getString(R.string.tile_length)
        binding.inputTileWidth.hint = globalContext.getString(R.string.tile_width)
    }

    private fun validateInputs(): Boolean {
        val strLength: String = binding.inputRoomLength.editText?.text.toString()
        val strWidth: String = binding.inputRoomWidth.editText?.text.toString()
        val strTileLength: String = binding.inputTileLength.editText?.text.toString()
        val strTileWidth: String = binding.inputTileWidth.editText?.text.toString()

        if (strLength.isEmpty()) {
            binding.inputRoomLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else {
            binding.inputRoomLength.error = null
        }

        if (strWidth.isEmpty()) {
            binding.inputRoomWidth.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else {
            binding.inputRoomWidth.error = null
        }

        if (strTileLength.isEmpty()) {
            binding.inputTileLength.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else {
            binding.inputTileLength.error = null
        }

        if (strTileWidth.isEmpty()) {
            binding.inputTileWidth.error = globalContext.getString(R.string.field_can_t_be_empty)
        } else {
            binding.inputTileWidth.error = null
        }
        return strLength.isNotEmpty() && strWidth.isNotEmpty() && strTileLength.isNotEmpty() && strTileWidth.isNotEmpty()
    }

    /**
     * Reads the fields again instead of reusing the strings from validation. Room values use the
     * room label's unit and tile values use the tiles label's unit, and both are brought to inches
     * so the area ratio is consistent.
     */
    private fun readMeasurements() {
        roomLength = toInches(
            binding.inputRoomLength.editText?.text.toString().toDouble(),
            binding.tvRoomUnitType.text.toString()
        )
        roomWidth = toInches(
            binding.inputRoomWidth.editText?.text.toString().toDouble(),
            binding.tvRoomUnitType.text.toString()
        )
        tileLength = toInches(
            binding.inputTileLength.editText?.text.toString().toDouble(),
            binding.tvTilesUnitType.text.toString()
        )
        tileWidth = toInches(
            binding.inputTileWidth.editText?.text.toString().toDouble(),
            binding.tvTilesUnitType.text.toString()
        )
    }

    /**
     * The unit being converted from is the displayed label text, and the target is the localized
     * inch string. The label texts from unitTypes therefore have to be names convertLength
     * accepts.
     */
    private fun toInches(value: Double, from: String): Double {
        return convertLength(
            value,
            from,
            globalContext.getString(R.string.inch),
            globalContext
        )
    }
}
