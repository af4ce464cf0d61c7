// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.external;

/** What the app asked for when it requested an ad. */
public class InneractiveAdRequest {
    private final boolean allowFullscreen;

    public InneractiveAdRequest(boolean allowFullscreen) {
        this.allowFullscreen = allowFullscreen;
    }

    public boolean getAllowFullscreen() {
        return allowFullscreen;
    }
}
