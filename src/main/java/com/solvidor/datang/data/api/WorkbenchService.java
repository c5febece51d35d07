/*
 * Declares, as Retrofit interface methods, the POST endpoints a client uses for contract deals,
 * their payment and finance items, process steps, company roles and permissions, receipt accounts,
 * online signing and an online-collection bank module. Every method returns an RxJava Single that
 * wraps an ApiResult, so no request is sent until a subscriber attaches, and each new subscription
 * sends the request again. Request bodies are either typed body classes or loose maps whose keys
 * the caller must match to what the server expects. Some paths start with a slash and some do not,
 * and a few paths are declared twice so that the same response can be decoded into different model
 * types.
 */
package com.solvidor.datang.data.api;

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
import com.solvidor.datang.model.entity.ApiResult;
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Has no implementation of its own: Retrofit builds one at runtime from the annotations. Every
 * method is a POST and returns Single<ApiResult<T>>, where T is the type that the Retrofit
 * converter decodes the response data into. In Retrofit, a path with a leading slash resolves from
 * the host root and drops any path in the base URL, while a path without one is appended to the
 * base URL's path. The two forms reach the same endpoint only when the base URL has no path of its
 * own.
 */
public interface WorkbenchService {

    /**
     * Uses the same path as getAppFunContractCategoryList but decodes the reply as
     * ContractTypeModel instead of CompactCategoryModel. Callers pick the method whose model fits
     * the fields they need. The map is sent as the JSON body, so its keys and value types go
     * straight to the server.
     */
    @POST("/erpWeb/managerCenter/contract/getAppFunContractCategoryList")
    Single<ApiResult<ContractTypeModel>> getComPactType(@Body Map<String, Object> params);

    /**
     * Takes FinanceStatusesModel, the same type that getFunFinancStatusList decodes, so a status
     * in the form the list uses can be posted to create one. The reply data is left untyped as
     * Object, so callers can only look at the ApiResult wrapper.
     */
    @POST("/erpWeb/managerCenter/contract/createAppFunFinancStatus")
    Single<ApiResult<Object>> createAppFunFinancStatus(@Body FinanceStatusesModel params);

    //合同付款
    @POST("/erpWeb/managerCenter/contract/getAppFinancePaymentList")
    Single<ApiResult<FinancePaymentModel>> getFinancePaymentList(@Body Map<String, Object> params);

    //删除合同 合同提成
    @POST("/erpWeb/managerCenter/contract/deleteContractProfit")
    Single<ApiResult<Object>> deleteContractProfit(@Body  Map<String, Object> params);

    //新建编辑贷款银行
    @POST("/erpWeb/managerCenter/contract/addEditLoanBankApp")
    Single<ApiResult<Object>> addEditLoanBankApp(@Body CompactBankModel params);

    //获取合同付款数据
    @POST("/erpWeb/managerCenter/contract/getAppFinancePaymentList")
    Single<ApiResult<CompactFinancePaymentModel>> getAppFinancePaymentList(@Body  Map<String, Object> params);

    //修改合同共享提成金额
    @POST("/erpWeb/managerCenter/transaction/deal/editBrokerageIncome")
    Single<ApiResult<Object>> editBrokerageIncome(@Body  Map<String, Object> params);

    //获取经纪人信息
    @POST("/erpWeb/managerCenter/contract/getBrokerageByComp")
    Single<ApiResult<CompactBrokerageModel>> getBrokerageByComp(@Body  Map<String, Object> params);

    //获取所有流程步骤模板
    @POST("erpWeb/managerCenter/transaction/deal/getMgrAllStepModelList")
    Single<ApiResult<ArrayList<WarrantStepListModel.WarrantStepModel>>> getModelAllStep(@Body HashMap<String, Object> params);

    //获取信息
    @POST("erpWeb/managerCenter/transaction/deal/getAppDealProfitList")
    Single<ApiResult<DealProfitModel>> getAppDealProfitList(@Body  HashMap<String, Object> params);

    //修改合同付款项
    @POST("/erpWeb/managerCenter/contract/updateAppFinancPaymentList")
    Single<ApiResult<Object>> updateAppFinancPaymentList(@Body CompactFinancePaymentModel model);

    //保存经纪人
    @POST("/erpWeb/managerCenter/contract/saveBrokerage")
    Single<ApiResult<Object>> saveBrokerage(@Body CompactBrokerageModel model);

