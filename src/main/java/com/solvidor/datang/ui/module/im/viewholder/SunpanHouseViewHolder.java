/*
 * Renders a chat message whose attachment describes a house listing as a card without a bubble: a
 * thumbnail, title, room and area line, price, subject, tip, and a bottom area that depends on the
 * listing's state. inflateContentView caches the child views once per holder. bindContentView,
 * which runs for each message, casts the attachment, passes it through DicConverter.convertVoCN,
 * and then fills the card in dealSunPanMsg. The state comes from the message's local extension
 * when it holds FOUCE_HOUSE_STATUS. Otherwise the overdue time is compared with the server or
 * device time. The case id, case type, tag id and city id are stored in fields at bind time and
 * read later by the "see detail" click listener.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.extension.SunpanHouseAttachment;
import com.solvidor.datang.ui.module.wechat_promotion.activity.SunpanShareActivity;
import com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class SunpanHouseViewHolder extends FrameMsgViewHolderBase {

    /**
     * Local extension key whose String value picks the card state: "1" shows the actions, "2"
     * marks the listing cancelled, "3" marks it expired, and any other value hides all three
     * bottom views.
     */
    public static final String FOUCE_HOUSE_STATUS = "FOUCE_HOUSE_STATUS";

    /**
     * Local extension key for the cancel reason, read only in state "2"; any non-null value is
     * shown through toString().
     */
    public static final String FOUCE_HOUSE_CANCEL_REASON = "FOUCE_HOUSE_CANCEL_REASON";
    private View mFlTip;

    private ImageView mImageView;
    private TextView mTvTitle, mTvSubject;
    private FlexboxLayout mFlexboxLayout;
    private TextView mTvHouseRoomInfo;
    private TextView mTvHouseTotalPrice;
    private TextView mTvSeeDetail, mTvWeichatGeneralize;
    private TextView mTvTipsContent, mTvHasCancel;
    private LinearLayout mLinearBottom;
    private List<HouseTagModel> mHouseListTag = new ArrayList<>();
    /**
     * Reset and re-parsed on every bind, so a recycled holder's listeners always read the values
     * of the message bound most recently.
     */
    private int mCaseId, mCaseType;
    /**
     * Both are copied from the attachment on each bind and passed as strings to the share screen
     * when "see detail" is tapped.
     */
    private String tagId,cityId;

    public SunpanHouseViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_focus_house_new_msg;
    }

    @Override
    protected void inflateContentView() {
        // Looked up once per holder; bind null-checks only mTvSubject and mFlTip, so every other
        // id must exist in the layout.
        mTvSubject = findViewById(R.id.tv_label_subject);
        mFlTip = findViewById(R.id.fl_tip);
        mImageView = findViewById(R.id.img_house_res);
        mTvTitle = findViewById(R.id.tv_house_title);
        mFlexboxLayout = findViewById(R.id.layout_house_tags);
        mTvHouseRoomInfo = findViewById(R.id.tv_house_room_intro);
        mTvHouseTotalPrice = findViewById(R.id.tv_house_total_price);
        mTvSeeDetail = findViewById(R.id.tv_see_detail);
        mTvWeichatGeneralize = findViewById(R.id.tv_weichat_generalize);
        mTvTipsContent = findViewById(R.id.tv_tips_content);
        mTvHasCancel = findViewById(R.id.tv_has_cancel);
        mLinearBottom = findViewById(R.id.linear_bottom);
    }

    @Override
    protected void bindContentView()
    {
        // The cast throws ClassCastException if a message with any other attachment type reaches
        // this holder.
        SunpanHouseAttachment focusHouseAttachment = (SunpanHouseAttachment) message.getAttachment();
        // Runs before any getter below is read, so every displayed field is read after this
        // conversion.
        DicConverter.convertVoCN(focusHouseAttachment);
        dealSunPanMsg(focusHouseAttachment);
    }

    private void dealSunPanMsg(SunpanHouseAttachment focusHouseAttachment) {
        String sHouseId = focusHouseAttachment.getCaseId();
        // Integer.parseInt throws NumberFormatException on non-numeric text; an empty id resets
        // mCaseId to 0.
        mCaseId = 0;
        if(!TextUtils.isEmpty(sHouseId)){
            mCaseId = Integer.parseInt(sHouseId);
        }

        mCaseType = 0;
        if(!TextUtils.isEmpty(focusHouseAttachment.getCaseType())){
            mCaseType  = Integer.parseInt(focusHouseAttachment.getCaseType());
        }

        cityId = focusHouseAttachment.getCityId();

        // Appends each present part in a fixed order, e.g. room "3", hall "2", wei "1", area "89"
        // gives "3室2厅1卫 89㎡"; the space is added only when something comes before the area, so
        // area alone gives "89㎡".
        StringBuilder sbHouseInfo = new StringBuilder();
        String houseRoom = focusHouseAttachment.getRoom();
        if (!TextUtils.isEmpty(houseRoom)) {
            sbHouseInfo.append(houseRoom).append("室");
        }

        String houseHall = focusHouseAttachment.getHall();
        if (!TextUtils.isEmpty(houseHall)) {
            sbHouseInfo.append(houseHall).append("厅");
        }

        String houseToilet = focusHouseAttachment.getWei();
        if (!TextUtils.isEmpty(houseToilet)) {
            sbHouseInfo.append(houseToilet).append("卫");
        }

        String area = focusHouseAttachment.getArea();
        if (!TextUtils.isEmpty(area)) {
            if (sbHouseInfo.length() > 0) {
                sbHouseInfo.append(" ");
            }
            sbHouseInfo.append(area).append("㎡");
        }
        mTvHouseRoomInfo.setText(sbHouseInfo.toString());

        String buildName = focusHouseAttachment.getBuildName();

        mTvTitle.setText(buildName);
        // The tag row is always hidden here; nothing on this path fills it.
        mFlexboxLayout.setVisibility(View.GONE);

        StringBuilder sbPriceAndUnit = new StringBuilder();

        String totalPrice = focusHouseAttachment.getTotalPrice();
        if (!TextUtils.isEmpty(totalPrice)) {
            sbPriceAndUnit.append(totalPrice);
        }

        String priceUnit = focusHouseAttachment.getPriceUnit();
        // The unit is added only after a non-empty price, e.g. "350" plus "万" gives "350万", while
        // a unit without a price leaves the text empty.
        if (!TextUtils.isEmpty(priceUnit) && sbPriceAndUnit.length() > 0) {
            sbPriceAndUnit.append(priceUnit);
        }

        mTvHouseTotalPrice.setText(sbPriceAndUnit.toString());
        tagId = focusHouseAttachment.getTrackTags();
        if (mTvSubject != null) {
            mTvSubject.setText(TextUtils.isEmpty(focusHouseAttachment.getSubject()) ? "" : focusHouseAttachment.getSubject());
        }
        if (mFlTip != null) {
            // The tip frame is hidden for messages from the fixed account "sys_xiaomishu" or when
            // the tips text is empty.
            mFlTip.setVisibility("sys_xiaomishu".equals(message.getFromAccount()) || TextUtils.isEmpty(focusHouseAttachment.getTips())?View.GONE:View.VISIBLE);
        }
        // The default house drawable shows while the thumbnail loads and stays if loading fails.
        Glide.with(context)
                .load(focusHouseAttachment.getThumbUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(mImageView);
        Map<String, Object> map = message.getLocalExtension();
        // Listeners are cleared first because the holder is recycled; only the active branches set
        // them again, so cancelled or expired cards never keep a previous message's actions.
        mTvSeeDetail.setOnClickListener(null);
        mTvWeichatGeneralize.setOnClickListener(null);
        if (map != null && map.containsKey(FOUCE_HOUSE_STATUS)) {
            String status = (String) map.get(FOUCE_HOUSE_STATUS);
            // The status value is cast to String and used in a String switch, so a null value
            // stored under the key would throw NullPointerException.
            switch (status) {
                // Active: shows the action bar and, when tips exist, shows them in the highlight
                // colour on the tip background.
                case "1":
                    mLinearBottom.setVisibility(View.VISIBLE);
                    mTvHasCancel.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(focusHouseAttachment.getTips())) {
                        mTvTipsContent.setText(focusHouseAttachment.getTips());
                        mTvTipsContent.setBackgroundResource(R.drawable.im_rob_order_tip);
                        mTvTipsContent.setTextColor(mTvTipsContent.getContext().getResources().getColor(R.color.highlightColorPrimary));
                        mTvTipsContent.setVisibility(View.VISIBLE);
                    } else {
                        mTvTipsContent.setVisibility(View.GONE);
                    }
                    // Reads mCaseId, mCaseType, tagId and cityId at tap time, not at bind time.
                    mTvSeeDetail.setOnClickListener((v) -> {
                        context.startActivity(SunpanShareActivity.navigateToSunpanShareActivity(context,String.valueOf(mCaseId),String.valueOf(mCaseType),tagId, cityId));
                    });
                    mTvWeichatGeneralize.setOnClickListener(v->{
                        // Builds the promotion model from the attachment's raw strings through
                        // StringUtil.getIntNumber, not from the fields parsed above.
                        HouseInfoModel houseInfoModel = new HouseInfoModel();
                        houseInfoModel.setCaseType(StringUtil.getIntNumber(focusHouseAttachment.getCaseType()));
                        houseInfoModel.setHouseId(StringUtil.getIntNumber(focusHouseAttachment.getCaseId()));
                        houseInfoModel.setHouseLevel(StringUtil.getIntNumber(focusHouseAttachment.getHouseLevel()));
                        houseInfoModel.setRealityHouseTag(focusHouseAttachment.isTrueFlag());
                        houseInfoModel.setCityId(StringUtil.getIntNumber(focusHouseAttachment.getCityId()));
                        context.startActivity(WeChatPromotionActivity.navitateToWechatPromotionActivity(context, true, houseInfoModel));
                    });
                    break;
                // Cancelled: the action bar is hidden, and the reason line is shown in white on
                // the cancel background only when a non-null reason is stored.
                case "2":
                    mLinearBottom.setVisibility(View.GONE);
                    mTvHasCancel.setText("房源已取消推荐");
                    mTvHasCancel.setVisibility(View.VISIBLE);
                    if (map.containsKey(FOUCE_HOUSE_CANCEL_REASON) && map.get(FOUCE_HOUSE_CANCEL_REASON) != null) {
                        mTvTipsContent.setText("取消原因：" + map.get(FOUCE_HOUSE_CANCEL_REASON).toString());
                        mTvTipsContent.setBackgroundResource(R.drawable.im_rob_order_cancel_tip);
                        mTvTipsContent.setTextColor(mTvTipsContent.getContext().getResources().getColor(R.color.white));
                        mTvTipsContent.setVisibility(View.VISIBLE);
                    } else {
                        mTvTipsContent.setVisibility(View.GONE);
                    }
                    break;
                // Expired: only the "已过期" label remains visible.
                case "3":
                    mTvTipsContent.setVisibility(View.GONE);
                    mLinearBottom.setVisibility(View.GONE);
                    mTvHasCancel.setText("已过期");
                    mTvHasCancel.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLinearBottom.setVisibility(View.GONE);
                    mTvHasCancel.setVisibility(View.GONE);
                    mTvTipsContent.setVisibility(View.GONE);
                    break;
            }
        } else {
            // With no stored status, an empty overdue time is treated as already expired.
            if (TextUtils.isEmpty(focusHouseAttachment.getOverdueTime())) {
                mTvTipsContent.setVisibility(View.GONE);
                mLinearBottom.setVisibility(View.GONE);
                mTvHasCancel.setText("已过期");
                mTvHasCancel.setVisibility(View.VISIBLE);
            } else {
                Date nowDate;
                // Prefers the server time held in ReactivexCompat.serverTime and uses the device
                // clock only when that value is empty.
                if(!TextUtils.isEmpty(ReactivexCompat.serverTime)){
                    nowDate = DateUtils.getDate("yyyyy-MM-dd HH:mm:ss", ReactivexCompat.serverTime);
                }else{
                    nowDate = new Date();
                }
                Date focusDate = DateUtils.getDate("yyyyy-MM-dd HH:mm:ss", focusHouseAttachment.getOverdueTime());
                // Equal times count as expired, e.g. an overdue time of 12:00:00 checked at
                // exactly 12:00:00 takes this branch.
                if (nowDate.getTime() >= focusDate.getTime()) {
                    mTvTipsContent.setVisibility(View.GONE);
                    mLinearBottom.setVisibility(View.GONE);
                    mTvHasCancel.setText("已过期");
                    mTvHasCancel.setVisibility(View.VISIBLE);
                } else {
                    // Not yet overdue: the card is laid out and wired the same way as state "1".
                    mLinearBottom.setVisibility(View.VISIBLE);
                    mTvHasCancel.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(focusHouseAttachment.getTips())) {
                        mTvTipsContent.setText(focusHouseAttachment.getTips());
                        mTvTipsContent.setBackgroundResource(R.drawable.im_rob_order_tip);
                        mTvTipsContent.setTextColor(mTvTipsContent.getContext().getResources().getColor(R.color.highlightColorPrimary));
                        mTvTipsContent.setVisibility(View.VISIBLE);
                    } else {
                        mTvTipsContent.setVisibility(View.GONE);
                    }
                    mTvSeeDetail.setOnClickListener((v) -> {
                        context.startActivity(SunpanShareActivity.navigateToSunpanShareActivity(context,String.valueOf(mCaseId),String.valueOf(mCaseType),tagId, cityId));
                    });
                    mTvWeichatGeneralize.setOnClickListener(v->{
                        HouseInfoModel houseInfoModel = new HouseInfoModel();
                        houseInfoModel.setCaseType(StringUtil.getIntNumber(focusHouseAttachment.getCaseType()));
                        houseInfoModel.setHouseId(StringUtil.getIntNumber(focusHouseAttachment.getCaseId()));
                        houseInfoModel.setHouseLevel(StringUtil.getIntNumber(focusHouseAttachment.getHouseLevel()));
                        houseInfoModel.setRealityHouseTag(focusHouseAttachment.isTrueFlag());
                        houseInfoModel.setCityId(StringUtil.getIntNumber(focusHouseAttachment.getCityId()));
                        context.startActivity(WeChatPromotionActivity.navitateToWechatPromotionActivity(context, true, houseInfoModel));
                    });
                }
            }
        }
    }

    @Override
    protected boolean isShowBubble() {
        // Returning false for both bubble flags draws the card without the chat bubble background.
        return false;
    }

    @Override
    protected boolean isShowBubbleWithContent() {
        return false;
    }

    @Override
    protected void onItemClick() {
        SunpanHouseAttachment focusHouseAttachment = (SunpanHouseAttachment) message.getAttachment();
        // Navigation is skipped while the base class's intercept flag is set or when the message
        // has no attachment.
        if (!intercept && focusHouseAttachment != null) {
            context.startActivity(HouseDetailActivity.navigateToHouseDetail(context, StringUtil.getIntNumber(focusHouseAttachment.getCaseType()), StringUtil.getIntNumber(focusHouseAttachment.getCaseId())));
        }
    }
}
