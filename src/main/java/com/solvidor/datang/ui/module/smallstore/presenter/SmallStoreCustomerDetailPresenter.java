/*
 * Presents one small-store visit customer: on every resume it reads the customer id from the
 * intent, loads the visit details and pulls recent chat history to show a notice. The notice is
 * built from the first incoming text, image, audio, video or location message found. If a page
 * holds no usable incoming message, the page size grows by 50 and the fetch repeats. The loaded
 * VisitCustDetailModel is kept in custDetailModel, which the phone action and getSystemInModel
 * read later, so both depend on the detail load having succeeded.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.VisitCustDetailModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LimitCallPhoneUtils;
import com.solvidor.datang.utils.PropertyCheckBuildUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.TimeUtils;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SmallStoreCustomerDetailPresenter extends BasePresenter<SmallStoreCustomerDetailContract.View>
        implements SmallStoreCustomerDetailContract.Presenter {


    /**
     * The only dependency passed through the constructor; the other collaborators are
     * field-injected afterward.
     */
    private SmallStoreRepository mSmallStoreRepository;


    /**
     * Set to -1 when the intent carries no id, and 0 until initData first runs.
     */
    private int custId;
    /**
     * Written from the loaded details, but not read anywhere else in this class.
     */
    private int caseType = 0;

    @Inject
    CustomerRepository customerRepository;
    /**
     * isProperty reads companyParameterUtils, while the phone and conversion code read this field;
     * the factory fills the two separately.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    EntrustRepository mEntrustRepository;
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CaseRepository mCaseRepository;

    /**
     * Stays null until getVisitCustDetail succeeds. onPhoneClick does nothing while it is null.
     */
    VisitCustDetailModel custDetailModel;


    @Inject
    public SmallStoreCustomerDetailPresenter(SmallStoreRepository repository) {
        mSmallStoreRepository = repository;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void initData() {
        getView().setShowTranse(false);
        custId = getIntent().getIntExtra("intent_params_cust_id", -1);
        // A non-empty string extra under the same key overrides the int extra, and -1 is passed as
        // the parse fallback.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("intent_params_cust_id"))) {
            custId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_cust_id"), -1);
        }
        // With no usable id, no request is made and the view keeps its current content.
        if (custId != -1) {
            mSmallStoreRepository.getVisitCustDetail(custId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<VisitCustDetailModel>() {
                        @Override
                        public void onSuccess(VisitCustDetailModel visitCustDetailModel) {
                            super.onSuccess(visitCustDetailModel);
                            getView().showData(visitCustDetailModel);
                            caseType = visitCustDetailModel.getCaseType();
                            custDetailModel = visitCustDetailModel;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void getMessageRecent() {
        getMessage();
    }

    /**
     * Number of messages requested per pull. It starts at 50, grows only by 50, and is not reset,
     * so later resumes request the larger count.
     */
    private int imIndex = 50;

    public void getMessage() {
        // Pulls up to imIndex messages of the P2P session "uu_" + custId, anchored at an empty
        // message with time 0.
        NIMClient.getService(MsgService.class).pullMessageHistory
                        (MessageBuilder.createEmptyMessage("uu_" + custId, SessionTypeEnum.P2P, 0),
                                imIndex, true)
                        .setCallback(new RequestCallback<List<IMMessage>>() {
                            @Override
                            public void onSuccess(List<IMMessage> param) {
                                if (param != null && param.size() > 0) {
                                    boolean isGetData = false;
                                    // Messages are checked in the order returned. The first
                                    // incoming message that produces a notice ends the scan.
                                    for (IMMessage message : param) {
                                        if (message == null) {
                                            continue;
                                        }
                                        StringBuilder sb = new StringBuilder();
                                        // Outgoing messages and custom messages other than locations
                                        // are passed over. isGetData records that an incoming message
                                        // was found.
                                        if (message.getDirect() == MsgDirectionEnum.In && (!(message.getMsgType() == MsgTypeEnum.custom) || message.getAttachment() instanceof LocationAttchment)) {
                                            isGetData = true;
                                            if (MsgTypeEnum.text == message.getMsgType()) {
                                                String timeShow = "";
                                                // The time prefix is added only when the message
                                                // time is positive. Text content is appended even
                                                // without a time.
                                                if (message.getTime() > 0) {
                                                    timeShow = TimeUtils.getTimeShowString(message.getTime());
                                                    sb.append(timeShow).append(" ");
                                                }
                                                if (!TextUtils.isEmpty(message.getContent())) {
                                                    sb.append(message.getContent());
                                                }
                                                setNotice(sb.toString(), timeShow);
                                            } else if (MsgTypeEnum.image == message.getMsgType()) {
                                                String timeShow = "";
                                                // For image, audio, video and location messages, a
                                                // zero time leaves sb empty. setNotice then ignores
                                                // the empty string, yet the loop still stops at the
                                                // break below.
                                                if (message.getTime() > 0) {
                                                    timeShow = TimeUtils.getTimeShowString(message.getTime());
                                                    sb.append(timeShow).append(" ").append("发来一张图片");
                                                }
                                                setNotice(sb.toString(), timeShow);
                                            } else if (MsgTypeEnum.audio == message.getMsgType()) {
                                                String timeShow = "";
                                                if (message.getTime() > 0) {
                                                    timeShow = TimeUtils.getTimeShowString(message.getTime());
                                                    sb.append(timeShow).append(" ").append("发来一段语音");
                                                }
                                                setNotice(sb.toString(), timeShow);
                                            } else if (MsgTypeEnum.video == message.getMsgType()) {
                                                String timeShow = "";
                                                if (message.getTime() > 0) {
                                                    timeShow = TimeUtils.getTimeShowString(message.getTime());
                                                    sb.append(timeShow).append(" ").append("发来一段视频");
                                                }
                                                setNotice(sb.toString(), timeShow);
                                            } else if (MsgTypeEnum.custom == message.getMsgType() && message.getAttachment() instanceof LocationAttchment) {
                                                String timeShow = "";
                                                if (message.getTime() > 0) {
                                                    timeShow = TimeUtils.getTimeShowString(message.getTime());
                                                    sb.append(timeShow).append(" ").append("发来一个地理位置");
                                                }
                                                setNotice(sb.toString(), timeShow);
                                            } else {
                                                // other message types: keep looking at older messages
                                                continue;
                                            }
                                            // Reached only after a notice attempt, so only the
                                            // first matching message is used.
                                            break;
                                        }
                                    }
                                    // Example: with imIndex 50 and 50 messages returned, all
                                    // outgoing, imIndex becomes 100 and the pull repeats. A page
                                    // shorter than imIndex means the history is exhausted, so the
                                    // retries stop. An incoming message of an unhandled type sets
                                    // isGetData, which prevents the retry even though no notice
                                    // was shown.
                                    if (!isGetData && param.size() == imIndex) {
                                        imIndex += 50;
                                        getMessage();
                                    }

                                } else {
                                    // The empty-chat prompt is shown only while the first
                                    // 50-message page is in use. An empty result after the count
                                    // has grown leaves the notice unchanged.
                                    if (imIndex == 50)
                                        getView().setNotice("暂无聊天消息，赶紧发起聊天，了解客户的详细需求吧");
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
     * Returns -1 for a missing id and 0 before the first resume.
     */
    public int getCustId() {
        return custId;
    }


    /**
     * Empty content is dropped without updating the view. Every caller starts content with
     * timeShow, so the span covers only the time. Example: timeShow "10:30" (length 5) colours
     * characters 0 to 4 of "10:30 hello" in #3396fb.
     */
    private void setNotice(String content, String timeShow) {
        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(timeShow)) {
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#3396fb"));
                spannableString.setSpan(foregroundColorSpan, 0, timeShow.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                getView().setNoticeSpan(spannableString);
            } else {
                getView().setNotice(content);
            }
        }
    }

    public VisitCustDetailModel getCustDetailModel() {
        return custDetailModel;
    }


    public boolean isProperty() {
        return companyParameterUtils.isProperty();
    }

    /**
     * Ignored until details have loaded. With no customer phone, it checks the chat allowance and
     * then starts an audio/video chat; otherwise it opens the phone-choice dialog.
     */
    public void onPhoneClick() {
        if (custDetailModel != null) {

            if (TextUtils.isEmpty(custDetailModel.getCustPhone())) {
                LimitCallPhoneUtils limitCallPhoneUtils = new LimitCallPhoneUtils(getActivity(), mEntrustRepository, mCommonRepository, "uu_" + custDetailModel.getCustId(), mCompanyParameterUtils);
                getView().showProgressBar();
                // The progress bar shown just before this call is dismissed on both success and
                // error.
                limitCallPhoneUtils.judgeChatNum(1, new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().startAvChat(custDetailModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A NotInvalidateException with message "error" skips the base error
                        // handling; any other error goes through it.
                        if (!(e instanceof NotInvalidateException && "error".equals(e.getMessage()))) {
                            super.onError(e);
                        }
                        getView().dismissProgressBar();
                    }
                });
            } else {
                getView().showChoosePhoneDialog(mEntrustRepository, mCaseRepository,
                        mCommonRepository, mCompanyParameterUtils, custDetailModel);
            }
        }

    }

    /**
     * Built from the current archive id and custDetailModel, which is still null if the details
     * have not loaded.
     */
    public Pair<CustomerInfoModel, CustomerCoreInfoDetailModel> getSystemInModel() {
        return PropertyCheckBuildUtils.convertToCustomerInfoModelForSmallStore(mCompanyParameterUtils.getArchiveModel().getArchiveId(), custDetailModel);
    }
}
