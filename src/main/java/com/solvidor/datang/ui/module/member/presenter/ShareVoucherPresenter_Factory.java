/*
 * Dagger factory for ShareVoucherPresenter. It holds one provider for each of the three
 * constructor dependencies: MemberRepository, IMSendMessageUtil and CompanyParameterUtils. get
 * forwards to the static provideInstance, which resolves all three providers and builds a new
 * presenter on each call. create wraps the providers in a new factory, while
 * newShareVoucherPresenter skips providers and takes already resolved objects directly.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareVoucherPresenter_Factory implements Factory<ShareVoucherPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public ShareVoucherPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public ShareVoucherPresenter get() {
    return provideInstance(memberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider);
  }

  public static ShareVoucherPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Providers are resolved in argument order on every call. A provider that is not scoped may
    // therefore hand out fresh dependencies each time.
    return new ShareVoucherPresenter(memberRepositoryProvider.get(), imSendMessageUtilProvider.get(), companyParameterUtilsProvider.get());
  }

  public static ShareVoucherPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new ShareVoucherPresenter_Factory(memberRepositoryProvider, imSendMessageUtilProvider, companyParameterUtilsProvider);
  }

  public static ShareVoucherPresenter newShareVoucherPresenter(MemberRepository memberRepository,
      IMSendMessageUtil imSendMessageUtil, CompanyParameterUtils companyParameterUtils) {
    return new ShareVoucherPresenter(memberRepository, imSendMessageUtil, companyParameterUtils);
  }
}
