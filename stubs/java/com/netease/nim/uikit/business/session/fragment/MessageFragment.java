/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain chat screen: the session's messages (from the SDK's history) in a RecyclerView, the
 * session's actions as buttons, and a text box that sends through MessageBuilder + MsgService.
 * Arguments: "account" (session id), "type" (SessionTypeEnum), "customization" (actions).
 */
public class MessageFragment extends Fragment implements ModuleProxy {
    public static final int HISTORY_LIMIT = 100;

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected Container container;
    protected RecyclerView messageListView;
    protected MsgAdapter adapter;
    protected EditText messageEditText;
    protected Button sendButton;
    private final List<BaseAction> actions = new ArrayList<>();

    private final Observer<List<IMMessage>> incomingObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            for (IMMessage m : messages) {
                show(m);
            }
        }
    };

    private final Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            show(message);
        }
    };

    public static MessageFragment newInstance(String account, SessionTypeEnum type, SessionCustomization c) {
        MessageFragment f = new MessageFragment();
        Bundle args = new Bundle();
        args.putString("account", account);
        args.putSerializable("type", type);
        args.putSerializable("customization", c);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        sessionId = args.getString("account");
        sessionType = (SessionTypeEnum) args.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        container = new Container(getActivity(), sessionId, sessionType, this);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        messageListView = new RecyclerView(getContext());
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setStackFromEnd(true);
        messageListView.setLayoutManager(lm);
        adapter = new MsgAdapter(messageListView, new ArrayList<IMMessage>(), container);
        messageListView.setAdapter(adapter);
        root.addView(messageListView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        SessionCustomization customization = (SessionCustomization) args.getSerializable("customization");
        if (customization != null && customization.actions != null && !customization.actions.isEmpty()) {
            LinearLayout bar = new LinearLayout(getContext());
            for (final BaseAction action : customization.actions) {
                action.setContainer(container);
                action.setIndex(actions.size());
                actions.add(action);
                Button b = new Button(getContext());
                if (action.getTitleId() != 0) {
                    b.setText(action.getTitleId());
                }
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.onClick();
                    }
                });
                bar.addView(b);
            }
            HorizontalScrollView scroll = new HorizontalScrollView(getContext());
            scroll.addView(bar);
            root.addView(scroll);
        }

        LinearLayout inputRow = new LinearLayout(getContext());
        messageEditText = new EditText(getContext());
        sendButton = new Button(getContext());
        sendButton.setText("发送");
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        inputRow.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(sendButton);
        root.addView(inputRow);

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        loadHistory();
        return root;
    }

    /** The session's newest messages, oldest first. */
    protected void loadHistory() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, sessionType, 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, HISTORY_LIMIT,
                true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                if (result != null) {
                    adapter.setNewData(new ArrayList<>(result));
                    scrollToBottom();
                }
            }
        });
    }

    private void show(IMMessage message) {
        if (adapter == null || message == null || !TextUtils.equals(message.getSessionId(), sessionId)
                || message.getSessionType() != sessionType) {
            return;
        }
        adapter.addOrUpdate(message);
        scrollToBottom();
    }

    private void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** Sends the typed text (nothing when it is blank) and clears the box. */
    public void sendText() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text))) {
            messageEditText.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingObserver, false);
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
        super.onDestroyView();
    }

    /** Results of requests made by actions (request code from BaseAction.makeRequestCode). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < actions.size()) {
            actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    // ------------------------------------------------------------- ModuleProxy

    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
        show(message);
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
    }

    @Override
    public boolean isLongClickEnabled() {
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void customerService(String uuid) {
    }
}
