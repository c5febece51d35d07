/*
 * Presenter for a work-circle feed screen: it loads feed pages, joins author and department data
 * into each item, and turns user actions (praise, comment, delete, follow, recommend, read marks,
 * background upload) into repository calls whose results it reports to the view. initData
 * registers on EventBus and zips four setup requests (manage range, login archive, classification
 * button, organization list). Those set the permission flags and the show type on the shared
 * request body mBody before the view is asked to auto-refresh. Refreshes take one of two paths
 * chosen by type. Type 0 zips the feed page with the latest unread message and the first
 * recommendation page; any other type loads only the feed page. Both paths append into mReadModels
 * and rebuild positionsByArchiveId, which follow changes later use to update every row of one
 * author.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ManageRange;
import com.solvidor.datang.model.entity.ManageRangeListModel;
import com.solvidor.datang.model.entity.NewOrganizationModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.LeagueWorkCircleRefreshDataEvent;
import com.solvidor.datang.model.event.WorkCircleReadNumEvent;
import com.solvidor.datang.model.event.WorkCircleRecommendMsgEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.service.WorkCirclePhotoUploadJob;
import com.solvidor.datang.ui.module.work_circle.model.CancelHotPushResultModel;
import com.solvidor.datang.ui.module.work_circle.model.CommentConfig;
import com.solvidor.datang.ui.module.work_circle.model.CommentListItemModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.PraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.ReplyIdModel;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.body.ReplyReviewBody;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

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

@ActivityScope
public class LeagueMessageListPresenter extends BasePresenter<LeagueMessageListContract.View> implements LeagueMessageListContract.Presenter {

    /**
     * Encodes comment text before it is sent and checks whether an employee has left before the
     * user profile opens.
     */
    @Inject
    WorkNormalUtils mWorkNormalUtils;

    /**
     * Loads organization data in initData, resolves the users of each managed range or
     * organization for recommendation scopes, and answers the platform-user, platform-push and
     * general-manager checks.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Source of the current user's company settings: new-organization mode, general-manager
     * status, the login archive and the organization id.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    PermissionUtils mPermissionUtils;

    private WorkCircleRepository mWorkCircleRepository;
    private MemberRepository mMemberRepository;
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private WorkLoadConditionRepository mWorkLoadConditionRepository;

    /**
     * Page of the main feed last requested, starting at 0 before the first load. A response for
     * page 1 replaces mReadModels, and loadMoreData asks for this value plus one. On failure it
     * rolls back, so it only moves forward after a successful page.
     */
    private int currentPageOffset;
    /**
     * Page of the recommendation strip. Each combined refresh and each recommendation-only refresh
     * resets it to 1, getNewRecommendationMsg raises it, and handleRecommendData lowers it again,
     * never below 1, when a page brings nothing new.
     */
    private int currentRecommendPageOffset = 1;
    /**
     * All feed items loaded so far, across pages. Its indexes are what positionsByArchiveId
     * records and what the view receives through showData.
     */
    private List<RecReadDataModel> mReadModels = new ArrayList<>();
    /**
     * Passed to getDynamicList and showEmptyView. A value of 0 makes both refreshData overloads
     * use the combined path with unread and recommendation data.
     */
    private int type;
    private LatestUnreadMsgModel mLatestUnreadMsgModel;
    private ArchiveModel mArchiveModel;
    /**
     * Recommendation data merged across pages. The first non-empty page becomes the base, and
     * handleRecommendData appends later pages' data lists to it. Each combined refresh clears it.
     */
    private RecommendUserPhotoModel mRecommendUserPhotoModel;
    /**
     * Classification button settings saved by the initData zip. When its shared-circle flag is
     * "1", it decides the initial show type and whether the platform id is put on mBody.
     */
    private WorkCircleShowBtnModel mCircleShowBtnModel;
    /**
     * Maps an author's archive id to every index in mReadModels holding that author's items.
     * cancelAttention uses it to repaint all of the author's rows at once, and each refresh clears
     * it.
     */
    private Map<Integer, List<Integer>> positionsByArchiveId = new HashMap<>();
    /**
     * Managed ranges from the old organization mode, appended by the setup zip. setRecomRead turns
     * them into a user list for the share scope, and getRangeText joins their names.
     */
    private List<ManageRange> ranges;
    private PrefManager prefManager;
    private UsersListModel mUsersListModel;
    /**
     * True once the separately fetched classification button reports shared circle "1". Until that
     * request succeeds it stays false, so hasTerracePermiss and onlyPlatfrom return false
     * meanwhile.
     */
    private boolean isOpenPlatfrom = false;
    /**
     * Base address for the read-detail page, taken from a system parameter. If it is null or
     * empty, onClickRead falls back to a built-in address.
     */
    private String readDetailUrl;
    private CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Set in new-organization mode when any organization in scope has id 0. The code treats that
     * entry as the whole company in setRecomRead, getRangeText and getRangeTypeText.
     */
    private boolean isMangeAllCompany;
    /**
     * 是否有管理的组织或为总经理
     */
    private boolean haseScop;
    /**
     * The range whose type equals the running minimum of all range types. With ties, the last such
     * range wins: for types 3, 1, 1 it ends as the third range. A type of 0 is read as the whole
     * company by setRecomRead, getRangeText and getRangeTypeText.
     */
    private ManageRange mMaxRange;
    /**
     * Organizations in the user's scope in new-organization mode. It is assigned only when the
     * fetched list is non-empty, so an empty response keeps any earlier value.
     */
    private List<NewOrganizationModel> mOrganizationModelList;

    /**
     * Stores the repositories and creates an empty range list. No request starts here; all loading
     * begins in initData.
     */
    @Inject
    public LeagueMessageListPresenter(WorkCircleRepository workCircleRepository, MemberRepository memberRepository,
                                      ImageManager imageManager, CommonRepository commonRepository, WorkLoadConditionRepository workLoadConditionRepository, PrefManager prefManager, CacheOrganizationRepository cacheOrganizationRepository) {
        mWorkCircleRepository = workCircleRepository;
        mMemberRepository = memberRepository;
        mImageManager = imageManager;
        mCommonRepository = commonRepository;
        mWorkLoadConditionRepository = workLoadConditionRepository;
        this.prefManager = prefManager;
        mCacheOrganizationRepository = cacheOrganizationRepository;
        ranges = new ArrayList<>();
    }

    /**
     * Setup order: EventBus registration, organization data init, the four-way setup zip, then two
     * independent requests for system parameters and the shared-circle flag. Nothing orders the
     * last two against the zip, so their fields may still be unset when the first feed page
     * arrives.
     */
    @Override
    public void initData() {
        // Paired with the unregister in destroy. greenrobot EventBus rejects registering the same
        // subscriber twice, so initData must run once per instance.
        EventBus.getDefault().register(this);
        // Its result is ignored and nothing waits for it. The user lookups that setRecomRead later
        // asks of mNormalOrgUtils rely on this having completed by then.
        mNormalOrgUtils.initData(mCommonRepository, mCompanyParameterUtils, false)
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
        Single<ManageRangeListModel> rangeListModelSingle = mWorkLoadConditionRepository.getSelfManageRange();
        Single<List<NewOrganizationModel>> organizationModelSingle = null;
        // Only users with an organization id query their organization scope. Everyone else gets an
        // empty list, so the zip still has four sources and can emit.
        if (!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())) {
            organizationModelSingle = mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine()
                    .compose(getView().getLifecycleProvider().bindToLifecycle());
        }
        if (organizationModelSingle == null) {
            organizationModelSingle = Single.just(Collections.emptyList());
        }
        Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
        Single<WorkCircleShowBtnModel> showBtnModelSingle = mWorkCircleRepository.getClassificationButton();

        // The callback runs only when all four requests succeed; a single failure skips it and the
        // first auto-refresh with it. It fills the permission fields and the show type on mBody,
        // then passes the archive on to onSuccess.
        Single.zip(rangeListModelSingle, archiveModelSingle, showBtnModelSingle, organizationModelSingle, (rangeListModel, archiveModel, workCircleShowBtnModel, newOrganizationModels) -> {
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (Lists.notEmpty(newOrganizationModels)) {
                    mOrganizationModelList = newOrganizationModels;
                    for (NewOrganizationModel organizationModel : newOrganizationModels) {
                        // An organization id of 0 marks a whole-company scope. The loop stops at
                        // the first such entry, and isMangeAllCompany is never reset to false.
                        if (organizationModel.getOrganizationId() == 0) {
                            isMangeAllCompany = true;
                            break;
                        }

                    }
                }
                // Recommending is allowed when the user has any organization in scope, is a
                // general manager, or has platform permission. haseScop drops the last condition.
                // For example, a platform pusher with no organizations gets showRecommendRead true
                // and haseScop false.
                showRecommendRead = Lists.notEmpty(newOrganizationModels) || mCompanyParameterUtils.isGeneralManager() || hasPermiss();
                haseScop = Lists.notEmpty(newOrganizationModels) || mCompanyParameterUtils.isGeneralManager() ? true : false;

            } else {
                // The old-organization check starts at 6 and takes the smallest range type, so
                // recommending needs a range of type 4 or lower. Types 5 and 3 give a minimum of 3
                // and true; no ranges leaves 6 and false.
                int type = 6;
                if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {
                    for (ManageRange manageRange : rangeListModel.getManageRangeList()) {
                        if (manageRange.getRangeType() != null) {
                            type = Math.min(type, manageRange.getRangeType());
                        }
                        // Every range is kept, including ones with a null type. A null type never
                        // becomes mMaxRange but still contributes its users and name.
                        ranges.add(manageRange);
                        if (manageRange.getRangeType() != null && type == manageRange.getRangeType()) {
                            mMaxRange = manageRange;
                        }
                    }
                }

                showRecommendRead = type <= 4 ? true : false;
            }
            mCircleShowBtnModel = workCircleShowBtnModel;
            // Shared circle "1" starts the feed with show type 1 and the platform id on mBody;
            // otherwise the show type is 2. setFilterBody later compares a requested filter
            // against this initial value.
            if ("1".equals(mCircleShowBtnModel.getShowSharedCricle())) {
                mBody.getPlatformId(mCircleShowBtnModel.getPlatformId());
                mBody.setShowType(1);
            } else {
                mBody.setShowType(2);
            }

            // The view receives the button settings inside the zip, before onSuccess stores the
            // archive.
            getView().showCompanyAndDept(mCircleShowBtnModel);
            return archiveModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel o) {
                        super.onSuccess(o);
                        // The archive is stored before autoRefresh, because feed rendering,
                        // praise, comment and delete all read mArchiveModel and skip or degrade
                        // when it is null.
                        mArchiveModel = o;
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // These two calls run in parallel with the zip. Their results land in readDetailUrl and
        // isOpenPlatfrom whenever they arrive.
        getCompSysParams();
        sharedCricleManager();
    }


    /**
     * Fetches the classification button a second time, only to derive isOpenPlatfrom. An error
     * leaves the flag false.
     */
    private void sharedCricleManager() {
        mWorkCircleRepository.getClassificationButton()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                    @Override
                    public void onSuccess(WorkCircleShowBtnModel model) {
                        super.onSuccess(model);
                        isOpenPlatfrom = "1".equals(model.getShowSharedCricle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


    /**
     * Looks up one key in the admin parameter map. A missing key leaves readDetailUrl unchanged,
     * and errors are only printed.
     */
    private void getCompSysParams() {
        mCommonRepository.getAdminSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModelMap -> {
                    SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("WORK_CRICLE_READ_INFO");
                    if (sysParamInfoModel != null) {
                        readDetailUrl = sysParamInfoModel.getParamValue();
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Uses the plain list path for every type. With type 0, a load-more therefore does not request
     * unread or recommendation data again.
     */
    @Override
    public void loadMoreData() {
        getRecommendReadDynamicList(currentPageOffset + 1, false);

    }

    /**
     * Called by the view and by the refresh event. It marks the list last time with "1" and
     * reloads page 1 without a progress bar.
     */
    @Override
    public void refreshData() {
        updateWorkCircleLastTime("1");
        // Both refresh paths clear the per-author index map.
        positionsByArchiveId.clear();
        if (type == 0) {
            refreshRecommendReadLastUnreadRecommendMsgData(1, false);
        } else {
            getRecommendReadDynamicList(1, false);
        }
    }

    /**
     * Used by setFilterBody. When showProgressBar is true the loading dialog is shown here and
     * dismissed in the success or error callback of whichever path runs.
     */
    private void refreshData(boolean showProgressBar) {
        if (showProgressBar) {
            getView().showProgressBar("加载中");

        }
        updateWorkCircleLastTime("1");
        positionsByArchiveId.clear();
        if (type == 0) {
            refreshRecommendReadLastUnreadRecommendMsgData(1, showProgressBar);
        } else {
            getRecommendReadDynamicList(1, showProgressBar);
        }
    }

    /**
     * Three cases. userWriteoff 1 always shows the departed toast. A shared-circle entry with
     * userWriteoff 0 opens the profile without any check. Every other case asks mWorkNormalUtils
     * and opens the profile only if the employee is still present.
     */
    @Override
    public void isEmployeeDimission(String archiveId, int fromSharedCircle, int userWriteoff) {
        if (1 == userWriteoff) {
            getView().toast("该员工已离职");
            return;
        }
        if (1 == fromSharedCircle && userWriteoff == 0) {
            getView().toUserInfoActivity(archiveId, fromSharedCircle);
        } else {
            mWorkNormalUtils.checkEmployeeDimission(archiveId, new WorkNormalUtils.IsEmployeeDimissionCallBack() {
                @Override
                public void isNotEmployeeDimission(boolean isNotEmployeeDimission) {
                    if (isNotEmployeeDimission) {
                        getView().toUserInfoActivity(archiveId, fromSharedCircle);
                    } else {
                        getView().toast("该员工已离职");
                    }
                }
            });
        }

    }

    /**
     * The row is removed from the view only after the server confirms the delete; a failure leaves
     * the list as it was.
     */
    @Override
    public void delDynamic(String workId, int position) {
        mWorkCircleRepository.delDynamic(workId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().delDynamic(workId, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Toggles praise for the current user. It sends "2" if the current archive already appears in
     * the item's praise list, otherwise "1". The view gets a praise entry built from the current
     * archive plus whether it was an add. The animation runs only for an add, when neefHfd is set
     * and the server returns the hfd flag.
     */
    @Override
    public void praiseDynamic(boolean neefHfd, RecReadDataModel recReadDataModel, int position, View praiseImage) {

        // A null item returns before any request, so no view callback follows.
        if (recReadDataModel == null)
            return;
        // "1" 点赞，"2" 取消点赞
        String type = "1";
        if (haseZan(recReadDataModel)) {
            type = "2";
        }
        // The lambda needs an effectively final copy, because the local type is reassigned above.
        String finalType = type;
        mWorkCircleRepository.praiseDynamic(recReadDataModel.getWorkId(), type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel o) {
                        super.onSuccess(o);
                        DzListModel dzListModel = new DzListModel();
                        // If the archive has not loaded yet, the praise entry reaches the view
                        // without a name or id.
                        if (mArchiveModel != null) {
                            dzListModel.setArchiveName(mArchiveModel.getUserName());
                            dzListModel.setArchiveId(mArchiveModel.getArchiveId());
                        }
                        getView().notifyFavorite(dzListModel, position, "1".equals(finalType));
                        if (neefHfd && "1".equals(finalType)
                                && o.isHfdFlag()) {
                            getView().startAnimation(position, praiseImage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Needs the login archive for the city id. Without it the call does nothing and no view
     * callback follows.
     */
    @Override
    public void deleteComment(CommentListItemModel commentListBean, int position) {
        if (mArchiveModel != null)
            mWorkCircleRepository.deleteMyReview(mArchiveModel.getCityId(), commentListBean.getReplyId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            getView().toast("评论删除成功");
                            getView().deleteComment(commentListBean.getReplyId(), position);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(1);
    }

    /**
     * The view's read flag goes straight to the read-status update; position and isRefresh decide
     * what the view does afterwards.
     */
    @Override
    public void onReadFlag(String[] workId, int position, boolean isRefresh) {
        updateDynamicReadStatus(workId, position, isRefresh);
    }

    /**
     * Works in two phases. First it gathers every user in the current scope and joins their ids
     * without the current user's id. Then, if the current archive is in the item's cancel-hot-push
     * list, it cancels the recommendation. Otherwise it fetches the classification button for a
     * fresh platform id and posts the recommendation with a computed scope type.
     */
    @Override
    public void setRecomRead(Integer dynamicPosition, RecReadDataModel recReadDataModel, boolean platform, boolean onlyCom) {
        // shareScopeName is never assigned, so it is only a null fallback for when getRangeText
        // returns null.
        String shareScopeIds = null, shareScopeName = null;

        // The LinkedHashSet drops repeated user entries by equals and keeps insertion order; the
        // ids are deduplicated again below.
        Set<UsersListModel> list = new LinkedHashSet<>();
        if (mCompanyParameterUtils.isNewOrganization()) {
            if (Lists.notEmpty(mOrganizationModelList)) {
                for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                    // Positive ids only, so a whole-company entry with id 0 adds no users here;
                    // whole company is expressed by scope type 2 instead.
                    if (newOrganizationModel.getOrganizationId() > 0) {
                        List<UsersListModel> userListModelList = mNormalOrgUtils.getUsersByRangeId(String.valueOf(newOrganizationModel.getDefinitionLevel()), newOrganizationModel.getOrganizationId(), false, false);
                        if (Lists.notEmpty(userListModelList)) {
                            list.addAll(userListModelList);
                        }
                    }
                }
            }

        } else {
            // Old-organization mode collects users per managed range by range type and range id.
            for (ManageRange range : ranges) {
                List<UsersListModel> usersListModels = mNormalOrgUtils.getUserListById(range.getRangeType(), range.getRangeId(), false);
                if (Lists.notEmpty(usersListModels)) {
                    list.addAll(usersListModels);
                }
            }
        }

        if (list.size() > 0) {
            // Ids are collected into a HashSet, so the joined string follows HashSet iteration
            // order, not the order of the users.
            Set<Integer> set = new HashSet<>();
            for (UsersListModel u : list) {
                set.add(u.getUserId());
            }

            // Checks whether the current user is among the collected ids. It stays false if the
            // archive or its user correlation is missing.
            boolean hasUserId = false;
            if (!set.isEmpty()) {
                if (mCompanyParameterUtils.getArchiveModel() != null && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {
                    hasUserId = false;
                    for (Integer v : set) {
                        if (mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId() == v) {
                            hasUserId = true;
                            break;
                        }
                    }
                }
            }


            if (!set.isEmpty()) {
                if (hasUserId) {
                    // Removes the current user from a copy of the id set. For ids 5, 8 and 12 with
                    // current user 8, the scope ids hold 5 and 12 in hash order.
                    Set<Integer> set1 = new HashSet<>();
                    set1.addAll(set);
                    if (set1.contains(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId())) {
                        set1.remove(mCompanyParameterUtils.getArchiveModel().getUserCorrelation().getUserId());
                    }
                    shareScopeIds = TextUtils.join(",", set1);

                } else {
                    shareScopeIds = TextUtils.join(",", set);
                }
            }

        }

        // If the current archive is already in the cancel-hot-push list, this tap cancels the
        // existing recommendation instead of creating one.
        boolean hasShowCancelHotPush = false;
        List<Integer> cancelHotPushArchiveIds = recReadDataModel.getCancelHotPushArchiveIds();
        if (Lists.notEmpty(cancelHotPushArchiveIds) && mCompanyParameterUtils.getArchiveModel() != null) {
            hasShowCancelHotPush = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        if (hasShowCancelHotPush) {
            mWorkCircleRepository.cancelHotPush(recReadDataModel.getWorkId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CancelHotPushResultModel>() {
                        @Override
                        public void onSuccess(CancelHotPushResultModel model) {
                            super.onSuccess(model);
                            // On type 0 the recommendation strip is refreshed too, since the
                            // cancelled item may have appeared there.
                            if (getType() == 0) {
                                refreshLatestUnreadMsgAndRecommendationMsg();
                            }
                            getView().notifyRecommend(dynamicPosition, false);
                            // A show type of 1 with a non-empty prompt message shows the server's
                            // message; anything else shows the default success text.
                            if (1 == model.getShowType() && !TextUtils.isEmpty(model.getPromptMessage())) {
                                getView().toast(model.getPromptMessage());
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
            // The lambda needs an effectively final copy, because shareScopeIds is assigned in
            // branches above.
            String finalShareScopeIds = shareScopeIds;
            mWorkCircleRepository.getClassificationButton()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                        @Override
                        public void onSuccess(WorkCircleShowBtnModel model) {
                            super.onSuccess(model);
                            // 1 全平台，2 全公司，3 指定用户
                            int shareScopeType = 0;
                            // Priority order: the platform argument first, then onlyCom, a
                            // whole-company organization or general manager, then new-organization
                            // mode gives 3. In old mode mMaxRange of type 0 gives 2 and any other
                            // type gives 3. Example: old mode, not a manager, mMaxRange type 2
                            // gives 3. With no mMaxRange the value stays 0.
                            if (platform) {
                                shareScopeType = 1;
                            } else if (onlyCom || isMangeAllCompany || mNormalOrgUtils.isGeneralManager()) {
                                shareScopeType = 2;
                            } else {
                                if (mCompanyParameterUtils.isNewOrganization()) {
                                    shareScopeType = 3;
                                } else {
                                    if (mMaxRange != null) {
                                        if (mMaxRange.getRangeType() == 0) {
                                            shareScopeType = 2;
                                        } else {
                                            shareScopeType = 3;
                                        }
                                    }
                                }
                            }
                            // Scope ids go out only for type 3. The scope name is the first
                            // element of getRangeText, which is computed twice here, or the null
                            // fallback. The platform id comes from the freshly fetched button
                            // model.
                            mWorkCircleRepository.setRecomRead(recReadDataModel.getWorkId(), shareScopeType == 3 ? finalShareScopeIds : null, getRangeText() != null ? getRangeText().first : shareScopeName, shareScopeType, model.getPlatformId())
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
                                            if (getType() == 0) {
                                                refreshLatestUnreadMsgAndRecommendationMsg();
                                            }
                                            getView().notifyRecommend(dynamicPosition, true);
                                            getView().toast("推荐成功");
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

    /**
     * Needs the login archive and a comment config; otherwise nothing is sent. A reply to an
     * existing comment gets reply type 1 and the replied author's archive and user ids. A
     * top-level comment leaves those unset.
     */
    @Override
    public void sendMessage(String replyContent, CommentConfig commentConfig) {
        if (mArchiveModel != null && commentConfig != null) {
            ReplyReviewBody replyReviewBody = new ReplyReviewBody();
            replyReviewBody.setCityId(mArchiveModel.getCityId());
            // Reads the archive's user correlation without a null check, for both the company id
            // and the reply user id.
            replyReviewBody.setCompId(mArchiveModel.getUserCorrelation().getCompId());
            replyReviewBody.setContent(mWorkNormalUtils.encode(replyContent));
            replyReviewBody.setReplyArchiveId(mArchiveModel.getArchiveId());
            replyReviewBody.setReplyUserId(mArchiveModel.getUserCorrelation().getUserId());
            replyReviewBody.setWorkId(commentConfig.workId);

            if (commentConfig.commentListItemModel != null) {
                replyReviewBody.setReplyType(1);
                replyReviewBody.setReplyedArchiveId(commentConfig.commentListItemModel.getReplyArchiveId());
                replyReviewBody.setReplyedUserId(commentConfig.commentListItemModel.getReplyUserId());
            }
            mWorkCircleRepository.replyReview(replyReviewBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ReplyIdModel>() {
                        @Override
                        public void onSuccess(ReplyIdModel o) {
                            super.onSuccess(o);

                            // On success a local comment item is built from the server's reply id,
                            // the encoded text and the current user, so the view can show the
                            // comment without reloading.
                            CommentListItemModel commentReqBody = new CommentListItemModel();
                            commentReqBody.setReplyId(o.getWorkReplyId());
                            commentReqBody.setContent(mWorkNormalUtils.encode(replyContent));
                            UserListModel userListBean = new UserListModel();

                            userListBean.setArchiveId(mArchiveModel.getArchiveId());
                            userListBean.setUserName(mArchiveModel.getUserName());

                            commentReqBody.setReplyUserBean(userListBean);
                            commentReqBody.setReplyArchiveId(mArchiveModel.getArchiveId() + "");

                            // For a reply, the target's archive id is parsed from its string form,
                            // and its name is copied only when the original comment carried a user
                            // bean.
                            if (commentConfig.commentListItemModel != null) {
                                UserListModel replayToUserListBean = new UserListModel();
                                replayToUserListBean.setArchiveId(StringUtil.parseInteger(commentConfig.commentListItemModel.getReplyArchiveId()));
                                if (commentConfig.commentListItemModel.getReplyUserBean() != null) {
                                    replayToUserListBean.setUserName(commentConfig.commentListItemModel.getReplyUserBean().getUserName());
                                }

                                commentReqBody.setReplyedUserBean(replayToUserListBean);
                            }

                            getView().addOrReplyComment(commentConfig, commentReqBody);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }

    }

    /**
     * Starts one upload job per picked uri, passing the list index as the position reported back.
     * A null or empty list does nothing. Every job shares the two batch counters, which decide
     * when the batch is done.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris) {
        if (!Lists.isEmpty(uris)) {
            for (int i = 0; i < uris.size(); i++) {
                String image = mImageManager.getRealFilePath(uris.get(i));
                // The first argument joins the real file path with the current time in
                // milliseconds.
                WorkCirclePhotoUploadJob photoUploadJob = new WorkCirclePhotoUploadJob(image + System.currentTimeMillis(), image, i, mCommonRepository, mImageManager);
                System.out.println("上传顺序   :" + image);
                photoUploadJob.setOnUploadHousePhotoResultListener(new WorkCirclePhotoUploadJob.OnUploadHousePhotoResultListener() {
                    @Override
                    public void onUploadSuccess(String s, String httpImgPath, int position) {
                        // The batch completes when successes plus failures equal the number of
                        // picked files. The background changes only if the last upload to finish
                        // succeeded, and it uses that upload's path and URL.
                        successUploadImageNum++;
                        if ((successUploadImageNum + errorUploadImageNum) == uris.size()) {
                            errorUploadImageNum = 0;
                            successUploadImageNum = 0;
                            // Example: three files finishing as success, error, success reach 2 +
                            // 1 = 3 on the third callback. The background is then set with that
                            // third file's path and URL.
                            updateWorkCricleBgPic(image, httpImgPath);
                        }
                        System.out.println("上传图片成功下标   :" + position);

                    }

                    @Override
                    public void onUploadError(Throwable throwable, int position) {
                        // A failed upload only counts toward the batch total. If the batch ends
                        // here, the counters reset and the background is not changed.
                        errorUploadImageNum++;
                        if ((successUploadImageNum + errorUploadImageNum) == uris.size()) {
                            errorUploadImageNum = 0;
                            successUploadImageNum = 0;
                        }
                        System.out.println("上传图片失败下标   :" + position);
                    }
                });
                // Each job runs through UploadService with the application context, so callbacks
                // may arrive in any order.
                UploadService.start(getApplicationContext(), photoUploadJob);


            }
        }

    }

    /**
     * A null body or an unchanged filter returns at once without reloading. Otherwise the filter
     * is cleared, the new show type is set, and the platform id is restored only for filters 1 and
     * 4 while shared circle is "1". Then page 1 reloads with a progress bar.
     */
    @Override
    public void setFilterBody(int filterType) {
        if (mBody == null)
            return;

        if (filterType == mBody.getShowType())
            return;

        clearFilter();
        mBody.setShowType(filterType);

        if (mCircleShowBtnModel != null && (1 == filterType || 4 == filterType)
                && "1".equals(mCircleShowBtnModel.getShowSharedCricle())) {
            mBody.getPlatformId(mCircleShowBtnModel.getPlatformId());
        }

        refreshData(true);


    }

    /**
     * Returns 0 when there is no body or no show type, as happens between clearFilter and the next
     * set.
     */
    @Override
    public int getFilterType() {
        if (mBody != null && mBody.getShowType() != null)
            return mBody.getShowType();
        return 0;
    }

    /**
     * Inverts the state: CancelAttentionAfterState 0 sends 1, and any other value sends 0. The
     * server's attentionType is read from Gson's untyped LinkedTreeMap response. It is applied to
     * every row of the followed author found in positionsByArchiveId, and any parsing exception is
     * only printed.
     */
    @Override
    public void cancelAttention(int position, int CancelAttentionAfterState, int followId) {
        int custAttentionType = CancelAttentionAfterState == 0 ? 1 : 0;
        mWorkCircleRepository.followColleagues(followId, custAttentionType)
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
                            // An author with no rows in the current list gets no view update,
                            // though the request itself succeeded.
                            List<Integer> positions = positionsByArchiveId.get(followId);
                            if (positions != null && positions.size() > 0) {
                                getView().notifyAttention(positions, StringUtil.parseInteger(((LinkedTreeMap) o).get("attentionType")));
                            }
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

    /**
     * Builds the read-detail address with isRecom 0 and the given work id. The configured base
     * from system parameters is used when present; otherwise the built-in address is used.
     */
    @Override
    public void onClickRead(String workId) {
        String url;
        if (TextUtils.isEmpty(readDetailUrl)) {
            url = String.format("http://uuweb.example/B/Home/ZtWorkCircle/hasReadDetail?isRecom=%s&workId=%s", "0", workId);
        } else {
            url = readDetailUrl + "?isRecom=0&workId=" + workId;
        }
        getView().navigateToReadDetail(url);
    }

    /**
     * Resets show type and platform id so a new filter starts without a leftover platform id.
     * setFilterBody sets the new type right after.
     */
    private void clearFilter() {
        mBody.setShowType(null);
        mBody.getPlatformId(null);
    }


    /**
     * 更新工作圈背景图
     *
     * @param bgImage    本地图片路径
     * @param bgImageUrl 已上传的图片地址
     */
    private void updateWorkCricleBgPic(String bgImage, String bgImageUrl) {
        // Only the uploaded URL goes to the server. The view gets the local path, so the new
        // background shows from the file already on the device.
        mWorkCircleRepository.updateWorkCricleBgPic(bgImageUrl)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("上传中");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().changeTopBg(bgImage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Writes the requested page into currentPageOffset and the shared body before the request. The
     * previous value is kept for rollback on error. mBody is shared with the combined path, so the
     * last caller's page offset is the one sent.
     */
    private void getRecommendReadDynamicList(int pageOffset, boolean showProgressBar) {
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageOffset(currentPageOffset);
        mWorkCircleRepository.getDynamicList(mBody, type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendedReadModel>() {
                    @Override
                    public void onSuccess(RecommendedReadModel recommendedReadModel) {
                        super.onSuccess(recommendedReadModel);
                        getView().stopRefreshOrLoadMore();
                        if (showProgressBar) {
                            getView().dismissProgressBar();
                        }
                        // A null response with nothing loaded shows the empty view and still
                        // passes the empty list to showData so the header can render.
                        if (recommendedReadModel == null && mReadModels.size() == 0) {

                            getView().showEmptyView(type);
                            getView().showData(mReadModels, mArchiveModel, recommendedReadModel != null ? recommendedReadModel.getWorkBgUrl() : "", mUsersListModel,
                                    type, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                            getView().dismissProgressBar();
                        } else {
                            // Page 1 replaces the list; later pages append to it.
                            if (currentPageOffset == 1) {
                                mReadModels.clear();
                            }

                            // A null response with items already loaded returns here without any
                            // view update.
                            if (recommendedReadModel == null) {
                                return;
                            }

                            List<RecReadDataModel> readDataModels = recommendedReadModel.getDataList();
                            List<UserDeptGroupListModel> userDeptGroupListModelList = null;
                            List<UserDeptGroupListModel> userOrganizationList = recommendedReadModel.getUserOrganizationList();

                            // The organization list takes precedence over the department-group
                            // list when both are present.
                            if (Lists.notEmpty(userOrganizationList)) {
                                userDeptGroupListModelList = userOrganizationList;
                            } else if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
                                userDeptGroupListModelList = recommendedReadModel.getUserDeptGroupListModel();
                            }
                            List<UserListModel> userListModelList = recommendedReadModel.getUserListModel();

                            // If the page lacks items, department data or user data, none of its
                            // items are appended, and the empty check below decides what the view
                            // shows.
                            if (readDataModels == null || readDataModels.size() == 0 || userDeptGroupListModelList == null || userDeptGroupListModelList.size() == 0 || userListModelList == null || userListModelList.size() == 0) {
                            } else {
                                // Lookups are keyed by archive id. SparseArray.append keeps the
                                // later entry when an id repeats, and a missing id returns null,
                                // so items without matching data get null beans.
                                SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
                                SparseArray<UserListModel> userListMap = new SparseArray<>();
                                for (UserDeptGroupListModel userDeptGroupListModel : userDeptGroupListModelList) {
                                    userDepGroupMap.append(userDeptGroupListModel.getArchiveId(), userDeptGroupListModel);
                                }
                                for (UserListModel userListBean : userListModelList) {
                                    userListMap.append(userListBean.getArchiveId(), userListBean);
                                }


                                for (RecReadDataModel recReadDataModel : readDataModels) {
                                    recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                                    recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
                                    List<DzListModel> dzListBeans = recReadDataModel.getDzListModel();
                                    // The praise map is keyed by the praiser's archive id. It is
                                    // set only when the item has praises, so items without praises
                                    // keep whatever map they already held.
                                    SparseArray<DzListModel> dzMap = new SparseArray<>();
                                    if (dzListBeans != null && dzListBeans.size() > 0) {
                                        for (DzListModel dzListBean : dzListBeans) {
                                            UserListModel userListBean = userListMap.get(dzListBean.getArchiveId());
                                            if (userListBean != null) {
                                                dzListBean.setArchiveName(userListBean.getUserName());
                                                dzListBean.setFromSharedCircle(userListBean.getFromSharedCircle());
                                                dzListBean.setUserWriteoff(userListBean.getUserWriteoff());
                                            }
                                            dzMap.put(dzListBean.getArchiveId(), dzListBean);
                                        }
                                        recReadDataModel.setDzMapModel(dzMap);
                                    }
                                    //处理评论数据
                                    if (recReadDataModel.getCommentList() != null && recReadDataModel.getCommentList().size() > 0) {
                                        for (int i = 0; i < recReadDataModel.getCommentList().size(); i++) {
                                            CommentListItemModel commentListBean = recReadDataModel.getCommentList().get(i);
                                            // Archive ids arrive as strings and parse to 0 when
                                            // missing or unreadable; id 0 then finds whatever
                                            // entry the user map holds for it, usually none.
                                            commentListBean.setReplyUserBean(userListMap.get(StringUtil.parseInt(commentListBean.getReplyArchiveId(), 0)));
                                            commentListBean.setReplyedUserBean(userListMap.get(StringUtil.parseInt(commentListBean.getReplyedArchiveId(), 0)));
                                        }
                                    }

                                    // For message type 2, every photo's media type is set to "1"
                                    // before the item is added.
                                    if (Lists.notEmpty(recReadDataModel.getPhotoListModel()) && "2".equals(String.valueOf(recReadDataModel.getMsgType()))) {
                                        for (WorkCirclePhotoInfo workCirclePhotoInfo : recReadDataModel.getPhotoListModel()) {
                                            workCirclePhotoInfo.setMediaType("1");
                                        }
                                    }
                                    mReadModels.add(recReadDataModel);
                                }

                            }

                            // Nothing loaded even after processing still shows the empty view and
                            // calls showData with the current state.
                            if (mReadModels.size() == 0) {

                                getView().showEmptyView(type);
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel != null ? recommendedReadModel.getWorkBgUrl() : "", mUsersListModel,
                                        type, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                            } else {
                                // Rebuilds the index map over the whole list on each load. Authors
                                // A, B, A give A → [0, 2] and B → [1]. The contains check stops an
                                // index being added twice when the same author's list is
                                // revisited.
                                for (RecReadDataModel recReadDataModel : mReadModels) {
                                    List<Integer> positions = positionsByArchiveId.get(recReadDataModel.getArchiveId());
                                    if (positions == null) {
                                        positions = new ArrayList<>();
                                    }
                                    if (!positions.contains(mReadModels.indexOf(recReadDataModel))) {
                                        positions.add(mReadModels.indexOf(recReadDataModel));
                                    }
                                    if (Lists.notEmpty(positions)) {
                                        positionsByArchiveId.put(recReadDataModel.getArchiveId(), positions);
                                    }
                                }
                                // The plain path passes no unread or recommendation data;
                                // onLoadData then gets the raw page response.
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel.getWorkBgUrl(), mUsersListModel,
                                        type, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                                getView().onLoadData(recommendedReadModel);
                                getView().showContentView();

                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        if (showProgressBar) {
                            getView().dismissProgressBar();
                        }
                        // Rolls back to the pages still held so a retry requests the same page.
                        currentPageOffset = mReadModels.isEmpty() ? 0 : heldPageOffset;
                        if (mReadModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });

    }


    /**
     * 推荐阅读相关请求：获取登录档案、管理范围、分类按钮和组织列表
     */
    private void getArchiveModelAndSelfManage(Single<ArchiveModel> archiveModelSingle, Single<ManageRangeListModel> rangeListModelSingle,
                                              Single<WorkCircleShowBtnModel> showBtnModelSingle, Single<List<NewOrganizationModel>> organizationModelSingle) {
        Single.zip(archiveModelSingle, rangeListModelSingle, showBtnModelSingle, organizationModelSingle,
                (archiveModel, rangeListModel, circleShowBtnModel, newOrganizationModels) -> {

                    mArchiveModel = archiveModel;

                    if (mCompanyParameterUtils.isNewOrganization()) {
                        if (Lists.notEmpty(newOrganizationModels)) {
                            mOrganizationModelList = newOrganizationModels;
                        }
                        showRecommendRead = Lists.notEmpty(newOrganizationModels) || mCompanyParameterUtils.isGeneralManager() || hasPermiss();
                        haseScop = Lists.notEmpty(newOrganizationModels) || mCompanyParameterUtils.isGeneralManager() ? true : false;

                    } else {


                        int type = 6;
                        if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {
                            for (ManageRange manageRange : rangeListModel.getManageRangeList()) {
                                if (manageRange.getRangeType() != null) {
                                    type = Math.min(type, manageRange.getRangeType());
                                }
                                ranges.add(manageRange);
                                if (type == manageRange.getRangeType()) {
                                    mMaxRange = manageRange;
                                }
                            }
                        }
                        showRecommendRead = type <= 4 ? true : false;

                    }
                    mCircleShowBtnModel = circleShowBtnModel;
                    if ("1".equals(mCircleShowBtnModel.getShowSharedCricle())) {
                        mBody.getPlatformId(mCircleShowBtnModel.getPlatformId());
                        mBody.setShowType(1);
                    }

                    getView().showCompanyAndDept(mCircleShowBtnModel);


                    return mBody;
                }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendedReadRequestBody>() {
                    @Override
                    public void onSuccess(RecommendedReadRequestBody o) {
                        super.onSuccess(o);
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }


    /**
     * Count finished uploads of the current photo batch. Both return to 0 when the batch completes.
     */
    private volatile int errorUploadImageNum = 0;
    private volatile int successUploadImageNum = 0;

    /**
     * A fire-and-forget request; its result is ignored and a failure changes no state. Both
     * refresh overloads send "1".
     */
    private void updateWorkCircleLastTime(String isRefresh) {
        mWorkCircleRepository.updateWorkCircleLastTime(isRefresh)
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
     * Zips the feed page, the latest unread message and recommendation page 1, so a failure in any
     * one fails the whole refresh and rolls back the feed page. The recommendation page is reset
     * to 1 before the request is built.
     */
    private void refreshRecommendReadLastUnreadRecommendMsgData(int pageOffset, boolean showProgressBar) {
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageOffset(currentPageOffset);

        Single<RecommendedReadModel> recommendedReadSingle = mWorkCircleRepository.getDynamicList(mBody, type);

        Single<LatestUnreadMsgModel> latestUnreadMsgSingle = mWorkCircleRepository.latestUnreadMsg();
        currentRecommendPageOffset = 1;
        Single<RecommendUserPhotoModel> newRecommendationMsgSingle = mWorkCircleRepository.getNewRecommendationMsg(currentRecommendPageOffset);
        // The three results are packed into nested Pairs: the feed model first, then the unread
        // model and the recommendation model.
        Single.zip(recommendedReadSingle, latestUnreadMsgSingle, newRecommendationMsgSingle, (recommendedReadModel, latestUnreadMsgModel, userPhotoModel) -> new Pair<>(recommendedReadModel, new Pair<>(latestUnreadMsgModel, userPhotoModel)))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>>() {
                    @Override
                    public void onSuccess(Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>> recommendedReadModelPairPair) {
                        super.onSuccess(recommendedReadModelPairPair);
                        if (showProgressBar) {
                            getView().dismissProgressBar();
                        }
                        getView().stopRefreshOrLoadMore();
                        RecommendedReadModel recommendedReadModel = recommendedReadModelPairPair.first;
                        Pair<LatestUnreadMsgModel, RecommendUserPhotoModel> latestUnreadMsgModelRecommendUserPhotoModelPair = recommendedReadModelPairPair.second;
                        LatestUnreadMsgModel latestUnreadMsgModel = latestUnreadMsgModelRecommendUserPhotoModelPair.first;
                        // The latest unread model is stored on every successful combined refresh,
                        // before the feed data is checked.
                        mLatestUnreadMsgModel = latestUnreadMsgModel;
                        RecommendUserPhotoModel userPhotoModel = latestUnreadMsgModelRecommendUserPhotoModelPair.second;
                        getView().stopRefreshOrLoadMore();
                        //处理推荐阅读数据
                        mRecommendUserPhotoModel = null;
                        // Clearing the merged recommendation model and re-enabling paging makes
                        // handleRecommendData treat this response as a new first page.
                        hasMoreRecommendData = true;
                        handleRecommendData(userPhotoModel);

                        // Same handling as the plain list path, but showData also gets the unread
                        // and recommendation models. The empty-after-processing branch below
                        // passes only the recommendation model.
                        if (recommendedReadModel == null && mReadModels.size() == 0) {
                            getView().showEmptyView(type);
                            getView().showData(mReadModels, mArchiveModel, recommendedReadModel != null ? recommendedReadModel.getWorkBgUrl() : "", mUsersListModel,
                                    type, latestUnreadMsgModel, userPhotoModel, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                        } else {
                            if (currentPageOffset == 1) {
                                mReadModels.clear();
                            }

                            if (recommendedReadModel == null) {
                                return;
                            }

                            List<RecReadDataModel> readDataModels = recommendedReadModel.getDataList();

                            List<UserDeptGroupListModel> userDeptGroupListModelList = null;
                            List<UserDeptGroupListModel> userOrganizationList = recommendedReadModel.getUserOrganizationList();

                            if (Lists.notEmpty(userOrganizationList)) {
                                userDeptGroupListModelList = userOrganizationList;
                            } else if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
                                userDeptGroupListModelList = recommendedReadModel.getUserDeptGroupListModel();
                            }

                            List<UserListModel> userListModelList = recommendedReadModel.getUserListModel();

                            // As in the plain path, a page missing items, department data or user
                            // data appends nothing.
                            if (readDataModels == null || readDataModels.size() == 0 || userDeptGroupListModelList == null || userDeptGroupListModelList.size() == 0 || userListModelList == null || userListModelList.size() == 0) {
                            } else {
                                SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
                                SparseArray<UserListModel> userListMap = new SparseArray<>();
                                for (UserDeptGroupListModel userDeptGroupListModel : userDeptGroupListModelList) {
                                    userDepGroupMap.append(userDeptGroupListModel.getArchiveId(), userDeptGroupListModel);
                                }
                                for (UserListModel userListBean : userListModelList) {
                                    userListMap.append(userListBean.getArchiveId(), userListBean);
                                }


                                for (RecReadDataModel recReadDataModel : readDataModels) {
                                    recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                                    recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
                                    List<DzListModel> dzListBeans = recReadDataModel.getDzListModel();
                                    SparseArray<DzListModel> dzMap = new SparseArray<>();
                                    if (dzListBeans != null && dzListBeans.size() > 0) {
                                        for (DzListModel dzListBean : dzListBeans) {
                                            UserListModel userListBean = userListMap.get(dzListBean.getArchiveId());
                                            if (userListBean != null) {
                                                dzListBean.setArchiveName(userListBean.getUserName());
                                                dzListBean.setFromSharedCircle(userListBean.getFromSharedCircle());
                                                dzListBean.setUserWriteoff(userListBean.getUserWriteoff());
                                            }
                                            dzMap.put(dzListBean.getArchiveId(), dzListBean);
                                        }
                                        recReadDataModel.setDzMapModel(dzMap);
                                    }
                                    //处理评论数据
                                    if (recReadDataModel.getCommentList() != null && recReadDataModel.getCommentList().size() > 0) {
                                        for (int i = 0; i < recReadDataModel.getCommentList().size(); i++) {
                                            CommentListItemModel commentListBean = recReadDataModel.getCommentList().get(i);
                                            commentListBean.setReplyUserBean(userListMap.get(StringUtil.parseInt(commentListBean.getReplyArchiveId(), 0)));
                                            commentListBean.setReplyedUserBean(userListMap.get(StringUtil.parseInt(commentListBean.getReplyedArchiveId(), 0)));
                                        }
                                    }

                                    if (Lists.notEmpty(recReadDataModel.getPhotoListModel()) && "2".equals(String.valueOf(recReadDataModel.getMsgType()))) {
                                        for (WorkCirclePhotoInfo workCirclePhotoInfo : recReadDataModel.getPhotoListModel()) {
                                            workCirclePhotoInfo.setMediaType("1");
                                        }
                                    }
                                    mReadModels.add(recReadDataModel);
                                }

                            }

                            if (mReadModels.size() == 0) {
                                getView().showEmptyView(type);
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel != null ? recommendedReadModel.getWorkBgUrl() : "", mUsersListModel,
                                        type, userPhotoModel, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                            } else {
                                // Same per-author index map as the plain list path. It is cleared
                                // by each refresh, so indexes from earlier loads stay until then.
                                for (RecReadDataModel recReadDataModel : mReadModels) {
                                    List<Integer> positions = positionsByArchiveId.get(recReadDataModel.getArchiveId());
                                    if (positions == null) {
                                        positions = new ArrayList<>();
                                    }
                                    if (!positions.contains(mReadModels.indexOf(recReadDataModel))) {
                                        positions.add(mReadModels.indexOf(recReadDataModel));
                                    }
                                    if (Lists.notEmpty(positions)) {
                                        positionsByArchiveId.put(recReadDataModel.getArchiveId(), positions);
                                    }
                                }
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel.getWorkBgUrl(), mUsersListModel,
                                        type, latestUnreadMsgModel, userPhotoModel, mCircleShowBtnModel, currentRecommendPageOffset, showProgressBar);
                                getView().onLoadData(recommendedReadModel);
                                getView().showContentView();

                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        if (showProgressBar) {
                            getView().dismissProgressBar();
                        }
                        // Same rollback as the plain list path, so a failed refresh keeps the
                        // pages still held.
                        currentPageOffset = mReadModels.isEmpty() ? 0 : heldPageOffset;
                        if (mReadModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Set while a recommendation page request is in flight, so repeated scroll triggers do not
     * send overlapping requests or raise the page twice.
     */
    private boolean isGetNewRecommendationMsgData = false;

    /**
     * Does nothing once paging has stopped or while a request is pending. It raises the page
     * before the request, and an error lowers it again, never below 1.
     */
    public void getNewRecommendationMsg() {
        if (!hasMoreRecommendData || isGetNewRecommendationMsgData) {
            return;
        }
        currentRecommendPageOffset++;
        isGetNewRecommendationMsgData = true;
        mWorkCircleRepository.getNewRecommendationMsg(currentRecommendPageOffset)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendUserPhotoModel>() {
                    @Override
                    public void onSuccess(RecommendUserPhotoModel recommendUserPhotoModel) {
                        super.onSuccess(recommendUserPhotoModel);
                        isGetNewRecommendationMsgData = false;
                        handleRecommendData(recommendUserPhotoModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        isGetNewRecommendationMsgData = false;
                        if (currentRecommendPageOffset > 1)
                            currentRecommendPageOffset--;
                    }


                });

    }

    /**
     * Joins users and departments into each recommendation item, then merges the page into
     * mRecommendUserPhotoModel. A null response, a null inner model or an empty data list stops
     * paging and lowers the page, never below 1.
     */
    private void handleRecommendData(RecommendUserPhotoModel recommendUserPhotoModel) {
        //处理推荐阅读数据
        if (recommendUserPhotoModel == null) {
            hasMoreRecommendData = false;
            if (currentRecommendPageOffset > 1)
                currentRecommendPageOffset--;
            return;
        }
        RecommendedReadModel recommendedReadModel = recommendUserPhotoModel.getRecommendedReadModel();

        if (recommendedReadModel == null) {
            hasMoreRecommendData = false;
            if (currentRecommendPageOffset > 1)
                currentRecommendPageOffset--;

            return;
        }
        // Unlike the feed path, a missing user or department list does not skip the page; the
        // matching beans are left null.
        SparseArray<UserListModel> userListMap = new SparseArray<>();
        SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
        List<UserListModel> userListModels = recommendedReadModel.getUserListModel();
        if (Lists.notEmpty(userListModels)) {
            for (UserListModel userListBean : userListModels) {
                userListMap.append(userListBean.getArchiveId(), userListBean);
            }
        }
        List<UserDeptGroupListModel> userDeptGroupListModelList = null;
        List<UserDeptGroupListModel> userOrganizationList = recommendedReadModel.getUserOrganizationList();

        if (Lists.notEmpty(userOrganizationList)) {
            userDeptGroupListModelList = userOrganizationList;
        } else if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
            userDeptGroupListModelList = recommendedReadModel.getUserDeptGroupListModel();
        }
        if (Lists.notEmpty(userDeptGroupListModelList)) {
            for (UserDeptGroupListModel userDeptGroupListModel : userDeptGroupListModelList) {
                userDepGroupMap.append(userDeptGroupListModel.getArchiveId(), userDeptGroupListModel);
            }
        }

        if (Lists.notEmpty(recommendedReadModel.getDataList())) {
            for (RecReadDataModel recReadDataModel : recommendedReadModel.getDataList()) {
                recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
            }
        }

        if (Lists.notEmpty(recommendedReadModel.getDataList())) {
            int historyDataSize = mRecommendUserPhotoModel != null && mRecommendUserPhotoModel.getRecommendedReadModel() != null
                    && mRecommendUserPhotoModel.getRecommendedReadModel().getDataList() != null ? mRecommendUserPhotoModel.getRecommendedReadModel().getDataList().size() : 0;
            // Assumes 20 items per page. Page 2 with 20 held and 15 new gives 35 < 40, so paging
            // stops while the 15 are still merged.
            if (historyDataSize + recommendedReadModel.getDataList().size() < currentRecommendPageOffset * 20) {
                hasMoreRecommendData = false;
            }
            // The first non-empty page becomes the base model, and later pages append to its data
            // list. A page whose items are all already present, checked through equals, stops
            // paging instead. The same happens when the base holds no items.
            if (mRecommendUserPhotoModel == null) {
                mRecommendUserPhotoModel = recommendUserPhotoModel;
            } else {
                RecommendedReadModel localRecommendedReadModel = mRecommendUserPhotoModel.getRecommendedReadModel();
                if (localRecommendedReadModel != null && Lists.notEmpty(localRecommendedReadModel.getDataList()) && !localRecommendedReadModel.getDataList().containsAll(recommendedReadModel.getDataList())) {
                    localRecommendedReadModel.getDataList().addAll(recommendedReadModel.getDataList());
                } else {
                    hasMoreRecommendData = false;
                    if (currentRecommendPageOffset > 1)
                        currentRecommendPageOffset--;
                }

            }


            // The view is notified with the whole merged model and current page even when the page
            // was rejected as a repeat.
            getView().notifyRecommendData(mRecommendUserPhotoModel, currentRecommendPageOffset);
        } else {
            hasMoreRecommendData = false;
            if (currentRecommendPageOffset > 1)
                currentRecommendPageOffset--;

        }
    }


    /**
     * Reset to true by each combined refresh; cleared by handleRecommendData when a page is short,
     * empty or repeated.
     */
    private boolean hasMoreRecommendData = true;

    /**
     * The single request body for every feed request. Show type, platform id and page offset are
     * changed on it in place by initData, setFilterBody and both load paths.
     */
    private RecommendedReadRequestBody mBody = new RecommendedReadRequestBody();
    /**
     * Set only by the setup zip; false until then.
     */
    private boolean showRecommendRead;

    public boolean isShowRecommendRead() {
        return showRecommendRead;
    }

    /**
     * Compares each praiser's archive id with the current archive id. It returns false when there
     * are no praises or no archive, which makes praiseDynamic send an add.
     */
    private boolean haseZan(RecReadDataModel recReadDataModel) {
        boolean haseZan = false;
        if (Lists.isEmpty(recReadDataModel.getDzListModel()) || mArchiveModel == null)
            return haseZan;

        for (DzListModel dzListBean : recReadDataModel.getDzListModel()) {
            if (dzListBean.getArchiveId() == mArchiveModel.getArchiveId()) {
                haseZan = true;
                break;
            }
        }
        return haseZan;

    }

    /**
     * A null or empty id array returns without a request. Otherwise the ids go as one comma-joined
     * string. This stream is disposed only at ON_DESTROY.
     */
    private void updateDynamicReadStatus(String[] workId, int position, boolean isRefresh) {
        if (workId == null || workId.length == 0)
            return;
        mWorkCircleRepository.updateDynamicReadStatus(TextUtils.join(",", workId))
                .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // With isRefresh the row at position is refreshed; otherwise the screen
                        // closes after success. An error also closes the screen when isRefresh is
                        // false.
                        if (isRefresh) {
                            getView().notifyDynamicByPosition(position);
                        } else {
                            getView().finishActivity();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isRefresh) {
                            getView().finishActivity();
                        }
                    }
                });

    }


    /**
     * Returns a label and whether it names several scopes, or null when none applies. General
     * manager wins first. In new-organization mode a whole-company organization or a non-empty
     * organization list returns early. Then platform-only, company-only and old-mode ranges are
     * tried in turn. Old-mode ranges named A and B with mMaxRange type 2 give the joined names and
     * true; type 0 gives the whole-company label and false.
     */
    public Pair<String, Boolean> getRangeText() {
        Pair<String, Boolean> name = null;
        if (mCompanyParameterUtils.isGeneralManager()) {
            name = new Pair<>("全公司", false);
        } else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (isMangeAllCompany) {
                    return new Pair<>("全公司", false);
                }
                if (Lists.notEmpty(mOrganizationModelList)) {
                    List<String> organizationNames = new ArrayList<>();
                    for (NewOrganizationModel organizationModel : mOrganizationModelList) {
                        organizationNames.add(organizationModel.getOrganizationName());
                    }
                    // The flag is true only for two or more organization names.
                    return new Pair<>(TextUtils.join("、", organizationNames), organizationNames.size() >= 2 ? true : false);
                }
            }
            if (onlyPlatfrom()) {
                name = new Pair<>("全平台", false);
            } else if (onlyCom()) {
                name = new Pair<>("全公司", false);
            } else if (!Lists.isEmpty(ranges) && mMaxRange != null) {
                List<String> rangeNames = new ArrayList<>();
                for (ManageRange range : ranges) {
                    rangeNames.add(range.getRangeName());
                }
                String rangeName = mMaxRange.getRangeType() == 0 ? "全公司" : TextUtils.join("、", rangeNames);
                boolean isMore = mMaxRange.getRangeType() == 0 || rangeNames.size() < 2 ? false : true;
                name = new Pair<>(rangeName, isMore);
            }
        }


        return name;
    }


    /**
     * Resets the recommendation page to 1 and sends page 1 straight to the view. This bypasses
     * handleRecommendData, so mRecommendUserPhotoModel and hasMoreRecommendData keep their earlier
     * values.
     */
    private void refreshLatestUnreadMsgAndRecommendationMsg() {
        Single<LatestUnreadMsgModel> latestUnreadMsgSingle = mWorkCircleRepository.latestUnreadMsg();
        currentRecommendPageOffset = 1;
        Single<RecommendUserPhotoModel> newRecommendationMsgSingle = mWorkCircleRepository.getNewRecommendationMsg(currentRecommendPageOffset);
        Single.zip(latestUnreadMsgSingle, newRecommendationMsgSingle, Pair::new)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>() {
                    @Override
                    public void onSuccess(Pair<LatestUnreadMsgModel, RecommendUserPhotoModel> recommendMsgModelRecommendUserPhotoModelPair) {
                        super.onSuccess(recommendMsgModelRecommendUserPhotoModelPair);
                        mLatestUnreadMsgModel = recommendMsgModelRecommendUserPhotoModelPair.first;
                        getView().showLastUnReadAndRecommendView(mLatestUnreadMsgModel, recommendMsgModelRecommendUserPhotoModelPair.second, currentRecommendPageOffset);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * EventBus delivers each of these three events on the main thread, so the view can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListData(LeagueWorkCircleRefreshDataEvent event) {
        // Same as a pull-to-refresh: last-time update, index map cleared, page 1 reloaded.
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecommendMsg(WorkCircleRecommendMsgEvent event) {
        refreshLatestUnreadMsgAndRecommendationMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReadNum(WorkCircleReadNumEvent event) {
        // Passes the event's work id and read count straight to the view.
        getView().changeReadNum(event.getWorkId(), event.getReadNum());
    }

    /**
     * Undoes the EventBus registration from initData.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * The local-scope label depends only on whether the company uses the new organization mode.
     */
    public String getDeptText() {
        if (mCompanyParameterUtils.isNewOrganization()) {
            return "本组织";
        } else {
            return "门店";
        }
    }

    /**
     * 是否有平台权限
     *
     * @return true or false
     */
    @Override
    public boolean hasTerracePermiss() {
        // Needs both the shared-circle flag and platform permission, so it stays false until the
        // shared-circle request has succeeded.
        return isOpenPlatfrom && hasPermiss();
    }

    /**
     * 有无全平台权限
     */
    private boolean hasPermiss() {
        // A platform user needs platform push or general-manager status. Anyone else needs both.
        // For example, a general manager without platform push passes only as a platform user.
        boolean b;
        if (mNormalOrgUtils.isPlatformUser()) {
            b = (mNormalOrgUtils.hasTerracePush() || mCompanyParameterUtils.isGeneralManager());
        } else {
            b = !mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush() && mCompanyParameterUtils.isGeneralManager();
        }
        return b;
    }


    /**
     * 是否只是有全平台权限
     */
    @Override
    public boolean onlyPlatfrom() {

        // True only with shared circle open, platform user, not general manager, platform push,
        // and no organization scope. haseScop is set only in new-organization mode, so in old mode
        // that last condition always passes.
        return isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && !mNormalOrgUtils.isGeneralManager() && mNormalOrgUtils.hasTerracePush() && !haseScop;
    }

    /**
     * 返回管控范围文案
     */
    @Override
    public String getRangeTypeText() {
        // Whole company comes from a whole-company organization in new mode, or from mMaxRange
        // type 0 in old mode. General-manager status also yields the all-staff label.
        boolean isCompany = false;
        if (mCompanyParameterUtils.isNewOrganization()) {
            isCompany = isMangeAllCompany;
        } else {
            if (mMaxRange != null && mMaxRange.getRangeType() == 0) {
                isCompany = true;
            }
        }


        return isCompany || mCompanyParameterUtils.isGeneralManager() ? "公司全员" : "管辖范围";
    }

    /**
     * 是否只是全公司权限
     */
    @Override
    public boolean onlyCom() {
        // Platform user with platform push while shared circle is off. Because isOpenPlatfrom
        // starts false, this can be true before the shared-circle request returns.
        return !isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush();
    }

}
