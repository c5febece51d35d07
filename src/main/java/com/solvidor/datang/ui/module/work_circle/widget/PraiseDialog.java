/*
 * Shows a dialog on a transparent window background with a title, a message, a confirm button and
 * a close icon, whose views ButterKnife binds in the constructor. The message starts as a default
 * text built by AppNameUtils.getNewDouText. The chaining setters replace the message, the title or
 * the button label and listener before the dialog is shown, and the close icon dismisses it.
 */
package com.solvidor.datang.ui.module.work_circle.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DialogCompat;

public class PraiseDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_true)
    TextView mTvTrue;
    @BindView(R.id.img_close)
    ImageView mImgClose;


    public PraiseDialog(@NonNull Context context) {
        this(context, R.style.MyDialog);
    }

    protected PraiseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DialogCompat.makeDialogWindow(this);
        // setContentView must run before ButterKnife.bind, which looks the views up in the
        // window's decor view; the text set below needs those bound fields.
        setContentView(R.layout.dialog_praise_ayout);
        ButterKnife.bind(this);
        mTvContent.setText(AppNameUtils.getNewDouText("分享的同事超用心~，点赞就打赏他1个%s，鼓励鼓励他"));
    }


    @OnClick(R.id.img_close)
    void close(View view){
        dismiss();
    }

    public PraiseDialog setConten(String text) {
        mTvContent.setText(text);
        return this;
    }

    /**
     * Takes a SpannableString, so it overloads rather than overrides
     * Dialog.setTitle(CharSequence); it fills the layout's own title view and returns the dialog
     * for chaining.
     */
    public PraiseDialog setTitle(SpannableString text) {
        mTvTitle.setText(text);
        return this;
    }

    public PraiseDialog setPosotionBtn(String text, View.OnClickListener listener) {
        mTvTrue.setText(text);
        mTvTrue.setOnClickListener(listener);
        return this;
    }
}
