package com.valtezo.probabiliformazionia;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
            for (int which = AlertDialog.BUTTON_NEUTRAL; d != null && d.isShowing() && which <= AlertDialog.BUTTON_POSITIVE; which++) {
                if (d.getButton(which).getText().toString().equals(button)) {
                    d.getButton(which).performClick();
                    return false;
                }
            }
            return true;
        });
    }

    /** Starts the app on the sample feed, declines the rating prompt and waits until the list shows. */
    static main started() throws Exception {
        return startedController().get();
    }

    static ActivityController<main> startedController() throws Exception {
        serve("stubs/feed/sample.json");
        answer("Annulla");
        ActivityController<main> c = start();
        feedDone();
        return c;
    }

    /** Taps item i of a list, as a user would. */
    static void tap(customlistview list, int i) {
        list._sv.getPanel().getObject().getChildAt(i).performClick();
        idle(0);
    }

    /** Presses a key on the activity and runs the looper past the menu's animation. */
    static void key(main m, int keyCode) {
        m.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle(250);
    }

    /** The texts of the text views in a view tree, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<String>();
        if (v instanceof TextView)
            out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Waits for the feed and runs the looper until it has been handled. */
    static void feedDone() throws InterruptedException {
        awaitJob();
        idle(0);
    }
}
