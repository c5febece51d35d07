package com.solvidor.datang.ui.module.im.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.model.event.ImChatEvent;
import com.solvidor.datang.ui.module.im.activity.CommonLanguageActivity;
import com.solvidor.datang.ui.module.im.adapter.IMHelloWordAdapter;
import com.solvidor.datang.ui.module.im.presenter.MessageFragmentPresenter;
import com.solvidor.datang.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The input area at the bottom of a chat screen, added below the message list of the screen's
 * root view: a text box with a send button, a "+" button that opens the row of actions (picture,
 * camera, house, location, call…), and, for client sessions, a list of quick phrases ("常用语")
 * loaded page by page by the presenter, with an entry to the phrase screen (CommonLanguageActivity)
 * whose changes (ImChatEvent) reload the list. A typed text is sent as a text message through the
 * screen (Container.proxy → MessageFragment → presenter → NIM); the voice action puts a hold-to-talk
 * button in place of the text box, whose recording is sent as an audio message when released.
 */
public class InputPanel implements AitManager.AitTextChangeListener, IAudioRecordCallback {

    private Container container;
    private final View rootView;
    private final List<BaseAction> actions = new ArrayList<>();
    private final TeamSensitiveWordFilter sensitiveWordFilter;
    private final MessageFragmentPresenter presenter;
    private SessionCustomization customization;

    private LinearLayout panel;
    private LinearLayout inputRow;
    private EditText messageEditText;
    private Button sendButton;
    private Button moreButton;
    private Button commonLanguageButton;
    private Button audioRecordButton;
    private AudioRecorder audioRecorder;
    private HorizontalScrollView actionScroll;
    private LinearLayout actionBar;
    private LinearLayout commonLanguageLayout;
    private RecyclerView commonLanguageList;
    private TextView commonLanguageStatus;
    private final IMHelloWordAdapter helloWordAdapter = new IMHelloWordAdapter();

    private boolean force;
    private boolean robotMode;
    private boolean isRecording;
    private boolean commonLanguageLoaded;

    public InputPanel(Container container, View rootView, List<BaseAction> actions,
                      TeamSensitiveWordFilter sensitiveWordFilter, MessageFragmentPresenter presenter) {
        this.container = container;
        this.rootView = rootView;
        this.sensitiveWordFilter = sensitiveWordFilter;
        this.presenter = presenter;
        if (actions != null) {
            this.actions.addAll(actions);
        }
        initViews();
        initActions();
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        Context context = rootView.getContext();
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);

