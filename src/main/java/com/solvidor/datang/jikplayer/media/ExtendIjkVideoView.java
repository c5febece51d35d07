package com.solvidor.datang.jikplayer.media;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 带封面、播放/关闭/下载按钮和视频信息（拍摄地点、讲解人、上传人）的视频播放控件。
 * play直接播放；setVideo只设置视频，点击播放按钮后播放；播放结束回调OnVideoFinishListener
 */
public class ExtendIjkVideoView extends FrameLayout {

    /**
     * 视频播放结束
     */
    public interface OnVideoFinishListener {
        void onVideoFinish();
    }

    private final IjkVideoView mVideoView;
    private final ImageView mThumbnail;
    private final TextView mBtnPlay;
    private final TextView mBtnClose;
    private final TextView mBtnDown;
    private final TextView mTvInfo;
    private OnVideoFinishListener mOnVideoFinishListener;
    private Uri mUri;

    public ExtendIjkVideoView(Context context) {
        this(context, null);
    }

    public ExtendIjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtendIjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mVideoView = new IjkVideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mThumbnail = new ImageView(context);
        mThumbnail.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mThumbnail, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mBtnPlay = createButton(context, "▶");
        mBtnPlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        addView(mBtnPlay, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mBtnPlay.setOnClickListener(v -> startPlay());

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.END);
        mBtnDown = createButton(context, "下载");
        mBtnDown.setVisibility(GONE);
        topBar.addView(mBtnDown);
        mBtnClose = createButton(context, "关闭");
        topBar.addView(mBtnClose);
        addView(topBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mTvInfo = new TextView(context);
        mTvInfo.setTextColor(Color.WHITE);
        mTvInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = dp2px(10);
        mTvInfo.setPadding(padding, padding, padding, padding);
        addView(mTvInfo, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mVideoView.setOnPrepareFinish(new IjkVideoView.OnPrepareFinish() {
            @Override
            public void onPrepare() {
                mThumbnail.setVisibility(GONE);
            }

            @Override
            public void onComplete() {
                mBtnPlay.setVisibility(VISIBLE);
                if (mOnVideoFinishListener != null) {
                    mOnVideoFinishListener.onVideoFinish();
                }
            }
        });
    }

    private TextView createButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp2px(12);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * 设置视频并直接播放
     */
    public void play(Uri uri, String location, String narratorUser, String uploadUser) {
        setVideo(uri, location, narratorUser, uploadUser);
        startPlay();
    }

    /**
     * 设置视频和视频信息，点击播放按钮后播放
     */
    public void setVideo(Uri uri, String location, String narratorUser, String uploadUser) {
        mUri = uri;
        mBtnPlay.setVisibility(VISIBLE);
        mThumbnail.setVisibility(VISIBLE);
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(location)) {
            info.append(location);
        }
        if (!TextUtils.isEmpty(narratorUser)) {
            info.append(info.length() > 0 ? "\n" : "").append("讲解人：").append(narratorUser);
        }
        if (!TextUtils.isEmpty(uploadUser)) {
            info.append(info.length() > 0 ? "\n" : "").append("上传人：").append(uploadUser);
        }
        mTvInfo.setText(info);
        mTvInfo.setVisibility(info.length() > 0 ? VISIBLE : GONE);
    }

    private void startPlay() {
        if (mUri == null) {
            return;
        }
        mBtnPlay.setVisibility(GONE);
        mVideoView.setVideoURI(mUri);
        mVideoView.start();
    }

    /**
     * 加载视频的第一帧作为封面
     */
    public void loadVideoThumbnail(Uri uri) {
        Glide.with(getContext()).load(uri).apply(new RequestOptions().frame(0)).into(mThumbnail);
    }

    /**
     * 显示或隐藏关闭按钮，visibility为View.VISIBLE/GONE等
     */
    public void hideOrShowBtnClose(int visibility) {
        mBtnClose.setVisibility(visibility);
    }

    public void setOnCloseButtonClickListener(View.OnClickListener listener) {
        mBtnClose.setOnClickListener(listener);
    }

    public void setOnVideoFinishListener(OnVideoFinishListener listener) {
        this.mOnVideoFinishListener = listener;
    }

    /**
     * 是否显示下载按钮
     */
    public void showVideoDownView(boolean show) {
        mBtnDown.setVisibility(show ? VISIBLE : GONE);
    }

    public void setVideoDownClick(View.OnClickListener listener) {
        mBtnDown.setOnClickListener(listener);
    }

    /**
     * 横屏时视频充满屏幕，竖屏时恢复原来的布局
     */
    public void setOnConfigurationChanged(Configuration newConfig) {
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mVideoView.setLayoutParams(layoutParams);
        mTvInfo.setVisibility(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE || TextUtils.isEmpty(mTvInfo.getText()) ? GONE : VISIBLE);
        requestLayout();
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
