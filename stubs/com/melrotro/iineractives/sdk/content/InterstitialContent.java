// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.content;

/** VAST content shown full screen, between the app's screens. */
public class InterstitialContent extends VastAdContent {
    private final String label;

    public InterstitialContent(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean isFullscreenAd() {
        return true;
    }
}
