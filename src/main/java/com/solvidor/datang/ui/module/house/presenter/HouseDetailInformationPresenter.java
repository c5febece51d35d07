/*
 * Drives the information section of a house detail screen. It takes a loaded house, pushes its
 * fields to the view, and answers taps on the low price, edit, describe, owner call and
 * entrust-book controls. onHouseLoaded must run first, because it stores mHouseDetailModel and
 * mHouseInfoModel, which most other methods read. The low-price toggle keeps state across taps: a
 * server fetch runs on each tap until one succeeds, and after that taps only flip visibility. When
 * editing opens, the resulting flags are copied into the house model. Owner calls post events on
 * the default EventBus and keep the tapped phone entry until the user picks a number.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.DoCallEvent;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseInfoEvent;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.EntrustBookInfoPicModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LowestPriceModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

/**
 * Under this scope one presenter, with its low-price and call state, serves the whole activity
 * component.
 */
@ActivityScope
public class HouseDetailInformationPresenter extends BasePresenter<HouseDetailInformationContract.View> implements HouseDetailInformationContract.Presenter {

    private MemberRepository mMemberRepository;

    private HouseRepository mHouseRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * This field is injected after the constructor returns, so it is still unset inside the
     * constructor; onHouseLoaded reads it to choose the mortgage label.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    //房源信息
    private HouseDetailModel mHouseDetailModel;

    /**
     * Taken from mHouseDetailModel in onHouseLoaded; the low-price request and the HouseInfoEvent
     * both use it.
     */
    private HouseInfoModel mHouseInfoModel;
    /**
     * Login archive stored by the showSignView callback; seeEntrustBook compares its user id with
     * the house's user id.
     */
    private ArchiveModel archiveModel;

    private SharedPreferencesUtils mPreferencesUtils;

    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    // 底价
    private String lowPrice = "";
    // 底价是否展示
    private boolean isShowLowPrice;
    // 获取底价错误消息
    private String notSeeLowPriceMsg = "查看底价失败";
    // 底价是否加载完成
    private boolean isLoadLowPriceFinish;
    // 是否允许底价
    private boolean isAllowLowPrice;

    /**
     * Phone entry from the last hidden-call tap, kept so that onSelectedOwnerHiddenCall can call
     * whichever of its two numbers the user picks.
     */
    private FunPhoneBody funPhoneBody;

    private boolean ifShareSale;
    /**
     * True only when the platform parameter HOUSE_ARREARS_HONGTU equals "1"; it is set in
     * onHouseLoaded and stays false until then.
     */
    private boolean isHTZXCustomization;

  //允许编辑底价
    private boolean isAllowEditNotReqNet;

    @Inject
    public HouseDetailInformationPresenter(MemberRepository memberRepository,
                                           HouseRepository houseRepository,
                                           SharedPreferencesUtils preferencesUtils) {
        mMemberRepository = memberRepository;
        mHouseRepository = houseRepository;
        mPreferencesUtils = preferencesUtils;
    }

    @Override
    public void onHouseLoaded(@NonNull HouseDetailModel houseDetailModel) {
        mHouseDetailModel = houseDetailModel;
        //判断尾款定制配置
        isHTZXCustomization = TextUtils.equals("1",mNormalOrgUtils.getPlatformSysparamValue("HOUSE_ARREARS_HONGTU"));
        //开启定制配置时显示尾款情况，否则显示抵押情况
        if (isHTZXCustomization) {
            getView().showMortgageType("尾款情况:");
        }else {
            getView().showMortgageType("抵押情况:");
        }
        // 房源信息
        mHouseInfoModel = mHouseDetailModel.getHouseInfoModel();
        // Copies the case type onto the info model so that later reads see it, such as the
        // getCaseType() == 2 check in showLowPriceOrHidden and the lowest-price request.
        mHouseInfoModel.setCaseType(houseDetailModel.getCaseType());
        //是否显示房源编号
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new Consumer<ArchiveModel>() {
                    @Override
                    public void accept(ArchiveModel localArchiveModel) throws Exception {
                        // The house code is shown for every user edition except 2.
                        if (localArchiveModel.getUserEdition() != 2) {
                            getView().showHouseCode();
                        }
                    }
                });

