/*
 * Connects the views of one layout to fields of HouseMatchActivity and later disconnects them. The
 * constructor searches a root view for each resource id, casts the match to the field's type and
 * stores it on the activity, 32 references in all. unbind drops the activity reference and resets
 * each of those fields to null. Each binding is used once: construct it after the content view
 * exists, then call unbind once, since a second unbind fails.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;

/**
 * Holds the link between one activity instance and its views for the life of a single binding, and
 * implements ButterKnife's Unbinder so the owner can release the views through that interface.
 */
public class HouseMatchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, and a
   * null value is what marks the binding as already cleared.
   */
  private HouseMatchActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs, or every required lookup below finds nothing and throws.
   */
  @UiThread
  public HouseMatchActivity_ViewBinding(HouseMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view whose subtree holds every id below, so the same binding can run against
   * a view tree other than the window's.
   */
  @UiThread
  public HouseMatchActivity_ViewBinding(HouseMatchActivity target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws an IllegalStateException quoting the field text
    // when the id is absent from the source tree or the view is not of the given class. A layout
    // edit that removes or retypes one of these views therefore breaks binding here rather than
    // leaving a null field.
    target.mTvOwnerHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_owner_house_tips, "field 'mTvOwnerHouseTips'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mIvHouseHead = Utils.findRequiredViewAsType(source, R.id.iv_house_head, "field 'mIvHouseHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRlGs = Utils.findRequiredViewAsType(source, R.id.rl_gs, "field 'mRlGs'", RelativeLayout.class);
    target.mTvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'mTvCallPhone'", TextView.class);
    target.mFramePhone = Utils.findRequiredViewAsType(source, R.id.frame_phone, "field 'mFramePhone'", FrameLayout.class);
    target.mTvHouseChat = Utils.findRequiredViewAsType(source, R.id.tv_house_chat, "field 'mTvHouseChat'", TextView.class);
    target.mFrameChat = Utils.findRequiredViewAsType(source, R.id.frame_chat, "field 'mFrameChat'", FrameLayout.class);
    target.mLayoutHouseAgent = Utils.findRequiredViewAsType(source, R.id.layout_house_agent, "field 'mLayoutHouseAgent'", RelativeLayout.class);
    target.mIvBuildPhoto = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'mIvBuildPhoto'", ImageView.class);
    target.mTvBuildInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvBuildInfo'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvBuildPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvBuildPrice'", TextView.class);
    target.mTvOwnerCustomerTips = Utils.findRequiredViewAsType(source, R.id.tv_owner_customer_tips, "field 'mTvOwnerCustomerTips'", TextView.class);
    target.mRecycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'mRecycleData'", RecyclerView.class);
    target.mLayoutHouseInfo = Utils.findRequiredViewAsType(source, R.id.layout_house_info, "field 'mLayoutHouseInfo'", RelativeLayout.class);
    target.mTvMatchingDegree = Utils.findRequiredViewAsType(source, R.id.tv_matching_degree, "field 'mTvMatchingDegree'", TextView.class);
    target.imgIsCompany = Utils.findRequiredViewAsType(source, R.id.img_is_company, "field 'imgIsCompany'", ImageView.class);
    target.mLayoutStatus = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'mLayoutStatus'", MultipleStatusView.class);
    target.mLayoutApply = Utils.findRequiredViewAsType(source, R.id.layout_apply, "field 'mLayoutApply'", LinearLayout.class);
    target.mTvCooperationText = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_text, "field 'mTvCooperationText'", TextView.class);
    target.mLayoutChat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'mLayoutChat'", LinearLayout.class);
    target.mLayoutOperation = Utils.findRequiredViewAsType(source, R.id.layout_operation, "field 'mLayoutOperation'", LinearLayout.class);
    target.mLlIscooperationChat = Utils.findRequiredViewAsType(source, R.id.ll_iscooperation_chat, "field 'mLlIscooperationChat'", LinearLayout.class);
    target.mTvBuildPriceunit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvBuildPriceunit'", TextView.class);
    // These two fields receive the ViewStub placeholders themselves, not the layouts they inflate
    // later.
    target.mViewStubCustCustomerInfo = Utils.findRequiredViewAsType(source, R.id.view_stub_cust_customer_info, "field 'mViewStubCustCustomerInfo'", ViewStub.class);
    target.mViewStubHouseCustomerInfo = Utils.findRequiredViewAsType(source, R.id.view_stub_house_customer_info, "field 'mViewStubHouseCustomerInfo'", ViewStub.class);
    target.mTvCoopearOrTenement = Utils.findRequiredViewAsType(source, R.id.tv_coopear_or_tenement, "field 'mTvCoopearOrTenement'", TextView.class);
    target.mTvCentCommission = Utils.findRequiredViewAsType(source, R.id.tv_cent_commission, "field 'mTvCentCommission'", TextView.class);
    target.mLinCooperate = Utils.findRequiredViewAsType(source, R.id.lin_cooperate, "field 'mLinCooperate'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks, or the view fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before nulling the field, so the clearing below still reaches
    // the activity while the binding is already marked cleared.
    HouseMatchActivity target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field releases the activity's references to the view tree; activity code
    // that touches these fields after unbind sees null.
    target.mTvOwnerHouseTips = null;
    target.mScrollView = null;
    target.mIvHouseHead = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mRlGs = null;
    target.mTvCallPhone = null;
    target.mFramePhone = null;
    target.mTvHouseChat = null;
    target.mFrameChat = null;
    target.mLayoutHouseAgent = null;
    target.mIvBuildPhoto = null;
    target.mTvBuildInfo = null;
    target.mTvBuildName = null;
    target.mTvBuildPrice = null;
    target.mTvOwnerCustomerTips = null;
    target.mRecycleData = null;
    target.mLayoutHouseInfo = null;
    target.mTvMatchingDegree = null;
    target.imgIsCompany = null;
    target.mLayoutStatus = null;
    target.mLayoutApply = null;
    target.mTvCooperationText = null;
    target.mLayoutChat = null;
    target.mLayoutOperation = null;
    target.mLlIscooperationChat = null;
    target.mTvBuildPriceunit = null;
    target.mViewStubCustCustomerInfo = null;
    target.mViewStubHouseCustomerInfo = null;
    target.mTvCoopearOrTenement = null;
    target.mTvCentCommission = null;
    target.mLinCooperate = null;
  }
}
