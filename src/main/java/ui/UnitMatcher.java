/*
 * Compares a unit name against one string resource in the fragment's chosen language.
 */
package ui;

import app.ui.BaseBindingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UnitMatcher {
    private UnitMatcher() {
    }

    /**
     * Whether unit is the unit name that resId gives in the fragment's saved app language.
     */
    public static boolean matches(BaseBindingFragment<?> fragment, int resId, String unit) {
        // areEqual is null-safe, so a null unit gives false instead of throwing.
        return Intrinsics.areEqual(unit, fragment.getLocalResources().getString(resId));
    }
}
