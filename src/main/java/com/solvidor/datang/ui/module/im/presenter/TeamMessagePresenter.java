/*
 * Presenter for a team chat screen, driven by the view's lifecycle events. On create it reads the
 * team id from the intent's "account" extra, loads the team from local storage or fetches it
 * remotely, registers a team-change observer and loads the sensitive-word lists from admin
 * parameters; on destroy it unregisters that observer. On every resume it deletes locally stored
 * notification-tip messages and, if system notifications are off, fetches admin parameters and
 * saves a fresh tip message locally. Team updates refresh the title, and a changed JSON
 * announcement posted by the logged-in account is re-sent as an @-all text message with forced
 * push. The discount action caches the login archive, then resolves a router URL for the view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.NoticeModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.NotificationTipsAttachment;
import com.solvidor.datang.utils.FilterSpecialAccountUtil;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.TeamSensitiveWordFilter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.impl.cache.TeamDataCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class TeamMessagePresenter extends BasePresenter<TeamMessageContract.View>
        implements TeamMessageContract.Presenter {
    /**
     * Null until the ON_CREATE handler runs. After that it is the team id used for the tip, delete
     * and sensitive-word logic.
     */
    public String sessionId;
    /**
     * This is assigned by the local query on create, by a successful remote fetch, and by the
     * update observer, which needs a non-null value first. If the local query misses, it stays
     * null until the remote fetch succeeds.
     */
    private Team team;
    /**
     * Supplies the admin parameter map that the notification tip, the sensitive-word lists and the
     * coupon URL are all read from.
     */
    private CommonRepository mCommonRepository;
    private TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    private MemberRepository memberRepository;
    private DiscountRepository discountRepository;
    /**
     * Cached after the first successful login-archive lookup, so later discount actions skip that
     * request.
     */
    private ArchiveModel archiveModel;

    /**
     * Set after construction through the members injector, so it is still null inside the
     * constructor.
     */
    @Inject
    AppointUrlInterceptor appointUrlInterceptor;
    @Inject
    IMSendMessageUtil imSendMessageUtil;

    @Inject
    public TeamMessagePresenter(CommonRepository commonRepository, TeamSensitiveWordFilter teamSensitiveWordFilter, MemberRepository memberRepository, DiscountRepository discountRepository) {
        mCommonRepository = commonRepository;
        mTeamSensitiveWordFilter = teamSensitiveWordFilter;
        this.memberRepository = memberRepository;
        this.discountRepository = discountRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailTeamInfo() {
        // If the extra is missing, sessionId is null and every later query uses null as the team
        // id.
        sessionId = getIntent().getStringExtra("account");
        // 初始化群信息
        team = NIMClient.getService(TeamService.class).queryTeamBlock(sessionId);
        if (team != null) {
            // Puts the locally found team into the shared UI-kit cache, the same cache the remote
            // branch fetches through.
            TeamDataCache.getInstance().addOrUpdateTeam(team);
            getView().updateTeamName(team.getName());
        } else {
            // The remote fetch is asynchronous; its result sets the team and updates the view title.
            TeamDataCache.getInstance().fetchTeamById(sessionId, (success, result, code) -> {
                if (success) {
                    team = result;
                    getView().updateTeamName(result.getName());
                } else {
                    getView().onRequestTeamInfoFailed();
                }
            });
        }
        // 监听群信息变化
        registerTeamUpdateObserver(true);
        // The word lists arrive asynchronously, and this subscription is not bound to the view's
        // lifecycle.
        initialSensionWord();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unRegister() {
        // Passes false with the same observer instance registered on create. Without this call the
        // observer stays registered after the screen is gone.
        registerTeamUpdateObserver(false);
    }

    /**
     * 检查系统通知开启状态
     */
    private void hasNotification() {
        // Notifications are checked again here even though the resume path already checked them.
        // The parameter request is bound to the view lifecycle, so it is disposed together with
        // the view.
        if (FilterSpecialAccountUtil.needShowNotificationTips(sessionId)) {
            boolean hasNoticeOpen = NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled();
            if (!hasNoticeOpen) {
                mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                                // A missing parameter gets the same text as any value other than
                                // exactly "1". Only "1" selects the first text.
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
                                IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, attachment);
                                // The tip adds no unread count and sends no push. Marking it
                                // successful shows it as a settled message in the list.
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;
                                config.enablePush = false;
                                tipsMessage.setConfig(config);
                                tipsMessage.setStatus(MsgStatusEnum.success);

                                // The session "sys_customer_service" never gets a stored tip, even
                                // though the parameters were still fetched.
                                if (!sessionId.equals("sys_customer_service")) {
                                    imSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
    }

    /**
     * Runs on every resume, so a tip is rechecked each time the user returns to the screen.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        deleteMessage();
    }

    /**
     * 清除本地的系统通知提示消息
     */
    private void deleteMessage() {
        // An empty anchor message for this team session. The Integer.MAX_VALUE limit removes any
        // count cap on the custom-message query.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0);
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.custom, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                boolean refresh = false;
                for (IMMessage imMessage : imMessages) {
                    // Only custom messages carrying a NotificationTipsAttachment are deleted;
                    // other custom messages stay.
                    if (imMessage.getAttachment() instanceof NotificationTipsAttachment) {
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        refresh = true;
                    }
                }
                // 检测系统通知
                if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
                    hasNotification();
                }
                // The list panel is rebuilt only when at least one tip was deleted.
                if (refresh) {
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

    /**
     * 初始化敏感词库
     */
    public void initialSensionWord() {
        mCommonRepository.getAdminSysParams()
                .subscribe(sysParamInfoModelMap -> {
                    String[] keyWordsTeamProhibit;
                    if (sysParamInfoModelMap.get("IM_KEY_WORDS_PROHIBIT") != null) {
                        // Values are pipe-separated; for example, "foo|bar|foo" splits into three
                        // entries that become the set {foo, bar}. A missing key gives an empty
                        // array.
                        keyWordsTeamProhibit = sysParamInfoModelMap.get("IM_KEY_WORDS_PROHIBIT").getParamValue().split("\\|");
                    } else {
                        keyWordsTeamProhibit = new String[0];
                    }
                    String[] keyWordsTeamAllow;
                    if (sysParamInfoModelMap.get("IM_KEY_WORDS_ALLOW") != null) {
                        keyWordsTeamAllow = sysParamInfoModelMap.get("IM_KEY_WORDS_ALLOW").getParamValue().split("\\|");
                    } else {
                        keyWordsTeamAllow = new String[0];
                    }
                    // The hash sets drop duplicate words before the filter receives the prohibit
                    // and allow lists.
                    HashSet<String> setTeam = new HashSet<>();
                    HashSet<String> setTeamAllow = new HashSet<>();
                    Collections.addAll(setTeam, keyWordsTeamProhibit);
                    Collections.addAll(setTeamAllow, keyWordsTeamAllow);
                    mTeamSensitiveWordFilter.initKeyWord(setTeam, setTeamAllow);
                }, Throwable::printStackTrace);
    }

    /**
     * Returns null while the local query has missed and the remote fetch has not yet succeeded.
     */
    @Override
    public Team getTeam() {
        return team;
    }

    @Override
    public void loadPageActionForDiscount() {
        // Until the first lookup completes, each call starts its own archive request.
        if (archiveModel == null) {
            memberRepository.getLoginArchive().subscribe(archiveModel1 -> {
                archiveModel = archiveModel1;
                loadPageAction(String.valueOf(archiveModel1.getArchiveId()));
            }, Throwable::printStackTrace);
        } else {
            loadPageAction(String.valueOf(archiveModel.getArchiveId()));
        }
    }

    private void loadPageAction(String archiveId) {
        // Nothing happens unless COUPON_URL is present and non-empty. The interceptor gets that
        // URL before the page-action request is issued.
        mCommonRepository.getAdminSysParams().subscribe(stringSysParamInfoModelMap -> {
            SysParamInfoModel couponUrlModel = stringSysParamInfoModelMap.get("COUPON_URL");
            if (couponUrlModel != null && !TextUtils.isEmpty(couponUrlModel.getParamValue())) {
                appointUrlInterceptor.setDiscountUrl(couponUrlModel.getParamValue());
                discountRepository.loadPageAction(archiveId)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(discountRouterModel -> {
                            // The view navigates only when the response has a non-empty Android
                            // router URL; otherwise the result is dropped.
                            if (!TextUtils.isEmpty(discountRouterModel.getAndroidRouterUrl())) {
                                getView().navigationIntentForDiscount(discountRouterModel.getAndroidRouterUrl());
                            }
                        }, Throwable::printStackTrace);
            }
        }, Throwable::printStackTrace);
    }
    /**
     * 方法描述：开启或关闭监听
     */
    private void registerTeamUpdateObserver(boolean register) {
        // The observer field passed here must stay the same instance, so that unregistering
        // removes what was registered.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    /**
     * 监听群信息变更
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        // Ignores updates until the team is known, and matches by id. The name is refreshed on any
        // match. Announcement handling runs only when the new announcement is non-empty and
        // differs from the stored one.
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // 判断是不是当前team
            if (team != null) {
                for (Team t : teams) {
                    if (t.getId().equals(team.getId())) {
                        // 群公告修改了
                        if (!TextUtils.isEmpty(t.getAnnouncement()) && !t.getAnnouncement().equals(team.getAnnouncement())) {
                            NoticeModel model = null;
                            try {
                                // The announcement is parsed as JSON. Plain text throws, leaves
                                // model null and sends nothing, but the stored team is still
                                // replaced below.
                                model = new Gson().fromJson(t.getAnnouncement(), NoticeModel.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            //如果是当前登录账号发布的，就自动发送一条群信息
                            if (model != null && model.getUserId() != null && model.getUserId().equals(NimUIKit.getAccount())) {
                                //公告内容不为空
                                if (!TextUtils.isEmpty(model.getAnnouncement())) {
                                    sendNoticeMessage(model);
                                }
                            }
                            // The stored team is replaced only when the announcement changed, so a
                            // repeated update with the same announcement does not send the message
                            // again.
                            team = t;
                        }
                        getView().updateTeamName(t.getName());
                        // Stops at the first team whose id matches.
                        break;
                    }
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || TeamMessagePresenter.this.team == null || !team.getId().equals(TeamMessagePresenter.this.team.getId())) {
                return;
            } else {
            }
        }
    };


    /**
     * 发送群公告消息
     *
     * @param model 群公告
     */
    public void sendNoticeMessage(NoticeModel model) {
        // The announcement text is prefixed with a fixed mention and a single space.
        String text = "@所有人" + " " + model.getAnnouncement();
        // Uses the stored team's id, so this needs a non-null team.
        IMMessage message = MessageBuilder.createTextMessage(team.getId(), SessionTypeEnum.Team, text);
        MemberPushOption memberPushOption = new MemberPushOption();
        memberPushOption.setForcePush(true);
        // Forced push content is capped at 20 characters; for example, a 25-character message
        // keeps only its first 20.
        memberPushOption.setForcePushContent(message.getContent().length() > 20 ? message.getContent().substring(0, 20) : message.getContent());
        memberPushOption.setForcePushList(null);
        message.setMemberPushOption(memberPushOption);
        // The view performs the actual send.
        getView().sendMessage(message);
    }


}
