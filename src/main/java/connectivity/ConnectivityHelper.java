/*
 * Wraps the ConnectivityManager it is built with in one final field and adds no logic;
 * NetworkMonitor reaches the system service through it.
 */
package connectivity;

import android.net.ConnectivityManager;

/**
 * The system's connectivity service, which Koin hands out as one instance.
 */
public final class ConnectivityHelper {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHelper(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
