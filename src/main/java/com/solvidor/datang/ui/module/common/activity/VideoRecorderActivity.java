/*
 * Runs a full-screen, landscape video capture screen and turns each finished clip into a composed
 * video for preview. onCreate reads the tip flag, the max and min times and the ratio mode from
 * the launch intent, then adds a LandscapeVideoRecorderFragment whose listener supplies tip text
 * and reports the finished clip. addBgMusic picks a random bundled track and copies it to a cache
 * file. On an io thread, FFmpeg commands trim that track to the clip's length, split the clip into
 * its audio and a silent video, mix the two audio tracks, remux them into the final file and, for
 * some ratio modes, change the aspect. The intermediate files are then deleted and the preview
 * screen opens; its OK result is passed back as this activity's own result.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.fragment.BaseVideoRecorderFragment;
import com.solvidor.datang.ui.module.common.fragment.LandscapeVideoRecorderFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.hft.ffmpeg.main.utils.FFmpegCmd;
import com.hft.ffmpeg.main.utils.FFmpegKit;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

import javax.inject.Inject;

/**
 * 视频录制
 */

public class VideoRecorderActivity extends FrameActivity {

    /**
     * Result and intent-extra keys. REQUEST_RESULT_RATIO_MODE is read twice: as a launch extra in
     * onCreate and again inside addBgMusic.
     */
    public static final String REQUEST_RESULT_VIDEO = "request_result_video";
    public static final String REQUEST_RESULT_PANORAMA = "request_result_panorama";
    public static final String REQUEST_RESULT_RATIO_MODE = "request_result_ratio_mode";
    public static final String INTENT_PARAMS_NEED_TIPS = "intent_params_need_tips";
    public static final String INTENT_PARAMS_MAX_TIME = "intent_params_max_time";
    public static final String INTENT_PARAMS_MIN_TIME = "intent_params_min_time";
    /**
     * Request code for the preview screen; onActivityResult only reacts to this value.
     */
    private static final int PREVIEW_EDIT_REQUSET_CODE = 2;
    @BindView(R.id.layout_title)
    View mLayoutTitle;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    FileManager mFileManager;
    @Inject
    ImageManager mImageManager;
    /**
     * Assigned in onCreate; onBackPressed dereferences it without a null check, so it must exist
     * before back is handled.
     */
    private BaseVideoRecorderFragment mRecorderFragment;
    /**
     * Starts at -1 so that the first record-state change shows tip 0.
     */
    private int descriptionIndex = -1;
    /**
     * Tips are shown in order, one per record-state change; once the end is reached the last tip
     * repeats.
     */
    private String[] descriptions = {"长按拍摄键开始，可先拍小区环境", "松开后，可拍摄下一段内容", "拍完小区，再拍一段房屋环境吧", "每个房间拍摄一段，效果会更好", "请选择一个好位置拍摄，尽量不要走动", "拍摄过程中，请配上您专业的解说", "为了更好的视频质量，视频至少10s以上才能保存哦"};
    /**
     * Bundled background tracks; each completed recording draws one at random.
     */
    private int bgRaw[] = new int[]{R.raw.bg1, R.raw.bg2, R.raw.bg3,R.raw.bg4, R.raw.bg5};//音乐资源

    /**
     * Launch intent without a ratio mode; onCreate then falls back to mode 1, which addBgMusic
     * muxes straight into the output with no aspect step.
     */
    public static Intent navigationToRecorderActivity(Context context, boolean needRecordTips, int maxTime, int minTime) {
        Intent intent = new Intent(context, VideoRecorderActivity.class);
        intent.putExtra(INTENT_PARAMS_NEED_TIPS, needRecordTips);
        intent.putExtra(INTENT_PARAMS_MAX_TIME, maxTime);
        intent.putExtra(INTENT_PARAMS_MIN_TIME, minTime);
        return intent;
    }

    /**
     * Same as the overload above, but also stores the ratio mode under REQUEST_RESULT_RATIO_MODE.
     */
    public static Intent navigationToRecorderActivity(Context context, boolean needRecordTips, int maxTime, int minTime, int ratioMode) {
        Intent intent = new Intent(context, VideoRecorderActivity.class);
        intent.putExtra(INTENT_PARAMS_NEED_TIPS, needRecordTips);
        intent.putExtra(INTENT_PARAMS_MAX_TIME, maxTime);
        intent.putExtra(INTENT_PARAMS_MIN_TIME, minTime);
        intent.putExtra(REQUEST_RESULT_RATIO_MODE, ratioMode);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags and orientation are set before setContentView, so the layout is
        // inflated already full-screen and landscape.
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
            setLandscape();
        }
        setContentView(R.layout.activity_video_recorder);
        getStatusBarPlaceView().setVisibility(View.GONE);


