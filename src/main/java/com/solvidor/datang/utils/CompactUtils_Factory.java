/*
 * Builds CompactUtils objects for Dagger. It keeps one Provider for each of the four injected
 * fields. Each get call creates a new object with the no-argument constructor and then fills the
 * fields through the static CompactUtils_MembersInjector methods. Any reuse of objects under the
 * activity scope is left to the component that holds this factory.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompactUtils_Factory implements Factory<CompactUtils> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public CompactUtils_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public CompactUtils get() {
    // Each call asks every provider again, so this factory alone does not cache anything.
    return provideInstance(memberRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  public static CompactUtils provideInstance(Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
    // The fields are filled only after the constructor runs, so they are null inside the
    // constructor.
    CompactUtils instance = new CompactUtils();
    CompactUtils_MembersInjector.injectMemberRepository(instance, memberRepositoryProvider.get());
    CompactUtils_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    CompactUtils_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    CompactUtils_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  public static CompactUtils_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactUtils_Factory(memberRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Returns an object with no dependencies set. Its fields must be injected before any method that
   * reads them is called.
   */
  public static CompactUtils newCompactUtils() {
    return new CompactUtils();
  }
}
