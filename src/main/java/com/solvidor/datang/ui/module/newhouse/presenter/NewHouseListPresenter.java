/*
 * Drives a paged list of new-build properties and the actions on its items: filtering, sharing and
 * reporting customers. On create it reads the screen arguments, fetches the filter conditions and
 * loads the login archive; the archive's city id is stored and the view is asked to auto-refresh.
 * One request body is kept for the presenter's lifetime. Every filter setter changes it and
 * reloads from page 1, and pages build up in one list that goes to the view together with that
 * city id. onShareClick builds detailModel from the tapped item, and the later share calls read
 * that model, so it must run first. Reporting checks company parameters for elite companies, then
 * asks for a receiver flag before opening the report screen.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.NewHouseListBody;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ReceptionFlagModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.newhouse.model.BuildConditionModel;
import com.solvidor.datang.ui.module.newhouse.model.CityListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListItemModel;
import com.solvidor.datang.ui.module.newhouse.model.NewHouseListModel;
import com.solvidor.datang.ui.module.newhouse.model.PhotoListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * All requests are bound to the view's lifecycle provider except the visit record in
 * behaviorShareVisiting and the login-archive lookup in initializeData.
 */
@ActivityScope
public class NewHouseListPresenter extends BasePresenter<NewHouseListContract.View> implements NewHouseListContract.Presenter {

    /**
     * Page size sent as pageRows with every list request.
     */
    private static final int EACH_PAGE_NUMBER = 10;

    /**
     * One-based page number. loadNewHouseList sets it to the requested page before the call,
     * replaces it with the server's pageNum on a non-empty success and steps it back by one on
     * error. Example: at page 3, loadMore asks for 4; if that fails it returns to 3, so the next
     * loadMore asks for 4 again.
     */
    private int currentPageOffset = 1;
    /**
     * Items gathered across pages and handed to the view. Duplicates are skipped with contains, so
     * this depends on NewHouseListItemModel.equals, as does the indexOf lookup in onReportedScu.
     */
    private List<NewHouseListItemModel> mNewHouseListItemModels = new ArrayList<>();
    /**
     * The single request body. It is never reassigned, so filters set here stay in force for every
     * later page until clearFilterParameter resets them.
     */
    private NewHouseListBody body = new NewHouseListBody();
    /**
     * Stays null until the conditions response has a non-empty usage list; until then
     * onShowSelectTypeWindow does nothing.
     */
    private List<FilterCommonBean> typeFilterList;
    /**
     * Filled only when the conditions response has showBuildSourceFlag equal to 1.
     */
    private List<FilterCommonBean> sourceFilterList;
    private NewHouseRepository mNewHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private HouseRepository houseRepository;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    /**
     * Cities for the region picker, each with a leading 全部 region, plus one leading 全部 city entry.
     */
    private List<CityListModel> mCityList = new ArrayList<>();
    /**
     * City id from the login archive, passed to the view with every list update.
     */
    private int cityId;
    private boolean isFromSelect;
    private boolean isFromShare;
    /**
     * Set by onShareClick and null before it. shareNormal checks for null, but isCanShare,
     * getShareMini, getShareHouseBook and getWXShareTemplate read it directly, so they depend on a
     * prior onShareClick.
     */
    private NewBuildDetailModel detailModel;
    /**
     * Copies a model into another model type through a JSON round trip, matching fields by name.
     */
    @Inject
    Gson mGson;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public NewHouseListPresenter(NewHouseRepository newHouseRepository, CommonRepository commonRepository, MemberRepository memberRepository, HouseRepository houseRepository, WeChatPromotionRepository weChatPromotionRepository) {
        mNewHouseRepository = newHouseRepository;
        mCommonRepository = commonRepository;
        mMemberRepository = memberRepository;
        this.houseRepository = houseRepository;
        mWeChatPromotionRepository = weChatPromotionRepository;
    }

