package com.zentania.fsldj;

import com.garvevia.base.base.AttachComponent;
import com.zentania.fsldj.module.main.MainActivityComponent;
import com.zentania.fsldj.module.main.SplashActivityComponent;

import component.BaseActivityComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity-retained component that holds the application component and the activity component. It
 * builds the view model factory from them.
 */
public final class ActivityRetainedComponentImpl implements AttachComponent, BaseActivityComponent, MainActivityComponent,
        SplashActivityComponent, s8.a_2, dagger.hilt.android.internal.managers.i_2, u8.a_2 {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent2 appComponent;
    public final ActivityComponentImpl activityComponent;

    public ActivityRetainedComponentImpl(AppComponent2 appComponent2, ActivityComponentImpl activityComponentImpl) {
        this.appComponent = appComponent2;
        this.activityComponent = activityComponentImpl;
    }

    // Keys are the class names of the injectable view models.
    public final s8.c a() {
        // The ten keys follow SwitchingProvider ids 0 to 9. A new injectable view model needs a
        // key here and a new case there.
        z.c builder = new z.c(27);
        int ignored = com.bumptech.glide.d.a;
        Boolean enabled = Boolean.TRUE;
        Map keys = (LinkedHashMap) builder.b_3;
        keys.put("u5.a", enabled);
        keys.put("com.zentania.fsldj.module.theater.c", enabled);
        keys.put("com.zentania.fsldj.module.theater.j", enabled);
        keys.put("com.zentania.fsldj.module.record.e", enabled);
        keys.put("com.garvevia.base.page.i", enabled);
        keys.put("com.zentania.fsldj.module.record.j", enabled);
        keys.put("com.zentania.fsldj.module.home.f", enabled);
        keys.put("com.zentania.fsldj.module.icp.f", enabled);
        keys.put("com.zentania.fsldj.module.search.g", enabled);
        keys.put("com.zentania.fsldj.module.theater.m", enabled);
        // With no keys the shared empty map is used. Otherwise the map is wrapped unmodifiable, so
        // later puts to the builder cannot change it.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        v8.b viewModelKeys = new v8.b(map);
        // The factory receives both components so it can build ViewModelComponentImpl instances.
        return new s8.c(viewModelKeys, new c0.a_2(7, this.appComponent, this.activityComponent));
    }
}
