/*
 * A fragment for filling in a take-look book record: one photo slot, a participant picker and a
 * follow-up number field. Most of its state lives in CustomerTakeLookBookPresenter, and the host
 * activity reads that state back through the public getters at the bottom. Tapping the empty photo
 * slot opens a dialog offering camera, album or an existing confirmation book. Camera and album go
 * through runtime permission requests and the two presenters, while the third option starts
 * TakeConfirmBookActivity. Every external screen reports back through onActivityResult, which
 * routes the result by request code. Participant selection opens one of two organisation pickers,
 * chosen by a company parameter.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.common.widget.TakeLookDialog;
import com.solvidor.datang.ui.module.customer.activity.TakeConfirmBookActivity;
import com.solvidor.datang.ui.module.customer.activity.TrackTakeLookActivity;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTakeLookBookPresenter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTrackTakeLookBookContract;
import com.solvidor.datang.ui.module.house.adapter.TrackUploadPhotoAdapter;
import com.solvidor.datang.ui.module.im.activity.AddressBookFrameworkActivity;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.GlideEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CustomerTakeLookBookFragment extends FrameFragment implements CameraContract.View, CustomerTrackTakeLookBookContract.View {

    /**
     * These request codes tell onActivityResult which screen a result came from.
     * REQUEST_CODE_TAKE_LOOK is public, while the other three are private.
     */
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    private static final int REQUEST_CODE_ALBUM_PHOTO = 2;
    private static final int REQUEST_CODE_ADDRESS_BOOK = 3;
    public static final int REQUEST_CODE_TAKE_LOOK = 4;

    @BindView(R.id.recycler_customer_add_photo)
    RecyclerView mRecyclerCustomerAddPhoto;
    @BindView(R.id.view_temp)
    View mViewTemp;
    @BindView(R.id.tv_house_title)
    TextView mTvHouseTitle;
    @BindView(R.id.empty)
    View mEmpty;
    @BindView(R.id.tv_confirm_title)
    TextView mTvConfirmTitle;
    @BindView(R.id.relative_card)
    LinearLayout mRelativeCard;
    @BindView(R.id.edit_follow_up_num)
    EditText mEditFollowUpNum;
    @BindView(R.id.tv_participant)
    TextView mTvParticipant;

    @Presenter
    @Inject
    CustomerTakeLookBookPresenter mCustomerTakeLookBookPresenter;

    @Presenter
    @Inject
    CameraPresenter mCameraPresenter;

    @Inject
    TrackUploadPhotoAdapter mTrackUploadPhotoAdapter;

    /**
     * Created lazily by navigateToAddressBook on the new-organisation path and then reused. Its
     * selected list is updated after each pick, so the next picker opens with the previous choice.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customer_track_take_look_book, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Notifies the presenter before the listeners and adapter are wired up below.
        mCustomerTakeLookBookPresenter.onViewCreated();
        // The listener must be registered before any camera result can arrive; otherwise
        // onTakeAPictureResult would have nowhere to report the captured file.
        mCameraPresenter.setOnCameraResultListener(mOnCameraResultListener);

        // The grid has three columns, but setmMaxPhoto(1) limits the adapter to a single photo.
        mRecyclerCustomerAddPhoto.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mRecyclerCustomerAddPhoto.setAdapter(mTrackUploadPhotoAdapter);
        mTrackUploadPhotoAdapter.setmMaxPhoto(1);

        // Each placeholder click builds a new TakeLookDialog and a new subscription to its mode
        // subject.
        mTrackUploadPhotoAdapter.getOnPlaceholderClickPublishSubject().subscribe(placeholderViewHolder -> {

            TakeLookDialog takeLookDialog = new TakeLookDialog(getActivity());
            takeLookDialog.getPhotoModeSelectedPublishSubject().subscribe(photoType -> {
                switch (photoType) {
                    case CAMERA:
                        // The camera needs storage permissions as well as the camera permission.
                        // The combined result is passed to the camera presenter whether it is true
                        // or false, so the presenter handles denial.
                        new RxPermissions(getActivity()).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> mCameraPresenter.onRequestCameraPermission(aBoolean));
                        break;
                    case ALBUM:
                        // For the album, denied permissions are silently ignored and only a grant
                        // leads on to album selection.
                        new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        mCustomerTakeLookBookPresenter.onPhotoChoosePhotoFromAlbum();
                                    }
                                });

                        break;
                    // Nothing happens for this option unless the host activity is a
                    // TrackTakeLookActivity (see navigateToTakeConfirmBookActivity).
                    case TAKE_LOOK:
                        navigateToTakeConfirmBookActivity();
                        break;
                }
                // The dialog is dismissed right after any choice, without waiting for the
                // permission result.
                takeLookDialog.dismiss();
            });
            takeLookDialog.show();
        });

        // Deleting a photo requires confirmation. The presenter is told only after the positive
        // button is pressed.
        mTrackUploadPhotoAdapter.getOnPhotoDeleteClickPublishSubject().subscribe(trackPhotoInfoModel -> {
            ShowDialog showDialog = new ShowDialog(getActivity());
            showDialog.setMessage("确定删除该图片？", true);
            showDialog.setNegativeButton("取消", v -> {
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("确定", v -> {
                showDialog.dismiss();
                mCustomerTakeLookBookPresenter.onClickDeletePhoto(trackPhotoInfoModel);
            }, false).show();
        });
    }

    /**
     * On success the camera file is wrapped as a one-element Uri list, so captured photos take the
     * same presenter path as album picks. Failures are ignored.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(@NonNull File photo) {
            mCustomerTakeLookBookPresenter.onSelectPhotoFromAlbum(Collections.singletonList(Uri.fromFile(photo)));
        }

        @Override
        public void onPhotoResultFail(@Nullable Throwable throwable) {

        }
    };

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE_PHOTO);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(getActivity(), 1);
        permissionDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The capture result is forwarded even when it was cancelled, leaving the camera presenter
        // to decide based on resultCode. The other branches require RESULT_OK, and anything
        // unmatched falls through to super.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO) {
            mCameraPresenter.onTakeAPictureResult(resultCode);
        } else if (requestCode == REQUEST_CODE_ALBUM_PHOTO && resultCode == Activity.RESULT_OK) {
            mCustomerTakeLookBookPresenter.onSelectPhotoFromAlbum(Matisse.obtainResult(data));
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADDRESS_BOOK) {
            if (mCompanyParameterUtils.isNewOrganization()){
                // On the new-organisation path the selected users are read as JSON from KVStorage
                // rather than from the intent. Gson needs a TypeToken to rebuild the generic list,
                // and the store-id list is passed as null.
                ArrayList<AddressBookListModel> addressListmodel = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                // Tying the subscription to the fragment's lifecycle stops the callback from
                // running once the fragment's lifecycle ends.
                KVStorage.rxGet("intent_result_params_selected_user_id_list")
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(json -> {
                            Gson gson = new Gson();
                            List<UsersListModel> second = gson.fromJson(json, new TypeToken<List<UsersListModel>>() {}.getType());
                            mCustomerTakeLookBookPresenter.onSelectUserBack(second, null, addressListmodel);
                            // Storing the picked entries in the reused model makes the next picker
                            // open with them preselected.
                            commonChooseOrgModel.setSelectedList(addressListmodel);
                        });
            }else {
                // On the older path all three lists come straight from intent extras.
                List<UsersListModel> second = data.getParcelableArrayListExtra("intent_result_params_selected_user_id_list");
                List<Integer> list = data.getIntegerArrayListExtra("intent_result_params_selected_store_id_list");
                List<AddressBookListModel> addressListmodel = data.getParcelableArrayListExtra("INTENT_RESULT_PARAMS_SELECTED_LIST");
                mCustomerTakeLookBookPresenter.onSelectUserBack(second,list,addressListmodel);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_TAKE_LOOK) {
            // A missing data intent is ignored. Otherwise the chosen book goes to the presenter
            // and, when the host is a TrackTakeLookActivity, the returned house list goes to that
            // activity.
            if (data != null){
                mCustomerTakeLookBookPresenter.setTakeLookBookModel((TakeLookBookModel) data.getParcelableExtra("select_take_comfirm_book"));
                if (getActivity() instanceof TrackTakeLookActivity) {
                    ((TrackTakeLookActivity) getActivity()).updateCooperateHouse(data.getParcelableArrayListExtra("INTENT_PARAMS_HOUSE_INFO_LIST"));
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void navigateToSystemAlbum(int maxCount) {
        // Only images may be picked, with numbered selection up to maxCount. The result arrives
        // under REQUEST_CODE_ALBUM_PHOTO.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(maxCount)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .imageEngine(new GlideEngine())
                .forResult(REQUEST_CODE_ALBUM_PHOTO);
    }

    @Override
    public void removePhoto(TrackPhotoInfoModel trackPhotoInfoModel) {
        // Removing any non-null photo also clears the presenter's current take-look book, so
        // getTakeLookBookModel returns null afterwards.
        if (trackPhotoInfoModel != null){
            mCustomerTakeLookBookPresenter.mTakeLookBookModel = null;
        }
        mTrackUploadPhotoAdapter.removeHousePhoto(trackPhotoInfoModel);
    }

    @Override
    public void addPhoto(List<TrackPhotoInfoModel> trackPhotoInfoModel) {
        mTrackUploadPhotoAdapter.addHousePhotos(trackPhotoInfoModel);
    }

    @Override
    public void setParticipant(String participant) {
        mTvParticipant.setText(participant);
    }

    @Override
    public void setParticipantInfo(String name) {
        mTvParticipant.setText(name);
    }

    @Override
    public void navigateToAddressBook(ArrayList<Integer> userIds, List<Integer> mDeptIds, List<AddressBookListModel> selectedModles) {
        // The organisation mode decides both which picker opens and how onActivityResult later
        // reads its result.
        if (mCompanyParameterUtils.isNewOrganization()){
            if (commonChooseOrgModel == null) {
                commonChooseOrgModel = new CommonChooseOrgModel();
                commonChooseOrgModel.setShowBottom(true);
                commonChooseOrgModel.setCanCancelCheck(true);
                commonChooseOrgModel.setMaxPermission(0);
                commonChooseOrgModel.setMultipe(true);
                commonChooseOrgModel.setTitle("选择参与人");
                commonChooseOrgModel.setChooseType(2);
                commonChooseOrgModel.setShowSearch(true);
            }
            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(getContext(),commonChooseOrgModel,null),REQUEST_CODE_ADDRESS_BOOK);
        }else {
            startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(getActivity(), "compId",
                    1, userIds,mDeptIds,(ArrayList) selectedModles),REQUEST_CODE_ADDRESS_BOOK);
        }
    }


    @Override
    public void setParticipantEnable() {
        // Despite its name, this turns the participant field off, so it can no longer be tapped.
        mTvParticipant.setEnabled(false);
    }

    @Override
    public void downLoadImagePermissions(String model) {
        // A null or empty model skips the permission request entirely. A denial shows a
        // PermissionDialog instead of downloading.
        if (!TextUtils.isEmpty(model)) {
            new RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            mCustomerTakeLookBookPresenter.downLoadImagePermissions(model);
                        } else {
                            new PermissionDialog(getActivity(), 8).show();
                        }
                    });
        }
    }

    private void navigateToTakeConfirmBookActivity(){
        // Only a TrackTakeLookActivity host can supply the customer info, so other hosts get no
        // navigation.
        if (getActivity() instanceof TrackTakeLookActivity){
            startActivityForResult(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(getActivity(),
                    ((TrackTakeLookActivity) getActivity()).getCustomerInfoModel(),true),REQUEST_CODE_TAKE_LOOK);
        }
    }

    @OnClick(R.id.tv_participant)
    void onParticipant() {
        mCustomerTakeLookBookPresenter.onClickParticipant();
    }

    /**
     * Returns the adapter's own photo list, so it reflects later additions and removals.
     */
    public List<TrackPhotoInfoModel> getUploadPhoto() {
        return mTrackUploadPhotoAdapter.getmTrackUploadPhotos();
    }

    /**
     * This and the getters below return the presenter's fields themselves, so callers see, and can
     * alter, the presenter's current state.
     */
    public TakeLookBookModel getTakeLookBookModel() {
        return mCustomerTakeLookBookPresenter.mTakeLookBookModel;
    }

    public void setTakeLookBookModel(TakeLookBookModel takeLookBookModels) {
        mCustomerTakeLookBookPresenter.setTakeLookBookModel(takeLookBookModels);
    }

    /**
     * Returns the raw text of the follow-up field without trimming or validation, and an empty
     * field gives an empty string.
     */
    public String getTakeLookNum() {
        return String.valueOf(mEditFollowUpNum.getText());
    }

    public ArrayList<Integer> getSelectedIds() {
        return mCustomerTakeLookBookPresenter.mSelectUserIds;
    }

    public List<String> getSelectNames() {
        return mCustomerTakeLookBookPresenter.mSelectNames;
    }

    public List<String> getSelectDeptNames(){
        return mCustomerTakeLookBookPresenter.mSelectDeptNames;
    }
}
