/*
 * Builds SignTracePresenter instances for Dagger from four providers: a location helper, the sign
 * repository, the member repository and the company parameter helper. On every call, get pulls one
 * value from each provider and passes them to the presenter constructor through provideInstance.
 * create wraps the providers into a factory, while newSignTracePresenter skips providers and takes
 * ready-made dependencies.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignTracePresenter_Factory implements Factory<SignTracePresenter> {
  /**
   * Held as providers rather than values, so each dependency is resolved at each get call; whether
   * that yields a new object or a shared one depends on the scope its provider was bound with.
   */
  private final Provider<LocationUtil> mLocationUtilProvider;

  private final Provider<SignRepository> signRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public SignTracePresenter_Factory(Provider<LocationUtil> mLocationUtilProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.mLocationUtilProvider = mLocationUtilProvider;
    this.signRepositoryProvider = signRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public SignTracePresenter get() {
    return provideInstance(mLocationUtilProvider, signRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider);
  }

  public static SignTracePresenter provideInstance(
      Provider<LocationUtil> mLocationUtilProvider, Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Argument order must match the SignTracePresenter constructor: location helper, sign
    // repository, member repository, company parameters. Every provider is read here, so a
    // provider that fails surfaces when a presenter is built, not when the factory is created.
    return new SignTracePresenter(mLocationUtilProvider.get(), signRepositoryProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get());
  }

  public static SignTracePresenter_Factory create(
      Provider<LocationUtil> mLocationUtilProvider, Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new SignTracePresenter_Factory(mLocationUtilProvider, signRepositoryProvider, memberRepositoryProvider, companyParameterUtilsProvider);
  }

  public static SignTracePresenter newSignTracePresenter(LocationUtil mLocationUtil,
      SignRepository signRepository, MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new SignTracePresenter(mLocationUtil, signRepository, memberRepository, companyParameterUtils);
  }
}
