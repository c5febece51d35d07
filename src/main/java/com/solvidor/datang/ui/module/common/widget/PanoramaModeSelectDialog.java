/*
 * Shows a bottom sheet where the user picks how a panorama is created, from the album or by
 * shooting, and emits the choice on a PublishSubject. Callers must subscribe through the getter
 * before the user taps, since the subject does not replay earlier choices. The sheet does not
 * dismiss itself, and the subject never completes.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

/**
 * 创建房源选择全景创建方式
 */

public class PanoramaModeSelectDialog extends BottomSheetDialog {

    private PublishSubject<PanoramaMode> panoramaModeSelectedPublishSubject;

    public PanoramaModeSelectDialog(@NonNull Context context) {
        super(context);
        // The window is sized before the content is set; the step is skipped when there is no
        // window.
        if(getWindow()!=null)getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_panorama_select);
        ButterKnife.bind(this);
        panoramaModeSelectedPublishSubject = PublishSubject.create();
    }

    public PublishSubject<PanoramaMode> getPanoramaModeSelectedPublishSubject() {
        return panoramaModeSelectedPublishSubject;
    }

    @OnClick(R.id.btn_panorama_album)
    void onAlbumModeSelected() {
        panoramaModeSelectedPublishSubject.onNext(PanoramaMode.ALBUM);
    }

    @OnClick(R.id.btn_panorama_shoot)
    void onShootModeSelected() {
        panoramaModeSelectedPublishSubject.onNext(PanoramaMode.SHOOT);
    }

    public enum PanoramaMode {
        ALBUM,      //从相册选择
        SHOOT       //拍摄创建
    }
}
