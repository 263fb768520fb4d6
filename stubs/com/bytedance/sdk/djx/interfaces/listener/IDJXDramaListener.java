/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx.interfaces.listener;

/** Playback callbacks of a drama widget; the stand-in plays nothing, so it calls none. */
public interface IDJXDramaListener {
}
