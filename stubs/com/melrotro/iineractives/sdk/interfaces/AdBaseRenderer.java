// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.interfaces;

public interface AdBaseRenderer {
}
