/*
 * Fills the six dependency fields of an existing AddUpdateActualGatheringPresenter, following
 * Dagger's MembersInjector contract. injectMembers takes one value from each stored Provider and
 * passes it to the matching static setter, in a fixed order. The static setters are also what
 * AddUpdateActualGatheringPresenter_Factory calls after constructing a presenter. Because of that,
 * their names and parameter lists are shared by both paths, and changing one changes both.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers the same six dependency types, in the same order, as the factory for this presenter.
 * Adding a field here means adding a matching Provider and setter call there.
 */
public final class AddUpdateActualGatheringPresenter_MembersInjector implements MembersInjector<AddUpdateActualGatheringPresenter> {
  /**
   * Set once in the constructor and never replaced. The Provider is not asked for a value until
   * injectMembers runs.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddUpdateActualGatheringPresenter_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface. The six Providers are passed
   * through in the constructor's order.
   */
  public static MembersInjector<AddUpdateActualGatheringPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddUpdateActualGatheringPresenter_MembersInjector(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Calls get on each Provider exactly once per call, then assigns the result. Injecting the same
   * presenter twice asks the Providers again and overwrites every field. A null instance throws
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(AddUpdateActualGatheringPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must be non-private and visible from this package. A null
   * value is stored as is.
   */
  public static void injectMWorkBenchRepository(
      AddUpdateActualGatheringPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMImageManager(
      AddUpdateActualGatheringPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      AddUpdateActualGatheringPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(
      AddUpdateActualGatheringPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(
      AddUpdateActualGatheringPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Final setter in the injection order. A failure in any earlier Provider means this one is never
   * reached during injectMembers.
   */
  public static void injectMCacheOrganizationRepository(
      AddUpdateActualGatheringPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
