package com.jalrolia.sppedtest;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import appserver.AppServer;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as the app's host here does it: the app server stand-in on Config.BASE_URL's port,
 * the launcher activity created by Robolectric on a common phone screen, and a picture of its
 * screen in target/screen.png.
 * Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Port 8089 must match Config.BASE_URL, since the app's requests go there.
        AppServer server = new AppServer(8089);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Twenty rounds of idling plus a 100 ms sleep give background replies, such as the
            // banner list, time to arrive and their main-thread callbacks time to run.
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            View screen = activity.getWindow().getDecorView();
            // Sized from the laid-out decor view, which follows the screen set in the class's
            // qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, which must already contain
            // target.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }
}
