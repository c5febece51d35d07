/*
 * Wraps CustomerService and PrivateService calls for buy and rent customer cases, turning caller
 * arguments into request maps or bodies and returning RxJava Singles. Most methods pick an
 * endpoint or function name from caseType, build the request, and apply a ReactivexCompat
 * transformer. Many then run DicConverter.convertVoCN over the returned models before subscribers
 * see them. The customer-list and house-matching methods also join each item to broker and store
 * records from the same response, keyed by id. Update and register paths use the injected Gson to
 * copy a generic body into a buy- or rent-specific body.
 */
package com.solvidor.datang.data.repository;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.api.CustomerService;
import com.solvidor.datang.data.api.PrivateService;
import com.solvidor.datang.model.body.CaseListBody;
import com.solvidor.datang.model.body.CreateCustomerPhotoBody;
import com.solvidor.datang.model.body.CustomerBuyRegisterBody;
import com.solvidor.datang.model.body.CustomerRentRegisterBody;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.body.CustomerSeekHouseBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.PrivateCoreInfoBody;
import com.solvidor.datang.model.body.PrivateTrackBody;
import com.solvidor.datang.model.body.TakeLookRecordRequestBody;
import com.solvidor.datang.model.body.UpdateBuyCustomerBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.body.UpdateRentCustomerBody;
import com.solvidor.datang.model.body.VerificationRepetitionBody;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.BuyOrRentCustExtendListModel;
import com.solvidor.datang.model.entity.CooperateCheckModel;
import com.solvidor.datang.model.entity.CooperateIdModel;
import com.solvidor.datang.model.entity.CoreInfoAccessModel;
import com.solvidor.datang.model.entity.CoreInfoStatusModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerRegistrationModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LatestCooperateListModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;
import com.solvidor.datang.model.entity.RecommendModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.model.entity.StoreInfoModel;
import com.solvidor.datang.model.entity.TakeLookBookListModel;
import com.solvidor.datang.model.entity.TakeLookHouseListModel;
import com.solvidor.datang.model.entity.TakeLookOrderUuidModel;
import com.solvidor.datang.model.entity.TakeLookPhotoUrlModel;
import com.solvidor.datang.model.entity.TrackListModel;
import com.solvidor.datang.model.entity.TrackListResultModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.model.entity.VisitedEnrollDetailModel;
import com.solvidor.datang.ui.module.customer.model.CustomerFilePhotoModel;
import com.solvidor.datang.ui.module.customer.model.CustomerFileResultModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ObjectsUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps no per-call state beyond the three injected collaborators; each method builds its request
 * at call time and returns a Single that sends nothing until subscribed.
 */
@Singleton
public class CustomerRepository {

    /**
     * Used only to copy request bodies between classes by a JSON round-trip, in updateCustomer and
     * registerBuyCustomer.
     */
    private Gson mGson;
    private CustomerService customerService;
    /**
     * Backs the private-library calls customerCoreInfoToPrivate, getCorePhone, createTrack and
     * getTrack; every other call goes through customerService.
     */
    private PrivateService mPrivateService;

    @Inject
    public CustomerRepository(CustomerService service, PrivateService privateService, Gson gson) {
        this.customerService = service;
        this.mGson = gson;
        this.mPrivateService = privateService;
    }

    /**
     * 获取客户的详细信息
     * @param caseType
     * @param customerId
     */
    public Single<CustomerInfoModel> getCustomerDetail(int caseType, int customerId){
        String funName;
        String funType;
        // caseType 3 selects the buy-customer detail function, and every other value, not only 4,
        // falls through to the rent function; funType is cust on both branches.
        if(3 == caseType){
            funType = "cust";
            funName = "getBuyCustDetail";
        } else {
            funType = "cust";
            funName = "getRentCustDetail";
        }

        // Double-brace map: an anonymous HashMap subclass whose initializer puts the id as a
        // decimal string, so customerId 42 is sent as caseId "42".
        Map<String,String> request = new HashMap<String,String>(){{
            put("caseId",String.valueOf(customerId));
        }};

        // Both hooks run after the transformer on the emitted model: first dictionary conversion,
        // then the caller's caseType is copied onto the model, since the request map carries only
        // caseId.
        return this.customerService.getCustomerDetail(funType,funName,request).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(DicConverter::convertVoCN)
                .doOnSuccess(customerInfoModel -> customerInfoModel.setCaseType(caseType));
    }

