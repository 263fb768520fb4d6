package com.zentania.fsldj;

import adapi.AdConfig;
import com.garvevia.base.base.BaseApplication;

import java.util.Optional;

/**
 * Injects the application's fields before the base class's onCreate runs.
 */
public abstract class Hilt_App extends BaseApplication implements u8.b {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.h componentManager =
            new dagger.hilt.android.internal.managers.h(new z.c(10, this));

    @Override
    public final Object l() {
        return componentManager.l();
    }

    @Override
    public void onCreate() {
        // The flag makes injection run only once, even if onCreate is called again.
        if (!injected) {
            injected = true;
            AppComponent component = (AppComponent) componentManager.l();
            // The cast only succeeds when this instance is an App.
            BaseApplication app = (App) this;
            app.iAdConfig = (AdConfig) ((AppComponent2) component).adConfigProvider.get();
            app.qqLoginPlugin = Optional.empty();
            app.weChatLoginPlugin = Optional.empty();
        }
        // Runs after injection, so the base class sees iAdConfig and the login plugins already
        // set.
        super.onCreate();
    }
}
