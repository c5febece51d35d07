/*
 * Fragment that shows and edits a house's media in five grids: indoor photos, floor-plan ("unit")
 * photos, outdoor photos, videos and VR panoramas. In onViewCreated it subscribes to each
 * adapter's click subjects and forwards user actions to HouseAlbumFragmentPresenter after
 * permission and role checks. The presenter then calls back through the view-contract methods
 * (show, add, remove, navigate) to change the grids and open other screens. Results from the
 * camera, the gallery picker and other activities come back through onActivityResult, keyed by
 * request code. mCurrentOptPhotoType records which grid a pending photo belongs to. A connectivity
 * receiver lives from onViewCreated to onDestroy, and onDestroy also reports a result to the host
 * activity.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.App;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.activity.VideoPlayActivity;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PanoramaModeSelectDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.common.widget.VideoModeSelectDialog;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.activity.HousePlanActivity;
import com.solvidor.datang.ui.module.house.activity.KanFangVrWebActivity;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadOutUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadPanoramaAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumFragmentContract;
import com.solvidor.datang.ui.module.house.presenter.HouseAlbumFragmentPresenter;
import com.solvidor.datang.ui.module.house.widget.PanoramaShootDialog;
import com.solvidor.datang.ui.module.house.widget.SceneDialog;
import com.solvidor.datang.ui.module.house.widget.WifiDialog;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.NetWorkChangReceiver;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements two view contracts, so both injected presenters (camera and album) call back into
 * this same fragment instance.
 */
public class HouseAlbumFragment extends FrameFragment implements HouseAlbumFragmentContract.View, CameraContract.View {

    /**
     * Request codes let onActivityResult tell the launched screens apart, so every value must stay
     * distinct. The constants in this class run from 1 to 8.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_HOUSE_PLAN = 3;
    private static final int REQUEST_CODE_VIDEO_RECORD = 4;
    private static final int REQUEST_CODE_PANORAMA = 5;
    private static final int REQUEST_CODE_VIDEO_LIST = 6;
    /**
     * Static, so it is shared by every instance of this fragment. onStop sets it to false only
     * when the whole app has left the foreground, and onResume uses it to reload media once on
     * return.
     */
    public static boolean isActive = true;  //程序是否在前台运行
    /**
     * Used for CreateVRActivity. Its result may be RESULT_OK, which reloads media, or
     * CreateVRActivity.SHOW_OLD_VR_SCENE_DIALOG, which opens the scene dialog.
     */
    private static final int REQUEST_CODE_NEW_PANORAMA = 7;
    /**
     * Used for the VR purchase web page. RESULT_OK from that page continues the add-panorama flow.
     */
    private static final int REQUEST_CODE_123_VR = 8;
    /**
     * Each grid adapter exposes publish subjects for its clicks, which onViewCreated subscribes
     * to. The adapters also hold the lists that the tip labels count.
     */
    @Inject
    HouseUploadIndoorAdapter mHouseUploadIndoorAdapter;

    @Inject
    HouseUploadPanoramaAdapter mHouseUploadPanoramaAdapter;

    @Inject
    HouseUploadVideoAdapter mHouseUploadVideoAdapter;

    @Inject
    HouseUploadUnitAdapter mHouseUploadUnitAdapter;

    @Inject
    HouseUploadOutUnitAdapter mHouseUploadOutUnitAdapter;

    /**
     * Receives the camera-permission and capture results from this fragment and reports the
     * captured file through mOnCameraResultListener.
     */
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;

    @Inject
    @Presenter
    HouseAlbumFragmentPresenter houseAlbumPresenter;

    /**
     * Read only by setHouseUnitTips, where direct selling suppresses the clickable house-plan
     * link.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * The bound views are used from onViewCreated onward, so they must be bound by the time that
     * method runs.
     */
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;

    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;

    @BindView(R.id.recycler_out_house_type)
    RecyclerView mRecyclerOutHouseType;

    @BindView(R.id.recycler_house_video)
    RecyclerView mRecyclerHouseVideo;

    @BindView(R.id.tv_tip)
    TextView mTvTip;

    @BindView(R.id.tv_label_indoor_limit)
    TextView mTvLabelIndoorLimit;

    @BindView(R.id.tv_label_unit_limit)
    TextView mTvLabelUnitLimit;

    /**
     * Limit label of the outdoor grid. showOutView makes it visible together with the outdoor grid
     * and its title.
     */
    @BindView(R.id.tv_label_out_house_type_limit)
    TextView mtvLableOutHouseTypeLomit;

    @BindView(R.id.tv_label_video_limit)
    TextView mTvLabelVideoLimit;

    @BindView(R.id.tv_label_out_house_type)
    TextView mtvLableOutHouseType;

    @BindView(R.id.recycler_house_panorama)
    RecyclerView mRecyclerHousePanorama;

    @BindView(R.id.tv_label_panorama_limit)
    TextView mTvLabelPanoramaLimit;

    @BindView(R.id.tv_top_photo_tips)
    TextView mTvTopPhotoTips;

    /**
     * Status line under the panorama grid. showHousePanorama hides it on each call and shows it
     * again only for the statuses it checks.
     */
    @BindView(R.id.tv_vr_photo_tips)
    TextView mTvVrPhotoTip;

