/*
 * Edits a house survey track: four free-text fields, a tag list, and grids of indoor photos, unit
 * plans, outer unit plans, videos and VR panoramas. Each grid adapter reports clicks through
 * publish subjects that onViewCreated subscribes to. Those handlers open choice or confirm dialogs
 * and pass the user's action to HouseTrackFunCanPresenter, which answers through the View methods
 * below to change adapter contents or launch activities. Launched activities report back in
 * onActivityResult, which routes each result to the presenter by its REQUEST_CODE_* value.
 * mCurrentOptPhotoType is shared state: a photo dialog sets it before the camera or album opens,
 * and the result handlers read it later to tag the images. submit collects the texts and every
 * adapter list into one presenter upload, and showSubmitResult ends the host activity.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCharactInfoModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.HousePlanModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.model.entity.PanoramaPhotoInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.VideoRecorderActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.common.widget.VideoModeSelectDialog;
import com.solvidor.datang.ui.module.customer.adapter.TrackHelloWordAdapter;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;
import com.solvidor.datang.ui.module.house.activity.CreateVRActivity;
import com.solvidor.datang.ui.module.house.activity.HousePlanActivity;
import com.solvidor.datang.ui.module.house.activity.KanFangVrWebActivity;
import com.solvidor.datang.ui.module.house.activity.NewHouseVideoActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaActivity;
import com.solvidor.datang.ui.module.house.activity.PanoramaPreviewActivity;
import com.solvidor.datang.ui.module.house.activity.WriteFocusHouseActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadOutTypeUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadPanoramaAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTrackUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseTrackFunCanContract;
import com.solvidor.datang.ui.module.house.presenter.HouseTrackFunCanPresenter;
import com.solvidor.datang.ui.module.house.widget.PanoramaShootDialog;
import com.solvidor.datang.ui.module.house.widget.SceneDialog;
import com.solvidor.datang.ui.module.house.widget.WifiDialog;
import com.solvidor.datang.ui.module.member.activity.VipOpenActivity;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.MarketNoMemberDialogUtils;
import com.solvidor.datang.utils.NetWorkChangReceiver;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class TrackFunCanEditFragment extends FrameFragment implements HouseTrackFunCanContract.View, CameraContract.View {

    /**
     * Request codes for startActivityForResult. onActivityResult picks its branch by comparing
     * against these, so every value must stay distinct. CAPTURE_PHOTO is used with the system
     * camera intent, ALBUM_PHOTO with the Matisse picker, and the others with the screens opened
     * by the navigate methods.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_HOUSE_PLAN = 3;
    private static final int REQUEST_CODE_VIDEO_RECORD = 4;
    private static final int REQUEST_CODE_PANORAMA = 5;
    private static final int REQUEST_CODE_VIDEO_LIST = 6;
    private static final int REQUEST_CODE_NEW_PANORAM = 7;
    private static final int REQUEST_CODE_123_VR = 8;
    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    /**
     * Passed to WriteTrackActivity in onViewCreated. submit trims its text only to test whether it
     * is empty; the value it sends is untrimmed.
     */
    @BindView(R.id.edit_house_other_info)
    QuickInputEditText mEditHouseOtherInfo;

    /**
     * The four characteristic fields are filled by the presenter through the show*Info methods and
     * read back in submit, where an empty field is sent as null rather than "".
     */
    @BindView(R.id.edit_house_charact_core_info)
    EditText mEditHouseCharactCoreInfo;
    @BindView(R.id.edit_house_fitment_desc)
    EditText mEditHouseFitmentDesc;
    @BindView(R.id.edit_house_form_intro)
    EditText mEditHouseFormIntro;
    @BindView(R.id.edit_house_owner_pledge)
    EditText mEditHouseOwnerPledge;
    @BindView(R.id.recycle_tags)
    RecyclerView mRecycleTags;

    /**
     * Attached to mRecycleTags only when showAllTags runs, so the tag list stays empty until the
     * presenter supplies tags.
     */
    @Inject
    TrackTagsAdapter mTrackTagsAdapter;
    @Inject
    TrackHelloWordAdapter mTrackHelloWordAdapter;

    /**
     * mLabelResidential and mLabelSellingPoints get their text from showHouseCoretView and
     * showHouseFitmentView, so the presenter decides their wording.
     */
    @BindView(R.id.label_residential)
    TextView mLabelResidential;
    @BindView(R.id.label_tax_analysis)
    TextView mLabelTaxAnalysis;
    @BindView(R.id.label_selling_points)
    TextView mLabelSellingPoints;
    @BindView(R.id.label_unit_intro)
    TextView mLabelUnitIntro;

    /**
     * These two containers are switched to VISIBLE by showHouseFormView and
     * showHouseOwnerPledgeView. Nothing in this class hides them again.
     */
    @BindView(R.id.layout_house_form)
    RelativeLayout mLayoutHouseForm;
    @BindView(R.id.layout_house_owner_pledge)
    RelativeLayout mLayoutHouseOwnerPledge;

    @BindView(R.id.tv_label_indoor_limit)
    TextView mTvLabelIndoorLimit;
    @BindView(R.id.recycler_house_indoor)
    RecyclerView mRecyclerHouseIndoor;
    /**
     * setHouseUnitTips fills this label with a clickable tail that calls the presenter's
     * onClickHousePlan.
     */
    @BindView(R.id.tv_label_unit_limit)
    TextView mTvLabelUnitLimit;
    @BindView(R.id.recycler_house_unit)
    RecyclerView mRecyclerHouseUnit;
    /**
     * These two labels and mRecyclerOutHouseType are made visible together by showOutView.
     */
    @BindView(R.id.tv_label_out_house_type)
    TextView mtvLableOutHouseType;
    @BindView(R.id.tv_label_out_house_type_limit)
    TextView mtvLableOutHouseTypeLomit;

    @BindView(R.id.recycler_out_house_type)
    RecyclerView mRecyclerOutHouseType;
    /**
     * showHouseVideo sets this label's text whenever the video list is replaced.
     */
    @BindView(R.id.tv_label_video_limit)
    TextView mTvLabelVideoLimit;
    @BindView(R.id.recycler_house_video)
    RecyclerView mRecyclerHouseVideo;
    @BindView(R.id.tv_label_panorama_limit)
    TextView mTvLabelPanoramaLimit;
    @BindView(R.id.recycler_house_panorama)
    RecyclerView mRecyclerHousePanorama;

    @BindView(R.id.tv_label_house_unit)
    TextView mTvLabelHouseUnit;

    @BindView(R.id.tv_label_house_panorama)
    TextView mTvLabelHousePanorama;

    /**
     * Used only as a constructor argument to VipAuthenticationDialog in showRechargeVipTips.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Each upload adapter backs one grid. The lists they hold are what submit sends, so they are
     * the only copy of the user's selections on this screen.
     */
    @Inject
    HouseTrackUploadIndoorAdapter mHouseTrackUploadIndoorAdapter;
    @Inject
    HouseTrackUploadUnitAdapter mHouseTrackUploadUnitAdapter;
    @Inject
    HouseTrackUploadOutTypeUnitAdapter mHouseTrackUploadOutTypeUnitAdapter;
    @Inject
    HouseTrackUploadVideoAdapter mHouseTrackUploadVideoAdapter;
    @Inject
    HouseTrackUploadPanoramaAdapter mHouseTrackUploadPanoramaAdapter;

    /**
     * Receives every user action from this screen and calls back through the
     * HouseTrackFunCanContract.View methods that this fragment implements.
     */
    @Inject
    @Presenter
    HouseTrackFunCanPresenter mHouseTrackFunCanPresenter;

    /**
     * Used only as an argument to MarketNoMemberDialogUtils when the marketing VIP prompt is
     * shown.
     */
    @Inject
    CommonRepository mCommonRepository;

    /**
     * Runs the photo capture flow. It receives the permission grant flag and the capture result
     * code, and it reports the finished photo to mOnCameraResultListener.
     */
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;
    @Inject
    PanoramaRepository mPanoramaRepository;
    /**
     * Passed to the network receiver and to WifiDialog.
     */
    @Inject
    PrefManager mPrefManager;

    /**
     * Created and registered in injectBorcast and unregistered in onDestroy. It is null until
     * onViewCreated runs.
     */
    private NetWorkChangReceiver networkChange;
    /**
     * Wraps a captured photo in a one-item Uri list so it takes the same path as album picks. If
     * judgeSize passes, the photo is uploaded at once; otherwise showPicDialog asks first. The
     * photo is tagged with whichever type the dialog that started the capture stored in
     * mCurrentOptPhotoType.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            //照相
            if (mHouseTrackFunCanPresenter.judgeSize(Collections.singletonList(Uri.fromFile(photo)))) {
                mHouseTrackFunCanPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
            } else {
                showPicDialog(Collections.singletonList(Uri.fromFile(photo)));

            }
        }

        @Override
        public void onPhotoResultFail(Throwable e) {

        }
    };


    /**
     * 当前操作的图片类型：0 室内图，1 户型图，4 外部户型图
     */
    private int mCurrentOptPhotoType;
    /**
     * Created on first use in showProgressDialog and reused afterwards, so at most one progress
     * dialog exists.
     */
    private ProgressDialog progressDialog;

    /**
     * Created on first use in showShootingProgress and reused for every later shooting session.
     */
    private PanoramaShootDialog panoramaShootDialog;

    /**
     * Stores the house as a Parcelable and the track type as a Serializable in the fragment
     * arguments. Arguments are kept when the system re-creates the fragment, unlike constructor
     * parameters.
     */
    public static TrackFunCanEditFragment newInstance(HouseDetailModel houseDetailModel, TrackTypeEnum trackType) {
        TrackFunCanEditFragment fragment = new TrackFunCanEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_house", houseDetailModel);
        bundle.putSerializable("intent_params_track_type", trackType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_track_fun_can_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The network receiver is registered here, once the view exists, and removed in onDestroy.
        injectBorcast();
        // The listener is set before any grid handler can start a capture, so a photo result
        // always has somewhere to go.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Only a WriteTrackActivity host receives the other-info field. Under any other host the
        // field still works locally and submit still reads it.
        if (getActivity() != null && getActivity() instanceof WriteTrackActivity) {
            WriteTrackActivity writeTrackActivity = (WriteTrackActivity) getActivity();
            writeTrackActivity.onFragmentCreated(mEditHouseOtherInfo, false);
        }

        // Each media grid uses four columns. Video placeholder clicks open a choice dialog: SHOOT
        // leads to onSelectVideoRecord and ALBUM to onSelectVideoList. The dialog is dismissed
        // after any emitted mode, including ones that match neither case.
        mRecyclerHouseVideo.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHouseVideo.setAdapter(mHouseTrackUploadVideoAdapter);
        mHouseTrackUploadVideoAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    VideoModeSelectDialog videoModeSelectDialog = new VideoModeSelectDialog(getActivity());
                    videoModeSelectDialog.getVideoModeSelectedPublishSubject()
                            .subscribe(videoMode -> {
                                switch (videoMode) {
                                    case SHOOT:
                                        mHouseTrackFunCanPresenter.onSelectVideoRecord();
                                        break;
                                    case ALBUM:
                                        mHouseTrackFunCanPresenter.onSelectVideoList();
                                        break;
                                    default:
                                }
                                videoModeSelectDialog.dismiss();
                            });
                    videoModeSelectDialog.show();
                });

        // A delete request removes nothing by itself. The video goes to the presenter only after
        // the user confirms, and the presenter then calls removeHouseVideo.
        mHouseTrackUploadVideoAdapter.getOnVideoDeletePublishSubject()
                .subscribe(videoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该视频？", true);
                    showDialog.setNegativeButton("取消", view3 -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view4 -> {
                        showDialog.dismiss();
                        mHouseTrackFunCanPresenter.onClickDeleteVideo(videoInfoModel);
                    }, false).show();
                });

        mHouseTrackUploadVideoAdapter.getOnVideoClickPublishSubject()
                .subscribe(videoInfoModel -> {
                    mHouseTrackFunCanPresenter.onItemClick(videoInfoModel);

                });

        // Edits made inside the video adapter are passed to the presenter so its model stays in
        // step with the grid.
        mHouseTrackUploadVideoAdapter.getOnVideoUpdatePublishSubject()
                .subscribe(videoInfoModel -> {
                    mHouseTrackFunCanPresenter.onUpdateVideoModel(videoInfoModel);
                });


        //VR
        mRecyclerHousePanorama.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The VR grid uses the same four-column layout. A placeholder click asks the presenter,
        // through judgeAddVr, whether and how a VR item may be added.
        mRecyclerHousePanorama.setAdapter(mHouseTrackUploadPanoramaAdapter);
        mHouseTrackUploadPanoramaAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    mHouseTrackFunCanPresenter.judgeAddVr();

                });

        mHouseTrackUploadPanoramaAdapter.getOnPanoramaDeletePublishSubject()
                .subscribe(panoramaPhotoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该VR图片？", true);
                    showDialog.setNegativeButton("取消", view3 -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view4 -> {
                        showDialog.dismiss();
                        mHouseTrackFunCanPresenter.onClickDeletePanorama(panoramaPhotoInfoModel);
                    }, false).show();
                });
        // The upload trigger ignores which item emitted it; uploadVr is called with no arguments
        // and works on the presenter's own state.
        mHouseTrackUploadPanoramaAdapter.getUploadVrPublishSubject()
                .subscribe(panoramaPhotoInfoModel -> mHouseTrackFunCanPresenter.uploadVr());
        mHouseTrackUploadPanoramaAdapter.getItemPublishSubject()
                .subscribe(panoramaPhotoInfoModel -> {
                    // photoId 0 selects the local branch. Items whose camera type is not "1" go to
                    // clickLocationNewVr. Camera type "1" items open a local preview built from
                    // their photo address and scene name. Any non-zero photoId opens the full-view
                    // viewer with the remote panorama URL.
                    if (panoramaPhotoInfoModel.getPhotoId() == 0) {
                        if (!"1".equals(panoramaPhotoInfoModel.getCameraType())) {
                            mHouseTrackFunCanPresenter.clickLocationNewVr();
                        } else {
                            PanoramaModel panoramaModel = new PanoramaModel();
                            panoramaModel.setSavePath(panoramaPhotoInfoModel.getPhotoAddress());
                            panoramaModel.setShootingScene(panoramaPhotoInfoModel.getSceneName());
                            startActivity(PanoramaPreviewActivity.navigationToPreview(
                                    getActivity(), panoramaModel, false, true));
                        }
                    } else {
                        startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(
                                getActivity(), panoramaPhotoInfoModel.getPanoramaPhotoUrl()));
                    }
                });


        //室内图
        mRecyclerHouseIndoor.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Unlike the unit grids, an indoor placeholder click opens no dialog here and goes
        // straight to onAddIndoorPhotoClick, leaving the next step to the presenter.
        mRecyclerHouseIndoor.setAdapter(mHouseTrackUploadIndoorAdapter);
        mHouseTrackUploadIndoorAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> mHouseTrackFunCanPresenter.onAddIndoorPhotoClick());

        // Indoor, unit and outer-unit deletes all reach the same onClickDeletePhoto. The presenter
        // gets only the model, so it has to tell from the model which list the photo belongs to.
        mHouseTrackUploadIndoorAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该图片？", true);
                    showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view2 -> {
                        showDialog.dismiss();
                        mHouseTrackFunCanPresenter.onClickDeletePhoto(photoInfoModel);
                    }, false).show();

                });

        //户型图
        mHouseTrackUploadUnitAdapter.setMaxLimit(100);
        // Unit plan grid, capped at 100 items by the setMaxLimit call just above. The tip label is
        // rebuilt whenever this list changes.
        mRecyclerHouseUnit.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerHouseUnit.setAdapter(mHouseTrackUploadUnitAdapter);
        mHouseTrackUploadUnitAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                    photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                            .subscribe(photoMode -> {
                                // The type is set to 1 before branching, so both a camera photo
                                // and an album pick are tagged as unit plans. CAMERA asks for
                                // camera, read and write storage and passes the grant flag on
                                // whether or not it was granted. ALBUM asks only for read storage
                                // and does nothing when it is refused.
                                mCurrentOptPhotoType = 1;
                                switch (photoMode) {
                                    case CAMERA:
                                        new RxPermissions(getActivity())
                                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                                        break;
                                    case ALBUM:
                                        new RxPermissions(getActivity())
                                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(granted -> {
                                                    if (granted) {
                                                        mHouseTrackFunCanPresenter.onUnitChoosePhotoFromAlbum();
                                                    }
                                                });
                                        break;
                                    default:
                                }
                                photoModeSelectDialog.dismiss();
                            });
                    photoModeSelectDialog.show();
                });
        mHouseTrackUploadUnitAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该图片？", true);
                    showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view2 -> {
                        showDialog.dismiss();
                        mHouseTrackFunCanPresenter.onClickDeletePhoto(photoInfoModel);
                    }, false).show();

                });

        // Taps on an indoor photo's type label go to the presenter with that photo's model.
        mHouseTrackUploadIndoorAdapter.getOnPhotoTypeClick()
                .subscribe(photoInfoModel -> {
                    mHouseTrackFunCanPresenter.onPhotoTypeClick(photoInfoModel);
                });

        // Outer unit grid, also capped at 100 and laid out in four columns.
        mHouseTrackUploadOutTypeUnitAdapter.setMaxLimit(100);
        mRecyclerOutHouseType.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOutHouseType.setAdapter(mHouseTrackUploadOutTypeUnitAdapter);
        mHouseTrackUploadOutTypeUnitAdapter.getOnPlaceholderClickPublishSubject()
                .subscribe(placeholderViewHolder -> {
                    PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                    photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                            .subscribe(photoMode -> {
                                // Type 4 marks outer unit plans. Before the album opens, the
                                // number of photos already in the grid is sent to the presenter,
                                // with 0 when the adapter list is null. For example, three
                                // existing photos send outNumber 3, so the presenter can work out
                                // how many more may be picked.
                                mCurrentOptPhotoType = 4;
                                switch (photoMode) {
                                    case CAMERA:
                                        new RxPermissions(getActivity())
                                                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                                        break;
                                    case ALBUM:
                                        new RxPermissions(getActivity())
                                                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .subscribe(granted -> {
                                                    if (granted) {
                                                        int outNumber = mHouseTrackUploadOutTypeUnitAdapter.getHouseUnitPhotos() == null ? 0 : mHouseTrackUploadOutTypeUnitAdapter.getHouseUnitPhotos().size();
                                                        mHouseTrackFunCanPresenter.onOutUnitChoosePhotoFromAlbum(outNumber);
                                                    }
                                                });
                                        break;
                                    default:
                                }
                                photoModeSelectDialog.dismiss();
                            });
                    photoModeSelectDialog.show();
                });
        mHouseTrackUploadOutTypeUnitAdapter.getOnPhotoDeleteClickPublishSubject()
                .subscribe(photoInfoModel -> {
                    ShowDialog showDialog = new ShowDialog(getActivity());
                    showDialog.setMessage("确定删除该图片？", true);
                    showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());
                    showDialog.setPositiveButton("确定", view2 -> {
                        showDialog.dismiss();
                        mHouseTrackFunCanPresenter.onClickDeletePhoto(photoInfoModel);
                    }, false).show();

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is cleared before the notice is shown, so later resumes do not show it
        // again until the flag is set once more.
        if (KanFangVrWebActivity.isFrom123) {
            KanFangVrWebActivity.isFrom123 = false;
            showNormalDialog("如您拍摄并上传了123VR，请停留在当前页耐心等待VR制作完成并刷新后再提交房勘");
        }
    }

    @Override
    public void onDestroy() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The exception is caught so that teardown always reaches super.onDestroy.
        if (networkChange != null && getActivity() != null) {
            try {
                getActivity().unregisterReceiver(networkChange);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Warns that the images are smaller than 900 by 600 pixels. "继续上传" uploads the same list
     * anyway, using the value of mCurrentOptPhotoType at the time of the click; cancel drops the
     * selection.
     */
    private void showPicDialog(List<Uri> photoList) {
        ShowDialog showDialog = new ShowDialog(getActivity());
        showDialog.setMessage("您上传的图片尺寸过小，为保证您的房源在推广时能更好的展示，请上传900*600像素以上的图片", true);
        showDialog.setPositiveButton("继续上传", v -> {
            showDialog.dismiss();
            mHouseTrackFunCanPresenter.onSelectPhotoFromAlbum(photoList, mCurrentOptPhotoType);
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    @Override
    public void navigateToHouseVideoActivity() {
        // Opens the video picker screen. Its selection comes back under REQUEST_CODE_VIDEO_LIST,
        // where only the first returned video is used.
        startActivityForResult(NewHouseVideoActivity.navigationToHouseVideo(
                getActivity(), 0, true, true), REQUEST_CODE_VIDEO_LIST);
    }

    /**
     * Builds the characteristic model from the four fields, turning each empty field into null,
     * and makes one upload call with every adapter list. The other-info text is sent untrimmed
     * when it has content: "  a " is sent as "  a ", while "   " is sent as null.
     */
    public void submit() {
        HouseCharactInfoModel houseCharactInfoModel = new HouseCharactInfoModel();
        houseCharactInfoModel.setCharactCoreInfo(TextUtils.isEmpty(mEditHouseCharactCoreInfo.getText()) ? null : String.valueOf(mEditHouseCharactCoreInfo.getText()));
        houseCharactInfoModel.setCharactFitmentDesc(TextUtils.isEmpty(mEditHouseFitmentDesc.getText()) ? null : String.valueOf(mEditHouseFitmentDesc.getText()));
        houseCharactInfoModel.setCharactFormIntro(TextUtils.isEmpty(mEditHouseFormIntro.getText()) ? null : String.valueOf(mEditHouseFormIntro.getText()));
        houseCharactInfoModel.setCharactOwnerPledge(TextUtils.isEmpty(mEditHouseOwnerPledge.getText()) ? null : String.valueOf(mEditHouseOwnerPledge.getText()));

        mHouseTrackFunCanPresenter.upload(houseCharactInfoModel,
                mHouseTrackUploadIndoorAdapter.getHouseIndoorPhotos(),
                mHouseTrackUploadUnitAdapter.getmHouseUnits(),
                mHouseTrackUploadOutTypeUnitAdapter.getmHouseUnits(),
                mHouseTrackUploadVideoAdapter.getHouseVideos(),
                mHouseTrackUploadPanoramaAdapter.getHousePanoramas(),
                !TextUtils.isEmpty(mEditHouseOtherInfo.getText().toString().trim()) ? String.valueOf(mEditHouseOtherInfo.getText()) : null);
    }

    @Override
    public void showHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseTrackUploadVideoAdapter.setHouseVideos(videoInfoModels);
        // The limit label is always formatted with the constant 1, whatever the size of the list.
        mTvLabelVideoLimit.setText(getString(R.string.label_video_limit, 1));
    }

    @Override
    public void addHouseVideo(List<VideoInfoModel> videoInfoModels) {
        mHouseTrackUploadVideoAdapter.addHouseVideo(videoInfoModels);
    }

    @Override
    public void showSubmitResult(HouseCustTrackModel houseCustTrackModel, boolean isHasOtoOrMarket, int houseId, int caseType) {
        // RESULT_OK is set before any dialog, so the calling screen learns the submit succeeded
        // even if the user leaves by pressing back.
        getActivity().setResult(Activity.RESULT_OK);
        // There are three outcomes. If an audit is needed, a dialog offers to open the task detail
        // or to dismiss. Otherwise a marketing or O2O house gets a recommendation dialog, and any
        // other house gets a toast. Every button in these dialogs ends by finishing the host
        // activity.
        if (houseCustTrackModel.isNeedAudit()) {
            //需要审核的展示弹框
            CancelableConfirmDialog confirmDialog =
                    new CancelableConfirmDialog(getActivity())
                            .setConfirmText("立即查看")
                            .setCancelText("我知道了",true)
                            .setMessage("提交成功，请等待审核！")
                            .hideTitle();
            confirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog -> {
                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(),houseCustTrackModel.getAuditId(),true,false));
                finish();
            });
            confirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog -> {
                finish();
            });
            confirmDialog.show();


        } else {
            if(isHasOtoOrMarket){
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setTitle("温馨提示");
                showDialog.setMessage("现在去筛盘推荐，全店经纪人推盘，快速成交！", true);
                showDialog.setPositiveButton("筛盘推荐", v -> {
                    startActivity(WriteFocusHouseActivity.navigateToWriteFocusHouseActivity(getActivity(),
                            houseId,caseType,true,false));
                    showDialog.dismiss();
                    finish();
                }, false);

                showDialog.setNegativeButton("以后再说", v -> {
                    showDialog.dismiss();
                    finish();
                });
                showDialog.show();
            }else {
                Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }

        }

    }

    /**
     * Guarded because the fragment can be detached by the time a dialog button is pressed, and
     * getActivity would then return null.
     */
    private void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @OnTextChanged({R.id.edit_house_charact_core_info, R.id.edit_house_fitment_desc, R.id.edit_house_form_intro,
            R.id.edit_house_owner_pledge, R.id.edit_house_other_info})
    public void onChange(Editable editable) {

    }


    /**
     * Presenter callbacks that fill the four characteristic fields; each setText replaces anything
     * already typed.
     */
    @Override
    public void showHouseCharactCoreInfo(String houseCharactCoreInfo) {
        mEditHouseCharactCoreInfo.setText(houseCharactCoreInfo);
    }

    @Override
    public void showHouseFitmentDesc(String houseFitmentDesc) {
        mEditHouseFitmentDesc.setText(houseFitmentDesc);
    }

    @Override
    public void showHouseFormIntro(String houseFormIntro) {
        mEditHouseFormIntro.setText(houseFormIntro);
    }

    @Override
    public void showHouseOwnerPledge(String houseOwnerPledge) {
        mEditHouseOwnerPledge.setText(houseOwnerPledge);
    }

    @Override
    public void navigateToPanorama() {
        // Opens the panorama picker with the adapter's current real count and a ceiling of 100.
        // The picked models return under REQUEST_CODE_PANORAMA.
        startActivityForResult(PanoramaActivity.navigationToPanorama(getActivity(), true,
                mHouseTrackUploadPanoramaAdapter.getRealCount(), 100, true), REQUEST_CODE_PANORAMA);
    }

    @Override
    public void showProgressDialog(String msg) {
        // The dialog is reused. The message is updated only when it is not already showing, so a
        // second call while it is visible keeps the first message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showShootingProgress() {
        // show is called on every invocation, even when the shared dialog is already visible.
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
    public void showWifiDialog() {
    }

    @Override
    public void showSceneSelectDialog() {
        // A dialog cannot be shown on a destroyed or finishing activity, so the scene picker is
        // skipped in that state. The chosen scene and sensitometry go to shootPanorama with false
        // as the last argument.
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            SceneDialog sceneDialog = new SceneDialog(getActivity());
            sceneDialog.setOnItemClickListener((scene, sensitometry) -> {
                mHouseTrackFunCanPresenter.shootPanorama(scene, sensitometry, false);
                sceneDialog.dismiss();
            });
            sceneDialog.show();
        }

    }

    @Override
    public void addHousePanorama(PanoramaPhotoInfoModel panoramas) {
        // Appends one panorama to the VR grid.
        mHouseTrackUploadPanoramaAdapter.addHousePanorama(panoramas);
    }

    /**
     * Returns the adapter's live list, so the presenter reads the grid's current contents.
     * getVrAdapter returns the same list.
     */
    @Override
    public List<PanoramaPhotoInfoModel> getPanoram() {
        return mHouseTrackUploadPanoramaAdapter.getHousePanoramas();
    }

    @Override
    public void showHouseFormView() {
        mLayoutHouseForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHouseCoretView(String labelCoreInfo) {
        mLabelResidential.setText(labelCoreInfo);
    }

    @Override
    public void showHouseFitmentView(String labelFitment) {
        mLabelSellingPoints.setText(labelFitment);
    }

    @Override
    public void showHouseOwnerPledgeView() {
        mLayoutHouseOwnerPledge.setVisibility(View.VISIBLE);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void showRechargeVipTips(boolean isMarketing, int contractMoneyNum) {
        // Marketing accounts get the no-member dialog. All other accounts get a VIP dialog whose
        // text joins a start string, a middle string formatted with contractMoneyNum and the app
        // money name, and an end string. Inside this else branch isMarketing is false, so titleId
        // is always the property string. The lint suppression covers these format calls.
        if (isMarketing) {
            new MarketNoMemberDialogUtils()
                    .showNoVipCallDialog(getActivity(), "", "", mCommonRepository,
                            getResources().getString(R.string.dialog_prefix_album));
        } else {
            VipAuthenticationDialog noOpenVipOfferPriceDialog = new VipAuthenticationDialog(getActivity(), mCompanyParameterUtils);
            int titleId = isMarketing ? R.string.house_album_prestore__marketing_send_vip : R.string.house_album_prestore_property_send_vip;
            String contenTitle = getResources().getString(R.string.house_album_prestore_property_send_vip_start)+
                    String.format(getResources().getString(titleId),contractMoneyNum, AppNameUtils.APP_MONEY_NAME)+ getResources().getString(R.string.house_album_prestore_property_send_vip_end);
            noOpenVipOfferPriceDialog.setViewContent(contenTitle, getResources().getString(R.string.recharge_vip_dialog_cancel_btn_text));
            noOpenVipOfferPriceDialog.setOkText(
                    getResources().getString(R.string.recharge_vip_dialog_ok_btn_text, AppNameUtils.APP_MONEY_NAME), contractMoneyNum
            );
            noOpenVipOfferPriceDialog.setNoOpenVipOfferPriceListener(
                    () -> {
                        noOpenVipOfferPriceDialog.dismiss();
                    });
            noOpenVipOfferPriceDialog.show();
        }
    }

    @Override
    public void showRechargeVipTips() {
        // VIP prompt for the unit plan library; its confirm action opens VipOpenActivity with 1.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("去开通");
        confirmAndCancelDialog.setSubTitle("开通VIP即可使用户型图库");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject()
                .subscribe(o -> {
                    startActivity(VipOpenActivity.navigateToVipOpen(getActivity(), 1));
                });
    }

    @Override
    public void showAllTags(List<FilterCommonBean> mFilterBeans) {
        // A flexbox layout manager wraps the tags across lines. Nested scrolling is turned off so
        // the tags scroll with the page. The layout manager and adapter are set again on every
        // call.
        mRecycleTags.setLayoutManager(new FlexboxLayoutManager(getActivity()));
        mRecycleTags.setNestedScrollingEnabled(false);
        mRecycleTags.setAdapter(mTrackTagsAdapter);
        mTrackTagsAdapter.setData(mFilterBeans);
    }

    @Override
    public void showOtoTips(String sellMobile) {
        // Confirm uses ACTION_DIAL, which only opens the dialer with sellMobile filled in and does
        // not place a call, so no call permission is needed.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());
        confirmAndCancelDialog.setCancelText("取消");
        confirmAndCancelDialog.setConfirmText("去开通");
        confirmAndCancelDialog.setSubTitle("你还不是门店版O2O用户");
        confirmAndCancelDialog.onCancel();
        confirmAndCancelDialog.show();
        confirmAndCancelDialog.getClickSubject()
                .subscribe(o -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sellMobile));
                    confirmAndCancelDialog.dismiss();
                    startActivity(intent);
                });
    }

    @Override
    public void upgradeO2ODialog() {
        // The dialog cannot be cancelled; it closes through its confirm button.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getActivity().getResources().getString(R.string.marketing_submit_follow_me));
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void removeHouseVideo(VideoInfoModel videoInfoModel) {
        mHouseTrackUploadVideoAdapter.removeHouseVideo(videoInfoModel);
    }

    @Override
    public void navigateToVideoRecorder() {
        // Recording starts only after both location permissions are granted. If they are refused,
        // nothing happens and the user gets no message. The recording returns under
        // REQUEST_CODE_VIDEO_RECORD.
        new RxPermissions(getActivity())
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        startActivityForResult(VideoRecorderActivity.navigationToRecorderActivity(
                                getActivity(), true, 70000, 10000, 0),
                                REQUEST_CODE_VIDEO_RECORD);
                    }
                });
    }

    @Override
    public void showHousePanorama(List<PanoramaPhotoInfoModel> panoramaPhotoInfoModels) {
        // Replaces the whole VR list. A null list counts as size 0 when passed to the tip helper.
        mHouseTrackUploadPanoramaAdapter.setHousePanoramas(panoramaPhotoInfoModels);
        setHousePanoramaTips(panoramaPhotoInfoModels == null ? 0 : panoramaPhotoInfoModels.size());
    }

    private void setHousePanoramaTips(int size) {
    }

    @Override
    public void removeHousePanorama(PanoramaPhotoInfoModel panoramaPhotoInfoModel) {
        // Called by the presenter once a VR delete is confirmed.
        mHouseTrackUploadPanoramaAdapter.removeHousePanorama(panoramaPhotoInfoModel);
    }

    @Override
    public void showHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize) {
        // Replaces the indoor photos; the adapter receives the limit passed in by the presenter.
        mHouseTrackUploadIndoorAdapter.setHousePhoto(photoInfoModelList, maxSize);
        if (photoInfoModelList != null) {
            photoInfoModelList.size();
        }
    }

    @Override
    public void showHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        // Replaces the unit plan list and rebuilds the clickable tip label.
        mHouseTrackUploadUnitAdapter.setHouseUnits(photoInfoModelList);
        setHouseUnitTips(photoInfoModelList == null ? 0 : photoInfoModelList.size());
    }

    @Override
    public void showHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseTrackUploadOutTypeUnitAdapter.setHouseUnits(photoInfoModelList);
        if (photoInfoModelList != null) {
            photoInfoModelList.size();
        }
    }

    @Override
    public void showPhotoTypeDialog(PhotoInfoModel photoInfoModel, List<DicDefinitionModel> dicDefinitionModels) {
        // Bottom menu of indoor photo types. An existing photo preselects its current type name,
        // and a new photo preselects "". The choice changes that photo through
        // modifyHouseIndoorPhotoType, or goes to setIndoorPhotoType when there is no photo.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(dicDefinitionModels)
                .setMenuTitle("选择室内图类型")
                .setSelectedItem(photoInfoModel == null ? "" : photoInfoModel.getHouseIndoorPhotoTypeCn())
                .setSelectItem(selectItem -> {
                    if (photoInfoModel != null) {
                        mHouseTrackFunCanPresenter.modifyHouseIndoorPhotoType(selectItem, photoInfoModel);
                    } else {
                        mHouseTrackFunCanPresenter.setIndoorPhotoType(selectItem);
                    }
                })
                .show();
    }

    @Override
    public void chooseIndoorPhoto() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoMode -> {
                    // Type 0 marks indoor photos. Unlike the unit paths, the indoor album branch
                    // asks for both read and write storage.
                    mCurrentOptPhotoType = 0;
                    switch (photoMode) {
                        case CAMERA:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            mHouseTrackFunCanPresenter.onIndoorChoosePhotoFromAlbum();
                                        }
                                    });
                            break;
                        default:
                    }
                    photoModeSelectDialog.dismiss();
                });
        photoModeSelectDialog.show();
    }

    @Override
    public void flushItem(PhotoInfoModel photoInfoModel) {
        // Refreshes the one indoor item that matches this model rather than the whole grid.
        mHouseTrackUploadIndoorAdapter.notifyItem(photoInfoModel);
    }

    @Override
    public void showOutView() {
        mtvLableOutHouseTypeLomit.setVisibility(View.VISIBLE);
        mRecyclerOutHouseType.setVisibility(View.VISIBLE);
        mtvLableOutHouseType.setVisibility(View.VISIBLE);

    }

    /**
     * The Uris picked here come back under REQUEST_CODE_ALBUM_PHOTO, where they pass through
     * judgeSize just as camera photos do.
     */
    @Override
    public void navigateToSystemAlbum(int imageSize) {
        // maxSelectable comes from the presenter as the number of slots left. MimeType.ofImage()
        // limits the picker to images.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(imageSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void navigateToHousePlan(String houseCode, int maxSize, int type, int totalExclusions) {
        // The selected plans come back as a HousePlanModel list under REQUEST_CODE_HOUSE_PLAN.
        startActivityForResult(HousePlanActivity.navigateToHouseUnit(
                getActivity(), houseCode, maxSize, type, totalExclusions), REQUEST_CODE_HOUSE_PLAN);
    }

    @Override
    public void addHouseIndoorPhoto(List<PhotoInfoModel> photoInfoModelList, int maxSize) {
        // Appends to the indoor grid; the maxSize argument is not passed to the adapter.
        mHouseTrackUploadIndoorAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    public void addHouseUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        // Rebuilds the tip label after the add, and after each remove below as well.
        mHouseTrackUploadUnitAdapter.addHousePhotos(photoInfoModelList);
        setHouseUnitTips(mHouseTrackUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseUnitPhoto(PhotoInfoModel photoInfoModel) {
        mHouseTrackUploadUnitAdapter.removeHousePhoto(photoInfoModel);
        setHouseUnitTips(mHouseTrackUploadUnitAdapter.getHouseUnitPhotos().size());
    }

    @Override
    public void removeHouseIndoorPhoto(PhotoInfoModel photoInfoModel, int maxSize) {
        mHouseTrackUploadIndoorAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeHouseOutUnitPhoto(PhotoInfoModel photoInfoModel) {
        mHouseTrackUploadOutTypeUnitAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void addHouseOutUnitPhoto(List<PhotoInfoModel> photoInfoModelList) {
        mHouseTrackUploadOutTypeUnitAdapter.addHousePhotos(photoInfoModelList);
    }

    /**
     * A capture result reaches cameraPresenter whatever the result code, so it can handle a
     * cancelled capture too. Every other request needs RESULT_OK, except the new-VR request. A
     * cancelled album pick, for example code 2 with RESULT_CANCELED, matches no branch and falls
     * through to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            cameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse.obtainResult parses the same intent each time it is called here. The
            // small-size check decides between uploading directly and warning first.
            if (mHouseTrackFunCanPresenter.judgeSize(Matisse.obtainResult(data))) {
                mHouseTrackFunCanPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
            } else {
                showPicDialog(Matisse.obtainResult(data));

            }
        } else if (requestCode == REQUEST_CODE_HOUSE_PLAN && resultCode == Activity.RESULT_OK) {
            List<HousePlanModel> housePlanModels = data.getParcelableArrayListExtra("intent_result_house_plan_list");
            mHouseTrackFunCanPresenter.onSelectHousePlanResult(housePlanModels);
        } else if (requestCode == REQUEST_CODE_VIDEO_RECORD && resultCode == Activity.RESULT_OK) {
            // A recording and a picked video both go to onSelectVideoRecordResult. Only the first
            // item is used, and a null or empty list is ignored.
            ArrayList<LookVideoModel> lookVideoModels = data.getParcelableArrayListExtra("request_result_video");
            if (lookVideoModels != null && lookVideoModels.size() > 0) {
                mHouseTrackFunCanPresenter.onSelectVideoRecordResult(lookVideoModels.get(0));
            }
        } else if (requestCode == REQUEST_CODE_PANORAMA && resultCode == Activity.RESULT_OK) {
            ArrayList<PanoramaModel> panoramaModels = data.getParcelableArrayListExtra("intent_params_select_data");
            mHouseTrackFunCanPresenter.onSelectPanoramaResult(panoramaModels);

        } else if (requestCode == REQUEST_CODE_VIDEO_LIST && resultCode == Activity.RESULT_OK) {
            ArrayList<LookVideoModel> lookVideoModels = data.getParcelableArrayListExtra("intent_params_select_video_result");
            if (lookVideoModels != null && lookVideoModels.size() > 0) {
                mHouseTrackFunCanPresenter.onSelectVideoRecordResult(lookVideoModels.get(0));
            }
        } else if (requestCode == REQUEST_CODE_NEW_PANORAM) {
            // Result codes other than RESULT_OK and SHOW_OLD_VR_SCENE_DIALOG are dropped here and are not passed to
            // super.
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the new VR body is passed on. SHOW_OLD_VR_SCENE_DIALOG switches to
                // the older shooting flow.
                HouseNewPanoramaBody houseNewPanoramaBody = data.getParcelableExtra("intent_params_select_new_vr_data");
                mHouseTrackFunCanPresenter.onSelectnNewPanoramaResult(houseNewPanoramaBody);
            } else if (resultCode == CreateVRActivity.SHOW_OLD_VR_SCENE_DIALOG) {
                // 改用旧版VR拍摄
                mHouseTrackFunCanPresenter.takePictureByOldVr();
            }
        } else if (requestCode == REQUEST_CODE_123_VR && resultCode == Activity.RESULT_OK) {
            // After the VR purchase page returns RESULT_OK, the presenter gets the VR grid's
            // current list.
            mHouseTrackFunCanPresenter.clickAddVr(mHouseTrackUploadPanoramaAdapter.getHousePanoramas());

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Makes the last four characters of the guide text a link, drawn underlined in the primary
     * color, that calls onClickHousePlan. For a 20-character guide the span covers positions 16 to
     * 20. The guide must be at least four characters long, or setSpan gets a negative start.
     * LinkMovementMethod is needed for the span to receive clicks.
     */
    private void setHouseUnitTips(int size) {
        String guide = getString(R.string.label_unit_limit_recommend_house_plan_tack);
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(guide);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                //设置字体颜色
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                ds.setUnderlineText(true);
            }

            @Override
            public void onClick(View widget) {
                mHouseTrackFunCanPresenter.onClickHousePlan();
            }
        }, guide.length() - 4, guide.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvLabelUnitLimit.setText(spannable);
        mTvLabelUnitLimit.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setHouseOutUnitTips(int size) {
        // Formats the outer unit label with a fixed 3 and the given count.
        String guide = getString(R.string.label_unit_limit, 3, size);
        mtvLableOutHouseTypeLomit.setText(guide);
    }

    private void setHouseIndoorTips(int size, int maxSize) {
        // Formats the indoor label with maxSize first and the current count second.
        mTvLabelIndoorLimit.setText(getString(R.string.label_indoor_limit, maxSize, size));
    }

    @Override
    public void navigateToSystemCamera(Uri pictureUri) {
        // With EXTRA_OUTPUT the camera app writes the full image to pictureUri instead of
        // returning it in the intent, which is why the result handler passes on only the result
        // code.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        // Permission explanation dialog, constructed with 1 as its second argument.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    /**
     * Registers on the host activity for CONNECTIVITY_ACTION, so getActivity must be non-null when
     * this runs from onViewCreated. When the connection returns, a null or empty VR list does
     * nothing. Only the first item's camera type is checked: if it is "1", the whole list goes
     * through setPanaData and the result replaces the grid.
     */
    private void injectBorcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        networkChange = new NetWorkChangReceiver((isconntected, typeName) -> {
            if (isconntected) {
                //网络改变后需要重新更新上传
                List<PanoramaPhotoInfoModel> houseVideos = mHouseTrackUploadPanoramaAdapter.getHousePanoramas();
                if (houseVideos == null || houseVideos.size() == 0)
                    return;
                if ("1".equals(houseVideos.get(0).getCameraType())) {
                    List<PanoramaPhotoInfoModel> panoramas = mHouseTrackFunCanPresenter.setPanaData(houseVideos);
                    mHouseTrackUploadPanoramaAdapter.setHousePanoramas(panoramas);
                }
            }
        }, mPrefManager);
        getActivity().registerReceiver(networkChange, intentFilter);
    }

    @Override
    public void showNormalDialog(String conten) {
        // General notice dialog with one confirm button; onResume uses it for the VR processing
        // notice.
        CenterConfirmDialog confirmDialog = new CenterConfirmDialog(getActivity());
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setMessage(conten);
        confirmDialog.setConfirmText("我知道了");
        confirmDialog.show();

    }

    @Override
    public void navigateToNewVRActivity(List<PanoramaModel> mPanoramaModels) {
        // Opens the new VR screen with the presenter's house info and the given panorama models.
        // Its result arrives under REQUEST_CODE_NEW_PANORAM.
        startActivityForResult(CreateVRActivity.navigateToCreateVRActivity(getActivity(),
                mHouseTrackFunCanPresenter.getHouseInfoModel(), mPanoramaModels, true), REQUEST_CODE_NEW_PANORAM);
    }

    @Override
    public void clearVrData() {
        // Empties the VR grid through the adapter.
        mHouseTrackUploadPanoramaAdapter.clearData();
    }

    @Override
    public void showPanoram(List<PanoramaPhotoInfoModel> houseVideos) {
        // Replaces the VR list without touching any label, unlike showHousePanorama.
        mHouseTrackUploadPanoramaAdapter.setHousePanoramas(houseVideos);

    }

    @Override
    public void showConnectVrDialog() {
        // Wi-Fi connection dialog for the VR camera, given the shared preferences.
        WifiDialog wifiDialog = new WifiDialog(getActivity(), mPrefManager);
        wifiDialog.show();

    }

    @Override
    public List<PanoramaPhotoInfoModel> getVrAdapter() {
        return mHouseTrackUploadPanoramaAdapter.getHousePanoramas();
    }

    @Override
    public void gotoBuyVrWeb(String buyVrUrl, HouseDetailModel houseDetailModel, String houseVrNum) {
        // Opens the VR purchase web page with type 2 and houseVrNum. A RESULT_OK return makes the
        // presenter recheck the VR list in onActivityResult, and the isFrom123 flag checked in
        // onResume can show a processing notice.
        startActivityForResult(KanFangVrWebActivity.navigateToFanKangVrWebActivity(getActivity(),
                buyVrUrl, houseDetailModel, 2, houseVrNum), REQUEST_CODE_123_VR);
    }
}
