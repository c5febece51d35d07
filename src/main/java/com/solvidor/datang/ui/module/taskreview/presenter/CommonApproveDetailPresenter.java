/*
 * Drives the screen where a user fills in and submits an approval request based on a template. On
 * create it reads the template id and name from the launching intent. Picked photos and files are
 * turned into models that the view keeps. createCommonApprove validates the content, fills
 * requestBody and hands the photo URIs and file models to the view. downLoadImagePermissions then
 * uploads both batches on a worker thread and waits for them with a latch. After that it either
 * submits requestBody through createApprove or restores the local file paths and reports failure.
 * requestBody, scu and count are shared across these steps and are reset after each attempt.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateCommonApproveBody;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;
import com.solvidor.datang.model.entity.NativeCommonFileModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.model.CreateAuditResultModel;
import com.solvidor.datang.utils.CommonApproveAttachmentUtils;
import com.solvidor.datang.utils.FileSizeUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

/**
 * 功能描述：通用审核详情
 */
@ActivityScope
public class CommonApproveDetailPresenter extends BasePresenter<CommonApproveDetailContract.View> implements CommonApproveDetailContract.Presenter {

    @Inject
    ImageManager mImageManager;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    TaskRepository taskRepository;
    /**
     * Photo cap. For example, with 4 photos already held, onChoosePhotoFromAlbum lets the album
     * return 9 - 4 = 5 more.
     */
    public int mMaxSize = 9;

    /**
     * Stays empty when no SMALL_MODEL extra was passed; it is copied into requestBody on each
     * submit.
     */
    private String templateId = "";

    private List<PhotoInfoModel> houseIndoorPhotos;

    /**
     * A single body is reused across submit attempts. The upload callbacks fill in photo URLs and
     * attachments before createApprove sends it.
     */
    CreateCommonApproveBody requestBody = new CreateCommonApproveBody();

    @Inject
    public CommonApproveDetailPresenter() {

    }

    /**
     * Either upload batch clears this on error, and it is checked once the latch opens. It is set
     * back to true at the end of every attempt.
     */
    boolean scu = true;

    /**
     * Number of non-empty upload batches (0 to 2) for the current attempt. It sizes the latch and
     * is reset to 0 afterwards.
     */
    int count = 0;

    /**
     * Runs at ON_CREATE. If the SMALL_MODEL extra is missing, the template id stays empty and the
     * title is set to an empty string.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArgumentsData() {
        if (getIntent() != null) {
            CommonApproveSmallModel model = getIntent().getParcelableExtra("SMALL_MODEL");
            templateId = model == null ? "" : model.getTemplateId();
            getView().setPageTitle(model == null ? "" : model.getTemplateName());
        }
    }


    @Override
    public void onChoosePhotoFromAlbum() {
        // A null photo list counts as zero photos held.
        int currentSize = getView().getPhotos() == null ? 0 : getView().getPhotos().size();
        getView().navigateToSystemAlbum(mMaxSize - currentSize);
    }

    @Override
    public void onClickDeletePhoto(PhotoInfoModel photoInfoModel) {

        // Only photos whose id is 0 are removed; a photo with any other id is left in the list.
        if (photoInfoModel.getPhotoId() == 0) {
            getView().removeHouseIndoorPhoto(photoInfoModel, mMaxSize);
        }
    }

    /**
     * Turns a picked document URI into an attachment model. It resolves the URI to a file path,
     * rejects unresolvable paths and files measured above 20 by FileSizeUtils with unit argument 3
     * (the toast reports a 20M limit), and gives the view the file's name, path and readable size.
     */
    public void addFileData(Context context, Uri uri) {
        // uri must not be null, because toString is called on it directly; this only catches an
        // empty string form.
        if (TextUtils.isEmpty(uri.toString())) {
            getView().toast("没有得到附件地址");
            return;
        }
        String path = CommonApproveAttachmentUtils.getPath(context, uri);
        if (TextUtils.isEmpty(path)) {
            getView().toast("无权访问该路径下的文件");
        } else {
            double fileOrFilesSize = FileSizeUtils.getFileOrFilesSize(path, 3);
            if(fileOrFilesSize>20){
                getView().toast("文件不能超过20M");
                return;
            }
            NativeCommonFileModel nativeCommonFileModel = new NativeCommonFileModel();
            nativeCommonFileModel.setAttachmentName(getFileName(path));
            // The URL starts as the local path; the file upload later replaces it with the server
            // path.
            nativeCommonFileModel.setAttachmentUrl(path);

            nativeCommonFileModel.setAttachmentSize(FileSizeUtils.getAutoFileOrFilesSize(path));
            getView().addFileModel(nativeCommonFileModel);
        }

    }

