package com.android.id.impl;

import android.content.Context;

/**
 * The device's part for tests: the platform OAID provider that oaid.OaidProvider finds by
 * reflection, answering the id a test gives it.
 */
public class IdProviderImpl {
    public static String oaid;

    public String getOAID(Context context) {
        return oaid;
    }
}
