/*
 * Retained-scope component that keeps the application component and one lazily made retained
 * lifecycle. It hands out activity component builders that carry both itself and the application
 * component.
 */
package com.zentania.fsldj;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponentImpl appComponent;
    public final Provider retainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck memoizes the provider: the first get() creates the RetainedLifecycleImpl and
        // every later get() returns that same object, so all callers share one lifecycle.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, and activity components built from it reach this
        // retained component.
        return new ComponentBuilders.ActivityCBuilder(appComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
