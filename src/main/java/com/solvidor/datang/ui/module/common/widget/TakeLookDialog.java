/*
 * Bottom sheet offering three photo choices. Each button click pushes the matching PhotoMode into
 * a PublishSubject, which callers subscribe to through the getter. The dialog neither dismisses
 * itself nor completes the subject, so the caller decides when to close it.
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

public class TakeLookDialog extends BottomSheetDialog {

  private PublishSubject<PhotoModeSelectDialog.PhotoMode> photoModeSelectedPublishSubject = PublishSubject.create();

  public TakeLookDialog(@NonNull Context context) {
    super(context);
    // The window is stretched to full size before the content is set; when getWindow() returns
    // null, the sheet keeps its default layout.
    if (getWindow() != null) {
      getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    setContentView(R.layout.dialog_take_look);
    // Binding must come after setContentView, because the click handlers are attached to views
    // from that layout.
    ButterKnife.bind(this);
  }

  /**
   * A PublishSubject only delivers clicks that happen after the caller subscribes.
   */
  public PublishSubject<PhotoModeSelectDialog.PhotoMode> getPhotoModeSelectedPublishSubject() {
    return photoModeSelectedPublishSubject;
  }

  @OnClick(R.id.btn_camera)
  void onCameraModeSelected() {
    photoModeSelectedPublishSubject.onNext(PhotoModeSelectDialog.PhotoMode.CAMERA);
  }

  @OnClick(R.id.btn_photo_album)
  void onAlbumModeSelected() {
    photoModeSelectedPublishSubject.onNext(PhotoModeSelectDialog.PhotoMode.ALBUM);
  }

  @OnClick(R.id.btn_take_look)
  void onTakeLookSelected() {
    photoModeSelectedPublishSubject.onNext(PhotoModeSelectDialog.PhotoMode.TAKE_LOOK);
  }
}
