package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.model.BrokerBankAccountModel;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionAccountContract;
import com.solvidor.datang.ui.module.newhouse.presenter.CommissionAccountPresenter;

import javax.inject.Inject;

/**
 * The broker's commission bank account for new-home deals: account name, account number and bank
 * (picked in ChoseBankActivity). Opened from the new-home statistics.
 */
public class CommissionAccountActivity extends FrameActivity implements CommissionAccountContract.View {
    private static final int REQUEST_CODE_CHOSE_BANK = 1;
    private static final String RESULT_CHOSE_BANK = "intent_param_chose_bank";

    @BindView(R.id.edit_user_name)
    EditText mEditUserName;
    @BindView(R.id.edit_bank_account)
    EditText mEditBankAccount;
    @BindView(R.id.tv_chose_bank)
    TextView mTvChoseBank;
    @BindView(R.id.btn_save)
    Button mBtnSave;

    @Inject
    @Presenter
    CommissionAccountPresenter commissionAccountPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_account);
        setTitle("佣金账户");
    }

    @OnClick({R.id.tv_chose_bank, R.id.btn_save})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_chose_bank:
                startActivityForResult(new Intent(this, ChoseBankActivity.class), REQUEST_CODE_CHOSE_BANK);
                break;
            case R.id.btn_save:
                commissionAccountPresenter.onSaveData(mEditUserName.getText().toString().trim(),
                        mEditBankAccount.getText().toString().trim(), mTvChoseBank.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOSE_BANK && resultCode == RESULT_OK && data != null) {
            mTvChoseBank.setText(data.getStringExtra(RESULT_CHOSE_BANK));
        }
    }

    @Override
    public void finishActivity() {
        toast("保存成功");
        finish();
    }

    @Override
    public void showBankAccountInfo(BrokerBankAccountModel brokerBankAccountModel) {
        if (brokerBankAccountModel == null) {
            return;
        }
        mEditUserName.setText(brokerBankAccountModel.getBankUsername());
        mEditBankAccount.setText(brokerBankAccountModel.getAccountNo());
        if (!TextUtils.isEmpty(brokerBankAccountModel.getAccountBank())) {
            mTvChoseBank.setText(brokerBankAccountModel.getAccountBank());
        }
    }
}
