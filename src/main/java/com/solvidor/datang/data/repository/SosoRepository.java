/*
 * Singleton repository for the smart-search house features: lists, details, phone lookup, marking
 * and duplicate listings, all sent through the injected SosoService. caseType drives everything: 1
 * sale, 2 lease and 1002 shop pick the server method name and, for lists, whether the new or old
 * service endpoint is used, while getSosoType maps the same codes to the numeric sosoType sent in
 * phone and mark requests. List results are unwrapped to a non-null List and run through
 * DicConverter.convertVoCN; the detail response is reshaped into a HouseDetailModel.
 */
package com.solvidor.datang.data.repository;

import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.api.SosoService;
import com.solvidor.datang.model.body.HouseSosoListBody;
import com.solvidor.datang.model.body.MarkSosoHouseBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BuildingInfoModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.HouseSosoListModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.SosoMobilePhone;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SosoRepository {

    private SosoService mSosoService;

    @Inject
    public SosoRepository(SosoService mSosoService) {
        this.mSosoService = mSosoService;
    }

    /**
     * 获取智搜房源列表
     *
     * @param caseType 1 销售, 2 出租, 1002 商铺
     * @param model
     */
    public Single<List<HouseInfoModel>> getSosoList(int caseType, HouseSosoListBody model) {
        // An unlisted caseType leaves the method name empty and useNewApi false, so the old
        // getSosoList endpoint is called.
        String type = "";
        boolean useNewApi = false;
        switch (caseType) {
            case 1:
                type = "getSoSoSaleList";
                useNewApi = true;
                break;
            case 2:
                type = "getSoSoLeaseList";
                useNewApi = true;
                break;
            case 1002:
                type = "getSoSoShopList";
                useNewApi = false;
                break;
        }
        Single<ApiResult<HouseSosoListModel>> result;
        // Sale and lease use getNewSosoList; shop (1002) stays on getSosoList.
        if (useNewApi) {
            result = mSosoService.getNewSosoList(type, model);
        } else {
            result = mSosoService.getSosoList(type, model);
        }
        // A null house list becomes an empty ArrayList, so subscribers and the converter never see
        // null.
        return result
            .compose(ReactivexCompat.singleTransform())
            .flatMap(data -> data.getHouseList() == null ? Single.just(new ArrayList<HouseInfoModel>()) : Single.just(data.getHouseList()))
            .doOnSuccess(DicConverter::convertVoCN);

    }

    /**
     * 获取智搜房源详情
     *
     * @param caseType 1 销售, 2 出租, 1002 商铺
     */
    public Single<HouseDetailModel> getSosoDetail(int caseType, int houseId, int searchTime) {

        String type = "";
        switch (caseType) {
            case 1:
                type = "getSoSoSaleDetails";
                break;
            case 2:
                type = "getSoSoLeaseDetails";
                break;
            case 1002:
                type = "getSoSoShopDetails";
                break;
        }
        Map<String, String> body = new HashMap<String, String>() {
            {
                // Both values are sent as strings: houseId 123 and searchTime 5 give id "123" and
                // time "5".
                put("id", String.valueOf(houseId));
                put("time", String.valueOf(searchTime));
            }
        };
        // Conversion runs on the raw HouseInfoModel before the map step wraps it.
        return mSosoService
            .getSosoDetail(type, body)
            .compose(ReactivexCompat.singleTransform())
            .doOnSuccess(DicConverter::convertVoCN)
            .map(houseInfoModel -> {
                // The generic total price is copied into the sale or lease field; for 1002 neither
                // field is set.
                if (caseType == 1) {
                    houseInfoModel.setSaleTotalPrice(houseInfoModel.getHouseTotalPrice());
                } else if (caseType == 2) {
                    houseInfoModel.setLeaseTotalPrice(houseInfoModel.getHouseTotalPrice());
                }
                houseInfoModel.setSosoHouse(true);
                HouseDetailModel model = new HouseDetailModel();
                model.setHouseInfoModel(houseInfoModel);
                model.setCaseType(caseType);
                houseInfoModel.setSosoSearchTime(searchTime);
                // Building info is assembled from the house's tmp-prefixed fields plus its
                // building name.
                BuildingInfoModel accountBuildingInfoModel = new BuildingInfoModel();
                accountBuildingInfoModel.setLatitude(houseInfoModel.getTmpLatitude());
                accountBuildingInfoModel.setLongitude(houseInfoModel.getTmpLongitude());
                accountBuildingInfoModel.setBuildingId(houseInfoModel.getTmpBuildingID());
                accountBuildingInfoModel.setBuildingAddress(houseInfoModel.getTmpBuildingAddress());
                accountBuildingInfoModel.setBuildingName(houseInfoModel.getBuildingName());
                model.setBuildingInfo(accountBuildingInfoModel);
                // The media list is only set when photos exist; with a null or empty photo list
                // the detail model's media list is left unset.
                if (houseInfoModel.getTmpPhotoList() != null && !houseInfoModel.getTmpPhotoList().isEmpty()) {
                    MediaListModel mediaListModel = new MediaListModel();
                    // Each Uri becomes one PhotoInfoModel, keeping the original order.
                    List<PhotoInfoModel> photoInfoModelList = new ArrayList<>(houseInfoModel.getTmpPhotoList().size());
                    for (Uri url : houseInfoModel.getTmpPhotoList()) {
                        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
                        photoInfoModel.setPhotoAddress(url);
                        photoInfoModelList.add(photoInfoModel);
                    }
                    mediaListModel.setPhotoList(photoInfoModelList);
                    model.setMediaList(mediaListModel);
                }
                return model;
            });

    }


    /**
     * 获取智搜房源电话
     */
    public Single<SosoMobilePhone> getSosoMobilePhone(int caseType, int houseId, String repeatedId, String inTime, int sosoSearchTime,String selectHistoryByCoin) {
        Map<String, String> body = new HashMap<String, String>() {
            {
                put("id", String.valueOf(houseId));
                // sosoType is the mapped code, e.g. caseType 1002 sends "2".
                put("sosoType", String.valueOf(getSosoType(caseType)));
                put("time", String.valueOf(sosoSearchTime));
                // inTime is stored as given, even when null.
                put("inTime", inTime);
            }
        };
        // repeatId is added only for a non-null, non-empty repeatedId, per TextUtils.isEmpty.
        if (!TextUtils.isEmpty(repeatedId)) {
            body.put("repeatId", repeatedId);
        }

        // selectHistoryByCoin is added for any non-null value, including an empty string.
        if (selectHistoryByCoin != null) {
            body.put("selectHistoryByCoin", selectHistoryByCoin);
        }

        return mSosoService.getSosoMobilePhone(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 智搜标记房源
     */
    public Completable addMarkToHouse(int caseType, MarkSosoHouseBody body) {
        // Overwrites sosoType on the caller's body object before sending it.
        int sosoType = getSosoType(caseType);
        body.setSosoType(sosoType);
        // Response data is dropped via toCompletable; only completion or error reaches
        // subscribers.
        return mSosoService.addMarkToHouse(body)
            .compose(ReactivexCompat.singleTransform())
            .toCompletable();
    }

    /**
     * Maps caseType 1, 2, 1002 to 0, 1, 2; any other caseType also yields 0, the same as sale.
     */
    private int getSosoType(int caseType) {
        switch (caseType) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 1002:
                return 2;
        }
        return 0;
    }

    /**
     * 获取重复房源列表
     * @param caseType
     * @param key
     * @param time
     * @param repeatedId
     */
    public Single<List<HouseInfoModel>> getOtherHouseList(int caseType, int key, int time, String repeatedId) {
        String method = "";
        boolean newInterface = false;
        switch (caseType) {
            case 1:
                method = "getSaleRepeatHouseList";
                newInterface = true;
                break;
            case 2:
                method = "getLeaseRepeatHouseList";
                newInterface = true;
                break;
            case 1002:
                method = "getShopRepeatHouseList";
                newInterface = false;
                break;
        }
        Map<String, String> body = new HashMap<String, String>() {
            {
                put("houseId", String.valueOf(key));
                put("time", String.valueOf(time));
                // repeatId is always put, unlike in getSosoMobilePhone, so a null repeatedId
                // becomes a null map value.
                put("repeatId", repeatedId);
            }
        };
        Single<ApiResult<HouseSosoListModel>> single;
        // Same endpoint split as getSosoList: sale and lease on the new interface, shop and
        // unlisted codes on the old one.
        if (newInterface) {
            single = mSosoService.getNewOtherHouseList(method, body);
        } else {
            single = mSosoService.getOtherHouseList(method, body);
        }
        // Same null-to-empty-list unwrapping and conversion as getSosoList.
        return single
            .compose(ReactivexCompat.singleTransform())
            .flatMap(data -> data.getHouseList() == null ? Single.just(new ArrayList<HouseInfoModel>()) : Single.just(data.getHouseList()))
            .doOnSuccess(DicConverter::convertVoCN);
    }
}
