package com.google.crypto.tink.shaded.protobuf;

import android.app.Activity;
import android.graphics.Color;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Screen helpers that the build merged under this name. */
public final class k2_2 {
    /** The splash screen's window: a transparent status bar over the screen's own background. */
    public static void t(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** The login screen's window: the same transparent status bar. */
    public static void s(Activity activity) {
        t(activity);
    }

    /** The manager a fragment shows its own dialogs with. */
    public static FragmentManager n(Fragment fragment) {
        return fragment.getChildFragmentManager();
    }
}
