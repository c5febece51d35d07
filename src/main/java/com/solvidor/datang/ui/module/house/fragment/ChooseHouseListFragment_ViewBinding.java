/*
 * Wires the views of a ChooseHouseListFragment layout into its fields, and routes clicks and text
 * changes back to its methods. The constructor finds each view by id under the given root, casts
 * it to the field's type and stores it on the target. Views that carry a listener are also kept in
 * this object, so unbind can detach those same listeners. The constructor runs on the UI thread,
 * and unbind can succeed only once; after it, the target holds no view references.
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

public class ChooseHouseListFragment_ViewBinding implements Unbinder {

  /**
   * Fragment whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private ChooseHouseListFragment target;

  /**
   * Each view with a listener is kept here as well as in the target's field, so unbind can still
   * reach it after clearing those fields.
   */
  private View linearSelectTimeSortView;
  private View linearSelectPriceSortView;
  private View linearSelectAreaSortView;
  private View linearSelectMoreView;
  private View ibtnMineView;
  /**
   * The same watcher instance is kept because removeTextChangedListener in unbind has to be given
   * the instance that was added.
   */
  private TextWatcher tvSearchTextWatcher;
  private View tvSearchTextView;
  private View imgDeleteView;
  private View linearSearchBuildView;

  @UiThread
  public ChooseHouseListFragment_ViewBinding(final ChooseHouseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mTvSelectTimeSort = Utils.findRequiredViewAsType(source, R.id.tv_select_time_sort, "field 'mTvSelectTimeSort'", TextView.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    View view = Utils.findRequiredView(source, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort' and method 'onViewClicked'");
    target.mLinearSelectTimeSort = Utils.castView(view, R.id.linear_select_time_sort, "field 'mLinearSelectTimeSort'", LinearLayout.class);
    linearSelectTimeSortView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches the
    // fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four sort and filter containers and the delete icon all call onViewClicked with the
        // clicked view, so the fragment must tell them apart by its id.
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
    // The mine button calls clickMineOptional with no view argument, unlike the sort containers.
    view = Utils.findRequiredView(source, R.id.ibtn_mine, "field 'mImgBtnMine' and method 'clickMineOptional'");
    target.mImgBtnMine = Utils.castView(view, R.id.ibtn_mine, "field 'mImgBtnMine'", ImageButton.class);
    ibtnMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMineOptional();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    tvSearchTextView = view;
    // Only afterTextChanged does any work; the other two callbacks exist because TextWatcher
    // requires them.
    tvSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam checks that the Editable can be passed as a CharSequence to setHint; the
        // method names and indexes only label the parameter in a cast error.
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
    // This view is cast to RelativeLayout even though its id starts with linear_, so the layout
    // must declare it as a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    linearSearchBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after this.target is set to null.
    ChooseHouseListFragment target = this.target;
    // A null target means unbind has already run, so a second call fails at once instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the old view hierarchy be garbage-collected while the fragment
    // object itself stays alive.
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
    target.mImgBtnMine = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;

    // The anonymous listeners capture the target, so they are removed from the views to stop those
    // views from keeping the fragment reachable.
    linearSelectTimeSortView.setOnClickListener(null);
    linearSelectTimeSortView = null;
    linearSelectPriceSortView.setOnClickListener(null);
    linearSelectPriceSortView = null;
    linearSelectAreaSortView.setOnClickListener(null);
    linearSelectAreaSortView = null;
    linearSelectMoreView.setOnClickListener(null);
    linearSelectMoreView = null;
    ibtnMineView.setOnClickListener(null);
    ibtnMineView = null;
    ((TextView) tvSearchTextView).removeTextChangedListener(tvSearchTextWatcher);
    // The watcher was removed from the search view above while this reference still pointed to it;
    // only after that is the reference dropped.
    tvSearchTextWatcher = null;
    tvSearchTextView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    linearSearchBuildView.setOnClickListener(null);
    linearSearchBuildView = null;
  }
}
