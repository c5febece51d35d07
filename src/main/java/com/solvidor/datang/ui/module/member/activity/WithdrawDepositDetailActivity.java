/*
 * Shows the result of a finished withdrawal or deposit refund, using an ApplyGetMoneyModel carried
 * in the launching Intent. navigateToWithdrawDepositDetail builds that Intent with the model and a
 * page type. onCreate reads both back, picks the title and heading for the page type, and fills
 * three detail fields from the model. The complete button only finishes the activity.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;

public class WithdrawDepositDetailActivity extends FrameActivity {

    @BindView(R.id.tv_show_title)
    TextView mTvShowTitle;
    @BindView(R.id.tv_accounting_date)
    TextView mTvAccountingDate;
    @BindView(R.id.tv_account_nickname)
    TextView mTvAccountNickname;
    @BindView(R.id.tv_cash_withdrawal_amount)
    TextView mTvCashWithdrawalAmount;

    /**
     * Extra keys shared by navigateToWithdrawDepositDetail and onCreate. If they differ, onCreate
     * reads null or the default page type.
     */
    public static final String INTENT_ARGS_MODEL = "money_model_args";
    public static final String INTENT_ARGS_PAGETYPE = "page_type_args";

    /**
     * Page type values. Any other value leaves the title and heading as the layout defines them.
     */
    public static final int INTENT_ARGS_WITHDRAW_DEPOSIT = 1;
    public static final int INTENT_ARGS_REFUND_SECURITY_DEPOSIT = 2;

    private ApplyGetMoneyModel applyGetMoneyModel;

    private int currentPage;

    public static Intent navigateToWithdrawDepositDetail(Context context, ApplyGetMoneyModel argsModel, int pageType) {
        Intent intent = new Intent(context, WithdrawDepositDetailActivity.class);
        // onCreate reads the model back with getParcelableExtra, so it has to travel as a
        // Parcelable extra.
        intent.putExtra(INTENT_ARGS_MODEL, argsModel);
        intent.putExtra(INTENT_ARGS_PAGETYPE, pageType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit_detail);

        applyGetMoneyModel = getIntent().getParcelableExtra(INTENT_ARGS_MODEL);
        // A missing page type falls back to INTENT_ARGS_WITHDRAWAL. For example, an Intent built
        // without the extra shows the withdrawal texts.
        currentPage = getIntent().getIntExtra(INTENT_ARGS_PAGETYPE, INTENT_ARGS_WITHDRAW_DEPOSIT);

        if (currentPage == INTENT_ARGS_WITHDRAW_DEPOSIT) {
            setTitle("提现结果");
            mTvShowTitle.setText("提现成功");
        } else if (currentPage == INTENT_ARGS_REFUND_SECURITY_DEPOSIT) {
            setTitle("退款结果");
            mTvShowTitle.setText("保证金退款成功");
        }

        // A null model leaves the three detail fields as laid out. The amount is shown through
        // String.valueOf, so its text follows Java's formatting of whatever type getRealGetMoney
        // returns.
        if (applyGetMoneyModel != null) {
            mTvAccountingDate.setText(applyGetMoneyModel.getArrivalDateRage());
            mTvAccountNickname.setText(applyGetMoneyModel.getWfNickName());
            mTvCashWithdrawalAmount.setText(String.valueOf(applyGetMoneyModel.getRealGetMoney()));
        }
    }

    /**
     * Closes the screen without calling setResult.
     */
    @OnClick(R.id.button_withdraw_deposit_complete)
    void clickComplete() {
        finish();
    }
}
