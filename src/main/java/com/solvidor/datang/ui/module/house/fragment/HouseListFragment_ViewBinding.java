/*
 * Binds HouseListFragment's views with ButterKnife. The constructor finds each required view under
 * source, fills the fragment's fields, and hooks up debounced click listeners plus one text
 * watcher that route events to the fragment's methods. Clickable views and the watcher are also
 * kept in private fields here, so unbind can detach them after nulling the fragment's references.
 * Five click listeners share onViewClicked and two share onClick, so those handlers tell views
 * apart by the view passed in; the other two clicks call no-argument methods. unbind may be called
 * once; a second call throws.
 */
package com.solvidor.datang.ui.module.house.fragment;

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

public class HouseListFragment_ViewBinding implements Unbinder {
  private HouseListFragment target;

  /**
   * These fields keep the views that received listeners, separate from the fragment's fields.
   * unbind nulls the fragment's references first and still needs these views afterwards.
   */
  private View linearSelectTimeSortView;

  private View linearSelectPriceSortView;

  private View linearSelectAreaSortView;

  private View linearSelectMoreView;

  private View imgBtnView;

  private View tvSearchTextView;

  /**
   * Kept so the exact watcher instance can be removed later, because removeTextChangedListener
   * needs the same object that was added.
   */
  private TextWatcher tvSearchTextWatcher;

  private View imgDeleteView;

  private View linearSearchBuildView;

  private View tvAllTransferView;

  private View tvTransferView;

  /**
   * Runs on the UI thread, and source must contain every id below because each lookup is required.
   * A missing id throws IllegalStateException with the quoted field description, and castView
   * throws if it finds another class.
   */
  @UiThread
  public HouseListFragment_ViewBinding(final HouseListFragment target, View source) {
    this.target = target;

    View view;
    // Views that only need a field reference are looked up and cast in one step. Interactive views
    // below are found first so the listener can be attached to the untyped view.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_select_price_sort, "field 'mTvSelectPriceSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort' and method 'onViewClicked'");
    target.mLinearSelectPriceSort = Utils.castView(view, R.id.linear_select_price_sort, "field 'mLinearSelectPriceSort'", LinearLayout.class);
    linearSelectPriceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectAreaSort = Utils.findRequiredViewAsType(source, R.id.tv_select_area_sort, "field 'mTvSelectAreaSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort' and method 'onViewClicked'");
    target.mLinearSelectAreaSort = Utils.castView(view, R.id.linear_select_area_sort, "field 'mLinearSelectAreaSort'", LinearLayout.class);
    linearSelectAreaSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    linearSelectMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // The mine button calls clickMineOptional without the clicked view, so it does not go through
    // the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mImgBtn' and method 'clickMineOptional'");
    target.mImgBtn = Utils.castView(view, R.id.ibtn_mine, "field 'mImgBtn'", ImageButton.class);
    imgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMineOptional();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    tvSearchTextView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty. setHint therefore sees
    // the text once per edit, after the change has been applied.
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable is a CharSequence before handing it to setHint, and
        // fails with a message naming both methods and argument index 0 if it is not. Editable
        // extends CharSequence, so this cast succeeds.
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(tvSearchTextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    // Bound as plain View without a cast, so any view type at ll_data_transfer is accepted.
    target.mLlDataTransfer = Utils.findRequiredView(source, R.id.ll_data_transfer, "field 'mLlDataTransfer'");
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // These two views get no fragment field, only a listener, and both send the clicked view to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_all_transfer, "method 'onClick'");
    tvAllTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer, "method 'onClick'");
    tvTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListFragment target = this.target;
    // this.target is nulled right after the check, so a repeated unbind hits the null test and
    // throws rather than clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mTvSelectTimeSort = null;
    target.mLinearSelectTimeSort = null;
    target.mTvSelectPriceSort = null;
    target.mLinearSelectPriceSort = null;
    target.mTvSelectAreaSort = null;
    target.mLinearSelectAreaSort = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mLayoutStatus = null;
    target.mImgBtn = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mLlDataTransfer = null;
    target.mTvTip = null;

    // Listeners are cleared on the retained views so the views no longer hold the anonymous
    // listeners that capture the fragment.
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectPriceSortView.setOnClickListener(null);
    linearSelectPriceSortView = null;
    linearSelectAreaSortView.setOnClickListener(null);
    linearSelectAreaSortView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
    imgBtnView.setOnClickListener(null);
    imgBtnView = null;
    ((TextView) tvSearchTextView).removeTextChangedListener(tvSearchTextWatcher);
    // With the watcher detached from the TextView just above, both references can now be dropped.
    // Dropping them without that removal would leave the view calling setHint on the unbound
    // fragment.
    tvSearchTextWatcher = null;
    tvSearchTextView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
    tvAllTransferView.setOnClickListener(null);
    tvAllTransferView = null;
    tvTransferView.setOnClickListener(null);
    tvTransferView = null;
  }
}
