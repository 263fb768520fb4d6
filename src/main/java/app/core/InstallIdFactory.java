/*
 * Creates one of two objects chosen by kind: for 0, the private install-settings SharedPreferences
 * of the Context in args[0]; for any other value, a fresh random UUID string, ignoring args.
 */
package app.core;

import android.content.Context;

import app.analytics.ObjectFactory;

import java.util.UUID;

/**
 * Factory for the install settings preferences and the install id.
 */
public final class InstallIdFactory extends ObjectFactory {

    public final int kind;

    public InstallIdFactory(int i) {
        super(2);
        kind = i;
    }

    @Override
    public final Object create(final Object[] args) {
        switch (kind) {
            case 0:
                return ((Context) args[0]).getSharedPreferences("ug_install_settings_pref", Context.MODE_PRIVATE);
            default:
                return UUID.randomUUID().toString();
        }
    }
}
