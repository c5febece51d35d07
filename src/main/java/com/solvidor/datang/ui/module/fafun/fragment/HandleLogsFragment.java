/*
 * Shows a paged, pull-to-refresh list of operation-log groups, each holding website entries with
 * an attached HouseTaskModel, and keeps those tasks' state and progress current. Pages from
 * FafunRepository.getHandleLogs are appended to dataList, which the HandlerLogsHouseAdapter
 * renders, with one HandlerLogsWebSiteAdapter per group. Live updates come from two paths: local
 * broadcasts carrying JSON, and handler messages with what 24 that trigger a "query" request. Both
 * paths find a task by taskId as a [group, item] pair into dataList, then write the newer model
 * back and refresh that row. initView must run before loading or registering the receiver, because
 * both rely on mTaskManager and the pull-to-refresh handler it sets up.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BadRequestException;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.model.event.NetworkThrowableEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.adapter.HandlerLogsHouseAdapter;
import com.solvidor.datang.ui.module.fafun.adapter.HandlerLogsWebSiteAdapter;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.HandleLogsModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.QueryTaskModel;
import com.solvidor.datang.ui.module.fafun.model.TaskManagerModel;
import com.solvidor.datang.ui.module.fafun.widget.FafaTaskManager;
import com.solvidor.datang.ui.widget.loadmore.LoadMoreListViewContainer;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

/**
 * The instance is retained across configuration changes, so dataList, pageNum and isFirstTime
 * outlive a view recreation while the bound views are rebound.
 */
public class HandleLogsFragment extends FrameFragment {

    @Inject
    FafunRepository mFafunRepository;
    @Inject
    MemberRepository mMemberRepository;

