package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences (consent, channel, the cached "apps" record, ad counters): one file per app, the one
 * the default preferences of the package use.
 */
public final class e {
    public static SharedPreferences m(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
