/*
 * Shows a modal dialog with a title, a message, a confirm button and a cancel button, built from
 * the dialog_cancelable_confirm layout. It signals presses on two RxJava subjects. Callers chain
 * the text setters, subscribe, then show the dialog. Each press emits the dialog instance on its
 * subject and then closes it.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class CancelableConfirmDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.view_confirm)
    TextView viewConfirm;
    @BindView(R.id.view_cancel)
    TextView viewCancel;


    /**
     * Both subjects emit the dialog itself and never complete. Observers that subscribe after a
     * press miss that press, so subscribe before showing the dialog.
     */
    private PublishSubject<CancelableConfirmDialog> confirmSubject = PublishSubject.create();
    private PublishSubject<CancelableConfirmDialog> cancelSubject = PublishSubject.create();

    public CancelableConfirmDialog(@NonNull Context context) {
        // The order matters: the window is set up first, the content view next, and binding last.
        // ButterKnife.bind needs the inflated views to exist or it throws.
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_cancelable_confirm);
        ButterKnife.bind(this);
    }

    public CancelableConfirmDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public CancelableConfirmDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public CancelableConfirmDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public CancelableConfirmDialog setConfirmText(String confirmText) {
        viewConfirm.setText(confirmText);
        return this;
    }

    public CancelableConfirmDialog setCancelText(String confirmText) {
        viewCancel.setText(confirmText);
        return this;
    }

    /**
     * Only a true isGray changes the color. Passing false keeps whatever color the cancel text
     * already has.
     */
    public CancelableConfirmDialog setCancelText(String confirmText, boolean isGray) {
        viewCancel.setText(confirmText);
        if (isGray){
            viewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        return this;
    }

    public CancelableConfirmDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }

    public PublishSubject<CancelableConfirmDialog> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<CancelableConfirmDialog> getCancelSubject() {
        return cancelSubject;
    }

    @OnClick(R.id.view_confirm)
    void onConfirm() {
        // The emit runs before dismiss, so subscribers see the press while the dialog is still
        // visible.
        confirmSubject.onNext(this);
        dismiss();
    }

    @OnClick(R.id.view_cancel)
    void onCancel() {
        cancelSubject.onNext(this);
        dismiss();
    }
}
