/*
 * Runs the host side of a live broadcast on the AV chat SDK and its chat room service. Once the
 * live permission is granted, getLiveRoomInfoForUi loads the room record. A new broadcast then
 * goes through the start button, masterCreateChatRoom, createLiveAVRoom and joinLiveAVRoom, while
 * a broadcast already in status "1" or "2" resumes through masterContinueLive. startEngine and
 * releaseEngine bracket each stay in an AV room and share the isReleaseEngine flag, so the PK room
 * switches release the engine before starting it again. During a video live, stateObserver passes
 * captured frames through a beauty filter and an optional watermark, and
 * customPKNotificationObserver drives a PK handshake that moves two hosts into a shared PK room
 * and back; share, coupon, ranking and end-of-live dialogs report to the live repository.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.LiveRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.im.session.IMCache;
import com.solvidor.datang.ui.module.live.adapter.InteractionAdapter;
import com.solvidor.datang.ui.module.live.constant.LiveType;
import com.solvidor.datang.ui.module.live.constant.MicStateEnum;
import com.solvidor.datang.ui.module.live.constant.PKStateEnum;
import com.solvidor.datang.ui.module.live.constant.PushMicNotificationType;
import com.solvidor.datang.ui.module.live.helper.MicHelper;
import com.solvidor.datang.ui.module.live.model.InteractionMember;
import com.solvidor.datang.ui.module.live.model.LiveRewardRankModel;
import com.solvidor.datang.ui.module.live.model.LiveRoomInfoModel;
import com.solvidor.datang.ui.module.live.model.SimpleAVChatStateObserver;
import com.solvidor.datang.ui.module.live.widget.ContributionPopupWindow;
import com.solvidor.datang.ui.module.live.widget.DigitalTimer;
import com.solvidor.datang.ui.module.newhouse.activity.NewHouseDetailActivity;
import com.solvidor.datang.ui.widget.CustomWebView;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.cache.ChatRoomMemberCache;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nim.uikit.support.permission.util.MPermissionUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatChannelInfo;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.avchat.model.AVChatLiveTaskConfig;
import com.netease.nimlib.sdk.avchat.model.AVChatNetworkStats;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomUpdateInfo;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.vcloud.video.effect.VideoEffect;
import com.netease.vcloud.video.effect.VideoEffectFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Fields such as roomId, meetingName, liveType, roomInfo, masterNick and the chat views come from
 * LivePlayerBaseActivity. As InteractionAdapter.MemberLinkListener it receives onClick for an
 * audience member in the link list, which starts a mic link.
 */
public class LiveActivity extends LivePlayerBaseActivity implements InteractionAdapter.MemberLinkListener {


    /**
     * Read by parseIntent into meetingName. Neither navigate helper sets it, so meetingName stays
     * null until getLiveRoomInfoForUi copies the room name from the server record.
     */
    public static final String INTENT_CHANNEL_NAME = "intent_channel_name";
    /**
     * Server id of the live video; repository calls guarded by TextUtils.isEmpty(liveVideoId) do
     * nothing when it is absent.
     */
    public static final String INTENT_LIVE_VIDEO_ID = "intent_live_video_id";
    private static final String TAG = "LiveActivity";
    /**
     * Field-injected collaborators. liveRepository serves the live endpoints and
     * mCompanyParameterUtils the signed-in archive, used as avatar fallback and in the poster URL.
     * mImageManager captures the poster WebView, commonRepository supplies admin system parameters
     * and mShareUtils handles the share targets.
     */
    @Inject
    LiveRepository liveRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository commonRepository;
    @Inject
    ShareUtils mShareUtils;

    /**
     * Elapsed live time display. It starts once the host joins the AV room and stops on join
     * failure and in onDestroy; getLiveRoomInfo re-seeds it from the server's liveTime.
     */
    private DigitalTimer mTvLiveDuration;
    private LinearLayout mLinSwitchDiscuss;
    /**
     * Delay in milliseconds before userJoinRunnable reports a link timeout after the host taps an
     * audience member; 10000 is ten seconds.
     */
    private final int USER_JOIN_OVERTIME = 10000;
    private ImageView mImgSwitchDiscuss;
    /**
     * Timer that runs checkStartView every 15 seconds before the broadcast starts. It is stopped
     * once the host joins the AV room, when the not-live cutoff passes, and in onDestroy. Its
     * tasks run on the Timer's own thread.
     */
    private Timer timerView;
    private LinearLayout mLinPlayTour;
    private TextView tvPlayTour, tvBuildInfo;
    private LinearLayout linBuildInfo;
    private LinearLayout linMessage;

