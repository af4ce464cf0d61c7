// Stand-in for the ad SDK, which is not rebuilt here: only what the video kit calls.
package com.melrotro.iineractives.sdk.util;

import android.app.Application;

public class ContextUtils {
    /** The running app's package name, which its process is named after. */
    public static String getPackageName() {
        return Application.getProcessName();
    }
}
