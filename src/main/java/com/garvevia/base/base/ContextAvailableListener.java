/*
 * Performs one-time member injection when an activity's context becomes available. The variant
 * picks the activity class: 0 is the fragment-attach activity, 1 the main activity, 2 the splash
 * activity, and any other value the default login activity. Each branch casts the activity, sets
 * its injected flag and fetches its component. Only the splash and login branches assign fields,
 * taking services from the app-level component's providers.
 */
package com.garvevia.base.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garvevia.base.base.login.Hilt_LoginDefaultActivity;
import com.garvevia.base.base.login.LoginDefaultActivity;
import com.garvevia.base.config.AppConfig;
import com.garvevia.base.data.net.ApiClient;
import com.zentania.fsldj.ActivityComponentImpl;
import com.zentania.fsldj.AppComponentImpl;
import com.zentania.fsldj.module.main.Hilt_MainActivity;
import com.zentania.fsldj.module.main.Hilt_SplashActivity;
import com.zentania.fsldj.module.main.MainActivityComponent;
import com.zentania.fsldj.module.main.SplashActivity;
import com.zentania.fsldj.module.main.SplashActivityComponent;

import java.util.Optional;

import login.BaseLoginActivity;
import login.LoginActivityComponent;

import adapi.AdConfig;

/**
 * 按 variant 为对应的 activity 注入依赖
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    /**
     * Must match the activity's real class, or the cast in the chosen branch throws
     * ClassCastException. Hilt_FragmentAttachActivity passes 0 and Hilt_LoginDefaultActivity
     * passes 3.
     */
    public final int variant;

    public final ToolbarActivity activity;

    public ContextAvailableListener(ToolbarActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_FragmentAttachActivity fragmentAttachActivity = (Hilt_FragmentAttachActivity) this.activity;
                // The flag is set before any work, so injection runs at most once per activity
                // instance even if the listener fires again.
                if (!fragmentAttachActivity.injected) {
                    fragmentAttachActivity.injected = true;
                    // 组件中没有需要注入的成员
                    AttachComponent attachComponent = (AttachComponent) fragmentAttachActivity.generatedComponent();
                    // The getClass() result is discarded. The call only dereferences the
                    // component, so a null component throws NullPointerException here.
                    attachComponent.getClass();
                }
                return;
            case 1:
                Hilt_MainActivity mainActivity = (Hilt_MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    // 组件中没有需要注入的成员
                    MainActivityComponent mainComponent = (MainActivityComponent) mainActivity.generatedComponent();
                    mainComponent.getClass();
                }
                return;
            case 2:
                Hilt_SplashActivity splashActivity = (Hilt_SplashActivity) this.activity;
                if (!splashActivity.injected) {
                    splashActivity.injected = true;
                    SplashActivityComponent splashComponent = (SplashActivityComponent) splashActivity.generatedComponent();
                    BaseLaunchActivity splashTarget = (SplashActivity) splashActivity;
                    // The app component is reached through the activity component's appComponent
                    // field. Each get() below asks its provider for the value stored in the splash
                    // activity.
                    AppComponentImpl singletonComponent = ((ActivityComponentImpl) splashComponent).appComponent;
                    splashTarget.serviceConfig = (AppConfig) singletonComponent.getAppConfig().get();
                    splashTarget.baseApi = (ApiClient) singletonComponent.getApiService().get();
                    splashTarget.iAdConfig = (AdConfig) singletonComponent.getAdConfig().get();
                }
                return;
            // Reached for variant 3 and any value outside 0 to 2, so every such activity must be a
            // Hilt_LoginDefaultActivity.
            default:
                Hilt_LoginDefaultActivity loginActivity = (Hilt_LoginDefaultActivity) this.activity;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    LoginActivityComponent loginComponent = (LoginActivityComponent) loginActivity.generatedComponent();
                    BaseLoginActivity loginTarget = (LoginDefaultActivity) loginActivity;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) loginComponent;
                    activityComponent.getClass();
                    // Both login options are set to an empty Optional instead of coming from the
                    // component; only the network client comes from the app component.
                    loginTarget.loginOption = Optional.empty();
                    loginTarget.extraLoginOption = Optional.empty();
                    loginTarget.netClient = (ApiClient) activityComponent.appComponent.getApiService().get();
                }
        }
    }
}
