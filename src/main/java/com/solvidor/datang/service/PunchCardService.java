/*
 * Background service that checks today's attendance records and raises a local punch-in reminder.
 * On creation it requests basic attendance info for the current time, and it also requests
 * statistics whose result goes only to the default observer. For each record with attribute "1"
 * and result "5", startTimer measures the minutes from the server time to the configured work
 * time. If that is 20 minutes or less, the reminder is stored as an unread IM message, a sound and
 * a notification follow, and the service stops. If it is more, a re-query is scheduled on a
 * Handler. SharedPreferences keeps the last reminded work time so the same time is not reminded
 * twice.
 */
package com.solvidor.datang.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.AttendanceBasicModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.ui.module.attendance.model.BasicAttendanceInfo;
import com.solvidor.datang.ui.module.im.extension.AttendanceAttachment;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import dagger.android.DaggerService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PunchCardService extends DaggerService {


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding throws, so the service runs only as a started service driven by its own queries
        // and timers.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Inject
    AttendanceRepository attendanceRepository;

    @Inject
    IMSendMessageUtil imSendMessageUtil;

    /**
     * Counts consecutive failed queries and is reset by any non-null result; only onError compares
     * it with the limit of 3.
     */
    private int failNumber;

    /**
     * A Handler created without a Looper posts to the creating thread's looper, which for a
     * service is the main thread.
     */
    private final Handler handler = new Handler();

    /**
     * Set while a delayed re-query is posted; judgeSendMessage stops the service when it is false.
     */
    private boolean timerPending;

    /**
     * Due time of the pending re-query on the SystemClock.uptimeMillis clock, the same clock
     * postDelayed uses.
     */
    private long pendingAt;

    @Override
    public void onCreate() {
        super.onCreate();
        // Uses the device clock for the query; the server's own time comes back in the response
        // and is what startTimer uses.
        queryPunchCardInfo(new Date().getTime());
        queryStatistics();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Drops a pending re-query so it cannot fire after the service is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void queryStatistics() {
        attendanceRepository.getStatisticInfo()
                .subscribe(new DefaultDisposableSingleObserver());
    }

    /**
     * 查询基本信息
     *
     * @param time
     */
    private void queryPunchCardInfo(long time) {
        // The millisecond time is sent as a decimal string, e.g. 1500 becomes "1500".
        attendanceRepository.getBasicInfo(time + "")
                .subscribe(new DefaultDisposableSingleObserver<AttendanceBasicModel>() {
                    @Override
                    public void onSuccess(AttendanceBasicModel data) {
                        super.onSuccess(data);
                        // A null body counts as a failure and retries at once, but this branch
                        // does not check the limit of 3.
                        if (data == null) {
                            failNumber++;
                            queryPunchCardInfo(new Date().getTime());
                        } else {
                            failNumber = 0;
                            judgeSendMessage(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        failNumber++;
                        // The first two consecutive errors retry immediately; the third stops the
                        // service.
                        if (failNumber >= 3) {
                            stopSelf();
                        } else {
                            queryPunchCardInfo(new Date().getTime());
                        }
                    }
                });
    }

    public void judgeSendMessage(AttendanceBasicModel data) {
        // With no base info or no records there is nothing to remind, so the service ends here.
        if (data.getBaseAttendance() == null || data.getAttRecordList() == null || data.getAttRecordList().size() <= 0) {
            stopSelf();
            return;
        }
        BasicAttendanceInfo basicAttendanceInfo = data.getBaseAttendance();
        List<AttendanceRecordInfo> attRecordList = data.getAttRecordList();
        // Only today's attendance is considered; for any other day the loop is skipped and the
        // service stops below unless a timer is already pending.
        if (basicAttendanceInfo != null && basicAttendanceInfo.isToday()) {
            for (int i = 0; i < attRecordList.size(); i++) {
                AttendanceRecordInfo bean = attRecordList.get(i);
                // Every matching record within 20 minutes leads to a reminder; the others share one
                // re-check, at the earliest of their times.
                if ("1".equals(bean.getAttAttribute()) && "5".equals(bean.getAttTimeResult())) {
                    startTimer(basicAttendanceInfo.getServerAttTime(), bean);
                }
            }
        }
        // Reached when no re-check was scheduled. A reminder sent inside the loop has already
        // called stopSelf.
        if (!timerPending) {
            stopSelf();
        }
    }

    /**
     * nowTime is the server time in milliseconds. The work time is built from the server's date in
     * yyyy-MM-dd form plus the record's configured time.
     */
    public void startTimer(String nowTime, AttendanceRecordInfo bean) {
        if (TextUtils.isEmpty(nowTime)) {
            return;
        }
        try {
            // A bad number or an unparsable work time throws into the empty catch below, so that
            // record is skipped without a reminder.
            long time = Long.valueOf(nowTime);
            Date nowData = new Date(time);
            String formatData = DateTimeHelper.formatDateTimetoString(nowData, "yyyy-MM-dd");
            Date workTime = DateTimeHelper.parseToDate(formatData + " " + bean.getAttConfigTime());
            // True means this exact work time was already reminded, so no second reminder or timer
            // is made.
            if (needNotifacation(workTime)) {
                return;
            }
            double minutes = DateTimeHelper.getMinutesOfTwoDate(workTime, nowData);
            // A work time that is now or already past gets neither a reminder nor a timer.
            if (minutes <= 0) {
                return;
            }
            // If getMinutesOfTwoDate gives 12.7, the reminder says 12 minutes because the int cast
            // truncates. If it gives 45, a re-query is scheduled 25 minutes later.
            if (minutes <= 20) {
                sendmessage((int) minutes, workTime);
            } else if (minutes > 20) {
                startTimerTask(minutes, workTime);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a custom IM message from the reminder account with incoming direction and unread
     * status, and hands it to saveMessageToLocal instead of sending it over the network.
     */
    public void sendmessage(final int minutes, Date date) {
        AttendanceAttachment attachment = new AttendanceAttachment(37);
        attachment.setTitle("【考勤】 打卡提醒");
        // Zero minutes is shown as 1 so the text never reads zero; the notification text below
        // uses the same rule.
        attachment.setContent("还有" + (minutes <= 0 ? 1 : minutes) + "分钟就要上班了，别忘了打卡哦~");

        IMMessage message = null;
        message = MessageBuilder.createCustomMessage("sys_workremind", SessionTypeEnum.P2P, attachment);
        message.setFromAccount("sys_workremind");
        message.setDirect(MsgDirectionEnum.In);

        // 消息存库
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = true;
        // Unread counting and push are enabled on the message config before it is stored.
        config.enablePush = true; // 要推送
        message.setConfig(config);
        message.setStatus(MsgStatusEnum.unread);

        HashMap<String, Object> contentMap = new HashMap<>();
        contentMap.put("type", "3");
        message.setRemoteExtension(contentMap);

        imSendMessageUtil.saveMessageToLocal(message, true, null);
        imSendMessageUtil.voiceNotice(getApplicationContext());
        imSendMessageUtil.showNotification(getApplicationContext(),
                "【考勤】 打卡提醒", "还有" + (minutes > 0 ? minutes : 1) + "分钟就要上班了，别忘了打卡哦~");
        // The work time is recorded before stopping, so a later query for the same work time is
        // skipped by needNotifacation.
        saveNotifacationTime(date);
        // Stopping leads to onDestroy, which also clears any re-query still posted for other
        // records.
        stopSelf();
    }

    public void startTimerTask(double minutes, Date date) {
        // The delay lands the re-query 20 minutes before the work time. For example, 45 minutes
        // gives (45 - 20) * 60 * 1000 = 1,500,000 ms.
        long delay = (long) ((minutes - 20) * 60 * 1000);
        long at = SystemClock.uptimeMillis() + delay;
        // Only the earliest re-query is kept: a later or equal due time is ignored, and an earlier
        // one replaces the posted one.
        if (timerPending && pendingAt <= at) {
            return;
        }
        // Removes every callback on this handler; the only one ever posted is the re-query.
        handler.removeCallbacksAndMessages(null);
        timerPending = true;
        pendingAt = at;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Cleared before querying so the new result can schedule another timer.
                timerPending = false;
                //可以在这里去获取服务器时间，然后再去判断，倒计时是否已够
                queryPunchCardInfo(new Date().getTime());
            }
        }, delay);
    }

    public void saveNotifacationTime(Date date) {
        long time = date.getTime();
        // Stores the work time in milliseconds under "days"; commit writes synchronously on the
        // calling thread.
        SharedPreferences sharedPreferences = getSharedPreferences("PUNCH_CARD", Context.MODE_PRIVATE); //私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putLong("days", time);
        editor.commit();//提交修改
    }

    public boolean needNotifacation(Date date) {
        long newTime = date.getTime();
        SharedPreferences sharedPreferences = getSharedPreferences("PUNCH_CARD", Context.MODE_PRIVATE); //私有数据
        // Defaults to 0 when nothing was stored yet, so a real work time does not match.
        long time = sharedPreferences.getLong("days", 0);
        if (newTime == time) {
            return true;
        }
        return false;
    }

}
