package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.Gson;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.StandInMediaStore;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A house evaluation (under ten characters no submit, a photo required, the camera asked for it) and a focus-house recommendation (empty reason refused) sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseEvaluateFocusJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void houseEvaluationAndFocusRecommendationAreChecked() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/loadHouseDetailData/funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":101,\"saleNo\":\"S-101\",\"saleSubject\":\"阳光花园南北通透三居\"}}"));
        JobHarness.server.answer("houseWeb/app/house/getFocusPlateCount", ok("{\"compFocusCount\":2,\"deptFocusCount\":3,\"regFocusCount\":1,\"deptFocus\":1}"));
        JobHarness.server.answer("houseWeb/app/house/getShareClassAndUsers", ok("{\"shareClassUsersList\":[]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":5}"));
        // an agent of a company on the new organization (its permission ranges are levels)
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\",\"organizationType\":1,"
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,\"userEdition\":2,\"userRight\":1,\"cityId\":1},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"organizationId\":\"31\"}}"));
        MainActivity main = JobHarness.loginToMain();
        HouseDetailModel house = new Gson().fromJson("{\"caseType\":1,\"funSaleDetailVO\":{\"saleId\":101,\"saleNo\":\"S-101\"}}",
                HouseDetailModel.class);
        HouseEvaluateActivity evaluate = JobHarness.open(main, HouseEvaluateActivity.navigateToHouseEvaluate(main, house), HouseEvaluateActivity.class);
        MenuItem submit = shadowOf(evaluate).getOptionsMenu().findItem(R.id.action_submit);
        assertTrue("nothing written, nothing to submit", !submit.isEnabled());
        ((EditText) evaluate.findViewById(R.id.edit_house_evaluate)).setText("采光好");
        assertTrue("under ten characters", !submit.isEnabled());
        ((EditText) evaluate.findViewById(R.id.edit_house_evaluate)).setText("采光好，装修新，楼层适中");
        assertTrue(submit.isEnabled());
        evaluate.onOptionsItemSelected(submit);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        evaluate.findViewById(R.id.tv_add_photo).performClick(); // the camera takes the empty-look photo
        AppRun.settle();
        ShadowActivity.IntentForResult camera = shadowOf(evaluate).getNextStartedActivityForResult();
        while (camera != null && camera.intent.getAction() == null) { // the screens started before it
            camera = shadowOf(evaluate).getNextStartedActivityForResult();
        }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its photo where it was asked to; the photo is copied to the album (the media store as it
        // treats this target SDK) and uploaded, and 提交 sends the evaluation with it
        JobHarness.server.answer("houseWeb/common/upload", ok("{\"path\":\"look/empty1.jpg\",\"url\":\"http://img.example/look/empty1.jpg\"}"));
        StandInMediaStore album = StandInMediaStore.install();
        File shot = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(evaluate).receiveResult(camera.intent, Activity.RESULT_OK, null);
        for (int i = 0; i < 10 && JobHarness.server.last("houseWeb/common/upload") == null; i++) {
            AppRun.settle();
        }
        AppRun.settle();
        assertArrayEquals(Files.readAllBytes(shot.toPath()), album.file("DCIM/Camera/" + shot.getName()));
        evaluate.onOptionsItemSelected(submit);
        AppRun.settle();
        String evaluation = JobHarness.server.last("createTrackInfo").body;
        assertTrue(evaluation, evaluation.contains("采光好，装修新，楼层适中") && evaluation.contains("\"photoUrls\":\"look/empty1.jpg\""));

        WriteFocusHouseActivity focus = JobHarness.open(main, WriteFocusHouseActivity.navigateToWriteFocusHouseActivity(main, 101, 1, true, false), WriteFocusHouseActivity.class);
        AppRun.settle();
        assertTrue(sent("getSaleDetail"), sent("getSaleDetail").contains("101"));
        EditText reason = focus.findViewById(R.id.edit_focus_reason);
        assertEquals("阳光花园南北通透三居", reason.getText().toString());
        assertFalse("the reminder's fields wait for 添加", focus.findViewById(R.id.switch_time).isShown());
        assertEquals("添加", ((TextView) JobHarness.reached(focus.getWindow().getDecorView(), R.id.tv_remind_add)).getText().toString());
        View page = focus.getWindow().getDecorView();
        JobHarness.tap(page, JobHarness.reached(page, R.id.tv_remind_add)); // 添加 opens the reminder
        assertFalse("提醒时间 shows before 定时提醒", focus.findViewById(R.id.tv_label_track_warm_time).isShown() || focus.findViewById(R.id.tv_warm_time).isShown());
        JobHarness.tap(page, JobHarness.reached(page, R.id.switch_time));
        JobHarness.reached(page, R.id.tv_warm_time);
        assertFalse("the house line is a notification's", focus.findViewById(R.id.tv_house_info).isShown());
        reason.setText("");
        focus.findViewById(R.id.button_submit).performClick();
        assertEquals("跟进内容不能为空", ShadowToast.getTextOfLatestToast());
        AppRun.settle(); // ButterKnife takes one tap per frame
        reason.setText("低于市场价20万");
        focus.findViewById(R.id.button_submit).performClick();
        AppRun.settle();
        assertTrue(sent("getFocusPlateCount"), sent("getFocusPlateCount").contains("101"));
        String track = JobHarness.server.last("createTrackInfo").body;
        assertTrue(track, track.contains("低于市场价20万") && track.contains("\"caseId\":101") && track.contains("\"focusBound\":\"2\""));
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());

        // only the store level open, 3 left to it and none to the region: still recommended
        JobHarness.server.answer("houseWeb/app/house/getFocusPlateCount", ok("{\"compFocusCount\":0,\"deptFocusCount\":3,\"regFocusCount\":0,\"deptFocus\":1}"));
        focus = JobHarness.open(main, WriteFocusHouseActivity.navigateToWriteFocusHouseActivity(main, 101, 1, true, false), WriteFocusHouseActivity.class);
        AppRun.settle();
        focus.findViewById(R.id.button_submit).performClick();
        AppRun.settle();
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
    }

    /** A company-edition owner's 关注 on the house's detail counts the store's quota under the store's flag. */
    @Test
    public void focusOnTheHouseDetailCountsTheStoreQuota() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/loadHouseDetailData/funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":101,\"userId\":11,\"saleStatus\":1}}"));
        JobHarness.server.answer("houseWeb/app/house/getFocusPlateCount", ok("{\"deptFocusCount\":3,\"deptFocus\":1}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1").replace("\"validateLogin\":\"0\",", "\"validateLogin\":\"0\",\"organizationType\":1,"));
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 101), HouseDetailActivity.class);
        AppRun.settle();
        JobHarness.tap(detail.getWindow().getDecorView(), JobHarness.reached(detail.getWindow().getDecorView(), R.id.ct_focus_house));
        JobHarness.next(WriteFocusHouseActivity.class);
    }
}
