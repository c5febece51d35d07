/*
 * Shows four photo grids (identity, marriage, seniority, other), each backed by its own
 * FileUploadPhotoAdapter, and sends their clicks to CustomerFileFragmentPresenter. A placeholder
 * click stores a numeric type in mCurrentOptPhotoType. For identity, seniority and marriage it
 * then asks the presenter for a type choice; for the other grid it opens the camera/album chooser
 * directly. Camera results arrive through CameraPresenter's listener and album results through
 * onActivityResult. Both go to the presenter with whatever type is stored at that moment. The
 * presenter calls back through the View methods to add, remove or preview photos in one grid.
 */
package com.solvidor.datang.ui.module.customer.fragment;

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
import com.solvidor.datang.model.entity.CustomerInfoModel;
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
import com.solvidor.datang.ui.module.customer.adapter.FileUploadPhotoAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerFileFragmentContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerFileFragmentPresenter;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomerFileFragment extends FrameFragment implements CustomerFileFragmentContract.View,CameraContract.View {
    /**
     * The two request codes only need to differ. onActivityResult uses them to tell a capture from
     * an album pick and hands any other code to the superclass.
     */
    private static final int REQUEST_CODE_ALBUM_PHOTO = 0x02;
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 0x01;

    /**
     * The adapters are created with the fragment, not the view. Their photo lists and click
     * subscriptions therefore survive the view being destroyed and recreated.
     */
    private FileUploadPhotoAdapter mOtherAdapter = new FileUploadPhotoAdapter();
    private FileUploadPhotoAdapter mSeniorityAdapter = new FileUploadPhotoAdapter();
    private FileUploadPhotoAdapter mMarriageAdapter = new FileUploadPhotoAdapter();
    private FileUploadPhotoAdapter mIdentityAdapter = new FileUploadPhotoAdapter();
    /**
     * Tags the grid the current pick is for: 1 identity, 2 seniority, 3 other, 100 marriage. It is
     * set when a placeholder is tapped and read when a result returns, so a result goes to
     * whichever grid was tapped last.
     */
    private int mCurrentOptPhotoType;
    private boolean mAdapterSubscribed;
    /**
     * The cap for the identity and other grids; marriage and seniority use a literal 10 instead.
     */
    public static final int MAX_PHOTO_LIMIT = 30;

    @Inject
    @Presenter
    CustomerFileFragmentPresenter mFilePresenter;

    @Inject
    @Presenter
    CameraPresenter mCameraPresenter;


    @BindView(R.id.linear_identity)
    LinearLayout mLinearIdentity;
    @BindView(R.id.linear_marriage)
    LinearLayout mLinearMarriage;
    @BindView(R.id.linear_seniority)
    LinearLayout mLinearSeniority;
    @BindView(R.id.linear_other_photo)
    LinearLayout mLinearOtherPhoto;
    @BindView(R.id.recycler_identity)
    RecyclerView mRecyclerIdentity;
    @BindView(R.id.recycler_other)
    RecyclerView mRecyclerOther;
    @BindView(R.id.recycler_marriage)
    RecyclerView mRecyclerMarriage;
    @BindView(R.id.recycler_seniority)
    RecyclerView mRecyclerSeniority;
    @BindView(R.id.tv_label_identity)
    TextView mTvLabelIdentity;
    @BindView(R.id.tv_label_marriage)
    TextView mTvLabelMarriage;
    @BindView(R.id.tv_label_other)
    TextView mTvLabelOther;
    @BindView(R.id.tv_label_seniority)
    TextView mTvLabelSeniority;

    /**
     * A successful capture takes the same presenter path as an album pick, wrapped as a
     * one-element list of file URIs, so both sources are handled alike. A failure is dropped and
     * the grids stay unchanged.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            mFilePresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {
            //do nothing
        }
    };

    /**
     * The customer is stored under the key "intent_params_customer_info"; any code that reads it
     * must use the same key.
     */
    public static CustomerFileFragment newInstance(CustomerInfoModel customerInfoModel) {
        Bundle args = new Bundle();
        CustomerFileFragment fragment = new CustomerFileFragment();
        args.putParcelable("intent_params_customer_info",customerInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View view=  inflater.inflate(R.layout.customer_file_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before any grid is wired, so the listener is in place before a camera flow
        // can start from these grids.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        // Each grid uses four columns; the same setup is repeated for the other three grids.
        mRecyclerIdentity.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerIdentity.setAdapter(mIdentityAdapter);
        mIdentityAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mIdentityAdapter.setNeedBlur(true);
        // The adapters outlive the view, so their clicks are subscribed only once per fragment.
        if (!mAdapterSubscribed) {
            // The identity placeholder stores type 1 and asks the presenter for a file-type
            // choice. The camera or album opens only after a type is picked in showTypeChoice.
            mIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                mCurrentOptPhotoType=1;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);

            });
            mIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                // The grid's type is stamped on the model before the confirmation dialog, so the
                // presenter receives it with the photo. Cancelling only closes the dialog, and
                // nothing is deleted.
                photoInfoModel.setPhotoType(1);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                            showDialog.dismiss();
                            mFilePresenter.onClickDeletePhoto(photoInfoModel);
                        }, false).show();
            });
            // Passes the grid's current list together with the tapped item to the presenter.
            mIdentityAdapter.getOnPhotoClickPublishSubject().subscribe(photoInfoModel -> mFilePresenter.onItemClick(mIdentityAdapter.getmTrackUploadPhotos(),photoInfoModel));
        }

        mRecyclerOther.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerOther.setAdapter(mOtherAdapter);
        mOtherAdapter.setmMaxPhoto(MAX_PHOTO_LIMIT);
        mOtherAdapter.setNeedBlur(true);
        if (!mAdapterSubscribed) {
            // The other grid skips the type menu: its placeholder opens the camera/album chooser
            // straight away, in the same way as takePicture but fixed to this grid.
            mOtherAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {

                        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
                        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                                .subscribe(photoMode -> {
                                    // Type 3 is set as soon as a mode is picked, before permission
                                    // is asked, so the later camera or album result goes to the
                                    // other grid.
                                    mCurrentOptPhotoType=3;
                                    switch (photoMode) {
                                        case CAMERA:
                                            new RxPermissions(getActivity())
                                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                                            break;
                                        case ALBUM:
                                            new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(granted ->{
                                                        // If storage permission is denied, nothing happens
                                                        // and the album does not open.
                                                        if(granted){
                                                            int photoCount;
                                                            // A null photo list counts as zero photos. The
                                                            // number already in the grid is what the presenter
                                                            // receives; for example, 12 photos gives 12.
                                                            if(mOtherAdapter.getmTrackUploadPhotos()==null){
                                                                photoCount=0;
                                                            }else{
                                                                photoCount=mOtherAdapter.getmTrackUploadPhotos().size();
                                                            }
                                                            mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(photoCount);
                                                        }
                                                    });
                                            break;
                                        default:
                                    }
                                    // The chooser closes once the mode is handled, whichever mode
                                    // it was; the permission requests continue on their own.
                                    photoModeSelectDialog.dismiss();
                                });
                        photoModeSelectDialog.show();
                    });
            mOtherAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(3);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                            showDialog.dismiss();
                            mFilePresenter.onClickDeletePhoto(photoInfoModel);
                        }, false).show();
            });
            mOtherAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mOtherAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }

        mRecyclerMarriage.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerMarriage.setAdapter(mMarriageAdapter);
        // The marriage and seniority grids are capped at 10 instead of MAX_PHOTO_LIMIT.
        mMarriageAdapter.setmMaxPhoto(10);
        mMarriageAdapter.setNeedBlur(true);
        if (!mAdapterSubscribed) {
            mMarriageAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                // Marriage uses type 100. takePicture and this grid's delete handler must use the
                // same value.
                mCurrentOptPhotoType=100;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });

            mMarriageAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(100);
                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                            showDialog.dismiss();
                            mFilePresenter.onClickDeletePhoto(photoInfoModel);
                        }, false).show();
            });
            mMarriageAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mMarriageAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }

        mRecyclerSeniority.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerSeniority.setAdapter(mSeniorityAdapter);
        mSeniorityAdapter.setmMaxPhoto(10);
        mSeniorityAdapter.setNeedBlur(true);
        if (!mAdapterSubscribed) {
            mSeniorityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
                // Seniority is type 2; takePicture checks this same value.
                mCurrentOptPhotoType=2;
                mFilePresenter.choicePictureType(mCurrentOptPhotoType);
            });
            mSeniorityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
                photoInfoModel.setPhotoType(2);

                ShowDialog showDialog = new ShowDialog(getActivity());
                showDialog.setMessage("确定删除该图片？", true);
                showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
                showDialog.setPositiveButton("确定", v -> {
                            showDialog.dismiss();
                            mFilePresenter.onClickDeletePhoto(photoInfoModel);
                        }, false).show();
            });
            mSeniorityAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> mFilePresenter.onItemClick(mSeniorityAdapter.getmTrackUploadPhotos(), trackPhotoInfoModel));
        }
        // Set only after all four blocks have subscribed. A later onViewCreated still rebinds the
        // recyclers but adds no second set of click handlers.
        mAdapterSubscribed = true;
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result code is passed on even when the user cancelled, and the camera
        // presenter judges success from it. The returned intent is not read, because the picture
        // was written to the URI given in EXTRA_OUTPUT.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);

        }
        else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            mFilePresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Opens the camera/album chooser after a file type is chosen for the identity, seniority or
     * marriage grid. It does not set mCurrentOptPhotoType and relies on the value from the
     * placeholder tap. The album branch uses that value to choose which adapter's count to send.
     * Example: after a seniority tap (type 2) with 3 photos in that grid, the presenter receives
     * 3.
     */
    private void takePicture() {
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject()
                .subscribe(photoMode -> {
                    switch (photoMode) {
                        case CAMERA:
                            new RxPermissions(getActivity())
                                    .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                            break;
                        case ALBUM:
                            new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) {

                                            // A stored type other than 1, 2, 3 or 100 matches no
                                            // branch, so the presenter is not called.
                                            if (mCurrentOptPhotoType == 2) {
                                                int photoCount;
                                                if(mSeniorityAdapter.getmTrackUploadPhotos()==null){
                                                    photoCount=0;
                                                }else{
                                                    photoCount = mSeniorityAdapter.getmTrackUploadPhotos().size();
                                                }

                                                mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(photoCount);
                                            } else if (mCurrentOptPhotoType == 100) {
                                                int photoCount;
                                                if(mMarriageAdapter.getmTrackUploadPhotos()==null){
                                                    photoCount=0;
                                                }else{
                                                    photoCount=mMarriageAdapter.getmTrackUploadPhotos().size();
                                                }

                                                mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(photoCount);
                                            } else if (mCurrentOptPhotoType == 1) {
                                                int photoCount;
                                                if(mIdentityAdapter.getmTrackUploadPhotos()==null){
                                                    photoCount=0;
                                                }else{
                                                    photoCount=mIdentityAdapter.getmTrackUploadPhotos().size();
                                                }

                                                mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(photoCount);
                                            } else if (mCurrentOptPhotoType == 3) {
                                                int photoCount;
                                                if(mOtherAdapter.getmTrackUploadPhotos()==null){
                                                    photoCount=0;
                                                }else{
                                                    photoCount=mOtherAdapter.getmTrackUploadPhotos().size();
                                                }

                                                mFilePresenter.onPhotoExtraChoosePhotoFromAlbum(photoCount);
                                            }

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
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // With EXTRA_OUTPUT set, the camera app writes the full picture to the given URI instead
        // of returning it in the result intent.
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
    public void addIdentityPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        // Each add and remove callback touches exactly one adapter; the four grids never share a
        // list.
        mIdentityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addOtherPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mOtherAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeIdentityPhoto(FilePhotoInfoModel photoInfoModel) {
        mIdentityAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeOtherPhoto(FilePhotoInfoModel photoInfoModel) {
        mOtherAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void lookBigPicture(List<String> urls, int position, String title) {
        // Opens the full-screen viewer on the given URLs, starting at position and showing title.
        startActivity(LookBigPictureActivity.navigateToLookBigPictureActivity(getActivity(), false, urls,position,title));
    }

    @Override
    public void showPhotoView() {
        // Only the seniority section is made visible here; nothing in this fragment changes the
        // visibility of the other three sections.
        mLinearSeniority.setVisibility(View.VISIBLE);
        mRecyclerSeniority.setVisibility(View.VISIBLE);
    }

    @Override
    public void addMarriagePhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mMarriageAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void addSeniorityPhoto(List<FilePhotoInfoModel> trackPhotoInfoModels) {
        mSeniorityAdapter.addHousePhotos(trackPhotoInfoModels);
    }

    @Override
    public void removeMarriagePhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mMarriageAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void removeSebiorityPhoto(FilePhotoInfoModel trackPhotoInfoModels) {
        mSeniorityAdapter.removeHousePhoto(trackPhotoInfoModels);
    }

    @Override
    public void showTypeChoice(List<DicDefinitionModel> list) {
        // The menu is attached to the child fragment manager, so it belongs to this fragment. A
        // picked item is handed to the presenter before takePicture opens the chooser, so the
        // choice is recorded before any photo can arrive.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    mFilePresenter.selectPhotoTypeModel(selectItem);
                    takePicture();
                })
                .show();
    }

    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // Opens the Matisse picker for images only, with numbered selection capped at maxSize. The
        // result comes back to onActivityResult under REQUEST_CODE_ALBUM_PHOTO. For example, a
        // maxSize of 7 allows at most 7 images to be chosen.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }


}
