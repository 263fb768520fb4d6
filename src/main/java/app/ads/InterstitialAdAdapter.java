/*
 * Wraps a UnifiedInterstitialAD from the com.qq.e SDK behind the BaseAdAdapter call interface, in
 * the same way as BannerAdAdapter. loadInterstitial creates, configures and loads the ad, but only
 * for an Activity. call turns a ValueSet into a SparseArray, and applyFunction dispatches on an
 * integer id. It can show or destroy the ad, report whether the ad is gone, return the ready
 * status or request id, or send bidding win and loss notices. When the async flag is set, show and
 * destroy go to AdTaskExecutor.postToMainThread, reads wait up to 500 ms on submitTask, and
 * notices use executeTask.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import base.AdManager;
import bridge.BaseAdAdapter;
import bridge.ValueSets;
import manager.InterstitialAdManager;
import slot.AdRequest;
import util.values.ValueUtils;

public final class InterstitialAdAdapter extends BaseAdAdapter {
    public final UnifiedInterstitialADListener listener;
    /**
     * Null before loadInterstitial runs with an Activity, and again after destroyInterstitial.
     */
    public UnifiedInterstitialAD interstitial;
    /**
     * Final, so it reflects only the request given at construction.
     */
    public final boolean asyncEnabled;
    public final InterstitialAdManager adManager;

    public InterstitialAdAdapter(AdRequest request, Function function, InterstitialAdManager adManager) {
        super(request, function);
        this.listener = new InterstitialListener(this);
        this.adManager = adManager;
        this.asyncEnabled = GdtAdUtils.isAsyncEnabled(adManager, request);
    }

    public static UnifiedInterstitialAD getInterstitial(InterstitialAdAdapter adapter) {
        return adapter.interstitial;
    }

    @Override
    public final Object applyFunction(int id, SparseArray args, Class returnType) {
        if (id == 8113) {
            // The activity is resolved from key 20033 of the args. If it resolves to null, nothing
            // is shown.
            Activity activity = (Activity) ValueUtils.resolveValue(args.get(20033), Activity.class, null);
            if (activity != null) {
                if (this.asyncEnabled) {
                    // Mode 1 lands in AdContextTask's default branch, which calls
                    // showInterstitial.
                    AdTaskExecutor.postToMainThread(new AdContextTask(this, activity, 1));
                } else {
                    this.showInterstitial(activity);
                }
            }
        } else if (id == 8109) {
            if (this.asyncEnabled) {
                AdTaskExecutor.postToMainThread(new ZoomOutTask(2, this));
            } else {
                this.destroyInterstitial();
            }
        } else if (id == 8120) {
            // Returns true both before loading and after destruction, since both leave
            // interstitial null.
            return this.interstitial == null;
        } else if (id == 8121) {
            Integer status;
            if (this.asyncEnabled) {
                // Ask the ad on its own thread and wait at most 500 ms for the answer
                Future future = AdTaskExecutor.submitTask(new InterstitialStatusCallable(this));
                try {
                    status = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                    // A null answer, or any exception from get including the 500 ms timeout, gives
                    // status 4.
                    if (status == null) {
                        status = 4;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 4;
                }
            } else {
                status = this.getReadyStatus();
            }
            return this.readyStatusAs(status, args, returnType);
        } else {
            if (id == 8142) {
                // Both bidding ids need a Map resolved from key 8006; otherwise nothing is sent.
                Map map = (Map) ValueUtils.resolveValue(args.get(8006), Map.class, null);
                if (map != null) {
                    this.reportWinNotification();
                }
            } else if (id == 8144) {
                Map map = (Map) ValueUtils.resolveValue(args.get(8006), Map.class, null);
                // Loss notices also need client bidding and an existing interstitial. Exceptions
                // from reading the reason or sending are dropped.
                if (map != null && this.adManager.isClientBidding() && this.interstitial != null) {
                    try {
                        Object obj = map.get("bidding_lose_reason");
                        this.reportLossNotification(obj);
                    } catch (Exception e) {
                    }
                }
            } else if (id == 8147) {
                String val = null;
                if (this.asyncEnabled) {
                    Future future = AdTaskExecutor.submitTask(new InterstitialRequestIdCallable(this));
                    try {
                        // A timeout or failure leaves val null, and the caller receives null.
                        val = (String) future.get(500L, TimeUnit.MILLISECONDS);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                } else {
                    val = this.getRequestId();
                }
                return val;
            }
        }

        // Action ids and unknown ids end here and get ValueUtils.defaultValueFor(returnType).
        return ValueUtils.defaultValueFor(returnType);
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        SparseArray data = ValueSets.toSparseArray(valueSet);
        return (T) applyFunction(id, data, type);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Status is 2 only for an existing interstitial whose isValid is true; otherwise it is 4.
     */
    public final Integer getReadyStatus() {
        int status = 4;
        if (this.interstitial != null && this.interstitial.isValid()) {
            status = 2;
        }
        return status;
    }

    public final void showInterstitial(Activity activity) {
        // Showing is skipped when nothing is loaded or the activity is finishing.
        if (this.interstitial != null && !activity.isFinishing()) {
            this.interstitial.show(activity);
        }
    }

    /**
     * A win notice needs client bidding and a loaded ad. The price is getBidPrice cut to int, so
     * 12.7 sends 12. Exceptions are dropped.
     */
    public final void reportWinNotification() {
        if (!this.adManager.isClientBidding()) {
            return;
        }

        UnifiedInterstitialAD interstitial = this.interstitial;
        if (interstitial == null) {
            return;
        }
        try {
            if (this.asyncEnabled) {
                AdTaskExecutor.executeTask(new InterstitialWinNotifyTask(this));
            } else {
                interstitial.sendWinNotification((int) this.getBidPrice());
            }
        } catch (Exception e) {
        }
    }

    public final void reportLossNotification(Object obj) {
        // -1 means nothing is sent; other values go out as the reason with price 0.
        int reason = GdtAdUtils.parseLossReason(obj);
        if (reason == -1) {
            return;
        }

        if (this.asyncEnabled) {
            AdTaskExecutor.executeTask(new InterstitialLossTask(this, reason));
        } else {
            this.interstitial.sendLossNotification(0, reason, null);
        }
    }

    public final void destroyInterstitial() {
        UnifiedInterstitialAD interstitial = this.interstitial;
        if (interstitial != null) {
            // Clearing the field after destroy keeps a repeated destroy from reaching the SDK, and
            // makes id 8120 return true.
            interstitial.destroy();
            this.interstitial = null;
        }
    }

    public final void loadInterstitial(Context context) {
        AdManager manager = this.adManager;
        manager.getCodeId();
        if (context instanceof Activity) {
            this.interstitial = new UnifiedInterstitialAD((Activity) context, manager.getCodeId(), this.listener);
            // The inherited video option is used only if it is a VideoOption; otherwise a default
            // one is built.
            if (this.getVideoOption() instanceof VideoOption) {
                this.interstitial.setVideoOption((VideoOption) this.getVideoOption());
            } else {
                this.interstitial.setVideoOption((new com.qq.e.ads.cfg.VideoOption.Builder()).build());
            }

            // Each duration is set only when positive, max before min on this path.
            if (this.request.getMaxVideoDuration() > 0) {
                this.interstitial.setMaxVideoDuration(this.request.getMaxVideoDuration());
            }

            if (this.request.getMinVideoDuration() > 0) {
                this.interstitial.setMinVideoDuration(this.request.getMinVideoDuration());
            }

            this.interstitial.loadAD();
        }
    }

    public final String getRequestId() {
        String requestId = null;
        try {
            UnifiedInterstitialAD adData = this.interstitial;
            if (adData != null) {
                // Takes request_id from the ad's extra info as a string. A null ad, a missing key
                // or any Throwable gives null.
                Object obj = adData.getExtraInfo().get("request_id");
                if (obj != null) {
                    requestId = obj.toString();
                }
            }
        } catch (Throwable th) {
        }
        return requestId;
    }
}
