/*
 * Wires HouseKeyFragment to its inflated layout with ButterKnife. The constructor looks up each
 * required view under the given source root, stores it in the fragment's fields, and attaches
 * debounced click listeners that forward to the fragment's handlers. Eight clickable views are
 * also kept in private fields of this binding, so unbind can still detach their listeners after
 * the fragment's own fields have been cleared. unbind may be called once after construction; a
 * second call throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseKeyFragment_ViewBinding implements Unbinder {
  private HouseKeyFragment target;

  /**
   * Each of these private View fields holds the same object as the matching fragment field. It is
   * kept separately so unbind can still reach the view after it sets the fragment's field to null.
   */
  private View tvCommitHouseKeyView;

  private View tvAddRemarkView;

  private View tvRemarkInfoView;

  private View tvKeyPicView;

  private View tvRentHouseKeyView;

  private View tvRemoveHouseKeyView;

  private View tvBackHouseKeyView;

  private View tvRightCommitKeyView;

  /**
   * Must run on the UI thread, and source must be a root that contains every listed id. A missing
   * id makes Utils.findRequiredView throw IllegalStateException naming the field, and a view of
   * another class makes castView throw, so any layout change must keep these ids and types.
   */
  @UiThread
  public HouseKeyFragment_ViewBinding(final HouseKeyFragment target, View source) {
    this.target = target;

    target.mTvKeyTip = Utils.findRequiredViewAsType(source, R.id.tv_key_tip, "field 'mTvKeyTip'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are split: the untyped view gets the listener,
    // while the cast copy goes into the fragment field. The quoted description string is used only
    // in the error message.
    view = Utils.findRequiredView(source, R.id.tv_commit_house_key, "field 'mTvCommitHouseKey' and method 'onViewClicked'");
    target.mTvCommitHouseKey = Utils.castView(view, R.id.tv_commit_house_key, "field 'mTvCommitHouseKey'", TextView.class);
    tvCommitHouseKeyView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted after the
    // previous click has run, and otherwise calls doClick. All but one of these listeners pass the
    // clicked view to the shared onViewClicked, which therefore has to tell the buttons apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_remark, "field 'mTvAddRemark' and method 'onViewClicked'");
    target.mTvAddRemark = Utils.castView(view, R.id.tv_add_remark, "field 'mTvAddRemark'", TextView.class);
    tvAddRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_info, "field 'mTvRemarkInfo' and method 'onViewClicked'");
    target.mTvRemarkInfo = Utils.castView(view, R.id.tv_remark_info, "field 'mTvRemarkInfo'", TextView.class);
    tvRemarkInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHasKeyTip = Utils.findRequiredViewAsType(source, R.id.tv_has_key_tip, "field 'mTvHasKeyTip'", TextView.class);
    // Unlike the others, this click goes to keyPic, which takes no argument, so the clicked view
    // is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_key_pic, "field 'mTvKeyPic' and method 'keyPic'");
    target.mTvKeyPic = Utils.castView(view, R.id.tv_key_pic, "field 'mTvKeyPic'", TextView.class);
    tvKeyPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keyPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent_house_key, "field 'mTvRentHouseKey' and method 'onViewClicked'");
    target.mTvRentHouseKey = Utils.castView(view, R.id.tv_rent_house_key, "field 'mTvRentHouseKey'", TextView.class);
    tvRentHouseKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove_house_key, "field 'mTvRemoveHouseKey' and method 'onViewClicked'");
    target.mTvRemoveHouseKey = Utils.castView(view, R.id.tv_remove_house_key, "field 'mTvRemoveHouseKey'", TextView.class);
    tvRemoveHouseKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_house_key, "field 'mTvBackHouseKey' and method 'onViewClicked'");
    target.mTvBackHouseKey = Utils.castView(view, R.id.tv_back_house_key, "field 'mTvBackHouseKey'", TextView.class);
    tvBackHouseKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlKeyContainer = Utils.findRequiredViewAsType(source, R.id.ll_key_container, "field 'mLlKeyContainer'", LinearLayout.class);
    // The two layout containers are bound as plain View with no cast, so any view class at these
    // ids is accepted.
    target.mLayoutHouseDetailNoHouseKey = Utils.findRequiredView(source, R.id.layout_house_detail_no_house_key, "field 'mLayoutHouseDetailNoHouseKey'");
    target.mLayoutHouseDetailHouseKey = Utils.findRequiredView(source, R.id.layout_house_detail_house_key, "field 'mLayoutHouseDetailHouseKey'");
    view = Utils.findRequiredView(source, R.id.tv_right_commit_key, "field 'mTvRightCommitKey' and method 'onViewClicked'");
    target.mTvRightCommitKey = Utils.castView(view, R.id.tv_right_commit_key, "field 'mTvRightCommitKey'", TextView.class);
    tvRightCommitKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before anything else is cleared. A
    // second unbind then finds null and throws instead of touching the views again.
    HouseKeyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvKeyTip = null;
    target.mTvCommitHouseKey = null;
    target.mTvAddRemark = null;
    target.mTvRemarkInfo = null;
    target.mTvHasKeyTip = null;
    target.mTvKeyPic = null;
    target.mTvRentHouseKey = null;
    target.mTvRemoveHouseKey = null;
    target.mTvBackHouseKey = null;
    target.mLlKeyContainer = null;
    target.mLayoutHouseDetailNoHouseKey = null;
    target.mLayoutHouseDetailHouseKey = null;
    target.mTvRightCommitKey = null;

    // Listeners are set to null on the retained views so the views stop holding anonymous
    // listeners, which reference the fragment through the captured target.
    tvCommitHouseKeyView.setOnClickListener(null);
    tvCommitHouseKeyView = null;
    tvAddRemarkView.setOnClickListener(null);
    tvAddRemarkView = null;
    tvRemarkInfoView.setOnClickListener(null);
    tvRemarkInfoView = null;
    tvKeyPicView.setOnClickListener(null);
    tvKeyPicView = null;
    tvRentHouseKeyView.setOnClickListener(null);
    tvRentHouseKeyView = null;
    tvRemoveHouseKeyView.setOnClickListener(null);
    tvRemoveHouseKeyView = null;
    tvBackHouseKeyView.setOnClickListener(null);
    tvBackHouseKeyView = null;
    tvRightCommitKeyView.setOnClickListener(null);
    tvRightCommitKeyView = null;
  }
}
