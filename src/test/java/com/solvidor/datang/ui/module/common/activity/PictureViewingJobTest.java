package com.solvidor.datang.ui.module.common.activity;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The big-picture viewer counts the pictures as the user pages, and deletes the shown one after a confirmation;
 *  a file attached to an approval opens in the file viewer under its name. */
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

    @Test
    public void aPdfAttachedToAnApprovalShowsItsName() throws Exception {
        JobHarness.server.answer("erpWeb/task/getAuditDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"taskInfo\":{\"auditResource\":\"6\","
                + "\"userId\":\"11\",\"auditStatus\":\"1\"},\"attachment\":{\"attachmentList\":[{\"attachmentName\":\"用章合同.pdf\","
                + "\"attachmentUrl\":\"" + JobHarness.server.baseUrl() + "f.pdf\"}]}}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.STAFF_LOGIN);
        TaskForLeaveOrEgressActivity detail = JobHarness.open(main,
                TaskForLeaveOrEgressActivity.navigateToTaskForLeaveOrEgressActivity(main, "501", "6"), TaskForLeaveOrEgressActivity.class);
        AppRun.settle();
        JobHarness.laidOut((ViewGroup) detail.findViewById(R.id.rcl_real_attachment)).getChildAt(0).performClick();
        FileDisplayActivity file = JobHarness.next(FileDisplayActivity.class);
        assertEquals("用章合同.pdf", ((TextView) file.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
