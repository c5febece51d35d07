/*
 * Renders a custom-attachment chat message as a card without a bubble, showing a title, content
 * and an action label, and turns a tap into navigation chosen by the attachment's numeric type.
 * inflateContentView caches the three text views and the layout's original action label, and
 * bindContentView then fills them for each message, so it relies on inflation having run first.
 * The name and avatar use the attachment's own nickname and header image when those are non-empty,
 * and otherwise fall back to the sender account. The remote extension map supplies extra values
 * for each type, read through getValue so that missing keys become empty strings.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.event.ReallEven;
import com.solvidor.datang.ui.module.house.activity.CommunityBidActivity;
import com.solvidor.datang.ui.module.house.activity.ComplainHandlingActivity;
import com.solvidor.datang.ui.module.im.extension.AutonymAttachment;
import com.solvidor.datang.ui.module.member.activity.WithdrawDepositDetailActivity;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AutonymViewHolder extends FrameMsgViewHolderBase {

    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView tvMoreInfo;
    /**
     * The action label as inflated from the layout, captured once so that each bind can restore it
     * after an earlier message replaced it.
     */
    private CharSequence mDefaultMoreInfo;

    @Override
    protected int getContentResId() {
        return R.layout.autonym_viewholder_item;
    }

    public AutonymViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        tvMoreInfo = (TextView) findViewById(R.id.tv_more_info);
        mDefaultMoreInfo = tvMoreInfo.getText();
    }

    @Override
    protected void bindContentView() {
        AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
        // A null attachment returns before any view is touched, so the row keeps whatever text it
        // showed before.
        if (null==attachment){
            return;
        }
        mTvTitle.setText(attachment.getTitle());
        mTvContent.setText(attachment.getContent());
        // Reset on every bind: held views are reused across messages, so a label replaced for an
        // earlier type 6 row would otherwise stick.
        tvMoreInfo.setText(mDefaultMoreInfo);
        if(attachment.getType()== 6){
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            // The label is replaced only when the extension's "type" value prints as "1". Because
            // of toString, a numeric 1 matches too, while a missing map or key keeps the default
            // label.
            if(remoteExtension!=null && remoteExtension.get("type")!=null && "1".equals(remoteExtension.get("type").toString())){
                tvMoreInfo.setText("前往认证");
            }
        }
    }

    @Override
    public void setNameTextView() {
        super.setNameTextView();
        // Applies only when the inherited NoshowName flag is false. The name is forced visible at
        // 13sp, using the attachment's nickname when it is non-empty and otherwise the team member
        // name looked up by session and sender account.
        if(!NoshowName) {
            AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setTextSize(13);
            if (TextUtils.isEmpty(attachment.getSecretNikeName())) {
                nameTextView.setText(TeamHelper.getTeamMemberName(message.getSessionId(), message.getFromAccount()));
            } else {
                nameTextView.setText(attachment.getSecretNikeName());
            }
        }
    }

    @Override
    public void setHeadImageView() {
        final AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
        // A null attachment, or any message whose direction is not incoming, keeps the base class
        // avatar handling.
        if (attachment == null||message.getDirect()!= MsgDirectionEnum.In) {
            super.setHeadImageView();
           return;
        }


        // For received messages the main avatar is the left view, and the opposite view is the
        // other one.
        HeadImageView headImageView = isReceivedMessage() ? avatarLeft : avatarRight;

        HeadImageView headImageViewRight = isReceivedMessage() ? avatarRight : avatarLeft;


        if (isMiddleItem()) {
            headImageView.setVisibility(View.GONE);
        } else {
            headImageView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(attachment.getSecretHeader())) {
                headImageView.loadBuddyAvatar(message.getFromAccount());
            } else {
                headImageView.loadAvatar(attachment.getSecretHeader());
            }

            // For received messages the opposite avatar is narrowed to 22dp and made INVISIBLE, so
            // it still reserves a thin strip of space rather than a full avatar's width.
            if (isReceivedMessage()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headImageViewRight.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                headImageViewRight.setLayoutParams(layoutParams);
            }

            headImageViewRight.setVisibility(View.INVISIBLE);
        }

        // Runs after the middle-item branch and overrides it. When head images are hidden, both
        // views become GONE and take no space; otherwise the narrowing is repeated, so middle
        // items get the same spacer.
        if (!isShowHeadImage()) {
            headImageView.setVisibility(View.GONE);

            headImageViewRight.setVisibility(View.GONE);
        } else {
            if (isReceivedMessage()) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) headImageViewRight.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(22);
                headImageViewRight.setLayoutParams(layoutParams);
            }
            headImageViewRight.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void onItemClick() {
        super.onItemClick();
        // Navigation happens only when the inherited intercept flag is false after the base click
        // handling.
        if (!intercept){
            AutonymAttachment attachment = (AutonymAttachment) message.getAttachment();
            if (null==attachment){
                return;
            }
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            switch (attachment.getType()){
                case 6:
                    // Type 6 only posts an event on the default bus, and its subscribers decide
                    // what follows.
                    EventBus.getDefault().post(new ReallEven());
                    break;
                case 10:
                    Intent intent = new Intent(context, CommunityBidActivity.class);
                    // If the extension's "type" is missing or "0", the bid screen opens with
                    // fragment type "1"; any other value, for example "3", gives "2".
                    if (remoteExtension!=null && remoteExtension.get("type")!=null && !"0".equals(remoteExtension.get("type").toString())) {
                        intent.putExtra("args_fragment_type", "2");
                    }else{
                        intent.putExtra("args_fragment_type", "1");
                    }
                    context.startActivity(intent);
                    break;
                case 62:
                    if (remoteExtension!=null){
                        String complaintId = getValue(remoteExtension, "complaintId");
                        // The screen opens only with a non-empty complaintId and a non-null
                        // context; otherwise the tap does nothing.
                        if (!TextUtils.isEmpty(complaintId) && context!=null){
                            context.startActivity(ComplainHandlingActivity.navigateToComplainHandlingActivity(context,complaintId));
                        }
                    }
                    break;
                case 32:
                    if (remoteExtension!=null){
                        String wxNickName = getValue(remoteExtension, "wxNickName");
                        String realGetMoney = getValue(remoteExtension, "realGetMoney");
                        String arrivalDateRage = getValue(remoteExtension, "arrivalDateRage");
                        String cashMoneyOrderNo = getValue(remoteExtension, "cashMoneyOrderNo");
                        // Copies the extension values into the model; missing text values arrive
                        // as empty strings. An amount such as "12.50" becomes 12.5, and a failed
                        // parse breaks out of the switch before any screen starts.
                        ApplyGetMoneyModel applyGetMoneyModel = new ApplyGetMoneyModel();
                        applyGetMoneyModel.setArrivalDateRage(arrivalDateRage);
                        applyGetMoneyModel.setCashMoneyOrderNo(cashMoneyOrderNo);
                        applyGetMoneyModel.setWfNickName(wxNickName);
                        // realGetMoney must be present and numeric. Otherwise, including the ""
                        // that getValue returns for a missing key, the tap does nothing.
                        try {
                            applyGetMoneyModel.setRealGetMoney(Double.valueOf(realGetMoney));
                        } catch (NumberFormatException e) {
                            break;
                        }
                        Intent intent1 = WithdrawDepositDetailActivity.navigateToWithdrawDepositDetail(context, applyGetMoneyModel,1);
                        context.startActivity(intent1);
                    }
                    break;
            }

        }

    }

    /**
     * Returns the value's toString, or "" when the key is absent or maps to null. For example,
     * {complaintId=42} gives "42" for complaintId and "" for any other key.
     */
    public String getValue(Map<String,Object> map,String key){
        return map.get(key) == null?"":map.get(key).toString();
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
