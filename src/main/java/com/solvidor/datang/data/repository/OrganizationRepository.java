/*
 * Wraps each organization-management request of OrganizationService in a Single for callers.
 * Methods that take scalar ids first pack them into a fresh HashMap under the key names the
 * service expects, while methods that take a body object or a caller-built map pass it straight
 * through. Every returned Single is composed with ReactivexCompat.singleTransform(). Three of them
 * also run DicConverter.convertVoCN in doOnSuccess before subscribers see the result. The injected
 * service is the only state, and each call builds its own map, so calls share nothing and need no
 * particular order.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.OrganizationService;
import com.solvidor.datang.model.body.AddUserBody;
import com.solvidor.datang.model.body.EmployeeFileBody;
import com.solvidor.datang.model.body.MoveUserToNewDept;
import com.solvidor.datang.model.body.OrganizationOverDataBody;
import com.solvidor.datang.model.body.RoleOperBody;
import com.solvidor.datang.model.body.SubOrganizationRequestBody;
import com.solvidor.datang.model.body.UsersOpersBody;
import com.solvidor.datang.model.entity.AddZoneOrBlockOrTeam;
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
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 管理架构数据层，请求在此处处理
 */
@Singleton
public class OrganizationRepository {


    /**
     * Set once by the injected constructor; every method delegates to it.
     */
    private OrganizationService mOrganizationService;

    @Inject
    public OrganizationRepository(OrganizationService organizationService) {
        this.mOrganizationService = organizationService;
    }

    /**
     * 返回结果带有组织架构管理等级
     */

    public Single<OrganizationManageLevelModel> getManageLevelByModelCode() {
        Map<String, Object> map = new HashMap<>();
        // modelCode is fixed at 1000, so this always asks for the management level of that one
        // model code.
        map.put("modelCode", 1000);
        return mOrganizationService
                .getManageLevelByModelCode(map)
                .compose(ReactivexCompat.singleTransform());

    }

