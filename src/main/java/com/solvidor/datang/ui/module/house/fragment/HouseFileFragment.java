/*
 * Shows four photo grids for a house record (journey, property, owner identity and other) and
 * sends adding, deleting and viewing photos through HouseFilePresenter, with CameraPresenter
 * handling camera permission and capture. A tap on a grid's empty placeholder stores that grid's
 * numeric type in mCurrentOptPhotoType. For the first three grids, that type goes to the
 * presenter's choicePictureType, and a selection from showTypeChoice leads on to takePicture. The
 * "other" grid opens the camera-or-album dialog directly. Camera and album results come back
 * through onActivityResult and are passed to onSelectPhotoFromAlbum with the stored type. The view
 * contract's add and remove methods then update the matching grid adapter.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.Manifest;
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
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.LookBigPictureActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.TrackEntrustUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseFileContract;
import com.solvidor.datang.ui.module.house.presenter.HouseFilePresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import static android.app.Activity.RESULT_OK;

public class HouseFileFragment extends FrameFragment implements HouseFileContract.View, CameraContract.View {

    /**
     * onActivityResult uses these codes to tell a camera capture from an album pick, so the two
     * must stay distinct.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;

    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;
    @Inject
    @Presenter
    HouseFilePresenter mFilePresenter;
    @BindView(R.id.tv_label_journey)
    TextView mTvLabelJourney;
    @BindView(R.id.linear_journey)
    LinearLayout mLinearJourney;
    @BindView(R.id.recycler_journey)
    RecyclerView mRecyclerJourney;

    @BindView(R.id.tv_label_property)
    TextView mTvLabelProperty;
    @BindView(R.id.linear_property)
    LinearLayout mLinearProperty;
    @BindView(R.id.recycler_property)
    RecyclerView mRecyclerProperty;

    @BindView(R.id.tv_label_owner_identity)
    TextView mTvLabelOwnerIdentity;
    @BindView(R.id.linear_owner_identity)
    LinearLayout mLinearOwnerIdentity;
    @BindView(R.id.recycler_owner_identity)
    RecyclerView mRecyclerOwnerIdentity;

    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;
    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;

    /**
     * One adapter per grid. They are created with the fragment instance rather than the view, so
     * the photos they hold live as long as the fragment object.
     */
    private TrackUploadPhotoAdapter mOtherAdapter = new TrackUploadPhotoAdapter();
    private TrackEntrustUploadPhotoAdapter mOwnerIdentityAdapter = new TrackEntrustUploadPhotoAdapter();
    private TrackEntrustUploadPhotoAdapter mPropertyAdapter = new TrackEntrustUploadPhotoAdapter();
    private TrackEntrustUploadPhotoAdapter mJourneyAdapter = new TrackEntrustUploadPhotoAdapter();

    /**
     * Holds the grid that the current camera or album pick is for: 1 journey, 2 property, 3 owner
     * identity, 4 other. Results are routed by whatever value this has when they arrive, so it
     * must be set before the camera or picker opens.
     */
    private int mCurrentOptPhotoType;

    /**
     * Puts the house detail into the fragment arguments under a fixed key, so the framework
     * restores it when the fragment is recreated.
     */
    public static HouseFileFragment newInstance(HouseDetailModel houseDetailModel) {
        Bundle args = new Bundle();
        HouseFileFragment fragment = new HouseFileFragment();
        args.putParcelable("intent_params_house_detail", houseDetailModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes attachToRoot false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.house_file_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be registered before any capture can finish; otherwise onTakeAPictureResult would
        // have no listener to forward the photo file to.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // Each grid shows four thumbnails per row and accepts up to 100 photos. The other three
        // grids repeat this setup.
        mRecyclerJourney.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerJourney.setAdapter(mJourneyAdapter);
        mJourneyAdapter.setmMaxPhoto(100);
        mJourneyAdapter.setNeedBlur(true);
        mJourneyAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            // The journey placeholder stores type 1 and asks the presenter to offer file types.
            // Grids 2 and 3 do the same below.
            mCurrentOptPhotoType = 1;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });
        mJourneyAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            // The type is written onto the model before deletion, so onClickDeletePhoto can tell
            // which grid the photo belongs to. Deletion only happens after the confirm button in
            // the dialog.
            photoInfoModel.setPhotoType(1);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
        mJourneyAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            // Passes the grid's whole photo list together with the tapped item, so the presenter
            // can work out where that item sits among its neighbours.
            mFilePresenter.onItemClick(mJourneyAdapter.getmTrackUploadPhotos(),trackPhotoInfoModel);
        });

        mRecyclerOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOther.setAdapter(mOtherAdapter);
        mOtherAdapter.setmMaxPhoto(100);
        mOtherAdapter.setNeedBlur(true);
        mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            // Unlike the other grids, the "other" grid skips the file-type menu and goes straight
            // to choosing camera or album.
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // Set before any permission request, so both the camera and album results are
                // routed to the "other" grid.
                mCurrentOptPhotoType = 4;
                switch (photoMode) {
                    case CAMERA:
                        // Capture asks for the camera and both storage permissions. The granted
                        // flag is passed on unchanged, so CameraPresenter decides whether to open
                        // the camera or show a permission dialog.
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.CAMERA,
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity())
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) {
                                        int limit = 0;
                                        // Counts the photos already in this grid (0 if the list is
                                        // null) and passes that number to the presenter. For
                                        // example, with 3 photos present, 3 is passed.
                                        int size = mOtherAdapter.getmTrackUploadPhotos() == null ? 0 : mOtherAdapter.getmTrackUploadPhotos().size();
                                        limit = size;
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(limit);
                                    }

                                });
                        break;
                    default:
                        break;
                }

                // The mode dialog closes after any selection, including modes the switch ignores.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });
        mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(4);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
        mOtherAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            mFilePresenter.onItemClick(mOtherAdapter.getmTrackUploadPhotos(),trackPhotoInfoModel);
        });

        mRecyclerProperty.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerProperty.setAdapter(mPropertyAdapter);
        mPropertyAdapter.setmMaxPhoto(100);
        mPropertyAdapter.setNeedBlur(true);
        mPropertyAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 2;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });
        mPropertyAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(2);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
        mPropertyAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            mFilePresenter.onItemClick(mPropertyAdapter.getmTrackUploadPhotos(),trackPhotoInfoModel);
        });


        mRecyclerOwnerIdentity.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOwnerIdentity.setAdapter(mOwnerIdentityAdapter);
        mOwnerIdentityAdapter.setmMaxPhoto(100);
        mOwnerIdentityAdapter.setNeedBlur(true);
        mOwnerIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 3;
            mFilePresenter.choicePictureType(mCurrentOptPhotoType);
        });
        mOwnerIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            photoInfoModel.setPhotoType(3);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mFilePresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
        mOwnerIdentityAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            mFilePresenter.onItemClick(mOwnerIdentityAdapter.getmTrackUploadPhotos(),trackPhotoInfoModel);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A capture result is always forwarded with its result code, even on cancel, so
        // CameraPresenter handles that outcome itself.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == RESULT_OK) {
            // Matisse.obtainResult reads the chosen content Uris from the result intent.
            mFilePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Receives the file from a finished capture.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            // Wraps the captured file in a one-item Uri list, so camera photos follow the same
            // presenter path as album picks.
            mFilePresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    /**
     * Lets the user choose camera or album for the grid already stored in mCurrentOptPhotoType.
     * The camera branch does not change that value, so it must have been set by the placeholder
     * tap.
     */
    private void takePicture() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
            switch (photoMode) {
                case CAMERA:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                    break;
                case ALBUM:
                    new RxPermissions(getActivity())
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                // Album selection reads the photo count from the adapter that
                                // matches the stored type, 1 to 3, and passes it to the presenter
                                // the same way as the "other" grid does.
                                if (granted) {
                                    if (mCurrentOptPhotoType == 2) {//委托书
                                        int limit = 0;
                                        int size = mPropertyAdapter.getmTrackUploadPhotos() == null ? 0 : mPropertyAdapter.getmTrackUploadPhotos().size();
                                        limit = size;
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(limit);
                                    } else if (mCurrentOptPhotoType == 3) {
                                        int limit = 0;
                                        int size = mOwnerIdentityAdapter.getmTrackUploadPhotos() == null ? 0 : mOwnerIdentityAdapter.getmTrackUploadPhotos().size();
                                        limit = size;
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(limit);
                                    }
                                    else if (mCurrentOptPhotoType == 1) {
                                        int limit = 0;
                                        int size = mJourneyAdapter.getmTrackUploadPhotos() == null ? 0 : mJourneyAdapter.getmTrackUploadPhotos().size();
                                        limit = size;
                                        mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(limit);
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
        // EXTRA_OUTPUT makes the camera app write the image to the given Uri. That is why
        // onActivityResult only needs the result code for captures.
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    @Override
    public void addJourenyPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels) {
        // The add and remove methods each touch one grid's adapter, chosen by method rather than
        // by photo type.
        mJourneyAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addOtherPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels) {
        mOtherAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeJourenyPhoto(TrackPhotoInfoModel photoInfoModel) {
        mJourneyAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeOtherPhoto(TrackPhotoInfoModel photoInfoModel) {
        mOtherAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void lookBigPicture(List<String> urls, int position, String title) {
        // Opens the full-screen viewer at the given index within the list of urls.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(),
                false, urls, position, title));
    }

    @Override
    public void addEntrustPropertyPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels) {
        mPropertyAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addEntrustOwnerIdentityPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModels) {
        mOwnerIdentityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeEntrustPropertyPhoto(TrackPhotoInfoModel trackPhotoInfoModels) {
        mPropertyAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void removeEntrustOwnerIdentityPhoto(TrackPhotoInfoModel trackPhotoInfoModels) {
        mOwnerIdentityAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void showTypeChoice(List<DicDefinitionModel> list) {
        // Shows the file-type menu. Picking an item stores the chosen type in the presenter first,
        // then opens the camera-or-album dialog.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager()).setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    mFilePresenter.selectPhotoTypeModel(selectItem);
                    takePicture();
                })
                .show();
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Opens the Matisse picker for all media types, with numbered selection and at most
        // maxSize items. Thumbnails are loaded through Glide and the result returns under
        // REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }
}
