/*
 * Builds a draw-ad scene from the request's code id, height, width and ad count, and hands it to a
 * new DrawAdLoader that shares this callback. A code id that does not parse as a long stops with
 * error 80001 before any loader exists.
 */
package app.ads2;

import com.kwad.sdk.api.KsScene;

import slot.AdRequest;

public final class DrawAdRequest {
    public final LoadCallback callback;

    public DrawAdRequest(LoadCallback loadCallback) {
        this.callback = loadCallback;
    }

    public final void requestDrawAd(AdRequest adRequest) {
        long codeId;
        try {
            codeId = Long.valueOf(adRequest.getCodeId());
        } catch (Exception e) {
            this.callback.onError(80001, "代码位ID不合法");
            return;
        }
        KsScene.Builder builder = new KsScene.Builder(codeId);
        builder.height(adRequest.getHeight());
        builder.width(adRequest.getWidth());
        builder.adNum(adRequest.getAdCount());
        new DrawAdLoader(this.callback).loadDrawAd(builder.build());
    }
}
