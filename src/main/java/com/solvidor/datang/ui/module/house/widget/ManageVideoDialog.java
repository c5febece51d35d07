/*
 * Bottom sheet offering upload, delete and cancel actions. Upload and delete each emit a
 * placeholder item on their own PublishSubject and then close the sheet, while cancel only closes
 * it. Callers obtain the subjects through the getters, and a PublishSubject does not replay. They
 * must therefore subscribe before the user taps, or the event is lost.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

public class ManageVideoDialog extends BottomSheetDialog {

    private PublishSubject<Object> mUploadPublisher;
    private PublishSubject<Object> mDeletePublisher;

    public ManageVideoDialog(@NonNull Context context) {
        super(context);
        mUploadPublisher = PublishSubject.create();
        mDeletePublisher = PublishSubject.create();
        // The content view has to be set before ButterKnife.bind, or the bound ids cannot be
        // found.
        setContentView(R.layout.dialog_manage_video);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.txt_upload)
    public void onUpload() {
        // Only the arrival of an item matters, because the empty string carries no data.
        mUploadPublisher.onNext("");
        dismiss();
    }

    @OnClick(R.id.txt_delete)
    public void onDelete() {
        mDeletePublisher.onNext("");
        dismiss();
    }

    @OnClick(R.id.txt_cancel)
    void cancle() {
        dismiss();
    }

    public PublishSubject<Object> getDeletePublisher() {
        return mDeletePublisher;
    }

    public PublishSubject<Object> getUploadPublisher() {
        return mUploadPublisher;
    }
}
