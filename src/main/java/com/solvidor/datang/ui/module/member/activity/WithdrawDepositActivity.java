/*
 * Lets the user withdraw a cash balance to WeChat. It shows the available total received from the
 * presenter, computes a 0.6 percent fee while the amount is typed, and enables the withdraw button
 * from both figures. A click that passes the local limit check asks WithdrawDepositPresenter
 * whether WeChat is bound, and the answer in showBindWeChatSuccess either submits the withdrawal
 * or opens a bind page. The text watcher, the click handlers and the dialog callback share
 * totalCash, currentCash, serviceCharge and two all-withdraw flags. Until showTotalCash sets
 * totalCash it is 0, so any amount above zero disables the button.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.member.presenter.WithdrawDepositContract;
import com.solvidor.datang.ui.module.member.presenter.WithdrawDepositPresenter;
import com.solvidor.datang.ui.module.member.widget.DepositRefundResultDialog;
import com.solvidor.datang.utils.PhoneCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class WithdrawDepositActivity extends FrameActivity implements WithdrawDepositContract.View, DepositRefundResultDialog.AffirmDepositRefundListener {

    @BindView(R.id.edit_cash_withdrawal_amount)
    EditText mEditCashWithdrawalAmount;

    @BindView(R.id.tv_credit_available_name)
    TextView mTvCreditAvailableName;

    @BindView(R.id.tv_remain_total_cash)
    TextView mTvRemainTotalCash;

    @BindView(R.id.rl_margin_account)
    RelativeLayout mRlMarginAccount;

    @BindView(R.id.tv_all_withdrawal)
    TextView mTvAllWithdrawal;

    @BindView(R.id.button_withdraw_deposit)
    Button mButtonWithdrawDeposit;

    @BindView(R.id.tv_show_nickname)
    TextView mTvShowNickname;

    /**
     * Read back in applyWithdrawal as the withdrawal type, with 1 used when the extra is absent.
     */
    public static final String INTENT_ARGS_TYPE = "intent_args_type";
    //入参提现key值
    public static final String INTENT_ARGS_CAPITAL_TYPE = "intent_args_capital_type";

    //校验是否绑定微信
    public static final int INTENT_ARGS_CHECK_WECHAT = 0x01;

    /**
     * Passed to whetherBindWeChat by the bind link and to the bind page opened from the
     * two-argument showBindWeChatSuccess, while INTENT_ARGS_CHECK_WECHAT marks the path started by
     * the withdraw button.
     */
    public static final int INTENT_ARGS_CHECK_BIND = 0x02;

    //是否绑定用户信息
    public static final int INTENT_ARGS_CHECK_BIND_USER = 0x03;

    @Inject
    @Presenter
    WithdrawDepositPresenter withdrawDepositPresenter;

    //手续费
    public static final double SERVICE_CHARGE = 0.006;
    /**
     * An empty total string from showTotalCash also leaves this at 0.
     */
    private double totalCash;// 总可提现金额
    private double currentCash;// 当前输入的提现金额
    private double serviceCharge;// 提现金额对应的手续费
    private boolean isAllWithdrawCash;//全部提现操作
    /**
     * isAllWithdraw is a one-shot marker set just before the field is filled in code. The next
     * afterTextChanged consumes it, turns it into isAllWithdrawCash and keeps the fee already
     * computed, and any later manual edit clears isAllWithdrawCash again.
     */
    private boolean isAllWithdraw;//全部提现触发的输入变化

    /**
     * Created on the first over-limit click and reused afterwards, with this activity as its
     * confirm listener.
     */
    private DepositRefundResultDialog depositRefundResultDialog;

    public static Intent navigateToWithdrawDeposit(Context context, int intent_args_type) {
        Intent intent = new Intent(context, WithdrawDepositActivity.class);
        intent.putExtra(INTENT_ARGS_TYPE, intent_args_type);
        return intent;
    }

    public static Intent navigateToWithdrawDeposit(Context context, int intent_args_type, int intent_args_capital_type) {
        Intent intent = new Intent(context, WithdrawDepositActivity.class);
        intent.putExtra(INTENT_ARGS_TYPE, intent_args_type);
        intent.putExtra(INTENT_ARGS_CAPITAL_TYPE, intent_args_capital_type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_deposit);
        showSoftKeyboard(mEditCashWithdrawalAmount);

        // The phone input type brings up a numeric keypad, and MoneyTextWatcher runs alongside the
        // annotated change handler below.
        mEditCashWithdrawalAmount.setInputType(InputType.TYPE_CLASS_PHONE);
        mEditCashWithdrawalAmount.addTextChangedListener(new MoneyTextWatcher(mEditCashWithdrawalAmount, 9, 2));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_withdraw_deposit_doubt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_doubt:
                // The only handled item asks the presenter for system parameters, and any other
                // item falls through to the superclass.
                withdrawDepositPresenter.getSystemParams();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnTextChanged(value = R.id.edit_cash_withdrawal_amount, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable editable) {
        if (!isAllWithdraw) {
            isAllWithdrawCash = false;
            String editContent = editable.toString().trim();
            // Empty input restores the available-balance label and total and disables the button.
            if (TextUtils.isEmpty(editContent)) {
                mTvCreditAvailableName.setText("可用余额");
                mTvRemainTotalCash.setText(String.valueOf(totalCash));
                mButtonWithdrawDeposit.setClickable(false);
                mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.bg_withdrawal_audit));
            } else {
                try {
                    // decimalProcess rounds to two places, and text that is not a number, such as
                    // a lone ".", maps to -1 so the check below disables the button.
                    currentCash = decimalProcess(Double.valueOf(editContent));
                } catch (NumberFormatException e) {
                    currentCash = -1;
                }
                // Fee example: typing 100 gives 0.6, which stays, while typing 0.5 gives a raw
                // 0.003 that rounds to 0.0 and is then raised to the 0.01 minimum.
                serviceCharge = decimalProcess(currentCash * SERVICE_CHARGE);
                //最低收取手续费为0.01元
                if (serviceCharge < 0.01) {
                    // Only an amount of exactly 0 keeps a zero fee.
                    if (currentCash == 0) {
                        serviceCharge = 0;
                    } else {
                        serviceCharge = 0.01;
                    }
                }

                mTvCreditAvailableName.setText("手续费");
                mTvRemainTotalCash.setText(String.valueOf(serviceCharge));

                // This only enforces the balance limit and the sign. Whether the fee also fits is checked on
                // click.
                if (currentCash > totalCash || currentCash < 0) {
                    mButtonWithdrawDeposit.setClickable(false);
                    mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.bg_withdrawal_audit));
                } else {
                    mButtonWithdrawDeposit.setClickable(true);
                    mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
                }
            }
        } else {
            // Reached right after clickAllWithdrawal or the dialog confirmation filled the field.
            // It shows the fee computed there instead of one derived from the net figure now in
            // the field, and enables the button without the limit check.
            isAllWithdraw = false;
            isAllWithdrawCash = true;

            mTvCreditAvailableName.setText("手续费");
            mTvRemainTotalCash.setText(String.valueOf(decimalProcess(serviceCharge)));

            mButtonWithdrawDeposit.setClickable(true);
            mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
        }
    }

    @OnClick(R.id.button_withdraw_deposit)
    void clickButtonWithdrawDeposit() {
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            //提现金额不超过总金额减去手续费或全部提现时校验是否绑定微信，否则询问是否全部提现
            if (currentCash <= totalCash - serviceCharge || isAllWithdrawCash) {
                // With totalCash 100, typing 99.4 gives a fee of 0.6 (0.5964 rounded) and 99.4 <=
                // 99.4 passes. Typing 100 also gives 0.6, but 100 > 99.4, so the dialog below
                // offers the all-withdraw path instead.
                withdrawDepositPresenter.whetherBindWeChat(INTENT_ARGS_CHECK_WECHAT);
            } else {
                if (depositRefundResultDialog == null) {
                    depositRefundResultDialog = new DepositRefundResultDialog(this);
                    depositRefundResultDialog.setAffirmDepositRefundListener(this);
                }

                // The message carries the fee and the net maximum, totalCash minus serviceCharge,
                // and confirmation comes back through onAffirmDepositRefundListener registered
                // above.
                depositRefundResultDialog.setPageOperaton(2,
                        String.format(Locale.getDefault(), "剩余金额不足以支付提现手续费￥%s，当前最大可提现金额￥%s，是否全部提现", String.valueOf(serviceCharge), String.valueOf(totalCash - serviceCharge)));
                depositRefundResultDialog.show();
            }

        }
    }

    @OnClick(R.id.tv_bind_wechat)
    public void bindWeichat() {
        // Checks binding under INTENT_ARGS_CHECK_BIND, which leads only to the bind page and never
        // to a withdrawal.
        withdrawDepositPresenter.whetherBindWeChat(INTENT_ARGS_CHECK_BIND);
    }

    @Override
    public void showTotalCash(String totalCash) {
        // Null or empty text counts as 0, while the label shows the string as received.
        this.totalCash = Double.valueOf(TextUtils.isEmpty(totalCash) ? "0" : totalCash);
        mTvRemainTotalCash.setText(totalCash);
    }

    @Override
    public void showWithdrawalSuccess(ApplyGetMoneyModel applyGetMoneyModel) {
        startActivity(WithdrawDepositDetailActivity.navigateToWithdrawDepositDetail(this, applyGetMoneyModel, 1));
        finish();
    }

    @Override
    public void showBindWeChatSuccess(BindWeChatModel bindWeChatModel) {
        // A bound account goes straight to submission. Otherwise the bind page opens tagged with
        // INTENT_ARGS_CHECK_WECHAT, and no withdrawal is made from here.
        if (bindWeChatModel.isWechatBind()) {
            applyWithdrawal();
        } else {
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, bindWeChatModel.getWechatBindUrl(), INTENT_ARGS_CHECK_WECHAT));
        }
    }

    @Override
    public void showBindWeChatSuccess(boolean isBind, BindWeChatModel bindWeChatModel) {
        if (bindWeChatModel != null) {
            // Opens the bind page with the model's bind url whenever a model arrives.
            startActivity(WithdrawalBindActivity.navigateToWithdrawalBind(this, bindWeChatModel.getWechatBindUrl(), INTENT_ARGS_CHECK_BIND));
        }
    }

    private void applyWithdrawal() {
        // An all-withdraw sends the full total rather than the net figure in the field, so a total
        // of 100 sends 100 while the field shows 99.4.
        withdrawDepositPresenter.applyWithdrawal(isAllWithdrawCash ? totalCash : currentCash, getIntent().getIntExtra(INTENT_ARGS_TYPE, 1));
    }

    @Override
    public void showWithdrawRuleWebActivity(String url) {
        startActivity(WebActivity.navigateToWebActivity(this, url));
    }

    @Override
    public void showBindUser(BindWeChatModel bindWeChatModel) {
        mTvShowNickname.setText("现金余额退回到微信零钱 " + bindWeChatModel.getWfNickname());
    }

    @Override
    public void hideAllView() {
        mTvAllWithdrawal.setVisibility(View.GONE);
    }

    @Override
    public void limitDeposit(String moneyLimit) {
        // setText runs the text watcher first, which may disable the button for an amount above
        // the total. The lines after it lock the field against edits and then turn the button back
        // on.
        mEditCashWithdrawalAmount.setText(moneyLimit);
        mEditCashWithdrawalAmount.setFocusable(false);
        mEditCashWithdrawalAmount.setClickable(false);
        mButtonWithdrawDeposit.setClickable(true);
        mButtonWithdrawDeposit.setBackground(getResources().getDrawable(R.drawable.mortgage_calculator_btn_blue));
    }


    @OnClick(R.id.tv_all_withdrawal)
    void clickAllWithdrawal() {
        isAllWithdraw = true;
        // Fee on the whole balance with the same 0.01 minimum as typed input: a total of 100 gives
        // a fee of 0.6, currentCash 100 and 99.4 in the field. isAllWithdraw is set first so the
        // watcher run by setText keeps this fee.
        serviceCharge = decimalProcess(totalCash * SERVICE_CHARGE);
        //最低收取手续费为0.01元
        if (serviceCharge < 0.01) {
            // A zero balance keeps a zero fee, so the field shows 0.0.
            if (totalCash == 0) {
                serviceCharge = 0;
            } else {
                serviceCharge = 0.01;
            }
        }

        currentCash = decimalProcess(totalCash);
        double showCash = totalCash - serviceCharge;
        mEditCashWithdrawalAmount.setText(String.valueOf(decimalProcess(showCash)));
    }

    //两位小数处理
    private double decimalProcess(double decimalNum) {
        // The "#.00" pattern with US symbols always writes a dot separator, so parsing back works
        // in any locale. Values below 1 lose the leading zero (0.6 becomes ".60"), which
        // Double.valueOf still accepts, and DecimalFormat rounds half-even by default.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        return Double.valueOf(df.format(decimalNum));
    }

    @Override
    public void onAffirmDepositRefundListener() {
        // Setting both flags makes the next watcher run keep serviceCharge and makes
        // applyWithdrawal send the full total.
        isAllWithdraw = true;
        isAllWithdrawCash = true;

        serviceCharge = totalCash * SERVICE_CHARGE;
        currentCash = decimalProcess(totalCash);
        double showCash = totalCash - serviceCharge;
        mEditCashWithdrawalAmount.setText(String.valueOf(decimalProcess(showCash)));
    }


    /**
     * Focuses the field at once but asks for the keyboard 300 ms later through a Handler on the
     * calling thread's looper, because onCreate calls this before the window is shown and an
     * immediate showSoftInput can be ignored.
     */
    private void showSoftKeyboard(final EditText editText) {
        //设置可获得焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        //请求获得焦点
        editText.requestFocus();
        //调用系统输入法
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 300);
    }
}
