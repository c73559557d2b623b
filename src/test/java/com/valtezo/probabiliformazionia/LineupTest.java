/*
 * Tests of the lineup panel under Robolectric, each on an app started through Harness with the
 * rating prompt declined. They cover three things: tapping a match row fills the panel from the
 * feed, the static player-row helper colours shirt numbers by team name, and a team renamed in the
 * feed appears with no logo or shirt image.
 */
package com.valtezo.probabiliformazionia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import anywheresoftware.b4a.objects.LabelWrapper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LineupTest {
    @Test
    public void tappedMatchShowsBothTeamsStartersPairedInFeedOrder() throws Exception {
        main m = Harness.started();
        // Row 1 holds the second match of the sample feed.
        Harness.tap(m._listapartiteprob, 1);
        assertTrue(m._pnlformazioniteam.getVisible());
        assertEquals("Domenica 21/12 ore 15:00 - Stadio Renzo Barbera", m._dovequando1.getText());
        assertEquals("PALERMO - TORINO", m._partitaform1.getText());
        assertEquals("3-5-2", m._homeschema.getText());
        assertEquals("3-4-3", m._awayschema.getText());
        // Each row pairs one starter of each side; its texts are the two names followed by the two
        // numbers.
        ViewGroup rows = m._listaformazioniprob._sv.getPanel().getObject();
        assertEquals(11, rows.getChildCount());
        assertEquals(Arrays.asList("MARIANI", "RINALDI", "1", "1"), Harness.texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("FERRI", "FABBRI", "11", "31"), Harness.texts(rows.getChildAt(10)));
        // the long place and date is shrunk until it fits its label, not down to the floor
        TextView place = m._dovequando1.getObject();
        // Text sizes are in pixels, so the sp bounds are scaled by the display's scaledDensity.
        float sp = place.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(place.getTextSize() < 55 * sp && place.getTextSize() > 2 * sp);

        // A second tap while the panel is open replaces the rows rather than adding to them, so
        // the count stays 11.
        Harness.tap(m._listapartiteprob, 0);
        assertEquals("UDINESE - ROMA", m._partitaform1.getText());
        assertEquals(11, rows.getChildCount());
        assertEquals(Arrays.asList("ROSSI", "BIANCHI", "1", "1"), Harness.texts(rows.getChildAt(0)));

        Harness.key(m, KeyEvent.KEYCODE_BACK);
        assertFalse(m._pnlformazioniteam.getVisible());
    }

    @Test
    public void numberColoursFollowTheTeamsGroupAndOtherTeamsKeepTheLayouts() throws Exception {
        // The static helper works on main.mostCurrent, so that field is pointed at the started
        // activity first.
        main.mostCurrent = Harness.started();
        // Only the team names differ between the two calls. PALERMO and TORINO get transparent
        // number labels, while UDINESE and BOLOGNA keep the white and red-on-yellow colours
        // asserted below.
        main._createpnlformazioniprobgiocatori("1", "2", "PALERMO", "TORINO", "A", "B", 0, 0);
        assertColours(main.mostCurrent._numa, Color.TRANSPARENT, Color.BLACK);
        assertColours(main.mostCurrent._numb, Color.TRANSPARENT, Color.WHITE);
        main._createpnlformazioniprobgiocatori("1", "2", "UDINESE", "BOLOGNA", "A", "B", 0, 0);
        assertColours(main.mostCurrent._numa, Color.WHITE, Color.BLACK);
        assertColours(main.mostCurrent._numb, Color.parseColor("#C62828"), Color.parseColor("#FFEB3B"));
    }

    @Test
    public void teamWithoutArtIsListedAndShownBesideTheOpponentsLogoAndShirt() throws Exception {
        // A copy of the sample feed with JUVENTUS renamed to BOLOGNA is served from a temp file.
        // This gives the third match a side without art.
        Path feed = Files.createTempFile("feed", ".json");
        Files.writeString(feed, Files.readString(Path.of("stubs/feed/sample.json")).replace("\"JUVENTUS\"", "\"BOLOGNA\""));
        Harness.serve(feed.toString());
        Harness.answer("Annulla");
        main m = Harness.start().get();
        Harness.feedDone();
        // After the list is built, these logo views hold the sides of the renamed match: BOLOGNA's
        // is empty and NAPOLI's is set.
        assertNull(m._form1logo.getObject().getDrawable());
        assertNotNull(m._form2logo.getObject().getDrawable());
        Harness.tap(m._listapartiteprob, 2);
        assertEquals("BOLOGNA - NAPOLI", m._partitaform1.getText());
        assertNull(m._magliagiocatore1.getObject().getDrawable());
        assertNotNull(m._magliagiocatore2.getObject().getDrawable());
    }

    /**
     * The background is cast to ColorDrawable, so a label with another kind of background fails
     * with ClassCastException rather than with an assertion.
     */
    private static void assertColours(LabelWrapper number, int background, int text) {
        assertEquals(background, ((ColorDrawable) number.getObject().getBackground()).getColor());
        assertEquals(text, number.getObject().getCurrentTextColor());
    }
}
