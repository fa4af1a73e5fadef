package com.bellatro.owner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Server;

/**
 * Runs the app's screens against the server replacement, started once in this JVM: open a screen
 * as the app does, type, tap, let the main looper deliver the server's answers, and look at what
 * the user sees.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static final Random RANDOM = new Random();

    @BeforeClass
    public static void startServer() throws Exception {
        Server.ensureStarted();
    }

    /**
     * The last code the sign-in stand-in sent for this number and purpose, from the server's log
     * (the system property server.log), as a user reads an SMS.
     */
    protected static String code(String mobile, String purpose) {
        String code = null;
        try {
            Matcher m = Pattern.compile("code for " + mobile + " \\(" + purpose + "\\): (\\d{6})")
                    .matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(System.getProperty("server.log"))),
                            "UTF-8"));
            while (m.find()) {
                code = m.group(1);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        assertNotNull("no " + purpose + " code was sent to " + mobile, code);
        return code;
    }

    protected static String newMobile() {
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent());
    }

    protected static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Screens the app has finished end before the next one opens, so their fragments detach.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            if (OPENED.get(i).get().isFinishing()) {
                end(OPENED.remove(i));
            }
        }
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED =
            new java.util.ArrayList<>();

    /** Screens end as they would when the app's process closes them, so their fragments detach. */
    @org.junit.After
    public void closeScreens() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            end(OPENED.get(i));
        }
        OPENED.clear();
    }

    private static void end(org.robolectric.android.controller.ActivityController<?> controller) {
        for (Runnable step : new Runnable[]{controller::pause, controller::stop, controller::destroy}) {
            try {
                step.run();
            } catch (Throwable alreadyThere) {
                System.err.println("closing " + controller.get() + ": " + alreadyThere);
            }
        }
    }

    /** Pumps the main looper until the condition holds, as the server's answers arrive. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(String text) {
        try {
            waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the last toast said " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits for the next screen the app starts, checks it is cls and opens it with its intent. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent[] started = new Intent[1];
        try {
            waitFor(cls.getSimpleName() + " to start",
                    () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the last toast said " + ShadowToast.getTextOfLatestToast());
        }
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return open(cls, started[0]);
    }

    protected static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor("an intent", () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null);
        return started[0];
    }

    /** The latest dialog that shows this text, if any. */
    protected static android.view.View inDialog(String text) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.view.View view = dialogs.get(i).isShowing() ? find(dialogs.get(i).getWindow().getDecorView(), text) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the button with this text in the latest dialog that shows it. */
    protected static void tapDialog(String text) {
        waitFor("a dialog with " + text, () -> inDialog(text) != null);
        ShadowToast.reset();
        android.view.View view = inDialog(text);
        if (view.getParent() instanceof android.widget.AdapterView) {
            // A row of a list in the dialog: the list reports the tap.
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that shows this text, under root. */
    protected static android.view.View find(android.view.View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the view; toasts shown before are forgotten, so later checks see only new ones. */
    protected static void type(Activity activity, int id, String text) {
        ShadowToast.reset();
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view; toasts shown before are forgotten, so later checks see only new ones. */
    protected static void tap(Activity activity, int id) {
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