    //获取合同类型(所有的)
    @POST("/erpWeb/managerCenter/contract/getAppFunContractCategoryList")
    Single<ApiResult<CompactCategoryModel>> getAppFunContractCategoryList(@Body Map<String, Object> params);

    //获取合同类型(可选择的)
    @POST("/erpWeb/managerCenter/contract/getContractCategorySignList")
    Single<ApiResult<CompactCategoryModel>> getContractCategorySignList(@Body Map<String, Object> params);

    //删除合同付款项列表
    @POST("/erpWeb/managerCenter/contract/deleteFinancPayment")
    Single<ApiResult<Object>> deleteFinancPayment(@Body Map<String, Object> params);

    //修改合同付款方式
    @POST("/erpWeb/managerCenter/contract/updateAppFunDealPaytype")
    Single<ApiResult<Object>> updateAppFunDealPaytype(@Body CompactPayModel model);

    //删除合同付款方式
    @POST("/erpWeb/managerCenter/contract/deleteFunDealPayType")
    Single<ApiResult<Object>> deleteFunDealPayType(@Body Map<String, Object> params);

    //合同付款项列表
    @POST("/erpWeb/managerCenter/contract/getFunDealPayTypeListInMobile")
    Single<ApiResult<PayTypeModel>> getFunDealPayTypeList(@Body Map<String, Object> params);

    //合同贷款银行
    @POST("/erpWeb/managerCenter/contract/getLoanBankListInMobile")
    Single<ApiResult<BankTypeModel>> getLoanBankList(@Body Map<String, Object> params);

    //删除贷款银行
    @POST("/erpWeb/managerCenter/contract/delLoandBank")
    Single<ApiResult<Object>> delLoandBank(@Body Map<String, Object> params);

    //合同付款项列表
    @POST("/erpWeb/managerCenter/contract/getFunDealPayTypeListInMobile")
    Single<ApiResult<CompactPayModel>> getFunDealPayTypeListInMobile(@Body Map<String, Object> params);

    //合同贷款银行
    @POST("/erpWeb/managerCenter/contract/getLoanBankListInMobile")
    Single<ApiResult<CompactBankModel>> getLoanBankListInMobile(@Body Map<String, Object> params);

    //获取业绩类型列表
    @POST("/erpWeb/profit/getFunPerformanceTypeList")
    Single<ApiResult<CompactPerformanceModel>> getFunPerformanceTypeList(@Body Map<String, Object> params);

    /**
     * Its path is relative, unlike getFunPerformanceTypeList, and it decodes into
     * PerformanceTypeModel rather than CompactPerformanceModel. The two calls hit different
     * endpoints and return different models. The map is a HashMap, which matches how the caller
     * passes it.
     */
    @POST("erpWeb/profit/getAppFunPerformanceTypeList")
    Single<ApiResult<PerformanceTypeModel>> getAppFunPerformanceTypeList(@Body HashMap<String, Object> params);

    //修改业绩类型列表
    @POST("/erpWeb/managerCenter/transaction/deal/updateFunPerformanceTypeList")
    Single<ApiResult<Object>> updateFunPerformanceTypeList(@Body CompactPerformanceModel performanceModel);

    /**
     * Uploads a deal photo described by CompactPhotoBody and returns a CompactPhotoInfoModel for
     * the stored photo. The path is relative, so it resolves against the base URL's path rather
     * than the host root.
     */
    @POST("erpWeb/dealPhoto/uploadFunDealPhoto")
    Single<ApiResult<CompactPhotoInfoModel>> uploadFunDealPhoto(@Body CompactPhotoBody photoBody);

    //获取所有合同图片
    @POST("/erpWeb/managerCenter/contract/getFunDealPhotoListInMobile")
    Single<ApiResult<CompactPhotoModel>> getFunDealPhotoList(@Body Map<String, Object> params);

    //更新图片
    @POST("erpWeb/managerCenter/contract/updateFunDealPhotoList")
    Single<ApiResult<Object>> updateFunDealPhotoList(@Body CompactDeletePhotoBody deleteBody);

    //获取合同融资状态（所有的）
    @POST("/erpWeb/managerCenter/contract/getAppFunFinancStatusList")
    Single<ApiResult<FinanceStatusesModel>> getFunFinancStatusList(@Body Map<String, Object> params);

