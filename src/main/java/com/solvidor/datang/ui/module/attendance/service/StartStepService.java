/*
 * Runs on service start to decide whether step recording should be switched on for today's
 * attendance. It asks AttendanceRepository for the basic attendance info and stores the reply's
 * server time in StandardTimeUtil. On a workday it scans the record list for the first record with
 * result "5". If that record qualifies and its limit time is still ahead, it stops any running
 * StepService, then starts and binds it again to pass that limit time. The shared conn field
 * tracks an open binding so that stop and destroy can release it.
 */
package com.solvidor.datang.ui.module.attendance.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.PowerManager;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.model.AttendanceBasicModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.utils.DateTimeHelper;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StartStepService extends DaggerService {


    @Inject
    AttendanceRepository attendanceRepository;
    @Inject
    PrefManager mPrefManager;

    private PowerManager.WakeLock wakeLock = null;//手机锁屏状态控制
    /**
     * Set only while a binding to StepService is pending. startRecord, stopRecord and onDestroy
     * check it to decide whether to bind, restart or unbind.
     */
    private ServiceConnection conn;
    private StepService.StepBinder stepBinder;
    /**
     * Handle of the one-minute interval started by startStepServiceAtTime, and disposed in
     * onDestroy.
     */
    private Disposable subscribe;
    @Override
    public IBinder onBind(Intent intent) {
        return new StartStepBinder();
    }

    /**
     * The device clock is used only for the first request; the reply's server time replaces it
     * through initBasicInfo.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Date date = new Date();
        fetchBasicInfo(date.getTime() + "");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取考勤基本信息
     */
    private void fetchBasicInfo(final String timeStamp) {
        attendanceRepository
                .getBasicInfo(timeStamp)
                .subscribe(new DefaultDisposableSingleObserver<AttendanceBasicModel>() {
                    @Override
                    public void onSuccess(AttendanceBasicModel attendanceBasicModel) {
                        super.onSuccess(attendanceBasicModel);
                        // config runs only when initBasicInfo reports that the server's date is
                        // today; otherwise initBasicInfo has already sent a new request.
                        if (initBasicInfo(attendanceBasicModel)) {
                            config(attendanceBasicModel.getBaseAttendance().getAttRest(),
                                    attendanceBasicModel.getAttRecordList(), timeStamp);
                        }
                    }
                });
    }
    /**
     * 设置网络时间，返回是否为当天
     */
    private boolean initBasicInfo(AttendanceBasicModel data) {
        boolean isToday = false;
        // When the reply, its base attendance or its server time is null, the method returns false
        // and nothing further happens for this reply.
        if (data != null && data.getBaseAttendance() != null && data.getBaseAttendance().getServerAttTime() != null) {
            // Long.parseLong throws NumberFormatException if the server time is not a decimal
            // number.
            long current = Long.parseLong(data.getBaseAttendance().getServerAttTime());
            StandardTimeUtil.getInstance().setCurrentTime(current);
            if (!data.getBaseAttendance().isToday()) {
                // Re-requests with the server time as the timestamp. The answer goes through this
                // same check, so the chain repeats for as long as the server reports a day other
                // than today.
                fetchBasicInfo(current + "");
            }
            isToday = data.getBaseAttendance().isToday();
        }

        return isToday;
    }


    /**
     * 配置考勤时间
     *
     * @param attRest          0表示工作日
     * @param attRecordList    当日考勤结果列表
     * @param currentTimeStamp 当前时间
     */
    private void config(String attRest, List<AttendanceRecordInfo> attRecordList,
                        String currentTimeStamp) {
        // Only workdays (attRest "0") with a non-empty record list reach the check. Otherwise
        // this service only stops itself.
        if (attRecordList != null && !attRecordList.isEmpty() && "0".equals(attRest)) {
            if (!handleHavePrepare(attRecordList,currentTimeStamp)){
                stopRecord();
            }


        } else {
            stopSelf();
        }
    }
    /**
     * 处理打卡状态 如果是没打卡的状态 就停止服务
     *
     * @param attRecordList 该用户配置的考勤规则
     */
    private boolean handleHavePrepare(List<AttendanceRecordInfo> attRecordList, String currentTimeStamp) {
        // Only the first record whose result is "5" is examined; the break below ends the loop
        // after it, whatever the outcome.
        boolean isPrepare = false;
        for (int i = 0; i < attRecordList.size(); i++) {
            //如果存在未打卡记录，在时间到时进行提醒
            AttendanceRecordInfo attendanceRecordInfo = attRecordList.get(i);


            if ("5".equals(attendanceRecordInfo.getAttTimeResult())) {

                //判断当前是临时点  还是正常班次
                if (!"1".equals(attendanceRecordInfo.getAttAttribute())) {
                    if (i > 0) {
                        //不是首次时，检查上一条记录的结果
                        AttendanceRecordInfo lastAttendanceRecordInfo = attRecordList.get(i - 1);
                        // Example: for records with results "0" then "5", i is 1 and the previous
                        // result is "0". False is returned, so config calls stopRecord.
                        if ("0".equals(lastAttendanceRecordInfo.getAttTimeResult())||"10".equals(lastAttendanceRecordInfo.getAttTimeResult())
                                || "9".equals(lastAttendanceRecordInfo.getAttTimeResult())||"12".equals(lastAttendanceRecordInfo.getAttTimeResult())) {
                            return isPrepare;
                        }
                    }
                    // The limit time is parsed as epoch milliseconds and compared with the
                    // server-derived time; if it has already passed, false is returned.
                    // Long.valueOf throws NumberFormatException on a null or non-numeric value.
                    Long stopTime = Long.valueOf(attendanceRecordInfo.getAttLimitTime());
                    long currentTime = StandardTimeUtil.getInstance().getCurrentTime();
                    if (currentTime < stopTime) {
                        startRecord(stopTime);
                        isPrepare = true;

                    }
                }

                break;
            }
        }

        return isPrepare;
    }


    /**
     * 定时器，每分钟检查一次，到达指定时间后开始记录
     */
    private void startStepServiceAtTime(long currentTime, long stopTime) {
        // Ticks first after one minute and then once every minute, running the check on the main
        // thread. Recording starts on the first tick where StandardTimeUtil's time is later than
        // currentTime, and the interval is then disposed.
        subscribe = Observable.interval(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (StandardTimeUtil.getInstance().getCurrentTime() > currentTime) {
                        startRecord(stopTime);
                        subscribe.dispose();
                    }

                }, Throwable::printStackTrace);
    }

    /**
     * 最后一次考勤记录，处理最后提醒时长的逻辑
     */
    private void handleLastRecord(AttendanceRecordInfo attRecordInfo,
                                  String currentTimeStamp) {
        // Starts recording until the config time, but only if that time is still ahead of the
        // server-derived time.
        long stopTime = getConfigTime(attRecordInfo, currentTimeStamp);
        long currentTime = StandardTimeUtil.getInstance().getCurrentTime();
        if (currentTime < stopTime) {
            startRecord(stopTime);
        }
    }
    /**
     * Builds the limit from the date part of currentTimeStamp, formatted yyyy-MM-dd, followed by a
     * space and the record's config time. It then parses that text back into epoch milliseconds.
     */
    private long getConfigTime(AttendanceRecordInfo attendanceRecordInfo,
                               String currentTimeStamp) {
        String time = attendanceRecordInfo.getAttConfigTime();
        String date = DateTimeHelper.formatDateTimetoString(
                new Date(Long.valueOf(currentTimeStamp)), "yyyy-MM-dd");
        Date limitDate = DateTimeHelper.parseToDate(date + " " + time);
        return limitDate.getTime();
    }

    private void startRecord(Long stopTime) {
        if (stopTime == null) {
            return;
        }
        // Any running StepService is stopped first, so the new limit time is applied to a fresh
        // start.
        stopService(new Intent(this, StepService.class));

        // When no binding is pending, StepService is bound with BIND_AUTO_CREATE to reach its
        // binder, and it is also started. Being started keeps it running after the unbind in
        // onServiceConnected.
        if (conn == null) {
            conn = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // Passes the limit time and turns location-only mode off, then drops the
                    // binding and stops this service, because its work ends once StepService has
                    // the values.
                    stepBinder = (StepService.StepBinder) service;
                    stepBinder.setLimitTime(stopTime);
                    stepBinder.setIsOnlyLocation(false);
                    unbindService(conn);
                    conn = null;
                    stopSelf();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(new Intent(this, StepService.class), conn,
                    Context.BIND_AUTO_CREATE);
            startService(new Intent(this, StepService.class));
        } else {
            // With a binding already pending, StepService is only started again and this service
            // stops itself.
            startService(new Intent(this, StepService.class));
            stopSelf();
        }
    }

    private void stopRecord() {
        // Unbinds before stopping StepService, so no connection outlives this service.
        if (conn != null) {
            unbindService(conn);
            conn = null;
        }
        stopService(new Intent(this, StepService.class));
        stopSelf();
        onDestroy();
    }

    @Override
    public void onDestroy() {
        // Disposes the interval and releases a pending binding, which would otherwise outlive the
        // service.
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (conn != null) {
            unbindService(conn);
        }
        super.onDestroy();
    }

    /**
     * Binder returned from onBind, so bound clients can start or stop recording through this
     * service's private methods.
     */
    public class StartStepBinder extends Binder {
        public void startRecord(Long stopTime) {
            StartStepService.this.startRecord(stopTime);
        }
        public void stopRecord() {
            StartStepService.this.stopRecord();
        }
    }
}
