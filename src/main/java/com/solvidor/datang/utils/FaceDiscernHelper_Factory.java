/*
 * Dagger factory that builds FaceDiscernHelper. provideInstance calls the constructor with the
 * repository, then sets companyParameterUtils through FaceDiscernHelper_MembersInjector. Each
 * get() pulls fresh values from both providers and builds a new helper. newFaceDiscernHelper runs
 * only the constructor, so its result has no companyParameterUtils until injected separately.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.data.repository.FaceDiscernRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceDiscernHelper_Factory implements Factory<FaceDiscernHelper> {
  private final Provider<FaceDiscernRepository> faceDiscernRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  public FaceDiscernHelper_Factory(
      Provider<FaceDiscernRepository> faceDiscernRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    this.faceDiscernRepositoryProvider = faceDiscernRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
  }

  @Override
  public FaceDiscernHelper get() {
    return provideInstance(faceDiscernRepositoryProvider, companyParameterUtilsProvider);
  }

  public static FaceDiscernHelper provideInstance(
      Provider<FaceDiscernRepository> faceDiscernRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    // Constructor injection has to come first, because field injection can only write into an
    // existing instance.
    FaceDiscernHelper instance = new FaceDiscernHelper(faceDiscernRepositoryProvider.get());
    FaceDiscernHelper_MembersInjector.injectCompanyParameterUtils(
        instance, companyParameterUtilsProvider.get());
    return instance;
  }

  public static FaceDiscernHelper_Factory create(
      Provider<FaceDiscernRepository> faceDiscernRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider) {
    return new FaceDiscernHelper_Factory(
        faceDiscernRepositoryProvider, companyParameterUtilsProvider);
  }

  public static FaceDiscernHelper newFaceDiscernHelper(
      FaceDiscernRepository faceDiscernRepository) {
    return new FaceDiscernHelper(faceDiscernRepository);
  }
}
