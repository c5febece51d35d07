/*
 * Sets the eight field-injected dependencies on a HouseTrackFunCanPresenter whose constructor has
 * already run. injectMembers pulls one value from each stored provider and assigns it through
 * static setters. HouseTrackFunCanPresenter_Factory calls those same setters, so both paths write
 * the fields identically. The PrefManager field is written by
 * PanoramaRecordPresenter_MembersInjector rather than by a setter in this class.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.NewPanoramaRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.VrDeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseTrackFunCanPresenter_MembersInjector implements MembersInjector<HouseTrackFunCanPresenter> {
  /**
   * Its value is applied through PanoramaRecordPresenter_MembersInjector.injectPrefManager,
   * because this class declares no injectPrefManager of its own.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<LookVideoRepository> mLookVideoRepositoryProvider;

  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  private final Provider<FileManager> mFileManagerProvider;

  private final Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<VrDeviceUtils> mVrDeviceUtilsProvider;

  /**
   * Providers are stored, not resolved; each injectMembers call fetches its values from them anew.
   */
  public HouseTrackFunCanPresenter_MembersInjector(
      Provider<PrefManager> prefManagerProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.mLookVideoRepositoryProvider = mLookVideoRepositoryProvider;
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
    this.mFileManagerProvider = mFileManagerProvider;
    this.mNewPanoramaRepositoryProvider = mNewPanoramaRepositoryProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mVrDeviceUtilsProvider = mVrDeviceUtilsProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<HouseTrackFunCanPresenter> create(
      Provider<PrefManager> prefManagerProvider,
      Provider<LookVideoRepository> mLookVideoRepositoryProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<FileManager> mFileManagerProvider,
      Provider<NewPanoramaRepository> mNewPanoramaRepositoryProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider,
      Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    return new HouseTrackFunCanPresenter_MembersInjector(prefManagerProvider, mLookVideoRepositoryProvider, mCommonLanguageModelDaoProvider, mTrackDicModelDaoProvider, mFileManagerProvider, mNewPanoramaRepositoryProvider, mExamineSelectUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Calls get() on all eight providers every time. Injecting the same presenter twice therefore
   * overwrites every field with the providers' current values.
   */
  @Override
  public void injectMembers(HouseTrackFunCanPresenter instance) {
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    injectMLookVideoRepository(instance, mLookVideoRepositoryProvider.get());
    injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
    injectMFileManager(instance, mFileManagerProvider.get());
    injectMNewPanoramaRepository(instance, mNewPanoramaRepositoryProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMVrDeviceUtils(instance, mVrDeviceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. These static
   * setters are shared with the factory's provideInstance.
   */
  public static void injectMLookVideoRepository(HouseTrackFunCanPresenter instance,
      LookVideoRepository mLookVideoRepository) {
    instance.mLookVideoRepository = mLookVideoRepository;
  }

  public static void injectMCommonLanguageModelDao(HouseTrackFunCanPresenter instance,
      CommonLanguageModelDao mCommonLanguageModelDao) {
    instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
  }

  public static void injectMTrackDicModelDao(HouseTrackFunCanPresenter instance,
      TrackDicModelDao mTrackDicModelDao) {
    instance.mTrackDicModelDao = mTrackDicModelDao;
  }

  /**
   * Sets the field copy of FileManager. The factory passes it a second value from the provider
   * that also supplies the constructor's FileManager argument.
   */
  public static void injectMFileManager(HouseTrackFunCanPresenter instance,
      FileManager mFileManager) {
    instance.mFileManager = mFileManager;
  }

  public static void injectMNewPanoramaRepository(HouseTrackFunCanPresenter instance,
      NewPanoramaRepository mNewPanoramaRepository) {
    instance.mNewPanoramaRepository = mNewPanoramaRepository;
  }

  public static void injectMExamineSelectUtils(HouseTrackFunCanPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  public static void injectMVrDeviceUtils(HouseTrackFunCanPresenter instance,
      VrDeviceUtils mVrDeviceUtils) {
    instance.mVrDeviceUtils = mVrDeviceUtils;
  }
}
