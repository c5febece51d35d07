/*
 * Loads the match between one customer and one house when the owning lifecycle is created, using
 * four intent extras. The view is fed in stages: first a five-row comparison list, then broker and
 * store details, then the detail panel. The broker step depends on company parameters and the
 * logged-in archive, and records its outcome in isTheSameCompany. onClickApply submits a
 * cooperation request built from the model loadMatchInfo prepared, resets the stored cooperation
 * status on the matching local IM message, and reloads everything through loadMatchInfo.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseMatchDataModel;
import com.solvidor.datang.model.entity.HouseMatchDetailModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class HouseMatchPresenter extends BasePresenter<HouseMatchContact.View> implements HouseMatchContact.Presenter {

    /**
     * Field-injected, like mPrefManager and mNormalOrgUtils, so these are null inside the
     * constructor and usable only after injection. The constructor-injected dependencies live in
     * the private fields instead.
     */
    @Inject
    CustomerRepository mCustomerRepository;

    private HouseRepository mHouseRepository;
    @Inject
    PrefManager mPrefManager;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private MemberRepository mMemberRepository;
    /**
     * Written only by showInnerAgentInfo. It becomes true when the owner/company check passes and
     * false on the elite path or a failed check. It stays unchanged if the archive lookup errors
     * or completes empty.
     */
    public boolean isTheSameCompany;
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 85.50 formats as 85.5 and
     * 100.0 as 100.
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");
    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public HouseMatchPresenter(HouseRepository houseRepository, MemberRepository memberRepository,
                               CompanyParameterUtils companyParameterUtils) {
        mHouseRepository = houseRepository;
        mMemberRepository = memberRepository;
        mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadMatchInfo(){
        final String custId = getIntent().getStringExtra("custId");
        final String custCaseType = getIntent().getStringExtra("custCaseType");
        final String houseId = getIntent().getStringExtra("houseId");
        final String houseCaseType = getIntent().getStringExtra("houseCaseType");

        // The two doOnSuccess steps run DicConverter.convertVoCN on the house model and then on
        // the customer model, before onSuccess reads either of them.
        mHouseRepository.getMatchDetail(custId, custCaseType, houseId, houseCaseType)
           .compose(getView().getLifecycleProvider().bindToLifecycle())
                .doOnSuccess(houseMatchDetailModel -> DicConverter.convertVoCN(houseMatchDetailModel.getHouseInfoModel()))
                .doOnSuccess(houseMatchDetailModel -> DicConverter.convertVoCN(houseMatchDetailModel.getCustomerInfoModel()))
           .subscribe(new DefaultDisposableSingleObserver<HouseMatchDetailModel>(){
               @Override
               public void onSuccess(HouseMatchDetailModel houseMatchDetailModel) {
                   super.onSuccess(houseMatchDetailModel);
                   // The case types are copied onto the model because onClickApply later parses
                   // them from the model, not from the intent.
                   houseMatchDetailModel.setCustCaseType(custCaseType);
                   houseMatchDetailModel.setHouseCaseType(houseCaseType);
                   CustomerInfoModel customerInfoModel = houseMatchDetailModel.getCustomerInfoModel();
                   HouseInfoModel houseInfoModel = houseMatchDetailModel.getHouseInfoModel();
                   // If either side is missing, showContent is never called and no list, broker or
                   // detail information reaches the view.
                   if(customerInfoModel == null || houseInfoModel == null){
                       return;
                   }
                   getView().showContent();
                   List<HouseMatchDataModel> houseMatchDataModelList = buildMatchInfoList(customerInfoModel, houseInfoModel, custCaseType);
                   getView().addDataList(houseMatchDataModelList);
                   // The comparison list is already shown while the broker lookup below completes
                   // asynchronously.
                   showInnerAgentInfo(houseMatchDetailModel, houseInfoModel);
               }

               @Override
               public void onError(Throwable e) {
                   // A non-empty netExceptionMessage selects the network error view, and every
                   // other failure gets the generic error view. super.onError is not called here.
                   if(!TextUtils.isEmpty(netExceptionMessage(e))){
                       getView().showNetWorkError(e);
                   }else {
                       getView().showErrorView(e);
                   }
               }
           });
    }

    /**
     * Non-elite companies fetch the login archive and may show broker info, while elite companies
     * go straight to the detail panel. When mCompanyParameterUtils is null, neither branch runs
     * and showDetailInfo is never called.
     */
    private void showInnerAgentInfo(HouseMatchDetailModel houseMatchDetailModel, HouseInfoModel houseInfoModel) {
        if (mCompanyParameterUtils != null && !mCompanyParameterUtils.isElite()){
            // This is a Maybe, so if it completes empty, onSuccess does not run and neither
            // isTheSameCompany nor the detail panel is updated.
            mMemberRepository.getLoginArchive()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                        @Override
                        public void onSuccess(ArchiveModel archiveModel) {
                            super.onSuccess(archiveModel);
                            // isCustomerOwner always returns true, so this test reduces to two
                            // cases: the house's company equals the archive's company, or plate
                            // public selling is enabled.
                            if (isCustomerOwner()
                                    && (houseInfoModel.getCompanyId() == archiveModel.getUserCorrelation().getCompId() || mNormalOrgUtils.isPlatePublicSelling())){
                                List<BrokerInfoModel> brokerInfoModelList = houseMatchDetailModel.getBrokerInfoModelList();
                                if (brokerInfoModelList != null && brokerInfoModelList.size() > 0){
                                    // toMap keys brokers by archive id, and with duplicate ids the
                                    // later broker replaces the earlier one. blockingGet returns
                                    // at once because the source is an in-memory list.
                                    Map<Integer, BrokerInfoModel> integerBrokerInfoModelMap = Observable.fromIterable(brokerInfoModelList)
                                            .toMap(BrokerInfoModel::getArchiveId).blockingGet();
                                    // Only the broker whose archive id equals the house's archive
                                    // id is shown. If none matches, showAgentInfo is skipped, but
                                    // isTheSameCompany still becomes true.
                                    BrokerInfoModel brokerInfoModel = integerBrokerInfoModelMap.get(houseInfoModel.getArchiveId());
                                    if (brokerInfoModel != null){
                                        //门店信息
                                        if (houseMatchDetailModel.getStoreInfoModelList() != null){
                                            Map<Integer, StoreInfoModel> integerStoreInfoModelMap = Observable
                                                    .fromIterable(houseMatchDetailModel.getStoreInfoModelList()).toMap(StoreInfoModel::getStoreId)
                                                    .blockingGet();
                                            // Organization type 2 looks the store up by the
                                            // house's organization id, and any other type uses the
                                            // house's store id. For example, type 2 with
                                            // organization id 15 attaches the store whose storeId
                                            // is 15.
                                            if (2 == houseInfoModel.getOrganizationType()){
                                                if (integerStoreInfoModelMap.get(houseInfoModel.getOrganizationId()) != null){
                                                    brokerInfoModel.setStoreInfo(integerStoreInfoModelMap.get(houseInfoModel.getOrganizationId()));
                                                }
                                            }else {
                                                if (integerStoreInfoModelMap.get(houseInfoModel.getStoreId()) != null){
                                                    brokerInfoModel.setStoreInfo(integerStoreInfoModelMap.get(houseInfoModel.getStoreId()));
                                                }
                                            }
                                        }
                                        getView().showAgentInfo(brokerInfoModel);
                                    }
                                }
                                isTheSameCompany = true;
                            }else {
                                isTheSameCompany = false;
                            }
                            // Reached for both outcomes of the company check, after any
                            // showAgentInfo call.
                            getView().showDetailInfo(isCustomerOwner(), houseMatchDetailModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else if (mCompanyParameterUtils != null && mCompanyParameterUtils.isElite()){
            isTheSameCompany = false;
            getView().showDetailInfo(isCustomerOwner(), houseMatchDetailModel);
        }
    }

    @NonNull
    private List<HouseMatchDataModel> buildMatchInfoList(CustomerInfoModel customerInfoModel, HouseInfoModel houseInfoModel,
                                                         String custCaseType) {
        List<HouseMatchDataModel> houseMatchDataModels = new ArrayList<>();
        HouseMatchDataModel regMatch = buildMatchInfo("区域", customerInfoModel.getRegionName(),
                houseInfoModel.getRegionName());
        HouseMatchDataModel buildMatch = buildMatchInfo("楼盘", customerInfoModel.getBuildingNames(),
                houseInfoModel.getBuildingName());
        // The customer's layout shows a room range: houseRoom 2 with houseRoom1 3 gives "2-3室",
        // and a houseRoom1 not above houseRoom drops the upper bound, giving "2室". Zero counts
        // print as "-", so house counts 3, 0, 2 give "3室-厅2卫".
        HouseMatchDataModel roomMatch = buildMatchInfo("户型",
                String.format(Locale.getDefault(), "%s%s室",
                        customerInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(customerInfoModel.getHouseRoom()),
                        customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1()),
                String.format(Locale.getDefault(), "%s室%s厅%s卫",
                        houseInfoModel.getHouseRoom() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseRoom()),
                        houseInfoModel.getHouseHall() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseHall()),
                        houseInfoModel.getHouseToilet() == 0 ? "-" : String.valueOf(houseInfoModel.getHouseToilet())));
        // Example: a customer range of 80 to 120.5 and a house acreage of 95.456 give "80-120.5m²"
        // against "95.46m²".
        HouseMatchDataModel areaMatch = buildMatchInfo("面积",
                String.format(Locale.getDefault(), "%s-%sm²", mDecimalFormat.format(customerInfoModel.getHouseAreaLow()),
                        mDecimalFormat.format(customerInfoModel.getHouseAreaHigh())),
                mDecimalFormat.format(houseInfoModel.getHouseAcreage()) + "m²");
        String reg;
        String housePrice;
        // custCaseType 3 compares against the sale total price in 万, and any other number uses the
        // lease total plus the house's own price unit text. A null or non-numeric custCaseType
        // makes parseInt throw NumberFormatException inside onSuccess.
        if (3 == Integer.parseInt(custCaseType)){
            reg = "%s-%s万";
            housePrice = mDecimalFormat.format(houseInfoModel.getSaleTotalPrice()) + "万";
        }else {
            reg = "%s-%s元";
            housePrice = mDecimalFormat.format(houseInfoModel.getLeaseTotalPrice()) + houseInfoModel.getHousePriceUnitCn();
        }
        // The customer's low and high prices fill the chosen pattern, e.g. case type 3 with 200
        // and 350.5 gives "200-350.5万".
        HouseMatchDataModel priceMatch = buildMatchInfo("价格",
                String.format(Locale.getDefault(), reg,
                        mDecimalFormat.format(customerInfoModel.getHousePriceLow()), mDecimalFormat.format(customerInfoModel.getHousePriceHigh())),
                        housePrice);
        houseMatchDataModels.add(regMatch);
        houseMatchDataModels.add(buildMatch);
        houseMatchDataModels.add(roomMatch);
        houseMatchDataModels.add(areaMatch);
        houseMatchDataModels.add(priceMatch);
        return houseMatchDataModels;
    }

    private HouseMatchDataModel buildMatchInfo(String title, String custInfo, String houseInfo){
        HouseMatchDataModel houseMatchDataModel = new HouseMatchDataModel();
        houseMatchDataModel.setTitleName(title);
        houseMatchDataModel.setCustomerInfo(custInfo);
        houseMatchDataModel.setHouseInfo(houseInfo);
        return houseMatchDataModel;
    }

    /**
     * Returns true unconditionally. Within this class, its result goes to showDetailInfo and into
     * the broker check.
     */
    public boolean isCustomerOwner(){
        return true;
    }

    /**
     * Expects a model prepared by loadMatchInfo: both case types set and numeric, and the customer
     * and house models non-null. The fifth argument to commitCooperate is passed as null.
     */
    public void onClickApply(HouseMatchDetailModel houseMatchDetailModel) {
        getView().showProgressBar();
        mCustomerRepository.commitCooperate(Integer.valueOf(houseMatchDetailModel.getCustomerInfoModel().getCustomerId()),
                Integer.valueOf(Integer.parseInt(houseMatchDetailModel.getCustCaseType())),
                Integer.valueOf(houseMatchDetailModel.getHouseInfoModel().getHouseId()),
                Integer.valueOf(Integer.parseInt(houseMatchDetailModel.getHouseCaseType())),
                null).compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CooperateIdModel>(){
                    @Override
                    public void onSuccess(CooperateIdModel cooperateIdModel) {
                        super.onSuccess(cooperateIdModel);
                        // The progress bar is dismissed before the IM work below, so it is already
                        // closed if that work throws.
                        getView().dismissProgressBar();
                        // Reset the cooperation status on the matching local IM message
                        String key = mCompanyParameterUtils.getArchiveModel().getArchiveId() +
                                "_" + houseMatchDetailModel.getHouseInfoModel().getArchiveId() + "_" +
                                houseMatchDetailModel.getCustomerInfoModel().getCustomerId() + "_" +
                                houseMatchDetailModel.getHouseInfoModel().getHouseId();
                        String matchHouseUuid = mPrefManager.getImMatchStatusUUid(key);
                        List<String> targetUuids = new ArrayList<>();
                        targetUuids.add(matchHouseUuid);
                        // Queries the local message store for that single UUID, and only the first
                        // result is updated below.
                        List<IMMessage> localMessage = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(targetUuids);
                        if (localMessage.size() > 0 && localMessage.get(0) != null){
                            Map<String, Object> remoteExtension = localMessage.get(0).getRemoteExtension();
                            // A missing remote extension is replaced with an empty map so that
                            // cooperationStatus can still be written.
                            if (remoteExtension == null){
                                remoteExtension = new HashMap<>();
                            }
                            remoteExtension.put("cooperationStatus", 0);
                            localMessage.get(0).setLocalExtension(remoteExtension);
                            NIMClient.getService(MsgService.class).updateIMMessage(localMessage.get(0));
                        }
                        // Reloading fetches the match detail again and reruns the list, broker and
                        // detail steps so the view reflects the new cooperation.
                        loadMatchInfo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the progress bar is dismissed, and the match data is not
                        // reloaded.
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }
}
