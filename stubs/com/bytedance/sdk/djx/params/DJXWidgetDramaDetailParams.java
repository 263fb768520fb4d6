/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

/** What a drama detail widget plays: drama, episode, start position and where it was entered. */
public class DJXWidgetDramaDetailParams {
    public final long id;
    public final int index;
    public final DJXDramaDetailConfig detailConfig;
    /** Start position in milliseconds. */
    public int currentDuration;
    public String fromGid;
    public DJXDramaEnterFrom from = DJXDramaEnterFrom.DEFAULT;

    private DJXWidgetDramaDetailParams(long id, int index, DJXDramaDetailConfig config) {
        this.id = id;
        this.index = index;
        this.detailConfig = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long id, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(id, index, config);
    }

    public DJXWidgetDramaDetailParams currentDuration(int duration) {
        this.currentDuration = duration;
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        this.fromGid = gid;
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        this.from = from;
        return this;
    }

    public enum DJXDramaEnterFrom {
        DEFAULT,
        DRAMA_HOME,
        SKIT_MIXED
    }
}
