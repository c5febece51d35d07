/*
 * Full-screen activity that plays a single video and can optionally offer a download button.
 * Callers build the launch Intent with one of the navigateToVideoPlayActivity overloads, which put
 * the URL and optional extras on it. onCreate hides the status bar and shows the download control
 * only when the boolean extra is true. A click on that control asks for storage permissions and,
 * if they are granted, passes the download to the injected presenter. Through the
 * VideoPlayContract.View method playVideo, the presenter hands back a Uri, which is played
 * together with the location, narrator and uploader extras. onPause pauses the player and
 * onDestroy stops it.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.jikplayer.media.ExtendIjkVideoView;
import com.solvidor.datang.ui.module.common.presenter.VideoPlayContract;
import com.solvidor.datang.ui.module.common.presenter.VideoPlayPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class VideoPlayActivity extends FrameActivity implements VideoPlayContract.View {
    //视频播放地址
    public static final String   INTENT_PARAMS_VIDEO_URL = "intent_params_video_url";
    //视频位置
    public static final String   INTENT_PARAMS_VIDEO_LOCATION = "intent_params_video_location";
    //解说人
    public static final String   INTENT_PARAMS_NARRATOR_USER = "INTENT_PARAMS_NARRATOR_USER";
    //上传人
    public static final String   INTENT_PARAMS_VIDEO_UPLOAD_USER = "INTENT_PARAMS_VIDEO_UPLOAD_USER";
    //是否可以下载
    public static final String   INTENT_PARAMS_IS_CAN_DOWN = "INTENT_PARAMS_IS_CAN_DOWN";


    /**
     * Sets only the URL. With no download flag, onCreate falls back to false and hides the
     * download view, and playVideo passes null for the three text extras.
     */
    public static Intent navigateToVideoPlayActivity(@NonNull Context from, @NonNull String videoUrl) {
        Intent intent = new Intent(from, VideoPlayActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_URL, videoUrl);
        return intent;
    }

    /**
     * Same as the URL-only overload, but it also stores the flag that onCreate reads to decide
     * whether the download view is shown.
     */
    public static Intent navigateToVideoPlayActivity(@NonNull Context from, @NonNull String videoUrl,boolean isCanDown) {
        Intent intent = new Intent(from, VideoPlayActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_URL, videoUrl);
        intent.putExtra(INTENT_PARAMS_IS_CAN_DOWN, isCanDown);
        return intent;
    }

    /**
     * Set by VideoPlayActivity_MembersInjector. downLoadVideo and the presenter's own calls into
     * playVideo depend on it being non-null.
     */
    @Inject
    @Presenter
    VideoPlayPresenter videoPlayPresenter;
    @BindView(R.id.view_extend_video)
    ExtendIjkVideoView viewVideoPlayer;


    /**
     * Carries the three text extras that playVideo forwards to the player. It sets no download
     * flag, so the download view stays hidden.
     */
    public static Intent navigateToVideoPlayActivity(@NonNull Context from, @NonNull String videoUrl,String videoLocation,String narratorUser,String uploadUser) {
        Intent intent = new Intent(from, VideoPlayActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_URL, videoUrl);
        intent.putExtra(INTENT_PARAMS_VIDEO_LOCATION, videoLocation);
        intent.putExtra(INTENT_PARAMS_NARRATOR_USER, narratorUser);
        intent.putExtra(INTENT_PARAMS_VIDEO_UPLOAD_USER,uploadUser);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the system status bar for the window. The status-bar placeholder view is set to
        // GONE next, so no empty strip is left where the bar used to be.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        getStatusBarPlaceView().setVisibility(View.GONE);
        // Missing extra means false. For example, an Intent from the URL-only overload shows no
        // download button.
        viewVideoPlayer.showVideoDownView(getIntent().getBooleanExtra(INTENT_PARAMS_IS_CAN_DOWN,false));
        viewVideoPlayer.setVideoDownClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downLoadVideo();
            }
        });
    }

    /**
     * RxPermissions asks for both storage permissions and emits a single boolean that is true only
     * when every requested permission is granted. If either is refused, the lambda does nothing
     * and no download starts.
     */
    private void downLoadVideo(){
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        videoPlayPresenter.downLoadVideo();
                    }
                });
    }



    /**
     * The listeners are attached before play is called, so they are in place when playback begins.
     * Pressing close stops both the video and background audio, then finishes the activity. When
     * the video ends naturally, only stopPlayback is called before finishing.
     */
    @Override
    public void playVideo(Uri videoUri) {
        viewVideoPlayer.setOnCloseButtonClickListener(v -> {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();//停止音频播放
            finish();
        });
        viewVideoPlayer.setOnVideoFinishListener(new ExtendIjkVideoView.OnVideoFinishListener() {
            @Override
            public void onVideoFinish() {
                viewVideoPlayer.getVideoView().stopPlayback();
                finish();
            }
        });
        // Uses getStringExtra for the three extras, so any extra that was not supplied reaches the
        // player as null.
        viewVideoPlayer.play(videoUri,getIntent().getStringExtra(INTENT_PARAMS_VIDEO_LOCATION),
                getIntent().getStringExtra(INTENT_PARAMS_NARRATOR_USER),getIntent().getStringExtra(INTENT_PARAMS_VIDEO_UPLOAD_USER) );
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration, such as a rotation, to the player view so it can adjust
        // its own layout. This relies on the activity handling the change itself rather than being
        // recreated.
        viewVideoPlayer.setOnConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only. Nothing in this activity starts playback again when it returns to the
        // foreground.
        viewVideoPlayer.getVideoView().pause();
    }

    @Override
    protected void onDestroy() {
        // Guards against viewVideoPlayer being null, which would happen if the view was never
        // bound. Playback and background audio are stopped before super.onDestroy runs.
        if (viewVideoPlayer != null) {
            viewVideoPlayer.getVideoView().stopPlayback();
            viewVideoPlayer.getVideoView().stopBackgroundPlay();//停止音频播放
        }
        super.onDestroy();
    }

}
