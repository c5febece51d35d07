/*
 * Drives the chat screen's house-cooperation flow between the logged-in broker and one peer
 * account, keeping locally stored cooperation cards in the chat in step with the server. queryData
 * reads the peer account into sessionId, loads the cooperation list and the login archive, and
 * isNeedUpdate rebuilds a card through createNewMessage only when a cooperation's status
 * fingerprint differs from the one saved in PrefManager. User actions arrive as
 * HouseCooperationEvent objects, pass a notification-permission gate in operationCooperationHouse,
 * and are routed by doSwitchEvent to repository calls, dialogs or view navigation; most successful
 * server calls end in queryData so the cards are rebuilt. sessionId must be set by queryData
 * before any message is built, and scan must run before onScanScu.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CooperationCodeInfoModel;
import com.solvidor.datang.model.entity.CooperationDetailsHouseModel;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.ImCooperationListModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.event.HouseCooperationEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment2;
import com.solvidor.datang.ui.module.im.extension.RobOrderTipAttachment;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped presenter: one instance serves one chat screen, so sessionId and
 * mHhouseCooperationEvent belong to that screen. Each server call is bound to the view's lifecycle
 * provider except the archive lookup inside queryData and the call in cancelApplyAllege.
 */
@ActivityScope
public class P2PHouseCooperationPresenter extends BasePresenter<P2PHouseCooperationContract.View> implements P2PHouseCooperationContract.Presenter {

    private HouseRepository mHouseRepository;

    private CustomerRepository mCustomerRepository;

    /**
     * Holds per-cooperation status fingerprints and card uuids, the greeting markers keyed by
     * custId_houseId, and tip uuids.
     */
    private PrefManager mPrefManager;

    private IMSendMessageUtil mImSendMessageUtil;

    /**
     * Field-injected, so it is set only after the constructor returns; it turns the QR payload
     * into CooperationCodeInfoModel JSON and back.
     */
    @Inject
    Gson mGson;

    /**
     * Peer account read from the intent extra "account" in queryData; every message built here is
     * addressed to it, and applyCooperation with isAgain converts it to an Integer.
     */
    private String sessionId;

    private CommonRepository mCommonRepository;

    private MemberRepository mMemberRepository;

    /**
     * Event stored by scan so that onScanScu, which runs once the scanner returns, can supply the
     * house side of the verification request.
     */
    private HouseCooperationEvent mHhouseCooperationEvent;