    //删除合同融资状态
    @POST("/erpWeb/managerCenter/contract/deleteFunFinancStatus")
    Single<ApiResult<Object>> deleteFunFinancStatus(@Body Map<String, Object> params);

    //获取合同列表
    @POST("/erpWeb/managerCenter/transaction/deal/getDealList")
    Single<ApiResult<CompactListModel>> queryCompactList(@Body CompactrequestBody params);

    //获取合同详情
    @POST("/erpWeb/managerCenter/contract/getMgrDealDetailedData")
    Single<ApiResult<CompactDetailInfoModel>> getMgrDealDetailedData(@Body CompactDetailInfoBody detailInfoBody);


    //获取合同财务列表
    @POST("/erpWeb/managerCenter/transaction/deal/getDealFianacList")
    Single<ApiResult<CompactFinancModel>> getDealFianacLis(@Body Map<String, Object> params);

    /**
     * Despite its name, it posts to insertMgrWarrantProcess. ChangeWarrantBody is shared with
     * changeWarrant, returnWarrant and completeWarrant, so one body type feeds four endpoints.
     * Which of its fields each endpoint reads is decided by the server.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/insertMgrWarrantProcess")
    Single<ApiResult<Object>> updateLeading(@Body ChangeWarrantBody changeWarrantBody);

    /**
     * Creates company roles from the keys in the map. Unlike the other organization calls, the
     * reply data is decoded as a plain string-to-string map rather than a model.
     */
    @POST("erpWeb/managerCenter/organization/addCompRoles")
    Single<ApiResult<Map<String, String>>> addCompRoles(@Body HashMap<String, Object> params);

    /**
     * Fetches the company's roles as a CompRoleListModel. Like the other organization calls around
     * it, it uses a relative path and a HashMap body.
     */
    @POST("erpWeb/managerCenter/organization/getAllCompRole")
    Single<ApiResult<CompRoleListModel>> getAllCompRole(@Body HashMap<String, Object> params);

    /**
     * Updates a user's manage range. The reply data is untyped, so success can only be read from
     * the ApiResult wrapper.
     */
    @POST("erpWeb/managerCenter/organization/updateUserManageRange")
    Single<ApiResult<Object>> updateUserManageRange(@Body HashMap<String, Object> params);

    /**
     * Lists the users assigned to a role. The map the caller passes carries the role to look up.
     */
    @POST("erpWeb/managerCenter/organization/getUserListByRoleId")
    Single<ApiResult<UserListRoleModel>> getUserListByRoleId(@Body HashMap<String, Object> params);

    /**
     * Deletes company roles named in the map. The reply carries no typed data.
     */
    @POST("erpWeb/managerCenter/organization/deleteCompRoles")
    Single<ApiResult<Object>> deleteCompRoles(@Body HashMap<String, Object> params);

    /**
     * Renames company roles. The new name and the target role travel as map entries, so key names
     * must match the server's.
     */
    @POST("erpWeb/managerCenter/organization/updateCompRolesName")
    Single<ApiResult<Object>> updateCompRolesName(@Body HashMap<String, Object> params);

    /**
     * Stores a new order for roles. The map has to describe the sequence in the form the server
     * accepts.
     */
    @POST("erpWeb/managerCenter/organization/updateRoleSeq")
    Single<ApiResult<Object>> updateRoleSeq(@Body HashMap<String, Object> params);

    /**
     * Changes a role's manage level. It uses a relative path, like the other organization calls in
     * this group.
     */
    @POST("erpWeb/managerCenter/organization/updateRoleManageLevel")
    Single<ApiResult<Object>> updateRoleManageLevel(@Body HashMap<String, Object> params);

    /**
     * Uses a leading slash, unlike the nearby organization calls. It decodes the reply data as a
     * map from string keys to lists of RoleRankModel, so callers look the lists up by key rather
     * than getting a single model back.
     */
    @POST("/erpWeb/managerCenter/organization/createOrUpdateRoleLevel")
    Single<ApiResult<Map<String, List<RoleRankModel>>>> createOrUpdateRoleLevel(@Body Map<String, Object> params);

    /**
     * Unlike createOrUpdateRoleLevel, which takes a loose map, it takes a typed RoleRankBody to
     * say which role level to delete.
     */
    @POST("/erpWeb/managerCenter/organization/deleteRoleLevel")
    Single<ApiResult<Object>> deleteRoleLevel(@Body RoleRankBody roleRankBody);


