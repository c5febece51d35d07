/*
 * Builds a centred, size-12 TextView with fixed padding and colour for the given text, with an id
 * from generateViewId.
 */
package com.solvidor.datang.utils;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.R;

import java.util.concurrent.atomic.AtomicInteger;

public class CustomNewViewUtils {

    /**
     * From API 17 the platform generator is used. Below that, a compare-and-set loop returns the
     * counter's current value and stores the next one, retrying if another thread changed it in
     * between, and wraps to 1 after 0x00ffffff.
     */
    private static int generateViewId() {
        int result;
        if (Build.VERSION.SDK_INT >= 17) {
            result = View.generateViewId();
        } else {
            for (; ; ) {
                result = sNextGeneratedId.get();
                int newValue = result + 1;
                if (newValue > 0x00ffffff) newValue = 1; // Roll over to 1, not 0.
                if (sNextGeneratedId.compareAndSet(result, newValue)) {
                    break;
                }
            }
        }
        return result;
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static TextView createCustomView(Context context, String textEntry) {
        TextView textView = new TextView(context);
        textView.setId(generateViewId());
        textView.setText(textEntry);
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(PhoneCompat.px2dp(context, 17));
        textView.setTextColor(context.getResources().getColor(R.color.auxiliaryTextColor));
        return textView;
    }
}
