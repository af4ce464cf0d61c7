// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.interfaces;

import com.melrotro.iineractives.sdk.external.InneractiveAdRequest;

/** The content of a loaded ad, made by an ad type's factory and held by a spot. */
public interface ContentBase {
    boolean isFullscreenAd();

    InneractiveAdRequest getAdRequest();
}
