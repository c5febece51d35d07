/*
 * Keeps panorama picture records through a DAO and removes their saved directories on disk through
 * a file manager. Queries return a Single or Observable composed with ReactivexCompat schedulers.
 * Updates come back as an unsubscribed Completable, so they run only when the caller subscribes.
 * Saves and deletes instead start at once on the io scheduler and return nothing, so callers can
 * neither wait for them nor see their errors.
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
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped with ActivityScope rather than Singleton. The constructor is package-private, so
 * instances come from injection or from code in this package such as the factory.
 */
@ActivityScope
public class NewPanoramaRepository {


    private PanoramaDao panoramaDao;
    private FileManager fileManager;

    @Inject
    NewPanoramaRepository(PanoramaDao panoramaDao, FileManager fileManager) {
        this.panoramaDao = panoramaDao;
        this.fileManager = fileManager;
    }

    /**
     * 查询所有
     */
    public Single<List<PanoramaModel>> queryAll() {
        return panoramaDao.queryAll().compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * 查询所有文件夹名（去重）
     */
    public Observable<String> queryAllFolderName() {
        // The DAO's single list is flattened into one emission per name, and distinct drops
        // repeats while keeping first-seen order: a list [A, B, A] emits A, then B. Each
        // subscription reads the DAO again and starts with an empty set of seen names.
        return panoramaDao.queryAllFolderName()
                .toObservable()
                .flatMap(Observable::fromIterable)
                .distinct()
                .compose(ReactivexCompat.observableThreadSchedule());
    }



    public Completable updatePanorama(PanoramaModel panoramaModel){

        // Not subscribed here, unlike savePanorama, so nothing is written until the caller
        // subscribes. Only subscribeOn is set, with no observeOn, so completion arrives on an io
        // thread.
        return  Completable.fromAction(() -> panoramaDao.updataPanorama(panoramaModel)).subscribeOn(Schedulers.io());

    }


    /**
     * 保存全景图片信息
     *
     * @param panoramaModel 基本信息
     */
    public void savePanorama(PanoramaModel panoramaModel) {
        Completable.fromAction(() -> panoramaDao.insertPanorama(panoramaModel)).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * 删除全景图片信息和删除图片
     */
    public void deletePanorama(PanoramaModel panoramaModel) {
        // Deletes the database row in the background on the io scheduler.
        Completable.fromAction(() -> panoramaDao.deletePanorama(panoramaModel)).subscribeOn(Schedulers.io()).subscribe();
        // Runs independently of the row deletion above and has no scheduler, so deleteDirectory
        // runs on the calling thread, possibly before the row is gone. The filter on Optional
        // means deleteDirectory is called only when a save path is present. Errors are printed,
        // not passed on.
        Single.just(panoramaModel)
                .map(p -> Optional.of(panoramaModel.getSavePath()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .subscribe(s -> fileManager.deleteDirectory(s), Throwable::printStackTrace);
    }


}
