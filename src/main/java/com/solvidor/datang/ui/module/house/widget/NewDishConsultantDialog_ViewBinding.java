/*
 * Connects the annotated fields of NewDishConsultantDialog to views found by id under a root view,
 * and routes clicks on three views to the dialog's handler methods. Each lookup requires the view
 * to exist with the declared type; a failure reports the quoted field or method name. Every click
 * listener is a DebouncingOnClickListener, so rapid repeated clicks reach a handler only once
 * until it re-enables. unbind reverses all of this and may run only once.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.SeekBarIndicated;

public class NewDishConsultantDialog_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as released.
   */
  private NewDishConsultantDialog target;

  /**
   * Keeps the offer button view so unbind can remove its listener.
   */
  private View view2131296999;

  /**
   * Keeps the introduction link view so unbind can remove its listener.
   */
  private View view2131302752;

  /**
   * Keeps the close view so unbind can remove its listener.
   */
  private View view2131296998;

  @UiThread
  public NewDishConsultantDialog_ViewBinding(NewDishConsultantDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewDishConsultantDialog_ViewBinding(final NewDishConsultantDialog target, View source) {
    this.target = target;

    View view;
    // A lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.consultantBidStatePic = Utils.findRequiredViewAsType(source, R.id.consultant_bid_state_pic, "field 'consultantBidStatePic'", ImageView.class);
    target.consultantBidStateContent = Utils.findRequiredViewAsType(source, R.id.consultant_bid_state_content, "field 'consultantBidStateContent'", TextView.class);
    target.consultantLastOfferPrice = Utils.findRequiredViewAsType(source, R.id.si_consultant_last_offer_price, "field 'consultantLastOfferPrice'", SeekBarIndicated.class);
    target.mLlOnlyPersonalHomebean = Utils.findRequiredViewAsType(source, R.id.ll_only_personal_homebean, "field 'mLlOnlyPersonalHomebean'", LinearLayout.class);
    target.mTvOnlyPersonalBeans = Utils.findRequiredViewAsType(source, R.id.tv_only_personal_beans, "field 'mTvOnlyPersonalBeans'", TextView.class);
    target.consultantAccountbalance = Utils.findRequiredViewAsType(source, R.id.consultant_account_balance, "field 'consultantAccountbalance'", TextView.class);
    target.showConsultantInfor = Utils.findRequiredViewAsType(source, R.id.rv_consultant_infors, "field 'showConsultantInfor'", RecyclerView.class);
    target.mStatueChange = Utils.findRequiredViewAsType(source, R.id.expert_village_statue_change, "field 'mStatueChange'", TextView.class);
    target.mShowMaxprice = Utils.findRequiredViewAsType(source, R.id.tv_show_maxprice, "field 'mShowMaxprice'", TextView.class);
    target.mTvShowMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_minprice, "field 'mTvShowMinPrice'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbind, and then given a listener that calls the handler.
    view = Utils.findRequiredView(source, R.id.consultant_offer_price, "field 'mConsultantOfferPrice' and method 'consultantCancel'");
    target.mConsultantOfferPrice = Utils.castView(view, R.id.consultant_offer_price, "field 'mConsultantOfferPrice'", Button.class);
    view2131296999 = view;
    // A click on the offer button calls consultantCancel, which checks and submits the price.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultantCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_new_dish_consultant, "field 'mTvShowNewDishConsultant' and method 'clickNewDishCOnsultant'");
    target.mTvShowNewDishConsultant = Utils.castView(view, R.id.tv_show_new_dish_consultant, "field 'mTvShowNewDishConsultant'", TextView.class);
    view2131302752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNewDishCOnsultant();
      }
    });
    target.mFlOriginalPrice = Utils.findRequiredViewAsType(source, R.id.fl_original_price, "field 'mFlOriginalPrice'", FrameLayout.class);
    target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
    target.mTvVipMember = Utils.findRequiredViewAsType(source, R.id.tv_vip_member, "field 'mTvVipMember'", TextView.class);
    target.mTvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'mTvBuildName'", TextView.class);
    target.mTvMoneyName = Utils.findRequiredViewAsType(source, R.id.tv_money_name, "field 'mTvMoneyName'", TextView.class);
    // The close view is not stored in any dialog field; only its listener is bound, to
    // consultantCancelDialog.
    view = Utils.findRequiredView(source, R.id.consultant_cancel_dialog, "method 'consultantCancelDialog'");
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.consultantCancelDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDishConsultantDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so any later use of them in the dialog would
    // fail.
    target.consultantBidStatePic = null;
    target.consultantBidStateContent = null;
    target.consultantLastOfferPrice = null;
    target.mLlOnlyPersonalHomebean = null;
    target.mTvOnlyPersonalBeans = null;
    target.consultantAccountbalance = null;
    target.showConsultantInfor = null;
    target.mStatueChange = null;
    target.mShowMaxprice = null;
    target.mTvShowMinPrice = null;
    target.mConsultantOfferPrice = null;
    target.mTvShowNewDishConsultant = null;
    target.mFlOriginalPrice = null;
    target.mTvOriginalPrice = null;
    target.mTvVipMember = null;
    target.mTvBuildName = null;
    target.mTvMoneyName = null;

    // Removing the listeners stops the kept views from calling back into the dialog.
    view2131296999.setOnClickListener(null);
    view2131296999 = null;
    view2131302752.setOnClickListener(null);
    view2131302752 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
  }
}
