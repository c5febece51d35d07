/*
 * Binds KeyRequestFragment's ten view fields by looking up each id in the inflated layout, and
 * nulls them again on unbind. An instance of this class is what ButterKnife.bind returns in
 * onCreateView, so the fragment's Unbinder is this object.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KeyRequestFragment_ViewBinding implements Unbinder {
  private KeyRequestFragment target;

  @UiThread
  public KeyRequestFragment_ViewBinding(KeyRequestFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has a
    // different type, and the message names the field. Removing or retyping one of these views
    // therefore fails at bind time.
    target.mEditSearchKey = Utils.findRequiredViewAsType(source, R.id.edit_search_key, "field 'mEditSearchKey'", EditText.class);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mLlSearchKeyMark = Utils.findRequiredViewAsType(source, R.id.ll_search_key_mark, "field 'mLlSearchKeyMark'", LinearLayout.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    target.mFlSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search_view, "field 'mFlSearchView'", FrameLayout.class);
    // Stored as a plain View, so only the view's presence is checked and no cast is made.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSrLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyRequestFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of the destroyed hierarchy.
    target.mEditSearchKey = null;
    target.mImgSearch = null;
    target.mTvSelect = null;
    target.mLlSearchKeyMark = null;
    target.mImgDelete = null;
    target.mFlSearchView = null;
    target.mViewLine = null;
    target.mRecycler = null;
    target.mStatusView = null;
    target.mSrLayout = null;
  }
}
