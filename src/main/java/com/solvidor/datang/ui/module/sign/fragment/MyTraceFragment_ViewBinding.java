/*
 * Binds a MyTraceFragment to its layout. The constructor finds each required view by id and stores
 * it in the matching fragment field. It hooks debounced click listeners on img_back, ll_date,
 * fl_strace_detail and ll_person to toBack, selectDate and toDetail. The four clickable views are
 * also held here so unbind can remove their listeners. MyTraceFragment receives this object from
 * ButterKnife.bind in onCreateView and calls unbind in onDestroyView; a second unbind throws.
 */
package com.solvidor.datang.ui.module.sign.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyTraceFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used as the marker for cleared bindings.
   */
  private MyTraceFragment target;

  /**
   * Kept only for unbind; view2131298312, view2131297587 and view2131299321 play the same role for
   * their views.
   */
  private View view2131297952;

  private View view2131298312;

  private View view2131297587;

  private View view2131299321;

  @UiThread
  public MyTraceFragment_ViewBinding(final MyTraceFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and method, so layout mismatches fail at
    // bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mImgBack' and method 'toBack'");
    target.mImgBack = Utils.castView(view, R.id.img_back, "field 'mImgBack'", ImageButton.class);
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // toBack takes no argument, so the clicked view is not passed on.
        target.toBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // mMap must be a TextureMapView; a view of another type under this id makes the cast check
    // fail.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSignTimes = Utils.findRequiredViewAsType(source, R.id.tv_sign_times, "field 'mTvSignTimes'", TextView.class);
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mSlList = Utils.findRequiredViewAsType(source, R.id.sl_list, "field 'mSlList'", SmartRefreshLayout.class);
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
    // fl_strace_detail and ll_person are stored as plain View with no cast check; both forward to
    // the same toDetail.
    view = Utils.findRequiredView(source, R.id.fl_strace_detail, "field 'mStraceDetail' and method 'toDetail'");
    target.mStraceDetail = view;
    view2131297587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'mLlPerson' and method 'toDetail'");
    target.mLlPerson = view;
    view2131299321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDetail(p0);
      }
    });
    // mLlTitle has no listener; the fragment only toggles its visibility.
    target.mLlTitle = Utils.findRequiredView(source, R.id.ll_title, "field 'mLlTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTraceFragment target = this.target;
    // A second unbind call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTvTitle = null;
    target.mTvRight = null;
    target.mMap = null;
    target.mTvName = null;
    target.mTvSignTimes = null;
    target.mImgHead = null;
    target.mRvList = null;
    target.mLayoutStatus = null;
    target.mSlList = null;
    target.mTvDate = null;
    target.mLlDate = null;
    target.mStraceDetail = null;
    target.mLlPerson = null;
    target.mLlTitle = null;

    // Removing the listeners releases the anonymous classes' references to the fragment.
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
    view2131298312.setOnClickListener(null);
    view2131298312 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131299321.setOnClickListener(null);
    view2131299321 = null;
  }
}
