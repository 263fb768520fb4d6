// Part of the plain stand-in for the Tencent GDT ad SDK (com.qq.e.*), which can't be had here. Not an SDK
// class: the load state that the stand-in ads share. A load answers later on the main looper, as the SDK
// does: a placement id of digits loads and gets a request id made from it, anything else gets no ad.
// Bidding notices are written to the log under the tag "GDT".
package com.qq.e.comm.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class StandInAd {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final String posId;
    private final Map<String, Object> extraInfo = new HashMap<>();
    private boolean loaded;
    private boolean destroyed;

    public StandInAd(String posId) {
        this.posId = posId;
    }

    /** Loads on the main looper, then runs onLoad, or onNoAd with error 5004 for a bad placement id. */
    public void load(Runnable onLoad, java.util.function.Consumer<AdError> onNoAd) {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (posId == null || !posId.matches("\\d+")) {
                onNoAd.accept(new AdError(5004, "no ad for placement " + posId));
                return;
            }
            extraInfo.put("request_id", posId + "-" + REQUESTS.incrementAndGet());
            loaded = true;
            onLoad.run();
        });
    }

    public boolean isValid() {
        return loaded && !destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

    public void sendWinNotification(int price) {
        Log.i("GDT", posId + " win price=" + price);
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        Log.i("GDT", posId + " loss price=" + price + " reason=" + reason + " adn=" + adnId);
    }

    /** A plain placeholder for the ad's creative: a solid block with a word on it. */
    public static View placeholder(Context context, String word) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }
}
