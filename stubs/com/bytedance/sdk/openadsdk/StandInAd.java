// Stand-in for the Pangle/GroMore ad SDK (com.bytedance.sdk.openadsdk), which can't be had here.
// Not part of the SDK's API: the placeholder every shown ad is, the main-thread handler the SDK
// answers on, and the eCPM the stand-in computes from each request.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class StandInAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** What a placeholder reports: once when it first reaches the screen, on a tap, on its close control. */
    interface Events {
        void onShow();

        void onClick();

        void onClose();
    }

    private StandInAd() {
    }

    /**
     * eCPM in cents per thousand shows, as the mediation layer reports it: a floor per ad kind plus
     * a share that depends on the code id and the requested image size.
     */
    static String ecpm(AdSlot slot, int floor) {
        String codeId = slot.getCodeId() == null ? "" : slot.getCodeId();
        int byCode = (codeId.hashCode() & 0x7fffffff) % 1000;
        int bySize = Math.min(500, slot.getImgAcceptedWidth() * slot.getImgAcceptedHeight() / 2000);
        return String.valueOf(floor + byCode + bySize);
    }

    /** A solid panel that says "Ad", with a "Close" control in its top right corner. */
    static FrameLayout placeholder(Context context, Events events) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        int dp = (int) context.getResources().getDisplayMetrics().density;
        root.setMinimumHeight(100 * dp);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setTextSize(24f);
        root.addView(label, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28));
        close.setPadding(12 * dp, 6 * dp, 12 * dp, 6 * dp);
        root.addView(close, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        root.setOnClickListener(v -> events.onClick());
        close.setOnClickListener(v -> events.onClose());
        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            private boolean shown;

            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    events.onShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return root;
    }

    static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** What a full-screen video reports besides show and click. */
    interface Playback {
        void onShow();

        void onClick();

        /** The video ran its stated length. */
        void onComplete();

        /** The close control was used; completed tells whether the video had run its length. */
        void onClose(boolean completed);
    }

    /**
     * Plays a full-screen video over the activity: the placeholder covers the content, the video
     * runs for durationMillis, and the close control ends it at any time.
     */
    static void play(Activity activity, long durationMillis, Playback playback) {
        boolean[] completed = {false};
        Runnable finish = () -> {
            completed[0] = true;
            playback.onComplete();
        };
        FrameLayout[] view = new FrameLayout[1];
        view[0] = placeholder(activity, new Events() {
            @Override
            public void onShow() {
                playback.onShow();
                MAIN.postDelayed(finish, durationMillis);
            }

            @Override
            public void onClick() {
                playback.onClick();
            }

            @Override
            public void onClose() {
                MAIN.removeCallbacks(finish);
                detach(view[0]);
                playback.onClose(completed[0]);
            }
        });
        view[0].setClickable(true);
        activity.addContentView(view[0], new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
