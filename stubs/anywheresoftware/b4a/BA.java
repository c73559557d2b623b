// Stand-in for the B4A runtime's BA: one per module or class instance; it finds the subs of that
// module by name and raises events to them. Written for this project, not the maker's code.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String className;
    public final Object eventsTarget;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Exception lastException;

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        final ArrayList<Runnable> waitingForResume = new ArrayList<Runnable>();
    }

    /** The BA of a module: the process one when processBA is null, else the activity one. */
    public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        this.eventsTarget = null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        applicationContext = context.getApplicationContext();
    }

    /** The BA of a class module instance, living in the activity of the BA given. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.vg = parent.vg;
        this.className = className;
        this.eventsTarget = eventsTarget;
        this.sharedProcessBA = parent.sharedProcessBA;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> c) {
        htSubs = new HashMap<String, Method>();
        for (Method m : c.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub named event with params; nothing happens while the activity is paused, unless allowed. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + event);
            return null;
        }
        String sub = event.toLowerCase(cul);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object r = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
                if (r != SubDelegator.SubNotFound)
                    return r;
            }
            Method m = htSubs.get(sub);
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + sub + " was not found.");
                return null;
            }
            senderHolder.set(sender);
            return m.invoke(eventsTarget, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Error in sub " + sub, e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
        }
    }

    /** Runs the hook sub of this name where the module has one; true when it returns true. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (htSubs == null || !htSubs.containsKey(hook))
            return false;
        return Boolean.TRUE.equals(raiseEvent2(target, true, hook, false, args));
    }

    /** Runs r now, or once the activity resumes while it is paused, as CallSubDelayed does. */
    public void runWhenResumed(Runnable r) {
        if (sharedProcessBA.isActivityPaused)
            sharedProcessBA.waitingForResume.add(r);
        else
            r.run();
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            for (Runnable r : sharedProcessBA.waitingForResume)
                handler.post(r);
            sharedProcessBA.waitingForResume.clear();
        }
    }

    /**
     * This stub only logs the result, whereas the B4A runtime's BA passes it on to the callback
     * registered for that request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogInfo("activity result " + requestCode + ": " + resultCode);
    }

    public void setLastException(Exception e) {
        lastException = e;
        LogInfo(String.valueOf(e));
    }

    /**
     * This stub always returns false, whereas the B4A runtime's check depends on whether the app
     * runs in its debugger shell mode.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String text) {
        Log.i("B4A", text);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Double ? NumberToString((Double) o) : String.valueOf(o);
    }

    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    public static String NumberToString(int i) {
        return String.valueOf(i);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (o instanceof Number && values[i] instanceof Number
                    ? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : values[i].equals(o))
                return i;
        }
        return -1;
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
