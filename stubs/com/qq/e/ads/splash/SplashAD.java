// Plain stand-in for the Tencent GDT ad SDK's com.qq.e.ads.splash.SplashAD (the SDK can't be had here).
// A fetch answers on the main looper with onADLoaded or onNoAD; showing puts a placeholder into the
// container, then onADPresent and onADExposure; the zoom-out bitmap is that placeholder drawn. A null listener is
// allowed.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.StandInAd;

import java.util.Map;

public class SplashAD {
    private final SplashADZoomOutListener listener;
    private final StandInAd ad;
    private View shown;

    public SplashAD(Context context, String posId, SplashADZoomOutListener listener, int fetchDelay) {
        this.listener = listener != null ? listener : new SplashADZoomOutListener() {
        };
        this.ad = new StandInAd(posId);
    }

    public void preLoad() {
    }

    public void fetchAdOnly() {
        ad.load(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L), listener::onNoAD);
    }

    public void fetchFullScreenAdOnly() {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
        if (ad.isValid()) {
            shown = StandInAd.placeholder(container.getContext(), "AD");
            container.addView(shown);
            listener.onADPresent();
            listener.onADExposure();
        }
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    public void zoomOutAnimationFinish() {
    }

    public Bitmap getZoomOutBitmap() {
        if (shown == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, shown.getWidth()), Math.max(1, shown.getHeight()),
                Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        return bitmap;
    }

    public boolean isValid() {
        return ad.isValid();
    }

    public void sendWinNotification(int price) {
        ad.sendWinNotification(price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        ad.sendLossNotification(price, reason, adnId);
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }
}
