/*
 * Fills the four package-visible dependency fields of an existing CompactUtils object for Dagger.
 * injectMembers takes one value from each stored Provider and hands it to a static setter, which
 * assigns the field directly. CompactUtils_Factory calls the same static setters after
 * constructing an object, so both routes set the fields in the same way.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Works only because this class shares CompactUtils' package, which lets it write the fields that
 * have no modifier.
 */
public final class CompactUtils_MembersInjector implements MembersInjector<CompactUtils> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public CompactUtils_MembersInjector(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<CompactUtils> create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new CompactUtils_MembersInjector(memberRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call, in the fixed order repository,
   * parameters, organization data and permissions.
   */
  @Override
  public void injectMembers(CompactUtils instance) {
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each static setter overwrites its field with no null check, so a later injection replaces the
   * earlier value.
   */
  public static void injectMemberRepository(CompactUtils instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectCompanyParameterUtils(CompactUtils instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMNormalOrgUtils(CompactUtils instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(CompactUtils instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
