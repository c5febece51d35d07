/*
 * Drives the screen for sending a red packet into a chat, either to one person (P2P) or to a group
 * (Team). On create it reads the session type and member count from the launching intent, and
 * every later switch depends on that stored type. Each text change runs one pass: it parses the
 * amount and count into fields, computes the total, trims invalid input, checks the limits, and
 * then sets the error tip and the send button. Sending goes either through a direct send request
 * or a third-party payment order, both built from the same order object, and sendLuckyMoneyToIm
 * posts the resulting packet message into the session.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.LuckyMoneyRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.LuckyMoneyOrderModel;
import com.solvidor.datang.model.entity.LuckyMoneyResultModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyAttachment;
import com.solvidor.datang.utils.NumberHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class IMLuckyMoneyPresenter extends BasePresenter<IMLuckyMoneyContract.View> implements IMLuckyMoneyContract.Presenter {

    /*用户可用余额*/
    private double cashMoney = 0.00;
    /**
     * Read from the intent in initialteView and used by every switch below; switching on a null
     * value throws NullPointerException, so the intent must carry it before any input arrives.
     */
    private SessionTypeEnum sessionTypeEnum;
    /*是否可以发送红包*/
    private boolean canSendMoney = true;
    /**
     * Set when a limit message is shown; together with canSendMoney and sendMoney it decides the
     * button state in setErrorTips. Both flags are reset at the start of every text change.
     */
    private boolean showErrorTispLayout = false;
    /*是否是普通红包*/
    private boolean isCommonLuckyMoney = false;
    /*总金额显示*/
    private double sendMoney = 0;
    /*用户输入的金额*/
    private double luckyMoney = 0;
    /*红包个数*/
    private int luckyMoneyCount = 0;
    /*红包总金额，最大不可超过*/
    private int luckyMoneyMaxCount = 20000;
    /*单个红包最小金额*/
    private double singleLuckyMoneyMinCount = 0.01;
    /*单个红包最大金额*/
    private int singleLuckyMoneyMaxCount = 200;
    /*一次最多发100个红包*/
    private int singleMaxCount = 100;

    //仓库
    private LuckyMoneyRepository luckyMoneyRepository;
    private MobilePayRepository mobilePayRepository;
    /**
     * Guards sendLuckyTripartite so a second payment-order request is not issued while one is
     * pending; either result callback clears it.
     */
    private boolean isApply;

    @Inject
    public IMLuckyMoneyPresenter(LuckyMoneyRepository luckyMoneyRepository, MobilePayRepository mobilePayRepository) {
        this.luckyMoneyRepository = luckyMoneyRepository;
        this.mobilePayRepository = mobilePayRepository;
    }


    /**
     * Runs on ON_CREATE, before the user can type, so sessionTypeEnum is ready for onTextChanged.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialteView() {
        sessionTypeEnum = (SessionTypeEnum) getIntent().getSerializableExtra("intent_params_session_type");

        switch (sessionTypeEnum) {
            case Team:
                // For groups the header shows the member count, e.g. 8 gives "本群共8人", and a
                // missing extra shows 0; the view gets true for groups and false for one-to-one
                // chats.
                int count = getIntent().getIntExtra("intent_params_count", 0);
                String content = "本群共" + count + "人";
                getView().initialteView(content, true);
                break;
            case P2P:
                content = "金额";
                getView().initialteView(content, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(Editable s, String money, String moneyCount) {
        //文本改变时，进行判定，然后赋值
        showErrorTispLayout = false;
        canSendMoney = true;
        setSendMoney(money, moneyCount);
        setInput(s, money);
        checkInput(money, moneyCount);
        setErrorTips();
    }

    @Override
    public void setErrorTips() {
        getView().showErrorTips(showErrorTispLayout);
        // An empty or zero amount keeps the button disabled without showing any message.
        if (canSendMoney && !showErrorTispLayout && sendMoney > 0) {
            getView().setButtonEnable(true);
        } else {
            getView().setButtonEnable(false);
        }
    }

    private void setInput(Editable s, String money) {
        if (!TextUtils.isEmpty(money)) {
            // Input with a dot may be up to 8 characters, otherwise 5, so a whole amount stays
            // within five digits.
            if (money.contains(".")) {
                getView().setInputLength(new InputFilter[]{new InputFilter.LengthFilter(8)});
            } else {
                getView().setInputLength(new InputFilter[]{new InputFilter.LengthFilter(5)});
            }
            // If the latest text breaks the money format, its last character is removed, e.g.
            // "1.234" becomes "1.23"; this assumes the bad character was typed at the end.
            if (!checkMoney(money)) {
                int len = s.toString().length();
                s.delete(len - 1, len);
            }
        }
    }

    private void setSendMoney(String money, String moneyCount) {
        switch (sessionTypeEnum) {
            case Team:
                teamSetSendMoney(money, moneyCount);
                break;
            case P2P:
                p2pSetSendMoney(money);
                break;
            default:
                break;
        }
    }

    private void p2pSetSendMoney(String money) {
        if (!TextUtils.isEmpty(money) && checkMoney(money)) {
            // An amount that fails checkMoney counts as 0 and blocks sending, so the label reads
            // "0.0 发红包".
            luckyMoney = Double.parseDouble(money);
        } else {
            luckyMoney = 0;
            canSendMoney = false;
        }
        sendMoney = luckyMoney;

        getView().setSendMoneyText(sendMoney + " 发红包");
    }

    private void teamSetSendMoney(String money, String moneyCount) {
        if (!TextUtils.isEmpty(moneyCount)) {
            // Integer.parseInt throws NumberFormatException on non-digit text, so the count field
            // must accept digits only.
            luckyMoneyCount = Integer.parseInt(moneyCount);
        } else {
            luckyMoneyCount = 0;
            canSendMoney = false;
        }

        if (!TextUtils.isEmpty(money) && checkMoney(money)) {
            luckyMoney = Double.parseDouble(money);
        } else {
            luckyMoney = 0;
            canSendMoney = false;
        }

        // For a common packet the entered value is per packet and the total is value times count,
        // e.g. 2.5 and 4 give 10.0. When input is invalid or the value already exceeds the 20000
        // cap, the raw value is shown and the multiplication is skipped.
        if (isCommonLuckyMoney) {//普通红包
            //判定输入框的值是否合规
            if (!canSendMoney || luckyMoney > luckyMoneyMaxCount) {
                sendMoney = luckyMoney;
            } else {
                sendMoney = new BigDecimal(luckyMoney).multiply(new BigDecimal(luckyMoneyCount)).doubleValue();
                //普通红包总金额为数量乘以单个红包金额
                sendMoney = Double.valueOf(NumberHelper.formatNumber(sendMoney));
            }
        } else {//拼手气红包
            // For a random packet the entered value is already the total.
            sendMoney = luckyMoney;
        }

        getView().setSendMoneyText(sendMoney + " 发红包");
    }

    /**
     * 检验输入是否合规
     */
    @Override
    public void checkInput(String money, String moneyCount) {
        switch (sessionTypeEnum) {
            case Team:
                teamCheckInput(money, moneyCount);
                break;
            case P2P:
                p2pCheckInput(money);
                break;
            default:
                break;
        }
    }

    @Override
    public void resetInfos() {
        sendMoney = 0;
        getView().resetInfosView(sendMoney);
    }

    /**
     * 设置红包种类，是普通红包还是拼手气红包
     */
    @Override
    public void setLuckyMoneyType(boolean isCommon) {
        isCommonLuckyMoney = isCommon;

    }

    /**
     * Runs only when the amount parses; an empty or invalid amount was already handled by
     * p2pSetSendMoney, which blocked sending without a tip.
     */
    private void p2pCheckInput(String money) {
        if (!TextUtils.isEmpty(money) && checkMoney(money)) {
            if (luckyMoney > singleLuckyMoneyMaxCount) {
                getView().setErrorTipsText("单个红包金额不可超过" + singleLuckyMoneyMaxCount + "元");
                showErrorTispLayout = true;
                getView().setMoneyInputError(true);
            } else if (luckyMoney > 0 && luckyMoney < singleLuckyMoneyMinCount) {
                getView().setErrorTipsText("单个红包金额不可低于" + singleLuckyMoneyMinCount + "元");
                showErrorTispLayout = true;
                getView().setMoneyInputError(true);
            }
        }
    }

    private void teamCheckInput(String money, String moneyCount) {

        // Checks run in priority order and only the first match reports: too many packets, a count
        // of 0 (which blocks sending silently), a value above 20000, then the per-packet limits. A
        // count of 101 therefore shows only the count message even if the amount is also wrong.
        if (luckyMoneyCount > singleMaxCount) {//一次最多发100个红包
            getView().setErrorTipsText("一次性最多发" + singleMaxCount + "个红包");
            showErrorTispLayout = true;
            getView().setCountInputError(true);
        } else if (!TextUtils.isEmpty(moneyCount) && luckyMoneyCount == 0) {
            getView().setCountInputError(true);
            canSendMoney = false;
        } else if (luckyMoney > luckyMoneyMaxCount) {
            getView().setErrorTipsText("单次支付总金额不可超过" + luckyMoneyMaxCount + "元");
            showErrorTispLayout = true;
            getView().setMoneyInputError(true);
        } else {
            // Common packets check the entered per-packet value against the 0.01 to 200 range.
            if (isCommonLuckyMoney && !TextUtils.isEmpty(money) && checkMoney(money)) {
                if (luckyMoney > singleLuckyMoneyMaxCount) {
                    getView().setErrorTipsText("单个红包金额不可超过" + singleLuckyMoneyMaxCount + "元");
                    showErrorTispLayout = true;
                    getView().setMoneyInputError(true);
                    return;
                } else if (luckyMoney > 0 && luckyMoney < singleLuckyMoneyMinCount) {
                    getView().setErrorTipsText("单个红包金额不可低于" + singleLuckyMoneyMinCount + "元");
                    showErrorTispLayout = true;
                    getView().setMoneyInputError(true);
                    return;
                }
            }

            // A random packet must leave at least 0.01 per packet: with 5 packets the total must
            // be at least 0.05, so 0.04 shows the minimum tip.
            if (!TextUtils.isEmpty(money) && checkMoney(money)
                    && !TextUtils.isEmpty(moneyCount)
                    && !isCommonLuckyMoney
                    && luckyMoney < new BigDecimal(luckyMoneyCount).multiply(new BigDecimal(singleLuckyMoneyMinCount)).doubleValue()) {
                getView().setErrorTipsText("单个红包金额不可低于" + singleLuckyMoneyMinCount + "元");
                showErrorTispLayout = true;
                getView().setMoneyInputError(true);
            }
        }
    }

    @Override
    public void getCashMoney() {
        getView().showProgressBar("", false);
        // The progress bar is dismissed on success and on error, and bindToLifecycle ties the
        // request to the view's lifecycle.
        luckyMoneyRepository.getCashMoney(1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(UserAccountModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        // Converting through the string form turns whatever numeric type
                        // getCashMoney returns into a double; the pay dialog gets it together with
                        // the current sendMoney.
                        cashMoney = Double.valueOf(String.valueOf(model.getCashMoney()));
                        getView().showPayDialog(sendMoney, cashMoney);
                    }
                });
    }

    /**
     * Builds the order from the totals of the last text change; sendMoney becomes text such as
     * "10.0". Session types other than Team and P2P get only the description and total.
     */
    @NonNull
    @Override
    public LuckyMoneyOrderModel getLuckyMoneyOrderBean(String description, String moneyCount) {
        //生成order bean对象
        LuckyMoneyOrderModel luckyMoneyOrderModel = new LuckyMoneyOrderModel();
        luckyMoneyOrderModel.setDescription(description);
        luckyMoneyOrderModel.setTotalMoney(String.valueOf(sendMoney));

        switch (sessionTypeEnum) {
            case Team:
                luckyMoneyOrderModel.setTotalNumber(moneyCount);
                luckyMoneyOrderModel.setGroupId(getIntent().getStringExtra("intent_params_account"));
                // Group orders mark common packets "1" and random ones "0"; one-to-one orders are
                // always "1" with a single packet.
                luckyMoneyOrderModel.setMoneyType(isCommonLuckyMoney ? "1" : "0");
                luckyMoneyOrderModel.setReceiveSource("1");
                break;
            case P2P:
                luckyMoneyOrderModel.setTotalNumber("1");
                luckyMoneyOrderModel.setMoneyType("1");
                luckyMoneyOrderModel.setToCustomerId(getIntent().getStringExtra("intent_params_account"));
                luckyMoneyOrderModel.setReceiveSource("1");
                break;
        }
        return luckyMoneyOrderModel;
    }

    @Override
    public void sendLuckyTripartite(String payMethod, String desc, String moneyCount) {
        // isApply is set right after subscribing and cleared in both callbacks, so repeated taps
        // while an order request is pending are ignored.
        if (!isApply) {
            // 发起支付的申请
            mobilePayRepository.getLuckyOrder(payMethod, getLuckyMoneyOrderBean(desc, moneyCount))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PayOrderResult>() {
                        @Override
                        public void onSuccess(PayOrderResult payOrderResult) {
                            super.onSuccess(payOrderResult);
                            isApply = false;
                            // "2" 支付宝，"1" 微信
                            switch (payMethod) {
                                case "2":
                                    getView().onGetAilOrderSuccess(payOrderResult);
                                    break;
                                case "1":
                                    getView().onGetWeiXinOrderSuccess(payOrderResult);
                                    break;
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // 出错后重置申请标志，可再次申请
                            isApply = false;
                        }
                    });
            isApply = true;
        }
    }

    @Override
    public void sendLuckyMoney(String description, String moneyCount) {
        getView().showProgressBar("数据加载中..", true);
        LuckyMoneyOrderModel luckyMoneyOrderModel = getLuckyMoneyOrderBean(description, moneyCount);
        // paySource "0" is set only on this path; the third-party order path leaves it unset.
        luckyMoneyOrderModel.setPaySource("0");
        luckyMoneyRepository.sendLuckyMoney(luckyMoneyOrderModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LuckyMoneyResultModel>() {

                    @Override
                    public void onSuccess(LuckyMoneyResultModel luckyMoneyResultModel) {
                        super.onSuccess(luckyMoneyResultModel);
                        getView().dismissProgressBar();
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A socket timeout closes the screen without passing the error to the base
                        // observer; other errors go to the base handling and the screen stays
                        // open.
                        DialogMaker.dismissProgressDialog();
                        if (e instanceof SocketTimeoutException) {
                            getView().finishActivity();
                        } else {
                            super.onError(e);
                        }
                    }
                });

    }

    //发送红包消息到会话
    public void sendLuckyMoneyToIm(String redNum, String description) {

        // Recipient and session type are read again from the intent rather than from
        // sessionTypeEnum. After sending, the screen closes and an IMRefreshEvent is posted on the
        // default EventBus.
        LuckyMoneyAttachment luckyMoneyAttachment = new LuckyMoneyAttachment(24);
        luckyMoneyAttachment.setRedNum(redNum);
        luckyMoneyAttachment.setDescption(description);

        IMMessage message = MessageBuilder.createCustomMessage(
                getIntent().getStringExtra("intent_params_account"),
                (SessionTypeEnum) getIntent().getSerializableExtra("intent_params_session_type"), luckyMoneyAttachment);
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        getView().finishActivity();
        EventBus.getDefault().post(new IMRefreshEvent());
    }

    /**
     * 验证输入金额合规性
     */
    private boolean checkMoney(String money) {
        // Accepts a whole part that is 0 or has no leading zero, optionally followed by a dot and
        // at most two digits: "12", "0.5" and "3." pass, while "012" and "1.234" fail.
        return money.matches("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
    }

}
