/*
 * Scans a fixed hidden video folder on external storage for .mp4 files that the video repository
 * does not yet hold for the logged-in archive, and stores each one as a LookVideoModel with a
 * saved thumbnail. recoverVideo loads the known list through fetchAll, then getVideoFiles filters
 * the folder and processes the files on an IO thread. One run shares the counters number and
 * totalNumber and the isRecover flag. A run ends when totalNumber reaches the file count: the flag
 * is cleared, a final progress call is made and the recover preference is set.
 */
package com.solvidor.datang.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.netease.nim.uikit.api.NimUIKit;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RecoverVideoUtils {

    private FileManager mFileManager;

    private ImageManager mImageManager;

    private LookVideoRepository mLookVideoRepository;

    /**
     * Files saved to the repository in the current run; this is the progress count given to the
     * listener.
     */
    private int number;

    private PrefManager mPrefManager;

    /**
     * Set from the moment files are found until every file of the run has been counted; while set,
     * recoverVideo shows a message instead of starting again.
     */
    private boolean isRecover;

    /**
     * Files handled in the current run, whether saved, skipped or failed; the run finishes when
     * this reaches the number of files found.
     */
    private int totalNumber;

    private MemberRepository mMmemberRepository;

    @Inject
    public RecoverVideoUtils(FileManager fileManager, ImageManager imageManager, LookVideoRepository lookVideoRepository,
                             PrefManager prefManager,MemberRepository memberRepository) {
        mFileManager = fileManager;
        mImageManager = imageManager;
        mLookVideoRepository = lookVideoRepository;
        mPrefManager = prefManager;
        mMmemberRepository = memberRepository;
    }

    /**
     * Does nothing without a listener. Otherwise the stored list is fetched first so that known
     * paths can be left out; a failure in that fetch is only printed, and the listener hears
     * nothing.
     */
    public void recoverVideo(RecoverVideoListener listener) {
        if (listener == null) {
            return;
        }
        if (isRecover)
        listener.showMessage("数据恢复中");
        else {
            fetchAll().subscribe(list -> {
                getVideoFiles(listener, list);
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Needs the full stored list for the archive, since any file whose path equals a stored path
     * is skipped. Both early exits happen before isRecover is set, so a later call can still start
     * a run.
     */
    private void getVideoFiles(RecoverVideoListener listener,List<LookVideoModel> videoModelList) {
        String videoPath = Environment.getExternalStorageDirectory().getPath() + "/.hfv/video";
        File file = new File(videoPath);
        if (!file.exists()) {
            listener.showMessage("未找到相关视频");
            return;
        }
        // Only .mp4 files that are not yet known to the repository
        File[] files = file.listFiles(pathname -> {
            String name = pathname.getName();
            // The suffix is taken from the first dot, so 'clip.MP4' matches case-insensitively,
            // but 'a.b.mp4' yields '.b.mp4' and is left out.
            int i = name.indexOf('.');
            if (i != -1) {
                String su = name.substring(i);
                if (su.equalsIgnoreCase(".mp4")){
                    for (LookVideoModel lookVideoModel : videoModelList){
                        if (lookVideoModel.getPath().equals(pathname.getPath()))return false;
                    }
                    return true;
                }
            }
            return false;
        });
        if (files == null || files.length <= 0) {
            listener.showMessage("未找到相关视频");
            return;
        }
        isRecover = true;
        number = 0;
        totalNumber = 0;
        listener.showProgress(number, files.length,false);
        // The per-file loop runs inside doOnNext so that subscribeOn moves thumbnail creation and
        // saving onto an IO thread; the emitted value itself is unused.
        Observable.just(1)
                .doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        for (File filModel : files) {
                            LookVideoModel lookVideoModel = new LookVideoModel();
                            lookVideoModel.setPath(filModel.getPath());
                            // Files whose name contains look_video get type 1, all others type 0.
                            if (filModel.getName().contains("look_video")) {
                                lookVideoModel.setVideoType(1);
                            }else
                                lookVideoModel.setVideoType(0);
                            lookVideoModel.setTimestamp(System.currentTimeMillis());
                            // The archive id is the NimUIKit account string parsed as an integer,
                            // or 0 when no account is set.
                            lookVideoModel.setArchiveID(!TextUtils.isEmpty(NimUIKit.getAccount()) ? Integer.valueOf(NimUIKit.getAccount()) : 0);
                            lookVideoModel.setUuId(UUID.randomUUID().toString());
                            String imgPath = mFileManager.getVideoImageDirPath() + File.separator
                                    + System.currentTimeMillis() + ".jpg";
                            Bitmap bitmap = mImageManager.createVideoThumbnail(filModel.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                            // A file with no thumbnail, or whose thumbnail fails to save, is
                            // not stored but still counts toward the total.
                            if (bitmap != null) {
                                try {
                                    mImageManager.saveBitmap(bitmap, imgPath);
                                    lookVideoModel.setImgpath(imgPath);
                                    mLookVideoRepository.saveForOperation(lookVideoModel)
                                            .subscribe(new DefaultDisposableCompletableObserver() {
                                                @Override
                                                public void onComplete() {
                                                    super.onComplete();
                                                    // A save counts toward both counters. With 3 files
                                                    // where one has no thumbnail, the last callback sees
                                                    // number 2 and totalNumber 3 and reports
                                                    // showProgress(2, 3, true).
                                                    number += 1;
                                                    totalNumber += 1;
                                                    listener.showProgress(number, files.length,false);
                                                    if (totalNumber >= files.length) {
                                                        isRecover = false;
                                                        listener.showProgress(number, files.length,true);
                                                        mPrefManager.setRecover(true);
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // A failed save counts toward the total but not
                                                    // toward number, so the finish still fires after the
                                                    // last file.
                                                    totalNumber += 1;
                                                    if (totalNumber >= files.length) {
                                                        isRecover = false;
                                                        listener.showProgress(number, files.length,true);
                                                        mPrefManager.setRecover(true);
                                                        mPrefManager.setRecover(true);
                                                    }
                                                    super.onError(e);
                                                }
                                            });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    countSkipped(listener, files.length);
                                }
                            } else {
                                countSkipped(listener, files.length);
                            }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Counts a file that is not stored on the main thread, where the saves are counted, and ends
     * the run when it was the last one.
     */
    private void countSkipped(RecoverVideoListener listener, int allNumber) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            totalNumber += 1;
            if (totalNumber >= allNumber) {
                isRecover = false;
                listener.showProgress(number, allNumber, true);
                mPrefManager.setRecover(true);
            }
        });
    }

    /**
     * Looks up the logged-in archive id, then every stored video of that archive; a null or empty
     * result becomes a new empty list, so the path filter always has a list to walk.
     */
    private Maybe<List<LookVideoModel>> fetchAll() {
        return mMmemberRepository.getLoginArchive()
                .map(ArchiveModel::getArchiveId)
                .toSingle()
                .flatMap(archiveId -> mLookVideoRepository.getAll(archiveId))
                .flatMap(list -> (list == null || list.isEmpty()) ? Single.just((List<LookVideoModel>) new ArrayList<LookVideoModel>()) : Single.just(list))
                .toMaybe();
    }

    /**
     * showProgress gets the saved count, the number of files found, and whether every file has
     * been handled; showMessage gets a text when there is nothing to do or a run is already going.
     */
    public   interface  RecoverVideoListener {
        void showProgress(int number,int allNumber,boolean isFinish);

        void showMessage(String message);
    }
}
