/*
 * Supplies TrainDiscountDetailsPresenter instances to Dagger by constructor injection. get() pulls
 * one value from each of the three providers and passes them in the order repository, member
 * repository, IM-sending utility. No field injection follows, so the presenter is complete when
 * returned.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrainDiscountRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainDiscountDetailsPresenter_Factory implements Factory<TrainDiscountDetailsPresenter> {
  private final Provider<TrainDiscountRepository> repositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  /**
   * Providers are only stored here; resolution waits for get().
   */
  public TrainDiscountDetailsPresenter_Factory(
      Provider<TrainDiscountRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public TrainDiscountDetailsPresenter get() {
    return provideInstance(
        repositoryProvider, memberRepositoryProvider, imSendMessageUtilProvider);
  }

  /**
   * Each call creates a new presenter and draws fresh provider values, so any reuse depends on how
   * the providers are scoped.
   */
  public static TrainDiscountDetailsPresenter provideInstance(
      Provider<TrainDiscountRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TrainDiscountDetailsPresenter(
        repositoryProvider.get(), memberRepositoryProvider.get(), imSendMessageUtilProvider.get());
  }

  /**
   * Used when wiring the component; it does the same as calling the constructor.
   */
  public static TrainDiscountDetailsPresenter_Factory create(
      Provider<TrainDiscountRepository> repositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new TrainDiscountDetailsPresenter_Factory(
        repositoryProvider, memberRepositoryProvider, imSendMessageUtilProvider);
  }

  /**
   * Builds a presenter from dependencies already resolved, without going through the providers.
   */
  public static TrainDiscountDetailsPresenter newTrainDiscountDetailsPresenter(
      TrainDiscountRepository repository, MemberRepository memberRepository, IMSendMessageUtil imSendMessageUtil) {
    return new TrainDiscountDetailsPresenter(repository, memberRepository, imSendMessageUtil);
  }
}
