/*
 * Wires the views of one match-list row into the HouseSmartMatchAdapter.ViewHolder fields and
 * later clears them. The constructor looks up each view id in the inflated row and assigns it,
 * casting to the field's widget type. unbind drops the holder reference first and then nulls every
 * field, so a second unbind fails instead of silently repeating.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseSmartMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled. It is set to null by unbind, and that null is how a repeated unbind is
	 * detected.
	 */
	private HouseSmartMatchAdapter.ViewHolder target;

	@UiThread
	public HouseSmartMatchAdapter$ViewHolder_ViewBinding(HouseSmartMatchAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup also checks the found view against the given class, so changing a widget
		// type in the layout needs the matching field type changed here and in the holder.
		target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
		target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
		target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
		target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
		target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
		target.tvMatchingDegree = Utils.findRequiredViewAsType(source, R.id.tv_matching_degree, "field 'tvMatchingDegree'", TextView.class);
		target.imgIsCompany = Utils.findRequiredViewAsType(source, R.id.img_is_company, "field 'imgIsCompany'", ImageView.class);
		// Plain View lookups (here and for mRlGs) skip the type check, so these ids may point at
		// any widget class.
		target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
		target.flOnlineChat = Utils.findRequiredViewAsType(source, R.id.fl_online_chat, "field 'flOnlineChat'", FrameLayout.class);
		target.flMatchDetail = Utils.findRequiredViewAsType(source, R.id.fl_match_detail, "field 'flMatchDetail'", FrameLayout.class);
		target.mTvHouseUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_house_unit_price, "field 'mTvHouseUnitPrice'", TextView.class);
		target.mTvCoopearOrTenement = Utils.findRequiredViewAsType(source, R.id.tv_coopear_or_tenement, "field 'mTvCoopearOrTenement'", TextView.class);
		target.mTvCentCommission = Utils.findRequiredViewAsType(source, R.id.tv_cent_commission, "field 'mTvCentCommission'", TextView.class);
		target.mLinCooperate = Utils.findRequiredViewAsType(source, R.id.lin_cooperate, "field 'mLinCooperate'", LinearLayout.class);
		target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
		target.mTvToMatch = Utils.findRequiredViewAsType(source, R.id.tv_to_match, "field 'mTvToMatch'", TextView.class);
		target.mRlGs = Utils.findRequiredView(source, R.id.rl_gs, "field 'mRlGs'");
		target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_broker_name, "field 'mTvBrokerName'", TextView.class);
		target.mTvBrokerDept = Utils.findRequiredViewAsType(source, R.id.tv_broker_dept, "field 'mTvBrokerDept'", TextView.class);
		target.mFlBlur = Utils.findRequiredViewAsType(source, R.id.fl_blur, "field 'mFlBlur'", FrameLayout.class);
		target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies the reference to a local before clearing the field, so the nulling below still
		// reaches the holder.
		HouseSmartMatchAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Releases the row's views so the holder keeps no hold on them after unbinding.
		target.imgHouse = null;
		target.tvDetail = null;
		target.tvBuildName = null;
		target.tvRegion = null;
		target.tvPrice = null;
		target.tvUnit = null;
		target.tvMatchingDegree = null;
		target.imgIsCompany = null;
		target.view = null;
		target.flOnlineChat = null;
		target.flMatchDetail = null;
		target.mTvHouseUnitPrice = null;
		target.mTvCoopearOrTenement = null;
		target.mTvCentCommission = null;
		target.mLinCooperate = null;
		target.mImgBrokerAvatar = null;
		target.mTvToMatch = null;
		target.mRlGs = null;
		target.mTvBrokerName = null;
		target.mTvBrokerDept = null;
		target.mFlBlur = null;
		target.mIvBlur = null;
	}
}
