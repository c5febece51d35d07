/*
 * Confirmation dialog with a title, body text, confirm and cancel buttons and an optional head
 * image. The chained setters change a text only when given a non-empty string, so the layout's
 * defaults stay otherwise. Confirm emits the dialog on the click subject without closing it;
 * cancel just dismisses.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CEndNamePlaceholderTextView;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class RealNameDialog extends Dialog {

    /**
     * Reaches only observers that subscribed before the confirm click; earlier clicks are not
     * replayed.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    @BindView(R.id.tv_verify_realname_title)
    TextView mTvVerifyRealnameTitle;
    @BindView(R.id.tv_verify_realname_content)
    CEndNamePlaceholderTextView mTvVerifyRealnameContent;
    @BindView(R.id.tv_goto_certification)
    TextView mTvGotoCertification;
    @BindView(R.id.tv_no_certification)
    TextView mTvNoCertification;
    @BindView(R.id.img_head)
    ImageView mImgHead;

    public RealNameDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_real_name);
        ButterKnife.bind(this);
    }

    public PublishSubject<Object> getClickSubject() {
        return mOnClickSubject;
    }

    /**
     * 自定义标题
     */
    public RealNameDialog setTitle(String string) {
        // The title becomes visible only when text is given; with empty text, its visibility stays
        // as the layout sets it.
        if (!TextUtils.isEmpty(string)) {
            mTvVerifyRealnameTitle.setVisibility(View.VISIBLE);
            mTvVerifyRealnameTitle.setText(string);
        }
        return this;
    }

    /**
     * 自定义内容
     */
    public RealNameDialog setContent(String string) {
        if (!TextUtils.isEmpty(string))
            mTvVerifyRealnameContent.setText(string);
        return this;
    }

    /**
     * 自定义确定
     */
    public RealNameDialog setConfirmText(String str) {
        if (!TextUtils.isEmpty(str))
            mTvGotoCertification.setText(str);
        return this;
    }

    /**
     * 自定义取消
     */
    public RealNameDialog setCancelText(String str) {
        if (!TextUtils.isEmpty(str))
            mTvNoCertification.setText(str);
        return this;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden image frees its space in the layout.
     */
    public RealNameDialog setImageHeadVisible(boolean visible) {
        mImgHead.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Overrides Dialog.cancel, so back presses and other cancel paths also end in a plain dismiss,
     * without the cancel message that Dialog.cancel would send to a cancel listener.
     */
    @Override
    @OnClick(R.id.tv_no_certification)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_goto_certification)
    public void onConfirm() {
        // Leaves the dialog open after emitting.
        mOnClickSubject.onNext(this);
    }

}
