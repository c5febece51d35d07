/*
 * Drives a contract detail screen: it takes the contract model from the fragment arguments, builds
 * lookup maps of audit configuration, shows the detail, and loads the contract's photos in three
 * groups by photo type. New album picks are added to the view at once and handed to UploadService
 * as upload jobs, while deleting a photo either stops its local upload or asks the server to
 * remove it. Audit, counter-approval, settlement and lock requests all show a progress bar, call
 * WorkBenchRepository, toast according to the flags in the returned ProcessFinancModel and post a
 * ComapctStatusEvent. The gate methods canClick, hasAuditConfigAndPermission, hasAuditConfig,
 * hasPermission and getCancelAuditConfigType read the statuses in mDetailInfoModel and the two
 * config maps, so those maps must be built before the gates give meaningful answers.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.annotation.AuditConfigType;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.event.ComapctStatusEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.service.HousePlanUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.buildingrule.utils.KVStorage;
import com.solvidor.datang.ui.module.house.model.ShareClassUsersListModel;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.CompactPhotoModel;
import com.solvidor.datang.ui.module.workbench.model.ProcessFinancModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactAduitBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactDeletePhotoBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactPhotoBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;
import com.zhihu.matisse.Matisse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * 合同详情
 */
public class CompactDetailInfoFragmentPresenter extends BasePresenter<CompactDetailInfoFragmentContract.View> implements CompactDetailInfoFragmentContract.Presenter {

    /**
     * Set from the arguments in initail and replaced by refreshDetilInfo; most methods dereference
     * it without a null check, so they assume ON_CREATE has already run with a contract argument
     * present.
     */
    public CompactDetailInfoModel mDetailInfoModel;//合同详情

    /**
     * Filled only by loadAccessory with server photos of type 0; photos picked locally go to the
     * view, not into this list, so only server photos reduce the picker count in
     * onUnitChoosePhotoFromAlbum.
     */
    private List<PhotoInfoModel> customerPhotoList = new ArrayList<>();//顾客收集照

    private List<PhotoInfoModel> ownerPhotoList = new ArrayList<>();//业主收集照

    private List<PhotoInfoModel> otherPhotoList = new ArrayList<>();//其他收集照

    @Inject
    Gson mGson;//json工具

    @Inject
    WorkBenchRepository mWorkBenchRepository;//工作台的repository

    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Keyed by AuditConfigModel.getAuditType; when two models share a type, toMap keeps the later
     * one. It stays null until initAuditConfig receives a non-empty list, and a later null or
     * empty list leaves the previous map in place.
     */
    private Map<Integer, AuditConfigModel> mAuditConfigModels;//记录申请结算动作 审核动作 撤销动作必须是 有配置了哪些审核的

    @Inject
    CommonRepository mCommonRepository;//通用model

    @Inject
    ImageManager mImageManager;

    @Inject
    MemberRepository mMemberRepository;//会员

    @Inject
    PrefManager mPrefManager;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Its class id, when present, is sent with audit, counter-approval, settlement and
     * settle-approval requests; set by setCurShareModel or by setTlementDeal.
     */
    private ShareClassUsersListModel.ShareClassUsersModel mCurShareModel;

    /**
     * Entries are keyed by their string audit type parsed to an int, with an empty type mapped to
     * 0. Whenever this map is non-empty it takes precedence over mAuditConfigModels in
     * hasAuditConfig and hasAuditConfigAndPermission.
     */
    private Map<Integer, ShareClassUsersListModel.ShareClassUsersModel> mShareAuditConfigModels;

    @Inject
    public CompactDetailInfoFragmentPresenter() {
    }

