/*
 * Connects UnitedSellFragment's layout views to its fields and handler methods with ButterKnife,
 * and undoes that wiring in unbind. The constructor looks up each view by id under source, casts
 * it to the declared type and stores it on the target. Views that get a listener are also kept in
 * fields here, because unbind needs them after the target's fields are cleared. The search text
 * view forwards each edit to setHint, and several clickable views call methods on the target.
 * unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.united_sell.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnitedSellFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards marks the bindings as cleared.
   */
  private UnitedSellFragment target;

  /**
   * Each of these holds a view that has a listener attached, so unbind can detach that listener.
   */
  private View tvSearchTextView;
  private TextWatcher tvSearchTextWatcher;
  private View imgDeleteView;
  private View linearSearchBuildView;
  private View linearSelectRegionView;
  private View linearSelectPriceView;
  private View linearSelectAreaView;
  private View linearSelectHouseTypeView;
  private View ibtnMineView;
  private View linCloseView;

  /**
   * Runs on the UI thread. findRequiredView fails with an exception if an id is missing under
   * source, and the message uses the quoted description. A failure partway leaves the fields bound
   * so far already set on the target.
   */
  @UiThread
  public UnitedSellFragment_ViewBinding(final UnitedSellFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    tvSearchTextView = view;
    // Only afterTextChanged acts, and the other two callbacks are empty. castParam checks the
    // Editable as a CharSequence before passing it, so typing "ab" into an empty field calls
    // setHint twice, with "a" and then "ab".
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.setHint(Utils.castParam(s, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(tvSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deleteKeyWord'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before clicking is re-enabled
    // on the main thread. Because that flag is shared by all such listeners, a fast tap on one
    // view can swallow a tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteKeyWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    // The label is bound only as a field, so no view is kept for it. Its clickable parent row,
    // bound next, carries the listener.
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    linearSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four filter rows call the same onViewClicked and pass the clicked view. The target
        // must tell region, price, area and house type apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    linearSelectPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'mTvSelectArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area, "field 'mLinearSelectArea' and method 'onViewClicked'");
    target.mLinearSelectArea = Utils.castView(view, R.id.linear_select_area, "field 'mLinearSelectArea'", LinearLayout.class);
    linearSelectAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectHouseType = Utils.findRequiredViewAsType(source, R.id.tv_select_house_type, "field 'mTvSelectHouseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_house_type, "field 'mLinearSelectHouseType' and method 'onViewClicked'");
    target.mLinearSelectHouseType = Utils.castView(view, R.id.linear_select_house_type, "field 'mLinearSelectHouseType'", LinearLayout.class);
    linearSelectHouseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, status and refresh views get fields but no listeners, so unbind only nulls them.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mIbtnMine' and method 'clickMineOptional'");
    target.mIbtnMine = Utils.castView(view, R.id.ibtn_mine, "field 'mIbtnMine'", ImageButton.class);
    ibtnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMineOptional();
      }
    });
    target.mLinCheckNotification = Utils.findRequiredViewAsType(source, R.id.lin_check_notification, "field 'mLinCheckNotification'", LinearLayout.class);
    target.mTvCheckNotification = Utils.findRequiredViewAsType(source, R.id.tv_check_notification, "field 'mTvCheckNotification'", TextView.class);
    // lin_close is bound for its click alone and has no target field, which is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.lin_close, "method 'onClickNotificationClose'");
    linCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotificationClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitedSellFragment target = this.target;
    // A second unbind throws instead of detaching listeners from views already released. The
    // target is cleared before any other work, so a later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the bound views.
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPrice = null;
    target.mLinearSelectPrice = null;
    target.mTvSelectArea = null;
    target.mLinearSelectArea = null;
    target.mTvSelectHouseType = null;
    target.mLinearSelectHouseType = null;
    target.mRecyclerHouseIntro = null;
    target.mLayoutStatus = null;
    target.mLayoutRefresh = null;
    target.mIbtnMine = null;
    target.mLinCheckNotification = null;
    target.mTvCheckNotification = null;

    ((TextView) tvSearchTextView).removeTextChangedListener(tvSearchTextWatcher);
    tvSearchTextWatcher = null;
    tvSearchTextView = null;
    // Each listener is detached before its view field is cleared. The view could outlive this
    // binding and still call into the target.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    linearSelectRegionView.setOnClickListener(null);
    linearSelectRegionView = null;
    linearSelectPriceView.setOnClickListener(null);
    linearSelectPriceView = null;
    linearSelectAreaView.setOnClickListener(null);
    linearSelectAreaView = null;
    linearSelectHouseTypeView.setOnClickListener(null);
    linearSelectHouseTypeView = null;
    ibtnMineView.setOnClickListener(null);
    ibtnMineView = null;
    linCloseView.setOnClickListener(null);
    linCloseView = null;
  }
}
