/*
 * Shows a dialog that offers fixed purchase amounts of 20, 50 and 100, plus a button for the exact
 * amount the caller needs, and reports the chosen amount to a registered listener. The constructor
 * fills every label from AppNameUtils and the needed amount. The ButterKnife binding routes taps
 * to closeDialog or onClick, and payCoin forwards the amount only when a listener has been set.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.DialogCompat;

public class EntrustPayGuideDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.img_center)
    ImageView mImgCenter;
    @BindView(R.id.tv_center_tips)
    TextView mTvCenterTips;
    @BindView(R.id.linear_split)
    LinearLayout mLinearSplit;
    @BindView(R.id.tv_coin)
    TextView mTvCoin;
    @BindView(R.id.layout_twenty_money)
    LinearLayout mLayoutTwentyMoney;
    @BindView(R.id.layout_fifty_money)
    LinearLayout mLayoutFiftyMoney;
    @BindView(R.id.layout_one_hundred_money)
    LinearLayout mLayoutOneHundredMoney;
    @BindView(R.id.layout_coin)
    LinearLayout mLayoutCoin;
    @BindView(R.id.tv_hfd_tips_20)
    TextView mTvHfdTips20;
    @BindView(R.id.tv_hfd_tips_50)
    TextView mTvHfdTips50;
    @BindView(R.id.tv_hfd_tips_100)
    TextView mTvHfdTips100;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    /**
     * Null until setOnSubmitClickListener is called; payCoin skips the callback while it is null,
     * so taps made before registration are lost.
     */
    private EntrustPayClickListener onClickListener;
    private int needMoney;//需要的房价币

    /**
     * Order matters here: setContentView must run before ButterKnife.bind so the required views
     * exist, and bind must run before the setText calls, which would otherwise hit null fields.
     */
    public EntrustPayGuideDialog(@NonNull Context context,int needMoney) {
        super(context, R.style.DefaultDialog);
        DialogCompat.makeDialogWindowBottom(this);
        this.needMoney=needMoney;
        setContentView(R.layout.dialog_entrust_pay_guide);
        ButterKnife.bind(this);
        mTvCoin.setText(AppNameUtils.getNewDouText("兑换%s"));
        // The string resource may use at most these four arguments, in this order: name, needed
        // amount, name, name. Referencing a fifth makes String.format throw.
        String centerTips=String.format(getContext().getResources().getString(R.string.text_entrust_pay_guide),
                AppNameUtils.APP_MONEY_NAME,needMoney,AppNameUtils.APP_MONEY_NAME,AppNameUtils.APP_MONEY_NAME);
        mTvCenterTips.setText(centerTips);
        // The amount is concatenated into the pattern before the helper runs, so needMoney 35
        // gives the pattern 兑换%s35个.
        mTvBtn.setText(AppNameUtils.getNewDouText("兑换%s"+needMoney+"个"));

        mTvHfdTips20.setText(AppNameUtils.getNewDouText("20%s"));
        mTvHfdTips50.setText(AppNameUtils.getNewDouText("50%s"));
        mTvHfdTips100.setText(AppNameUtils.getNewDouText("100%s"));
    }

    @OnClick(R.id.img_close)
    void closeDialog() {
        dismiss();
    }

    public interface EntrustPayClickListener{
        void onClickPayCoin(double coin);
    }

    /**
     * Replaces any earlier listener and returns this dialog so the call can be chained, for
     * example straight into show().
     */
    public Dialog setOnSubmitClickListener(EntrustPayClickListener listener){
        onClickListener=listener;
        return this;
    }

    @OnClick({
            R.id.layout_twenty_money,
            R.id.layout_fifty_money,
            R.id.layout_one_hundred_money,
            R.id.tv_btn
    })
    public void onClick(View v) {
        //房价币 购买数量 20 50 100
        switch (v.getId()){
            // There is no default branch, so any other id does nothing; the binding wires only the
            // four ids listed in the annotation.
            case R.id.layout_twenty_money:
                payCoin(20);
                break;
            case R.id.layout_fifty_money:
                payCoin(50);
                break;
            case R.id.layout_one_hundred_money:
                payCoin(100);
                break;
            // The int needMoney widens to double, so a needed amount of 35 arrives at the listener
            // as 35.0.
            case R.id.tv_btn:
                payCoin(needMoney);
                break;
        }
    }


    /**
     * Shared by all four choices so the null check lives in one place.
     */
    void payCoin(double coin){
        if (onClickListener!=null){
            onClickListener.onClickPayCoin(coin);
        }
    }
}
