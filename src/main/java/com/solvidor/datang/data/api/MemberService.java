package com.solvidor.datang.data.api;

import com.solvidor.datang.model.annotation.RegisteredBody;
import com.solvidor.datang.model.body.CheckPasswordBody;
import com.solvidor.datang.model.body.FeedBackBody;
import com.solvidor.datang.model.body.FundAccountBody;
import com.solvidor.datang.model.body.LoginBody;
import com.solvidor.datang.model.body.LoginLogRequestBody;
import com.solvidor.datang.model.body.NameAuthenticationBody;
import com.solvidor.datang.model.body.PasswordModifyBody;
import com.solvidor.datang.model.body.PersonalAccountRequestBody;
import com.solvidor.datang.model.body.PhoneNumberModifyBody;
import com.solvidor.datang.model.body.QualificationCertificationBody;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.body.VerificationCodeBody;
import com.solvidor.datang.model.body.YunXinTokenBody;
import com.solvidor.datang.model.entity.AcquiringAccountModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.ApplyGetMoneyModel;
import com.solvidor.datang.model.entity.ApproveResultModel;
import com.solvidor.datang.model.entity.BindWeChatModel;
import com.solvidor.datang.model.entity.CompanyConditionListModel;
import com.solvidor.datang.model.entity.CompanyConditionStatusModel;
import com.solvidor.datang.model.entity.CompanyRoleListModel;
import com.solvidor.datang.model.entity.DepositListModel;
import com.solvidor.datang.model.entity.DeptTargetInfoModel;
import com.solvidor.datang.model.entity.FaceOpenOrCloseModel;
import com.solvidor.datang.model.entity.FindPassWordModel;
import com.solvidor.datang.model.entity.IMTokenModel;
import com.solvidor.datang.model.entity.LoginLogModel;
import com.solvidor.datang.model.entity.LoginResult;
import com.solvidor.datang.model.entity.MemberDetailModel;
import com.solvidor.datang.model.entity.MemberWorkModel;
import com.solvidor.datang.model.entity.MyPrerogativeListModel;
import com.solvidor.datang.model.entity.PersonProfitSumModel;
import com.solvidor.datang.model.entity.PersonalAccountModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.RechargeBeanListModel;
import com.solvidor.datang.model.entity.RechargeListModel;
import com.solvidor.datang.model.entity.RefundCashModel;
import com.solvidor.datang.model.entity.TrueHouseDepositModel;
import com.solvidor.datang.model.entity.UploadCompPhotoModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.model.entity.UserPermissionListModel;
import com.solvidor.datang.ui.module.common.model.TrainingPayModel;
import com.solvidor.datang.ui.module.member.model.ShareTrainVouchersModel;
import com.solvidor.datang.ui.module.member.model.TrainingInfoModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersListModel;
import com.solvidor.datang.ui.module.member.model.TrainingVouchersRecordListModel;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of MemberService, one method per call the repositories make.
 */
public interface MemberService {

    /**
     * Called by MemberRepository.login.
     */
    @POST("mobileWeb/member/login")
    Single<ApiResult<LoginResult>> login(@Body LoginBody loginBody);

    /**
     * Called by MemberRepository.loginOut.
     */
    @POST("mobileWeb/member/loginOut")
    Single<ApiResult<Object>> loginOut(@Header("clientKey") String clientKey, @Header("appClientKey") String appClientKey, @Body LoginBody loginBody);

    /**
     * Called by MemberRepository.getLoginKey.
     */
    @POST("mobileWeb/member/getLoginKey")
    Single<ApiResult<Object>> getLoginKey(@Body Map<String, String> map);

    /**
     * Called by MemberRepository.loginIm.
     */
    @POST("mobileWeb/member/getToken")
    Single<ApiResult<IMTokenModel>> getToken(@Body YunXinTokenBody body);

    /**
     * Called by MemberRepository.getUserPermissions.
     */
    @GET("mobileWeb/member/getUserPermissions")
    Single<ApiResult<UserPermissionListModel>> getUserPermissions();

