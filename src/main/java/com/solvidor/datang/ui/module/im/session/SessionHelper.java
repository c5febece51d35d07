/*
 * Connects the NIM instant-messaging SDK to the app and reacts to what arrives through it. init
 * registers the custom attachment parser, the message view holders, the forward and revoke
 * filters, and the observers for custom notifications, incoming calls, incoming messages and
 * online status. It also loads a company parameter that property-shift messages use later. Each
 * batch of incoming messages passes through handleMessage, deleteAndSendMessage, deleteToCustomer
 * and disposeMsgRecieve in that order; together they rebroadcast messages inside the app, show
 * match dialogs over the current activity, write state to PrefManager, and rewrite or delete local
 * chat history. Helper methods build messages that are stored only locally, build system
 * notifications on one shared channel, open P2P or team chat screens, and read unread counts and
 * recent messages from the recent-contact list.
 */
package com.solvidor.datang.ui.module.im.session;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.buriedpoint.manager.BuriedPointManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.frame.AppLifecycleTracker;
import com.solvidor.datang.model.entity.HouseEntrustModel;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TaskExamineModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.model.event.NewBuildCustEvent;
import com.solvidor.datang.model.event.RobOrderNotifactionEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;
import com.solvidor.datang.ui.module.common.activity.SplashActivity;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.house.model.MatchPushModel;
import com.solvidor.datang.ui.module.house.widget.IntelligentMatchMoreToOneDialog;
import com.solvidor.datang.ui.module.house.widget.IntelligentMatchOneToOneDialog;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMemberInfoActivity;
import com.solvidor.datang.ui.module.im.activity.TeamMessageActivity;
import com.solvidor.datang.ui.module.im.extension.AiCustomerQuestionAttachment;
import com.solvidor.datang.ui.module.im.extension.AiToCustomerAttachment;
import com.solvidor.datang.ui.module.im.extension.AnnouncementAttachment;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.ui.module.im.extension.AutoGreetAttachment;
import com.solvidor.datang.ui.module.im.extension.AutonymAttachment;
import com.solvidor.datang.ui.module.im.extension.CallAttachment;
import com.solvidor.datang.ui.module.im.extension.CallPhoneP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomDiscountAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomGiftAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserJoinAttachment;
import com.solvidor.datang.ui.module.im.extension.ChatRoomUserLeaveAttachment;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.CustomAttachParser;
import com.solvidor.datang.ui.module.im.extension.CustomAttachment;
import com.solvidor.datang.ui.module.im.extension.CustomNotifactionAttachment;
import com.solvidor.datang.ui.module.im.extension.DiscountAttachment;
import com.solvidor.datang.ui.module.im.extension.DiscountTipAttachment;
import com.solvidor.datang.ui.module.im.extension.EvaluateAttachment;
import com.solvidor.datang.ui.module.im.extension.FafaAttachment;
import com.solvidor.datang.ui.module.im.extension.FocusHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.GetInHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperatioAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseEntrustMessageAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseLiaoGuestMessageAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment2;
import com.solvidor.datang.ui.module.im.extension.HouseShareAttachment;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.extension.LocationPhoneComingAttachment;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyAttachment;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyTipsAttachment;
import com.solvidor.datang.ui.module.im.extension.MinisecAttachment;
import com.solvidor.datang.ui.module.im.extension.NotificationTipsAttachment;
import com.solvidor.datang.ui.module.im.extension.PropertyShiftCustomerAttachment;
import com.solvidor.datang.ui.module.im.extension.RemindAttachment;
import com.solvidor.datang.ui.module.im.extension.RobOrderNotifaicationAttachment;
import com.solvidor.datang.ui.module.im.extension.RobOrderTipAttachment;
import com.solvidor.datang.ui.module.im.extension.ServiceEvaluateAttachment;
import com.solvidor.datang.ui.module.im.extension.SmartPushOneToMoreAttachment;
import com.solvidor.datang.ui.module.im.extension.SunpanHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.ui.module.im.extension.TaskExamineAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseComplaintAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseShareAttachment;
import com.solvidor.datang.ui.module.im.extension.WorkSheduleTypeAttachment;
import com.solvidor.datang.ui.module.im.extension.ZhidaoAttcahMent;
import com.solvidor.datang.ui.module.im.provider.IMLocationProvider;
import com.solvidor.datang.ui.module.im.receiver.NotificationBroadcastReceiver;
import com.solvidor.datang.ui.module.im.receiver.PhoneCallStateObserver;
import com.solvidor.datang.ui.module.im.viewholder.AiCustomerQuestionAttachmentViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.AiToCustomerAttachmentViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.AnnouncementViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.AttendanceViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.AutoGreetViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.AutonymViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.CallPhoneViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.CallViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.ChatRoomDiscountViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.ChatRoomGiftViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.ChatRoomUserJoinViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.ChatRoomUserLeaveViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.CooperationHouseP2PViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.CustomNotifactionViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.DiscountTipViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.DiscountViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.EvaluateViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.FocusHouseViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.GetInHouseViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.HouseCooperatioViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.HouseCooperationStepViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.HouseMatchViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.HouseMatchViewHolder2;
import com.solvidor.datang.ui.module.im.viewholder.HouseShareViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.LocationPhoneComingViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.LocationViewholder;
import com.solvidor.datang.ui.module.im.viewholder.LuckyMoneyTipsViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.LuckyMoneyViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.MiniViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.MsgAVChatViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.MsgViewHolderEntrustHouse;
import com.solvidor.datang.ui.module.im.viewholder.MsgViewHolderLiaoGuest;
import com.solvidor.datang.ui.module.im.viewholder.NotificationTipsViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.PropertyShiftCustomerViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.RemindViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.RobOrderNotifaicationViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.RobOrderTipViewholder;
import com.solvidor.datang.ui.module.im.viewholder.ServiceEvaluateViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.SmartPushOnToMoreViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.SunpanHouseViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.SystemNotificationViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.TaskExamineViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.UnitedHouseComplaintViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.UnitedHouseShareViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.WorkSheduleTypeViewHolder;
import com.solvidor.datang.ui.module.im.viewholder.ZhidaoViewHolder;
import com.solvidor.datang.ui.module.member.activity.LoginActivity;
import com.solvidor.datang.ui.module.member.activity.WelcomeMyActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.settings.SettingsService;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.Observable;
import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * IM会话帮助类
 * 1. 注册观察者
 * 2. 启动聊天、处理收到的消息
 * 3. 通知栏展示
 */
@Singleton
public class SessionHelper {

    /**
     * Action of the in-package broadcast that handleMessage sends for each incoming P2P message
     * whose sender account contains "uu_". The message itself travels in the IM_MESSAGE extra.
     */
    public static final String BROD_CAST_NEW_MSG_ACTION = "BROD_CAST_NEW_MSG_ACTION";
    /**
     * Action that handleMessage broadcasts for UnitedHouseComplaintAttachment and
     * UnitedHouseShareAttachment messages, again with the message under IM_MESSAGE. setPackage
     * limits both actions to this package.
     */
    public static final String BROD_CAST_NEW_MSG_ACTION_FOR_UNITED = "BROD_CAST_NEW_MSG_ACTION_FOR_UNITED";
    public static final String IM_MESSAGE = "im_message";
    /**
     * Broadcast with no extras, sent after a PropertyShiftCustomerAttachment or
     * GetInHouseAttachment message has been stored.
     */
    public static final String ENROLL_REFRESH_ACTION = "ENROLL_REFRESH_ACTION";
    /**
     * Static and fetched lazily in sendNotification, so all instances share it and it stays null
     * until the first notification. clearNotifications and createChannels both depend on it.
     */
    private static NotificationManager notificationManager;
    /**
     * 通知渠道id
     */
    public static final String ANDROID_CHANNEL_ID = "com.hftsoft";
    public static final String ANDROID_CHANNEL_NAME = "ANDROID_CHANNEL";
    /**
     * createChannels builds this once per instance on Android 8.0 and later. A non-null value
     * means the channel has already been registered.
     */
    private NotificationChannel androidChannel;
    /**
     * Time in milliseconds of the last notification that got sound and vibration.
     * createNotification uses it to allow those effects at most once per second.
     */
    private long previousTime;

    /**
     * Field-injected members are filled in after the constructor returns. So mGson,
     * mImSendMessageUtil, mCompanyParameterUtils and pushMessagePluginManager are still null
     * inside the constructor and must not be used there.
     */
    @Inject
    PrefManager mPrefManager;
    @Inject
    Gson mGson;
    /**
     * Value of the CORE_INFO_TYPE company parameter, loaded asynchronously by init. It is null
     * until that load succeeds; until then handleMessage leaves the core-info type of
     * property-shift models unset.
     */
    private String mCoreInformationType;
    /**
     * Last message built by sendHouseMessage; each call overwrites it.
     */
    private IMMessage mMessage;
    /**
     * Result of the cooperation check in sendHouseMessage. It is reset to false at the start of
     * every call and read back when filling externalFlag and tips.
     */
    private boolean isCooperationHouse;
    @Inject
    IMSendMessageUtil mImSendMessageUtil;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PushMessagePluginManager pushMessagePluginManager;

    private PrefManager prefManager;
    private CommonRepository commonRepository;

    private TaskRepository taskRepository;
    /**
     * Dialog shown for matchType "1" pushes. showIntelligentMatchOneToOneDialog replaces it with a
     * new instance on every push.
     */
    private IntelligentMatchOneToOneDialog intelligentMatchOneToOneDialog;
    private IMSendMessageUtil imSendMessageUtil;
    /**
     * Dialog for matchType "2" pushes from sys_workremind. Unlike the one-to-one dialog, it is
     * reused as long as the current activity stays the same.
     */
    private IntelligentMatchMoreToOneDialog intelligentMatchMoreToOneDialog;
    private MemberRepository mMemberRepository;

    @Inject
    public SessionHelper(PrefManager prefManager, CommonRepository commonRepository, TaskRepository taskRepository,
                         IMSendMessageUtil sendMessageUtil, MemberRepository memberRepository) {
        this.prefManager = prefManager;
        this.commonRepository = commonRepository;
        this.taskRepository = taskRepository;
        this.imSendMessageUtil = sendMessageUtil;
        this.mMemberRepository = memberRepository;
    }

