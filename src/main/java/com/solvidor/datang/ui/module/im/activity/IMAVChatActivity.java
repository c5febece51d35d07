package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.im.presenter.IMAVChatContract;
import com.solvidor.datang.ui.module.im.presenter.IMAVChatPresenter;
import com.solvidor.datang.ui.module.im.session.AVChatNotification;
import com.solvidor.datang.ui.module.im.session.AVChatProfile;
import com.solvidor.datang.ui.module.im.session.AVChatUI;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The audio/video call screen ("网络电话" / "视频通话"): an outgoing call to an account
 * (navigateToAvchat) or an incoming one (incomingCall, from SessionHelper through
 * AVChatProfile). It shows the other side, the call state and the call's buttons; when the call
 * ends a tip with its result is saved into the chat with that account.
 */
public class IMAVChatActivity extends FrameActivity implements IMAVChatContract.View, AVChatUI.Callback {

    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    public static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    /** source: the call comes in (AVChatProfile). */
    public static final int FROM_BROADCASTRECEIVER = 0;
    /** source: the user calls from the app. */
    public static final int FROM_INTERNAL = 1;

    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    IMSendMessageUtil mSendMessageUtil;

    protected AVChatUI avChatUI;
    private AVChatNotification avChatNotification;
    private IMAVChatPresenter presenter;
    private TextView mTvName;
    private TextView mTvState;
    private Button mBtnReceive;
    private Button mBtnRefuse;
    private Button mBtnHangUp;
    private Button mBtnMute;
    private Button mBtnSpeaker;

    /**
     * Calls account.
     *
     * @param callType AVChatType value: 1 audio, 2 video
     * @param source   FROM_INTERNAL for a call the user makes
     */
    public static void navigateToAvchat(Context context, String account, int callType, int source) {
        Intent intent = new Intent(context, IMAVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the screen for a call that comes in. */
    public static void incomingCall(Context context, AVChatData data, int source) {
        Intent intent = new Intent(context, IMAVChatActivity.class);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.putExtra(KEY_SOURCE, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(buildContentView());
        presenter = new IMAVChatPresenter();
        presenter.attachView(this);
        avChatUI = new AVChatUI(this);
        avChatNotification = new AVChatNotification(this);
        presenter.setAvchatUI(avChatUI);
        presenter.setAvchatNotification(avChatNotification);

        int source = getIntent().getIntExtra(KEY_SOURCE, FROM_INTERNAL);
        if (source == FROM_BROADCASTRECEIVER) {
            AVChatData data = (AVChatData) getIntent().getSerializableExtra(KEY_CALL_CONFIG);
            if (data == null) {
                finish();
                return;
            }
            avChatNotification.init(data.getAccount());
            avChatUI.inComingCalling(data);
        } else {
            String account = getIntent().getStringExtra(KEY_ACCOUNT);
            if (TextUtils.isEmpty(account)) {
                finish();
                return;
            }
            if (!isNetAvailable()) {
                toast("网络连接失败，请检查网络");
                finish();
                return;
            }
            AVChatProfile.getInstance().setAVChatting(true);
            avChatNotification.init(account);
            avChatUI.outGoingCalling(account, AVChatType.typeOfValue(getIntent().getIntExtra(KEY_CALL_TYPE,
                    AVChatType.AUDIO.getValue())));
        }
    }

    private View buildContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        mTvName = new TextView(this);
        mTvName.setTextSize(22);
        mTvState = new TextView(this);
        root.addView(mTvName);
        root.addView(mTvState);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        mBtnMute = button("静音", v -> {
            avChatUI.toggleMute();
            mBtnMute.setText(avChatUI.isMute() ? "取消静音" : "静音");
        });
        mBtnSpeaker = button("免提", v -> {
            avChatUI.toggleSpeaker();
            mBtnSpeaker.setText(avChatUI.isSpeaker() ? "关闭免提" : "免提");
        });
        mBtnRefuse = button("拒绝", v -> avChatUI.onRefuse());
        mBtnReceive = button("接听", v -> avChatUI.onReceive());
        mBtnHangUp = button("挂断", v -> avChatUI.onHangUp());
        buttons.addView(mBtnMute);
        buttons.addView(mBtnSpeaker);
        buttons.addView(mBtnRefuse);
        buttons.addView(mBtnReceive);
        buttons.addView(mBtnHangUp);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button b = new Button(this);
        b.setText(text);
        b.setOnClickListener(listener);
        return b;
    }

    @Override
    public void onStateChanged(AVChatUI.CallState state) {
        String account = avChatUI.getAccount();
        mTvName.setText(account == null ? "" : NimUserInfoCache.getInstance().getUserDisplayName(account));
        boolean video = avChatUI.getCallType() == AVChatType.VIDEO;
        switch (state) {
            case OUTGOING_CALLING:
                mTvState.setText(video ? "正在等待对方接受视频邀请…" : "正在等待对方接听…");
                showButtons(false, false, true);
                break;
            case INCOMING_CALLING:
                mTvState.setText(video ? "邀请你视频通话" : "邀请你语音通话");
                showButtons(true, true, false);
                break;
            case CONNECTED:
                mTvState.setText("通话中");
                showButtons(false, false, true);
                break;
            case HANG_UP:
            case REFUSED:
                saveCallRecord(state);
                finishActivity();
                break;
            default:
                break;
        }
    }

    private void showButtons(boolean receive, boolean refuse, boolean hangUp) {
        mBtnReceive.setVisibility(receive ? View.VISIBLE : View.GONE);
        mBtnRefuse.setVisibility(refuse ? View.VISIBLE : View.GONE);
        mBtnHangUp.setVisibility(hangUp ? View.VISIBLE : View.GONE);
        mBtnMute.setVisibility(hangUp ? View.VISIBLE : View.GONE);
        mBtnSpeaker.setVisibility(hangUp ? View.VISIBLE : View.GONE);
    }

    /** A tip in the chat with the other side: the call's length, or that it was cancelled/refused. */
    private void saveCallRecord(AVChatUI.CallState state) {
        String account = avChatUI.getAccount();
        if (TextUtils.isEmpty(account) || mSendMessageUtil == null) {
            return;
        }
        String kind = avChatUI.getCallType() == AVChatType.VIDEO ? "视频通话" : "语音通话";
        String result;
        long duration = avChatUI.getDuration();
        if (state == AVChatUI.CallState.REFUSED) {
            result = "已拒绝";
        } else if (duration > 0) {
            long seconds = duration / 1000;
            result = String.format(Locale.getDefault(), "通话时长 %02d:%02d", seconds / 60, seconds % 60);
        } else {
            result = "已取消";
        }
        IMMessage tip = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        tip.setContent(kind + " " + result);
        tip.setStatus(MsgStatusEnum.success);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tip.setConfig(config);
        mSendMessageUtil.saveMessageToLocal(tip, true, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!presenter.needFinish() && !isFinishing()) {
            avChatNotification.activeCallingNotification(true, getIntent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        avChatNotification.activeCallingNotification(false, null);
    }

    @Override
    public void onBackPressed() {
        // Leaving the screen would lose the call: back hangs up (or refuses a ringing call).
        if (avChatUI.getState() == AVChatUI.CallState.INCOMING_CALLING) {
            avChatUI.onRefuse();
        } else {
            avChatUI.onHangUp();
        }
    }

    @Override
    protected void onDestroy() {
        avChatNotification.activeCallingNotification(false, null);
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }

    @Override
    public void finishActivity() {
        AVChatProfile.getInstance().setAVChatting(false);
        finish();
    }

    @Override
    public boolean isNetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
