// Stand-in for the Tencent GDT ad SDK's com.qq.e.ads.nativ.NativeExpressADView (the SDK can't be had
// here): a plain placeholder view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.util.StandInAd;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
        addView(StandInAd.placeholder(context, "AD"));
    }
}
