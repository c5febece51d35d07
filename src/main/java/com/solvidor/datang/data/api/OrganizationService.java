package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.AddUserBody;
import com.solvidor.datang.model.body.EmployeeFileBody;
import com.solvidor.datang.model.body.MoveUserToNewDept;
import com.solvidor.datang.model.body.OrganizationOverDataBody;
import com.solvidor.datang.model.body.RoleOperBody;
import com.solvidor.datang.model.body.SubOrganizationRequestBody;
import com.solvidor.datang.model.body.UsersOpersBody;
import com.solvidor.datang.model.entity.AddZoneOrBlockOrTeam;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.BlockInfo;
import com.solvidor.datang.model.entity.CompRoleListModel;
import com.solvidor.datang.model.entity.EmployeeFileListModel;
import com.solvidor.datang.model.entity.EmployeeFileModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.model.entity.FunDeptsgroupListBean;
import com.solvidor.datang.model.entity.HouseCustCountModel;
import com.solvidor.datang.model.entity.OrganizationAddResultModel;
import com.solvidor.datang.model.entity.OrganizationCancelModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.OrganizationShareModel;
import com.solvidor.datang.model.entity.OrgnizationUserMobileModel;
import com.solvidor.datang.model.entity.RecruitmentChannelListModel;
import com.solvidor.datang.model.entity.RoleOperListModel;
import com.solvidor.datang.model.entity.ShopInfo;
import com.solvidor.datang.model.entity.TeamInfo;
import com.solvidor.datang.model.entity.UserRoleOperListModel;
import com.solvidor.datang.model.entity.UserSeqNoModel;
import com.solvidor.datang.model.entity.ZoneInfo;
import com.solvidor.datang.ui.module.im.model.NewUserTaskModle;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of OrganizationService, one method per call the repositories make.
 */
public interface OrganizationService {