    /**
     * Called by MemberRepository.initCompanyRoles.
     */
    @POST("mobileWeb/member/getCompRoles")
    Single<ApiResult<CompanyRoleListModel>> getCompRoles(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getUserAccountMoney.
     */
    @POST("mobileWeb/member/getUserAccount")
    Single<ApiResult<UserAccountModel>> getUserAccount(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.loadHeadPortraitUrl.
     */
    @POST("mobileWeb/member/loadHeadPortraitUrl")
    Single<ApiResult<Object>> loadHeadPortraitUrl(@Body UploadHeadPortraitBody uploadHeadPortraitBody);

    /**
     * Called by MemberRepository.passwordModify.
     */
    @POST("mobileWeb/member/passwordModify")
    Single<ApiResult<Object>> passwordModify(@Body PasswordModifyBody passwordModifyBody);

    /**
     * Called by MemberRepository.getVerificationVode.
     */
    @POST("mobileWeb/member/getVerificationVode")
    Single<ApiResult<Object>> getVerificationVode(@Body VerificationCodeBody verificationCodeBody);

    /**
     * Called by MemberRepository.checkMsgForMobile.
     */
    @POST("mobileWeb/member/checkMsgForMobile")
    Single<ApiResult<Object>> checkMsgForMobile(@Body PhoneNumberModifyBody phoneNumberModifyBody);

    /**
     * Called by MemberRepository.submitNewPhoneNumber.
     */
    @POST("mobileWeb/member/submitNewPhoneNumber")
    Single<ApiResult<Object>> submitNewPhoneNumber(@Body PhoneNumberModifyBody phoneNumberModifyBody);

    /**
     * Called by MemberRepository.updateMyAccount.
     */
    @POST("mobileWeb/member/updateMyAccount")
    Single<ApiResult<Object>> updateMyAccount(@Body FundAccountBody fundAccountBody);

    /**
     * Called by MemberRepository.checkPassword.
     */
    @POST("mobileWeb/member/checkPassword")
    Single<ApiResult<Object>> checkPassword(@Body CheckPasswordBody checkPasswordBody);

    /**
     * Called by MemberRepository.qualificationCertification.
     */
    @POST("mobileWeb/member/qualificationCertification")
    Single<ApiResult<ApproveResultModel>> qualificationCertification(@Body QualificationCertificationBody qualificationCertificationBody);

    /**
     * Called by MemberRepository.getUserInfoData.
     */
    @GET("mobileWeb/member/getUserInfoData")
    Single<ApiResult<UserInfoDataModel>> getUserInfoData();

    /**
     * Called by MemberRepository.getRefundInfo.
     */
    @GET("mobileWeb/member/getRefundInfo")
    Single<ApiResult<RefundCashModel>> getRefundInfo();

    /**
     * Called by MemberRepository.getRechargeVip.
     */
    @GET("mobileWeb/member/getRechargeVip")
    Single<ApiResult<RechargeListModel>> getRechargeVip();

    /**
     * Called by MemberRepository.getPrivilegeIcon.
     */
    @GET("mobileWeb/member/getPrivilegeIcon")
    Single<ApiResult<MyPrerogativeListModel>> getPrivilegeIcon();

    /**
     * Called by MemberRepository.getAmountRecordList.
     */
    @POST("mobileWeb/member/getAmountRecordList")
    Single<ApiResult<PersonalAccountModel>> getAmountRecordList(@Body PersonalAccountRequestBody personalAccountRequestBody);

    /**
     * Called by MemberRepository.getQcquiringAccountData.
     */
    @POST("mobileWeb/member/getQcquiringAccountData")
    Single<ApiResult<AcquiringAccountModel>> getQcquiringAccountData(@Body PersonalAccountRequestBody personalAccountRequestBody);

    /**
     * Called by MemberRepository.getMemberInfo.
     */
    @POST("mobileWeb/member/getMemberInfo")
    Single<ApiResult<MemberDetailModel>> getMemberInfo(@Body Map<String, String> request);

    /**
     * Called by MemberRepository.getMemberInfoByArchiveId.
     */
    @POST("mobileWeb/member/getMemberInfoByArchiveId")
    Single<ApiResult<MemberDetailModel>> getMemberInfoByArchiveId(@Body Map<String, String> request);

    /**
     * Called by MemberRepository.getDepositList.
     */
    @GET("mobileWeb/member/getDepositList")
    Single<ApiResult<DepositListModel>> getDepositList();

    /**
     * Called by MemberRepository.getRechargeCoin.
     */
    @GET("mobileWeb/member/getRechargeCoin")
    Single<ApiResult<RechargeBeanListModel>> getRechargeCoin();

    /**
     * Called by MemberRepository.realNameAuthentication.
     */
    @POST("mobileWeb/member/realNameAuthentication")
    Single<ApiResult<ApproveResultModel>> realNameAuthentication(@Body NameAuthenticationBody nameAuthenticationBody);

    /**
     * Called by MemberRepository.applyWithdrawals.
     */
    @POST("mobileWeb/member/applyWithdrawals")
    Single<ApiResult<Object>> applyWithdrawals(@Body Map<String, Object> withdrawals);

    /**
     * Called by MemberRepository.applyGetMoney.
     */
    @POST("mobileWeb/member/applyGetMoney")
    Single<ApiResult<ApplyGetMoneyModel>> applyGetMoney(@Body Map<String, Object> applyMoneys);

    /**
     * Called by MemberRepository.getBindWeChatInfo.
     */
    @POST("mobileWeb/member/getBindWeChatInfo")
    Single<ApiResult<BindWeChatModel>> getBindWeChatInfo(@Body Map<String, String> requestMap);

    /**
     * Called by MemberRepository.getCheckCode.
     */
    @POST("mobileWeb/member/getCheckCode")
    Single<ApiResult<Object>> getCheckCode(@Body Map<String, String> request);

    /**
     * Called by MemberRepository.verificationCheckCode.
     */
    @POST("mobileWeb/member/verificationCheckCode")
    Single<ApiResult<Object>> verificationCheckCode(@Body Map<String, String> mRequestMap);

    /**
     * Called by MemberRepository.registered.
     */
    @POST("mobileWeb/member/registered")
    Single<ApiResult<Object>> registered(@Body RegisteredBody requestBody);

    /**
     * Called by MemberRepository.getFindPhone.
     */
    @GET("mobileWeb/member/getFindPassPhone")
    Single<ApiResult<FindPassWordModel>> getFindPassPhone();

    /**
     * Called by MemberRepository.getTrueHouseDeposit.
     */
    @GET("mobileWeb/member/getTrueHouseDeposit")
    Single<ApiResult<TrueHouseDepositModel>> getTrueHouseDeposit();

    /**
     * Called by MemberRepository.refundTrueHouseDeposit.
     */
    @POST("mobileWeb/member/refundTrueHouseDeposit")
    Single<ApiResult<ApplyGetMoneyModel>> refundTrueHouseDeposit(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getBrokerFaceRecognitionFlagt.
     */
    @GET("mobileWeb/member/getBrokerFaceRecognitionFlagt")
    Single<ApiResult<FaceOpenOrCloseModel>> getBrokerFaceRecognitionFlagt();

    /**
     * Called by MemberRepository.updateBrokerFaceRecognitionFlag.
     */
    @POST("mobileWeb/member/updateBrokerFaceRecognitionFlag")
    Single<ApiResult<FaceOpenOrCloseModel>> updateBrokerFaceRecognitionFlag(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.validateUserRight.
     */
    @POST("mobileWeb/member/validateUserRight")
    Single<ApiResult<Object>> validateUserRight(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.refundDiDiBail.
     */
    @POST("mobileWeb/member/refundDiDiBail")
    Single<ApiResult<ApplyGetMoneyModel>> refundDiDiBail(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.updateArchivInfo.
     */
    @GET("mobileWeb/member/getArchiveInfo")
    Single<ApiResult<LoginResult>> getArchiveInfo();

    /**
     * Called by MemberRepository.getUserTrainingVouchersInfo.
     */
    @GET("mobileWeb/member/getUserTrainingVouchersInfo")
    Single<ApiResult<TrainingInfoModel>> getUserTrainingVouchersInfo();

    /**
     * Called by MemberRepository.getUserTrainingVouchersRecordsPageList.
     */
    @POST("mobileWeb/member/getUserTrainingVouchersRecordsPageList")
    Single<ApiResult<TrainingVouchersRecordListModel>> getUserTrainingVouchersRecordsPageList(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getTrainingVouchersList.
     */
    @POST("mobileWeb/member/getTrainingVouchersList")
    Single<ApiResult<TrainingVouchersListModel>> getTrainingVouchersList(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getTrainingVouchersAccount.
     */
    @POST("mobileWeb/member/getTrainingVouchersAccount")
    Single<ApiResult<TrainingPayModel>> getTrainingVouchersAccount(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.shareTrainingVouchersOperation.
     */
    @POST("mobileWeb/member/shareTrainingVouchersOperation")
    Single<ApiResult<ShareTrainVouchersModel>> shareTrainingVouchersOperation(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.shareTrainingVouchersOperationReback.
     */
    @POST("mobileWeb/member/shareTrainingVouchersOperationReback")
    Single<ApiResult<Object>> shareTrainingVouchersOperationReback(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.companyDeposit.
     */
    @POST("mobileWeb/member/companyDeposit")
    Single<ApiResult<CompanyConditionStatusModel>> companyDeposit(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getCompShareMoneyInfo.
     */
    @GET("mobileWeb/member/getCompShareMoneyInfo")
    Single<ApiResult<CompanyConditionListModel>> getCompShareMoneyInfo();

    /**
     * Called by MemberRepository.getWorkBenchInfo.
     */
    @POST("mobileWeb/member/getWorkBenchInfo")
    Single<ApiResult<MemberWorkModel>> getWorkBenchInfo(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getDeptTargetInfo.
     */
    @POST("mobileWeb/member/getDeptTargetInfo")
    Single<ApiResult<DeptTargetInfoModel>> getDeptTargetInfo(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.uploadStartPhoto.
     */
    @POST("mobileWeb/member/uploadStartPhoto")
    Single<ApiResult<UploadCompPhotoModel>> uploadStartPhoto(@Body Map<String, String> requestMap);

    /**
     * Called by MemberRepository.uploadCompLogo.
     */
    @POST("mobileWeb/member/uploadCompLogo")
    Single<ApiResult<UploadCompPhotoModel>> uploadCompLogo(@Body Map<String, String> requestMap);

    /**
     * Called by MemberRepository.judgePersonalCenterRefundBtn.
     */
    @POST("mobileWeb/member/judgePersonalCenterRefundBtn")
    Single<ApiResult<Map<String, String>>> judgePersonalCenterRefundBtn(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.passFace.
     */
    @POST("mobileWeb/member/passFace")
    Single<ApiResult<Map<String, String>>> passFace(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getAppLoginLogsNotTransform.
     */
    @POST("mobileWeb/member/getAppLoginLogs")
    Single<ApiResult<LoginLogModel>> getAppLoginLogs(@Body LoginLogRequestBody requestBody);

    /**
     * Called by MemberRepository.getAppLoginLogsNotTransform.
     */
    @POST("mobileWeb/member/getPCLoginLogs")
    Single<ApiResult<LoginLogModel>> getPCLoginLogs(@Body LoginLogRequestBody requestBody);

    /**
     * Called by MemberRepository.userTreamNumber.
     */
    @POST("mobileWeb/member/userTreamNumber")
    Single<ApiResult<Map<String, String>>> userTreamNumber(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.getPersonProfitSum.
     */
    @POST("mobileWeb/member/getPersonProfitSum")
    Single<ApiResult<PersonProfitSumModel>> getPersonProfitSum(@Body Map<String, Object> map);

    /**
     * Called by MemberRepository.saveUserFeedback.
     */
    @POST("mobileWeb/member/saveUserFeedback")
    Single<ApiResult<Object>> saveUserFeedback(@Body FeedBackBody body);

    /**
     * Called by MemberRepository.getServiceEvaluate.
     */
    @GET("mobileWeb/member/getServiceEvaluate")
    Single<ApiResult<PersonalServiceEvaluateModel>> getServiceEvaluate();
}
