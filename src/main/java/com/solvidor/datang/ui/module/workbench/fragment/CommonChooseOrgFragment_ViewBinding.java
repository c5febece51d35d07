/*
 * Fills the fragment's view fields by looking up each view in the source layout by id and casting
 * it to the field's type. It also routes search-box edits and taps on four views to the fragment's
 * handler methods. The constructor does every lookup and wiring step at once. Each view that gets
 * a listener is also kept in a field of this object, so unbind can later detach exactly those
 * listeners. unbind clears both the fragment's fields and the listeners, and works only once.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CommonChooseOrgFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here is how unbind tells that the bindings were
   * already cleared.
   */
  private CommonChooseOrgFragment target;

  private View view2131297366;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener only removes a
   * listener it is given by reference.
   */
  private TextWatcher view2131297366TextWatcher;

  private View view2131302685;

  private View view2131301470;

  private View view2131302686;

  private View view2131299230;

  @UiThread
  public CommonChooseOrgFragment_ViewBinding(final CommonChooseOrgFragment target, View source) {
    this.target = target;

    View view;
    // The description string is the text reported when a required view is absent from the layout,
    // so it names both the field and the handler that depend on this id.
    view = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(view, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    view2131297366 = view;
    // Only afterTextChanged forwards, so onSearchChange receives the whole edited text once per
    // change; the other two callbacks are empty.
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
    // Views with no handler are only looked up and cast; nothing for them needs undoing later
    // apart from nulling the field.
    target.mRecyclerFrameworkIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_framework_indicator, "field 'mRecyclerFrameworkIndicator'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mCbItem = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'mCbItem'", CheckBox.class);
    target.mRlAllSelected = Utils.findRequiredView(source, R.id.rela_selected_info, "field 'mRlAllSelected'");
    view = Utils.findRequiredView(source, R.id.tv_selected_btn, "field 'mTvSelectedBtn' and method 'onSelectedClick'");
    target.mTvSelectedBtn = Utils.castView(view, R.id.tv_selected_btn, "field 'mTvSelectedBtn'", CommonShapeButton.class);
    view2131302685 = view;
    // The debouncing listener keeps a fast repeated tap from calling onSelectedClick more than
    // once.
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
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'mLlCheckAll' and method 'onCheckAllClick'");
    // mLlCheckAll is used as a plain View, so no cast is needed before storing it.
    target.mLlCheckAll = view;
    view2131299230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckAllClick();
      }
    });
    target.mTvScope = Utils.findRequiredViewAsType(source, R.id.tv_scope, "field 'mTvScope'", TextView.class);
  }

  /**
   * Call this only after the constructor has run; the listener fields it dereferences are set only
   * there.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonChooseOrgFragment target = this.target;
    // A second call fails here with IllegalStateException instead of dereferencing views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every fragment field keeps the fragment from holding on to views that no longer
    // exist.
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
    target.mTvTip = null;
    target.mLlArea = null;
    target.mTvSelectedName = null;
    target.mLlCheckAll = null;
    target.mTvScope = null;

    ((TextView) view2131297366).removeTextChangedListener(view2131297366TextWatcher);
    // The watcher was already removed from the search box above; dropping both references lets the
    // view and the fragment be released.
    view2131297366TextWatcher = null;
    view2131297366 = null;
    // Removing each click listener breaks the link from the view back to the fragment's handlers.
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
