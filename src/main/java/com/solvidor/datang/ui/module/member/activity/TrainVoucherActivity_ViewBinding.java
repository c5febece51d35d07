/*
 * Looks up the views of a TrainVoucherActivity layout, stores them on the activity's fields and
 * wires two click handlers; unbind reverses all of it. The binding keeps the activity in target
 * and the two clickable views in fields of its own, so unbind can still detach their listeners
 * after the activity's view fields are cleared. A binding can be unbound only once.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrainVoucherActivity_ViewBinding implements Unbinder {
  private TrainVoucherActivity target;

  /**
   * Kept so unbind can remove the click listener, because the activity's matching field is nulled
   * before the listeners are detached.
   */
  private View ivCashPromptView;

  private View tvDetailView;

  @UiThread
  public TrainVoucherActivity_ViewBinding(TrainVoucherActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainVoucherActivity_ViewBinding(final TrainVoucherActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws IllegalStateException naming the field if the id is absent or the view
    // has another type, so a layout change shows up at bind time.
    target.mTvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'mTvCashTotal'", TextView.class);
    // The view is found once and then cast, so one object serves both the field and the click
    // listener. The description names both uses so an error message points at each.
    view = Utils.findRequiredView(source, R.id.iv_cash_prompt, "field 'mIvCashPrompt' and method 'onViewCashClicked'");
    target.mIvCashPrompt = Utils.castView(view, R.id.iv_cash_prompt, "field 'mIvCashPrompt'", ImageView.class);
    ivCashPromptView = view;
    // DebouncingOnClickListener drops a second click that arrives in the same burst, so a quick
    // double tap runs onViewCashClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCashClicked();
      }
    });
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_time_out, "field 'mTvTimeOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecycleCashSubsidiary = Utils.findRequiredViewAsType(source, R.id.recycle_cash_subsidiary, "field 'mRecycleCashSubsidiary'", RecyclerView.class);
    target.mLayoutCashRefresh = Utils.findRequiredViewAsType(source, R.id.layout_cash_refresh, "field 'mLayoutCashRefresh'", SmartRefreshLayout.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mRlTrainDesc = Utils.findRequiredViewAsType(source, R.id.rl_train_desc, "field 'mRlTrainDesc'", RelativeLayout.class);
    target.mIvVoucher = Utils.findRequiredViewAsType(source, R.id.iv_voucher, "field 'mIvVoucher'", ImageView.class);
    target.mTvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'mTvText1'", TextView.class);
    target.mTvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'mTvText2'", TextView.class);
    target.mTvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'mTvText3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainVoucherActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCashTotal = null;
    target.mIvCashPrompt = null;
    target.mTvNum = null;
    target.mTvTimeOut = null;
    target.mTvDetail = null;
    target.mRecycleCashSubsidiary = null;
    target.mLayoutCashRefresh = null;
    target.mLayoutStatus = null;
    target.mRlTrainDesc = null;
    target.mIvVoucher = null;
    target.mTvText1 = null;
    target.mTvText2 = null;
    target.mTvText3 = null;

    // Removing the listeners stops the anonymous classes, which hold the activity, from staying
    // reachable through the views after unbinding.
    ivCashPromptView.setOnClickListener(null);
    ivCashPromptView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
