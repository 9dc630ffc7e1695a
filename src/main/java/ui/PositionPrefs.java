/*
 * Reads back one int that a unit picker saved in a named preferences file, passing the context and
 * the preferences object through Kotlin's null checks on the way.
 */
package ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads a position that a unit picker saved.
 */
public final class PositionPrefs {
    private PositionPrefs() {
    }

    /**
     * The int saved under key in the preferences file name (opened with mode), or defaultValue.
     * The two descriptions name the context and the file in the message of a null check.
     */
    public static int readPosition(Fragment fragment, String contextDescription, String name, int mode,
            String preferencesDescription, String key, int defaultValue) {
        // Throws IllegalStateException if the fragment is not attached, before any file is opened.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, contextDescription);
        SharedPreferences preferences = context.getSharedPreferences(name, mode);
        Intrinsics.checkNotNullExpressionValue(preferences, preferencesDescription);
        // With nothing saved under key, defaultValue comes back. For example, name
        // "toUnitPositionPrefs" with key "toUnitPositionValue" reads what UnitPositionListener
        // wrote for kind 0.
        return preferences.getInt(key, defaultValue);
    }
}
