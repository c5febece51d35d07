package com.solvidor.datang.ui.module.attendance.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A store manager's day statistics, and the people behind one of its counts. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceStatisticsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void dayStatisticsAndTheirPeopleAreShown() throws Exception {
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userOpersList\":[{\"operId\":\"ATTENDANCE_COUNT_VIEW_DEPT\"}]}}");
        JobHarness.server.answer("erpWeb/attendance/getDayStatistics", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"countUser\":{\"alreadyUser\":\"7\",\"shouldUser\":\"10\"},"
                + "\"attRecords\":[{\"attType\":1,\"attCn\":\"迟到\",\"userAttNum\":\"2\"},{\"attType\":5,\"attCn\":\"请假\",\"userAttNum\":\"1\"}]}}");
        JobHarness.server.answer("erpWeb/attendance/getAttendanceRecordDayDetial", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"attType\":\"1\","
                + "\"att\":[{\"user\":{\"name\":\"李四\",\"deptInfo\":\"一店\"},\"attSumCount\":\"1\"}]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        AttendanceStatisticsActivity stats = JobHarness.open(main, AttendanceStatisticsActivity.navigateToAttendanceStatisticsActivity(main), AttendanceStatisticsActivity.class);
        AppRun.settle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertTrue(JobHarness.server.last("erpWeb/attendance/getDayStatistics").body.contains("\"attDate\":\"" + today));
        assertEquals("7/10", ((TextView) stats.findViewById(R.id.tv_punch)).getText().toString());
        GridView counts = stats.findViewById(R.id.gird_view);
        View late = counts.getChildAt(0);
        assertEquals("迟到", ((TextView) late.findViewById(R.id.tv_att_cn)).getText().toString());
        assertEquals("2", ((TextView) late.findViewById(R.id.tv_num)).getText().toString());

        late.performClick();
        StatisticalDetailActivity detail = JobHarness.next(StatisticalDetailActivity.class);
        AppRun.settle();
        RecyclerView people = detail.findViewById(R.id.recycler_view); // the first tab: late arrivals
        assertEquals("李四", ((TextView) row(people, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
