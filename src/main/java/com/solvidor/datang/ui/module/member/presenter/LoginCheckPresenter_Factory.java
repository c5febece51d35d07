/*
 * Dagger factory for LoginCheckPresenter. All three dependencies, the member and common
 * repositories and the home intent helper, go through the constructor. Unlike the KanFangVr
 * factory, no field injection follows construction.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.HomeJupIntentUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCheckPresenter_Factory implements Factory<LoginCheckPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider;

  public LoginCheckPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.homeJupIntentUtilsProvider = homeJupIntentUtilsProvider;
  }

  @Override
  public LoginCheckPresenter get() {
    // Builds a new presenter on every call, querying each provider again.
    return provideInstance(
        memberRepositoryProvider, commonRepositoryProvider, homeJupIntentUtilsProvider);
  }

  public static LoginCheckPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider) {
    // Provider values are taken in constructor order: member repository, common repository, then
    // home intent helper.
    return new LoginCheckPresenter(
        memberRepositoryProvider.get(),
        commonRepositoryProvider.get(),
        homeJupIntentUtilsProvider.get());
  }

  /**
   * Stores the providers without resolving them, so creating the factory builds no dependency.
   */
  public static LoginCheckPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<HomeJupIntentUtils> homeJupIntentUtilsProvider) {
    return new LoginCheckPresenter_Factory(
        memberRepositoryProvider, commonRepositoryProvider, homeJupIntentUtilsProvider);
  }

  /**
   * Skips providers for callers that already hold the three dependencies; the result is complete
   * because nothing is field-injected.
   */
  public static LoginCheckPresenter newLoginCheckPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      HomeJupIntentUtils homeJupIntentUtils) {
    return new LoginCheckPresenter(memberRepository, commonRepository, homeJupIntentUtils);
  }
}
