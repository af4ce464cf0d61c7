// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.util;

import android.util.Log;

public class IAlog {
    public static void log(String message) {
        Log.d("Inneractive", message);
    }
}
