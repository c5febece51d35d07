/*
 * Presenter for a work-circle feed screen. On startup it loads organization data, the login
 * archive, management ranges and, when the intent carries an archive id, a target user. From these
 * it derives the flags that decide whether posts may be recommended and over which range, then
 * asks the view to auto-refresh. Refresh and load-more fetch pages of posts, join each post with
 * user, department and reply-author data by archive id, and add them to one list that is handed to
 * the view. Other calls send praise, comments, deletions, read marks, recommendation toggles and
 * background uploads through the repositories. initData must run first: it registers with
 * EventBus, reads the list type from the intent and fills the state later calls read, and destroy
 * unregisters.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import com.solvidor.datang.App;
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
import com.solvidor.datang.model.event.WorkCircleReadNumEvent;
import com.solvidor.datang.model.event.WorkCircleRecommendMsgEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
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
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleVideoModel;
import com.solvidor.datang.ui.module.work_circle.model.body.ReplyReviewBody;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.downloadfile.DownloadUtils;
import com.solvidor.datang.utils.downloadfile.JsDownloadListener;

import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Collection;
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
 * Activity-scoped, so one instance holds the accumulated feed list, the paging counter and the
 * permission flags for the whole screen. Every view call goes through getView(), so the view must
 * be attached before any method here runs.
 */
@ActivityScope
public class MessageListPresenter extends BasePresenter<MessageListContract.View> implements MessageListContract.Presenter {

    /**
     * One request body is reused for every page request. initData writes the target user, archive
     * and shared-circle values into it once, and each load only changes the page offset, so those
     * filters carry over to every later page.
     */
    private RecommendedReadRequestBody mBody;
    /**
     * Posts from all loaded pages, in load order. The list is cleared only when a page-1 response
     * arrives successfully, and the view receives this same list object through showData.
     */
    private List<RecReadDataModel> mReadModels = new ArrayList<>();
    /**
     * Set only in new-organization mode when the organization list comes back non-empty.
     * setRecomRead reads it to gather the users in scope, and getRangeText reads it to build the
     * range label.
     */
    private List<NewOrganizationModel> mOrganizationModelList;
    /**
     * Becomes true when the initial zip in initData finds an organization with id 0. No shown code
     * sets it back to false, and getArchiveModelAndSelfManage does not touch it.
     */
    private boolean isMangeAllCompany;
    /**
     * Page last requested. It is 0 before any load, is set to the requested page before the
     * request goes out, and load-more asks for this value plus one.
     */
    private int currentPageOffset;
    /**
     * True in new-organization mode when the organization list is non-empty or the user is a
     * general manager. A true value makes onlyPlatfrom return false.
     */
    private boolean haseScop;

    private WorkCircleRepository mWorkCircleRepository;
    private MemberRepository mMemberRepository;
    private ImageManager mImageManager;
    private CommonRepository mCommonRepository;
    private WorkLoadConditionRepository mWorkLoadConditionRepository;
    private PrefManager prefManager;
    private CacheOrganizationRepository mCacheOrganizationRepository;

    private String currentUserName;
    private ArchiveModel mArchiveModel;
    private LatestUnreadMsgModel mLatestUnreadMsgModel;

    /**
     * Passed to ActivityCompat.requestPermissions in presetDownVideo with request code 123. The
     * matching onRequestPermissionsResult here has an empty body.
     */
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Inject
    WorkNormalUtils mWorkNormalUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Filled in old-organization mode from the self manage-range reply. It includes ranges whose
     * type is null. setRecomRead walks it to collect users in scope, and getRangeText joins its
     * names.
     */
    private List<ManageRange> ranges;//权限范围
    /**
     * Exposed through isShowRecommendRead. It is recomputed each time one of the two setup zips
     * succeeds.
     */
    private boolean showRecommendRead;

    /**
     * The target user loaded from the intent's archive id. It stays null when no archive id was
     * given or when that lookup failed, and it is passed to every showData call.
     */
    private UsersListModel mUsersListModel;
    /**
     * Taken from the WORK_CRICLE_READ_INFO admin parameter. When the parameter is absent or empty,
     * onClickRead falls back to a built-in address.
     */
    private String readDetailUrl;
    /**
     * Maps a work id to a downloaded video's network URL and local path. Two work ids can point at
     * the same entry when their video URLs match.
     */
    private Map<String, WorkCircleVideoModel> videoCacheMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * False until getClassificationButton answers with showSharedCricle equal to "1".
     * onlyPlatfrom, onlyCom and hasTerracePermiss all read it.
     */
    private boolean isOpenPlatfrom = false;
    /**
     * The range whose type equals the smallest type seen so far during the loop. Types [1, 3] keep
     * the first range, and [3, 1, 1] keep the last. With the start value 6, a first range of type
     * 6 is also taken. It stays null when no range has a type.
     */
    private ManageRange mMaxRange;
    /**
     * Counts finished uploads of the current album batch. Both are reset to 0 when a success or a
     * failure brings the total up to the batch size.
     */
    private volatile int errorUploadImageNum = 0,successUploadImageNum = 0;
    /**
     * 列表类型，0 为工作圈
     */
    private int type;

    @Inject
    public MessageListPresenter(WorkCircleRepository workCircleRepository, MemberRepository memberRepository, ImageManager imageManager, CommonRepository commonRepository, WorkLoadConditionRepository workLoadConditionRepository, PrefManager prefManager, CacheOrganizationRepository cacheOrganizationRepository) {
        this.mBody = new RecommendedReadRequestBody();
        this.mWorkCircleRepository = workCircleRepository;
        this.mMemberRepository = memberRepository;
        this.mImageManager = imageManager;
        this.mCommonRepository = commonRepository;
        this.mWorkLoadConditionRepository = workLoadConditionRepository;
        this.prefManager = prefManager;
        this.mCacheOrganizationRepository = cacheOrganizationRepository;
        this.ranges = new ArrayList<>();
    }

