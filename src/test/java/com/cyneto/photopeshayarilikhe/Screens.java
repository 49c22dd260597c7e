/*
 * Shared user steps for the screen tests, built on Robolectric shadows: running the main looper,
 * reading which activity another one started, and building started screens and returning their
 * results by hand, since Robolectric does not launch them itself. startForResult only peeks at the
 * started-for-result entry, while returnResult consumes it, so a test calls them in that order for
 * each screen.
 */
package com.cyneto.photopeshayarilikhe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import ads.tasks.PhotoEditFragment;

import com.cyneto.photopeshayarilikhe.activity.MainActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Steps a user takes, shared by the screen tests. */
public class Screens {

    public static void advance(long millis) {
        // Runs main-looper tasks due within the next millis, moving the clock forward so that
        // delayed posts fire.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public static void idle() {
        // Runs only the tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Class name of the next screen the activity started, or null. */
    public static String nextScreen(Activity activity) {
        // Consumes the entry, so a second call reports the next started screen, or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the next screen the activity started for a result, and returns it set up. */
    public static <T extends Activity> T startForResult(Activity from, Class<T> type) {
        // Peeks, so the same entry is still there for returnResult to take.
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    public static void returnResult(Activity from, Activity finished) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        // Delivers the finished screen's result code and intent as if the system had passed them
        // back.
        shadowOf(from).receiveResult(started.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The home screen with the photo editor opened from its Start button. */
    public static ActivityController<MainActivity> openEditor() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.btnStart).performClick();
        // a frame, so that the editor is laid out
        advance(100);
        return main;
    }

    public static PhotoEditFragment editor(MainActivity main) {
        // Valid only while the editor is the fragment in R.id.container; otherwise the cast fails.
        return (PhotoEditFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
