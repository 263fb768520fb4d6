/*
 * Wraps a UnifiedBannerView from the com.qq.e SDK behind the BaseAdAdapter call interface.
 * loadBanner, called by AdLoader, creates and loads the banner. call turns a ValueSet into a
 * SparseArray, and applyFunction dispatches on an integer id. It can return the view, the ready
 * status, the destroyed flag or the request id, start destruction, or send bidding win and loss
 * notices. When the loader's async flag is set, reads go through AdTaskExecutor.submitTask with a
 * 500 ms wait and notices go through executeTask. Otherwise the banner is used on the calling
 * thread.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import bridge.BaseAdAdapter;
import bridge.ValueSets;
import slot.AdRequest;
import util.values.ValueUtils;

public final class BannerAdAdapter extends BaseAdAdapter {
    public final AdLoader loader;
    /**
     * Stays null when loadBanner gets a non-Activity context. In that case getView returns null
     * and the ready status stays 4.
     */
    public UnifiedBannerView banner;
    /**
     * Set only by id 8109 and never reset; id 8120 returns it.
     */
    public boolean destroyed = false;

    public BannerAdAdapter(AdLoader loader, AdRequest request, Function function) {
        super(request, function);
        this.loader = loader;
    }

    public static UnifiedBannerView getBanner(BannerAdAdapter adapter) {
        return adapter.banner;
    }

    @Override
    public final Object applyFunction(int id, SparseArray args, Class returnType) {
        if (id == 6081) {
            return this.getView();
        }
        if (id == 8121) {
            Integer status;
            if (this.loader.asyncEnabled) {
                // Ask the ad on its own thread and wait at most 500 ms for the answer
                Future future = AdTaskExecutor.submitTask(new BannerStatusCallable(this));
                try {
                    status = (Integer) future.get(500L, TimeUnit.MILLISECONDS);
                    // A null answer falls back to 4, as does any exception from get, including the
                    // 500 ms timeout.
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
            // The status goes to the inherited readyStatusAs, together with the caller's args and
            // return type.
            return this.readyStatusAs(status, args, returnType);
        }
        if (id == 8120) {
            return this.destroyed;
        }
        // The flag flips at once on the calling thread, while the teardown is posted to the main
        // looper. So id 8120 reports true even before BannerDestroyTask has run.
        if (id == 8109) {
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new BannerDestroyTask(this));
        } else if (id == 8142) {
            // Both bidding ids need a Map under key 8006. When resolveValue returns null, no
            // notice is sent.
            Map result = (Map) ValueUtils.resolveValue(args.get(8006), Map.class, null);
            if (result != null) {
                this.reportWinNotification();
            }
        } else if (id == 8144) {
            Map result = (Map) ValueUtils.resolveValue(args.get(8006), Map.class, null);
            // Loss notices also need client bidding and a created banner. Exceptions from reading
            // the reason or sending are dropped.
            if (result != null && this.loader.adManager.isClientBidding() && this.banner != null) {
                try {
                    Object obj = result.get("bidding_lose_reason");
                    this.reportLossNotification(obj);
                } catch (Exception e) {
                }
            }
        } else if (id == 8147) {
            String val = null;
            // Unlike the status lookup, a timed-out or failed request id lookup returns null
            // rather than a fallback value.
            if (this.loader.asyncEnabled) {
                Future future = AdTaskExecutor.submitTask(new BannerRequestIdCallable(this));
                try {
                    val = (String) future.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            } else {
                val = this.getRequestId();
            }
            return val;
        }
        // Unknown ids, and the action ids that fall through above, return
        // ValueUtils.defaultValueFor the requested type.
        return ValueUtils.defaultValueFor(returnType);
    }

    /**
     * Status is 2 only when the banner exists and isValid is true; otherwise it is 4.
     */
    public final Integer getReadyStatus() {
        int status = 4;
        if (this.banner != null && this.banner.isValid()) {
            status = 2;
        }
        return status;
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        // The cast to T is unchecked, so a mismatched type fails only where the caller uses the
        // result.
        SparseArray data = ValueSets.toSparseArray(valueSet);
        return (T) applyFunction(id, data, type);
    }

    /**
     * Sends the win price only under client bidding and once the banner exists. getBidPrice is cast to
     * int, so any fraction is cut off.
     */
    public final void reportWinNotification() {
        if (!AdLoader.getAdManager(this.loader).isClientBidding()) {
            return;
        }

        if (this.banner == null) {
            return;
        }
        try {
            if (AdLoader.isAsyncEnabled(this.loader)) {
                AdTaskExecutor.executeTask(new BannerWinNotifyTask(this));
            } else {
                this.banner.sendWinNotification((int) this.getBidPrice());
            }
        } catch (Exception e) {
        }
    }

    public final void reportLossNotification(Object obj) {
        // -1 means nothing is sent. Any other value goes out as the reason, with price 0
        // and a null adn id.
        int reason = GdtAdUtils.parseLossReason(obj);
        if (reason == -1) {
            return;
        }
        if (AdLoader.isAsyncEnabled(this.loader)) {
            AdTaskExecutor.executeTask(new BannerLossNotifyTask(this, reason));
        } else {
            this.banner.sendLossNotification(0, reason, null);
        }
    }

    public final void loadBanner(Context context) {
        if (context instanceof Activity) {
            // The listener is built with this adapter. A non-Activity context creates and loads
            // nothing.
            this.banner = new UnifiedBannerView((Activity) context, AdLoader.getAdManager(this.loader).getCodeId(), new BannerListener(this));
            int refreshSeconds = 0;
            this.banner.setRefresh(refreshSeconds);
            this.banner.loadAD();
        }
    }

    public final View getView() {
        return this.banner;
    }

    public final String getRequestId() {
        String requestId = null;
        try {
            UnifiedBannerView banner = this.banner;
            if (banner != null) {
                // Reads request_id from the banner's extra info. A null banner, a missing key or
                // any Throwable yields null.
                Object value = banner.getExtraInfo().get("request_id");
                if (value != null) {
                    requestId = value.toString();
                }
            }
        } catch (Throwable th) {
        }
        return requestId;
    }
}
