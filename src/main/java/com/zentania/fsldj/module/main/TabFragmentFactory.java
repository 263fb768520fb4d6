/*
 * Supplies an object on each invoke chosen by the int type given at construction: types 0 to 4
 * create a new tab fragment, 5 fetches the app's AppConfig through a Hilt entry point, 6 returns a
 * shared singleton, and 7 or any other value returns a LiveData mapped from LiveDataHolder.
 */
package com.zentania.fsldj.module.main;

import androidx.lifecycle.Transformations;

import com.garvevia.base.base.BaseApplication;
import com.garvevia.base.config.AppConfig;
import com.garvevia.base.di.AppComponent;
import com.zentania.fsldj.AppComponentImpl;
import com.zentania.fsldj.module.home.ActionFunction;
import com.zentania.fsldj.module.home.HomeFragment;
import com.zentania.fsldj.module.icp.IcpDramaFragment;
import com.zentania.fsldj.module.record.RecordFragment;
import com.zentania.fsldj.module.theater.TheaterFragment;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.functions.Function0;

import livedata.LiveDataHolder;

import shared.SharedInstance;

public final class TabFragmentFactory implements Function0 {

    public final int type;

    public TabFragmentFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        int currentType = this.type;
        // Types 0 to 4 build a fresh fragment on every call, so repeated calls never return the
        // same fragment.
        switch (currentType) {
            case 0:
                {
                    return new IcpDramaFragment();
                }
            case 1:
                {
                    return new HomeFragment();
                }
            case 2:
                {
                    return new TheaterFragment();
                }
            case 3:
                {
                    return new RecordFragment();
                }
            case 4:
                {
                    return new MineFragment();
                }
            case 5:
                {
                    // Throws if the application's component is not an AppComponentImpl.
                    return (AppConfig) ((AppComponentImpl) EntryPointAccessors.fromApplication(BaseApplication.application,
                            AppComponent.class)).getAppConfig().get();
                }
            case 6:
                return SharedInstance.INSTANCE;
            case 7:
                return Transformations.map(LiveDataHolder.get(), new ActionFunction(3));
            // Any type outside 0 to 7, including negatives, lands here and maps the same source
            // with ActionFunction(2) instead of ActionFunction(3).
            default:
                return Transformations.map(LiveDataHolder.get(), new ActionFunction(2));
        }
    }
}
