/*
 * Loads a feed ad when run. It creates an ad-native client for the lifecycle owner's context and
 * builds a slot for slotId sized from the container. The result goes to a FeedLoadListener that
 * holds both the container and the manager.
 */
package com.garvevia.ad.gromore;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import util.ActivityContextUtil;

/**
 * 信息流广告加载runnable
 */
public final class FeedAdLoader implements Runnable {
    public final LifecycleOwner lifecycleOwner;
    public final String slotId;
    public final ViewGroup container;
    public final GromoreAdManager adListener;

    public FeedAdLoader(LifecycleOwner lifecycleOwner, String slotId, ViewGroup container, GromoreAdManager adListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.slotId = slotId;
        this.container = container;
        this.adListener = adListener;
    }

    @Override
    public final void run() {
        // The container width is read at run time. Before layout getWidth() is 0, which requests a
        // 0 by 0 image. A 1080 px wide container asks for 1080 by 540, and an odd width is halved
        // by integer division.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(ActivityContextUtil.getContext(lifecycleOwner));
        // 图片宽高按容器宽度 2:1
        AdSlot adSlot = GroMoreAdSlotKt.buildAdSlot(slotId)
                .setImageAcceptedSize(container.getWidth(), container.getWidth() / 2)
                .build();
        ttAdNative.loadFeedAd(adSlot, new FeedLoadListener(container, adListener));
    }
}
