/*
 * Dagger factory for TrainVoucherPresenter. get() and provideInstance pull the repository from its
 * provider and build a new presenter on each call. create wraps a provider into the factory, and
 * newTrainVoucherPresenter builds a presenter directly from a repository.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainVoucherPresenter_Factory implements Factory<TrainVoucherPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  public TrainVoucherPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public TrainVoucherPresenter get() {
    // Nothing is cached; every call yields a new presenter.
    return provideInstance(memberRepositoryProvider);
  }

  public static TrainVoucherPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new TrainVoucherPresenter(memberRepositoryProvider.get());
  }

  public static TrainVoucherPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider) {
    return new TrainVoucherPresenter_Factory(memberRepositoryProvider);
  }

  public static TrainVoucherPresenter newTrainVoucherPresenter(MemberRepository memberRepository) {
    return new TrainVoucherPresenter(memberRepository);
  }
}
