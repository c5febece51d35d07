/*
 * Sells a VIP package (optionally with a VR add-on, or a VR-only item) and splits the price across
 * a coupon credit, the account balance and one third-party channel, WeChat or Alipay. The
 * presenters push data in through showUserInfor, showVipTypeModle and processRefundLogic, and the
 * two adapters push user taps back through their publish subjects. showPrice derives totalFee from
 * the current package, selectPaymethoed picks default funding sources, and returnCashResetData
 * splits totalFee into shareMoney, cashMoney, aliMoney and tenMoney. clickConfirmPayment reads
 * those split strings and the selection flags to choose the presenter call. The money fields are
 * decimal strings parsed with Double.valueOf on every use, so each must stay parseable.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HuabeiFeeRateListModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.RechargeVipModel;
import com.solvidor.datang.model.entity.RefundInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.member.adapter.PayableInstalmentAdapter;
import com.solvidor.datang.ui.module.member.adapter.VipTypeSelectAdapter;
import com.solvidor.datang.ui.module.member.presenter.VipOpenContract;
import com.solvidor.datang.ui.module.member.presenter.VipOpenPresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements both view contracts: VipOpenContract.View receives package, user and refund data, and
 * BasePayContract.View receives order and payment results for the Alipay and WeChat flows.
 */
public class VipOpenActivity extends FrameActivity implements VipOpenContract.View, BasePayContract.View {

