package com.solvidor.datang.ui.module.im.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.im.extension.CustomAttachParser;
import com.solvidor.datang.ui.module.im.activity.P2PMessageActivity;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.standin.NimCloud;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab lists the recent chats; the P2P chat opened from it shows the received location, house and picture messages and sends a text that comes back as history and as the recent contact. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void chatFromTheMessagesTab() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.putUser("agent2", "王经纪", null);
        NimCloud.receiveCustomMessage("agent2", SessionTypeEnum.P2P, "agent2",
                "{\"type\":105,\"data\":{\"locationAddTitle\":\"万达广场\",\"locationAddSubTitle\":\"锦江区二环路\",\"locationLatitude\":30.6,\"locationLongitude\":104.1}}");
        IMMessage house = MessageBuilder.createCustomMessage("agent2", SessionTypeEnum.P2P, new CustomAttachParser().parse(
                "{\"type\":3,\"data\":{\"TITLE\":\"阳光花园 3室2厅\",\"HOUSEPRICE\":\"120\"}}"));
        house.setRemoteExtension(Collections.singletonMap("CASE_TYPE", (Object) "1"));
        house.setFromAccount("agent2");
        NimCloud.receiveMessage(house);
        File room = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(room)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMMessage image = MessageBuilder.createImageMessage("agent2", SessionTypeEnum.P2P, room, "room.png");
        image.setFromAccount("agent2");
        NimCloud.receiveMessage(image);
        NimCloud.receiveText("agent2", "房子还在吗");
        BottomNavigationViewEx tabs = main.findViewById(R.id.layout_tab);
        tabs.getBottomNavigationItemView(1).performClick();
        AppRun.settle();

        RecyclerView recent = main.findViewById(R.id.recycler_recent_contacts);
        recent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recent.layout(0, 0, 1080, 1920);
        View row = recent.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(texts(row).toString(), texts(row).contains("房子还在吗"));
        row.performClick();
        P2PMessageActivity chat = JobHarness.next(P2PMessageActivity.class);

        View root = chat.findViewById(R.id.messageListView).getRootView();
        Button send = null;
        for (Button b : JobHarness.find(root, Button.class)) {
            if ("发送".contentEquals(b.getText())) send = b;
        }
        send.performClick(); // an empty text is not sent
        assertEquals("房子还在吗", NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0).getContent());
        JobHarness.find(root, EditText.class).get(0).setText("还在，可以看房");
        send.performClick();
        AppRun.settle();
        List<RecentContact> contacts = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        assertEquals("agent2", contacts.get(0).getContactId());
        assertEquals("还在，可以看房", contacts.get(0).getContent());
        RecyclerView list = chat.findViewById(R.id.messageListView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(texts(list).toString(), texts(list).contains("还在，可以看房"));
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("房子还在吗") && shown.contains("万达广场") && shown.contains("锦江区二环路"));
        assertTrue(shown.toString(), shown.contains("阳光花园 3室2厅") && shown.contains("120万") && !shown.contains("[未知消息]"));
        JobHarness.laidOut(root).draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        AppRun.settle();
        ImageView picture = JobHarness.find(JobHarness.laidOut(list).findViewHolderForAdapterPosition(2).itemView, ImageView.class).get(3); // after the avatars and the alert
        assertTrue("the picture is " + picture.getWidth() + "×" + picture.getHeight(), picture.getDrawable() != null && picture.getHeight() > 0);
    }

    /** A question tapped in the AI's answer list opens the answer sheet: its title bar above the answer page, which has a height. */
    @Test
    public void aTappedAiQuestionOpensItsAnswerPage() throws Exception {
        JobHarness.server.answer("mobileWeb/im/getKnowledgeUrl", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"nlgId\":\"7\",\"url\":\"http://127.0.0.1/answer7.html\",\"nlgSubject\":\"如何报备客户\"}}");
        MainActivity main = JobHarness.loginToMain();
        NimCloud.receiveCustomMessage("agent2", SessionTypeEnum.P2P, "agent2",
                "{\"type\":38,\"data\":{\"aiCustomProblemTitle\":\"您是想问：\",\"aiCustomProblemList\":[{\"aiCustomProblemContent\":\"如何报备客户\",\"aiCustomProblemContentId\":\"7\"}]}}");
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "agent2"), P2PMessageActivity.class);
        AppRun.settle();
        View root = JobHarness.laidOut(chat.getWindow().getDecorView());
        for (TextView t : JobHarness.find(root, TextView.class)) {
            if ("1. 如何报备客户".contentEquals(t.getText())) JobHarness.tap(root, t);
        }
        AppRun.settle();
        View sheet = JobHarness.laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        View page = sheet.findViewById(R.id.custom_webview); // Robolectric's WebView takes no frame: the height the sheet measures it
        int titleBottom = JobHarness.top(sheet, R.id.tv_title) + sheet.findViewById(R.id.tv_title).getHeight();
        assertTrue("the answer page is " + page.getMeasuredHeight() + " px high, under a title ending at " + titleBottom + ", the choice at " + JobHarness.top(sheet, R.id.check_hase_helper),
                page.getMeasuredHeight() > 0 && titleBottom + page.getMeasuredHeight() <= JobHarness.top(sheet, R.id.check_hase_helper));
    }

    /** A client's chat shows a call button; it calls the client through the relay number the server gives. */
    @Test
    public void aClientChatCallsFromItsCallButton() throws Exception {
        JobHarness.server.answer("uuhfWeb/entrust/getOrder", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"userName\":\"刘女士\",\"userMobile\":\"13700001111\",\"pushLogId\":12,\"wxId\":\"wx88\"}}");
        JobHarness.server.answer("mobileWeb/smallStore/getVisitCustDetail", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"custId\":\"88\"}}");
        JobHarness.server.answer("houseWeb/app/case/getPhoneNumber", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"phoneX\":\"17100002222\"}}");
        MainActivity main = JobHarness.loginToMain();
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "uu_88"), P2PMessageActivity.class);
        AppRun.settle();
        View root = JobHarness.laidOut(chat.getWindow().getDecorView());
        View call = null;
        for (ActionMenuItemView item : JobHarness.find(root, ActionMenuItemView.class)) {
            if ("打电话".contentEquals(item.getItemData().getTitle()) && item.isShown()) call = item;
        }
        assertNotNull("no call button", call);
        JobHarness.tap(root, call);
        AppRun.settle();
        assertTrue(JobHarness.server.last("case/getPhoneNumber").body.contains("\"customerMobile\":\"13700001111\""));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        JobHarness.tap(dialog, JobHarness.reached(dialog, R.id.dialog_positive));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17100002222", dial.getDataString());
    }

    /** In a client's chat, + → 语音 gives the hold-to-talk button; held 3 s, it sends an audio message of 3 s, shown in the chat with its length. */
    @Test
    public void holdingVoiceSendsAnAudioMessage() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "uu_88"), P2PMessageActivity.class);
        AppRun.settle();
        View root = chat.getWindow().getDecorView();
        JobHarness.tap(JobHarness.laidOut(root), shown(root, "+"));
        JobHarness.tap(JobHarness.laidOut(root), shown(root, "语音"));
        Button talk = shown(JobHarness.laidOut(root), "按住 说话");
        Rect at = new Rect(0, 0, talk.getWidth(), talk.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(talk, at);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        assertEquals("松开 结束", talk.getText().toString());
        MessageFragment fragment = (MessageFragment) chat.getSupportFragmentManager().findFragmentById(R.id.message_fragment_container);
        assertFalse("messages take long presses while recording", fragment.isLongClickEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        AppRun.settle();
        RecentContact sent = NIMClient.getService(MsgService.class).queryRecentContactsBlock().get(0);
        assertEquals("uu_88", sent.getContactId());
        assertEquals(MsgTypeEnum.audio, sent.getMsgType());
        AudioAttachment audio = (AudioAttachment) sent.getAttachment();
        assertEquals(3000, audio.getDuration(), 100);
        assertTrue(new File(audio.getPath()).length() > 100); // 3 s of 20 ms frames
        RecyclerView list = JobHarness.laidOut(chat.findViewById(R.id.messageListView));
        assertTrue(texts(list).toString(), texts(list).contains("3\""));
        assertEquals("nothing between the last message and the input bar", JobHarness.laidOut(root).findViewById(R.id.messageListView).getBottom(), ((View) talk.getParent().getParent()).getTop());
    }

    /** A received house-cooperation card with no remote extension shows in the chat, and its operation button taps without a crash. */
    @Test
    public void aReceivedCooperationCardShowsAndItsButtonTaps() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NimCloud.receiveCustomMessage("agent2", SessionTypeEnum.P2P, "agent2",
                "{\"type\":112,\"data\":{\"TITLE\":\"合作房源\",\"CONTENT\":\"阳光花园 3室2厅\"}}");
        P2PMessageActivity chat = JobHarness.open(main, new Intent(main, P2PMessageActivity.class).putExtra("account", "agent2"), P2PMessageActivity.class);
        AppRun.settle();
        View root = chat.getWindow().getDecorView();
        View button = JobHarness.reached(root, R.id.tv_operation);
        assertTrue(texts(root).toString(), texts(root).contains("阳光花园 3室2厅") && "申请合作".contentEquals(((TextView) button).getText()));
        JobHarness.tap(root, button);
        AppRun.settle();
        assertFalse(chat.isFinishing());
    }

    private static Button shown(View root, String word) {
        for (Button b : JobHarness.find(root, Button.class)) {
            if (word.contentEquals(b.getText()) && b.isShown()) return b;
        }
        throw new AssertionError(word + " is not shown");
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        for (TextView t : JobHarness.find(v, TextView.class)) out.add(t.getText().toString());
        return out;
    }
}
