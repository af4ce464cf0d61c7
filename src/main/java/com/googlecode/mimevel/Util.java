package com.googlecode.mimevel;

import android.app.Activity;
import android.graphics.Color;

class Util {
    /**
     * Prepares a screen's window before super.onCreate, as UiUtils.initActivity does.
     */
    static void setupActivity(Activity activity) {
        UiUtils.initActivity(activity);
    }

    /**
     * count shades of color, from the colour itself growing darker, with its alpha kept.
     */
    static int[] createColors(int color, int count) {
        int[] colors = new int[count];
        for (int i = 0; i < count; i++) {
            float shade = 1f - 0.5f * i / count;
            colors[i] = Color.argb(Color.alpha(color), Math.round(Color.red(color) * shade),
                    Math.round(Color.green(color) * shade), Math.round(Color.blue(color) * shade));
        }
        return colors;
    }
}
