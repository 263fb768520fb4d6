/*
 * Adapter the host drives by numeric call codes for one full-screen video slot: call turns the
 * proto values into a SparseArray and applyFunction dispatches on the code. The ad field is the
 * shared state: the load listener writes it and the release task clears it. The ready and
 * request-id codes read it on a ThreadUtils worker and wait at most 500 ms. The request's enabled
 * flag is read on each call and gates every step that schedules background work.
 */
package app.ads2;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import base.AdManager;
import slot.AdRequest;
import bridge.BaseAdAdapter;
import bridge.ValueSets;
import util.values.ValueUtils;

public final class FullScreenAdController extends BaseAdAdapter {
    public final FullScreenAdRequest request;
    /**
     * One listener per controller, so every load result lands in this controller's ad.
     */
    public final KsLoadManager.FullScreenVideoAdListener fullScreenListener = new FullScreenAdCallback(this);
    /** The ad the last load got; null until then. */
    public View ad;

    public FullScreenAdController(FullScreenAdRequest fullScreenAdRequest, AdRequest adRequest, Function function) {
        super(adRequest, function);
        this.request = fullScreenAdRequest;
    }

    /**
     * Without the SDK load manager the host is told the load failed (80001).
     */
    public final void loadFullScreenVideoAd(KsScene scene) {
        if (KsAdSDK.getLoadManager() == null) {
            AdManager.notifyLoadFail(this.function, 80001, "loadManager is null can not load ads");
            return;
        }
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, this.fullScreenListener);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        Activity activity;
        String str = null;
        FullScreenAdRequest fullScreenAdRequest = this.request;

        // Needs an Activity under key 20033. Without one, or when disabled, nothing is scheduled
        // and the default value is returned.
        if (i == 8113) {
            activity = (Activity) ValueUtils.resolveValue(sparseArray.get(20033), Activity.class, null);
            if (activity != null && fullScreenAdRequest.enabled) {
                ThreadUtils.execute(new FullScreenActivityTask(this, activity));
            }
        } else if (i == 8109) {
            // Schedules the release task, which clears ad on a worker.
            if (fullScreenAdRequest.enabled) {
                ThreadUtils.execute(new FullScreenActivityTask(this));
            }
        } else if (i == 8120) {
            return Boolean.TRUE;
        } else {
            if (i == 8121) {
                // Starts at 4, so a disabled request, a wait past 500 ms, an exception or a null
                // result all report 4; with an ad loaded the callable yields 2.
                int adStatus = 4;
                if (fullScreenAdRequest.enabled) {
                    Future submit = ThreadUtils.submit(new FullScreenReadyCallable(this));

                    try {
                        // Blocks the caller for up to 500 ms; for example, if the worker has not
                        // answered by then, the TimeoutException is caught and the status stays 4.
                        Integer num = (Integer) submit.get(500, TimeUnit.MILLISECONDS);
                        if (num != null) {
                            adStatus = num;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return readyStatusAs(adStatus, sparseArray, cls);
                }
                return readyStatusAs(adStatus, sparseArray, cls);
            } else if (i == 8147) {
                if (fullScreenAdRequest.enabled) {
                    Future submit2 = ThreadUtils.submit(new FullScreenExtraCallable(this));

                    try {
                        // Stays null when disabled, on timeout or on any throwable; otherwise it
                        // is what SdkUtils.requestId returns for the current ad.
                        str = (String) submit2.get(500, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                return str;
            } else if (i != 8142 && i == 8144) {
                SdkUtils.logLossNotice();
            }
        }
        return ValueUtils.defaultValueFor(cls);
    }

    @Override
    public <T> T call(int i, ValueSet protoValues, Class<T> cls) {
        return (T) this.applyFunction(i, ValueSets.toSparseArray(protoValues), cls);
    }
}
