/*
 * Runs the screen for sending a red envelope ("lucky money") in a chat session. It gathers the
 * amount, count and description, and hands checking and sending to IMLuckyMoneyPresenter, which
 * reports back through the View methods: button state, error tips, error colours and input
 * filters. Pressing send calls presenter.getCashMoney(). showPayDialog(payMoney, cashMoney) then
 * lets the user choose WeChat, Alipay or balance. Order results for the two third-party routes
 * come back through onGetAilOrderSuccess and onGetWeiXinOrderSuccess, which pass them on to
 * BasePayPresenter to start the payment.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.BasePayContract;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.ui.module.im.presenter.IMLuckyMoneyContract;
import com.solvidor.datang.ui.module.im.presenter.IMLuckyMoneyPresenter;
import com.solvidor.datang.ui.module.im.widge.PayWayDialog;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import javax.inject.Inject;

/**
 * 发送红包的Activity
 */
public class IMLuckyMoneyActivity extends FrameActivity implements IMLuckyMoneyContract.View, BasePayContract.View {

    /**
     * Intent extra keys. The session type is stored as an enum extra, and the count key is written
     * only by the four-argument overload.
     */
    public static final String INTENT_PARAMS_SESSION_TYPE = "intent_params_session_type";
    public static final String INTENT_PARAMS_ACCOUNT = "intent_params_account";
    public static final String INTENT_PARAMS_COUNT = "intent_params_count";

    @BindView(R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(R.id.tv_team_numcount)
    TextView mTvTeamNumcount;
    @BindView(R.id.layout_label)
    RelativeLayout mLayoutLabel;
    @BindView(R.id.edit_lucky_money)
    EditText mEditLuckyMoney;
    @BindView(R.id.tv_lucky_money_count)
    TextView mTvLuckyMoneyCount;
    @BindView(R.id.tv_lucky_money_count_unit)
    TextView mTvLuckyMoneyCountUnit;
    @BindView(R.id.rela_lucky_money_count)
    RelativeLayout mRelaLuckyMoneyCount;
    @BindView(R.id.tv_random)
    TextView mTvRandom;
    @BindView(R.id.view_line_random)
    View mViewLineRandom;
    @BindView(R.id.tv_common)
    TextView mTvCommon;
    @BindView(R.id.view_line_common)
    View mViewLineCommon;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_money_type)
    TextView mTvMoneyType;
    @BindView(R.id.tv_error_tips)
    TextView mTvErrorTips;
    @BindView(R.id.edit_lucky_money_count)
    EditText mEditLuckyMoneyCount;
    @BindView(R.id.edit_description)
    EditText mEditDescription;
    @BindView(R.id.tv_money_unit)
    TextView mTvMoneyUnit;
    @BindView(R.id.btn_send_money)
    Button mBtnSendMoney;
    @BindView(R.id.linear_lucky_money_type)
    LinearLayout mLinearLuckyMoneyType;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @Presenter
    @Inject
    IMLuckyMoneyPresenter presenter;
    @Presenter
    @Inject
    BasePayPresenter mBasePayPresenter;

    public IMLuckyMoneyActivity() {
    }

    /**
     * Builds the launch intent with a count. This is the only overload that sets
     * INTENT_PARAMS_COUNT.
     */
    public static Intent navigateToLuckyMoney(Context context, SessionTypeEnum sessionType, String account, int count) {
        Intent intent = new Intent(context, IMLuckyMoneyActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_TYPE, sessionType);
        intent.putExtra(INTENT_PARAMS_ACCOUNT, account);
        intent.putExtra(INTENT_PARAMS_COUNT, count);
        return intent;
    }

