/*
 * Binds AddressBookFragment's annotated fields to views in the inflated layout and wires the click
 * methods. The constructor looks up each required view and stores the clickable ones in private
 * fields. unbind later uses those fields to null out the fragment's references and detach every
 * listener it set. The fragment creates this through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.solvidor.datang.ui.module.im.fragment;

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

public class AddressBookFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  private AddressBookFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View companyNameView;

  private View storeNameView;

  private View teamView;

  private View myTeamView;

  private View newUserApplyView;

  private View newUserView;

  @UiThread
  public AddressBookFragment_ViewBinding(final AddressBookFragment target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field description when an id is missing from the
    // layout, so layout and fields must stay in step.
    target.mImageCompanyLogo = Utils.findRequiredViewAsType(source, R.id.image_company_logo, "field 'mImageCompanyLogo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'mTvCompanyName' and method 'onClickCompanyName'");
    target.mTvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    companyNameView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not start two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompanyName();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_name, "field 'mTvStoreName' and method 'onClickStoreName'");
    target.mTvStoreName = Utils.castView(view, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    storeNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStoreName();
      }
    });
    target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    target.mTvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.tv_company_logo, "field 'mTvCompanyLogo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_team, "field 'mTvTeam' and method 'onAllTeamClick'");
    target.mTvTeam = Utils.castView(view, R.id.tv_team, "field 'mTvTeam'", TextView.class);
    teamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllTeamClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_team, "field 'mTvMyTeam' and method 'onMyTeamClick'");
    target.mTvMyTeam = Utils.castView(view, R.id.tv_my_team, "field 'mTvMyTeam'", TextView.class);
    myTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyTeamClick();
      }
    });
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    // Bound as a plain View with no cast, because the fragment declares this field as View.
    target.mViewNewUserRed = Utils.findRequiredView(source, R.id.view_new_user_red, "field 'mViewNewUserRed'");
    target.mTvNoUser = Utils.findRequiredViewAsType(source, R.id.tv_no_user, "field 'mTvNoUser'", TextView.class);
    target.mLlNewUser = Utils.findRequiredView(source, R.id.ll_new_user, "field 'mLlNewUser'");
    view = Utils.findRequiredView(source, R.id.linear_new_user_apply, "field 'mLinearNewUserApply' and method 'taskNewUserApply'");
    target.mLinearNewUserApply = Utils.castView(view, R.id.linear_new_user_apply, "field 'mLinearNewUserApply'", LinearLayout.class);
    newUserApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskNewUserApply();
      }
    });
    target.mTvRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_red_point, "field 'mTvRedPoint'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'mTvUserPosition'", TextView.class);
    target.mTvApplyStore = Utils.findRequiredViewAsType(source, R.id.tv_apply_store, "field 'mTvApplyStore'", TextView.class);
    // This id has no backing field, so only the view kept for unbinding is stored; its click opens
    // the new-member list.
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onNewUserClick'");
    newUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFragment target = this.target;
    // Enforces a single unbind; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer holds the fragment even
    // though the rest of this method still runs.
    this.target = null;

    target.mImageCompanyLogo = null;
    target.mTvCompanyName = null;
    target.mTvStoreName = null;
    target.mTvManager = null;
    target.mTvCompanyLogo = null;
    target.mTvTeam = null;
    target.mTvMyTeam = null;
    target.mTvRegister = null;
    target.mViewNewUserRed = null;
    target.mTvNoUser = null;
    target.mLlNewUser = null;
    target.mLinearNewUserApply = null;
    target.mTvRedPoint = null;
    target.mTvName = null;
    target.mTvUserPosition = null;
    target.mTvApplyStore = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous click classes.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    storeNameView.setOnClickListener(null);
    storeNameView = null;
    teamView.setOnClickListener(null);
    teamView = null;
    myTeamView.setOnClickListener(null);
    myTeamView = null;
    newUserApplyView.setOnClickListener(null);
    newUserApplyView = null;
    newUserView.setOnClickListener(null);
    newUserView = null;
  }
}
