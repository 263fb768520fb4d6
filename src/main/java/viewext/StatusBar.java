package viewext;

import android.app.Activity;
import android.graphics.Color;

/** Window helpers of the splash and login screens. */
public final class StatusBar {
    /** A transparent status bar over the screen's own background. */
    public static void setTransparent(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
