/*
 * Manages locally recorded videos through LookVideoDao and the file system. save and
 * saveForOperation write a record, and update either updates it by id or first borrows the videoId
 * of a stored record with the same path. delete removes the database row and any existing video or
 * cover files. The query methods pass DAO Singles through ReactivexCompat.singleThreadSchedule.
 * Nothing touches the DAO or the files until the returned stream is subscribed, except save, which
 * subscribes itself.
 */
package com.solvidor.datang.data.repository;

import android.text.TextUtils;

import com.solvidor.datang.data.dao.LookVideoDao;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LookVideoRepository {

    /**
     * The single DAO behind every read and write in this repository.
     */
    private LookVideoDao lookVideoDao;

    @Inject
    public LookVideoRepository(LookVideoDao lookVideoDao) {
        this.lookVideoDao = lookVideoDao;
    }

    /**
     * 保存数据库
     */
    public void save(LookVideoModel lookVideoModel) {
        // Fire-and-forget: subscribes at once on Schedulers.io() and returns nothing, so the
        // caller cannot learn when or whether the write finished. Use saveForOperation to observe
        // completion.
        new CompletableFromAction(() -> lookVideoDao.save(lookVideoModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    public Completable saveForOperation(LookVideoModel lookVideoModel) {
        return new CompletableFromAction(() -> lookVideoDao.save(lookVideoModel))
                .compose(ReactivexCompat.completableThreadSchedule());
    }

    /**
     * 删除本地视频及视频信息
     *
     * @return success
     */
    public Flowable<Boolean> delete(LookVideoModel lookVideoModel) {
        // doOnEvent fires on success or error; Single.just only succeeds, so the database row is
        // always deleted once subscribed, even when the model has no path or its file is missing.
        Maybe<Boolean> deleteVideo = Single.just(lookVideoModel)
                .doOnEvent((model, throwable) -> lookVideoDao.delete(model))//删除数据库中数据
                .filter(video -> !TextUtils.isEmpty(video.getPath()))
                .map(LookVideoModel::getPath)
                .map(File::new)
                .filter(file1 -> file1.exists() && file1.isFile())
                .map(File::delete);

        // The cover image is removed from disk only; unlike deleteVideo, this chain does not touch
        // the database.
        Maybe<Boolean> deleteImg = Single.just(lookVideoModel)
                .filter(video -> !TextUtils.isEmpty(video.getImgpath()))
                .map(LookVideoModel::getImgpath)
                .map(File::new)
                .filter(file -> file.exists() && file.isFile())
                .map(File::delete);

        // Emits zero, one or two booleans, one per file that existed and was a regular file, each
        // being File.delete's result. For example, an existing video file with an empty imgpath
        // gives a single emission.
        return Maybe.merge(deleteVideo, deleteImg).compose(ReactivexCompat.flowableThreadSchedule());
    }

    /**
     * 更新本地数据库；没有id时先按本地路径找到同一视频，沿用其videoId
     *
     * @param lookVideoModel 数据model
     */
    public Observable update(LookVideoModel lookVideoModel) {
        // A positive id means the record is already stored, so it is updated directly and the
        // stream emits true once.
        if (lookVideoModel.getId() > 0) {
            return new CompletableFromAction(() -> lookVideoDao.update(lookVideoModel))
                    .compose(ReactivexCompat.completableThreadSchedule())
                    .toSingleDefault(true).toObservable();
        } else {
            // Without an id, the code loads every record for this videoType and archiveID to find
            // the stored twin by path.
            return getAll(lookVideoModel.getVideoType(), lookVideoModel.getArchiveID())
                    .toObservable()
                    .flatMap(videos -> {
                        for (LookVideoModel video : videos) {
                            // The first record with an equal non-null path wins and only its
                            // videoId is copied. If none matches, the model keeps its own videoId
                            // and is updated as it is.
                            if (video.getPath() != null && video.getPath().equals(lookVideoModel.getPath())) {
                                lookVideoModel.setVideoId(video.getVideoId());
                                break;
                            }
                        }
                        return new CompletableFromAction(() -> lookVideoDao.update(lookVideoModel)).toSingleDefault(true).toObservable();
                    })
                    .compose(ReactivexCompat.observableThreadSchedule());
        }
    }

    /**
     * 获取档案下该视频类型所有的上传视频
     *
     * @param archiveID 档案id
     * @param videoType 视频类型
     */
    public Single<List<LookVideoModel>> getAll(int videoType, int archiveID) {
        // The DAO takes videoType before archiveID, matching this method's parameter order.
        return lookVideoDao.getAll(videoType, archiveID).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 获取该档案下所有的上传视频
     *
     * @param archiveID 档案id
     */
    public Single<List<LookVideoModel>> getAll(int archiveID) {
        return lookVideoDao.getAll(archiveID).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 获取当前档案下第一个上传视频
     *
     * @param archiveID 档案id
     * @param videoType 视频类型
     */
    public Single<List<LookVideoModel>> getFirst(int videoType, int archiveID) {
        // Despite the name, the result is a list; how many entries it holds depends on the DAO
        // query.
        return lookVideoDao.getFirst(videoType, archiveID).compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 根据视频类型、房源、案件类型和档案id 获取视频
     */
    public Single<List<LookVideoModel>> getVideoModel(int videoType, String houseId, String caseType, String archiveId) {
        // houseId, caseType and archiveId are strings here, while getAll takes an int archiveID.
        return lookVideoDao.getVideoModel(videoType, houseId, caseType, archiveId).compose(ReactivexCompat.singleThreadSchedule());
    }


    /**
     * 获取本地视频
     */
    public Single<List<LookVideoModel>> getVideoModelByPath(String localPath) {
        // Looks up records by their local file path, the same field update matches on.
        return lookVideoDao.getVideoModelByPath(localPath).compose(ReactivexCompat.singleThreadSchedule());
    }
}