    /**
     * Returns the text after the last '/'. For example, "/sdcard/a/b.pdf" gives "b.pdf", while a
     * path with no '/' or ending in '/' gives "". path must be non-null, since lastIndexOf runs
     * before the empty check.
     */
    public String getFileName(String path) {
        int index = path.lastIndexOf("/");
        String strName = "";
        if (TextUtils.isEmpty(path) == false && index >= 0 && index < path.length()) {
            strName = path.substring(index + 1, path.length());
        }
        return strName;
    }

    @Override
    public void onSelectPhotoFromAlbum(List<Uri> obtainResult,int photoType) {
        for (int i = 0; i < obtainResult.size(); i++) {
            Uri uri = obtainResult.get(i);
            addLocalPhoto(photoType,uri);
        }
    }

    private void addLocalPhoto(int photoType,Uri uri) {
        PhotoInfoModel photoInfoModel = new PhotoInfoModel();
        photoInfoModel.setPhotoAddress(uri);
        photoInfoModel.setPhotoType(photoType);
        getView().addHouseIndoorPhoto(Collections.singletonList(photoInfoModel), mMaxSize);
    }


    /**
     * Collects each photo's URI in list order. Null or empty input returns an empty list, never
     * null.
     */
    public List<Uri> getHouseUri(List<PhotoInfoModel> houseIndoorPhotos) {
        List<Uri> uris = new ArrayList<>();
        if (houseIndoorPhotos == null || houseIndoorPhotos.size() == 0) {
            return uris;
        }
        for (PhotoInfoModel photoInfoModel : houseIndoorPhotos) {
            uris.add(photoInfoModel.getPhotoAddress());
        }
        return uris;
    }


    /**
     * Entry point for submitting. Empty content shows a toast and returns before the progress bar
     * appears.
     */
    public void createCommonApprove(){
        if(TextUtils.isEmpty(getView().getApplyContent())){
            getView().toast("请输入申请内容");
            return;
        }
        getView().showProgressBar();
        requestBody.setApplyContent(getView().getApplyContent());
        requestBody.setTemplateId(templateId);
        // Clears photo URLs left by an earlier attempt, because setPhotoAddress appends to
        // whatever value is already there.
        requestBody.setPhotoUrls(null);
         // The uploads themselves run later, in this presenter's downLoadImagePermissions.
         getView().downLoadImagePermissions(getHouseUri(getView().getPhotos()),getView().getFileModels(),2);
    }


    /**
     * Returns the non-empty attachment URLs in list order, or null when the view has no file list.
     */
    public List<String> getFileUrls(){
        List<NativeCommonFileModel> fileModels = getView().getFileModels();
        if(fileModels==null){
            return null;
        }
        List<String> urls = new ArrayList<>();
        for(NativeCommonFileModel fileModel:fileModels){
            if(TextUtils.isEmpty(fileModel.getAttachmentUrl())==false){
                urls.add(fileModel.getAttachmentUrl());
            }
        }
        return urls;
    }

