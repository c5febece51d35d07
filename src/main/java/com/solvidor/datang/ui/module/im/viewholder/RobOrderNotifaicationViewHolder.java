/*
 * Shows a grab-order notification card without a bubble or read receipt. Both its look and its tap
 * target come from the message's remote extension. bindContentView fills the title and content and
 * greys the info line for orderType values that do nothing on tap. onItemClick maps orderType to
 * the entrust list, the customer exclusive entrust screen or the entrust detail screen, passing
 * vipQueueId or pushLogId from the same map. setHeadImageView loads an avatar URL from the
 * extension's secretHeader, falling back to the sender's buddy avatar. setRadius can give the
 * title a rounded background.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.entrust.activity.CustomerExclusiveEntrustActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustDetailActivity;
import com.solvidor.datang.ui.module.entrust.activity.EntrustListActivity;
import com.solvidor.datang.ui.module.im.extension.RobOrderNotifaicationAttachment;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.Map;

/**
 * @desc 抢单通知
 */
public class RobOrderNotifaicationViewHolder extends FrameMsgViewHolderBase {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvMoreInfo;



    public RobOrderNotifaicationViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.viewholder_rob_order_notifaction;
    }


    @Override
    protected void inflateContentView() {
        mTvTitle = findViewById(R.id.tv_title);
        mTvContent = findViewById(R.id.tv_content);
        mTvMoreInfo = findViewById(R.id.tv_info);
    }

    @Override
    protected void bindContentView() {
        // The cast has no null check, so only messages carrying a RobOrderNotifaicationAttachment
        // may be bound here.
        RobOrderNotifaicationAttachment attachment = (RobOrderNotifaicationAttachment) message.getAttachment();
        Map<String, Object> params = message.getRemoteExtension();
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());

        // orderType is compared through toString, so a numeric 12 and a String "12" behave the
        // same. Without an orderType, the info text colour is not set during this bind.
        if (params != null && params.get("orderType") != null) {
            String orderType = params.get("orderType").toString();
            //不可点击的类型显示为灰色
            if("12".equals(orderType) || "14".equals(orderType) || "15".equals(orderType)){
                mTvMoreInfo.setTextColor(context.getResources().getColor(R.color.gray7));
            }else {
                mTvMoreInfo.setTextColor(context.getResources().getColor(R.color.labelTextColor));
            }

        }

    }

    /**
     * 设置标题背景的圆角半径及边框宽度与颜色
     */
    public void setRadius(float radius, float borderLength, int color) {
        // RoundRectShape takes eight radii, an x and a y value for each of the four corners, so
        // every entry gets the same length.
        int count = 8;
        float[] outerRadius = new float[count];
        float[] innerRadius = new float[count];
        // The outer radius adds the border width to the corner radius. For example, radius 4 and
        // borderLength 1 give dip2px(5) outside and dip2px(4) inside.
        float radiusLength = ScreenUtil.dip2px(radius + borderLength);
        float innerRadiusLength = ScreenUtil.dip2px(radius);
        for (int i = 0; i < count; i++) {
            outerRadius[i] = radiusLength;
            innerRadius[i] = innerRadiusLength;
        }
        // A zero inset makes the inner rounded rect span the same bounds as the outer one. Only
        // the corner areas between the two radii are painted with color.
        RectF inset = new RectF(0, 0, 0, 0);
        ShapeDrawable bubbleDrawable = new ShapeDrawable(new RoundRectShape(outerRadius, inset, innerRadius));
        bubbleDrawable.getPaint().setColor(color);
        mTvTitle.setBackground(bubbleDrawable);
    }

    /**
     * ********************** 配置 **********************
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (!intercept) {
            Map<String, Object> params = message.getRemoteExtension();

            // Without orderType nothing opens. Values not listed in the switch also fall through
            // with no action.
            if (params != null && params.get("orderType") != null) {
                String orderType = params.get("orderType").toString();
                switch (orderType){
                    case "1":
                        // vipQueueId stays null when the extension lacks it, and the list screen
                        // is opened anyway.
                        String vipQueueId = null;
                        if(params.get("vipQueueId") != null){
                            vipQueueId = params.get("vipQueueId").toString();
                        }
                        context.startActivity(EntrustListActivity.navigateToEntrustList(context,vipQueueId));
                        break;
                    case "2":
                        if(params.get("pushLogId") != null && !TextUtils.isEmpty(params.get("pushLogId").toString())){
                            // Empty ids are skipped; a non-numeric value still makes
                            // Integer.valueOf throw NumberFormatException.
                            int pushLogId = Integer.valueOf(params.get("pushLogId").toString());
                            context.startActivity(CustomerExclusiveEntrustActivity.navigateToCustomerExclusiveEntrust(context, pushLogId));

                        }

                        break;
                    case "3":
                    case "7":
                        // Uses the same pushLogId guard and parsing as case 2, but opens the
                        // entrust detail screen.
                        if(params.get("pushLogId") != null && !TextUtils.isEmpty(params.get("pushLogId").toString())){
                            int pulogId =  Integer.valueOf(params.get("pushLogId").toString());
                            context.startActivity(EntrustDetailActivity.navigateToEntrustDetail(context,pulogId));
                        }
                        break;
                    // Types 12, 14 and 15 open nothing. These are the same types bindContentView
                    // greys out.
                    case "12":
                        break;
                    case "13":
                    case "4":
                    case "5":
                    case "6":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                        if(params.get("pushLogId") != null && !TextUtils.isEmpty(params.get("pushLogId").toString())){
                            int pulogId =  Integer.valueOf(params.get("pushLogId").toString());
                            context.startActivity(EntrustDetailActivity.navigateToEntrustDetail(context,pulogId));
                        }
                        break;
                    case "14":
                    case "15":
                        break;
                }
            }
        }


    }

    /**
     * ********************** 时间和头像 **********************
     */
    @Override
    public void setHeadImageView() {
        // Unlike the other holders, this one has no direction or attachment check, so the
        // extension avatar logic runs for every message of this type.
        Map<String, Object> params = message.getRemoteExtension();
        //根据后台传过来的头像展示
        HeadImageView show,hide;
        if(isReceivedMessage()){
            show = avatarLeft;
        }else {
            show = avatarRight;
        }
        if(isReceivedMessage()){
            hide = avatarRight;
        }else {
            hide = avatarLeft;
        }
        if(isMiddleItem()){
            show.setVisibility(View.GONE);
        }else {
            show.setVisibility(View.VISIBLE);
            // The avatar URL comes from the extension rather than the attachment. Glide
            // circle-crops it and shows the default avatar while loading.
            if(params != null && params.get("secretHeader") != null && !TextUtils.isEmpty(params.get("secretHeader").toString())){
                Glide.with(context).load(params.get("secretHeader").toString()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.nim_avatar_default)).into(show);
            }else {
                show.loadBuddyAvatar(message.getFromAccount());

            }
            if(isReceivedMessage()){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                hide.setLayoutParams(layoutParams);
            }
            hide.setVisibility(View.INVISIBLE);
        }

        // This comes after the block above, so hiding head images overrides both earlier
        // visibility choices. The 22dp width is reapplied because middle items skipped it.
        if (!isShowHeadImage()) {
            show.setVisibility(View.GONE);
            hide.setVisibility(View.GONE);
        } else {
            if(isReceivedMessage()){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) hide.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                hide.setLayoutParams(layoutParams);
            }
            hide.setVisibility(View.INVISIBLE);
        }

    }
}
