package app.analytics;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Sets up the image loader (Glide) before the main screen loads its first image.
     */
    public static void init(Context context) {
        Glide.get(context);
    }
}
