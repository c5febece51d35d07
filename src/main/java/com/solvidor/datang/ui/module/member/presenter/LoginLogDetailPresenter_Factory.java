/*
 * Builds LoginLogDetailPresenter instances for dependency injection. get and provideInstance call
 * the constructor with the repository and then set mNormalOrgUtils through the members injector,
 * so that field is filled only after construction. Each get call builds a new presenter from fresh
 * provider lookups.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLogDetailPresenter_Factory implements Factory<LoginLogDetailPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public LoginLogDetailPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public LoginLogDetailPresenter get() {
    return provideInstance(memberRepositoryProvider, mNormalOrgUtilsProvider);
  }

  public static LoginLogDetailPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    LoginLogDetailPresenter instance =
        new LoginLogDetailPresenter(memberRepositoryProvider.get());
    // Field injection has to follow construction because mNormalOrgUtils is a package-visible
    // field, not a constructor argument.
    LoginLogDetailPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static LoginLogDetailPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new LoginLogDetailPresenter_Factory(
        memberRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Runs the constructor only. mNormalOrgUtils stays unset until injectMNormalOrgUtils is called,
   * and initData needs it for the user map.
   */
  public static LoginLogDetailPresenter newLoginLogDetailPresenter(
      MemberRepository memberRepository) {
    return new LoginLogDetailPresenter(memberRepository);
  }
}
