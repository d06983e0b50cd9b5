/*
 * Test-runner entry point. It starts a StandInServer, stores its url in the system property
 * "adquality.server", and registers a "{}" reply for the settings path of the example app key. It
 * then runs ExampleActivity, waits for init, calls useTheSdk, stops the activity and prints the
 * start of each request the server received.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.StandInServer;

/** Runs the example host app under Robolectric, against the stand-in server (see the README). */
@RunWith(RobolectricTestRunner.class)
public class ExampleMain {

    @Test
    public void run() throws Exception {
        try (StandInServer server = new StandInServer()) {
            System.setProperty("adquality.server", server.url());
            server.put("/settings?appKey=" + ExampleActivity.APP_KEY, "{}");
            ActivityController<ExampleActivity> controller = Robolectric.buildActivity(ExampleActivity.class).setup();
            ExampleActivity activity = controller.get();
            // Waits at most 200 × 50 ms = 10 seconds, idling the main looper on each pass so
            // callbacks posted there run.
            for (int i = 0; i < 200 && !activity.initDone; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The run goes on without an init answer, so the calls in useTheSdk still execute.
            if (!activity.initDone) {
                System.out.println("init: no answer from the SDK");
            }
            activity.useTheSdk();
            shadowOf(Looper.getMainLooper()).idle();
            controller.pause().stop();
            // Half a second lets work on other threads reach the server before its log is read.
            Thread.sleep(500);
            for (String received : server.received()) {
                // Each body is cut to 160 characters; Math.min avoids an out-of-range substring
                // for shorter bodies.
                System.out.println("server received: " + received.substring(0, Math.min(160, received.length())));
            }
        } finally {
            // Cleared in finally so later tests in the same JVM do not see the property; the
            // server is already closed by try-with-resources.
            System.clearProperty("adquality.server");
        }
    }
}
