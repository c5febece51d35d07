/*
 * Binds views from a HouseSoSoDetailActivity layout to its fields with ButterKnife and routes four
 * click targets to the activity's handler methods. The constructor looks up each view by resource
 * id and stores it in the activity. For clickable views it wraps the handler in a
 * DebouncingOnClickListener, which ignores clicks that follow one another too closely. Views that
 * carry listeners are also kept in this object's own fields. unbind reverses the constructor: it
 * nulls the activity's view fields and detaches each listener, and it can succeed only once per
 * binding.
 */
package com.solvidor.datang.ui.module.soso.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseSoSoDetailActivity_ViewBinding implements Unbinder {
  private HouseSoSoDetailActivity target;

  /**
   * Holds the btn_intro_system view so unbind can clear its listener. The three fields below do
   * the same for tv_call, tv_navigate_app and btn_check_phone; the last two have no activity field
   * of their own.
   */
  private View view2131296667;

  private View view2131300977;

  private View view2131302123;

  private View view2131296610;

  @UiThread
  public HouseSoSoDetailActivity_ViewBinding(HouseSoSoDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSoSoDetailActivity_ViewBinding(final HouseSoSoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from source, and the
    // quoted field name appears in the message. findRequiredViewAsType also fails when the view is
    // not of the given class.
    target.mLayoutSosoCoreInfo = Utils.findRequiredView(source, R.id.layout_soso_core_info, "field 'mLayoutSosoCoreInfo'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvRepeatTime = Utils.findRequiredViewAsType(source, R.id.tv_repeat_time, "field 'mTvRepeatTime'", TextView.class);
    target.mLayoutSosoTips = Utils.findRequiredView(source, R.id.layout_soso_tips, "field 'mLayoutSosoTips'");
    target.mTvSosoSurplusTimes = Utils.findRequiredViewAsType(source, R.id.tv_soso_surplus_times, "field 'mTvSosoSurplusTimes'", TextView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.btn_intro_system, "field 'mBtnIntroSystem' and method 'onClickIntroSystem'");
    target.mBtnIntroSystem = Utils.castView(view, R.id.btn_intro_system, "field 'mBtnIntroSystem'", Button.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIntroSystem();
      }
    });
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    target.mLinearInfo = Utils.findRequiredViewAsType(source, R.id.linear_phone_info, "field 'mLinearInfo'", LinearLayout.class);
    target.mLinearNoPhone = Utils.findRequiredViewAsType(source, R.id.linear_no_phone, "field 'mLinearNoPhone'", LinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'mTvCall' and method 'onClickCall'");
    target.mTvCall = Utils.castView(view, R.id.tv_call, "field 'mTvCall'", TextView.class);
    view2131300977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCall();
      }
    });
    target.mLayoutAppBar = Utils.findRequiredViewAsType(source, R.id.layout_app_bar, "field 'mLayoutAppBar'", AppBarLayout.class);
    // tv_navigate_app and btn_check_phone are only wired to handlers; no activity field receives
    // them.
    view = Utils.findRequiredView(source, R.id.tv_navigate_app, "method 'onClickNavigateApp'");
    view2131302123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check_phone, "method 'onClickSosoCheckPhone'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSosoCheckPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSoSoDetailActivity target = this.target;
    // Fails fast on a second unbind, because the reference below is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated call is caught by the check above.
    this.target = null;

    target.mLayoutSosoCoreInfo = null;
    target.mTvName = null;
    target.mTvContact = null;
    target.mTvRepeatTime = null;
    target.mLayoutSosoTips = null;
    target.mTvSosoSurplusTimes = null;
    target.mBtnIntroSystem = null;
    target.mImgLoadingBg = null;
    target.mLinearInfo = null;
    target.mLinearNoPhone = null;
    target.mTvReason = null;
    target.mTvCall = null;
    target.mLayoutAppBar = null;

    // Removing the listeners matters because each anonymous listener captures target. A view that
    // outlives the activity would otherwise keep it reachable.
    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131300977.setOnClickListener(null);
    view2131300977 = null;
    view2131302123.setOnClickListener(null);
    view2131302123 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
  }
}