    /**
     * Records a share visit only when the media enum and its visiting type are both present. The
     * server response is ignored.
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        BehaviorB2CModel behaviorB2CModel = new BehaviorB2CModel();
        if (socialShareMediaEnum != null && socialShareMediaEnum.getBehaviorShareVisitingType() != null) {
            // Archive and city ids are sent as strings and are left unset when there is no archive
            // model.
            if (mCompanyParameterUtils.getArchiveModel() != null) {
                behaviorB2CModel.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
                behaviorB2CModel.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
            }
            if (socialShareMediaEnum != null) {
                behaviorB2CModel.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
            }
            // caseId is sent only if it parses to a positive int. For example, "12" is sent, while
            // "0", "" or "abc" (which parses to the default 0) are left out.
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId())
                    && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {
                behaviorB2CModel.setCaseId(socialShareMediaEnum.getCaseId());
            }
            // caseType is sent whenever it is non-empty and not "0"; it is not parsed.
            if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {
                behaviorB2CModel.setCaseType(socialShareMediaEnum.getCaseType());
            }
            behaviorB2CModel.setStatisType("1");

            // This call is not bound to the view lifecycle, and success and error just go to the
            // base observer.
            mCommonRepository.behaviorShareVisiting(behaviorB2CModel)
                    .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                        @Override
                        public void onSuccess(BehaviorShareModel behaviorShareModel) {
                            super.onSuccess(behaviorShareModel);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });
        }

    }

    /**
     * Runs on the lifecycle's ON_CREATE, before any refresh, so the body already holds page 1, the
     * page size and the mode flags when the first load happens.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        body.setPageOffset(currentPageOffset);
        body.setPageRows(EACH_PAGE_NUMBER);
        isFromSelect = getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SELECT");
        isFromShare = getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SHARE");
        // The title head is shown unless the argument is present and false.
        boolean showTitleHead = getArguments().getBoolean("argus_show_title_head", true);
        getView().showTitleHeadView(showTitleHead);
        // Only the plain list mode, neither select nor share, sets requestSource 1 and resets
        // buildSorce to 0.
        if (!isFromSelect && !isFromShare) {
            body.setRequestSource(1);
            body.setBuildSorce(0);
        }
        // Select mode sends operatorType 2; any other mode sends null.
        body.setOperatorType(isFromSelect ? Integer.valueOf(2) : null);

        // The conditions request and the archive lookup run at the same time, and nothing orders
        // them against each other.
        getNewBuildListCondition();

        // cityId is set before autoRefreshData, so the first list update carries the login city.
        // On error the stack trace is only printed, and no refresh is asked for.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    this.cityId = archiveModel.getCityId();
                    getView().autoRefreshData();
                }, Throwable::printStackTrace);
    }

    /**
     * Loads the filter options once and turns them into the type, source and region lists that the
     * picker windows show.
     */
    private void getNewBuildListCondition() {
        mNewHouseRepository.getNewBuildListCondition()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildConditionModel>() {
                    @Override
                    public void onSuccess(BuildConditionModel buildConditionModel) {
                        super.onSuccess(buildConditionModel);

                        // The source filter and its view control appear only when the flag is 1.
                        if (buildConditionModel.getShowBuildSourceFlag() == 1) {
                            initFilterInfo();
                            getView().setLinearSelectSourceShow();
                        }

                        List<String> houseUsageStrList = buildConditionModel.getHouseUsageList();
                        if (houseUsageStrList != null && houseUsageStrList.size() > 0) {
                            // Each usage string serves as both label and value. A leading 全部 entry
                            // with a null value is checked by default, so picking it clears
                            // houseUsage.
                            typeFilterList = new ArrayList<>();
                            for (String str : houseUsageStrList) {
                                typeFilterList.add(new FilterCommonBean(str, str, null));
                            }
                            typeFilterList.add(0, new FilterCommonBean("全部", null, true));
                        }

                        List<CityListModel> cityListModel = buildConditionModel.getCityList();
                        if (cityListModel != null && cityListModel.size() > 0) {

                            // Gives every city a region list that starts with a 全部 entry carrying
                            // the city's id and name, and stamps existing regions with the same
                            // city id and city name as area name. Example: a city with regions [A,
                            // B] becomes [全部, A, B]; a city with no regions becomes [全部].
                            for (CityListModel model : cityListModel) {
                                List<RegionListModel> regListModels = model.getRegList();
                                if (regListModels == null || regListModels.size() <= 0) {
                                    regListModels = new ArrayList<>();
                                    RegionListModel regListModel = new RegionListModel();
                                    regListModel.setRegionName("全部");
                                    regListModel.setCityId(model.getCityId());
                                    regListModel.setAreaName(model.getCityName());
                                    regListModels.add(regListModel);
                                    model.setRegList(regListModels);
                                    mCityList.add(model);
                                } else {
                                    for (RegionListModel bean : regListModels) {
                                        bean.setCityId(model.getCityId());
                                        bean.setAreaName(model.getCityName());
                                    }
                                    RegionListModel regListModel = new RegionListModel();
                                    regListModel.setRegionName("全部");
                                    regListModel.setAreaName(model.getCityName());
                                    regListModel.setCityId(model.getCityId());
                                    regListModels.add(0, regListModel);
                                    model.setRegList(regListModels);
                                    mCityList.add(model);
                                }

                            }
                            // The leading all-cities entry has only its name set, with no city id.
                            CityListModel cityListModel1 = new CityListModel();
                            cityListModel1.setCityName("全部");
                            mCityList.add(0, cityListModel1);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Three fixed source options; their values null, "1" and "0" become the body's sourceType when
     * chosen.
     */
    private void initFilterInfo() {

        sourceFilterList = new ArrayList<>();
        sourceFilterList.add(new FilterCommonBean("全部", null, true));
        sourceFilterList.add(new FilterCommonBean("分销平台", "1"));
        sourceFilterList.add(new FilterCommonBean("公司内部", "0"));
    }

    /**
     * Requests one page with the current body and merges it into the gathered list. The list is
     * cleared only when page 1 succeeds, so old rows stay in place while a refresh is in flight or
     * if it fails.
     */
    private void loadNewHouseList(int pageOffSet) {
        currentPageOffset = pageOffSet;
        body.setPageOffset(currentPageOffset);

        mNewHouseRepository.getNewBuildList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewHouseListModel>() {
                    @Override
                    public void onSuccess(NewHouseListModel newHouseListModel) {
                        super.onSuccess(newHouseListModel);
                        if (null != body) {
                            // The server's buildSorce is copied back into the body so later pages
                            // use it. Refresh and the filter setters reset it to 0 when no buildId
                            // is set.
                            body.setBuildSorce(newHouseListModel.getBuildSorce());
                        }
                        getView().stopRefreshOrLoadMore();
                        List<NewHouseListItemModel> mNewHouseListModels = newHouseListModel.getNewBuildList();
                        // Shows the empty state without touching the list only when the response
                        // list is null and nothing has been gathered yet.
                        if (null == mNewHouseListModels && mNewHouseListItemModels.size() == 0) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        } else {
                            if (currentPageOffset == 1) {
                                mNewHouseListItemModels.clear();
                            }
                            if (mNewHouseListModels != null && mNewHouseListModels.size() > 0) {
                                //去除重复数据
                                for (NewHouseListItemModel item : mNewHouseListModels) {
                                    // Skips items already present, so overlapping pages don't
                                    // repeat rows.
                                    if (!mNewHouseListItemModels.contains(item)) {
                                        mNewHouseListItemModels.add(item);
                                    }
                                }
                            }
                            // In share or select mode an empty result only switches to the empty
                            // state. In the normal mode the list is pushed to the view even when
                            // empty, so its rows are cleared before the empty state shows.
                            boolean isFormShare = getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SHARE");
                            boolean isFromSelect = getArguments().getBoolean("INTENT_PARAMS_IS_FROM_SELECT");
                            if (isFormShare || isFromSelect) {
                                if (mNewHouseListItemModels.size() == 0) {
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                } else {
                                    getView().hideOrShowEmptyLayout("status_normal");
                                    getView().showNewHouseList(mNewHouseListItemModels, cityId);
                                    // The server's page number is taken only when items exist, so
                                    // an empty result keeps the requested page number.
                                    currentPageOffset = newHouseListModel.getPageNum();
                                }
                            } else {
                                getView().showNewHouseList(mNewHouseListItemModels, cityId);
                                if (mNewHouseListItemModels.size() == 0) {
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                } else {
                                    getView().hideOrShowEmptyLayout("status_normal");
                                    currentPageOffset = newHouseListModel.getPageNum();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // The network-error state shows only when there is nothing on screen;
                        // otherwise the rows already loaded stay.
                        if (mNewHouseListItemModels.size() == 0) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }

                        // Steps back the page set at the start of the request so the next load
                        // retries it. A failed page-1 refresh leaves 0, and the next loadMore then
                        // asks for page 1.
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                    }
                });
    }

    /**
     * Without a specific buildId, buildSorce is reset to 0 before reloading from page 1.
     */
    @Override
    public void refreshNewHouseList() {
        if (null != body) {
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            loadNewHouseList(1);
        }
    }

    @Override
    public void loadMoreNewHouseList() {
        // Asks for the page after the last one kept. See currentPageOffset for how it moves on
        // success and failure.
        loadNewHouseList(currentPageOffset + 1);
    }

    @Override
    public void onShowSelectTypeWindow() {
        // Does nothing until the conditions response has built the type list.
        if (typeFilterList != null && typeFilterList.size() != 0) {
            getView().showSelectTypeWindow(typeFilterList);
        }
    }

    @Override
    public void onShowSelectSourceWindow() {
        // Does nothing unless the conditions response enabled the source filter.
        if (sourceFilterList != null && sourceFilterList.size() != 0) {
            getView().showSelectSourceWindow(sourceFilterList);
        }

    }

    /**
     * Like the other filter setters: resets buildSorce when no buildId is set, stores the filter
     * and reloads from page 1, keeping every other filter already in the body.
     */
    @Override
    public void setSourceType(String sourceType) {
        if (null != body) {
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            body.setSourceType(sourceType);
            loadNewHouseList(1);
        }
    }

    @Override
    public void setHouseUsage(String houseUsage) {
        // A null usage, as sent by the 全部 entry, clears the usage filter.
        if (null != body) {
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            body.setHouseUsage(houseUsage);
            loadNewHouseList(1);
        }
    }

    @Override
    public void showSelectPriceWindow() {
    }

    @Override
    public void onSelectedPrice(String priceL, String priceH) {
        // The price bounds are stored as given, without being parsed or checked against each
        // other.
        if (null != body) {
            body.setPriceMin(priceL);
            body.setPriceMax(priceH);
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            loadNewHouseList(1);
        }
    }

    @Override
    public void onSelectedRegion() {
        // Does nothing when the conditions response had no cities.
        if (mCityList != null && mCityList.size() != 0) {
            getView().showSelectRegionWindow(mCityList);
        }
    }

    @Override
    public void onSelectedRegAndSec(String cityId, String regionId) {
        // City and region are set together, so picking a city's 全部 region sends that city with
        // whatever region id the caller passes.
        if (null != body) {
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            body.setCityId(cityId);
            body.setRegionId(regionId);
            loadNewHouseList(1);
        }
    }

    /**
     * 新房 分享操作
     *
     * @param clickedItem
     */
    @Override
    public void onShareClick(NewHouseListItemModel clickedItem) {
        // Returns at once while the view reports isShowing, so repeated taps don't start another
        // request.
        if (getView().isShowing()) {
            return;
        }
        getView().showProgressBar(null, false);
        // A new detail model is built from the tapped item each time. Integer.parseInt throws
        // NumberFormatException if the item's buildId is not numeric.
        detailModel = new NewBuildDetailModel();
        detailModel.setBuildName(clickedItem.getBuildName());
        detailModel.setBuildId(Integer.parseInt(clickedItem.getBuildId()));
        detailModel.setAveragePrice(clickedItem.getUnitPrice());
        detailModel.setShareUrl(clickedItem.getShareUrl());
        detailModel.setThumbnailUrl(clickedItem.getPhotoUrl());
        detailModel.setBuildDescript(clickedItem.getBuildDescript());
        detailModel.setExclusiveDiscount(clickedItem.getExclusiveDiscount());
        detailModel.setbCityId(clickedItem.getbCityId());
        detailModel.setGroupPurchaseDiscount(clickedItem.getGroupPurchaseDiscount());
        // Fetches the share photos by build id and bCityId, then offers the share platforms. The
        // progress bar is dismissed on both success and error.
        mNewHouseRepository.getSharePhotoUrlList(detailModel.getBuildId(), detailModel.getbCityId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PhotoListModel>() {
                    @Override
                    public void onSuccess(PhotoListModel photoListModel) {
                        super.onSuccess(photoListModel);
                        if (photoListModel == null) {
                            getView().toast("暂无图片");
                        }
                        detailModel.setPhotoList(photoListModel.getPhotoList());
                        // Only the platform set from getShareWithWiXin is offered.
                        getView().showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXin());
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        // Every chosen platform goes through shareNormal, which sends WIXIN to the mini-program
        // path.
        shareNormal(socialShareMediaEnum);
    }

    /**
     * Two chained requests: the login archive supplies the archive id and city id for the share
     * request on the current build. The progress bar shown here is dismissed by the inner success,
     * the inner error or the outer error.
     */
    private void getShareMini() {
        getView().showProgressBar();
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);

                        mNewHouseRepository.getShare(String.valueOf(detailModel.getBuildId()), archiveModel.getArchiveId(), archiveModel.getCityId())
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<ShareMiniModel>() {
                                    @Override
                                    public void onSuccess(ShareMiniModel shareMiniModel) {
                                        super.onSuccess(shareMiniModel);
                                        getView().dismissProgressBar();
                                        getView().shareMini(shareMiniModel);

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        getView().dismissProgressBar();
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Needs detailModel from onShareClick. For any media other than WIXIN, it fetches the share
     * templates and shares with the build name as title and the first template's text as content.
     */
    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (detailModel == null) {
            getView().toast("获取分享信息失败！");
            return;
        }
        // Enum constants are singletons, so this identity check picks exactly the WIXIN constant.
        if (socialShareMediaEnum == SocialShareMediaEnum.WIXIN) {
            getShareMini();
            return;
        }
        // The URL, image and title are taken before the async call, so the share uses the values
        // as they were at this moment.
        String shareUrl = detailModel.getShareUrl();
        String shareImgUrl = detailModel.getThumbnailUrl();

        StringBuilder sbTitle = new StringBuilder();
        sbTitle.append(detailModel.getBuildName());
        houseRepository.getWXShareTemplate(detailModel.getBuildId(), 6)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        // An empty or null template list shows the failure toast instead of
                        // sharing; a request error only goes to the base observer.
                        if (wxShareTemplates != null && wxShareTemplates.size() > 0) {
                            getView().shareHouse(socialShareMediaEnum, shareUrl, sbTitle.toString(), wxShareTemplates.get(0).getTemplateText(), shareImgUrl);
                        } else {
                            getView().toast("获取分享信息失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public boolean isCanShare(int shareType) {
        List<String> photoUrls = detailModel.getPhotoList();
        // A null photo list is replaced with an empty one, so the loop in case 2 runs over
        // nothing.
        if (photoUrls == null) {
            photoUrls = new ArrayList<>();
        }

        switch (shareType) {
            case 1:
                // WEIXIN_FAVORITE is a shared enum constant, so setting its visiting type here
                // changes it for every later use of that constant.
                SocialShareMediaEnum mediaEnum = SocialShareMediaEnum.WEIXIN_FAVORITE;
                //保存到微信收藏
                mediaEnum.setBehaviorShareVisitingType("1202");
                shareNormal(mediaEnum);
                break;
            case 2:
                //电子楼书
                ArrayList<PhotoInfoModel> photoList = new ArrayList<>();
                for (String url : photoUrls) {
                    if (!TextUtils.isEmpty(url)) {
                        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                        photoInfoModel.setPhotoAddress(Uri.parse(url));
                        photoList.add(photoInfoModel);
                    }
                }
                // Opens the promotion page for the current build and its bCityId.
                getView().navigateToPromotoWebActivity(detailModel.getBuildId(), 6, 14, null, detailModel.getbCityId());
                break;
            case 3:
                getWXShareTemplate();
                break;
            case 5:
                //转发微楼书
                getShareHouseBook();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Fetches a share link for the current build, turns its photo URLs into Uri entries and opens
     * the web screen with the link, photos and share content. It stops without navigating when the
     * response or its URL is null.
     */
    private void getShareHouseBook() {
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(detailModel.getBuildId(), 6, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        // The progress bar is dismissed before any early return, so it is never
                        // left showing after success.
                        getView().dismissProgressBar();
                        ArrayList<PhotoInfoModel> photoInfoModels = new ArrayList<>();
                        if (detailModel.getPhotoList() != null) {
                            for (String photoUrl : detailModel.getPhotoList()) {
                                PhotoInfoModel model = new PhotoInfoModel();
                                model.setPhotoAddress(Uri.parse(photoUrl));
                                photoInfoModels.add(model);
                            }
                        }
                        if (weChatPromotionShareInfoModel == null || weChatPromotionShareInfoModel.getUrl() == null) {
                            return;
                        }
                        getView().navigateToWebActivity(weChatPromotionShareInfoModel.getUrl().toString(), 10, detailModel.getBuildId(), 6, photoInfoModels == null ? null : photoInfoModels, weChatPromotionShareInfoModel.getShareContent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void onReportedCustClick(NewHouseListItemModel model) {
        // Copies fields with matching names from the list item into a search model through Gson.
        String jsonStr = mGson.toJson(model);
        NewBuildSearchModel searchModel = mGson.fromJson(jsonStr, NewBuildSearchModel.class);
        // Non-elite companies go straight to the receiver check. Elite companies first load the
        // department and system parameters in parallel.
        if (mCompanyParameterUtils.isElite()) {
            // A one-slot array carries the department result out of the zip lambda, which can only
            // capture effectively final locals; the zip itself emits only the parameter map.
            AdminCompDeptModel[] adminCompDeptModels = new AdminCompDeptModel[1];
            Single.zip(mCommonRepository.getAdminCompDept(), mCommonRepository.getAdminSysParams(), (adminCompDeptModel, stringSysParamInfoModelMap) -> {
                adminCompDeptModels[0] = adminCompDeptModel;
                return stringSysParamInfoModelMap;
            }).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            // Without a department or seller, nothing happens and no dialog opens.
                            if (adminCompDeptModels[0] == null || adminCompDeptModels[0].getSeller() == null) {
                                return;
                            }
                            Pair<String, String> resultPair = tellPhone(adminCompDeptModels[0].getSeller());
                            // If NEW_BUILD_REPORT_LIMIT is "1", the report goes ahead. Otherwise
                            // NEW_BUILD_REPORT_VERTYPE "1" opens the store verification dialog and
                            // any other value opens the renew dialog. If either parameter is
                            // missing, nothing happens.
                            SysParamInfoModel limitModel = stringSysParamInfoModelMap.get("NEW_BUILD_REPORT_LIMIT");
                            if (limitModel != null) {
                                if ("1".equals(limitModel.getParamValue())) {
                                    navigateToReportedCustActivity(searchModel, model.getBuildId());
                                } else {
                                    //公司参数
                                    SysParamInfoModel model1 = stringSysParamInfoModelMap.get("NEW_BUILD_REPORT_VERTYPE");
                                    if (model1 != null) {
                                        if ("1".equals(model1.getParamValue())) {
                                            //是否需要验证（0否 1是）
                                            getView().showStoreAuthenticationDialog(String.format("联系%s：%s", resultPair.first, resultPair.second), resultPair.second);
                                        } else {
                                            getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), resultPair.first, resultPair.second), resultPair.second);
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            navigateToReportedCustActivity(searchModel, model.getBuildId());
        }

    }

    /**
     * Asks whether the build has a receiver, copies the flag into the search model and opens the
     * report screen with a one-element list. The progress bar runs from subscription until success
     * or error.
     */
    private void navigateToReportedCustActivity(NewBuildSearchModel searchModel, String buildId) {
        mNewHouseRepository.judgeReceiver(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReceptionFlagModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(ReceptionFlagModel receptionFlagModel) {
                        super.onSuccess(receptionFlagModel);
                        getView().dismissProgressBar();
                        ArrayList<NewBuildSearchModel> models = new ArrayList<>();
                        searchModel.setReceptionFlag(receptionFlagModel.getReceptionFlag());
                        models.add(searchModel);
                        getView().navigateToReportedCustActivity(models);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onReportedScu(ArrayList<NewBuildSearchModel> buildSearchModels) {
        if (mNewHouseListItemModels == null || buildSearchModels == null) {
            return;
        }
        for (NewBuildSearchModel newBuildSearchModel : buildSearchModels) {
            String jsonStr = mGson.toJson(newBuildSearchModel);
            NewHouseListItemModel newHouseListItemModel = mGson.fromJson(jsonStr, NewHouseListItemModel.class);
            int indexModel = mNewHouseListItemModels.indexOf(newHouseListItemModel);
            if (indexModel >= 0) {
                NewHouseListItemModel model = mNewHouseListItemModels.get(indexModel);
                // An empty count becomes "1"; otherwise it is parsed and incremented, e.g. "4"
                // becomes "5". A non-numeric count throws NumberFormatException.
                model.setCustCount(TextUtils.isEmpty(model.getCustCount()) ? "1" : String.valueOf(Integer.parseInt(model.getCustCount()) + 1));
                getView().updateItem(model);
            }
        }
    }

    @Override
    public void submitStoreAuthenticationDialog(StoreAuthenticationBody body) {
        getView().showProgressBar("提交中...");
        mNewHouseRepository.insertNetApplyUser(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().dismissStoreDialog();
                        getView().toast(getApplicationContext().getResources().getString(R.string.str_store_sumbit_scu));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void clearFilterParameter() {
        if (null != body) {
            body.setCityId(null);
            body.setRegionId(null);
            if (TextUtils.isEmpty(body.getBuildId())) {
                body.setBuildSorce(0);
            }
            body.setHouseUsage(null);
            body.setSourceType(null);
            body.setPriceMax(null);
            body.setPriceMin(null);
        }
        // Re-checks only index 0, the 全部 entry, and unchecks the others. The same is done for the
        // source list below.
        if (Lists.notEmpty(typeFilterList)) {
            for (int i = 0; i < typeFilterList.size(); i++) {
                typeFilterList.get(i).setChecked(i == 0);
            }
        }
        if (Lists.notEmpty(sourceFilterList)) {
            for (int i = 0; i < sourceFilterList.size(); i++) {
                sourceFilterList.get(i).setChecked(i == 0);
            }
        }
    }

    /**
     * Returns a pair whose first value is used as the contact label and whose second value as the
     * phone number.
     */
    public Pair<String, String> tellPhone(AdminSellerModel adminSellerModel) {
        Pair<String, String> resultPair = new PhoneUtils().getCustomerOrNightPhone(adminSellerModel, "客服", "产品顾问");
        return resultPair;
    }

    /**
     * Reached from isCanShare case 3 and reads detailModel without a null check.
     */
    private void getWXShareTemplate() {
        // The progress bar starts in onStart and is dismissed in onSuccess and onError. The multi-image share
        // uses only the first template.
        houseRepository.getWXShareTemplate(detailModel.getBuildId(), 6)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        getView().dismissProgressBar();
                        if (wxShareTemplates == null || wxShareTemplates.isEmpty()) {
                            return;
                        }
                        getView().navigateToMultiImageShare(detailModel, wxShareTemplates.get(0));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Sets a specific build and source. Once buildId is non-empty, refresh and the filter setters
     * keep this buildSorce instead of resetting it to 0.
     */
    public void setBuildSearchBody(String houseId, int buildSorce) {
        if (body != null) {
            body.setBuildId(houseId);
            body.setBuildSorce(buildSorce);
        }
    }

    /**
     * Reports a share count for the current build only when detailModel exists. Success is not
     * handled, and errors only reach the base observer.
     */
    public void shareCount() {
        if (detailModel != null)
            houseRepository.shareCount(detailModel.getBuildId(), 6)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
    }

}
