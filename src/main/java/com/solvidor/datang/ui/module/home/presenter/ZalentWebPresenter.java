/*
 * Runs a web page of course videos and answers its JavaScript bridge calls: preparing and
 * confirming playback, paying, sharing, toggling the history and share buttons, and reading user
 * fields. The page passes in the names of its callback functions and their params, and the
 * presenter keeps them in fields. Later async results, payMoney and refusePay then reply to the
 * same page callbacks, so confirmPlaying must run before payMoney or refusePay for their replies
 * to carry a callback. The logged-in archive is loaded on create. Every method that builds a
 * request from it returns without doing anything until it has arrived. The shareModel and shareUrl
 * set by onClickShare are reused by shareToTripartite and getShareInfo.
 */
package com.solvidor.datang.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.ZalentRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.ZalentModel;
import com.solvidor.datang.model.entity.ZalentPayModel;
import com.solvidor.datang.model.entity.ZalentShareModel;
import com.solvidor.datang.model.event.IMRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.SystemNotificationAttachment;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.VipDialogUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class ZalentWebPresenter extends BasePresenter<ZalentWebContract.View> implements ZalentWebContract.Presenter {

    /**
     * Callback and param from the latest preparePlaying call. They are read when that call's pay
     * check returns, so a newer call before the response redirects the reply.
     */
    private String strCallbackJsOne;
    private String strCallbackParamOne;
    /**
     * Callback and param from the latest confirmPlaying call. The success reply of payMoney and
     * refusePay also reuse them.
     */
    private String strCallbackJsTwo;
    private String strCallbackParamTwo;
    /**
     * Purchase waiting to be paid. payMoney sets it when given a non-null model, success clears
     * it, and an error restores it.
     */
    private ZalentModel buyModel;
    private IMSendMessageUtil imSendMessageUtil;
    private MemberRepository memberRepository;
    /**
     * Stays null until getLoginArchive delivers. Requests that need the archive id return without
     * doing anything while it is null.
     */
    private ArchiveModel mArchiveModel;
    private ZalentRepository zalentRepository;
    /**
     * Parsed from the page's JSON in onClickShare and read later by shareAgent and
     * shareToTripartite.
     */
    private ZalentShareModel shareModel;
    private ShareUtils shareUtils;
    /**
     * Distinct URLs in visit order. The back key pops the last one.
     */
    private List<String> histroyUrl;
    /**
     * Both callback names are stored by the button-status calls and handed back to the view when
     * the user taps share or history. They stay null until those calls arrive.
     */
    private String shareCallbackJs;
    private String historyCallbackJs;
    private String url;
    /**
     * Share link returned by the server in onClickShare, rather than a value taken from the page
     * JSON.
     */
    private String shareUrl;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Created lazily the first time confirmPlaying meets a user who is not real-name verified.
     */
    private VipDialogUtils mVipDialogUtils;
    private CommonRepository mCommonRepository;

    /**
     * Set by field injection after the constructor has returned, so it cannot be used inside the
     * constructor.
     */
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @Inject
    public ZalentWebPresenter(IMSendMessageUtil imSendMessageUtil, MemberRepository memberRepository, ZalentRepository zalentRepository,
                              ShareUtils shareUtils, CompanyParameterUtils companyParameterUtils, CommonRepository commonRepository) {
        this.imSendMessageUtil = imSendMessageUtil;
        this.memberRepository = memberRepository;
        this.zalentRepository = zalentRepository;
        this.shareUtils = shareUtils;
        mCompanyParameterUtils = companyParameterUtils;
        mCommonRepository = commonRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initialIntent() {
        // The list must exist before addUrl runs, because addUrl dereferences it with no null
        // check.
        histroyUrl = new ArrayList<>();
        // The result arrives asynchronously and is not bound to the lifecycle. Calls made before
        // it lands see mArchiveModel as null.
        getArchiveModel();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override
    public void onDestroy() {
        /**
         * 考虑到在WebView中页面缩放弹出框的消除问题
         * 放弹出框消失以后 才能销毁WebView中的缓存信息
         *
         */
        long ZOOM_CONTROLS_TIMEOUT = ViewConfiguration.getZoomControlsTimeout();
        // One-shot Timer. Cancelling it inside run ends its background thread, and deleteDatabase
        // runs on that thread once the zoom-controls timeout has passed.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                getView().deleteDatabase();
            }
        }, ZOOM_CONTROLS_TIMEOUT);
    }

    private void getArchiveModel() {
        // Only a success consumer is supplied, so a failed load leaves mArchiveModel null.
        memberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                });
    }

    @Override
    public void getShareInfo(Intent data) {
        // Extras from the chooser result are passed to shareAgent. shareAgent sends nothing unless
        // onClickShare has already set shareModel.
        String selected = data.getStringExtra("request_result_data_id");
        String guestBook = data.getStringExtra("request_result_data_content");
        SessionTypeEnum typeEnum = (SessionTypeEnum) data.getSerializableExtra("request_result_data_type");
        shareAgent(selected, guestBook, typeEnum);
    }

    @Override
    public void onClickShare(String json) {
        // Null or empty JSON makes no request and leaves the previous shareModel and shareUrl as
        // they were.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // Parsed locally before the request, because the title, content and image come from the
        // page. The server response only supplies shareUrl.
        shareModel = new Gson().fromJson(json, ZalentShareModel.class);

        zalentRepository.zalentShare(json)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentShareModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ZalentShareModel zalentShareModel) {
                        super.onSuccess(zalentShareModel);
                        if (zalentShareModel != null) {
                            shareUrl = zalentShareModel.getShareUrl();

                            // The dialog opens only when the server returned a non-empty link and
                            // the archive is loaded. Otherwise shareUrl is still updated but
                            // nothing is shown.
                            if (!TextUtils.isEmpty(shareUrl) && mArchiveModel != null) {
                                // Edition 2 gets the no-broker media sets and every other edition
                                // gets the normal sets. Each uses its work-circle variant when
                                // isOpenWorkCricle is true.
                                if (2 == mArchiveModel.getUserEdition()) {
                                    //非经纪人版,普通分享
                                    getView().ShowShareDialog(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum.getShareNoBrokerAndWorkCircle() : SocialShareMediaEnum.getShareNoBroker());
                                } else {
                                    //经纪人版，普通分享
                                    getView().ShowShareDialog(mCompanyParameterUtils.isOpenWorkCricle() ? SocialShareMediaEnum.getShareNormalAndWorkCircle() : SocialShareMediaEnum.getShareNormal());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown() {
        // Returns true only when an entry was popped. For example, ["a","b"] becomes ["a"] and
        // returns true, while an empty list returns false.
        boolean isFinish = false;

        if (histroyUrl != null && histroyUrl.size() > 0) {
            if (histroyUrl != null && histroyUrl.size() > 0) {
                histroyUrl.remove(histroyUrl.size() - 1);
                isFinish = true;
            }
        }

        return isFinish;
    }

    @Override
    public void addUrl(String url) {
        // A revisited URL is not added again, so the list length counts distinct pages rather than
        // back steps.
        if (!histroyUrl.contains(url)) {
            histroyUrl.add(url);
        }
    }

    @Override
    public void preparePlaying(String strPartnerCode, String strPartnerParam, final String strCallbackJs, final String strCallbackParam) {

        // Stored in fields rather than captured. onSuccess reads whatever the latest
        // preparePlaying stored.
        this.strCallbackJsOne = strCallbackJs;
        this.strCallbackParamOne = strCallbackParam;

        // A key missing from strPartnerParam yields null for that value. The null is passed on to
        // the requests unchanged.
        JSONObject paramJsonObject = JSONObject.parseObject(strPartnerParam);

        final String subjectId = paramJsonObject.getString("subjectId");
        final String coursesId = paramJsonObject.getString("coursesId");
        final String coursesType = paramJsonObject.getString("coursesType");
        final String mediaId = paramJsonObject.getString("mediaId");
        String courseName = paramJsonObject.getString("courseName");
        String errorMsg = paramJsonObject.getString("errorMsg");
        String subjectName = paramJsonObject.getString("subjectName");
        String targetName = paramJsonObject.getString("targetName");

        // Returns after parsing but before either request, so the page gets no reply at all.
        if (null == mArchiveModel) return;

        zalentRepository.zalentIsNeedPay(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ZalentModel model) {
                        super.onSuccess(model);
                        if (null == model) return;
                        JSONObject object = new JSONObject();

                        // The reply code is inverted relative to isPay: "1" (paid) replies code
                        // "0" and "0" (unpaid) replies code "1". Any other isPay value still
                        // replies, with an empty object "{}". The 2000 is passed to playVideo as
                        // its last argument.
                        if ("1".equals(model.getIsPay())) {//已付费
                            object.put("code", "0");
                            object.put("info", "已付费不再提示");
                        } else if ("0".equals(model.getIsPay())) {//未付费
                            object.put("code", "1");
                            object.put("info", "未付费需要再提示");
                        }

                        getView().playVideo(strCallbackJsOne, object.toString(), strCallbackParamOne, 2000);

                    }
                });

        // The statistics request is sent alongside the pay check with the fixed last argument "2".
        // Its result is ignored.
        zalentRepository.statistics(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId, courseName, errorMsg, subjectName, targetName, "2")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver());
    }

    @Override
    public void confirmPlaying(String strPartnerCode, String strPartnerParam, final String strCallbackJs, final String strCallbackParam) {
        this.strCallbackJsTwo = strCallbackJs;
        this.strCallbackParamTwo = strCallbackParam;
        JSONObject paramJsonObject = JSONObject.parseObject(strPartnerParam);

        final String subjectId = paramJsonObject.getString("subjectId");
        final String coursesId = paramJsonObject.getString("coursesId");
        final String coursesType = paramJsonObject.getString("coursesType");
        final String mediaId = paramJsonObject.getString("mediaId");

        // Stops when judgeNewProject returns true. The callback fields set above stay stored, so a
        // later refusePay or payMoney still replies to this call.
        if (mHouseProjectUtils.judgeNewProject(getActivity(), getView().getLifecycleProvider(), true)) {
            return;
        }
        //判断是否实名认证
        if (!mCompanyParameterUtils.isRealVip()) {
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.ZALENT_REAL_VIP_TIP.getTitle(), PlusOrRealVipEnum.ZALENT_REAL_VIP_TIP.getContent(), PlusOrRealVipEnum.ZALENT_REAL_VIP_TIP.getSureBtnText(), PlusOrRealVipEnum.ZALENT_REAL_VIP_TIP.getCancleBtnText());
        } else {
            if (null == mArchiveModel) return;
            zalentRepository.zalentIsNeedPay(String.valueOf(mArchiveModel.getArchiveId()), subjectId, coursesId, coursesType, mediaId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ZalentModel>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ZalentModel model) {
                            super.onSuccess(model);
                            if (null == model) return;
                            // The request ids are copied onto the model because payMoney sends
                            // them back from it when paying.
                            model.setCoursesId(coursesId);
                            model.setCoursesType(coursesType);
                            model.setMediaId(mediaId);
                            model.setSubjectId(subjectId);

                            JSONObject object;
                            // Paid replies code "1" at once with 0 as the last argument. Unpaid
                            // opens the pay dialog with three values: marketing-or-property,
                            // real-VIP and the marketing money. Any other isPay value does
                            // nothing.
                            if ("1".equals(model.getIsPay())) {//已付费
                                object = new JSONObject();
                                object.put("code", "1");
                                object.put("info", "继续播放");
                                getView().playVideo(strCallbackJsTwo, object.toString(), strCallbackParamTwo, 0);
                            } else if ("0".equals(model.getIsPay())) {//未付费
                                getView().showPayDialog(model, mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty(), mCompanyParameterUtils.isRealVip(), mCompanyParameterUtils.getMarketingMoney());
                            }
                        }
                    });
        }
    }

    @Override
    public void payMoney(ZalentModel model) {
        // A null argument reuses the pending buyModel, which allows a retry after a failed
        // payment.
        if (null != model) {
            buyModel = model;
        }

        if (null == mArchiveModel || null == buyModel) return;
        // Captured here because the buyModel field may be replaced before the response arrives.
        final ZalentModel payingModel = buyModel;
        zalentRepository.zalentPay(String.valueOf(mArchiveModel.getArchiveId()), buyModel.getSubjectId(), buyModel.getCoursesId(), buyModel.getCoursesType(), buyModel.getMediaId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ZalentPayModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, buyModel is set back to the model this call sent so a later
                        // payMoney(null) can resend it.
                        buyModel = payingModel;
                    }

                    @Override
                    public void onSuccess(ZalentPayModel zalentPayModel) {
                        super.onSuccess(zalentPayModel);
                        // Cleared before the response is checked, so even a null response ends the
                        // pending purchase.
                        buyModel = null;
                        if (null == zalentPayModel) return;

                        // Status "1" replies to confirmPlaying's callback and shows a toast.
                        // Status "0" builds a balance prompt from priceCoin, whose template has a
                        // %s filled by AppNameUtils.getNewDouText. Any other status does nothing.
                        if ("1".equals(zalentPayModel.getPayStatus())) {//支付成功，继续播放
                            JSONObject object = new JSONObject();
                            object.put("code", "1");
                            object.put("info", "支付成功");

                            getView().playVideo(strCallbackJsTwo, object.toString(), strCallbackParamTwo, 0);
                            getView().toast("支付成功");
                        } else if ("0".equals(zalentPayModel.getPayStatus())) {//未支付成功，跳转充值
                            getView().buyHFD(AppNameUtils.getNewDouText("您可用%s的余额为:" + zalentPayModel.getPriceCoin() + ",是否充值?"));
                        }
                    }
                });
    }

    @Override
    public void shareToTripartite(SocialShareMediaEnum socialShareMediaEnum) {
        // MORE with customer share type 0 goes to navigateToAgent and type 1 goes to the work
        // circle. Any other type does nothing. Every other media goes to the third-party share
        // with shareUrl.
        if (socialShareMediaEnum.getMedia().equals(SHARE_MEDIA.MORE)) {
            if (socialShareMediaEnum.getCustomerShareType() == 0) {
                getView().navigateToAgent(shareModel.getContent());
            } else if (1 == socialShareMediaEnum.getCustomerShareType()) {
                getView().navigateWorkCircle(shareModel);
            }
        } else {
            getView().startUMShare(socialShareMediaEnum, shareUrl, shareModel);
        }
    }

    @Override
    public void ControlRecordButtonStatus(String status, String callbackJs) {
        // The callback is stored whatever the status. A status other than "1" or "0" leaves
        // visibility unchanged.
        historyCallbackJs = callbackJs;
        if ("1".equals(status)) {//显示按钮
            getView().showHistory(true);
        } else if ("0".equals(status)) {//不显示按钮
            getView().showHistory(false);
        }
    }

    /**
     * When both ask to show, only share shows. Otherwise each button follows its own status: for
     * example ("1","0") shows history and hides share.
     */
    public void ControlButtonStatusWithRecordShowRecord(String status, String callbackJsHitory, String status2, String callbackJsShare) {

        historyCallbackJs = callbackJsHitory;
        shareCallbackJs = callbackJsShare;

        // 两个按钮都要求显示时，只显示分享按钮
        if ("1".equals(status) && "1".equals(status2)) {
            getView().showShare(true);
            getView().showHistory(false);
        } else {
            if ("1".equals(status)) {//显示按钮
                getView().showHistory(true);
            } else if ("0".equals(status)) {//不显示按钮
                getView().showHistory(false);
            }

            if ("1".equals(status2)) {
                getView().showShare(true);
            } else if ("0".equals(status2)) {
                getView().showShare(false);
            }
        }
    }

    /**
     * 分享给经纪人（发送IM消息）
     */
    private void shareAgent(String id, String data, SessionTypeEnum typeEnum) {
        // Does nothing unless onClickShare set shareModel. Sends a custom attachment of type 35,
        // then the optional text as a second message, and posts IMRefreshEvent. Each send is
        // passed a null callback, and the toast does not wait on any send result.
        if (shareModel != null) {
            SystemNotificationAttachment attachment = new SystemNotificationAttachment(35);
            attachment.setContent(shareModel.getContent());
            attachment.setSharedUrl(shareUrl);
            attachment.setTitle(shareModel.getTitle());
            attachment.setPhoto(shareModel.getImageUrl());
            attachment.setIconType("1");
            attachment.setSecretShowType("3");
            IMMessage oneMessage = MessageBuilder.createCustomMessage(id, typeEnum, attachment);
            imSendMessageUtil.sendMessage(oneMessage, true, null);
            getView().toast("分享成功");
            if (!TextUtils.isEmpty(data)) {
                IMMessage mseeage = MessageBuilder.createTextMessage(id, typeEnum, data);
                imSendMessageUtil.sendMessage(mseeage, true, null);
            }

            EventBus.getDefault().post(new IMRefreshEvent());
        }
    }

    @Override
    public void queryBuyHfb() {
        // The recharge list goes straight to the dialog. A null model would fail at
        // getRechargeBeanModels.
        memberRepository.getRechargeCoin()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RechargeBeanListModel>() {
                    @Override
                    public void onSuccess(RechargeBeanListModel t) {
                        super.onSuccess(t);
                        getView().showBuyHFDDialog(t.getRechargeBeanModels());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refusePay() {
        // Replies to confirmPlaying's stored callback, which is null if confirmPlaying has not
        // run.
        getView().refusePay(strCallbackJsTwo, strCallbackParamTwo);
    }

    @Override
    public String getUserInfo(String name) {
        // Serializes the archive with Gson and reparses it with fastjson so any field can be read
        // by its JSON key. An absent key, or an archive not yet loaded, returns null.
        if (null != mArchiveModel) {
            Gson gson = new Gson();
            String json = gson.toJson(mArchiveModel);
            JSONObject obj = JSONObject.parseObject(json);
            Object value = obj.get(name);
            return null == value ? null : value.toString();
        }
        return null;
    }

    @Override
    public void share() {
        // Passes the callback stored by ControlButtonStatusWithRecordShowRecord, or null if that
        // has not been called.
        getView().shareZalent(shareCallbackJs);
    }

    @Override
    public void seeHistory() {
        // Passes the callback from the latest button-status call, whichever of the two methods set
        // it.
        getView().seeHistoryZalent(historyCallbackJs);
    }
}
