// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView (the SDK can't be had
// here): a plain placeholder view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInAd;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final StandInAd ad;

    public NativeExpressADView(Context context, StandInAd ad) {
        super(context);
        this.ad = ad;
        addView(StandInAd.placeholder(context, "AD"));
    }

    public Map<String, Object> getExtraInfo() {
        return ad.getExtraInfo();
    }
}
