/*
 * Drives the detail screen for one entrust, either a house listing or a customer request,
 * identified by the push-log id taken from the launching Intent. On create it reads the intent
 * extras, looks up the login archive id in the background and fetches the detail. A successful
 * load runs through processingData and setEntrustInfo: they store mEntrustInfo, refresh the IM
 * badge and preview, check the entrust's status, set the progress nodes, choose a child fragment
 * and request the call configuration into mCallTypeInfo. Later user actions such as calling,
 * messaging, cancelling and sharing read this shared state, so they assume a load has already
 * succeeded. Call handling fills four PhoneInfosModel slots through initCallType, and
 * onSelectedItem reads them when the user picks from the menu.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.body.CallTypeBody;
import com.solvidor.datang.model.body.CancelOrderBody;
import com.solvidor.datang.model.entity.CallTypeModel;
import com.solvidor.datang.model.entity.EntrustDetailModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.model.entity.GetuiPushModel;
import com.solvidor.datang.model.entity.IMIpCallLimitModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.IpPhoneCallModel;
import com.solvidor.datang.model.entity.PhoneInfosModel;
import com.solvidor.datang.model.entity.PushLogDialogModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.event.EntrustRedDotDisposeEvent;
import com.solvidor.datang.model.event.IMEntrusEvent;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerEntrustDetailFragment;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerEntrustFinishFragment;
import com.solvidor.datang.ui.module.entrust.fragment.HouseEntrustDetailFragment;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.TimeUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述：客户或房源榜单详情逻辑处理实现类
 */
@ActivityScope
public class EntrustDetailPresenter extends BasePresenter<EntrustDetailContract.View> implements EntrustDetailContract.Presenter {

    //客户榜单类型
    public final static String TYPE_CUSTOMER = "customer";
    //房源榜单类型
    public final static String TYPE_HOUSE = "house";
    //已成交显示评价 成交状态类型
    public final static String STATUS_ALREADY_TRANSACTIONS = "status_already_transactions";
    /**
     * 客户驳回原因
     */
    private final static String[] CUSTOMER_REJECT_LIST = {"没有满意房源", "预期价格不符", "虚假客户信息", "其它原因",};
    /**
     * 房源驳回原因
     */
    private final static String[] HOUSE_REJECT_LIST = {"业主暂不租/售", "预期价格不符", "虚假房源信息", "其它原因",};
    /**
     * 跳转详情所需要的push的id
     */
    private int mPushLogId;
    /**
     * Serves the detail, call-type, IP-call limit and setup, cancel-dialog and cancel requests;
     * every per-entrust request here is keyed by mPushLogId.
     */
    private EntrustRepository mRepository;
    private CommonRepository mCommonRepository;
    /**
     * 榜单详情model
     */
    private EntrustDetailModel mEntrustInfoModel;
    /**
     * 榜单基础model
     */
    private EntrustInfoModel mEntrustInfo;
    /**
     * frameFragment
     */
    private CustomerEntrustFinishFragment customerEntrustFinishFragment;
    /**
     * 是否是在IM中
     */
    private boolean isFromIm;
    /**
     * IM最新消息条数
     */
    private int imIndex = 50;
    private PrefManager mPrefManager;
    private MemberRepository mMemberRepository;
    /**
     * Supplies the unread count for the counterpart's message account, which dealIm turns into the
     * badge.
     */
    private SessionHelper mSessionHelper;
    /**
     * Field-injected after construction, so it cannot be used inside the constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * 电话配置
     */
    private CallTypeModel mCallTypeInfo;
    /**
     * One slot per phone id "1" to "4", filled by initCallType from the latest call configuration.
     * A slot stays null when its id is absent, and both the multi-option menu and onSelectedItem
     * rely on that null.
     */
    private PhoneInfosModel yunXinInfo, ipCallInfo, callPhoneInfo, callPhone400Info;

    /**
     * Only stores the injected collaborators; loading starts from the ON_CREATE callback, not
     * here.
     */
    @Inject
    public EntrustDetailPresenter(EntrustRepository entrustRepository, CommonRepository commonRepository, PrefManager
            prefManager, MemberRepository memberRepository, SessionHelper sessionHelper) {
        mRepository = entrustRepository;
        mCommonRepository = commonRepository;
        mPrefManager = prefManager;
        mMemberRepository = memberRepository;
        mSessionHelper = sessionHelper;
    }

