/*
 * Lets the user pick an app language from a list and stores the choice in shared preferences under
 * "selectedLanguageCode". initOnce builds the first list from the saved code, each selection
 * writes the new code and submits a fresh list, and the confirm button moves on through
 * navigateToLanguage.
 */
package com.galverix.calculator.measurement.ui.fragments.splash

import adapters.LanguageAdapter
import com.galverix.calculator.measurement.R
import com.galverix.calculator.measurement.helpers.datamodel.LanguageItem
import com.galverix.calculator.measurement.ui.fragments.base.BaseFragment
import databinding.SplashLanguageBinding
import listeners.LanguageSelectionListener
import repository.LanguageRepository

class FragmentSplashLanguage : BaseFragment<SplashLanguageBinding>(R.layout.fragment_splash_language),
    LanguageSelectionListener {

    /**
     * The adapter gets this fragment as its listener, so taps on a row come back to
     * onLanguageSelected.
     */
    private val adapterLanguage by lazy { LanguageAdapter(this) }
    private val dpLanguages by lazy { LanguageRepository() }

    override fun onLanguageSelected(languageItem: LanguageItem) {
        val selectedLanguageCode = languageItem.code

        // apply() writes to disk in the background, and later reads in this process already see
        // the new value.
        preferencesProvider.appPreferences.sharedPreferences.edit()
            .putString("selectedLanguageCode", selectedLanguageCode).apply()

        // The repository rebuilds the list for the new code, so the displayed rows follow each
        // selection.
        val languages = dpLanguages.getLanguages(selectedLanguageCode)
        adapterLanguage.submitList(languages)
    }

    override fun initOnce() {
        binding.recyclerView.adapter = adapterLanguage

        val sharedPrefs = preferencesProvider.appPreferences.sharedPreferences
        // The elvis fallback also covers a null stored under the key, which the getString default
        // does not replace.
        val selectedLanguageCode = sharedPrefs.getString("selectedLanguageCode", "en") ?: "en"
        val languages = dpLanguages.getLanguages(selectedLanguageCode)
        adapterLanguage.submitList(languages)

        binding.confirmButton.setOnClickListener {
            navigateToLanguage()
        }
    }

    override fun updateLayout() {

    }

    override fun onBackPressedHandled() {

    }

    override fun onHomePressed() {

    }

}
