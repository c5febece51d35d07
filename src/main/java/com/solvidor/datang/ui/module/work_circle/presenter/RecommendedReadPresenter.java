/*
 * Runs the work-circle screen that lists recommended, already-read posts, and the actions a user
 * can take on them. initData zips three requests: the classification button, the user's own
 * management range and the organization scope. From them it decides whether recommending is
 * allowed and which range applies, then asks the view to refresh itself. The paging state is
 * shared by refreshData, loadMoreData and the list request, and the list request attaches user,
 * group and praise lookups to each item. Praise, delete, follow and recommend or cancel-hot-push
 * actions call the repository and report back to the view by position or workId. initData must run
 * first because it creates mBody and ranges and registers with EventBus; destroy unregisters on
 * ON_DESTROY.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.google.gson.internal.LinkedTreeMap;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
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
import com.solvidor.datang.model.event.RecommendReadRefreshEvent;
import com.solvidor.datang.model.event.WorkCircleReadNumEvent;
import com.solvidor.datang.model.event.WorkCircleRecommendMsgEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.CancelHotPushResultModel;
import com.solvidor.datang.ui.module.work_circle.model.DelDycModel;
import com.solvidor.datang.ui.module.work_circle.model.DzListModel;
import com.solvidor.datang.ui.module.work_circle.model.PraiseModel;
import com.solvidor.datang.ui.module.work_circle.model.RecReadDataModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadRequestBody;
import com.solvidor.datang.ui.module.work_circle.model.UserDeptGroupListModel;
import com.solvidor.datang.ui.module.work_circle.model.UserListModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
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

/**
 * Activity-scoped presenter. Most of its permission and range state is filled asynchronously by
 * initData and later read by getRangeText, setRecomRead and the permission checks.
 */
@ActivityScope
public class RecommendedReadPresenter extends BasePresenter<RecommendedReadContract.View> implements RecommendedReadContract.Presenter {

    @Inject
    WorkCircleRepository mWorkCircleRepository;//	工作圈数据仓储

    @Inject
    CompanyParameterUtils mCompanyParameterUtils; //公司参数

    @Inject
    WorkLoadConditionRepository mWorkLoadConditionRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    NormalOrgUtils mNormalOrgUtils; //权限

    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * Page number of the last page whose items are held in mReadModels. It is 1-based, and falls
     * to 0 when a failed or empty first page leaves nothing held.
     */
    private int currentPageOffset = 1;//接口请求当前页

    /**
     * Request body reused for every list request, with only the page offset changing per call. It
     * stays null until initData runs, so getRequestModel returns a fresh body before then.
     */
    private RecommendedReadRequestBody mBody;//推荐已读参数

    /**
     * Items gathered across pages. They are cleared only when a non-null response arrives for page
     * 1.
     */
    private List<RecReadDataModel> mReadModels = new ArrayList<>();//数据

    /**
     * Maps an author archive id to every list index holding that author's items, so one follow
     * toggle can update them all. Cleared by refreshData and rebuilt over the whole list after
     * each successful page.
     */
    private Map<Integer, List<Integer>> positionsByArchiveId = new HashMap<>();// 根据ArchiveId 存储所有的item关注position，用户列表下拉和点击关注

    @Inject
    public RecommendedReadPresenter() {
    }

