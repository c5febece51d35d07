package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import static org.junit.Assert.assertTrue;

/** The Q&A home from the Mine tab shows the new questions as its header and the hot answers; a search finds a question, whose detail opens. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSearchQuestionsJobTest {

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
    public void hotAnswersAndASearchedQuestion() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/hotList", OK + "{\"answerListVOS\":[{\"answerId\":\"5\",\"questionId\":9,\"body\":\"先看产权\"}],"
                + "\"questionBasicVOS\":[{\"questionId\":9,\"title\":\"二手房过户要注意什么\"}]}}");
        JobHarness.server.answer("mobileWeb/iknown/newQuestions", OK + "{\"questionDetailVOs\":[{\"questionId\":12,\"title\":\"学区房怎么选\",\"answerCount\":2}]}}");
        JobHarness.server.answer("mobileWeb/iknown/questionSearch", OK + "{\"iKnownQuestionModels\":[{\"questionId\":9,\"title\":\"二手房过户要注意什么\",\"answerCount\":3}]}}");
        JobHarness.server.answer("mobileWeb/iknown/getQuestionDetail", OK + "{\"questionId\":9,\"title\":\"二手房过户要注意什么\",\"body\":\"首次买房\",\"answerCount\":3}}");
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_mine).performClick();
        AppRun.settle();
        main.findViewById(R.id.layout_iknow).performClick();
        IKnonwnHomeAcivity home = JobHarness.next(IKnonwnHomeAcivity.class);
        AppRun.settle();
        View header = row(home.findViewById(R.id.list_iknown_hot), 0);
        assertEquals("学区房怎么选", ((TextView) row(header.findViewById(R.id.recycler_new_invite), 0).findViewById(R.id.tv_question)).getText().toString());
        View hot = row(home.findViewById(R.id.list_iknown_hot), 1);
        assertEquals("二手房过户要注意什么", ((TextView) hot.findViewById(R.id.tv_question)).getText().toString());

        home.findViewById(R.id.ibtn_search).performClick();
        IKnownSearchActivity search = JobHarness.next(IKnownSearchActivity.class);
        ((EditText) search.findViewById(R.id.edit_search)).setText("过户");
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/iknown/questionSearch").body.contains("\"keyword\":\"过户\""));
        View found = row(search.findViewById(R.id.recycler_list), 0);
        assertEquals("3回答", ((TextView) found.findViewById(R.id.tv_answers_count)).getText().toString());
        found.performClick();

        IKnownQuestionActivity question = JobHarness.next(IKnownQuestionActivity.class);
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/iknown/getQuestionDetail").query.contains("questionId=9"));
        assertEquals("二手房过户要注意什么", ((TextView) question.findViewById(R.id.tv_question_title)).getText().toString());
        assertEquals("首次买房", ((TextView) question.findViewById(R.id.tv_question_content)).getText().toString());
    }

    /** The search text cleared again, the found questions go. */
    @Test
    public void aClearedSearchDropsItsResults() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/questionSearch", OK + "{\"iKnownQuestionModels\":[{\"questionId\":9,\"title\":\"二手房过户要注意什么\",\"answerCount\":3}]}}");
        MainActivity main = JobHarness.loginToMain();
        IKnownSearchActivity search = JobHarness.open(main, new Intent(main, IKnownSearchActivity.class), IKnownSearchActivity.class);
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("过户");
        AppRun.settle();
        RecyclerView list = search.findViewById(R.id.recycler_list);
        assertEquals(1, list.getAdapter().getItemCount());
        field.setText("");
        AppRun.settle();
        assertEquals("the results for 过户 stay", 0, list.getAdapter().getItemCount());
    }

    static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }
}
