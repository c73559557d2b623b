/*
 * Tests of the rating prompt shown at start. The button pressed is saved as an int in rate.txt:
 * Valuta stores 1, and a later start then shows no dialog; Annulla stores 0, and a later start
 * shows one dialog.
 */
package com.valtezo.probabiliformazionia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    /**
     * The controller of the first start, kept so that restart can close it.
     */
    private ActivityController<main> first;

    private int startAnswering(String button) throws Exception {
        Harness.serve("stubs/feed/sample.json");
        Harness.answer(button);
        first = Harness.start();
        Harness.feedDone();
        // readInt reads the file's first four bytes as a big-endian int.
        try (DataInputStream in = new DataInputStream(new FileInputStream(new File(first.get().getFilesDir(), "rate.txt")))) {
            return in.readInt();
        }
    }

    /** Closes the first activity and starts the app again; returns how many dialogs it showed. */
    private int restart() throws Exception {
        // The first activity is destroyed before the second start.
        first.pause().stop().destroy();
        // Shown dialogs are counted over the whole test, so the difference is the number from the
        // second start alone.
        int before = ShadowDialog.getShownDialogs().size();
        Harness.answer("Annulla");
        Harness.start();
        Harness.feedDone();
        return ShadowDialog.getShownDialogs().size() - before;
    }

    @Test
    public void valutaStoresOneOpensTheStoreAndTheNextStartDoesNotAsk() throws Exception {
        assertEquals(1, startAnswering("Valuta"));
        Intent store = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valtezo.probabiliformazionia", store.getDataString());
        assertEquals("Grazie per il tuo feedback", ShadowToast.getTextOfLatestToast());
        assertEquals(0, restart());
    }

    @Test
    public void annullaStoresZeroAndTheNextStartAsksAgain() throws Exception {
        assertEquals(0, startAnswering("Annulla"));
        assertEquals(1, restart());
    }
}
