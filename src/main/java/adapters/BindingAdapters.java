package adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The image adapter of the row bindings: loads a cover URL into the view with Glide. */
public final class BindingAdapters {
  private BindingAdapters() {
  }

  /** A null URL clears the view. */
  public static void loadImage(ImageView view, String url) {
    Glide.with(view).load(url).into(view);
  }
}
