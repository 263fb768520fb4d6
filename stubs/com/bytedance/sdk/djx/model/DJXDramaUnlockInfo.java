/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx.model;

/** The app's answer to an unlock request: which drama and how many episodes to unlock. */
public class DJXDramaUnlockInfo {
    public final long dramaId;
    public final int lockCount;
    public final DJXDramaUnlockMethod method;
    public final boolean cancelUnlock;
    public final String extra;
    public final boolean showDialog;
    public final DJXUnlockModeType modeType;

    public DJXDramaUnlockInfo(long dramaId, int lockCount, DJXDramaUnlockMethod method, boolean cancelUnlock,
            String extra, boolean showDialog, DJXUnlockModeType modeType) {
        this.dramaId = dramaId;
        this.lockCount = lockCount;
        this.method = method;
        this.cancelUnlock = cancelUnlock;
        this.extra = extra;
        this.showDialog = showDialog;
        this.modeType = modeType;
    }
}
