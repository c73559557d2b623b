package com.valtezo.probabiliformazionia;

import static org.junit.Assert.*;

import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    @Test
    public void starts() throws Exception {
        Harness.serve("stubs/feed/sample.json");
        Harness.answer("Annulla");
        main m = Harness.start().get();
        Harness.feedDone();
        System.out.println("items " + m._listapartiteprob._items.getSize());
        System.out.println("team " + m._team11p.getText());
        assertEquals(4, m._listapartiteprob._items.getSize());
    }
}
