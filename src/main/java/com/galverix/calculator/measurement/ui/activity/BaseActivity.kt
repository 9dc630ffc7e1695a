/*
 * Binds a data-binding layout and applies a stored language before any resources load.
 * attachBaseContext reads the language code from preferences through a lazily built DIComponent
 * and wraps the incoming context with that locale. onCreate then inflates the binding and sets it
 * as the content view, so subclasses should call super.onCreate before using views from the
 * binding.
 */
package com.galverix.calculator.measurement.ui.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galverix.calculator.measurement.helpers.koin.DIComponent
import java.util.Locale

abstract class BaseActivity<T : ViewDataBinding>(@LayoutRes layoutId: Int) : AppCompatActivity() {
    /**
     * Inflated without a parent on first access, which onCreate forces through setContentView.
     */
    protected val binding: T by lazy { DataBindingUtil.inflate(layoutInflater, layoutId, null, false) }
    protected val diComponent by lazy { DIComponent() }

    override fun attachBaseContext(newBase: Context?) {
        // Runs before onCreate, so the locale applies to every resource lookup; a null stored
        // value falls back to "en".
        val selectedLanguageCode =
            diComponent.getPreferences().sharedPreferences.getString("selectedLanguageCode", "en")
                ?: "en"
        super.attachBaseContext(setLocale(newBase, selectedLanguageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    // Applies the selected language to the given context
    private fun setLocale(context: Context?, languageCode: String): Context? {
        if (context == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(languageCode)
            // Also changes the process-wide default locale, which locale-sensitive formatting
            // outside resources uses too.
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            context.createConfigurationContext(configuration)
        } else {
            val locale = Locale(languageCode)
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            context
        }
    }
}
