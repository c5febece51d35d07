/*
 * Builds HouseRegistrationPresenter instances for dagger injection from three repository
 * providers. get() delegates to provideInstance, which takes one repository from each provider and
 * calls the presenter constructor. Each call therefore makes a new presenter, with whatever
 * instances the providers return at that moment.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseRegistrationPresenter_Factory implements Factory<HouseRegistrationPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseRegistrationPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HouseRegistrationPresenter get() {
    // Fetches the repositories only at this call, not when the factory is built.
    return provideInstance(commonRepositoryProvider, entrustRepositoryProvider, mMemberRepositoryProvider);
  }

  public static HouseRegistrationPresenter provideInstance(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    // The arguments follow the constructor's order: common, entrust, member.
    return new HouseRegistrationPresenter(commonRepositoryProvider.get(), entrustRepositoryProvider.get(), mMemberRepositoryProvider.get());
  }

  /**
   * Keeps the providers for later get() calls without resolving any of them.
   */
  public static HouseRegistrationPresenter_Factory create(Provider<CommonRepository> commonRepositoryProvider, Provider<EntrustRepository> entrustRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseRegistrationPresenter_Factory(commonRepositoryProvider, entrustRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Builds a presenter straight from existing repositories, with no providers involved.
   */
  public static HouseRegistrationPresenter newHouseRegistrationPresenter(CommonRepository commonRepository, EntrustRepository entrustRepository, MemberRepository mMemberRepository) {
    return new HouseRegistrationPresenter(commonRepository, entrustRepository, mMemberRepository);
  }
}
