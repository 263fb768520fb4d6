package com.garvevia.base.page;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Base-module page view model that the view model component builds (SwitchingProvider id 4) from
 * the screen's SavedStateHandle.
 */
public final class PageViewModel extends ViewModel {
    public final SavedStateHandle savedStateHandle;

    public PageViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }
}