    /**
     * Intent extra key whose value is one of the three codes below; showUserInfor switches on that
     * code to pick the title and status text, and any other value leaves both unchanged.
     */
    public static final String INTENT_PARAMS_INTERFACE_TYPE = "interface_type";
    public static final int INTENT_PARAMS_OPEN_VIP = 0x0001;
    public static final int INTENT_PARAMS_RENEW_VIP = 0x0002;
    public static final int INTENT_PARAMS_LIFETIME_MEMBERSHIP = 0x0003;

    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;
    /**
     * Instalment grid adapter: flushData gives it the amount, the rate list and whether rows may
     * be selected, and its publish subject reports the tapped period model.
     */
    @Inject
    PayableInstalmentAdapter payableInstalmentAdapter;
    @Inject
    VipTypeSelectAdapter vipTypeSelectAdapter;
    @Presenter
    @Inject
    VipOpenPresenter vipOpenPresenter;
    @BindView(R.id.img_open_vip)
    ImageView mImgOpenVip;
    @BindView(R.id.tv_vip_open_case)
    TextView mTvVipOpenCase;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_subtotal_price)
    TextView mTvSbtotalPrice;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_provincial_price)
    TextView mTvProincialPrice;
    @BindView(R.id.tv_buy_months)
    TextView mTvBuyMonths;
    @BindView(R.id.tv_payment_amount)
    TextView mTvPaymentAmount;
    @BindView(R.id.imag_select_wechat_pay)
    ImageView mWechatPay;
    @BindView(R.id.imag_select_usealipay_pay)
    ImageView mUsealipayPay;
    @BindView(R.id.imag_show_head_portrait)
    ImageView mImagShowHeadPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.img_subtotal_price_pic)
    ImageView mImgSubPricePic;
    @BindView(R.id.rl_subtotal_price)
    RelativeLayout mRlSubtotalPrice;
    @BindView(R.id.img_cash_reserve_pic)
    ImageView mImgCashReservePic;
    @BindView(R.id.rl_cash_reserve)
    RelativeLayout mRlCashReserve;
    @BindView(R.id.recycle_view_select_vip)
    RecyclerView mRecycleViewSelectVip;
    @BindView(R.id.recycle_view_deferred_payment)
    RecyclerView mRecycleViewDeferPayment;
    @BindView(R.id.ll_save_money_immediately)
    LinearLayout mLlSaveMoneyImmediately;
    @BindView(R.id.view_parting_line)
    LinearLayout mViewPartringLine;
    @BindView(R.id.ll_show_combo)
    LinearLayout mLlShowCombo;
    @BindView(R.id.tv_subtotal_price_value)
    TextView mTvSubPriceValue;
    @BindView(R.id.tv_cash_reserve_value)
    TextView mTvCashReserveValue;
    @BindView(R.id.fl_show_original_price)
    FrameLayout mFlShowOriginalPrice;
    @BindView(R.id.fl_vr_camera_price)
    FrameLayout mFlVrCameraprice;
    @BindView(R.id.imag_select_vr_camera)
    ImageView mImagSelectVrCamera;
    @BindView(R.id.tv_payment_periods)
    TextView mTvPaymentPeriod;
    @BindView(R.id.tv_payment_periods_line)
    TextView mTvPaymentPeriodLine;
    @BindView(R.id.ll_reimburse_infor)
    LinearLayout mLlReimburseInfor;
    @BindView(R.id.tv_show_content_str)
    TextView mTvShowContentStr;
    @BindView(R.id.tv_cash_coupon)
    TextView mTvCashCoupon;

    /**
     * Last package response, kept from showVipTypeModle.
     */
    private RechargeListModel rechargeListModel;
    /**
     * Package whose price is shown; showPrice does nothing while it is null.
     */
    private RechargeVipModel currentRechargeVipModel;
    /**
     * Instalment rate rows from the package response, passed to every flushData call on the
     * instalment adapter.
     */
    private List<HuabeiFeeRateListModel> rateListModels = new ArrayList<>();
    /**
     * Amount due after package pricing, written by showPrice as a whole-number string or as
     * whatever String.valueOf gives for the VR real price.
     */
    private String totalFee = "0";
    /**
     * Part of totalFee paid from the balance, set by returnCashResetData.
     */
    private String cashMoney = "0";
    /**
     * Part of totalFee paid with the coupon credit, capped at totalFee.
     */
    private String shareMoney = "0";
    /**
     * Part of totalFee sent to WeChat; it is the amount passed to weChatPay and weChatBuyVrPay.
     */
    private String tenMoney = "0";
    /**
     * Part of totalFee sent to Alipay, and the base for the instalment service charge.
     */
    private String aliMoney = "0";
    /**
     * Available coupon credit from the response; an empty value is stored as "0".
     */
    private String promotionalCoupon = "0";
    /**
     * Available account balance from the response; an empty value is stored as "0".
     */
    private String balancePaid = "0";
    /**
     * Set by showPrice: true means the VR-only item is being bought, which sends
     * clickConfirmPayment to the Vr presenter calls that carry no month or vrPrice.
     */
    private boolean isSelectVr;
    /**
     * Package months and the VR add-on price, both sent with package orders; vrPrice stays 0
     * unless the add-on is included.
     */
    private int month;
    private int vrPrice;
    /**
     * Instalment fee in currency units, feeRate times aliMoney rounded to two decimals; 0 when no
     * instalment is chosen.
     */
    private double serviceCharge;
    /**
     * Number of instalment periods sent with alipayPay; 0 means pay in one go.
     */
    private int hbFqNum;
    private HuabeiFeeRateListModel huabeiFeeRateListModel;
    /**
     * Whether the package offers the VR add-on, which unlocks the combo panel and the add-on
     * pricing in showPrice; it is taken from the response and forced true by clickSelectVrCamera.
     */
    private boolean superComp;
    private String reimburseUrl;
    /**
     * Lets the first showPrice call, made from showVipTypeModle before any payment flags are
     * chosen, skip returnCashResetData; selectPaymethoed then does the first split.
     */
    private boolean isFirstInitData = true;

    /**
     * Builds the launch intent; pass one of the INTENT_PARAMS_* codes as interfaceType.
     */
    public static Intent navigateToVipOpen(Context context, int interfaceType) {
        Intent intent = new Intent(context, VipOpenActivity.class);
        intent.putExtra(INTENT_PARAMS_INTERFACE_TYPE, interfaceType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_open);
        // Runs after setContentView because it configures the recycler views of the layout just
        // set.
        initRecycleView();
    }

    @Override
    public void showUserInfor(ArchiveModel archiveModel, int interfaceType) {
        // A null archive leaves the whole header unchanged.
        if (archiveModel != null) {
            switch (interfaceType) {
                case INTENT_PARAMS_OPEN_VIP:
                    setTitle("开通VIP");
                    mTvVipOpenCase.setText("当前暂未开通");
                    break;
                case INTENT_PARAMS_RENEW_VIP:
                    setTitle("VIP续费");
                    mTvVipOpenCase.setText(archiveModel.getSendVipSrvEnd() + "到期");
                    break;
                case INTENT_PARAMS_LIFETIME_MEMBERSHIP:
                    setTitle("开通终身会员");
                    mTvVipOpenCase.setText("当前暂未开通");
                    break;
            }
            if (archiveModel != null) {
                // An empty photo URL loads the bundled default picture; otherwise the URL is
                // loaded with the default user icon as placeholder and error image, cropped to a
                // circle in both cases.
                if (TextUtils.isEmpty(archiveModel.getUserPhoto())) {
                    Glide.with(VipOpenActivity.this)
                            .load(R.drawable.ic_default_photo)
                            .apply(new RequestOptions()
                                    .circleCrop())
                            .into(mImagShowHeadPortrait);
                } else {
                    Glide.with(VipOpenActivity.this)
                            .load(Uri.parse(archiveModel.getUserPhoto()))
                            .apply(new RequestOptions()
                                    .circleCrop()
                                    .error(R.drawable.icon_default_user_photo)
                                    .placeholder(R.drawable.icon_default_user_photo))
                            .into(mImagShowHeadPortrait);
                }
                mTvUserName.setText(archiveModel.getUserName());
            }
            // The badge shows the pass or no-pass drawable from isVip, independent of
            // interfaceType.
            if (archiveModel.isVip()) {
                mImgOpenVip.setBackground(getResources().getDrawable(R.drawable.icon_vip_pass));
            } else {
                mImgOpenVip.setBackground(getResources().getDrawable(R.drawable.icon_vip_no_pass));
            }
        }
    }

    public void initRecycleView() {
        // An empty rate model, so setSelectionButton and setSelectAlipay can call isSelect before
        // any instalment is tapped.
        huabeiFeeRateListModel = new HuabeiFeeRateListModel();
        mRecycleViewSelectVip.setLayoutManager(new LinearLayoutManager(this));
        mRecycleViewSelectVip.setAdapter(vipTypeSelectAdapter);

        mRecycleViewDeferPayment.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycleViewDeferPayment.setAdapter(payableInstalmentAdapter);

        // A package change reprices first, then refreshes the instalment grid with the new
        // Alipay remainder. alipayPayItem decides whether instalments are selectable.
        vipTypeSelectAdapter.getPublishSubject().subscribe(rechargeVipModel -> {
            // Repricing with the package's isCameraVr flag switches between VR-only and package
            // pricing; once the first load is done, showPrice also recomputes the split, so the
            // aliMoney used below is already current.
            currentRechargeVipModel = rechargeVipModel;
            showPrice(rechargeVipModel.isCameraVr());
            payableInstalmentAdapter.flushData(aliMoney, rateListModels, alipayPayItem && Double.valueOf(aliMoney) > 0);

        });
        // An instalment tap stores the model so later channel repaints know whether a period is
        // chosen, and updates the fee only while Alipay is checked.
        payableInstalmentAdapter.getPublishSubject().subscribe(payableInstalmentModel -> {
            huabeiFeeRateListModel = payableInstalmentModel;
            if (alipayPayItem) {
                if (payableInstalmentModel.isSelect()) {
                    if (!mTvPaymentPeriodLine.isShown()) {
                        mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
                        mTvPaymentPeriod.setVisibility(View.VISIBLE);
                    }
                    mTvPaymentPeriod.setText("分" + payableInstalmentModel.getPeriods() + "期支付");
                    //服务费
                    serviceCharge = decimalProcess((Double.valueOf(huabeiFeeRateListModel.getFeeRate())) * (Double.valueOf(aliMoney)));
                    hbFqNum = huabeiFeeRateListModel.getPeriods();
                    // Writes the displayed amount again with the new fee included.
                    serviceChargeUpdataTotalPrice();
                } else {
                    serviceCharge = 0.00;
                    mTvPaymentPeriodLine.setVisibility(View.GONE);
                    mTvPaymentPeriod.setVisibility(View.GONE);
                    hbFqNum = 0;
                    serviceChargeUpdataTotalPrice();
                }
            } else {
                // With Alipay unchecked only the label is hidden; serviceCharge and hbFqNum keep
                // their earlier values.
                mTvPaymentPeriodLine.setVisibility(View.GONE);
                mTvPaymentPeriod.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 服务费改变去更新总支付价格
     */
    private void serviceChargeUpdataTotalPrice() {
        // The double sum is built before the string join: serviceCharge 6.9 plus aliMoney "300.0"
        // shows "306.9元".
        mTvPaymentAmount.setText(serviceCharge + Double.valueOf(aliMoney) + "元");
    }

    @Override
    public void showVipTypeModle(RechargeListModel rechargeListModel, List<RechargeVipModel> rechargeList, List<HuabeiFeeRateListModel> rateListModels) {
        this.rechargeListModel = rechargeListModel;

        // The credit panel is shown only for a nonempty credit other than the literal "0", with
        // the amount set as HTML so it takes its own colour.
        promotionalCoupon = TextUtils.isEmpty(rechargeListModel.getShareMoney()) ? "0" : rechargeListModel.getShareMoney();
        if (TextUtils.isEmpty(promotionalCoupon) || "0".equals(promotionalCoupon)) {
            mRlSubtotalPrice.setVisibility(View.GONE);
        } else {
            mRlSubtotalPrice.setVisibility(View.VISIBLE);
            //不是零显示面板
            String showContent = "<font color='#999999'>可抵扣</font><font color='#333333'>" + promotionalCoupon + "</font><font color='#999999'>元</font>";
            mTvSubPriceValue.setText(Html.fromHtml(showContent));
        }
        // isCashPay records whether the response reported a nonzero balance string.
        balancePaid = TextUtils.isEmpty(rechargeListModel.getCashMoney()) ? "0" : rechargeListModel.getCashMoney();
        if (TextUtils.isEmpty(balancePaid) || "0".equals(balancePaid)) {
            mRlCashReserve.setVisibility(View.GONE);
            isCashPay = false;
        } else {
            mRlCashReserve.setVisibility(View.VISIBLE);
            isCashPay = true;
            //不是零显示面板
            String showContent = "<font color='#999999'>可抵扣</font><font color='#333333'>" + balancePaid + "</font><font color='#999999'>元</font>";
            mTvCashReserveValue.setText(Html.fromHtml(showContent));
        }
        // Taken from the response here; clickSelectVrCamera later forces it true.
        superComp = rechargeListModel.isSuperComp();

        this.rateListModels = rateListModels;
        // The package adapter learns whether VR is offered before it gets its rows.
        vipTypeSelectAdapter.setHasVr(rechargeListModel.isSuperComp());
        vipTypeSelectAdapter.flushData(rechargeList);
        mTvPaymentPeriodLine.setVisibility(View.GONE);
        mTvPaymentPeriod.setVisibility(View.GONE);
        // Each recommended package reprices in turn, so with several the last one stays current;
        // with none, totalFee keeps its previous value until the user picks a package.
        for (RechargeVipModel rechargeVipModel : rechargeList) {
            if (rechargeVipModel.isRecommend()) {
                currentRechargeVipModel = rechargeVipModel;
                showPrice(rechargeVipModel.isCameraVr());
                payableInstalmentAdapter.flushData(totalFee, rateListModels, alipayPayItem);
            }
        }
        // Cleared here in case no recommended package ran showPrice, so later package changes
        // always recompute the split.
        isFirstInitData = false;
        selectPaymethoed();
    }

    /**
     * Picks default sources in order credit, balance, Alipay: credit is checked when nonzero,
     * balance when nonzero and still needed, and Alipay when the remainder is positive. Example:
     * totalFee 398, credit 50, balance 100 leaves 248 after both, so all three are checked;
     * returnCashResetData then sets shareMoney "50", cashMoney "100" and aliMoney "248.0". WeChat
     * always starts unchecked.
     */
    private void selectPaymethoed() {
        //抵代金券是否为空
        if (TextUtils.isEmpty(promotionalCoupon) || Double.valueOf(promotionalCoupon) == 0.00) {
            //抵代金券是空
            returnCashItem = false;
            mImgSubPricePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
            // Here the credit is zero, so the test at the else branch compares the whole totalFee
            // with the balance.
            if (TextUtils.isEmpty(balancePaid) || Double.valueOf(balancePaid) == 0.00) {
                //余额是空的
                balancePayItem = false;
                isThirdPartyPay = true;
                alipayPayItem = true;
                isAlipayPay = true;
                weChatPayItem = false;
                setSelectionButton(false);
                mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
            } else {
                //有余额
                balancePayItem = true;
                mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_checkbox_vip));
                // Balance covers the rest: both third-party channels are cleared so nothing is
                // sent to Alipay or WeChat.
                if (Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) <= Double.valueOf(balancePaid)) {
                    isThirdPartyPay = false;
                    alipayPayItem = false;
                    weChatPayItem = false;
                    setSelectAlipay(false);
                    selectWeChat(false);
                } else {
                    isThirdPartyPay = true;
                    alipayPayItem = true;
                    isAlipayPay = true;
                    weChatPayItem = false;
                    setSelectionButton(false);
                }
            }
        } else {
            //抵代金券不为空
            returnCashItem = true;
            mImgSubPricePic.setBackground(getResources().getDrawable(R.drawable.icon_checkbox_vip));
            // Credit alone covers the price, so the balance and both channels are turned off.
            if (Double.valueOf(totalFee) <= Double.valueOf(promotionalCoupon)) {
                balancePayItem = false;
                isThirdPartyPay = false;
                alipayPayItem = false;
                setSelectAlipay(false);
                weChatPayItem = false;
                selectWeChat(false);
                mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
            } else {
                if (TextUtils.isEmpty(balancePaid) || Double.valueOf(balancePaid) == 0.00) {
                    balancePayItem = false;
                    isThirdPartyPay = true;
                    alipayPayItem = true;
                    isAlipayPay = true;
                    weChatPayItem = false;
                    setSelectionButton(false);
                    mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
                } else {
                    mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_checkbox_vip));
                    // Same coverage test as above, after the credit is taken off.
                    if (Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) <= Double.valueOf(balancePaid)) {
                        balancePayItem = true;
                        isThirdPartyPay = false;
                        alipayPayItem = false;
                        weChatPayItem = false;
                        setSelectAlipay(false);
                        selectWeChat(false);
                    } else {
                        balancePayItem = true;
                        isThirdPartyPay = true;
                        alipayPayItem = true;
                        isAlipayPay = true;
                        weChatPayItem = false;
                        setSelectionButton(false);
                    }
                }
            }
        }
        returnCashResetData();
    }

    /**
     * Checkbox state of the WeChat channel.
     */
    private boolean weChatPayItem;
    /**
     * Checkbox state of the Alipay channel; it also gates instalment selection in the adapters and
     * in the instalment tap handler.
     */
    private boolean alipayPayItem;
    /**
     * Which channel takes the remainder while isThirdPartyPay is true: true for Alipay, false for
     * WeChat.
     */
    private boolean isAlipayPay;
    /**
     * Whether the balance is applied; toggled by the balance checkbox.
     */
    private boolean balancePayItem;
    /**
     * Whether the coupon credit is applied; toggled by the credit checkbox.
     */
    private boolean returnCashItem;
    /**
     * Whether any part of totalFee is left for a third-party channel.
     */
    private boolean isThirdPartyPay;
    /**
     * Set from the response when a nonzero balance is reported.
     */
    private boolean isCashPay;

    /**
     * Toggles the credit and recomputes the split from the new flag.
     */
    @OnClick(R.id.img_subtotal_price_pic)
    void cllickSubtotalPricePic() {
        if (returnCashItem) {
            returnCashItem = false;
            mImgSubPricePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
        } else {
            returnCashItem = true;
            mImgSubPricePic.setBackground(getResources().getDrawable(R.drawable.icon_checkbox_vip));
        }
        returnCashResetData();
    }

    /**
     * Fills totalFee in order: credit, then balance, then one channel. Example: totalFee 398,
     * credit 50 applied, balance 100 applied, Alipay chosen gives shareMoney "50", cashMoney "100"
     * and aliMoney "248.0". If a remainder exists but no channel is active, it is routed to Alipay
     * and the Alipay icon is painted selected. Amounts built here come from String.valueOf(double)
     * and so end in ".0" for whole values.
     */
    private void returnCashResetData() {
        if (returnCashItem) {
            // Credit covering the whole price zeroes every other source, whatever the other flags
            // say.
            if (Double.valueOf(totalFee) <= Double.valueOf(promotionalCoupon)) {
                shareMoney = totalFee;
                cashMoney = "0";
                aliMoney = "0";
                tenMoney = "0";
            } else {
                shareMoney = promotionalCoupon;
                // Balance applied: it pays up to the rest after credit, and any excess goes to the
                // chosen channel.
                if (balancePayItem) {
                    if (Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) <= Double.valueOf(balancePaid)) {
                        cashMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon));
                        aliMoney = "0";
                        tenMoney = "0";
                    } else {
                        cashMoney = balancePaid;
                        if (isThirdPartyPay) {
                            if (isAlipayPay) {
                                aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) - Double.valueOf(balancePaid));
                                tenMoney = "0";
                            } else {
                                aliMoney = "0";
                                tenMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) - Double.valueOf(balancePaid));
                            }
                        } else {
                            // No channel yet, so the remainder is routed to Alipay;
                            // setSelectAlipay only repaints, and alipayPayItem keeps its value.
                            aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(promotionalCoupon) - Double.valueOf(balancePaid));
                            tenMoney = "0";
                            setSelectAlipay(true);
                            isThirdPartyPay = true;
                            isAlipayPay = true;
                        }
                    }
                } else {
                    cashMoney = "0";
                    if (isThirdPartyPay) {
                        if (isAlipayPay) {
                            aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                            tenMoney = "0";
                        } else {
                            aliMoney = "0";
                            tenMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                        }
                    } else {
                        aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                        tenMoney = "0";
                        setSelectAlipay(true);
                        isThirdPartyPay = true;
                        isAlipayPay = true;
                    }
                }
            }
        } else {
            shareMoney = "0";
            if (balancePayItem) {
                if (Double.valueOf(totalFee) - Double.valueOf(shareMoney) <= Double.valueOf(balancePaid)) {
                    cashMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney));
                    aliMoney = "0";
                    tenMoney = "0";
                } else {
                    cashMoney = balancePaid;
                    if (isThirdPartyPay) {
                        if (isAlipayPay) {
                            aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                            tenMoney = "0";
                        } else {
                            tenMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                            aliMoney = "0";
                        }
                    } else {
                        aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                        tenMoney = "0";
                        setSelectAlipay(true);
                        isThirdPartyPay = true;
                        isAlipayPay = true;
                    }
                }
            } else {
                cashMoney = "0";
                if (isThirdPartyPay) {
                    if (isAlipayPay) {
                        aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                        tenMoney = "0";
                    } else {
                        tenMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                        aliMoney = "0";
                    }
                } else {
                    aliMoney = String.valueOf(Double.valueOf(totalFee) - Double.valueOf(shareMoney) - Double.valueOf(cashMoney));
                    tenMoney = "0";
                    setSelectAlipay(true);
                    isThirdPartyPay = true;
                    isAlipayPay = true;
                }
            }
        }
        // The shown amount excludes serviceCharge; only serviceChargeUpdataTotalPrice adds it.
        if (isThirdPartyPay) {
            if (isAlipayPay) {
                mTvPaymentAmount.setText(String.format(Locale.getDefault(), "%s元", aliMoney));
            } else {
                mTvPaymentAmount.setText(String.format(Locale.getDefault(), "%s元", tenMoney));
            }
        } else {
            mTvPaymentAmount.setText(String.format(Locale.getDefault(), "%s元", "0"));
        }
        // Instalments are selectable only when there is a positive Alipay share and Alipay is
        // checked; otherwise the grid is refreshed with selection disabled.
        if (!TextUtils.isEmpty(aliMoney) && Double.valueOf(aliMoney) > 0) {
            payableInstalmentAdapter.flushData(aliMoney, rateListModels, alipayPayItem);
        } else {
            payableInstalmentAdapter.flushData(aliMoney, rateListModels, false);
        }
    }

    /**
     * Toggles the balance and recomputes the split.
     */
    @OnClick(R.id.img_cash_reserve_pic)
    void clickCashReservePic() {
        if (balancePayItem) {
            balancePayItem = false;
            mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_no_checkbox_vip));
        } else {
            balancePayItem = true;
            mImgCashReservePic.setBackground(getResources().getDrawable(R.drawable.icon_checkbox_vip));
        }
        returnCashResetData();
    }

    /**
     * Checking Alipay also unchecks WeChat and routes the remainder to Alipay.
     */
    @OnClick(R.id.imag_select_usealipay_pay)
    void clickImagSelectUsealipay() {
        // Unchecking clears only alipayPayItem, so isThirdPartyPay and isAlipayPay keep the
        // routing returnCashResetData used before; clickConfirmPayment then goes to its
        // balance-coverage check.
        if (alipayPayItem) {
            alipayPayItem = false;
            setSelectAlipay(false);
        } else {
            alipayPayItem = true;
            isAlipayPay = true;
            setSelectAlipay(true);
            if (isThirdPartyPay) {
                weChatPayItem = false;
                selectWeChat(false);
            } else {
                isThirdPartyPay = true;
            }
        }
        returnCashResetData();
    }

    /**
     * Checking WeChat clears both Alipay flags, so returnCashResetData moves the remainder into
     * tenMoney; unchecking clears only weChatPayItem.
     */
    @OnClick(R.id.imag_select_wechat_pay)
    void clickImagSelectWechatpay() {
        if (weChatPayItem) {
            weChatPayItem = false;
            selectWeChat(false);
        } else {
            weChatPayItem = true;
            isAlipayPay = false;
            alipayPayItem = false;
            selectWeChat(true);
            if (isThirdPartyPay) {
                setSelectAlipay(false);
            } else {
                isThirdPartyPay = true;
            }
        }
        returnCashResetData();
    }

    /**
     * The order's sign string is handed to the shared presenter, which starts the Alipay flow.
     */
    @Override
    public void onGetAilOrderSuccess(PayOrderResult payOrderResult) {
        mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
    }

    /**
     * The whole order result goes to the shared presenter to start the WeChat flow.
     */
    @Override
    public void onGetWeiXinOrderSuccess(PayOrderResult payOrderResult) {
        mBasePayPresenter.onSelectWeiXin(payOrderResult);
    }

    /**
     * A null refund model leaves the panel as it is; a refundable one shows the content with a
     * leading dot and keeps the letter URL for clickRefundLetter.
     */
    @Override
    public void processRefundLogic(RefundInfoModel refundInfo) {
        if (refundInfo != null) {
            if (refundInfo.isRefund()) {
                mLlReimburseInfor.setVisibility(View.VISIBLE);
                mTvShowContentStr.setText(String.format(Locale.getDefault(), ".%s", refundInfo.getContent()));
                reimburseUrl = refundInfo.getItmentLetterUrl();
            } else {
                mLlReimburseInfor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only a successful balance payment closes the screen; a failed one leaves it open.
     */
    @Override
    public void balanceOpenVip(boolean isOpen) {
        if (isOpen) {
            finish();
            Toast.makeText(VipOpenActivity.this, "Vip开通成功", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both buttons end this screen: the positive one opens the fund-account screen first, and the
     * negative one dismisses the dialog first; touches outside do not close it.
     */
    @Override
    public void showBindFunAccountDialog() {
        ShowDialog dialog = new ShowDialog(VipOpenActivity.this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("为了您的资金安全，请先绑定资金账", true);
        dialog.setPositiveButton("去绑定", (View v) -> {
            startActivity(FundAccountModifyActivity.navigateToFundAccountModify(this));
            finish();
        }, false);
        dialog.setNegativeButton("取消", (View v) -> {
            dialog.dismiss();
            finish();
        });
    }

    /**
     * Branches first on VR-only versus package purchase, then on whether a third-party share is
     * needed. With no third-party share, the balance call is made straight away. Otherwise at
     * least one source must be checked, a checked channel with a positive share creates an order,
     * and without one the balance call is made only if cashMoney plus shareMoney covers totalFee.
     * Example: totalFee "398", cashMoney "100", shareMoney "50" sum to 150 and show the
     * choose-a-channel toast.
     */
    @OnClick(R.id.tv_confirm_payment)
    void clickConfirmPayment() {
        if (isSelectVr) {
            if (isThirdPartyPay) {
                // Empty branch: having any source checked simply lets execution continue past the
                // return below.
                if (returnCashItem || balancePayItem || alipayPayItem || weChatPayItem) {

                } else {
                    Toast.makeText(VipOpenActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (alipayPayItem || weChatPayItem) {
                    // A channel may be checked while its share is zero, for example when credit
                    // and balance cover the price; that case falls to the coverage test.
                    if (Double.valueOf(aliMoney) > 0 || Double.valueOf(tenMoney) > 0) {
                        if (isAlipayPay) {
                            vipOpenPresenter.aliBuyVrPay(totalFee, cashMoney, shareMoney, aliMoney);
                        } else {
                            vipOpenPresenter.weChatBuyVrPay(totalFee, cashMoney, shareMoney, tenMoney);
                        }
                    } else {
                        // Doubles are compared directly, so a split like 348.0 + 50 against 398
                        // passes.
                        if (Double.parseDouble(totalFee) <= Double.parseDouble(cashMoney) + Double.parseDouble(shareMoney)) {
                            vipOpenPresenter.vrBalancePay(totalFee, cashMoney, shareMoney);
                        } else {
                            Toast.makeText(VipOpenActivity.this, "请选择三方支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (Double.parseDouble(totalFee) <= Double.parseDouble(cashMoney) + Double.parseDouble(shareMoney)) {
                        vipOpenPresenter.vrBalancePay(totalFee, cashMoney, shareMoney);
                    } else {
                        Toast.makeText(VipOpenActivity.this, "请选择三方支付方式", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // No third-party share: the split already sits on credit and balance, so no
                // coverage test is made here.
                vipOpenPresenter.vrBalancePay(totalFee, cashMoney, shareMoney);
            }
        } else {

            if (isThirdPartyPay) {
                if (returnCashItem || balancePayItem || alipayPayItem || weChatPayItem) {

                } else {
                    Toast.makeText(VipOpenActivity.this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (alipayPayItem || weChatPayItem) {
                    if (Double.valueOf(aliMoney) > 0 || Double.valueOf(tenMoney) > 0) {
                        if (isAlipayPay) {
                            // Package orders also send months, the VR add-on price and, for Alipay
                            // only, the instalment count; WeChat gets no instalment count.
                            vipOpenPresenter.alipayPay(totalFee, cashMoney, shareMoney, aliMoney, String.valueOf(month), String.valueOf(vrPrice), String.valueOf(hbFqNum));
                        } else {
                            vipOpenPresenter.weChatPay(totalFee, cashMoney, shareMoney, tenMoney, String.valueOf(month), String.valueOf(vrPrice));
                        }
                    } else {
                        if (Double.parseDouble(totalFee) <= Double.parseDouble(cashMoney) + Double.parseDouble(shareMoney)) {
                            vipOpenPresenter.packageBalancePay(totalFee, String.valueOf(month), String.valueOf(vrPrice), cashMoney, shareMoney);
                        } else {
                            Toast.makeText(VipOpenActivity.this, "请选择三方支付方式", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (Double.parseDouble(totalFee) <= Double.parseDouble(cashMoney) + Double.parseDouble(shareMoney)) {
                        vipOpenPresenter.packageBalancePay(totalFee, String.valueOf(month), String.valueOf(vrPrice), cashMoney, shareMoney);
                    } else {
                        Toast.makeText(VipOpenActivity.this, "请选择三方支付方式", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                vipOpenPresenter.packageBalancePay(totalFee, String.valueOf(month), String.valueOf(vrPrice), cashMoney, shareMoney);
            }
        }
    }

    @OnClick(R.id.tv_show_content_str)
    void clickRefundLetter() {
        if (!TextUtils.isEmpty(reimburseUrl)) {
            startActivity(PrivilegedPageDisplayActivity.navigateToPrivilegedPageDisplay(this, reimburseUrl,""));
        }
    }

    /**
     * Whether the VR add-on is included in the package price; toggled by the VR card and read
     * throughout showPrice.
     */
    private boolean isNeedVr = false;

    /**
     * Both branches flip the add-on, reprice with package pricing and refresh the instalment grid
     * from totalFee; selectPaymethoed then resets the default sources for the new total and
     * recomputes the split.
     */
    @OnClick(R.id.fl_vr_camera_price)
    void clickSelectVrCamera() {
        if (isNeedVr) {
            isNeedVr = false;
            superComp = true;
            mFlVrCameraprice.setBackground(getResources().getDrawable(R.drawable.bg_open_vip_item_white));
            mImagSelectVrCamera.setVisibility(View.GONE);
            showPrice(false);
            payableInstalmentAdapter.flushData(totalFee, rateListModels, alipayPayItem);
        } else {
            isNeedVr = true;
            superComp = true;
            mFlVrCameraprice.setBackground(getResources().getDrawable(R.drawable.bg_open_vip_item_saffron_yellow));
            mImagSelectVrCamera.setVisibility(View.VISIBLE);
            showPrice(false);
            payableInstalmentAdapter.flushData(totalFee, rateListModels, alipayPayItem);

        }
        // serviceCharge still holds its last value here, so the shown sum uses the previous fee.
        serviceChargeUpdataTotalPrice();
        selectPaymethoed();
    }

    /**
     * Paints exactly one channel as selected; for Alipay the period label is shown only if an
     * instalment is chosen, and for WeChat it is hidden.
     */
    private void setSelectionButton(boolean isWechatPay) {
        if (isWechatPay) {
            mUsealipayPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_no_select_pay_package));
            mWechatPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_select_pay_package));
            mTvPaymentPeriodLine.setVisibility(View.GONE);
            mTvPaymentPeriod.setVisibility(View.GONE);
        } else {
            mUsealipayPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_select_pay_package));
            mWechatPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_no_select_pay_package));
            // huabeiFeeRateListModel starts as the empty model from initRecycleView, so this is
            // safe before any instalment tap.
            if (huabeiFeeRateListModel.isSelect()) {
                mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
                mTvPaymentPeriod.setVisibility(View.VISIBLE);
            } else {
                mTvPaymentPeriodLine.setVisibility(View.GONE);
                mTvPaymentPeriod.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Repaints only the Alipay icon and the period label; no flags change here, and the final
     * label visibility follows isSelect of the stored instalment.
     */
    private void setSelectAlipay(boolean isSelectalipay) {
        if (isSelectalipay) {
            mUsealipayPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_select_pay_package));
            mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
            mTvPaymentPeriod.setVisibility(View.VISIBLE);
            if (huabeiFeeRateListModel.isSelect()) {
                mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
                mTvPaymentPeriod.setVisibility(View.VISIBLE);
            } else {
                mTvPaymentPeriodLine.setVisibility(View.GONE);
                mTvPaymentPeriod.setVisibility(View.GONE);
            }
        } else {
            mUsealipayPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_no_select_pay_package));
            mTvPaymentPeriodLine.setVisibility(View.GONE);
            mTvPaymentPeriod.setVisibility(View.GONE);
        }
    }

    /**
     * Instalments exist only for Alipay, so the period label is hidden whether WeChat is checked
     * or not.
     */
    private void selectWeChat(boolean isSelect) {
        mTvPaymentPeriodLine.setVisibility(View.GONE);
        mTvPaymentPeriod.setVisibility(View.GONE);
        if (isSelect) {
            mWechatPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_select_pay_package));
        } else {
            mWechatPay.setBackground(getResources().getDrawable(R.drawable.icon_vip_no_select_pay_package));
        }
    }

    /**
     * Sets isSelectVr, totalFee, month and vrPrice from currentRechargeVipModel and updates the
     * price views, then recomputes the split once the first load is done. VR-only pricing uses
     * getVrRealPrice as totalFee; package pricing uses getPrice, plus getVrPrice when the add-on
     * is on.
     */
    private void showPrice(boolean isSelectVr) {
        if (currentRechargeVipModel != null) {
            String buyPrice;
            this.isSelectVr = isSelectVr;
            // VR-only purchases hide the saving, divider and combo panels, which are about the
            // add-on bundle.
            if (isSelectVr) {
                mLlSaveMoneyImmediately.setVisibility(View.GONE);
                mViewPartringLine.setVisibility(View.GONE);
                mLlShowCombo.setVisibility(View.GONE);
                buyPrice = String.valueOf(currentRechargeVipModel.getVrRealPrice());
                totalFee = buyPrice;
                mTvSbtotalPrice.setText(buyPrice + "元");

            } else {
                //总支付价格
                if (superComp) {
                    mLlSaveMoneyImmediately.setVisibility(View.VISIBLE);
                    mViewPartringLine.setVisibility(View.VISIBLE);
                    mLlShowCombo.setVisibility(View.VISIBLE);
                } else {
                    mLlSaveMoneyImmediately.setVisibility(View.GONE);
                    mViewPartringLine.setVisibility(View.GONE);
                    mLlShowCombo.setVisibility(View.GONE);
                }
                String totalPrtice;
                // With integer prices, price 298 plus vrPrice 100 shows "398".
                if (superComp) {
                    if (isNeedVr) {
                        totalPrtice = String.valueOf(currentRechargeVipModel.getVrPrice() + currentRechargeVipModel.getPrice());
                        mTvTotalPrice.setText(totalPrtice);
                    } else {
                        totalPrtice = String.valueOf(currentRechargeVipModel.getPrice());
                        mTvTotalPrice.setText(totalPrtice);
                    }
                } else {
                    totalPrtice = String.valueOf(currentRechargeVipModel.getPrice());
                    mTvTotalPrice.setText(totalPrtice);
                }
                //为您省
                String totalSave;
                if (superComp) {
                    if (isNeedVr) {
                        // Saving is the add-on's real price minus its bundle price: 199 - 100
                        // shows "99".
                        totalSave = String.valueOf(currentRechargeVipModel.getVrRealPrice() - currentRechargeVipModel.getVrPrice());
                        mTvProincialPrice.setText(totalSave);
                    } else {
                        totalSave = "0";
                        mTvProincialPrice.setText(totalSave);
                    }
                } else {
                    totalSave = "0";
                    mTvProincialPrice.setText(totalSave);
                }
                String showOriginalPrice;
                if (superComp) {
                    if (isNeedVr) {
                        mFlShowOriginalPrice.setVisibility(View.VISIBLE);
                        // Struck-out price with the add-on: vrRealPrice 199 + price 298 shows
                        // "￥497".
                        showOriginalPrice = String.valueOf(currentRechargeVipModel.getVrRealPrice() + currentRechargeVipModel.getPrice());
                        mTvOriginalPrice.setText("￥" + showOriginalPrice);
                    } else {
                        mFlShowOriginalPrice.setVisibility(View.GONE);
                        showOriginalPrice = String.valueOf(currentRechargeVipModel.getVrRealPrice() + currentRechargeVipModel.getPrice());
                        mTvOriginalPrice.setText(showOriginalPrice);
                    }
                } else {
                    showOriginalPrice = String.valueOf(currentRechargeVipModel.getPrice());
                    mTvOriginalPrice.setText("￥" + showOriginalPrice);
                }
                //月数
                mTvBuyMonths.setText(String.valueOf(currentRechargeVipModel.getMonth()) + "个月");
                //代金券抵扣
                if (superComp) {
                    if (isNeedVr) {
                        // getDkqPrice is the coupon deduction; 0 hides the coupon label and leaves
                        // totalFee at the list price.
                        int price = currentRechargeVipModel.getDkqPrice();
                        if (price == 0) {
                            mTvCashCoupon.setVisibility(View.GONE);
                            mTvSbtotalPrice.setText(totalPrtice + "元");
                            totalFee = totalPrtice;
                        } else {
                            if (!mTvCashCoupon.isShown()) {
                                mTvCashCoupon.setVisibility(View.VISIBLE);
                            }
                            mTvCashCoupon.setText("代金券已抵扣" + price + "元");
                            // Integer.parseInt needs totalPrtice to be a whole-number string; 398
                            // minus a deduction of 50 gives totalFee "348".
                            totalFee = String.valueOf(Integer.parseInt(totalPrtice) - price);
                            mTvSbtotalPrice.setText(totalFee + "元");
                        }
                    } else {
                        int price = currentRechargeVipModel.getDkqPrice();
                        if (price == 0) {
                            mTvCashCoupon.setVisibility(View.GONE);
                            mTvSbtotalPrice.setText(totalPrtice + "元");
                            totalFee = totalPrtice;
                        } else {
                            if (!mTvCashCoupon.isShown()) {
                                mTvCashCoupon.setVisibility(View.VISIBLE);
                            }
                            mTvCashCoupon.setText("代金券已抵扣" + price + "元");
                            totalFee = String.valueOf(Integer.parseInt(totalPrtice));
                            mTvSbtotalPrice.setText(totalFee + "元");
                        }
                    }
                } else {
                    int price = currentRechargeVipModel.getDkqPrice();
                    if (price == 0) {
                        mTvCashCoupon.setVisibility(View.GONE);
                        mTvSbtotalPrice.setText(totalPrtice + "元");
                        totalFee = totalPrtice;
                    } else {
                        if (!mTvCashCoupon.isShown()) {
                            mTvCashCoupon.setVisibility(View.VISIBLE);
                        }
                        mTvCashCoupon.setText("代金券已抵扣" + price + "元");
                        totalFee = String.valueOf(Integer.parseInt(totalPrtice));
                        mTvSbtotalPrice.setText(totalFee + "元");
                    }
                }
                // Stored here so package orders in clickConfirmPayment send the months and add-on
                // price that were last shown.
                month = currentRechargeVipModel.getMonth();
                if (superComp) {
                    if (isNeedVr) {
                        vrPrice = currentRechargeVipModel.getVrPrice();
                    } else {
                        vrPrice = 0;
                    }
                } else {
                    vrPrice = 0;
                }



            }
            // Skipped on the first call because the payment flags are not chosen yet; later calls
            // redistribute the new totalFee with the current flags.
            if (isFirstInitData) {
                isFirstInitData = false;
            } else {
                returnCashResetData();
            }
        }
    }

    @Override
    public void showPayDialog() {

    }

    /**
     * Records the approval state through the presenter before closing, after a toast.
     */
    @Override
    public void showPaySuccess() {
        toast("支付成功");
        vipOpenPresenter.saveApproveData(true);
        finish();
    }

    /**
     * 微信支付成功回调
     */
    @Override
    public void onWeiXinPaySuccess() {
        // The base class handles WeChat success first, then the approval state is saved and the
        // screen closes.
        super.onWeiXinPaySuccess();
        vipOpenPresenter.saveApproveData(true);
        finish();
    }

    /**
     * Rounds to two decimals with DecimalFormat's default half-even mode; 0.5 formats as ".50" and
     * parses back to 0.5.
     */
    private double decimalProcess(double aliPay) {
        // US symbols keep the decimal point a dot, so Double.valueOf can parse the text in any
        // device locale.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(aliPay));
    }
}
