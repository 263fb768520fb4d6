/*
 * View-model-scoped component that holds a saved state handle and one SwitchingProvider per view
 * model. It exposes them to Hilt's view model factory as a map from view model class to provider.
 * KEYS supplies both the class names for this map and the key set ActivityComponentImpl builds, so
 * a view model listed here is known to both.
 */
package com.zentania.fsldj;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends ViewModelFactoryBase implements ViewModelComponent {
    /** Class names of the view models that SwitchingProvider builds, in the order of its ids 0 to 9. */
    public static final String[] KEYS = {
            "u5.a_2",
            "com.zentania.fsldj.module.theater.CategoryViewModel",
            "com.zentania.fsldj.module.theater.DramaDetailViewModel",
            "com.zentania.fsldj.module.record.FavorViewModel",
            "com.garvevia.base.page.PageViewModel",
            "com.zentania.fsldj.module.record.HistoryViewModel",
            "com.zentania.fsldj.module.home.HomeViewModel",
            "com.zentania.fsldj.module.icp.IcpViewModel",
            "com.zentania.fsldj.module.search.SearchViewModel",
            "com.zentania.fsldj.module.theater.TheaterViewModel"};

    /**
     * provider0 to provider9 are built with ids 0 to 9, matching the KEYS index each is paired
     * with in getHiltViewModelMap.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    public final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
        this.provider0 = new SwitchingProvider(appComponent, this, 0);
        this.provider1 = new SwitchingProvider(appComponent, this, 1);
        this.provider2 = new SwitchingProvider(appComponent, this, 2);
        this.provider3 = new SwitchingProvider(appComponent, this, 3);
        this.provider4 = new SwitchingProvider(appComponent, this, 4);
        this.provider5 = new SwitchingProvider(appComponent, this, 5);
        this.provider6 = new SwitchingProvider(appComponent, this, 6);
        this.provider7 = new SwitchingProvider(appComponent, this, 7);
        this.provider8 = new SwitchingProvider(appComponent, this, 8);
        this.provider9 = new SwitchingProvider(appComponent, this, 9);
        // Assigning the handle after the providers is harmless, because each provider reads
        // savedStateHandle only inside get(), after construction ends.
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The array order must match KEYS; if KEYS grew without a matching array entry,
        // providers[i] would throw ArrayIndexOutOfBoundsException.
        SwitchingProvider[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6,
                provider7, provider8, provider9};
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(KEYS.length);
        for (int i = 0; i < KEYS.length; i++) {
            // Example: i = 3 pairs FavorViewModel's name with provider3, whose get() builds a
            // FavorViewModel.
            builder.put(KEYS[i], (Provider) providers[i]);
        }
        // LazyClassKeyMap.of lets callers look providers up by Class while the entries stay keyed
        // by name.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // No assisted view model factories are offered, so every view model comes from
        // getHiltViewModelMap.
        return Collections.emptyMap();
    }
}
