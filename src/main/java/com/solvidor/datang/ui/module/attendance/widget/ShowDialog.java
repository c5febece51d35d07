/*
 * Builds a general confirm dialog with an optional title, message, text field and up to two bottom
 * buttons, all taken from one inflated layout. The constructor sets the layout, so the chainable
 * setters can run before show. showDialog wires the title, message and buttons from its arguments
 * and then shows the dialog. The field OKALone records whether the positive button stands alone,
 * which picks that button's background and the button row's weight sum. Divider view_w appears
 * with any button, while view_h, between the buttons, appears once both are visible, whichever
 * setter runs second.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CEndNamePlaceholderTextView;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.StringUtil;

public class ShowDialog extends Dialog {
    private TextView tv_cancel, tv_ok;
    public ImageButton ibtnCancel;
    private LinearLayout line_1;
    private TextView tv_title;
    private CEndNamePlaceholderTextView tv_content;
    private Context mContext;
    private LayoutInflater inflater;
    private View view_w, view_h;
    public EditText edite_text;
    private WindowManager.LayoutParams lp;

    public ShowDialog(Context context) {
        super(context, R.style.Theme_DefaultDialog);
        // DialogCompat.makeDialogWindow is given 28dp converted to pixels for this screen before
        // the layout is inflated.
        DialogCompat.makeDialogWindow(this, DensityUtil.dip2px(context, 28));
        mContext = context;
        init();
    }

    public void showDialog(String title, String message, boolean isCenter, String positive, View.OnClickListener positiveListener, String negative, View.OnClickListener negativeListener) {
        if (!StringUtil.isNullOrEmpty(title)) {
            this.setTitle(title);
        }
        if (!StringUtil.isNullOrEmpty(message)) {
            this.setMessage(message, isCenter);
        }
        // The negative button is set up first so that OKALone is known when the positive one is
        // styled. Empty text or a null listener means no negative button, and a positive button
        // styled to stand alone.
        if (!StringUtil.isNullOrEmpty(negative) && negativeListener != null) {
            this.setNegativeButton(negative, negativeListener);
            OKALone = false;
        } else {
            OKALone = true;
        }
        // Empty positive text or a null listener leaves the OK view as the layout defines it.
        if (!StringUtil.isNullOrEmpty(positive) && positiveListener != null) {
            this.setPositiveButton(positive, positiveListener, OKALone);
        }
        this.show();
    }

    /**
     * True when the positive button stands alone. showDialog and setNegativeButton(boolean) set
     * it, and it drives the OK background choice.
     */
    private boolean OKALone;

    /**
     * 初始化
     */
    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.dailog_show, null);
        tv_title = (TextView) layout.findViewById(R.id.tv_title);
        tv_content = (CEndNamePlaceholderTextView) layout.findViewById(R.id.tv_content);
        tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_ok = (TextView) layout.findViewById(R.id.tv_ok);
        view_w = layout.findViewById(R.id.view_w);
        view_h = layout.findViewById(R.id.view_h);
        line_1 = (LinearLayout) layout.findViewById(R.id.line_1);
        edite_text = (EditText) layout.findViewById(R.id.edite_text);

        ibtnCancel = (ImageButton) layout.findViewById(R.id.ibtn_cancel);

        setContentView(layout);
        setCancelable(true);// 设置点击空白区域dialog是否消失
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    public ShowDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public ShowDialog setTitle(String title, int size) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_title.setTextSize(size);
        return this;
    }

    /*设置禁止回车键*/
    public ShowDialog banEnter() {
        edite_text.setSingleLine();
        return this;
    }

    /*添加中间编辑框*/
    public ShowDialog setEdite() {
        edite_text.setVisibility(View.VISIBLE);
        // Each edit recolours the OK label: the hint colour while the trimmed text is empty, the
        // choose colour otherwise. For example, input "  " trims to empty and gets the hint
        // colour.
        edite_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The label is rebuilt as the fixed text "确定" on every change, replacing any text
                // given to setPositiveButton.
                String s = "确定";
                SpannableString msp = new SpannableString(s);
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.house_maintext_color_hint_4_0)), 0, s.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    msp.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.house_choose)), 0, s.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv_ok.setText(msp);
            }
        });
        return this;
    }

    /**
     * 设置内容
     *
     * @param message  内容
     * @param isCenter 是否居中显示
     */
    public ShowDialog setMessage(String message, boolean isCenter) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        // Gravity is only ever set to centre and never reset, so a later call with isCenter false
        // keeps an earlier centring.
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER);
        }
        return this;
    }

    public ShowDialog setMessageAndColor(String message, boolean isCenter, int colorId) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER);
        }
        tv_content.setTextColor(colorId);
        return this;
    }

    /**
     * 设置内容
     *
     * @param message  内容
     * @param isCenter 是否居中显示
     * @param size     内容字体
     */
    public ShowDialog setMessage(String message, boolean isCenter, int size) {
        tv_content.setVisibility(View.VISIBLE);
        tv_content.setText(message);
        // setTextSize with a plain number reads it in scaled pixels (sp).
        tv_content.setTextSize(size);
        if (isCenter) {
            tv_content.setGravity(Gravity.CENTER);
        }
        return this;
    }

    /**
     * 确定
     *
     * @param text     按钮名称
     * @param listener 监听事件
     */
    public ShowDialog setPositiveButton(String text, View.OnClickListener listener, boolean OKALone) {
        tv_ok.setText(text);
        tv_ok.setOnClickListener(listener);
        tv_ok.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        // view_h, the divider between the buttons, is shown only if cancel is already visible.
        // setNegativeButton makes the same check the other way round, so either call order shows
        // it once both buttons exist.
        if (tv_cancel.getVisibility() == View.VISIBLE) {
            view_h.setVisibility(View.VISIBLE);
        }
        // A lone OK button gets the bottom background and a row weight sum of 1. Otherwise it
        // takes the bottom-right background beside cancel.
        if (OKALone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }

    /**
     * 确定
     *
     */
    public ShowDialog setPositiveButton2(CharSequence count, View.OnClickListener listener, boolean OKALone) {
        // Same steps as setPositiveButton, but the CharSequence lets styled text such as a
        // SpannableString keep its spans.
        tv_ok.setText(count);
        tv_ok.setOnClickListener(listener);
        tv_ok.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_cancel.getVisibility() == View.VISIBLE) {
            view_h.setVisibility(View.VISIBLE);
        }
        if (OKALone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }

    /**
     * 确定的布局参数
     */
    public ShowDialog setPositiveButtonParams(LinearLayout.LayoutParams params) {
        // Replaces the OK view's layout params, for example to change its width or weight in the
        // button row.
        tv_ok.setLayoutParams(params);
        return this;
    }

    /**
     * 设置取消
     *
     * @param text     按钮名称
     * @param listener 监听事件
     */
    public ShowDialog setNegativeButton(String text, View.OnClickListener listener) {
        tv_cancel.setText(text);
        tv_cancel.setOnClickListener(listener);
        tv_cancel.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_ok.getVisibility() == View.VISIBLE) {
            view_h.setVisibility(View.VISIBLE);
        }
        // Cancel always takes the bottom-left background, whatever the OK button's state.
        tv_cancel.setBackgroundResource(R.drawable.bg_white_selector_bottomleft);
        return this;
    }

    /**
     * 设置取消
     *
     * @param listener 监听事件
     */
    public ShowDialog setNegativeButton(CharSequence count, View.OnClickListener listener) {
        // CharSequence overload of the method above, so styled text keeps its spans.
        tv_cancel.setText(count);
        tv_cancel.setOnClickListener(listener);
        tv_cancel.setVisibility(View.VISIBLE);
        view_w.setVisibility(View.VISIBLE);
        if (tv_ok.getVisibility() == View.VISIBLE) {
            view_h.setVisibility(View.VISIBLE);
        }
        tv_cancel.setBackgroundResource(R.drawable.bg_white_selector_bottomleft);
        return this;
    }

    public ShowDialog setNegativeButton(boolean isShowNeg) {
        // Only updates OKALone and restyles OK. It changes neither cancel's visibility nor the
        // dividers, and it never resets a weight sum set earlier.
        OKALone = !isShowNeg;
        if (OKALone) {
            line_1.setWeightSum(1);
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottom);
        } else {
            tv_ok.setBackgroundResource(R.drawable.bg_white_selector_bottomright);
        }
        return this;
    }

    public String getContent() {
        // The text is trimmed, so "  ab " comes back as "ab".
        String content = edite_text.getText().toString().trim();
        return content;
    }

    public void setContent(String content) {
        edite_text.setText(content);
        // content must not be null, because its length puts the cursor after the last character.
        edite_text.setSelection(content.length());
    }

    public void showCancel(boolean show, View.OnClickListener listener) {
        ibtnCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden.
        ibtnCancel.setOnClickListener(listener);
    }

    @Override
    public void show() {
        // Any exception from super.show is printed and swallowed, so a failed show leaves the
        // dialog hidden without the caller knowing.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
