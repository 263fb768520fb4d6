package com.zentania.fsldj;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds one provider per view model id and the SavedStateHandle of one view model scope.
 */
public final class ViewModelComponentImpl extends ViewModelFactoryBase {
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

    public ViewModelComponentImpl(AppComponent2 appComponent2, ActivityComponentImpl activityComponentImpl, SavedStateHandle savedStateHandle) {
        // The providers receive this component before savedStateHandle is set. This is safe only
        // because they read the handle when get() is called, not here.
        this.provider0 = new SwitchingProvider(appComponent2, this, 0);
        this.provider1 = new SwitchingProvider(appComponent2, this, 1);
        this.provider2 = new SwitchingProvider(appComponent2, this, 2);
        this.provider3 = new SwitchingProvider(appComponent2, this, 3);
        this.provider4 = new SwitchingProvider(appComponent2, this, 4);
        this.provider5 = new SwitchingProvider(appComponent2, this, 5);
        this.provider6 = new SwitchingProvider(appComponent2, this, 6);
        this.provider7 = new SwitchingProvider(appComponent2, this, 7);
        this.provider8 = new SwitchingProvider(appComponent2, this, 8);
        this.provider9 = new SwitchingProvider(appComponent2, this, 9);
        this.savedStateHandle = savedStateHandle;
    }
}
