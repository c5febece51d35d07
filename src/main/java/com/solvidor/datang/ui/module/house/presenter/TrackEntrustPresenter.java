/*
 * Builds and submits an entrust follow-up record for the house passed in the screen arguments. On
 * create it reads the house, loads the minimum follow-up length, chooses which entrust types the
 * view offers, loads tag options, and splits the HOUSE_FILE dictionary into property-proof and
 * identity-proof types. Each picked photo gets an upload job that UploadService starts after a
 * short delay, and the photo is routed by type: 1 book, 4 extra, 2 property, 3 identity. submit
 * validates the input, builds a CreateTrackBody with tags and photo JSON, and asks
 * ExamineSelectUtils for a reviewer before createTrack sends it. mTrackTypeEnum, mSelectModel and
 * uploadTags carry state between the view callbacks.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateHousePhotoBody;
import com.solvidor.datang.model.body.CreateTrackBody;
import com.solvidor.datang.model.body.PictureBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.model.event.WriteTrackRefreshEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.widget.trackcalendar.CalendarUtil;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ReactivexCompat;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建跟进页面
 */
@ActivityScope
public class TrackEntrustPresenter extends BasePresenter<TrackEntrustContract.View> implements TrackEntrustContract.Presenter {
    /**
     * Tag options built from the tag dictionary on create. It stays null when no tags come back,
     * and haveTags then returns false. haveTags reads each bean's isChecked flag.
     */
    private List<FilterCommonBean> filterCommonBeanList;
    /**
     * Defaults to 1. The TRACKCONTENT_LENGTH company parameter replaces it when that parameter is
     * present and non-empty.
     */
    private int trackContentMinLength = 1;//跟进内容最小长度
    /**
     * Filled as a side effect of the HOUSE_FILE filter, with entries whose dicValue2 is 2 and
     * whose dicValue1 lists the house case type. choicePictureType shows this list for photo type
     * 2.
     */
    private List<DicDefinitionModel> propertyList = new ArrayList<>();//获取到的产权类型列表
    /**
     * Filled like propertyList, but with entries whose dicValue2 is 3. It is shown for photo type
     * 3.
     */
    private List<DicDefinitionModel> ownerIdentityList = new ArrayList<>();//获取到的身份类型列表
    /**
     * Set by selectPhotoTypeModel and read by addLocalPhoto for photo types 2 and 3. It is reset
     * to null after each album batch, so one chosen type labels only the next batch of photos.
     */
    private DicDefinitionModel mSelectModel;//选中的图片类型

    /**
     * Rebuilt by haveTags from the checked tag beans. submit joins it into trackTag.
     */
    private List<String> uploadTags;

    private WriteTrackRepository mWriteTrackRepository;
    private CommonRepository mCommonRepository;
    private ImageManager mImageManager;
    private HouseRepository mHouseRepository;
    private FrescoManager mFrescoManager;
    private PrefManager mPrefManager;

    private Gson mGson;

    /**
     * Stays null until onClickEntrustType is called. While it is null, checkCommitInfo blocks
     * submission.
     */
    private TrackTypeEnum mTrackTypeEnum;//选中的委托类型

    private HouseDetailModel mHouseDetailModel;
    @Inject
    CommonLanguageModelDao mCommonLanguageModelDao;

    @Inject
    TrackDicModelDao mTrackDicModelDao;

    private CompanyParameterUtils mCompanyParameterUtils;

    private List<TrackPhotoInfoModel> entrustTypePhotos;
    private List<TrackPhotoInfoModel> entrustExtraPhotos;

    @Inject
    public TrackEntrustPresenter(WriteTrackRepository writeTrackRepository, HouseRepository houseRepository,
                                 CommonRepository commonRepository, FrescoManager frescoManager,
                                 ImageManager imageManager, PrefManager prefManager, Gson gson,
                                 CompanyParameterUtils companyParameterUtils) {
        this.mWriteTrackRepository = writeTrackRepository;
        this.mCommonRepository = commonRepository;
        this.mImageManager = imageManager;
        this.mHouseRepository = houseRepository;
        this.mFrescoManager = frescoManager;
        this.mPrefManager = prefManager;
        this.mGson = gson;
        mCompanyParameterUtils = companyParameterUtils;
        entrustTypePhotos = new ArrayList<>();
        entrustExtraPhotos = new ArrayList<>();
    }

