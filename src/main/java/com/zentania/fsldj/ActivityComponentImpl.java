/*
 * Activity-level Hilt component that implements several injection interfaces at once. It keeps the
 * application component and the activity-retained component it was built with and passes them on.
 * They go to the view model builder inside the factory it returns and to each fragment component
 * builder it creates. The view model keys come from ViewModelComponentImpl.KEYS, the same array
 * that keys ViewModelComponentImpl's provider map, so both sides list the same view models.
 */
package com.zentania.fsldj;

import com.garvevia.base.base.AttachComponent;
import com.zentania.fsldj.module.main.MainActivityComponent;
import com.zentania.fsldj.module.main.SplashActivityComponent;

import component.BaseActivityComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import login.LoginActivityComponent;

/**
 * Activity component that holds the application component and the activity-retained component. It
 * builds the view model factory from them.
 */
public final class ActivityComponentImpl implements ActivityComponent, AttachComponent, BaseActivityComponent,
        MainActivityComponent, SplashActivityComponent, LoginActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    public final ActivityComponentImpl self = this;
    /**
     * Both fields are set once in the constructor and shared with every builder this component
     * creates.
     */
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = appComponent;
        this.retainedComponent = activityRetainedComponentImpl;
    }

    // Keys are the class names of the injectable view models.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new map is built on each call, and LinkedHashMap keeps the KEYS order; with the ten
        // current names it holds ten entries, each mapped to true.
        Map<String, Boolean> keys = new LinkedHashMap<>(16);
        for (String key : ViewModelComponentImpl.KEYS) {
            keys.put(key, true);
        }
        Map<String, Boolean> map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        Map<Class<?>, Boolean> viewModelKeys = LazyClassKeyMap.of(map);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys,
                new ComponentBuilders.ViewModelCBuilder(this.appComponent, this.retainedComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new ComponentBuilders.FragmentCBuilder(appComponent, this);
    }
}
