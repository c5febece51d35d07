/*
 * Shows a modal dialog with a title, a subtitle and cancel and confirm buttons, and reports each
 * button on its own PublishSubject typed as Object. Callers chain the setters, subscribe through
 * getClickSubject or getCancelClickSubject, then show the dialog. CenterConfirmDialog uses it this
 * way to confirm a phone call. Each press emits the dialog and then dismisses it.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class ConfirmAndCancelDialog extends Dialog {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_sub_title)
    TextView txtSubTitle;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Both subjects are created with the dialog and never replaced, and each emits the dialog
     * instance as an Object. An observer that subscribes after a press does not receive that
     * press.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();
    private PublishSubject<Object> mOnCancelSubject = PublishSubject.create();
    public ConfirmAndCancelDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);

        // Window setup and setContentView must come before ButterKnife.bind, which needs the
        // inflated views to fill the fields.
        DialogCompat.makeDialogWindow(this);

        setContentView(R.layout.dialog_confirm_and_cancel);
        ButterKnife.bind(this);
    }

    public ConfirmAndCancelDialog setSubTitle(String title){
        txtSubTitle.setText(title);
        return this;
    }

    public ConfirmAndCancelDialog setConfirmText(String text){
        btnConfirm.setText(text);
        return this;
    }

    /**
     * GONE removes the confirm button from the layout so it takes no space, which leaves cancel as
     * the only button.
     */
    public ConfirmAndCancelDialog hideConfim(){
        btnConfirm.setVisibility(View.GONE);
        return this;
    }

    public ConfirmAndCancelDialog setCancelText(String text){
        btnCancel.setText(text);
        return this;
    }

    public ConfirmAndCancelDialog setCanCancelable(boolean cancelable){
        this.setCancelable(cancelable);
        return this;
    }

    public ConfirmAndCancelDialog setCancelText(String text, boolean isGray){
        // Only a true isGray changes the color. False keeps the current cancel text color.
        if(isGray){
            btnCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        btnCancel.setText(text);
        return this;
    }

    public ConfirmAndCancelDialog setTitle(String title){
        // This forces the title visible, so calling setTitle after hideTitle shows the title
        // again.
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(title);
        return this;
    }

    public ConfirmAndCancelDialog hideTitle(){
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public PublishSubject<Object> getClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<Object> getCancelClickSubject() {
        return mOnCancelSubject;
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        if (this.mOnClickSubject != null) {
            // The emit runs before dismiss, so subscribers act, for example by starting another
            // activity, while the dialog is still showing.
            this.mOnClickSubject.onNext(ConfirmAndCancelDialog.this);
        }

        this.dismiss();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        if (this.mOnCancelSubject != null) {
            this.mOnCancelSubject.onNext(ConfirmAndCancelDialog.this);
        }

        this.dismiss();
    }
}
