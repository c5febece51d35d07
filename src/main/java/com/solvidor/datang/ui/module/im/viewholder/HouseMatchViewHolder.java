/*
 * Renders a chat message whose attachment is a HouseMatchAttachment as a card with a photo, a
 * title, HTML house info, optional tips and action buttons. bindContentView stores the message's
 * remote and local extension maps in fields, and the click handlers and isInnerHouse read those
 * fields later. The remote map supplies the tips, the inner/external flag and the numeric ids. The
 * presence of LINK_STATUS or COOPERATION_STATUS in the local map marks an action as done and
 * disables its button. Clicking an enabled action posts a HouseCooperationEvent on the default
 * EventBus, with status 18 for sending the link or 10 for applying for cooperation.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.utils.html.Html;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 房源匹配viewholder
 */
public class HouseMatchViewHolder extends FrameMsgViewHolderBase {
    private ImageView mImgHousePhoto;
    private TextView mTvHouseMatchTitle;
    /**
     * Shown only for inner houses; mLayoutTwoOperation, with the left and right buttons, is shown
     * only for external ones.
     */
    private LinearLayout mLayoutOperation;
    private TextView mTvTips;
    private LinearLayout mLayoutTwoOperation;
    private TextView mTvHouseInfo;
    private TextView mTvOperation;
    private TextView mTvOperationLeft;
    private TextView mTvOperationRight;
    private LinearLayout mLayoutItemContent;


    //房源展示extension keys
    public static final String HOUSE_ID = "houseId";
    /**
     * Apart from LINK_STATUS and COOPERATION_STATUS, these keys are read from the message's remote
     * extension. Those two are read only from the local extension, where only whether the value is
     * non-null matters.
     */
    public static final String HOUSE_ARCHIVEID = "houseArchiveid";
    public static final String HOUSE_CASE_TYPE = "houseCaseType";
    public static final String HOUSE_SUBJECT = "houseSubject";
    public static final String CUST_ID = "custId";
    public static final String CUST_CASE_TYPE = "custCaseType";
    public static final String CUST_ARCHIVEID = "custArchiveId";
    public static final String TIPS = "tips";
    public static final String EXTERNAL_FLAG = "externalFlag";//"0" 为内盘房源
    public static final String LINK_STATUS = "linkStatus";
    public static final String COOPERATION_STATUS = "cooperationStatus"; //申请合作状态


    /**
     * Index 1 (green) always goes with an active click listener and index 0 (grey) with a cleared
     * one, so the colour tells the user whether a button is still actionable.
     */
    private String[] textColors = {"#bbbbbb", "#19bc85"};
    /**
     * Reassigned on every bind, so a click handler reads the map of the message most recently
     * bound to this holder, not the one at the time the listener was set.
     */
    Map<String, Object> remoteMap;

    /**
     * A null map is treated like a map with neither key set, so every action is offered.
     */
    Map<String, Object> loaclMap;

    public HouseMatchViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    /**
     * 子类覆写此方法以决定ContentView使用哪个layout资源
     */
    @Override
    protected int getContentResId() {
        return R.layout.house_match_viewholder;
    }

    /**
     * 这里可以去findViewById
     */
    @Override
    protected void inflateContentView() {
        mImgHousePhoto = findViewById(R.id.img_house_photo);
        mTvHouseMatchTitle = findViewById(R.id.tv_house_match_title);
        mTvHouseInfo = findViewById(R.id.tv_house_info);
        mTvOperation = findViewById(R.id.tv_operation);
        mTvOperationLeft = findViewById(R.id.tv_operation_left);
        mTvOperationRight = findViewById(R.id.tv_operation_right);
        mTvTips = findViewById(R.id.tv_tips_content);
        mLayoutOperation = findViewById(R.id.layout_operation);
        mLayoutTwoOperation = findViewById(R.id.layout_two_operation);
        mLayoutItemContent = findViewById(R.id.layout_item_content);
    }

