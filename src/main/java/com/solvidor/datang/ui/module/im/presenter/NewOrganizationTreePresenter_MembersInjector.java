/*
 * Fills the eight dependency fields of an already constructed NewOrganizationTreePresenter.
 * injectMembers reads one value from each stored provider and hands it to a static setter that
 * assigns the matching field directly. The factory in this package calls the same static setters
 * after it constructs the presenter, so both paths write identical fields in the same order. The
 * setters write the fields directly, so those fields must remain visible to code in this package.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewOrganizationTreePresenter_MembersInjector implements MembersInjector<NewOrganizationTreePresenter> {
  /**
   * The providers are held unresolved; no value is fetched until injectMembers is called.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Only stores the providers. Nothing is checked for null here, so a null provider fails later,
   * inside injectMembers.
   */
  public NewOrganizationTreePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, which is how
   * callers usually hold it.
   */
  public static MembersInjector<NewOrganizationTreePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new NewOrganizationTreePresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mCacheOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(NewOrganizationTreePresenter instance) {
    // Every call fetches fresh values. Calling injectMembers twice on one presenter overwrites all
    // eight fields with what the providers return the second time.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * A plain field assignment with no null check. A null argument is stored as null and only
   * surfaces when the presenter uses the field.
   */
  public static void injectMCommonRepository(NewOrganizationTreePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(NewOrganizationTreePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(NewOrganizationTreePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Sets only mOrganizationRepository. mCacheOrganizationRepository is a separate field with its
   * own setter below, and each must be injected on its own.
   */
  public static void injectMOrganizationRepository(NewOrganizationTreePresenter instance,
      OrganizationRepository mOrganizationRepository) {
    instance.mOrganizationRepository = mOrganizationRepository;
  }

  public static void injectMCacheOrganizationRepository(NewOrganizationTreePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMPrefManager(NewOrganizationTreePresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMNormalOrgUtils(NewOrganizationTreePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(NewOrganizationTreePresenter instance,
      PermissionUtils mPermissionUtils) {
    // This is the last of the eight setters. After injectMembers reaches it, every dependency
    // field of the presenter has been assigned.
    instance.mPermissionUtils = mPermissionUtils;
  }
}
