package com.solvidor.datang.ui.module.work_circle.activity;

import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 89 (issue #19): a post's detail, a comment on it, its read receipts, and the post marked read on leaving. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"0\"}}");
        JobHarness.server.answer("mobileWeb/workCircle/getDynamicInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"workId\":\"31\",\"archiveId\":\"5\",\"msgType\":\"0\","
                + "\"content\":\"今日成交一套\",\"readNum\":4,\"createTime\":\"2026-12-01 10:00:00\",\"userList\":[{\"archiveId\":\"5\",\"userName\":\"王五\"}]}}");
        JobHarness.server.answer("mobileWeb/workCircle/replyReview", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"replyId\":\"9\"}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void thePostIsShownCommentedReadAndMarkedRead() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        MessageInforActivity detail = JobHarness.open(main, MessageInforActivity.navigateToMessageInforActivity(main, "31"), MessageInforActivity.class);
        AppRun.settle();
        assertEquals("王五", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("4", ((TextView) detail.findViewById(R.id.tv_have_read)).getText().toString());
        // a text post (type 0) shows no link or house card
        assertFalse(detail.findViewById(R.id.layout_net_url).isShown() || detail.findViewById(R.id.layout_house).isShown());

        ((EditText) detail.findViewById(R.id.edite_comment)).setText("恭喜");
        detail.findViewById(R.id.buttonSendMessage).performClick();
        AppRun.settle();
        String comment = JobHarness.server.last("mobileWeb/workCircle/replyReview").body;
        assertTrue(comment, comment.contains("\"workId\":\"31\""));

        detail.findViewById(R.id.tv_have_read).performClick();
        WebFullTransparentActivity readers = JobHarness.next(WebFullTransparentActivity.class);
        assertTrue(readers.getIntent().getStringExtra("url").endsWith("isRecom=0&workId=31"));

        detail.finish();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/workCircle/updateDynamicReadStatus").body.contains("31"));
        assertTrue(detail.isFinishing());
    }
}
