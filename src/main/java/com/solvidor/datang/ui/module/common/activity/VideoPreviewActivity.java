/*
 * Shows a preview of a recorded or selected video in an ExtendIjkVideoView, with save, upload,
 * follow-up, audio and delete actions that change with the preview mode. Callers build the launch
 * intent with navigationToVideoPreview. The injected VideoPreviewPresenter drives the screen
 * through the VideoPreviewContract.View callbacks: setVideoUri, the show* layouts, changeMenu, and
 * the navigation and result methods. Button clicks go back to the presenter, which decides the
 * next step, while the activity owns the dialogs, orientation handling and activity results.
 * Landscape hides the toolbars and goes fullscreen, and portrait restores them and sizes the
 * player to a 4:3 box.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.jikplayer.media.ExtendIjkVideoView;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.ui.module.common.presenter.VideoPreviewContract;
import com.solvidor.datang.ui.module.common.presenter.VideoPreviewPresenter;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.InputDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.TakeLookVideoActivity;
import com.solvidor.datang.ui.widget.CustomerToolbar;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

/**
 * 视频预览页面
 */
public class VideoPreviewActivity extends FrameActivity implements VideoPreviewContract.View {

    /**
     * Player wrapper; its inner video view is paused, stopped and given new content by the
     * lifecycle and setVideoUri methods below.
     */
    @BindView(R.id.ijk_video)
    ExtendIjkVideoView videoView;
    /**
     * Injected; every click handler and contract callback delegates to it, so it must be set
     * before any user interaction.
     */
    @Inject
    @Presenter
    VideoPreviewPresenter mPresenter;
    /**
     * Agreement checkbox; clickUpload refuses to proceed unless it is checked.
     */
    @BindView(R.id.cb_cooperation)
    CompoundButton viewCooperation;
    /**
     * Shown and enabled only in the house-source select layout; its text can be changed by
     * showCreateAudioView.
     */
    @BindView(R.id.btn_upload_house_source)
    Button viewUploadHouseSource;
    /**
     * Container for the save and upload buttons, made visible only in the new-house-source and
     * new-follow-up layouts.
     */
    @BindView(R.id.layout_save)
    View layoutSave;
    @BindView(R.id.layout_cooperation)
    View layoutCooperation;
    /**
     * Shared upload button whose label is set per mode by showNewHouseSource or showNewFollowUp.
     */
    @BindView(R.id.btn_upload)
    Button upload;
    @BindView(R.id.customer_actionbar)
    CustomerToolbar customerToolbar;
    /**
     * House description label; it is hidden in landscape and re-shown in portrait only when it
     * already has text.
     */
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.btn_upload_video)
    View mBtnUploadVideo;
    @BindView(R.id.tv_create_audio)
    View tvCreateAudio;
    /**带看视频预览来源*/
    public static final String INTENT_PARAMS_PREVIEW_TYPE = "intent_params_video_type";
    /**视频对象*/
    public static final String INTENT_PARAMS_VIDEO_MODEL = "intent_params_video_model";
    /** 是否提示保存视频*/
    public static final String INTENT_PARAMS_IS_NEED_NOTICE_SAVE_VIDEO = "intent_params_is_need_notice_save_video";
    /** 带看视频预览来源为客源的情况下，标识是否为客源详情页跳转过来 */
    public static final String INTENT_PARAMS_FROM_CUSTOMER_DETAIL = "intent_params_from_customer_detail";
    /** 带看视频预览来源为客源的情况下，传递客源对象 */
    public static final String INTENT_PARAMS_CUSTOMER_DETAIL = "intent_params_customer_detail";

    /**
     * Request code that onActivityResult uses to recognise the house-picker result.
     */
    public static final int INTENT_REQUEST_CODE_HOUSE = 100;

    /**
     * Request code that onActivityResult uses to recognise the customer-picker result.
     */
    public static final int INTENT_REQUEST_CODE_CUSTOMER = 101;

    /**
     * Set only by changeMenu and false until then; when true, back navigation asks before
     * discarding an unsaved video.
     */
    private boolean isFromVideoRecorder;

    /**
     * Handles a new launch of an existing instance. The intent is replaced before the presenter
     * reconfigures, so later getIntent() reads of the preview type see the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mPresenter.setIntent(intent);
        mPresenter.configLookVideoModel();
    }

    /**
     * Minimal launch intent that carries only the video model and the preview type.
     */
    public static Intent navigationToVideoPreview(Context context, LookVideoModel videoModel, int videoType) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, videoModel);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, videoType);
        return intent;
    }

    /**
     * Full launch intent that also carries the save-notice flag, the customer-detail origin flag,
     * the customer object and two config strings stored under literal keys rather than the class
     * constants.
     */
    public static Intent navigationToVideoPreview(Context mContext, LookVideoModel practicalVideo, int intentParamsVideoType,
                                                  boolean isNeeds, boolean isFromDetail, CustomerInfoModel infoModel, String practicalConfigId, String practicalConfigType) {
        Intent intent = new Intent(mContext, VideoPreviewActivity.class);
        intent.putExtra(INTENT_PARAMS_VIDEO_MODEL, practicalVideo);
        intent.putExtra(INTENT_PARAMS_PREVIEW_TYPE, intentParamsVideoType);
        intent.putExtra(INTENT_PARAMS_IS_NEED_NOTICE_SAVE_VIDEO, isNeeds);
        intent.putExtra(INTENT_PARAMS_FROM_CUSTOMER_DETAIL, isFromDetail);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_DETAIL, infoModel);
        intent.putExtra("practicalConfigId", practicalConfigId);
        intent.putExtra("practicalConfigType", practicalConfigType);
        return intent;
    }

    // 按屏幕宽度设置播放器尺寸，高度为宽度的 3/4
    private void resizePreview() {
        // Posted to the view so it runs after layout, when the layout params are available.
        videoView.post(() -> {
            getIntent().getIntExtra(INTENT_PARAMS_PREVIEW_TYPE, 0);
            int the16_9 = getResources().getDisplayMetrics().widthPixels;
            ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
            layoutParams.width = the16_9;
            // Width is divided before multiplying, so the height rounds down to a multiple of 3:
            // width 1080 gives 270 * 3 = 810, and 1081 also gives 810.
            layoutParams.height = (the16_9 / 4) * 3;
            videoView.setLayoutParams(layoutParams);
        });
    }

    /**
     * Sets the initial chrome from the current orientation, wires the player's close and finish
     * callbacks, and sizes the player.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        // Launching in landscape hides both toolbars, the status bar placeholder and the house
        // label, and shows the player's close button; portrait only hides that button.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActionBarToolbar() != null) {
                getActionBarToolbar().setVisibility(View.GONE);
            }
            customerToolbar.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
            mTvHouse.setVisibility(View.GONE);
            videoView.hideOrShowBtnClose(View.VISIBLE);
        } else {
            videoView.hideOrShowBtnClose(View.GONE);
        }
        // The close button pauses playback and forces portrait, which then runs the portrait
        // branch of onConfigurationChanged.
        videoView.setOnCloseButtonClickListener(v -> {
            if (videoView != null) {
                videoView.getVideoView().pause();
            }
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        // When playback ends, the screen returns to portrait only if a different orientation is
        // currently requested.
        videoView.setOnVideoFinishListener(() -> {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
        resizePreview();
    }

    /**
     * Mirrors onCreate's orientation layout whenever the activity receives the change itself
     * rather than being recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getStatusBarPlaceView().setVisibility(View.GONE);
            customerToolbar.setVisibility(View.GONE);
            mTvHouse.setVisibility(View.GONE);
            videoView.hideOrShowBtnClose(View.VISIBLE);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            customerToolbar.setVisibility(View.VISIBLE);
            videoView.hideOrShowBtnClose(View.GONE);
            getStatusBarPlaceView().setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Keeps the label hidden when showUploadAndAudio left it empty, so an empty bar never
            // appears after rotating back.
            if (!TextUtils.isEmpty(mTvHouse.getText())) {
                mTvHouse.setVisibility(View.VISIBLE);
            }
            // Only portrait recomputes the 4:3 size; landscape leaves the layout params as they
            // are.
            resizePreview();
        }
        // Lets the player adjust its own controls after the activity has updated its chrome.
        if (videoView != null) {
            videoView.setOnConfigurationChanged(newConfig);
        }
    }

    /**
     * Pauses so playback does not continue while the screen is not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.getVideoView().pause();
        }
    }

    @OnClick(R.id.tv_tip_info)
    void clickProtocol() {
        CenterConfirmDialog dialog = new CenterConfirmDialog(this);
        String content = "不含有与房源不相关的内容；\n不含有反动政治、黄色、严重暴力的内容；\n不侵犯其他任何人的合法权益；" +
                "\n不含有涉及版权问题的影视片段；";
        dialog.setTitle("上传协议")
                .setMessage(content)
                .setConfirmText("我知道了")
                .show();
    }

    /**
     * Upload requires the agreement checkbox. A name of up to 10 characters is then requested and
     * handed to the presenter.
     */
    @OnClick(R.id.btn_upload)
    void clickUpload() {
        if (viewCooperation.isChecked()) {
            InputDialog dialog = new InputDialog(this)
                    .setTitle("视频命名")
                    .setMaxInputNum(10);
            dialog.getClickSubject().subscribe(new DefaultDisposableObserver<String>() {
                @Override
                public void onNext(String name) {
                    // An empty name keeps the dialog open with a toast and is never passed on.
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(VideoPreviewActivity.this, "请输入视频名称", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        mPresenter.saveForOperation(name);
                    }
                }

                // If the dialog's stream fails, it is closed and the presenter is asked to save
                // with a null name.
                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    mPresenter.saveForOperation(null);
                }
            });
            dialog.show();
        } else {
            Toast.makeText(this, "请确认并勾选上传协议", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A video already saved only produces a reminder toast. Otherwise it follows the same naming
     * flow as clickUpload but calls the presenter's save.
     */
    @OnClick(R.id.btn_save)
    public void clickSave() {
        if (mPresenter.isSaveVideo()) {
            toast("视频已保存，请到相册查看");
        } else {
            InputDialog dialog = new InputDialog(this)
                    .setTitle("视频命名")
                    .setMaxInputNum(10);
            dialog.getClickSubject().subscribe(new DefaultDisposableObserver<String>() {
                @Override
                public void onNext(String name) {
                    if (TextUtils.isEmpty(name)) {
                        Toast.makeText(VideoPreviewActivity.this, "请输入视频名称", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        mPresenter.save(name);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    dialog.dismiss();
                    mPresenter.save(null);
                }
            });
            dialog.show();
        }
    }

    @OnClick(R.id.btn_upload_house_source)
    void selectSource() {
        mPresenter.onSelectSourceClick();
    }

    /**
     * Prompts only when the video came from the recorder and is still unsaved; confirming deletes
     * the file and finishes, and every other case uses normal back handling.
     */
    @Override
    public void onBackPressed() {
        if (getIntent() != null && isFromVideoRecorder && !mPresenter.isSaveVideo()){
            final ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                    .setSubTitle("当前视频尚未保存，是否继续?")
                    .setCancelText("取消")
                    .setConfirmText("确定");
            dialog.show();
            dialog.getClickSubject().subscribe(o -> {
                mPresenter.deleteFile();
                dialog.dismiss();
                finish();
            });
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Stops any current and background playback before loading the new URI and its thumbnail, so
     * two sources never play at once.
     */
    @Override
    public void setVideoUri(Uri uri, String location, String narratorUser, String name) {
        videoView.getVideoView().stopPlayback();
        videoView.getVideoView().stopBackgroundPlay();
        videoView.setVideo(uri, location, narratorUser, name);
        videoView.loadVideoThumbnail(uri);
    }

    @Override
    public void finishPage() {
        finish();
    }

    /**
     * New-house-source mode: the save row is shown, the upload button is relabelled for uploading
     * to the listing, and the separate house-source button is hidden.
     */
    @Override
    public void showNewHouseSource() {
        layoutSave.setVisibility(View.VISIBLE);
        upload.setText("上传到房源");
        viewUploadHouseSource.setVisibility(View.GONE);
    }

    /**
     * New-follow-up mode: like showNewHouseSource, but the cooperation row is also hidden and the
     * button is labelled for writing a follow-up.
     */
    @Override
    public void showNewFollowUp() {
        layoutSave.setVisibility(View.VISIBLE);
        layoutCooperation.setVisibility(View.GONE);
        upload.setText("写跟进");
        viewUploadHouseSource.setVisibility(View.GONE);
    }

    /**
     * Hides the save row, the cooperation row and the house-source button; showHouseSourceUploaded
     * and showFollowupPreview apply the same three changes.
     */
    @Override
    public void showHouseSourceUnUpload() {
        layoutCooperation.setVisibility(View.GONE);
        layoutSave.setVisibility(View.GONE);
        viewUploadHouseSource.setVisibility(View.GONE);
    }

    @Override
    public void showHouseSourceUploaded() {
        layoutSave.setVisibility(View.GONE);
        layoutCooperation.setVisibility(View.GONE);
        viewUploadHouseSource.setVisibility(View.GONE);
    }

    @Override
    public void showFollowupPreview() {
        layoutSave.setVisibility(View.GONE);
        layoutCooperation.setVisibility(View.GONE);
        viewUploadHouseSource.setVisibility(View.GONE);
    }

    /**
     * House-source selection mode: only the cooperation row and the house-source button are shown,
     * and the button can be disabled by the presenter.
     */
    @Override
    public void showHouseSourcePreviewSelect(boolean enable) {
        layoutSave.setVisibility(View.GONE);
        layoutCooperation.setVisibility(View.VISIBLE);
        viewUploadHouseSource.setVisibility(View.VISIBLE);
        viewUploadHouseSource.setEnabled(enable);
    }

    /**
     * The picked customer comes back in onActivityResult under INTENT_REQUEST_CODE_CUSTOMER.
     */
    @Override
    public void navigationToCustomerListActivity() {
        Intent intent = CustomerListActivity.navigateToCustomerListShowMine(this, true);
        startActivityForResult(intent, INTENT_REQUEST_CODE_CUSTOMER);
    }

    /**
     * The picked house comes back in onActivityResult under INTENT_REQUEST_CODE_HOUSE; only the
     * first selected entry is used there.
     */
    @Override
    public void navigationToHouseListActivity() {
        Intent intent = HouseListActivity.navigateToHouseList(this, true, true,
                new ArrayList<>(), 300, true);
        startActivityForResult(intent, INTENT_REQUEST_CODE_HOUSE);
    }

    /**
     * Opens the house video screen for the presenter's video type and closes this preview.
     */
    @Override
    public void navigationToHouseVideoActivity() {
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, mPresenter.getVideoType()));
        finish();
    }

    @Override
    public void navigationToTakeLookVideoActivity(boolean isFromDectail, CustomerInfoModel infoModel) {
        startActivity(TakeLookVideoActivity.navigationToTakeLookVideo(this, isFromDectail, infoModel));
        finish();
    }

    /**
     * Records where the video came from and sets up the toolbar. The left title routes through
     * onBackPressed, so the unsaved-video prompt also applies to it.
     */
    @Override
    public void changeMenu(boolean isFromVideoRecorder) {
        this.isFromVideoRecorder = isFromVideoRecorder;
        customerToolbar.setLeftTitleText(isFromVideoRecorder ? "重拍" : " ");
        customerToolbar.setLeftTitleClickListener(v -> {
            onBackPressed();
        });
        customerToolbar.setMainTitle("预览视频");
        // The delete icon exists only for videos that did not come from the recorder.
        if (!isFromVideoRecorder) {
            customerToolbar.setRightDrawable(R.drawable.icon_house_video_delete);
            customerToolbar.setRightDrawableListener(v -> {
                final ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setSubTitle("确定要删除该视频？");
                dialog.show();
                dialog.getClickSubject().subscribe(o -> {
                    mPresenter.deleteFile();
                    toast("本地视频删除成功");
                    dialog.dismiss();
                    // After deletion, preview type 4 simply closes the screen; any other type
                    // opens the house video screen first.
                    if (getIntent().getIntExtra(INTENT_PARAMS_PREVIEW_TYPE,
                            0) == 4) {
                        finish();
                    } else {
                        startActivity(new Intent(this, NewHouseVideoActivity.class));
                        finish();
                    }
                });
            });
        }
    }

    /**
     * Returns the current video to the caller as a one-element list, together with a selection
     * flag, then finishes.
     */
    @Override
    public void navigationToTrackTakeLook(CustomerInfoModel infoModel) {
        Intent intent = new Intent();
        intent.putExtra("intent_params_select_type_result", true);
        intent.putParcelableArrayListExtra("intent_params_select_video_result",
                new ArrayList<>(Collections.singletonList(mPresenter.getVideoModel())));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * One handler for three views, dispatched by view id; the house label and upload button defer
     * to the presenter.
     */
    @OnClick({R.id.btn_upload_video, R.id.tv_create_audio, R.id.tv_house})
    void onUploadOrAudioClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_video:
                mPresenter.onFrameUploadVideoClick();
                break;
            case R.id.tv_create_audio: {
                // The audio editor receives the current video and the preview type, which defaults
                // to 0 when the extra is missing.
                startActivity(VideoEditActivity.navigateToVideoEditActivity(this, mPresenter.getVideoModel(), getIntent().getIntExtra
                        (INTENT_PARAMS_PREVIEW_TYPE, 0)));
                break;
            }
            case R.id.tv_house:
                mPresenter.onTvHouseClick();
                break;
                default:
        }
    }

    /**
     * Acts only on RESULT_OK with non-null data; cancelled pickers leave the preview open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == INTENT_REQUEST_CODE_HOUSE) {
                ArrayList<HouseInfoModel> houseList = data.getParcelableArrayListExtra(
                        "intent_result_params_house_selected_list");
                // The case type falls back to 1111 when the picker did not return one.
                int caseType = data.getIntExtra("intent_result_params_case_type", 1111);

                // An empty or missing house list is ignored. Otherwise the first house is opened
                // with video type 0, not from the album, and the preview closes.
                if (houseList != null && houseList.size() > 0) {
                    LookVideoModel model = mPresenter.getVideoModel();
                    navigateToHouseVideo(0, false, houseList.get(0), caseType, model);
                    finish();
                }
            } else if (requestCode == INTENT_REQUEST_CODE_CUSTOMER) {
                // The chosen customer starts a track page of type HELP_SEE_TRACK that carries the
                // current video, and this screen closes.
                CustomerInfoModel customerInfoModel = (CustomerInfoModel) data.getParcelableExtra(
                        "intent_params_customer_info");
                Intent intent = WriteTrackActivity.navigateToCustTrackFromVideo(this, customerInfoModel,
                        TrackTypeEnum.HELP_SEE_TRACK, mPresenter.getVideoModel());
                startActivity(intent);
                finish();
            }
        }
    }


    /**
     * Opens the house video screen with the given house, case type and video, and closes this
     * preview.
     */
    @Override
    public void navigateToHouseVideo(int videoType, boolean isFromHouseAlbum, HouseInfoModel mHouseDetailModel, int caseType, LookVideoModel model) {
        startActivity(NewHouseVideoActivity.navigationToHouseVideo(this, videoType, isFromHouseAlbum, mHouseDetailModel,
                caseType, model));
        finish();
    }

    /**
     * Upload-and-audio layout: the upload button's enabled state comes from the presenter, and the
     * house label is shown only when desHouse is non-empty.
     */
    @Override
    public void showUploadAndAudio(String desHouse, boolean enabled) {
        mBtnUploadVideo.setEnabled(enabled);
        mBtnUploadVideo.setVisibility(View.VISIBLE);
        tvCreateAudio.setVisibility(View.VISIBLE);
        layoutSave.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(desHouse)){
            mTvHouse.setVisibility(View.VISIBLE);
            mTvHouse.setText(desHouse);
        }else {
            mTvHouse.setVisibility(View.GONE);
        }
        layoutCooperation.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the audio entry and relabels the house-source button for uploading to the listing.
     */
    @Override
    public void showCreateAudioView() {
        tvCreateAudio.setVisibility(View.VISIBLE);
        viewUploadHouseSource.setText("上传到房源");
    }

    /**
     * Returns the current video model to the caller under INTENT_PARAMS_VIDEO_MODEL and finishes.
     */
    @Override
    public void setSourcePreviewResult() {
        setResult(RESULT_OK, new Intent().
                putExtra(INTENT_PARAMS_VIDEO_MODEL, mPresenter.getVideoModel()));
        finish();
    }

    /**
     * Returns the current video as a one-element list under the select-video key and finishes.
     */
    @Override
    public void setAlbumPreviedResult() {
        Intent intent = new Intent();
        ArrayList list = new ArrayList();
        list.add(mPresenter.getVideoModel());
        intent.putParcelableArrayListExtra("intent_params_select_video_result", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Places the same one-element list under both result keys, so callers reading either key get
     * the video.
     */
    @Override
    public void setAlbumShotResult() {
        Intent intent = new Intent();
        ArrayList list = new ArrayList();
        list.add(mPresenter.getVideoModel());
        intent.putParcelableArrayListExtra("request_result_video", list);
        intent.putParcelableArrayListExtra("intent_params_select_video_result", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * caseType must be a numeric string; Integer.parseInt throws NumberFormatException otherwise.
     * The preview is not finished, so it stays under the detail screen.
     */
    @Override
    public void navigateToHouseDetailActivity(int houseId, String caseType) {
        Intent intent = HouseDetailActivity.navigateToHouseDetail(this,
                Integer.parseInt(caseType), houseId);
        startActivity(intent);
    }

    /**
     * Confirms before replacing the house's existing video; on confirm, the house video screen
     * opens in from-detail mode and this preview closes.
     */
    @Override
    public void showDialog(int videoType, boolean isFromHouseAlbum, HouseInfoModel mHouseDetailModel, int caseType, LookVideoModel model) {
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setCancelText("取消")
                .setConfirmText("上传")
                .setSubTitle("重新上传将覆盖房源原有视频");
        dialog.show();
        dialog.getClickSubject().subscribe(o -> {
            dialog.dismiss();
            // The second argument is true only when the preview type extra equals 8.
            startActivity(NewHouseVideoActivity.navigationToHouseVideoFromDetail(this, videoType,
                    getIntent().getIntExtra(INTENT_PARAMS_PREVIEW_TYPE,
                            0) == 8, mHouseDetailModel, caseType, model));
            finish();
        });
    }

    /**
     * Stops playback and background playback before the activity is torn down, so no playback
     * outlives the screen.
     */
    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.getVideoView().stopPlayback();
            videoView.getVideoView().stopBackgroundPlay();
        }
        super.onDestroy();
    }


}
