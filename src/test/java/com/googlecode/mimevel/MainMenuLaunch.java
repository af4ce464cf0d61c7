package com.googlecode.mimevel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does, from the manifest's launcher, on a phone-sized screen, and writes
 * what it shows to target/screen.png. Run by the README's start command; not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class MainMenuLaunch {
    /** The launcher activity, created, started and resumed from the launch intent. */
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the screen shows once the views have drawn every frame they ask for. */
    static Bitmap screen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 100; frame++) {
            decor.draw(new Canvas(bitmap));
            shadowOf(Looper.getMainLooper()).idle();
            if (!decor.isDirty()) {
                break;
            }
        }
        return bitmap;
    }

    @Test
    public void launch() throws Exception {
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen(startLauncher()).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + file.getAbsolutePath());
    }
}
