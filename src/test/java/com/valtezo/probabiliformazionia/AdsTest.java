/*
 * Tests of the interstitial ad on an app started by Harness from the sample feed, run under
 * Robolectric with a Harness-driven main looper. A toast of SHOWN is taken as the sign that the ad
 * was shown, and the Status field is checked before and after each show.
 */
package com.valtezo.probabiliformazionia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static final String SHOWN = "Pubblicità (interstitial)";

    /**
     * Counts every toast of the test, not only ad toasts.
     */
    private static int shows() {
        return ShadowToast.shownToastCount();
    }

    @Test
    public void timerShowsTheReadyInterstitialOnceAndStops() throws Exception {
        main m = Harness.started();
        assertEquals(2, m._interstitialad.Status);
        Harness.idle(1000);
        assertEquals(SHOWN, ShadowToast.getTextOfLatestToast());
        assertEquals(5, m._interstitialad.Status);
        assertFalse(main._adtimer.getEnabled());
        // Three more seconds of looper time bring no second show, because the timer is already
        // off.
        Harness.idle(3000);
        assertEquals(1, shows());
    }

    @Test
    public void resumeReloadsTheClosedAdAndEveryEvenTapShowsItWhenReady() throws Exception {
        ActivityController<main> c = Harness.startedController();
        main m = c.get();
        Harness.idle(1000);
        // The second tap is even, but the ad already shown has not been reloaded, so the count
        // stays at one.
        Harness.tap(m._listapartiteprob, 0);
        Harness.tap(m._listapartiteprob, 1);
        assertEquals(1, shows());
        // Pausing and resuming brings the ad back to Status 2 once the looper runs.
        c.pause().resume();
        Harness.idle(0);
        assertEquals(2, m._interstitialad.Status);
        Harness.tap(m._listapartiteprob, 2);
        assertEquals(2, m._interstitialad.Status);
        // The fourth tap is even and the ad is ready, so it is shown: Status goes to 5 and the
        // count goes to two.
        Harness.tap(m._listapartiteprob, 0);
        assertEquals(5, m._interstitialad.Status);
        assertEquals(2, shows());
    }
}
