/*
 * Wraps the task and approval endpoints of TaskService and the local draft store in TaskExamineDao
 * behind RxJava types, so callers touch neither source directly. Most methods put an id into a
 * small string map, or pass a body straight to the service, and apply a ReactivexCompat
 * transformer. A few also reshape the reply: getAuditList joins broker and department records onto
 * approval items, getLeaveType drops disabled leave types, and auditTask picks one of three
 * endpoints. Drafts are read through queryAll and written by insertTaskExamine, which runs in the
 * background and gives no completion signal. Both collaborators arrive once, through the injected
 * constructor.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.TaskService;
import com.solvidor.datang.data.dao.TaskExamineDao;
import com.solvidor.datang.model.body.CreateCommonApproveBody;
import com.solvidor.datang.model.body.FunTaskListBody;
import com.solvidor.datang.model.body.FunTaskListParam;
import com.solvidor.datang.model.body.NewExamineTaskParam;
import com.solvidor.datang.model.body.TaskAddDiscussBody;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.model.entity.BrokerInfoModel;
import com.solvidor.datang.model.entity.CommonApproveListModel;
import com.solvidor.datang.model.entity.ComplaintTaskModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.ExamineTaskResultModel;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.model.entity.KeyInfoModel;
import com.solvidor.datang.model.entity.NewTaskDetailInfoModel;
import com.solvidor.datang.model.entity.TaskDetailInfoModel;
import com.solvidor.datang.model.entity.TaskExamineModel;
import com.solvidor.datang.model.entity.TaskLeaveTypeItemModel;
import com.solvidor.datang.model.entity.TaskLeaveTypeModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 任务资源库
 */
@Singleton
public class TaskRepository {

    /**
     * Backs every method here except queryAll and insertTaskExamine; set only by the constructor.
     */
    private TaskService taskService;

    /**
     * Store for approval drafts, used only by queryAll and insertTaskExamine.
     */
    private TaskExamineDao taskExamineDao;

    @Inject
    public TaskRepository(TaskService taskService, TaskExamineDao taskExamineDao) {
        this.taskService = taskService;
        this.taskExamineDao = taskExamineDao;
    }