        commonLanguageLayout = new LinearLayout(context);
        commonLanguageLayout.setOrientation(LinearLayout.VERTICAL);
        commonLanguageStatus = new TextView(context);
        commonLanguageStatus.setVisibility(View.GONE);
        commonLanguageStatus.setOnClickListener(v -> presenter.refreshList());
        commonLanguageList = new RecyclerView(context);
        commonLanguageList.setLayoutManager(new LinearLayoutManager(context));
        commonLanguageList.setAdapter(helloWordAdapter);
        commonLanguageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reaching the end of the list asks for the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    presenter.loadMoreList();
                }
            }
        });
        helloWordAdapter.getOnClickSubject().subscribe(this::sendCommonLanguage);
        Button manageButton = new Button(context);
        manageButton.setText("管理常用语");
        manageButton.setOnClickListener(v -> container.activity.startActivity(new Intent(container.activity, CommonLanguageActivity.class)));
        commonLanguageLayout.addView(manageButton);
        commonLanguageLayout.addView(commonLanguageStatus);
        commonLanguageLayout.addView(commonLanguageList, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(180)));
        commonLanguageLayout.setVisibility(View.GONE);
        panel.addView(commonLanguageLayout);

        inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        commonLanguageButton = new Button(context);
        commonLanguageButton.setText("常用语");
        commonLanguageButton.setVisibility(View.GONE);
        commonLanguageButton.setOnClickListener(v -> toggleCommonLanguage());
        messageEditText = new EditText(context);
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && container.proxy != null) {
                container.proxy.onInputPanelExpand();
            }
        });
        moreButton = new Button(context);
        moreButton.setText("+");
        moreButton.setOnClickListener(v -> toggleActionPanel());
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        audioRecordButton = new Button(context);
        audioRecordButton.setText("按住 说话");
        audioRecordButton.setVisibility(View.GONE);
        audioRecordButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                startAudioRecord();
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                endAudioRecord(event.getAction() == MotionEvent.ACTION_CANCEL);
            }
            return false;
        });
        inputRow.addView(commonLanguageButton);
        inputRow.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(audioRecordButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputRow.addView(moreButton);
        inputRow.addView(sendButton);
        panel.addView(inputRow);

        actionScroll = new HorizontalScrollView(context);
        actionBar = new LinearLayout(context);
        actionScroll.addView(actionBar);
        actionScroll.setVisibility(View.GONE);
        panel.addView(actionScroll);

        if (rootView instanceof ViewGroup) {
            ((ViewGroup) rootView).addView(panel, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(int value) {
        return (int) (value * rootView.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One button per action; each action learns its screen and its index (for request codes). */
    private void initActions() {
        actionBar.removeAllViews();
        for (int i = 0; i < actions.size(); i++) {
            final BaseAction action = actions.get(i);
            action.setContainer(container);
            action.setIndex(i);
            Button button = new Button(rootView.getContext());
            if (action.getTitleId() != 0) {
                button.setText(action.getTitleId());
            }
            if (action.getIconResId() != 0) {
                button.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            }
            button.setOnClickListener(v -> action.onClick());
            actionBar.addView(button);
        }
        moreButton.setVisibility(actions.isEmpty() || robotMode ? View.GONE : View.VISIBLE);
    }

    // ------------------------------------------------------------------ sending

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        if (force) {
            Toast.makeText(rootView.getContext(), "请先开启通知，再发送消息", Toast.LENGTH_SHORT).show();
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType, text);
        if (container.proxy.sendMessage(message)) {
            messageEditText.setText("");
        }
    }

    /** A tapped quick phrase is sent as it is shown (its %s already filled with the user name). */
    private void sendCommonLanguage(ImChatModel model) {
        if (model == null || TextUtils.isEmpty(model.getWordsTemplate())) {
            return;
        }
        if (force) {
            Toast.makeText(rootView.getContext(), "请先开启通知，再发送消息", Toast.LENGTH_SHORT).show();
            return;
        }
        IMMessage message = MessageBuilder.createTextMessage(container.account, container.sessionType,
                model.getWordsTemplate());
        container.proxy.sendMessage(message);
        commonLanguageLayout.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------------ panels

    private void toggleActionPanel() {
        boolean show = actionScroll.getVisibility() != View.VISIBLE;
        actionScroll.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            commonLanguageLayout.setVisibility(View.GONE);
            hideInputMethod();
            container.proxy.onInputPanelExpand();
        }
    }

    private void toggleCommonLanguage() {
        boolean show = commonLanguageLayout.getVisibility() != View.VISIBLE;
        commonLanguageLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            actionScroll.setVisibility(View.GONE);
            hideInputMethod();
            if (!commonLanguageLoaded) {
                commonLanguageLoaded = true;
                presenter.refreshList();
            }
        }
    }

    private void hideInputMethod() {
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
    }

    /**
     * Closes the keyboard and any open panel. Returns true when a panel was open (so a back press
     * is used up by closing it).
     */
    public boolean collapse(boolean immediately) {
        boolean expanded = actionScroll.getVisibility() == View.VISIBLE
                || commonLanguageLayout.getVisibility() == View.VISIBLE;
        actionScroll.setVisibility(View.GONE);
        commonLanguageLayout.setVisibility(View.GONE);
        hideInputMethod();
        return expanded;
    }

    public boolean isRecording() {
        return isRecording;
    }

    // ------------------------------------------------------------------ voice

    private void startAudioRecord() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(rootView.getContext(), RecordType.AMR, 60, this);
        }
        isRecording = true;
        audioRecordButton.setText("松开 结束");
        audioRecorder.startRecord();
    }

    private void endAudioRecord(boolean cancel) {
        isRecording = false;
        audioRecordButton.setText("按住 说话");
        if (audioRecorder != null) {
            audioRecorder.completeRecord(cancel);
        }
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        if (force) {
            Toast.makeText(rootView.getContext(), "请先开启通知，再发送消息", Toast.LENGTH_SHORT).show();
            return;
        }
        container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType,
                audioFile, audioLength));
    }

    @Override
    public void onRecordFail() {
        Toast.makeText(rootView.getContext(), "录音失败，请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        endAudioRecord(false);
    }

    // ------------------------------------------------------------------ set-up by the presenter

    public void setCustomization(SessionCustomization customization) {
        this.customization = customization;
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        this.customization = customization;
        initActions();
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    /** In a chat with a robot only text can be sent, so the actions are hidden. */
    public void switchRobotMode(boolean isRobot) {
        robotMode = isRobot;
        if (isRobot) {
            actionScroll.setVisibility(View.GONE);
        }
        moreButton.setVisibility(actions.isEmpty() || robotMode ? View.GONE : View.VISIBLE);
    }

    public void addAction(BaseAction action, int index) {
        if (actions.contains(action)) {
            return;
        }
        actions.add(Math.max(0, Math.min(index, actions.size())), action);
        initActions();
    }

    public void removeAction(BaseAction action) {
        if (actions.remove(action)) {
            initActions();
        }
    }

    public void addAitTextWatcher(TextWatcher watcher) {
        messageEditText.addTextChangedListener(watcher);
    }

    /** Read-only system sessions: the whole input area is hidden. */
    public void hiddenButtomView() {
        panel.setVisibility(View.GONE);
    }

    /** The quick phrases of client sessions ("uu_", "ld_"). */
    public void showCommonLanguageView() {
        commonLanguageButton.setVisibility(View.VISIBLE);
    }

    public void hiddenCommonLanguage() {
        commonLanguageButton.setVisibility(View.GONE);
        commonLanguageLayout.setVisibility(View.GONE);
    }

    /** Colleagues (numeric accounts) get no greeting phrases. */
    public void hideSendHelloView() {
        hiddenCommonLanguage();
    }

    /** Sessions without voice messages (专属客服): the text box, never the hold-to-talk button. */
    public void hiddenVoice() {
        endAudioRecord(true);
        audioRecordButton.setVisibility(View.GONE);
        messageEditText.setVisibility(View.VISIBLE);
    }

    /** Asked by the voice action: the hold-to-talk button in place of the text box, or the text box back. */
    public void showVoiceLayout() {
        boolean voice = audioRecordButton.getVisibility() != View.VISIBLE;
        audioRecordButton.setVisibility(voice ? View.VISIBLE : View.GONE);
        messageEditText.setVisibility(voice ? View.GONE : View.VISIBLE);
        actionScroll.setVisibility(View.GONE);
        hideInputMethod();
    }

    public void showData(List<ImChatModel> list, String userName) {
        helloWordAdapter.setWordList(list, userName);
    }

    public void showContentView() {
        commonLanguageStatus.setVisibility(View.GONE);
        commonLanguageList.setVisibility(View.VISIBLE);
    }

    public void showEmptyView() {
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageStatus.setText("暂无常用语");
        commonLanguageStatus.setVisibility(View.VISIBLE);
    }

    public void showErrorView() {
        commonLanguageList.setVisibility(View.GONE);
        commonLanguageStatus.setText("加载失败，点击重试");
        commonLanguageStatus.setVisibility(View.VISIBLE);
    }

    /** Pages arrive in one piece here, so there is no refresh or load-more indicator to stop. */
    public void stopRefreshOrLoadMore() {
    }

    public int getEditSelectionStart() {
        return messageEditText.getSelectionStart();
    }

    // ------------------------------------------------------------------ results and lifecycle

    /**
     * Results of screens started by an action: the request code made by BaseAction.makeRequestCode
     * names the action ((index + 1) << 8), which gets the low byte back.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index < 0 || index >= actions.size()) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        actions.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
    }

    public void onPause() {
        hideInputMethod();
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /** A phrase added or edited on the phrase screen is listed here too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImChatEvent(ImChatEvent event) {
        presenter.refreshList();
    }

    // ------------------------------------------------------------------ AitTextChangeListener

    @Override
    public void onTextAdd(String content, int start, int length) {
        int position = Math.max(0, Math.min(start, messageEditText.getText().length()));
        messageEditText.getEditableText().insert(position, content);
        messageEditText.setSelection(Math.min(position + length, messageEditText.getText().length()));
        messageEditText.requestFocus();
    }

    @Override
    public void onTextDelete(int start, int length) {
        int end = Math.min(start + length, messageEditText.getText().length());
        if (start >= 0 && start < end) {
            messageEditText.getEditableText().delete(start, end);
        }
    }
}
