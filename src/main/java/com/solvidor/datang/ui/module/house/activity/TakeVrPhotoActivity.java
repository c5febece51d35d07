/*
 * Runs a panoramic camera over HTTP from a screen that shows its live MJPEG preview, takes a photo
 * at once or after a countdown, and hands the captured thumbnail on to a result screen. onResume
 * calls initInfo, which queues a session-and-options task (only while ifUpdate is false) and a
 * live-preview task on one static thread pool. Taking a photo clears that pool's queue, detaches
 * the preview and runs ShootTask; its capture listener queues GetThumbnailTask, which opens the
 * result screen with the thumbnail, the compass heading kept by the sensor listener and the chosen
 * scene. Worker failures become String messages that myHandler shows as toasts, and a RESULT_OK
 * from the result screen is passed back to this screen's caller.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.house.presenter.TakeVrPhotoContract;
import com.solvidor.datang.ui.module.house.presenter.TakeVrPhotoPrensenter;
import com.solvidor.datang.ui.module.house.widget.PanoramaShootDialog;
import com.solvidor.datang.utils.ToastUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.solvidor.datang.utils.theta.model.Photo;
import com.solvidor.datang.utils.theta.network.DeviceInfo;
import com.solvidor.datang.utils.theta.network.HttpConnector;
import com.solvidor.datang.utils.theta.network.HttpEventListener;
import com.solvidor.datang.utils.theta.view.MJpegInputStream;
import com.solvidor.datang.utils.theta.view.MJpegView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * vr拍照
 */
public class TakeVrPhotoActivity extends FrameActivity implements TakeVrPhotoContract.View {
    /**
     * Extra keys of the Intent that onActivityResult returns to the caller of this screen.
     */
    public static final String SELECT_SCENE = "SELECT_SCENE";
    public static final String DEVICE_NUM = "DEVICE_NUM";
    public static final String CAMERA_SERIAL_NUMBER = "CAMERA_SERIAL_NUMBER";

    /**
     * ShowLiveViewTask feeds this view its MJPEG stream, and ShootTask detaches it with
     * setSource(null) before capturing.
     */
    @BindView(R.id.live_view)
    MJpegView mLiveView;
    @BindView(R.id.tv_scene)
    TextView mTvScene;
    @BindView(R.id.igv_back)
    ImageView mIgvBack;
    @BindView(R.id.tv_take_photo)
    TextView mTvTakePhoto;
    @BindView(R.id.tv_delay)
    TextView mTvDelay;
    @BindView(R.id.igv_take_photo)
    ImageView mIgvTakePhoto;
    @BindView(R.id.tv_delay_ten)
    TextView mTvDelayTen;
    /**
     * mRlTake and mRlDelay are the two shooting panels, and setWhichTakePhoto keeps exactly one of
     * them visible.
     */
    @BindView(R.id.rl_take)
    RelativeLayout mRlTake;
    @BindView(R.id.rl_delay)
    RelativeLayout mRlDelay;
    @Inject
    PrefManager prefManager;
    /**
     * Holds the scene list and the selected scene, which onClick and onActivityResult read back.
     */
    @Presenter
    @Inject
    TakeVrPhotoPrensenter prensenter;

    /**
     * Extra keys written by the two navigateToTakeVrPhotoActivity overloads.
     */
    public static String SCENE_NAME = "sceneName";
    public static String SCENE_NAME_LIST = "sceneNameList";
    /**
     * Static, so it outlives this instance; the capture listener sets it from VrDeviceUtils when a
     * new file is reported, and onActivityResult returns it.
     */
    public static String deviceNum = "";
    public static String cameraSerialNumber = "";
    /**
     * Static flag: setImageCaptureMode sets it once the camera answers, and a failed preview or
     * thumbnail resets it. While it is true, initInfo skips the session setup, and because it is
     * static that holds for later instances of this screen too.
     */
    static boolean ifUpdate = false;//第一次链接相机标识
    /**
     * Created in onCreate as a 12 s countdown with 1 s ticks; its onFinish fires the delayed shot.
     */
    private TimeCount timeCount;

    /**
     * initInfo cancels the previous preview task and replaces it on each call.
     */
    private ShowLiveViewTask livePreviewTask = null;
    private PanoramaShootDialog panoramaShootDialog;

