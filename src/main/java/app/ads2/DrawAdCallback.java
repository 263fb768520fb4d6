package app.ads2;

import android.view.View;

import com.kwad.sdk.api.KsLoadManager;

import java.util.List;


/**
 * Draw-ad listener; each DrawAdLoader holds one instance for its loads. Hands each loaded ad to
 * the host's function as a NativeAdAdapter; an error goes to the loader's callback.
 */
public final class DrawAdCallback implements KsLoadManager.DrawAdListener {
    public final DrawAdLoader loader;

    public DrawAdCallback(DrawAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String msg) {
        loader.callback.onError(code, msg);
    }

    @Override
    public void onDrawAdLoad(List<View> ads) {
        SdkUtils.handBack(loader.callback.getFunction(), ads);
    }
}
