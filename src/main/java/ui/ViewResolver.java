/*
 * Sets a localized hint on a text field and hands back the fragment's binding.
 */
package ui;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.BaseBindingFragment;

public final class ViewResolver {
    private ViewResolver() {
    }

    /**
     * Gives inputLayout the hint that resId names in the fragment's saved app language, followed
     * by suffix, and returns the fragment's binding for the next field.
     */
    public static ViewDataBinding resolve(BaseBindingFragment<?> fragment, int resId, String suffix,
            TextInputLayout inputLayout) {
        // The suffix is appended with no separator, so it must carry its own leading space.
        inputLayout.setHint(fragment.getLocalResources().getString(resId) + suffix);
        return fragment.getBinding();
    }
}