    //进入退出循环
    public boolean ifFinish = false;
    //是否延时拍照
    public boolean ifDelay = false;

    /**
     * initInfo replaces this the same way, but only while ifUpdate is false.
     */
    private InitailTask mInitailTask = null;
    /**
     * Connection used by the live preview; ShowLiveViewTask assigns it on each attempt, and
     * onResume and onDestroy close it. The shoot and thumbnail tasks make their own local
     * connectors instead.
     */
    HttpConnector camera;
    DeviceInfo deviceInfo;

    //线程池
    static ExecutorService exec = null;
    /**
     * Work queue of exec. Clearing it drops tasks that are waiting but leaves the running task
     * alone.
     */
    static LinkedBlockingQueue blockingQueue;


    /**
     * Order matters: the pool must exist before onResume calls initInfo, and the sensors must be
     * fetched before onResume registers them again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_vr_photo);
        ButterKnife.bind(this);
        //时钟
        timeCount = new TimeCount(12 * 1000, 1000);
        //线程池
        newTaskThread();
        //方向传感器
        initTakeParam();
    }

    /**
     * 构造Dialog
     */
    public void showShootingProgress() {
        // Created lazily on the first shot and reused for later ones.
        if (panoramaShootDialog == null) {
            panoramaShootDialog = new PanoramaShootDialog(this);
        }
        panoramaShootDialog.show();
    }

    /**
     * 取消Dialog
     */
    public void dismissShootingProgress() {
        // Called from several paths, including back and error toasts, so it only dismisses a
        // dialog that is showing.
        if (panoramaShootDialog != null && panoramaShootDialog.isShowing()) {
            panoramaShootDialog.dismiss();
        }
    }

    /**
     * 线程池
     */
    private void newTaskThread() {
        // Both fields are static, so the pool is built once per process and shared by every
        // instance of this screen. With a core size of 1 and an unbounded queue,
        // ThreadPoolExecutor never adds threads beyond the core one, so tasks run one at a time in
        // queue order. A preview retry loop therefore delays any shoot or thumbnail task queued
        // behind it.
        if (blockingQueue == null) {
            blockingQueue = new LinkedBlockingQueue<Runnable>();
        }
        if (exec == null) {
            exec = new ThreadPoolExecutor(1, 4, 0, TimeUnit.MILLISECONDS, blockingQueue);
        }
    }

    /**
     * 方向传感器
     */
    private SensorManager sm;
    private Sensor mSensor;
    private Sensor aSensor;

