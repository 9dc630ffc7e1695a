/*
 * Tests whether a title equals a string resource resolved through the fragment's localized
 * resources; null titles never match.
 */
package app.ui;

import com.galverix.calculator.measurement.fragments.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeItemMatcher {
    public static boolean matchesResource(HomeFragment fragment, int resId, String title) {
        return Intrinsics.areEqual(title, fragment.getLocalResources().getString(resId));
    }

}
