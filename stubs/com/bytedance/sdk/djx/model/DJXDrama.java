/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx.model;

/** One drama of the catalogue, as the screens read it. */
public class DJXDrama {
    public long id;
    public String title;
    public String coverImage;
    public String desc;
    public String type;
    public String icpNumber;
    /** Number of episodes. */
    public int total;
    /** Last watched episode, 1-based. */
    public int index;
    public boolean isFavor;
}
