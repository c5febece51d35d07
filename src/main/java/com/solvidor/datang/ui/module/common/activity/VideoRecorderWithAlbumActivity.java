/*
 * Runs the video-recording screen, with an optional album thumbnail, and hands every finished clip
 * to a presenter. Static factories pack launch options into Intent extras. onCreate reads the
 * Intent action, or else the type extra, and for type 0 makes the window full-screen landscape
 * before the layout is set. showFragment, a view-contract method, adds either a located recorder
 * fragment or a landscape one, and that fragment's listener sends each clip path to the presenter
 * and gets tip text back. Close and back ask the fragment first; a preview screen that returns
 * RESULT_OK also closes this screen.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.ui.module.common.fragment.BaseVideoRecorderFragment;
import com.solvidor.datang.ui.module.common.fragment.LandscapeVideoRecorderFragment;
import com.solvidor.datang.ui.module.common.fragment.VideoRecorderFragment;
import com.solvidor.datang.ui.module.common.presenter.VideoRecorderWithAlbumContract;
import com.solvidor.datang.ui.module.common.presenter.VideoRecorderWithAlbumPresenter;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;

import javax.inject.Inject;

/**
 * 视频拍摄页
 */
public class VideoRecorderWithAlbumActivity extends FrameActivity implements VideoRecorderWithAlbumContract.View {

    /**
     * Set by VideoRecorderWithAlbumActivity_MembersInjector.injectMPresenter. onResume, album and
     * the fragment listener use it without null checks, so injection must come before any of them.
     */
    @Presenter
    @Inject
    VideoRecorderWithAlbumPresenter mPresenter;

    /**
     * 参数：拍摄类型
     */
    public final static String INTENT_PARAMS_VIDEO_TYPE = "intent_params_video_type";

    /**
     * 动作：房源视频拍摄（横屏）
     */
    public final static String INTENT_ACTION_HOUSEVIDEORECORD = "com.solvidor.datang.hftsoftapp.action.navigation.housevideorecord";

    /**
     * 动作：带看视频拍摄
     */
    public final static String INTENT_ACTION_VIDEOTAKE = "com.solvidor.datang.hftsoftapp.action.navigation.videotake";

    /**
     * 参数：是否要展示相册
     */
    public final static String INTENT_PARAMS_SHOW_ALBUM = "intent_params_show_album";

    /**
     * 参数：是否需要定位，格式为：true/false
     */
    public final static String INTENT_PARAMS_NEED_LOCATE = "intent_params_need_locate";

    /**
     * 参数：是否从客户详情跳转而来，格式为：true/false
     */
    public final static String INTENT_PARAMS_FROM_CUSTOMER_DETAIL = "intent_params_from_customer_detail";

    /**
     * 参数：客户数据
     */
    public final static String INTENT_PARAMS_CUSTOMER_DETAIL = "intent_params_customer_detail";

    /**
     * Ties the preview launch in navigateToVideoPreviewActivity to onActivityResult, which
     * finishes this screen only when that request comes back RESULT_OK.
     */
    private final static int REQUEST_CODE_COMPLETE = 1;

    /**
     * Album entry: its picture and visibility come from the view-contract methods below, and a tap
     * runs album().
     */
    @BindView(R.id.img_video_album)
    ImageView mAlbumView;

    @BindView(R.id.layout_title)
    View mLayoutTitle;

    /**
     * Assigned only in showFragment. onBackPressed uses it without a check, so showFragment must
     * have run before the user can go back.
     */
    private BaseVideoRecorderFragment mRecorderFragment;

    /**
     * true gives album shown, type 1, locate on and customer flag on; false gives album shown,
     * type 0, locate off and customer flag off.
     */
    public static Intent navigationToRecorderActivity(Context context, boolean takeLookVideo) {
        return takeLookVideo ? navigationToRecorderActivity(context, true, 1, true, true) : navigationToRecorderActivity(context, true, 0, false, false);
    }

    /**
     * Always hides the album and uses type 1 with locate and the customer flag on, and attaches
     * the given customer model.
     */
    public static Intent navigationToRecorderActivityFromCustomerDetail(Context context, boolean isFromCustomer, CustomerInfoModel mCustomerInfoModel) {

        return navigationToRecorderActivity(context, false, 1, true, true, mCustomerInfoModel);
    }