    //获取收款账户列表
    @POST("/erpWeb/managecenter/receipt/getAppFinancialReceiptAccountList")
    Single<ApiResult<FinancialReceiptAccountListModel>> getAppFinancialReceiptAccountList(@Body Map<String, Object> params);

    //提交收款账户列表
    @POST("/erpWeb/managecenter/receipt/submitAppFinancialReceiptAccountList")
    Single<ApiResult<Object>> submitAppFinancialReceiptAccountList(@Body FinancialReceiptAccountListModel params);

    //删除收款账户
    @POST("/erpWeb/managecenter/receipt/deleteFinancialReceiptAccount")
    Single<ApiResult<Object>> deleteFinancialReceiptAccount(@Body Map<String, Object> params);

    //获取合同所有收款类型
    @POST("/erpWeb/managecenter/receipt/getAppFinancialReceiptTypeList")
    Single<ApiResult<FinancialReceiptTypeModel>> getAppFinancialReceiptTypeList(@Body Map<String, Object> params);

    /**
     * Removes one receipt type, identified by the map entries. The reply data is untyped.
     */
    @POST("/erpWeb/managecenter/receipt/deleteFinancialReceiptType")
    Single<ApiResult<Object>> deleteFinancialReceiptType(@Body Map<String, Object> params);

    /**
     * Posts a FinancialReceiptTypeModel, the same type that getAppFinancialReceiptTypeList
     * decodes, so a list in that form can be edited and sent back whole.
     */
    @POST("/erpWeb/managecenter/receipt/appSubmitFinancialReceiptTypeList")
    Single<ApiResult<Object>> appSubmitFinancialReceiptTypeList(@Body FinancialReceiptTypeModel params);

    //写合同跟进
    @POST("erpWeb/managerCenter/contract/createDealTrack")
    Single<ApiResult<Object>> createDealTrack(@Body CompatWriteTrackBody trackBody);

    //合同审核状态转变
    @POST("/erpWeb/managerCenter/contract/updateMgrDealAduitStatus")
    Single<ApiResult<ProcessFinancModel>> updateMgrDealAduitStatus(@Body CompactAduitBody body);

    //柜台合同审核状态转变
    @POST("/erpWeb/managerCenter/contract/updateMgrDealAduitStatusByCounter")
    Single<ApiResult<ProcessFinancModel>> updateMgrDealAduitStatusByCounter(@Body CompactAduitBody body);

    /**
     * Deletes a performance type through the transaction/deal path. The performance type lists are
     * read from the profit path instead.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/deleteFunPerformanceType")
    Single<ApiResult<Object>> deleteFunPerformanceType(@Body Map<String, Object> params);

    //获取当前合同方案
    @POST("/erpWeb/managerCenter/transaction/deal/getDealCustomizedProfitList")
    Single<ApiResult<NewPerformanceListModel>> getDealCustomizedProfitList(@Body  Map<String, Object> params);

    //业绩分类是否已被使用
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/determineIfThePerformanceCategoryIsUsed")
    Single<ApiResult<DismantlingFlagModel>> determineIfThePerformanceCategoryIsUsed(@Body Map<String, Object> params);

    //当前分类是否允许禁用
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/disablePerformanceTypeJudgment")
    Single<ApiResult<DisablePerformanceModel>> disablePerformanceTypeJudgment(@Body Map<String, Object> params);

    //获取所有禁用合同方案
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/getDisablePerformanceTypeList")
    Single<ApiResult<DisablePerformanceModel>> getDisablePerformanceTypeList(@Body Map<String, Object> params);

    //获取当前所有合同拆分信息
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/getFjdFunPerformanceTypeList")
    Single<ApiResult<DismantlingTypeModel>> getFjdFunPerformanceTypeList();

    //更新拆分项
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/updateCommissioningRulesList")
    Single<ApiResult<Object>> updateCommissioningRulesList(@Body Map<String, Object> params);

    //删除合同拆分
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/deletePerformanceCategory")
    Single<ApiResult<Object>> deletePerformanceCategory(@Body Map<String, Object> params);

    //获取税费打印数据
    @POST("erpWeb/managerCenter/transaction/deal/getAppPrintDataofTaxAndFee")
    Single<ApiResult<TaxAndFeeModel>> getAppPrintDataofTaxAndFee(@Body HashMap<String, Object> cityId);

    //根据业绩获取合同财务
    @POST("erpWeb/managerCenter/transaction/deal/getDealFianacByPerformance")
    Single<ApiResult<DealFianacModel>> getDealFianacByPerformance(@Body HashMap<String, Object> params);

    //删除拆佣规则
    @POST("/erpWeb/fjd/managerCenter/transaction/deal/deleteSplitSmallCategoryConfiguration")
    Single<ApiResult<Object>> deleteSplitSmallCategoryConfiguration(@Body Map<String, Object> params);

    /**
     * Deletes a bill photo through the funBillModule path. Which photo is removed depends on the
     * map entries.
     */
    @POST("/erpWeb/managerCenter/funBillModule/delBillPhotoInMobile")
    Single<ApiResult<Object>> delBillPhotoInMobile(@Body Map<String, Object> params);

