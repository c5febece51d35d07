/*
 * Drives a screen that records a house key against a listing: it reads the house detail from the
 * launching intent, picks the organization that will hold the key, fetches a default key number
 * for that organization, and validates and submits the key record with an optional voucher photo.
 * The shared deptId carries the chosen organization from creation through every later change
 * (setIds, updateCommChooseModel) into the request body, and each change re-runs the default key
 * number lookup. New-organization companies pick through a chooser screen configured by
 * commonChooseOrgModel, while others get a dialog built from cached area, region, department and
 * group maps. Album photos become upload jobs whose status gates submission, and a successful
 * submit either completes a practical-config task or shows an audit or success message.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.HouseKeyBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.AreaModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.GroupModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.RegionListModel;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UserCorrelationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Activity-scoped presenter; the three repositories arrive through the constructor, while the
 * utility helpers below are field-injected.
 */
@ActivityScope
public class TrackHouseKeyPresenter extends BasePresenter<TrackHouseKeyContract.View> implements
        TrackHouseKeyContract.Presenter {
    private HouseRepository mHouseRepository;
    private MemberRepository mMemberRepository;
    private CommonRepository mCommonRepository;

    /**
     * Loaded from the intent at ON_CREATE; initHouseKeyBody later reads the house id and case type
     * from it, so submitting depends on creation having run.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Snapshot of the cached users copied at creation; it stays empty when the user map is null.
     */
    private List<UsersListModel> usersList = new ArrayList<>();
    private ArchiveModel mArchiveModel;
    /**
     * Sent along with the department id on every default key number request.
     */
    private Integer organizationId;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    ImageManager     mImageManager;
    @Inject
    PrefManager         mPrefManager;

    @Inject
    ExamineSelectUtils         mExamineSelectUtils;
    @Inject
    NormalOrgUtils      mNormalOrgUtils;
    @Inject
    PermissionUtils mPermissionUtils;

    /**
     * Organization that will hold the key; zero or below means none is chosen yet, and submit
     * refuses to continue until it is positive.
     */
    private int deptId;

    /**
     * Built lazily on the new-organization path and handed to the chooser screen; on the other
     * path it stays null, so updateCommChooseModel then does nothing.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    @Inject
    public TrackHouseKeyPresenter(HouseRepository houseRepository, MemberRepository memberRepository, CommonRepository commonRepository) {
        this.mHouseRepository = houseRepository;
        this.mMemberRepository = memberRepository;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Runs at ON_CREATE: shows the existing key data, then chooses the starting organization by
     * one of two paths depending on the company's organization model.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initializationPermission() {

        // The extra must be present, because the next line dereferences it straight away.
        mHouseDetailModel = getIntent().getParcelableExtra("INTENT_PARAMS_HOUSE_DETAIL");
        getView().onDataLoaded(mHouseDetailModel.getHouseKeyModel());
        mArchiveModel = mCompanyParameterUtils.getArchiveModel();

        // Copies the map values into the list, so the list does not change with later edits to the
        // map.
        usersList.addAll(mNormalOrgUtils.getUserMap() == null ? new ArrayList<>() :
                        new ArrayList<>(mNormalOrgUtils.getUserMap().values()));
        if (getView() == null) {
            return;
        }

        if (mCompanyParameterUtils.isNewOrganization()) {
            AddressBookListModel selectOrg = null;
            // Only a positive user department pre-selects anything: it sets deptId, the scope
            // label and the key number, and keeps selectOrg so the chooser opens with it checked.
            // With a department id of 0, deptId stays 0 and submit will ask the user to choose.
            if (mCompanyParameterUtils.getUserCorrelationModel().getDeptId() > 0) {
                deptId = mCompanyParameterUtils.getUserCorrelationModel().getDeptId();
                selectOrg = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(deptId);
                getView().setScopeText(selectOrg.getItemName());
                getDefaultKeyNum(String.valueOf(deptId));
            }

            // Built only once, so a model that already exists keeps its current selection.
            if (commonChooseOrgModel == null) {
                commonChooseOrgModel = new CommonChooseOrgModel();
                commonChooseOrgModel.setShowBottom(false);
                commonChooseOrgModel.setCanCancelCheck(false);
                commonChooseOrgModel.setMaxPermission(0);
                // The chooser is limited to the user's own company when plate data at level 0
                // cannot be loaded, or when the main company account has no limit.
                commonChooseOrgModel.setOnlySelfComp(
                        !mNormalOrgUtils.canLoadPlateData(0)
                                ||
                        mNormalOrgUtils.isMainCompAccNoLimit()
                );
                commonChooseOrgModel.setMultipe(false);
                commonChooseOrgModel.setTitle("选择钥匙存放组织");
                commonChooseOrgModel.setCanChooseAllCompany(false);
                commonChooseOrgModel.setChooseType(1);
                commonChooseOrgModel.setShowSearch(true);
                commonChooseOrgModel.setNewOrgShowCkBox(String.valueOf(4));
                commonChooseOrgModel.setMinPermission(4);
                commonChooseOrgModel.setLowPermission(4);
                if (selectOrg != null) {
                    commonChooseOrgModel.setSelectedList(new ArrayList<>(Collections.singletonList(selectOrg)));
                }
            }
        } else {
            // Starts from a fresh model so setScopeText still gets a name from a non-null object
            // when the map is null or lacks the user's department; deptId is taken from the user
            // either way.
            DeptsListModel deptsListModel = new DeptsListModel();
            if (mNormalOrgUtils.getDeptMap() != null) {
                DeptsListModel deptsListModel1 = mNormalOrgUtils.getDeptMap().get(mArchiveModel.getUserCorrelation().getDeptId());
                if (deptsListModel1 != null) {
                    deptsListModel = deptsListModel1;
                }
            }
            deptId = mArchiveModel.getUserCorrelation().getDeptId();
            getDefaultKeyNum(String.valueOf(deptId));
            getView().setScopeText(deptsListModel.getDeptName());
        }

    }

    /**
     * Asks the repository for the suggested key number of the given department. bindToLifecycle
     * drops the result once the view's lifecycle ends, and a missing or empty keyNum entry is
     * shown as an empty string.
     */
    private void getDefaultKeyNum(String deptId) {
        mHouseRepository.getDefaultKeyNum(deptId, organizationId)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> map) {
                        super.onSuccess(map);
                        if (getView() == null) {
                            return;
                        }
                        getView().setKeyNum(TextUtils.isEmpty(map.get("keyNum")) ? "" : map.get("keyNum"));
                    }

                    // Errors go only to the base observer, so the key number field keeps whatever
                    // it showed before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Linear scan that returns the last department whose id matches, or null when the list is null
     * or has no match. For example, ids [3, 5, 3] searched for 3 return the third element.
     */
    private DeptsListModel getStoreInfo(int deptId, List<DeptsListModel> deptsListModels) {
        DeptsListModel deptsListModel = null;
        if (deptsListModels != null) {
            for (DeptsListModel deptsListModel1 : deptsListModels) {
                if (deptId == deptsListModel1.getDeptId()) {
                    deptsListModel = deptsListModel1;
                }
            }
        }
        return deptsListModel;
    }

    /**
     * Property companies get no organization picker at all.
     */
    @Override
    public void showDeptDialog() {
        if (mCompanyParameterUtils.isProperty()) {
            return;
        }
        if (mCompanyParameterUtils.isNewOrganization()) {
            getView().navigateToCommonChooseOrgActivity(commonChooseOrgModel);
        } else {
            UserCorrelationModel user = mArchiveModel.getUserCorrelation();
            List<GroupModel> groupsListModels = mNormalOrgUtils.getGroupMap() == null ?
                    new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getGroupMap().values());
            List<DeptsListModel> deptsListModels = mNormalOrgUtils.getDeptMap() == null ?
                    new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getDeptMap().values());
            List<RegionListModel> regionListModels = mNormalOrgUtils.getRegionMap() == null ?
                    new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getRegionMap().values());
            List<AreaModel> areaModels = mNormalOrgUtils.getAreaMap() == null ?
                    new ArrayList<>() : new ArrayList<>(mNormalOrgUtils.getAreaMap().values());

            //存放组织的弹窗
            //只有一个大区、一个片区、一个门店且门店下没有小组时，不需要弹窗
            boolean isShowDialog = true;
            // Trace: exactly one area; then only regions whose areaId equals the user's area; if
            // exactly one remains, departments in that region; if exactly one remains, groups in
            // that department. For example, one area with two regions in the user's area keeps the
            // dialog. A null user leaves every filtered list empty, and a size of 0 is not 1, so
            // the dialog is shown.
            if (Lists.notEmpty(areaModels) && areaModels.size() == 1) {
                List<RegionListModel> regionListModelList = new ArrayList<>();
                if (Lists.notEmpty(regionListModels) && user != null) {
                    for (RegionListModel m : regionListModels) {
                        if (user.getAreaId() == m.getAreaId()) {
                            regionListModelList.add(m);
                        }
                    }
                }

                if (regionListModelList.size() == 1) {
                    List<DeptsListModel> departmentListModelList = new ArrayList<>();
                    if (Lists.notEmpty(deptsListModels) && user != null) {
                        for (DeptsListModel m : deptsListModels) {
                            if (regionListModelList.get(0).getRegId() == m.getRegId()) {
                                departmentListModelList.add(m);
                            }
                        }
                    }

                    if (departmentListModelList.size() == 1) {
                        List<GroupModel> groupModels = new ArrayList<>();
                        if (Lists.notEmpty(groupsListModels) && user != null) {
                            for (GroupModel m : groupsListModels) {
                                if (m.getDeptId() == departmentListModelList.get(0).getDeptId()) {
                                    groupModels.add(m);
                                }
                            }
                        }
                        if (Lists.isEmpty(groupModels)) {
                            isShowDialog = false;
                        }
                    }
                }
            }

            // When no dialog is needed, deptId keeps its value from creation and the user is told
            // that only their own store is visible.
            if (!isShowDialog) {
                getView().toast("您只能查看本门店信息");
            } else {
                // The dialog receives the repositories, the current deptId and the org helper.
                getView().showDialog(mCommonRepository, mMemberRepository, deptId, mNormalOrgUtils);
            }
        }
    }

    /**
     * Replaces the chosen organization without checking the value and refreshes the default key
     * number for it.
     */
    @Override
    public void setIds(int deptId) {
        this.deptId = deptId;
        getDefaultKeyNum(String.valueOf(deptId));
    }

    /**
     * Key number and description are required before anything else. The voucher becomes mandatory
     * only when the platform parameter's value is exactly "1"; a missing parameter or any other
     * value leaves it optional.
     */
    @Override
    public void onSureClick(String keyNo, String content, List<TrackPhotoInfoModel> selectPhotoList) {
        if (TextUtils.isEmpty(keyNo)) {
            getView().toast("请输入钥匙编号");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            getView().toast("请输入钥匙说明");
            return;
        }

        SysParamInfoModel keyVoucherSysParam = mNormalOrgUtils.getPlatformSysparam("KEY_VOUCHER_REQUIRED");
        if (keyVoucherSysParam != null && "1".equals(keyVoucherSysParam.getParamValue())) {
            submit(keyNo, true, content, selectPhotoList);
        } else {
            submit(keyNo, false, content, selectPhotoList);
        }
    }

    /**
     * Checks run in this order, and the first failure stops with a toast: organization chosen,
     * direct-selling companies need a photo, the platform parameter may demand a photo, and the
     * first photo must not still be uploading.
     */
    private void submit(String keyNo, boolean sysNeedKeyVoucher, String content, List<TrackPhotoInfoModel> selectPhotoList) {
        if (deptId <= 0) {
            getView().toast("请选择钥匙存放组织");
            return;
        }

        if (mCompanyParameterUtils.isDirectSelling() &&
                (selectPhotoList == null || selectPhotoList.size() == 0)) {
            getView().toast("请上传钥匙凭证图片");
            return;
        }

        //必传
        if (sysNeedKeyVoucher) {
            if (selectPhotoList == null || selectPhotoList.size() == 0) {
                getView().toast("请上传钥匙凭证图片");
                return;
            }
        }

        // Status 1 is set when the job is created in onSelectPhotoFromAlbum, so a photo picked
        // moments ago blocks submission until its job changes the status. Only the first photo is
        // checked.
        if (selectPhotoList != null && selectPhotoList.size() > 0 && selectPhotoList.get(0).getTrackPhotoUploadJob() != null
                && selectPhotoList.get(0).getTrackPhotoUploadJob().getUploadStatus() == 1) {
            getView().toast("图片上传中");
            return;
        }
        // The body takes the current deptId as the key's department, so any organization change
        // made before this point is included.
        final HouseKeyBody housekeyBody = initHouseKeyBody(keyNo, content);
        // Only the first photo's path is sent as the key voucher.
        if (selectPhotoList != null && selectPhotoList.size() > 0) {
            //钥匙凭证图片
            housekeyBody.setKeyVoucher(selectPhotoList.get(0).getPath());
        }
        // Looks up the task-flow allocation for the house-key track type, then submits inside the
        // callback, so the request is sent only after that lookup has called back.
        mExamineSelectUtils.getTaskFlowAllocation(
            7,
            StringUtil.getIntNumber(TrackTypeEnum.HOUSE_KEY.getType()),
            0,
            getView().getLifecycleProvider(),
            getActivity().getSupportFragmentManager(),
            ((taskFlowAllocationModel, needSelect) -> {
                // A class id is attached only when a selection was needed and a model came back;
                // otherwise the body goes without one.
                if (needSelect && taskFlowAllocationModel != null) {
                    housekeyBody.setClassId(taskFlowAllocationModel.getClassId());
                }
                getView().showProgressBar();
                mHouseRepository.submitKey(housekeyBody)
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                            @Override
                            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                                super.onSuccess(houseCustTrackModel);
                                // resolveCustTrack dismisses the progress bar for the success
                                // path.
                                resolveCustTrack(houseCustTrackModel);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the bar is dismissed and the screen stays open, so
                                // the user can submit again.
                                getView().dismissProgressBar();
                            }
                        });
            }));
    }

    /**
     * For each picked image, resolves the file path, builds an upload job keyed by photo type plus
     * path, marks it as uploading, and shows the local preview before the upload starts.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList) {
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            String realFilePath = mImageManager.getRealFilePath(uri);
            createHousePhotoBody.setPhotoAddr(realFilePath);
            String photoAddr = createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(photoAddr,
                    createHousePhotoBody,
                    mCommonRepository,
                    mImageManager);
            // Marked as uploading before the photo reaches the view, so the submit check and
            // delete can already see the upload as in progress.
            trackPhotoUploadJob.setUploadStatus(1);
            addLocalPhoto(uri, trackPhotoUploadJob);
            //稍后开始上传
            Observable.timer(200, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                UploadService.start(getApplicationContext(), trackPhotoUploadJob);
            });
        }
    }

    /**
     * The photo leaves the view first; its upload is stopped only if the job still reports status
     * 1.
     */
    @Override
    public void onClickDeletePhoto(TrackPhotoInfoModel photo) {
        getView().removePhoto(photo);
        if (photo.getTrackPhotoUploadJob() != null && 1 == photo
                .getTrackPhotoUploadJob().getUploadStatus()) {
            UploadService.stop(photo.getTrackPhotoUploadJob());
        }
    }

    /**
     * Stores the chooser result even when it is empty, but only a non-empty result changes the
     * label, deptId (taken from the first item's itemId) and the key number.
     */
    @Override
    public void updateCommChooseModel(ArrayList<AddressBookListModel> result, ArrayList<AddressBookListModel> lowPermissionSelectedList) {
        if (commonChooseOrgModel != null) {
            commonChooseOrgModel.setSelectedList(result);
            if (Lists.notEmpty(result)) {
                AddressBookListModel addressBookListModel = result.get(0);
                getView().setScopeText(addressBookListModel.getItemName());
                deptId = addressBookListModel.getItemId();
                getDefaultKeyNum(String.valueOf(deptId));
            }
        }
    }

    /**
     * Uses the content URI string as the photo's url, so the preview shows the local image. The
     * attached job lets submit and delete read its upload status later.
     */
    private void addLocalPhoto(Uri uri, TrackPhotoUploadJob trackPhotoUploadJob) {
        TrackPhotoInfoModel photo = new TrackPhotoInfoModel();
        photo.setUrl(uri.toString());
        photo.setTrackPhotoUploadJob(trackPhotoUploadJob);
        getView().addPhoto(Collections.singletonList(photo));
    }

    /**
     * Builds the request from the house detail and the current deptId; the caller adds the voucher
     * path and class id afterwards.
     */
    private HouseKeyBody initHouseKeyBody(String keyNo, String content) {
        HouseKeyBody body = new HouseKeyBody();
        body.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
        body.setCaseType(mHouseDetailModel.getCaseType());
        body.setTrackContent(content);
        body.setTargetNo(keyNo);
        body.setTrackType(TrackTypeEnum.HOUSE_KEY.getType());
        body.setKeyDeptId(String.valueOf(deptId));

        return body;
    }

    /**
     * 处理 业务跟进
     */
    private void resolveCustTrack(HouseCustTrackModel trackModel) {
        getView().dismissProgressBar();
        // For practical config type "tjys" with a non-empty id, the completion call decides
        // closing. The screen finishes once it returns, on success or error, and the audit dialog is not shown.
        if (getIntent() != null && ("tjys".equals(getIntent().getStringExtra("practicalConfigType"))
                && !TextUtils.isEmpty(getIntent().getStringExtra("practicalConfigId")))) {
            //实战配置
            mCommonRepository.practicalComplete(getIntent().getStringExtra("practicalConfigId"), "")
                    .compose(getView().getLifecycleProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                    .subscribe(new
                                                     DefaultDisposableSingleObserver<Object>() {
                                                         @Override
                                                         public void onSuccess(Object o) {
                                                             super.onSuccess(o);
                                                             if (getView() != null) {
                                                                 getView().finishActivity();
                                                             }
                                                         }

                                                         @Override
                                                         public void onError(Throwable e) {
                                                             super.onError(e);
                                                             if (getView() != null) {
                                                                 getView().finishActivity();
                                                             }
                                                         }
                                                     });
        } else {
            // When an audit is needed, the screen stays open and a dialog shows the track result
            // with a pending-audit message; otherwise a success toast is shown and the screen
            // finishes.
            if (trackModel.isNeedAudit()) {
                getView().showTrackDialog(trackModel, "提交成功，请等待审核！");
            } else {
                getView().toast("钥匙提交成功");
                getView().finishActivity();
            }
        }
    }
}
