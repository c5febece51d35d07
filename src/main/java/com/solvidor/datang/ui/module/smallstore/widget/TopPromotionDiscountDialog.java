/*
 * Shows a bottom sheet where the user picks a promotion bid on a seek bar and submits it through a
 * listener. The host calls setGetBidRankListener and then showHouseBiddingDetail, which stores the
 * promotion model and minimum price. The seek bar callbacks, flushBidPriceData and the submit
 * click all read that stored state. Releasing the slider turns its progress into bidValue,
 * refreshes the cost text, asks the listener for a rank and enables the submit button only above
 * the last bid. The host's results are then shown through showBidRank, showBidResult and
 * showRoomBeans.
 */
package com.solvidor.datang.ui.module.smallstore.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.GetbidRankModel;
import com.solvidor.datang.model.entity.HouseBidModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.model.entity.TopPromotionInforModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.ui.module.house.widget.ChangeHouseBeansDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.widget.SeekBarIndicated;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.TimeUtils;
import com.solvidor.datang.utils.VipDialogUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class TopPromotionDiscountDialog extends BottomSheetDialog implements VipAuthenticationDialog.NoOpenVipOfferPriceListener {

    @BindView(R.id.tv_show_gold_balance)
    TextView mTvShowGoldBalance;
    @BindView(R.id.tv_show_top_promotion_time)
    TextView mTvShowTopPromotionTime;
    @BindView(R.id.tv_last_rank)
    TextView mTvLastRank;
    @BindView(R.id.si_offer_price)
    SeekBarIndicated mSiOfferPrice;
    @BindView(R.id.bt_offer_price)
    Button mBtOfferPrice;
    @BindView(R.id.tv_buid_bid_price)
    TextView mTvBuildBidPrice;
    @BindView(R.id.tv_max_bidprice)
    TextView mTvMaxBidPrice;
    @BindView(R.id.tv_min_bidprice)
    TextView mTvMinBidPrice;
    @BindView(R.id.tv_top_time_text)
    TextView mTvTopTimeText;
    @BindView(R.id.tv_last_adjusted_value)
    TextView mTvLashAdjustedValue;
    @BindView(R.id.tv_no_vip_price)
    TextView mTvNoVipPrice;
    private Unbinder unbinder;

    /**
     * Price at progress 0: every read of the seek bar in this class takes price = progress +
     * minBidPrice.
     */
    private int minBidPrice;
    private boolean isLowestPrice;
    private double lastBidPrice;
    private VipDialogUtils mVipDialogUtils;

    private GetBidRankListener getBidRankListener;
    private TopPromotionInforModel topPromotionInforModel;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private Activity mactivity;
    private CompanyParameterUtils mCompanyParameterUtils;
    public int mLimitTime;
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    private ChangeHouseBeansDialog changeHouseBeansDialog;
    private int lackRoomBean;
    private boolean isEliteVersion;
    private int firmCoin;
    private int personCoin;
    private boolean isTop;
    /**
     * Cost of the current adjustment as last computed by flushBidPriceData: the whole offer when
     * isTop, otherwise the offer minus the unused share of the last bid.
     */
    private double addProgress;
    private VipAuthenticationDialog vipAuthenticationDialog;
    private WhetherAuthenticationDialog whetherAuthenticationDialog;
    /**
     * Offer sent by the submit button and the VIP callback; it stays 0 until the slider is
     * released or the lowest-price branch of showHouseBiddingDetail sets it.
     */
    private double bidValue;

    public TopPromotionDiscountDialog(@NonNull Activity context, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository, MemberRepository mMemberRepository, long limitTime) {
        super(context);
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mactivity = context;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = mMemberRepository;
        // Milliseconds become whole days by integer division, so 86,400,000 ms gives 1 and
        // anything under a day gives 0; flushBidPriceData uses this as the period length.
        mLimitTime = (int) (limitTime / 24 / 60 / 60 / 1000);
        // All layout, binding and listener setup is skipped when the dialog has no window, and the
        // bound views then stay null.
        if (getWindow() != null) {
            getWindow().setLayout(-1, -1);
            View parentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_top_promotion_discount, null, false);
            setContentView(parentView);
            // Binding must follow setContentView, since the views are looked up in the inflated
            // content.
            unbinder = ButterKnife.bind(this);
            mSiOfferPrice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (topPromotionInforModel != null) {
                        // The offer cannot go below the last bid
                        int lastBidPrice = (int) Math.ceil(topPromotionInforModel.getLastBidPrice());
                        // Example: a last bid of 12.3 rounds up to 13; with minBidPrice 5,
                        // dragging to progress 7 (price 12) snaps back to progress 8 (price 13),
                        // so the lowest reachable price is the rounded-up last bid.
                        if (lastBidPrice >= seekBar.getProgress() + minBidPrice)
                            seekBar.setProgress(lastBidPrice - minBidPrice);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // This runs only after showHouseBiddingDetail has stored the model, and the
                    // listener must already be set because it is called without a check.
                    if (topPromotionInforModel != null) {
                        bidValue = seekBar.getProgress() + minBidPrice;
                        flushBidPriceData(bidValue);
                        getBidRankListener.getBidRank(bidValue);
                        // The test is strictly greater, so an offer equal to the rounded-up last
                        // bid, the lowest the slider allows, leaves the button disabled.
                        setBidResult(bidValue > (int) Math.ceil(topPromotionInforModel.getLastBidPrice()));
                    }
                }
            });
        }
    }

    @SuppressLint("SetTextI18n")
    public void flushBidPriceData(double currentValue) {
        if (topPromotionInforModel != null) {
            if (isTop) {
                // A top promotion pays the full offer, shown rounded up for mLimitTime days.
                addProgress = currentValue;
                String showContent = decimalFormat.format(Math.ceil(addProgress)) + "</font><font color='#388cff'> " + AppNameUtils.getNewDouText("%s") + " 展示%d天</font>";
                mTvLashAdjustedValue.setText(Html.fromHtml(String.format(showContent, mLimitTime)));
            } else {
                // Days left in the current period, counted from the server time to the period end
                // and rounded to a whole number.
                double daysOfTwoDate = Math.round(DateTimeHelper.getDaysOfTwoDate(DateTimeHelper.parseToDate(topPromotionInforModel.getEndTime()), DateTimeHelper.parseToDate(ReactivexCompat.serverTime)));
                // Share of the last bid still left for the remaining days of the current period
                double lastCoin = topPromotionInforModel.getLastBidPrice() * (daysOfTwoDate / mLimitTime);
                // Worked example: with a last bid of 30, mLimitTime 10 and 4 days left, lastCoin
                // is 12, so an offer of 40 costs 28 now; if mLimitTime is 0, the ratio is infinite
                // or NaN.
                addProgress = currentValue - lastCoin;
                String showContent = "<font color='#388cff'>上期剩余</font><font color='#ff7a0d'>" + decimalFormat.format(lastCoin) + "</font><font color='#388cff'>" + AppNameUtils.getNewDouText("%s") + "，本次调价消耗</font><font color='#ff7a0d'>" + decimalFormat.format(Math.ceil(addProgress)) + "</font><font color='#388cff'>" + AppNameUtils.getNewDouText("%s") + "</font>";
                mTvLashAdjustedValue.setText(Html.fromHtml(showContent));
            }
        }
    }

    @OnClick(R.id.ll_cancel_top_promotion)
    void clickCancelTopPromotion() {
        cancel();
    }

    @OnClick(R.id.bt_offer_price)
    void clickOfferPrice() {
        // Sends whatever bidValue holds, and the button takes clicks only after
        // setBidResult(true).
        getBidRankListener.getBidResult(bidValue);
    }

    /**
     * Null company or personal amounts count as 0 and intValue drops fractions; the elite version
     * shows only the personal balance, while others show company and personal.
     */
    public void showGoldBalance(UserAccountModel userAccountModel) {
        isEliteVersion = userAccountModel.isEliteVersion();
        if (userAccountModel.getCompHaofangAmount() != null) {
            firmCoin = userAccountModel.getCompHaofangAmount().intValue();
        } else firmCoin = 0;
        if (userAccountModel.getHaofangAmount() != null) {
            personCoin = userAccountModel.getHaofangAmount().intValue();
        } else personCoin = 0;
        if (isEliteVersion) {
            mTvShowGoldBalance.setText(String.format(Locale.getDefault(), "可用余额:个人%d" + AppNameUtils.getNewDouText("%s"), personCoin));
        } else
            mTvShowGoldBalance.setText(String.format(Locale.getDefault(), "可用余额:公司%d" + AppNameUtils.getNewDouText("%s") + " ，个人%d" + AppNameUtils.getNewDouText("%s"), firmCoin, personCoin));

    }

    /**
     * The model and its account model must be non-null, and the listener must already be set,
     * because the below-minimum branch requests a rank at once.
     */
    public void showHouseBiddingDetail(boolean isTop, String buildName, int maxBidPrice, int minBidPrice, TopPromotionInforModel topPromotionInforModel) {
        this.topPromotionInforModel = topPromotionInforModel;
        this.minBidPrice = minBidPrice;
        this.isTop = isTop;
        mTvMaxBidPrice.setText(String.valueOf(maxBidPrice));
        mTvMinBidPrice.setText(String.valueOf(minBidPrice));
        mSiOfferPrice.setMin(minBidPrice);
        mSiOfferPrice.setMax(maxBidPrice);
        mTvBuildBidPrice.setText(String.format(Locale.getDefault(), "%s 排名", buildName));
        lastBidPrice = topPromotionInforModel.getLastBidPrice();
        mTvShowTopPromotionTime.setText(String.format(Locale.getDefault(), "%s - %s",
                TimeUtils.dateToTimestamp(topPromotionInforModel.getBeginTime()), TimeUtils.dateToTimestamp(topPromotionInforModel.getEndTime())));
        int lastRank = topPromotionInforModel.getLastRank();
        mTvLastRank.setText(String.valueOf(lastRank));
        // Starts the slider at the last bid rounded up; how setValue maps this onto progress is up
        // to SeekBarIndicated.
        mSiOfferPrice.setValue((int) Math.ceil(topPromotionInforModel.getLastBidPrice()));
        // When the last bid is below the minimum, the offer starts at last bid plus minimum (3 and
        // 5 give 8), the period dates are hidden and the button is enabled at once.
        if (lastBidPrice < minBidPrice) {
            isLowestPrice = true;
            bidValue = topPromotionInforModel.getLastBidPrice() + minBidPrice;
            flushBidPriceData(bidValue);
            mTvShowTopPromotionTime.setVisibility(View.GONE);
            mTvTopTimeText.setVisibility(View.GONE);
            getBidRankListener.getBidRank(bidValue);
            setBidResult(true);
        } else {
            // Otherwise the cost is computed for the last bid itself. setBidResult(false) below
            // then resets that text to 0 and disables the button until the slider moves above the
            // last bid.
            flushBidPriceData(topPromotionInforModel.getLastBidPrice());
            mTvShowTopPromotionTime.setVisibility(View.VISIBLE);
            mTvTopTimeText.setVisibility(View.VISIBLE);
            setBidResult(false);
        }
        showGoldBalance(topPromotionInforModel.getUserAccountModel());
    }

    public void showBidRank(GetbidRankModel getbidRankModel) {
        // The rank for the pending offer replaces the last rank in the same view.
        int bidRank = getbidRankModel.getBidRank();
        mTvLastRank.setText(String.valueOf(bidRank));
    }

    public void showBidResult(HouseBidModel houseBidModel) {
        String biddingStatus = houseBidModel.getBiddingStatus();
        // Status "1" counts as success and closes the dialog; any other value, null included, only
        // shows the failure toast and keeps the dialog open for another bid.
        if ("1".equals(biddingStatus)) {
            cancel();
            Toast.makeText(getContext(), "竞价成功", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(getContext(), "竞价失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void noOpenVipOfferPrice() {
        getBidRankListener.getBidResult(bidValue);
    }

    public void setGetBidRankListener(GetBidRankListener getBidRankListener) {
        this.getBidRankListener = getBidRankListener;
    }

    /**
     * Switches the offer button's background and clickability; disabling also resets the
     * adjusted-value text to 0 and clears the non-VIP price.
     */
    public void setBidResult(boolean isBid){
        if (isBid){
            mBtOfferPrice.setBackground(getContext().getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
            mBtOfferPrice.setClickable(true);
        }else {
            mBtOfferPrice.setBackground(getContext().getResources().getDrawable(R.drawable.mortgage_calculator_btn_grey));
            mBtOfferPrice.setClickable(false);
            mTvLashAdjustedValue.setText("0");
            mTvNoVipPrice.setText("");
        }
    }

    public void showRoomBeans(List<RechargeBeanModel> rechargeBeanModels) {
        // The dialog is created on first use and reused afterwards, so later calls refresh the
        // same dialog.
        if (changeHouseBeansDialog == null) changeHouseBeansDialog = new ChangeHouseBeansDialog(getContext(), mCompanyParameterUtils);
        changeHouseBeansDialog.showRoomBeans(rechargeBeanModels, lackRoomBean);
        changeHouseBeansDialog.show();
    }

    /**
     * getBidRank asks for the rank an offer would reach and getBidResult submits it; the dialog
     * displays the outcomes through showBidRank and showBidResult.
     */
    public interface GetBidRankListener {
        void getBidRank(double bidValue);

        void getBidResult(double bidValue);

        void getRoomBeanCombo();
    }
}
