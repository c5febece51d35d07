/*
 * Shows one work-circle post in detail and carries out the user's actions on it: like, comment,
 * delete, recommend or cancel a recommendation, follow the author, and open profiles, pictures or
 * the read-detail page. On creation it reads the post id and options from the launching intent. It
 * then starts separate requests for the post, the user's recommend range, the read-detail URL and
 * the share-button switch, and each one fills its own fields when it completes. The loaded post is
 * kept in mDynamicInfoModel, and most later actions read or update it, then reload through
 * queryData. EventBus registration is opened at ON_CREATE and closed at ON_DESTROY.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Pair;

import com.google.gson.internal.LinkedTreeMap;
import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.RecommendReadRefreshEvent;
import com.solvidor.datang.model.event.WorkCircleReadNumEvent;
import com.solvidor.datang.model.event.WorkCircleRecommendMsgEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.CancelHotPushResultModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicDetailCommentModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.model.PraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.ReplyIdModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;
import com.solvidor.datang.ui.module.work_circle.model.body.ReplyReviewBody;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * getView(), getIntent() and getActivity() come from BasePresenter and are used here without null
 * checks, so each callback assumes the view is still attached; bindToLifecycle on each request
 * ties it to the view's lifecycle.
 */
public class MessageInforPresenter extends BasePresenter<MessageInforContract.View> implements MessageInforContract.Presenter {

    @Inject
    WorkCircleRepository mWorkCircleRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Set through the injected constructor, unlike the field-injected collaborators around it.
     */
    private CommonRepository mCommonRepository;
    @Inject
    FristZanUtils mFristZanUtils;
    /**
     * Post id read from the "work_id" intent extra; it is sent with the detail, read, praise and
     * delete requests and copied into the result intents.
     */
    private String workId;
    /**
     * Last successfully loaded post; null until the first queryData success. Actions that read it
     * check for null first, except haseZan, which expects it to be loaded.
     */
    private DynamicInfoModel mDynamicInfoModel;
    /**
     * Prints at most two decimals and drops trailing zeros: 123.456 gives "123.46", and 120.0
     * gives "120".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Set only when the loaded post's cancel list is non-empty, so an empty list keeps the
     * previous value.
     */
    private boolean hasShowRecommend; //是否推荐而显示已阅详情
    /**
     * Old-organization mode only: the range with the smallest rangeType, chosen in
     * getSelfManageRange.
     */
    private ManageRange mMaxRange;
    private boolean showRecommendRead;  //用来判断是否显示推荐阅读
    /**
     * True only when the classification-button response has showSharedCricle equal to "1".
     */
    private boolean isOpenPlatfrom = false; //用来判断是否允许向平台推
    /**
     * New-organization mode: set when any organization in the user's scope has id 0. It is never
     * reset to false.
     */
    private boolean isMangeAllCompany;//用来判断是否有全公司权限
    /**
     * Intent flag that is passed to the view on the first successful load only and is cleared
     * after it.
     */
    private boolean message;
    private String commentId;//详情页需要定位的评论id
    private String readDetailUrl;//工作圈已阅详情地址
    private List<NewOrganizationModel> mOrganizationModelList;//经纪人或者组织的推荐阅读管理范围
    /**
     * True when the new-organization scope list is non-empty or the user is general manager;
     * onlyPlatfrom requires it to be false.
     */
    private boolean haseScop;
    /**
     * Old-organization mode: every range returned by getSelfManageRange. It is read by
     * setRecomRead to collect users and by getRangeText for names.
     */
    private List<ManageRange> ranges;
    private int position;//点击view所在工作圈列表的位置

