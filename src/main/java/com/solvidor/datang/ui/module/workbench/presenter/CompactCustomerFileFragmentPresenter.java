/*
 * Runs a contract's customer-file photo screen, which sorts photos into four categories by number:
 * customer identity (1), qualification (2), other (3) and marriage proof (100). On create it reads
 * the contract model from the arguments and loads the "CUST_FILE" dictionary. It sorts those
 * entries by dicValue2 into per-category subtype lists, keeping only those allowed for the
 * contract's deal type. The view asks for a category's subtypes through choicePictureType and
 * reports the pick through selectPhotoTypeModel. It then passes album picks to
 * onSelectPhotoFromAlbum, which builds an upload body per image, shows the image at once and
 * starts a background upload. Deleting either drops a photo that has no server id or asks the
 * server first, and setPhotoInfo fills the screen with existing photos.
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
import com.solvidor.datang.data.repository.CustomerRepository;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CompactCustomerFileFragmentPresenter extends BasePresenter<CompactCustomerFileFragmentContract.View>
        implements CompactCustomerFileFragmentContract.Presenter {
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
    CustomerRepository mCustomerRepository;
    @Inject
    PrefManager mPrefManager;
    /**
     * Set only in the ON_CREATE handler from the fragment arguments; needAdd,
     * onSelectPhotoFromAlbum and server deletes read its deal id or deal type, so they rely on
     * that event having run with the argument present.
     */
    private CompactDetailInfoModel mCompactDetailInfoModel;

    @Inject
    public CompactCustomerFileFragmentPresenter() {
    }

    /**
     * 婚姻证明类
     */
    private List<DicDefinitionModel> marriageList = new ArrayList<>();
    /**
     * 资质类
     */
    private List<DicDefinitionModel> seniorityList = new ArrayList<>();
    /**
     * 客户身份类
     */
    private List<DicDefinitionModel> identityList = new ArrayList<>();

    /**
     * Holds the last dictionary entry whose dicValue2 is 3, kept whatever its dicValue1 says; its
     * dicValue becomes the sub type of every "other" upload.
     */
    private DicDefinitionModel otherDicdefin;
    /**
     * 其他
     */
    private List<DicDefinitionModel> otherList = new ArrayList<>();

    @Inject
    WorkBenchRepository mWorkBenchRepository;

    /**
     * Bound to ON_CREATE, so the subtype lists fill asynchronously and may still be empty if the
     * user opens the type choice very early.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeHouseAlbum() {
        mCompactDetailInfoModel = this.getArguments().getParcelable("INTENT_PARAMETER_COMPACT_MODEL");


        if (mCompactDetailInfoModel != null) {
            // Only deal type "101" shows the photo view, but the dictionary is loaded for any
            // non-null model.
            if ("101".equals(mCompactDetailInfoModel.getDealType())) {
                getView().showPhotoView();
            }
            // The filter is used for its side effect of filling the category lists; the list it
            // produces goes to a default observer and is not otherwise used, and the category
            // lists are only appended to here, never cleared.
            mCommonRepository.queryDicDefinitionsByTypes("CUST_FILE")
                    .compose(getView().getLifecycleProvider().bindToLifecycle()).
                    toSingle().flatMap(
                            dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels).filter(model -> {
                                // Only null entries are rejected; every other entry passes whether
                                // or not it was sorted into a list.
                                boolean isIncept = true;
                                if (model == null) {
                                    isIncept = false;
                                } else if (StringUtil.getIntNumber(model.getDicValue2()) == 2) {
                                    //资质类

                                    if (needAdd(model)) {
                                        // A qualification entry (dicValue2 2) is listed only when
                                        // needAdd finds the deal type in its dicValue1; identity
                                        // (1) and marriage (100) entries follow the same rule
                                        // below.
                                        seniorityList.add(model);
                                    }
                                } else if (StringUtil.getIntNumber(model.getDicValue2()) == 1) {
                                    //客户身份类

                                    if (needAdd(model)) {
                                        identityList.add(model);
                                    }
                                } else if (StringUtil.getIntNumber(model.getDicValue2()) == 100) {
                                    //婚姻证明类

                                    if (needAdd(model)) {
                                        marriageList.add(model);
                                    }
                                } else if (StringUtil.getIntNumber(model.getDicValue2()) == 3) {
                                    //其他
                                    otherDicdefin = model;
                                }
                                return isIncept;
                            }).toList())
                    .subscribe(new DefaultDisposableSingleObserver<>());
        }
    }

    /**
     * dicValue1 is read as a comma-separated list of deal types, e.g. "101,102" with deal type
     * "102" splits to ["101","102"] and returns true. An empty or null dicValue1 returns false,
     * and parts are not trimmed, so "101, 102" does not match "102".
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


    @Override
    public void onPhotoExtraChoosePhotoFromAlbum(int addPhotoNumLimit) {
        // The view is told how many more images it may pick out of a total of 30, e.g. a limit
        // argument of 12 allows 18 more.
        getView().navigateToSystemAlbum(30 - addPhotoNumLimit);
    }

    /**
     * Subtype chosen in the type dialog; the next batch of album picks uses it and then resets it
     * to null.
     */
    private DicDefinitionModel mSelectModel;


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> uriList, int type) {
        // Each URI gets its own upload body, job and on-screen entry.
        for (int i = 0; i < uriList.size(); i++) {
            Uri uri = uriList.get(i);
            CompactPhotoBody housePhotoBody = new CompactPhotoBody();
            housePhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            // Photo type is always 0 here, which also makes every uid start with "0".
            housePhotoBody.setPhotoType(0);
            housePhotoBody.setPhotoAddr(mImageManager.getRealFilePath(uri));


            //设置类型代码
            if (3 == type) {
                housePhotoBody.setFileType(String.valueOf(3));
                if (otherDicdefin != null) {
                    housePhotoBody.setFileSubType(otherDicdefin.getDicValue());
                }else{
                    housePhotoBody.setFileSubType("9");
                }

            } else if (mSelectModel != null) {
                housePhotoBody.setFileType(mSelectModel.getDicValue2());
                housePhotoBody.setFileSubType(mSelectModel.getDicValue());
            }

            // e.g. photo type 0 and path "/sdcard/a.jpg" give uid "0/sdcard/a.jpg", so picking the
            // same file twice produces the same uid.
            String uid = housePhotoBody.getPhotoType() + housePhotoBody.getPhotoAddr();
            CompactPhotoUploadJob filePhotoUploadJob = new CompactPhotoUploadJob(uid, housePhotoBody,mCommonRepository,mImageManager,mWorkBenchRepository);
            //显示到界面
            addLocalPhoto(type, uri, filePhotoUploadJob);
            //开启异步任务
            UploadService.start(getApplicationContext(), filePhotoUploadJob);
        }
        // The reset comes after the loop so every image in one batch shares the picked subtype,
        // and addLocalPhoto, which also reads it, has already run for each image.
        mSelectModel = null;
    }

    /**
     * Builds the on-screen entry from the URI string and keeps the upload job so a later delete
     * can stop it. For categories 1, 2 and 100 it names the entry after the picked subtype when
     * one exists. A type outside the four is not shown, although its upload is still started by
     * the caller.
     */
    private void addLocalPhoto(int type, Uri uri, CompactPhotoUploadJob filePhotoUploadJob) {
        FilePhotoInfoModel filePhotoInfoModel = new FilePhotoInfoModel();
        filePhotoInfoModel.setUrl(uri.toString());
        filePhotoInfoModel.setPhotoType(type);
        filePhotoInfoModel.setCompactFilePhotoUploadJob(filePhotoUploadJob);

        if (filePhotoInfoModel.getPhotoType() == 1) {//客户身份类
            if (mSelectModel != null) {
                filePhotoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                filePhotoInfoModel.setDicValue(mSelectModel.getDicValue());
            }

            getView().addIdentityPhoto(Collections.singletonList(filePhotoInfoModel));
        } else if (filePhotoInfoModel.getPhotoType() == 3) { //其他
            getView().addOtherPhoto(Collections.singletonList(filePhotoInfoModel));

        } else if (filePhotoInfoModel.getPhotoType() == 100) { //婚姻证明类
            if (mSelectModel != null) {
                filePhotoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                filePhotoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addMarriagePhoto(Collections.singletonList(filePhotoInfoModel));
        } else if (filePhotoInfoModel.getPhotoType() == 2) {//资质类
            if (mSelectModel != null) {
                filePhotoInfoModel.setPhotoName(mSelectModel.getDicCnMsg());
                filePhotoInfoModel.setDicValue(mSelectModel.getDicValue());
            }
            getView().addSeniorityPhoto(Collections.singletonList(filePhotoInfoModel));
        }
    }

    @Override
    public void onClickDeletePhoto(FilePhotoInfoModel filePhotoInfoModel) {

        // A photo id of 0 is treated as not yet saved on the server: it is removed from the view
        // only, and its upload job is stopped when the job reports status 1.
        if (filePhotoInfoModel.getPhotoId() == 0) {
            //移除尚未提交到服务端的照片
            if (filePhotoInfoModel.getPhotoType() == 1) {

                getView().removeIdentityPhoto(filePhotoInfoModel);
            } else if (filePhotoInfoModel.getPhotoType() == 3) {

                getView().removeOtherPhoto(filePhotoInfoModel);
            } else if (filePhotoInfoModel.getPhotoType() == 100) {
                getView().removeMarriagePhoto(filePhotoInfoModel);
            } else if (filePhotoInfoModel.getPhotoType() == 2) {
                getView().removeSebiorityPhoto(filePhotoInfoModel);
            }

            if (filePhotoInfoModel.getCompactFilePhotoUploadJob() != null
                    && filePhotoInfoModel.getCompactFilePhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(filePhotoInfoModel.getCompactFilePhotoUploadJob());
            }
        } else {
            // A saved photo is deleted on the server by id, sent as a string with a count of 1;
            // the view removes it only on success, so on error it stays on screen.
            CompactDeletePhotoBody compactDeletePhotoBody = new CompactDeletePhotoBody();
            compactDeletePhotoBody.setDealId(mCompactDetailInfoModel.getDealId());
            compactDeletePhotoBody.setPhotoIds(String.valueOf(filePhotoInfoModel.getPhotoId()));
            compactDeletePhotoBody.setBuyCount(1);
            mWorkBenchRepository.updateFunDealPhotoList(compactDeletePhotoBody).compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {

                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            if (filePhotoInfoModel.getPhotoType() == 1) {
                                getView().removeIdentityPhoto(filePhotoInfoModel);
                            } else if (filePhotoInfoModel.getPhotoType() == 3) {
                                getView().removeOtherPhoto(filePhotoInfoModel);
                            } else if (filePhotoInfoModel.getPhotoType() == 100) {
                                getView().removeMarriagePhoto(filePhotoInfoModel);
                            } else if (filePhotoInfoModel.getPhotoType() == 2) {
                                getView().removeSebiorityPhoto(filePhotoInfoModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                        }
                    });

        }
    }

    /**
     * Opens a full-size preview of the whole list, starting at the clicked photo. An empty or null
     * list does nothing, and a photo without the view flag only shows a toast.
     */
    @Override
    public void onItemClick(List<FilePhotoInfoModel> filePhotoInfoModel, FilePhotoInfoModel trackPhotoInfoModel) {
        if (filePhotoInfoModel == null || filePhotoInfoModel.size() == 0) {
            return;
        }
        if (!trackPhotoInfoModel.isViewFlag()) {
            getView().toast("你无权查看此合同附件大图");
            return;
        }
        //预览照片
        int currentOptPhotoType = trackPhotoInfoModel.getPhotoType();
        List<String> urlList = new ArrayList<>();
        int position = 0;
        // Position ends as the last index equal to the clicked photo, or 0 when none matches; all
        // URLs are collected in list order either way.
        for (int i = 0; i < filePhotoInfoModel.size(); i++) {
            //查询被点击的图片位于列表中的哪个位置
            if (trackPhotoInfoModel.equals(filePhotoInfoModel.get(i))) {
                position = i;
            }
            urlList.add(filePhotoInfoModel.get(i).getUrl());
        }
        // The preview title follows the clicked photo's category; any other type opens no preview.
        if (currentOptPhotoType == 100) {
            getView().lookBigPicture(urlList, position, "婚姻证明类");
        } else if (currentOptPhotoType == 2) {
            getView().lookBigPicture(urlList, position, "资质证明类");
        } else if (currentOptPhotoType == 1) {
            getView().lookBigPicture(urlList, position, "客户身份类");
        } else if (currentOptPhotoType == 3) {
            getView().lookBigPicture(urlList, position, "其他类");
        }
    }

    /**
     * Shows the subtype list for a known category, or a "failed to get data type" toast when that
     * list is empty; an unknown category returns silently.
     */
    @Override
    public void choicePictureType(int uploadType) {
        if (uploadType == 100) { //婚姻证明
            if (marriageList.size() != 0) {
                getView().showTypeChoice(marriageList);
                return;
            }
        } else if (uploadType == 2) { //资质类
            if (seniorityList.size() != 0) {
                getView().showTypeChoice(seniorityList);
                return;
            }
        } else if (uploadType == 1) { //客户身份类
            if (identityList.size() != 0) {
                getView().showTypeChoice(identityList);
                return;
            }
        } else if (uploadType == 3) { //其他
            // The "other" choice reads otherList, which no code in this class adds to.
            if (otherList.size() != 0) {
                getView().showTypeChoice(otherList);
                return;
            }
        } else {
            return;
        }
        getView().toast("获取数据类型失败");
    }

    @Override
    public void selectPhotoTypeModel(DicDefinitionModel mSelectModel) {
        // Kept only until the next onSelectPhotoFromAlbum finishes.
        this.mSelectModel = mSelectModel;
    }

    /**
     * A null list does nothing. Otherwise the photos are split by type, dropping types outside the
     * four, and each category adder is called once, even with an empty list, in the order
     * qualification, identity, marriage, other. These local lists shadow the dictionary fields of
     * the same names, which stay untouched.
     */
    @Override
    public void setPhotoInfo(List<FilePhotoInfoModel> filePhotoInfoModel) {
        //图片初始化数据
        if (filePhotoInfoModel != null) {

            List<FilePhotoInfoModel> identityList = new ArrayList<>();
            List<FilePhotoInfoModel> marriageList = new ArrayList<>();
            List<FilePhotoInfoModel> senioritylist = new ArrayList<>();
            List<FilePhotoInfoModel> otherList = new ArrayList<>();
            for (FilePhotoInfoModel infoModel : filePhotoInfoModel) {
                switch (infoModel.getPhotoType()) { //图片类型分类
                    case 100: //婚姻证明类
                        marriageList.add(infoModel);
                        break;
                    case 2://资质类
                        senioritylist.add(infoModel);
                        break;
                    case 3://其他
                        otherList.add(infoModel);
                        break;
                    case 1://客户身份类
                        identityList.add(infoModel);
                        break;
                }
            }

            getView().addSeniorityPhoto(senioritylist); //添加照片到界面
            getView().addIdentityPhoto(identityList);
            getView().addMarriagePhoto(marriageList);
            getView().addOtherPhoto(otherList);
        }
    }
}
