/*
 * Wraps a RentInstalmentService so that callers get rent-instalment requests as RxJava Singles
 * without building request payloads themselves. Simple calls put their string arguments into a
 * HashMap keyed by the field names the service expects, or forward a request object, or pass no
 * argument at all. Upload calls turn a VerifyAuthenticationBean and optional files into multipart
 * text parts and file parts. Every public method ends by composing the service's Single with
 * ReactivexCompat.singleTransform(), and none of them calls another or keeps anything between
 * calls; the injected service is the only shared state.
 */
package com.solvidor.datang.data.repository;

import android.text.TextUtils;

import com.solvidor.datang.data.api.RentInstalmentService;
import com.solvidor.datang.reactivex.DefaultProgressDisposableObserver;
import com.solvidor.datang.ui.module.rent.model.BankListModel;
import com.solvidor.datang.ui.module.rent.model.CheckCrateDealConditionModel;
import com.solvidor.datang.ui.module.rent.model.ContractStatusModel;
import com.solvidor.datang.ui.module.rent.model.CreditModel;
import com.solvidor.datang.ui.module.rent.model.InstalmentListByIdModel;
import com.solvidor.datang.ui.module.rent.model.LotteryModel;
import com.solvidor.datang.ui.module.rent.model.PhoneVerfyResultModel;
import com.solvidor.datang.ui.module.rent.model.ReceiveAwardModel;
import com.solvidor.datang.ui.module.rent.model.RentAuthenticationReceiveModel;
import com.solvidor.datang.ui.module.rent.model.RentDealInfoModelo;
import com.solvidor.datang.ui.module.rent.model.RenterDealLimitModel;
import com.solvidor.datang.ui.module.rent.model.RenterPayQRModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.module.rent.model.SingleParameterModel;
import com.solvidor.datang.ui.module.rent.model.SubmitContractModel;
import com.solvidor.datang.ui.module.rent.model.UploadFileRequestBody;
import com.solvidor.datang.ui.module.rent.model.UserAuditInfoModel;
import com.solvidor.datang.ui.module.rent.model.VerifyAuthenticationBean;
import com.solvidor.datang.ui.module.rent.model.delRentDealModel;
import com.solvidor.datang.ui.module.rent.model.submitDealInfoModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@Singleton
public class RentInstalmentRepository {


    /**
     * Declares the actual endpoints; each public method below delegates to exactly one of its
     * methods, and only the constructor writes this field.
     */
    private RentInstalmentService mRentInstalmentService;


    /**
     * Built by the injector through this constructor; a null service would only surface as a
     * NullPointerException on the first request method called.
     */
    @Inject
    public RentInstalmentRepository(RentInstalmentService rentInstalmentService) {
        mRentInstalmentService = rentInstalmentService;
    }