    /**
     * Called by OrganizationRepository.getManageLevelByModelCode.
     */
    @POST("erpWeb/managerCenter/organization/getManageLevelByModelCode")
    Single<ApiResult<OrganizationManageLevelModel>> getManageLevelByModelCode(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getDeptDetailInfo.
     */
    @POST("erpWeb/managerCenter/organization/getDeptDetailInfo")
    Single<ApiResult<ShopInfo>> getDeptDetailInfo(@Body Map<String, Object> stringObjectMap);

    /**
     * Called by OrganizationRepository.pushShopUpdateInfo.
     */
    @POST("erpWeb/managerCenter/organization/pushShopUpdateInfo")
    Single<ApiResult<Object>> pushShopUpdateInfo(@Body ShopInfo commitData);

    /**
     * Called by OrganizationRepository.deleteTeam.
     */
    @POST("erpWeb/managerCenter/organization/deleteTeamById")
    Single<ApiResult<Object>> deleteTeamById(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.pullTeamInfoById.
     */
    @POST("erpWeb/managerCenter/organization/pullTeamInfoById")
    Single<ApiResult<TeamInfo>> pullTeamInfoById(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.deleteBlock.
     */
    @POST("erpWeb/managerCenter/organization/deleteBlockById")
    Single<ApiResult<Object>> deleteBlockById(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.pullBlockInfoById.
     */
    @POST("erpWeb/managerCenter/organization/pullBlockInfoById")
    Single<ApiResult<BlockInfo>> pullBlockInfoById(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getRoleOpersList.
     */
    @POST("erpWeb/managerCenter/organization/getRoleOpersList")
    Single<ApiResult<RoleOperListModel>> getRoleOpersList(@Body RoleOperBody roleOperBody);

    /**
     * Called by OrganizationRepository.getMgrRoleList.
     */
    @POST("erpWeb/managerCenter/organization/getMgrRoleList")
    Single<ApiResult<CompRoleListModel>> getMgrRoleList(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.pullZoneById.
     */
    @POST("erpWeb/managerCenter/organization/pullZoneInfoById")
    Single<ApiResult<ZoneInfo>> pullZoneInfoById(@Body Map<String, Object> maps);

    /**
     * Called by OrganizationRepository.deleteZone.
     */
    @POST("erpWeb/managerCenter/organization/deleteZoneBuyId")
    Single<ApiResult<AddZoneOrBlockOrTeam>> deleteZoneBuyId(@Body Map<String, Object> maps);

    /**
     * Called by OrganizationRepository.saveZoneInfo.
     */
    @POST("erpWeb/managerCenter/organization/saveZoneInfo")
    Single<ApiResult<AddZoneOrBlockOrTeam>> saveZoneInfo(@Body ZoneInfo flitter);

    /**
     * Called by OrganizationRepository.createZone.
     */
    @POST("erpWeb/managerCenter/organization/createZone")
    Single<ApiResult<AddZoneOrBlockOrTeam>> createZone(@Body ZoneInfo zoneInfo);

    /**
     * Called by OrganizationRepository.updataBlockInfo.
     */
    @POST("erpWeb/managerCenter/organization/updateBlockInfo")
    Single<ApiResult<Object>> updateBlockInfo(@Body BlockInfo flitter);

    /**
     * Called by OrganizationRepository.createBlock.
     */
    @POST("erpWeb/managerCenter/organization/createBlock")
    Single<ApiResult<AddZoneOrBlockOrTeam>> createBlock(@Body BlockInfo blockInfo);

    /**
     * Called by OrganizationRepository.updataTeam.
     */
    @POST("erpWeb/managerCenter/organization/updateTeamInfo")
    Single<ApiResult<AddZoneOrBlockOrTeam>> updateTeamInfo(@Body FunDeptsgroupListBean teamInfo);

    /**
     * Called by OrganizationRepository.getEmployeeFile.
     */
    @POST("erpWeb/managerCenter/organization/getEmployeeFile")
    Single<ApiResult<EmployeeFileListModel>> getEmployeeFile(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getEmployeeInfo.
     */
    @POST("erpWeb/managerCenter/organization/getEmployeeInfo")
    Single<ApiResult<EmployeeInfoModel>> getEmployeeInfo(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getRecruitmentChannelList.
     */
    @POST("erpWeb/managerCenter/organization/getRecruitmentChannelList")
    Single<ApiResult<RecruitmentChannelListModel>> getRecruitmentChannelList(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.uploadEmployeeFile.
     */
    @POST("erpWeb/managerCenter/organization/uploadEmployeeFile")
    Single<ApiResult<EmployeeFileModel>> uploadEmployeeFile(@Body EmployeeFileBody employeeFileBody);

    /**
     * Called by OrganizationRepository.delEmployeeFile.
     */
    @POST("erpWeb/managerCenter/organization/delEmployeeFile")
    Single<ApiResult<Object>> delEmployeeFile(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getUsersOpersList.
     */
    @POST("erpWeb/managerCenter/organization/getUsersOpersList")
    Single<ApiResult<UserRoleOperListModel>> getUsersOpersList(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.submitAddUser.
     */
    @POST("erpWeb/managerCenter/organization/submitAddUser")
    Single<ApiResult<OrganizationAddResultModel>> submitAddUser(@Body AddUserBody addUserBody);

    /**
     * Called by OrganizationRepository.editEmployeeDoc.
     */
    @POST("erpWeb/managerCenter/organization/editEmployeeDoc")
    Single<ApiResult<Object>> editEmployeeDoc(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.updateMgrUserUseState.
     */
    @POST("erpWeb/managerCenter/organization/updateMgrUserUseState")
    Single<ApiResult<Object>> updateMgrUserUseState(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getShareInfo.
     */
    @POST("erpWeb/managerCenter/organization/getShareInfo")
    Single<ApiResult<OrganizationShareModel>> getShareInfo(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getCancelData.
     */
    @POST("erpWeb/managerCenter/organization/getCancelData")
    Single<ApiResult<OrganizationCancelModel>> getCancelData(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.submitOverData.
     */
    @POST("erpWeb/managerCenter/organization/submitOverData")
    Single<ApiResult<Object>> submitOverData(@Body OrganizationOverDataBody organizationOverDataBody);

    /**
     * Called by OrganizationRepository.getHouseCustCount.
     */
    @POST("erpWeb/managerCenter/organization/getHouseCustCount")
    Single<ApiResult<HouseCustCountModel>> getHouseCustCount(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.deleteUser.
     */
    @POST("erpWeb/managerCenter/organization/deleteUser")
    Single<ApiResult<Object>> deleteUser(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.updateUsersOpers.
     */
    @POST("erpWeb/managerCenter/organization/updateUsersOpers")
    Single<ApiResult<Object>> updateUsersOpers(@Body UsersOpersBody usersOpersBody);

    /**
     * Called by OrganizationRepository.moveUserToNewDept.
     */
    @POST("erpWeb/managerCenter/organization/moveUserToNewDept")
    Single<ApiResult<Object>> moveUserToNewDept(@Body MoveUserToNewDept moveUserToNewDept);

    /**
     * Called by OrganizationRepository.getEditedUserSeqNo.
     */
    @POST("erpWeb/managerCenter/organization/getEditedUserSeqNo")
    Single<ApiResult<UserSeqNoModel>> getEditedUserSeqNo(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.isRegister.
     */
    @POST("erpWeb/managerCenter/organization/isRegister")
    Single<ApiResult<OrgnizationUserMobileModel>> isRegister(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.modityName.
     */
    @POST("erpWeb/managerCenter/organization/modityName")
    Single<ApiResult<Object>> modityName(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.addSubOrganization.
     */
    @POST("erpWeb/managerCenter/organization/addSubOrganization")
    Single<ApiResult<Object>> addSubOrganization(@Body SubOrganizationRequestBody addBody);

    /**
     * Called by OrganizationRepository.editSubOrganization.
     */
    @POST("erpWeb/managerCenter/organization/editSubOrganization")
    Single<ApiResult<Object>> editSubOrganization(@Body SubOrganizationRequestBody addBody);

    /**
     * Called by OrganizationRepository.getSubOrganizationInfo.
     */
    @POST("erpWeb/managerCenter/organization/getSubOrganizationInfo")
    Single<ApiResult<SubOrganizationRequestBody>> getSubOrganizationInfo(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.deleteSubOrganization.
     */
    @POST("erpWeb/managerCenter/organization/deleteSubOrganization")
    Single<ApiResult<Object>> deleteSubOrganization(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.getNewUserTaskList.
     */
    @POST("erpWeb/managerCenter/organization/getNewUserTaskList")
    Single<ApiResult<NewUserTaskModle>> getNewUserTaskList(@Body Map<String, Object> map);

    /**
     * Called by OrganizationRepository.auditNewEmployeeApplication.
     */
    @POST("erpWeb/managerCenter/organization/auditNewEmployeeApplication")
    Single<ApiResult<Object>> auditNewEmployeeApplication(@Body Map<String, Object> map);
}
