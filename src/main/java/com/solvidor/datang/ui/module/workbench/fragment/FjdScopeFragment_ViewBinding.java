/*
 * Connects the annotated fields and handlers of FjdScopeFragment to the views of its layout, and
 * undoes that in unbind. The constructor finds each required view by id and stores it in the
 * fragment. It then attaches one text watcher and two click listeners that call back into the
 * fragment. It keeps its own references to the views that carry listeners, so unbind can detach
 * them.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class FjdScopeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as released.
   */
  private FjdScopeFragment target;

  private View editSearchScopeView;

  private TextWatcher searchScopeTextWatcher;

  private View selectedNameView;

  private View selectedBtnView;

  @UiThread
  public FjdScopeFragment_ViewBinding(final FjdScopeFragment target, View source) {
    this.target = target;

    View editSearchView;
    // Throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    editSearchView = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(editSearchView, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    editSearchScopeView = editSearchView;
    // Only afterTextChanged is forwarded, which matches the AFTER_TEXT_CHANGED callback declared
    // on onSearchChange; the other two callbacks do nothing.
    searchScopeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchChange(p0);
      }
    };
    ((TextView) editSearchView).addTextChangedListener(searchScopeTextWatcher);
    View nameView;
    nameView = Utils.findRequiredView(source, R.id.tv_selected_name, "field 'mTvSelectedName' and method 'onViewClicked'");
    target.mTvSelectedName = Utils.castView(nameView, R.id.tv_selected_name, "field 'mTvSelectedName'", TextView.class);
    selectedNameView = nameView;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onViewClicked twice.
    nameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlArea = Utils.findRequiredView(source, R.id.ll_area, "field 'mLlArea'");
    View btnView;
    // The confirm button has a click handler but no field, so it is referenced only through
    // selectedBtnView.
    btnView = Utils.findRequiredView(source, R.id.tv_selected_btn, "method 'onViewClicked'");
    selectedBtnView = btnView;
    btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because target is already null after the first.
    FjdScopeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields become null here, and the null check in hideOrShowEmptyLayout relies
    // on that.
    target.mEditSearchScope = null;
    target.mTvSelectedName = null;
    target.mRecyclerView = null;
    target.mLayoutStatus = null;
    target.mViewLine = null;
    target.mLlArea = null;

    ((TextView) editSearchScopeView).removeTextChangedListener(searchScopeTextWatcher);
    searchScopeTextWatcher = null;
    editSearchScopeView = null;
    selectedNameView.setOnClickListener(null);
    selectedNameView = null;
    selectedBtnView.setOnClickListener(null);
    selectedBtnView = null;
  }
}
