/*
 * Adapts one GDT splash ad to the host's numbered-call bridge. call turns the ValueSet into a
 * SparseArray, and applyFunction then dispatches on the code to zoom-out, show, bidding,
 * readiness, request-id and release actions. The splashAd field is the shared state: fetchAd
 * creates it, the notify and query methods read it, and code 8109 clears it along with the
 * listener. When asyncEnabled is set, queries run on AdTaskExecutor's worker and the caller waits
 * at most 500 ms, falling back to null or status 4. Notifications are queued there without
 * waiting.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import bridge.BaseAdAdapter;
import bridge.ValueSets;
import config.AdConfig;
import slot.AdRequest;
import util.values.ValueUtils;

public final class GdtSplashAd extends BaseAdAdapter {

    /**
     * Supplies the code id and the client-bidding and force-not-ready switches read below.
     */
    public final AdConfig adConfig;

    /**
     * 为 true 时，竞胜、竞败通知在工作线程发送，展示状态、request id 与 zoomOut bitmap 在工作线程获取。
     */
    public final boolean asyncEnabled;

    /**
     * Null until fetchAd runs with an Activity context; code 8109 sets it back to null.
     */
    public SplashAD splashAd;
    /**
     * 展示类型：2 经典开屏，0 与 1 全屏开屏，其他值按 2 处理。
     */
    public int loadMode = 2;

    /**
     * 请求附带的扩展参数。
     */
    public Map extraParams = null;

    /**
     * 开屏缩放回调。
     */
    public SplashADZoomOutListener zoomOutListener = new SplashZoomOutListener(this);

    public GdtSplashAd(AdRequest request, Function func, AdConfig adConfig) {
        super(request, func);
        this.adConfig = adConfig;
        this.asyncEnabled = GdtAdUtils.isAsyncEnabled(adConfig, request);

        this.loadMode = request.getSplashMode();
        this.extraParams = request.getExtraParams();
        // Any mode outside 0 to 2, for example 5, is reset here to 2.
        if (loadMode != 0
                && loadMode != 1
                && loadMode != 2) {
            loadMode = 2;
        }
    }

    /**
     * Static accessor that the splash win and loss tasks use to reach the ad from the worker
     * thread.
     */
    public static SplashAD getSplashAd(GdtSplashAd adHolder) {
        return adHolder.splashAd;
    }

    @Override
    public final Object applyFunction(int code, SparseArray op, Class valueType) {
        // Code 6162 ends the zoom-out animation: on the main thread when async is on, otherwise on
        // the calling thread.
        if (code == 6162) {
            if (asyncEnabled) {
                AdTaskExecutor.postToMainThread(new ZoomOutTask(3, this));
            } else {
                finishZoomOut();
            }
        } else if (code == 6163) {
            if (asyncEnabled) {
                Future future = AdTaskExecutor.submitTask(new ZoomBitmapTask(this));
                try {
                    // Waits up to 500 ms; a timeout or failure is printed and yields null, and the
                    // queued task is not cancelled.
                    return (Bitmap) future.get(500, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                return fetchZoomOutBitmap();
            }
        } else if (code == 8142) {
            // Code 8142 sends a win notice only when op key 8006 resolves to a Map; the map's
            // entries are not read.
            Map bidExt = (Map) ValueUtils.resolveValue(op.get(8006), Map.class, null);
            if (bidExt != null) {
                notifyWin();
            }
        } else if (code == 8144) {
            Map bidExt = (Map) ValueUtils.resolveValue(op.get(8006), Map.class, null);
            // Code 8144 needs the bid map, client bidding and a fetched ad; exceptions from
            // parsing or sending the loss are dropped.
            if (bidExt != null && adConfig.isClientBidding() && splashAd != null) {
                try {
                    notifyBiddingLoss(bidExt.get("bidding_lose_reason"));
                } catch (Exception ignored) {

                }
            }
        } else if (code == 6152) {
            // Code 6152 posts an AdViewTask for the container under op key 20060 to the main
            // thread; without a container nothing happens.
            ViewGroup container = (ViewGroup) ValueUtils.resolveValue(op.get(20060), ViewGroup.class, null);
            if (container != null) {
                AdTaskExecutor.postToMainThread(new AdViewTask(this, container, 1));
            }
        } else if (code == 6154 || code == 6161) {
            // 无需处理，返回默认值
        } else if (code == 8109) {
            // Code 8109 drops the ad and the listener; after this, 8120 returns true and readiness
            // reads 4.
            this.splashAd = null;
            zoomOutListener = null;
        } else if (code == 8120) {
            return splashAd == null;
        } else if (code == 8121) {
            // Code 8121 reads 2 for ready and 4 for not ready; on the async path a timeout,
            // failure or null result also gives 4, and readyStatusAs then shapes the status for
            // the caller.
            Integer status;
            if (asyncEnabled) {
                Future future = AdTaskExecutor.submitTask(new SplashStatusCallable(this));
                try {
                    Integer s = (Integer) future.get(500, TimeUnit.MILLISECONDS);
                    status = s != null ? s : 4;
                } catch (Exception e) {
                    e.printStackTrace();
                    status = 4;
                }
            } else {
                status = getReadyStatus();
            }
            return readyStatusAs(status, op, valueType);
        } else if (code == 8147) {
            // Code 8147 gets the request id, from the worker with a 500 ms wait when async; any
            // Throwable gives null.
            if (asyncEnabled) {
                Future future = AdTaskExecutor.submitTask(new RequestIdCallable(this));
                try {
                    return (String) future.get(500, TimeUnit.MILLISECONDS);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return null;
                }
            } else {
                return getRequestId();
            }
        }


        // Codes that return nothing above, including 6154, 6161 and unknown codes, get the default
        // value for the requested type.
        return ValueUtils.defaultValueFor(valueType);
    }

    public final void finishZoomOut() {
        if (splashAd != null) {
            splashAd.zoomOutAnimationFinish();
        }
    }

    public final Bitmap fetchZoomOutBitmap() {
        if (splashAd != null) {
            return splashAd.getZoomOutBitmap();
        }
        return null;
    }

    @Override
    public <T> T call(int code, ValueSet op, Class<T> valueType) {
        // The cast to T is unchecked, so a wrong valueType only surfaces where the caller uses the
        // result.
        return (T) applyFunction(code, ValueSets.toSparseArray(op), valueType);
    }

    public final Integer getReadyStatus() {
        // Returns 2 only for a held, valid ad while the config does not force not-ready; every
        // other case returns 4.
        if (splashAd != null && splashAd.isValid() && !adConfig.forceNotReady()) {
            return 2;
        }
        return 4;
    }

    /**
     * Sends nothing unless client bidding is on and an ad is held; exceptions thrown here while
     * sending or queuing are dropped.
     */
    public final void notifyWin() {
        if (!adConfig.isClientBidding()) {
            return;
        }

        if (splashAd == null) {
            return;
        }

        try {
            if (asyncEnabled) {
                AdTaskExecutor.executeTask(new SplashWinNotifyTask(this));
            } else {
                splashAd.sendWinNotification((int) getBidPrice());
            }
        } catch (Exception ignored) {

        }
    }

    public final void notifyBiddingLoss(Object loseReason) {
        int reason = GdtAdUtils.parseLossReason(loseReason);
        // -1 from parseLossReason means no loss notice is sent.
        if (reason == -1) {
            return;
        }

        if (asyncEnabled) {
            AdTaskExecutor.executeTask(new SplashLossNotifyTask(this, reason));
        } else {
            // The only caller shown, code 8144, checks splashAd for null before reaching this.
            splashAd.sendLossNotification(0, reason, null);
        }
    }

    /**
     * Only an Activity context fetches anything; otherwise splashAd is left unchanged. E.g. fetch
     * delay 8000 is sent as 5000.
     */
    public final void fetchAd(Context context, int fetchDelay, boolean loadBySdk) {
        if (context instanceof Activity) {
            if (fetchDelay < 0) {
                // 负值按 3000 处理，超过 5000 按 5000 处理
                fetchDelay = 3000;
            } else if (fetchDelay > 5000) {
                fetchDelay = 5000;
            }

            splashAd = new SplashAD(context, adConfig.getCodeId(), zoomOutListener, fetchDelay);
            if (loadBySdk) {
                splashAd.preLoad();
            }
            // With the mode as the constructor set it, exactly one of these two fetch calls runs.
            if (loadMode == 2) {
                splashAd.fetchAdOnly();
            } else if (loadMode == 0
                    || loadMode == 1) {
                splashAd.fetchFullScreenAdOnly();
            }
        }
    }

    /**
     * Shows the ad in the style it was fetched with; fetchAd must have created splashAd first.
     */
    public final void showAd(ViewGroup container) {
        if (loadMode == 2) {
            splashAd.showAd(container);
        } else if (loadMode == 0 || loadMode == 1) {
            splashAd.showFullScreenAd(container);
        }
    }

    /**
     * Reads request_id from the ad's extra info; no ad, a missing key or any Throwable gives null.
     */
    public final String getRequestId() {
        try {
            if (splashAd != null) {
                Object requestId = splashAd.getExtraInfo().get("request_id");
                if (requestId != null) {
                    return requestId.toString();
                }
            }
        } catch (Throwable throwable) {

        }
        return null;
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}