    /**
     * Opens the activity as creator in video mode for the given live video. CLEAR_TOP with
     * SINGLE_TOP brings an existing instance at the top forward instead of stacking a second one.
     */
    public static void navigateLiveActivity(Context context, String liveVideoId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("EXTRA_MODE", true);
        intent.putExtra("EXTRA_CREATOR", true);
        intent.putExtra(INTENT_LIVE_VIDEO_ID, liveVideoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Builds the same intent as navigateLiveActivity but returns it, so the caller decides how to
     * start it.
     */
    public static Intent navigateLiveActivityWithIntent(Context context, String liveVideoId) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("EXTRA_MODE", true);
        intent.putExtra("EXTRA_CREATOR", true);
        intent.putExtra(INTENT_LIVE_VIDEO_ID, liveVideoId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    // state
    private boolean hasShowNotLiveNoticeDialog;

    // video render
    private AVChatTextureViewRenderer videoRender;

    /**
     * interactionDataSource holds audience members who applied to link and feeds
     * interactionAdapter. currentInteractionMembers holds the members the host tapped, in tap
     * order, so the timeout runnables act on getLast. interactionCount tracks the queue size and
     * is clamped at zero.
     */
    private InteractionAdapter interactionAdapter;
    private List<InteractionMember> interactionDataSource;
    private LinkedList<InteractionMember> currentInteractionMembers;
    private int interactionCount = 0;

    /**
     * One-shot guard for loadWebView. It is set before the poster URL is checked, so an empty URL
     * is not retried on later room-info loads.
     */
    private boolean isLoadWebview;
    /**
     * Rotation of the frame the watermark was last placed for; a different rotation makes
     * videoFrameFilter place it again.
     */
    private int rotation;
    /**
     * Share poster state: the poll that waits for the capture, the captured bitmap, and a flag set
     * when capture fails so share() stops waiting.
     */
    private Disposable subscribeSharePicture;
    private Bitmap shareBitmap;
    private boolean isShareBitmapFailed;
    private TextView mTvRemainTime;
    /**
     * Watermark mode, compared in videoFrameFilter against the three VIDEO_MARK_MODE values: 0
     * removes any mark, 1 places the static image, 2 the 23-frame animation.
     */
    private int markMode;
    private final int VIDEO_MARK_MODE_CLOSE = 0;
    private final int VIDEO_MARK_MODE_STATIC = 1;
    private final int VIDEO_MARK_MODE_DYNAMIC = 2;
    /**
     * lashMirrorMode values: 1 mirrors only the local preview, 2 only the transmitted video, 3
     * both. setMirror and startEngine derive the two SDK flags from it.
     */
    private final int MIRROR_MODE_LOCAL_OPEN = 1;
    private final int MIRROR_MODE_PUSH_OPEN = 2;
    private final int MIRROR_MODE_OPEN_ALL = 3;
    private ImageButton switchBtn;
    private ImageButton iBtnRedPacket, iBtnShare;
    private View backBtn;
    private String musicPath;

    /**
     * Beauty switches read by videoFrameFilter to pick between the raw conversion and the
     * beauty-filtered path; the branch table is at the conversion step there.
     */
    private boolean isVideoBeautyOriginCurrent = false;
    private boolean isVideoBeautyOriginLast = false;

    /**
     * Flash flag; the camera switch handler flips it back through updateFlashIcon when it was on.
     */
    private boolean isVideoFlashOpen = false;

    /**
     * Starts at 3, MIRROR_MODE_OPEN_ALL, so both the preview and the pushed video are mirrored
     * unless it changes.
     */
    private int lashMirrorMode = 3;

    /**
     * Container of the video views, resized by switchNormalOrPKLayout between full height and the
     * PK band.
     */
    private LinearLayout videoDisplayLayout;

    // data

    private PKStateEnum pkStateEnum = PKStateEnum.NONE;
    /**
     * pkAccount is the other host in the current or pending PK. pkMeetingName is the PK AV room:
     * the invitee generates it as a UUID in createPKAVRoom, the inviter receives it as room_name.
     * While PKING, leaveAndReleaseAVRoom leaves pkMeetingName instead of meetingName.
     */
    private String pkAccount = null;
    private String pkMeetingName;

    /**
     * Set by onDisconnected and cleared by onConnected. onCreate and the start button refuse to
     * start while it is true.
     */
    private boolean disconnected = false;
    private boolean isStartLive = false; // 是否已经在直播
    private boolean isStartLiving = false; // 是否正在创建直播

    private boolean isMusicFirstPlaying = false; // 是否正在播放
    private boolean isMusicFirstPause = false; // 是否已暂停
    private boolean isMusicSecondPlaying = false; // 是否正在播放
    private boolean isMusicSecondPause = false; // 是否已暂停
    /**
     * True once the live permissions were granted and the preview started; the start button starts
     * a preview itself only when this is false.
     */
    private boolean isPermissionGrant = false;
    /**
     * True while the RTC engine is not running. startEngine refuses to run unless it is true, and
     * releaseEngine and leaveAndReleaseAVRoom set it, so each start needs a release before it.
     */
    private boolean isReleaseEngine = true;
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * isBeautyBtnCancel feeds the beauty branch in videoFrameFilter. isFilterTypeSet records that
     * beauty level, filter level and filter type were applied to the current VideoEffect, and is
     * cleared when that effect is uninitialised.
     */
    private boolean isBeautyBtnCancel = false;
    private boolean isFilterTypeSet = false;
    /**
     * Overlay flashed for one second after a successful snapshot.
     */
    private View shotCover;

    private RelativeLayout mRelRoomOwnerLayout;
    private RelativeLayout mRelWebView;
    private TextView mTvStartLive;
    private LinearLayout startLiveBgIv;

    /**
     * Previous network quality reported for the host; -1 means no report yet, so the first report
     * also serves as the previous value.
     */
    private int networkQuality = -1;
    /**
     * Set by checkStartView from the scheduled start time; the start button does nothing while it
     * is false.
     */
    private boolean canStartLive = false;

    /**
     * Time the PK layout was entered, in epoch milliseconds.
     */
    private long pkDurationStart;

    /**
     * Read on the frame callback thread. While true, onVideoFrameFilter hands frames back
     * untouched, so none reaches a VideoEffect that is being uninitialised. releaseVideoEffect
     * sets it; PK and main-room joins and onConfigurationChanged clear it.
     */
    private volatile boolean isUnInitVideoEffect = false;
    /**
     * Whether the current watermark has been placed. updateMarkLayout clears it, and so does the
     * mark-off branch, which makes videoFrameFilter place the mark again.
     */
    private volatile boolean mIsmWaterMaskAdded = false;
    /**
     * Last frame size seen by videoFrameFilter. A change calls notifyCapturerConfigChange, which
     * sets mDropFramesWhenConfigChanged to 2 so the next frames are discarded.
     */
    private int mCurWidth;
    private int mCurHeight;
    private int mDropFramesWhenConfigChanged = 0;
    /**
     * Watermark bitmaps, decoded from assets on the first frame that has a mark mode; an asset
     * that fails to open stays null.
     */
    private Bitmap mWaterMaskBitmapStatic;
    private Bitmap[] mWaterMaskBitmapDynamic;
    /**
     * Handler bound to the looper of the thread that delivered the first filtered frame, so
     * releaseVideoEffect can run unInit on the same thread that ran init.
     */
    private Handler mVideoEffectHandler;
    private VideoEffect mVideoEffect;
    private String pushUrl; // 主播推流地址
    protected boolean isHasAudienceOnLink = false; // 是否有观众正在连麦
    /**
     * Starts as an empty model, so share, sendDiscountMsg and navigateToHouseDetail can read it
     * before getLiveRoomInfoForUi replaces it. Being volatile makes the replacement visible to any
     * reading thread.
     */
    private volatile LiveRoomInfoModel mLiveRoomInfoModel = new LiveRoomInfoModel();

    /**
     * Layout resources handed to the base activity: the activity layout, the id of the root live
     * layout and the control overlay.
     */
    @Override
    protected int getActivityLayout() {
        return R.layout.live_player_activity;
    }

    @Override
    protected int getLayoutId() {
        return R.id.live_layout;
    }

    @Override
    protected int getControlLayout() {
        return R.layout.live_video_control_layout;
    }

    /**
     * EXTRA_MODE defaults to true, so an intent without it opens a video live. False selects
     * audio, which skips the video steps in startEngine and releaseEngine and makes INVITE_ANCHOR
     * reject PK invitations.
     */
    @Override
    protected void parseIntent() {
        super.parseIntent();
        boolean isVideo = getIntent().getBooleanExtra("EXTRA_MODE", true);
        liveType = isVideo ? LiveType.VIDEO_TYPE : LiveType.AUDIO_TYPE;
        meetingName = getIntent().getStringExtra(INTENT_CHANNEL_NAME);
        liveVideoId = getIntent().getStringExtra(INTENT_LIVE_VIDEO_ID);
    }

    /**
     * Views are bound before the observers are registered, since stateObserver callbacks use them.
     * disconnected can be true here only if onDisconnected already ran during super.onCreate.
     * Otherwise the permission request follows; its granted handler starts the preview and loads
     * the room.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViews();
        registerLiveObservers(true);
        if (disconnected) {
            Toast.makeText(LiveActivity.this, R.string.net_broken, Toast.LENGTH_SHORT).show();
        } else {
            requestLivePermission();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Clears any running gift animation while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (giftImg != null) {
            giftImg.clearAnimation();
        }
    }

    /**
     * While live, the host must choose between pausing and ending through showCloseTipDialog;
     * before going live, back releases the engine and chat room directly. super.onBackPressed is
     * not called in either branch.
     */
    @Override
    public void onBackPressed() {
        if (isStartLive) {
            showCloseTipDialog();// 显示关闭提示框
        } else {
            leaveAndReleaseAVRoom();
            clearChatRoom();
        }
    }

    /**
     * Leaves the AV room first, which also notifies a PK opponent. It then unregisters the
     * observers, stops the pre-live timer, disposes the share poll and stops the duration display,
     * all before the base teardown.
     */
    @Override
    protected void onDestroy() {
        leaveAndReleaseAVRoom();
        if (pkDialog != null && pkDialog.isShowing()) {
            pkDialog.dismiss();
        }
        registerLiveObservers(false);
        stopTimer(timerView);
        unSubscribe(subscribeSharePicture);
        if (mTvLiveDuration.isStarting()) {
            mTvLiveDuration.stop();
        }
        super.onDestroy();
    }

    /**
     * Temporary leave: reports status "2" with the current online count, then releases the AV room
     * and sends the leave message to the chat room. Only when that message succeeds are the room
     * type reset, the member cache cleared, the chat room exited and the activity finished. A
     * repository error only dismisses the progress bar.
     */
    private void pauseLive() {
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.updateLiveStatus2(liveVideoId, onlineUserCount, "2")
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            isStartLive = false;
                            EventBus.getDefault().post(new LiveRefreshEvent());
                            leaveAndReleaseAVRoom();
                            // 发送离开消息
                            MicHelper.getInstance().sendUserLeaveMsg(roomId, new RequestCallback() {
                                @Override
                                public void onSuccess(Object o) {
                                    resetChatRoomLiveType();
                                    ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
                                    NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                                    finish();
                                }

                                @Override
                                public void onFailed(int code) {
                                }

                                @Override
                                public void onException(Throwable exception) {
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * Ends the broadcast. The chat room is told first, and finashLive is called on the server only
     * after that message succeeds. On server success it clears isStartLive, leaves the AV room,
     * resets the room type and exits the chat room. When goToFinishActivity is true it opens the
     * finish screen, then finishes. With an empty liveVideoId nothing happens.
     */
    private void closeLive(final boolean goToFinishActivity) {
        if (!TextUtils.isEmpty(liveVideoId)) {
            // 发送直播已结束消息
            MicHelper.getInstance().sendLiveFinishMsg(roomId, new RequestCallback() {
                @Override
                public void onSuccess(Object o) {
                    liveRepository.finashLive(liveVideoId)
                            .compose(LiveActivity.this.getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                @Override
                                protected void onStart() {
                                    super.onStart();
                                    showProgressBar();
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    dismissProgressBar();
                                    EventBus.getDefault().post(new LiveRefreshEvent());
                                    isStartLive = false;
                                    leaveAndReleaseAVRoom();
                                    resetChatRoomLiveType();
                                    ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
                                    NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                                    if (goToFinishActivity) {
                                        startActivity(LiveFinishActivity.navigateLiveFinishActivity(LiveActivity.this, liveVideoId));
                                    }
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissProgressBar();
                                }
                            });
                }

                @Override
                public void onFailed(int code) {
                }

                @Override
                public void onException(Throwable exception) {
                }
            });
        }
    }

    // 显示直播结束界面
    private void showLiveFinishLayout() {
        runOnUiThread(() -> {
        });
    }

    // 重置直播间直播类型
    private void resetChatRoomLiveType() {
        // ONLINE is set when the other host answers an invitation, before any PK room is joined,
        // so cancelling the invitation is enough. In every other state the room extension type
        // becomes NOT_ONLINE, and the same map is sent as the notification extension.
        if (pkStateEnum == PKStateEnum.ONLINE) {
            MicHelper.getInstance().sendCustomPKNotify(pkAccount, PushMicNotificationType.CANCEL_INTERACT.getValue(), null);
            pkStateEnum = PKStateEnum.NONE;
        } else {
            ChatRoomUpdateInfo chatRoomUpdateInfo = new ChatRoomUpdateInfo();
            Map<String, Object> map = new HashMap<>(1);
            map.put("type", LiveType.NOT_ONLINE.getValue());
            chatRoomUpdateInfo.setExtension(map);
            NIMClient.getService(ChatRoomService.class).updateRoomInfo(roomId, chatRoomUpdateInfo, true, map).setCallback(null);
        }
    }

    // 加入直播间
    private void joinLiveAVRoom() {
        if (isDestroyed) {
            return;
        }
        LogUtil.i(TAG, "start join av room ");
        // On success, joinLiveAVRoom drops the queue and sets isStartLive. It tells the server
        // through startLive and fetches the online count. It starts the duration display once and
        // swaps the start panel for the input bar, then stops the pre-live timer. On failure or
        // exception the message list is hidden and showJoinFailDialog appears; its only button
        // ends the live.
        MicHelper.getInstance().joinAVRoom(meetingName, liveType == LiveType.VIDEO_TYPE, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                LogUtil.i(TAG, "join av room success");
                dropQueue();
                isStartLive = true;
                startLive(avChatData);
                // 获取在线人数
                fetchOnlineCount();
                if (!mTvLiveDuration.isStarting()) {
                    mTvLiveDuration.setVisibility(View.VISIBLE);
                    mTvLiveDuration.start();
                }
                startLiveBgIv.setVisibility(View.GONE);
                inputLin.setVisibility(View.VISIBLE);
                stopTimer(timerView);
            }

            @Override
            public void onFailed(int code) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "join av room failed");
                showLiveFinishLayout();
                isStartLive = false;
                linMessage.setVisibility(View.GONE);
                if (mTvUnReadNum != null) {
                    mTvUnReadNum.setVisibility(View.GONE);
                }
                showJoinFailDialog();
                mTvLiveDuration.setVisibility(View.GONE);
                if (mTvLiveDuration.isStarting()) {
                    mTvLiveDuration.stop();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.e(TAG, "join av room exception  ", exception);
                Toast.makeText(LiveActivity.this, "join channel failed", Toast.LENGTH_SHORT).show();
                isStartLive = false;
                linMessage.setVisibility(View.GONE);
                mTvUnReadNum.setVisibility(View.GONE);
                showJoinFailDialog();
                mTvLiveDuration.setVisibility(View.GONE);
                if (mTvLiveDuration.isStarting()) {
                    mTvLiveDuration.stop();
                }
            }
        });
    }

    /**
     * Reports the opened live to the server with the AV chat id from the join; both outcomes are
     * left to DefaultDisposableSingleObserver.
     */
    private void startLive(AVChatData avChatData) {
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.openLive(liveVideoId, String.valueOf(avChatData.getChatId()))
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        }
    }

    /**
     * Also called from onConfigurationChanged, so after a rotation it rebinds every view field to
     * the new layout and reattaches the click listeners through setListener.
     */
    @Override
    protected void findViews() {
        super.findViews();
        rootView = findView(R.id.live_layout);
        videoRender = findView(R.id.video_render);
        backBtn = findView(R.id.BackBtn);

        startLiveBgIv = (LinearLayout) findViewById(R.id.lin_start_live);
        mTvStartLive = (TextView) findViewById(R.id.tv_start_live);

        inputLin = (LinearLayout) findView(R.id.lin_send_news);
        switchBtn = (ImageButton) findViewById(R.id.ibtn_overturn);//切换摄像头
        iBtnRedPacket = findViewById(R.id.ibtn_red_packet);
        iBtnShare = findViewById(R.id.ibtn_share);
        mLinSwitchDiscuss = findViewById(R.id.lin_switch_discuss);
        mImgSwitchDiscuss = findViewById(R.id.img_switch_discuss);

        mLinPlayTour = findViewById(R.id.lin_play_tour);
        mTvRemainTime = findViewById(R.id.tv_remain_time);
        tvPlayTour = findView(R.id.tv_play_tour);

        tvBuildInfo = findView(R.id.tv_build_info);
        linBuildInfo = findView(R.id.lin_build_info);

        mTvLiveDuration = (DigitalTimer)findView(R.id.tv_live_duration);
        mRelRoomOwnerLayout = (RelativeLayout) findView(R.id.room_owner_layout);
        mRelWebView = (RelativeLayout) findView(R.id.rel_web_view);

        shotCover = findView(R.id.live_shot_cover);

        setListener();

        // 增加pk相关view
        findPkLayout();
        linMessage = (LinearLayout) findView(R.id.message_list_view_layout);

    }

    protected void findPkLayout() {
        videoDisplayLayout = findView(R.id.video_display_layout);
    }

    private void switchPkVideoOrCloseDialog(boolean isPkVideo) {
    }

    /**
     * Runs on the UI thread. For PK, the video area shrinks to a 300 dp band with a 120 dp top
     * margin in portrait, or 200 dp with 60 dp in landscape, and the once-a-second pkDuration
     * ticker starts. The normal layout restores full height and zero margin, and removes the
     * ticker.
     */
    private void switchNormalOrPKLayout(boolean isPk) {
        runOnUiThread(() -> {
            if (isPk) {
                ViewGroup.LayoutParams layoutParams = videoDisplayLayout.getLayoutParams();
                RelativeLayout.LayoutParams videoDisplayParams = (RelativeLayout.LayoutParams) layoutParams;
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    videoDisplayParams.height = ScreenUtil.dip2px(300);
                    videoDisplayParams.topMargin = ScreenUtil.dip2px(120);
                } else {
                    videoDisplayParams.height = ScreenUtil.dip2px(200);
                    videoDisplayParams.topMargin = ScreenUtil.dip2px(60);
                }
                videoDisplayLayout.setLayoutParams(videoDisplayParams);
                pkDurationStart = System.currentTimeMillis();
                getHandler().postDelayed(pkDuration, 1000);
            } else {
                ViewGroup.LayoutParams videoDisplayLayoutParams = videoDisplayLayout.getLayoutParams();
                RelativeLayout.LayoutParams videoDisplayParams = (RelativeLayout.LayoutParams) videoDisplayLayoutParams;
                videoDisplayParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoDisplayParams.topMargin = ScreenUtil.dip2px(0);
                videoDisplayLayout.setLayoutParams(videoDisplayParams);
                switchPkVideoOrCloseDialog(true);
                getHandler().removeCallbacks(pkDuration);
            }
        });
    }

    /**
     * Reposts itself every second until switchNormalOrPKLayout(false) removes it.
     */
    private Runnable pkDuration = new Runnable() {
        @Override
        public void run() {
            getHandler().postDelayed(pkDuration, 1000);
        }
    };

    /**
     * Invitation dialog created for INVITE_ANCHOR; CANCEL_INTERACT dismisses it, and so does
     * onDestroy when it is showing.
     */
    private EasyAlertDialog pkDialog;

    private void showPKMessage(String content) {
    }

    // 显示PK等待界面
    private void showPKWaitingLayout() {
    }

    /**
     * ADJUST_RESIZE lets the keyboard resize the window while the invite input is shown.
     */
    private void showPkInviteLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void showPKFinishLayout() {
    }

    private void hidePKFinishLayout() {
    }

    private View.OnClickListener pkBlankListener = v -> {
        hidePKFinishLayout();
    };

    // 取消PK邀请或退出PK
    private View.OnClickListener pkCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            inputPanel.collapse(true);
            // WAITING or ONLINE means no PK room exists yet, so the pending timeout is removed and
            // the other host gets CANCEL_INTERACT. PKING sends EXITED and leaves the PK room.
            // Other states only reset the layout.
            if (pkStateEnum == PKStateEnum.WAITING
                    || pkStateEnum == PKStateEnum.ONLINE) {
                getHandler().removeCallbacks(pkAccountTimeOutRunnable);
                MicHelper.getInstance().sendCustomPKNotify(pkAccount, PushMicNotificationType.CANCEL_INTERACT.getValue(), null);
                pkStateEnum = PKStateEnum.NONE;
            } else if (pkStateEnum == PKStateEnum.PKING) {
                MicHelper.getInstance().sendCustomPKNotify(pkAccount, PushMicNotificationType.EXITED.getValue(), null);
                leavePKAVRoom();
            }
            showPkInviteLayout();
            // This replaces the ADJUST_RESIZE that showPkInviteLayout just set, so ADJUST_NOTHING
            // is the mode left in place.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    };

    /**
     * Routes the PK button by state. NONE, EXITED and INVITE_TIME_OUT open the invite layout, and
     * a pending invitation shows the waiting layout. An incoming invitation blocks a new one, and
     * an active PK offers the finish layout.
     */
    private View.OnClickListener pkListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (pkStateEnum) {
                case NONE:
                case EXITED:
                case INVITE_TIME_OUT:
                    showPkInviteLayout();
                    break;
                case WAITING:
                case ONLINE:
                    showPKWaitingLayout();
                    break;
                case BE_INVITATION:
                    showPKMessage("您当前有PK申请，不能发起邀请");
                    break;
                case PKING:
                    showPKFinishLayout();
                    break;
                default:
                    break;
            }
        }
    };

    // 主播之间PK的自定义通知
    Observer<CustomNotification> customPKNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            // Handshake carried by custom notifications whose JSON content has command, room_name
            // and info.nick. A host receiving TRY_INVITE_ANCHOR answers REPLY_INVITATION. The
            // inviter then moves to ONLINE and sends INVITE_ANCHOR. An accepting invitee sends
            // AGREE_INVITATION with its PK room name, and the inviter joins that room. Content
            // without an info object throws, and like any parse error it is only logged.
            if (customNotification == null) {
                return;
            }
            String content = customNotification.getContent();
            try {
                JSONObject json = JSON.parseObject(content);
                int command = json.getIntValue("command");
                String fromPKMeetingName = json.getString("room_name");
                String nickName = json.getJSONObject("info").getString("nick");
                String account = customNotification.getFromAccount();
                PushMicNotificationType type = PushMicNotificationType.typeOfValue(command);
                switch (type) {
                    case TRY_INVITE_ANCHOR:
                        MicHelper.getInstance().sendCustomPKNotify(account,
                                PushMicNotificationType.REPLY_INVITATION.getValue(), null);
                        break;
                    // Room-push invitations are always answered with INVALID.
                    case TRY_ROOM_PUSH_INVITE_ANCHOR:
                        MicHelper.getInstance().sendCustomPKNotify(account,
                                PushMicNotificationType.INVALID.getValue(), null);
                        break;
                    case REPLY_INVITATION:
                        pkStateEnum = PKStateEnum.ONLINE;
                        pkAccount = account;
                        getHandler().removeCallbacks(pkAccountTimeOutRunnable);
                        MicHelper.getInstance().sendCustomPKNotify(account,
                                PushMicNotificationType.INVITE_ANCHOR.getValue(), null);
                        break;
                    case INVITE_ANCHOR:
                        // 有观众连麦或者还未开播时不能参加PK
                        if (isHasAudienceOnLink || roomInfo == null) {
                            MicHelper.getInstance().sendCustomPKNotify(account,
                                    PushMicNotificationType.INVALID.getValue(), null);
                            break;
                        }
                        // Audio-only lives reject PK invitations outright.
                        if (liveType == LiveType.AUDIO_TYPE) {
                            MicHelper.getInstance().sendCustomPKNotify(account,
                                    PushMicNotificationType.REJECT_INVITATION.getValue(), null);
                            break;
                        }
                        // A host already in any PK stage answers ININTER_ACTIONS; on receipt the
                        // sender resets to NONE and shows a busy message.
                        if (pkStateEnum == PKStateEnum.PKING
                                || pkStateEnum == PKStateEnum.BE_INVITATION
                                || pkStateEnum == PKStateEnum.WAITING
                                || pkStateEnum == PKStateEnum.ONLINE) {
                            MicHelper.getInstance().sendCustomPKNotify(account,
                                    PushMicNotificationType.ININTER_ACTIONS.getValue(), null);
                            break;
                        }
                        // BE_INVITATION makes pkListener refuse new outgoing invitations while
                        // this dialog is up.
                        pkStateEnum = PKStateEnum.BE_INVITATION;
                        pkDialog = EasyAlertDialogHelper.createOkCancelDiolag(LiveActivity.this,
                                "PK 邀请", nickName + "邀请你PK",
                                "接受", "拒绝", false,
                                new EasyAlertDialogHelper.OnDialogActionListener() {
                                    @Override
                                    public void doCancelAction() {
                                        pkStateEnum = PKStateEnum.NONE;
                                        MicHelper.getInstance().sendCustomPKNotify(account,
                                                PushMicNotificationType.REJECT_INVITATION.getValue(), null);
                                    }

                                    @Override
                                    public void doOkAction() {
                                        inviteeJoinPKRoom(account, nickName);
                                    }
                                });
                        pkDialog.show();
                        break;
                    case CANCEL_INTERACT:
                        // A cancellation resets the state only while the invitation dialog is
                        // still showing.
                        if (pkDialog != null && pkDialog.isShowing()) {
                            pkStateEnum = PKStateEnum.NONE;
                            pkDialog.dismiss();
                        }
                        break;
                    case AGREE_INVITATION:
                        // Acted on only while ONLINE and only from the host this side invited, so
                        // a stale or foreign AGREE_INVITATION is ignored. room_name names the PK
                        // room to join.
                        if (pkStateEnum == PKStateEnum.ONLINE && TextUtils.equals(account, pkAccount)) {
                            inviterJoinPKRoom(fromPKMeetingName, nickName);
                        }
                        break;
                    case REJECT_INVITATION:
                        // REJECT_INVITATION and INVALID leave EXITED, which pkListener treats like
                        // NONE for a new invitation.
                        pkStateEnum = PKStateEnum.EXITED;
                        showPKMessage("很遗憾，" + nickName + "拒绝了你的PK邀请");
                        break;
                    case INVALID:
                        pkStateEnum = PKStateEnum.EXITED;
                        showPKMessage(nickName + "有可能不是主播或者暂时不能参加PK");
                        break;
                    case ININTER_ACTIONS:
                        pkStateEnum = PKStateEnum.NONE;
                        showPKMessage("邀请的主播正在PK，请稍后发起邀请");
                        break;
                    // The other host left the PK, so this side goes back to the main room;
                    // leavePKAVRoom returns early when the state is already NONE.
                    case EXITED:
                        leavePKAVRoom();
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.toString());
            }
        }
    };

    // 邀请PK超时
    Runnable pkAccountTimeOutRunnable = () -> {
        // Acts only while the state is still WAITING; REPLY_INVITATION and the cancel button
        // remove it before it runs.
        if (pkStateEnum == PKStateEnum.WAITING) {
            pkStateEnum = PKStateEnum.INVITE_TIME_OUT;
            showPKMessage("邀请PK主播此刻不在线，请稍后邀请");
        }
    };

    // 收到邀请后加入PK房
    private synchronized void inviteeJoinPKRoom(final String account, final String nickName) {
        // The engine is released before leaving because createPKAVRoom starts it again, and
        // startEngine refuses unless isReleaseEngine is true.
        releaseEngine();
        // 离开原来的房间
        AVChatManager.getInstance().leaveRoom2(meetingName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // 创建一个PK房间
                if (isDestroyed) {
                    return;
                }
                createPKAVRoom(nickName, account);
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "leave channel failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "leave channel exception, throwable:" + exception.getMessage());
            }
        });
    }

    /**
     * Inviter side: releases the engine and leaves the main AV room. 100 ms after the leave
     * succeeds it switches to the PK layout, restarts the engine and joins the room the invitee
     * named. Join success sets PKING and updates the chat room extension with the PK flag and the
     * opponent's nick.
     */
    private synchronized void inviterJoinPKRoom(final String fromPKMeetingName, final String nickName) {
        releaseEngine();
        LogUtil.i(TAG, "inviter start pk , name :" + fromPKMeetingName);
        AVChatManager.getInstance().leaveRoom2(meetingName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                // 离开原来的房间后延时加入PK房间
                if (isDestroyed) {
                    return;
                }
                LiveActivity.this.uiHandler.postDelayed(() -> {
                    if (isDestroyed) {
                        return;
                    }
                    LogUtil.i(TAG, "inviter start pk , leave old av room success ");
                    switchNormalOrPKLayout(true);
                    hidePKFinishLayout();
                    startEngine(true);
                    MicHelper.getInstance().joinAVRoom(fromPKMeetingName, liveType == LiveType.VIDEO_TYPE, new MicHelper.ChannelCallback() {
                        @Override
                        public void onJoinChannelSuccess() {
                            LogUtil.i(TAG, "inviter join pk room success ");
                            isUnInitVideoEffect = false;
                            pkStateEnum = PKStateEnum.PKING;
                            pkMeetingName = fromPKMeetingName;
                            MicHelper.getInstance().sendUpdateRoomExtension(meetingUid,
                                    meetingName, liveType, true, masterNick, nickName, roomInfo, roomId);
                        }

                        @Override
                        public void onJoinChannelFailed() {
                            LogUtil.e(TAG, "inviter join pk room failed ");
                            Toast.makeText(IMCache.getContext(), "join channel failed", Toast.LENGTH_SHORT).show();
                            showLiveFinishLayout();
                        }
                    });
                }, 100);
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "start pk , leave old av room failed , code :  " + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "start pk , leave old av room exception ", exception);
            }
        });
    }

    // 被邀请方创建PK房
    private void createPKAVRoom(final String nickName, final String account) {
        // Starts the engine, names the PK room with a fresh UUID and creates it; success joins it
        // through joinPKAVRoom. A failure or exception resets to NONE, releases the engine and
        // goes back through leavePKAVRoomSuccess, which rejoins the main room. Code 417 only
        // changes the log line.
        startEngine(true);
        // 创建一个PK房间
        pkMeetingName = StringUtil.get36UUID();
        LogUtil.e(TAG, "create pk av room , name :" + pkMeetingName);
        AVChatManager.getInstance().createRoom(pkMeetingName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.e(TAG, "create pk av room success ");
                switchNormalOrPKLayout(true);
                hidePKFinishLayout();
                joinPKAVRoom(nickName, account);
            }

            @Override
            public void onFailed(int code) {
                if (isDestroyed) {
                    return;
                }
                if (code == 417) {
                    LogUtil.e(TAG, "create room 417, enter room");
                } else {
                    LogUtil.e(TAG, "create room failed, code:" + code);
                }
                pkStateEnum = PKStateEnum.NONE;
                releaseEngine();
                leavePKAVRoomSuccess();
            }

            @Override
            public void onException(Throwable throwable) {
                if (isDestroyed) {
                    return;
                }
                isStartLiving = false;
                LogUtil.e(TAG, "create room onException, throwable:" + throwable.getMessage());
                pkStateEnum = PKStateEnum.NONE;
                releaseEngine();
                leavePKAVRoomSuccess();
            }
        });

    }

    /**
     * Invitee joins its own PK room. On success it records PKING and the opponent, updates the
     * chat room extension, then sends AGREE_INVITATION. The inviter therefore gets the room name
     * only after the invitee is in the room.
     */
    private void joinPKAVRoom(final String nickName, final String account) {
        LogUtil.i(TAG, "start join pk av room ");
        MicHelper.getInstance().joinAVRoom(pkMeetingName, liveType == LiveType.VIDEO_TYPE, new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
                LogUtil.i(TAG, "join pk av room success ");
                isUnInitVideoEffect = false;
                pkStateEnum = PKStateEnum.PKING;
                pkAccount = account;
                MicHelper.getInstance().sendUpdateRoomExtension(meetingUid,
                        meetingName, liveType, true, masterNick, nickName, roomInfo, roomId);
                // 发送同意开始PK消息
                MicHelper.getInstance().sendCustomPKNotify(account,
                        PushMicNotificationType.AGREE_INVITATION.getValue(), pkMeetingName);
            }

            @Override
            public void onJoinChannelFailed() {
                LogUtil.e(TAG, "join pk av room failed ");
                showLiveFinishLayout();
            }
        });
    }

    // 离开PK房间，回直播界面
    private synchronized void leavePKAVRoom() {
        // Setting NONE before the asynchronous leave makes a second call, such as from both EXITED
        // and the cancel button, return at the first check. The main room is rejoined only from
        // the leave's success callback.
        if (pkStateEnum == PKStateEnum.NONE) {
            LogUtil.i(TAG, "already leave pk av room:" + pkMeetingName);
            return;
        }
        pkStateEnum = PKStateEnum.NONE;
        releaseEngine();
        LogUtil.i(TAG, "start leave pk av room:" + pkMeetingName);
        AVChatManager.getInstance().leaveRoom2(pkMeetingName, new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "leave pk av room success");
                leavePKAVRoomSuccess();
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "leave pk av room failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.e(TAG, "leave pk av room exception, throwable:" + exception.getMessage());
            }
        });
    }

    /**
     * Return path to the main room: marks the room extension as not in PK and restores the full
     * layout. It then restarts the engine and rejoins meetingName; if that join fails,
     * reCreateLiveAVRoom recreates the room.
     */
    private void leavePKAVRoomSuccess() {
        MicHelper.getInstance().sendUpdateRoomExtension(meetingUid,
                meetingName, liveType, false, masterNick, pkAccount, roomInfo, roomId);
        switchNormalOrPKLayout(false);
        hidePKFinishLayout();
        startEngine(false);
        MicHelper.getInstance().joinAVRoom(meetingName, liveType == LiveType.VIDEO_TYPE, new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
                isUnInitVideoEffect = false;
            }

            @Override
            public void onJoinChannelFailed() {
                if (isDestroyed) {
                    return;
                }
                LogUtil.e(TAG, "leave pk av room but  join old live failed ");
                // 再次重建房间
                reCreateLiveAVRoom();
            }
        });
    }

    /**
     * Recreates the main AV room without the push task that createLiveAVRoom passes, then joins
     * it. Code 417 is only logged; other failure codes and exceptions show the finish layout.
     */
    private void reCreateLiveAVRoom() {
        AVChatManager.getInstance().createRoom(meetingName, null, new AVChatCallback<AVChatChannelInfo>() {
            @Override
            public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "leave pk av room , create av room success : " + meetingName);
                MicHelper.getInstance().joinAVRoom(meetingName, liveType == LiveType.VIDEO_TYPE, new MicHelper.ChannelCallback() {
                    @Override
                    public void onJoinChannelSuccess() {
                        LogUtil.i(TAG, "leave pk av room , join av room success ");
                        isUnInitVideoEffect = false;
                    }

                    @Override
                    public void onJoinChannelFailed() {
                        LogUtil.e(TAG, "leave pk av room , join av room failed ");
                        showLiveFinishLayout();
                    }
                });
            }

            @Override
            public void onFailed(int code) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "leave pk av room , create av room failed , code  : " + code);
                if (code == 417) {
                    LogUtil.e(TAG, "leavePKAVRoom create room 417, enter room");
                } else {
                    showLiveFinishLayout();
                    LogUtil.e(TAG, "leavePKAVRoom create room failed, code:" + code);
                }
            }

            @Override
            public void onException(Throwable throwable) {
                if (isDestroyed) {
                    return;
                }
                LogUtil.i(TAG, "leave pk av room , create av room exception  ", throwable);
                isStartLiving = false;
                showLiveFinishLayout();
            }
        });
    }

    private void closeMarkLayout(boolean isDelay) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, isDelay ? 500 : 0);
    }

    private void updateBeautyLayout(boolean isClose) {
    }

    private void updateBeautyIcon(boolean isClose) {
    }

    private void closeClarityLayout(boolean isDelay) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, isDelay ? 500 : 0);
    }

    private void updateAudioEffectView(boolean isTrue) {
    }

    /**
     * Clears the playing and paused flags of the first and/or second accompaniment track;
     * onAudioMixingEvent clears both.
     */
    private void resetMusicLayoutViews(boolean resetFirst, boolean resetSecond) {
        if (resetFirst) {
            isMusicFirstPlaying = false;
            isMusicFirstPause = false;
        }
        if (resetSecond) {
            isMusicSecondPlaying = false;
            isMusicSecondPause = false;
        }
    }

    /**
     * Resolves the host's nickname from the member cache and falls back to the creator account
     * when there is no nick. It then announces the join to the room and binds the input views.
     * roomInfo is dereferenced directly, so the base class must have set it before calling.
     */
    @Override
    protected void enterChatRoomSuccess() {
        super.enterChatRoomSuccess();
        mLinSwitchDiscuss.setVisibility(View.VISIBLE);
        ChatRoomMember chatRoomMember = ChatRoomMemberCache.getInstance().getChatRoomMember(roomId, roomInfo.getCreator());
        if (chatRoomMember != null) {
            masterNick = chatRoomMember.getNick();
        }
        masterNameText.setText(TextUtils.isEmpty(masterNick) ? roomInfo.getCreator() : masterNick);
        MicHelper.getInstance().sendUserJoinMsg(roomId);
        findInputViews();
    }

    /**
     * Clears the chat room queue when the host joins the AV room; only a failure code is logged.
     */
    private void dropQueue() {
        NIMClient.getService(ChatRoomService.class).dropQueue(roomId).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                LogUtil.e(TAG, "drop queue failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * registerLiveObservers registers and unregisters it with the AV chat manager. Its callbacks
     * handle disconnects, snapshots, frame filtering, audio events and network quality.
     */
    protected AVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onUserLeave(String account, int event) {
        }
        // Losing the media server ends the session much like closing: reset the room type, clear
        // the cache, release the AV room, exit the chat room, post LiveRefreshEvent and finish.
        @Override
        public void onDisconnectServer(int event) {
            Toast.makeText(LiveActivity.this, "与音视频服务器已断开连接，自动退出", Toast.LENGTH_SHORT).show();
            resetChatRoomLiveType();
            ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
            leaveAndReleaseAVRoom();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            EventBus.getDefault().post(new LiveRefreshEvent());
            finish();
        }

        // A result other than 200 shows the finish layout; the speaker is enabled in both cases.
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int i) {
            if (code != 200) {
                Toast.makeText(LiveActivity.this, "加入频道失败，code:" + code, Toast.LENGTH_SHORT).show();
                showLiveFinishLayout();
            }
            AVChatManager.getInstance().setSpeaker(true);
        }

        @Override
        public void onUserJoined(String account) {
            if (pkStateEnum == PKStateEnum.PKING) {
                onPkUserJoined(account);
            }
        }

        // The file name is the last path segment, e.g. /sdcard/shot/a.jpg gives a.jpg. After the
        // insert into MediaStore the file is also scanned: through MediaScannerConnection above
        // KitKat, through the scan broadcast otherwise. Then the cover flashes for one second.
        @Override
        public void onTakeSnapshotResult(String account, boolean success, String file) {
            if (success) {

                String name = file.substring(file.lastIndexOf("/") + 1);
                try {
                    MediaStore.Images.Media.insertImage(getContentResolver(), file, name, null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // 更新图库
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                    MediaScannerConnection.scanFile(LiveActivity.this, new String[]{
                            file
                    }, new String[]{
                                    "image/jpeg"
                                    // 截图类型
                            }, null);
                } else {
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                }
                Toast.makeText(LiveActivity.this, R.string.shot_success, Toast.LENGTH_SHORT).show();
                shotCover.setVisibility(View.VISIBLE);
                shotCover.setAnimation(AnimationUtils.loadAnimation(LiveActivity.this, R.anim.shot_anim_finish));
                shotCover.postDelayed(() -> shotCover.setVisibility(View.GONE), 1000);
            } else {
                Toast.makeText(LiveActivity.this, R.string.shot_failed, Toast.LENGTH_SHORT).show();
            }
        }
        // Frames pass unchanged while the effect is being uninitialised; an exception from the
        // effect path is printed and true is returned.
        @Override
        public boolean onVideoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            if (frame == null || isUnInitVideoEffect) {
                return true;
            }
            try {
                return videoFrameFilter(frame, maybeDualInput);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        // Beauty and watermark pipeline. The first frame only creates and configures the
        // VideoEffect and returns false. Later frames track size changes, apply or clear the
        // watermark, convert through the effect and write the result back into frame. It returns
        // false when it skips a frame for filter setup or a size-change drop, and true once frame
        // holds the converted data.
        private boolean videoFrameFilter(AVChatVideoFrame frame, boolean maybeDualInput) {
            boolean ret = false;
            if (mVideoEffect == null) {
                mVideoEffectHandler = new Handler();
                mVideoEffect = VideoEffectFactory.getVCloudEffect();
                mVideoEffect.init(LiveActivity.this, true, false);
                mVideoEffect.setBeautyLevel(5); // 美白
                mVideoEffect.setFilterLevel(0.5f); // 磨皮
                mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
                return ret;
            } else {
                // Example: a capture change from 1280x720 to 720x1280 sets two frames to drop
                // through notifyCapturerConfigChange.
                if (mCurWidth != frame.width || mCurHeight != frame.height) {
                    mCurWidth = frame.width;
                    mCurHeight = frame.height;
                    notifyCapturerConfigChange();
                }
                // to add or clear watermark
                if (markMode != VIDEO_MARK_MODE_CLOSE) {
                    // create bitmap
                    if (mWaterMaskBitmapStatic == null) {
                        try {
                            InputStream is = getResources().getAssets().open("mark/video_mark_static.png");
                            mWaterMaskBitmapStatic = BitmapFactory.decodeStream(is);
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (mWaterMaskBitmapDynamic == null) {
                        // The animated mark has 23 frames, named video_mark_dynamic_0.png through
                        // video_mark_dynamic_22.png.
                        mWaterMaskBitmapDynamic = new Bitmap[23];
                        for (int i = 0; i < 23; i++) {
                            String path = "mark/video_mark_dynamic_" + i + ".png";
                            try {
                                InputStream is = getResources().getAssets().open(path);
                                mWaterMaskBitmapDynamic[i] = BitmapFactory.decodeStream(is);
                                is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The static mark is cleared and placed again only when not yet placed or when
                    // the frame rotation changed. It is centred, and a non-zero rotation swaps the
                    // axes: a 1280x720 frame rotated 90 gives 360, 640 instead of 640, 360. In
                    // both orientations the position depends only on frame.rotation. Any dynamic
                    // mark is closed afterwards.
                    if (markMode == VIDEO_MARK_MODE_STATIC && (!mIsmWaterMaskAdded || rotation != frame.rotation)) {
                        rotation = frame.rotation;
                        mIsmWaterMaskAdded = true;
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            if (frame.rotation == 0) {
                                mVideoEffect.addWaterMark(null, 0, 0);
                                mVideoEffect.addWaterMark(mWaterMaskBitmapStatic, frame.width / 2, frame.height / 2);
                            } else {
                                mVideoEffect.addWaterMark(null, 0, 0);
                                mVideoEffect.addWaterMark(mWaterMaskBitmapStatic, frame.height / 2, frame.width / 2);
                            }
                        } else {
                            if (frame.rotation == 0) {
                                mVideoEffect.addWaterMark(null, 0, 0);
                                mVideoEffect.addWaterMark(mWaterMaskBitmapStatic, frame.width / 2, frame.height / 2);
                            } else {
                                mVideoEffect.addWaterMark(null, 0, 0);
                                mVideoEffect.addWaterMark(mWaterMaskBitmapStatic, frame.height / 2, frame.width / 2);
                            }
                        }
                        mVideoEffect.closeDynamicWaterMark(true);
                    }
                    // The dynamic mark replaces the static one. The static mark and any running
                    // animation are cleared first. Then the 23 bitmaps are centred, with the same
                    // axis swap for rotated frames, after a null call that resets the previous
                    // animation.
                    if (markMode == VIDEO_MARK_MODE_DYNAMIC && (!mIsmWaterMaskAdded || rotation != frame.rotation)) {
                        rotation = frame.rotation;
                        mIsmWaterMaskAdded = true;
                        mVideoEffect.addWaterMark(null, 0, 0);
                        mVideoEffect.closeDynamicWaterMark(false);
                        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            if (frame.rotation == 0) {
                                mVideoEffect.addDynamicWaterMark(null, frame.width / 2, frame.height / 2, 23, 15, true);
                                mVideoEffect.addDynamicWaterMark(mWaterMaskBitmapDynamic, frame.width / 2,
                                        frame.height / 2, 23, 15, true);
                            } else {
                                mVideoEffect.addDynamicWaterMark(null, frame.height / 2, frame.width / 2, 23, 15, true);
                                mVideoEffect.addDynamicWaterMark(mWaterMaskBitmapDynamic, frame.height / 2,
                                        frame.width / 2, 23, 15, true);
                            }
                        } else {
                            if (frame.rotation == 0) {
                                mVideoEffect.addDynamicWaterMark(null, frame.width / 2, frame.height / 2, 23, 15, true);
                                mVideoEffect.addDynamicWaterMark(mWaterMaskBitmapDynamic, frame.width / 2,
                                        frame.height / 2, 23, 15, true);
                            } else {
                                mVideoEffect.addDynamicWaterMark(null, frame.height / 2, frame.width / 2, 23, 15, true);
                                mVideoEffect.addDynamicWaterMark(mWaterMaskBitmapDynamic, frame.height / 2,
                                        frame.width / 2, 23, 15, true);
                            }
                        }
                    }
                } else {
                    // close
                    mVideoEffect.addWaterMark(null, 0, 0);
                    // With marks off, both kinds are cleared on every frame and the placed flag is
                    // reset, so turning a mode on places it afresh.
                    mVideoEffect.closeDynamicWaterMark(true);
                    mIsmWaterMaskAdded = false;
                }
                // convert to yuv, then send to video compositor
                byte[] data2;
                VideoEffect.YUVData[] dstYUVData;
                // frame.format 1 is read as YUV420 and anything else as NV21; the output later
                // sets format to 1 to match.
                VideoEffect.DataFormat fmt = frame.format == 1 ? VideoEffect.DataFormat.YUV420
                        : VideoEffect.DataFormat.NV21;
                // Dual input, a second output copied into frame.dataMirror, is requested only when
                // a watermark mode is on and the caller allows it.
                boolean needDualInput = false;
                if (markMode != VIDEO_MARK_MODE_CLOSE) {
                    // enable dual input
                    needDualInput = maybeDualInput;
                }

                // Branch table: if neither isBeautyBtnCancel nor isVideoBeautyOriginCurrent is
                // set, the frame goes through the beauty filter to RGBA. If the button is not
                // cancelled, or isVideoBeautyOriginLast is set, the raw frame is converted
                // directly. Only a cancelled button with no original-last flag uses the filter
                // again.
                if (isBeautyBtnCancel || isVideoBeautyOriginCurrent) {
                    if (!isBeautyBtnCancel || isVideoBeautyOriginLast) {
                        dstYUVData = mVideoEffect.TOYUV420(frame.data, fmt, frame.width, frame.height, frame.rotation,
                                90, frame.width, frame.height, needDualInput, true);
                    } else {
                        data2 = mVideoEffect.filterBufferToRGBA(fmt, frame.data, frame.width, frame.height);
                        // The first filtered frame after each init sets beauty level 5, filter
                        // level 0.5 and the nature filter, then is skipped with false.
                        if (!isFilterTypeSet) {
                            isFilterTypeSet = true;
                            mVideoEffect.setBeautyLevel(5); // 美白
                            mVideoEffect.setFilterLevel(0.5f); // 磨皮
                            mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
                            return ret;
                        }
                        dstYUVData = mVideoEffect.TOYUV420(data2, VideoEffect.DataFormat.RGBA, frame.width, frame.height,
                                frame.rotation, 90, frame.width, frame.height, needDualInput, true);
                    }
                } else {
                    // Same filter path as above, with its own first-frame setup.
                    data2 = mVideoEffect.filterBufferToRGBA(fmt, frame.data, frame.width, frame.height);
                    if (!isFilterTypeSet) {
                        isFilterTypeSet = true;
                        mVideoEffect.setBeautyLevel(5); // 美白
                        mVideoEffect.setFilterLevel(0.5f); // 磨皮
                        mVideoEffect.setFilterType(VideoEffect.FilterType.nature);
                        return ret;
                    }
                    dstYUVData = mVideoEffect.TOYUV420(data2, VideoEffect.DataFormat.RGBA, frame.width, frame.height,
                            frame.rotation, 90, frame.width, frame.height, needDualInput, true);
                }
                // Shares the activity lock with notifyCapturerConfigChange. The post-decrement
                // drops exactly the counted frames: with 2, the first frame sees 2 and the second
                // 1, and both are dropped. The third sees 0 and passes, and the counter then stays
                // below zero until the next change.
                synchronized (LiveActivity.this) {
                    if (mDropFramesWhenConfigChanged-- > 0) {
                        return ret;
                    }
                }
                // The converted plane replaces the caller's buffer in place. Width, height and
                // length come from the output, and rotation is set to 0.
                System.arraycopy(dstYUVData[0].data, 0, frame.data, 0, dstYUVData[0].data.length);
                frame.width = dstYUVData[0].width;
                frame.height = dstYUVData[0].height;
                frame.dataLen = dstYUVData[0].data.length;
                frame.rotation = 0;
                if (needDualInput) {
                    System.arraycopy(dstYUVData[1].data, 0, frame.dataMirror, 0, dstYUVData[1].data.length);
                }
                frame.dualInput = needDualInput ? true : false;
                frame.format = 1;
            }
            return true;
        }

        // 说话的音量
        @Override
        public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
            super.onReportSpeaker(speakers, mixedEnergy);
            if (noNeedUpdateVolume()) {
                return;
            }
            if (roomInfo == null) {
            }
        }

        @Override
        public void onAudioMixingProgressUpdated(long currentTime, long totalTime) {
        }

        // Event 3104 clears the flags of both tracks; 3102 is shown to the user with its code.
        @Override
        public void onAudioMixingEvent(int event) {
            if (event == 3104) {
                resetMusicLayoutViews(true, true);
            } else if (event == 3102) {
                Toast.makeText(getBaseContext(), "伴音播放失败event:" + event, Toast.LENGTH_SHORT).show();
            }
        }

        // Device event 1110 is handled like a size change and drops the next two frames.
        @Override
        public void onDeviceEvent(int event, String explain) {
            if (event == 1110) {
                notifyCapturerConfigChange();
            }
        }

        // 首帧回调
        @Override
        public void onFirstVideoFrameRendered(String account) {
            LogUtil.i(TAG, "on first video render : accid : " + account + " , pk : " + pkStateEnum.getValue() + ", pk accid : " + pkAccount);
            // 非PK对方的首帧
            if (pkStateEnum != PKStateEnum.PKING
                    || !TextUtils.equals(account, pkAccount)) {
                getInteractionViewIndexByAccount(account);
            }
        }

        // Only the host's own reports count, and only for a video live in which the host is the
        // room creator. networkQuality holds the previous report: the first report seeds it, the
        // switch reads the previous value, and the current one is stored afterwards.
        @Override
        public void onNetworkQuality(String account, int quality, AVChatNetworkStats stats) {
            if (liveType == LiveType.VIDEO_TYPE
                    && roomInfo != null
                    && account.equals(IMCache.getAccount())
                    && account.equals(roomInfo.getCreator())) {
                if (networkQuality == -1) {
                    networkQuality = quality;
                }
                switch (networkQuality) {
                    case 2:
                        AVChatParameters parameters = new AVChatParameters();
                        parameters.setRequestKey(AVChatParameters.KEY_VIDEO_QUALITY);
                        parameters = AVChatManager.getInstance().getParameters(parameters);
                        parameters.getInteger(AVChatParameters.KEY_VIDEO_QUALITY);
                        break;
                    default:
                        break;
                }
                networkQuality = quality;
            }
        }

        @Override
        public void onAudioEffectPreload(int effectId, int event) {
        }

        @Override
        public void onAudioEffectPlayEvent(int effectId, int event) {
            // Effect play event 3205 refreshes the effect view.
            if (event == 3205) {
                updateAudioEffectView(true);
            }

        }
    };

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * Single click handler for the host controls, attached in setListener.
     */
    View.OnClickListener buttonClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.BackBtn:
                    onBackPressed();
                    break;
                case R.id.room_owner_layout:// 切换清晰度
                    changeResolution();
                    break;
                case R.id.lin_start_live:
                    // Starting requires the scheduled window (canStartLive), a connection and no
                    // missing permission. isStartLiving blocks repeated taps while creation is in
                    // flight and is cleared on creation errors. The preview is started here only
                    // if the permission callback did not start it.
                    if (canStartLive) {
                        if (disconnected) {
                            Toast.makeText(LiveActivity.this, R.string.net_broken, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (AVChatManager.checkPermission(LiveActivity.this).size() != 0) {
                            Toast.makeText(LiveActivity.this, R.string.permission_is_not_available, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (!isStartLiving) {
                            if (!isPermissionGrant) {
                                startPreview();
                            }
                            // 更新创建状态
                            isStartLiving = true;
                            masterCreateChatRoom();
                        }
                    }
                    break;
                case R.id.ibtn_overturn:// 摄像头翻转
                    // Switching camera resets zoom; an open flash flag is flipped off through
                    // updateFlashIcon.
                    mVideoCapturer.switchCamera();
                    mVideoCapturer.setZoom(0);
                    if (isVideoFlashOpen) {
                        updateFlashIcon();
                    }
                    break;
                case R.id.ibtn_red_packet:// 发送优惠券
                    sendDiscountMsg();
                    break;
                case R.id.ibtn_share:// 分享
                    share();
                    break;

                case R.id.lin_switch_discuss:
                    // Toggles the message list and swaps the icon. The unread badge shows only
                    // when the list is shown and unReadNum is positive.
                    int visibility = linMessage.getVisibility();
                    if (visibility == View.VISIBLE) {
                        linMessage.setVisibility(View.GONE);
                        mTvUnReadNum.setVisibility(View.GONE);
                        mImgSwitchDiscuss.setImageResource(R.drawable.icon_barrage_on);
                    } else if (View.GONE == visibility) {
                        linMessage.setVisibility(View.VISIBLE);
                        if (unReadNum > 0) {
                            mTvUnReadNum.setVisibility(View.VISIBLE);
                        } else {
                            mTvUnReadNum.setVisibility(View.GONE);
                        }
                        mImgSwitchDiscuss.setImageResource(R.drawable.icon_barrage_off);
                    }
                    break;
                case R.id.lin_play_tour:
                    showContributionPopupWindow();
                    break;
                case R.id.lin_build_info:
                    navigateToHouseDetail();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called from findViews, so it runs again after every rotation with the rebound views.
     */
    private void setListener() {
        backBtn.setOnClickListener(buttonClickListener);
        switchBtn.setOnClickListener(buttonClickListener);
        iBtnRedPacket.setOnClickListener(buttonClickListener);
        iBtnShare.setOnClickListener(buttonClickListener);
        mLinSwitchDiscuss.setOnClickListener(buttonClickListener);
        mLinPlayTour.setOnClickListener(buttonClickListener);
        startLiveBgIv.setOnClickListener(buttonClickListener);
        linBuildInfo.setOnClickListener(buttonClickListener);
        mRelRoomOwnerLayout.setOnClickListener(buttonClickListener);
    }

    /**
     * One flag registers or unregisters both the AV state observer and the PK notification
     * observer, which keeps onCreate and onDestroy symmetric.
     */
    private void registerLiveObservers(boolean register) {
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customPKNotificationObserver, register);
    }

    private void changeResolution() {
    }

    /**
     * Confirm handlers for the resolution dialog: each dismisses it and applies video quality 5 or
     * 4 through setVideoQuality.
     */
    private void onResolutionConfirm5(ConfirmAndCancelDialog confirmAndCancelDialog, Object o) throws Exception {
        confirmAndCancelDialog.dismiss();
        setVideoQuality(5);
    }

    private void onResolutionConfirm4(ConfirmAndCancelDialog confirmAndCancelDialog, Object o) throws Exception {
        confirmAndCancelDialog.dismiss();
        setVideoQuality(4);
    }

    /**
     * Share needs a poster URL for the case type: type 6 uses the new-build poster, other types
     * the second-hand one, and without a URL nothing opens. For a room whose getProtectedOrPublic
     * is "2" and that has an invitation code, the code is copied to the clipboard and shown in the
     * dialog. The WIXIN target shares the mini program with picDoamin plus posterAddr as its
     * image.
     */
    private void share() {
        if (mLiveRoomInfoModel == null ||
                TextUtils.isEmpty(6 == com.solvidor.datang.utils.StringUtil.parseInt(mLiveRoomInfoModel.getCaseType(), 0) ? mLiveRoomInfoModel.getNewBuildSharePosterAddr() : mLiveRoomInfoModel.getSecondHandSharePosterAddr())) {
            return;
        }
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        if (!TextUtils.isEmpty(mLiveRoomInfoModel.getInvitationCode()) && "2".equals(mLiveRoomInfoModel.getProtectedOrPublic())) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText(null, String.format("直播邀请码：%s", mLiveRoomInfoModel.getInvitationCode())));
            socialShareDialog.setTipContent(String.format("直播邀请码：%s（邀请码已复制到剪切板）", mLiveRoomInfoModel.getInvitationCode()));
        }
        socialShareDialog.setPlatform(SocialShareMediaEnum.getShareWithWiXin());
        socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
                    if (SocialShareMediaEnum.WEIXIN_FAVORITE == socialShareMediaEnum) {
                        // The favourites target shares the poster bitmap captured in loadWebView.
                        // If the capture is not done yet, the code polls every 10 ms and shares as
                        // soon as shareBitmap is set. The poll ends on success, on a failed
                        // capture, at lifecycle end, or in onDestroy. After a failed capture no
                        // poll starts.
                        if (shareBitmap != null) {
                            mShareUtils.sharePicture(this, socialShareMediaEnum, shareBitmap);
                            socialShareDialog.dismiss();
                        } else if (isShareBitmapFailed) {
                            toast("分享图片生成失败");
                        } else {
                            showProgressBar("分享图片生成中", false);
                            unSubscribe(subscribeSharePicture);
                            subscribeSharePicture = Observable.interval(10, TimeUnit.MILLISECONDS)
                                    .compose(this.getLifecycleProvider().bindToLifecycle())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> {
                                        if (shareBitmap != null) {
                                            mShareUtils.sharePicture(this, socialShareMediaEnum, shareBitmap);
                                            socialShareDialog.dismiss();
                                            dismissProgressBar();
                                            unSubscribe(subscribeSharePicture);
                                        }
                                    });
                        }
                    } else if (SocialShareMediaEnum.WIXIN == socialShareMediaEnum) {
                        mShareUtils.shareMiniForLive(this, mLiveRoomInfoModel.getMiniAppShareUrl(),
                                String.format("%s邀请您看直播，足不出户宅家看房", mLiveRoomInfoModel.getUserName()),
                                "", mLiveRoomInfoModel.getPicDoamin() + mLiveRoomInfoModel.getPosterAddr(), mLiveRoomInfoModel.getMiniAppShareUrl(),
                                mLiveRoomInfoModel.getMiniAppOriginalId());
                        socialShareDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Disposes only a live subscription; null or already-disposed values are ignored, so repeated
     * calls do nothing extra.
     */
    public void unSubscribe(Disposable subscribe) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
    }

    /**
     * Coupon send: case type 1 uses the sale coupon and 2 the lease coupon; any other type
     * returns. A send also needs a room id and passes a two-second double-click guard. The minimum
     * gap comes from SEND_COUPON_TIME_SPAN in minutes, default 5, e.g. 5 * 60 * 1000 = 300000 ms
     * since the last send kept in preferences.
     */
    private void sendDiscountMsg() {
        String discountMoney = null;
        String discountType = null;
        String discountId = null;
        int caseType = com.solvidor.datang.utils.StringUtil.parseInt(mLiveRoomInfoModel.getCaseType(), 0);
        if (1 == caseType) {
            discountMoney = NumberHelper.formatNumber(mLiveRoomInfoModel.getSaleCoupon(), "##0.##");
            discountType = String.valueOf(mLiveRoomInfoModel.getSaleCouponType());
            discountId = mLiveRoomInfoModel.getSaleCouponId();
        } else if (2 == caseType) {
            discountMoney = NumberHelper.formatNumber(mLiveRoomInfoModel.getLeaseCoupon(), "##0.##");
            discountType = String.valueOf(mLiveRoomInfoModel.getLeaseCouponType());
            discountId = mLiveRoomInfoModel.getLeaseCouponId();
        }
        // 优惠金额为空或者房源类型为空
        if (TextUtils.isEmpty(discountMoney) || TextUtils.isEmpty(roomId) || caseType == 0 || TextUtils.isEmpty(discountType)) {
            return;
        }
        // 防止两秒内重复发送红包
        if (PhoneCompat.isFastDoubleClick(2000)) {
            return;
        }
        String finalDiscountMoney = discountMoney;
        String finalDiscountType = discountType;
        String finalDiscountId = discountId;
        commonRepository.getAdminSysParams()
                .compose(this.getLifecycleProvider().bindToLifecycle())
                .subscribe(map -> {
                    SysParamInfoModel model = map.get("SEND_COUPON_TIME_SPAN");
                    String interval = String.valueOf(5);
                    if (map.containsKey("SEND_COUPON_TIME_SPAN") && model != null && !TextUtils.isEmpty(model.getParamValue())) {
                        interval = model.getParamValue();
                    }
                    // With no stored time the first coupon goes out at once; each send stores the
                    // current time for the next comparison.
                    String sendDiscountTime = PrefUtils.getSendDiscountTime(LiveActivity.this);
                    if (TextUtils.isEmpty(sendDiscountTime)) {
                        MicHelper.getInstance().sendDiscountMsg(roomId, finalDiscountMoney, String.valueOf(caseType),
                                finalDiscountType, finalDiscountId);
                        toast("优惠券发送成功，每个客户可领一张");
                        PrefUtils.saveSendDiscountTime(LiveActivity.this, DateTimeHelper.formatDateTimetoString(new Date()));
                    } else {
                        long lastTime = DateTimeHelper.parseToDate(sendDiscountTime).getTime();
                        long gap = System.currentTimeMillis() - lastTime;
                        if (gap > (Integer.valueOf(interval) * 60 * 1000)) {
                            MicHelper.getInstance().sendDiscountMsg(roomId, finalDiscountMoney, String.valueOf(caseType),
                                    finalDiscountType, finalDiscountId);
                            toast("优惠券发送成功，每个客户可领一张");
                            PrefUtils.saveSendDiscountTime(LiveActivity.this, DateTimeHelper.formatDateTimetoString(new Date()));
                        } else {
                            // The retry hint counts down from the configured interval, with a floor
                            // of 1. For example, with 5, a send 90 s after the last gives 5 - 1 = 4,
                            // and anything from 4 minutes on gives 1.
                            long needTime = Integer.valueOf(interval) - (gap / (60 * 1000)) < 1 ? 1 : Integer.valueOf(interval) - (gap / (60 * 1000));
                            toast(String.format("优惠券发送太频繁，请%s分钟后再试", String.valueOf(needTime)));
                        }

                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Case types 1 and 2 open HouseDetailActivity with type and id, 6 opens
     * NewHouseDetailActivity, and other types do nothing.
     */
    private void navigateToHouseDetail() {
        if (TextUtils.isEmpty(mLiveRoomInfoModel.getCaseId()) || TextUtils.isEmpty(mLiveRoomInfoModel.getCaseType())) {
            return;
        }

        Integer mCaseId = com.solvidor.datang.utils.StringUtil.parseInteger(mLiveRoomInfoModel.getCaseId());
        Integer mCaseType = com.solvidor.datang.utils.StringUtil.parseInteger(mLiveRoomInfoModel.getCaseType());

        if (1 == mCaseType || 2 == mCaseType) {
            startActivity(HouseDetailActivity.navigateToHouseDetail(this, mCaseType, mCaseId));
        } else if (6 == mCaseType) {
            startActivity(NewHouseDetailActivity.navigateToNewHouseDetail(this, mCaseId));
        }

    }

    /**
     * Loads the reward ranking and shows it in a bottom popup anchored to the content view.
     */
    private void showContributionPopupWindow() {
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.getLiveRewardRanking(liveVideoId)
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<List<LiveRewardRankModel>>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(List<LiveRewardRankModel> liveRewardRankModels) {
                            super.onSuccess(liveRewardRankModels);
                            dismissProgressBar();
                            ContributionPopupWindow popupWindow = new ContributionPopupWindow(LiveActivity.this);
                            popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
                            popupWindow.setRankModels(liveRewardRankModels);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });

        }
    }

    /**
     * The online count includes the host, so one is subtracted: a room reporting 3 gives 2 viewers
     * and the pause-or-end dialog, while 1 gives 0 and the end-only dialog. A failed fetch is
     * treated as 0 viewers.
     */
    private void showCloseTipDialog() {
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(roomId)
                .setCallback(new RequestCallback<ChatRoomInfo>() {
                    @Override
                    public void onSuccess(ChatRoomInfo param) {
                        showCloseTipDialog(param.getOnlineUserCount() - 1);
                    }

                    @Override
                    public void onFailed(int code) {
                        showCloseTipDialog(0);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        showCloseTipDialog(0);
                    }
                });
    }

    /**
     * With viewers, the confirm button pauses the live for a temporary leave and cancel ends it
     * with the finish screen. With none, confirm ends it without the finish screen and cancel only
     * closes the dialog.
     */
    private void showCloseTipDialog(int onLineCount) {
        if (onLineCount > 0) {
            final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setCancelText("结束直播");
            confirmAndCancelDialog.setConfirmText("暂时离开");
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("结束直播后不可撤销，是否确认【结束直播】?");
            confirmAndCancelDialog.show();
            confirmAndCancelDialog.getClickSubject().subscribe(aBoolean -> {
                confirmAndCancelDialog.dismiss();
                pauseLive();
            });
            confirmAndCancelDialog.getCancelClickSubject().subscribe(aBoolean -> {
                confirmAndCancelDialog.dismiss();
                closeLive(true);
            });
        } else {
            final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            confirmAndCancelDialog.setCancelText("取消");
            confirmAndCancelDialog.setConfirmText("确定关闭");
            confirmAndCancelDialog.setTitle("温馨提示");
            confirmAndCancelDialog.setSubTitle("现在暂无观众，关闭后将结束直播");
            confirmAndCancelDialog.show();
            confirmAndCancelDialog.getClickSubject().subscribe(aBoolean -> {
                confirmAndCancelDialog.dismiss();
                closeLive(false);
            });
            confirmAndCancelDialog.getCancelClickSubject().subscribe(aBoolean -> {
                confirmAndCancelDialog.dismiss();
            });
        }
    }

    /**
     * Clearing the placed flag makes the next filtered frame place the watermark for the new mode.
     */
    private void updateMarkLayout() {
        // update UI when mark mode change
        mIsmWaterMaskAdded = false;
    }

    private void updateFlashIcon() {
        isVideoFlashOpen = !isVideoFlashOpen;
    }

    // 主播创建聊天室
    private void masterCreateChatRoom() {
        // 请求服务器，获取聊天室id
        if (!TextUtils.isEmpty(meetingName)) {
            // The extension map is turned into JSON only for the log line. The server call returns
            // the chat room id and the pull and push URLs, which createLiveAVRoom needs for its
            // push task. An error clears isStartLiving so the button works again.
            Map<String, Object> ext = createChatRoomExt();
            JSONObject jsonObject = null;
            try {
                jsonObject = parseMap(ext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LogUtil.i(TAG, "master start create chat room : " + jsonObject);
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            }
            liveRepository.createLiveRoom(liveVideoId)
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                        @Override
                        public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
                            super.onSuccess(liveRoomInfoModel);
                            if (isDestroyed) {
                                return;
                            }
                            roomId = liveRoomInfoModel.getChatRoomId();
                            pullUrl = liveRoomInfoModel.getPullUrl();
                            pushUrl = liveRoomInfoModel.getPushUrl();
                            createLiveAVRoom();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (isDestroyed) {
                                return;
                            }
                            LogUtil.e(TAG, "master create chat room failed , msg :" + e.getMessage());
                            isStartLiving = false;
                        }
                    });
        }
    }

    /**
     * Resume path for a broadcast whose chat room and AV room name the server already returned: it
     * skips creation, joins the AV room and enters the chat room.
     */
    private void masterContinueLive() {
        joinLiveAVRoom();
        enterChatRoom();
    }

    /**
     * One push task that sends the host's own picture, layout mode 0, to pushUrl; its id is the
     * current time in milliseconds minus one, so 1000000 gives "999999".
     */
    private List<AVChatLiveTaskConfig> getLiveTaskConfig() {
        List<AVChatLiveTaskConfig> livePushTasks = new ArrayList<>();

        AVChatLiveTaskConfig selfTask = new AVChatLiveTaskConfig();
        selfTask.setTaskId(String.valueOf(System.currentTimeMillis() - 1));
        selfTask.setPushUrl(pushUrl);
        selfTask.setMainPictureAccount(IMCache.getAccount());
        selfTask.setLayoutMode(0);
        livePushTasks.add(selfTask);
        LogUtil.i(TAG, "live push task id : " + selfTask.getTaskId());
        return livePushTasks;
    }

    /**
     * Creates the main AV room with the push task and, on success or code 417, joins it and enters
     * the chat room. Other failure codes reset both start flags and show the start panel again; an
     * exception only clears isStartLiving.
     */
    private void createLiveAVRoom() {
        LogUtil.i(TAG, "master start create av room , meeting name : " + meetingName);
        AVChatManager.getInstance().createRoom(meetingName, null, getLiveTaskConfig(),
                new AVChatCallback<AVChatChannelInfo>() {
                    @Override
                    public void onSuccess(AVChatChannelInfo avChatChannelInfo) {
                        if (isDestroyed) {
                            return;
                        }
                        LogUtil.i(TAG, "master  create av room  success");
                        joinLiveAVRoom();
                        enterChatRoom();
                    }

                    @Override
                    public void onFailed(int code) {
                        if (isDestroyed) {
                            return;
                        }
                        if (code == 417) {
                            LogUtil.e(TAG, "master  create av room 417, enter room");
                            joinLiveAVRoom();
                            enterChatRoom();
                        } else {
                            isStartLiving = false;
                            isStartLive = false;
                            LogUtil.e(TAG, "master  create av room  failed, code:" + code);
                            startLiveBgIv.setVisibility(View.VISIBLE);
                            inputLin.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        if (isDestroyed) {
                            return;
                        }
                        LogUtil.e(TAG, "master  create av room , throwable:" + throwable.getMessage());
                        isStartLiving = false;
                    }
                });
    }

    private void startPreview() {
        startEngine(false);
    }

    /**
     * Example: mode 3 sets both flags true, mode 1 only the preview, mode 2 only the transport.
     */
    private void setMirror() {
        //本地video镜像
        boolean flag = lashMirrorMode == MIRROR_MODE_LOCAL_OPEN || lashMirrorMode == MIRROR_MODE_OPEN_ALL;
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR, flag);


        //传输的图像镜像
        AVChatManager.getInstance()
                .setParameter(AVChatParameters.KEY_VIDEO_TRANSPORT_MIRROR, lashMirrorMode == MIRROR_MODE_PUSH_OPEN ||
                        lashMirrorMode == MIRROR_MODE_OPEN_ALL);
    }

    /**
     * Guarded by isReleaseEngine so this method does not enable the RTC engine twice without a
     * release. The camera capturer is created once and reused across restarts. Parameters set live
     * mode, role 0, software encoding, quality 5 and 15 fps, plus mirroring from lashMirrorMode
     * and frame filtering, which enables onVideoFrameFilter. Capture orientation is 0 in portrait
     * and 1 otherwise.
     */
    private void startEngine(boolean isPkOrChange) {
        if (!isReleaseEngine) {
            LogUtil.e(TAG, "startEngine err , not released ");
            return;
        }
        AVChatManager.getInstance().enableRtc();
        isReleaseEngine = false;
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCamera2Capturer(true, false);
        }
        AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);
        AVChatParameters parameters = new AVChatParameters();
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setString(AVChatParameters.KEY_VIDEO_ENCODER_MODE, "media_codec_software");
        parameters.setString(AVChatParameters.KEY_VIDEO_DECODER_MODE, "media_codec_auto");
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, 5);
        parameters.setBoolean(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FRAME_RATE, 15);

        parameters.setBoolean(AVChatParameters.KEY_VIDEO_LOCAL_PREVIEW_MIRROR,
                lashMirrorMode == MIRROR_MODE_LOCAL_OPEN || lashMirrorMode == MIRROR_MODE_OPEN_ALL);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_TRANSPORT_MIRROR, lashMirrorMode == MIRROR_MODE_PUSH_OPEN ||
                lashMirrorMode == MIRROR_MODE_OPEN_ALL);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0
                : 1;
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, orientation);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_FRAME_FILTER, true);
        AVChatManager.getInstance().setParameters(parameters);
        if (liveType == LiveType.VIDEO_TYPE) {
            AVChatManager.getInstance().enableVideo();
            // The local render is detached with null before videoRender is attached, the same
            // sequence onConfigurationChanged repeats.
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
            AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);
            AVChatManager.getInstance().startVideoPreview();
        }
        loadAudioEffect();
    }

    /**
     * Preloads test1.wav and test2.wav under musicPath as audio effects 1 and 2.
     */
    private void loadAudioEffect() {
        String path1 = musicPath + "test1.wav";
        String path2 = musicPath + "test2.wav";
        AVChatManager.getInstance().preloadAudioEffect(1, path1);
        AVChatManager.getInstance().preloadAudioEffect(2, path2);
    }

    /**
     * Asks the video effect to uninit and stops video for video lives, then disables RTC and marks
     * the engine released; it leaves no room itself.
     */
    private void releaseEngine() {
        if (liveType == LiveType.VIDEO_TYPE) {
            releaseVideoEffect();
            AVChatManager.getInstance().stopVideoPreview();
            AVChatManager.getInstance().disableVideo();
        }
        AVChatManager.getInstance().disableRtc();
        isReleaseEngine = true;
    }

    /**
     * Copies a raw map into an org.json object with stringified keys; a null map gives null.
     */
    private JSONObject parseMap(Map map) throws JSONException {
        if (map == null) {
            return null;
        }
        JSONObject jsonObject = new JSONObject();
        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry)object;
            String k = String.valueOf(entry.getKey());
            Object v = entry.getValue();
            jsonObject.put(k, v);
        }
        return jsonObject;
    }

    /**
     * Applies only the quality parameter to the running engine.
     */
    private void setVideoQuality(int quality) {
        AVChatParameters parameters = new AVChatParameters();
        parameters.setInteger(AVChatParameters.KEY_VIDEO_QUALITY, quality);
        AVChatManager.getInstance().setParameters(parameters);
    }

    /**
     * Acts only while the engine runs, and marks it released before leaving, so later calls from
     * onBackPressed, pauseLive, closeLive or onDestroy do nothing. During a PK it leaves the PK
     * room instead of the main one and sends EXITED to the opponent. Video and preview are
     * released with it only for video lives.
     */
    private void leaveAndReleaseAVRoom() {
        if (!isReleaseEngine) {
            releaseVideoEffect();
            isReleaseEngine = true;
            String leaveChannel = meetingName;
            if (pkStateEnum == PKStateEnum.PKING) {
                leaveChannel = pkMeetingName;
                MicHelper.getInstance().sendCustomPKNotify(pkAccount, PushMicNotificationType.EXITED.getValue(), null);
                pkStateEnum = PKStateEnum.NONE;
            }
            MicHelper.getInstance().leaveAndReleaseAVRoom(liveType == LiveType.VIDEO_TYPE, liveType == LiveType.VIDEO_TYPE,
                    leaveChannel);
        }
    }

    /**
     * Sets the bypass flag first so the frame thread stops using the effect, then posts unInit to
     * the thread that created it. Clearing mVideoEffect makes the next filtered frame build a new
     * one, and isFilterTypeSet is reset with it.
     */
    private void releaseVideoEffect() {
        if (liveType == LiveType.VIDEO_TYPE && mVideoEffect != null) {
            isUnInitVideoEffect = true;
            mVideoEffectHandler.post(() -> {
                mVideoEffect.unInit();
                isFilterTypeSet = false;
                mVideoEffect = null;
            });
        }
    }

    /**
     * Mirrors a status change to the server after the base handling; errors are swallowed.
     */
    @Override
    protected void updateLiveStatus(int onlineUserCount, String status) {
        super.updateLiveStatus(onlineUserCount, status);
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.updateLiveStatus2(liveVideoId, onlineUserCount, status)
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * Refresh called by the base class. Status "4" opens the finish screen and finishes. Otherwise
     * it refreshes likes, income, the coupon button and the remaining time. While live, the
     * duration display jumps forward when it lags the server's liveTime: local 100 s with server
     * 130 restarts it at 130.
     */
    @Override
    protected void getLiveRoomInfo() {
        super.getLiveRoomInfo();
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.getLiveRoomInfo(liveVideoId)
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                        @Override
                        public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
                            super.onSuccess(liveRoomInfoModel);
                            if ("4".equals(liveRoomInfoModel.getLiveStatus())) {
                                startActivity(LiveFinishActivity.navigateLiveFinishActivity(LiveActivity.this, liveRoomInfoModel.getLiveVideoId()));
                                EventBus.getDefault().post(new LiveRefreshEvent());
                                finish();
                            } else {
                                mTvDianZan.setText(liveRoomInfoModel.getThumbsUpNum());
                                mLinPlayTour.setVisibility(com.solvidor.datang.utils.StringUtil.parseDouble(liveRoomInfoModel.getIncome()) > 0 ? View.VISIBLE : View.GONE);
                                tvPlayTour.setText(String.format("%s元", liveRoomInfoModel.getIncome()));
                                iBtnRedPacket.setVisibility("1".equals(liveRoomInfoModel.getHasCoupon()) ? View.VISIBLE : View.GONE);
                                if (isStartLive && mTvLiveDuration.getCurrentSecond() < liveRoomInfoModel.getLiveTime()) {
                                    mTvLiveDuration.setVisibility(View.VISIBLE);
                                    mTvLiveDuration.stop();
                                    mTvLiveDuration.setmCurrentSecond(liveRoomInfoModel.getLiveTime());
                                    mTvLiveDuration.start();
                                }
                                showRemainTime(liveRoomInfoModel.getLiveTime());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * First load after the permission is granted. It stores the model and room ids and shows
     * avatar, name, likes, income and building text, using the archive photo when there is no head
     * URL. Status "1" or "2" with both ids present resumes the live through masterContinueLive;
     * otherwise the 15-second start check begins. The poster WebView loads last.
     */
    private void getLiveRoomInfoForUi() {
        if (!TextUtils.isEmpty(liveVideoId)) {
            liveRepository.getLiveRoomInfo(liveVideoId)
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LiveRoomInfoModel>() {
                        @Override
                        public void onSuccess(LiveRoomInfoModel liveRoomInfoModel) {
                            super.onSuccess(liveRoomInfoModel);
                            if ("4".equals(liveRoomInfoModel.getLiveStatus())) {
                                startActivity(LiveFinishActivity.navigateLiveFinishActivity(LiveActivity.this,
                                        liveRoomInfoModel.getLiveVideoId()));
                                EventBus.getDefault().post(new LiveRefreshEvent());
                                finish();
                            } else {
                                mLiveRoomInfoModel = liveRoomInfoModel;
                                roomId = liveRoomInfoModel.getChatRoomId();
                                pullUrl = liveRoomInfoModel.getPullUrl();
                                pushUrl = liveRoomInfoModel.getPushUrl();
                                meetingName = liveRoomInfoModel.getLiveRoomName();
                                mLinPlayTour.setVisibility(com.solvidor.datang.utils.StringUtil.parseDouble(liveRoomInfoModel.getIncome()) > 0 ? View.VISIBLE : View.GONE);
                                if (!TextUtils.isEmpty(liveRoomInfoModel.getHeadUrl())) {
                                    Glide.with(LiveActivity.this)
                                            .load(liveRoomInfoModel.getHeadUrl())
                                            .apply(new RequestOptions().circleCrop())
                                            .into(masterHead);//头像
                                } else {
                                    Glide.with(LiveActivity.this)
                                            .load(mCompanyParameterUtils.getArchiveModel().getUserPhoto())
                                            .apply(new RequestOptions().circleCrop())
                                            .into(masterHead);
                                }
                                masterNameText.setText(liveRoomInfoModel.getUserName());
                                mTvDianZan.setText(liveRoomInfoModel.getThumbsUpNum());//点赞量
                                tvPlayTour.setText(String.format("%s元", liveRoomInfoModel.getIncome()));//收益
                                tvBuildInfo.setText(liveRoomInfoModel.getHouseText());//楼盘信息
                                if (!TextUtils.isEmpty(liveRoomInfoModel.getAppointmentNum())) {
                                    onlineCountText.setText(String.format(Locale.getDefault(), "%s人预约", liveRoomInfoModel
                                            .getAppointmentNum()));
                                }
                                if (!isStartLive
                                        && ("1".equals(liveRoomInfoModel.getLiveStatus()) || "2".equals(liveRoomInfoModel.getLiveStatus()))
                                        && !TextUtils.isEmpty(roomId) && !TextUtils.isEmpty(meetingName)) {
                                    masterContinueLive();
                                } else {
                                    startTimerView(liveRoomInfoModel);
                                }
                                loadWebView(liveRoomInfoModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    //加载webview
    private void loadWebView(LiveRoomInfoModel liveRoomInfoModel) {
        if (isLoadWebview) {
            return;
        }
        isLoadWebview = true;
        // The poster URL comes from mLiveRoomInfoModel, which getLiveRoomInfoForUi assigned just
        // before, while the case type comes from the argument.
        String url = 6 == com.solvidor.datang.utils.StringUtil.parseInt(liveRoomInfoModel.getCaseType(), 0) ? mLiveRoomInfoModel.getNewBuildSharePosterAddr()
                : mLiveRoomInfoModel.getSecondHandSharePosterAddr();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        url = addParams(url, liveRoomInfoModel);
        CustomWebView webView = new CustomWebView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PhoneCompat.getPhoneWidth(this), PhoneCompat.getPhoneHeight(this));
        webView.setLayoutParams(params);
        initWebView(webView);
        mRelWebView.removeAllViews();
        mRelWebView.addView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 500 ms after the page finishes, the WebView is captured into shareBitmap, which
                // share() uses directly or polls for. A capture error sets isShareBitmapFailed,
                // stops any poll and hides the progress bar. onPageFinished can fire more than
                // once, and each call captures again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Single.just(webView)
                                .compose(LiveActivity.this.getLifecycleProvider().bindToLifecycle())
                                .map(smallStoreX5Webview -> mImageManager.captureX5WebViewUnsharp(smallStoreX5Webview))
                                .subscribe(bitmap -> shareBitmap = bitmap, e -> {
                                    e.printStackTrace();
                                    isShareBitmapFailed = true;
                                    unSubscribe(subscribeSharePicture);
                                    dismissProgressBar();
                                });
                    }
                }, 500);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Appends liveVideoId, cityId, archiveId, roomId and plateformType=2, then buildId for case
     * type 6 or caseType and caseId otherwise; e.g. type 1 with case 42 adds caseType=1&caseId=42.
     */
    private String addParams(String url, LiveRoomInfoModel model) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("liveVideoId", model.getLiveVideoId());
        builder.appendQueryParameter("cityId", model.getCityId());
        builder.appendQueryParameter("archiveId", String.valueOf(mCompanyParameterUtils.getArchiveModel()
                .getArchiveId()));
        builder.appendQueryParameter("roomId", model.getChatRoomId());//聊天室id
        builder.appendQueryParameter("plateformType", String.valueOf(2));//平台类型
        if (6 == com.solvidor.datang.utils.StringUtil.parseInt(model.getCaseType(), 0)) {
            builder.appendQueryParameter("buildId", model.getCaseId());//楼盘id
        } else {
            builder.appendQueryParameter("caseType", String.valueOf(model.getCaseType()));//房源类型
            builder.appendQueryParameter("caseId", model.getCaseId());//房源Id
        }
        return builder.toString();
    }

    /**
     * Text zoom is fixed at 100 and long clicks return false. JavaScript, geolocation and DOM
     * storage are enabled, and geolocation data lives in the app-private database directory.
     */
    private void initWebView(CustomWebView webView) {
        webView.getSettings().setTextZoom(100);

        webView.setOnLongClickListener(v -> false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // 设置定位数据库路径
        String appCacheDir = getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setGeolocationDatabasePath(appCacheDir);
    }

    /**
     * Runs only while live. MAX_LIVE_TIME is in minutes and is converted to seconds; a value
     * parsed as 0 disables the check. Past the limit the live closes with the finish screen, and
     * within 285 seconds a remaining-minutes hint appears. E.g. 120 minutes is 7200 s: at liveTime
     * 7000, 200 s remain and 200 / 60 shows 3; at 7170, 30 s remain and 1 is shown.
     */
    private void showRemainTime(long liveTime) {
        if (isStartLive) {
            commonRepository.getAdminSysParams()
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(map -> {
                        SysParamInfoModel model = map.get("MAX_LIVE_TIME");
                        if (map.containsKey("MAX_LIVE_TIME") && model != null && !TextUtils.isEmpty(model.getParamValue())) {
                            long liveMaxTime = com.solvidor.datang.utils.StringUtil.parseInt(model.getParamValue(), 0) * 60;
                            if (liveMaxTime == 0) {
                                return;
                            }
                            if (liveMaxTime < liveTime) {
                                closeLive(true);
                            } else {
                                long lastTime = liveMaxTime - liveTime;
                                if (lastTime <= (60 * 4 + 45)) {
                                    mTvRemainTime.setVisibility(View.VISIBLE);
                                    if (lastTime < (60 - 1) && lastTime > 0) {
                                        mTvRemainTime.setText(String.format(Locale.getDefault(), "还剩%d分钟自动结束", 1));
                                    } else {
                                        mTvRemainTime.setText(String.format(Locale.getDefault(), "还剩%d分钟自动结束", lastTime / 60));
                                    }
                                }
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Runs on the Timer thread every 15 seconds before going live. START_LIVE_BEFORE, default 5
     * minutes, enables the button that long before startTime. MAX_NOT_LIVE_TIME, when set, cancels
     * a broadcast not started that many minutes after startTime: it reports status "5", greys the
     * button, shows the notice and stops the timer. E.g. with 5, a start 10 minutes away stays
     * grey with a hint and one 3 minutes away is enabled.
     */
    private void checkStartView(LiveRoomInfoModel liveRoomInfoModel) {
        if (!isStartLive) {
            commonRepository.getAdminSysParams()
                    .compose(this.getLifecycleProvider().bindToLifecycle())
                    .subscribe(map -> {
                        SysParamInfoModel beforeTimeModel = map.get("START_LIVE_BEFORE");
                        String beforeTime = String.valueOf(5);
                        if (map.containsKey("START_LIVE_BEFORE") && beforeTimeModel != null && !TextUtils.isEmpty(beforeTimeModel
                                .getParamValue())) {
                            beforeTime = beforeTimeModel.getParamValue();
                        }
                        String liveStartTime = liveRoomInfoModel.getStartTime();
                        if (!TextUtils.isEmpty(liveStartTime)) {
                            SysParamInfoModel maxNotLiveTimeModel = map.get("MAX_NOT_LIVE_TIME");
                            String maxNotLiveTime = null;
                            if (map.containsKey("MAX_NOT_LIVE_TIME") && maxNotLiveTimeModel != null && !TextUtils.isEmpty
                                    (maxNotLiveTimeModel.getParamValue())) {
                                maxNotLiveTime = maxNotLiveTimeModel.getParamValue();
                            }
                            if (!TextUtils.isEmpty(maxNotLiveTime)) {
                                if (System.currentTimeMillis() - DateTimeHelper.parseToDate(liveStartTime).getTime() > (Integer.valueOf(maxNotLiveTime) * 60 * 1000)) {
                                    updateLiveStatus(0, "5");
                                    startLiveBgIv.setBackground(ContextCompat.getDrawable(LiveActivity.this, R.drawable.bg_live_btn_gray));
                                    mTvStartLive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    canStartLive = false;
                                    showNotLiveNoticeDialog();
                                    stopTimer(timerView);
                                    return;
                                }
                            }

                            if (DateTimeHelper.parseToDate(liveStartTime).getTime() - System.currentTimeMillis() > (Integer.valueOf(beforeTime) * 60 * 1000)) {
                                startLiveBgIv.setBackground(ContextCompat.getDrawable(LiveActivity.this, R.drawable.bg_live_btn_gray));
                                mTvStartLive.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                canStartLive = false;
                                mTvStartLive.setText(String.format(Locale.getDefault(), "开播前%s分钟可开始", beforeTime));
                            } else {
                                startLiveBgIv.setBackground(ContextCompat.getDrawable(LiveActivity.this, R.drawable.bg_live_btn));
                                mTvStartLive.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(LiveActivity.this, R
                                        .drawable.icon_live_start), null, null, null);
                                canStartLive = true;
                                mTvStartLive.setText("开始直播");
                            }
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Not cancelable; its only button ends the live and opens the finish screen.
     */
    private void showJoinFailDialog() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.setTitle("温馨提示");
        dialog.setMessage("因您长时间未回来，直播间已关闭，如需继续请重新开播！", true);
        dialog.setCancelable(false);
        dialog.setPositiveButton("我知道了", v -> {
            dialog.dismiss();
            closeLive(true);//跳转到直播完成页面，关闭直播间
        }, true);
        dialog.show();
    }

    /**
     * Not cancelable; the button posts LiveRefreshEvent and finishes.
     */
    private void showNotLiveNoticeDialog() {
        if (!hasShowNotLiveNoticeDialog) {
            ShowDialog dialog = new ShowDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setMessage("很遗憾由于您未准时开播，本场直播已自动取消，您可在直播列表重新创建直播！", true);
            dialog.setCancelable(false);
            dialog.setPositiveButton("我知道了", v -> {
                dialog.dismiss();
                EventBus.getDefault().post(new LiveRefreshEvent());
                finish();
            }, true);
            dialog.show();
            hasShowNotLiveNoticeDialog = true;
        }
    }

    /**
     * Handles rotation in place: views are rebound and the room UI redrawn. For a video live with
     * all permissions, the capture orientation becomes 0 for portrait or 1 for landscape and the
     * local render is reattached. The bypass flag is cleared so frames reach the effect again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isUnInitVideoEffect = false;
        findViews();
        updateRoomUI(true);
        updateBeautyIcon(isVideoBeautyOriginLast);
        if (liveType == LiveType.VIDEO_TYPE && AVChatManager.checkPermission(LiveActivity.this).size() == 0) {
            startLiveBgIv.setVisibility(View.GONE);
            AVChatParameters parameters = new AVChatParameters();
            int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
            parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, orientation);
            AVChatManager.getInstance().setParameters(parameters);
            AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
            AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 2);
        }
        if (AVChatManager.checkPermission(LiveActivity.this).size() != 0
                && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        }
    }

    /**
     * Shows the reconnect tip only after a real disconnect, and clears the flag the start button
     * checks.
     */
    @Override
    protected void onConnected() {
        if (disconnected) {
            changeNetWorkTip(true);
            disconnected = false;
        }
    }

    @Override
    protected void onDisconnected() {
        disconnected = true;
        changeNetWorkTip(false);
    }

    private void changeNetWorkTip(boolean isConnect) {
    }

    /**
     * The Timer is created once and reused; the first check runs at once, then every 15000 ms.
     */
    private void startTimerView(LiveRoomInfoModel liveRoomInfoModel) {
        if (timerView == null) {
            timerView = new Timer();
        }
        timerView.schedule(new TimerTask() {
            @Override
            public void run() {
                checkStartView(liveRoomInfoModel);
            }
        }, 0, 15000);
    }

    /**
     * MPermission dispatches the result to the methods below that are annotated with request code
     * 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Grant path: records the permission, starts the camera preview and loads the room record that
     * drives the rest of the startup.
     */
    @OnMPermissionGranted(100)
    public void onLivePermissionGranted() {
        isPermissionGrant = true;
        startPreview();
        getLiveRoomInfoForUi();
    }

    /**
     * Lists the denied permissions in a short toast.
     */
    @OnMPermissionDenied(100)
    public void onLivePermissionDenied() {
        List<String> deniedPermissions = MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS);
        String tip = "您拒绝了权限" + MPermissionUtil.toString(deniedPermissions) + "，无法开启直播";

        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * Names the never-ask-again permissions, which must be enabled in system settings, plus any
     * that can still be granted when asked next time.
     */
    @OnMPermissionNeverAskAgain(100)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        List<String> deniedPermissionsList = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this,
                LIVE_PERMISSIONS);
        List<String> neverAskAgainPermissionsList = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);

        StringBuilder sb = new StringBuilder();
        sb.append("无法开启直播，请到系统设置页面开启权限");
        sb.append(MPermissionUtil.toString(neverAskAgainPermissionsList));

        if (deniedPermissionsList != null && !deniedPermissionsList.isEmpty()) {
            sb.append(",下次询问请授予权限");
            sb.append(MPermissionUtil.toString(deniedPermissionsList));
        }
        Toast.makeText(this, sb.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void audienceApplyJoinQueue(CustomNotification notification, JSONObject content) {
    }


    /**
     * Reads the nick from content.info and the link type from style. A non-empty account is added
     * with its AV uid and a default avatar, and the adapter is refreshed in both cases.
     */
    private void saveToLocalInteractionList(String account, JSONObject content) {
        JSONObject info = (JSONObject) content.get("info");
        String nickname = info.getString("nick");
        AVChatType linkType = AVChatType.typeOfValue(content.getIntValue("style"));

        if (!TextUtils.isEmpty(account)) {
            String uid = String.valueOf(AVChatManager.getInstance().getUidByAccount(account));
            interactionDataSource.add(new InteractionMember(account, uid, nickname, "avatar_default", linkType));
        }
        interactionAdapter.notifyDataSetChanged();
    }

    /**
     * Clamps the count at zero, so extra removals cannot leave it negative.
     */
    private void updateInteractionNumbers() {
        if (interactionCount <= 0) {
            interactionCount = 0;
        }
    }

    private void switchInteractionUI() {
    }

    @Override
    protected void audienceExitQueue(CustomNotification notification) {
    }

    /**
     * Removes the member from the queue, then refreshes the counts and the interaction UI.
     */
    private void cancelLinkMember(String account) {
        removeCancelLinkMember(account);
        updateQueueUI();
    }

    /**
     * Removes the first queued member whose account equals account and decrements
     * interactionCount; no match or an empty list leaves both unchanged.
     */
    private void removeCancelLinkMember(String account) {
        if (interactionDataSource == null || interactionDataSource.isEmpty()) {
            return;
        }
        Iterator<InteractionMember> iterator = interactionDataSource.iterator();
        InteractionMember m;
        do {
            if (!iterator.hasNext()) {
                return;
            }
            m = iterator.next();
        } while (!m.getAccount().equals(account));

        interactionDataSource.remove(m);
        interactionCount--;
    }

    private void updateQueueUI() {
        updateInteractionNumbers();
        switchInteractionUI();
    }

    /**
     * Leave timeout: marks the most recently tapped member LEAVING, then resets it to NONE in the
     * list.
     */
    Runnable userLeaveRunnable = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(LiveActivity.this, "超时，请重新连麦", Toast.LENGTH_SHORT).show();
            if (currentInteractionMembers.getLast() != null) {
                currentInteractionMembers.getLast().setMicStateEnum(MicStateEnum.LEAVING);
            }
            updateMemberListUI(currentInteractionMembers.getLast(), MicStateEnum.NONE);
        }
    };

    /**
     * Join timeout posted 10 s after a link tap: resets the most recently tapped member to NONE.
     */
    Runnable userJoinRunnable = new Runnable() {
        @Override
        public void run() {
            Toast.makeText(LiveActivity.this, "连麦超时", Toast.LENGTH_SHORT).show();
            if (currentInteractionMembers.getLast() != null) {
                currentInteractionMembers.getLast().setMicStateEnum(MicStateEnum.NONE);
            }
            interactionAdapter.notifyDataSetChanged();
        }
    };

    /**
     * A link is refused during a PK or when currentInteractionMembers already holds
     * maxInteractionMembers. Otherwise the member is linked and userJoinRunnable is posted after
     * USER_JOIN_OVERTIME.
     */
    @Override
    public void onClick(InteractionMember interactionMember) {
        if (pkStateEnum == PKStateEnum.PKING) {
            Toast.makeText(this, "PK中，无法和观众连麦", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentInteractionMembers.size() < maxInteractionMembers) {
            doLink(interactionMember);
            getHandler().postDelayed(userJoinRunnable, USER_JOIN_OVERTIME);
        } else {
            Toast.makeText(this, "人数已满，请先下麦一位观众", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Appends the member so getLast in the timeout runnables refers to it, marks it CONNECTING and
     * sends the link notification to the chat room.
     */
    private void doLink(InteractionMember member) {
        if (member == null) {
            return;
        }
        currentInteractionMembers.addLast(member);
        updateMemberListUI(member, MicStateEnum.CONNECTING);
        MicHelper.getInstance().sendLinkNotify(roomId, member);
    }

    /**
     * Sets the state on the member object itself and redraws the whole list.
     */
    private void updateMemberListUI(InteractionMember interactionMember, MicStateEnum stateEnum) {
        interactionMember.setMicStateEnum(stateEnum);
        interactionAdapter.notifyDataSetChanged();
    }

    // 显示其他人的画面
    @Override
    protected void showOtherMicLinkedView(final int index, final String codeAccount,
                                          final String selfMicUId, String nickName, final int codeInterval) {
        // isHasAudienceOnLink is recomputed each time another picture is shown; INVITE_ANCHOR
        // answers INVALID while it is true.
        isHasAudienceOnLink = currentInteractionMembers.size() > 0 ? true : false;
        super.showOtherMicLinkedView(index, codeAccount, selfMicUId, nickName, codeInterval);
    }

    /**
     * Marks the last tapped member CONNECTED and removes account from the queue.
     */
    private void removeMemberFromList(String account) {
        currentInteractionMembers.getLast().setMicStateEnum(MicStateEnum.CONNECTED);
        cancelLinkMember(account);
    }

    /**
     * Linear search of the linked members; returns null when none matches.
     */
    private InteractionMember getByAccount(String account) {
        InteractionMember findInfo = null;
        for (InteractionMember tmp : currentInteractionMembers) {
            if (tmp.getAccount().equals(account)) {
                findInfo = tmp;
                break;
            }
        }
        return findInfo;
    }

    @Override
    protected void doCloseInteraction(InteractionView interactionView) {
    }

    @Override
    protected void resetConnectionView(int index) {
        super.resetConnectionView(index);
    }

    @Override
    protected void rejectLinkByAudience(String account) {
    }

    private void onPkUserJoined(String account) {
    }

    // 采集尺寸变化后丢弃接下来的两帧
    protected synchronized void notifyCapturerConfigChange() {
        // Called from videoFrameFilter on a size change and from onDeviceEvent. It is synchronized
        // on the activity like the drop check, so the reset and the decrement cannot interleave.
        mDropFramesWhenConfigChanged = 2;
    }

    @Override
    public void customerService(String type) {
    }
}
