/*
 * Drives the app once through Harness with both prompts answered ahead of time, then reports what
 * it shows. It asserts nothing, so it passes whenever no exception is thrown.
 */
package com.valtezo.probabiliformazionia;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric with the feed stand-in serving -Dfeed (the sample data by
 * default; "none" leaves the server stopped), answers its prompts as a user would, saves a
 * screenshot to target/screenshot.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void launch() throws Exception {
        // Any other value of -Dfeed is the path of the feed file to serve.
        String feed = System.getProperty("feed", "stubs/feed/sample.json");
        Harness.serve(feed.equals("none") ? null : feed);
        // Both answers are queued as idle handlers before the start. Each handler keeps waiting
        // until a dialog with its button text is showing, so the rating prompt gets Annulla and an
        // error dialog gets OK.
        Harness.answer("Annulla");
        Harness.answer("OK");
        main m = Harness.start().get();
        Harness.feedDone();
        // The latest alert dialog is read after it has been answered, so the printed title and
        // message are those of the last prompt seen.
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        System.out.println("Dialog: " + dialog.getTitle() + " / " + dialog.getMessage());
        View root = m.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The target folder must already exist, since FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(root);
    }

    /**
     * Walks the tree depth first and prints only non-empty texts. An invisible view is skipped
     * together with all its children.
     */
    private static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("Text: " + ((TextView) v).getText());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
