/*
 * Runs a landscape video-recording screen. initSDK sets up the recorder and its clip manager, a
 * clip records while the record button is held, and each finished clip updates a timeline view, an
 * elapsed-seconds label and the delete and complete buttons. Durations of valid clips are kept in
 * the shared times list so the label can show the running total; deleteing pops the same clip from
 * that list, the timeline and the clip manager. The host intent decides houseSourceType and
 * whether an album thumbnail appears, taken from the first saved look video of the logged-in
 * archive. Taps set focus and vertical drags set exposure.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.aliyun.recorder.AliyunRecorderCreator;
import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.effect.EffectFilter;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.recorder.MediaInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderWithAlbumActivity;
import com.solvidor.datang.ui.module.common.widget.LandscapeRecordTimelineView;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableMaybeObserver;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：横屏视频录制
 */

public class LandscapeVideoRecorderFragment extends BaseVideoRecorderFragment {

    @BindView(R.id.view_gl_surface)
    SurfaceView mGlSurfaceView;

    @BindView(R.id.view_record_time_line)
    LandscapeRecordTimelineView mViewRecordTimeline;

    @BindView(R.id.aliyun_record_time)
    TextView mAliyunRecordTime;

    @BindView(R.id.btn_record_video)
    ImageButton mBtnRecordVideo;

    @BindView(R.id.btn_delete)
    ImageButton mBtnDelete;

    @BindView(R.id.btn_complete)
    ImageButton mBtnComplete;

    @BindView(R.id.lin_record_time)
    LinearLayout mLinRecordTime;

    @BindView(R.id.rl_root)
    View mRlRoot;
    @BindView(R.id.txt_record_description)
    TextView mRecordDescription;
    @BindView(R.id.fl_left)
    View mFlLeft;
    @BindView(R.id.fl_right)
    View mFlRight;
    @BindView(R.id.iv_album)
    ImageView mAlbumView;

    /**
     * Passed to the timeline in reSizePreview as the colour for a segment marked for deletion.
     */
    int recordTimeLienDelColor = Color.parseColor("#80d21b1b");
    /**
     * Argument keys written by the two newInstance factories; each factory writes max and min plus
     * one of the last two keys.
     */
    public static final String ARGS_MAX_TIME = "args_max_time";
    public static final String ARGS_MIN_TIME = "args_min_time";
    public static final String ARGS_RATIO_MODE = "args_ratio_mode";
    public static final String ARGS_LOOK_VIDEO = "look_video";

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    LookVideoRepository mLookVideoRepository;

    /**
     * Set in initView to 0 or 1, or to the intent extra, which defaults to 1; it is passed to
     * getFirst for the thumbnail and decides where album() navigates.
     */
    private int houseSourceType;

    /**
     * When false, showAlum hides the thumbnail view and never queries the repositories.
     */
    private boolean showAlbum;

    /**
     * Only configures the timeline's colours: a two-colour array for recorded segments, the delete
     * colour, and three further values passed as literals.
     */
    @Override
    protected void reSizePreview() {
        this.mViewRecordTimeline.setColor(new int[]{Color.parseColor("#403396fb"), Color.parseColor("#f93396fb")}, recordTimeLienDelColor, 0x3dffffff, 0, 0x80d21b1b);
    }

