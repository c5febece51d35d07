/*
 * Drives a screen that matches one customer request, identified by the intent's custId and
 * custCaseType, against houses and turns the user's taps into chat and cooperation steps. On
 * ON_CREATE it loads the login archive and only then asks the view to refresh; getList then fills
 * mMatchModel, which every chat and cooperation path needs. Chat paths write a house-match card
 * and sometimes a cooperation card and a greeting, then open the chat. Cooperation paths commit on
 * the server, then queryData rebuilds step cards for each changed cooperation. PrefManager entries
 * under a matchKey record whether a card exists and its uuid, so each card is built once.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.ImCooperationListModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.im.extension.CooperationHouseP2PAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment2;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped, so the archive, match and card fields below live as long as the screen and are
 * shared by all the view callbacks.
 */
@ActivityScope
public class SmartRecommandPresenter extends BasePresenter<SmartRecommandContract.View>
        implements SmartRecommandContract.Presenter {

    /**
     * Saves and sends IM messages; every card and greeting in this presenter goes through it.
     */
    @Inject
    IMSendMessageUtil mImSendMessageUtil;

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private CustomerRepository mCustomerRepository;
    private HouseRepository houseRepository;
    /**
     * Customer case id read from the intent extra "custId"; used in matchKeys built after
     * cooperation and in toDetail.
     */
    private String caseId;
    /**
     * Parsed from the intent extra "custCaseType"; the value 3 selects sale prices, the "购房"
     * wording and house case type 1, and any other value selects lease prices, "租房" and house case
     * type 2.
     */
    private int caseType;
    /**
     * Last result of getList; it stays null until the first load succeeds, and most actions do
     * nothing while it is null.
     */
    private MatchModel mMatchModel;
    /**
     * Login archive, set asynchronously in initData; its id is the first part of every matchKey
     * and is compared with a house's archive id to stop chats with oneself.
     */
    private ArchiveModel mArchiveModel;

    @Inject
    public SmartRecommandPresenter(HouseRepository houseRepository,
                                   MemberRepository memberRepository,
                                   CustomerRepository customerRepository,
                                   CommonRepository commonRepository) {
        this.houseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mCustomerRepository = customerRepository;
        this.mCommonRepository = commonRepository;
    }

    @Inject
    PrefManager mPrefManager;

    /**
     * Keeps at most two decimals and drops trailing zeros, so 120.50 prints as "120.5" and 90.0 as
     * "90".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    /**
     * The custCaseType extra must be a numeric string, because Integer.parseInt throws on a
     * missing or non-numeric value. The view's auto refresh is requested only inside the archive
     * callback, so mArchiveModel is already set when that refresh starts.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void initData() {
        caseId = getIntent().getStringExtra("custId");
        caseType = Integer.parseInt(getIntent().getStringExtra("custCaseType"));
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            mArchiveModel = archiveModel;
            getView().autoRefreshData();
        });
    }

    /**
     * Opens a chat with the house's owner. The first time a customer and house pair is used, a
     * match card is written locally and the chat opens 300 ms after the save callback; later taps
     * open the chat directly. It shows a toast when the house belongs to the login archive, and it
     * does nothing when the row has no house or no match is loaded yet.
     */
    @Override
    public void onChatClick(MatchListModel houseInfoModels) {
        HouseInfoModel funListVOModelList = houseInfoModels.getFunListVOModelList();
        if (funListVOModelList != null) {
            if (mArchiveModel != null && mArchiveModel.getArchiveId() == funListVOModelList.getArchiveId()) {
                getView().toast("不能与自己聊天");
            } else {
                if (mMatchModel != null) {
                    final String caseId1 = String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId());
                    // matchKey joins own archive, house archive, customer and house ids with
                    // underscores; for example 7, 9, 15 and 21 give "7_9_15_21". The prefs flag
                    // and uuid are stored under this key.
                    String matchKey = mArchiveModel.getArchiveId() + "_" + funListVOModelList.getArchiveId() + "_" + caseId1 + "_" + funListVOModelList.getHouseId();
                    if (!mPrefManager.getImMatchStatus(matchKey)) {
                        // Both flags are false, so the card carries neither linkStatus nor
                        // cooperationStatus.
                        sendHouseMessage(houseInfoModels, funListVOModelList, caseId1, matchKey, false, false, new RequestCallbackWrapper<Void>() {
                            @Override
                            public void onResult(int code, Void result, Throwable exception) {
                                // Navigation waits for the save callback whatever its result code,
                                // then waits another 300 ms before opening the chat.
                                new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId())), 300);
                            }
                        });
                    } else {
                        getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId()));
                    }
                }
            }
        }
    }

    //发房源信息数据
    private IMMessage mMessage;

    /**
     * Builds a HouseMatchAttachment2 card in a P2P session with the house owner's archive id and
     * keeps it in mMessage for the public sendHouseMessage callback. Its remote extension combines
     * house fields, customer wanted fields and two optional status keys picked by the flags. The
     * card is marked as an incoming, successful message with no unread count or push, then passed
     * to saveMessageToLocalEx with the current time. The prefs flag and uuid for matchKey are
     * written before that save, so the next call with the same key takes the "already exists"
     * branch even if the save reports an error.
     */
    private void sendHouseMessage(MatchListModel matchListModel, HouseInfoModel funListVOModelList, String caseId1, String matchKey, boolean isSendHouseMessage, boolean isApplyCooperate, RequestCallbackWrapper<Void> requestCallbackWrapper) {
        HouseMatchAttachment2 houseMatchAttachment = new HouseMatchAttachment2(122);
        mMessage = MessageBuilder.createCustomMessage(String.valueOf(funListVOModelList.getArchiveId()), SessionTypeEnum.P2P, houseMatchAttachment);
        // For a score of 85 the title reads "房客源匹配度85%，赶紧看看吧！".
        houseMatchAttachment.setHouseMatchTitle("房客源匹配度" + funListVOModelList.getScore() + "%，赶紧看看吧！");
        houseMatchAttachment.setHouseInfo(matchListModel.getImHouseInfo());
        houseMatchAttachment.setHousePhoto(funListVOModelList.getThumbnailUrl());
        Map<String, Object> data = new HashMap<>();
        data.put("custId", caseId1);
        data.put("custCaseType", caseType);
        data.put("houseId", funListVOModelList.getHouseId());
        // Maps the customer case type to the house case type: 3 gives 1, and any other value, such
        // as 4, gives 2.
        data.put("houseCaseType", 3 == caseType ? 1 : 2);
        // Booleans travel as the strings "1" and "0", not as Boolean values.
        data.put("externalFlag", funListVOModelList.isCooperateHouse() ? "1" : "0");
        data.put("wuyeFlag", funListVOModelList.isPropertyDate() ? "1" : "0");

        data.put("houseSubject", funListVOModelList.getHouseTitle());
        data.put("score", funListVOModelList.getScore());
        data.put("hThumbUrl", funListVOModelList.getThumbnailUrl());
        data.put("hRoom", funListVOModelList.getHouseRoom());
        data.put("hHall", funListVOModelList.getHouseHall());
        data.put("hWei", funListVOModelList.getHouseToilet());
        data.put("hArea", funListVOModelList.getHouseAcreage());
        data.put("hBuildName", funListVOModelList.getBuildingName());
        // A buy request (caseType 3) shows the sale total price; any other case type shows the
        // lease total price.
        data.put("hTotalPrice", 3 == caseType ? funListVOModelList.getSaleTotalPrice() : funListVOModelList.getLeaseTotalPrice());
        data.put("hPriceUnit", funListVOModelList.getHousePriceUnitId());
        data.put("hUnitPrice", funListVOModelList.getHouseUnitPrice());
        data.put("hUseage", funListVOModelList.getHouseUsageId());
        data.put("hFloors", funListVOModelList.getTotalFloors());
        data.put("hFloor", funListVOModelList.getCurrentFloor());
        data.put("cooperateRatio", funListVOModelList.getCooperateRatioText());
        data.put("hRegionName", funListVOModelList.getRegionName());
        data.put("houseArchiveid", funListVOModelList.getArchiveId());
        // simplifyFlag is added only for houses whose isPropertyDate is false; otherwise the key
        // is left out, not set to "0".
        if (!funListVOModelList.isPropertyDate()) {
            data.put("simplifyFlag", "1");
        }
        // The customer's name appears padded by spaces only when it is non-empty. The finished tip
        // is stored only for cooperate houses, at the next check.
        String tips = "您客户" + (!TextUtils.isEmpty(mMatchModel.getCustomerInfoModel().getCustomerName()) ? " " + mMatchModel.getCustomerInfoModel().getCustomerName() + " " : "") +
                "的" + (3 == caseType ? "购房" : "租房") + "需求与附近经纪人的房源匹配度较高，赶紧和TA聊聊，申请合作吧！（对方同意合作后可查看联系信息）";
        if (funListVOModelList.isCooperateHouse()) {
            data.put("tips", tips);
        }
        CustomerInfoModel customerInfoModel = mMatchModel.getCustomerInfoModel();
        if (null != customerInfoModel) {
            // The name gets "先生" when isCustomerGender is true and "女士" otherwise, and this is
            // appended even when the name itself is empty.
            data.put("cName", customerInfoModel.getCustomerName() + (customerInfoModel.isCustomerGender() ? "先生" : "女士"));
            data.put("cUseage", customerInfoModel.getHouseUsageIds());
            data.put("cAreaLow", customerInfoModel.getHouseAreaLow());
            data.put("cAreaHigh", customerInfoModel.getHouseAreaHigh());
            data.put("cRoom", customerInfoModel.getHouseRoom());
            data.put("cRoom1", customerInfoModel.getHouseRoom1());
            data.put("cRegionName", customerInfoModel.getRegionName());
            data.put("cBuildName", customerInfoModel.getBuildingNames());
            data.put("custArchiveId", customerInfoModel.getArchiveId());
            // Joins the usage names with single spaces and no trailing space; ["住宅","公寓"] gives
            // "住宅 公寓", and a null list gives "".
            String usageInfor = "";
            if (customerInfoModel.getHouseUsageCns() != null) {
                List<String> strings = customerInfoModel.getHouseUsageCns();
                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        usageInfor += strings.get(i);
                    } else {
                        usageInfor += strings.get(i) + " ";
                    }
                }
            }
            // Builds the wanted-house brief. With rooms 2 and 3 and area 80 to 120.5 it gives "
            // 2-3室 80-120.5㎡ ". A low of 0 with a high of 90 gives " 2室 90㎡以下 ", and equal bounds
            // of 90, or a low of 90 with a high of 0, give " 2室 90㎡以上 ". When both bounds are 0
            // the brief is empty.
            String houseInfo = "";
            if (customerInfoModel.getHouseAreaLow() == 0.) {
                if (customerInfoModel.getHouseAreaHigh() != 0.) {
                    // The room part shows "-room1" only when room1 is greater than room, so rooms
                    // 3 and 3, or 3 and 0, print just "3室". Area bounds are compared with exact
                    // double equality.
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以下 ", customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            } else {
                if (customerInfoModel.getHouseAreaLow() == customerInfoModel.getHouseAreaHigh() || customerInfoModel.getHouseAreaHigh() == 0) {
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以上 ", customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()));
                } else {
                    houseInfo = String.format(Locale.getDefault(), " %s%s室 %s-%s㎡ ", customerInfoModel.getHouseRoom(),
                            customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            }
            // The brief is usage text followed by the area text; "住宅" with " 2-3室 80-120.5㎡ "
            // becomes "住宅 2-3室 80-120.5㎡ ". It is set only when customer info exists.
            StringBuilder StringHousedetail = new StringBuilder();
            StringHousedetail.append(usageInfor).append(houseInfo);
            houseMatchAttachment.setCustWantHouseBrief(StringHousedetail.toString());
        }
        // linkStatus 1 is added only by the public sendHouseMessage path.
        if (isSendHouseMessage) {
            data.put("linkStatus", 1);
        }
        // cooperationStatus 0 is added only by the two cooperation-commit paths.
        if (isApplyCooperate) {
            data.put("cooperationStatus", 0);
        }
        mMessage.setRemoteExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        // Incoming direction plus success status store the card as an already delivered message
        // from the peer side, not as a pending outgoing one.
        mMessage.setDirect(MsgDirectionEnum.In);
        mMessage.setConfig(config);
        mMessage.setStatus(MsgStatusEnum.success);


        // The uuid saved here is what the public sendHouseMessage and updateCooperateState later
        // use to find and update this card.
        mPrefManager.saveImMatchStatus(matchKey, true);
        mPrefManager.saveImMatchStatusUUid(matchKey, mMessage.getUuid());
        mImSendMessageUtil.saveMessageToLocalEx(mMessage, true, System.currentTimeMillis(), requestCallbackWrapper);

    }

    /**
     * Loads the match result for the intent's case type and id, bound to the view lifecycle. The
     * refresh indicator is stopped on both success and error.
     */
    @Override
    public void getList() {
        houseRepository.getBuyMatchSaleList(caseType, caseId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<MatchModel>() {
                    @Override
                    public void onSuccess(MatchModel matchModel) {
                        super.onSuccess(matchModel);
                        getView().stopRefreshOrLoadMore();
                        mMatchModel = matchModel;
                        // Writes the screen's case type into the customer info so that later views
                        // receive it together with the model.
                        CustomerInfoModel mCustomerInfoModel = mMatchModel.getCustomerInfoModel();
                        if (null != mCustomerInfoModel) {
                            mCustomerInfoModel.setCaseType(caseType);
                            mMatchModel.setCustomerInfoModel(mCustomerInfoModel);
                        }
                        getView().showContent(caseType, matchModel, mArchiveModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A non-empty network message from the base presenter shows the
                        // network-error view; any other failure shows the generic error view.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showNetWorkError(e);
                        } else {
                            getView().showErrorView(e);
                        }
                    }
                });
    }

    /**
     * Opens the customer's house search only when the match and its customer info are loaded.
     */
    @Override
    public void onClickMoreHouse() {
        if (mMatchModel != null && mMatchModel.getCustomerInfoModel() != null) {
            getView().navigateToCustomerSeekHouse(mMatchModel.getCustomerInfoModel());
        }
    }

    /**
     * Opens a chat for a matched house along one of two paths. On first use of the matchKey, it
     * writes a match card with linkStatus 1 and then, in that callback, sends a cooperation card.
     * After that it may send a one-time greeting, and it then opens the chat. If a card already
     * exists, it looks the card up by its saved uuid, marks linkStatus on it, sends the
     * cooperation card after 200 ms and opens the chat 300 ms after the send result.
     */
    @Override
    public void sendHouseMessage(MatchListModel matchListModel) {
        if (mMatchModel != null) {

            final String caseId1 = String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId());
            HouseInfoModel funListVOModelList = matchListModel.getFunListVOModelList();
            if (funListVOModelList != null) {
                String matchKey = mArchiveModel.getArchiveId() + "_" + funListVOModelList.getArchiveId() + "_" + caseId1 + "_" + funListVOModelList.getHouseId();
                if (!mPrefManager.getImMatchStatus(matchKey)) {
                    sendHouseMessage(matchListModel, funListVOModelList, caseId1, matchKey, true, false, new RequestCallbackWrapper<Void>() {
                        @Override
                        public void onResult(int code, Void result, Throwable exception) {
                            // mMessage is the shared field, so this reads the card most recently
                            // built by the private sendHouseMessage.
                            if (mMessage != null) {
                                CooperationHouseP2PAttachment attachment = new CooperationHouseP2PAttachment(112);
                                IMMessage cooperationMessage = MessageBuilder.createCustomMessage(String.valueOf(funListVOModelList.getArchiveId()), SessionTypeEnum.P2P, attachment);
                                // For the older HouseMatchAttachment, title, content and photo are
                                // copied into the cooperation card; for HouseMatchAttachment2 only
                                // the tips are rewritten. Any other attachment type sends nothing
                                // and never opens the chat.
                                if (mMessage.getAttachment() instanceof HouseMatchAttachment || mMessage.getAttachment() instanceof HouseMatchAttachment2) {
                                    Map<String, Object> map = mMessage.getRemoteExtension();
                                    if (mMessage.getAttachment() instanceof HouseMatchAttachment) {
                                        HouseMatchAttachment oldAttachment = (HouseMatchAttachment) mMessage.getAttachment();
                                        if (map != null) {
                                            if (map.get("houseSubject") != null) {
                                                attachment.setTitle(String.valueOf(map.get("houseSubject")));
                                            }

                                            // The customer-side tip is dropped. Only non-cooperate
                                            // houses get the fixed warning about not sharing
                                            // personal details before cooperation, so the card for
                                            // a cooperate house carries no tips.
                                            map.remove("tips");
                                            if (!funListVOModelList.isCooperateHouse()) {
                                                map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                            }
                                        }

                                        attachment.setContent(oldAttachment.getHouseInfo());
                                        attachment.setPhoto(oldAttachment.getHousePhoto());
                                    } else if (mMessage.getAttachment() instanceof HouseMatchAttachment2) {
                                        map.remove("tips");
                                        if (!funListVOModelList.isCooperateHouse()) {
                                            map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                        }
                                    }
                                    // matchType is removed before the map becomes the cooperation
                                    // card's extension, so that key is not passed on.
                                    if (map != null && map.containsKey("matchType")) {
                                        if (map.get("matchType") != null) {
                                            map.remove("matchType");
                                        }
                                    }
                                    cooperationMessage.setRemoteExtension(map);


                                    CustomMessageConfig config = new CustomMessageConfig();
                                    config.enableUnreadCount = false;
                                    config.enablePush = false;
                                    cooperationMessage.setConfig(config);
                                    // The cooperation card is sent without unread count or push;
                                    // the false argument matches the other card sends here, while
                                    // the text greetings pass true.
                                    mImSendMessageUtil.sendMessage(cooperationMessage, false, new RequestCallbackWrapper() {
                                        @Override
                                        public void onResult(int code, Object result, Throwable exception) {
                                            // The greeting marker is keyed by customer and house
                                            // only, for example "15_21". It is therefore shared by
                                            // all archives, and only whether it is empty is
                                            // checked.
                                            String keyMessage = mMatchModel.getCustomerInfoModel().getCustomerId() + "_" + funListVOModelList.getHouseId();
                                            String matchHouseHelloUuid = mPrefManager.getMatchHouseHelloUuid(keyMessage);
                                            String guestTips;
                                            // The greeting names the broker when a user name is
                                            // present and otherwise uses the anonymous wording.
                                            if (TextUtils.isEmpty(matchListModel.getBrokerVOModel().getUserName())) {
                                                guestTips = "Hi，我有客户比较中意您这套房源，能详细给我介绍一下吗？";
                                            } else {
                                                guestTips = String.format("Hi，%s，我有客户比较中意您这套房源，能详细给我介绍一下吗？", matchListModel.getBrokerVOModel().getUserName());
                                            }
                                            // The greeting is sent only for non-cooperate houses
                                            // that have no stored marker. In every case the chat
                                            // opens 300 ms after the last send finishes.
                                            if (!funListVOModelList.isCooperateHouse() && TextUtils.isEmpty(matchHouseHelloUuid)) {
                                                IMMessage guestTipsMessage = MessageBuilder.createTextMessage(String.valueOf(funListVOModelList.getArchiveId()), SessionTypeEnum.P2P,
                                                        guestTips);
                                                mImSendMessageUtil.sendMessage(guestTipsMessage, true, new RequestCallbackWrapper() {
                                                    @Override
                                                    public void onResult(int code, Object result, Throwable exception) {
                                                        // The value stored is the match card's uuid, not the
                                                        // greeting's; it only serves as a non-empty marker
                                                        // for the check above.
                                                        mPrefManager.saveMatchHouseHelloUuid(keyMessage, mMessage.getUuid());
                                                        new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId())), 300);
                                                    }
                                                });
                                            } else {
                                                new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId())), 300);
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                } else {
                    // Existing-card path: the uuid stored under matchKey is looked up in the local
                    // message store with a blocking query.
                    String imMatchStatusUUid = mPrefManager.getImMatchStatusUUid(matchKey);
                    List<String> uuids = new ArrayList<>();
                    uuids.add(imMatchStatusUUid);
                    List<IMMessage> imMessageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                    if (imMessageList.size() > 0) {
                        IMMessage imMessage1 = imMessageList.get(0);
                        if (imMessage1 != null) {
                            Map<String, Object> map = imMessage1.getRemoteExtension();
                            if (map != null) {
                                // linkStatus 1 is added to the card's remote extension map, which
                                // is then stored as the local extension and saved with
                                // updateIMMessage.
                                map.put("linkStatus", 1);
                                imMessage1.setLocalExtension(map);
                                NIMClient.getService(MsgService.class).updateIMMessage(imMessage1);
                                CooperationHouseP2PAttachment attachment = new CooperationHouseP2PAttachment(112);
                                IMMessage cooperationMessage = MessageBuilder.createCustomMessage(String.valueOf(funListVOModelList.getArchiveId()), SessionTypeEnum.P2P, attachment);
                                if (imMessage1.getAttachment() instanceof HouseMatchAttachment) {
                                    HouseMatchAttachment oldAttachment = (HouseMatchAttachment) imMessage1.getAttachment();
                                    if (map.get("houseSubject") != null) {
                                        attachment.setTitle(String.valueOf(map.get("houseSubject")));
                                    }
                                    // The tips rewrite matches the first-use path: tips are
                                    // removed, and the warning is restored only for non-cooperate
                                    // houses.
                                    map.remove("tips");
                                    if (!funListVOModelList.isCooperateHouse()) {
                                        map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                    }
                                    attachment.setContent(oldAttachment.getHouseInfo());
                                    attachment.setPhoto(oldAttachment.getHousePhoto());
                                } else if (imMessage1.getAttachment() instanceof HouseMatchAttachment2) {
                                    map.remove("tips");
                                    if (!funListVOModelList.isCooperateHouse()) {
                                        map.put("tips", "在未合作之前，对方不能查看您的个人信息，请尽量以文字沟通，以保留合作证据");
                                    }
                                }
                                cooperationMessage.setRemoteExtension(map);
                                CustomMessageConfig config = new CustomMessageConfig();
                                config.enableUnreadCount = false;
                                config.enablePush = false;
                                cooperationMessage.setConfig(config);
                                // The 200 ms delay lets the updateIMMessage call above run first;
                                // the chat then opens 300 ms after the send result.
                                new Handler().postDelayed(() -> mImSendMessageUtil.sendMessage(cooperationMessage, false, new RequestCallbackWrapper() {
                                    @Override
                                    public void onResult(int code, Object result, Throwable exception) {
                                        new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId())), 300);
                                    }
                                }), 200);
                            }
                        }
                    } else {
                        // No stored card was found for the uuid, so the chat simply opens without
                        // sending anything.
                        new Handler().postDelayed(() -> getView().navigateChatActivity(String.valueOf(funListVOModelList.getArchiveId())), 300);
                    }
                }
            }
        }
    }


    /**
     * Starts a cooperation request for a matched house. Houses whose isPropertyDate is false first
     * fetch admin system parameters. If COOPERATION_CONSUME_HFD has a value, the view shows a
     * payment dialog with that cost, and otherwise commitCooperate runs at once. Other houses go
     * straight to submitCooperation. Nothing happens until a match with customer info and a house
     * are loaded.
     */
    @Override
    public void clickApplyCooperate(MatchListModel matchListModel) {
        if (mMatchModel == null || mMatchModel.getCustomerInfoModel() == null || matchListModel.getFunListVOModelList() == null) {
            return;
        }
        boolean isChangCoop = false;
        if (matchListModel.getFunListVOModelList() != null && !matchListModel.getFunListVOModelList().isPropertyDate()) {
            isChangCoop = true;
        }
        if (isChangCoop) {
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            String hfd = null;
                            if (null != stringSysParamInfoModelMap && stringSysParamInfoModelMap.containsKey("COOPERATION_CONSUME_HFD")) {
                                hfd = stringSysParamInfoModelMap.get("COOPERATION_CONSUME_HFD").getParamValue();
                            }
                            if (!TextUtils.isEmpty(hfd)) {
                                // A parameter value of "5" gives "发起合作需消耗5房豆…"; a missing key, a
                                // null map or an empty value skips the dialog.
                                String content = String.format("发起合作需消耗%s房豆，确认发起合作即可实时与对方经纪人沟通，成交获相应分佣", hfd);
                                getView().payMoneyDialog(content, matchListModel);
                            } else {
                                commitCooperate(matchListModel);
                            }
                        }

                        // A failed parameter fetch only reaches the base observer, so neither the
                        // dialog nor the commit happens.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            submitCooperation(matchListModel, isChangCoop);
        }
    }

    /**
     * Public entry that runs commitCooperate directly, for use after the cost dialog.
     */
    @Override
    public void sendCooperetion(MatchListModel matchListModel) {
        commitCooperate(matchListModel);
    }

    /**
     * Commits a cooperation with the house id, house case type, house archive id and "1", and
     * shows progress before subscribing. On success the returned id is stored on the row and the
     * list is refreshed. If no match card exists yet, one is written with cooperationStatus 0 and
     * queryData runs in its callback; otherwise the existing card is marked by
     * updateCooperateState and queryData runs right away.
     */
    private void commitCooperate(MatchListModel matchListModel) {
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(Integer.valueOf(matchListModel.getFunListVOModelList().getHouseId()),
                Integer.valueOf(matchListModel.getFunListVOModelList().getCaseType()),
                Integer.valueOf(matchListModel.getFunListVOModelList().getArchiveId()), "1")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        HouseInfoModel funListVOModelList = matchListModel.getFunListVOModelList();
                        funListVOModelList.setCooperationId(String.valueOf(cooperateIdModel.getId()));
                        matchListModel.setFunListVOModelList(funListVOModelList);
                        getView().notifyList(matchListModel);
                        // This matchKey uses the intent's caseId as the customer part, while the
                        // card is written with the customer id from mMatchModel.
                        String matchKey = mArchiveModel.getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + caseId + "_" + matchListModel.getFunListVOModelList().getHouseId();
                        if (!mPrefManager.getImMatchStatus(matchKey)) {
                            sendHouseMessage(matchListModel, matchListModel.getFunListVOModelList(), String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), matchKey, false, true, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
                                }
                            });
                        } else {
                            updateCooperateState(matchListModel);
                            queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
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
     * Same success flow as commitCooperate, but it uses the five-argument commit that includes the
     * customer id and screen case type. Progress starts in onStart and is dismissed on both
     * success and error.
     */
    private void submitCooperation(MatchListModel matchListModel, boolean isChangCoop) {
        mCustomerRepository.commitCooperate(Integer.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), caseType,
                Integer.valueOf(matchListModel.getFunListVOModelList().getHouseId()), Integer.valueOf(matchListModel.getFunListVOModelList().getCaseType()), Integer.valueOf(matchListModel.getFunListVOModelList().getArchiveId()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        getView().dismissProgressBar();
                        HouseInfoModel funListVOModelList = matchListModel.getFunListVOModelList();
                        funListVOModelList.setCooperationId(String.valueOf(cooperateIdModel.getId()));
                        matchListModel.setFunListVOModelList(funListVOModelList);
                        getView().notifyList(matchListModel);
                        String matchKey = mArchiveModel.getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + caseId + "_" + matchListModel.getFunListVOModelList().getHouseId();
                        if (!mPrefManager.getImMatchStatus(matchKey)) {
                            sendHouseMessage(matchListModel, matchListModel.getFunListVOModelList(), String.valueOf(mMatchModel.getCustomerInfoModel().getCustomerId()), matchKey, false, true, new RequestCallbackWrapper<Void>() {
                                @Override
                                public void onResult(int code, Void result, Throwable exception) {
                                    queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
                                }
                            });
                        } else {
                            updateCooperateState(matchListModel);
                            queryData(matchListModel.getFunListVOModelList().getArchiveId(), matchKey);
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
     * Both detail screens get house case type 1 for a buy request (caseType 3) and 2 otherwise;
     * the cooperate flag picks which detail screen opens.
     */
    @Override
    public void onClickHouseListItem(HouseInfoModel houseInfoModel) {
        if (houseInfoModel.isCooperateHouse()) {//合作房
            getView().navigateToCooperateHouseDetail(caseType != 3 ? 2 : 1, houseInfoModel.getHouseId());
        } else {
            getView().navigateToHouseDetail(caseType != 3 ? 2 : 1, houseInfoModel.getHouseId());
        }
    }

    /**
     * Finds the match card by the uuid saved under matchKey and writes cooperationStatus 0 into it
     * as its local extension. A card without a remote extension gets a fresh map, so the status is
     * always written when the card is found.
     */
    private void updateCooperateState(MatchListModel matchListModel) {
        String matchKey = mArchiveModel.getArchiveId() + "_" + matchListModel.getFunListVOModelList().getArchiveId() + "_" + caseId + "_" + matchListModel.getFunListVOModelList().getHouseId();
        String imMatchStatusUUid = mPrefManager.getImMatchStatusUUid(matchKey);
        List<String> uuids = new ArrayList<>();
        uuids.add(imMatchStatusUUid);
        List<IMMessage> imMessageList = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (imMessageList.size() > 0) {
            IMMessage imMessage1 = imMessageList.get(0);
            if (imMessage1 != null) {
                Map<String, Object> map = imMessageList.get(0).getRemoteExtension();
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put("cooperationStatus", 0);
                imMessageList.get(0).setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessage(imMessageList.get(0));
            }
        }
    }

    /**
     * Fetches the cooperation list for the peer archive and then reloads the login archive,
     * instead of using mArchiveModel, before calling isNeedUpdate. A failure at either step only
     * reaches the base observers, so no card is rebuilt and no chat opens.
     */
    private void queryData(int archiveId, String matchKey) {
        houseRepository.getCooperationListForChart(String.valueOf(archiveId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImCooperationListModel>() {
                    @Override
                    public void onSuccess(ImCooperationListModel imCooperationListModel) {
                        mMemberRepository.getLoginArchive()
                                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                                    @Override
                                    public void onSuccess(ArchiveModel archiveModel) {
                                        isNeedUpdate(imCooperationListModel, archiveModel, String.valueOf(archiveId), matchKey);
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
     * For each cooperation, builds a status signature and rebuilds its step card when the
     * signature differs from the one stored for that cooperation id. It then sends the greeting
     * and opens the chat once. When the list is null or empty, nothing is sent and no chat opens.
     */
    private void isNeedUpdate(ImCooperationListModel imCooperationListModel, ArchiveModel archiveModel, String archiveId, String matchKey) {
        if (imCooperationListModel != null && imCooperationListModel.getCooperateVOList() != null && imCooperationListModel.getCooperateVOList().size() > 0) {
            for (ImCooperationListModel.CooperateVOListBean cooperateVOListBean : imCooperationListModel.getCooperateVOList()) {
                int cooperationId = cooperateVOListBean.getCooperateId();
                boolean isCust = false;
                // isCust is true only when the login archive is the customer side; in all other
                // cases it stays false, so it also stays false for an archive that matches neither
                // side.
                if (archiveModel.getArchiveId() == cooperateVOListBean.getCustArchiveId()) {
                    isCust = true;
                } else {
                    if (archiveModel.getArchiveId() == cooperateVOListBean.getHouseArchiveId()) {
                        isCust = false;
                    }
                }
                boolean custOut = cooperateVOListBean.getCust() == null ? false : cooperateVOListBean.getCust().isHasBuildOut();
                boolean houseOut = cooperateVOListBean.getHouse() == null ? false : cooperateVOListBean.getHouse().isHasBuildOut();
                String custComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getCustComplaintStatus()) ? "" : cooperateVOListBean.getCustComplaintStatus();
                String houseComplaintStatus = TextUtils.isEmpty(cooperateVOListBean.getHouseComplaintStatus()) ? "" : cooperateVOListBean.getHouseComplaintStatus();
                // Concatenates both statuses, both build-out flags, both complaint statuses and
                // the tips. For example, customer status 1, house status 0, no build-outs, no
                // complaints and no tips give "10falsefalse".
                String cooperationStatus = String.valueOf(cooperateVOListBean.getCustCooperateStatus()) + String.valueOf(cooperateVOListBean.getHouseCooperateStatus())
                        + custOut + houseOut
                        + custComplaintStatus + houseComplaintStatus
                        + (TextUtils.isEmpty(cooperateVOListBean.getMsgTips()) ? "" : cooperateVOListBean.getMsgTips());
                String localCooperationStatus = mPrefManager.getImCooperationStatus(cooperationId);
                // This amounts to "nothing stored, or stored value differs"; an unchanged
                // signature skips rebuilding that cooperation's card.
                if (TextUtils.isEmpty(localCooperationStatus) || (!TextUtils.isEmpty(localCooperationStatus) && !localCooperationStatus.equals(cooperationStatus))) {
                    deleteAndCreateCooperationInfo(String.valueOf(cooperationId), cooperateVOListBean, isCust, cooperationStatus, archiveId, matchKey);
                }
            }
            // Runs after the loop even when no card needed rebuilding, so every successful query
            // ends with a greeting and navigation.
            senGuestTipMessage(archiveId);
        }
    }

    /**
     * Only forwards to createNewMessage; the replace-or-create choice is made there by looking up
     * the stored uuid.
     */
    private void deleteAndCreateCooperationInfo(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus, String archiveId, String matchKey) {
        //进行匹配，没有就创建新的。
        createNewMessage(cooperationId, cooperateVOListBean, isCust, cooperationStatus, archiveId, matchKey);
    }

    /**
     * Builds a HouseCooperationStepAttachment card from one cooperation record and replaces any
     * earlier card for that cooperation. Cards found under the stored uuid are deleted and the new
     * one is saved with a time chosen by the signature. When none is found, the card is saved 300
     * ms later with the update time of the login archive's side. The signature, the new uuid and
     * the matchKey flag are written immediately, before the delayed saves run.
     */
    private void createNewMessage(String cooperationId, ImCooperationListModel.CooperateVOListBean cooperateVOListBean, boolean isCust, String cooperationStatus, String archiveId, String matchKey) {
        HouseCooperationStepAttachment cooperationStepP2PAttachment = new HouseCooperationStepAttachment(111);
        IMMessage cooperationMessage = MessageBuilder.createCustomMessage(archiveId, SessionTypeEnum.P2P, cooperationStepP2PAttachment);

        cooperationStepP2PAttachment.setHouseTitle(cooperateVOListBean.getMsgTitle());
        cooperationStepP2PAttachment.setHouseInfo(cooperateVOListBean.getMsgContent());
        cooperationStepP2PAttachment.setHousePhoto(TextUtils.isEmpty(cooperateVOListBean.getMsgPhoto()) ? "" : cooperateVOListBean.getMsgPhoto());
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
        if (null != cooperateVOListBean.getHouse()) {
            data.put("houseUsage", cooperateVOListBean.getHouse().getHouseUsage());
        }
        data.put("cooperateType", cooperateVOListBean.getCooperateType());
        data.put("custId", cooperateVOListBean.getCustId());
        // Cooperation type 1 gives customer case type 3 and house case type 1; any other type
        // gives 4 and 2.
        data.put("custCaseType", 1 == cooperateVOListBean.getCooperateType() ? 3 : 4);
        data.put("custArchiveId", cooperateVOListBean.getCustArchiveId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        data.put("houseId", cooperateVOListBean.getHouseId());
        data.put("houseCaseType", 1 == cooperateVOListBean.getCooperateType() ? 1 : 2);
        data.put("houseArchiveid", cooperateVOListBean.getHouseArchiveId());
        // cooperationStatus holds the login archive's own side status, while the two keys below
        // keep both sides' raw statuses.
        data.put("cooperationStatus", isCust ? cooperateVOListBean.getCustCooperateStatus() : cooperateVOListBean.getHouseCooperateStatus());
        data.put("cooperationCustStatus", cooperateVOListBean.getCustCooperateStatus());
        data.put("cooperationHouseStatus", cooperateVOListBean.getHouseCooperateStatus());
        // The simplify flag is "1" or an empty string, unlike the absent key used by the match
        // card.
        data.put("simplifyFlag", cooperateVOListBean.isSimplifyFlag() ? "1" : "");
        data.put("cooperationId", cooperateVOListBean.getCooperateId());
        data.put("tips", cooperateVOListBean.getMsgTips());
        data.put("rejectLimit", cooperateVOListBean.isRejectLimit());
        if (null != cooperateVOListBean.getHouse()) {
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
        cooperationMessage.setRemoteExtension(data);
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        config.enablePush = false;
        cooperationMessage.setConfig(config);
        cooperationMessage.setStatus(MsgStatusEnum.success);
        String cooperationsUuid = mPrefManager.getImCooperationUuid(cooperationId);
        List<String> uuids = new ArrayList<>();
        uuids.add(cooperationsUuid);
        List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (imMessages != null && imMessages.size() > 0) {
            for (int i = 0; i < imMessages.size(); i++) {
                NIMClient.getService(MsgService.class).deleteChattingHistory(imMessages.get(i));
                // These checks look for substrings anywhere in the signature string. Statuses 6
                // and 6 give "66falsefalse" and take the first branch; 5 and 5 give
                // "55falsefalse", and 0 and 0 give "00…", taking the second.
                if (cooperationStatus.contains("66")) {
                    // Saving at the old card's time plus 1 ms puts the new card right after the
                    // deleted one instead of at the current time.
                    mImSendMessageUtil.saveMessageToLocalEx(cooperationMessage, true, imMessages.get(i).getTime() + 1, null);
                } else if (cooperationStatus.contains("00") || cooperationStatus.contains("55")) {
                    if (isCust) {
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(cooperationMessage, true, time, null), 300);
                    } else {
                        // On the house side the card is marked as incoming from the peer archive;
                        // on the customer side it keeps the builder's default direction.
                        cooperationMessage.setDirect(MsgDirectionEnum.In);
                        cooperationMessage.setFromAccount(archiveId);
                        long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                        new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(cooperationMessage, true, time, null), 300);
                    }
                } else {//属于其他状态
                    long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
                    new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(cooperationMessage, true, time, null), 300);
                }
            }
        } else {
            long time = getLong(isCust, cooperateVOListBean.getCustCooperateUpdateTime(), cooperateVOListBean.getHouseCooperateUpdateTime());
            new Handler().postDelayed(() -> mImSendMessageUtil.saveMessageToLocalEx(cooperationMessage, true, time, null), 300);
        }
        // These prefs are written right away, so a second query within the 300 ms delay finds an
        // equal signature and skips this cooperation.
        mPrefManager.saveImCooperationStatus(cooperationId, cooperationStatus);
        mPrefManager.saveImCooperationUuid(cooperationId, cooperationMessage.getUuid());
        mPrefManager.saveImMatchStatus(matchKey, true);
    }

    /**
     * Sends a fixed text greeting to the peer archive and opens the chat 500 ms after the send
     * result, whatever the result code.
     */
    private void senGuestTipMessage(String archiveId) {
        IMMessage guestTipsMessage = MessageBuilder.createTextMessage(archiveId, SessionTypeEnum.P2P,
                "您好，我有客户比较中意您这套房源，想了解一下，希望可以合作");
        mImSendMessageUtil.sendMessage(guestTipsMessage, true, new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                new Handler().postDelayed(() -> getView().navigateChatActivity(archiveId), 500);
            }
        });
    }

    /**
     * Returns the login side's cooperation update time in milliseconds: the customer time when
     * isCust is true, otherwise the house time. An empty string returns the system time, and any
     * exception during parsing also returns the system time, so a result is always produced.
     */
    public long getLong(boolean isCust, String custCooperateUpdateTime, String houseCooperateUpdateTime) {
        long custTime;
        long houseTime;
        try {
            if (isCust) {
                custTime = TextUtils.isEmpty(custCooperateUpdateTime) ? DateTimeHelper.getSystemTime() : DateTimeHelper.getTime(DateTimeHelper.parseToDate(custCooperateUpdateTime));
                return custTime;
            } else {
                houseTime = TextUtils.isEmpty(houseCooperateUpdateTime) ? DateTimeHelper.getSystemTime() : DateTimeHelper.getTime(DateTimeHelper.parseToDate(houseCooperateUpdateTime));
                return houseTime;
            }
        } catch (Exception e) {
            return DateTimeHelper.getSystemTime();
        }
    }

    /**
     * Opens the customer detail with the screen case type; does nothing before a match has loaded.
     */
    public void onClickCustomerItem() {
        if (mMatchModel != null) {
            getView().navagetToCustomerDetail(caseType, mMatchModel.getCustomerInfoModel().getCustomerId());
        }
    }

    /**
     * Passes the house id, house case type, intent case id and case type as strings. For example,
     * house 21 with caseType 4 gives ("21", "2", caseId, "4").
     */
    public void toDetail(HouseInfoModel houseInfoModel) {
        getView().navagetToMatchDetail(String.valueOf(houseInfoModel.getHouseId()), String.valueOf(3 == caseType ? 1 : 2), caseId, String.valueOf(caseType));
    }

}
