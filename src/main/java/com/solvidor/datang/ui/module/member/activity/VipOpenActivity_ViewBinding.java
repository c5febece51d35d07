/*
 * Wires a VipOpenActivity to its layout and click handlers. The constructor looks up each required
 * view by id, casts it to the field's type and, for seven views, attaches a debouncing click
 * listener that calls a method on the activity; those seven views are also kept in this object's
 * own fields. unbind reverses the work: it nulls the activity's view fields, removes the seven
 * listeners and drops the kept references. The confirm-payment and refund-letter views have no
 * activity field at all and are held only here, so this object is the sole place their listeners
 * can be detached.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class VipOpenActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as the sign that bindings were
     * already cleared.
     */
    private VipOpenActivity target;

    /**
     * These seven fields keep each clickable view so that unbind can remove its listener without
     * looking the view up again.
     */
    private View flVrCameraPriceView;
    private View usealipayPayView;
    private View wechatPayView;
    private View imgSubtotalPricePicView;
    private View imgCashReservePicView;
    private View confirmPaymentView;
    private View refundLetterView;

    @UiThread
    public VipOpenActivity_ViewBinding(VipOpenActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipOpenActivity_ViewBinding(final VipOpenActivity target, View source) {
        this.target = target;

        // Reused as a temporary for every view that needs both a field or cast and a listener.
        View view;
        target.mRecycleViewSelectVip = Utils.findRequiredViewAsType(source, R.id.recycle_view_select_vip, "field 'mRecycleViewSelectVip'", RecyclerView.class);
        target.mRecycleViewDeferPayment = Utils.findRequiredViewAsType(source, R.id.recycle_view_deferred_payment, "field 'mRecycleViewDeferPayment'", RecyclerView.class);
        target.mImagShowHeadPortrait = Utils.findRequiredViewAsType(source, R.id.imag_show_head_portrait, "field 'mImagShowHeadPortrait'", ImageView.class);
        // Done in two steps, find then cast, because the same View object is also stored and given
        // a listener. The description names both the field and the method, so a missing id reports
        // either use.
        view = Utils.findRequiredView(source, R.id.fl_vr_camera_price, "field 'mFlVrCameraprice' and method 'clickSelectVrCamera'");
        target.mFlVrCameraprice = Utils.castView(view, R.id.fl_vr_camera_price, "field 'mFlVrCameraprice'", FrameLayout.class);
        flVrCameraPriceView = view;
        // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
        // main thread processes its re-enable task. A quick double tap therefore calls
        // clickSelectVrCamera only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSelectVrCamera();
            }
        });
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        // The payment-method images each get a handler, and the Alipay choice is wired here.
        view = Utils.findRequiredView(source, R.id.imag_select_usealipay_pay, "field 'mUsealipayPay' and method 'clickImagSelectUsealipay'");
        target.mUsealipayPay = Utils.castView(view, R.id.imag_select_usealipay_pay, "field 'mUsealipayPay'", ImageView.class);
        usealipayPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImagSelectUsealipay();
            }
        });
        // The WeChat choice follows the same pattern; both images stay in fields so the activity
        // can change them.
        view = Utils.findRequiredView(source, R.id.imag_select_wechat_pay, "field 'mWechatPay' and method 'clickImagSelectWechatpay'");
        target.mWechatPay = Utils.castView(view, R.id.imag_select_wechat_pay, "field 'mWechatPay'", ImageView.class);
        wechatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickImagSelectWechatpay();
            }
        });
        // Plain lookups from here on bind display-only views; a missing id or wrong class still
        // throws.
        target.mImagSelectVrCamera = Utils.findRequiredViewAsType(source, R.id.imag_select_vr_camera, "field 'mImagSelectVrCamera'", ImageView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mTvProincialPrice = Utils.findRequiredViewAsType(source, R.id.tv_provincial_price, "field 'mTvProincialPrice'", TextView.class);
        target.mTvCashCoupon = Utils.findRequiredViewAsType(source, R.id.tv_cash_coupon, "field 'mTvCashCoupon'", TextView.class);
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvSbtotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'mTvSbtotalPrice'", TextView.class);
        target.mTvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'mTvPaymentAmount'", TextView.class);
        target.mTvPaymentPeriodLine = Utils.findRequiredViewAsType(source, R.id.tv_payment_periods_line, "field 'mTvPaymentPeriodLine'", TextView.class);
        target.mTvPaymentPeriod = Utils.findRequiredViewAsType(source, R.id.tv_payment_periods, "field 'mTvPaymentPeriod'", TextView.class);
        target.mTvBuyMonths = Utils.findRequiredViewAsType(source, R.id.tv_buy_months, "field 'mTvBuyMonths'", TextView.class);
        target.mViewPartringLine = Utils.findRequiredViewAsType(source, R.id.view_parting_line, "field 'mViewPartringLine'", LinearLayout.class);
        target.mLlShowCombo = Utils.findRequiredViewAsType(source, R.id.ll_show_combo, "field 'mLlShowCombo'", LinearLayout.class);
        target.mLlSaveMoneyImmediately = Utils.findRequiredViewAsType(source, R.id.ll_save_money_immediately, "field 'mLlSaveMoneyImmediately'", LinearLayout.class);
        target.mTvVipOpenCase = Utils.findRequiredViewAsType(source, R.id.tv_vip_open_case, "field 'mTvVipOpenCase'", TextView.class);
        target.mLlReimburseInfor = Utils.findRequiredViewAsType(source, R.id.ll_reimburse_infor, "field 'mLlReimburseInfor'", LinearLayout.class);
        target.mTvShowContentStr = Utils.findRequiredViewAsType(source, R.id.tv_show_content_str, "field 'mTvShowContentStr'", TextView.class);
        target.mFlShowOriginalPrice = Utils.findRequiredViewAsType(source, R.id.fl_show_original_price, "field 'mFlShowOriginalPrice'", FrameLayout.class);
        target.mImgOpenVip = Utils.findRequiredViewAsType(source, R.id.img_open_vip, "field 'mImgOpenVip'", ImageView.class);
        target.mRlSubtotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_subtotal_price, "field 'mRlSubtotalPrice'", RelativeLayout.class);
        target.mTvSubPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price_value, "field 'mTvSubPriceValue'", TextView.class);
        // cllickSubtotalPricePic is the activity's method name as spelled there; the string and
        // the call must match it exactly.
        view = Utils.findRequiredView(source, R.id.img_subtotal_price_pic, "field 'mImgSubPricePic' and method 'cllickSubtotalPricePic'");
        target.mImgSubPricePic = Utils.castView(view, R.id.img_subtotal_price_pic, "field 'mImgSubPricePic'", ImageView.class);
        imgSubtotalPricePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cllickSubtotalPricePic();
            }
        });
        target.mRlCashReserve = Utils.findRequiredViewAsType(source, R.id.rl_cash_reserve, "field 'mRlCashReserve'", RelativeLayout.class);
        target.mTvCashReserveValue = Utils.findRequiredViewAsType(source, R.id.tv_cash_reserve_value, "field 'mTvCashReserveValue'", TextView.class);
        // The cash-reserve image gets both a field and a click handler, like the subtotal image
        // above.
        view = Utils.findRequiredView(source, R.id.img_cash_reserve_pic, "field 'mImgCashReservePic' and method 'clickCashReservePic'");
        target.mImgCashReservePic = Utils.castView(view, R.id.img_cash_reserve_pic, "field 'mImgCashReservePic'", ImageView.class);
        imgCashReservePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCashReservePic();
            }
        });
        // Only the method is named here because the activity has no field for this view; the
        // reference lives solely in confirmPaymentView.
        view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "method 'clickConfirmPayment'");
        confirmPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickConfirmPayment();
            }
        });
        // The refund-letter view is likewise held only by this binding, for its click handler.
        view = Utils.findRequiredView(source, R.id.tv_refund_letter, "method 'clickRefundLetter'");
        refundLetterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRefundLetter();
            }
        });
    }

    /**
     * Must run on a bound instance. Activity fields are cleared first, then listeners are detached
     * from the seven kept views.
     */
    @Override
    @CallSuper
    public void unbind() {
        VipOpenActivity target = this.target;
        // The check comes before any clearing, so a second call fails without touching anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these to null lets the activity drop its references to the view tree; any later
        // use of a cleared field in the activity would hit null.
        target.mRecycleViewSelectVip = null;
        target.mRecycleViewDeferPayment = null;
        target.mImagShowHeadPortrait = null;
        target.mFlVrCameraprice = null;
        target.mTvUserName = null;
        target.mUsealipayPay = null;
        target.mWechatPay = null;
        target.mImagSelectVrCamera = null;
        target.mTvTotalPrice = null;
        target.mTvProincialPrice = null;
        target.mTvCashCoupon = null;
        target.mTvOriginalPrice = null;
        target.mTvSbtotalPrice = null;
        target.mTvPaymentAmount = null;
        target.mTvPaymentPeriodLine = null;
        target.mTvPaymentPeriod = null;
        target.mTvBuyMonths = null;
        target.mViewPartringLine = null;
        target.mLlShowCombo = null;
        target.mLlSaveMoneyImmediately = null;
        target.mTvVipOpenCase = null;
        target.mLlReimburseInfor = null;
        target.mTvShowContentStr = null;
        target.mFlShowOriginalPrice = null;
        target.mImgOpenVip = null;
        target.mRlSubtotalPrice = null;
        target.mTvSubPriceValue = null;
        target.mImgSubPricePic = null;
        target.mRlCashReserve = null;
        target.mTvCashReserveValue = null;
        target.mImgCashReservePic = null;

        // Removing each listener breaks the view's link to an anonymous listener that holds the
        // activity. The kept reference is then dropped so this object holds no views either.
        flVrCameraPriceView.setOnClickListener(null);
        flVrCameraPriceView = null;
        usealipayPayView.setOnClickListener(null);
        usealipayPayView = null;
        wechatPayView.setOnClickListener(null);
        wechatPayView = null;
        imgSubtotalPricePicView.setOnClickListener(null);
        imgSubtotalPricePicView = null;
        imgCashReservePicView.setOnClickListener(null);
        imgCashReservePicView = null;
        confirmPaymentView.setOnClickListener(null);
        confirmPaymentView = null;
        // The last of the seven is cleared here; a view added to the constructor with a listener
        // needs a matching pair of lines in this block.
        refundLetterView.setOnClickListener(null);
        refundLetterView = null;
    }
}
