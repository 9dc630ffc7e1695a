/*
 * Declares the Koin definitions that the application starts with. Each is a single instance that
 * is built on first request from the Android context.
 */
package com.galverix.calculator.measurement.helpers.koin

import android.content.Context
import android.net.ConnectivityManager
import connectivity.ConnectivityHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import network.NetworkMonitor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import preferences.AppPreferences

private val applicationScope = CoroutineScope(SupervisorJob())

private val utilsModule = module {
    // MODE_PRIVATE keeps the "app_preferences" file readable only by this app.
    single { AppPreferences(androidContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)) }
}

private val managerModule = module {
    single { ConnectivityHelper(androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) }
}

private val firebaseModule = module {
    // get() resolves the constructor argument by type from the loaded definitions, so a matching
    // definition must exist.
    single { NetworkMonitor(get()) }
}

val modules: List<Module> = listOf(
    utilsModule, managerModule, firebaseModule
)
