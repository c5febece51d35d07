/*
 * Backs a screen of contract attachment photos split into four sections, photo types 1 to 4. On
 * create it loads the DEAL_OTHER_FILE dictionary and sorts the entries that fit the contract's
 * deal type into per-section pick lists, which choicePictureType later shows. The entry the user
 * picks is held until the next album result. Each picked image is shown in its section at once and
 * handed to UploadService as its own CompactPhotoUploadJob. Deleting removes unsaved images
 * locally and stops their upload, while saved images are removed only after the server confirms;
 * setPhotoInfo splits an existing list into the four sections.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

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
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilePhotoInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.CompactPhotoUploadJob;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.body.CompactDeletePhotoBody;
import com.solvidor.datang.ui.module.workbench.model.body.CompactPhotoBody;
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

/**
 * 类描述：合同附件
 */
public class CompactOtherFilePresenter extends BasePresenter<CompactOtherFileContract.View> implements CompactOtherFileContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    Gson mGson;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    PrefManager mPrefManager;

    @Inject
    WorkBenchRepository mWorkBenchRepository;

    /**
     * Pick lists for sections 2, 3 and 1 respectively, filled as a side effect of the dictionary
     * load on create, so they stay empty until that query emits.
     */
    private List<DicDefinitionModel> propertyList = new ArrayList<>();
    private List<DicDefinitionModel> ownerIdentityList = new ArrayList<>();
    private List<DicDefinitionModel> jourenyList = new ArrayList<>();
    /**
     * Dictionary entry whose dicValue2 is 4, kept without the deal-type check; it supplies the
     * subtype for section 4 uploads and stays null until loaded.
     */
    private DicDefinitionModel otherDicDefini;
    private CompactDetailInfoModel mCompactDetailInfoModel;
    /**
     * Entry the user picked from a type list; read by the next onSelectPhotoFromAlbum and
     * addLocalPhoto, then cleared, so each album batch needs a fresh pick.
     */
    private DicDefinitionModel mSelectModel;

    @Inject
    public CompactOtherFilePresenter() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        // Without the contract model nothing is loaded, and every pick list stays empty.
        mCompactDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");
        if (mCompactDetailInfoModel != null) {
            // The filter below is used for its side effects: it routes each entry by dicValue2
            // into a list or field and keeps every non-null entry, so the collected list itself is
            // not used here.
            mCommonRepository.queryDicDefinitionsByTypes("DEAL_OTHER_FILE")
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .toSingle()
                    .flatMap((Function<List<DicDefinitionModel>, SingleSource<List<DicDefinitionModel>>>) dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter((@io.reactivex.annotations.NonNull DicDefinitionModel model) -> {
                        boolean flag = true;
                        if (model == null) {
                            flag = false;
                        } else if (2 == StringUtil.getIntNumber(model.getDicValue2())) {
                            // Entries for sections 1 to 3 are kept only when needAdd matches the
                            // contract's deal type.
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
                        return flag;
                    }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<>());
        }
    }

    /**
     * True only when dicValue1, read as a comma-separated list, holds the deal type exactly; e.g.
     * "1,3" with deal type "3" gives true, while "1, 3" gives false because " 3" keeps its space.
     * Only called while the contract model is set.
     */
    private boolean needAdd(DicDefinitionModel model) {
        if (!TextUtils.isEmpty(model.getDicValue1())) {
            String[] strings = model.getDicValue1().split(",");
            List<String> list = Arrays.asList(strings);
            if (list.contains(mCompactDetailInfoModel.getDealType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * E.g. with 15 photos in the section the album allows min(20, 15) = 15, and with 5 photos it
     * allows min(20, 25) = 20.
     */
    @Override
    public void onPhotoExtraChoosePhotoFromAlbum(int currentOptPhotoType) {
        // The argument is the section's photo count; the album allows the rest of its 30 slots,
        // at most 20.
        getView().navigateToSystemAlbum(Math.min(20, 30 - currentOptPhotoType));
    }

    /**
     * Each Uri becomes its own upload job, shown in its section before it is queued with
     * UploadService; mSelectModel is cleared only after the whole batch, so every image in one
     * batch gets the same type.
     */
    @Override
    public void onSelectPhotoFromAlbum(List<Uri> fileList, int currentOptPhotoType) {
        for (int i = 0; i < fileList.size(); i++) {
            Uri uri = fileList.get(i);
            // 上传图片
            CompactPhotoBody compactPhotoBody = new CompactPhotoBody();
            compactPhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            // The body's photo type is always 2 here, whatever the section; the section only
            // decides fileType and fileSubType.
            compactPhotoBody.setPhotoType(2);
            compactPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));
            // Section 4 has no pick list: its subtype comes from the dictionary entry with
            // dicValue2 of 4, or the fixed "8" if that entry was not loaded.
            if (4 == currentOptPhotoType) {
                compactPhotoBody.setFileType(String.valueOf(4));
                if (otherDicDefini!=null){
                    compactPhotoBody.setFileSubType(otherDicDefini.getDicValue());
                }else{
                    compactPhotoBody.setFileSubType("8");
                }
            } else {
                // With no pick made, fileType and fileSubType stay unset on the body.
                if (mSelectModel != null) {
                    compactPhotoBody.setFileType(mSelectModel.getDicValue2());
                    compactPhotoBody.setFileSubType(mSelectModel.getDicValue());
                }
            }
            // The id joins the body's photo type and the file path, e.g. "2" + "/sdcard/a.jpg";
            // picking the same file twice gives the same id.
            String uid = String.valueOf(compactPhotoBody.getPhotoType()) + compactPhotoBody.getPhotoAddr();
            CompactPhotoUploadJob housePhotoUploadJob = new CompactPhotoUploadJob(uid, compactPhotoBody, mCommonRepository, mImageManager,mWorkBenchRepository);

            //展示选择的图片
            addLocalPhoto(currentOptPhotoType, uri, housePhotoUploadJob);

            //启动上传图片任务
            UploadService.start(getApplicationContext(), housePhotoUploadJob);
        }
        mSelectModel = null;
    }

    /**
     * 展示选择的图片
     *
     * @param currentOptPhotoType 展示选择图片的类型
     */
    private void addLocalPhoto(int currentOptPhotoType, Uri uri, CompactPhotoUploadJob housePhotoUploadJob) {
        FilePhotoInfoModel photoInfoModel = new FilePhotoInfoModel();
        photoInfoModel.setUrl(uri.toString());
        photoInfoModel.setPhotoType(currentOptPhotoType);
        photoInfoModel.setCompactFilePhotoUploadJob(housePhotoUploadJob);
        // Sections 1 to 3 take their label and dictionary value from the current pick; section 4
        // gets neither. A type outside 1 to 4 adds nothing to the view, though the caller still
        // starts its upload.
        if (photoInfoModel.getPhotoType() == 1) {
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addEntrustPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
            getView().addOtherPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 2){
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addCompactPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 3){
            if (mSelectModel != null) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addAcceptancePhoto(Collections.singletonList(photoInfoModel));
        }
    }

    /**
     * A photo id of 0 marks an image not yet saved on the server, which is removed locally at
     * once; a saved one is removed only after the server call succeeds.
     */
    @Override
    public void onClickDeletePhoto(FilePhotoInfoModel photoInfoModel) {
        //展示的刚加入的图片可直接删除
        if (photoInfoModel.getPhotoId() == 0) {
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeEntrustPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeOtherPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 2){
                getView().removeCompactPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 3){
                getView().removeAcceptancePhoto(photoInfoModel);
            }
            if (photoInfoModel.getCompactFilePhotoUploadJob() != null) {
                if (photoInfoModel.getCompactFilePhotoUploadJob().getUploadStatus() == 1) {
                    //如果删除的时候正在上传，就关闭上传任务
                    UploadService.stop(photoInfoModel.getCompactFilePhotoUploadJob());
                }
            }
        } else {
            //删除已完成上传的图片
            CompactDeletePhotoBody compactPhotoBody = new CompactDeletePhotoBody();
            compactPhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            compactPhotoBody.setPhotoIds(String.valueOf(photoInfoModel.getPhotoId()));
            compactPhotoBody.setOtherCount(1);
            mWorkBenchRepository.updateFunDealPhotoList(compactPhotoBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            if (photoInfoModel.getPhotoType() == 1) {
                                getView().removeEntrustPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 4) {
                                getView().removeOtherPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 2){
                                getView().removeCompactPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 3){
                                getView().removeAcceptancePhoto(photoInfoModel);
                            }
                        }

                        // On failure nothing is removed, so the photo stays in its section.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Opens the viewer on the whole list at the clicked item's index; a null or empty list does
     * nothing, and a photo whose view flag is off only gets a toast.
     */
    @Override
    public void onItemClick(List<FilePhotoInfoModel> photoInfoModelList, FilePhotoInfoModel photoInfoModel) {
        if (photoInfoModelList == null || photoInfoModelList.size() == 0) {
            return;
        }
        if (!photoInfoModel.isViewFlag()) {
            getView().toast("你无权查看此合同附件大图");
            return;
        }
        //当前的操作图片类型
        int currentOptPhotoType = photoInfoModel.getPhotoType();
        //当前需要显示的图片列表
        List<String> fileList = new ArrayList<>();
        int currentPosition = 0;
        for (int i = 0; i < photoInfoModelList.size(); i++) {
            // Matching uses equals and the last match wins; if nothing matches, the viewer starts
            // at index 0.
            if (photoInfoModel.equals(photoInfoModelList.get(i))) {
                currentPosition = i;
            }
            //构建展示大图列表
            fileList.add(photoInfoModelList.get(i).getUrl());

        }
        // Only types 1 to 4 get a titled viewer; any other type opens nothing.
        if (currentOptPhotoType == 2) {
            //显示图片大图展示
            getView().lookBigPicture(fileList, currentPosition, "成交合同");
        } else if (currentOptPhotoType == 3) {
            //显示图片大图展示
            getView().lookBigPicture(fileList, currentPosition, "接盘资料");
        } else if (currentOptPhotoType == 1) {
            //显示图片大图展示
            getView().lookBigPicture(fileList, currentPosition, "委托类");
        } else if (currentOptPhotoType == 4) {
            //显示图片大图展示
            getView().lookBigPicture(fileList, currentPosition, "其他类");
        }

    }

    /**
     * Shows the pick list for sections 1 to 3; an empty list, whether the load has not finished or
     * no entry matched the deal type, only gives a toast. Section 4 has no list and does nothing
     * here.
     */
    @Override
    public void choicePictureType(int currentOptPhotoType) {
        if (currentOptPhotoType == 2) {
            //合同附件里面的选择房屋信息的
            if (propertyList.size() != 0) {
                getView().showTypeChoice(propertyList);
            } else {
                getView().toast("获取数据类型失败");
            }
        } else if (currentOptPhotoType == 3) {
            //合同附件里面的选择业主身份的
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
     * Must come before the album result it applies to, since onSelectPhotoFromAlbum clears it
     * after each batch.
     */
    @Override
    public void selectPhotoTypeModel(DicDefinitionModel selectItem) {
        mSelectModel = selectItem;
    }

    /**
     * Sorts an existing list into the four sections by photo type and always calls all four add
     * methods, even with empty lists; types outside 1 to 4 are dropped and a null list does
     * nothing.
     */
    @Override
    public void setPhotoInfo(List<FilePhotoInfoModel> mOtherImgList) {
        if (mOtherImgList != null) {
            List<FilePhotoInfoModel> identityList = new ArrayList<>();
            List<FilePhotoInfoModel> marriageList = new ArrayList<>();
            List<FilePhotoInfoModel> senioritylist = new ArrayList<>();
            List<FilePhotoInfoModel> otherList = new ArrayList<>();
            for (FilePhotoInfoModel photoInfoModel : mOtherImgList) {
                switch (photoInfoModel.getPhotoType()) {
                    case 1:
                        identityList.add(photoInfoModel);
                        break;
                    case 2:
                        marriageList.add(photoInfoModel);
                        break;
                    case 3:
                        senioritylist.add(photoInfoModel);
                        break;
                    case 4:
                        otherList.add(photoInfoModel);
                        break;
                }
            }
            getView().addAcceptancePhoto(senioritylist);
            getView().addEntrustPhoto(identityList);
            getView().addCompactPhoto(marriageList);
            getView().addOtherPhoto(otherList);
        }
    }
}
