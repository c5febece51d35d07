/*
 * Uploads the local photos of one new-panorama body as separate UploadService jobs. Once every
 * photo holds a remote path, it either creates the panorama record through the house repository or
 * hands the body to the VR listener, as ifNeedCreate decides. Work starts inside the constructor,
 * so listeners set through the setters only see callbacks that arrive after they are set. The
 * per-photo callbacks share successCount and failCount, and the batch is judged when the two add
 * up to the list size.
 */
package com.solvidor.datang.service;

import android.os.Handler;
import android.os.Looper;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.HouseNewPanoramaBody;
import com.solvidor.datang.model.entity.NewPanoramaInfoBody;
import com.solvidor.datang.model.entity.UploadFileModel;
import com.solvidor.datang.model.entity.UploadNewPanoramaModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.utils.ToastUtils;

import java.util.List;

public class HouseNewPanoramaMultiPhotoUploadJob {

    private OnUploadPanoramaResultListener panoramaResultListener;
    private OnUploadVrResultListener onUploadVrResultListener;
    private FrameActivity mContext;
    private HouseNewPanoramaBody houseNewPanoramaBody;
    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private FileManager mFileManager;
    private ShowDialog showDialog;
    /**
     * When true, a finished batch is sent to createNewPanorama; when false the body goes to the VR
     * listener instead, and the cancel button also reports to it.
     */
    private boolean ifNeedCreate = true;
    /**
     * Counts photos that already had a remote address plus uploads that succeeded in the current
     * round, and is compared with the list size to decide the outcome.
     */
    int successCount = 0;
    int failCount = 0;

    /**
     * Begins uploading before returning; a null body or null photo list only shows a toast and
     * never calls either listener.
     */
    public HouseNewPanoramaMultiPhotoUploadJob(FrameActivity context, HouseNewPanoramaBody houseNewPanoramaBody, HouseRepository houseRepository, CommonRepository mCommonRepository, FileManager mFileManager, boolean ifNeedCreate) {
        this.mContext = context;
        this.houseNewPanoramaBody = houseNewPanoramaBody;
        this.mHouseRepository = houseRepository;
        this.mCommonRepository = mCommonRepository;
        this.mFileManager = mFileManager;
        this.ifNeedCreate = ifNeedCreate;
        startUpload();
    }

    public void setPanoramaResultListener(OnUploadPanoramaResultListener panoramaResultListener) {
        this.panoramaResultListener = panoramaResultListener;
    }

    public void setOnUploadVrResultListener(OnUploadVrResultListener onUploadVrResultListener) {
        this.onUploadVrResultListener = onUploadVrResultListener;
    }

