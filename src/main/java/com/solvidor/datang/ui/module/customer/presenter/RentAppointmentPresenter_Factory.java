/*
 * Builds RentAppointmentPresenter instances for Dagger from three providers, one for each
 * constructor argument. get() delegates to the static provideInstance, which pulls each provider
 * when it is called and then invokes the constructor, so every get() returns a new presenter.
 * create wraps the providers in a factory. newRentAppointmentPresenter skips providers entirely
 * for callers that already hold the dependencies.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 租赁预约详情
 */

public final class RentAppointmentPresenter_Factory implements Factory<RentAppointmentPresenter> {
  /**
   * The providers are stored unresolved; nothing is fetched from them until get() runs.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public RentAppointmentPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<CompanyParameterUtils> companyParameterUtilsProvider, 
      Provider<MemberRepository> memberRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public RentAppointmentPresenter get() {
    // Delegating to the static method gives the factory and provider-holding callers one shared
    // construction path.
    return provideInstance(customerRepositoryProvider, companyParameterUtilsProvider, memberRepositoryProvider);
  }

  public static RentAppointmentPresenter provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<CompanyParameterUtils> companyParameterUtilsProvider, 
      Provider<MemberRepository> memberRepositoryProvider) {
    // Arguments are pulled in constructor order: customer repository, company parameters, member
    // repository. A provider left unresolved would fail here, at construction time.
    return new RentAppointmentPresenter(
        customerRepositoryProvider.get(), companyParameterUtilsProvider.get(), memberRepositoryProvider.get());
  }

  public static RentAppointmentPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<CompanyParameterUtils> companyParameterUtilsProvider, 
      Provider<MemberRepository> memberRepositoryProvider) {
    // Only wraps the providers; no dependency is resolved until get() is called.
    return new RentAppointmentPresenter_Factory(customerRepositoryProvider, companyParameterUtilsProvider, memberRepositoryProvider);
  }
  
  /** Proxies {@link RentAppointmentPresenter#RentAppointmentPresenter(CustomerRepository, CompanyParameterUtils, MemberRepository)}. */
  public static RentAppointmentPresenter newRentAppointmentPresenter(
      CustomerRepository customerRepository, CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
    return new RentAppointmentPresenter(customerRepository, companyParameterUtils, memberRepository);
  }
}
