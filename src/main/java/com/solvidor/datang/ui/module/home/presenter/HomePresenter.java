/*
 * Drives the home screen: it loads home data for a location, pushes each section to the view or
 * hides it, caches the model as JSON, and keeps parts of the screen fresh. Lifecycle callbacks set
 * the order. Create loads the login archive and company info. Resume retries the full load until
 * one succeeds, refreshes a flagged building entry, refetches new builds every three minutes and
 * recomputes cooperation red tips. Destroy stops polling. A timer polls entrust info and posts it
 * on the event bus while the screen is resumed. Cooperation changes are merged into per-archive
 * preferences, which decide the red tip on matching buttons before the button lists reach the view
 * or the registered listeners.
 */
package com.solvidor.datang.ui.module.home.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HomeRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AutoScrollModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoListModel;
import com.solvidor.datang.model.entity.CooperationChangeInfoModel;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.model.entity.HomeModel;
import com.solvidor.datang.model.entity.HomeTopBannerModel;
import com.solvidor.datang.model.entity.IndexBuildingModel;
import com.solvidor.datang.model.event.RefreshHomeEntrustEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    AppointUrlInterceptor appointUrlInterceptor;
    private HomeRepository mHomeRepository;
    private MobilePayRepository mMobilePayRepository;
    private MemberRepository mMemberRepository;
    private EntrustRepository mEntrustRepository;
    private NewHouseRepository newHouseRepository;
    private DiscountRepository discountRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    Gson mGson;
    private PrefManager mPrefManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * 下次刷新时间
     */
    private long refreshTime = 60 * 1000;
    /**
     * One-shot flag set by setBuildInfor; the next resume clears it and refreshes the entry at
     * position for buildId.
     */
    private boolean isRefresh=false;
    /**
     * True until showHomeData runs once; while it stays true, every resume retries the full home
     * load with the last coordinates.
     */
    private boolean isFirst=true;
    private String buildId;
    private int position;
    /**
     * Last coordinates passed to fetchAllDate, reused when a resume retries the load; null until
     * fetchAllDate has been called.
     */
    private Double mLat;
    private Double mLng;
    /**
     * 上次刷新的时间
     */
    private long mPreviousRefreshTime;
    /**
     * 180000 ms: a resume refetches new builds only when at least this long has passed since
     * mPreviousRefreshTime, which both a full home load and a new-build load stamp.
     */
    private final int REFRESH_NEW_BUILD__INTERVAL = 3 * 60 * 1000;
    /**
     * 获取经纪人信息
     */
    private ArchiveModel mArchiveModel ;
    /**
     * Live polling subscription from pollEntrustInfo; it is non-null and undisposed only while a
     * poll timer runs, and is disposed on destroy or when the screen is hidden.
     */
    private Disposable mObservable;

    /**
     * Set only by a successful entrust poll that returned entries; startEntrustRefresh needs it to
     * restart polling.
     */
    private HomeModel mHomeModel;

    /**
     * Center buttons followed by bottom buttons, rebuilt from the current lists whenever either
     * list has entries.
     */
    public List<HomeButtonModel> mRedHomeButtonModels = new ArrayList<>();

    /**
     * 指定一个 中间 九宫格
     */
    private List<HomeButtonModel> mHomeCenterModels ;

    /**
     * Current bottom buttons; null when the last full load had none. Red-tip flags are set on
     * these objects in place, so the view and the listeners see the change.
     */
    private List<HomeButtonModel> mHomeButtonModels ;

    /**
     * 刷新中心工具接口
     */
    private RefreshCenterToolsListener refreshCenterToolsListener;
    /**
     * 刷新工具接口
     */
    private RefreshToolsListener refreshToolsListener;

    /**
     * Gate for poll ticks: pause sets it false, so ticks skip the request while the timer keeps
     * running; resume sets it back.
     */
    private boolean needRefresh =true;

    /**
     * Registering either listener makes every resume recompute the red tips.
     */
    public void setRefreshCenterToolsListener(RefreshCenterToolsListener refreshCenterToolsListener) {
        this.refreshCenterToolsListener = refreshCenterToolsListener;
    }

    public void setRefreshToolsListener(RefreshToolsListener refreshToolsListener) {
        this.refreshToolsListener = refreshToolsListener;
    }

    @Inject
    public HomePresenter(
            HomeRepository repository,
            MobilePayRepository mobilePayRepository,
            MemberRepository memberRepository,
            EntrustRepository entrustRepository,
            NewHouseRepository newHouseRepository,
            DiscountRepository discountRepository,
            PrefManager prefManager) {
        mHomeRepository = repository;
        mMobilePayRepository = mobilePayRepository;
        mMemberRepository = memberRepository;
        mEntrustRepository = entrustRepository;
        this.newHouseRepository = newHouseRepository;
        this.discountRepository = discountRepository;
        this.mPrefManager = prefManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        // The archive is kept for later calls that need an archive id (banner clicks,
        // getArchiveId, cooperation info) and is also handed to the view.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mArchiveModel = archiveModel;
                        getView().getDefaultJson(archiveModel);
                    }
                });
        // Runs independently of the archive request, so the two callbacks can finish in either
        // order.
        mCommonRepository.getAdminCompDept()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                    @Override
                    public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                        super.onSuccess(adminCompDeptModel);
                        // Elite accounts get a greeting with the user name; others see the company
                        // name, department name and company logo.
                        if (mCompanyParameterUtils.isElite()) {
                            getView().showEliteInfo("您好 " + mCompanyParameterUtils.getUserName());
                        } else {
                            getView().showLinkInfo(adminCompDeptModel.getAdminComp().getCompCname(),
                                    adminCompDeptModel.getAdminDept().getDeptName(),
                                    adminCompDeptModel.getAdminComp().getLogoPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        void onPause() {
        needRefresh = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void stopEntrustPoll() {
        // Checks both null and disposed, so a repeated destroy or an already-stopped poll is a
        // no-op.
        if (mObservable != null && !mObservable.isDisposed()) {
            mObservable.dispose();
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        needRefresh=true;
        // Retries until a load succeeds, because only showHomeData clears isFirst; a failed load
        // leaves it true.
        if (isFirst){
            fetchAllDate(mLat,mLng);
        }
        if (isRefresh) {
            // Cleared before the request, so the refresh runs once per setBuildInfor call even if
            // the request fails.
            isRefresh = false;
            mHomeRepository.refreshBuildBiddingOffIndex(buildId)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<IndexBuildingModel>() {
                        @Override
                        public void onSuccess(IndexBuildingModel indexBuildingModel) {
                            super.onSuccess(indexBuildingModel);
                            // Only the first entry of the returned list replaces the item at the
                            // stored position; a null or empty list changes nothing.
                            if (indexBuildingModel.getList()!=null&&indexBuildingModel.getList().size()>0){
                                getView().showRefreshExpertInfor(position,indexBuildingModel.getList().get(0));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
        // Example: a load stamped at t followed by a resume at t + 120000 ms skips the fetch; a
        // resume at t + 200000 ms triggers it.
        if (DateTimeHelper.getSystemTime() - mPreviousRefreshTime
                >= REFRESH_NEW_BUILD__INTERVAL) {
            getNewBuildList();
        }
        // Red tips are recomputed on resume only when a listener is registered, and the results go
        // to the listeners rather than straight to the view.
        if (refreshToolsListener != null||refreshCenterToolsListener!=null){
            getLatestCooperationInfo(true);
        }
    }

    @Override
    public void fetchAllDate(Double lat, Double lng) {
        // Stored before the request, so a resume can retry with the same coordinates if this load
        // fails.
        this.mLat = lat;
        this.mLng = lng;
        mHomeRepository.loadHomeData(lat, lng)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HomeModel>() {
                    @Override
                    public void onSuccess(HomeModel homeModel) {
                        // Marks the result as fresh, so the button sections wait for the red-tip
                        // pass.
                        showHomeData(homeModel,true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 展示首页所有数据
     *
     * @param homeModel
     */
    public void showHomeData(HomeModel homeModel ,boolean isNewData) {
        // The banner list is passed as is, even when empty; every other section is shown when it
        // has entries and hidden otherwise.
        getView().showBanner(homeModel.getTopBannerList());
        if (judgeListNotEmpty(homeModel.getTopBtnList())) {
            getView().showTopButtons(homeModel.getTopBtnList());
        } else {
            getView().hiddenTopButtons();
        }
        if (judgeListNotEmpty(homeModel.getCenterBtnList())) {
            mHomeCenterModels = homeModel.getCenterBtnList();
            // For fresh data, center and bottom buttons are not shown here;
            // getLatestCooperationInfo(false), called below, shows them once the red tips are set.
            // Otherwise they are shown at once.
            if (!isNewData) {
                getView().showCenterButtons(mHomeCenterModels);
            }
        } else {
            // Cleared so later red-tip passes and listeners don't act on buttons from an earlier
            // load.
            mHomeCenterModels = null;
            getView().hiddenCenterButtons();
        }

        if (judgeListNotEmpty(homeModel.getBottomBtnList())) {
            mHomeButtonModels = homeModel.getBottomBtnList();
            if (!isNewData) {
                getView().showBottomButtons(mHomeButtonModels);
            }
        } else {
            mHomeButtonModels = null;
            getView().hiddenBottomButtons();
        }

        // When neither list has entries, no cooperation request is made; both sections have
        // already been hidden above.
        if (((mHomeCenterModels != null && mHomeCenterModels.size() > 0) ||
                (mHomeButtonModels != null && mHomeButtonModels.size() > 0))) {
            mRedHomeButtonModels.clear();
            if (mHomeCenterModels != null) {
                mRedHomeButtonModels.addAll(mHomeCenterModels);
            }
            if (mHomeButtonModels != null) {
                mRedHomeButtonModels.addAll(mHomeButtonModels);
            }
            if (isNewData) {
                //初始化合作页面的红点
                getLatestCooperationInfo(false);
            }
        }
        if (judgeListNotEmpty(homeModel.getEntrustList())) {
            getView().showRecommendDemand(homeModel.getEntrustList());
        } else {
            getView().hiddenRecommendDemand();
        }

        if (judgeListNotEmpty(homeModel.getBuildList())) {
            getView().showRecommendAgent(homeModel.getBuildList());
        } else {
            getView().hiddenRecommendAgent();
        }

        if (judgeListNotEmpty(homeModel.getFddTopBannerList())) {
            getView().showRecommendFdd(homeModel.getFddTopBannerList());
        } else {
            getView().hiddenRecommendFdd();
        }

        // A zero interval keeps the previous poll period, and a poll that is already running is
        // left as it is.
        pollEntrustInfo(homeModel.getRefreshEntrustTime());
        // The model is cached as JSON, and the load time is stamped so a resume within the next
        // three minutes won't refetch new builds.
        mPrefManager.setHomeModel(mGson.toJson(homeModel));
        isFirst=false;
        mPreviousRefreshTime = DateTimeHelper.getSystemTime();
    }

    /**
     * Needs the login archive first, because the last-seen server time, the merged change list and
     * the red-tip flag are all stored per archive id. The parameter isRefresh shadows the field of
     * the same name and picks where the final button lists go: true sends them to the registered
     * listeners, false sends them straight to the view.
     */
    public void getLatestCooperationInfo(boolean isRefresh){
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        mArchiveModel = archiveModel;
                        // Requests only the changes since the server time saved by the previous
                        // call for this archive.
                        mHouseRepository
                                .getLatestDynamicList(mPrefManager.getCooperationChangeInfoTime(getApplicationContext(),
                                        mArchiveModel.getArchiveId()))
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<CooperationChangeInfoListModel>() {
                                    @Override
                                    public void onSuccess(CooperationChangeInfoListModel cooperationChangeInfoListModel) {
                                        super.onSuccess(cooperationChangeInfoListModel);
                                        List<CooperationChangeInfoModel> dynamicList = cooperationChangeInfoListModel.getDynamicList();
                                        // The server time is saved before merging, so the next
                                        // request starts from this response.
                                        mPrefManager.setCooperationChangeInfoTime(getApplicationContext(), mArchiveModel.getArchiveId(),
                                                cooperationChangeInfoListModel.getServerTime());
                                        List<CooperationChangeInfoModel> cooperationChangeInfo = mPrefManager.getCooperationChangeInfo(getApplicationContext(), mArchiveModel.getArchiveId());;
                                        // The merge matches on cooperateId. A stored entry that
                                        // matches takes the new description. An entry with no
                                        // match is appended. The stored list is rewritten
                                        // whenever any change arrived.
                                        List<CooperationChangeInfoModel> newDyadicList = new ArrayList<>();
                                        if (dynamicList != null && dynamicList.size() > 0) {
                                            for (CooperationChangeInfoModel changeInfoModel : dynamicList) {
                                                boolean have = false;
                                                if (cooperationChangeInfo != null && cooperationChangeInfo.size() > 0) {
                                                    for (CooperationChangeInfoModel infoModel : cooperationChangeInfo) {
                                                        // Example: stored ids 1 and 2 and incoming ids 2 and
                                                        // 3. Entry 2 takes the new description in place, and
                                                        // 3 goes into newDyadicList and is appended, giving
                                                        // 1, 2, 3. Every stored entry with a matching id is
                                                        // updated, since the loop doesn't stop at the first
                                                        // match.
                                                        if (changeInfoModel.getCooperateId() == infoModel.getCooperateId()) {
                                                            infoModel.setDynamicDesc(changeInfoModel.getDynamicDesc());
                                                            have = true;
                                                        }
                                                    }
                                                }
                                                if (!have) {
                                                    newDyadicList.add(changeInfoModel);
                                                }
                                            }
                                        }
                                        if (newDyadicList.size() > 0) {
                                            // With nothing stored, the new entries become the
                                            // whole list.
                                            if (cooperationChangeInfo == null) {
                                                cooperationChangeInfo = newDyadicList;
                                            } else {
                                                cooperationChangeInfo.addAll(newDyadicList);
                                            }
                                        }
                                        if (dynamicList != null && dynamicList.size() > 0) {
                                            mPrefManager.setCooperationChangeInfo(getApplicationContext(),
                                                    mArchiveModel.getArchiveId(), mGson.toJson(cooperationChangeInfo));
                                        }
                                        // The tip stays on once set: any incoming change or an
                                        // earlier true flag writes true again. In each list, only
                                        // the first button whose name equals one of the two fixed
                                        // names is marked.
                                        if ((dynamicList != null && dynamicList.size() > 0) || mPrefManager.
                                                getRedTipOfCooperation(getApplicationContext(), mArchiveModel.getArchiveId())) {
                                            mPrefManager.setRedTipOfCooperation(getApplicationContext(),
                                                    mArchiveModel.getArchiveId(), true);
                                            if (mHomeButtonModels != null && mHomeButtonModels.size() > 0) {
                                                for (HomeButtonModel homeButtonModel : mHomeButtonModels) {
                                                    if ("物业租售".equals(homeButtonModel.getBtnName()) ||
                                                            "合作信息".equals(homeButtonModel.getBtnName())) {
                                                        homeButtonModel.setShowReadTips(true);
                                                        break;
                                                    }
                                                }
                                            }
                                            if (mHomeCenterModels != null && mHomeCenterModels.size() > 0) {
                                                for (HomeButtonModel homeButtonModel : mHomeCenterModels) {
                                                    if ("物业租售".equals(homeButtonModel.getBtnName()) ||
                                                            "合作信息".equals(homeButtonModel.getBtnName())) {
                                                        homeButtonModel.setShowReadTips(true);
                                                        break;
                                                    }
                                                }
                                            }
                                        } else {
                                            // Reached when nothing new arrived and the stored flag
                                            // is not set. The flag is written false, and the first
                                            // matching button in each list is cleared.
                                            if (!mPrefManager.getRedTipOfCooperation(getApplicationContext(), mArchiveModel.getArchiveId())
                                                    || cooperationChangeInfo == null || cooperationChangeInfo.size() == 0) {
                                                mPrefManager.setRedTipOfCooperation(getApplicationContext(),
                                                        mArchiveModel.getArchiveId(), false);
                                                if (mHomeButtonModels != null && mHomeButtonModels.size() > 0) {
                                                    for (HomeButtonModel homeButtonModel : mHomeButtonModels) {
                                                        if ("物业租售".equals(homeButtonModel.getBtnName()) ||
                                                                "合作信息".equals(homeButtonModel.getBtnName())) {
                                                            homeButtonModel.setShowReadTips(false);
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (mHomeCenterModels != null && mHomeCenterModels.size() > 0) {
                                                    for (HomeButtonModel homeButtonModel : mHomeCenterModels) {
                                                        if ("物业租售".equals(homeButtonModel.getBtnName()) ||
                                                                "合作信息".equals(homeButtonModel.getBtnName())) {
                                                            homeButtonModel.setShowReadTips(false);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }


                                        }
                                        // Each list is passed only when it is non-null and its
                                        // listener is registered; an unset listener is skipped.
                                        if (isRefresh){
                                            if (mHomeButtonModels != null && refreshToolsListener != null){
                                                refreshToolsListener.onRefreshTools(mHomeButtonModels);
                                            }
                                            if (mHomeCenterModels!=null && refreshCenterToolsListener != null){
                                                refreshCenterToolsListener.onRefresh(mHomeCenterModels);
                                            }

                                        }else {
                                            // Without a refresh the view receives the lists here;
                                            // this is the step that showHomeData waits on for
                                            // fresh data.
                                            if (mHomeButtonModels != null) {
                                                getView().showBottomButtons(mHomeButtonModels);
                                            }
                                            if (mHomeCenterModels != null) {
                                                getView().showCenterButtons(mHomeCenterModels);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On a failed change request the buttons are still shown,
                                        // without updated tips, so sections held back by
                                        // showHomeData aren't left blank.
                                        if (mHomeButtonModels != null) {
                                            getView().showBottomButtons(mHomeButtonModels);
                                        }
                                        if (mHomeCenterModels != null) {
                                            getView().showCenterButtons(mHomeCenterModels);
                                        }
                                    }
                                });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Without an archive id no change request can be made, so the buttons are
                        // shown with their current tips.
                        if (mHomeButtonModels != null) {
                            getView().showBottomButtons(mHomeButtonModels);
                        }
                        if (mHomeCenterModels != null) {
                            getView().showCenterButtons(mHomeCenterModels);
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mHomeButtonModels != null) {
                            getView().showBottomButtons(mHomeButtonModels);
                        }
                        if (mHomeCenterModels != null) {
                            getView().showCenterButtons(mHomeCenterModels);
                        }
                    }
                });
    }

    /**
     * 获取新开楼盘列表
     */
    private void getNewBuildList() {
        newHouseRepository
                .getIndexNewBuildList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildListModel>() {
                    @Override
                    public void onSuccess(NewBuildListModel newBuildListModel) {
                        // Stamped on any success, even an empty list, so the three-minute wait
                        // starts over.
                        mPreviousRefreshTime = DateTimeHelper.getSystemTime();
                        if (judgeListNotEmpty(newBuildListModel.getNewBuildList())) {
                            List<NewBuildModel> newBuildList = newBuildListModel.getNewBuildList();
                            int dataSize = newBuildList.size();
                            // Count rules: one item is shown as is, an even count is shown as is,
                            // and any larger odd count loses its last item; for example, 5 becomes
                            // 4. The removal edits the model's own list, so the view receives the
                            // trimmed list.
                            if (dataSize == 1) {
                                getView().showNewHOuseList(newBuildListModel);
                            } else if (dataSize % 2 == 0) {
                                // 若展示楼盘为2个倍数，则展示
                                getView().showNewHOuseList(newBuildListModel);
                            } else {
                                // 若不为2的倍数，减去一个使之为2的倍数
                                newBuildList.remove(dataSize - 1);
                                getView().showNewHOuseList(newBuildListModel);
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
     * 显示本地的基础数据
     *
     * @param homeModel
     */
    @Override
    public void setHomeDefaultInfo(HomeModel homeModel) {
        // Shows cached data without hiding empty sections, starting the poll or re-caching; a
        // button list keeps its previous value when the cached one is empty.
        if (judgeListNotEmpty(homeModel.getTopBannerList())) {
            getView().showBanner(homeModel.getTopBannerList());
        }
        if (judgeListNotEmpty(homeModel.getTopBtnList())) {
            getView().showTopButtons(homeModel.getTopBtnList());
        }
        if (judgeListNotEmpty(homeModel.getCenterBtnList())) {
            mHomeCenterModels = homeModel.getCenterBtnList();
            getView().showCenterButtons(homeModel.getCenterBtnList());
        }

        if (judgeListNotEmpty(homeModel.getBottomBtnList())) {
            mHomeButtonModels = homeModel.getBottomBtnList();
            getView().showBottomButtons(homeModel.getBottomBtnList());
        }
        // Unlike showHomeData, this rebuilds the combined list when either list is non-null, and
        // it never requests cooperation changes.
        if (mHomeCenterModels != null || mHomeButtonModels != null) {
            mRedHomeButtonModels.clear();
            if (mHomeCenterModels != null) {
                mRedHomeButtonModels.addAll(mHomeCenterModels);
            }
            if (mHomeButtonModels != null) {
                mRedHomeButtonModels.addAll(mHomeButtonModels);
            }
        }
        if (judgeListNotEmpty(homeModel.getEntrustList())) {
            getView().showRecommendDemand(homeModel.getEntrustList());
        }
        if (judgeListNotEmpty(homeModel.getBuildList())) {
            getView().showRecommendAgent(homeModel.getBuildList());
        }
    }

    /**
     * 首页轮播图点击
     */
    @Override
    public void onClickBanner(AutoScrollModel autoScrollModel) {
        //当是轮播图点击事件时，需要根据广告类型做分流统计
        if (HomeTopBannerModel.class.isAssignableFrom(autoScrollModel.getClass())) {
            // Only top-banner models are handled; any other model does nothing. Action type "3"
            // goes through a route lookup, and every other type navigates straight to the banner's
            // action URL with its banner id.
            String actionType = ((HomeTopBannerModel) autoScrollModel).getActionType();
            if ("3".equals(actionType)) {
                if (!TextUtils.isEmpty(((HomeTopBannerModel) autoScrollModel).getActionUrl())) {
                    // A non-empty action URL is handed to the interceptor before the lookup
                    // request is made.
                    appointUrlInterceptor.setDiscountUrl(((HomeTopBannerModel) autoScrollModel).getActionUrl());
                }
                // Without a loaded archive there is no id for the lookup, so the click does
                // nothing further.
                if (mArchiveModel == null) {
                    return;
                }
                discountRepository
                        .loadPageAction(String.valueOf(mArchiveModel.getArchiveId()))
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(discountRouterModel -> {
                            // Navigation happens only when the lookup returns a non-empty route; a
                            // failed lookup only prints its stack trace.
                            if (!TextUtils.isEmpty(discountRouterModel.getAndroidRouterUrl())) {
                                getView()
                                        .navigationIntent(discountRouterModel.getAndroidRouterUrl(),
                                                ((HomeTopBannerModel) autoScrollModel).getBId());
                            }
                        }, Throwable::printStackTrace);
            } else {
                getView()
                        .navigationIntent(autoScrollModel.getActionUrl(),
                                ((HomeTopBannerModel) autoScrollModel).getBId());
            }
        }
    }

    /**
     * True only for a non-null list with at least one element.
     */
    private boolean judgeListNotEmpty(List list) {
        if (list != null && !list.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startEntrustRefresh(boolean hidden) {
        // Hiding stops a running poll. Showing restarts it only after an entrust poll has stored
        // mHomeModel, and then uses that model's interval.
        if (hidden && mObservable != null && !mObservable.isDisposed()) {
            mObservable.dispose();
        } else if (!hidden && mHomeModel != null) {
            pollEntrustInfo(mHomeModel.getRefreshEntrustTime());
        }
    }

    private void pollEntrustInfo(int refreshEntrustTime) {
        // The server value is in seconds, so 30 gives 30000 ms; 0 keeps the current period, which
        // is 60000 ms by default or the last non-zero value.
        refreshTime = refreshEntrustTime == 0 ? refreshTime : refreshEntrustTime * 1000;
        // A live subscription is kept, so a new interval takes effect only after the poll has been
        // disposed and started again.
        if (mObservable == null || mObservable.isDisposed()) {
            // The first tick fires after one full period and then once every period; ticks are
            // delivered on the main thread.
            mObservable = Observable.interval(refreshTime, refreshTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> getEntrustList());
        }
    }

    private void getEntrustList() {
        // A tick that arrives while paused is dropped, not queued.
        if (needRefresh){
            mEntrustRepository.getHomeEntrustInfo()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HomeModel>() {
                        @Override
                        public void onSuccess(HomeModel homeModel) {
                            // Only responses with entrust entries replace mHomeModel and reach the
                            // event's subscribers; errors are dropped silently.
                            if (homeModel != null && judgeListNotEmpty(homeModel.getEntrustList())) {
                                mHomeModel = homeModel;
                                EventBus.getDefault().post(new RefreshHomeEntrustEvent(homeModel.getEntrustList()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Read by the next resume; only the last call before that resume counts.
     */
    public void setBuildInfor(boolean isRefresh,int position,String buildId){
        this.isRefresh = isRefresh;
        this.position= position;
        this.buildId = buildId;
    }
    public int getArchiveId() {
        // Callers must wait until a login archive has loaded, since mArchiveModel is set only by
        // the archive callbacks.
        return mArchiveModel.getArchiveId();
    }

    /**
     * 合作信息图显隐接口
     */
    public interface RefreshCenterToolsListener {
        /**
         * Receives the center button list after a red-tip pass run in refresh mode.
         */
        void onRefresh(List<HomeButtonModel> mHomeButtonModels);
    }

    /**
     * 刷新菜单列表图片接口
     */
    public interface RefreshToolsListener {
        /**
         * Receives the bottom button list after a red-tip pass run in refresh mode.
         */
        void onRefreshTools(List<HomeButtonModel> mHomeButtonModels);
    }
}
