/*
 * Drives a new-building detail screen. On the activity's create event it reads a building id from
 * the launching intent, loads the detail through NewHouseRepository and caches it in detailModel,
 * which later actions read. Sharing, calling the consulting phone, reporting a customer and moving
 * the building into or out of the small store all start from view callbacks and end in view calls,
 * usually between showProgressBar and dismissProgressBar. Most requests are composed with the
 * view's lifecycle provider so they stop with the screen. shareNormal, callPhone and shareCount
 * check detailModel for null; the other actions dereference it and so depend on the detail load
 * having succeeded first.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.PlusOrRealVipEnum;
import com.solvidor.datang.model.entity.ReceptionFlagModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;
import com.solvidor.datang.utils.VipDialogUtils;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped presenter built by constructor injection, with mSmallStoreRepository filled in
 * afterwards by field injection, so that field is still null while the constructor runs.
 */
@ActivityScope
public class NewHouseDetailPresenter extends BasePresenter<NewHouseDetailContract.View> implements NewHouseDetailContract.Presenter {

    /**
     * Field-injected after construction; only moveSmallStore uses it.
     */
    @Inject
    SmallStoreRepository mSmallStoreRepository;

    private NewHouseRepository mNewHouseRepository;
    private HouseRepository houseRepository;
    private MemberRepository memberRepository;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Null until the detail request in loadedNewBuildDetail succeeds; the share, phone, report,
     * move and share-count paths all read the building id, name, phone or photos from it.
     */
    private NewBuildDetailModel detailModel;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    /**
     * Created lazily by canShare the first time a non-real-VIP user is checked, then reused for
     * later prompts.
     */
    private VipDialogUtils mVipDialogUtils;

    @Inject
    public NewHouseDetailPresenter(NewHouseRepository newHouseRepository,
                                   HouseRepository houseRepository,
                                   MemberRepository memberRepository,
                                   CompanyParameterUtils companyParameterUtils,
                                   CommonRepository commonRepository,
                                   WeChatPromotionRepository weChatPromotionRepository) {
        mNewHouseRepository = newHouseRepository;
        this.houseRepository = houseRepository;
        this.memberRepository = memberRepository;
        mCommonRepository = commonRepository;
        mCompanyParameterUtils = companyParameterUtils;
        mWeChatPromotionRepository = weChatPromotionRepository;
    }

