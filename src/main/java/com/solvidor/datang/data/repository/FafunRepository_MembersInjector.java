/*
 * Dagger members injector for FafunRepository's one field-injected dependency. injectMembers pulls
 * a FaFaWebService from its provider and assigns it directly to the repository's package-visible
 * field. The static injectMFaFaWebService is also called by FafunRepository_Factory right after
 * construction.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FaFaWebService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FafunRepository_MembersInjector implements MembersInjector<FafunRepository> {
  private final Provider<FaFaWebService> mFaFaWebServiceProvider;
  
  public FafunRepository_MembersInjector(Provider<FaFaWebService> mFaFaWebServiceProvider) {
    this.mFaFaWebServiceProvider = mFaFaWebServiceProvider;
  }
  
  public static MembersInjector<FafunRepository> create(Provider<FaFaWebService> mFaFaWebServiceProvider) {
    return new FafunRepository_MembersInjector(mFaFaWebServiceProvider);
  }
  
  @Override
  public void injectMembers(FafunRepository instance) {
    // Asks the provider for a web service on every call.
    injectMFaFaWebService(instance, this.mFaFaWebServiceProvider.get());
  }
  
  /**
   * Works only because the field is package-visible and this class is in the same package.
   */
  public static void injectMFaFaWebService(FafunRepository instance, FaFaWebService mFaFaWebService) {
    instance.mFaFaWebService = mFaFaWebService;
  }
}
