/*
 * Builds MainPresenter objects for Dagger from thirteen stored providers. Each get() draws eight
 * of them as constructor arguments and creates the presenter. It then draws the remaining five and
 * passes each, together with the new instance, to a static inject method of
 * MainPresenter_MembersInjector. Unlike the home factory, CompanyParameterUtils is a constructor
 * argument here rather than an injected value. create wires the factory from providers, and
 * newMainPresenter builds a presenter from ready values without the injection step.
 */
package com.solvidor.datang.ui.module.home.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.BuriedPointRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.ui.module.im.session.LogoutHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved objects, so nothing is looked up until get() is called,
 * and each get() yields a new MainPresenter.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * The first eight providers, ending with entrustRepositoryProvider, match MainPresenter's
   * constructor parameters in declaration order.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<FreeCarRepository> freeCarRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * This provider and the four after it supply the values handed to MainPresenter_MembersInjector
   * once the presenter exists.
   */
  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  private final Provider<BuriedPointRepository> mBuriedPointRepositoryProvider;

  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  /**
   * The last of the injected dependencies; provideInstance resolves it after the other four.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  /**
   * Only stores the thirteen providers; create passes them in these same positions.
   */
  public MainPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FreeCarRepository> freeCarRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.freeCarRepositoryProvider = freeCarRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
    this.mBuriedPointRepositoryProvider = mBuriedPointRepositoryProvider;
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
  }

  /**
   * Each call builds a fresh presenter by delegating to provideInstance with this factory's
   * providers.
   */
  @Override
  public MainPresenter get() {
    return provideInstance(
        commonRepositoryProvider,
        mMemberRepositoryProvider,
        logoutHelperProvider,
        rentInstalmentRepositoryProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        freeCarRepositoryProvider,
        entrustRepositoryProvider,
        mTrackDicModelDaoProvider,
        mCommonLanguageModelDaoProvider,
        mBuriedPointRepositoryProvider,
        mWorkCircleRepositoryProvider,
        mWorkBenchRepositoryProvider);
  }

  /**
   * Resolves all thirteen providers once per call, in order: eight for the constructor, then five
   * for injection. If any provider throws, the exception propagates and no presenter is returned,
   * even if construction already succeeded.
   */
  public static MainPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FreeCarRepository> freeCarRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    // Each argument type is distinct, so putting one in the wrong position fails to compile
    // instead of binding the wrong dependency.
    MainPresenter instance =
        new MainPresenter(
            commonRepositoryProvider.get(),
            mMemberRepositoryProvider.get(),
            logoutHelperProvider.get(),
            rentInstalmentRepositoryProvider.get(),
            prefManagerProvider.get(),
            companyParameterUtilsProvider.get(),
            freeCarRepositoryProvider.get(),
            entrustRepositoryProvider.get());
    // These calls happen strictly after the constructor returns, so the constructor runs before
    // the values from the last five providers are supplied.
    MainPresenter_MembersInjector.injectMTrackDicModelDao(
        instance, mTrackDicModelDaoProvider.get());
    MainPresenter_MembersInjector.injectMCommonLanguageModelDao(
        instance, mCommonLanguageModelDaoProvider.get());
    MainPresenter_MembersInjector.injectMBuriedPointRepository(
        instance, mBuriedPointRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMWorkCircleRepository(
        instance, mWorkCircleRepositoryProvider.get());
    MainPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    // The presenter is returned only after all five inject calls complete, with eight dependencies
    // from the constructor and five from injection.
    return instance;
  }

  /**
   * Static entry for wiring this factory; it wraps the thirteen providers without resolving any of
   * them.
   */
  public static MainPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<LogoutHelper> logoutHelperProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<FreeCarRepository> freeCarRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider,
      Provider<BuriedPointRepository> mBuriedPointRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider) {
    return new MainPresenter_Factory(
        commonRepositoryProvider,
        mMemberRepositoryProvider,
        logoutHelperProvider,
        rentInstalmentRepositoryProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        freeCarRepositoryProvider,
        entrustRepositoryProvider,
        mTrackDicModelDaoProvider,
        mCommonLanguageModelDaoProvider,
        mBuriedPointRepositoryProvider,
        mWorkCircleRepositoryProvider,
        mWorkBenchRepositoryProvider);
  }

  /**
   * Calls the eight-argument constructor directly with resolved values and skips the five inject
   * calls, so callers that need those dependencies must supply them separately.
   */
  public static MainPresenter newMainPresenter(
      CommonRepository commonRepository,
      MemberRepository mMemberRepository,
      LogoutHelper logoutHelper,
      RentInstalmentRepository rentInstalmentRepository,
      PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils,
      FreeCarRepository freeCarRepository,
      EntrustRepository entrustRepository) {
    return new MainPresenter(
        commonRepository,
        mMemberRepository,
        logoutHelper,
        rentInstalmentRepository,
        prefManager,
        companyParameterUtils,
        freeCarRepository,
        entrustRepository);
  }
}
