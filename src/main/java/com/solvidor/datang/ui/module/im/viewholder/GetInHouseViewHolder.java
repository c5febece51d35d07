/*
 * Renders a property-transfer message as a card with a thumbnail, a building/area/price title, a
 * sale or rent request text and a transfer button. The card data comes from the message's local
 * extension, not its attachment. That extension is seeded from the remote extension on the first
 * bind and saved through MsgService, then converted to PropertyShiftImModel by round-tripping
 * through JSON. The button only posts a PropertyRegistStatusEvent carrying the message, leaving
 * the response to EventBus subscribers.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.event.PropertyRegistStatusEvent;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源转入消息
 */

public class GetInHouseViewHolder extends MsgViewHolderBase {
    private View mLlContent;

    private ImageView mImgThumb;

    private TextView mTvTitle;

    private TextView mTvDesc;

    /**
     * Its enabled state and label depend on the entrust status read at each bind.
     */
    private TextView mTvGetin;

    public GetInHouseViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_getin_house;
    }

    @Override
    protected void inflateContentView() {
        mImgThumb = (ImageView) findViewById(R.id.img_thumb);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvGetin = (TextView) findViewById(R.id.tv_getin);
        mLlContent = findViewById(R.id.ll_content);
    }

    @Override
    protected void bindContentView() {

        PropertyShiftImModel attachment;
        final Gson gson = new GsonBuilder().create();
        // The copy happens only when no local extension exists, so a local extension written later
        // is never overwritten on rebind.
        if (message.getLocalExtension() == null) {//重置扩展字段为远程字段
            message.setLocalExtension(message.getRemoteExtension());
            NIMClient.getService(MsgService.class).updateIMMessage(message);
        }
        try {
            // The extension map is serialised and parsed back into the model; a parse failure or
            // null result returns early, leaving the views as the recycled holder last showed
            // them.
            attachment = gson.fromJson(gson.toJson(message.getLocalExtension()), PropertyShiftImModel.class);
            if (attachment == null) {
                return;
            }
        } catch (Exception e) {
            return;
        }


        Glide.with(context)
                .load(attachment.getThumbPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_house_list_pic)
                        .error(R.drawable.default_house_list_pic))
                .into(mImgThumb);


        Glide.with(context)
                .load(attachment.getThumbPhoto())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.default_house_list_pic)
                        .error(R.drawable.default_house_list_pic))
                .into(mImgThumb);

        String buildInfo=  PropertyCheckBuildUtils.getPropertyBuildName(attachment.getHouseRoof(),attachment.getHouseUnit(),attachment.getHouseFloor()
                ,attachment.getHouseNum(), String.valueOf(attachment.getCoreInfoType()));
        // The building info, formatted area and formatted price are joined with single spaces in
        // that order.
        String title = String.format("%s %s %s",buildInfo, NumberUtil.formatData(attachment.getHouseArea()), NumberUtil.formatData(attachment.getHousePrice()));

        mTvTitle.setText(title);

        // A case type other than 1 or 2 leaves the description text unchanged from the previous
        // bind.
        switch (attachment.getCaseType()) {
            case 1:
                mTvDesc.setText("您好，我准备出售这套房子，请尽快与我联系！");
                break;
            case 2:
                mTvDesc.setText("您好，我准备出租这套房子，请尽快与我联系！");
                break;
        }

        // Only status 2 enables the button. Status 1 and every other value grey it out and disable
        // it, with a different label for 1.
        if (attachment.getEntrustStatus() == 2) {
            mTvGetin.setTextColor(ContextCompat.getColor(context, R.color.color_2a98ff));
            mTvGetin.setEnabled(true);
            mTvGetin.setText("转入房源");
        } else {
            mTvGetin.setTextColor(ContextCompat.getColor(context, R.color.color_bbbbbb));
            mTvGetin.setEnabled(false);
            mTvGetin.setText(attachment.getEntrustStatus() == 1 ? "已转入" : "已被他人转入");
        }

        // Each bind replaces the listener, so a click always posts the message currently bound.
        mTvGetin.setOnClickListener(v -> {
            PropertyRegistStatusEvent event = new PropertyRegistStatusEvent(message);
            EventBus.getDefault().post(event);
        });
    }

    @Override
    protected boolean isMiddleItem() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }
}
