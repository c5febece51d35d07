/*
 * Detects the soft keyboard being shown or hidden by watching the decor view's layouts and
 * comparing the view's height with the visible window frame.
 */
package com.solvidor.datang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 软键盘帮助类
 */
public class SoftKeyBoardUtil {

    /**
     * This field is static, so every registered activity shares it; each layout is compared
     * against the last height seen in any of them.
     */
    private static int previousKeyboardHeight;

    public static void addOnSoftKeyBoardListener(Activity activity, final OnSoftKeyBoardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {

            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);

            int displayHeight = r.bottom - r.top;
            int height = rootView.getHeight();
            // The part of the root view below the visible frame is taken as the keyboard height.
            int keyboardHeight = height - displayHeight;

            if (previousKeyboardHeight != keyboardHeight) {
                // A visible share above 80% counts as hidden. With a height of 2000, 1700 visible
                // gives 0.85 and fires hide, while 1100 visible gives 0.55 and fires show.
                boolean hide = (double) displayHeight / height > 0.8;
                if (hide) {
                    // Hide is reported through RxTimerUtil.timer with 200 as its delay argument,
                    // while show is reported at once.
                    RxTimerUtil.timer(200L,number -> listener.keyBoardHide());
                } else {
                    listener.keyBoardShow();
                }
            }
            // Updated on every layout, so repeated layouts with the same height fire nothing.
            previousKeyboardHeight = keyboardHeight;
        });
    }

    public interface OnSoftKeyBoardListener {
        void keyBoardHide();

        void keyBoardShow();
    }

}