        getView().showHouseInfo(mHouseInfoModel);
        // The edit button needs both a same-company public listing and the detail model's edit
        // flag.
        getView().showHouseEditButton(mHouseInfoModel.isTheSameCompanyAndPubSelling() && mHouseDetailModel.isCanEdit());
        if (mHouseInfoModel.isHasCoreInfo()) {
            List<FunPhoneBody> list = CorePhoneUtils.getCorePhoneList(mHouseInfoModel.getCoreList(), false, 0);
            getView().showHouseOwnerInfo(list);
        }
        // The entrust-book view is offered only inside this callback, after archiveModel has been
        // stored, so seeEntrustBook can read it once that view appears.
        showSignView();
        // A listing from another company hides location and key details, while the house info
        // above has already been shown.
        if (!mHouseInfoModel.isTheSameCompanyAndPubSelling()) {
            // 非本公司房源时隐藏位置及钥匙信息
            getView().hideLocationAndKeyInfo(false);
        }
    }

    @Override
    public void onClickHouseInfoLowPrice(String trim) {
        // Before a fetch the typed value is kept first. If the server refuses or fails, lowPrice stays as this
        // text. Only a result of 1 replaces it with the server price.
        if (!isLoadLowPriceFinish) {
            lowPrice = trim;
            getView().showProgressBar();
            mHouseRepository.getLowestPrice(mHouseInfoModel.getHouseId(), mHouseInfoModel.getCaseType())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<LowestPriceModel>() {
                        @Override
                        public void onSuccess(LowestPriceModel lowestPriceModel) {
                            super.onSuccess(lowestPriceModel);
                            getView().dismissProgressBar();
                            if (lowestPriceModel != null) {
                                int result = lowestPriceModel.getResult();
                                if (result == 1) {// 能查看
                                    // Marking the load finished makes later taps skip the network
                                    // and only toggle visibility through the else branch below.
                                    isLoadLowPriceFinish = true;
                                    isAllowLowPrice = true;
                                    // 底价
                                    lowPrice = lowestPriceModel.getLowestPrice();
                                    //允许编辑底价
                                    isAllowEditNotReqNet = true;
                                    showLowPriceOrHidden(trim);
                                } else {
                                    // Leaving the flag false makes the next tap send the request
                                    // again.
                                    isLoadLowPriceFinish = false;
                                    isAllowLowPrice = false;
                                    String msg = lowestPriceModel.getMsg();
                                    // A non-empty server message replaces the stored text and is
                                    // reused for later errors; an empty message keeps the previous
                                    // text.
                                    notSeeLowPriceMsg = TextUtils.isEmpty(msg) ? notSeeLowPriceMsg : msg;
                                    getView().showLowPriceErrorMsg(notSeeLowPriceMsg);
                                }
                            } else {
                                isLoadLowPriceFinish = false;
                                isAllowLowPrice = false;
                                getView().showLowPriceErrorMsg(notSeeLowPriceMsg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                            isLoadLowPriceFinish = false;
                            isAllowLowPrice = false;
                            getView().showLowPriceErrorMsg(notSeeLowPriceMsg);
                        }
                    });
        } else {
            // After a successful fetch, a tap only toggles visibility and sends no new request.
            if (isAllowLowPrice) {
                showLowPriceOrHidden(trim);
            } else {
                getView().showLowPriceErrorMsg(notSeeLowPriceMsg);
            }
        }
    }

    /**
     * Each call flips the display: the first call shows the price, because isShowLowPrice starts
     * false, and the next call hides it. When showing, an empty or "--" price becomes "--" with no
     * unit. Otherwise case type 2 takes the house's converted price unit and other case types use
     * 万元; for example, case type 1 with lowPrice "120" shows "120" with 万元. A non-empty trim is
     * displayed in place of lowPrice, and the hide branch passes an empty unit.
     */
    private void showLowPriceOrHidden(String trim) {
        String priceUnit = "";
        if (!isShowLowPrice) {// 开
            if (2 == mHouseInfoModel.getCaseType()) {
                HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
                if (TextUtils.isEmpty(lowPrice) || "--".equals(lowPrice)) {
                    lowPrice = "--";
                } else {
                    if (houseInfoModel != null) {
                        // Runs the conversion before getHousePriceUnitCn is read, and that getter
                        // supplies the unit shown.
                        DicConverter.convertVoCN(houseInfoModel);
                        priceUnit = houseInfoModel.getHousePriceUnitCn();
                    }
                }
            } else {
                if (TextUtils.isEmpty(lowPrice) || "--".equals(lowPrice)) {
                    lowPrice = "--";
                } else {
                    priceUnit = "万元";
                }
            }
            getView().showLowPrice(TextUtils.isEmpty(trim) ? lowPrice : trim, priceUnit, true);
            isShowLowPrice = true;
        } else {// 关
            getView().showLowPrice(TextUtils.isEmpty(trim) ? lowPrice : trim, priceUnit, false);
            isShowLowPrice = false;
        }
    }

    private void showSignView() {
        mMemberRepository.getLoginArchive()
                .subscribe(new Consumer<ArchiveModel>() {
                    @Override
                    public void accept(ArchiveModel localArchiveModel) throws Exception {
                        if (localArchiveModel != null && mHouseDetailModel!= null && mHouseDetailModel.getHouseInfoModel()!= null) {
                            archiveModel = localArchiveModel;
                            // A proxy id gives the viewing label. Without one, only the user whose
                            // id matches the house's user id gets the signing entry, and anyone
                            // else gets no entrust-book view.
                            if (!TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getProxyId())) {
                                getView().showEntrustBookView("委托书");
                            } else if (localArchiveModel.getUserCorrelation().getUserId() == mHouseDetailModel.getHouseInfoModel().getUserId()) {
                                getView().showEntrustBookView("委托签订");
                            }
                        }

                    }
                });

    }

    /**
     * Masks every character after the first, so "abc" becomes "a**": the number of stars is the
     * length minus one. Null or empty input returns null.
     */
    public String hideOwnerOrJointName(String name) {
        String value = null;
        if (!TextUtils.isEmpty(name) ) {
            StringBuilder sbName = new StringBuilder(name.substring(0, 1));
            for (int i = 0; i < name.length() -1; i++) {
                sbName.append("*");
            }
            value = sbName.toString();
        }
        return value;
    }

    @Override
    public void onClickHouseInfoEdit() {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            // A non-empty complaint time blocks editing and shows a notice dialog with that time
            // instead.
            if (houseInfoModel!= null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
                String info = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
                getView().showEditNoticeDialog(info);
            }  else {
                getView().showHouseInfoEdit(mHouseDetailModel);
            }
        }
    }

    @Override
    public void onClickInfoEdit(String basePrice) {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel!= null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
                String info = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
                getView().showEditNoticeDialog(info);
            } else {
                if (houseInfoModel != null){
                    // Hands the typed base price and the current low-price flags to the model, so
                    // the edit screen starts from the state this presenter holds.
                    houseInfoModel.setLowPrice(basePrice);
                    houseInfoModel.setAllowNotCallNet(isAllowEditNotReqNet);
                    houseInfoModel.setShowLowPrice(isShowLowPrice);
                }
                getView().showHouseInfoEdit(mHouseDetailModel);
            }
        }
    }

    @Override
    public void clickEditHouseDescribe() {
        if (mHouseDetailModel != null) {
            HouseInfoModel houseInfoModel = mHouseDetailModel.getHouseInfoModel();
            if (houseInfoModel!= null && !TextUtils.isEmpty(houseInfoModel.getComplaintTime())) {
                String info = String.format(Locale.getDefault(), "该房源已于%s被客户投诉为假房源，暂不能编辑，请在24小时内进行申诉，逾期将视为投诉成功", houseInfoModel.getComplaintTime());
                getView().showEditNoticeDialog(info);
            }  else {
                getView().navigateToHouseDescribeEdit(mHouseDetailModel);
            }
        }
    }

    @Override
    public void clickShowHouseDescribe() {
        if (mHouseDetailModel != null) {
            // Refreshes the case type on the info model before the dialog receives it.
            mHouseDetailModel.getHouseInfoModel().setCaseType(mHouseDetailModel.getCaseType());
            getView().showHouseDescribeDialog(mHouseDetailModel.getHouseInfoModel());
        }
    }

    @Override
    public void onClickOwnerHiddenCall(FunPhoneBody funPhoneBody) {
        String ownerPhone = funPhoneBody.getPhone();
        String ownerPhone2 = funPhoneBody.getPhone2();
        this.funPhoneBody = funPhoneBody;
        // Posted on every tap before the numbers are checked, even when neither number can be
        // called.
        EventBus.getDefault().post(new HouseInfoEvent(mHouseInfoModel));
        // A number counts only when it is non-empty and its type is not "3". With two such numbers
        // the user picks one from a list, and onSelectedOwnerHiddenCall completes the call.
        if (!TextUtils.isEmpty(ownerPhone) && !"3".equals(funPhoneBody.getPhoneType()) && !TextUtils.isEmpty(ownerPhone2) && !"3".equals(funPhoneBody.getPhoneType2())) {
            getView().showOwnerHiddenPhoneList(Arrays.asList(PhoneNumberUtil.getPhoneNumber(ownerPhone), PhoneNumberUtil.getPhoneNumber(ownerPhone2)));
        } else if (!TextUtils.isEmpty(ownerPhone) && !"3".equals(funPhoneBody.getPhoneType())) {
            // With one usable number, the call goes out directly and uses the body's own sequence
            // number.
            EventBus.getDefault().post(new DoCallEvent(funPhoneBody, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), null, ownerPhone));
            getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), funPhoneBody.getSeqNo());
        } else if (!TextUtils.isEmpty(ownerPhone2) && !"3".equals(funPhoneBody.getPhoneType2())) {
            EventBus.getDefault().post(new DoCallEvent(funPhoneBody, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), null, ownerPhone2));
            getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), funPhoneBody.getSeqNo());
        }
    }

    @Override
    public void onSelectedOwnerHiddenCall(int selectItem) {
        // Indexes 0 and 1 match the two-entry list built in onClickOwnerHiddenCall and map to
        // phone with sequence 1 and phone2 with sequence 2; any other index does nothing.
        switch (selectItem) {
            case 0:
                if (funPhoneBody != null) {
                    EventBus.getDefault().post(new DoCallEvent(funPhoneBody, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), null, funPhoneBody.getPhone()));
                }
                getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), 1);
                break;
            case 1:
                if (funPhoneBody != null) {
                    EventBus.getDefault().post(new DoCallEvent(funPhoneBody, mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), null, funPhoneBody.getPhone2()));

                }
                getView().navigateToIpCall(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), 2);
                break;
        }
    }

    @Override
    public void seeEntrustBook() {
        if (mHouseDetailModel!= null && mHouseDetailModel.getHouseInfoModel()!= null) {
            // When the archive user id matches the house's user id, a missing proxy id opens the
            // entrust activity and an existing one is viewed with flag false; any other user views
            // it with flag true.
            if (archiveModel.getUserCorrelation().getUserId() == mHouseDetailModel.getHouseInfoModel().getUserId()) {
                if (TextUtils.isEmpty(mHouseDetailModel.getHouseInfoModel().getProxyId())) {
                    getView().navigateToHouseEntrustActivity(mHouseDetailModel);
                } else {
                    getView().lookEntrustBook(false);
                }
            } else {
                getView().lookEntrustBook(true);
            }
        }
    }

    @Override
    public void queryEntrrustBook() {
        // Reads mHouseDetailModel and its info model directly, so onHouseLoaded must have run
        // before this is called.
        mHouseRepository.getSignInfo(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getHouseInfoModel().getProxyId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<EntrustBookInfoPicModel>() {

                    @Override
                    public void onSuccess(EntrustBookInfoPicModel houseEntrustFantModel) {
                        // Only a non-empty watermark URL opens the photo viewer, as a one-item
                        // list; otherwise nothing is shown.
                        if (houseEntrustFantModel!= null && !TextUtils.isEmpty(houseEntrustFantModel.getProxyWatermarkUrl())) {
                            List<String> listpic = new ArrayList<>();
                            listpic.add(houseEntrustFantModel.getProxyWatermarkUrl());
                            getView().navigateToHousePhotoDetail(listpic);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e,true);
                    }
                });
    }

    /**
     * This flag is changed only through setIfShareSale, and nothing else in this presenter reads
     * it.
     */
    public boolean isIfShareSale() {
        return ifShareSale;
    }

    public void setIfShareSale(boolean ifShareSale) {
        this.ifShareSale = ifShareSale;
    }

    @Override
    public void queryPremisss() {
    }


    /**
     * Returns false until onHouseLoaded has run.
     */
    public boolean isHTZXCustomization() {
        return isHTZXCustomization;
    }
}
