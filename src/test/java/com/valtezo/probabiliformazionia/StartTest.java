/*
 * Tests of the start screen. They check three cases: the sample feed fills the match list and the
 * ad areas, a closed feed port brings an error dialog and an empty list, and a feed that completes
 * while the activity is paused is listed once it resumes.
 */
package com.valtezo.probabiliformazionia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startListsTheFeedsMatchesInOrderThenTheWebAd() throws Exception {
        main m = Harness.started();
        ViewGroup rows = m._listapartiteprob._sv.getPanel().getObject();
        // Three match rows from the feed, plus a fourth row that holds the web ad.
        assertEquals(4, rows.getChildCount());
        assertEquals(Arrays.asList("Sabato 20/12 ore 18:00 - Stadio Friuli", "UDINESE", "ROMA"), Harness.texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("Domenica 21/12 ore 15:00 - Stadio Renzo Barbera", "PALERMO", "TORINO"), Harness.texts(rows.getChildAt(1)));
        assertEquals(Arrays.asList("Domenica 21/12 ore 20:45 - Juventus Stadium", "JUVENTUS", "NAPOLI"), Harness.texts(rows.getChildAt(2)));
        // These are the values given to _add for each row: match indexes 0 to 2, then 0 again for
        // the ad row. A tap on the ad row therefore passes value 0 to the click sub.
        assertEquals(Arrays.asList(0, 1, 2, 0), m._listapartiteprob._items.getObject());
        assertNotNull(((ImageView) m._form2logo.getObject()).getDrawable());
        assertTrue(Harness.texts(rows.getChildAt(3)).isEmpty());
        // customlistview wraps each added panel in its own row panel, so the row is the web view's
        // great-grandparent.
        assertSame(rows.getChildAt(3), m._webmarimedia.getObject().getParent().getParent().getParent());
        assertEquals(Arrays.asList("Pubblicità"), Harness.texts(m._pnladmob.getObject()));
        assertTrue(m._actionmenu.getVisible());
    }

    @Test
    public void failedDownloadSaysSoAndLeavesTheListEmpty() throws Exception {
        // With a null feed, the server is stopped right after it starts, so the download meets a
        // closed port.
        Harness.serve(null);
        Harness.answer("OK");
        main m = Harness.start().get();
        Harness.feedDone();
        assertEquals("Controlla la tua connessioone internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertEquals(0, m._listapartiteprob._sv.getPanel().getObject().getChildCount());
    }

    @Test
    public void feedThatArrivesWhileTheAppIsPausedIsListedOnResume() throws Exception {
        Harness.serve("stubs/feed/sample.json");
        CountDownLatch paused = new CountDownLatch(1);
        byte[] body = Files.readAllBytes(Path.of("stubs/feed/sample.json"));
        // The default handler is swapped for one that holds back the response until the activity
        // has been paused.
        Harness.server.removeContext("/");
        Harness.server.createContext("/", exchange -> {
            try {
                // This blocks the server's thread, not the test's, until the countDown below.
                paused.await();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        Harness.answer("Annulla");
        ActivityController<main> c = Harness.start();
        // The pause comes before the response is released, so the feed arrives while the activity
        // is paused.
        c.pause();
        paused.countDown();
        Harness.feedDone();
        c.resume();
        // The list is checked only after one more idle, since work held back for resume may be
        // posted to the looper rather than run at once.
        Harness.idle(0);
        assertEquals(4, c.get()._listapartiteprob._sv.getPanel().getObject().getChildCount());
    }
}
