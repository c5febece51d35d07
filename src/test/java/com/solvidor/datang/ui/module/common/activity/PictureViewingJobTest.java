package com.solvidor.datang.ui.module.common.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 53: the big-picture viewer counts the pictures as the user pages, and deletes the shown one after a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class PictureViewingJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void pagingAndDeletingAPicture() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        String base = JobHarness.server.baseUrl();
        LookBigPictureActivity viewer = JobHarness.open(main, LookBigPictureActivity.navigateToLookBigPictureActivity(main, false,
                Arrays.asList(base + "a.jpg", base + "b.jpg", base + "c.jpg"), 1, "图片", true, true), LookBigPictureActivity.class);
        AppRun.settle();
        assertEquals("图片(2/3)", viewer.getTitle().toString());
        ViewPager pager = viewer.findViewById(R.id.pager_house_photo);
        pager.setCurrentItem(2);
        assertEquals("图片(3/3)", viewer.getTitle().toString());

        shadowOf(viewer).clickMenuItem(R.id.action_delete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("图片(2/2)", viewer.getTitle().toString());
    }
}
