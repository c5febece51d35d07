/*
 * Builds an AddUpdateActualGatheringFragmentPresenter: the no-argument constructor runs, then six
 * dependencies, including an ImageManager, are each taken from a Provider and written in through
 * static setters on AddUpdateActualGatheringFragmentPresenter_MembersInjector. Providers are
 * stored rather than the objects themselves, so nothing is looked up until get() runs. Each get()
 * asks all six Providers again, and whether presenters share those objects depends on how the
 * Providers are bound.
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

public final class AddUpdateActualGatheringFragmentPresenter_Factory implements Factory<AddUpdateActualGatheringFragmentPresenter> {
  /**
   * The order of these fields matches the parameter order of the constructor, create and
   * provideInstance. Because all six types differ, swapping two arguments fails to compile, but
   * the order still has to stay consistent across the three.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddUpdateActualGatheringFragmentPresenter_Factory(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * Each call builds a new presenter by passing the stored Providers to provideInstance.
   */
  @Override
  public AddUpdateActualGatheringFragmentPresenter get() {
    return provideInstance(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Dependencies are injected in a fixed order, and a Provider that throws aborts the build so
   * that no presenter is returned.
   */
  public static AddUpdateActualGatheringFragmentPresenter provideInstance(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    AddUpdateActualGatheringFragmentPresenter instance = new AddUpdateActualGatheringFragmentPresenter();
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMImageManager(instance, mImageManagerProvider.get());
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddUpdateActualGatheringFragmentPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Static builder with the same parameter order as the constructor, so callers need no factory
   * instance to make one.
   */
  public static AddUpdateActualGatheringFragmentPresenter_Factory create(Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<ImageManager> mImageManagerProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddUpdateActualGatheringFragmentPresenter_Factory(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Returns a presenter from the constructor only, and none of the six dependencies are set. They
   * must be injected before the presenter relies on them.
   */
  public static AddUpdateActualGatheringFragmentPresenter newAddUpdateActualGatheringFragmentPresenter() {
    return new AddUpdateActualGatheringFragmentPresenter();
  }
}
