package com.solvidor.datang.ui.module.iknown.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgCommentFragment;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.server.StubServer;
import com.zhihu.matisse.Matisse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ask a question anonymously from the Q&A home, answer it from its detail screen, then comment on the answer;
 * or describe the question, with a picture, before asking it.
 */
@RunWith(RobolectricTestRunner.class)
public class AskAnswerJobTest {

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
    public void askAnswerAndComment() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/submitQuestion", OK + "{\"id\":42}}");
        JobHarness.server.answer("mobileWeb/iknown/getQuestionDetail", OK + "{\"questionId\":42,\"title\":\"学区房怎么选？\",\"answerCount\":0}}");
        JobHarness.server.answer("mobileWeb/iknown/submitAnswer/42", OK + "{\"id\":77}}");
        MainActivity main = JobHarness.loginToMain();
        IKnonwnHomeAcivity home = JobHarness.open(main, new Intent(main, IKnonwnHomeAcivity.class), IKnonwnHomeAcivity.class);
        home.findViewById(R.id.btn_quiz).performClick();
        IKnownAskTitleActivity ask = JobHarness.next(IKnownAskTitleActivity.class);
        ((EditText) ask.findViewById(R.id.edit_question)).setText("学区房");
        ask.findViewById(R.id.btn_release).performClick();
        assertEquals("问题请至少输入5个字，并以问号结尾", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        ((EditText) ask.findViewById(R.id.edit_question)).setText("学区房怎么选？");
        ask.findViewById(R.id.tv_anonymity).performClick(); // the "anonymous" label ticks the box
        AppRun.settle();
        ask.findViewById(R.id.btn_release).performClick();
        IKnownQuestionActivity question = JobHarness.next(IKnownQuestionActivity.class);
        String asked = JobHarness.server.last("mobileWeb/iknown/submitQuestion").body;
        assertTrue(asked, asked.contains("\"title\":\"学区房怎么选？\"") && asked.contains("\"anonymous\":true"));
        AppRun.settle();
        assertEquals("学区房怎么选？", ((TextView) question.findViewById(R.id.tv_question_title)).getText().toString());

        question.findViewById(R.id.layout_want_to_answer).performClick();
        IKnownSubmitAnswerActivity answer = JobHarness.next(IKnownSubmitAnswerActivity.class);
        answer.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入回答内容", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        ((EditText) answer.findViewById(R.id.edit_answer)).setText("先看对口学校的划片");
        answer.findViewById(R.id.btn_next).performClick();
        IKnownAnswerDetailActivity answered = JobHarness.next(IKnownAnswerDetailActivity.class);
        assertTrue(JobHarness.server.last("mobileWeb/iknown/submitAnswer/42").body.contains("先看对口学校的划片"));

        answered.findViewById(R.id.tv_comment).performClick();
        IKnownCommentActivity comments = JobHarness.next(IKnownCommentActivity.class);
        ((EditText) comments.findViewById(R.id.edit_comment)).setText("说得对");
        comments.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/iknown/submitComment/77").body.contains("说得对"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    /** A paid like declined in its dialog (下次再来) is not sent when a payment later succeeds. */
    @Test
    public void aDeclinedPaidLikeIsNotSentAfterAPayment() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":[{\"paramId\":\"LIKE_COST\",\"paramValue\":\"2\"}]}}");
        JobHarness.server.answer("mobileWeb/iknown/answerDetailComment/77", OK + "{\"meta\":{\"total\":1},\"commentsList\":[{\"commentsId\":5,\"nickName\":\"李四\",\"body\":\"说得对\",\"likes\":3}]}}");
        MainActivity main = JobHarness.loginToMain();
        IKnownCommentActivity comments = JobHarness.open(main, IKnownCommentActivity.navigateToComments(main, "77"), IKnownCommentActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(comments.getWindow().getDecorView()).findViewById(R.id.recycler_comments);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_likes).performClick();
        AppRun.settle();
        int sent = likes(); // this class's other cases like comments on the same server
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.view_cancel).performClick();
        LocalBroadcastManager.getInstance(comments).sendBroadcast(new Intent("PAY_SUCCESS_BORD_COST"));
        AppRun.settle();
        assertEquals("the declined like was sent", sent, likes());
    }

    /** A paid like the server refused is sent again when the app's recharge reports a payment, not on another app's broadcast. */
    @Test
    public void aRefusedPaidLikeIsSentAgainOnlyAfterTheAppsPayment() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/adminSysParam", OK + "{\"sysParaList\":[{\"paramId\":\"LIKE_COST\",\"paramValue\":\"2\"}]}}");
        JobHarness.server.answer("mobileWeb/iknown/answerDetailComment/77", OK + "{\"meta\":{\"total\":1},\"commentsList\":[{\"commentsId\":5,\"nickName\":\"李四\",\"body\":\"说得对\",\"likes\":3}]}}");
        JobHarness.server.answer("mobileWeb/iknown/likeComment", "{\"errCode\":-4003,\"errMsg\":\"房豆不足\"}");
        MainActivity main = JobHarness.loginToMain();
        IKnownCommentActivity comments = JobHarness.open(main, IKnownCommentActivity.navigateToComments(main, "77"), IKnownCommentActivity.class);
        AppRun.settle();
        RecyclerView list = JobHarness.laidOut(comments.getWindow().getDecorView()).findViewById(R.id.recycler_comments);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_likes).performClick();
        AppRun.settle();
        int sent = likes();
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.view_confirm).performClick();
        AppRun.settle();
        assertEquals(sent + 1, likes());

        JobHarness.server.answer("mobileWeb/iknown/likeComment", OK + "null}");
        comments.sendBroadcast(new Intent("PAY_SUCCESS_BORD_COST")); // as any other app can send it
        AppRun.settle();
        assertEquals("another app's broadcast sent the like", sent + 1, likes());
        CoinRechargeActivity recharge = JobHarness.open(comments, CoinRechargeActivity.navigateToAccountRecharge(comments, 2, 0, "", "", 3), CoinRechargeActivity.class);
        AppRun.settle();
        recharge.paySuccess("0", null); // paid from the balance
        AppRun.settle();
        assertEquals("the paid like was not sent again", sent + 2, likes());
    }

    /** A comment's detail screen shows the comment and its replies. */
    @Test
    public void aCommentsDetailShowsTheCommentAndItsReplies() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/commentReply", OK + "{\"commentsId\":5,\"nickName\":\"李四\",\"body\":\"说得对\",\"likes\":3}}");
        JobHarness.server.answer("mobileWeb/iknown/commentDetail", OK + "{\"commentList\":[{\"commentsId\":6,\"nickName\":\"王五\",\"body\":\"同意\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        IKnownCommentDetailActivity detail = JobHarness.open(main, IKnownCommentDetailActivity.goCallToCommentDetail(main, "1", "5"), IKnownCommentDetailActivity.class);
        AppRun.settle();
        assertEquals("说得对", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(JobHarness.server.last("mobileWeb/iknown/commentDetail").query.contains("commentsId=5"));
        RecyclerView replies = JobHarness.laidOut(detail.getWindow().getDecorView()).findViewById(R.id.recycler_reply);
        assertEquals("同意", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    private static int likes() {
        int n = 0;
        for (StubServer.Recorded r : JobHarness.server.requests()) {
            if (r.path.endsWith("mobileWeb/iknown/likeComment")) n++;
        }
        return n;
    }

    /** 添加描述: the question goes on to the describe screen, gets a picture from the album and is asked there with 匿名提问. */
    @Test
    public void askWithDescriptionPictureAndAnonymity() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/submitQuestion", OK + "{\"id\":43}}");
        JobHarness.server.answer("houseWeb/common/upload", OK + "{\"path\":\"/oss/iknown/9.jpg\"}}");
        MainActivity main = JobHarness.loginToMain();
        IKnonwnHomeAcivity home = JobHarness.open(main, new Intent(main, IKnonwnHomeAcivity.class), IKnonwnHomeAcivity.class);
        JobHarness.reached(home.getWindow().getDecorView(), R.id.btn_quiz).performClick();
        IKnownAskTitleActivity ask = JobHarness.next(IKnownAskTitleActivity.class);
        ((EditText) ask.findViewById(R.id.edit_question)).setText("学区房怎么选？");
        JobHarness.reached(ask.getWindow().getDecorView(), R.id.btn_add_desc).performClick();
        IKnownSubmitQuestionActivity describe = JobHarness.next(IKnownSubmitQuestionActivity.class);
        View screen = describe.getWindow().getDecorView();
        assertFalse("the upload ring shows before any picture", JobHarness.laidOut(screen).findViewById(R.id.progress_bar_progress).isShown());

        JobHarness.reached(screen, R.id.iv_select_photo).performClick();
        AppRun.settle();
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_photo_album).performClick();
        AppRun.settle();
        File photo = new File(describe.getCacheDir(), "school.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(describe).receiveResult(shadowOf(describe).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        for (int i = 0; i < 10 && describe.findViewById(R.id.img_clear).getVisibility() != View.VISIBLE; i++) {
            AppRun.settle();
        }
        JobHarness.reached(screen, R.id.img_clear); // uploaded: the clear button shows, the ring is gone
        assertFalse("the upload ring shows after the upload", describe.findViewById(R.id.progress_bar_progress).isShown());
        ((EditText) describe.findViewById(R.id.edt_describe)).setText("预算三百万");
        JobHarness.reached(screen, R.id.layout_anonymity).performClick();
        shadowOf(describe).clickMenuItem(R.id.action_release);
        JobHarness.next(IKnownQuestionActivity.class);
        String asked = JobHarness.server.last("mobileWeb/iknown/submitQuestion").body;
        assertTrue(asked, asked.contains("\"anonymous\":true") && asked.contains("\"title\":\"学区房怎么选？\"")
                && asked.contains("\"body\":\"预算三百万\"") && asked.contains("\"picUrl\":\"/oss/iknown/9.jpg\""));
    }

    /** My messages' 评论 tab: a comment on a question with a picture shows the picture. */
    @Test
    public void aCommentShowsItsQuestionsPicture() throws Exception {
        JobHarness.server.answer("mobileWeb/iknown/getMyCommentList", OK + "{\"list\":[{\"ownerName\":\"李四\",\"title\":\"学区房怎么选？\",\"body\":\"看对口学校\","
                + "\"creationTime\":\"2026-12-14 09:00:00\",\"questionPic\":\"http://127.0.0.1/q42.jpg\"}]}}");
        MainActivity main = JobHarness.loginToMain();
        PersonalMessageActivity messages = JobHarness.open(main, PersonalMessageActivity.callToPersonalMessage(main, false), PersonalMessageActivity.class);
        AppRun.settle();
        View root = messages.getWindow().getDecorView();
        JobHarness.tapTab(root, R.id.tab_layout, 1); // 评论
        View comment = null;
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalMsgCommentFragment) comment = f.getView();
        }
        JobHarness.laidOut(root);
        ImageView picture = (ImageView) JobHarness.reached(comment, R.id.img_question);
        assertTrue("the question's picture shows nothing", picture.getDrawable() != null);
    }
}
