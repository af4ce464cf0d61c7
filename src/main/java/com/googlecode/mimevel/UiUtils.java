package com.googlecode.mimevel;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class UiUtils {
    /**
     * Window set-up that must run before super.onCreate and setContentView: no title bar.
     */
    static void initActivity(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Slides the view in from the side that (fromX, fromY) points to, in fractions of its own
     * size: (0, -1) from above, (0, 1) from below.
     */
    static void animateView(View view, int fromX, int fromY) {
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, 0);
        slide.setDuration(400);
        view.startAnimation(slide);
    }
}
