// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.request;

public class VideoRequestBuilder implements RequestBuilder {
}
