// Stand-in for the B4A runtime's Msgbox: the modal dialogs of Common.Msgbox and Msgbox2. A dialog
// is modal as in B4A: the main thread's message queue is pumped until a button is pressed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog current;

    /** Shows the dialog and waits for a button; returns that button as a DialogResponse value. */
    public static int show(BA ba, String message, String title, String positive, String cancel, String negative, Bitmap icon) {
        final int[] result = {Integer.MIN_VALUE};
        DialogInterface.OnClickListener click = (d, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message).setCancelable(false);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(ba.activity.getResources(), icon));
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (result[0] == Integer.MIN_VALUE)
                result[0] = DialogResponse.CANCEL;
        });
        current = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (result[0] == Integer.MIN_VALUE) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        current = null;
        dialog.dismiss();
        return result[0];
    }

    /** Closes the open dialog, which then returns DialogResponse.CANCEL. */
    public static void dismiss(boolean addToWaitingList) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
        }
    }
}
