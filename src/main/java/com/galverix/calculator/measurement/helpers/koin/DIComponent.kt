/*
 * Gives classes that Koin does not inject access to the shared singletons. Each lazy asks the
 * global Koin container only on first read, so that read must come after startKoin.
 */
package com.galverix.calculator.measurement.helpers.koin

import connectivity.ConnectivityHelper
import network.NetworkMonitor
import org.koin.core.component.KoinComponent
import preferences.AppPreferences

class DIComponent: KoinComponent {
    val preferencesLazy = lazy { getKoin().get<AppPreferences>() }
    val connectivityLazy = lazy { getKoin().get<ConnectivityHelper>() }
    val networkMonitorLazy = lazy { getKoin().get<NetworkMonitor>() }
    fun getPreferences(): AppPreferences = preferencesLazy.value
}