    /**
     * The contract model is read straight away, but building the config maps, showing the detail
     * and loading photos all wait for the stored share config to be emitted. Because the maps are
     * built before showDetailInfo, the view already has the share list when it draws. The
     * lifecycle binding drops the callback if the view goes away first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        mDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        KVStorage.rxGet("SHARE_CONFIG").compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(configValue -> {
            initAuditConfig(getArguments().getParcelableArrayList("INTENT_PARAMS_CONFIG"), mGson.fromJson(TextUtils.isEmpty(configValue) ? "" : configValue, ShareClassUsersListModel.class));
            if (mDetailInfoModel != null) {
                getView().showDetailInfo(mDetailInfoModel);
                loadAccessory(mDetailInfoModel.getDealId());
            }
        });

    }

    /**
     * Fetches the deal's photos and converts each DealPhotosBean into a PhotoInfoModel that
     * carries the server photo id, type, uploader and dept; a null or empty server list becomes an
     * empty list. The address string is turned into a Uri with Uri.parse, so the view receives
     * server photos and local picks in the same form.
     */
    public void loadAccessory(String dealId) {
        mWorkBenchRepository.getFunDealPhotoList(dealId).map(compactPhotoModels -> {
            List<PhotoInfoModel> photoInfoModels = new ArrayList<>();
            if (compactPhotoModels.getDealPhotos() != null && compactPhotoModels.getDealPhotos().size() > 0) {
                PhotoInfoModel mPhotoInfoModel;
                for (CompactPhotoModel.DealPhotosBean dealPhotosBean : compactPhotoModels.getDealPhotos()) {
                    mPhotoInfoModel = new PhotoInfoModel();
                    mPhotoInfoModel.setPhotoId(dealPhotosBean.getPhotoId());
                    mPhotoInfoModel.setPhotoType(dealPhotosBean.getPhotoType());
                    mPhotoInfoModel.setPhotoAddress(Uri.parse(dealPhotosBean.getPhotoAddr()));
                    mPhotoInfoModel.setUploadUser(dealPhotosBean.getUploadUser());
                    mPhotoInfoModel.setDeptId(dealPhotosBean.getDeptId());
                    photoInfoModels.add(mPhotoInfoModel);
                }
            }
            return photoInfoModels;
        })
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<PhotoInfoModel>>() {

                    @Override
                    public void onSuccess(List<PhotoInfoModel> photoInfoModels) {
                        super.onSuccess(photoInfoModels);
                        // Photos can be deleted only while the deal is editable and its audit
                        // status is "0". For example, isEditDeal true with status "5" gives false,
                        // so every photo is flagged as not deletable and the view is told editing
                        // is off.
                        boolean enable = mDetailInfoModel.isEditDeal() && "0".equals(mDetailInfoModel.getDealAuditStatus());
                        if (photoInfoModels != null) {
                            for (PhotoInfoModel dealPhotosBean : photoInfoModels) {
                                dealPhotosBean.setCanDel(enable);
                                // Types other than 0, 1 and 2 are not added to any list and so are
                                // not shown.
                                if (dealPhotosBean.getPhotoType() == 0) {
                                    customerPhotoList.add(dealPhotosBean);
                                } else if (1 == dealPhotosBean.getPhotoType()) {
                                    ownerPhotoList.add(dealPhotosBean);
                                } else if (2 == dealPhotosBean.getPhotoType()) {
                                    otherPhotoList.add(dealPhotosBean);
                                }
                            }
                            //展示收集照相片view
                            getView().showPhotoView(customerPhotoList, ownerPhotoList, otherPhotoList, enable);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                    }
                });

    }

    /**
     * 选中图库后点击
     *
     * @param maxNumber
     * @param type
     */
    @Override
    public void onUnitChoosePhotoFromAlbum(int maxNumber, int type) {
        // The count passed to the album is the slots left for that type. For example, maxNumber 9
        // with 3 owner photos (type 1) opens the album with 6. The value is not clamped, so more
        // photos than maxNumber gives a negative count. Any type outside 0 to 2 opens nothing.
        switch (type) {
            case 0:
                getView().navigateToSystemAlbum(maxNumber - customerPhotoList.size());
                break;
            case 1:
                getView().navigateToSystemAlbum(maxNumber - ownerPhotoList.size());
                break;
            case 2:
                getView().navigateToSystemAlbum(maxNumber - otherPhotoList.size());
                break;
        }
    }

