/*
 * Shows a bid error to the user. The caller passes a Throwable, its message fills the error text,
 * and the single button is labelled "我知道了". The layout and bindings are set up in the constructor,
 * so selectBidPriceDialogType can be called before show(). Tapping the button cancels the dialog.
 */
package com.solvidor.datang.ui.module.house.widget;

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

/**
 * 出价异常提示类
 */

public class BidPriceExceptionDialog extends Dialog {

    //bidPriceResultTitle
    @BindView(R.id.tv_bid_price_result_title)
    TextView mResultTitle;
    //showErrorMsg
    @BindView(R.id.tv_show_error_msg)
    TextView mTvShowErrorMsg;
    //repetition_offer
    @BindView(R.id.tv_repetition_offer)
    TextView mTvRepetitionOffer;

    private int errorCode = 0;

    public BidPriceExceptionDialog(@NonNull Context context) {
        this(context, 0);
    }

    public BidPriceExceptionDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    protected BidPriceExceptionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_bid_price_exception_layout);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout, and the required lookups would throw before it.
        ButterKnife.bind(this);
    }

    public void selectBidPriceDialogType(Throwable throwable) {
        String message = throwable.getMessage();
        // A null message shows as empty text; otherwise surrounding whitespace is trimmed, so "
        // timeout\n" shows as "timeout".
        mTvShowErrorMsg.setText(message == null ? "" : message.toString().trim());
        mTvRepetitionOffer.setText("我知道了");
    }


    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        cancel();
    }


}
