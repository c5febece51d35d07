package com.solvidor.datang.ui.module.work_circle.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's detail, a comment on it, its read receipts, the post marked read on leaving, and a recommended post pushed. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailJobTest {

    /** The post the class starts with (post 31), put back after a case answers with another. */
    private static final String DETAIL = "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"workId\":\"31\",\"archiveId\":\"5\",\"msgType\":\"0\","
            + "\"content\":\"今日成交一套\",\"readNum\":4,\"createTime\":\"2026-12-01 10:00:00\",\"userList\":[{\"archiveId\":\"5\",\"userName\":\"王五\"}]}}";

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

    /** A post whose author is not in the answer's user list (he has left) is still shown. */
    @Test
    public void aPostBySomeoneNotInTheUserListIsShown() throws Exception {
        JobHarness.server.answer("mobileWeb/workCircle/getDynamicInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"workId\":\"32\",\"archiveId\":\"6\",\"msgType\":\"0\","
                + "\"content\":\"今日带看两套\",\"readNum\":1,\"createTime\":\"2026-12-01 10:00:00\",\"userList\":[{\"archiveId\":\"5\",\"userName\":\"王五\"}]}}");
        try {
            MainActivity main = JobHarness.loginToMain();
            MessageInforActivity detail = JobHarness.open(main, MessageInforActivity.navigateToMessageInforActivity(main, "32"), MessageInforActivity.class);
            AppRun.settle();
            assertEquals("今日带看两套", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
            assertEquals("1", ((TextView) detail.findViewById(R.id.tv_have_read)).getText().toString());
        } finally {
            JobHarness.server.answer("mobileWeb/workCircle/getDynamicInfo", DETAIL);
        }
    }

    /** A comment by someone not in the user list shows its text decoded, as the other comments do. */
    @Test
    public void aCommentBySomeoneNotInTheUserListIsShownDecoded() throws Exception {
        JobHarness.server.answer("mobileWeb/workCircle/getDynamicInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"workId\":\"33\",\"archiveId\":\"5\",\"msgType\":\"0\","
                + "\"content\":\"今日成交一套\",\"readNum\":2,\"createTime\":\"2026-12-01 10:00:00\",\"userList\":[{\"archiveId\":\"5\",\"userName\":\"王五\"}],"
                + "\"commentList\":[{\"replyArchiveId\":\"6\",\"content\":\"%E6%81%AD%E5%96%9C\",\"createTime\":\"2026-12-01 11:00:00\"}]}}");
        try {
            MainActivity main = JobHarness.loginToMain();
            MessageInforActivity detail = JobHarness.open(main, MessageInforActivity.navigateToMessageInforActivity(main, "33"), MessageInforActivity.class);
            AppRun.settle();
            RecyclerView comments = JobHarness.laidOut(detail.findViewById(R.id.recycleView));
            assertEquals(1, comments.getAdapter().getItemCount());
            assertEquals("-", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals("恭喜", ((TextView) comments.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        } finally {
            JobHarness.server.answer("mobileWeb/workCircle/getDynamicInfo", DETAIL);
        }
    }

    /** A recommended post that nobody had pushed, once pushed by this user, offers to cancel the push. */
    @Test
    public void aPostPushedByThisUserOffersToCancelThePush() throws Exception {
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"manageRangeList\":[{\"rangeId\":21,\"rangeType\":0}]}}");
        JobHarness.server.answer("mobileWeb/workCircle/getIsRecomDynamicList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[{\"workId\":\"31\",\"archiveId\":5,"
                + "\"msgType\":\"0\",\"content\":\"今日成交一套\",\"createTime\":\"2026-12-01 10:00:00\"}],\"userDeptGroupListModel\":[{\"archiveId\":5,\"deptName\":\"东湖店\"}],"
                + "\"userListModel\":[{\"archiveId\":5,\"userName\":\"王五\"}]}}");
        try {
            MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
            RecommendedReadActivity read = JobHarness.open(main, new Intent(main, RecommendedReadActivity.class), RecommendedReadActivity.class);
            AppRun.settle();
            RecyclerView list = JobHarness.laidOut((RecyclerView) read.findViewById(R.id.recycler_view));
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operation).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_recommend).performClick(); // 热推
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick(); // 确定
            AppRun.settle();
            assertTrue(JobHarness.server.last("mobileWeb/workCircle/setRecomRead").body.contains("31"));
            JobHarness.laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operation).performClick();
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals("取消", ((TextView) popup.findViewById(R.id.tv_recommend)).getText().toString());
        } finally {
            JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", StubServer.EMPTY_SUCCESS);
        }
    }
}
