/*
 * Serves two click roles chosen by the constructor. In mode 0 it passes a list row's adapter
 * position and the clicked view to an ItemClickListener. In mode 1 it closes a dialog and maps the
 * fragment's lastPosition to a language code. It then stores that code and the index in two
 * preference files and recreates MainActivity.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import adapter.HomeMenuAdapter
import app.ui.adapter.ItemClickListener
import com.galverix.calculator.measurement.MainActivity
import com.galverix.calculator.measurement.fragments.HomeFragment

class LanguageSelectListener : View.OnClickListener {
    /**
     * mode records which constructor ran; target and owner are kept as Any and cast back in
     * onClick according to it.
     */
    val mode: Int
    val target: Any
    val owner: Any

    /**
     * Mode 0: forwards the holder's adapter position to the item listener.
     */
    constructor(target: HomeMenuAdapter.ItemViewHolder, owner: ItemClickListener) {
        this.mode = 0
        this.target = target
        this.owner = owner
    }

    /**
     * Mode 1 takes the dialog to dismiss and the fragment whose lastPosition selects the language.
     */
    constructor(target: Dialog, owner: HomeFragment) {
        this.mode = 1
        this.target = target
        this.owner = owner
    }

    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                val viewHolder = this.target as HomeMenuAdapter.ItemViewHolder
                val owner = this.owner as ItemClickListener
                // The position is read at click time rather than when the row was bound, and is
                // passed on unchanged.
                val position = viewHolder.adapterPosition
                owner.onItemClick(position, view)
            }
            else -> {
                val dialog = this.target as Dialog
                val fragment = this.owner as HomeFragment

                // Dismissal happens before the position check, so the dialog closes even when no
                // language matches.
                dialog.dismiss()

                // Positions 0 to 4 map to "en", "ur", "hi", "bn" and "ar", and each case writes
                // the code and the same index to separate files. For example, lastPosition 3
                // stores "bn" and 3. Any other position returns without writing or recreating.
                when (fragment.lastPosition) {
                    0 -> {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so later reads in this process see the new values.
                        fragment.requireContext()
                            .getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("languageCodeValue", "en")
                            .apply()

                        fragment.requireContext()
                            .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("languagePositionValue", 0)
                            .apply()
                    }

                    1 -> {
                        fragment.requireContext()
                            .getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("languageCodeValue", "ur")
                            .apply()

                        fragment.requireContext()
                            .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("languagePositionValue", 1)
                            .apply()
                    }

                    2 -> {
                        fragment.requireContext()
                            .getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("languageCodeValue", "hi")
                            .apply()

                        fragment.requireContext()
                            .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("languagePositionValue", 2)
                            .apply()
                    }

                    3 -> {
                        fragment.requireContext()
                            .getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("languageCodeValue", "bn")
                            .apply()

                        fragment.requireContext()
                            .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("languagePositionValue", 3)
                            .apply()
                    }

                    4 -> {
                        fragment.requireContext()
                            .getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putString("languageCodeValue", "ar")
                            .apply()

                        fragment.requireContext()
                            .getSharedPreferences("languagePositionPrefs", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("languagePositionValue", 4)
                            .apply()
                    }

                    else -> return
                }

                (fragment.activity as MainActivity).recreate()
            }
        }
    }
}
