/*
 * Adapter for one splash screen load, driven by numeric call codes that call turns into a
 * SparseArray for applyFunction. Code 6152 schedules a ViewGroupTask with the container found
 * under key 20060. The ready and request-id codes read the ad the listener stored, on a
 * ThreadUtils worker with a 500 ms wait. The request's enabled flag, read on each call, gates only
 * those two codes.
 */
package app.ads2;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import slot.AdRequest;
import base.AdManager;
import bridge.BaseAdAdapter;
import bridge.ValueSets;
import util.values.ValueUtils;

public final class SplashAdController extends BaseAdAdapter {
    public final SplashAdRequest request;
    /**
     * One listener per controller, so the splash result lands in this controller's ad.
     */
    public final KsLoadManager.SplashScreenAdListener splashListener = new SplashAdCallback(this);
    /** The ad the last load got; null until then. */
    public View ad;

    public SplashAdController(SplashAdRequest splashAdRequest, AdRequest adRequest, Function function) {
        super(adRequest, function);
        this.request = splashAdRequest;
    }

    /**
     * Without the SDK load manager the host is told the load failed (80001).
     */
    public final void loadSplashScreenAd(KsScene scene) {
        if (KsAdSDK.getLoadManager() == null) {
            AdManager.notifyLoadFail(this.function, 80001, "loadManager is null can not load ads");
            return;
        }
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, this.splashListener);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        ViewGroup viewGroup;
        String str = null;
        if (i == 6152) {
            viewGroup = (ViewGroup) ValueUtils.resolveValue(sparseArray.get(20060), ViewGroup.class, null);
            // With no ViewGroup under key 20060 nothing is scheduled; the task receives 11, this
            // controller and the container.
            if (viewGroup != null) {
                ThreadUtils.execute(new ViewGroupTask(11, this, viewGroup));
            }
        } else if (i != 6154) {
            if (i == 6161) {
                ValueUtils.resolveValue(sparseArray.get(20067), Rect.class, null);
            } else if (i != 8109) {
                if (i == 8120) {
                    return Boolean.TRUE;
                }
                SplashAdRequest splashAdRequest = this.request;
                if (i == 8121) {
                    // Starts at 4; it stays 4 when disabled, on a wait past 500 ms, on an
                    // exception or on a null result.
                    int adStatus = 4;
                    if (splashAdRequest.enabled) {
                        Future submit = ThreadUtils.submit(new SplashReadyCallable(this));

                        try {
                            // Blocks the calling thread up to 500 ms; for example, a splash ad
                            // already stored makes the callable return 2.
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
                    if (splashAdRequest.enabled) {
                        Future submit2 = ThreadUtils.submit(new SplashExtraCallable(this));

                        try {
                            // Stays null when disabled, on timeout or on failure; otherwise it is
                            // SdkUtils.requestId of the stored ad.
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

        }

        return ValueUtils.defaultValueFor(cls);
    }

    @Override
    public <T> T call(int i, ValueSet protoValues, Class<T> cls) {
        return (T) this.applyFunction(i, ValueSets.toSparseArray(protoValues),cls);
    }

}