    /**
     * 待办事宜
     *
     * @param param
     * @return
     */
    public Single<FunTaskListModel> funTaskList(FunTaskListParam param) {
        return taskService.funTaskList(param).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 待办事宜详情
     *
     * @param taskId
     * @return
     */
    public Single<TaskDetailInfoModel> funTaskDetail(String taskId) {
        // The detail endpoint takes the task id under the key "id", while updateTask sends it as
        // "taskId"; each key has to match its own endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", taskId);
        return taskService.funTaskDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 修改任务已通知
     *
     * @param taskId
     * @return
     */
    public Completable updateTask(String taskId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("taskId", taskId);
        // toCompletable throws away the reply body, so callers learn only whether the call
        // succeeded or failed.
        return taskService.updateTask(map).compose(ReactivexCompat.singleTransform()).toCompletable();
    }

    /**
     * 获取审批列表
     *
     * @param
     * @return
     */
    public Single<TaskListModel> getAuditList(FunTaskListBody param) {
        // The join in flatMap sits between two transformers: singleTransformNoThreadSchedule is
        // applied to the raw reply and singleThreadSchedule to the enriched one. Keep that order
        // when adding steps.
        return taskService.getAuditList(param)
                .compose(ReactivexCompat.singleTransformNoThreadSchedule())
                .flatMap(new Function<TaskListModel, SingleSource<TaskListModel>>() {
                    @Override
                    public SingleSource<TaskListModel> apply(TaskListModel taskListModel) throws Exception {
                        Single<TaskListModel> resources = Single.just(taskListModel);
                        // Enrichment needs all three lists. If any of them is null, the model is
                        // passed on as it came.
                        if (taskListModel != null &&
                                taskListModel.getAuditTaskModels() != null &&
                                taskListModel.getBrokerInfoModels() != null &&
                                taskListModel.getDeptsListModels() != null) {

                            // Indexes brokers by archive id. toMap keeps the last record when two
                            // share an id. blockingGet returns at once here because fromIterable
                            // over an in-memory list completes synchronously.
                            Map<Integer, BrokerInfoModel> brokerInfoModelsnMap = Observable.fromIterable(taskListModel.getBrokerInfoModels())
                                    .toMap(BrokerInfoModel::getArchiveId)
                                    .blockingGet();

                            // Same index for departments, keyed by dept id.
                            Map<Integer, DeptsListModel> deptsListModelsMap = Observable.fromIterable(taskListModel.getDeptsListModels())
                                    .toMap(DeptsListModel::getDeptId)
                                    .blockingGet();

                            // Each approval item gets the broker and the department whose ids
                            // match its own, or null when none matches. For example, brokers with
                            // archive ids 7 and 8 and an item with archive id 9 leave that item's
                            // broker null. The item then goes through DicConverter.convertVoCN,
                            // and the collected list replaces the original on the same model.
                            resources = Observable.fromIterable(taskListModel.getAuditTaskModels())
                                    .doOnNext(auditTaskModel -> auditTaskModel.setBrokerInfoModel(brokerInfoModelsnMap.get(auditTaskModel.getArchiveId())))
                                    .doOnNext(auditTaskModel -> auditTaskModel.setDeptsListModel(deptsListModelsMap.get(auditTaskModel.getDeptId())))
                                    .doOnNext(auditTaskModel -> {
                                                // The item itself, not this returned value,
                                                // continues down the stream, so only changes
                                                // convertVoCN makes on the item reach the result.
                                                AuditTaskModel auditTaskModel1 = DicConverter.convertVoCN(auditTaskModel);
                                            }
                                    )
                                    .toList()
                                    .map(auditTaskModels -> {
                                        // The model is changed in place and emitted again, so the
                                        // subscriber gets the same instance with the enriched
                                        // list.
                                        taskListModel.setAuditTaskModels(auditTaskModels);
                                        return taskListModel;
                                    });
                        }
                        return resources;
                    }
                }).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 获取审批详情
     *
     * @param auditId 任务审批id
     * @return
     */
    public Single<NewTaskDetailInfoModel> getAuditDetail(String auditId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", auditId);
        return taskService.getAuditDetail(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * 客源保护延期审核
     * 任务审批
     *
     * @param param
     * @return
     */
    public Single<ExamineTaskResultModel> auditTask(NewExamineTaskParam param, NewTaskDetailInfoModel mNewTaskDetailInfoModel) {
        Single<ExamineTaskResultModel> examineTaskResultModelSingle;
        // Routing depends on the fetched detail. Case type 101 or 102 goes to audit; otherwise an
        // audit resource of 5 goes to houseComplaintDeal; anything else goes to auditTask. With no
        // detail or no task info, the call falls back to auditTask and auditType stays as the
        // caller set it. For example, case type 102 with audit resource "5" still goes to audit,
        // because case type is checked first.
        if (mNewTaskDetailInfoModel != null && mNewTaskDetailInfoModel.getTaskInfo() != null) {
            // param is changed in place, so after this returns the caller's object holds the
            // copied audit type.
            param.setAuditType(mNewTaskDetailInfoModel.getTaskInfo().getAuditType());
            if (101 == mNewTaskDetailInfoModel.getTaskInfo().getCaseType() ||
                    102 == mNewTaskDetailInfoModel.getTaskInfo().getCaseType()) {
                // The audit endpoint is given the audit id in the id field as well, so it is
                // copied across before the call.
                param.setId(param.getAuditId());
                examineTaskResultModelSingle = taskService.audit(param).compose(ReactivexCompat.singleTransform());
            } else if (5 == StringUtil.getIntNumber(mNewTaskDetailInfoModel.getTaskInfo().getAuditResource())) {
                examineTaskResultModelSingle = taskService.houseComplaintDeal(param).compose(ReactivexCompat.singleTransform());
            } else {
                examineTaskResultModelSingle = taskService.auditTask(param).compose(ReactivexCompat.singleTransform());
            }
        } else {
            examineTaskResultModelSingle = taskService.auditTask(param).compose(ReactivexCompat.singleTransform());
        }


        return examineTaskResultModelSingle;
    }

    /**
     * 获取默认钥匙编号
     *
     * @return
     */
    public Single<KeyInfoModel> getDefaultKeyNum() {
        return taskService.getDefaultKeyNum().compose(ReactivexCompat.singleTransform());
    }

    /**
     * 查询所有草稿列表数据
     *
     * @param taskAuditId
     * @param taskAuditSeq
     * @return
     */
    public Single<List<TaskExamineModel>> queryAll(String taskAuditId, String taskAuditSeq) {
        // Drafts are matched by both the audit id and the sequence. Only the thread transformer is
        // applied here, not the singleTransform used for the network calls.
        return taskExamineDao.queryAll(taskAuditId, taskAuditSeq)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 储存草稿
     *
     * @param entity
     */
    public void insertTaskExamine(TaskExamineModel entity) {
        // Wrapping the DAO write in an action lets it run on the io scheduler instead of the
        // caller's thread.
        CompletableFromAction compleTable = new CompletableFromAction(() -> {
            taskExamineDao.insertTaskExamine(entity);
        });
        // Fire and forget: the method returns before the row is written, and because no error
        // consumer is given, a failure goes to RxJava's global error handler. A queryAll issued
        // right after may not see the new draft yet.
        compleTable.subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 获取请假类型数据
     *
     * @return
     */
    public Single<TaskLeaveTypeModel> getLeaveType() {
        return taskService.getLeaveType()
                .compose(ReactivexCompat.singleTransform())
                .doOnSuccess(taskLeaveTypeModel -> {
                    // Only types whose isEnable equals "1" are kept; null, "0" or any other value
                    // is removed. The list inside the emitted model is edited in place through the
                    // iterator, which avoids the ConcurrentModificationException that removing
                    // inside a for-each loop would raise. A list for which Lists.notEmpty is false
                    // is left untouched.
                    List<TaskLeaveTypeItemModel> list = taskLeaveTypeModel.getList();
                    if (Lists.notEmpty(list)) {
                        Iterator<TaskLeaveTypeItemModel> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (!"1".equals(iterator.next().getIsEnable())) {
                                iterator.remove();
                            }
                        }
                    }
                });
    }

    /**
     * add audit detail discuss
     *
     * @param addDiscussBody
     * @return
     */
    public Single<Object> addAuditComment(TaskAddDiscussBody addDiscussBody) {
        // Unlike most network calls here, this one uses only singleThreadSchedule, and the reply
        // is left untyped as Object.
        return taskService.addAuditComment(addDiscussBody).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * audit revoke runtime
     *
     * @param auditId
     * @param trackContent
     * @return
     */
    public Single<Object> auditRevokeRuntime(String auditId, String trackContent) {
        Map<String, Object> map = new HashMap<>();
        map.put("auditId", auditId);
        map.put("trackContent", trackContent);
        // Both values go into one map as given; HashMap accepts a null trackContent.
        return taskService.auditRevokeRuntime(map).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * house complaint deal option list
     *
     * @param auditId
     * @return
     */
    public Single<ComplaintTaskModel> getHouseComplaintDealOption(String auditId) {
        Map<String, Object> map = new HashMap<>();
        map.put("auditId", auditId);
        return taskService.getHouseComplaintDealOption(map).compose(ReactivexCompat.singleTransform());
    }

    /**
     * get common approve class and approve template list
     * 获取公共审批分类和审批模板列表
     *
     * @return
     */
    public Single<CommonApproveListModel> getCommonAuditClassAndTemplateNameList() {
        return taskService.getCommonAuditClassAndTemplateNameList().compose(ReactivexCompat.singleTransform());
    }

    /**
     * create audit for common
     * 发起公共审批
     *
     * @return
     */
    public Single<CreateAuditResultModel> createAuditForCommon(CreateCommonApproveBody body) {
        return taskService.createAuditForCommon(body).compose(ReactivexCompat.singleTransform());
    }
}
