/*
 * Drives a video dubbing screen. Once storage and microphone permissions are granted, it sets up
 * an IjkVideoView player and a horizontal thumbnail strip, then hands control to
 * VideoEditPresenter. The presenter calls back through the VideoEditContract.View methods to set
 * the source, report download progress, fill thumbnails and switch between the idle, dubbing and
 * preview states. Horizontal scroll deltas from the strip go to the presenter, which answers with
 * mask widths, seek positions and scroll corrections. Clicks are filtered, then gated on three
 * checks: whether loading is done (view_line visible), whether the player is running, and whether
 * the presenter reports isStart. Saving ends with a broadcast, RESULT_OK and a jump to
 * VideoPreviewActivity.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.jikplayer.media.IjkVideoView;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.common.adapter.VideoThumbAdapter;
import com.solvidor.datang.ui.module.common.model.AudioPathModel;
import com.solvidor.datang.ui.module.common.model.VideoPhotoThumbModel;
import com.solvidor.datang.ui.module.common.presenter.VideoEditContract;
import com.solvidor.datang.ui.module.common.presenter.VideoEditPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.widget.RoundProgressBar;
import com.solvidor.datang.ui.widget.VideoThumbView;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.RxTimerUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class VideoEditActivity extends FrameActivity implements VideoEditContract.View {
    /**
     * Action of the broadcast sent from setIntentResult, carrying the saved video model.
     */
    public static final String VIDEO_CHANGE_BROD_ACTION = "VIDEO_CHANGE_BROD_ACTION";
    public static final String INTENT_PARAMS_VIDEO_MODEL = "INTENT_PARAMS_VIDEO_MODEL";
    public static final String INTENT_PARAMS_NET_URL = "INTENT_PARAMS_NET_URL";

    @BindView(R.id.ijk_view)
    IjkVideoView mIjkView;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_current_duration)
    TextView mTvCurrentDuration;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_start_pause)
    TextView mTvStartPause;
    @BindView(R.id.vv_thumb)
    VideoThumbView mThumbView;
    @BindView(R.id.iv_complete)
    ImageView mIvComplete;
    @BindView(R.id.recycle_thumb)
    RecyclerView mRecycleThumb;
    private CustomLinearLayoutManager mCustomLinearLayoutManager;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_start_pause_video)
    ImageView mTvStartPauseVideo;
    @BindView(R.id.linear_progress)
    LinearLayout mLinearProgress;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;
    @BindView(R.id.iv_fist)
    ImageView mIvFirst;
    @BindView(R.id.progress_bar_progress)
    RoundProgressBar mProgressBarProgress;

    @Presenter
    @Inject
    VideoEditPresenter mPresenter;

    @Inject
    VideoThumbAdapter mVideoThumbAdapter;

    /**
     * True between the first and second tap of the two-step delete; cleared by the second tap, by
     * a tap on cl_layout, or by any negative setDeleteIndex.
     */
    private boolean isDeleteClick;

    /**
     * videoType is read back in setIntentResult, where 3 is mapped to 2 before the preview page is
     * opened.
     */
    public static Intent navigateToVideoEditActivity(Context context, LookVideoModel videoModel, int videoType) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(VideoEditActivity.INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra("intent_params_video_type", videoType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
        setImmersiveStatusBar(false, ContextCompat.getColor(VideoEditActivity.this, R.color.black));
        RxPermissions rxPermissions = new RxPermissions(this);
        // The request emits one combined result for all three permissions, so a single denial
        // shows a toast and finishes the activity, and initData never runs.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        initData();
                    } else {
                        toast("请授予APP相关权限！");
                        finish();
                    }
                });
    }

    private void initData() {
        mCustomLinearLayoutManager = new CustomLinearLayoutManager(this);
        mCustomLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleThumb.setLayoutManager(mCustomLinearLayoutManager);
        mRecycleThumb.setAdapter(mVideoThumbAdapter);
        // Returning true consumes every touch on the player, so it can only be controlled through
        // the buttons.
        mIjkView.setOnTouchListener((v, event) -> true);
        mIjkView.setOnPrepareFinish(new IjkVideoView.OnPrepareFinish() {
            @Override
            public void onPrepare() {
                // Playback is started and, 50 ms later, paused and rewound to 0, so a freshly
                // prepared source is left stopped at its start rather than playing.
                mIjkView.start();
                RxTimerUtil.timer(50, number -> {
                    mIjkView.pause();
                    mIjkView.seekTo(0);
                });
            }

            @Override
            public void onComplete() {
                mPresenter.onVideoFinish();
            }
        });

        mRecycleThumb.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the per-event horizontal delta is passed on; dy is ignored because the
                // strip scrolls horizontally.
                scrollChange(dx);
            }
        });

        // Returning false lets the RecyclerView handle touches so the user can scroll; other
        // methods swap in a true-returning listener to lock the strip.
        mRecycleThumb.setOnTouchListener((v, event) -> false);

        // Loading starts only after the adapter, player callbacks and scroll listener are in
        // place, since the presenter's callbacks rely on all of them.
        mPresenter.onDataLoaded();

    }

    private void scrollChange(int dx) {
        mPresenter.setTotalDX(dx);
    }

    @OnClick({R.id.iv_back, R.id.cl_layout, R.id.tv_start_pause, R.id.iv_complete, R.id.iv_delete, R.id.tv_start_pause_video})
    public void onViewClicked(View view) {
        // A second click within 300 ms of the previous one is dropped for every button handled
        // here.
        if (PhoneCompat.isFastDoubleClick(300)) {
            //过滤快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                //退出当前页面
                exitActivity();
                break;
            case R.id.cl_layout:
                //重置删除状态
                if (isDeleteClick) {
                    isDeleteClick = false;
                    mIvDelete.setImageResource(R.drawable.icon_delete_audio);
                    setDeleteIndex(-1);
                }
                break;
            case R.id.tv_start_pause:
                //配音点击
                if (mViewLine.getVisibility() == View.GONE) {
                    toast("请等待视频加载完成");
                } else {
                    // When the player is running but the presenter is not started, playback is a
                    // preview, and the dubbing toggle is refused.
                    if (mIjkView.isPlaying()) {
                        if (!mPresenter.isStart()) {
                            toast("请暂停录音后重试");
                            return;
                        }
                    }
                    mPresenter.onStartOrPauseClick();
                }
                break;
            case R.id.iv_complete:
                //判断当前是否预览中，如果预览中，无法配音
                if (mIjkView.isPlaying()) {
                    toast("请先停止视频预览再录音");
                } else {
                    // The delete mark is cleared before saving so no segment stays highlighted
                    // while the presenter saves.
                    setDeleteIndex(-1);
                    mPresenter.saveVideo();
                }
                break;
            case R.id.iv_delete:
                //判断当前状态是否在预览中，如果在预览，删除无效
                if (mIjkView.isPlaying()) {
                    toast("请暂停视频后重试");
                } else {
                    // The first tap enters selection through onPreDeleteClick and swaps the icon;
                    // the second tap deletes through onDeleteClick and restores the icon.
                    if (isDeleteClick) {
                        //已经在多选状态，进行点击删除，不再是多选状态
                        mPresenter.onDeleteClick();
                        isDeleteClick = false;
                        mIvDelete.setImageResource(R.drawable.icon_delete_audio);
                    } else {
                        //不在多选状态，进入多选状态
                        mPresenter.onPreDeleteClick();
                        isDeleteClick = true;
                        mIvDelete.setImageResource(R.drawable.icon_video_delete_check);
                    }
                }
                break;
            case R.id.tv_start_pause_video:
                //预览，当前状态如果是配音无法预览
                if (mViewLine.getVisibility() == View.GONE) {
                    toast("请等待视频加载完成");
                } else {
                    // Preview is refused while the presenter is in its started (dubbing) state.
                    if (mPresenter.isStart()) {
                        toast("请暂停视频后重试");
                    } else {
                        //不在配音中，才可以进行预览
                        if (mIjkView.isPlaying()) {
                            // Stopping the preview pauses the player, tells the presenter, and
                            // unlocks the strip for scrolling.
                            mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
                            mIjkView.pause();
                            mPresenter.stopPlayVideo();
                            mRecycleThumb.setOnTouchListener((v, event) -> false);
                        } else {
                            //判断是否可以播放
                            if (mPresenter.startPlayVideo()) {
                                mIjkView.setVolume(1.0f, 1.0f);
                                mIjkView.start();
                                mTvStartPauseVideo.setImageResource(R.drawable.icon_stop_video);
                                mRecycleThumb.setOnTouchListener((v, event) -> true);
                                hideIvFirst();
                            }
                        }

                    }
                }
                break;
        }
    }

    private void exitActivity() {
        // Leaving is blocked while dubbing. If audio already exists, a confirm dialog must be
        // answered first; otherwise the screen closes at once.
        if (mPresenter.isStart()) {
            toast("请先暂停配音");
        } else {
            if (mPresenter.hasAudio()) {
                final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(VideoEditActivity.this)
                        .hideTitle().setCancelText("取消", true).setConfirmText("确定")
                        .setSubTitle("当前已有配音，是否退出页面？");
                confirmAndCancelDialog.show();
                // Any emission from the click subject dismisses the dialog and leaves; the emitted
                // value is not inspected.
                confirmAndCancelDialog.getClickSubject().subscribe(click -> {
                    confirmAndCancelDialog.dismiss();
                    // super.onBackPressed is called directly because this class overrides
                    // onBackPressed to route back into exitActivity.
                    super.onBackPressed();
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void showOrHideIjkView(boolean status) {
        //显示视频加载中的进度条或者显示视频
        runOnUiThread(() -> {
            if (mIjkView != null) {
                if (status) {
                    mIjkView.setVisibility(View.VISIBLE);
                    mLinearProgress.setVisibility(View.GONE);
                    // true shows the player, hides the download progress and resets to the idle
                    // dubbing state; false shows the progress area instead.
                    setStartAudioText();
                } else {
                    mIjkView.setVisibility(View.GONE);
                    mLinearProgress.setVisibility(View.VISIBLE);
                    mTvStartPause.setText("下载完成即可配音");
                }
            }
        });
    }

    @Override
    public void setLoadingText() {
        mTvProgress.setText("视频加载中");
    }

    @Override
    public void showInitDataText(String text) {
        // Puts the screen into its loading state: hiding view_line and the duration makes the
        // buttons treat the video as not ready, and the strip is locked.
        if (mViewLine != null) {
            mViewLine.setVisibility(View.GONE);
            mTvCurrentDuration.setVisibility(View.GONE);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_play_video_gray);
            mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
            mRecycleThumb.setOnTouchListener((v, event) -> true);
            mTvStartPause.setText(text);
        }
    }

    @Override
    public void updateSource(String videoHasBgPath) {
        mIjkView.setVideoURI(Uri.parse(videoHasBgPath));
    }

    private void hideIvFirst() {
        // The first-frame image covers the player until playback begins; it is hidden only once,
        // and the player is shown in its place.
        if (mIvFirst.getVisibility() == View.VISIBLE) {
            mIvFirst.setVisibility(View.GONE);
            mIjkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setStartAudioText() {
        // Idle dubbing state: the strip is unlocked, the player is muted and paused, and the
        // preview icon is reset. Delete and complete appear only when the presenter reports
        // recorded audio.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_start_audio);
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        //允许滚动
        mRecycleThumb.setOnTouchListener((v, event) -> false);
        mIjkView.setVolume(0f, 0f);
        mTvStartPause.setText("点击开始配音");
        if (mIjkView.isPlaying()) {
            mIjkView.pause();
        }
        mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
        if (mPresenter.hasAudio()) {
            mIvComplete.setVisibility(View.VISIBLE);
            mIvDelete.setVisibility(View.VISIBLE);
        } else {
            hideDeleteAndComplete();
        }
    }

    @Override
    public void stopPlayVideo() {
        // Pausing only when the player is running avoids calling pause on a player that is already
        // stopped; the strip is unlocked either way.
        if (mIjkView.isPlaying()) {
            mIjkView.pause();
        }
        mTvStartPauseVideo.setImageResource(R.drawable.icon_play_video);
        mRecycleThumb.setOnTouchListener((v, event) -> false);
    }

    @Override
    public void setPauseAudioText() {
        // Dubbing state: the strip is locked, the player is started muted if it was not already
        // running, and the delete, complete and first-frame views are hidden.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.icon_pause_audio);
        mTvStartPause.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        //停止滚动的功能，以配音的时候，不能进行滚动
        mRecycleThumb.setOnTouchListener((v, event) -> true);
        mTvStartPause.setText("点击停止配音");
        mTvStartPauseVideo.setImageResource(R.drawable.icon_stop_video);
        mIjkView.setVolume(0f, 0f);
        if (!mIjkView.isPlaying()) {
            mIjkView.start();
        }
        hideDeleteAndComplete();
        hideIvFirst();
    }

    @Override
    public void recycleScollBy(int leftUnuse) {
        if (mRecycleThumb != null) {
            // Programmatic scrolling also fires onScrolled, so this offset reaches the presenter
            // through setTotalDX as well.
            mRecycleThumb.scrollBy(leftUnuse, 0);
        }
    }

    @Override
    public void seekTo(int seekTime) {
        mIjkView.seekTo(seekTime);
    }

    @Override
    public void hideDeleteAndComplete() {
        mIvComplete.setVisibility(View.GONE);
        mIvDelete.setVisibility(View.GONE);
    }

    @Override
    public void setDataSource(String localUrl) {
        // The local file is set as the source, muted for dubbing, and then reported to the
        // presenter through onVideoLoaded.
        if (mIjkView != null) {
            mIjkView.setVideoURI(Uri.parse(localUrl));
            mIjkView.setVolume(0f, 0f);
            mPresenter.onVideoLoaded();
        }
    }

    /**
     * 刷新缩略图列表
     */
    @Override
    public void flushData(List<VideoPhotoThumbModel> thumbList) {
        // Showing view_line and the duration marks the video as loaded, which unblocks the buttons
        // that check it; the strip is unlocked before the thumbnails are filled.
        runOnUiThread(() -> {
            if (mViewLine != null) {
                if (mViewLine.getVisibility() != View.VISIBLE) {
                    mViewLine.setVisibility(View.VISIBLE);
                }
                if (mTvCurrentDuration.getVisibility() != View.VISIBLE) {
                    mTvCurrentDuration.setVisibility(View.VISIBLE);
                }
                //加载出数据之后，允许滚动
                mRecycleThumb.setOnTouchListener((v, event) -> false);
                mVideoThumbAdapter.flushData(thumbList);
                //隐藏加载的进度条
                dismissProgressBar();
            }
        });
    }

    @Override
    public void dismissProgress() {
        runOnUiThread(() -> dismissProgressBar());
    }

    @Override
    public void setIntentResult(LookVideoModel pathByCache) {
        // Broadcasts the saved model, sets RESULT_OK, then opens the preview page and finishes. A
        // missing type extra reads as 0, and type 3 is passed on as 2.
        dismissProgress();
        Intent intent = new Intent(VIDEO_CHANGE_BROD_ACTION);
        intent.putExtra("intent_params_video_model", pathByCache);
        sendBroadcast(intent);
        setResult(RESULT_OK);
        //根据当前类型，判断用新的类型跳转
        int videoType = getIntent().getIntExtra("intent_params_video_type", 0);
        if (videoType == 3) {
            videoType = 2;
        }
        //完成之后跳转到预览页
        VideoEditActivity.this.startActivity(VideoPreviewActivity.navigationToVideoPreview(VideoEditActivity.this, pathByCache, videoType));
        finish();
    }

    @Override
    public void setDownLoadProgress(int downSize, int fileSize, String destPath) {
        // Max is the file size and progress the bytes received, so 512 of 2048 fills a quarter of
        // the ring; destPath is shown as the caption.
        runOnUiThread(() -> {
            if (mProgressBarProgress != null) {
                mProgressBarProgress.setMax(fileSize);
                mProgressBarProgress.setProgress(downSize);
                mTvProgress.setText(destPath);
            }
        });
    }

    @Override
    public void updateTvDuration(String currentDuration) {
        if (mTvCurrentDuration != null) {
            mTvCurrentDuration.setText(currentDuration);
        }
    }

    @Override
    public void setMaskWidth(int totalDX, int leftBar) {
        //设置背景条的滚动
        mThumbView.setHorizontalMaskWidth(totalDX, leftBar);
    }

    @Override
    public void setCheckWidth(List<AudioPathModel> audioPathList) {
        //设置选中条的ui变化
        mThumbView.setHorizontalCheck(audioPathList);
    }

    @Override
    public void setDeleteIndex(int position) {
        // A negative position also clears the selection flag and icon, and it is still passed on,
        // so the thumb view receives -1 as well.
        if (position < 0) {
            isDeleteClick = false;
            mIvDelete.setImageResource(R.drawable.icon_delete_audio);
        }
        mThumbView.setNeedDeleteIndex(position);
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same dubbing and audio checks as the on-screen back
        // button.
        exitActivity();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void loadImage(String firstImgNetPath) {
        runOnUiThread(() -> {
            // The first image is loaded as a bitmap and handed to the presenter only when the
            // resource becomes ready.
            Glide.with(VideoEditActivity.this).asBitmap().load(firstImgNetPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mPresenter.compeleteLoadImg(resource);
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // The player is muted, paused and stopped, including its background playback, before the
        // base class tears the activity down.
        if (mIjkView != null) {
            mIjkView.setVolume(0, 0);
            mIjkView.pause();
            mIjkView.stopPlayback();
            mIjkView.stopBackgroundPlay();
        }
        super.onDestroy();
    }
}
