/*
 * Base fragment that owns a data binding of type T and a Resources object localized to the
 * language code stored in preferences. A subclass calls createRootView while creating its view,
 * and that single call sets the resources, the binding and the root view. Until it has run,
 * getLocalResources and getBinding throw.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {
    public boolean initialized;
    public View rootView;

    public Resources resources;

    public T binding;

    /**
     * Throws the Kotlin uninitialized-property exception, naming mResources, when called before
     * createRootView has stored the localized resources.
     */
    public final Resources getLocalResources() {
        Resources ob = this.resources;
        if (ob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mResources");
            throw null;
        } else {
            return ob;
        }
    }

    public final T getBinding() {
        T ob = this.binding;
        if (ob == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            return ob;
        }
    }

    public final void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Inflates the layout once with resources of the saved app language;
     * later calls detach and return the same root view.
     */
    public final View createRootView(LayoutInflater layoutInflater, ViewGroup viewGroup, int id) {
        Context mContext = null;
        if (rootView == null) {
            Context ob = requireContext();
            SharedPreferences sharedPreferences = requireContext().getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
            // Falls back to "en" when no language has been saved.
            String code = sharedPreferences.getString("languageCodeValue", "en");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Locale locale = new Locale(code);
                // Also changes the process-wide default locale, so locale-sensitive formatting
                // elsewhere follows the saved language.
                Locale.setDefault(locale);
                Configuration config = ob.getResources().getConfiguration();
                config.setLocale(locale);
                config.setLayoutDirection(locale);
                // On API 24 and above the localized resources come from a new configuration
                // context; the older branch instead updates the existing context's resources in
                // place.
                mContext = ob.createConfigurationContext(config);
            } else {
                Locale locale2 = new Locale(code);
                Locale.setDefault(locale2);
                Resources resources = ob.getResources();
                Configuration config2 = resources.getConfiguration();
                config2.locale = locale2;
                config2.setLayoutDirection(locale2);
                resources.updateConfiguration(config2, resources.getDisplayMetrics());
                mContext = ob;
            }
            Resources ob2 = mContext.getResources();
            this.resources = ob2;

            // attachToParent is false, so the caller attaches the returned view rather than this
            // method.
            ViewDataBinding mbinding = DataBindingUtil.inflate(layoutInflater, id, viewGroup, false);
            binding = (T) mbinding;
            rootView = getBinding().getRoot();
            return rootView;
        }
        // A reused view may still sit in its previous parent, and adding a view that already has a
        // parent throws, so it is detached first.
        ViewParent parent = rootView.getParent();
        ViewGroup viewGroup2 = parent instanceof ViewGroup ? (ViewGroup) parent : null;

        if (viewGroup2 != null) {
            viewGroup2.removeView(rootView);
        }
        return rootView;
    }
}
