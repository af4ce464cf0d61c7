// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.content;

import com.melrotro.iineractives.sdk.external.InneractiveAdRequest;
import com.melrotro.iineractives.sdk.interfaces.ContentBase;

/** The content of a VAST video ad, shown inline unless a subclass says otherwise. */
public class VastAdContent implements ContentBase {
    private InneractiveAdRequest adRequest;

    /** The SDK hands the request over when the ad loads. */
    public void setAdRequest(InneractiveAdRequest adRequest) {
        this.adRequest = adRequest;
    }

    @Override
    public InneractiveAdRequest getAdRequest() {
        return adRequest;
    }

    @Override
    public boolean isFullscreenAd() {
        return false;
    }
}
