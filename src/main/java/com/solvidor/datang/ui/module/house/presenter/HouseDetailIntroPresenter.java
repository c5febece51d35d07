/*
 * Presenter behind a house-listing detail header: it receives a loaded HouseDetailModel through
 * onHouseLoaded, keeps it and its HouseInfoModel, and tells the bound view what to show (title,
 * price, layout, area, tags, markers, banners). Each user action checks flags and permissions on
 * those cached models, calls a repository that returns an RxJava Single or Completable, and on
 * success updates the view and flips the matching flag on the cached HouseInfoModel. onHouseLoaded
 * must run before the other actions, because most of them read the cached models without a null
 * check. The login archive, saved asynchronously by showSignView, gates entrust-book and
 * focus-house clicks. The dou_pub and day_pub fields cache two admin parameters shared by the
 * reality-house tip builders.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.data.repository.SosoRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.MarkSosoHouseBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.EntrustBookInfoPicModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseShareModel;
import com.solvidor.datang.model.entity.HouseTagModel;
import com.solvidor.datang.model.entity.LockBuildModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.OperationModel;
import com.solvidor.datang.model.entity.OrganizationDefinitionModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ResultModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrueFlagModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.model.event.LightUpNetPromotion;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.model.FocusHouseCountModel;
import com.solvidor.datang.ui.module.rent.model.CheckCrateDealConditionModel;
import com.solvidor.datang.ui.module.rent.model.RenterDealLimitModel;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PermissionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

/**
 * 房源详情页
 */
@ActivityScope
public class HouseDetailIntroPresenter extends BasePresenter<HouseDetailIntroContract.View> implements HouseDetailIntroContract.Presenter {
    /**
     * Set only in onHouseLoaded. After a flag flips, success handlers write the edited
     * HouseInfoModel back into it, so the detail model and mHouseInfoModel keep pointing at the
     * same state.
     */
    private HouseDetailModel mHouseDetailModel;//房源详情信息
    /**
     * After a load this is the same object returned by mHouseDetailModel.getHouseInfoModel().
     * Success callbacks mutate it in place (share, reality and promotion flags), so later checks
     * in this presenter see the server-confirmed state without a reload.
     */
    private HouseInfoModel mHouseInfoModel;//房源信息
    /**
     * Passed in through onHouseLoaded. When true, setTagData skips the whole block of computed
     * tags (cooperation, consign, status, key, level, plate, lease type) and shows only the
     * house's own tag list.
     */
    private boolean isShareSale;
    /**
     * Shared formatter that keeps at most two fractional digits and drops trailing zeros. For
     * example, 85.50 formats as "85.5" and 120.0 as "120"; ties round half-even, the DecimalFormat
     * default.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");//小数点格式化工具类
    /**
     * Shared span that shrinks text to half size. Price and area strings attach it only to their
     * final character, the unit, so the number stays full size.
     */
    private RelativeSizeSpan mTextSizeSpan = new RelativeSizeSpan(0.5f);//字体大小调整工具类
    private HouseRepository houseRepository;
    private SosoRepository mSosoRepository;
    private PrefManager mPrefManager;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private RentInstalmentRepository mRentInstalmentRepository;
    private CompanyParameterUtils mCompanyParameterUtil;
    private WeChatPromotionRepository mWeChatPromotionRepository;
    /**
     * Saved only inside the showSignView callback, after the login archive is fetched.
     * clickEntrustBook and clickFocusHouse return without doing anything while it is still null.
     */
    private ArchiveModel archiveModel;
    /**
     * True only when the login archive's user right equals 1. Written once per ON_CREATE callback.
     */
    private boolean isRealName;
    /**
     * Filled from the user-info fetch in onInstalmentClick and later passed to navigateRent in
     * checkCrateDeal. It stays 0 if that fetch has not succeeded yet.
     */
    private int archiveId;//登录人档案ID

    /**
     * Field-injected after the constructor runs. Supplies platform system parameters, the
     * plate-public-selling mode and the department map used when counting focus-house quota.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Gives the top organization definition; non-property companies use its presence and name in
     * the cooperation dialog.
     */
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Consulted only in queryEntrrustBook, to decide whether the entrust-book photo screen may
     * offer cancelling the proxy.
     */
    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    public HouseDetailIntroPresenter(HouseRepository houseRepository, SosoRepository sosoRepository,
                                     PrefManager prefManager, CommonRepository commonRepository, MemberRepository mMemberRepository,
                                     RentInstalmentRepository mRentInstalmentRepository, CompanyParameterUtils companyParameterUtils,
                                     WeChatPromotionRepository mWeChatPromotionRepository) {
        this.houseRepository = houseRepository;
        this.mSosoRepository = sosoRepository;
        this.mPrefManager = prefManager;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = mMemberRepository;
        this.mRentInstalmentRepository = mRentInstalmentRepository;
        this.mCompanyParameterUtil = companyParameterUtils;
        this.mWeChatPromotionRepository = mWeChatPromotionRepository;
    }


