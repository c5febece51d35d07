/*
 * Dagger members injector that fills three fields of an IKnowLimitRealUtils that already exists.
 * injectMembers asks each provider for a value and assigns it through the matching static method,
 * in a fixed order: CompanyParameterUtils, then CommonRepository, then MemberRepository. The
 * providers are queried on every injection, so whether instances share objects depends on how
 * those providers are scoped. The static inject methods let other generated code set a single
 * field without building an injector. They write the fields directly, so those fields must be
 * visible from this package.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IKnowLimitRealUtils_MembersInjector implements MembersInjector<IKnowLimitRealUtils> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public IKnowLimitRealUtils_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<IKnowLimitRealUtils> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new IKnowLimitRealUtils_MembersInjector(
        mCompanyParameterUtilsProvider, mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(IKnowLimitRealUtils instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMCompanyParameterUtils(IKnowLimitRealUtils instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(IKnowLimitRealUtils instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(IKnowLimitRealUtils instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
