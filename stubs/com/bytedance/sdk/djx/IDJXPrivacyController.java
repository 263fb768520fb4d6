/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

/** Lets the app deny the SDK device identifiers. */
public abstract class IDJXPrivacyController {
    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseOAID() {
        return true;
    }
}
