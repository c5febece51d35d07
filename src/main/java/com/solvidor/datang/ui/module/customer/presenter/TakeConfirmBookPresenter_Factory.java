/*
 * Supplies TakeConfirmBookPresenter instances to Dagger from four providers that match the
 * constructor's parameters. get() forwards to the static provideInstance, which resolves every
 * provider at that moment and calls the constructor, so each call yields a new presenter. create
 * builds the factory from providers, while newTakeConfirmBookPresenter constructs directly from
 * dependencies that are already in hand.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 带看预约基础版
 */
public final class TakeConfirmBookPresenter_Factory implements Factory<TakeConfirmBookPresenter> {
  /**
   * Each provider is held unresolved until get() runs.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public TakeConfirmBookPresenter_Factory(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<MemberRepository> memberRepositoryProvider, 
      Provider<HouseRepository> mHouseRepositoryProvider, 
      Provider<Gson> gsonProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TakeConfirmBookPresenter get() {
    // Routing through the static method keeps one construction path for the factory and for
    // callers that only hold providers.
    return provideInstance(customerRepositoryProvider, memberRepositoryProvider, mHouseRepositoryProvider, gsonProvider);
  }

  public static TakeConfirmBookPresenter provideInstance(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<MemberRepository> memberRepositoryProvider, 
      Provider<HouseRepository> mHouseRepositoryProvider, 
      Provider<Gson> gsonProvider) {
    // Providers are resolved in constructor order: customer repository, member repository, house
    // repository, Gson. Each parameter has a distinct type, so a mismatch fails to compile.
    return new TakeConfirmBookPresenter(
        customerRepositoryProvider.get(), 
        memberRepositoryProvider.get(), 
        mHouseRepositoryProvider.get(), 
        gsonProvider.get());
  }

  public static TakeConfirmBookPresenter_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider, 
      Provider<MemberRepository> memberRepositoryProvider, 
      Provider<HouseRepository> mHouseRepositoryProvider, 
      Provider<Gson> gsonProvider) {
    // Only wraps the providers; none is resolved until get().
    return new TakeConfirmBookPresenter_Factory(customerRepositoryProvider, memberRepositoryProvider, mHouseRepositoryProvider, gsonProvider);
  }
  
  /** Proxies {@link TakeConfirmBookPresenter#TakeConfirmBookPresenter(CustomerRepository, MemberRepository, HouseRepository, Gson)}. */
  public static TakeConfirmBookPresenter newTakeConfirmBookPresenter(
      CustomerRepository customerRepository, MemberRepository memberRepository, HouseRepository houseRepository, Gson gson) {
    return new TakeConfirmBookPresenter(customerRepository, memberRepository, houseRepository, gson);
  }
}
