/*
 * Android payment screen for a distribution order: the user pays a fixed amount from the account
 * balance, the promotion cashback balance, Alipay, WeChat, or a mix of these, or asks a friend to
 * pay through a shared link or QR code. onCreate reads the amount and phone number, then the
 * presenter reports both balances through userAccountInfo, which stores them and installs the
 * selection rules that fit them. The pay button maps the current selection to a payment code and
 * type for DistributionPayPresenter; its paySuccess and paymentSuccess callbacks either finish at
 * once or hand off to BasePayPresenter, a QR dialog or a share sheet. Every path ends in the
 * private paySuccess(), which returns result code 5 to the caller and closes the screen.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DistributionPayModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.event.DistributionEvent;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.QrCodePayDialog;
import com.solvidor.datang.ui.module.member.presenter.DistributionContract;
import com.solvidor.datang.ui.module.member.presenter.DistributionPayPresenter;
import com.solvidor.datang.ui.module.member.widget.PayItemView;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.AliPayShareUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistributionPayActivity extends FrameActivity implements DistributionContract.DistributionView, BasePayContract.View {

    @Presenter
    @Inject
    DistributionPayPresenter distributionPayPresenter;

    @BindView(R.id.balanceView)
    PayItemView balanceView;
    @BindView(R.id.cashView)
    PayItemView cashView;
    @BindView(R.id.aliPayView)
    PayItemView aliPayView;
    @BindView(R.id.weChatPayView)
    PayItemView weChatPayView;
    @BindView(R.id.buttonPay)
    Button buttonPay;


    public static final String INTENT_ARGS_PAYMETHOD = "paymethod_args";
    public static final String INTENT_DISTRIBUTION_ID = "intent_distribution_id";
    public static final String INTENT_DISTRIBUTION_MONTH_NUM = "intent_distribution_month_num";
    public static final String INTENT_DISTRIBUTION_TEL = "intent_distribution_tel";
    public static final String INTENT_IS_DISTRIBUTION = "intent_is_distribution";

    private final int SINGLE = 0;

    private int CHOICE_TYPE = SINGLE;

    //余额 + 微信/支付宝
    public static final int BALANCE_AND_PAY = 4;
    //推广返现 + 微信/支付宝
    public static final int CASH_AND_PAY = 5;
    //余额 + 推广返现 + 微信/支付宝
    public static final int BALANCE_CASH_AND_PAY = 6;

    //余额
    public static final int BALANCE_PAY = 1;
    //推广返现
    public static final int CASH_PAY = 2;
    //余额 + 推广返现
    public static final int BALANCE_CASH_PAY = 3;
    //支付宝
    public static final int ALIPAY_PAY = 7;
    //微信
    public static final int WECHAT_PAY = 8;

    /**
     * Amount due, fixed for the screen's lifetime; every sufficiency check and the result intent
     * read it.
     */
    private double totalFree;
    /**
     * Filled in initData in the order balance, cashback, Alipay, WeChat; setSingleChoice walks
     * this list to clear the items that were not clicked.
     */
    private ArrayList<CheckBox> checkBoxes = new ArrayList<>();

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;

    /**
     * Set when the user picks a platform in the share dialog and read when the presenter answers
     * the code "3" request, so it must be set before that request is sent.
     */
    private SHARE_MEDIA media;

    /**
     * Both balances stay 0 until userAccountInfo runs, so any sufficiency check made before then
     * fails.
     */
    private double promoteCashBackBalance;
    private double balance;
    private QrCodePayDialog qrCodePayDialog;

    private String tel;

    /**
     * Builds the launch intent; onCreate reads back only the amount and the phone number, and the
     * other extras stay in the intent for other readers.
     */
    public static Intent navigateToAccountRecharge(Context context, double totalFree, String archiveId, String monthNum, String distributionTel) {

        Intent intent = new Intent(context, DistributionPayActivity.class);
        intent.putExtra(INTENT_ARGS_PAYMETHOD, totalFree);
        intent.putExtra(INTENT_DISTRIBUTION_ID, archiveId);
        intent.putExtra(INTENT_DISTRIBUTION_MONTH_NUM, monthNum);
        intent.putExtra(INTENT_DISTRIBUTION_TEL, distributionTel);
        intent.putExtra(INTENT_IS_DISTRIBUTION, true);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_pay);
        ButterKnife.bind(this);
        // A missing extra gives 0, so the button then shows ¥0.0.
        totalFree = getIntent().getDoubleExtra(INTENT_ARGS_PAYMETHOD, 0);
        // Kept for the QR dialog, which shows it next to the month count.
        tel = getIntent().getStringExtra(INTENT_DISTRIBUTION_TEL);
        initData();
    }

    private void initData() {
        balanceView.setImage(R.drawable.icon_balance_paid);
        balanceView.setTitle("现金支付");
        cashView.setImage(R.drawable.icon_promote_cash_back);
        cashView.setTitle("推广返现");
        aliPayView.setImage(R.drawable.icon_zhifubao_pay);
        aliPayView.setTitle("支付宝");
        weChatPayView.setImage(R.drawable.icon_wei_xin_pay);
        weChatPayView.setTitle("微信");
        checkBoxes.add(balanceView.getCheckbox());
        checkBoxes.add(cashView.getCheckbox());
        checkBoxes.add(aliPayView.getCheckbox());
        checkBoxes.add(weChatPayView.getCheckbox());
        // %s prints the double through Double.toString, so 99.5 shows as "¥99.5" and 100 as
        // "¥100.0".
        buttonPay.setText(String.format(Locale.getDefault(), "立即支付 ¥%s", totalFree));
    }

    @OnClick(R.id.buttonPay)
    public void onButtonPayClicked() {
        // When the company setting has payment turned off, only an information dialog appears and
        // no presenter call is made.
        if (!mCompanyParameterUtils.openPay()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("暂未开放支付功能，敬请期待！");
            confirmAndCancelDialog.hideConfim();
            confirmAndCancelDialog.setCancelText("我知道了");
            confirmAndCancelDialog.show();
        } else {
            // Balance-only and cashback-only payments are checked against the stored balance
            // first; all three balance-only cases send code "4".
            if (balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
                if (balance < totalFree)
                    toast("余额不足");
                else {
                    distributionPayPresenter.payWay("4", BALANCE_PAY);
                }
            } else if (!balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
                if (promoteCashBackBalance < totalFree)
                    toast("余额不足");
                else {
                    distributionPayPresenter.payWay("4", CASH_PAY);
                }
            } else if (balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
                if (balance + promoteCashBackBalance < totalFree)
                    toast("余额不足");
                else
                    distributionPayPresenter.payWay("4", BALANCE_CASH_PAY);
            } else if (balanceView.isSelect() && !cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
                distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", BALANCE_AND_PAY);
            } else if (!balanceView.isSelect() && cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
                distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", CASH_AND_PAY);
            } else if (balanceView.isSelect() && cashView.isSelect() && (aliPayView.isSelect() || weChatPayView.isSelect())) {
                distributionPayPresenter.payWay(aliPayView.isSelect() ? "2" : "1", BALANCE_CASH_AND_PAY);
            } else if (!balanceView.isSelect() && !cashView.isSelect() && aliPayView.isSelect() && !weChatPayView.isSelect()) {
                distributionPayPresenter.payWay("2", ALIPAY_PAY);
            } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && weChatPayView.isSelect()) {
                distributionPayPresenter.payWay("1", WECHAT_PAY);
            } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
                toast("请选择支付方式");

            }
        }
    }

    /**
     * Chooses click behaviour from whether the amount fits in each balance. Example with totalFree
     * 100: balance 120 and cashback 150 gives strict single choice; balance 120 and cashback 50
     * makes the balance exclusive while cashback may join a channel; balance 50 and cashback 150
     * makes the cashback exclusive while the balance may join a channel; balance 50 and cashback
     * 30 lets both balances combine and pair with one channel.
     */
    private void affirmChoiceRule(double balance, double promoteCashBackBalance) {
        if ((totalFree <= balance) && (totalFree <= promoteCashBackBalance)) {
            //走"单选置叉"原则
            aliPayView.setOnClickListener(v -> setSingleChoice(aliPayView.getCheckbox()));
            weChatPayView.setOnClickListener(v -> setSingleChoice(weChatPayView.getCheckbox()));
            balanceView.setOnClickListener(v -> setSingleChoice(balanceView.getCheckbox()));
            cashView.setOnClickListener(v -> setSingleChoice(cashView.getCheckbox()));
        } else if ((totalFree <= balance) && (totalFree > promoteCashBackBalance)) {
            // The balance alone covers the amount here, so picking it clears everything else,
            // while the other items only clear the balance when they become checked.
            balanceView.setOnClickListener(v -> {
                balanceView.setSelect(!balanceView.isSelect());
                aliPayView.setSelect(false);
                weChatPayView.setSelect(false);
                cashView.setSelect(false);
                setButtonStatus();
            });
            cashView.setOnClickListener(v -> {
                cashView.setSelect(!cashView.isSelect());
                if (cashView.isSelect())
                    balanceView.setSelect(false);
                setButtonStatus();
            });
            aliPayView.setOnClickListener(v -> {
                weChatPayView.setSelect(false);
                aliPayView.setSelect(!aliPayView.isSelect());
                if (aliPayView.isSelect())
                    balanceView.setSelect(false);
                setButtonStatus();
            });
            weChatPayView.setOnClickListener(v -> {
                aliPayView.setSelect(false);
                weChatPayView.setSelect(!weChatPayView.isSelect());
                if (weChatPayView.isSelect())
                    balanceView.setSelect(false);
                setButtonStatus();

            });
        } else if ((totalFree > balance) && (totalFree <= promoteCashBackBalance)) {
            // Cashback clicks always select it rather than toggle, and clear the other three.
            cashView.setOnClickListener(v -> {
                balanceView.setSelect(false);
                aliPayView.setSelect(false);
                weChatPayView.setSelect(false);
                cashView.setSelect(true);
                setButtonStatus();

            });
            aliPayView.setOnClickListener(v -> {
                // Alipay and WeChat stay mutually exclusive in every branch but the first, which
                // clears everything anyway.
                weChatPayView.setSelect(false);
                aliPayView.setSelect(!aliPayView.isSelect());
                if (aliPayView.isSelect())
                    cashView.setSelect(false);
                setButtonStatus();

            });
            weChatPayView.setOnClickListener(v -> {
                aliPayView.setSelect(false);
                weChatPayView.setSelect(!weChatPayView.isSelect());
                if (weChatPayView.isSelect())
                    cashView.setSelect(false);
                setButtonStatus();

            });
            balanceView.setOnClickListener(v -> {
                balanceView.setSelect(!balanceView.isSelect());
                cashView.setSelect(false);
                setButtonStatus();

            });
        } else {
            aliPayView.setOnClickListener(v -> {
                aliPayView.setSelect(!aliPayView.isSelect());
                weChatPayView.setSelect(false);
                setButtonStatus();

            });
            weChatPayView.setOnClickListener(v -> {
                weChatPayView.setSelect(!weChatPayView.isSelect());
                aliPayView.setSelect(false);
                setButtonStatus();
            });
            // Both balance items toggle freely here and setMixChoice settles conflicts and the
            // button state.
            balanceView.setOnClickListener(v -> {
                balanceView.setSelect(!balanceView.isSelect());
                setMixChoice(balanceView.getCheckbox());
            });
            cashView.setOnClickListener(v -> {
                cashView.setSelect(!cashView.isSelect());
                setMixChoice(cashView.getCheckbox());
            });
        }
    }

    /**
     * Toggles the clicked checkbox and clears all others, so at most one item is selected. The pay
     * button is disabled when the toggle leaves nothing selected, and enabled otherwise.
     */
    private void setSingleChoice(CheckBox checkBoxChoice) {
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox == checkBoxChoice)
                checkBox.setChecked(!checkBox.isChecked());
            else
                checkBox.setChecked(false);
        }
        if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            buttonPay.setEnabled(false);
        } else {
            buttonPay.setEnabled(true);
        }
    }

    /**
     * When either balance alone covers the amount and both balances are checked with enough
     * combined, the channels are cleared because they are not needed; otherwise, if the combined
     * sum falls short, the balance item not just clicked is cleared. The button state is then
     * recomputed in every case.
     */
    private void setMixChoice(CheckBox checkBoxChoice) {

        if ((totalFree <= balance) || (totalFree <= promoteCashBackBalance)) {
            if ((promoteCashBackBalance + balance) >= totalFree) {
                if (balanceView.isSelect() && cashView.isSelect()) {
                    aliPayView.setSelect(false);
                    weChatPayView.setSelect(false);
                }
            } else if (checkBoxChoice == balanceView.getCheckbox()) {
                cashView.setSelect(false);
            } else {
                balanceView.setSelect(false);
            }
        }
        setButtonStatus();
    }

    /**
     * The button is enabled only when a balance-only selection covers the amount, or when a
     * channel is in the selection. Example with totalFree 100, balance 60 and cashback 30: both
     * balances alone give 90 < 100 and disable it, and adding Alipay reaches the last branch and
     * enables it.
     */
    private void setButtonStatus() {

        if (balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (balance < totalFree)
                buttonPay.setEnabled(false);
            else
                buttonPay.setEnabled(true);
        } else if (!balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (promoteCashBackBalance < totalFree)
                buttonPay.setEnabled(false);
            else
                buttonPay.setEnabled(true);
        } else if (balanceView.isSelect() && cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            if (balance + promoteCashBackBalance < totalFree)
                buttonPay.setEnabled(false);
            else
                buttonPay.setEnabled(true);
        } else if (!balanceView.isSelect() && !cashView.isSelect() && !aliPayView.isSelect() && !weChatPayView.isSelect()) {
            buttonPay.setEnabled(false);
        } else {
            buttonPay.setEnabled(true);
        }

    }

    @OnClick(R.id.aliPayLayout)
    public void onAliPayLayoutClicked() {
        // Requests a QR-code order; code "2" is answered in paymentSuccess with an Alipay QR code
        // and "1" with a WeChat one.
        distributionPayPresenter.payment("2");
    }

    @OnClick(R.id.weChatPayLayout)
    public void onWeChatPayLayoutClicked() {
        distributionPayPresenter.payment("1");
    }

    @OnClick(R.id.friendPayLayout)
    public void onFriendPayLayoutClicked() {
        createShareDialog();

    }

    /**
     * Answers a payment request, either a QR code or the friend-share data; the progress bar is
     * dismissed for every code, including unknown ones.
     */
    @Override
    public void paymentSuccess(String payMethod, DistributionPayModel payOrderResult,String monthNum) {

        switch (payMethod) {
            case "2":
                //支付宝
                if(qrCodePayDialog==null){
                    qrCodePayDialog = new QrCodePayDialog(this);
                }
                // The QR bitmap is encoded from the URL the server returned in the order result.
                Bitmap aliBitmap=distributionPayPresenter.encodeAsBitmap(payOrderResult.getQrCodeUrl());
                qrCodePayDialog.setData(tel,monthNum,aliBitmap);

                break;
            case "1":
                //微信
                if(qrCodePayDialog==null){
                    qrCodePayDialog = new QrCodePayDialog(this);
                }
                Bitmap wxBitmap=distributionPayPresenter.encodeAsBitmap(payOrderResult.getQrCodeUrl());
                qrCodePayDialog.setData(tel,monthNum,wxBitmap);
                break;
            case "3":
                //分享
                if (media == SHARE_MEDIA.ALIPAY) {
                    AliPayShareUtil.aliPayShare(this, payOrderResult.getTitle(), payOrderResult.getLink(), payOrderResult.getDesc(), payOrderResult.getPicUrl());
                } else if (media == SHARE_MEDIA.WEIXIN) {
                    sharePayLink(payOrderResult.getLink(), payOrderResult.getTitle(), payOrderResult.getDesc(), payOrderResult.getPicUrl());

                }
                break;
            default:
                break;
        }
        dismissProgressBar();
    }

    //Share分享部分
    private void createShareDialog() {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        // The media is stored before payment("3") is requested, because the reply in
        // paymentSuccess reads it to choose the share route.
        socialShareDialog.setPlatform(SocialShareMediaEnum.ALIPLAY, SocialShareMediaEnum.WIXIN).setOnPlatformSelectedListener(socialShareMediaEnum -> {
            media = socialShareMediaEnum.getMedia();
            distributionPayPresenter.payment("3");
            socialShareDialog.dismiss();
        }).show();
    }


    /**
     * Shares the link as a web card to WeChat; each result callback except onStart shows a toast
     * and clears the progress bar.
     */
    private void sharePayLink(String link, String title, String desc, String imgUrl) {

        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setDescription(desc);
        UMImage thumb = new UMImage(this, imgUrl);
        web.setThumb(thumb);
        ShareAction mShareAction = new ShareAction(this);
        mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                toast("分享成功");
                dismissProgressBar();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                toast("分享失败");
                dismissProgressBar();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                toast("分享取消");
                dismissProgressBar();
            }
        }).share();
    }

    //支付
    @Override
    public void paySuccess(String payMethod, DistributionPayModel distributionPayModel) {

        // Code "2" passes the signed order string to the Alipay flow, "1" passes the whole model
        // to the WeChat flow, and "4" means the balances already paid, so success follows at once.
        switch (payMethod) {
            case "2":
                //支付宝
                mBasePayPresenter.onSelectAliPay(this, distributionPayModel.getSign());
                break;

            case "1":
                //微信
                mBasePayPresenter.onSelectWeiXin(distributionPayModel);
                break;
            case "4":
                //余额
                paySuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void userAccountInfo(double accountBalance, double promoteCashBackBalance) {

        // Both fields must be set before affirmChoiceRule, because the click handlers and
        // setButtonStatus read the fields rather than these parameters.
        this.promoteCashBackBalance = promoteCashBackBalance;
        this.balance = accountBalance;
        // A zero balance disables its item so it cannot be picked.
        if (accountBalance == 0)
            balanceView.setEnabled(false);
        if (promoteCashBackBalance == 0)
            cashView.setEnabled(false);
        balanceView.setTvTips(accountBalance);
        cashView.setTvTips(promoteCashBackBalance);
        // Click listeners on the four items are installed only here, so the selection rules take
        // effect once the presenter reports the balances.
        affirmChoiceRule(accountBalance, promoteCashBackBalance);
    }

    @Override
    public double getTotalFree() {
        return totalFree;
    }

    @Override
    public void showPayDialog() {

    }

    @Override
    public void showPaySuccess() {
        // The QR dialog exists only after a QR payment request, hence the null check before
        // dismissing it.
        if (qrCodePayDialog != null) {
            if (qrCodePayDialog.isShowing()) {
                qrCodePayDialog.dismiss();
            }
        }
        paySuccess();
        finish();
    }

    /**
     * Event-bus path for payment completion, handled on the main thread because it touches the
     * dialog and starts the activity result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(DistributionEvent distributionEvent) {
        if (qrCodePayDialog != null) {
            if (qrCodePayDialog.isShowing()) {
                qrCodePayDialog.dismiss();
            }
        }
        paySuccess();
    }

    @Override
    public void onWeiXinPaySuccess() {
        paySuccess();
    }

    /**
     * Returns result code 5 with the archive id, the amount paid and the city id from the
     * presenter, then closes the screen; every success path ends here.
     */
    private void paySuccess() {
        toast("支付成功");
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("key_account_id", distributionPayPresenter.getArchiveId());
        intent.putExtra("key_pay_money", totalFree);
        intent.putExtra("key_pay_cityId", distributionPayPresenter.getCityId());
        setResult(5, intent);
        this.finish();

    }
}
