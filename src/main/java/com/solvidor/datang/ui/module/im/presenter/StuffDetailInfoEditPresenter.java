/*
 * Drives the detail edit screen for one employee. On create it reads the employee passed in the
 * intent, seeds five fixed attachment categories, and loads three things in one zipped request:
 * the employee's files, the education dictionary and the political-status dictionary. The files
 * are grouped by file type, and each group replaces the file list of the matching category before
 * the whole list is pushed to the view. Later taps read and write the shared mEmployeeInfoModel,
 * mListModels and mCurFileListModel. Adding photos needs onAddPhotoClick or
 * setEmployeeFileListModel first, so the target category is known when album results arrive.
 * Picked photos are shown at once and uploaded in the background.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.net.Uri;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.EmployeeFileBody;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.EmployeeFileListModel;
import com.solvidor.datang.model.entity.EmployeeFileModel;
import com.solvidor.datang.model.entity.EmployeeInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableObserver;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.service.UploadService;
import com.solvidor.datang.service.UserAttachmentPhotoUploadJob;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.valuecheck.NotInvalidateException;
import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.observables.GroupedObservable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

@ActivityScope
public class StuffDetailInfoEditPresenter extends BasePresenter<StuffDetailInfoEditContract.View> implements StuffDetailInfoEditContract.Presenter {

    /**
     * Category rows in display order. initData seeds them, onNext fills each one by file type, and
     * onAddPhotoClick checks a category against this list.
     */
    private List<EmployeeFileListModel> mListModels = new ArrayList<>();
    @Inject
    OrganizationRepository mOrganizationRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    ValueCheckUtils mValueCheckUtils;
    /**
     * Employee being edited. It is read from the intent in initData and replaced in
     * onCompeleteClick, and every setter below writes into it, so it must be loaded before any of
     * them run.
     */
    private EmployeeInfoModel mEmployeeInfoModel;
    /**
     * Marital-status labels. A label's position is the value stored as the employee's marital
     * status, so their order must not change.
     */
    private List<String> marrigeList = new ArrayList<>();
    /**
     * Political-status display labels, built in the same order as userPlityList so that an index
     * into one finds the matching dictionary entry in the other.
     */
    private List<String> plityList = new ArrayList<>();
    /**
     * Education labels, kept index-aligned with userSchoolList in the same way.
     */
    private List<String> schoolList = new ArrayList<>();
    private List<DicDefinitionModel> userPlityList;
    private List<DicDefinitionModel> userSchoolList;
    /**
     * Category that new photos go into. It is set by onAddPhotoClick or setEmployeeFileListModel
     * and read by onSelectPhotoFromAlbum and addLocalPhoto.
     */
    private EmployeeFileListModel mCurFileListModel;

    @Inject
    public StuffDetailInfoEditPresenter() {

    }

    /**
     * Runs at ON_CREATE. The intent must carry the employee model under the key read below, since
     * every later step dereferences it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initData() {

        mEmployeeInfoModel = getIntent().getParcelableExtra("INTENT_PARAMS_EMPLOYEE_INFO_MODEL");
        marrigeList.add("未婚");
        marrigeList.add("已婚");
        marrigeList.add("丧偶");
        marrigeList.add("离异");
        getView().showEmployeeInfo(mEmployeeInfoModel);
        // The progress bar stays up until the pipeline below completes or fails.
        getView().showProgressBar();
        // Placeholders are added before the request so that onNext has rows to fill and categories
        // without server files still appear, empty.
        initList();
        // zip waits for all three requests and fails as a whole if any one fails, which ends in
        // onError below.
        Single.zip(mOrganizationRepository.getEmployeeFile(mEmployeeInfoModel.getId()),
                mCommonRepository.queryDicDefinitionsByTypes("USER_SCHLRECORD").toSingle(),
                mCommonRepository.queryDicDefinitionsByTypes("USER_POLITY").toSingle(),
                (employeeFileListModel, dicDefinitionModels, dicDefinitionModels2) -> {
                    // The combiner fills the label lists as a side effect and passes only the file
                    // list downstream.
                    userPlityList = dicDefinitionModels2;
                    if (userPlityList != null) {
                        for (DicDefinitionModel item : userPlityList) {
                            plityList.add(item.getDicCnMsg());
                        }
                    }
                    userSchoolList = dicDefinitionModels;
                    if (userSchoolList != null) {
                        for (DicDefinitionModel item : userSchoolList) {
                            schoolList.add(item.getDicCnMsg());
                        }
                    }
                    return employeeFileListModel;
                })
                .compose(getView().getLifecycleProvider().<EmployeeFileListModel>bindToLifecycle())
                .toObservable().flatMap(new Function<EmployeeFileListModel, ObservableSource<EmployeeFileModel>>() {
            @Override
            public ObservableSource<EmployeeFileModel> apply(EmployeeFileListModel employeeFileListModel) throws Exception {
                // Flattens the server list into single files so they can be regrouped by type.
                return Observable.fromIterable(employeeFileListModel.getErpFunEmployeeFileList());
            }
        }).groupBy(new Function<EmployeeFileModel, Integer>() {
            @Override
            public Integer apply(EmployeeFileModel employeeFileModel) throws Exception {
                // Each distinct file type opens its own group; for example, files of types 2, 2
                // and 4 give one group of two and one group of one.
                return employeeFileModel.getFileType();
            }
        }).concatMap(new Function<GroupedObservable<Integer, EmployeeFileModel>, ObservableSource<List<EmployeeFileModel>>>() {
            @Override
            public ObservableSource<List<EmployeeFileModel>> apply(GroupedObservable<Integer, EmployeeFileModel> groupedObservable) throws Exception {
                // Turns each group into a single list of all files of that type.
                return groupedObservable.toList().toObservable();
            }
        }).subscribe(new DefaultDisposableObserver<List<EmployeeFileModel>>() {
            @Override
            public void onNext(List<EmployeeFileModel> employeeFileModels) {
                super.onNext(employeeFileModels);
                for (EmployeeFileListModel listModel : mListModels) {
                    // A group exists only once a file has arrived, so get(0) is always present; a
                    // type with no seeded category is dropped here.
                    if (listModel.getFileType() == employeeFileModels.get(0).getFileType()) {
                        listModel.setErpFunEmployeeFileList(employeeFileModels);
                        break;
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getView().dismissProgressBar();
                // The adapter receives the full category list only once every group has been
                // merged in.
                getView().flushAdapter(mListModels);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the categories are never handed to the adapter.
                getView().dismissProgressBar();
            }
        });


    }

    /**
     * Seeds the five fixed categories, each with its label, in the order the screen lists them.
     */
    private void initList() {
        mListModels.add(new EmployeeFileListModel(2, "身份证", 1));
        mListModels.add(new EmployeeFileListModel(4, "学历证书", 2, true));
        mListModels.add(new EmployeeFileListModel(10, "荣誉证书", 3));
        mListModels.add(new EmployeeFileListModel(10, "档案资料", 4));
        mListModels.add(new EmployeeFileListModel(10, "其他资料", 5));
    }

    @Override
    public void onClickDeletePhoto(final EmployeeFileModel employeeFileModel) {
        // A null id means the file was never saved on the server. It is only removed from the
        // view, and its upload job is stopped if still running; no delete request is sent.
        if (employeeFileModel.getId() == null) {
            getView().removeFile(employeeFileModel);
            // Status 1: upload still in progress
            if (employeeFileModel.getUserAttachmentPhotoUploadJob() != null && employeeFileModel.getUserAttachmentPhotoUploadJob().getUploadStatus() == 1) {
                UploadService.stop(employeeFileModel.getUserAttachmentPhotoUploadJob());
            }
            return;
        }
        // A saved file leaves the view only after the server confirms the deletion; on error it
        // stays.
        getView().showProgressBar("删除中...");
        ((mOrganizationRepository.delEmployeeFile(String.valueOf(employeeFileModel.getId()), mEmployeeInfoModel.getUserId()))
                .compose(getView().getLifecycleProvider().<Object>bindToLifecycle()))
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().removeFile(employeeFileModel);
                        getView().toast("删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });

    }

    @Override
    public void onAddPhotoClick(EmployeeFileListModel employeeFileListModel) {
        // Remembers the category so that later album results are added to it.
        mCurFileListModel = employeeFileListModel;
        // The loop only confirms the category exists in mListModels; the counts are taken from the
        // argument itself.
        for (int i = 0; i < mListModels.size(); i++) {
            EmployeeFileListModel employeeFileListModel1 = mListModels.get(i);
            if (employeeFileListModel1.getFileType() == employeeFileListModel.getFileType()) {
                int maxCount;
                if (employeeFileListModel.getErpFunEmployeeFileList() == null || employeeFileListModel.getErpFunEmployeeFileList().isEmpty()) {
                    maxCount = 0;
                } else {
                    maxCount = employeeFileListModel.getErpFunEmployeeFileList().size();
                }
                // Remaining slots are the category maximum minus the files already present; for
                // example, a maximum of 4 with 1 file lets the album pick 3.
                maxCount = employeeFileListModel.getMaxCount() - maxCount;
                getView().navigateToSystemAlbum(maxCount);
                break;
            }
        }
    }


    @Override
    public void onSelectPhotoFromAlbum(List<Uri> result) {
        for (int i = 0; i < result.size(); i++) {
            Uri uri = result.get(i);
            // Each picked photo gets an upload body built from the employee's archive id, the
            // employee id, the current category's file type and the photo's real path on disk.
            EmployeeFileBody employeeFileBody = new EmployeeFileBody(mEmployeeInfoModel.getArchiveId(), mEmployeeInfoModel.getId(), mCurFileListModel.getFileType(), mImageManager.getRealFilePath(uri));
            // The job key joins those four values, so the same photo picked again for the same
            // employee and category gives the same key.
            String uuid = employeeFileBody.getArchiveId() + employeeFileBody.getEmployeeDocId() + employeeFileBody.getFileType() + employeeFileBody.getFileUrl();
            UserAttachmentPhotoUploadJob userAttachmentPhotoUploadJob = new UserAttachmentPhotoUploadJob(uuid, mOrganizationRepository, mImageManager, employeeFileBody,mCommonRepository);
            // The local entry is added before the upload starts, so the view shows the photo at
            // once and holds the job that a later delete can stop.
            addLocalPhoto(uri,userAttachmentPhotoUploadJob);
            UploadService.start(getApplicationContext(), userAttachmentPhotoUploadJob);
        }
    }

    @Override
    public void onCompeleteClick(EmployeeInfoModel employeeInfoModel,List<EmployeeFileListModel> employeeFileListModels) {
        // The view's edited model replaces the stored one before validation, so it is kept even
        // when a check below fails.
        mEmployeeInfoModel = employeeInfoModel;
        try {
            // A failed check arrives as NotInvalidateException; its message is shown and the call
            // ends.
            mValueCheckUtils.checkValue(mEmployeeInfoModel);
        } catch (NotInvalidateException e) {
            getView().toast(e.getMessage());
            return;
        }

        // A null or empty category list is treated the same as a missing diploma.
        if(Lists.isEmpty(employeeFileListModels)){
            getView().toast("请选择学历证书");
            return;
        }
        // The form passes only when some category of file type 2 holds at least one file.
        boolean isHasSchoolDucuments = false;
        for (EmployeeFileListModel employeeFileListModel : employeeFileListModels) {
            // File type 2: diploma
            if(2 == employeeFileListModel.getFileType()){
                if(Lists.notEmpty(employeeFileListModel.getErpFunEmployeeFileList())){
                    isHasSchoolDucuments = true;
                }
            }
        }
        if(!isHasSchoolDucuments){
            getView().toast("请选择学历证书");
            return;
        }

        // Only a fully valid form reaches the view's completion callback.
        getView().onCompelete(mEmployeeInfoModel);
    }

    @Override
    public void setPoliticsStatus(String item) {
        // Maps the chosen label back to its dictionary value through the shared index, so the
        // third label stores the third entry's value; the label itself is kept for display.
        int index = plityList.indexOf(item);
        mEmployeeInfoModel.setUserPolity(userPlityList.get(index).getDicValue());
        mEmployeeInfoModel.setUserPolityCn(item);
    }

    /**
     * Builds a file entry that points at the local URI and carries the upload job. It adds the
     * entry to the current category, creating that category's list on first use, then asks the
     * view to redraw the category.
     */
    private void addLocalPhoto(Uri uri,UserAttachmentPhotoUploadJob userAttachmentPhotoUploadJob) {
        EmployeeFileModel employeeFileModel = new EmployeeFileModel();
        employeeFileModel.setFileUrl(uri.toString());
        employeeFileModel.setFileType(mCurFileListModel.getFileType());
        employeeFileModel.setArchiveId(mEmployeeInfoModel.getArchiveId());
        employeeFileModel.setCompId(mEmployeeInfoModel.getCompId());
        employeeFileModel.setEmployeeDocId(mEmployeeInfoModel.getId());
        employeeFileModel.setUserAttachmentPhotoUploadJob(userAttachmentPhotoUploadJob);
        if (mCurFileListModel.getErpFunEmployeeFileList() == null) {
            mCurFileListModel.setErpFunEmployeeFileList(new ArrayList<EmployeeFileModel>());
        }

        mCurFileListModel.getErpFunEmployeeFileList().add(employeeFileModel);
        getView().addPhoto(mCurFileListModel);
    }

    public EmployeeInfoModel getEmployeeInfoModel() {
        return mEmployeeInfoModel;
    }

    /**
     * Dates are stored as yyyy-MM-dd text, formatted by Joda-Time in the default time zone; the
     * graduation and entry setters below use the same format.
     */
    public void setBirthdayDate(Date date) {
        mEmployeeInfoModel.setUserBirthday(new DateTime(date).toString("yyyy-MM-dd"));
    }

    public void setGraduateDate(Date date) {
        mEmployeeInfoModel.setGraduationTime(new DateTime(date).toString("yyyy-MM-dd"));
    }

    public void setEntryDate(Date date) {
        mEmployeeInfoModel.setUserJobDate(new DateTime(date).toString("yyyy-MM-dd"));

    }

    /**
     * The stored marital status is an index into marrigeList, so 1 shows as 已婚; when none is set,
     * the dialog opens with no current item.
     */
    public void onMarrigeClick() {
        String maritalStatusCn = null;
        if (mEmployeeInfoModel.getMaritalStatus() != null) {
            maritalStatusCn = marrigeList.get(mEmployeeInfoModel.getMaritalStatus());
        }
        getView().showMarigeDialog(marrigeList, maritalStatusCn);
    }

    /**
     * Stores the picked label's position, the reverse of the lookup in onMarrigeClick.
     */
    public void setMarigeStatus(String marigeStatus) {
        mEmployeeInfoModel.setMaritalStatus(marrigeList.indexOf(marigeStatus));

    }

    /**
     * Does nothing until the dictionary request has filled the labels; onEducationClick guards its
     * list the same way.
     */
    public void onPoliticsStatusClick() {
        if (plityList == null || plityList.isEmpty()) {
            return;
        }
        getView().showPoliticsStatusDialog(plityList, mEmployeeInfoModel.getUserPolityCn());
    }

    public void onEducationClick() {
        if (schoolList == null || schoolList.isEmpty()) {
            return;
        }
        getView().showSchoolDialog(schoolList, mEmployeeInfoModel.getUserSchlrecordCn());

    }

    /**
     * Same label-to-value mapping as setPoliticsStatus, applied to the education lists.
     */
    public void setEducation(String item) {
        int index = schoolList.indexOf(item);
        mEmployeeInfoModel.setUserSchlrecord(userSchoolList.get(index).getDicValue());
        mEmployeeInfoModel.setUserSchlrecordCn(item);
    }

    /**
     * Lets the view set the target category directly, without the remaining-count step in
     * onAddPhotoClick.
     */
    public void setEmployeeFileListModel(EmployeeFileListModel employeeFileListModel) {
        mCurFileListModel = employeeFileListModel;
    }
}
