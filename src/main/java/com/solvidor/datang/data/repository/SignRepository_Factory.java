/*
 * Dagger factory for SignRepository: create stores a SignInService provider, get and
 * provideInstance fetch a service from it and build a new repository on each call, and
 * newSignRepository builds one from a service passed directly.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.SignInService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignRepository_Factory implements Factory<SignRepository> {
  private final Provider<SignInService> signInServiceProvider;

  public SignRepository_Factory(Provider<SignInService> signInServiceProvider) {
    this.signInServiceProvider = signInServiceProvider;
  }

  @Override
  public SignRepository get() {
    return provideInstance(signInServiceProvider);
  }

  public static SignRepository provideInstance(Provider<SignInService> signInServiceProvider) {
    // Calls the provider on every invocation, so the service's lifetime is whatever the provider
    // gives.
    return new SignRepository(signInServiceProvider.get());
  }

  public static SignRepository_Factory create(Provider<SignInService> signInServiceProvider) {
    return new SignRepository_Factory(signInServiceProvider);
  }

  public static SignRepository newSignRepository(SignInService signInService) {
    return new SignRepository(signInService);
  }
}
