package com.solvidor.datang.ui.module.fafun.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Notice about a listing site (its address or state) from the site settings list. One dialog is
 * reused: show() and then setContent() with the text; "我知道了" closes it.
 */
public class SiteInfoDialog extends Dialog {

    private TextView mTvContent;

    public SiteInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding / 2);
        TextView title = new TextView(getContext());
        title.setText("温馨提示");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        content.addView(title);
        mTvContent = new TextView(getContext());
        mTvContent.setPadding(0, padding / 2, 0, padding / 2);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.addView(mTvContent);
        TextView confirm = new TextView(getContext());
        confirm.setText("我知道了");
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(0, padding / 2, 0, padding / 2);
        confirm.setTextColor(Color.parseColor("#25b6ed"));
        confirm.setOnClickListener(v -> dismiss());
        content.addView(confirm);
        setContentView(content);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Call after show(), when the text view exists.
     */
    public void setContent(CharSequence content) {
        if (mTvContent != null) {
            mTvContent.setText(content);
        }
    }
}
