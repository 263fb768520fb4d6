package u5;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.garvevia.base.data.net.ApiClient;

/**
 * Base-module view model that the view model component builds (SwitchingProvider id 0) from the
 * screen's SavedStateHandle and the application's ApiClient.
 */
public final class a_2 extends ViewModel {
    public final SavedStateHandle savedStateHandle;
    public final ApiClient apiClient;

    public a_2(SavedStateHandle savedStateHandle, ApiClient apiClient) {
        this.savedStateHandle = savedStateHandle;
        this.apiClient = apiClient;
    }
}
