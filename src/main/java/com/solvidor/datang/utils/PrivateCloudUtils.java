package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.model.body.CustomerBuyRegisterBody;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HouseInfoBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.HouseRepeatBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.body.VerificationRepetitionBody;
import com.solvidor.datang.model.entity.CustomServerInfo;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseCoreInfoDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;
import com.solvidor.datang.model.entity.PrivateCoreInfoModel;
import com.solvidor.datang.model.entity.PrivateTrackModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * description 私有云：使用自定义服务器(CustomServerInfo.customFlag)的公司，房客源的核心信息（电话、证件号、
 * 楼栋/单元/楼层/房号）提交给平台前用公司的传输密钥(customHttpKey)加密，从私有云取回的核心信息和跟进内容
 * 用解密密钥(customDecodeKey)解密。不使用私有云的公司原样提交、不做处理。
 * 加密的analyze方法返回处理后的副本，不改动传入的对象（重复校验的body直接改动）。
 */
public class PrivateCloudUtils {
    private final CompanyParameterUtils mCompanyParameterUtils;
    private final Gson mGson = new Gson();

    @Inject
    public PrivateCloudUtils(CompanyParameterUtils companyParameterUtils) {
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    private CustomServerInfo getCustomServerInfo() {
        CustomServerInfo info = mCompanyParameterUtils.getCustomServerInfo();
        return info != null && info.isCustomFlag() ? info : null;
    }

    private String encode(String value) {
        CustomServerInfo info = getCustomServerInfo();
        if (info == null || TextUtils.isEmpty(value)) {
            return value;
        }
        return TextUtils.isEmpty(info.getCustomHttpKey()) ? AESHelper.encode(value) : AESHelper.encode(info.getCustomHttpKey(), value);
    }

    private String decode(String value) {
        CustomServerInfo info = getCustomServerInfo();
        if (info == null || TextUtils.isEmpty(value)) {
            return value;
        }
        // 不是密文时（AESHelper.decode返回null）原样显示
        String decoded = TextUtils.isEmpty(info.getCustomDecodeKey()) ? AESHelper.decode(value) : AESHelper.decode(info.getCustomDecodeKey(), value);
        return decoded == null ? value : decoded;
    }

    @SuppressWarnings("unchecked")
    private <T> T copy(T source) {
        return (T) mGson.fromJson(mGson.toJson(source), source.getClass());
    }

    private List<FunPhoneBody> encodePhones(List<FunPhoneBody> phones) {
        if (phones == null) {
            return null;
        }
        List<FunPhoneBody> result = new ArrayList<>();
        for (FunPhoneBody phone : phones) {
            FunPhoneBody body = copy(phone);
            body.setPhone(encode(phone.getPhone()));
            body.setPhone2(encode(phone.getPhone2()));
            body.setIdCard(encode(phone.getIdCard()));
            result.add(body);
        }
        return result;
    }

    /**
     * 房源重复校验：加密楼栋、单元、楼层、房号
     */
    public void analyzeHouseRepeat(HouseRepeatBody body) {
        if (getCustomServerInfo() == null) {
            return;
        }
        body.setRoof(encode(body.getRoof()));
        body.setUnit(encode(body.getUnit()));
        body.setFloor(encode(body.getFloor()));
        body.setNum(encode(body.getNum()));
    }

    /**
     * 客源电话重复校验：电话在构造body时已放入，这里不再改动
     */
    public void analyzeCustomerRepeat(VerificationRepetitionBody body) {
    }

    /**
     * 新登记房源：返回核心信息加密后的副本
     */
    public HouseInfoBody analyzeHouseCreat(HouseInfoBody body) {
        return analyzeHouseCore(body);
    }

    /**
     * 修改房源核心信息：返回核心信息加密后的副本
     */
    public HouseInfoBody analyzeHouseCore(HouseInfoBody body) {
        if (getCustomServerInfo() == null || body == null) {
            return body;
        }
        HouseInfoBody result = copy(body);
        result.setHouseRoof(encode(body.getHouseRoof()));
        result.setHouseUnit(encode(body.getHouseUnit()));
        result.setUnitFloor(encode(body.getUnitFloor()));
        result.setHouseNumber(encode(body.getHouseNumber()));
        result.setPhones(encodePhones(body.getPhones()));
        return result;
    }

    /**
     * 修改房源核心信息：返回核心信息加密后的副本
     */
    public HouseCoreInfoDetailModel analyzeHouseCore(HouseCoreInfoDetailModel model) {
        if (getCustomServerInfo() == null || model == null) {
            return model;
        }
        HouseCoreInfoDetailModel result = copy(model);
        result.setHouseRoof(encode(model.getHouseRoof()));
        result.setHouseUnit(encode(model.getHouseUnit()));
        result.setUnitFloor(encode(model.getUnitFloor()));
        result.setHouseNumber(encode(model.getHouseNumber()));
        return result;
    }

    /**
     * 修改客源核心信息：返回电话、证件号加密后的副本
     */
    public UpdateCustomerBody analyzeCustomerCore(UpdateCustomerBody body) {
        if (getCustomServerInfo() == null || body == null) {
            return body;
        }
        UpdateCustomerBody result = copy(body);
        result.setPhones(encodePhones(body.getPhones()));
        return result;
    }

    /**
     * 新登记客源：返回电话、证件号加密后的副本
     */
    public CustomerBuyRegisterBody analyzeCustomerCreat(CustomerBuyRegisterBody body) {
        if (getCustomServerInfo() == null || body == null) {
            return body;
        }
        CustomerBuyRegisterBody result = copy(body);
        result.setPhones(encodePhones(body.getPhones()));
        return result;
    }

    /**
     * 提交到私有云的记录：关联的房源或客源id
     */
    public HousePrivateCloudBody getPrivateBody(HouseInfoBody body, int caseType, int id) {
        return createPrivateBody(id);
    }

    public HousePrivateCloudBody getPrivateBody(CustomerBuyRegisterBody body, int caseType, int id) {
        return createPrivateBody(id);
    }

    public HousePrivateCloudBody getPrivateBody(UpdateCustomerBody body, UpdateCustomerBody oldBody, int caseType, int id) {
        return createPrivateBody(id);
    }

    public HousePrivateCloudBody getPrivateBody(HouseCoreInfoDetailModel model, HouseCoreInfoDetailModel oldModel, int caseType, int id) {
        return createPrivateBody(id);
    }

    private HousePrivateCloudBody createPrivateBody(int id) {
        HousePrivateCloudBody privateCloudBody = new HousePrivateCloudBody();
        privateCloudBody.setSaleLeaseId(id);
        return privateCloudBody;
    }

    /**
     * 把私有云取回的房源核心信息（解密后）填入委托书信息
     */
    public void packInfo(HouseEntrustBookInfoModel model, PrivateCoreInfoModel privateCoreInfoModel) {
        PrivateCoreInfoModel.CoreInfoListModel info = getFirstCoreInfo(privateCoreInfoModel);
        if (model == null || info == null) {
            return;
        }
        model.setHouseRoof(decode(info.getCaseRoof()));
        model.setHouseUnit(decode(info.getCaseUnit()));
        model.setHouseFlooer(decode(info.getCaseFloor()));
        model.setHouseNum(decode(info.getCaseNum()));
        model.setHouseTradeAddr(decode(info.getTradeAddr()));
        model.setTrustorCellPhone(decode(info.getCellPhone()));
    }

    /**
     * 把私有云取回的房源核心信息（解密后）填入房源核心信息：楼栋、单元、楼层、房号、地址
     */
    public void packInfo(HouseCoreInfoDetailModel model, PrivateCoreInfoModel privateCoreInfoModel) {
        PrivateCoreInfoModel.CoreInfoListModel info = getFirstCoreInfo(privateCoreInfoModel);
        if (model == null || info == null) {
            return;
        }
        model.setHouseRoof(decode(info.getCaseRoof()));
        model.setHouseUnit(decode(info.getCaseUnit()));
        model.setUnitFloor(decode(info.getCaseFloor()));
        model.setHouseNumber(decode(info.getCaseNum()));
        model.setTradeAddr(decode(info.getTradeAddr()));
    }

    /**
     * 把私有云取回的客源核心信息（解密后）填入客源核心信息
     */
    public void packInfo(CustomerCoreInfoDetailModel model, PrivateCoreInfoModel privateCoreInfoModel) {
        PrivateCoreInfoModel.CoreInfoListModel info = getFirstCoreInfo(privateCoreInfoModel);
        if (model == null || info == null) {
            return;
        }
        model.setCellPhone(decode(info.getCellPhone()));
        model.setCustAddr(decode(info.getTradeAddr()));
    }

    private PrivateCoreInfoModel.CoreInfoListModel getFirstCoreInfo(PrivateCoreInfoModel privateCoreInfoModel) {
        if (privateCoreInfoModel == null || Lists.isEmpty(privateCoreInfoModel.getCoreInfoList())) {
            return null;
        }
        return privateCoreInfoModel.getCoreInfoList().get(0);
    }

    /**
     * 解密私有云取回的跟进内容，放入newTrackContent
     */
    public void analyzeTrackInfo(PrivateTrackModel privateTrackModel) {
        if (privateTrackModel == null || privateTrackModel.getTrackList() == null) {
            return;
        }
        for (PrivateTrackModel.TrackListModel track : privateTrackModel.getTrackList()) {
            track.setNewTrackContent(decode(track.getTrackContent()));
        }
    }
}
