/*
 * Connects SearchFragment to its inflated views with ButterKnife. The constructor looks up each
 * required view and stores it in the fragment's field, wires the search box's text watcher to
 * searchChanged, and wires the button's click to searchOrCancel. It keeps the two wired views and
 * the watcher so that unbind can remove both listeners and null out every field it set. Binding
 * has to happen on the UI thread, and unbind may run only once per binding.
 */
package com.solvidor.datang.ui.module.taskreview.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * The search box, kept so unbind can detach the watcher from the same view.
   */
  private View view2131297361;

  private TextWatcher view2131297361TextWatcher;

  /**
   * The search-or-cancel button, kept so unbind can clear its click listener.
   */
  private View view2131302604;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw IllegalStateException, with the quoted field description, when
    // the id is missing or the view has the wrong type, so a layout mismatch fails at bind time.
    target.content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'content'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'mEditSearch' and method 'searchChanged'");
    target.mEditSearch = Utils.castView(view, R.id.edit_search, "field 'mEditSearch'", ClearEditText.class);
    view2131297361 = view;
    // Only onTextChanged forwards to the fragment, passing the text, start, before and count
    // unchanged; the other two callbacks do nothing.
    view2131297361TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297361TextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_search_or_cancel, "field 'mTvSearchOrCancel' and method 'searchOrCancel'");
    target.mTvSearchOrCancel = Utils.castView(view, R.id.tv_search_or_cancel, "field 'mTvSearchOrCancel'", TextView.class);
    view2131302604 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted reset runs, so a
    // quick double tap calls searchOrCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOrCancel();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mEditSearch = null;
    target.mTvSearchOrCancel = null;
    target.recyclerView = null;
    target.mLayoutRefresh = null;
    target.mLayoutStatus = null;

    ((TextView) view2131297361).removeTextChangedListener(view2131297361TextWatcher);
    // The watcher is removed from the box before these references are dropped, so edits after
    // unbind no longer reach the fragment.
    view2131297361TextWatcher = null;
    view2131297361 = null;
    // Clearing the click listener likewise stops the button from calling searchOrCancel on a
    // detached fragment.
    view2131302604.setOnClickListener(null);
    view2131302604 = null;
  }
}
