// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.request;

/** The ad types that an ad server's response names. */
public enum AdType {
    RETURNED_ADTYPE_VAST
}
