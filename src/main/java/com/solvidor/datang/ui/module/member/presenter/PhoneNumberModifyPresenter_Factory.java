/*
 * Dagger Factory that builds PhoneNumberModifyPresenter from providers for its two repositories.
 * create wraps the providers, and get delegates to provideInstance, which pulls a value from each
 * provider on every call and constructs a new presenter. newPhoneNumberModifyPresenter builds one
 * from ready instances without providers.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberModifyPresenter_Factory
    implements Factory<PhoneNumberModifyPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public PhoneNumberModifyPresenter_Factory(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public PhoneNumberModifyPresenter get() {
    // Each call yields a new presenter; whether the repositories are shared depends on the
    // providers given to create.
    return provideInstance(mMemberRepositoryProvider, commonRepositoryProvider);
  }

  public static PhoneNumberModifyPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Argument order matches the constructor: member repository first, then common repository.
    return new PhoneNumberModifyPresenter(mMemberRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static PhoneNumberModifyPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new PhoneNumberModifyPresenter_Factory(mMemberRepositoryProvider, commonRepositoryProvider);
  }

  public static PhoneNumberModifyPresenter newPhoneNumberModifyPresenter(
      MemberRepository mMemberRepository, CommonRepository commonRepository) {
    return new PhoneNumberModifyPresenter(mMemberRepository, commonRepository);
  }
}