    /**
     * Stores the look-video flag and no ratio mode.
     */
    public static LandscapeVideoRecorderFragment newInstance(int maxTime, int minTime, boolean isLookVideo) {
        LandscapeVideoRecorderFragment fragment = new LandscapeVideoRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_MAX_TIME, maxTime);
        bundle.putInt(ARGS_MIN_TIME, minTime);
        bundle.putBoolean(ARGS_LOOK_VIDEO, isLookVideo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the ratio mode and no look-video flag.
     */
    public static LandscapeVideoRecorderFragment newInstance(int maxTime, int minTime, int ratioMode) {
        LandscapeVideoRecorderFragment fragment = new LandscapeVideoRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_MAX_TIME, maxTime);
        bundle.putInt(ARGS_MIN_TIME, minTime);
        bundle.putInt(ARGS_RATIO_MODE, ratioMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Hides the toolbar of either recorder host before the layout is inflated; other hosts are
        // left as they are.
        if (getActivity() != null) {
            if (getActivity() instanceof VideoRecorderActivity) {
                ((VideoRecorderActivity) getActivity()).hideToolBar();
            } else if (getActivity() instanceof VideoRecorderWithAlbumActivity) {
                ((VideoRecorderWithAlbumActivity) getActivity()).hideToolBar();
            }
        }
        return inflater.inflate(R.layout.fragment_video_landscape_recorder, container, false);
    }

    @Override
    protected void initView() {
        if (mStateChangeListener != null) {
            mRecordDescription.setText(mStateChangeListener.onRecordStateChanged(false));
        }
        // The two explicit actions are checked first and always show the album. Without one of
        // them, a VideoRecorderActivity host never shows it, and any other host reads its extras,
        // which default to showing the album with type 1.
        String action = getActivity().getIntent().getAction();
        if ("com.solvidor.datang.hftsoftapp.action.navigation.videotake".equals(action)) {
            houseSourceType = 1;
            showAlbum = true;
        } else if ("com.solvidor.datang.hftsoftapp.action.navigation.housevideorecord".equals(action)) {
            houseSourceType = 0;
            showAlbum = true;
        } else {
            if (getActivity() instanceof VideoRecorderActivity) {
                showAlbum = false;
                houseSourceType = 0;
            } else {
                showAlbum = getActivity().getIntent().getBooleanExtra("intent_params_show_album", true);
                houseSourceType = getActivity().getIntent().getIntExtra("intent_params_video_type", 1);
            }
        }
        // The elapsed-time row stays hidden until the first onProgress call shows it.
        mLinRecordTime.setVisibility(View.GONE);
        // The long-click listener returns false and so does not consume long presses; recording is
        // driven by the touch handler recordVideo.
        mBtnRecordVideo.setOnLongClickListener(v -> false);
    }

    @Override
    protected void initSDK() {
        mRecorder = AliyunRecorderCreator.getRecorderInstance(getContext());
        mRecorder.setDisplayView(mGlSurfaceView);
        // Each delivered frame clears isOpenFailed and openFailed sets it; recordVideo checks this
        // flag before it will start a clip.
        mRecorder.setOnFrameCallback(new OnFrameCallBack() {
            @Override
            public void onFrameBack(byte[] bytes, int width, int height, Camera.CameraInfo info) {
                // 得到每一帧的数据
                isOpenFailed = false;
                mPrefManager.setTextCamereContetn("相机开启成功");
            }

            @Override
            public Camera.Size onChoosePreviewSize(List<Camera.Size> supportedPreviewSizes, Camera.Size preferredPreviewSizeForVideo) {
                return null;
            }

            @Override
            public void openFailed() {
                // 相机打开失败回调
                isOpenFailed = true;
                mPrefManager.setTextCamereContetn("相机开启失败");
            }

        });

        // Both texture callbacks return the ids they receive unchanged.
        mRecorder.setOnTextureIdCallback(new OnTextureIdCallBack() {
            @Override
            public int onTextureIdBack(int textureId, int width, int height, float[] matrix) {
                return textureId;
            }

            @Override
            public int onScaledIdBack(int scaledId, int width, int height, float[] matrix) {
                return scaledId;
            }

            @Override
            public void onTextureDestroyed() {

            }
        });

        mClipManager = mRecorder.getClipManager();
        // The timeline reads its limits back from the clip manager, so both use the same values.
        mClipManager.setMaxDuration(maxDuration);
        mClipManager.setMinDuration(minDuration);
        mViewRecordTimeline.setMaxDuration(mClipManager.getMaxDuration());
        mViewRecordTimeline.setMinDuration(mClipManager.getMinDuration());

        /**
         * 录制分辨率通过setVideoWidth和setVideoHeight来设置
         */
        Pair<Integer, Integer> resolution = getResolution(true);

        MediaInfo mediaInfo = new MediaInfo();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        int screenH = dm.heightPixels;

        mediaInfo.setVideoWidth(resolution.first);
        // Height is the width scaled by the screen aspect, using integer maths with the multiply
        // first. With width 720 on a 1920x1080 landscape screen the height is 720*1080/1920 = 405;
        // on a 1080x1920 screen it is 1280.
        mediaInfo.setVideoHeight(resolution.first * screenW / screenH);
        mediaInfo.setCrf(26);
        mRecorder.setMediaInfo(mediaInfo);
        mRecorder.setGop(gop);
        mRecorder.setVideoBitrate(4 * 1024);
        mRecorder.setVideoQuality(videoQuality);

        mRecorder.setRecordCallback(new RecordCallback() {
            @Override
            public void onComplete(boolean validClip, long clipDuration) {
                handleRecordCallback(validClip, clipDuration);

                if (validClip) {
                    times.add(clipDuration);
                }
                isNeedJudgeOrition = true;
                continueShoot = true;
            }

            @Override
            public void onFinish(final String outputPath) {
                scanFile(outputPath);
                mClipManager.deleteAllPart();
                if (mStateChangeListener != null) {
                    mStateChangeListener.onCompleteRecord(outputPath, mBdLocation);
                }
            }

            @Override
            public void onProgress(final long duration) {
                long time = 0;
                if (times.size() > 0) {
                    for (Long ss : times) {
                        time = time + ss;
                    }
                }

                // Copied into a local so the lambda can capture it.
                long total = time;
                getActivity().runOnUiThread(() -> {
                    mViewRecordTimeline.setDuration((int) duration);
                    mLinRecordTime.setVisibility(View.VISIBLE);
                    double df = (total + duration) / 1000.0;
                    BigDecimal b = new BigDecimal(df);
                    double dTime = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mAliyunRecordTime.setText(dTime + "s");
                });
            }

            @Override
            public void onMaxDuration() {
                getActivity().runOnUiThread(() -> {
                    isLongTime = true;
                    changeVideoDescription(false);
                    mRecorder.stopRecording();
                });
            }

            @Override
            public void onError(int errorCode) {
                mPrefManager.setTextErrors("错误1code：" + errorCode);
                continueShoot = true;
                handleRecordCallback(false, 0L);
            }

            @Override
            public void onInitReady() {
                getActivity().runOnUiThread(() -> {
                    EffectFilter mEffectFilter = new EffectFilter(null);
                    mRecorder.applyFilter(mEffectFilter);
                });
            }

            @Override
            public void onDrawReady() {

            }

            @Override
            public void onPictureBack(Bitmap bitmap) {

            }

            @Override
            public void onPictureDataBack(byte[] data) {

            }

        });

        // Starting state: beauty off, back camera, flash off, the base class's exposure ratio and
        // focus mode 0.
        mRecorder.setBeautyStatus(false);
        mRecorder.setCamera(CameraType.BACK);
        mRecorder.setLight(FlashType.OFF);
        mRecorder.setExposureCompensationRatio(exposureCompensationRatio);
        mRecorder.setFocusMode(0);
    }

    @Override
    public void clearTimes() {
        if (times.size() > 0) {
            times.clear();
        }
        mLinRecordTime.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        mGlSurfaceView.setVisibility(View.VISIBLE);
        super.onResume();
        // The thumbnail query runs on every resume, so the image reflects the latest saved video.
        showAlum();
    }

    @Override
    public void onPause() {
        mGlSurfaceView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    private void showAlum() {
        if (showAlbum) {
            showAlbum();
            // The chain turns the login archive into its id, fetches that archive's look videos
            // and turns a null or empty list into an error. It emits only the first model and is
            // bound to the fragment lifecycle. An empty archive lookup also ends in onError
            // through toSingle, so every failure shows the default icon.
            mMemberRepository.getLoginArchive()
                    .map(ArchiveModel::getArchiveId)
                    .toSingle()
                    .flatMap(integer -> mLookVideoRepository.getFirst(houseSourceType, integer))
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .flatMap(lookVideoModels -> lookVideoModels != null && !lookVideoModels.isEmpty() ? Single.just(lookVideoModels) : Single.error(new RuntimeException("")))
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .firstElement()
                    .subscribe(new DisposableMaybeObserver<LookVideoModel>() {
                        @Override
                        public void onSuccess(LookVideoModel lookVideoModel) {
                            // The image path is loaded as a local file URI.
                            setAlbumImage("file://" + lookVideoModel.getImgpath());
                        }

                        @Override
                        public void onError(Throwable e) {
                            showOriginalAlbum();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            hideAlbum();
        }

    }

    public void setAlbumImage(String imagePath) {
        // Centre-cropped with corners rounded by 5dp converted to pixels for this device.
        Glide.with(this)
                .load(imagePath)
                .apply(new RequestOptions()
                        .centerCrop()
                        .transform(new RoundedCorners(DensityUtil.dip2px(getActivity(), 5.0f))))
                .into(mAlbumView);
    }

    public void showOriginalAlbum() {
        mAlbumView.setImageResource(R.drawable.icon_shoot_video_default);
    }

    public void showAlbum() {
        mAlbumView.setVisibility(View.VISIBLE);
    }

    public void hideAlbum() {
        mAlbumView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Returns the activity to portrait only when landscape was requested, then releases the
        // preview surface before the base teardown.
        if (getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mGlSurfaceView != null) {
            mGlSurfaceView.getHolder().getSurface().release();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.btn_complete)
    void recordComplete() {
        // A tap below the clip manager's minimum duration does nothing.
        if (mClipManager.getDuration() >= mClipManager.getMinDuration()) {
            finishRecord();
        }
    }

    @OnClick(R.id.iv_album)
    void album() {
        if (getActivity() != null) {
            if (houseSourceType == 0) {
                startActivity(NewHouseVideoActivity.navigationToHouseVideo(getActivity(), houseSourceType, false));
            } else if (houseSourceType == 1) {
                startActivity(TakeLookVideoActivity.navigationToTakeLookVideo(getActivity(), false, null));
            }
            getActivity().finish();
        }
    }

    @OnClick(R.id.btn_delete)
    void deletePart() {

        mViewRecordTimeline.selectLast();
        if (!isSelected) {
            mViewRecordTimeline.selectLast();
            mBtnDelete.setActivated(true);
            isSelected = true;

        } else {
            mViewRecordTimeline.deleteLast();
            if (times.size() > 0) {
                times.remove(times.size() - 1);
            }

            if (times.size() > 0) {
                long totalTIme = 0;
                for (Long time : times) {
                    totalTIme = totalTIme + time;
                }

                double df = totalTIme / 1000.0;
                BigDecimal b = new BigDecimal(df);
                double dTime = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                mAliyunRecordTime.setText(dTime + "s");
            } else {
                mLinRecordTime.setVisibility(View.GONE);
            }


            mBtnDelete.setActivated(false);
            mClipManager.deletePart();
            isSelected = false;
            isLongTime = false;
            showComplete();
            // With no recorded duration left there is nothing to delete or complete, so both
            // buttons are hidden.
            if (mClipManager.getDuration() == 0) {
                mBtnComplete.setVisibility(View.GONE);
                mBtnDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 完成录制*
     */
    private void finishRecord() {
        // finishRecording leads to onFinish, which delivers the output path. Here the parts are
        // cleared and the timeline reset at once so the screen returns to its empty state.
        mRecorder.finishRecording();
        AliyunIClipManager mClipManager = mRecorder.getClipManager();
        mClipManager.deleteAllPart();
        mViewRecordTimeline.resetDate();
        mBtnComplete.setVisibility(View.GONE);
        mBtnDelete.setVisibility(View.GONE);
        isLongTime = false;
    }


    @OnTouch(R.id.rl_root)
    boolean dispatchGestureTouch(MotionEvent event) {
        // Two or more pointers go to the scale detector. A single pointer goes to the gesture
        // detector, which drives onSingleTapUp and onScroll. The event is always consumed.
        if (event.getPointerCount() >= 2) {
            scaleGestureDetector.onTouchEvent(event);
        } else if (event.getPointerCount() == 1) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    @OnTouch(R.id.btn_record_video)
    boolean recordVideo(MotionEvent event) {
        mPrefManager.setTouch("触发触屏事件");
        // If the camera failed to open, no recording is attempted. On devices whose Build.BRAND
        // contains the checked brand string, permissions are requested, or the camera is probed
        // and a dialog is shown on failure; other devices go through getPermissions. Returning
        // false on a down event means this listener gets no further events for that gesture.
        if (isOpenFailed) {
            mPrefManager.setTextContetn("判断到相机未开启");
            if (Build.BRAND != null && Build.BRAND.contains("vivo")) {
                if (!getPermissionJudgeCanPass()) {
                    String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                    ActivityCompat.requestPermissions(getActivity(), permissions, 200);
                } else {
                    try {
                        if (!permissionUtil.isCameraCanUse()) {
                            showCameraPermissionDialog();
                            mPrefManager.setTextContetn("请求拍摄权限失败");
                            return false;
                        } else {
                            if (Build.VERSION.SDK_INT >= 23 && !permissionUtil.isHasCameraPermission()) {
                                showCameraPermissionDialog();
                                mPrefManager.setTextContetn("请求拍摄权限失败");
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "初始化拍摄失败", Toast.LENGTH_SHORT).show();
                        mPrefManager.setTextContetn("初始化拍摄失败");
                        return false;
                    }
                }
            } else {
                getPermissions();
            }
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A down event flagged by the 300 ms debounce helper is consumed without starting a
            // clip.
            if (PhoneCompat.isFastDoubleClick(300)) {

                return true;
            }
            //点击时先判断是否满足录制条件，如果不满足，不能录制，不显示录制按钮的点击状态。
            if (checkIfStartRecording() && continueShoot && !isLongTime) {
                mBtnRecordVideo.setSelected(true);
                startRecording();
                changeVideoDescription(true);
                continueShoot = false;
            } else {
                return false;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Releasing or cancelling the touch stops the clip; onComplete later reports its
            // length.
            changeVideoDescription(false);
            mRecorder.stopRecording();

        }
        return true;
    }

    /**
     * The description text comes from the listener, given whether recording is active; with no
     * listener the text is left unchanged.
     */
    private void changeVideoDescription(boolean isRecording) {
        if (mStateChangeListener != null) {
            mRecordDescription.setText(mStateChangeListener.onRecordStateChanged(isRecording));
        }
    }

    @Override
    public void handleRecordStart() {
        mBtnRecordVideo.setActivated(true);
        mBtnDelete.setVisibility(View.VISIBLE);
        mBtnComplete.setEnabled(false);
        mBtnDelete.setEnabled(false);
        mBtnDelete.setActivated(false);
        isSelected = false;
    }

    private void showComplete() {

        // The button shows only when the total is strictly above the minimum. With a minimum of
        // 3000 ms and exactly 3000 ms recorded, it stays hidden.
        if (mClipManager.getDuration() > mClipManager.getMinDuration()) {
            mBtnComplete.setVisibility(View.VISIBLE);
            mBtnComplete.setActivated(true);
        } else {
            mBtnComplete.setVisibility(View.GONE);
        }
    }

    private void handleRecordCallback(boolean validClip, long clipDuration) {
        // View changes are posted to the UI thread. A valid clip closes a timeline segment at its
        // final length; an invalid one sets the current duration back to 0 without closing a
        // segment. Either way, complete and delete are re-enabled.
        getActivity().runOnUiThread(() -> {
            mBtnRecordVideo.setActivated(false);
            mBtnRecordVideo.setHovered(false);
            mBtnRecordVideo.setSelected(false);

            if (validClip) {
                mViewRecordTimeline.setDuration((int) clipDuration);
                mViewRecordTimeline.clipComplete();
            } else {
                mViewRecordTimeline.setDuration(0);
            }

            mBtnComplete.setEnabled(true);
            mBtnDelete.setEnabled(true);
            showComplete();
        });
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Focus takes coordinates normalised to the preview size, so a tap at (960, 540) on a
        // 1920x1080 surface gives (0.5, 0.5).
        float x = e.getX();
        float y = e.getY();
        mRecorder.setFocus(x / mGlSurfaceView.getWidth(), y / mGlSurfaceView.getHeight());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Mostly horizontal drags of more than 20 px are ignored. Otherwise the vertical distance
        // as a fraction of the preview height is added and the result is clamped to 0..1. On a
        // 1000 px tall preview, a 100 px drag in which distanceY is +100 raises the ratio by 0.1.
        if (Math.abs(distanceX) > 20) {
            return false;
        }
        exposureCompensationRatio += distanceY / mGlSurfaceView.getHeight();
        if (exposureCompensationRatio > 1.0f) {
            exposureCompensationRatio = 1.0f;
        }
        if (exposureCompensationRatio < 0.0f) {
            exposureCompensationRatio = 0.0f;
        }
        mRecorder.setExposureCompensationRatio(exposureCompensationRatio);
        return false;
    }

    @OnClick(R.id.iv_close)
    void onClose() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
