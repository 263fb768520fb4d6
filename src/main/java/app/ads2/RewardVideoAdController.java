/*
 * Adapter for one reward video load, driven by numeric call codes: call turns the proto values
 * into a SparseArray and applyFunction dispatches on the code. Construction registers this
 * controller with the host's function, and the load starts afterwards through startRewardVideoAd.
 * The ad field is set by the listener and cleared by the release task. The ready and request-id
 * codes read it on a ThreadUtils worker with a 500 ms wait.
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

import slot.AdRequest;
import bridge.BaseAdAdapter;
import bridge.ValueSets;
import util.values.ValueUtils;
import bridge.ProtoUtils;

/**
 * Maps SDK call codes to reward video actions; enabled, fixed at construction, gates every step
 * that schedules background work.
 */
public final class RewardVideoAdController extends BaseAdAdapter {
    /**
     * Shared by every load on this controller, so each result overwrites ad.
     */
    public final KsLoadManager.RewardVideoAdListener rewardVideoListener = new RewardVideoCallback(this);
    /** The ad the last load got; null until then. */
    public View ad;
    public final boolean enabled;

    public RewardVideoAdController(AdRequest adRequest, Function function, boolean enabled) {
        super(adRequest, function);
        this.enabled = enabled;
        SparseArray sparseArray = new SparseArray();
        // The array handed to function carries the entry ProtoUtils.registerValue builds for code
        // 8128, plus this controller under key 8035. This runs in the constructor, before any load
        // is started.
        ProtoUtils.registerValue(8128, sparseArray, -99999987, -99999985, Void.class);
        sparseArray.put(8035, this);
        function.apply(sparseArray);
    }

    @Override
    public final Object applyFunction(int i, SparseArray sparseArray, Class cls) {
        String str = null;

        if (i == 8113) {
            // Needs an Activity under key 20033; with none, or when disabled, nothing is
            // scheduled.
            Activity activity = (Activity) ValueUtils.resolveValue(sparseArray.get(20033), Activity.class, null);
            if (activity != null && enabled) {
                ThreadUtils.execute(new RewardActivityTask(this, activity));
            }
        } else if (i == 8109) {
            if (enabled) {
                // Schedules the release task, which clears ad on a worker.
                ThreadUtils.execute(new RewardActivityTask(this));
            }
        } else if (i == 8120) {
            return Boolean.TRUE;
        } else {
            if (i == 8121) {
                // Status stays 4 when not enabled, on timeout or failure, or when the result is
                // null.
                int adStatus = 4;
                if (enabled) {
                    Future submit = ThreadUtils.submit(new RewardReadyCallable(this));
                    try {
                        // Waits at most 500 ms; for example, with an ad loaded the callable yields
                        // 2 and that value goes to readyStatusAs.
                        Integer num = (Integer) submit.get(500, TimeUnit.MILLISECONDS);
                        if (num != null) {
                            adStatus = num;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return readyStatusAs(adStatus, sparseArray, cls);
            } else if (i == 8147) {
                if (enabled) {
                    Future submit2 = ThreadUtils.submit(new RewardExtraCallable(this));
                    try {
                        // str stays null when disabled, on timeout or on any throwable.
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

    /**
     * Static entry the request calls once construction, and so the registration with function, has
     * finished.
     */
    public static void startRewardVideoAd(RewardVideoAdController controller, KsScene scene) {
        controller.loadRewardVideoAd(scene);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    public final void loadRewardVideoAd(KsScene scene) {
        // With no load manager nothing is loaded and the listener is never called, so the host
        // gets no failure from this path.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, this.rewardVideoListener);
        }
    }

    @Override
    public <T> T call(int i, ValueSet protoValues, Class<T> cls) {
        return (T) this.applyFunction(i, ValueSets.toSparseArray(protoValues), cls);
    }

}
