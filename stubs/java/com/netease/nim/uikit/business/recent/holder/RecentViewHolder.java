/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.recent.holder;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.model.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.adapter.RecentContactAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * One row of the recent-contacts list: avatar, session name, the digest from getContent, time
 * and unread count (built in code).
 */
public abstract class RecentViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, RecentContact> {
    protected HeadImageView imgHead;
    protected TextView tvNickname;
    protected TextView tvMessage;
    protected TextView tvOnlineState;
    protected TextView tvDatetime;
    protected TextView tvUnread;

    public RecentViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    /** The one-line digest of the session's newest message. */
    protected abstract String getContent(RecentContact recent);

    /** Online state shown after the name (none by default). */
    protected String getOnlineStateContent(RecentContact recent) {
        return "";
    }

    protected RecentContactsCallback getCallback() {
        return getAdapter() instanceof RecentContactAdapter ? ((RecentContactAdapter) getAdapter()).getCallback()
                : null;
    }

    @Override
    public void convert(BaseViewHolder holder, RecentContact recent, int position, boolean isScrolling) {
        if (tvNickname == null) {
            build((ViewGroup) holder.getConvertView());
        }
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            imgHead.loadTeamIconByTeamId(recent.getContactId());
        } else {
            imgHead.loadBuddyAvatar(recent.getContactId());
        }
        tvNickname.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        tvOnlineState.setText(getOnlineStateContent(recent));
        tvMessage.setText(getContent(recent));
        tvDatetime.setText(recent.getTime() > 0 ? DateFormat.format("MM-dd HH:mm", recent.getTime()) : "");
        int unread = recent.getUnreadCount();
        tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
    }

    private void build(ViewGroup root) {
        Context c = root.getContext();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, c.getResources().getDisplayMetrics());
        LinearLayout row = new LinearLayout(c);
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        imgHead = new HeadImageView(c);
        row.addView(imgHead, new LinearLayout.LayoutParams(pad * 5, pad * 5));
        LinearLayout texts = new LinearLayout(c);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(pad, 0, pad, 0);
        LinearLayout top = new LinearLayout(c);
        tvNickname = new TextView(c);
        tvOnlineState = new TextView(c);
        top.addView(tvNickname);
        top.addView(tvOnlineState);
        texts.addView(top);
        tvMessage = new TextView(c);
        tvMessage.setSingleLine(true);
        texts.addView(tvMessage);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        LinearLayout right = new LinearLayout(c);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setGravity(Gravity.END);
        tvDatetime = new TextView(c);
        tvUnread = new TextView(c);
        right.addView(tvDatetime);
        right.addView(tvUnread);
        row.addView(right);
        root.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
