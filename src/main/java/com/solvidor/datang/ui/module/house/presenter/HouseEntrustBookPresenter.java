/*
 * Runs the screen where a house entrustment document is filled in and submitted. On create it
 * reads the house model from the intent, fetches the company system parameters, and only in that
 * request's callback picks a location display mode and loads the stored entrust info. That info is
 * copied into a shared HouseCreatSignBody and onto the view, while the device location fills the
 * body's position fields separately. Each verify method writes its argument into the same body and
 * returns true when the value is empty. creatEntrust sends the body as it stands, together with
 * any photo path saved by the upload.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseCreatSignBody;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PrivateCloudUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

public class HouseEntrustBookPresenter
        extends BasePresenter<HouseEntrustBookContract.View>
        implements HouseEntrustBookContract.Presenter {

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private LocationUtil mLocationUtil;
    private ImageManager mImageManager;
    private CompanyParameterUtils mCompanyParameterUtils;
    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * Set on create from the intent extra. Later methods use it without null checks because
     * initailData finishes the screen and returns before anything else starts when the extra is
     * missing.
     */
    private HouseDetailModel model;//房源信息
    /**
     * Stays null until analysis has run on fetched entrust info, so entrustNameChange does nothing
     * before then.
     */
    private HouseEntrustBookInfoModel mBookInfoModel;//委托书相关信息类

    //创建委托书提交参数
    private HouseCreatSignBody creatSignBody;

    /**
     * Date array from CalendarUtil.getYMD. It is created lazily on the first entrust-time click
     * and replaced by whatever setStartDate receives.
     */
    private int[] mStartDate;

    /**
     * Value of the CORE_INFO_TYPE system parameter. Only "2" is tested, in setLocationMode, where
     * it switches house, villa, office and shop usages from the building/unit/floor/number form to
     * the room or number forms.
     */
    private String coreInformationType = "0";

    /**
     * Only stores the collaborators; no work happens until the lifecycle create event.
     */
    @Inject
    public HouseEntrustBookPresenter(
            HouseRepository repository,
            CommonRepository commonRepository,
            LocationUtil locationUtil,
            ImageManager imageManager,
            CompanyParameterUtils companyParameterUtils,
            PrivateCloudUtils privateCloudUtils) {
        this.mHouseRepository = repository;
        this.mCommonRepository = commonRepository;
        this.mLocationUtil = locationUtil;
        this.mImageManager = imageManager;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mPrivateCloudUtils = privateCloudUtils;
    }

    //LifecycleObserver  专属写法，必须加 @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)注解，才能会被调用
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initailData() {
        // When the extra is absent the activity is finished and the method returns before
        // creatSignBody is built, so no request or location work starts.
        this.model = getIntent().getParcelableExtra("intent_params_house_model");
        if (model == null) {
            getView().finishActivity();
            return;
        } else {
            // Case type 1 prices are labelled in ten-thousand yuan, every other case type in yuan.
            if (1 == model.getCaseType()) {
                getView().showPriceUnit("万元");
            } else {
                getView().showPriceUnit("元");
            }
        }

        // Built before any request or location callback can run, because analysis, the verify
        // methods and the location listener all write into it.
        creatSignBody = new HouseCreatSignBody();

        // setLocationMode and queryEntrustInfo run only inside this callback. On failure the
        // default type is kept and both still run, unless the screen has been left.
        getCompSysParams();

        // 获取经纬度地址 开始 !
        mLocationUtil.locationCurrentPosition(getApplicationContext());
        // The listener destroys the location client on failure and on a result, and on a result
        // copies the coordinates and a readable address into the body.
        mLocationUtil.setShowMapLocationListener(listener);
    }

    /**
     * Destroys the location client when the screen is destroyed, covering the case where no
     * location callback arrived.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseLocation() {
        mLocationUtil.destroy();
    }

    private void getCompSysParams() {
        // The result is a map keyed by parameter code, and bindToLifecycle ties the request to the
        // view's lifecycle.
        mCommonRepository.getCompSysParams()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(compParamInfoModelMap -> {
                    SysParamInfoModel coreInfoType = compParamInfoModelMap.get("CORE_INFO_TYPE");
                    // A missing parameter resets the type to "0" instead of keeping an earlier
                    // value.
                    if (null != coreInfoType) {
                        coreInformationType = coreInfoType.getParamValue();
                    } else {
                        coreInformationType = "0";
                    }
                    // The mode must be set first: analysis switches on showLocationMode when the
                    // entrust info arrives, and it would otherwise use the default mode 0.
                    setLocationMode();
                    queryEntrustInfo();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Leaving the screen cancels the request; nothing more is shown then.
                    if (throwable instanceof CancellationException) {
                        return;
                    }
                    setLocationMode();
                    queryEntrustInfo();
                });
    }

    /**
     * 判断展示信息的模式
     */
    private void setLocationMode() {
        String houseType = model.getHouseInfoModel().getHouseType();
        String mHouseUseage = model.getHouseInfoModel().getHouseUsage();
        // A temporary building id of -1 takes priority over usage and gives mode 4. Housing,
        // villa, shop-with-housing-build and office usages give mode 0 unless the core type is
        // "2". With "2", housing, office, shop-with-housing-build, or a villa whose house type
        // matches the stacked-villa label give mode 2 (unit and room), and any other villa gives
        // mode 3 (room only). All remaining usages give mode 1 (free-text address). Example: a
        // detached villa with core type "2" gives mode 3.
        if (-1 == model.getHouseInfoModel().getTmpBuildingID()) {
            showLocationMode = 4;
            getView().hiddenLocationView();
        }else if (
                HouseUsageUtils.isHousing(mHouseUseage) ||
                        HouseUsageUtils.isVilla(mHouseUseage) ||
                        HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils) ||//商铺使用住宅建筑类型
                        HouseUsageUtils.isOffice(mHouseUseage)) {

            if(!"2".equals(coreInformationType)){
                getView().showHouseLocationView();
                showLocationMode = 0;
            }else if (HouseUsageUtils.isHousing(mHouseUseage) ||
                    HouseUsageUtils.isOffice(mHouseUseage) ||
                    HouseUsageUtils.isShopUseHousingCrateType(mHouseUseage, mCompanyParameterUtils) ||
                    (HouseUsageUtils.isVilla(mHouseUseage) && "叠拼别墅".equals(houseType))) {
                //叠拼别墅
                getView().showFoldSpellVillaRoomView();
                showLocationMode = 2;
            } else {
                getView().showHoseVillaNumber();
                showLocationMode = 3;
            }
        } else {
            getView().showHouseAddressView();
            showLocationMode = 1;
        }
    }

    //展示位置模式
    private int showLocationMode = 0;

    /**
     * Without building info no request is made, so the form is not prefilled and mBookInfoModel
     * stays null.
     */
    private void queryEntrustInfo() {
        if (model.getBuildingInfo() != null) {
            mHouseRepository.getHouseInfoSign(
                    model.getCaseType(), model.getHouseInfoModel().getHouseId(), model.getBuildingInfo().getBuildingId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribeWith(new DefaultDisposableSingleObserver<HouseEntrustBookInfoModel>() {

                        @Override
                        public void onSuccess(HouseEntrustBookInfoModel houseEntrustBookInfoModel) {
                            // A null result returns before mBookInfoModel is set, so later name
                            // changes do not refresh the company text.
                            if (null == houseEntrustBookInfoModel) {
                                return;
                            } else {
                                // Creates store info when absent so the depositary name can be
                                // kept on the house model that creatEntrust later passes to
                                // navigateToWeb.
                                if (model.getStoreInfo() == null) {
                                    model.setStoreInfo(new StoreInfoModel());
                                }
                                model.getStoreInfo().setDeptCname(houseEntrustBookInfoModel.getDepositaryName());
                                // With the custom-server flag on, analysis waits for the private
                                // core info. In both branches mBookInfoModel is assigned only
                                // after analysis has run.
                                if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                                    getPrivateCoreInfo(houseEntrustBookInfoModel);
                                } else {
                                    analysis(houseEntrustBookInfoModel);
                                    mBookInfoModel = houseEntrustBookInfoModel;
                                }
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
     * Merges the private core info into the entrust info through packInfo before showing it. On
     * error, analysis still runs with the unmerged info so the form is filled either way.
     */
    private void getPrivateCoreInfo(HouseEntrustBookInfoModel houseEntrustBookInfoModel) {
        mHouseRepository.getCoreInfo(
                model.getHouseInfoModel().getHouseId(), model.getHouseInfoModel().getHouseSaleLeaseId(), model.getCaseType())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribeWith(new DefaultDisposableSingleObserver<PrivateCoreInfoModel>() {
                    @Override
                    public void onSuccess(PrivateCoreInfoModel privateCoreInfoModel) {
                        super.onSuccess(privateCoreInfoModel);
                        mPrivateCloudUtils.packInfo(houseEntrustBookInfoModel, privateCoreInfoModel);
                        analysis(houseEntrustBookInfoModel);
                        mBookInfoModel = houseEntrustBookInfoModel;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        analysis(houseEntrustBookInfoModel);
                        mBookInfoModel = houseEntrustBookInfoModel;
                    }
                });

    }

    /**
     * 解析获取的委托书信息 展示到界面
     */
    private void analysis(HouseEntrustBookInfoModel model) {

        // Ids are copied only when non-null, so values already in the body survive. The other
        // fields are copied unconditionally, nulls included.
        if (model.getHouseRegId() != null) {
            creatSignBody.setHouseRegId(model.getHouseRegId());
        }

        creatSignBody.setHouseRegName(model.getHouseRegName());

        if (model.getBuildId() != null) {
            creatSignBody.setBuildId(model.getBuildId());
        }

        if (model.getCaseId() != null) {
            creatSignBody.setCaseId(model.getCaseId());
        }

        creatSignBody.setCaseType(model.getCaseType());
        creatSignBody.setHouseLadder(model.getHouseLadder());
        creatSignBody.setHouseDoors(model.getHouseDoors());
        creatSignBody.setHouseRoom(model.getHouseRoom());
        creatSignBody.setHouseToilet(model.getHouseToilet());
        creatSignBody.setHouseHall(model.getHouseHall());
        creatSignBody.setHouseBalcony(model.getHouseBalcony());
        // The proxy type is fixed at "1" whatever was fetched.
        creatSignBody.setProxyType("1");
        creatSignBody.setHouseUseage(model.getHouseUseage());
        creatSignBody.setHouseRight(model.getHouseRight());

        getView().showEntrustBaseInfo(model);
        // The company line is shown only when a depositary name exists; a null trustor name is
        // passed as "".
        if (!TextUtils.isEmpty(model.getDepositaryName())) {
            getView().showEntrustCompany(TextUtils.isEmpty(model.getTrustorName()) ? "" : model.getTrustorName(), model.getDepositaryName());
        }
        // Uses the mode chosen earlier in setLocationMode. Mode 4 falls to default, so nothing
        // location-related is prefilled.
        switch (showLocationMode) {
            case 0:

                getView().showRidgepole(model.getHouseRoof(), model.getHouseUnit(), model.getHouseFlooer(), model.getHouseNum());
                if (!TextUtils.isEmpty(model.getBuildRoofName())) {
                    getView().setRoofName(model.getBuildRoofName());
                }
                if (!TextUtils.isEmpty(model.getBuildUnitName())) {
                    getView().setUnitName(model.getBuildUnitName());
                }
                break;
            case 1:
                // Mode 1 prefers the trade address and falls back to the house number when the
                // address is empty.
                String tmpAddress = TextUtils.isEmpty(model.getHouseTradeAddr()) ? model.getHouseNum() : model.getHouseTradeAddr();
                getView().setHouseAddress(tmpAddress);
                break;
            case 2:
                //叠拼别墅
                getView().showHouseRoom(model.getHouseUnit(), model.getHouseNum());
                if (!TextUtils.isEmpty(model.getBuildUnitName())) {
                    getView().setUnitName(model.getBuildUnitName());
                }
                break;
            case 3:
                //别墅
                getView().showHouseNumber(model.getHouseUnit());
                if (!TextUtils.isEmpty(model.getBuildUnitName())) {
                    getView().setUnitName(model.getBuildUnitName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 委托人姓名发生变化时校验委托公司
     */
    @Override
    public void entrustNameChange(Editable name) {
        // A null Editable is shown as an empty name.
        if (mBookInfoModel != null && !TextUtils.isEmpty(mBookInfoModel.getDepositaryName())) {
            getView().showEntrustCompany(name == null ? "" : name.toString(), mBookInfoModel.getDepositaryName());
        }
    }

    /**
     * 点击设置委托期限
     */
    @Override
    public void onEntrustTimeClick() {
        // The first open defaults to today's date; later opens reuse the date saved by
        // setStartDate.
        if (mStartDate == null) {
            mStartDate = CalendarUtil.getYMD(new Date());
        }
        getView().showDateSelectView(mStartDate);
    }

    /**
     * 保存委托时间信息
     */
    @Override
    public void setStartDate(int[] startDate) {
        this.mStartDate = startDate;
    }

    /**
     * 委托期限是否有效 true代表无效false 代表有效
     *
     * @param entrustTimeLimit 委托期限
     * @param isLongTimeLimit  是否永久委托
     */
    @Override
    public boolean verifyEntrustTimeLimit(String entrustTimeLimit, boolean isLongTimeLimit) {
        // Returns true when the limit is unusable. A long-term entrust stores a fixed limit string
        // and always passes. Otherwise an empty limit toasts a hint, returns true and leaves the
        // body unchanged.
        if (isLongTimeLimit) {
            creatSignBody.setProxyTimeLimit("2050-01-01");
        } else {
            if (verificationEmptyData(entrustTimeLimit, "委托期限为空")) return true;
            creatSignBody.setProxyTimeLimit(entrustTimeLimit);
        }
        return false;
    }

    /**
     * 校验委托价格
     */
    @Override
    public boolean verifyEntrustPrice(String entrustPrice) {
        // Unlike the name and area checks, the price is written into the body only after it passes
        // the empty check.
        if (verificationEmptyData(entrustPrice, "委托价格为空")) {
            return true;
        } else {
            creatSignBody.setProxyPrice(entrustPrice);
        }
        return false;
    }

    /**
     * 设置其他声明
     */
    @Override
    public void setOtherContent(String otherContent) {
        creatSignBody.setOtherContent(otherContent);
    }

    /**
     * 从相册中选择文件
     */
    @Override
    public void onIndoorChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum(1);
    }

    /**
     * 展示和处理选择的照片
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris) {
        // A null or empty list is ignored; with several uris only the first is shown and uploaded.
        if (uris != null && uris.size() > 0) {
            getView().showPhoto(uris.get(0));
            uploadPhoto(mImageManager.getRealFilePath(uris.get(0)));
        }
    }

    private void uploadPhoto(String loadUrl) {
        // The progress bar shown here is dismissed in onNext or in onError.
        getView().showProgressBar("", false);
        // The path is turned into a File, compressed and uploaded. Because subscribeOn sits above
        // flatMap, the file and compression steps run on the io scheduler.
        Observable.just(loadUrl)
                .map(File::new)
                .map(file -> mImageManager.compress(file))
                .subscribeOn(Schedulers.io())
                .flatMap(file -> mCommonRepository.uploadFile(file).toObservable())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribeWith(new DefaultDisposableObserver<UploadFileModel>() {
                    @Override
                    public void onNext(UploadFileModel uploadFileModel) {
                        getView().dismissProgressBar();
                        super.onNext(uploadFileModel);
                        if (uploadFileModel != null) {
                            // A later successful upload overwrites this path. A failed upload
                            // leaves the previous value in place.
                            creatSignBody.setHouseRightUrl(uploadFileModel.getPath());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 校验委托人姓名
     */
    @Override
    public boolean verifyName(String s) {
        // The value is stored before the check, so an empty name also ends up in the body.
        creatSignBody.setTrustorName(s);
        return verificationEmptyData(s, "委托人姓名为空");
    }

    /**
     * 校验身份证
     */
    @Override
    public boolean verifyIdCard(String s) {
        creatSignBody.setTrustorIdCard(s);
        // The id card type is always "1".
        creatSignBody.setTrustorIdCardType("1");//证件类型 1代表身份证 是固定的
        return verificationEmptyData(s, "委托人身份证为空");
    }

    /**
     * 校验楼盘名
     */
    @Override
    public boolean verifyBuildNmae(String s) {
        creatSignBody.setBuildName(s);
        return verificationEmptyData(s, "楼盘名为空");
    }

    /**
     * 校验楼盘地址
     */
    @Override
    public boolean verifyBuildAdress(String s) {
        creatSignBody.setBuildAddr(s);
        // Mode 4 hides the location view, so an empty address passes there but is still stored.
        if (showLocationMode == 4) {
            return false;
        }
        return verificationEmptyData(s, "楼盘地址为空");
    }

    /**
     * 校验楼盘具体位置
     */
    @Override
    public boolean verifyRoof(String roof, String unit, String floor, String num, String starlet, String room, String address) {
        // Only the fields used by the current mode are checked. The || chain stops at the first
        // empty field, toasts only its hint and stores nothing. Example in mode 0: roof "3" and
        // unit "" toast the unit hint and return true. Mode 2 stores the stacked-villa number as
        // the house unit and the room as the house number. Modes 4 and 1 behave the same way.
        switch (showLocationMode) {
            case 4:
                if (!verificationEmptyData(address, "号位为空")) {
                    creatSignBody.setHouseTradeAddr(address);
                } else {
                    return true;
                }
                break;
            case 0:
                if (verificationEmptyData(roof, "栋为空") ||
                        verificationEmptyData(unit, "单元为空") ||
                        verificationEmptyData(floor, "楼为空") ||
                        verificationEmptyData(num, "号为空")) {
                    return true;
                }
                creatSignBody.setHouseRoof(roof);
                creatSignBody.setHouseUnit(unit);
                creatSignBody.setHouseFlooer(floor);
                creatSignBody.setHouseNum(num);
                break;
            case 1:
                if (verificationEmptyData(address, "号位为空")) {
                    return true;
                } else {
                    creatSignBody.setHouseTradeAddr(address);
                }
                break;
            case 2:
                //叠加别墅
                if (verificationEmptyData(starlet, "号为空") || verificationEmptyData(room, "室为空")) {
                    return true;
                }
                creatSignBody.setHouseUnit(starlet);
                creatSignBody.setHouseNum(room);
                break;
            case 3:
                //独栋别墅
                if (verificationEmptyData(room, "室为空")) {
                    return true;
                }
                creatSignBody.setHouseNum(room);
                break;

            default:
                break;
        }
        return false;
    }

    /**
     * 校验面积
     */
    @Override
    public boolean verifyArea(String s) {
        creatSignBody.setHouseArea(s);
        return verificationEmptyData(s, "面积为空");
    }

    /**
     * 校验产权人
     */
    @Override
    public boolean verifyProperty(String s) {
        creatSignBody.setHouseOwnerName(s);
        return verificationEmptyData(s, "产权人为空");
    }

    /***
     * 产权证号
     */
    @Override
    public boolean veriftPropertyNumber(String s) {
        creatSignBody.setHouseRightNum(s);
        return verificationEmptyData(s, "产权号为空");

    }

    @Override
    public void creatEntrust() {
        // Sends the body as it stands; no verify method is called here.
        mHouseRepository.createHouseProxy(creatSignBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribeWith(new DefaultDisposableSingleObserver<CreatEntrustBookModel>() {
                    @Override
                    public void onSuccess(CreatEntrustBookModel creatEntrustBookModel) {
                        // Only a non-null, successful result with a non-empty URL navigates; any
                        // other result ends silently. The proxy id is stored on the house model
                        // before that model is handed to the web screen.
                        if (creatEntrustBookModel != null && creatEntrustBookModel.isSuccess() && !TextUtils.isEmpty(creatEntrustBookModel.getUrl())) {
                            model.getHouseInfoModel().setProxyId(creatEntrustBookModel.getProxyId());
                            getView().navigateToWeb(creatEntrustBookModel.getUrl(), creatEntrustBookModel.getValidationPhone(), model, creatEntrustBookModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });
    }

    /**
     * 校验空数据
     */
    public boolean verificationEmptyData(String s, String hintText) {
        // TextUtils.isEmpty treats null and "" alike, so whitespace-only input passes. A true
        // result means empty and a hint was toasted.
        if (TextUtils.isEmpty(s)) {
            getView().toast(hintText);
            return true;
        }
        return false;
    }

    /**
     * Initialised with the presenter, so it already exists when initailData registers it.
     */
    LocationUtil.ShowMapLocationListener listener = new LocationUtil.ShowMapLocationListener() {
        @Override
        public void onFailed() {
            mLocationUtil.destroy();
        }

        @Override
        public void onShowMapLocationListener(BDLocation location) {
            // Destroying first stops location updates after this one reading.
            mLocationUtil.destroy();
            if (location != null) {
                creatSignBody.setPositionLat(location.getLatitude());//获取纬度
                creatSignBody.setPositionLgt(location.getLongitude());//获取经度

                // Province, city, district and the first POI name are joined with no separators,
                // and empty parts are skipped. Example: province "A", city "B", no district, POI
                // "C" gives "ABC". If every part is missing, an empty string is still stored.
                StringBuilder stringBuilder = new StringBuilder();
                Address address = location.getAddress();
                if (address != null) {
                    stringBuilder.append(TextUtils.isEmpty(address.province) ? "" : address.province);
                    stringBuilder.append(TextUtils.isEmpty(address.city) ? "" : address.city);
                    stringBuilder.append(TextUtils.isEmpty(address.district) ? "" : address.district);
                }
                List<Poi> poiList = location.getPoiList();
                if (poiList != null && poiList.size() > 0) {
                    Poi poi = poiList.get(0);
                    if (poi != null) {
                        stringBuilder.append(TextUtils.isEmpty(poi.getName()) ? "" : poi.getName());
                    }
                }
                creatSignBody.setPositionAddr(stringBuilder.toString());
            }
        }
    };
}
