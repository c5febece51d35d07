/*
 * Drives the form for recording a customer's take-look track. On create it reads the customer, the
 * look videos and the house list from the launching intent, and gives the view one row per video
 * and per house, or one blank row when there are none. On submit it builds a CreateTrackBody from
 * the customer, the selected users, the photos and the booking. checkInput then validates every
 * selected row and fills daiKanHouseListBodyList, after which a task-flow allocation is requested
 * before the track is posted. customerInfoModel and outCooperateHouseIdList are filled at creation
 * and read at submit, so onSubmit must come after showCustomerInfo.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.DaiKanHouseListBody;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for CustomerTrackTakeLookContract.View; showCustomerInfo is annotated to run on
 * ON_CREATE once the presenter observes the view's lifecycle.
 */
@Deprecated
public class CustomerTrackTakeLookPresenter extends BasePresenter<CustomerTrackTakeLookContract.View> implements CustomerTrackTakeLookContract.Presenter {

    private WriteTrackRepository mWriteTrackRepository;

    private CommonRepository mCommonRepository;

    private ImageManager mImageManager;

    private FrescoManager mFrescoManager;

    private PrefManager mPrefManager;

    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Comes from the "intent_params_customer" extra and is null if that extra is absent; onSubmit
     * reads its id, case type and number without a null check, so the extra is a precondition.
     */
    private CustomerInfoModel customerInfoModel;

    /**
     * Rebuilt by checkInput on each submit and attached by reference to the request body; it is
     * cleared only when the selection is non-empty, and a failed validation can leave it holding
     * part of the rows.
     */
    private List<DaiKanHouseListBody> daiKanHouseListBodyList = new ArrayList<>();

    /**
     * House ids from the intent's house list whose lookHouseType is not 1; it is cleared only when
     * that list is non-empty, so an intent without houses keeps the earlier ids.
     */
    public List<Integer> outCooperateHouseIdList = new ArrayList<>();

    /**
     * Set on the field after construction, so it is still null inside the constructor.
     */
    @Inject
    ExamineSelectUtils mExamineSelectUtils;