    /**
     * Saves a bill photo with the same map-based body style as delBillPhotoInMobile. The reply
     * data is untyped.
     */
    @POST("/erpWeb/managerCenter/funBillModule/saveBillPhotoInMobile")
    Single<ApiResult<Object>> saveBillPhotoInMobile(@Body Map<String, Object> params);


    /**
     * Inserts a step into a process by posting a WarrantStepListModel.WarrantStepModel. That
     * nested type is also the body of updatestepData and the element type of the list from
     * getModelAllStep, so one step model moves through listing, adding and editing.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/dynamicInsertProcessStep")
    Single<ApiResult<Object>> addstepData(@Body WarrantStepListModel.WarrantStepModel warrantStepModel);

    //更新流程中的一步流程
    @POST("/erpWeb/managerCenter/transaction/deal/updateMgrWarrantStepData")
    Single<ApiResult<Object>> updatestepData(@Body WarrantStepListModel.WarrantStepModel warrantStepModel);

    //删除流程中的一步流程
    @POST("/erpWeb/managerCenter/transaction/deal/dynamicDelProcessStep")
    Single<ApiResult<Object>> deleteStepData(@Body HashMap<String, String> params);


    //获取所有流程步骤
    @POST("/erpWeb/managerCenter/transaction/deal/getAppMgrAllStepModelList")
    Single<ApiResult<MgrAllStepListModel>> getAppMgrAllStepModelList(@Body HashMap<String, Object> params);

    //获取当前流程
    @POST("/erpWeb/managerCenter/transaction/deal/getAppProcessModelList")
    Single<ApiResult<ProcessListModel>> getAppProcessModelList(@Body HashMap<String, Object> params);

    //获取当前流程模式
    @POST("/erpWeb/managerCenter/transaction/deal/getAppProcessModelList")
    Single<ApiResult<ProcessTypeListModel>> getProcessTypeList();

    //获取当前合同流程数据
    @POST("/erpWeb/managerCenter/transaction/deal/getAppMgrWarrantStepList")
    Single<ApiResult<WarrantStepListModel>> getWarrantStepList(@Body HashMap<String, String> params);

    /**
     * Sends a typed WarrantListRequestBody rather than a map, and gets the contract task list back
     * as WarrentInfoListModel.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/getAppDealContractTaskList")
    Single<ApiResult<WarrentInfoListModel>> getWarrantList(@Body WarrantListRequestBody listRequestBody);

    //获取当前流程所有分步收件
    @POST("/erpWeb/managerCenter/transaction/deal/getMgrWarrantStepListInMobile")
    Single<ApiResult<WarrantStepModel>> getMgrWarrantStepListInMobile(@Body Map<String, Object> params);

    //更新流程日期
    @POST("/erpWeb/managerCenter/transaction/deal/updateWarrantsDates")
    Single<ApiResult<Object>> updatewarrantData(@Body UpdateWarrantDataBody dataBody);

    //更换当前合同时间轴
    @POST("/erpWeb/managerCenter/transaction/deal/changeWarrant")
    Single<ApiResult<Object>> changeWarrant(@Body ChangeWarrantBody changeWarrantBody);

    //完成流程
    @POST("/erpWeb/managerCenter/transaction/deal/completionProcess")
    Single<ApiResult<Object>> returnWarrant(@Body ChangeWarrantBody changeWarrantBody);

    //确认结算
    @POST("/erpWeb/managerCenter/transaction/deal/settlementDeal")
    Single<ApiResult<ProcessFinancModel>> setTlementDeal(@Body Map<String, Object> params);

    //合同应收账款
    @POST("/erpWeb/managerCenter/transaction/deal/updateAppMgrFinaDataOfReceivable")
    Single<ApiResult<Object>> updateMgrFinaDataOfReceivable(@Body UpdateMgrFinaBody updateMgrFinaBody);

    //合同实收账款
    @POST("/erpWeb/managerCenter/transaction/deal/updateAppMgrFinaDataOfReceive")
    Single<ApiResult<ProFianclistModel>> updateMgrFinaDataOfReceiv(@Body UpdateMgrFinaBody updateMgrFinaBody);

    /**
     * Returns a ProcessFinancModel, the same type as setTlementDeal, the two audit status calls
     * and updateProcessFinancStatus. Callers can therefore handle the replies of all these
     * settlement and audit steps with one model.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/counterMgrSettleDeal")
    Single<ApiResult<ProcessFinancModel>> counterMgrSettleDeal(@Body Map<String, Object> params);

    /**
     * Updates the finance status of a process. The reply is a ProcessFinancModel, like the other
     * settlement and audit calls.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/updateProcessFinancStatus")
    Single<ApiResult<ProcessFinancModel>> updateProcessFinancStatus(@Body Map<String, Object> params);

    /**
     * Reads a deal's follow-up records as CompatTrackLogModel. These are the entries that
     * createDealTrack writes with CompatWriteTrackBody.
     */
    @POST("erpWeb/managerCenter/contract/getDealTrack")
    Single<ApiResult<CompatTrackLogModel>> getDealTrack(@Body HashMap<String, Object> params);

