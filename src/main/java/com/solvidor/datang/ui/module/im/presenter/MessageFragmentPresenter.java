/*
 * Runs a chat screen for one messaging session. On create it reads the session id, type and
 * optional customization from the fragment arguments; parseIntent then builds the message list
 * panel and an input panel whose action list depends on whether the session is a team, a colleague
 * in the same company or another account, and registers the SDK observers for incoming messages
 * and receipts. Outgoing messages go through sendMessage, which adds team push options, may
 * convert text to a robot message, attaches push content and hands the result to
 * IMSendMessageUtil. Success callbacks trigger a once-a-day behaviour report and a mirror to the
 * customer service repository. The rest of the class drives red packet, attendance, shared house,
 * rent contract and common phrase flows that the view reports. Most methods dereference the
 * panels, so parseIntent must run after the ON_CREATE handler and before them.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerServiceRespository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.LuckyMoneyRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.CanTakeLuckyMoneyResultModel;
import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.model.entity.ImChatResultModel;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TakeMoneyResultModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.entity.YunXinUserModel;
import com.solvidor.datang.model.event.AttendanceEvent;
import com.solvidor.datang.model.event.IMShareHouseClickEvent;
import com.solvidor.datang.model.event.LuckyMoneyEvent;
import com.solvidor.datang.model.event.RentAuthEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.action.CameraAction;
import com.solvidor.datang.ui.module.im.action.HouseAction;
import com.solvidor.datang.ui.module.im.action.ImageAction;
import com.solvidor.datang.ui.module.im.action.LocationAction;
import com.solvidor.datang.ui.module.im.action.LuckyMoneyAction;
import com.solvidor.datang.ui.module.im.action.NetPhoneAction;
import com.solvidor.datang.ui.module.im.action.NetVideoAction;
import com.solvidor.datang.ui.module.im.action.VideoAction;
import com.solvidor.datang.ui.module.im.action.VideoCameraAction;
import com.solvidor.datang.ui.module.im.action.VoiceAction;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.ui.module.im.extension.AutoGreetAttachment;
import com.solvidor.datang.ui.module.im.extension.LuckyMoneyTipsAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseComplaintAttachment;
import com.solvidor.datang.ui.module.im.extension.UnitedHouseShareAttachment;
import com.solvidor.datang.ui.module.im.session.AitManager;
import com.solvidor.datang.ui.module.im.session.InputPanel;
import com.solvidor.datang.ui.module.im.session.MessageListPanelEx;
import com.solvidor.datang.ui.module.im.widge.LuckyMoneyDialog;
import com.solvidor.datang.ui.module.rent.model.ContractStatusModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.FilterSpecialAccountUtil;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.robot.model.NimRobotInfo;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;

import javax.inject.Inject;

import org.jsoup.SerializationException;

@ActivityScope
public class MessageFragmentPresenter extends BasePresenter<MessageContracts.View> implements MessageContracts.Presenter {
    /**
     * Set from the "account" argument in initialte. Many methods call sessionId.contains or
     * compare it with the "sys_..." ids, so it must be non-null before parseIntent runs.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    public boolean isFromSearch;//是不是搜索历史跳转过来的
    /**
     * Drives both the unread banner in setUnreadNum and the list position in disposeClick; counts
     * above 999 are capped in both places.
     */
    private int unreadMessage;//未读消息数目
    /**
     * The message the list is positioned at when opened from search history. It can stay null, and
     * every caller checks that before using it.
     */
    private IMMessage anchor;
    private InputPanel inputPanel;
    private AitManager aitManager;
    private LuckyMoneyRepository luckyMoneyRepository;
    /**
     * Kept by luckyMoney so that takeLuckyMoney, showTakeMoneyResult and sendLuckyMoneyTips all
     * use the same redNum and session; those methods assume luckyMoney was called first.
     */
    private LuckyMoneyEvent luckyMoneyEvent;
    /**
     * Cached result of the last canTakeLuckyMoney check. initialteDialog and sendLuckyMoneyTips
     * read it, so both must run after showLuckMoneyStatus has succeeded.
     */
    private CanTakeLuckyMoneyResultModel canTakeLuckyMoneyResultModel;

    private VideoAction videoAction;
    private VoiceAction voiceAction;
    private ImageAction imageAction;
    private CameraAction cameraAction;
    private VideoCameraAction mVideoCameraAction;
    private LocationAction locationAction;
    private HouseAction houseAction;
    private NetVideoAction mNetVideoAction;
    private LuckyMoneyAction luckyMoneyAction;
    /**
     * Created by initalPanel or creatNewListPanel. onPause, onResume, onDestroy and setResult
     * dereference it without a null check, so it must exist before those calls.
     */
    private MessageListPanelEx messageListPanel;
    /**
     * Null unless the arguments contain a "customization" entry; initalPanel, showInputPanel and
     * getActionList all tolerate null.
     */
    private SessionCustomization customization;
    /**
     * 标志位，是否是同公司通讯录人员
     */
    private boolean isSameCompany;
    private MemberRepository memberRepository;
    private CommonRepository commonRepository;
    private IMSendMessageUtil imSendMessageUtil;
    private PrefManager prefManager;
    private CustomerServiceRespository customerServiceRespository;
    private ImageManager mImageManager;
    private RentInstalmentRepository mRentInstalmentRepository;
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    /**
     * Filled by member injection and handed to LimitCallPhoneUtils when isVip first builds it.
     */
    @Inject
    EntrustRepository mEntrustRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private ImChatRepository imChatRepository;

    /**
     * Only stores collaborators. netPhoneAction and discountRepository go to fields declared
     * further down; the location and voice actions are also kept for getActionList.
     */
    @Inject
    public MessageFragmentPresenter(AitManager aitManager, LuckyMoneyRepository luckyMoneyRepository, NetVideoAction netVideoAction,
                                    VideoAction videoAction, HouseAction houseAction,
                                    ImageAction imageAction, LuckyMoneyAction luckyMoneyAction,
                                    CameraAction cameraAction, VideoCameraAction videoCameraAction, MemberRepository memberRepository,
                                    CommonRepository commonRepository, IMSendMessageUtil sendMessageUtil,
                                    PrefManager prefManager, CustomerServiceRespository customerServiceRespository,
                                    ImageManager mImageManager, TeamSensitiveWordFilter teamSensitiveWordFilter,
                                    RentInstalmentRepository rentInstalmentRepository, LocationAction locationAction,
                                    CompanyParameterUtils companyParameterUtils, VoiceAction voiceAction, ImChatRepository imChatRepository,
                                    NetPhoneAction netPhoneAction, DiscountRepository discountRepository) {
        this.aitManager = aitManager;
        this.luckyMoneyRepository = luckyMoneyRepository;
        this.houseAction = houseAction;
        this.videoAction = videoAction;
        this.luckyMoneyAction = luckyMoneyAction;
        this.imageAction = imageAction;
        this.cameraAction = cameraAction;
        mVideoCameraAction = videoCameraAction;
        this.memberRepository = memberRepository;
        this.commonRepository = commonRepository;
        this.imSendMessageUtil = sendMessageUtil;
        this.prefManager = prefManager;
        this.customerServiceRespository = customerServiceRespository;
        this.mImageManager = mImageManager;
        this.mTeamSensitiveWordFilter = teamSensitiveWordFilter;
        this.mRentInstalmentRepository = rentInstalmentRepository;
        this.locationAction = locationAction;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.voiceAction = voiceAction;
        this.imChatRepository = imChatRepository;
        this.discountRepository = discountRepository;
        mNetVideoAction = netVideoAction;
        mNetPhoneAction = netPhoneAction;

    }


    /**
     * Reads the session arguments synchronously so that later lifecycle callbacks see sessionId
     * and sessionType. It then loads the login archive asynchronously; until that arrives,
     * mArchiveModel is null and getImChatWords falls back to an empty user name.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialte() {
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        // Without this check customization stays null, which the panel builders treat as no custom
        // actions or background.
        if (getArguments().containsKey("customization")) {
            customization = (SessionCustomization) getArguments().getSerializable("customization");
        }

        // bindToLifecycle ties the subscription to the view's lifecycle, so the result is dropped
        // once the view reaches the matching end event.
        memberRepository.getLoginArchive()
                .toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> mArchiveModel = archiveModel, Throwable::printStackTrace);
    }

    /**
     * Setting the chatting account to MSG_CHATTING_ACCOUNT_NONE tells the messaging SDK that no
     * conversation is on screen, and the UI kit flag is cleared to match. The input panel is
     * guarded because it may not exist yet; the list panel is not guarded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        NimUIKit.hasChattingAccount = false;

        if (this.inputPanel != null) {
            this.inputPanel.onPause();
        }
        this.messageListPanel.onPause();
    }

    /**
     * Re-evaluates "force" mode on every resume, because the user may have changed notification
     * permission while away.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        messageListPanel.onResume();
        commonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                        // Null when the admin parameters do not contain this key; that case falls
                        // to the last branch and disables force mode.
                        SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                        // When system notifications are enabled, force mode is off regardless of
                        // the parameter.
                        if (NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
                            if (MessageFragmentPresenter.this.inputPanel != null) {
                                MessageFragmentPresenter.this.inputPanel.setForce(false);
                                MessageFragmentPresenter.this.messageListPanel.setForce(false);
                            }
                        } else if (model != null) {
                            // Example: notifications disabled, parameter value "1" and session
                            // "12345" gives force true on both panels. The same value in the
                            // "sys_customer_service" session gives false.
                            if (TextUtils.equals(model.getParamValue(), "1") && !TextUtils.equals(sessionId, "sys_customer_service")) {
                                if (MessageFragmentPresenter.this.inputPanel != null) {
                                    MessageFragmentPresenter.this.inputPanel.setForce(true);
                                    MessageFragmentPresenter.this.messageListPanel.setForce(true);
                                }
                            } else {
                                if (MessageFragmentPresenter.this.inputPanel != null) {
                                    MessageFragmentPresenter.this.inputPanel.setForce(false);
                                    MessageFragmentPresenter.this.messageListPanel.setForce(false);
                                }
                            }
                        } else {
                            // In this branch the list panel is updated even when the input panel
                            // is null; the other branches skip both panels when inputPanel is
                            // null.
                            messageListPanel.setForce(false);
                            if (MessageFragmentPresenter.this.inputPanel != null) {
                                MessageFragmentPresenter.this.inputPanel.setForce(false);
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
     * The list panel is torn down first, then the observers are removed with register=false using
     * the same observer instances that showInputPanel registered, so the SDK can match and drop
     * them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.messageListPanel.onDestroy();
        registerObservers(false);
        if (this.inputPanel != null) {
            this.inputPanel.onDestroy();
        }
        if (this.aitManager != null) {
            this.aitManager.reset();
        }
    }


    /*******************************
     * 基本业务接口
     **************************************/

    @Override
    public void initAitManager(TextWatcher textWatcher, String teamId) {
        // Wires @-mention handling only when the UI kit option aitEnable is on and the input panel
        // already exists, so the caller must invoke this after parseIntent.
        UIKitOptions options = NimUIKitImpl.getOptions();
        if (options.aitEnable && inputPanel != null) {
            inputPanel.addAitTextWatcher(textWatcher);
            aitManager.setTextChangeListener(inputPanel);
            aitManager.setTid(teamId);
        }
    }

    /**
     * Applies search-history data that arrives in a result Intent. Missing extras default to false
     * and 0. If reading the anchor throws SerializationException, anchor keeps its previous value.
     */
    @Override
    public void updataFromHistory(Intent data) {
        isFromSearch = data.getBooleanExtra("message_search", false);
        unreadMessage = data.getIntExtra("unread_message", 0);
        try {
            anchor = (IMMessage) data.getSerializableExtra("message_anchor");
        } catch (SerializationException e) {
        }

        // The list is repositioned only for a search jump that carries both an anchor and a
        // non-zero unread count.
        if (unreadMessage != 0 && anchor != null && isFromSearch) {
            messageListPanel.init(anchor, unreadMessage);
        }
    }

    /**
     * Depends on initialte having set sessionId, sessionType and customization. A search jump
     * passes the anchor into the panels; a normal chat passes a null anchor and lets the view
     * register the unread-banner click.
     */
    @Override
    public void parseIntent(Container container, View rootView) {
        // getBoolean returns false when the key is absent, so a normal open takes the else branch.
        isFromSearch = getArguments().getBoolean("message_search");
        unreadMessage = getArguments().getInt("unread_message", 0);
        try {
            anchor = (IMMessage) getArguments().getSerializable("message_anchor");
        } catch (SerializationException e) {
        }
        if (isFromSearch) {
            initalPanel(sessionId, sessionType, container, rootView, anchor, customization, isFromSearch);// 搜索历史
        } else {
            initalPanel(sessionId, sessionType, container, rootView, null, customization, isFromSearch);
            getView().registerClick();// 只有普通聊天才有这个功能
        }

        setUnreadNum();

        // Opening the customer service session sends a msgType "0" map with no content to the
        // customer service repository.
        if ("sys_customer_service".equals(sessionId)) {
            Map<String, String> map = new HashMap<>();
            map.put("msgType", "0");
            sendCustomerMessage(map);
        }
    }

    /**
     * Runs when the unread banner is clicked. Example: 5 unread messages call init(anchor, 4);
     * 1500 unread messages are clamped to init(anchor, 998).
     */
    @Override
    public void disposeClick() {
        if (unreadMessage > 999) {
            messageListPanel.init(anchor, 998);
        } else {
            messageListPanel.init(anchor, unreadMessage - 1);
        }

        // The reverse of the (130, 0) animation that setUnreadNum starts when it shows the banner.
        getView().excuteAnimation(0, 130);
    }

    @Override
    public void disposeScroll() {
        // Example: 20 unread and 25 messages loaded satisfies the check, so the banner animates
        // away once every unread message is in the list.
        if (unreadMessage > 0 && messageListPanel.getCount() >= unreadMessage) {
            getView().excuteAnimation(0, 130);
        }
    }

    /**
     * The banner appears only for team sessions opened normally with an anchor and unread
     * messages. A search jump positions the list instead, and other P2P opens get neither.
     */
    private void setUnreadNum() {
        if (SessionTypeEnum.Team == sessionType && unreadMessage != 0 && anchor != null && !isFromSearch) {
            String unread;
            // Example: 42 gives "42条新消息" and 1500 gives "999+条新消息".
            if (unreadMessage > 999) {
                unread = "999+条新消息";
            } else {
                unread = unreadMessage + "条新消息";
            }
            getView().setUnreadText(unread);

            getView().excuteAnimation(130, 0);
        } else if (unreadMessage != 0 && anchor != null && isFromSearch) {
            messageListPanel.init(anchor, unreadMessage);
        }
    }

    /**
     * ************************************* 初始化********************************************
     */
    public void initalPanel(String sessionId, SessionTypeEnum sessionType,
                            Container container, View rootView, IMMessage anchor, SessionCustomization customization, boolean isFromSearch) {
        // The list panel is built once and reloaded on later calls. The send callback runs
        // checkLiaoGuestMsg after each message the panel sends.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false, isFromSearch);
            messageListPanel.setMsgSendCallBack(message -> checkLiaoGuestMsg());
        } else {
            messageListPanel.reload(container, anchor);
        }

        // The input panel is built once. On first build the action list depends on the session
        // kind, and isSameCompany is recorded for avatarclicked.
        if (inputPanel == null) {
            // Team chats get the house action but not the video call or red packet actions, and
            // count as same company.
            if (SessionTypeEnum.Team == sessionType) {
                inputPanel = new InputPanel(container, rootView, getActionList(customization, true, false), mTeamSensitiveWordFilter, this);
                isSameCompany = true;
                inputPanel.setCustomization(customization);
                showInputPanel(sessionId, customization);
            } else if (StringUtil.checkNum(sessionId) && mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()) {
                List<UsersListModel> mCompanyUsersList;
                // A null user map is treated as an empty list, so every numeric id then counts as
                // outside the company.
                if (mNormalOrgUtils.getUserMap() == null) {
                    mCompanyUsersList = new ArrayList<>();
                } else {
                    mCompanyUsersList = new ArrayList<>(mNormalOrgUtils.getUserMap().values());
                }
                Set<String> archiveIdSet = new HashSet<>();
                if (mCompanyUsersList != null) {
                    for (UsersListModel usersListModel : mCompanyUsersList) {
                        // Archive ids are turned into strings so they can be compared with
                        // sessionId; archive id 12345 matches session "12345".
                        archiveIdSet.add(String.valueOf(usersListModel.getArchiveId()));
                    }
                    if (StringUtil.checkNum(sessionId) && archiveIdSet.contains(sessionId)) {
                        isSameCompany = true;
                        // Colleagues get both the house action and the video call and red packet
                        // actions.
                        inputPanel = new InputPanel(container, rootView, getActionList(customization, true, true), mTeamSensitiveWordFilter, this);
                        inputPanel.setCustomization(customization);
                        showInputPanel(sessionId, customization);

                    } else {
                        isSameCompany = false;
                        inputPanel = new InputPanel(container, rootView, getActionList(customization, false, false), mTeamSensitiveWordFilter, this);
                        inputPanel.setCustomization(customization);
                        showInputPanel(sessionId, customization);

                    }
                }
            } else {
                // Here house actions depend only on whether the id is numeric. "uu_88" is not
                // numeric, so it gets the house action; a numeric id in an elite company does not.
                inputPanel = new InputPanel(container, rootView, getActionList(customization, !StringUtil.checkNum(sessionId), false), mTeamSensitiveWordFilter, this);
                isSameCompany = false;
                inputPanel.setCustomization(customization);
                showInputPanel(sessionId, customization);

            }
        } else {
            // On reuse only the customization is refreshed; the action list built on the first
            // call is kept.
            inputPanel.reload(container, customization);
            showInputPanel(sessionId, customization);

        }
    }

    /**
     * Applies per-session UI rules after the panels exist and registers the incoming message and
     * receipt observers.
     */
    private void showInputPanel(String sessionId, SessionCustomization customization) {
        // 机器人？
        inputPanel.switchRobotMode(NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(sessionId) != null);
        registerObservers(true);
        if (customization != null) {
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
        // "uu_" and "ld_" sessions show the common phrase view. Otherwise, a session id that
        // parses to a positive number hides the send-hello view.
        if ((sessionId.contains("uu_") || sessionId.contains("ld_"))) {
            inputPanel.showCommonLanguageView();
        } else if (StringUtil.parseInteger(sessionId) > 0) {
            inputPanel.hideSendHelloView();
        }
        // These system sessions hide the bottom input area and the common phrases.
        if ("sys_workremind".equals(sessionId) ||
                "sys_pushlog".equals(sessionId) ||
                "sys_xiaomishu".equals(sessionId) ||
                "sys_fdd_househeadlines".equals(sessionId) ||
                "sys_notice".equals(sessionId)) {
            inputPanel.hiddenButtomView();
            inputPanel.hiddenCommonLanguage();
        }
        // The customer service session keeps text input but hides voice input.
        if ("sys_customer_service".equals(sessionId)) {
            inputPanel.hiddenVoice();
            inputPanel.hiddenCommonLanguage();
        }
        getView().addAiListener();
    }

    /**
     * Unlike initalPanel, this replaces the list panel unconditionally, using the current anchor
     * and search flag. The send callback is attached again because it belongs to the new panel.
     */
    @Override
    public void creatNewListPanel(Container container, View rootView) {
        messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false, isFromSearch);
        messageListPanel.setMsgSendCallBack(message -> checkLiaoGuestMsg());
    }

    /**
     * Runs after each message sent from the list panel, but does anything only in "uu_" sessions.
     * It reads all local messages of the P2P session (limit Integer.MAX_VALUE) and falls back to
     * pulling up to 100 from the server when none are stored locally, then hands them to
     * checkMessage.
     */
    private void checkLiaoGuestMsg() {
        if (sessionId.contains("uu_")) {
            // 查询本地消息
            NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                    .setCallback(new RequestCallback<List<IMMessage>>() {
                        @Override
                        public void onSuccess(List<IMMessage> param) {
                            // An empty local history means the conversation has not been stored
                            // locally yet, so the server history is used instead.
                            if (param == null || param.isEmpty()) {
                                //拉取云端消息
                                NIMClient.getService(MsgService.class).pullMessageHistory(MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0), 100, true)
                                        .setCallback(new RequestCallback<List<IMMessage>>() {
                                            @Override
                                            public void onSuccess(List<IMMessage> param) {
                                                if (param != null && !param.isEmpty()) {
                                                    checkMessage(param);
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                // A server failure is only printed, so no report is
                                                // made for this send.
                                                System.out.println("code:" + code);
                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                exception.printStackTrace();
                                            }
                                        });
                            } else {
                                checkMessage(param);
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
     * Set in the constructor; checkMessage uses it to report the third outgoing message.
     */
    private DiscountRepository discountRepository;
    /**
     * Overwritten by several asynchronous archive loads. getImChatWords reads it for the user name
     * and tolerates null.
     */
    private ArchiveModel mArchiveModel;

    /**
     * Counts outgoing messages and looks for an outgoing AutoGreetAttachment flagged contentType
     * "1". Example: the greeting plus two typed messages makes 3 and triggers the report; a fourth
     * send makes 4 and does not, so the report fires at the third outgoing message.
     */
    private void checkMessage(List<IMMessage> param) {
        if (Lists.isEmpty(param)) return;
        boolean isSendLiaoGuest = false;
        int msgSendNum = 0;
        for (IMMessage message : param) {
            MsgAttachment attachment = message.getAttachment();
            Map<String, Object> remoteExtension = message.getRemoteExtension();
            if (message.getDirect() == MsgDirectionEnum.Out && attachment instanceof AutoGreetAttachment) {
                //判断自动发送的消息contentType == 1
                if (remoteExtension != null && remoteExtension.containsKey("contentType") && "1".equals(remoteExtension.get("contentType").toString())) {
                    isSendLiaoGuest = true;
                }
            }
            if (message.getDirect() == MsgDirectionEnum.Out) {
                msgSendNum++;
            }
        }


        if (isSendLiaoGuest && msgSendNum == 3) {

            memberRepository.getLoginArchive().toSingle()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(archiveModel -> {
                        mArchiveModel = archiveModel;
                        // Reports the current archive id together with the session id.
                        // bindUntilEvent keeps the call alive until ON_DESTROY, and errors are
                        // discarded.
                        discountRepository.replyChart(String.valueOf(mArchiveModel.getArchiveId()), sessionId)
                                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }
                                });
                    }, Throwable::printStackTrace);
        }
    }

    @Override
    public void refreshListPanel(Container container) {
        if (messageListPanel != null) {
            // A null anchor reloads the list without positioning it at any message.
            messageListPanel.reload(container, null);
        }
    }

    @Override
    public void refreshAction(boolean entrust) {
        // The house action is inserted at index 2, after the image and video camera actions that
        // getActionList puts first. System sessions never receive it; inputPanel must already
        // exist.
        if (entrust) {
            if (filter()) {
                inputPanel.addAction(houseAction, 2);
            }
        } else {
            inputPanel.removeAction(houseAction);
        }
    }

    @Override
    public void attendance(AttendanceEvent attendanceEvent) {
        // Without a message or its remote extension there is nothing to route, so the method
        // returns. The attachment must be an AttendanceAttachment, because it is cast without a
        // check.
        if (attendanceEvent.getMessage() == null || attendanceEvent.getMessage().getRemoteExtension() == null)
            return;
        AttendanceAttachment attachment = (AttendanceAttachment) attendanceEvent.getMessage().getAttachment();
        Map<String, Object> map = attendanceEvent.getMessage().getRemoteExtension();
        // date and sportType stay null when the extension lacks them and are passed on as null.
        String date = null;
        String sportType = null;
        if (map.get("date") != null) {
            date = map.get("date").toString();
        }
        if (map.get("sportType") != null) {
            sportType = map.get("sportType").toString();
        }
        // Dispatches on the attachment type. 103 opens attendance with type "2" and the sport flag
        // set; 37 and 101 share a branch; any other type does nothing.
        switch (attachment.getType()) {
            case 103:
                getView().navigateToAttendance(date, "2", sportType, true);
                break;
            case 37:
            case 101:
                // In the 37/101 branch, extension type "1" opens the calendar, "2" opens
                // statistics, any other value opens attendance with that type, and a missing type
                // opens attendance with "3".
                if (map.get("type") != null) {
                    if ("1".equals(map.get("type").toString())) {
                        //点击日历
                        memberRepository.getLoginArchive()
                                .subscribe(archiveModel -> {
                                    if (archiveModel != null) {
                                        mArchiveModel = archiveModel;
                                        String userName = archiveModel.getUserName();
                                        String userId = String.valueOf(archiveModel.getUserCorrelation().getUserId());
                                        String userPhoto = archiveModel.getUserPhoto();
                                        // The date is read again from the map here, so a type "1"
                                        // extension must also carry "date"; it is parsed to epoch
                                        // milliseconds for the calendar.
                                        long day = DateTimeHelper.parseToDate(map.get("date").toString()).getTime();
                                        getView().navigateToAttendanceCalendar(userName, userId, userPhoto, day);
                                    }
                                });
                    } else {
                        String type = map.get("type").toString();
                        String finalDate1 = date;
                        String finalType = type;
                        String finalSportType1 = sportType;
                        commonRepository.getAdminSysParams()
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(sysParamInfoModelMap -> {
                                    // The sport flag is true only when IS_CAN_LEADERBOARD is
                                    // present with value "1"; a missing parameter leaves it false.
                                    boolean sport = false;
                                    SysParamInfoModel sysParamRunModel = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
                                    if (sysParamRunModel != null) {
                                        if ("1".equals(sysParamRunModel.getParamValue())) {
                                            sport = true;
                                        } else {
                                            sport = false;
                                        }
                                    }
                                    // Type "2" goes to statistics, which takes only the date; any
                                    // other type goes to attendance.
                                    if ("2".equals(finalType)) {
                                        getView().navigateToStatiscs(finalDate1);
                                    } else {
                                        getView().navigateToAttendance(finalDate1, finalType, finalSportType1, sport);
                                    }
                                });

                    }
                } else {
                    String finalDate = date;
                    String finalSportType = sportType;
                    commonRepository.getAdminSysParams()
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(sysParamInfoModelMap -> {
                                boolean sport = false;
                                SysParamInfoModel sysParamRunModel = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
                                if (sysParamRunModel != null) {
                                    if ("1".equals(sysParamRunModel.getParamValue())) {
                                        sport = true;
                                    } else {
                                        sport = false;
                                    }
                                }
                                getView().navigateToAttendance(finalDate, "3", finalSportType, sport);
                            });
                }
                break;
        }
    }

    @Override
    public void customerService(String uuId) {
        // Asks the repository to create the customer service relation; the result goes to the
        // default observer handlers.
        customerServiceRespository.createCustServiceRelation()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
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

    /**
     * ************************ getter ***************************
     */

    @Override
    public InputPanel getInputPanel() {
        // Null until parseIntent has built the input panel.
        return inputPanel;
    }

    @Override
    public MessageListPanelEx getMessageListPanel() {
        return messageListPanel;
    }

    @Override
    public AitManager getAitManager() {
        return aitManager;
    }

    /**
     * 发送聊天行为B2C
     */
    public void behaviorShareVisiting(String cUserId) {
        // Reports a chat behaviour for the peer at most once per calendar day per cUserId;
        // ifHasBehavior stops repeats.
        if (ifHasBehavior(cUserId)) {
            return;
        }
        BehaviorB2CModel model = new BehaviorB2CModel();
        // Archive and city ids are filled only when CompanyParameterUtils has an archive;
        // otherwise the model is sent without them.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            model.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
            model.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
        }
        if (mCompanyParameterUtils.getUserCorrelationModel() != null) {
            // cUserId is set only when a user correlation model exists, although its value comes
            // from the argument.
            model.setcUserId(cUserId + "");
        }
        model.setSourceType("4000");
        model.setStatisType("4");

        commonRepository.behaviorShareVisiting(model)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                    @Override
                    public void onSuccess(BehaviorShareModel object) {
                        super.onSuccess(object);

                        // Formatting now with the day-only pattern and parsing it back drops the
                        // time of day, so every send on one date yields the same value; storing it
                        // only on success means a failed report is retried on the next send.
                        long time = DateTimeHelper.getTime(DateTimeHelper
                                .parseToDate(DateTimeHelper
                                        .formatDateTimetoString(new Date(), "yyyy-MM-dd")));
                        prefManager.setLastBehavierTime(time + "", cUserId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // 每天一次
    public boolean ifHasBehavior(String cUserId) {
        // Returns false when nothing is stored for the user or the stored value is from another
        // day. Example: a value stored yesterday differs from today's, so a new report goes out.
        long time = DateTimeHelper.getTime(DateTimeHelper
                .parseToDate(DateTimeHelper
                        .formatDateTimetoString(new Date(), "yyyy-MM-dd")));
        if (TextUtils.isEmpty(prefManager.getLastBehavierTime(cUserId)) ||
                !(time + "").equals(prefManager.getLastBehavierTime(cUserId))) {
            return false;
        }
        return true;
    }

    /**
     * ****************************** 输入面板回调 ***************************************
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // isAllowSendMessage accepts every message, so each send passes through this pipeline.
        // Team push options are added first, then robot conversion, then the custom push content
        // on the message that is actually sent. The list panel shows the message before the server
        // answers, and the @-mentions are reset for the next message.
        boolean isAllowSend = false;
        if (isAllowSendMessage(message)) {
            appendTeamMemberPush(message);
            IMMessage msg = changeToRobotMsg(message);
            appendPushConfig(msg);
            imSendMessageUtil.sendMessage(msg, false, new RequestCallback() {
                @Override
                public void onSuccess(Object param) {
                    // Example: session "uu_1024" reports the behaviour for cUserId "1024".
                    if (!TextUtils.isEmpty(msg.getSessionId()) && msg.getSessionId().contains("uu_")) {
                        String cUserId = msg.getSessionId().replace("uu_", "");
                        behaviorShareVisiting(cUserId);
                    }
                    // Each successful send in the customer service session is mirrored to the
                    // customer service repository.
                    if ("sys_customer_service".equals(sessionId)) {
                        disposeCustomerService(msg);
                    }


                }

                @Override
                public void onFailed(int code) {
                    // Failure codes are passed on, but only the one handled in
                    // sendFailWithBlackList changes anything.
                    sendFailWithBlackList(code, msg);
                }

                @Override
                public void onException(Throwable exception) {

                }
            });

            messageListPanel.onMsgSend(msg);
            if (aitManager != null) {
                aitManager.reset();
            }
            isAllowSend = true;
        }
        return isAllowSend;
    }

    /**
     * Image messages are mirrored as msgType "1" with the attachment's URL, md5, size, dimensions
     * and extension; any other type is sent as msgType "0" with its text content.
     */
    public void disposeCustomerService(IMMessage message) {
        if (MsgTypeEnum.image == message.getMsgType()) {
            ImageAttachment attachment = (ImageAttachment) message.getAttachment();

            Map<String, String> map = new HashMap<>();
            map.put("msgType", "1");
            map.put("imageUrl", attachment.getUrl());
            map.put("md5", attachment.getMd5());
            map.put("width", String.valueOf(attachment.getWidth()));
            map.put("height", String.valueOf(attachment.getHeight()));
            map.put("size", String.valueOf(attachment.getSize()));

            map.put("size", String.valueOf(attachment.getSize()));
            map.put("ext", attachment.getExtension());
            //{"msgType":1,"imageUrl":"[imageUrl]","md5":"[md5]","width":"[width]","height":"[height]","size":"[size]","ext":"[ext]"}
            sendCustomerMessage(map);

        } else {
            Map<String, String> map = new HashMap<>();
            map.put("msgType", "0");
            map.put("content", message.getContent());
            //{"msgType":0,"content":"[内容]"}
            sendCustomerMessage(map);
        }
    }

    /**
     * Compresses the picture at the given path, uploads it and sends the uploaded URL to customer
     * service as msgType "1". subscribeOn moves the file creation, compression and upload onto the
     * io scheduler. Unlike disposeCustomerService, this map carries only the URL.
     */
    public void uplodPictrue(String loadUrl) {
        Observable.just(loadUrl).map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> commonRepository.uploadFile(file).toObservable())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableObserver<UploadFileModel>() {
                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        super.onNext(uploadFileModel);
                        Map<String, String> map = new HashMap<>();
                        map.put("msgType", "1");
                        map.put("imageUrl", uploadFileModel.getUrl());

                        sendCustomerMessage(map);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Shared sender for the customer service mirror; it is bound to the view lifecycle and its
     * results go to the default observer handlers.
     */
    private void sendCustomerMessage(Map<String, String> map) {
        customerServiceRespository.sendMsgToCustomerService(map).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }
                });
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
        // Only in session mode. The message's attachment must be a RobotAttachment whose robot
        // account the provider knows; that robot's mention is inserted at the current cursor
        // position.
        if (aitManager != null && messageListPanel.isSessionMode()) {
            RobotAttachment attachment = (RobotAttachment) message.getAttachment();
            NimRobotInfo robot = NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(attachment.getFromRobotAccount());
            if (inputPanel != null) {
                aitManager.insertAitRobot(robot.getAccount(), robot.getName(), inputPanel.getEditSelectionStart());
            }
        }
    }

    @Override
    public void setResult(int requestCode, int resultCode, Intent data) {
        // Forwards the activity result to the ait manager, the input panel and the list panel in
        // that order, skipping whichever of the first two is null.
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
        if (inputPanel != null) {
            inputPanel.onActivityResult(requestCode, resultCode, data);
        }
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isAllowSendMessage(final IMMessage message) {
        // The gate consulted by sendMessage; here it accepts every message.
        return true;
    }


    /**
     * One method both adds and removes the observers, depending on the flag. Receipt observation
     * is toggled only when the UI kit option shouldHandleReceipt is on.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        if (NimUIKitImpl.getOptions().shouldHandleReceipt) {
            service.observeMessageReceipt(messageReceiptObserver, register);
        }
    }

    /**
     * Kept as a field so that the same instance is passed on register and unregister; it reads
     * messageListPanel when each event arrives.
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty or null batches are ignored, so no receipt is sent for them.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            messageListPanel.onIncomingMessage(messages);
            sendMsgReceipt();
            for (IMMessage message : messages) {
                MsgAttachment attachment = message.getAttachment();
                // Unread house complaint and house share messages are marked read locally as soon
                // as they arrive in the open chat.
                if ((attachment instanceof UnitedHouseComplaintAttachment || attachment instanceof UnitedHouseShareAttachment)
                        && MsgStatusEnum.unread == message.getStatus()) {
                    message.setStatus(MsgStatusEnum.read);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
                }
            }
        }
    };

    /**
     * For the code named in the comment below, the failed message is marked successful so it does
     * not show as failed. A local tip that does not count as unread is then added; every other
     * code leaves the message as it is.
     */
    public void sendFailWithBlackList(int code, IMMessage msg) {
        // 7101: 对方已将自己加入黑名单
        if (code == 7101) {
            msg.setStatus(MsgStatusEnum.success);
            NIMClient.getService(MsgService.class).updateIMMessageStatus(msg);
            messageListPanel.refreshMessageList();
            IMMessage tip = MessageBuilder.createTipMessage(msg.getSessionId(), msg.getSessionType());
            tip.setContent(getApplicationContext().getResources().getString(R.string.black_list_send_tip));
            tip.setStatus(MsgStatusEnum.success);
            CustomMessageConfig config = new CustomMessageConfig();
            config.enableUnreadCount = false;
            tip.setConfig(config);
            imSendMessageUtil.saveMessageToLocal(tip, true, null);
        }
    }

    /**
     * Ignores the receipt list itself and asks the list panel to refresh its receipt state.
     */
    public Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            receiveReceipt();
        }
    };


    /**
     * For team messages, builds a forced push to the accounts mentioned through the ait manager,
     * using the message text as push content. With no ait manager, another session type or no
     * mentions, the message is left unchanged.
     */
    public void appendTeamMemberPush(IMMessage message) {
        if (aitManager == null) {
            return;
        }

        if (message.getSessionType() != SessionTypeEnum.Team) {
            return;
        }

        List<String> pushList = aitManager.getAitTeamMember();
        if (pushList == null || pushList.isEmpty()) {
            return;
        }


        MemberPushOption memberPushOption = new MemberPushOption();
        memberPushOption.setForcePush(true);
        memberPushOption.setForcePushContent(message.getContent());
        // The "AI_ALL_MEMBER" marker replaces the list with null, which the SDK's forced push
        // treats as all team members.
        if (pushList.contains("AI_ALL_MEMBER")) {
            memberPushOption.setForcePushList(null);
        } else {
            memberPushOption.setForcePushList(pushList);
        }

        message.setMemberPushOption(memberPushOption);
    }

    /**
     * Returns the message unchanged when there is no ait manager or it is already a robot message.
     * In a chat whose session is a robot account, text becomes a robot message addressed to that
     * account. Otherwise, if a robot was @-mentioned, a robot message keeps the original text for
     * display and sends the text with the mention removed.
     */
    public IMMessage changeToRobotMsg(IMMessage message) {
        if (aitManager == null) {
            return message;
        }
        if (message.getMsgType() == MsgTypeEnum.robot) {
            return message;
        }
        if (isChatWithRobot(message)) {
            if (message.getMsgType() == MsgTypeEnum.text && message.getContent() != null) {
                // Empty text is replaced by a single space before the robot message is built.
                // Non-text messages in a robot chat are returned as they are.
                String content = message.getContent().equals("") ? " " : message.getContent();
                message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), message.getSessionId(),
                        content,
                        "01",
                        content,
                        null, null);
            }

            return message;
        }

        String robotAccount = aitManager.getAitRobot();
        if (!TextUtils.isEmpty(robotAccount)) {
            String text = message.getContent();
            String content = aitManager.removeRobotAitString(text, robotAccount);
            // When removing the mention leaves nothing, as for a message made only of the mention,
            // a single space is sent as the robot content.
            if (content.equals("")) {
                content = " ";
            }
            message = MessageBuilder.createRobotMessage(message.getSessionId(), message.getSessionType(), robotAccount,
                    text,
                    "01",
                    content,
                    null, null);
        }

        return message;
    }

    public boolean isChatWithRobot(IMMessage message) {
        // A session counts as a robot chat when the robot provider knows its id.
        return NimUIKitImpl.getRobotInfoProvider().getRobotByAccount(message.getSessionId()) != null;
    }


    public void appendPushConfig(IMMessage message) {
        // When the UI kit has a custom push content provider, its content and payload replace the
        // message's push fields; otherwise they are left alone.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            message.setPushContent(content);
            message.setPushPayload(payload);
        }
    }


    // 获取聊天界面“更多”面板中的操作
    public List<BaseAction> getActionList(SessionCustomization customization, boolean addHouaeAction, boolean addVideoCall) {
        // The image and video camera actions come first in every list. Example for a colleague in
        // a non-elite company: image, video camera, house, red packet, custom actions, location if
        // allowed, net phone, net video. addVideoCall also gates the red packet action.
        List<BaseAction> actions = new ArrayList<>();

        actions.add(imageAction);
        actions.add(mVideoCameraAction);

        if (addHouaeAction && filter()) {
            actions.add(houseAction);
        }
        if (addVideoCall && SessionTypeEnum.P2P == sessionType && filter() && !mCompanyParameterUtils.isElite()) {
            actions.add(luckyMoneyAction);
        }
        if (customization != null && customization.actions != null) {
            actions.addAll(customization.actions);
        }
        if (FilterSpecialAccountUtil.hasLocationAction(sessionId)) {
            actions.add(locationAction);
        }
        // The voice action is added for "uu_" sessions.
        if (sessionId.contains("uu_")) {
            actions.add(voiceAction);
        }
        // Net phone needs only a non-system P2P session; net video also needs the colleague flag.
        if (SessionTypeEnum.P2P == sessionType && filter()) {
            actions.add(mNetPhoneAction);
        }

        // 音视频通话
        if (addVideoCall && SessionTypeEnum.P2P == sessionType && filter()) {
            actions.add(mNetVideoAction);
        }

        // getActionList runs while the InputPanel constructor arguments are being evaluated,
        // before inputPanel is assigned. The callback therefore reads the field at click time and
        // checks it for null.
        voiceAction.setCallBack(new VoiceAction.OnClickCallBack() {
            @Override
            public void callBack() {
                if (inputPanel != null) {
                    inputPanel.showVoiceLayout();
                }
            }
        });
        return actions;
    }

    /**
     * True for ordinary sessions. This set differs from the one in showInputPanel:
     * "sys_customer_service" is filtered here, while "sys_notice" is not and still passes.
     */
    public boolean filter() {//过滤系统号
        return !"sys_xiaomishu".equals(sessionId) &&
                !"sys_workremind".equals(sessionId) &&
                !"sys_pushlog".equals(sessionId) &&
                !"sys_customer_service".equals(sessionId) &&
                !"sys_fdd_househeadlines".equals(sessionId);
    }

    private void sendMsgReceipt() {
        // Called by the incoming message observer after each non-empty batch has been passed to
        // the list panel.
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        messageListPanel.receiveReceipt();
    }

    /**
     * 领取红包
     */
    @Override
    public void luckyMoney(LuckyMoneyEvent luckyMoneyEvent) {
        // Stores the event first, because the whole red packet flow after it reads redNum and the
        // session from this field.
        this.luckyMoneyEvent = luckyMoneyEvent;
        showLuckMoneyStatus();
    }


    /**
     * Shows a progress bar until the check returns. An already taken packet opens the detail page.
     * For money type "0" everyone gets the dialog; for other types the sender goes straight to
     * details and everyone else gets the dialog.
     */
    private void showLuckMoneyStatus() {
        getView().showProgressBar("");
        luckyMoneyRepository.canTakeLuckyMoney(luckyMoneyEvent.redNum)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CanTakeLuckyMoneyResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onSuccess(CanTakeLuckyMoneyResultModel data) {
                        super.onSuccess(data);
                        getView().dismissProgressBar();

                        canTakeLuckyMoneyResultModel = data;
                        if ("1".equals(data.getIsTook())) {
                            getView().navigateToLuckyMoneyDetailActivity(luckyMoneyEvent.redNum);
                        } else {
                            if ("0".equals(data.getMoneyType())) {
                                getView().showLuckyMoneyDialog(data, data.getIsOver(), luckyMoneyEvent.redNum);
                            } else {
                                //发送者
                                if (data.getSenderId().equals(NimUIKit.getAccount())) {
                                    getView().navigateToLuckyMoneyDetailActivity(luckyMoneyEvent.redNum);
                                } else {
                                    getView().showLuckyMoneyDialog(data, data.getIsOver(), luckyMoneyEvent.redNum);
                                }
                            }
                        }
                    }
                });

    }


    /**
     * Fills the dialog from the cached check result, so showLuckMoneyStatus must have succeeded
     * first. The title depends on money type and range type; isOver "0" shows the description and
     * the open state, "1" the finished state, "2" the expired state. isOver must be non-null,
     * because a switch on a null string throws.
     */
    public void initialteDialog(String isOver, LuckyMoneyDialog dialog) {
        if ("1".equals(canTakeLuckyMoneyResultModel.getMoneyType())) {
            if ("1".equals(canTakeLuckyMoneyResultModel.getRangeType())) {
                dialog.setMoneyType("发了一个普通红包");
                dialog.showDetail(true);
            } else if ("0".equals(canTakeLuckyMoneyResultModel.getRangeType())) {
                dialog.setMoneyType("给你发了一个红包");
                dialog.showDetail(false);
            }
        } else if ("0".equals(canTakeLuckyMoneyResultModel.getMoneyType())) {
            dialog.setMoneyType("发了一个拼手气红包");
        }
        switch (isOver) {
            case "0":
                dialog.setDescribe(canTakeLuckyMoneyResultModel.getMoneyDesc());
                dialog.setIsOk();
                break;
            case "1":
                dialog.setIsOver();
                break;
            case "2":
                dialog.setIsTimeOut();
                dialog.showDetail(false);
                break;
        }
    }

    /**
     * Makes sure the result shows no sooner than 2000 ms after exitTime. Example: an answer 500 ms
     * after exitTime is delayed 1500 ms, while one after 2500 ms is shown at once. new Handler()
     * needs a Looper on the thread that runs onSuccess.
     */
    @Override
    public void takeLuckyMoney(long exitTime) {
        luckyMoneyRepository.takeLuckyMoney(luckyMoneyEvent.redNum)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TakeMoneyResultModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the opening animation is closed so the dialog does not spin
                        // forever.
                        getView().closeAnimator();
                    }

                    @Override
                    public void onSuccess(TakeMoneyResultModel takeMoneyResultModel) {
                        super.onSuccess(takeMoneyResultModel);

                        if (System.currentTimeMillis() - exitTime > 2000) {
                            showTakeMoneyResult(takeMoneyResultModel);
                        } else {
                            TimerTask task = new TimerTask() {
                                @Override
                                public void run() {
                                    showTakeMoneyResult(takeMoneyResultModel);
                                }
                            };
                            new Handler().postDelayed(task, 2000 - (System.currentTimeMillis() - exitTime));
                        }


                    }
                });
    }

    /**
     * Success "0" switches the dialog to finished. "1" closes it, opens the details and posts a
     * tip message. Any other value only stops the animation.
     */
    private void showTakeMoneyResult(TakeMoneyResultModel data) {
        getView().closeAnimator();
        if ("0".equals(data.getSuccess())) {
            getView().setIsOver();
        } else if ("1".equals(data.getSuccess())) {
            getView().dismissDialog();
            getView().navigateToLuckyMoneyDetailActivity(luckyMoneyEvent.redNum);

            // 领取红包后发送 领取红包的消息
            sendLuckyMoneyTips();
        }
    }

    /**
     * Builds a tip naming the sender from the cached check result and the taker from the login
     * archive, using the archive id as the taker's user id. Its config disables unread count,
     * push, history and roaming, and the view sends it into the session of the stored event.
     */
    private void sendLuckyMoneyTips() {
        LuckyMoneyTipsAttachment tipsAttachment = new LuckyMoneyTipsAttachment(25);
        tipsAttachment.setRedNum(luckyMoneyEvent.redNum);

        YunXinUserModel sendUser = new YunXinUserModel();
        sendUser.setUserName(canTakeLuckyMoneyResultModel.getSenderName());
        sendUser.setUserId(canTakeLuckyMoneyResultModel.getSenderId());
        tipsAttachment.setSendUser(sendUser);

        YunXinUserModel getUser = new YunXinUserModel();

        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel != null) {
                        mArchiveModel = archiveModel;
                        getUser.setUserName(archiveModel.getUserName());
                        getUser.setUserId(String.valueOf(archiveModel.getArchiveId()));
                        tipsAttachment.setGetUser(getUser);

                        IMMessage tipsMessage = MessageBuilder.createCustomMessage(luckyMoneyEvent.sessioId, luckyMoneyEvent.sessionType, tipsAttachment);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        config.enablePush = false;
                        config.enableHistory = false;
                        config.enableRoaming = false;
                        tipsMessage.setConfig(config);
                        getView().sendCustomMessage(tipsMessage);
                    }
                });

    }


    public boolean isVip() {
        // Built on first use with the session id current at that time and reused by later calls.
        if (mLimitCallPhoneUtils == null) {
            mLimitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), mEntrustRepository, commonRepository, getSessionId(), mCompanyParameterUtils);
        }
        return mLimitCallPhoneUtils.isVip();
    }

    public void imShareHouseItemClick(IMShareHouseClickEvent even) {
        // Company id -100 opens the normal house detail directly.
        if (-100 == even.getCompanyId()) {
            getView().navigateToHouseDetail(even.getCaseType(), even.getCaseId());
        } else {
            memberRepository.getLoginArchive()
                    .map(archiveModel -> {
                        boolean isCooperationHouse = true;
                        // For user edition 2, only a house shared by the same user counts as the
                        // user's own. Other editions also treat a house from the same company as
                        // their own. Example: edition 1, company 7 and event company 7 gives the
                        // normal house detail.
                        if (archiveModel.getUserEdition() == 2) {
                            isCooperationHouse = !(archiveModel.getUserCorrelation().getUserId() == even.getUserId());
                        } else {
                            isCooperationHouse = !(archiveModel.getUserCorrelation().getCompId() == even.getCompanyId() || archiveModel.getUserCorrelation().getUserId() == even.getUserId());
                        }
                        return isCooperationHouse;
                    })
                    .subscribe(isCooperationHouse -> {
                        if (isCooperationHouse) {
                            getView().navigateToCooperationHouseDetail(even.getCaseType(), even.getCaseId());
                        } else {
                            getView().navigateToHouseDetail(even.getCaseType(), even.getCaseId());
                        }
                    });
        }

    }

    @Override
    public void rentAuth(RentAuthEvent event) {
        // An empty rent stage id sends no request.
        if (!TextUtils.isEmpty(event.getRentStageId()))
            mRentInstalmentRepository
                    .getContractStatus(event.getRentStageId())
                    .subscribe(new DefaultDisposableSingleObserver<ContractStatusModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ContractStatusModel data) {
                            super.onSuccess(data);
                            // getStatus() must be non-null here, since only the contract status
                            // inside it is null-checked.
                            if (data != null && data.getStatus().getContractStatus() != null) {
                                String status = data.getStatus().getContractStatus();
                                // Status "1" opens scan-code authorisation for the renter while
                                // the renter has not signed, otherwise for the owner while the
                                // owner has not signed. Status "2" opens contract creation, with
                                // the failure reason when identity verification is "-1" or "0".
                                // Statuses "3", "4" and "5" open verification, payment and finish;
                                // other statuses do nothing.
                                if ("1".equals(status)) {
                                    RenterScanCodeResponse response = new RenterScanCodeResponse();
                                    response.setRentStageId(data.getRentStageId());
                                    if ("0".equals(data.getStatus().getRenterIsSign())) {
                                        getView().startScanCodeAuth(1, data.getRentStageId(), "RENTER_AUTH", response);
                                    } else if ("0".equals(data.getStatus().getOwnerIsSign())) {
                                        getView().startScanCodeAuth(1, data.getRentStageId(), "OWNER_SCAN_CODE", response);
                                    }
                                } else if ("2".equals(status)) {
                                    String verifyIdentityStatus = data.getStatus().getVerifyIdentityStatus();
                                    if ("-1".equals(verifyIdentityStatus) || "0".equals(verifyIdentityStatus)) {
                                        getView().startCreateContract(data.getRentStageId(), 4, data.getStatus().getIdentifyFailReason());
                                    } else {
                                        getView().startCreateContract(data.getRentStageId(), null, 2);
                                    }
                                } else if ("3".equals(status)) {
                                    getView().startRentIdentityVerification(data.getRentStageId(), data.getStatus().getVerifyIdentityStatus(), data.getStatus().getIdentifyFailReason());
                                } else if ("4".equals(status)) {
                                    getView().startScanCodePay(data.getRentStageId());
                                } else if ("5".equals(status)) {
                                    getView().startRentHandleFinish(data.getRentStageId());
                                }
                            }
                        }
                    });
    }

    @Override
    public void queryCustomer(String uuid) {
        // The result is discarded; errors reach no handler here.
        customerServiceRespository.toCustomer().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(o -> {
                });
    }

    @Override
    public void queryReallName() {
        memberRepository.updateArchivInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel model) {
                        super.onSuccess(model);
                        // The view gets true only when the refreshed archive has user right 1.
                        getView().startReallNameResult(1 == model.getUserRight());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    @Override
    public void imMessageClick(IMMessage message) {
        // Reports the click; both outcomes are ignored and the call is not bound to the view
        // lifecycle.
        memberRepository.imMessageClick(message)
                .subscribe(new DisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void loadMoreList() {
        // Asks for the page after the last one that added data; getImChatWords moves currentPage
        // back when a page adds nothing.
        getImChatWords(currentPage + 1);
    }

    @Override
    public void refreshList() {
        getImChatWords(1);
    }

    @Override
    public void navigateToActivity() {
        // Elite companies go to the VIP page. Otherwise the marketing and property checks are
        // independent, so both the dialog and the recharge page can open.
        if (mCompanyParameterUtils.isElite()) {
            getView().navigateToVIP();
        } else {
            if (mCompanyParameterUtils.isMarketing()) {
                getView().showNoVipCallDialog();
            }
            if (mCompanyParameterUtils.isProperty()) {
                getView().navigateToAccountRecharge(mCompanyParameterUtils.getMarketingMoney());
            }
        }
    }

    @Override
    public String getTeamName(String sessionId) {
        // queryTeamBlock is a blocking local lookup; an unknown team gives an empty name.
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        return team == null ? "" : team.getName();
    }

    public void getImChatWords(int pageOffset) {
        // Common phrases exist only for "uu_" and "ld_" sessions, so other sessions make no
        // request.
        if ((sessionId.contains("uu_") || sessionId.contains("ld_"))) {
            // The page is moved before the request, so each outcome below must undo it when the
            // page brings nothing new.
            currentPage = pageOffset;
            imChatRepository.getImChatWords(pageOffset)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ImChatResultModel>() {
                        @Override
                        public void onSuccess(ImChatResultModel resultModel) {
                            super.onSuccess(resultModel);
                            // Stops the refresh or load-more indicator whatever the result.
                            inputPanel.stopRefreshOrLoadMore();
                            if (resultModel == null) {
                                inputPanel.showEmptyView();
                            } else {
                                if (currentPage == 1) {
                                    // Page 1 replaces the list, so a refresh starts from an empty
                                    // list.
                                    imChatModels.clear();
                                }
                                boolean isHasMoreData = false;
                                // Depends on ImChatModel's equals. If every returned item is
                                // already held, nothing is added and the page counter goes back.
                                // Example: a refresh with an empty result leaves the list empty,
                                // moves the page from 1 to 0 and shows the empty view; the next
                                // load more asks for page 1 again.
                                if (!imChatModels.containsAll(resultModel.getList())) {
                                    imChatModels.addAll(resultModel.getList());
                                    isHasMoreData = true;
                                }

                                if (!isHasMoreData && currentPage >= 1) {
                                    currentPage--;
                                }

                                if (imChatModels.size() == 0) {
                                    inputPanel.showEmptyView();
                                } else {
                                    inputPanel.showData(imChatModels, mArchiveModel != null ? mArchiveModel.getUserName() : "");
                                    inputPanel.showContentView();
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            inputPanel.stopRefreshOrLoadMore();
                            // A failed page moves the counter back so the same page is requested
                            // again. The error view appears only when nothing is loaded yet.
                            if (currentPage >= 1) {
                                currentPage--;
                            }
                            if (imChatModels.size() == 0) {
                                inputPanel.showErrorView();
                            }
                        }
                    });
        }
    }

    /**
     * Last page that added data; it starts at 1 and getImChatWords can move it down to 0.
     */
    private int currentPage = 1;
    /**
     * Phrases accumulated across pages and passed to the input panel; a page-1 result clears it.
     */
    private List<ImChatModel> imChatModels = new ArrayList<>();

    public String getSessionId() {
        return sessionId;
    }

    private LimitCallPhoneUtils mLimitCallPhoneUtils;
    /**
     * Filled by member injection; initalPanel reads its user map to decide whether a P2P peer is a
     * colleague.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    private NetPhoneAction mNetPhoneAction;

    @Override
    public void avatarclicked(IMMessage message) {
        // Only team chats and colleague chats, as set by initalPanel, react to avatar clicks.
        if ((message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.P2P)
                && isSameCompany) {
            commonRepository.getUserListModel(message.getFromAccount())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<UsersListModel>() {
                        @Override
                        public void onSuccess(UsersListModel usersListModel) {
                            super.onSuccess(usersListModel);
                            // Example: sender "5001" with a fetched archive id of 5001 opens the
                            // member page directly; a mismatch falls back to the member detail
                            // check.
                            if (usersListModel.getArchiveId() == StringUtil.getIntNumber(message.getFromAccount())) {
                                getView().navigateMemberInfoActivity(message.getFromAccount());
                            } else {
                                judgeCutsomer(message);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Fetches the sender's member details. The member page opens only when the sender is flagged
     * as customer service with "1"; otherwise the view shows a toast saying the employee has left.
     */
    private void judgeCutsomer(IMMessage message) {
        memberRepository.getMemberInfoByArchiveId(message.getFromAccount())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MemberDetailModel>() {
                    @Override
                    public void onSuccess(MemberDetailModel memberDetailModel) {
                        super.onSuccess(memberDetailModel);
                        if ("1".equals(memberDetailModel.getIsCustService())) {
                            getView().navigateMemberInfoActivity(message.getFromAccount());
                        } else {
                            getView().toast("该员工已经离职");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