    /**
     * 从相册中选取照片
     *
     * @param requestCode
     * @param resultCode
     * @param data
     * @param photoType   照片类型
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, int photoType) {
        // Only request code 2 (the album result read through Matisse) is handled; other codes are
        // ignored.
        switch (requestCode) {
            case 2:
                //相册选图返回
                List<Uri> uris = Matisse.obtainResult(data);
                if (uris != null) {
                    for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        CompactPhotoBody compactPhotoBody = new CompactPhotoBody();
                        compactPhotoBody.setDealId(mDetailInfoModel.getDealId());
                        compactPhotoBody.setPhotoType(photoType);
                        compactPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));//图片地址
                        // The uid joins the type and the file path, so the same file picked under
                        // two types gets two different uids. For example, type 1 with path
                        // "/a.jpg" gives "1/a.jpg".
                        String uid = compactPhotoBody.getPhotoType() + compactPhotoBody.getPhotoAddr();
                        CompactPhotoUploadJob mCompactPhotoUploadJob = new CompactPhotoUploadJob(uid, compactPhotoBody, mCommonRepository, mImageManager, mWorkBenchRepository);
                        // The job is stored in the local PhotoInfoModel before the upload starts,
                        // which lets deletePhoto find and stop it if the user removes the photo
                        // while it is still uploading.
                        addLocalPhoto(photoType, uri, mCompactPhotoUploadJob, null);
                        UploadService.start(getApplicationContext(), mCompactPhotoUploadJob);
                    }
                }
                break;
        }
    }

    /**
     * Does the same as the request-code-2 branch of onActivityResult, but the Uris come in
     * directly; uris must not be null, since there is no check here.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uris, int photoType) {
        for (int i = 0; i < uris.size(); i++) {
                        Uri uri = uris.get(i);
                        CompactPhotoBody compactPhotoBody = new CompactPhotoBody();
                        compactPhotoBody.setDealId(mDetailInfoModel.getDealId());
                        compactPhotoBody.setPhotoType(photoType);
                        compactPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));//图片地址
                        String uid = compactPhotoBody.getPhotoType() + compactPhotoBody.getPhotoAddr();
                        CompactPhotoUploadJob mCompactPhotoUploadJob = new CompactPhotoUploadJob(uid, compactPhotoBody, mCommonRepository, mImageManager, mWorkBenchRepository);
                        addLocalPhoto(photoType, uri, mCompactPhotoUploadJob, null);
                        UploadService.start(getApplicationContext(), mCompactPhotoUploadJob);
                    }

    }

    /**
     * 删除收集照相片
     *
     * @param photoInfoModel 要删除的收集照实体
     */
    @Override
    public void deletePhoto(PhotoInfoModel photoInfoModel) {
        // A photo id of 0 takes the local branch: the photo is removed from the view and no server
        // call is made. Each of the three job kinds it may carry is stopped only if that job
        // reports upload status 1.
        if (photoInfoModel.getPhotoId() == 0) {
            deletPhotoByType(photoInfoModel);
            if (photoInfoModel.getHousePlanUploadJob() != null && photoInfoModel.getHousePlanUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePlanUploadJob());
            }
            if (photoInfoModel.getHousePhotoUploadJob() != null && photoInfoModel.getHousePhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getHousePhotoUploadJob());
            }
            if (photoInfoModel.getCompactPhotoUploadJob() != null && photoInfoModel.getCompactPhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getCompactPhotoUploadJob());
            }
        } else {
            // A photo the server knows about is deleted by sending its id as a string, together
            // with a count of 1 in the field for its type: 0 sets the buy count, 1 the sell count
            // and 2 the other count. Any other type sends no count.
            CompactDeletePhotoBody compactPhotoBody = new CompactDeletePhotoBody();
            compactPhotoBody.setDealId(mDetailInfoModel.getDealId());
            compactPhotoBody.setPhotoIds(String.valueOf(photoInfoModel.getPhotoId()));
            switch (photoInfoModel.getPhotoType()) {
                case 0:
                    compactPhotoBody.setBuyCount(1);
                    break;
                case 1:
                    compactPhotoBody.setSellCount(1);
                    break;
                case 2:
                    compactPhotoBody.setOtherCount(1);
                    break;
            }
            // The view removes the photo only after the server confirms the delete.
            mWorkBenchRepository.updateFunDealPhotoList(compactPhotoBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .doOnSuccess(aBoolean -> deletPhotoByType(photoInfoModel))
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e, true);
                        }
                    });
        }
    }

    /**
     * Routes the removal to the view list for the photo's type and ignores unknown types. The
     * presenter's own three lists are not changed.
     */
    private void deletPhotoByType(PhotoInfoModel photoInfoModel) {
        switch (photoInfoModel.getPhotoType()) {
            case 0:
                getView().removeCustomerPhoto(photoInfoModel);
                break;
            case 1:
                getView().removeOwnrePhoto(photoInfoModel);
                break;
            case 2:
                getView().removeOtherPhoto(photoInfoModel);
                break;
        }
    }

    /**
     * Wraps the new photo in a one-element list for the view's add methods. Both callers in this
     * class pass null for housePlanUploadJob, so only the compact job is set.
     */
    private void addLocalPhoto(int photoType, Uri
            photoAddress, CompactPhotoUploadJob jobs, HousePlanUploadJob housePlanUploadJob) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(photoAddress);
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setCompactPhotoUploadJob(jobs);
        photoInfoModel.setHousePlanUploadJob(housePlanUploadJob);
        switch (photoType) {
            case 0:
                getView().addCustomerPhoto(Collections.singletonList(photoInfoModel));
                break;
            case 1:
                getView().addOwnerPhoto(Collections.singletonList(photoInfoModel));
                break;
            case 2:
                getView().addOtherPhoto(Collections.singletonList(photoInfoModel));
                break;
        }
    }

    /**
     * 修改合同状态
     *
     * @param dealAuditStatus
     */
    @Override
    public void changeCompactStatus(String dealAuditStatus, String dealVerifyCon, boolean
            isAgreeSettle, boolean isAgreeUnSign) {
        // The flags are checked in order: isAgreeSettle wins over isAgreeUnSign, and
        // dealAuditStatus is ignored in the settle case. Without either flag, only statuses "1",
        // "2" and "3" send a request, and all three go through updateMgrDealAduitStatus.
        if (isAgreeSettle) {
            //申请结算时审核人同意动作
            counterMgrSettleDeal(dealVerifyCon);
        } else if (isAgreeUnSign) {
            //撤销审核时审核人同意动作
            updateMgrDealAduitStatusByCounter(dealVerifyCon, dealAuditStatus);
        } else {
            switch (dealAuditStatus) {
                case "1":
                    //审核初审
                    updateMgrDealAduitStatus(dealAuditStatus, dealVerifyCon);
                    break;
                case "2":
                    //审核复审
                    updateMgrDealAduitStatus(dealAuditStatus, dealVerifyCon);
                    break;
                case "3":
                    //撤销签约
                    updateMgrDealAduitStatus(dealAuditStatus, dealVerifyCon);
                    break;

            }
        }
    }

    /**
     * 更新合同审核状态
     *
     * @param dealAuditStatus 审核状态
     * @param dealVerifyCon   备注
     */

    @Override
    public void updateMgrDealAduitStatus(String dealAuditStatus, String dealVerifyCon) {
        // The request carries the deal id, deal type, contract number, the isbyhand value as
        // completeFailSource, and the class id only when a share model has been chosen.
        CompactAduitBody mAduitBody = new CompactAduitBody();
        mAduitBody.setDealId(mDetailInfoModel.getDealId());
        mAduitBody.setDealType(mDetailInfoModel.getDealType());
        mAduitBody.setDealAuditStatus(dealAuditStatus);
        mAduitBody.setDealVerifyCon(dealVerifyCon);
        mAduitBody.setContractNo(mDetailInfoModel.getContractNo());
        mAduitBody.setCompleteFailSource(mDetailInfoModel.getIsbyhand());
        if (mCurShareModel != null) {
            mAduitBody.setClassId(mCurShareModel.getClassId());

        }
        getView().showProgressBar();
        mWorkBenchRepository.updateMgrDealAduitStatus(mAduitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel financModel) {
                        super.onSuccess(financModel);
                        getView().dismissProgressBar();
                        // When needConfig is 1, the user is told configuration is needed, and the
                        // screen is refreshed only if needRefresh is also 1. Otherwise the status
                        // is mapped to an audit config type ("1" to 1, "2" to 2, "3" to 4,
                        // anything else to 0), the wait toast appears only when that type is
                        // configured and needAudit is 1, and the refresh event is always posted.
                        if (financModel.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                            if (financModel.getNeedRefresh() == 1) {
                                EventBus.getDefault().post(new ComapctStatusEvent());
                            }
                        } else {
                            int configType = 0;
                            switch (dealAuditStatus) {
                                case "1":
                                    configType = 1;
                                    break;
                                case "2":
                                    configType = 2;
                                    break;
                                case "3":
                                    configType = 4;
                                    break;
                            }
                            if (hasAuditConfig(configType) && 1 == financModel.getNeedAudit()) {
                                getView().toast(getActivity().getString(R.string.compact_wait_audit));
                            }
                            EventBus.getDefault().post(new ComapctStatusEvent());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 撤销审核时审核人同意
     *
     * @param dealVerifyCon
     * @param type
     */
    private void updateMgrDealAduitStatusByCounter(String dealVerifyCon, String type) {
        // Unlike updateMgrDealAduitStatus, the status string here is parsed and used directly as
        // the config type. For example, "3" checks hasAuditConfig(3), not 4. An empty type skips
        // the wait toast but still posts the refresh event.
        CompactAduitBody mAduitBody = new CompactAduitBody();
        mAduitBody.setDealId(mDetailInfoModel.getDealId());
        mAduitBody.setDealType(mDetailInfoModel.getDealType());
        mAduitBody.setDealVerifyCon(dealVerifyCon);
        mAduitBody.setDealAuditStatus(type);
        mAduitBody.setContractNo(mDetailInfoModel.getContractNo());
        mAduitBody.setCompleteFailSource(mDetailInfoModel.getIsbyhand());
        if (mCurShareModel != null) {
            mAduitBody.setClassId(mCurShareModel.getClassId());

        }
        getView().showProgressBar();
        mWorkBenchRepository.updateMgrDealAduitStatusByCounter(mAduitBody)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel financModel) {
                        super.onSuccess(financModel);
                        getView().dismissProgressBar();
                        if (financModel.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                            if (financModel.getNeedRefresh() == 1) {
                                EventBus.getDefault().post(new ComapctStatusEvent());
                            }
                        } else {
                            if (!TextUtils.isEmpty(type)) {
                                if (hasAuditConfig(Integer.parseInt(type)) && 1 == financModel.getNeedAudit()) {
                                    getView().toast(getActivity().getString(R.string.compact_wait_audit));
                                }
                            }
                            EventBus.getDefault().post(new ComapctStatusEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 结算交易
     *
     * @param selectDate
     */
    @Override
    public void setTlementDeal(Date selectDate, ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel) {
        // The chosen share model is stored before the request, so later audit calls also send its
        // class id. The date is formatted with Joda's yyyy-MM-dd pattern in the default time zone,
        // and success is judged against audit config type 3.
        this.mCurShareModel = shareClassUsersModel;
        String time = new DateTime(selectDate).toString("yyyy-MM-dd");
        getView().showProgressBar();
        mWorkBenchRepository.setTlementDeal(time, mDetailInfoModel.getDealId(), mCurShareModel != null ? mCurShareModel.getClassId() : null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel financModel) {
                        super.onSuccess(financModel);
                        getView().dismissProgressBar();
                        if (financModel.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                            if (financModel.getNeedRefresh() == 1) {
                                EventBus.getDefault().post(new ComapctStatusEvent());
                            }
                        } else {
                            if (hasAuditConfig(3) && 1 == financModel.getNeedAudit()) {
                                getView().toast(getActivity().getString(R.string.compact_wait_audit));
                            }
                            EventBus.getDefault().post(new ComapctStatusEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 编辑合同和审核审核结束或者相关操作完成刷新界面
     *
     * @param detailInfoModel
     * @param auditConfigModels
     * @param shareClassUsersListModel
     */
    @Override
    public void refreshDetilInfo(CompactDetailInfoModel detailInfoModel, List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        // Replaces the model and rebuilds the config maps before redrawing; photos are not
        // reloaded here.
        mDetailInfoModel = detailInfoModel;
        initAuditConfig(auditConfigModels, shareClassUsersListModel);
        getView().showDetailInfo(mDetailInfoModel);
    }

    /**
     * 处理审核配置
     *
     * @param auditConfigModels
     */
    private void initAuditConfig(List<AuditConfigModel> auditConfigModels, ShareClassUsersListModel shareClassUsersListModel) {
        if (!(auditConfigModels == null || auditConfigModels.isEmpty())) {
            // With no scheduler, the toMap Single runs synchronously, so the map is assigned
            // before initAuditConfig returns. If the stream fails, the callback receives a null
            // map and stores it.
            Observable.fromIterable(auditConfigModels)
                    .toMap(AuditConfigModel::getAuditType)
                    .subscribe((integerAuditConfigModelMap, throwable) -> mAuditConfigModels = integerAuditConfigModelMap);
        }
        if (shareClassUsersListModel != null && shareClassUsersListModel.getShareClassUsersList() != null && !shareClassUsersListModel.getShareClassUsersList().isEmpty()) {
            // The view gets the share list before the map is built. A non-numeric audit type fails
            // toMap, the callback then stores null, and the checks fall back to
            // mAuditConfigModels.
            getView().setShareClassUserListModel(shareClassUsersListModel);
            Observable.fromIterable(shareClassUsersListModel.getShareClassUsersList())
                    .toMap(auditConfigModel -> TextUtils.isEmpty(auditConfigModel.getAuditType()) ? 0 : Integer.parseInt(auditConfigModel.getAuditType()))
                    .subscribe((integerAuditConfigModelMap, throwable) -> mShareAuditConfigModels = integerAuditConfigModelMap);

        }
    }

    /**
     * 编辑合同
     */
    @Override
    public void onEditCompactClick() {
        // Opens the web edit page with the deal type as caseType and the deal id as parameters; it
        // does nothing while no contract model is loaded.
        if (mDetailInfoModel != null) {
            String caseType = mDetailInfoModel.getDealType();
            Map<String, String> params = new HashMap<>();
            params.put("caseType", caseType);
            params.put("dealId", mDetailInfoModel.getDealId());
            String url = StringUtil.contactWebUrl(mPrefManager, "editCompact", params);
            getView().navigateToWebFullTransparentActivity(url);
        }
    }

    /**
     * 电子签署是否打开
     *
     * @return
     */
    @Override
    public boolean getShowOnlineSign() {
        return mCompanyParameterUtils.showOnlineSign();
    }

    /**
     * 设置用户选中的分配人
     *
     * @param shareClassUsersModel
     */
    @Override
    public void setCurShareModel(ShareClassUsersListModel.ShareClassUsersModel shareClassUsersModel) {
        this.mCurShareModel = shareClassUsersModel;
    }

    /**
     * 审核结算的时候同意审核
     *
     * @param dealVerifyCon
     */
    private void counterMgrSettleDeal(String dealVerifyCon) {
        getView().showProgressBar();
        // Sends the verify time held in the model along with the deal id, the remark and the
        // optional class id; success is judged against audit config type 7.
        mWorkBenchRepository.counterMgrSettleDeal(mDetailInfoModel.getDealVerifyTime(), mDetailInfoModel.getDealId(), dealVerifyCon, mCurShareModel != null ? mCurShareModel.getClassId() : null)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ProcessFinancModel>() {
                    @Override
                    public void onSuccess(ProcessFinancModel financModel) {
                        super.onSuccess(financModel);
                        getView().dismissProgressBar();

                        if (financModel.getNeedConfig() == 1) {
                            getView().toast(getActivity().getString(R.string.compact_audit_need_config));
                            if (financModel.getNeedRefresh() == 1) {
                                EventBus.getDefault().post(new ComapctStatusEvent());
                            }
                        } else {
                            if (hasAuditConfig(7) && 1 == financModel.getNeedAudit()) {
                                getView().toast(getActivity().getString(R.string.compact_wait_audit));
                            }
                            EventBus.getDefault().post(new ComapctStatusEvent());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e, true);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 锁定合同
     */
    public void onLockClick() {
        // The contract lock permission is checked before any request is made; without it the user
        // only gets a toast.
        if (mPermissionUtils.hasDeaLockView()) {
            lock();
        } else {
            getView().toast("您暂无合同锁定权限");
        }
    }

    private void lock() {
        // A lock flag of "1" sends 0 (unlock) and any other value sends 1 (lock). Nothing here
        // changes the flag, so the success toast, read from the same flag, matches the action just
        // requested.
        getView().showProgressBar("1".equals(mDetailInfoModel.getLockFlag()) ? "解锁中..." : "锁定中...");
        mWorkBenchRepository.updateMrgContractLockStatus(mDetailInfoModel.getDealId(), "1".equals(mDetailInfoModel.getLockFlag()) ? 0 : 1)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        getView().dismissProgressBar();
                        getView().toast("1".equals(mDetailInfoModel.getLockFlag()) ? "解锁成功" : "锁定成功");
                        EventBus.getDefault().post(new ComapctStatusEvent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }


    /**
     * 点击跳转时候的判断
     *
     * @param type   操作类型
     * @param isEdit 是否是编缉合同
     * @return
     */
    public boolean canClick(@AuditConfigType int type, boolean isEdit) {
        // Editing is blocked whenever the audit status is "5", whatever the type. After that, each
        // type has its own blocking statuses. For example, type 2 with signType "1" and
        // contractStatus "0" fails the signature check and returns false. Type 4 and any unlisted
        // type always return true.
        String auditStatus = mDetailInfoModel.getDealAuditStatus();
        String dealStatus = mDetailInfoModel.getDealStatus();
        if (isEdit && "5".equals(auditStatus)) {
            getView().toast("初审审核中，不可修改合同");
            return false;
        }
        switch (type) {
            case 1:
                //审核初审
                if ("5".equals(auditStatus)) {
                    getView().toast("初审审核中，请勿重复发起审核");
                    return false;
                }
                return true;
            case 2:
                //审核复审
                if (!isCompactSignScu()) {
                    getView().toast("合同尚未签署，请签约完成后再操作复审");
                    return false;
                }
                if ("6".equals(auditStatus)) {
                    getView().toast("复审审核中，请勿重复发起审核");
                    return false;
                }
                if ("8".equals(auditStatus)) {
                    getView().toast("该合同已发起初审撤销审核，不可进行复审");
                    return false;
                }
                return true;
            case 3:
                //结算
                if (!isCompactSignScu()) {
                    getView().toast("合同尚未签署，请签约完成后再操作结算");
                    return false;
                }
                if ("3".equals(dealStatus)) {
                    getView().toast("结算审核中，请勿重复发起审核");
                    return false;
                }
                return true;
            case 5:
                if ("8".equals(auditStatus)) {
                    getView().toast("撤销审核中，请勿重复发起审核");
                    return false;
                }
                if ("6".equals(auditStatus)) {
                    getView().toast("该合同已发起复审，不可进行撤销");
                    return false;
                }
                return true;
            case 6:
                if ("3".equals(dealStatus)) {
                    getView().toast("该合同已发起结算，不可进行撤销");
                    return false;
                }
                if ("9".equals(auditStatus)) {
                    getView().toast("撤销审核中，请勿重复发起审核");
                    return false;
                }
                return true;
            case 7:
                if ("4".equals(dealStatus)) {
                    getView().toast("撤销审核中，请勿重复发起审核");
                    return false;
                }
                return true;

        }
        return true;
    }

    /**
     * 是否有审核配置或者审核权限
     *
     * @param type 操作类型
     * @return
     */
    public boolean hasAuditConfigAndPermission(@AuditConfigType int type) {
        // Share-class config takes precedence: when that map is non-empty, a class id for the type
        // or the permission alone is enough, and mAuditConfigModels is not consulted. For example,
        // with an empty share map and a config whose configured value is 0, the result falls to
        // hasPermission(type). With both maps empty, only the permission counts.
        boolean hasPermission = hasPermission(type);
        if (!(mShareAuditConfigModels == null || mShareAuditConfigModels.isEmpty())) {
            ShareClassUsersListModel.ShareClassUsersModel config = mShareAuditConfigModels.get(type);
            if (config != null && !TextUtils.isEmpty(config.getClassId()) || hasPermission) {
                return true;
            }
            return false;
        }
        if (!(mAuditConfigModels == null || mAuditConfigModels.isEmpty())) {
            AuditConfigModel config = mAuditConfigModels.get(type);
            if (config != null && config.getConfigured() != 0 || hasPermission) {
                return true;
            }
            return false;
        }
        return hasPermission;
    }

    /**
     * Same precedence as hasAuditConfigAndPermission but without the permission; it returns false
     * when both maps are null or empty, or when the type has no entry.
     */
    public boolean hasAuditConfig(@AuditConfigType int type) {
        boolean canClick = false;
        if (!(mShareAuditConfigModels == null || mShareAuditConfigModels.isEmpty())) {
            ShareClassUsersListModel.ShareClassUsersModel config = mShareAuditConfigModels.get(type);
            canClick = config != null && !TextUtils.isEmpty(config.getClassId());
        } else if (!(mAuditConfigModels == null || mAuditConfigModels.isEmpty())) {
            AuditConfigModel config = mAuditConfigModels.get(type);
            canClick = config != null && config.getConfigured() != 0;
        }
        return canClick;
    }


    /**
     * Type 4 depends on state: a deal status of "2" or "4" uses the settle right, and the break
     * inside that if leaves the outer switch. Otherwise the audit status picks the right, so "1",
     * "6" and "8" accept either the recheck or the first-trial right. Unlisted statuses and types
     * give false.
     */
    public boolean hasPermission(@AuditConfigType int type) {
        boolean hasPermission = false;
        switch (type) {
            case 4:
                if ("2".equals(mDetailInfoModel.getDealStatus()) || "4".equals(mDetailInfoModel.getDealStatus())) {
                    hasPermission = mDetailInfoModel.isSettleJurisdiction();
                    break;
                }
                switch (mDetailInfoModel.getDealAuditStatus()) {
                    case "0":
                    case "5":
                        hasPermission = mDetailInfoModel.isFirstTrialJurisdiction();
                        break;
                    case "1":
                    case "6":
                    case "8":
                        hasPermission = mDetailInfoModel.isRecheckJurisdiction() || mDetailInfoModel.isFirstTrialJurisdiction();
                        break;
                    case "2":
                    case "9":
                        hasPermission = mDetailInfoModel.isRecheckJurisdiction();
                        break;

                }
                break;
            case 1:
            case 5:
                hasPermission = mDetailInfoModel.isFirstTrialJurisdiction();
                break;
            case 2:
            case 6:
                hasPermission = mDetailInfoModel.isRecheckJurisdiction();
                break;
            case 3:
            case 7:
                hasPermission = mDetailInfoModel.isSettleJurisdiction();
                break;
        }
        return hasPermission;
    }

    /**
     * Deal status takes priority over audit status. For example, deal status "1" with audit status
     * "8" returns 5, while deal status "3" returns 6 whatever the audit status. With no match the
     * result is 0.
     */
    @AuditConfigType
    public int getCancelAuditConfigType() {
        if ("2".equals(mDetailInfoModel.getDealStatus()) || "4".equals(mDetailInfoModel.getDealStatus())) {
            return 7;
        }
        if ("3".equals(mDetailInfoModel.getDealStatus())) {
            return 6;
        }
        switch (mDetailInfoModel.getDealAuditStatus()) {
            case "1":
            case "6":
            case "8":
                return 5;
            case "2":
            case "9":
                return 6;
        }
        return 0;
    }

    /**
     * A sign type of "0" counts as signed without looking at the contract status; any other sign
     * type needs a contract status of "1".
     */
    private boolean isCompactSignScu() {
        boolean signType = "0".equals(mDetailInfoModel.getSignType());
        if (signType) {
            return true;
        }
        return "1".equals(mDetailInfoModel.getContractStatus());
    }
}
