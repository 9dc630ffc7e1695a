/*
 * Keeps the ConnectivityHelper it is built with; network checks reach the system service through
 * connectivityHelper.connectivityManager, since nothing else is stored here.
 */
package network;

import connectivity.ConnectivityHelper;

/**
 * Network state over the connectivity helper; Koin hands it out as one instance.
 */
public final class NetworkMonitor {
    public final ConnectivityHelper connectivityHelper;

    public NetworkMonitor(ConnectivityHelper connectivityHelper) {
        this.connectivityHelper = connectivityHelper;
    }
}
