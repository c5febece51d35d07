/*
 * Dagger factory that builds TrainVoucherListPresenter from providers of its three dependencies.
 * The instance method get() and the static provideInstance pull a value from each provider and
 * call the constructor. create wraps the providers into a factory, and
 * newTrainVoucherListPresenter builds a presenter directly from dependencies already in hand.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainVoucherListPresenter_Factory implements Factory<TrainVoucherListPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public TrainVoucherListPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public TrainVoucherListPresenter get() {
    // Nothing is cached here; each get() pulls from every provider and builds a new presenter.
    return provideInstance(
        memberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider);
  }

  public static TrainVoucherListPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Arguments are passed in constructor order: repository, IM message helper, company
    // parameters.
    return new TrainVoucherListPresenter(
        memberRepositoryProvider.get(),
        imSendMessageUtilProvider.get(),
        companyParameterUtilsProvider.get());
  }

  /**
   * Serves callers that need a Factory object rather than a presenter instance.
   */
  public static TrainVoucherListPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new TrainVoucherListPresenter_Factory(
        memberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider);
  }

  /**
   * Skips the providers for callers that already hold the three dependencies.
   */
  public static TrainVoucherListPresenter newTrainVoucherListPresenter(
      MemberRepository memberRepository,
      IMSendMessageUtil imSendMessageUtil,
      CompanyParameterUtils companyParameterUtils) {
    return new TrainVoucherListPresenter(
        memberRepository, imSendMessageUtil, companyParameterUtils);
  }
}
