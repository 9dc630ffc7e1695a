/*
 * Lets the user pick an app language from a repository-built list and stores the chosen code in
 * shared preferences under "selectedLanguageCode". Each tap stores the choice and rebuilds the
 * list for that code. Submitting saves the code, recreates the host activity, and pops back to the
 * language destination.
 */
package com.galverix.calculator.measurement.ui.fragments.languages

import adapters.LanguageAdapter
import bindings.FragmentLanguageBinding
import callbacks.LanguageSelectionListener
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.helpers.datamodel.LanguageItem
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import extensions.setOneTimeClickListener
import repository.LanguageRepository

class FragmentLanguage : BaseFragment<FragmentLanguageBinding>(R.layout.fragment_language),
    LanguageSelectionListener {

    private val adapterLanguage by lazy { LanguageAdapter(listener = this) }
    /**
     * Stays null until a row is tapped; while it is null, submit saves nothing.
     */
    var selectedLanguage: LanguageItem? = null
    private val dbLanguages by lazy { LanguageRepository() }

    override fun onViewCreatedOneTime() {
        binding!!.recyclerView.adapter = adapterLanguage

        // Falls back to "en" both when the key is absent and when getString returns null.
        val savedLanguageCode = diComponent.preferences().sharedPreferences
            .getString("selectedLanguageCode", "en") ?: "en"

        val initialLanguageList = dbLanguages.loadLanguages(savedLanguageCode)
        adapterLanguage.submitList(initialLanguageList)

        binding!!.mbSubmitLanguage.setOneTimeClickListener {
            selectedLanguage?.let {
                val editor = diComponent.preferences().sharedPreferences.edit()
                editor.putString("selectedLanguageCode", it.code)
                editor.apply()
                // Recreating the activity rebuilds its screens, and this runs only after the new
                // code has been written.
                hostActivity.value.recreate()
            }
            // Runs even when no language was chosen, so submit always leaves the screen.
            popBackStackTo(R.id.fragmentLanguage)
        }
    }

    override fun updateLayout() {

    }

    /**
     * Each tap replaces the adapter's list with the one loaded for the tapped code.
     */
    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        val newList = dbLanguages.loadLanguages(languageItem.code)
        adapterLanguage.submitList(newList)
    }

    /**
     * Back and home presses both pop to the same destination as submit.
     */
    override fun onBackPressedHandled() = popBackStackTo(R.id.fragmentLanguage)

    override fun onHomePressed() = onBackPressedHandled()
}