    /**
     * Tells which grid the next camera or gallery photo belongs to: 0 for indoor, 1 for floor
     * plan, 4 for outdoor. It is set when the user picks a mode and read when the result arrives,
     * so only one pick can be pending at a time. A later pick overwrites it.
     */
    private int mCurrentOptPhotoType;

    /**
     * Created on first use and reused afterwards, so showProgressDialog and dismissProgressDialog
     * always act on the same dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Created on first use by showShootingProgress and reused afterwards.
     */
    private PanoramaShootDialog panoramaShootDialog;

    @Inject
    CommonRepository commonRepository;

    @Inject
    PrefManager mPrefManager;
    /**
     * Registered in injectBorcast and unregistered in onDestroy. It stays null if registration
     * never ran.
     */
    private NetWorkChangReceiver networkChange;
    /**
     * Set by WifiDialog's connect callback before the user leaves for the system settings.
     * onResume consumes it once and then clears it.
     */
    public boolean goConnectVr = false; //从wifi设置返回后是否需要跳转VR拍摄
    // 标记是否需要通知列表页面刷新
    private boolean needSetResult = true;

    /**
     * Bridges the camera presenter to the album presenter. The captured file becomes a one-element
     * Uri list, which goes through the same size check as gallery picks.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            // When judgeSize accepts the photo, it is uploaded for the grid in
            // mCurrentOptPhotoType. Otherwise showPicDialog lets the user upload it anyway or drop
            // it.
            if (houseAlbumPresenter.judgeSize(Collections.singletonList(Uri.fromFile(photo)))) {
                houseAlbumPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
            } else {
                showPicDialog(Collections.singletonList(Uri.fromFile(photo)));
            }
        }

        @Override
        public void onPhotoResultFail(Throwable e) {

        }
    };

    /**
     * Stores the house detail under "intent_params_house_detail". setResultData reuses the same
     * key for the intent it returns to the host activity.
     */
    public static HouseAlbumFragment newInstance(HouseDetailModel houseDetailModel) {
        Bundle args = new Bundle();
        HouseAlbumFragment fragment = new HouseAlbumFragment();
        args.putParcelable("intent_params_house_detail", houseDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_house_album, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The connectivity receiver is registered here and released in onDestroy.
        injectBorcast();
        // The listener must be in place before any camera flow below can start, because capture
        // results reach this fragment only through it.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mTvTopPhotoTips.setVisibility(View.VISIBLE);
        // All five grids use four columns.
        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHouseVideo.setAdapter(mHouseUploadVideoAdapter);
        // Only addresses containing "http" are played. An empty or other address makes the tap do
        // nothing.
        mHouseUploadVideoAdapter.getOnVideoClickPublishSubject().subscribe(videoInfoModel -> {
            if (!TextUtils.isEmpty(videoInfoModel.getVideoAddress()) && videoInfoModel.getVideoAddress().contains("http")) {
                startActivity(VideoPlayActivity.navigateToVideoPlayActivity(getActivity(), videoInfoModel.getVideoAddress(), true));
            }
        });
        // Every add action follows this guard order. When checkIsComplaint returns true the tap is
        // ignored silently. When the funkan setting is on, only a funkan user may add, and
        // everyone else gets a toast.
        mHouseUploadVideoAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可添加视频");
                    return;
                }
                VideoModeSelectDialog videoModeSelectDialog = new VideoModeSelectDialog(getActivity());
                // SHOOT records a new video and ALBUM picks an existing one. The dialog closes
                // after either choice.
                videoModeSelectDialog.getVideoModeSelectedPublishSubject().subscribe(videoMode -> {
                    switch (videoMode) {
                        case SHOOT:
                            houseAlbumPresenter.onSelectVideoRecord();
                            break;
                        case ALBUM:
                            houseAlbumPresenter.onSelectVideoList();
                            break;
                    }
                    videoModeSelectDialog.dismiss();
                });
                videoModeSelectDialog.show();
            }
        });
        // Deleting a video is allowed when the presenter permits it for the uploader, or when the
        // video id is not positive. Otherwise a toast refuses, and nothing is deleted until the
        // user confirms.
        mHouseUploadVideoAdapter.getOnVideoDeletePublishSubject().subscribe(videoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.canDeletePhoto(videoInfoModel.getUploadUserId())
                        || videoInfoModel.getVideoId() <= 0) {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该视频？", true);
                    showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", v -> {
                        showDialog.dismiss();
                        houseAlbumPresenter.onClickDeleteVideo(videoInfoModel);
                    }, false).show();
                } else {
                    toast("您没有权限删除此视频！");
                }
            }
        });
        mHouseUploadVideoAdapter.getOnVideoUpdatePublishSubject().subscribe(videoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                houseAlbumPresenter.onUpdateVideoModel(videoInfoModel);
            }
        });
        mRecyclerHousePanorama.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHousePanorama.setAdapter(mHouseUploadPanoramaAdapter);
        // A panorama with camera type "0" opens the VR editor with all panorama models instead of
        // the viewer. Any other panorama opens the full-view viewer, but only when it has a URL.
        mHouseUploadPanoramaAdapter.getOnPanoramaClickPublishSubject().subscribe(panoramaPhotoInfoModel -> {
            if ("0".equals(panoramaPhotoInfoModel.getCameraType())) {
                jumpToEditVrActivity(houseAlbumPresenter.getPanoramaModels());   //编辑全景图
                return;
            }
            if (!TextUtils.isEmpty(panoramaPhotoInfoModel.getPanoramaPhotoUrl()))
                startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(getActivity(), panoramaPhotoInfoModel.getPanoramaPhotoUrl()));
        });
        mHouseUploadPanoramaAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可添加全景图");
                    return;
                }
                houseAlbumPresenter.clickAddVr();
            }
        });

        // The upload starts only when VrDeviceUtils.linkerWifi returns false. When it returns
        // true, nothing else happens here.
        mHouseUploadPanoramaAdapter.getOnPanoramaNativeUploadSubject().subscribe(panoramaPhotoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可上传全景图");
                    return;
                }
                if (!VrDeviceUtils.linkerWifi(getActivity()))
                    houseAlbumPresenter.uploadFile((FrameActivity) getActivity());
            }
        });
        // The checks run in a fixed order: the delete permission first, then linkerWifi, then
        // camera type. Type "0" clears the cache through deleteVrCache without the complaint
        // check. Every other type must pass checkIsComplaint before the confirmation dialog opens.
        mHouseUploadPanoramaAdapter.getOnPanoramaDeletePublishSubject().subscribe(panoramaPhotoInfoModel -> {
            if (!houseAlbumPresenter.canDeletePhoto(panoramaPhotoInfoModel.getUploadUser())) {
                toast("您没有权限删除此VR图片！");
                return;
            }
            if (VrDeviceUtils.linkerWifi(getActivity())) return;
            if ("0".equals(panoramaPhotoInfoModel.getCameraType())) {
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该房源缓存图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    houseAlbumPresenter.deleteVrCache();
                }, false).show();
                return;
            }
            if (houseAlbumPresenter.checkIsComplaint()) return;
            String message = "确定删除该VR图片？";
            // Only camera type "3" changes the wording: status 2 warns that the VR is being made,
            // and status 1 warns that it is waiting to be made. Any other status keeps the default
            // question.
            if ("3".equals(panoramaPhotoInfoModel.getCameraType()) && 2 == panoramaPhotoInfoModel.getVrMakeStatus()) {
                message = "VR正在制作中，是否确认删除？";
            } else if ("3".equals(panoramaPhotoInfoModel.getCameraType()) && 1 == panoramaPhotoInfoModel.getVrMakeStatus()) {
                message = "VR正在等待制作，是否确认删除？";
            }
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage(message, true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                houseAlbumPresenter.onClickDeletePanorama(panoramaPhotoInfoModel);
            }, false).show();

        });
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHouseIndoor.setAdapter(mHouseUploadIndoorAdapter);
        // The pair carries the grid's whole photo list and the tapped index. The viewer gets every
        // address as a string, the start index, the canSavePhoto flag and the title "室内图".
        mHouseUploadIndoorAdapter.getOnPhotoClickPublishSubject().subscribe(listIntegerPair -> {
            List<String> urls = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : listIntegerPair.first) {
                urls.add(photoInfoModel.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), houseAlbumPresenter.canSavePhoto(), urls, listIntegerPair.second, "室内图"));
        });
        mHouseUploadIndoorAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可添加图片");
                    return;
                }
                houseAlbumPresenter.onAddIndoorPhotoClick();
            }
        });
        // Reports the photo id chosen as the cover to the presenter, unless the complaint check
        // blocks it.
        mHouseUploadIndoorAdapter.getOnChangedTopPhotoSubject().subscribe(photoId -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                houseAlbumPresenter.setHouseTopPhoto(photoId);
            }
        });
        // Deletes are not confirmed here. onBeforeDeletePhoto decides whether to call
        // showLessFivePhoto or deletePhoto.
        mHouseUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                houseAlbumPresenter.onBeforeDeletePhoto(photoInfoModel);
            }
        });
        // Because && binds tighter than ||, this reads as (funkan setting on and hasFunkan) or the
        // photo's own isCanDel. Only when that holds does the upload-user permission decide
        // between changing the type and showing a toast.
        mHouseUploadIndoorAdapter.getOnPhotoTypeClick().subscribe(photoInfoModel -> {
            if ((houseAlbumPresenter.isOpenFunkanCustom() && houseAlbumPresenter.hasFunkan() || photoInfoModel.isCanDel())) {
                if (houseAlbumPresenter.canDeletePhoto(photoInfoModel.getUploadUser())) {
                    houseAlbumPresenter.onPhotoTypeClick(photoInfoModel);
                } else {
                    toast("您没有权限修改图片类型！");
                }
            }
        });
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHouseUnit.setAdapter(mHouseUploadUnitAdapter);
        // Same viewer flow as the indoor grid, titled "户型图".
        mHouseUploadUnitAdapter.getOnPhotoClickPublishSubject().subscribe(listIntegerPair -> {
            List<String> urls = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : listIntegerPair.first) {
                urls.add(photoInfoModel.getPhotoAddress().toString());
            }
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), houseAlbumPresenter.canSavePhoto(), urls, listIntegerPair.second, "户型图"));
        });
        mHouseUploadUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可添加图片");
                    return;
                }
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                    // Set before either branch so that the camera or gallery result is filed under
                    // the floor-plan grid.
                    mCurrentOptPhotoType = 1;
                    switch (photoMode) {
                        case CAMERA:
                            // The camera path requests the camera and storage permissions and
                            // forwards the grant result to cameraPresenter even when it is a
                            // denial, so the presenter handles both cases.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        cameraPresenter.onRequestCameraPermission(aBoolean);
                                    });
                            break;
                        case ALBUM:
                            // The gallery path needs only storage permissions. A denial ends the
                            // flow silently.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            houseAlbumPresenter.onUnitChoosePhotoFromAlbum();
                                        }
                                    });
                            break;
                    }
                    photoModeSelectDialog.dismiss();
                });
                photoModeSelectDialog.show();
            }
        });
        mHouseUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                houseAlbumPresenter.onBeforeDeletePhoto(photoInfoModel);
            }
        });

        // Caps the outdoor grid at 10, the same number setHouseOutUnitTips shows as the limit.
        mHouseUploadOutUnitAdapter.setMaxLimit(10);
        mRecyclerOutHouseType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOutHouseType.setAdapter(mHouseUploadOutUnitAdapter);
        mHouseUploadOutUnitAdapter.getOnPhotoClickPublishSubject().subscribe(listIntegerPair -> {
            List<String> urls = new ArrayList<>();
            for (PhotoInfoModel photoInfoModel : listIntegerPair.first) {
                urls.add(photoInfoModel.getPhotoAddress().toString());
            }
            // Same viewer flow as the indoor grid, titled "外景图".
            startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), houseAlbumPresenter.canSavePhoto(), urls, listIntegerPair.second, "外景图"));
        });
        mHouseUploadOutUnitAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                    toast("只有房勘人可添加图片");
                    return;
                }
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                    // Value 4 files the next camera or gallery photo under the outdoor grid.
                    mCurrentOptPhotoType = 4;
                    switch (photoMode) {
                        case CAMERA:
                            // As in the floor-plan grid, the camera grant result goes to
                            // cameraPresenter whether or not it is granted.
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                            break;
                        case ALBUM:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            houseAlbumPresenter.onOutUnitChoosePhotoFromAlbum();
                                        }
                                    });
                            break;
                    }
                    photoModeSelectDialog.dismiss();
                });
                photoModeSelectDialog.show();

            }
        });

        mHouseUploadOutUnitAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            if (!houseAlbumPresenter.checkIsComplaint()) {
                houseAlbumPresenter.onBeforeDeletePhoto(photoInfoModel);
            }
        });
    }

    /**
     * Only a true value attaches drag-to-reorder, using the adapter's own callback. false leaves
     * the grid unchanged.
     */
    @Override
    public void canMoveIndoorPic(boolean canMove) {
        if (canMove) {
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(mHouseUploadIndoorAdapter.getItemTouchHelperCallback());
            itemTouchHelper.attachToRecyclerView(mRecyclerHouseIndoor);
        }
    }

    @Override
    public void onStop() {
        // The flag drops only when the whole app is in the background. Moving to another screen of
        // the app keeps isActive true, so returning from it does not trigger a reload.
        if (!PhoneCompat.isAppOnForeground()) {
            //app 进入后台
            //全局变量isActive = false 记录当前已经进入后台
            isActive = false;
            Log.i("ACTIVITY", "程序进入后台");
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        // Reloads media once after the app comes back from the background, and sets the flag back
        // first so later resumes skip the reload.
        if (!isActive) {//false 表示从后台切换到前台
            isActive = true;
            houseAlbumPresenter.loadMediaInfo();
        }
        super.onResume();
        // 从系统设置连接wifi返回后，跳转到全景相机拍摄
        if (goConnectVr) {
            goWhichVrTakePhoto();
            goConnectVr = false;
        }
    }

    /**
     * NEW_DEVICE opens the VR editor and OLD_DEVICE opens the scene dialog. NO_DEVICE, and any
     * other value, does nothing.
     */
    public void goWhichVrTakePhoto() { //根据连接的VR设备类型决定跳转方式
        if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NO_DEVICE) return;
        if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.NEW_DEVICE) {
            jumpToEditVrActivity(houseAlbumPresenter.getPanoramaModels());
        } else if (VrDeviceUtils.getVrWifi() == VrDeviceUtils.OLD_DEVICE) {
            showSceneSelectDialog();
        }
    }

    /**
     * 跳转至编辑界面
     */
    @Override
    public void jumpToEditVrActivity(List<PanoramaModel> data) {
        // Uses REQUEST_CODE_NEW_PANORAMA, so onActivityResult can reload media or fall back to the
        // scene dialog.
        startActivityForResult(CreateVRActivity.navigateToCreateVRActivityFromHouseAlbum(getActivity(),
                houseAlbumPresenter.getHouseInfoModel(), data), REQUEST_CODE_NEW_PANORAMA);
    }

    @Override
    public void onDestroy() {
        // needSetResult is still true unless setResultData ran. In that case the host gets
        // RESULT_OK with no data, and an empty refresh broadcast goes out so listeners reload
        // anyway.
        if (needSetResult) {
            getActivity().setResult(Activity.RESULT_OK);
            sendAlbumRefreshBroadcast(new Intent());
        }
        if (networkChange != null) {
            // Any exception from unregistering is swallowed so that super.onDestroy still runs.
            try {
                getActivity().unregisterReceiver(networkChange);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoInfoModels) {
        // The hideDeleteView flag from the presenter tells the adapter whether to show delete
        // buttons.
        mHouseUploadVideoAdapter.setHouseVideos(videoInfoModels, houseAlbumPresenter.hideDeleteView());
        // The video limit shown is fixed at 1.
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, 1));
    }

    @Override
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        mHouseUploadVideoAdapter.removeHouseVideo(videoInfoModel);
    }

    @Override
    public void navigateToVideoRecorder() {
        doGotoVideo();
    }

    /**
     * All four permissions must be granted. If any is denied, a type-0 PermissionDialog explains
     * that the camera, audio and storage permissions are all needed. Otherwise the recorder opens
     * with fixed arguments and returns under REQUEST_CODE_VIDEO_RECORD.
     */
    private void doGotoVideo() {
        String[] permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        new RxPermissions(getActivity())
                .request(permissions)
                .subscribe(havePermission -> {
                    if (!havePermission) {
                        PermissionDialog permissionCameraDialog = new PermissionDialog(getActivity(), 0);
                        permissionCameraDialog.show();
                        permissionCameraDialog.setCustomPermissionDesc("为保证视频能正常拍摄，请确认相机、录音、读写权限已全部开启");
                        permissionCameraDialog.setCustomPermissionIcon(R.drawable.icon_permission_camera);
                    } else {
                        startActivityForResult(VideoRecorderActivity.navigationToRecorderActivity(getActivity(), true, 70000, 10000, 0), REQUEST_CODE_VIDEO_RECORD);
                    }
                });
    }

    @Override
    public void navigateToHouseVideoActivity() {
        // The picked video returns under REQUEST_CODE_VIDEO_LIST in the extra
        // "intent_params_select_video_result".
        startActivityForResult(NewHouseVideoActivity.navigationToHouseVideo(getActivity(), 0, true), REQUEST_CODE_VIDEO_LIST);
    }

    @Override
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseUploadVideoAdapter.addHouseVideo(videoInfoModels);
    }

    @Override
    public void showHousePanorama(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels) {
        // A null list counts as 0 in the tip. Only the first panorama decides the status line:
        // camera type "3" with status 1 shows the publish hint, status 4 shows the failure hint,
        // and anything else keeps the line hidden.
        mHouseUploadPanoramaAdapter.setHousePanoramas(panoramaPhotoInfoModels, houseAlbumPresenter.hideDeleteView());
        setHousePanoramaTips(panoramaPhotoInfoModels == null ? 0 : panoramaPhotoInfoModels.size());
        mTvVrPhotoTip.setVisibility(View.GONE);
        if (panoramaPhotoInfoModels != null && panoramaPhotoInfoModels.size() > 0) {
            PanoramaPhotoInfoModel panoramaPhotoInfoModel = panoramaPhotoInfoModels.get(0);
            if ("3".equals(panoramaPhotoInfoModel.getCameraType()) && 1 == panoramaPhotoInfoModel.getVrMakeStatus()) {
                mTvVrPhotoTip.setVisibility(View.VISIBLE);
                mTvVrPhotoTip.setText("(编辑发布后，VR才能与房源一起同步发布到各平台)");
            } else if ("3".equals(panoramaPhotoInfoModel.getCameraType()) && 4 == panoramaPhotoInfoModel.getVrMakeStatus()) {
                mTvVrPhotoTip.setVisibility(View.VISIBLE);
                mTvVrPhotoTip.setText("(制作失败，请删除后重新拍摄)");
            }
        }

    }

    @Override
    public void removeHousePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        mHouseUploadPanoramaAdapter.removeHousePanorama(panoramaPhotoInfoModel);
        // The tip count is read from the adapter after the removal, so the label matches what the
        // grid shows.
        setHousePanoramaTips(mHouseUploadPanoramaAdapter.getHousePanoramas().size());
    }

    @Override
    public List<PanoramaPhotoInfoModel> getPanoramaList() {
        return mHouseUploadPanoramaAdapter.getHousePanoramas();
    }

    private void setHousePanoramaTips(int count) {
        // The panorama limit shown is fixed at 100. For example, 3 panoramas format the string
        // with 100 and 3.
        mTvLabelPanoramaLimit.setText(getString(R.string.label_panorama_limit, 100, count));
    }

    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int limit) {
        // The indoor limit comes from the presenter and is shown in the tip together with the
        // current count.
        mHouseUploadIndoorAdapter.setHousePhoto(photoInfoModelList, limit, houseAlbumPresenter.hideDeleteView());
        setHouseIndoorTips(photoInfoModelList == null ? 0 : photoInfoModelList.size(), limit);
    }

    @Override
    public void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseUploadUnitAdapter.setHouseUnits(photoInfoModelList, houseAlbumPresenter.hideDeleteView());
        setHouseUnitTips(photoInfoModelList == null ? 0 : photoInfoModelList.size());
    }

    @Override
    public void showHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseUploadOutUnitAdapter.setHouseUnits(photoInfoModelList, houseAlbumPresenter.hideDeleteView());
        setHouseOutUnitTips(photoInfoModelList == null ? 0 : photoInfoModelList.size());
    }

    @Override
    public void showPhotoTypeDialog(PhotoInfoModel photoInfoModel, List<DicDefinitionModel> dicDefinitionModelList) {
        // A null photo means the user is choosing a type for new photos, which goes to
        // setIndoorPhotoType, and no item is preselected. A non-null photo preselects its current
        // type, and the choice goes to modifyHouseIndoorPhotoType.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(false)// 设置可否点击取消
                .setMenuItem(dicDefinitionModelList)// 设置选项
                .setMenuTitle("选择室内图类型")
                .setSelectedItem(photoInfoModel == null ? "" : photoInfoModel.getHouseIndoorPhotoTypeCn()) // 当前选中项的名称
                .setSelectItem(selectItem -> {
                    if (photoInfoModel != null) {
                        houseAlbumPresenter.modifyHouseIndoorPhotoType(selectItem, photoInfoModel);
                    } else {
                        houseAlbumPresenter.setIndoorPhotoType(selectItem);
                    }
                })
                .show();
    }

    @Override
    public void flushItem(PhotoInfoModel photoInfoModel) {
        // Refreshes only the indoor item for this photo, for example after its type changed.
        mHouseUploadIndoorAdapter.notifyItem(photoInfoModel);
    }

    @Override
    public void chooseIndoorPhoto() {
        // Same camera and gallery choice as the floor-plan grid, but the photo is filed under the
        // indoor grid through type 0.
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            mCurrentOptPhotoType = 0;
            switch (photoMode) {
                case CAMERA:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> cameraPresenter.onRequestCameraPermission(aBoolean));
                    break;
                case ALBUM:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(aBoolean -> {
                                if (aBoolean) {
                                    houseAlbumPresenter.onIndoorChoosePhotoFromAlbum();
                                }
                            });
                    break;
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }

    @Override
    public void showOrHideTip(boolean isShow) {
        // GONE rather than INVISIBLE, so the tip takes no space when hidden.
        mTvTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOutView() {
        mtvLableOutHouseTypeLomit.setVisibility(View.VISIBLE);
        mRecyclerOutHouseType.setVisibility(View.VISIBLE);
        mtvLableOutHouseType.setVisibility(View.VISIBLE);
    }

    private void setHouseOutUnitTips(int count) {
        // The outdoor tip reuses the floor-plan limit string with a fixed limit of 10.
        String tip = getString(R.string.label_unit_limit, 10, count);
        mtvLableOutHouseTypeLomit.setText(tip);
    }

    /**
     * The format arguments are the limit first and then the count.
     */
    private void setHouseIndoorTips(int count, int limit) {
        mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, limit, count));
    }

    private void setHouseUnitTips(int count) {
        // 户型图不足3张且不是直营时，显示可点击的户型图库推荐
        if ((count < 3 && !mCompanyParameterUtils.isDirectSelling())) {
            // The last four characters of the formatted text become the link, so this string
            // resource must end with exactly that much link text. For example, with count 1 the
            // text is formatted with 3 and 1, and only its final four characters respond to taps.
            String tip = getString(R.string.label_unit_limit_recommend_house_plan, 3, count);
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(tip);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Draws the link in the primary colour and underlined, so it looks different
                    // from the rest of the tip.
                    ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    // Applies the same complaint and funkan guard as the add placeholders before
                    // opening the house-plan library.
                    if (!houseAlbumPresenter.checkIsComplaint()) {
                        if (houseAlbumPresenter.isOpenFunkanCustom() && !houseAlbumPresenter.isFunkanUser()) {
                            toast("只有房勘人可添加图片");
                            return;
                        }
                        houseAlbumPresenter.onClickHousePlan();
                    }
                }
            }, tip.length() - 4, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvLabelUnitLimit.setText(spannable);
        } else {
            String tip = getString(R.string.label_unit_limit, 3, count);
            mTvLabelUnitLimit.setText(tip);
        }
        // A ClickableSpan receives taps only with LinkMovementMethod. It is set in both branches,
        // and has no effect on the plain text.
        mTvLabelUnitLimit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The warning asks for images of at least 900 by 600 pixels. "继续上传" uploads the photos anyway
     * under the current mCurrentOptPhotoType, and cancel discards them.
     */
    private void showPicDialog(final List<Uri> photoList) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage("您上传的图片尺寸过小，为保证您的房源在推广时能更好的展示，请上传900*600像素以上的图片", true);
        showDialog.setPositiveButton("继续上传", v -> {
            showDialog.dismiss();
            houseAlbumPresenter.onSelectPhotoFromAlbum(photoList, mCurrentOptPhotoType);
        }, false);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.show();
    }


    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Allows only JPEG and PNG, up to maxSize images, with countable selection. The picker is
        // started from this fragment so the result arrives here under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToHousePlan(String keyword, int maxSelectSize, int caseId, int caseType) {
        // Selected plans return under REQUEST_CODE_HOUSE_PLAN in the extra
        // "intent_result_house_plan_list".
        startActivityForResult(HousePlanActivity.navigateToHouseUnit(getActivity(), keyword, maxSelectSize, caseId, caseType), REQUEST_CODE_HOUSE_PLAN);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int limit) {
        // As with every add and remove below, the tip is recounted from the adapter after it
        // changes.
        mHouseUploadIndoorAdapter.addHousePhotos(photoInfoModelList);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), limit);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseUploadUnitAdapter.addHousePhotos(photoInfoModelList);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel) {
        mHouseUploadUnitAdapter.removeHousePhoto(photoInfoModel);
        setHouseUnitTips(mHouseUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int limit) {
        mHouseUploadIndoorAdapter.removeHousePhoto(photoInfoModel);
        setHouseIndoorTips(mHouseUploadIndoorAdapter.getHouseIndoorPhotos().size(), limit);
    }

    @Override
    public void removeHouseOutUnitPhoto(PhotoInfoModel photoInfoModel) {
        mHouseUploadOutUnitAdapter.removeHousePhoto(photoInfoModel);
        setHouseOutUnitTips(mHouseUploadOutUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void addHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseUploadOutUnitAdapter.addHousePhotos(photoInfoModelList);
        setHouseOutUnitTips(mHouseUploadOutUnitAdapter.getHouseUnitPhotos().size());
    }


    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // The camera app writes the picture to the given Uri and returns only a result code.
        // cameraPresenter keeps track of the file.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        // Type 1, unlike the type-0 dialog used for video recording.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    /**
     * Only the camera request is forwarded whatever the result code, because cameraPresenter
     * handles cancellation itself. Every other request acts only on RESULT_OK, except
     * REQUEST_CODE_NEW_PANORAMA, which also treats result code SHOW_OLD_VR_SCENE_DIALOG as a request to open the
     * scene dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse.obtainResult parses the same intent each time it is called, so all three
            // calls see the same Uri list.
            if (houseAlbumPresenter.judgeSize(Matisse.obtainResult(data))) {
                houseAlbumPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
            } else {
                showPicDialog(Matisse.obtainResult(data));
            }
        } else if (requestCode == REQUEST_CODE_HOUSE_PLAN && resultCode == Activity.RESULT_OK) {
            List<HousePlanModel> housePlanModelList = data.getParcelableArrayListExtra("intent_result_house_plan_list");
            houseAlbumPresenter.onSelectHousePlanResult(housePlanModelList);
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == Activity.RESULT_OK) {
            // Only the first recorded video is used. A null or empty list is ignored.
            ArrayList<LookVideoModel> list = data.getParcelableArrayListExtra("request_result_video");
            if (list != null && list.size() > 0)
                houseAlbumPresenter.onSelectVideoRecordResult(list.get(0));
        } else if (requestCode == REQUEST_CODE_VIDEO_LIST && resultCode == Activity.RESULT_OK) {
            ArrayList<LookVideoModel> list = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (list != null && list.size() > 0)
                houseAlbumPresenter.onSelectVideoRecordResult(list.get(0));
        } else if (requestCode == REQUEST_CODE_PANORAMA && resultCode == Activity.RESULT_OK) {
            // The list is passed on as read, even when the extra is absent.
            ArrayList<PanoramaModel> list = data.getParcelableArrayListExtra("intent_params_select_data");
            houseAlbumPresenter.onSelectPanoramaResult(list);
        } else if (requestCode == REQUEST_CODE_NEW_PANORAMA && resultCode == Activity.RESULT_OK) {
            // Reads the locally saved new-format panoramas first, then reloads the media from the
            // presenter.
            houseAlbumPresenter.getNativeNewPanoramaList();
            houseAlbumPresenter.loadMediaInfo();
        } else if (requestCode == REQUEST_CODE_NEW_PANORAMA && resultCode == CreateVRActivity.SHOW_OLD_VR_SCENE_DIALOG) {
            showSceneSelectDialog();
        } else if (requestCode == REQUEST_CODE_123_VR && resultCode == Activity.RESULT_OK) {
            // The VR purchase page returned success, so the add-panorama flow continues.
            houseAlbumPresenter.panoramaAddClick();
        } else {
            // Reached by unknown request codes and by non-OK results for the codes above, except
            // the camera request.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showProgressDialog(String content) {
        // While the dialog is already showing, the call returns early, so a new message is not
        // applied until the dialog has been dismissed.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.setMessage(content);
        // Stops a tap outside the dialog from closing it while work is in progress.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showShootingProgress() {
        // Created on first use and shown again on later calls.
        if (panoramaShootDialog == null) {
            panoramaShootDialog = new PanoramaShootDialog(getActivity());
        }
        panoramaShootDialog.show();
    }

    @Override
    public void dismissShootingProgress() {
        if (panoramaShootDialog != null && panoramaShootDialog.isShowing()) {
            panoramaShootDialog.dismiss();
        }
    }

    @Override
    public void showSureDialog(final boolean isNew) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示");
        showDialog.setMessage("您现在使用的VR相机拍摄的图片会覆盖房源上的照片，是否继续拍摄？", true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("继续拍摄", v -> {
            showDialog.dismiss();
            if (!isNew) {
                // 旧版VR相机：先删除新版VR图片
                mHouseUploadPanoramaAdapter.deleteNewVrPanorama();
                goShowSceneDialog();
            }
        }, false).show();
    }

    @Override
    public void showWifiDialog() {
        WifiDialog dialog = new WifiDialog(getActivity(), mPrefManager);
        // Only sets the flag. The actual jump happens in onResume when the user returns from the
        // system settings.
        dialog.setOnConnectListener(() -> {   //去系统设置
            goConnectVr = true;
        });
        dialog.show();
    }

    @Override
    public void showSceneSelectDialog() {
        // When ifShowSureOverDialog returns true, the scene dialog is not opened here.
        if (houseAlbumPresenter == null)
            return;
        if (houseAlbumPresenter.ifShowSureOverDialog())
            return;
        goShowSceneDialog();
    }

    public void goShowSceneDialog() {
        // This may be reached from an activity result or from onResume, so it does nothing when
        // the activity is gone or finishing.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing())
            return;
        SceneDialog sceneDialog = new SceneDialog(getActivity());
        // The chosen scene and sliding option start the shoot, passing false as the third
        // argument, and then the dialog closes.
        sceneDialog.setOnItemClickListener((scene, sliding) -> {
            houseAlbumPresenter.shootPanorama(scene, sliding, false);
            sceneDialog.dismiss();
        });
        sceneDialog.show();
    }

    @Override
    public void addHousePanorama(PanoramaPhotoInfoModel panoramas) {
        mHouseUploadPanoramaAdapter.addHousePanorama(panoramas);
    }

    @Override
    public void navigateToPanorama() {
        // Passes the adapter's real item count and a limit of 100, the same limit the panorama tip
        // shows.
        startActivityForResult(PanoramaActivity.navigationToPanorama(getActivity(), true,
                mHouseUploadPanoramaAdapter.getRealCount(), 100, true), REQUEST_CODE_PANORAMA);
    }

    @Override
    public void showRechargeVipTips() {
        // Confirming opens the VIP purchase screen with argument 1.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("去开通");
        confirmAndCancelDialog.setSubTitle("开通VIP即可使用户型图库");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            startActivity(VipOpenActivity.navigateToVipOpen(getActivity(), 1));
        });

    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void showRechargeVipTips(boolean isMarketing, int money) {
    }


    @Override
    public void showNoVipCallDialog() {
        // Passes empty strings for two arguments, plus the album prefix text from the resources.
        new MarketNoMemberDialogUtils()
                .showNoVipCallDialog(getActivity(), "", "", commonRepository ,
                        getResources().getString(R.string.dialog_prefix_album));
    }


    @Override
    public void showOtoTips(String phone) {
        // Confirming closes the dialog and opens the dialer with the given number. ACTION_DIAL
        // only fills in the number and does not place the call.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("去开通");
        confirmAndCancelDialog.setSubTitle("你还不是门店版O2O用户");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));    //打开拨号界面的意图
            confirmAndCancelDialog.dismiss();
            startActivity(dialIntent);
        });
    }

    @Override
    public void showLessFivePhoto(PhotoInfoModel photoInfoModel, String tips) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(tips, true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("确认删除", v -> {
            showDialog.dismiss();
            houseAlbumPresenter.onClickDeletePhoto(photoInfoModel, true);
        }, false).show();
    }

    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage("确定删除该图片？", true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            houseAlbumPresenter.onClickDeletePhoto(photoInfoModel, false);
        }, false).show();
    }

    @Override
    public void setResultData(HouseDetailModel detailModel) {
        // Clearing the flag keeps onDestroy from replacing this result with an empty RESULT_OK.
        // The detail uses the same key as newInstance, and the same intent is then broadcast.
        this.needSetResult = false;
        Intent intent = new Intent();
        intent.putExtra("intent_params_house_detail", detailModel);
        getActivity().setResult(Activity.RESULT_OK, intent);
        sendAlbumRefreshBroadcast(intent);
    }

    private void sendAlbumRefreshBroadcast(Intent intent) {
        // The action is set on the given intent, which is then sent through the application
        // context to any receiver for "params_album_refresh".
        intent.setAction("params_album_refresh");
        App.getInstance().sendBroadcast(intent);
    }

    /**
     * 编辑房源通知
     *
     * @param info 文案
     */
    @Override
    public void showEditNoticeDialog(String info) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage(info, true);
        // The single button only closes the dialog.
        showDialog.setPositiveButton("我知道了", v -> showDialog.dismiss(), true);
        showDialog.show();
    }

    /**
     * Listens for connectivity changes. When the receiver's first flag is false or the panorama
     * grid is empty, nothing changes. Otherwise the presenter recomputes the panorama list and the
     * grid is reset with it.
     */
    private void injectBorcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkChange = new NetWorkChangReceiver((intent, isPictureUpload) -> {
            if (!intent) return;
            List<PanoramaPhotoInfoModel> finalData = mHouseUploadPanoramaAdapter.getHousePanoramas();
            if (finalData == null || finalData.size() == 0)
                return;
            List<PanoramaPhotoInfoModel> data = houseAlbumPresenter.setPanaData(finalData);
            mHouseUploadPanoramaAdapter.setHousePanoramas(data, houseAlbumPresenter.hideDeleteView());
        }, mPrefManager);
        getActivity().registerReceiver(networkChange, filter);
    }

    @Override
    public void showOldVrWhichPhotoDialog() {
        // Passes the chosen panorama mode to the presenter and closes the dialog.
        PanoramaModeSelectDialog panoramaModeSelectDialog = new PanoramaModeSelectDialog(getActivity());
        panoramaModeSelectDialog.getPanoramaModeSelectedPublishSubject().subscribe(panoramaMode -> {
            houseAlbumPresenter.handlePanoramaSelect(panoramaMode);
            panoramaModeSelectDialog.dismiss();
        });
        panoramaModeSelectDialog.show();
    }

    @Override
    public void gotoBuyVrWeb(String web, HouseDetailModel mHouseDetailModel) {
        // The page returns under REQUEST_CODE_123_VR, and RESULT_OK continues with
        // panoramaAddClick.
        startActivityForResult(KanFangVrWebActivity.navigateToFanKangVrWebActivity(getActivity(), web,
                mHouseDetailModel, 2), REQUEST_CODE_123_VR);
    }
}
