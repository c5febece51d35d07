/*
 * Builds CustomerIntroAdapter from a CompanyParameterUtils and a MemberRepository that it holds as
 * providers. get resolves both providers on each call and constructs a new adapter, so each
 * adapter gets whatever instances the providers return at that moment. create wraps the given
 * providers in a new factory, and newCustomerIntroAdapter builds an adapter directly from
 * instances that are already resolved.
 */
package com.solvidor.datang.ui.module.customer.adapter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerIntroAdapter_Factory implements Factory<CustomerIntroAdapter> {
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  public CustomerIntroAdapter_Factory(Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
  }

  @Override
  public CustomerIntroAdapter get() {
    // Delegates to the static form, so building through the factory instance and through the
    // static method produces the adapter the same way.
    return provideInstance(companyParameterUtilsProvider, memberRepositoryProvider);
  }

  public static CustomerIntroAdapter provideInstance(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    // The providers are read in constructor parameter order: company parameters first, then the
    // member repository.
    return new CustomerIntroAdapter(companyParameterUtilsProvider.get(), memberRepositoryProvider.get());
  }

  public static CustomerIntroAdapter_Factory create(
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider) {
    return new CustomerIntroAdapter_Factory(companyParameterUtilsProvider, memberRepositoryProvider);
  }

  public static CustomerIntroAdapter newCustomerIntroAdapter(
      CompanyParameterUtils companyParameterUtils, MemberRepository memberRepository) {
    return new CustomerIntroAdapter(companyParameterUtils, memberRepository);
  }
}
