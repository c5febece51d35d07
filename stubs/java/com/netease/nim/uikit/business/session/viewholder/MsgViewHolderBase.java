/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One chat row: time, avatars, sender name and a content area that the subclass fills
 * (getContentResId / inflateContentView / bindContentView). The row frame is built in code; the
 * hooks (isMiddleItem, isShowBubble, isShowHeadImage, shouldDisplayReceipt, setNameTextView,
 * onItemClick, onItemLongClick) shape it as in UIKit.
 */
public abstract class MsgViewHolderBase
        extends RecyclerViewHolder<BaseMultiItemFetchLoadAdapter, BaseViewHolder, IMMessage> {

    protected View view;
    protected Context context;
    protected IMMessage message;
    protected BaseViewHolder holder;
    protected int position;
    protected boolean isScrolling;

    protected TextView timeTextView;
    protected TextView nameTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected FrameLayout contentContainer;
    protected ProgressBar progressBar;
    protected ImageView alertButton;
    protected TextView readReceiptTextView;
    protected LinearLayout nameContainer;

    private RelativeLayout bodyRow;
    private LinearLayout contentColumn;

    /** Long press on the content: onItemLongClick, if the screen allows long clicks. */
    protected final View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return onItemLongClick();
        }
    };

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    // ------------------------------------------------------------- what subclasses provide

    /** Layout of the content area (0: none, inflateContentView adds views to contentContainer). */
    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    // ------------------------------------------------------------- hooks

    protected void onItemClick() {
    }

    protected boolean onItemLongClick() {
        return false;
    }

    /** A centered row without avatars or name (notices, tips). */
    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowBubble() {
        return true;
    }

    /** Whether the bubble background wraps the content. */
    protected boolean isShowBubbleWithContent() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    /** Shows the sender's name in team chats for messages received; hides it otherwise. */
    public void setNameTextView() {
        if (message.getSessionType() == SessionTypeEnum.Team && isReceivedMessage() && !isMiddleItem()) {
            nameTextView.setVisibility(View.VISIBLE);
            nameTextView.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(),
                    message.getFromAccount()));
        } else {
            nameTextView.setVisibility(View.GONE);
        }
    }

    /** Whether the left avatar shows for messages received. */
    protected boolean isShowLeftHeadImage() {
        return true;
    }

    /** Shows the sender's avatar on the sender's side (left: received, right: sent). */
    public void setHeadImageView() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();
        boolean showHead = isShowHeadImage() && !middle;
        boolean showLeft = showHead && received && isShowLeftHeadImage();
        avatarLeft.setVisibility(showLeft ? View.VISIBLE : (middle ? View.GONE : View.INVISIBLE));
        avatarRight.setVisibility(showHead && !received ? View.VISIBLE : (middle ? View.GONE : View.INVISIBLE));
        if (showHead) {
            HeadImageView show = received ? avatarLeft : avatarRight;
            show.loadBuddyAvatar(message.getFromAccount());
        }
    }

    protected int leftBackground() {
        return Color.WHITE;
    }

    protected int rightBackground() {
        return Color.parseColor("#9FE658");
    }

    // ------------------------------------------------------------- helpers for subclasses

    public boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected final void refreshCurrentItem() {
        if (getAdapter() != null) {
            getAdapter().notifyItemChanged(position);
        }
    }

    // ------------------------------------------------------------- binding

    @Override
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.holder = holder;
        this.view = holder.getConvertView();
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        this.isScrolling = isScrolling;
        if (contentContainer == null) {
            buildFrame();
            int res = getContentResId();
            if (res != 0) {
                LayoutInflater.from(context).inflate(res, contentContainer, true);
            }
            inflateContentView();
        }
        refresh();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                context.getResources().getDisplayMetrics());
    }

    private void buildFrame() {
        ViewGroup root = (ViewGroup) view;
        root.removeAllViews();
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(dp(8), dp(4), dp(8), dp(4));

        timeTextView = new TextView(context);
        timeTextView.setGravity(Gravity.CENTER);
        timeTextView.setTextSize(12);
        timeTextView.setVisibility(View.GONE);
        column.addView(timeTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        bodyRow = new RelativeLayout(context);
        avatarLeft = new HeadImageView(context);
        avatarLeft.setId(View.generateViewId());
        avatarRight = new HeadImageView(context);
        avatarRight.setId(View.generateViewId());
        contentColumn = new LinearLayout(context);
        contentColumn.setOrientation(LinearLayout.VERTICAL);

        nameContainer = new LinearLayout(context);
        nameTextView = new TextView(context);
        nameTextView.setTextSize(12);
        nameContainer.addView(nameTextView);
        contentColumn.addView(nameContainer);

        LinearLayout contentRow = new LinearLayout(context);
        contentRow.setOrientation(LinearLayout.HORIZONTAL);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        alertButton = new ImageView(context);
        alertButton.setImageResource(android.R.drawable.stat_notify_error);
        alertButton.setVisibility(View.GONE);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        contentContainer = new FrameLayout(context);
        contentRow.addView(alertButton, new LinearLayout.LayoutParams(dp(20), dp(20)));
        contentRow.addView(progressBar, new LinearLayout.LayoutParams(dp(20), dp(20)));
        contentRow.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        contentColumn.addView(contentRow);

        readReceiptTextView = new TextView(context);
        readReceiptTextView.setTextSize(11);
        readReceiptTextView.setVisibility(View.GONE);
        contentColumn.addView(readReceiptTextView);

        // a RelativeLayout as in UIKit's row: the app's holders change the avatars' RelativeLayout params
        int avatarSize = dp(40);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bodyRow.addView(avatarLeft, leftParams);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(avatarSize, avatarSize);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bodyRow.addView(avatarRight, rightParams);
        RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.RIGHT_OF, avatarLeft.getId());
        contentParams.addRule(RelativeLayout.LEFT_OF, avatarRight.getId());
        contentParams.leftMargin = dp(6);
        contentParams.rightMargin = dp(6);
        bodyRow.addView(contentColumn, contentParams);
        column.addView(bodyRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        root.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(longClickListener);
        View.OnClickListener avatarClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionEventListener l = NimUIKit.getSessionListener();
                if (l != null) {
                    l.onAvatarClicked(context, message);
                }
            }
        };
        View.OnLongClickListener avatarLongClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                SessionEventListener l = NimUIKit.getSessionListener();
                if (l != null) {
                    l.onAvatarLongClicked(context, message);
                    return true;
                }
                return false;
            }
        };
        avatarLeft.setOnClickListener(avatarClick);
        avatarRight.setOnClickListener(avatarClick);
        avatarLeft.setOnLongClickListener(avatarLongClick);
        avatarRight.setOnLongClickListener(avatarLongClick);
    }

    private void refresh() {
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();

        // time of the row
        if (message.getTime() > 0) {
            timeTextView.setVisibility(View.VISIBLE);
            timeTextView.setText(DateFormat.format("MM-dd HH:mm", message.getTime()));
        } else {
            timeTextView.setVisibility(View.GONE);
        }

        setHeadImageView();

        // placement of the content
        int gravity = middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
        contentColumn.setGravity(gravity);
        ((LinearLayout) contentContainer.getParent()).setGravity(gravity | Gravity.CENTER_VERTICAL);

        // bubble
        if (isShowBubble() && isShowBubbleWithContent() && !middle) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(6));
            bubble.setColor(received ? leftBackground() : rightBackground());
            contentContainer.setBackground(bubble);
            contentContainer.setPadding(dp(10), dp(8), dp(10), dp(8));
        } else {
            contentContainer.setBackground(null);
            contentContainer.setPadding(0, 0, 0, 0);
        }

        // sending state
        MsgStatusEnum status = message.getStatus();
        progressBar.setVisibility(status == MsgStatusEnum.sending && !received ? View.VISIBLE : View.GONE);
        alertButton.setVisibility(status == MsgStatusEnum.fail && !received ? View.VISIBLE : View.GONE);

        // read receipt
        if (shouldDisplayReceipt() && !received && message.getSessionType() == SessionTypeEnum.P2P
                && message.isRemoteRead()) {
            readReceiptTextView.setVisibility(View.VISIBLE);
            readReceiptTextView.setText("已读");
        } else {
            readReceiptTextView.setVisibility(View.GONE);
        }

        setNameTextView();
        if (TextUtils.isEmpty(nameTextView.getText())) {
            nameTextView.setVisibility(View.GONE);
        }
        bindContentView();
    }
}
