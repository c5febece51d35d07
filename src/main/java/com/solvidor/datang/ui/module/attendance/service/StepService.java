/*
 * Records a walking track during working hours and uploads it as walk records. Fixes arrive
 * through locate(). In plain mode accurate GPS fixes are filtered into mCurrentPoints; in Baidu
 * trace mode the trace callback replaces them with its newest point. Once the IS_CAN_LEADERBOARD
 * parameter is "1" and the user takes part in the leaderboard, timerUploadData starts a repeating
 * timer that turns pending points into WalkUploadBean lists, stores them and queues the stored
 * list, while QueueThread sends the queue head every three minutes and drops it only after a
 * successful upload. Each path checks endTime and tears everything down through canceListener once
 * it has passed; bound clients drive the service through StepBinder.
 */
package com.solvidor.datang.ui.module.attendance.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.RemoteViews;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LatLngModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.StandardTimeUtil;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.EliteSportActivity;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadModel;
import com.solvidor.datang.utils.AudioTools;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GpsUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.NotificationUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.solvidor.datang.utils.SetList;
import com.solvidor.datang.utils.StepServiceLocationUtil;

import dagger.android.DaggerService;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

import javax.inject.Inject;

/**
 * 上传运动轨迹，百度定位
 */
public class StepService extends DaggerService {

  private String TAG = StepService.class.getSimpleName();

  /**
   * True until startStep has done its one-time setup; canceListener sets it back so a later start
   * repeats that setup.
   */
  private boolean isFirstLocation = true;

  /**
   * While true, and the service is not in elite mode, locate() only reports fixes and starts no
   * uploading; StepBinder.setIsOnlyLocation(false) switches uploading on. It also keeps Baidu
   * trace from starting in timerUploadData.
   */
  private boolean isOnlyLocation = true;
  /**
   * 公司参数工具类
   */
  @Inject
  CompanyParameterUtils mCompanyParameterUtils;

  @Inject
  BaiduYyUtils mBaiduYyUtils;

  @Inject
  AttendanceRepository attendanceRepository;

  @Inject
  CommonRepository commonRepository;
  @Inject
  MemberRepository memberRepository;

  /**
   * Upload timer period in milliseconds. It starts at 60 s, is replaced by the
   * TRACK_UPLOAD_DURATION system parameter (seconds times 1000), and in Baidu mode by uploadTime;
   * being static, the last value stays for any later instance in the same process.
   */
  private static int TRACK_UPLOAD_DURATION = 60 * 1000;

  /**
   * Location request interval handed to locationUtil, in milliseconds.
   */
  private static int TRACK_LOCATION_DURATION = 2 * 1000;
  /**
   * 当前待上传的点
   */
  private SetList<LatLngModel> mCurrentPoints = new SetList<>();
  /**
   * Scratch buffer for getMostAccuracyLocation that collects accurate GPS fixes until five have
   * been gathered.
   */
  private SetList<LatLngModel> mPoints = new SetList<>();


  private NotificationUtils mNotificationUtils;

  ///当前需要上传的点  因为一段时间内，可能没有上传成功，所以，会缓存点
  private BlockingQueue<List<WalkUploadBean>> mBlockingQueue = new LinkedBlockingDeque<>();
  private String format = "HH:mm:ss";
  //表示是否一直允许更新
  private boolean allowUpdate = true;
  private String startTimeString = "09:00:00";
  private String endTimeString = "18:00:00";

  /**
   * Set once the upload timer is running, so repeated uploadData calls do not start a second
   * timer; cleared in canceListener.
   */
  private boolean isStartTimerTask;

  private Notification notification;


  @Inject
  PrefManager mPrefManager;

  private boolean isElite;


  /**
   * Time of the previous fix, or of the last locate() call, used to measure the gaps added to
   * numInterval.
   */
  private long beforeTime;
  /**
   * Milliseconds covered by fixes since the last timer tick, reset on each tick. Volatile because
   * location callbacks add to it while the timer reads and zeroes it.
   */
  private volatile int numInterval;

  private ArchiveModel mArchiveModel;
  private SysParamInfoModel sysParamInfoModel;

  public static final String INTENT_PARAMETER_IS_ELITE = "intent_parameter_is_elite";

