package com.solvidor.datang.ui.module.work_circle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;

public class HouseViewHolderForPublish_ViewBinding implements Unbinder {
  private HouseViewHolderForPublish target;

  @UiThread
  public HouseViewHolderForPublish_ViewBinding(HouseViewHolderForPublish target, View source) {
    this.target = target;

    target.mImgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mImgHouse'", ImageView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'mTvHouseTitle'", TextView.class);
    target.mTvHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_house_info, "field 'mTvHouseInfo'", TextView.class);
    target.mLayoutHouseTags = Utils.findRequiredViewAsType(source, R.id.layout_house_tags, "field 'mLayoutHouseTags'", FlexboxLayout.class);
    target.mTvHouseTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_total_price, "field 'mTvHouseTotalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseViewHolderForPublish target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHouse = null;
    target.mTvHouseType = null;
    target.mTvHouseTitle = null;
    target.mTvHouseInfo = null;
    target.mLayoutHouseTags = null;
    target.mTvHouseTotalPrice = null;
  }
}
