/*
 * A confirmation dialog reused for two flows, deposit refund and withdrawal, chosen by
 * setPageOperaton. The mode sets the button labels and decides which button counts as the
 * affirmative one: tv_secure_deposit in refund mode and tv_not_return_deposit in withdrawal mode.
 * Either button closes the dialog, and only the affirmative one calls the listener first.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

public class DepositRefundResultDialog extends Dialog {

    @BindView(R.id.tv_bid_price_result_prompt)
    TextView mTvContent;
    @BindView(R.id.tv_secure_deposit)
    TextView mTvSecureDeposit;
    @BindView(R.id.tv_not_return_deposit)
    TextView mTvNNotRenturnDeposit;

    public interface AffirmDepositRefundListener {
        void onAffirmDepositRefundListener();
    }

    //退押金
    public static final int BACK_DEPOSIT_OPERATION = 1;
    //提现
    public static final int WITHDRAW_OPERATION = 2;

    /**
     * Zero until setPageOperaton runs, and with zero or any value other than the two constants,
     * neither button calls the listener.
     */
    private int pageType;

    private AffirmDepositRefundListener affirmDepositRefundListener;

    public DepositRefundResultDialog(@NonNull Context context) {
        this(context, 0);
    }

    public DepositRefundResultDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected DepositRefundResultDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_deposit_refund_result_layout);
        ButterKnife.bind(this);
    }

    /**
     * 状态切换
     *
     * @param type
     */
    public void setPageOperaton(int type, String content) {
        this.pageType = type;
        // Any other type matches no case and leaves the texts unchanged, though pageType still
        // stores it.
        switch (type) {
            case BACK_DEPOSIT_OPERATION:
                mTvContent.setText(content);
                // In refund mode, tv_secure_deposit reads refund deposit and tv_not_return_deposit
                // reads keep it.
                mTvSecureDeposit.setText("退押金");
                mTvNNotRenturnDeposit.setText("不退了");
                break;
            case WITHDRAW_OPERATION:
                mTvContent.setText(content);
                // Withdrawal mode swaps the roles: tv_secure_deposit becomes cancel and
                // tv_not_return_deposit becomes withdraw all, which matches the check in
                // clickNotReturnDeposit.
                mTvSecureDeposit.setText("取消");
                mTvNNotRenturnDeposit.setText("全部提现");
                break;
        }
    }

    @OnClick(R.id.tv_secure_deposit)
    void clickSecureDeposit() {
        // For example, after setPageOperaton(1, text) a tap here calls the listener and then
        // cancels, while after setPageOperaton(2, text) it only cancels.
        if (pageType == BACK_DEPOSIT_OPERATION){
            affirmDepositRefundListener.onAffirmDepositRefundListener();
        }
        cancel();
    }

    @OnClick(R.id.tv_not_return_deposit)
    void clickNotReturnDeposit() {
        if (pageType == WITHDRAW_OPERATION){
            affirmDepositRefundListener.onAffirmDepositRefundListener();
        }
        cancel();
    }

    public void setAffirmDepositRefundListener(AffirmDepositRefundListener affirmDepositRefundListener) {
        this.affirmDepositRefundListener = affirmDepositRefundListener;
    }
}