    /**
     * 处理相应的点击事件，或绘制视图元素
     */
    @Override
    protected void bindContentView() {
        // If the attachment is null, none of the views are touched and they keep whatever the
        // previous bind left in them.
        HouseMatchAttachment houseMatchAttachment = (HouseMatchAttachment) message.getAttachment();
        if (houseMatchAttachment != null) {
            remoteMap = message.getRemoteExtension();
            loaclMap = message.getLocalExtension();
            // The same default drawable serves as placeholder while loading and as the image on
            // failure or with no URL.
            Glide.with(context).load(houseMatchAttachment.getHousePhoto()).apply(new RequestOptions().error(R.drawable.img_location_default).placeholder(R.drawable.img_location_default)).into(mImgHousePhoto);
            mTvHouseMatchTitle.setText(houseMatchAttachment.getHouseMatchTitle());

            //房源信息
            if (!TextUtils.isEmpty(houseMatchAttachment.getHouseInfo())) {
                // HTML parsing collapses plain newlines into spaces, so each one becomes a break
                // tag; for example "3 rooms\n90 m²" renders as two lines.
                String contentText = houseMatchAttachment.getHouseInfo().replaceAll("\n", "<br/>");
                mTvHouseInfo.setText(new Html().fromHtml(contentText, android.text.Html.FROM_HTML_MODE_LEGACY));
            } else {
                // The text is cleared explicitly because view holders are reused, and text from an
                // earlier message would otherwise stay visible.
                mTvHouseInfo.setText("");
            }
            // With no remote extension, the tips and button views keep their previous state.
            if (remoteMap != null) {
                // Tips are shown only when the value exists and its string form is non-empty;
                // anything else hides the view entirely.
                if (remoteMap.get(TIPS) != null && !TextUtils.isEmpty(remoteMap.get(TIPS).toString())) {
                    mTvTips.setVisibility(View.VISIBLE);
                    mTvTips.setText(remoteMap.get(TIPS).toString());
                } else {
                    mTvTips.setVisibility(View.GONE);
                }
                if (isInnerHouse()) {
                    //内盘房源
                    mLayoutOperation.setVisibility(View.VISIBLE);
                    mLayoutTwoOperation.setVisibility(View.GONE);
                    // For inner houses, a missing local map or LINK_STATUS key means the link has
                    // not been sent, so the single button is green and clickable.
                    if (loaclMap == null || loaclMap.get(LINK_STATUS) == null) {
                        //发送房源链接
                        mTvOperation.setTextColor(Color.parseColor(textColors[1]));
                        mTvOperation.setText("发送房源链接");
                        mTvOperation.setOnClickListener(view -> sendHouseLink());
                    } else {
                        mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                        mTvOperation.setText("已发送房源链接");
                        // Removing the listener matters on a reused view, which may still carry
                        // the click handler from an earlier bind.
                        mTvOperation.setOnClickListener(null);
                    }

                } else {
                    //非内盘房源
                    mTvOperationLeft.setVisibility(View.VISIBLE);
                    mLayoutTwoOperation.setVisibility(View.VISIBLE);
                    mLayoutOperation.setVisibility(View.GONE);

                    mTvOperation.setTextColor(Color.parseColor(textColors[0]));
                    mTvOperationLeft.setTextColor(Color.parseColor(textColors[0]));
                    // The cooperation state and the link state are evaluated independently, so
                    // both, either or neither of the two buttons can be disabled.
                    if (loaclMap != null && loaclMap.get(COOPERATION_STATUS) != null) {
                        mTvOperationRight.setText("已申请合作");
                        mTvOperationRight.setTextColor(Color.parseColor(textColors[0]));
                        mTvOperationRight.setOnClickListener(null);

                    } else {
                        mTvOperationRight.setText("申请合作");
                        mTvOperationRight.setTextColor(Color.parseColor(textColors[1]));
                        mTvOperationRight.setOnClickListener(view -> applyCooperation());
                    }

                    if (loaclMap != null && loaclMap.get(LINK_STATUS) != null) {

                        mTvOperationLeft.setText("已发送房源链接");
                        mTvOperationLeft.setTextColor(Color.parseColor(textColors[0]));
                        mTvOperationLeft.setOnClickListener(null);
                    } else {
                        mTvOperationLeft.setText("发送房源链接");
                        mTvOperationLeft.setTextColor(Color.parseColor(textColors[1]));
                        mTvOperationLeft.setOnClickListener(view -> sendHouseLink());
                    }
                }
            }
        }
    }

