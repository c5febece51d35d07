/*
 * A confirm/cancel dialog with an extra user button. Its setters return the dialog so calls can be
 * chained, and each of the three clicks is pushed to its own PublishSubject. Confirm and cancel
 * emit and then dismiss, while the user button emits and leaves the dialog open. PublishSubject
 * does not replay, so a caller must subscribe before the click to receive it.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class NewUserAgreeDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.view_confirm)
    TextView viewConfirm;
    @BindView(R.id.view_cancel)
    TextView viewCancel;
    @BindView(R.id.csb_user)
    CommonShapeButton mCsbUser;

    /**
     * No subject is ever completed, so dismissing the dialog does not end subscriptions.
     */
    private PublishSubject<NewUserAgreeDialog> confirmSubject = PublishSubject.create();
    private PublishSubject<NewUserAgreeDialog> cancelSubject = PublishSubject.create();
    private PublishSubject<NewUserAgreeDialog> onUserClick = PublishSubject.create();

    public NewUserAgreeDialog(@NonNull Context context) {
        // Views are bound in the constructor, so the setters work before show() is called.
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_new_user_agree);
        // Binding a Dialog looks views up in its window, so setContentView has to come before this
        // call.
        ButterKnife.bind(this);
        mCsbUser.setGravity(Gravity.CENTER_VERTICAL);
    }

    public NewUserAgreeDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public NewUserAgreeDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public NewUserAgreeDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public NewUserAgreeDialog setConfirmText(String confirmText) {
        viewConfirm.setText(confirmText);
        return this;
    }

    public NewUserAgreeDialog setCancelText(String confirmText) {
        viewCancel.setText(confirmText);
        return this;
    }

    /**
     * isGray only ever applies the grey colour, and false leaves the current text colour
     * unchanged.
     */
    public NewUserAgreeDialog setCancelText(String confirmText, boolean isGray) {
        viewCancel.setText(confirmText);
        if (isGray){
            viewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        return this;
    }

    public NewUserAgreeDialog setUserText(String user){
        mCsbUser.setText(user);
        return this;
    }

    public NewUserAgreeDialog setCanCancel(boolean canCancel) {
        // This governs back-key and outside-touch cancelling, and such a cancel does not emit on
        // cancelSubject.
        setCancelable(canCancel);
        return this;
    }

    public PublishSubject<NewUserAgreeDialog> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<NewUserAgreeDialog> getCancelSubject() {
        return cancelSubject;
    }

    public PublishSubject<NewUserAgreeDialog> getOnUserClick() {
        return onUserClick;
    }

    @OnClick(R.id.view_confirm)
    void onConfirm() {
        // Emitting before dismiss lets subscribers act while the dialog is still showing.
        confirmSubject.onNext(this);
        dismiss();
    }

    @OnClick(R.id.view_cancel)
    void onCancel() {
        cancelSubject.onNext(this);
        dismiss();
    }

    @OnClick(R.id.csb_user)
    public void onViewClicked() {
        // Unlike confirm and cancel, this click does not dismiss the dialog.
        onUserClick.onNext(this);
    }
}
