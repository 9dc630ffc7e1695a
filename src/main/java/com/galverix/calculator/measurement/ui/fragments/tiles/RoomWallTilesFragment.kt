package com.galverix.calculator.measurement.ui.fragments.tiles

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.databinding.FragmentRoomWallTilesBinding
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import extensions.convertLength
import extensions.setOnClick
import logging.AppLogger
import numbers.roundUp

/**
 * Wall-tile calculator screen: reads wall, tile, door and window sizes, converts each to inches
 * using its section's unit label, subtracts the door and window areas from the wall area and shows
 * how many tiles that area needs.
 */
class RoomWallTilesFragment : BaseFragment<FragmentRoomWallTilesBinding>(R.layout.fragment_room_wall_tiles) {
    /**
     * Holds the count from the last successful calculation; it is written only after validation
     * and parsing both succeed.
     */
    private var tilesCount: Int = 0
    /**
     * Reset to 0 by every sumInputs call and read from the form only when the matching checkbox is
     * checked, so an unchecked section adds no area.
     */
    private var doorCount: Int = 0
    private var windowCount: Int = 0
    /**
     * These dimensions are in inches once sumInputs has run. The door and window pairs keep their
     * previous values while their box is unchecked, which has no effect because the matching count
     * is then 0.
     */
    private var totalWallLength: Double = 0.0
    private var totalWallHeight: Double = 0.0
    private var totalTileLength: Double = 0.0
    private var totalTileWidth: Double = 0.0
    private var totalDoorHeight: Double = 0.0
    private var totalDoorWidth: Double = 0.0
    private var totalWindowHeight: Double = 0.0
    private var totalWindowWidth: Double = 0.0
    /**
     * Unit names shown in the selection dialogs and on the unit labels; each stored preference
     * position is used as an index into this array, so it must be smaller than its size.
     */
    private lateinit var mListUnitType: Array<String>

