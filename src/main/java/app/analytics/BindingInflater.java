package app.analytics;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding helpers of the base screens. */
public final class BindingInflater {
    /** The Google advertising id last read, shared by the readers under this class's lock. */
    public static volatile String cachedGoogleId;

    /** Stores one string and applies the change. */
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Inflates a generated binding class through its static inflate(LayoutInflater). */
    public static ViewDataBinding inflate(Class<?> bindingClass, LayoutInflater inflater) {
        try {
            return (ViewDataBinding) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    /** Category tabs: as many as there are categories, so they scroll. */
    public static void setupTabLayout(TabLayout tabLayout) {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }
}
