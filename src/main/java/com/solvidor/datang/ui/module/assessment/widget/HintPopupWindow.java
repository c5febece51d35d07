/*
 * Shows a wrap-sized popup with one message on a transparent background that closes on any touch.
 * Unlike the list popup, it leaves the host activity undimmed: it sets window alpha to 1 both when
 * built and when dismissed. The context must be an Activity for those casts.
 */
package com.solvidor.datang.ui.module.assessment.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solvidor.datang.R;

public class HintPopupWindow extends PopupWindow {

    private Context mContext;
    private View view;
    private TextView mTvMsg;

    public HintPopupWindow(Context context, String msg) {
        mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.hint_popupwindow, null);
        mTvMsg = view.findViewById(R.id.tv_msg);
        mTvMsg.setText(msg);

        // Outside touches close the popup as well. No focusable flag is set here, unlike the list
        // popup.
        this.setOutsideTouchable(true);
        //设置HintPopupWindow的View
        this.setContentView(view);
        //设置HintPopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置HintPopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的背景,
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setBackgroundDrawable(dw);
        //透明度
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(lp);

        this.setOnDismissListener(() -> {
            WindowManager.LayoutParams lp1 = ((Activity) mContext).getWindow().getAttributes();
            lp1.alpha = 1f;
            ((Activity) mContext).getWindow().setAttributes(lp1);
        });

        // Any touch event on the content dismisses, not just a completed tap. Returning true
        // consumes it.
        view.setOnTouchListener((v, event) -> {
            dismiss();
            return true;
        });
    }
}
