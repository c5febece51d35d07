/*
 * Shows a chat message card for a buyer or renter lead whose data travels in the message's
 * extension map. bindContentView converts that map into a PropertyShiftImModel and fills the
 * title, room summary, request text, budget and transfer button. A tap on the button posts a
 * PropertyRegistStatusEvent carrying the message on the default EventBus. The card has no chat
 * bubble.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.event.PropertyRegistStatusEvent;
import com.solvidor.datang.utils.NumberUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.greenrobot.eventbus.EventBus;

public class PropertyShiftCustomerViewHolder extends MsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvGetin;
    private TextView mTvRoom;
    private TextView mTvMoney;
    private View mLlContent;

    public PropertyShiftCustomerViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // The base holder inflates this layout, then calls inflateContentView before
        // bindContentView.
        return R.layout.im_property_shift_customer;
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvGetin = findViewById(R.id.tv_getin);
        mTvRoom = findViewById(R.id.tv_room);
        mTvMoney = findViewById(R.id.tv_money);
        mLlContent = findViewById(R.id.ll_content);
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected void bindContentView() {
        // The message is read again on every bind; no parsed model is cached between binds.
        Gson gson = new GsonBuilder().create();
        // The remote extension is copied into the local extension once and saved through
        // MsgService. From then on the model is read from the local extension.
        if (message.getLocalExtension() == null) {
            message.setLocalExtension(message.getRemoteExtension());
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
        PropertyShiftImModel propertyShiftImModel;
        try {
            // Writing the map to JSON and parsing it back turns the untyped extension into the
            // typed model. A null result or any parse error returns before any view is set.
            propertyShiftImModel = gson.fromJson(gson.toJson(message.getLocalExtension()), PropertyShiftImModel.class);
            if (propertyShiftImModel == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        mTvTitle.setText(propertyShiftImModel.getHouseBuildName());

        // Room and area go through NumberUtil.formatData and are followed by a space; usage is
        // appended last, and empty fields are skipped.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(propertyShiftImModel.getHouseRoom())) {
            sb.append(NumberUtil.formatData(propertyShiftImModel.getHouseRoom())).append(" ");
        }
        if (!TextUtils.isEmpty(propertyShiftImModel.getHouseArea())) {
            sb.append(NumberUtil.formatData(propertyShiftImModel.getHouseArea())).append(" ");
        }
        if (!TextUtils.isEmpty(propertyShiftImModel.getHouseUseage())) {
            sb.append(propertyShiftImModel.getHouseUseage());
        }
        mTvRoom.setText(sb.toString());

        // Case type 3 is a buyer lead and 4 is a renter lead. Any other value leaves the
        // description unchanged.
        switch (propertyShiftImModel.getCaseType()) {
            //买房客源
            case 3:
                mTvDesc.setText("您好，我想买房，请尽快与我联系！");
                break;
            //租房客源
            case 4:
                mTvDesc.setText("您好，我想租房，请尽快与我联系！");
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(propertyShiftImModel.getHousePrice())) {
            SpannableString ss = new SpannableString(String.format("预算为%s", propertyShiftImModel.getHousePrice()));
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.warningColorPrimary));
            // The color span starts at index 3 because the prefix "预算为" is three characters long.
            // For "预算为200万" only the "200万" part is colored.
            ss.setSpan(span, 3, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvMoney.setText(ss);
        } else {
            mTvMoney.setText("");
        }

        // 录入状态 1、已转入 2、可转入
        if (propertyShiftImModel.getEntrustStatus() == 2) {
            mTvGetin.setTextColor(ContextCompat.getColor(context, R.color.color_2a98ff));
            mTvGetin.setEnabled(true);
            mTvGetin.setText("转入客源");
        } else {
            mTvGetin.setTextColor(ContextCompat.getColor(context, R.color.color_bbbbbb));
            mTvGetin.setEnabled(false);
            // Status 1 shows "已转入" (already transferred). Any other status is shown as "已被他人转入"
            // (transferred by someone else).
            mTvGetin.setText(propertyShiftImModel.getEntrustStatus() == 1 ? "已转入" : "已被他人转入");
        }

        // A disabled TextView does not deliver clicks, so in practice the event is posted only
        // when the status is 2.
        mTvGetin.setOnClickListener(v -> {
            PropertyRegistStatusEvent event = new PropertyRegistStatusEvent(message);
            EventBus.getDefault().post(event);
        });
    }

}
