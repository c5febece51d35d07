/*
 * Presenter for the take-look-house track screen, where each row pairs a chosen house with a
 * recorded viewing video. Row clicks store the row index in mClickPosition, the view opens a house
 * list or the video recorder, and the results come back through onSelectedHouseAfter or
 * onSelectedVideoAfter, which use that stored index. Each selected video is sent as a help-see
 * track through a background upload job. On success the job writes the returned path and URL back
 * onto the video model and asks the view to refresh. setCustomerInfoModel must be called first,
 * because house lookup and uploads do nothing while the customer is null.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.service.CustomerTrackTakeLookVideoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerTrackTakeLookHousePresenter extends BasePresenter<CustomerTakeLookHouseContract.View> implements CustomerTakeLookHouseContract.Presenter {

    /**
     * Filled by field injection after the constructor runs, so it is not yet set inside the
     * constructor; it is handed to every upload job.
     */
    @Inject
    ImageManager mImageManager;
    /**
     * Row index shared by house and video picking: onHouseClick and onSelectVideoRecord store it,
     * and the later selection callbacks use it to update the same row.
     */
    private int mClickPosition;
    private CommonRepository mCommonRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private List<CustomerTakeLookHouseModel> mHouseModelList = new ArrayList<>();
    /**
     * Stays null until setCustomerInfoModel is called; while null, onHouseClick navigates nowhere
     * and no videos are uploaded.
     */
    private CustomerInfoModel mCustomerInfoModel;

    @Inject
    public CustomerTrackTakeLookHousePresenter(CommonRepository commonRepository, CompanyParameterUtils companyParameterUtils) {
        mCommonRepository = commonRepository;
        mCompanyParameterUtils=companyParameterUtils;
    }

    @Override
    public void setCustomerInfoModel(CustomerInfoModel customerInfoModel) {
        mCustomerInfoModel = customerInfoModel;
    }

    /*用问初选房源*/
    @Override
    public void onHouseClick(int position, List<CustomerTakeLookHouseModel> takeLookHouseModels) {
        mClickPosition=position;
        List<Integer> houseIds = new ArrayList<>();
        // Gathers the house ids already used on other rows, skipping rows with no house or id 0;
        // rows with ids 12, 0 and no house give [12].
        if (takeLookHouseModels != null && takeLookHouseModels.size() > 0) {
            for (int i = 0; i < takeLookHouseModels.size(); i++) {
                if (takeLookHouseModels.get(i).getHouseInfoModel() != null&&takeLookHouseModels.get(i).getHouseInfoModel().getHouseId()!=0) {
                    houseIds.add(takeLookHouseModels.get(i).getHouseInfoModel().getHouseId());
                }
            }
        }
        if (mCustomerInfoModel!=null){
            boolean notCanShift;
            boolean isShowMine;
            // In marketing mode notCanShift is forced true, so isShowMine is false; otherwise
            // notCanShift is the customer's isCanShift value and isShowMine is its opposite.
            if (mCompanyParameterUtils.isMarketing()){
                notCanShift= true;
            }else{
                notCanShift = mCustomerInfoModel.isCanShift();
            }
            isShowMine=!notCanShift;
            // case type 3 lists houses of type 1, case type 4 lists houses of type 2
            if (3 == mCustomerInfoModel.getCaseType()) {
                getView().navigateToHouseList(houseIds, 1,notCanShift,isShowMine);
            } else if (4 == mCustomerInfoModel.getCaseType()) {
                getView().navigateToHouseList(houseIds, 2,notCanShift,isShowMine);
            }
        }
    }

    @Override
    public void onSelectVideoRecord(int position,CustomerTakeLookHouseModel takeLookHouseModel) {
        // The recorder receives the customer, and the picked video later returns through
        // onSelectedVideoAfter.
        getView().navigateToVideoRecorder(mCustomerInfoModel);
        mClickPosition=position;
    }

    /*用问删除房源*/
    @Override
    public void onHouseDeleteClick(int position) {
        getView().deleteHouse(position);
    }

    /*用问新增房源*/
    @Override
    public void onAddHouseClick() {
        List<CustomerTakeLookHouseModel> takeLookHouses = new ArrayList<>();
        CustomerTakeLookHouseModel takeLookHouseModel = new CustomerTakeLookHouseModel();
        takeLookHouses.add(takeLookHouseModel);
        getView().addVideo(takeLookHouses);
    }
    /*选择房源后*/
    @Override
    public void onSelectedHouseAfter(HouseInfoModel houseInfoModel) {
        // Writes the chosen house into the row that was clicked last.
        getView().updateSelectedHouseInfo(mClickPosition,houseInfoModel);
    }

    /*选择视频后*/
    @Override
    public void onSelectedVideoAfter(List<LookVideoModel> lookVideoModels ,boolean isSelect){
        List<CustomerTakeLookHouseModel> takeLookHouses = new ArrayList<>();
        if (lookVideoModels != null && lookVideoModels.size() > 0) {
            // With isSelect true, only the first video replaces the one in row mClickPosition.
            // Otherwise each video becomes a new row, so two videos give two rows. In both cases
            // the whole list is uploaded.
            if(isSelect){
                getView().updateSelectedVideoInfo(mClickPosition,lookVideoModels.get(0));
            }else{
                for (int i = 0; i < lookVideoModels.size(); i++) {
                    CustomerTakeLookHouseModel takeLookHouseModel = new CustomerTakeLookHouseModel();
                    takeLookHouseModel.setLookVideoModel(lookVideoModels.get(i));
                    takeLookHouses.add(takeLookHouseModel);
                }
                getView().addVideo(takeLookHouses);
            }
            uploadLookVideos(lookVideoModels);
        }
    }

    private void uploadLookVideos(List<LookVideoModel> lookVideoModels) {
        if (lookVideoModels != null && lookVideoModels.size() > 0) {
            if (mCustomerInfoModel != null) {
                for (int i = 0; i < lookVideoModels.size(); i++) {
                    // Each video gets its own track body, filled from the customer's id, case type
                    // and number, with the help-see track type.
                    CreateTrackBody createTrackBody = new CreateTrackBody(mCustomerInfoModel.getCustomerId(),
                            mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerNo(), "", TrackTypeEnum.HELP_SEE_TRACK.getType());
                    final LookVideoModel lookVideoModel=lookVideoModels.get(i);
                    createTrackBody.videoAddr = lookVideoModel.getPath();
                    // Key for the upload job, derived from the track body's case fields and the
                    // video path.
                    String uid = createTrackBody.caseId + createTrackBody.caseType + createTrackBody.videoAddr;
                    createTrackBody.setPhotoAddr(lookVideoModel.getImgpath());
                    CustomerTrackTakeLookVideoUploadJob videoUploadJob = new CustomerTrackTakeLookVideoUploadJob(uid, createTrackBody,
                            mCommonRepository, mImageManager,true);
                    UploadService.start(getApplicationContext(), videoUploadJob);
                    videoUploadJob.setOnUploadHouseVideoResultListener(new CustomerTrackTakeLookVideoUploadJob.OnUploadHouseVideoResultListener() {
                        @Override
                        public void onUploadSuccess(UploadFileModel uploadFileModel) {
                            // Writes the server path and URL onto the same LookVideoModel object
                            // that was submitted, then asks the view to redraw so the row shows
                            // the uploaded state.
                            lookVideoModel.setUploadPath(uploadFileModel.getPath());
                            lookVideoModel.setUrl(uploadFileModel.getUrl());
                            lookVideoModel.setUploadImgPath(createTrackBody.getPhotoAddr());
                            getView().notifyData();
                        }

                        @Override
                        public void onUploadError(Throwable e) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void uploadLookVideos() {
        // Collects the videos currently held by the view's rows, skipping rows without one, and
        // starts an upload only when at least one is found.
        List<CustomerTakeLookHouseModel> customerTakeLookHouseModelList=getView().getCustomerTakeLookHouseModelList();
        if (customerTakeLookHouseModelList!=null&&customerTakeLookHouseModelList.size()>0){
            List<LookVideoModel>lookVideoModels=new ArrayList<>();
            for (CustomerTakeLookHouseModel customerTakeLookHouseModel:customerTakeLookHouseModelList){
                if(customerTakeLookHouseModel.getLookVideoModel()==null){
                    continue;
                }
                lookVideoModels.add(customerTakeLookHouseModel.getLookVideoModel());
            }
            if (lookVideoModels.size()>0){
                uploadLookVideos(lookVideoModels);
            }
        }
    }
}
