/*
 * Shows the account settings screen: three buttons open the password, phone number and fund
 * account screens, and showFundAccount sets the fund account button label and the shown account
 * number according to whether one exists.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.AccountSettingContract;
import com.solvidor.datang.ui.module.member.presenter.AccountSettingPresenter;

import javax.inject.Inject;

public class AccountSettingActivity extends FrameActivity implements AccountSettingContract.View {

    @Inject
    @Presenter
    AccountSettingPresenter accountSettingPresenter;
    @BindView(R.id.rl_fund_account_modify)
    Button mRlFundAccountModify;
    @BindView(R.id.tv_show_fund_account)
    TextView mTvShowFundAccount;

    /**
     * Starts the screen with no extras; the screen needs no input from the caller.
     */
    public static Intent navigateToAccountSetting(Context context) {
        Intent starter = new Intent(context, AccountSettingActivity.class);
        return starter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
    }

    /**
     * The password and phone buttons are wired only through these click bindings and have no view
     * field.
     */
    @OnClick(R.id.button_password_modify)
    void clickPasswordModify() {//修改密码
        startActivity(PasswordModifyActivity.navigateToPasswordModify(this));
    }

    @OnClick(R.id.button_phone_number_modify)
    void clickPhoneNumberModify() {//修改手机号
        startActivity(MobileNumberModifyActivity.navigateToMobileNumberModify(this));
    }

    @OnClick(R.id.rl_fund_account_modify)
    void clickFundAccountModify() {
        startActivity(FundAccountModifyActivity.navigateToFundAccountModify(this));
    }


    @Override
    public void showFundAccount(String cfc) {
        if (TextUtils.isEmpty(cfc)) {
            mRlFundAccountModify.setText("绑定资金账号");
            mTvShowFundAccount.setText("");
        } else {
            mRlFundAccountModify.setText("资金账号修改");
            mTvShowFundAccount.setText(cfc);
        }
    }

}