    /**
     * Changes the tax audit status of a deal. The map carries the deal and its new status, and the
     * reply data is untyped.
     */
    @POST("erpWeb/managerCenter/transaction/deal/updateDealTaxesAuditStatus")
    Single<ApiResult<Object>> updateDealTaxesAuditStatus(@Body HashMap<String, Object> body);

    /**
     * Sets a contract's lock status through a relative path. The map carries the values the server
     * reads, and only the ApiResult wrapper comes back with meaning.
     */
    @POST("erpWeb//managerCenter/transaction/deal/updateMrgContractLockStatus")
    Single<ApiResult<Object>> updateMrgContractLockStatus(@Body HashMap<String, Object> bodyMap);


    //插入共享步骤
    @POST("erpWeb/managerCenter/transaction/deal/insertRunTimeStep")
    Single<ApiResult<Object>> insertRunTimeStep(@Body InsertModelStepBody stepBody);

    //修改共享步骤
    @POST("erpWeb/managerCenter/transaction/deal/updateRuntimeStepSeq")
    Single<ApiResult<Object>> updateRuntimeStepSeq(@Body UpdateModelStepBody updateModelStepBody);

    //修改操作权限
    @POST("erpWeb/manageCenter/userOpersModule/updateRoleOpers")
    Single<ApiResult<Object>> updateRoleOpers(@Body UpdateRoleBody updateRoleBody);

    //修改权限模板
    @POST("erpWeb/manageCenter/userOpersModule/updateRolePermissionTemplate")
    Single<ApiResult<Object>> updateRolePermissionTemplate(@Body UpdateRoleBody updateRoleBody);

    //获取角色操作权限列表
    @POST("erpWeb/manageCenter/userOpersModule/getAppRoleOpersList")
    Single<ApiResult<RoleOperListModel>> getAppRoleOpersList(@Body RoleOperBody roleOperBody);

    //获取权限模板列表
    @POST("/erpWeb/managerCenter/organization/getPermissionTemplateList")
    Single<ApiResult<PermissionTemplateListModel>> getPermissionTemplateList(@Body HashMap<String, Object> params);


    /**
     * Fetches one permission template through the userOpersModule path. The template list comes
     * from getPermissionTemplateList under the organization path and in a different model,
     * PermissionTemplateListModel.
     */
    @POST("/erpWeb/manageCenter/userOpersModule/getPermissionTemplate")
    Single<ApiResult<TemplatePermissionModel>> getPermissionTemplate(@Body HashMap<String, Object> params);

    /**
     * Its path starts with mobileWeb, where every other endpoint here starts with erpWeb. It
     * returns buildings together with property managers in a single model.
     */
    @POST("mobileWeb/userInfo/getBuildAndPropertyManagerList")
    Single<ApiResult<PropertyManagerListModel>> getBuildAndPropertyManagerList(@Body HashMap<String, Object> params);

