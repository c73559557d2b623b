// Stand-in for B4A's Common keywords: the functions that B4A code calls without a module name.
// Written for this project from its calls, not the maker's code.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1f;
    public static final Colors Colors = null;
    public static final android.view.Gravity Gravity = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getLayoutParams().width * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getLayoutParams().height * percent / 100);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = dm.widthPixels;
        values.Height = dm.heightPixels;
        values.Scale = dm.density;
        return values;
    }

    public static double Sqrt(double value) {
        return Math.sqrt(value);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        bw.Initialize(dir, fileName);
        return bw;
    }

    public static void Msgbox(String message, String title, BA ba) {
        Msgbox.show(ba, message, title, "OK", "", "", null);
    }

    public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    /** Ends the process, as B4A does. */
    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /**
     * A null module throws a NullPointerException in findSub, and a class instance never
     * initialized still counts if it has the method, whereas B4A gives false for both.
     */
    public static boolean SubExists(BA ba, Object module, String sub) {
        return findSub(module, sub) != null;
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws Exception {
        return callSub(module, sub, argument);
    }

    public static Object CallSubNew3(BA ba, Object module, String sub, Object argument1, Object argument2) throws Exception {
        return callSub(module, sub, argument1, argument2);
    }

    private static Method findSub(Object module, String sub) {
        Class<?> c = module instanceof Class ? (Class<?>) module : module.getClass();
        for (Method m : c.getMethods()) {
            if (m.getName().equals("_" + sub.toLowerCase(BA.cul)))
                return m;
        }
        return null;
    }

    /** Calls the sub of a module (its class, for a static module) or of a class instance. */
    private static Object callSub(Object module, String sub, Object... arguments) throws Exception {
        // The sub runs at once, whatever state its module is in, whereas B4A does not call a sub
        // of a paused activity.
        Method m = findSub(module, sub);
        if (m == null)
            return "";
        try {
            return m.invoke(module instanceof Class ? null : module, arguments);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