    /**
     * Bound to ON_CREATE of the observed lifecycle, so the detail request starts as soon as the
     * screen is created without an explicit call from the view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    @Override
    public void loadedNewBuildDetail() {
        // The id may arrive as an int or a String extra under the same key. If it was put as a
        // String, getIntExtra returns the -1 default and the string branch then supplies the id,
        // with 0 passed to StringUtil.parseInt as its fallback; for example, "1234" gives 1234.
        int buildId = getIntent().getIntExtra("intent_params_house_id", -1);
        if (getIntent().getStringExtra("intent_params_house_id") != null) {
            buildId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_house_id"), 0);
        }
        mNewHouseRepository
                .getNewBuildDetail(buildId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<NewBuildDetailModel>() {
                    @Override
                    public void onSuccess(NewBuildDetailModel newBuildDetailModel) {
                        // Cached before the flag check below because onShareClick leads to share
                        // methods that read detailModel.
                        detailModel = newBuildDetailModel;
                        // When the launching intent carries INTENT_PARAMS_FLAG equal to 1, the
                        // share platform panel opens right after loading, before the detail is
                        // bound to the view.
                        if (getIntent().getIntExtra("INTENT_PARAMS_FLAG", 0) == 1) {
                            onShareClick();
                        }
                        getView().SetNewBuildDetailData(newBuildDetailModel);
                        getView().hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Shows the platform list returned by SocialShareMediaEnum.getShareWithWiXin; the user's pick
     * comes back through onChooseSharePlatform.
     */
    @Override
    public void onShareClick() {
        getView().showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXin());
    }

    @Override
    public void onChooseSharePlatform(SocialShareMediaEnum socialShareMediaEnum) {
        shareNormal(socialShareMediaEnum);
    }

    /**
     * Two chained requests: the login archive is fetched first because the share request needs its
     * archive id and city id, then the share data for the cached building is handed to the view's
     * shareMini. The progress bar shown here is dismissed on the inner success or on an error at
     * either step.
     */
    private void getShareMini() {
        getView().showProgressBar();
        memberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        // Nested inside the archive callback so the share request runs only after
                        // the archive values exist; it needs detailModel to be loaded.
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
     * Splits by platform: WIXIN goes through the mini-program share in getShareMini, while any
     * other platform shares the building's URL, name and thumbnail with text taken from the first
     * share template.
     */
    private void shareNormal(SocialShareMediaEnum socialShareMediaEnum) {
        if (detailModel == null) {
            getView().toast("获取分享信息失败！");
        } else {
            if (socialShareMediaEnum == SocialShareMediaEnum.WIXIN) {
                getShareMini();
            } else {
                // URL, thumbnail and title are read before the asynchronous template request, so
                // the share uses the values cached at the moment of the click.
                String shareUrl = detailModel.getShareUrl();
                String thumbnailUrl = detailModel.getThumbnailUrl();
                StringBuilder sbTitle = new StringBuilder();
                sbTitle.append(detailModel.getBuildName());
                houseRepository.getWXShareTemplate(detailModel.getBuildId(), 6)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                            @Override
                            public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                                super.onSuccess(wxShareTemplates);
                                // Only the first template's text is used; a null or empty list
                                // ends in the same failure toast as a missing detail.
                                if (wxShareTemplates != null && wxShareTemplates.size() > 0) {
                                    getView().shareHouse(socialShareMediaEnum, shareUrl, sbTitle.toString(), wxShareTemplates.get(0).getTemplateText(), thumbnailUrl);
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

        }
    }

    /**
     * Builds a share-visit statistics record from the chosen platform and posts it; the result is
     * ignored and the request is not tied to the screen lifecycle. It returns before sending
     * anything when the platform or its visiting type is null.
     */
    public void behaviorShareVisiting(SocialShareMediaEnum socialShareMediaEnum) {
        BehaviorB2CModel model = new BehaviorB2CModel();
        if (socialShareMediaEnum == null || socialShareMediaEnum.getBehaviorShareVisitingType() == null) return;
        // Archive and city ids are included only when a cached archive model exists; both are sent
        // as strings.
        if (mCompanyParameterUtils.getArchiveModel() != null) {
            model.setArchiveId(mCompanyParameterUtils.getArchiveModel().getArchiveId() + "");
            model.setCityId(mCompanyParameterUtils.getArchiveModel().getCityId() + "");
        }
        if (socialShareMediaEnum != null) {
            model.setSourceType(socialShareMediaEnum.getBehaviorShareVisitingType());
        }

        // caseId is sent only if it is non-empty, not "0" and parses to a positive number, so "12"
        // is sent while "-3" or "0" is left out.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseId()) && !"0".equals(socialShareMediaEnum.getCaseId())
                && StringUtil.parseInt(socialShareMediaEnum.getCaseId(), 0) > 0) {//caseId空或者为0值不传
            model.setCaseId(socialShareMediaEnum.getCaseId());
        }
        // caseType is left out when empty or "0"; unlike caseId, it is not parsed, so any other
        // text is sent as is.
        if (!TextUtils.isEmpty(socialShareMediaEnum.getCaseType()) && !"0".equals(socialShareMediaEnum.getCaseType())) {//caseType空或者为0值不传
            model.setCaseType(socialShareMediaEnum.getCaseType());
        }
        // The statistic type is always "1" for this record.
        model.setStatisType("1");

        mCommonRepository.behaviorShareVisiting(model)
                .subscribe(new DefaultDisposableSingleObserver<BehaviorShareModel>() {
                    @Override
                    public void onSuccess(BehaviorShareModel object) {
                        super.onSuccess(object);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Dispatches a share action by numeric type and always returns true whatever the type; it
     * reads detailModel first, so the detail must already be loaded.
     */
    @Override
    public boolean isCanShare(int shareType) {
        List<String> list = detailModel.getPhotoList();
        if (list == null) {
            new ArrayList<PhotoInfoModel>();
        }

        // Type 1 shares to WEIXIN_FAVORITE, 2 opens the promotion web page, 3 opens multi-image
        // sharing with a template, and 5 opens the share book; any other value does nothing.
        switch (shareType) {
            case 1:
                shareNormal(SocialShareMediaEnum.WEIXIN_FAVORITE);
                break;
            case 2:
                getView().navigateToPromotoWebActivity(detailModel.getBuildId(), 6,
                        14, null, detailModel.getbCityId());
                break;
            case 3:
                getWXShareTemplate();
                break;
            case 5:
                getShareHouseBook();
                break;
            default:
                break;
        }

        return true;
    }

    /**
     * Requests a share link for the building, converts each photo URL string to a PhotoInfoModel
     * through Uri.parse, and opens the web page with the link, the literal page value 10, the
     * building id, the photos and the share content.
     */
    private void getShareHouseBook() {
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(detailModel.getBuildId(), 6, "0")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel model) {
                        super.onSuccess(model);
                        getView().dismissProgressBar();
                        ArrayList<PhotoInfoModel> photoInfoModels = new ArrayList<>();
                        // A null photo list is treated as empty, so the web page still opens with
                        // no photos.
                        for (String url : detailModel.getPhotoList() == null ? new ArrayList<String>() : detailModel.getPhotoList()) {
                            PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                            photoInfoModel.setPhotoAddress(Uri.parse(url));
                            photoInfoModels.add(photoInfoModel);
                        }
                        // Without a model or URL the progress bar is dismissed and nothing else
                        // happens.
                        if (model != null && model.getUrl() != null) {
                            getView().navigateToWebActivity(model.getUrl().toString(), 10, detailModel.getBuildId(), 6, photoInfoModels == null ? null : photoInfoModels, model.getShareContent());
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
     * Fetches share templates for the building and opens multi-image sharing with the detail and
     * the first template; an empty or null list only dismisses the progress bar.
     */
    private void getWXShareTemplate() {
        getView().showProgressBar();
        houseRepository.getWXShareTemplate(detailModel.getBuildId(), 6)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        getView().dismissProgressBar();
                        if (wxShareTemplates != null && !wxShareTemplates.isEmpty()) {
                            getView().navigateToMultiImageShare(detailModel, wxShareTemplates.get(0));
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
     * Opens the call dialog only when the detail is loaded and its consulting phone is non-empty
     * and accepted by StringUtil.isMobile; otherwise it shows a format-error toast.
     */
    @Override
    public void callPhone() {
        if (detailModel == null || TextUtils.isEmpty(detailModel.getProjectConsultingPhone())
                || !StringUtil.isMobile(detailModel.getProjectConsultingPhone())) {
            getView().toast("电话号码格式不正确！");
        } else {
            getView().showCallDialog(detailModel.getProjectConsultingPhone());
        }
    }

    /**
     * The elite edition needs the seller's contact and two system parameters before deciding where
     * to go; any other edition goes straight to the report screen.
     */
    @Override
    @SuppressLint("StringFormatMatches")
    public void onShowReportedCustomerActivityClick() {
        if (mCompanyParameterUtils.isElite()) {
            // A one-element array lets the zip lambda pass the department model out, since a
            // lambda can only capture effectively final locals; the zip itself emits only the
            // parameter map.
            AdminCompDeptModel[] deptModel = new AdminCompDeptModel[1];
            //精英版需要拿seller信息
            Single.zip(mCommonRepository.getAdminCompDept(), mCommonRepository.getAdminSysParams(), (adminCompDeptModel, map) -> {
                deptModel[0] = adminCompDeptModel;
                return map;
            })
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> map) {
                            super.onSuccess(map);
                            // Nothing happens without a seller. NEW_BUILD_REPORT_LIMIT equal to
                            // "1" allows reporting; otherwise NEW_BUILD_REPORT_VERTYPE equal to
                            // "1" shows the store authentication dialog, and any other present
                            // value shows the renew dialog. A missing parameter ends the flow
                            // silently.
                            if (deptModel[0] != null && deptModel[0].getSeller() != null) {
                                Pair<String, String> pair = tellPhone(deptModel[0].getSeller());
                                SysParamInfoModel sysParamInfoModel = map.get("NEW_BUILD_REPORT_LIMIT");
                                if (sysParamInfoModel != null) {
                                    if ("1".equals(sysParamInfoModel.getParamValue())) {
                                        navigateReportedCustomerActivity();
                                    } else {
                                        SysParamInfoModel paramInfoModel = map.get("NEW_BUILD_REPORT_VERTYPE");
                                        if (paramInfoModel != null) {
                                            if ("1".equals(paramInfoModel.getParamValue())) {
                                                getView().showStoreAuthenticationDialog(String.format("联系%s：%s", pair.first, pair.second), pair.second);
                                            } else {
                                                // The renew tip resource is formatted with the
                                                // seller label and number; the SuppressLint on this
                                                // method covers this format call.
                                                getView().showRenewDialog(String.format(getApplicationContext().getResources().getString(R.string.str_renew_tip), pair.first, pair.second), pair.second);
                                            }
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
            //标准版不需要seller信息
            navigateReportedCustomerActivity();
        }
    }

    /**
     * Delegates to PhoneUtils with two role labels; the pair's first value is shown as the contact
     * label and its second as the number handed to the dialogs.
     */
    public Pair<String, String> tellPhone(AdminSellerModel adminSellerModel) {
        PhoneUtils phoneUtils = new PhoneUtils();
        return phoneUtils.getCustomerOrNightPhone(adminSellerModel, "客服", "产品顾问");
    }

    /**
     * Submits the store authentication form; on success it closes the dialog and shows the success
     * string resource, and on error only the progress bar is dismissed.
     */
    @Override
    public void submitStoreAuthenticationDialog(StoreAuthenticationBody storeAuthenticationBody) {
        getView().showProgressBar("提交中...");
        mNewHouseRepository.insertNetApplyUser(storeAuthenticationBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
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

    /**
     * Re-reads the building id from the intent with the same int-or-string rule as
     * loadedNewBuildDetail, asks whether the building has a receiver, and opens the report screen
     * with a one-item list.
     */
    private void navigateReportedCustomerActivity() {

        int buildId = getIntent().getIntExtra("intent_params_house_id", -1);
        if (getIntent().getStringExtra("intent_params_house_id") != null) {
            buildId = StringUtil.parseInt(getIntent().getStringExtra("intent_params_house_id"), 0);
        }
        mNewHouseRepository.judgeReceiver(String.valueOf(buildId))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReceptionFlagModel>() {
                    // The progress bar is shown in onStart, at subscription, so it covers the
                    // whole request.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(ReceptionFlagModel receptionFlagModel) {
                        super.onSuccess(receptionFlagModel);
                        getView().dismissProgressBar();
                        // Copies name, id, phone restriction, city and region from detailModel and
                        // adds the reception flag returned by the request.
                        NewBuildSearchModel model = new NewBuildSearchModel();
                        model.setBuildName(detailModel.getBuildName());
                        model.setBuildId(detailModel.getBuildId());
                        model.setReportPhoneRestricted(detailModel.getReportPhoneRestricted());
                        model.setbCityId(detailModel.getbCityId());
                        model.setRegionName(detailModel.getRegionName());
                        model.setReceptionFlag(receptionFlagModel.getReceptionFlag());
                        ArrayList<NewBuildSearchModel> list = new ArrayList<>();
                        list.add(model);
                        getView().navigateReportedCustomerActivity(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Type 0 moves without a check; any other type first needs canShare to pass. In
     * moveSmallStore, type 1 gets the move-in toast and every other type the move-out toast.
     */
    @Override
    public void moveWeiNewBuildOut(int type) {
        if (type == 0) {
            moveSmallStore(type);
        } else {
            boolean canshare = canShare();
            if (canshare)
                moveSmallStore(type);
        }
    }

    /**
     * Returns true for a real VIP; otherwise it shows the real-name dialog with the
     * SMALL_STORE_REAL_VIP_TIP texts and returns false, so no move request is sent.
     */
    private boolean canShare() {
        if (!mCompanyParameterUtils.isRealVip()) {
            // The helper needs the current activity, so it is built on first use rather than
            // injected.
            if (mVipDialogUtils == null) {
                mVipDialogUtils = new VipDialogUtils(getActivity(), mCompanyParameterUtils, mCommonRepository);
            }
            mVipDialogUtils.showRealNameDialog(PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getTitle(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getContent(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getSureBtnText(),
                    PlusOrRealVipEnum.SMALL_STORE_REAL_VIP_TIP.getCancleBtnText());
            return false;
        }
        return true;
    }

    /**
     * Sends the move request for the cached building with the given type.
     */
    private void moveSmallStore(int type) {
        getView().showProgressBar();
        mSmallStoreRepository.moveWeiNewBuildOut(type, String.valueOf(detailModel.getBuildId()))
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (type == 1)
                            getView().toast("转入微店成功");
                        else
                            getView().toast("转出微店成功");
                        // The view gets the type back so it can update to match the new state.
                        getView().onMoveOrInScu(type);
                        getView().dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Records a share for the building with the literal value 6; it does nothing when the detail
     * has not loaded, and a successful result triggers no view update.
     */
    public void shareCount() {
        if (detailModel != null) {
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
}
