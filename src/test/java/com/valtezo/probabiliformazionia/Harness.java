package com.valtezo.probabiliformazionia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import feed.FeedServer;

/** Does the host's part: starts the feed stand-in, creates main and runs its main looper. */
public class Harness {
    static HttpServer server;

    /** Serves the feed file, or leaves the proxy port closed when feed is null. */
    static void serve(String feed) throws Exception {
        if (server != null)
            server.stop(0);
        server = FeedServer.start(Path.of(feed == null ? "stubs/feed/sample.json" : feed));
        if (feed == null)
            server.stop(0);
    }

    /** Creates the activity and runs the looper until its first layout has raised activity_create. */
    static ActivityController<main> start() {
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        idle(10);
        return c;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the download thread has posted the job to the main looper. */
    static void awaitJob() throws InterruptedException {
        for (int i = 0; i < 1000 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
            Thread.sleep(10);
    }

    /** Presses the button of this text on the next dialog that has it, as a user would, once the looper waits for input. */
    static void answer(String button) {
        Looper.getMainLooper().getQueue().addIdleHandler(() -> {
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            for (int which = -3; d != null && d.isShowing() && which < 0; which++) {
                if (d.getButton(which).getText().toString().equals(button)) {
                    d.getButton(which).performClick();
                    return false;
                }
            }
            return true;
        });
    }

    /** Waits for the feed and runs the looper until it has been handled. */
    static void feedDone() throws InterruptedException {
        awaitJob();
        idle(0);
    }
}
