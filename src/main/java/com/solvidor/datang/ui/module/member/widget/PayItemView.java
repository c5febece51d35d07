package com.solvidor.datang.ui.module.member.widget;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.utils.NumberUtil;

/**
 * 支付方式一行：图标、名称、可用余额提示和勾选框。整行点击由使用方处理（setOnClickListener），
 * 勾选状态由 setSelect / isSelect 读写；不可用时整行置灰且不可点。
 */
public class PayItemView extends LinearLayout {

    private ImageView mImgIcon;
    private TextView mTvTitle;
    private TextView mTvTips;
    private CheckBox mCheckBox;

    public PayItemView(Context context) {
        this(context, null);
    }

    public PayItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);
        mImgIcon = new ImageView(context);
        addView(mImgIcon, new LayoutParams(dp(24), dp(24)));
        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.leftMargin = dp(10);
        addView(mTvTitle, titleParams);
        mTvTips = new TextView(context);
        mTvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams tipsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        tipsParams.leftMargin = dp(8);
        addView(mTvTips, tipsParams);
        mCheckBox = new CheckBox(context);
        // The row handles the click; the box only shows the state.
        mCheckBox.setClickable(false);
        mCheckBox.setFocusable(false);
        addView(mCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setImage(@DrawableRes int resId) {
        mImgIcon.setImageResource(resId);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Shows the available amount after the title, e.g. "(可用 ¥120.5)".
     */
    public void setTvTips(double amount) {
        mTvTips.setVisibility(VISIBLE);
        mTvTips.setText("(可用 ¥" + NumberUtil.formatData(amount) + ")");
    }

    public CheckBox getCheckbox() {
        return mCheckBox;
    }

    public boolean isSelect() {
        return mCheckBox.isChecked();
    }

    public void setSelect(boolean select) {
        mCheckBox.setChecked(select);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mCheckBox.setEnabled(enabled);
        mTvTitle.setEnabled(enabled);
        mTvTips.setEnabled(enabled);
        setClickable(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
