/*
 * Plays one video, given as a path or URL in the Intent, full screen. The player is sized to the
 * video's aspect ratio and restarted in a loop when it ends. The two static builders write extras
 * that onCreate and onCreateOptionsMenu read back under shared keys. A long press asks for storage
 * permissions and then offers a one-item dialog whose entry calls downLoadVideo to save the file.
 * The delete menu item, shown only when the publish flag was set, asks for confirmation, posts a
 * WorkCircleVideoDeleteEvent over EventBus and closes the screen, while the lifecycle methods
 * start, pause and stop the player with the screen.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.event.WorkCircleVideoDeleteEvent;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.module.work_circle.widget.AlbumsVideoView;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.downloadfile.DownloadUtils;
import com.solvidor.datang.utils.downloadfile.JsDownloadListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.math.BigDecimal;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频预览
 *
 */
public class WorkCircleVideoPreviewActivity extends FrameActivity {

    @Inject
    ImageManager imageManager;

    /**
     * Extra keys shared by the builders and the reading methods; the video URL instead travels
     * under a literal key that is written and read identically in each place.
     */
    public static final String INTENT_PARAMS_PUBLISH = "INTENT_PARAMS_PUBLISH";
    public static final String INTENT_PARAMS_WIDTH = "INTENT_PARAMS_WIDTH";
    public static final String INTENT_PARAMS_HEIGHT = "INTENT_PARAMS_HEIGHT";
    @BindView(R.id.gpVideo)
    AlbumsVideoView videoView;
    @BindView(R.id.frame_video)
    FrameLayout mFrameVideo;

    /**
     * 如果直接显示的话不需要显示删除按钮,<br>
     * 如果是工作圈的话,要让用户选择是否删除
     *
     * @return intent
     */
    public static Intent navigateToVideoPlayActivity(@NonNull Context from, @NonNull String videoUrl, int width, int height, boolean isPublish) {
        // Also sets the publish flag, which decides whether the delete menu item is shown.
        Intent intent = new Intent(from, WorkCircleVideoPreviewActivity.class);
        intent.putExtra("intent_params_video_url", videoUrl);
        intent.putExtra(INTENT_PARAMS_PUBLISH, isPublish);
        intent.putExtra(INTENT_PARAMS_WIDTH, width);
        intent.putExtra(INTENT_PARAMS_HEIGHT, height);
        return intent;
    }

    /**
     * 如果直接显示的话不需要显示删除按钮,<br>
     * 如果是工作圈的话,要让用户选择是否删除
     *
     * @return intent
     */
    public static Intent navigateToVideoPlayActivity(@NonNull Context from, @NonNull String videoUrl, int width, int height) {
        // Omits the publish extra, so onCreateOptionsMenu reads its false default and hides the
        // delete item.
        Intent intent = new Intent(from, WorkCircleVideoPreviewActivity.class);
        intent.putExtra("intent_params_video_url", videoUrl);
        intent.putExtra(INTENT_PARAMS_WIDTH, width);
        intent.putExtra(INTENT_PARAMS_HEIGHT, height);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_preview_work_circle);
        getActionBarToolbar().setNavigationIcon(R.drawable.ic_up_white);
        getStatusBarPlaceView().setVisibility(View.GONE);
        WindowManager wm = this.getWindowManager();
        // Screen width in pixels; the video fills it horizontally, and its height is derived from
        // it below.
        int width = wm.getDefaultDisplay().getWidth();
        int with = getIntent().getIntExtra(INTENT_PARAMS_WIDTH, 0);
        int height = getIntent().getIntExtra(INTENT_PARAMS_HEIGHT, 0);
        // A missing width or height extra defaults to 0; skipping here leaves the inflated layout
        // unchanged and avoids dividing by zero.
        if (with != 0 && height != 0) {
            // Scales the source height by screenWidth/sourceWidth: a 720×1280 video on a
            // 1080-pixel-wide screen gives 1280/720*1080 = 1920, and rounding half up to a whole
            // number absorbs floating error before the int cast.
            double mHeight = height * 1.0d / with * width;
            BigDecimal decimal = new BigDecimal(mHeight);
            mHeight = decimal.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
            // If the scaled height reaches the phone's height, it is reduced by the pixel size of
            // 40dp so the player fits on screen.
            if (mHeight >= PhoneCompat.getPhoneHeight(this))
                mHeight -= PhoneCompat.dp2px(videoView.getContext(), 40.0F);
            // Full width with the computed height, centred in the frame, so a shorter video sits
            // in the middle with space above and below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) mHeight);
            params.gravity = Gravity.CENTER;
            videoView.setLayoutParams(params);
        }
        videoView.setVideoPath(getIntent().getStringExtra("intent_params_video_url"));
        videoView.start();

