/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx.model;

/** A feed entry that stands for a drama detail. */
public class d extends f_2 {
    public final DJXDrama drama;

    public d(DJXDrama drama) {
        this.drama = drama;
    }
}
