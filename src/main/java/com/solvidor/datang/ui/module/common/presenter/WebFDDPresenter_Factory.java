/*
 * Dagger factory for WebFDDPresenter that holds providers for the member repository and Gson.
 * get() goes through provideInstance, which resolves both providers on each call and constructs a
 * new presenter, so nothing is cached here. create wraps the providers, and newWebFDDPresenter
 * builds directly from instances.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebFDDPresenter_Factory implements Factory<WebFDDPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public WebFDDPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> gsonProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public WebFDDPresenter get() {
    return provideInstance(memberRepositoryProvider, gsonProvider);
  }

  public static WebFDDPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> gsonProvider) {
    return new WebFDDPresenter(memberRepositoryProvider.get(), gsonProvider.get());
  }

  public static WebFDDPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider, Provider<Gson> gsonProvider) {
    return new WebFDDPresenter_Factory(memberRepositoryProvider, gsonProvider);
  }

  public static WebFDDPresenter newWebFDDPresenter(MemberRepository memberRepository, Gson gson) {
    return new WebFDDPresenter(memberRepository, gson);
  }
}
