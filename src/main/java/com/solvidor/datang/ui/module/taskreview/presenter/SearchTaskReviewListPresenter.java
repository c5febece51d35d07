/*
 * Loads pages of audit tasks and keeps them in mAuditTaskModels, which is shown as one growing
 * list. On ON_CREATE the arguments bundle sets the audit status, the page size and, when
 * isFromMySelf is set, the creator filter. Keyword search, refresh and load-more all go through
 * getAuditList with a page number. That number is stepped back when a request fails or brings no
 * new rows, so the next load-more asks for the same page again.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FunTaskListBody;
import com.solvidor.datang.model.entity.AuditTaskModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SearchTaskReviewListPresenter extends BasePresenter<SearchTaskReviewListContract.View>
        implements SearchTaskReviewListContract.Presenter {

    private TaskRepository mTaskRepository;
    private MemberRepository mMemberRepository;

    @Inject
    public SearchTaskReviewListPresenter(TaskRepository taskRepository, MemberRepository memberRepository) {
        mTaskRepository = taskRepository;
        mMemberRepository = memberRepository;
    }

    private FunTaskListBody taskListBody = new FunTaskListBody();
    private List<AuditTaskModel> mAuditTaskModels = new ArrayList<>();
    /**
     * Last page requested, starting at 1. It drops to 0 after a failed first-page request, so the
     * next loadMore asks for page 1.
     */
    private int currentPageOffset = 1;
    private final int pageRows = 20;
    private int userId;
    private boolean isFromMySelf;

    /**
     * Without arguments nothing is set, the body keeps its defaults and isFromMySelf stays false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArgumentsData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getInt("arguments_user_id");
            int auditStatus = bundle.getInt("arguments_audit_status");
            taskListBody.setAuditStatus(auditStatus);
            taskListBody.setPageOffset(currentPageOffset);
            taskListBody.setPageRows(pageRows);
            isFromMySelf = bundle.getBoolean("arguments_is_from_myself");
            if (isFromMySelf) {
                taskListBody.setCreatorId(userId);
            }
        }
    }

    @Override
    public void getDataByKeyWord(String keyWord) {
        //设置用于关键字查询的请求参数
        taskListBody.setKeyword(keyWord);
        // The keyword stays on taskListBody, so later refresh and loadMore calls keep filtering by
        // it; the search itself restarts from page 1.
        getAuditList(1);
    }

    /**
     * 获取审批任务列表
     */
    private void getAuditList(int pageOffset) {
        // Stored before the request so the callbacks compare against the page just requested; only
        // page 1 clears earlier results.
        currentPageOffset = pageOffset;
        if (isFromMySelf) {
            taskListBody.setCreatorId(userId);
        }
        taskListBody.setPageOffset(pageOffset);
        mTaskRepository.getAuditList(taskListBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskListModel>(){
                    @Override
                    public void onSuccess(TaskListModel taskListModel) {
                        super.onSuccess(taskListModel);
                        getView().stopRefreshOrLoadMore();
                        if (taskListModel == null) {
                            getView().hideOrShowEmptyLayout("status_empty_data");
                        } else {
                            List<AuditTaskModel> auditTaskModels = taskListModel.getAuditTaskModels();
                            // The empty state is shown only when both this response and the held
                            // list are empty; an empty later page keeps the rows already shown.
                            if ((auditTaskModels == null || auditTaskModels.size() == 0)
                                    && mAuditTaskModels.size() == 0) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            } else {
                                //如果是第一页数据，那么需要刷新，清除之前数据
                                if (currentPageOffset == 1) {
                                    mAuditTaskModels.clear();
                                }
                                // New rows are appended only if some of them are not already held,
                                // judged by equals; a page made wholly of known rows adds nothing.
                                boolean isHasMoreData = false;
                                //如果返回的是空集合，或者包含了之前的数据，那么不添加到数据集合中
                                if (auditTaskModels != null
                                        && auditTaskModels.size() > 0
                                        && !mAuditTaskModels.containsAll(auditTaskModels)) {
                                    mAuditTaskModels.addAll(auditTaskModels);
                                    isHasMoreData = true;
                                }
                                // Example: at page 2, loadMore asks for 3; with no new rows the
                                // offset goes back to 2, and the next loadMore asks for 3 again. A
                                // page-1 refresh that returns nothing after rows were shown clears
                                // the list, sets the offset to 0 and shows the empty state.
                                if (!isHasMoreData) {
                                    //没有新数据时页码 -1
                                    if (currentPageOffset >= 1) {
                                        currentPageOffset = currentPageOffset-1;
                                    }
                                }
                                getView().showTaskListData(mAuditTaskModels);
                                //根据mAuditTaskModels 这个数据源来判断用户是否可以查看数据
                                if (mAuditTaskModels.size() == 0) {
                                    getView().hideOrShowEmptyLayout("status_empty_data");
                                } else {
                                    getView().hideOrShowEmptyLayout("status_normal");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A network error shows its status only when nothing is displayed yet;
                        // otherwise the rows stay and only the page number is stepped back.
                        if (mAuditTaskModels.size() == 0) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                        if (currentPageOffset >= 1) {
                            currentPageOffset = currentPageOffset-1;
                        }
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        getAuditList(currentPageOffset + 1);
    }

    /**
     * 刷新
     */
    @Override
    public void refreshData() {
        getAuditList(1);
    }

    /**
     * 跳转到新的详情页面
     * @param taskId
     * @param isFromIM
     */
    @Override
    public void navigateToNewTaskDetailActivity(String taskId, boolean isFromIM) {
        // Passes on the isFromMySelf value read from the arguments together with the caller's
        // taskId and isFromIM.
        getView().navigateToNewTaskDetailActivity(taskId, isFromMySelf, isFromIM);
    }
}
