package com.solvidor.datang.data.api;

import com.solvidor.datang.model.entity.ApiResult;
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
import com.solvidor.datang.ui.module.attendance.model.WalkUploadModel;
import com.solvidor.datang.ui.module.attendance.model.body.AttendanceMonthBody;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForLeaveBody;
import com.solvidor.datang.ui.module.attendance.model.body.AuditForOutBody;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserBody;
import com.solvidor.datang.ui.module.attendance.model.body.GetAuditUserListBody;
import com.solvidor.datang.ui.module.attendance.model.body.LeaveLongDayBody;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of AttendanceService, one method per call the repositories make.
 */
public interface AttendanceService {

    /**
     * Called by AttendanceRepository.attendance.
     */
    @POST("erpWeb/attendance/attendance")
    Single<ApiResult<AttendanceWorkModel>> attendance(@Body ClockInInfoModel clockInInfoModel);

    /**
     * Called by AttendanceRepository.getBasicInfo.
     */
    @POST("erpWeb/attendance/getBasic")
    Single<ApiResult<AttendanceBasicModel>> getBasic(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.uploadLocate.
     */
    @POST("erpWeb/attendance/uploadLocation")
    Single<ApiResult<AttendanceBasicModel>> uploadLocation(@Body Map<String, Double> map);

    /**
     * Called by AttendanceRepository.getAttRecordMonth4Self.
     */
    @POST("erpWeb/attendance/getAttRecordMonth4Self")
    Single<ApiResult<PersonalStatisticModel>> getAttRecordMonth4Self(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getDayStatistics.
     */
    @POST("erpWeb/attendance/getDayStatistics")
    Single<ApiResult<AttRecordTimeModel>> getDayStatistics(@Body Map<String, Object> map);

    /**
     * Called by AttendanceRepository.addAttendacneWalk.
     */
    @POST("erpWeb/attendance/addAttendacneWalk")
    Single<ApiResult<Object>> addAttendacneWalk(@Body Map<String, Object> map);

    /**
     * Called by AttendanceRepository.addNewAttendacneWalk.
     */
    @POST("erpWeb/attendance/addNewAttendacneWalk")
    Single<ApiResult<Object>> addNewAttendacneWalk(@Body WalkUploadModel walkUploadModel);

    /**
     * Called by AttendanceRepository.getAttendacneWalkRecord.
     */
    @POST("erpWeb/attendance/getAttendacneWalkRecord")
    Single<ApiResult<WalkRecordModel>> getAttendacneWalkRecord(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getAttendacneTeamWalkRecord.
     */
    @POST("erpWeb/attendance/getAttendacneTeamWalkRecord")
    Single<ApiResult<TeamWalkRecordModel>> getAttendacneTeamWalkRecord(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getAttendanceRecordDayDetial.
     */
    @POST("erpWeb/attendance/getAttendanceRecordDayDetial")
    Single<ApiResult<AttendanceStatisticsModel>> getAttendanceRecordDayDetial(@Body Map<String, Object> map);

    /**
     * Called by AttendanceRepository.getMonthDayStatus.
     */
    @POST("erpWeb/attendance/getMonthDayStatus")
    Single<ApiResult<AttendanceMonthDayInfo>> getMonthDayStatus(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getAttendacnePersonWalkRecord.
     */
    @POST("erpWeb/attendance/getAttendacnePersonWalkRecord")
    Single<ApiResult<WalkRecordModel.OwnRecoredBean>> getAttendacnePersonWalkRecord(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getUserAttOperRange.
     */
    @GET("erpWeb/attendance/getUserAttOperRange")
    Single<ApiResult<UserAttOperRangeModel>> getUserAttOperRange();

    /**
     * Called by AttendanceRepository.getStatisticInfo.
     */
    @GET("erpWeb/attendance/getStatisticInfo")
    Single<ApiResult<AttendanceStatisticsInformModel>> getStatisticInfo();

    /**
     * Called by AttendanceRepository.updateAttendacneWalkStatus.
     */
    @POST("erpWeb/attendance/updateAttendacneWalkStatus")
    Single<ApiResult<Object>> updateAttendacneWalkStatus(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.addWifiInfo.
     */
    @POST("erpWeb/attendance/addWifiInfo")
    Single<ApiResult<Object>> addWifiInfo(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getLastDayStatisticInfo.
     */
    @GET("erpWeb/attendance/getLastDayStatisticInfo")
    Single<ApiResult<Object>> getLastDayStatisticInfo();

    /**
     * Called by AttendanceRepository.getAttendacneWalkPersonalRank.
     */
    @POST("erpWeb/attendance/getAttendacneWalkPersonalRank")
    Single<ApiResult<WalkRecordModel>> getAttendacneWalkPersonalRank(@Body Map<String, String> map);

    /**
     * Called by AttendanceRepository.getAttendanceLeaveType.
     */
    @GET("erpWeb/attendance/getAttendanceLeaveType")
    Single<ApiResult<AttendanceLeaveTypeList>> getAttendanceLeaveType();

    /**
     * Called by AttendanceRepository.getAuditUserList.
     */
    @POST("erpWeb/attendance/getAuditUserList")
    Single<ApiResult<AuditUserListModel>> getAuditUserList(@Body GetAuditUserBody getAuditUserBody);

    /**
     * Called by AttendanceRepository.createAuditForLeave.
     */
    @POST("erpWeb/attendance/createAuditForLeave")
    Single<ApiResult<CreateAuditResultModel>> createAuditForLeave(@Body AuditForLeaveBody auditForLeaveBody);

    /**
     * Called by AttendanceRepository.createAuditForOut.
     */
    @POST("erpWeb/attendance/createAuditForOut")
    Single<ApiResult<CreateAuditResultModel>> createAuditForOut(@Body AuditForOutBody auditForOutBody);

    /**
     * Called by AttendanceRepository.getAuditAllUserList.
     */
    @POST("erpWeb/attendance/getAuditAllUserList")
    Single<ApiResult<AuditAllUserListModel>> getAuditAllUserList(@Body GetAuditUserListBody getAuditUserListBody);

    /**
     * Called by AttendanceRepository.getLeaveLongTime.
     */
    @POST("erpWeb/attendance/getLeaveLongTime")
    Single<ApiResult<LeaveLongTimeModel>> getLeaveLongTime(@Body LeaveLongDayBody body);

    /**
     * Called by AttendanceRepository.getAttRecordMonth.
     */
    @POST("erpWeb/attendance/getAttRecordMonth")
    Single<ApiResult<MonthStatisticModel>> getAttRecordMonth(@Body AttendanceMonthBody body);

    /**
     * Called by AttendanceRepository.getAttRecordMonthDetail.
     */
    @POST("erpWeb/attendance/getAttRecordMonthDetail")
    Single<ApiResult<MonthStatisticDetailModel>> getAttRecordMonthDetail(@Body AttendanceMonthBody attendanceMonthBody);
}
