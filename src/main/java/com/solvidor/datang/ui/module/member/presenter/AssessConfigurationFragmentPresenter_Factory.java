/*
 * Dagger factory that builds the presenter in two steps: the constructor receives the two
 * repositories, then NormalOrgUtils is written into the field by the members injector. The three
 * providers are held for the factory's lifetime, and each get() call pulls fresh values from them.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssessConfigurationFragmentPresenter_Factory
        implements Factory<AssessConfigurationFragmentPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public AssessConfigurationFragmentPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public AssessConfigurationFragmentPresenter get() {
    return provideInstance(
        memberRepositoryProvider, commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Each call makes a new presenter, and the field is injected only after construction finishes,
   * matching the order the presenter relies on.
   */
  public static AssessConfigurationFragmentPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    AssessConfigurationFragmentPresenter instance =
        new AssessConfigurationFragmentPresenter(
            memberRepositoryProvider.get(), commonRepositoryProvider.get());
    AssessConfigurationFragmentPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a factory without resolving any of them
   * yet.
   */
  public static AssessConfigurationFragmentPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AssessConfigurationFragmentPresenter_Factory(
        memberRepositoryProvider, commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Builds the presenter through the constructor alone, so mNormalOrgUtils stays null unless the
   * caller injects it afterwards.
   */
  public static AssessConfigurationFragmentPresenter newAssessConfigurationFragmentPresenter(
      MemberRepository memberRepository, CommonRepository commonRepository) {
    return new AssessConfigurationFragmentPresenter(memberRepository, commonRepository);
  }
}
