/*
 * One provider class stands in for ten view model constructors: each instance keeps a fixed id,
 * and get() switches on it to build that view model with its dependencies. ViewModelComponentImpl
 * creates one instance per id from 0 to 9 and pairs them with KEYS by position, so the case
 * numbers here must follow that array's order. The saved state handle is read from the view model
 * component at the moment get() runs. The application and the API client come from the application
 * component.
 */
package com.zentania.fsldj;

import android.app.Application;

import com.garvevia.base.data.net.ApiClient;
import com.zentania.fsldj.module.home.HomeViewModel;
import com.zentania.fsldj.module.icp.IcpViewModel;
import com.zentania.fsldj.module.record.FavorViewModel;
import com.zentania.fsldj.module.record.HistoryViewModel;
import com.zentania.fsldj.module.search.SearchViewModel;
import com.zentania.fsldj.module.theater.CategoryViewModel;
import com.zentania.fsldj.module.theater.DramaDetailViewModel;
import com.zentania.fsldj.module.theater.TheaterViewModel;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

public final class SwitchingProvider implements dagger.internal.Provider {
    public final AppComponentImpl appComponent;
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * The id is fixed per instance, and only 0 to 9 have a case.
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl appComponent, ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get() call constructs a new view model.
        switch (id) {
            case 0:
                // getApiService() yields a provider, and its get() result is cast to ApiClient.
                return new u5.a_2(this.viewModelComponent.savedStateHandle, (ApiClient) this.appComponent.getApiService().get());
            case 1: {
                // The application is recovered from the context held by the application context
                // module. checkNotNullFromProvides throws a NullPointerException on a null result,
                // so no view model is built without an application.
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new CategoryViewModel(application);
            }
            case 2: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                // This case needs both the saved state handle and the application, in that
                // constructor order.
                return new DramaDetailViewModel(this.viewModelComponent.savedStateHandle, application);
            }
            case 3: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new FavorViewModel(application);
            }
            case 4:
                // This case needs only the saved state handle, not the application.
                return new com.garvevia.base.page.PageViewModel(this.viewModelComponent.savedStateHandle);
            case 5: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new HistoryViewModel(application);
            }
            case 6: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                // Example: ViewModelComponentImpl.provider6 has id 6, lands here and returns a new
                // HomeViewModel, matching KEYS[6].
                return new HomeViewModel(application);
            }
            case 7: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new IcpViewModel(application);
            }
            case 8: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new SearchViewModel(application);
            }
            case 9: {
                Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.getAppContextModule()));
                Preconditions.checkNotNullFromProvides(application);
                return new TheaterViewModel(application);
            }
            default:
                // An id outside 0 to 9 throws an AssertionError carrying that id.
                throw new AssertionError(id);
        }
    }
}
