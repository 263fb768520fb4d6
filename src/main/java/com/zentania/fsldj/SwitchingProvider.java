package com.zentania.fsldj;

import android.app.Application;

import com.garvevia.base.data.net.ApiClient;

/**
 * Builds the view model chosen by id. ViewModelComponentImpl creates one provider for each id from
 * 0 to 9.
 */
public final class SwitchingProvider implements v8.c {
    public final AppComponent2 appComponent;
    public final ViewModelComponentImpl viewModelComponent;
    public final int id;

    public SwitchingProvider(AppComponent2 appComponent2, ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponent = appComponent2;
        this.viewModelComponent = viewModelComponentImpl;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every call builds a new instance, and nothing is cached. Cases 0, 2 and 4 read the
        // savedStateHandle of their own ViewModelComponentImpl. That handle is assigned only after
        // the providers are created, so get() must not run inside that constructor.
        switch (id) {
            case 0:
                // The ApiClient comes from the application component's provider and is cast from
                // Object.
                return new u5.a_2(this.viewModelComponent.savedStateHandle, (ApiClient) this.appComponent.apiServiceProvider.get());
            case 1: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.theater.c(application);
            }
            case 2: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.theater.j_2(this.viewModelComponent.savedStateHandle, application);
            }
            case 3: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.record.e(application);
            }
            case 4:
                return new com.garvevia.base.page.i_2(this.viewModelComponent.savedStateHandle);
            case 5: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.record.j_2(application);
            }
            case 6: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.home.f_2(application);
            }
            case 7: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.icp.f_2(application);
            }
            case 8: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.search.g_2(application);
            }
            case 9: {
                Application application = p5.a_2.s(this.appComponent.applicationContextModule.b_3);
                com.bumptech.glide.d.o(application);
                return new com.zentania.fsldj.module.theater.m_2(application);
            }
            // An id outside 0 to 9 is a wiring error and throws AssertionError with that id.
            default:
                throw new AssertionError(id);
        }
    }
}