    @Inject
    ExamineSelectUtils mExamineSelectUtils;

    /**
     * Defaults to 3 and is raised to 15 on create in direct-selling mode. It caps the album
     * selection for book photos and is shown in the tips.
     */
    private int entrustBookMaxSize = 3;

    /**
     * 获取当前的委托书最大上传数量
     *
     * @return 返回上传委托书最大数量
     */
    public int getEntrustBookMaxSize() {
        return entrustBookMaxSize;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        // The house is read from the "intent_params_house" argument. The null check here only
        // guards the check-code display; the code that follows calls mHouseDetailModel methods
        // directly.
        mHouseDetailModel = getArguments().getParcelable("intent_params_house");
        if (mHouseDetailModel != null && mHouseDetailModel.getHouseInfoModel() != null)
            getView().showCheckNumberText(mHouseDetailModel.getHouseInfoModel().getHouseCheckCode());
        //获取跟进内容最小长度
        mCommonRepository.getCompSysParams()
                .subscribe(sysParamInfoModelMap -> {
                    // The parsed value replaces the default only when the parameter exists and its
                    // value is non-empty. Until this subscription delivers, checkCommitInfo uses
                    // the default of 1.
                    if (sysParamInfoModelMap.get("TRACKCONTENT_LENGTH") != null && !TextUtils.isEmpty(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue())) {
                        trackContentMinLength = Integer.parseInt(sysParamInfoModelMap.get("TRACKCONTENT_LENGTH").getParamValue());
                    }
                });

        //根据房源数据展示出对应的委托类型
        if (mCompanyParameterUtils.isDirectSelling()) {
            entrustBookMaxSize = 15;
            int consignType = mHouseDetailModel.getHouseInfoModel().getConsignType();
            List<TrackTypeEnum> trackTypeEnumList = new ArrayList<>();
            if (1 == consignType) {
                trackTypeEnumList.add(TrackTypeEnum.ENTRUST_ONE_TYPE);
            } else if (2 == consignType) {
                trackTypeEnumList.add(TrackTypeEnum.ENTRUST_COMMON);
            } else {
                trackTypeEnumList.add(TrackTypeEnum.ENTRUST_COMMON);
                trackTypeEnumList.add(TrackTypeEnum.ENTRUST_ONE_TYPE);
            }
            getView().showEntrustType(trackTypeEnumList);
        } else {
            // Otherwise the case type decides: 2 adds the rent type to common, time-limit and
            // one-type, and 1 offers those three. Any other case type shows no entrust type list.
            if (2 == mHouseDetailModel.getCaseType()) {
                getView().showEntrustType(Arrays.asList(TrackTypeEnum.ENTRUST_COMMON, TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE, TrackTypeEnum.ENTRUST_ONE_TYPE, TrackTypeEnum.ENTRUST_RENT_TYPE));
            } else if (1 == mHouseDetailModel.getCaseType()) {
                getView().showEntrustType(Arrays.asList(TrackTypeEnum.ENTRUST_COMMON, TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE, TrackTypeEnum.ENTRUST_ONE_TYPE));
            }
        }
        // This runs after the branch above has set entrustBookMaxSize, so the tip shows 15 in
        // direct-selling mode and 3 otherwise.
        getView().showEntrustBookTips(entrustBookMaxSize);

        // Tags are always queried with the ENTRUST_COMMON type for this case type, whichever
        // entrust type the user picks later. An empty or null result leaves filterCommonBeanList
        // untouched and shows no tags.
        mTrackDicModelDao.getAllTags(String.valueOf(mHouseDetailModel.getCaseType()), TrackTypeEnum.ENTRUST_COMMON.getType())
                .compose(ReactivexCompat.singleThreadSchedule())
                .subscribe(trackDicModels -> {
                    if (null != trackDicModels && trackDicModels.size() > 0) {
                        filterCommonBeanList = new ArrayList<>();
                        for (int i = 0; i < trackDicModels.size(); i++) {
                            filterCommonBeanList.add(new FilterCommonBean(trackDicModels.get(i).getTagMsg(), trackDicModels.get(i).getTagId()));
                        }
                        getView().showAllTags(filterCommonBeanList);
                    }
                });
        // The filter is used only for its side effect of filling propertyList and
        // ownerIdentityList. It returns true for every non-null entry, so the list it produces is
        // not used. Example: an entry with dicValue2 "2" and dicValue1 "1,2" on a case type 2
        // house is added to propertyList.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FILE")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .flatMap(new Function<List<DicDefinitionModel>, SingleSource<List<DicDefinitionModel>>>() {
                    @Override
                    public SingleSource<List<DicDefinitionModel>> apply(@NonNull List<DicDefinitionModel> dicDefinitionModels) throws Exception {
                        return Observable.fromIterable(dicDefinitionModels)
                                .filter(new Predicate<DicDefinitionModel>() {
                                    @Override
                                    public boolean test(@NonNull DicDefinitionModel dicDefinitionModel) throws Exception {
                                        if (dicDefinitionModel == null) {
                                            return false;
                                        }
                                        // dicValue2 classifies the entry: 2 is a property proof
                                        // and 3 is an identity proof. Entries with other values
                                        // are ignored.
                                        if (2 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {//产权证明
                                            if (needAdd(dicDefinitionModel)) {
                                                propertyList.add(dicDefinitionModel);
                                            }
                                        } else if (3 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {//身份证明
                                            if (needAdd(dicDefinitionModel)) {
                                                ownerIdentityList.add(dicDefinitionModel);
                                            }
                                        }
                                        return true;
                                    }
                                })
                                .toList();
                    }
                })
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    /**
     * 判断当前的类型是不是为 house.type
     *
     * @param dicDefinitionModel
     * @return
     */
    private boolean needAdd(DicDefinitionModel dicDefinitionModel) {
        // dicValue1 is treated as a comma-separated list of case types, and each element must
        // equal the case type string exactly. Example: "1,2" with case type 2 gives true. "1, 2"
        // gives false for case type 2 because of the space before "2", and an empty value gives
        // false.
        if (!TextUtils.isEmpty(dicDefinitionModel.getDicValue1())) {
            String[] s = dicDefinitionModel.getDicValue1().split(",");
            List<String> strings = Arrays.asList(s);
            if (strings.contains(String.valueOf(mHouseDetailModel.getCaseType()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取审核人员
     *
     * @param requestBody
     */
    private void getTaskFlowAllocation(CreateTrackBody requestBody) {
        // Passes 1, the selected entrust type parsed as an int, and the case type. The callback
        // sets classId only when needSelect is true, and it calls createTrack in both cases.
        // mTrackTypeEnum is non-null here because checkCommitInfo has already passed.
        mExamineSelectUtils.getTaskFlowAllocation(1, Integer.parseInt(mTrackTypeEnum.getType()), mHouseDetailModel.getCaseType(), getView().getLifecycleProvider(), getActivity().getSupportFragmentManager(), (model, needSelect) -> {
            if (needSelect) {
                requestBody.setClassId(model.getClassId());
            }
            createTrack(requestBody);
        });
    }

    /**
     * 创建跟进
     *
     * @param requestBody
     */
    private void createTrack(CreateTrackBody requestBody) {
        // The progress bar shown here is dismissed in both onSuccess and onError.
        getView().showProgressBar("提交中...");
        mWriteTrackRepository.createTrackInfo(requestBody)
                .subscribe(new DefaultDisposableSingleObserver<HouseCustTrackModel>() {
                    @Override
                    public void onSuccess(HouseCustTrackModel houseCustTrackModel) {
                        super.onSuccess(houseCustTrackModel);
                        getView().dismissProgressBar();
                        // The refresh event is posted first, and only then does operation decide
                        // how to finish the screen.
                        EventBus.getDefault().post(new WriteTrackRefreshEvent());
                        operation(houseCustTrackModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void onEntrustPhotoChoosePhotoFromAlbum(int limit) {
        // limit is the number of book photos already chosen, so the album allows the remainder.
        // Example: max 15 with 4 chosen allows 11.
        getView().navigateToSystemAlbum(entrustBookMaxSize - limit);
    }

    @Override
    public void onEntrustPhotoExtraChoosePhotoFromAlbum(int limit) {
        // Extra photos have a fixed cap of 10, whatever mode is active.
        getView().navigateToSystemAlbum(10 - limit);
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        for (int i = 0; i < photoList.size(); ++i) {
            Uri uri = photoList.get(i);
            CreateHousePhotoBody createHousePhotoBody = new CreateHousePhotoBody();
            createHousePhotoBody.setPhotoType(photoType);
            createHousePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            //生成唯一ID
            String uid = createHousePhotoBody.getPhotoType() + createHousePhotoBody.getPhotoAddr();
            TrackPhotoUploadJob trackPhotoUploadJob = new TrackPhotoUploadJob(uid, createHousePhotoBody, mCommonRepository, mFrescoManager);
            // The photo is added to the view list with its job first. The upload itself starts 200
            // ms later through UploadService.
            addLocalPhoto(photoType, uri, trackPhotoUploadJob);
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribe(aLong -> UploadService.start(getApplicationContext(), trackPhotoUploadJob));
        }
        // Clearing the selection means the next album batch of type 2 or 3 photos gets no name or
        // dicValue unless a type is selected again.
        mSelectModel = null;
    }

    /**
     * 将图片加入到 view层的 对应的图片数据上
     *
     * @param photoType             类型
     * @param uri                   图片
     * @param housePhotoUploadJob   jobservice对象
     */
    private void addLocalPhoto(int photoType, Uri uri, TrackPhotoUploadJob housePhotoUploadJob) {
        TrackPhotoInfoModel photoInfoModel = new TrackPhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setTrackPhotoUploadJob(housePhotoUploadJob);

        // Photos are routed to view lists by type. A type outside 1 to 4 is added to no list,
        // though its upload job is still started.
        if (photoInfoModel.getPhotoType() == 1) {
            getView().addEntrustPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
            getView().addEntrustExtraPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 2) {
            // Property and identity photos take their display name and dicValue from the selected
            // dictionary entry. Without a selection they have no dicValue, and submit then sends
            // photoType "1" for them.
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

    /**
     * 删除上传的图片
     *
     * @param photoInfoModel
     */
    @Override
    public void onClickDeletePhoto(TrackPhotoInfoModel photoInfoModel) {
        // Both branches remove the photo from the matching view list. A photo that is not yet
        // uploaded also has its job stopped if its status is 1, the same status submit treats as
        // still uploading. An uploaded photo is only removed from the view.
        if (!photoInfoModel.isUploadSuccess()) {
            //还没有上传成功，直接删掉即可
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeEntrustPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeEntrustExtraPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 2) {
                getView().removeEntrustPropertyPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 3) {
                getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
            }
            if (photoInfoModel.getTrackPhotoUploadJob() != null && photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(photoInfoModel.getTrackPhotoUploadJob());
            }
        } else {
            //已经上传成功
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeEntrustPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeEntrustExtraPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 2) {
                getView().removeEntrustPropertyPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 3) {
                getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
            }
        }
    }

    /**
     * 选择的委托类型
     *
     * @param trackTypeEnum 选中的委托类型
     */
    @Override
    public void onClickEntrustType(TrackTypeEnum trackTypeEnum) {
        this.mTrackTypeEnum = trackTypeEnum;
    }

    @Override
    public void submit(String entrustNum, String checkCodeFun, List<TrackPhotoInfoModel> entrustPhotoBook, List<TrackPhotoInfoModel> entrustPhotoExtra, List<TrackPhotoInfoModel> entrustPropertyPhoto, List<TrackPhotoInfoModel> entrustOwnerIdentityPhoto, String trackContent, CharSequence endTime, boolean isChecked) {
        //验证当前操作类型
        if (mCompanyParameterUtils.isMarketing() && !mHouseDetailModel.isOwner()) {
            // In marketing mode a user who is not the owner gets the upgrade dialog, and nothing
            // is validated or sent.
            getView().upgradeO2ODialog();
            return;
        }

        //勾选时使用默认截止日期
        if (isChecked && mTrackTypeEnum != null && mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_COMMON.getType())) {
            endTime = "2050-01-01";
        }

        //校验提交是否可以
        if (checkCommitInfo(mTrackTypeEnum, trackContent, endTime)) {
            CreateTrackBody createTrackBody = new CreateTrackBody(mHouseDetailModel.getHouseInfoModel().getHouseId(), mHouseDetailModel.getCaseType(), mHouseDetailModel.getHouseInfoModel().getHouseNo(), trackContent, mTrackTypeEnum.getType());
            createTrackBody.targetTime = endTime.toString();
            createTrackBody.trackNo = entrustNum;
            createTrackBody.setCheckCodeFun(checkCodeFun);
            // Checked tag values are joined with "|". Example: ["a","b"] gives "a|b".
            if (uploadTags != null && uploadTags.size() > 0) {
                createTrackBody.trackTag = TextUtils.join("|", uploadTags);
            }

            // Direct-selling mode requires at least one book, one property and one identity photo.
            // Book photos then get a dicValue from the entrust type: common "1", one-type "2",
            // time-limit "3" and rent "4".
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
                for (TrackPhotoInfoModel photoInfoModel : entrustPhotoBook) {
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_COMMON.getType())) {
                        photoInfoModel.setDicValue("1");
                    }
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_ONE_TYPE.getType())) {
                        photoInfoModel.setDicValue("2");
                    }
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_TIME_LIMIT_TYPE.getType())) {
                        photoInfoModel.setDicValue("3");
                    }
                    if (mTrackTypeEnum.getType().equals(TrackTypeEnum.ENTRUST_RENT_TYPE.getType())) {
                        photoInfoModel.setDicValue("4");
                    }
                }
            }
            List<TrackPhotoInfoModel> allPhotoList = new ArrayList<>();
            allPhotoList.addAll(entrustPhotoBook);
            allPhotoList.addAll(entrustPhotoExtra);
            allPhotoList.addAll(entrustPropertyPhoto);
            allPhotoList.addAll(entrustOwnerIdentityPhoto);
            // Any photo whose job status is 1 stops the whole submission with a toast. Only photos
            // with a non-empty path become PictureBody entries; the others are skipped silently.
            if (allPhotoList.size() > 0) {
                List<PictureBody> list = new ArrayList<>();
                for (TrackPhotoInfoModel photoInfoModel : allPhotoList) {
                    if (photoInfoModel.getTrackPhotoUploadJob() != null && photoInfoModel.getTrackPhotoUploadJob().getUploadStatus() == 1) {
                        getView().toast("正在上传图片");
                        return;
                    }
                    if (!TextUtils.isEmpty(photoInfoModel.getPath())) {
                        PictureBody pictureBody = new PictureBody();
                        pictureBody.setPhotoAddr(photoInfoModel.getPath());
                        // A photo with no dicValue is sent with photoType "1". That includes extra
                        // photos and unlabeled property or identity photos.
                        pictureBody.setPhotoType(TextUtils.isEmpty(photoInfoModel.getDicValue()) ? "1" : photoInfoModel.getDicValue());
                        list.add(pictureBody);
                    }
                }
                // In direct-selling mode, photos were required above, so having none with a path
                // means none finished uploading, and the submission is rejected.
                if (mCompanyParameterUtils.isDirectSelling() && list.size() == 0) {
                    getView().toast("图片上传失败，请重新上传");
                    return;
                }
                // photoUrls is set only when at least one photo exists. Otherwise the field stays
                // unset on the body.
                String json = mGson.toJson(list);
                createTrackBody.photoUrls = json;
            }

            // The track is not sent here. Reviewer lookup runs first, and its callback calls
            // createTrack.
            getTaskFlowAllocation(createTrackBody);
        }
    }

    @Override
    public void onItemClick(TrackPhotoInfoModel trackPhotoInfoModel) {
        // Tapping a photo that has a job hands that job to UploadService again. A photo without a
        // job is ignored.
        if (trackPhotoInfoModel != null && trackPhotoInfoModel.getTrackPhotoUploadJob() != null) {
            UploadService.start(getApplicationContext(), trackPhotoInfoModel.getTrackPhotoUploadJob());
        }
    }

    @Override
    public void onEndTimeClick() {
        // The date picker starts from today's year, month and day as returned by
        // CalendarUtil.getYMD.
        int[] startDate = CalendarUtil.getYMD(new Date());
        getView().showDateSelectView(startDate);
    }

    @Override
    public void choicePictureType(int currentOptPhotoType) {
        //弹出选择图片类型的弹窗
        if (currentOptPhotoType == 2) {
            //产权证明
            if (propertyList.size() != 0) {
                getView().showTypeChoice(propertyList);
            } else {
                getView().toast("获取数据类型失败");
            }
        } else if (currentOptPhotoType == 3) {
            //身份证明
            if (ownerIdentityList.size() != 0) {
                getView().showTypeChoice(ownerIdentityList);
            } else {
                getView().toast("获取数据类型失败");
            }
        }
    }

    @Override
    public void selectPhotoTypeModel(DicDefinitionModel selectItem) {
        mSelectModel = selectItem;
    }

    /**
     * 校验提交的数据是否满足条件（时间、内容等）
     *
     * @param trackTypeEnum  委托类型
     * @param trackContent   内容
     * @param endTime        截止时间
     * @return 是否校验通过
     */
    private boolean checkCommitInfo(TrackTypeEnum trackTypeEnum, String trackContent, CharSequence endTime) {
        // The checks run in order, and only the first failure shows its toast. When at least one
        // tag is checked, both content checks are skipped, so empty content is allowed. Example:
        // with a minimum of 10, content "abc" and no checked tags, the toast reports 10.
        boolean result = true;
        if (trackTypeEnum == null) {
            getView().toast("请选择委托类型");
            result = false;
        } else if (TextUtils.isEmpty(endTime.toString())) {
            getView().toast("请选择委托截止日期");
            result = false;
        } else if (!haveTags() && TextUtils.isEmpty(trackContent)) {
            getView().toast("跟进内容不能为空");
            result = false;
        } else if (!haveTags() && trackContent.length() < trackContentMinLength) {
            getView().toast("跟进内容不能少于" + trackContentMinLength + "个字！");
            result = false;
        }
        return result;
    }

    /**
     * This check has a side effect: it replaces uploadTags with the uploadValue1 of every checked
     * bean, and returns true if any bean is checked. When there are no tag beans, uploadTags is
     * left as it was and false is returned.
     */
    private boolean haveTags() {
        boolean result = false;
        if (null != filterCommonBeanList && filterCommonBeanList.size() > 0) {
            uploadTags = new ArrayList<>();
            for (int i = 0; i < filterCommonBeanList.size(); i++) {
                if (filterCommonBeanList.get(i).isChecked()){
                    uploadTags.add(filterCommonBeanList.get(i).getUploadValue1());
                }
            }
            result = uploadTags.size() > 0;
        }
        return result;
    }

    private void operation(HouseCustTrackModel houseCustTrackModel) {
        // A house with a practical config ID and config type "xgj" triggers practicalComplete, and
        // the submit result is not shown. Every other case shows the result to the view.
        if (mHouseDetailModel != null && !TextUtils.isEmpty(mHouseDetailModel.getPracticalConfigId()) && "xgj".equals(mHouseDetailModel.getPracticalConfigType())) {
            mCommonRepository.practicalComplete(mHouseDetailModel.getPracticalConfigId(), mHouseDetailModel.getPracticalConfigType()).subscribe(new DefaultDisposableSingleObserver<>());
        } else {
            getView().showSubmitResult(houseCustTrackModel);
        }
    }
}
