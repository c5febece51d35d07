/*
 * ButterKnife binding for GenerateQrCodesActivity. The constructor looks up each bound view field
 * by id under a root view. It also wires the save and two share buttons to the activity's click
 * methods through debouncing listeners. It keeps those three button views so that unbind can clear
 * their listeners as well as the fields.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class GenerateQrCodesActivity_ViewBinding implements Unbinder {
  private GenerateQrCodesActivity target;

  private View view2131296847;

  private View view2131300424;

  private View view2131300425;

  @UiThread
  public GenerateQrCodesActivity_ViewBinding(GenerateQrCodesActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateQrCodesActivity_ViewBinding(final GenerateQrCodesActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.mImgShowPhoto = Utils.findRequiredViewAsType(source, R.id.img_show_photo, "field 'mImgShowPhoto'", ImageView.class);
    target.mTvShowUserName = Utils.findRequiredViewAsType(source, R.id.tv_show_user_name, "field 'mTvShowUserName'", TextView.class);
    target.mTvShowRegion = Utils.findRequiredViewAsType(source, R.id.tv_show_region, "field 'mTvShowRegion'", TextView.class);
    target.mShowQrCode = Utils.findRequiredViewAsType(source, R.id.img_show_qr_Code_picture, "field 'mShowQrCode'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    target.mTvPersonDesc = Utils.findRequiredViewAsType(source, R.id.tv_person_desc, "field 'mTvPersonDesc'", TextView.class);
    target.mTvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'mTvShareDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_save_photo, "method 'clickSavePhoto'");
    view2131296847 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on save does not
    // call the presenter twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSavePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weChat, "method 'onShareWeChat'");
    view2131300424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWeChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weChat_circle, "method 'onShareWeChatCircle'");
    view2131300425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareWeChatCircle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateQrCodesActivity target = this.target;
    // A second unbind fails instead of running again on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any use of them after unbind sees
    // null.
    target.mImgShowPhoto = null;
    target.mTvShowUserName = null;
    target.mTvShowRegion = null;
    target.mShowQrCode = null;
    target.shareLayout = null;
    target.mTvPersonDesc = null;
    target.mTvShareDesc = null;

    // The listeners are removed so the buttons no longer reference the activity through the
    // anonymous listeners.
    view2131296847.setOnClickListener(null);
    view2131296847 = null;
    view2131300424.setOnClickListener(null);
    view2131300424 = null;
    view2131300425.setOnClickListener(null);
    view2131300425 = null;
  }
}
