/*
 * Lists the publishing websites for one house and lets the user publish, refresh, recall, cancel
 * or retry the house on each site, while tracking the tasks these start. onCreate reads the house
 * id and case type, registers local broadcast receivers, builds the task manager and adapter, and
 * then getData loads the sites. orderData groups the sites into bound and unbound sections with
 * header rows, and precheckList then walks the bound, unpublished rows to validate the house data
 * with local JS. User actions reach releaseHouse, refreshOrRecallHouse or cancelTask through
 * adapter listeners. Progress comes back as type-4 broadcasts or handler polls, and goes through
 * handleTask. Every row index used by tasks, the adapter and the callbacks is a position in
 * mSitesList, so each getData rebuild moves those positions.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.HouseFafunListBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseFafunListModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.reactivex.DefualtDisposableMaybeObserver;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.fafun.adapter.ReleaseListAdapter;
import com.solvidor.datang.ui.module.fafun.model.FaFaAccCheckResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptBody;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.model.FafunCheckHouseModel;
import com.solvidor.datang.ui.module.fafun.model.HouseOperateModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.PrecheckResultModel;
import com.solvidor.datang.ui.module.fafun.model.QueryTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ReleaseWebsiteListModel;
import com.solvidor.datang.ui.module.fafun.model.TaskManagerModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.module.fafun.widget.Crypt;
import com.solvidor.datang.ui.module.fafun.widget.FafaTaskManager;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PrefUtils;
import com.solvidor.datang.utils.VipDialogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 发房列表
 */
public class ReleaseListActivity extends FrameActivity {

    /**
     * Extra key for the house id; navigateToHouseRelase writes it and onCreate reads it back into
     * houseId.
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    /**
     * Extra key for the case type string, which getData and getHouseModel later pass to
     * Integer.parseInt, so it must hold a number.
     */
    public static final String INTENT_PARAMS_HOUSE_CASE_TYPE = "intent_params_house_case_type";

    /**
     * Request code for the website login screen; a RESULT_OK return reloads the whole site list
     * through getData.
     */
    public static final int REQUEST_CODE_REFRESH = 256;

    /**
     * Request code for the house editors opened from the menu or from a row's update button; a
     * RESULT_OK return reloads the list.
     */
    private static final int REQUEST_CODE_UPDATE_HOUSE = 257;

    /**
     * Request code for editing before a claim; a RESULT_OK return publishes the remembered
     * editReleaseListBean instead of reloading.
     */
    private static final int REQUEST_CODE_EDIT_HOUSE = 258;

    /**
     * Both values come from the launching intent and are only read by getData and its helpers.
     */
    private String houseId;
    private String caseType;

    @Inject
    FafunRepository mFafunRepository;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CommonRepository commonRepository;

    @Inject
    FileManager mFileManager;

    @Inject
    Gson mGson;

    @Inject
    PrefManager mPrefManager;

    @Inject
    CompanyParameterUtils companyParameterUtils;

    @BindView(R.id.listview_sites)
    ListView mListviewSites;

    @BindView(R.id.layout_network_anomaly)
    View mLayoutNetWorkAnomaly;

    @BindView(R.id.tv_error)
    TextView mTvError;

    @BindView(R.id.layout_btn)
    ViewStub mLayoutBtns;

    @BindView(R.id.layout_empty)
    View mLayoutEmpty;

    @BindView(android.R.id.content)
    View contentView;

    /**
     * Built over mSitesList itself, so rows changed in the list show up once changeItem or
     * notifyDataSetChanged is called for them.
     */
    private ReleaseListAdapter mSitesAdapter;

    private VipDialogUtils mVipDialogUtils;

    /**
     * Null until getData or getHouseModel succeeds; every action path checks it and does nothing
     * while it is null.
     */
    private HouseDetailModel mHouseDetail;

    /**
     * Recreated on every getData after clear(); it is given the activity's safety handler, and
     * onReceivedHandlerMessage treats what 24 on that handler as a poll request for one task.
     */
    private FafaTaskManager mTaskManager;

    /**
     * Set to true only in startRunJs and not cleared anywhere here, so after the first local run
     * server polling in onReceivedHandlerMessage and getData is skipped for the rest of the
     * activity's life.
     */
    private boolean isLocalPub;

    /**
     * Holds the row chosen for "edit before claim" until onActivityResult, which publishes it with
     * REQUEST_CODE_EDIT_HOUSE.
     */
    private ReleaseWebsiteListModel.ReleaseListBean editReleaseListBean;

    /**
     * Ordered rows as built by orderData, header rows included; task managers and callbacks store
     * positions into this list, not copies of it.
     */
    private List<ReleaseWebsiteListModel.ReleaseListBean> mSitesList = new ArrayList<>();

    /**
     * @param houseId 房源ID
     * @return 发房列表页面
     */
    public static Intent navigateToHouseRelase(Context context, String houseId, String caseType) {
        // Both extras are plain strings; the caller must send a numeric case type because it is
        // parsed later.
        Intent intent = new Intent(context, ReleaseListActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_HOUSE_CASE_TYPE, caseType);
        return intent;
    }

    /**
     * 运行js脚本引擎的线程池
     */
    public final static Executor taskExecutor = Executors.newFixedThreadPool(3);

