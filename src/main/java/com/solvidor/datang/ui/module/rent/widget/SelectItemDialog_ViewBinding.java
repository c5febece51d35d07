/*
 * Connects a SelectItemDialog's fields to the views of its layout and routes two events back into
 * the dialog. A tap on a list item calls selectItem with the item's position, and a tap on the
 * cancel button calls closeDialog. The two clicked views are kept in fields so that unbind can
 * remove both listeners as well as clearing the dialog's fields.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class SelectItemDialog_ViewBinding implements Unbinder {
  private SelectItemDialog target;

  private View viewListView;

  private View viewBtnCancel;

  @UiThread
  public SelectItemDialog_ViewBinding(SelectItemDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectItemDialog_ViewBinding(final SelectItemDialog target, View source) {
    this.target = target;

    target.mRelaDialog = Utils.findRequiredViewAsType(source, R.id.rela_dialog, "field 'mRelaDialog'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewSpilt = Utils.findRequiredView(source, R.id.view_spilt, "field 'mViewSpilt'");
    View view;
    // The same local variable is reused for each view that also receives a listener, and it is
    // copied into a field before being reused.
    view = Utils.findRequiredView(source, R.id.list_view, "field 'mListView' and method 'selectItem'");
    target.mListView = Utils.castView(view, R.id.list_view, "field 'mListView'", ListView.class);
    viewListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the row view and the row id are dropped.
        target.selectItem(p2);
      }
    });
    target.mViewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'mViewCancel'");
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'closeDialog'");
    target.mBtnCancel = Utils.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    viewBtnCancel = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap does not run closeDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectItemDialog target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRelaDialog = null;
    target.mTvTitle = null;
    target.mViewSpilt = null;
    target.mListView = null;
    target.mViewCancel = null;
    target.mBtnCancel = null;

    ((AdapterView<?>) viewListView).setOnItemClickListener(null);
    viewListView = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
