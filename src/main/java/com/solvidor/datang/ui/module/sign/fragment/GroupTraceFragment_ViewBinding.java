/*
 * Wires a GroupTraceFragment to its inflated layout. The constructor looks up each required child
 * view in source and casts it into the matching fragment field. It also attaches debounced click
 * listeners that forward to the fragment's onClick, choseScope and selectDate methods. The four
 * clickable views are also kept in this binding's own fields so that unbind can detach their
 * listeners later. unbind may run only once; afterwards the fragment's bound view fields are null.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupTraceFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private GroupTraceFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view; view2131301288,
   * view2131300945 and view2131298312 serve the same role for their views.
   */
  private View view2131297952;

  private View view2131301288;

  private View view2131300945;

  private View view2131298312;

  @UiThread
  public GroupTraceFragment_ViewBinding(final GroupTraceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message naming the field and method, when the id is absent
    // from source, so a layout missing any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    view2131297952 = view;
    // The debouncing listener filters out clicks arriving in quick succession, so a rapid double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick receives clicks from both img_back and tv_right; the clicked view p0 is
        // passed so the fragment can tell them apart.
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    view2131301288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", TextureMapView.class);
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'choseScope'");
    target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    view2131300945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // choseScope takes no argument, so the clicked view is dropped here, unlike the other
        // handlers.
        target.choseScope();
      }
    });
    target.mLlGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'mLlGroup'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'mLlDate' and method 'selectDate'");
    target.mLlDate = Utils.castView(view, R.id.ll_date, "field 'mLlDate'", LinearLayout.class);
    view2131298312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mSlList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'mSlList'", SmartRefreshLayout.class);
    // rl_map and mLlTitle are bound as plain View, so no type cast is checked for them.
    target.rl_map = Utils.findRequiredView(source, R.id.rl_map, "field 'rl_map'");
    target.mLlTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupTraceFragment target = this.target;
    // A second unbind call throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call is caught by the check above.
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mMapView = null;
    target.mTvGroup = null;
    target.mLlGroup = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mRvList = null;
    target.mLayoutStatus = null;
    target.mSlList = null;
    target.rl_map = null;
    target.mLlTitle = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, captured
    // through the final target parameter.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131301288.setOnClickListener(null);
    view2131301288 = null;
    view2131300945.setOnClickListener(null);
    view2131300945 = null;
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
  }
}
