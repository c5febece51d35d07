/*
 * Fills the six dependency fields of an AddUpdateActualGatheringFragmentPresenter that already
 * exists, following Dagger's MembersInjector contract. A caller builds the injector once, through
 * create or the constructor, with one Provider per dependency. It then calls injectMembers on each
 * presenter, which asks every Provider for a value and hands it to the matching static setter. The
 * static setters can also be called on their own to set a single field without going through the
 * Providers.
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
 * Keeps Providers rather than resolved values, so each dependency is fetched when injectMembers
 * runs, not when the injector is built, and one injector can serve many presenter instances.
 */
public final class AddUpdateActualGatheringFragmentPresenter_MembersInjector implements MembersInjector<AddUpdateActualGatheringFragmentPresenter> {
  /**
   * Each Provider field is final and assigned once in the constructor. None is checked for null
   * here, so a null Provider only fails later, when injectMembers calls get on it.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public AddUpdateActualGatheringFragmentPresenter_MembersInjector(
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
   * Returns the new injector typed as the MembersInjector interface, so callers depend on the
   * Dagger contract and not on this class. The six Providers are passed through unchanged, in the
   * constructor's order.
   */
  public static MembersInjector<AddUpdateActualGatheringFragmentPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new AddUpdateActualGatheringFragmentPresenter_MembersInjector(mWorkBenchRepositoryProvider, mImageManagerProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Resolves the six dependencies one after another in the order shown and writes each into the
   * presenter. If a Provider throws, the fields before it are already set and the ones after it
   * keep their old values. A null instance makes the first setter throw NullPointerException.
   */
  @Override
  public void injectMembers(AddUpdateActualGatheringFragmentPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * Assigns the presenter's field directly, so that field must not be private and must be
   * reachable from this package. Calling it again overwrites the earlier value.
   */
  public static void injectMWorkBenchRepository(
      AddUpdateActualGatheringFragmentPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMImageManager(
      AddUpdateActualGatheringFragmentPresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMCommonRepository(
      AddUpdateActualGatheringFragmentPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMNormalOrgUtils(
      AddUpdateActualGatheringFragmentPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(
      AddUpdateActualGatheringFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Last of the six setters. Like the others it stores whatever it is given, null included, with
   * no check.
   */
  public static void injectMCacheOrganizationRepository(
      AddUpdateActualGatheringFragmentPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