    /**
     * Injected constructor; all other collaborators arrive by field injection after construction.
     */
    @Inject
    public MessageInforPresenter(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    /**
     * * 读取详情参数并加载数据 *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // Registered before the requests start so WorkCircleReadNumEvent reaches getReadNum;
        // destroy() unregisters it.
        EventBus.getDefault().register(this);
        // Missing extras default as follows: position is 0, message is false, and workId and
        // commentId are null.
        workId = getIntent().getStringExtra("work_id");
        position = getIntent().getIntExtra("position", 0);
        commentId = getIntent().getStringExtra("commentId");
        message = getIntent().getBooleanExtra("message", false);
        // Must exist before getSelfManageRange's callback adds ranges to it.
        ranges = new ArrayList<>();
        // The four calls start independent asynchronous requests with no fixed completion order.
        // The post can therefore be shown while isOpenPlatfrom, showRecommendRead or readDetailUrl
        // still hold their defaults.
        queryData(false, false);
        getSelfManageRange();
        getCompSysParams();
        sharedCricleManager();
    }

    //工作圈分享按钮
    private void sharedCricleManager() {
        // Sets isOpenPlatfrom, which onlyPlatfrom, onlyCom and hasTerracePermiss read. On error,
        // the flag stays false.
        mWorkCircleRepository.getClassificationButton()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                    @Override
                    public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                        super.onSuccess(workCircleShowBtnModel);
                        isOpenPlatfrom = "1".equals(workCircleShowBtnModel.getShowSharedCricle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //获取已阅详情地址
    private void getCompSysParams() {
        // The response is a map keyed by parameter name. A missing entry or an error leaves
        // readDetailUrl null, and onClickRead then uses its built-in address.
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
                    SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("WORK_CRICLE_READ_INFO");
                    if (sysParamInfoModel != null)
                        readDetailUrl = sysParamInfoModel.getParamValue();
                }, Throwable::printStackTrace);
    }

    //获取推荐阅读管理范围
    private void getSelfManageRange() {
        // New-organization mode reads the cached organization scope; otherwise the manage-range
        // list is fetched from the workload repository.
        if (mCompanyParameterUtils.isNewOrganization()) {
            Single<List<NewOrganizationModel>> organizationSingle = null;
            // Without an organization id no request is made, and the branch below supplies an
            // empty list instead.
            if (!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())) {
                organizationSingle = mCacheOrganizationRepository
                        .getSelfScopeNewOrganizationsModelsOutSelfLine()
                        .compose(getView().getLifecycleProvider().bindToLifecycle());
            }

            if (organizationSingle == null) {
                // Single.just emits at once, so the callback runs during this call with an empty
                // list. showRecommendRead then depends only on general-manager status or
                // hasPermiss, and haseScop on general-manager status.
                organizationSingle = Single.just(Collections.emptyList());
            }

            organizationSingle.subscribe(organizationModelList -> {
                mOrganizationModelList = organizationModelList;
                showRecommendRead = Lists.notEmpty(organizationModelList) ||
                        mCompanyParameterUtils.isGeneralManager() || hasPermiss();
                haseScop = Lists.notEmpty(organizationModelList) || mCompanyParameterUtils.isGeneralManager();
                for (NewOrganizationModel newOrganizationModel : organizationModelList) {
                    // An organization id of 0 is treated as whole-company scope, which makes
                    // getRangeText and getRangeTypeText answer for the whole company.
                    if (newOrganizationModel.getOrganizationId() == 0) {
                        isMangeAllCompany = true;
                        break;
                    }
                }
            }, Throwable::printStackTrace);
        } else {
            mWorkLoadConditionRepository.getSelfManageRange()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ManageRangeListModel>() {
                        @Override
                        public void onSuccess(ManageRangeListModel rangeListModel) {
                            super.onSuccess(rangeListModel);
                            // Starts at 6 and keeps the smallest non-null rangeType. For types [3,
                            // 1, 1], it goes 3 then 1, and mMaxRange ends on the third range, the
                            // last one that matched the running minimum. For [1, 3], mMaxRange
                            // stays the first.
                            int rangeType = 6;
                            if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {
                                for (ManageRange range : rangeListModel.getManageRangeList()) {
                                    if (range.getRangeType() != null) {
                                        rangeType = Math.min(rangeType, range.getRangeType()); //取范围最大的
                                    }
                                    // Every range is added whatever its type, including ones with
                                    // a null type.
                                    ranges.add(range);
                                    if (range.getRangeType() != null && rangeType == range.getRangeType()) {
                                        mMaxRange = range;
                                    }
                                }
                            }
                            // With a null or empty list, rangeType stays 6 and recommend-read is
                            // hidden. A smallest type of 4 or less shows it.
                            showRecommendRead = rangeType <= 4;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    @Override
    public String getWorkId() {
        return workId;
    }

    /**
     * Before the first load, this returns a new empty model each call; that model is not stored,
     * so changes to it are lost.
     */
    public DynamicInfoModel getDynamicInfoModel() {
        return mDynamicInfoModel == null ? new DynamicInfoModel() : mDynamicInfoModel;
    }

    /**
     * zanRefresh and comment are only forwarded to showDetaileData to tell the view why it is
     * reloading.
     */
    private void queryData(boolean zanRefresh, boolean comment) {
        mWorkCircleRepository.getDynamicInfo(workId)
                .flatMap(dynamicInfoModel -> {
                    Map<String, DynamicInfoModel.UserListBean> map = new HashMap<>();
                    if (dynamicInfoModel.getUserList() != null) {
                        for (DynamicInfoModel.UserListBean userListBean : dynamicInfoModel.getUserList()) {

                            map.put(userListBean.getArchiveId(), userListBean);
                        }
                        dynamicInfoModel.setUserListMap(map);
                    }
                    return Single.just(dynamicInfoModel);
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DynamicInfoModel>() {
                    @Override
                    public void onSuccess(DynamicInfoModel dynamicInfoModel) {
                        super.onSuccess(dynamicInfoModel);
                        // A second request fetches the button model that showDetaileData needs.
                        // The post is shown only when both requests succeed, so a failed button
                        // request leaves the screen without the loaded detail.
                        mWorkCircleRepository.getClassificationButton().compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                                    @Override
                                    public void onSuccess(WorkCircleShowBtnModel circleShowBtnModel) {
                                        super.onSuccess(circleShowBtnModel);
                                        getView().showOperation(true);
                                        if (dynamicInfoModel.getWorkHouseInfoVO() != null) {
                                            DicConverter.convertVoCN(dynamicInfoModel.getWorkHouseInfoVO());
                                        }
                                        // Fills the id from the intent when the response has none,
                                        // so later requests made with
                                        // mDynamicInfoModel.getWorkId() still have it.
                                        if (TextUtils.isEmpty(dynamicInfoModel.getWorkId())) {
                                            dynamicInfoModel.setWorkId(workId);
                                        }
                                        // For msgType "2", every photo is marked with media type
                                        // "1" before the view renders it.
                                        if (dynamicInfoModel.getPhotoList() != null && "2".equals(dynamicInfoModel.getMsgType())) {
                                            for (WorkCirclePhotoInfo workCirclePhotoInfo : dynamicInfoModel.getPhotoList()) {
                                                workCirclePhotoInfo.setMediaType("1");
                                            }
                                        }
                                        mDynamicInfoModel = dynamicInfoModel;
                                        getView().showDetaileData(dynamicInfoModel, zanRefresh, comment, commentId, message, circleShowBtnModel);
                                        //只使用一次
                                        commentId = null;
                                        message = false;
                                        List<Integer> cancelHotPushArchiveIds = dynamicInfoModel.getCancelHotPushArchiveIds();
                                        if (Lists.notEmpty(cancelHotPushArchiveIds)) {
                                            // Records whether the current user's archive id is in
                                            // the post's cancel-recommend list.
                                            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
                                        }
                                        DynamicInfoModel.UserListBean userBean = getUserBean(mDynamicInfoModel.getArchiveId());
                                        // The first argument is true when the author is someone
                                        // else; an unparsable author id counts as 0. The attention
                                        // type is 0 when the author is not in the user list.
                                        getView().showAttentionView(StringUtil.parseInt(mDynamicInfoModel.getArchiveId(), 0) != mCompanyParameterUtils.getArchiveModel().getArchiveId(), userBean != null ? userBean.getAttentionType() : 0, mDynamicInfoModel.getArchiveId());
                                        // Posted after every successful load.
                                        EventBus.getDefault().post(new WorkCircleRecommendMsgEvent());
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A BusinessException with code -4100 shows its message in a tip dialog;
                        // every other error goes to the default handler.
                        if (e instanceof BusinessException && ((BusinessException) e).getErrorCode() == -4100) {
                            getView().showTipDialog(((BusinessException) e).getMessage());
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    /**
     * * 设置为已阅 *
     */
    @Override
    public void setReaded() {
        // The read request is sent only for a loaded, unread post written by someone else. In each
        // branch, including the error path, view.result() is called once.
        if (mDynamicInfoModel != null && !mDynamicInfoModel.getReaded() && StringUtil.getIntNumber(mDynamicInfoModel.getArchiveId()) != mCompanyParameterUtils.getArchiveModel().getArchiveId()) {
            mWorkCircleRepository.updateDynamicReadStatus(workId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            EventBus.getDefault().post(new WorkCircleRecommendMsgEvent());
                            getView().result();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().result();
                        }
                    });
        } else {
            getView().result();
        }
    }

    /**
     * * 查看个人信息前判断员工是否离职 *
     */
    @Override
    public void isEmployeeDimission(String archiveId, int fromSharedCircle, int userWriteoff) {
        // A written-off user is rejected at once, before any network check.
        if (1 == userWriteoff) {
            getView().toast("该员工已离职");
            return;
        }
        // A shared-circle user who is not written off opens the profile directly; all other cases
        // ask mWorkNormalUtils whether the employee has left.
        if (1 == fromSharedCircle && userWriteoff == 0) {
            getView().toUserInfoActivity(archiveId, fromSharedCircle);
        } else {
            mWorkNormalUtils.checkEmployeeDimission(archiveId, new WorkNormalUtils.IsEmployeeDimissionCallBack() {
                @Override
                public void isNotEmployeeDimission(boolean isNotEmployeeDimission) {
                    if (isNotEmployeeDimission)
                        getView().toUserInfoActivity(archiveId, fromSharedCircle);
                    else
                        getView().toast("该员工已离职");
                }
            });
        }
    }

    /**
     * * 设置推荐阅读 *
     *
     * @param onlyCom 是否独立公司推送
     */
    @Override
    public void setRecomRead(DynamicInfoModel dynamicInfoModel, boolean platform, boolean onlyCom) {
        //按管辖范围推荐时传范围内除自己以外的userid
        Set<UsersListModel> allUserList = new LinkedHashSet<>();
        // Stays null when no users are collected; it is sent only when setterPermissions ends up
        // as 3.
        String showUserIds = null;
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (Lists.notEmpty(mOrganizationModelList)) {
                for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                    // Organizations with id 0 are skipped, so a whole-company entry adds no users
                    // here.
                    if (newOrganizationModel.getOrganizationId() > 0) {
                        List<UsersListModel> usersListModels = mNormalOrgUtils.getUsersByRangeId(String.valueOf(newOrganizationModel.getDefinitionLevel()), newOrganizationModel.getOrganizationId(), false, false);
                        if (Lists.notEmpty(usersListModels)) {
                            allUserList.addAll(usersListModels);
                        }
                    }
                }
            }
        } else {
            if (Lists.notEmpty(ranges)) {
                for (ManageRange range : ranges) {
                    List<UsersListModel> userList = mNormalOrgUtils.getUserListById(range.getRangeType(), range.getRangeId(), false);
                    if (Lists.notEmpty(userList)) {
                        allUserList.addAll(userList);
                    }
                }
            }
        }
        // The LinkedHashSet removes repeated user objects, and the HashSet of ids then removes
        // repeated ids.
        if (allUserList.size() > 0) {
            Set<Integer> setUserId = new HashSet<>();
            for (UsersListModel listModel : allUserList) {
                setUserId.add(listModel.getUserId());
            }
            // The current user's own id is dropped from the list. For ids {5, 7, 9} with self 7
            // the result is "5,9", in HashSet iteration order, not insertion order.
            boolean includeMySelf = false;
            if (!setUserId.isEmpty() && mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                for (Integer userId : setUserId) {
                    if (mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() == userId) {
                        includeMySelf = true;
                        break;
                    }
                }
            }
            if (!setUserId.isEmpty()) {
                if (includeMySelf) {
                    Set<Integer> userIds = new HashSet<>();
                    userIds.addAll(setUserId);
                    if (userIds.contains(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId())) {
                        userIds.remove(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                    }
                    showUserIds = TextUtils.join(",", userIds);
                } else {
                    showUserIds = TextUtils.join(",", setUserId);
                }
            }
        }
        // A local copy, recomputed from the passed model rather than read from the field, decides
        // whether this tap cancels or recommends.
        boolean hasShowRecommend = false;
        List<Integer> cancelHotPushArchiveIds = dynamicInfoModel.getCancelHotPushArchiveIds();
        if (Lists.notEmpty(cancelHotPushArchiveIds) && mCompanyParameterUtils.getArchiveModel() != null) {
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        if (hasShowRecommend) {
            // The user has already recommended this post, so this call withdraws the
            // recommendation.
            mWorkCircleRepository.cancelHotPush(dynamicInfoModel.getWorkId()).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CancelHotPushResultModel>() {
                        @Override
                        public void onSuccess(CancelHotPushResultModel cancelHotPushResultModel) {
                            super.onSuccess(cancelHotPushResultModel);
                            List<Integer> cancelHotPushArchiveIds = dynamicInfoModel.getCancelHotPushArchiveIds();
                            if (cancelHotPushArchiveIds == null) {
                                cancelHotPushArchiveIds = new ArrayList<>();
                            }
                            // indexOf returns an int, so this calls List.remove(int index) and
                            // removes by position, not by value.
                            cancelHotPushArchiveIds.remove(cancelHotPushArchiveIds.indexOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
                            // The updated list is written onto mDynamicInfoModel, so the next call
                            // sees the recommendation as withdrawn.
                            mDynamicInfoModel.setCancelHotPushArchiveIds(cancelHotPushArchiveIds);
                            // A showType of 1 with a non-empty promptMessage shows the server's
                            // text; otherwise the fixed success text is shown.
                            if (1 == cancelHotPushResultModel.getShowType() && !TextUtils.isEmpty(cancelHotPushResultModel.getPromptMessage())) {
                                getView().toast(cancelHotPushResultModel.getPromptMessage());
                            } else {
                                getView().toast("取消成功");
                            }

                        }


                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            // Effectively-final copy so the anonymous observer can capture it.
            String finalShowUserIds = showUserIds;
            mWorkCircleRepository.getClassificationButton().compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                        @Override
                        public void onSuccess(WorkCircleShowBtnModel model) {
                            super.onSuccess(model);
                            // The first matching rule wins. platform gives 1; onlyCom,
                            // whole-company scope or general manager gives 2; new organization
                            // gives 3. Otherwise mMaxRange type 0 gives 2, any other type gives 3,
                            // and a null mMaxRange gives 0. For example, an old-organization user
                            // whose smallest range type is 2 sends 3 together with the user id
                            // list.
                            int setterPermissions = 0;
                            if (platform) {
                                setterPermissions = 1;
                            } else if (onlyCom || isMangeAllCompany || mNormalOrgUtils.isGeneralManager()) {
                                setterPermissions = 2;
                            } else if (mCompanyParameterUtils.isNewOrganization()) {
                                setterPermissions = 3;
                            } else if (mMaxRange != null) {
                                if (mMaxRange.getRangeType() == 0) {
                                    setterPermissions = 2;
                                } else {
                                    setterPermissions = 3;
                                }

                            }
                            // User ids go only with permission 3. The range label is the first
                            // element of getRangeText, or null when that returns null;
                            // getRangeText runs twice here.
                            mWorkCircleRepository.setRecomRead(dynamicInfoModel.getWorkId(), setterPermissions == 3 ? finalShowUserIds : null, getRangeText() != null ? getRangeText().first : null, setterPermissions, model.getPlatformId())
                                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                        @Override
                                        protected void onStart() {
                                            super.onStart();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }

                                        @Override
                                        public void onSuccess(Object o) {
                                            super.onSuccess(o);
                                            getView().toast("推荐成功");
                                            // Adds the current archive id, so the next
                                            // setRecomRead call on this post takes the cancel
                                            // branch.
                                            List<Integer> cancelHotPushArchiveIds = dynamicInfoModel.getCancelHotPushArchiveIds();
                                            if (cancelHotPushArchiveIds == null) {
                                                cancelHotPushArchiveIds = new ArrayList<>();
                                            }
                                            cancelHotPushArchiveIds.add(mCompanyParameterUtils.getArchiveModel().getArchiveId());
                                            mDynamicInfoModel.setCancelHotPushArchiveIds(cancelHotPushArchiveIds);
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void cancelAttention(int attentionType, String userArchiveId) {
        // Toggles following: an attentionType of 0 sends 1, and any other value sends 0.
        mWorkCircleRepository.followColleagues(StringUtil.parseInteger(userArchiveId), attentionType == 0 ? 1 : 0)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        try {
                            // The untyped response is read as Gson's LinkedTreeMap. A cast or
                            // parse failure is caught and printed, which skips both the view
                            // update and the event.
                            Integer type = StringUtil.parseInteger(((LinkedTreeMap) o).get("attentionType"));
                            // Updates the post author's user bean and redraws the follow button
                            // from the new type.
                            DynamicInfoModel.UserListBean userBean = getUserBean(mDynamicInfoModel.getArchiveId());
                            if (userBean != null) {
                                userBean.setAttentionType(type);
                                getView().showAttentionView(StringUtil.parseInt(mDynamicInfoModel.getArchiveId(), 0) != mCompanyParameterUtils.getArchiveModel().getArchiveId() ? true : false, userBean.getAttentionType(), mDynamicInfoModel.getArchiveId());
                            }
                            EventBus.getDefault().post(new RecommendReadRefreshEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onClickRead() {
        // Does nothing before a post is loaded. isRecom is "1" or "0" from the model's
        // isHasShowRecommend; a configured URL gets the same two query parameters appended.
        if (mDynamicInfoModel != null) {
            String url;
            if (TextUtils.isEmpty(readDetailUrl)) {
                url = String.format("http://workcircle.example/B/Home/ZtWorkCircle/hasReadDetail?isRecom=%s&workId=%s", mDynamicInfoModel.isHasShowRecommend() ? "1" : "0", workId);
            } else {
                url = readDetailUrl + "?isRecom=" + (mDynamicInfoModel.isHasShowRecommend() ? "1" : "0") + "&workId=" + workId;
            }
            getView().navigateToReadDetail(url);
        }
    }

    @Override
    public DynamicInfoModel.UserListBean getUserBean(String archiveId) {
        // Linear search that returns the first bean with an equal archive id. It returns null when
        // there is no model, no user list or an empty id.
        if (mDynamicInfoModel != null && !TextUtils.isEmpty(archiveId) && mDynamicInfoModel.getUserList() != null) {
            for (DynamicInfoModel.UserListBean bean : mDynamicInfoModel.getUserList()) {
                if (archiveId.equals(bean.getArchiveId())) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Override
    public String gethouseInfo(WorkHouseInfoVOModel houseInfoModel) {
        return mWorkNormalUtils.getHouseInfo(houseInfoModel);
    }

    @Override
    public SpannableString getPriceCn(WorkHouseInfoVOModel houseInfoModel) {
        SpannableString totalPrice;
        // caseType 2 puts the unit text after the price and halves the size of everything after
        // the number. For a price of 3500.0, the span starts at index 4, the length of "3500".
        if (2 == houseInfoModel.getCaseType()) {
            String s = !TextUtils.isEmpty(houseInfoModel.getHousePriceUnitCn()) ? houseInfoModel.getHousePriceUnitCn() : "";
            String totoalPriceTxt = decimalFormat.format(houseInfoModel.getHousePrice()) + s;
            totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), (decimalFormat.format(houseInfoModel.getHousePrice()).length()), totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Other case types format the price into a string resource and halve only its last
            // character.
            String totoalPriceTxt = getActivity().getString(R.string.sale_house_total_price_unit,
                    decimalFormat.format(houseInfoModel.getHousePrice()));
            totalPrice = new SpannableString(totoalPriceTxt);
            totalPrice.setSpan(new RelativeSizeSpan(0.5f), totalPrice.length() - 1, totalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return totalPrice;
    }

    @Override
    public List<DynamicDetailCommentModel> getcommentList(DynamicInfoModel dynamicInfoModel) {
        // The likes row of type 1 comes first when there are likes, followed by one row per
        // comment; only the first comment row is flagged. With no likes and no comments, the list
        // is empty.
        List<DynamicDetailCommentModel> commentList = new ArrayList<>();
        if ((dynamicInfoModel.getCommentList() != null && dynamicInfoModel.getCommentList().size() > 0)
                || (dynamicInfoModel.getDzList() != null && dynamicInfoModel.getDzList().size() > 0)) {
            if (dynamicInfoModel.getDzList() != null && dynamicInfoModel.getDzList().size() > 0) {
                for (DynamicInfoModel.DzListBean dzListBean : dynamicInfoModel.getDzList()) {
                    // Attaches the user bean for each like through the model's own archive-id
                    // lookup.
                    dzListBean.setUserListBean(dynamicInfoModel.getUserBean(dzListBean.getArchiveId()));
                }
                DynamicDetailCommentModel dynamicDetailCommentModel = new DynamicDetailCommentModel();
                dynamicDetailCommentModel.setZanList(dynamicInfoModel.getDzList());
                dynamicDetailCommentModel.setType(1);
                commentList.add(dynamicDetailCommentModel);
            }
            if (dynamicInfoModel.getCommentList() != null && dynamicInfoModel.getCommentList().size() > 0) {
                for (int i = 0; i < dynamicInfoModel.getCommentList().size(); i++) {
                    DynamicInfoModel.CommentListBean commentBean = dynamicInfoModel.getCommentList().get(i);
                    // Resolves both the replying user and the user being replied to, either of
                    // which may be null when absent from the user list.
                    commentBean.setReplyUserBean(dynamicInfoModel.getUserBean(commentBean.getReplyArchiveId()));
                    commentBean.setReplyedUserBean(dynamicInfoModel.getUserBean(commentBean.getReplyedArchiveId()));
                    DynamicDetailCommentModel dynamicDetailCommentModel = new DynamicDetailCommentModel();
                    dynamicDetailCommentModel.setCommentList(commentBean);
                    dynamicDetailCommentModel.setIsfrist(i == 0);
                    commentList.add(dynamicDetailCommentModel);
                }
            }
        }
        return commentList;
    }

    @Override
    public void praiseDynamic(boolean needHfd) {
        if (mDynamicInfoModel != null) {
            // "2" is sent when the current user has already liked the post and "1" when they have
            // not, so repeated taps toggle.
            String type = haseZan() ? "2" : "1";
            mWorkCircleRepository.praiseDynamic(mDynamicInfoModel.getWorkId(), type)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PraiseModel>() {
                        @Override
                        public void onSuccess(PraiseModel praiseModel) {
                            super.onSuccess(praiseModel);
                            // Reloads the post; zanRefresh is true only when the caller asked for
                            // it and the server set the hfd flag.
                            queryData(needHfd && praiseModel.isHfdFlag(), false);
                            // The result intent tells the list screen to update the item at
                            // position, with work_praise true when this call was a like.
                            Intent intent = new Intent();
                            intent.putExtra("update_list", true);
                            intent.putExtra("delet_dynamic", false);
                            intent.putExtra("work_id", workId);
                            intent.putExtra("work_praise", "1".equals(type));
                            intent.putExtra("dynamic_position", position);
                            getView().setIntentData(intent);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public boolean haseZan() {
        boolean haseZan = false;
        // Compares the current archive id as a string against each like's archive id.
        if (mDynamicInfoModel.getDzList() != null) {
            String archiveId = String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            for (DynamicInfoModel.DzListBean dzListBean : mDynamicInfoModel.getDzList()) {
                if (dzListBean.getArchiveId().equals(archiveId)) {
                    haseZan = true;
                    break;
                }
            }
        }
        return haseZan;
    }

    @Override
    public void lookBigPictrue(List<WorkCirclePhotoInfo> imagesList, int position) {
        // A null or empty list opens nothing; position is passed through unchanged as the starting
        // picture.
        if (imagesList != null && imagesList.size() > 0) {
            List<String> urls = new ArrayList<>();
            for (WorkCirclePhotoInfo workCirclePhotoInfo : imagesList) {
                urls.add(workCirclePhotoInfo.getUrl());
            }
            getView().showLookBigActivity(urls, position);
        }
    }

    @Override
    public void deletComment(DynamicInfoModel.CommentListBean commentListBean) {
        // Requires the current archive model for its city id, then reloads the post after a
        // successful delete.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            mWorkCircleRepository.deleteMyReview(mCompanyParameterUtils.getArchiveModel().getCityId(), commentListBean.getReplyId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().toast("评论删除成功");
                            queryData(false, false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void deleteDynamic() {
        mWorkCircleRepository.delDynamic(workId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // The result is set before finishActivity so the list screen receives the
                        // delete flag and position.
                        Intent intent = new Intent();
                        intent.putExtra("update_list", true);
                        intent.putExtra("delet_dynamic", true);
                        intent.putExtra("work_id", workId);
                        intent.putExtra("dynamic_position", position);
                        getView().setIntentData(intent);
                        getView().finishActivity();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void clickHeader(String archiveId, int fromSharedCircle, int userWriteoff) {
        // Tapping one's own header opens one's own circle; any other user goes through the leave
        // check.
        if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(archiveId)) {
            getView().toOurWorkCricle(archiveId);
        } else {
            isEmployeeDimission(archiveId, fromSharedCircle, userWriteoff);
        }
    }

    @Override
    public void clickDynamicHeader() {
        if (mDynamicInfoModel != null) {
            if (mCompanyParameterUtils.getArchiveModel().getArchiveId() == StringUtil.getIntNumber(mDynamicInfoModel.getArchiveId())) {
                getView().toOurWorkCricle(mDynamicInfoModel.getArchiveId());
            } else {
                DynamicInfoModel.UserListBean userBean = getUserBean(mDynamicInfoModel.getArchiveId());
                // When the author is not in the user list, both flags default to 0, which leads to
                // the network leave check.
                isEmployeeDimission(mDynamicInfoModel.getArchiveId(), userBean != null ? userBean.getFromSharedCircle() : 0,
                        userBean != null ? userBean.getUserWriteoff() : 0);
            }
        }
    }

    @Override
    public void sendMessage(String text, Object tag) {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        // Empty text, no loaded post or no current user sends nothing.
        if (mDynamicInfoModel != null && archiveModel != null && archiveModel.getUserCorrelation() != null && !TextUtils.isEmpty(text)) {
            ReplyReviewBody replyReviewBody = new ReplyReviewBody();
            replyReviewBody.setCityId(archiveModel.getCityId());
            replyReviewBody.setCompId(archiveModel.getUserCorrelation().getCompId());
            // The text is encoded by mWorkNormalUtils before it is sent.
            replyReviewBody.setContent(mWorkNormalUtils.encode(text));
            replyReviewBody.setReplyArchiveId(archiveModel.getArchiveId());
            replyReviewBody.setReplyUserId(archiveModel.getUserCorrelation().getUserId());
            replyReviewBody.setWorkId(mDynamicInfoModel.getWorkId());
            // A non-null tag marks a reply to an existing comment and must be a CommentListBean,
            // or the cast throws ClassCastException.
            if (tag != null) {
                replyReviewBody.setReplyType(1);
                DynamicInfoModel.CommentListBean commentListBean = (DynamicInfoModel.CommentListBean) tag;
                replyReviewBody.setReplyedArchiveId(commentListBean.getReplyArchiveId());
                replyReviewBody.setReplyedUserId(commentListBean.getReplyUserId());
            }
            mWorkCircleRepository.replyReview(replyReviewBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ReplyIdModel>() {
                        @Override
                        public void onSuccess(ReplyIdModel o) {
                            super.onSuccess(o);
                            // Reloads with comment true so the view can react to the new comment.
                            queryData(false, true);
                            getView().sendMessageSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    public boolean isShowRecommendRead() {
        return showRecommendRead;
    }

    /**
     * Returns the field set in queryData, not the local value used in setRecomRead.
     */
    public boolean isHasShowRecommend() {
        return hasShowRecommend;
    }

    //得到显示文字
    public Pair<String, Boolean> getRangeText() {
        // General manager comes first and whole-company scope second. Then the organization names
        // are joined, with the second value true when there are two or more: ["A", "B"] gives
        // ("A、B", true).
        if (mCompanyParameterUtils.isGeneralManager()) {
            return new Pair<>("全公司", false);
        } else if (mCompanyParameterUtils.isNewOrganization()) {
            if (isMangeAllCompany) {
                return new Pair<>("全公司", false);
            }
            if (Lists.notEmpty(mOrganizationModelList)) {
                List<String> rangeNames = new ArrayList<>();
                for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                    rangeNames.add(newOrganizationModel.getOrganizationName());
                }
                return new Pair<>(TextUtils.join("、", rangeNames), rangeNames.size() >= 2);
            }
        }
        // Reached in old-organization mode, or in new-organization mode with an empty scope list.
        if (onlyPlatfrom()) {
            return new Pair<>("全平台", false);
        } else if (onlyCom()) {
            return new Pair<>("全公司", false);
        } else if (!Lists.isEmpty(this.ranges) && mMaxRange != null) {
            List<String> rangeNames = new ArrayList<>();
            for (ManageRange range : this.ranges) {
                rangeNames.add(range.getRangeName());
            }
            // A smallest range type of 0 shows the whole company, with isMore false, whatever the
            // other ranges are.
            String s = mMaxRange.getRangeType() == 0 ? "全公司" : TextUtils.join("、", rangeNames);
            boolean isMore = false;
            if (mMaxRange.getRangeType() != 0) {
                if (rangeNames.size() >= 2) {
                    isMore = true;
                }
            }
            return new Pair<>(s, isMore);
        }
        // Returned when no rule applies; setRecomRead then sends no range label.
        return null;
    }

    @Override
    public String getRangeTypeText() {
        // New-organization mode uses isMangeAllCompany; old mode needs mMaxRange of type 0.
        boolean allCompany = mCompanyParameterUtils.isNewOrganization() ? isMangeAllCompany : mMaxRange != null && mMaxRange.getRangeType() == 0;

        return (!allCompany && !mCompanyParameterUtils.isGeneralManager()) ? "管辖范围" : "公司全员";
    }

    @Override
    public boolean onlyPlatfrom() {
        // True only for a platform user who may push, is not general manager and has no scope,
        // while platform sharing is open.
        return isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && !mNormalOrgUtils.isGeneralManager() && mNormalOrgUtils.hasTerracePush() && !haseScop;
    }

    @Override
    public boolean hasTerracePermiss() {


        // Needs platform sharing switched on in addition to hasPermiss.
        return isOpenPlatfrom && hasPermiss();
    }

    private boolean hasPermiss() {

        // A platform user needs push rights or general-manager status; a non-platform user needs
        // both push rights and general-manager status.
        return (mNormalOrgUtils.isPlatformUser() && (mNormalOrgUtils.hasTerracePush() || mCompanyParameterUtils.isGeneralManager())) || (!mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush() && mCompanyParameterUtils.isGeneralManager());
    }

    @Override
    public boolean onlyCom() {
        // The counterpart of onlyPlatfrom when platform sharing is switched off: such a user
        // recommends company-wide.
        return !isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        // Pairs with the register call in initail so the bus no longer holds this presenter.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReadNum(WorkCircleReadNumEvent event) {
        // Delivered on the main thread and forwarded to the view with the event's post id and read
        // count.
        getView().changeReadNum(event.getWorkId(), event.getReadNum());
    }
}
