/*
 * Shows the result screen after a rent instalment deal: it reads a rent-stage id from the intent,
 * loads the deal info, and fills the contract amounts, signing date and reward area. A separate
 * login-archive request fills the congratulation line with the user's name. The contract's
 * permit-prize and prize-status codes decide whether the reward area shows, which texts and icon
 * it uses, and the buttonStatus value that lotteryOrWithdraw reads. Requests are bound to the
 * activity lifecycle, and a close icon hides the prize panel.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositActivity;
import com.solvidor.datang.ui.module.rent.model.LotteryModel;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.ui.module.rent.widget.AppManager;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import javax.inject.Inject;

/**
 * 办理成功
 */
public class RentHandleSuccessActivity extends FrameActivity {

    /**
     * Intent extra key shared by call2RentHandleSuccessActivity and initData; both must use it for
     * the id to arrive.
     */
    public static final String RENTSTAGE_ID = "rentStage_Id";

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_archive_name)
    TextView mTvArchiveName;
    @BindView(R.id.tv_transact_info)
    TextView mTvTransactInfo;
    @BindView(R.id.tv_create_time)
    TextView mTvCreateTime;
    @BindView(R.id.tv_quarterly_rent)
    TextView tvQuarterlyRent;
    @BindView(R.id.tv_hbjk)
    TextView tv_hbjk;
    @BindView(R.id.tv_hbjk_sxf)
    TextView tv_hbjk_sxf;
    @BindView(R.id.tv_xxzf_sxf)
    TextView tv_xxzf_sxf;
    @BindView(R.id.linear_rewards_layout)
    LinearLayout mLayoutRewards;
    @BindView(R.id.tv_xxzf)
    TextView tv_xxzf;

    @BindView(R.id.image_rewards)
    ImageView mImageRewards;
    @BindView(R.id.text_rewards_info_1)
    TextView mTextRewardsInfo1;
    @BindView(R.id.text_rewards_info_2)
    TextView mTextRewardsInfo2;
    @BindView(R.id.ibtn_lottery_or_withdraw)
    ImageView mIbtnLotteryOrWithdraw;

    //动画
    private AnimationDrawable animationDrawable;
    //按钮状态0 :抽奖 1 :提现 2 :查看
    private int buttonStatus = -1;
    //用于抽奖
    private String rentStageId;
    //奖励界面 部分
    @BindView(R.id.rela_reward)
    RelativeLayout rela_reward;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.textView10)
    TextView mTextView10;
    @BindView(R.id.tv_sub_tips)
    TextView mTvSubTips;
    /**
     * 跳转intent
     */
    public static Intent call2RentHandleSuccessActivity(Context from, String rentStageId) {
        // Pass the returned intent to startActivity; a null or empty id is carried through and
        // makes initData skip loading.
        Intent intent = new Intent(from, RentHandleSuccessActivity.class);
        intent.putExtra(RENTSTAGE_ID, rentStageId);
        return intent;
    }

    /**
     * Both repositories are injected and must be set before initData issues its first request.
     */
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    MemberRepository mMemberRepository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first because initData and the callbacks write into the bound
        // views.
        setContentView(R.layout.activity_rent_handle_success);
        AppManager.getAppManager().finishAllActivity();
        initData();
    }

    private void initData() {
        setTitle("办理成功");
        rentStageId = getIntent().getStringExtra(RENTSTAGE_ID);
        // With a null or empty id no request is made and the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(rentStageId)) {
            getRentDealInfo(rentStageId);
        }
    }

    @OnClick(R.id.iv_close)
    void closeJiangLi() {//点击关闭 奖励界面
        // Only hides the prize panel; the reward area and the button state are left as they are.
        rela_reward.setVisibility(View.GONE);
    }

    private void getRentDealInfo(final String rentStageId) {
        // The progress bar is dismissed in both onSuccess and onError, so it does not stay up on
        // failure; a null body leaves the views unchanged.
        showProgressBar("数据加载中...");
        // bindToLifecycle ties the request to the activity lifecycle so its callbacks stop with
        // the screen.
        mRentInstalmentRepository
                .getRentDealInfo(rentStageId)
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
     * 根据网络的信息设置 相关字段
     */
    private void setUIData(RentDealInfoModelo data) {

        // Nothing is filled when the rent stage is missing.
        RentDealInfoModelo.RentStageBean rentStage = data.getRentStage();
        if (rentStage != null) {
            RentDealInfoModelo.RentStageBean.ContractInfoBean contractInfo = rentStage.getContractInfo();
            // Rent and offline amounts go through StringUtil.getNumber and the two-decimal pattern
            // before 元 is appended, while the Huabei amounts below are shown as received.
            tvQuarterlyRent.setText(NumberHelper.formatNumber(StringUtil.getNumber(contractInfo.getRentMoney()), "##0.00") + "元");  //租房费用
            tv_xxzf.setText(NumberHelper.formatNumber(StringUtil.getNumber(contractInfo.getOfflineAmountMoney()), "##0.00") + "元");     //线下支付
            // Pay channel "1" labels the amount as an instalment limit with the real borrowed
            // money and a daily rate; any other channel, including null, shows the Huabei spend
            // with a handling-fee rate.
            if ("1".equals(rentStage.getContractInfo().getPayChannel())) {
                mTextView10.setText("分期额度：");
                tv_hbjk.setText(contractInfo.getRealBorrowMoney() + "元");  //花呗借款金额
                tv_hbjk_sxf.setText("(日利费率" + contractInfo.getAliPayRate() +"%)");
                mTvSubTips.setText("利息总额约" + contractInfo.getFeeMoney() + "元，每期还款" + contractInfo.getEachPayment() + "元");
            } else {
                mTextView10.setText("花呗支出：");
                tv_hbjk.setText(contractInfo.getAmountMoney() + "元");  //花呗借款金额
                tv_hbjk_sxf.setText("(手续费率" + contractInfo.getAliPayRate() +"%)");
                mTvSubTips.setText("含手续费" + contractInfo.getFeeMoney() + "元，每期还款" + contractInfo.getEachPayment() + "元");
            }
            // The strings are compared as text, so an offline amount of 1000 and a deposit of
            // 1000.00 count as different and take the included-deposit branch.
            if (contractInfo.getOfflineAmountMoney().equals(contractInfo.getDeposit())) {
                tv_xxzf_sxf.setText("（租房押金）");
            } else {
                tv_xxzf_sxf.setText("（含租房押金" + NumberHelper.formatNumber(StringUtil.getNumber(contractInfo.getDeposit()), "##0.00") + "元）");
            }
            rentStage.getOwnerInfo();
            // Runs alongside the rest of this method with nothing depending on it; it is disposed
            // on ON_DESTROY, and its errors are ignored so the name line keeps its default.
            mMemberRepository.getLoginArchive()
                    .compose(getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe((ArchiveModel archiveModel) -> {
                //用户姓名
                mTvArchiveName.setText("恭喜 " + archiveModel.getUserName());
            }, throwable -> {
            });
            //您的租房分期业务
            RentDealInfoModelo.RentStageBean.OwnerInfoBean renterInfo = rentStage.getRenterInfo();
            // The transact line is set only when the renter and a non-empty name are both present.
            if (renterInfo != null) {
                if (!TextUtils.isEmpty(renterInfo.getName())) {
                    mTvTransactInfo.setText("成功为 " + renterInfo.getName() + " 办理租房分期业务");
                }
            }

            //签约日期
            if (!TextUtils.isEmpty(contractInfo.getContractSignTime())) {
                String dateText;
                // A value with exactly two dashes, like 12-34-56, is shown as 12.34.56; any other
                // shape is shown unchanged.
                String[] date = contractInfo.getContractSignTime().split("-");
                if (date.length == 3) {
                    dateText = date[0] + "." + date[1] + "." + date[2];
                } else {
                    dateText = contractInfo.getContractSignTime();
                }

                if (!TextUtils.isEmpty(dateText)) {
                    mTvCreateTime.setText(dateText);
                }
            }

            // Permit-prize 2 sets the button from the prize status and shows the after-prize
            // texts; 1 sets state 0, loads the reward animation and shows the before-prize texts;
            // 0 hides the reward area; any other value, including null, uses the prize status
            // alone and leaves the texts as they are.
            if ("2".equals(contractInfo.getPermitPrize())) {
                //状态码 0（开奖前）1（抽奖后）2（开奖后）不能为空 非接口文档的值 则不展示？
                String prizeStatus = contractInfo.getPrizeStatus();
                getRewardStatus(prizeStatus);  //查看 提现
                setLotteryMoneyColor(mTextRewardsInfo1, contractInfo.getAfterPrize());
                setLotteryMoneyColor(mTextRewardsInfo2, contractInfo.getAfterPrizeSub());
            } else if ("1".equals(contractInfo.getPermitPrize())) {
                //已参与的行 抽奖
                buttonStatus = 0;
                mLayoutRewards.setVisibility(View.VISIBLE);
                //抽奖
                animationDrawable = (AnimationDrawable) ContextCompat.getDrawable(this, R.drawable.anim_instalment_rewards);
                setLotteryMoneyColor(mTextRewardsInfo1, contractInfo.getBeforePrize());
                setLotteryMoneyColor(mTextRewardsInfo2, contractInfo.getBeforePrizeSub());
            } else if ("0".equals(contractInfo.getPermitPrize())) {
                mLayoutRewards.setVisibility(View.GONE);
            } else {
                String prizeStatus = contractInfo.getPrizeStatus();
                getRewardStatus(prizeStatus);  //查看 提现
            }
        }
    }


    @OnClick(R.id.ibtn_lottery_or_withdraw)
    void lotteryOrWithdraw() { //抽奖 提现 查看
        // States 0, 1 and 2 all reach the same withdraw-deposit screen, opened with argument 1;
        // any other value, including the initial -1 before data loads, ignores the click.
        switch (buttonStatus) {
            case 0://抽奖
            case 1://提现
            case 2://查看
                Intent intent = WithdrawDepositActivity.navigateToWithdrawDeposit(this, 1);
                startActivity(intent);
                break;
        }
    }


    private void getRewardStatus(String getRewardStatus) {

        // The area is shown first and hidden again below for a status other than "0", "1" or "2",
        // so a null or unknown status leaves no reward area. Status "0" sets state 1 and the
        // others set state 2, both with the look icon.
        mLayoutRewards.setVisibility(View.VISIBLE);
        if ("0".equals(getRewardStatus)) {  //开奖前
            buttonStatus = 1;
            mIbtnLotteryOrWithdraw.setImageResource(R.drawable.icon_look);
        } else if ("1".equals(getRewardStatus) || "2".equals(getRewardStatus)) {//未领取的话提示去提现//领取的话就提示查看详情
            buttonStatus = 2;
            mIbtnLotteryOrWithdraw.setImageResource(R.drawable.icon_look);
        } else {
            mLayoutRewards.setVisibility(View.GONE);
        }

    }

    /**
     * 开始动画图片
     */
    private void startRotateRewardsImage() {
        // Returns when no animation was loaded or it is already running, so repeated calls do not
        // restart it.
        if (animationDrawable == null || animationDrawable.isRunning()) {
            return;
        }

        mImageRewards.setBackground(animationDrawable);
        animationDrawable.start();
    }

    /**
     * 结束动画图片
     */
    private void stopRotateRewardsImage() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }

        // The static first frame replaces the background whether or not the animation was running.
        mImageRewards.setBackground(ContextCompat.getDrawable(this, R.drawable.image_instalment_rewards_1));
    }

    private void lottery() {
        // The button is disabled for the request and re-enabled in both callbacks, so a second tap
        // cannot send another lottery request meanwhile.
        mIbtnLotteryOrWithdraw.setEnabled(false);
        mRentInstalmentRepository
                .lottery(rentStageId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LotteryModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the animation stops and the button returns to its lottery
                        // image so the user can try again.
                        stopRotateRewardsImage();
                        mIbtnLotteryOrWithdraw.setImageResource(R.drawable.image_lottery);
                        mIbtnLotteryOrWithdraw.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(LotteryModel data) {
                        super.onSuccess(data);
                        mIbtnLotteryOrWithdraw.setEnabled(true);

                        // A win is revealed after a 1000 ms delay, which then fills the prize
                        // panel, updates both texts, sets state 1 and shows the withdraw icon; a
                        // loss hides the button instead.
                        if (data.isWinning()) {
                            new Handler().postDelayed(() -> {
                                stopRotateRewardsImage();
                                //填充奖励界面  显示本次抽奖情况
                                setJiangLi(data);
                                //更新抽奖后显示的内容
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
     * 根据情况 改变 金额颜色
     */
    private void setLotteryMoneyColor(TextView textView, String money) {
        if (!TextUtils.isEmpty(money)) {
            // Each parenthesis is swapped for a font tag, so "won (50)" is rendered by
            // Html.fromHtml as "won 50" with 50 in the highlight colour; text with only one kind
            // of bracket is shown as plain text, and null or empty text leaves the view unchanged.
            if (money.contains("(") && money.contains(")")) {
                textView.setText(Html.fromHtml(money.replace("(", "<font color=#ffd80e>").replace(")", "</font>")));
            } else {
                textView.setText(money);
            }
        }

    }

    /**
     * 设置 抽奖的 奖励界面的金额
     */
    private void setJiangLi(LotteryModel data) {
        if (data != null) {
            rela_reward.setVisibility(View.VISIBLE);
            tv_name.setText("恭喜您抽中现金大奖");
            String money = data.getPrizeMoney() + "元";
            SpannableString sp = new SpannableString(money);
            // With prize money 88 the text is 88元: the unit from its index to the end is drawn at
            // a fifth of the size and the digits before it are bold. indexOf finds the first 元,
            // which is the appended one unless the prize value already contains it.
            sp.setSpan(new RelativeSizeSpan(0.2f), money.indexOf("元"), money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体
            sp.setSpan(new StyleSpan(Typeface.BOLD), 0, money.indexOf("元"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体
            tv_money.setText(sp);
        }
    }

    /**
     * 显示item 创建状态菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_rent_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }


    //设置item选项
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

        // The menu's action_rent_ok item closes this screen and reports the event as handled;
        // other items go to the superclass.
        switch (item.getItemId()) {
            case R.id.action_rent_ok:
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
