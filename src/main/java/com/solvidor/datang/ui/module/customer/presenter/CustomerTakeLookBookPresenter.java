/*
 * Presenter for a take-look booking screen that gathers participants and booking photos and
 * uploads each photo as it is added. Photos come in two ways. One is picked from the album through
 * onSelectPhotoFromAlbum. The other is downloaded from the booking model's photo URL through
 * downLoadImagePermissions and asyncGet. Either way, each photo becomes a TrackPhotoInfoModel in
 * mBookPhotos, is shown by the view and gets a TrackPhotoUploadJob started on UploadService.
 * Participants start as the logged-in user in onViewCreated and are replaced by address-book
 * results in onSelectUserBack. They are kept in parallel id and name lists. Department names are
 * resolved only from the cache that onViewCreated fills.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CustomerTakeLookBookPresenter extends BasePresenter<CustomerTrackTakeLookBookContract.View> implements CustomerTrackTakeLookBookContract.Presenter {

    /**
     * Photos currently on screen, in the order they were added; its size sets how many more the
     * album may return.
     */
    private List<TrackPhotoInfoModel> mBookPhotos;
    /**
     * Set by setTakeLookBookModel and public for outside readers.
     */
    public TakeLookBookModel mTakeLookBookModel;
    private ImageManager mImageManager;
    /**
     * Participant user ids; entry i matches entry i of mSelectNames, and both are refilled on
     * every address-book return.
     */
    public ArrayList<Integer> mSelectUserIds = new ArrayList<>();
    public List<String> mSelectNames = new ArrayList<>();
    /**
     * Department names of participants; it can hold fewer entries than the ids when the department
     * cache is missing or a department id has no match.
     */
    public List<String> mSelectDeptNames = new ArrayList<>();

    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private WriteTrackRepository mWriteTrackRepository;
    /**
     * Department ids picked in the address book, passed back to it on the next open.
     */
    private List<Integer> mDeptIds = new ArrayList<>();
    /**
     * Snapshot of the department map values taken in onViewCreated and used to turn user
     * department ids into names; it stays empty for an archive whose edition is 2.
     */
    private List<DeptsListModel> mDeptsListModels = new ArrayList<>();
    /**
     * Last address-book selection, null until the first return.
     */
    private List<AddressBookListModel> mSelectedModles;

    /**
     * Set by field injection after the constructor returns (see the factory), so it is still null
     * inside the constructor.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;


    @Inject
    public CustomerTakeLookBookPresenter(ImageManager imageManager,
                                         WriteTrackRepository writeTrackRepository,
                                         CommonRepository commonRepository,
                                         MemberRepository memberRepository) {

        mWriteTrackRepository = writeTrackRepository;
        mCommonRepository = commonRepository;
        mImageManager = imageManager;
        mMemberRepository = memberRepository;
        mBookPhotos = new ArrayList<>();
    }

    @Override
    public void onPhotoChoosePhotoFromAlbum() {
        // Requests 1 minus the photos already held: with none it asks for 1, with one it asks for
        // 0.
        getView().navigateToSystemAlbum(1 - mBookPhotos.size());
    }

    @Override
    public void onClickDeletePhoto(TrackPhotoInfoModel photoInfoModel) {
        // status 1: upload still in progress
        if (!photoInfoModel.isUploadSuccess() && photoInfoModel.getTrackPhotoUploadJob() != null
                && photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
            // Jobs in any other status are not stopped; the photo is still removed below.
            UploadService.stop(photoInfoModel.getTrackPhotoUploadJob());
        }

        // Removing it frees the album slot counted in onPhotoChoosePhotoFromAlbum.
        mBookPhotos.remove(photoInfoModel);
        getView().removePhoto(photoInfoModel);
    }


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        int photoListSize = photoList.size();
        for (int index = 0; index < photoListSize; index++) {
            Uri uri = photoList.get(index);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            // The content Uri is resolved to a file path because the upload body carries a path.
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            // The job uid is the photo type concatenated with the file path, so it comes from the
            // file itself.
            String uid = createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();

            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(uid, createHousePhotoBody,
                    mCommonRepository, mImageManager);
            // The photo is listed and shown before its upload starts, so onClickDeletePhoto can
            // reach the job while it runs.
            addLocalPhoto(uri, trackPhotoUploadJob);
            UploadService.start(getApplicationContext(), trackPhotoUploadJob);
        }
    }

    @Override
    public void onViewCreated() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            // Edition 2 skips the department lookup and enables participant editing; every other
            // edition also records the user's department name.
            if (archiveModel.getUserEdition() != 2) {
                // Copies the map values into a new list; a null map leaves an empty cache.
                mDeptsListModels = mNormalOrgUtils.getDeptMap() == null ? new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
                mSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                mSelectNames.add(archiveModel.getUserName());
                if (mNormalOrgUtils.getDeptMap() != null) {
                    DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(archiveModel.getUserCorrelation().getDeptId());
                    // An unknown department adds an empty string, so the name list stays as long
                    // as the id list.
                    mSelectDeptNames.add(deptsListModel == null ? "" : deptsListModel.getDeptName());
                }
            } else {
                getView().setParticipantEnable();
                mSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                mSelectNames.add(archiveModel.getUserName());
            }
            getView().setParticipant(archiveModel.getUserName());
        });
    }

    @Override
    public void onClickParticipant() {
        getView().navigateToAddressBook(mSelectUserIds, mDeptIds, mSelectedModles);
    }

    @Override
    public void onSelectUserBack(List<UsersListModel> usersListModels, List<Integer> deptIds, List<AddressBookListModel> listModels) {
        // All three lists are rebuilt from scratch, so the previous selection, including the
        // logged-in user, is dropped.
        mSelectNames.clear();
        mSelectUserIds.clear();
        mSelectDeptNames.clear();
        mDeptIds = deptIds;
        for (UsersListModel listModel : usersListModels) {
            mSelectNames.add(listModel.getUserName());
            mSelectUserIds.add(listModel.getUserId());
        }
        this.mSelectedModles = listModels;
        // An empty selection falls back to the logged-in user, so the participant lists are not
        // left empty.
        if (mSelectUserIds.size() == 0) {
            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                mSelectUserIds.add(archiveModel.getUserCorrelation().getUserId());
                mSelectNames.add(archiveModel.getUserName());
            });
        }

        // Each user index is matched against the cached departments: users in departments 3 and 7,
        // both cached, add two names, while a user with no cached match adds none.
        for (int i = 0; i < mSelectUserIds.size(); i++) {
            for (DeptsListModel deptsListModel : mDeptsListModels) {
                if (usersListModels.get(i).getDeptId() == deptsListModel.getDeptId()) {
                    mSelectDeptNames.add(deptsListModel.getDeptName());
                }
            }
        }

        // Names are joined with commas, so [A, B] gives "A,B".
        getView().setParticipantInfo(TextUtils.join(",", mSelectNames));
    }

    /**
     * Appends to mBookPhotos first, then hands the view a one-item list.
     */
    private void addLocalPhoto(Uri uri, TrackPhotoUploadJob housePhotoUploadJob) {
        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        mBookPhotos.add(photoInfoModel);
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setTrackPhotoUploadJob(housePhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }

    @Override
    public void setTakeLookBookModel(TakeLookBookModel bookModel) {
        this.mTakeLookBookModel = bookModel;
        // Only stores the model and passes the photo URL to the view; the download itself runs in
        // downLoadImagePermissions.
        getView().downLoadImagePermissions(bookModel.getPhotoUrl());
    }

    private void addTakeLookPhoto(Uri uri, TrackPhotoUploadJob housePhotoUploadJob) {

        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        mBookPhotos.add(photoInfoModel);
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setTrackPhotoUploadJob(housePhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photoInfoModel));
    }

    public void downLoadImagePermissions(String imageUrl) {
        List<String> list = new ArrayList<>();
        list.add(imageUrl);

        // A one-item stream that calls asyncGet on the URL as it is emitted; subscribe() without a
        // consumer only triggers the emission.
        Observable.fromIterable(list)
                .doOnNext(this::asyncGet)
                .subscribe();
    }

    private void asyncGet(String url) {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is written to a local file first because the upload job takes
                        // a file path.
                        File file = mImageManager.saveBitmapFile(resource);
                        // A failed save adds no photo and starts no upload.
                        if (file != null) {
                            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
                            createHousePhotoBody.setPhotoAddr(file.getAbsolutePath());
                            String uid = createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();

                            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(uid, createHousePhotoBody,
                                    mCommonRepository, mImageManager);
                            // The absolute path has no scheme, so the parsed Uri's string form is
                            // the path itself.
                            addTakeLookPhoto(Uri.parse(file.getAbsolutePath()), trackPhotoUploadJob);
                            UploadService.start(getApplicationContext(), trackPhotoUploadJob);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load only runs the default handling, and no photo is added.
                        super.onLoadFailed(errorDrawable);
                    }
                });
    }


}
