// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.request;

/** Builds the request that asks the server for an ad of one type. */
public interface RequestBuilder {
}
