package app.analytics;

import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/** Binding helpers of the base screens. */
public final class BindingInflater {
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
