/*
 * Shows a themed dialog with a title and a message line set by the caller, and tapping
 * tv_repetition_offer cancels it. The constructor prepares the window, sets the layout and binds
 * the views, in that order.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 *
 * 个人钱包提示dialog
 */

public class PersonalPursePromptDialog extends Dialog {

    @BindView(R.id.tv_bid_price_result_title)
    TextView mTvBidPriceTitle;

    @BindView(R.id.tv_show_prompt_msg_one)
    TextView mTvShowPromptMsgOne;

    public PersonalPursePromptDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        this.setContentView(R.layout.dialog_personal_purse_prompt_layout);
        // Binding must follow setContentView, because the bound views are looked up in the content
        // just set.
        ButterKnife.bind(this);
    }

    /**
     * Call only after construction has bound both TextViews.
     */
    public void selectBidPriceDialogType(String promptTitle, String promptConten){
        mTvBidPriceTitle.setText(promptTitle);
        mTvShowPromptMsgOne.setText(promptConten);
    }

    @OnClick(R.id.tv_repetition_offer)
    void repetitionOffer() {
        this.cancel();
    }

}
