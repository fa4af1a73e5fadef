package com.bellatro.owner;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.InflateException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every activity of the manifest opens once: its layout inflates and its views inject.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void everyScreenInflatesAndInjectsItsLayout() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.bellatro.owner", PackageManager.GET_ACTIVITIES).activities;
        List<String> broken = new ArrayList<>();
        for (ActivityInfo info : activities) {
            Intent intent = new Intent().putExtras(new Bundle());
            org.robolectric.android.controller.ActivityController<? extends Activity> screen =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
            try {
                screen.setup();
            } catch (Throwable t) {
                if (isLayoutFault(t)) {
                    broken.add(info.name + ": " + t);
                }
            }
            // Each screen ends before the next opens, so shared fragments are free again.
            try {
                screen.pause().stop().destroy();
            } catch (Throwable notStarted) {
                // A screen that did not open has nothing to end.
            }
        }
        assertTrue(broken.toString(), broken.isEmpty());
    }

    /** A missing view, a view of the wrong class, or a resource that is not there. */
    private static boolean isLayoutFault(Throwable t) {
        for (Throwable cause = t; cause != null; cause = cause.getCause()) {
            String message = String.valueOf(cause.getMessage());
            if (cause instanceof InflateException || cause instanceof Resources.NotFoundException
                    || message.startsWith("Required view") || message.contains("was of the wrong type")) {
                return true;
            }
        }
        return false;
    }
}
