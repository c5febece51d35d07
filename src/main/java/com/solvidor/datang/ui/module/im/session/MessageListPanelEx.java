package com.solvidor.datang.ui.module.im.session;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message list of a chat screen (RecyclerView R.id.messageListView of the screen's root
 * view). It loads the session's latest messages from the SDK's history (or, with an anchor, the
 * messages around that anchor), loads the ones before them when scrolled to its top, adds messages
 * as they are sent or arrive, and follows their status changes. Rows are drawn by UIKit's MsgAdapter
 * with the view holders the app registers per attachment class.
 */
public class MessageListPanelEx {

    /** Told after the screen has sent a message. */
    public interface MsgSendCallBack {
        void onMsgSend(IMMessage message);
    }

    private static final int LOAD_MESSAGE_COUNT = 20;

    private Container container;
    private final View rootView;
    private final RecyclerView messageListView;
    private final MsgAdapter adapter;
    private final List<IMMessage> items = new ArrayList<>();
    private IMMessage anchor;
    /** Only shows a record (search result or history), no live session. */
    private final boolean recordOnly;
    /** History is pulled from the server instead of read locally. */
    private final boolean remote;
    private final boolean isFromSearch;
    /** Set while the app requires notifications to be switched on before chatting. */
    private boolean force;
    private MsgSendCallBack msgSendCallBack;
    /** Older messages are being asked for; the session's first message is loaded. */
    private boolean loadingOlder, firstLoaded;

