/*
 * Bottom sheet that offers the camera or the album as a photo source. Each button click pushes the
 * matching PhotoMode into a PublishSubject that callers subscribe to, and the sheet stays open
 * until the caller dismisses it.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

public class PhotoModeSelectDialog extends BottomSheetDialog {

    /**
     * A PublishSubject delivers only values emitted after a subscription, so callers should
     * subscribe before showing the sheet.
     */
    private PublishSubject<PhotoMode> photoModeSelectedPublishSubject = PublishSubject.create();

    public enum PhotoMode {
        /**
         * 拍照
         */
        CAMERA,
        /**
         * 相册
         */
        ALBUM,
        /*看房*/
        TAKE_LOOK,
    }

    public PhotoModeSelectDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // A value of -1 for width and height is MATCH_PARENT, so the window fills the screen.
            getWindow().setLayout(-1, -1);
        }
        setContentView(R.layout.dialog_photo_select);
        ButterKnife.bind(this);
    }

    public PublishSubject<PhotoMode> getPhotoModeSelectedPublishSubject() {
        return photoModeSelectedPublishSubject;
    }
    @OnClick(R.id.btn_camera)
    void onCameraModeSelected(){
        photoModeSelectedPublishSubject.onNext(PhotoMode.CAMERA);
    }

    @OnClick(R.id.btn_photo_album)
    void onAlbumModeSelected(){
        photoModeSelectedPublishSubject.onNext(PhotoMode.ALBUM);
    }
}
