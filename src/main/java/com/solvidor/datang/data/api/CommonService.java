/*
 * Declares the Retrofit endpoints for shared lookups and uploads: company and organization data,
 * city regions and subway stations, system parameters, dictionaries, tags, work plans, customer
 * files, read confirmations, and image, ID card and panorama uploads. Retrofit generates the
 * implementation. Each method returns an RxJava Single of ApiResult wrapping a typed model; the
 * request is sent when the Single is subscribed, and the Single emits one parsed result or an
 * error. Relative paths under mobileWeb, houseWeb, houseCustWeb, erpWeb and newBuildWeb resolve
 * against the creating Retrofit instance's base URL. The calls share no state and need no set
 * order.
 */
package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.BehaviorB2CModel;
import com.solvidor.datang.model.body.CallRecordBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdvModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BehaviorShareModel;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CommonLanguageModel;
import com.solvidor.datang.model.entity.CompanyOrganizationModel;
import com.solvidor.datang.model.entity.DicDefinitionListModel;
import com.solvidor.datang.model.entity.DicFunTagListModel;
import com.solvidor.datang.model.entity.NewOrganizationListModel;
import com.solvidor.datang.model.entity.OperateResultModel;
import com.solvidor.datang.model.entity.PlanTaskModel;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.model.entity.SysParamListModel;
import com.solvidor.datang.model.entity.TrackTagsModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.ui.module.im.model.YouYouUserInfo;
import com.solvidor.datang.ui.module.newhouse.model.CustFileModel;
import com.solvidor.datang.ui.module.newhouse.model.ReadConfirmationModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 公共信息service
 */
public interface CommonService {
    //公司机构信息
    @POST("mobileWeb/sys/companyAll")
    Single<ApiResult<CompanyOrganizationModel>> getCompanyOrganization(@Body Map<String, String> keywords);

    //区域板块信息
    @GET("mobileWeb/sys/getCityRegSection")
    Single<ApiResult<CityRegSectionModel>> cityRegSection();

    //地铁信息
    @POST("houseCustWeb//broker/subway/getSubwayAndStation")
    Single<ApiResult<SubwayStationModel>> getSubwayAndStation();

    //通讯记录上传
    @POST("mobileWeb//app/communication/addANewCallRecord")
    Single<ApiResult<Object>> addANewCallRecord(@Body CallRecordBody recordBody);

    /**
     * Takes no body, so Retrofit sends this POST with an empty request body. The reply is parsed
     * into AdvModel.
     */
    @POST("mobileWeb/app/myHome/getAdvActivity")
    Single<ApiResult<AdvModel>> getAdvInfo();

    /**
     * Sits under houseWeb, not mobileWeb like getAdvInfo. It returns ApiResult of Object, so
     * callers can only read the ApiResult wrapper and not a typed payload. Whatever keys the map
     * holds are serialized by the Retrofit converter as the request body.
     */
    @POST("houseWeb/app/myHome/addAdvView")
    Single<ApiResult<Object>> addAdvView(@Body Map<String, String> paramMap);

    /**
     * Shares SysParamListModel with adminSysParam and platformSysParam, so one parsing path
     * handles all three parameter sources. This one is a GET that takes no arguments.
     */
    @GET("mobileWeb/sys/compSysParam")
    Single<ApiResult<SysParamListModel>> compSysParam();

    /**
     * Same response type as compSysParam. It differs only in the path, so the two replies can be
     * read with the same code.
     */
    @GET("mobileWeb/sys/adminSysParam")
    Single<ApiResult<SysParamListModel>> adminSysParam();

    /**
     * Posts a string-to-string map as the body. Retrofit throws IllegalArgumentException before
     * any request if the map passed is null.
     */
    @POST("mobileWeb/sys/dicDefinitions")
    Single<ApiResult<DicDefinitionListModel>> dicDefinitions(@Body Map<String, String> paramMap);

    /**
     * Returns the same CompanyOrganizationModel as getCompanyOrganization. It is a GET with no
     * filter map, so it cannot be narrowed by keywords.
     */
    @GET("mobileWeb/sys/companyAllWriteoff")
    Single<ApiResult<CompanyOrganizationModel>> getCompanyAllWriteoff();

    /**
     * GET with no parameters. The whole reply is parsed into AdminCompDeptModel.
     */
    @GET("mobileWeb/sys/getAdminCompDept")
    Single<ApiResult<AdminCompDeptModel>> getAdminCompDept();

