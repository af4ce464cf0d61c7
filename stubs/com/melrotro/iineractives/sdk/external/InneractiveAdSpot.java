// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.external;

import com.melrotro.iineractives.sdk.interfaces.ContentBase;

/** A place for an ad in the app; it is ready once an ad's content has loaded into it. */
public class InneractiveAdSpot {
    private ContentBase adContent;

    public void setAdContent(ContentBase adContent) {
        this.adContent = adContent;
    }

    public boolean isReady() {
        return adContent != null;
    }

    public ContentBase getAdContent() {
        return adContent;
    }
}
