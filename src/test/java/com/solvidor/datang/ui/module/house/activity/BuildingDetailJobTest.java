package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The estate detail from its building card: its intro, facts and transport, a photo and the surroundings opened by a tap. */
@RunWith(RobolectricTestRunner.class)
public class BuildingDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void buildingDetailShowsTheEstateAndOpensItsPhotosAndSurroundings() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getBuildInfo", ok("{\"buildingInfo\":{\"buildId\":7,\"buildName\":\"阳光花园\","
                + "\"buildAddr\":\"人民路8号\",\"buildUsage\":\"住宅\",\"busLine\":\"1路、5路\",\"buildDevloper\":\"万科\",\"roofs\":12,\"doors\":800,\"positionX\":30.6,\"positionY\":104.0},"
                + "\"buildPhotos\":[{\"buildId\":7,\"photoId\":3,\"photoAddr\":\"http://127.0.0.1/p.jpg\",\"photoType\":\"1\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/loadExpertVillageInfor", ok("{\"bidStatus\":\"1\",\"userName\":\"李四\"}"));
        JobHarness.server.answer("mobileWeb/sys/getCityRegSection", ok("{\"city\":{\"cityId\":1,\"cityName\":\"北京\",\"buildBiddingMinPrice\":10,\"buildBiddingMaxPrice\":500},\"sectionList\":[],\"regList\":[]}"));
        MainActivity main = loginToMain();
        BuildingDetailActivity screen = JobHarness.open(main, BuildingDetailActivity.navigateToBuildingDetailActivity(main, 7, 1), BuildingDetailActivity.class);
        AppRun.settle();

        assertTrue(sent("getBuildInfo"), sent("getBuildInfo").contains("\"buildId\":7"));
        String texts = shown(screen);
        assertEquals("阳光花园", screen.getTitle().toString());
        assertTrue(texts, texts.contains("人民路8号") && texts.contains("住宅") && texts.contains("1路、5路") && texts.contains("1/1"));

        View root = screen.getWindow().getDecorView(), developer = screen.findViewById(R.id.tv_building_developers);
        assertFalse("the developer shows before 查看全部", developer.isShown());
        assertEquals("the fold's words", "[查看全部]", words(JobHarness.reached(root, R.id.lin_look_more)));
        JobHarness.tap(root, JobHarness.reached(root, R.id.lin_look_more)); // 查看全部 unfolds the building's fields
        assertEquals("万科", ((TextView) JobHarness.reached(root, R.id.tv_building_developers)).getText().toString());
        assertEquals("the fold's words", "[收起]", words(JobHarness.reached(root, R.id.lin_look_more)));
        JobHarness.tap(root, JobHarness.reached(root, R.id.lin_look_more)); // and 收起 folds them again
        assertFalse(developer.isShown());

        JobHarness.reached(screen.getWindow().getDecorView(), R.id.btn_poi_school).performClick();
        BuildingAroundMatingActivity around = JobHarness.next(BuildingAroundMatingActivity.class);
        AppRun.settle(); // the surroundings open on the school category that was picked
        assertTrue(((RadioButton) around.findViewById(R.id.btn_poi_school)).isChecked());
        ViewPager album = screen.findViewById(R.id.pager_build_album);
        album.getChildAt(0).performClick();
        AppRun.settle();
        JobHarness.next(BuildPhotoDetailActivity.class);
    }

    private static String words(View v) {
        return JobHarness.find(v, TextView.class).stream().map(t -> t.getText().toString()).toList().toString();
    }
}
