/*
 * Dagger MembersInjector that fills the presenter's four package-visible @Inject fields.
 * injectMembers takes one value from each provider and assigns it through the static helpers. The
 * factory also calls those helpers directly after constructing the presenter. The assignments
 * compile only because the fields are not private and this class shares their package.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationSelectUserPresenter_MembersInjector implements MembersInjector<OrganizationSelectUserPresenter> {
  /**
   * One provider per injected field, each queried again on every injectMembers call.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public OrganizationSelectUserPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Only wraps the providers; no values are fetched until injectMembers runs.
   */
  public static MembersInjector<OrganizationSelectUserPresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new OrganizationSelectUserPresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Overwrites any values already in the fields and calls each provider's get once per invocation.
   */
  @Override
  public void injectMembers(OrganizationSelectUserPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * A direct field write. It depends on mCommonRepository staying package-visible in the same
   * package.
   */
  public static void injectMCommonRepository(OrganizationSelectUserPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Same direct-write rule as above, for mMemberRepository.
   */
  public static void injectMMemberRepository(OrganizationSelectUserPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Same direct-write rule, for mCompanyParameterUtils; initail reads the archive model through
   * it.
   */
  public static void injectMCompanyParameterUtils(OrganizationSelectUserPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Same direct-write rule, for mNormalOrgUtils; filterData takes its user lists from it.
   */
  public static void injectMNormalOrgUtils(OrganizationSelectUserPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
