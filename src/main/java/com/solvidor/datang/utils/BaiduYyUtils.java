/*
 * Drives the Baidu trace SDK for the current employee archive and queries or uploads walking-track
 * data. startService creates the LBSTraceClient, the listeners and a Trace named by the archive
 * id, clears the saved trace flags and starts the trace. The start callback then records state in
 * PrefManager, starts gathering and starts a one-minute timer. Location and latest-point callbacks
 * forward non-zero points to a RecieveLatListener. History, distance and cache-track requests
 * share serviceId and an increasing tag. dealSubLats splits a point list at large gaps, and
 * uploadTrack posts a distance through AttendanceRepository.
 */
package com.solvidor.datang.utils;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.trace.LBSTraceClient;
import com.baidu.trace.Trace;
import com.baidu.trace.api.entity.LocRequest;
import com.baidu.trace.api.entity.OnEntityListener;
import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.HistoryTrackRequest;
import com.baidu.trace.api.track.LatestPoint;
import com.baidu.trace.api.track.LatestPointResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.api.track.QueryCacheTrackRequest;
import com.baidu.trace.api.track.SupplementMode;
import com.baidu.trace.model.BaseRequest;
import com.baidu.trace.model.CoordType;
import com.baidu.trace.model.LocationMode;
import com.baidu.trace.model.OnTraceListener;
import com.baidu.trace.model.ProcessOption;
import com.baidu.trace.model.PushMessage;
import com.baidu.trace.model.TraceLocation;
import com.baidu.trace.model.TransportMode;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BaiduYyUtils {

    /**
     * Created in initClient; several methods dereference it, so startService, queryEntityList or
     * queryDistance must run before the others.
     */
    public  LBSTraceClient mClient = null;

    public Trace mTrace = null;

    // 鹰眼轨迹服务 ID
    public long serviceId = 0L;
    /**
     * Gather and pack intervals passed to setInterval in startTerminal.
     */
    public static  final int DEFAULT_GATHER_INTERVAL = 4;
    public static  final int DEFAULT_PACK_INTERVAL = 30;

    /**
     * Source of request tags: getTag returns 1, 2, 3 and so on, giving each request a distinct
     * tag.
     */
    private AtomicInteger mSequenceGenerator = new AtomicInteger();
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    private OnTraceListener traceListener = null;

    private OnEntityListener entityListener = null;

    private OnTrackListener trackListener = null;
    private LocRequest locRequest = null;
    private Disposable mLocateDisposable;
    /**
     * Archive captured by startService; queryDistance and queryCacheTrack read its id and rely on
     * startService having run.
     */
    private ArchiveModel mArchiveModel;
    private RecieveLatListener mRecieveLatListener;
    @Inject
    PrefManager mPrefManager;
    @Inject
    AttendanceRepository attendanceRepository;

    @Inject
    public BaiduYyUtils() {
    }

    private void initClient(Context context) {
        mClient = new LBSTraceClient(context);
    }

    public interface RecieveLatListener {
        void recieveLat(LatLng latLng);

        void onStartTrackScu();

        void onStopTrack();
    }




    /**
     * Listeners must exist before startTrace, because startTrace hands traceListener to the
     * client. clearTraceStatus runs before starting so that saved flags from an earlier run do not
     * survive.
     */
    public void startService(Context context, RecieveLatListener recieveLatListener) {
        mRecieveLatListener = recieveLatListener;
        initClient(context);
        initListener(context);
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();
        // The entity name is the archive id as a string; the same string names the distance and
        // cache-track queries.
        mTrace = new Trace(serviceId, String.valueOf(mArchiveModel.getArchiveId()));
        locRequest = new LocRequest(serviceId);
        clearTraceStatus();
        startTrace();
    }

    public final static int LOC_INTERVAL = 1*60*1000;
    private void startTerminal(Context context) {
        // Called only from a successful start callback: it sets sensor-based location mode and the
        // intervals, then starts a 60000 ms timer.
        mClient.setLocationMode(LocationMode.Device_Sensors);
        mClient.setInterval(DEFAULT_GATHER_INTERVAL, DEFAULT_PACK_INTERVAL);
        // Every 60 seconds the listener receives a (0,0) point; the disposable is kept so
        // stopTrace can cancel the timer.
        mLocateDisposable = RxTimerUtil.whitReturnintervalMill(60000L, number -> {
            if (mRecieveLatListener != null)mRecieveLatListener.recieveLat(new LatLng(0,0));
        });
    }

    private void initListener(Context context) {
        trackListener = new OnTrackListener() {
            @Override
            public void onLatestPointCallback(LatestPointResponse response) {
                // A non-zero status means the query failed, so nothing is forwarded.
                if (0 != response.getStatus()) {
                    return;
                }
                LatestPoint point = response.getLatestPoint();
                // A point within 0.01 degrees of zero on both axes is treated as having no fix and
                // is dropped.
                if (null == point || isZeroPoint(point.getLocation().getLatitude(), point.getLocation().getLongitude())) {
                    return;
                }
                LatLng currentLatLng = convertTrace2Map(point.getLocation());
                if (null != mRecieveLatListener) {
                    mRecieveLatListener.recieveLat(currentLatLng);
                }
            }

            @Override
            public void onDistanceCallback(DistanceResponse distanceResponse) {
                super.onDistanceCallback(distanceResponse);
            }
        };

        entityListener = new OnEntityListener() {
            @Override
            public void onReceiveLocation(TraceLocation location) {
                if (0 != location.getStatus()) {
                    return;
                }
                if (isZeroPoint(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                // 室内定位
                if ("1".equals(location.getIndoor())) {
                    return;
                }
                // Converts WGS84 GPS coordinates to the map's coordinate system; a null result
                // means a zero point.
                LatLng currentLatLng = convertTraceLocation2Map(location);
                if (null == currentLatLng) {
                    return;
                }
                if (null != mRecieveLatListener) {
                    mRecieveLatListener.recieveLat(currentLatLng);
                }
            }
        };
        traceListener = new OnTraceListener() {

            @Override
            public void onBindServiceCallback(int errorNo, String message) {

            }

            /**
             * 初始化回调函数
             */
            @Override
            public void onInitBOSCallback(int errorNo, String message) {
            }

            @Override
            public void onPushCallback(byte messageType, PushMessage pushMessage) {

            }

            /**
             * 启动服务回调函数
             */
            @Override
            public void onStartTraceCallback(int errNo, String message) {
                // Error code 0, or any code of 10003 or above, counts as started, except 10007,
                // which retries startTrace. Code 10001 also retries, and every other code is
                // ignored.
                if (0 == errNo || 10003 <= errNo) {
                    if (10007 == errNo){
                        startTrace();
                    } else {
                        // On success the saved trace flag is set and the listener is told; then
                        // gathering and the timer are started.
                        mPrefManager.saveIsTraceStarted(true,false);
                        if (null != mRecieveLatListener) {
                            mRecieveLatListener.onStartTrackScu();
                        }
                        startGather();
                        startTerminal(context);
                    }
                }else if (10001 == errNo){
                    startTrace();
                }
            }

            /**
             * 停止服务回调函数
             */
            @Override
            public void onStopTraceCallback(int errNo, String message) {
                // Codes 0 and 11004 both count as stopped and clear both saved flags.
                if (0 == errNo || 11004 == errNo) {
                    mPrefManager.saveIsTraceStarted(false,true);
                    mPrefManager.saveIsGatherStarted(false,true);
                    if (null != mRecieveLatListener) {
                        mRecieveLatListener.onStopTrack();
                    }

                }
            }

            /**
             * 开启采集回调函数
             */
            @Override
            public void onStartGatherCallback(int errNo, String message) {
                // As when starting, 0 and one specific code both count as success, and the saved
                // gather flag follows.
                if (0 == errNo || 12003 == errNo) {
                    mPrefManager.saveIsGatherStarted(true,false);
                }
            }

            /**
             * 停止采集回调函数
             */
            @Override
            public void onStopGatherCallback(int errNo, String message) {
                if (0 == errNo || 13003 == errNo) {
                    mPrefManager.saveIsGatherStarted(false,true);
                }
            }

        };
    }

    public boolean isEqualToZero(double value) {
        // The tolerance is 0.01 degrees: a latitude of 0.005 counts as zero, while 0.02 does not.
        return Math.abs(value - 0) < 0.01;
    }

    public LatLng convertTrace2Map(com.baidu.trace.model.LatLng traceLatLng) {
        LatLng mapLatLng = new LatLng(traceLatLng.latitude, traceLatLng.longitude);
        return mapLatLng;
    }

    public boolean isZeroPoint(double latitude, double longitude) {
        // Both coordinates must be near zero: (0.005, 116.4) is not a zero point.
        return (isEqualToZero(latitude) && isEqualToZero(longitude));
    }

    // 清除已保存的轨迹服务及采集状态
    private void clearTraceStatus() {
        // Both flags are reset when either one is set, so a new start never inherits a started
        // state.
        if (mPrefManager.isTraceStarted() || mPrefManager.isGatherStarted()) {
            mPrefManager.saveIsTraceStarted(false,true);
            mPrefManager.saveIsGatherStarted(false,true);
        }
    }


    /**
     * 设置公共设置
     */
    public void initRequest(BaseRequest baseRequest) {
        // Each call consumes a new tag, and every request built through here carries serviceId.
        baseRequest.setTag(getTag());
        baseRequest.setServiceId(serviceId);
    }


    /**
     * 获取请求标识
     */
    public int getTag() {
        return mSequenceGenerator.incrementAndGet();
    }

    public LatLng convertTraceLocation2Map(TraceLocation location) {
        if (null == location) {
            return null;
        }
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        // 如果点都是（0,0）的话
        if (Math.abs(latitude - 0.0) < 0.000001 && Math
                .abs(longitude - 0.0) < 0.000001) {
            return null;
        }
        LatLng mapLatLng = new LatLng(latitude, longitude);
        // 如果是原始GPS坐标则需要转换
        if (CoordType.wgs84 == location.getCoordType()) {
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(mapLatLng);
            mapLatLng = converter.convert();
        }
        return mapLatLng;
    }

    // 开启轨迹服务
    public void startTrace() {
        // Does nothing until startService has set both the client and the trace.
        if (mClient != null && mTrace != null) {
            mClient.startTrace(mTrace, traceListener);
        }
    }


    // 停止轨迹服务
    public void stopTrace() {
        if (mClient != null && mTrace != null) {
            mClient.stopTrace(mTrace, traceListener);
            // The minute timer is cancelled together with the trace; the stop itself is confirmed
            // later in onStopTraceCallback.
            if (mLocateDisposable != null && !mLocateDisposable.isDisposed())
                mLocateDisposable.dispose();
        }
    }

    // 开启采集
    public void startGather() {
        if (null != mClient) {
            mClient.startGather(traceListener);
        }
    }

    // 停止采集
    public void stopGather() {
        if (null != mClient) {
            mClient.stopGather(traceListener);
        }
    }

    // 定位当前位置
    public void getCurrentLocation(Context context, OnEntityListener entityListener,
                                   OnTrackListener trackListener) {
        // Sends a real-time location query with the LocRequest built in startService; results go
        // to the entityListener passed in.
        if (mArchiveModel == null) {
            mClient.queryRealTimeLoc(locRequest, entityListener);
        } else {
            mClient.queryRealTimeLoc(locRequest, entityListener);
        }
    }

    /**
     * Radius threshold passed to setRadiusThreshold in history and distance queries.
     */
    public static final int RADUIS = 20;

    public static final int PAGE_SIZE = 5000;
    /**
     * 查询历史轨迹
     */
    public void queryEntityList(Context context, String entityName, String szDate, HistoryTrackRequest historyTrackRequest,
                                OnTrackListener trackListener) {

        if (mClient == null) {
            initClient(context);
        }
        // The query covers the whole calendar day of szDate, from 00:00:00 to 23:59:59 local time,
        // in seconds.
        Date sDate = DateTimeHelper.parseToDate(szDate);
        long startTime = getStartTime(sDate);
        long endTime = getEndTime(sDate);
        initRequest(historyTrackRequest);
        historyTrackRequest.setEntityName(entityName);

        //起始时间
        historyTrackRequest.setStartTime(startTime);

        // Processed tracks use denoising, walking mode and vacuating, with no point
        // supplementation.
        historyTrackRequest.setProcessed(true);

        ProcessOption processOption = new ProcessOption();

        processOption.setNeedDenoise(true);
        processOption.setTransportMode(TransportMode.walking);
        processOption.setNeedVacuate(true);
        historyTrackRequest.setProcessOption(processOption);
        processOption.setRadiusThreshold(RADUIS);
        historyTrackRequest.setSupplementMode(SupplementMode.no_supplement);
        //终止时间
        historyTrackRequest.setEndTime(endTime);
        //分页大小
        historyTrackRequest.setPageSize(PAGE_SIZE);
        mClient.queryHistoryTrack(historyTrackRequest, trackListener);
    }

    /**
     * 获取当前时间戳（秒）
     */
    public static long getCurrentTime() {
        // Seconds since the epoch, truncated: 1500 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 获取当前时间当天0点时间戳，即1970年1月1日至今秒数
     */
    public static long getTodayTime() {
        // Gives the same result as getStartTime(new Date()).
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date date = calendar.getTime();
        return date.getTime() / 1000;
    }

    /**
     * 获取当前时间点0点时间戳
     */
    public static long getStartTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Milliseconds are not cleared, but dividing by 1000 drops them, so the result is exactly
        // midnight in seconds.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        Date date1 = calendar.getTime();
        return date1.getTime() / 1000;
    }

    /**
     * 获取当前时间点的结束时间
     */
    public static long getEndTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Last whole second of the same day, 23:59:59, in seconds.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        Date date1 = calendar.getTime();
        return date1.getTime() / 1000;
    }


    /**
     * 查询distance
     */
    public void queryDistance(Context context,
                              OnTrackListener trackListener) {

        if (mClient == null) {
            initClient(context);
        }
        DistanceRequest distanceRequest = new DistanceRequest();
        initRequest(distanceRequest);


        // Requires startService to have set mArchiveModel.
        distanceRequest.setEntityName(String.valueOf(mArchiveModel.getArchiveId()));
        distanceRequest.setProcessed(true);
        ProcessOption processOption = new ProcessOption();
        //是否进行去噪处理
        processOption.setNeedDenoise(true);
        //交通方式
        processOption.setTransportMode(TransportMode.walking);
        //过滤灵敏度
        processOption.setRadiusThreshold(RADUIS);
        processOption.setNeedVacuate(true);
        distanceRequest.setProcessOption(processOption);


        //补点方式
        distanceRequest.setSupplementMode(SupplementMode.no_supplement);
        //开始时间，当天零点
        long startTime = getTodayTime();
        //结束时间
        long endTime = getCurrentTime();
        // The range runs from today's local midnight up to now, both in seconds.
        distanceRequest.setStartTime(startTime);
        distanceRequest.setEndTime(endTime);
        mClient.queryDistance(distanceRequest, trackListener);

    }


    /**
     * 查询缓存轨迹
     */
    public void queryCacheTrack(OnTrackListener trackListener) {
        if (mClient != null) {
            // Runs only when a client exists; the tag, serviceId and archive id go into the
            // constructor.
            QueryCacheTrackRequest distanceRequest =
                    new QueryCacheTrackRequest(getTag(), serviceId, String.valueOf(mArchiveModel.getArchiveId()));

            distanceRequest.setEntityName(String.valueOf(mArchiveModel.getArchiveId()));
            ProcessOption processOption = new ProcessOption();
            //是否进行去噪处理
            processOption.setNeedDenoise(true);
            //交通方式
            processOption.setTransportMode(TransportMode.walking);


            mClient.queryCacheTrack(distanceRequest, trackListener);

        }
    }

    /**
     * Gap threshold compared against DistanceUtil.getDistance between neighbouring points.
     */
    private static int maxDistance = 800;

    // 相邻两点距离超过 maxDistance 时分段
    public List<List<LatLng>> dealSubLats(List<LatLng> latLngs){
        // Example: for points A, B and C, where A to B is 100 and B to C is 900, A and then B join
        // the first segment. C starts a new segment because 900 > 800, and the result is [[A, B],
        // [C]].
        int size = latLngs.size();
        List<List<LatLng>> lls = new ArrayList<>();
        List<LatLng> cur = new ArrayList<>();
        for (int i= 0; i < size; i++){
            LatLng ll = latLngs.get(i);
            // The first point opens the first segment; each later point is added while its
            // predecessor is visited.
            if (i == 0) cur.add(ll);
            if (i < size -1){
                LatLng nl = latLngs.get(i+1);
                double distance = DistanceUtil.getDistance(ll, nl);
                if (distance > maxDistance){
                    lls.add(cur);
                    cur =  new ArrayList<>();
                }
                cur.add(nl);
            }else {
                // The last index closes the current segment. An empty input skips the loop and
                // returns an empty list, and a single point gives one one-point segment.
                lls.add(cur);
            }
        }
        return lls;

    }

    /**
     * Sends one record holding the distance as step length, a step count of 0, today's date, the
     * archive id from CompanyParameterUtils and newVersionFlag "1".
     */
    public void uploadTrack(double distance){
        List<WalkUploadBean> list = new ArrayList<>();
        WalkUploadBean bean = new WalkUploadBean();

        bean.setStepLength(distance);
        bean.setStepNumber(0L);
        bean.setArchiveId(String.valueOf(mCompanyParameterUtils.getArchiveModel().getArchiveId()));
        bean.setTime(DateTimeHelper.getNowSysTimeDay());
        bean.setNewVersionFlag("1");
        list.add(bean);
        // The upload's result goes only to this observer; callers get no completion or error
        // signal.
        attendanceRepository.addNewAttendacneWalk(new WalkUploadModel(list)).subscribe(new DefaultDisposableCompletableObserver(){
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
            }
        });

    }

}