    /**
     * Lists audit configurations from the auditTask path. The filters are given as map entries.
     */
    @POST("erpWeb/managerCenter/auditTask/getAuditConfigList")
    Single<ApiResult<AuditConfigListModel>> getAuditConfigList(@Body HashMap<String, Object> params);

    /**
     * Takes a typed ReceivedInMobileBody and returns ReceivedInMobileModel, so the result of
     * recording received finance data comes back typed.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/finaDataReceivedInMobile")
    Single<ApiResult<ReceivedInMobileModel>> finaDataReceivedInMobile(@Body ReceivedInMobileBody mobileBody);

    /**
     * Starts a face verification for online signing and returns CompatFaceVerifyModel. Its result
     * endpoint is faceVerifyResult.
     */
    @POST("erpWeb/onlineSign/faceVerify")
    Single<ApiResult<CompatFaceVerifyModel>> faceVerify(@Body HashMap<String, Object> params);

    /**
     * Asks for the outcome of face verification and decodes it as CompatSignUrlModel, a model
     * named for a signing URL.
     */
    @POST("erpWeb/onlineSign/faceVerifyResult")
    Single<ApiResult<CompatSignUrlModel>> faceVerifyResult(@Body HashMap<String, Object> params);

    /**
     * Reads the details of an online-sign contract as CompatShareModel, the model type the caller
     * receives for this contract.
     */
    @POST("erpWeb/onlineSign/getContractDetails")
    Single<ApiResult<CompatShareModel>> getContractDetails(@Body HashMap<String, Object> params);

    /**
     * Changes a deal's profit with a typed ChangeProfitInMobileBody. Deleting a profit entry uses
     * delDealProfitInMobile with a plain map instead.
     */
    @POST("erpWeb/managerCenter/transaction/deal/changeProfitInMobile")
    Single<ApiResult<Object>> changeProfitInMobile(@Body ChangeProfitInMobileBody body);

    /**
     * Deletes a deal profit entry named by the map entries. The reply data is untyped.
     */
    @POST("erpWeb/managerCenter/transaction/deal/delDealProfitInMobile")
    Single<ApiResult<Object>> delDealProfitInMobile(@Body HashMap<String, Object> prams);

    /**
     * This and the next three calls share the managecenter/deal path and all decode the reply data
     * directly as a list of LogModel, with no wrapping model. One list adapter can show process,
     * note, finance note and profit note logs alike.
     */
    @POST("erpWeb/managecenter/deal/getMgrDealProcessLogList")
    Single<ApiResult<List<LogModel>>> getMgrDealProcessLogList(@Body HashMap<String, Object> prams);

    /**
     * Returns deal notes as a plain list of LogModel, the same element type as the other three log
     * calls.
     */
    @POST("erpWeb/managecenter/deal/getMgrDealNoteList")
    Single<ApiResult<List<LogModel>>> getMgrDealNoteList(@Body HashMap<String, Object> prams);

    /**
     * Returns the notes for process finance as a list of LogModel.
     */
    @POST("erpWeb/managecenter/deal/getMgrDealProcessFianacNoteList")
    Single<ApiResult<List<LogModel>>> getMgrDealProcessFianacNoteList(@Body HashMap<String, Object> prams);

    /**
     * Returns the notes for deal profit as a list of LogModel, completing the four log calls that
     * share one shape.
     */
    @POST("erpWeb/managecenter/deal/getMgrDealProfitNoteList")
    Single<ApiResult<List<LogModel>>> getMgrDealProfitNoteList(@Body HashMap<String, Object> prams);

    /**
     * Posts to makingDeal, although the method is named completeWarrant. Finishing the process
     * goes through returnWarrant to completionProcess. Both take ChangeWarrantBody.
     */
    @POST("/erpWeb/managerCenter/transaction/deal/makingDeal")
    Single<ApiResult<Object>> completeWarrant(@Body ChangeWarrantBody params);

    /**
     * Sends a CompactCategoryModel and decodes the reply into the same type, so the caller gets
     * the category back in the form it sent.
     */
    @POST("/erpWeb/managerCenter/contract/updateContractCategorySignType")
    Single<ApiResult<CompactCategoryModel>> updateContractCategorySignType(@Body CompactCategoryModel params);

    /**
     * Creates or updates a contract category and, like updateContractCategorySignType, sends and
     * receives CompactCategoryModel.
     */
    @POST("/erpWeb/managerCenter/contract/createOrUpdateFunContractCategory")
    Single<ApiResult<CompactCategoryModel>> createOrUpdateFunContractCategory(@Body CompactCategoryModel params);

