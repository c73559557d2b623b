/*
 * Tests of the slide menu, its three items, the back-key order and the exit screen, each on an app
 * started through Harness from the sample feed. An exit is detected through isFinishing and
 * Robolectric's record of a killed process, so no real process ends.
 */
package com.valtezo.probabiliformazionia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Process;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuOpensFromButtonOrKeyAndClosesByKeyOrTouchOutside() throws Exception {
        main m = Harness.started();
        m._actionmenu.getObject().performClick();
        // 250 ms of looper time lets the open animation finish before isshown is read.
        Harness.idle(250);
        assertTrue(m._slidemenu._isshown());
        Harness.key(m, KeyEvent.KEYCODE_MENU);
        assertFalse(m._slidemenu._isshown());
        Harness.key(m, KeyEvent.KEYCODE_MENU);
        assertTrue(m._slidemenu._isshown());
        // The up event goes straight to the panel behind the menu, as a tap outside the menu
        // would.
        long now = SystemClock.uptimeMillis();
        m._slidemenu._backpanel.getObject().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 200, 0));
        Harness.idle(250);
        assertFalse(m._slidemenu._isshown());
    }

    @Test
    public void menuItemsShowTheListAskForARatingAndExit() throws Exception {
        main m = Harness.started();
        ListView items = m._slidemenu._listview.getObject();
        // The list panel is hidden first, so that item 0 can be seen to show it again.
        m._pnlformprobabili.setVisible(false);
        m._slidemenu._show();
        items.performItemClick(null, 0, 0);
        assertTrue(m._pnlformprobabili.getVisible());
        // The queued handler declines the prompt once the looper idles. reset drops earlier
        // dialogs, so the title read below belongs to item 1's dialog.
        Harness.answer("Annulla");
        ShadowAlertDialog.reset();
        items.performItemClick(null, 1, 1);
        assertEquals("Ti piace questa App?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        items.performItemClick(null, 2, 2);
        assertTrue(m.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backClosesMenuThenLineupsThenShowsExitScreenThenExits() throws Exception {
        main m = Harness.started();
        // A match is opened and the menu is shown on top of it, so each back press removes one
        // layer.
        Harness.tap(m._listapartiteprob, 0);
        m._slidemenu._show();
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertFalse(m._slidemenu._isshown());
        assertTrue(m._pnlformazioniteam.getVisible());
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertFalse(m._pnlformazioniteam.getVisible());
        assertFalse(m._panelsplashexit.getVisible());
        // From the list, back shows the exit screen instead of quitting; a second back then exits.
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertTrue(m._panelsplashexit.getVisible());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertTrue(m.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void exitScreenGoesBackOpensThePartnerAppOrExits() throws Exception {
        main m = Harness.started();
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        // The backsplash view hides the exit screen again.
        m.findViewById(R.id.backsplash).performClick();
        assertFalse(m._panelsplashexit.getVisible());
        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertTrue(m._panelsplashexit.getVisible());
        assertFalse(m.isFinishing());
        m.findViewById(R.id.splashexit).performClick();
        // splashexit opens another app's store page through a market URI.
        assertEquals("market://details?id=com.example.partnerapp", shadowOf(m).getNextStartedActivity().getDataString());
        // exitsplash ends the app as the menu's exit item does: the activity finishes and the
        // process is killed.
        m.findViewById(R.id.exitsplash).performClick();
        assertTrue(m.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