  /**
   * Upload gate: false while a list is being sent, so QueueThread does not send the same queue
   * head twice.
   */
  private Boolean isUpload = true;
  //标记是否是首次定位
  private boolean isFirstLoc = true;
  /**
   * Handle of the repeating upload timer, disposed in canceListener.
   */
  private Disposable mLocateDisposable;
  @Inject
  StepServiceLocationUtil locationUtil;

  private DecimalFormat mDecimalFormat = new DecimalFormat("#.###");
  /**
   * Three minutes in milliseconds: QueueThread's sleep, and the upload timer period in Baidu mode.
   */
  private final int uploadTime = 3 * 60 * 1000;
  public List<LocationUtil.ShowMapLocationListener> fetchLocateResultListeners;
  /**
   * Wall-clock limit in milliseconds; checkEnd shuts the service down once StandardTimeUtil's time
   * passes it.
   */
  private long endTime;
  //标记是否是百度
  private boolean useBaidu;


  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    StepService.StepBinder stepBinder = new StepService.StepBinder();
    return stepBinder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // locate() runs before isElite is read from this intent, so its own upload check sees the
    // value from the previous start; an elite start therefore calls uploadData explicitly below.
    locate();
      if (intent != null) {
      isElite = intent.getBooleanExtra(INTENT_PARAMETER_IS_ELITE, false);
      if(isElite){
        // The end hour depends on isElite, which was still false when onCreate set endTime, so it
        // is recomputed here.
        setLastEndTime();
        uploadData();
      }
    }
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    isFirstLoc = true;
    allowUpdate = true;
    isFirstLocation = true;
    isUpload = true;
    useBaidu = mCompanyParameterUtils.isOpenBaiduTrace();
    if (mArchiveModel == null) {
      mArchiveModel = mCompanyParameterUtils.getArchiveModel();
    }

