/*
 * Manages the attachment photos of one contract. On create it reads the contract from the
 * arguments and loads the HOUSE_FILE dictionary, sorting the entries into sub-type lists by group.
 * The user chooses a group and sub-type through choicePictureType and then selectPhotoTypeModel,
 * and then picks album photos. For each photo, onSelectPhotoFromAlbum builds an upload body, adds
 * a local entry to the view and starts a background upload job. Deletion either drops a photo that
 * is not yet saved and stops its upload, or asks the server first. mSelectModel is the shared
 * state that links the sub-type choice to the next batch of picks.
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
 * describe：合同附件
 */

public class CompactHouseFilePresenter extends BasePresenter<CompactHouseFileContract.View> implements CompactHouseFileContract.Presenter {

    /**
     * These fields are injected after construction (see the factory), so none of them can be used
     * in the constructor.
     */
    @Inject
    HouseRepository mHouseRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    Gson mGson;

    /**
     * The contract being edited, taken from the arguments on create. Its deal id goes into every
     * upload and delete body, and its deal type decides which dictionary entries are kept.
     */
    private CompactDetailInfoModel mCompactDetailInfoModel;

    /**
     * Sub-type lists per group, filled asynchronously by the dictionary load. Until the load
     * finishes they are empty, and choicePictureType shows the failure toast.
     */
    private List<DicDefinitionModel> propertyList = new ArrayList<>();
    private List<DicDefinitionModel> ownerIdentityList = new ArrayList<>();
    private List<DicDefinitionModel> jourenyList = new ArrayList<>();
    /**
     * The dictionary entry of group 4. If several exist, the last one seen wins. If none exists,
     * uploads fall back to sub-type "17".
     */
    private DicDefinitionModel otherDicDefini;
    /**
     * 记录点击图片类型
     */
    private DicDefinitionModel mSelectModel;

    @Inject
    public CompactHouseFilePresenter() {

    }

