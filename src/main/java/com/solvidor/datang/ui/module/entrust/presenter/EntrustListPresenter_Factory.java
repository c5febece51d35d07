/*
 * Builds an EntrustListPresenter from seven providers. Six feed the constructor, and the seventh
 * supplies the interceptor, which is set on the field after construction through
 * EntrustListPresenter_MembersInjector. get resolves every provider and builds a new presenter on
 * each call.
 */
package com.solvidor.datang.ui.module.entrust.presenter;

import com.solvidor.datang.data.interceptor.AppointUrlInterceptor;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntrustListPresenter_Factory implements Factory<EntrustListPresenter> {
  private final Provider<EntrustRepository> entrustRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<AppointUrlInterceptor> appointUrlInterceptorProvider;

  /**
   * Only keeps the providers; none is resolved until get or provideInstance runs.
   */
  public EntrustListPresenter_Factory(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    this.entrustRepositoryProvider = entrustRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.appointUrlInterceptorProvider = appointUrlInterceptorProvider;
  }

  @Override
  public EntrustListPresenter get() {
    // Delegates to the static builder with this factory's providers.
    return provideInstance(
        entrustRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        discountRepositoryProvider,
        appointUrlInterceptorProvider);
  }

  public static EntrustListPresenter provideInstance(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    // The six constructor dependencies are resolved in parameter order.
    EntrustListPresenter instance =
        new EntrustListPresenter(
            entrustRepositoryProvider.get(),
            memberRepositoryProvider.get(),
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            companyParameterUtilsProvider.get(),
            discountRepositoryProvider.get());
    // The interceptor is set only after the constructor returns, so the field is null while the
    // constructor runs.
    EntrustListPresenter_MembersInjector.injectAppointUrlInterceptor(
        instance, appointUrlInterceptorProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers without resolving any of them.
   */
  public static EntrustListPresenter_Factory create(
      Provider<EntrustRepository> entrustRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<AppointUrlInterceptor> appointUrlInterceptorProvider) {
    return new EntrustListPresenter_Factory(
        entrustRepositoryProvider,
        memberRepositoryProvider,
        prefManagerProvider,
        commonRepositoryProvider,
        companyParameterUtilsProvider,
        discountRepositoryProvider,
        appointUrlInterceptorProvider);
  }

  /**
   * Builds from ready instances and does not set appointUrlInterceptor, so that field stays null
   * unless injectAppointUrlInterceptor is called on the result.
   */
  public static EntrustListPresenter newEntrustListPresenter(
      EntrustRepository entrustRepository,
      MemberRepository memberRepository,
      PrefManager prefManager,
      CommonRepository commonRepository,
      CompanyParameterUtils companyParameterUtils,
      DiscountRepository discountRepository) {
    return new EntrustListPresenter(
        entrustRepository,
        memberRepository,
        prefManager,
        commonRepository,
        companyParameterUtils,
        discountRepository);
  }
}
