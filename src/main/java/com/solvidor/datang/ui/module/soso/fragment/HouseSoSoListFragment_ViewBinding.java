/*
 * Looks up the fragment's views in an already inflated layout, stores them in the fragment's
 * fields, and routes clicks and one text-change callback to fragment methods. The constructor does
 * all lookups and wiring in one pass, and unbind undoes it. Each view that gets a listener is also
 * kept in a field here, so unbind can detach the listener after the fragment's own fields are
 * cleared. The order of use is one construction and then exactly one unbind; a second unbind
 * throws.
 */
package com.solvidor.datang.ui.module.soso.fragment;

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

public class HouseSoSoListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private HouseSoSoListFragment target;

  /**
   * This and the other View fields below hold only views that received a listener, so unbind can
   * detach the listener later. They are needed because the fragment field for a view may already
   * be null by then, or may not exist at all.
   */
  private View view2131299100;

  private View view2131299098;

  private View view2131299088;

  private View view2131299097;

  private View view2131297797;

  private View view2131302605;

  /**
   * The exact watcher instance has to be kept, because removeTextChangedListener only removes the
   * same object that was added.
   */
  private TextWatcher view2131302605TextWatcher;

  private View view2131298025;

  private View view2131299085;

  private View view2131298769;

  @UiThread
  public HouseSoSoListFragment_ViewBinding(final HouseSoSoListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerHouseIntro = Utils.findRequiredViewAsType(source, R.id.recycler_house_intro, "field 'mRecyclerHouseIntro'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mTvSelectRegion = Utils.findRequiredViewAsType(source, R.id.tv_select_region, "field 'mTvSelectRegion'", TextView.class);
    // The view is found once, then cast for the field and reused for the listener. That way the
    // field and the click handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.linear_select_region, "field 'mLinearSelectRegion' and method 'onViewClicked'");
    target.mLinearSelectRegion = Utils.castView(view, R.id.linear_select_region, "field 'mLinearSelectRegion'", LinearLayout.class);
    view2131299100 = view;
    // The region, price, area and more rows all call onViewClicked with the clicked view, so the
    // fragment tells them apart by that view. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'mTvSelectPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_price, "field 'mLinearSelectPrice' and method 'onViewClicked'");
    target.mLinearSelectPrice = Utils.castView(view, R.id.linear_select_price, "field 'mLinearSelectPrice'", LinearLayout.class);
    view2131299098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_select_area, "field 'mTvSelectArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_area, "field 'mLinearSelectArea' and method 'onViewClicked'");
    target.mLinearSelectArea = Utils.castView(view, R.id.linear_select_area, "field 'mLinearSelectArea'", LinearLayout.class);
    view2131299088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSelectMore = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'mTvSelectMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_more, "field 'mLinearSelectMore' and method 'onViewClicked'");
    target.mLinearSelectMore = Utils.castView(view, R.id.linear_select_more, "field 'mLinearSelectMore'", LinearLayout.class);
    view2131299097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the filter rows, this button calls onClickMore with no argument.
    view = Utils.findRequiredView(source, R.id.ibtn_more, "field 'mIbtnMore' and method 'onClickMore'");
    target.mIbtnMore = Utils.castView(view, R.id.ibtn_more, "field 'mIbtnMore'", ImageButton.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_text, "field 'mTvSearchText' and method 'setHint'");
    target.mTvSearchText = Utils.castView(view, R.id.tv_search_text, "field 'mTvSearchText'", TextView.class);
    view2131302605 = view;
    // Only afterTextChanged does any work. It fires on every change to the search text, including
    // changes made in code, and passes the Editable to setHint as a CharSequence.
    view2131302605TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.setHint(Utils.castParam(p0, "afterTextChanged", 0, "setHint", 0, CharSequence.class));
      }
    };
    ((TextView) view).addTextChangedListener(view2131302605TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'deletKeyword'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    view2131298025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deletKeyword();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_search_build, "field 'mLinearSearchBuild' and method 'toSearchBuild'");
    target.mLinearSearchBuild = Utils.castView(view, R.id.linear_search_build, "field 'mLinearSearchBuild'", RelativeLayout.class);
    view2131299085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearchBuild();
      }
    });
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // This view has no fragment field, only a click handler. It is still kept in a field so unbind
    // can detach that handler.
    view = Utils.findRequiredView(source, R.id.lin_filter_type, "method 'selectedFilterType'");
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectedFilterType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled, so the field clears below can
    // still use it. A later call then sees null and throws.
    HouseSoSoListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields drops its references to this view tree.
    target.mRecyclerHouseIntro = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;
    target.mTvSelectRegion = null;
    target.mLinearSelectRegion = null;
    target.mTvSelectPrice = null;
    target.mLinearSelectPrice = null;
    target.mTvSelectArea = null;
    target.mLinearSelectArea = null;
    target.mTvSelectMore = null;
    target.mLinearSelectMore = null;
    target.mIbtnMore = null;
    target.mTvSearchText = null;
    target.mImgDelete = null;
    target.mLinearSearchBuild = null;
    target.mTvType = null;

    // The anonymous listeners capture the fragment. Detaching them releases that reference from
    // the views.
    view2131299100.setOnClickListener(null);
    view2131299100 = null;
    view2131299098.setOnClickListener(null);
    view2131299098 = null;
    view2131299088.setOnClickListener(null);
    view2131299088 = null;
    view2131299097.setOnClickListener(null);
    view2131299097 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    ((TextView) view2131302605).removeTextChangedListener(view2131302605TextWatcher);
    // The watcher is removed using the stored instance before both references are dropped.
    view2131302605TextWatcher = null;
    view2131302605 = null;
    view2131298025.setOnClickListener(null);
    view2131298025 = null;
    view2131299085.setOnClickListener(null);
    view2131299085 = null;
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
  }
}
