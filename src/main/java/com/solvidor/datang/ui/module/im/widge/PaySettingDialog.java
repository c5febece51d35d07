/*
 * Builds a payment-settings dialog and looks up all its views in the constructor, so every setter
 * and getter works before show(). Callers chain the setters, most of which return the dialog, to
 * fill amounts, choose the amount label, show or hide optional rows and attach click and text
 * listeners. The int getters then parse whatever text the fields hold at that moment. The content
 * is widened to match its parent, the window background is transparent, and the dialog cancels on
 * a back press or an outside touch; show() swallows any exception from displaying.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;

public class PaySettingDialog extends Dialog {

    private LayoutInflater inflater;
    private Context mContext;
    private TextView cancel;
    private TextView tvPaySend;

    private TextView tvRewardSetting;
    private EditText editRewardSetting;
    private EditText editRewardNumber;
    private TextView tvRewardPrepaid;

    private TextView tvRewardOffline;
    private TextView tvRewardRedpackmoney;
    private TextView imZerorewardTips;
    private TextView tvRewardSubvention;

    private LinearLayout linerRedpackmoney;
    private LinearLayout linerSubvention;


    public PaySettingDialog(Context context) {
        super(context, R.style.DefaultStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root leaves the layout without layout params until setContentView
        // attaches it.
        View layout = inflater.inflate(R.layout.im_pay_setting, null);

        cancel = layout.findViewById(R.id.im_pay_setting_cancle);
        tvPaySend = layout.findViewById(R.id.tv_pay_send);

        tvRewardSetting = layout.findViewById(R.id.tv_reward_setting);
        editRewardSetting = layout.findViewById(R.id.edit_reward_setting);
        editRewardNumber = layout.findViewById(R.id.edit_reward_number);
        tvRewardPrepaid = layout.findViewById(R.id.tv_reward_prepaid);

        tvRewardOffline = layout.findViewById(R.id.tv_reward_offline);
        tvRewardRedpackmoney = layout.findViewById(R.id.tv_reward_redpackmoney);

        imZerorewardTips = layout.findViewById(R.id.im_zeroreward_tips);
        tvRewardSubvention = layout.findViewById(R.id.tv_reward_subvention);

        linerRedpackmoney = layout.findViewById(R.id.liner_redpackmoney);
        linerSubvention = layout.findViewById(R.id.liner_subvention);

        getWindow().setBackgroundDrawableResource((android.R.color.transparent));
        setContentView(layout);
        // This must follow setContentView, which gives the layout its params; widening them makes
        // the content match its parent's width.
        layout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Parses the amount field as an int: "1200" gives 1200, but empty text, a decimal such as
     * "12.5", or a value beyond int range throws NumberFormatException.
     */
    public int getRewardSettingInfo() {
        return Integer.parseInt(editRewardSetting.getText().toString());
    }

    public PaySettingDialog setRewardSettingInfo(String rewardsettinginfo) {
        editRewardSetting.setText(rewardsettinginfo);
        return this;
    }

    /**
     * The same parsing rule applies here, to the second amount field.
     */
    public int getBrokerMoney() {
        return Integer.parseInt(editRewardNumber.getText().toString());
    }

    public PaySettingDialog setBrokerMoney(String rewardNumber) {
        editRewardNumber.setText(rewardNumber);
        return this;
    }

    public PaySettingDialog setRewardPrepaid(String prepaid) {
        tvRewardPrepaid.setText(prepaid);
        return this;
    }

    /**
     * Reads back the text set by setRewardPrepaid, so that text must be a plain integer string.
     */
    public int getRewardPrepaid() {
        return Integer.parseInt(tvRewardPrepaid.getText().toString());
    }

    public int gettvRewardOffline() {
        return Integer.parseInt(tvRewardOffline.getText().toString());
    }

    public PaySettingDialog setSubvention(String subvention) {
        tvRewardSubvention.setText(subvention);
        return this;
    }

    public PaySettingDialog setSubventionVisible(boolean visible) {
        if (visible) {
            linerSubvention.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden row takes no space; the other visibility setters
            // do the same.
            linerSubvention.setVisibility(View.GONE);
        }
        return this;
    }

    public PaySettingDialog setRedPackMoney(String redPackMoney) {
        tvRewardRedpackmoney.setText(redPackMoney);
        return this;
    }

    public PaySettingDialog setRedPackMoneyVisible(boolean visible) {
        if (visible) {
            linerRedpackmoney.setVisibility(View.VISIBLE);
        } else {
            linerRedpackmoney.setVisibility(View.GONE);
        }
        return this;
    }

    public PaySettingDialog setRewardOffline(String rewardOffline) {
        tvRewardOffline.setText(rewardOffline);
        return this;
    }

    /**
     * Only the exact string "2" picks the monthly-rent label. Any other value, null included
     * because the literal is the receiver of equals, picks the sale-price label.
     */
    public PaySettingDialog setRewardSetting(String casetype) {
        if ("2".equals(casetype)) {
            tvRewardSetting.setText("月租金额：");
        } else {
            tvRewardSetting.setText("售价金额：");
        }
        return this;
    }

    /**
     * Adds rather than replaces: each call stacks another watcher on the amount field, and all of
     * them fire on every edit.
     */
    public PaySettingDialog setHouseMoneyTextWacher(TextWatcher textWacher) {
        editRewardSetting.addTextChangedListener(textWacher);
        return this;
    }

    public PaySettingDialog setRewardNumberTextWacher(TextWatcher textWacher) {
        editRewardNumber.addTextChangedListener(textWacher);
        return this;
    }

    /**
     * Replaces any earlier listener; the dialog does not dismiss itself on this tap.
     */
    public PaySettingDialog setPositiveButton(View.OnClickListener listener) {
        tvPaySend.setOnClickListener(listener);
        return this;
    }

    public PaySettingDialog setNegativeButton(View.OnClickListener listener) {
        cancel.setOnClickListener(listener);
        return this;
    }

    public PaySettingDialog setPositiveText(String text) {
        tvPaySend.setText(text);
        return this;
    }

    public PaySettingDialog setZerorewardTipsVisible(boolean visible) {
        if (visible) {
            imZerorewardTips.setVisibility(View.VISIBLE);
        } else {
            imZerorewardTips.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * Only changes the enabled state; while disabled, the send button delivers no clicks.
     */
    public void setTvPaySendBackground(boolean enable) {
        tvPaySend.setEnabled(enable);
    }

    @Override
    public void show() {
        // Exceptions from showing, such as a window token that is no longer valid, are printed and
        // dropped, so callers get no sign that the dialog failed to appear.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
