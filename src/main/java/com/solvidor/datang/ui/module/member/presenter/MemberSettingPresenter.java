/*
 * Drives the member settings screen. Each resume loads the user archive, refund info and followed
 * buildings together, joins the building names for the view, and, unless the user edition is 2,
 * adds department data to the archive before showing it and writes the OTO flag and department
 * name back to the stored login archive. The stored service region and section ids are resolved
 * into a display string in parallel. A picked photo is compressed, uploaded and set as the head
 * portrait, then pushed to the view, the stored archive and the NIM avatar. The refund button's
 * visibility and URL come from a separate server check.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UploadHeadPortraitBody;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ManageMyPlotListModel;
import com.solvidor.datang.model.entity.ManageMyPlotModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Optional;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MemberSettingPresenter extends BasePresenter<MemberSettingContract.View>
        implements
        MemberSettingContract.Presenter {
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;
    private HouseRepository mHouseRepository;
    private ImageManager mImageManager;
    /**
     * Last upload result, written inside the upload chain's map step and read in onComplete.
     * Because onComplete only runs after that step, it always sees the fresh upload.
     */
    private UploadFileModel pictureModel = new UploadFileModel();
    /**
     * Set by the zip combiner, because zip can return only one value. Read in onSuccess to build
     * the followed-building text.
     */
    private ManageMyPlotListModel mManageMyPlotListModel;
    /**
     * Field-injected after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * Stays null until the refund check returns flag "1". A later check with another flag hides
     * the button but does not clear it.
     */
    private String mRefundUrl;
    /**
     * Recomputed on each successful load from the user edition.
     */
    private boolean isEliteVersion;

    @Inject
    public MemberSettingPresenter(MemberRepository memberRepository,
                                  CommonRepository commonRepository,
                                  ImageManager mImageManager,
                                  HouseRepository houseRepository) {
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = mImageManager;
        this.mHouseRepository = houseRepository;
    }

    /**
     * Runs on every ON_RESUME, so the screen refreshes whenever it returns to the foreground. It
     * starts three independent requests: the refund check, the zipped member load, and the
     * region/section lookup.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void loadMemberInfo() {
        judgePersonalCenterRefundBtn();
        // Zip waits for all three sources. If any of them fails, only onError runs and nothing is
        // shown.
        Single.zip(mMemberRepository.getUserInfoData(),
                mMemberRepository.getRefundInfo(),
                mHouseRepository.getMyAttentionBuildList(),
                (userInfoDataModel, refundCashModel, model) -> {
                    // The refund info rides on the archive object, so the view gets it through the
                    // single showMemberInfo call.
                    userInfoDataModel.getArchiveVo().setRefundCashModel(refundCashModel);
                    mManageMyPlotListModel = model;
                    return userInfoDataModel;
                })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                    @Override
                    public void onSuccess(UserInfoDataModel userInfoDataModel) {
                        StringBuilder stringBuilder = new StringBuilder();
                        // With no building list, an empty string is still passed to the view.
                        if (mManageMyPlotListModel != null && mManageMyPlotListModel.getBuildList() != null) {
                            for (ManageMyPlotModel manageMyPlotModel : mManageMyPlotListModel.getBuildList()) {
                                stringBuilder.append(manageMyPlotModel.getBuildName());
                                // The separator goes only between names. For example, buildings A,
                                // B, C give "A、B、C".
                                if (mManageMyPlotListModel.getBuildList().indexOf(manageMyPlotModel) < mManageMyPlotListModel.getBuildList().size() - 1) {
                                    stringBuilder.append("、");
                                }
                            }
                        }
                        getView().setAtentionBuild(stringBuilder.toString());

                        isEliteVersion = userInfoDataModel.getArchiveVo().getUserEdition() == 2;
                        // For editions other than 2, the view is only updated after the admin
                        // department call succeeds with a non-null department. Otherwise the
                        // member info is not shown on this resume.
                        if (!isEliteVersion) {
                            mCommonRepository.getAdminCompDept()
                                    .compose(MemberSettingPresenter.this
                                            .getView()
                                            .getLifecycleProvider()
                                            .bindToLifecycle())
                                    .subscribe(new DefaultDisposableSingleObserver<AdminCompDeptModel>() {
                                        @Override
                                        public void onSuccess(AdminCompDeptModel adminCompDeptModel) {
                                            super.onSuccess(adminCompDeptModel);
                                            if (adminCompDeptModel.getAdminDept() != null) {
                                                boolean isOTO = adminCompDeptModel.getAdminDept().isOTO();
                                                String deptName = adminCompDeptModel.getAdminDept().getDeptName();
                                                userInfoDataModel.getArchiveVo().setOTO(isOTO);
                                                userInfoDataModel.getArchiveVo().setCustLevel(adminCompDeptModel.getAdminDept().getCustLevel());
                                                userInfoDataModel.getArchiveVo().setDeptName(deptName);
                                                // The second argument is true when the company is
                                                // marketing or property; the third comes from isVip.
                                                getView().showMemberInfo(userInfoDataModel.getArchiveVo(), mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty(), mCompanyParameterUtils.isVip());
                                                // Copies the same OTO flag and department name into
                                                // the stored login archive, so later reads of it
                                                // match what the screen shows.
                                                saveApproveData(isOTO, deptName);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            super.onError(t);
                                        }
                                    });
                        } else {
                            getView().showMemberInfo(userInfoDataModel.getArchiveVo(), mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty(), mCompanyParameterUtils.isVip());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                });
        // Ids are stored as space-separated strings. Sections are required to start the lookup,
        // while regions are optional and passed as null when empty.
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    String regions = archiveModel.getServiceReg();
                    String sections = archiveModel.getServiceZoneIds();
                    if (!TextUtils.isEmpty(sections)) {
                        // For example, " 12 34 " is trimmed and split into ["12", "34"].
                        String[] sectionArray = sections.trim().split(" ");
                        String[] regionArray = null;

                        if (!TextUtils.isEmpty(regions)) {
                            regionArray = regions.trim().split(" ");
                        }
                        mCommonRepository.getRegionListByRegionIdAndSectionId(regionArray, sectionArray)
                                .subscribe(this::setRegionSectionName, Throwable::printStackTrace);
                    }
                });

    }


    /**
     * The button is shown only when the response map holds flag "1"; a null map or any other flag
     * hides it.
     */
    private void judgePersonalCenterRefundBtn() {
        mMemberRepository.judgePersonalCenterRefundBtn()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> stringStringMap) {
                        super.onSuccess(stringStringMap);
                        if (stringStringMap != null && stringStringMap.containsKey("flag")
                                && "1".equals(stringStringMap.get("flag"))) {
                            getView().showRefundBtn(true);
                            mRefundUrl = stringStringMap.get("url");
                        } else {
                            getView().showRefundBtn(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Read-modify-write of the stored login archive: it loads it, overwrites OTO and department
     * name, and saves it back. toSingle sends an empty result to onError instead of skipping it.
     */
    public void saveApproveData(boolean isOTO, String deptName) {
        mMemberRepository.getLoginArchive()
                .compose(MemberSettingPresenter.this
                        .getView()
                        .getLifecycleProvider()
                        .bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {

                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveModel.setOTO(isOTO);
                        archiveModel.setDeptName(deptName);
                        mMemberRepository.saveLoginUser(archiveModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Produces "Region（s1 s2） Region2（s3）" with full-width brackets. For example, region A with
     * sections x, y and region B with section z give "A（x y） B（z）". A region with no sections
     * contributes only its name.
     */
    private void setRegionSectionName(List<RegionModel> regionModelList) {
        StringBuilder sectionName = new StringBuilder();

        for (int i = 0; i < regionModelList.size(); i++) {
            RegionModel regionModel = regionModelList.get(i);
            String region = regionModel.getRegionName();
            // Regions after the first are prefixed with a single space.
            if (i == 0) {
                sectionName.append(region);
            } else {
                sectionName.append(" " + region);
            }

            List<SectionModel> sectionList = regionModel.getSectionList();
            for (int j = 0; j < sectionList.size(); j++) {
                if (j == 0) {
                    sectionName.append("（");
                }

                String section = sectionList.get(j).getSectionName();

                if (j == 0) {
                    // With one section, the opening and closing brackets wrap the same element.
                    if (sectionList.size() == 1) {
                        section = section + "）";
                    }
                } else {
                    // The last of several sections gets a leading space and the closing bracket.
                    // Middle sections get only the space.
                    if (j == sectionList.size() - 1) {
                        section = " " + section + "）";
                    } else {
                        section = " " + section;
                    }
                }
                sectionName.append(section);
            }
        }
        getView().setRegionSection(sectionName.toString());
    }

    /**
     * Rebuilds integer id lists from the cached archive for the picker screen. Empty tokens from
     * repeated spaces are skipped, but a non-numeric token makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    public void onChangeRegionSection() {
        ArchiveModel archiveModel = mCompanyParameterUtils.getArchiveModel();
        String sections = archiveModel.getServiceZoneIds();
        ArrayList<Integer> sectionList = new ArrayList<>();
        ArrayList<Integer> regionList = new ArrayList<>();
        if (!TextUtils.isEmpty(sections)) {
            String[] sectionArray = sections.trim().split(" ");

            for (int i = 0; i < sectionArray.length; i++) {
                String section = sectionArray[i];
                if (!TextUtils.isEmpty(section) && !TextUtils.isEmpty(section.trim())) {
                    sectionList.add(Integer.valueOf(section));
                }
            }
        }

        String regions = archiveModel.getServiceReg();
        if (!TextUtils.isEmpty(regions)) {
            String[] regionArray = regions.trim().split(" ");
            for (int i = 0; i < regionArray.length; i++) {
                String region = regionArray[i];
                if (!TextUtils.isEmpty(region) && !TextUtils.isEmpty(region.trim())) {
                    regionList.add(Integer.valueOf(region));
                }
            }
        }
        // Either list may be empty when the archive holds no ids.
        getView().jumpToChooseRegionSection(sectionList, regionList);
    }

    /**
     * Only the first Uri is used. A null or empty list does nothing.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> resultList) {
        if (resultList != null && !resultList.isEmpty()) {
            Observable.fromIterable(resultList)
                    .firstElement()
                    .toSingle()
                    .map(uri -> mImageManager.getRealFilePath(uri))
                    .map(File::new)
                    .map(file -> mImageManager.compress(file))
                    .subscribeOn(Schedulers.io())
                    .flatMap(file -> mCommonRepository.uploadFile(file))
                    .map(uploadFileModel -> {
                        UploadHeadPortraitBody uploadHeadPortraitBody = new UploadHeadPortraitBody();
                        // The server gets the upload's path, while the view, stored archive and
                        // avatar later use the full model and its URL.
                        pictureModel = uploadFileModel;
                        uploadHeadPortraitBody.setUserPhoto(uploadFileModel.getPath());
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
                            // All three updates happen only after the server has accepted the new
                            // portrait: view first, then stored archive, then the NIM avatar.
                            getView().showHeadPortrait(pictureModel);
                            saveApproveData(pictureModel.getUrl());
                            Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
                            fields.put(UserInfoFieldEnum.AVATAR, pictureModel.getUrl());
                            NIMClient.getService(UserService.class).updateUserInfo(fields);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * Same read-modify-write as the OTO overload, but only the stored user photo changes.
     */
    private void saveApproveData(String userPhoto) {
        mMemberRepository.getLoginArchive()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                    @Override
                    public void onSuccess(ArchiveModel archiveModel) {
                        super.onSuccess(archiveModel);
                        archiveModel.setUserPhoto(userPhoto);
                        mMemberRepository.saveLoginUser(archiveModel);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onChoosePhotoFromAlbum() {
        getView().navigateToSystemAlbum();
    }

    @Override
    public void onRefunClick() {
        // Only user right 1 opens the refund page with the stored URL. Any other value shows the
        // rights dialog instead.
        if (mCompanyParameterUtils.getArchiveModel().getUserRight() != 1) {
            getView().showUserRightDialog();
        } else {
            getView().navigateToWebFullActivity(mRefundUrl);
        }
    }
}
