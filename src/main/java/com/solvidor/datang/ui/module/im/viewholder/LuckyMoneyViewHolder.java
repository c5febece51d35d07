/*
 * Shows a red packet message as an item with no bubble, showing its wish text and no read receipt.
 * Binding caches the packet number from the attachment. For team sessions, a tap first checks that
 * the user is still a member. It then posts a LuckyMoneyEvent on the default EventBus carrying the
 * number, session id and session type.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.model.event.LuckyMoneyEvent;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import org.greenrobot.eventbus.EventBus;

public class LuckyMoneyViewHolder extends MsgViewHolderBase {
    private TextView textView;
    private LuckyMoneyAttachment luckyMoneyAttachment;
    /**
     * Kept from the last bind that had an attachment and sent in the click event.
     */
    private String redNum;
    private long mExitTime = 0;
    private Handler handler = new Handler();

    public LuckyMoneyViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.lucky_money_item;
    }

    @Override
    protected void inflateContentView() {
        textView = (TextView) findViewById(R.id.lucky_money_wish);
    }

    @Override
    protected void bindContentView() {
        getRemoteInfo();
    }

    private void getRemoteInfo() {
        luckyMoneyAttachment = (LuckyMoneyAttachment) message.getAttachment();
        if (luckyMoneyAttachment != null) {
            redNum = luckyMoneyAttachment.getRedNum();
            textView.setText(luckyMoneyAttachment.getDescption());
        }
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (message.getSessionType() == SessionTypeEnum.Team) {
            TeamService teamService = NIMClient.getService(TeamService.class);
            // A null team, or one the user no longer belongs to, stops the tap with a toast before
            // any event is posted.
            Team team = teamService.queryTeamBlock(message.getSessionId());
            if (team == null ||!team.isMyTeam()) {
                Toast.makeText(context, "你已被移除该群", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Posted for team and one-to-one sessions alike; the session type in the event lets
        // subscribers tell them apart.
        EventBus.getDefault().post(new LuckyMoneyEvent(redNum, message.getSessionId(), message.getSessionType()));
    }
}
