/*
 * Drives the customer file photo screen: on ON_CREATE it reads the customer from the fragment
 * arguments, loads the customer's existing files and sorts them into four sections by file class
 * (1 identity, 2 seniority, 3 other, 100 marriage). It also loads the CUST_FILE dictionary into
 * per-class lists of photo types. The user picks a type through choicePictureType and
 * selectPhotoTypeModel, then picks album images in onSelectPhotoFromAlbum. Each image becomes a
 * local entry plus a FilePhotoUploadJob run by UploadService. mSelectModel is the state shared
 * between the type pick and the album pick, and mCustomerInfoModel must be loaded before the
 * photo, delete and upload calls run.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateCustomerPhotoBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.PictureBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.FilePhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.customer.model.CustomerFilePhotoModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CustomerFileFragmentPresenter extends BasePresenter<CustomerFileFragmentContract.View> implements CustomerFileFragmentContract.Presenter {

    @Inject
    PrefManager mPrefManager;

    @Inject
    MemberRepository mMemberRepository;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    CustomerRepository mCustomerRepository;

    @Inject
    Gson mGson;

    @Inject
    ImageManager mImageManager;

    /**
     * Set only from the "intent_params_customer_info" argument in initializeHouseAlbum.
     * onSelectPhotoFromAlbum and onClickDeletePhoto read it without a null check, so they depend
     * on that argument being present.
     */
    private CustomerInfoModel mCustomerInfoModel;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Photo type chosen in the type picker; it is set by selectPhotoTypeModel, read by
     * onSelectPhotoFromAlbum and addLocalPhoto for every image of one pick, then reset to null.
     */
    private DicDefinitionModel mSelectModel;
    /**
     * Type choices per file class shown by choicePictureType; they stay empty until the dictionary
     * request completes.
     */
    private List<DicDefinitionModel> marriageList = new ArrayList<>();
    private List<DicDefinitionModel> seniorityList = new ArrayList<>();
    private List<DicDefinitionModel> identityList = new ArrayList<>();
    private List<DicDefinitionModel> otherList = new ArrayList<>();
    /**
     * Dictionary row for class 3; if several rows have class 3, the last one seen replaces the
     * earlier ones.
     */
    private DicDefinitionModel otherDicDefini;

    @Inject
    public CustomerFileFragmentPresenter() {
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE; both requests are bound to the view
     * lifecycle so late results are dropped once it ends.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        mCustomerInfoModel = getArguments().getParcelable("intent_params_customer_info");

        if (mCustomerInfoModel != null) {

            // Case type 3 additionally asks the view to show its photo view.
            if (3 == mCustomerInfoModel.getCaseType()) {
                getView().showPhotoView();
            }

            mCustomerRepository.getCustFile(mCustomerInfoModel.getCaseType(), mCustomerInfoModel.getCustomerId())
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CustomerFilePhotoModel>(){

                        @Override
                        public void onSuccess(CustomerFilePhotoModel customerFileModel) {
                            super.onSuccess(customerFileModel);
                            if (customerFileModel != null && customerFileModel.getCustFileList() != null) {


                                // These locals shadow the dictionary fields of the same names and
                                // hold display entries, not dictionary rows.
                                List<FilePhotoInfoModel> identityList = new ArrayList<>();
                                List<FilePhotoInfoModel> marriageList = new ArrayList<>();
                                List<FilePhotoInfoModel> senioritylist = new ArrayList<>();
                                List<FilePhotoInfoModel> otherList = new ArrayList<>();
                                for (CustomerFilePhotoModel.CustFileListBean bean : customerFileModel.getCustFileList()) {
                                    FilePhotoInfoModel photoInfoModel = new FilePhotoInfoModel();
                                    photoInfoModel.setUrl(bean.getFileAddr());
                                    // The file class is a string converted to int; the same value
                                    // later chooses the section.
                                    photoInfoModel.setPhotoType(StringUtil.getIntNumber(bean.getFileClass()));
                                    photoInfoModel.setPhotoId(StringUtil.getIntNumber(bean.getFileId()));
                                    photoInfoModel.setPhotoName(bean.getFileTypeName());
                                    photoInfoModel.setDicValue(String.valueOf(bean.getFileType()));
                                    photoInfoModel.setUserId(StringUtil.getIntNumber(bean.getUserId()));
                                    photoInfoModel.setUserName(bean.getUserName());
                                    photoInfoModel.setViewFlag(bean.isViewFlag());
                                    photoInfoModel.setDeleteFlag(bean.isDeleteFlag());

                                    // Only classes 1, 2, 3 and 100 are shown; an entry with any
                                    // other class is built and then dropped. Example: fileClass
                                    // "100" goes to marriageList.
                                    switch (StringUtil.getIntNumber(bean.getFileClass())) {
                                        case 1:
                                            identityList.add(photoInfoModel);
                                            break;
                                        case 2:
                                            senioritylist.add(photoInfoModel);
                                            break;
                                        case 3:
                                            otherList.add(photoInfoModel);
                                            break;
                                        case 100:
                                            marriageList.add(photoInfoModel);
                                            break;
                                    }
                                }
                                // Every section receives a list, possibly empty, but only when the
                                // response and its file list are non-null.
                                getView().addSeniorityPhoto(senioritylist);
                                getView().addIdentityPhoto(identityList);
                                getView().addMarriagePhoto(marriageList);
                                getView().addOtherPhoto(otherList);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }
        // The dictionary request runs whether or not customer info was found.
        mCommonRepository.queryDicDefinitionsByTypes("CUST_FILE")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .flatMap((Function<List<DicDefinitionModel>, SingleSource<List<DicDefinitionModel>>>) dicDefinitionModels ->
                        Observable.fromIterable(dicDefinitionModels)
                                .filter(model -> {
                                    if(model == null){
                                        return false;
                                    }
                                    // dicValue2 carries the file class, using the same codes as
                                    // fileClass above; rows for classes 1, 2 and 100 are kept only
                                    // if needAdd accepts the current case type.
                                    if (2 == StringUtil.getIntNumber(model.getDicValue2())) {
                                        //根据CASE_TYPE进行区分
                                        if (needAdd(model)) {
                                            seniorityList.add(model);
                                        }
                                    } else if (1 == StringUtil.getIntNumber(model.getDicValue2())) {
                                        //根据CASE_TYPE进行区分
                                        if (needAdd(model)) {
                                            identityList.add(model);
                                        }
                                    } else if (100 == StringUtil.getIntNumber(model.getDicValue2())) {
                                        //根据CASE_TYPE进行区分
                                        if (needAdd(model)) {
                                            marriageList.add(model);
                                        }
                                    } else if (3 == StringUtil.getIntNumber(model.getDicValue2())) {
                                        // Class 3 rows skip the case-type check.
                                        otherDicDefini = model;
                                    }
                                    return true;

                                }).toList())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>());
    }

    /**
     * Checks whether dicValue1, a comma-separated list of case types, contains the customer's case
     * type as an exact string. Example: "1,3" with case type 3 gives true; with case type 2 it
     * gives false. "1, 3" fails for 3 because of the space, and an empty or null dicValue1 gives
     * false.
     */
    private boolean needAdd(DicDefinitionModel model) {
        if (!TextUtils.isEmpty(model.getDicValue1())) {
            String[] strings = model.getDicValue1().split(",");
            List<String> list = Arrays.asList(strings);
            if (list.contains(String.valueOf(mCustomerInfoModel.getCaseType()))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onPhotoExtraChoosePhotoFromAlbum(int limit) {
        // The album may hold 30 images per pick in total; if 12 are already present, the system
        // album allows 18 more.
        getView().navigateToSystemAlbum(30 - limit);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        // Each selected Uri gets its own request body, upload job and local entry.
        for (int i = 0; i < photoList.size(); i++) {
            Uri uri = photoList.get(i);
            CreateCustomerPhotoBody createCustomerPhotoBody = new CreateCustomerPhotoBody();
            createCustomerPhotoBody.setCaseType(mCustomerInfoModel.getCaseType());
            createCustomerPhotoBody.setCaseId(mCustomerInfoModel.getCustomerId());
            createCustomerPhotoBody.setCaseNo(mCustomerInfoModel.getCustomerNo());
            createCustomerPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            createCustomerPhotoBody.setTransmitFlag(0);
            createCustomerPhotoBody.setUploadClientId(mPrefManager.getIMEI());

            // Class 3 takes its type from the class-3 dictionary row, or 9 when none was loaded.
            // Other classes use the chosen type; if none was chosen, setPhotoType is not called.
            if (3 == photoType) {
                if (otherDicDefini != null) {
                    createCustomerPhotoBody.setPhotoType(StringUtil.getIntNumber(otherDicDefini.getDicValue()));
                }else {
                    createCustomerPhotoBody.setPhotoType(9);
                }
            } else if (mSelectModel != null) {
                createCustomerPhotoBody.setPhotoType(StringUtil.getIntNumber(mSelectModel.getDicValue()));
            }
            // Job id concatenates case number, case type, photo type and file path. Example: "C1",
            // 3, 9, "/a.jpg" gives "C139/a.jpg", so picking the same file with the same type twice
            // yields the same id.
            String uid = createCustomerPhotoBody.getCaseNo()
                    + createCustomerPhotoBody.getCaseType()
                    + createCustomerPhotoBody.getPhotoType()
                    + createCustomerPhotoBody.getPhotoAddr();
            FilePhotoUploadJob trackPhotoUploadJob =
                    new FilePhotoUploadJob(uid, createCustomerPhotoBody, mCommonRepository, mImageManager,
                            mMemberRepository, mCompanyParameterUtils, mCustomerRepository,true,false);

            // The local entry is added before the service starts so the entry holds the job that
            // onClickDeletePhoto may need to stop.
            addLocalPhoto(photoType, uri, trackPhotoUploadJob);
            UploadService.start(getApplicationContext(), trackPhotoUploadJob);
        }
        // Cleared only after the whole batch so every image of this pick shares one type; the next
        // pick needs a fresh choice.
        mSelectModel = null;

    }

    /**
     * Builds the on-screen entry for an image not yet on the server: its url is the Uri string and
     * its photoId is never set, which onClickDeletePhoto relies on to treat it as local.
     */
    private void addLocalPhoto(int photoType, Uri uri, FilePhotoUploadJob filePhotoUploadJob) {
        FilePhotoInfoModel photoInfoModel = new FilePhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setFilePhotoUploadJob(filePhotoUploadJob);

        // Classes 1, 2 and 100 copy the chosen row's label and value when a type was chosen; class
        // 3 entries get neither, and other classes are not shown.
        if (photoInfoModel.getPhotoType() == 1) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addIdentityPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 3) {
            getView().addOtherPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 100) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addMarriagePhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 2) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addSeniorityPhoto(Collections.singletonList(photoInfoModel));
        }
    }

    @Override
    public void onClickDeletePhoto(FilePhotoInfoModel photoInfoModel) {
        // A photoId of 0 marks a local entry: it is removed from the view at once and no server
        // call is made.
        if (photoInfoModel.getPhotoId() == 0) {
            if (photoInfoModel.getPhotoType() == 1) {
                //删除本地数据
                getView().removeIdentityPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 3) {
                //删除本地数据
                getView().removeOtherPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 100) {
                getView().removeMarriagePhoto(photoInfoModel);
            }else if (photoInfoModel.getPhotoType() == 2) {
                getView().removeSebiorityPhoto(photoInfoModel);
            }

            //判断是否正在上传 上传中则停止上传任务
            if ((photoInfoModel.getFilePhotoUploadJob() != null)
                    && (photoInfoModel.getFilePhotoUploadJob().getUploadStatus() == 1)) {
                UploadService.stop(photoInfoModel.getFilePhotoUploadJob());
            }
        } else if (photoInfoModel.isDeleteFlag()) {

            DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
            deleteHouseMediaBody.setCaseId(mCustomerInfoModel.getCustomerId());
            deleteHouseMediaBody.setCaseNo(mCustomerInfoModel.getCustomerNo());
            deleteHouseMediaBody.setCaseType(mCustomerInfoModel.getCaseType());
            deleteHouseMediaBody.setFileId(photoInfoModel.getPhotoId());
            mCustomerRepository.deleteCustFile(deleteHouseMediaBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>(){

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            //删除远程数据成功后删除本地数据
                            if (photoInfoModel.getPhotoType() == 1) {
                                getView().removeIdentityPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 3) {
                                getView().removeOtherPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 100) {
                                getView().removeMarriagePhoto(photoInfoModel);
                            }else  if (photoInfoModel.getPhotoType() == 2) {
                                getView().removeSebiorityPhoto(photoInfoModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });

        }else {
            getView().toast("您没有权限删除此客户资料图片！");
        }

    }

    @Override
    public void submit(String entrustNum, List<FilePhotoInfoModel> entrustPhotoBook, List<FilePhotoInfoModel> entrustPhotoExtra, List<FilePhotoInfoModel> entrustPropertyPhoto, List<FilePhotoInfoModel> entrustOwnerIdentityPhoto, String trackContent, CharSequence endTime) {
        // In direct-selling mode the entrust book, property and owner identity lists must be
        // non-empty; the first missing one shows its toast and aborts, while the extra list is
        // never checked.
        if (mCompanyParameterUtils.isDirectSelling()) {
            if (entrustPhotoBook == null || entrustPhotoBook.size() == 0) {
                getView().toast("请上传委托书");
                return;
            }
            if (entrustPropertyPhoto == null || entrustPropertyPhoto.size() == 0) {
                getView().toast("请上传产权证明文件");
                return;
            }
            if (entrustOwnerIdentityPhoto == null || entrustOwnerIdentityPhoto.size() == 0) {
                getView().toast("请上传业主身份证明文件");
                return;
            }
        }
        // Lists are merged in the order book, extra, property, identity.
        ArrayList<FilePhotoInfoModel> allPhotoList = new ArrayList<>();
        allPhotoList.addAll(entrustPhotoBook);
        allPhotoList.addAll(entrustPhotoExtra);
        allPhotoList.addAll(entrustPropertyPhoto);
        allPhotoList.addAll(entrustOwnerIdentityPhoto);

        if (allPhotoList.size() > 0) {
            List<PictureBody> pictureBodyList = new ArrayList<>();
            for (FilePhotoInfoModel model : allPhotoList) {
                PictureBody body = new PictureBody();
                body.setPhotoAddr(model.getPath());
                // A photo without a dictionary value is sent as type "0".
                body.setPhotoType(TextUtils.isEmpty(model.getDicValue()) ? "0" : model.getDicValue());
            }
        }
    }

    @Override
    public void onItemClick(List<FilePhotoInfoModel> trackPhotoInfoModels, FilePhotoInfoModel trackPhotoInfoModel) {
        // An empty or null list ignores the tap.
        if (trackPhotoInfoModels == null || trackPhotoInfoModels.size() == 0) {
            return;
        }

        // The tapped photo needs viewFlag; otherwise only a no-permission toast appears.
        if (trackPhotoInfoModel.isViewFlag()) {
            int currentOptPhotoType = trackPhotoInfoModel.getPhotoType();
            List<String> urls = new ArrayList<>();
            int i;
            // Only viewable photos are collected, so the position indexes this filtered list.
            // Example: three photos with the second not viewable; tapping the third gives two urls
            // and position 1.
            for (i = 0; i < trackPhotoInfoModels.size(); i++) {
                if (trackPhotoInfoModels.get(i).isViewFlag()) {
                    urls.add(trackPhotoInfoModels.get(i).getUrl());
                }
            }
            int position = 0;
            // Position is the first url equal to the tapped one, or 0 if none matches.
            for (i = 0; i < urls.size(); i++) {
                if (urls.get(i).equals(trackPhotoInfoModel.getUrl())) {
                    position = i;
                    break;
                }
            }
            // The viewer title depends on the class; a photo of any other class opens nothing.
            if (currentOptPhotoType == 100) {
                getView().lookBigPicture(urls, position,"婚姻证明类");
            } else if (currentOptPhotoType == 2) {
                getView().lookBigPicture(urls, position,"资质证明类");
            }else if (currentOptPhotoType == 1) {
                getView().lookBigPicture(urls, position,"客户身份类");
            }else if (currentOptPhotoType == 3) {
                getView().lookBigPicture(urls, position,"其他类");
            }
        }else {
            getView().toast("你无权查看此客户资料大图");
        }
    }

    @Override
    public void choicePictureType(int currentOptPhotoType) {
        // Each class shows its dictionary choices, or a load-failure toast when its list is empty,
        // for example before the dictionary request finishes.
        if (currentOptPhotoType == 100) {
            if (marriageList.size() != 0) {
                getView().showTypeChoice(marriageList);
            } else {
                getView().toast("获取数据类型失败");
            }

        } else if (currentOptPhotoType == 2) {
            if (seniorityList.size() != 0) {
                getView().showTypeChoice(seniorityList);
            } else {
                getView().toast("获取数据类型失败");
            }
        }else if (currentOptPhotoType == 1) {
            if (identityList.size() != 0) {
                getView().showTypeChoice(identityList);
            } else {
                getView().toast("获取数据类型失败");
            }
        }else if (currentOptPhotoType == 3) {
            if (otherList.size() != 0) {
                getView().showTypeChoice(otherList);
            } else {
                getView().toast("获取数据类型失败");
            }
        }
    }

    @Override
    public void selectPhotoTypeModel(DicDefinitionModel selectItem) {
        // Stored for the next album pick, which consumes and clears it.
        mSelectModel = selectItem;
    }


    /**
     * Grants editing when the customer's permission model allows data edits or when the file's
     * uploader id equals the current user's id.
     */
    private boolean canEdite(CustomerFilePhotoModel.CustFileListBean bean) {
        return (mCustomerInfoModel != null && mCustomerInfoModel.getUserPermissionsModel() != null &&
                mCustomerInfoModel.getUserPermissionsModel().isEditData())
                || (mCompanyParameterUtils.getUserCorrelationModel() != null
                && StringUtil.getIntNumber(bean.getUserId()) == mCompanyParameterUtils.getUserCorrelationModel().getUserId());
    }
}
