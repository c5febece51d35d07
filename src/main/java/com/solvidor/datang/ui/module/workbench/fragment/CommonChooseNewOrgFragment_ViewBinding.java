/*
 * Connects CommonChooseNewOrgFragment to its layout. The constructor looks up each required view
 * in source by id, casts it where a typed field needs it, and stores it on the fragment. Five
 * listeners are attached: a text watcher that forwards edits of the search field to
 * onSearchChange, and debounced click listeners that call onSelectedClick, onExpandedClick,
 * onCancelClick and onCheckAllClick. References to the views carrying listeners are kept so that
 * unbind can detach those listeners. unbind can run only once per binding, and a second call
 * throws.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;

public class CommonChooseNewOrgFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are still live.
   */
  private CommonChooseNewOrgFragment target;

  /**
   * The search field, kept so unbind can remove the watcher from it.
   */
  private View view2131297366;

  /**
   * Kept as a field because removeTextChangedListener must receive the same watcher instance that
   * was added.
   */
  private TextWatcher view2131297366TextWatcher;

  /**
   * This field and the three after it hold the views that have click listeners, so unbind can
   * clear those listeners.
   */
  private View view2131302685;

  private View view2131301470;

  private View view2131302686;

  private View view2131299230;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, and
   * castView throws if a view has the wrong type, in both cases naming the field or method in the
   * message.
   */
  @UiThread
  public CommonChooseNewOrgFragment_ViewBinding(final CommonChooseNewOrgFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(view, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    view2131297366 = view;
    // Only afterTextChanged forwards anything. onSearchChange therefore gets the full Editable
    // once after each edit, not the details of each change.
    view2131297366TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297366TextWatcher);
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    // mViewLine, mRlAllSelected, mLlArea and mLlCheckAll are stored without a cast, so only View
    // methods can be used on them.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mRlAllSelected = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRlAllSelected'");
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'onSelectedClick'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    view2131302685 = view;
    // ButterKnife's debouncing listener ignores a click that comes while an earlier debounced
    // click is still pending, so quick repeated taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedClick();
      }
    });
    target.mFlexBox = Utils.findRequiredViewAsType(source, R.id.flex_box, "field 'mFlexBox'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_flex, "field 'mTvFlex' and method 'onExpandedClick'");
    target.mTvFlex = Utils.castView(view, R.id.tv_flex, "field 'mTvFlex'", TextView.class);
    view2131301470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandedClick();
      }
    });
    target.mLlArea = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea'");
    view = Utils.findRequiredView(source, R.id.tv_selected_name, "field 'mTvSelectedName' and method 'onCancelClick'");
    target.mTvSelectedName = Utils.castView(view, R.id.tv_selected_name, "field 'mTvSelectedName'", TextView.class);
    view2131302686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The found View is assigned directly to the field, so no castView check is made for this one.
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onCheckAllClick'");
    target.mLlCheckAll = view;
    view2131299230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    target.mTvSelectedSize = Utils.findRequiredViewAsType(source, R.id.tv_selected_size, "field 'mTvSelectedSize'", TextView.class);
    target.mFlexQuick = Utils.findRequiredViewAsType(source, R.id.flex_quick, "field 'mFlexQuick'", FlexboxLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
  }

  /**
   * The target is cleared first, then every bound field, then the listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonChooseNewOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later call to unbind throw instead of
    // clearing the fields again.
    this.target = null;

    target.mEditSearchScope = null;
    target.mRecyclerFrameworkIndicator = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mViewLine = null;
    target.mCbItem = null;
    target.mRlAllSelected = null;
    target.mTvSelectedBtn = null;
    target.mFlexBox = null;
    target.mTvFlex = null;
    target.mLlArea = null;
    target.mTvSelectedName = null;
    target.mLlCheckAll = null;
    target.mTvScope = null;
    target.mTvSelected = null;
    target.mTvSelectedSize = null;
    target.mFlexQuick = null;
    target.mAppBarLayout = null;

    ((TextView) view2131297366).removeTextChangedListener(view2131297366TextWatcher);
    // The watcher is removed before these references are dropped. Without the removal, the search
    // field would still hold a watcher that refers to the fragment.
    view2131297366TextWatcher = null;
    view2131297366 = null;
    // Clearing the listener removes this view's hold on the fragment, because each listener
    // captures target.
    view2131302685.setOnClickListener(null);
    view2131302685 = null;
    view2131301470.setOnClickListener(null);
    view2131301470 = null;
    view2131302686.setOnClickListener(null);
    view2131302686 = null;
    view2131299230.setOnClickListener(null);
    view2131299230 = null;
  }
}
