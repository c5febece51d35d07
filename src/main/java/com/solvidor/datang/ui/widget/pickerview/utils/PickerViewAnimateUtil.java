/*
 * Maps a gravity to a slide-in or slide-out animation resource; only Gravity.BOTTOM matches, and
 * any other value yields -1.
 */
package com.solvidor.datang.ui.widget.pickerview.utils;

import android.view.Gravity;

import com.solvidor.datang.R;

public class PickerViewAnimateUtil {

    private static final int INVALID = -1;

    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // The match is exact, so BOTTOM combined with other gravity flags falls to the default.
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            default:
                return INVALID;
        }
    }
}
