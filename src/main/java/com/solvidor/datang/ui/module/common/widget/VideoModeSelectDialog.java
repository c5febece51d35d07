/*
 * Bottom sheet with two video choices, album or shoot. Each click emits the matching VideoMode
 * into a PublishSubject exposed by a getter. The sheet does not dismiss itself, and subscribers
 * receive only clicks made after they subscribe.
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

public class VideoModeSelectDialog extends BottomSheetDialog {

  private PublishSubject<VideoMode> videoModeSelectedPublishSubject = PublishSubject.create();

  public VideoModeSelectDialog(@NonNull Context context) {
    super(context);
    // The full-size layout is applied only when a window exists, and before setContentView.
    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    setContentView(R.layout.dialog_video_select);
    // Must come after setContentView so the @OnClick targets exist in the window.
    ButterKnife.bind(this);
  }

  public PublishSubject<VideoMode> getVideoModeSelectedPublishSubject() {
    return videoModeSelectedPublishSubject;
  }

  @OnClick(R.id.btn_video_album)
  void onAlbumModeSelected() {
    videoModeSelectedPublishSubject.onNext(VideoMode.ALBUM);
  }

  @OnClick(R.id.btn_video_shoot)
  void onShootModeSelected() {
    videoModeSelectedPublishSubject.onNext(VideoMode.SHOOT);
  }

  public enum VideoMode {
    /**
     * 从相册中选择
     */
    ALBUM,
    /**
     * 录制
     */
    SHOOT
  }
}
