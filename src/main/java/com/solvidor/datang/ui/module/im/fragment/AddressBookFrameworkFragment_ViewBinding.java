/*
 * Finds the fragment's views by resource ID in the inflated root, stores them in the fragment's
 * fields and wires four of them to fragment click handlers. unbind undoes all of this. The
 * constructor must receive the layout's root view after inflation, because every lookup is
 * required and fails if the view is absent. The four clickable views are also kept in this
 * object's own fields, which lets unbind detach their listeners later. The listeners are
 * ButterKnife DebouncingOnClickListener instances, which drop repeated clicks that arrive in quick
 * succession.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class AddressBookFrameworkFragment_ViewBinding implements Unbinder {
  private AddressBookFrameworkFragment target;

  /**
   * Held only so unbind can clear the click listener set on this view. The other three view fields
   * serve the same purpose.
   */
  private View view2131300158;

  private View view2131302685;

  private View view2131302686;

  private View view2131299230;

  @UiThread
  public AddressBookFrameworkFragment_ViewBinding(final AddressBookFrameworkFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is not in the tree or the view is not of the
    // requested class. The quoted string only shapes that error message.
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mLinearStoreInfo = Utils.findRequiredViewAsType(source, R.id.linear_store_info, "field 'mLinearStoreInfo'", LinearLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvStorePhone'", TextView.class);
    target.mTvStoreLocation = Utils.findRequiredViewAsType(source, R.id.tv_store_location, "field 'mTvStoreLocation'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Clickable views are found first and cast afterwards, so the same View reference can fill the
    // field, receive the listener and be kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRelaSelectedInfo' and method 'onClickThrough'");
    target.mRelaSelectedInfo = Utils.castView(view, R.id.rela_selected_info, "field 'mRelaSelectedInfo'", RelativeLayout.class);
    view2131300158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickThrough();
      }
    });
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.tv_selected_size, "field 'mTvSelectedSize'", TextView.class);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    // The button and the name text below both call returnSelectedList, each passing the tapped
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'returnSelectedList'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    view2131302685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnSelectedList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selected_name, "field 'mTvSelectedName' and method 'returnSelectedList'");
    target.mTvSelectedName = Utils.castView(view, R.id.tv_selected_name, "field 'mTvSelectedName'", TextView.class);
    view2131302686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnSelectedList(p0);
      }
    });
    target.mLlArea = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea'");
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    // mLlCheckAll is a plain View, so no cast is needed before storing it.
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onCheckAllClick'");
    target.mLlCheckAll = view;
    view2131299230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookFrameworkFragment target = this.target;
    // Clearing target right after this check makes the check the guard: a second unbind call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views alive after its view is gone.
    target.mLayoutStatus = null;
    target.mRecyclerFrameworkIndicator = null;
    target.mLinearStoreInfo = null;
    target.mTvStoreName = null;
    target.mTvStorePhone = null;
    target.mTvStoreLocation = null;
    target.mRecyclerView = null;
    target.mRelaSelectedInfo = null;
    target.mTvSelectedSize = null;
    target.mTvSelected = null;
    target.mTvSelectedBtn = null;
    target.mTvSelectedName = null;
    target.mLlArea = null;
    target.mCbItem = null;
    target.mLlCheckAll = null;
    target.mViewLine = null;

    // Removing each listener drops the anonymous listener's reference to the fragment from views
    // that may still be held elsewhere.
    view2131300158.setOnClickListener(null);
    view2131300158 = null;
    view2131302685.setOnClickListener(null);
    view2131302685 = null;
    view2131302686.setOnClickListener(null);
    view2131302686 = null;
    view2131299230.setOnClickListener(null);
    view2131299230 = null;
  }
}
