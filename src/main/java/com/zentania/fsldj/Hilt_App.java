/*
 * Application base that creates the application component lazily and fills App's injected fields
 * once, before BaseApplication's own onCreate runs.
 */
package com.zentania.fsldj;

import adapi.AdConfig;
import com.garvevia.base.base.BaseApplication;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Optional;

public abstract class Hilt_App extends BaseApplication implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    // The supplier builds the application component from this application on first use.
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponentImpl(new ApplicationContextModule(this), new RetainedLifecycleImpl()));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag is set before the work, so a repeated onCreate call skips straight to
        // super.onCreate().
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) componentManager.generatedComponent();
            // The cast requires the running application to be an App; any other subclass throws
            // ClassCastException here.
            BaseApplication app = (App) this;
            app.iAdConfig = (AdConfig) ((AppComponentImpl) component).getAdConfig().get();
            // Both login plugin fields are set empty, so no login plugin is supplied through this
            // path.
            app.qqLoginPlugin = Optional.empty();
            app.weChatLoginPlugin = Optional.empty();
        }
        super.onCreate();
    }
}
