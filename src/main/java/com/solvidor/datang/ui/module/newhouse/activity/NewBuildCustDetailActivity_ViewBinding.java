/*
 * Connects NewBuildCustDetailActivity to the views of its layout with ButterKnife. The constructor
 * looks up each required view by id under a root view, casts it to the field's type and stores it
 * on the activity. Nine clickable views also get a debounced listener that forwards to the
 * activity's single onClick(View), and those views are kept in fields of this class. unbind
 * reverses both steps by nulling the activity's view fields and detaching every listener. Binding
 * needs an inflated layout, and unbind may be called only once per binding.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.AvatarImageView;
import com.solvidor.datang.ui.widget.NewBuildCustStatusBar;

public class NewBuildCustDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private NewBuildCustDetailActivity target;

  /**
   * Each field of this form keeps one clickable view so unbind can later remove its listener.
   * Which view each one holds is fixed by the assignment in the constructor.
   */
  private View view2131298348;

  private View view2131300978;

  private View view2131300814;

  private View view2131302032;

  private View view2131301133;

  private View view2131300744;

  private View view2131301709;

  private View view2131298321;

  private View view2131300977;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity's content
   * view is set; otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public NewBuildCustDetailActivity_ViewBinding(NewBuildCustDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing under source, or the view has another type,
   * ButterKnife throws an IllegalStateException whose message includes the quoted field
   * description.
   */
  @UiThread
  public NewBuildCustDetailActivity_ViewBinding(final NewBuildCustDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so a single lookup can both fill a typed field and receive a
    // listener.
    View view;
    target.mTvCustName = Utils.findRequiredViewAsType(source, R.id.tv_cust_name, "field 'mTvCustName'", TextView.class);
    target.mIvSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'mIvSex'", ImageView.class);
    // Fetched as a plain View first because it needs both a typed field and a click listener;
    // castView then performs the type check.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "field 'mTvCallPhone' and method 'onClick'");
    target.mTvCallPhone = Utils.castView(view, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    view2131300978 = view;
    // Every listener calls the same target.onClick, so the activity must tell the controls apart
    // by the clicked view. The debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", NewBuildCustStatusBar.class);
    target.mTvStatusDes = Utils.findRequiredViewAsType(source, R.id.tv_status_des, "field 'mTvStatusDes'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle_follow_histtory, "field 'mRecycle'", RecyclerView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", AvatarImageView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_borker_name, "field 'mTvBrokerName'", TextView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'ivLoading'", ImageView.class);
    // Stored without a cast, so the activity field only needs to accept a plain View.
    target.mLinearBottom = Utils.findRequiredView(source, R.id.liner_bottom, "field 'mLinearBottom'");
    view = Utils.findRequiredView(source, R.id.tv_look_book, "field 'mTvLookBook' and method 'onClick'");
    target.mTvLookBook = Utils.castView(view, R.id.tv_look_book, "field 'mTvLookBook'", TextView.class);
    view2131302032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mRecycleBtn = Utils.findRequiredViewAsType(source, R.id.recycle_btn, "field 'mRecycleBtn'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_phone, "field 'mTvConfirmPhone' and method 'onClick'");
    target.mTvConfirmPhone = Utils.castView(view, R.id.tv_confirm_phone, "field 'mTvConfirmPhone'", TextView.class);
    view2131301133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutTags = Utils.findRequiredViewAsType(source, R.id.layout_build_tags, "field 'mLayoutTags'", FlexboxLayout.class);
    target.mTvOtherRequire = Utils.findRequiredViewAsType(source, R.id.tv_other_require, "field 'mTvOtherRequire'", TextView.class);
    target.mLinearDealInfo = Utils.findRequiredViewAsType(source, R.id.linear_deal_info, "field 'mLinearDealInfo'", LinearLayout.class);
    target.mTvHouseNo = Utils.findRequiredViewAsType(source, R.id.tv_house_no, "field 'mTvHouseNo'", TextView.class);
    target.mTvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'mTvHouseArea'", TextView.class);
    target.mTvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'mTvHousePrice'", TextView.class);
    target.mTvDealCommission = Utils.findRequiredViewAsType(source, R.id.tv_deal_commission, "field 'mTvDealCommission'", TextView.class);
    target.mIvFrom = Utils.findRequiredViewAsType(source, R.id.iv_from, "field 'mIvFrom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_chat_uu, "field 'mIvChatUU' and method 'onClick'");
    target.mIvChatUU = Utils.castView(view, R.id.iv_chat_uu, "field 'mIvChatUU'", ImageView.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Arrival time is also clickable and routed to the same onClick as the other controls.
    view = Utils.findRequiredView(source, R.id.tv_arrived_time, "field 'tvArrivedTime' and method 'onClick'");
    target.tvArrivedTime = Utils.castView(view, R.id.tv_arrived_time, "field 'tvArrivedTime'", TextView.class);
    view2131300814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecycleViewDescribe = Utils.findRequiredViewAsType(source, R.id.recycle_view_describe, "field 'mRecycleViewDescribe'", RecyclerView.class);
    // From here on, the views have a click handler but no field on the activity, so only this
    // class's holder fields keep a reference to them.
    view = Utils.findRequiredView(source, R.id.iv_follow_edit, "method 'onClick'");
    view2131298348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_im_chat, "method 'onClick'");
    view2131301709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    view2131300977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_other, "method 'onClick'");
    view2131300744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is checked and cleared first, so a second call throws instead of touching an
   * activity whose fields are already null. After that, fields are nulled and listeners removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewBuildCustDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this runs, any activity code reading these view fields gets null, so nothing may use
    // them after unbinding.
    target.mTvCustName = null;
    target.mIvSex = null;
    target.mTvCallPhone = null;
    target.mTvTime = null;
    target.mTvBuildName = null;
    target.mStatusBar = null;
    target.mTvStatusDes = null;
    target.mRecycle = null;
    target.mIvAvatar = null;
    target.mTvPosition = null;
    target.mTvBrokerName = null;
    target.ivLoading = null;
    target.mLinearBottom = null;
    target.mTvLookBook = null;
    target.mIvStatus = null;
    target.mRecycleBtn = null;
    target.mTvConfirmPhone = null;
    target.mLayoutTags = null;
    target.mTvOtherRequire = null;
    target.mLinearDealInfo = null;
    target.mTvHouseNo = null;
    target.mTvHouseArea = null;
    target.mTvHousePrice = null;
    target.mTvDealCommission = null;
    target.mIvFrom = null;
    target.mIvChatUU = null;
    target.tvArrivedTime = null;
    target.mRecycleViewDescribe = null;

    // The anonymous listeners capture target, so detaching them drops the views' path back to the
    // activity. Each holder field is then cleared too.
    view2131300978.setOnClickListener(null);
    view2131300978 = null;
    view2131302032.setOnClickListener(null);
    view2131302032 = null;
    view2131301133.setOnClickListener(null);
    view2131301133 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
    view2131300814.setOnClickListener(null);
    view2131300814 = null;
    view2131298348.setOnClickListener(null);
    view2131298348 = null;
    view2131301709.setOnClickListener(null);
    view2131301709 = null;
    view2131300977.setOnClickListener(null);
    view2131300977 = null;
    view2131300744.setOnClickListener(null);
    view2131300744 = null;
  }
}
