/*
 * Connects a HouseRegistrationActivity to its layout. The constructor looks views up by id, stores
 * seven of them in the activity's fields, and attaches debounced click listeners that call
 * selectMore, clickSendMessAge and clickVoicePhone. unbind reverses this by nulling those fields
 * and detaching the listeners, and it may run only once per binding.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.ui.widget.ProhibitOperatingViewPager;

public class HouseRegistrationActivity_ViewBinding implements Unbinder {
  private HouseRegistrationActivity target;

  /**
   * Kept only so unbind can detach the listener. The send-message and voice-phone views likewise
   * get no field on the activity.
   */
  private View selectMoreView;

  private View sendMessageView;

  private View voicePhoneView;

  @UiThread
  public HouseRegistrationActivity_ViewBinding(HouseRegistrationActivity target) {
    // Uses the window's decor view as the search root. The activity's content must already be set
    // before this binding is created, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseRegistrationActivity_ViewBinding(final HouseRegistrationActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class. The quoted text names the
    // member in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", ExtensionTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_more, "field 'mTvSelectMore' and method 'selectMore'");
    target.mTvSelectMore = Utils.castView(view, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    selectMoreView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches selectMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectMore();
      }
    });
    target.mRelaEntrustInfo = Utils.findRequiredViewAsType(source, R.id.rela_entrust_info, "field 'mRelaEntrustInfo'", RelativeLayout.class);
    target.mImageUserPhoto = Utils.findRequiredViewAsType(source, R.id.image_user_photo, "field 'mImageUserPhoto'", ImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ProhibitOperatingViewPager.class);
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'mLayoutContainer'", FrameLayout.class);
    // Looked up only to attach the handler. The view itself is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_send_message, "method 'clickSendMessAge'");
    sendMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendMessAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_phone, "method 'clickVoicePhone'");
    voicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVoicePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseRegistrationActivity target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mTvSelectMore = null;
    target.mRelaEntrustInfo = null;
    target.mImageUserPhoto = null;
    target.mTvUserName = null;
    target.mViewPager = null;
    target.mLayoutContainer = null;

    // Removing the listeners drops the anonymous classes' hold on the old target, so views that
    // outlive the activity do not keep it reachable.
    selectMoreView.setOnClickListener(null);
    selectMoreView = null;
    sendMessageView.setOnClickListener(null);
    sendMessageView = null;
    voicePhoneView.setOnClickListener(null);
    voicePhoneView = null;
  }
}
