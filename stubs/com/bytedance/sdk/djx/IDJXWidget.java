/*
 * Stand-in for the DJX short-drama content SDK (com.bytedance.sdk.djx), which cannot be had here.
 * Only the members the app calls; the catalogue, favourites and watch history live in
 * DJXStandInStore.
 */
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

/** A screen part made by the SDK: its fragment, and a call to release it. */
public interface IDJXWidget {
    Fragment getFragment();

    void destroy();
}
