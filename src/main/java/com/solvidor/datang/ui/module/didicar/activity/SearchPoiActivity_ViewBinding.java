/*
 * Binds the search screen's views and listeners onto a SearchPoiActivity and undoes that binding
 * in unbind. The constructor finds each view under the source view and stores it in the activity's
 * fields. It forwards typing in the search box to the activity's onTextChanged, and clicks on the
 * search and back buttons to onClick and back. The listener and its view are kept in this object
 * so that unbind can detach exactly what was attached. unbind may run only once per binding; a
 * second call throws.
 */
package com.solvidor.datang.ui.module.didicar.activity;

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

  /**
   * These view references exist only so unbind can remove the listeners; the back button has no
   * activity field, so this is the only handle to its view.
   */
  private View etSearchContextView;
  private TextWatcher etSearchContextTextWatcher;
  private View btnSearchView;
  private View ibtnBackView;

  @UiThread
  public SearchPoiActivity_ViewBinding(SearchPoiActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPoiActivity_ViewBinding(final SearchPoiActivity target, View source) {
    this.target = target;

    View view;
    target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
    // findRequiredView throws if the id is absent; the quoted text names the field and method that
    // needed it in that error.
    view = Utils.findRequiredView(source, R.id.et_search_context, "field 'etSearchContext' and method 'onTextChanged'");
    target.etSearchContext = Utils.castView(view, R.id.et_search_context, "field 'etSearchContext'", ClearEditText.class);
    etSearchContextView = view;
    // Only onTextChanged forwards to the activity, once per edit; the before and after callbacks
    // do nothing. The watcher is kept in a field because removal needs the same instance.
    etSearchContextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchContextTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so onClick is not fired several
    // times by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.listSearch = Utils.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", ListView.class);
    // The back button is bound for its click method only, so no activity field is assigned here.
    view = Utils.findRequiredView(source, R.id.ibtn_back, "method 'back'");
    ibtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchPoiActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchImg = null;
    target.etSearchContext = null;
    target.btnSearch = null;
    target.listSearch = null;

    ((TextView) etSearchContextView).removeTextChangedListener(etSearchContextTextWatcher);
    etSearchContextTextWatcher = null;
    etSearchContextView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    ibtnBackView.setOnClickListener(null);
    ibtnBackView = null;
  }
}
