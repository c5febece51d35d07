/*
 * Builds fully wired HouseTrackFunCanPresenter objects from eighteen providers held as fields.
 * Each get() resolves twelve of them into constructor arguments, then sets eight more values on
 * the new object through static field setters: seven from
 * HouseTrackFunCanPresenter_MembersInjector and one from PanoramaRecordPresenter_MembersInjector.
 * The PrefManager and FileManager providers feed both steps, so each is queried twice per
 * presenter. create wires the providers once, and newHouseTrackFunCanPresenter offers the
 * constructor alone for callers that set the fields themselves.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewPanoramaRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are kept unresolved and nothing is cached. No provider is asked for a value until
 * get() runs, so every get() yields a new presenter built from whatever each provider returns at
 * that moment.
 */
public final class HouseTrackFunCanPresenter_Factory implements Factory<HouseTrackFunCanPresenter> {
  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<ScanManager> scanManagerProvider;

  /**
   * Serves two targets: the third constructor argument and the mFileManager field. One FileManager
   * binding satisfies both, but get() is called on it twice for each presenter.
   */
  private final Provider<FileManager> mFileManagerAndFileManagerProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * Also used twice per presenter: once as the tenth constructor argument and once for
   * injectPrefManager after construction.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LookVideoRepository> mLookVideoRepositoryProvider;

  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  private final Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<VrDeviceUtils> mVrDeviceUtilsProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory creates no
   * dependencies. The parameter order must match create and provideInstance.
   */
  public HouseTrackFunCanPresenter_Factory(
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> mFileManagerAndFileManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.scanManagerProvider = scanManagerProvider;
    this.mFileManagerAndFileManagerProvider = mFileManagerAndFileManagerProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.gsonProvider = gsonProvider;
    this.mLookVideoRepositoryProvider = mLookVideoRepositoryProvider;
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
    this.mNewPanoramaRepositoryProvider = mNewPanoramaRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mVrDeviceUtilsProvider = mVrDeviceUtilsProvider;
  }

  @Override
  public HouseTrackFunCanPresenter get() {
    // Delegates to the static provideInstance with this factory's own providers, so both entry
    // points produce identically wired presenters.
    return provideInstance(panoramaRepositoryProvider, scanManagerProvider, mFileManagerAndFileManagerProvider, writeTrackRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, companyParameterUtilsProvider, gsonProvider, mLookVideoRepositoryProvider, mCommonLanguageModelDaoProvider, mTrackDicModelDaoProvider, mNewPanoramaRepositoryProvider, mExamineSelectUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Static, so code holding the same providers can build a fully injected presenter without a
   * factory instance. The constructor runs first and field assignment follows, so code inside the
   * constructor sees the eight injected fields still unset.
   */
  public static HouseTrackFunCanPresenter provideInstance(
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> mFileManagerAndFileManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    // Twelve providers go to the constructor. The other six, plus second get() calls on the
    // PrefManager and FileManager providers, supply the eight field assignments below.
    HouseTrackFunCanPresenter instance = new HouseTrackFunCanPresenter(panoramaRepositoryProvider.get(), scanManagerProvider.get(), mFileManagerAndFileManagerProvider.get(), writeTrackRepositoryProvider.get(), houseRepositoryProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), frescoManagerProvider.get(), imageManagerProvider.get(), prefManagerProvider.get(), companyParameterUtilsProvider.get(), gsonProvider.get());
    // The setter for this field belongs to PanoramaRecordPresenter's injector rather than this
    // class's own. A Provider may return a different object on each get(), so this value matches
    // the constructor's prefManager only if the binding hands out one shared instance.
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMLookVideoRepository(instance, mLookVideoRepositoryProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
    // This is the second get() on the FileManager provider. The mFileManager field and the
    // constructor's fileManager argument are the same object only if the binding returns one
    // shared instance.
    HouseTrackFunCanPresenter_MembersInjector.injectMFileManager(instance, mFileManagerAndFileManagerProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMNewPanoramaRepository(instance, mNewPanoramaRepositoryProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    HouseTrackFunCanPresenter_MembersInjector.injectMVrDeviceUtils(instance, mVrDeviceUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call, taking the providers in the same eighteen-argument order
   * as the constructor and provideInstance.
   */
  public static HouseTrackFunCanPresenter_Factory create(
      Provider<PanoramaRepository> panoramaRepositoryProvider,
      Provider<ScanManager> scanManagerProvider,
      Provider<FileManager> mFileManagerAndFileManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<Gson> gsonProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    return new HouseTrackFunCanPresenter_Factory(panoramaRepositoryProvider, scanManagerProvider, mFileManagerAndFileManagerProvider, writeTrackRepositoryProvider, houseRepositoryProvider, memberRepositoryProvider, commonRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, companyParameterUtilsProvider, gsonProvider, mLookVideoRepositoryProvider, mCommonLanguageModelDaoProvider, mTrackDicModelDaoProvider, mNewPanoramaRepositoryProvider, mExamineSelectUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Runs only the constructor, leaving all eight injected fields unset. A caller using this must
   * apply HouseTrackFunCanPresenter_MembersInjector, or the same static setters, before the
   * presenter relies on those fields.
   */
  public static HouseTrackFunCanPresenter newHouseTrackFunCanPresenter(
      PanoramaRepository panoramaRepository, ScanManager scanManager, FileManager fileManager,
      WriteTrackRepository writeTrackRepository, HouseRepository houseRepository,
      MemberRepository memberRepository, CommonRepository commonRepository,
      FrescoManager frescoManager, ImageManager imageManager, PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils, Gson gson) {
    return new HouseTrackFunCanPresenter(panoramaRepository, scanManager, fileManager, writeTrackRepository, houseRepository, memberRepository, commonRepository, frescoManager, imageManager, prefManager, companyParameterUtils, gson);
  }
}