    @Override
    public void downLoadImagePermissions(List<Uri> uris, List<NativeCommonFileModel> fileModels, int pahttype) {
        // Counts the non-empty batches. For example, two photos and no files gives count 1, so the
        // latch waits for one callback.
        if(uris!=null&&uris.size()!=0){
            count++;
        }
        if(fileModels!=null&&fileModels.size()!=0){
            count++;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // With count 0 (nothing to upload), await returns at once and the request is
                // submitted directly.
                CountDownLatch countDownLatch = new CountDownLatch(count);
                // The local paths are saved first because the file upload overwrites each model's
                // URL with the server path. They are written back if any upload fails.
                List<String> localPaths = new ArrayList<>();
                if(fileModels!=null){
                    for(NativeCommonFileModel fileModel:fileModels){
                        localPaths.add(fileModel.getAttachmentUrl());
                    }
                }
                if(uris!=null&&uris.size()>0){
                // For each photo: resolve the real path, compress the file, upload it on the io
                // scheduler, then append the returned URL to requestBody.
                Observable.fromIterable(uris)
                        .map(uri -> mImageManager.getRealFilePath(uri))
                        .map(File::new)
                        .map(file -> mImageManager.compress(file))
                        .subscribeOn(Schedulers.io())
                        .flatMap(file -> mCommonRepository.uploadFile(file).toObservable())
                        .map(uploadPictureModel -> {
                            // URLs are appended in the order uploads complete; for example, u1
                            // then u2 leaves "u1,u2".
                            setPhotoAddress(uploadPictureModel.getUrl());
                            return uploadPictureModel.getUrl();
                        })
                        .toList()
                        .subscribe(new DefaultDisposableSingleObserver<List<String>>(){
                            @Override
                            public void onSuccess(List<String> o) {
                                super.onSuccess(o);
                                countDownLatch.countDown();

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Marks the attempt as failed and blanks the photo URLs. countDown
                                // still runs so the waiting thread is released.
                                scu = false;
                                requestBody.setPhotoUrls("");
                                countDownLatch.countDown();
                            }
                        });
                }

                if(fileModels!=null&&fileModels.size()>0){
                    Observable.fromIterable(fileModels)
                            .subscribeOn(Schedulers.io())
                            .flatMap(fileModel -> mCommonRepository.uploadFile(new File(fileModel.getAttachmentUrl()))
                                    .doOnSuccess(uploadFileModel -> fileModel.setAttachmentUrl(uploadFileModel.getPath()))
                                    .toObservable())
                            .toList()
                            .subscribe(new DefaultDisposableSingleObserver<List<UploadFileModel>>(){
                                @Override
                                public void onSuccess(List<UploadFileModel> o) {
                                    super.onSuccess(o);
                                    // The same model list, now holding server paths, becomes the
                                    // request's attachments.
                                    requestBody.setAttachments(fileModels);
                                    countDownLatch.countDown();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    scu = false;
                                    // Marks the attempt as failed and drops the attachments. The
                                    // latch is still counted down.
                                    requestBody.setAttachments(null);
                                    countDownLatch.countDown();
                                }
                            });
                }

                try {
                    // Blocks this worker thread until each started batch has reported, whether it
                    // succeeded or failed.
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(scu==false){
                    // Writes the local paths back by index, so the view keeps pointing at the
                    // original files and a later submit uploads them again.
                    for(int i=0;i<localPaths.size();i++){
                        fileModels.get(i).setAttachmentUrl(localPaths.get(i));
                    }
                    getView().toast("上传文件失败");
                    getView().dismissProgressBar();
                }else{
                    createApprove();
                }
                // Reset on both outcomes so the next submit starts with a true flag and a zero
                // batch count.
                scu = true;
                count = 0;
            }
        });
        t.start();
    }

    /**
     * Sends requestBody bound to the view's lifecycle. On success the view receives the result and
     * the progress bar is dismissed; on error the base observer handles it first, then the bar is
     * dismissed.
     */
    public void createApprove(){
            taskRepository.createAuditForCommon(requestBody)
                    .compose(getView().getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CreateAuditResultModel>(){
                        @Override
                        public void onSuccess(CreateAuditResultModel o) {
                            getView().createApproveSuccess(o);
                            getView().dismissProgressBar();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });
    }
    /**
     * Builds a comma-separated list. If the current value is null or empty, url is stored as is;
     * otherwise ",url" is appended. For example, "a" followed by "b" gives "a,b".
     */
    public void setPhotoAddress(String url){
        if(TextUtils.isEmpty(requestBody.getPhotoUrls())){
            requestBody.setPhotoUrls(url);
        }else{
            requestBody.setPhotoUrls(requestBody.getPhotoUrls()+","+url);
        }
    }
}
