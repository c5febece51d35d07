/*
 * Drives a one-to-one chat screen. On create it reads the peer account from the intent and syncs
 * message history once per pair of accounts. It then branches on the account's form
 * (checkNum-valid, "uu_", "sys_xiaomishu" or anything else) to load the peer profile, order,
 * coupon and house data into the view. Calling works in stages: order and call-type lookups fill
 * mImOrder and the four PhoneInfosModel fields, and the menu handlers read those fields.
 * Recommended houses for "uu_" sessions are mirrored as local custom messages, with per-house
 * status, message uuid and tip uuid kept in PrefManager so that later loads can diff against them.
 * Remote calls are RxJava Singles, mostly bound to the view's lifecycle, while message-store reads
 * use IM SDK callbacks and blocking uuid queries.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CallRecordBody;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.body.RecomHouseBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AgentBaseInfoModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AxbCallResultModel;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.CouponImInfoModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.HftQuanDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustListModel;
import com.solvidor.datang.model.entity.HouseEntrustModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.ImChatWechartModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.LuckyDetailModel;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.OrderUserModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.PropertyRegisterStatusModel;
import com.solvidor.datang.model.entity.PropertyShiftImModel;
import com.solvidor.datang.model.entity.RecentContactListModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.StoreAuthenticationModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.model.event.CallEvent;
import com.solvidor.datang.model.event.EntrustEvent;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.model.event.PropertyRegistStatusEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.house.model.HouseFocusStatusModel;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.solvidor.datang.ui.module.im.extension.CallPhoneP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.CustomNotifactionAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseEntrustMessageAttachment;
import com.solvidor.datang.ui.module.im.extension.NotificationTipsAttachment;
import com.solvidor.datang.ui.module.im.extension.RobOrderTipAttachment;
import com.solvidor.datang.ui.module.im.extension.SunpanHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseComplaintAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseShareAttachment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.util.SynMessageUtils;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.DateUtils;
import com.solvidor.datang.utils.FilterSpecialAccountUtil;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import io.reactivex.Single;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class P2PMessagePresenter extends BasePresenter<P2PMessageContract.View> implements P2PMessageContract.Presenter {

    /**
     * Key under which getImRegisterStatus writes the register status into a message's local
     * extension, so the message can be redrawn with that state.
     */
    public static final String PROPERTY_STATUS = "entrustStatus";
    private MemberRepository memberRepository;
    private EntrustRepository entrustRepository;
    /**
     * Peer account read from the "account" intent extra in initialData. Its prefix or numeric form
     * selects the branch taken by almost every method, and it is not re-read on resume.
     */
    public String sessionId;
    private CommonRepository commonRepository;
    /**
     * First NimUserInfo returned by queryYouYouUser. It stays null until that fetch succeeds, and
     * header, title and info cards fall back to order data while it is null.
     */
    private NimUserInfo user;
    /**
     * Customer id from the intent. It starts as the int extra (default -1) and is replaced by the
     * parsed string extra of the same name when that string is non-empty.
     */
    private int custId;

    /**
     * Order for this session from requestDDorder, set by the zip callbacks and by queryDDinfo.
     * While it is null, doCallType, ipCallChoose and the order click handlers do nothing or show a
     * toast.
     */
    public OrderUserModel mImOrder;
    /**
     * Visit detail for store sessions, set in queryStoreCustDetailAndDDInfo. The click handlers
     * test its four intent fields to decide whether the store customer detail page has anything to
     * show.
     */
    private VisitCustDetailModel mVisitCustDetailModel;
    @Inject
    CaseRepository mCaseRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Snapshot of the same-company user map values, rebuilt on each queryAgentInfo call. It is
     * used to test whether the session id is a colleague's archive id.
     */
    private List<UsersListModel> mCompanyUsersList;
    /**
     * Member detail fetched by archive id for sessions that pass checkNum. It is stored when the
     * fetch succeeds.
     */
    private MemberDetailModel mMemberDetailModel;
    @Inject
    PermissionUtils mPermissionUtils;
    @Inject
    ImChatRepository mImChatRepository;
    /**
     * Relation info for an agent outside the company, set by getOutCompanyInfo. When it is null,
     * the phone handlers fall back to mUsersListModel.
     */
    private AgentBaseInfoModel mAgentBaseInfoModel;

    /**
     * Colleague whose archive id equals the session id. It is found in queryAgentInfo and supplies
     * the number for a direct call.
     */
    private UsersListModel mUsersListModel;
    @Inject
    AppointUrlInterceptor appointUrlInterceptor;
    /**
     * Archive of the logged-in user, filled asynchronously by queryArchive. Several methods reload
     * it themselves when it is still null, because it may not have arrived yet.
     */
    private ArchiveModel archiveModel;
    private DiscountRepository discountRepository;
    private String discountId;
    private IMSendMessageUtil imSendMessageUtil;
    @Inject
    Gson mGson;

    /**
     * House list from the last initImHouse response. newSynImHouseMessage and the methods it calls
     * index into it by position, so it must not change while a sync runs.
     */
    private List<HouseEntrustModel> imHouseList;
    /**
     * Remote-extension key whose presence marks an incoming house message for conversion. Its
     * value "0" or "1" chooses which tip text is added.
     */
    private final static String FROM_EXPERT = "FROM_EXPERT";
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Set whenever a house message is created or its status changes. newSynImHouseMessage reads it
     * once per sync, resets it and schedules a panel rebuild.
     */
    private boolean isStateChange = false;
    /**
     * Local message that sendCallTipsMessage saves at most once, guarded by isSendCallMessage.
     */
    private IMMessage callMessage;
    private boolean isSendCallMessage;
    /**
     * True once the history for this session has been synced locally. initImHouse does nothing
     * before that, so house messages are not diffed against an incomplete store.
     */
    private boolean locationFinish;
    private StoreAuthenticationModel mStoreAuthenticationModel;
    /**
     * Count of incoming non-custom messages found by judgeChatNum. It is passed to phoneIsCalled
     * as the chat count.
     */
    private int chatNum;
    private LuckyDetailModel dealPrizeDetailModel;
    private HftQuanDetailModel hftQuanDetailModel;

    private SmallStoreRepository smallStoreRepository;
    /**
     * Raised when deleteAndSendMessage meets any type-14 house attachment. The callback then
     * resets it and rebuilds the message panel once.
     */
    private boolean isSendMsgFromC = false;
    /**
     * recomInfo ids the server reports as recalled. delectCancleHouse deletes these messages
     * outright instead of marking them cancelled.
     */
    private List<String> recallHouseRecomInfoIdList;
    private HouseRepository mHouseRepository;

    private PrefManager prefManager;
    /**
     * PrefManager key "angentid" + sessionId + "_" + own account. The set of recomInfo ids from
     * the last house load is saved under it.
     */
    private String mUuidId;
    /**
     * The ids saved by the previous load. resultSet receives these ids minus the current ones,
     * which are the houses that disappeared.
     */
    private Set<String> savedSet;
    private Set<String> resultSet;
    /**
     * recomInfo ids in the current load, or null when the list came back empty. A null set makes
     * every saved id count as removed.
     */
    private Set<String> comingSet;

    private ImChatWechartModel imChatWechartModel;
    /**
     * Created lazily by isVip, getCallType or lastVersionLogic, whichever runs first, using the
     * sessionId current at that moment. The instance is then shared by all three.
     */
    private LimitCallPhoneUtils mLimitCallPhoneUtils;

    /**
     * Call options cached by initCallType, keyed by phoneId "1" to "4". They are never cleared, so
     * an option missing from a later response keeps its previous value.
     */
    private PhoneInfosModel yunXinInfo;
    private PhoneInfosModel ipCallInfo;
    private PhoneInfosModel callPhoneInfo;
    private PhoneInfosModel callPhone400Info;
    /**
     * Intent flags and ids read at the end of initialData. They are used by the discount and phone
     * paths.
     */
    private boolean isFromDiscount;
    private boolean isFromStore;
    /**
     * Set true by dealUUData when the order has a pushLogId. Together with isVip, it gates the
     * call flow and the greeting for "uu_"/"wd_" sessions.
     */
    private boolean hasOrder;
    /**
     * Whether a call was requested. onClickPhone sets it and judgeChatNum copies its argument.
     * callPhoneType only dials or shows the option menu while it is true.
     */
    private boolean nowCall;
    /**
     * Coupon info for the session, set by queryCouponInfoAndDDInfo. onClickPhone prefers its
     * wxMobile for sessions opened from a discount.
     */
    private CouponImInfoModel mCouponImInfoModel;
    @Inject
    SynMessageUtils mSynMessageUtils;

    private SessionHelper mSessionHelper;
    private SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    public P2PMessagePresenter(EntrustRepository entrustRepository, MemberRepository memberRepository, PrefManager prefManager,
                               CommonRepository commonRepository, HouseRepository houseRepository, IMSendMessageUtil sendMessageUtil,
                               CompanyParameterUtils companyParameterUtils, DiscountRepository discountRepository, SmallStoreRepository smallStoreRepository,
                               SessionHelper sessionHelper, SharedPreferencesUtils sharedPreferencesUtils) {
        this.entrustRepository = entrustRepository;
        this.memberRepository = memberRepository;
        this.mHouseRepository = houseRepository;
        this.prefManager = prefManager;
        this.commonRepository = commonRepository;
        this.imSendMessageUtil = sendMessageUtil;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.discountRepository = discountRepository;
        this.smallStoreRepository = smallStoreRepository;
        this.mSessionHelper = sessionHelper;
        this.sharedPreferencesUtils=sharedPreferencesUtils;
    }

    /**
     * Runs on ON_CREATE. The history-synced flag is keyed by own account + sessionId. On the first
     * visit the follow-up steps run inside the getAllMessages callback and the flag is recorded
     * there. On later visits they run at once. So the follow-up steps always see the full local
     * history.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialData() {
        sessionId = getIntent().getStringExtra("account");
        // queryArchive and deleteAndSendMessage start before the branch and do not wait for the
        // sync, so archiveModel may still be null when later steps need it.
        queryArchive();
        deleteAndSendMessage();
        // For a checkNum-valid session id, the id is also treated as an archive id by the member
        // and property lookups below.
        if (StringUtil.checkNum(sessionId)) {
            if (prefManager.getHasQueryAllHistory(NimUIKit.getAccount() + sessionId)) {
                // locationFinish is set before the follow-up steps so that code which tests it can
                // run.
                locationFinish = true;
                querySameCompanyAgentInfo();
                getCallNarmalPhoneJurisdiction();
                disposeFocusHouseMessage();
            } else {
                mSynMessageUtils.getAllMessages(sessionId, result -> {
                    prefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);
                    locationFinish = true;
                    querySameCompanyAgentInfo();
                    getCallNarmalPhoneJurisdiction();
                    disposeFocusHouseMessage();
                });
            }
        } else if (sessionId.contains("uu_")) {
            if (prefManager.getHasQueryAllHistory(NimUIKit.getAccount() + sessionId)) {
                locationFinish = true;
                getView().addChatFragment(true, sessionId);
                initImHouse();
                queryYouYouUser();
            } else {
                mSynMessageUtils.getAllMessages(sessionId, result -> {
                    prefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);
                    locationFinish = true;
                    getView().addChatFragment(true, sessionId);
                    initImHouse();
                    queryYouYouUser();
                });
            }
        } else if ("sys_xiaomishu".equals(sessionId)) {
            if (prefManager.getHasQueryAllHistory(NimUIKit.getAccount() + sessionId)) {
                locationFinish = true;
                disposeFocusHouseMessage();
                getView().addChatFragment(true, sessionId);
            } else {
                mSynMessageUtils.getAllMessages(sessionId, result -> {
                    prefManager.setHasQueryAllHistory(NimUIKit.getAccount() + sessionId);
                    locationFinish = true;
                    disposeFocusHouseMessage();
                    getView().addChatFragment(true, sessionId);
                });
            }
        } else {
            getView().addChatFragment(true, sessionId);
        }

        isFromDiscount = getIntent().getBooleanExtra("intent_parameter_is_from_discount", false);
        discountId = getIntent().getStringExtra("intent_parameter_discount_id");
        isFromStore = getIntent().getBooleanExtra("intent_parameter_is_from_store", false);
        // Example: with an int extra of 5 and a string extra "12", custId ends as 12. With an
        // empty string extra it stays 5, and with no extras at all it is -1.
        custId = getIntent().getIntExtra("intent_params_cust_id", -1);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_params_cust_id"))) {
            custId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_cust_id"), -1);
        }
    }

    /**
     * Runs on each ON_RESUME. Sessions that pass checkNum refresh the colleague list and agent
     * info, in case membership or relation changed while the screen was away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (StringUtil.checkNum(sessionId)) {
            querySameCompanyAgentInfo();
            queryAgentInfo();
        }
        SessionHelper.clearNotifications();
        // deleteMessage drops old notification tips and, when notifications are still off,
        // regenerates one. The chat therefore shows one current tip.
        deleteMessage();
        querySysMessageForUnited();
    }

    /**
     * Applies only to sys_notice. The query asks for up to 100 messages newer than an empty anchor
     * at time 0. Unread united-house share or complaint messages among them are marked read in the
     * store. Failures are ignored.
     */
    private void querySysMessageForUnited() {
        if ("sys_notice".equals(sessionId)) {
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId,SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_NEW, 100, false)
                    .setCallback(new RequestCallback<List<IMMessage>>() {
                        @Override
                        public void onSuccess(List<IMMessage> param) {
                            if (Lists.notEmpty(param)) {
                                for (IMMessage imMessage : param) {
                                    MsgAttachment attachment = imMessage.getAttachment();
                                    if ((attachment instanceof UnitedHouseShareAttachment || attachment instanceof UnitedHouseComplaintAttachment)
                                            && imMessage.getStatus() == MsgStatusEnum.unread) {
                                        imMessage.setStatus(MsgStatusEnum.read);
                                        NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {
                            exception.printStackTrace();
                        }
                    });
        }
    }

    /**
     * Asynchronous. archiveModel stays null until the archive arrives, which is why later callers
     * reload it themselves when it is missing.
     */
    public void queryArchive() {
        memberRepository.getLoginArchive().subscribe(archiveModel -> this.archiveModel = archiveModel);
    }

    /**
     * Only checkNum-valid ids are queried. The view receives the department name and whether
     * getPropertyAuthentication() equals 1.
     */
    private void getPropertyAuthentication(String archiveId) {
        if (StringUtil.checkNum(archiveId)) {
            mHouseRepository.getPropertyAuthentication(archiveId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<StoreAuthenticationModel>() {
                        @Override
                        public void onSuccess(StoreAuthenticationModel model) {
                            super.onSuccess(model);
                            getView().addPropertyTag(model.getDeptName(), model.getPropertyAuthentication() == 1);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Fetches the member detail by treating sessionId as an archive id, and stores it in
     * mMemberDetailModel when the fetch succeeds.
     */
    private void getCallNarmalPhoneJurisdiction() {
        memberRepository.getMemberInfoByArchiveId(sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MemberDetailModel>() {
                    @Override
                    public void onSuccess(MemberDetailModel memberDetailModel) {
                        super.onSuccess(memberDetailModel);
                        mMemberDetailModel = memberDetailModel;
                    }
                });
    }

    /**
     * Shows the tip only when the account filter asks for it and system notifications are off.
     */
    private void hasNotification() {
        if (FilterSpecialAccountUtil.needShowNotificationTips(sessionId)
                && !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            //如果开关是关的,则显示提示消息
            commonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                            // A missing parameter or any value other than "1" selects the softer
                            // recommendation text. "1" selects the text saying chat cannot be
                            // used.
                            SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                            StringBuilder tip = new StringBuilder();
                            if (model != null) {
                                if (model.getParamValue().equals("1")) {
                                    tip.append("您未开启系统通知，无法使用聊天功能。马上开启");
                                } else {
                                    tip.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                                }
                            } else {
                                tip.append("强烈推荐您开启系统通知，不再担心错过重要信息。马上开启");
                            }
                            NotificationTipsAttachment attachment = new NotificationTipsAttachment(1000);
                            attachment.setContent(tip.toString());
                            IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
                            // The tip is a local-only message with no unread count and no push.
                            // Its status is set to success so it is stored as a delivered message.
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            config.enablePush = false;
                            tipsMessage.setConfig(config);
                            tipsMessage.setStatus(MsgStatusEnum.success);
                            imSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Reloads the house messages. When asked, and only for "uu_" sessions, it also refreshes the
     * order.
     */
    @Override
    public void queryEntrust(boolean refreshYouYouUser) {
        initImHouse();
        if (refreshYouYouUser && sessionId.contains("uu_")) {
            queryDDinfo();
        }
    }

    /**
     * Fetches profile data for this one account. On a non-empty result the first user is stored
     * and getUserInfo fills title and header. An empty result or a failure leaves user unchanged
     * and skips getUserInfo.
     */
    @Override
    public void queryYouYouUser() {
        List<String> accounts = new ArrayList<>(1);
        accounts.add(sessionId);
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                if (param != null && param.size() > 0) {
                    user = param.get(0);
                    getUserInfo();
                }
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {
                exception.printStackTrace();
            }
        });
    }

    @Override
    public OrderUserModel getOrderModel() {
        return mImOrder;
    }

    /**
     * With isHelp "1", sale or rent cases (caseType 1 or 2) open the exclusive-entrust page with
     * an EntrustInfoModel. Other help cases open it by pushLogId. Non-help orders need a positive
     * pushLogId, or a toast is shown.
     */
    @Override
    public void onClickUserOrder() {
        if (mImOrder != null) {
            if ("1".equals(mImOrder.getIsHelp())) {
                if (1 == Integer.valueOf(mImOrder.getCaseType()) || 2 == Integer.valueOf(mImOrder.getCaseType())) {
                    Gson gson = new Gson();
                    // The Gson round trip copies each order field into the EntrustInfoModel field
                    // with the same JSON name. Fields without a match stay at their defaults.
                    EntrustInfoModel model = gson.fromJson(gson.toJson(mImOrder), EntrustInfoModel.class);
                    getView().navigateToCustomerExclusiveEntrust(2, Integer.valueOf(mImOrder.getCaseType()), model);
                } else {
                    getView().navigateToCustomerExclusiveEntrust(mImOrder.getPushLogId());
                }
            } else {
                if (mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0)
                    getView().navigateToUserOrder(mImOrder.getPushLogId());
                else
                    getView().toast("暂无委托数据");
            }
        }

    }

    @Override
    public void onClickFootprint() {
        // Without an order or a wxId there is nothing to open, so a toast is shown instead.
        if (mImOrder == null || TextUtils.isEmpty(mImOrder.getWxId())) {
            getView().toast("暂无客户足迹");
        } else {
            getView().navigateToFootprint(mImOrder.getWxId());
        }
    }

    /**
     * Entry point of the phone button. nowCall is set first so that callPhoneType, if reached,
     * dials or shows the option menu instead of only caching options.
     */
    @Override
    public void onClickPhone() {
        nowCall = true;
        // The customer service account needs no lookup beyond the department data. During work
        // hours (per DateUtils.getWorkStatus) it dials the customer phone, otherwise the night
        // mobile. Errors are ignored.
        if ("sys_customer_service".equals(sessionId)) {
            commonRepository.getAdminCompDept()
                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                        @Override
                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                            //是否是工作时间
                            String s = DateUtils.getWorkStatus(getApplicationContext()) ?
                                    adminCompDeptModel.getSeller().getCustomerPhone() :
                                    adminCompDeptModel.getSeller().getNightSellMobile();
                            getView().startNormalCall(s);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else if (StringUtil.checkNum(sessionId)) {

            // A colleague (no relation info) is dialed on the phone number from the company list,
            // if one is present.
            if (mAgentBaseInfoModel == null) {
                if (mUsersListModel != null && !TextUtils.isEmpty(mUsersListModel.getUserPhoneNumber())) {
                    getView().startNormalCall(mUsersListModel.getUserPhoneNumber());
                }
            } else {
                // An outside agent can be called only after cooperation, and not when the relation
                // came from a match. callType 1 dials the mobile directly and 2 fetches a relayed
                // number. Other call types do nothing.
                if (!isFromMatch() && mAgentBaseInfoModel.isCooperatedFlag()) {
                    if (mAgentBaseInfoModel.getCallType() == 1) {
                        getView().startNormalCall(mAgentBaseInfoModel.getUserMobile());
                    } else {
                        if (mAgentBaseInfoModel.getCallType() == 2) {
                            getPhoneNumber(mAgentBaseInfoModel.getUserMobile());
                        }
                    }
                } else {
                    getView().toast("没有同意合作前，不可拨打电话");
                }
            }
        } else {
            // For sessions opened from a discount, the rent info wins when both buy and rent info
            // exist, because it is assigned second. A non-empty wxMobile is dialed and the method
            // returns.
            if (isFromDiscount && !TextUtils.isEmpty(discountId) && mCouponImInfoModel != null) {
                CouponImInfoModel.CouponImInfoBean couponImInfoBean = null;
                //拿到IM房客数据
                CouponImInfoModel.CouponImInfoBean buyImInfo = mCouponImInfoModel.getBuyImInfo();
                if (buyImInfo != null) {
                    couponImInfoBean = buyImInfo;
                }
                CouponImInfoModel.CouponImInfoBean rentImInfo = mCouponImInfoModel.getRentImInfo();
                if (rentImInfo != null) {
                    couponImInfoBean = rentImInfo;
                }
                //如果不为空
                if (couponImInfoBean != null && !TextUtils.isEmpty(couponImInfoBean.getWxMobile())) {
                    getView().startNormalCall(couponImInfoBean.getWxMobile());
                    return;
                }
            }
            // Otherwise the call continues through doCallType, which needs the order.
            if (mImOrder != null) {
                if (sessionId.contains("uu_") || sessionId.contains("wd_")) {
                    doCallType();
                } else {
                    doCallType();
                }
            }
        }
    }

    /**
     * Requests a relayed number for an outside agent. Any warm tip is toasted, and a returned
     * phoneX is dialed at once. getAxbPhone shows a dialog instead.
     */
    private void getPhoneNumber(String userMobile) {
        getView().showProgressBar();
        mCaseRepository.getPhoneNumberToC(userMobile, 0, 39)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbCallResultModel>() {
                    @Override
                    public void onSuccess(AxbCallResultModel axbCallResultModel) {
                        super.onSuccess(axbCallResultModel);
                        getView().dismissProgressBar();
                        if (!TextUtils.isEmpty(axbCallResultModel.getWarmTips())) {
                            getView().toast(axbCallResultModel.getWarmTips());
                        }
                        if (!TextUtils.isEmpty(axbCallResultModel.getPhoneX())) {
                            getView().startNormalCall(axbCallResultModel.getPhoneX());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Only "uu_" and "wd_" sessions. chatNum is reset before the pull, so a failed pull cannot
     * leave an old count behind.
     */
    public void judgeChatNum(boolean call) {
        if (sessionId.contains("uu_") || sessionId.contains("wd_")) {
            nowCall = call;
            chatNum = 0;
            // An empty message stamped now is the anchor. The pull returns up to 100 messages
            // older than it, from time 0 onward.
            IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, System.currentTimeMillis());
            NIMClient.getService(MsgService.class)
                    .pullMessageHistoryEx(anchor, 0L, 100, QueryDirectionEnum.QUERY_OLD, false)
                    .setCallback(new RequestCallback<List<IMMessage>>() {
                        @Override
                        public void onSuccess(List<IMMessage> param) {
                            // Only incoming, non-custom messages count. Example: 3 incoming texts,
                            // 2 outgoing texts and 1 incoming custom card give chatNum 3.
                            int num = 0;
                            if (param != null && param.size() > 0) {
                                for (IMMessage imMessage : param) {
                                    if (imMessage.getDirect() == MsgDirectionEnum.In && imMessage.getMsgType() != MsgTypeEnum.custom) {
                                        num++;
                                    }
                                }
                            }
                            chatNum = num;

                            doCallType();
                        }

                        @Override
                        public void onFailed(int code) {
                            // On failure the count is not used and doCallType is not called. The
                            // user just gets a retry toast.
                            getView().toast("请重试！");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            getView().toast("请重试！");
                        }
                    });
        }
    }

    /**
     * Handles a choice from the menu built in callPhoneType. The switch matches on the label text,
     * so the labels here and there must stay identical.
     */
    @Override
    public void onSelectedItem(IconMenuModel selectItem) {
        switch (selectItem.getText()) {
            case "网络电话":
                // For "uu_" sessions the network call goes through the cached option's usability
                // check. Sessions passing checkNum and "ld_" sessions start the AV chat directly.
                if (sessionId.contains("uu_")) {
                    hideCallChoose();
                } else if (StringUtil.checkNum(sessionId) || sessionId.contains("ld_")) {
                    getView().starAvChat(sessionId);
                }
                break;
            case "隐号转接":
                // judge=true makes ipCallChoose check the cached IP option before looking at the
                // balance.
                if (sessionId.contains("uu_")) {
                    ipCallChoose(true);
                }
                break;
            case "普通拨打":
                if (sessionId.contains("uu_")) {
                    callChoose();
                } else if (StringUtil.checkNum(sessionId)) {
                    // For sessions passing checkNum, a plain call is placed here only when there
                    // is no outside-agent relation and the colleague has a number.
                    if (mAgentBaseInfoModel == null) {
                        if (mUsersListModel != null && !TextUtils.isEmpty(mUsersListModel.getUserPhoneNumber())) {
                            getView().startNormalCall(mUsersListModel.getUserPhoneNumber());
                        }
                    }
                }
                break;
            case "400转接":
                if (sessionId.contains("uu_")) {
                    call400Choose();
                }
                break;
        }

    }

    /**
     * Nothing happens until the order has loaded. "uu_" and "wd_" sessions continue only with an
     * order or VIP status. Other sessions then continue. A non-empty wxId takes the entrust path,
     * which skips the call limit check.
     */
    public void doCallType() {
        // Example: "wd_5" with an order whose wxId is "abc" calls getCallType("abc", true), which
        // goes straight to the relayed number. "uu_9" with no pushLogId and no VIP does nothing.
        if (mImOrder != null && ((!sessionId.contains("uu_") && !sessionId.contains("wd_")) || hasOrder || isVip())) {
            if ((sessionId.contains("uu_") || sessionId.contains("wd_")) && !TextUtils.isEmpty(mImOrder.getWxId())) {
                getCallType(mImOrder.getWxId(), true);
            } else
                getCallType(NimUIKit.getAccount(), false);
        }
    }

    /**
     * Shares the lazily created LimitCallPhoneUtils with getCallType and lastVersionLogic.
     */
    public boolean isVip() {
        if (mLimitCallPhoneUtils == null) {
            mLimitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), entrustRepository, commonRepository, sessionId, mCompanyParameterUtils);
        }
        return mLimitCallPhoneUtils.isVip();
    }

    /**
     * Both paths dial the order's user mobile. isEntrust skips the phoneIsCalled limit check. The
     * progress bar is shown here and dismissed by getAxbPhone or by the error handler.
     */
    private void getCallType(String youyouUserId, boolean isEntrust) {
        if (mLimitCallPhoneUtils == null) {
            mLimitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), entrustRepository, commonRepository, sessionId, mCompanyParameterUtils);
        }
        getView().showProgressBar();
       if (isEntrust) {
            getAxbPhone(mImOrder.getUserMobile());
        } else
            mLimitCallPhoneUtils.phoneIsCalled(2, chatNum, new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    if (getView() != null) {
                        getAxbPhone(mImOrder.getUserMobile());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A NotInvalidateException whose message is "error" is kept from the base
                    // error handler. Every error still dismisses the progress bar.
                    if (!(e instanceof NotInvalidateException&&"error".equals(e.getMessage()))){
                        super.onError(e);
                    }
                    getView().dismissProgressBar();
                }
            });
    }

    /**
     * Unlike getPhoneNumber, this passes null as the last argument and shows a confirm dialog with
     * phoneX instead of dialing. Both the tip and the number are skipped when the result is null.
     */
    private void getAxbPhone(String mobile) {
        mCaseRepository.getPhoneNumberToC(mobile, 0, null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AxbCallResultModel>() {
                    @Override
                    public void onSuccess(AxbCallResultModel axbCallResultModel) {
                        super.onSuccess(axbCallResultModel);
                        getView().dismissProgressBar();
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getWarmTips())) {
                            getView().toast(axbCallResultModel.getWarmTips());
                        }
                        if (axbCallResultModel != null && !TextUtils.isEmpty(axbCallResultModel.getPhoneX())) {
                            getView().showCallPhoneDialog(axbCallResultModel.getPhoneX());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Handles a CallTypeModel. A null model gives a retry toast. initCallType runs first, so the
     * options are cached even when only a tip is shown.
     */
    private void callPhoneType(CallTypeModel model) {
        if (model == null) {
            getView().toast("请重试！");
            return;
        }
        initCallType(model);
        // Call type "0" or an empty option list means no call is allowed. The tip becomes a popup
        // when dialog is "1", otherwise a toast.
        if ("0".equals(model.getCallType()) || model.getPhoneInfos() == null || model.getPhoneInfos().size() <= 0) {
            if ("1".equals(model.getDialog())) {
                getView().showHintPop(model.getTipMsg());
            } else {
                getView().toast(model.getTipMsg());
            }
        } else {
            if (nowCall) {
                // A single effective option is used directly. Two options count as one when one is
                // IP and the order has no mobile, because the IP entry would be dropped from the
                // menu. Example: options ["1", "2"] and an empty mobile start the AV chat from
                // entry "1".
                if (model.getPhoneInfos() != null && (model.getPhoneInfos().size() == 1 || (model.getPhoneInfos().size() == 2 && ipCallInfo != null && TextUtils.isEmpty(mImOrder.getUserMobile())))
                        && model.getPhoneInfos().get(0) != null) {
                    PhoneInfosModel bean = model.getPhoneInfos().get(0);
                    switch (bean.getPhoneId()) {
                        case "1":
                            getView().starAvChat(sessionId);
                            break;
                        case "2":
                            if (mImOrder != null) {
                                if (!TextUtils.isEmpty(mImOrder.getUserMobile())) {
                                    ipCallChoose(false);
                                } else {
                                    getView().toast("该用户未绑定手机号码，不能拨打IP电话");
                                }
                            }
                            break;
                        case "3":
                            // Numbers for options 3 and 4 arrive encrypted and are decoded with
                            // AESHelper before dialing.
                            getView().startNormalCall(AESHelper.decode(bean.getMobilePhoneNo()));
                            break;
                        case "4":
                            getView().startNormalCall(AESHelper.decode(bean.getMobilePhoneNo()));
                            break;
                    }
                } else {
                    // Otherwise a menu is built from the cached options. The IP entry needs an
                    // order with a mobile. If the IP option exists but no order is loaded, the
                    // method returns without a menu.
                    ArrayList<IconMenuModel> list = new ArrayList<>();
                    if (yunXinInfo != null) {
                        list.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
                    }
                    if (ipCallInfo != null) {
                        if (mImOrder == null) return;
                        if (!TextUtils.isEmpty(mImOrder.getUserMobile())) {
                            list.add(new IconMenuModel(R.drawable.icon_ip_call, "隐号转接"));
                        }

                    }
                    if (callPhoneInfo != null) {
                        list.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
                    }
                    if (callPhone400Info != null) {
                        list.add(new IconMenuModel(R.drawable.icon_hidden_phone, "400转接"));
                    }
                    getView().showSelectPhone(list);
                }
            }
        }
    }

    /**
     * Starts the network call only if the cached option says it is usable. Otherwise the option's
     * tip is shown, or a retry toast when options have not loaded.
     */
    private void hideCallChoose() {
        //判断是否可以网络电话沟通
        if (yunXinInfo != null) {
            if (yunXinInfo.isUsable()) {
                getView().starAvChat(sessionId);
            } else {
                getView().toast(yunXinInfo.getTipMsg());
            }
        } else {
            getView().toast("请重试！");
        }

    }

    /**
     * judge=true demands a cached, usable IP option. callPhoneType passes false because it has
     * already checked the option. Nothing happens without an order.
     */
    @Override
    public void ipCallChoose(boolean judge) {
        if (judge) {
            if (ipCallInfo != null) {
                if (!ipCallInfo.isUsable()) {
                    getView().toast(ipCallInfo.getTipMsg());
                    return;
                }
            } else {
                getView().toast("请重试！");
                return;
            }
        }
        if (mImOrder != null) {
            commonRepository.getAdminSysParams()
                    .subscribe(sysParamInfoModelMap -> {
                        // VOIP_PHONE_COST_LIMIT is shown as the price. A null parameter map gives
                        // an empty price.
                        String price = sysParamInfoModelMap == null ? "" : sysParamInfoModelMap.get("VOIP_PHONE_COST_LIMIT").getParamValue();
                        memberRepository.getUserAccountMoney()
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                                    @Override
                                    public void onSuccess(UserAccountModel userAccountModel) {
                                        super.onSuccess(userAccountModel);
                                        if (userAccountModel != null) {
                                            // The cash balance is parsed from its string form.
                                            // Below 1 leads to recharge guidance, e.g. 0.5.
                                            // Exactly 1.0 or more shows the price dialog.
                                            double balance = Double.parseDouble(String.valueOf(userAccountModel.getCashMoney()));
                                            if (balance < 1) {
                                                getView().showGuidanceRecharge(balance, price);
                                            } else {
                                                getView().showIpCallPriceDialog(price);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });

                    });
        }
    }

    @Override
    public void callChoose() {
        // Dials the decoded plain-call number only when the option is present and usable.
        // Otherwise it shows the option's tip, or a retry toast when no options are cached.
        if (callPhoneInfo != null && callPhoneInfo.isUsable()) {
            getView().startNormalCall(AESHelper.decode(callPhoneInfo.getMobilePhoneNo()));
        } else {
            getView().toast(callPhoneInfo == null ? "请重试！" : callPhoneInfo.getTipMsg());
        }
    }

    @Override
    public void call400Choose() {
        if (callPhone400Info != null && callPhone400Info.isUsable()) {
            getView().startNormalCall(AESHelper.decode(callPhone400Info.getMobilePhoneNo()));
        } else {
            getView().toast(callPhone400Info == null ? "请重试！" : callPhone400Info.getTipMsg());
        }
    }

    /**
     * Before greeting, this checks the notification switch. The view is cast to P2PMessageActivity
     * to obtain a Context, so the view must be that activity.
     */
    @Override
    public void hasGreetPermission(CallEvent callEvent) {
        //判断打招呼权限
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                        //开关打开且系统通知未开启时,提示开启通知
                        if (model != null && "1".equals(model.getParamValue()) && !NotificationManagerCompat.from(((P2PMessageActivity) getView())).areNotificationsEnabled()) {
                            getView().showImNotificationCheckDialog();
                        } else {
                            lastVersionLogic(callEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Greets only when there is an order or VIP status, and only after archiveModel has loaded,
     * since the text includes the user's name.
     */
    private void lastVersionLogic(CallEvent callEvent) {
        if (mLimitCallPhoneUtils == null) {
            mLimitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), entrustRepository, commonRepository, sessionId, mCompanyParameterUtils);
        }

        if (hasOrder || mLimitCallPhoneUtils.isVip()) {
            String tips = null;
            if (archiveModel != null) {
                tips = "您好，我是金牌经纪人" + archiveModel.getUserName() + "，很高兴为您服务！";
            }
            if (!TextUtils.isEmpty(tips)) {
                List<String> list = new ArrayList<>();
                list.add(sessionId);
                IMMessage message = MessageBuilder
                        .createTextMessage(sessionId, SessionTypeEnum.P2P, tips);
                imSendMessageUtil.sendMessage(message, false, null);

                // After the greeting is sent, the message named by callEvent's uuid is deleted,
                // and IMRefreshEvent tells the list to reload without it.
                List<String> uuids = new ArrayList<>();
                uuids.add(callEvent.getUuid());

                InvocationFuture<List<IMMessage>> listInvocationFuture = NIMClient.getService(MsgService.class).queryMessageListByUuid(uuids);
                listInvocationFuture.setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        if (param != null && param.size() > 0) {
                            for (IMMessage msg : param) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                            }
                            EventBus.getDefault().post(new IMRefreshEvent());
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


    }

    /**
     * Elite companies go to the VIP page. Property or marketing companies go to recharge with the
     * marketing amount. Other companies get no navigation.
     */
    @Override
    public void navigateToActivity() {
        if (mCompanyParameterUtils.isElite())
            //精英跳转开通vip
            getView().navigateToVIP();
        else if (mCompanyParameterUtils.isProperty() || mCompanyParameterUtils.isMarketing()) {
            //跳转充值专区
            getView().navigateToAccountRecharge(mCompanyParameterUtils.getMarketingMoney());
        }
    }

    @Override
    public boolean hasOrder() {
        return hasOrder;
    }

    /**
     * Loads the archive first when it is missing, because the discount page is keyed by the user's
     * archive id.
     */
    @Override
    public void loadPageActionForDiscount() {
        if (archiveModel == null) {
            memberRepository.getLoginArchive().subscribe(archiveModel -> {
                this.archiveModel = archiveModel;
                loadPageAction(String.valueOf(archiveModel.getArchiveId()));
            });
        } else {
            loadPageAction(String.valueOf(archiveModel.getArchiveId()));
        }

    }

    /**
     * Opens the store customer detail when any of the four intent fields is filled. The id is the
     * lowercased session without "uu_" or "wd_", so "UU_123" becomes "123". Otherwise it behaves
     * like a bottom click.
     */
    @Override
    public void onTopClick() {
        if (mVisitCustDetailModel != null && (!TextUtils.isEmpty(mVisitCustDetailModel.getBehaviorContent()) ||
                !TextUtils.isEmpty(mVisitCustDetailModel.getRegionName()) || !TextUtils.isEmpty(mVisitCustDetailModel.getIntentionalityRoom())
                || !TextUtils.isEmpty(mVisitCustDetailModel.getPriceSection()))) {
            getView().navigationToSmallStoreCustomerDetailActivity(sessionId.toLowerCase().replace("uu_", "").replace("wd_", ""));
        } else {
            onBottomClick();
        }
    }

    @Override
    public void onBottomClick() {
        // Without an order pushLogId, only the intent data can open a page. With one, the order
        // page opens for a positive id on non-help orders.
        if (mImOrder == null || mImOrder.getPushLogId() == null) {
            if (mVisitCustDetailModel != null && (!TextUtils.isEmpty(mVisitCustDetailModel.getBehaviorContent()) ||
                    !TextUtils.isEmpty(mVisitCustDetailModel.getRegionName()) || !TextUtils.isEmpty(mVisitCustDetailModel.getIntentionalityRoom())
                    || !TextUtils.isEmpty(mVisitCustDetailModel.getPriceSection()))) {
                getView().navigationToSmallStoreCustomerDetailActivity(sessionId.toLowerCase().replace("uu_", "").replace("wd_", ""));
            }
        } else {
            if (mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0 && !"1".equals(mImOrder.getIsHelp())) {
                getView().navigateToUserOrder(mImOrder.getPushLogId());
            }
        }
    }

    /**
     * The message's local extension is converted through Gson into PropertyShiftImModel to obtain
     * the queue id and case type.
     */
    @Override
    public void getImRegisterStatus(PropertyRegistStatusEvent event) {
        IMMessage message = event.getIMMessage();
        getView().showProgressBar();
        PropertyShiftImModel model = mGson.fromJson(mGson.toJson(message.getLocalExtension()), PropertyShiftImModel.class);
        mHouseRepository.getRegisterStatus(model.getVipQueueId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PropertyRegisterStatusModel>() {
                    @Override
                    public void onSuccess(PropertyRegisterStatusModel registerStatusModel) {
                        super.onSuccess(registerStatusModel);
                        getView().dismissProgressBar();
                        // Any status but 2 is written into a copy of the local extension and the
                        // message is updated and refreshed. Status 3 then gets the "taken by
                        // someone else" toast, other statuses the "already transferred by you"
                        // one.
                        if (registerStatusModel.getStatus() != 2) {
                            Map<String, Object> data = new HashMap<>(message.getLocalExtension());
                            data.put(PROPERTY_STATUS, registerStatusModel.getStatus());
                            message.setLocalExtension(data);

                            NIMClient.getService(MsgService.class).updateIMMessage(message);

                            EventBus.getDefault().post(new IMRefreshEvent());

                            if (registerStatusModel.getStatus() == 3) {
                                getView().toast(model.getCaseType() == 1 || 2 == model.getCaseType() ? "该房源已被他人转入" : "该客源已被他人转入");
                            } else {
                                getView().toast(model.getCaseType() == 1 || 2 == model.getCaseType() ? "您已转入过该房源" : "您已转入过该客源");
                            }
                        } else {
                            // Status 2 proceeds to the transfer form, built from jsonData. Case
                            // types 1 and 2 open the house form in mode 5, and 3 and 4 open the
                            // customer form using the current archive id. An empty jsonData does
                            // nothing.
                            if (!TextUtils.isEmpty(registerStatusModel.getJsonData())) {
                                PropertyRegisterStatusModel.PropertyRegisterInfoModel infoModel =
                                        mGson.fromJson(registerStatusModel.getJsonData(), PropertyRegisterStatusModel.PropertyRegisterInfoModel.class);

                                switch (model.getCaseType()) {
                                    case 1: {
                                        //跳去审核
                                        HouseDetailModel houseDetailModel = PropertyCheckBuildUtils.convertToHouseDetailModel(infoModel, model);
                                        getView().navigateToHouseRegistrationForProrperty(5, model.getCaseType(), houseDetailModel);
                                    }
                                    break;
                                    case 2: {
                                        HouseDetailModel houseDetailModel = PropertyCheckBuildUtils.convertToHouseDetailModel(infoModel, model);
                                        getView().navigateToHouseRegistrationForProrperty(5, model.getCaseType(), houseDetailModel);
                                    }
                                    break;
                                    case 3:
                                    case 4: {
                                        Pair<CustomerInfoModel, CustomerCoreInfoDetailModel> pair = PropertyCheckBuildUtils.convertToCustomerInfoModel(mCompanyParameterUtils.getArchiveModel().getArchiveId(), infoModel, model);
                                        getView().goToShiftCustomer(model.getCaseType(), pair.first, pair.second);
                                    }
                                    break;
                                }

                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * The discount request needs COUPON_URL. The value is set on the interceptor before the
     * request is made, and the view navigates only to a non-empty router URL. Errors are printed.
     */
    private void loadPageAction(String archiveId) {
        commonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    SysParamInfoModel couponUrlModel = stringSysParamInfoModelMap.get("COUPON_URL");
                    if (couponUrlModel != null && !TextUtils.isEmpty(couponUrlModel.getParamValue())) {
                        appointUrlInterceptor.setDiscountUrl(couponUrlModel.getParamValue());
                        discountRepository.loadPageAction(archiveId)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(discountRouterModel -> {
                                    if (!TextUtils.isEmpty(discountRouterModel.getAndroidRouterUrl())) {
                                        getView().navigationIntentForDiscount(discountRouterModel.getAndroidRouterUrl());
                                    }
                                }, Throwable::printStackTrace);
                    }
                }, Throwable::printStackTrace);

    }

    //处理通话方式
    private void initCallType(CallTypeModel callType) {
        // Each option goes to the field for its phoneId. Unknown ids are ignored, and a repeated
        // id keeps the last entry. Fields are never reset, so stale options survive a shorter
        // list.
        if (callType != null && callType.getPhoneInfos() != null) {
            List<PhoneInfosModel> phoneInfos = callType.getPhoneInfos();
            for (int i = 0; i < phoneInfos.size(); i++) {
                switch (phoneInfos.get(i).getPhoneId()) {
                    case "1":
                        yunXinInfo = phoneInfos.get(i);
                        break;
                    case "2":
                        ipCallInfo = phoneInfos.get(i);
                        break;
                    case "3":
                        callPhoneInfo = phoneInfos.get(i);
                        break;
                    case "4":
                        callPhone400Info = phoneInfos.get(i);
                        break;
                }
            }
        }
    }

    /**
     * With limit "1", the position dialog shows the limit info and the user's own mobile.
     * Otherwise the IP call is requested with the order's pushLogId, or 0 without one. Result "1"
     * opens the IP call screen with the own mobile, and "0" does nothing.
     */
    @Override
    public void startIpCall() {
        entrustRepository.getIpPhoneLimitRule()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<IMIpCallLimitModel>() {
                    @Override
                    public void onSuccess(IMIpCallLimitModel data) {
                        super.onSuccess(data);
                        if ("1".equals(data.getLimit())) {
                            memberRepository.getLoginArchive().subscribe(archiveModel -> {
                                String s = archiveModel == null ? "" : archiveModel.getUserMobile();
                                getView().showIpPositionDialog(data.getLimitInfo(), s);
                            });
                        } else {
                            entrustRepository.getIpPhoneCall(mImOrder == null || mImOrder.getPushLogId() == null ? 0 : mImOrder.getPushLogId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<IpPhoneCallModel>() {
                                        @Override
                                        public void onSuccess(IpPhoneCallModel data) {
                                            super.onSuccess(data);
                                            if ("1".equals(data.getResult())) {
                                                memberRepository.getLoginArchive().subscribe(archiveModel -> {
                                                    String s = archiveModel == null ? "" : archiveModel.getUserMobile();
                                                    getView().navigateToIpCall(s);
                                                });

                                            } else if ("0".equals(data.getResult())) {
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Loads the recharge packages and shows them in the view.
     */
    @Override
    public void queryBuyHfb() {

        memberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel rechargeBeanListModel) {
                        super.onSuccess(rechargeBeanListModel);
                        getView().showGoodRoomBean(rechargeBeanListModel.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getOrderInfos(String payMethod) {

    }

    /**
     * The chat-permission result is kept. If chatting is allowed, the relayed-number path runs
     * with the limit check skipped, which needs mImOrder. Otherwise the pay dialog shows the total
     * fee.
     */
    public void rewardChatControl(String uuidId) {
        entrustRepository.imIsWechart(uuidId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImChatWechartModel>() {
                    @Override
                    public void onSuccess(ImChatWechartModel data) {
                        super.onSuccess(data);
                        imChatWechartModel = data;
                        if (data.canChat()) {
                            getCallType(uuidId, true);
                        } else {
                            getView().showPayDialog(data.getTotalFee());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Fixed system accounts get fixed titles, and customer service also gets the phone button.
     */
    private void getUserInfo() {
        if ("sys_xiaomishu".equals(sessionId)) {
            getView().setTitleNmae("今日推荐");
        } else if ("sys_fdd_househeadlines".equals(sessionId)) {
            getView().setTitleNmae("房市头条");
        } else if ("sys_workremind".equals(sessionId)) {
            getView().setTitleNmae("工作提醒");
        } else if ("sys_pushlog".equals(sessionId)) {
            getView().setTitleNmae("好房抢单");
        } else if ("sys_reviewtask".equals(sessionId)) {
            getView().setTitleNmae("审核通知");
        } else if ("sys_customer_service".equals(sessionId)) {
            getView().setTitleNmae("专属客服");
            getView().showPhone(true, null);
        } else if ("sys_notice".equals(sessionId)) {
            getView().setTitleNmae("系统通知");
        } else if (sessionId.contains("jr_") || sessionId.contains("JR_")) {
            getView().setTitleNmae("金融助手");
            List<String> list = new ArrayList<>();
            list.add(sessionId);
            NIMClient.getService(MsgService.class)
                    .searchMessageHistory("您好，欢迎使用平安普惠贷款申请登记。请问有什么可以帮您？", list, MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), 20)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int i, List<IMMessage> result, Throwable throwable) {
                            if (result != null && result.size() == 0) {
                                IMMessage message = MessageBuilder.createTextMessage(
                                        sessionId,
                                        SessionTypeEnum.P2P,
                                        "您好，欢迎使用平安普惠贷款申请登记。请问有什么可以帮您？");
                                message.setFromAccount(sessionId);
                                message.setDirect(MsgDirectionEnum.In);
                                message.setStatus(MsgStatusEnum.success);
                                imSendMessageUtil.saveMessageToLocal(message, true, null);
                            }
                        }
                    });
        } else if (sessionId.contains("uu_") || sessionId.contains("wd_") || sessionId.contains("ld_")) {

            // "uu_" and "wd_" sessions load store detail and order, "wd_" also gets its own user
            // label, and "ld_" gets a label, subtitle and phone button.
            if (sessionId.contains("uu_")) {
                queryStoreCustDetailAndDD();
            } else if (sessionId.contains("wd_")) {
                queryStoreCustDetailAndDD();
                getView().showUser(true, "微店", false,false);
            } else if (sessionId.contains("ld_")) {
                getView().showUser(true, "新房分销顾问", false,false);
                getView().showSubTitle("新房分销顾问");
                getView().showPhone(true, null);
            } else {
                getView().showUser(false, "",false,false);
            }

            // The fetched user supplies avatar and title. When the name equals a fixed default
            // user label and the company is a property company, a different label is shown
            // instead.
            if (user != null) {
                String name = user.getName();
                if ("悠居客用户".equals(user.getName()) && mCompanyParameterUtils.isProperty()) {//特判修改title
                    name = "委托用户";
                }
                getView().showHeader(user.getAvatar(), name);
                getView().setTitleNmae(name);
            } else if (sessionId.contains("wd_")) {//特判处理
                getView().showHeader("", "游客");
            }
        } else if (!sessionId.contains("sys_activity") && sessionId.contains("sys_reviewtask")) {
        }
    }

    /**
     * Makes sure archiveModel is loaded before the coupon query, since the query is keyed by the
     * user's archive id.
     */
    private void queryCouponInfoAndDD() {
        if (archiveModel == null) {
            memberRepository.getLoginArchive().subscribe(archiveModel -> {
                this.archiveModel = archiveModel;
                queryCouponInfoAndDDInfo(String.valueOf(archiveModel.getArchiveId()), sessionId);
            });
        } else
            queryCouponInfoAndDDInfo(String.valueOf(archiveModel.getArchiveId()), sessionId);
    }

    private void queryCouponInfoAndDDInfo(String archiveId, String imId) {
        Single<CouponImInfoModel> couponImInfoModelSingle = discountRepository.queryCouponInfo(archiveId, imId);
        Single<OrderUserModel> orderUserModelSingle = entrustRepository.requestDDorder(sessionId);
        // zip waits for both requests, and an error in either fails the pair. The mapper stores
        // both models and emits true when there is no order.
        Single.zip(couponImInfoModelSingle, orderUserModelSingle, (couponImInfoModel, orderUserModel) -> {
            mCouponImInfoModel = couponImInfoModel;
            mImOrder = orderUserModel;
            return orderUserModel == null;
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(aBoolean -> {
                    // Without an order, the discount card is shown in its false state next to the
                    // basic info and phone. With an order, the discount card appears only if the
                    // coupon has buy or rent info.
                    if (aBoolean) {
                        //不是委托
                        getView().showUserInfoDiscount(false, mCouponImInfoModel, user);
                        getView().showUserInfo(true, true);
                        getView().showPhone(true, null);
                    } else {
                        getView().showUserInfo(false, false);
                        if (mCouponImInfoModel != null && (mCouponImInfoModel.getBuyImInfo() != null || mCouponImInfoModel.getRentImInfo() != null)) {
                            getView().showUserInfoDiscount(true, mCouponImInfoModel, user);
                            getView().showPhone(true, null);
                            if (isFromDiscount) {
                                // A discount tip is saved only once per discountId, because
                                // saveDiscountTips stores its uuid under that id.
                                String uuidForDiscount = prefManager.getImTipsUuidForDiscount(discountId);
                                if (TextUtils.isEmpty(uuidForDiscount)) {
                                    saveDiscountTips("TA已成功领取您的优惠券，赶紧主动发起聊天吧！", discountId);
                                }
                            }
                        } else {
                            getView().showUserInfoDiscount(false, mCouponImInfoModel, user);
                        }
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * Makes sure archiveModel is loaded before the store query, since later steps depend on the
     * user's archive.
     */
    private void queryStoreCustDetailAndDD() {
        if (archiveModel == null) {
            memberRepository.getLoginArchive().subscribe(archiveModel -> {
                this.archiveModel = archiveModel;
                queryStoreCustDetailAndDDInfo();
            });
        } else
            queryStoreCustDetailAndDDInfo();
    }

    private void queryStoreCustDetailAndDDInfo() {
        // An intent-supplied user type is used as the subtitle. Otherwise "uu_" sessions look it
        // up from the first recent-contact entry.
        String userType = getIntent().getStringExtra("INTENT_PARAMETER_USER_TYPE");
        if (!TextUtils.isEmpty(userType)) {
            getView().showSubTitle(userType);
        } else if (sessionId.contains("uu_")) {
            mImChatRepository.getImListOtherInfo(null, sessionId.toLowerCase().replace("uu_", ""))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<RecentContactListModel>() {
                        @Override
                        public void onSuccess(RecentContactListModel recentContactListModel) {
                            super.onSuccess(recentContactListModel);
                            if (recentContactListModel != null && recentContactListModel.getList() != null && !recentContactListModel.getList().isEmpty()) {
                                RecentContactListModel.RecentContactModel model = recentContactListModel.getList().get(0);
                                if (!TextUtils.isEmpty(model.getCustType())) {
                                    //客户分类:1为平台客户，其他为私有客户
                                    getView().showSubTitle("1".equals(model.getCustType()) ? "平台客户" : "私有客户");
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }

        // The customer id is the session with "uu_" removed. The remove is case-sensitive, unlike
        // the lowercasing used in onTopClick.
        Integer custId = StringUtil.parseInteger(sessionId.replaceAll("uu_", ""));
        Single<VisitCustDetailModel> visitCustDetailSingle = smallStoreRepository.getVisitCustDetail(custId, 1);
        Single<OrderUserModel> orderUserModelSingle = entrustRepository.requestDDorder(sessionId);
        Single.zip(visitCustDetailSingle, orderUserModelSingle, (model, orderUserModel) -> {
            mVisitCustDetailModel = model;
            mImOrder = orderUserModel;
            return new Pair<>(orderUserModel != null, model != null);
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>() {
                    @Override
                    public void onSuccess(Pair<Boolean, Boolean> booleanBooleanPair) {
                        super.onSuccess(booleanBooleanPair);
                        // dealUUData runs first so hasOrder and the order header are set before
                        // the info layout is chosen.
                        if (mImOrder != null) {
                            dealUUData();
                        }
                        // existEntrust needs a positive pushLogId on a non-help order.
                        // hasIntentData needs any of the four visit fields. publishEntrust needs
                        // hasPublishEntrust "1".
                        boolean existEntrust = mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0 && !"1".equals(mImOrder.getIsHelp());
                        boolean hasIntentData = mVisitCustDetailModel != null && (!TextUtils.isEmpty(mVisitCustDetailModel.getBehaviorContent()) ||
                                !TextUtils.isEmpty(mVisitCustDetailModel.getRegionName()) || !TextUtils.isEmpty(mVisitCustDetailModel.getIntentionalityRoom())
                                || !TextUtils.isEmpty(mVisitCustDetailModel.getPriceSection()));
                        boolean publishEntrust = mImOrder != null && "1".equals(mImOrder.getHasPublishEntrust());

                        if (mImOrder != null && !TextUtils.isEmpty(mImOrder.getUserMobile())) {
                            getView().showPhone(true, null);
                        }
                        if (mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0 && !"1".equals(mImOrder.getIsHelp())) {
                            getView().showOrderBnForStore(true);
                        } else {
                            getView().showOrderBnForStore(false);
                        }

                        // With none of the three, the info layout is hidden. Otherwise the
                        // creation time, if present, is formatted for display.
                        if (!existEntrust && !hasIntentData && !publishEntrust) {
                            getView().showUserInfoLayout(false);
                        } else {
                            String time = "";
                            if (!TextUtils.isEmpty(mVisitCustDetailModel.getCreationTime())){
                                time = DateTimeHelper.getInfoTimeForImEntrust(DateTimeHelper.parseToDate(mVisitCustDetailModel.getCreationTime()));
                            }
                            // Example: existEntrust true with hasIntentData false shows the order
                            // card with no behavior text. Intent data alone shows the visit card.
                            // publishEntrust alone needs a non-help order.
                            if (existEntrust && hasIntentData) {
                                getView().showUserInfoLayout(true);
                                getView().showUserInfoStoreByOrder(true, mImOrder, user, mVisitCustDetailModel.getBehaviorContent(),time);
                            } else if (existEntrust && !hasIntentData) {
                                getView().showUserInfoLayout(true);
                                getView().showUserInfoStoreByOrder(true, mImOrder, user, null,time);
                            } else if (!existEntrust && hasIntentData) {
                                getView().showUserInfoLayout(true);
                                getView().showUserInfoStore(true, mVisitCustDetailModel, user,time);
                            } else if (publishEntrust && !"1".equals(mImOrder.getIsHelp())) {
                                getView().showUserInfoLayout(true);
                                getView().showUserInfoStoreByOrder(true, mImOrder, user, mVisitCustDetailModel.getBehaviorContent(),time);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Because && binds tighter than ||, the final clause is the whole "order with a positive
     * pushLogId" test.
     */
    private boolean showInfo(VisitCustDetailModel visitCustDetailModel) {
        return !TextUtils.isEmpty(visitCustDetailModel.getBehaviorContent()) ||
                !TextUtils.isEmpty(visitCustDetailModel.getRegionName()) || !TextUtils.isEmpty(visitCustDetailModel.getIntentionalityRoom())
                || !TextUtils.isEmpty(visitCustDetailModel.getPriceSection()) || !TextUtils.isEmpty(visitCustDetailModel.getPriceUnitCn())
                || mImOrder != null && mImOrder.getPushLogId() != null && mImOrder.getPushLogId() > 0;
    }

    /**
     * hasOrder turns true for any non-null pushLogId, including 0. The remaining steps apply only
     * to "uu_" sessions.
     */
    private void dealUUData() {
        if (mImOrder.getPushLogId() != null) {
            hasOrder = true;
        }
        if (sessionId.contains("uu_")) {
            if ("1".equals(mImOrder.getIsHelp())) {
                getView().setUserOrderInfo(mImOrder.getSubject());
            } else {
                // An empty subject on a non-help order is skipped here, and the placeholder check
                // below then fills the order info.
                if (!TextUtils.isEmpty(mImOrder.getSubject())) {
                    getView().setUserOrderInfo(mImOrder.getSubject());
                }
            }
            if (TextUtils.isEmpty(mImOrder.getSubject())) {
                getView().setUserOrderInfo("客户暂无相关委托数据");
            }
            // Only when no profile was fetched does the title come from the order. A missing name
            // shows a plain chat title.
            if (user == null) {
                String name = mImOrder.getUserName();
                if (TextUtils.isEmpty(name)) {
                    getView().setTitleNmae("聊天");
                } else {
                    getView().setTitleNmae(mImOrder.getUserName());
                }
                getView().showHeader(mImOrder.getUserPhoto(), mImOrder.getUserName());

            }
            // Per the case-type codes, only buy (3) and rent-seeking (4) requests get a tag.
            if (!TextUtils.isEmpty(mImOrder.getCaseType())) {
                //委托客户1出售 2出租 3求购 4 求租
                if (4 == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("求租");
                } else if (3 == Integer.valueOf(mImOrder.getCaseType())) {
                    getView().showTag("求购");
                }
            }

            // The action is turned off when the case type is unknown, there is no pushLogId, or
            // the case is a sale or rental listing (1 or 2).
            if (TextUtils.isEmpty(mImOrder.getCaseType()) || mImOrder.getPushLogId() == null ||
                    1 == Integer.valueOf(mImOrder.getCaseType()) || 2 == Integer.valueOf(mImOrder.getCaseType())) {
                getView().refreshAction(false);
            }
            sendCallTipsMessage();
        }
    }

    /**
     * Refreshes the order for "uu_" sessions and sessions passing checkNum. Other sessions are
     * left alone.
     */
    @Override
    public void shielded() {
        if (sessionId.contains("uu_") || StringUtil.checkNum(sessionId)) {
            queryDDinfo();
        }
    }

    @Override
    public void queryDDinfo() {
        // A null order leaves the previous mImOrder and the view unchanged.
        entrustRepository.requestDDorder(sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<OrderUserModel>() {
                    @Override
                    public void onSuccess(OrderUserModel orderUserModel) {
                        super.onSuccess(orderUserModel);
                        if (orderUserModel != null) {
                            mImOrder = orderUserModel;
                            dealUUData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Non-elite companies only. The view gets a copy of the colleague map values, or an empty list
     * when the map is null.
     */
    public void querySameCompanyAgentInfo() {
        if (mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()) {
            getView().setUserListModel(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>()
                    : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
        }
    }

    /**
     * Non-elite companies build a set of colleague archive ids. When the session is one of them,
     * the colleague's name, chat fragment and property tag are set. An empty colleague list does
     * nothing. Elite companies always query as an outside agent.
     */
    public void queryAgentInfo() {
        if (mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()) {

            getView().setUserListModel(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>()
                    : new ArrayList<>(mNormalOrgUtils.getUserMap().values()));

            mCompanyUsersList = mNormalOrgUtils.getUserMap() == null ? new ArrayList<>()
                    : new ArrayList<>(mNormalOrgUtils.getUserMap().values());
            Set<String> archiveIdSet = new HashSet<>();

            if (mCompanyUsersList != null && mCompanyUsersList.size() > 0) {
                for (UsersListModel usersListModel : mCompanyUsersList) {
                    archiveIdSet.add(String.valueOf(usersListModel.getArchiveId()));
                }

                // A checkNum-valid session not found among colleagues is treated as an outside
                // agent.
                if (!StringUtil.checkNum(sessionId) || archiveIdSet.contains(sessionId)) {
                    for (UsersListModel usersListModel : mCompanyUsersList) {
                        if (String.valueOf(usersListModel.getArchiveId()).equals(sessionId)) {
                            mUsersListModel = usersListModel;
                            getView().setTitleNmae(usersListModel.getUserName());
                            getView().addChatFragment(false, sessionId);
                            getPropertyAuthentication(sessionId);
                            break;
                        }
                    }
                    // The phone button appears only when a colleague matched.
                    if (mUsersListModel != null) {
                        getView().showPhone(true, null);
                    }
                } else {
                    //查询用户信息
                    getOutCompanyInfo();
                }
            }
        } else if (mCompanyParameterUtils != null && mCompanyParameterUtils.isElite()) {
            //查询用户信息
            getOutCompanyInfo();
        }
    }

    //查询非同公司经纪人的信息
    private void getOutCompanyInfo() {
        // The PrefManager key is own archive id + sessionId. For example archive 7 and session
        // "42" give "742".
        memberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
            @Override
            public void onSuccess(ArchiveModel archiveModel) {
                super.onSuccess(archiveModel);

                String key = String.valueOf(archiveModel.getArchiveId()) + sessionId;

                // The relation and the authentication are fetched together. The authentication is
                // stored as a side effect, while the relation is what gets emitted.
                Single.zip(mHouseRepository.getBizRelation(sessionId),
                        mHouseRepository.getPropertyAuthentication(sessionId),
                        (agentBaseInfoModel, model) -> {
                            mStoreAuthenticationModel = model;
                            return agentBaseInfoModel;
                        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<AgentBaseInfoModel>() {
                            @Override
                            public void onSuccess(AgentBaseInfoModel agentBaseInfoModel) {
                                super.onSuccess(agentBaseInfoModel);
                                mAgentBaseInfoModel = agentBaseInfoModel;
                                if (mAgentBaseInfoModel != null) {
                                    // The phone button appears for any call type except 0.
                                    getView().showPhone(mAgentBaseInfoModel.getCallType() != 0, mAgentBaseInfoModel.getCallType());
                                    // The head is hidden when the photo flag is not 1 and the
                                    // relation is not from a match. The chat fragment is re-added
                                    // only when the view reports a change.
                                    if (getView().changeState(sessionId, mAgentBaseInfoModel.getShowPhotoFlag() != 1
                                            && !isFromMatch())) {
                                        getView().needHindHead(mAgentBaseInfoModel.getShowPhotoFlag() != 1 && !isFromMatch());
                                        getView().addChatFragment(true, sessionId);
                                    }
                                    //处理SP缓存

                                    prefManager.saveCooperatedFlag(key, mAgentBaseInfoModel.getShowPhotoFlag() == 1);
                                    prefManager.saveUserSource(key, mAgentBaseInfoModel.getUserSource());

                                    // Flag 1 shows the user's name. A match relation also shows
                                    // the name. Any other relation shows the fixed
                                    // cooperation-request title until the peer agrees.
                                    getView().setTitleNmae(mAgentBaseInfoModel.getShowPhotoFlag() == 1 ? TextUtils.isEmpty(mAgentBaseInfoModel.getUserName())
                                            ? "" : mAgentBaseInfoModel.getUserName() : isFromMatch()
                                            ? TextUtils.isEmpty(mAgentBaseInfoModel.getUserName()) ? ""
                                            : mAgentBaseInfoModel.getUserName() : "合作请求");

                                    // The company name is shown only with flag 1. A match shows
                                    // nothing, and other relations show a "visible after the other
                                    // side agrees" note.
                                    getView().showSubTitle(mAgentBaseInfoModel.getShowPhotoFlag() == 1 ? TextUtils.isEmpty(mAgentBaseInfoModel.getCompName()) ? ""
                                            : mAgentBaseInfoModel.getCompName() : isFromMatch() ? "" : "对方同意后可见");

                                    if (mStoreAuthenticationModel!=null&& mAgentBaseInfoModel.getShowPhotoFlag() == 1)
                                        getView().addPropertyTag(mStoreAuthenticationModel.getDeptName(),mStoreAuthenticationModel.getPropertyAuthentication()==1?true:false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * A relation from a match has userSource "0" and one from cooperation has "1". A missing
     * relation makes both checks false.
     */
    public boolean isFromMatch() {
        return mAgentBaseInfoModel != null && "0".equals(mAgentBaseInfoModel.getUserSource());
    }

    public boolean isFromCooperation() {
        return mAgentBaseInfoModel != null && "1".equals(mAgentBaseInfoModel.getUserSource());
    }


    @Override
    public void queryDDinfoForDiscount() {
        entrustRepository.requestDDorder(sessionId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(orderUserModel -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Synchronized, because both dealUUData and the house callback can call it. Until callMessage
     * is set, the flag stays false so a later call can still save it.
     */
    private synchronized void sendCallTipsMessage() {
        if (!isSendCallMessage && callMessage != null) {
            imSendMessageUtil.saveMessageToLocal(callMessage, true, null);
            isSendCallMessage = true;
        }
    }


    //获取IM房源
    private void initImHouse() {
        // Needs a "uu_" session and synced history. substring(3) drops the three-character prefix,
        // so "uu_42" queries "42".
        if (sessionId.contains("uu_") && locationFinish) {
            entrustRepository.getImHosueList(sessionId.substring(3))
                    .subscribe(new DefaultDisposableSingleObserver<HouseEntrustListModel>() {
                        @Override
                        public void onSuccess(HouseEntrustListModel data) {
                            super.onSuccess(data);
                            //获取红包
                            dealPrizeDetailModel = data.getDealPrizeDetail();
                            hftQuanDetailModel = data.getHftQuanDetail();

                            // The red-packet dialog needs the prize flag "1" and a loaded archive.
                            // The order's user name is added when an order exists.
                            if (dealPrizeDetailModel != null
                                    && "1".equals(dealPrizeDetailModel.getDealPrizeFlag())
                                    && archiveModel != null)
                                getView().showRedBagDialog(dealPrizeDetailModel.getPrizeMoney() + "",mImOrder == null ? null : mImOrder.getUserName());
                            imHouseList = data.getHouseList();
                            mUuidId = "angentid" + sessionId + "_" + NimUIKit.getAccount();
                            recallHouseRecomInfoIdList = data.getRecallHouseRecomInfoIdList();
                            // An empty list sets comingSet to null, so every saved id counts as
                            // removed, and null is saved as the new set.
                            if (imHouseList != null && imHouseList.size() > 0) {
                                newSynImHouseMessage();
                            } else {
                                comingSet = null;
                                delectCancleHouse();
                                prefManager.saveImAgentInfo(mUuidId, comingSet);
                            }
                            sendCallTipsMessage();
                        }
                    });
        }
    }

    private void newSynImHouseMessage() {
        comingSet = new HashSet<>();
        for (int i = 0; i < imHouseList.size(); i++) {
            // Status fingerprint is seeStatus_brokerMoney_delStatus_complainStatus. Example:
            // "1_1500_0_0". A change in any part differs from the saved string and triggers an
            // update.
            String houseStatus = imHouseList.get(i).getSeeStatus() + "_"
                    + NumberHelper.formatNumber(imHouseList.get(i).getBrokerMoney(), "##0") + "_"
                    + imHouseList.get(i).getDelStatus() + "_" + imHouseList.get(i).getComplainStatus();
            String recomInfo = imHouseList.get(i).getRecomInfoId();
            comingSet.add(recomInfo);
            // A house matching the house id saved when a C-side message was converted goes through
            // the C path. A house with no saved status gets a new message. Any other house is
            // compared with its saved status.
            String houseId = prefManager.getImFromCHouseId(sessionId);
            if (!TextUtils.isEmpty(houseId) && houseId.equals(imHouseList.get(i).getHouseId())) {
                houseStateChange(i, houseStatus, imHouseList.get(i).getTips(), true, recomInfo);
            } else if (TextUtils.isEmpty(prefManager.getImHouseStatus(recomInfo))) {
                creatNewMessage(i, houseStatus, imHouseList.get(i).getTips(), recomInfo);
            } else {
                houseStateChange(i, houseStatus, imHouseList.get(i).getTips(), false, recomInfo);
            }
        }
        //每次与服务端返回的数值做对比,假如有消息不在里面,则消息为吊销消息
        delectCancleHouse();
        prefManager.saveImAgentInfo(mUuidId, comingSet);
        //检测到房源状态改变,需要刷新
        if (isStateChange) {
            isStateChange = false;
            // The rebuild is delayed 500 ms, after which the view redraws the panel.
            RxTimerUtil.timer(500, number -> {
                getView().creatNewListPanel();
            });
        }
    }

    /**
     * Does nothing when the fingerprint is unchanged. The stored message is looked up by session
     * uuid for C-side messages, or by recomInfo otherwise.
     */
    private void houseStateChange(int i, String houseStatus, String tipsType, boolean isFromC, String recomInfo) {
        //状态改变,找到所有保存的消息
        if (!houseStatus.equals(prefManager.getImHouseStatus(recomInfo))) {
            isStateChange = true;
            List<String> uuid = new ArrayList<>(1);
            if (isFromC)
                uuid.add(prefManager.getImHouseUuid(sessionId));
            else
                uuid.add(prefManager.getImHouseUuid(recomInfo));
            List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
            if (messages.size() > 0) {
                IMMessage newMessage = messages.get(0);
                //如果消息来源C端则直接改变状态
                if (!isFromC) {
                    //判断房源是否需要新增消息,如果需要直接return,否则更新状态
                    if (isNeedCreatNewMessage(i, houseStatus, newMessage, recomInfo)) {
                        return;
                    }
                }
                //赋值,更新数据库
                String houseInfos = new Gson().toJson(imHouseList.get(i));
                Map<String, Object> data = newMessage.getLocalExtension();
                data.put("isFromC", "0");
                data.put("HOUSE_INFOS", houseInfos);
                newMessage.setLocalExtension(data);
                NIMClient.getService(MsgService.class).updateIMMessage(newMessage);

                String tipsUuid;
                // C-side tips were saved under the message uuid by deleteAndSendMessage, and
                // agent-side tips under recomInfo. The key here follows the same rule.
                if (isFromC)
                    tipsUuid = prefManager.getImTipsUuid(newMessage.getUuid());
                else
                    tipsUuid = prefManager.getImTipsUuid(recomInfo);

                List<String> tipuuid = new ArrayList<>(1);
                tipuuid.add(tipsUuid);
                List<IMMessage> tipMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipuuid);
                // A tip type seen for the first time in this session gets a tip. With no stored
                // tip the house's tip is added 1 ms after the message. Otherwise the old tip is
                // replaced at its own time. A type seen before only has its old tip removed.
                if (isFirstTips(tipsType)) {
                    if (TextUtils.isEmpty(tipsUuid)) {
                        //第一次来新增tip
                        if (!TextUtils.isEmpty(imHouseList.get(i).getTips()))
                            saveTips(imHouseList.get(i).getTips(), messages.get(0).getTime() + 1, recomInfo);
                    } else {
                        //改变tip
                        if (tipMessages.size() > 0) {
                            IMMessage tipMessage = tipMessages.get(0);
                            NIMClient.getService(MsgService.class).deleteChattingHistory(tipMessage);
                            if (!TextUtils.isEmpty(tipsType)) {
                                saveTips(tipsType, tipMessage.getTime(), recomInfo);
                            }
                        }
                    }
                    //保存当前房源状态
                    saveTipsHouseState(tipsType);
                } else if (!TextUtils.isEmpty(tipsUuid) && tipMessages.size() > 0) {
                    IMMessage tipsMessage = tipMessages.get(0);
                    NIMClient.getService(MsgService.class).deleteChattingHistory(tipsMessage);
                    prefManager.removeImTipsUuid(recomInfo);
                }
                prefManager.saveImHouseStatus(recomInfo, houseStatus);
                // C-side records are removed and the uuid and status are re-keyed under recomInfo,
                // so the next load takes the agent-side path.
                if (isFromC) {
                    //清除来源C端的记录
                    prefManager.removeImFromCHouseId(sessionId);
                    prefManager.removeImHouseUuid(newMessage.getUuid());
                    //按recomInfo重新保存状态和UUID
                    prefManager.saveImHouseStatus(recomInfo, houseStatus);
                    prefManager.saveImHouseUuid(recomInfo, newMessage.getUuid());
                }
            } else {
                //没有找到保存的消息,则新插入一条消息
                creatNewMessage(i, houseStatus, tipsType, recomInfo);
            }
        }
    }

    /**
     * Reads the previous HOUSE_INFOS snapshot. For seeStatus "0" with delStatus "1", or "3" with a
     * positive complainStatus, or "3" with delStatus "1", it deletes the message and its tip and
     * recreates both. It returns true so the caller skips its update.
     */
    private boolean isNeedCreatNewMessage(int i, String houseStatus, IMMessage newMessage, String recomInfo) {
        boolean needCreatNew = false;
        Map<String, Object> map = newMessage.getLocalExtension();
        HouseEntrustModel entrustModel = new Gson().fromJson(String.valueOf(map.get("HOUSE_INFOS")), HouseEntrustModel.class);
        if (("0".equals(entrustModel.getSeeStatus()) && "1".equals(entrustModel.getDelStatus())) ||
                ("3".equals(entrustModel.getSeeStatus()) && Integer.parseInt(entrustModel.getComplainStatus()) > 0) ||
                ("3".equals(entrustModel.getSeeStatus()) && "1".equals(entrustModel.getDelStatus()))) {
            needCreatNew = true;
            //直接删除原消息
            NIMClient.getService(MsgService.class).deleteChattingHistory(newMessage);
            //删除tips
            String tipsUuid = prefManager.getImTipsUuid(recomInfo);
            List<String> tipuuid = new ArrayList<>(1);
            tipuuid.add(tipsUuid);
            List<IMMessage> tipMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipuuid);
            if (tipMessages.size() > 0)
                NIMClient.getService(MsgService.class).deleteChattingHistory(tipMessages.get(0));
            creatNewMessage(i, houseStatus, imHouseList.get(i).getTips(), recomInfo);
        }
        return needCreatNew;
    }

    /**
     * Builds a type-15 house card from item i and stores it locally. isStateChange is set so the
     * panel is rebuilt.
     */
    private void creatNewMessage(int i, String houseStatus, String tipsType, String recomInfo) {
        isStateChange = true;
        String url = "";
        if (!TextUtils.isEmpty(imHouseList.get(i).getThumbUrl()))
            url = imHouseList.get(i).getThumbUrl();
        // Backslashes in the thumbnail URL become slashes, e.g. "img\a.jpg" becomes "img/a.jpg".
        String replaceUrl = url.replace("\\", "/");
        String price;
        // An empty total price shows "0". Otherwise the ##0.# pattern keeps at most one decimal
        // place.
        if (TextUtils.isEmpty(imHouseList.get(i).getHouseTotalPrice()))
            price = "0";
        else
            price = NumberHelper.formatNumber(String.valueOf(imHouseList.get(i).getHouseTotalPrice()), "##0.#");
        String priceUnit = "";
        String headTitle = "";
        // caseType "1" gets the sale prefix and a fixed unit, and "2" gets the rent prefix with
        // the item's own unit. Other case types get neither.
        if ("1".equals(imHouseList.get(i).getCaseType())) {
            priceUnit = "万";
            headTitle = "[出售]";
        } else if ("2".equals(imHouseList.get(i).getCaseType())) {
            headTitle = "[出租]";
            if (!TextUtils.isEmpty(imHouseList.get(i).getPriceUnitCn())) {
                priceUnit = imHouseList.get(i).getPriceUnitCn();
            }
        }
        HouseEntrustMessageAttachment attachment = new HouseEntrustMessageAttachment(15);
        attachment.setHouseFloor(imHouseList.get(i).getHouseFloor());
        attachment.setHouseFloors(imHouseList.get(i).getHouseFloors());
        attachment.setHouseUseage(imHouseList.get(i).getHouseUseageCn());
        attachment.setPhoto(replaceUrl);
        attachment.setTitle(headTitle + imHouseList.get(i).getHouseSubject());
        attachment.setHouseroom(imHouseList.get(i).getHouseRoom() + "");
        attachment.setHouseting(imHouseList.get(i).getHouseHall() + "");
        attachment.setHousearea(imHouseList.get(i).getHouseArea() + "");
        attachment.setHouseprice(price);
        attachment.setBuildname(imHouseList.get(i).getBuildName());
        attachment.setHousepriceunit(priceUnit);
        attachment.setHousereg(imHouseList.get(i).getRegionName());
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        String houseInfos = new Gson().toJson(imHouseList.get(i));
        // HOUSE_INFOS is the full JSON snapshot that houseStateChange, isNeedCreatNewMessage,
        // entrustCancle and deleteAndSendMessage read back later. The company name is added only
        // when userEdition is not 2.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("CASE_ID", imHouseList.get(i).getHouseId());
        data.put("CASE_TYPE", imHouseList.get(i).getCaseType());
        data.put("RECOMINFO", recomInfo);
        data.put("reSource", imHouseList.get(i).getReSource());
        if (archiveModel != null) {
            if (archiveModel.getUserEdition() != 2) {
                String imCompany = archiveModel.getCompName();
                data.put("IM_COMPANY", imCompany);
            }
            data.put("IM_PHONE", archiveModel.getUserPhoto());
            data.put("IM_NAME", archiveModel.getUserName());
        }
        data.put("HOUSE_INFOS", houseInfos);

        message.setLocalExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        //房源特殊处理
        imSendMessageUtil.saveMessageToLocalEx(message, true, getTime(imHouseList.get(i).getRecomHouseTime()), null);
        if (isFirstTips(tipsType) && !TextUtils.isEmpty(tipsType)) {
            saveTips(tipsType, true, recomInfo, 100 + getTime(imHouseList.get(i).getRecomHouseTime()));
            saveTipsHouseState(tipsType);
        }

        // Status and uuid are saved under recomInfo. Later loads find the message through these
        // keys.
        prefManager.saveImHouseStatus(recomInfo, houseStatus);
        prefManager.saveImHouseUuid(recomInfo, message.getUuid());
    }

    /**
     * Saves a local-only tip at time + 1 ms. needSaveUuid stores its uuid under mark so the tip
     * can later be found and replaced.
     */
    private void saveTips(String tips, boolean needSaveUuid, String mark, long time) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(tips);
        IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocalEx(tipsMessage, true, time + 1, null);
        if (needSaveUuid)
            prefManager.saveImTipsUuid(mark, tipsMessage.getUuid());
    }

    /**
     * The uuid is stored under discountId, which lets queryCouponInfoAndDDInfo skip adding the
     * same discount tip again.
     */
    private void saveDiscountTips(String tips, String discountId) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(tips);
        IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
        prefManager.saveImTipsUuidForDiscount(discountId, tipsMessage.getUuid());
    }

    /**
     * Saves a tip at exactly the given time and always stores its uuid under recomInfo.
     */
    private void saveTips(String tips, long time, String recomInfo) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(tips);
        IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocalEx(tipsMessage, true, time, null);
        prefManager.saveImTipsUuid(recomInfo, tipsMessage.getUuid());
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss". An empty or unparsable time falls back to the current time, so
     * such messages appear at the end of the chat.
     */
    public long getTime(String time) {
        long longTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(time)) {
            try {
                Date date = DateTimeHelper.parseToDate(time, "yyyy-MM-dd HH:mm:ss");
                longTime = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return longTime;
    }

    //判断房源是否是第一次来
    public boolean isFirstTips(String seeState) {
        // Seen tip types are stored per session as sessionId + type. Example: session "uu_7" with
        // type "A" is recorded as "uu_7A", and this returns true only before that entry exists.
        boolean needCreatNew = false;
        Set<String> set = prefManager.getImHouseSeeState(sessionId);
        if (!set.contains(sessionId + seeState))
            needCreatNew = true;
        return needCreatNew;
    }

    /**
     * Records the tip type as seen, so isFirstTips returns false for it from then on.
     */
    private void saveTipsHouseState(String tipsType) {
        Set<String> set = prefManager.getImHouseSeeState(sessionId);
        set.add(sessionId + tipsType);
        prefManager.saveImHouseSeeState(sessionId, set);
    }

    private void delectCancleHouse() {
        // The removed ids are the saved set minus the current one. Example: saved {a, b, c} and
        // current {b} give {a, c}. Nothing is done when no set was saved.
        savedSet = new HashSet<>();
        resultSet = new HashSet<>();
        savedSet = prefManager.getImAgentInfo(mUuidId);
        if (savedSet != null) {
            resultSet.clear();
            resultSet.addAll(savedSet);
            if (comingSet != null)
                resultSet.removeAll(comingSet);
            if (resultSet.size() > 0 && savedSet.containsAll(resultSet)) {
                //说明又退单了
                for (String recomInfo : resultSet) {
                    // Recalled ids lose their message entirely. Other removed ids keep the card,
                    // marked as cancelled.
                    if (recallHouseRecomInfoIdList != null && recallHouseRecomInfoIdList.size() > 0
                            && recallHouseRecomInfoIdList.contains(recomInfo)) {
                        //直接删除消息
                        delectHouse(recomInfo);
                    } else {
                        String uuid = prefManager.getImHouseUuid(recomInfo);
                        List<String> list = new ArrayList<>(1);
                        list.add(uuid);
                        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(list);
                        if (messages != null && messages.size() > 0)
                            entrustCancle(recomInfo, messages);
                    }
                }
                // One panel rebuild follows all removals.
                getView().creatNewListPanel();
            }
        }
    }

    /**
     * The key is a recomInfo id. When its stored uuid finds a message, that message is deleted and
     * the list is told to refresh.
     */
    private void delectHouse(String houseType) {
        if (!TextUtils.isEmpty(prefManager.getImHouseUuid(houseType))) {
            List<String> uuids = new ArrayList<>();
            uuids.add(prefManager.getImHouseUuid(houseType));
            if (NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids).size() > 0) {
                IMMessage imMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids).get(0);
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                EventBus.getDefault().post(new IMRefreshEvent());
            }
        }

    }

    /**
     * A house with seeStatus "3" and a positive complainStatus keeps its card unchanged. Every
     * other house is flagged HOUSE_HAS_CANCEL, and its tip, if stored, is deleted.
     */
    private void entrustCancle(String houseType, List<IMMessage> messages) {
        IMMessage newMessage = messages.get(0);
        Map<String, Object> data = newMessage.getLocalExtension();
        HouseEntrustModel entrustModel = new Gson().fromJson(String.valueOf(data.get("HOUSE_INFOS")), HouseEntrustModel.class);
        if (!("3".equals(entrustModel.getSeeStatus()) && Integer.parseInt(entrustModel.getComplainStatus()) > 0)) {
            data.put("HOUSE_HAS_CANCEL", true);
            newMessage.setLocalExtension(data);
            NIMClient.getService(MsgService.class).updateIMMessage(newMessage);
            String tupsUuid = prefManager.getImTipsUuid(houseType);
            List<String> tipsList = new ArrayList<>(1);
            tipsList.add(tupsUuid);
            List<IMMessage> tipsMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipsList);
            if (tipsMessages != null && tipsMessages.size() > 0) {
                IMMessage tipsMessage = tipsMessages.get(0);
                NIMClient.getService(MsgService.class).deleteChattingHistory(tipsMessage);
            }
        }
    }

    //处理C端发来的房源消息,去重并转成本地房源消息
    private void deleteAndSendMessage() {
        // Reads every custom message from time 0 (limit Integer.MAX_VALUE) and handles the type-14
        // house cards received in this session.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        List<String> listId = new ArrayList<>();
                        for (IMMessage imMessage : imMessages) {
                            if (imMessage.getAttachment() instanceof HouseEntrustMessageAttachment) {
                                if (((HouseEntrustMessageAttachment) imMessage.getAttachment()).getType() == 14) {
                                    //首先判断Remote是否存在,需要进行一次防护
                                    isSendMsgFromC = true;
                                    if (imMessage.getRemoteExtension() != null) {
                                        //判断caseId是否已经添加，添加过说明已经处理过，可以删除
                                        String caseId = String.valueOf(imMessage.getRemoteExtension().get("CASE_ID"));
                                        if (listId.contains(caseId)) {
                                            //重复的消息直接删除
                                            listId.add(caseId);
                                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                        } else {
                                            // 说明这条消息不重复,把这条消息添加进去
                                            listId.add(caseId);
                                            boolean isNeedCreat = true;
                                            IMMessage message = null;
                                            // Searches local house cards (type other than 14) for
                                            // the same CASE_ID that are still live. A card is live
                                            // when its snapshot is missing, or it is not
                                            // cancelled, not in the three states
                                            // isNeedCreatNewMessage replaces, and its seeStatus is
                                            // not 4, 5 or 6.
                                            for (IMMessage newImMessage : imMessages) {
                                                if (newImMessage.getAttachment() instanceof HouseEntrustMessageAttachment
                                                        && ((HouseEntrustMessageAttachment) newImMessage.getAttachment()).getType() != 14) {
                                                    String caseId2 = String.valueOf(newImMessage.getLocalExtension().get("CASE_ID"));
                                                    if (newImMessage.getLocalExtension() != null) {
                                                        Map<String, Object> map = newImMessage.getLocalExtension();
                                                        String houseInfos = String.valueOf(map.get("HOUSE_INFOS"));
                                                        boolean hasCancel;
                                                        if (map.get("HOUSE_HAS_CANCEL") != null)
                                                            hasCancel = (boolean) map.get("HOUSE_HAS_CANCEL");
                                                        else
                                                            hasCancel = false;
                                                        HouseEntrustModel houseListBean = new Gson().fromJson(houseInfos, HouseEntrustModel.class);
                                                        if (caseId.equals(caseId2)) {
                                                            if (houseListBean == null || (!hasCancel &&
                                                                    ((!"0".equals(houseListBean.getSeeStatus()) || !"1".equals(houseListBean.getDelStatus())) &&
                                                                            (!"3".equals(houseListBean.getSeeStatus()) || Integer.parseInt(houseListBean.getComplainStatus()) <= 0) &&
                                                                            (!"3".equals(houseListBean.getSeeStatus()) || !"1".equals(houseListBean.getDelStatus())) && !"4".equals(houseListBean.getSeeStatus())) &&
                                                                    !"5".equals(houseListBean.getSeeStatus())
                                                                    && !"6".equals(houseListBean.getSeeStatus()))) {
                                                                isNeedCreat = false;
                                                                message = newImMessage;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // If a live card already exists, the incoming one is
                                            // deleted. Otherwise it is deleted too and, when it
                                            // carries FROM_EXPERT, rebuilt below.
                                            if (!isNeedCreat && message != null) {
                                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                            } else {
                                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                                if (imMessage.getRemoteExtension() != null) {

                                                    //先处理原消息
                                                    Map<String, Object> map = imMessage.getRemoteExtension();
                                                    if (map.get(FROM_EXPERT) != null) {

                                                        // The remote extension becomes the new card's local
                                                        // extension, with isFromC "1". Every display field
                                                        // is copied into a type-15 attachment stored at the
                                                        // original time.
                                                        map.put("isFromC", "1");
                                                        HouseEntrustMessageAttachment attachment = new HouseEntrustMessageAttachment(15);
                                                        HouseEntrustMessageAttachment oldAttach = (HouseEntrustMessageAttachment) imMessage.getAttachment();
                                                        attachment.setPhoto(oldAttach.getPhoto());
                                                        attachment.setTitle(oldAttach.getTitle());
                                                        attachment.setHouseroom(oldAttach.getHouseroom());
                                                        attachment.setHouseting(oldAttach.getHouseting());
                                                        attachment.setHousearea(oldAttach.getHousearea());
                                                        attachment.setHouseprice(oldAttach.getHouseprice());
                                                        attachment.setBuildname(oldAttach.getBuildname());
                                                        attachment.setHousepriceunit(oldAttach.getHousepriceunit());
                                                        attachment.setHousereg(oldAttach.getHousereg());
                                                        attachment.setHouseFloor(oldAttach.getHouseFloor());
                                                        attachment.setHouseFloors(oldAttach.getHouseFloors());
                                                        attachment.setHouseUseage(oldAttach.getHouseUseage());
                                                        IMMessage newMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
                                                        CustomMessageConfig config = new CustomMessageConfig();
                                                        config.enableUnreadCount = false;
                                                        config.enablePush = false;
                                                        newMessage.setConfig(config);
                                                        newMessage.setStatus(MsgStatusEnum.success);
                                                        newMessage.setLocalExtension(map);
                                                        imSendMessageUtil.saveMessageToLocalEx(newMessage, true, imMessage.getTime(), null);
                                                        getView().onMsgSend(newMessage);
                                                        //保存房源/楼盘改变
                                                        prefManager.saveImFromCHouseId(caseId, newMessage.getSessionId());

                                                        //保存新消息的UUID
                                                        prefManager.saveImHouseUuid(newMessage.getSessionId(), newMessage.getUuid());

                                                        String fromExpert = map.get(FROM_EXPERT).toString();
                                                        commonRepository.getAdminSysParams()
                                                                .subscribe(sysParamInfoModelMap -> {
                                                                    //区分房源/楼盘展示
                                                                    String tips = "";
                                                                    // FROM_EXPERT "0" picks the house description
                                                                    // parameter and "1" the building one. The tip is
                                                                    // added once per tip text in this session, keyed by
                                                                    // the new card's uuid, 1 ms after it.
                                                                    if ("0".equals(fromExpert))
                                                                        tips = sysParamInfoModelMap.get("IM_ENTRUST_HOUSE_DESC").getParamValue();
                                                                    else if ("1".equals(fromExpert))
                                                                        tips = sysParamInfoModelMap.get("IM_ENTRUST_BUILD_DES").getParamValue();
                                                                    if (!TextUtils.isEmpty(tips) && isFirstTips(tips)) {
                                                                        saveTips(tips, true, newMessage.getUuid(), newMessage.getTime());
                                                                        saveTipsHouseState(tips);
                                                                    }

                                                                }, Throwable::printStackTrace);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Rebuilds the panel once if any type-14 card was seen.
                        if (isSendMsgFromC) {
                            isSendMsgFromC = false;
                            //重新调用新增方法
                            getView().creatNewListPanel();
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    //删除本地的通知提示消息,通知未开启时重新生成
    private void deleteMessage() {
        // Deletes every notification tip in the session, regenerates one while notifications are
        // off, and rebuilds the panel if anything was deleted.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        boolean refresh = false;

                        for (IMMessage imMessage : imMessages) {
                            if (imMessage.getAttachment() instanceof NotificationTipsAttachment) {
                                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                                refresh = true;
                            }
                        }
                        //通知开关未开启,则调用该方法
                        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled())
                            hasNotification();
                        if (refresh)
                            getView().creatNewListPanel();
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * Adds a local-only notice to the message's own session, with no unread count and no push.
     */
    public void sendNotifaction(IMMessage message, String notifaction) {
        CustomNotifactionAttachment attachment = new CustomNotifactionAttachment(1);
        attachment.setContent(notifaction);
        IMMessage tipsMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);
        imSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
    }

    /**
     * Dispatches on entrustType 1 to 5. Other values are ignored.
     */
    @Override
    public void entrust(EntrustEvent entrustEvent) {
        if (1 == entrustEvent.entrustType) {
            evaluateLook(entrustEvent);
        } else if (5 == entrustEvent.entrustType) {
            //重新推荐房源
            repeatRecommend(entrustEvent);
        } else if (4 == entrustEvent.entrustType) {
            //撤回房源
            recallEntrustHouse(entrustEvent);
        } else if (2 == entrustEvent.entrustType) {
            //邀请评价
            invitationRecomHouseEvaluate(entrustEvent);
        } else if (3 == entrustEvent.entrustType) {
            //开价
            getBrokerMoneyInitInfo(entrustEvent);
        }
    }

    //看房评价
    private void evaluateLook(EntrustEvent entrustEvent) {
        // caseType is parsed as an integer. On success both the houses and the order are reloaded,
        // since an evaluation can change either.
        RecomHouseBody body = new RecomHouseBody();
        body.setErpCaseId(entrustEvent.caseId);
        body.setErpCaseType(Integer.valueOf(entrustEvent.caseType));
        body.setImId(entrustEvent.getSessionId());
        entrustRepository.evaluateLook(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                        queryDDinfo();
                    }
                });
    }

    /**
     * After a successful re-recommendation, the houses are reloaded so the card's state updates.
     */
    private void repeatRecommend(EntrustEvent entrustEvent) {
        entrustRepository.repeatRecomHouse(entrustEvent.getRecomInfoId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                    }
                });
    }

    /**
     * On success the card, its tip and its status and uuid keys are removed. A later load then
     * treats the house as new, and a local notice confirms the recall.
     */
    private void recallEntrustHouse(EntrustEvent entrustEvent) {
        entrustRepository.withdrawTheHousing(entrustEvent.recomInfoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(entrustEvent.message);
                        deleteTips(entrustEvent.recomInfoId);
                        prefManager.removeImHouseStatus(entrustEvent.recomInfoId);
                        prefManager.removeImHouseUuid(entrustEvent.recomInfoId);
                        sendNotifaction(entrustEvent.message, "您撤回了一条房源，可以重新推荐房源");
                        EventBus.getDefault().post(new IMRefreshEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * After a successful evaluation invite, the houses are reloaded.
     */
    private void invitationRecomHouseEvaluate(EntrustEvent entrustEvent) {
        entrustRepository.invitationHouseEvaluate(entrustEvent.recomInfoId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        initImHouse();
                    }
                });
    }

    /**
     * The price dialog gets the server's broker-money data and a model with recomInfo and the case
     * type parsed as an integer. A null result shows nothing.
     */
    private void getBrokerMoneyInitInfo(EntrustEvent entrustEvent) {
        entrustRepository.getBrokerMoneyInitInfo(entrustEvent.recomInfoId, entrustEvent.pushLogId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                    @Override
                    public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                        super.onSuccess(brokerMoneyModel);
                        if (brokerMoneyModel != null) {
                            EntrustCustomerInfoModel model = new EntrustCustomerInfoModel();
                            model.setRecomInfoId(entrustEvent.recomInfoId);
                            model.setCaseType(Integer.valueOf(entrustEvent.caseType));
                            getView().showMoneyDialg(brokerMoneyModel, model);
                        }
                    }
                });
    }

    //点击开价提交数据
    @Override
    public void uploadingGatherintInfo(GatheringInfoBody gatherInfo) {
        entrustRepository.setRecomHouseBrokerMoney(gatherInfo)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("请稍后");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        initImHouse();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Deletes the tip stored under key. The key itself stays in PrefManager.
     */
    private void deleteTips(String key) {
        String tipsUuid = prefManager.getImTipsUuid(key);
        List<String> tipuuid = new ArrayList<>(1);
        tipuuid.add(tipsUuid);
        List<IMMessage> tipMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(tipuuid);
        if (tipMessages.size() > 0) {
            NIMClient.getService(MsgService.class).deleteChattingHistory(tipMessages.get(0));
        }
    }

    /**
     * The view receives whether getAttendanceCountView() differs from 6, together with the date.
     */
    public void hasPermmison(String date) {
        getView().hasPermmsion(mPermissionUtils.getAttendanceCountView() != 6, date);
    }

    /**
     * The AV chat starts with no relation, when the peer joined the circle, or when cooperated
     * through a non-match relation. Otherwise a toast says calls need cooperation first.
     */
    public void doCallToB() {
        if (mAgentBaseInfoModel == null) {
            getView().starAvChat(sessionId);
        } else {
            if (mAgentBaseInfoModel.isJoinCircle()) {
                getView().starAvChat(sessionId);
            } else if (!isFromMatch() && mAgentBaseInfoModel.isCooperatedFlag()) {
                getView().starAvChat(sessionId);
            } else {
                getView().toast("没有同意合作前，不可拨打电话");
            }
        }
    }

    /**
     * Collects house-focus cards that have no status yet or status "1". They are grouped under
     * caseId + caseType, e.g. case "88" of type "1" under "881", and sale (1) and rental (2) ids
     * are queried.
     */
    public void disposeFocusHouseMessage() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        Map<String, List<IMMessage>> map = new HashMap<>();
                        List<String> saleIds = new ArrayList<>();
                        List<String> leaseIds = new ArrayList<>();
                        if (param != null && param.size() > 0) {
                            for (IMMessage message : param) {
                                if (message.getAttachment() instanceof SunpanHouseAttachment) {
                                    Map<String, Object> localExtension = message.getLocalExtension();
                                    if (localExtension == null
                                            || (!localExtension.containsKey("FOUCE_HOUSE_STATUS")
                                            || (localExtension.containsKey("FOUCE_HOUSE_STATUS")
                                            && "1".equals(localExtension.get("FOUCE_HOUSE_STATUS").toString())))) {
                                        SunpanHouseAttachment attachment = (SunpanHouseAttachment) message.getAttachment();
                                        String key = attachment.getCaseId() + attachment.getCaseType();
                                        List<IMMessage> list = map.get(key);

                                        if (list == null) {
                                            list = new ArrayList<>();
                                        }

                                        list.add(message);
                                        map.put(key, list);


                                        if (1 == StringUtil.getIntNumber(attachment.getCaseType())) {
                                            saleIds.add(attachment.getCaseId());
                                        } else if (2 == StringUtil.getIntNumber(attachment.getCaseType())) {
                                            leaseIds.add(attachment.getCaseId());
                                        }
                                    }
                                }
                            }
                        }

                        if (!saleIds.isEmpty() || !leaseIds.isEmpty()) {
                            queryHouseStatus(saleIds, leaseIds, map);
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

    /**
     * Ids are comma-joined, e.g. ["1", "2"] becomes "1,2". Each returned status is matched to its
     * group by the same caseId + type key.
     */
    private void queryHouseStatus(List<String> saleIds, List<String> leaseIds, Map<String, List<IMMessage>> map) {
        mHouseRepository.getHouseLevelList(TextUtils.join(",", saleIds), TextUtils.join(",", leaseIds))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseFocusStatusModel>() {
                    @Override
                    public void onSuccess(HouseFocusStatusModel houseFocusStatusModel) {
                        super.onSuccess(houseFocusStatusModel);
                        if (houseFocusStatusModel != null && houseFocusStatusModel.getHouseList() != null && houseFocusStatusModel.getHouseList().size() > 0) {
                            for (HouseFocusStatusModel.FocusStatusModel focusStatusModel : houseFocusStatusModel.getHouseList()) {
                                String key = String.valueOf(focusStatusModel.getCaseId()) + String.valueOf(focusStatusModel.getCastType());
                                List<IMMessage> list = map.get(key);
                                if (list != null && list.size() > 0) {

                                    for (int i = 0; i < list.size(); i++) {
                                        IMMessage imMessage = list.get(i);
                                        Map<String, Object> locationMap = imMessage.getLocalExtension();
                                        SunpanHouseAttachment attachment = (SunpanHouseAttachment) imMessage.getAttachment();
                                        if (locationMap == null) {
                                            locationMap = new HashMap<>();
                                        }
                                        // The first card of a group stays active (status "1")
                                        // while the house is still at its level.
                                        if (i == 0 && focusStatusModel.isHouseLevel()) {

                                            locationMap.put("FOUCE_HOUSE_STATUS", "1");
                                        } else if (1 == focusStatusModel.getSaleStatus() && !TextUtils.isEmpty(attachment.getOverdueTime())) {
                                            Date nowDate;
                                            if (!TextUtils.isEmpty(ReactivexCompat.serverTime)) {
                                                nowDate = DateUtils.getDate("yyyyy-MM-dd HH:mm:ss", ReactivexCompat.serverTime);
                                            } else {
                                                nowDate = new Date();
                                            }
                                            Date focusDate = DateUtils.getDate("yyyyy-MM-dd HH:mm:ss", attachment.getOverdueTime());
                                            if (focusDate != null && nowDate.getTime() < focusDate.getTime()) {
                                                if (nowDate.getTime() < focusDate.getTime()) {
                                                    if (1 != focusStatusModel.getSaleStatus()) {
                                                        //失效
                                                        locationMap.put("FOUCE_HOUSE_STATUS", "3");
                                                    } else {
                                                        //取消
                                                        locationMap.put("FOUCE_HOUSE_CANCEL_REASON", focusStatusModel.getCancelFocusReason());
                                                        locationMap.put("FOUCE_HOUSE_STATUS", "2");
                                                    }
                                                }

                                            } else {
                                                //失效
                                                locationMap.put("FOUCE_HOUSE_STATUS", "3");
                                            }
                                        } else {
                                            //失效
                                            locationMap.put("FOUCE_HOUSE_STATUS", "3");
                                        }
                                        imMessage.setLocalExtension(locationMap);
                                        NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
                                    }

                                    // The chat fragment is re-added once per matched group, so the
                                    // updated cards are redrawn.
                                    getView().addChatFragment(true, sessionId);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 添加一条拨打电话通话记录
     *
     * @param callType 拨号类型，1 为隐号拨打
     */
    public void addCallRecord(int callType, String userMobile) {
        // Only "uu_" sessions (any case) and checkNum-valid sessions record calls. The card
        // carries callType in its remote extension, and its content is the hidden-call label for 1
        // and the plain-call label otherwise.
        if (sessionId.toLowerCase().startsWith("uu_") || StringUtil.checkNum(sessionId)) {
            CallPhoneP2PAttachment callPhoneP2PAttachment = new CallPhoneP2PAttachment(133);
            IMMessage message = MessageBuilder.createCustomMessage(
                    String.valueOf(sessionId), SessionTypeEnum.P2P,
                    callPhoneP2PAttachment);
            callPhoneP2PAttachment.setCallType(String.valueOf(callType));
            Map<String, Object> remoteExtension = new HashMap<>();
            remoteExtension.put("callType", callType);
            message.setRemoteExtension(remoteExtension);
            message.setContent(1 == callType ? "[隐号拨打]" : "[普通电话]");
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            config.enablePush = false;
            message.setConfig(config);
            imSendMessageUtil.sendMessage(message, false, new RequestCallbackWrapper() {

                @Override
                public void onResult(int code, Object result, Throwable exception) {
                    // The panel is rebuilt whatever the send result.
                    getView().creatNewListPanel();
                }


            });

            CallRecordBody callRecordBody = new CallRecordBody();
            callRecordBody.setCallType(callType);
            // wxId is set only for "uu_" sessions. The called archive id is the lowercased session
            // without "uu_", so a checkNum-valid id passes through unchanged.
            if (sessionId.toLowerCase().startsWith("uu_")) {
                callRecordBody.setWxId(sessionId.toLowerCase().replace("uu_", ""));
            }
            callRecordBody.setSource(1);
            callRecordBody.setCalledArchiveId(sessionId.toLowerCase().replace("uu_", ""));
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(sessionId);
            if (userInfo != null) {
                callRecordBody.setUserName(userInfo.getName());
            }

            callRecordBody.setPhoneNum(userMobile);
            // Records the call on the server. Errors are ignored.
            commonRepository.addANewCallRecord(callRecordBody)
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
}
