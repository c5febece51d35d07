/*
 * Measures the length of a phone call and uploads a call record. A "START_PHONE" intent with call
 * type "2" or "4" registers a call-state listener; any other type stamps the start time at once.
 * Either way, the start intent loads the user's own archive into body. The end of a call comes
 * from an "END_PHONE" intent, which uploads if the call ran over 1 second. It can also come from
 * the listener seeing idle after off-hook, which uploads if the call ran over 5 seconds.
 * uploadInfo completes body and posts it, and the service stops itself on success and on failure.
 * uploadInfo needs the body created by getOurInfo.
 */
package com.solvidor.datang.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CallPhoneRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.CallPhoneInfoBody;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import dagger.android.DaggerService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class StatisticsPhoneTimeService extends DaggerService {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new CallBinder();
    }

    public class CallBinder extends Binder {
        public void startRecord(Long stopTime) {
        }

        public void stopRecord() {
        }
    }

    /**
     * Intent extra keys read in onStartCommand for the call status, the call type and the called
     * party's id.
     */
    public static final String PHONE_STATUS = "PHONE_STATUS";

    public static final String PHONE_STYPE = "PHONE_STYPE";

    public static final String CALL_YX_ID = "CALL_YX_ID";

    /**
     * Wall-clock milliseconds; a startTime of 0 means no start was recorded, and that blocks the
     * upload.
     */
    private long startTime, endTime;

    /**
     * Created when getOurInfo succeeds and completed field by field in uploadInfo.
     */
    private CallPhoneInfoBody body;

    private String phoneType, calledYxId;


    @Inject
    CallPhoneRepository repository;

    @Inject
    MemberRepository mMemberRepository;

    /**
     * True between off-hook and the next idle, so only an idle that follows a connected call ends
     * a measurement.
     */
    private boolean isRing;

    private TeleListener mTeleListener;


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (mTeleListener != null) {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(mTeleListener, PhoneStateListener.LISTEN_NONE);
            mTeleListener = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent may be null when the system restarts the service; such a start changes
        // nothing.
        if (intent != null) {
            phoneType = intent.getStringExtra(PHONE_STYPE);
            calledYxId = intent.getStringExtra(CALL_YX_ID);
            String phoneStatus = intent.getStringExtra(PHONE_STATUS);
            if ("START_PHONE".equals(phoneStatus)) {
                if ("2".equals(phoneType) || "4".equals(phoneType)) {
                    monitorPhoneStatus();
                } else {
                    startTime = System.currentTimeMillis();
                }
                getOurInfo();
            } else if ("END_PHONE".equals(phoneStatus)) {
                endTime = System.currentTimeMillis();
                // For example, a start at 10,000 ms and an end at 11,500 ms gives 1,500 ms, which
                // is over 1,000 and is uploaded; calls of 1 second or less are dropped.
                if (startTime > 0 && endTime - startTime > 1000) {
                    uploadInfo();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void monitorPhoneStatus() {
        TelephonyManager mTelephonyMgr;
        mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The same listener object is reused, so repeated start intents register one listener
        // rather than several.
        if (mTeleListener == null) {
            mTeleListener = new TeleListener();
        }
        mTelephonyMgr.listen(mTeleListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    /**
     * 获取自己的信息
     */
    @SuppressLint("CheckResult")
    public void getOurInfo() {
        // Errors are swallowed, and body then stays as it was, possibly null.
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            body = new CallPhoneInfoBody();
            body.setDeviceType("1");
            body.setCallImid(String.valueOf(archiveModel.getArchiveId()));
            body.setCityId(String.valueOf(archiveModel.getCityId()));
        }, throwable -> {
        });
    }

    private void uploadInfo() {
        body.setResource("1");
        body.setCallType(phoneType);
        body.setCalledImid(calledYxId);
        // A called id containing "uu_" gets source "3"; an empty, null or other id gets "4".
        if (!TextUtils.isEmpty(calledYxId)
                && calledYxId.contains("uu_")) {
            body.setCallSource("3");
        } else {
            body.setCallSource("4");
        }
        body.setStartTime(getDate(startTime));
        // Whole seconds, truncated: 65,900 ms becomes 65.
        body.setCallLength((endTime - startTime) / 1000);
        // Both outcomes stop the service; onError does not call the default observer's handler.
        repository.CallPhoneInfo(body).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onError(Throwable e) {
                stopSelf();
            }
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                stopSelf();
            }
        });
    }


    /**
     * Off-hook stamps the start, and the following idle computes the length. Ringing and an idle
     * without a prior off-hook do nothing.
     */
    class TeleListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    if (isRing) {
                        isRing = false;
                        endTime = System.currentTimeMillis();
                        // For example, off-hook at 0 and idle at 4,000 ms is under 5,000, so
                        // nothing is uploaded.
                        if (startTime > 0 && endTime - startTime > 5000) {
                            uploadInfo();
                        }
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    isRing = true;
                    startTime = System.currentTimeMillis();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    break;
            }
        }
    }

    public String getDate(long s) {
        Date date = new Date(s);
        // Formats in the device's default time zone, with a new formatter made on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

}