    /**
     * Runs on ON_CREATE. The contract must be assigned before the query is subscribed, because
     * needAdd reads its deal type inside the filter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        // 合同详情
        mCompactDetailInfoModel = getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");

        // The dictionary query is bound to the view lifecycle, so it is dropped if the view goes
        // away before it finishes.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FILE")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .flatMap((Function<List<DicDefinitionModel>, SingleSource<List<DicDefinitionModel>>>) dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                        //过滤 2：产正明证   3:业主身份证明类附件名称  1：行程文件类
                        .filter(dicDefinitionModel -> {
                            // The filter is used for its side effect of sorting entries by
                            // dicValue2 into the group lists. Every non-null entry passes, so what
                            // later methods rely on is the sorting, not the filtered result.
                            if (dicDefinitionModel == null) {
                                return false;
                            }
                            /**
                             * 产权证明类
                             */
                            if (2 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {
                                // Entries of groups 1 to 3 are kept only when their dicValue1
                                // lists the contract's deal type. The group 4 entry is taken
                                // regardless.
                                if (needAdd(dicDefinitionModel)) {
                                    propertyList.add(dicDefinitionModel);
                                }
                            } else if (3 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {
                                if (needAdd(dicDefinitionModel)) {
                                    ownerIdentityList.add(dicDefinitionModel);
                                }
                            } else if (1 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {
                                if (needAdd(dicDefinitionModel)) {
                                    jourenyList.add(dicDefinitionModel);
                                }
                            } else if (4 == StringUtil.getIntNumber(dicDefinitionModel.getDicValue2())) {
                                otherDicDefini = dicDefinitionModel;
                            }

                            return true;
                        })
                        .toList())
                .subscribe(new DefaultDisposableSingleObserver<>());
    }

    /**
     * 判断是否需要加入
     */
    private boolean needAdd(DicDefinitionModel dicDefinitionModel) {
        // dicValue1 is split on commas and each piece is compared exactly with the deal type. For
        // example, "1,3" keeps deal type "3", but "1, 3" does not, because the piece is " 3". An
        // empty or null dicValue1 rejects the entry.
        if (!TextUtils.isEmpty(dicDefinitionModel.getDicValue1())) {
            String[] strings = dicDefinitionModel.getDicValue1().split(",");
            List<String> list = Arrays.asList(strings);
            if (list.contains(mCompactDetailInfoModel.getDealType())) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onPhotoExtraChoosePhotoFromAlbum(int choicePhotoCount) {
        // Caps one pick at 20 photos and at the room left under 30. With 5 already chosen it
        // allows min(20, 25) = 20; with 15 it allows 15; with 30 it allows 0.
        getView().navigateToSystemAlbum(Math.min(20, 30 - choicePhotoCount));
    }


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> photoList, int photoType) {
        // Each picked photo becomes its own upload job and its own local view entry.
        for (int i = 0; i < photoList.size(); i++) {
            Uri photoInfo = photoList.get(i);
            CompactPhotoBody compactPhotoBody = new CompactPhotoBody();
            compactPhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            // The body's photoType is always 1 here, whatever group the photo belongs to; the
            // group travels in fileType instead.
            compactPhotoBody.setPhotoType(1);
            compactPhotoBody.setPhotoAddr(mImageManager.getRealFilePath(photoInfo));


            // Group 4 has no sub-type choice, so its file type is fixed at 4 and its sub-type
            // comes from the stored group-4 dictionary entry.
            if (4 == photoType) {
                compactPhotoBody.setFileType(String.valueOf(4));
                if (otherDicDefini != null) {
                    compactPhotoBody.setFileSubType(otherDicDefini.getDicValue());
                } else {
                    compactPhotoBody.setFileSubType("17");
                }
            } else {
                // 行程文件图片类型
                if (null != mSelectModel) {
                    // Other groups take their file type and sub-type from the chosen dictionary
                    // entry. If no choice was made, both stay unset on the body.
                    compactPhotoBody.setFileType(mSelectModel.getDicValue2());
                    compactPhotoBody.setFileSubType(mSelectModel.getDicValue());
                }
            }

            // The job id joins the body's photo type and the file path. For example, 1 and
            // /sdcard/a.jpg give "1/sdcard/a.jpg", so picking the same file twice yields the same
            // id.
            String uid = compactPhotoBody.getPhotoType() + compactPhotoBody.getPhotoAddr();
            CompactPhotoUploadJob compactPhotoUploadJob = new CompactPhotoUploadJob(uid, compactPhotoBody, mCommonRepository, mImageManager, mWorkBenchRepository);
            // The local entry is added before the upload starts, so the view already holds the job
            // that a later delete may need to stop.
            addLocalPhoto(photoType, photoInfo, compactPhotoUploadJob);
            UploadService.start(getApplicationContext(), compactPhotoUploadJob);
        }
        // Cleared only after the whole batch, so every photo in it shares one sub-type and the
        // next batch needs a fresh choice.
        mSelectModel = null;

    }

    /**
     * Wraps the picked Uri as a view entry that holds its upload job and routes it to the add call
     * for its group. The name and dic value come from mSelectModel, which is still set because
     * this runs inside the upload loop. Types outside 1 to 4 are not shown.
     */
    private void addLocalPhoto(int photoType, Uri photoInfo, CompactPhotoUploadJob housePhotoUploadJob) {
        FilePhotoInfoModel photoInfoModel = new FilePhotoInfoModel();
        photoInfoModel.setUrl(photoInfo.toString());
        photoInfoModel.setPhotoType(photoType);
        photoInfoModel.setCompactFilePhotoUploadJob(housePhotoUploadJob);
        // 行程文件
        if (photoInfoModel.getPhotoType() == 1) {
            if (null != mSelectModel) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addJourenyPhoto(Collections.singletonList(photoInfoModel));
        } else if (photoInfoModel.getPhotoType() == 4) {
                // Group 4 entries get no name or dic value.
                getView().addOtherPhoto(Collections.singletonList(photoInfoModel));
          // 产权证明
        } else if (photoInfoModel.getPhotoType() == 2) {
            if (null != mSelectModel) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addEntrustPropertyPhoto(Collections.singletonList(photoInfoModel));
         // 业主身份证明
        } else if (photoInfoModel.getPhotoType() == 3) {
            if (null != mSelectModel) {
                photoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                photoInfoModel.setDicValue(mSelectModel.getDicValue());

            }
            getView().addEntrustOwnerIdentityPhoto(Collections.singletonList(photoInfoModel));
        }
    }

    @Override
    public void onClickDeletePhoto(FilePhotoInfoModel photoInfoModel) {
        //删除上传的本地图片
        if (photoInfoModel.getPhotoId() == 0) {
            // A photo id of 0 marks an entry that exists only locally, so it is removed from the
            // view at once, without a server call.
            if (photoInfoModel.getPhotoType() == 1) {
                getView().removeJourenyPhoto(photoInfoModel);
            } else if (photoInfoModel.getPhotoType() == 4) {
                getView().removeOtherPhoto(photoInfoModel);
            }else if (photoInfoModel.getPhotoType() == 2) {
                getView().removeEntrustPropertyPhoto(photoInfoModel);
            }else if (photoInfoModel.getPhotoType() == 3) {
                getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
            }
            // 判断是否处于上传状态
            CompactPhotoUploadJob compactPhotoUploadJob = photoInfoModel.getCompactFilePhotoUploadJob();
            // Only a job whose status is 1, which this check treats as uploading, is stopped. Jobs
            // in any other state, or absent jobs, are left alone.
            if (compactPhotoUploadJob != null
                    && compactPhotoUploadJob.getUploadStatus() == 1) {
                UploadService.stop(compactPhotoUploadJob);
            }

        } else {
            // Saved photos are deleted on the server first, identified by the deal id and a single
            // photo id passed as a string.
            CompactDeletePhotoBody compactPhotoBody = new CompactDeletePhotoBody();
            compactPhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            compactPhotoBody.setPhotoIds(String.valueOf(photoInfoModel.getPhotoId()));
            compactPhotoBody.setSellCount(1);
            mWorkBenchRepository.updateFunDealPhotoList(compactPhotoBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // The view drops the entry only after the server confirms. On error
                            // the entry stays, and the default observer handles the failure.
                            if (photoInfoModel.getPhotoType() == 1) {
                                getView().removeJourenyPhoto(photoInfoModel);
                            } else if (photoInfoModel.getPhotoType() == 4) {
                                getView().removeOtherPhoto(photoInfoModel);
                            }else if (photoInfoModel.getPhotoType() == 2) {
                                getView().removeEntrustPropertyPhoto(photoInfoModel);
                            }else if (photoInfoModel.getPhotoType() == 3) {
                                getView().removeEntrustOwnerIdentityPhoto(photoInfoModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }


    }

    @Override
    public void onItemClick(List<FilePhotoInfoModel> photoInfoModels, FilePhotoInfoModel photoInfoModel) {

        // A null or empty list opens nothing.
        if (photoInfoModels == null || photoInfoModels.size() == 0) {
            return;
        }


        // An entry without the view flag only shows a no-permission toast instead of opening the
        // viewer.
        if (!photoInfoModel.isViewFlag()) {
            getView().toast("你无权查看此合同附件大图");
        } else {

            int currentOptPhotoType = photoInfoModel.getPhotoType();
            List<String> urls = new ArrayList<>();
            int position = 0;
            // Collects every URL and remembers the index of the tapped entry by equals. If the
            // entry appears twice, the last index wins; if it is absent, the viewer opens at 0.
            // For example, tapping the third of four photos gives position 2.
            for (int i = 0; i < photoInfoModels.size(); i++) {
                if (photoInfoModel.equals(photoInfoModels.get(i))) {
                    position = i;
                }
                urls.add(photoInfoModels.get(i).getUrl());
            }
            //产权证明类
            if (currentOptPhotoType == 2) {
                // The viewer title is the group name. A type outside 1 to 4 opens no viewer.
                getView().lookBigPicture(urls, position, "产权证明类");
            } else if (currentOptPhotoType == 3) {
                getView().lookBigPicture(urls, position, "业主身份证明类");
            }else if (currentOptPhotoType == 1) {
                getView().lookBigPicture(urls, position, "行程文件类");
            }else if (currentOptPhotoType == 4) {
                getView().lookBigPicture(urls, position, "其他类");
            }
        }
    }

    @Override
    public void choicePictureType(int currentOptPhotoType) {
        // 产权证明类
        if (currentOptPhotoType == 2) {
            // Groups 1 to 3 offer their sub-type list. An empty list, which is also the case
            // before the dictionary has loaded, shows a failure toast. Group 4 shows nothing,
            // since it has no sub-types.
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


    @Override
    public void selectPhotoTypeModel(DicDefinitionModel selectItem) {
        // Kept until the next album pick finishes, where onSelectPhotoFromAlbum reads it and then
        // clears it.
        mSelectModel = selectItem;
    }

    @Override
    public void setPhotoInfo(List<FilePhotoInfoModel> resultList) {

        // Splits an existing photo list into the four groups by photo type and drops any other
        // type. A null list changes nothing.
        if (resultList != null) {
            List<FilePhotoInfoModel> jouren = new ArrayList<>();
            List<FilePhotoInfoModel> propertyList = new ArrayList<>();
            List<FilePhotoInfoModel> ownerIdentityList = new ArrayList<>();
            List<FilePhotoInfoModel> others = new ArrayList<>();
            for (FilePhotoInfoModel photoInfoModel : resultList) {
                switch (photoInfoModel.getPhotoType()) {
                    case 1:
                        jouren.add(photoInfoModel);
                        break;
                    case 2:
                        propertyList.add(photoInfoModel);
                        break;
                    case 3:
                        ownerIdentityList.add(photoInfoModel);
                        break;
                    case 4:
                        others.add(photoInfoModel);
                        break;
                    default:
                        break;
                }
            }

            // All four add calls run even for empty groups, in the order identity, journey,
            // property, other.
            getView().addEntrustOwnerIdentityPhoto(ownerIdentityList);
            getView().addJourenyPhoto(jouren);
            getView().addEntrustPropertyPhoto(propertyList);
            getView().addOtherPhoto(others);
        }
    }

}
