/*
 * Loads the logged-in user's reminder tasks page by page into mTaskListBeans. Each request first
 * reads the login archive to set the owner id, and only then fetches the page. currentPageOffset
 * is moved to the requested page before the request. It steps back by one when the page is empty,
 * adds no new rows, or fails, so the next loadMore asks for the same page again. The type flag "0"
 * is set once on create and reused by every later request.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FunTaskListParam;
import com.solvidor.datang.model.entity.FunTaskListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 任务提醒列表
 */
@ActivityScope
public class TaskRemindListPresenter extends BasePresenter<TaskRemindListContract.View> implements TaskRemindListContract.Presenter {
    /**
     * Rows accumulated across pages. They are cleared whenever page 1 returns.
     */
    private List<FunTaskListModel.TaskListBean> mTaskListBeans = new ArrayList<>();
    private MemberRepository mMemberRepository;
    private TaskRepository mTaskRepository;
    /**
     * One parameter object serves every request; its page number and owner ids are overwritten
     * each time.
     */
    private FunTaskListParam taskListParam = new FunTaskListParam();
    /**
     * Holds the requested page and can drop to 0. For example, an empty page 1 rolls it back to 0,
     * and the next loadMore asks for page 1 again.
     */
    private int currentPageOffset = 1;

    @Inject
    public TaskRemindListPresenter(MemberRepository memberRepository, TaskRepository taskRepository) {
        mMemberRepository = memberRepository;
        mTaskRepository = taskRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArgumentsData() {
        taskListParam.setPageNum(currentPageOffset);
        taskListParam.setTypeFlag("0");
        getFunTaskList(currentPageOffset);
    }

    private void getFunTaskList(int pageOffset) {
        // The page is stored before the request, so the callbacks compare against the page that
        // was asked for.
        currentPageOffset = pageOffset;
        taskListParam.setPageNum(currentPageOffset);
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            // The owner list always holds exactly one entry, the logged-in archive id as a string.
            taskListParam.setTaskOwnerIds(new String[]{String.valueOf(archiveModel.getArchiveId())});

            mTaskRepository
                    .funTaskList(taskListParam)
                    .compose(getView().getLifecycleProvider().<FunTaskListModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<FunTaskListModel>() {
                        @Override
                        public void onSuccess(FunTaskListModel funTaskListModel) {
                            getView().stopRefreshOrLoadMore();

                            List<FunTaskListModel.TaskListBean> taskListBeans = funTaskListModel.getTaskList();

                            // An empty page notifies the view. An empty page 1 clears the list,
                            // and the page number moves back.
                            if (taskListBeans == null || taskListBeans.size() == 0) {
                                if (currentPageOffset == 1) {
                                    mTaskListBeans.clear();
                                    getView().showRemindListData(mTaskListBeans);
                                }
                                // For example, if page 3 comes back empty the value becomes 2, and
                                // the next loadMore requests page 3 again.
                                if (currentPageOffset >= 1) {
                                    currentPageOffset--;
                                }
                                getView().hideOrShowEmptyLayout();
                                return;
                            }

                            if (currentPageOffset == 1) {//请求第一页数据
                                mTaskListBeans.clear();
                            }

                            boolean isHasMoreData = false;//是否有更多数据
                            // containsAll relies on the rows' equals. A page whose rows all equal
                            // rows already held is treated as no new data and is not added.
                            if (taskListBeans.size() > 0 && !(mTaskListBeans.containsAll(taskListBeans))) {//当前请求过来的数据没有全部包含在全部数据mTaskListBeans里面，代表这一页有数据
                                mTaskListBeans.addAll(taskListBeans);
                                isHasMoreData = true;
                            }

                            // For example, if page 2 repeats rows already shown, the value falls
                            // back to 1.
                            if (!isHasMoreData && currentPageOffset >= 1) {//没有更多数据时页码减一
                                currentPageOffset--;
                            }

                            // The same list instance is passed every time.
                            getView().showRemindListData(mTaskListBeans);

                            if (mTaskListBeans.size() == 0) {
                                getView().hideOrShowEmptyLayout();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().stopRefreshOrLoadMore();

                            // The empty layout is toggled even when earlier pages are still shown.
                            getView().hideOrShowEmptyLayout();

                            if (currentPageOffset >= 1) {//页码减一
                                currentPageOffset--;
                            }
                        }
                    });
        });
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one kept. After a rollback this repeats the page that
        // failed or came back empty.
        getFunTaskList(currentPageOffset + 1);
    }

    @Override
    public void refreshData() {
        // Refresh always restarts at page 1. The old rows are cleared once that page returns.
        getFunTaskList(1);
    }


}
