/*
 * Assigns five dependencies into an existing MainPresenter through Dagger's MembersInjector
 * contract. The constructor, or the static create factory, stores one javax.inject Provider per
 * dependency. injectMembers then calls get() on each provider and passes the value to the matching
 * static inject method, which writes exactly one field on the presenter. The static inject methods
 * need no provider, so they can also set a single field directly.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.repository.BuriedPointRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
    /**
     * Providers are kept instead of values, so every injectMembers call asks each provider again.
     * Whether a presenter gets a shared or a new instance depends on how that provider is scoped.
     */
    private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;
    private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;
    private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;
    private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;
    private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;


    public MainPresenter_MembersInjector(Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
                                  Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
                                  Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
                                         Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
                                         Provider<WorkBenchRepository> mWorkBenchRepositoryProvider){
        this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
        this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
        this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
        this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
        this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    }

    public static  MembersInjector<MainPresenter> create(Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
                                                         Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
                                                         Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
                                                         Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
                                                            Provider<WorkBenchRepository> mWorkBenchRepositoryProvider){
        // Builds the same object as the constructor and checks no arguments. A null provider
        // therefore fails only later, with a NullPointerException when injectMembers calls get()
        // on it.
        return new MainPresenter_MembersInjector(mTrackDicModelDaoProvider,mCommonLanguageModelDaoProvider,mBuriedPointRepositoryProvider,mWorkCircleRepositoryProvider,mWorkBenchRepositoryProvider);
    }


    @Override
    public void injectMembers(MainPresenter instance) {
        // Fields are filled in this fixed order. If a get() throws, the fields after it stay
        // unassigned and the earlier ones keep their new values. A null instance throws on this
        // first assignment.
        injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
        injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
        injectMBuriedPointRepository(instance, mBuriedPointRepositoryProvider.get());
        injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
        injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    }


    public static void injectMTrackDicModelDao(MainPresenter instance, TrackDicModelDao mTrackDicModelDao){
        // The field is written directly, so MainPresenter must keep these fields non-private and
        // visible in this package. Making one private stops this class from compiling.
        instance.mTrackDicModelDao = mTrackDicModelDao;
    }

    public static void injectMCommonLanguageModelDao(MainPresenter instance,CommonLanguageModelDao mCommonLanguageModelDao){
        instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
    }

    public static void injectMBuriedPointRepository(MainPresenter instance,BuriedPointRepository mBuriedPointRepository){
        instance.mBuriedPointRepository = mBuriedPointRepository;
    }

    public static void injectMWorkCircleRepository(MainPresenter instance,WorkCircleRepository mWorkCircleRepository){
        instance.mWorkCircleRepository = mWorkCircleRepository;
    }

    public static void injectMWorkBenchRepository(MainPresenter instance,WorkBenchRepository mWorkBenchRepository){
        instance.mWorkBenchRepository = mWorkBenchRepository;
    }
}
