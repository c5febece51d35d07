/*
 * Shows the result screen for a finished rent instalment. The launching intent carries a stage id,
 * and the activity fetches the deal info for it from RentInstalmentRepository and fills the price,
 * party, lease and house views. It also runs a reward draw. setUIData picks a reward mode from the
 * contract's permit flag and stores it in buttonStatus, which the single lottery button reads on
 * each click. A draw starts a frame animation and calls the repository's lottery request; on a win
 * it swaps the texts and the button image after a one-second delay. Both requests are composed
 * with the activity's lifecycle provider and report through DefaultDisposableSingleObserver
 * callbacks.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.activity.PersonalAccountActivity;
import com.solvidor.datang.ui.module.rent.model.LotteryModel;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

public class RentHandleFinishActivity extends FrameActivity {

    /**
     * Intent extra key under which call2RentHandleFinishActivity stores the stage id and initData
     * reads it back; both sides must use this constant.
     */
    public static final String RENTSTAGE_ID = "rentStage_Id";

    /**
     * Set by RentHandleFinishActivity_MembersInjector and must be present before initData runs,
     * since getRentDealInfo calls it at once.
     */
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @BindView(R.id.tv_sub_tips)
    TextView mTvSubTips;
    @BindView(R.id.tv_hbjk)
    TextView tvHBJK;
    @BindView(R.id.tv_quarterly_rent)
    TextView tvQuarterlyRent;
    @BindView(R.id.tv_hbjk_sxf)
    TextView tvHbjkSxf;
    @BindView(R.id.tv_xxzf)
    TextView tv_xxzf;
    @BindView(R.id.tv_xxzf_yj)
    TextView tv_xxzf_yj;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_renter_name)
    TextView mTvRenterName;
    @BindView(R.id.tv_housing_lease)
    TextView mTvHousingLease;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.image_rewards)
    ImageView mImageRewards;
    @BindView(R.id.text_rewards_info_1)
    TextView mTextRewardsInfo1;
    @BindView(R.id.text_rewards_info_2)
    TextView mTextRewardsInfo2;
    @BindView(R.id.ibtn_lottery_or_withdraw)
    ImageView mIbtnLotteryOrWithdraw;
    @BindView(R.id.layout_rewards)
    RelativeLayout mLayoutRewards;
    @BindView(R.id.tv_house_name)
    TextView mTvHouseName;
    @BindView(R.id.tv_house_info)
    TextView mTvHouseInfo;
    @BindView(R.id.textView10)
    TextView mTextView10;

    /**
     * Click mode for the lottery button. It stays -1 until the data arrives, becomes 0 when a draw
     * is allowed, and becomes 1 or 2 when the button opens the personal account screen. It is
     * written by setUIData, getRewardStatus and a winning draw.
     */
    private int buttonStatus = -1;
    private String rentStageId;
    /**
     * Loaded only when the permit flag is "1" and null otherwise, so startRotateRewardsImage does
     * nothing on the other paths.
     */
    private AnimationDrawable animationDrawable;

    /**
     * Only builds the intent; the caller must pass it to startActivity.
     */
    public static Intent call2RentHandleFinishActivity(Context context, String rentStageId) {
        Intent intent = new Intent(context, RentHandleFinishActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_handle_finish);
        initData();
    }

    /**
     * When the id is null or empty no request is sent, the views keep their layout values and
     * lookContract does nothing.
     */
    private void initData() {
        setTitle("办理完成");
        rentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        if (!TextUtils.isEmpty(rentStageId)) {
            getRentDealInfo(rentStageId);
        }
    }

    /**
     * Shows the progress bar before the request and dismisses it in both callbacks; a null result
     * leaves every view unchanged.
     */
    private void getRentDealInfo(String rentStageId) {
        showProgressBar("数据加载中...");
        mRentInstalmentRepository.getRentDealInfo(rentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RentDealInfoModelo>() {
                    @Override
                    public void onSuccess(RentDealInfoModelo data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        if (data != null) {
                            setUIData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Fills the views in two independent parts, the rent stage (amounts, names, dates, reward) and
     * the house, and skips a part when its bean is null. Only the rent stage part assigns
     * contractInfoBean, so the area is added to the house text only when that part ran.
     */
    private void setUIData(RentDealInfoModelo data) {
        RentDealInfoModelo.RentStageBean rentStage = data.getRentStage();
        com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo.RentStageBean.ContractInfoBean contractInfoBean = null;
        if (rentStage != null) {
            contractInfoBean = rentStage.getContractInfo();
            // Each amount string is parsed by StringUtil.getNumber, formatted with the "##0.00"
            // pattern and given the 元 suffix.
            tvQuarterlyRent.setText(NumberHelper.formatNumber(StringUtil.getNumber(contractInfoBean.getRentMoney()), "##0.00") + "元");
            tvHbjkSxf.setText("(含手续费" + NumberHelper.formatNumber(StringUtil.getNumber(contractInfoBean.getFeeMoney()), "##0.00") + "元)");
            tv_xxzf.setText(NumberHelper.formatNumber(StringUtil.getNumber(contractInfoBean.getOfflineAmountMoney()), "##0.00") + "元");

            // Pay channel "1" labels the first amount as the borrowed sum and shows a daily rate.
            // Any other value, null included, shows the total amount with a fee rate. Both
            // branches rewrite tvHbjkSxf and the sub tip from the fee and the per-period payment.
            if ("1".equals(rentStage.getContractInfo().getPayChannel())) {
                mTextView10.setText("分期额度：");
                tvHBJK.setText(contractInfoBean.getRealBorrowMoney() + "元");
                tvHbjkSxf.setText("(日利费率" + contractInfoBean.getAliPayRate() + "%)");

                mTvSubTips.setText("利息总额约" + contractInfoBean.getFeeMoney() + "元，每期还款"+contractInfoBean.getEachPayment()+"元");
            } else {
                mTextView10.setText("花呗支出：");
                tvHBJK.setText(contractInfoBean.getAmountMoney() + "元");
                tvHbjkSxf.setText("(手续费率" + contractInfoBean.getAliPayRate() + "%)");
                mTvSubTips.setText("含手续费" + contractInfoBean.getFeeMoney() + "元，每期还款"+contractInfoBean.getEachPayment()+"元");
            }

            // Compares the raw strings, not the numbers. When they are equal only the deposit
            // label is shown; otherwise the formatted deposit is shown as included. For example,
            // "100" against "100.00" takes the second branch.
            if (contractInfoBean.getOfflineAmountMoney().equals(contractInfoBean.getDeposit())) {
                tv_xxzf_yj.setText("（租房押金）");
            } else {
                tv_xxzf_yj.setText("（含租房押金" + NumberHelper.formatNumber(StringUtil.getNumber(contractInfoBean.getDeposit()), "##0.00") + "元）");
            }

            RentDealInfoModelo.RentStageBean.OwnerInfoBean ownerInfo = rentStage.getOwnerInfo();
            if (ownerInfo != null && !TextUtils.isEmpty(ownerInfo.getName())) {
                mTvOwnerName.setText(ownerInfo.getName());
            }
            // The renter is read into the same bean type as the owner. Each name is set only when
            // non-empty, so an empty name keeps the layout text.
            RentDealInfoModelo.RentStageBean.OwnerInfoBean renterInfo = rentStage.getRenterInfo();
            if (renterInfo != null && !TextUtils.isEmpty(renterInfo.getName())) {
                mTvRenterName.setText(renterInfo.getName());
            }
            // The lease range needs both dates. A date that splits into exactly three dash parts
            // is rejoined with dots, so yyyy-MM-dd becomes yyyy.MM.dd; any other shape is shown
            // unchanged.
            if (!TextUtils.isEmpty(contractInfoBean.getStartRentDate()) && !TextUtils.isEmpty(contractInfoBean.getEndRentDate())) {
                String start;
                String[] split1 = contractInfoBean.getStartRentDate().split("-");
                if (split1.length == 3) {
                    start = split1[0] + "." + split1[1] + "." + split1[2];
                } else {
                    start = contractInfoBean.getStartRentDate();
                }
                String end;
                String[] split2 = contractInfoBean.getEndRentDate().split("-");
                if (split2.length == 3) {
                    end = split2[0] + "." + split2[1] + "." + split2[2];
                } else {
                    end = contractInfoBean.getEndRentDate();
                }
                mTvHousingLease.setText(start + " - " + end);
            }
            // Applies the same dash-to-dot rewrite to the signing time. A value such as yyyy-MM-dd
            // HH:mm also splits into three parts and becomes yyyy.MM.dd HH:mm.
            if (!TextUtils.isEmpty(contractInfoBean.getContractSignTime())) {
                String text;
                String[] split3 = contractInfoBean.getContractSignTime().split("-");
                if (split3.length == 3) {
                    text = split3[0] + "." + split3[1] + "." + split3[2];
                } else {
                    text = contractInfoBean.getContractSignTime();
                }
                if (!TextUtils.isEmpty(text)) {
                    mTvCreateTime.setText(text);
                }
            }
            // The permit flag picks the reward mode. "2" sets the look state from the prize status
            // and shows the after-draw texts. "1" allows a draw (buttonStatus 0), loads the
            // animation and shows the before-draw texts. "0" hides the block. Any other value,
            // null included, only sets the look state, with no texts.
            if ("2".equals(contractInfoBean.getPermitPrize())) {
                getRewardStatus(contractInfoBean.getPrizeStatus());
                setLotteryMoneyColor(mTextRewardsInfo1, contractInfoBean.getAfterPrize());
                setLotteryMoneyColor(mTextRewardsInfo2, contractInfoBean.getAfterPrizeSub());
            } else if ("1".equals(contractInfoBean.getPermitPrize())) {
                buttonStatus = 0;
                mLayoutRewards.setVisibility(View.VISIBLE);
                animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(this, R.drawable.anim_instalment_rewards);
                setLotteryMoneyColor(mTextRewardsInfo1, contractInfoBean.getBeforePrize());
                setLotteryMoneyColor(mTextRewardsInfo2, contractInfoBean.getBeforePrizeSub());
            } else if ("0".equals(contractInfoBean.getPermitPrize())) {
                mLayoutRewards.setVisibility(View.GONE);
            } else {
                getRewardStatus(contractInfoBean.getPrizeStatus());
            }
        }
        // Builds the house line from the region, the room counts or the usage, and the contract
        // area.
        RentDealInfoModelo.HouseBean house = data.getHouse();
        if (house != null) {
            if (!TextUtils.isEmpty(house.getBuildName())) {
                mTvHouseName.setText(house.getBuildName());
            }
            StringBuilder houseInfoText = new StringBuilder();
            if (!TextUtils.isEmpty(house.getRegionName())) {
                houseInfoText.append(house.getRegionName() + "     ");
            }
            // When getRoom, getHall and getWei are all empty or "0", the usage text is used
            // instead. Otherwise each non-empty count is appended, "0" included. For example,
            // region R, room "2", hall "1", wei "0" and area "89" give R, five spaces, 2室1厅0卫,
            // five spaces, 89㎡.
            if ((TextUtils.isEmpty(house.getRoom()) || "0".equals(house.getRoom()))
                    && (TextUtils.isEmpty(house.getHall()) || "0".equals(house.getHall()))
                    && (TextUtils.isEmpty(house.getWei()) || "0".equals(house.getWei()))) {
                if (!TextUtils.isEmpty(house.getUsageCn())) {
                    houseInfoText.append(house.getUsageCn());
                }
            } else {
                if (!TextUtils.isEmpty(house.getRoom())) {
                    houseInfoText.append(house.getRoom() + "室");
                }
                if (!TextUtils.isEmpty(house.getHall())) {
                    houseInfoText.append(house.getHall() + "厅");
                }
                if (!TextUtils.isEmpty(house.getWei())) {
                    houseInfoText.append(house.getWei() + "卫");
                }
            }
            if (contractInfoBean != null && !TextUtils.isEmpty(contractInfoBean.getRentHouseArea())) {
                houseInfoText.append("     " + contractInfoBean.getRentHouseArea() + "㎡");
            }
            // Only a non-empty result replaces the layout text.
            if (!TextUtils.isEmpty(houseInfoText.toString())) {
                mTvHouseInfo.setText(houseInfoText.toString());
            }
        }
    }

    /**
     * Opens the contract details for the loaded stage id; does nothing without one.
     */
    @OnClick(R.id.tv_lookContract)
    void lookContract() {
        if (!TextUtils.isEmpty(rentStageId)) {
            ContractDetailsActivity.startContractActivity(RentHandleFinishActivity.this, rentStageId);
        }
    }

    @OnClick(R.id.ibtn_lottery_or_withdraw)
    void lotteryOrWithdraw() {
        // 0 starts the draw with the reward animation. 1 and 2 open the personal account screen.
        // -1 ignores the click.
        switch (buttonStatus) {
            case 0:
                startRotateRewardsImage();
                lottery();
                break;
            case 1:
            case 2:
                startActivity(PersonalAccountActivity.navigateToPersonalAccount(RentHandleFinishActivity.this));
                break;
            default:
                break;
        }
    }

    /**
     * Shows the reward block and maps the prize status to a look state. "0" sets buttonStatus 1,
     * and "1" or "2" set it to 2; both open the account screen on click. Any other value hides the
     * whole block and leaves buttonStatus as it was.
     */
    private void getRewardStatus(String prizeStatus) {
        mLayoutRewards.setVisibility(View.VISIBLE);
        if ("0".equals(prizeStatus)) {
            buttonStatus = 1;
            mIbtnLotteryOrWithdraw.setImageResource(R.drawable.icon_look);
        } else if ("1".equals(prizeStatus) || "2".equals(prizeStatus)) {
            buttonStatus = 2;
            mIbtnLotteryOrWithdraw.setImageResource(R.drawable.icon_look);
        } else {
            mLayoutRewards.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the animation on the reward image and starts it only when it isn't running, so repeated
     * clicks don't restart it. Without a loaded animation nothing happens.
     */
    private void startRotateRewardsImage() {
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            mImageRewards.setBackground(animationDrawable);
            animationDrawable.start();
        }
    }

    /**
     * Stops a running animation and always resets the image to the image_instalment_rewards_1
     * drawable, so it can also be called when the animation never started.
     */
    private void stopRotateRewardsImage() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        mImageRewards.setBackground(ContextCompat.getDrawable(this, R.drawable.image_instalment_rewards_1));
    }

    /**
     * Disables the button while the request runs, so a second tap can't send another draw, and
     * each callback re-enables it. On error the animation stops and the lottery image returns with
     * buttonStatus still 0, so the user can retry.
     */
    private void lottery() {
        mIbtnLotteryOrWithdraw.setEnabled(false);
        mRentInstalmentRepository.lottery(rentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LotteryModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRotateRewardsImage();
                        mIbtnLotteryOrWithdraw.setImageResource(R.drawable.image_lottery);
                        mIbtnLotteryOrWithdraw.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(LotteryModel data) {
                        super.onSuccess(data);
                        mIbtnLotteryOrWithdraw.setEnabled(true);
                        if (data.isWinning()) {
                            // A win waits one second before it stops the animation and shows the
                            // prize texts; buttonStatus 1 then makes the next click open the
                            // account screen. A loss hides the button and buttonStatus stays 0.
                            new Handler().postDelayed(() -> {
                                stopRotateRewardsImage();
                                setLotteryMoneyColor(mTextRewardsInfo1, data.getPrizeDesc());
                                setLotteryMoneyColor(mTextRewardsInfo2, data.getSubPrizeDesc());
                                buttonStatus = 1;
                                mIbtnLotteryOrWithdraw.setImageResource(R.drawable.icon_withdraw);
                            }, 1000);
                        } else {
                            mIbtnLotteryOrWithdraw.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Turns every "(" and ")" into an opening and a closing font tag and parses the result as
     * HTML. For example, "A (50) B" becomes "A <font color=#ffd80e>50</font> B", with 50 coloured.
     * Text without both brackets is set as plain text, and null or empty input leaves the view
     * unchanged.
     */
    private void setLotteryMoneyColor(TextView textView, String money) {
        if (!TextUtils.isEmpty(money)) {
            if (money.contains("(") && money.contains(")")) {
                money = money.replace("(", "<font color=#ffd80e>");
                money = money.replace(")", "</font>");
                textView.setText(Html.fromHtml(money));
            } else {
                textView.setText(money);
            }
        }
    }
}