        // When playback ends, the player is restarted and looping is switched on, so later passes
        // repeat inside the player itself.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mPlayer) {
                mPlayer.start();
                mPlayer.setLooping(true);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mPlayer) {
                mPlayer.start();
                mPlayer.setLooping(true);
            }
        });
        mFrameVideo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // RxPermissions emits true only when both storage permissions are granted; if
                // either is denied, the long press shows no dialog.
                RxPermissions rxPermissions = new RxPermissions(WorkCircleVideoPreviewActivity.this);
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        ChoiceDialog dialog = new ChoiceDialog(WorkCircleVideoPreviewActivity.this);
                        dialog.show();
                        // The dialog is dismissed first; position 0 is the only entry set below,
                        // so any other position does nothing.
                        dialog.setItemClickListener(position -> {
                                    dialog.dismiss();
                                    switch (position) {
                                        case 0:
                                            downLoadVideo();
                                            break;
                                    }
                                }
                        );
                        dialog.setListData(new String[]{"保存视频"});
                    }
                });
                return false;
            }
        });
    }

    private void downLoadVideo() {
        String path = Environment.getExternalStorageDirectory()
                + AppNameUtils.getNewAppNameText("/%s/");
        String name = System.currentTimeMillis() + ".mp4";
        // The download destination is the real file path of the camera video Uri supplied by
        // imageManager.
        Uri localeUrl = imageManager.getCameraVideoUri();
        String outPutPath = imageManager.getRealFilePath(localeUrl);
        String videoParentUrl = getIntent().getStringExtra("intent_params_video_url");
        // The URL is split at its last slash: for a/b/c.mp4, the base a/b/ goes to DownloadUtils
        // and c.mp4 is passed to download; with no slash, the base is empty and the whole string
        // is the name. This listener only shows and hides the progress bar.
        DownloadUtils downloadUtils = new DownloadUtils(videoParentUrl.substring(0, videoParentUrl.lastIndexOf("/") + 1), new JsDownloadListener() {
            @Override
            public void onStartDownload() {
                showProgressBar("下载中");
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFinishDownload() {
                dismissProgressBar();
            }

            @Override
            public void onFail(String errorInfo) {
                dismissProgressBar();
            }
        });
        // The observer reports the outcome with a toast and hides the progress bar on both error
        // and completion.
        downloadUtils.download(videoParentUrl.substring(1 + videoParentUrl.lastIndexOf("/"), videoParentUrl.length()), outPutPath, new DefaultDisposableObserver() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                toast("保存失败");
                dismissProgressBar();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                toast("已保存到相册");
                dismissProgressBar();
            }
        }, true, true, imageManager);

    }


    @Override
    protected void onResume() {
        // Starts playback on every return to the screen, including right after onCreate, where
        // start has already been called.
        if (videoView != null) {
            videoView.start();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // VideoView keeps its position when paused, so the start in onResume continues from there.
        if (videoView != null) {
            videoView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // stopPlayback releases the player before the activity is torn down.
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete_black, menu);
        MenuItem action_delete = menu.findItem(R.id.action_delete);
        // The delete item is visible only when the publish extra is true; if the extra is absent,
        // it defaults to false.
        action_delete.setVisible(getIntent().getBooleanExtra(INTENT_PARAMS_PUBLISH, false));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // The confirmation dialog's click subject drives deletion: on each emission, the
                // code posts the delete event over EventBus for subscribers elsewhere, dismisses
                // the dialog and finishes this activity.
                ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
                dialog.setCancelText("取消");
                dialog.setConfirmText("删除");
                dialog.setTitle("温馨提示");
                dialog.setSubTitle("要删除这个视频吗？");
                dialog.show();
                dialog.getClickSubject().subscribe(i->{
                    EventBus.getDefault().post(new WorkCircleVideoDeleteEvent(0));
                    dialog.dismiss();
                    finish();
                });
                break;
        }
        // Every item, including delete, is also passed to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);

    }
}
