/*
 * Dagger factory for HouseEntrustDetailPresenter: it keeps providers for the house, entrust and
 * member repositories, and get resolves each one and passes them in constructor order to build a
 * presenter. The static create builds the factory, and the static newHouseEntrustDetailPresenter
 * builds a presenter from ready instances without providers.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseEntrustDetailPresenter_Factory implements Factory<HouseEntrustDetailPresenter> {
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<EntrustRepository> entrustRepositoryProvider;

  /**
   * Named after the presenter's mMemberRepository field, but it feeds the memberRepository
   * constructor argument.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseEntrustDetailPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new presenter; the factory
   * caches nothing itself.
   */
  @Override
  public HouseEntrustDetailPresenter get() {
    return provideInstance(
        houseRepositoryProvider, entrustRepositoryProvider, mMemberRepositoryProvider);
  }

  public static HouseEntrustDetailPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    // Arguments follow the constructor order house, entrust, member; a change to that constructor
    // needs this call and newHouseEntrustDetailPresenter changed with it.
    return new HouseEntrustDetailPresenter(
        houseRepositoryProvider.get(),
        entrustRepositoryProvider.get(),
        mMemberRepositoryProvider.get());
  }

  public static HouseEntrustDetailPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseEntrustDetailPresenter_Factory(
        houseRepositoryProvider, entrustRepositoryProvider, mMemberRepositoryProvider);
  }

  public static HouseEntrustDetailPresenter newHouseEntrustDetailPresenter(
      HouseRepository houseRepository,
      EntrustRepository entrustRepository,
      MemberRepository mMemberRepository) {
    return new HouseEntrustDetailPresenter(
        houseRepository, entrustRepository, mMemberRepository);
  }
}