    /**
     * Entry point that must run once, after the view is attached. It starts the org, archive and
     * range loads whose results end in getView().autoRefresh(). It also starts two independent
     * loads that set readDetailUrl and isOpenPlatfrom.
     */
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so a second call to initData on
        // one instance fails here. destroy performs the matching unregister.
        EventBus.getDefault().register(this);
        // The emitted value is discarded. Both callbacks only defer to the default observer.
        mNormalOrgUtils.initData(mCommonRepository,mCompanyParameterUtils,false)
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // With no intent, none of the feed setup runs and type stays 0. Only the system parameter
        // and platform-flag loads below still happen.
        Intent intent = getIntent();
        if (intent != null) {
            // Type 0 is the work circle (see the field comment). Type 2 makes the target user's id
            // and archive id part of every page request.
            type = intent.getIntExtra("intent_params_type", 0);
            String archiveId = intent.getStringExtra("intent_params_archive_id");

            // With an archive id, the three setup Singles are built but not subscribed until the
            // target user has loaded. Without one, they are zipped at once below.
            if (!TextUtils.isEmpty(archiveId)) {

                Single<UsersListModel> userListModelSingle = mCommonRepository.getUserListModel(archiveId)
                        .compose(getView().getLifecycleProvider().<UsersListModel>bindToLifecycle());

                Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle()
                        .compose(this.<ArchiveModel>getView().getLifecycleProvider().bindToLifecycle());

                Single<ManageRangeListModel> rangeListModelSingle = mWorkLoadConditionRepository.getSelfManageRange()
                        .compose(getView().getLifecycleProvider().<ManageRangeListModel>bindToLifecycle());

                // The scope-organization request is made only when the user has an organization
                // id. Otherwise an empty list stands in, because zip needs all three sources to
                // emit before it can produce a result.
                Single<List<NewOrganizationModel>> organizationSingle = null;
                if(!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())){
                    organizationSingle = mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine()
                            .compose(getView().getLifecycleProvider().<List<NewOrganizationModel>>bindToLifecycle());
                }
                if(organizationSingle == null){
                    organizationSingle = Single.just(Collections.<NewOrganizationModel>emptyList());
                }

                final Single<List<NewOrganizationModel>> finalOrganizationSingle = organizationSingle;
                // Whatever the user lookup does, getArchiveModelAndSelfManage still runs. On
                // failure mUsersListModel simply stays null and the feed loads without a target
                // user.
                userListModelSingle
                        .subscribe(new DefaultDisposableSingleObserver<UsersListModel>() {

                            @Override
                            public void onSuccess(final UsersListModel usersListModel) {
                                super.onSuccess(usersListModel);

                                // For type 2, the target user's ids go into mBody, so every page
                                // request filters on that user.
                                if(2 == type){
                                    mBody.setDataUserId(usersListModel.getUserId()+"");
                                    mBody.setDataArchiveId(archiveId);

                                    // When the screen was opened with isFromJoinCircle "1", the
                                    // platform id and the shared-circle flag are put into the body
                                    // before setup continues. If that lookup fails, setup goes on
                                    // without them.
                                    String isFromJoinCircle = getIntent().getStringExtra("isFromJoinCircle");
                                    if (TextUtils.equals("1", isFromJoinCircle)) {


                                        mWorkCircleRepository.getClassificationButton()
                                        .compose(getView().getLifecycleProvider().<WorkCircleShowBtnModel>bindToLifecycle())
                                                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>(){

                                                    @Override
                                                    public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                                                        super.onSuccess(workCircleShowBtnModel);
                                                        mBody.getPlatformId(workCircleShowBtnModel.getPlatformId());
                                                        mBody.setFromSharedCircle(1);
                                                        // mUsersListModel is assigned in each branch just
                                                        // before setup continues, so it is set before the
                                                        // auto-refresh that setup triggers.
                                                        mUsersListModel = usersListModel;

                                                        getArchiveModelAndSelfManage(archiveModelSingle,rangeListModelSingle,finalOrganizationSingle);
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {
                                                        mUsersListModel = usersListModel;

                                                        getArchiveModelAndSelfManage(archiveModelSingle,rangeListModelSingle,finalOrganizationSingle);
                                                    }
                                                });

                                } else {
                                        mUsersListModel = usersListModel;

                                        getArchiveModelAndSelfManage(archiveModelSingle,rangeListModelSingle,finalOrganizationSingle);

                                }
                            }else {
                                    mUsersListModel = usersListModel;

                                    getArchiveModelAndSelfManage(archiveModelSingle,rangeListModelSingle,finalOrganizationSingle);
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                getArchiveModelAndSelfManage(archiveModelSingle,rangeListModelSingle,finalOrganizationSingle);

                            }
                        });

            } else {

                // This Single is not bound on its own. The lifecycle binding is applied once to
                // the zipped result further down.
                Single<ManageRangeListModel> rangeListModelSingle = mWorkLoadConditionRepository.getSelfManageRange();
                Single<List<NewOrganizationModel>> organizationSingle = null;
                if(!TextUtils.isEmpty(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())){
                    organizationSingle = mCacheOrganizationRepository.getSelfScopeNewOrganizationsModelsOutSelfLine()
                            .compose(getView().getLifecycleProvider().<List<NewOrganizationModel>>bindToLifecycle());
                }
                if(organizationSingle == null){
                    organizationSingle = Single.just(Collections.<NewOrganizationModel>emptyList());
                }
                Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
                // All three sources must succeed. If any one fails, onError only runs the default
                // handler, autoRefresh is not called, and the list stays unloaded until the user
                // refreshes by hand.
                Single.zip(rangeListModelSingle, archiveModelSingle, organizationSingle, new Function3<ManageRangeListModel, ArchiveModel, List<NewOrganizationModel>, ArchiveModel>() {

                    @Override
                    public ArchiveModel apply(ManageRangeListModel rangeListModel, ArchiveModel archiveModel, List<NewOrganizationModel> organizationModelList) throws Exception {
                        // In new-organization mode the permission flags come from the organization
                        // list and the general-manager status. The range list is ignored.
                        if(mCompanyParameterUtils.isNewOrganization()){
                            if(Lists.notEmpty(organizationModelList)) {
                                mOrganizationModelList = organizationModelList;
                                for (NewOrganizationModel newOrganizationModel : organizationModelList) {
                                    // An organization id of 0 marks the whole company, which
                                    // matches the check in setRecomRead where only ids above 0
                                    // count as a specific organization.
                                    if(newOrganizationModel.getOrganizationId()==0){
                                        isMangeAllCompany = true;
                                        break;
                                    }
                                }
                            }
                            showRecommendRead = Lists.notEmpty(organizationModelList)||mCompanyParameterUtils.isGeneralManager()||hasPermiss();
                            //权限范围
                            haseScop = Lists.notEmpty(organizationModelList)||mCompanyParameterUtils.isGeneralManager();
                        }else {
                            // rangeType starts at 6 and drops to the smallest non-null range type.
                            // Types [5, 3] give 3, so showRecommendRead is true. [5] or no ranges
                            // at all leave 5 or 6, so it is false.
                            int rangeType = 6;
                            if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {

                                for (ManageRange range : rangeListModel.getManageRangeList()) {
                                    // Ranges with a null type are still added to ranges and shown
                                    // in range names, but they do not affect the minimum or
                                    // mMaxRange.
                                    if (range.getRangeType() != null)
                                        rangeType = Math.min(rangeType, range.getRangeType());
                                    ranges.add(range);
                                    if (range.getRangeType() != null && rangeType == range.getRangeType()) {
                                        mMaxRange = range;
                                    }
                                }
                            }

                            showRecommendRead = rangeType > 4 ? false : true;
                        }

                        return archiveModel;
                    }
                })
                        .compose(this.<ArchiveModel>getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                            @Override
                            public void onSuccess(ArchiveModel archiveModel) {
                                super.onSuccess(archiveModel);
                                // The archive is stored before autoRefresh so the first page
                                // request can use it.
                                mArchiveModel = archiveModel;

                                getView().autoRefresh();


                            }
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            }
        }
        // Both loads run in parallel with the setup above and are not awaited. isOpenPlatfrom
        // therefore reads false until its own reply arrives.
        getCompSysParams();
        sharedCricleManager();
    }

    /**
     * Sets only isOpenPlatfrom. On error the flag keeps its previous value, which is false unless
     * an earlier call set it.
     */
    private void sharedCricleManager(){
        mWorkCircleRepository.getClassificationButton()
                .compose(getView().getLifecycleProvider().<WorkCircleShowBtnModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>(){
                    @Override
                    public void onSuccess(WorkCircleShowBtnModel workCircleShowBtnModel) {
                        super.onSuccess(workCircleShowBtnModel);
                        //是否开通平台版的挂牌分享
                        isOpenPlatfrom = "1".equals(workCircleShowBtnModel.getShowSharedCricle());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Reads one entry from the admin parameter map. Errors are only printed, so readDetailUrl
     * stays null and onClickRead uses its built-in address.
     */
    private void getCompSysParams() {
        mCommonRepository.getAdminSysParams()
        .compose(getView().getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
        .subscribe(
                new Consumer<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void accept(Map<String, SysParamInfoModel> sysParamInfoModelMap) throws Exception {
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("WORK_CRICLE_READ_INFO");
                        if (sysParamInfoModel != null) {
                            readDetailUrl = sysParamInfoModel.getParamValue();
                        }
                    }
                }

                ,
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }
        );
    }

    /**
     * Same flag derivation as the inline zip in initData, except that mArchiveModel is set inside
     * the combiner and isMangeAllCompany is never set here. Any failing source skips autoRefresh.
     */
    private void getArchiveModelAndSelfManage(Single<ArchiveModel> archiveModelSingle, Single<ManageRangeListModel> rangeListModelSingle, Single<List<NewOrganizationModel>> organizationSingle){
        Single.zip(archiveModelSingle, rangeListModelSingle, organizationSingle, new Function3<ArchiveModel, ManageRangeListModel, List<NewOrganizationModel>, RecommendedReadRequestBody>() {
            @Override
            public RecommendedReadRequestBody apply(ArchiveModel archiveModel, ManageRangeListModel rangeListModel, List<NewOrganizationModel> organizationModelList) throws Exception {

                mArchiveModel = archiveModel;
                if(mCompanyParameterUtils.isNewOrganization()){
                    if(Lists.notEmpty(organizationModelList)) {
                        mOrganizationModelList = organizationModelList;
                    }
                    showRecommendRead = Lists.notEmpty(organizationModelList)||mCompanyParameterUtils.isGeneralManager()||hasPermiss();
                    //权限范围
                    haseScop = Lists.notEmpty(organizationModelList)||mCompanyParameterUtils.isGeneralManager();
                }else {
                    int rangeType = 6;
                    if (rangeListModel != null && rangeListModel.getManageRangeList() != null) {

                        for (ManageRange range : rangeListModel.getManageRangeList()) {
                            if (range.getRangeType() != null)
                                rangeType = Math.min(rangeType, range.getRangeType());
                            ranges.add(range);
                            if (range.getRangeType() != null && rangeType == range.getRangeType()) {
                                mMaxRange = range;
                            }
                        }
                    }

                    showRecommendRead = rangeType > 4 ? false : true;
                }

                // mBody is returned only to give zip a value. onSuccess ignores it and only
                // triggers autoRefresh.
                return mBody;
            }
        })
                .compose(this.<RecommendedReadRequestBody>getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendedReadRequestBody>() {
                    @Override
                    public void onSuccess(RecommendedReadRequestBody recommendedReadRequestBody) {
                        super.onSuccess(recommendedReadRequestBody);
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * Stores the unread summary so getLatestUnreadMsgModel can return it later, then shows it.
     */
    private void latestUnreadMsg() {
        mWorkCircleRepository.latestUnreadMsg().compose(getView().getLifecycleProvider().<LatestUnreadMsgModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<LatestUnreadMsgModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(LatestUnreadMsgModel latestUnreadMsgModel) {
                        super.onSuccess(latestUnreadMsgModel);
                        mLatestUnreadMsgModel = latestUnreadMsgModel;
                        getView().showLastUnReadView(latestUnreadMsgModel);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void getRecommendationMsg() {
        mWorkCircleRepository.getNewRecommendationMsg().compose(getView().getLifecycleProvider().<RecommendUserPhotoModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendUserPhotoModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(RecommendUserPhotoModel recommendUserPhotoModel) {
                        super.onSuccess(recommendUserPhotoModel);
                        getView().showRecommendList(recommendUserPhotoModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void loadMoreData() {
        getRecommendReadDynamicList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        updateWorkCircleLastTime("1");
        if (type == 0) {
            refreshRecommendReadLastUnreadRecommendMsgData(1);
        } else {
            getRecommendReadDynamicList(1);
        }

    }

    /**
     * 刷新工作圈动态列表、最新未读消息和推荐信息
     */
    private void refreshRecommendReadLastUnreadRecommendMsgData(int pageOffset) {
        // The previous offset is kept so onError can restore it. The offset in the body must be
        // set before the request is built, because getDynamicList reads mBody.
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageOffset(currentPageOffset);

        Single<RecommendedReadModel> readModelSingle = mWorkCircleRepository.getDynamicList(mBody, type);
        Single<LatestUnreadMsgModel> msgModelSingle   = mWorkCircleRepository.latestUnreadMsg();
        Single<RecommendUserPhotoModel> userPhotoModelSingle = mWorkCircleRepository.getNewRecommendationMsg();
        // The three requests are zipped, so one failure fails the whole refresh, including the
        // feed page, and the unread summary is not updated.
        Single.zip(readModelSingle, msgModelSingle, userPhotoModelSingle, new Function3<RecommendedReadModel, LatestUnreadMsgModel, RecommendUserPhotoModel, Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>>() {
            @Override
            public Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>> apply(RecommendedReadModel readModel, LatestUnreadMsgModel msgModel, RecommendUserPhotoModel userPhotoModel) throws Exception {
                return new Pair<>(readModel, new Pair<>(msgModel, userPhotoModel));
            }
        }).compose(getView().getLifecycleProvider().<Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>>() {


                    @Override
                    public void onSuccess(Pair<RecommendedReadModel, Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>> recommendedReadModelPairPair) {
                        super.onSuccess(recommendedReadModelPairPair);
                        getView().stopRefreshOrLoadMore();
                        RecommendedReadModel recommendedReadModel = recommendedReadModelPairPair.first;
                        Pair<LatestUnreadMsgModel, RecommendUserPhotoModel> latestUnreadMsgModelRecommendUserPhotoModelPair = recommendedReadModelPairPair.second;
                        LatestUnreadMsgModel latestUnreadMsgModel = latestUnreadMsgModelRecommendUserPhotoModelPair.first;
                        mLatestUnreadMsgModel = latestUnreadMsgModel;
                        RecommendUserPhotoModel userPhotoModel = latestUnreadMsgModelRecommendUserPhotoModelPair.second;
                        getView().stopRefreshOrLoadMore();
                        // A null page with nothing already held counts as empty. The view is still
                        // given the empty list and the unread and recommendation data so it can
                        // draw them.
                        if (recommendedReadModel == null && mReadModels.size() == 0) {
                            getView().showEmptyView(type);
                            getView().showData(mReadModels, mArchiveModel, null, mUsersListModel, type, latestUnreadMsgModel, userPhotoModel, null,null);
                        } else {
                            // The old items are cleared only after a successful page-1 response. A
                            // failed refresh therefore leaves the previous items on screen.
                            if (currentPageOffset == 1) {
                                mReadModels.clear();
                            }

                            if (recommendedReadModel != null) {

                            List<RecReadDataModel> dataList = recommendedReadModel.getDataList();

                            // The organization list takes priority. The department-group list is
                            // used only when the organization list is empty. Either may supply the
                            // department data attached to each post.
                            List<UserDeptGroupListModel> userDeptGroupListModel = null;
                            List<UserDeptGroupListModel> userOrganizationList = recommendedReadModel.getUserOrganizationList();
                            if(Lists.notEmpty(userOrganizationList)){
                                userDeptGroupListModel = userOrganizationList;
                            } else {
                                if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
                                    userDeptGroupListModel = recommendedReadModel.getUserDeptGroupListModel();
                                }
                            }

                            List<UserListModel> userListModel =  recommendedReadModel.getUserListModel();

                            // Posts are joined and added only when posts, department data and
                            // users are all non-empty. If any is missing, none of this page's
                            // posts are added.
                            if (dataList != null && dataList.size() != 0 && userDeptGroupListModel != null && userDeptGroupListModel.size() != 0 && userListModel != null && userListModel.size() != 0) {

                                // Both lookups are keyed by archive id. SparseArray.append falls
                                // back to put when keys arrive out of order, so on duplicate ids
                                // the last record wins.
                                SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
                                SparseArray<UserListModel> userListMap = new SparseArray<>();
                                for (UserDeptGroupListModel deptGroupListModel : userDeptGroupListModel) {
                                    userDepGroupMap.append(deptGroupListModel.getArchiveId(), deptGroupListModel);
                                }
                                for (UserListModel listModel : userListModel) {
                                    userListMap.append(listModel.getArchiveId(), listModel);
                                }
                                for (RecReadDataModel recReadDataModel : dataList) {
                                    recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                                    recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
                                    // Each dz entry gets the name, shared-circle flag and
                                    // write-off flag of the user with the same archive id. The
                                    // entry keeps its own values when no user matches. The map is
                                    // only built when the post has entries.
                                    List<DzListModel> dzListModels = recReadDataModel.getDzListModel();
                                    SparseArray<DzListModel> dzMap = new SparseArray<>();
                                    if (dzListModels != null && dzListModels.size() > 0) {
                                        for (DzListModel dzListModel : dzListModels) {
                                            UserListModel userListModel1 = userListMap.get(dzListModel.getArchiveId());
                                            if (userListModel1 != null) {
                                                dzListModel.setArchiveName(userListModel1.getUserName());
                                                dzListModel.setFromSharedCircle(userListModel1.getFromSharedCircle());
                                                dzListModel.setUserWriteoff(userListModel1.getUserWriteoff());
                                            }
                                            dzMap.put(dzListModel.getArchiveId(), dzListModel);
                                        }
                                        recReadDataModel.setDzMapModel(dzMap);
                                    }
                                    if (recReadDataModel.getCommentList() != null && recReadDataModel.getCommentList().size() > 0) {
                                        for (int i = 0; i < recReadDataModel.getCommentList().size(); i++) {
                                            CommentListItemModel commentBean = recReadDataModel.getCommentList().get(i);
                                            // Reply ids arrive as strings. Unparsable or missing
                                            // ids become 0, which finds nothing unless some user
                                            // has archive id 0, and then the reply's user bean is
                                            // null.
                                            commentBean.setReplyUserBean(userListMap.get(StringUtil.parseInt(commentBean.getReplyArchiveId(), 0)));
                                            commentBean.setReplyedUserBean(userListMap.get(StringUtil.parseInt(commentBean.getReplyedArchiveId(), 0)));
                                        }
                                    }

                                    // String.valueOf makes the msgType check the same whether the
                                    // type is a number or a string. Photos of type-2 posts are all
                                    // marked with media type "1".
                                    if (Lists.notEmpty(recReadDataModel.getPhotoListModel())&&"2".equals(String.valueOf(recReadDataModel.getMsgType()))){
                                        for (WorkCirclePhotoInfo workCirclePhotoInfo:recReadDataModel.getPhotoListModel()){
                                            workCirclePhotoInfo.setMediaType("1");
                                        }
                                    }



                                    mReadModels.add(recReadDataModel);
                                }
                            }

                            // When nothing is left after the join, the view gets the empty state
                            // through the overload without the unread summary, still carrying the
                            // background, photo and name for its header.
                            if (mReadModels.size() == 0) {
                                getView().showEmptyView(type);
                                getView().showData(mReadModels, mArchiveModel,recommendedReadModel!=null?recommendedReadModel.getWorkBgUrl():"",mUsersListModel, type, userPhotoModel, recommendedReadModel.getCurrentUserPhoto(),recommendedReadModel.getCurrentUserName());
                            } else {
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel.getWorkBgUrl(),mUsersListModel, type, latestUnreadMsgModel, userPhotoModel, recommendedReadModel.getCurrentUserPhoto(),recommendedReadModel.getCurrentUserName());
                                // The raw page model goes to the view along with the joined list.
                                getView().onLoadData(recommendedReadModel);
                                getView().showContentView();

                            }

                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // On a failed page, the counter steps back. For example, a failed page 3
                        // returns it to 2, so the next load-more asks for 3 again. A failed page 1
                        // goes back to the pages still held, or 0 when none are.
                        currentPageOffset = mReadModels.isEmpty() ? 0 : heldPageOffset;
                        if (mReadModels.size() == 0) {
                            getView().showErrorView();
                        }
                    }
                });
    }

    /**
     * Reloads only the unread summary and the recommendation strip. It runs after a recommendation
     * is set or cancelled and on a WorkCircleRecommendMsgEvent, both only for type 0. Either
     * request failing leaves both views unchanged.
     */
    private void refreshLatestUnreadMsgAndRecommendationMsg() {

        Single<LatestUnreadMsgModel> msgModelSingle           = mWorkCircleRepository.latestUnreadMsg();
        Single<RecommendUserPhotoModel> userPhotoModelSingle  = mWorkCircleRepository.getNewRecommendationMsg();
        Single.zip(msgModelSingle, userPhotoModelSingle, new BiFunction<LatestUnreadMsgModel, RecommendUserPhotoModel, Pair<LatestUnreadMsgModel,RecommendUserPhotoModel>>() {
            @Override
            public Pair<LatestUnreadMsgModel, RecommendUserPhotoModel> apply(LatestUnreadMsgModel msgModel, RecommendUserPhotoModel userPhotoModel) throws Exception {
                return new Pair<>(msgModel,userPhotoModel);
            }
        }).compose(getView().getLifecycleProvider().<Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Pair<LatestUnreadMsgModel, RecommendUserPhotoModel>>() {
                    @Override
                    public void onSuccess(Pair<LatestUnreadMsgModel, RecommendUserPhotoModel> pair) {
                        super.onSuccess(pair);
                        mLatestUnreadMsgModel = pair.first;
                        getView().showLastUnReadAndRecommendView(mLatestUnreadMsgModel,pair.second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The parameter shadows the type field, so the value sent is the string passed in, not the
     * list type. Both success and failure only run the default handlers.
     */
    private void updateWorkCircleLastTime(final String type) {
        mWorkCircleRepository.updateWorkCircleLastTime(type)
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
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

    @Override
    public void praiseDynamic(final boolean neefHfd, final RecReadDataModel recReadDataModel, final int circlePosition, final View imageView) {
        if (recReadDataModel == null) return;
        final String type = haseZan(recReadDataModel) ? "2" : "1";
        mWorkCircleRepository.praiseDynamic(recReadDataModel.getWorkId(), type).compose(getView().getLifecycleProvider().<PraiseModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PraiseModel>() {
                    @Override
                    public void onSuccess(PraiseModel praiseModel) {
                        super.onSuccess(praiseModel);
                        DzListModel dzListModel = new DzListModel();
                        if (mArchiveModel != null) {
                            dzListModel.setArchiveName(mArchiveModel.getUserName());
                            dzListModel.setArchiveId(mArchiveModel.getArchiveId());
                        }
                        getView().notifyFavorite(dzListModel, circlePosition, "1".equals(type));
                        // The animation needs all three conditions: the caller asked for it, the
                        // action was "1", and the server reply's isHfdFlag is true.
                        if (neefHfd && "1".equals(type) && praiseModel.isHfdFlag()) {
                            getView().startAnimation(circlePosition, imageView);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void delDynamic(final String workId, final int position) {
        mWorkCircleRepository.delDynamic(workId)
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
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
    public void deleteComment(final CommentListItemModel commentListBean, final int position) {
        if (mArchiveModel != null) {
            mWorkCircleRepository.deleteMyReview(mArchiveModel.getCityId(), commentListBean.getReplyId())
                    .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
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
    }

    @Override
    public ArchiveModel getArchiveModel() {
        return mArchiveModel;
    }

    @Override
    public void sendMessage(final String content, final CommentConfig commentConfig) {
        if (mArchiveModel != null && commentConfig != null) {
            ReplyReviewBody body = new ReplyReviewBody();
            body.setCityId(mArchiveModel.getCityId());
            body.setCompId(mArchiveModel.getUserCorrelation().getCompId());
            body.setContent(mWorkNormalUtils.encode(content));
            body.setReplyArchiveId(mArchiveModel.getArchiveId());
            body.setReplyUserId(mArchiveModel.getUserCorrelation().getUserId());
            body.setWorkId(commentConfig.workId);
            if (commentConfig.commentListItemModel != null) {
                body.setReplyType(1);
                body.setReplyedArchiveId(commentConfig.commentListItemModel.getReplyArchiveId());
                body.setReplyedUserId(commentConfig.commentListItemModel.getReplyUserId());
            }
            mWorkCircleRepository.replyReview(body)
                    .compose(getView().getLifecycleProvider().<ReplyIdModel>bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ReplyIdModel>() {
                @Override
                public void onSuccess(ReplyIdModel replyIdModel) {
                    super.onSuccess(replyIdModel);
                    // The local item is built from the server's reply id and the same encoded
                    // content that was sent, so the view can show the comment without reloading
                    // the page.
                    CommentListItemModel item = new CommentListItemModel();
                    item.setReplyId(replyIdModel.getWorkReplyId());
                    item.setContent(mWorkNormalUtils.encode(content));
                    UserListModel replyUserListModel = new UserListModel();
                    replyUserListModel.setArchiveId(mArchiveModel.getArchiveId());
                    replyUserListModel.setUserName(mArchiveModel.getUserName());
                    item.setReplyUserBean(replyUserListModel);
                    item.setReplyArchiveId(mArchiveModel.getArchiveId() + "");
                    if (commentConfig.commentListItemModel != null) {
                        UserListModel replyedUserListModel = new UserListModel();
                        // The replied-to user's name is copied only when the original comment had
                        // a user bean joined onto it during page processing.
                        replyedUserListModel.setArchiveId(StringUtil.parseInteger(commentConfig.commentListItemModel.getReplyArchiveId()));
                        if (commentConfig.commentListItemModel.getReplyUserBean() != null) {
                            replyedUserListModel.setUserName(commentConfig.commentListItemModel.getReplyUserBean().getUserName());
                        }
                        item.setReplyedUserBean(replyedUserListModel);
                    }
                    getView().addOrReplyComment(commentConfig, item);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris) {
        if (!Lists.isEmpty(uris)) {
            for (int i = 0; i < uris.size(); i++) {
                final String image = mImageManager.getRealFilePath(uris.get(i));
                WorkCirclePhotoUploadJob photoUploadJob = new WorkCirclePhotoUploadJob(image + System.currentTimeMillis(), image, i,mCommonRepository,mImageManager);
                System.out.println("上传顺序   :"+image);
                photoUploadJob.setOnUploadHousePhotoResultListener(new WorkCirclePhotoUploadJob.OnUploadHousePhotoResultListener() {
                    @Override
                    public void onUploadSuccess(String uid, String imageUrl, int index) {
                        successUploadImageNum++;
                        // The background changes only when a success brings the finished total to
                        // the batch size. With three images, the background becomes the image of
                        // whichever upload succeeded last, and only if the final upload to finish
                        // succeeded.
                        if(successUploadImageNum+errorUploadImageNum==uris.size()){
                            errorUploadImageNum = 0;
                            successUploadImageNum = 0;
                            updateWorkCricleBgPic(image,imageUrl);
                        }
                        System.out.println("上传图片成功下标   :"+index);
                    }

                    @Override
                    public void onUploadError(Throwable e, int index) {
                        errorUploadImageNum++;
                        // A failure that finishes the batch only resets the counters. No
                        // background update is made.
                        if(successUploadImageNum+errorUploadImageNum==uris.size()){
                            errorUploadImageNum = 0;
                            successUploadImageNum = 0;
                        }
                        System.out.println("上传图片失败下标   :"+index);
                    }
                });
                UploadService.start(getApplicationContext(), photoUploadJob);
            }
        }
    }

    /**
     * 切换背景图片
     * @param localImage 本地地址
     * @param imageUrl 网络地址
     */
    private void updateWorkCricleBgPic(final String localImage,final String imageUrl){
        // The progress bar goes up on subscribe and comes down on both success and failure. The
        // header is then changed to the local file rather than the uploaded URL.
        mWorkCircleRepository.updateWorkCricleBgPic(imageUrl)
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>(){
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("上传中");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().changeTopBg(localImage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(1);
    }

    @Override
    public void onMenu() {
        getView().changeMenu(type);
    }

    @Override
    public void onReadFlag(String[] workId, final int position, final boolean isNeedRefresh) {
        updateDynamicReadStatus(workId, position, isNeedRefresh);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public String getName() {
        return type == 0 ? "工作圈" : 2 == type ? currentUserName : mArchiveModel != null ? mArchiveModel.getUserName() : "";
    }

    @Override
    public void isEmployeeDimission(final String archiveId, final int fromSharedCircle, int userWriteoff) {

        if (1 == userWriteoff)
            getView().toast("该员工已离职");
        else if (1 == fromSharedCircle && userWriteoff == 0)
            getView().toUserInfoActivity(archiveId, fromSharedCircle);
        else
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

    @Override
    public void setRecomRead(final Integer position, final RecReadDataModel readDataModel, final boolean platform, final boolean onlyCom) {

        String showUserIds = null;
        // Users from several ranges may repeat. Duplicates are removed later by collecting ids
        // into a HashSet.
        Set<UsersListModel> allUserList = new LinkedHashSet<>();
        if(mCompanyParameterUtils.isNewOrganization()) {
             if(Lists.notEmpty(mOrganizationModelList)) {
                 for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                     // The whole-company entry, with id 0, is skipped. Only specific organizations
                     // add their members.
                     if (newOrganizationModel.getOrganizationId() > 0) {//不是全公司 是具体的组织
                         List<UsersListModel> usersListModels = mNormalOrgUtils.getUsersByRangeId(String.valueOf(newOrganizationModel.getDefinitionLevel()), newOrganizationModel.getOrganizationId(), false, false);
                         if (Lists.notEmpty(usersListModels))
                             allUserList.addAll(usersListModels);
                     }
                 }
             }
        }else {
            for (ManageRange mangeRange : ranges) {

                List<UsersListModel> userList = mNormalOrgUtils.getUserListById(mangeRange.getRangeType(), mangeRange.getRangeId(), false);
                if (Lists.notEmpty(userList)) {
                    allUserList.addAll(userList);
                }
            }
        }
        if (allUserList.size() > 0) {
            Set<Integer> setUserId = new HashSet<>();
            for (UsersListModel listModel : allUserList) {
                setUserId.add(listModel.getUserId());
            }
            boolean includeMySelf = false;
            // The current user's id is dropped from the list. For example, scope users {5, 8, 12}
            // with current user 8 send "5,12". HashSet order is not fixed, so the joined order may
            // vary.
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
        boolean hasShowRecommend = false;
        // The current archive id appearing in this list means this user recommended the post
        // already, so the tap cancels the recommendation instead of setting it.
        List<Integer> cancelHotPushArchiveIds = readDataModel.getCancelHotPushArchiveIds();
        if (Lists.notEmpty(cancelHotPushArchiveIds)&&mCompanyParameterUtils.getArchiveModel()!=null) {
            hasShowRecommend = cancelHotPushArchiveIds.contains(mCompanyParameterUtils.getArchiveModel().getArchiveId());
        }
        if (hasShowRecommend) {//取消置顶
            mWorkCircleRepository.cancelHotPush(readDataModel.getWorkId())
                    .compose(getView().getLifecycleProvider().<CancelHotPushResultModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CancelHotPushResultModel>() {
                        @Override
                        public void onSuccess(CancelHotPushResultModel cancelHotPushResultModel) {
                            super.onSuccess(cancelHotPushResultModel);
                            if (type == 0) {//刷新最新未读消息和推荐人
                                refreshLatestUnreadMsgAndRecommendationMsg();
                            }
                            getView().notifyRecommend(position, false);
                            // A server message is shown only when showType is 1 and the message is
                            // non-empty. Otherwise the fixed "cancelled" toast is shown.
                            if(1==cancelHotPushResultModel.getShowType()&&!TextUtils.isEmpty(cancelHotPushResultModel.getPromptMessage())){
                                getView().toast(cancelHotPushResultModel.getPromptMessage());
                            }else {
                                getView().toast("取消成功");
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {//置顶
            final String finalShowUserIds = showUserIds;
            mWorkCircleRepository.getClassificationButton()
                    .compose(getView().getLifecycleProvider().<WorkCircleShowBtnModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<WorkCircleShowBtnModel>(){
                                    @Override
                                    public void onSuccess(WorkCircleShowBtnModel model) {
                                        super.onSuccess(model);
                                        // Levels, from the code's own comments: 1 platform, 2
                                        // whole company, 3 specified range. For example, no
                                        // platform, no onlyCom, no whole-company organization, not
                                        // a general manager, old mode and mMaxRange type 3 give
                                        // level 3. If mMaxRange is null, the level stays 0.
                                        int setterPermissions = 0;
                                        if (platform) {//设置平台
                                            setterPermissions = 1;
                                        } else {
                                            if (!onlyCom && !isMangeAllCompany && !mNormalOrgUtils.isGeneralManager()) {
                                                if (mCompanyParameterUtils.isNewOrganization()){
                                                    setterPermissions = 3;//设置指定范围
                                                }else {
                                                    if (null != mMaxRange) {
                                                        if (0 == mMaxRange.getRangeType()) {//当前管辖范围是全公司
                                                            setterPermissions = 2;//设置全公司
                                                        } else {
                                                            setterPermissions = 3;//设置指定范围
                                                        }
                                                    }
                                                }
                                            } else {
                                                setterPermissions = 2;//设置全公司
                                            }
                                        }

                                        // User ids are sent only for level 3. The range label's
                                        // first element is sent whenever getRangeText returns a
                                        // pair, along with the platform id from the fresh button
                                        // reply.
                                        mWorkCircleRepository.setRecomRead(readDataModel.getWorkId(), setterPermissions == 3 ? finalShowUserIds : null, getRangeText() != null ? getRangeText().first : null, setterPermissions,model.getPlatformId())
                                                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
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
                                                        if (type == 0) {//刷新最新未读消息和推荐人
                                                            refreshLatestUnreadMsgAndRecommendationMsg();
                                                        }
                                                        getView().notifyRecommend(position, true);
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

    @Override
    public void onClickRead(String workId, boolean hasShowRecommend) {
        String url;
        if (TextUtils.isEmpty(readDetailUrl)) {
            url = String.format("http://portal.example/B/Home/ZtWorkCircle/hasReadDetail?isRecom=%s&workId=%s", hasShowRecommend ? "1" : "0", workId);
        } else {
            url = readDetailUrl + "?isRecom=" + (hasShowRecommend ? "1" : "0") + "&workId=" + workId;
        }

        getView().navigateToReadDetail(url);
    }

    @Override
    public void onRequestPermissionsResult() {
    }

    private void updateDynamicReadStatus(String[] workId, final int position, final boolean isNeedRefresh) {
        // A null or empty array makes no request, so the activity is not finished either, even
        // when isNeedRefresh is false.
        if (workId == null || workId.length == 0) {
            return;
        }
        // Bound until ON_DESTROY instead of the default binding, so the request keeps running
        // while the screen is being left.
        mWorkCircleRepository.updateDynamicReadStatus(TextUtils.join(",", workId))
                .compose(getView().getLifecycleProvider().<Object>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        // With isNeedRefresh false, the activity finishes on both success and
                        // failure, so a failed read mark never keeps the user on the screen.
                        if (isNeedRefresh) {
                            getView().notifyDynamicByPosition(position);
                        } else {
                            getView().finishActivity();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isNeedRefresh) {
                            getView().finishActivity();
                        }
                    }
                });
    }

    private boolean haseZan(RecReadDataModel recReadDataModel) {
        // True only when a dz entry's archive id equals the login archive id. It is false whenever
        // no archive has loaded yet, which makes praiseDynamic send "1".
        boolean haseZan = false;
        if (Lists.notEmpty(recReadDataModel.getDzListModel()) && mArchiveModel != null) {
            for (DzListModel dzListBean : recReadDataModel.getDzListModel()) {
                if (dzListBean.getArchiveId() == mArchiveModel.getArchiveId()) {
                    haseZan = true;
                    break;
                }
            }
        }
        return haseZan;
    }

    /**
     * 获取推荐阅读数据
     */
    private void getRecommendReadDynamicList(int pageOffset) {
        // Same paging and rollback as the combined refresh, but only the feed page is requested,
        // and onError restores the previous offset the same way.
        final int heldPageOffset = currentPageOffset;
        currentPageOffset = pageOffset;
        mBody.setPageOffset(currentPageOffset);
        mWorkCircleRepository.getDynamicList(mBody, type).compose(getView().getLifecycleProvider().<RecommendedReadModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RecommendedReadModel>() {

                    @Override
                    public void onSuccess(final RecommendedReadModel recommendedReadModel) {
                        super.onSuccess(recommendedReadModel);

                        getView().stopRefreshOrLoadMore();
                        if (recommendedReadModel == null && mReadModels.size() == 0) {
                            getView().showEmptyView(type);
                            getView().showData(mReadModels, mArchiveModel, null,mUsersListModel, type, null, null);
                        } else {
                            if (currentPageOffset == 1) {
                                mReadModels.clear();
                            }
                            if (recommendedReadModel != null) {
                                // Stores the page owner's name so getName can return it for type
                                // 2.
                                currentUserName = recommendedReadModel.getCurrentUserName();
                            List<RecReadDataModel> dataList = recommendedReadModel.getDataList();

                            List<UserDeptGroupListModel> userDeptGroupListModel = null;
                            List<UserDeptGroupListModel> userOrganizationList = recommendedReadModel.getUserOrganizationList();
                            if(Lists.notEmpty(userOrganizationList)){
                                userDeptGroupListModel = userOrganizationList;
                            } else {
                                if (Lists.notEmpty(recommendedReadModel.getUserDeptGroupListModel())) {
                                    userDeptGroupListModel = recommendedReadModel.getUserDeptGroupListModel();
                                }
                            }

                            List<UserListModel> userListModel =  recommendedReadModel.getUserListModel();

                            if (dataList != null && dataList.size() != 0 && userDeptGroupListModel != null && userDeptGroupListModel.size() != 0 && userListModel != null && userListModel.size() != 0) {

                                SparseArray<UserDeptGroupListModel> userDepGroupMap = new SparseArray<>();
                                SparseArray<UserListModel> userListMap = new SparseArray<>();
                                for (UserDeptGroupListModel deptGroupListModel : userDeptGroupListModel) {
                                    userDepGroupMap.append(deptGroupListModel.getArchiveId(), deptGroupListModel);
                                }
                                for (UserListModel listModel : userListModel) {
                                    userListMap.append(listModel.getArchiveId(), listModel);
                                }

                                for (RecReadDataModel recReadDataModel : dataList) {
                                    recReadDataModel.setUsersListModel(userListMap.get(recReadDataModel.getArchiveId()));
                                    recReadDataModel.setUserDeptGroupListModel(userDepGroupMap.get(recReadDataModel.getArchiveId()));
                                    List<DzListModel> dzListModels = recReadDataModel.getDzListModel();
                                    SparseArray<DzListModel> dzMap = new SparseArray<>();
                                    if (dzListModels != null && dzListModels.size() > 0) {
                                        for (DzListModel dzListModel : dzListModels) {
                                            UserListModel userListModel1 = userListMap.get(dzListModel.getArchiveId());
                                            if (userListModel1 != null) {
                                                dzListModel.setArchiveName(userListModel1.getUserName());
                                                dzListModel.setFromSharedCircle(userListModel1.getFromSharedCircle());
                                                dzListModel.setUserWriteoff(userListModel1.getUserWriteoff());
                                            }
                                            dzMap.put(dzListModel.getArchiveId(), dzListModel);
                                        }
                                        recReadDataModel.setDzMapModel(dzMap);
                                    }
                                    if (recReadDataModel.getCommentList() != null && recReadDataModel.getCommentList().size() > 0) {
                                        for (int i = 0; i < recReadDataModel.getCommentList().size(); i++) {
                                            CommentListItemModel commentBean = recReadDataModel.getCommentList().get(i);
                                            commentBean.setReplyUserBean(userListMap.get(StringUtil.parseInt(commentBean.getReplyArchiveId(), 0)));
                                            commentBean.setReplyedUserBean(userListMap.get(StringUtil.parseInt(commentBean.getReplyedArchiveId(), 0)));
                                        }
                                    }
                                    if (Lists.notEmpty(recReadDataModel.getPhotoListModel())&&"2".equals(String.valueOf(recReadDataModel.getMsgType()))){
                                        for (WorkCirclePhotoInfo workCirclePhotoInfo:recReadDataModel.getPhotoListModel()){
                                            workCirclePhotoInfo.setMediaType("1");
                                        }
                                    }
                                    mReadModels.add(recReadDataModel);
                                }
                            }

                            // Both branches use the overload without the unread summary and
                            // recommendations, since this path does not fetch them.
                            if (mReadModels.size() == 0) {
                                getView().showEmptyView(type);
                                getView().showData(mReadModels, mArchiveModel,recommendedReadModel!=null?recommendedReadModel.getWorkBgUrl():"",mUsersListModel, type, recommendedReadModel.getCurrentUserPhoto(),recommendedReadModel.getCurrentUserName());
                            } else {
                                getView().showData(mReadModels, mArchiveModel, recommendedReadModel.getWorkBgUrl(),mUsersListModel, type, recommendedReadModel.getCurrentUserPhoto(),recommendedReadModel.getCurrentUserName());
                                getView().onLoadData(recommendedReadModel);
                                getView().showContentView();
                            }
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
                });
    }

    /**
     * Only decides whether video preloading is allowed and asks for storage permission. The models
     * are checked for emptiness only, and no download starts here.
     */
    private void presetDownVideo(final List<RecReadDataModel> models) {
        if (Lists.isEmpty(models)) {
            return;
        }

        //总是都不下载
        if (prefManager.getMessageSetting() == 2) {
            return;
        }

        //WIFI下才下载视频
        boolean videoOption = PhoneCompat.isWifi(App.getInstance()) || prefManager.getMessageSetting() != 1;
        if (!videoOption) {
            return;
        }

        //申请读写文件权限
        ActivityCompat.requestPermissions(getActivity(), permissions, 123);
    }

    private void downLoadVideo(final String workId, final String videoUrl) {
        // A work id that is already cached is skipped. A URL already cached under another work id
        // is reused without downloading again.
        if (videoCacheMap.containsKey(workId)) {
            return;
        }

        Collection<WorkCircleVideoModel> values = videoCacheMap.values();
        if (!values.isEmpty()) {
            for (WorkCircleVideoModel value : values) {
                if (value.getNetUrl().equals(videoUrl)) {
                    videoCacheMap.put(workId, value);
                    return;
                }
            }
        }

        // The file goes into an app-named folder on external storage. The file name starts with
        // the current time and the work id, so repeated downloads do not overwrite each other.
        String path = Environment.getExternalStorageDirectory() + AppNameUtils.getNewAppNameText("/%s/");
        final String fileName = System.currentTimeMillis() + workId + ".mp4";
        // The URL is split at its last slash. "a/b/c.mp4" gives the base "a/b/" and the file name
        // "c.mp4". A URL with no slash gives an empty base and the whole string as the name.
        DownloadUtils downloadUtils = new DownloadUtils(videoUrl.substring(0, videoUrl.lastIndexOf("/") + 1),
                new JsDownloadListener() {
                    @Override
                    public void onStartDownload() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinishDownload() {

                    }

                    @Override
                    public void onFail(String errorInfo) {

                    }
                });

        downloadUtils.download(videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.length()),
                path + fileName, new DefaultDisposableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The cache entry is added only after the download completes, so a failed
                        // download leaves nothing and a later call tries again.
                        videoCacheMap.put(workId, new WorkCircleVideoModel(videoUrl, path + fileName));
                    }
                }, true, false, mImageManager);

    }

    public boolean isShowRecommendRead() {
        return showRecommendRead;
    }

    public Pair<String, Boolean> getRangeText() {
        // The checks run in order: general manager, then new-organization scope, then
        // platform-only, then company-only, then old-mode ranges. The first match gives the label
        // and a flag that is true when several ranges are named. When nothing matches, the result
        // is null.
        String rangeName;
        boolean multiRange = false;//是否多个

        Pair pair;
        if(mCompanyParameterUtils.isGeneralManager()) {
            pair = new Pair<>("全公司", false);
        }else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                if (isMangeAllCompany) {
                    return new Pair<>("全公司", false);
                } else if (Lists.notEmpty(mOrganizationModelList)) {
                    List<String> rangeNames = new ArrayList<>();
                    for (NewOrganizationModel newOrganizationModel : mOrganizationModelList) {
                        rangeNames.add(newOrganizationModel.getOrganizationName());
                    }
                    // Names are joined with the enumeration comma "、". The flag is true from two
                    // organizations up, so [A] gives ("A", false) and [A, B] gives ("A、B", true).
                    return new Pair<>(TextUtils.join("、", rangeNames), rangeNames.size() >= 2 ? true : false);
                }
            }
            // New-organization users with no organization list fall through to here, so the
            // platform and company checks also apply to them.
            if (onlyPlatfrom()) {
                pair = new Pair<>("全平台", false);
            }else {
                if (onlyCom()) {
                    pair = new Pair<>("全公司", false);
                } else {
                    if (!Lists.isEmpty(ranges) && mMaxRange != null) {
                        List<String> rangeNames = new ArrayList<>();
                        for (ManageRange range : ranges) {
                            rangeNames.add(range.getRangeName());
                        }
                        // A whole-company widest range hides the individual names. For example,
                        // ranges A and B with mMaxRange type 2 give ("A、B", true), and with type 0
                        // they give ("全公司", false).
                        rangeName = (mMaxRange.getRangeType() == 0) ? "全公司" : TextUtils.join("、", rangeNames);
                        if(mMaxRange.getRangeType() == 0){
                            multiRange = false;
                        }else{
                            multiRange = rangeNames.size() >= 2 ? true : false;
                        }
                        pair = new Pair<>(rangeName, multiRange);
                    } else {
                        pair = null;
                    }
                }
            }
        }

        return pair;
    }

    /**
     * Runs on the main thread. For the work circle it reloads the unread summary and the
     * recommendations. Other types ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecommendMsg(WorkCircleRecommendMsgEvent event) {
        if (type == 0) {
            refreshLatestUnreadMsgAndRecommendationMsg();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getReadNum(WorkCircleReadNumEvent event) {
        getView().changeReadNum(event.getWorkId(), event.getReadNum());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the live synchronized map itself, so callers see later additions.
     */
    public Map<String, WorkCircleVideoModel> getVideoCacheMap() {
        return videoCacheMap;
    }

    public LatestUnreadMsgModel getLatestUnreadMsgModel() {
        return mLatestUnreadMsgModel;
    }

    public String getDeptText() {
        // The department label depends only on the organization mode, not on the user's ranges.
        return mCompanyParameterUtils.isNewOrganization()?"本组织": "门店";
    }

    @Override
    public String getRangeTypeText() {
        boolean allCompany = false;//公司全员
        if(mCompanyParameterUtils.isNewOrganization()){
            allCompany = isMangeAllCompany;
        }else {
            allCompany = mMaxRange != null && 0 == mMaxRange.getRangeType();
        }
        return (allCompany||mCompanyParameterUtils.isGeneralManager())?"公司全员":"管辖范围";
    }

    @Override
    public boolean onlyPlatfrom(){
       return isOpenPlatfrom&& mNormalOrgUtils.isPlatformUser()&&!mNormalOrgUtils.isGeneralManager()&&mNormalOrgUtils.hasTerracePush()&&!haseScop;
    }

    @Override
    public boolean hasTerracePermiss() {
        return isOpenPlatfrom && hasPermiss();
    }

    /**
     * 是否有平台权限
     */
    private boolean hasPermiss(){
        return (mNormalOrgUtils.isPlatformUser()&&(mNormalOrgUtils.hasTerracePush()||mCompanyParameterUtils.isGeneralManager()))||(!mNormalOrgUtils.isPlatformUser()&&(mNormalOrgUtils.hasTerracePush()&&mCompanyParameterUtils.isGeneralManager()));
    }

    @Override
    public boolean onlyCom(){
       return !isOpenPlatfrom&& mNormalOrgUtils.isPlatformUser()&&mNormalOrgUtils.hasTerracePush();
    }
}
