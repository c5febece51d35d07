package com.solvidor.datang.data.api;

import com.solvidor.datang.model.body.CreateCommonApproveBody;
import com.solvidor.datang.model.body.FunTaskListBody;
import com.solvidor.datang.model.body.FunTaskListParam;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.body.TaskAddDiscussBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.CommonApproveListModel;
import com.solvidor.datang.model.entity.ComplaintTaskModel;
import com.solvidor.datang.model.entity.ExamineTaskResultModel;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.model.entity.KeyInfoModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;
import com.solvidor.datang.model.entity.TaskLeaveTypeModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of TaskService, one method per call the repositories make.
 */
public interface TaskService {

    /**
     * Called by TaskRepository.funTaskList.
     */
    @POST("erpWeb/task/funTaskList")
    Single<ApiResult<FunTaskListModel>> funTaskList(@Body FunTaskListParam param);

    /**
     * Called by TaskRepository.funTaskDetail.
     */
    @POST("erpWeb/task/funTaskDetail")
    Single<ApiResult<TaskDetailInfoModel>> funTaskDetail(@Body Map<String, String> map);

    /**
     * Called by TaskRepository.updateTask.
     */
    @POST("erpWeb/task/updateTask")
    Single<ApiResult<Object>> updateTask(@Body Map<String, String> map);

    /**
     * Called by TaskRepository.getAuditList.
     */
    @POST("erpWeb/task/getAuditList")
    Single<ApiResult<TaskListModel>> getAuditList(@Body FunTaskListBody param);

    /**
     * Called by TaskRepository.getAuditDetail.
     */
    @POST("erpWeb/task/getAuditDetail")
    Single<ApiResult<NewTaskDetailInfoModel>> getAuditDetail(@Body Map<String, String> map);

    /**
     * Called by TaskRepository.auditTask.
     */
    @POST("erpWeb/task/audit")
    Single<ApiResult<ExamineTaskResultModel>> audit(@Body NewExamineTaskParam param);

    /**
     * Called by TaskRepository.auditTask.
     */
    @POST("erpWeb/task/houseComplaintDeal")
    Single<ApiResult<ExamineTaskResultModel>> houseComplaintDeal(@Body NewExamineTaskParam param);

    /**
     * Called by TaskRepository.auditTask.
     */
    @POST("erpWeb/task/auditTask")
    Single<ApiResult<ExamineTaskResultModel>> auditTask(@Body NewExamineTaskParam param);

    /**
     * Called by TaskRepository.getDefaultKeyNum.
     */
    @GET("erpWeb/task/getDefaultKeyNum")
    Single<ApiResult<KeyInfoModel>> getDefaultKeyNum();

    /**
     * Called by TaskRepository.getLeaveType.
     */
    @GET("erpWeb/task/getLeaveType")
    Single<ApiResult<TaskLeaveTypeModel>> getLeaveType();

    /**
     * Called by TaskRepository.addAuditComment.
     */
    @POST("erpWeb/task/addAuditComment")
    Single<ApiResult<Object>> addAuditComment(@Body TaskAddDiscussBody addDiscussBody);

    /**
     * Called by TaskRepository.auditRevokeRuntime.
     */
    @POST("erpWeb/task/auditRevokeRuntime")
    Single<ApiResult<Object>> auditRevokeRuntime(@Body Map<String, Object> map);

    /**
     * Called by TaskRepository.getHouseComplaintDealOption.
     */
    @POST("erpWeb/task/getHouseComplaintDealOption")
    Single<ApiResult<ComplaintTaskModel>> getHouseComplaintDealOption(@Body Map<String, Object> map);

    /**
     * Called by TaskRepository.getCommonAuditClassAndTemplateNameList.
     */
    @GET("erpWeb/task/getCommonAuditClassAndTemplateNameList")
    Single<ApiResult<CommonApproveListModel>> getCommonAuditClassAndTemplateNameList();

    /**
     * Called by TaskRepository.createAuditForCommon.
     */
    @POST("erpWeb/task/createAuditForCommon")
    Single<ApiResult<CreateAuditResultModel>> createAuditForCommon(@Body CreateCommonApproveBody body);
}
