/*
 * Renders the centered notice that a red packet was claimed, with no head image, bubble or read
 * receipt. bindContentView caches the attachment and its packet number and lets filterTips decide
 * visibility. It then writes a tip worded from the current account's point of view, passing 红包 and
 * red to StringUtil.setDirectColor. Tapping the notice opens IMLuckyMoneyDetailActivity for the
 * cached number.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.activity.IMLuckyMoneyDetailActivity;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyTipsAttachment;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class LuckyMoneyTipsViewHolder extends MsgViewHolderBase {

    private TextView mTvTips;
    private LuckyMoneyTipsAttachment luckyMoneyTipsAttachment;
    /**
     * Copied from the attachment on bind and used by onItemClick; it is not updated when the
     * attachment is null.
     */
    private String redNum;
    private LinearLayout mHouseMessageLin;

    public LuckyMoneyTipsViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.lucky_money_tips_item;
    }

    @Override
    protected void inflateContentView() {
        mTvTips = (TextView) findViewById(R.id.tv_tips);
        mHouseMessageLin = (LinearLayout) findViewById(R.id.house_message_lin);
    }

    @Override
    protected void bindContentView() {
        luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) message.getAttachment();
        if (luckyMoneyTipsAttachment != null) {
            filterTips();
            redNum = luckyMoneyTipsAttachment.getRedNum();

            // Stays empty when either user is missing or the current account is neither sender nor
            // receiver, and in that case empty text is set.
            String tip = "";
            if (luckyMoneyTipsAttachment.getGetUser() != null && luckyMoneyTipsAttachment.getSendUser() != null) {
                if (luckyMoneyTipsAttachment.getGetUser().getUserId() != null
                        && luckyMoneyTipsAttachment.getGetUser().getUserId().equals(NimUIKit.getAccount())) {
                    tip = "你领取了" + luckyMoneyTipsAttachment.getSendUser().getUserName() + "的红包";
                }
                // Checked second, so when the current account both sent and claimed the packet
                // this wording replaces the one above. For example, user A claiming A's own packet
                // reads "A领取了你的红包".
                if (luckyMoneyTipsAttachment.getSendUser().getUserId() != null
                        && luckyMoneyTipsAttachment.getSendUser().getUserId().equals(NimUIKit.getAccount())) {
                    tip = luckyMoneyTipsAttachment.getGetUser().getUserName() + "领取了你的红包";
                }
            }

            mTvTips.setText(StringUtil.setDirectColor(tip, "红包", Color.parseColor("#FF0000")));
        }
    }

    /**
     * 自己领取 或者 发送红包则显示
     */
    private void filterTips() {
        // Visibility changes only when both user ids are present; otherwise the container keeps
        // its current visibility.
        if (luckyMoneyTipsAttachment.getSendUser() != null
                && !TextUtils.isEmpty(luckyMoneyTipsAttachment.getSendUser().getUserId())
                && luckyMoneyTipsAttachment.getGetUser() != null
                && !TextUtils.isEmpty(luckyMoneyTipsAttachment.getGetUser().getUserId())) {
            if (luckyMoneyTipsAttachment.getSendUser().getUserId().equals(NimUIKit.getAccount())
                    || luckyMoneyTipsAttachment.getGetUser().getUserId().equals(NimUIKit.getAccount())) {
                mHouseMessageLin.setVisibility(View.VISIBLE);
            } else {
                mHouseMessageLin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onItemClick() {
        // super.onItemClick is not called, so a tap only opens the detail screen, passing whatever
        // redNum the last bind stored.
        context.startActivity(IMLuckyMoneyDetailActivity.navigateToLuckyMoneyDetail(context, redNum));
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