    override fun initOnce() {
        // Must be assigned before updateLabels runs, because updateLabels indexes this lateinit
        // array and reading it earlier throws.
        mListUnitType = globalContext.resources.getStringArray(R.array.unit_type_items)
        // Placeholder result; copy and share send whatever this label holds, so before any
        // calculation they send this text.
        binding.tvTilesResult.text = globalContext.getString(R.string.tiles_0_00)
        binding.tvDoorTitle.text = globalContext.getString(R.string.door_height_width)
        binding.tvWindowTitle.text = globalContext.getString(R.string.window_height_width)
        updateLabels()

        // Copies the result label's current text to the system clipboard; any exception from the
        // clipboard service is logged instead of propagating.
        binding.btnCopy.setOnClick {
            val currentActivity = activity
            val text = binding.tvTilesResult.text.toString()
            if (currentActivity != null) {
                try {
                    val manager = currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText("simple text", text)
                    manager.setPrimaryClip(data)
                } catch (e: Exception) {
                    AppLogger.logException("copyClipboardData", e)
                }
            }
            showToast(globalContext.getString(R.string.data_copied))
        }

        binding.btnShare.setOnClick {
            val currentActivity = activity
            val text = binding.tvTilesResult.text.toString()
            if (currentActivity != null) {
                try {
                    // Sends the result text through a plain-text chooser; failures such as a
                    // missing activity are caught and logged.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Data")
                    intent.putExtra(Intent.EXTRA_TEXT, text)
                    currentActivity.startActivity(Intent.createChooser(intent, "Choose to share"))
                } catch (e: Exception) {
                    AppLogger.logException("shareTextData", e)
                }
            }
        }


        // Each of the four unit labels opens the same dialog pattern, differing only in the
        // preference key it reads and writes.
        binding.tvWallUnitType.setOnClick {
            // Defaults to position 1 when the key has never been saved, and updateLabels uses the
            // same default so the dialog and the label agree.
            var checkedItem = diComponent.preferencesProvider().preferences.getInt("roomUnitTypePosition", 1)
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))
            // The choice is kept only in this local variable until OK; Cancel discards it and
            // leaves the stored position unchanged.
            alertDialog.setSingleChoiceItems(mListUnitType, checkedItem) { _, which -> checkedItem = which }
            alertDialog.setPositiveButton(
                globalContext.getString(R.string.ok),
            ) { _, _ ->
                diComponent.preferencesProvider().preferences.edit().putInt("roomUnitTypePosition", checkedItem).apply()
                // Re-reads the preferences, so the label, and with it the unit sumInputs converts
                // from, changes only after the write above.
                updateLabels()
            }
            alertDialog.setNegativeButton(
                globalContext.getString(R.string.cancel),
            ) { dialog, _ -> dialog.dismiss() }
            val dialog = alertDialog.create()
            // Back presses and outside touches cannot close the dialog, so the user must press OK
            // or Cancel.
            dialog.setCancelable(false)
            dialog.show()
        }

        binding.tvTilesUnitType.setOnClick {
            var checkedItem = diComponent.preferencesProvider().preferences.getInt("tilesUnitTypePosition", 1)
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))
            alertDialog.setSingleChoiceItems(mListUnitType, checkedItem) { _, which -> checkedItem = which }

            alertDialog.setPositiveButton(
                globalContext.getString(R.string.ok),
            ) { _, _ ->
                diComponent.preferencesProvider().preferences.edit().putInt("tilesUnitTypePosition", checkedItem).apply()
                updateLabels()
            }
            alertDialog.setNegativeButton(
                globalContext.getString(R.string.cancel),
            ) { dialog, _ -> dialog.dismiss() }
            val dialog = alertDialog.create()
            dialog.setCancelable(false)
            dialog.show()
        }

        binding.tvDoorUnitType.setOnClick {
            var checkedItem = diComponent.preferencesProvider().preferences.getInt("doorUnitTypePosition", 1)
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))
            alertDialog.setSingleChoiceItems(mListUnitType, checkedItem) { _, which -> checkedItem = which }
            alertDialog.setPositiveButton(
                globalContext.getString(R.string.ok),
            ) { _, _ ->
                diComponent.preferencesProvider().preferences.edit().putInt("doorUnitTypePosition", checkedItem).apply()
                updateLabels()
            }
            alertDialog.setNegativeButton(
                globalContext.getString(R.string.cancel),
            ) { dialog, _ -> dialog.dismiss() }
            val dialog = alertDialog.create()
            dialog.setCancelable(false)
            dialog.show()
        }
        binding.tvWindowUnitType.setOnClick {
            var checkedItem = diComponent.preferencesProvider().preferences.getInt("windowUnitTypePosition", 1)
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(globalContext.getString(R.string.select_unit_type))
            alertDialog.setSingleChoiceItems(mListUnitType, checkedItem) { _, which -> checkedItem = which }
            alertDialog.setPositiveButton(
                globalContext.getString(R.string.ok),
            ) { _, _ ->
                diComponent.preferencesProvider().preferences.edit().putInt("windowUnitTypePosition", checkedItem).apply()
                updateLabels()
            }
            alertDialog.setNegativeButton(
                globalContext.getString(R.string.cancel),
            ) { dialog, _ -> dialog.dismiss() }
            val dialog = alertDialog.create()
            dialog.setCancelable(false)
            dialog.show()
        }
        // Enables or disables the door inputs to match the box; the listener fires only when the
        // checked state changes.
        binding.cbDoors.setOnCheckedChangeListener { _, isChecked ->
            binding.etDoorHeight.isEnabled = isChecked
            binding.etDoorWidth.isEnabled = isChecked
            binding.etDoorCount.isEnabled = isChecked
        }
        binding.cbWindows.setOnCheckedChangeListener { _, isChecked ->
            binding.etWindowHeight.isEnabled = isChecked
            binding.etWindowWidth.isEnabled = isChecked
            binding.etWindowCount.isEnabled = isChecked
        }
        // Flow is validateInputs, then sumInputs, then the area arithmetic; nothing is parsed
        // unless every required text field is non-empty.
        binding.btnCalculate.setOnClick {
            try {
                if (validateInputs()) {
                    sumInputs()
                    // Main Calculation
                    val wallArea = totalWallLength * totalWallHeight
                    val tileArea = totalTileLength * totalTileWidth
                    val allDoorsArea = totalDoorHeight * totalDoorWidth * doorCount
                    val allWindowsArea = totalWindowHeight * totalWindowWidth * windowCount
                    val allCalculatedArea = wallArea - allDoorsArea - allWindowsArea

                    // All lengths are in inches by now, so the two areas share a unit and their
                    // quotient is a plain tile count before roundUp is applied.
                    tilesCount = roundUp((allCalculatedArea / tileArea))
                    binding.tvTilesResult.text = globalContext.getString(R.string.tiles) + ": " + tilesCount
                }
            } catch (error: Exception) {
                showToast(globalContext.getString(R.string.wrong_information))
            }
        }

        AppLogger.logScreen("WALL_TILES_SCREEN")
    }

    companion object {
        /**
         * Parses every field and stores the results in the fragment's fields; it is an extension
         * on the fragment, so it can reach private state, and must run after validateInputs
         * because it does no emptiness checks.
         */
        fun RoomWallTilesFragment.sumInputs() {
            // An unchecked box counts no openings, whatever an earlier run read.
            doorCount = 0
            windowCount = 0
            // Count fields go through toInt, so text such as "2.5" throws and ends in the
            // calculate handler's catch.
            if (binding.cbDoors.isChecked) {
                doorCount = binding.etDoorCount.editText?.text.toString().toInt()
            }
            if (binding.cbWindows.isChecked) {
                windowCount = binding.etWindowCount.editText?.text.toString().toInt()
            }
            // The unit label's displayed text is passed to convertLength as the source unit, so
            // the strings in unit_type_items are what the conversion receives.
            totalWallLength = convertToInches(binding.etWallLength.editText?.text.toString().toDouble(), binding.tvWallUnitType.text.toString())
            totalWallHeight = convertToInches(binding.etWallHeight.editText?.text.toString().toDouble(), binding.tvWallUnitType.text.toString())
            totalTileLength = convertToInches(binding.etTileLength.editText?.text.toString().toDouble(), binding.tvTilesUnitType.text.toString())
            totalTileWidth = convertToInches(binding.etTileWidth.editText?.text.toString().toDouble(), binding.tvTilesUnitType.text.toString())
            // Door and window sizes are parsed only when their box is checked, so disabled fields
            // with leftover or non-numeric text never cause an exception.
            if (binding.cbDoors.isChecked) {
                totalDoorHeight = convertToInches(binding.etDoorHeight.editText?.text.toString().toDouble(), binding.tvDoorUnitType.text.toString())
                totalDoorWidth = convertToInches(binding.etDoorWidth.editText?.text.toString().toDouble(), binding.tvDoorUnitType.text.toString())
            }
            if (binding.cbWindows.isChecked) {
                totalWindowHeight = convertToInches(binding.etWindowHeight.editText?.text.toString().toDouble(), binding.tvWindowUnitType.text.toString())
                totalWindowWidth = convertToInches(binding.etWindowWidth.editText?.text.toString().toDouble(), binding.tvWindowUnitType.text.toString())
            }
        }

        /**
         * Marks each empty required field with an error and returns false if any of them is empty;
         * it checks only for emptiness, not for numeric content.
         */
        fun RoomWallTilesFragment.validateInputs(): Boolean {
            val tilLen = binding.etTileLength.editText?.text.toString()
            val tileWidth = binding.etTileWidth.editText?.text.toString()

            // Fields of an unchecked section count as filled
            val tDorHeight =
                if (binding.cbDoors.isChecked) {
                    binding.etDoorHeight.editText?.text.toString()
                } else {
                    "0"
                }
            val tDoorWidth =
                if (binding.cbDoors.isChecked) {
                    binding.etDoorWidth.editText?.text.toString()
                } else {
                    "0"
                }
            val tWindowHeight =
                if (binding.cbWindows.isChecked) {
                    binding.etWindowHeight.editText?.text.toString()
                } else {
                    "0"
                }
            val tWindowWidth =
                if (binding.cbWindows.isChecked) {
                    binding.etWindowWidth.editText?.text.toString()
                } else {
                    "0"
                }
            val tWindowCount =
                if (binding.cbWindows.isChecked) {
                    binding.etWindowCount.editText?.text.toString()
                } else {
                    "0"
                }
            val tDoorCount =
                if (binding.cbDoors.isChecked) {
                    binding.etDoorCount.editText?.text.toString()
                } else {
                    "0"
                }

            // Every field's error is either set or cleared on each call, so an error from an
            // earlier attempt disappears once that field has been filled in.
            if (tilLen.isEmpty()) {
                binding.etTileLength.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etTileLength.error = null
            }
            if (tileWidth.isEmpty()) {
                binding.etTileWidth.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etTileWidth.error = null
            }
            // For an unchecked section the value is the literal "0", so these checks always clear
            // that section's errors.
            if (tDorHeight.isEmpty()) {
                binding.etDoorHeight.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etDoorHeight.error = null
            }
            if (tDoorWidth.isEmpty()) {
                binding.etDoorWidth.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etDoorWidth.error = null
            }
            if (tWindowHeight.isEmpty()) {
                binding.etWindowHeight.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etWindowHeight.error = null
            }
            if (tWindowWidth.isEmpty()) {
                binding.etWindowWidth.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etWindowWidth.error = null
            }
            if (tWindowCount.isEmpty()) {
                binding.etWindowCount.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etWindowCount.error = null
            }
            if (tDoorCount.isEmpty()) {
                binding.etDoorCount.error = globalContext.getString(R.string.field_can_t_be_empty)
            } else {
                binding.etDoorCount.error = null
            }
            // True only when none of the eight collected strings is empty; every error above has
            // already been applied before this result is returned.
            return !(tilLen.isEmpty() ||
                tileWidth.isEmpty() ||
                tDorHeight.isEmpty() ||
                tDoorWidth.isEmpty() ||
                tWindowHeight.isEmpty() ||
                tWindowWidth.isEmpty() ||
                tWindowCount.isEmpty() ||
                tDoorCount.isEmpty())
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateLabels() {
        // Each label is read from its own preference key with the same default of 1 that the
        // dialogs use; a stored position outside the array would throw here.
        binding.tvWallUnitType.text =
            mListUnitType[diComponent.preferencesProvider().preferences.getInt("roomUnitTypePosition", 1)]
        binding.tvTilesUnitType.text =
            mListUnitType[diComponent.preferencesProvider().preferences.getInt("tilesUnitTypePosition", 1)]
        binding.tvDoorUnitType.text =
            mListUnitType[diComponent.preferencesProvider().preferences.getInt("doorUnitTypePosition", 1)]
        binding.tvWindowUnitType.text =
            mListUnitType[diComponent.preferencesProvider().preferences.getInt("windowUnitTypePosition", 1)]

        // Helper texts are built from the label texts just set above, so these lines must stay
        // after the four label assignments.
        binding.etTileLength.helperText = globalContext.getString(R.string.enter_length_in) + " " + binding.tvTilesUnitType.text
        binding.etTileWidth.helperText = globalContext.getString(R.string.enter_width_in) + " " + binding.tvTilesUnitType.text
        binding.etDoorHeight.helperText = globalContext.getString(R.string.enter_height_in) + " " + binding.tvDoorUnitType.text
        binding.etDoorWidth.helperText = globalContext.getString(R.string.enter_width_in) + " " + binding.tvDoorUnitType.text
        binding.etWindowHeight.helperText =
            globalContext.getString(R.string.enter_height_in) + " " + binding.tvWindowUnitType.text
        binding.etWindowWidth.helperText =
            globalContext.getString(R.string.enter_width_in) + " " + binding.tvWindowUnitType.text
        // Count fields get fixed texts because counts have no unit.
        binding.etWindowCount.helperText = globalContext.getString(R.string.enter_no_windows)
        binding.etDoorCount.helperText = globalContext.getString(R.string.enter_no_doors)
        binding.etWindowCount.hint = globalContext.getString(R.string.no_of_windows)
        binding.etDoorCount.hint = globalContext.getString(R.string.no_of_door)
        binding.etTileLength.hint = globalContext.getString(R.string.tile_length)
        binding.etTileWidth.hint = globalContext.getString(R.string.tile_width)

        binding.etDoorHeight.hint = globalContext.getString(R.string.door_height)
        binding.etDoorWidth.hint = globalContext.getString(R.string.door_width)
        binding.etWindowHeight.hint = globalContext.getString(R.string.window_height)
        binding.etWindowWidth.hint = globalContext.getString(R.string.window_width)
    }

    /**
     * The home action reuses the back handling, so both leave the screen in the same way.
     */
    override fun onHomePressed() {
        onBackPressedHandled()
    }

    override fun onBackPressedHandled() {
        // Pops the back stack to this fragment's own destination id, through the base class
        // helper.
        popBackStackTo(R.id.roomWallTilesFragment)
    }

    override fun updateLayout() {
    }

    /**
     * Every length is converted to the unit named by the inch string resource, which gives all
     * areas in the calculation one common unit.
     */
    private fun convertToInches(value: Double, unit: String) =
        convertLength(value, unit, globalContext.getString(R.string.inch), globalContext)
}
