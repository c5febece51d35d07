/*
 * Shows a modal dialog with a title, a message, a confirm button and a cancel button, and reports
 * each button press through RxJava subjects. Callers create it, chain the setters to fill in the
 * texts, subscribe to the subjects and then show it. A press emits the dialog itself on the
 * matching subject and then dismisses the dialog.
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

public class CancelableConfirmBigButtonDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.view_confirm)
    TextView viewConfirm;
    @BindView(R.id.view_cancel)
    TextView viewCancel;


    /**
     * Each subject emits this dialog when its button is pressed. A PublishSubject delivers only to
     * observers that are already subscribed, so subscribe before the user can click. Neither
     * subject is completed anywhere here.
     */
    private PublishSubject<CancelableConfirmBigButtonDialog> confirmSubject = PublishSubject.create();
    private PublishSubject<CancelableConfirmBigButtonDialog> cancelSubject = PublishSubject.create();

    public CancelableConfirmBigButtonDialog(@NonNull Context context) {
        // The window is themed and configured before setContentView. The content is set before
        // ButterKnife.bind(this) because binding looks up required views in the window and fails
        // if they are absent.
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_cancelable_confirm_big_button);
        ButterKnife.bind(this);
    }

    public CancelableConfirmBigButtonDialog setTitle(String title) {
        txtTitle.setText(title);
        return this;
    }

    public CancelableConfirmBigButtonDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    public CancelableConfirmBigButtonDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    public CancelableConfirmBigButtonDialog setConfirmText(String confirmText) {
        viewConfirm.setText(confirmText);
        return this;
    }

    public CancelableConfirmBigButtonDialog setCancelText(String confirmText) {
        viewCancel.setText(confirmText);
        return this;
    }

    /**
     * A true isGray paints the cancel text gray. A false value leaves any earlier color in place
     * and does not restore the default.
     */
    public CancelableConfirmBigButtonDialog setCancelText(String confirmText, boolean isGray) {
        viewCancel.setText(confirmText);
        if (isGray){
            viewCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_4));
        }
        return this;
    }

    public CancelableConfirmBigButtonDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        return this;
    }

    public PublishSubject<CancelableConfirmBigButtonDialog> getConfirmSubject() {
        return confirmSubject;
    }

    public PublishSubject<CancelableConfirmBigButtonDialog> getCancelSubject() {
        return cancelSubject;
    }

    @OnClick(R.id.view_confirm)
    void onConfirm() {
        // The subject emits before dismiss, so subscribers run synchronously while the dialog is
        // still showing.
        confirmSubject.onNext(this);
        dismiss();
    }

    @OnClick(R.id.view_cancel)
    void onCancel() {
        cancelSubject.onNext(this);
        dismiss();
    }
}
