/*
 * Keeps the SharedPreferences it is given in one final field; callers read and write through it,
 * and no keys or defaults are defined here.
 */
package preferences;

import android.content.SharedPreferences;

/**
 * The app's shared preferences file, which Koin hands out as one instance.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;

    public AppPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
