/*
 * Connects PropertyHouseKeyFragment's view fields to the views in its inflated layout, wires click
 * handling, and later undoes both. The constructor looks up every required view under the given
 * source by resource id and stores it in the matching fragment field. Six of those views also get
 * a debouncing click listener, and all six listeners forward to the fragment's single
 * onViewClicked(View) handler. The binding keeps its own references to those six views so unbind
 * can detach their listeners after it clears the fragment's fields. unbind may run only once per
 * binding.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the binding as
 * already released.
 */
public class PropertyHouseKeyFragment_ViewBinding implements Unbinder {
  private PropertyHouseKeyFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those fields first and still needs
   * these references to remove the click listeners.
   */
  private View imgDeleteView;

  private View frameRegistrantView;

  private View frameStatusView;

  private View frameBuildView;

  private View linearSelectScopeSortView;

  private View btnNextView;

  /**
   * Must run on the main thread, with source as the root of a layout that contains every id below.
   * A missing id, or a view of the wrong class, makes the lookup throw, and the quoted field and
   * method names go into that error message.
   */
  @UiThread
  public PropertyHouseKeyFragment_ViewBinding(final PropertyHouseKeyFragment target,
      View source) {
    this.target = target;

    target.mEditSearchKey = Utils.findRequiredViewAsType(source, R.id.edit_search_key, "field 'mEditSearchKey'", EditText.class);
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'mImgSearch'", ImageView.class);
    target.mTvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'mTvSelect'", TextView.class);
    target.mLlSearchKeyMark = Utils.findRequiredViewAsType(source, R.id.ll_search_key_mark, "field 'mLlSearchKeyMark'", LinearLayout.class);
    // A clickable view is fetched untyped first so that the one reference can be cast into the
    // field, saved for unbind and given a listener. The local variable view is reused this way for
    // each clickable view that follows.
    View view = Utils.findRequiredView(source, R.id.img_delete, "field 'mImgDelete' and method 'onViewClicked'");
    target.mImgDelete = Utils.castView(view, R.id.img_delete, "field 'mImgDelete'", ImageView.class);
    imgDeleteView = view;
    // The listener filters rapid repeated clicks before calling doClick. It passes along the
    // clicked view itself, so the fragment's shared handler must tell the six sources apart from
    // that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlSearchView = Utils.findRequiredViewAsType(source, R.id.fl_search_view, "field 'mFlSearchView'", FrameLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mFrameTime = Utils.findRequiredViewAsType(source, R.id.frame_time, "field 'mFrameTime'", FrameLayout.class);
    target.mTvRegistrant = Utils.findRequiredViewAsType(source, R.id.tv_registrant, "field 'mTvRegistrant'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_registrant, "field 'mFrameRegistrant' and method 'onViewClicked'");
    target.mFrameRegistrant = Utils.castView(view, R.id.frame_registrant, "field 'mFrameRegistrant'", FrameLayout.class);
    frameRegistrantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_status, "field 'mFrameStatus' and method 'onViewClicked'");
    target.mFrameStatus = Utils.castView(view, R.id.frame_status, "field 'mFrameStatus'", FrameLayout.class);
    frameStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBuild = Utils.findRequiredViewAsType(source, R.id.tv_build, "field 'mTvBuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_build, "field 'mFrameBuild' and method 'onViewClicked'");
    target.mFrameBuild = Utils.castView(view, R.id.frame_build, "field 'mFrameBuild'", FrameLayout.class);
    frameBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRbSelectScopeSort = Utils.findRequiredViewAsType(source, R.id.rb_select_scope_sort, "field 'mRbSelectScopeSort'", CheckedTextView.class);
    view = Utils.findRequiredView(source, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort' and method 'onViewClicked'");
    target.mLinearSelectScopeSort = Utils.castView(view, R.id.linear_select_scope_sort, "field 'mLinearSelectScopeSort'", LinearLayout.class);
    linearSelectScopeSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mViewLine is bound as a plain View, so no cast or class check is done for it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSrLayout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'mSrLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    // The layout must declare the custom CommonShapeButton class at btn_next, or the cast fails
    // here.
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", CommonShapeButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFlNext = Utils.findRequiredViewAsType(source, R.id.fl_next, "field 'mFlNext'", FrameLayout.class);
  }

  /**
   * Clears every view field on the fragment and removes the six click listeners, so the fragment
   * no longer holds views from this layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    PropertyHouseKeyFragment target = this.target;
    // A second call finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work; this is what makes any later call hit the check above.
    this.target = null;

    target.mEditSearchKey = null;
    target.mImgSearch = null;
    target.mTvSelect = null;
    target.mLlSearchKeyMark = null;
    target.mImgDelete = null;
    target.mFlSearchView = null;
    target.mTvTime = null;
    target.mFrameTime = null;
    target.mTvRegistrant = null;
    target.mFrameRegistrant = null;
    target.mTvStatus = null;
    target.mFrameStatus = null;
    target.mTvBuild = null;
    target.mFrameBuild = null;
    target.mRbSelectScopeSort = null;
    target.mLinearSelectScopeSort = null;
    target.mViewLine = null;
    target.mRecycler = null;
    target.mStatusView = null;
    target.mSrLayout = null;
    target.mBtnNext = null;
    target.mFlNext = null;

    // Listeners are detached through the saved references because the matching fragment fields
    // were nulled just above. Passing null leaves each view with no click handler.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    frameRegistrantView.setOnClickListener(null);
    frameRegistrantView = null;
    frameStatusView.setOnClickListener(null);
    frameStatusView = null;
    frameBuildView.setOnClickListener(null);
    frameBuildView = null;
    linearSelectScopeSortView.setOnClickListener(null);
    linearSelectScopeSortView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
