/*
 * Runnable that initializes the GDT SDK for one ad request and reports the result to an
 * InitCallback. A null request fails at once. Otherwise the boolean from initSdk picks between
 * onSuccess and onFail, and onFail gets the same message in both failure cases.
 */
package app.ads;

import android.content.Context;

import config.InitCallback;
import slot.AdRequest;

/**
 * GDT SDK 初始化任务，结果通过 InitCallback 回调。
 */
public final class GdtInitTask implements Runnable {

    public final GdtSdkManager sdkManager;
    public final Context context;
    public final InitCallback initCallback;
    public final AdRequest adRequest;

    public GdtInitTask(GdtSdkManager sdkManager, Context context, InitCallback initCallback, AdRequest adRequest) {
        this.sdkManager = sdkManager;
        this.context = context;
        this.initCallback = initCallback;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        if (adRequest == null) {
            initCallback.onFail("gdt init fail");
            return;
        }

        boolean ok = GdtSdkManager.initSdk(adRequest, context);
        if (ok) {
            // The flag is set before onSuccess, so it already reads true inside the callback.
            initCallback.initSuccess = true;
            initCallback.onSuccess();
        } else {
            initCallback.onFail("gdt init fail");
        }
    }
}
