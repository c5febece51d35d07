package com.solvidor.datang.ui.module.common.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/** From the house video list the user records a video, previews it and saves it under a name; a take-look video is recorded with the located recorder. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    @Test
    public void aRecordedVideoIsSavedUnderItsName() throws Exception {
        // the recorded file plays for 12 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12_000, 0));
        MainActivity main = JobHarness.loginToMain();
        NewHouseVideoActivity videos = JobHarness.open(main, NewHouseVideoActivity.navigationToHouseVideo(main, 0), NewHouseVideoActivity.class);
        AppRun.settle();
        JobHarness.reached(videos.getWindow().getDecorView(), R.id.btn_record_video).performClick();
        VideoRecorderWithAlbumActivity recorder = JobHarness.next(VideoRecorderWithAlbumActivity.class);
        AppRun.settle();
        View screen = recorder.getWindow().getDecorView();
        ImageButton record = (ImageButton) JobHarness.reached(screen, R.id.btn_record_video);
        assertNotNull("btn_record_video shows no image", record.getDrawable());
        Drawable idle = record.getDrawable().getCurrent();
        touch(record, MotionEvent.ACTION_DOWN);
        assertNotSame("the record button shows that it records", idle, record.getDrawable().getCurrent());
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        touch(record, MotionEvent.ACTION_UP);
        AppRun.settle();
        JobHarness.reached(screen, R.id.btn_delete);
        JobHarness.reached(screen, R.id.btn_complete).performClick();
        VideoPreviewActivity preview = JobHarness.next(VideoPreviewActivity.class);
        AppRun.settle();

        preview.findViewById(R.id.btn_save).performClick();
        AppRun.settle();
        Dialog naming = ShadowDialog.getLatestDialog();
        naming.findViewById(R.id.btn_confirm).performClick();
        AppRun.settle();
        assertEquals("请输入视频名称", ShadowToast.getTextOfLatestToast());
        ((EditText) naming.findViewById(R.id.edit_video_name)).setText("阳光花园客厅");
        naming.findViewById(R.id.btn_confirm).performClick();
        NewHouseVideoActivity list = JobHarness.next(NewHouseVideoActivity.class);
        AppRun.settle();
        RecyclerView shown = list.findViewById(R.id.recycler_house_video);
        shown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        shown.layout(0, 0, 1080, 1920);
        assertEquals(2, shown.getAdapter().getItemCount()); // the day's title and the video
        TextView name = shown.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_video_name);
        assertEquals("阳光花园客厅", name.getText().toString());
    }

    /** The house recorder's preview fills the screen above its buttons; deleting the only clip takes its time off the screen. */
    @Test
    public void theHouseRecorderShowsItsPreviewAndTheClipsTime() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        NewHouseVideoActivity videos = JobHarness.open(main, NewHouseVideoActivity.navigationToHouseVideo(main, 0), NewHouseVideoActivity.class);
        AppRun.settle();
        JobHarness.reached(videos.getWindow().getDecorView(), R.id.btn_record_video).performClick();
        VideoRecorderWithAlbumActivity recorder = JobHarness.next(VideoRecorderWithAlbumActivity.class);
        AppRun.settle();
        View screen = recorder.getWindow().getDecorView();
        JobHarness.reached(screen, R.id.view_gl_surface);
        View record = JobHarness.reached(screen, R.id.btn_record_video);
        touch(record, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        touch(record, MotionEvent.ACTION_UP);
        AppRun.settle();
        JobHarness.reached(screen, R.id.aliyun_record_time);
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_delete)); // the last clip chosen
        JobHarness.tap(screen, JobHarness.reached(screen, R.id.btn_delete)); // and deleted
        assertFalse("the deleted clip's time still shows", screen.findViewById(R.id.aliyun_record_time).isShown());
    }

    @Test
    public void theLocatedTakeLookRecorderRecords() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        VideoRecorderWithAlbumActivity recorder = JobHarness.open(main, VideoRecorderWithAlbumActivity.navigationToRecorderActivity(main, true),
                VideoRecorderWithAlbumActivity.class);
        AppRun.settle();
        View screen = recorder.getWindow().getDecorView();
        assertFalse("the record time shows before recording", screen.findViewById(R.id.aliyun_record_time).isShown());
        View record = JobHarness.reached(screen, R.id.btn_record_video);
        touch(record, MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper(12, TimeUnit.SECONDS);
        touch(record, MotionEvent.ACTION_UP);
        AppRun.settle();
        JobHarness.reached(screen, R.id.btn_delete);
        JobHarness.reached(screen, R.id.btn_complete).performClick();
        JobHarness.next(VideoPreviewActivity.class);
    }
}
