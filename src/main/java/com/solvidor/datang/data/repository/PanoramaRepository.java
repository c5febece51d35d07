/*
 * Connects PanoramaDao and FileManager for panorama records. Query methods return the DAO's
 * results composed with a ReactivexCompat thread-scheduling transformer, and the folder-name
 * queries flatten the DAO's list into a de-duplicated stream. updatePanorama returns a Completable
 * for the caller to subscribe to. Save and both deletes subscribe themselves and return nothing,
 * so callers cannot wait for them. deletePanorama also removes the record's save directory through
 * FileManager.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.dao.PanoramaDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.PanoramaModel;
import com.solvidor.datang.utils.Optional;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PanoramaRepository {

    /**
     * Source of every record query and change in this class.
     */
    private PanoramaDao panoramaDao;
    /**
     * Used only by deletePanorama, to remove a record's directory on disk.
     */
    private FileManager fileManager;

    @Inject
    PanoramaRepository(PanoramaDao dao, FileManager fileManager) {
        this.panoramaDao = dao;
        this.fileManager = fileManager;
    }

    public Single<List<PanoramaModel>> queryAll() {
        return panoramaDao
                .queryAll()
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * The DAO's single list is split into one item per name, and distinct() drops repeats. If
     * three panoramas share a folder, its name is emitted only once.
     */
    public Observable<String> queryAllFolderName() {
        return panoramaDao
                .queryAllFolderName()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .distinct()
                .compose(ReactivexCompat.observableThreadSchedule());
    }
    public Single<List<PanoramaModel>> queryAllForUserPhone(String userPhone) {
        return panoramaDao
                .queryAllForUserPhone(userPhone)
                .compose(ReactivexCompat.singleThreadSchedule());
    }
    public Single<List<PanoramaModel>> queryAllForNewForHouseId(String houseId, String userPhone) {
        return panoramaDao
                .queryAllForNewForHouseId(houseId,userPhone)
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Uses the same flattening and de-duplication as queryAllFolderName, but on the DAO's ForNew
     * folder list.
     */
    public Observable<String> queryAllFolderNameForNew() {
        return panoramaDao
                .queryAllFolderNameForNew()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .distinct()
                .compose(ReactivexCompat.observableThreadSchedule());
    }

    public Completable updatePanorama(PanoramaModel panoramaModel) {

        // The update is deferred: it runs on an io thread only when the caller subscribes.
        return new CompletableFromAction(() -> panoramaDao.updataPanorama(panoramaModel))
                .subscribeOn(Schedulers.io());
    }

    public void savePanorama(PanoramaModel panoramaModel) {
        // Subscribes immediately on io with no error consumer, so a DAO failure goes to RxJava's
        // global error handler instead of to the caller.
        new CompletableFromAction(() -> panoramaDao.insertPanorama(panoramaModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * 删除某个全景图数据
     */
    public void deletePanorama(PanoramaModel panoramaModel) {
        // The record deletion starts on an io thread, while the directory removal below runs on
        // the calling thread, so the two may finish in either order.
        new CompletableFromAction(() -> panoramaDao.deletePanorama(panoramaModel))
                .subscribeOn(Schedulers.io())
                .subscribe();
        // Only a present save path reaches fileManager.deleteDirectory, and any error along this
        // chain is printed rather than thrown.
        Single.just(panoramaModel)
                .map(p -> Optional.of(panoramaModel.getSavePath()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .subscribe(s -> fileManager.deleteDirectory(s), Throwable::printStackTrace);
    }

    /**
     * 根据日期删除某个全景图数据
     */
    public void deletePanoramaForShootData(PanoramaModel panoramaModel) {
        // Only the model's shooting date reaches the DAO. Unlike deletePanorama, no directory is
        // removed here.
        new CompletableFromAction(() -> panoramaDao.deletePanoramaForShootData(panoramaModel.getShootingDate()))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Single<List<PanoramaModel>> queryAllFolderHouseId(String houseId, String archiveId) {
        // Passes the house id and archive id to the DAO's queryNewPanoram.
        return panoramaDao
                .queryNewPanoram(houseId, archiveId)
                .compose(ReactivexCompat.singleThreadSchedule());
    }
}