    /**
     * Same as the other overload but with no count extra, so whoever reads the intent gets that
     * key as absent and must use its own default.
     */
    public static Intent navigateToLuckyMoney(Context context, SessionTypeEnum sessionType, String account) {
        Intent intent = new Intent(context, IMLuckyMoneyActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_TYPE, sessionType);
        intent.putExtra(INTENT_PARAMS_ACCOUNT, account);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red_bag);
        mTvTitleName.setText("发红包");
    }

    //输入文本变化
    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.edit_lucky_money, R.id.edit_lucky_money_count})
    public void onChange(Editable text) {
        // Clears the red error colouring on both inputs before the presenter checks them again, so
        // a field that is now valid does not stay red. The presenter receives the field that
        // changed plus the current text of both fields, because validity depends on the pair.
        setMoneyInputError(false);
        setCountInputError(false);
        presenter.onTextChanged(text, mEditLuckyMoney.getText().toString(), mEditLuckyMoneyCount.getText().toString());
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    @OnClick(R.id.tv_random)
    public void random() {
        // Highlights the random tab in red and greys out the common tab. common() mirrors this.
        mTvRandom.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
        mViewLineRandom.setBackgroundColor(ContextCompat.getColor(this, R.color.lucky_money_red));

        mTvCommon.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_gray));
        mViewLineCommon.setBackgroundColor(ContextCompat.getColor(this, R.color.lucky_money_bg_gray));
        mTvMoneyType.setText(R.string.lucky_money_count);

        //切换拼手气红包
        presenter.setLuckyMoneyType(false);
        // Order matters: the type is switched before resetInfos, checkInput and setErrorTips, so
        // clearing, checking and the tips all use the new type. The current field text is checked
        // again right after the reset.
        presenter.resetInfos();
        presenter.checkInput(mEditLuckyMoney.getText().toString(), mEditLuckyMoneyCount.getText().toString());
        presenter.setErrorTips();

    }

    @OnClick(R.id.tv_common)
    public void common() {
        mTvCommon.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
        mViewLineCommon.setBackgroundColor(ContextCompat.getColor(this, R.color.lucky_money_red));

        mTvRandom.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_gray));
        mViewLineRandom.setBackgroundColor(ContextCompat.getColor(this, R.color.lucky_money_bg_gray));
        mTvMoneyType.setText(R.string.lucky_money_single);

        //切换普通红包
        presenter.setLuckyMoneyType(true);
        presenter.resetInfos();
        presenter.checkInput(mEditLuckyMoney.getText().toString(), mEditLuckyMoneyCount.getText().toString());
        presenter.setErrorTips();
    }

    /**
     * When isSingle is true, teamItem goes into the team-count label and the label and count row
     * are shown. When false, teamItem replaces the money-type label and the count row is hidden.
     */
    @Override
    public void initialteView(String teamItem, boolean isSingle) {
        if (isSingle) {
            mTvTeamNumcount.setText(teamItem);
            mLayoutLabel.setVisibility(View.VISIBLE);
            mTvTeamNumcount.setVisibility(View.VISIBLE);
            mRelaLuckyMoneyCount.setVisibility(View.VISIBLE);
        } else {
            mTvMoneyType.setText(teamItem);
            mLayoutLabel.setVisibility(View.GONE);
            mTvTeamNumcount.setVisibility(View.GONE);
            mRelaLuckyMoneyCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void setButtonEnable(boolean enable) {
        mBtnSendMoney.setEnabled(enable);
    }

    @Override
    public void showErrorTips(boolean isShow) {
        mTvErrorTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setErrorTipsText(String text) {
        mTvErrorTips.setText(text);
    }

    @Override
    public void setSendMoneyText(String text) {
        mBtnSendMoney.setText(text);
    }

    @Override
    public void setInputLength(InputFilter[] inputFilter) {
        // The passed filters replace every filter on the amount field, not add to them.
        mEditLuckyMoney.setFilters(inputFilter);
    }

    @Override
    public void finishActivity() {
        finish();
    }


    @Override
    public void resetInfosView(double sendMoney) {
        // Setting the text to null fires the AFTER_TEXT_CHANGED binding, so onChange runs for each
        // field and passes the emptied values to the presenter.
        mEditLuckyMoney.setText(null);
        mEditLuckyMoneyCount.setText(null);
        // The amount uses Double's text form, so 0 shows as "0.0 发红包".
        mBtnSendMoney.setText(sendMoney + " 发红包");
    }

    /**
     * Left empty. The pay dialog is opened by the two-argument overload below.
     */
    @Override
    public void showPayDialog() {

    }

    @Override
    public void showPaySuccess() {
        toast("支付成功");
        finish();
    }

    @OnClick(R.id.btn_send_money)
    public void onClick() {
        // Only starts the flow. Payment and sending continue from the presenter's callbacks.
        presenter.getCashMoney();
    }

    @Override
    public void onWeiXinPaySuccess() {
        // The base class handles WeChat success first, then this screen closes.
        super.onWeiXinPaySuccess();
        finish();
    }

    @Override
    public void showPayDialog(double payMoney, double cashMoney) {
        // A new dialog is created on every call and shown before its labels are filled in.
        PayWayDialog needCenterPayWayDialog = new PayWayDialog(this);
        needCenterPayWayDialog.show();
        needCenterPayWayDialog.setPayMoney("支付" + payMoney + "元");
        needCenterPayWayDialog.setCashMoney(String.valueOf(cashMoney));
        // Balance payment is enabled only when the balance covers the amount. For example,
        // payMoney 10.0 and cashMoney 8.5 disables it, while 10.0 and 10.0 enables it.
        needCenterPayWayDialog.canPayByCashMoney(cashMoney >= payMoney);

        needCenterPayWayDialog.setOnPayClickListener(new PayWayDialog.PaySuccessListener() {
            @Override
            public void weiXinPay() {
                // Each choice closes the dialog first, then uses the typed description, or the
                // field's hint when nothing was typed.
                needCenterPayWayDialog.dismiss();
                //微信支付
                String content;
                if (TextUtils.isEmpty(mEditDescription.getText())) {
                    content = String.valueOf(mEditDescription.getHint());
                } else {
                    content = String.valueOf(mEditDescription.getText());
                }

                // "1" selects the WeChat route. The count goes as raw text and the amount is not
                // passed here.
                presenter.sendLuckyTripartite("1", content, mEditLuckyMoneyCount.getText().toString());
            }

            @Override
            public void apiPay() {
                needCenterPayWayDialog.dismiss();
                //支付宝支付
                String content;
                if (TextUtils.isEmpty(mEditDescription.getText())) {
                    content = String.valueOf(mEditDescription.getHint());
                } else {
                    content = String.valueOf(mEditDescription.getText());
                }
                // "2" selects the Alipay route. Everything else matches the WeChat branch.
                presenter.sendLuckyTripartite("2", content, mEditLuckyMoneyCount.getText().toString());
            }

            @Override
            public void balancePay() {
                needCenterPayWayDialog.dismiss();
                //现金支付
                String content;
                if (TextUtils.isEmpty(mEditDescription.getText())) {
                    content = String.valueOf(mEditDescription.getHint());
                } else {
                    content = String.valueOf(mEditDescription.getText());
                }
                // Balance payment takes a separate presenter call with no route code.
                presenter.sendLuckyMoney(content, mEditLuckyMoneyCount.getText().toString());
            }
        });
    }


    @Override
    public void onGetAilOrderSuccess(PayOrderResult payOrderResult) {
        // Alipay takes only the order's sign string, along with this activity.
        mBasePayPresenter.onSelectAliPay(this, payOrderResult.getSign());
    }

    @Override
    public void onGetWeiXinOrderSuccess(PayOrderResult payOrderResult) {
        // WeChat takes the whole order result object.
        mBasePayPresenter.onSelectWeiXin(payOrderResult);
    }

    @Override
    public void setCountInputError(boolean isError) {
        // Turns the count field, its label and its unit red on error and black otherwise. onChange
        // resets this to black on every edit.
        if (isError) {
            mEditLuckyMoneyCount.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
            mTvLuckyMoneyCount.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
            mTvLuckyMoneyCountUnit.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
        } else {
            mEditLuckyMoneyCount.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
            mTvLuckyMoneyCount.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
            mTvLuckyMoneyCountUnit.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
        }
    }

    @Override
    public void setMoneyInputError(boolean isError) {
        // Does the same as setCountInputError for the amount field, the money-type label and the
        // money unit.
        if (isError) {
            mEditLuckyMoney.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
            mTvMoneyType.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
            mTvMoneyUnit.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_red));
        } else {
            mEditLuckyMoney.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
            mTvMoneyType.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
            mTvMoneyUnit.setTextColor(ContextCompat.getColor(this, R.color.lucky_money_text_black));
        }
    }


}
