/*
 * Connects SearchWarnUserActivity's view fields and handlers to its inflated layout. The
 * constructor looks up each required view by id and casts it into the matching field. It also
 * hooks the search box's text changes to TextChnange and the cancel button's clicks to
 * clickCancel. unbind undoes this in reverse: it nulls the fields, removes the watcher and the
 * click listener, and refuses to run twice.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SearchWarnUserActivity_ViewBinding implements Unbinder {
  private SearchWarnUserActivity target;

  /**
   * Keeps the cancel button so unbind can remove its click listener.
   */
  private View view7f0905e7;

  /**
   * Keeps the search box so unbind can detach the watcher from the same view it was added to.
   */
  private View view7f0903bd;

  /**
   * Kept so that exactly this watcher, and no other listener on the box, is removed on unbind.
   */
  private TextWatcher view7f0903bdTextWatcher;

  @UiThread
  public SearchWarnUserActivity_ViewBinding(SearchWarnUserActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchWarnUserActivity_ViewBinding(final SearchWarnUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'TextChnange'");
    target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", EditText.class);
    view7f0903bd = view;
    // Only onTextChanged is forwarded; the CharSequence is cast to Editable, which works because
    // an EditText's text is Editable.
    view7f0903bdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.TextChnange(Utils.castParam(p0, "onTextChanged", 0, "TextChnange", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0903bdTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'clickCancel'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0905e7 = view;
    // The debouncing listener drops further clicks until it re-enables clicks on the next posted
    // frame, so a fast double tap cannot call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel(p0);
      }
    });
    // The remaining three views only fill fields and get no listeners.
    target.mRecycleUser = Utils.findRequiredViewAsType(source, R.id.recycle_user, "field 'mRecycleUser'", RecyclerView.class);
    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.linear_empty, "field 'mLinearEmpty'", LinearLayout.class);
    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchWarnUserActivity target = this.target;
    // A second unbind fails instead of acting on already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtSearch = null;
    target.mTvCancel = null;
    target.mRecycleUser = null;
    target.mLinearEmpty = null;
    target.mTvLable = null;

    ((TextView) view7f0903bd).removeTextChangedListener(view7f0903bdTextWatcher);
    view7f0903bdTextWatcher = null;
    view7f0903bd = null;
    // Clearing the listener stops a later click from reaching the activity after its fields are
    // gone.
    view7f0905e7.setOnClickListener(null);
    view7f0905e7 = null;
  }
}
