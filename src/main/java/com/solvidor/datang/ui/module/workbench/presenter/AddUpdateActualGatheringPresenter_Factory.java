/*
 * Builds fully wired AddUpdateActualGatheringPresenter objects for Dagger's Factory contract. get
 * forwards the six stored Providers to provideInstance. provideInstance creates the presenter with
 * its no-argument constructor, then fills its fields through the static setters of
 * AddUpdateActualGatheringPresenter_MembersInjector. Because the fields are set only after
 * construction, the presenter's constructor cannot rely on any of them.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field of the presenter, in the same order the setters are called
 * in provideInstance.
 */
public final class AddUpdateActualGatheringPresenter_Factory implements Factory<AddUpdateActualGatheringPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddUpdateActualGatheringPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Each call goes through provideInstance and so returns a separate presenter with its six
   * dependencies resolved again from the Providers.
   */
  @Override
  public AddUpdateActualGatheringPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Static so that code holding the Providers can build a presenter without creating a factory
   * object. If any Provider's get throws, the half-filled presenter is dropped and nothing is
   * returned.
   */
  public static AddUpdateActualGatheringPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Construction comes first because the setters write into an existing object. This is why the
    // presenter needs an accessible no-argument constructor.
    AddUpdateActualGatheringPresenter instance = new AddUpdateActualGatheringPresenter();
    // Uses the setters of the presenter's own members injector, so the field assignments stay
    // defined in a single place. Renaming or changing those setters breaks this method.
    AddUpdateActualGatheringPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    AddUpdateActualGatheringPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    AddUpdateActualGatheringPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddUpdateActualGatheringPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    AddUpdateActualGatheringPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddUpdateActualGatheringPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    // All six fields are set by the time the presenter is returned.
    return instance;
  }

  /**
   * Static entry point that only wraps the six Providers in a new factory. It resolves nothing
   * until get is called.
   */
  public static AddUpdateActualGatheringPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddUpdateActualGatheringPresenter_Factory(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter with none of its six fields set; they keep their default null until
   * something injects them.
   */
  public static AddUpdateActualGatheringPresenter newAddUpdateActualGatheringPresenter() {
    return new AddUpdateActualGatheringPresenter();
  }
}