    /**
     * 获取客户列表
     * @param caseType
     * @param customerRequestBody
     * @return
     */
    public Single<List<CustomerInfoModel>> getCustomerLists(int caseType, CustomerRequestBody customerRequestBody){
       // The same 3-versus-other rule picks getBuyCustList or getRentCustList. Here the
       // no-thread-schedule transformer comes first and singleThreadSchedule is composed last, so
       // the joins below, including their blockingGet calls, sit between those two steps. A null
       // customer list short-circuits to an empty ArrayList.
       return customerService.getCustomerLists("cust",3 == caseType ? "getBuyCustList" : "getRentCustList", customerRequestBody)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .flatMap(customerList ->
                    customerList.getCustomerList()!=null
                            ? Single.just(customerList)
                                .doOnSuccess(customerListModel -> DicConverter.convertVoCN(customerListModel.getCustomerList()))
                                .flatMap(customerListModel -> {
                                    // customerListModel is the same response object as
                                    // customerList, whose customer list was already non-null, so
                                    // this really gates on the user and store lists. If either is
                                    // null the result is an empty list even when customers came
                                    // back.
                                    if (customerListModel.getCustomerList() != null && customerList.getUserList() != null && customerList.getStoreList() != null) {
                                        // Indexes brokers by userId. toMap keeps the last entry
                                        // for a repeated id, and blockingGet returns at once
                                        // because the source is an in-memory list.
                                        Map<Integer, BrokerInfoModel> brokerInfoModelMap = Observable.fromIterable(customerList.getUserList())
                                                .toMap(BrokerInfoModel::getUserId)
                                                .blockingGet();
                                        // Indexes stores by storeId in the same way; a customer
                                        // whose key is absent from this map gets null store info.
                                        Map<Integer, StoreInfoModel> storeInfoModelMap = Observable.fromIterable(customerList.getStoreList())
                                                .toMap(StoreInfoModel::getStoreId)
                                                .blockingGet();
                                        // Fills each customer in place and collects them in their
                                        // original order. The store key is organizationId when
                                        // organizationType is 2, otherwise storeId:
                                        // organizationType 2, organizationId 15, storeId 7 looks
                                        // up store 15. A broker id missing from the map sets null
                                        // broker info.
                                        return Observable.fromIterable(customerList.getCustomerList())
                                                .doOnNext(customerInfoModel -> customerInfoModel.setBrokerInfo(brokerInfoModelMap.get(customerInfoModel.getBrokerId())))
                                                .doOnNext(customerInfoModel -> customerInfoModel.setStoreInfo(storeInfoModelMap.get((2 == customerInfoModel.getOrganizationType() ? customerInfoModel.getOrganizationId() : customerInfoModel.getStoreId()))))
                                                .doOnNext(customerInfoModel -> customerInfoModel.setCaseType(caseType))
                                                .toList();
                                    } else {
                                        List<CustomerInfoModel> customerInfoModelList = new ArrayList<>();
                                        return Single.just(customerInfoModelList);
                                    }
                                })
                            : Single.just(new ArrayList<CustomerInfoModel>())
                        )
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Sends ids unchanged under the key ids; caseType 3 calls getBuyCustExtend and any other value
     * calls getRentCustExtend.
     */
    public Single<BuyOrRentCustExtendListModel> getBuyOrRentCustExtend(int caseType, String ids) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("ids",ids);
        return caseType == 3 ? customerService.getBuyCustExtend(map).compose(ReactivexCompat.singleTransform()) : customerService.getRentCustExtend(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改客户信息
     */
    public Single<CoreInfoUpdateModel> updateCustomer(int caseType, UpdateCustomerBody updateCustomerBody,UpdateCustomerBody oldUpdateCustomerBody){

        Single<CoreInfoUpdateModel> coreInfoUpdateModelSingle;
        // caseType 3 converts both bodies to UpdateBuyCustomerBody and calls updateBuyCustomer;
        // every other value takes the rent branch, which repeats the same steps with the rent
        // classes.
        if(3 == caseType){
            // The Gson round-trip copies the generic body into the buy class by matching JSON
            // field names; fields the target class lacks are dropped. The old body is converted
            // the same way so both sides compare as one type.
            UpdateBuyCustomerBody updateBuyCustomerBody = mGson.fromJson(mGson.toJson(updateCustomerBody), UpdateBuyCustomerBody.class);
            UpdateBuyCustomerBody oldUpdateBuyCustomerBody = mGson.fromJson(mGson.toJson(oldUpdateCustomerBody), UpdateBuyCustomerBody.class);
            try {
                // Compares the old and new bodies and returns the field names to send as
                // needToNullField. They are comma-joined with no trailing comma, so ["x","y"]
                // becomes "x,y" and a single name is sent alone.
                List<String> needToNullField = ObjectsUtils.verifyOldValueToNull(oldUpdateBuyCustomerBody, updateBuyCustomerBody, caseType);
                if (needToNullField != null && !needToNullField.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < needToNullField.size(); i++) {
                        sb.append(needToNullField.get(i)).append(i == needToNullField.size() - 1 ? "" : ",");
                    }
                    // Only non-empty text is set; a list holding one empty name joins to an empty
                    // string and leaves the field unset.
                    if (!TextUtils.isEmpty(sb.toString())) {
                        updateBuyCustomerBody.setNeedToNullField(sb.toString());
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Reflection failures are printed and swallowed, and the update is still sent,
                // just without needToNullField.
                e.printStackTrace();
            }
            coreInfoUpdateModelSingle = this.customerService.updateBuyCustomer(updateBuyCustomerBody)
                    .compose(ReactivexCompat.singleTransform());
        } else {
            UpdateRentCustomerBody updateRentCustomerBody = mGson.fromJson(mGson.toJson(updateCustomerBody), UpdateRentCustomerBody.class);
            UpdateRentCustomerBody oldUpdateRentCustomerBody = mGson.fromJson(mGson.toJson(oldUpdateCustomerBody), UpdateRentCustomerBody.class);
            try {
                // Same comparison and comma-joining as the buy branch, applied to the rent bodies.
                List<String> needToNullField = ObjectsUtils.verifyOldValueToNull(oldUpdateRentCustomerBody, updateRentCustomerBody, caseType);
                if (needToNullField != null && !needToNullField.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < needToNullField.size(); i++) {
                        sb.append(needToNullField.get(i)).append(i == needToNullField.size() - 1 ? "" : ",");
                    }
                    if (!TextUtils.isEmpty(sb.toString())) {
                        updateRentCustomerBody.setNeedToNullField(sb.toString());
                    }
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
            coreInfoUpdateModelSingle = this.customerService.updateRentCustomer(updateRentCustomerBody)
                    .compose(ReactivexCompat.singleTransform());
        }

        return coreInfoUpdateModelSingle;
    }

    /**
     * 是否可以查看核心信息
     */
    public Single<CoreInfoAccessModel> canCheckCustomerCoreInfo(int caseType, int caseId){
        String type;
        String function;
        // 3 maps to buyCust with isGetBuyCoreInfo, and any other value to rentCust with
        // isGetRentCoreInfo; unlike getCustomerDetail, the type string differs per branch.
        if(3 == caseType){
            type = "buyCust";
            function = "isGetBuyCoreInfo";
        } else {
            type = "rentCust";
            function = "isGetRentCoreInfo";
        }

        Map<String,String> map =  new HashMap<String,String>(){{
            put("caseId",String.valueOf(caseId));
        }};
        return this.customerService.canCheckCustomerCoreInfo(type,function,map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 获取核心信息当中的手机号码
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<CustomerCoreInfoDetailModel> getCoreInfo(int caseType, int caseId) {
        String type;
        String function;
        // Same type split as canCheckCustomerCoreInfo, with the get functions in place of the
        // isGet checks.
        if(3 == caseType){
            type = "buyCust";
            function = "getBuyCoreInfo";
        } else {
            type = "rentCust";
            function = "getRentCoreInfo";
        }

        Map<String,String> map =  new HashMap<String,String>(){{
            put("caseId",String.valueOf(caseId));
        }};
        return this.customerService.getCoreInfo(type,function,map).compose(ReactivexCompat.singleTransform())
                .doOnSuccess((source) ->{
                    // Runs dictionary conversion on the detail model and, in a separate call, on
                    // its phone list.
                    DicConverter.convertVoCN(source);
                    DicConverter.convertVoCN(source.getPhones());
        });
    }

    /**
     * 快速匹配房源
     * @param caseType 求购或者求租类型
     * @param customerSeekHouseBody 需要的request body
     * @return
     */
    public Single<List<HouseInfoModel>> seekHouse(int caseType, CustomerSeekHouseBody customerSeekHouseBody){
        String funName;

        // caseType 3 picks getMatchFunSaleList, and any other value picks getMatchFunleaseList.
        if(3 == caseType){
            funName = "getMatchFunSaleList";
        } else {
            funName = "getMatchFunleaseList";
        }
       // Unlike getCustomerLists, this applies the full transformer first and adds no
       // thread-schedule step at the end, so the joins below run after it. A null house list
       // short-circuits to an empty list.
       return  customerService.seekHouse(funName, customerSeekHouseBody)
               .compose(ReactivexCompat.singleTransform())
               .flatMap(houseList ->
                        houseList.getHouseList() == null
                        ? Single.just(new ArrayList<HouseInfoModel>())
                        : Single.just(houseList)
                                .doOnSuccess(houseListModel -> DicConverter.convertVoCN( houseListModel.getHouseList()))
                                .flatMap(houseListModel -> {
                                    // Missing broker or store lists yield an empty result even
                                    // when houses were returned. Brokers are keyed by userId and
                                    // matched against each house's userId.
                                    if (houseListModel != null && houseListModel.getBrokerInfo() != null && houseListModel.getStoreInfoModel() != null) {
                                        Map<Integer, BrokerInfoModel> brokerInfoModelMap = Observable.fromIterable(houseListModel.getBrokerInfo())
                                                .toMap(BrokerInfoModel::getUserId)
                                                .blockingGet();
                                        Map<Integer, StoreInfoModel> storeInfoModelMap = Observable.fromIterable(houseListModel.getStoreInfoModel())
                                                .toMap(StoreInfoModel::getStoreId)
                                                .blockingGet();
                                        // Store lookup follows the same organizationType 2 rule as
                                        // customer lists. The last step writes back the total
                                        // price that getHouseTotalPrice computes for this
                                        // caseType, so the stored price depends on which case type
                                        // the caller passed.
                                        return Observable.fromIterable(houseListModel.getHouseList())
                                                .doOnNext(houseModel -> houseModel.setBrokerInfo(brokerInfoModelMap.get(houseModel.getUserId())))
                                                .doOnNext(houseModel -> houseModel.setStoreInfo(storeInfoModelMap.get((2 == houseModel.getOrganizationType() ? houseModel.getOrganizationId() : houseModel.getStoreId()))))
                                                .doOnNext(houseModel -> houseModel.setHouseTotalPrice(houseModel.getHouseTotalPrice(caseType)))
                                                .toList();
                                    } else {
                                        List<HouseInfoModel> houseListModelList = new ArrayList<>();
                                        return Single.just(houseListModelList);
                                    }
                                }));
    }

    /**
     * 快速登记求购
     * @param customerBuyRegisterBody
     * @param caseType 求购或者求租
     * @return
     */
    public Single<CustomerRegistrationModel> registerBuyCustomer(CustomerBuyRegisterBody customerBuyRegisterBody, int caseType) {
        Single<CustomerRegistrationModel> customerRegistrationModelSingle;

        // Here caseType 4 is the rent case and every other value registers a buy customer. This is
        // the reverse default of getCustomerDetail: caseType 5 reads as rent there but registers
        // as buy here.
        if (4 == caseType) {
            // Converts the buy body to the rent body through JSON; only fields whose names also
            // exist on the rent class carry over.
            String modelString = mGson.toJson(customerBuyRegisterBody);
            CustomerRentRegisterBody customerRentRegisterBody = mGson.fromJson(modelString, CustomerRentRegisterBody.class);
            customerRegistrationModelSingle = this.customerService.registerRentCustomer(customerRentRegisterBody)
                    .compose(ReactivexCompat.singleTransform());
        } else {
            customerRegistrationModelSingle = this.customerService.registerBuyCustomer(customerBuyRegisterBody)
                    .compose(ReactivexCompat.singleTransform());
        }

        return customerRegistrationModelSingle;
    }

    /**
     * 验证客户是否重复了
     * @param verificationRepetitionBody
     * @param caseType
     * @return
     */
    public Single<VerificationModel> verification(VerificationRepetitionBody verificationRepetitionBody, int caseType){
        // 4 calls rentVerification; any other value, including 3, calls buyVerification with the
        // same body.
        return 4 == caseType ? this.customerService.rentVerification(verificationRepetitionBody)
                .compose(ReactivexCompat.singleTransform()) : this.customerService.buyVerification(verificationRepetitionBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     *  获取客源或房源最近带看记录
     * @param body
     * @return
     */
    public Single<TrackListResultModel> getRecentlyTakeLookData(TakeLookRecordRequestBody body) {
        return this.customerService.getRecentLyTakeLookData(body)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(trackListResultModel -> {
                    // A null track list leaves the result untouched. Otherwise the tracks are
                    // converted first, then each track's house list only when it is non-empty.
                    if (trackListResultModel.getTrackList() != null) {
                        DicConverter.convertVoCN(trackListResultModel.getTrackList());
                        for (TrackListModel trackListModel : trackListResultModel.getTrackList()) {
                            if ((trackListModel.getHouseList() != null) && (trackListModel.getHouseList().size() > 0)) {
                                DicConverter.convertVoCN(trackListModel.getHouseList());
                            }
                        }
                    }
                });
    }

    /**
     * 推荐房源
     * @param caseType
     * @param custId
     * @param houseId
     * @return
     */
    public Single<RecommendModel> recommendHouse(String caseType, String custId, String houseId) {
        // Strings pass through as given; houseId is sent under the key erpCaseIds.
        Map<String, String> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("custId", custId);
        map.put("erpCaseIds", houseId);
        return customerService.recommendHouse(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交委托
     * @param custId
     * @param custType
     * @param houseId
     * @param houseType
     * @param archiveId
     * @return
     */
    public Single<CooperateIdModel> commitCooperate(Integer custId, Integer custType, Integer houseId,Integer houseType,Integer archiveId) {
        // The four case ids are put even when null, since HashMap accepts null values; only
        // archiveId is omitted when null.
        Map<String, Object> map = new HashMap<>();
        map.put("custId", custId);
        map.put("custType", custType);
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        if (archiveId != null) {
            map.put("archiveId", archiveId);
        }
        return customerService.commitCooperate(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交委托（精简模式）
     * @param houseId
     * @param houseType
     * @param archiveId
     * @param simplifyFlag 精简模式标识
     * @return
     */
    public Single<CooperateIdModel> commitCooperate(Integer houseId,Integer houseType, Integer archiveId, String simplifyFlag) {
        // Posts to the same commitCooperate endpoint as the full overload, but sends simplifyFlag
        // in place of the customer id and type.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("houseType", houseType);
        map.put("simplifyFlag", simplifyFlag);
        if (archiveId != null) {
            map.put("archiveId", archiveId);
        }
        return customerService.commitCooperate(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取客源/房源带看单列表
     * @param custId
     * @param custType
     * @return
     */
    public Single<TakeLookBookListModel> getTakeLookBookList(String custId, String custType) {
        Map<String, String> map = new HashMap<>();
        map.put("custType", custType);
        map.put("custId", custId);
        return customerService.getTakeLookList(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 检查带看图片
     * @param takeLookId 带看单ID
     * @return
     */
    public Single<TakeLookPhotoUrlModel> checkTakeLookPic(String takeLookId) {
        // The take-look id is sent under the plain key id.
        Map<String, Object> map = new HashMap<>();
        map.put("id", takeLookId);
        return customerService.checkTakeLookPic(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取核心信息和状态
     * @param caseId 房源或者客源ID
     * @param caseType
     * @return
     */
    public Single<CoreInfoStatusModel> getCoreInfoStatus(String caseId, String caseType) {
        Map<String, String> map = new HashMap<>();
        map.put("caseType", caseType);
        map.put("caseId", caseId);
        return customerService.getCoreInfoStatus(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建带看单
     * @param custCaseId 客源ID
     * @param houseCaseIds 房源ID
     * @param lookType 带看类型
     * @return
     */
    public Single<TakeLookOrderUuidModel> createTakeLookOrder(Integer custCaseId, String houseCaseIds, Integer lookType) {
        // houseCaseIds is one string passed through unchanged, alongside the customer case id and
        // lookType.
        Map<String, Object> map = new HashMap<>();
        map.put("custCaseId", custCaseId);
        map.put("houseCaseIds", houseCaseIds);
        map.put("lookType", lookType);
        return customerService.createTakeLookOrder(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取带看单详情
     * @param takeLookId 带看单ID
     * @return
     */
    public Single<TakeLookHouseListModel> getTakeLookInfo(Integer takeLookId) {
        Map<String, Object> map = new HashMap<>();
        map.put("takeLookId", takeLookId);
        return customerService.getTakeLookInfo(map).compose(ReactivexCompat.singleTransform())
                .doOnSuccess(takeLookHouseListModel -> {
                    // Converts the look-house list only when it is non-empty; a null or empty list
                    // passes through untouched.
                    if ((takeLookHouseListModel.getLookHouseList() != null) && (takeLookHouseListModel.getLookHouseList().size() > 0)) {
                        DicConverter.convertVoCN(takeLookHouseListModel.getLookHouseList());
                    }
                });
    }

    /**
     * 删除带看单
     * @param id 带看单ID
     * @return
     */
    public Single<Object> deleteTakeLookBook(String id){
        Map<String, Object> map = new HashMap<>();
        // The string id is sent under takeLookId, the same key getTakeLookInfo fills with an
        // Integer.
        map.put("takeLookId", id);
        return customerService.deleteTakeLookBook(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取租赁预约单详情
     * @param reservationid 租赁预约单id
     * @return
     */
    public Single<RentAppointmentModel> getRentAppointment(String reservationid) {
        Map<String,Object> map = new HashMap<>();
        // The parameter reservationid is sent under the key reservationId.
        map.put("reservationId",reservationid);
        return customerService.getRentAppointment(map).compose(ReactivexCompat.singleTransform());
    }


    /**
     * 判断当前房源或客源可否委托
     *
     * @param caseType
     * @param caseId   caseid
     * @return
     */
    public Single<CooperateCheckModel> getCheckCust(int caseType, int caseId) {
        // Both values go in as boxed Integers, not strings as in getCoreInfoStatus.
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        return customerService.getCheckCust(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 转入私客库
     * @param body
     * @return
     */
    public Single<Object> customerCoreInfoToPrivate(HousePrivateCloudBody body){
        return mPrivateService.customerCoreInfoToPrivate(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Wraps houseId as the caseId of a one-element case list inside PrivateCoreInfoBody, so each
     * call asks for a single case.
     */
    public Single<PrivateCoreInfoModel> getCorePhone(int caseType, int houseId) {
        PrivateCoreInfoBody body = new PrivateCoreInfoBody();
        body.setCaseType(caseType);
        CaseListBody caseListBody = new CaseListBody();
        caseListBody.setCaseId(houseId);
        List<CaseListBody> caseListBodyList = new ArrayList<>();
        caseListBodyList.add(caseListBody);
        body.setCaseList(caseListBodyList);
        return this.mPrivateService.getCorePhone(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建轨迹
     * @param caseType
     * @param houseId
     * @param trackId
     * @param trackContent
     * @return
     */
    public Single<Object> createTrack(int caseType, int houseId, int trackId, String trackContent) {
        PrivateTrackBody body = new PrivateTrackBody();
        body.setCaseType(caseType);
        // The houseId argument is stored as the body's caseId.
        body.setCaseId(houseId);
        body.setTrackId(trackId);
        body.setTrackContent(trackContent);
        return this.mPrivateService.createTrack(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取轨迹
     * @param trackIds
     * @return
     */
    public Single<PrivateTrackModel> getTrack(String trackIds) {
        Map<String,Object> map = new HashMap<>();
        map.put("trackIds",trackIds);
        return this.mPrivateService.getTrack(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取访客登记详情
     * @param id
     * @return
     */
    public Single<VisitedEnrollDetailModel> pullVisitedEnrollDetail(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("wuyeRecordId", id);
        return this.customerService.pullVisitedEnrollDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 最新委托列表
     * @param houseUserId
     * @param pageOffset
     * @param pageRows
     * @param date
     * @param compId
     * @param warId
     * @param areaId
     * @param regId
     * @param deptId
     * @param grId
     * @param organizationId
     * @param defId
     * @return
     */
    public Single<LatestCooperateListModel> getLatestCooperateList(Integer houseUserId, int pageOffset, int pageRows, String date, Integer compId, Integer warId, Integer areaId, Integer regId, Integer deptId, Integer grId, Integer organizationId, Integer defId) {

        // Every filter key is put even when its value is null; the order of puts has no effect on
        // a HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("houseUserId", houseUserId);
        map.put("pageOffset", pageOffset);
        map.put("pageRows", pageRows);
        map.put("date", date);
        map.put("compId", compId);
        map.put("areaId", areaId);
        map.put("warId", warId);
        map.put("regId", regId);
        map.put("deptId", deptId);
        map.put("grId", grId);
        map.put("organizationId", organizationId);
        map.put("defId", defId);


        // After the transformer, runs dictionary conversion on the response's cooperate list.
        return customerService.getLatestCooperateList(map)
                .compose(ReactivexCompat.singleTransform()).doOnSuccess(latestCooperateListModel
                        -> DicConverter.convertVoCN(latestCooperateListModel.getCooperateList()));
    }

    /**
     * 获取客源照片和视频
     *
     * @param caseType
     * @param caseId
     * @return
     */
    public Single<CustomerFilePhotoModel> getCustFile(int caseType, int caseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        return customerService.getCustFile(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除客源图片或者视频
     * @param deleteHouseMediaBody
     * @return
     */
    public Single<Object> deleteCustFile(DeleteHouseMediaBody deleteHouseMediaBody) {
        return this.customerService.deleteCustFile(deleteHouseMediaBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建客源图片或视频文件
     *
     * @param createHousePhotoBody
     * @return
     */
    public Single<CustomerFileResultModel> createCustFile(CreateCustomerPhotoBody createHousePhotoBody) {
        return this.customerService.createCustFile(createHousePhotoBody).compose(ReactivexCompat.singleTransform());
    }

}
