package com.solvidor.datang.ui.module.live.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.ChatRoomDiscountAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomGiftAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomLikeAttacahment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.ui.module.im.session.InputPanel;
import com.solvidor.datang.ui.module.live.anim.GiftAnimation;
import com.solvidor.datang.ui.module.live.anim.UserJoinAndLeaveAnimation;
import com.solvidor.datang.ui.module.live.constant.LiveType;
import com.solvidor.datang.ui.module.live.helper.MicHelper;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomViewHolderHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

/**
 * Base of the live room screens: the screen layout with the room's control layer on top of the
 * video, the NetEase chat room of the live (entering it, its message list and input, the gift and
 * join/leave banners, the online count), the audience members linked by microphone (连麦), the live
 * permissions and the network state.
 *
 * <p>Subclasses give the layouts (getActivityLayout, getLayoutId, getControlLayout), read their
 * extras in parseIntent, find their views in findViews (calling super first) and take the room
 * events through the protected hooks. The chat room is entered with enterChatRoom once roomId is
 * known; enterChatRoomSuccess follows with roomInfo set.
 */
public abstract class LivePlayerBaseActivity extends TActivity implements ModuleProxy {

    private static final String TAG = "LivePlayerBaseActivity";

    /** The request code of the live permissions; the subclass's @OnMPermission… methods use it. */
    protected static final int LIVE_PERMISSION_REQUEST_CODE = 100;

    /** Camera and microphone, the ones AVChatManager.checkPermission asks for. */
    protected static final String[] LIVE_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /** The room info (likes, income, live time) is asked for again at this interval. */
    private static final long ROOM_INFO_REFRESH_INTERVAL = 60 * 1000;

    // room data
    protected String roomId; // 聊天室id
    protected ChatRoomInfo roomInfo; // set once the chat room is entered
    protected String meetingName; // AV channel of the live
    protected long meetingUid; // this account's uid in the AV channel
    protected String liveVideoId;
    protected LiveType liveType = LiveType.VIDEO_TYPE;
    protected String pullUrl; // 拉流地址
    protected String masterNick; // 主播昵称
    protected int onlineUserCount;
    protected int unReadNum; // messages that came while the message list was hidden

    // linked audience (连麦)
    protected int maxInteractionMembers = 3;
    protected InteractionView[] interactionGroupView;

    // views
    protected Handler uiHandler;
    protected View rootView;
    protected ImageView masterHead;
    protected TextView masterNameText;
    protected TextView onlineCountText;
    protected TextView mTvDianZan; // 点赞数
    protected TextView mTvUnReadNum;
    protected ImageView giftImg;
    protected LinearLayout inputLin;
    protected InputPanel inputPanel;
    private ListView messageListView;
    private ArrayAdapter<CharSequence> messageAdapter;
    private final Set<String> shownMessages = new HashSet<>();
    private GiftAnimation giftAnimation;
    private UserJoinAndLeaveAnimation userJoinAndLeaveAnimation;
    private BroadcastReceiver networkReceiver;

    protected abstract int getActivityLayout();

    /** The view the control layout is added to. */
    protected abstract int getLayoutId();

