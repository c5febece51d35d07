/*
 * Shows a dialog that cannot be cancelled, where the house price and brokerage for an entrust case
 * are edited, and recalculates how the brokerage splits into online and offline collection as it
 * changes. The constructor stores the money model and house info. onCreate inflates and binds the
 * views, then fills the fields using one of two calculations chosen by the entrust source. Two
 * text-change paths, the house-price listener and a brokerage watcher added during setup, share
 * the emptiness flags that enable the submit button. On submit, validation runs; if it passes, the
 * entered values are pushed to subscribers of a PublishSubject and the dialog closes.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

public class GatheringInfoDialog extends Dialog {

    @BindView(R.id.tv_discount_money)
    TextView mTvDiscountMoney;
    @BindView(R.id.tv_zero_brokerage_tips)
    TextView mTvZeroBrokerageTips;
    @BindView(R.id.tv_exclusive_red_package_lable)
    TextView mTvExclusiveRedPackageLable;
    @BindView(R.id.tv_broker_subsidy)
    TextView mTvBrokerSubsidy;
    @BindView(R.id.tv_exclusive_red_package)
    TextView mTvExclusiveRedPackage;
    @BindView(R.id.rela_broker_subsidy)
    RelativeLayout mRelaBrokerSubsidy;
    @BindView(R.id.rela_exclusive_red_package)
    RelativeLayout mRelaExclusiveRedPackage;
    @BindView(R.id.btn_submit_gather_info)
    Button mBtnSubmitGatherInfo;
    @BindView(R.id.edit_brokerage)
    EditText mEditBrokerage;
    @BindView(R.id.edit_house_price)
    EditText mEditHousePrice;
    @BindView(R.id.tv_offline_gather)
    TextView mTvOfflineGather;
    @BindView(R.id.tv_onlne_gather)
    TextView mTvOnlneGather;
    @BindView(R.id.tv_house_price_lable)
    TextView mTvHousePriceLable;
    @BindView(R.id.lin_discount)
    LinearLayout mLinDiscount;
    /**
     * Emits one body per accepted submit. As a PublishSubject it delivers only to observers
     * subscribed before the emission, so callers must subscribe through getSubmitGatherInfoSubject
     * before the user can press submit.
     */
    private PublishSubject<GatheringInfoBody> submitGatherInfoSubject = PublishSubject.create();
    /**
     * May be null. Then no fields are prefilled, no brokerage watcher is attached and verifyData
     * always reports an error, so submit never emits.
     */
    private BrokerMoneyModel.BrokerMoneyInfoModel mBrokerMoneyInfo;
    /**
     * Must be non-null: its case type is read in setup, in both watchers and in validation, and
     * its recommendation id goes into the submitted body.
     */
    private EntrustCustomerInfoModel mHouseInfo;
    /**
     * Despite the name, this is true while the house-price field holds text and false when it is
     * empty. Both this flag and the next must be true for the submit button to be enabled.
     */
    private boolean isHousePriceEmpty = true;
    /**
     * Has the same sense for the brokerage field, but only the brokerage watchers update it, so it
     * keeps its initial true when no watcher is attached.
     */
    private boolean isRewardMoneyEmpty = true;
    private boolean canSend = true;
    private Context mContext;


    public GatheringInfoDialog(@NonNull Context context, int themeResId, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo, EntrustCustomerInfoModel houseInfo) {
        super(context, themeResId);
        // Back presses and outside touches cannot dismiss the dialog; only the close image or a
        // successful submit closes it.
        setCancelable(false);
        mContext = context;
        this.mBrokerMoneyInfo = brokerMoneyInfo;
        this.mHouseInfo = houseInfo;
    }

    public GatheringInfoDialog(@NonNull Context context, BrokerMoneyModel.BrokerMoneyInfoModel brokerMoneyInfo, EntrustCustomerInfoModel houseInfo) {
        this(context, R.style.Theme_DefaultDialog, brokerMoneyInfo, houseInfo);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gather_info);
        // Binding must come before initializationData so the views exist. It also attaches
        // housePriceListener, so the price prefill during setup already updates isHousePriceEmpty.
        ButterKnife.bind(this);
        initializationData();
    }


    private void initializationData() {
        // Case type 2 gets rent wording for the price field; every other case type gets sale
        // wording.
        if (2 == mHouseInfo.getCaseType()) {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_rent_money));
            mEditHousePrice.setHint("请设置月租金额");
        } else {
            mTvHousePriceLable.setText(mContext.getString(R.string.text_sale_money));
            mEditHousePrice.setHint("请输入房屋售价");
        }
        if (mBrokerMoneyInfo != null) {
            // Source 0 takes the calculation that includes online collection; any other source
            // takes the calculation in setWebVersionGatheringInfo.
            if (mBrokerMoneyInfo.getEntrustSource()== 0){
                setUuAppGatheringInfo();
            } else {
                setWebVersionGatheringInfo();
            }
        }
    }

    /**
     * Prefills the fields and splits the brokerage for entrust source 0, where up to
     * onlinePayStand (1000 when the model gives none) is collected online. Each money string is
     * rounded to a whole number by NumberHelper with pattern "##0" before parsing; empty strings
     * stay 0. The share-money label replaces the red-packet label when share money is positive,
     * and the two amounts are shown summed as one discount.
     */
    private void setUuAppGatheringInfo() {
        int onlinePay = 0;
        int brokerBuTieMoney = 0;
        int redMoney  = 0;
        int shareMoney = 0;
        int onlinePayStand = 1000;

        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePay())) {
            onlinePay = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePay(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
            brokerBuTieMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getBrokerBuTieMoney(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getRedMoney())) {
            redMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getRedMoney(), "##0"));
            mTvExclusiveRedPackageLable.setText("专属红包:");
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getShareMoney())) {
            shareMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getShareMoney(), "##0"));
            if (shareMoney > 0) {
                mTvExclusiveRedPackageLable.setText("优惠券抵扣:");
            }
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePayStand())) {
            onlinePayStand = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePayStand(), "##0"));
        }

        // Prefilling before the watcher is attached below means these setText calls do not run the
        // brokerage recalculation, while the price setText does run housePriceListener.
        mEditHousePrice.setText(mBrokerMoneyInfo.getHouseMoney());
        mEditBrokerage.setText(mBrokerMoneyInfo.getBrokerMoney());
        mTvOnlneGather.setText(String.valueOf(onlinePay));
        showOrHideZeroBrokerageTips(true);

        // Three cases on the model's online amount: zero collects nothing online, a value below
        // the standard is collected online with no offline part, and anything else leaves the
        // remainder for offline collection.
        if ( onlinePay == 0) {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
            mTvOfflineGather.setText("0");
            showOrHideSubsidy(false);
            mTvDiscountMoney.setText(mBrokerMoneyInfo.getShareMoney());
            showDiscountView(true);
        } else if (onlinePay < onlinePayStand  && onlinePay > 0) {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, onlinePay));
            mTvOfflineGather.setText("0");
            if (!TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney()) && !"0".equals(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
                mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
                showOrHideSubsidy(true);
            } else {
                showOrHideSubsidy(false);
            }

            if (redMoney > 0 || shareMoney > 0) {
                int totalPrivilege = redMoney + shareMoney;
                mTvExclusiveRedPackage.setText(String.valueOf(totalPrivilege));
                mTvDiscountMoney.setText(String.valueOf(totalPrivilege));
                showDiscountView(true);
            }
        } else {
            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, onlinePay));
            // Example: brokerage 5000, online 1000, subsidy 500, red 200 and share 100 give
            // offline 5000 - 1000 - 500 - 200 - 100 = 3200. A negative result is shown as 0.
            int offlineMoney = Integer.parseInt(NumberHelper.formatNumber(Integer.parseInt(mBrokerMoneyInfo.getBrokerMoney()), "##0")) - onlinePay - brokerBuTieMoney - redMoney - shareMoney;
            if (offlineMoney < 0) {
                mTvOfflineGather.setText("0");
            } else {
                mTvOfflineGather.setText(offlineMoney + "");
            }
            if (brokerBuTieMoney > 0) {
                mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
                showOrHideSubsidy(true);
            } else {
                showOrHideSubsidy(false);
            }
            if (redMoney > 0 || shareMoney > 0) {
                int totalPrivilege = redMoney + shareMoney;
                mTvExclusiveRedPackage.setText(String.valueOf(totalPrivilege));
                mTvDiscountMoney.setText(String.valueOf(totalPrivilege));
                showDiscountView(true);
            }
        }
        // These are copied into new locals because redMoney and the others are reassigned above,
        // and an anonymous class can capture only effectively final locals.
        int copyRedMoney = redMoney + shareMoney;
        int copyBrokerBuTieMoney = brokerBuTieMoney;
        int finalOnlinePayStand = onlinePayStand;
        mEditBrokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the split from the typed brokerage B: offline = B - stand - subsidy -
                // discount, floored at 0, then online = B - subsidy - discount - offline, floored
                // at 0. Example with stand 1000, subsidy 500 and discount 300: B 5000 gives
                // offline 3200 and online 1000; B 1200 gives offline 0 and online 400.
                if (!TextUtils.isEmpty(s.toString())) {
                    isRewardMoneyEmpty = true;
                    int offlineMoney = 0;
                    int onlinePay = 0;
                    if ((Integer.parseInt(s.toString().trim()) - finalOnlinePayStand - copyBrokerBuTieMoney - copyRedMoney) >= 0) {
                        offlineMoney = Integer.parseInt(s.toString().trim()) - finalOnlinePayStand - copyBrokerBuTieMoney - copyRedMoney;
                    }
                     if ((Integer.parseInt(s.toString().trim()) - copyBrokerBuTieMoney - copyRedMoney - offlineMoney) >= 0 ) {
                        onlinePay = Integer.parseInt(s.toString().trim()) - copyBrokerBuTieMoney - copyRedMoney - offlineMoney;
                    }
                    mTvOnlneGather.setText("" + onlinePay);
                    mTvOfflineGather.setText("" + offlineMoney);
                    mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, onlinePay));
                    mTvExclusiveRedPackage.setText(String.valueOf(copyRedMoney));
                    mTvDiscountMoney.setText(String.valueOf(copyRedMoney));
                    showDiscountView(true);
                    // For rent cases a brokerage of 0 zeroes the online amount and the discount
                    // text and hides the subsidy row. For both case types, a positive brokerage
                    // shows the subsidy row when a subsidy exists.
                    if (2 == mHouseInfo.getCaseType()) {
                        if (Integer.parseInt(s.toString()) == 0) {
                            mTvExclusiveRedPackage.setText("0");
                            mTvOnlneGather.setText("0");
                            mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
                            showOrHideSubsidy(false);
                        }
                        if (Integer.parseInt(s.toString()) > 0 && copyBrokerBuTieMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > 0 && copyBrokerBuTieMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    }
                } else {
                    // An empty field resets the shown amounts to 0 and clears the flag, so the
                    // check below disables the button.
                    mBtnSubmitGatherInfo.setText(mContext.getString(R.string.set_gathering_text, 0));
                    mTvOnlneGather.setText("0");
                    mTvOfflineGather.setText("0");
                    isRewardMoneyEmpty = false;
                }
                // The button is enabled only when both flags are true, that is, when both the
                // price and the brokerage fields hold text.
                if (!isHousePriceEmpty || !isRewardMoneyEmpty) {
                    canSend = false;
                } else {
                    canSend = true;
                }
                mBtnSubmitGatherInfo.setEnabled(canSend);
            }
        });
    }

    /**
     * Every call in this class passes true, so the discount block is only ever shown here, never
     * hidden.
     */
    private void showDiscountView(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mLinDiscount.setVisibility(visibility);
    }


    /**
     * Prefills for entrust sources other than 0. The button gets a fixed confirm label, and the
     * offline amount is brokerage minus subsidy, red money and share money, shown as 0 when not
     * positive. Example: brokerage 3000, subsidy 500, red 200 and share 100 give 2200. Once the
     * user edits the brokerage, the watcher always shows 0 online.
     */
    private void setWebVersionGatheringInfo() {
        int onlinePay = 0;
        int brokerBuTieMoney = 0;
        int redMoney = 0;
        int shareMoney = 0;
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getOnlinePay())) {
            onlinePay = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getOnlinePay(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getBrokerBuTieMoney())) {
            brokerBuTieMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getBrokerBuTieMoney(), "##0"));
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getRedMoney())) {
            redMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getRedMoney(), "##0"));
            mTvExclusiveRedPackageLable.setText("专属红包:");
        }
        if (!TextUtils.isEmpty(mBrokerMoneyInfo.getShareMoney())) {
            shareMoney = Integer.parseInt(NumberHelper.formatNumber(mBrokerMoneyInfo.getShareMoney(), "##0"));
            if (shareMoney > 0) {
                mTvExclusiveRedPackageLable.setText("优惠券抵扣:");
            }
        }

        mEditHousePrice.setText(mBrokerMoneyInfo.getHouseMoney());
        mEditBrokerage.setText(mBrokerMoneyInfo.getBrokerMoney());
        mTvOnlneGather.setText("" + onlinePay);
        mBtnSubmitGatherInfo.setText("确定");
        showOrHideZeroBrokerageTips(true);
        // Integer.valueOf needs the brokerage string to be a plain integer, because unlike the
        // amounts above it is not passed through NumberHelper first.
        int offlinePay = Integer.valueOf(mBrokerMoneyInfo.getBrokerMoney()) - brokerBuTieMoney - redMoney - shareMoney;
        if (offlinePay > 0) {
            mTvOfflineGather.setText("" + offlinePay);
        } else {
            mTvOfflineGather.setText("0");
        }
        if (brokerBuTieMoney > 0) {
            mTvBrokerSubsidy.setText(mBrokerMoneyInfo.getBrokerBuTieMoney());
            showOrHideSubsidy(true);
        } else {
            showOrHideSubsidy(false);
        }

        // These are effectively final copies so the watcher below can capture them.
        int copyRedMoney = redMoney + shareMoney;
        int copyBrokerBuTieMoney = brokerBuTieMoney;
        if (redMoney > 0 || shareMoney > 0) {
            mTvExclusiveRedPackage.setText(String.valueOf(copyRedMoney));
            mTvDiscountMoney.setText(String.valueOf(copyRedMoney));
            showDiscountView(true);
        }
        mEditBrokerage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isRewardMoneyEmpty = true;
                    // Online stays 0 here, so the whole brokerage minus the discount and subsidy
                    // goes offline.
                    int offlinePay = Integer.valueOf(s.toString()) - copyRedMoney - copyBrokerBuTieMoney;
                    mTvOnlneGather.setText("0");
                    if (offlinePay > 0) {
                        mTvOfflineGather.setText("" + offlinePay);
                    } else {
                        mTvOfflineGather.setText("0");
                    }
                    mTvExclusiveRedPackage.setText(String.valueOf(copyRedMoney));
                    mTvDiscountMoney.setText(String.valueOf(copyRedMoney));
                    showDiscountView(true);
                    if (2 == mHouseInfo.getCaseType()) {
                        if (Integer.parseInt(s.toString()) == 0) {
                            mTvExclusiveRedPackage.setText("0");
                            mTvOnlneGather.setText("0");
                            showOrHideSubsidy(false);
                        }
                        if (Integer.parseInt(s.toString()) > 0 && copyBrokerBuTieMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > 0 && copyBrokerBuTieMoney > 0) {
                            showOrHideSubsidy(true);
                        }
                    }


                } else {
                    // Unlike the source-0 watcher, an empty brokerage here also hides the subsidy
                    // row and leaves the button text unchanged.
                    showOrHideSubsidy(false);
                    mTvOnlneGather.setText("0");
                    mTvOfflineGather.setText("0");
                    isRewardMoneyEmpty = false;
                }
                if (!isHousePriceEmpty || !isRewardMoneyEmpty) {
                    canSend = false;
                } else {
                    canSend = true;
                }
                mBtnSubmitGatherInfo.setEnabled(canSend);
            }
        });
    }


    private void showOrHideSubsidy(boolean showOrHide) {
        if (showOrHide) {
            mRelaBrokerSubsidy.setVisibility(View.VISIBLE);
        } else {
            mRelaBrokerSubsidy.setVisibility(View.GONE);
        }
    }

    private void showOrHideRedPack(boolean showOrHide) {
        if (showOrHide) {
            mRelaExclusiveRedPackage.setVisibility(View.VISIBLE);
        } else {
            mRelaExclusiveRedPackage.setVisibility(View.GONE);
        }
    }

    private void showOrHideZeroBrokerageTips(boolean showOrHide) {
        mTvZeroBrokerageTips.setVisibility(View.GONE);
    }

    /**
     * Subscribers receive the body built by getGatherInfo each time validation passes on submit.
     */
    public PublishSubject<GatheringInfoBody> getSubmitGatherInfoSubject() {
        return submitGatherInfoSubject;
    }

    /**
     * ButterKnife binds this to the house-price field, so it also runs for the prefill setText
     * calls made during setup.
     */
    @OnTextChanged(R.id.edit_house_price)
    void housePriceListener(Editable s) {
        if (TextUtils.isEmpty(s.toString())) {
            isHousePriceEmpty = false;
        } else {
            isHousePriceEmpty = true;
        }

        String text = s.toString();
        int len = s.toString().length();
        // A lone 0 is cleared so the price cannot start with zero. The cleared text then counts as
        // empty, which disables the button.
        if (len == 1 && "0".equals(text)) {
            s.clear();
        }

        if (!isHousePriceEmpty || !isRewardMoneyEmpty) {
            canSend = false;
        } else {
            canSend = true;
        }
        mBtnSubmitGatherInfo.setEnabled(canSend);
    }


    /**
     * 功能描述:
     * 关闭对话框
     */
    @OnClick(R.id.image_close)
    void closeDialog() {
        dismiss();
    }

    /**
     * 功能描述:
     * 保存并提交收款得信息
     */
    @OnClick(R.id.btn_submit_gather_info)
    void submitGatherInfo() {
        // verifyData returns true on error, so emission and dismissal happen only when it returns
        // false. On failure it shows a toast and the dialog stays open.
        if (!verifyData()) {
            submitGatherInfoSubject.onNext(getGatherInfo());
            dismiss();
        }
    }


    /**
     * 功能描述:
     *
     * @return 收款信息
     */
    private GatheringInfoBody getGatherInfo() {
        // Brokerage and house money come from the edit fields, while the share id comes from the
        // money model as loaded.
        return new GatheringInfoBody(mEditBrokerage.getText().toString().trim(), mHouseInfo.getRecomInfoId(),mEditHousePrice.getText().toString().trim(),mBrokerMoneyInfo.getShareId());
    }

    /**
     * 功能描述:验证信息，如果不通过，则中断提交。
     *
     * @return 验证不通过时为 true
     */
    private boolean verifyData() {
        boolean hasError = true;
        int brokerage = 0;
        int housePrice = 0;
        // Empty fields count as 0; non-empty text must parse as an integer.
        if (!TextUtils.isEmpty((mEditBrokerage.getText().toString().trim()))) {
            brokerage = Integer.valueOf(mEditBrokerage.getText().toString().trim());
        }
        if (!TextUtils.isEmpty((mEditHousePrice.getText().toString().trim()))) {
            housePrice = Integer.valueOf(mEditHousePrice.getText().toString().trim());
        }
        // Without a money model there is no limit to check, so the submit is refused.
        if (mBrokerMoneyInfo == null) {
            return hasError;
        }
        // The limit string from the model must parse as an integer.
        int brokerageLimit = Integer.valueOf(mBrokerMoneyInfo.getBrokerLimit());

        // Checks run in order and only the first failing one shows a toast. Example with limit
        // 100: a brokerage above the price is refused first; a rent brokerage of 50 is refused
        // while 0 passes; a sale brokerage (case type 1) of 0 or 50 is refused. Other case types
        // are checked only against the price.
        if ((brokerage - housePrice) > 0) {
            if (2 == mHouseInfo.getCaseType()) {
                showToast("佣金不能大于月租");
            } else {
                showToast("佣金不能大于售价");
            }
        } else if ((2 == mHouseInfo.getCaseType()) && (brokerage < brokerageLimit) && (brokerage > 0)) {
            showToast("租房佣金只能为0或不小于" + mBrokerMoneyInfo.getBrokerLimit());
        } else if ((1 == mHouseInfo.getCaseType()) && (brokerage < brokerageLimit)) {
            showToast("佣金不能小于" + mBrokerMoneyInfo.getBrokerLimit());
        } else {
            hasError = false;
        }
        return hasError;
    }

    private void showToast(String msessage) {
        Toast.makeText(mContext, msessage, Toast.LENGTH_LONG).show();
    }

}
