// Plain stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsLoadManager (the SDK can't be had here).
// Each load answers on the main looper through the listener passed: the load callback with as many
// placeholder views as asked for when the position id is positive, each with the request id
// "<position id>-<n>" in its media extra info, else onError(40003).
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class KsLoadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final Context context;

    KsLoadManager(Context context) {
        this.context = context;
    }

    /**
     * Every load type comes through here, with no network call: the answer is posted to the main
     * looper, giving an error for a position id of zero or less, else at least one placeholder
     * view even when adNum is zero, where the SDK fetches real ads and hands over its own ad
     * objects.
     */
    private void answer(KsScene scene, Consumer<List<View>> onLoad, ErrorListener onError) {
        MAIN.post(() -> {
            if (scene.posId <= 0) {
                onError.onError(40003, "no ad for position " + scene.posId);
                return;
            }
            List<View> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(scene.adNum, 1); i++) {
                String requestId = scene.posId + "-" + REQUESTS.incrementAndGet();
                AdView view = new AdView(context, Collections.singletonMap("request_id", requestId));
                view.setText("AD");
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0xE0, 0x60, 0x20));
                ads.add(view);
            }
            onLoad.accept(ads);
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener::onFeedAdLoad, listener);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener::onNativeAdLoad, listener);
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        answer(scene, listener::onBannerAdLoad, listener);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener::onDrawAdLoad, listener);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener::onFullScreenVideoAdLoad, listener);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener::onRewardVideoAdLoad, listener);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, ads -> listener.onSplashScreenAdLoad(ads.get(0)), listener);
    }

    static final class AdView extends TextView implements BaseKSAd {
        private final Map<String, Object> mediaExtraInfo;

        AdView(Context context, Map<String, Object> mediaExtraInfo) {
            super(context);
            this.mediaExtraInfo = mediaExtraInfo;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return mediaExtraInfo;
        }
    }

    /**
     * Listener methods here have empty defaults, so a caller may override only some; the SDK
     * declares them abstract.
     */
    public interface ErrorListener {
        default void onError(int code, String msg) {
        }
    }

    public interface FeedAdListener extends ErrorListener {
        default void onFeedAdLoad(List<View> ads) {
        }
    }

    public interface NativeAdListener extends ErrorListener {
        default void onNativeAdLoad(List<View> ads) {
        }
    }

    public interface BannerAdListener extends ErrorListener {
        default void onBannerAdLoad(List<View> ads) {
        }
    }

    public interface DrawAdListener extends ErrorListener {
        default void onDrawAdLoad(List<View> ads) {
        }
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        default void onFullScreenVideoAdLoad(List<View> ads) {
        }
    }

    public interface RewardVideoAdListener extends ErrorListener {
        default void onRewardVideoAdLoad(List<View> ads) {
        }
    }

    public interface SplashScreenAdListener extends ErrorListener {
        default void onSplashScreenAdLoad(View ad) {
        }
    }
}
