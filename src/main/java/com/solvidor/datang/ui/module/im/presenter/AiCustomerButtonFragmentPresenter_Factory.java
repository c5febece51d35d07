/*
 * Dagger factory for AiCustomerButtonFragmentPresenter. It keeps one repository provider and, on
 * every get, builds a new presenter through the constructor with the repository taken from that
 * provider.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CustomerServiceRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiCustomerButtonFragmentPresenter_Factory implements Factory<AiCustomerButtonFragmentPresenter> {
  private final Provider<CustomerServiceRespository> respositoryProvider;

  public AiCustomerButtonFragmentPresenter_Factory(
      Provider<CustomerServiceRespository> respositoryProvider) {
    this.respositoryProvider = respositoryProvider;
  }

  /**
   * Goes through the static provideInstance so there is only one construction path.
   */
  @Override
  public AiCustomerButtonFragmentPresenter get() {
    return provideInstance(respositoryProvider);
  }

  /**
   * Resolves the repository at the moment of the call, not when the factory is created.
   */
  public static AiCustomerButtonFragmentPresenter provideInstance(
      Provider<CustomerServiceRespository> respositoryProvider) {
    return new AiCustomerButtonFragmentPresenter(respositoryProvider.get());
  }

  public static AiCustomerButtonFragmentPresenter_Factory create(
      Provider<CustomerServiceRespository> respositoryProvider) {
    return new AiCustomerButtonFragmentPresenter_Factory(respositoryProvider);
  }

  /**
   * Builds the presenter from a repository the caller already holds, without using a provider.
   */
  public static AiCustomerButtonFragmentPresenter newAiCustomerButtonFragmentPresenter(
      CustomerServiceRespository respository) {
    return new AiCustomerButtonFragmentPresenter(respository);
  }
}
