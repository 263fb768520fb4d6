/*
 * Four builders walk Hilt's component tree downward, starting from the application component's
 * ActivityRetainedCBuilder. The others take the app component plus the retained or activity
 * component as constructor arguments. Each builder takes its required runtime inputs through
 * setters that reject null and return the builder for chaining. build() then checks that every
 * input was set before creating the next component, so setters must come first; build() without
 * them throws.
 */
package com.zentania.fsldj;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * The builders that lead from the application component down to the retained, activity, fragment
 * and view model components. Hilt's component managers reach them through the entry points.
 */
public final class ComponentBuilders {
    /**
     * Private constructor: the class only groups the nested builders.
     */
    private ComponentBuilders() {
    }

    /**
     * Builder for the retained component, which Hilt keeps across configuration changes of one
     * activity.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponentImpl appComponent;
        /**
         * Null until savedStateHandleHolder() is called; build() fails while it is null.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        public ActivityRetainedCBuilder(AppComponentImpl appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws NullPointerException at once, so a null holder fails here rather
            // than in build().
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // Throws IllegalStateException naming SavedStateHandleHolder when the setter was
            // skipped. The holder is only checked; appComponent alone reaches the new component.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            // Each build() call returns a new component instance.
            return new ActivityRetainedComponentImpl(appComponent);
        }
    }

    /**
     * Builder for a per-activity component; it keeps the retained component it descends from.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private Activity activity;

        public ActivityCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            // Same null rule as the other setters: NullPointerException on null.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Requires activity() first; the new component gets the app and retained components,
            // not the activity.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(appComponent, retainedComponent);
        }
    }

    /**
     * Builder for a per-fragment component, chained under the activity component that created it.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityComponentImpl activityComponent;
        private Fragment fragment;

        public FragmentCBuilder(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
            this.appComponent = appComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            // Requires fragment() first; only the two parent components reach
            // FragmentComponentImpl.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(appComponent, activityComponent);
        }
    }

    /**
     * Builder for a view model component; it needs both the SavedStateHandle and the
     * ViewModelLifecycle.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final AppComponentImpl appComponent;
        private final ActivityRetainedComponentImpl retainedComponent;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        public ViewModelCBuilder(AppComponentImpl appComponent, ActivityRetainedComponentImpl retainedComponent) {
            this.appComponent = appComponent;
            this.retainedComponent = retainedComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            // Both checks run in order, so a builder missing both reports SavedStateHandle first.
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // The handle is passed on to the new component; the lifecycle is only checked.
            return new ViewModelComponentImpl(appComponent, retainedComponent, savedStateHandle);
        }
    }
}
