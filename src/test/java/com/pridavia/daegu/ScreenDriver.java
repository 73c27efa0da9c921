/*
 * Test helpers that reset AndroidX's shared view model factory, wait on the main looper for a
 * screen's server round trip, and run Room work off the main thread; clearRoom builds on offMain.
 */
package com.pridavia.daegu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.pridavia.daegu.data.local.room.AppDatabases;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Helpers for driving a screen that asks the stand-in server through its view model. */
public final class ScreenDriver {
    private ScreenDriver() {
    }

    /**
     * Makes view models get this test's application: AndroidViewModelFactory keeps the first one it
     * was given in a static field, which outlives the application of an earlier test.
     */
    public static void freshViewModels() throws Exception {
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // With the static field null, the next factory lookup builds a new factory around the
        // current application.
        instance.set(null, null);
    }

    /**
     * Runs the main looper until the screen has handled the server's reply, which Retrofit delivers
     * from its own thread: the loading dialog is closed again or the screen finishes.
     */
    public static void awaitReply(Activity activity) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s; after that it returns without failing, and the
        // test's own assertions catch a reply that never came.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog loading = ShadowDialog.getLatestDialog();
            // A null latest dialog also ends the wait, so a screen that never showed a loading
            // dialog returns after the first idle.
            if (activity.isFinishing() || loading == null || !loading.isShowing()) {
                return;
            }
            Thread.sleep(25);
        }
    }

    /** Runs the call on another thread, as Room refuses queries on the main thread, and returns its result. */
    public static <T> T offMain(Callable<T> call) throws Exception {
        // A new single-thread executor per call; get blocks until the call ends and rethrows its
        // exception wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    /** Room outlives each test through the repositories, so a test that uses it starts and ends empty. */
    public static void clearRoom(Context context) throws Exception {
        offMain(() -> {
            AppDatabases.getDatabase(context).clearAllTables();
            return null;
        });
    }
}
