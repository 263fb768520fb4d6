// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsCustomController (the SDK can't be had here): the
// app's privacy controls handed to init; the SDK's defaults apply where a subclass overrides nothing.
package com.kwad.sdk.api;

public abstract class KsCustomController {
}