    /**
     * 处于这些界面时不弹出智能匹配弹框
     */
    private Class[] checkActivitys = new Class[]{P2PMessageActivity.class,
            com.netease.nim.uikit.business.session.activity.P2PMessageActivity.class,
            WelcomeMyActivity.class
            , SplashActivity.class
            , LoginActivity.class};

    /**
     * Must run once before messages are expected. The attachment parser is registered first so
     * that custom attachments in later incoming messages arrive already parsed. Every observer
     * here is registered with true, and nothing in this method unregisters them.
     */
    public void init() {
        // 设置自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册自定义消息的广播
        registerBroadcastMessages(true);

        // 注册消息的ViewHolder
        registerViewHolders();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤规则
        registerMsgRevokeFilter();
        // 注册消息撤回
        registerMsgRevokeObserver();

        // 注册音视频通话收到通话请求广播
        registerAVChatIncomingCallObserver(true);
        // 接收消息
        registerIncomingMessager(true);
        // 在线状态
        registerObservers(true);
        //多端登陆配置
        registerMultiportPushConfig();

        // Loads the company system parameters asynchronously. Until onSuccess runs,
        // mCoreInformationType stays null, so property-shift messages handled before then get no
        // core-info type.
        commonRepository.getCompSysParams()
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                        super.onSuccess(compParamInfoModelMap);
                        // A missing CORE_INFO_TYPE entry falls back to "0", so after a successful
                        // load the field holds a string that handleMessage parses with
                        // Integer.valueOf.
                        SysParamInfoModel coreInfoType = compParamInfoModelMap.get("CORE_INFO_TYPE");
                        if (coreInfoType != null) {
                            mCoreInformationType = coreInfoType.getParamValue();
                        } else {
                            mCoreInformationType = "0";
                        }
                    }
                });
    }

    /**
     * Following the NIM observe convention, true registers the observer and false would unregister
     * it. Each call creates a new anonymous observer.
     */
    private void registerBroadcastMessages(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                // Message.obtain takes a Message from the shared pool. Its obj carries the raw
                // content string of the custom notification.
                Message message = Message.obtain();
                message.obj = customNotification.getContent();
                // Routing is keyed on the sender account in lower case, so "ABC" and "abc" reach
                // the same plugin. A null sender account throws at toLowerCase.
                pushMessagePluginManager.processMessage(customNotification.getFromAccount().toLowerCase(), message, App.getInstance());
            }
        }, register);
    }


    /**
     * 用户在线状态变化的观察者，比如用户在线、离线、注销
     */
    Observer<StatusCode> userStatusObserver = (code) -> {
        if (code.wontAutoLogin()) {
            if (code == StatusCode.KICKOUT) {
            }
        }
    };

    /**
     * 注册在线状态观察者
     */
    private void registerObservers(boolean register) {
        // Hooks userStatusObserver to login status changes. That observer only looks at codes for
        // which wontAutoLogin is true.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
    }

    /**
     * Sends false to the SDK's multi-device push setting. The callback handles none of success,
     * failure or exception, so the caller never learns the outcome.
     */
    public void registerMultiportPushConfig() {
        //更新多端推送配置
        NIMClient.getService(SettingsService.class)
                .updateMultiportPushConfig(false)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable exception) {

                    }
                });
    }

    /**
     * 启动聊天
     *
     * @param context 上下文
     * @param account 聊天对象帐号
     */
    public void startP2PSession(Context context, String account) {
        // Delegates with a null anchor. The three-argument overload ignores the anchor anyway, so
        // the chat opens without unread-message positioning.
        startP2PSession(context, account, null);
    }

    /**
     * 推广顾问拉起聊天
     *
     * @param context
     * @param account
     * @param discountId
     */
    public void startP2PSessionForDiscount(Context context, String account, String discountId, boolean isFromDiscount) {
        // Opens the same P2P screen as startChatting, with the discount flag and discount id as
        // extras and no customization or anchor extras. FLAG_ACTIVITY_SINGLE_TOP reuses the screen
        // when it is already on top.
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_discount", isFromDiscount);
        intent.putExtra("intent_parameter_discount_id", discountId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);

    }

    /**
     * 推广顾问拉起聊天
     *
     * @param context
     * @param account
     */
    public void startP2PSessionForStore(Context context, String account, int custId, boolean isFromStore) {
        // Same pattern with the store flag and the customer id. custId is put as an int extra, so
        // the receiving screen has to read it as an int.
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("intent_parameter_is_from_store", isFromStore);
        intent.putExtra("intent_params_cust_id", custId);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 主端拉起聊天
     *
     * @param context
     * @param account
     * @param userType
     */
    public void startP2PSessionForIm(Context context, String account, String userType) {
        // Passes userType under INTENT_PARAMETER_USER_TYPE; otherwise identical to the plain P2P
        // start.
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", account);
        intent.putExtra("INTENT_PARAMETER_USER_TYPE", userType);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 启动聊天
     *
     * @param context 上下文
     * @param account 聊天对象帐号
     * @param anchor  未使用，总是从当前时间开始
     */
    public void startP2PSession(Context context, String account, IMMessage anchor) {
        // account becomes the session id. With zero unread and a null anchor, startChatting adds
        // no anchor extras.
        startChatting(context, account, SessionTypeEnum.P2P, null, 0, null, false);
    }

    public void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null, 0, null, false);
    }

    public void startTeamSession(Context context, RecentContact recent) {
        // Teams with more than 20 unread messages open at an anchor through startWithAnimation; 20
        // or fewer open normally. For example, 25 unread takes the anchor path and 20 does not.
        if (recent.getUnreadCount() > 20) {
            startWithAnimation(context, recent);
        } else {
            startTeamSession(context, recent.getContactId());
        }
    }

    public void startWithAnimation(Context context, RecentContact recent) {
        // Only team contacts with unread messages are handled. For any other contact, or a null
        // one, nothing opens at all.
        if (recent != null && (recent.getSessionType() == SessionTypeEnum.Team && recent.getUnreadCount() > 0)) {
            // 查锚点
            List<String> uuid = new ArrayList<>(1);
            uuid.add(recent.getRecentMessageId());
            // Looks up the contact's most recent message by uuid with a blocking call, so it runs
            // on the calling thread.
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
            // If the recent message can't be found locally, the method returns without opening the
            // chat.
            if (messages == null || messages.size() < 1) {
                return;
            }
            IMMessage anchor = messages.get(0);

            // The unread count and the anchor travel to the team screen, which can use them to
            // position the list. isFromSearch is false here.
            startTeamSession(context, recent.getContactId(), null, recent.getUnreadCount(), anchor, false);
        }
    }

    public void startTeamSession(Context context, String tid, SessionCustomization customization, int unreadMessageNumbers, IMMessage anchor, boolean isFromSearch) {
        startChatting(context, tid, SessionTypeEnum.Team, null, unreadMessageNumbers, anchor, isFromSearch);
    }

    public void startP2PSession(Context context, String tid, SessionCustomization customization, int unreadMessageNumbers, IMMessage anchor, boolean isFromSearch) {
        startChatting(context, tid, SessionTypeEnum.P2P, null, unreadMessageNumbers, anchor, isFromSearch);
    }

    public static void startTeamSession(Context context, String tid,
                                        Class<? extends Activity> backToClass, IMMessage anchor) {
    }


    // 启动聊天
    public static void startChatting(Context context, String id, SessionTypeEnum sessionType,
                                     SessionCustomization customization, int unreadMessageNumbers, IMMessage anchor, boolean isFromSearch) {
        // Static, so it can be called without an instance. P2P sessions open P2PMessageActivity,
        // team sessions open TeamMessageActivity, and any other session type opens nothing. In
        // both cases the id goes under "account".
        if (sessionType == SessionTypeEnum.P2P) {
            Intent intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("account", id);
            intent.putExtra("customization", customization);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Anchor extras are added only when both an unread count and an anchor are given. A
            // count with a null anchor, or an anchor with a zero count, is dropped silently.
            if (unreadMessageNumbers != 0 && anchor != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadMessageNumbers);
                intent.putExtra("message_search", isFromSearch);
            }
            context.startActivity(intent);
        } else if (sessionType == SessionTypeEnum.Team) {
            Intent intent = new Intent(context, TeamMessageActivity.class);
            intent.putExtra("account", id);
            intent.putExtra("customization", customization);
            if (unreadMessageNumbers != 0 && anchor != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadMessageNumbers);
                intent.putExtra("message_search", isFromSearch);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    /**
     * 消息接收观察者
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            // The four handlers run in this order on the same batch. The non-empty check matters
            // because deleteAndSendMessage and deleteToCustomer read element 0 without checking
            // the size.
            if (imMessages != null && !imMessages.isEmpty()) {
                handleMessage(imMessages);
                deleteAndSendMessage(imMessages);
                deleteToCustomer(imMessages);
                disposeMsgRecieve(imMessages);
            }
        }
    };

    /**
     * Maps each custom attachment class to the view holder that draws it in chat lists. A parsed
     * attachment whose class isn't registered here gets no dedicated view holder. Chat-room
     * classes go to a separate registry at the end.
     */
    private void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgAVChatViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyAttachment.class, LuckyMoneyViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LuckyMoneyTipsAttachment.class, LuckyMoneyTipsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AttendanceAttachment.class, AttendanceViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RobOrderNotifaicationAttachment.class, RobOrderNotifaicationViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RobOrderTipAttachment.class, RobOrderTipViewholder.class);
        NimUIKit.registerMsgItemViewHolder(NotificationTipsAttachment.class, NotificationTipsViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(RemindAttachment.class, RemindViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SmartPushOneToMoreAttachment.class, SmartPushOnToMoreViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TaskExamineAttachment.class, TaskExamineViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CustomNotifactionAttachment.class, CustomNotifactionViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseShareAttachment.class, HouseShareViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SystemNotificationAttachment.class, SystemNotificationViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AnnouncementAttachment.class, AnnouncementViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseEntrustMessageAttachment.class, MsgViewHolderEntrustHouse.class);
        NimUIKit.registerMsgItemViewHolder(AutonymAttachment.class, AutonymViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ZhidaoAttcahMent.class, ZhidaoViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(MinisecAttachment.class, MiniViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AiCustomerQuestionAttachment.class, AiCustomerQuestionAttachmentViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AiToCustomerAttachment.class, AiToCustomerAttachmentViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCooperatioAttachment.class, HouseCooperatioViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseMatchAttachment.class, HouseMatchViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseMatchAttachment2.class, HouseMatchViewHolder2.class);
        NimUIKit.registerMsgItemViewHolder(CooperationHouseP2PAttachment.class, CooperationHouseP2PViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(HouseCooperationStepAttachment.class, HouseCooperationStepViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(LocationAttchment.class, LocationViewholder.class);
        NimUIKit.registerMsgItemViewHolder(CallAttachment.class, CallViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DiscountTipAttachment.class, DiscountTipViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DiscountAttachment.class, DiscountViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(AutoGreetAttachment.class, AutoGreetViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GetInHouseAttachment.class, GetInHouseViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(PropertyShiftCustomerAttachment.class, PropertyShiftCustomerViewHolder.class);
        // Sets the location provider used by the UI kit. It sits among the registrations but does
        // not depend on them.
        NimUIKit.setLocationProvider(new IMLocationProvider());
        NimUIKit.registerMsgItemViewHolder(UnitedHouseComplaintAttachment.class, UnitedHouseComplaintViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(UnitedHouseShareAttachment.class, UnitedHouseShareViewHolder.class);
        //注册留客消息ViewHolder
        NimUIKit.registerMsgItemViewHolder(HouseLiaoGuestMessageAttachment.class, MsgViewHolderLiaoGuest.class);
        //上门地点
        NimUIKit.registerMsgItemViewHolder(LocationPhoneComingAttachment.class, LocationPhoneComingViewHolder.class);
        //日程
        NimUIKit.registerMsgItemViewHolder(WorkSheduleTypeAttachment.class, WorkSheduleTypeViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(FocusHouseAttachment.class, FocusHouseViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(SunpanHouseAttachment.class, SunpanHouseViewHolder.class);
        //客户评价
        NimUIKit.registerMsgItemViewHolder(EvaluateAttachment.class, EvaluateViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(ServiceEvaluateAttachment.class, ServiceEvaluateViewHolder.class);
        //聊天界面拨打电话
        NimUIKit.registerMsgItemViewHolder(CallPhoneP2PAttachment.class, CallPhoneViewHolder.class);
        //直播间消息ViewHolder
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomGiftAttachment.class, ChatRoomGiftViewHolder.class);
        // These registrations go to the chat-room registry, so these attachment types have their
        // own view holders only inside chat rooms.
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomUserJoinAttachment.class, ChatRoomUserJoinViewHolder.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomUserLeaveAttachment.class, ChatRoomUserLeaveViewHolder.class);
        NimUIKit.registerChatRoomMsgItemViewHolder(ChatRoomDiscountAttachment.class, ChatRoomDiscountViewHolder.class);
    }

    /**
     * 消息转发过滤器
     */
    private void registerMsgForwardFilter() {
        // Returns true for incoming messages whose attachment is still transferring or has failed,
        // and for every custom message except LocationAttchment. Because of the else-if, an
        // incoming message with a pending attachment returns true before its type is checked.
        NimUIKit.setMsgForwardFilter(message -> {
            if (message.getDirect() == MsgDirectionEnum.In
                    && (message.getAttachStatus() == AttachStatusEnum.transferring
                    || message.getAttachStatus() == AttachStatusEnum.fail)) {
                return true;
            } else if (message.getMsgType() == MsgTypeEnum.custom) {
                if (!(message.getAttachment() instanceof LocationAttchment)) {
                    return true;
                }
            }


            // Robot messages return true only when the robot sent them. A custom
            // LocationAttchment, or any other message type, falls through to false.
            if (message.getMsgType() == MsgTypeEnum.robot) {
                RobotAttachment attachment = (RobotAttachment) message.getAttachment();
                return attachment != null && attachment.isRobotSend();
            }
            return false;
        });
    }

    /**
     * 消息撤回过滤器
     */
    private void registerMsgRevokeFilter() {
        // Returns true for audio/video, lucky-money and lucky-money-tip attachments, for house
        // shares outside teams, for sessions whose id equals the own account, and for
        // notification, tip and avchat message types. Everything else returns false.
        NimUIKit.setMsgRevokeFilter(message -> {

            // NimUIKit.getAccount() is dereferenced directly, so the filter expects an account to
            // be logged in when it runs. A HouseShareAttachment in a team session can only be
            // caught by the later checks.
            if ((message.getAttachment() != null &&
                    (message.getAttachment() instanceof AVChatAttachment
                            || message.getAttachment() instanceof LuckyMoneyAttachment
                            || message.getAttachment() instanceof LuckyMoneyTipsAttachment
                            || (message.getAttachment() instanceof HouseShareAttachment
                            && message.getSessionType() != SessionTypeEnum.Team)))
                    || NimUIKit.getAccount().equals(message.getSessionId())
                    || message.getMsgType() == MsgTypeEnum.notification
                    || message.getMsgType() == MsgTypeEnum.tip
                    || message.getMsgType() == MsgTypeEnum.avchat) {
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Avatar clicks open the member info screen for the message's session id; long clicks do
     * nothing.
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
                // 一般用于打开用户资料页面
                context.startActivity(TeamMemberInfoActivity.navigateToMemberInfo(context, message.getSessionId(), true));
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }
        };

        NimUIKit.setSessionListener(listener);
    }

    private static void registerMsgRevokeObserver () {
        // Registered with true and never unregistered. The override only hands the notification to
        // NimMessageRevokeObserver's own handling.
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(new NimMessageRevokeObserver() {
            @Override
            public void onEvent(RevokeMsgNotification revokeMsgNotification) {
                super.onEvent(revokeMsgNotification);
            }
        }, true);
    }


    /**
     * Key looked up in the remote extension of entrust messages. creatMessage builds a local house
     * message only when the key is present, and its value selects the tip text.
     */
    private static final String FROM_EXPERT = "FROM_EXPERT";

    /**
     * 音视频来电注册，占线时回复忙碌
     */
    private void registerAVChatIncomingCallObserver(boolean register) {
        // Incoming calls are rejected while the app is busy and launched otherwise. register
        // follows the NIM convention: true adds the observer and false removes it.
        Log.e("Extra_register", "Extra Message->" + register);
        AVChatManager.getInstance().observeIncomingCall(new Observer<AVChatData>() {
            @Override
            public void onEvent(AVChatData data) {
                String extra = data.getExtra();
                Log.e("Extra", "Extra Message->" + extra);
                // Busy means any of these: a phone call is not idle, AVChatProfile already reports
                // a chat, or the manager has a non-zero current chat id. In that case control
                // command 9 is sent for the incoming chat id and the call is not launched.
                if (PhoneCallStateObserver.getInstance().getPhoneCallState() != PhoneCallStateObserver.PhoneCallStateEnum.IDLE
                        || AVChatProfile.getInstance().isAVChatting()
                        || AVChatManager.getInstance().getCurrentChatId() != 0) {
                    AVChatManager.getInstance().sendControlCommand(data.getChatId(), (byte) 9, null);
                    return;
                }
                // The chatting flag is set before the call screen launches, so a second call
                // arriving in the meantime takes the busy branch.
                AVChatProfile.getInstance().setAVChatting(true);
                AVChatProfile.getInstance().launchActivity(data, 0);
            }
        }, register);
    }

    private void registerIncomingMessager(boolean b) {
        // Attaches incomingMessageObserver, which drives all incoming-message handling in this
        // class. Passing false would detach that same instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, b);
    }

    /**
     * 清除通知栏
     */
    public static void clearNotifications() {
        // Cancels every notification this app posted. It does nothing until sendNotification has
        // fetched the manager.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * 发送通知
     */
    private synchronized void sendNotification(List<IMMessage> list) {
        // Posts nothing unless prefManager.isEnabledNoDisturbing() returns true and no chat is
        // open (NimUIKit.hasChattingAccount is false). synchronized serialises callers on this
        // instance.
        if (!prefManager.isEnabledNoDisturbing() || NimUIKit.hasChattingAccount) {
            return;
        }

        // Each message becomes its own notification. ReactivexCompat.observableThreadSchedule
        // decides the scheduling, and errors are swallowed in onError.
        Observable.fromIterable(list)
                .compose(ReactivexCompat.observableThreadSchedule())
                .subscribe(new BlockingBaseObserver<IMMessage>() {
                    @Override
                    public void onNext(IMMessage item) {


                        // Team messages are skipped when the provider doesn't know the team or its
                        // notify type value is 2. P2P messages always continue.
                        if (item.getSessionType() == SessionTypeEnum.Team) {
                            Team t = NimUIKit.getTeamProvider().getTeamById(item.getSessionId());
                            if (t == null || t.getMessageNotifyType().getValue() == 2) {
                                return;
                            }
                        }
                        // Fetched on first use and kept in the static field. createChannels relies
                        // on this having happened before createNotification runs.
                        if (notificationManager == null) {
                            notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
                        }


                        long time = System.currentTimeMillis();
                        // msgCode keeps the digits of the millisecond clock after the first four
                        // characters. For 1234567890123 the substring is "567890123", giving
                        // 567890123, which fits in an int. Two messages handled in the same
                        // millisecond get the same code.
                        int msgCode = Integer.parseInt(String.valueOf(time).substring(4, String.valueOf(time).length()));
                        NimUserInfoProvider nimUserInfoProvider = new NimUserInfoProvider(App.getInstance());
                        // The title is the sender's nickname, resolved by NimUserInfoProvider, and
                        // the large icon is the session's avatar. msgCode also serves as the
                        // PendingIntent request code.
                        Notification notification = createNotification(nimUserInfoProvider.getNick(item.getFromAccount(), item.getSessionId(), item.getSessionType(), item),
                                nimUserInfoProvider.getAvatarForMessageNotifier(item.getSessionType(), item.getSessionId()),
                                item, msgCode);
                        // When msgCode is the id, each message gets its own notification id, so
                        // notifications stack instead of replacing one another.
                        if (item.getFromAccount().getClass().equals(Integer.class)) {
                            notificationManager.notify(Integer.parseInt(item.getFromAccount()), notification);
                        } else {
                            notificationManager.notify(msgCode, notification);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void deleteToCustomer(List<IMMessage> imMessages) {
        // Only the first message of the batch is examined. If it carries an
        // AiToCustomerAttachment, custom messages are queried with it as the anchor and
        // Integer.MAX_VALUE as the limit.
        if (imMessages.get(0).getAttachment() instanceof AiToCustomerAttachment) {
            NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, imMessages.get(0), Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    // Every AiToCustomerAttachment among the results is removed from local
                    // history. Other custom messages are left alone, and query failures are
                    // ignored.
                    for (IMMessage msg : param) {
                        if (msg.getAttachment() instanceof AiToCustomerAttachment) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                        }
                    }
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

    /**
     * 保存待办通知信息
     */
    @SuppressWarnings("unchecked")
    private void saveTaskExamineMessage(List<IMMessage> imMessages) {
        // Each TaskExamineAttachment is copied into a TaskExamineModel together with the message
        // uuid, so the stored row can later locate and delete its message.
        for (IMMessage message : imMessages) {
            MsgAttachment attachment = message.getAttachment();
            if (attachment instanceof TaskExamineAttachment) {
                TaskExamineModel taskExamineModel = new TaskExamineModel();
                TaskExamineAttachment taskAttachment = (TaskExamineAttachment) attachment;
                taskExamineModel.setAuditId(taskAttachment.getAuditId());
                taskExamineModel.setAuditSeq(taskAttachment.getAuditSeq());
                taskExamineModel.setAuditType(taskAttachment.getAuditType());
                taskExamineModel.setAuditExplain(taskAttachment.getAuditExplain());
                taskExamineModel.setAuditStatus(taskAttachment.getAuditStatus());
                //消息唯一id,删除消息使用
                taskExamineModel.setMessageUuid(message.getUuid());
                //更新本地消息内容（审批状态）
                Map<String, Object> data = new HashMap<>();
                data.put("auditStatus", taskAttachment.getAuditStatus());
                // The new map replaces the whole local extension, so afterwards it holds only
                // auditStatus; updateIMMessage persists it.
                message.setLocalExtension(data);
                NIMClient.getService(MsgService.class).updateIMMessage(message);
                //判读数据库是否已存在该消息
                taskRepository.queryAll(taskAttachment.getAuditId(), taskAttachment.getAuditSeq()).subscribe(taskExamineModels -> {
                    // Asynchronous check by auditId and auditSeq. An existing row means this
                    // message repeats a known audit, so the message is deleted from history;
                    // otherwise the model is inserted.
                    if (taskExamineModels != null && taskExamineModels.size() > 0) {
                        //存在消息，删除消息
                        NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                    } else {
                        taskRepository.insertTaskExamine(taskExamineModel);
                    }
                });
            }
        }
    }

    private void disposeMsgRecieve(List<IMMessage> imMessages) {
        // Reports receipt of custom messages from three system sessions to BuriedPointManager.
        // Other sessions and non-custom messages produce no event.
        for (IMMessage message : imMessages) {
            if (message.getAttachment() instanceof CustomAttachment) {
                Map<String,Object> m = null;
                String curId = null;
                // Each system session records the attachment type and, when a remote extension
                // exists, its android_router_url, and picks its own event id. For example, a
                // sys_workremind message of type 5 with no extension sends {"msg_type":5} under
                // "3513".
                if (message.getSessionId().equals("sys_xiaomishu")) {
                    if(m == null) {
                        m = new HashMap<>();
                    }
                    m.put("msg_type", ((CustomAttachment) message.getAttachment()).getType());
                    if(message.getRemoteExtension() != null) {
                        m.put("msg_router_url", message.getRemoteExtension().get("android_router_url"));
                    }
                    curId = "3512";
                } else if (message.getSessionId().equals("sys_workremind")) {
                    if(m == null) {
                        m = new HashMap<>();
                    }
                    m.put("msg_type", ((CustomAttachment) message.getAttachment()).getType());
                    if(message.getRemoteExtension() != null) {
                        m.put("msg_router_url", message.getRemoteExtension().get("android_router_url"));
                    }
                    curId = "3513";
                } else if (message.getSessionId().equals("sys_notice")) {
                    if(m == null) {
                        m = new HashMap<>();
                    }
                    m.put("msg_type", ((CustomAttachment) message.getAttachment()).getType());
                    if(message.getRemoteExtension() != null) {
                        m.put("msg_router_url", message.getRemoteExtension().get("android_router_url"));
                    }
                    curId = "3514";
                }
                // m and curId are set together, so both are non-null exactly when one of the three
                // sessions matched.
                if(m != null && curId != null) {
                    BuriedPointManager.distributePointWithRecieve(curId, new GsonBuilder().create().toJson(m));
                }
            }
        }
    }

    /**
     * 消息处理
     *
     * @param imMessages 收到的消息
     */
    @SuppressWarnings("unchecked")
    private void handleMessage(List<IMMessage> imMessages) {
        // For each message the first matching rule wins. Messages with an empty sender are
        // skipped, matchType pushes show a dialog and skip the rest, and otherwise one attachment
        // branch runs. The uu_ broadcast comes before the other rules and does not stop them.
        for (IMMessage message : imMessages) {
            if (TextUtils.isEmpty(message.getFromAccount())) {
                continue;
            }
            // The outer test lowercases the sender but the inner one does not, so "UU_7" passes
            // the first and fails the second. Only incoming P2P messages whose sender contains
            // lowercase "uu_" are broadcast, and tips never are.
            if (message.getFromAccount().toLowerCase().contains("uu_") && message.getMsgType() != MsgTypeEnum.tip) {
                if (message.getFromAccount().contains("uu_") && message.getDirect() == MsgDirectionEnum.In && message.getSessionType() == SessionTypeEnum.P2P) {
                    App.getInstance().sendBroadcast(new Intent(BROD_CAST_NEW_MSG_ACTION)
                            .setPackage(App.getInstance().getPackageName())
                            .putExtra(IM_MESSAGE, message));
                }
            }

            // Incoming sys_workremind messages with matchType "2" open the many-to-one dialog. The
            // continue runs even when the dialog throws, so these messages never reach the
            // attachment branches below.
            if ("sys_workremind".equals(message.getFromAccount())
                    && MsgDirectionEnum.In == message.getDirect()
                    && message.getRemoteExtension() != null) {
                String matchType = (String) message.getRemoteExtension().get("matchType");
                if ("2".equals(matchType)) {
                    try {
                        showIntelligentMatchMoreToOneDialog(message.getRemoteExtension());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }
            }
            // matchType "1" opens the one-to-one dialog for incoming messages from any sender. A
            // sys_workremind message with any other matchType also gets here.
            if (message.getRemoteExtension() != null && MsgDirectionEnum.In == message.getDirect()) {
                String matchType = (String) message.getRemoteExtension().get("matchType");
                if ("1".equals(matchType)) {
                    try {
                        showIntelligentMatchOneToOneDialog(message.getRemoteExtension());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    continue;
                }
            }
            //抢单消息
            MsgAttachment attachment = message.getAttachment();
            // Rob-order attachments of type 16 post RobOrderNotifactionEvent(true) only when
            // orderType is "1". The map is used without a null check, so a type 16 message is
            // expected to carry a remote extension.
            if (attachment instanceof RobOrderNotifaicationAttachment) {
                RobOrderNotifaicationAttachment robOrderAttachment = (RobOrderNotifaicationAttachment) attachment;
                if (robOrderAttachment.getType() == 16) {
                    Map<String, Object> map = message.getRemoteExtension();
                    if ("1".equals(map.get("orderType"))) {
                        EventBus.getDefault().post(new RobOrderNotifactionEvent(true));
                    }
                }
            } else if (attachment instanceof FafaAttachment) {
                FafaAttachment fafaAttachment = (FafaAttachment) attachment;
                // Only Fafa attachments of type 100 are dispatched, by msgType, to local
                // broadcasts; other Fafa types pass through untouched.
                if (100 == fafaAttachment.getType()) {
                    // 这里处理系统消息
                    String fafaId = message.getFromAccount();
                    JSONObject jsonObject = fafaAttachment.getmData();
                    jsonObject.put("fafaId", fafaId); // 消息数据中补上发送方账号
                    // The fastjson text is parsed again with Gson into FaFaIMMessageModel only to
                    // read msgType and its typed payloads. The broadcasts still send the fastjson
                    // object.
                    FaFaIMMessageModel mFafaModel = new Gson().fromJson(jsonObject.toJSONString(), FaFaIMMessageModel.class);
                    if (mFafaModel == null) {
                        continue;
                    }
                    // Each msgType picks a broadcast action. After the switch, every type-100
                    // message that passed the null checks is deleted from history, including
                    // unknown msgType values that broadcast nothing. The early exits for a null model
                    // or a missing task id leave the message in place.
                    switch (mFafaModel.getMsgType()) {
                        case 1:
                            // 当前站点
                            sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_site");
                            break;
                        case 2:
                            // 系统推送房源
                            sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_house");
                            break;
                        case 3:
                            sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_release");
                            break;
                        case 4:
                            HouseTaskModel msgData4 = mFafaModel.getMsgData4();
                            // A type 4 message without a payload or task id leaves through
                            // continue, so nothing is broadcast and the message stays in history.
                            if (msgData4 == null || (msgData4.getTaskId() == null)) {
                                continue;
                            }
                            // Task ids containing "BIND" go to the login action and all others go
                            // to the release action. For example, "BIND_12" goes to login and
                            // "T12" goes to release.
                            if (msgData4.getTaskId() != null && msgData4.getTaskId().contains("BIND")) {
                                sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_login");
                            } else {
                                sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_release");
                            }
                            break;
                        // The break sits inside the condition, so a type 6 message that fails it
                        // falls through to the base broadcast. For example, close 1, popup 1 or a
                        // null payload sends fafaim_base instead of fafaim_search_building.
                        case 6:
                            //楼盘弹框，不满足条件时按基础消息处理
                            if (mFafaModel.getMsgData6() != null
                                    && mFafaModel.getMsgData6().getClose() == 0
                                    && mFafaModel.getMsgData6().getPopup() == 0) {
                                sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_search_building");
                                break;
                            }
                        case 5:
                        case 7:
                            sendFaFaMessageBroadcast(jsonObject, "com.solvidor.datang.fafaim_base");
                            break;
                        default:
                            break;
                    }
                    //隐藏消息
                    NIMClient.getService(MsgService.class).deleteChattingHistory(message);
                }
            } else if (attachment instanceof SystemNotificationAttachment) {
                // Type 7 goes to sendNewBuildCustEvent and type 106 to sendCooperationDetailEvent;
                // other types are ignored here.
                if (7 == ((SystemNotificationAttachment) attachment).getType()) {
                    sendNewBuildCustEvent(message);
                } else if (106 == ((SystemNotificationAttachment) attachment).getType()) {
                    sendCooperationDetailEvent(message);
                }
            } else if (attachment instanceof HouseCooperationStepAttachment) {
                //合作卡片进度
                Map<String, Object> cooperationMap = message.getRemoteExtension();
                // Needs both cooperationId and cooperationStatus; without them nothing is stored.
                if (cooperationMap != null && cooperationMap.get("cooperationId") != null && cooperationMap.get("cooperationStatus") != null) {
                    String cooperationId = String.valueOf(cooperationMap.get("cooperationId"));
                    String cooperationStatus = "";
                    // The status key is two parts joined as text: the customer status then the
                    // house status when both exist, otherwise cooperationStatus twice. For
                    // example, customer 1 and house 2 give "12", and a lone cooperationStatus of 3
                    // gives "33".
                    if (cooperationMap.get("cooperationCustStatus") != null && cooperationMap.get("cooperationHouseStatus") != null) {
                        cooperationStatus = String.valueOf(cooperationMap.get("cooperationCustStatus")) + cooperationMap.get("cooperationHouseStatus");
                    } else {
                        cooperationStatus = String.valueOf(cooperationMap.get("cooperationStatus")) + cooperationMap.get("cooperationStatus");
                    }
                    String tips = "";
                    if (cooperationMap.get("tips") != null) {
                        tips = String.valueOf(cooperationMap.get("tips"));
                    }
                    //初始化合作中的状态
                    if (("00".equals(cooperationStatus) || "55".equals(cooperationStatus)) && TextUtils.isEmpty(prefManager.getImCooperationStatus(Integer.parseInt(cooperationId)))) {
                        // A "00" or "55" status with nothing stored yet for this cooperation
                        // becomes "-1-1". cooperationId must be numeric here because
                        // Integer.parseInt parses it.
                        cooperationStatus = "-1-1";
                    }
                    // The stored value is a plain concatenation: the status, "false" twice, two
                    // empty strings, then tips. For "12" and tips "ok" it is "12falsefalseok". The
                    // uuid is stored separately under the same cooperation id.
                    prefManager.saveImCooperationStatus(cooperationId, cooperationStatus + false + false + "" + "" + tips);
                    prefManager.saveImCooperationUuid(cooperationId, message.getUuid());
                }
            } else if (attachment instanceof HouseMatchAttachment
                    || attachment instanceof CooperationHouseP2PAttachment) {
                //房源匹配，他司请求合作p2p
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                // The remote extension replaces the local one and is persisted, so code that reads
                // the local extension sees the server values. Messages without a remote extension
                // are left unchanged.
                if (remoteExtension != null) {
                    message.setLocalExtension(remoteExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            } else if (attachment instanceof HouseMatchAttachment2) {
                Map<String, Object> remoteExtension = message.getRemoteExtension();
                if (remoteExtension != null) {
                    message.setLocalExtension(remoteExtension);
                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                }
            } else if (attachment instanceof PropertyShiftCustomerAttachment
                    || attachment instanceof GetInHouseAttachment) {
                // The local extension is seeded from the remote one only when it is empty, so
                // values already written locally are kept. updateIMMessage runs in both cases.
                if (message.getLocalExtension() == null || message.getLocalExtension().isEmpty()) {
                    message.setLocalExtension(message.getRemoteExtension());
                }
                NIMClient.getService(MsgService.class).updateIMMessage(message);
                // Round-trips the local extension map through JSON to fill PropertyShiftImModel.
                // Only map keys that match the model's field names carry over.
                PropertyShiftImModel propertyShiftImModel = mGson.fromJson(mGson.toJson(message.getLocalExtension()), PropertyShiftImModel.class);
                // mCoreInformationType, once set, holds an integer string. init sets it from
                // CORE_INFO_TYPE, or to "0" when that param is absent.
                if (mCoreInformationType != null) {
                    propertyShiftImModel.setCoreInfoType(Integer.valueOf(mCoreInformationType));//楼盘信息是否隐私展示
                }
                // Records the receipt under vipQueueId together with the own account and the
                // message uuid, then broadcasts so listeners can refresh.
                prefManager.saveImPropertyShiftRecieve(propertyShiftImModel.getVipQueueId(), NimUIKit.getAccount(), message.getUuid());
                final Intent intent = new Intent(ENROLL_REFRESH_ACTION);
                intent.setPackage(App.getInstance().getPackageName());
                App.getInstance().sendBroadcast(intent);
            } else if (attachment instanceof UnitedHouseComplaintAttachment
                    || attachment instanceof UnitedHouseShareAttachment) {
                // Messages not yet read are forced to unread and persisted, so
                // getLastMessageForUnited, which looks for unread united messages, can find them.
                if (message.getStatus() != MsgStatusEnum.read) {
                    //标记为未读
                    message.setStatus(MsgStatusEnum.unread);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
                // The broadcast goes out whatever the read status, with the message under
                // IM_MESSAGE.
                App.getInstance().sendBroadcast(new Intent(BROD_CAST_NEW_MSG_ACTION_FOR_UNITED)
                        .setPackage(App.getInstance().getPackageName())
                        .putExtra(IM_MESSAGE, message));

            } else if (message.getAttachment() instanceof EvaluateAttachment) {
                //删除评价消息
                NIMClient.getService(MsgService.class).deleteChattingHistory(message);
            }
        }
    }

    /**
     * Does nothing without an extension, a lifecycle tracker, or a current activity that passes
     * checkActivity.
     */
    private void showIntelligentMatchOneToOneDialog(Map<String, Object> remoteExtension) {
        if (remoteExtension != null) {
            AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
            if (appLifecycleTracker != null) {
                Activity activity = appLifecycleTracker.getmCurrentActivity();
                if (checkActivity(activity)) {
                    // Each push builds a new non-cancelable dialog and stores it in the field,
                    // dropping the reference to any earlier one.
                    intelligentMatchOneToOneDialog = new IntelligentMatchOneToOneDialog(activity);
                    intelligentMatchOneToOneDialog.setCancelable(false);
                    if (!intelligentMatchOneToOneDialog.isShowing()) {
                        intelligentMatchOneToOneDialog.show();
                    }
                    // PhoneCompat.fillBean maps the extension entries onto MatchPushModel. When it
                    // returns null, the dialog is shown without data.
                    MatchPushModel matchPushModel = (MatchPushModel) PhoneCompat.fillBean(MatchPushModel.class, remoteExtension);
                    if (matchPushModel != null) {
                        intelligentMatchOneToOneDialog.setData(matchPushModel);
                    }
                    // The look-detail click opens a P2P chat with the clicked model's house
                    // archive id, using the activity captured when the dialog was built.
                    intelligentMatchOneToOneDialog.getLookDetailClick().subscribe(matchPushModel1 -> startP2PSession(activity, matchPushModel1.getHouseArchiveid()));
                }
            }
        }
    }

    /**
     * Returns false for a null activity or one whose class exactly equals an entry of
     * checkActivitys, and true otherwise. Subclasses of the listed screens are not matched.
     */
    private boolean checkActivity(Activity activity) {
        boolean flag = false;
        if (activity != null) {
            for (Class clvalue : checkActivitys) {
                if (activity.getClass() == clvalue) {
                    return flag;
                }
            }
            return true;
        }
        return flag;
    }

    /**
     * Builds a HouseMatchAttachment2 message in the P2P session of matchPushModel's house archive
     * id and stores it only locally, marked incoming and successful. caseId is stored as custId,
     * and matchRequestCallback is handed on to saveMessageToLocalEx.
     */
    private void sendHouseMessage(MatchPushModel matchPushModel, String caseId, String houseArchiveId, boolean isSendHouseMessage, RequestCallbackWrapper<Void> matchRequestCallback) {
        HouseMatchAttachment2 houseMatchAttachment = new HouseMatchAttachment2(122);
        mMessage = MessageBuilder.createCustomMessage(matchPushModel.getHouseArchiveid(), SessionTypeEnum.P2P, houseMatchAttachment);
        Map<String, Object> map = new HashMap<>();
        map.put("custId", caseId);//客户编号
        // custCaseType also decides houseCaseType below, 1 when it parses to 3 and 2 otherwise, as
        // well as the buy-or-rent wording of tips. For example, "3" gives 1 and "4" gives 2.
        map.put("custCaseType", matchPushModel.getCustCaseType());//案例类型
        map.put("houseId", matchPushModel.getHouseId());//房源编号
        //房源类型
        map.put("houseCaseType", 3 == StringUtil.parseInteger(matchPushModel.getCustCaseType()).intValue() ? 1 : 2);

        // The cooperation flag stays false for garages, workshops and warehouses, when
        // cityShareStatus isn't positive, or when no archive model is loaded.
        isCooperationHouse = false;
        if (!HouseUsageUtils.isGarage(matchPushModel.getHouseUsage()) && !HouseUsageUtils.isWorkshop(matchPushModel.getHouseUsage()) && !HouseUsageUtils.isWarehouse(matchPushModel.getHouseUsage())) {
            //非车位、厂房、仓库类型
            if (StringUtil.parseInteger(matchPushModel.getCityShareStatus()).intValue() > 0 && mCompanyParameterUtils.getArchiveModel() != null) {
                // With a userEdition other than 2, the house counts as a cooperation house only if
                // both company and user differ from the current ones; with edition 2 only the user
                // is compared. For example, company 10 vs 11 and user 5 vs 6 gives true, while
                // company 10 vs 10 gives false unless the edition is 2.
                if (mCompanyParameterUtils.getArchiveModel().getUserEdition() != 2) {
                    isCooperationHouse = mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getCompId() != StringUtil.parseInteger(matchPushModel.getCompanyId()).intValue()
                            && mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() != StringUtil.parseInteger(matchPushModel.getUserId()).intValue();

                } else {
                    isCooperationHouse = mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() != StringUtil.parseInteger(matchPushModel.getUserId()).intValue();

                }
            }
        }

        // linkStatus is added only when isSendHouseMessage is true; otherwise the key is absent
        // rather than 0.
        if (isSendHouseMessage) {
            map.put("linkStatus", 1);

        }
        // externalFlag mirrors isCooperationHouse as "1" or "0".
        map.put("externalFlag", isCooperationHouse ? "1" : "0");

        map.put("score", matchPushModel.getScore());

        map.put("hThumbUrl", matchPushModel.getHThumbUrl());
        map.put("hRoom", matchPushModel.getHRoom());
        map.put("hHall", matchPushModel.getHHall());
        map.put("hWei", matchPushModel.getHWei());
        map.put("hArea", matchPushModel.getHArea());
        map.put("hBuildName", matchPushModel.getHBuildName());
        map.put("hTotalPrice", matchPushModel.getHTotalPrice());
        map.put("hPriceUnit", matchPushModel.getHPriceUnit());
        map.put("hUnitPrice", matchPushModel.getHUnitPrice());
        map.put("hUseage", matchPushModel.getHouseUsage());
        map.put("hFloors", matchPushModel.getHFloors());
        map.put("hFloor", matchPushModel.getHFloor());
        map.put("cooperateRatio", matchPushModel.getCooperateRatio());
        map.put("hRegionName", matchPushModel.gethRegionName());
        // The customer name is wrapped in spaces only when present. The tip text is stored only
        // for cooperation houses.
        String tips = "您客户" + (TextUtils.isEmpty(matchPushModel.getCName()) ? "" : " " + matchPushModel.getCName() + " ") + "的" + (3 == StringUtil.parseInteger(matchPushModel.getCustCaseType()).intValue() ? "购房" : "租房") + "需求与附近经纪人的房源匹配度较高，赶紧和TA聊聊，申请合作吧！（对方同意合作后可查看联系信息）";
        if (isCooperationHouse) {
            map.put("tips", tips);
        }


        // cName is the name and the sex value joined with no separator.
        map.put("cName", matchPushModel.getCName() + matchPushModel.getCustSex());
        map.put("cUseage", matchPushModel.getcUseage());
        map.put("cAreaLow", matchPushModel.getCAreaLow());
        map.put("cAreaHigh", matchPushModel.getCAreaHigh());
        map.put("cRoom", matchPushModel.getCRoom());
        map.put("cRoom1", matchPushModel.getCRoom1());
        map.put("cRegionName", matchPushModel.getCRegionName());
        map.put("cBuildName", matchPushModel.getCBuildName());

        //房源经纪人和客户经纪人的账号
        map.put("houseArchiveid", matchPushModel.getHouseArchiveid());
        map.put("custArchiveId", matchPushModel.getCustArchiveId());

        mMessage.setRemoteExtension(map);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        // The message is marked incoming and successful, with unread counting and push turned off,
        // so it adds nothing to the unread count.
        mMessage.setDirect(MsgDirectionEnum.In);
        mMessage.setConfig(config);
        mMessage.setStatus(MsgStatusEnum.success);

        // Saved through the field-injected mImSendMessageUtil, with the current time as its
        // timestamp argument.
        mImSendMessageUtil.saveMessageToLocalEx(mMessage, true, System.currentTimeMillis(), matchRequestCallback);

    }

    /**
     * Same guards as the one-to-one dialog: without an extension, a tracker or an allowed
     * activity, no dialog is shown.
     */
    private void showIntelligentMatchMoreToOneDialog(Map<String, Object> remoteExtension) {
        if (remoteExtension != null) {
            AppLifecycleTracker appLifecycleTracker = App.getInstance().getAppLifecycleTracker();
            if (appLifecycleTracker != null) {
                final Activity activity = appLifecycleTracker.getmCurrentActivity();
                if (checkActivity(activity)) {
                    // Built on the first push and whenever the current activity changes, and
                    // reused otherwise. Each push replaces its data.
                    if (intelligentMatchMoreToOneDialog == null || intelligentMatchMoreToOneDialog.getOwnerActivity() != activity) {
                        intelligentMatchMoreToOneDialog = new IntelligentMatchMoreToOneDialog(activity);
                        intelligentMatchMoreToOneDialog.setOwnerActivity(activity);
                    }
                    intelligentMatchMoreToOneDialog.setCancelable(false);
                    if (!intelligentMatchMoreToOneDialog.isShowing()) {
                        intelligentMatchMoreToOneDialog.show();
                    }
                    MatchPushModel matchPushModel = (MatchPushModel) PhoneCompat.fillBean(MatchPushModel.class, remoteExtension);
                    if (matchPushModel != null) {
                        intelligentMatchMoreToOneDialog.setData(matchPushModel);
                    }
                    // The click navigates by the model's android_router_url through
                    // DynamicNavigationUtil; an empty url or a null intent does nothing. Each push
                    // adds another subscription to the dialog's click stream.
                    intelligentMatchMoreToOneDialog.getLookDetailClick().subscribe(matchPushModel1 -> {
                        //按路由跳转
                        if (matchPushModel1 != null) {
                            String android_router_url = matchPushModel1.getAndroid_router_url();
                            if (!TextUtils.isEmpty(android_router_url)) {
                                Intent navigationIntent = DynamicNavigationUtil.getNavigationIntent(activity, android_router_url);
                                if (navigationIntent != null) {
                                    activity.startActivity(navigationIntent);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 房产顾问产生新客户，并通知给经纪人，刷新界面
     *
     * @param imMessage
     */
    private void sendNewBuildCustEvent(IMMessage imMessage) {
        // Needs a non-null message, remote extension and CUST_ID; if any of them is missing, the
        // method returns silently.
        if (imMessage == null) return;
        Map<String, Object> extMap = imMessage.getRemoteExtension();
        if (extMap == null) return;
        if (extMap.get("CUST_ID") == null) return;
        final Intent intent = new Intent("cust_status_change");
        intent.setPackage(App.getInstance().getPackageName());
        intent.putExtra("cust_id", extMap.get("CUST_ID").toString());
        App.getInstance().sendBroadcast(intent);
        // The same customer id goes out twice: as the cust_id extra of the in-package
        // cust_status_change broadcast, and as a NewBuildCustEvent on the default EventBus.
        EventBus.getDefault().post(new NewBuildCustEvent(extMap.get("CUST_ID").toString()));

    }

    /**
     * IM通知合作详情更改
     *
     * @param message
     */
    private void sendCooperationDetailEvent(IMMessage message) {
        // Reads cooperateId, not the cooperationId key used by the step-attachment branch, and
        // sends it as intent_params_cooperation_id.
        if (message == null) return;
        Map<String, Object> extMap = message.getRemoteExtension();
        if (extMap == null) return;
        if (extMap.get("cooperateId") == null) return;
        final Intent intent = new Intent("BROCAST_COOPEARATION_DETAIL_ACTION");
        intent.setPackage(App.getInstance().getPackageName());
        intent.putExtra("intent_params_cooperation_id", extMap.get("cooperateId").toString());
        App.getInstance().sendBroadcast(intent);
    }

    /**
     * 发送fafa消息广播
     */
    private void sendFaFaMessageBroadcast(JSONObject object, String action) {
        Intent sendIntent = new Intent();
        // Receivers read the JSON text from param_fafa_data. LocalBroadcastManager keeps delivery
        // inside this app.
        sendIntent.putExtra("param_fafa_data", object.toJSONString());
        sendIntent.setAction(action);
        sendIntent.setPackage(App.getInstance().getPackageName());
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(sendIntent);
    }

    /**
     * 收到委托房源消息时，查询该会话的自定义消息并处理
     */
    private void deleteAndSendMessage(List<IMMessage> imMessages) {
        // Any HouseEntrustMessageAttachment in the batch triggers one query, not one per message.
        boolean flag = false;
        for (IMMessage message : imMessages) {
            if (message.getAttachment() instanceof HouseEntrustMessageAttachment) {
                flag = true;
            }
        }
        if (flag) {
            // An empty message with time 0 in the session of the first batch message serves as the
            // anchor. Custom messages of that session are fetched with Integer.MAX_VALUE as the
            // limit and passed on; failures are ignored.
            IMMessage anchor = MessageBuilder.createEmptyMessage(imMessages.get(0).getSessionId(), SessionTypeEnum.P2P, 0);
            NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
                @Override
                public void onSuccess(List<IMMessage> param) {
                    disposeMessageFromYouYou(param);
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

    /**
     * Deduplicates type 14 entrust messages by CASE_ID across the session's custom messages.
     * listId holds the case ids already seen in this pass.
     */
    private void disposeMessageFromYouYou(List<IMMessage> imMessages) {
        List<String> listId = new ArrayList<>();
        for (IMMessage iMMessages : imMessages) {
            if (iMMessages.getAttachment() instanceof HouseEntrustMessageAttachment) {
                if (((HouseEntrustMessageAttachment) iMMessages.getAttachment()).getType() == 14) {
                    if (iMMessages.getRemoteExtension() == null) {
                        continue;
                    }
                    // String.valueOf turns a missing CASE_ID into "null", so all such messages
                    // count as one case.
                    String caseId = String.valueOf(iMMessages.getRemoteExtension().get("CASE_ID"));
                    // A case id seen earlier in this pass is a repeat: the message is deleted and
                    // a local notice is added. For [14 case A, 14 case A], the first goes through
                    // the check below and the second lands here.
                    if (listId.contains(caseId)) {
                        listId.add(caseId);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(iMMessages);
                        sendNotifaction(iMMessages, "该客户重复推荐了一套房源，请及时与TA联系哦");
                    } else {
                        // On the first sighting, the loop below looks for a type 15 message whose
                        // local extension has the same CASE_ID and which still counts as live.
                        listId.add(caseId);
                        boolean isNeedCreat = true;
                        IMMessage handleMessage = null;
                        for (IMMessage iMMessage : imMessages) {
                            // A match is skipped when HOUSE_HAS_CANCEL is true, when seeStatus
                            // combined with delStatus or complainStatus falls in the listed cases,
                            // or when seeStatus is 4, 5 or 6. A match without a parsable house
                            // model counts as live.
                            if (iMMessage.getAttachment() instanceof HouseEntrustMessageAttachment && ((HouseEntrustMessageAttachment) iMMessage.getAttachment()).getType() == 15) {

                                if (iMMessage.getLocalExtension() != null) {
                                    String caseId1 = String.valueOf(iMMessage.getLocalExtension().get("CASE_ID"));
                                    Map<String, Object> houseMaps = iMMessage.getLocalExtension();
                                    String houseInfos = String.valueOf(houseMaps.get("HOUSE_INFOS"));
                                    boolean isHasCancel = false;
                                    if (houseMaps.get("HOUSE_HAS_CANCEL") != null) {
                                        // HOUSE_HAS_CANCEL must hold a Boolean when present,
                                        // because it is cast directly.
                                        isHasCancel = (Boolean) houseMaps.get("HOUSE_HAS_CANCEL");
                                    }
                                    HouseEntrustModel houseModel = new Gson().fromJson(houseInfos, HouseEntrustModel.class);
                                    if (caseId.equals(caseId1)) {
                                        if (houseModel != null) {
                                            if (isHasCancel) {
                                                continue;
                                            } else if ("0".equals(houseModel.getSeeStatus()) && "1".equals(houseModel.getDelStatus())) {
                                                continue;
                                            } else if ("3".equals(houseModel.getSeeStatus()) && Integer.parseInt(houseModel.getComplainStatus()) > 0) {
                                                continue;
                                            } else if ("3".equals(houseModel.getSeeStatus()) && "1".equals(houseModel.getDelStatus())) {
                                                continue;
                                            } else if ("4".equals(houseModel.getSeeStatus()) || "5".equals(houseModel.getSeeStatus()) || "6".equals(houseModel.getSeeStatus())) {
                                                continue;
                                            } else {
                                                isNeedCreat = false;
                                                handleMessage = iMMessage;
                                            }
                                        } else {
                                            isNeedCreat = false;
                                            handleMessage = iMMessage;
                                        }
                                    }
                                }
                            }
                        }
                        // isNeedCreat and handleMessage change together, so this test means "no
                        // live match". The type 14 message is deleted either way. Without a match,
                        // creatMessage builds a type 15 house message from it; with one, a repeat
                        // notice is added instead.
                        if (isNeedCreat || handleMessage == null) {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(iMMessages);
                            creatMessage(iMMessages, caseId);
                        } else {
                            NIMClient.getService(MsgService.class).deleteChattingHistory(iMMessages);
                            sendNotifaction(iMMessages, "该客户重复推荐了一套房源，请及时与TA联系哦");
                        }
                    }
                }
                // Posted inside the loop once per entrust message of any type, so one batch can
                // post several refresh events.
                EventBus.getDefault().post(new IMRefreshEvent());
            }
        }
    }

    /**
     * 根据委托消息在本地生成房源消息，并按需插入提示
     *
     * @param iMMessages 委托消息
     * @param caseId     房源编号
     */
    private void creatMessage(IMMessage iMMessages, String caseId) {
        // Runs only when the remote extension exists and contains FROM_EXPERT; otherwise nothing
        // is created.
        if (iMMessages.getRemoteExtension() != null) {
            Map<String, Object> map = iMMessages.getRemoteExtension();
            if (map.get(FROM_EXPERT) != null) {
                // isFromC is added to the entrust message's own remote extension map, which then
                // becomes the local extension of the new message.
                map.put("isFromC", "1");
                // The type 15 attachment copies the display fields of the type 14 one.
                HouseEntrustMessageAttachment attachment = new HouseEntrustMessageAttachment(15);
                HouseEntrustMessageAttachment oldAttach = (HouseEntrustMessageAttachment) iMMessages.getAttachment();
                attachment.setPhoto(oldAttach.getPhoto());       //房源图片
                attachment.setTitle(oldAttach.getTitle());       //房源
                attachment.setHouseroom(oldAttach.getHouseroom());   //房源户型
                attachment.setHouseting(oldAttach.getHouseting());   //厅
                attachment.setHousearea(oldAttach.getHousearea());   //房源面积
                attachment.setHouseprice(oldAttach.getHouseprice());  //房源价格
                attachment.setBuildname(oldAttach.getBuildname());   //房源小区
                attachment.setHousepriceunit(oldAttach.getHousepriceunit());//房源价格单位
                attachment.setHousereg(oldAttach.getHousereg());     //房源区域
                attachment.setHouseFloor(oldAttach.getHouseFloor());     //楼层
                attachment.setHouseFloors(oldAttach.getHouseFloors());   //总楼层
                attachment.setHouseUseage(oldAttach.getHouseUseage());  //房源用途


                // The new message exists only locally: status success, no unread count, no push.
                IMMessage msg = MessageBuilder.createCustomMessage(iMMessages.getSessionId(), SessionTypeEnum.P2P, attachment);
                CustomMessageConfig config = new CustomMessageConfig();
                config.enableUnreadCount = false;
                config.enablePush = false;
                msg.setConfig(config);
                msg.setStatus(MsgStatusEnum.success);
                msg.setLocalExtension(map);
                imSendMessageUtil.saveMessageToLocal(msg, true, null);
                // Two preference entries link the case id to the session, and the session to the
                // new message's uuid.
                prefManager.saveImFromCHouseId(caseId, msg.getSessionId());
                prefManager.saveImHouseUuid(msg.getSessionId(), msg.getUuid());
                String fromExpert = map.get(FROM_EXPERT).toString();
                // The tip text comes from admin parameters fetched asynchronously. FROM_EXPERT "0"
                // reads IM_ENTRUST_HOUSE_DESC, "1" reads IM_ENTRUST_BUILD_DES, and any other value
                // gives no tip. Errors are only printed.
                commonRepository.getAdminSysParams().subscribe(sysParamInfoModelMap -> {
                    String tips = "";
                    if ("0".equals(fromExpert)) {
                        if (sysParamInfoModelMap.get("IM_ENTRUST_HOUSE_DESC") != null) {
                            tips = sysParamInfoModelMap.get("IM_ENTRUST_HOUSE_DESC").getParamValue();
                        }
                    } else if ("1".equals(fromExpert)) {
                        if (sysParamInfoModelMap.get("IM_ENTRUST_BUILD_DES") != null) {
                            tips = sysParamInfoModelMap.get("IM_ENTRUST_BUILD_DES").getParamValue();
                        }
                    }
                    // A tip is inserted at most once per session and text. The house message uuid
                    // is stored with it as the mark, and the pair is then recorded so the same
                    // text is not repeated in that session.
                    if (!TextUtils.isEmpty(tips) && isFirstTips(tips, iMMessages.getSessionId())) {
                        saveTips(tips, true, msg.getUuid(), iMMessages.getSessionId());
                        saveTipsHouseState(tips, iMMessages.getSessionId());
                    }
                }, Throwable::printStackTrace);
            }

        }
    }

    /**
     * 判断是否第一次提示
     *
     * @param seeState  提示标识
     * @param sessionId 账号
     * @return
     */
    private boolean isFirstTips(String seeState, String sessionId) {
        // The key is the session id and the tip text concatenated: session "s1" with tip "hi"
        // checks "s1hi". Changed tip text is therefore shown again.
        Set<String> cSeeHouseNameSet = prefManager.getImHouseSeeState(sessionId);
        if (cSeeHouseNameSet.contains(sessionId + seeState)) {
            return false;
        }
        return true;
    }

    /**
     * 添加tips
     *
     * @param tips           tips文案
     * @param needSaveUuid   是否需要保存到uuid
     * @param mark           标记 一般存uuid 用于跳转房源详情页详情使用
     * @param AdminAccountId 对方号
     */
    private void saveTips(String tips, boolean needSaveUuid, String mark, String AdminAccountId) {
        // The tip is a RobOrderTipAttachment of type 13, stored locally in the given P2P session
        // without unread count or push.
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(tips);
        IMMessage msg = MessageBuilder.createCustomMessage(AdminAccountId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        msg.setConfig(config);
        msg.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(msg, true, null);
        if (needSaveUuid) {
            // Maps mark, which creatMessage sets to the house message uuid, to the tip's uuid.
            prefManager.saveImTipsUuid(mark, msg.getUuid());
        }
    }

    /**
     * 记录已提示过的状态
     *
     * @param tipsType  提示标识
     * @param sessionId 账号
     */
    private void saveTipsHouseState(String tipsType, String sessionId) {
        // Read, add, write back: the session's set gains sessionId plus tipsType and is saved as a
        // whole.
        Set<String> cSeeHouseNameSet = prefManager.getImHouseSeeState(sessionId);
        cSeeHouseNameSet.add(sessionId + tipsType);

        prefManager.saveImHouseSeeState(sessionId, cSeeHouseNameSet);
    }


    /**
     * 发送通知消息
     *
     * @param imMessage
     */
    public void sendNotifaction(IMMessage imMessage, String notifaction) {
        // Creates a local CustomNotifactionAttachment of type 1 in the same P2P session as
        // imMessage, holding the text. It raises no unread count and no push.
        CustomNotifactionAttachment attachment = new CustomNotifactionAttachment(1);
        attachment.setContent(notifaction);
        IMMessage msg = MessageBuilder.createCustomMessage(imMessage.getSessionId(), SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        msg.setConfig(config);
        msg.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(msg, true, null);
    }


    /**
     * 创建通知栏
     */
    @SuppressWarnings("deprecation")
    public Notification createNotification(String title, Bitmap icon, IMMessage message, int msgCode) {
        // Click target: an android_router_url that starts with "zshft:" is resolved by
        // DynamicNavigationUtil. If the url is absent or resolves to nothing, the chat screen for
        // the message's session is used.
        Intent intent = null;
        Map<String,Object> map = message.getRemoteExtension();
        if(map != null && map.get("android_router_url") != null &&map.get("android_router_url").toString().startsWith("zshft:")
                && App.getInstance() != null) {
            intent = DynamicNavigationUtil.getNavigationIntent(App.getInstance(), map.get("android_router_url").toString());
        }
        if(intent  == null) {
            intent= getP2PIntention(App.getInstance(), message.getSessionId(), message.getSessionType(), null, 0, null, false);

        }
        // msgCode as the request code, together with FLAG_CANCEL_CURRENT, gives each notification
        // its own PendingIntent; reusing a code cancels the older intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(App.getInstance(), msgCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        // 通知被清除时的广播
        Intent intentCancel = new Intent(App.getInstance(), NotificationBroadcastReceiver.class);
        intentCancel.setAction(NotificationBroadcastReceiver.INTENT_NOTIFICATION_CANCLLED);
        // Dismissing the notification sends INTENT_NOTIFICATION_CANCLLED to
        // NotificationBroadcastReceiver under the same request code.
        PendingIntent pendingIntentCancel = PendingIntent.getBroadcast(App.getInstance(), msgCode, intentCancel, PendingIntent.FLAG_CANCEL_CURRENT);

        MsgAttachment msgAttachment = message.getAttachment();
        String content;
        content = message.getContent();

        // Messages without text content take it from data.CONTENT in the attachment's JSON. A
        // missing CONTENT gives null content, and an attachment without data keeps the empty text.
        if (TextUtils.isEmpty(content)) {
            JSONObject jsonObject = JSON.parseObject(msgAttachment.toJson(false));
            if (jsonObject.get("data") != null) {
                JSONObject json1 = JSON.parseObject(jsonObject.get("data").toString());
                if (json1 != null) {
                    if (json1 != null && json1.get("CONTENT") == null) {
                        content = null;
                    } else {
                        content = json1.get("CONTENT").toString();
                    }
                }
            }
        }
        // Registers the channel, if that hasn't happened yet, before the builder refers to
        // ANDROID_CHANNEL_ID.
        createChannels();
        // Team notifications prefix the text with the sender's display name, falling back to the
        // user display name of the session and then to the session id itself, giving "nick：text".
        if (message.getSessionType() == SessionTypeEnum.Team) {
            String nick = TeamHelper.getDisplayNameWithoutMe(message.getSessionId(), message.getFromAccount());
            if (TextUtils.isEmpty(nick)) {
                nick = UserInfoHelper.getUserDisplayName(message.getSessionId());
                if (TextUtils.isEmpty(nick)) {
                    nick = message.getSessionId();
                }
            }
            content = nick + "：" + content;
        }
        Notification notification = new NotificationCompat.Builder(App.getInstance(), ANDROID_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pendingIntent)
                .setLargeIcon(icon)
                .setDeleteIntent(pendingIntentCancel)
                .build();
        //点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Sound and vibration are added only when more than 1000 ms have passed since they were
        // last added. For example, with previousTime 5000, a notification at 5400 gets neither,
        // while one at 6100 gets them and moves previousTime to 6100. The flags assignment above
        // replaces the builder's flags with auto-cancel.
        if (System.currentTimeMillis() - previousTime > 1000L) {
            previousTime = System.currentTimeMillis();
            if (prefManager.isReceiveNotifyForNewMessages()) {

                //设置声音提醒
                Uri sound = Uri.parse("android.resource://com.solvidor.datang/raw/msg");
                notification.sound = sound;
            }
            // Vibration is set even when the custom sound is off, but still at most once per
            // window.
            notification.defaults = Notification.DEFAULT_VIBRATE;
        }
        return notification;
    }


    /**
     * 获取到p2p界面的intent
     *
     * @param context
     * @param id
     * @param sessionType
     * @param customization
     * @param unreadMessageNumbers
     * @param anchor
     * @param isFromSearch
     * @return
     */
    public Intent getP2PIntention(Context context, String id, SessionTypeEnum sessionType, SessionCustomization customization, int unreadMessageNumbers, IMMessage anchor, boolean isFromSearch) {

        // Same intent construction as startChatting, but the intent is returned instead of
        // started. Session types other than P2P and Team return null.
        Intent intent = null;
        if (sessionType == SessionTypeEnum.P2P) {
            intent = new Intent(context, P2PMessageActivity.class);
            intent.putExtra("account", id);
            intent.putExtra("customization", customization);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            if (unreadMessageNumbers != 0 && anchor != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadMessageNumbers);
                intent.putExtra("message_search", isFromSearch);
            }
        } else if (sessionType == SessionTypeEnum.Team) {
            intent = new Intent(context, TeamMessageActivity.class);
            intent.putExtra("account", id);
            intent.putExtra("customization", customization);
            if (unreadMessageNumbers != 0 && anchor != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("message_anchor", anchor);
                intent.putExtras(bundle);
                intent.putExtra("unread_message", unreadMessageNumbers);
                intent.putExtra("message_search", isFromSearch);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        return intent;
    }


    /**
     * Android 8.0 及以上需要手动创建通知渠道
     */
    public void createChannels() {
        // Runs once per instance on Android 8.0 and later; earlier versions use no channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && androidChannel == null) {// 8.0的手机
            androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            androidChannel.enableLights(true); //开启指示灯
            androidChannel.enableVibration(true); //开启震动
            androidChannel.setLightColor(Color.GREEN); //指示灯颜色
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);//锁屏时隐藏通知内容
            // Uses the static notificationManager, so it must already have been fetched, as
            // sendNotification does.
            notificationManager.createNotificationChannel(androidChannel);
        }
    }

    /**
     * Counts unread messages in P2P contacts whose sender contains "uu_", case-sensitive. With an
     * empty account it sums them all and subtracts one for each contact whose last message is a
     * tip: contacts with 3 unread (text) and 2 unread (tip) give 3 + 2 - 1 = 4.
     */
    public Integer unReadUUMsgCount(String account) {

        List<RecentContact> unReadMsgList = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (unReadMsgList == null) {
            return 0;
        }
        int unReadNum = 0;
        for (RecentContact loadedRecent : unReadMsgList) {
            if (loadedRecent.getSessionType() != SessionTypeEnum.P2P || !loadedRecent.getFromAccount().contains("uu_")) {
                continue;
            }
            if (TextUtils.isEmpty(account)) {
                unReadNum += loadedRecent.getUnreadCount();
            } else if (account.equals(loadedRecent.getFromAccount())) {
                // With an account given, the first matching contact's count is returned as is. If
                // none matches, the result is 0, because the sum branch only runs for an empty
                // account.
                unReadNum = loadedRecent.getUnreadCount();
                return unReadNum;
            }

            if (TextUtils.isEmpty(account) && loadedRecent.getMsgType() == MsgTypeEnum.tip) {
                unReadNum--;
            }
        }
        return unReadNum;
    }

    /**
     * Returns null when the contact query returns nothing. Returns an empty map when the account
     * is empty, when no P2P contact matches it, or when the match has no content or no unread
     * messages. Otherwise the map holds unRead_content, unRead_count and unRead_time.
     */
    public Map<String, Object> getUnRead(String account) {
        Map<String, Object> map = new HashMap<>();
        List<RecentContact> unReadMsgList = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (unReadMsgList == null) {
            return null;
        }
        for (RecentContact loadedRecent : unReadMsgList) {
            if (loadedRecent.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(account)) {
                if (account.equals(loadedRecent.getFromAccount())) {
                    int unReadNum = loadedRecent.getUnreadCount();

                    String unReadMsg = loadedRecent.getContent();
                    long unReadTime = loadedRecent.getTime();

                    if (!TextUtils.isEmpty(unReadMsg) && unReadNum > 0) {
                        map.put("unRead_content", unReadMsg);
                        map.put("unRead_count", unReadNum);
                        map.put("unRead_time", unReadTime);
                    }
                    return map;
                }

            }
        }
        return map;
    }

    /**
     * Returns the unread count of the first P2P contact matching account, but only when its last
     * content is non-empty and the count is positive. Every other case, including an empty
     * account, gives 0.
     */
    public int getUnReadForUnited(String account) {
        List<RecentContact> unReadMsgList = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (unReadMsgList == null) {
            return 0;
        }
        for (RecentContact loadedRecent : unReadMsgList) {
            if (loadedRecent.getSessionType() == SessionTypeEnum.P2P && !TextUtils.isEmpty(account)) {
                if (account.equals(loadedRecent.getFromAccount())) {
                    int unReadNum = loadedRecent.getUnreadCount();

                    String unReadMsg = loadedRecent.getContent();
                    if (!TextUtils.isEmpty(unReadMsg) && unReadNum > 0) {
                        return unReadNum;
                    }
                    break;

                }

            }
        }
        return 0;
    }

    /**
     * 会话最近消息查询回调
     */
    public interface OtherMemberRecentMessageListener {
        /**
         * Each query calls exactly one of these two methods. position is handed back unchanged so
         * the caller can match the answer to its own item.
         */
        void empty(int position);

        void onSuccess(int position, IMMessage imMessage);
    }

    /**
     * Fetches up to 100 messages forward from an empty anchor at time 0 in the P2P session and
     * reports the first incoming non-custom message in the returned list. An empty result, no
     * match, a failure or an exception all report empty, and a null listener is tolerated.
     */
    public void getOtherMemberRecentMessage(int position, String otherMemberId, OtherMemberRecentMessageListener otherMemberRecentMessage) {
        IMMessage anchor = MessageBuilder.createEmptyMessage(otherMemberId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, 100, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param == null || param.size() <= 0) {
                            if (otherMemberRecentMessage != null) {
                                otherMemberRecentMessage.empty(position);
                            }
                            return;
                        }
                        for (IMMessage imMessage : param) {
                            if ((imMessage.getDirect() == MsgDirectionEnum.In) && MsgTypeEnum.custom != imMessage.getMsgType()) {
                                if (otherMemberRecentMessage != null) {
                                    otherMemberRecentMessage.onSuccess(position, imMessage);
                                }
                                return;
                            }
                        }
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }
                });
    }

    /**
     * Same query as getOtherMemberRecentMessage, but reports the first united complaint or share
     * message that is still unread; handleMessage sets such messages to unread when they arrive.
     */
    public void getLastMessageForUnited(int position, String otherMemberId, OtherMemberRecentMessageListener otherMemberRecentMessage) {
        IMMessage anchor = MessageBuilder.createEmptyMessage(otherMemberId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_NEW, 100, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param == null || param.size() <= 0) {
                            if (otherMemberRecentMessage != null) {
                                otherMemberRecentMessage.empty(position);
                            }
                            return;
                        }
                        for (int i = 0; i < param.size(); i++) {
                            IMMessage msg = param.get(i);
                            final MsgAttachment msgAttachment = msg.getAttachment();
                            if (((msgAttachment instanceof UnitedHouseComplaintAttachment) || (msgAttachment instanceof UnitedHouseShareAttachment))
                                    && msg.getStatus() == MsgStatusEnum.unread) {
                                if (otherMemberRecentMessage != null) {
                                    otherMemberRecentMessage.onSuccess(position, msg);
                                }
                                return;
                            }
                        }
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (otherMemberRecentMessage != null) {
                            otherMemberRecentMessage.empty(position);
                        }
                    }
                });

    }


}