    //获取租金分期订单列表
    public Single<InstalmentListByIdModel> getRentDealInfoListByArchiveId(String pageNum, String pageSize) {
        // Page values stay strings and are sent as given, e.g. pageNum "1" and pageSize "20" give
        // the map {pageNum=1, pageSize=20}.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return mRentInstalmentService.getRentDealInfoListByArchiveId(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //删除订单
    public Single<delRentDealModel> deleteOrder(String rentStageId) {
        // Single-key map named rentStageId; HashMap accepts a null value, so a null id is
        // forwarded as a null entry rather than rejected here.
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.deleteOrder(map)
                .compose(ReactivexCompat.singleTransform());
    }


   //核验信息查询
    public Single<UserAuditInfoModel> getDealUserAuditInfo(String rentStageId) {
        // Same one-key rentStageId pattern as deleteOrder; only the service method and the result
        // type differ.
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.getDealUserAuditInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //提交合约
    public Single<submitDealInfoModel> submitDealInfo(SubmitContractModel requestBody) {
        // The request object is forwarded unchanged; unlike the map-based calls, no field is
        // filtered or renamed on this side.
        return mRentInstalmentService.submitDealInfo(requestBody)
                .compose(ReactivexCompat.singleTransform());
    }

    //获取合约详情
    public Single<RentDealInfoModelo> getRentDealInfo(String rentStageId) {
        // Same rentStageId lookup as getInfoBySignStatus below, and both yield RentDealInfoModelo;
        // they differ only in which service method is called.
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.getRentDealInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //提交核验信息
    public Single<SingleParameterModel> certificat(VerifyAuthenticationBean requestBody) {
        // Sends the whole VerifyAuthenticationBean as one object, whereas the multipart methods
        // below pick individual getters from the same bean type and drop empty ones.
        return mRentInstalmentService.certificat(requestBody)
                .compose(ReactivexCompat.singleTransform());
    }


    //房东签约
    public Single<SingleParameterModel> ownerSign(String rentStageId) {
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        // The stage id is the only value sent; no other signing data passes through this method.
        return mRentInstalmentService.ownerSign(map)
                .compose(ReactivexCompat.singleTransform());
    }


    //查询合同状态码
    public Single<ContractStatusModel> getContractStatus(String rentStageId) {
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.getContractStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //根据签约状态获取合约信息
    public Single<RentDealInfoModelo> getInfoBySignStatus(String rentStageId) {
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.getInfoBySignStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //获取租客支付二维码
    public Single<RenterPayQRModel> getRenterPayQRUrl(String rentStageId) {
        Map<String, String> map = new HashMap<>();
        map.put("rentStageId", rentStageId);
        return mRentInstalmentService.getRenterPayQRUrl(map)
                .compose(ReactivexCompat.singleTransform());
    }


    //检查用户是否满足创建合约的条件
    public Single<CheckCrateDealConditionModel> checkCrateDealCondition(String leaseId) {
        // This is the only lookup keyed by leaseId alone instead of rentStageId.
        Map<String, String> map = new HashMap<>();
        map.put("leaseId", leaseId);
        return mRentInstalmentService.checkCrateDealCondition(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //领取奖励
    public Single<ReceiveAwardModel> receiveAward(String prizeId) {
        // One-key map named prizeId, built the same way as the rentStageId calls.
        Map<String, String> map = new HashMap<>();
        map.put("prizeId", prizeId);
        return mRentInstalmentService.receiveAward(map)
                .compose(ReactivexCompat.singleTransform());
    }


    //提交用户信息
    public Single<SingleParameterModel> submitUserInfo(VerifyAuthenticationBean bean, File ownerCard, File renterCard,
                                                       File houseCard, File signCard) {
        // Each file part starts as null and stays null when its file argument is null, so the
        // service call at the end receives null for any document not supplied.
        MultipartBody.Part ownerFilePart = null;
        MultipartBody.Part renterFilePart = null;
        MultipartBody.Part houseFilePart = null;
        MultipartBody.Part signFilePart = null;

        if (ownerCard != null) {
            // RequestBody.create with a File does not read the file now; OkHttp opens and streams
            // it when the request body is written, so the file must still exist at send time.
            RequestBody ownerRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), ownerCard);
            // The first argument is the form field name the server sees; the file's own name
            // becomes the part's filename, e.g. /cache/a.jpg is sent with filename a.jpg.
            ownerFilePart = MultipartBody.Part.createFormData("ownerCard", ownerCard.getName(), ownerRequestFile);

        }

        if (renterCard != null) {
            RequestBody renterRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), renterCard);
            renterFilePart = MultipartBody.Part.createFormData("renterCard", renterCard.getName(), renterRequestFile);
        }

        if (houseCard != null) {
            RequestBody houseRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), houseCard);
            houseFilePart = MultipartBody.Part.createFormData("houseCard", houseCard.getName(), houseRequestFile);
        }


        if (signCard != null) {
            RequestBody signRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), signCard);
            signFilePart = MultipartBody.Part.createFormData("signCard", signCard.getName(), signRequestFile);
        }