    /**
     * Registers for accelerometer and magnetometer readings, which calculateOrientation combines
     * into the compass heading.
     */
    private void initTakeParam() {
        //方向传感器
        sm = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        aSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sm.registerListener(myListener, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(myListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 跳转拍照页面
     */
    public static Intent navigateToTakeVrPhotoActivity(Context mcontext, String sceneName) {
        // Builds the launch Intent with a single fixed scene name under SCENE_NAME.
        Intent mIntent = new Intent(mcontext, TakeVrPhotoActivity.class);
        mIntent.putExtra(SCENE_NAME, sceneName);
        return mIntent;
    }

    /**
     * Builds the launch Intent with a choosable scene list under SCENE_NAME_LIST; an ArrayList
     * goes in as a Serializable extra.
     */
    public static Intent navigateToTakeVrPhotoActivity(Context mcontext, ArrayList<DicDefinitionModel> sceneNameList) {
        Intent mIntent = new Intent(mcontext, TakeVrPhotoActivity.class);
        mIntent.putExtra(SCENE_NAME_LIST, sceneNameList);
        return mIntent;
    }

    /**
     * 初始配置参数
     */
    public void initInfo() {
        // Drops stale queued work, such as an old shoot or thumbnail task, so the new setup and
        // preview tasks run next.
        if (blockingQueue != null) {
            blockingQueue.clear();
        }
        //初始化
        if (!ifUpdate) {
            //获取sessionid
            if (mInitailTask == null) {
                mInitailTask = new InitailTask();
                mInitailTask.executeOnExecutor(exec);
            } else {
                // cancel(true) may interrupt a setup task that is already running before the new
                // one is queued.
                mInitailTask.cancel(true);
                mInitailTask = new InitailTask();
                mInitailTask.executeOnExecutor(exec);
            }
        }
        //获取画面
        if (livePreviewTask == null) {
            livePreviewTask = new ShowLiveViewTask();
            livePreviewTask.executeOnExecutor(exec, getResources().getString(R.string.theta_ip_address));
        } else {
            livePreviewTask.cancel(true);
            livePreviewTask = new ShowLiveViewTask();
            livePreviewTask.executeOnExecutor(exec, getResources().getString(R.string.theta_ip_address));
        }
    }


    /**
     * <p>普通拍摄和延时拍摄切换</p>
     */
    public void setWhichTakePhoto() {
        mRlDelay.setVisibility(ifDelay ? View.VISIBLE : View.GONE);
        mRlTake.setVisibility(!ifDelay ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化拍摄场景
     */
    @Override
    public void initScene(ArrayList<DicDefinitionModel> sceneList, String sceneName) {
        // With no list the label becomes fixed: it is disabled and its icon removed. A model with
        // only its message text set to sceneName is selected; for a null sceneName the label shows
        // empty text and the model holds null.
        if (sceneList == null || sceneList.size() == 0) {
            mTvScene.setEnabled(false);
            mTvScene.setCompoundDrawables(null, null, null, null);
            //显示默认拍摄场景
            mTvScene.setText(sceneName == null ? "" : sceneName);
            DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
            dicDefinitionModel.setDicCnMsg(sceneName);
            prensenter.onSelectScene(dicDefinitionModel);
        } else {
            // With a list, the first entry is shown and selected until the user picks another.
            mTvScene.setText(sceneList.get(0).getDicCnMsg());
            //默认选择第一项
            prensenter.onSelectScene(sceneList.get(0));
        }
    }

    /**
     * <p>拍摄场景选择</p>
     */
    @Override
    public void showSceneDialog(ArrayList<DicDefinitionModel> houseDirectList) {
        // The bottom menu preselects the entry that matches the current label text and cannot be
        // cancelled; a pick updates both the label and the presenter.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
            .setEnabledCancel(false)
            .setMenuItem(houseDirectList).setMenuTitle("选择场景")
            .setSelectedItem((mTvScene).getText().toString())
            .setSelectItem(selectItem -> {
                //设置选择后值
                mTvScene.setText(selectItem.getDicCnMsg());
                prensenter.onSelectScene(selectItem);
            })
            .show();
    }

    @Override
    protected void onResume() {
        // The progress bar stays up until ShowLiveViewTask.onPostExecute dismisses it. The old
        // connection is closed first so the preview task can open a fresh one, and the sensors are
        // registered again because onPause unregisters them.
        super.onResume();
        showProgressBar("请稍后");
        mLiveView.play();
        if (camera != null) {
            camera.closeConnection();
            camera = null;
        }
        initInfo();
        sm.registerListener(myListener, aSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sm.registerListener(myListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    // 点击事件
    @OnClick({R.id.igv_back, R.id.igv_take_photo, R.id.tv_delay_ten2, R.id.tv_scene, R.id.tv_take_photo2, R.id.tv_take_photo, R.id.tv_delay_ten})
    public void onClick(View view) {
        // Each mode has two buttons, one in each panel, and both set the same ifDelay flag.
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.igv_take_photo://拍照
                whickTake();
                break;
            case R.id.tv_delay_ten://十秒拍照
            case R.id.tv_delay_ten2://十秒拍照
                ifDelay = true;
                setWhichTakePhoto();
                break;
            case R.id.tv_scene:
                //场景选择
                showSceneDialog(prensenter.getSceneList());
                break;
            case R.id.tv_take_photo://普通拍照
            case R.id.tv_take_photo2://普通拍照
                ifDelay = false;
                setWhichTakePhoto();
                break;
        }
    }

    /**
     * In delay mode the controls are hidden and the countdown runs, and TimeCount.onFinish later
     * calls takePhoto; otherwise the shot starts right away.
     */
    public void whickTake() {
        if (ifDelay) {
            //延时拍照
            ifShowDelay(true);
            mTvDelay.setVisibility(View.VISIBLE);
            timeCount.start();
        } else {
            //立即拍照
            takePhoto();
        }
    }

    /**
     * The shutter and delay buttons stay disabled until complteTakeComplete turns them back on.
     * Clearing the queue lets the shoot task run as soon as the single worker thread is free.
     */
    public void takePhoto() {
        showShootingProgress();
        mIgvTakePhoto.setEnabled(false);
        mTvDelayTen.setEnabled(false);
        blockingQueue.clear();
        new ShootTask().executeOnExecutor(exec);
    }

    /**
     * While counting down, hides the mode buttons and back button and shows the countdown text;
     * false restores them.
     */
    public void ifShowDelay(boolean showDealy) {
        mTvDelayTen.setVisibility(showDealy ? View.GONE : View.VISIBLE);
        mTvTakePhoto.setVisibility(showDealy ? View.GONE : View.VISIBLE);
        mIgvBack.setVisibility(showDealy ? View.GONE : View.VISIBLE);
        mTvDelay.setVisibility(!showDealy ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops sensor updates and preview drawing while the screen is hidden; onResume restarts
        // both.
        sm.unregisterListener(myListener);
        if (mLiveView != null) {
            mLiveView.stopPlay();
        }
    }


    @Override
    protected void onDestroy() {
        // ifFinish must be set before the direct timeCount.onFinish() call, so that call takes no
        // photo; cancel then stops any further ticks. The static pool itself stays alive for later
        // instances, and only its queue is cleared.
        super.onDestroy();
        complteTakeComplete();
        if (camera != null) {
            camera.closeConnection();
            camera = null;
        }
        if (exec != null) {
            blockingQueue.clear();
        }
        ifFinish = true;
        timeCount.onFinish();
        timeCount.cancel();
    }

    //TimeCount class
    private class TimeCount extends CountDownTimer {
        /**
         * Both values are in milliseconds.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Guarded by ifFinish because onDestroy calls onFinish directly; otherwise it restores
            // the controls and shoots.
            if (!ifFinish) {
                mTvDelay.setVisibility(View.GONE);
                ifShowDelay(false);
                takePhoto();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left minus one, floored at zero: 10500 ms left gives 10 − 1 = 9, and
            // anything under 1000 ms gives −1, which is shown as 0.
            int time = (int) ((millisUntilFinished / 1000) - 1);
            mTvDelay.setText((time < 0 ? 0 : time) + "");
        }
    }

    /**
     * <p>拍照任务</p>
     */
    private class ShootTask extends AsyncTask<Void, Void, HttpConnector.ShootResult> {
        @Override
        protected void onPreExecute() {
        }

        /**
         * Runs on the pool thread, with a new connector separate from the camera field.
         * takePicture reports progress through the listener, and its result goes to onPostExecute.
         */
        @Override
        protected HttpConnector.ShootResult doInBackground(Void... voids) {
            // disconnect the communication with current camera in a moment
            // to take picture
            mLiveView.setSource(null);
            // add special listener which will get an event from camera
            // when image is capturing
            CaptureListener postviewListener = new CaptureListener();
            HttpConnector camera = new HttpConnector(getResources().getString(R.string.theta_ip_address));
            // start shooting function of SDK
            HttpConnector.ShootResult result = camera.takePicture(postviewListener);
            return result;
        }

        @Override
        protected void onPostExecute(HttpConnector.ShootResult success) {
            // Only the three failure results get a message. On SUCCESS or any other result msg.obj
            // stays null and myHandler ignores it, so the dialog stays up until the listener calls
            // complteTakeComplete.
            Message msg = new Message();
            // show a message when be failed to capture picture
            if (success == HttpConnector.ShootResult.FAIL_CAMERA_DISCONNECTED) {
                msg.obj = "连接相机失败，请稍后再试";
            } else if (success == HttpConnector.ShootResult.FAIL_STORE_FULL) {
                msg.obj = "相机内存已满，请删除相机照片";
            } else if (success == HttpConnector.ShootResult.FAIL_DEVICE_BUSY) {
                msg.obj = "相机忙线中";
            } else if (success == HttpConnector.ShootResult.SUCCESS) {
            }
            myHandler.sendMessage(msg);
        }

        // image capturing listener
        private class CaptureListener implements HttpEventListener {
            /**
             * Remembers the id of the newest file the camera reports, so onCompleted can fetch its
             * thumbnail.
             */
            private String latestCapturedFileId;

            private boolean ImageAdd = false;

            @Override
            public void onObjectChanged(final String latestCapturedFileId) {
                // A thumbnail is fetched only if the camera reported a new object before
                // completing.
                ImageAdd = true;
                this.latestCapturedFileId = latestCapturedFileId;
            }

            @Override
            public void onCompleted() {
                complteTakeComplete();
                if (ImageAdd) {
                    // Posted to the main thread because AsyncTask execution has to be started from
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            //获取设备唯一标识
                            deviceNum = VrDeviceUtils.getDeviceNum();
                            //获取照片
                            new GetThumbnailTask(latestCapturedFileId)
                                .executeOnExecutor(exec);
                        }
                    });
                }
            }

            @Override
            public void onCheckStatus(boolean newStatus) {
            }

            @Override
            public void onError(String error) {
                // Re-enables the controls, and the error text becomes a toast through myHandler;
                // an empty error shows no toast.
                complteTakeComplete();
                Message msg = new Message();
                msg.obj = error;
                myHandler.sendMessage(msg);
            }
        }
    }

    /**
     * Opens a session, then sets options only when a session id came back; otherwise it returns ""
     * without contacting the camera again.
     */
    private class InitailTask extends AsyncTask<Void, String, String> {

        @Override
        protected String doInBackground(Void... params) {
            String sessionId = connect();
            return TextUtils.isEmpty(sessionId) ? "" : setImageCaptureMode(sessionId);
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Create a session
     */
    public String connect() {
        // Posts a camera.startSession command and returns results.sessionId when state is "done".
        // An error state, any other state, or an IO or JSON failure returns null, which
        // InitailTask treats the same as empty.
        HttpURLConnection postConnection = createHttpConnection("POST", "/osc/commands/execute");
        JSONObject input = new JSONObject();
        String sessionId = null;
        InputStream is = null;

        try {
            input.put("name", "camera.startSession");
            OutputStream os = postConnection.getOutputStream();
            os.write(input.toString().getBytes());
            postConnection.connect();
            os.flush();
            os.close();
            is = postConnection.getInputStream();
            String responseData = InputStreamToString(is);
            JSONObject output = new JSONObject(responseData);

            // getString throws JSONException if "state" is missing, which the catch below turns
            // into a null result.
            String status = output.getString("state");
            if (status.equals("done")) {
                sessionId = output.getJSONObject("results").getString("sessionId");
            } else if (status.equals("error")) {
                String errcode = output.getJSONObject("error").getString("code");
                if (errcode.equals("invalidSessionId")) {
                    sessionId = null;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sessionId;
    }

    /**
     * Joins the lines with no separators, which is fine for a JSON body; closing the reader also
     * closes the given stream.
     */
    private String InputStreamToString(InputStream is) throws IOException {
        String lineData;
        StringBuilder sb;
        BufferedReader br = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        sb = new StringBuilder();
        while ((lineData = br.readLine()) != null) {
            sb.append(lineData);
        }
        br.close();
        return sb.toString();
    }

    /**
     * Set capture mode preference
     */
    private String setImageCaptureMode(String sessionId) {
        // Posts camera.setOptions with the session id and a clientVersion option. It returns null
        // when accepted, otherwise the camera's error message or the exception text.
        HttpURLConnection postConnection = createHttpConnection("POST", "/osc/commands/execute");
        JSONObject input = new JSONObject();
        String errorMsg = null;
        InputStream is = null;
        try {
            input.put("name", "camera.setOptions");
            JSONObject parameters = new JSONObject();
            parameters.put("sessionId", sessionId);
            JSONObject options = new JSONObject();
            options.put("clientVersion", 2);
            parameters.put("options", options);
            input.put("parameters", parameters);
            OutputStream os = postConnection.getOutputStream();
            os.write(input.toString().getBytes());
            postConnection.connect();
            os.flush();
            os.close();
            is = postConnection.getInputStream();
            String responseData = InputStreamToString(is);
            JSONObject output = new JSONObject(responseData);
            //check error
            String status = output.getString("state");
            // Set as soon as any response body parses and has a state, even when that state is
            // "error", so later resumes skip the setup.
            ifUpdate = true;
            if (status.equals("error")) {
                JSONObject errto = output.getJSONObject("error");
                errorMsg = errto.getString("message");
            }
        } catch (IOException e) {
            e.printStackTrace();
            errorMsg = e.toString();
            //check error
            InputStream es = postConnection.getErrorStream();
            try {
                if (es != null) {
                    String responseData = InputStreamToString(es);
                    JSONObject output = new JSONObject(responseData);
                    JSONObject errto = output.getJSONObject("error");
                    errorMsg = errto.getString("message");
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            } catch (JSONException ex) {
                ex.printStackTrace();
            } finally {
                if (es != null) {
                    try {
                        es.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            errorMsg = e.toString();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return errorMsg;
    }

    /**
     * Sets JSON request and response headers; only POST switches the method and enables a request
     * body. A malformed URL returns null.
     */
    private HttpURLConnection createHttpConnection(String method, String path) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(createUrl(path));
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            connection.setDoInput(true);
            if (method.equals("POST")) {
                connection.setRequestMethod(method);
                connection.setDoOutput(true);
            }
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return connection;
    }

    /**
     * Builds the base URL from the host that HttpConnector.host takes out of the configured
     * address, then appends the command path.
     */
    private String createUrl(String path) {
        return "http://" + HttpConnector.host(getResources().getString(R.string.theta_ip_address)) + path;
    }

    /**
     * <p>获取照片任务</p>
     */
    private class GetThumbnailTask extends AsyncTask<Void, String, byte[]> {
        /**
         * Id of the captured file whose thumbnail is fetched.
         */
        private String fileId;

        public GetThumbnailTask(String fileId) {
            this.fileId = fileId;
        }

        /**
         * Fetches the thumbnail over a new connector and re-encodes it as a JPEG at quality 100 so
         * it fits in an Intent extra. A null thumbnail sends a toast message and resets ifUpdate,
         * so the next initInfo sets up the session again.
         */
        @Override
        protected byte[] doInBackground(Void... voids) {
            byte[] imgs = null;
            HttpConnector camera = new HttpConnector(getResources().getString(R.string.theta_ip_address));
            Bitmap thumb = camera.getThumb(fileId);
            if (thumb != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                imgs = baos.toByteArray();
            } else {
                Message msg = new Message();
                msg.obj = "获取照片信息失败，重启vr设备试试";
                ifUpdate = false;
                myHandler.sendMessage(msg);
            }
            return imgs;
        }

        @Override
        protected void onProgressUpdate(String... progress) {

        }

        @Override
        protected void onPostExecute(byte[] bt) {
            super.onPostExecute(bt);
            // Only a fetched thumbnail opens the result screen; failure was already reported from
            // doInBackground.
            if (bt != null) {
                startActivityForLook(fileId, bt);
            }
        }
    }

    /**
     * Built with the no-argument Handler during activity construction on the main thread, so
     * messages sent from worker threads are handled on the main thread.
     */
    Handler myHandler = new Handler() {
        // 重写消息处理函数
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg != null && msg.obj != null) {

                // Only non-empty String payloads show a toast and close the shooting dialog, so a
                // message with a null obj, such as a successful shot, does nothing.
                if (msg.obj instanceof String && !TextUtils.isEmpty(msg.obj.toString())) {
                    ToastUtils.showToast(TakeVrPhotoActivity.this, msg.obj.toString());
                    dismissShootingProgress();
                }
            }
        }
    };

    /**
     * <p>画面展示</p>
     */
    private class ShowLiveViewTask extends AsyncTask<String, String, MJpegInputStream> {

        /**
         * Tries up to 10 times to open the preview stream, sleeping 500 ms after each IO or JSON
         * failure, so roughly 5 s of waiting before giving up with null. Each attempt assigns a
         * new connector to the camera field, and the first success breaks out of the loop.
         */
        @Override
        protected MJpegInputStream doInBackground(String... param) {
            MJpegInputStream mjis = null;
            for (int i = 0; i < 10; i++) {
                try {
                    // onProgressUpdate does nothing, so this message is not shown anywhere.
                    publishProgress("start Live view");
                    camera = new HttpConnector(param[0]);
                    InputStream is = camera.getLivePreview();
                    mjis = new MJpegInputStream(is);
                    break;
                } catch (IOException e) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                } catch (JSONException e) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            return mjis;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(MJpegInputStream mJpegInputStream) {
            // Dismisses the progress bar shown in onResume either way. A failed stream reports an
            // error and resets ifUpdate, so the next resume repeats the session setup.
            dismissProgressBar();
            if (mJpegInputStream != null) {
                mLiveView.setSource(mJpegInputStream);
            } else {
                Message msg = new Message();
                msg.obj = "获取画面失败,建议重启vr";
                ifUpdate = false;
                myHandler.sendMessage(msg);
            }
        }
    }

    /**
     * <p>方向传感器事件</p>
     */
    float[] accelerometerValues = new float[3];
    /**
     * Latest readings of each sensor; each holds the event's own values array.
     */
    float[] magneticFieldValues = new float[3];

    /**
     * Each event updates the array for its sensor type, then recomputes the heading from both
     * arrays.
     */
    final SensorEventListener myListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticFieldValues = sensorEvent.values;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                accelerometerValues = sensorEvent.values;
            }
            calculateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
    };

    /**
     * Compass heading in degrees from 0 up to 360, sent to the result screen as HEADING.
     */
    private double heading = 0.0;

    /**
     * Builds a rotation matrix from gravity and magnetic readings with no inclination matrix;
     * getOrientation puts the azimuth in radians into values[0], in the range −π to π.
     */
    private void calculateOrientation() {
        float[] values = new float[3];
        float[] R = new float[9];
        SensorManager.getRotationMatrix(R, null, accelerometerValues, magneticFieldValues);
        SensorManager.getOrientation(R, values);
        //方位角换算为0~360度
        double angle = Math.toDegrees(values[0]);
        // Maps the signed azimuth onto 0 to 360: −90° gives (−90 + 360) % 360 = 270, and 45° gives
        // 405 % 360 = 45.
        double degrees = (angle + 360) % 360;
        heading = degrees;
    }

    /**
     * Posts to the main thread because callers include the capture listener as well as onDestroy.
     * The null check covers calls that arrive when the views are not bound.
     */
    public void complteTakeComplete() {
        runOnUiThread(() -> {
            dismissShootingProgress();
            if (mIgvTakePhoto != null && mTvDelayTen != null) {
                mIgvTakePhoto.setEnabled(true);
                mTvDelayTen.setEnabled(true);
            }
        });
    }

    /**
     * 进入下一页
     */
    private void startActivityForLook(String objId, byte[] thumb) {
        // Request code 100 is matched in onActivityResult; HEADING is the heading at the moment
        // the thumbnail arrives.
        Intent intent = new Intent(this, TakeVrPhotoResultActivity.class);
        intent.putExtra("CAMERA_IP_ADDRESS", getResources().getString(R.string.theta_ip_address));
        intent.putExtra("OBJECT_ID", objId);
        intent.putExtra("THUMBNAIL", thumb);
        intent.putExtra("HEADING", heading);
        intent.putExtra("SCENE", mTvScene.getText().toString());
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int requestCodes, Intent data) {
        super.onActivityResult(requestCode, requestCodes, data);
        // The second parameter is the result code. Only RESULT_OK for request 100 forwards the
        // selected scene, device number, the TEMP_PHOTO parcel from the result screen and the
        // serial number to the caller, then closes this screen.
        if (requestCodes == RESULT_OK && requestCode == 100) {
            Intent intent = new Intent();
            intent.putExtra(SELECT_SCENE, prensenter.getSelectScene());
            intent.putExtra(DEVICE_NUM, deviceNum);
            Photo photo = data.getParcelableExtra("TEMP_PHOTO");
            intent.putExtra("TEMP_PHOTO", photo);
            intent.putExtra(CAMERA_SERIAL_NUMBER, cameraSerialNumber);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press, not its key repeats, closes the dialog and the screen and consumes
        // the event; other keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            dismissShootingProgress();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
