/*
 * Connects a LuckyMoneyDialog to its layout views and releases them again. The constructor looks
 * up nine required views by id. Three clickable ones are kept in this object's view fields and get
 * a debounced listener that passes the tapped view to the dialog's single onClick. The other six
 * are only found, cast and assigned. unbind nulls all nine dialog fields, then clears the three
 * listeners.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class LuckyMoneyDialog_ViewBinding implements Unbinder {
  private LuckyMoneyDialog target;

  private View view2131298623;

  private View view2131302432;

  private View view2131301325;

  @UiThread
  public LuckyMoneyDialog_ViewBinding(LuckyMoneyDialog target) {
    // Searches the dialog window's decor view, so the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyMoneyDialog_ViewBinding(final LuckyMoneyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_red_close, "field 'mLayoutRedClose' and method 'onClick'");
    target.mLayoutRedClose = Utils.castView(view, R.id.layout_red_close, "field 'mLayoutRedClose'", LinearLayout.class);
    view2131298623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0, the clicked view, lets the dialog's onClick switch on its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType both finds and casts, throwing if the view is missing or has another
    // type. These views take no clicks, so no reference is kept for unbind.
    target.mImgAngentHeader = Utils.findRequiredViewAsType(source, R.id.img_angent_header, "field 'mImgAngentHeader'", HeadImageView.class);
    target.mTvAngentName = Utils.findRequiredViewAsType(source, R.id.tv_angent_name, "field 'mTvAngentName'", TextView.class);
    target.mTvTipsType = Utils.findRequiredViewAsType(source, R.id.tv_tips_type, "field 'mTvTipsType'", TextView.class);
    target.mTvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mTvDescribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_red_open, "field 'mTvRedOpen' and method 'onClick'");
    target.mTvRedOpen = Utils.castView(view, R.id.tv_red_open, "field 'mTvRedOpen'", TextView.class);
    view2131302432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail_info, "field 'mTvDetailInfo' and method 'onClick'");
    target.mTvDetailInfo = Utils.castView(view, R.id.tv_detail_info, "field 'mTvDetailInfo'", TextView.class);
    view2131301325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutRedBagBefore = Utils.findRequiredViewAsType(source, R.id.layout_red_bag_before, "field 'mLayoutRedBagBefore'", LinearLayout.class);
    target.mRedBagBg = Utils.findRequiredViewAsType(source, R.id.red_bag_bg, "field 'mRedBagBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyMoneyDialog target = this.target;
    // A second call throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRedClose = null;
    target.mImgAngentHeader = null;
    target.mTvAngentName = null;
    target.mTvTipsType = null;
    target.mTvDescribe = null;
    target.mTvRedOpen = null;
    target.mTvDetailInfo = null;
    target.mLayoutRedBagBefore = null;
    target.mRedBagBg = null;

    // Only the three clickable views have listeners to remove. Clearing them drops the dialog
    // reference held by the anonymous listeners.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131302432.setOnClickListener(null);
    view2131302432 = null;
    view2131301325.setOnClickListener(null);
    view2131301325 = null;
  }
}