    //分享访问行为统计
    @POST("mobileWeb/openApi/statistic/shareVisiting/behavior")
    Single<ApiResult<BehaviorShareModel>> behaviorShareVisiting(@Body BehaviorB2CModel behaviorModel);

    /**
     * OCR拍照上传身份证
     */
    @Multipart
    @POST("mobileWeb/common/uploadPicAndIdCardOCR")
    Single<ApiResult<UploadFileModel>> ocr(@Part MultipartBody.Part part);

    /**
     * 获取产品标签
     */
    @GET("mobileWeb/sys/getFunTags")
    Single<ApiResult<DicFunTagListModel>> funTags();

    /**
     * 获取跟进问题和跟进问题下的标签
     */
    @POST("houseWeb/app/track/getTrackTagList")
    Single<ApiResult<TrackTagsModel>> getTrackTagList();

    /**
     * 获取跟进常用语
     */
    @POST("houseWeb/app/track/getTrackCommonLanguageList")
    Single<ApiResult<CommonLanguageModel>> getTrackCommonLanguageList();

    /**
     * 获取工作计划任务
     */
    @POST("houseWeb/app/workPlan/getPlanTask")
    Single<ApiResult<PlanTaskModel>> getPlanTask();

    /**
     * Posts under the erpWeb prefix and returns NewOrganizationListModel. That is a different
     * model from the CompanyOrganizationModel used by the mobileWeb company calls, so the two
     * replies cannot be handled interchangeably.
     */
    @POST("erpWeb/common/getOrganizationDataList")
    Single<ApiResult<NewOrganizationListModel>> getOrganizationDataList(@Body Map<String, String> params);

    /**
     * 获取用户转有有云信息
     */
    @POST("houseWeb/app/entrust/getYouYouUserInfo")
    Single<ApiResult<YouYouUserInfo>> getYouYouUserInfo(@Body Map<String, Object> params);

    /**
     * 根据客户姓名查询客户
     */
    @POST("newBuildWeb/broker/cust/getCustFile")
    Single<ApiResult<CustFileModel>> getCustFile(@Body Map<String, Object> params);

    /**
     * 查看已读
     */
    @POST("houseWeb/app/newBuild/uploadSeeReadConfirmation")
    Single<ApiResult<ReadConfirmationModel>> uploadSeeReadConfirmation(@Body Map<String, Object> params);

    /**
     * 保存图片
     */
    @Multipart
    @POST("houseWeb/common/upload")
    Single<ApiResult<UploadFileModel>> uploadFile(@Part MultipartBody.Part part);

    /**
     * 取消已读
     */
    @POST("houseWeb/app/newBuild/deleteSeeReadConfirmation")
    Single<ApiResult<Object>> deleteSeeReadConfirmation(@Body Map<String, Object> params);

    /**
     * 修改上班时间
     */
    @POST("houseWeb/app/index/appOnlineTime")
    Single<ApiResult<Object>> uploadUserTime();

    /**
     * 完成实操
     */
    @POST("mobileWeb/common/practicalComplete")
    Single<ApiResult<OperateResultModel>> practicalComplete(@Body Map<String, Object> params);

    /**
     * poi上传
     */
    @Multipart
    @POST("houseWeb/housePanorama/uploadHousePanorama")
    Single<ApiResult<UploadFileModel>> uploadPanorama(@Part("devicesNum") RequestBody devicesNum, @Part List<MultipartBody.Part> panoramas);

    /**
     * ricoh上传(外接360相机)
     */
    @Multipart
    @POST("houseWeb/housePanorama/uploadHouseRicohPanorama")
    Single<ApiResult<UploadFileModel>> uploadNewPanorama(@Part("devicesNum") RequestBody devicesNum, @Part List<MultipartBody.Part> panoramas);

    /**
     * 查询机构参数设置
     */
    @POST("mobileWeb/sys/platformSysParam")
    Single<ApiResult<SysParamListModel>> platformSysParam(@Body Map<String, String> key);

    /**
     * 根据cityId获取板块
     */
    @POST("mobileWeb/approveOpenApi/register/getRegSection")
    Single<ApiResult<CityRegSectionModel>> cityRegSectionForCityId(@Body Map<String,Integer> params);
}
