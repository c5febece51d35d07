/*
 * Lets the user bind, disable or re-enable a login for one website passed in the launching intent.
 * Requests go through FafunRepository. A bind returns a task that is either tracked by the server
 * or run on the device, by downloading scripts and running them in a V8Engine. Server-tracked
 * tasks are polled with queryTask when mTaskManager's handler posts message 24, and they are also
 * updated by local broadcasts to mFafaReceiver. A pending task id is saved on back press by saveDB
 * and picked up again by checkTask on the next start. setUIEnable locks and unlocks the form and
 * swaps buttons for spinners on every path.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.model.ContinueResultModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptBody;
import com.solvidor.datang.ui.module.fafun.model.FaFunScriptModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLogModel;
import com.solvidor.datang.ui.module.fafun.model.FafaLoginStatusModel;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.QueryTaskModel;
import com.solvidor.datang.ui.module.fafun.model.SetAccountResultModel;
import com.solvidor.datang.ui.module.fafun.model.TaskManagerModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteAccountModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.module.fafun.widget.Crypt;
import com.solvidor.datang.ui.module.fafun.widget.FafaTaskManager;
import com.solvidor.datang.ui.module.fafun.widget.V8Engine;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.PrefUtils;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WebsiteLoginActivity extends FrameActivity {
    /**
     * Extra key for the parcelled WebsiteModel; getIntentBySite writes it and initUI reads it
     * back.
     */
    public static final String INTENT_PARAM_WEBSITE = "intent_param_website";

    /**
     * Handles account status changes, task queries, script details and the local login and log
     * records used throughout the screen.
     */
    @Inject
    FafunRepository mFafunRepository;
    @Inject
    MemberRepository mMemberRepository;
    /**
     * Holds the common and per-site script version codes that localRunJs compares with the
     * server's.
     */
    @Inject
    PrefManager mPrefManager;


    @BindView(R.id.tv_website)
    TextView mTvWebsite;
    @BindView(R.id.img_website)
    ImageView mImgWebsite;
    @BindView(R.id.edit_user)
    EditText mEditUser;
    @BindView(R.id.frame_restart)
    FrameLayout mFrameRestart;
    @BindView(R.id.frame_save)
    FrameLayout mFrameSave;
    @BindView(R.id.btn_show_or_hide)
    Button mBtnShowOrHide;
    @BindView(R.id.edit_password)
    EditText mEditPassword;
    @BindView(R.id.tv_bind_info)
    TextView mTvBindInfo;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_restart)
    Button mBtnRestart;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.progress_restart)
    ProgressBar mProgressRestart;
    @BindView(R.id.progress_save)
    ProgressBar mProgressSave;

    private WebsiteModel mWebsiteModel;
    /**
     * Id of the bind task being watched. It is set by checkTask, by a "1" bind result or by a
     * successful continued bind, and mFafaReceiver ignores the success and failure handling for
     * any other task id.
     */
    private String mBindTaskId;
    private CenterTipsDialog mErrDialog;

    private CenterTipsDialog mContinueBindDialog;
    private CenterTipsDialog mContinueReuseDialog;

    /**
     * Becomes true once startRunJs runs the task on the device; from then on mHander stops polling
     * the server for task state.
     */
    private boolean isLocalPub;


    /**
     * Tasks being watched for this screen. It is built in onCreate around mHander and cleared in
     * onDestroy, and onBackPressed persists the first queued task only when it holds at least one.
     */
    private FafaTaskManager mTaskManager;

    /**
     * Parses the JSON extra "param_fafa_data" into mFafaModel and acts only on message type 4.
     * Every such message updates the status text and restarts the matching task's timer. Only a
     * message for mBindTaskId decides the outcome: state 2 finishes with RESULT_OK, -1 or -2 shows
     * the error in red and unlocks the form, and any other state shows progress text in the normal
     * colour.
     */
    private BroadcastReceiver mFafaReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String data = intent.getStringExtra("param_fafa_data");
            mFafaModel = new Gson().fromJson(data, FaFaIMMessageModel.class);
            if (mFafaModel.getMsgType() == 4) {
                HouseTaskModel fafaMsg = mFafaModel.getMsgData4();
                mTvBindInfo.setText(fafaMsg.getOperState());
                TaskManagerModel task = mTaskManager.getTaskById(fafaMsg.getTaskId());
                if (task != null) {
                    // A watched task's timer is restarted on every message about it, whether or
                    // not it is the bind task.
                    task.reStartTimer();
                }
                if (!TextUtils.isEmpty(mBindTaskId) && mBindTaskId.equals(fafaMsg.getTaskId())) {
                    if (2 == fafaMsg.getTaskState()) {
                        Toast.makeText(WebsiteLoginActivity.this, "绑定成功!", Toast.LENGTH_SHORT).show();
                        WebsiteLoginActivity.this.setResult(RESULT_OK);
                        finish();
                    } else if (-2 == fafaMsg.getTaskState() || -1 == fafaMsg.getTaskState()) {
                        mTvBindInfo.setText(fafaMsg.getErrMsg());
                        mTvBindInfo.setTextColor(getResources().getColor(R.color.red));
                        // The failed task is dropped from the manager before the form is unlocked,
                        // so the manager no longer lists it.
                        mTaskManager.removeTask(mBindTaskId);
                        setUIEnable(true, 0);
                        // Toasts the error and makes the status line clickable, so the full
                        // message opens in a dialog titled with the site name.
                        showErrDialog(true, fafaMsg.getErrMsg());

                    } else {
                        mTvBindInfo.setText(fafaMsg.getOperState());
                        //取消错误信息的点击提示
                        showErrDialog(false, null);
                        mTvBindInfo.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
                    }
                }
            }
        }
    };
    /**
     * Whether mFafaReceiver is registered. It stops a second registration and guards the
     * unregister in onDestroy. While it is true, userChanged no longer switches between the save
     * and restart frames.
     */
    private boolean isRegister = false;
    private FaFaIMMessageModel mFafaModel;
    /**
     * Both flags start true and are updated only by the two text watchers; checkCanBind enables
     * the save button only when both are false.
     */
    private boolean accountIsNull = true;
    private boolean passwordIsNull = true;
    /**
     * Given to FafaTaskManager. For message 24 it casts obj to HouseTaskModel and polls that task
     * with queryTask, unless the task is running on the device.
     */
    private Handler mHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 24) {
                HouseTaskModel taskModel = (HouseTaskModel) msg.obj;
                if (!isLocalPub) {
                    queryTask(taskModel.getTaskId());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_login);
        setImmersiveStatusBar(false, 0);
        // Must exist before checkTask, which may add a restored task to it.
        mTaskManager = new FafaTaskManager(mHander, PrefUtils.getFafaConfig(this));
        // initUI loads mWebsiteModel from the intent, and checkTask reads its site id, so this
        // order is required.
        initUI();
        checkTask();
    }

    @Override
    protected void onDestroy() {
        // Watched tasks are cleared first. The receiver is unregistered only if it was registered,
        // and any exception from that is swallowed so that super.onDestroy still runs.
        mTaskManager.clear();
        try {
            if (isRegister) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(mFafaReceiver);
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Builds the intent that opens this screen for one website; the model travels as a Parcelable
     * under INTENT_PARAM_WEBSITE.
     */
    public static Intent getIntentBySite(Context context, WebsiteModel bean) {
        Intent intent = new Intent(context, WebsiteLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(INTENT_PARAM_WEBSITE, bean);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Looks up login records saved by saveDB for this site. If there are any, it locks the form,
     * takes the first record's task id as the bind task, registers it at index 0 in state 1 and
     * polls it once. An empty list, an error, or a completion with no value leaves the form as
     * initUI set it.
     */
    private void checkTask() {
        mFafunRepository.selectFaFaLoginInfoBySiteId(mWebsiteModel.getSiteId()).subscribe(new MaybeObserver<List<FafaLoginStatusModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<FafaLoginStatusModel> loginData) {
                // onSuccess may still receive an empty list, so both null and size are checked.
                if (loginData != null && loginData.size() > 0) {
                    //如果有存在对应账号任务在队列 则将该账号任务从第一位进入
                    setUIEnable(false, 0);
                    mTvBindInfo.setText("继续任务");

                    mBindTaskId = loginData.get(0).getTaskID();
                    TaskManagerModel task = new TaskManagerModel();
                    task.setIndex(0); //记录该任务在乱序队列中原本的序列位置
                    HouseTaskModel taskModel = new HouseTaskModel();
                    taskModel.setTaskId(mBindTaskId);
                    taskModel.setTaskState(1);
                    task.setTaskModel(taskModel);
                    mTaskManager.addTask(task);
                    queryTask(mBindTaskId);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Only a screen with a watched task is persisted, so the next visit can resume it through
        // checkTask.
        if (mTaskManager.size() > 0) {
            saveDB();
        }
        super.onBackPressed();
    }

    /**
     * Once the login archive emits, it builds a record from the archive id, the site id, the
     * trimmed user name and password, and the id of the first queued task, then saves it. The
     * fields are read when the archive value arrives, not when saveDB is called.
     */
    private void saveDB() {
        mMemberRepository.getLoginArchive().map(archiveModel -> {
            FafaLoginStatusModel data = new FafaLoginStatusModel();
            data.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            data.setSiteID(mWebsiteModel.getSiteId());
            data.setUsername(mEditUser.getText().toString().trim());
            data.setPassword(mEditPassword.getText().toString().trim());
            // Index 0 exists because onBackPressed calls this only when the manager is non-empty.
            data.setTaskID(mTaskManager.getTaskByQueue().get(0).getTaskModel().getTaskId());
            return data;
        }).subscribe(data -> mFafunRepository.saveFaFaLogingInfo(data));
    }


    @OnClick({R.id.btn_save, R.id.btn_restart, R.id.frame_show_hide, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_restart:
                startOrStopUser();
                break;
            case R.id.frame_show_hide:
                switchPasswordVisible();
                break;
            case R.id.btn_save:
                if (checkInput()) {
                    String user = mEditUser.getText().toString().trim();
                    String password = mEditPassword.getText().toString().trim();
                    // An existing account with canUse "1" makes the save button an unbind, so
                    // "disabled" is sent. Any other case locks the form with the save spinner and
                    // starts a new bind.
                    if (mWebsiteModel.getWebSiteAccount() != null && "1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                        setSiteStatus("disabled", user, password, mWebsiteModel.getSiteId());
                    } else {
                        setUIEnable(false, 0);
                        requestBindSite(user, password, mWebsiteModel.getSiteId(), mWebsiteModel.getFatherId());
                        // The status line is cleared after locking so that an earlier error does
                        // not stay on screen during the new bind.
                        mTvBindInfo.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Updates the empty flag and the save button. While no receiver is registered and a stored
     * account has canUse other than "0", it compares the typed name with the stored one. A match
     * shows the restart frame, and anything else shows the save frame. In both cases, if the
     * stored name is non-empty, the password is cleared. For example, with stored "abc", typing
     * "ab" shows the save frame and empties the password.
     */
    @OnTextChanged(value = R.id.edit_user, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void userChanged(Editable s) {
        if (s.length() > 0) {
            accountIsNull = false;
        } else {
            accountIsNull = true;
        }
        checkCanBind();
        if (!isRegister && mWebsiteModel.getWebSiteAccount() != null && !"0".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
            String userName = mWebsiteModel.getWebSiteAccount().getUserName();
            if (!TextUtils.isEmpty(userName)) {
                if (userName.equals(mEditUser.getText().toString().trim())) {
                    mFrameRestart.setVisibility(View.VISIBLE);
                    mFrameSave.setVisibility(View.GONE);
                } else {
                    mFrameRestart.setVisibility(View.GONE);
                    mFrameSave.setVisibility(View.VISIBLE);
                }
                // Clearing the password fires the password watcher, which recomputes
                // passwordIsNull and the frames. changeBtnType sets the user name before the
                // password, so this clearing runs before the stored password is filled in.
                mEditPassword.setText("");
            }
        }
    }

    @OnTextChanged(value = R.id.edit_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void password(Editable s) {
        if (s.length() > 0) {
            passwordIsNull = false;
        } else {
            passwordIsNull = true;
        }
        checkCanBind();
        WebsiteAccountModel webSiteAccount = mWebsiteModel.getWebSiteAccount();
        if (webSiteAccount != null) {
            String password = webSiteAccount.getPassword();
            if (password != null) {
                // Stored in Base64, as changeBtnType decodes it for the field.
                if (new String(Base64.decode(password, Base64.DEFAULT)).equals(mEditPassword.getText().toString().trim())) {
                    mFrameRestart.setVisibility(View.VISIBLE);
                    mFrameSave.setVisibility(View.GONE);
                } else {
                    mFrameRestart.setVisibility(View.GONE);
                    mFrameSave.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The save button is enabled, in the primary colour, only when both fields are non-empty;
     * otherwise it is disabled and greyed.
     */
    private void checkCanBind() {
        if (!accountIsNull && !passwordIsNull) {
            mBtnSave.setEnabled(true);
            mBtnSave.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            mBtnSave.setEnabled(false);
            mBtnSave.setTextColor(ContextCompat.getColor(this, R.color.labelTextColor));
        }
    }

    /**
     * Toggles between masked and plain text and swaps the eye icon. The cursor position is saved
     * first and restored afterwards, because changing the transformation method can move the
     * cursor.
     */
    private void switchPasswordVisible() {
        int selection = mEditPassword.getSelectionStart();
        // True while the field is masked by PasswordTransformationMethod.
        boolean isShowPasswd = (mEditPassword.getTransformationMethod()).equals(PasswordTransformationMethod.getInstance());
        if (isShowPasswd) {
            mEditPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_show_eye));
        } else {
            mEditPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mBtnShowOrHide.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.icon_hide_eye));
        }
        mEditPassword.setSelection(selection);
    }

    /**
     * Restart button action. canUse "1" sends "disabled" and "2" sends "enabled"; any other value
     * sends nothing. setSiteStatus changes canUse only in its callback, so at most one of the two
     * branches runs.
     */
    private void startOrStopUser() {
        if (checkInput()) {
            String user = mEditUser.getText().toString().trim();
            String password = mEditPassword.getText().toString().trim();
            if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                setSiteStatus("disabled", user, password, mWebsiteModel.getSiteId());
            }
            if ("2".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                setSiteStatus("enabled", user, password, mWebsiteModel.getSiteId());
            }
        }
    }

    /**
     * Rejects a blank user name or password with the same status message. It tests the untrimmed
     * text, so a field holding only spaces passes.
     */
    private boolean checkInput() {
        boolean valid = false;
        if (TextUtils.isEmpty(mEditUser.getText())) {
            mTvBindInfo.setText("账号密码不能为空");
        } else if (TextUtils.isEmpty(mEditPassword.getText())) {
            mTvBindInfo.setText("账号密码不能为空");
        } else {
            valid = true;
        }
        return valid;
    }

    /**
     * With show true, it toasts the message and makes the status line open showWebsiteTips. With
     * false, it removes the click listener so old errors no longer open.
     */
    private void showErrDialog(boolean show, String errMsg) {
        if (show) {
            Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
            mTvBindInfo.setOnClickListener((v) -> {
                showWebsiteTips(errMsg, mWebsiteModel.getSiteName());
            });
        } else {
            mTvBindInfo.setOnClickListener(null);
        }
    }


    /**
     * Asks the server to "query" a single task. An empty list drops the task and unlocks the form.
     * For the matching entry, state 2 drops the task, deletes the saved login record and finishes
     * with RESULT_OK. State -1 or -2 does the same cleanup but shows the error in red and unlocks
     * the form. Any other state only removes the error click. A failed request drops the task and
     * unlocks the form.
     */
    private void queryTask(String taskId) {
        ArrayList<String> taskIds = new ArrayList<>();
        taskIds.add(taskId);
        mFafunRepository.operatingTask("query", taskIds)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<QueryTaskModel>() {
                    @Override
                    public void onSuccess(QueryTaskModel data) {
                        super.onSuccess(data);
                        if (data.getTaskInfoList() == null || data.getTaskInfoList().size() < 1) {
                            mTaskManager.removeTask(taskId);
                            setUIEnable(true, 0);
                            return;
                        }
                        for (HouseTaskModel model : data.getTaskInfoList()) {
                            if (taskId.equals(model.getTaskId())) {
                                mTvBindInfo.setText(model.getOperState());
                                mTvBindInfo.setTextColor(getResources().getColor(R.color.auxiliaryTextColor));
                                if (2 == model.getTaskState()) {
                                    mTaskManager.removeTask(taskId);
                                    mFafunRepository.deleteFafaLoginStatusModel(mWebsiteModel.getSiteId());
                                    setResult(RESULT_OK);
                                    finish();
                                } else if (-1 == model.getTaskState() || -2 == model.getTaskState()) {
                                    mTvBindInfo.setText(model.getErrMsg());
                                    mTaskManager.removeTask(taskId);
                                    mFafunRepository.deleteFafaLoginStatusModel(mWebsiteModel.getSiteId());
                                    // With status true, setUIEnable ignores the type and restores
                                    // both buttons.
                                    setUIEnable(true, 1);
                                    mTvBindInfo.setTextColor(getResources().getColor(R.color.red));
                                    showErrDialog(true, model.getErrMsg());
                                } else {
                                    showErrDialog(false, null);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mTaskManager.removeTask(taskId);
                        setUIEnable(true, 0);
                    }
                });
    }

    /**
     * Registers mFafaReceiver once with LocalBroadcastManager for the login action; the flag is
     * set first, so later calls do nothing.
     */
    private void registerFafaIMReceiver() {
        if (!isRegister) {
            isRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.solvidor.datang.fafaim_login");
            filter.setPriority(Integer.MAX_VALUE);
            LocalBroadcastManager.getInstance(this).registerReceiver(mFafaReceiver, filter);
        }
    }

    private void initUI() {
        // Runs before changeBtnType fills in a stored name, so it moves the cursor to the end of
        // the text present at this point.
        mEditUser.setSelection(mEditUser.getText().length());
        mWebsiteModel = getIntent().getParcelableExtra(INTENT_PARAM_WEBSITE);
        mTvWebsite.setText(getResources().getString(R.string.fafa_website_title, mWebsiteModel.getSiteName()));
        // The same icon is used while the logo loads and if it fails to load, cropped to a circle.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_err_site).error(R.drawable.icon_err_site).circleCrop();
        Glide.with(this).load(mWebsiteModel.getSiteLogo()).apply(options).into(mImgWebsite);
        if (mWebsiteModel.getWebSiteAccount() == null) {
            mFrameRestart.setVisibility(View.GONE);
            mFrameSave.setVisibility(View.VISIBLE);
        } else {
            changeBtnType();
        }
    }

    /**
     * Decodes the stored Base64 password when it is non-empty, then fills in the user name
     * followed by the password. It always shows the save frame and labels the button "取消绑定" for
     * canUse "1" and "绑定" for anything else. For example, canUse "2" gives "绑定".
     */
    private void changeBtnType() {
        String password = mWebsiteModel.getWebSiteAccount().getPassword();
        if (!TextUtils.isEmpty(password)) {
            password = new String(Base64.decode(password, Base64.DEFAULT));
        }
        mEditUser.setText(mWebsiteModel.getWebSiteAccount().getUserName());
        mEditPassword.setText(password);
        mFrameRestart.setVisibility(View.GONE);
        mFrameSave.setVisibility(View.VISIBLE);
        if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
            mBtnSave.setText("取消绑定");
        } else {
            mBtnSave.setText("绑定");
        }
    }

    /**
     * Disabling greys both buttons and both fields. Type 0 then swaps the save button for its
     * spinner, type 1 swaps the restart button, and any other type only disables. Enabling shows
     * both buttons and hides both spinners whatever the type.
     */
    private void setUIEnable(boolean status, int type) {
        mBtnSave.setEnabled(status);
        mBtnRestart.setEnabled(status);
        mEditUser.setEnabled(status);
        mEditPassword.setEnabled(status);
        if (!status) {
            if (type == 0) {
                mBtnSave.setVisibility(View.GONE);
                mProgressSave.setVisibility(View.VISIBLE);
            }
            if (type == 1) {
                mBtnRestart.setVisibility(View.GONE);
                mProgressRestart.setVisibility(View.VISIBLE);
            }
        } else {
            mBtnSave.setVisibility(View.VISIBLE);
            mProgressSave.setVisibility(View.GONE);
            mBtnRestart.setVisibility(View.VISIBLE);
            mProgressRestart.setVisibility(View.GONE);
        }
    }

    /**
     * Sends "bind". When the reply carries data and serverPubFlag is not 1, the task runs on the
     * device through localRunJs; otherwise the local log record for that task name is deleted.
     * Then resultStatus "0" unlocks the form. "1" makes the task name the bind task, watches it
     * and registers the receiver. "2" and other values change nothing.
     */
    private void requestBindSite(String user, String password, String siteId, String fatherId) {
        mFafunRepository.setAccountStatus("bind", siteId, user, password)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SetAccountResultModel>() {
                    @Override
                    public void onSuccess(SetAccountResultModel data) {
                        if (data != null && data.getData() != null) {
                            String resultStatus = data.getData().getResultStatus();
                            if (data.getData() != null && 1 != data.getServerPubFlag()) {
                                localRunJs(data, fatherId);
                            } else {
                                mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                    FafaLogModel fafaLogModel = new FafaLogModel();
                                    fafaLogModel.setTaskId(data.getData().getTaskName());
                                    fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
                                    mFafunRepository.deleteFafaLogModel(fafaLogModel);
                                });
                            }
                            switch (resultStatus) {
                                case "0":
                                    setUIEnable(true, 0);
                                    break;
                                case "1":
                                    // The task name returned by the server is the id that
                                    // broadcasts and queryTask match against mBindTaskId.
                                    mBindTaskId = data.getData().getTaskName();
                                    TaskManagerModel task = new TaskManagerModel();
                                    task.setIndex(0); //记录该任务在乱序队列中原本的序列位置
                                    HouseTaskModel taskModel = new HouseTaskModel();
                                    taskModel.setTaskId(data.getData().getTaskName());
                                    taskModel.setTaskState(1);
                                    task.setTaskModel(taskModel);
                                    mTaskManager.addTask(task);
                                    registerFafaIMReceiver();
                                    break;
                                case "2":
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUIEnable(true, 0);
                    }
                });
    }

    /**
     * 调用本地js文件，需要时先更新脚本
     */
    private void localRunJs(SetAccountResultModel data, String fatherId) {
        List<String> siteIdList = new ArrayList<>();
        siteIdList.clear();
        if (mPrefManager.getCommonVersionCode() != data.getData().getCommonVersion()) {
            siteIdList.add("0");
            mPrefManager.setCommonVersionCode(data.getData().getCommonVersion());
        }
        if (mPrefManager.getWebsiteVersionCode(fatherId) != data.getData().getSiteVersion()) {
            siteIdList.add(fatherId);
            mPrefManager.setWebsiteVersionCode(fatherId, data.getData().getSiteVersion());
        }
        if (siteIdList.size() > 0) {
            FaFunScriptBody faFunScriptBody = new FaFunScriptBody();
            faFunScriptBody.setSiteIds(siteIdList);
            mFafunRepository.getScriptDetail(faFunScriptBody)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<FaFunScriptModel>() {
                        @Override
                        public void onSuccess(FaFunScriptModel faFunScriptModel) {
                            super.onSuccess(faFunScriptModel);
                            List<FaFunScriptModel.ScriptsBean> scripts = faFunScriptModel.getScripts();
                            // An empty or null script list leaves the form locked and runs
                            // nothing.
                            if (scripts != null && scripts.size() > 0) {
                                int loadJsNum = 0;
                                // A one-element array so the anonymous observers can increment a
                                // shared counter; a local int could not be changed from inside
                                // them.
                                int[] loadJsEndNum = {0};
                                for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                    if (isNeedUpdate(scriptsBean)) {
                                        loadJsNum++;
                                    }
                                }
                                // Each script's md5 is checked with Crypt; the task starts at once
                                // only if no script differs.
                                if (loadJsNum == 0) {
                                    startRunJs(data);
                                } else {
                                    for (FaFunScriptModel.ScriptsBean scriptsBean : scripts) {
                                        if (isNeedUpdate(scriptsBean)) {
                                            int finalLoadJsNum = loadJsNum;
                                            Crypt.update(WebsiteLoginActivity.this, scriptsBean.getName(), scriptsBean.getPath()).
                                                    subscribe(new DisposableObserver<Integer>() {
                                                        @Override
                                                        public void onNext(Integer integer) {
                                                            loadJsEndNum[0]++;
                                                            // One onNext is expected per updated script. With 3
                                                            // scripts to update, the task starts 500 ms after
                                                            // the third onNext.
                                                            if (loadJsEndNum[0] == finalLoadJsNum) {
                                                                new Handler().postDelayed(() -> startRunJs(data), 500);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            //下载失败
                                                            setUIEnable(true, 1);
                                                            // Setting both codes to 0 makes the next attempt
                                                            // request the scripts again, unless the server
                                                            // reports version 0.
                                                            mPrefManager.setCommonVersionCode(0);
                                                            mPrefManager.setWebsiteVersionCode(fatherId, 0);
                                                            Toast.makeText(WebsiteLoginActivity.this, "更新失败，请重试", Toast.LENGTH_SHORT).show();
                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The codes stored before the request are reset here for the same
                            // reason, and the restart button is brought back.
                            mPrefManager.setCommonVersionCode(0);
                            mPrefManager.setWebsiteVersionCode(fatherId, 0);
                            setUIEnable(true, 1);
                        }
                    });
        } else {
            startRunJs(data);
        }
    }

    /**
     * Marks the task as local so mHander stops polling, and saves a log record linking the task
     * name to the archive id. It then builds a V8Engine on ReleaseListActivity's executor,
     * initialises it with the task parameters, loads "0/main" and releases the engine, all on that
     * executor rather than the UI thread.
     */
    private void startRunJs(SetAccountResultModel data) {
        isLocalPub = true;
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            FafaLogModel fafaLogModel = new FafaLogModel();
            fafaLogModel.setTaskId(data.getData().getTaskName());
            fafaLogModel.setArchiveID(String.valueOf(archiveModel.getArchiveId()));
            mFafunRepository.saveFaFaLog(fafaLogModel);
        });
        ReleaseListActivity.taskExecutor.execute(() -> {
            V8Engine engine = new V8Engine(mFafunRepository, mMemberRepository);
            engine.init(data.getData().getFaFunTaskParam());
            engine.loadJs("0/main");
            engine.v8InfoRelease();
        });
    }

    /**
     * True when Crypt finds the stored script with this name out of date against the given md5.
     */
    private boolean isNeedUpdate(FaFunScriptModel.ScriptsBean scriptsBean) {
        return Crypt.checkUpdate(this, scriptsBean.getMd5(), scriptsBean.getName());
    }

    /**
     * Sends the given status type and always hides the progress bar on reply. If the reply has no
     * data or serverPubFlag is 1, resultStatus "1" flips canUse between "1" and "2" and relabels
     * the save button; otherwise the task is run on the device with the site's father id. For
     * example, canUse "1" becomes "2" with the label "绑定".
     */
    private void setSiteStatus(String type, String user, String password, String siteId) {
        mFafunRepository.setAccountStatus(type, siteId, user, password)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<SetAccountResultModel>() {
                    @Override
                    public void onSuccess(SetAccountResultModel data) {
                        dismissProgressBar();
                        if (data.getData() == null || 1 == data.getServerPubFlag()) {
                            String resultStatus = data.getResultStatus();
                            switch (resultStatus) {
                                case "1":
                                    //启用 -> 显示为停用
                                    //停用 -> 显示为启用
                                    if ("1".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                                        mBtnSave.setText("绑定");
                                        mWebsiteModel.getWebSiteAccount().setCanUse("2");
                                    } else if ("2".equals(mWebsiteModel.getWebSiteAccount().getCanUse())) {
                                        mBtnSave.setText("取消绑定");
                                        mWebsiteModel.getWebSiteAccount().setCanUse("1");
                                    }
                                    break;
                                case "2":
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            localRunJs(data, mWebsiteModel.getFatherId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Asks the server to continue a task of this type for the site and trimmed user name. Status
     * "1" with "enabled" relabels restart and sets canUse to "1", and with "bind" it registers the
     * receiver and takes the returned task name. Any other status with "bind" locks the form with
     * the save spinner. A failed request unlocks it.
     */
    private void continueTodoTask(String type) {
        mFafunRepository.continueTodoTask(type, mWebsiteModel.getSiteId(), mEditUser.getText().toString().trim())
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ContinueResultModel>() {
                    @Override
                    public void onSuccess(ContinueResultModel data) {
                        super.onSuccess(data);
                        if ("1".equals(data.getResultStatus())) {
                            switch (type) {
                                case "enabled":
                                    mBtnRestart.setText("绑定");
                                    mWebsiteModel.getWebSiteAccount().setCanUse("1");
                                    break;
                                case "bind":
                                    registerFafaIMReceiver();
                                    mBindTaskId = data.getTaskName();
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            switch (type) {
                                case "bind":
                                    setUIEnable(false, 0);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUIEnable(true, 0);
                    }
                });
    }

    /**
     * One dialog instance is reused. Confirming continues the bind; cancelling unlocks the form
     * before dismissing.
     */
    private void showContinueBindDialog(String resultTips) {
        if (mContinueBindDialog == null) {
            mContinueBindDialog = new CenterTipsDialog(this);
        }
        mContinueBindDialog.show();
        mContinueBindDialog.setVisible(true, true)
                .setContents(resultTips).setPositive("继续绑定", 1).setNegative("取消", 1)
                .setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        setUIEnable(true, 0);
                        mContinueBindDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        continueTodoTask("bind");
                        mContinueBindDialog.dismiss();
                    }
                });
    }

    /**
     * Confirming continues with "enabled"; cancelling only dismisses and does not touch the form.
     */
    private void showContinueReuseDialog(String resultTips) {
        if (mContinueReuseDialog == null) {
            mContinueReuseDialog = new CenterTipsDialog(this);
        }
        mContinueReuseDialog.show();
        mContinueReuseDialog.setVisible(true, true)
                .setContents(resultTips).setPositive("继续启用", 1).setNegative("取消", 1)
                .setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        mContinueReuseDialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        continueTodoTask("enabled");
                        mContinueReuseDialog.dismiss();
                    }
                });
    }

    /**
     * One error dialog is reused. It shows the message under the site name in black with a single
     * "我知道了" button, which dismisses it.
     */
    private void showWebsiteTips(String content, String title) {
        if (mErrDialog == null) {
            mErrDialog = new CenterTipsDialog(this);
        }
        mErrDialog.show();
        mErrDialog.setContents(content);
        mErrDialog.setDialogTitle(title, Color.BLACK);
        mErrDialog.setPositive("我知道了", 1);
        mErrDialog.setVisible(false, true);
        mErrDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {

            }

            @Override
            public void onSelectedOk() {
                mErrDialog.dismiss();
            }
        });
    }
}
