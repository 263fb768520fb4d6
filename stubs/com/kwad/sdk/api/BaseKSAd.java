// Plain stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.BaseKSAd (the SDK can't be had here): what
// every loaded ad offers, its media extra info.
package com.kwad.sdk.api;

import java.util.Map;

public interface BaseKSAd {
    Map<String, Object> getMediaExtraInfo();
}
