package com.solvidor.datang.ui.module.work_circle.fragment;

import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.work_circle.viewholder.HouseViewHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The work-circle tab loads the feed; empty answer, then a pull-to-refresh with posts. */
@RunWith(RobolectricTestRunner.class)
public class WorkCircleFeedJobTest {

    private static final String LIST = "mobileWeb/workCircle/getDynamicList";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"0\"}}");
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/latestUnreadMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/getNewRecommendationMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static long listRequests() {
        return JobHarness.server.requests().stream().filter(r -> r.path.endsWith(LIST)).count();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String rowText(RecyclerView list, int position, int textId) {
        list.scrollToPosition(position);
        layout(list);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    @Test
    public void theFeedShowsEmptyThenRefreshesWithPosts() throws Exception {
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        Fragment feed = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeagueMessageListForWorkCircleFragment) feed = f;
        }
        View root = feed.getView();
        RecyclerView list = root.findViewById(R.id.recyclerView);
        MultipleStatusView status = root.findViewById(R.id.layout_status);
        SmartRefreshLayout refresh = root.findViewById(R.id.layout_refresh);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("发一条动态，开始记录你的工作", rowText(list, 2, R.id.tv_no_content));
        assertEquals(MultipleStatusView.STATUS_CONTENT, status.getViewStatus());

        long asked = listRequests();
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[{\"workId\":\"7\",\"archiveId\":5,\"msgType\":0,\"content\":\"今日带看三套\",\"createTime\":\"2026-12-01 10:00:00\","
                + "\"commentList\":[{\"replyArchiveId\":\"5\",\"content\":\"%E6%88%91%E4%B9%9F%E5%8E%BB\"}]}],"
                + "\"userDeptGroupListModel\":[{\"archiveId\":5,\"deptName\":\"一部\"}],\"userListModel\":[{\"archiveId\":5,\"userName\":\"王五\"}]}}");
        // the user pulls the list down from its top
        list.scrollToPosition(0);
        layout(list);
        JobHarness.drag(refresh, 100, 700);
        AppRun.settle();
        assertTrue(listRequests() > asked);
        assertFalse(refresh.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("王五", rowText(list, 2, R.id.nameTv));
        // the comment is stored percent-encoded, as the feed sends it
        TextView comment = (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.commentList)).getChildAt(0);
        assertEquals("王五: 我也去", comment.getText().toString());
    }

    @Test
    public void aRentHouseCardShowsItsAreaAndRent() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dicList\":["
                + "{\"cityId\":1,\"dicId\":1,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":1,\"dicValue\":\"1\",\"dicCnMsg\":\"住宅\",\"isDel\":\"0\"},"
                + "{\"cityId\":1,\"dicId\":2,\"dicType\":\"PRICE_UNIT\",\"seqNo\":1,\"dicValue\":\"1\",\"dicCnMsg\":\"元/月\",\"isDel\":\"0\"}]}}");
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[{\"workId\":\"8\",\"archiveId\":5,\"msgType\":5,"
                + "\"createTime\":\"2026-12-01 10:00:00\",\"workHouseInfoVOModel\":{\"caseType\":2,\"caseId\":\"601\",\"houseSubject\":\"阳光花园 精装两居\","
                + "\"houseUsageCns\":\"住宅\",\"houseRoom\":2,\"houseHall\":1,\"houseArea\":89.5,\"houseFloor\":6,\"houseFloors\":18,"
                + "\"buildName\":\"阳光花园\",\"housePrice\":3500,\"priceUnit\":\"1\"}}],"
                + "\"userDeptGroupListModel\":[{\"archiveId\":5,\"deptName\":\"一部\"}],\"userListModel\":[{\"archiveId\":5,\"userName\":\"王五\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        View root = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeagueMessageListForWorkCircleFragment) root = f.getView();
        }
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.scrollToPosition(2);
        layout(list);
        RecyclerView.ViewHolder post = list.findViewHolderForAdapterPosition(2);
        assertEquals(HouseViewHolder.class, post.getClass());
        View card = ((HouseViewHolder) post).customerView;
        assertEquals("2室1厅 | 89.5㎡ | 6/18层 | 阳光花园", ((TextView) card.findViewById(R.id.tv_house_info)).getText().toString());
        assertEquals("3500元/月", ((TextView) card.findViewById(R.id.tv_house_total_price)).getText().toString());
    }

    /** With the shared circle shown, the feed's filter tabs read 全部, 公司 and 关注, and a tap on 关注 reloads the feed with its filter (4). */
    @Test
    public void aFilterTabReloadsTheFeedWithItsFilter() throws Exception {
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"1\"}}");
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        String[] words = {"全部", "公司", "关注"};
        int[] tabs = {R.id.tv_all, R.id.tv_company, R.id.tv_attention};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(words[i], ((TextView) JobHarness.reached(root, tabs[i])).getText().toString());
        }
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_attention));
        AppRun.settle();
        assertTrue(JobHarness.server.last(LIST).body, JobHarness.server.last(LIST).body.contains("\"showType\":4"));
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"0\"}}");
    }

    /** A post's 已读 (its read count) opens the list of its readers. */
    @Test
    public void aPostsReadCountOpensItsReaders() throws Exception {
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[{\"workId\":\"7\",\"archiveId\":5,\"msgType\":0,\"content\":\"今日带看三套\","
                + "\"createTime\":\"2026-12-01 10:00:00\",\"readNum\":\"3\"}],\"userDeptGroupListModel\":[{\"archiveId\":5,\"deptName\":\"一部\"}],\"userListModel\":[{\"archiveId\":5,\"userName\":\"王五\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        View root = main.getWindow().getDecorView();
        assertEquals("3", ((TextView) JobHarness.reached(root, R.id.tv_count_has_saw)).getText().toString());
        JobHarness.reached(root, R.id.rl_count_has_saw).performClick();
        WebFullTransparentActivity readers = JobHarness.next(WebFullTransparentActivity.class);
        assertTrue(readers.getIntent().getStringExtra("url").endsWith("workId=7"));
    }

    /** A finger on the name of a commenter who has left says so, and opens no reply box. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi") // a 1080x1920 phone: the window lays the feed out as the finger finds it
    public void aTapOnACommentersNameIsANameTapOnly() throws Exception {
        JobHarness.server.answer(LIST, "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[{\"workId\":\"7\",\"archiveId\":5,\"msgType\":0,\"content\":\"今日带看三套\",\"createTime\":\"2026-12-01 10:00:00\","
                + "\"commentList\":[{\"replyArchiveId\":\"5\",\"content\":\"%E6%88%91%E4%B9%9F%E5%8E%BB\"}]}],"
                + "\"userDeptGroupListModel\":[{\"archiveId\":5,\"deptName\":\"一部\"}],\"userListModel\":[{\"archiveId\":5,\"userName\":\"王五\",\"userWriteoff\":1}]}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        View screen = JobHarness.laidOut(main.getWindow().getDecorView());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(2);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the rows' animations end
        JobHarness.laidOut(screen);
        TextView comment = (TextView) ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.commentList)).getChildAt(0);
        comment.requestRectangleOnScreen(new Rect(0, 0, comment.getWidth(), comment.getHeight()), true);
        Rect at = new Rect();
        ((ViewGroup) screen).offsetDescendantRectToMyCoords(comment, at);
        // a finger on the name's first character
        float x = at.left + comment.getTotalPaddingLeft() + comment.getLayout().getPrimaryHorizontal(1) / 2;
        float y = at.top + comment.getTotalPaddingTop() + comment.getLayout().getLineBaseline(0) - 2;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppRun.settle();
        String reply = ((EditText) screen.findViewById(R.id.edite_comment)).getHint().toString(); // "回复王五" once the reply box opens
        assertTrue(ShadowToast.getTextOfLatestToast() + ", reply box " + reply, "该员工已离职".equals(ShadowToast.getTextOfLatestToast()) && "请输入评论...".equals(reply));
    }
}
