/*
 * Base activity that reads the stored language code at creation and makes it the default Locale.
 * It then keeps Resources configured for that locale in mResources. On API 24 and above it builds
 * a separate configuration context. On older versions it updates the activity's own resources in
 * place.
 */
package localization;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class LocalizedActivity extends AppCompatActivity {
    public Resources mResources;

    /**
     * Override onCreate method and set Resources from the language specific values folder
     * and store it in the field.
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = this;
        SharedPreferences sharedPreferences = getSharedPreferences("languageCodePrefs", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been stored yet, for example on a first launch
        // before the language screen has saved a choice.
        String languageCodeValue = sharedPreferences.getString("languageCodeValue", "en");

        assert languageCodeValue != null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(languageCodeValue);
            Locale.setDefault(locale);
            // On this path, mResources is taken from the new context returned by
            // createConfigurationContext.
            Configuration configuration = this.getResources().getConfiguration();
            configuration.setLocale(locale);
            // Sets right-to-left layout for codes such as "ar" or "ur" and left-to-right for the
            // others.
            configuration.setLayoutDirection(locale);
            context = this.createConfigurationContext(configuration);
        } else {
            Locale locale = new Locale(languageCodeValue);
            Locale.setDefault(locale);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            // Uses the older locale field and updateConfiguration because setLocale and
            // createConfigurationContext are only used on API 24 and above; here context stays
            // this activity.
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        // In both branches this yields Resources set to the stored locale.
        Resources rsContext = context.getResources();
        // Null until onCreate has run; localized strings are meant to be read through
        // getLocalizedResources.
        mResources = rsContext;
    }

    /**
     * @return localized resource
     */
    public final Resources getLocalizedResources() {
        return this.mResources;
    }
}
