package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class LeagueFilterViewHolder_ViewBinding implements Unbinder {
  private LeagueFilterViewHolder target;

  @UiThread
  public LeagueFilterViewHolder_ViewBinding(LeagueFilterViewHolder target, View source) {
    this.target = target;

    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'mTvDept'", TextView.class);
    target.mTvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'mTvAttention'", TextView.class);
    target.mLinFilter = Utils.findRequiredViewAsType(source, R.id.lin_filter, "field 'mLinFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeagueFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvCompany = null;
    target.mTvDept = null;
    target.mTvAttention = null;
    target.mLinFilter = null;
  }
}
