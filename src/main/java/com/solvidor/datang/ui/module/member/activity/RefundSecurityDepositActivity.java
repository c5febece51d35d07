/*
 * Lets the user choose how much security deposit to send back to a WeChat wallet, in multiples of
 * 100 and no more than a maximum supplied by the presenter. The injected presenter calls back
 * through showInitArguments or showDidiArguments to fill in the nickname, the maximum and the
 * prefilled amount. Every edit of the amount field updates currentDepositCash and turns the submit
 * button on or off. A tap validates the amount and then asks the presenter whether WeChat is
 * bound. showBindWeChatSuccess either starts the refund or opens the binding page, and showSuccess
 * moves on to the detail screen and closes this one.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.TrueHouseDepositModel;
import com.solvidor.datang.ui.module.member.presenter.RefundSecurityDepositContract;
import com.solvidor.datang.ui.module.member.presenter.RefundSecurityDepositPresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

public class RefundSecurityDepositActivity extends FrameActivity implements RefundSecurityDepositContract.View {

    /**
     * 钱
     */
    public static final String INTENT_PARAMS_MONEY = "INTENT_PARAMS_MONEY";
    public static final String INTENT_PARAMS_FLAG = "INTENT_PARAMS_FLAG";

    /**
     * Both values are passed as the type to whetherBindWeChat and come back in
     * showBindWeChatSuccess to pick a branch: 1 only ever opens the binding page, while 2 refunds
     * if WeChat is already bound.
     */
    public static final int INTENT_ARGS_CHECK_WECHAT = 1;
    public static final int INTENT_ARGS_CHECK_BIND = 2;

    public static final String INTENT_ARGS_MICRO_LETTER_TITLE = "args_icro_title";

    @BindView(R.id.tv_show_nickname)
    TextView mTvShowNickName;
    @BindView(R.id.edit_cash_withdrawal_amount)
    EditText mEditCashWithdrawalAmount;
    @BindView(R.id.button_withdraw_deposit)
    Button mButtonWithdrawDeposit;
    @BindView(R.id.tv_credit_available_name)
    TextView mTvCreditAvailableName;
    //可用余额最大值，在给予提示用
    private String maxDepositCash = "0";
    /**
     * Holds the text last typed into the amount field, with "0" standing in for empty text; it
     * stays null until the field's text first changes.
     */
    private String currentDepositCash;

    @Inject
    @Presenter
    RefundSecurityDepositPresenter withdrawDepositPresenter;

    /**
     * Puts the title, type flag and money into the intent under the three keys above; no code in
     * this class reads them back.
     */
    public static Intent navigateToWithdrawDeposit(Context context, String microLetterTitle, int currentType, String money) {
        Intent withdrawIntent = new Intent(context, RefundSecurityDepositActivity.class);
        withdrawIntent.putExtra(INTENT_ARGS_MICRO_LETTER_TITLE, microLetterTitle);
        withdrawIntent.putExtra(INTENT_PARAMS_FLAG, currentType);
        withdrawIntent.putExtra(INTENT_PARAMS_MONEY, money);
        return withdrawIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_security_deposit);
        // Focus and the keyboard are requested only after setContentView, because the bound amount
        // field is used here.
        showSoftKeyboard(mEditCashWithdrawalAmount);
        // The phone keypad can still enter characters such as '+' or '#', which is why the text
        // watcher catches NumberFormatException.
        mEditCashWithdrawalAmount.setInputType(InputType.TYPE_CLASS_PHONE);
    }

    @Override
    public void showInitArguments(TrueHouseDepositModel trueHouseDepositModel) {
        mTvShowNickName.setText(String.format(Locale.getDefault(), "保证金退回到微信零钱 %s", TextUtils.isEmpty(trueHouseDepositModel.getWfNickname()) ? "" : trueHouseDepositModel.getWfNickname()));
        // An empty or null deposit is treated as "0".
        maxDepositCash = TextUtils.isEmpty(trueHouseDepositModel.getDeposit()) ? "0" : trueHouseDepositModel.getDeposit();
        // Here only an exact zero disables the button, so a negative deposit leaves it enabled;
        // showDidiArguments uses <= 0 instead.
        if (Double.parseDouble(maxDepositCash) == 0) {
            setButtonSetting(false);
        } else {
            setButtonSetting(true);
        }
        // Prefills the field with the whole maximum; setText fires the text watcher, which sets
        // currentDepositCash and re-checks the button state.
        mEditCashWithdrawalAmount.setText(maxDepositCash);
        Editable etext = mEditCashWithdrawalAmount.getText();
        // Moves the cursor to the end of the prefilled amount.
        Selection.setSelection(etext, etext.length());
        mTvCreditAvailableName.setText(trueHouseDepositModel.getDesc());
    }

    @Override
    public void showSuccess(ApplyGetMoneyModel applyGetMoneyModel) {
        startActivity(WithdrawDepositDetailActivity.navigateToWithdrawDepositDetail(this, applyGetMoneyModel, 2));
        // Finishing removes this screen from the back stack, so going back from the detail screen
        // skips it.
        finish();
    }

    @Override
    public void showBindWeChatSuccess(int type, BindWeChatModel bindWeChatModel) {
        // Type 1 comes from the account row: a null model returns with no action, and otherwise
        // the binding page opens tagged with type 2.
        if (type == INTENT_ARGS_CHECK_WECHAT) {
            if (bindWeChatModel == null) {
                return;
            } else {
                startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, bindWeChatModel.getWechatBindUrl(), INTENT_ARGS_CHECK_BIND));
            }
        } else if (type == INTENT_ARGS_CHECK_BIND) {
            // Type 2 comes from the submit button: if WeChat is bound, the amount last typed is
            // refunded; otherwise the binding page opens.
            if (bindWeChatModel.isWechatBind()) {
                withdrawDepositPresenter.refundDeposit(currentDepositCash);
            } else {
                startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, bindWeChatModel.getWechatBindUrl(), INTENT_ARGS_CHECK_BIND));
            }

        }
    }

    @Override
    public void showDidiArguments(String money, String nickName) {
        // Follows the same steps as showInitArguments, but the nickname and maximum arrive as
        // plain strings and any value <= 0 disables the button.
        mTvShowNickName.setText(String.format(Locale.getDefault(), "专车看房保证金退回到微信零钱 %s", TextUtils.isEmpty(nickName) ? "" : nickName));
        maxDepositCash = TextUtils.isEmpty(money) ? "0" : money;
        if (Double.parseDouble(maxDepositCash) <= 0) {
            setButtonSetting(false);
        } else {
            setButtonSetting(true);
        }
        mEditCashWithdrawalAmount.setText(maxDepositCash);
        Editable etext = mEditCashWithdrawalAmount.getText();
        Selection.setSelection(etext, etext.length());
        mTvCreditAvailableName.setText(String.format("可用余额%s", money));
    }

    @OnTextChanged(value = R.id.edit_cash_withdrawal_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable s) {
        // Empty text becomes "0", so clearing the field disables the button instead of throwing;
        // for example "250" enables it, while "" or "0" disables it and "1#" is caught below and
        // disables it.
        currentDepositCash = TextUtils.isEmpty(s.toString())?"0" :s.toString();
        try {
            if (Double.parseDouble(currentDepositCash) <= 0) {
                setButtonSetting(false);
            } else {
                setButtonSetting(true);
            }
        } catch (NumberFormatException e) {
            setButtonSetting(false);
        }
    }

    @OnClick(R.id.button_withdraw_deposit)
    void clickButtonWithdrawDeposit() {
        // If isFastDoubleClick(1000) returns true, the tap is dropped and no message is shown.
        if (!PhoneCompat.isFastDoubleClick(1000)){
            // Checks run in this order: multiple of 100, then the maximum, then the WeChat
            // binding. With a maximum of 500, typing 300 passes both checks, 350 fails the first
            // and 600 fails the second.
            if (proofTestValue(currentDepositCash)) {
                if (Double.parseDouble(currentDepositCash) <= Double.parseDouble(maxDepositCash)) {
                    // The refund itself is only requested later, from showBindWeChatSuccess with
                    // type 2.
                    withdrawDepositPresenter.whetherBindWeChat(INTENT_ARGS_CHECK_BIND);
                } else {
                    Toast.makeText(this, "退的保证金超过最大金额", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "退的保证金必须是100的整数倍", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.rl_margin_account)
    void clickMarginAccount() {
        // Asks with type 1, which never refunds and can only lead to the binding page.
        withdrawDepositPresenter.whetherBindWeChat(INTENT_ARGS_CHECK_WECHAT);
    }


    /**
     * Uses the floating-point remainder, so "200" and "200.0" pass while "150" and "200.5" fail.
     */
    private boolean proofTestValue(String testValue) {
        return Double.parseDouble(testValue) % 100 == 0;
    }

    /**
     * Clickability and background change together, so the button's look matches whether it accepts
     * taps.
     */
    private void setButtonSetting(boolean isclick) {
        if (isclick) {
            mButtonWithdrawDeposit.setClickable(true);
            mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
        } else {
            mButtonWithdrawDeposit.setClickable(false);
            mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.bg_withdrawal_audit));

        }
    }

    /**
     * Focus is requested right away, but showSoftInput is posted 300 ms later on a Handler for the
     * current thread, so it runs after onCreate has returned.
     */
    private void showSoftKeyboard(EditText editText){
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }
}
