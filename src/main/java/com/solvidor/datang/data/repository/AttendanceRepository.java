/*
 * Serves attendance features from two sources: a local WalkUploadBeanDao that holds walk upload
 * beans, and AttendanceService for clock-in, statistics, walk, Wi-Fi and audit requests. Local
 * inserts and deletes are started on the io scheduler and nothing is returned to the caller. The
 * local read and every network call return an Rx type run through a ReactivexCompat transformer.
 * Most network methods turn their arguments into a key/value map, whose keys sometimes differ from
 * the Java parameter names; the rest pass a body object through unchanged.
 */
package com.solvidor.datang.data.repository;

import android.text.TextUtils;

import com.solvidor.datang.data.api.AttendanceService;
import com.solvidor.datang.data.dao.WalkUploadBeanDao;
import com.solvidor.datang.ui.module.attendance.model.AttRecordTimeModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceBasicModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceLeaveTypeList;
import com.solvidor.datang.ui.module.attendance.model.AttendanceMonthDayInfo;
import com.solvidor.datang.ui.module.attendance.model.AttendanceStatisticsInformModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceStatisticsModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceWorkModel;
import com.solvidor.datang.ui.module.attendance.model.AuditAllUserListModel;
import com.solvidor.datang.ui.module.attendance.model.AuditUserListModel;
import com.solvidor.datang.ui.module.attendance.model.ClockInInfoModel;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.ui.module.attendance.model.LeaveLongTimeModel;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticDetailModel;
import com.solvidor.datang.ui.module.attendance.model.MonthStatisticModel;
import com.solvidor.datang.ui.module.attendance.model.PersonalStatisticModel;
import com.solvidor.datang.ui.module.attendance.model.TeamWalkRecordModel;
import com.solvidor.datang.ui.module.attendance.model.UserAttOperRangeModel;
import com.solvidor.datang.ui.module.attendance.model.WalkRecordModel;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadBean;
import com.solvidor.datang.ui.module.attendance.model.WalkUploadModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForLeaveBody;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForOutBody;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserBody;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserListBody;
import com.solvidor.datang.ui.module.attendance.model.body.LeaveLongDayBody;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AttendanceRepository {

    /**
     * Network API used by every request method below.
     */
    private AttendanceService mAttendanceService;
    /**
     * Local store touched only by the four walk-bean methods that follow.
     */
    private WalkUploadBeanDao mWalkUploadBeanDao;

    @Inject
    public AttendanceRepository(AttendanceService attendanceService,WalkUploadBeanDao walkUploadBeanDao) {
        mAttendanceService = attendanceService;
        mWalkUploadBeanDao = walkUploadBeanDao;
    }


    /**
     * Fire-and-forget insert. The Completable is subscribed on the io scheduler with no observer,
     * so this returns before the DAO write runs and the caller cannot wait for it to finish.
     */
    public void addWalkUploadBean(List<WalkUploadBean> walkUploadBeanList) {
        Completable.fromAction(() -> mWalkUploadBeanDao.addWalkUploadBean(walkUploadBeanList))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Single-bean form of the insert above, with the same asynchronous write that has no observer.
     */
    public void addWalkUploadBean(WalkUploadBean walkUploadBean) {
        Completable.fromAction(() -> mWalkUploadBeanDao.addWalkUploadBean(walkUploadBean))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Maybe<List<WalkUploadBean>> getWalkUploadBeanList(String archiveId) {
        // The DAO query receives the current day from DateTimeHelper.getNowSysTimeDay() together
        // with archiveId. The Maybe goes through maybeThreadSchedule rather than the single
        // transformer used for network calls.
        return mWalkUploadBeanDao.getWalkUploadBeanList(DateTimeHelper.getNowSysTimeDay(), archiveId)
                .compose(ReactivexCompat.<List<WalkUploadBean>>maybeThreadSchedule());
    }

    public void clearWalkUploadBean(List<WalkUploadBean> walkUploadBeanList) {
        // A null or empty list skips the delete entirely, so no io task is started. Otherwise the
        // delete runs asynchronously, like the inserts.
        if (walkUploadBeanList != null && walkUploadBeanList.size() > 0) {
            Completable.fromAction(() -> mWalkUploadBeanDao.clearWalkUploadBean(walkUploadBeanList))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    /**
     * 签到签退
     *
     * @param clockInInfoModel 签到签退信息
     */
    public Single<AttendanceWorkModel> attendance(ClockInInfoModel clockInInfoModel){
        return mAttendanceService.attendance(clockInInfoModel)
                .compose(ReactivexCompat.<AttendanceWorkModel>singleTransform());
    }

    /**
     * 考勤基本信息
     */
    public Single<AttendanceBasicModel> getBasicInfo(String attDate){
        HashMap<String,String> map=new HashMap<>();
        // Same endpoint as the two-argument overload, but here the map holds only attDate and no
        // userId key.
        map.put("attDate",attDate);
        return mAttendanceService.getBasic(map)
                .compose(ReactivexCompat.<AttendanceBasicModel>singleTransform());
    }

    /**
     * 考勤基本信息
     */
    public Single<AttendanceBasicModel> getBasicInfo(String attDate,String userId){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        // userId is put unconditionally, so a null userId is still present in the map as a null
        // value.
        map.put("userId",userId);
        return mAttendanceService.getBasic(map)
                .compose(ReactivexCompat.<AttendanceBasicModel>singleTransform());
    }

    /**
     * 上传坐标
     */
    public Single<AttendanceBasicModel> uploadLocate(double x, double y){
        HashMap<String,Double> map=new HashMap<>();
        // Coordinates are boxed into a Double map under the server names: x goes under attscopeX
        // and y under attscopeY.
        map.put("attscopeX",x);
        map.put("attscopeY",y);
        return mAttendanceService.uploadLocation(map)
                .compose(ReactivexCompat.<AttendanceBasicModel>singleTransform());
    }


    /**
     * 获取考勤日期统计(个人)
     */
    public Single<PersonalStatisticModel> getAttRecordMonth4Self(String attDate,String userId){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        map.put("userId",userId);
        return mAttendanceService.getAttRecordMonth4Self(map)
                .compose(ReactivexCompat.<PersonalStatisticModel>singleTransform());
    }


    /**
     * 获取考勤日统计，为空或为"0"的组织参数不上传
     * @param attDate 考勤日期
     * @param organizationId 当前组织Id
     * @param userId 当前用户Id
     * @param defId 行政岗位Id
     */
    public Single<AttRecordTimeModel> getDayStatistics(String attDate, String warId, String areaId, String regId, String deptId, String groupId, Integer organizationId, Integer userId, Integer defId) {
        // Object values let the string ids and the Integer ids share one map.
        HashMap<String, Object> map = new HashMap<>();
        // Each string id is added only when it is non-empty and not "0". For example, warId "0",
        // areaId null and groupId "12" leave only grId=12 from this group of checks.
        if (!TextUtils.equals("0", warId) && !TextUtils.isEmpty(warId)) {
            map.put("warId",warId);
        }
        if (!TextUtils.equals("0", areaId) && !TextUtils.isEmpty(areaId)) {
            map.put("areaId",areaId);
        }
        if (!TextUtils.equals("0", regId) && !TextUtils.isEmpty(regId)) {
            map.put("regId",regId);
        }
        if (!TextUtils.equals("0", deptId) && !TextUtils.isEmpty(deptId)) {
            map.put("deptId",deptId);
        }
        if (!TextUtils.equals("0", groupId) && !TextUtils.isEmpty(groupId)) {
            // The groupId argument is stored under the key grId, the same key
            // getAttendanceRecordDayDetial uses.
            map.put("grId",groupId);
        }
        // attDate is the one entry put unconditionally, even when it is null.
        map.put("attDate", attDate);
        // The Integer ids are checked only for null. A value of 0 is still added, unlike the
        // string "0" filtered above.
        if (organizationId != null) {
            map.put("organizationId", organizationId);
        }
        if (userId != null) {
            map.put("userId", userId);
        }
        if (defId != null) {
            map.put("defId", defId);
        }

        return mAttendanceService.getDayStatistics(map)
                .compose(ReactivexCompat.<AttRecordTimeModel>singleTransform());
    }

    /**
     * 上传走动信息
     */
    public Single<Object> addAttendacneWalk(double walkX, double walkY, int stepNumber, double stepLength){
        HashMap<String,Object> map=new HashMap<>();
        // The value types are mixed: the coordinates and stepLength box to Double, while
        // stepNumber boxes to Integer.
        map.put("walkX",walkX);
        map.put("walkY",walkY);
        map.put("stepNumber",stepNumber);
        map.put("stepLength",stepLength);
        return mAttendanceService.addAttendacneWalk(map)
                .compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 上传走动信息
     */
    public Completable addNewAttendacneWalk(WalkUploadModel walkUploadModel){
        // toCompletable discards the response value, so subscribers see only completion or an
        // error.
        return mAttendanceService.addNewAttendacneWalk(walkUploadModel)
                .compose(ReactivexCompat.<Object>singleTransform())
                .toCompletable();
    }

    /**
     * 个人走动记录
     */
    public Single<WalkRecordModel> getAttendacneWalkRecord(String attDate){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        return mAttendanceService.getAttendacneWalkRecord(map)
                .compose(ReactivexCompat.<WalkRecordModel>singleTransform());
    }


    /**
     * 团队走动记录
     */
    public Single<TeamWalkRecordModel> getAttendacneTeamWalkRecord(String attDate){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        // Same single-attDate map as the personal walk record call, sent to the team endpoint
        // instead.
        return mAttendanceService.getAttendacneTeamWalkRecord(map)
                .compose(ReactivexCompat.<TeamWalkRecordModel>singleTransform());
    }


    /**
     * 异常考勤单天详情
     */
    public Single<AttendanceStatisticsModel> getAttendanceRecordDayDetial(String queryDate, String warId, String regionId,
                                                                          String districtId, String storeId, String groupId,
                                                                          int queryType) {

        // Unlike getDayStatistics, every id is put unconditionally, so null or "0" values stay in
        // the map rather than being filtered out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("attDate", queryDate);
        // Argument names differ from keys: regionId goes under areaId, districtId under regId,
        // storeId under deptId and groupId under grId, while warId keeps its name.
        map.put("areaId", regionId);
        map.put("warId", warId);
        map.put("regId", districtId);
        map.put("deptId", storeId);
        map.put("grId", groupId);
        // queryType is autoboxed to Integer under the key attType.
        map.put("attType", queryType);

        return mAttendanceService.getAttendanceRecordDayDetial(map)
                .compose(ReactivexCompat.<AttendanceStatisticsModel>singleTransform());
    }

    /**
     * 获取某月每天考勤状态
     */
    public Single<AttendanceMonthDayInfo> getMonthDayStatus(String attDate,String useId){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        // The parameter useId is stored under the key userId.
        map.put("userId",useId);
        return mAttendanceService.getMonthDayStatus(map)
                .compose(ReactivexCompat.<AttendanceMonthDayInfo>singleTransform());
    }

    /**
     * 个人走动记录和团队排名
     */
    public Single<WalkRecordModel.OwnRecoredBean> getAttendacnePersonWalkRecord(String attDate,String archiveId,String rank){
        HashMap<String,String> map=new HashMap<>();
        map.put("attDate",attDate);
        // All three values, rank included, are strings, and a null value stays in the map under
        // its key.
        map.put("archiveId",archiveId);
        map.put("rank",rank);
        return mAttendanceService.getAttendacnePersonWalkRecord(map)
                .compose(ReactivexCompat.<WalkRecordModel.OwnRecoredBean>singleTransform());
    }

    /**
     * 获取考勤地理围栏范围
     */
    public Single<UserAttOperRangeModel> getUserAttOperRange(){
        // Parameterless endpoints such as this one and getStatisticInfo only add the shared
        // transformer.
        return mAttendanceService.getUserAttOperRange()
                .compose(ReactivexCompat.<UserAttOperRangeModel>singleTransform());
    }

    /**
     * 获取考勤管理页面统计信息
     */
    public Single<AttendanceStatisticsInformModel> getStatisticInfo(){
        return mAttendanceService.getStatisticInfo()
                .compose(ReactivexCompat.<AttendanceStatisticsInformModel>singleTransform());
    }

    /**
     * 控制走动功能的状态
     */
    public Single<Object> updateAttendacneWalkStatus(String flag){
        HashMap<String,String> map=new HashMap<>();
        // flag is forwarded as given; no accepted values are checked here.
        map.put("flag",flag);
        return mAttendanceService.updateAttendacneWalkStatus(map)
                .compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 保存wifi信息
     */
    public Single<Object> addWifiInfo(String wifiSsid, String mac, String scopeId){
        HashMap<String,String> map=new HashMap<>();
        map.put("wifiSsid",wifiSsid);
        // mac is stored under wifiMac, while the SSID and the scope id keep their names as keys.
        map.put("wifiMac",mac);
        map.put("scopeId",scopeId);
        return mAttendanceService.addWifiInfo(map)
                .compose(ReactivexCompat.<Object>singleTransform());
    }

    /**
     * 生成上一天考勤
     */
    public Completable getLastDayStatisticInfo() {
        // As with addNewAttendacneWalk, the response value is dropped and only success or failure
        // reaches the subscriber.
        return mAttendanceService.getLastDayStatisticInfo()
                .compose(ReactivexCompat.<Object>singleTransform())
                .toCompletable();
    }

    /**
     * 个人走动记录排名
     */
    public Single<WalkRecordModel> getAttendacneWalkPersonalRank(String attDate, String pageOffset, String pageRows) {
        HashMap<String, String> map = new HashMap<>();
        map.put("attDate", attDate);
        // The paging values stay strings, so pageOffset and pageRows pass through with no numeric
        // check.
        map.put("pageOffset", pageOffset);
        map.put("pageRows", pageRows);
        return mAttendanceService.getAttendacneWalkPersonalRank(map)
                .compose(ReactivexCompat.<WalkRecordModel>singleTransform());
    }

    /**
     * 查询休假类型列表
     */
    public Single<AttendanceLeaveTypeList> getAttendanceLeaveType() {
        return mAttendanceService.getAttendanceLeaveType()
                .compose(ReactivexCompat.<AttendanceLeaveTypeList>singleTransform());
    }


    //获取审核人列表
    public Single<AuditUserListModel> getAuditUserList(GetAuditUserBody getAuditUserBody){
        // Body objects like this one are sent unchanged; the repository adds only the transformer.
        return mAttendanceService.getAuditUserList(getAuditUserBody)
                .compose(ReactivexCompat.<AuditUserListModel>singleTransform());
    }


    //创建审核请假
    public Single<CreateAuditResultModel> createAuditForLeave(AuditForLeaveBody auditForLeaveBody){
        // Leave and out requests both return CreateAuditResultModel, but they go to separate
        // endpoints with different body types.
        return mAttendanceService.createAuditForLeave(auditForLeaveBody)
                .compose(ReactivexCompat.<CreateAuditResultModel>singleTransform());
    }

    //创建审核外出
    public Single<CreateAuditResultModel> createAuditForOut(AuditForOutBody auditForOutBody){
        return mAttendanceService.createAuditForOut(auditForOutBody)
                .compose(ReactivexCompat.<CreateAuditResultModel>singleTransform());
    }


    //获取审核人员集合
    public Single<AuditAllUserListModel> getAuditAllUserList(GetAuditUserListBody getAuditUserListBody){
        return mAttendanceService.getAuditAllUserList(getAuditUserListBody)
                .compose(ReactivexCompat.<AuditAllUserListModel>singleTransform());
    }

    //请长假时间
    public Single<LeaveLongTimeModel> getLeaveLongTime(LeaveLongDayBody body){
        // The LeaveLongDayBody is forwarded unchanged to get the long-leave time.
        return mAttendanceService.getLeaveLongTime(body)
                .compose(ReactivexCompat.<LeaveLongTimeModel>singleTransform());
    }

    /**
     * 获取月统计
     */
    public Single<MonthStatisticModel> getAttRecordMonth(AttendanceMonthBody body){
        // Month summary call; getAttRecordMonthDetail takes the same body type.
        return mAttendanceService.getAttRecordMonth(body)
                .compose(ReactivexCompat.<MonthStatisticModel>singleTransform());
    }

    /**
     * 月统计详情
     */
    public Single<MonthStatisticDetailModel> getAttRecordMonthDetail(AttendanceMonthBody attendanceMonthBody) {
        // Same AttendanceMonthBody type as getAttRecordMonth, sent to a different endpoint that
        // returns the detail model.
        return mAttendanceService.getAttRecordMonthDetail(attendanceMonthBody)
                .compose(ReactivexCompat.<MonthStatisticDetailModel>singleTransform());
    }
}
