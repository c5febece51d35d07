/*
 * Binds the dialog's views and click handlers. The constructor looks up each required view by id
 * under the source view, casts it and stores it in the dialog's field. For six clickable views it
 * keeps a reference here and attaches a debouncing listener that calls a method on the dialog.
 * unbind undoes this once: it nulls the dialog's fields, detaches the six listeners and drops the
 * kept views. So it must follow construction and cannot be called a second time.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class ChangeHouseBeansDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ChangeHouseBeansDialog target;

  /**
   * Views that received click listeners, kept so unbind can remove them; the open-plus-VIP and
   * cancel-show views go into no dialog field, so these references are the only handle on them
   * here.
   */
  private View purchaseRoomBeanView;
  private View togoRealNameView;
  private View relativeSendVipBtnView;
  private View sureView;
  private View openPlusVipView;
  private View cancelShowView;
  @UiThread
  public ChangeHouseBeansDialog_ViewBinding(ChangeHouseBeansDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content view must
    // already be set; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeHouseBeansDialog_ViewBinding(final ChangeHouseBeansDialog target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent or the view has the wrong type; the quoted
    // text only names the field or method in that error message.
    target.mRecycleRoomBeanPrices = Utils.findRequiredViewAsType(source, R.id.recycle_room_bean_prices, "field 'mRecycleRoomBeanPrices'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // for the field, and that same instance gets the listener.
    View view = Utils.findRequiredView(source, R.id.tv_purchase_room_bean, "field 'mTvPurchaseRoomBean' and method 'clickPurchaseRoomBean'");
    target.mTvPurchaseRoomBean = Utils.castView(view, R.id.tv_purchase_room_bean, "field 'mTvPurchaseRoomBean'", CheckedTextView.class);
    purchaseRoomBeanView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so rapid taps call clickPurchaseRoomBean once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPurchaseRoomBean();
      }
    });
    target.mTvConsumeRoomBean = Utils.findRequiredViewAsType(source, R.id.tv_consume_room_bean, "field 'mTvConsumeRoomBean'", TextView.class);
    target.mImgAlert = Utils.findRequiredViewAsType(source, R.id.img_alert, "field 'mImgAlert'", ImageView.class);
    target.mTvRealNameTips = Utils.findRequiredViewAsType(source, R.id.tv_real_name_tips, "field 'mTvRealNameTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_togo_real_name, "field 'mTvTogoRealName' and method 'navigateToRealName'");
    target.mTvTogoRealName = Utils.castView(view, R.id.tv_togo_real_name, "field 'mTvTogoRealName'", TextView.class);
    togoRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToRealName();
      }
    });
    target.mLinearRealName = Utils.findRequiredViewAsType(source, R.id.linear_real_name, "field 'mLinearRealName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relative_send_vip_btn, "field 'mRelativeSendVipBtn' and method 'navigateToVip'");
    target.mRelativeSendVipBtn = Utils.castView(view, R.id.relative_send_vip_btn, "field 'mRelativeSendVipBtn'", FrameLayout.class);
    relativeSendVipBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToVip();
      }
    });
    target.mLinearSendVip = Utils.findRequiredViewAsType(source, R.id.linear_send_vip, "field 'mLinearSendVip'", LinearLayout.class);
    target.mLinearCoin = Utils.findRequiredViewAsType(source, R.id.linear_coin, "field 'mLinearCoin'", LinearLayout.class);
    target.mTvRealNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_name_title, "field 'mTvRealNameTitle'", TextView.class);
    target.mLinearSendVipSplit = Utils.findRequiredViewAsType(source, R.id.linear_send_vip_split, "field 'mLinearSendVipSplit'", LinearLayout.class);
    target.mTvSendVipTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_vip_title, "field 'mTvSendVipTitle'", TextView.class);
    target.mTvSendVipTips = Utils.findRequiredViewAsType(source, R.id.tv_send_vip_tips, "field 'mTvSendVipTips'", TextView.class);
    target.mTvHfdCount = Utils.findRequiredViewAsType(source, R.id.tv_hfd_count, "field 'mTvHfdCount'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvPlusTip = Utils.findRequiredViewAsType(source, R.id.tv_plus_tip, "field 'mTvPlusTip'", TextView.class);
    target.mTvPlusPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_price, "field 'mTvPlusPrice'", TextView.class);
    target.mTvPlusOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_plus_original_price, "field 'mTvPlusOriginalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'sure'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    // mLayoutPlus is bound as a plain View, so no cast or type check is done for it.
    target.mLayoutPlus = Utils.findRequiredView(source, R.id.layout_plus, "field 'mLayoutPlus'");
    target.mTvPlusDesc = Utils.findRequiredViewAsType(source, R.id.tv_plus_desc, "field 'mTvPlusDesc'", TextView.class);
    target.mTvChangeHfdTips = Utils.findRequiredViewAsType(source, R.id.tv_change_hfd_tips, "field 'mTvChangeHfdTips'", TextView.class);
    // Bound only for its click, with no dialog field; openPlusVipView is the only reference used
    // later to detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_open_plus_vip, "method 'openPlusVip'");
    openPlusVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPlusVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_show, "method 'clickCancelShow'");
    cancelShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelShow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeHouseBeansDialog target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields releases the view tree from the dialog; dialog code that
    // reads these fields after unbind sees null.
    target.mRecycleRoomBeanPrices = null;
    target.mTvPurchaseRoomBean = null;
    target.mTvConsumeRoomBean = null;
    target.mImgAlert = null;
    target.mTvRealNameTips = null;
    target.mTvTogoRealName = null;
    target.mLinearRealName = null;
    target.mRelativeSendVipBtn = null;
    target.mLinearSendVip = null;
    target.mLinearCoin = null;
    target.mTvRealNameTitle = null;
    target.mLinearSendVipSplit = null;
    target.mTvSendVipTitle = null;
    target.mTvSendVipTips = null;
    target.mTvHfdCount = null;
    target.mTvMoney = null;
    target.mTvPlusTip = null;
    target.mTvPlusPrice = null;
    target.mTvPlusOriginalPrice = null;
    target.mTvSure = null;
    target.mLayoutPlus = null;
    target.mTvPlusDesc = null;
    target.mTvChangeHfdTips = null;

    // Each anonymous listener holds the dialog, so clearing them removes the path from the views
    // back to the dialog.
    purchaseRoomBeanView.setOnClickListener(null);
    purchaseRoomBeanView = null;
    togoRealNameView.setOnClickListener(null);
    togoRealNameView = null;
    relativeSendVipBtnView.setOnClickListener(null);
    relativeSendVipBtnView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    openPlusVipView.setOnClickListener(null);
    openPlusVipView = null;
    cancelShowView.setOnClickListener(null);
    cancelShowView = null;
  }
}
