/*
 * Binds the list and the contacts label of IMShareListActivity from the layout and sends taps on
 * the label to AddressBook(). unbind clears both fields and removes the listener, and throws if it
 * is called a second time.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class IMShareListActivity_ViewBinding implements Unbinder {
  private IMShareListActivity target;

  private View addressBookView;

  @UiThread
  public IMShareListActivity_ViewBinding(IMShareListActivity target) {
    // The decor view is the lookup root, so the content view has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IMShareListActivity_ViewBinding(final IMShareListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // The lookup throws if tv_contacts is absent; the view is kept so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "field 'mTvContact' and method 'AddressBook'");
    target.mTvContact = Utils.castView(view, R.id.tv_contacts, "field 'mTvContact'", TextView.class);
    addressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddressBook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IMShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mTvContact = null;

    // The listener is removed so later taps no longer reach the activity.
    addressBookView.setOnClickListener(null);
    addressBookView = null;
  }
}
