package com.solvidor.datang.ui.module.common.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.House1Steps;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 31: from the house's follow-up history the user writes a face-to-face follow-up; an empty text is refused, the written one is sent. */
@RunWith(RobolectricTestRunner.class)
public class House1WriteTrackJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void faceToFaceFollowUpIsSent() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        // no approval flow applies to this follow-up type
        JobHarness.server.answer("house/getShareClassAndUsers", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"shareClassUsersList\":[]}}");
        JobHarness.server.answer("writeTrack/createTrackInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackId\":72}}");
        MainActivity main = House1Steps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();
        history.findViewById(R.id.tv_write_track).performClick();
        WriteTrackActivity write = JobHarness.next(WriteTrackActivity.class);
        AppRun.settle();

        RecyclerView types = write.findViewById(R.id.recycler_house_track);
        House1Steps.laidOut(types);
        for (int i = 0; i < types.getChildCount(); i++) {
            View item = types.getChildAt(i);
            if (item instanceof TextView && "面谈".contentEquals(((TextView) item).getText())) {
                item.performClick();
            }
        }
        AppRun.settle();
        write.findViewById(R.id.btn_take_look_submit).performClick();
        AppRun.settle();
        assertEquals("跟进内容不能为空", ShadowToast.getTextOfLatestToast());

        View form = write.getSupportFragmentManager().findFragmentById(R.id.fragment_track_type_container).getView();
        ((EditText) form.findViewById(R.id.edit_track_context)).setText("与业主面谈，同意310万出售");
        assertFalse(form.findViewById(R.id.switch_time).isShown()); // the reminder's fields wait for 添加
        for (int id : new int[] {R.id.edit_lease_sell_sum_first, R.id.edit_bargain_sum, R.id.tv_date, R.id.tv_house_add}) {
            assertFalse("面谈 asks for no price, date or house: " + form.getResources().getResourceEntryName(id), form.findViewById(id).isShown());
        }
        JobHarness.reached(write.getWindow().getDecorView(), R.id.tv_remind_add).performClick();
        AppRun.settle();
        JobHarness.reached(write.getWindow().getDecorView(), R.id.switch_time); // the form's end scrolls into view
        JobHarness.reached(write.getWindow().getDecorView(), R.id.btn_take_look_submit).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("writeTrack/createTrackInfo").body;
        assertTrue(sent, sent.contains("\"trackContent\":\"与业主面谈，同意310万出售\"") && sent.contains("\"caseId\":501")
                && sent.contains("\"trackType\":\"2\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
    }
}