        Intent intent = getIntent();
        boolean needTip = intent.getBooleanExtra(INTENT_PARAMS_NEED_TIPS, false);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        int ratioMode = intent.getIntExtra(REQUEST_RESULT_RATIO_MODE, 1);
        // When the extras are absent the fragment gets a 10000 ms maximum and a 3000 ms minimum.
        mRecorderFragment = LandscapeVideoRecorderFragment.newInstance(intent.getIntExtra(INTENT_PARAMS_MAX_TIME, 10 * 1000), intent.getIntExtra(INTENT_PARAMS_MIN_TIME, 3 * 1000), ratioMode);
        mRecorderFragment.setVideoStateChangeListener(new BaseVideoRecorderFragment.VideoStateChangeListener() {
            @Override
            public void onCompleteRecord(String outputPath, BDLocation bdLocation) {
                mRecorderFragment.clearTimes();
                addBgMusic(outputPath, bdLocation);
            }

            @Override
            public String onRecordStateChanged(boolean isRecord) {
                String description = null;
                if (needTip) {
                    descriptionIndex++;
                    if (descriptionIndex > descriptions.length - 1) {
                        descriptionIndex = descriptions.length - 1;
                    }
                    description = descriptions[descriptionIndex];
                }
                return description;
            }

        });
        ft.add(R.id.layout_container, mRecorderFragment);
        ft.commit();
    }

    /**
     * Only requests landscape when the current request differs. onResume calls this again, so the
     * orientation is reapplied after returning from another screen.
     */
    private void setLandscape() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLandscape();
    }

    /**
     * 添加背景音乐并合成视频
     */
    private void addBgMusic(String outputPath, BDLocation bdLocation) {
        // Final output path is <video dir>/<current millis>.mp4.
        String path = String.format("%s/%s.mp4", mFileManager.getVideoDirPath(), System.currentTimeMillis());
        Random random = new Random();
        int bg = bgRaw[random.nextInt(bgRaw.length)];
        // The FFmpeg commands below take file paths, so the raw resource is first written out to
        // this cache file.
        String bgPath = String.format("%s/bg%s.aac", mFileManager.getDiskCacheDir("videoThumb").getAbsolutePath(), System.currentTimeMillis());
        InputStream inputStream = getApplicationContext().getResources().openRawResource(bg);
        try {
            // If the copy throws IOException, the stack trace is printed and composition still
            // goes on with bgPath.
            mFileManager.saveFileInPath(mFileManager.readInputStream(inputStream), bgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The progress bar is shown on the main thread before the work starts; it is dismissed on
        // both the success path and the error path through runOnUiThread.
        showProgressBar("合成视频中...", false);
        // The Single only carries bgPath onto an io thread; bindToLifecycle ties the subscription
        // to the activity. Because observeOn is also io, onSuccess runs off the main thread, which
        // is why the UI work below is posted.
        Single.just(bgPath)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new DefaultDisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String bgPath) {
                        super.onSuccess(bgPath);
                        //计算录制视频时间
                        MediaPlayer mediaPlayer = new MediaPlayer();
                        try {
                            mediaPlayer.setDataSource(outputPath);
                            mediaPlayer.prepare();
                        } catch (IOException e) {
                            e.printStackTrace();
                            mediaPlayer.release();
                            // A prepare failure is sent to onError, which shows the failure toast
                            // and dismisses the progress bar.
                            onError(e);
                            return;
                        }
                        // Duration in milliseconds. It sets the music cut end time and, divided by
                        // 1000f, the mux duration: 12345 ms becomes "12.345".
                        int time = mediaPlayer.getDuration();//时长 / ms
                        mediaPlayer.release();
                        // Each temp file sits in the video dir, named by a prefix plus the current
                        // millis.
                        String mutePath = String.format("%s/mute%s.mp4",
                                mFileManager.getVideoDirPath(),
                                System.currentTimeMillis());
                        String extractAudio = String.format("%s/extract%s.aac",
                                mFileManager.getVideoDirPath(),
                                System.currentTimeMillis());
                        String mixPath = String.format("%s/mix%s.aac",
                                mFileManager.getVideoDirPath(),
                                System.currentTimeMillis());
                        String cutPath = String.format("%s/cutbg%s.aac",
                                mFileManager.getVideoDirPath(),
                                System.currentTimeMillis());
                        //截断音乐 输入源，开始时间，结束时间，输出目录
                        FFmpegKit.run(FFmpegCmd.cutAudio(bgPath, "00:00:00", DateTimeHelper.parseTimeToString(time), cutPath));
                        String rotePath = String.format("%s/rote%s.mp4",
                                mFileManager.getVideoDirPath(),
                                System.currentTimeMillis());
                        // Order matters: mixAudio needs both the trimmed music (cutPath) and the
                        // extracted clip audio to exist already, and the mux below needs mutePath
                        // and mixPath.
                        FFmpegKit.run(FFmpegCmd.extractAudio(outputPath, extractAudio));//取得视频的音频
                        FFmpegKit.run(FFmpegCmd.extractVideo(outputPath, mutePath));//取得无声视频
                        FFmpegKit.run(FFmpegCmd.mixAudio(cutPath, extractAudio, mixPath));//混合两段音频
                        // Mapping for ratio modes other than 1: 0 gives "4*3", 2 gives "16*9", and
                        // any other value keeps "1*1". The mux goes to rotePath first, then
                        // aspectVideo writes path and rotePath is removed.
                        int ratioMode = getIntent().getIntExtra(REQUEST_RESULT_RATIO_MODE, 1);
                        if (1 != ratioMode) {
                            String aspect = "1*1";
                            switch (ratioMode) {
                                case 0:
                                    aspect = "4*3";
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    aspect = "16*9";
                                    break;
                            }
                            FFmpegKit.run(FFmpegCmd.mediaMux(mutePath, mixPath, String.valueOf(time / 1000f), rotePath));
                            FFmpegKit.run(FFmpegCmd.aspectVideo(rotePath, path, aspect));
                            mFileManager.deleteFile(rotePath);
                        } else {
                            // Mode 1 (also the default) muxes directly into the final path.
                            FFmpegKit.run(FFmpegCmd.mediaMux(mutePath, mixPath, String.valueOf(time / 1000f), path));
                        }
                        // The original recording and every intermediate are removed, so only path
                        // remains on disk.
                        mFileManager.deleteFile(outputPath);
                        mFileManager.deleteFile(cutPath);
                        mFileManager.deleteFile(bgPath);//垃圾文件
                        mFileManager.deleteFile(mutePath);
                        mFileManager.deleteFile(extractAudio);
                        mFileManager.deleteFile(mixPath);

                        runOnUiThread(() -> {
                            dismissProgressBar();
                            LookVideoModel model = new LookVideoModel();
                            model.setPath(path);
                            // The archive ID is the current chat account string parsed as an int.
                            model.setArchiveID(Integer.parseInt(NimUIKit.getAccount()));
                            model.setName("编辑视频名称");
                            // Location fields are filled only when a fix was reported; the
                            // description is the first POI name, or an empty string when there is
                            // no POI list.
                            if (bdLocation != null) {
                                StringBuilder sb = new StringBuilder();
                                if (bdLocation.getPoiList() != null && bdLocation.getPoiList().size() > 0) {
                                    sb.append(bdLocation.getPoiList().get(0).getName());
                                }

                                model.setLocationDes(sb.toString());
                                model.setLon(String.valueOf(bdLocation.getLongitude()));
                                model.setLat(String.valueOf(bdLocation.getLatitude()));
                                model.setUserName(mCompanyParameterUtils.getArchiveModel().getUserName());
                                model.setVideoShootingTime(DateTimeHelper.getNowSysTimeSecond());
                            }

                            model.setTimestamp(System.currentTimeMillis());

                            // The thumbnail file is expected at <image dir>/<video file name>.jpg;
                            // for example, 123.mp4 maps to 123.mp4.jpg.
                            mImageManager.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                            File file = new File(mImageManager.getDiskFileDir("image"), new File(path).getName() + ".jpg");
                            model.setImgpath(file.getAbsolutePath());
                            model.setVideoType(0);
                            startActivityForResult(VideoPreviewActivity.navigationToVideoPreview(getApplicationContext(), model, 7), PREVIEW_EDIT_REQUSET_CODE);
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        toast("合成失败");
                        runOnUiThread(() -> {
                            dismissProgressBar();
                        });
                    }
                });

    }

    @OnClick(R.id.close)
    void close() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // If the fragment does not consume back, a confirm dialog opens; confirming deletes the
        // recording through the fragment and returns RESULT_CANCELED. If the fragment consumes it,
        // the activity finishes canceled at once.
        if (!mRecorderFragment.onBackPressed()) {
            ConfirmAndCancelDialog mConfirmAndCancelDialog = new ConfirmAndCancelDialog(this);
            mConfirmAndCancelDialog.setSubTitle("当前拍摄尚未保存，是否结束拍摄?").setCancelText("取消").setConfirmText("确定");
            mConfirmAndCancelDialog.show();
            mConfirmAndCancelDialog.getClickSubject().subscribe(o -> {
                mConfirmAndCancelDialog.dismiss();
                if (null != mRecorderFragment) {
                    mRecorderFragment.deleteVideo();
                }
                setResult(Activity.RESULT_CANCELED);
                finish();
            });
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data is forwarded as this activity's result. Anything else
        // leaves the user on the recorder.
        switch (requestCode) {
            case PREVIEW_EDIT_REQUSET_CODE: {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            }
        }
    }

    /**
     * Hides both the title bar and the status-bar placeholder.
     */
    public void hideToolBar() {
        mLayoutTitle.setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);
    }

}