    public Single<ShopInfo> getDeptDetailInfo(int shopId) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        // The shop id is sent under the key deptId, so a shop is looked up as a department.
        stringObjectMap.put("deptId", shopId);
        return mOrganizationService.getDeptDetailInfo(stringObjectMap)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> pushShopUpdateInfo(ShopInfo commitData) {
        return mOrganizationService.pushShopUpdateInfo(commitData)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * All five arguments are int, so a swapped argument still compiles. iusrId goes under
     * selfUserId, shopId under deptId, companyId under compId and teamId under grId.
     */
    public Single<Object> deleteTeam(int iusrId, int shopId, int cityId, int companyId, int teamId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("selfUserId", iusrId);
        map.put("deptId", shopId);
        map.put("cityId", cityId);
        map.put("compId", companyId);
        map.put("grId", teamId);
        return mOrganizationService.deleteTeamById(map)
                .compose(ReactivexCompat.singleTransform());

    }

    public Single<TeamInfo> pullTeamInfoById(int grId, int deptId) {
        HashMap<String, Object> map = new HashMap<>();
        // The team is looked up by both its group id and its department id.
        map.put("grId", grId);
        map.put("deptId", deptId);
        return mOrganizationService.pullTeamInfoById(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> deleteBlock(int blockId) {
        HashMap<String, Object> map = new HashMap<>();
        // A block id travels under regId, the same key that pullBlockInfoById uses.
        map.put("regId", blockId);
        return mOrganizationService.deleteBlockById(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<BlockInfo> pullBlockInfoById(int blockId) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("regId", blockId);
        return mOrganizationService.pullBlockInfoById(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * doOnSuccess passes the model's operation list to DicConverter.convertVoCN before subscribers
     * receive the model; a failed request skips this step.
     */
    public Single<RoleOperListModel> getRoleOpersList(RoleOperBody roleOperBody) {
        return mOrganizationService.getRoleOpersList(roleOperBody)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(roleOperListModel -> DicConverter.convertVoCN(roleOperListModel.getModelOpersList()));
    }

    public Single<CompRoleListModel> getMgrRoleList() {
        // An empty map is sent, so this side adds no request parameters.
        return mOrganizationService.getMgrRoleList(new HashMap<>())
                .compose(ReactivexCompat.singleTransform());
    }



    public Single<ZoneInfo> pullZoneById(int zoneId) {
        Map<String, Object> maps = new HashMap<>();
        // Zones are keyed by areaId here and in deleteZone.
        maps.put("areaId", zoneId);
        return mOrganizationService.pullZoneInfoById(maps)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<AddZoneOrBlockOrTeam> deleteZone(int zoneId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("areaId", zoneId);
        return mOrganizationService.deleteZoneBuyId(maps)
                .compose(ReactivexCompat.singleTransform());

    }

    /**
     * Takes the same ZoneInfo body as createZone, but sends it to a different service method.
     */
    public Single<AddZoneOrBlockOrTeam> saveZoneInfo(ZoneInfo flitter) {
        return mOrganizationService.saveZoneInfo(flitter)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<AddZoneOrBlockOrTeam> createZone(ZoneInfo zoneInfo) {
        return mOrganizationService.createZone(zoneInfo)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 编辑小区信息提交
     */
    public Single<Object> updataBlockInfo(BlockInfo flitter) {
        return mOrganizationService.updateBlockInfo(flitter).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 创建小区
     */
    public Single<AddZoneOrBlockOrTeam> createBlock(BlockInfo blockInfo) {
        return mOrganizationService.createBlock(blockInfo)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 保存当前编辑团队信息
     */

    public Single<AddZoneOrBlockOrTeam> updataTeam(FunDeptsgroupListBean teamInfo) {
        // Takes a FunDeptsgroupListBean rather than the TeamInfo that pullTeamInfoById returns, so
        // an editor must supply that bean type.
        return mOrganizationService.updateTeamInfo(teamInfo)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取用户资料表
     */

    public Single<EmployeeFileListModel> getEmployeeFile(int employeeDocId) {
        Map<String, Object> map = new HashMap<>();
        map.put("employeeDocId", employeeDocId);
        return mOrganizationService.getEmployeeFile(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取员工信息
     */
    public Single<EmployeeInfoModel> getEmployeeInfo(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mOrganizationService.getEmployeeInfo(map)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(employeeInfoModel -> {
                    EmployeeInfoModel employeeInfoModel1 = DicConverter.convertVoCN(employeeInfoModel);
                });
    }

    /**
     * 获取招聘渠道列表
     */
    public Single<RecruitmentChannelListModel> getRecruitmentChannelList() {
        // An empty map is sent, so the channel list is requested with no parameters from this
        // side.
        Map<String, Object> map = new HashMap<>();

        return mOrganizationService.getRecruitmentChannelList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<EmployeeFileModel> uploadEmployeeFile(EmployeeFileBody employeeFileBody) {
        return mOrganizationService.uploadEmployeeFile(employeeFileBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除员工资料文件
     */
    public Single<Object> delEmployeeFile(String id, int referenceUserId) {
        Map<String, Object> map = new HashMap<>();
        // The id string goes in unchanged under fileIds, and the user id goes under the key
        // refrenceUserId.
        map.put("fileIds", id);
        map.put("refrenceUserId", referenceUserId);
        return mOrganizationService.delEmployeeFile(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取员工权限列表
     */
    public Single<UserRoleOperListModel> getUsersOpersList(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // On success, five permission lists of the result are each passed to
        // DicConverter.convertVoCN in this order before subscribers get the model.
        return mOrganizationService.getUsersOpersList(map)
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(userRoleOperListModel -> {
                    DicConverter.convertVoCN(userRoleOperListModel.getDefaultOpersList());
                    DicConverter.convertVoCN(userRoleOperListModel.getLoginUserOpersList());
                    DicConverter.convertVoCN(userRoleOperListModel.getCheckedUserOpersList());
                    DicConverter.convertVoCN(userRoleOperListModel.getHigherThanModelOpersList());
                    DicConverter.convertVoCN(userRoleOperListModel.getModelOpersList());
                });
    }

    /**
     * 提交增员
     */
    public Single<OrganizationAddResultModel> submitAddUser(AddUserBody addUserBody) {

        return mOrganizationService.submitAddUser(addUserBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 编辑员工档案
     */
    public Single<Object> editEmployeeDoc(Map<String, Object> map) {
        // The caller's map is forwarded as is, so the caller is responsible for its keys and
        // values.
        return mOrganizationService.editEmployeeDoc(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 更新员工的使用状态
     */
    public Single<Object> updateMgrUserUseState(int userId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // status is sent under userStatus; this method does not check which values are allowed.
        map.put("userStatus", status);
        return mOrganizationService.updateMgrUserUseState(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取分享信息
     */
    public Single<OrganizationShareModel> getShareInfo() {
        Map<String, Object> map = new HashMap<>();
        return mOrganizationService.getShareInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取离职所有信息
     */
    public Single<OrganizationCancelModel> getCancelData(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mOrganizationService.getCancelData(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 提交离职问题
     */
    public Single<Object> submitOverData(OrganizationOverDataBody organizationOverDataBody) {
        return mOrganizationService.submitOverData(organizationOverDataBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 判断是否有客源房源绑定
     */
    public Single<HouseCustCountModel> getHouseCustCount(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mOrganizationService.getHouseCustCount(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除员工
     */
    public Single<Object> deleteUser(int cityId, int compId, int userId) {
        // Entries are put in a different order from the parameters (cityId, compId, userId).
        // HashMap keeps no order, so only the keys matter.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("cityId", cityId);
        map.put("compId", compId);
        return mOrganizationService.deleteUser(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 更新员工权限信息
     */
    public Single<Object> updateUsersOpers(UsersOpersBody usersOpersBody) {
        return mOrganizationService.updateUsersOpers(usersOpersBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 员工调岗
     */
    public Single<Object> moveUserToNewDept(MoveUserToNewDept moveUserToNewDept) {
        return mOrganizationService.moveUserToNewDept(moveUserToNewDept)
                .compose(ReactivexCompat.singleTransform());

    }


    /**
     * 获取编辑员工的序号
     */
    public Single<UserSeqNoModel> getEditedUserSeqNo(int userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return mOrganizationService.getEditedUserSeqNo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<OrgnizationUserMobileModel> isRegister(String mobile) {
        Map<String, Object> map = new HashMap<>();
        // isFlag is always 1, and the mobile string is sent as given, with no trimming or format
        // check.
        map.put("isFlag", 1);
        map.put("mobile", mobile);
        return mOrganizationService.isRegister(map)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * 员工\部门编辑修改信息后再保存
     */
    public Single<Object> modityName(Map<String, Object> map) {
        // Like editEmployeeDoc, the caller builds the whole map.
        return mOrganizationService.modityName(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 新增下级组织机构
     */
    public Single<Object> addSubOrganization(SubOrganizationRequestBody addBody) {
        return mOrganizationService.addSubOrganization(addBody)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 编辑下级组织机构
     */
    public Single<Object> editSubOrganization(SubOrganizationRequestBody addBody) {
        return mOrganizationService.editSubOrganization(addBody)
                .compose(ReactivexCompat.singleTransform());
    }


    /**
     * orgId is a boxed Integer, so a null is stored in the map as a null value, which HashMap
     * accepts.
     */
    public Single<SubOrganizationRequestBody> getSubOrganizationInfo(Integer orgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("organizationId", orgId);
        return mOrganizationService.getSubOrganizationInfo(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 删除下一级组织结构
     */
    public Single<Object> deleteSubOrganization(Integer ogrId) {
        Map<String, Object> map = new HashMap<>();
        // The id goes under organizationId, the same key getSubOrganizationInfo uses, and a null
        // Integer is stored as is.
        map.put("organizationId", ogrId);
        return mOrganizationService.deleteSubOrganization(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 获取新人任务任务列表
     */
    public Single<NewUserTaskModle> getNewUserTaskList(int pageNum, String compId) {
        // Pages are fixed at 20 rows, and pageNum is sent under pageOffset unchanged. Here compId
        // is a String, whereas other methods in this class take it as an int.
        Map<String, Object> map = new HashMap<>();
        map.put("compId", compId);
        map.put("pageOffset", pageNum);
        map.put("pageRows", 20);
        return mOrganizationService.getNewUserTaskList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 审核新员工申请
     */
    public Single<Object> auditNewEmployeeApplication(String appliId, String task) {
        Map<String, Object> map = new HashMap<>();
        map.put("appliId", appliId);
        // task is forwarded unchanged as applicationStatus.
        map.put("applicationStatus", task);
        return mOrganizationService.auditNewEmployeeApplication(map)
                .compose(ReactivexCompat.singleTransform());
    }
}
