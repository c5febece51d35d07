package com.solvidor.datang.ui.module.smallstore.activity;

import android.widget.EditText;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The business card opens its editor, which shows the saved card and sends the changed tagline. */
@RunWith(RobolectricTestRunner.class)
public class MyCardJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void theCardEditorSavesTheTagline() throws Exception {
        JobHarness.server.answer("mobileWeb/smallStore/getVisitingCardInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"tagline\":\"诚信为本\",\"selectedId\":\"1\",\"selectedUrl\":\"http://img/1.png\",\"photoType\":\"1\",\"photoList\":[]}}");
        MainActivity main = JobHarness.loginToMain();
        MyCardActivity card = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.smallstore.activity.MyCardActivity"), MyCardActivity.class);
        card.findViewById(R.id.csb_edit_my_card).performClick();
        EditMyCardActivity edit = JobHarness.next(EditMyCardActivity.class);
        AppRun.settle();
        EditText tagline = edit.findViewById(R.id.edt_xuanchuanyu);
        assertEquals("诚信为本", tagline.getText().toString());
        // nothing changed: not sent
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("没有做任何改动", ShadowToast.getTextOfLatestToast());

        tagline.setText("专注东湖十年");
        AppRun.settle(); // ButterKnife takes taps again once its posted re-enable has run
        edit.findViewById(R.id.tv_save).performClick();
        AppRun.settle();
        StubServer.Recorded saved = JobHarness.server.last("mobileWeb/smallStore/saveVisitingCardInfo");
        assertTrue(saved.body, saved.body.contains("专注东湖十年") && saved.body.contains("http://img/1.png"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }
}