    private final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            if (isMyMessage(message)) {
                onMessageStatusChange(message);
            }
        }
    };

    private final MessageListPanelHelper.LocalMessageObserver localMessageObserver =
            new MessageListPanelHelper.LocalMessageObserver() {
                @Override
                public void onClearMessages(String account) {
                    if (container != null && TextUtils.equals(account, container.account)) {
                        items.clear();
                        adapter.setNewData(items);
                    }
                }
            };

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly,
                              boolean remote, boolean isFromSearch) {
        this.container = container;
        this.rootView = rootView;
        this.anchor = anchor;
        this.recordOnly = recordOnly;
        this.remote = remote;
        this.isFromSearch = isFromSearch;

        messageListView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(container.activity);
        layoutManager.setStackFromEnd(true);
        messageListView.setLayoutManager(layoutManager);
        messageListView.setHasFixedSize(false);
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    loadOlderMessages();
                }
            }
        });

        registerObservers(true);
        loadMessages(anchor, LOAD_MESSAGE_COUNT);
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(messageStatusObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(localMessageObserver, register);
    }

    /**
     * Without an anchor: the newest count messages of the session. With one (a search hit): the
     * messages before it, the anchor itself and those after it.
     */
    private void loadMessages(final IMMessage anchor, final int count) {
        MsgService service = NIMClient.getService(MsgService.class);
        if (anchor == null) {
            IMMessage empty = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
            if (remote) {
                service.pullMessageHistory(empty, count, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        // pullMessageHistory answers newest first.
                        List<IMMessage> list = new ArrayList<>();
                        if (result != null) {
                            for (int i = result.size() - 1; i >= 0; i--) {
                                list.add(result.get(i));
                            }
                        }
                        showMessages(list, list.size() - 1);
                    }
                });
            } else {
                service.queryMessageListEx(empty, QueryDirectionEnum.QUERY_OLD, count, true)
                        .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                            @Override
                            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                                List<IMMessage> list = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                                showMessages(list, list.size() - 1);
                            }
                        });
            }
            return;
        }
        service.queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, count, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> before, Throwable exception) {
                        final List<IMMessage> list = new ArrayList<>();
                        if (before != null) {
                            list.addAll(before);
                        }
                        final int anchorPosition = list.size();
                        list.add(anchor);
                        NIMClient.getService(MsgService.class)
                                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, LOAD_MESSAGE_COUNT, true)
                                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                                    @Override
                                    public void onResult(int code, List<IMMessage> after, Throwable exception) {
                                        if (after != null) {
                                            for (IMMessage m : after) {
                                                if (!m.isTheSame(anchor)) {
                                                    list.add(m);
                                                }
                                            }
                                        }
                                        showMessages(list, anchorPosition);
                                    }
                                });
                    }
                });
    }

    /** Puts the LOAD_MESSAGE_COUNT messages before the first loaded one above it; the rows on screen stay in place. */
    private void loadOlderMessages() {
        if (loadingOlder || firstLoaded || items.isEmpty()) {
            return;
        }
        loadingOlder = true;
        final IMMessage first = items.get(0);
        RequestCallbackWrapper<List<IMMessage>> callback = new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> older, Throwable exception) {
                loadingOlder = false;
                if (older == null || items.isEmpty() || !items.get(0).isTheSame(first)) {
                    return;
                }
                List<IMMessage> list = new ArrayList<>(older);
                if (remote) {
                    // pullMessageHistory answers newest first.
                    Collections.reverse(list);
                }
                firstLoaded = list.size() < LOAD_MESSAGE_COUNT;
                items.addAll(0, list);
                adapter.notifyItemRangeInserted(0, list.size());
            }
        };
        MsgService service = NIMClient.getService(MsgService.class);
        if (remote) {
            service.pullMessageHistory(first, LOAD_MESSAGE_COUNT, true).setCallback(callback);
        } else {
            service.queryMessageListEx(first, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                    .setCallback(callback);
        }
    }

    private void showMessages(List<IMMessage> list, int scrollTo) {
        firstLoaded = false;
        items.clear();
        items.addAll(list);
        adapter.setNewData(items);
        if (scrollTo >= 0 && scrollTo < items.size()) {
            messageListView.scrollToPosition(scrollTo);
        }
    }

    /**
     * Shows the session's newest messages so that the count messages before the newest one are
     * loaded too, and scrolls to the first of them (the unread banner's "jump to first unread").
     */
    public void init(IMMessage anchor, int count) {
        if (anchor != null) {
            this.anchor = anchor;
        }
        final int target = Math.max(count, 0);
        IMMessage empty = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(empty, QueryDirectionEnum.QUERY_OLD, Math.max(target + 1, LOAD_MESSAGE_COUNT), true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<IMMessage> list = result == null ? new ArrayList<IMMessage>() : new ArrayList<>(result);
                        showMessages(list, Math.max(list.size() - 1 - target, 0));
                    }
                });
    }

    /** Points the panel at a (possibly new) container and loads its messages again. */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        this.anchor = anchor;
        loadMessages(anchor, LOAD_MESSAGE_COUNT);
    }

    public void setMsgSendCallBack(MsgSendCallBack msgSendCallBack) {
        this.msgSendCallBack = msgSendCallBack;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    /** Number of messages the list holds. */
    public int getCount() {
        return items.size();
    }

    /** A live chat (not a record of search results or server history). */
    public boolean isSessionMode() {
        return !recordOnly && !remote;
    }

    public boolean isFromSearch() {
        return isFromSearch;
    }

    public void setChattingBackground(String uriString, int color) {
        if (!TextUtils.isEmpty(uriString)) {
            Drawable drawable = Drawable.createFromPath(uriString.startsWith("file://")
                    ? uriString.substring("file://".length()) : uriString);
            if (drawable != null) {
                messageListView.setBackground(drawable);
                return;
            }
        }
        if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    /** Adds a message the screen has just sent and scrolls to it. */
    public void onMsgSend(IMMessage message) {
        if (!isMyMessage(message)) {
            return;
        }
        addOrUpdate(message);
        scrollToBottom();
        if (msgSendCallBack != null) {
            msgSendCallBack.onMsgSend(message);
        }
    }

    /** Adds the arrived messages that belong to this session. */
    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            if (isMyMessage(message)) {
                addOrUpdate(message);
                added = true;
            }
        }
        if (added) {
            scrollToBottom();
        }
    }

    private void onMessageStatusChange(IMMessage message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isTheSame(message)) {
                items.set(i, message);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void addOrUpdate(IMMessage message) {
        adapter.addOrUpdate(message);
    }

    private boolean isMyMessage(IMMessage message) {
        return message != null && container != null
                && message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** The messages on screen are read: the session's unread count is cleared. */
    public void sendReceipt() {
        if (container != null && isSessionMode()) {
            NIMClient.getService(MsgService.class).clearUnreadCount(container.account, container.sessionType);
        }
    }

    /** The other side has read our messages: their rows are redrawn. */
    public void receiveReceipt() {
        refreshMessageList();
    }

    /** The list has no state of its own to close on back (no multi-select), so back goes on. */
    public boolean onBackPressed() {
        return false;
    }

    /** The list starts no screen for a result, so there is nothing to take back here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onResume() {
        sendReceipt();
    }

    public void onPause() {
    }

    public void onDestroy() {
        registerObservers(false);
    }
}
