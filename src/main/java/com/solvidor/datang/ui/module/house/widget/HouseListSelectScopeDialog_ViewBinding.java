/*
 * Connects a HouseListSelectScopeDialog to the views under a given root view. The constructor
 * looks up each required view, stores it in the dialog's field, sends back-image clicks to
 * onViewClicked and sends every edit of the search box to onSearchChange. unbind reverses this: it
 * clears the fields and detaches both listeners so the views no longer call into the dialog. The
 * listened views and the watcher are kept in fields because removal needs the exact objects that
 * were added.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

public class HouseListSelectScopeDialog_ViewBinding implements Unbinder {
  private HouseListSelectScopeDialog target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view2131297952;

  private View view2131297366;

  /**
   * The same watcher object must be passed to removeTextChangedListener, because the EditText
   * removes listeners by identity.
   */
  private TextWatcher view2131297366TextWatcher;

  @UiThread
  public HouseListSelectScopeDialog_ViewBinding(HouseListSelectScopeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageView.class);
    view2131297952 = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it already
    // handled, so quick double taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_search_scope, "field 'mEditSearchScope' and method 'onSearchChange'");
    target.mEditSearchScope = Utils.castView(view, R.id.edit_search_scope, "field 'mEditSearchScope'", EditText.class);
    view2131297366 = view;
    view2131297366TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Only afterTextChanged forwards, so onSearchChange gets the full current text after each
      // change, including when it is cleared to empty.
      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297366TextWatcher);
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycle_search, "field 'mRecyclerSearch'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mFrame = Utils.findRequiredView(source, R.id.frame_container, "field 'mFrame'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListSelectScopeDialog target = this.target;
    // A second unbind throws instead of doing nothing, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mEditSearchScope = null;
    target.mRecyclerSearch = null;
    target.mLayoutStatus = null;
    target.mFrame = null;

    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    ((TextView) view2131297366).removeTextChangedListener(view2131297366TextWatcher);
    view2131297366TextWatcher = null;
    view2131297366 = null;
  }
}
