package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FunTaskListBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.model.entity.CommonApproveBigModel;
import com.solvidor.datang.model.entity.CommonApproveListModel;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.TaskLeaveTypeItemModel;
import com.solvidor.datang.model.entity.TaskLeaveTypeModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskReviewListPresenter extends BasePresenter<TaskReviewListContract.View> implements TaskReviewListContract.Presenter {

    private TaskRepository mTaskRepository;
    private MemberRepository mMemberRepository;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private PrefManager mPrefManager;
    private CommonRepository mCommonRepository;
    //审批状态 0:待处理 1:已处理
    private int auditStatus;
    //是否来自我发起的
    private boolean isFromMySelf;
    private int userId;
    private FunTaskListBody taskListBody = new FunTaskListBody();
    //重新加载数据时要对list进行clear,每次加载数据直接addAll 进此集合
    private List<AuditTaskModel> mAuditTaskModels = new ArrayList<>();
    //当前页数
    private int currentPageOffset = 1;
    //每页条目数
    private final int pageRows = 20;
    private List<FilterModel> filterSourceList;
    private List<FilterModel> filterTypeList;
    private List<FilterModel> filterStateList;
    //保存所有类型筛选项
    private List<FilterModel> filterTypeAllModels;
    //租售合同的类型
    private List<FilterModel> compatList;
    private List<FilterModel> leaveTypeList;
    private List<FilterModel> outList;
    private List<FilterModel> complaintList;

    private List<List<FilterModel>> selectMoreDatas;

    //通用审批分类列表数据
    private CommonApproveListModel commonApproveListModel;

    private HashMap<String,List<FilterModel>> commonApproveMap;

    private CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    public TaskReviewListPresenter(TaskRepository taskRepository, MemberRepository memberRepository, PrefManager prefManager
            , CommonRepository mCommonRepository,CompanyParameterUtils companyParameterUtils) {
        this.mTaskRepository = taskRepository;
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
        this.mCommonRepository = mCommonRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    //读取传入参数并加载筛选数据
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArgumentsData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            auditStatus = bundle.getInt("audit_status");
            isFromMySelf = bundle.getBoolean("is_from_myself");
            //除了我发起的以外的fragment
            if (!isFromMySelf){
                taskListBody.setAuditStatus(auditStatus);
            }
            taskListBody.setPageOffset(currentPageOffset);
            taskListBody.setPageRows(pageRows);
            if (mNormalOrgUtils.isPlatformUser()){
                taskListBody.setOrganizationId(-1);
            }else {
                taskListBody.setOrganizationId(0);
            }
            Single<CommonApproveListModel> commonApproveListModelSingle = mTaskRepository.getCommonAuditClassAndTemplateNameList();
            Single<TaskLeaveTypeModel> leaveTypeModelSingle = mTaskRepository.getLeaveType();
            Single<List<DicDefinitionModel>> dicDefinitionModelSingle = mCommonRepository.queryDicDefinitionsByTypes("OA_OUT_TYPE","HOUSE_COMPLAINT_TYPE").toSingle();
            Single.zip(leaveTypeModelSingle, dicDefinitionModelSingle,commonApproveListModelSingle, (taskLeaveTypeModel,dicDefinitionModels,commonApproveListModel) -> {

                List<TaskLeaveTypeItemModel> leaveTypeItemModels = taskLeaveTypeModel.getList();
                if (Lists.notEmpty(leaveTypeItemModels)) {
                    leaveTypeList = new ArrayList<>();
                    leaveTypeList.add(new FilterModel(2, "全部", null, true));
                    for (TaskLeaveTypeItemModel leaveTypeItemModel : leaveTypeItemModels) {
                        leaveTypeList.add(new FilterModel(2, leaveTypeItemModel.getClassName(), leaveTypeItemModel.getClassId(), false));
                    }
                }

                if(Lists.notEmpty(dicDefinitionModels)){
                    outList = new ArrayList<>();
                    outList.add(new FilterModel(3,"全部",null,true));

                    complaintList = new ArrayList<>();
                    complaintList.add(new FilterModel(5,"全部",null,true));

                    for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                        if(dicDefinitionModel.getDicType().equals("OA_OUT_TYPE")){
                            outList.add(new FilterModel(3,dicDefinitionModel.getDicCnMsg(),dicDefinitionModel.getDicValue(),false));
                        }else if(dicDefinitionModel.getDicType().equals("HOUSE_COMPLAINT_TYPE")){
                            complaintList.add(new FilterModel(5,dicDefinitionModel.getDicCnMsg(),dicDefinitionModel.getDicValue(),false));
                        }
                    }
                }

                 this.commonApproveListModel = commonApproveListModel;
                return new Object();
          }).subscribe(o -> {
              initFilterData();
          }, throwable -> {
              throwable.printStackTrace();
              initFilterData();
          });

        }
    }

    //待处理列表停止时保存最后查看的审批id
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void saveData() {
        if (!isFromMySelf && auditStatus == 0) {
            getView().saveTaskId();
        }
    }

    private void getAuditList(int pageOffset) {
        currentPageOffset = pageOffset;
        taskListBody.setPageOffset(currentPageOffset);
        mTaskRepository.getAuditList(taskListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskListModel>() {
                    @Override
                    public void onSuccess(TaskListModel taskListModel) {
                        super.onSuccess(taskListModel);
                        getView().stopRefreshOrLoadMore();
                        if (taskListModel == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        } else {
                            List<AuditTaskModel> auditTaskModels = taskListModel.getAuditTaskModels();
                            if ((auditTaskModels != null && auditTaskModels.size() != 0) || mAuditTaskModels.size() != 0) {
                                if (currentPageOffset == 1) {
                                    mAuditTaskModels.clear();
                                }
                                //是否有更过数据需要加载 按初始值false处理
                                boolean isHasMoreData = false;
                                //数据累加
                                if (auditTaskModels != null && auditTaskModels.size() > 0 && !mAuditTaskModels.containsAll(auditTaskModels)) {
                                    mAuditTaskModels.addAll(auditTaskModels);
                                    isHasMoreData = true;
                                }
                                //无更多数据时 恢复 currentPageOffset到上一页数
                                if (isHasMoreData == false && currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }
                                if (currentPageOffset == 1) {
                                    setData(mAuditTaskModels);
                                }
                                int count = 0;
                                if (isFromMySelf) {
                                    count = taskListModel.getInitiateAuditCount();
                                } else if (auditStatus == 0) {
                                    count = taskListModel.getProcessAuditCount();
                                }
                                getView().showTaskListData(mAuditTaskModels, auditStatus, isFromMySelf, count);
                                if (mAuditTaskModels.size() == 0) {
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                } else {
                                    getView().hideOrShowEmptyLayout("status_normal");
                                }
                            } else {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        if (mAuditTaskModels.size() == 0) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                        //加载失败 恢复 currentPageOffset到上一页数
                        if (currentPageOffset >= 1) {
                            currentPageOffset--;
                        }
                    }
                });
    }

    /**
     * 设置列表项是否带有未读标识
     *
     * @param list 总的业务列表的数据源
     */
    public void setData(List<AuditTaskModel> list) {
        int taskId = StringUtil.getIntNumber(mPrefManager.getLastTaskId(TextUtils.isEmpty(NimUIKit.getAccount()) ? 0 : Integer.valueOf(NimUIKit.getAccount())));
        if (taskId != 0 && auditStatus == 0) {
            for (AuditTaskModel model : list) {
                if (StringUtil.getIntNumber(model.getAuditId()) > taskId) {
                    model.setUnread(true);
                }
            }
        }
    }

    @Override
    public void getCreatorId() {
        if (isFromMySelf) {
            userId = mNormalOrgUtils.getSelfId();
            taskListBody.setCreatorId(userId);
            getView().autoRefresh();
        } else {
            getView().autoRefresh();
        }
    }

    @Override
    public void loadMore() {
        getAuditList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        getAuditList(1);
    }

    @Override
    public void navigateToNewTaskDetailActivity(String auditId, boolean isFromIM) {
        getView().navigateToNewTaskDetailActivity(auditId, isFromMySelf, isFromIM);
    }

    @Override
    public void navigateToTaskForLeaveOrEgressActivity(AuditTaskModel auditTaskModel) {
        getView().navigateToTaskForLeaveOrEgressActivity(auditTaskModel);
    }

    @Override
    public void onSearchFragment() {
        getView().showSearchFragment(userId, auditStatus,isFromMySelf);
    }

    @Override
    public void getDataByKeyWord(String keyWord) {
        taskListBody.setKeyword(keyWord);
        getAuditList(1);
    }

    @Override
    public void setTaskListBody(List<FilterModel> sourceList, List<FilterModel> typeList,
                                List<FilterModel> statusList, AddressBookListModel addressBookListModel
                                , UsersListModel usersListModel) {
        if (taskListBody == null) {
            taskListBody = new FunTaskListBody();
        }

        setScopeValue(addressBookListModel, usersListModel);

        taskListBody.setCaseType(null);
        taskListBody.setAuditResource(null);
        taskListBody.setTrackType(null);
        taskListBody.setLeaveTypeId(null);
        taskListBody.setOutTypeId(null);
        taskListBody.setHouseComplainTypeId(null);
        taskListBody.setClassId(null);
        taskListBody.setTemplateId(null);

        if (Lists.notEmpty(sourceList)) {
            for (FilterModel filterModel : sourceList) {
                if (filterModel.isChecked()) {
                    if (1 == filterModel.getAuditSourceType()) {
                        if (!TextUtils.isEmpty(filterModel.getValue())) {
                            taskListBody.setCaseType(filterModel.getValue());
                            taskListBody.setAuditResource(filterModel.getAuditSourceType());
                        }
                    } else if (2 == filterModel.getAuditSourceType()) {
                        taskListBody.setCaseType(null);
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                    } else if (3 == filterModel.getAuditSourceType()) {
                        taskListBody.setCaseType(null);
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                    } else if (4 == filterModel.getAuditSourceType()){//租售合同
                        taskListBody.setCaseType(filterModel.getValue());
                        taskListBody.setAuditResource(null);
                    }else if (5 == filterModel.getAuditSourceType()){//投诉
                        taskListBody.setCaseType(null);
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                    }else if (6 == filterModel.getAuditSourceType()){//通用
                        taskListBody.setCaseType(null);
                        taskListBody.setClassId(filterModel.getValue());
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                    }
                }
            }
        }

        if (Lists.notEmpty(typeList)) {
            for (FilterModel filterModel : typeList) {
                if (filterModel.isChecked()) {
                    if (1 == filterModel.getAuditSourceType() ) {
                        if (!TextUtils.isEmpty(filterModel.getValue())) {
                            taskListBody.setTrackType(filterModel.getValue());
                            taskListBody.setAuditResource(1);
                        }
                    } else if (2 == filterModel.getAuditSourceType()) {
                        taskListBody.setLeaveTypeId(filterModel.getValue());
                        taskListBody.setAuditResource(2);
                    }else if(3 == filterModel.getAuditSourceType()){
                        taskListBody.setOutTypeId(filterModel.getValue());
                        taskListBody.setAuditResource(3);
                    }else if (4 == filterModel.getAuditSourceType() && !"全部".equals(filterModel.getName())){//租售合同
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                    }else if (5 == filterModel.getAuditSourceType() && !"全部".equals(filterModel.getName())){//投诉
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                        taskListBody.setHouseComplainTypeId(StringUtil.getIntNumber(filterModel.getValue()));
                    }else if (6 == filterModel.getAuditSourceType()){//通用
                        taskListBody.setAuditResource(filterModel.getAuditSourceType());
                        taskListBody.setTemplateId(filterModel.getValue());
                    }
                }
            }
        }

        if (Lists.notEmpty(filterStateList)) {
            for (FilterModel filterModel : filterStateList) {
                if (filterModel.isChecked()) {
                    taskListBody.setTaskStatus(filterModel.getValue());
                }
            }
        }

    }

    private void setScopeValue(AddressBookListModel addressBookListModel, UsersListModel usersListModel) {
        if (!isFromMySelf) {
            taskListBody.setCreatorId(null);
        }
        taskListBody.setAreaId(null);
        taskListBody.setRegId(null);
        taskListBody.setDeptId(null);
        taskListBody.setGrId(null);
        taskListBody.setOrganizationId(null);
        taskListBody.setUserId(null);
        taskListBody.setCompId(null);
        taskListBody.setWarId(null);
        if (usersListModel != null) {
            taskListBody.setUserId(usersListModel.getUserId());
        } else if (mNormalOrgUtils.isNewOrganization()){
            NewOrgnizationRequestModel requestModel = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
            if (addressBookListModel.getItemId() == 0){
                taskListBody.setCompId(addressBookListModel.getCompId());
            }
            taskListBody.setOrganizationId(requestModel.getOrganizationId());
            taskListBody.setAreaId(requestModel.getAreaId());
            taskListBody.setWarId(requestModel.getWarId());
            taskListBody.setRegId(requestModel.getRegId());
            taskListBody.setDeptId(requestModel.getDeptId() == null ? "" : String.valueOf(requestModel.getDeptId()));
            taskListBody.setGrId(requestModel.getGroupId());
        }
        else {
            switch (addressBookListModel.getItemType()) {
                case "compId":
                    break;
                case "areaId":
                    taskListBody.setAreaId(addressBookListModel.getItemId());
                    break;
                case "regId":
                    taskListBody.setRegId(addressBookListModel.getItemId());
                    break;
                case "deptId":
                    taskListBody.setDeptId(String.valueOf(addressBookListModel.getItemId()));
                    break;
                case "grId":
                    taskListBody.setGrId(addressBookListModel.getItemId());
                    break;
            }
        }
    }

    @Override
    public void onFilterPopupWindow() {
        getView().showFilterPopupWindow(filterSourceList, filterTypeList, filterStateList,filterTypeAllModels,compatList,leaveTypeList,outList,complaintList,isFromMySelf,auditStatus == 1,mNormalOrgUtils);
    }

    private void initFilterData() {
        selectMoreDatas = new ArrayList<>();

        //汇总所有审批类型
        filterTypeAllModels = new ArrayList<>();

        filterSourceList = new ArrayList<>();
        filterSourceList.add(new FilterModel(3,1, "全部", "", "来源", true,false));
        filterSourceList.add(new FilterModel(3,1, "出售房源", "1", "来源", false,false));
        filterSourceList.add(new FilterModel(3,1, "出租房源", "2", "来源", false,false));
        filterSourceList.add(new FilterModel(3,1, "求购客户", "3", "来源", false,false));
        filterSourceList.add(new FilterModel(3,1, "求租客户", "4", "来源", false,false));
        //租售合同
        filterSourceList.add(new FilterModel(3,4, "出售合同", "101", "来源", false,false));
        filterSourceList.add(new FilterModel(3,4, "出租合同", "102", "来源", false,false));

        //有请假类型时，动态加入
        if(Lists.notEmpty(leaveTypeList)){
            filterSourceList.add(new FilterModel(3,2,"请假",null,"来源",false,false));
        }
        if(Lists.notEmpty(outList)){
            filterSourceList.add(new FilterModel(3,3,"外出",null,"来源",false,false));
        }
        //投诉仅直营公司展示
        if(Lists.notEmpty(complaintList) && mCompanyParameterUtils.isDirectSelling()){
            filterSourceList.add(new FilterModel(3,5,"投诉",null,"来源",false,false));
        }
        filterTypeList = new ArrayList<>();
        filterTypeList.add(new FilterModel(4,1, "全部", "", "类型", true,false));
        filterTypeList.add(new FilterModel(4,1, "委托管理", "entrust", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "钥匙管理", "key", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "房勘管理", "house", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "带看管理", "look", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "状态变更", "status", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "信息查看", "message", "类型", false,false));
        filterTypeList.add(new FilterModel(4,1, "公盘转盘", TrackTypeEnum.CASE_TRANSFER.getType(), "类型", false,false));
        //租售合同类型 暂定为只有 合同审核一种
        compatList = new ArrayList<>();
        compatList.add(new FilterModel(4,"全部",null,true));
        compatList.add(new FilterModel(4,"合同审核","4",false));

        selectMoreDatas.add(filterSourceList);
        selectMoreDatas.add(filterTypeList);

        filterStateList = new ArrayList<>();
        if (isFromMySelf) {
            filterStateList.add(new FilterModel(7,0, "全部", "", "状态", true,false));
            filterStateList.add(new FilterModel(7,0, "审核中", "0", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "已通过", "1", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "已拒绝", "2", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "已撤销", "3", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "超期通过", "4", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "已失效", "5", "状态", false,false));
        } else {
            filterStateList.add(new FilterModel(6,0, "全部", "", "状态", true,false));
            filterStateList.add(new FilterModel(6,0, "已通过", "1", "状态", false,false));
            filterStateList.add(new FilterModel(6,0, "未通过", "2", "状态", false,false));
            filterStateList.add(new FilterModel(7,0, "已失效", "5", "状态", false,false));
            filterStateList.add(new FilterModel(6,0, "已撤销", "3", "状态", false,false));
        }

        selectMoreDatas.add(filterStateList);

        filterTypeAllModels.addAll(filterTypeList);
        //通用审批。
        if (commonApproveListModel != null && commonApproveListModel.getClassAndTemplates() != null && commonApproveListModel.getClassAndTemplates().size() != 0 ){
             commonApproveMap = new HashMap<>();
            for (CommonApproveBigModel approveBigModel : commonApproveListModel.getClassAndTemplates()) {
                filterSourceList.add(new FilterModel(5,6, approveBigModel.getClassName(), approveBigModel.getClassId(), "来源", false,false));
                List<FilterModel> filterModels = new ArrayList<>();
                if (approveBigModel != null && approveBigModel.getTemplateNames() != null){
                    filterModels.add(new FilterModel(5,6,"全部","","类型",true,false));
                    for (CommonApproveSmallModel commonApproveSmallModel : approveBigModel.getTemplateNames()) {
                        filterModels.add(new FilterModel(5,6,commonApproveSmallModel.getTemplateName(),commonApproveSmallModel.getTemplateId(),"类型",false,false));
                        filterTypeAllModels.add(new FilterModel(5,6,commonApproveSmallModel.getTemplateName(),commonApproveSmallModel.getTemplateId(),"类型",false,false));
                    }
                }
                commonApproveMap.put(approveBigModel.getClassId(),filterModels);
            }
        }
        //租售合同  跟其他不同   注意index越界
        List<FilterModel> compatType = new ArrayList<>();
        if (Lists.notEmpty(compatList)){
            for (int i = 0 ; i<compatList.size() ; i++){
                if (i != 0){
                    compatType.add(compatList.get(i));
                }
            }
        }
        if (Lists.notEmpty(compatType)){
            filterTypeAllModels.addAll(compatType);
        }
        //请假
        List<FilterModel> leaveTypeModel = new ArrayList<>();
        if (Lists.notEmpty(leaveTypeList)){
            for (int i = 0 ; i<leaveTypeList.size() ; i++){
                if (i != 0){
                    leaveTypeModel.add(leaveTypeList.get(i));
                }
            }
        }
        if (Lists.notEmpty(leaveTypeModel)){
            filterTypeAllModels.addAll(leaveTypeModel);
        }
        //外出
        List<FilterModel> outTypeModel = new ArrayList<>();
        if (Lists.notEmpty(outList)){
            for (int i = 0 ; i<outList.size() ; i++){
                if (i != 0){
                    outTypeModel.add(outList.get(i));
                }
            }
        }
        if(Lists.notEmpty(outTypeModel)){
            filterTypeAllModels.addAll(outTypeModel);
        }

    }

    public HashMap<String, List<FilterModel>> getCommonApproveMap() {
        if (commonApproveMap == null){
            commonApproveMap = new HashMap<>();
        }
        return commonApproveMap;
    }
}