    @Override
    public void initData() {
        // ranges must exist before the zip callback adds to it and before setRecomRead loops over
        // it.
        ranges = new ArrayList<>();
        mBody = new RecommendedReadRequestBody();
        mBody.setPageOffset(currentPageOffset);
        // This registration is undone only in destroy, which runs on ON_DESTROY.
        EventBus.getDefault().register(this);
        Single<WorkCircleShowBtnModel> classificationButtonSingle = mWorkCircleRepository.getClassificationButton();
        Single<ManageRangeListModel> rangeListModelSingle = mWorkLoadConditionRepository.getSelfManageRange();

        Single<List<NewOrganizationModel>> organizationModelSingle = null;
        // The scope request is made only when the user has an organization id. Otherwise an empty
        // list stands in, so the three-way zip can still emit.
        if (!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())) {
            // The value this call returns is not used here.
            mNormalOrgUtils.getNewOrganizationModelSync(Integer.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId()));
            organizationModelSingle = mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine()
                    .compose(getView().getLifecycleProvider().bindToLifecycle());
        }
        if (organizationModelSingle == null) {
            organizationModelSingle = Single.just(Collections.emptyList());
        }

        // The zip emits only after all three sources succeed. If any one fails, onError runs, the
        // flags keep their defaults and the view still refreshes.
        Single.zip(classificationButtonSingle, rangeListModelSingle, organizationModelSingle, (workCircleShowBtnModel, rangeListModel, organizationModelList) -> {
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (Lists.notEmpty(organizationModelList)) {
                    mOrganizationModelList = organizationModelList;
                    for (NewOrganizationModel newOrganizationModel : organizationModelList) {
                        // An organization with id 0 sets isMangeAllCompany. getRangeText and
                        // getRangeTypeText read that flag as a whole-company scope.
                        if (newOrganizationModel.getOrganizationId() == 0) {
                            isMangeAllCompany = true;
                            break;
                        }
                    }
                }
                // haseScop leaves out hasPermiss. A user who may only push to the platform
                // therefore gets showRecommendRead true but haseScop false, which is what
                // onlyPlatfrom tests.
                showRecommendRead = Lists.notEmpty(organizationModelList) || mCompanyParameterUtils.isGeneralManager() || hasPermiss();
                haseScop = Lists.notEmpty(organizationModelList) || mCompanyParameterUtils.isGeneralManager();
            } else {
                // Starts at 6 and keeps the smallest rangeType seen. For example, ranges of type 3
                // and 5 give 3, so showRecommendRead is true; a single type-5 range, or no ranges
                // at all, leaves it false.
                int maxType = 6;
                //查询我的管辖范围
                if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {
                    for (ManageRange range : rangeListModel.getManageRangeList()) {
                        if (range.getRangeType() != null) {
                            maxType = Math.min(maxType, range.getRangeType());
                        }
                        // Every range is kept, including those with a null type, so setRecomRead
                        // and getRangeText see them all.
                        ranges.add(range);
                        // Ends as the last range whose type equals the running minimum when it is
                        // read. Types 3, 5, 3 pick the third range; a range with a null type never
                        // becomes mMaxRange.
                        if (range.getRangeType() != null && maxType == range.getRangeType()) {
                            mMaxRange = range;
                        }
                    }
                }
                showRecommendRead = maxType <= 4;
            }
            // Kept so every showData call can hand it to the view.
            mWorkCircleShowBtnModel = workCircleShowBtnModel;
            return workCircleShowBtnModel;
        }).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                    @Override
                    public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                        super.onSuccess(workCircleShowBtnModel);
                        // "1" means the shared circle is shown, and only then is the platform id
                        // passed to the body.
                        if ("1".equals(workCircleShowBtnModel.getShowSharedCricle())) {
                            //存在平台，设置平台id
                            mBody.getPlatformId(workCircleShowBtnModel.getPlatformId());
                        }
                        // autoRefreshData runs on success and on error, so the list loads even
                        // when the permission requests fail.
                        getView().autoRefreshData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().autoRefreshData();
                    }
                });


        // These two requests run alongside the zip, so readDetailUrl and isOpenPlatfrom can still
        // be unset when the first page shows.
        getCompSysParams();
        sharedCricleManager();
    }

    /**
     * Fetches the classification button on its own, only to set isOpenPlatfrom. That flag gates
     * hasTerracePermiss, onlyPlatfrom and onlyCom, and stays false if this request fails.
     */
    private void sharedCricleManager() {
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

    /**
     * Reads the WORK_CRICLE_READ_INFO admin parameter as the read-detail address. If the parameter
     * is missing or the call fails, onClickRead uses its built-in address.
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

    @Override
    public void loadMoreData() {
        // Asks for the page after the last one held. After an empty page has stepped the counter
        // back, this repeats that same page.
        getRecommendReadDynamicList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Saved indexes are cleared first, because the page-1 response rebuilds them from index 0.
        positionsByArchiveId.clear();
        getRecommendReadDynamicList(1);
        // Each refresh sends "0" as the last-read time. On success it posts
        // WorkCircleRecommendMsgEvent so other listeners can update.
        updateTime();
    }

    private void updateTime() {
        mWorkCircleRepository.updateWorkCircleLastTime("0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        EventBus.getDefault().post(new WorkCircleRecommendMsgEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onError(Throwable e, boolean isCancel) {
                        super.onError(e, isCancel);
                    }

                });
    }

    /**
     * 获取已推荐动态列表
     *
     * @param pageOffset 第几页
     */
    private void getRecommendReadDynamicList(int pageOffset) {
        // The page is advanced before the request. An empty page or an error steps it back, so the
        // next loadMore asks for the same page again. For example, if page 3 comes back empty the
        // counter returns to 2 and loadMore requests 3 again; a failed refresh goes back to the
        // pages still held.
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageOffset(currentPageOffset);
        mWorkCircleRepository.getIsRecomDynamicList(mBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendedReadModel>() {
                    @Override
                    public void onSuccess(RecommendedReadModel recommendedReadModel) {
                        super.onSuccess(recommendedReadModel);
                        getView().stopRefreshOrLoadMore();
                        // A null body with nothing held shows the empty view. With items held, a
                        // null page-1 body clears mReadModels and returns without updating the
                        // view or the page counter.
                        if (recommendedReadModel == null && mReadModels.size() == 0) {
                            getView().showEmptyView();
                        } else {
                            if (currentPageOffset == 1) {
                                mReadModels.clear();
                            }
                            if (recommendedReadModel == null) {
                                return;
                            }
                            List<RecReadDataModel> dataList = recommendedReadModel.getDataList();
                            List<UserDeptGroupListModel> userDeptGroupListModel = null;
                            List<UserDeptGroupListModel> organizationGroupList = recommendedReadModel.getUserOrganizationList();
                            // The organization group list is preferred over the department group
                            // list. Either one is used only as a presence check and as a lookup by
                            // archive id.
                            if (Lists.notEmpty(organizationGroupList)) {
                                userDeptGroupListModel = organizationGroupList;
                            } else if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
                                userDeptGroupListModel = recommendedReadModel.getUserDeptGroupListModel();
                            }
                            List<UserListModel> userListModel = recommendedReadModel.getUserListModel();
                            // If any of the three lists is missing or empty, none of this page's
                            // items are added.
                            if (dataList == null || dataList.size() == 0 || userDeptGroupListModel == null || userDeptGroupListModel.size() == 0 || userListModel == null || userListModel.size() == 0) {
                                if (currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }
                            } else {
                                // Both lookups are keyed by author archive id. SparseArray.append
                                // still works for keys that are not increasing, and for a repeated
                                // archive id the later entry wins.
                                SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
                                SparseArray<UserListModel> userListMap = new SparseArray<>();
                                for (UserDeptGroupListModel deptGroupListModel : userDeptGroupListModel) {
                                    userDepGroupMap.append(deptGroupListModel.getArchiveId(), deptGroupListModel);
                                }
                                for (UserListModel listModel : userListModel) {
                                    userListMap.append(listModel.getArchiveId(), listModel);
                                }
                                for (RecReadDataModel recReadDataModel : dataList) {
                                    // get returns null when the author has no entry, so an item
                                    // can carry a null user or group model.
                                    recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                                    recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
                                    // The praise map is built per item and set only when the item
                                    // has praise entries; otherwise its dzMapModel is left as it
                                    // came.
                                    SparseArray<DzListModel> dzListModelSparseArray = new SparseArray<>();
                                    List<DzListModel> dzListModels = recReadDataModel.getDzListModel();
                                    if (dzListModels != null && dzListModels.size() > 0) {
                                        for (DzListModel dzModel : dzListModels) {
                                            dzListModelSparseArray.put(dzModel.getArchiveId(), dzModel);
                                        }
                                        recReadDataModel.setDzMapModel(dzListModelSparseArray);
                                    }
                                    mReadModels.add(recReadDataModel);
                                }
                            }

                            if (mReadModels.size() == 0) {
                                getView().showEmptyView();
                            } else {
                                // Indexes are rebuilt for every held item, not just the new page.
                                // indexOf gives the first equal item, so items equal under equals
                                // share one index. For example, author ids 7, 9, 7 give 7→[0,2]
                                // and 9→[1].
                                for (RecReadDataModel recReadDataModel : mReadModels) {
                                    List<Integer> integers = positionsByArchiveId.get(recReadDataModel.getArchiveId());
                                    if (integers == null) {
                                        integers = new ArrayList<>();
                                    }
                                    // The contains check keeps an index from being stored twice
                                    // when later pages repeat this loop over earlier items.
                                    if (!integers.contains(mReadModels.indexOf(recReadDataModel))) {
                                        integers.add(mReadModels.indexOf(recReadDataModel));
                                    }
                                    // The list always has an entry here. put is needed the first
                                    // time an author is seen, when the list has just been created.
                                    if (Lists.notEmpty(integers)) {
                                        positionsByArchiveId.put(recReadDataModel.getArchiveId(), integers);
                                    }
                                }

                                // The whole held list is passed on each load, not just the new
                                // page.
                                getView().showData(mReadModels, showRecommendRead, mWorkCircleShowBtnModel);
                                getView().showContentView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        currentPageOffset = mReadModels.isEmpty() ? 0 : heldPageOffset;
                        if (mReadModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }

                    @Override
                    public void onError(Throwable e, boolean needToast) {
                        super.onError(e, needToast);
                    }
                });

    }

    @Override
    public RecommendedReadRequestBody getRequestModel() {
        // Before initData runs this returns a throwaway body, so changes made to it are lost.
        return mBody == null ? new RecommendedReadRequestBody() : mBody;
    }

    @Override
    public void praiseDynamic(boolean movingPlacard, int position, String workId, boolean hasZan) {
        // When the post is already praised (hasZan), "2" is sent to undo it; otherwise "1" is
        // sent. The refresh below treats "1" as now praised.
        String type = hasZan ? "2" : "1";
        mWorkCircleRepository.praiseDynamic(workId, type)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel praiseModel) {
                        super.onSuccess(praiseModel);
                        // Animation is requested only for a moving placard whose response carries
                        // hfdFlag.
                        refreshSomeoneItem(position, workId, "1".equals(type), movingPlacard && praiseModel.isHfdFlag());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The animation plays only when a new praise coincides with hfdFlag. The item itself is
     * refreshed every time, using the current user's archive id.
     */
    private void refreshSomeoneItem(int position, String workId, boolean praised, boolean hfdFlag) {
        if (praised && hfdFlag) {
            getView().startAnimation(position);
        }
        getView().refreshSomeoneItem(workId, getMyArchiveId(), praised, position);
    }

    /**
     * Returns 0 when there are no company parameters or no archive model.
     */
    private int getMyArchiveId() {
        if (mCompanyParameterUtils != null) {
            ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
            if (archiveModel != null) {
                return archiveModel.getArchiveId();
            }
        }
        return 0;
    }

    @Override

    public void deleteComment(DelDycModel data) {
        // The item is removed by workId only after the server confirms the delete.
        String workId = data.getWorkId();
        mWorkCircleRepository.delDynamic(workId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().removeSomeoneItem(workId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1024 is handled. Its result intent carries the delete flag, praise
        // flag, work id and list position.
        switch (requestCode){
            //点赞、删除评论
            case 1024:
                boolean isDelete = data.getBooleanExtra("delet_dynamic", false);
                boolean isPraised = data.getBooleanExtra("work_praise", false);
                String workId = data.getStringExtra("work_id");
                int position = data.getIntExtra("dynamic_position", 0);
                if (isDelete) {
                    //删除时从当前列表移除，不用刷新列表
                    getView().removeSomeoneItem(workId);
                } else {
                    //点赞
                    refreshPraise(position, workId, isPraised, false);
                }
                break;

        }

    }

    @Override
    public void setRecomRead(Integer position, RecReadDataModel readDataModel, boolean onlyPlatform, boolean onlyComp) {
        // Stays null unless a set of managed users is built. It is sent only when rangeType
        // becomes 3.
        String selectedRangeIds = null;
        //我管理的用户
        Set<UsersListModel> allUserList = new LinkedHashSet<>();

        //根据管理范围查出所有的用户
        if (mCompanyParameterUtils.isNewOrganization()) {
            //新组织架构
            if (Lists.notEmpty(mOrganizationModelList)) {
                for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                    // Organizations with id 0 or below are skipped. Users are gathered only for
                    // positive organization ids, at their definition level.
                    if (newOrganizationModel.getOrganizationId() > 0) {
                        List<UsersListModel> usersListModels = mNormalOrgUtils.getUsersByRangeId(String.valueOf(
                                newOrganizationModel.getDefinitionLevel()), newOrganizationModel.getOrganizationId(), false, false);
                        if (Lists.notEmpty(usersListModels)) {
                            allUserList.addAll(usersListModels);
                        }
                    }
                }
            }
        } else {

            // In the old organization model, users come from each saved management range, looked
            // up by range type and id.
            for (ManageRange range : ranges) {
                List<UsersListModel> userList = mNormalOrgUtils.getUserListById(range.getRangeType(), range.getRangeId(), false);
                if (Lists.notEmpty(userList)) {
                    //取并集
                    for (UsersListModel usersListModel : userList) {
                        if (!allUserList.contains(usersListModel)) {
                            allUserList.add(usersListModel);
                        }
                    }
                }
            }
        }
        if (allUserList.size() > 0) {
            Set<Integer> setUserId = new HashSet<>();
            for (UsersListModel listModel : allUserList) {
                setUserId.add(listModel.getUserId());
            }

            // The current user is dropped from the ids that are sent. Managed users 5, 8 and 12
            // with current user 8 give "5,12", in HashSet iteration order.
            boolean includeMySelf = false;
            if (!setUserId.isEmpty()
                    && mCompanyParameterUtils.getArchiveModel() != null
                    && mCompanyParameterUtils.getArchiveModel().getUserCorrelation() != null) {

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
                    selectedRangeIds = TextUtils.join(",", userIds);
                } else {
                    selectedRangeIds = TextUtils.join(",", setUserId);
                }
            }
        }
        //推荐或者取消热推
        boolean hasArchiveId = false;
        // If the current user's archive id is in the item's cancel-hot-push list, this call
        // cancels the hot push; otherwise it recommends the post.
        List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
        if (Lists.notEmpty(cancelHotPushArchiveIds)) {
            if (mCompanyParameterUtils.getArchiveModel() != null) {
                hasArchiveId = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
            }
        }
        if (hasArchiveId) {
            //取消热推
            mWorkCircleRepository.cancelHotPush(readDataModel.getWorkId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CancelHotPushResultModel>() {
                        @Override
                        public void onSuccess(CancelHotPushResultModel cancelHotPushResultModel) {
                            super.onSuccess(cancelHotPushResultModel);

                            // Marks the item at this position as not recommended.
                            // LeagueWorkCircleRefreshDataEvent lets other lists reload.
                            getView().notifyRecommend(position, false, false);
                            EventBus.getDefault().post(new LeagueWorkCircleRefreshDataEvent());
                            //如果返回的是弹窗消息，则直接弹出
                            if (1 == cancelHotPushResultModel.getShowType() && !TextUtils.isEmpty(cancelHotPushResultModel.getPromptMessage())) {
                                getView().toast(cancelHotPushResultModel.getPromptMessage());
                            } else {
                                //普通toast信息
                                getView().toast("取消成功");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            String finalSelectedRangeIds = selectedRangeIds;
            // The classification button is fetched again for its platform id, which is passed to
            // setRecomRead.
            mWorkCircleRepository.getClassificationButton()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>() {
                        @Override
                        public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                            super.onSuccess(workCircleShowBtnModel);
                            // rangeType is chosen as follows. It is 1 for platform only, and 2 for
                            // an explicit company choice, a whole-company scope or a general
                            // manager. It is 3 for the new organization model and for an old-model
                            // top range not of type 0; an old-model top range of type 0 gives 2.
                            // With no top range it stays 0; for example, an old-model top range of
                            // type 2 gives 3.
                            int rangeType = 0;
                            if (onlyPlatform) {
                                rangeType = 1;
                            } else if (onlyComp || isMangeAllCompany || mNormalOrgUtils.isGeneralManager()) {
                                rangeType = 2;
                            } else {
                                if (mCompanyParameterUtils.isNewOrganization()) {
                                    rangeType = 3;
                                } else if (mMaxRange != null) {
                                    if (mMaxRange.getRangeType() == 0) {
                                        rangeType = 2;
                                    } else {
                                        rangeType = 3;
                                    }
                                }
                            }
                            // The selected user ids go only with rangeType 3. The range text is
                            // the first element of getRangeText, or "" when that returns null.
                            mWorkCircleRepository.setRecomRead(readDataModel.getWorkId(), rangeType == 3 ? finalSelectedRangeIds : null, getRangeText() != null ? getRangeText().first : "", rangeType, workCircleShowBtnModel.getPlatformId())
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

                                            // Marks the item at this position as recommended.
                                            getView().notifyRecommend(position, true, false);
                                            getView().toast("推荐成功");
                                            EventBus.getDefault().post(new LeagueWorkCircleRefreshDataEvent());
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
    public void cancelAttention(int postion, int attentionType, int archiveId) {
        // Toggles the follow state: a nonzero attentionType sends 0, and zero sends 1.
        final int type = attentionType != 0 ? 0 : 1;
        mWorkCircleRepository.followColleagues(archiveId, type)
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
                            // The view is updated only when the author has saved positions. The
                            // response is read as a Gson LinkedTreeMap holding attentionType; a
                            // failed cast or parse is caught and only logged.
                            List<Integer> integers = positionsByArchiveId.get(archiveId);
                            if (Lists.notEmpty(integers)) {
                                LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) o;
                                int attentionType = StringUtil.parseInteger(map.get("attentionType"));
                                getView().notifyAttention(integers, attentionType);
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

    @Override
    public void onClickRead(String workId) {
        // Uses the configured address when getCompSysParams has loaded one, otherwise the built-in
        // one. Both get the same isRecom=1 and workId query parameters.
        String url;
        if (TextUtils.isEmpty(readDetailUrl)) {
            url = String.format("http://web.example/B/Home/ZtWorkCircle/hasReadDetail?isRecom=%s&workId=%s", "1", workId);
        } else {
            url = readDetailUrl + "?isRecom=1&workId=" + workId;
        }
        getView().navigateToReadDetail(url);
    }

    /**
     * Public wrapper used after returning from the detail screen; it behaves exactly like
     * refreshSomeoneItem.
     */
    public void refreshPraise(int position, String workId, boolean praised, boolean hfdFlag) {
        refreshSomeoneItem(position, workId, praised, hfdFlag);
    }

    public boolean isShowRecommendRead() {
        return showRecommendRead;
    }

    /**
     * Returns the scope text and whether it lists more than one range. It checks, in order:
     * general manager, new-model whole company, new-model organization names, platform only,
     * company only, then old-model ranges. It returns null when none apply. For example, new-model
     * organizations A and B give ("A、B", true).
     */
    public Pair<String, Boolean> getRangeText() {
        Pair<String, Boolean> pair = null;
        if (mCompanyParameterUtils.isGeneralManager()) {
            pair = new Pair<>("全公司", false);
        } else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                //是否有全公司范围
                if (isMangeAllCompany) {
                    return new Pair<>("全公司", false);
                }
                // An empty organization list in the new model falls through to the platform,
                // company and range checks below.
                if (Lists.notEmpty(mOrganizationModelList)) {
                    List<String> rangeNames = new ArrayList<>();
                    for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                        rangeNames.add(newOrganizationModel.getOrganizationName());
                    }
                    return new Pair<>(TextUtils.join("、", rangeNames), rangeNames.size() >= 2);
                }
            }
            if (onlyPlatfrom()) {
                pair = new Pair<>("全平台", false);
            } else if (onlyCom()) {
                pair = new Pair<>("全公司", false);
            } else if ((!Lists.isEmpty(ranges) && mMaxRange != null)) {
                List<String> rangeNames = new ArrayList<>();
                for (ManageRange range : ranges) {
                    rangeNames.add(range.getRangeName());
                }
                // An old-model top range of type 0 gives the whole-company text and false.
                // Otherwise the names are joined with "、", and the flag is true only for two or
                // more ranges.
                String max = mMaxRange.getRangeType() == 0 ? "全公司" : TextUtils.join("、", rangeNames);
                boolean mult = !(mMaxRange.getRangeType() == 0 || rangeNames.size() < 2);
                pair = new Pair<>(max, mult);
            }
        }
        return pair;
    }

    /**
     * Set by sharedCricleManager; false until it succeeds.
     */
    private boolean isOpenPlatfrom = false;//是否展示跨平台，true：打开，false：关闭
    private boolean showRecommendRead;//是否显示列表推荐
    private boolean isMangeAllCompany;//管理范围是否是全公司
    /**
     * Set only in the new organization model, so it stays false in the old one and never blocks
     * onlyPlatfrom there.
     */
    private boolean haseScop;  //是否有推荐权限

    /**
     * Filled only in the old organization model.
     */
    private ManageRange mMaxRange;//管理范围中最高级别
    private List<ManageRange> ranges; //自己的管理范围 ，多个
    private String readDetailUrl;//已读详情链接

    /**
     * Stays null in the old organization model and when the scope list is empty.
     */
    private List<NewOrganizationModel> mOrganizationModelList;//新组织架构

    private WorkCircleShowBtnModel mWorkCircleShowBtnModel;

  /**
   * Tied to the view's lifecycle, and ends the EventBus registration made in initData.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataByEvent(RecommendReadRefreshEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReadNum(WorkCircleReadNumEvent event) {
        getView().changeReadNum(event.getWorkId(),event.getReadNum());
    }

    @Override
    public String getRangeTypeText() {
        // Shows "公司全员" when the scope is the whole company or the user is a general manager, and
        // "管辖范围" otherwise.
        boolean all;
        if (mCompanyParameterUtils.isNewOrganization()) {
            all = isMangeAllCompany;
        } else {
            all = mMaxRange != null && mMaxRange.getRangeType() == 0;
        }
        return all ||
                mCompanyParameterUtils.isGeneralManager() ? "公司全员" : "管辖范围";
    }

    @Override
    public boolean hasTerracePermiss() {
        return isOpenPlatfrom && hasPermiss();
    }

    private boolean hasPermiss() {
        // && binds before ||. A platform user needs terrace push or general manager; a
        // non-platform user needs both.
        return mNormalOrgUtils.isPlatformUser() && (mNormalOrgUtils.hasTerracePush() || mCompanyParameterUtils.isGeneralManager()) || !mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush() && mCompanyParameterUtils.isGeneralManager();
    }


    @Override
    public boolean onlyPlatfrom() {
        // True only when the platform is open and the user is a platform user with terrace push,
        // is not a general manager, and has no scope of their own.
        return isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && !mNormalOrgUtils.isGeneralManager() && mNormalOrgUtils.hasTerracePush() && !haseScop;
    }

    @Override
    public boolean onlyCom() {
        // True when the platform is closed but the user is a platform user with terrace push;
        // getRangeText then shows the whole-company text.
        return !isOpenPlatfrom && mNormalOrgUtils.isPlatformUser() && mNormalOrgUtils.hasTerracePush();
    }

}
