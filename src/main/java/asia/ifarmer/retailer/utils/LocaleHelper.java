package asia.ifarmer.retailer.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LocaleHelper {

    /**
     * The context in the language stored in the preferences.
     */
    public static Context onAttach(Context context) {
        return setLocale(context, Constants.getSharedPreferences().getLang());
    }

    /**
     * Shows the context's resources in language from now on and returns a context built for it.
     */
    public static Context setLocale(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
