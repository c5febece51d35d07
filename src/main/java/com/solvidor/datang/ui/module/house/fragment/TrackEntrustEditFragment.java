/*
 * Drives the entrust-record editing screen. It wires four photo grids, an entrust-type picker, a
 * tag list and an end-date picker to TrackEntrustPresenter and CameraPresenter, and displays
 * whatever those presenters pass back through the view interfaces. Every photo flow first records
 * a grid type in mCurrentOptPhotoType (1 entrust book, 4 extra, 2 property, 3 owner identity) and
 * then opens the camera or the Matisse album. The result arrives in onActivityResult or the camera
 * listener and goes back to the presenter tagged with that type, while the add/remove view methods
 * update the matching adapter. The company's direct-selling flag swaps the extra and attachment
 * grids for the property and owner-identity grids, and it also limits the chosen date to 180 days.
 * submit gathers every input for the presenter, and showSubmitResult closes the host activity,
 * after an audit dialog when one is needed.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.PhotoModeSelectDialog;
import com.solvidor.datang.ui.module.house.adapter.TrackEntrustModeAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackEntrustUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackTagsAdapter;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.house.presenter.TrackEntrustContract;
import com.solvidor.datang.ui.module.house.presenter.TrackEntrustPresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.widget.QuickInputEditText;
import com.solvidor.datang.ui.widget.SpaceItemDecoration;
import com.solvidor.datang.ui.widget.trackcalendar.SelectCalendarPopWindow;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.GlideEngine;
import com.solvidor.datang.utils.PhoneCompat;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 委托记录
 */
