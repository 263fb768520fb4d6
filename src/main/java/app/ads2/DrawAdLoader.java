/*
 * Starts draw ad loads through one listener kept per loader. When the SDK has no load manager, the
 * callback gets error 80001 instead; if the callback is null, the request is dropped without
 * notice.
 */
package app.ads2;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class DrawAdLoader {
    public final KsLoadManager.DrawAdListener drawAdListener = new DrawAdCallback(this);
    public final LoadCallback callback;

    public DrawAdLoader(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    public final void loadDrawAd(KsScene scene) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (loadManager != null) {
            loadManager.loadDrawAd(scene, this.drawAdListener);
        } else if (this.callback != null) {
            this.callback.onError(80001, "loadManager is null can not load ads");
        }
    }
}
