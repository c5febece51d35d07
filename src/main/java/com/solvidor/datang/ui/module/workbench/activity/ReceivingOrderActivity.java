/*
 * Runs the receiving-account screen: it shows today's receipts, the available amount and bank-card
 * state, and sends every user action to the injected ReceiveOrderPresenter. The presenter calls
 * back through the ReceivingOrderContract.View methods to fill views, open dialogs or start other
 * screens. Card change, password reset or change, and withdrawal all go through
 * presenter.checkIfNeedVerify with a TYPE_ code first. An SMS dialog may come back from that
 * check, and its code and resend events are routed back to the presenter. Data is requested again
 * in onResume, so it reloads whenever the screen returns to the front.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.WithDrawBody;
import com.solvidor.datang.model.entity.AccountBankInfoModel;
import com.solvidor.datang.model.entity.DealRecordModel;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.MsgValidateDialog;
import com.solvidor.datang.ui.module.member.presenter.ReceiveOrderPresenter;
import com.solvidor.datang.ui.module.member.presenter.ReceivingOrderContract;
import com.solvidor.datang.utils.StringUtil;

import java.text.DecimalFormat;
import java.util.HashMap;

import javax.inject.Inject;

public class ReceivingOrderActivity extends FrameActivity implements ReceivingOrderContract.View, MsgValidateDialog.OnSmsVerifyClickListener {

    @Presenter
    @Inject
    ReceiveOrderPresenter presenter;
    @BindView(R.id.tv_record_amount)
    TextView mTvRecordAmount;
    @BindView(R.id.tv_receive_all_today)
    TextView mTvReceiveAllToday;
    @BindView(R.id.tv_can)
    TextView mTvCan;
    @BindView(R.id.btn_change_bank_card)
    Button mBtnChangeBankCard;
    @BindView(R.id.btn_reset_pwd)
    Button mBtnResetPwd;
    @BindView(R.id.btn_change_pwd)
    Button mBtnChangePwd;
    @BindView(R.id.ll_manager_forms)
    LinearLayout mLlManagerForms;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.switch_execut)
    CheckBox mSwitchExecut;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.ll_withdraw)
    LinearLayout mLlWithdraw;
    /**
     * Created lazily on the first showValidateCodeDialog call and reused afterwards, so
     * dissmissValidateCodeDialog must tolerate it still being null.
     */
    private MsgValidateDialog smsVerifyDialog;

    /**
     * Intent extra key for the account id; only the two-argument navigateToPersonalAccount puts
     * it.
     */
    public static String ACCOUNT_ID = "account_id";

    /**
     * "#.##" keeps at most two decimals and drops trailing zeros, e.g. 100.00 shows as "100" and
     * 3.456 as "3.46".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * TYPE_ codes 1 to 4 tell presenter.checkIfNeedVerify which action is waiting behind the
     * verification step.
     */
    public static int TYPE_WITHDRAW = 1;

    public static int TYPE_CHANGE_BANK = 2;

    public static int TYPE_UPDATE_PW = 3;

    public static int TYPE_reset_PW = 4;

    /**
     * Request code 1001 is passed to startActivityForResult in goBindCard.
     */
    public static int BIND_BANK_SUCESS_RESULT_CODE = 1002;
    public static int BIND_BANK_SUCESS_REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_order);
        ButterKnife.bind(this);
        setActionBarToolbarIcon(R.drawable.ic_up_white);
        setImmersiveStatusBar(true, Color.parseColor("#5471fe"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the bind-card or withdraw screens
        // started here, so the presenter is asked for fresh data each time.
        presenter.getAboutMsg();
    }

    public static Intent navigateToPersonalAccount(Context context, String account_id) {
        Intent intent = new Intent(context, ReceivingOrderActivity.class);
        intent.putExtra(ACCOUNT_ID, account_id);
        return intent;
    }

    /**
     * Variant without the ACCOUNT_ID extra, for callers that have no account id to pass.
     */
    public static Intent navigateToPersonalAccount(Context context) {
        Intent intent = new Intent(context, ReceivingOrderActivity.class);
        return intent;
    }


    @Override
    public void showAccountTop(DealRecordModel model) {
        // An empty count becomes "--", e.g. count "3" gives 今日收款3笔 共计.
        mTvRecordAmount.setText("今日收款" + (TextUtils.isEmpty(model.getDealRecordCount()) ? "--" : model.getDealRecordCount()) + "笔 共计");
        // An empty amount leaves the previous text in place; otherwise it is parsed with 0.0 as
        // the fallback and formatted through decimalFormat.
        if (!TextUtils.isEmpty(model.getDealRecordAmount())) {
            mTvReceiveAllToday.setText(decimalFormat.format(StringUtil.parseDouble(model.getDealRecordAmount(), 0.0)));
        }
    }


    /**
     * The notification row and the checkbox share one handler, but they compute the requested
     * state differently below.
     */
    @OnClick({R.id.btn_change_bank_card, R.id.ll_withdraw, R.id.btn_reset_pwd, R.id.btn_change_pwd, R.id.ll_manager_forms, R.id.rl_notification_state, R.id.switch_execut})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_bank_card:
                presenter.checkIfNeedVerify(TYPE_CHANGE_BANK);
                break;
            case R.id.btn_reset_pwd:
                presenter.checkIfNeedVerify(TYPE_reset_PW);
                break;
            case R.id.btn_change_pwd:
                presenter.checkIfNeedVerify(TYPE_UPDATE_PW);
                break;
            case R.id.ll_manager_forms:
                presenter.clickBusnessReport();
                break;
            case R.id.ll_withdraw:
                presenter.checkIfNeedVerify(TYPE_WITHDRAW);
                break;
            case R.id.rl_notification_state:
                // Tapping the row does not toggle the checkbox, so the opposite of its current
                // state is requested; the checkbox itself is only updated later through
                // showNotificationState.
                presenter.ifReceiveNotification(!mSwitchExecut.isChecked());
                break;
            case R.id.switch_execut:
                // A CheckBox toggles itself before its click listener fires, so isChecked already
                // holds the new state the user chose.
                presenter.ifReceiveNotification(mSwitchExecut.isChecked());
                break;
        }
    }

    @Override
    public void showNotificationState(boolean ifShow) {
        mSwitchExecut.setChecked(ifShow);
    }


    @Override
    public void showBankInfo(AccountBankInfoModel model) {
        // Null model, null list and empty list all count as "no card", so the button offers
        // binding instead of changing.
        if (model != null && model.getBankInfo() != null && model.getBankInfo().size() != 0) {
            mBtnChangeBankCard.setText("更换银行卡");

        } else {
            mBtnChangeBankCard.setText("绑定银行卡");

        }

        // The available amount is shown as the raw string with no formatting; a missing model or
        // value shows "--".
        if (model != null && model.getValibleAmt() != null) {

            mTvCan.setText(model.getValibleAmt());
        } else {
            mTvCan.setText("--");

        }
    }

    @Override
    public void showValidateCodeDialog(String phone) {
        if (smsVerifyDialog == null) {
            smsVerifyDialog = new MsgValidateDialog(this);
        }

        // Clears any code left from an earlier showing, because the same dialog instance is
        // reused.
        smsVerifyDialog.clearCode();
        String msg = "为保证您的账户安全，请输入" + StringUtil.getPwdPhone(phone) + "收到的验证码";
        // The listener is set again on every call; onSmsVerify and getSms below forward the
        // dialog's events to the presenter.
        smsVerifyDialog.setOnSmsVerifyClickListener(this);
        smsVerifyDialog.setMessage(msg);
        smsVerifyDialog.setTitle("短信验证");
        smsVerifyDialog.show();
    }

    @Override
    public void dissmissValidateCodeDialog() {
        if (smsVerifyDialog != null) {
            smsVerifyDialog.dismiss();
        }
    }

    @Override
    public void showBindBankDialog(String accountId) {

        // A new dialog is built on each call, unlike the reused SMS dialog.
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                .setConfirmText("绑定银行卡")
                .setCancelText("取消")
                .setMessage("您还没有绑定收款账号，请绑定收款银行账户后再体现")
                .setTitle("温馨提示");

        // Only the confirm button is wired: it starts binding with the given account id and then
        // closes the dialog; cancel behaviour is left to the dialog.
        confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {

            goBindCard(accountId);
            confirmDialog.dismiss();
        });

        confirmDialog.show();
    }

    @Override
    public void onSmsVerify(String smsCode) {
        presenter.verifyCode(smsCode);
    }

    @Override
    public void getSms() {
        presenter.getMsgCode();
    }

    @Override
    public void jumpWeb(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(ReceivingOrderActivity.this, url, false));

    }

    @Override
    public void jumpWebForParam(String url, HashMap<String, String> params) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(ReceivingOrderActivity.this, StringUtil.contactWebAllUrl(url, params), false));

    }

    @Override
    public void goBindCard(String accountId) {
        // Opened for a result with code 1001, though on return the screen relies on onResume to
        // request its data again.
        startActivityForResult(
                BindBankActivity.navigateToPersonalAccount(ReceivingOrderActivity.this, accountId)
                , BIND_BANK_SUCESS_REQUEST_CODE);
    }

    @Override
    public void goWithdraw(WithDrawBody withDrawBody, String zhiFuBao) {
        startActivity(WithdrawActivity.navigateToPersonalAccount(ReceivingOrderActivity.this, withDrawBody, zhiFuBao));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands the result straight to the superclass with no handling of its own here.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