    // At this point isElite is false, so the limit starts at 21:00.
    setLastEndTime();
  }

  private void setLastEndTime() {
    Date date;

    // The server time string is preferred, so the end hour falls on the server's date; the device
    // clock is used only when it is empty.
    if (TextUtils.isEmpty(ReactivexCompat.serverTime)) {
      date = new Date();
    } else {
      date = DateTimeHelper.parseToDate(ReactivexCompat.serverTime);
    }

    Calendar c = new GregorianCalendar();
    c.setTime(date);
    // Example: a reference time of 14:35:10 gives 18:00:00 that day in elite mode and 21:00:00
    // otherwise.
    int i = isElite ? 18 : 21;
    c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), i, 0, 0);
    endTime = c.getTimeInMillis();
  }

  private void initNotification() {
    PendingIntent pendingIntent = getDefalutIntent(2);

    notification = mNotificationUtils.createNotification(pendingIntent, "正在统计步数",
            "今日步数" + WalkService.CURRENT_STEP + " 步",
            getRemoteViews(WalkService.CURRENT_STEP));
    // Notification id 1; canceListener removes it with stopForeground(true).
    startForeground(1, notification);
  }

  private RemoteViews getRemoteViews(int step) {
    RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_step_notification);
    remoteViews.setTextViewText(R.id.tv_walk, String.valueOf(step));
    return remoteViews;
  }

  private void startBaiduLocate() {
    // Baidu trace delivers its points to mRecieveLatListener rather than to the location listener.
    mBaiduYyUtils.startService(getApplicationContext(), mRecieveLatListener);
  }


  private void locate() {
    beforeTime = System.currentTimeMillis();
    if (null == locationUtil) {
      locationUtil = new StepServiceLocationUtil();
    }
    locationUtil.setINTERVAL(TRACK_LOCATION_DURATION);
    if(!useBaidu){
      // Without Baidu trace the util is set not to locate on an interval, and the fixes feed
      // dealBdLocation below.
      locationUtil.setIntervalLocate(false);
    }else{
      locationUtil.setIntervalLocate(true);
    }
    locationUtil.locationCurrentPosition(getApplicationContext());
    // Each fix is first passed to every listener registered through StepBinder, whatever the mode.
    locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
      @Override
      public void onShowMapLocationListener(BDLocation bdLocation) {
        if (fetchLocateResultListeners != null && !fetchLocateResultListeners.isEmpty()) {
          for (LocationUtil.ShowMapLocationListener fetchLocateResultLi : fetchLocateResultListeners) {
            fetchLocateResultLi.onShowMapLocationListener(bdLocation);
          }
        }
        // In Baidu mode fixes are only forwarded, because track points come from the trace
        // callback.
        if(!useBaidu){
          dealBdLocation(bdLocation);
        }

      }

      @Override
      public void onFailed() {

      }
    });
    // Uploading starts only when a client has turned off location-only mode or the service runs in
    // elite mode.
    if(!isOnlyLocation||isElite){
      uploadData();
    }
  }

  private void dealBdLocation(BDLocation bdLocation) {
    // Leaderboard parameter and archive are fetched once and cached; later fixes use the cached
    // values.
    if (sysParamInfoModel == null || mArchiveModel == null) {
      Single<Map<String, SysParamInfoModel>> adminSysParams = commonRepository.getAdminSysParams();
      Maybe<ArchiveModel> loginArchiv = memberRepository.getLoginArchive();
      Single.zip(adminSysParams, loginArchiv.toSingle(), new BiFunction<Map<String, SysParamInfoModel>, ArchiveModel, Boolean>() {
        @Override
        public Boolean apply(Map<String, SysParamInfoModel> sysParamInfoModelMap, ArchiveModel archiveModel) throws Exception {
          sysParamInfoModel = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
          mArchiveModel = archiveModel;
          SysParamInfoModel trackUploadDuration = sysParamInfoModelMap.get("TRACK_UPLOAD_DURATION");

          if (trackUploadDuration != null && !TextUtils.isEmpty(trackUploadDuration.getParamValue())) {
            try {
              // A parameter value of "90" gives 90 000 ms; a non-numeric value leaves the period
              // as it was.
              TRACK_UPLOAD_DURATION = Integer.valueOf(trackUploadDuration.getParamValue()) * 1000;
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
          // Points are kept only when the leaderboard parameter is "1" and the archive marks the
          // user for the leaderboard.
          return sysParamInfoModel != null &&
                  "1".equals(sysParamInfoModel.getParamValue())
                  && archiveModel.isUserLeaderboard();
        }
      }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
        @Override
        public void onSuccess(Boolean aBoolean) {
          super.onSuccess(aBoolean);
          if (aBoolean) {
            uploadLocationData(bdLocation);
          }
        }
      });
    } else {
      if ("1".equals(sysParamInfoModel.getParamValue()) && mArchiveModel.isUserLeaderboard()) {
        uploadLocationData(bdLocation);
      }
    }
  }

  private LatLng getMostAccuracyLocation(BDLocation location) {
    // Only GPS fixes count; any other fix type returns null and leaves the buffer as it is.
    if (location.getLocType() == BDLocation.TypeGpsLocation) {
      LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
      // A fix with an accuracy radius over 25 empties the buffer, so the five buffered fixes must
      // follow one another without a poor GPS fix between them.
      if (location.getRadius() > 25) {
        mPoints.clear();
        return null;
      } else {
        LatLngModel latLngModel = new LatLngModel(latLng);
        mPoints.add(latLngModel);
        beforeLatlng = latLng;
        // Fewer than five buffered fixes: fall through and return null while waiting for more.
        if (mPoints.size() < 5) {
        } else {
          mPoints.clear();
          // The fifth accurate fix becomes the starting point and the buffer is emptied.
          return latLng;
        }
      }
    }
    return null;
  }

  private LatLng beforeLatlng;

  private void uploadLocationData(BDLocation bdLocation) {
    // Past the end time checkEnd has already shut the service down, so the fix is ignored.
    if(checkEnd()){
    }else{
      // After the first fix that passes the upload check, locating switches to GPS mode.
      if(locationUtil.getLocationMode()!= LocationClientOption.LocationMode.Device_Sensors){
        locationUtil.setGpsLocationMode();
      }
      // The gap since the previous fix is added, so each timer tick knows how many seconds its
      // points cover.
      numInterval += System.currentTimeMillis() - beforeTime;
      beforeTime = System.currentTimeMillis();
      LatLng latLng = null;
      if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {

        // The first point of the track waits for getMostAccuracyLocation to return one; later
        // points use the raw fix.
        if (isFirstLoc) {

          latLng = getMostAccuracyLocation(bdLocation);
          if (latLng != null) {
            isFirstLoc = false;
            LatLngModel latLngModel = new LatLngModel(latLng);
            mCurrentPoints.add(latLngModel);
            beforeLatlng = latLng;
          }
        } else {
          latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
          double d = DistanceUtil.getDistance(beforeLatlng, latLng);
          // Only moves of more than 3 m from the last kept point are recorded; after a 2 m step
          // beforeLatlng stays put, so small steps add up until one fix lies over 3 m away.
          if (d > 3) {
            LatLngModel latLngModel = new LatLngModel(latLng);
            mCurrentPoints.add(latLngModel);
            beforeLatlng = latLng;
          }
        }
      }


    }
  }

  /**
   * Uses StandardTimeUtil's time rather than the device clock; returns true after stopping the
   * service, so callers stop their work.
   */
  private boolean checkEnd() {
    long currentTime = StandardTimeUtil.getInstance().getCurrentTime();
    if (currentTime > endTime) {
      stopSelf();
      // onDestroy is called directly so canceListener's teardown runs at once, in addition to
      // stopSelf.
      onDestroy();
      return true;
    }
    return false;
  }

  private void uploadData() {
    // Same cached leaderboard check as dealBdLocation, but a positive result starts the upload
    // timer instead of storing a point.
    if (sysParamInfoModel == null || mArchiveModel == null) {
      Single<Map<String, SysParamInfoModel>> adminSysParams = commonRepository.getAdminSysParams();
      Maybe<ArchiveModel> loginArchiv = memberRepository.getLoginArchive();
      Single.zip(adminSysParams, loginArchiv.toSingle(), new BiFunction<Map<String, SysParamInfoModel>, ArchiveModel, Boolean>() {
        @Override
        public Boolean apply(Map<String, SysParamInfoModel> sysParamInfoModelMap, ArchiveModel archiveModel) throws Exception {
          sysParamInfoModel = sysParamInfoModelMap.get("IS_CAN_LEADERBOARD");
          mArchiveModel = archiveModel;
          SysParamInfoModel trackUploadDuration = sysParamInfoModelMap.get("TRACK_UPLOAD_DURATION");

          if (trackUploadDuration != null && !TextUtils.isEmpty(trackUploadDuration.getParamValue())) {
            try {
              TRACK_UPLOAD_DURATION = Integer.valueOf(trackUploadDuration.getParamValue()) * 1000;
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          }
          return sysParamInfoModel != null &&
                  "1".equals(sysParamInfoModel.getParamValue())
                  && archiveModel.isUserLeaderboard();
        }
      }).subscribe(new DefaultDisposableSingleObserver<Boolean>() {
        @Override
        public void onSuccess(Boolean aBoolean) {
          super.onSuccess(aBoolean);
          if (aBoolean) {
            timerUploadData();
          }
        }
      });
    } else {
      if ("1".equals(sysParamInfoModel.getParamValue()) && mArchiveModel.isUserLeaderboard()) {
        timerUploadData();
      }
    }

  }

  /**
   * 开始播放静音
   */
  private void playVoice() {
    // Loops the silent raw resource on the music stream and asks for a partial wake lock while it
    // plays; on any failure the player is released.
    try {
      if (AudioTools.getIsPlaying()) {
        AudioTools.getInstance().stop();
      }
      //Setting: the audio stream type for this media player. See {@link AudioManager} for a list of stream types.
      AudioTools.getInstance().setAudioStreamType(AudioManager.STREAM_MUSIC);
      AudioTools.getInstance().reset();
      AssetFileDescriptor assetFileDescriptor = getResources().openRawResourceFd(R.raw.no_sound);
      AudioTools.getInstance().setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
      // The descriptor can be closed once setDataSource has taken it.
      assetFileDescriptor.close();
      AudioTools.getInstance().prepareAsync();
      AudioTools.getInstance().setLooping(true);
      AudioTools.getInstance().setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
      // Playback begins only in the prepared callback, because preparation is asynchronous.
      AudioTools.getInstance().setOnPreparedListener(mp -> mp.start());
    } catch (Exception e) {
      e.printStackTrace();
      AudioTools.getInstance().release();
    }
  }

  /**
   * 设置一个1分钟之后轮询
   */
  private void timerUploadData() {

    // Returns when the day has ended or the timer already runs, so this method starts at most one
    // timer.
    if (checkEnd() || isStartTimerTask) {
      return;
    }
    // Starts the step counter service, the one-time GPS and queue setup, and the silent loop
    // before the timer.
    startService( new Intent(this, WalkService.class));
    startStep();
    playVoice();
    if (useBaidu && !isOnlyLocation) {
      startBaiduLocate();
      // In Baidu mode the timer period becomes three minutes, overriding the value from the system
      // parameter.
      TRACK_UPLOAD_DURATION = uploadTime;
    }
    isStartTimerTask = true;

    if (mArchiveModel == null) {
      mArchiveModel = mCompanyParameterUtils.getArchiveModel();
    }
    mLocateDisposable = RxTimerUtil.whitReturnintervalMill(TRACK_UPLOAD_DURATION,
            number -> {
              // Points are copied and the pending set cleared first, so fixes arriving during the
              // tick go to the next batch.
              SetList<LatLngModel> strings = new SetList<>();
              strings.addAll(mCurrentPoints);
              mCurrentPoints.clear();
              List<Pair<LatLng, String>> latLngList = new LinkedList<>();
              for (LatLngModel latLngModel : strings) {
                latLngList.add(new Pair<>(latLngModel.getLatLng(), latLngModel.getNewVersionFlag()));
              }
              // Example: numInterval 95 400 ms gives 95 seconds for this batch; the counter is
              // zeroed for the next tick.
              int numberTime = Math.round(numInterval / 1000.0f);
              numInterval = 0;

              if (latLngList.size() > 0) {
                List<WalkUploadBean> walkUploadBeanList = new LinkedList<>();
                int length = latLngList.size();
                // Every point except the last gets the distance to the point after it.
                for (int i = 0; i < length - 1; i++) {
                  WalkUploadBean walkUploadBean;
                  Pair<LatLng, String> latLng = latLngList.get(i);
                  Pair<LatLng, String> latLng1 = latLngList.get(i + 1);
                  LatLng ll = latLng.first;
                  double distance =
                          DistanceUtil.getDistance(latLng.first, latLng1.first);
                  BigDecimal decimal = new BigDecimal(distance);
                  // Metres to kilometres, then rounded to at most three decimals by
                  // mDecimalFormat: 1234.5678 m gives 1.235 km.
                  decimal = decimal.divide(BigDecimal.valueOf(1000));
                  if (i == 0) {
                    walkUploadBean = new WalkUploadBean(String.valueOf(ll.longitude),
                            String.valueOf(ll.latitude), 0,
                            Double.parseDouble(mDecimalFormat.format(decimal.doubleValue())),
                            numberTime / length);
                  } else {
                    walkUploadBean = new WalkUploadBean(String.valueOf(ll.longitude),
                            String.valueOf(ll.latitude), 0,
                            Double.parseDouble(mDecimalFormat.format(decimal.doubleValue())),
                            numberTime / length);
                  }
                  walkUploadBean.setArchiveId(String.valueOf(mArchiveModel.getArchiveId()));
                  walkUploadBean.setTime(DateTimeHelper.getNowSysTimeDay());
                  walkUploadBean.setNewVersionFlag(latLng.second);
                  walkUploadBeanList.add(walkUploadBean);
                }

                // The last point has no successor, so its distance is 0.
                Pair<LatLng, String> latLng = latLngList.get(latLngList.size() - 1);

                LatLng ll = latLng.first;
                WalkUploadBean walkUploadBean = new WalkUploadBean(String.valueOf(ll.longitude),
                        String.valueOf(ll.latitude), 0, 0, numberTime / length);
                walkUploadBean.setNewVersionFlag(latLng.second);
                walkUploadBean.setArchiveId(String.valueOf(mArchiveModel.getArchiveId()));

                walkUploadBean.setTime(DateTimeHelper.getNowSysTimeDay());
                walkUploadBeanList.add(walkUploadBean);

                // The new beans are stored first; the list read back holds every stored bean of
                // this archive, including earlier unsent ones.
                attendanceRepository.addWalkUploadBean(walkUploadBeanList);

                attendanceRepository.getWalkUploadBeanList(String.valueOf(mArchiveModel.getArchiveId()))
                        .subscribe(walkUploadBeans -> {
                          // An empty stored list is never queued, and a stored list is queued only
                          // when no earlier one is still waiting.
                          if (!walkUploadBeans.isEmpty() && mBlockingQueue.isEmpty()) {
                            mBlockingQueue.add(walkUploadBeans);
                          }
                        });
              }
            });
  }

  BaiduYyUtils.RecieveLatListener mRecieveLatListener = new BaiduYyUtils.RecieveLatListener() {
    @Override
    public void onStartTrackScu() {

    }

    @Override
    public void onStopTrack() {

    }

    @Override
    public void recieveLat(LatLng latLng) {
      // Pending points are cleared on each trace point, so only the newest one is uploaded per
      // tick; the "1" flag marks it as coming from Baidu trace.
      mCurrentPoints.clear();
      LatLngModel latLngModel = new LatLngModel(latLng);
      latLngModel.setNewVersionFlag("1");
      numInterval += System.currentTimeMillis() - beforeTime;
      beforeTime = System.currentTimeMillis();
      mCurrentPoints.add(latLngModel);
    }
  };

  /**
   * Used only to delay re-opening the upload gate after a failed upload.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
    }
  };

  private void upload(List<WalkUploadBean> list) {
    synchronized (StepService.class) {
      // Gate closed before sending; uploadTrack's callbacks reopen it.
      isUpload = false;
    }
    if (useBaidu) {
      // In Baidu mode each bean's stepLength is overwritten with the distance from the trace query
      // divided by 1000 before sending.
      mBaiduYyUtils.queryDistance(this, new OnTrackListener() {
        @Override
        public void onDistanceCallback(DistanceResponse distanceResponse) {
          super.onDistanceCallback(distanceResponse);
          for (WalkUploadBean walkUploadBean : list) {
            walkUploadBean.setStepLength((distanceResponse).getDistance() / 1000.0);
          }
          uploadTrack(list);
        }
      });
    } else {
      uploadTrack(list);
    }
  }

  private void uploadTrack(List<WalkUploadBean> list) {
    List<WalkUploadBean> l = list;
    // In Baidu mode only the first bean of a non-empty list is sent, while success still clears
    // the whole list.
    if (useBaidu && list.size() > 0) {
      l = new ArrayList<>();
      l.add(list.get(0));
    }
    attendanceRepository.addNewAttendacneWalk(new WalkUploadModel(l))
            .subscribe(new DefaultDisposableCompletableObserver() {
              @Override
              public void onComplete() {
                super.onComplete();
                // Success removes the list from storage and from the queue, so QueueThread moves
                // on.
                attendanceRepository.clearWalkUploadBean(list);
                mBlockingQueue.remove(list);
                synchronized (StepService.class) {
                  isUpload = true;
                }
              }

              @Override
              public void onError(Throwable e) {
                // On failure the list stays at the queue head and the gate reopens after 5 s, so
                // the next QueueThread pass retries it.
                mHandler.postDelayed(new Runnable() {
                  @Override
                  public void run() {
                    synchronized (StepService.class) {
                      isUpload = true;
                    }
                  }
                }, 5000);
              }
            });
  }

  private BroadcastReceiver mSportReciever;

  /**
   * A "stop_sport" broadcast shuts the service down through the same path as checkEnd.
   */
  private void initOpenSportReceiver() {
    IntentFilter mFilter = new IntentFilter();
    mFilter.addAction("stop_sport");
    mSportReciever = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        StepService.this.stopSelf();
        StepService.this.onDestroy();
      }
    };
    this.registerReceiver(mSportReciever, mFilter);
  }

  @Override
  public boolean onUnbind(Intent intent) {
    return super.onUnbind(intent);
  }

  /**
   * 开始上传数据
   */
  private void startStep() {

    // Runs only once per start cycle: GPS prompts, the stop receiver and the queue thread are set
    // up here.
    if (isFirstLocation) {
      initBroadcastReceiver();
      if (!GpsUtils.isGpsOpen(getApplicationContext())) {
        GpsUtils.navigatToOpenGps(getApplicationContext(), "打开GPS后才能记录运动轨迹，是否开启？");
      }
      initOpenSportReceiver();
      isUpload = true;
      allowUpdate = true;
      mQueueThread = new QueueThread();
      mQueueThread.start();
      isFirstLocation = false;
    }
  }

  private QueueThread mQueueThread;

  /**
   * Sender loop: every uploadTime it checks the end time, then sends the queue head if no upload
   * is in flight.
   */
  class QueueThread extends Thread {

    public void run() {
      while (allowUpdate) {
        try {
          // canceListener interrupts this sleep; the loop then stops only because allowUpdate is
          // false.
          sleep(uploadTime);
        } catch (InterruptedException e) {
          e.printStackTrace();
        }
        if (checkEnd()) {
          break;
        }
        if (mBlockingQueue.size() > 0) {
          if (isUpload) {
            // peek leaves the list queued; only a successful upload removes it.
            upload(mBlockingQueue.peek());
          }
        }
      }
    }
  }

  /**
   * 获取通知栏的开启界面
   */
  public PendingIntent getDefalutIntent(int flags) {
    PendingIntent pendingIntent;
    // User edition 2 opens EliteSportActivity; every other case, including a missing archive,
    // opens today's AttendanceActivity.
    if (mArchiveModel != null && 2 == mArchiveModel.getUserEdition()) {
      pendingIntent = PendingIntent.getActivity(this, 1, new Intent(getApplicationContext(), EliteSportActivity.class), flags);
    } else {
      pendingIntent = PendingIntent.getActivity(this, 1, AttendanceActivity.navigateAttendanceActivity(getApplicationContext(), DateTimeHelper.getNowSysTimeDay(), "2", "1", true), flags);
    }

    return pendingIntent;
  }

  /**
   * 初始化GPS状态变化广播接收
   */
  private void initBroadcastReceiver() {
    // Prompts the user again whenever providers change and GPS is found off.
    final IntentFilter filter = new IntentFilter();
    filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
    mBatInfoReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(action)) {
          if (!GpsUtils.isGpsOpen(getApplicationContext())) {
            GpsUtils.navigatToOpenGps(getApplicationContext(), "关闭GPS后，将不能记录运动轨迹，是否开启？");
          }
        }
      }
    };
    registerReceiver(mBatInfoReceiver, filter);
  }

  private BroadcastReceiver mBatInfoReceiver;

  @Override
  public void onDestroy() {
    super.onDestroy();
    canceListener();
  }

  /**
   * Undoes everything the start path set up and resets the flags, so a later start can rebuild the
   * timer, thread and receivers.
   */
  private void canceListener() {
    if (mQueueThread != null) {
      // Interrupting and clearing allowUpdate together end QueueThread after its current sleep;
      // the queue is emptied and the gate closed.
      mQueueThread.interrupt();
      mBlockingQueue.clear();
      allowUpdate = false;
      synchronized (StepService.class) {
        isUpload = false;
      }
    }
    if (AudioTools.getInstance() != null) {
      AudioTools.getInstance().release();
    }
    isFirstLocation = true;
    isStartTimerTask = false;
    // Dropping the trace listener and useBaidu stops any later trace points from reaching this
    // service.
    mRecieveLatListener = null;
    useBaidu=false;
    stopForeground(true);
    mBaiduYyUtils.stopTrace();
    mBaiduYyUtils.stopGather();
    stopSelf();
    stopService(new Intent(this,WalkService.class) );
    // Any exception here is swallowed, so a failing step skips the remaining steps of this block.
    try{
      if (mBatInfoReceiver != null) {
        unregisterReceiver(mBatInfoReceiver);
      }

      if (mSportReciever != null) {
        unregisterReceiver(mSportReciever);
      }
      if(locationUtil!=null){
        locationUtil.destroy();
      }
      if (mLocateDisposable != null && !mLocateDisposable.isDisposed()) {
        mLocateDisposable.dispose();
      }

    }catch (Exception e){
    }
  }


  public class StepBinder extends Binder {

    public void setLimitTime(long limitTime) {
      // The caller's limit replaces the default end time, so it is set last.
      setLastEndTime();
      StepService.this.endTime = limitTime;
    }

    /**
     * Re-runs locate(), so passing false starts uploading when the leaderboard check passes.
     */
    public void setIsOnlyLocation(boolean isLocation) {
      StepService.this.isOnlyLocation = isLocation;
      locate();

    }

    /**
     * The list is created on first use, and a listener already present is not added twice.
     */
    public void addLocateListener(LocationUtil.ShowMapLocationListener fetchLocateResultListener) {
      if (StepService.this.fetchLocateResultListeners == null) {
        StepService.this.fetchLocateResultListeners =new LinkedList<>();
      }
      if(!StepService.this.fetchLocateResultListeners.contains(fetchLocateResultListener)){
        StepService.this.fetchLocateResultListeners.add(fetchLocateResultListener);
      }
    }

    /**
     * Does nothing before any listener has been added.
     */
    public void removeLocateListener(LocationUtil.ShowMapLocationListener fetchLocateResultListener) {
      if (StepService.this.fetchLocateResultListeners != null) {
        StepService.this.fetchLocateResultListeners.remove(fetchLocateResultListener);
      }
    }

    /**
     * Requests location again with the current settings and repeats locate()'s upload check.
     */
    public void restartLocate() {
      locate();
    }
  }
}
