package app.ads2;

import com.kwad.sdk.api.KsLoadManager;

/**
 * Draw-ad listener; each DrawAdLoader holds one instance for its loads.
 */
public final class DrawAdCallback implements KsLoadManager.DrawAdListener {
}
