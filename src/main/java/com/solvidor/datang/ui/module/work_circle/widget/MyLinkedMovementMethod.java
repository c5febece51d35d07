/*
 * Lets a TextView with clickable spans still pass plain taps to its container. One lazily created
 * shared instance runs the normal link handling, and when that consumes nothing on ACTION_UP it
 * calls performClick on the parent ViewGroup.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class MyLinkedMovementMethod extends LinkMovementMethod {

    private static MyLinkedMovementMethod sInstance;

    public static MyLinkedMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new MyLinkedMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        // The link handler's return value is passed through unchanged, so taps on links behave
        // exactly as in LinkMovementMethod.
        boolean isConsume = super.onTouchEvent(widget, buffer, event);
        if (!isConsume && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) widget.getParent()).performClick();
            }
        }
        return isConsume;
    }
}
