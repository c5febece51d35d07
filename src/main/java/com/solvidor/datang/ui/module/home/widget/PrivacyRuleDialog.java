/*
 * Shows a consent dialog with a title, a message and two buttons, bound with ButterKnife in the
 * constructor so the chained setters can be called right after construction. Callers supply the
 * button labels and listeners. The dialog adds no dismiss behaviour of its own to either button,
 * and touching outside it does not close it.
 */
package com.solvidor.datang.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class PrivacyRuleDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_agree)
    TextView mTvAgree;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private Context mContext;

    public PrivacyRuleDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        init();
    }

    /**
     * The order matters: the window is prepared first, the layout must be set before
     * ButterKnife.bind can find the views, and the title can be set only after binding. The title
     * formats the app name string into a fixed template.
     */
    private void init() {
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dailog_privacy);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        mTvTitle.setText(String.format("欢迎使用%s", getContext().getResources().getString(R.string.app_name)));
    }

    public PrivacyRuleDialog setPositionButton(@NonNull String text, @NonNull View.OnClickListener onClickListener) {
        this.mTvAgree.setText(text);
        this.mTvAgree.setOnClickListener(onClickListener);
        return this;
    }

    public PrivacyRuleDialog setNavigateButton(@NonNull String text, @NonNull View.OnClickListener onClickListener) {
        this.mTvCancel.setText(text);
        this.mTvCancel.setOnClickListener(onClickListener);
        return this;
    }

    public PrivacyRuleDialog setMessage(String masssege) {
        this.mTvContent.setText(masssege);
        return this;
    }

    /**
     * This overload is used instead of the String one only when the argument's static type is
     * SpannableString. LinkMovementMethod makes clickable spans respond to taps, and the
     * transparent highlight hides the tap colour.
     */
    public PrivacyRuleDialog setMessage(SpannableString masssege) {
        this.mTvContent.setHighlightColor(Color.TRANSPARENT);
        this.mTvContent.setText(masssege);
        this.mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
