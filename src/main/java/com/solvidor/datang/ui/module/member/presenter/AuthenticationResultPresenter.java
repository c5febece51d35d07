/*
 * Drives the authentication result screen. On every resume it reads the login archive twice: once
 * to show it with the first-guide flag, and once to resolve its space-separated region and section
 * ids into a display string. Picking album photos runs a chain that resolves, compresses and
 * uploads the first image and registers it as the head portrait. It then shows the photo and
 * writes its URL back into the stored login archive. The uploaded file model is passed between
 * chain steps through the pictureModel field.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Optional;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationResultPresenter extends BasePresenter<AuthenticationResultContract.View> implements AuthenticationResultContract.Presenter {

    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private PrefManager mPrefManager;
    /**
     * Starts as an empty model. The upload step in onSelectPhotoFromAlbum replaces it before
     * onComplete reads it.
     */
    private UploadFileModel pictureModel=new UploadFileModel();


    /**
     * Field-injected after construction, so it is null inside the constructor. It supplies the
     * archive used by onChangeRegionSection.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils ;

    @Inject
    public AuthenticationResultPresenter(MemberRepository memberRepository, CommonRepository commonRepository, ImageManager imageManager, PrefManager prefManager) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mPrefManager = prefManager;
    }
    /**
     * Runs on every ON_RESUME, so both archive reads and the region lookup repeat each time the
     * screen returns to the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void initArguments() {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    boolean isGuide = mPrefManager.isFristGuide();
                    getView().showArchiveModel(archiveModel, isGuide);
                }, Throwable::printStackTrace);
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // The lookup runs only when both id strings are non-empty. For example, reg
                    // "3" and sections "7 9" become ["3"] and ["7","9"]; otherwise the region text
                    // is left as it was.
                    String reg = archiveModel.getServiceReg();
                    String sections = archiveModel.getServiceZoneIds();
                    if (!TextUtils.isEmpty(sections) && !TextUtils.isEmpty(reg)) {
                        String[] sectionArray = sections.trim().split(" ");
                        String[] regionArrray = reg.trim().split(" ");
                        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArrray, sectionArray)
                                .compose(getView().getLifecycleProvider().bindToLifecycle())
                                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
                    }
                });
    }

    /**
     * 设置版区板块名称
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        // Builds "Region(s1,s2,...)" for each region and joins regions with nothing in between.
        // For example, A with [x,y,z] and B with [s] give "A(x,y,z)B(s)", and a region with no
        // sections gives "C()".
        StringBuilder sectionName = new StringBuilder();
        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String region = regionModel.getRegionName();
            sectionName.append(region).append("(");
            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                String section = sectionList.get(j).getSectionName();
                // The first section gets ")" only when it is the only one. Later sections get a
                // leading comma, and the last of them also closes the parenthesis.
                if (j == 0) {
                    if (sectionList.size() == 1) {
                        section = section + ")";
                    }
                } else if (j == sectionList.size() - 1) {
                    section = "," + section + ")";
                } else {
                    section = "," + section;
                }
                sectionName.append(section);
            }
            if (sectionList.isEmpty()) {
                sectionName.append(")");
            }
        }
        getView().setRegionSection(sectionName.toString());
    }

    @Override
    public void onChangeRegionSection() {
        // Reads the archive from CompanyParameterUtils rather than the repository that
        // initArguments uses.
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        String serviceZoneIds = archiveModel.getServiceZoneIds();
        ArrayList<Integer> sectionItemsArray = new ArrayList<>();
        ArrayList<Integer> regionItemsArray = new ArrayList<>();
        if (!TextUtils.isEmpty(serviceZoneIds)) {
            // Trim removes spaces at the ends only. Inner double spaces produce empty tokens,
            // which are skipped, so "12  34" becomes [12, 34]. Any other non-numeric token makes
            // Integer.valueOf throw NumberFormatException.
            String[] sectionArray = serviceZoneIds.trim().split(" ");
            for (String s : sectionArray) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) continue;
                sectionItemsArray.add(Integer.valueOf(s));
            }
        }
        /* 解析版区 */
        String regions = archiveModel.getServiceReg();
        if (!TextUtils.isEmpty(regions)) {
            String[] regionArray = regions.trim().split(" ");
            for (String s : regionArray) {
                if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s.trim())) continue;
                regionItemsArray.add(Integer.valueOf(s));
            }
        }
        getView().jumpToChooseRegionSection(sectionItemsArray, regionItemsArray);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        // A null or empty list does nothing. Otherwise only the first Uri is used.
        if (null != photoList && !photoList.isEmpty()) {
            Observable.fromIterable(photoList)
                    .firstElement()
                    .toSingle()
                    //获取真实文件路径
                    .map(uri -> mImageManager.getRealFilePath(uri))
                    .map(File::new)
                    //压缩图片
                    .map(file -> mImageManager.compress(file))
                    .subscribeOn(Schedulers.io())
                    .flatMap(file -> mCommonRepository.uploadFile(file))
                    .map(uploadPictureModel -> {
                        UploadHeadPortraitBody uploadHeadPortraitBody = new UploadHeadPortraitBody();
                        // Stores the upload result so onComplete can show it and save its URL
                        // after the chain has become a Completable. The request body uses the
                        // model's path, not its URL.
                        pictureModel = uploadPictureModel;
                        uploadHeadPortraitBody.setUserPhoto(uploadPictureModel.getPath());
                        return uploadHeadPortraitBody;
                    })
                    .flatMap(uploadHeadPortraitBody -> mMemberRepository.loadHeadPortraitUrl(uploadHeadPortraitBody)
                            .toSingleDefault(Optional.empty()))
                    .toCompletable()
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableCompletableObserver() {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The UI and the saved archive are updated only after both the upload
                            // and the head portrait request succeed.
                            getView().showHeadPortrait(pictureModel);
                            saveApproveData(pictureModel.getUrl());
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }


    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    @Override
    public void setGuide(boolean isGuide) {
        // Marks the first-guide flag in PrefManager, and initArguments reads it on the next
        // resume.
        mPrefManager.setFristGuide(true);
    }

    /**
     * 保存上传图片到登录user中
     * @param photoUrl
     */
    private void saveApproveData(String photoUrl) {
        // Calling toSingle on the archive Maybe means that a missing login archive reaches onError
        // as NoSuchElementException, so nothing is saved.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>(){
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveModel.setUserPhoto(photoUrl);
                        // Saves the same archive object with only its photo URL changed.
                        mMemberRepository.saveLoginUser(archiveModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
