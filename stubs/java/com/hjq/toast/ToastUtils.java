/* Stand-in for the unserved library Toast (com.hjq:toast): only the members this app calls. Shows
 * Android's own Toast, one at a time, on the main thread. Needs no init: the Context is the one given
 * to init(Application) or else the running Application. A duration set on getToast() carries
 * over to the next toasts. setView(layoutId) makes later toasts use that
 * layout (its TextView with id android:id/message, else its first TextView, shows the text). */
package com.hjq.toast;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    private static Context sContext;
    private static Toast sToast;
    private static int sLayoutId;
    private static Integer sGravity;
    private static int sXOffset;
    private static int sYOffset;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** The toast last shown (a fresh one if none was). */
    public static Toast getToast() {
        if (sToast == null) sToast = newToast("");
        return sToast;
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        sGravity = gravity;
        sXOffset = xOffset;
        sYOffset = yOffset;
        if (sToast != null) sToast.setGravity(gravity, xOffset, yOffset);
    }

    public static void setView(int layoutId) {
        sLayoutId = layoutId;
        sToast = null;
    }

    public static void setView(View view) {
        sLayoutId = 0;
        Toast toast = newToast("");
        toast.setView(view);
        sToast = toast;
    }

    public static void show(int id) {
        show(context().getResources().getText(id));
    }

    public static void show(Object object) {
        show(object != null ? object.toString() : "null");
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        Runnable show = () -> {
            int duration = Toast.LENGTH_SHORT;
            if (sToast != null) {
                duration = sToast.getDuration();
                sToast.cancel();
            }
            sToast = newToast(text);
            sToast.setDuration(duration);
            sToast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else HANDLER.post(show);
    }

    public static void cancel() {
        if (sToast != null) sToast.cancel();
    }

    @SuppressLint("ShowToast")
    private static Toast newToast(CharSequence text) {
        Context context = context();
        Toast toast;
        if (sLayoutId != 0) {
            View view = LayoutInflater.from(context).inflate(sLayoutId, null);
            TextView message = view.findViewById(android.R.id.message);
            if (message == null) message = firstTextView(view);
            if (message != null) message.setText(text);
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        }
        if (sGravity != null) toast.setGravity(sGravity, sXOffset, sYOffset);
        return toast;
    }

    private static TextView firstTextView(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstTextView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Context context() {
        if (sContext == null) {
            try {
                sContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ToastUtils has no Context: call ToastUtils.init(application)", e);
            }
            if (sContext == null) throw new IllegalStateException("ToastUtils has no Context: call ToastUtils.init(application)");
        }
        return sContext;
    }
}
