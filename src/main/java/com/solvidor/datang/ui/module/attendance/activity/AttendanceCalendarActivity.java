/*
 * Shows one user's attendance for a chosen day in a calendar list, with marks for the whole month
 * on the calendar. The launching intent carries the user id, name, avatar and day. onCreate wires
 * the adapter callbacks, then getBasicInfo loads the month's marks and the day's records through
 * the injected repository. Month data becomes a map passed to the calendar library's static
 * Utils.setMarkData; that shared static state is cleared in onDestroy. Tapping a day refetches
 * that day. Choosing another month in the year-month picker refetches the month marks and the
 * picked date, and each day result replaces the adapter's rows.
 */
package com.solvidor.datang.ui.module.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.adapter.AttendanceResultAdapter;
import com.solvidor.datang.ui.module.attendance.model.AttendanceBasicModel;
import com.solvidor.datang.ui.module.attendance.model.AttendanceMonthDayInfo;
import com.solvidor.datang.ui.module.attendance.model.AttendanceRecordInfo;
import com.solvidor.datang.ui.module.attendance.widget.RemarkDialog;
import com.solvidor.datang.ui.widget.pickerview.TimePickerView;
import com.solvidor.datang.utils.DateTimeHelper;
import com.ldf.calendar.Utils;
import com.ldf.calendar.model.CalendarDate;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AttendanceCalendarActivity extends FrameActivity {

    /**
     * Extra keys that call2Calendar writes and getBasicInfo reads back.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_AVATAR = "user_avatar";
    public static final String CHOOSE_DAY = "choose_day";
    @Inject
    AttendanceRepository attendanceRepository;
    @BindView(R.id.recycler_list)
    RecyclerView mList;
    private AttendanceResultAdapter mAdapter;
    private String mUserId;
    /**
     * Epoch milliseconds of the day shown first; it falls back to the current time when the intent
     * has no CHOOSE_DAY.
     */
    private long selectDay;
    /**
     * Kept so that onBackPressed can close an open picker instead of leaving the screen.
     */
    private TimePickerView mTimePickerView;


    /**
     * Builds the launch intent; day is epoch milliseconds and is read back with getLongExtra.
     */
    public static Intent call2Calendar(Context context, String userName, String userId, String userAvatarUrl, long day) {
        Intent intent = new Intent(context, AttendanceCalendarActivity.class);
        intent.putExtra(CHOOSE_DAY, day);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(USER_NAME, userName);
        intent.putExtra(USER_AVATAR, userAvatarUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_calendar);
        mList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AttendanceResultAdapter(this);
        mAdapter.setBackupListener(new AttendanceResultAdapter.OnBackupClickListener() {
            @Override
            public void clickBackup(AttendanceRecordInfo date) {
                showBackUpDialog(date);
            }
        });
        mAdapter.setDateSelectedListener(new AttendanceResultAdapter.OnDateSelectedListener() {
            @Override
            public void selectedDate(CalendarDate date) {
                Date d;
                try {
                    // If the calendar date cannot be turned into a Date, a toast is shown and no
                    // fetch is made.
                    d = DateTimeHelper.parseToDate(date.getYear(), date.getMonth(), date.getDay());
                } catch (Exception e) {
                    toast("日期错误");
                    e.printStackTrace();
                    return;
                }
                fetchDayDate(d.getTime());
            }
        });
        mAdapter.setCalendarSelectedListener(new AttendanceResultAdapter.OnCalendarSelectedListener() {
            @Override
            public void selectedCalenday(CalendarDate date) {
                chooseTime(date);
            }
        });
        mList.setAdapter(mAdapter);
        // Runs last because getBasicInfo hands data to mAdapter, which must exist by then.
        getBasicInfo();


    }

    private void showBackUpDialog(AttendanceRecordInfo recordInfo) {

        RemarkDialog mRemarkDialog = new RemarkDialog(this, true);
        mRemarkDialog.show();
        mRemarkDialog.setTitle("打卡备注");
        // attLocalTime is compared with null and otherwise read as epoch milliseconds; a null time
        // shows an empty string instead of being formatted.
        mRemarkDialog.setTime(recordInfo.getAttLocalTime() == null ? "" : DateTimeHelper.formatDateTimetoString(new Date(recordInfo.getAttLocalTime()), "HH:mm"));
        mRemarkDialog.setLocation(recordInfo.getLocationDesc());
        mRemarkDialog.setCancelText("关闭");
        mRemarkDialog.setImageUri(recordInfo.getExtraPath());
        mRemarkDialog.setRemark(recordInfo.getAttRemark());
    }

    private void getBasicInfo() {
        Intent intent = getIntent();
        mUserId = intent.getStringExtra(USER_ID);
        selectDay = intent.getLongExtra(CHOOSE_DAY, System.currentTimeMillis());
        // A record built with type 0 carries only the name and avatar to the adapter.
        AttendanceRecordInfo userInfo = new AttendanceRecordInfo(0);
        userInfo.setUserName(intent.getStringExtra(USER_NAME));
        userInfo.setUserAvatarUrl(intent.getStringExtra(USER_AVATAR));
        mAdapter.setUserInfo(userInfo);
        // The month key is the "yyyy-MM" text of selectDay; the day itself is then loaded by
        // getDayInfo.
        getMonthInfo(DateTimeHelper.formatDateTimetoString(new Date(selectDay), "yyyy-MM"));
        getDayInfo();
    }


    private void getMonthInfo(String attDay) {
        attendanceRepository.getMonthDayStatus(attDay, mUserId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceMonthDayInfo>() {
                    @Override
                    public void onSuccess(AttendanceMonthDayInfo attendanceMonthDayInfo) {
                        super.onSuccess(attendanceMonthDayInfo);
                        initMarkData(attendanceMonthDayInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the marks become an empty map, so marks from an earlier month
                        // are not left on the calendar.
                        Utils.setMarkData(new HashMap<String, Map<String, String>>());
                    }
                });
    }

    private void getDayInfo() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(selectDay);
        // Calendar.MONTH counts from zero, so adding 1 gives the month CalendarDate expects; for
        // example, MONTH 2 becomes 3.
        CalendarDate currentDate = new CalendarDate(instance.get(Calendar.YEAR), instance.get(Calendar
                .MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
        mAdapter.notifyDataSelected(currentDate, currentDate.getYear() + "年" + currentDate.getMonth() + "月");
        fetchDayDate(instance.getTimeInMillis());
    }


    /**
     * Builds two maps keyed by day text. timeStatus maps each record's date to its attType, and
     * workStatus maps each rest day to "0". They are stored under the keys "0" and "2". Null data
     * or empty lists still install both maps, only empty.
     */
    private void initMarkData(AttendanceMonthDayInfo data) {
        HashMap<String, Map<String, String>> map = new HashMap<>();
        Map<String, String> workStatus = new HashMap<>();
        Map<String, String> timeStatus = new HashMap<>();
        if (data != null) {
            if (data.getAttRecords() != null && !data.getAttRecords().isEmpty()) {
                List<AttendanceMonthDayInfo.AttRecordsBean> attRecords = data.getAttRecords();
                for (AttendanceMonthDayInfo.AttRecordsBean attRecord : attRecords) {
                    String attDate = attRecord.getAttDate().trim();
                    // Only the text before the first space is kept, so "D T" becomes "D". When two
                    // records share a date, the later one's type wins.
                    if (attDate.contains(" ")) {
                        attDate = attDate.substring(0, attDate.indexOf(" "));
                    }
                    timeStatus.put(attDate, attRecord.getAttType());
                }
            }

            List<String> attRests = data.getAttRests();
            if (attRests != null && !attRests.isEmpty()) {
                for (String attRest : attRests) {
                    String rest = attRest.trim();
                    if (rest.contains(" ")) {
                        rest = rest.substring(0, rest.indexOf(" "));
                    }
                    workStatus.put(rest, "0");
                }
            }
        }
        map.put("0", timeStatus);
        map.put("2", workStatus);
        Utils.setMarkData(map);
    }

    /**
     * Acts only when the year or month differs from the adapter's current date; picking the month
     * already shown does nothing. The fetched day is the picker's date.
     */
    private TimePickerView.OnTimeSelectListener mOnTimeSelectListener = new TimePickerView.OnTimeSelectListener() {
        @Override
        public void onTimeSelect(Date date) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(date.getTime());
            CalendarDate calendarDate = new CalendarDate(instance.get(Calendar.YEAR), instance
                    .get(Calendar.MONTH) + 1, instance.get(Calendar.DAY_OF_MONTH));
            CalendarDate currentDate = mAdapter.getCurrentDate();
            if (calendarDate.getYear() != currentDate.getYear()
                    || calendarDate.getMonth() != currentDate.getMonth()) {
                mAdapter.notifyDataSelected(calendarDate, calendarDate.getYear() + "年" + calendarDate.getMonth() + "月");
                // The month is zero-padded like the "yyyy-MM" string in getBasicInfo.
                getMonthInfo(DateTimeHelper.formatDateTimetoString(date, "yyyy-MM"));
                fetchDayDate(date.getTime());
            }
        }
    };

    /**
     * Opens a year-month picker preset to date. The month goes back to Calendar's zero-based form,
     * so month 3 is set as 2.
     */
    public void chooseTime(CalendarDate date) {
        mTimePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        mTimePickerView.setCyclic(true);
        // Years run from 2000 to 2050, and cyclic wheels wrap past either end.
        mTimePickerView.setRange(2000, 2050);
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, date.getYear());
        instance.set(Calendar.MONTH, date.getMonth() - 1);
        instance.set(Calendar.DAY_OF_MONTH, date.getDay());
        mTimePickerView.setTime(new Date(instance.getTimeInMillis()));
        mTimePickerView.setOnTimeSelectListener(mOnTimeSelectListener);
        mTimePickerView.show();
    }


    @Override
    public void onBackPressed() {
        // An open picker is dismissed first, so Back does not leave the screen while it is
        // showing.
        if (mTimePickerView != null && mTimePickerView.isShowing()) {
            mTimePickerView.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    public void fetchDayDate(long time) {
        // The time is sent as its decimal millisecond string; for example, 1500 becomes "1500".
        attendanceRepository.getBasicInfo("" + time, mUserId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AttendanceBasicModel>() {
                    @Override
                    public void onSuccess(AttendanceBasicModel attendanceBasicModel) {
                        super.onSuccess(attendanceBasicModel);
                        // A null model or a null base attendance leaves the adapter's rows
                        // unchanged.
                        if (attendanceBasicModel != null) {
                            if (attendanceBasicModel.getBaseAttendance() != null) {
                                // attRest "1" marks a rest day; a single message row is shown in
                                // place of any records.
                                if (!"1".equals(attendanceBasicModel.getBaseAttendance().getAttRest())) {
                                    //不是休息日
                                    if (attendanceBasicModel.getAttRecordList() != null && attendanceBasicModel.getAttRecordList()
                                            .size() > 0) {
                                        List<AttendanceRecordInfo> attRecordList = attendanceBasicModel.getAttRecordList();
                                        Iterator<AttendanceRecordInfo> iterator = attRecordList.iterator();
                                        // The iterator's remove is the only way here to drop items
                                        // while looping. Records whose attTimeResult is "5" or
                                        // "-1" are removed, and the rest become type 1 rows. If
                                        // every record is removed, the no-record message is shown
                                        // instead.
                                        while (iterator.hasNext()) {
                                            AttendanceRecordInfo next = iterator.next();
                                            if ("5".equals(next.getAttTimeResult()) || "-1".equals(next.getAttTimeResult())) {
                                                iterator.remove();
                                            } else {
                                                next.setType(1);
                                            }
                                        }
                                        if (attRecordList.isEmpty()) {
                                            noConfig("当天没有打卡记录");
                                        } else
                                            mAdapter.setRecordInfo(attRecordList);
                                    } else {
                                        noConfig("当天没有打卡记录");
                                    }
                                } else {
                                    noConfig("当天休息");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Replaces all rows with one type 2 record that carries txt as its text.
     */
    private void noConfig(String txt) {
        AttendanceRecordInfo recordInfo1 = new AttendanceRecordInfo(2);
        recordInfo1.setInspiration(txt);
        mAdapter.setRecordInfo(Collections.singletonList(recordInfo1));
    }

    @Override
    protected void onDestroy() {
        // The mark map lives in the calendar library's static state, so without this clear it
        // would outlive this screen.
        if (Utils.loadMarkData() != null)
            Utils.loadMarkData().clear();
        super.onDestroy();
    }
}
