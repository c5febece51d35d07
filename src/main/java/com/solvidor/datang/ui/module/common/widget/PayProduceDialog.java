/*
 * Shows a bottom-sheet payment chooser that lets the user cover an amount with a training-voucher
 * balance, Alipay or WeChat Pay, and pick an instalment plan. init reads the balance and amount
 * from the TrainingPayModel and picks a starting payment mode. styleByType then paints the
 * selection icons, the instalment list and the amount due for that mode. Taps on the three option
 * icons go through computeType, which moves mPayType to a new mode before styleByType repaints,
 * while the instalment adapter's subject updates the period label. Confirming publishes the chosen
 * mode and instalment count on mOnClickPublish and closes the dialog.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;
import com.solvidor.datang.ui.module.member.adapter.PayableInstalmentAdapter;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;

public class PayProduceDialog extends BottomSheetDialog {
    private Activity mActivity;
    @BindView(R.id.rl_training)
    RelativeLayout mRlTraining;
    @BindView(R.id.tv_payment_periods_line)
    TextView mTvPaymentPeriodLine;
    @BindView(R.id.ll_alipay_installment)
    LinearLayout mLlAlipayInstallment;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    @BindView(R.id.tv_coupon_info)
    TextView mTvCouponInfo;
    @BindView(R.id.imag_select_coupon)
    ImageView mImagSelectCoupon;
    @BindView(R.id.imag_select_usealipay_pay)
    ImageView mImagSelectUsealipayPay;
    @BindView(R.id.recycle_view_deferred_payment)
    RecyclerView mRecycleViewDeferPayment;
    @BindView(R.id.imag_select_wechat_pay)
    ImageView mImagSelectWechatPay;
    @BindView(R.id.tv_payment_amount)
    TextView mTvPaymentAmount;
    @BindView(R.id.tv_payment_periods)
    TextView mTvPaymentPeriod;
    @BindView(R.id.tv_confirm_payment)
    TextView mTvConfirmPayment;

    /**
     * Both are assigned only in init from the model's strings, so every mode decision compares the
     * same two numbers.
     */
    private double mAllAccount;//总余额
    private double mPayAmount;//支付金额
    /**
     * Amount left for the external payment in the current mode: 0 in mode 0, the full amount in
     * modes 1 and 2, and the amount minus the balance in modes 3 and 4; it is only displayed,
     * never published.
     */
    private double mPayMoney;  //需支付金额
    PayableInstalmentAdapter payableInstalmentAdapter;

    /**
     * Read by setSelectAlipay and setSelectWechat, so it must already hold the new mode when
     * styleByType runs.
     */
    private int mPayType = 0;  //0 用积分 1//支付宝; 2微信；3 积分和支付宝；4 积分和微信
    private TrainingPayModel mTrainingPayModel;

    public PayProduceDialog(@NonNull Activity context, TrainingPayModel trainingPayModel) {
        super(context, R.style.BottomSheetDialog);
        mActivity = context;
        mTrainingPayModel = trainingPayModel;
        //使用setLayout设置对话框的宽和高
        if (getWindow() != null) {
            // Stretches the window to full size in both directions; this is skipped when the
            // dialog has no window.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setContentView(R.layout.dialog_pay_produce);
        ButterKnife.bind(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on first creation, after the constructor has bound the views.
        init();
        setCanceledOnTouchOutside(false);//屏蔽点击对话框以外的部分去除对话框
    }

    private void init() {
        // With no model nothing is parsed and the adapter stays null, so onViewClicked ignores the
        // option taps.
        if (mTrainingPayModel != null) {
            mAllAccount = StringUtil.parseDouble(mTrainingPayModel.getAccount());
            mPayAmount = StringUtil.parseDouble(mTrainingPayModel.getAmount());
            // Shows the model's balance and amount strings as given, not the parsed doubles.
            mTvCouponInfo.setText("您有" + mTrainingPayModel.getAccount() + "培训券，使用培训券余额抵扣" + mTrainingPayModel.getAmount());

            payableInstalmentAdapter = new PayableInstalmentAdapter();
            // Instalment choices are laid out three per row.
            mRecycleViewDeferPayment.setLayoutManager(new GridLayoutManager(getContext(), 3));
            mRecycleViewDeferPayment.setAdapter(payableInstalmentAdapter);

            // The subscription is made before initPayType fills the adapter through styleByType.
            initRecycleView();
            initPayType();
        }
    }

    /**
     * Picks the starting mode: balance 100 and amount 80 gives 0 (balance alone); a balance of 0
     * or less hides the voucher row and gives 1 (Alipay); balance 30 and amount 100 gives 3
     * (voucher plus Alipay, with 70 left to pay).
     */
    private void initPayType() {
        //余额不小于支付金额
        if (mAllAccount >= mPayAmount) {
            mPayType = 0;
        } else if (mAllAccount <= 0) {
            mRlTraining.setVisibility(View.GONE);
            mPayType = 1;
        } else {
            mPayType = 3;
        }
        styleByType(mPayType);
    }

    private void initRecycleView() {
        // Reacts to an instalment entry from the adapter: a deselected entry restores the plain
        // look of the current mode. A selected one shows the period label in modes 1 and 3, or
        // only refreshes the amount in mode 4. Modes 0 and 2 have no branch and leave the view
        // unchanged.
        payableInstalmentAdapter.getPublishSubject().subscribe(payableInstalmentModel -> {
            if (!payableInstalmentModel.isSelect()) {
                styleByType(mPayType);
            } else {
                switch (mPayType) {
                    case 1:
                        mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
                        mTvPaymentPeriod.setVisibility(View.VISIBLE);
                        // The period count of the emitted entry is spliced into the label, while
                        // the amount stays the full amount in mode 1.
                        mTvPaymentPeriod.setText("分" + payableInstalmentModel.getPeriods() + "期支付");
                        mPayMoney = mPayAmount;
                        mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));
                        break;
                    case 3:
                        mTvPaymentPeriodLine.setVisibility(View.VISIBLE);
                        mTvPaymentPeriod.setVisibility(View.VISIBLE);
                        mTvPaymentPeriod.setText("分" + payableInstalmentModel.getPeriods() + "期支付");

                        // For example, balance 30 and amount 100.5 leave 70.5 to pay by Alipay.
                        mPayMoney = mPayAmount - mAllAccount;
                        mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));
                        break;
                    case 4:
                        // WeChat shows no period label, so here the labels are hidden and only the
                        // amount is refreshed.
                        mTvPaymentPeriodLine.setVisibility(View.GONE);
                        mTvPaymentPeriod.setVisibility(View.GONE);

                        mPayMoney = mPayAmount - mAllAccount;
                        mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));
                        break;
                }
            }
        });
    }

    //0 用积分 1//支付宝; 2微信；3 积分和支付宝；4 积分和微信
    public void styleByType(int type) {
        // Every call first hides the period labels, so a previously shown instalment label
        // disappears whenever the mode is repainted.
        mTvPaymentPeriodLine.setVisibility(View.GONE);
        mTvPaymentPeriod.setVisibility(View.GONE);
        switch (type) {
            case 0:
                setSelectCoupon(true);
                setSelectAlipay(false);
                setSelectWechat(false);

                mLlAlipayInstallment.setVisibility(View.GONE);
                // The adapter is refilled with the amount to spread and the fee-rate list; the
                // last flag is true only in the Alipay modes 1 and 3.
                payableInstalmentAdapter.flushData(String.valueOf(mPayAmount), mTrainingPayModel.getHuabeiFeeRateList(), false);

                // The balance covers everything, so nothing remains to pay externally.
                mPayMoney = 0;
                mTvPaymentAmount.setText("0.00");
                break;
            case 1:
                setSelectCoupon(false);
                setSelectAlipay(true);
                setSelectWechat(false);

                mLlAlipayInstallment.setVisibility(View.VISIBLE);
                payableInstalmentAdapter.flushData(String.valueOf(mPayAmount), mTrainingPayModel.getHuabeiFeeRateList(), true);

                mPayMoney = mPayAmount;
                mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));
                break;
            case 2:
                setSelectCoupon(false);
                setSelectAlipay(false);
                setSelectWechat(true);

                mLlAlipayInstallment.setVisibility(View.GONE);
                payableInstalmentAdapter.flushData(String.valueOf(mPayAmount), mTrainingPayModel.getHuabeiFeeRateList(), false);

                mPayMoney = mPayAmount;
                mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));

                break;
            case 3:
                setSelectCoupon(true);
                setSelectAlipay(true);
                setSelectWechat(false);

                mLlAlipayInstallment.setVisibility(View.VISIBLE);
                // Only the part the balance does not cover is offered for instalments, for example
                // 100 minus 30 is passed as the string "70.0".
                payableInstalmentAdapter.flushData(String.valueOf(mPayAmount - mAllAccount), mTrainingPayModel.getHuabeiFeeRateList(), true);

                mPayMoney = mPayAmount - mAllAccount;
                mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));
                break;
            case 4:
                setSelectCoupon(true);
                setSelectAlipay(false);
                setSelectWechat(true);

                mLlAlipayInstallment.setVisibility(View.GONE);
                payableInstalmentAdapter.flushData(String.valueOf(mPayAmount - mAllAccount), mTrainingPayModel.getHuabeiFeeRateList(), false);

                mPayMoney = mPayAmount - mAllAccount;
                mTvPaymentAmount.setText(String.valueOf(getTwoDecimal(mPayMoney)));

                break;
        }
    }

    public void setSelectCoupon(boolean isSelect) {
        if (isSelect) {
            mImagSelectCoupon.setImageResource(R.drawable.icon_coupon_select);
        } else {
            mImagSelectCoupon.setImageResource(R.drawable.icon_coupon_normal);
        }
    }

    /**
     * An unselected icon turns grey in mode 0, where the balance alone covers the amount;
     * setSelectWechat follows the same rule, so both depend on mPayType already being updated.
     */
    public void setSelectAlipay(boolean isSelect) {
        if (isSelect) {
            mImagSelectUsealipayPay.setImageResource(R.drawable.icon_vip_select_pay_package);
        } else {
            if (mPayType == 0) {
                mImagSelectUsealipayPay.setImageResource(R.drawable.icon_vip_no_select_pay_package_grey);
            } else {
                mImagSelectUsealipayPay.setImageResource(R.drawable.icon_vip_no_select_pay_package);
            }
        }
    }

    public void setSelectWechat(boolean isSelect) {
        if (isSelect) {
            mImagSelectWechatPay.setImageResource(R.drawable.icon_vip_select_pay_package);
        } else {
            if (mPayType == 0) {
                mImagSelectWechatPay.setImageResource(R.drawable.icon_vip_no_select_pay_package_grey);
            } else {
                mImagSelectWechatPay.setImageResource(R.drawable.icon_vip_no_select_pay_package);
            }
        }
    }

    /**
     * The confirm id is listed here as well, but the switch has no branch for it; the no-argument
     * onViewClicked handles confirmation.
     */
    @OnClick({R.id.tv_cancel, R.id.imag_select_coupon, R.id.imag_select_usealipay_pay, R.id.imag_select_wechat_pay, R.id.tv_confirm_payment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.imag_select_coupon:
            case R.id.imag_select_usealipay_pay:
            case R.id.imag_select_wechat_pay:
                // The adapter is null only when init met a null model; the tap is then ignored.
                if (payableInstalmentAdapter == null) {
                    break;
                }
                // computeType must run first because styleByType and the icon setters read the
                // updated mPayType.
                computeType(view);
                styleByType(mPayType);
                break;
        }
    }

    //计算mPayType值  mPayType 0 用积分 1//支付宝; 2微信；3 积分和支付宝；4 积分和微信
    public void computeType(View view) {
        //积分不小于支付金额
        if (mAllAccount >= mPayAmount) {
            // When the balance covers the amount the mode stays 0 whatever was tapped.
            mPayType = 0;
        } else {
            // Otherwise the new mode depends on the current mode and the tapped icon; tapping a
            // part that is already active keeps the mode.
            switch (mPayType) {
                // From 0, an Alipay tap gives 3 and a WeChat tap gives 4.
                case 0:
                    if (view.getId() == R.id.imag_select_coupon) {
                    } else if (view.getId() == R.id.imag_select_usealipay_pay) {
                        mPayType = 3;
                    } else {
                        mPayType = 4;
                    }
                    break;
                // From Alipay alone, a voucher tap adds the balance to give 3, and a WeChat tap
                // swaps to 2.
                case 1:
                    if (view.getId() == R.id.imag_select_coupon) {
                        mPayType = 3;
                    } else if (view.getId() == R.id.imag_select_usealipay_pay) {
                    } else {
                        mPayType = 2;
                    }
                    break;
                // From WeChat alone, a voucher tap adds the balance to give 4, and an Alipay tap
                // swaps to 1.
                case 2:
                    if (view.getId() == R.id.imag_select_coupon) {
                        mPayType = 4;
                    } else if (view.getId() == R.id.imag_select_usealipay_pay) {
                        mPayType = 1;
                    } else {
                    }
                    break;
                // From 3, a voucher tap leaves 3 unchanged and a WeChat tap swaps to 4.
                case 3:
                    if (view.getId() == R.id.imag_select_coupon) {
                    } else if (view.getId() == R.id.imag_select_usealipay_pay) {
                        // This branch runs only when the balance is below the amount, so an Alipay
                        // tap also leaves mode 3 as it is.
                        if (mAllAccount < mPayAmount) {

                        } else {
                            mPayType = 0;
                        }
                    } else {
                        mPayType = 4;
                    }
                    break;
                // From 4, an Alipay tap swaps to 3; voucher and WeChat taps leave 4 as it is,
                // since the balance is below the amount here.
                case 4:
                    if (view.getId() == R.id.imag_select_coupon) {
                    } else if (view.getId() == R.id.imag_select_usealipay_pay) {
                        mPayType = 3;
                    } else {
                        if (mAllAccount < mPayAmount) {

                        } else {
                            mPayType = 0;
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Result handed to subscribers on confirm: the payment mode taken from mPayType and the
     * selected instalment count.
     */
    public class PayModel {
        private Integer type;
        private Integer StagingNum;

        public PayModel(Integer type, Integer stagingNum) {
            this.type = type;
            StagingNum = stagingNum;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getStagingNum() {
            return StagingNum;
        }

        public void setStagingNum(Integer stagingNum) {
            StagingNum = stagingNum;
        }
    }

    /**
     * A PublishSubject delivers only to observers subscribed at the time of emission, so callers
     * must subscribe before the user confirms.
     */
    private PublishSubject<PayModel> mOnClickPublish = PublishSubject.create();

    public PublishSubject<PayModel> getOnClickPublish() {
        return mOnClickPublish;
    }

    @OnClick(R.id.tv_confirm_payment)
    public void onViewClicked() {
        // Emits the current mode with the adapter's selected count, or 0 when no adapter was made,
        // then closes the dialog.
        mOnClickPublish.onNext(new PayModel(mPayType, (payableInstalmentAdapter != null) ? payableInstalmentAdapter.getSelectNum() : 0));
        dismiss();
    }

    /**
     * 得到有两位小数的金额
     */
    public double getTwoDecimal(double num) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675 (stored just below it)
        // rounds to 2.67, while 70.125 rounds half up to 70.13; the result is a double again, so
        // 70 prints as 70.0.
        BigDecimal bigDecimal = new BigDecimal(num);
        double fNum = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return fNum;
    }
}