    /**
     * Runs when an observed lifecycle reaches ON_CREATE. It fetches the login archive, records
     * real-name status, and for elite companies hides the focus-house entry. The subscription is
     * bound to the view's lifecycle, so a late result after destruction is dropped.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArchiveModel() {
        mMemberRepository.getLoginArchive()
                .compose(getView().<ArchiveModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(
                        archiveModel -> {
                            // A user right of 1 counts as real-named; any other value leaves the
                            // flag false.
                            isRealName = 1 == archiveModel.getUserRight();
                            if(mCompanyParameterUtil.isElite() ){
                                getView().hindeFoucsView();
                            }
                        }
                );
    }

    /**
     * Entry point that must be called once the house detail has loaded. It caches the models and
     * then pushes every visibility decision for the header to the view, so the other presenter
     * methods can rely on the cached state.
     */
    @Override
    public void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel, boolean isShareSale) {//房源信息
        // Stored before any view call, because the helpers called below (showMarking,
        // showSignView) read the cached fields rather than the argument.
        this.mHouseDetailModel = houseDetailModel;
        this.isShareSale = isShareSale;
        // When the detail has no HouseInfoModel, the whole intro block is skipped and
        // mHouseInfoModel keeps whatever value it had before (null on the first load).
        if (houseDetailModel.getHouseInfoModel() != null) {
            mHouseInfoModel = houseDetailModel.getHouseInfoModel();
            getView().showHouseIntro(mHouseInfoModel, isShareSale);
            // Entrust houses are editable whenever the detail says canEdit. An empty title falls
            // back to the building name; for example, title "" with building "Sunrise Court" shows
            // "Sunrise Court".
            if (mHouseInfoModel.isEntrustHouse()) {
                getView().showHouseTitle(mHouseDetailModel.isCanEdit(),
                        TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getHouseTitle()) ?
                                mHouseDetailModel.getHouseInfoModel().getBuildingName() : mHouseDetailModel.getHouseInfoModel().getHouseTitle());
            } else {
                // For other houses the title is editable only when the listing is same-company and
                // public selling and canEdit is also true. The raw title is passed even when it is
                // empty.
                getView().showHouseTitle(mHouseInfoModel.isTheSameCompanyAndPubSelling() && mHouseDetailModel.isCanEdit(), mHouseDetailModel.getHouseInfoModel().getHouseTitle());
            }
            // The operation panel is shown only when every condition holds. Any one of cooperate,
            // soso, fafun or entrust house, a hidden net button, or a listing not same-company and
            // public selling hides it.
            if (!mHouseInfoModel.isCooperateHouse() && !mHouseInfoModel.isSosoHouse()
                    && !mHouseInfoModel.isFafunHouse()
                    && !mHouseInfoModel.isEntrustHouse() && !houseDetailModel.isHideNetBtn() && mHouseInfoModel.isTheSameCompanyAndPubSelling()) {
                getView().hideHouseOperation(false);
            } else {
                getView().hideHouseOperation(true);
            }
            // Soso houses always get the soso tag; the mark button is added only when the soso
            // status flag is not 2 and no complaint is recorded. The other marker branch needs an
            // archive with user correlation, same-company public selling, and a direct-selling
            // company.
            if (mHouseInfoModel.isSosoHouse()) {//是否显示搜搜标签
                getView().isShowSosoTag(true);
                if (2 != mHouseInfoModel.getSosoStatusFlag() && !mHouseInfoModel.isComplaintFlag()) {
                    getView().isShowSosoMark(true);
                }
            } else if (mCompanyParameterUtil.getArchiveModel() != null && mCompanyParameterUtil.getArchiveModel().getUserCorrelation() != null
                    && mHouseInfoModel.isTheSameCompanyAndPubSelling() && mCompanyParameterUtil.isDirectSelling()) {
                getView().isShowFjdMark(true);
            }
            // Both helpers subscribe to the login archive on their own, so their view updates can
            // arrive after this method returns and in either order.
            showMarking(houseDetailModel.getHouseInfoModel());
            showSignView();
        }
        // The instalment banner needs caseType 2, which shareHouseDetail labels as rent, a
        // rent-stage flag, and a house that is neither soso, fafun nor entrust. The description
        // text comes straight from the model.
        if (2 == mHouseDetailModel.getCaseType()
                && mHouseInfoModel.isShowRentStage()
                && !mHouseDetailModel.getHouseInfoModel().isSosoHouse()
                && !mHouseDetailModel.getHouseInfoModel().isFafunHouse()
                && !mHouseDetailModel.getHouseInfoModel().isEntrustHouse()) {//是否显示租金分期横幅
            getView().showRentBanner(mHouseInfoModel.getRentStageDesc());
        }
    }

    /**
     * Returns the cached info model. It is null before the first onHouseLoaded that carried one.
     */
    public HouseInfoModel getHouseInfoModel() {
        return mHouseInfoModel;
    }

    /**
     * Returns the cached detail model. It is null until onHouseLoaded runs.
     */
    public HouseDetailModel getHouseDetailModel() {
        return mHouseDetailModel;
    }

    /**
     * 显示笋盘及委托书入口
     */
    private void showSignView() {
        // Level 4 is the level this presenter treats as a focus house, the same check used for
        // sharing and the focus-house click.
        getView().showFocusHouse(4 == mHouseInfoModel.getHouseLevel());
        // This subscription is not bound to the view's lifecycle. Once the archive arrives it is
        // saved for later click handlers, and the entrust-book view shows "委托书" with true when a
        // proxy id exists, otherwise "委托签订" with false.
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel != null && mHouseDetailModel != null
                            && mHouseDetailModel.getHouseInfoModel() != null) {
                        this.archiveModel = archiveModel;
                        if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getProxyId())) {
                            getView().showEntrustBookView("委托书", true);
                        } else {
                            getView().showEntrustBookView("委托签订", false);
                        }
                    }
                });
    }

    /**
     * The marking view appears only for marketing, company or property organizations, and only
     * when the house can be shifted, is not same-company public selling, and its owner user id
     * equals the logged-in user's id.
     */
    private void showMarking(HouseInfoModel houseInfoMode) {
        mMemberRepository.getLoginArchive().subscribe(new Consumer<ArchiveModel>() {
            @Override
            public void accept(ArchiveModel archiveModel) throws Exception {
                if ((mCompanyParameterUtil.isMarketing() || mCompanyParameterUtil.isCompany() || mCompanyParameterUtil.isProperty()) && houseInfoMode.isCanShift()
                        && !houseInfoMode.isTheSameCompanyAndPubSelling() && archiveModel.getUserCorrelation().getUserId() == houseInfoMode.getUserId()) {
                    getView().showMarkingView();
                }
            }
        });
    }

    /**
     * A recorded complaint time blocks editing and shows a dialog with that time inserted.
     * Otherwise the edit screen opens only when canEdit is true; without permission the click does
     * nothing.
     */
    @Override
    public void onClickEditHouseIntro() {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
                // The time string is inserted as-is through %s; the default locale does not change
                // it.
                String info = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，"
                                + "暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功"
                        , houseInfoModel.getComplaintTime());
                getView().showEditNoticeDialog(info);
            } else {
                if (mHouseDetailModel.isCanEdit()) {
                    getView().showHouseIntroEdit(mHouseDetailModel);
                }
            }
        }
    }


    /**
     * Rent listings (caseType 2) show the lease total with its unit; sale listings show a spanned
     * total and a derived unit price.
     */
    @Override
    public void setPriceText() {
        if (2 == mHouseDetailModel.getCaseType()) {

            // A zero or negative lease price means no price was given, so "面议" (negotiable) is
            // shown with no unit. For example, 3500.0 shows as "3500" with the unit text.
            if (mHouseInfoModel.getLeaseTotalPrice() <= 0) {
                getView().showPriceText("面议", null);
            } else {
                getView().showPriceText(mDecimalFormat.format(mHouseInfoModel.getLeaseTotalPrice()), mHouseInfoModel.getHousePriceUnitCn());
            }
        } else {
            // Builds the total from a string resource and shrinks only its final character, so the
            // resource must end with a one-character unit for the span to land on it.
            SpannableString houseTotalPrice = new SpannableString(getApplicationContext()
                    .getString(R.string.sale_house_total_price_unit, mDecimalFormat.format(mHouseInfoModel.getSaleTotalPrice())));
            houseTotalPrice.setSpan(mTextSizeSpan, houseTotalPrice.length() - 1
                    , houseTotalPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Uses the stored unit price when it is positive. Otherwise it derives one from the
            // total price, which is in units of 10,000 (the share title suffixes it with 万), times
            // 10000 divided by the area, then rounded. Example: total 300 over 89 ㎡ gives
            // 3,000,000 / 89 = 33707.87, which rounds to 33708.
            double d = mHouseInfoModel.getHouseUnitPrice() > 0
                    ? mHouseInfoModel.getHouseUnitPrice()
                    : Math.round(mHouseInfoModel.getHouseTotalPrice() * 10000 / mHouseInfoModel.getHouseAcreage());
            // The "#" pattern prints no fraction digits, so the derived value appears as a whole
            // number inside the unit-price resource.
            final String houseUnitPrice = getApplicationContext()
                    .getString(R.string.sale_house_unit_price_unit, new DecimalFormat("#").format(d));
            getView().showPriceText(houseTotalPrice, houseUnitPrice);
        }
    }


    /**
     * Only housing or villa usages get a room/hall/bath layout; any other usage passes null so the
     * view can hide the field.
     */
    @Override
    public void setHouseType() {
        if (HouseUsageUtils.isHousing(mHouseInfoModel.getHouseUsage())
                || HouseUsageUtils.isVilla(mHouseInfoModel.getHouseUsage())) {
            // Each part ends with a one-character unit that is shrunk to half size. Fresh span
            // instances are used for each part because the three strings are later concatenated
            // into one.
            SpannableString houseRoomSpan = new SpannableString(mHouseInfoModel.getHouseRoom() + "室");
            houseRoomSpan.setSpan(new RelativeSizeSpan(0.5F), houseRoomSpan.length() - 1
                    , houseRoomSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString houseHallSpan = new SpannableString(mHouseInfoModel.getHouseHall() + "厅");
            houseHallSpan.setSpan(new RelativeSizeSpan(0.5F), houseHallSpan.length() - 1
                    , houseHallSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            SpannableString houseWeiSpan = new SpannableString(mHouseInfoModel.getHouseToilet() + "卫");
            houseWeiSpan.setSpan(new RelativeSizeSpan(0.5F), houseWeiSpan.length() - 1
                    , houseWeiSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Entrust houses with no hall recorded show only the room count, e.g. "3室". Everything
            // else shows the joined form, e.g. "3室2厅1卫".
            if (mHouseInfoModel.isEntrustHouse() && mHouseInfoModel.getHouseHall() <= 0) {
                getView().showHouseType(houseRoomSpan);
            } else {
                getView().showHouseType(TextUtils.concat(houseRoomSpan, houseHallSpan, houseWeiSpan));
            }

        } else {
            getView().showHouseType(null);
        }
    }

    @Override
    public void setHouseAcreage() {
        // The area is formatted with up to two decimals and the ㎡ sign is shrunk; for example
        // 89.456 becomes "89.46㎡" with the last character at half size.
        SpannableString houseAcreage = new SpannableString(mDecimalFormat.format(
                mHouseInfoModel.getHouseAcreage()) + "㎡");
        houseAcreage.setSpan(mTextSizeSpan, houseAcreage.length() - 1
                , houseAcreage.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        getView().showHouseAcreage(houseAcreage);

        // The inner area is shown only when positive, as "套内" plus the formatted value. Zero or
        // negative passes null so the view clears it.
        if (mHouseInfoModel.getHouseInsideSpaceAcreage() > 0) {//套内面积

            getView().showHouseInnerarea("套内" + mDecimalFormat.format(
                    mHouseInfoModel.getHouseInsideSpaceAcreage()) + "㎡");
        } else {
            getView().showHouseInnerarea(null);
        }

        // Garage and loft areas are passed unformatted; the view decides how to show them.
        getView().showGarageAndLoftArea(mHouseInfoModel.getHouseGarageArea()
                , mHouseInfoModel.getHouseLoftArea());//车库面积和阁楼面积


    }

    /**
     * Handles the cooperation toggle. It returns at once when nothing is loaded, and blocks any
     * change while plate-public-selling mode is on and the house is currently shared.
     */
    @Override
    public void clickProportion() {
        if (mHouseDetailModel == null || mHouseInfoModel == null) {
            return;
        }
        if ((mNormalOrgUtils.isPlatePublicSelling() && mHouseInfoModel.isCityShareStatus())) {//公盘模式下，房源取消联卖，不允许取消联卖。
            getView().toast("公盘模式下不允许取消联卖");
            return;
        }
        // Property companies may act only on buildings they serve. The admin department's service
        // building ids must contain this building id as text, or a toast refuses. Other
        // organization types go straight to operateCooperation.
        if (mCompanyParameterUtil.isProperty()) {
            mCommonRepository.getAdminCompDept()
                    .subscribe(new Consumer<AdminCompDeptModel>() {
                        @Override
                        public void accept(AdminCompDeptModel adminCompDeptModel) throws Exception {
                            if (adminCompDeptModel != null && adminCompDeptModel.getAdminDept() != null && adminCompDeptModel.getAdminDept().getServiceBuildId() != null
                                    && mHouseDetailModel.getBuildingInfo() != null && adminCompDeptModel.getAdminDept().getServiceBuildId()
                                    .contains(String.valueOf(mHouseDetailModel.getBuildingInfo().getBuildingId()))) {
                                operateCooperation();
                            } else {
                                getView().toast("不能对其他小区的房源发起合作");
                            }
                        }
                    });
        } else {
            operateCooperation();
        }
    }

    /**
     * Requires edit permission. A currently shared house is cancelled with updateShareFlag("0",
     * "0") unless it is reality-tagged with deduct-coin flag 2, which takes the admin-parameter
     * branch instead. An unshared house starts sharing unless it came from soso.
     */
    public void operateCooperation() {
        if (mHouseDetailModel.isCanEdit()) {
            if (mHouseInfoModel.isCityShareStatus()) {//取消合作
                if (mHouseInfoModel.isRealityHouseTag()
                        && 2 == mHouseInfoModel.getDeductCoinFlag()) {//判断是否存在点亮真房源活动
                    mCommonRepository.getAdminSysParams()
                            .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                @Override
                                public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                                    if (stringSysParamInfoModelMap.get("SHARE_GIFT_COIN") != null
                                            && stringSysParamInfoModelMap.get("SHARE_GIFT_COIN_DAY") != null
                                            ) {
                                        String money = stringSysParamInfoModelMap.get("SHARE_GIFT_COIN").getParamValue();
                                        String day = stringSysParamInfoModelMap.get("SHARE_GIFT_COIN_DAY").getParamValue();

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                } else {
                    updateShareFlag("0", "0");
                }
            } else {
                if (mHouseInfoModel.isFromSosoHouse()) {
                    getView().toast("从搜搜转入的房源，不能共享联卖！");
                } else {
                    submitCoopereation();
                }
            }
        } else {
            getView().toast("你没有该房源的编辑权限");
        }

    }

    /**
     * Property-date houses open the dialog with empty percentages. Others read the three platform
     * commission rates. hasKey needs a key model with a non-empty key number, and hasEntrust is
     * true for consign types 2 and 3.
     */
    private void submitCoopereation() {
        if (mHouseInfoModel.isPropertyDate()) {
            showCooperationDialog("",
                    "",
                    "",
                    mHouseDetailModel.getHouseKeyModel()!=null&&!TextUtils.isEmpty(mHouseDetailModel.getHouseKeyModel().getKeyNum()),
                    2 == mHouseInfoModel.getConsignType() || 3 == mHouseInfoModel.getConsignType());
        } else {
            String housePercent = mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_SHARE_COMMISSION_RATE");
            String keyPercent = mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_KEY_COMMISSION_RATE");
            String entrustPercent = mNormalOrgUtils.getPlatformSysparamValue("PLATFORM_UNIQUE_ENTRUST_COMMISSION_RATE");
            showCooperationDialog(housePercent,
                    keyPercent,
                    entrustPercent,
                    mHouseDetailModel.getHouseKeyModel()!=null&&!TextUtils.isEmpty(mHouseDetailModel.getHouseKeyModel().getKeyNum()),
                    2 == mHouseInfoModel.getConsignType() || 3 == mHouseInfoModel.getConsignType());
        }
    }

    /**
     * Property companies read company parameters to decide between sharing at once and asking
     * first. Other companies show the general dialog, where the top organization's name is "" and
     * the flag is false when no definition is cached.
     */
    private void showCooperationDialog(String housePercent, String keyPercent, String entrustPercent, boolean hasKey, boolean hasEntrust) {
        if (mCompanyParameterUtil.isProperty()) {
            mCommonRepository.getCompSysParams()
                    .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().<Map<String, SysParamInfoModel>>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                        @Override
                        public void onSuccess(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) {
                            super.onSuccess(stringSysParamInfoModelMap);
                            // Default commission rate when no configured value applies.
                            String rate = "10";
                            // With the switch at "1", the configured rate, or "10" when empty, is
                            // submitted at once with no dialog. For example, switch "1" with a
                            // rate of "" calls updateShareFlag("10", "0"). Any other switch value,
                            // or a missing switch, shows the property dialog with rate "10".
                            if (stringSysParamInfoModelMap.containsKey("COOPERATION_COMMISSION_RATE_OPEN")) { //  是否开启了默认合作佣金比例开关
                                if ("1".equals(stringSysParamInfoModelMap.get("COOPERATION_COMMISSION_RATE_OPEN").getParamValue())) {
                                    if (stringSysParamInfoModelMap.containsKey("COOPERATION_COMMISSION_RATE")) {  // 默认合作佣金比例
                                        String commissionRate = stringSysParamInfoModelMap.get("COOPERATION_COMMISSION_RATE").getParamValue();
                                        rate = TextUtils.isEmpty(commissionRate) ? "10" : commissionRate;
                                    }
                                    updateShareFlag(rate, "0");
                                } else {
                                    getView().showPropertyCoomprationDialog(false, rate, housePercent);
                                }
                            } else {
                                getView().showPropertyCoomprationDialog(false, rate, housePercent);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            OrganizationDefinitionModel model = mCacheOrganizationRepository.getSelfTopDefineModel();
            getView().showCoomprationDialog(housePercent, keyPercent, entrustPercent, hasKey, hasEntrust,
                    model != null, model == null ? "" : model.getDefinitionName());
        }
    }

    /**
     * Moves the house into the organization. Marketing companies call shiftHouse with the user's
     * confirmation flag. Company and property types first fetch the core info and let the view
     * continue to the linking screen. Any other type does nothing.
     */
    @Override
    public void shiftHouse(boolean sureTrans) { //转入
        if (mCompanyParameterUtil.isMarketing()) {
            getView().showProgressBar();
            houseRepository.shiftHouse(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), sureTrans)
                    .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            getView().dismissProgressBar();
                            getView().shiftSuccess();
                            getView().toast("房源转入成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().dismissProgressBar();
                            // A service hint error opens a choice dialog carrying the server
                            // message, in addition to the base error handling called below.
                            if (e instanceof ServiceHintException) {
                                getView().showChoiceDialog(e.getMessage());
                            }
                            super.onError(e, false);
                        }
                    });
        } else if (mCompanyParameterUtil.isCompany() || mCompanyParameterUtil.isProperty()) {
            houseRepository.requestHouseCoreInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .compose(getView().<HouseCoreInfoDetailModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseCoreInfoDetailModel>() {
                        @Override
                        public void onSuccess(HouseCoreInfoDetailModel houseCoreInfoDetailModel) {
                            super.onSuccess(houseCoreInfoDetailModel);
                            getView().shiftHouseToLink(mHouseDetailModel,mHouseDetailModel.getCaseType(), houseCoreInfoDetailModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    /**
     * Status ids 5, 6 and 7 are rejected as invalid data, with wording that depends on whether the
     * company uses the new organization model. Every other status continues to the system check; a
     * missing info model does nothing.
     */
    @Override
    public void judgeShift() {
        if (mHouseDetailModel.getHouseInfoModel() != null) {
            int status = mHouseDetailModel.getHouseInfoModel().getHouseStatusId();
            if (5 == status || 6 == status || 7 == status) {
                if (mCompanyParameterUtil.isNewOrganization()) {
                    getView().toast("无效数据不能转入组织");
                } else {
                    getView().toast("无效数据不能转入门店");
                }
            } else {
                onClickIntroSystem();
            }
        }
    }


    /**
     * Marketing companies must confirm in the shift dialog first; the rest shift at once with
     * sureTrans false.
     */
    private void shiftHouseToCompany() {
        if (mCompanyParameterUtil.isMarketing()) {
            getView().showShiftDialog();
        } else {
            shiftHouse(false);
        }
    }

    /**
     * Elite companies skip this flow entirely. When ONLY_INPUT_LOCK_BUILD_ROOM is "1" and the
     * building id is non-zero, the building's lock flag decides: locked continues to the shift,
     * unlocked shows the cannot-register tips. A missing parameter, another value, or a missing or
     * zero building id shifts directly.
     */
    private void onClickIntroSystem() {
        if (!mCompanyParameterUtil.isElite()) {
            mCommonRepository.getCompSysParams()
                    .subscribe(

                            new Consumer<Map<String, SysParamInfoModel>>() {
                                @Override
                                public void accept(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) throws Exception {
                                    if (stringSysParamInfoModelMap.containsKey("ONLY_INPUT_LOCK_BUILD_ROOM")
                                            && "1".equals(stringSysParamInfoModelMap.get("ONLY_INPUT_LOCK_BUILD_ROOM").getParamValue())) {
                                        if (mHouseDetailModel != null && mHouseDetailModel.getBuildingInfo() != null && mHouseDetailModel.getBuildingInfo().getBuildingId() != 0) {
                                            houseRepository.getBuildLockInfo(mHouseDetailModel.getBuildingInfo().getBuildingId())
                                                    .subscribe(new DefaultDisposableSingleObserver<LockBuildModel>() {
                                                        @Override
                                                        public void onSuccess(LockBuildModel lockBuildModel) {
                                                            super.onSuccess(lockBuildModel);
                                                            if (lockBuildModel.isLockFlag()) {
                                                                shiftHouseToCompany();
                                                            } else {
                                                                getView().showCantRegisterTips();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                        }
                                                    });
                                        } else {
                                            shiftHouseToCompany();
                                        }
                                    } else {
                                        shiftHouseToCompany();
                                    }

                                }
                            }
                    );
        }


    }

    /**
     * Sends the opposite of the current share state (shared sends 0, unshared sends 1). proportion
     * must be integer text, because Integer.parseInt throws on values such as "7.5". An empty
     * shareType is sent as 0.
     */
    @Override
    public void updateShareFlag(String proportion, String shareType) {

        houseRepository.updateShareFlag(mHouseInfoModel.getHouseId(),mHouseDetailModel.getCaseType(),
                mHouseInfoModel.isCityShareStatus()?0:1,Integer.parseInt(proportion),!TextUtils.isEmpty(shareType)?Integer.parseInt(shareType):0)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar("数据请求中");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().dismissProgressBar();
                        // The local flag flips only after the server completes, so the cached
                        // model matches the server even when the request fails.
                        mHouseInfoModel.setCityShareStatus(!mHouseInfoModel.isCityShareStatus());
                        mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                        getView().onUpdateOperateSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * Without edit permission, including when no detail is loaded, a toast refuses. A promoted
     * listing in building-expert bidding needs confirmation through a warning dialog first;
     * otherwise publish toggles promotion directly. A null info model does nothing.
     */
    @Override
    public void updatePublishFlag() {
        if (mHouseDetailModel != null && mHouseDetailModel.isCanEdit()) {
            if (mHouseInfoModel != null) {
                if (mHouseInfoModel.isMarketingPromotionTag()) {
                    if (mHouseInfoModel.isBuildingExpertBidding()) {
                        getView().showExtinguish("该房源正在悠居客中进行竞价推广，下架后不会退还竞价费用");
                    } else {
                        publish();
                    }
                } else {
                    publish();
                }
            }
        } else {
            getView().toast("你没有该房源的编辑权限");
        }
    }


    /**
     * A reality tag of "3" shows the sold-out dialog. When the detail's operation model says the
     * action is not allowed, the tip type selects a dialog. Types 1 and 7, and any unlisted type,
     * do nothing. Otherwise the toggle goes ahead.
     */
    @Override
    public void updateRealityHouseFlag() {
        if (mHouseDetailModel != null && mHouseDetailModel.isCanEdit()) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel != null && "3".equals(houseInfoModel.getRealityHouseTag())) {
                getView().showSoldOutDialog();
            } else {
                OperationModel houseCanLightTrueHosueModel = mHouseDetailModel.getHouseCanLightTrueHosueModel();
                if (houseCanLightTrueHosueModel != null && !houseCanLightTrueHosueModel.isCanOperate()) {//不能操作
                    switch (houseCanLightTrueHosueModel.getOperateTipType()) {
                        case 1:
                        case 7:
                            break;
                        case 2:
                            getView().showPublishingDialog(houseCanLightTrueHosueModel.getTips());
                            break;
                        case 3:
                            getView().showUuPublishTips(houseCanLightTrueHosueModel.getTips());
                            break;
                        case 4:
                            getView().showNeedMoney(houseCanLightTrueHosueModel.getTips());
                            break;
                        case 5:
                            getView().showEulaActivity();
                            break;
                        case 6:
                            getView().showCancelRealeHouseDialog(houseCanLightTrueHosueModel.getTips());
                            break;
                    }
                } else {
                    updateRealityHouse();
                }
            }
        } else {
            getView().toast("你没有该房源的编辑权限");
        }

    }


    /**
     * Turning off a lit reality house while the coin flag is "2" and promotion is off first
     * fetches the penalty parameters, caches them in dou_pub and day_pub, and stops at a warning
     * dialog. A parameter fetch error skips the warning and updates directly, and every other case
     * updates directly.
     */
    public void updateRealityHouse() {
        if (mHouseInfoModel != null && mHouseDetailModel != null) {
            if( "2".equals(mHouseInfoModel.getTrueHouseCoinFlag()) && mHouseInfoModel.isRealityHouseTag()&& !mHouseInfoModel.isMarketingPromotionTag()){
                mCommonRepository.getAdminSysParams()
                        .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> map) {
                                super.onSuccess(map);
                                String money ="";
                                String day="";
                                if (map.get("LIGHT_REAL_HOUSE")!=null){
                                    money = map.get("LIGHT_REAL_HOUSE").getParamValue();
                                    dou_pub =  money;
                                }
                                if (map.get("LIGHT_REAL_HOUSE_DAY")!=null){
                                    day = map.get("LIGHT_REAL_HOUSE_DAY").getParamValue();
                                    day_pub = day;

                                }
                                // Missing parameters leave empty strings in the text. For example,
                                // day "30" and money "10" give "点亮真房源未达30天，现在熄灭将扣除系统赠送您的10" plus
                                // the app money name and "！".
                                String  tips= "点亮真房源未达" +day+"天，现在熄灭将扣除系统赠送您的"+money+ AppNameUtils.APP_MONEY_NAME+"！";
                                getView().showXiMieTipsDialog(tips);

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                updateRealityHouseForNet();
                            }
                        });
            }else{

                updateRealityHouseForNet();
            }
        }
    }
/**
 * Sends the opposite of the current reality tag (lit sends 0, unlit sends 1). This subscription is
 * not bound to the view's lifecycle.
 */
public void updateRealityHouseForNet(){
    houseRepository.updateTrueFlag(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType(),
            mHouseInfoModel.getHouseNo(), mHouseInfoModel.isRealityHouseTag() ? 0 : 1)
            .subscribe(new DefaultDisposableSingleObserver<TrueFlagModel>() {
                @Override
                protected void onStart() {
                    super.onStart();
                    getView().showProgressBar("数据请求中");
                }

                @Override
                public void onSuccess(TrueFlagModel trueFlagModel) {
                    super.onSuccess(trueFlagModel);
                    getView().sendNeedRefreshBroad();
                    // The tag is stored as text, "1" for lit and "0" for off. The check below
                    // reads the new value, so judgeTrueDialog runs only after a house has just
                    // been lit.
                    mHouseInfoModel.setRealityHouseTag(mHouseInfoModel.isRealityHouseTag() ? "0" : "1");
                    mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);
                    getView().onUpdateOperateSuccess();
                    getView().dismissProgressBar();
                    if (mHouseInfoModel.isRealityHouseTag()) {//真房源标识判断
                        judgeTrueDialog(trueFlagModel);
                    }

                }

                @SuppressLint("WrongConstant")
                @Override
                public void onError(Throwable e) {
                    // The progress bar is dismissed first. Error codes -4024 and -4028 open their
                    // own dialogs and skip the base handler; every other error goes to the base
                    // handler.
                    getView().dismissProgressBar();
                    if (e instanceof BusinessException) {
                        BusinessException exception = (BusinessException) e;
                        if (exception.getErrorCode() == -4024) {
                            getView().showVipAuthenticationDialog(exception.getExt(), mCompanyParameterUtil.getMarketingMoney());
                        } else if (exception.getErrorCode() == -4028) {
                            getView().showPushRealHouseLimitDialog(exception.getMessage(), mHouseDetailModel);
                        } else {
                            super.onError(e);
                        }
                    } else {
                        super.onError(e);
                    }

                }
            });
}
    /**
     * Cache of the LIGHT_REAL_HOUSE admin parameter. It is empty until updateRealityHouse,
     * ifUpdateTips or judgeTrueDialog succeeds, and it is never cleared afterwards.
     */
    private String dou_pub="";
    /**
     * Cache of LIGHT_REAL_HOUSE_DAY, filled and kept the same way as dou_pub.
     */
    private String day_pub ="";
    /**
     * Adds the penalty warning to the given tips only for promoted houses with a known building
     * (temp building id not -1) and coin flag "2". Both cached values present means the warning is
     * built at once; otherwise the parameters are fetched first. In every other case the tips are
     * shown unchanged.
     */
    public void ifUpdateTips (String tips){
        if(mHouseInfoModel.isMarketingPromotionTag()&&-1!=mHouseInfoModel.getTmpBuildingID()&& "2".equals(mHouseInfoModel.getTrueHouseCoinFlag())) {
            if (!TextUtils.isEmpty(dou_pub)&&!TextUtils.isEmpty(day_pub)){
                StringBuffer sb = new StringBuffer();
                sb.append(tips );
                sb.append("点亮真房源未达");
                sb.append(day_pub );
                sb.append("天，现在熄灭将扣除系统赠送您的");
                sb.append(dou_pub );
                sb.append(AppNameUtils.APP_MONEY_NAME+"！");
                getView().showCancleRealHouseDilaogForRealiy(sb.toString());
            }else {
                mCommonRepository.getAdminSysParams()
                        .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void onSuccess(Map<String, SysParamInfoModel> map) {
                                super.onSuccess(map);
                                String money ="";
                                String day="";
                                if (map.get("LIGHT_REAL_HOUSE")!=null){
                                    money = map.get("LIGHT_REAL_HOUSE").getParamValue();
                                    dou_pub =  money;
                                }
                                if (map.get("LIGHT_REAL_HOUSE_DAY")!=null){
                                    day = map.get("LIGHT_REAL_HOUSE_DAY").getParamValue();
                                    day_pub = day;
                                }
                                StringBuffer sb = new StringBuffer();
                                sb.append(tips );
                                sb.append("点亮真房源未达");
                                // Uses the freshly read local values, which equal the cache
                                // whenever the parameters exist.
                                sb.append(day );
                                sb.append("天，现在熄灭将扣除系统赠送您的");
                                sb.append(money );
                                sb.append(AppNameUtils.APP_MONEY_NAME+"！");
                                getView().showCancleRealHouseDilaogForRealiy(sb.toString());
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // When the parameters cannot be fetched, the tips are shown
                                // without the penalty warning.
                                getView().showCancleRealHouseDilaogForRealiy(tips);
                            }
                        });
            }
        }else {
            getView().showCancleRealHouseDilaogForRealiy(tips);
        }

    }

    /**
     * Reads the lighting parameters, refreshing the cache. A result with a non-empty message opens
     * the full lit dialog. A null result or an empty message shows the short tips with the money
     * and day values.
     */
    private void judgeTrueDialog(TrueFlagModel trueFlagModel) {
        mCommonRepository.getAdminSysParams()
                .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                    @Override
                    public void onSuccess(Map<String, SysParamInfoModel> map) {
                        super.onSuccess(map);
                        String money ="";
                        String day="";
                        if (map.get("LIGHT_REAL_HOUSE")!=null){
                            money = map.get("LIGHT_REAL_HOUSE").getParamValue();
                            dou_pub =  money;
                        }
                        if (map.get("LIGHT_REAL_HOUSE_DAY")!=null){
                            day = map.get("LIGHT_REAL_HOUSE_DAY").getParamValue();
                            day_pub = day;

                        }
                        if (trueFlagModel != null && !TextUtils.isEmpty(trueFlagModel.getMsg())) {
                            if ( map == null) {
                                getView().showLightTreeHouseTips(money,day);//点亮真房源提示
                            } else {

                                // The activity flag passed to the dialog is true when either
                                // activity parameter equals "1"; missing parameters count as off.
                                SysParamInfoModel model = map.get("APP_SHARE_TRUE_HOUSE_ACTIVITY");
                                SysParamInfoModel modelHFD = map.get("APP_SHARE_TRUE_HOUSE_ACTIVITY_FOR_BEAN");
                                getView().showDialog(trueFlagModel, mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag(),
                                        ((null != model && "1".equals(model.getParamValue())) ||
                                                (null != modelHFD && "1".equals(modelHFD.getParamValue())))
                                        ,mHouseDetailModel.getCaseType(),money, day);//点亮真房源弹窗
                            }

                        } else {
                            getView().showLightTreeHouseTips(money,day);//点亮真房源提示
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (trueFlagModel != null && TextUtils.isEmpty(trueFlagModel.getMsg())) {
                        }

                    }
                });




    }

    /**
     * Sharing requires the house to be promoted; otherwise a toast appears and false is returned.
     * For a promoted house every share type returns true, including unknown types that do nothing.
     * Types 1 and 3 use the share template, 2 opens the promotion web page, 4 the long image and 5
     * the house book.
     */
    @Override
    public boolean isCanShare(int shareType) {  //分享
        boolean isCanPlay = false;
        MediaListModel mediaList = mHouseDetailModel.getMediaList();//房源多媒体

        if (mHouseDetailModel.getHouseInfoModel() != null) {
            if (!mHouseDetailModel.getHouseInfoModel().isMarketingPromotionTag()) {//房源未点亮群发推广
                getView().toast("请先点亮群发推广");
            } else {
                switch (shareType) {
                    case 1://微信文本
                    case 3://微信多图
                        getWXShareTemplate(shareType);
                        break;
                    case 2:
                        // Passes the fixed values 4 and 0 with the login archive's city id and a
                        // focus-house flag that is true for level 4.
                        getView().navigateToPromotoWebActivity(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getCaseType(), 4, null,mCompanyParameterUtil.getArchiveModel().getCityId(), 0,mHouseDetailModel.getHouseInfoModel().isRealityHouseTag(),4== mHouseDetailModel.getHouseInfoModel().getHouseLevel());
                        break;
                    case 4:
                        getShareLong();
                        break;
                    case 5:
                        getShareHouseBook();
                        break;
                    default:
                        break;
                }
                isCanPlay = true;
            }
        }
        return isCanPlay;
    }

    /**
     * Requests the share link with type "0" and opens web page type 10 with the house photos. The
     * photo list is cast to ArrayList, so getPhotoList must hand back an ArrayList at runtime.
     */
    private void getShareHouseBook() {
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), "0")
                .compose(getView().<WeChatPromotionShareInfoModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        getView().dismissProgressBar();


                        // A null model or null url ends the flow quietly once the progress bar is
                        // dismissed.
                        if (weChatPromotionShareInfoModel != null && weChatPromotionShareInfoModel.getUrl() != null) {
                            getView().navigateToWebActivity(weChatPromotionShareInfoModel.getUrl().toString(), 10, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), mHouseDetailModel.getMediaList() == null ? null : (ArrayList<PhotoInfoModel>) mHouseDetailModel.getMediaList().getPhotoList(),
                                    weChatPromotionShareInfoModel.getShareContent());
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
     * Same as the house-book flow, except the link is requested with type "1" and the web page
     * type is 11.
     */
    private void getShareLong() {//长图
        getView().showProgressBar();
        mWeChatPromotionRepository.getShareLink(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), 1+"")
                .compose(getView().<WeChatPromotionShareInfoModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {
                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel weChatPromotionShareInfoModel) {
                        super.onSuccess(weChatPromotionShareInfoModel);
                        getView().dismissProgressBar();


                        if (weChatPromotionShareInfoModel != null && weChatPromotionShareInfoModel.getUrl() != null) {
                            getView().navigateToWebActivity(weChatPromotionShareInfoModel.getUrl().toString(), 11, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), mHouseDetailModel.getMediaList() == null ? null : (ArrayList<PhotoInfoModel>) mHouseDetailModel.getMediaList().getPhotoList(),
                                    weChatPromotionShareInfoModel.getShareContent());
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
     * Only the first template is used. Type 3 goes to the multi-image share and any other type to
     * the text share. An empty or null list just dismisses the progress bar.
     */
    private void getWXShareTemplate(int shareType) {
        houseRepository.getWXShareTemplate(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType())
                .compose(getView().<List<WXShareTemplate>>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<WXShareTemplate>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar(null);
                    }

                    @Override
                    public void onSuccess(List<WXShareTemplate> wxShareTemplates) {
                        super.onSuccess(wxShareTemplates);
                        getView().dismissProgressBar();
                        if (wxShareTemplates != null && !wxShareTemplates.isEmpty()) {
                            if (3 == shareType) {
                                getView().navigateToMultiImageShare(mHouseDetailModel, wxShareTemplates.get(0));
                            } else {
                                shareHouseDetail(wxShareTemplates.get(0));
                            }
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
     * 分享二手房/出租房详情
     */
    private void shareHouseDetail(WXShareTemplate wxShareTemplate) {
        String plainText = "";
        if (wxShareTemplate != null) {
            plainText = wxShareTemplate.getTemplateText();
        }

        StringBuilder shareTitle = new StringBuilder();

        MediaListModel mediaList = mHouseDetailModel.getMediaList();
        if (mediaList != null) {
            List<VideoInfoModel> videoList = mediaList.getVideoList();
            if (videoList != null && videoList.size() > 0) {
                // The title gets "[视频]" when there is at least one video, before the sale or rent
                // label, so a sale house with video starts with "[视频][出售]".
                shareTitle.append("[视频]");
            }
        }

        int caseType = mHouseDetailModel.getCaseType();

        if (1 == caseType) {
            shareTitle.append("[出售]");
        } else if (2 == caseType) {
            shareTitle.append("[出租]");
        }

        String shareUrl = "";

        HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
        if (houseInfoModel != null) {
            // Region and building names are replaced by "" when null, and each piece ends with a
            // space. Example: "[出售]Region Building Title 300万 3室2厅".
            shareTitle.append(houseInfoModel.getRegionName() == null ? "" : houseInfoModel.getRegionName()).append(" ");
            shareTitle.append(houseInfoModel.getBuildingName() == null ? "" : houseInfoModel.getBuildingName()).append(" ");
            shareTitle.append(houseInfoModel.getHouseTitle()).append(" ");


            // The total price is converted to text, passed through NumberUtil.rvZeroAndDot, and
            // suffixed with "万 ".
            shareTitle.append(NumberUtil.rvZeroAndDot(String.valueOf(houseInfoModel.getHouseTotalPrice()))).append("万 ");

            shareTitle.append(mHouseInfoModel.getHouseRoom()).append("室").append(mHouseInfoModel.getHouseHall()).append("厅");

            if (!TextUtils.isEmpty(houseInfoModel.getShareUrl())) {
                shareUrl = houseInfoModel.getShareUrl();
            }
        }

        String imgUrl = "";

        if (mediaList != null) {
            List<PhotoInfoModel> photoList = mediaList.getPhotoList();
            // The image is the first photo's address, used only when that address is non-null and
            // non-empty.
            if (photoList != null && photoList.size() > 0
                    && photoList.get(0).getPhotoAddress() != null
                    && !TextUtils.isEmpty(photoList.get(0).getPhotoAddress().toString())) {
                imgUrl = photoList.get(0).getPhotoAddress().toString();
            }
        }
        getView().wxShare(plainText, shareTitle.toString(), imgUrl, shareUrl);

    }

    /**
     * Builds the tags only after the login archive arrives. The subscription is bound to the
     * view's lifecycle, so no tags are pushed after the view is destroyed.
     */
    @Override
    public void setHouseTag() {//房源标签
        mMemberRepository.getLoginArchive()
                .compose(getView().<ArchiveModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(
                        archiveModel -> setTagData(archiveModel)
                );


    }

    private void setTagData(ArchiveModel archiveModel) {
        // Soso houses show only their soso sign string and skip the tag list entirely.
        if (mHouseInfoModel.isSosoHouse()) {
            getView().showHouseSosoTag(mHouseInfoModel.getSosoSignStr());
        } else {
            // The order of insertion matters: the list is shown as built, except that one 淘宝池 tag
            // may be swapped to the front.
            List<HouseTagModel> mHouseListTag = new ArrayList<>();//所有房源标签

            if (!isShareSale) {

                // The cooperation ratio tag uses color 0 and appears only while shared and not in
                // plate-public-selling mode.
                if (mHouseInfoModel.isCityShareStatus() && !mNormalOrgUtils.isPlatePublicSelling()) {//合作中
                    mHouseListTag.add(new HouseTagModel(mHouseInfoModel.getCooperateRatioText(), 0));
                }

                // The consign tag needs a non-empty text, a non-cooperate house, and a consign
                // value other than 1 and 6.
                if (!mHouseInfoModel.isCooperateHouse() && !TextUtils.isEmpty(mHouseInfoModel.getHouseConsignCn())//委托方式
                        && 1 != mHouseInfoModel.getHouseConsign() && 6 != mHouseInfoModel.getHouseConsign()) {
                    mHouseListTag.add(new HouseTagModel(mHouseInfoModel.getHouseConsignCn(), 5));
                }
                if (mHouseInfoModel.isSaleLeaseHouse() && !mHouseInfoModel.isCooperateHouse()) {
                    String tag;
                    // A sale-lease house on a rent case (caseType 2) is tagged "可售"; on any other
                    // case type it is tagged "可租".
                    if (2 == mHouseInfoModel.getCaseType()) {
                        tag = "可售";
                    } else {
                        tag = "可租";
                    }
                    mHouseListTag.add(new HouseTagModel(tag, 5));
                }

                if (mHouseInfoModel.isTheSameCompanyAndPubSelling()) {//同公司

                    // Status id 1 adds no status tag; any other id adds its status text.
                    if (1 != mHouseInfoModel.getHouseStatusId()) {
                        mHouseListTag.add(new HouseTagModel(mHouseInfoModel.getHouseStatus(), 5));//房源状态
                    }
                    if (mHouseInfoModel.isHaveTheKeyTag()) {
                        mHouseListTag.add(new HouseTagModel("有钥匙", 2));//有钥匙
                    }
                    if (mHouseInfoModel.isMarketingPromotionTag() && mHouseInfoModel.isUuFlag()) {
                    }

                    // Non-elite companies tag levels 2, 3 and 4, while elite companies tag only
                    // level 3. Level text comes from the model.
                    if (!mCompanyParameterUtil.isElite()) {//房源等级
                        if (4 == mHouseInfoModel.getHouseLevel() || 3 == mHouseInfoModel.getHouseLevel()
                                || 2 == mHouseInfoModel.getHouseLevel()) {
                            mHouseListTag.add(new HouseTagModel(mHouseInfoModel.getHouseLevelCn(), 5));
                        }
                    } else {
                        if (3 == mHouseInfoModel.getHouseLevel()) {
                            mHouseListTag.add(new HouseTagModel(mHouseInfoModel.getHouseLevelCn(), 5));
                        }
                    }
                    // The "公盘" tag needs plate type 3, a non-marketing company, and a company not
                    // in public mode for this case type.
                    if (!mCompanyParameterUtil.isMarketing() && 3 == mHouseInfoModel.getPlateTypeId() && !mCompanyParameterUtil.isPublicModel(mHouseDetailModel.getCaseType())) {//是否是公盘
                        mHouseListTag.add(new HouseTagModel("公盘", 5));
                    }
                }
                if (1 == mHouseInfoModel.getPlateTypeId()) {//淘宝
                    mHouseListTag.add(new HouseTagModel("淘宝池", 5));
                }
                if ((HouseUsageUtils.isHousing(mHouseInfoModel.getHouseUsage())
                        || HouseUsageUtils.isVilla(mHouseInfoModel.getHouseUsage())) && 2 == mHouseInfoModel.getCaseType()) {
                    int leaseRoomType = mHouseInfoModel.getLeaseRoomType();
                    if (0 == leaseRoomType) {//租房类型：0整租，其余合租
                        mHouseListTag.add(new HouseTagModel("整租", 5));
                    } else {
                        mHouseListTag.add(new HouseTagModel("合租", 5));
                    }
                }

            }

            // Only the first three entries of the house's own tag list are considered, and empty
            // entries are skipped. "收定" and "无效" are kept only for direct-selling companies.
            // Example: ["学区","收定","满五","近地铁"] in a non-direct company adds 学区 and 满五 only.
            if (mHouseInfoModel.getHouseTag() != null && !mHouseInfoModel.getHouseTag().isEmpty()) {
                int length;

                if (mHouseInfoModel.getHouseTag().size() <= 3) {//只显示3个
                    length = mHouseInfoModel.getHouseTag().size();
                } else {
                    length = 3;
                }

                for (int i = 0; i < length; ++i) {
                    String tag = mHouseInfoModel.getHouseTag().get(i);
                    if (!TextUtils.isEmpty(tag)) {
                        if (!("收定".equals(tag) || "无效".equals(tag))) {
                            mHouseListTag.add(new HouseTagModel(tag, 5));
                        } else if (mCompanyParameterUtil.isDirectSelling()) {//直销 显示收定和无效
                            mHouseListTag.add(new HouseTagModel(tag, 5));
                        }
                    }
                }
            }

            // Every "抢盘" or "淘宝池" tag is renamed "淘宝池" and recolored 6, and index keeps the
            // position of the last match from indexOf. That tag is then swapped to the front, so
            // the tag that was first moves to its old position.
            int index = -1;

            if (Lists.notEmpty(mHouseListTag)) {
                for (HouseTagModel houseTagModel : mHouseListTag) {
                    if (!TextUtils.isEmpty(houseTagModel.getHouseTag()) && ("抢盘".equals(houseTagModel.getHouseTag()) || "淘宝池".equals(houseTagModel.getHouseTag()))) {
                        houseTagModel.setHouseTag("淘宝池");
                        index = mHouseListTag.indexOf(houseTagModel);
                        houseTagModel.setColorPosition(6);
                    }
                }
            }
            if (index != -1) {
                Collections.swap(mHouseListTag, 0, index);
            }
            getView().showHouseTag(mHouseListTag);
        }
    }

    @Override
    public void onClickSosoMark() {//搜搜标记
        getView().showSosoTagMark();
    }

    /**
     * Marks a soso house with the chosen tag, using the house's search time and repeat id so the
     * server can find the same soso record. On success the view is told and the optional report
     * callback fires.
     */
    @Override
    public void onSelectedSosoHouseMark(MarkSosoHouseBody.MarkTag markTag) {
        MarkSosoHouseBody body = new MarkSosoHouseBody();
        body.setHouseId(mHouseInfoModel.getHouseId());
        body.setHouseValue(markTag.getId());
        body.setTime(mHouseInfoModel.getSosoSearchTime());
        body.setRepeatId(mHouseInfoModel.getSosoRepeatId());
        mSosoRepository.addMarkToHouse(mHouseDetailModel.getCaseType(), body)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getView().toast("标记成功");
                        getView().markSuccess();
                        // The callback is optional; when none was set through setReportCallBack,
                        // only the view is told.
                        if (success != null) {
                            success.fun();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onTipsDialogClick() {
        // Re-enters the reality toggle from the tips dialog, so the same conditions in
        // updateRealityHouse are checked again.
        updateRealityHouse();
    }

    /**
     * Reads the RENT_STAGE_LIMIT admin parameter, then the user info. It saves the archive id for
     * checkCrateDeal and hands both results and two helpers to the view. Neither subscription is
     * bound to the view's lifecycle.
     */
    @Override
    public void onInstalmentClick() {
        //获取分期限制
        mCommonRepository.getAdminSysParams()
                .subscribe(
                        new Consumer<Map<String, SysParamInfoModel>>() {
                            @Override
                            public void accept(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) throws Exception {
                                String paramValue = stringSysParamInfoModelMap.get("RENT_STAGE_LIMIT").getParamValue();
                                mMemberRepository
                                        .getUserInfoData()
                                        .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                                            @Override
                                            public void onSuccess(UserInfoDataModel userInfoDataModel) {
                                                super.onSuccess(userInfoDataModel);
                                                archiveId = userInfoDataModel.getArchiveVo().getArchiveId();
                                                getView().onGetUserInfoSuccess(userInfoDataModel, paramValue, mHouseDetailModel.isCanEdit(), mMemberRepository, mCompanyParameterUtil);
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                            }
                                        });
                            }
                        }
                );

    }

    /**
     * Shows progress, then checks the renter's deal limit. An orderIsMax of "1" shows the limit
     * text and stops; otherwise checkCrateDeal runs and dismisses the progress bar itself.
     */
    @Override
    public void checkRentLimit() {
        getView().showProgressBar("加载中");
        mRentInstalmentRepository.checkRenterDealLimit()
                .compose(getView().<RenterDealLimitModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RenterDealLimitModel>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }


                    @Override
                    public void onSuccess(RenterDealLimitModel data) {
                        super.onSuccess(data);
                        if ("1".equals(data.getOrderIsMax())) {
                            getView().toast(data.getLimitDesc());
                            getView().dismissProgressBar();
                        } else {
                            checkCrateDeal(data);
                        }
                    }
                });
    }

    /**
     * Toggles promotion by sending the opposite of the current flag. On success it broadcasts a
     * refresh, posts LightUpNetPromotion on the default EventBus, flips the local flag, and then
     * reads company parameters to pick the follow-up dialog.
     */
    @Override
    public void publish() { //点亮群发推广
        if (mHouseDetailModel != null && mHouseInfoModel != null) {
            houseRepository.updatePublishFlag(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType(),
                    mHouseInfoModel.isMarketingPromotionTag() ? 0 : 1)
                    .compose(getView().<HouseShareModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<HouseShareModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            getView().showProgressBar("数据请求中");
                        }

                        @Override
                        public void onSuccess(HouseShareModel houseShareModel) {
                            super.onSuccess(houseShareModel);
                            getView().sendNeedRefreshBroad();
                            EventBus.getDefault().post(new LightUpNetPromotion());
                            mHouseInfoModel.setMarketingPromotionTag(!mHouseInfoModel.isMarketingPromotionTag());
                            mHouseDetailModel.setHouseInfoModel(mHouseInfoModel);

                            mCommonRepository.getCompSysParams()
                                    .compose(getView().<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<Map<String, SysParamInfoModel>>() {
                                        @Override
                                        public void onSuccess(Map<String, SysParamInfoModel> compParamInfoModelMap) {
                                            super.onSuccess(compParamInfoModelMap);
                                            // A RELEASE_PORT value of "0" marks publishing as
                                            // needing audit; a missing parameter or any other
                                            // value means no audit.
                                            boolean ifShowAuditDialog = false;
                                            SysParamInfoModel ifNeed = compParamInfoModelMap.get("RELEASE_PORT");
                                            if (null != ifNeed && "0".equals(ifNeed.getParamValue())) {//需要经过审核
                                                ifShowAuditDialog = true;
                                            }

                                            // Reads the flag after it was flipped, so the dialogs
                                            // run only when promotion was just turned on;
                                            // switching it off goes straight to the closing view
                                            // calls.
                                            if (mHouseInfoModel.isMarketingPromotionTag()) {//已经点亮
                                                if (null != mHouseDetailModel.getShareInfo()) {
                                                    if (mHouseDetailModel.getShareInfo().isSelf()) {//自己是否要实名认证
                                                        if (mHouseDetailModel.getShareInfo().isUserRight()) {//是否实名
                                                            String tips = mHouseInfoModel.isMarketingPromotionTag() ?
                                                                    "该房源已进入微店，审核通过即可发布外网端口，赶紧去分享获取流量吧~" : "关闭群发推广，房源已从微店下架";
                                                            if (ifShowAuditDialog) {
                                                                getView().showShareDialogNoMoney(tips);//是实名认证，是否需要审核，如果需要审核：提示审核中，提示分享
                                                                // Returning here skips the three closing view calls
                                                                // at the end of this callback on the audit path.
                                                                return;
                                                            } else {//不需要审核
                                                                if (mHouseInfoModel.isRealityHouseTag()) {//是否点亮真房源
                                                                    // This nested fetch is asynchronous, so the closing
                                                                    // view calls below run before its dialog appears.
                                                                    mCommonRepository.getAdminSysParams()
                                                                            .subscribe(
                                                                                    new Consumer<Map<String, SysParamInfoModel>>() {
                                                                                        @Override
                                                                                        public void accept(Map<String, SysParamInfoModel> stringSysParamInfoModelMap) throws Exception {
                                                                                            if (null != stringSysParamInfoModelMap &&
                                                                                                    null != stringSysParamInfoModelMap.get("APP_SHARE_TRUE_HOUSE_ACTIVITY")
                                                                                                    && "1".equals(stringSysParamInfoModelMap.get("APP_SHARE_TRUE_HOUSE_ACTIVITY").getParamValue())) {
                                                                                                String content = "";
                                                                                                SysParamInfoModel model;
                                                                                                // A bonus above zero builds a prefix such as "5元/人的"
                                                                                                // for bonus "5"; the value must be integer text for
                                                                                                // Integer.valueOf. A zero bonus leaves the prefix
                                                                                                // empty.
                                                                                                if (null != (model = stringSysParamInfoModelMap.get("APP_SHARE_TRUE_HOUSE_BONUS")) &&
                                                                                                        Integer.valueOf(model.getParamValue()) > 0) {//存在分享奖励
                                                                                                    content = model.getParamValue() + "元/人的";

                                                                                                }

                                                                                                getView().showShareDialog(content, houseShareModel,mHouseDetailModel.getCaseType());
                                                                                            }

                                                                                            else {
                                                                                                // A temp building id of -1 marks a house whose
                                                                                                // building is not yet recorded, so the shorter
                                                                                                // message is shown instead of the promotion one.
                                                                                                if (-1==mHouseInfoModel.getTmpBuildingID()) {//点亮成功未存在小区


                                                                                                    getView().showShareDialogNoMoney("房源已进入群发列表、微店");
                                                                                                } else {
                                                                                                    if (null != stringSysParamInfoModelMap &&
                                                                                                            null != stringSysParamInfoModelMap.get("APP_SHARE_TRUE_HOUSE_ACTIVITY_FOR_BEAN")
                                                                                                            && "1".equals(stringSysParamInfoModelMap.get("APP_SHARE_TRUE_HOUSE_ACTIVITY_FOR_BEAN").getParamValue())) {
                                                                                                        getView().showShareDialogNoMoneyForNotPlus("该房源已进入悠居客，尽情享受两亿推广带来的免费流量吧"
                                                                                                                , mHouseDetailModel.getCaseType()
                                                                                                                ,houseShareModel.getUrl()
                                                                                                        );
                                                                                                    } else {
                                                                                                        getView().showShareDialogNoMoney("该房源已进入悠居客，尽情享受两亿推广带来的免费流量吧");
                                                                                                    }

                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                            );

                                                                } else {    //未点亮真房源
                                                                    if (-1==mHouseInfoModel.getTmpBuildingID()) {//点亮成功未存在小区


                                                                        getView().showShareDialogNoMoney("房源已进入群发列表、微店");
                                                                    } else {
                                                                        getView().showRealHouseDialog("房源已进入群发列表、微店，点亮真房源即可在悠居客展示，享受两亿推广带来的免费流量");

                                                                    }



                                                                }
                                                            }
                                                        } else {
                                                            // A user who is not real-named gets the short
                                                            // message when the building is unknown and the
                                                            // real-name prompt otherwise.
                                                            if (-1==mHouseInfoModel.getTmpBuildingID()) {//点亮成功未存在小区


                                                                getView().showShareDialogNoMoney("该房源已进入群发列表");
                                                            } else {
                                                                getView().showRealNameDialog("该房源已进入群发列表，完成实名认证即可在悠居客展示，享受两亿推广带来的免费流量");
                                                            }

                                                        }
                                                    } else if (mHouseDetailModel.getShareInfo().isUserRight()) {
                                                        if (mHouseInfoModel.isRealityHouseTag()
                                                                && -1!=mHouseInfoModel.getTmpBuildingID() ) {//是否点亮真房源
                                                            getView().showShareDialogNoMoney("房源已进入群发列表、微店，悠居客");
                                                        } else {
                                                            getView().showShareDialogNoMoney("房源已进入群发列表、微店");
                                                        }
                                                    } else {
                                                        getView().showShareDialogNoMoney("房源已进入群发列表");
                                                    }
                                                }
                                            }

                                            getView().onUpdateOperateSuccess();
                                            getView().dismissProgressBar();
                                            getView().housePromotionSuccess();
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            // When the parameters cannot be read, the user gets a
                                            // toast here in addition to the base error handling.
                                            getView().toast("没有获取到参数");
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
    }

    /**
     * A limit of "1" allows a deal. An existing lease deal shows its description; otherwise the
     * view opens the rent screen with archiveId. Any other limit value shows the URL-decoded limit
     * text.
     */
    private void checkCrateDeal(RenterDealLimitModel data) {
        mRentInstalmentRepository.checkCrateDealCondition(String.valueOf(mHouseDetailModel.getHouseInfoModel().getHouseId()))
                .subscribe(new DefaultDisposableSingleObserver<CheckCrateDealConditionModel>() {
                    @Override
                    public void onSuccess(CheckCrateDealConditionModel checkCrateDealConditionModel) {
                        super.onSuccess(checkCrateDealConditionModel);
                        getView().dismissProgressBar();
                        if ("1".equals(checkCrateDealConditionModel.getLimit())) {

                            if ("1".equals(checkCrateDealConditionModel.getLeaseDealExist())) {
                                getView().showInfoDialog(checkCrateDealConditionModel.getExistDesc());
                            } else {
                                getView().navigateRent(mHouseDetailModel, archiveId);
                            }
                        } else {
                            try {

                                // UTF-8 decoding turns "%XX" sequences back into characters and
                                // "+" into a space. UTF-8 is a charset every Java platform must
                                // support, so the catch is not reached for this name.
                                getView().showInfoDialog(URLDecoder.decode(checkCrateDealConditionModel.getLimitDesc(), "utf-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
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
     * Reports one share for the loaded house; success is ignored and only errors reach the base
     * handler. Nothing is sent before a house is loaded.
     */
    @Override
    public void shareCount() {
        if (mHouseInfoModel != null) {
            houseRepository.shareCount(mHouseInfoModel.getHouseId(), mHouseInfoModel.getCaseType())
                    .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Stores the callback run after a soso mark succeeds; passing null turns it off.
     */
    public void setReportCallBack(ReportSuccess success) {
        this.success = success;
    }

    /**
     * Null until setReportCallBack is called; onSelectedSosoHouseMark checks it before use.
     */
    private ReportSuccess success;

    public interface ReportSuccess {
        void fun();
    }

    /**
     * Starts a complaint only when the server says the house is not already under complaint
     * review; otherwise a toast says checking is in progress.
     */
    @Override
    public void fjdComplaint() {
        if (mHouseDetailModel != null && mHouseInfoModel != null) {
            houseRepository.checkHouseIsComplained(mHouseDetailModel.getCaseType(), mHouseInfoModel.getHouseId())
                    .compose(getView().<ResultModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ResultModel>() {
                        @Override
                        public void onSuccess(ResultModel resultModel) {
                            super.onSuccess(resultModel);
                            if (!resultModel.isResult()) {
                                getView().gotoComplaont(mHouseDetailModel);
                            } else {
                                getView().toast("房源核检中，暂不能发起投诉");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * The checks run in order: an existing proxy opens the signed book; the "1" limit parameter
     * blocks plate type 1 houses; "OPEN_ENTRUST_BOOK" = "1" lets anyone sign; otherwise only the
     * house owner may sign. Nothing happens until showSignView has saved the archive.
     */
    @Override
    public void clickEntrustBook() {
        if (mHouseInfoModel != null && archiveModel != null && archiveModel.getUserCorrelation() != null) {
            if (!TextUtils.isEmpty(mHouseInfoModel.getProxyId())) {//存在委托签订
                queryEntrrustBook();
            } else if ("1".equals(mNormalOrgUtils.getPlatformSysparamValue("TAOBAO_ENTRUST_BOOK_LIMIT")) && mHouseInfoModel.getPlateTypeId() == 1) {
                getView().toast("淘宝池房源不可签订委托，请转私后再签订！");
            } else if ("1".equals(mNormalOrgUtils.getPlatformSysparamValue("OPEN_ENTRUST_BOOK"))) {
                getView().navigateToHouseEntrustActivity(mHouseDetailModel);
            } else if (archiveModel.getUserCorrelation().getUserId() == mHouseInfoModel.getUserId()) {
                getView().navigateToHouseEntrustActivity(mHouseDetailModel);
            } else {
                getView().toast("仅本人房源可签订委托书");
            }
        }
    }

    /**
     * Fetches the signed book for the house's proxy id. A non-empty watermark url opens a
     * one-image photo view; a null result or empty url does nothing.
     */
    public void queryEntrrustBook() {
        houseRepository
                .getSignInfo(mHouseDetailModel.getCaseType(),
                        mHouseDetailModel.getHouseInfoModel().getHouseId(),
                        mHouseDetailModel.getHouseInfoModel().getProxyId())
                .compose(getView().<EntrustBookInfoPicModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustBookInfoPicModel>() {
                    @Override
                    public void onSuccess(EntrustBookInfoPicModel entrustBookInfoPicModel) {
                        if (entrustBookInfoPicModel != null
                                && !TextUtils.isEmpty(entrustBookInfoPicModel.getProxyWatermarkUrl())) {
                            List<String> list = new ArrayList<>();
                            list.add(entrustBookInfoPicModel.getProxyWatermarkUrl());
                            // The view may offer cancelling when the user holds the cancel-proxy
                            // permission or is the archive that created the proxy.
                            boolean z = mPermissionUtils.hasCancelHouseProxyPermission()//拥有房源取消委托权限
                                    //委托操作人档案ID与当前登录人一致也可以操作
                                    || mHouseDetailModel.getHouseInfoModel().getProxyArchiveId() == mCompanyParameterUtil.getArchiveModel().getArchiveId();
                            getView().navigateToHousePhotoDetail(list, z,
                                    mHouseDetailModel.getCaseType(),
                                    mHouseDetailModel.getHouseInfoModel().getHouseId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are passed to the base handler with true.
                        super.onError(e, true);
                    }
                });
    }

    /**
     * Only the house owner may use this. Level 4 offers cancelling the focus mark, and status ids
     * other than 1 are refused. Otherwise the remaining monthly quota is fetched, and any positive
     * count allows writing a new focus house.
     */
    @Override
    public void clickFocusHouse() {
        if (mHouseInfoModel != null && archiveModel != null && archiveModel.getUserCorrelation() != null) {
            if (archiveModel.getUserCorrelation().getUserId() == mHouseDetailModel.getHouseInfoModel().getUserId()) {
                if (4 == mHouseInfoModel.getHouseLevel()) {
                    getView().cancelFouceHouse();
                } else {
                    if (1 != mHouseInfoModel.getHouseStatusId()) {
                        getView().toast("无效状态下无法推荐笋盘");
                    } else {
                        houseRepository.getFocusPlateCount(mHouseInfoModel.getHouseId(), mHouseDetailModel.getCaseType())
                                .compose(getView().<FocusHouseCountModel>getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<FocusHouseCountModel>() {
                                    @Override
                                    public void onSuccess(FocusHouseCountModel focusHouseCountModel) {
                                        super.onSuccess(focusHouseCountModel);
                                        int count = 0;
                                        // The new organization model always counts company quota
                                        // and adds region or department quota only when its flag
                                        // is 1. Example: company 0, region flag 1 with 2 left,
                                        // department flag 0 with 5 left gives 2, so writing is
                                        // allowed.
                                        if (mCompanyParameterUtil.isNewOrganization()) {//是否是新组织
                                            count = count + focusHouseCountModel.getCompFocusCount(); //公司笋盘数量
                                            if (1 == focusHouseCountModel.getRegFocus()) {
                                                count = count + focusHouseCountModel.getRegFocusCount();//区域笋盘数量
                                            }
                                            if (1 == focusHouseCountModel.getDeptFocus()) {
                                                count = count + focusHouseCountModel.getDeptFocusCount();//部门笋盘数量
                                            }
                                        } else {
                                            // The older model treats a single department in the
                                            // map as a one-store company and counts only
                                            // department quota; otherwise it sums all three
                                            // counts. A null map counts as zero departments.
                                            // Example: 0 + 0 + 0 gives the quota-used toast.
                                            ArrayList<DeptsListModel> deptsLists;
                                            if (mNormalOrgUtils.getDeptMap() == null) {
                                                deptsLists = new ArrayList<>();
                                            } else {
                                                deptsLists = new ArrayList<DeptsListModel>(mNormalOrgUtils.getDeptMap().values());
                                            }
                                            focusHouseCountModel.setOnlyOneStore(deptsLists.size() == 1);
                                            if (focusHouseCountModel.isOnlyOneStore()) {
                                                count = focusHouseCountModel.getDeptFocusCount();
                                            } else {
                                                count = focusHouseCountModel.getCompFocusCount()
                                                        + focusHouseCountModel.getDeptFocusCount()
                                                        + focusHouseCountModel.getRegFocusCount();
                                            }
                                        }
                                        if (count > 0) {
                                            getView().writeFouseHouse();
                                        } else {
                                            getView().toast("当月笋盘推荐条数已用完，下个月再来吧");
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                }

            } else {
                getView().toast("仅本人权限可操作笋盘");
            }
        }
    }

    /**
     * Returns false when no detail is loaded; otherwise it returns the detail model's isTBC value.
     */
    public boolean isTBC() {
        return mHouseDetailModel != null && mHouseDetailModel.isTBC();
    }
}