    private void startUpload() {
        if (houseNewPanoramaBody != null && houseNewPanoramaBody.getPanoramaPhotoInfoList() != null) {
            mContext.showProgressBar("图片上传中...");
            successCount = 0;
            List<NewPanoramaInfoBody> mList = houseNewPanoramaBody.getPanoramaPhotoInfoList();
            for (int i = 0; i < mList.size(); i++) {
                NewPanoramaInfoBody panoramaModel = mList.get(i);
                // Photos that already have a remote address were uploaded before and are skipped
                if (!panoramaModel.getPhotoAddr().startsWith("http://") && !panoramaModel.getPhotoAddr().startsWith("https://")) {
                    String uid = panoramaModel.getScene() + panoramaModel.getPhotoAddr();
                    HouseNewPanoramaUploadJob job = new HouseNewPanoramaUploadJob(uid, panoramaModel, mCommonRepository, mHouseRepository, mFileManager);
                    UploadService.start(mContext, job);
                    job.setPanoramaResultListener(new HouseNewPanoramaUploadJob.OnUploadPanoramaResultListener() {
                        @Override
                        public void onUploadSuccess(UploadFileModel uploadPanoramaModel) {
                            // Storing the returned path makes the entry look remote, so a retry
                            // through startUpload skips it instead of uploading it again.
                            panoramaModel.setPhotoAddr(uploadPanoramaModel.getPath());
                            panoramaModel.setmPhoto(null);
                            successCount++;
                            // Example with three photos, one already remote: the loop leaves
                            // successCount at 1, and two successes raise it to 3, which equals the
                            // size, so the record step runs.
                            if (successCount == mList.size()) {
                                mContext.dismissProgressBar();
                                createVrInterface();
                            } else if (successCount + failCount == mList.size()) {
                                // Reached when this last callback is a success but an earlier
                                // upload failed; no real error is at hand, so a bare Throwable is
                                // passed.
                                mContext.dismissProgressBar();
                                showErrorDialog(new Throwable());
                            }
                        }

                        @Override
                        public void onUploadError(Throwable e) {
                            failCount++;
                            // With three photos, two successes and this failure sum to 3, so the
                            // dialog appears once after the last callback rather than on each
                            // failure.
                            if (successCount + failCount == mList.size()) {
                                mContext.dismissProgressBar();
                                showErrorDialog(e);
                            }
                        }
                    });
                } else {
                    successCount++;
                }
            }
            // Nothing left to upload: the listeners are set after the constructor returns, so the
            // batch moves on in the next turn of the main loop.
            if (!mList.isEmpty() && successCount == mList.size()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    mContext.dismissProgressBar();
                    createVrInterface();
                });
            }
        } else {
            ToastUtils.showToast(mContext, "没有需要上传的文件");
        }
    }

    /**
     * Builds the dialog only on the first failure and reuses it afterwards, so both button
     * handlers keep the throwable passed on that first call.
     */
    private void showErrorDialog(Throwable e) {
        if (showDialog == null) {
            showDialog = new ShowDialog(mContext);
            showDialog.setMessage("全景图片上传失败，请重新上传", true);
            showDialog.setNegativeButton("取消", v -> {
                // The VR listener hears of the cancel only when no record is to be created; the
                // panorama listener hears of it in both modes.
                if (!ifNeedCreate && onUploadVrResultListener != null) {
                    onUploadVrResultListener.onUploadError(e);
                }
                if (panoramaResultListener != null) {
                    panoramaResultListener.onUploadError(e);
                }
                showDialog.dismiss();
            });
            showDialog.setPositiveButton("重新上传", v -> {
                showDialog.dismiss();
                // Only failCount is reset here; startUpload resets successCount and counts photos
                // uploaded in earlier rounds again.
                failCount = 0;
                startUpload();
            }, false);
        }
        showDialog.show();
    }

    /**
     * Final step of a successful batch; when ifNeedCreate is false and no VR listener is set,
     * nothing further happens.
     */
    public void createVrInterface() {
        if (ifNeedCreate)
            createNewVr(houseNewPanoramaBody);
        else if (onUploadVrResultListener != null)
            onUploadVrResultListener.onUploadSuccess(houseNewPanoramaBody);
    }

    /**
     * Shows its own progress message while the create request runs; both success and failure
     * dismiss the progress bar and reach the panorama listener if it is set.
     */
    public void createNewVr(HouseNewPanoramaBody houseNewPanoramaBody) {
        mContext.showProgressBar("信息上传中...");
        mHouseRepository.createNewPanorama(houseNewPanoramaBody)
                .subscribe(new DefaultDisposableSingleObserver<UploadNewPanoramaModel>() {
                    @Override
                    public void onSuccess(UploadNewPanoramaModel uploadNewPanoramaModel) {
                        super.onSuccess(uploadNewPanoramaModel);
                        if (panoramaResultListener != null)
                            panoramaResultListener.onUploadSuccess(uploadNewPanoramaModel);
                        mContext.dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mContext.dismissProgressBar();
                        if (panoramaResultListener != null) {
                            panoramaResultListener.onUploadError(e);
                        }
                    }
                });
    }

    /**
     * Receives the server's model after the record is created, or the error from a cancelled
     * failed batch or from the create request.
     */
    public interface OnUploadPanoramaResultListener {
        void onUploadSuccess(UploadNewPanoramaModel uploadPanoramaModel);

        void onUploadError(Throwable e);
    }

    public interface OnUploadVrResultListener {
        void onUploadSuccess(HouseNewPanoramaBody uploadPanoramaModel);

        void onUploadError(Throwable e);
    }
}
