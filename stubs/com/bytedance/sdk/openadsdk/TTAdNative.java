// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk.TTAdNative), which can't be
// had here. Each load answers later on the main thread through the listener it is given, in the
// SDK's order: an error when the SDK has not started or the request has no code id, else the
// loaded ad, then for videos the cached callbacks and for splash the render callback.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private interface Refusal {
        void onError(int code, String message);
    }

    /** Answers on the main thread: refused when the SDK has not started or the request has no code id. */
    private static void serve(AdSlot slot, Refusal refusal, Runnable load) {
        StandInAd.MAIN.post(() -> {
            if (!TTAdSdk.isStarted()) {
                refusal.onError(40001, "the SDK has not started");
            } else if (slot.getCodeId() == null || slot.getCodeId().isEmpty()) {
                refusal.onError(40002, "the request has no code id");
            } else {
                load.run();
            }
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        serve(slot, listener::onError,
                () -> listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, slot))));
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMillis) {
        serve(slot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            CSJSplashAd ad = new CSJSplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        serve(slot, listener::onError, () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        serve(slot, listener::onError, () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