    @Inject
    public CustomerTrackTakeLookPresenter(WriteTrackRepository writeTrackRepository, CommonRepository commonRepository, FrescoManager frescoManager, ImageManager imageManager, PrefManager prefManager, CompanyParameterUtils companyParameterUtils) {
        this.mWriteTrackRepository = writeTrackRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mFrescoManager = frescoManager;
        this.mPrefManager = prefManager;
        this.mCompanyParameterUtils = companyParameterUtils;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void showCustomerInfo() {
        // initCustomerInfo runs first so customerInfoModel is set before it is passed to
        // showCustomerTakeLookHouse below.
        initCustomerInfo(getIntent());
        List<LookVideoModel> lookVideoModels = getIntent().getParcelableArrayListExtra("intent_params_look_video_model_list");
        List<HouseInfoModel> houseInfoModelList = getIntent().getParcelableArrayListExtra("INTENT_PARAMS_HOUSE_INFO_LIST");

        List<CustomerTakeLookHouseModel> customerTakeLookHouseModels = new ArrayList<>();
        // Video rows are added before house rows, so videos come first in the list the view
        // receives.
        if (lookVideoModels != null && lookVideoModels.size() > 0) {
            for (LookVideoModel lookVideoModel : lookVideoModels) {
                CustomerTakeLookHouseModel customerTakeLookHouseModel = new CustomerTakeLookHouseModel();
                customerTakeLookHouseModel.setLookVideoModel(lookVideoModel);
                customerTakeLookHouseModels.add(customerTakeLookHouseModel);
            }
        }

        if (houseInfoModelList != null && houseInfoModelList.size() > 0) {
            outCooperateHouseIdList.clear();
            for (HouseInfoModel houseInfoModel : houseInfoModelList) {
                CustomerTakeLookHouseModel customerTakeLookHouseModel = new CustomerTakeLookHouseModel();
                customerTakeLookHouseModel.setHouseInfoModel(houseInfoModel);
                // The explicit null check keeps the Integer comparison from unboxing null. For
                // houses A (type 1), B (type null) and C (type 2), A becomes a cooperate row and
                // the list holds the ids of B and C.
                if (houseInfoModel.getLookHouseType() != null && houseInfoModel.getLookHouseType() == 1) {
                    customerTakeLookHouseModel.setCheckOutCooperate(true);
                } else {
                    customerTakeLookHouseModel.setCheckOutCooperate(false);
                    outCooperateHouseIdList.add(houseInfoModel.getHouseId());
                }
                customerTakeLookHouseModels.add(customerTakeLookHouseModel);
            }
        }

        // Guarantees the view gets at least one editable row even when the intent carried no
        // videos and no houses.
        if (customerTakeLookHouseModels.size() == 0) {
            CustomerTakeLookHouseModel customerTakeLookHouseModel = new CustomerTakeLookHouseModel();
            customerTakeLookHouseModels.add(customerTakeLookHouseModel);
        }


        // The take-look model extra is passed through unchanged and may be null.
        getView().showCustomerTakeLookHouse(customerTakeLookHouseModels, customerInfoModel, getIntent().getParcelableExtra("INTENT_PARAMS_TAKE_LOOK_MODEL"));
        getView().showTakeLookBook();
    }

    private void initCustomerInfo(Intent intent) {
        customerInfoModel = intent.getParcelableExtra("intent_params_customer");
        getView().showCustomerDetail(customerInfoModel);
    }

    /**
     * Refreshes only the customer and the videos; the house rows and outCooperateHouseIdList keep
     * their values from creation.
     */
    public void onNewIntent(Intent intent) {
        initCustomerInfo(intent);
        List<LookVideoModel> lookVideoModels = intent.getParcelableArrayListExtra("intent_params_look_video_model_list");
        getView().flushTakeLookData(lookVideoModels, customerInfoModel, true);
    }

    @Override
    public void onSubmit(TakeLookBookModel takeLookBookModel, List<TrackPhotoInfoModel> photoUrls, String takeLookNum, ArrayList<Integer> mSelectUserIds, List<String> mSelectNames, List<String> mSelectDeptNames, List<CustomerTakeLookHouseModel> selectedInfoList) {
        // Every track built here uses the HELP_SEE_TRACK type, and getTaskFlowAllocation is later
        // given the same type.
        CreateTrackBody createTrackBody = new CreateTrackBody(customerInfoModel.getCustomerId(), customerInfoModel.getCaseType(),
                customerInfoModel.getCustomerNo(), "", TrackTypeEnum.HELP_SEE_TRACK.getType());

        // Only when the company is not elite are the custom-look flag and a second copy of the
        // customer id sent.
        if (!mCompanyParameterUtils.isElite()) {
            createTrackBody.isFromCustomLook = "1";
            createTrackBody.custId = customerInfoModel.getCustomerId();
        }
        // Each list becomes a comma-joined string, for example user ids [12, 34] become "12,34"
        // and an empty list becomes "".
        createTrackBody.userIds = TextUtils.join(",", mSelectUserIds);
        createTrackBody.userNames = TextUtils.join(",", mSelectNames);
        createTrackBody.deptNames = TextUtils.join(",", mSelectDeptNames);

        if (!TextUtils.isEmpty(takeLookNum)) {
            createTrackBody.trackNo = takeLookNum;
        }
        // Without a booking takeLookId stays unset, so checkInput skips the booking match.
        if (takeLookBookModel != null) {
            createTrackBody.takeLookId = takeLookBookModel.getTakeLookId();
        }

        List<String> photoPaths = new ArrayList<>();
        // A single photo without a path cancels the whole submit with an upload-in-progress toast,
        // so nothing is sent until every photo has a path.
        if (photoUrls != null && photoUrls.size() > 0) {
            for (int i = 0; i < photoUrls.size(); i++) {
                if (TextUtils.isEmpty(photoUrls.get(i).getPath())) {
                    getView().toast("带看确认书上传中，请稍后...");
                    return;
                }
                photoPaths.add(photoUrls.get(i).getPath());
            }
        }

        if (photoPaths.size() > 0) {
            createTrackBody.photoUrls = TextUtils.join(",", photoPaths);
        }

        // Case type 3 maps to target type 1 and case type 4 to target type 2; any other case type
        // leaves targetType at the body's default.
        if (3 == customerInfoModel.getCaseType()) {
            createTrackBody.targetType = 1;
        } else if (4 == customerInfoModel.getCaseType()) {
            createTrackBody.targetType = 2;
        }

        // The assignment has to follow checkInput, because that call is what fills
        // daiKanHouseListBodyList.
        if (checkInput(takeLookNum, selectedInfoList, createTrackBody)) {
            createTrackBody.daiKanHouseList = daiKanHouseListBodyList;
            getTaskFlowAllocation(createTrackBody, TrackTypeEnum.HELP_SEE_TRACK.getType(), customerInfoModel.getCaseType());
        }

    }

    /**
     * Returns true only when the selection is non-empty and every row passes; the first failing
     * row shows one message and stops the loop.
     */
    private boolean checkInput(String takeLookNum, List<CustomerTakeLookHouseModel> selectedInfoList, CreateTrackBody createTrackBody) {
        boolean canMatch = false;
        if (selectedInfoList != null && selectedInfoList.size() > 0) {
            daiKanHouseListBodyList.clear();
            for (CustomerTakeLookHouseModel takeLookHouseModel : selectedInfoList) {
                if (takeLookHouseModel.isCheckOutCooperate()) {
                    if (TextUtils.isEmpty(takeLookHouseModel.getOutCooperantHouseInfo())) {
                        getView().toast("请输入房源信息");
                        return false;
                    }
                } else {
                    // A house id of 0 counts as no house chosen, the same as a missing
                    // HouseInfoModel.
                    if (takeLookHouseModel.getHouseInfoModel() == null || takeLookHouseModel.getHouseInfoModel().getHouseId() == 0) {
                        getView().toast("请选择带看房源");
                        return false;
                    }
                }

                // Every row, cooperate or not, needs non-empty track content.
                if (TextUtils.isEmpty(takeLookHouseModel.getTrackContent())) {
                    getView().toast("请填写带看情况");
                    return false;
                }

                // The booking match runs only for non-cooperate rows when a booking id is set and
                // tracked ids exist.
                if (!takeLookHouseModel.isCheckOutCooperate() && outCooperateHouseIdList.size() > 0 && createTrackBody.takeLookId != null) {
                    canMatch = false;
                    // A row passes when its house id is in outCooperateHouseIdList. With ids [5,
                    // 9], a row for house 9 passes, while a row for house 7 shows the warning
                    // dialog and returns false.
                    for (Integer houseId : outCooperateHouseIdList) {
                        if (!takeLookHouseModel.isCheckOutCooperate() && takeLookHouseModel.getHouseInfoModel() != null && houseId == takeLookHouseModel.getHouseInfoModel().getHouseId()) {
                            canMatch = true;
                            break;
                        }
                    }
                    if (!canMatch) {
                        getView().showWarmDialog("带看确认书与关联房源不一致，请修改后重新提交！");
                        return false;
                    }
                }


                // Cooperate rows send their free-text house with a null target id; the other rows
                // send the house id with a null cooperate text.
                DaiKanHouseListBody daiKanHouseListBody = new DaiKanHouseListBody();
                if (takeLookHouseModel.isCheckOutCooperate()) {
                    daiKanHouseListBody.setTargetId(null);
                    daiKanHouseListBody.setCooperateHouse(takeLookHouseModel.getOutCooperantHouseInfo());
                } else {
                    daiKanHouseListBody.setTargetId(takeLookHouseModel.getHouseInfoModel().getHouseId());
                    daiKanHouseListBody.setCooperateHouse(null);
                }
                // The video address, location, shooting time and photo address are filled only for
                // rows that came from a look video.
                if (takeLookHouseModel.getLookVideoModel() != null) {
                    daiKanHouseListBody.setVideoAddr(takeLookHouseModel.getLookVideoModel().getUploadPath());
                    daiKanHouseListBody.setLocation(takeLookHouseModel.getLookVideoModel().getLocationDes());
                    daiKanHouseListBody.setVideoShootingTime(takeLookHouseModel.getLookVideoModel().getVideoShootingTime());
                    daiKanHouseListBody.setPhotoAddr(takeLookHouseModel.getLookVideoModel().getUploadImgPath());
                }
                daiKanHouseListBody.setTrackContent(takeLookHouseModel.getTrackContent());
                daiKanHouseListBodyList.add(daiKanHouseListBody);
            }
            return true;

        } else {
            // A null or empty selection shows the choose-house toast and returns false.
            getView().toast("请选择带看房源");
        }
        return false;
    }

    /**
     * 流程分配
     */
    private void getTaskFlowAllocation(CreateTrackBody requestBody, String type, int caseType) {
        // Integer.parseInt throws NumberFormatException when the type string is not numeric.
        // Inside the callback, createTrack runs whether or not a selection was needed; only a
        // needed selection sets the class id.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(type), caseType,
                getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
                    if (needSelect) {
                        requestBody.setClassId(model.getClassId());
                    }
                    createTrack(requestBody);
                });
    }

    /**
     * The progress bar opens before subscribing and closes on both success and error;
     * super.onError is left to report the error.
     */
    private void createTrack(CreateTrackBody requestBody) {
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody).subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
            @Override
            public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                super.onSuccess(houseCustTrackModel);
                getView().dismissProgressBar();
                getView().showSubmitResult(houseCustTrackModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().dismissProgressBar();
            }

        });
    }

    /**
     * Returns null until showCustomerInfo or onNewIntent has run.
     */
    public CustomerInfoModel getCustomerInfo() {
        return customerInfoModel;
    }
}
