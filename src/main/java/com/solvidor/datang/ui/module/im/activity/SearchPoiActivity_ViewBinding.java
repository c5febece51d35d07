/*
 * Binds SearchPoiActivity's four views into its fields, forwards every text change in the search
 * box to target.onTextChanged and search-button clicks to target.onClick, and removes both hooks
 * in unbind. The watcher and the two hooked views are kept in fields because unbind must remove
 * the very same watcher instance it added.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.ClearEditText;

public class SearchPoiActivity_ViewBinding implements Unbinder {
  private SearchPoiActivity target;

  private View etSearchContextView;
  private TextWatcher etSearchContextTextWatcher;
  private View btnSearchView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * binding.
   */
  @UiThread
  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = Utils.castView(view, R.id.et_search_context, "field 'etSearchContext'", ClearEditText.class);
    etSearchContextView = view;
    // Only onTextChanged forwards; it fires on every edit, including when the box is cleared, so
    // the activity decides whether the text is worth a search.
    etSearchContextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchContextTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPoiActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.etSearchContext = null;
    target.btnSearch = null;
    target.listSearch = null;

    ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextTextWatcher);
    // The stored watcher is dropped only after being removed from the box above, since removal
    // needs that exact instance.
    etSearchContextTextWatcher = null;
    etSearchContextView = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