public class TrackEntrustEditFragment extends FrameFragment implements CameraContract.View,
        TrackEntrustContract.View {

    /**
     * Injected adapter for the property-information grid, which is visible in direct-selling mode;
     * photos deleted from it are stamped with type 2.
     */
    @Inject
    TrackEntrustUploadPhotoAdapter mPropertyAdapter;

    /**
     * When checked, the end-date text and its arrow are hidden; the listener in onViewCreated and
     * the entrust-type handler in showEntrustType both keep that rule, and the checked state is
     * the last argument of submit.
     */
    @BindView(R.id.rb_barge_end)
    CheckBox mRbBargeEnd;

    @BindView(R.id.recycler_entrust_mode)
    RecyclerView mRecyclerEntrustMode;
    @BindView(R.id.edit_entrust_no)
    EditText mEditEntrustNo;
    @BindView(R.id.edit_check_number)
    EditText mEditCheckNumber;
    @BindView(R.id.tv_entrust_book_tips)
    TextView mTvEntrustBookTips;
    @BindView(R.id.edit_track_context)
    QuickInputEditText mEditTrackContext;

    @BindView(R.id.recycler_entrust_photo)
    RecyclerView mRecyclerEntrustPhoto;

    @BindView(R.id.recycler_entrust_attachment)
    RecyclerView mRecyclerEntrustAttachment;

    @BindView(R.id.recycler_entrust_property)
    RecyclerView mRecyclerEntrustProperty;
    @BindView(R.id.linear_property)
    LinearLayout mLinearProperty;

    @BindView(R.id.recycler_entrust_owner_identity)
    RecyclerView mRecyclerEntrustOwnerIdentity;
    @BindView(R.id.linear_owner_identity)
    LinearLayout mLinearOwnerIdentity;

    /**
     * Feeds the three-column entrust-type grid once showEntrustType supplies the types.
     */
    @Inject
    TrackEntrustModeAdapter mTrackEntrustModeAdapter;

    @Inject
    TrackUploadPhotoAdapter mTrackUploadPhotoAdapter;

    /**
     * Built here instead of injected, so the extra-attachment grid (type 4) holds its own instance
     * apart from the injected entrust-book adapter of the same class.
     */
    private TrackUploadPhotoAdapter mTrackEntrustExtraAdapter = new TrackUploadPhotoAdapter();

    /**
     * Built here instead of injected, so the owner-identity grid (type 3) has an instance separate
     * from the injected mPropertyAdapter of the same class.
     */
    private TrackEntrustUploadPhotoAdapter mOwnerIdentityAdapter = new TrackEntrustUploadPhotoAdapter();

    @BindView(R.id.root_layout)
    LinearLayout mRootLayout;

    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.img_time_more)
    ImageView mImgTimeMore;
    @BindView(R.id.linear_extra)
    LinearLayout mLinearExtra;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Camera capture and its permission result go through this presenter; its success callback is
     * mOnCameraResultListener.
     */
    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    /**
     * Receives every other action on the screen, including picks, deletes, type choices, date
     * clicks and submit.
     */
    @Presenter
    @Inject
    TrackEntrustPresenter mTrackEntrustPresenter;

    /**
     * Filled by showAllTags and laid out with flexbox there.
     */
    @Inject
    TrackTagsAdapter mTrackTagsAdapter;


    @BindView(R.id.recycle_tags)
    RecyclerView mRecycleTags;

    /**
     * Shared tag of the grid whose photo pick is in progress. It is set when a mode or placeholder
     * is tapped and read later by takePicture, onActivityResult and the camera listener, so
     * opening another grid before a result arrives retags that result.
     */
    private int mCurrentOptPhotoType;

    /**
     * The two codes let onActivityResult tell a camera capture from an album pick, so they must
     * stay distinct.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;

    /**
     * The house detail goes into the fragment arguments under "intent_params_house", which the
     * system keeps when it recreates the fragment.
     */
    public static TrackEntrustEditFragment newInstance(HouseDetailModel houseDetailModel) {
        TrackEntrustEditFragment trackEditHouseFragment = new TrackEntrustEditFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("intent_params_house", houseDetailModel);
        trackEditHouseFragment.setArguments(bundle);
        return trackEditHouseFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return inflater.inflate(R.layout.activity_track_entrust_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the date row in step with the checkbox: checked hides the date text and arrow,
        // unchecked shows them again.
        mRbBargeEnd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTvDate.setVisibility(View.GONE);
                mImgTimeMore.setVisibility(View.GONE);
            } else {
                mTvDate.setVisibility(View.VISIBLE);
                mImgTimeMore.setVisibility(View.VISIBLE);
            }
        });
        // Registered before any capture can start, so a finished camera shot reaches
        // onPhotoResultOK.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        // The track-content field is handed to the host only when the host is a
        // WriteTrackActivity; any other host gets nothing.
        if (getActivity() != null && getActivity() instanceof WriteTrackActivity) {
            ((WriteTrackActivity) getActivity()).onFragmentCreated(mEditTrackContext, false);
        }
        // Direct-selling companies see the property and owner-identity sections instead of the
        // extra section and attachment grid; otherwise the layout's own visibility stays.
        if (mCompanyParameterUtils.isDirectSelling()) {
            mRecyclerEntrustOwnerIdentity.setVisibility(View.VISIBLE);
            mRecyclerEntrustProperty.setVisibility(View.VISIBLE);
            mLinearOwnerIdentity.setVisibility(View.VISIBLE);
            mLinearProperty.setVisibility(View.VISIBLE);
            mLinearExtra.setVisibility(View.GONE);
            mRecyclerEntrustAttachment.setVisibility(View.GONE);
        }

        mRecyclerEntrustPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerEntrustPhoto.setAdapter(mTrackUploadPhotoAdapter);
        // The entrust-book limit comes from the presenter, while the other three grids are fixed
        // at 10.
        mTrackUploadPhotoAdapter.setmMaxPhoto(mTrackEntrustPresenter.getEntrustBookMaxSize());
        // A tap on the empty placeholder opens the camera/album choice, and the chosen mode tags
        // the pick as type 1 before any permission prompt.
        mTrackUploadPhotoAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                mCurrentOptPhotoType = 1;
                switch (photoMode) {
                    case CAMERA:
                        // RxPermissions emits one boolean that is true when all listed permissions
                        // are granted; the camera branch forwards it either way, so the camera
                        // presenter handles a denial.
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            // If the album permissions are refused, nothing further happens.
                            if (granted) {
                                // Passes the number of photos already in the grid, or 0 when the
                                // adapter has no list yet; with 3 photos shown, 3 is passed.
                                int size = mTrackUploadPhotoAdapter.getmTrackUploadPhotos() == null
                                        ? 0 : mTrackUploadPhotoAdapter.getmTrackUploadPhotos().size();
                                mTrackEntrustPresenter.onEntrustPhotoChoosePhotoFromAlbum(size);
                            }
                        });
                        break;
                }
                // The dialog closes right after a choice, and the permission answer arrives later
                // on its own subscription.
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });

        // Deleting asks for confirmation first; this grid passes the model on as it is, while the
        // other three grids stamp their photo type on it.
        mTrackUploadPhotoAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mTrackEntrustPresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
        // Taps on an existing photo are passed straight to the presenter.
        mTrackUploadPhotoAdapter.getOnPhotoClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            mTrackEntrustPresenter.onItemClick(trackPhotoInfoModel);
        });

        // Mirrors the entrust-book grid but with the separately built adapter and a fixed limit of
        // 10; direct-selling mode hides it.
        mRecyclerEntrustAttachment.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerEntrustAttachment.setAdapter(mTrackEntrustExtraAdapter);
        mTrackEntrustExtraAdapter.setmMaxPhoto(10);
        mTrackEntrustExtraAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
            photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(photoMode -> {
                // The extra grid uses type 4, so its results come back apart from the entrust-book
                // grid's type 1.
                mCurrentOptPhotoType = 4;
                switch (photoMode) {
                    case CAMERA:
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // Same count rule as the entrust-book grid, but the count comes
                                // from the extra adapter and is sent to the extra-photo album
                                // call.
                                int size = mTrackEntrustExtraAdapter.getmTrackUploadPhotos() == null
                                        ? 0 : mTrackEntrustExtraAdapter.getmTrackUploadPhotos().size();
                                mTrackEntrustPresenter.onEntrustPhotoExtraChoosePhotoFromAlbum(size);
                            }
                        });
                        break;
                }
                photoModeSelectDialog.dismiss();
            });
            photoModeSelectDialog.show();
        });
        mTrackEntrustExtraAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            // Stamps type 4 on the model before the shared onClickDeletePhoto call, which matches
            // the type used for this grid's picks.
            photoInfoModel.setPhotoType(4);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mTrackEntrustPresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        //物业信息上传
        mRecyclerEntrustProperty.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerEntrustProperty.setAdapter(mPropertyAdapter);
        mPropertyAdapter.setmMaxPhoto(10);
        // No mode dialog opens here. The type is recorded and choicePictureType is called, and
        // takePicture is reached from showTypeChoice once a file type has been picked.
        mPropertyAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            mCurrentOptPhotoType = 2;
            mTrackEntrustPresenter.choicePictureType(mCurrentOptPhotoType);
        });
        mPropertyAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            // Stamps type 2 before the shared delete call, matching this grid's pick type.
            photoInfoModel.setPhotoType(2);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mTrackEntrustPresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });

        //业主凭证
        mRecyclerEntrustOwnerIdentity.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mRecyclerEntrustOwnerIdentity.setAdapter(mOwnerIdentityAdapter);
        mOwnerIdentityAdapter.setmMaxPhoto(10);
        mOwnerIdentityAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {
            // Same path as the property grid, but tagged 3 so results and deletes go to the
            // owner-identity adapter.
            mCurrentOptPhotoType = 3;
            mTrackEntrustPresenter.choicePictureType(mCurrentOptPhotoType);
        });
        mOwnerIdentityAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(photoInfoModel -> {
            // Stamps type 3 before the shared delete call, matching this grid's pick type.
            photoInfoModel.setPhotoType(3);
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mTrackEntrustPresenter.onClickDeletePhoto(photoInfoModel);
            }, false).show();
        });
    }

    /**
     * 获取图片
     */
    private void takePicture() {
        // Unlike the placeholder handlers, this dialog does not reset mCurrentOptPhotoType, so the
        // type 2 or 3 set by the property or owner-identity placeholder carries through to the
        // result.
        PhotoModeSelectDialog photoModeSelectDialog = new PhotoModeSelectDialog(getActivity());
        photoModeSelectDialog.getPhotoModeSelectedPublishSubject().subscribe(new Consumer<PhotoModeSelectDialog.PhotoMode>() {
            @Override
            public void accept(PhotoModeSelectDialog.PhotoMode photoMode) throws Exception {
                switch (photoMode) {
                    case CAMERA:
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> mCameraPresenter.onRequestCameraPermission(granted));
                        break;
                    case ALBUM:
                        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                            if (granted) {
                                // Both branches call the extra-photo album entry with their own
                                // grid's count; with 2 owner-identity photos, 2 is passed. For any
                                // type other than 2 or 3, no album call is made.
                                if (mCurrentOptPhotoType == 2) {
                                    int size = mPropertyAdapter.getmTrackUploadPhotos() == null
                                            ? 0 : mPropertyAdapter.getmTrackUploadPhotos().size();
                                    mTrackEntrustPresenter.onEntrustPhotoExtraChoosePhotoFromAlbum(size);
                                } else if (mCurrentOptPhotoType == 3) {
                                    int size = mOwnerIdentityAdapter.getmTrackUploadPhotos() == null
                                            ? 0 : mOwnerIdentityAdapter.getmTrackUploadPhotos().size();
                                    mTrackEntrustPresenter.onEntrustPhotoExtraChoosePhotoFromAlbum(size);
                                }
                            }
                        });
                        break;
                }
                photoModeSelectDialog.dismiss();
            }
        });
        photoModeSelectDialog.show();
    }

    /**
     * Sends the entrust number as typed, the check number and track content trimmed, the four
     * grids' photo lists, the date text exactly as shown and the barge-end flag; no checking is
     * done here before the hand-off.
     */
    public void submit() {
        mTrackEntrustPresenter.submit(String.valueOf(mEditEntrustNo.getText()),
                mEditCheckNumber.getText().toString().trim(),
                mTrackUploadPhotoAdapter.getmTrackUploadPhotos(),
                mTrackEntrustExtraAdapter.getmTrackUploadPhotos(),
                mPropertyAdapter.getmTrackUploadPhotos(),
                mOwnerIdentityAdapter.getmTrackUploadPhotos(),
                String.valueOf(mEditTrackContext.getText().toString().trim()),
                mTvDate.getText(), mRbBargeEnd.isChecked());
    }

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // EXTRA_OUTPUT makes the camera write the full image to the presenter-supplied Uri instead
        // of returning a thumbnail, and the result comes back under request code 1.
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
    public void showEntrustPhoto(List<TrackPhotoInfoModel> photoInfoModelList) {
    }

    @Override
    public void showEntrustExtraPhoto(List<TrackPhotoInfoModel> photoInfoModelList) {

    }

    /**
     * Each add/remove callback below touches exactly one adapter: this one the entrust-book grid,
     * then the extra, property and owner-identity grids.
     */
    @Override
    public void addEntrustPhoto(List<TrackPhotoInfoModel> photoInfoModelList) {
        mTrackUploadPhotoAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    public void addEntrustExtraPhoto(List<TrackPhotoInfoModel> photoInfoModelList) {
        mTrackEntrustExtraAdapter.addHousePhotos(photoInfoModelList);
    }

    @Override
    public void removeEntrustPhoto(TrackPhotoInfoModel photoInfoModel) {
        mTrackUploadPhotoAdapter.removeHousePhoto(photoInfoModel);
    }

    @Override
    public void removeEntrustExtraPhoto(TrackPhotoInfoModel photoInfoModel) {
        mTrackEntrustExtraAdapter.removeHousePhoto(photoInfoModel);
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
        // The bottom menu lists the dictionary file types. A pick is first recorded in the
        // presenter and then takePicture opens the photo-mode dialog, so the type is already set
        // before any photo is chosen.
        new BottomMenuForDicDefinitionFragment.Builder(getChildFragmentManager())
                .setMenuItem(list)
                .setMenuTitle("选择文件类型")
                .setSelectItem(selectItem -> {
                    mTrackEntrustPresenter.selectPhotoTypeModel(selectItem);
                    takePicture();
                }).show();
    }

    @Override
    public void showEntrustBookTips(int entrustBookMaxSize) {
        // The int fills the %s slot; for example, 5 gives （最多上传5张）.
        mTvEntrustBookTips.setText(String.format("（最多上传%s张）", entrustBookMaxSize));
    }

    @Override
    public void showCheckNumberText(String houseCheckCode) {
        // setText accepts null, but the cursor moves to the end only for a non-null code; a
        // 6-character code puts it at 6.
        mEditCheckNumber.setText(houseCheckCode);
        if (houseCheckCode != null) {
            mEditCheckNumber.setSelection(houseCheckCode.length());
        }
    }

    /**
     * Picks return to onActivityResult under request code 2 and are tagged there with
     * mCurrentOptPhotoType; countable shows numbered selection marks and Glide loads the
     * thumbnails.
     */
    @Override
    public void navigateToSystemAlbum(int maxSize) {
        // The picker accepts image MIME types only and caps selection at maxSize.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxSize)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture results reach the camera presenter with any result code, cancel included, while
        // album results are used only on RESULT_OK, so a cancelled pick falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            // For example, two images picked after tapping the property placeholder reach the
            // presenter as a two-Uri list with type 2.
            mTrackEntrustPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data), mCurrentOptPhotoType);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A camera success is wrapped into a one-element Uri list so it follows the same presenter
     * path and type tag as an album pick.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {

        @Override
        public void onPhotoResultOK(File photo) {
            mTrackEntrustPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)), mCurrentOptPhotoType);
        }

        @Override
        public void onPhotoResultFail(Throwable photo) {
        }
    };

    @Override
    public void showSubmitResult(HouseCustTrackModel houseCustTrackModel) {
        // RESULT_OK is set before any dialog, so the caller sees success whichever dialog button
        // the user takes.
        getActivity().setResult(Activity.RESULT_OK);
        // Records that need an audit offer a jump to the task detail for their audit id, and both
        // dialog buttons close the host afterwards; records without an audit just show a toast and
        // close.
        if (houseCustTrackModel.isNeedAudit()) {
            CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(getActivity())
                    .setConfirmText("立即查看")
                    .setCancelText("我知道了", true)
                    .setMessage("提交成功，请等待审核！")
                    .hideTitle();
            confirmDialog.getConfirmSubject().subscribe(dialog -> {
                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(getActivity(),
                        houseCustTrackModel.getAuditId(),
                        true, false));
                finish();
            });
            confirmDialog.getCancelSubject().subscribe(dialog -> {
                finish();
            });
            confirmDialog.show();
        } else {
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void showEntrustType(List<TrackTypeEnum> trackTypeEnumList) {

        // The layout manager, adapter and spacing are set up here, when the types arrive, instead
        // of in onViewCreated.
        mRecyclerEntrustMode.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mRecyclerEntrustMode.setAdapter(mTrackEntrustModeAdapter);
        mRecyclerEntrustMode.addItemDecoration(new SpaceItemDecoration(11));
        mTrackEntrustModeAdapter.setEntrustModes(trackTypeEnumList);
        // The presenter is told first. Choosing the common entrust type shows the barge-end
        // checkbox and lets its state control the date row; any other type hides the checkbox and
        // always shows the date row.
        mTrackEntrustModeAdapter.getOnEntrustTypeCheckdSubject().subscribe(trackTypeEnum -> {
            mTrackEntrustPresenter.onClickEntrustType(trackTypeEnum);
            if (trackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_COMMON.getType())) {
                mRbBargeEnd.setVisibility(View.VISIBLE);
                if (mRbBargeEnd.isChecked()) {
                    mTvDate.setVisibility(View.GONE);
                    mImgTimeMore.setVisibility(View.GONE);
                } else {
                    mTvDate.setVisibility(View.VISIBLE);
                    mImgTimeMore.setVisibility(View.VISIBLE);
                }
            } else {
                mRbBargeEnd.setVisibility(View.GONE);
                mTvDate.setVisibility(View.VISIBLE);
                mImgTimeMore.setVisibility(View.VISIBLE);
            }
        });


    }

    @Override
    public void upgradeO2ODialog() {
        // A notice that cannot be dismissed by back press or outside taps and has one acknowledge
        // button; nothing is called back when it closes.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(getActivity());
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getActivity().getResources().getString(R.string.marketing_submit_follow_me));
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void showDateSelectView(int[] startDate) {

        SelectCalendarPopWindow mSelectCalendarPopWindow = new SelectCalendarPopWindow(getActivity());
        // startDate holds year, month and day at indexes 0, 1 and 2, and the same values seed both
        // the popup's start and its initial selection.
        mSelectCalendarPopWindow.setStartDate(startDate[0], startDate[1], startDate[2]);

        mSelectCalendarPopWindow.setStartBeforeDisable(true);
        mSelectCalendarPopWindow.hideHoursAndMins();
        mSelectCalendarPopWindow.showAtLocation(mTvDate, Gravity.BOTTOM, 0, 0);


        mSelectCalendarPopWindow.setSelectDateListener((selectedYear, selectedMonth, selectedDayOfMonth, dateFormat2) -> {
            Calendar selectedCal = Calendar.getInstance();
            selectedCal.set(Calendar.YEAR, selectedYear);
            // The popup's month is one-based while Calendar's is zero-based, so 3 becomes 2; the
            // time of day stays the current one from getInstance.
            selectedCal.set(Calendar.MONTH, selectedMonth - 1);
            selectedCal.set(Calendar.DAY_OF_MONTH, selectedDayOfMonth);

            // Direct selling rejects a date more than 180 days from today in either direction via
            // Math.abs; a date 200 days out only shows the toast and leaves the previous date text
            // in place.
            if (mCompanyParameterUtils.isDirectSelling()) {
                double daysOfTwoDate = DateTimeHelper.getDaysOfTwoDate(new Date(), selectedCal.getTime());
                if (Math.abs(daysOfTwoDate) > 180) {
                    ToastUtils.show("委托期限不能超过180天！");
                } else {
                    mTvDate.setText(DateTimeHelper.formatDatetoString(selectedCal.getTime()));
                }
            } else {
                mTvDate.setText(DateTimeHelper.formatDatetoString(selectedCal.getTime()));
            }

        });
        mSelectCalendarPopWindow.initSelectDate(startDate[0], startDate[1], startDate[2]);
        mSelectCalendarPopWindow.initData();
    }

    @Override
    public void showAllTags(List<FilterCommonBean> model) {
        // Flexbox wraps the tags onto new lines by width, and with nested scrolling off the list
        // moves with its scrolling parent.
        final FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        mRecycleTags.setLayoutManager(flexboxLayoutManager);
        mRecycleTags.setNestedScrollingEnabled(false);
        mRecycleTags.setAdapter(mTrackTagsAdapter);
        mTrackTagsAdapter.setData(model);
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        // Taps that isFastDoubleClick reports within 1500 ms of the previous one are ignored, so a
        // double tap reaches onEndTimeClick once.
        if (!PhoneCompat.isFastDoubleClick(1500L)) {
            mTrackEntrustPresenter.onEndTimeClick();
        }

    }

    private void finish() {
        // getActivity returns null once the fragment is detached, for example when a dialog
        // callback fires after the host is gone.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