        // LinkedHashMap keeps the text parts in the order they are added below: leaseId, then the
        // owner fields, then the renter fields.
        Map<String, RequestBody> params = new LinkedHashMap<>();

        // TextUtils.isEmpty is true for both null and "", so a missing or blank field is left out
        // of the request entirely rather than sent empty; bean itself must be non-null or this
        // line throws NullPointerException.
        if(!TextUtils.isEmpty(bean.getLeaseId())){
            // For a String body, OkHttp encodes the text as UTF-8 when the media type names no
            // charset and adds charset=utf-8 to the part's content type.
            RequestBody leaseId = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseId());
            params.put("leaseId",leaseId );
        }

        if(!TextUtils.isEmpty(bean.getOwnerName())){
            RequestBody ownerName = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerName());
            params.put("ownerName",ownerName );
        }

        if(!TextUtils.isEmpty(bean.getOwnerPhone())){
            RequestBody ownerPhone = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerPhone());
            params.put("ownerPhone",ownerPhone );
        }

        if(!TextUtils.isEmpty(bean.getOwnerIDCard())){
            RequestBody ownerIDCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerIDCard());
            params.put("ownerIDCard",ownerIDCard );
        }

        if(!TextUtils.isEmpty(bean.getRenterName())){
            RequestBody renterName = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterName());
            params.put("renterName",renterName );
        }

        if(!TextUtils.isEmpty(bean.getRenterPhone())){
            RequestBody renterPhone = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterPhone());
            params.put("renterPhone",renterPhone );
        }

        if(!TextUtils.isEmpty(bean.getRenterIDCard())){
            RequestBody renterIDCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterIDCard());
            params.put("renterIDCard",renterIDCard );
        }

        // All four file parts are passed positionally, null or not, in owner, renter, house, sign
        // order.
        return mRentInstalmentService.submitUserInfo(params, ownerFilePart, renterFilePart, houseFilePart, signFilePart)
                .compose(ReactivexCompat.singleTransform());

    }


    //更新用户信息
    public Single<SingleParameterModel> upDateUserInfo(String rentStageId, VerifyAuthenticationBean bean, File ownerCard, File renterCard,
                                                       File houseCard, File signCard) {
        // The file parts are built exactly as in submitUserInfo, with the same four field names.
        MultipartBody.Part ownerFilePart = null;
        MultipartBody.Part renterFilePart = null;
        MultipartBody.Part houseFilePart = null;
        MultipartBody.Part signFilePart = null;

        if (ownerCard != null) {
            RequestBody ownerRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), ownerCard);
            ownerFilePart = MultipartBody.Part.createFormData("ownerCard", ownerCard.getName(), ownerRequestFile);

        }

        if (renterCard != null) {
            RequestBody renterRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), renterCard);
            renterFilePart = MultipartBody.Part.createFormData("renterCard", renterCard.getName(), renterRequestFile);
        }

        if (houseCard != null) {
            RequestBody houseRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), houseCard);
            houseFilePart = MultipartBody.Part.createFormData("houseCard", houseCard.getName(), houseRequestFile);
        }


        if (signCard != null) {
            RequestBody signRequestFile = RequestBody.create(MediaType.parse("multipart/form-data"), signCard);
            signFilePart = MultipartBody.Part.createFormData("signCard", signCard.getName(), signRequestFile);
        }


        // Same text fields as submitUserInfo, with one extra entry for the stage id placed first.
        Map<String, RequestBody> params = new LinkedHashMap<>();

        // rentStageId comes from the method argument, not from the bean, and is skipped like any
        // other field when null or empty.
        if(!TextUtils.isEmpty(rentStageId)){
            RequestBody stageId= RequestBody.create(MediaType.parse("multipart/form-data"), rentStageId);
            params.put("rentStageId",stageId );
        }

        if(!TextUtils.isEmpty(bean.getLeaseId())){
            RequestBody leaseId = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseId());
            params.put("leaseId",leaseId );
        }

        if(!TextUtils.isEmpty(bean.getOwnerName())){
            RequestBody ownerName = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerName());
            params.put("ownerName",ownerName );
        }

        if(!TextUtils.isEmpty(bean.getOwnerPhone())){
            RequestBody ownerPhone = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerPhone());
            params.put("ownerPhone",ownerPhone );
        }

        if(!TextUtils.isEmpty(bean.getOwnerIDCard())){
            RequestBody ownerIDCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerIDCard());
            params.put("ownerIDCard",ownerIDCard );
        }

        if(!TextUtils.isEmpty(bean.getRenterName())){
            RequestBody renterName = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterName());
            params.put("renterName",renterName );
        }

        if(!TextUtils.isEmpty(bean.getRenterPhone())){
            RequestBody renterPhone = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterPhone());
            params.put("renterPhone",renterPhone );
        }

        if(!TextUtils.isEmpty(bean.getRenterIDCard())){
            RequestBody renterIDCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRenterIDCard());
            params.put("renterIDCard",renterIDCard );
        }

        return mRentInstalmentService.updateUserInfo(params, renterFilePart, ownerFilePart, houseFilePart, signFilePart)
                .compose(ReactivexCompat.singleTransform());


    }




    //抽奖
    public Single<LotteryModel> lottery(String rentStageId) {
        // The repository names this lottery, while the service method it calls is spelled Lottery.
        Map<String,String> map=new HashMap<>();
        map.put("rentStageId",rentStageId);
        return mRentInstalmentService.Lottery(map)
                .compose(ReactivexCompat.singleTransform());
    }


    //获取验证码
    public Single<Object> getRentMobileVerifyCode(String userMobile) {
        // Only the phone number is sent; the code itself is later passed back as verifyCode by
        // submitRentUserInfo or submitOwnerInfo.
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", userMobile);
        return mRentInstalmentService.getRentMobileVerifyCode(map)
                .compose(ReactivexCompat.singleTransform());
    }


    //新增租客信息
    public Single<Object> submitRentUserInfo(String renterPhone,String moneyLimitRefer,
                                             String leaseId,String renterIdNumber,String renterName,String custUserId ,String verifyCode,String payChannel,String aliAccNo,String isCheck,String imMsgType
                                             ) {
        // Unlike the multipart builders, nothing is filtered here: all eleven arguments are put in
        // the map even when null or empty, so the service receives every key. The ID number key
        // here is renterIdNumber, while the multipart methods use renterIDCard.
        Map<String, String> map = new HashMap<>();

        map.put("renterPhone", renterPhone);
        map.put("moneyLimitRefer", moneyLimitRefer);
        map.put("leaseId", leaseId);//租约ID
        map.put("renterIdNumber", renterIdNumber);//租客身份证号
        map.put("renterName", renterName);//租客名字
        map.put("custUserId", custUserId);
        map.put("verifyCode", verifyCode);//验证码
         map.put("payChannel", payChannel);
         map.put("aliAccNo", aliAccNo);
         map.put("isCheck", isCheck);
         map.put("imMsgType", imMsgType);

        return mRentInstalmentService.submitRentUserInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //芝麻信用反欺诈手机号核验
   public Single<PhoneVerfyResultModel> zhimaCreditAntifraudVerifyPhone(String userMobile,String userName,
                                                                        String certNo,String custVerifyType) {
        // Four keys are always set; custVerifyType is passed through as given, and this method
        // attaches no meaning to it.
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", userMobile);//手机号
        map.put("userName", userName);//姓名
        map.put("certNo", certNo);//身份证
        map.put("custVerifyType", custVerifyType);
       return mRentInstalmentService.zhimaCreditAntifraudVerifyPhone(map)
               .compose(ReactivexCompat.singleTransform());
   }



   //获取个人信用记录
    public Single<CreditModel> getNetBankMoneyAuditInfo(String renterIdNumber, String renterName, String renterPhone) {
        // The renter's ID number, name and phone are sent under the same renter* keys that
        // submitRentUserInfo uses.
        Map<String, String> map = new HashMap<>();
        map.put("renterIdNumber", renterIdNumber);
        map.put("renterName", renterName);
        map.put("renterPhone", renterPhone);
        return mRentInstalmentService.getNetBankMoneyAuditInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

 //判断用户满足发起交易的条件
    public Single<RenterDealLimitModel> checkRenterDealLimit() {
        // Takes no parameters; the service call carries no request map.
        return mRentInstalmentService.checkRenterDealLimit()
                .compose(ReactivexCompat.singleTransform());
    }

    //芝麻信用反欺诈银行卡核验
    public Single<Object> zhimaCreditAntifraudVerifyBank(String userMobile,String userName
            ,String certNo,String bankCard) {
        // Same identity keys as the phone check above, with bankCard in place of custVerifyType.
        Map<String, String> map = new HashMap<>();
        map.put("userMobile", userMobile);//手机号
        map.put("userName", userName);//姓名
        map.put("certNo", certNo);//身份证
        map.put("bankCard", bankCard);//银行卡号
        return mRentInstalmentService.zhimaCreditAntifraudVerifyBank(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //提交房东信息
    public Single<Object> submitOwnerInfo(String custUserId,String rentStageId,String ownerIdNumber,
                                          String ownerPhone,
                                          String ownerName,String ownerGatherType,
                                          String ownerDepositCard,String verifyCode,
                                          String ownerDepositBankId, String aliAccNo,String isCheck,String imMsgType
    ) {
        // Twelve keys are put unconditionally, nulls included; owner keys here are ownerIdNumber
        // and ownerDepositBankId, not the ownerIDCard name used by the multipart builders.
        Map<String, String> map = new HashMap<>();
        map.put("custUserId", custUserId);
        map.put("rentStageId", rentStageId);
        map.put("ownerIdNumber", ownerIdNumber);
        map.put("ownerPhone", ownerPhone);
        map.put("ownerName", ownerName);
        map.put("ownerGatherType", ownerGatherType);
        map.put("ownerDepositCard", ownerDepositCard);
        map.put("verifyCode", verifyCode);
        map.put("ownerDepositBankId", ownerDepositBankId);
        map.put("aliAccNo",aliAccNo);
        map.put("isCheck",isCheck);
        map.put("imMsgType",imMsgType);
        return mRentInstalmentService.submitOwnerInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    //获取银行信息
    public Single<BankListModel> getBankInfoList() {

        // The public name getBankInfoList maps onto the service's getBankInfoConfig endpoint.
        return mRentInstalmentService.getBankInfoConfig()
                .compose(ReactivexCompat.singleTransform());
    }


    //获取租客基本信息
    public Single<RenterScanCodeResponse> getRenterInfo() {
        // getRenterInfo and getOwnerInfo both yield RenterScanCodeResponse and differ only in the
        // service method called.
        return mRentInstalmentService.getRenterInfo()
                .compose(ReactivexCompat.singleTransform());
    }

    //获取房东的基本信息
    public Single<RenterScanCodeResponse> getOwnerInfo() {
        return mRentInstalmentService.getOwnerInfo()
                .compose(ReactivexCompat.singleTransform());
    }


    //获取授权状态信息
    public Single<RentAuthenticationReceiveModel> getAuditInfo() {
        // getAuditInfo and getPaymentInfo share the RentAuthenticationReceiveModel result type and
        // take no arguments.
        return mRentInstalmentService.getAuditInfo()
                .compose(ReactivexCompat.singleTransform());
    }


    //获取支付的基本信息
    public Single<RentAuthenticationReceiveModel> getPaymentInfo() {
        return mRentInstalmentService.getPaymentInfo()
                .compose(ReactivexCompat.singleTransform());
    }




    //直接提交合约信息
    public Single<Object> newSubmitDealInfo(VerifyAuthenticationBean bean, File houseFile,
                                            File dealFile, File signOneFile,
                                            DefaultProgressDisposableObserver uploadFileSubscriber) {
        // These three parts stay null unless the block below fills them in.
        MultipartBody.Part houseFilePart = null;
        MultipartBody.Part dealFilePart = null;
        MultipartBody.Part signFilePart = null;

        // Files are attached only when both houseFile and dealFile are present; if either is null,
        // all three parts stay null, even with a non-null signOneFile, and only the text fields
        // are sent.
        if (houseFile != null && dealFile != null) {
            // The sizes start at 0, so an absent signature file adds nothing to the combined
            // total.
            long totalSizeHouse=0L;
            long totalSizeDeal=0L;
            long totalSizeSign=0L;
            RequestBody houseFileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), houseFile);
            RequestBody dealFileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), dealFile);
            RequestBody signFileRequestBody = null;
            if (signOneFile != null) {
                signFileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), signOneFile);
            }
            // For a File-backed body, contentLength is the file's length in bytes at this moment;
            // all lengths are read before any wrapper is built so that each wrapper can be given
            // the combined total.
            try {
                 totalSizeHouse = houseFileRequestBody.contentLength();
                 totalSizeDeal = dealFileRequestBody.contentLength();
                 if (signFileRequestBody != null) {
                     totalSizeSign = signFileRequestBody.contentLength();
                 }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Each file body is wrapped with its own size, the sum of all three sizes and the
            // shared observer passed in. For example, house 300 bytes, deal 500 and sign 200 give
            // the wrappers 300/1000, 500/1000 and 200/1000; with no sign file they get 300/800 and
            // 500/800.
            UploadFileRequestBody houseRequestFile = new UploadFileRequestBody(houseFileRequestBody, totalSizeHouse,
                    totalSizeHouse+totalSizeDeal+totalSizeSign, uploadFileSubscriber);
            UploadFileRequestBody dealMountRequestFile = new UploadFileRequestBody(dealFileRequestBody,totalSizeDeal,
                    totalSizeHouse+totalSizeDeal+totalSizeSign, uploadFileSubscriber);

            // Built only when the signature body exists, which happens exactly when signOneFile is
            // non-null.
            UploadFileRequestBody signRequestFile = null;
            if (signFileRequestBody != null) {
                signRequestFile = new UploadFileRequestBody(signFileRequestBody,totalSizeSign,totalSizeHouse+totalSizeDeal+totalSizeSign, uploadFileSubscriber);
            }
            // The parts carry the UploadFileRequestBody wrappers, not the raw file bodies, under
            // the field names houseCard, dealCard and dealAppendixCard.
            houseFilePart = MultipartBody.Part.createFormData("houseCard", houseFile.getName(), houseRequestFile);
            dealFilePart = MultipartBody.Part.createFormData("dealCard", dealFile.getName(), dealMountRequestFile);
            if (signOneFile != null) {
                signFilePart = MultipartBody.Part.createFormData("dealAppendixCard", signOneFile.getName(), signRequestFile);
            }
        }


        // The insertion order fixes the part order: stage and lease terms first, then owner and
        // payout details, then leaseId, verifyCode, locationInfo and isCheck.
        Map<String, RequestBody> params = new LinkedHashMap<>();

        // Same null-or-empty skip rule as the other multipart builders; here the stage id is read
        // from the bean rather than passed as a separate argument.
        if(!TextUtils.isEmpty(bean.getRentStageId())){
            RequestBody stageId = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getRentStageId());
            params.put("rentStageId", stageId);
        }

        // Each lease term below is an independent optional text part, so any subset of them may be
        // sent.
        if(!TextUtils.isEmpty(bean.getLeaseAccount())){
            RequestBody leaseAccount = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseAccount());
            params.put("leaseAccount", leaseAccount);
        }

        if(!TextUtils.isEmpty(bean.getLeaseStartTime())){
            RequestBody leaseStartTime = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseStartTime());
            params.put("leaseStartTime", leaseStartTime);
        }

        if(!TextUtils.isEmpty(bean.getLeaseTimeRange())){
            RequestBody leaseTimeRange = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseTimeRange());
            params.put("leaseTimeRange", leaseTimeRange);
        }


        if(!TextUtils.isEmpty(bean.getLeaseTotalPrice())){
            RequestBody leaseTotalPrice = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseTotalPrice());
            params.put("leaseTotalPrice", leaseTotalPrice);
        }


        if(!TextUtils.isEmpty(bean.getLeaseDeposit())){
            RequestBody leaseDeposit = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseDeposit());
            params.put("leaseDeposit", leaseDeposit);
        }

        if(!TextUtils.isEmpty(bean.getAliRealBorrow())){
            RequestBody aliRealBorrow = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getAliRealBorrow());
            params.put("aliRealBorrow", aliRealBorrow);
        }




        // The owner identity fields reuse the ownerName, ownerPhone and ownerIDCard keys from
        // submitUserInfo.
        if(!TextUtils.isEmpty(bean.getOwnerName())){
            RequestBody ownerName = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerName());
            params.put("ownerName", ownerName);
        }

        if(!TextUtils.isEmpty(bean.getOwnerPhone())){
            RequestBody ownerPhone = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerPhone());
            params.put("ownerPhone", ownerPhone);
        }

        if(!TextUtils.isEmpty(bean.getOwnerIDCard())){
            RequestBody ownerIDCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerIDCard());
            params.put("ownerIDCard", ownerIDCard);
        }


        // The payout fields that follow are each sent only when set; the code enforces no
        // dependency between ownerGatherType and the Alipay or bank fields.
        if(!TextUtils.isEmpty(bean.getOwnerGatherType())){
            RequestBody ownerGatherType = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerGatherType());
            params.put("ownerGatherType", ownerGatherType);
        }


        if(!TextUtils.isEmpty(bean.getOwnerAlipay())){
            RequestBody ownerAlipay = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerAlipay());
            params.put("ownerAlipay", ownerAlipay);
        }

        if(!TextUtils.isEmpty(bean.getOwnerDepositCard())){
            RequestBody ownerDepositCard = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerDepositCard());
            params.put("ownerDepositCard", ownerDepositCard);
        }

        if(!TextUtils.isEmpty(bean.getOwnerDepositBank())){
            RequestBody ownerDepositBank = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerDepositBank());
            params.put("ownerDepositBank", ownerDepositBank);
        }

        if(!TextUtils.isEmpty(bean.getOwnerNameDeposit())){
            RequestBody ownerNameDeposit = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerNameDeposit());
            params.put("ownerNameDeposit", ownerNameDeposit);
        }

        if(!TextUtils.isEmpty(bean.getOwnerDepositBankId())){
            RequestBody ownerDepositBankId = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getOwnerDepositBankId());
            params.put("ownerDepositBankId", ownerDepositBankId);
        }

        if(!TextUtils.isEmpty(bean.getLeaseId())){
            RequestBody leaseId = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLeaseId());
            params.put("leaseId", leaseId);
        }

        // The verification code travels as one more text part of the multipart request, not as a
        // separate call.
        if(!TextUtils.isEmpty(bean.getVerifyCode())){
            RequestBody verifyCode = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getVerifyCode());
            params.put("verifyCode", verifyCode);
        }


        if(!TextUtils.isEmpty(bean.getLocationInfo())){
            RequestBody locationInfo = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getLocationInfo());
            params.put("locationInfo", locationInfo);
        }

        // isCheck is the last text part; like all of them, it is omitted when null or empty.
        if(!TextUtils.isEmpty(bean.getIsCheck())){
            RequestBody isCheck = RequestBody.create(MediaType.parse("multipart/form-data"), bean.getIsCheck());
            params.put("isCheck", isCheck);
        }



        // The three file parts go in house, deal, appendix order, and any of them may be null
        // under the rules above.
        return mRentInstalmentService.newSubmitDealInfo(params, houseFilePart, dealFilePart,signFilePart)
                .compose(ReactivexCompat.singleTransform());
    }




}
