/*
 * Shows a non-cancellable dialog where the user picks a whole-number reward from 5 to 50, sees
 * their balance, and hands the chosen amount to a listener. Views are bound only in onCreate, so
 * the dialog must be created or shown before updateData. updateData fills the avatar, description
 * and balance, then installs a text watcher that clamps the amount, keeps the caret at the end and
 * toggles a shortfall notice. The minus and add buttons only rewrite the text, so the watcher
 * enforces every limit, and the confirm button passes the text on and dismisses.
 */
package com.solvidor.datang.ui.module.iknown.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.ui.module.iknown.model.AnswersDetailModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DialogCompat;

import java.text.DecimalFormat;

public class IKnownExceptionalDialog extends Dialog{

    @BindView(R.id.edit_exceptional_money)
    EditText mEditExceptionalMoney;
    @BindView(R.id.img_user_avatar)
    ImageView mImgUserAvatar;
    @BindView(R.id.tv_exceptional_desc)
    TextView mTvExceptionalDesc;
    @BindView(R.id.tv_notice)
    TextView tvNotice;

    @BindView(R.id.tv_hfb_money)
    TextView mTvHfbMoney;
    private double hfb;

    private RewardResponseListener rewardListener;
    /**
     * Prints at most two decimals and drops trailing zeros, so 12.5 shows as "12.5" and 3.0 shows
     * as "3".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * Last amount the watcher acted on. Clamping happens only when a new amount differs from it,
     * which also stops the watcher's own setText from looping.
     */
    int beforeMoney = 0;

    public IKnownExceptionalDialog(@NonNull Context context) {
        this(context,R.style.DefaultDialog);

    }

    public IKnownExceptionalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this, 50);
        // With cancel disabled, the back key does not close the dialog; only the close button or
        // the confirm button dismisses it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_iknown_exceptional);
        ButterKnife.bind(this);
    }

    private void setReward() {
        mEditExceptionalMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0, which the clamp below turns into 5.
                int money = 0;
                if (s != null && s.length() != 0) {
                    money = Integer.valueOf(mEditExceptionalMoney.getText().toString().trim());
                }

                // For example, typing 3 while beforeMoney is 5 stores 3, clamps to 5 and calls
                // setText, which re-enters this method with 5. That nested pass only records 5 as
                // beforeMoney, so the nesting stops after one level.
                if(beforeMoney!=money){
                    beforeMoney = money;
                    if(money<5){
                        money = 5;
                        mEditExceptionalMoney.setText(String.valueOf(money));
                    }else if(money>50){
                        money = 50;
                        mEditExceptionalMoney.setText(String.valueOf(money));
                    }
                }
                mEditExceptionalMoney.setSelection(mEditExceptionalMoney.getText().length());
                tvNotice.setText(AppNameUtils.getNewDouText("%s余额不足"));
                // The clamped whole amount is compared with the fractional balance: with hfb at
                // 12.5, an amount of 13 shows the notice and 12 hides it.
                if(money > hfb){
                    tvNotice.setVisibility(View.VISIBLE);
                }else{
                    tvNotice.setVisibility(View.GONE);
                }
            }
        });


        mEditExceptionalMoney.setText("5");
    }

    public void updateData(double hfb, AnswersDetailModel detailBean) {
        if (detailBean != null) {
            BrokerInfoModel brokerVoModel = detailBean.getBrokerInfoModel();
            if (brokerVoModel != null) {
                Glide.with(getContext()).load(brokerVoModel.getSocialImage())
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_photo_new))
                        .into(mImgUserAvatar);

                mTvExceptionalDesc.setText(String.format(getContext().getString(R.string.iknown_reward_user), brokerVoModel.getUserName(),AppNameUtils.APP_MONEY_NAME));
            }
        }
        this.hfb = hfb;
        mTvHfbMoney.setText(String.format(getContext().getString(R.string.iknown_reward_money2), decimalFormat.format(hfb),AppNameUtils.APP_MONEY_NAME));

        setReward();
    }

    @OnClick(R.id.ibtn_close)
    void closeDialog() {
        dismiss();
    }

    @OnClick(R.id.btn_minus)
    void minusMoney() {
        // Stops only at 0, but the watcher lifts any value below 5 back to 5, so pressing minus at
        // 5 still leaves 5 shown.
        int money = Integer.valueOf(mEditExceptionalMoney.getText().toString().trim());
        if(money == 0){
            return;
        }
        mEditExceptionalMoney.setText(String.valueOf(money - 1));
    }

    @OnClick(R.id.btn_add)
    void addMoney() {
        int money = Integer.valueOf(mEditExceptionalMoney.getText().toString().trim());
        mEditExceptionalMoney.setText(String.valueOf(money + 1));
    }

    @OnClick(R.id.btn_exceptional)
    void giveAReward() {
        String money = mEditExceptionalMoney.getText().toString().trim();
        if (rewardListener != null) {
            rewardListener.giveAReward(money);
        }

        dismiss();
    }

    public interface RewardResponseListener {
        void giveAReward(String money);
    }

    public void setRewardListener(RewardResponseListener rewardListener) {
        this.rewardListener = rewardListener;
    }
}
