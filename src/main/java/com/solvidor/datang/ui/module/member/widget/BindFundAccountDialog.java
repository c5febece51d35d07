/*
 * Asks the user to bind a fund account, with a message that can be set, and either opens the
 * account edit screen or just closes.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.member.activity.FundAccountModifyActivity;

public class BindFundAccountDialog extends Dialog{

    @BindView(R.id.tv_bid_price_result_prompt)
    TextView mTvContent;

    public BindFundAccountDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BindFundAccountDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Both public constructors route here, which makes the dialog non-cancelable by back press or
     * outside tap. Views are bound here, so setConten works before show.
     */
    protected BindFundAccountDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        setContentView(R.layout.dialog_bind_fund_account_ayout);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Returns this, so the message can be set in the same expression that creates the dialog.
     */
    public BindFundAccountDialog setConten(String conten){
        mTvContent.setText(conten);
        return this;
    }

    /**
     * Cancel runs before the launch, and the intent is built from the dialog's context.
     */
    @OnClick({R.id.tv_bind_fund_account})
    void giveUpOffer() {
        this.cancel();
        getContext().startActivity(FundAccountModifyActivity.navigateToFundAccountModify(getContext()));
    }

    @OnClick({R.id.tv_cancel_bind_account})
    void repetitionOffer() {
        this.cancel();
    }

}
