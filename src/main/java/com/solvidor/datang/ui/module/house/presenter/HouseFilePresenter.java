/*
 * Drives a screen that shows a house's file photos in four classes (1 to 4) and lets the user add,
 * delete and view them. On ON_CREATE it reads the house detail from the arguments and loads the
 * stored files into per-class view lists. It also loads the "HOUSE_FILE" dictionary definitions
 * into per-class type options, filtered by case type. choicePictureType shows those options and
 * selectPhotoTypeModel stores the pick in mSelectModel, which onSelectPhotoFromAlbum then uses to
 * build one upload job per photo, show a local placeholder and start the upload service. Every
 * method after ON_CREATE relies on mHouseDetailModel being set there.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.DeleteHouseMediaBody;
import com.solvidor.datang.model.body.PictureBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseFileModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HouseFilePresenter extends BasePresenter<HouseFileContract.View> implements HouseFileContract.Presenter {

    @Inject
    ImageManager mImageManager;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository mMemberRepository;


    @Inject
    Gson mGson;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    HouseRepository mHouseRepository;

    @Inject
    PrefManager mPrefManager;

    /**
     * Read once from the arguments on ON_CREATE. Upload, delete and needAdd dereference it and its
     * house info without a check, so those calls need it to have been found.
     */
    private HouseDetailModel mHouseDetailModel;
    /**
     * Last class-4 definition met during the dictionary load. Its dicValue becomes the photo type
     * of class-4 uploads, and 17 is used while it is null.
     */
    private DicDefinitionModel otherDicDefini;
    /**
     * Type picked through selectPhotoTypeModel. The next onSelectPhotoFromAlbum reads it for the
     * whole batch and then resets it to null, so each album pick needs a fresh choice.
     */
    private DicDefinitionModel mSelectModel;
    /**
     * Type options for classes 2, 3 and 1, filled as a side effect of the dictionary filter and
     * read by choicePictureType. They stay empty until that request succeeds.
     */
    private List<DicDefinitionModel> propertyList = new ArrayList<>();
    private List<DicDefinitionModel> ownerIdentityList = new ArrayList<>();
    private List<DicDefinitionModel> jourenyList = new ArrayList<>();

    @Inject
    public HouseFilePresenter() {

    }


    /**
     * The file request is skipped when the detail or its house info is missing, but the dictionary
     * request runs in every case.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        mHouseDetailModel = getArguments().getParcelable("intent_params_house_detail");
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null) {
            // Both requests are composed with the view's lifecycle binding, so their subscriptions
            // end with the view.
            mHouseRepository.getHouseFile(mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseId())
                    .compose(getView().<HouseFileModel>getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<HouseFileModel>() {
                @Override
                public void onSuccess(HouseFileModel houseFileModel) {
                    super.onSuccess(houseFileModel);
                    if (houseFileModel != null && houseFileModel.getHouseFileList() != null) {
                        // These locals shadow the field propertyList, so the field holding
                        // dictionary options is not touched here.
                        List<TrackPhotoInfoModel> entrustList = new ArrayList<>();
                        List<TrackPhotoInfoModel> propertyList = new ArrayList<>();
                        List<TrackPhotoInfoModel> owneridentitylist = new ArrayList<>();
                        List<TrackPhotoInfoModel> otherList = new ArrayList<>();
                        for (HouseFileModel.HouseFileListBean bean : houseFileModel.getHouseFileList()) {
                            TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
                            photoInfoModel.setUrl(bean.getFileAddr());
                            photoInfoModel.setPhotoType(bean.getFileClass());
                            photoInfoModel.setPhotoId(bean.getFileId());
                            photoInfoModel.setPhotoName(bean.getFileTypeName());
                            // fileType is kept as text in dicValue, the same form the dictionary
                            // options give to newly picked photos.
                            photoInfoModel.setDicValue(String.valueOf(bean.getFileType()));
                            photoInfoModel.setUserId(bean.getUserId());
                            photoInfoModel.setViewFlag(bean.isViewFlag());
                            photoInfoModel.setDeleteFlag(bean.isDeleteFlag());
                            // Sorting is by file class, and a class outside 1 to 4 is added to no
                            // list. Example: a bean with fileClass 2 lands in the property list
                            // and reaches the view through addEntrustPropertyPhoto.
                            switch (bean.getFileClass()) {

                                case 1:
                                    entrustList.add(photoInfoModel);
                                    break;
                                case 2:
                                    propertyList.add(photoInfoModel);
                                    break;
                                case 3:
                                    owneridentitylist.add(photoInfoModel);
                                    break;
                                case 4:
                                    otherList.add(photoInfoModel);
                                    break;
                            }
                        }
                        // Each of the four calls is made even when its list is empty. Class 3 goes
                        // to owner identity, 1 to journey, 2 to property and 4 to other.
                        getView().addEntrustOwnerIdentityPhoto(owneridentitylist);
                        getView().addJourenyPhoto(entrustList);
                        getView().addEntrustPropertyPhoto(propertyList);
                        getView().addOtherPhoto(otherList);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
        // The filter is used for its side effect of sorting definitions into option lists by
        // dicValue2. It rejects only null models, and the collected list is handed to the default
        // observer.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FILE")
                .compose(getView().<List<DicDefinitionModel>>getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .flatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                        .filter(model -> {
                            boolean result = true;
                            if (model == null) {
                                result = false;
                            } else {
                                // Classes 2, 3 and 1 keep a definition only if needAdd accepts it
                                // for this case type. Class 4 is not checked, and each later
                                // class-4 definition replaces the earlier one.
                                if (2 == StringUtil.getIntNumber(model.getDicValue2())) {
                                    if (needAdd(model)) {
                                        propertyList.add(model);
                                    }
                                } else if (3 == StringUtil.getIntNumber(model.getDicValue2())) {
                                    if (needAdd(model)) {
                                        ownerIdentityList.add(model);
                                    }
                                } else if (1 == StringUtil.getIntNumber(model.getDicValue2())) {
                                    if (needAdd(model)) {
                                        jourenyList.add(model);
                                    }
                                } else if (4 == StringUtil.getIntNumber(model.getDicValue2())) {
                                    otherDicDefini = model;
                                }
                            }
                            return result;
                        }).toList())
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>());


    }

    /**
     * Returns true only when dicValue1, split on commas, holds the case type as exact text.
     * Example: "1,3" with caseType 3 gives true, while caseType 2 gives false. An empty dicValue1
     * gives false, and " 3" with a space would not match 3.
     */
    private boolean needAdd(DicDefinitionModel model) {
        if (!TextUtils.isEmpty(model.getDicValue1())) {
            String[] strings = model.getDicValue1().split(",");
            List<String> list = Arrays.asList(strings);
            if (list.contains(String.valueOf(mHouseDetailModel.getCaseType()))) {
                return true;
            }

        }
        return false;
    }

    /**
     * 从相册中获取多张照片
     *
     * @param limit 数量上限（未使用，固定为20）
     */
    @Override
    public void onPhotoExtraChoosePhotoFromAlbum(int limit) {
        getView().navigateToSystemAlbum(20);
    }

    /**
     * 从相册选择照片
     *
     * @param result 图片路径列表
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> result, int photoType) {


        // One upload job is made per Uri. All photos in a batch get the same type, because
        // mSelectModel is cleared only after the loop.
        for (int i = 0; i < result.size(); i++) {
            Uri selectedPhotoUri = result.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setCaseType(mHouseDetailModel.getCaseType());
            createHousePhotoBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
            createHousePhotoBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(selectedPhotoUri));
            createHousePhotoBody.setTransmitFlag(0);
            createHousePhotoBody.setUploadClientId(mPrefManager.getIMEI());
            // Class 4 takes the loaded class-4 definition's dicValue, or 17 when none was loaded.
            // Other classes take the chosen type; with no choice, setPhotoType is never called.
            if (4 == photoType) {
                if (otherDicDefini != null) {
                    createHousePhotoBody.setPhotoType(StringUtil.getIntNumber(otherDicDefini.getDicValue()));
                } else {
                    createHousePhotoBody.setPhotoType(17);
                }
            } else {
                if (mSelectModel != null) {
                    createHousePhotoBody.setPhotoType(StringUtil.getIntNumber(mSelectModel.getDicValue()));
                }
            }
            // The uid joins case number, case type, photo type and path with no separator, so the
            // same file picked again for the same case and type gives the same uid. Example: "A1",
            // 1, 5 and "/p.jpg" give "A115/p.jpg".
            String uid = createHousePhotoBody.getCaseNo() + createHousePhotoBody.getCaseType() + createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(uid, createHousePhotoBody, mCommonRepository, mImageManager, mMemberRepository, mCompanyParameterUtils, mHouseRepository, true);
            // The placeholder is added before the service starts and keeps a reference to the job,
            // so a later delete can stop it.
            addLocalPhoto(photoType, selectedPhotoUri, trackPhotoUploadJob);
            UploadService.start(getApplicationContext(), trackPhotoUploadJob);
        }
        // Clears the choice so the next batch does not reuse it.
        mSelectModel = null;
    }

    /**
     * Shows a just-picked photo at once, using its content Uri as the url. No photo id is set
     * here, and onClickDeletePhoto treats id 0 as a photo that exists only on the device.
     */
    private void addLocalPhoto(int employType, Uri selectedPhotoUri, TrackPhotoUploadJob housePhotoUploadJob) {
        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        photoInfoModel.setUrl(selectedPhotoUri.toString());
        photoInfoModel.setPhotoType(employType);
        photoInfoModel.setTrackPhotoUploadJob(housePhotoUploadJob);
        // Routing by class matches the lists filled in initializeHouseAlbum. Class 4 gets no name
        // or dicValue, and a class outside 1 to 4 is not shown.
        if (photoInfoModel.getPhotoType() == 1) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addJourenyPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
            getView().addOtherPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 2) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addEntrustPropertyPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 3) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addEntrustOwnerIdentityPhoto(Collections.singletonList(photoInfoModel));
        }
    }


    @Override
    public void onClickDeletePhoto(TrackPhotoInfoModel photoInfoModel) {
        // Id 0 marks a local photo. It is removed from the view at once with no server call, and
        // its upload job is stopped only when that job's status is 1.
        if (photoInfoModel.getPhotoId() == 0) {
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeJourenyPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeOtherPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 2) {
                getView().removeEntrustPropertyPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 3) {
                getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
            }
            if (photoInfoModel.getTrackPhotoUploadJob() != null) {
                if (photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
                    UploadService.stop(photoInfoModel.getTrackPhotoUploadJob());
                }
            }
        } else {
            // A stored photo is deleted on the server only if its deleteFlag from the file list
            // allows it, and it leaves the view only after the request succeeds. Without the flag,
            // a toast is shown instead.
            if (photoInfoModel.isDeleteFlag()) {

                DeleteHouseMediaBody deleteHouseMediaBody = new DeleteHouseMediaBody();
                deleteHouseMediaBody.setCaseId(mHouseDetailModel.getHouseInfoModel().getHouseId());
                deleteHouseMediaBody.setCaseNo(mHouseDetailModel.getHouseInfoModel().getHouseNo());
                deleteHouseMediaBody.setCaseType(mHouseDetailModel.getCaseType());
                deleteHouseMediaBody.setFileId(photoInfoModel.getPhotoId());

                mHouseRepository.deleteHouseFile(deleteHouseMediaBody)
                        .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                if (photoInfoModel.getPhotoType() == 1) {
                                    getView().removeJourenyPhoto(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 4) {
                                    getView().removeOtherPhoto(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 2) {
                                    getView().removeEntrustPropertyPhoto(photoInfoModel);
                                } else if (photoInfoModel.getPhotoType() == 3) {
                                    getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
            } else {
                getView().toast("您没有权限删除此房源图片！");
            }
        }

    }

    /**
     * In direct-selling mode, the book, property and owner identity lists must each be non-empty,
     * checked in that order, and the first empty one stops with a toast. Outside that mode no
     * check is made, yet addAll below is called on all four lists, so none may be null.
     */
    @Override
    public void submit(String entrustNum, List<TrackPhotoInfoModel> entrustPhotoBook, List<TrackPhotoInfoModel> entrustPhotoExtra, List<TrackPhotoInfoModel> entrustPropertyPhoto,
                       List<TrackPhotoInfoModel> entrustOwnerIdentityPhoto,
                       String trackContent, CharSequence endTime) {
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

        // The merge order is book, extra, property, then owner identity.
        List<TrackPhotoInfoModel> allPhotoList = new ArrayList<>();
        allPhotoList.addAll(entrustPhotoBook);
        allPhotoList.addAll(entrustPhotoExtra);
        allPhotoList.addAll(entrustPropertyPhoto);
        allPhotoList.addAll(entrustOwnerIdentityPhoto);

        if (allPhotoList.size() > 0) {

            List<PictureBody> photoAddresses = new ArrayList<>();
            for (TrackPhotoInfoModel model : allPhotoList) {
                PictureBody body = new PictureBody();
                body.setPhotoAddr(model.getPath());
                // An empty dicValue gives photo type "0".
                body.setPhotoType(TextUtils.isEmpty(model.getDicValue()) ? "0" : model.getDicValue());
            }
        }

    }

    /**
     * Opens the viewer on the viewable photos only, so position counts only the viewable photos
     * before the clicked one. Example: flags [true, false, true] with the third photo clicked give
     * two urls and position 1.
     */
    @Override
    public void onItemClick(List<TrackPhotoInfoModel> trackPhotoInfoModels, TrackPhotoInfoModel trackPhotoInfoModel) {
        if (trackPhotoInfoModels == null || trackPhotoInfoModels.size() == 0) {
            return;
        }
        // A clicked photo without viewFlag is refused with a toast before any list is built.
        if (!trackPhotoInfoModel.isViewFlag()) {
            getView().toast("你无权查看此房源资料大图");
            return;
        }
        int currentOptPhotoType = trackPhotoInfoModel.getPhotoType();
        List<String> urls = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < trackPhotoInfoModels.size(); i++) {
            if (trackPhotoInfoModel.equals(trackPhotoInfoModels.get(i))) {
                // index within the viewable urls, the clicked photo is added right below
                position = urls.size();
            }
            if (trackPhotoInfoModels.get(i).isViewFlag()) {
                urls.add(trackPhotoInfoModels.get(i).getUrl());
            }
        }

        // The viewer title follows the clicked photo's class, and a class outside 1 to 4 opens
        // nothing.
        if (currentOptPhotoType == 2) {
            getView().lookBigPicture(urls, position, "产权证明文件");
        } else if (currentOptPhotoType == 3) {
            getView().lookBigPicture(urls, position, "业主身份证明文件");
        } else if (currentOptPhotoType == 1) {
            getView().lookBigPicture(urls, position, "行程文件");
        } else if (currentOptPhotoType == 4) {
            getView().lookBigPicture(urls, position, "其他文件");
        }
    }

    /**
     * Shows type options for classes 2, 3 and 1. An empty list (not yet loaded, or no definition
     * for this case type) gives a toast instead, and class 4 does nothing.
     */
    @Override
    public void choicePictureType(int currentOptPhotoType) {
        if (currentOptPhotoType == 2) {
            if (propertyList.size() != 0) {
                getView().showTypeChoice(propertyList);
            } else {
                getView().toast("获取数据类型失败");
            }
        } else if (currentOptPhotoType == 3) {
            if (ownerIdentityList.size() != 0) {
                getView().showTypeChoice(ownerIdentityList);
            } else {
                getView().toast("获取数据类型失败");
            }
        } else if (currentOptPhotoType == 1) {
            if (jourenyList.size() != 0) {
                getView().showTypeChoice(jourenyList);
            } else {
                getView().toast("获取数据类型失败");
            }
        }
    }

    /**
     * The next onSelectPhotoFromAlbum reads this value and then clears it.
     */
    @Override
    public void selectPhotoTypeModel(DicDefinitionModel selectItem) {
        mSelectModel = selectItem;
    }
}