    /**
     * 申请合作
     */
    private void applyCooperation() {

        // All four ids are required; otherwise the click does nothing. Each value is parsed from
        // its toString(), so an Integer 123 and a String "123" both give 123, while a non-numeric
        // value throws NumberFormatException.
        if (remoteMap == null || remoteMap.get(CUST_ID) == null || remoteMap.get(CUST_CASE_TYPE) == null || remoteMap.get(HOUSE_ID) == null || remoteMap.get(HOUSE_CASE_TYPE) == null) {
            return;
        }
        HouseCooperationEvent mHouseCooperationEvent = new HouseCooperationEvent();
        mHouseCooperationEvent.setCustId(Integer.parseInt(remoteMap.get(CUST_ID).toString()));
        mHouseCooperationEvent.setCustCaseType(Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString()));
        mHouseCooperationEvent.setHouseId(Integer.parseInt(remoteMap.get(HOUSE_ID).toString()));
        mHouseCooperationEvent.setHouseCaseType(Integer.parseInt(remoteMap.get(HOUSE_CASE_TYPE).toString()));
        // The message itself travels with the event, letting a subscriber identify which chat item
        // was acted on.
        mHouseCooperationEvent.setMessage(message);
        mHouseCooperationEvent.setInnerHouse(isInnerHouse());
        mHouseCooperationEvent.setCooperationStatus(10);
        // This class changes the buttons only when bindContentView runs again and finds the
        // matching key in the local extension; posting the event does not alter the UI here.
        EventBus.getDefault().post(mHouseCooperationEvent);
    }

    /**
     * 发送房源链接
     */
    private void sendHouseLink() {
       // Uses the same four-id check as applyCooperation. A missing map or any missing id silently
       // skips posting, and the same parse rules apply.
       if (remoteMap != null){
           HouseCooperationEvent houseCooperationEvent = new HouseCooperationEvent();
           if (remoteMap.get(CUST_ID) != null &&remoteMap.get(CUST_CASE_TYPE)!= null  && remoteMap.get(HOUSE_ID)!= null && remoteMap.get(HOUSE_CASE_TYPE) != null){
               houseCooperationEvent.setCustId(Integer.parseInt(remoteMap.get(CUST_ID).toString()));
               houseCooperationEvent.setCustCaseType(Integer.parseInt(remoteMap.get(CUST_CASE_TYPE).toString()));
               houseCooperationEvent.setHouseId(Integer.parseInt(remoteMap.get(HOUSE_ID).toString()));
               houseCooperationEvent.setHouseCaseType(Integer.parseInt(remoteMap.get(HOUSE_CASE_TYPE).toString()));
               houseCooperationEvent.setMessage(message);
               houseCooperationEvent.setInnerHouse(isInnerHouse());
               // Status 18 distinguishes this event from the status 10 posted by applyCooperation;
               // all other fields are filled the same way.
               houseCooperationEvent.setCooperationStatus(18);
               EventBus.getDefault().post(houseCooperationEvent);
           }
       }
    }

    /**
     * 是否内盘房源
     */
    private boolean isInnerHouse() {
        // True only when the flag exists and its string form is exactly "0". A null map, a missing
        // flag or any other value such as "1" counts as external, which selects the two-button
        // layout.
        return ((remoteMap != null && remoteMap.get(EXTERNAL_FLAG) != null && "0".equals(remoteMap.get(EXTERNAL_FLAG).toString())));
    }

    /**
     * 是否显示头像
     */
    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    /**
     * 是否显示气泡
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    /**
     * 长按
     */
    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }
}
