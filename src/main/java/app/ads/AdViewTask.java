/*
 * Runnable whose mode picks one of three adapter actions. Mode 0 loads an ActivityAdapter with the
 * given context and records this class name through AdTaskExecutor.recordTestValue. Mode 1 shows a
 * GdtSplashAd into a ViewGroup. Any other mode shows a RewardVideoAdAdapter ad on an Activity. The
 * target field must hold the context, container or activity that matches the mode.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import bridge.BaseAdAdapter;

public final class AdViewTask implements Runnable {
    public final int mode;
    public final Object target;
    public final BaseAdAdapter adapter;

    public AdViewTask(BaseAdAdapter adapter, Object target, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.target = target;
    }

    public final void run() {
        switch (this.mode) {
            case 0: {
                ActivityAdapter adapter = (ActivityAdapter) this.adapter;
                Context context = (Context) this.target;
                adapter.loadAd(context);
                String cls = AdViewTask.class.getName();
                AdTaskExecutor.recordTestValue(context, cls);
                break;
            }
            case 1: {
                GdtSplashAd splashAdapter = (GdtSplashAd) this.adapter;
                // Nothing happens while the splash adapter has no splashAd.
                if (splashAdapter.splashAd == null) {
                    break;
                }
                ViewGroup container = (ViewGroup) this.target;
                if (container != null) {
                    // The container is emptied before every show.
                    container.removeAllViews();
                    Context ctx = container.getContext();
                    if (ctx instanceof Activity) {
                        ViewGroup activityContent =
                                (ViewGroup) ((Activity) ctx).findViewById(android.R.id.content);
                        // Only a parentless container whose context is an Activity takes the
                        // attach path. A container that already has a parent, or has a
                        // non-Activity context, falls through to the plain showAd below.
                        if (container.getParent() == null) {
                            // Attach the detached container invisibly while the ad is shown into it
                            if (activityContent != null) {
                                container.setAlpha(0.0f);
                                activityContent.addView(container);
                            }
                            // After showAd the container is removed again and its alpha set back
                            // to 1, so it leaves without a parent, as it came. If no content view
                            // was found, it is shown unattached.
                            splashAdapter.showAd(container);
                            if (activityContent != null) {
                                activityContent.removeView(container);
                                container.setAlpha(1.0f);
                            }
                            break;
                        }
                    }
                    splashAdapter.showAd(container);
                }
                break;
            }
            default: {
                RewardVideoAdAdapter adapter = (RewardVideoAdAdapter) this.adapter;
                Activity activity = (Activity) this.target;
                adapter.showAd(activity);
                break;
            }
        }
    }
}
