package com.solvidor.datang.ui.module.house.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.data.dao.AppDatabase;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The house video list shows the videos shot on this phone, named after the house the server reports for each. */
@RunWith(RobolectricTestRunner.class)
public class HouseVideoJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void shotVideosAreListedWithTheirHouse() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getVideoHouseInfo", """
                {"errCode":200,"errMsg":"","data":{"houseInfoList":[{"caseId":501,"caseType":1,"buildName":"阳光花园","houseRoom":3}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        // a video shot for sale 501 earlier on this phone
        LookVideoModel shot = new LookVideoModel();
        shot.setArchiveID(1001);
        shot.setPath("/sdcard/DCIM/v501.mp4");
        shot.setTimestamp(System.currentTimeMillis());
        shot.setHouseId(501);
        shot.setCaseType("1");
        Thread saving = new Thread(() -> AppDatabase.create(RuntimeEnvironment.getApplication()).lookHouseDao().save(shot));
        saving.start();
        saving.join();

        NewHouseVideoActivity videos = JobHarness.open(main, NewHouseVideoActivity.navigationToHouseVideo(main, 0), NewHouseVideoActivity.class);
        AppRun.settle();
        String asked = JobHarness.server.last("house/getVideoHouseInfo").body;
        assertTrue(asked, asked.contains("501"));
        RecyclerView list = videos.findViewById(R.id.recycler_house_video);
        HouseSteps.laidOut(list);
        assertEquals(2, list.getAdapter().getItemCount()); // the day's title and the video
        TextView house = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_house_name);
        assertTrue(house.getText().toString(), house.getText().toString().startsWith("阳光花园"));

        videos.onOptionsItemSelected(new RoboMenuItem(R.id.action_delete));
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
    }
}