    /**
     * Same extras as the six-argument overload except the customer model, so a receiver reading
     * that extra gets nothing.
     */
    public static Intent navigationToRecorderActivity(Context context, boolean showAlbum, int videoType, boolean needLocate, boolean fromCustomerDetail) {
        Intent intent = new Intent(context, VideoRecorderWithAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_SHOW_ALBUM, showAlbum);
        intent.putExtra(INTENT_PARAMS_VIDEO_TYPE, videoType);
        intent.putExtra(INTENT_PARAMS_NEED_LOCATE, needLocate);
        intent.putExtra(INTENT_PARAMS_FROM_CUSTOMER_DETAIL, fromCustomerDetail);
        return intent;
    }

    public static Intent navigationToRecorderActivity(Context context, boolean showAlbum, int videoType, boolean needLocate, boolean fromCustomerDetail,CustomerInfoModel mCustomerInfoModel) {
        Intent intent = new Intent(context, VideoRecorderWithAlbumActivity.class);
        intent.putExtra(INTENT_PARAMS_SHOW_ALBUM, showAlbum);
        intent.putExtra(INTENT_PARAMS_VIDEO_TYPE, videoType);
        intent.putExtra(INTENT_PARAMS_NEED_LOCATE, needLocate);
        intent.putExtra(INTENT_PARAMS_FROM_CUSTOMER_DETAIL, fromCustomerDetail);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_DETAIL, mCustomerInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getWindow() != null) {
            // A known action overrides the type extra: VIDEOTAKE gives 1, HOUSEVIDEORECORD gives
            // 0, and otherwise the extra is read with default 1. So a plain launch with no extras
            // records as type 1 and stays out of forced landscape.
            String action = getIntent().getAction();
            int videoType;
            if (INTENT_ACTION_VIDEOTAKE.equals(action)) {
                videoType = 1;
            } else if (INTENT_ACTION_HOUSEVIDEORECORD.equals(action)) {
                videoType = 0;
            } else {
                videoType = getIntent().getIntExtra(INTENT_PARAMS_VIDEO_TYPE, 1);
            }
            // 类型 0 全屏横屏拍摄
            if (videoType == 0) {
                // Android accepts requestWindowFeature only before content is set, which is why
                // this branch comes before setContentView below.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setLandscape();
            }
        }
        setContentView(R.layout.activity_video_recorder_with_album);
        // The status-bar placeholder is hidden for every type, not just the landscape one.
        getStatusBarPlaceView().setVisibility(View.GONE);
    }

    private void setLandscape() {
        // Requests landscape only when it is not already requested, so repeated calls from
        // onResume do nothing extra.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the presenter's type, not the Intent, to put landscape back after the screen
        // resumes.
        if (mPresenter.getVideoType() == 0) {
            setLandscape();
        }
    }

    @OnClick(R.id.img_close)
    void close() {
        // Close goes through onBackPressed, so it gets the same unsaved-clip check as the system
        // back key.
        onBackPressed();
    }

    @OnClick(R.id.img_video_album)
    void album() {
        // finish runs right after onAlbum returns, whatever onAlbum does.
        mPresenter.onAlbum();
        finish();
    }

    @Override
    public void onBackPressed() {
        // false from the fragment leads to the unsaved-clip confirmation; true finishes at once
        // with RESULT_CANCELED.
        if (!mRecorderFragment.onBackPressed()) {
            ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this)
                    .setSubTitle("当前拍摄尚未保存，是否结束拍摄?")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            confirmAndCancelDialog.show();
            // Each emission from the dialog's click subject dismisses it, deletes the fragment's
            // video, sets RESULT_CANCELED and finishes.
            confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                confirmAndCancelDialog.dismiss();
                if (mRecorderFragment != null) {
                    mRecorderFragment.deleteVideo();
                }
                setResult(RESULT_CANCELED);
                finish();
            });
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result is ignored, so leaving the preview without confirming keeps the
        // recorder open.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_COMPLETE:
                finish();
                break;
        }
    }

    @Override
    public void setAlbumImage(String imagePath) {
        // Glide loads the path in the background and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(imagePath).into(mAlbumView);
    }

    @Override
    public void showOriginalAlbum() {
        // Puts back the default drawable in place of a loaded thumbnail.
        mAlbumView.setImageResource(R.drawable.icon_filming_video);
    }

    @Override
    public void showAlbum() {
        mAlbumView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAlbum() {
        mAlbumView.setVisibility(View.GONE);
    }


    /**
     * Tips for recording without location, moved forward by one on every record-state change.
     */
    private String[] descriptions = {"长按拍摄键开始，可先拍小区环境",
            "松开后，可拍摄下一段内容",
            "拍完小区，再拍一段房屋环境吧",
            "每个房间拍摄一段，效果会更好",
            "请选择一个好位置拍摄，尽量不要走动",
            "拍摄过程中，请配上您专业的解说",
            "为了更好的视频质量，视频至少10s以上才能保存哦"};
    /**
     * Starts at -1 so the first pre-increment in onRecordStateChanged lands on index 0.
     */
    private int descriptionIndex = -1;
    private String takeLookDesc = "用一段视频，记录您的带看";

    @Override
    public void showFragment(int videoMinTime, int videoMaxTime, boolean needLocate, boolean fromCustomerTrack, CustomerInfoModel customerInfoModel) {
        // The fragment factories take the maximum time before the minimum, the reverse of this
        // method's parameter order.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (needLocate) {
            //带定位的视频拍摄界面
            mRecorderFragment = VideoRecorderFragment.newInstance(videoMaxTime, videoMinTime, true);
        } else {
            //不带定位的横屏视频拍摄界面
            mRecorderFragment = LandscapeVideoRecorderFragment.newInstance(videoMaxTime, videoMinTime, 0);
        }

        // The fragment calls this listener; it sends finished clips to the presenter and asks for
        // the hint text to show.
        mRecorderFragment.setVideoStateChangeListener(new BaseVideoRecorderFragment.VideoStateChangeListener() {

            @Override
            public void onCompleteRecord(String outputPath, BDLocation bdLocation) {
                // Times are cleared before the path goes to the presenter; the location argument
                // is not used here.
                mRecorderFragment.clearTimes();
                mPresenter.setVideoPath(outputPath);
            }

            @Override
            public String onRecordStateChanged(boolean isRecording) {
                if (!needLocate) {
                    // Advances on both start and stop. With seven tips, calls 1 to 7 show indexes
                    // 0 to 6, and call 8 and later stay on index 6, the last tip.
                    if (++descriptionIndex > descriptions.length - 1)
                        descriptionIndex = descriptions.length - 1;
                    return descriptions[descriptionIndex];
                }
                // In located mode every state change returns the same single sentence.
                return takeLookDesc;
            }
        });

        // Added to layout_container; commit is asynchronous, so the fragment is not attached until
        // the transaction runs.
        ft.add(R.id.layout_container, mRecorderFragment);
        ft.commit();
    }

    @Override
    public void navigateToVideoPreviewActivity(LookVideoModel model, int houseSourceType, boolean isFromCustomerTrack, CustomerInfoModel customerInfoModel,String practicalConfigId,String practicalConfigType) {
        // Posted to the UI thread so the call is safe from any thread; REQUEST_CODE_COMPLETE lets
        // an OK result from the preview close this screen.
        runOnUiThread(() -> startActivityForResult(VideoPreviewActivity.navigationToVideoPreview(this, model, houseSourceType, true,isFromCustomerTrack,customerInfoModel, practicalConfigId, practicalConfigType), REQUEST_CODE_COMPLETE));
    }

    @Override
    public void dismissProgressBarUi() {
        // Also posted to the UI thread, so callers on background threads can dismiss the progress
        // bar.
        runOnUiThread(() -> dismissProgressBar());
    }

    @Override
    public void navigationToTakeLookVideo() {
        startActivity(TakeLookVideoActivity.navigationToTakeLookVideo(this, false, null));
    }

    @Override
    public void navigationToHouseVideo() {
        // The Intent extra wins when present; Intents launched by action with no extra fall back
        // to the presenter's type.
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, getIntent().getIntExtra(INTENT_PARAMS_VIDEO_TYPE, mPresenter.getVideoType()), false));
    }

    public void setVideoLocate(BDLocation bdLocation) {
        // Hands the location straight to the presenter.
        mPresenter.setVideoLocate(bdLocation);
    }

    /**
     * Hides both the title layout and the status-bar placeholder.
     */
    public void hideToolBar() {
        mLayoutTitle.setVisibility(View.GONE);
        getStatusBarPlaceView().setVisibility(View.GONE);
    }
}
