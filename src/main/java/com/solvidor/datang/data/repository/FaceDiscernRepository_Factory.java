/*
 * Builds FaceDiscernRepository instances in two steps: it constructs the repository with a service
 * from one provider, then sets companyParameterUtils from the second provider through
 * FaceDiscernRepository_MembersInjector. The constructor must run before the field injection
 * because the injector writes into the already created instance. newFaceDiscernRepository skips
 * the second step, so repositories made that way keep a null companyParameterUtils.
 */
package com.solvidor.datang.data.repository;

import com.solvidor.datang.data.api.FaceDiscernService;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDiscernRepository_Factory implements Factory<FaceDiscernRepository> {
  private final Provider<FaceDiscernService> serviceProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public FaceDiscernRepository_Factory(
      Provider<FaceDiscernService> serviceProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public FaceDiscernRepository get() {
    // Each call asks both providers again and returns a new, fully injected repository.
    return provideInstance(serviceProvider, companyParameterUtilsProvider);
  }

  public static FaceDiscernRepository provideInstance(
      Provider<FaceDiscernService> serviceProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    FaceDiscernRepository instance = new FaceDiscernRepository(serviceProvider.get());
    // Field injection comes after construction; skipping this line would leave
    // companyParameterUtils null on the returned instance.
    FaceDiscernRepository_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    return instance;
  }

  public static FaceDiscernRepository_Factory create(
      Provider<FaceDiscernService> serviceProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new FaceDiscernRepository_Factory(serviceProvider, companyParameterUtilsProvider);
  }

  public static FaceDiscernRepository newFaceDiscernRepository(FaceDiscernService service) {
    return new FaceDiscernRepository(service);
  }
}