    protected abstract int getControlLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getActivityLayout());
        uiHandler = getHandler();
        rootView = findView(getLayoutId());
        if (rootView instanceof ViewGroup && getControlLayout() != 0) {
            LayoutInflater.from(this).inflate(getControlLayout(), (ViewGroup) rootView, true);
        }
        interactionGroupView = new InteractionView[maxInteractionMembers];
        for (int i = 0; i < maxInteractionMembers; i++) {
            interactionGroupView[i] = new InteractionView(this);
        }
        parseIntent();
        registerObservers(true);
        // The subclass checks its network flag right after this, so it is set here already.
        if (!NetworkUtil.isNetAvailable(this)) {
            onDisconnected();
        }
        registerNetworkReceiver();
    }

    @Override
    protected void onDestroy() {
        registerObservers(false);
        if (networkReceiver != null) {
            try {
                unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException ignored) {
                // not registered
            }
            networkReceiver = null;
        }
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        super.onDestroy();
    }

    /** Reads the screen's extras; the base has none. */
    protected void parseIntent() {
    }

    /**
     * Finds the room views of the control layout. It may run again (after a rotation); the list
     * adapter and the banners are made once.
     */
    protected void findViews() {
        masterHead = findView(R.id.master_head);
        masterNameText = findView(R.id.master_name);
        onlineCountText = findView(R.id.online_count_text);
        mTvDianZan = findView(R.id.tv_dian_zan);
        giftImg = findView(R.id.gift_img);
        mTvUnReadNum = findView(R.id.tv_unread_num);
        if (mTvUnReadNum != null) {
            // Tapping the badge shows the newest messages and clears the count.
            mTvUnReadNum.setOnClickListener(v -> {
                unReadNum = 0;
                mTvUnReadNum.setVisibility(View.GONE);
                scrollMessageListToBottom();
            });
        }

        messageListView = findView(R.id.messageListView);
        if (messageAdapter == null) {
            messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        }
        if (messageListView != null && messageListView.getAdapter() != messageAdapter) {
            messageListView.setAdapter(messageAdapter);
        }

        ViewGroup giftLayout = findView(R.id.gift_layout);
        if (giftAnimation == null && giftLayout != null) {
            giftAnimation = new GiftAnimation(giftLayout);
        }
        ViewGroup userJoinLayout = findView(R.id.user_join_layout);
        if (userJoinAndLeaveAnimation == null && userJoinLayout != null) {
            userJoinAndLeaveAnimation = new UserJoinAndLeaveAnimation(userJoinLayout);
        }

        ViewGroup interactionLayout = findView(R.id.interaction_group_layout);
        if (interactionLayout != null) {
            for (InteractionView view : interactionGroupView) {
                if (view.layout.getParent() == null) {
                    interactionLayout.addView(view.layout);
                }
            }
        }
    }

    // ------------------------------------------------------------------ permissions

    /**
     * Asks for LIVE_PERMISSIONS with LIVE_PERMISSION_REQUEST_CODE. If they are all granted
     * already, the subclass's @OnMPermissionGranted method is called at once.
     */
    protected void requestLivePermission() {
        List<String> denied = MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS);
        if (denied == null || denied.isEmpty()) {
            int[] results = new int[LIVE_PERMISSIONS.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = PackageManager.PERMISSION_GRANTED;
            }
            MPermission.onRequestPermissionsResult(this, LIVE_PERMISSION_REQUEST_CODE, LIVE_PERMISSIONS, results);
        } else {
            ActivityCompat.requestPermissions(this, LIVE_PERMISSIONS, LIVE_PERMISSION_REQUEST_CODE);
        }
    }

    // ------------------------------------------------------------------ chat room

    /**
     * The extension a new live room starts with: "type" (the LiveType value) and "meetingName",
     * the keys MicHelper.sendUpdateRoomExtension also writes.
     */
    protected Map<String, Object> createChatRoomExt() {
        Map<String, Object> ext = new HashMap<>();
        ext.put("type", liveType == null ? LiveType.NOT_ONLINE.getValue() : liveType.getValue());
        ext.put("meetingName", meetingName);
        return ext;
    }

    /** Enters the chat room roomId with this account's nick and avatar. */
    protected void enterChatRoom() {
        if (TextUtils.isEmpty(roomId)) {
            LogUtil.e(TAG, "enter chat room: no room id");
            return;
        }
        EnterChatRoomData data = new EnterChatRoomData(roomId);
        NimUserInfo userInfo = IMCache.getUserInfo();
        if (userInfo != null) {
            data.setNick(userInfo.getName());
            data.setAvatar(userInfo.getAvatar());
        }
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        if (isDestroyed) {
                            return;
                        }
                        LogUtil.i(TAG, "enter chat room success, room id " + roomId);
                        roomInfo = result.getRoomInfo();
                        ChatRoomMember member = result.getMember();
                        if (member != null) {
                            member.setRoomId(roomId);
                            ChatRoomMemberCache.getInstance().saveMember(member);
                        }
                        enterChatRoomSuccess();
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e(TAG, "enter chat room failed, code:" + code);
                        if (!isDestroyed) {
                            toast("进入聊天室失败，code:" + code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e(TAG, "enter chat room exception, throwable:" + exception.getMessage());
                        if (!isDestroyed) {
                            toast("进入聊天室失败");
                        }
                    }
                });
    }

    /**
     * roomInfo is set. Fetches the online count and starts refreshing the room info every
     * ROOM_INFO_REFRESH_INTERVAL.
     */
    protected void enterChatRoomSuccess() {
        meetingUid = AVChatManager.getInstance().getUidByAccount(IMCache.getAccount());
        updateRoomUI(true);
        fetchOnlineCount();
        uiHandler.removeCallbacks(refreshRoomInfoRunnable);
        uiHandler.postDelayed(refreshRoomInfoRunnable, ROOM_INFO_REFRESH_INTERVAL);
    }

    private final Runnable refreshRoomInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (isDestroyed) {
                return;
            }
            getLiveRoomInfo();
            uiHandler.postDelayed(this, ROOM_INFO_REFRESH_INTERVAL);
        }
    };

    /** Refreshes the live's counters from the server; the base has no server data of its own. */
    protected void getLiveRoomInfo() {
    }

    /** Keeps the count; subclasses report the status to the server. */
    protected void updateLiveStatus(int onlineUserCount, String status) {
        this.onlineUserCount = onlineUserCount;
    }

    /** Asks the chat room for its online count, shows it and reports it with status "1" (live). */
    protected void fetchOnlineCount() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo info) {
                        if (isDestroyed || info == null) {
                            return;
                        }
                        onlineUserCount = info.getOnlineUserCount();
                        showOnlineCount();
                        updateLiveStatus(onlineUserCount, "1");
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e(TAG, "fetch room info failed, code:" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e(TAG, "fetch room info exception, throwable:" + exception.getMessage());
                    }
                });
    }

    private void showOnlineCount() {
        if (onlineCountText != null) {
            onlineCountText.setText(String.format(Locale.getDefault(), "%d人在线", onlineUserCount));
        }
    }

    /**
     * Shows (true) or hides the room's info views, filled from the current data: the anchor's
     * nick (or the creator's account), the online count and the unread badge.
     */
    protected void updateRoomUI(boolean showRoomInfo) {
        int visibility = showRoomInfo ? View.VISIBLE : View.GONE;
        if (masterNameText != null) {
            masterNameText.setVisibility(visibility);
            if (roomInfo != null) {
                masterNameText.setText(TextUtils.isEmpty(masterNick) ? roomInfo.getCreator() : masterNick);
            }
        }
        if (masterHead != null) {
            masterHead.setVisibility(visibility);
        }
        if (onlineCountText != null) {
            onlineCountText.setVisibility(visibility);
            if (roomInfo != null) {
                showOnlineCount();
            }
        }
        if (mTvUnReadNum != null) {
            mTvUnReadNum.setText(String.valueOf(unReadNum));
        }
    }

    /** Leaves the chat room (if any) and closes the screen. */
    protected void clearChatRoom() {
        if (!TextUtils.isEmpty(roomId)) {
            ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
        finish();
    }

    /** Puts the room's text input into inputLin, once. */
    protected void findInputViews() {
        if (inputPanel != null || inputLin == null) {
            return;
        }
        Container container = new Container(this, roomId, SessionTypeEnum.ChatRoom, this);
        inputPanel = new InputPanel(container, inputLin, null, null, null);
    }

    private final Observer<List<ChatRoomMessage>> incomingChatRoomMsg = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            onMessages(messages);
        }
    };

    /**
     * Messages of this room, each shown once (a message sent here may come back from the room).
     * Gifts and other members' join/leave messages also play their banner; gifts and likes
     * refresh the room info, join/leave the online count.
     */
    private void onMessages(List<ChatRoomMessage> messages) {
        if (messages == null || isDestroyed || TextUtils.isEmpty(roomId)) {
            return;
        }
        int added = 0;
        for (ChatRoomMessage message : messages) {
            if (message == null || !roomId.equals(message.getSessionId())) {
                continue;
            }
            if (message.getUuid() != null && !shownMessages.add(message.getUuid())) {
                continue;
            }
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof ChatRoomGiftAttachment) {
                if (giftAnimation != null) {
                    giftAnimation.showGiftAnimation(message);
                }
                playGiftImage();
                getLiveRoomInfo();
            } else if (attachment instanceof ChatRoomLikeAttacahment) {
                getLiveRoomInfo();
            } else if ((attachment instanceof ChatRoomUserJoinAttachment
                    || attachment instanceof ChatRoomUserLeaveAttachment)
                    && !TextUtils.equals(message.getFromAccount(), IMCache.getAccount())) {
                // Only other members: this account's own announcements (sent when entering, or
                // when leaving after the live was paused) change nothing here.
                if (userJoinAndLeaveAnimation != null) {
                    userJoinAndLeaveAnimation.showAnimation(message);
                }
                fetchOnlineCount();
            }
            CharSequence line = describe(message);
            if (line != null && messageAdapter != null) {
                messageAdapter.add(line);
                added++;
            }
        }
        if (added == 0) {
            return;
        }
        if (messageListView != null && messageListView.isShown()) {
            scrollMessageListToBottom();
        } else {
            unReadNum += added;
            if (mTvUnReadNum != null) {
                mTvUnReadNum.setText(String.valueOf(unReadNum));
                mTvUnReadNum.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The line of the message list, or null for messages that are not listed (live finished). */
    private CharSequence describe(ChatRoomMessage message) {
        String name = ChatRoomViewHolderHelper.getNameText(message);
        if (TextUtils.isEmpty(name)) {
            name = message.getFromAccount();
        }
        MsgAttachment attachment = message.getAttachment();
        if (message.getMsgType() == MsgTypeEnum.text) {
            return name + "：" + message.getContent();
        } else if (attachment instanceof ChatRoomUserJoinAttachment) {
            return name + " 进入直播间";
        } else if (attachment instanceof ChatRoomUserLeaveAttachment) {
            return name + " 离开直播间";
        } else if (attachment instanceof ChatRoomGiftAttachment) {
            ChatRoomGiftAttachment gift = (ChatRoomGiftAttachment) attachment;
            String giftName = gift.getGiftType() == null ? "" : gift.getGiftType().getName();
            return String.format(Locale.getDefault(), "%s 送出%d个%s", name, gift.getCount(), giftName);
        } else if (attachment instanceof ChatRoomLikeAttacahment) {
            return name + " 点赞了直播";
        } else if (attachment instanceof ChatRoomDiscountAttachment) {
            return String.format("%s 发放了%s元优惠券", name, ((ChatRoomDiscountAttachment) attachment).getMoney());
        }
        return null;
    }

    private void playGiftImage() {
        if (giftImg == null) {
            return;
        }
        ScaleAnimation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        giftImg.startAnimation(animation);
    }

    private void scrollMessageListToBottom() {
        if (messageListView != null && messageAdapter != null && messageAdapter.getCount() > 0) {
            messageListView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    // ------------------------------------------------------------------ ModuleProxy (input)

    /**
     * Sends what the input panel made as a message of this room (a text typed there comes as a
     * text message of the session and is rebuilt for the room).
     */
    @Override
    public boolean sendMessage(IMMessage msg) {
        if (roomInfo == null || TextUtils.isEmpty(roomId)) {
            toast("直播间未连接，无法发送消息");
            return false;
        }
        final ChatRoomMessage message = msg instanceof ChatRoomMessage ? (ChatRoomMessage) msg
                : ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msg.getContent());
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        onMessages(Collections.singletonList(message));
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtil.e(TAG, "send chat room message failed, code:" + code);
                        if (!isDestroyed) {
                            toast("消息发送失败");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        LogUtil.e(TAG, "send chat room message exception, throwable:" + exception.getMessage());
                        if (!isDestroyed) {
                            toast("消息发送失败");
                        }
                    }
                });
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        scrollMessageListToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        if (inputPanel != null) {
            inputPanel.collapse(false);
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        return inputPanel == null || !inputPanel.isRecording();
    }

    // ------------------------------------------------------------------ volume

    /** The speaker volume is shown only for audio lives, and only while the screen is up. */
    protected boolean noNeedUpdateVolume() {
        return isDestroyed || liveType != LiveType.AUDIO_TYPE;
    }

    // ------------------------------------------------------------------ mic link (连麦)

    /**
     * Mic-link notifications of this room (MicHelper.PUSH_MIC_*, with "roomid" equal to roomId)
     * go to the hooks below; other notifications are left to the subclass.
     */
    private final Observer<CustomNotification> micLinkObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (notification == null || isDestroyed || TextUtils.isEmpty(roomId)) {
                return;
            }
            JSONObject content;
            try {
                content = JSON.parseObject(notification.getContent());
            } catch (Exception e) {
                return;
            }
            if (content == null || !roomId.equals(content.getString(MicHelper.KEY_ROOM_ID))) {
                return;
            }
            String account = notification.getFromAccount();
            int index;
            switch (content.getIntValue(MicHelper.KEY_COMMAND)) {
                case MicHelper.PUSH_MIC_APPLY_JOIN:
                    audienceApplyJoinQueue(notification, content);
                    break;
                case MicHelper.PUSH_MIC_EXIT_QUEUE:
                    audienceExitQueue(notification);
                    break;
                case MicHelper.PUSH_MIC_JOINED:
                    index = getFreeInteractionViewIndex();
                    if (index < 0) {
                        LogUtil.e(TAG, "no free interaction view for " + account);
                        break;
                    }
                    JSONObject info = content.getJSONObject(MicHelper.KEY_INFO);
                    String nick = info == null ? null : info.getString(MicHelper.KEY_NICK);
                    showOtherMicLinkedView(index, account,
                            String.valueOf(AVChatManager.getInstance().getUidByAccount(account)),
                            TextUtils.isEmpty(nick) ? account : nick, content.getIntValue(MicHelper.KEY_STYLE));
                    break;
                case MicHelper.PUSH_MIC_REJECT:
                    rejectLinkByAudience(account);
                    break;
                case MicHelper.PUSH_MIC_EXITED:
                    index = getInteractionViewIndexByAccount(account);
                    if (index >= 0) {
                        resetConnectionView(index);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /** An audience member asks to link; content has info.nick and style (the AVChatType value). */
    protected void audienceApplyJoinQueue(CustomNotification notification, JSONObject content) {
    }

    /** An audience member withdrew its request. */
    protected void audienceExitQueue(CustomNotification notification) {
    }

    /** An audience member refused the anchor's link request. */
    protected void rejectLinkByAudience(String account) {
    }

    /** Shows a linked member in the view at index. */
    protected void showOtherMicLinkedView(int index, String account, String selfMicUId, String nickName,
                                          int linkStyle) {
        if (index < 0 || index >= interactionGroupView.length) {
            return;
        }
        InteractionView view = interactionGroupView[index];
        view.account = account;
        view.uid = selfMicUId;
        view.linkStyle = linkStyle;
        view.audienceNameText.setText(TextUtils.isEmpty(nickName) ? account : nickName);
        view.layout.setVisibility(View.VISIBLE);
    }

    /** Empties the view at index. */
    protected void resetConnectionView(int index) {
        if (index < 0 || index >= interactionGroupView.length) {
            return;
        }
        InteractionView view = interactionGroupView[index];
        view.account = null;
        view.uid = null;
        view.audienceNameText.setText("");
        view.layout.setVisibility(View.GONE);
    }

    /** The close button of a linked member's view; the base just empties the view. */
    protected void doCloseInteraction(InteractionView interactionView) {
        for (int i = 0; i < interactionGroupView.length; i++) {
            if (interactionGroupView[i] == interactionView) {
                resetConnectionView(i);
                return;
            }
        }
    }

    /** The index of the view showing account, or -1. */
    protected int getInteractionViewIndexByAccount(String account) {
        if (account == null || interactionGroupView == null) {
            return -1;
        }
        for (int i = 0; i < interactionGroupView.length; i++) {
            if (account.equals(interactionGroupView[i].account)) {
                return i;
            }
        }
        return -1;
    }

    private int getFreeInteractionViewIndex() {
        for (int i = 0; i < interactionGroupView.length; i++) {
            if (interactionGroupView[i].account == null) {
                return i;
            }
        }
        return -1;
    }

    /** The view of one linked audience member: its nick and a close button. */
    protected class InteractionView {
        final LinearLayout layout;
        final TextView audienceNameText;
        final TextView closeConnectionBtn;
        String account;
        String uid;
        int linkStyle;

        InteractionView(Context context) {
            layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            audienceNameText = new TextView(context);
            closeConnectionBtn = new TextView(context);
            closeConnectionBtn.setText("×");
            closeConnectionBtn.setOnClickListener(v -> doCloseInteraction(this));
            layout.addView(audienceNameText);
            layout.addView(closeConnectionBtn);
            layout.setVisibility(View.GONE);
        }

        public String getAccount() {
            return account;
        }
    }

    /** Cancels a timer of the screen; scheduled tasks stop and it takes no new ones. */
    protected void stopTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    // ------------------------------------------------------------------ network

    private void registerNetworkReceiver() {
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isDestroyed) {
                    return;
                }
                if (NetworkUtil.isNetAvailable(context)) {
                    onConnected();
                } else {
                    onDisconnected();
                }
            }
        };
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The network is back. */
    protected void onConnected() {
    }

    /** The network is gone. */
    protected void onDisconnected() {
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingChatRoomMsg, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(micLinkObserver, register);
    }
}
