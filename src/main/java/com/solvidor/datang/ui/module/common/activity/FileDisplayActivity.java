package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.MediaFileUtil;

import java.io.File;
import java.util.Locale;

/**
 * 附件查看：图片直接显示，视频直接播放，其他文件显示文件名并可用系统应用打开。
 * 审批详情、请假外出详情点击附件时通过 navigateToFileDisplayActivity 打开。
 * type 为 "1" 时 url 是网络地址，为 "2" 时可能是本机文件路径（刚选择、未上传的附件）。
 */
public class FileDisplayActivity extends FrameActivity {

    private static final String INTENT_PARAMS_URL = "intent_params_url";
    private static final String INTENT_PARAMS_TYPE = "intent_params_type";
    private static final String INTENT_PARAMS_NAME = "intent_params_name";

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.igv_show_photo)
    ImageView mIgvShowPhoto;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.igv_type)
    ImageView mIgvType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_down)
    TextView mTvDown;
    @BindView(R.id.rl_other)
    RelativeLayout mRlOther;
    @BindView(R.id.tv_mengceng)
    TextView mTvMengceng;
    @BindView(R.id.tv_no_see_tips)
    TextView mTvNoSeeTips;

    private String mUrl;

    public static void navigateToFileDisplayActivity(Activity activity, String url, String type, String name) {
        Intent intent = new Intent(activity, FileDisplayActivity.class);
        intent.putExtra(INTENT_PARAMS_URL, url);
        intent.putExtra(INTENT_PARAMS_TYPE, type);
        intent.putExtra(INTENT_PARAMS_NAME, name);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        mUrl = getIntent().getStringExtra(INTENT_PARAMS_URL);
        String name = getIntent().getStringExtra(INTENT_PARAMS_NAME);
        setTitle(TextUtils.isEmpty(name) ? "附件" : name);
        // 按文件名（没有时按地址）的扩展名判断类型
        String typeSource = !TextUtils.isEmpty(name) && name.contains(".") ? name : mUrl;
        mIgvShowPhoto.setVisibility(View.GONE);
        mVideoView.setVisibility(View.GONE);
        mRlOther.setVisibility(View.GONE);
        mTvMengceng.setVisibility(View.GONE);
        if (MediaFileUtil.isImageFileType(typeSource)) {
            mIgvShowPhoto.setVisibility(View.VISIBLE);
            Glide.with(this).load(toUri(mUrl)).into(mIgvShowPhoto);
        } else if (MediaFileUtil.isVideoFileType(typeSource)) {
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setMediaController(new MediaController(this));
            mVideoView.setVideoURI(toUri(mUrl));
            mVideoView.start();
        } else {
            mRlOther.setVisibility(View.VISIBLE);
            mTvName.setText(name);
            mTvNoSeeTips.setText("该文件暂不支持预览，可使用其他应用打开");
            mTvDown.setText("用其他应用打开");
            // FileDisplayActivity_ViewBinding binds fields only, so the click is set here.
            mTvDown.setOnClickListener(v -> openWithOtherApp());
        }
    }

    /**
     * A local path becomes a file Uri, anything else is parsed as it is.
     */
    private static Uri toUri(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url == null ? "" : url);
    }

    private void openWithOtherApp() {
        if (TextUtils.isEmpty(mUrl)) {
            toast("无效地址");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String name = getIntent().getStringExtra(INTENT_PARAMS_NAME);
        String urlPath = toUri(mUrl).getPath();
        String typeSource = !TextUtils.isEmpty(name) && name.contains(".") ? name : (urlPath == null ? "" : urlPath);
        String extension = typeSource.lastIndexOf('.') >= 0 ? typeSource.substring(typeSource.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        intent.setDataAndType(toUri(mUrl), TextUtils.isEmpty(mimeType) ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast("没有可以打开该文件的应用");
        }
    }

    @Override
    protected void onDestroy() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }
}
