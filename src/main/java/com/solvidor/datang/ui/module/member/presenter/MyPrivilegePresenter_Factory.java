/*
 * Dagger factory for MyPrivilegePresenter, holding one Provider for each constructor argument. get
 * hands both providers to provideInstance, which takes a MemberRepository and a
 * CompanyParameterUtils from them and calls the constructor in that order. create only wraps the
 * two providers. newMyPrivilegePresenter skips the providers and uses instances that already
 * exist.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPrivilegePresenter_Factory implements Factory<MyPrivilegePresenter> {
  /**
   * Supplies the repository, the first constructor argument.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * Supplies the company parameters, the second constructor argument.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public MyPrivilegePresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public MyPrivilegePresenter get() {
    return provideInstance(mMemberRepositoryProvider, companyParameterUtilsProvider);
  }

  public static MyPrivilegePresenter provideInstance(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Both providers are asked again on every call, and the arguments must stay in constructor
    // order: repository first, parameters second.
    return new MyPrivilegePresenter(mMemberRepositoryProvider.get(), companyParameterUtilsProvider.get());
  }

  public static MyPrivilegePresenter_Factory create(Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new MyPrivilegePresenter_Factory(mMemberRepositoryProvider, companyParameterUtilsProvider);
  }

  public static MyPrivilegePresenter newMyPrivilegePresenter(MemberRepository mMemberRepository, CompanyParameterUtils companyParameterUtils) {
    return new MyPrivilegePresenter(mMemberRepository, companyParameterUtils);
  }
}
