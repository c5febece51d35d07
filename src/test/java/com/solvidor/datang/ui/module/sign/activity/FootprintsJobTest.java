package com.solvidor.datang.ui.module.sign.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HomeButtonModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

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

/** The month's footprints on the sign-in screen's trace tab, and one day's trace. */
@RunWith(RobolectricTestRunner.class)
public class FootprintsJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void monthFootprintsAndADayTraceAreShown() throws Exception {
        String trace = "{\"createTime\":\"2026-12-14 09:30:00\",\"locationDesc\":\"万达广场\",\"checkInDesc\":\"拜访业主\",\"lati\":\"39.91\",\"longi\":\"116.40\"}";
        JobHarness.server.answer("mobileWeb/signIn/getMyCheckIns", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dateList\":[\"2026-12-14\"],"
                + "\"checkInsData\":{\"2026-12-14\":[" + trace + "]}}}");
        JobHarness.server.answer("mobileWeb/signIn/getSignTimes", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"checkInTotalToday\":1}}");
        JobHarness.server.answer("mobileWeb/signIn/getTraces", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"checkInVOList\":[" + trace + "]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        HomeButtonModel button = new HomeButtonModel();   // the grid's sign-in button
        button.setActionType("1");
        button.setAction4Android("hftsoftapp.action.navigation.signin");
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, button);
        intent.setComponent(intent.resolveActivity(main.getPackageManager()));
        SignInActivity sign = JobHarness.open(main, intent, SignInActivity.class);
        sign.findViewById(R.id.radio_button_trace).performClick();
        AppRun.settle();
        String asked = JobHarness.server.last("mobileWeb/signIn/getMyCheckIns").body;
        assertTrue(asked, asked.contains("\"userId\":11") && asked.contains("\"checkMonth\":\"" + new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date())));
        assertEquals("本月签到1次", ((TextView) sign.findViewById(R.id.tv_sign_times)).getText().toString());
        View day = row(sign.findViewById(R.id.rv_list), 0);
        assertEquals("万达广场", ((TextView) day.findViewById(R.id.tv_title)).getText().toString());

        day.performClick();
        TraceDetailActivity detail = JobHarness.next(TraceDetailActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/signIn/getTraces").body.contains("2026-12-14"));
        assertEquals("今日签到1次", ((TextView) detail.findViewById(R.id.tv_sign_times)).getText().toString());
    }

    /** The list row at position i, laid out as the screen shows it. */
    static View row(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
