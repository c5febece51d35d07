/*
 * Builds ChooseRegionSectionPresenter for the Dagger framework from three Providers. Each call to
 * get() resolves all three and passes them straight to the constructor. This presenter needs no
 * field injection, so nothing further is wired after construction.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseRegionSectionPresenter_Factory implements Factory<ChooseRegionSectionPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public ChooseRegionSectionPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public ChooseRegionSectionPresenter get() {
    // Delegates to the static builder so that instance and static creation share one path.
    return provideInstance(commonRepositoryProvider, entrustRepositoryProvider, memberRepositoryProvider);
  }

  public static ChooseRegionSectionPresenter provideInstance(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
    // Providers are resolved in constructor order: common repository, entrust repository, then
    // member repository.
    return new ChooseRegionSectionPresenter(commonRepositoryProvider.get(), entrustRepositoryProvider.get(), memberRepositoryProvider.get());
  }

  public static ChooseRegionSectionPresenter_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider) {
    return new ChooseRegionSectionPresenter_Factory(commonRepositoryProvider, entrustRepositoryProvider, memberRepositoryProvider);
  }

  /**
   * Builds a presenter from concrete values; since the presenter only uses constructor injection,
   * the result is complete without any further setup.
   */
  public static ChooseRegionSectionPresenter newChooseRegionSectionPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository, MemberRepository memberRepository) {
    return new ChooseRegionSectionPresenter(commonRepository, entrustRepository, memberRepository);
  }
}
