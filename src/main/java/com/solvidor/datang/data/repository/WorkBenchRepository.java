/*
 * Wraps each call exposed by WorkbenchService in an RxJava Single for callers: roles and role
 * levels, contracts and their finance, warrant steps, performance categories, payment and receipt
 * settings, logs, online accounts and withdrawals. Most methods either pack their arguments into a
 * string-keyed map or pass a request body straight through, then compose the result with
 * ReactivexCompat.singleTransform. Several calls that change roles, role order or role levels
 * follow up with MemberRepository.initCompanyRoles. Some chain that call into their result, so the
 * caller waits for it. Others start it separately and return at once. Only checkAccountStatus
 * reads the other injected helpers, and it uses them to choose which company id to send.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.WorkbenchService;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.body.ChangeProfitInMobileBody;
import com.solvidor.datang.model.body.ChangeWarrantBody;
import com.solvidor.datang.model.body.DealRecordCountBody;
import com.solvidor.datang.model.body.NeedCollectAmountBody;
import com.solvidor.datang.model.body.OnLineOrderBody;
import com.solvidor.datang.model.body.RoleOperBody;
import com.solvidor.datang.model.body.RoleRankBody;
import com.solvidor.datang.model.body.UpdateBankCardBody;
import com.solvidor.datang.model.body.UpdateRoleBody;
import com.solvidor.datang.model.body.UpdateWarrantDataBody;
import com.solvidor.datang.model.body.VerifyCodeModel;
import com.solvidor.datang.model.body.WarrantListRequestBody;
import com.solvidor.datang.model.body.WithDrawBody;
import com.solvidor.datang.model.entity.AccountBankInfoModel;
import com.solvidor.datang.model.entity.AuditConfigListModel;
import com.solvidor.datang.model.entity.CollectAmountFlagModel;
import com.solvidor.datang.model.entity.CommissionCollectionResponseModel;
import com.solvidor.datang.model.entity.CompRoleListModel;
import com.solvidor.datang.model.entity.CompatFaceVerifyModel;
import com.solvidor.datang.model.entity.CompatShareModel;
import com.solvidor.datang.model.entity.CompatSignUrlModel;
import com.solvidor.datang.model.entity.CompatTrackLogModel;
import com.solvidor.datang.model.entity.DealFianacModel;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.DealRecordModel;
import com.solvidor.datang.model.entity.DisablePerformanceModel;
import com.solvidor.datang.model.entity.DismantlingFlagModel;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.model.entity.LogModel;
import com.solvidor.datang.model.entity.MgrAllStepListModel;
import com.solvidor.datang.model.entity.NewPerformanceListModel;
import com.solvidor.datang.model.entity.OnLineOrderResultModel;
import com.solvidor.datang.model.entity.PerformanceTypeModel;
import com.solvidor.datang.model.entity.PermissionTemplateListModel;
import com.solvidor.datang.model.entity.ProcessListModel;
import com.solvidor.datang.model.entity.ProcessTypeListModel;
import com.solvidor.datang.model.entity.PropertyManagerListModel;
import com.solvidor.datang.model.entity.RangeTypeModel;
import com.solvidor.datang.model.entity.RequireValidateModel;
import com.solvidor.datang.model.entity.RoleOperListModel;
import com.solvidor.datang.model.entity.RoleRankModel;
import com.solvidor.datang.model.entity.ShareMineModel;
import com.solvidor.datang.model.entity.TaxAndFeeModel;
import com.solvidor.datang.model.entity.WarrantStepListModel;
import com.solvidor.datang.model.entity.WarrentInfoListModel;
import com.solvidor.datang.model.entity.WithDrawModel;
import com.solvidor.datang.ui.module.workbench.model.ApplyAccountModel;
import com.solvidor.datang.ui.module.workbench.model.BankCodeModel;
import com.solvidor.datang.ui.module.workbench.model.BankTypeModel;
import com.solvidor.datang.ui.module.workbench.model.CardBinQueryModel;
import com.solvidor.datang.ui.module.workbench.model.CompactBankModel;
import com.solvidor.datang.ui.module.workbench.model.CompactBrokerageModel;
import com.solvidor.datang.ui.module.workbench.model.CompactCategoryModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancModel;
import com.solvidor.datang.ui.module.workbench.model.CompactFinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.CompactListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPayModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPerformanceModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoModel;
import com.solvidor.datang.ui.module.workbench.model.ContractTypeModel;
import com.solvidor.datang.ui.module.workbench.model.FinancePaymentModel;
import com.solvidor.datang.ui.module.workbench.model.FinanceStatusesModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptAccountListModel;
import com.solvidor.datang.ui.module.workbench.model.FinancialReceiptTypeModel;
import com.solvidor.datang.ui.module.workbench.model.OlineContractModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.ui.module.workbench.model.PayTypeModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.ui.module.workbench.model.ProcessFinancModel;
import com.solvidor.datang.ui.module.workbench.model.ReceivedInMobileModel;
import com.solvidor.datang.ui.module.workbench.model.TemplatePermissionModel;
import com.solvidor.datang.ui.module.workbench.model.UserListRoleModel;
import com.solvidor.datang.ui.module.workbench.model.WarrantStepModel;
import com.solvidor.datang.ui.module.workbench.model.body.ApplyAccountRequestBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactAduitBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactDeletePhotoBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactDetailInfoBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactPhotoBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactrequestBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompatWriteTrackBody;
import com.solvidor.datang.ui.module.workbench.model.body.InsertModelStepBody;
import com.solvidor.datang.ui.module.workbench.model.body.ReceivedInMobileBody;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateMgrFinaBody;
import com.solvidor.datang.ui.module.workbench.model.body.UpdateModelStepBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WorkBenchRepository {
    /**
     * Set only by the constructor and read by every public method; each method delegates to
     * exactly one call on this service.
     */
    private WorkbenchService mWorkbenchService;
    /**
     * JSR-330 field injection runs after the constructor returns, so these four fields are still
     * null inside the constructor and are used only from the methods. mMemberRepository supplies
     * initCompanyRoles, which the role-changing methods call after a successful change.
     */
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Read only by checkAccountStatus, where its onlineMoneyUnifyManagement result is the first
     * condition for swapping the company id.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Supplies the logged-in user's company id, which checkAccountStatus compares against the
     * requested company id.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Supplies the main company model in checkAccountStatus; a null model keeps the requested
     * company id unchanged.
     */
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;

    /**
     * The service comes through constructor injection, so it is set before field injection
     * happens; the repository keeps no other state and caches no responses.
     */
    @Inject
    public WorkBenchRepository(WorkbenchService workbenchService) {
        mWorkbenchService = workbenchService;
    }


    public Single<CompRoleListModel> getAllCompRole() {
        // The service method takes a map, so an empty map is sent when there is nothing to filter
        // on; later lookups without arguments use the same pattern.
        HashMap<String, Object> param = new HashMap<String, Object>();
        return mWorkbenchService.getAllCompRole(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends the role's autoId and roleName. On success, the value emitted is whatever the chained
     * role reload emits, not the delete response.
     */
    public Single<Object> deleteCompRoles(int autoId, String roleName) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("autoId", autoId);
        param.put("roleName", roleName);
        // flatMap starts initCompanyRoles only after the delete succeeds, and the returned Single
        // finishes only when that reload finishes. A failed reload fails the whole call even
        // though the delete already went through, and a failed delete skips the reload.
        return mWorkbenchService.deleteCompRoles(param).compose(ReactivexCompat.singleTransform()).flatMap(source -> mMemberRepository.initCompanyRoles());
    }

    /**
     * The whole ordering travels as one string, so callers join the ids themselves; as in
     * deleteCompRoles, the emitted value comes from the role reload chained after the update.
     */
    public Single<Object> updateRoleSeq(String ids) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("roleIds", ids);//角色ID集合（用逗号连接），按序
        return mWorkbenchService.updateRoleSeq(param).compose(ReactivexCompat.singleTransform()).flatMap(source -> mMemberRepository.initCompanyRoles());
    }

    /**
     * The response carries three operation lists. Each is handed to DicConverter.convertVoCN
     * inside doOnSuccess, so the conversion happens before subscribers receive the model, and an
     * exception thrown there turns the Single into an error.
     */
    public Single<RoleOperListModel> getAppRoleOpersList(RoleOperBody roleOperBody) {
        return mWorkbenchService.getAppRoleOpersList(roleOperBody).compose(ReactivexCompat.singleTransform()).doOnSuccess(userRoleOperListModel -> {
            DicConverter.convertVoCN(userRoleOperListModel.getCheckedRoleOpersList());
            DicConverter.convertVoCN(userRoleOperListModel.getLoginUserOpersList());
            DicConverter.convertVoCN(userRoleOperListModel.getModelOpersList());
        });
    }

    /**
     * The boolean preformanceCount is sent as an integer flag under partStatistCount: true becomes
     * 1 and false becomes 0.
     */
    public Single<Map<String, String>> addCompRoles(int manageLevel, String roleName, boolean preformanceCount) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("manageLevel", manageLevel);
        param.put("roleName", roleName);
        // beforRoleId is stored with a null value, so the key is present in the map while holding
        // null; HashMap accepts null values.
        param.put("beforRoleId", null);
        param.put("partStatistCount", preformanceCount ? 1 : 0);
        // Unlike in deleteCompRoles, the reload is started inside doOnSuccess and not chained. The
        // caller gets the add response at once, the reload runs on its own subscription, and its
        // result and any error are dropped by the empty handlers.
        return mWorkbenchService.addCompRoles(param).compose(ReactivexCompat.singleTransform()).doOnSuccess(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> s) throws Exception {
                mMemberRepository.initCompanyRoles().subscribe(roles -> {}, throwable -> {});
            }
        });
    }

    /**
     * Picks the endpoint from the body. A non-null permission template id sends it to
     * updateRolePermissionTemplate, otherwise it goes to updateRoleOpers. Both receive the same
     * body object, and neither path reloads company roles.
     */
    public Single<Object> updateRoleOpers(UpdateRoleBody param) {
        if (param.getPermissionTemplateId() != null) {
            return mWorkbenchService.updateRolePermissionTemplate(param).compose(ReactivexCompat.singleTransform());
        } else {
            return mWorkbenchService.updateRoleOpers(param).compose(ReactivexCompat.singleTransform());
        }

    }

    /**
     * Renames a role and sets its partStatistCount in one call, with s sent as roleName and id as
     * roleId. The result comes from the chained initCompanyRoles reload, so a failed reload fails
     * this call after the rename has been sent.
     */
    public Single<Object> updateCompRolesName(String s, String id, int partStatistCount) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("roleName", s);
        param.put("roleId", id);
        param.put("partStatistCount", partStatistCount);
        return mWorkbenchService.updateCompRolesName(param).compose(ReactivexCompat.singleTransform()).flatMap(source -> mMemberRepository.initCompanyRoles());
    }


    public Single<CompactListModel> queryCompactList(CompactrequestBody compactrequestBody) {
        return mWorkbenchService.queryCompactList(compactrequestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同类型列表
     */
    public Single<ContractTypeModel> getComPactType() {
        // Empty map because the service signature needs one; the contract-type list takes no
        // filter here.
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getComPactType(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取绑定银行列表
     */
    public Single<BankTypeModel> getLoanBankList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getLoanBankList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同收款方式
     */
    public Single<PayTypeModel> getFunDealPayTypeList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getFunDealPayTypeList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同状态
     */
    public Single<FinanceStatusesModel> getFunFinancStatusList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getFunFinancStatusList(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:获取权证列表
     */
    public Single<WarrentInfoListModel> getWarrantList(WarrantListRequestBody warrantListRequestBody) {
        return mWorkbenchService.getWarrantList(warrantListRequestBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取动销分类列表
     */
    public Single<ProcessTypeListModel> getProcessTypeList() {
        // This lookup passes no map at all, unlike the neighbouring list lookups that send an
        // empty map.
        return mWorkbenchService.getProcessTypeList().compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取动销分类列表合同步骤详细信息
     */
    public Single<WarrantStepListModel> getWarrantStepList(HashMap<String, String> param) {
        // The caller builds the string-to-string map itself, so its keys must match what the
        // service expects; nothing is added or checked here.
        return mWorkbenchService.getWarrantStepList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:根据角色获取用户列表
     */
    public Single<UserListRoleModel> getUserListByRoleId(String roleId, Integer userId) {
        // userId is a boxed Integer, so a null userId is still stored and the key stays in the map
        // with a null value.
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("userId", userId);
        param.put("roleId", roleId);
        return mWorkbenchService.getUserListByRoleId(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Sends level, name and id together. The role reload in doOnSuccess is detached as in
     * addCompRoles, so this Single emits the service response and ignores reload errors.
     */
    public Single<Object> updateRoleManageLevel(String roleId, int manageLevel, String roleName) {
        HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("manageLevel", manageLevel);
        param.put("roleName", roleName);
        param.put("roleId", roleId);
        return mWorkbenchService.updateRoleManageLevel(param).compose(ReactivexCompat.singleTransform()).doOnSuccess(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mMemberRepository.initCompanyRoles().subscribe(roles -> {}, throwable -> {});
            }
        });
    }

    /**
     * @Describe:查询工作流步骤列表
     */
    public Single<WarrantStepModel> getMgrWarrantStepListInMobile(String dealId) {
        Map<String, Object> param = new HashMap<>();
        // The single deal id is sent under the plural key dealIds.
        param.put("dealIds", dealId);
        return mWorkbenchService.getMgrWarrantStepListInMobile(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * Builds a CompactDetailInfoBody instead of a map. pageOffset is fixed at 1, so every call
     * asks for the first page of detail data for the given category and deal.
     */
    public Single<CompactDetailInfoModel> getMgrDealDetailedData(String categoryId, String dealId) {
        CompactDetailInfoBody compactDetailInfoBody = new CompactDetailInfoBody();
        compactDetailInfoBody.setCategoryId(categoryId);
        compactDetailInfoBody.setDealId(dealId);
        compactDetailInfoBody.setPageOffset(1);
        return mWorkbenchService.getMgrDealDetailedData(compactDetailInfoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * The range list is stored as a List object under the key mangeRangeList, spelled as written;
     * userId goes in as an int and roleId as a string.
     */
    public Single<Object> updateUserManageRange(String roleId, int userId, List<RangeTypeModel> rangeTypeModel) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("mangeRangeList", rangeTypeModel);
        param.put("userId", userId);
        param.put("roleId", roleId);
        return mWorkbenchService.updateUserManageRange(param).compose(ReactivexCompat.singleTransform());

    }

    /**
     * @Describe:获取合同详情图片列表
     */

    public Single<CompactPhotoModel> getFunDealPhotoList(String dealId) {
        Map<String, Object> param = new HashMap<>();
        param.put("dealId", dealId);
        return mWorkbenchService.getFunDealPhotoList(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<CompactPhotoInfoModel> uploadFunDealPhoto(CompactPhotoBody compactPhotoBody) {
        return mWorkbenchService.uploadFunDealPhoto(compactPhotoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除合同照片
     */
    public Single<Object> updateFunDealPhotoList(CompactDeletePhotoBody compactDeletePhotoBody) {
        return mWorkbenchService.updateFunDealPhotoList(compactDeletePhotoBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:提交审核接口
     */
    public Single<ProcessFinancModel> updateMgrDealAduitStatus(CompactAduitBody compactAduitBody) {
        return mWorkbenchService.updateMgrDealAduitStatus(compactAduitBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:提交审核接口（反审核）
     */
    public Single<ProcessFinancModel> updateMgrDealAduitStatusByCounter(CompactAduitBody compactAduitBody) {
        return mWorkbenchService.updateMgrDealAduitStatusByCounter(compactAduitBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:合同财务信息提交接口
     */
    public Single<ProcessFinancModel> setTlementDeal(String dealVerifyTime, String dealId, String classId) {
        // All three parameters are Strings taken in the order time, deal, class. Callers passing
        // them by position must keep that order, because a swap compiles without error.
        Map<String, Object> param = new HashMap<>();
        param.put("dealId", dealId);
        param.put("dealVerifyTime", dealVerifyTime);
        param.put("classId", classId);
        return mWorkbenchService.setTlementDeal(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:合同反审核接口
     */
    public Single<ProcessFinancModel> counterMgrSettleDeal(String dealVerifyTime, String dealId, String dealVerifyCon, String classId) {
        // The same positional rule holds for the four Strings here; dealVerifyCon is the one field
        // added compared with setTlementDeal.
        Map<String, Object> param = new HashMap<>();
        param.put("dealId", dealId);
        param.put("dealVerifyTime", dealVerifyTime);
        param.put("dealVerifyCon", dealVerifyCon);
        param.put("classId", classId);
        return mWorkbenchService.counterMgrSettleDeal(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:修改权证
     */
    public Single<Object> changeWarrant(ChangeWarrantBody changeWarrantBody) {
        return mWorkbenchService.changeWarrant(changeWarrantBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:权证结束
     */
    public Single<Object> completeWarrant(ChangeWarrantBody changeWarrantBody) {
        return mWorkbenchService.completeWarrant(changeWarrantBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:权证退回
     */
    public Single<Object> returnWarrant(ChangeWarrantBody changeWarrantBody) {
        return mWorkbenchService.returnWarrant(changeWarrantBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:主办人变更接口
     */
    public Single<Object> updateLeading(ChangeWarrantBody changeWarrantBody) {
        return mWorkbenchService.updateLeading(changeWarrantBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:权证里程修改添加
     */
    public Single<Object> updatewarrantData(UpdateWarrantDataBody updateWarrantDataBody) {
        return mWorkbenchService.updatewarrantData(updateWarrantDataBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:根据公司获取佣金规则列表
     */
    public Single<CompactBrokerageModel> getBrokerageByComp() {
        // An empty map is sent; no company id is put in by this method.
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getBrokerageByComp(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:保存佣金规则列表
     */
    public Single<Object> saveBrokerage(CompactBrokerageModel compactBrokerageModel) {
        // Takes the same model type that getBrokerageByComp returns, so a fetched model can be
        // edited and passed back in.
        return mWorkbenchService.saveBrokerage(compactBrokerageModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同分类
     */
    public Single<CompactCategoryModel> getAppFunContractCategoryList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getAppFunContractCategoryList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取不同户型通性分类
     */
    public Single<CompactCategoryModel> getContractCategorySignList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getContractCategorySignList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:新增/修改合同分类
     */
    public Single<Object> createOrUpdateFunContractCategory(CompactCategoryModel compactCategoryModel) {
        // Adding and updating share one endpoint and one model type; the body alone decides which
        // happens.
        return mWorkbenchService.createOrUpdateFunContractCategory(compactCategoryModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:合同分类修改//单独修改不同户型通性分类标识
     */
    public Single<Object> updateContractCategorySignType(CompactCategoryModel compactCategoryModel) {
        // Takes the same CompactCategoryModel as createOrUpdateFunContractCategory but calls a
        // separate endpoint.
        return mWorkbenchService.updateContractCategorySignType(compactCategoryModel).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:是否开启了线上合同
     */
    public Single<OlineContractModel> getCompOpenOlineContract() {
        // Called with no map, like getProcessTypeList.
        return mWorkbenchService.getCompOpenOlineContract().compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:删除合同分类接口
     */
    public Single<Object> deleteContractProfit(String categoryId) {
        Map<String, Object> param = new HashMap<>();
        // Only the category id is sent, under the key categoryId.
        param.put("categoryId", categoryId);
        return mWorkbenchService.deleteContractProfit(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同收款方式列表
     */
    public Single<CompactPayModel> getFunDealPayTypeListInMobile() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getFunDealPayTypeListInMobile(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:新增修改合同收款方式
     */
    public Single<Object> updateAppFunDealPaytype(CompactPayModel compactPayModel) {
        return mWorkbenchService.updateAppFunDealPaytype(compactPayModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除合同收款方式
     */
    public Single<Object> deleteFunDealPayType(String id) {
        Map<String, Object> param = new HashMap<>();
        // The id parameter is sent under the key paytypeId, all in lower case after "pay".
        param.put("paytypeId", id);
        return mWorkbenchService.deleteFunDealPayType(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取收款银行列表
     */
    public Single<CompactBankModel> getLoanBankListInMobile() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getLoanBankListInMobile(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:新增/修改收款银行
     */
    public Single<Object> addEditLoanBankApp(CompactBankModel compactBankModel) {
        // Adding and editing a bank share this single endpoint; the model passed decides which
        // happens.
        return mWorkbenchService.addEditLoanBankApp(compactBankModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除收款银行
     */
    public Single<Object> delLoandBank(String id) {
        Map<String, Object> param = new HashMap<>();
        // The bank id goes under the plain key id.
        param.put("id", id);
        return mWorkbenchService.delLoandBank(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取业绩分类列表
     */
    public Single<CompactPerformanceModel> getFunPerformanceTypeList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getFunPerformanceTypeList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:更新经纪人收入比例
     */
    public Single<Object> editBrokerageIncome(String value) {
        Map<String, Object> param = new HashMap<>();
        // The value is passed as a string under profitPercentRule, with no parsing or range check
        // here, so its format is whatever the caller supplies.
        param.put("profitPercentRule", value);
        return mWorkbenchService.editBrokerageIncome(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:更新业绩分类列表
     */
    public Single<Object> updateFunPerformanceTypeList(CompactPerformanceModel compactPerformanceModel) {
        return mWorkbenchService.updateFunPerformanceTypeList(compactPerformanceModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除业绩分类列表
     */
    public Single<Object> deleteFunPerformanceType(String id) {
        Map<String, Object> param = new HashMap<>();
        // The id parameter is sent under performanceId.
        param.put("performanceId", id);
        return mWorkbenchService.deleteFunPerformanceType(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:修改权证步骤
     */
    public Single<Object> updateStepData(WarrantStepListModel.WarrantStepModel warrantStepModel) {
        // Sends the nested WarrantStepListModel.WarrantStepModel as the body; addStepData below
        // takes the same type.
        return mWorkbenchService.updatestepData(warrantStepModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:添加权证步骤
     */
    public Single<Object> addStepData(WarrantStepListModel.WarrantStepModel warrantStepModel) {
        return mWorkbenchService.addstepData(warrantStepModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除权证步骤
     */
    public Single<Object> deleteStepData(HashMap<String, String> warrantStepModel) {
        // This map holds String values, unlike most maps built in this class, which hold Object
        // values; it is forwarded without changes.
        return mWorkbenchService.deleteStepData(warrantStepModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:所有步骤列表
     */
    public Single<MgrAllStepListModel> getAppMgrAllStepModelList() {
        // Sent with an empty HashMap, the same as getAppProcessModelList below.
        HashMap<String,Object> param = new HashMap<>();
        return mWorkbenchService.getAppMgrAllStepModelList(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:流程列表
     */
    public Single<ProcessListModel> getAppProcessModelList() {
        HashMap<String,Object> param = new HashMap<>();
        return mWorkbenchService.getAppProcessModelList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同当前财务相关信息
     */
    public Single<CompactFinancModel> getDealFianacLis(String dealId) {
        Map<String,Object> param = new HashMap<>();
        param.put("dealId", dealId);
        return mWorkbenchService.getDealFianacLis(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:动销操作
     */
    public Single<ProcessFinancModel> updateProcessFinancStatus(int auditStatus, String dealId, String pfActual, String pfIds, String classId) {
        Map<String,Object> param = new HashMap<>();
        // auditStatus is the only int. pfActual and pfIds are single strings passed through as
        // given, so several ids must already be joined by the caller.
        param.put("auditStatus", auditStatus);
        param.put("dealId", dealId);
        param.put("pfActual", pfActual);
        param.put("pfIds", pfIds);
        param.put("classId", classId);
        return mWorkbenchService.updateProcessFinancStatus(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:立即入账流水
     */
    public Single<ReceivedInMobileModel> finaDataReceivedInMobile(ReceivedInMobileBody receivedInMobileBody) {
        return mWorkbenchService.finaDataReceivedInMobile(receivedInMobileBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同财务付款方式
     */
    public Single<FinancePaymentModel> getFinancePaymentList() {
        Map<String,Object> param = new HashMap<>();
        // Empty map; this and the two receipt lookups below take no filter.
        return mWorkbenchService.getFinancePaymentList(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<FinancialReceiptTypeModel> getAppFinancialReceiptTypeList() {
        Map<String,Object> param = new HashMap<>();
        return mWorkbenchService.getAppFinancialReceiptTypeList(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<FinancialReceiptAccountListModel> getAppFinancialReceiptAccountList() {
        Map<String,Object> param = new HashMap<>();
        return mWorkbenchService.getAppFinancialReceiptAccountList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:记录应该收款流水/已收款金额流水
     */
    public Single<ProFianclistModel> updateMgrFinaDataOfReceiv(UpdateMgrFinaBody body) {
        // Returns a typed ProFianclistModel, while updateMgrFinaDataOfReceivable below takes the
        // same body type but returns Object.
        return mWorkbenchService.updateMgrFinaDataOfReceiv(body).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:修改应该收款流水 不记流水
     */
    public Single<Object> updateMgrFinaDataOfReceivable(UpdateMgrFinaBody body) {
        return mWorkbenchService.updateMgrFinaDataOfReceivable(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除收款凭证
     */
    public Single<Object> deletePhoto(String billNo,String dealId,String financId,String photoUrl) {
        // Calls the service's delBillPhotoInMobile with the same four keys that
        // saveBillPhotoInMobile fills, so a photo saved there is addressed here by the same
        // billNo, dealId, financId and photoUrl.
        Map<String,Object> param = new HashMap<>();
        param.put("billNo", billNo);
        param.put("dealId", dealId);
        param.put("financId", financId);
        param.put("photoUrl", photoUrl);
        return mWorkbenchService.delBillPhotoInMobile(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:添加收款凭证
     */
    public Single<Object> saveBillPhotoInMobile(String billCodeNo,String dealId,String pfId,String url) {
        // billCodeNo is sent as billNo and pfId as financId, matching the keys deletePhoto uses.
        Map<String,Object> param = new HashMap<>();
        param.put("billNo", billCodeNo);
        param.put("dealId", dealId);
        param.put("financId", pfId);
        param.put("photoUrl", url);
        return mWorkbenchService.saveBillPhotoInMobile(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:签收到账账户添加
     */
    public Single<Object> submitAppFinancialReceiptAccountList(FinancialReceiptAccountListModel accountModel) {
        return mWorkbenchService.submitAppFinancialReceiptAccountList(accountModel).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:签收到账账户删除
     */
    public Single<Object> deleteFinancialReceiptAccount(String id) {
        Map<String, Object> param = new HashMap<>();
        // The account id goes under the plain key id, as in deleteFinancialReceiptType.
        param.put("id", id);
        return mWorkbenchService.deleteFinancialReceiptAccount(param).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:签收到账类别添加
     */
    public Single<Object> appSubmitFinancialReceiptTypeList(FinancialReceiptTypeModel receiptTypeModel) {
        return mWorkbenchService.appSubmitFinancialReceiptTypeList(receiptTypeModel).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:签收到账类别删除
     */
    public Single<Object> deleteFinancialReceiptType(String id) {
        Map<String, Object> param = new HashMap<>();
        param.put("id", id);
        return mWorkbenchService.deleteFinancialReceiptType(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同付款方式列表
     */
    public Single<CompactFinancePaymentModel> getAppFinancePaymentList() {
        Map<String, Object> param = new HashMap<>();
        return mWorkbenchService.getAppFinancePaymentList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:新增修改合同付款方式
     */
    public Single<Object> updateAppFinancPaymentList(CompactFinancePaymentModel compactFinancePaymentModel) {
        // Adding and editing payment methods share this endpoint, with the model as the body.
        return mWorkbenchService.updateAppFinancPaymentList(compactFinancePaymentModel).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:删除合同付款方式
     */
    public Single<Object> deleteFinancPayment(String id) {
        Map<String, Object> param = new HashMap<>();
        // The id parameter is sent under paymentId.
        param.put("paymentId", id);
        return mWorkbenchService.deleteFinancPayment(param).compose(ReactivexCompat.singleTransform());

    }

    /**
     * @Describe:新增修改合同状态
     */
    public Single<Object> createAppFunFinancStatus(FinanceStatusesModel financeStatusesModel) {
        return mWorkbenchService.createAppFunFinancStatus(financeStatusesModel).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:删除合同状态
     */
    public Single<Object> deleteFunFinancStatus(String id) {
        Map<String, Object> param = new HashMap<>();
        // The id parameter is sent under financStatusId.
        param.put("financStatusId", id);
        return mWorkbenchService.deleteFunFinancStatus(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:税费清单查看
     */
    public Single<TaxAndFeeModel> getAppPrintDataofTaxAndFee(String dealId) {
        HashMap<String,Object> param = new HashMap<>();
        // Only the deal id is sent; the tax and fee list is looked up by deal.
        param.put("dealId", dealId);
        return mWorkbenchService.getAppPrintDataofTaxAndFee(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:实际成交分销列表
     */

    public Single<DealProfitModel> getAppDealProfitList(String dealId) {
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId", dealId);
        // The service result first goes through singleTransformNoThreadSchedule. Then doOnSuccess
        // runs DicConverter.convertVoCN on getDealProfitListVO, and singleThreadSchedule is
        // composed last. The conversion therefore sits between the two transformers, unlike
        // getAppRoleOpersList, where it follows singleTransform.
        return mWorkbenchService.getAppDealProfitList(param).compose(ReactivexCompat.singleTransformNoThreadSchedule()).doOnSuccess(new Consumer<DealProfitModel>() {
            @Override
            public void accept(DealProfitModel dealProfitModel) throws Exception {
                DicConverter.convertVoCN(dealProfitModel.getDealProfitListVO());
            }
        }).compose(ReactivexCompat.singleThreadSchedule());
    }
    /**
     * @Describe:修改/新增分销
     */
    public Single<Object> changeProfitInMobile(ChangeProfitInMobileBody changeProfitInMobileBody){
        return mWorkbenchService.changeProfitInMobile(changeProfitInMobileBody).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:删除分销
     */
    public Single<Object> delDealProfitInMobile(String dealId, String profitId){
        // Both ids are required to name the profit entry within its deal.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("profitId",profitId);
        return mWorkbenchService.delDealProfitInMobile(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:所有业绩列表
     */
    public Single<PerformanceTypeModel> getAppFunPerformanceTypeList(){
        HashMap<String,Object> param = new HashMap<>();
        return mWorkbenchService.getAppFunPerformanceTypeList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:合同日志列表
     */
    public Single<List<LogModel>> getMgrDealNoteList(String dealId,Integer offset){
        // pageRows is fixed at 10 and the offset is forwarded as given. A null offset leaves the
        // key present with a null value. The three log lists below page the same way.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("pageOffset",offset);
        param.put("pageRows",10);
        return mWorkbenchService.getMgrDealNoteList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     *@Describe: 签收日志列表
     */
    public Single<List<LogModel>> getMgrDealProcessFianacNoteList(String dealId,Integer offset){
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("pageOffset",offset);
        param.put("pageRows",10);
        return mWorkbenchService.getMgrDealProcessFianacNoteList(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:动销日志列表
     */
    public Single<List<LogModel>> getMgrDealProcessLogList(String dealId,Integer offset){
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("pageOffset",offset);
        param.put("pageRows",10);
        return mWorkbenchService.getMgrDealProcessLogList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * Same paging as the other log lists: 10 rows per page, offset forwarded unchanged.
     */
    public Single<List<LogModel>> getMgrDealProfitNoteList(String dealId,Integer offset){
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("pageOffset",offset);
        param.put("pageRows",10);
        return mWorkbenchService.getMgrDealProfitNoteList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取合同跟进记录列表
      */
    public Single<CompatTrackLogModel> getDealTrack(String dealId,int offset){
        // The offset here is a primitive int, so it cannot be null, unlike the Integer offsets of
        // the log lists; pageRows is again 10.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("pageOffset",offset);
        param.put("pageRows",10);
        return mWorkbenchService.getDealTrack(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:合同分享列表
     */
    public Single<CompatShareModel> getContractDetails(String dealId){
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        return mWorkbenchService.getContractDetails(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:人脸识别提交
     */
    public Single<CompatFaceVerifyModel> faceVerify(String dealId,String ownerType){
        // dealId and ownerType are both strings sent under their own names.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("ownerType",ownerType);
        return mWorkbenchService.faceVerify(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:人脸识别结果
     */
    public Single<CompatSignUrlModel> faceVerifyResult(String dealId, String ownerType, String orderNo){
        // Sends the same dealId and ownerType keys as faceVerify plus orderNo.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId",dealId);
        param.put("ownerType",ownerType);
        param.put("orderNo",orderNo);
        return mWorkbenchService.faceVerifyResult(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:写合同跟进
     */
    public Single<Object> createDealTrack(CompatWriteTrackBody compatWriteTrackBody){
        return mWorkbenchService.createDealTrack(compatWriteTrackBody).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:修改合同报税状态
     */
    public Single<Object> updateDealTaxesAuditStatus(String dealId,Integer taxesAuditStatus){
        // taxesAuditStatus is a boxed Integer, forwarded without a range check.
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId", dealId);
        param.put("taxesAuditStatus", taxesAuditStatus);
        return mWorkbenchService.updateDealTaxesAuditStatus(param).compose(ReactivexCompat.singleTransform());
    }

    //获取合同拆分业绩信息
    public Single<DealFianacModel> getDealFianacByPerformance(String dealId,String performanceType){
        HashMap<String,Object> param = new HashMap<>();
        // The performanceType string selects which split of the deal's finance data is returned.
        param.put("dealId", dealId);
        param.put("performanceType", performanceType);
        return mWorkbenchService.getDealFianacByPerformance(param).compose(ReactivexCompat.singleTransform());
    }

    //合同是否能够编辑删除
    public Single<Object> updateMrgContractLockStatus(String dealId,int lockFlag){
        HashMap<String,Object> param = new HashMap<>();
        param.put("dealId", dealId);
        // lockFlag is forwarded as an int with no range check here.
        param.put("lockFlag", lockFlag);
        return mWorkbenchService.updateMrgContractLockStatus(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:模板步骤信息(所有的)
     */
    public Single<ArrayList<WarrantStepListModel.WarrantStepModel>> getModelAllStep(String pageOffset, String pageRows) {
        // Paging values arrive and are sent as strings, unlike the log lists, which send numbers;
        // the result is typed as an ArrayList of step models.
        HashMap<String,Object> param = new HashMap<>();
        param.put("pageOffset", pageOffset);
        param.put("pageRows", pageRows);
        return mWorkbenchService.getModelAllStep(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:插入模板步骤
     */
    public Single<Object> insertRunTimeStep(InsertModelStepBody modelBody) {
        return mWorkbenchService.insertRunTimeStep(modelBody).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:修改模板步骤
     */
    public Single<Object> updateRuntimeStepSeq(UpdateModelStepBody updateBody) {
        // The body carries the new step order; nothing is reordered or checked locally.
        return mWorkbenchService.updateRuntimeStepSeq(updateBody).compose(ReactivexCompat.singleTransform());
    }


    /**
     * @Describe:获取审核配置List
     */
    public Single<AuditConfigListModel> getAuditConfigList(int auditResource) {
        HashMap<String,Object> param = new HashMap<>();
        // auditResource is the only filter and is forwarded as an int.
        param.put("auditResource", auditResource);
        return mWorkbenchService.getAuditConfigList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:新增/修改角色级别
     */
    public Single<Map<String, List<RoleRankModel>>> createOrUpdateRoleLevel(List<RoleRankBody> roleLevelList) {
        // The list is wrapped in a map under roleLevelList. On success the reload is detached, so
        // the caller gets the service's map of role rank lists without waiting for
        // initCompanyRoles.
        Map<String,Object> param = new HashMap<>();
        param.put("roleLevelList", roleLevelList);
        return mWorkbenchService.createOrUpdateRoleLevel(param).compose(ReactivexCompat.singleTransform()).doOnSuccess(new Consumer<Map<String, List<RoleRankModel>>>() {
            @Override
            public void accept(Map<String, List<RoleRankModel>> stringListMap) throws Exception {
                mMemberRepository.initCompanyRoles().subscribe(roles -> {}, throwable -> {});
            }
        });
    }

    /**
     * @Describe:删除角色级别
     */
    public Single<Object> deleteRoleLevel(RoleRankBody roleLevelList) {
        // A single RoleRankBody is sent as the body. The role reload after it follows the same
        // detached pattern, so reload failures do not reach the caller.
        return mWorkbenchService.deleteRoleLevel(roleLevelList).compose(ReactivexCompat.singleTransform()).doOnSuccess(new Consumer<Object>() {
            @Override
            public void accept(Object listMap) throws Exception {
                mMemberRepository.initCompanyRoles().subscribe(roles -> {}, throwable -> {});
            }
        });
    }
    /**
     * @Describe:获取拆分业绩列表
     */
    public Single<DismantlingTypeModel> getFjdFunPerformanceTypeList() {
        // Service call with no arguments; the result goes straight through singleTransform.
        return mWorkbenchService.getFjdFunPerformanceTypeList().compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:获取楼盘列表
     */
    public Single<PropertyManagerListModel> getBuildAndPropertyManagerList() {
        // A fresh empty map is built inline instead of in a local variable.
        return mWorkbenchService.getBuildAndPropertyManagerList(new HashMap<String, Object>()).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:判断该业绩分类是否使用
     */
    public Single<DismantlingFlagModel> determineIfThePerformanceCategoryIsUsed(String performanceIdStr) {
        Map<String,Object> param = new HashMap<>();
        // Uses the same performanceIdStr key as deletePerformanceCategory, so the string checked
        // here can be passed unchanged to the delete.
        param.put("performanceIdStr", performanceIdStr);
        return mWorkbenchService.determineIfThePerformanceCategoryIsUsed(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:删除业绩分类
     */
    public Single<Object> deletePerformanceCategory(String performanceIdStr) {
        Map<String,Object> param = new HashMap<>();
        param.put("performanceIdStr", performanceIdStr);
        // Sends the id string under performanceIdStr; nothing here consults
        // determineIfThePerformanceCategoryIsUsed first.
        return mWorkbenchService.deletePerformanceCategory(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:业绩类型校验为禁用
     */
    public Single<DisablePerformanceModel> disablePerformanceTypeJudgment(String alias, String collectionType, String commissionType) {
        Map<String, Object> param = new HashMap<>();
        // Sends alias plus the two type keys, while getDisablePerformanceTypeList below sends only
        // the two types.
        param.put("alias", alias);
        param.put("collectionType", collectionType);
        param.put("commissionType", commissionType);
        return mWorkbenchService.disablePerformanceTypeJudgment(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:禁用业绩类型列表
     */
    public Single<DisablePerformanceModel> getDisablePerformanceTypeList(String collectionType, String commissionType) {
        Map<String, Object> param = new HashMap<>();
        param.put("collectionType", collectionType);
        param.put("commissionType", commissionType);
        return mWorkbenchService.getDisablePerformanceTypeList(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:删除拆分小类配置
     */
    public Single<Object> deleteSplitSmallCategoryConfiguration(String extIds) {
        Map<String, Object> param = new HashMap<>();
        // The ids travel as one string under extIds.
        param.put("extIds", extIds);
        return mWorkbenchService.deleteSplitSmallCategoryConfiguration(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:修改佣金提成规则列表
     */
    public Single<Object> updateCommissioningRulesList(String paramValue,String performanceJson) {
        Map<String, Object> param = new HashMap<>();
        // Both values are sent as strings, so performanceJson must already be serialized by the
        // caller; nothing here builds or validates it.
        param.put("paramValue", paramValue);
        param.put("performanceJson", performanceJson);
        return mWorkbenchService.updateCommissioningRulesList(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:获取合同自定义分销列表
     */
    public Single<NewPerformanceListModel> getDealCustomizedProfitList(String dealId) {
        Map<String, Object> param = new HashMap<>();
        // Only the deal id is sent; the customized profit list is looked up by deal.
        param.put("dealId", dealId);
        return mWorkbenchService.getDealCustomizedProfitList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:查询账户信息状态
     */
    public Single<OpenAccountStatusResultModel> checkAccountStatus(Integer archiveId, Integer cityId, Integer compId) {

        // 转换compId
        Integer realCompId = compId;
        // The company id is replaced only when all three checks pass, evaluated left to right with
        // short-circuit: unified online money management is on, a main company model is cached,
        // and the requested id equals the logged-in user's company id. intValue is reached only
        // after the first two pass, and compId must be non-null then. Example: flag on, user
        // company 12, request 12, main company 5 gives realCompId 5; a request for 30 keeps 30.
        if (mNormalOrgUtils.onlineMoneyUnifyManagement()
                && mCacheOrganizationRepository.getMainCompanyInfoModel() != null
                && compId.intValue() == mCompanyParameterUtils.getUserCorrelationModel().getCompId()) {
            // Reads the main company model a second time and boxes its compId with
            // Integer.valueOf; only the map below sees realCompId, and the compId argument is left
            // as it was.
            realCompId = Integer.valueOf(mCacheOrganizationRepository.getMainCompanyInfoModel().getCompId());
        }

        HashMap<String, Object> param = new HashMap<>();
        // accountType is fixed at 2 for every status query made through this method.
        param.put("accountType", 2);
        param.put("archiveId", archiveId);
        param.put("cityId", cityId);
        param.put("compId", realCompId);
        return mWorkbenchService.checkAccountStatus(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:线上去开户下单
     */
    public Single<OnLineOrderResultModel> createOrder(OnLineOrderBody onLineOrderBody) {
        return mWorkbenchService.createOrder(onLineOrderBody).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:是否可以归集金额-对于可提现金额的归集
     */
    public Single<CollectAmountFlagModel> queryCollectAmountFlag(int cooperateId) {
        HashMap<String, Object> param = new HashMap<>();
        // cooperateId is forwarded as an int; the result says whether collection is allowed.
        param.put("cooperateId", cooperateId);
        return mWorkbenchService.queryCollectAmountFlag(param).compose(ReactivexCompat.singleTransform());
    }
    /**
     * @Describe:归集金额
     */
    public Single<CommissionCollectionResponseModel> queryNeedCollectAmount(NeedCollectAmountBody needCollectAmountBody) {
        return mWorkbenchService.queryNeedCollectAmount(needCollectAmountBody).compose(ReactivexCompat.singleTransform());
    }

    public Single<CardBinQueryModel> cardBinQuery(String cardNo){
        HashMap<String, Object> param = new HashMap<>();
        // The card number string is sent unchanged under cardNo.
        param.put("cardNo", cardNo);
        return mWorkbenchService.cardBinQuery(param).compose(ReactivexCompat.singleTransform());
    }

    public Single<BankCodeModel> queryBankCode(String openBankName){
        HashMap<String, Object> param = new HashMap<>();
        // The bank name string is sent under openBankName.
        param.put("openBankName", openBankName);
        return mWorkbenchService.queryBankCode(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:绑卡申请
     */

    public Single<ApplyAccountModel> applyAccount(ApplyAccountRequestBody body){
        return mWorkbenchService.applyAccount(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:获取成交记录统计数据
     */

    public Single<DealRecordModel> getDealRecordCountData(DealRecordCountBody body){
        return mWorkbenchService.getDealRecordCountData(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:通过账户id获取银行卡数据
     */

    public Single<AccountBankInfoModel> getBankMsg(String accountId){
        HashMap<String,Object> map = new HashMap<>();
        // The account id string is the only key sent.
        map.put("accountId",accountId);
        return mWorkbenchService.getBankMsg(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:验证
     */
    public Single<RequireValidateModel> requireValidate(){
        HashMap<String,Object> map = new HashMap<>();
        // An empty map is sent; this validation call takes no arguments here.
        return mWorkbenchService.requireValidate(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:手机验证码获取
     */
    public Single<Object> getMsgCode(){
        HashMap<String,Object> map = new HashMap<>();
        // An empty map is sent; no phone number is passed by this method.
        return mWorkbenchService.getMsgCode(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:手机验证码校验
     */
    public Single<VerifyCodeModel> verifyCode(HashMap<String,Object> map){
        // The caller builds the map, and nothing is added, so its keys are all that is sent.
        return mWorkbenchService.verifyCode(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:提现
     */
    public Single<WithDrawModel> withDraw(WithDrawBody body){
        return mWorkbenchService.withDraw(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:密码
     */
    public Single<WithDrawModel> opPwd(HashMap<String,Object> body){
        // Also takes a caller-built map, and returns the same WithDrawModel type as withDraw and
        // opBankCard.
        return mWorkbenchService.opPwd(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:绑定/解绑银行卡
     */
    public Single<WithDrawModel> opBankCard(UpdateBankCardBody body){
        // Binding and unbinding share one endpoint; the UpdateBankCardBody decides which happens.
        return mWorkbenchService.opBankCard(body).compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:更新信息通知状态
     */
    public Single<Object> updateNotifyStatus(HashMap<String, Object> param) {
        // The caller's map is forwarded unchanged.
        return mWorkbenchService.updateNotifyStatus(param)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * @Describe:扫牌快收小程序二维码
     */
    public Single<ShareMineModel> getQuickCollectSmallProgramInfo(String orderNo) {
        HashMap<String,Object> param = new HashMap<>();
        // Only the order number is sent, under orderNo.
        param.put("orderNo", orderNo);
        return mWorkbenchService.getQuickCollectSmallProgramInfo(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 权限模版列表
     */
    public Single<PermissionTemplateListModel> getPermissionTemplateList() {
        // A fresh empty map is built inline; the template list takes no filter.
        return mWorkbenchService.getPermissionTemplateList(new HashMap<String, Object>()).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 权限模版详情
     */
    public Single<TemplatePermissionModel> getPermissionTemplate(Integer templateId) {

        HashMap<String,Object> params = new HashMap<>();
        // templateId goes under permissionTemplateId, the same name as the UpdateRoleBody field
        // that updateRoleOpers checks to choose the template endpoint.
        params.put("permissionTemplateId", templateId);
        return mWorkbenchService.getPermissionTemplate(params).compose(ReactivexCompat.singleTransform());
    }


}
