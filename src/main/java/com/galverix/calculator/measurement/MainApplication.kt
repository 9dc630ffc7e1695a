/*
 * Runs once when the app process starts: fixes the night mode first, then starts Koin with the
 * module list from the koin helpers package so that dependencies can be resolved afterwards.
 */
package com.galverix.calculator.measurement

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        
        // Always use the light (non-night) theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initKoin()
    }


    fun initKoin(){
        // Start Koin
        startKoin {
            // Registers the application context, which the module definitions read through
            // androidContext().
            androidContext(this@MainApplication)
            modules(com.galverix.calculator.measurement.helpers.koin.modules)
        }
    }

}
