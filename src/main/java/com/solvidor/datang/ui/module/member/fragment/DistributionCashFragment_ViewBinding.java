/*
 * Binds the fragment's view fields and its two click handlers to the inflated layout, and can undo
 * this. The constructor looks up each required view by id and throws if a view is missing or of
 * the wrong type. It wraps the question-icon and withdraw-text clicks in debouncing listeners.
 * unbind clears the fields and listeners and may run only once.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionCashFragment_ViewBinding implements Unbinder {
  private DistributionCashFragment target;

  /**
   * Kept so unbind can remove the listener from the question icon.
   */
  private View view2131298173;

  /**
   * Kept so unbind can remove the listener from the withdraw text.
   */
  private View view2131300607;

  @UiThread
  public DistributionCashFragment_ViewBinding(final DistributionCashFragment target, View source) {
    this.target = target;

    View view;
    target.textAllMoney = Utils.findRequiredViewAsType(source, R.id.textAllMoney, "field 'textAllMoney'", TextView.class);
    target.textNextMonthMoney = Utils.findRequiredViewAsType(source, R.id.textNextMonthMoney, "field 'textNextMonthMoney'", TextView.class);
    target.textCanCashMoney = Utils.findRequiredViewAsType(source, R.id.textCanCashMoney, "field 'textCanCashMoney'", TextView.class);
    target.tvGiveAwayGoodRoom = Utils.findRequiredViewAsType(source, R.id.tv_give_away_good_room, "field 'tvGiveAwayGoodRoom'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", MultipleStatusView.class);
    // The description string is used only in the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.img_question, "method 'onImgQuestionClicked'");
    view2131298173 = view;
    // The debouncing listener stops a quick double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgQuestionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textActionCash, "method 'onTextActionCashClicked'");
    view2131300607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextActionCashClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCashFragment target = this.target;
    // target is cleared first, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAllMoney = null;
    target.textNextMonthMoney = null;
    target.textCanCashMoney = null;
    target.tvGiveAwayGoodRoom = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutStatus = null;

    // Removing the listeners drops the views' references back to the fragment.
    view2131298173.setOnClickListener(null);
    view2131298173 = null;
    view2131300607.setOnClickListener(null);
    view2131300607 = null;
  }
}