    /**
     * Runs on ON_CREATE and again from onNewIntent, so every field it sets is overwritten on each
     * launch. A missing or empty push-log id extra becomes 0, which is still sent to the detail
     * request; a non-numeric value makes Integer.valueOf throw NumberFormatException.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializationParameter() {
        String pushLogId = getIntent().getStringExtra("intent_params_push_log_id");
        mPushLogId = TextUtils.isEmpty(pushLogId) ? 0 : Integer.valueOf(pushLogId);
        isFromIm = getIntent().getBooleanExtra("intent_params_is_IM", false);
        getIntent().getIntExtra("INTENT_PARAMS_REMAIN_COUNT", -1);
        // archiveId is filled asynchronously and stays 0 until the archive arrives; while it is 0
        // the blacklist checks in onClickSendMessAge and onClickVoicePhone are skipped.
        mMemberRepository.getLoginArchive().subscribe(
                archiveModel -> archiveId = archiveModel.getArchiveId(), throwable -> throwable.printStackTrace());
        // Runs after the extras are read so that the request uses the new mPushLogId.
        loadEntrustDetailInfoBuyPushLogId();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        // Counterpart of the event posted after a successful load: here an empty id with false,
        // there the loaded message id with true.
        EventBus.getDefault().post(new EntrustRedDotDisposeEvent("", false));
    }

    @Override
    public void toRecommand() {
        // Passes whatever detail is loaded at the moment; before the first success this is null.
        getView().toRecommand(mEntrustInfoModel);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // The argument is not read; initializationParameter takes its extras from getIntent(), so
        // the new values apply only if that returns the new intent.
        initializationParameter();
    }

    @Override
    public void refreshEntrustInfo() {
        // Repeats the load with the current mPushLogId and does not re-read the intent.
        loadEntrustDetailInfoBuyPushLogId();
    }

    /**
     * 加载榜单详情
     */
    public void loadEntrustDetailInfoBuyPushLogId() {
        // Fetches the detail for mPushLogId, bound to the view lifecycle so the subscription ends
        // with the screen. On success with non-null entrust info it replaces mEntrustInfoModel and
        // renders. A null model or null entrust info shows the empty view and leaves the previous
        // model in place.
        mRepository.getEntrustDetail(mPushLogId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EntrustDetailModel entrustDetailModel) {
                        super.onSuccess(entrustDetailModel);
                        // Clears any earlier error view before rendering, since this load also
                        // serves as the retry after a failure.
                        getView().showErrorView(false);
                        getView().dismissProgressBar();
                        if (entrustDetailModel != null && entrustDetailModel.getEntrustInfo
                                () != null) {
                            mEntrustInfoModel = entrustDetailModel;
                            //处理数据 进行界面展示
                            processingData();
                            // Announces the loaded message id with true; destroy later posts the
                            // reverse with false.
                            if (mEntrustInfoModel.getEntrustInfo() != null)
                                EventBus.getDefault().post(new EntrustRedDotDisposeEvent
                                        (mEntrustInfoModel.getEntrustInfo().getUserMessageId
                                                (), true));
                        } else {
                            getView().showEmptyView("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        getView().dismissProgressBar();
                        // netExceptionMessage decides the branch: a non-empty message shows the
                        // error view, while an empty one hides it and builds the empty view from
                        // the exception.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView(true);
                        } else {
                            getView().showErrorView(false);
                            getView().showEmptyView(e);
                        }
                    }
                });
    }

    @Override
    public void pushRefresh(IMEntrusEvent pushInfo) {
        // The push argument is only used after the reload, to decide whether a dialog is shown.
        pushRefreshEntrustInfo(pushInfo);
    }

    /**
     * 接收离线的推送刷新当前界面
     */
    private void pushRefreshEntrustInfo(IMEntrusEvent pushInfo) {
        // Reloads the same detail when a push arrives. If the push carries a message type and its
        // push-log id matches the loaded entrust, the dialog for that type is shown. Unlike the
        // normal load, it does not hide the error view first and does not post the red-dot event.
        mRepository.getEntrustDetail(mPushLogId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustDetailModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(EntrustDetailModel entrustDetailModel) {
                        super.onSuccess(entrustDetailModel);
                        getView().dismissProgressBar();
                        if (entrustDetailModel != null && entrustDetailModel.getEntrustInfo
                                () != null) {
                            mEntrustInfoModel = entrustDetailModel;
                            //处理数据 进行界面展示
                            processingData();
                            // The id comparison keeps a push meant for another entrust from
                            // opening a dialog on this screen.
                            if (pushInfo != null && pushInfo.getPushModel() != null) {
                                GetuiPushModel pushModel = pushInfo.getPushModel();
                                if (!TextUtils.isEmpty(pushModel.getMsg_type())
                                        && pushModel.getPushLogId() == mEntrustInfoModel
                                        .getEntrustInfo()
                                        .getPushLogId()) {
                                    //判断是否显示对话框：客户通知判断是否显示，房源通知无法判断直接显示
                                    judgeMsg(pushModel);
                                }
                            }
                        } else {
                            getView().showEmptyView("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, false);
                        getView().dismissProgressBar();
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().showErrorView(true);
                        } else {
                            getView().showEmptyView(e);
                        }
                        //判断是否显示对话框：客户通知判断是否显示，房源通知无法判断直接显示
                        if (pushInfo != null && pushInfo.getPushModel() != null
                                && mEntrustInfoModel != null && mEntrustInfoModel.getEntrustInfo() != null) {
                            GetuiPushModel pushModel = pushInfo.getPushModel();
                            if (!TextUtils.isEmpty(pushModel.getMsg_type())
                                    && pushModel.getPushLogId() == mEntrustInfoModel.getEntrustInfo()
                                    .getPushLogId()) {
                                judgeMsg(pushModel);
                            }
                        }
                    }
                });
    }

    /**
     * 得到电话配置
     *
     * @param entrustInfo
     */
    private void getCallType(EntrustInfoModel entrustInfo) {
        // Builds the call-configuration request from the entrust. Case types 1 and 2 (sale and
        // rent listings, as setEntrustType shows them) send info source "4", and every other type
        // sends "1"; the business type is always "1". The result is only stored in mCallTypeInfo
        // and nothing is shown, so a failed request leaves the old or null config, and a later
        // call attempt then asks the user to retry.
        CallTypeBody callTypeBody = new CallTypeBody();
        callTypeBody.setBizType(String.valueOf("1"));
        if (1 == entrustInfo.getCaseType() || 2 == entrustInfo.getCaseType()) {
            callTypeBody.setInfoSource(String.valueOf("4"));
        } else {
            callTypeBody.setInfoSource(String.valueOf("1"));
        }
        callTypeBody.setInfoId(entrustInfo.getPushLogId());
        callTypeBody.setInfoType(String.valueOf(entrustInfo.getCaseType()));
        callTypeBody.setCityId(entrustInfo.getCityId());
        callTypeBody.setYouyouUserId(entrustInfo.getUserId());
        mRepository.getCallType(callTypeBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CallTypeModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(CallTypeModel callTypeModel) {
                        super.onSuccess(callTypeModel);
                        // Stored for later use; callPhoneType reads it when the user taps the
                        // voice-call button.
                        mCallTypeInfo = callTypeModel;
                    }
                });
    }

    /**
     * 拨打电话
     *
     * @param callType
     * @param data
     */
    private void callPhoneType(CallTypeModel callType, EntrustInfoModel data) {
        // A null config means getCallType has not succeeded yet, so the user is asked to try
        // again.
        if (callType == null) {
            getView().toast("请重试！");
        } else {
            // The slots are refreshed first because the multi-option branch below builds its menu
            // from them.
            initCallType(callType);
            if (callType.getPhoneInfos() != null && callType.getPhoneInfos().size() > 0) {
                // A single channel is used directly, without a menu. For example, one entry with
                // phone id "2" and a bound user phone goes straight to onClickIpCallChoose with
                // isAlldayCall false, which skips the usable check.
                if (callType.getPhoneInfos().size() < 2) {
                    PhoneInfosModel phoneInfosModel = callType.getPhoneInfos().get(0);
                    // An id outside "1" to "4" matches no case, and nothing happens.
                    switch (phoneInfosModel.getPhoneId()) {
                        case "1":
                            //隐藏网络电话
                            getView().navigateToAvchat(data.getUserMessageId());
                            break;
                        case "2":
                            //IP电话
                            if (TextUtils.isEmpty(data.getUserPhone())) {
                                getView().toast("该用户未绑定手机号码，不能拨打IP电话");
                            } else {
                                onClickIpCallChoose(null, false);
                            }
                            break;
                        case "3":
                            //个人手机
                            getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel
                                    .getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "2");
                            break;
                        // Ids "3" and "4" both dial the number returned by AESHelper.decode; they
                        // differ only in the type code "2" or "4" passed to the view.
                        case "4":
                            //集团统一400号
                            getView().navigateToCallPhone(AESHelper.decode(phoneInfosModel
                                    .getMobilePhoneNo()), mEntrustInfo.getUserMessageId(), "4");
                            break;
                    }
                } else {
                    // Two or more channels give a menu built from the non-null slots. The IP
                    // option also needs a user phone, so a config with ids "1" and "2" for a user
                    // with no phone shows a one-item menu. Each label must match a case in
                    // onSelectedItem, which dispatches on the label text.
                    ArrayList<IconMenuModel> menuList = new ArrayList<>();
                    if (yunXinInfo != null) {
                        menuList.add(new IconMenuModel(R.drawable.icon_net_call, "网络电话"));
                    }
                    if (ipCallInfo != null && !TextUtils.isEmpty(data.getUserPhone())) {
                        menuList.add(new IconMenuModel(R.drawable.icon_ip_call, "隐号转接"));
                    }
                    if (callPhoneInfo != null) {
                        menuList.add(new IconMenuModel(R.drawable.icon_normal_call, "普通拨打"));
                    }
                    if (callPhone400Info != null) {
                        menuList.add(new IconMenuModel(R.drawable.icon_hidden_phone, "400转接"));
                    }
                    getView().showCallPhoneDialog(menuList);
                }

            } else {
                // An empty list shows the server's tip message instead.
                getView().toast(callType.getTipMsg());
            }
        }
    }

    /**
     * 初始化Phone
     *
     * @param callType
     */
    private void initCallType(CallTypeModel callType) {
        // Slots are cleared first, then set for ids present in this configuration.
        // Unknown ids are ignored.
        if (callType != null && callType.getPhoneInfos() != null) {
            // When the config or its list is null, none of this runs and the slots keep the values
            // from the previous config.
            yunXinInfo = null;
            ipCallInfo = null;
            callPhoneInfo = null;
            callPhone400Info = null;
            List<PhoneInfosModel> phoneInfosModels = callType.getPhoneInfos();
            // A duplicate id keeps the last matching entry, because later iterations overwrite the
            // slot.
            for (int i = 0; i < phoneInfosModels.size(); i++) {
                switch (phoneInfosModels.get(i).getPhoneId()) {
                    case "1":
                        //网络电话
                        yunXinInfo = phoneInfosModels.get(i);
                        break;
                    case "2":
                        //IP电话
                        ipCallInfo = phoneInfosModels.get(i);
                        break;
                    case "3":
                        //个人手机
                        callPhoneInfo = phoneInfosModels.get(i);
                        break;
                    case "4":
                        //集团统一400号
                        callPhone400Info = phoneInfosModels.get(i);
                        break;
                }
            }
        }
    }

    /**
     * Dispatches on the menu label, so these strings must stay identical to the ones added in
     * callPhoneType; an unmatched label does nothing. Only the IP option passes isAlldayCall true,
     * which makes onClickIpCallChoose require a usable slot.
     */
    @Override
    public void onSelectedItem(IconMenuModel selectItem) {

        switch (selectItem.getText()) {
            case "网络电话":
                onClickHideCallChoose(yunXinInfo);
                break;
            case "隐号转接":
                onClickIpCallChoose(ipCallInfo, true);
                break;
            case "普通拨打":
                onClickCallChoose(callPhoneInfo);
                break;
            case "400转接":
                onClick400CallChoose(callPhone400Info);
                break;
        }
    }

    @Override
    public void startIpCall() {
        // Two-step flow. The region limit rule is checked first. If it allows the call, the server
        // is asked to set up the IP call for mPushLogId.
        mRepository.getIpPhoneLimitRule().compose(getView().getLifecycleProvider()
                .bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<IMIpCallLimitModel>() {
            @Override
            public void onSuccess(IMIpCallLimitModel data) {
                super.onSuccess(data);
                //先判断区域判断
                if ("1".equals(data.getLimit())) {
                    //不能拨打提示框
                    mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                        String phoneStr = archiveModel == null ? "" : archiveModel.getUserMobile();
                        getView().showIpPositionDialog(data.getLimitInfo(), phoneStr);
                    }, throwable -> throwable.printStackTrace());
                } else {
                    // A limit value other than "1", including null, takes this path.
                    mRepository.getIpPhoneCall(mPushLogId)
                            .compose(getView().getLifecycleProvider().bindToLifecycle())
                            .subscribe(new DefaultDisposableSingleObserver<IpPhoneCallModel>() {
                                @Override
                                public void onSuccess(IpPhoneCallModel data) {
                                    super.onSuccess(data);

                                    // Only result "1" opens the call screen, passing the user's
                                    // own mobile; "0" and any other value end without feedback.
                                    if ("1".equals(data.getResult())) {
                                        mMemberRepository.getLoginArchive().subscribe
                                                (archiveModel -> {
                                                    String phoneStr = archiveModel == null ? ""
                                                            : archiveModel.getUserMobile();
                                                    getView().navigateToIpCall(phoneStr);
                                                }, throwable -> throwable.printStackTrace());

                                    } else if ("0".equals(data.getResult())) {
                                        return;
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

    @Override
    public void queryBuyHfb() {
        // Loads the recharge packages and hands their list to the view; errors are left to the
        // default observer handling.
        mMemberRepository.getRechargeCoin()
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
    public void dealIm(boolean isGetUnReadMessage) {
        // Does nothing before the first successful load has set mEntrustInfo.
        if (mEntrustInfo != null) {
            Integer unReadDialogueNum = mSessionHelper.unReadUUMsgCount(mEntrustInfo
                    .getUserMessageId());
            // The badge is shown only for a positive count; zero hides it but still passes the
            // count along.
            if (unReadDialogueNum > 0) {
                getView().setImRedNum(true, unReadDialogueNum);
            } else {
                getView().setImRedNum(false, unReadDialogueNum);
            }

            // Only callers that pass true, such as setEntrustInfo, also refresh the latest-message
            // preview.
            if (isGetUnReadMessage) {
                getMessage(mEntrustInfo.getUserMessageId());
            }

        }
    }

    /**
     * IM
     */
    public void getMessage(String account) {
        // Queries up to imIndex messages from the P2P session with this account, using an empty
        // message with time 0 as the anchor.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder
                .createEmptyMessage(account, SessionTypeEnum.P2P, 0), QueryDirectionEnum
                .QUERY_NEW, imIndex, false).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // Picks the first incoming message of a type that can be previewed: text, image,
                // audio, video, or custom with a LocationAttchment attachment. Null and outgoing
                // entries are skipped, and so are incoming messages of other types.
                if (param != null && param.size() > 0) {
                    boolean isGetData = false;
                    for (IMMessage imMessage : param) {
                        if (imMessage == null) continue;
                        StringBuilder sb = new StringBuilder();
                        // isGetData is set after this check, so it records any incoming message,
                        // even one of a type with no preview.
                        if (imMessage.getDirect() != MsgDirectionEnum.In) continue;
                        isGetData = true;
                        if (MsgTypeEnum.text == imMessage.getMsgType()) {
                            String time = "";
                            // The time and a space come first, so setNotice can color exactly
                            // time.length() characters; with no time, the text is shown plain.
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage
                                        .getTime()); // 获取时间如：20:20
                                sb.append(time).append(" ");
                            }
                            if (!TextUtils.isEmpty(imMessage.getContent())) {
                                sb.append(imMessage.getContent());
                            }
                            setNotice(sb.toString(), time);
                            break;
                        } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage
                                        .getTime()); // 获取时间如：20:20
                                // Unlike text messages, the label is added only when the time is
                                // positive. With no time the string stays empty, and setNotice
                                // then leaves the preview unchanged.
                                sb.append(time).append(" ").append("发来一张图片");
                            }
                            setNotice(sb.toString(), time);
                            break;
                        } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage
                                        .getTime()); // 获取时间如：20:20
                                sb.append(time).append(" ").append("发来一段语音");
                            }
                            setNotice(sb.toString(), time);
                            break;
                        } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage
                                        .getTime()); // 获取时间如：20:20
                                sb.append(time).append(" ").append("发来一段视频");
                            }
                            setNotice(sb.toString(), time);
                            break;
                        } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment()
                                instanceof LocationAttchment) {
                            String time = "";
                            if (imMessage.getTime() > 0) {
                                time = TimeUtils.getTimeShowString(imMessage
                                        .getTime()); // 获取时间如：20:20
                                sb.append(time).append(" ").append("发来一个地理位置");
                            }
                            setNotice(sb.toString(), time);
                            break;
                        } else {
                            continue;
                        }
                    }
                    // Paging: when no incoming message was seen and the page was full, the window
                    // grows by 50 and the query repeats. For example, 50 outgoing messages lead to
                    // a second query for 100. A short page ends the search. imIndex is never
                    // reset, so later calls keep the larger window.
                    if (!isGetData && param.size() == imIndex) {
                        imIndex = imIndex + 50;
                        getMessage(account);
                    }
                } else {
                    //没有消息的情况
                    if (imIndex == 50) {
                        // The placeholder is set only while imIndex is still 50; an empty result
                        // after the window has grown leaves the text unchanged.
                        getView().setImText("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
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

    /**
     * Applies the same selection as getMessage to a list it is given, without paging and without
     * the empty-list placeholder. The first incoming message that can be previewed wins; any later
     * ones are ignored.
     */
    public void onImMessage(List<IMMessage> param) {
        for (IMMessage imMessage : param) {
            if (imMessage == null) continue;
            StringBuilder sb = new StringBuilder();
            if (imMessage.getDirect() != MsgDirectionEnum.In) continue;
            if (MsgTypeEnum.text == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime()); // 获取时间如：20:20
                    sb.append(time).append(" ");
                }
                if (!TextUtils.isEmpty(imMessage.getContent())) {
                    sb.append(imMessage.getContent());
                }
                setNotice(sb.toString(), time);
                break;
            } else if (MsgTypeEnum.image == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime()); // 获取时间如：20:20
                    sb.append(time).append(" ").append("发来一张图片");
                }
                setNotice(sb.toString(), time);
                break;
            } else if (MsgTypeEnum.audio == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime()); // 获取时间如：20:20
                    sb.append(time).append(" ").append("发来一段语音");
                }
                setNotice(sb.toString(), time);
                break;
            } else if (MsgTypeEnum.video == imMessage.getMsgType()) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime()); // 获取时间如：20:20
                    sb.append(time).append(" ").append("发来一段视频");
                }
                setNotice(sb.toString(), time);
                break;
            } else if (MsgTypeEnum.custom == imMessage.getMsgType() && imMessage.getAttachment()
                    instanceof LocationAttchment) {
                String time = "";
                if (imMessage.getTime() > 0) {
                    time = TimeUtils.getTimeShowString(imMessage.getTime()); // 获取时间如：20:20
                    sb.append(time).append(" ").append("发来一个地理位置");
                }
                setNotice(sb.toString(), time);
                break;
            } else {
                continue;
            }
        }
    }

    /**
     * 界面赋值 加粗
     *
     * @param text
     */
    private void setNotice(String text, String time) {
        SpannableString spannableString;
        ForegroundColorSpan colorSpan;
        // Empty text changes nothing, so a message with no time and no content keeps the old
        // preview.
        if (!TextUtils.isEmpty(text)) {
            spannableString = new SpannableString(text);
            colorSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
            if (!TextUtils.isEmpty(time)) {
                // SPAN_INCLUSIVE_EXCLUSIVE colors characters 0 through time.length()-1. For
                // example, "20:20 hello" colors its first five characters.
                spannableString.setSpan(colorSpan, 0, time.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                getView().setImText(spannableString);
            } else {
                getView().setImText(text);
            }
        }
    }

    /**
     * 判断对话框显示类型
     *
     * @param getuiPushModel
     */
    private void judgeMsg(GetuiPushModel getuiPushModel) {
        //基于客户端推送
        switch (getuiPushModel.getMsg_type()) {
            // The dialogs that name the customer read mEntrustInfo, so this needs a loaded
            // entrust; the push model itself only supplies text in the two cancel cases.
            case "CUST_AGREEN_DAIKAN"://基于房源推送，客户同意带看
                getView().showHintDialog(getApplicationContext().getString(R
                                .string.look_house_feedback), String.format("客户-%s已接受您的带看邀请，赶快给他打电话联系看房吧！",
                        mEntrustInfo
                                .getUserName()),
                        getApplicationContext().getString(R.string.know_button));
                break;

            case "CUST_AGREEN_DEAL"://基于房源推送，客户评价了带看
                getView().showHintDialog("设置收款", String.format("客户-%s已评价了带看，赶快点击设置收款吧！",
                        mEntrustInfo.getUserName()),
                        getApplicationContext().getString(R.string.btn_text));
                break;

            case "CUST_AGREEN_FANGKAN"://基于房源推送，客户同意访客
                getView().showIntoTheSystemDialog(getApplicationContext().getString(R
                                .string.fangkan_feedback),
                        getApplicationContext().getString(R.string.agreen_fangkan_msg),
                        getApplicationContext().getString(R.string.shift_house_button));
                break;

            case "CUST_DISAGREEN_DAIKAN"://基于房源推送，客户拒绝带看
                getView().showHintDialog(getApplicationContext().getString(R
                                .string.look_house_feedback),
                        getApplicationContext().getString(R.string.no_look_house),
                        getApplicationContext().getString(R.string.know_button));
                break;

            case "CUST_DISAGREEN_FANGKAN"://基于房源推送，客户拒绝访客
                getView().showTwoButtonDialog(getApplicationContext().getString(R
                                .string.fangkan_feedback),
                        getApplicationContext().getString(R.string.disagreen_fangkan_msg),
                        getApplicationContext().getString(R.string.know_button),
                        getApplicationContext().getString(R.string.more_order_button));
                break;

            // Both cancel types show the title and content carried by the push, not app strings.
            case "CUST_REFUSE_BROKER"://基于客户推送，客户取消帮带看
            case "CUST_CANCEL_ENTRUST"://基于客户推送，客户取消委托
                getView().showTwoButtonDialog(getuiPushModel.getDetail_title(), getuiPushModel
                                .getDetail_content(),
                        getApplicationContext().getString(R.string.know_button),
                        getApplicationContext().getString(R.string.more_order_button));
                break;

            // The complaint result and any unknown type show no dialog.
            case "BROKER_COMPLAINT_DEAL_RESULT_B"://基于房源推送，投诉处理结果
                break;
            default:
                break;
        }
    }

    /**
     * 数据处理方法进行UI展示
     */
    private void processingData() {
        //展示界面数据
        setEntrustInfo();
        // Rendering runs first; then at most one red-packet dialog follows. The coupon limit with
        // the 元 suffix appears when isHave is "1"; otherwise the order-receiving packet appears
        // when its type is "1". Both depend on non-null coupon info, and both can appear even when
        // setEntrustInfo returned early for a cancelled, expired or dealt entrust.
        if (mEntrustInfoModel.getCouponInfo() != null) {
            if (("1").equals(mEntrustInfoModel.getCouponInfo().isHave())) {
                getView().showRedBagDialog(mEntrustInfoModel.getCouponInfo().getCouponLimit() +
                        "元", mEntrustInfo.getUserName());
            }
            // 这个接单红包与上面的是不同的
            else if (("1").equals(mEntrustInfo.getOrderReceivingRedPacketType())) {
                getView().showRedBagDialog(mEntrustInfo.getOrderReceivingRedPacketLimit(),
                        mEntrustInfo.getUserName());
            }
        }
    }


    /**
     * 设置榜单赋值
     */
    private void setEntrustInfo() {
        // Stored first because dealIm, the node setters, newFragment's callers and the call
        // handlers all read mEntrustInfo.
        mEntrustInfo = mEntrustInfoModel.getEntrustInfo();
        // The IM badge and preview refresh even for an entrust that later turns out cancelled or
        // expired.
        dealIm(true);
        //1：正常 0：取消 2：成交
        if (determineWhetherTheDelegateIsValid(mEntrustInfo)) {
            // Invalid entrusts never reach here: after the status check's dialog, no badge,
            // fragment, call config or info view is set.
            setEntrustType(mEntrustInfo.getCaseType());
            if (1 == mEntrustInfo.getCaseType() || 2 == mEntrustInfo.getCaseType()) {
                // House listings pass 2 to noRecommand; setCustomerEndNode passes 0 or 1.
                getView().noRecommand(2);
                getView().setStatusBarType(TYPE_HOUSE);
                setHouseEntrustEndNode(mEntrustInfo.getEntrustProgress(), mEntrustInfo);
               //房源 2 已成交
                if (2 == mEntrustInfo.getEntrustStatus() && 10 != mEntrustInfo
                        .getEntrustProgress()) {
                    // A dealt house (status 2) whose progress is not yet 10 shows the finished
                    // dialog and returns early, so no fragment, call config or showEntrustInfo
                    // follows.
                    getView().showTwoButtonDialog(getApplicationContext().getString(R.string
                                    .order_already_transactions_title),
                            getApplicationContext().getString(R.string.house_already_transactions_content),
                            getApplicationContext().getString(R.string.know_button),
                            getApplicationContext().getString(R.string.more_order_button));
                    return;
                } else if (10 != mEntrustInfo.getEntrustProgress()) {
                    // Progress 10 is left out here because setHouseEntrustEndNode already loads
                    // the house fragment for it.
                    getView().loadFragment(newFragment(TYPE_HOUSE));
                }
            } else {
                getView().setStatusBarType(TYPE_CUSTOMER);
                setCustomerEndNode(mEntrustInfo.getEntrustProgress());
                //客户 2 已成交
                if (2 == mEntrustInfo.getEntrustStatus() && 4 != mEntrustInfo
                        .getEntrustProgress()) {
                    // The same rule applies to customers, with progress 4 as the final node:
                    // setCustomerEndNode loads the finished fragment for 4, so only other progress
                    // values load the detail fragment here.
                    getView().showTwoButtonDialog(getApplicationContext().getString(R.string
                                    .order_already_transactions_title),
                            getApplicationContext().getString(R.string.customer_already_transactions_content),
                            getApplicationContext().getString(R.string.know_button),
                            getApplicationContext().getString(R.string.more_order_button));
                    return;
                } else if (4 != mEntrustInfo.getEntrustProgress()) {
                    getView().loadFragment(newFragment(TYPE_CUSTOMER));
                }
            }
            //获取电话配置
            getCallType(mEntrustInfo);
            // getCallType is asynchronous, so the info is shown before mCallTypeInfo arrives.
            getView().showEntrustInfo(mEntrustInfo);
        }
    }

    //房源显示类型
    private void setEntrustType(int caseType) {
        // Unknown case types leave the type badge unchanged.
        switch (caseType) {
            case 1:
                getView().showEntrustType(R.drawable.bg_house_entrust_type, "出售");//出售
                break;
            case 2:
                getView().showEntrustType(R.drawable.bg_house_entrust_type, "出租");//出租
                break;
            case 3:
                getView().showEntrustType(R.drawable.bg_customer_entrust_type, "求购");//求购
                break;
            case 4:
                getView().showEntrustType(R.drawable.bg_customer_entrust_type, "求租");//求租
                break;
        }
    }

    //房源节点进度
    private void setHouseEntrustEndNode(int entrustProgress, EntrustInfoModel mEntrustInfo) {
        // Chooses the last reached node and the label-set flag. Agree-visit time alone with
        // progress 5 gives node 2 with the flag false. Shift-house time alone with progress 6 or 7
        // gives node 2 with the flag true. Both times with any progress other than 10 give node 3.
        // Otherwise, progress 2 or 4 gives node 1, and 10 gives node 4 with the house fragment.
        // Any other combination changes nothing.
        if (!TextUtils.isEmpty(mEntrustInfo.getAgreeFunKanTime()) && TextUtils.isEmpty(mEntrustInfo
                .getShiftHouseTime()) && entrustProgress == 5) {
            getView().setTextArray(false);
            getView().setEndNode(2);
        } else if (TextUtils.isEmpty(mEntrustInfo.getAgreeFunKanTime()) && !TextUtils.isEmpty
                (mEntrustInfo.getShiftHouseTime()) && (entrustProgress == 6 || entrustProgress ==
                7)) {
            getView().setTextArray(true);
            getView().setEndNode(2);
        } else if (!TextUtils.isEmpty(mEntrustInfo.getAgreeFunKanTime()) && !TextUtils.isEmpty
                (mEntrustInfo.getShiftHouseTime()) && entrustProgress != 10) {
            Date shiftHouseDate = DateTimeHelper.parseToDate(mEntrustInfo.getShiftHouseTime());
            Date agreeFunKanDate = DateTimeHelper.parseToDate(mEntrustInfo.getAgreeFunKanTime());
            boolean textArray = false;
            // The flag is true when agree-visit came later than shift-house. For example,
            // shift-house at 14:00 and agree-visit at 15:00 give true; equal times, or a
            // shift-house time that does not parse, keep it false.
            if (((agreeFunKanDate == null && shiftHouseDate != null) || (shiftHouseDate != null &&
                    agreeFunKanDate.getTime() > shiftHouseDate.getTime()))) {
                textArray = true;
            }
            getView().setTextArray(textArray);
            getView().setEndNode(3);
        } else {
            switch (entrustProgress) {
                case 2:
                case 4:
                    getView().setTextArray(false);
                    getView().setEndNode(1);
                    break;
                case 10:
                    // At progress 10 the flag is set only when both times exist; otherwise the
                    // view keeps its earlier setting.
                    if (!TextUtils.isEmpty(mEntrustInfo.getAgreeFunKanTime()) && !TextUtils
                            .isEmpty(mEntrustInfo.getShiftHouseTime())) {
                        Date shiftHouseDate = DateTimeHelper.parseToDate(mEntrustInfo.getShiftHouseTime());
                        Date agreeFunKanDate = DateTimeHelper.parseToDate(mEntrustInfo.getAgreeFunKanTime());
                        boolean textArray = false;
                        if (((agreeFunKanDate == null && shiftHouseDate != null) || (shiftHouseDate != null &&
                                agreeFunKanDate.getTime() > shiftHouseDate.getTime()))) {
                            textArray = true;
                        }
                        getView().setTextArray(textArray);
                    }
                    // Progress 10 is the final house node, so cancelling is hidden and the house
                    // fragment is loaded from here instead of from setEntrustInfo.
                    getView().setEndNode(4);
                    getView().showOrHideCancelBtn(false);
                    getView().loadFragment(newFragment(TYPE_HOUSE));
                    break;
            }
        }
    }


    /**
     * 客户节点进度
     *
     * @param entrustProgress
     */
    private void setCustomerEndNode(int entrustProgress) {
        // Maps customer progress to a node: 2 to node 1, 5 to node 2, 3 to node 3 and 4 (finished)
        // to node 4. Any other value leaves the node and the recommend state untouched.
        switch (entrustProgress) {
            case 4:
                getView().noRecommand(1);
                getView().setEndNode(4);
                getView().showOrHideCancelBtn(false);
                //成功弹框显示
                if (!mPrefManager.getIsShowEntrustFinishDialog(mPushLogId)) {
                    getView().showEntrustFinishDialog(mEntrustInfo.getUserName());
                }
                //新的交易员列表不为空时
                if (mEntrustInfoModel.getEntrustCustomerInfoModel().size() > 0) {
                    getView().loadFragment(newFragment(STATUS_ALREADY_TRANSACTIONS));
                } else {
                    getView().showSystemErrorLayout();
                }
                break;
            case 5:
                getView().noRecommand(0);
                getView().setEndNode(2);
                break;
            case 3:
                getView().noRecommand(0);
                getView().setEndNode(3);
                break;
            case 2:
                getView().noRecommand(0);
                getView().setEndNode(1);
                break;
        }
    }

    /**
     * 判断委托是否有效
     *
     * @param mEntrustDetailModel 榜单类型
     * @return true--有效 false--无效1：正常 0：取消 2：成交
     */
    private boolean determineWhetherTheDelegateIsValid(EntrustInfoModel mEntrustDetailModel) {
        // Status 0 or below (cancelled) and a cancel flag of "1" (expired, shown with the server's
        // explanation) each show a dialog and return false. For example, status 1 with cancel flag
        // "0" is valid. Status 2 also passes, so the callers handle the dealt case themselves.
        if (mEntrustDetailModel.getEntrustStatus() <= 0) {
            getView().showTwoButtonDialog(getApplicationContext().getString(R.string
                            .cancel_order_title),
                    getApplicationContext().getString(R.string.cancel_order_content),
                    getApplicationContext().getString(R.string.know_button),
                    getApplicationContext().getString(R.string.more_order_button));
            return false;
        } else if ("1".equals(mEntrustDetailModel.getCancelEntrust())) {//是否显示过期原因
            getView().showTwoButtonDialog(getApplicationContext().getString(R.string
                            .order_time_out_title),
                    mEntrustDetailModel.getCancelEntrustExpllain(), getApplicationContext()
                            .getString(R.string.know_button), getApplicationContext().getString
                            (R.string.more_order_button));
            return false;
        } else {
            return true;
        }
    }

    /**
     * 创建不同的榜单详情的fragment
     *
     * @param type 房源或者客户
     * @return baseFragment
     */
    private Fragment newFragment(String type) {
        // Each fragment receives the current model; any other type returns null. Only the
        // finished-customer fragment is kept, in customerEntrustFinishFragment, so share works
        // only after that fragment has been created.
        FrameFragment baseFragment = null;
        switch (type) {
            case TYPE_HOUSE:
                baseFragment = HouseEntrustDetailFragment.newInstance(mEntrustInfoModel);
                break;
            case TYPE_CUSTOMER:
                baseFragment = CustomerEntrustDetailFragment.newInstance(mEntrustInfoModel);
                break;
            case STATUS_ALREADY_TRANSACTIONS:
                customerEntrustFinishFragment = CustomerEntrustFinishFragment
                        .newInstance(mEntrustInfoModel);
                baseFragment = customerEntrustFinishFragment;
                break;
        }
        return baseFragment;
    }

    /**
     * Login archive id, 0 until the lookup started in initializationParameter completes; 0 turns
     * the blacklist checks off.
     */
    private int archiveId = 0;

    /**
     * The blacklist check uses the archive id as the account string. Opening the chat also needs a
     * loaded model, so a tap before the first load does nothing.
     */
    @Override
    public void onClickSendMessAge() {
        //聊天黑名单判断
        if (archiveId != 0 && NIMClient.getService(FriendService.class).isInBlackList("" +
                archiveId)) {
            getView().toast("对方已屏蔽服务需求，暂不能联系");
        } else if (mEntrustInfoModel != null) {
            getView().navigateToSession(mEntrustInfo.getUserMessageId());
        }
    }

    /**
     * Same blacklist check, then call handling with the stored config; a null config gives the
     * retry toast.
     */
    @Override
    public void onClickVoicePhone() {
        if (archiveId != 0 && NIMClient.getService(FriendService.class).isInBlackList("" +
                archiveId)) {
            getView().toast("对方已屏蔽服务需求，暂不能联系");
        } else {
            callPhoneType(mCallTypeInfo, mEntrustInfo);
        }
    }

    /**
     * Pairs with the PrefManager check in setCustomerEndNode and uses the same mPushLogId as the
     * key.
     */
    @Override
    public void closeFinishDialog() {
        //记录该委托已显示过成交弹框
        mPrefManager.saveIsShowEntrustFinishDialog(mPushLogId);
    }

    /**
     * Menu path for network calls: a usable slot opens navigateToAvchat for the counterpart's
     * message account; otherwise the slot's tip message is shown.
     */
    @Override
    public void onClickHideCallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo!=null && phoneInfo.isUsable()) {
            getView().navigateToAvchat(mEntrustInfo.getUserMessageId());
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * isAlldayCall false, the single-channel path, skips the usable check; true, the menu path,
     * requires a usable slot. The flow then reads the VOIP_PHONE_COST_LIMIT parameter and fetches
     * the cash balance. A balance below 1.0 shows the recharge prompt, and anything else shows the
     * price dialog; for example, 0.5 gives the recharge prompt with the cost text.
     */
    @Override
    public void onClickIpCallChoose(PhoneInfosModel phoneInfo, boolean isAlldayCall) {
        //需要判断时检查phoneInfo.isUsable()，否则直接调用
        if (!isAlldayCall || (phoneInfo!=null&&phoneInfo.isUsable())) {
            mCommonRepository.getAdminSysParams()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(sysParamInfoModelMap -> {
                        // A null parameter map gives an empty cost text for both dialogs.
                        String str = sysParamInfoModelMap == null ? "" : sysParamInfoModelMap
                                .get("VOIP_PHONE_COST_LIMIT").getParamValue();
                        //查询账户的余额
                        mMemberRepository.getUserAccountMoney()
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<UserAccountModel>() {
                                    @Override
                                    public void onSuccess(UserAccountModel userAccountModel) {
                                        super.onSuccess(userAccountModel);
                                        if (userAccountModel != null) {
                                            // The balance is converted through its string form, so
                                            // the text of getCashMoney must parse as a double.
                                            double money = Double.parseDouble(String.valueOf
                                                    (userAccountModel.getCashMoney()));
                                            if (money < 1.0) {
                                                getView().showGuidanceRecharge(money, str);
                                            } else {
                                                getView().showIpCallPriceDialog(str);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }, throwable -> throwable.printStackTrace());
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * Ordinary dial with type code "2", the same code callPhoneType uses for single-channel id
     * "3".
     */
    @Override
    public void onClickCallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo!=null && phoneInfo.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()),
                    mEntrustInfo.getUserMessageId(), "2");
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    /**
     * Dial through the 400 channel with type code "4", the same code callPhoneType uses for
     * single-channel id "4".
     */
    @Override
    public void onClick400CallChoose(PhoneInfosModel phoneInfo) {
        if (phoneInfo!=null && phoneInfo.isUsable()) {
            getView().navigateToCallPhone(AESHelper.decode(phoneInfo.getMobilePhoneNo()),
                    mEntrustInfo.getUserMessageId(), "4");
        } else {
            getView().toast(phoneInfo.getTipMsg());
        }
    }

    @Override
    public void showCancelWindow() {
        // Nothing happens before a load. An entrust under complaint cannot be cancelled.
        // Otherwise, house listings (case type 1 or 2) get the house reasons and all others get
        // the customer reasons, each a fixed list of four.
        if (mEntrustInfo != null) {
            //判断房源是否正在被投诉 如果是在被投诉中 则不能点击取消委托按钮
            if (mEntrustInfo.getIsComplainting()) {
                getView().toast("您推荐的真房源被投诉，暂不能取消订单");
            } else {
                //房源和客户使用不同的取消原因
                if (1 == mEntrustInfo.getCaseType() || 2 == mEntrustInfo.getCaseType()) {
                    getView().showCancelWindow(Arrays.asList(HOUSE_REJECT_LIST));
                } else {
                    getView().showCancelWindow(Arrays.asList(CUSTOMER_REJECT_LIST));
                }
            }
        }
    }

    @Override
    public void houseIntoTheSystem() {
        //房源这端设置收款
        getView().houseIntoTheSystem(mEntrustInfoModel);
    }

    /**
     * Needs at least one of the tag and the free text. This does not cancel: it fetches the
     * confirmation dialog content for mPushLogId and passes both reasons on to the view;
     * cancelPushLog sends the actual cancel request.
     */
    @Override
    public void cancelOrder(String reasonsTag, String reasonsContent) {
        //未选择取消原因时提示
        if (TextUtils.isEmpty(reasonsTag) && TextUtils.isEmpty(reasonsContent)) {
            getView().toast("请选择取消委托的原因");
        } else {
            mRepository.getCancelPushLogDialog(mPushLogId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PushLogDialogModel>() {
                        @Override
                        public void onSuccess(PushLogDialogModel pushLogDialogModel) {
                            super.onSuccess(pushLogDialogModel);
                            getView().showCancelPushLogDialog(pushLogDialogModel, reasonsTag,
                                    reasonsContent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * 取消
     */
    public void cancelPushLog(String mReason, String mReasonString) {
        // The tag goes into the tag-index field and the free text into the reason field. On
        // completion the page is closed first and the success toast follows.
        CancelOrderBody cancelOrderBody = new CancelOrderBody();
        cancelOrderBody.setCancelReason(mReasonString);
        cancelOrderBody.setCancelTagIndex(mReason);
        cancelOrderBody.setPushLogId(mPushLogId);
        mRepository.cancledOrder(cancelOrderBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        //关闭页面
                        getView().finishPage();
                        getView().toast("取消成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 分享
     */
    public void share() {
        // Delegates only when newFragment has created the finished-customer fragment; otherwise
        // the call is ignored.
        if (customerEntrustFinishFragment != null) {
            customerEntrustFinishFragment.onViewClicked();
        }
    }

}