    private View view;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;

    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;
    @BindView(R.id.layout_empty)
    View mLayoutEmpty;
    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.tv_error)
    TextView mTvError;

    private HandlerLogsHouseAdapter mAdapter;
    private FafaTaskManager mTaskManager;
    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered.
     */
    private boolean isRegister = false;

    /**
     * Parses the "param_fafa_data" extra with Gson and acts only on msgType 4. Ids containing
     * "BIND", and tasks not present in dataList, are ignored.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            Gson gson = new Gson();
            FaFaIMMessageModel mFafaModel = gson.fromJson(data, FaFaIMMessageModel.class);
            if (mFafaModel.getMsgType() == 4) {
                HouseTaskModel msgData = mFafaModel.getMsgData4();
                //通过taskid从数据源中获取当前任务及其位置
                String taskId = msgData.getTaskId();
                // Both lookups scan every group; either returns null when the id is absent or
                // empty.
                HouseTaskModel oldTask = getTaskByTaskId(taskId);
                int[] indexs = getIndexByTaskId(taskId);
                //去掉不需要交互的code(绑定)以及找不到的任务
                if (msgData.getTaskId().contains("BIND") || oldTask == null || indexs == null) {
                } else {
                    //重启定时器
                    TaskManagerModel taskManagerModel = mTaskManager.getTaskById(taskId);
                    // A task already tracked by mTaskManager gets its timer restarted, inherits
                    // the stored action and is filtered against the stored task before its entry
                    // is marked "1". An untracked task is registered and passed on, and handleTask
                    // still applies its own filtering.
                    if (taskManagerModel != null) {
                        taskManagerModel.reStartTimer();
                        //沿用旧任务的操作类型
                        msgData.setAction(oldTask.getAction());
                        //根据进度过滤掉无用的code
                        if (isUselessMsg(msgData, oldTask)) {
                            return;
                        }
                        // houseStatus is set only on the tracked path and only after the message
                        // survives the progress filter.
                        dataList.get(indexs[0]).getOperationList().get(indexs[1]).setHouseStatus("1");
                        handleTask(msgData, indexs);
                    } else {
                        TaskManagerModel task = new TaskManagerModel();
                        // The index of -1 is kept as given. The real position is looked up by
                        // taskId each time it is needed.
                        task.setIndex(-1);
                        task.setTaskModel(msgData);
                        mTaskManager.addTask(task);
                        handleTask(msgData, indexs);
                    }
                }
            }
        }
    };

    /**
     * Shared by reference with mAdapter. Every change is followed by notifyDataSetChanged or
     * changeItem, and a refresh clears it, so [group, item] pairs are valid only until the next
     * refresh.
     */
    private List<HandleLogsModel.DataModel> dataList = new ArrayList<>();
    /**
     * Reset to 1 on refresh and incremented before a load-more request. On a failed load-more it
     * is decremented, so a retry asks for the same page, for example 3 fails, goes back to 2, and
     * the retry asks for 3 again.
     */
    private int pageNum;
    /**
     * The first loadData goes through autoRefresh so the header animates, and onRefreshBegin then
     * fetches. Because the instance is retained, later view recreations fetch page 1 directly.
     */
    private boolean isFirstTime = true;

    public static HandleLogsFragment newInstance() {

        Bundle args = new Bundle();

        HandleLogsFragment fragment = new HandleLogsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HandleLogsFragment() {
        setRetainInstance(true);

    }


    @Override
    public void onReceivedHandlerMessage(Message msg) {
        super.onReceivedHandlerMessage(msg);
        // what 24 carries a HouseTaskModel. queryTask locates the entry again by taskId when the
        // response arrives, so a null position here is harmless.
        switch (msg.what) {
            case 24:
                HouseTaskModel taskModel = (HouseTaskModel) msg.obj;
                //通过taskid定位引导的key
                int[] indexs = getIndexByTaskId(taskModel.getTaskId());
                queryTask(taskModel.getTaskId(), indexs, taskModel.getAction());
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_handle_logs, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates mTaskManager and the refresh handler that loadData and
        // the receiver depend on.
        initView();
        loadData();
        registerFafaIMReceiver();
    }

    @OnClick(R.id.tv_try_again)
    public void click() {
        loadData();
    }

    private void loadData() {
        if (isFirstTime) {
            isFirstTime = false;
            //稍微延迟后自动刷新
            if (mPtrFrame != null)
                mPtrFrame.postDelayed(() -> {
                    if (mPtrFrame != null) mPtrFrame.autoRefresh(true);
                }, 100);
        } else {
            pageNum = 1;
            getHandleLogsData(true);
        }
    }


    private void initView() {
        // The task manager posts to this fragment's handler and is configured from stored
        // preferences.
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(getActivity()));
        mAdapter = new HandlerLogsHouseAdapter(getActivity(), mTaskManager,
                dataList, mFafunRepository, mPrefManager,mMemberRepository);
        mListview.setAdapter(mAdapter);
        // header
        final MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, PhoneCompat.dp2px(getActivity(), 15), 0, PhoneCompat.dp2px(getActivity(), 15));
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when mListview is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mListview, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // After a 100 ms delay, reloads page 1 as a refresh.
                frame.postDelayed(() -> {
                    pageNum = 1;
                    getHandleLogsData(true);
                }, 100);
            }
        });

        mLoadMoreListViewContainer.useDefaultFooter();

        // Each load-more request advances one page and appends to the list.
        mLoadMoreListViewContainer.setLoadMoreHandler(loadMoreContainer -> {
            pageNum++;
            getHandleLogsData(false);
        });
    }

    public void getHandleLogsData(final boolean isRefresh) {
        // A refresh drops every tracked task first, since the list, and with it every task
        // position, is about to be replaced.
        if (isRefresh) mTaskManager.clear();
        mFafunRepository.getHandleLogs(pageNum)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HandleLogsModel>() {
                    @Override
                    public void onError(Throwable e) {
                        // A refresh that fails while rows are shown falls back to
                        // DefaultDisposableSingleObserver's handling. With no rows, the
                        // network-anomaly layout is shown, and its text is replaced only when
                        // getMessage returns a non-empty string. If mPtrFrame is null during a
                        // refresh, nothing happens.
                        if (mPtrFrame != null && isRefresh) {
                            mPtrFrame.refreshComplete();
                            if (dataList != null && dataList.size() > 0) {
                                super.onError(e);
                            } else {
                                hideOrShowEmptyLayout(STATUS_NETWORK_ANOMALY);
                                String errorMessage = getMessage(new NetworkThrowableEvent(e));
                                if (!TextUtils.isEmpty(errorMessage))
                                    mTvError.setText(errorMessage);
                            }
                        } else if (!isRefresh) {
                            // Undo the page advance so tapping the footer retries the same page.
                            pageNum--;
                            if (mLoadMoreListViewContainer != null)
                                mLoadMoreListViewContainer.loadMoreError(0, "加载失败,请点击重试");
                        }
                    }

                    @Override
                    public void onSuccess(HandleLogsModel data) {
                        super.onSuccess(data);
                        if (mPtrFrame != null)
                            mPtrFrame.refreshComplete();
                        if (isRefresh) {
                            // On refresh, old rows are cleared and the list scrolls to the top
                            // before the new page is appended.
                            dataList.clear();
                            mListview.smoothScrollToPosition(0);
                            mAdapter.notifyDataSetChanged();
                        }
                        // An empty page means no data on refresh, which shows the empty layout. On
                        // load-more the footer is finished with its second flag false, whereas a
                        // page with rows passes true.
                        if (data == null || data.getOperationLogList() == null || data.getOperationLogList().size() == 0) {
                            //空布局
                            if (isRefresh) {
                                hideOrShowEmptyLayout(STATUS_EMPTY_DATA);
                            } else {
                                mLoadMoreListViewContainer.loadMoreFinish(false, false);
                            }
                        } else {
                            // A non-empty page hides both overlays whether it came from a refresh
                            // or a load-more.
                            hideOrShowEmptyLayout(STATUS_NORMAL);

                            mLoadMoreListViewContainer.loadMoreFinish(false, true);
                            dataList.addAll(data.getOperationLogList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * 根据异常类型得到提示文字
     */
    private String getMessage(NetworkThrowableEvent event){

        // Maps the failure type to display text. HttpException yields null, so the caller leaves
        // mTvError unchanged. For example, SocketTimeoutException gives "网络异常", while
        // ResultFailException and ServiceHintException show their own message.
        String result = null;
        Throwable throwable = event.getThrowable();

        if (throwable instanceof JsonSyntaxException) {
            result = "数据异常";

        } else if (throwable instanceof HttpException) {
            //不提示
        } else if (throwable instanceof UnknownHostException
                || throwable instanceof ConnectException
                || throwable instanceof SocketTimeoutException
                || throwable instanceof NoRouteToHostException) {
            result = "网络异常";
        } else if (throwable instanceof ResultFailException ||
                throwable instanceof ServiceHintException) {
            result = throwable.getMessage();

        } else if (throwable instanceof BadRequestException) {
            result = "错误请求";

        } else {
            result = "未知异常";
        }

        return result;
    }




    public static final String STATUS_NETWORK_ANOMALY = "status_network_anomaly";
    public static final String STATUS_EMPTY_DATA = "status_empty_data";
    public static final String STATUS_NORMAL = "status_normal";
    private void hideOrShowEmptyLayout(String status) {
        // Does nothing once the views are unbound, for instance after onDestroyView. Any
        // unrecognised status acts like STATUS_NORMAL.
        if (mLayoutNetWorkAnomaly == null || mLayoutEmpty == null) return;
        switch (status) {
            case STATUS_NETWORK_ANOMALY:
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case STATUS_EMPTY_DATA:
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);

                break;
            case STATUS_NORMAL:
            default:
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        // Unregistering is wrapped so that any exception it throws cannot stop the task manager
        // from being cleared.
        try {
            if (isRegister) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mFafaReceiver);
                isRegister = false;
            }
        } catch (Exception e) {
        }
        // Stops tracking every task when the view goes away, before the superclass tears down.
        mTaskManager.clear();
        super.onDestroyView();

    }

    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            // LocalBroadcastManager delivers only broadcasts sent within this process.
            filter.addAction("com.solvidor.datang.fafaim_release");
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mFafaReceiver, filter);
        }
    }

    /**
     * 处理数据
     *
     * @param model 从socket或者query中拿到的数据
     * @param index 通过{@link #getIndexByTaskId(String)}拿到的数组，数组有两个值，
     *              一个区id，一个区里面的数组index
     */
    private void handleTask(HouseTaskModel model, int[] index) {
        // index must be non-null and in range for the current dataList. The stored task there is
        // the baseline for every check below.
        HouseTaskModel task = dataList.get(index[0]).getOperationList().get(index[1]).getTask();

        //当前字段为空的时候爬停止状态
        if (TextUtils.isEmpty(task.getTaskId())) {
            return;
        }

        //根据进度过滤掉无用的code
        if (isUselessMsg(index, model)) {
            return;
        }
        //爬取对象变化的时候，这条信息直接过滤掉
        if (!task.getTaskId().equals(model.getTaskId())) {
            return;
        }

        //沿用旧任务的操作类型
        model.setAction(task.getAction());
        // Replaces the stored model with the update, keeping the stored action, before the row is
        // redrawn.
        dataList.get(index[0]).getOperationList().get(index[1]).setTask(model);
        // The per-group adapter may not exist yet for this group, in which case only dataList is
        // updated.
        if (mAdapter.getmAdapterList().size() > index[0]) {
            ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList().get(index[0]))
                    .changeItem(index[1], dataList.get(index[0]).getOperationList().get(index[1]));

            // States -2, -1 and 2 end tracking, and state 1 pushes operState and progress to the
            // row. Other states, such as 0, only redraw the row.
            switch (model.getTaskState()) {
                case -2:
                case -1:
                    mTaskManager.removeTask(model.getTaskId());
                    break;
                case 1:
                    ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList().get(index[0]))
                            .upDateProgress(index[1], model.getOperState(), model.getTaskProg());
                    break;
                case 2:
                    mTaskManager.removeTask(model.getTaskId());
                    break;
            }
        }
    }

    /**
     * 根据进度和状态判断数据是否无需处理
     *
     * @param index   任务在数据源中的位置
     * @param msgData 最新taskmodel
     * @return true代表无用，直接return掉不处理
     */
    private boolean isUselessMsg(int[] index, HouseTaskModel msgData) {
        int taskProg = msgData.getTaskProg();
        int taskState = msgData.getTaskState();
        //防止等待状态覆盖掉进度
        HouseTaskModel dataModel = dataList.get(index[0]).getOperationList().get(index[1]).getTask();
        // Compares an update with the task stored at index. A waiting update (state 0) is dropped
        // when the stored task is already running (state 1), so it cannot hide progress.
        if (taskState == 0
                && dataModel != null && dataModel.getTaskState() == 1) {
            return true;
        }
        //判断无用code
        if (taskState == 1) {
            // For running updates, negative progress is dropped, and so is progress lower than a
            // stored running task's. Values above 99 are clamped in place. For example, stored 40
            // with incoming 30 is dropped, while incoming 120 becomes 99 and is kept.
            if (taskProg < 0) {
                return true;
            } else if (dataModel != null && dataModel.getTaskState() == 1
                    && dataModel.getTaskProg() > msgData.getTaskProg()) {
                return true;
            } else if (taskProg > 99) {
                msgData.setTaskProg(99);
            }
        }
        return false;
    }

    private int[] getIndexByTaskId(String taskId) {
        if (TextUtils.isEmpty(taskId)) return null;
        int[] indexs = null;
        // Keeps scanning after a match, so for duplicate ids it returns the last match while
        // getTaskByTaskId returns the first.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getOperationList().size(); j++) {
                HandleLogsModel.WebSiteStatus webSiteStatus = dataList.get(i).getOperationList().get(j);
                if (taskId.equals(webSiteStatus.getTask().getTaskId())) {
                    indexs = new int[]{i, j};
                }
            }
        }
        return indexs;
    }

    private HouseTaskModel getTaskByTaskId(String taskId) {
        HouseTaskModel task = null;
        if (TextUtils.isEmpty(taskId)) return task;
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getOperationList().size(); j++) {
                HandleLogsModel.WebSiteStatus webSiteStatus = dataList.get(i).getOperationList().get(j);
                if (taskId.equals(webSiteStatus.getTask().getTaskId())) {
                    return webSiteStatus.getTask();
                }
            }
        }
        return task;
    }

    /**
     * 从socket和query中取到的model,用来判断新老（本地和网络）数据的进度从而做取舍
     *
     * @param newTask 新数据
     * @param oldTask 老数据
     * @return true代表无用，直接return掉不处理
     */
    private boolean isUselessMsg(HouseTaskModel newTask, HouseTaskModel oldTask) {
        // Same rules as the index-based overload, but it compares against a task passed in
        // directly. It too clamps newTask's progress to 99 in place.
        int taskProg = newTask.getTaskProg();
        int taskState = newTask.getTaskState();
        //防止等待状态覆盖掉进度
        if (taskState == 0
                && oldTask != null && oldTask.getTaskState() == 1) {
            return true;
        }
        //判断无用code
        if (taskState == 1) {
            if (taskProg < 0) {
                return true;
            } else if (oldTask != null && oldTask.getTaskState() == 1
                    && oldTask.getTaskProg() > newTask.getTaskProg()) {
                return true;
            } else if (taskProg > 99) {
                newTask.setTaskProg(99);
            }
        }
        return false;
    }

    private void queryTask(final String taskId, final int[] index, final String action) {
        ArrayList<String> taskIds = new ArrayList<>();
        taskIds.add(taskId);
        // Queries the server for this single task id with a "query" operation.
        mFafunRepository.operatingTask("query", taskIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel data) {
                        super.onSuccess(data);
                        // The position is looked up again because dataList may have been refreshed
                        // while the request was pending. If the task is gone, the response is
                        // ignored.
                        final int[] index = getIndexByTaskId(taskId);
                        if (index == null) return;
                        final HandleLogsModel.WebSiteStatus bean = dataList.get(index[0]).getOperationList().get(index[1]);

                        // An empty result stops tracking and redraws the row, and the stored
                        // task's state is then set to -1.
                        if (data.getTaskInfoList() == null || data.getTaskInfoList().size() < 1) {
                            mTaskManager.removeTask(taskId);
                            ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList().get(index[0]))
                                    .changeItem(index[1], bean);
                            bean.getTask().setTaskState(-1);
                            return;
                        }
                        // Only the entry whose id matches is applied. It takes the action passed
                        // in and skips the progress filtering that handleTask uses.
                        for (HouseTaskModel model : data.getTaskInfoList()) {
                            if (taskId.equals(model.getTaskId())) {
                                model.setAction(action);
                                bean.setTask(model);
                                ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList()
                                        .get(index[0])).changeItem(index[1], bean);
                                switch (model.getTaskState()) {
                                    case -2:
                                    case -1:
                                        mTaskManager.removeTask(model.getTaskId());
                                        break;
                                    case 1:
                                        ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList()
                                                .get(index[0]))
                                                .upDateProgress(index[1], model.getOperState(), model.getTaskProg());
                                        break;
                                    case 2:
                                        mTaskManager.removeTask(model.getTaskId());
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the task is handled like an error: it stops being tracked,
                        // its row is redrawn, and its state is set to -1.
                        final int[] index = getIndexByTaskId(taskId);
                        if (index == null) return;
                        final HandleLogsModel.WebSiteStatus bean = dataList.get(index[0]).getOperationList().get(index[1]);

                        //暂按错误处理
                        mTaskManager.removeTask(taskId);
                        ((HandlerLogsWebSiteAdapter) mAdapter.getmAdapterList().get(index[0]))
                                .changeItem(index[1], bean);
                        bean.getTask().setTaskState(-1);
                        mTaskManager.removeTask(taskId);
                    }
                });
    }
}
