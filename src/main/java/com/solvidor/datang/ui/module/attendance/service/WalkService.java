/*
 * Counts the user's steps for the day in a foreground service and reports each increase to the
 * attendance server. On creation it fetches today's server total, and only when that total is
 * present does it register a step sensor on a worker thread and post an ongoing notification. Each
 * sensor event recomputes the shared CURRENT_STEP, then schedules one handler message ten seconds
 * later. That message sends the difference from the last acknowledged total, and a flag blocks
 * further scheduling until the upload finishes. After a daily cut-off time, the next upload
 * attempt stops the service instead.
 */
package com.solvidor.datang.ui.module.attendance.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.EliteSportActivity;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.NotificationUtils;
import com.solvidor.datang.utils.ReactivexCompat;

import dagger.android.DaggerService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

/**
 * 走动日常
 */

public class WalkService extends DaggerService implements SensorEventListener {
    /**
     * Today's total as shown to the user: the server's total at start plus steps sensed since.
     * Public and static so other classes can read it, and volatile because more than one callback
     * writes it.
     */
    public static volatile int CURRENT_STEP = 0;
    /**
     * Steps the server already held for today when the service started; counter-sensor readings
     * are added on top of this.
     */
    public static double serverStep = 0;
    /**
     * Which sensor type was registered, or -1 if none; onSensorChanged branches on it. Being
     * static, it outlives an instance.
     */
    private static int stepSensorType = -1;

    private String TAG = "StepService";
    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private BroadcastReceiver mSportReciever;
    private SensorManager sensorManager;
    private CallBack mCallBack;
    private BroadcastReceiver mBatInfoReceiver;
    private ArchiveModel mArchiveModel;

    /**
     * True once a raw counter baseline exists, either loaded from preferences at start (any value
     * above 0) or taken from the first counter event.
     */
    private boolean hasRecord = false;
    /**
     * Epoch milliseconds of today's cut-off, set once in onCreate by setLastEndTime.
     */
    private long endTime;
    /**
     * Raw TYPE_STEP_COUNTER value treated as zero for this run; counter readings minus this give
     * the new steps.
     */
    private int hasStepCount = 0;
    /**
     * Cleared while an upload is in flight so onSensorChanged schedules no new message; set again
     * when the request completes or fails.
     */
    private volatile boolean isUpload;
    /**
     * Set in onDestroy so a late server reply in onCreate does not start the sensor on a destroyed
     * service.
     */
    private volatile boolean isDestroyed = false;
    @Inject
    PrefManager mPrefManager;
    /**
     * Last total the server acknowledged; each upload sends CURRENT_STEP minus this.
     */
    private volatile int previousStepCount = 0;
    /**
     * Latest raw step counter reading; saved as the stored baseline after a successful upload.
     */
    private volatile int curAllStepCount = 0;

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * Clears whichever callback is set; the argument is not compared.
     */
    public void removeCallback(CallBack callBack) {
        this.mCallBack = null;
    }

