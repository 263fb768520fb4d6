// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeExpressAD (the SDK can't be had
// here). loadAD answers on the main looper: onADLoaded with the placeholder views, then onRenderSuccess for
// each, or onNoAD.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.StandInAd;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final NativeExpressADListener listener;
    private final StandInAd ad;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
        this.ad = new StandInAd(posId);
    }

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
        this(context, size, posId, listener);
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoOption(VideoOption option) {
    }

    /**
     * No network is used: the posted answer builds max(count, 1) placeholder views and reports
     * each as rendered at once, while in the SDK a view renders only after the app calls render on
     * it.
     */
    public void loadAD(int count) {
        ad.load(() -> {
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) {
                views.add(new NativeExpressADView(context, ad));
            }
            listener.onADLoaded(views);
            for (NativeExpressADView view : views) {
                listener.onRenderSuccess(view);
            }
        }, listener::onNoAD);
    }

    public interface NativeExpressADListener {
        default void onNoAD(AdError error) {
        }

        default void onADLoaded(List<NativeExpressADView> views) {
        }

        default void onRenderFail(NativeExpressADView view) {
        }

        default void onRenderSuccess(NativeExpressADView view) {
        }

        default void onADExposure(NativeExpressADView view) {
        }

        default void onADClicked(NativeExpressADView view) {
        }

        default void onADClosed(NativeExpressADView view) {
        }

        default void onADLeftApplication(NativeExpressADView view) {
        }

        default void onADOpenOverlay(NativeExpressADView view) {
        }

        default void onADCloseOverlay(NativeExpressADView view) {
        }
    }
}
