/*
 * Shows four photo grids for a contract record (entrust, compact, acceptance and other), each
 * backed by its own CompactFileUploadPhotoAdapter and identified to the file presenter by the type
 * codes 1, 2, 3 and 4. Taps on an adapter's placeholder, delete and photo subjects are forwarded
 * to CompactOtherFilePresenter, which answers through the add, remove, lookBigPicture,
 * showTypeChoice and navigateToSystemAlbum view methods. Camera captures go through
 * CameraPresenter and come back through the listener registered on it. Album picks come back
 * through onActivityResult. Both paths read mCurrentOptPhotoType when the result arrives, so the
 * tap that starts a pick must set it first.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.workbench.adapter.CompactFileUploadPhotoAdapter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.presenter.CompactOtherFileContract;
import com.solvidor.datang.ui.module.workbench.presenter.CompactOtherFilePresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompactOtherFileFragment extends FrameFragment
        implements CompactOtherFileContract.View, CameraContract.View {

    /**
     * Request codes that onActivityResult uses to tell a camera capture (1) from an album pick
     * (2); any other code goes to the superclass.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * Receives the camera permission result and the capture result; mOnCameraResultListener is
     * attached to it on every onViewCreated.
     */
    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;

    /**
     * Every call into it passes either a photo type code or a photo model whose photo type was set
     * just before the call.
     */
    @Inject
    @Presenter
    CompactOtherFilePresenter mFilePresenter;

    @BindView(R.id.recycler_entrust)
    RecyclerView mRecyclerEntrust;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;
    @BindView(R.id.recycler_compact)
    RecyclerView mRecyclercompact;
    @BindView(R.id.recycler_acceptance)
    RecyclerView mRecyclerAcceptance;
    @BindView(R.id.linear_compact)
    LinearLayout mLinearCompact;
    @BindView(R.id.linear_entrust)
    LinearLayout mLinearEntrust;
    @BindView(R.id.linear_acceptance)
    LinearLayout mLinearAcceptance;
    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;

    @BindView(R.id.tv_label_entrust)
    TextView mTvLabelEntrust;
    @BindView(R.id.tv_label_compact)
    TextView mTvLabelCompact;
    @BindView(R.id.tv_label_acceptance)
    TextView mTvLabelAcceptance;
    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;

    /**
     * These adapters are built with the fragment, not with its view, so their photo lists and
     * click subjects survive view recreation; onViewCreated only reattaches them to the new
     * RecyclerViews.
     */
    private CompactFileUploadPhotoAdapter mOtherAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mAcceptanceAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mCompactAdapter = new CompactFileUploadPhotoAdapter();
    private CompactFileUploadPhotoAdapter mEntrustAdapter = new CompactFileUploadPhotoAdapter();
    /**
     * Cap applied to all four adapters through setmMaxPhoto; it is static and not final, so
     * changing it affects every instance.
     */
    private static int MAX_PHOTO_LIMIT = 30;
    /**
     * Type code of the grid whose pick is in progress: 1 entrust, 2 compact, 3 acceptance, 4
     * other. Placeholder taps write it, and it is read when a camera or album result arrives, so
     * the result is tagged with the grid that started the pick.
     */
    private int mCurrentOptPhotoType;
    /**
     * The adapters outlive the view, so their click subjects are subscribed only once per fragment.
     */
    private boolean mAdapterSubjectsSubscribed;

    /**
     * The captured file is wrapped as a one-element Uri list and sent down the same presenter call
     * as album picks, tagged with mCurrentOptPhotoType.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            mFilePresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Packs the contract model into the arguments under a literal key; any code that reads these
     * arguments must use the same key.
     */
    public static CompactOtherFileFragment newInstance(CompactDetailInfoModel compactDetailInfoModel) {

        Bundle args = new Bundle();

        CompactOtherFileFragment fragment = new CompactOtherFileFragment();
        args.putParcelable("INTENT_PARAMETER_COMPACT_MODEL", compactDetailInfoModel);

        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the framework adds the view to the container
        // itself.
        return inflater.inflate(R.layout.compact_other_file_layout, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered again on each view creation so capture results reach this fragment's
        // listener.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        //委托书
        mRecyclerEntrust.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The RecyclerView is a new instance after each view creation, so the four-column grid,
        // adapter, cap and blur flag are set every time, while the adapter keeps its photos.
        mRecyclerEntrust.setAdapter(mEntrustAdapter);
        mEntrustAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mEntrustAdapter.setNeedBlur(true);
        //点击添加图片
        if (!mAdapterSubjectsSubscribed) {
            // For the entrust, compact and acceptance grids, a placeholder tap only records the
            // type and asks the presenter for a type choice. The photo source dialog opens later,
            // from showTypeChoice through takePicture.
            mEntrustAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType = 1;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });

            mEntrustAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                // The type is written onto the model before the confirm dialog opens, so the
                // delete call carries the grid it came from; it stays set even if the user
                // cancels.
                photoInfoModel.setPhotoType(1);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", view1 -> showDialog.dismiss());

                // This lambda never touches the adapter; the photo leaves the screen only through
                // removeEntrustPhoto or one of the other remove methods.
                showDialog.setPositiveButton("确定", view1 -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });

            //放大图片
            mEntrustAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
                // Passes the grid's whole current list together with the tapped item rather than
                // an index.
                mFilePresenter.onItemClick(mEntrustAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel);
            });
        }
        //其他图片
        mRecyclerOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOther.setAdapter(mOtherAdapter);
        mOtherAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mOtherAdapter.setNeedBlur(true);
        if (!mAdapterSubjectsSubscribed) {
            // Unlike the other three grids, this placeholder skips the type menu and opens the
            // photo source dialog at once.
            mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                    // 处理选择事件
                    mCurrentOptPhotoType = 4;
                    switch (photoMode) {
                        case CAMERA:
                            RxPermissions cameraRxPermissions = new RxPermissions(getActivity());
                            // The camera path also asks for storage access, and the result,
                            // granted or not, goes to the camera presenter unfiltered.
                            cameraRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            RxPermissions albumRxPermissions = new RxPermissions(getActivity());
                            albumRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {
                                            // A null photo list counts as 0 photos. A denied
                                            // request does nothing here and shows no dialog,
                                            // unlike the camera branch.
                                            int selectedPhotoCount = mOtherAdapter.getmTrackUploadPhotos() == null ? 0 : mOtherAdapter.getmTrackUploadPhotos().size();
                                            mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(selectedPhotoCount);
                                        }
                                    });
                            break;
                        default:
                            break;
                    }
                    // Dismissed after any emitted mode, including ones handled only by the default
                    // case.
                    photoModeSelectDialog.dismiss();
                });
                photoModeSelectDialog.show();
            });
            mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                // Same confirm flow as the entrust grid, with type 4 stamped on the model.
                photoInfoModel.setPhotoType(4);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });
            mOtherAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
                mFilePresenter.onItemClick(mOtherAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel);
            });
        }
        //合同
        mRecyclercompact.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclercompact.setAdapter(mCompactAdapter);
        mCompactAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mCompactAdapter.setNeedBlur(true);
        //点击添加图片
        if (!mAdapterSubjectsSubscribed) {
            mCompactAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType = 2;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });

            mCompactAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(2);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());

                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });

            //放大图片
            mCompactAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
                mFilePresenter.onItemClick(mCompactAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel);
            });
        }
        //验收备案
        mRecyclerAcceptance.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerAcceptance.setAdapter(mAcceptanceAdapter);
        mAcceptanceAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mAcceptanceAdapter.setNeedBlur(true);
        //点击添加图片
        if (!mAdapterSubjectsSubscribed) {
            mAcceptanceAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType = 3;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });

            mAcceptanceAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(3);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());

                showDialog.setPositiveButton("确定", v -> {
                    showDialog.dismiss();
                    mFilePresenter.onClickDeletePhoto(photoInfoModel);
                }, false).show();
            });

            //放大图片
            mAcceptanceAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
                mFilePresenter.onItemClick(mAcceptanceAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel);
            });
            // Set only at the end of the last block, so all four adapters are subscribed together
            // on the first view creation and never again for this fragment.
            mAdapterSubjectsSubscribed = true;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture result is forwarded whatever its result code, which leaves success or cancel
        // to the camera presenter. An album result is used only on RESULT_OK, and a cancelled
        // album pick falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // Matisse returns the Uris of the picked items; they go to the presenter with the grid
            // type recorded when the pick began.
            List<Uri> mSelectedUris = Matisse.obtainResult(data);
            mFilePresenter.onSelectPhotoFromAlbum(mSelectedUris, mCurrentOptPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the photo source dialog once a file type is chosen in showTypeChoice. The album branch
     * counts the photos of the grid matching mCurrentOptPhotoType; for any value other than 1, 2
     * or 3 no branch matches and nothing is requested.
     */
    private void takePicture() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            // 处理选择事件
            switch (photoMode) {
                case CAMERA:
                    RxPermissions cameraRxPermissions = new RxPermissions(getActivity());
                    // Same permission set as the other-photo grid; the captured file is later
                    // tagged with whatever type was recorded before this dialog opened.
                    cameraRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM:
                    RxPermissions albumRxPermissions = new RxPermissions(getActivity());
                    albumRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Example: after a compact placeholder tap the type is 2, so
                                    // the size of mCompactAdapter's list, or 0 if it is null, is
                                    // sent.
                                    if (mCurrentOptPhotoType == 2) {
                                        int selectedPhotoCount = mCompactAdapter.getmTrackUploadPhotos() == null ? 0 : mCompactAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(selectedPhotoCount);
                                    } else if (mCurrentOptPhotoType == 3) {
                                        int selectedPhotoCount = mAcceptanceAdapter.getmTrackUploadPhotos() == null ? 0 : mAcceptanceAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(selectedPhotoCount);
                                    } else if (mCurrentOptPhotoType == 1) {
                                        int selectedPhotoCount = mEntrustAdapter.getmTrackUploadPhotos() == null ? 0 : mEntrustAdapter.getmTrackUploadPhotos().size();
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(selectedPhotoCount);
                                    }
                                }
                            });

                    break;
                default:
                    break;
            }
            photoModeSelectDialog.dismiss();
        });
        photoModeSelectDialog.show();
    }


    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // The camera writes the full image to the Uri given by the camera presenter through
        // EXTRA_OUTPUT, and the result returns to onActivityResult with request code 1.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        // A new dialog instance is created and shown on every call.
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    /**
     * 委托书成功显示
     *
     * @param trackPhotoInfoModels
     */
    @Override
    public void addEntrustPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        // Each grid has a matching add and remove method, and each one touches only its own
        // adapter.
        mEntrustAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    /**
     * 其他图片成功显示
     *
     * @param trackPhotoInfoModels
     */
    @Override
    public void addOtherPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mOtherAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    /**
     * 删除委托书的照片
     *
     * @param photoInfoModel
     */
    @Override
    public void removeEntrustPhoto(FilePhotoInfoModel photoInfoModel) {
        mEntrustAdapter.removeHousePhoto(photoInfoModel);
    }

    /**
     * 删除其他类型的照片
     *
     * @param photoInfoModel
     */
    @Override
    public void removeOtherPhoto(FilePhotoInfoModel photoInfoModel) {
        mOtherAdapter.removeHousePhoto(photoInfoModel);
    }


    /**
     * 放大图片
     *
     * @param fileCloudIds 资源集合
     * @param position     当前放大图片下标
     */
    @Override
    public void lookBigPicture(List<String> fileCloudIds, int position, String defaultText) {
        // Opens the viewer at the given start index; the false flag and defaultText are passed
        // through unchanged.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, fileCloudIds, position, defaultText));
    }

    /**
     * 合同图片成功显示
     *
     * @param trackPhotoInfoModels
     */
    @Override
    public void addCompactPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mCompactAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    /**
     * 验收备案成功显示
     *
     * @param trackPhotoInfoModels
     */
    @Override
    public void addAcceptancePhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mAcceptanceAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    /**
     * 删除合同的照片
     *
     * @param photoInfoModel
     */
    @Override
    public void removeCompactPhoto(FilePhotoInfoModel photoInfoModel) {
        mCompactAdapter.removeHousePhoto(photoInfoModel);
    }

    /**
     * 删除验收备案的照片
     *
     * @param photoInfoModel
     */
    @Override
    public void removeAcceptancePhoto(FilePhotoInfoModel photoInfoModel) {
        mAcceptanceAdapter.removeHousePhoto(photoInfoModel);
    }

    /**
     * 显示文件类型选择底部菜单
     *
     * @param defitionModes
     */
    @Override
    public void showTypeChoice(List<DicDefinitionModel> defitionModes) {
        // Built on the child fragment manager so the menu belongs to this fragment. Picking an
        // item first hands it to the presenter and then opens the photo source dialog, so the
        // presenter already holds the chosen file type before any photo arrives.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setMenuItem(defitionModes)
                .setMenuTitle("选择文件类型")
                .setSelectItem((DicDefinitionModel item) -> {
                    mFilePresenter.selectPhotoTypeModel(item);
                    takePicture();
                })
                .show();
    }

    @Override
    public void navigateToSystemAlbum(int remainingCount) {
        // Started from this fragment so the result returns to its onActivityResult with code 2.
        // maxSelectable caps how many items one pick can return, and all MIME types are offered,
        // not only images.
        Matisse.from(CompactOtherFileFragment.this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(remainingCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }
    /**
     * 设置图片初始数据
     *
     * @param photoList
     */
    public void setPhotoInfo(List<FilePhotoInfoModel> photoList) {
        // If this is called before the presenter is injected, the data is dropped rather than
        // kept, so callers must wait until injection has run.
        if (mFilePresenter != null) {
            mFilePresenter.setPhotoInfo(photoList);
        }
    }
}
