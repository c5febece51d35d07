package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The personal Q&A centre from the Q&A home shows the user's figures and, under "my created", the questions asked; 我的消息 marks the tab of unread comments. */
@RunWith(RobolectricTestRunner.class)
public class PersonalQuestionCentreJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theCentreShowsFiguresAndMyQuestions() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/getUserDetail", OK + "{\"nickName\":\"房产小张\",\"answerCount\":4,\"questionCount\":2,"
                + "\"getLikes\":9,\"getRewardAmount\":30,\"commentsFlage\":false,\"informFlage\":true}}");
        JobHarness.server.answer("mobileWeb/iknown/getMyQuestion", OK + "{\"list\":[{\"questionId\":\"42\",\"title\":\"学区房怎么选？\",\"answerCount\":1,\"creationTime\":\"2026-12-01 10:00:00\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        IKnonwnHomeAcivity home = JobHarness.open(main, new Intent(main, IKnonwnHomeAcivity.class), IKnonwnHomeAcivity.class);
        home.findViewById(R.id.ibtn_personal).performClick();
        PersonalCenterActivity centre = JobHarness.next(PersonalCenterActivity.class);
        AppRun.settle();
        assertEquals("房产小张", ((TextView) centre.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("4", ((TextView) centre.findViewById(R.id.tv_count_fans)).getText().toString());
        assertEquals("2", ((TextView) centre.findViewById(R.id.tv_count_admire)).getText().toString());
        assertEquals(View.VISIBLE, centre.findViewById(R.id.img_message_flag).getVisibility()); // comments unread
        JobHarness.reached(centre.getWindow().getDecorView(), R.id.img_message_flag); // the flag shows, with a size

        centre.findViewById(R.id.relative_my_created).performClick();
        PersonalCreatedActivity created = JobHarness.next(PersonalCreatedActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/iknown/getMyQuestion").body.contains("\"pageOffset\":\"1\""));
        ((ViewPager) created.findViewById(R.id.viewpager)).setCurrentItem(1); // the "questions" tab
        AppRun.settle();
        RecyclerView rv = created.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("学区房怎么选？", ((TextView) row.findViewById(R.id.tv_question_title)).getText().toString());
        assertEquals("1回答", ((TextView) row.findViewById(R.id.tv_question_tag)).getText().toString());

        // 我的消息 with comments unread: the 评论 tab shows its red point
        View root = centre.getWindow().getDecorView();
        JobHarness.tap(root, JobHarness.reached(root, R.id.relative_my_msg));
        PersonalMessageActivity messages = JobHarness.next(PersonalMessageActivity.class);
        AppRun.settle();
        TabLayout tabs = messages.findViewById(R.id.tab_layout);
        ImageView red = (ImageView) JobHarness.reached(messages.getWindow().getDecorView(), R.id.iv_tab_red);
        assertSame(tabs.getTabAt(1).getCustomView(), red.getParent());
        assertTrue("the red point draws nothing", red.getDrawable() != null && red.getDrawable().getIntrinsicWidth() > 0);
    }

    /** With the figures not come (the server busy), tapping the name keeps the centre open. */
    @Test
    public void theNameTappedBeforeTheFiguresCame() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/getUserDetail", "{\"errCode\":500,\"errMsg\":\"服务繁忙\",\"data\":null}");
        MainActivity main = JobHarness.loginToMain();
        IKnonwnHomeAcivity home = JobHarness.open(main, new Intent(main, IKnonwnHomeAcivity.class), IKnonwnHomeAcivity.class);
        home.findViewById(R.id.ibtn_personal).performClick();
        PersonalCenterActivity centre = JobHarness.next(PersonalCenterActivity.class);
        AppRun.settle();
        centre.findViewById(R.id.tv_user_name).performClick();
        assertFalse(centre.isFinishing());
    }
}
