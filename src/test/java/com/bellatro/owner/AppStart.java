package com.bellatro.owner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the server replacement, then the app as its host does: the launcher screen of the manifest, then each screen it opens
 * in turn, typing into and tapping the views that the system property start.taps names on the
 * way (comma separated: "id=text" types, "id" taps). Prints the screen that shows and its visible texts, and writes its picture to
 * target/start.png. Run by the README's start command; not a test of its own.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        server.Server.ensureStarted();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bellatro.owner");
        String[] taps = System.getProperty("start.taps", "").split(",");
        int tapped = 0;
        Activity activity = null;
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("Opened " + activity.getClass().getSimpleName());
            intent = null;
            for (int i = 0; i < 30 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            while (intent == null && tapped < taps.length && !taps[tapped].isEmpty()) {
                // The next entry of start.taps: "id=text" types into that view, "id" taps it.
                String[] entry = taps[tapped++].split("=", 2);
                View view = activity.findViewById(activity.getResources().getIdentifier(entry[0], "id",
                        activity.getPackageName()));
                if (entry.length == 2) {
                    ((TextView) view).setText(entry[1]);
                    continue;
                }
                System.out.println("Tap " + entry[0]);
                view.performClick();
                for (int i = 0; i < 50 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
