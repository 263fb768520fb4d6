package com.zentania.fsldj;

public final class ActivityComponentImpl implements dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, u8.a_2 {
    public final ActivityComponentImpl self = this;
    public final AppComponent2 appComponent;
    public final v8.c providerFactory;

    public ActivityComponentImpl(AppComponent2 appComponent2) {
        this.appComponent = appComponent2;
        // The provider is wrapped once here, and every later use of this component shares that
        // wrapped provider.
        this.providerFactory = v8.a_2.a(new ProviderFactory());
    }
}
