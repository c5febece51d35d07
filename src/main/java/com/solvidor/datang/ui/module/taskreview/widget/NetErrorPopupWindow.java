package com.solvidor.datang.ui.module.taskreview.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bar under the toolbar saying the data could not be loaded; a tap on it retries (the given
 * listener) and closes the bar.
 */
public class NetErrorPopupWindow extends PopupWindow {

    public NetErrorPopupWindow(Activity activity, View.OnClickListener retryListener) {
        super(activity);
        TextView textView = new TextView(activity);
        textView.setText("网络异常，点击重新加载");
        textView.setTextColor(Color.parseColor("#FF5F5F"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(Color.parseColor("#FFF0F0"));
        int padding = (int) (10 * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setOnClickListener(v -> {
            dismiss();
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        });
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
    }
}
