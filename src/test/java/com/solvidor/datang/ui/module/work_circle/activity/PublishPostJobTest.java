package com.solvidor.datang.ui.module.work_circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLEncoder;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.work_circle.fragment.LeagueMessageListForWorkCircleFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the work-circle tab's publish button, a text post is sent to the server; a picked video is shown. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/workCircle/getClassificationButton", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"showSharedCricle\":\"0\"}}");
        JobHarness.server.answer("erpWeb/workLoad/getSelfManageRange", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/latestUnreadMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/getNewRecommendationMsg", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{}}");
        JobHarness.server.answer("mobileWeb/workCircle/getDynamicList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dataList\":[]}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static WorkCirclePublishActivity openPublish() throws InterruptedException {
        MainActivity main = JobHarness.loginToMain();
        main.findViewById(R.id.item_iknown).performClick();
        AppRun.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LeagueMessageListForWorkCircleFragment) f.getView().findViewById(R.id.ibtn_publish).performClick();
        }
        return JobHarness.next(WorkCirclePublishActivity.class);
    }

    @Test
    public void aTextPostIsPublished() throws Exception {
        WorkCirclePublishActivity publish = openPublish();
        EditText text = publish.findViewById(R.id.edit_text);
        for (int id : new int[]{R.id.img_close, R.id.img_close2, R.id.img_close3}) { // no link being checked: no panel to close
            assertFalse(publish.getResources().getResourceEntryName(id) + " shown", publish.findViewById(id).isShown());
        }
        // nothing written: the publish button stays off
        assertFalse(publish.findViewById(R.id.csb_btn).isEnabled());
        text.setText("新盘开盘，欢迎带看");
        assertTrue(publish.findViewById(R.id.csb_btn).isEnabled());
        publish.findViewById(R.id.csb_btn).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("mobileWeb/workCircle/releaseDynamic").body.contains(URLEncoder.encode("新盘开盘，欢迎带看", "UTF-8")));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(publish.isFinishing());
    }

    @Test
    public void aPickedVideoIsShown() throws Exception {
        // a 10 s clip from the album; its first frame (what Glide reads here) a 720×1280 picture
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // not yet on the server
        JobHarness.server.answer("mobileWeb/workCircle/getWorkCricleMd5", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"list\":[]}}");
        WorkCirclePublishActivity publish = openPublish();
        RecyclerView grid = JobHarness.laidOut(publish.findViewById(R.id.recycler_pic));
        grid.getChildAt(0).findViewById(R.id.img_add).performClick();
        AppRun.settle();
        DialogFragment menu = (DialogFragment) publish.getSupportFragmentManager().findFragmentByTag("BottomSheetDialog");
        RecyclerView choices = JobHarness.laidOut(menu.getDialog().findViewById(R.id.recycler_bottom_menu));
        choices.findViewHolderForAdapterPosition(1).itemView.performClick(); // 从相册选择
        AppRun.settle();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(publish).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        AppRun.settle();
        // one video cell, its frame shown, the cell drawn at a phone's size
        JobHarness.laidOut(grid).draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        assertEquals(1, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.view_multi)).getDrawable());
        assertTrue(publish.findViewById(R.id.csb_btn).isEnabled());
    }
}