    //获取快速收款小程序信息
    @POST("/erpWeb/onlineCollection/xwBankModule/business/getQuickCollectSmallProgramInfo")
    Single<ApiResult<ShareMineModel>> getQuickCollectSmallProgramInfo(@Body HashMap<String, Object> params);

    //合作银行列表查询
    @POST("/erpWeb/onlineCollection/xwBankModule/bank/queryBankCode")
    Single<ApiResult<BankCodeModel>> queryBankCode(@Body Map<String, Object> params);

    /**
     * Asks the server to send a validation message for online collection. The reply data is
     * untyped. Checking the code the user enters is a separate call, verifyCode, on the
     * validateMessage path.
     */
    @POST("/erpWeb/onlineCollection/xwBankModule/account/sendOnlineCollectValidateMsg")
    Single<ApiResult<Object>> getMsgCode(@Body Map<String, Object> params);

   //卡bin查询
    @POST("/erpWeb/openApi/onlineCollect/cardBinQuery")
    Single<ApiResult<CardBinQueryModel>> cardBinQuery(@Body Map<String, Object> params);

    //账户申请提交
    @POST("/erpWeb/onlineCollection/xwBankModule/account/applyAccount")
    Single<ApiResult<ApplyAccountModel>> applyAccount(@Body ApplyAccountRequestBody body);

    //查询账户开通状态
    @POST("/erpWeb/onlineCollection/xwBankModule/account/checkAccountStatus")
    Single<ApiResult<OpenAccountStatusResultModel>> checkAccountStatus(@Body Map<String, Object> params);

    //提现信息是否需要验证查询
    @POST("/erpWeb/onlineCollection/xwBankModule/account/requireValidate")
    Single<ApiResult<RequireValidateModel>> requireValidate(@Body Map<String, Object> params);

    //验证码是否正确
    @POST("/erpWeb/onlineCollection/xwBankModule/account/validateMessage")
    Single<ApiResult<VerifyCodeModel>> verifyCode(@Body Map<String, Object> params);

    //银行卡信息查询
    @POST("/erpWeb/onlineCollection/xwBankModule/account/queryAccountBankInfo")
    Single<ApiResult<AccountBankInfoModel>> getBankMsg(@Body Map<String, Object> params);

    //银行卡信息设置或修改
    @POST("/erpWeb/onlineCollection/xwBankModule/account/updateAccountBankInfo")
    Single<ApiResult<WithDrawModel>> opBankCard(@Body UpdateBankCardBody body);

    //支付密码设置或修改
    @POST("/erpWeb/onlineCollection/xwBankModule/account/updateXwBankAccountPassword")
    Single<ApiResult<WithDrawModel>> opPwd(@Body HashMap<String, Object> params);

    //更新通知状态
    @POST("/erpWeb/onlineCollection/xwBankModule/account/updateNotifyStatus")
    Single<ApiResult<Object>> updateNotifyStatus(@Body HashMap<String, Object> params);

    //授信录单
    @POST("/erpWeb/onlineCollection/xwBankModule/business/createOrder")
    Single<ApiResult<OnLineOrderResultModel>> createOrder(@Body OnLineOrderBody body);

    //录单统计
    @POST("/erpWeb/onlineCollection/xwBankModule/business/dealRecordCount")
    Single<ApiResult<DealRecordModel>> getDealRecordCountData(@Body DealRecordCountBody body);

    //提现授权
    @POST("/erpWeb/onlineCollection/xwBankModule/business/withDraw")
    Single<ApiResult<WithDrawModel>> withDraw(@Body WithDrawBody body);

    //查询归集方式
    @POST("/erpWeb/onlineCollection/xwBankModule/business/queryCollectAmountFlag")
    Single<ApiResult<CollectAmountFlagModel>> queryCollectAmountFlag(@Body Map<String, Object> params);

    //查询归集金额
    @POST("/erpWeb/onlineCollection/xwBankModule/business/queryNeedCollectAmount")
    Single<ApiResult<CommissionCollectionResponseModel>> queryNeedCollectAmount(@Body NeedCollectAmountBody params);

    //判断公司是否开通在线合同
    @POST("/erpWeb/onlineSign/getCompOpenOlineContract")
    Single<ApiResult<OlineContractModel>> getCompOpenOlineContract();

}