    /**
     * Order matters: initView must run before getData, because getData calls mTaskManager.clear()
     * and needs the manager that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_list);

        houseId = getIntent().getStringExtra(INTENT_PARAMS_HOUSE_ID);
        caseType = getIntent().getStringExtra(INTENT_PARAMS_HOUSE_CASE_TYPE);
        // Receivers are registered before the first load, so a reload broadcast (type 3) that
        // arrives while loading simply triggers another getData.
        registerFafaIMReceiver();
        registerFafaAccReceiver();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        // The two IM receivers share one flag because registerFafaIMReceiver registers them
        // together; any exception while unregistering is swallowed so super.onDestroy still runs.
        try{
            if (isRegister) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mFafaReceiver);
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mFafaHouseReceiver);
            }
            if (isAccRegister) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mAccCheckReceiver);
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

    /**
     * Listens on the same action as mFafaReceiver, so both see every broadcast; this one only acts
     * on message type 1 and refreshes mHouseDetail from the first house in msgData2.
     */
    private BroadcastReceiver mFafaHouseReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            FaFaIMMessageModel mFafaModel = new Gson().fromJson(data, FaFaIMMessageModel.class);
            if (mFafaModel.getMsgType() == 1) {
                FaFaIMMessageModel.MsgData2Bean msgData2 = mFafaModel.getMsgData2();
                // The size and null checks guard the get(0) call, so a message without houses
                // leaves mHouseDetail unchanged.
                if (msgData2 != null && msgData2.getHouses() != null && msgData2.getHouses().size() >= 1
                        && msgData2.getHouses().get(0) != null) {
                    getHouseModel(msgData2.getHouses().get(0).getHouseId(), msgData2.getHouses().get(0).getCaseType());
                }
            }
        }
    };


    /**
     * 处理任务进度
     *
     * @param mFafaModel
     */
    private void doTaskProgress(FaFaIMMessageModel mFafaModel) {
        // Handles one type-4 progress message: tasks whose id contains "BIND" are ignored, and so
        // are tasks the manager does not know or rows that carry no task.
        HouseTaskModel msgData4 = mFafaModel.getMsgData4();
        String taskId = msgData4.getTaskId();
        // 不处理绑定消息
        if (msgData4.getTaskId().contains("BIND")) {
            return;
        }

        TaskManagerModel taskManagerModel = mTaskManager.getTaskById(taskId);
        if (taskManagerModel != null) {
            // Restarting the task's timer in the manager marks the task as still active now that a
            // message has arrived for it.
            taskManagerModel.reStartTimer();
            int index = taskManagerModel.getIndex();//任务对应的站点index
            if (mSitesList.get(index).getTask() != null) {
                // The broadcast does not carry the action, so it is copied from the row's current
                // task before filtering, so that handleTask and later retries know which operation
                // the task belongs to.
                msgData4.setAction(mSitesList.get(index).getTask().getAction());
                if (isUselessMsg(index, msgData4)) return;
                mSitesList.get(index).setHouseStatus("1"); //任务处理后房源状态改为发布中
                handleTask(msgData4, index);
                return;
            }
        }
    }

    /**
     * Message type 3 reloads the whole list and type 4 is task progress; the two checks are
     * independent, so other types are ignored here.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            FaFaIMMessageModel mFafaModel = new Gson().fromJson(data, FaFaIMMessageModel.class);
            if (mFafaModel.getMsgType() == 3) {
                getData();
            }
            if (mFafaModel.getMsgType() == 4) {
                doTaskProgress(mFafaModel);
            }
        }
    };

    @Override
    public void onReceivedHandlerMessage(Message msg) {
        // Poll requests carry the row index in arg1 and the task in obj; they only hit the server
        // while no local JS run has started.
        if (msg.what == 24) {
            int index = msg.arg1;
            HouseTaskModel taskModel = (HouseTaskModel) msg.obj;
            if (!isLocalPub) {
                queryTask(taskModel.getTaskId(), index, taskModel.getAction());
            }
        }
    }


    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK on back, whatever happened on this screen.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @OnClick(R.id.tv_error)
    void clickRetry() {
        // Retry from the network-error view shows a progress bar, which getData dismisses in both
        // of its callbacks.
        showProgressBar("数据加载中...");
        getData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fafa_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The edit entry opens the general house editor (last argument false) and is consumed even
        // when mHouseDetail is still null.
        boolean flag;
        switch (item.getItemId()) {
            case R.id.action_fafa_edit: {
                if (mHouseDetail != null) {
                    startActivityForResult(HouseFafunEditActivity.navigateToHouseEdit(this, mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), false), REQUEST_CODE_UPDATE_HOUSE);
                }
                flag = true;
                break;
            }
            default: {
                flag = super.onOptionsItemSelected(item);
                break;
            }
        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling an editor changes nothing and
        // leaves editReleaseListBean as it was.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH: {
                    getData();
                    break;
                }
                case REQUEST_CODE_UPDATE_HOUSE: // 编辑完房源 ，刷新列表
                {
                    getData();
                    break;
                }
                case REQUEST_CODE_EDIT_HOUSE: {
                    if (editReleaseListBean != null) {
                        releaseHouse(editReleaseListBean);
                    }
                    break;
                }
            }
        }
    }

    private void initView() {
        // The first task manager is made here so getData has one to clear; getData replaces it on
        // every load.
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(ReleaseListActivity.this));
        mSitesAdapter = getSitesAdapter();
        mListviewSites.setAdapter(mSitesAdapter);
    }

    private ReleaseListAdapter getSitesAdapter() {
        // Wires every row callback to the activity methods that talk to the repository; each
        // callback gets the row bean, and the bean's site id is mapped back to a list position
        // with getIndex.
        ReleaseListAdapter sitesAdapter = new ReleaseListAdapter(mSitesList, mListviewSites, this);
        sitesAdapter.setOnReleaseListener(bean -> {
            if (mHouseDetail != null) {
                // The house status id is compared as text, so it matches whether the model holds a
                // number or a string; only status "1" may publish, and anything else shows a toast
                // with the status name.
                if ("1".equals(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseStatusId()))) { //有效房源可以刷新与发布
                    if (bean.getWebSite() != null) {
                        // 判断如果能够编辑 ， 则提示用户是否编辑发房
                        if (1 == bean.getWebSite().getPostStatus()) {
                            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                                    .setConfirmText("立即编辑")
                                    .setCancelText("暂不修改", true)
                                    .setMessage("是否对该房源进行个性化编辑后再认领，如果不编辑将和其他经纪人对外展示的信息一致")
                                    .setTitle("温馨提示");
                            confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                                if (mHouseDetail != null) {
                                    // The bean is stored in a field because the edit result only
                                    // arrives later in onActivityResult.
                                    editReleaseListBean = bean;
                                    startActivityForResult(HouseFafunEditActivity.navigateToHouseEdit(this, mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), true), REQUEST_CODE_EDIT_HOUSE);
                                }
                            });
                            confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog ->
                                    releaseHouse(bean));
                            confirmDialog.show();

                        } else {
                            releaseHouse(bean);
                        }
                    }
                } else {//无效房源发布不成功
                    toast(String.format(getResources().getString(R.string.fafa_house_useless_release),
                            mHouseDetail.getHouseInfoModel().getHouseStatus()));
                }
            }
        });
        sitesAdapter.setOnOpenListener(bean -> {
            // Login for a site reports back with REQUEST_CODE_REFRESH so a successful bind reloads
            // the list and regroups the site.
            startActivityForResult(WebsiteLoginActivity.getIntentBySite(this, bean.getWebSite()), REQUEST_CODE_REFRESH);
        });
        overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
        sitesAdapter.setOnHandleListener(new ReleaseListAdapter.OnHandleItemClickListener() {
            @Override
            public void onBrowseClick(ReleaseWebsiteListModel.ReleaseListBean bean) {
                // Opens the row's published page in whatever app handles the URL.
                openUrlOutside(bean.getWebUrl());
            }

            @Override
            public void onRefreshClickListener(ReleaseWebsiteListModel.ReleaseListBean bean) {
                if (mHouseDetail != null) {
                    if ("1".equals(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseStatusId()))) { //有效房源可以刷新与发布
                        refreshOrRecallHouse(bean, "refresh");
                    } else {//无效房源刷新不成功
                        toast(String.format(getResources().getString(R.string.fafa_house_useless_refresh),
                                mHouseDetail.getHouseInfoModel().getHouseStatus()));
                    }
                }
            }

            @Override
            public void onRecallClickListener(ReleaseWebsiteListModel.ReleaseListBean bean) {
                // Recall goes out without the house-status check that refresh and publish apply.
                refreshOrRecallHouse(bean, "down");
            }
        });

        sitesAdapter.setOnCancelListener(bean -> {
            // The row shows loading first; cancelTask redraws it from its callbacks once the
            // server answers.
            mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
            cancelTask(bean);
        });

        sitesAdapter.setOnRetryListener(bean -> {
            // A house status of "2" is retried as a new publish; any other status is retried by
            // repeating the task's own action, so the row must carry a task.
            if ("2".equals(bean.getHouseStatus()))
                releaseHouse(bean);
            else {
                String action = bean.getTask().getAction();
                String taskId = bean.getTask().getTaskId();
                if (!TextUtils.isEmpty(taskId)) {
                    // With no stored action the task id decides: containing "REF" means refresh
                    // ("4"), containing "DOWN" means recall ("2"), else publish ("1"); for example
                    // an id containing "DOWN" with an empty action reruns
                    // refreshOrRecallHouse(bean, "down").
                    if (TextUtils.isEmpty(action)) {
                        if (taskId.contains("REF")) {
                            action = "4";
                        } else if (taskId.contains("DOWN")) {
                            action = "2";

                        } else {
                            action = "1";
                        }
                    }
                    // Only actions "1", "2" and "4" trigger a retry; an empty task id or any other
                    // action does nothing.
                    switch (action) {
                        case "2":
                            refreshOrRecallHouse(bean, "down");
                            break;
                        case "1":
                            releaseHouse(bean);
                            break;
                        case "4":
                            refreshOrRecallHouse(bean, "refresh");
                            break;
                    }
                }

            }
        });

        sitesAdapter.setOnUpdateHouseListener(bean -> {
            if (mHouseDetail != null) {
                // Opens the editor scoped to this site: the parent site id is parsed as an int,
                // and the error field id and message written by checkJs let the editor point at
                // the field that failed validation.
                startActivityForResult(HouseFafunEditActivity.navigateToHouseEditBySite(this, mHouseDetail.getCaseType(), mHouseDetail.getHouseInfoModel().getHouseId(), Integer.parseInt(bean.getWebSite().getFatherId()), bean.getWebSite().getErrorParamId(), bean.getWebSite().getCheckErrMsg()), REQUEST_CODE_UPDATE_HOUSE);
            }
        });

        // Tapping an account-check result opens that site's login screen without expecting a
        // result back.
        sitesAdapter.getOnAccCheckResultClickSubject().subscribe(websiteModel -> {
            startActivity(WebsiteLoginActivity.getIntentBySite(this, websiteModel));
            overridePendingTransition(R.anim.activity_slide_in_bottom, R.anim.activity_out_bottom);
        });
        return sitesAdapter;
    }

    private void openUrlOutside(String url) {
        // Builds a plain ACTION_VIEW intent from the URL so the system picks the app that opens
        // it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");

        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);

    }

    /**
     * 发布房源.
     * 1、获取任务id,添加到任务管理里 2、设置adapter为loading
     *
     * @param bean
     */
    private void releaseHouse(ReleaseWebsiteListModel.ReleaseListBean bean) {
        // Asks the server to publish on this site. A limit reply shows the tips and redraws the
        // row; a reply without the server-publish flag runs the site scripts locally; otherwise
        // the server runs the task and the row goes to loading. Any reply with data is then
        // registered as a publish task, and an error redraws the row to clear its loading state.
        if (mHouseDetail != null) {
            mFafunRepository.operatingHouse("publish", bean.getWebSite().getSiteId(), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()),
                    String.valueOf(mHouseDetail.getCaseType()), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseUsageId()), bean.getWebSite().getSId())
                    .compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                @Override
                public void onSuccess(HouseOperateModel data) {
                    super.onSuccess(data);
                    if (data.getData() != null && data.getData().isLimitRelease()) {//服务端超出限制
                        toast(data.getData().getLimitTips());
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                    } else {
                        if (data.getData() != null && 1 != data.getServerPubFlag()) {
                            localRunJs(data, bean);
                        } else if (data.getData() != null) {
                            // The stored local log for this task name is deleted because queryTask
                            // prefers a stored log over the server, and a stale log would replay
                            // old local progress for a server-run task.
                            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                FafaLogModel fafaLogModel = new FafaLogModel();
                                fafaLogModel.setTaskId(data.getData().getTaskName());
                                fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                                mFafunRepository.deleteFafaLogModel(fafaLogModel);
                            });
                            mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        }
                        if (data.getData() != null) {
                            addTasks(data, bean);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                }
            });

        }
    }


    private void addTasks(HouseOperateModel data, ReleaseWebsiteListModel.ReleaseListBean bean) {
        // Registers the publish task with state 0 under the row's current position and marks the
        // row "1" (publishing); the bean's site id must still be in mSitesList, or getIndex
        // returns -1 and the list lookup throws.
        HouseTaskModel houseTask = new HouseTaskModel();
        houseTask.setAction("1");
        houseTask.setTaskState(0);
        houseTask.setTaskId(data.getData().getTaskName());
        TaskManagerModel taskManagerModel = new TaskManagerModel();
        taskManagerModel.setTaskModel(houseTask);
        taskManagerModel.setIndex(getIndex(bean.getWebSite().getSiteId()));
        mTaskManager.addTask(taskManagerModel);
        mSitesList.get(getIndex(bean.getWebSite().getSiteId())).setTask(houseTask);
        mSitesList.get(getIndex(bean.getWebSite().getSiteId())).setHouseStatus("1");
    }

    /**
     * @param data
     * @param bean
     */
    private void localRunJs(HouseOperateModel data, ReleaseWebsiteListModel.ReleaseListBean bean) {

        //判断 版本号 是否跟服务器上一样
        List<String> siteIdList = new ArrayList<>();
        // The ids to download: "0" stands for the common scripts and the parent site id for this
        // site's scripts; for example, stored common version 3 against server 4 with an equal site
        // version gives ["0"].
        siteIdList.clear();

        //判断commonVersion
        if (mPrefManager.getCommonVersionCode() != data.getData().getCommonVersion()) {
            siteIdList.add("0");
            // The new version is stored before the download; the failure handlers below set it
            // back to 0 so the next attempt compares unequal and downloads again.
            mPrefManager.setCommonVersionCode(data.getData().getCommonVersion());
        }

        //判断siteVersion
        if (mPrefManager.getWebsiteVersionCode(bean.getWebSite().getFatherId()) != data.getData().getSiteVersion()) {
            siteIdList.add(bean.getWebSite().getFatherId());
            mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), data.getData().getSiteVersion());
        }

        //不相同需要更新 更新成功了再 运行js
        if (siteIdList.size() > 0) {
            FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
            faFunScriptBody.setSiteIds(siteIdList);
            mFafunRepository.getScriptDetail(faFunScriptBody).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                @Override
                public void onSuccess(FaFunScriptModel faFunScriptModel) {
                    super.onSuccess(faFunScriptModel);
                    List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();

                    // With a null or empty script list neither branch runs, so startRunJs is not
                    // called for this request.
                    if (scripts != null && scripts.size() > 0) {
                        //需要加载的js个数
                        int loadJsNum = 0;
                        //当前加载成功个数
                        int[] loadJsEndNum = new int[]{0};

                        // Counts the scripts whose cached copy differs from the server's md5; when
                        // none differ the job starts at once.
                        for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                            if (isNeedUpdate(scriptsBean))
                                loadJsNum++;
                        }

                        if (loadJsNum == 0) {
                            startRunJs(data, bean);
                        } else {
                            // Each finished download bumps the shared counter, an array so the
                            // anonymous observers can change it; when it equals the count, for
                            // example the second of two updates, startRunJs is posted 500 ms later
                            // on a Handler for the calling thread's looper.
                            for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                if (isNeedUpdate(scriptsBean)) {//判断js是否一致
                                    int finalLoadJsNum = loadJsNum;
                                    Crypt.update(ReleaseListActivity.this
                                            , scriptsBean.getName(), scriptsBean.getPath()).subscribe(new DisposableObserver<Integer>() {
                                                @Override
                                                public void onNext(Integer integer) {
                                                    loadJsEndNum[0]++;
                                                    if (loadJsEndNum[0] == finalLoadJsNum) {
                                                        new Handler().postDelayed(() -> startRunJs(data, bean), 500);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed download resets both stored versions and
                                                    // shows a toast; startRunJs is not called for this
                                                    // request.
                                                    mPrefManager.setCommonVersionCode(0);
                                                    mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                                                    Toast.makeText(ReleaseListActivity.this, "更新失败，请重试", Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onComplete() {
                                                }
                                            }
                                    );
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // If the script list request itself fails, both versions are reset so the next
                    // publish requests the scripts again.
                    mPrefManager.setCommonVersionCode(0);
                    mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                    super.onError(e);

                }
            });
        } else {//版本号一致直接运行js
            startRunJs(data, bean);
        }

    }

    /**
     * 检查网络上版本文件与文件夹内缓存代码是否一致
     *
     * @param scriptsBean
     * @return boolean
     */
    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean scriptsBean) {
        // Crypt compares the server md5 with the cached file of that name; true means the cached
        // copy has to be replaced.
        boolean checkUpdate = Crypt.checkUpdate(this, scriptsBean.getMd5(), scriptsBean.getName());
        return checkUpdate;
    }

    /**
     * 启动线程池，同时运行脚本引擎中的js代码
     *
     * @param data 任务发布需要数据
     */
    private void startRunJs(HouseOperateModel data, ReleaseWebsiteListModel.ReleaseListBean bean) {
        // Shows loading on the row, stops server polling through isLocalPub, records a log entry
        // keyed by task name and archive id so queryTask can restore progress later, then runs the
        // task in a new V8Engine on the shared three-thread pool.
        mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
        isLocalPub = true; //设置本地调取发布标志
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            FafaLogModel fafaLogModel = new FafaLogModel();
            fafaLogModel.setTaskId(data.getData().getTaskName());
            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            mFafunRepository.saveFaFaLog(fafaLogModel);
        });
        Executor taskExecutor = ReleaseListActivity.taskExecutor;
        taskExecutor.execute(() -> {
            // One engine per job, created and released on the pool thread, so the JS run stays off
            // the UI thread.
            V8Engine engine = new V8Engine(mFafunRepository, mMemberRepository); //js脚本运行引擎
            engine.init(data.getData().getFaFunTaskParam());
            engine.loadJs("0/main");
            engine.v8InfoRelease();
        });
    }


    /**
     * 取消任务
     *
     * @param bean
     */
    private void cancelTask(ReleaseWebsiteListModel.ReleaseListBean bean) {
        // Asks the server to cancel this row's task, so the row must carry a task with an id.
        ArrayList<String> taskIds = new ArrayList<>();
        taskIds.add(bean.getTask().getTaskId());
        mFafunRepository.operatingTask("cancel", taskIds).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel data) {
                        super.onSuccess(data);
                        //获取到了任务列表，判断是否取消成功
                        if (data.getTaskInfoList() != null && data.getTaskInfoList().size() > 0 && "1".equals(data.getTaskInfoList().get(0).getCancelState())) {
                            List<HouseTaskModel> taskInfoList = data.getTaskInfoList();
                            if (data != null && taskInfoList.size() > 0) {
                                mTaskManager.removeTask(bean.getTask().getTaskId());
                            }

                            // A cancelled publish goes back to "0" (not published), while a
                            // cancelled recall or refresh leaves the house at "1"; the null guard
                            // keeps the switch from failing on a task without an action.
                            String action = bean.getTask().getAction();
                            switch (action == null ? "" : action) {
                                case "1":
                                    bean.setHouseStatus("0");
                                    break;
                                case "2":
                                case "4":
                                    bean.setHouseStatus("1");
                                    break;
                            }
                            bean.setTask(null);
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        } else if (data.getTaskInfoList() != null && data.getTaskInfoList().size() > 0 && "0".equals(data.getTaskInfoList().get(0).getCancelState())) {
                            Toast.makeText(ReleaseListActivity.this, data.getTaskInfoList().get(0).getErrMsg(), Toast.LENGTH_SHORT).show();
                            mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                    }
                });
    }

    //将未完成的任务加入到队列中，用于再次进入时状态的更新。
    private void queryTask(final List<String> taskIds, final ArrayList<Integer> indexs, final ArrayList<String> actions) {
        // For each pending task id a stored local log is looked up first. A log is turned into a
        // type-4 message and broadcast on the release action, so mFafaReceiver and doTaskProgress
        // handle it like live progress. Without a log the server is queried for the whole id list;
        // for example ids [A, B] at rows [3, 5] with a log only for B replay B at row 5 and query
        // the server for [A, B].
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            for (int i = 0; i < taskIds.size(); i++) {
                mFafunRepository.selectFaFaLogByTaskId(archiveModel.getArchiveId(), taskIds.get(i)).subscribe(fafaLogModels -> {
                    if (fafaLogModels != null && fafaLogModels.size() > 0) {
                        FafaLogModel fafaLogModel = fafaLogModels.get(0);
                        FaFaIMMessageModel mFafaModel = new FaFaIMMessageModel();
                        mFafaModel.setMsgType(4);
                        HouseTaskModel msgData4 = new HouseTaskModel();
                        msgData4.setTaskId(fafaLogModel.getTaskId());
                        msgData4.setTaskState(fafaLogModel.getTaskState());
                        msgData4.setOperState(fafaLogModel.getTaskStep());
                        msgData4.setTaskProg(fafaLogModel.getTaskProgress());
                        msgData4.setErrMsg(fafaLogModel.getTaskReport());
                        mFafaModel.setMsgData4(msgData4);
                        TaskManagerModel task = new TaskManagerModel();

                        // 绑定task 的index 位置
                        for (int j = 0; j < taskIds.size(); j++) {
                            if (fafaLogModel.getTaskId().equals(taskIds.get(j))) {
                                task.setIndex(indexs.get(j));
                            }
                        }

                        HouseTaskModel taskModel = new HouseTaskModel();
                        taskModel.setTaskId(fafaLogModel.getTaskId());
                        // The managed copy is marked running (state 1) so the manager tracks it
                        // like a task in progress.
                        taskModel.setTaskState(1);
                        task.setTaskModel(taskModel);

                        mTaskManager.addTask(task);
                        // The broadcast goes through the application's LocalBroadcastManager, the
                        // same instance the receivers were registered on, so the message loops
                        // back into this activity.
                        sendFaFaMessageBroadcast(new Gson().toJson(mFafaModel), "com.solvidor.datang.fafaim_release");
                    } else {
                        mFafunRepository.operatingTask("query", taskIds).compose(getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                                    @Override
                                    public void onSuccess(QueryTaskModel data) {
                                        super.onSuccess(data);
                                        //获取到了任务列表，与list中的信息进行对应并进行相应的ui设置
                                        for (int index : indexs) {
                                            if (data.getTaskInfoList() == null || data.getTaskInfoList().size() < 1) {
                                                mSitesList.get(index).setTask(null);
                                                mSitesAdapter.changeItem(index,
                                                        mSitesList.get(index));
                                            }
                                        }
                                        // Each returned task is matched to its requested row by
                                        // id, gets that row's saved action and is drawn; tasks
                                        // still running (state 1) are handed to the manager so it
                                        // keeps polling them.
                                        for (HouseTaskModel model : data.getTaskInfoList() == null ? new ArrayList<HouseTaskModel>() : data.getTaskInfoList()) {
                                            for (int i = 0; i < taskIds.size(); i++) {
                                                if (taskIds.get(i).equals(model.getTaskId())) {
                                                    model.setAction(actions.get(i));
                                                    mSitesList.get(indexs.get(i)).setTask(model);
                                                    mSitesAdapter.changeItem(indexs.get(i),
                                                            mSitesList.get(indexs.get(i)));
                                                    if (model.getTaskState() == 1) {
                                                        //将正在轮询的服务器状态的任务，添加到任务管理中
                                                        TaskManagerModel task = new TaskManagerModel();
                                                        task.setIndex(indexs.get(i));
                                                        model.setAction(actions.get(i));

                                                        task.setTaskModel(model);
                                                        mTaskManager.addTask(task);
                                                    }
                                                }
                                            }
                                        }
                                        mSitesAdapter.notifyDataSetChanged(mListviewSites);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // On failure every requested row loses its task, a pending
                                        // publish goes back to "0", and each task is dropped from
                                        // the manager.
                                        for (int i = 0; i < indexs.size(); i++) {
                                            int index = indexs.get(i);
                                            if (mSitesList.get(index) != null) {
                                                if (mSitesList.get(index).getTask() != null && "1".equals(mSitesList.get(index).getTask().getAction())) {
                                                    mSitesList.get(index).setHouseStatus("0");
                                                }
                                                mSitesList.get(index).setTask(null);
                                                mSitesAdapter.changeItem(index, mSitesList.get(index));
                                                mTaskManager.removeTask(taskIds.get(i));
                                            }
                                        }
                                    }
                                });
                    }
                });

            }
        });
    }

    /**
     * 查询单个任务
     *
     * @param taskId
     * @param index  任务在列表中的位置
     * @param action 任务带下的动作
     */
    private void queryTask(final String taskId, final int index, final String action) {
        // Polls the server for one task, the path used by handler message 24; index is the row
        // position captured when the poll was scheduled.
        ArrayList<String> taskIds = new ArrayList<>();
        taskIds.add(taskId);
        mFafunRepository.operatingTask("query", taskIds).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error only a publish task is rolled back to "0" and removed; refresh
                        // and recall tasks keep their state and stay in the manager.
                        if (mSitesList.get(index) != null && mSitesList.get(index).getTask() != null && "1".equals(mSitesList.get(index).getTask().getAction())) {
                            mSitesList.get(index).setHouseStatus("0");
                            mSitesList.get(index).setTask(null);
                            mSitesAdapter.changeItem(index, mSitesList.get(index));
                            mTaskManager.removeTask(taskId);
                        }
                    }

                    @Override
                    public void onSuccess(QueryTaskModel data) {
                        super.onSuccess(data);
                        //获取到了任务列表，表示任务正在轮询进度，根据任务状态设置ui
                        if (data.getTaskInfoList() != null && data.getTaskInfoList().size() >= 1) {
                            for (HouseTaskModel model : data.getTaskInfoList()) {
                                if (taskId.equals(model.getTaskId())) {
                                    model.setAction(action);
                                    handleTask(model, index);
                                }
                            }
                        } else {
                            // No entry means the task is gone: a publish row returns to "0", and
                            // any row loses its task and is dropped from the manager.
                            if (mSitesList.get(index).getTask() != null && "1".equals(mSitesList.get(index).getTask().getAction())) {
                                mSitesList.get(index).setHouseStatus("0");
                            }
                            mSitesList.get(index).setTask(null);
                            mSitesAdapter.changeItem(index, mSitesList.get(index));
                            mTaskManager.removeTask(taskId);
                        }
                    }
                });
    }


    /**
     * 刷新或者下架房源
     **/
    private void refreshOrRecallHouse(ReleaseWebsiteListModel.ReleaseListBean bean, String action) {
        // Sends "refresh" or "down" for this site with the same arguments as a publish, behind a
        // blocking progress bar. The reply chooses local JS or server execution just like
        // releaseHouse, and its task is then registered as action "2" for a recall or "4" for
        // anything else.
        if (mHouseDetail != null) {
            showProgressBar("加载中");
            mFafunRepository.operatingHouse(action, bean.getWebSite().getSiteId(), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()),
                    String.valueOf(mHouseDetail.getCaseType()), String.valueOf(mHouseDetail.getHouseInfoModel().getHouseUsageId()), bean.getWebSite().getSId())
                    .compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<HouseOperateModel>() {
                @Override
                public void onSuccess(HouseOperateModel data) {
                    super.onSuccess(data);
                    dismissProgressBar();
                    // Without task data there is nothing to track, so the row is only redrawn.
                    if (data.getData() == null) {
                        mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                        return;
                    }

                    //本地发布
                    if (1 != data.getServerPubFlag()) {
                        localRunJs(data, bean);
                    } else {
                        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                            FafaLogModel fafaLogModel = new FafaLogModel();
                            fafaLogModel.setTaskId(data.getData().getTaskName());
                            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                            mFafunRepository.deleteFafaLogModel(fafaLogModel);
                        });
                        mSitesAdapter.loading(getIndex(bean.getWebSite().getSiteId()));
                    }


                    HouseTaskModel houseTask = new HouseTaskModel();
                    if ("down".equals(action)) {
                        houseTask.setAction("2");
                    } else {
                        houseTask.setAction("4");
                    }
                    houseTask.setTaskState(0);
                    houseTask.setTaskId(data.getData().getTaskName());
                    TaskManagerModel taskManagerModel = new TaskManagerModel();
                    taskManagerModel.setTaskModel(houseTask);
                    taskManagerModel.setIndex(getIndex(bean.getWebSite().getSiteId()));
                    mTaskManager.addTask(taskManagerModel);
                    // Unlike a publish, the row's house status is left as it is; only the task is
                    // attached to it.
                    bean.setTask(houseTask);
                    mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissProgressBar();
                    mSitesAdapter.changeItem(getIndex(bean.getWebSite().getSiteId()), bean);
                }
            });
        }
    }


    /**
     * 获取网站列表
     */
    private void getData() {
        // The old manager is cleared and replaced first, so tasks tracked against the previous row
        // positions stop before the list is rebuilt.
        mTaskManager.clear();
        mTaskManager = new FafaTaskManager(getSafetyHandler(), PrefUtils.getFafaConfig(ReleaseListActivity.this));
        mFafunRepository.getReleaseWebsiteList(houseId, caseType).compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ReleaseWebsiteListModel>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressBar();
                        // A failed load shows the network-error view only when nothing is
                        // displayed yet; with rows already shown, the observer's default error
                        // handling runs instead.
                        if (mSitesList == null || mSitesList.size()<= 0) {
                            hideOrShowEmptyLayout("status_network_anomaly");
                        } else {
                            super.onError(e);
                        }

                    }

                    @Override
                    public void onSuccess(ReleaseWebsiteListModel data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        // The empty view is used only when both the reply and the current list are
                        // empty; an empty reply while rows are shown still goes through the
                        // rebuild below.
                        if ((data.getReleaseList() == null
                                || data.getReleaseList().size() < 1)
                                && (mSitesList == null
                                || mSitesList.size() < 1)
                        ) {
                            mListviewSites.setEmptyView(mLayoutEmpty);
                        } else{
                            // The house detail comes with the site list, so after each load the
                            // action methods work on fresh data.
                            mHouseDetail = mFafunRepository.transformFafunHouseModel(data.getFaFaHouseDetailModel(), Integer.parseInt(caseType));
                            hideOrShowEmptyLayout("status_normal");
                            mSitesList.clear();
                            mSitesList.addAll(orderData(data.getReleaseList()));
                            // Validation starts from row 0 before the redraw; it works
                            // asynchronously and redraws each row as its check finishes.
                            precheckList(mSitesList, 0);
                            mSitesAdapter.notifyDataSetChanged(mListviewSites);
                            ArrayList<String> siteIds = new ArrayList<>();
                            ArrayList<Integer> indexs = new ArrayList<>();
                            ArrayList<String> actions = new ArrayList<>();
                            // Rows whose task is running (state 1) with progress -1 are resumed;
                            // for example, if rows 2 and 4 qualify, queryTask gets indexs [2, 4]
                            // with their task ids and actions in the same order.
                            for (int i = 0; i < mSitesList.size(); i++) {
                                ReleaseWebsiteListModel.ReleaseListBean bean = mSitesList.get(i);
                                if (bean.getTask() != null && bean.getTask().getTaskState() == 1
                                        && bean.getTask().getTaskProg() == -1) {
                                    indexs.add(i);
                                    siteIds.add(bean.getTask().getTaskId());
                                    actions.add(bean.getTask().getAction());
                                }
                            }
                            if (siteIds.size() > 0 && !isLocalPub) {
                                queryTask(siteIds, indexs, actions);
                            }
                        }
                    }
                });
    }

    /**
     * 按照情况显示数据
     */
    private void hideOrShowEmptyLayout(String status) {
        // Any status other than the two named ones hides both the error and the empty layouts.
        switch (status) {
            case "status_network_anomaly":
                mLayoutNetWorkAnomaly.setVisibility(View.VISIBLE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
            case "status_empty_data":
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.VISIBLE);
                break;
            default:
                mLayoutNetWorkAnomaly.setVisibility(View.GONE);
                mLayoutEmpty.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 调用刷新接口并刷新
     *
     * @param siteId
     */
    private void refreshItem(String siteId, int index) {
        // Reloads one site's row from the server and puts the first returned entry at index, the
        // position captured when the refresh was scheduled.
        if (mHouseDetail != null) {
            ArrayList<String> siteIds = new ArrayList<>();
            siteIds.add(siteId);
            mFafunRepository.refreshWebsiteList(String.valueOf(mHouseDetail.getHouseInfoModel().getHouseId()), String.valueOf(mHouseDetail.getCaseType()), siteIds).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<ReleaseWebsiteListModel>() {
                @Override
                public void onSuccess(ReleaseWebsiteListModel data) {
                    super.onSuccess(data);
                    if (data != null && data.getReleaseList().size() > 0) {
                        ReleaseWebsiteListModel.ReleaseListBean releaseListBean = data.getReleaseList().get(0);
                        mSitesList.set(index, releaseListBean);
                        mSitesAdapter.changeItem(index, releaseListBean);
                    }
                }
            });
        }
    }

    /**
     * 收到新房消息
     *
     * @param houseId 房源ID
     * @param caseType 房源类型
     */
    private void getHouseModel(String houseId, String caseType) {
        // Called for type-1 broadcasts: fetches the single house and, if the reply has a house,
        // replaces mHouseDetail; the site rows are not reloaded.
        HouseFafunListBody listBody = new HouseFafunListBody();
        listBody.setHouseIds(Arrays.asList(houseId));
        listBody.setCaseType(Integer.parseInt(caseType));
        mFafunRepository.getHouseList(listBody)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HouseFafunListModel>() {
                    @Override
                    public void onSuccess(HouseFafunListModel data) {
                        super.onSuccess(data);
                        if (data != null && data.getHouseFafunList() != null
                                && data.getHouseFafunList().size() > 0
                                && data.getHouseFafunList().get(0) != null
                                && data.getHouseFafunList().get(0).getHouse() != null) {
                            mHouseDetail = mFafunRepository.transformFafunHouseModel(data.getHouseFafunList().get(0).getHouse(), Integer.parseInt(caseType));
                        }
                    }
                });
    }

    /**
     * 5秒后刷新该站点
     */
    public void getSureCode(final String siteId, final int index) {
        // An interval limited to one item acts as a one-shot 5-second timer; the refresh then runs
        // on the main thread, where refreshItem touches the adapter.
        Observable.interval(5, TimeUnit.SECONDS)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultDisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        refreshItem(siteId, index);
                    }
                });

    }

    /**
     * Attaches the task to the row and redraws it, then acts on the state: -1 and -2 stop
     * tracking, 1 updates the step and progress bar, 2 stops tracking and reloads the site 5
     * seconds later; any other state only redraws.
     */
    private void handleTask(HouseTaskModel model, int index) {
        mSitesList.get(index).setTask(model);
        mSitesAdapter.changeItem(index, mSitesList.get(index));
        switch (model.getTaskState()) {
            case -2:
            case -1:
            {//关闭任务
                mTaskManager.removeTask(model.getTaskId());
                break;
            }

            case 1: //  任务中
            {//更新进度
                mSitesAdapter.updateProgress(index, model.getOperState(), model.getTaskProg());
                break;
            }

            case 2:
            {//关闭任务，稍后刷新站点
                mTaskManager.removeTask(model.getTaskId());
                getSureCode(mSitesList.get(index).getWebSite().getSiteId(), index);
                break;
            }
        }
    }


    /**
     * Guards against registering twice and tells onDestroy what to unregister; the IM flag covers
     * both receivers registered together.
     */
    private boolean isRegister = false;
    private boolean isAccRegister = false;

    /**
     * 注册广播
     */
    private void registerFafaIMReceiver() {
        // Both IM receivers use the same filter, so every release broadcast reaches both, and each
        // one filters by message type.
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.solvidor.datang.fafaim_release");
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(this).registerReceiver(mFafaReceiver, filter);
            LocalBroadcastManager.getInstance(this).registerReceiver(mFafaHouseReceiver, filter);
        }
    }

    /**
     * 预校验，从位置 i 开始依次处理集合中已绑定且未发布的站点，
     * 需要时先更新本地脚本，再用本地脚本校验房源信息
     *
     * @param list
     * @param i
     */
    private void precheckList(List<ReleaseWebsiteListModel.ReleaseListBean> list, int i) {
        // Walks the rows one at a time by recursion, moving on only when the current row is
        // finished. Header rows, unbound sites and rows whose status is not "0" are skipped; for
        // example [header, A(bound, "0"), B(bound, "1"), header, C(unbound)] checks only A. The
        // walk ends early when a script download or the script request fails, or when the reply
        // has no scripts.
        if (mHouseDetail != null && list != null && !list.isEmpty() && i < mSitesList.size()) {
            ReleaseWebsiteListModel.ReleaseListBean bean = list.get(i);
            int nextIndex = i + 1;
            if (bean.getWebSite().isFlag() || !"1".equals(bean.getWebSite().getFlag())
                    || !"0".equals(bean.getHouseStatus())) {
                precheckList(list, nextIndex);
                return;
            }

            // Rows with pre-check 1 first bring the local scripts up to date, with the same
            // version bookkeeping as localRunJs; other rows go straight to checkJs.
            if (1 == bean.getPreCheck()) { //此类网站支持本地校验

                List<String> siteIdList = new ArrayList<>();
                siteIdList.clear();

                //判断commonVersion
                if (mPrefManager.getCommonVersionCode() != bean.getCommonVersion()) {
                    siteIdList.add("0");
                    mPrefManager.setCommonVersionCode(bean.getCommonVersion());
                }

                //判断siteVersion
                if (mPrefManager.getWebsiteVersionCode(bean.getWebSite().getFatherId()) != bean.getSiteVersion()) {
                    siteIdList.add(bean.getWebSite().getFatherId());
                    mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), bean.getSiteVersion());
                }

                //如果相同则不需要更新 直接校验
                if (siteIdList.size() > 0) {
                    FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
                    faFunScriptBody.setSiteIds(siteIdList);
                    mFafunRepository.getScriptDetail(faFunScriptBody).compose(getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                        @Override
                        public void onSuccess(FaFunScriptModel faFunScriptModel) {
                            super.onSuccess(faFunScriptModel);
                            List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();

                            if (scripts != null && scripts.size() > 0) {
                                //需要加载的js个数
                                int loadJsNum = 0;
                                //当前加载成功个数
                                int[] loadJsEndNum = new int[]{0};

                                for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                    if (isNeedUpdate(scriptsBean))
                                        loadJsNum++;
                                }

                                if (loadJsNum == 0) {
                                    checkJs(list, i, bean, nextIndex);
                                } else {
                                    for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                        if (isNeedUpdate(scriptsBean)) {//判断js是否一致
                                            int finalLoadJsNum = loadJsNum;
                                            Crypt.update(ReleaseListActivity.this
                                                    , scriptsBean.getName(), scriptsBean.getPath()).subscribe(new DisposableObserver<Integer>() {
                                                        @Override
                                                        public void onNext(Integer integer) {
                                                            loadJsEndNum[0]++;
                                                            // Only after the last pending download reports in
                                                            // does validation run, 500 ms later, so checkJs
                                                            // never runs against a half-updated set of scripts.
                                                            if (loadJsEndNum[0] == finalLoadJsNum) { //js更新完成
                                                                new Handler().postDelayed(() -> checkJs(list, i, bean, nextIndex), 500);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            // A failed download resets both versions so the next
                                                            // pass downloads again; this walk stops at this row.
                                                            mPrefManager.setCommonVersionCode(0);
                                                            mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                                                            Toast.makeText(ReleaseListActivity.this, "更新失败，请重试", Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onComplete() {
                                                        }
                                                    }
                                            );
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mPrefManager.setCommonVersionCode(0);
                            mPrefManager.setWebsiteVersionCode(bean.getWebSite().getFatherId(), 0);
                            super.onError(e);
                        }
                    });
                } else {//版本号一致直接运行js
                    checkJs(list, i, bean, nextIndex);
                }

            } else {
                checkJs(list, i, bean, nextIndex);
            }

        }
    }

    private void checkJs(List<ReleaseWebsiteListModel.ReleaseListBean> list, int i, ReleaseWebsiteListModel.ReleaseListBean bean, int nextIndex) {
        // Rows whose task already carries an error message are not validated again; the walk just
        // moves on.
        if ((bean.getTask() == null || TextUtils.isEmpty(bean.getTask().getErrMsg())) ) { //没有错误信息才需要预校验
            mMemberRepository.getLoginArchive().subscribe(new DefualtDisposableMaybeObserver<ArchiveModel>() {
                @Override
                public void onSuccess(ArchiveModel archiveModel) {
                    // A stored account-check result for this login, case type, parent site and
                    // usage is shown on the row in place of running the script.
                    mFafunRepository.selectFaFaAccResultByKey(archiveModel.getArchiveId(), mHouseDetail.getCaseType(), bean.getWebSite().getFatherId(), mHouseDetail.getHouseInfoModel().getHouseUsageId())
                            .subscribe(faFaAccCheckResultModels -> {
                                if (faFaAccCheckResultModels != null && faFaAccCheckResultModels.size() > 0) {
                                    FaFaAccCheckResultModel faFaAccCheckResultModel = faFaAccCheckResultModels.get(0);
                                    bean.getWebSite().setFaFaAccCheckResultModel(faFaAccCheckResultModel);
                                    mSitesAdapter.changeItem(i, bean);
                                    precheckList(list, nextIndex);
                                } else {
                                    bean.getWebSite().setFaFaAccCheckResultModel(null);
                                    // With no stored result the validation script runs on the pool
                                    // thread, and its result is applied on the UI thread, which
                                    // then continues the walk.
                                    taskExecutor.execute(() -> {
                                        V8Engine v8Engine = new V8Engine(); //js脚本运行引擎
                                        v8Engine.checkHouseInfo("0/dataCheck");
                                        String checkResult = "";
                                        try {
                                            // The house is converted to the check model as JSON,
                                            // and literal backslash-n sequences are removed before
                                            // both arguments are escaped into single-quoted JS
                                            // strings; for example parent id 12 and data
                                            // {"a":"x'y"} give validate('12', '{"a":"x\'y"}').
                                            String houseData = mGson.toJson(FafunCheckHouseModel.convert(mHouseDetail)).replaceAll("\\\\n", "");
                                            checkResult = v8Engine.execJs(String.format("validate('%s', '%s')", escapeJsString(bean.getWebSite().getFatherId()), escapeJsString(houseData)));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        v8Engine.v8InfoRelease();

                                        String finalCheckResult = checkResult;
                                        runOnUiThread(() -> {
                                            // An empty result, which is also what a failed script
                                            // call leaves behind, clears the row's error and
                                            // counts as passed; otherwise the JSON gives the
                                            // message and field id that the update-house listener
                                            // later hands to the editor.
                                            if (!TextUtils.isEmpty(finalCheckResult)) {
                                                PrecheckResultModel precheckResultModel = null;
                                                try {
                                                    precheckResultModel = mGson.fromJson(finalCheckResult, PrecheckResultModel.class);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (precheckResultModel != null) {
                                                    bean.setTask(null);
                                                    bean.getWebSite().setCheckErrMsg(precheckResultModel.getErrorMsg());
                                                    bean.getWebSite().setErrorParamId(precheckResultModel.getErrorParamId());
                                                } else {
                                                    // A result that does not parse still marks the row
                                                    // as failed, with a generic message and no field id.
                                                    bean.setTask(null);
                                                    bean.getWebSite().setCheckErrMsg("未知错误");
                                                }
                                            } else {
                                                bean.getWebSite().setCheckErrMsg(null);
                                            }
                                            mSitesAdapter.changeItem(i, bean);
                                            precheckList(list, nextIndex);
                                        });
                                    });
                                }
                            });
                }
            });
        } else {
            precheckList(list, nextIndex);
        }
    }

    /**
     * 分组展示
     *
     * @param list
     * @return
     */
    private List<ReleaseWebsiteListModel.ReleaseListBean> orderData(List<ReleaseWebsiteListModel.ReleaseListBean> list) {
        //排序过后的站点列表,有序
        List<ReleaseWebsiteListModel.ReleaseListBean> orderlyList = new ArrayList<>();
        //已绑定站点列表
        ArrayList<ReleaseWebsiteListModel.ReleaseListBean> open = new ArrayList<ReleaseWebsiteListModel.ReleaseListBean>();
        //未绑定站点列表
        ArrayList<ReleaseWebsiteListModel.ReleaseListBean> close = new ArrayList<ReleaseWebsiteListModel.ReleaseListBean>();
        // Each site is marked as a normal row (boolean flag false) and tagged "1" when its account
        // exists with canUse "1", else "0"; precheckList relies on both flags.
        for (ReleaseWebsiteListModel.ReleaseListBean bean : list) {
            WebsiteModel webSite = bean.getWebSite();
            if (webSite.getWebSiteAccount() != null && "1".equals(webSite.getWebSiteAccount().getCanUse())) {
                webSite.setFlag(false);
                webSite.setFlag("1");
                open.add(bean);
            } else {
                webSite.setFlag(false);
                webSite.setFlag("0");
                close.add(bean);
            }
        }

        // A header row is a new bean whose site has boolean flag true and the section title as its
        // text flag; it is added only when its group is non-empty.
        ReleaseWebsiteListModel.ReleaseListBean openTitleBean = new ReleaseWebsiteListModel.ReleaseListBean();
        if (open.size() > 0) {
            WebsiteModel openTitle = new WebsiteModel();
            openTitle.setFlag(true);
            openTitle.setFlag("已绑定站点");
            openTitleBean.setWebSite(openTitle);
            orderlyList.add(openTitleBean);
            orderlyList.addAll(open);
        }

        ReleaseWebsiteListModel.ReleaseListBean closeTitleBean = new ReleaseWebsiteListModel.ReleaseListBean();
        if (close.size() > 0) {
            WebsiteModel closeTitle = new WebsiteModel();
            closeTitle.setFlag(true);
            closeTitle.setFlag("未绑定站点");
            closeTitleBean.setWebSite(closeTitle);
            orderlyList.add(closeTitleBean);
            orderlyList.addAll(close);
        }

        // The input order is kept inside each group; for example P(canUse 1), Q(no account),
        // R(canUse 1) become [bound header, P, R, unbound header, Q].
        return orderlyList;
    }

    /**
     * 转义为 js 单引号字符串字面量的内容
     */
    private static String escapeJsString(String value) {
        // String.valueOf turns null into the text "null". Backslash, single quote, CR, LF and
        // U+2028/U+2029, which end a line in JS source, are escaped so the value stays inside a
        // single-quoted literal; double quotes are left alone. For example a'b\c becomes a\'b\\c.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c); break;
            }
        }
        return sb.toString();
    }

    /**
     * Filters out stale progress: a state-0 message must not replace a row already running, and a
     * running message with negative progress or with less progress than the row already shows is
     * dropped; a running message above 99 is capped at 99. For example, with the row at 60, 1/40
     * is dropped and 1/120 is kept as 99.
     */
    private boolean isUselessMsg(int index, HouseTaskModel msgData4) {
        boolean uselessMsg = false;

        int taskProg = msgData4.getTaskProg();
        int taskState = msgData4.getTaskState();

        ReleaseWebsiteListModel.ReleaseListBean releaseListBean = mSitesList.get(index);

        if (taskState == 0 &&  //操作中没有覆盖进行中
                releaseListBean.getTask() != null && releaseListBean.getTask().getTaskState() == 1
        ) {
            uselessMsg = true;

        } else if (taskState == 1) {
            if (taskProg < 0 || ((releaseListBean.getTask() != null && releaseListBean.getTask().getTaskState() == 1 && releaseListBean.getTask().getTaskProg() > msgData4.getTaskProg()))) {
                uselessMsg = true;
            } else if (taskProg > 99) { //正在运行状态任务，进度应小于99
                msgData4.setTaskProg(99);
            }
        }

        return uselessMsg;
    }

    /**
     * Linear search by site id returning the first match or -1; header rows never match a non-null
     * id, and siteId itself must not be null.
     */
    private int getIndex(String siteId) {
        int index = -1;
        for (int i = 0; i < mSitesList.size(); i++) {
            ReleaseWebsiteListModel.ReleaseListBean model = mSitesList.get(i);
            if (siteId.equals(model.getWebSite().getSiteId())) {
                index = i;
                return index;
            }
        }
        return index;
    }

    private void showRechargeVipDialog(String errorMsg) {
    }

    /**
     * 配置 悬浮按钮，打开 fafun 发送消息列表，以及 发送房源信息的日志
     * 房源信息日志主要是调试使用
     */
    private void configDebugBtns() {
        // A ViewStub can only be inflated once, so this method may be called at most once per
        // activity.
        View inflate = mLayoutBtns.inflate();

        inflate.findViewById(R.id.btn_fafun).setOnClickListener(v -> {
            startActivity(new Intent(this, FafaLogActivity.class));
        });

        // Clears both the on-screen log text and the engine's shared log list, so the next run
        // starts from an empty log.
        inflate.findViewById(R.id.btn_fafun_clean).setOnClickListener(v -> {
            ((TextView)inflate.findViewById(R.id.textView1)).setText("");
            V8Engine.mLogTvList.clear();
        });
    }

    /**
     * 发送消息 广播
     * @param jsonString
     * @param broadcast_action
     */
    private void sendFaFaMessageBroadcast(String jsonString, String broadcast_action) {
        // The JSON goes under "param_fafa_data", the extra both IM receivers read back.
        Intent intent = new Intent();
        intent.putExtra("param_fafa_data", jsonString);
        intent.setAction(broadcast_action);
        LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
    }

    /**
     * 收到账号校验广播后，对所有站点重新预校验
     */
    private BroadcastReceiver mAccCheckReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarts validation from the first row so newly stored account-check results are
            // picked up by checkJs.
            precheckList(mSitesList, 0);
        }
    };

    /**
     * 注册账号校验广播接收者
     */
    private void registerFafaAccReceiver() {
        // Registered once per activity and unregistered in onDestroy when the flag is set.
        if (!isAccRegister) {
            isAccRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.solvidor.datang.acc_check");
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(this).registerReceiver(mAccCheckReceiver, filter);
        }
    }

}
