package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;
import android.widget.EditText;

import java.net.URLEncoder;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.work_circle.fragment.LeagueMessageListForWorkCircleFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 88 (issue #19): from the work-circle tab's publish button, a text post is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"0\"}}");
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/latestUnreadMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/getNewRecommendationMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/getDynamicList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aTextPostIsPublished() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeagueMessageListForWorkCircleFragment) f.getView().findViewById(R.id.ibtn_publish).performClick();
        }
        WorkCirclePublishActivity publish = JobHarness.next(WorkCirclePublishActivity.class);
        EditText text = publish.findViewById(R.id.edit_text);
        // nothing written: the publish button stays off
        assertFalse(publish.findViewById(R.id.csb_btn).isEnabled());
        text.setText("新盘开盘，欢迎带看");
        assertTrue(publish.findViewById(R.id.csb_btn).isEnabled());
        publish.findViewById(R.id.csb_btn).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/workCircle/releaseDynamic").body.contains(URLEncoder.encode("新盘开盘，欢迎带看", "UTF-8")));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }
}
