/*
 * Builds a TrackEntrustPresenter for Dagger in two stages. Eight dependencies go through the
 * presenter's constructor, and three more (the common-language DAO, the track dictionary DAO and
 * ExamineSelectUtils) are then written into its fields through
 * TrackEntrustPresenter_MembersInjector. A factory object made by create() holds eleven providers,
 * and get() passes them to the static provideInstance, which resolves each one and assembles the
 * presenter. The construct-then-assign order is fixed because the field setters need an existing
 * instance.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

//委托跟进录入
public final class TrackEntrustPresenter_Factory implements Factory<TrackEntrustPresenter> {
    /**
     * Each provider is stored once by the constructor and never reassigned, and is only read when
     * get() runs.
     */
    private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    private final Provider<CommonRepository> commonRepositoryProvider;

    private final Provider<FrescoManager> frescoManagerProvider;

    private final Provider<ImageManager> imageManagerProvider;

    private final Provider<PrefManager> prefManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

    /**
     * These last three providers feed field injection rather than the constructor, so
     * newTrackEntrustPresenter never receives them.
     */
    private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

    private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

    private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

    /**
     * Only stores the providers and calls none of them, so building the factory creates no
     * repository, manager or DAO. A null provider is not rejected here; it fails later with a
     * NullPointerException when get() calls it.
     */
    public TrackEntrustPresenter_Factory(
            Provider<WriteTrackRepository> writeTrackRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<FrescoManager> frescoManagerProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
            Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
            Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
        this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.frescoManagerProvider = frescoManagerProvider;
        this.imageManagerProvider = imageManagerProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.gsonProvider = gsonProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
        this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
        this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    }

    /**
     * Every call goes through provideInstance and asks all eleven providers again, so each call
     * builds a new presenter. Whether its dependencies are shared or fresh depends on how each
     * provider is scoped.
     */
    @Override
    public TrackEntrustPresenter get() {
        return provideInstance(
                writeTrackRepositoryProvider,
                houseRepositoryProvider,
                commonRepositoryProvider,
                frescoManagerProvider,
                imageManagerProvider,
                prefManagerProvider,
                gsonProvider,
                companyParameterUtilsProvider,
                mCommonLanguageModelDaoProvider,
                mTrackDicModelDaoProvider,
                mExamineSelectUtilsProvider);
    }

    /**
     * Static, so code that already holds the providers can build a presenter without a factory
     * object. The providers are resolved in argument order: the eight constructor dependencies
     * first, then the three field dependencies.
     */
    public static TrackEntrustPresenter provideInstance(
            Provider<WriteTrackRepository> writeTrackRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<FrescoManager> frescoManagerProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
            Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
            Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
        // The resolved values are passed by position, so their order must match the parameter list
        // of TrackEntrustPresenter's constructor.
        TrackEntrustPresenter instance =
                newTrackEntrustPresenter(
                        writeTrackRepositoryProvider.get(),
                        houseRepositoryProvider.get(),
                        commonRepositoryProvider.get(),
                        frescoManagerProvider.get(),
                        imageManagerProvider.get(),
                        prefManagerProvider.get(),
                        gsonProvider.get(),
                        companyParameterUtilsProvider.get());
        // The three field assignments run only after the constructor has returned, so the
        // constructor cannot see these values; code that uses them must run later.
        TrackEntrustPresenter_MembersInjector.injectMCommonLanguageModelDao(
                instance, mCommonLanguageModelDaoProvider.get());
        TrackEntrustPresenter_MembersInjector.injectMTrackDicModelDao(
                instance, mTrackDicModelDaoProvider.get());
        TrackEntrustPresenter_MembersInjector.injectMExamineSelectUtils(
                instance, mExamineSelectUtilsProvider.get());
        // The presenter is returned only after all three fields are assigned, so callers of get()
        // always receive a fully injected instance.
        return instance;
    }

    /**
     * Wraps the providers in a new factory without resolving any of them. This static method is
     * the usual way to wire the factory into a component.
     */
    public static TrackEntrustPresenter_Factory create(
            Provider<WriteTrackRepository> writeTrackRepositoryProvider,
            Provider<HouseRepository> houseRepositoryProvider,
            Provider<CommonRepository> commonRepositoryProvider,
            Provider<FrescoManager> frescoManagerProvider,
            Provider<ImageManager> imageManagerProvider,
            Provider<PrefManager> prefManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<CompanyParameterUtils> companyParameterUtilsProvider,
            Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
            Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
            Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
        return new TrackEntrustPresenter_Factory(
                writeTrackRepositoryProvider,
                houseRepositoryProvider,
                commonRepositoryProvider,
                frescoManagerProvider,
                imageManagerProvider,
                prefManagerProvider,
                gsonProvider,
                companyParameterUtilsProvider,
                mCommonLanguageModelDaoProvider,
                mTrackDicModelDaoProvider,
                mExamineSelectUtilsProvider);
    }

    /**
     * Calls only the constructor and does no field injection. A presenter made here alone has its
     * three injected fields left unassigned by this path, unlike one made by provideInstance.
     */
    public static TrackEntrustPresenter newTrackEntrustPresenter(
            WriteTrackRepository writeTrackRepository,
            HouseRepository houseRepository,
            CommonRepository commonRepository,
            FrescoManager frescoManager,
            ImageManager imageManager,
            PrefManager prefManager,
            Gson gson,
            CompanyParameterUtils companyParameterUtils) {
        return new TrackEntrustPresenter(
                writeTrackRepository,
                houseRepository,
                commonRepository,
                frescoManager,
                imageManager,
                prefManager,
                gson,
                companyParameterUtils);
    }
}