    @Inject
    public P2PHouseCooperationPresenter(HouseRepository houseRepository, CustomerRepository customerRepository, PrefManager prefManager, IMSendMessageUtil imSendMessageUtil,
                                        CommonRepository commonRepository, MemberRepository memberRepository) {
        mHouseRepository = houseRepository;
        mCustomerRepository = customerRepository;
        mPrefManager = prefManager;
        mImSendMessageUtil = imSendMessageUtil;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Loads the cooperation list for the peer and then the login archive. Only when both succeed
     * does it optionally send the greeting text and sync the cards; a failure in either step goes
     * to the default observer's onError and nothing is rebuilt.
     */
    private void queryData(boolean isSendTipMessage) {
        // Re-read on every call, so sessionId always reflects the current intent.
        sessionId = getIntent().getStringExtra("account");
        // A peer account that fails StringUtil.checkNum stops the whole refresh before any request
        // is made.
        if (!StringUtil.checkNum(sessionId)) return;
        // Bound to the view lifecycle, so the chain stops once that lifecycle ends.
        mHouseRepository.getCooperationListForChart(sessionId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ImCooperationListModel>() {
            @Override
            public void onSuccess(ImCooperationListModel imCooperationListModel) {
                // Unlike the outer request, this inner one is not bound to the lifecycle.
                mMemberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        // The greeting goes out before the cards are rebuilt, and only on paths
                        // that pass true, which are the successful commits.
                        if (isSendTipMessage) {
                            senGuestTipMessage(sessionId);
                        }
                        isNeedUpdate(imCooperationListModel, archiveModel, isSendTipMessage);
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
     * Plain refresh without the greeting; most successful actions in this class end here.
     */
    public void queryData() {
        queryData(false);
    }


    /**
     * Runs on each ON_RESUME of the observed lifecycle, so the cards re-sync whenever the screen
     * returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void refresh() {
        queryData();
    }


    /**
     * Gate for every cooperation action. When the admin parameter APPIM_NEED_OPEN_NOTIFICATION is
     * "1" and system notifications are off for this app, the view shows a check dialog and the
     * action is dropped; any other value lets doSwitchEvent run. If the parameter map has no such
     * entry, neither happens and the event is ignored.
     */
    @Override
    public void operationCooperationHouse(HouseCooperationEvent houseCooperationEvent) {
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                if (model != null) {
                    if ("1".equals(model.getParamValue()) && !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
                        getView().showImNotificationCheckDialog();
                    } else {
                        doSwitchEvent(houseCooperationEvent);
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
     * Maps the event's cooperation status to an action; values not listed do nothing. For example,
     * 11 and 12 both call verifyCooperation, passing 1 and 0, while 10 and 17 both call
     * applyCooperation, with isAgain false and true.
     */
    private void doSwitchEvent(HouseCooperationEvent houseCooperationEvent) {
        switch (houseCooperationEvent.getCooperationStatus()) {
            case 10:
                applyCooperation(houseCooperationEvent, false);
                break;
            case 11:
                verifyCooperation(houseCooperationEvent, 1);
                break;
            case 12:
                verifyCooperation(houseCooperationEvent, 0);
                break;
            case 13:
                scan(houseCooperationEvent);
                break;
            case 14:
                showScan(houseCooperationEvent);
                break;
            case 15:
                finishCooperation(houseCooperationEvent, 0);
                break;
            case 16:
                // Builds a minimal details model from the event alone, with no server call, and
                // hands it to the bargain-track navigation.
                CooperationDetaisModel cooperationDetaisModel = new CooperationDetaisModel();
                cooperationDetaisModel.setCommissionRate(houseCooperationEvent.getCommissionRate());
                cooperationDetaisModel.setCooperateType(houseCooperationEvent.getCooperateType().toString());
                CooperationDetailsHouseModel cooperationDetailsHouseModel = new CooperationDetailsHouseModel();
                cooperationDetailsHouseModel.setHouseUsage(houseCooperationEvent.getHouseUsage());
                cooperationDetaisModel.setHouseModel(cooperationDetailsHouseModel);
                cooperationDetaisModel.setFrom(houseCooperationEvent.getFrom());
                // The id is parsed only when present; an empty id leaves the model's id unset, and
                // a non-numeric id makes Integer.parseInt throw NumberFormatException here.
                if (!TextUtils.isEmpty(houseCooperationEvent.getCooperationId())) {
                    cooperationDetaisModel.setCooperationId(Integer.parseInt(houseCooperationEvent.getCooperationId()));
                }
                // Both company names are copied when either is non-empty, so one of them may be
                // copied as empty or null; when both are empty, neither setter runs.
                if (!TextUtils.isEmpty(houseCooperationEvent.getCustCompName()) || !TextUtils.isEmpty(houseCooperationEvent.getHouseCompName())) {
                    cooperationDetaisModel.setCustCompName(houseCooperationEvent.getCustCompName());
                    cooperationDetaisModel.setHouseCompName(houseCooperationEvent.getHouseCompName());
                }
                BrokerInfoModel brokerInfoModel = new BrokerInfoModel();
                // The broker name is the chat title shown by the view, not a value carried by the
                // event.
                brokerInfoModel.setUserName(getView().getTopTitle());
                cooperationDetaisModel.setBrokerModel(brokerInfoModel);
                getView().navigateToCooperationBargainTrack(cooperationDetaisModel);
                break;
            case 17:
                applyCooperation(houseCooperationEvent, true);
                break;
            case 18:
                sendCooperationMessage(houseCooperationEvent);
                break;
            case 19:
                getView().showBargainSureDialog(houseCooperationEvent);
                break;
            case 20:
                // When the simplified flag is set, status 20 does nothing.
                if (!houseCooperationEvent.isSimplifyFlag()) {
                    getView().showBargainDialog(houseCooperationEvent, 1);
                }
                break;
            // 6666 and 7777 build a model carrying only the id, plus the complaint text for 7777,
            // and pass it to the view; here the id goes through StringUtil.getIntNumber rather
            // than parseInt.
            case 6666:
                CooperationDetaisModel model2 = new CooperationDetaisModel();
                model2.setCooperationId(StringUtil.getIntNumber(houseCooperationEvent.getCooperationId()));
                getView().takeNoAllege(model2);
                break;
            case 7777:
                CooperationDetaisModel model = new CooperationDetaisModel();
                model.setCooperationId(StringUtil.getIntNumber(houseCooperationEvent.getCooperationId()));
                model.setComplaintMsg(houseCooperationEvent.getComplaintMsg());
                getView().takeAllege(model);
                break;
        }
    }


    /**
     * Sends the bargain confirmation with the given status for the event's cooperation, passing
     * the id in its string form, and refreshes the cards on success.
     */
    public void sureBargain(HouseCooperationEvent houseCooperationEvent, int status) {
        mHouseRepository.confirmation(String.valueOf(houseCooperationEvent.getCooperationId()), status).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                queryData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Same notification gate as operationCooperationHouse, but it leads straight to
     * sendCooperationMessage; a missing parameter entry again means nothing is sent.
     */
    private void canSendCooperationMessage(HouseCooperationEvent houseCooperationEvent) {
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
            @Override
            public void onSuccess(Map<String, SysParamInfoModel> modelMap) {
                SysParamInfoModel model = modelMap.get("APPIM_NEED_OPEN_NOTIFICATION");
                if (model != null) {
                    if ("1".equals(model.getParamValue()) && !NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
                        getView().showImNotificationCheckDialog();
                    } else {
                        sendCooperationMessage(houseCooperationEvent);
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
     * Turns the house-match card the user tapped into a cooperation card sent to the peer. The
     * source message must exist and carry HouseMatchAttachment or HouseMatchAttachment2; otherwise
     * the method returns before anything is sent or marked. The source is marked with linkStatus 1
     * and saved. Its remote extension is reused with tips and matchType adjusted, the new card is
     * sent without unread count or push, and for inner houses a one-time text greeting follows.
     */
    private void sendCooperationMessage(HouseCooperationEvent houseCooperationEvent) {
        // The card is created before the checks below, so an early return simply discards it.
        CooperationHouseP2PAttachment attachment = new CooperationHouseP2PAttachment(112);

        IMMessage imMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        IMMessage message = houseCooperationEvent.getMessage();
        if (message == null) {
            return;
        }
        if (!(message.getAttachment() instanceof HouseMatchAttachment) && !(message.getAttachment() instanceof HouseMatchAttachment2))
            return;
        // A message with no local extension gets a fresh map, so the flag can still be stored.
        Map<String, Object> localMap = message.getLocalExtension();
        if (localMap == null) {
            localMap = new HashMap<>();
        }
        // linkStatus 1 is written to the source message's local extension and persisted with
        // updateIMMessage, so the tapped card keeps that state when the chat reloads.
        localMap.put("linkStatus", 1);
        message.setLocalExtension(localMap);
        //更新消息
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        // This map becomes the new card's remote extension at setRemoteExtension below. If it is
        // null, every map edit is skipped and a null extension is set.
        Map<String, Object> map = message.getRemoteExtension();
        // Only HouseMatchAttachment supplies the title, content and photo; for
        // HouseMatchAttachment2 the new card carries only the adjusted extension.
        if (message.getAttachment() instanceof HouseMatchAttachment) {
            HouseMatchAttachment houseMatchAttachment = (HouseMatchAttachment) message.getAttachment();

            if (map != null) {

                // The title comes from the extension's houseSubject entry when present, turned
                // into text with String.valueOf.
                if (map.get("houseSubject") != null) {
                    attachment.setTitle(String.valueOf(map.get("houseSubject")));
                }
                // Any earlier tips entry is always removed, and the fixed warning tip is added
                // back only when the house is not an inner house, so inner-house cards carry no
                // tips.
                map.remove("tips");
                if (!houseCooperationEvent.isInnerHouse()) {
                    map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                }
            }

            attachment.setContent(houseMatchAttachment.getHouseInfo());
            attachment.setPhoto(houseMatchAttachment.getHousePhoto());
        } else if (message.getAttachment() instanceof HouseMatchAttachment2) {
            if (map != null) {
                map.remove("tips");
                if (!houseCooperationEvent.isInnerHouse()) {
                    map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                }
            }
        }

        // matchType is stripped so the reused extension does not carry it into the cooperation
        // card; a matchType key mapped to null stays in place.
        if (map != null && map.containsKey("matchType") && map.get("matchType") != null) {
            map.remove("matchType");
        }
        imMessage.setRemoteExtension(map);
        // With unread count and push both disabled, this card neither raises the peer's unread
        // count nor triggers a push.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        imMessage.setConfig(config);

        mImSendMessageUtil.sendMessage(imMessage, false, null);

        // The greeting includes the chat title when there is one; an empty title gives the variant
        // without a name.
        String name = getView().getTopTitle();
        String guestTips;
        if (TextUtils.isEmpty(name)) {
            guestTips = String.format("Hi，我有客户比较中意您这套房源，能详细给我介绍一下吗？");
        } else {
            guestTips = String.format("Hi，%s，我有客户比较中意您这套房源，能详细给我介绍一下吗？", name);
        }
        // Greeting key: for example, custId 12 and houseId 34 give "12_34".
        String key = houseCooperationEvent.getCustId() + "_" + houseCooperationEvent.getHouseId();
        String uuid = mPrefManager.getMatchHouseHelloUuid(key);
        // The greeting is sent only for inner houses and only when no uuid is stored under the
        // key. Afterwards the card's uuid is stored there, so later calls for the same customer
        // and house skip the greeting.
        if (houseCooperationEvent.isInnerHouse() && TextUtils.isEmpty(uuid)) {
            IMMessage tipsMessage = MessageBuilder.createTextMessage(sessionId, SessionTypeEnum.P2P, guestTips);
            mImSendMessageUtil.sendMessage(tipsMessage, true, null);
            mPrefManager.saveMatchHouseHelloUuid(key, imMessage.getUuid());
        }
        // The view is told through creatNewListPanel once both sends have been handed to
        // mImSendMessageUtil.
        getView().creatNewListPanel();
    }


    /**
     * Serialises the customer side of the event (id, case type and archive id, each as a string)
     * to JSON and gives it to the view as the QR payload; onScanScu reads the same model back from
     * the scanned text.
     */
    private void showScan(HouseCooperationEvent houseCooperationEvent) {
        CooperationCodeInfoModel cooperationCodeInfoModel = new CooperationCodeInfoModel();
        cooperationCodeInfoModel.setCustId(String.valueOf(houseCooperationEvent.getCustId()));
        cooperationCodeInfoModel.setCustType(String.valueOf(houseCooperationEvent.getCustCaseType()));
        cooperationCodeInfoModel.setCustArchiveId(String.valueOf(houseCooperationEvent.getCustArchiveId()));
        getView().showQrDialog(mGson.toJson(cooperationCodeInfoModel));
    }


    /**
     * Handles the scanner result: the scanned JSON supplies the customer side and
     * mHhouseCooperationEvent, stored by scan, supplies the house side of verifyLook, together
     * with the scan location text. Any exception thrown while parsing or building the request,
     * including malformed JSON, ends in the QR-error toast; failures of the request itself go to
     * onError instead.
     */
    @Override
    public void onScanScu(String json, String scanCodeAddress) {
        try {
            CooperationCodeInfoModel cooperationCodeInfoModel = mGson.fromJson(json, CooperationCodeInfoModel.class);
            // The progress bar appears only after parsing succeeds, and both outcomes of the
            // request dismiss it before anything else runs.
            getView().showProgressBar("验证中...");
            mHouseRepository.verifyLook(String.valueOf(mHhouseCooperationEvent.getHouseId()), String.valueOf(mHhouseCooperationEvent.getHouseCaseType()), String.valueOf(mHhouseCooperationEvent.getHouseArchiveId()), cooperationCodeInfoModel.getCustId(), cooperationCodeInfoModel.getCustType(), cooperationCodeInfoModel.getCustArchiveId(), scanCodeAddress).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    getView().dismissProgressBar();
                    queryData();
                }

                @Override
                public void onError(Throwable e) {
                    getView().dismissProgressBar();
                    super.onError(e);
                }
            });
        } catch (Exception e) {
            getView().toast("二维码错误");
        }
    }


    /**
     * Must run before onScanScu: it stores the event whose house id, case type and archive id the
     * verification will use, then opens the scanner.
     */
    private void scan(HouseCooperationEvent houseCooperationEvent) {
        mHhouseCooperationEvent = houseCooperationEvent;
        getView().navigateToScanActivity();
    }


    /**
     * With isAgain true, it re-commits through the five-argument commitCooperate, passing the peer
     * account as an Integer; this needs sessionId already set by queryData. With false, an event
     * from a match that is also simplified goes to the fee flow, and any other event commits with
     * null in that slot. Each successful commit hides the progress bar and calls queryData(true),
     * which sends the greeting and rebuilds the cards.
     */
    private void applyCooperation(HouseCooperationEvent houseCooperationEvent, boolean isAgain) {
        if (isAgain) {
            getView().showProgressBar();
            mCustomerRepository.commitCooperate(houseCooperationEvent.getCustId(), houseCooperationEvent.getCustCaseType(),
                    houseCooperationEvent.getHouseId(), houseCooperationEvent.getHouseCaseType(), Integer.valueOf(sessionId))
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                        @Override
                        public void onSuccess(CooperateIdModel cooperateIdModel) {
                            super.onSuccess(cooperateIdModel);
                            getView().dismissProgressBar();
                            queryData(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
        } else {
            if (houseCooperationEvent.isFromMatch() && houseCooperationEvent.isSimplifyFlag()) {
                simpCooperation(houseCooperationEvent);
            } else {
                getView().showProgressBar();
                mCustomerRepository.commitCooperate(houseCooperationEvent.getCustId(), houseCooperationEvent.getCustCaseType(),
                        houseCooperationEvent.getHouseId(), houseCooperationEvent.getHouseCaseType(), null)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                            @Override
                            public void onSuccess(CooperateIdModel cooperateIdModel) {
                                super.onSuccess(cooperateIdModel);
                                getView().dismissProgressBar();
                                // On a first application, the tapped card's local extension gets
                                // cooperationStatus 0 and is persisted; a null message skips this
                                // step, but the refresh still runs.
                                IMMessage message = houseCooperationEvent.getMessage();
                                if (message != null) {
                                    Map<String, Object> map = message.getLocalExtension();
                                    if (map == null) {
                                        map = new HashMap<>();
                                    }
                                    map.put("cooperationStatus", 0);
                                    message.setLocalExtension(map);
                                    NIMClient.getService(MsgService.class).updateIMMessage(message);
                                }

                                queryData(true);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                getView().dismissProgressBar();
                            }
                        });
            }
        }
    }

    /**
     * Reads the COOPERATION_CONSUME_HFD admin parameter. A non-empty value, say "5", is formatted
     * into the fee confirmation text and the view shows a pay dialog for the event; an empty or
     * absent value commits at once with no dialog.
     */
    private void simpCooperation(HouseCooperationEvent houseCooperationEvent) {
        mCommonRepository.getAdminSysParams().compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                        super.onSuccess(stringSysParamInfoModelMap);
                        String hfd = null;
                        if (stringSysParamInfoModelMap != null && stringSysParamInfoModelMap.containsKey("COOPERATION_CONSUME_HFD")) {
                            hfd = stringSysParamInfoModelMap.get("COOPERATION_CONSUME_HFD").getParamValue();
                        }
                        if (!TextUtils.isEmpty(hfd)) {
                            String content = String.format("发起合作需消耗%s房豆，确认发起合作即可实时与对方经纪人沟通，成交获相应分佣", hfd);
                            getView().payMoneyDialog(content, houseCooperationEvent);
                        } else {
                            commitCooperate(houseCooperationEvent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Entry point for the view to commit a simplified cooperation directly, skipping the fee
     * check.
     */
    @Override
    public void sendCooperetion(HouseCooperationEvent houseCooperationEvent) {
        commitCooperate(houseCooperationEvent);
    }


    /**
     * Simplified commit through the four-argument repository call with the house id, house case
     * type, house archive id and the fixed "1". On success it marks the source card with
     * cooperationStatus 0, as applyCooperation does, and refreshes with the greeting.
     */
    private void commitCooperate(HouseCooperationEvent houseCooperationEvent) {
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(houseCooperationEvent.getHouseId(), houseCooperationEvent.getHouseCaseType(),
                houseCooperationEvent.getHouseArchiveId(), "1")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        IMMessage message = houseCooperationEvent.getMessage();
                        if (message != null) {
                            Map<String, Object> map = message.getLocalExtension();
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put("cooperationStatus", 0);
                            message.setLocalExtension(map);
                            NIMClient.getService(MsgService.class).updateIMMessage(message);
                        }

                        queryData(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * Sends the verify decision for the cooperation and, on success, shows a toast chosen by
     * status (1 gives one text, any other value the other) before refreshing.
     */
    private void verifyCooperation(HouseCooperationEvent houseCooperationEvent, int status) {
        mHouseRepository.verifyCooperation(houseCooperationEvent.getCooperationId(), status)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (status == 1) {
                            getView().toast("同意合作成功");
                        } else {
                            getView().toast("拒绝合作成功");
                        }
                        queryData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Finishes the cooperation with the given status (doSwitchEvent passes 0) and refreshes the
     * cards on success.
     */
    private void finishCooperation(HouseCooperationEvent houseCooperationEvent, int status) {
        mHouseRepository.finishCooperation(houseCooperationEvent.getCooperationId(), status).compose(getView().getLifecycleProvider()
                .bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        queryData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Writes a tip card only to local history, marked successful and with unread count and push
     * off, and records its uuid under "_coop" plus the cooperation id; for example, id 42 gives
     * "_coop42".
     */
    private void saveTips(String tips, String cooperationId) {
        RobOrderTipAttachment attachment = new RobOrderTipAttachment(13);
        attachment.setContent(tips);
        IMMessage tipsMessage = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, attachment);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        tipsMessage.setConfig(config);
        tipsMessage.setStatus(MsgStatusEnum.success);
        mImSendMessageUtil.saveMessageToLocal(tipsMessage, true, null);
        mPrefManager.saveImTipsUuid("_coop" + cooperationId, tipsMessage.getUuid());
    }

    /**
     * Decides for each cooperation whether its card must be rebuilt; a null or empty list returns
     * at once. The broker's role comes from matching the login archive id against the customer
     * archive id, and any other case counts as the house side. The fingerprint joins the cust and
     * house statuses, both build-out flags, both complaint statuses and the message tips, with
     * null or empty text turned into empty strings. For example, statuses 1 and 2 with flags false
     * and true and no other text give "12falsetrue".
     */
    private void isNeedUpdate(final ImCooperationListModel imCooperationListModel, ArchiveModel archiveModel, boolean isSendTipMessage) {
        if (imCooperationListModel == null || imCooperationListModel.getCooperateVOList() == null || imCooperationListModel.getCooperateVOList().size() <= 0) {
            return;
        }
        for (ImCooperationListModel.CooperateVOListBean cooperateVOListBean : imCooperationListModel.getCooperateVOList()) {
            int cooperationId = cooperateVOListBean.getCooperateId();
            boolean isCust = false;
            if (archiveModel.getArchiveId() == cooperateVOListBean.getCustArchiveId()) {
                isCust = true;
            } else if (archiveModel.getArchiveId() == cooperateVOListBean.getHouseArchiveId()) {
                isCust = false;
            }
            boolean custOut = cooperateVOListBean.getCust() == null ? false : cooperateVOListBean.getCust().isHasBuildOut();
            boolean houseOut = cooperateVOListBean.getHouse() == null ? false : cooperateVOListBean.getHouse().isHasBuildOut();
            String custComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getCustComplaintStatus()) ? "" : cooperateVOListBean.getCustComplaintStatus();
            String houseComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getHouseComplaintStatus()) ? "" : cooperateVOListBean.getHouseComplaintStatus();
            String cooperationStatus = String.valueOf(cooperateVOListBean.getCustCooperateStatus()) + String.valueOf(cooperateVOListBean.getHouseCooperateStatus()) + custOut + houseOut +
                    custComplaintStatus + houseComplaintStatus + (TextUtils.isEmpty(cooperateVOListBean.getMsgTips()) ? "" : cooperateVOListBean.getMsgTips());
            // A card is rebuilt when no fingerprint was saved for this id or the saved one
            // differs; an equal fingerprint leaves the existing card untouched.
            String localCooperationStatus = mPrefManager.getImCooperationStatus(cooperationId);
            if (TextUtils.isEmpty(localCooperationStatus) || (!TextUtils.isEmpty(localCooperationStatus) && !localCooperationStatus.equals(cooperationStatus))) {
                deleteAndCreateCooperationInfo(String.valueOf(cooperationId), cooperateVOListBean, isCust, cooperationStatus);
            }
        }
    }

    /**
     * Only delegates to createNewMessage, which both removes the old card and stores the new one.
     */
    private void deleteAndCreateCooperationInfo(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus) {
        createNewMessage(cooperationId, cooperateVOListBean, isCust, cooperationStatus);
    }

    /**
     * Builds the card for one cooperation, replaces the previous card found through its saved
     * uuid, and saves the new fingerprint and uuid. All card data travels in the remote extension
     * map, and the message is marked successful and stored locally rather than sent.
     */
    private void createNewMessage(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus) {
        HouseCooperationStepAttachment houseCooperationStepAttachment = new HouseCooperationStepAttachment(111);
        IMMessage message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, houseCooperationStepAttachment);
        houseCooperationStepAttachment.setHouseTitle(cooperateVOListBean.getMsgTitle());
        houseCooperationStepAttachment.setHouseInfo(cooperateVOListBean.getMsgContent());
        houseCooperationStepAttachment.setHousePhoto(TextUtils.isEmpty(cooperateVOListBean.getMsgPhoto()) ? "" : cooperateVOListBean.getMsgPhoto());

        Map<String, Object> data = new HashMap<>();
        data.put("dealArchiveId", cooperateVOListBean.getDealArchiveId());
        if (cooperateVOListBean.getCoopUserInfo() != null) {
            if (!TextUtils.isEmpty(cooperateVOListBean.getCoopUserInfo().getCustCompName())) {
                data.put("custCompName", cooperateVOListBean.getCoopUserInfo().getCustCompName());
            }

            if (!TextUtils.isEmpty(cooperateVOListBean.getCoopUserInfo().getHouseCompName())) {
                data.put("houseCompName", cooperateVOListBean.getCoopUserInfo().getHouseCompName());
            }
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getHousePriceUnitCn())) {
            data.put("housePriceUnitCn", cooperateVOListBean.getHousePriceUnitCn());
        }
        data.put("houseDealPrice", cooperateVOListBean.getHouseDealPrice());
        data.put("houseBrokerage", cooperateVOListBean.getHouseBrokerage());
        data.put("custDealPrice", cooperateVOListBean.getCustDealPrice());
        data.put("custBrokerage", cooperateVOListBean.getCustBrokerage());
        data.put("commissionRate", cooperateVOListBean.getCommissionRate());
        if (cooperateVOListBean.getHouse() != null) {
            data.put("houseUsage", cooperateVOListBean.getHouse().getHouseUsage());
        }
        data.put("cooperateType", cooperateVOListBean.getCooperateType());
        data.put("custId", cooperateVOListBean.getCustId());
        // Case types follow cooperateType: 1 gives customer case type 3 and house case type 1; any
        // other value gives 4 and 2.
        if (1 == cooperateVOListBean.getCooperateType()) {
            data.put("custCaseType", 3);
        } else {
            data.put("custCaseType", 4);
        }
        data.put("custArchiveId", cooperateVOListBean.getCustArchiveId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        if (1 == cooperateVOListBean.getCooperateType()) {
            data.put("houseCaseType", 1);
        } else {
            data.put("houseCaseType", 2);
        }
        data.put("houseArchiveid", cooperateVOListBean.getHouseArchiveId());
        // cooperationStatus holds the status of the broker's own side, picked by isCust; the
        // statuses of both sides are also stored separately just below.
        if (isCust) {
            data.put("cooperationStatus", cooperateVOListBean.getCustCooperateStatus());
        } else {
            data.put("cooperationStatus", cooperateVOListBean.getHouseCooperateStatus());
        }
        data.put("cooperationCustStatus", cooperateVOListBean.getCustCooperateStatus());
        data.put("cooperationHouseStatus", cooperateVOListBean.getHouseCooperateStatus());
        // simplifyFlag is stored as "1" or an empty string rather than as a boolean.
        data.put("simplifyFlag", cooperateVOListBean.isSimplifyFlag() ? "1" : "");
        data.put("cooperationId", cooperateVOListBean.getCooperateId());
        data.put("tips", cooperateVOListBean.getMsgTips());
        data.put("rejectLimit", cooperateVOListBean.isRejectLimit());
        if (cooperateVOListBean.getHouse() != null) {
            data.put("houseBuildOut", cooperateVOListBean.getHouse().isHasBuildOut());
        }
        if (cooperateVOListBean.getCust() != null) {
            data.put("customerBuildOut", cooperateVOListBean.getCust().isHasBuildOut());
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getHouseComplaintStatus())) {
            data.put("houseComplaintStatus", cooperateVOListBean.getHouseComplaintStatus());
        }
        if (!TextUtils.isEmpty(cooperateVOListBean.getCustComplaintStatus())) {
            data.put("customerComplaintStatus", cooperateVOListBean.getCustComplaintStatus());
        }

        if (!TextUtils.isEmpty(cooperateVOListBean.getComplaintMsg())) {
            data.put("complaintMsg", cooperateVOListBean.getComplaintMsg());
        }
        message.setRemoteExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.success);
        // Looks up the previous card by the uuid saved at the end of the last rebuild for this
        // cooperation.
        String cooperationsUuid = mPrefManager.getImCooperationUuid(cooperationId);
        List<String> uuids = new ArrayList<>();
        uuids.add(cooperationsUuid);
        List<IMMessage> localMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (localMessage != null && localMessage.size() > 0) {
            for (int i = 0; i < localMessage.size(); i++) {
                // Each old card found is deleted from chat history before the new card is stored,
                // so the new card takes its place.
                NIMClient.getService(MsgService.class).deleteChattingHistory(localMessage.get(i));
                // The checks run on the whole fingerprint string. A fingerprint starting "66"
                // takes this branch and is saved at once, one millisecond after the old card's
                // time, so it keeps the old card's place in the timeline. "00" or "55" anywhere in
                // the string selects the next branch; for example, statuses 10 and 0 give "100…".
                if (cooperationStatus.contains("66")) {
                    mImSendMessageUtil.saveMessageToLocalEx(message, true, localMessage.get(i).getTime() + 1, null);
                } else if (cooperationStatus.contains("00") || cooperationStatus.contains("55")) {
                    // In this branch a house-side broker gets the card shown as incoming from the
                    // peer; otherwise the branch stores the card just as the final one does.
                    if (!isCust) {
                        message.setDirect(MsgDirectionEnum.In);
                        message.setFromAccount(sessionId);
                        // The card time comes from the own side's update time through getLong. The
                        // save runs about 300 ms later on a Handler bound to the current thread's
                        // Looper, so creatNewListPanel and the preference writes below have
                        // already run by then.
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                    } else {
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                    }
                } else {
                    long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                    new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
                }
            }
        } else {
            // When no previous card is found, the new card is stored in the same delayed way.
            long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
            new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(message, true, time, null), 300);
        }
        getView().creatNewListPanel();

        // Saving the fingerprint makes the next isNeedUpdate skip this cooperation until its
        // status changes; the saved uuid lets the next rebuild find and delete this card.
        mPrefManager.saveImCooperationStatus(cooperationId, cooperationStatus);

        mPrefManager.saveImCooperationUuid(cooperationId, message.getUuid());
    }


    /**
     * Sends a fixed text greeting as a plain P2P text message; queryData passes sessionId here.
     */
    private void senGuestTipMessage(String archiveId) {
        IMMessage tipsMessage = MessageBuilder.createTextMessage(archiveId, SessionTypeEnum.P2P, "您好，我有客户比较中意您这套房源，想了解一下，希望可以合作");
        mImSendMessageUtil.sendMessage(tipsMessage, true, null);
    }

    /**
     * Gives the card time, reading the customer or the house update time according to role. An
     * empty string yields the current system time, a parseable one yields its own time, and any
     * exception from parsing also falls back to the current time.
     */
    public long getLong(boolean isCust, String custCooperateUpdateTime, String cooperateUpdateTim) {
        long l;
        try {
            if (isCust) {
                l = TextUtils.isEmpty(custCooperateUpdateTime)
                        ? DateTimeHelper.getSystemTime()
                        : DateTimeHelper.getTime(DateTimeHelper.parseToDate(custCooperateUpdateTime));
            } else {
                l = TextUtils.isEmpty(cooperateUpdateTim)
                        ? DateTimeHelper.getSystemTime()
                        : DateTimeHelper.getTime(DateTimeHelper.parseToDate(cooperateUpdateTim));
            }
        } catch (Exception e) {
            l = DateTimeHelper.getSystemTime();
        }
        return l;
    }

    //取消申诉
    @Override
    public void cancelApplyAllege(CooperationDetaisModel model2) {
        // Withdraws the appeal by calling appealCooperate with two empty strings and 0; unlike the
        // other requests, this one is not bound to the view lifecycle, and success refreshes the
        // cards.
        mHouseRepository.appealCooperate(model2.getCooperationId(), "", "", 0).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                queryData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
