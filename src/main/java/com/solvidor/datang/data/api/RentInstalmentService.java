package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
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
import com.solvidor.datang.ui.module.rent.model.UserAuditInfoModel;
import com.solvidor.datang.ui.module.rent.model.VerifyAuthenticationBean;
import com.solvidor.datang.ui.module.rent.model.delRentDealModel;
import com.solvidor.datang.ui.module.rent.model.submitDealInfoModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit endpoints of RentInstalmentService, one method per call the repositories make.
 */
public interface RentInstalmentService {

    /**
     * Called by RentInstalmentRepository.getRentDealInfoListByArchiveId.
     */
    @POST("mobileWeb/rentInstalment/getRentDealInfoListByArchiveId")
    Single<ApiResult<InstalmentListByIdModel>> getRentDealInfoListByArchiveId(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.deleteOrder.
     */
    @POST("mobileWeb/rentInstalment/deleteOrder")
    Single<ApiResult<delRentDealModel>> deleteOrder(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getDealUserAuditInfo.
     */
    @POST("mobileWeb/rentInstalment/getDealUserAuditInfo")
    Single<ApiResult<UserAuditInfoModel>> getDealUserAuditInfo(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.submitDealInfo.
     */
    @POST("mobileWeb/rentInstalment/submitDealInfo")
    Single<ApiResult<submitDealInfoModel>> submitDealInfo(@Body SubmitContractModel requestBody);

    /**
     * Called by RentInstalmentRepository.getRentDealInfo.
     */
    @POST("mobileWeb/rentInstalment/getRentDealInfo")
    Single<ApiResult<RentDealInfoModelo>> getRentDealInfo(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.certificat.
     */
    @POST("mobileWeb/rentInstalment/certificat")
    Single<ApiResult<SingleParameterModel>> certificat(@Body VerifyAuthenticationBean requestBody);

    /**
     * Called by RentInstalmentRepository.ownerSign.
     */
    @POST("mobileWeb/rentInstalment/ownerSign")
    Single<ApiResult<SingleParameterModel>> ownerSign(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getContractStatus.
     */
    @POST("mobileWeb/rentInstalment/getContractStatus")
    Single<ApiResult<ContractStatusModel>> getContractStatus(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getInfoBySignStatus.
     */
    @POST("mobileWeb/rentInstalment/getInfoBySignStatus")
    Single<ApiResult<RentDealInfoModelo>> getInfoBySignStatus(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getRenterPayQRUrl.
     */
    @POST("mobileWeb/rentInstalment/getRenterPayQRUrl")
    Single<ApiResult<RenterPayQRModel>> getRenterPayQRUrl(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.checkCrateDealCondition.
     */
    @POST("mobileWeb/rentInstalment/checkCrateDealCondition")
    Single<ApiResult<CheckCrateDealConditionModel>> checkCrateDealCondition(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.receiveAward.
     */
    @POST("mobileWeb/rentInstalment/receiveAward")
    Single<ApiResult<ReceiveAwardModel>> receiveAward(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.submitUserInfo.
     */
    @Multipart
    @POST("mobileWeb/rentInstalment/submitUserInfo")
    Single<ApiResult<SingleParameterModel>> submitUserInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part ownerFilePart, @Part MultipartBody.Part renterFilePart, @Part MultipartBody.Part houseFilePart, @Part MultipartBody.Part signFilePart);

    /**
     * Called by RentInstalmentRepository.upDateUserInfo.
     */
    @Multipart
    @POST("mobileWeb/rentInstalment/updateUserInfo")
    Single<ApiResult<SingleParameterModel>> updateUserInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part renterFilePart, @Part MultipartBody.Part ownerFilePart, @Part MultipartBody.Part houseFilePart, @Part MultipartBody.Part signFilePart);

    /**
     * Called by RentInstalmentRepository.lottery.
     */
    @POST("mobileWeb/rentInstalment/Lottery")
    Single<ApiResult<LotteryModel>> Lottery(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getRentMobileVerifyCode.
     */
    @POST("mobileWeb/rentInstalment/getRentMobileVerifyCode")
    Single<ApiResult<Object>> getRentMobileVerifyCode(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.submitRentUserInfo.
     */
    @POST("mobileWeb/rentInstalment/submitRentUserInfo")
    Single<ApiResult<Object>> submitRentUserInfo(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.zhimaCreditAntifraudVerifyPhone.
     */
    @POST("mobileWeb/rentInstalment/zhimaCreditAntifraudVerifyPhone")
    Single<ApiResult<PhoneVerfyResultModel>> zhimaCreditAntifraudVerifyPhone(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getNetBankMoneyAuditInfo.
     */
    @POST("mobileWeb/rentInstalment/getNetBankMoneyAuditInfo")
    Single<ApiResult<CreditModel>> getNetBankMoneyAuditInfo(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.checkRenterDealLimit.
     */
    @POST("mobileWeb/rentInstalment/checkRenterDealLimit")
    Single<ApiResult<RenterDealLimitModel>> checkRenterDealLimit();

    /**
     * Called by RentInstalmentRepository.zhimaCreditAntifraudVerifyBank.
     */
    @POST("mobileWeb/rentInstalment/zhimaCreditAntifraudVerifyBank")
    Single<ApiResult<Object>> zhimaCreditAntifraudVerifyBank(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.submitOwnerInfo.
     */
    @POST("mobileWeb/rentInstalment/submitOwnerInfo")
    Single<ApiResult<Object>> submitOwnerInfo(@Body Map<String, String> map);

    /**
     * Called by RentInstalmentRepository.getBankInfoList.
     */
    @GET("mobileWeb/rentInstalment/getBankInfoConfig")
    Single<ApiResult<BankListModel>> getBankInfoConfig();

    /**
     * Called by RentInstalmentRepository.getRenterInfo.
     */
    @GET("mobileWeb/rentInstalment/getRenterInfo")
    Single<ApiResult<RenterScanCodeResponse>> getRenterInfo();

    /**
     * Called by RentInstalmentRepository.getOwnerInfo.
     */
    @GET("mobileWeb/rentInstalment/getOwnerInfo")
    Single<ApiResult<RenterScanCodeResponse>> getOwnerInfo();

    /**
     * Called by RentInstalmentRepository.getAuditInfo.
     */
    @GET("mobileWeb/rentInstalment/getAuditInfo")
    Single<ApiResult<RentAuthenticationReceiveModel>> getAuditInfo();

    /**
     * Called by RentInstalmentRepository.getPaymentInfo.
     */
    @GET("mobileWeb/rentInstalment/getPaymentInfo")
    Single<ApiResult<RentAuthenticationReceiveModel>> getPaymentInfo();

    /**
     * Called by RentInstalmentRepository.newSubmitDealInfo.
     */
    @Multipart
    @POST("mobileWeb/rentInstalment/newSubmitDealInfo")
    Single<ApiResult<Object>> newSubmitDealInfo(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part houseFilePart, @Part MultipartBody.Part dealFilePart, @Part MultipartBody.Part signFilePart);
}