    public interface CallBack {
        void onStepChange(String step);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "onBind");
        // Clients use the returned binder's getService to reach this instance and call
        // setCallBack.
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        // START_STICKY asks the system to recreate the service after killing it; onCreate then
        // runs again and reloads the saved baseline.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e(TAG, "onCreate");
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        // endTime must be set before any upload can run, since upload checks it.
        setLastEndTime();
        //读取保存的步数，所以在取消息通知是步数不会被消除
        hasStepCount = getStepData();
        // A stored baseline of 0 counts as none, so the first counter event becomes the baseline.
        hasRecord = hasStepCount > 0;
        isUpload = true;
        initOpenSportReceiver();
        initBroadcastReceiver();
        mNotificationUtils = new NotificationUtils(this);
        // The sensor is started only from this reply, and only when today's record has a non-empty
        // step string. CURRENT_STEP and previousStepCount both start at that value, so the first
        // upload sends only new steps. An error or empty reply leaves the sensor off.
        attendanceRepository.getAttendacneWalkRecord(DateTimeHelper.getNowSysTimeYMD())
                .subscribe((walkRecordModel, throwable) -> {
                    if (!isDestroyed && walkRecordModel != null && walkRecordModel.getOwnRecored() != null && !TextUtils.isEmpty(walkRecordModel.getOwnRecored().getSteps())) {
                        serverStep = Double.parseDouble(walkRecordModel.getOwnRecored().getSteps());
                        CURRENT_STEP = (int) serverStep;
                        previousStepCount = CURRENT_STEP;
                        startStepDetector();
                    }
                });
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        // Removes the notification, receivers and sensor listener when a client unbinds, not only
        // on destroy.
        canceListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDestroyed = true;
        canceListener();
    }


    private void initOpenSportReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("stop_sport");
        mSportReciever = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // onDestroy is called directly as well as stopSelf, so the sensor and receivers go
                // away at once and isDestroyed is set.
                WalkService.this.stopSelf();
                WalkService.this.onDestroy();
            }
        };
        registerReceiver(mSportReciever, filter);
    }

    private NotificationUtils mNotificationUtils;
    private Notification notification;

    private void initNotification() {
        PendingIntent pendingIntent = getDefalutIntent(2);
        notification = mNotificationUtils.createNotification(pendingIntent, "正在统计步数", "今日步数" + CURRENT_STEP + " 步", getRemoteViews(CURRENT_STEP));
        // Notification id 1 is shared with updateNotification and with the cancel call in
        // canceListener.
        startForeground(1, notification);
    }


    private RemoteViews getRemoteViews(int CURRENT_STEP) {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_step_notification);
        remoteViews.setTextViewText(R.id.tv_walk, String.valueOf(CURRENT_STEP));
        return remoteViews;
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    private void updateNotification(int count) {
        // previousStepCount is the last acknowledged total, so the notification is rebuilt only
        // when the count about to be uploaded differs from it.
        if (previousStepCount != count) {
            PendingIntent pendingIntent = getDefalutIntent(PendingIntent.FLAG_UPDATE_CURRENT);
            notification = mNotificationUtils.createNotification(pendingIntent, "正在统计步数", "今日步数" + count + " 步", getRemoteViews(count));
            mNotificationUtils.notifyNotification(1, notification);
        }
    }

    /**
     * Bound to the looper of the thread that constructs the service; only message 0 does any work.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (mCallBack != null) {
                    mCallBack.onStepChange(msg.arg1 + "");
                }

                // 上传
                WalkUploadBean walkUploadBean = new WalkUploadBean();
                walkUploadBean.setArchiveId(String.valueOf(mArchiveModel.getArchiveId()));
                walkUploadBean.setTime(DateTimeHelper.getNowSysTimeDay());
                // arg1 is the total when the message was posted and arg2 the acknowledged total at
                // that time; for example, 530 and 500 send 30 steps. A difference of 0 or less
                // sends nothing and leaves isUpload set.
                int depart = msg.arg1 - msg.arg2;
                if (depart > 0) {
                    //当步数更新时，上传步数
                    walkUploadBean.setStepNumber(depart);
                    walkUploadBean.setStepLength(0.0);
                    walkUploadBean.setNewVersionFlag("0");
                    List<WalkUploadBean> beans = new ArrayList<>();
                    beans.add(walkUploadBean);
                    // Blocks new messages until the upload reply arrives.
                    isUpload = false;
                    // obj carries the raw counter reading, which becomes the saved baseline on
                    // success.
                    upload(beans, msg.arg1, (Integer) msg.obj);
                }
            } else if (msg.what == 1) {
            } else if (msg.what == 2) {
            } else if (msg.what == 3) {
            } else if (msg.what == 4) {
            }
        }
    };

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER) {
            // The counter reports steps since the device booted, as a float.
            int tempStep = (int) event.values[0];
            curAllStepCount = tempStep;
            if (!hasRecord) {
                hasRecord = true;
                hasStepCount = tempStep;
                saveStepData(curAllStepCount);
            } else {
                if (tempStep < hasStepCount) {
                    // 临界值，手机重启后，sensor会比 hasStep小,此时 赋值
                    hasStepCount = tempStep;
                }
                // Example: serverStep 500, baseline 12000 and reading 12030 give 500 + 30 = 530.
                CURRENT_STEP = (int) (serverStep + (tempStep - hasStepCount));
            }
        } else if (stepSensorType == Sensor.TYPE_STEP_DETECTOR) {
            // The detector reports 1.0 per detected step, so each such event adds one.
            if (event.values[0] == 1.0f) {
                CURRENT_STEP++;
            }
        }

        // Coalesces events into at most one pending message, and none while an upload runs. The
        // values captured now are the ones sent ten seconds later, even if later events change the
        // totals.
        if (!mHandler.hasMessages(0) && isUpload) {
            mHandler.removeMessages(0);
            Message message = mHandler.obtainMessage();
            message.what = 0;
            message.arg1 = CURRENT_STEP;
            message.arg2 = previousStepCount;
            message.obj = curAllStepCount;
            mHandler.sendMessageDelayed(message, 10000);
        }
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Targets EliteSportActivity when the archive's user edition is 2, else AttendanceActivity
     * opened for today. Request code 1 is the same in both cases, and the flags are passed through
     * unchanged.
     */
    public PendingIntent getDefalutIntent(int flags) {
        PendingIntent pendingIntent;
        //一起走的逻辑
        if (null != mArchiveModel && 2 == mArchiveModel.getUserEdition()) {
            pendingIntent = PendingIntent.getActivity(this, 1,
                    new Intent(getApplicationContext(), EliteSportActivity.class), flags);
        }
        //传统模式的逻辑
        else {
            pendingIntent = PendingIntent.getActivity(this, 1,
                    AttendanceActivity.navigateAttendanceActivity(getApplicationContext(), DateTimeHelper.getNowSysTimeDay(), "2", "1", true), flags);
        }

        return pendingIntent;
    }

    /**
     * 初始化广播监听时间
     */
    private void initBroadcastReceiver() {

        final IntentFilter filter = new IntentFilter();

        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SHUTDOWN);
        // 屏幕亮屏广播
        filter.addAction(Intent.ACTION_SCREEN_ON);

        // 当长按电源键弹出“关机”对话或者锁屏时系统会发出这个广播
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // 监听日期变化
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction("android.location.PROVIDERS_CHANGED");
        // The receiver only logs; none of these broadcasts changes the step totals or the cut-off
        // time.
        mBatInfoReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("ssssssL");
                String action = intent.getAction();
                switch (action) {
                    case Intent.ACTION_DATE_CHANGED:
                        break;
                    case Intent.ACTION_TIME_CHANGED:
                        break;
                    case Intent.ACTION_TIME_TICK:
                        break;
                }
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    Log.d(TAG, "screen on");
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    Log.d(TAG, "screen off");

                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    Log.d(TAG, "screen unlock");
                } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {

                } else if (Intent.ACTION_SHUTDOWN.equals(intent.getAction())) {
                    Log.i(TAG, " receive ACTION_SHUTDOWN");
                } else if (action.equals("android.location.PROVIDERS_CHANGED")) {
                    // 定位设置发生变化
                }
            }
        };
        registerReceiver(mBatInfoReceiver, filter);
    }

    /**
     * 保存步数值
     */
    private void saveStepData(int stepCount) {
        mPrefManager.saveStepData(stepCount);
    }

    /**
     * Returns the raw counter baseline last stored by saveStepData.
     */
    private int getStepData() {
        return mPrefManager.getStepData();
    }

    private void startStepDetector() {
        // Sensor setup runs on a new thread; addCountStepListener also posts the foreground
        // notification from that thread.
        new Thread(() -> {
            if (sensorManager != null) {
                sensorManager = null;
            }

            // 获取传感器管理器的实例
            sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            addCountStepListener();
            Log.i("BindService—子线程", "startStepDetector()");

        }).start();
    }


    // 获取传感器实例
    private void addCountStepListener() {
        // The notification is posted before the sensor lookup, so it appears even when the device
        // has no step sensor.
        initNotification();
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // The counter is preferred, and the detector is used only when no counter exists. When
        // both are missing nothing registers and stepSensorType keeps its old value.
        if (countSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_COUNTER;
            Log.v(TAG, "Sensor.TYPE_STEP_COUNTER");
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_NORMAL);
        } else if (detectorSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_DETECTOR;
            Log.v(TAG, "Sensor.TYPE_STEP_DETECTOR");
            sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void upload(List<WalkUploadBean> datas, final int step, int curAllStepCount) {

        //结束以后不再上传
        if (checkEnd()) {
            return;
        }
        // Runs before sending, so it compares against the not yet updated previousStepCount.
        updateNotification(step);
        attendanceRepository.addNewAttendacneWalk(new WalkUploadModel(datas))
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Only a success moves the acknowledged total and the stored baseline
                        // forward. On error both stay, so the same steps are included in the next
                        // difference.
                        previousStepCount = step;
                        saveStepData(curAllStepCount);
                        isUpload = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        isUpload = true;
                    }
                });


    }

    /**
     * Returned from onBind; getService hands back the running instance itself.
     */
    public final class LocalBinder extends Binder {

        public WalkService getService() {
            return WalkService.this;
        }
    }

    /**
     * Can run more than once, from unbindService and from each onDestroy call. The receivers are
     * not set to null afterwards, so the exception thrown when one is unregistered twice is
     * swallowed.
     */
    private void canceListener() {
        mNotificationUtils.getManager().cancel(1);
        stopForeground(true);
        try {
            if (mBatInfoReceiver != null)
                unregisterReceiver(mBatInfoReceiver);
            if (mSportReciever != null)
                unregisterReceiver(mSportReciever);
            if (sensorManager != null) {
                sensorManager.unregisterListener(this);
            }
        } catch (Exception e) {
        }
    }

    private boolean checkEnd() {
        boolean isExit = false;
        // Compares StandardTimeUtil's current time, not the device clock, against endTime; once
        // past the cut-off, the service stops and cleans up at once.
        long time = StandardTimeUtil.getInstance().getCurrentTime();
        if (time > endTime) {
            this.stopSelf();
            this.onDestroy();
            isExit = true;
        }

        return isExit;
    }

    private void setLastEndTime() {
        Date lastEndDate;
        // Takes the day from the last server time string when one is known, falling back to the
        // device clock.
        if (TextUtils.isEmpty(ReactivexCompat.serverTime)) {
            lastEndDate = new Date();
        } else {
            lastEndDate = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
        }
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(lastEndDate);
        int endTack;
        if (mCompanyParameterUtils.isElite()) {
            endTack = 18;
        } else {
            endTack = 21;
        }

        // Keeps the date and sets 18:00:00 for elite companies or 21:00:00 otherwise. The
        // millisecond field keeps its value from the source date.
        gc.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DAY_OF_MONTH), endTack, 0, 0);

        endTime = gc.getTimeInMillis();
    }

}
