/*
 * Binds an activity's views to its fields and wires their clicks to its handler methods. The
 * constructor looks up each id in the given root view, casts it to the field's type and stores it
 * on the target. For clickable views it also keeps the view in a private field and sets a listener
 * that forwards to onclick, onClickSeekCustomer, onClickCooperation, showCooperationDialog or
 * onViewClicked. unbind reverses both steps and may be called only once, because a second call
 * throws.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class HouseCooperationDetailActivity_ViewBinding implements Unbinder {

  /**
   * Activity whose fields are filled here; it is set to null by unbind, and that null marks the
   * binding as cleared.
   */
  private HouseCooperationDetailActivity target;

  /**
   * Each view field below holds one view that received a click listener, so unbind can detach it
   * later; views bound only as target fields are not kept here.
   */
  private View view2131301171;

  private View view2131301125;

  private View view2131302624;

  private View view2131299238;

  private View view2131299359;

  private View view2131299234;

  private View view2131301172;

  private View view2131301167;

  private View view2131302881;

  private View view2131299112;

  /**
   * Convenience form that searches the whole window, so it must run after the activity's content
   * view is set or the required lookups fail.
   */
  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(HouseCooperationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Every lookup is required: a missing id, or a view of
   * the wrong type, throws IllegalStateException with the quoted description naming the field or
   * method involved.
   */
  @UiThread
  public HouseCooperationDetailActivity_ViewBinding(final HouseCooperationDetailActivity target,
                                                    View source) {
    this.target = target;

    // Reused scratch slot; each clickable view passes through it before it is cast, saved and
    // given a listener.
    View view;
    // The description names both the field and the method because this one view serves as a bound
    // field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_contract_share_sale, "field 'mTvContractShareSale' and method 'onclick'");
    target.mTvContractShareSale = Utils.castView(view, R.id.tv_contract_share_sale, "field 'mTvContractShareSale'", TextView.class);
    // Kept apart from the target field so the listener can still be removed after unbind has
    // nulled the target's references.
    view2131301171 = view;
    // DebouncingOnClickListener filters clicks before calling doClick, so a quick double tap does
    // not run the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because five views share onclick, and the handler must
        // tell them apart, for example by id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complaint_share_sale, "field 'mTvComplaintShareSale' and method 'onclick'");
    target.mTvComplaintShareSale = Utils.castView(view, R.id.tv_complaint_share_sale, "field 'mTvComplaintShareSale'", TextView.class);
    view2131301125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredViewAsType performs the lookup and the cast in one call; it is used here because
    // this view needs no listener.
    target.mRlContractState = Utils.findRequiredViewAsType(source, R.id.rl_contract_state, "field 'mRlContractState'", RelativeLayout.class);
    // Bound with no cast, so the target field must accept a plain View whatever the layout's
    // actual class is.
    target.mRlHasContractState = Utils.findRequiredView(source, R.id.rl_has_contract_state, "field 'mRlHasContractState'");
    target.mRlHasIntoSystemState = Utils.findRequiredView(source, R.id.rl_has_into_system, "field 'mRlHasIntoSystemState'");
    target.mTvProcessingShareSale = Utils.findRequiredViewAsType(source, R.id.tv_processing_share_sale, "field 'mTvProcessingShareSale'", TextView.class);
    target.mRlProcessingState = Utils.findRequiredViewAsType(source, R.id.ll_processing_state, "field 'mRlProcessingState'", LinearLayout.class);
    target.mTvUndercarriageShareSale = Utils.findRequiredViewAsType(source, R.id.tv_undercarriage_share_sale, "field 'mTvUndercarriageShareSale'", TextView.class);
    target.mRlUndercarriageState = Utils.findRequiredViewAsType(source, R.id.rl_undercarriage_state, "field 'mRlUndercarriageState'", RelativeLayout.class);
    target.mTvNameShareSaleOwner = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner, "field 'mTvNameShareSaleOwner'", TextView.class);
    target.mTvNameShareSaleOwnerHasContract = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner_has_contract, "field 'mTvNameShareSaleOwnerHasContract'", TextView.class);
    target.mTvNameShareSaleOwnerHasSystem = Utils.findRequiredViewAsType(source, R.id.tv_name_share_sale_owner_has_system, "field 'mTvNameShareSaleOwnerHasSystem'", TextView.class);
    target.mTvUndercarriageNameShareSaleOwner = Utils.findRequiredViewAsType(source, R.id.tv_undercarriage_name_share_sale_owner, "field 'mTvUndercarriageNameShareSaleOwner'", TextView.class);
    // Both this text view and the ll_seek_customer layout call onClickSeekCustomer, which takes no
    // argument and so reacts the same to either.
    view = Utils.findRequiredView(source, R.id.tv_seek_customer_for_share_sale, "field 'mTvSeekCustomerForShareSale' and method 'onClickSeekCustomer'");
    target.mTvSeekCustomerForShareSale = Utils.castView(view, R.id.tv_seek_customer_for_share_sale, "field 'mTvSeekCustomerForShareSale'", TextView.class);
    view2131302624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, so the handler cannot tell which seek-customer view fired.
        target.onClickSeekCustomer();
      }
    });
    target.mIvBlur = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mIvBlur'", ImageView.class);
    target.mTvCooperation = Utils.findRequiredViewAsType(source, R.id.tv_cooperation, "field 'mTvCooperation'", TextView.class);
    target.mTvCooperateExplain = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_explain, "field 'mTvCooperateExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cooperation, "field 'mLlCooperation' and method 'onClickCooperation'");
    target.mLlCooperation = Utils.castView(view, R.id.ll_cooperation, "field 'mLlCooperation'", LinearLayout.class);
    view2131299238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCooperation();
      }
    });
    target.mImgBrokerAvatar = Utils.findRequiredViewAsType(source, R.id.img_broker_avatar, "field 'mImgBrokerAvatar'", ImageView.class);
    target.mTvBrokerName = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_broker_name, "field 'mTvBrokerName'", TextView.class);
    target.mTvBrokerDept = Utils.findRequiredViewAsType(source, R.id.tv_broker_dept, "field 'mTvBrokerDept'", TextView.class);
    target.mImgLoadingBg = Utils.findRequiredViewAsType(source, R.id.img_loading_bg, "field 'mImgLoadingBg'", ImageView.class);
    // Second entry point to the same seek-customer action, kept in its own field so its listener
    // can be detached separately.
    view = Utils.findRequiredView(source, R.id.ll_seek_customer, "field 'mLlSeekCustomer' and method 'onClickSeekCustomer'");
    target.mLlSeekCustomer = Utils.castView(view, R.id.ll_seek_customer, "field 'mLlSeekCustomer'", LinearLayout.class);
    view2131299359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeekCustomer();
      }
    });
    // Tapping this layout opens the cooperation dialog through showCooperationDialog rather than
    // onclick.
    view = Utils.findRequiredView(source, R.id.ll_connection_cooperation, "field 'mLlConnectionCooperation' and method 'showCooperationDialog'");
    target.mLlConnectionCooperation = Utils.castView(view, R.id.ll_connection_cooperation, "field 'mLlConnectionCooperation'", LinearLayout.class);
    view2131299234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCooperationDialog();
      }
    });
    target.mImagPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'mImagPhone'", ImageView.class);
    target.mImagSeekCustom = Utils.findRequiredViewAsType(source, R.id.img_seek_custom, "field 'mImagSeekCustom'", ImageView.class);
    target.mTvSeekCustomer = Utils.findRequiredViewAsType(source, R.id.tv_seek_customer, "field 'mTvSeekCustomer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mFlBlur = Utils.findRequiredViewAsType(source, R.id.fl_blur, "field 'mFlBlur'", FrameLayout.class);
    target.mViewBottomCooperation = Utils.findRequiredView(source, R.id.view_bottom_cooperation, "field 'mViewBottomCooperation'");
    target.mViewBottomShareSale = Utils.findRequiredView(source, R.id.view_bottom_share_sale, "field 'mViewBottomShareSale'");
    target.mViewBottomImChat = Utils.findRequiredView(source, R.id.view_bottom_im_chat, "field 'mViewBottomImChat'");
    target.mRlGs = Utils.findRequiredView(source, R.id.rl_gs, "field 'mRlGs'");
    target.mImgBrokerPhoto = Utils.findRequiredViewAsType(source, R.id.img_broker_photo, "field 'mImgBrokerPhoto'", ImageView.class);
    target.mTvBrokerNameForCicle = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'mTvBrokerNameForCicle'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    // This view and the next three have only a listener and no target field, so the activity can
    // reach them only through the view passed to onclick or not at all.
    view = Utils.findRequiredView(source, R.id.tv_contract_share_sale_has_contract, "method 'onclick'");
    view2131301172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_for_system, "method 'onclick'");
    view2131301167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system, "method 'onclick'");
    view2131302881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The send-message layout calls onViewClicked with no argument.
    view = Utils.findRequiredView(source, R.id.linear_send_message, "method 'onViewClicked'");
    view2131299112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Must run at most once per binding and on the same thread as the views; subclasses that
   * override it have to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationDetailActivity target = this.target;
    // A null target shows unbind already ran, so a repeat call fails loudly instead of running on
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so if anything below throws, a later call still sees
    // the binding as cleared.
    this.target = null;

    // Each of the 36 fields set in the constructor is reset, so the activity holds no references
    // to views of a layout it has discarded.
    target.mTvContractShareSale = null;
    target.mTvComplaintShareSale = null;
    target.mRlContractState = null;
    target.mRlHasContractState = null;
    target.mRlHasIntoSystemState = null;
    target.mTvProcessingShareSale = null;
    target.mRlProcessingState = null;
    target.mTvUndercarriageShareSale = null;
    target.mRlUndercarriageState = null;
    target.mTvNameShareSaleOwner = null;
    target.mTvNameShareSaleOwnerHasContract = null;
    target.mTvNameShareSaleOwnerHasSystem = null;
    target.mTvUndercarriageNameShareSaleOwner = null;
    target.mTvSeekCustomerForShareSale = null;
    target.mIvBlur = null;
    target.mTvCooperation = null;
    target.mTvCooperateExplain = null;
    target.mLlCooperation = null;
    target.mImgBrokerAvatar = null;
    target.mTvBrokerName = null;
    target.mTvBrokerDept = null;
    target.mImgLoadingBg = null;
    target.mLlSeekCustomer = null;
    target.mLlConnectionCooperation = null;
    target.mImagPhone = null;
    target.mImagSeekCustom = null;
    target.mTvSeekCustomer = null;
    target.mTvPhone = null;
    target.mFlBlur = null;
    target.mViewBottomCooperation = null;
    target.mViewBottomShareSale = null;
    target.mViewBottomImChat = null;
    target.mRlGs = null;
    target.mImgBrokerPhoto = null;
    target.mTvBrokerNameForCicle = null;
    target.mTvCompanyName = null;

    // Each listener captured target, so removing it from the view stops a view that outlives the
    // activity from keeping it alive or calling into it.
    view2131301171.setOnClickListener(null);
    view2131301171 = null;
    view2131301125.setOnClickListener(null);
    view2131301125 = null;
    view2131302624.setOnClickListener(null);
    view2131302624 = null;
    view2131299238.setOnClickListener(null);
    view2131299238 = null;
    view2131299359.setOnClickListener(null);
    view2131299359 = null;
    view2131299234.setOnClickListener(null);
    view2131299234 = null;
    view2131301172.setOnClickListener(null);
    view2131301172 = null;
    view2131301167.setOnClickListener(null);
    view2131301167 = null;
    view2131302881.setOnClickListener(null);
    view2131302881 = null;
    // The last of the ten listener views is detached; the order of these pairs does not matter,
    // since each one touches only its own view.
    view2131299112.setOnClickListener(null);
    view2131299112 = null;
  }
}
