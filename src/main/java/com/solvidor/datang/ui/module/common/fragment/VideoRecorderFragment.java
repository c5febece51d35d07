/*
 * Runs a segmented video recorder: the user holds the record button to shoot a clip and releases
 * it to stop. Clips pile up in the recorder's clip manager and show on a timeline with a floating
 * elapsed-time label. initSDK must run before any touch handling, because it creates mRecorder and
 * mClipManager and registers the callbacks. Those callbacks post their UI work through
 * runOnUiThread. The state they share is held in base-class fields: the times list of finished
 * clip durations, plus the flags continueShoot, isLongTime, isSelected and isNeedJudgeOrition,
 * which gate recording, deletion and label placement.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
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
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.RecordTimelineView;
import com.solvidor.datang.utils.PhoneCompat;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.qu.preview.callback.OnFrameCallBack;
import com.qu.preview.callback.OnTextureIdCallBack;

import java.math.BigDecimal;
import java.util.List;

public class VideoRecorderFragment extends BaseVideoRecorderFragment {
    @BindView(R.id.view_gl_surface)
    SurfaceView        mGlSurfaceView;
    @BindView(R.id.view_record_time_line)
    RecordTimelineView mViewRecordTimeline;
    @BindView(R.id.btn_complete)
    ImageButton mBtnComplete;//完成
    @BindView(R.id.btn_record_video)
    ImageButton mBtnRecordVideo;//录像按钮
    @BindView(R.id.btn_delete)
    ImageButton mBtnDelete;//删除按钮
    @BindView(R.id.aliyun_record_time)
    TextView    mAliyunRecordTime;
    @BindView(R.id.txt_record_description)
    TextView    mRecordDescription;
    @BindView(R.id.lin_record_time)
    LinearLayout mLinRecordTime;
    @BindView(R.id.img_record)
    ImageView    mImgRecord;

    /**
     * These three colors, plus fixed literals, go to the timeline in reSizePreview, for its tint,
     * delete and background colors.
     */
    @BindColor(R.color.aliyun_editor_overlay_line)
    int recordTimeLineBgColor;
    @BindColor(R.color.record_time_line_tint_color)
    int recordTimeLienTintColor;
    @BindColor(R.color.aliyun_defalut_primary_color_alpha40)
    int recordTimeLienDelColor;

    /**
     * The ratio mode stored here is meant for the mRatioMode switch in reSizePreview, where 0, 1
     * and 2 are the only values that change the layout.
     */
    public static VideoRecorderFragment newInstance(int maxDuration, int minDuration, int ratioMode) {
        VideoRecorderFragment fragment = new VideoRecorderFragment();
        Bundle                          args     = new Bundle();
        args.putInt("args_max_time", maxDuration);
        args.putInt("args_min_time", minDuration);
        args.putInt("args_ratio_mode", ratioMode);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Stores a look_video boolean instead of a ratio mode, so an int third argument selects the
     * other overload.
     */
    public static VideoRecorderFragment newInstance(int maxDuration, int minDuration, boolean seeVideoMax) {
        VideoRecorderFragment recorderFragment = new VideoRecorderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("args_max_time",maxDuration);
        bundle.putInt("args_min_time",minDuration);
        bundle.putBoolean("look_video",seeVideoMax);
        recorderFragment.setArguments(bundle);
        return recorderFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_recorder, container, false);
    }

    @Override
    protected void initView() {
             /*初始化界面上按钮点击状态*/
        if (mStateChangeListener!=null) {
            // The listener supplies the idle-state description text; without a listener the text
            // is left as the layout sets it.
            mRecordDescription.setText(mStateChangeListener.onRecordStateChanged(false));
        }

        // The time label stays hidden until the first onProgress call makes it visible.
        mLinRecordTime.setVisibility(View.GONE);

        // The listener returns false, so a long press is not consumed here and the touch handling
        // stays in recordVideo.
        mBtnRecordVideo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

    }
    /**
     * The preview width is always the screen width and the height is derived from it, multiplying
     * before dividing so the integer division loses little. On a 1080 px screen, mode 0 gives 810,
     * mode 1 gives 1080 and mode 2 gives 607 (607.5 truncated). Any other mode leaves both layouts
     * unchanged.
     */
    @Override
    protected void reSizePreview() {
        ViewGroup.LayoutParams           layoutParams                  = mGlSurfaceView.getLayoutParams();
        ViewGroup.MarginLayoutParams     layoutParams1                 = (ViewGroup.MarginLayoutParams) mViewRecordTimeline.getLayoutParams();
        int                              width                         = getResources().getDisplayMetrics().widthPixels;
        int                              height                        = getResources().getDisplayMetrics().heightPixels;
        mViewRecordTimeline.setColor(recordTimeLienTintColor, recordTimeLienDelColor, Color.WHITE, 0xffff7a0d, 0xffff7a0d, recordTimeLineBgColor);
        switch (mRatioMode) {
            case 0:
                layoutParams.width = width;
                layoutParams.height = width * 3 / 4;
                layoutParams1.topMargin = 0;
                break;
            case 1:
                layoutParams.width = width;
                layoutParams.height = width;
                layoutParams1.topMargin = 0;
                break;
            case 2:
                layoutParams.width = width;
                layoutParams.height = width * 9 / 16;
                // Only mode 2 clamps the height to the screen height, and it also pulls the
                // timeline up by 10 dp.
                if (layoutParams.height > height){
                    layoutParams.height = height;
                }
                layoutParams1.topMargin = -ScreenUtil.dip2px(10);
                break;
            default:
                break;
        }
        mGlSurfaceView.setLayoutParams(layoutParams);
        mViewRecordTimeline.setLayoutParams(layoutParams1);
    }

    @Override
    protected void initSDK() {
        mRecorder = AliyunRecorderCreator.getRecorderInstance(getContext());
        mRecorder.setDisplayView(mGlSurfaceView);
        //相机预览帧的回调
        mRecorder.setOnFrameCallback(new OnFrameCallBack() {

            @Override
            public void onFrameBack(byte[] data, int width, int height, Camera.CameraInfo info) {
                // Each preview frame clears isOpenFailed, and openFailed sets it, so recordVideo
                // chooses between the permission path and the recording path.
                isOpenFailed = false;
                mPrefManager.setTextCamereContetn("相机开启成功");
            }

            @Override
            public Camera.Size onChoosePreviewSize(List<Camera.Size> supportedPreviewSizes, Camera.Size preferredPreviewSizeForVideo) {

                return null;
            }

            @Override
            public void openFailed() {
                isOpenFailed = true;
                mPrefManager.setTextCamereContetn("相机开启失败");
            }

        });

        //纹理的回调
        mRecorder.setOnTextureIdCallback(new OnTextureIdCallBack() {
            @Override
            public void onTextureDestroyed() {

            }

            @Override
            public int onTextureIdBack(int textureId, int texWidth, int texHeight, float[] matrix) {
                // Both texture callbacks return the id they receive, so frames pass through
                // without extra processing.
                return textureId;
            }

            @Override
            public int onScaledIdBack(int scaledId, int scaledWidth, int scaledHeight, float[] matrix) {
                return scaledId;
            }
        });

        // The timeline reads its limits back from the clip manager, so both use the same min and
        // max durations.
        mClipManager = mRecorder.getClipManager();
        //设置最大录制长度
        mClipManager.setMaxDuration(maxDuration);
        //设置最小录制长度
        mClipManager.setMinDuration(minDuration);
        //设置timeline的最大，最小录制长度

        mViewRecordTimeline.setMaxDuration(mClipManager.getMaxDuration());
        mViewRecordTimeline.setMinDuration(mClipManager.getMinDuration());


        // The resolution from the base class sets the output size before bitrate, GOP and quality
        // are applied.
        Pair<Integer, Integer> resolution = getResolution(false);
        MediaInfo mediaInfo = new MediaInfo();
        mediaInfo.setVideoWidth(resolution.first);
        mediaInfo.setVideoHeight(resolution.second);
        mRecorder.setMediaInfo(mediaInfo);

        mRecorder.setGop(gop);
        mRecorder.setVideoBitrate(mBitrate);
        mRecorder.setVideoQuality(videoQuality);

        mRecorder.setRecordCallback(new RecordCallback() {
            @Override
            public void onComplete(boolean validClip, long clipDuration) {
                // Only valid clips are appended to times, so the sum of times matches the
                // completed segments. Resetting isNeedJudgeOrition lets the next clip recheck the
                // label side, and setting continueShoot re-enables ACTION_DOWN.
                handleRecordCallback(validClip, clipDuration);
                if (validClip) {
                    times.add(clipDuration);
                }
                isNeedJudgeOrition = true;
                continueShoot = true;
            }

            @Override
            public void onFinish(String outputPath) {

                // After the output is scanned, all parts are cleared, and the path goes to the
                // listener together with mBdLocation.
                scanFile(outputPath);
                mClipManager.deleteAllPart();
                if (mStateChangeListener != null) {
                    mStateChangeListener.onCompleteRecord(outputPath,mBdLocation);
                }

            }

            @Override
            public void onProgress(final long duration) {
                // duration belongs to the clip in progress, so the shown total adds the finished
                // clips. With times [2000, 3500] and duration 1200, the total is 6700 and the
                // label reads 6.7秒.
                long duration_total = 0;
                if (times.size() > 0) {
                    for (long time : times) {
                        duration_total += time;
                    }
                }
                getActivity().runOnUiThread(() -> {
                    mViewRecordTimeline.setDuration((int) duration);
                });
                // The total is copied into a final local because the lambda can only capture
                // effectively final values.
                final long finalDuration_total = duration_total;
                getActivity().runOnUiThread(() -> {
                    mLinRecordTime.setVisibility(View.VISIBLE);
                    double df = new BigDecimal((finalDuration_total+duration) / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    mAliyunRecordTime.setText(df + "秒");
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinRecordTime.getLayoutParams();
                    // The margin is the share of maxDuration mapped onto the timeline width, plus
                    // 3 px per finished clip. With 6700 of 15000 on a 1000 px timeline and two
                    // clips, it is 446 + 6 = 452.
                    int margin = (int) (((float)(finalDuration_total + duration) / BaseVideoRecorderFragment.maxDuration) * mViewRecordTimeline.getWidth())
                            +times.size()*3;
                    // When the label would overflow, it switches once per clip to its
                    // right-anchored style. The flag is then cleared so the style isn't reapplied
                    // on every progress call; only deletePart switches it back.
                    if (isNeedJudgeOrition) {
                        if (mAliyunRecordTime.getWidth()+margin>=mViewRecordTimeline.getWidth()) {
                            mAliyunRecordTime.setBackgroundResource(R.drawable.bg_record_time_left);
                            mLinRecordTime.setGravity(Gravity.RIGHT);
                            mImgRecord.setImageResource(R.drawable.icon_triangle_record_left);
                            isNeedJudgeOrition = false;
                        }

                    }
                    // An overflowing label is right-aligned to the progress point, or pinned to
                    // the end when the point is within 5 px of it. With a 1000 px timeline and a
                    // 120 px label, margin 900 gives leftMargin 780, while margin 998 gives 880.
                    if (mAliyunRecordTime.getWidth()+margin>=mViewRecordTimeline.getWidth()){
                        if (margin<mViewRecordTimeline.getWidth()-5) {
                            params.leftMargin = margin-mAliyunRecordTime.getWidth();
                        }else {
                            params.leftMargin = mViewRecordTimeline.getWidth()-mAliyunRecordTime.getWidth();
                        }
                    }else {
                        params.leftMargin = margin;
                    }
                    mLinRecordTime.requestLayout();
                });
            }

            @Override
            public void onMaxDuration() {
                // isLongTime blocks further ACTION_DOWN starts until deletePart or finishRecord
                // clears it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        isLongTime = true;
                        changeVideoDescription(false);
                        mRecorder.stopRecording();
                    }
                });
            }

            @Override
            public void onError(int errorCode) {
                // An error is handled like an invalid clip: the timeline duration is set to 0 and
                // continueShoot is restored so recording can be retried.
                mPrefManager.setTextErrors("错误1code："+errorCode);
                continueShoot = true;
                handleRecordCallback(false, 0);
            }

            @Override
            public void onInitReady() {
                // The filter is applied on the UI thread once the recorder reports it is ready.
                getActivity().runOnUiThread(() -> {
                    EffectFilter effectFilter = new EffectFilter(null);
                    mRecorder.applyFilter(effectFilter);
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


        // Recording starts with the back camera, flash off and beauty off. The exposure uses the
        // base-class ratio, which onScroll later adjusts.
        mRecorder.setBeautyStatus(false);
        mRecorder.setCamera(CameraType.BACK);
        mRecorder.setLight(FlashType.OFF);
        //设置曝光系数
        mRecorder.setExposureCompensationRatio(exposureCompensationRatio);
        mRecorder.setFocusMode(0);
    }

    @Override
    public void clearTimes() {
        // Only the local duration list and the label are reset here; the clip manager's parts are
        // not touched.
        if (times.size() > 0) {
            times.clear();
        }
        mLinRecordTime.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        /** 重点：屏幕在亮灭切换的时候，对surfaceview进行处理 */
        mGlSurfaceView.setVisibility(View.VISIBLE);
        // The surface is shown before super.onResume and hidden before super.onPause, so its
        // visibility follows the screen turning on and off.
        super.onResume();
    }

    @Override
    public void onPause() {
        /** 重点：屏幕在亮灭切换的时候，对surfaceview进行处理 */
        mGlSurfaceView.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view that was never bound; the surface is released before the
        // base class tears the view down.
        if (mGlSurfaceView != null) {
            mGlSurfaceView.getHolder().getSurface().release();
        }
        super.onDestroyView();
    }

    //完成
    @OnClick(R.id.btn_complete)
    void recordComplete() {
        // Finishing requires the recorded total to be at least the minimum; a shorter total makes
        // the click do nothing.
        if (mClipManager.getDuration() >= mClipManager.getMinDuration()) {
            finishRecord();
        }
    }


    /**
     * 删除上一段录制
     */
    @OnClick(R.id.btn_delete)
    void deletePart() {
        // Deletion takes two presses: the first selects the last segment and activates the button,
        // and the second removes it from the timeline, from times and from the clip manager.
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
            // The label position is recomputed from the remaining clips with the same formula as
            // onProgress, minus the in-progress term. Either style is chosen here, so the label
            // can return to the left style.
            if (times.size()>0) {
                long duration_total = 0;
                for (long time : times) {
                    duration_total += time;
                }
                double df = new BigDecimal(duration_total/ 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                mAliyunRecordTime.setText(df + "秒");
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinRecordTime.getLayoutParams();
                int margin = (int) (((float)(duration_total) / maxDuration) * mViewRecordTimeline.getWidth())
                        +times.size()*3;
                if (mAliyunRecordTime.getWidth()+margin>=mViewRecordTimeline.getWidth()){
                    mAliyunRecordTime.setBackgroundResource(R.drawable.bg_record_time_left);
                    mLinRecordTime.setGravity(Gravity.RIGHT);
                    mImgRecord.setImageResource(R.drawable.icon_triangle_record_left);
                    if (margin<mViewRecordTimeline.getWidth()){
                        params.leftMargin = margin-mAliyunRecordTime.getWidth();
                    }else {
                        params.leftMargin = mViewRecordTimeline.getWidth()-mAliyunRecordTime.getWidth();
                    }
                }else {
                    mAliyunRecordTime.setBackgroundResource(R.drawable.bg_record_time);
                    mLinRecordTime.setGravity(Gravity.LEFT);
                    mImgRecord.setImageResource(R.drawable.icon_triangle_record);
                    params.leftMargin = margin;
                }
                mLinRecordTime.requestLayout();
            }else {
                mLinRecordTime.setVisibility(View.GONE);
                mAliyunRecordTime.setBackgroundResource(R.drawable.bg_record_time);
                mImgRecord.setImageResource(R.drawable.icon_triangle_record);
                mLinRecordTime.setGravity(Gravity.LEFT);
            }
            mBtnDelete.setActivated(false);
            // Clearing isLongTime lets recording resume after a clip that hit the maximum has been
            // deleted. The buttons hide once the clip manager reports zero duration.
            mClipManager.deletePart();
            isSelected = false;
            isLongTime = false;
            showComplete();
            if (mClipManager.getDuration() == 0) {
                mBtnComplete.setVisibility(View.GONE);
                mBtnDelete.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 完成录制
     */
    private void finishRecord() {
        // Recording is finished first and the parts are cleared afterwards. The local variable
        // shadows the field but gets the same recorder's clip manager.
        mRecorder.finishRecording();
        AliyunIClipManager mClipManager = mRecorder.getClipManager();
        mClipManager.deleteAllPart();
        mViewRecordTimeline.resetDate();
        mBtnComplete.setVisibility(View.GONE);
        mBtnDelete.setVisibility(View.GONE);
        isLongTime = false;
    }


    /**
     * 预览区域的手势：多指缩放，单指对焦和调节曝光
     */
    @OnTouch(R.id.view_gl_surface)
    boolean dispatchGestureTouch(MotionEvent motionEvent) {
        // Two or more pointers go to the scale detector, and a single pointer goes to the gesture
        // detector, which calls onSingleTapUp and onScroll. Returning true keeps the whole gesture
        // flowing to this view.
        if (motionEvent.getPointerCount() >= 2) {
            scaleGestureDetector.onTouchEvent(motionEvent);
        } else if (motionEvent.getPointerCount() == 1) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

    @OnTouch(R.id.btn_record_video)
    boolean recordVideo(MotionEvent motionEvent) {
        mPrefManager.setTouch("触发触屏事件");
        // While the camera is marked as failed, touches only run permission checks and never start
        // recording.
        if (isOpenFailed){
            /**判断到相机未开启*/
            mPrefManager.setTextContetn("判断到相机未开启");
            // Vivo-branded devices probe camera access through permissionUtil, on API 23 and later
            // also checking the granted permission; any exception there aborts with a toast.
            if (Build.BRAND != null && Build.BRAND.contains("vivo")) {
                if (getPermissionJudgeCanPass()) {
                    try {
                        if (!permissionUtil.isCameraCanUse()) {
                            showCameraPermissionDialog();
                            mPrefManager.setTextContetn("请求拍摄权限失败");
                            return false;
                        }
                        if (Build.VERSION.SDK_INT >= 23) {
                            boolean hasCameraPermission = permissionUtil.isHasCameraPermission();
                            if (!hasCameraPermission) {
                                showCameraPermissionDialog();
                                mPrefManager.setTextContetn("请求拍摄权限失败");
                                return false;
                            }
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(),"初始化拍摄失败",Toast.LENGTH_SHORT).show();
                        mPrefManager.setTextContetn("初始化拍摄失败");
                        return false;
                    }
                } else {
                    // When the base-class check does not pass, the listed permissions are
                    // requested with request code 200.
                    String []permissions = mPermissionList.toArray(new String[mPermissionList.size()]);
                    ActivityCompat.requestPermissions(getActivity(), permissions, 200);
                }
            }else {
                getPermissions();
            }
            return true;
        }else {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                //防止快速重复点击
                if (PhoneCompat.isFastDoubleClick(300)){
                    return true;
                }
                /**按下拍摄按钮*/
                mPrefManager.setTextContetn("按下拍摄按钮");
                if (!checkIfStartRecording()) {
                    return false;
                }
                mPrefManager.setTextStatus("状态1"+continueShoot+isLongTime);

                // continueShoot is false while a started clip has not yet reported completion or
                // error, and isLongTime is set after the maximum duration is reached; either
                // blocks a new clip.
                if (!continueShoot || isLongTime) {
                    return false;
                }
                mPrefManager.setTextStatus("状态2"+continueShoot+isLongTime);
                mBtnRecordVideo.setSelected(true);
                startRecording();
                mPrefManager.setTextStatus("状态6"+continueShoot+isLongTime);
                changeVideoDescription(true);
                /** 开始拍摄视频 */
                mPrefManager.setTextContetn("开始拍摄视频");
                // Cleared after starting, so only one clip at a time runs until onComplete or
                // onError restores it.
                continueShoot = false;
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                // Release and cancel both stop the recorder, even when the preceding press did not
                // start a clip.
                changeVideoDescription(false);
                mRecorder.stopRecording();
            }
            return true;
        }
    }

    /**
     * The listener maps the recording state to the description text; without a listener the text
     * stays unchanged.
     */
    private void changeVideoDescription(boolean isRecording) {
        if (mStateChangeListener!=null) {
            mRecordDescription.setText(mStateChangeListener.onRecordStateChanged(isRecording));
        }
    }

    /**
     * While a clip records, the complete and delete buttons are disabled and any pending delete
     * selection is dropped, so the next delete press selects again.
     */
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
        // The button shows only when the total exceeds the minimum. For example, with a minimum of
        // 3000, a total of 3200 shows it and 3000 hides it.
        if (mClipManager.getDuration() > mClipManager.getMinDuration()) {
            mBtnComplete.setVisibility(View.VISIBLE);
            mBtnComplete.setActivated(true);
        } else {
            mBtnComplete.setVisibility(View.GONE);
        }
    }

    /**
     * The timeline and button changes run on the UI thread. A valid clip sets its final duration
     * and marks the segment complete, while an invalid one sets the duration to 0; both re-enable
     * complete and delete.
     */
    private void handleRecordCallback(boolean validClip, long clipDuration) {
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
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        float x = motionEvent.getX();//获取点x坐标
        float y = motionEvent.getY();//获取点y坐标
        // Focus takes coordinates normalized to the preview size. A tap at (540, 405) on a 1080 by
        // 810 surface focuses at (0.5, 0.5).
        mRecorder.setFocus(x / mGlSurfaceView.getWidth(), y / mGlSurfaceView.getHeight());
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Mostly horizontal drags are ignored. The vertical distance, scaled by the preview
        // height, is added to the ratio, which is then clamped to 0..1. With a height of 800 and
        // distanceY 80, the ratio rises by 0.1, so 0.95 becomes 1.05 and is clamped to 1.
        if (Math.abs(distanceX) > 20) {
            return false;
        }
        exposureCompensationRatio += distanceY / mGlSurfaceView.getHeight();
        if (exposureCompensationRatio > 1) {
            exposureCompensationRatio = 1;
        }
        if (exposureCompensationRatio < 0) {
            exposureCompensationRatio = 0;
        }
        mRecorder.setExposureCompensationRatio(exposureCompensationRatio);

        return false;
    }

}
