/*
 * Writes WebPresenter's five field dependencies straight into its package-private fields, which is
 * why those fields are not private and this class sits in the same package. injectMembers takes
 * one value from each provider and assigns it. The static setters are also called by
 * WebPresenter_Factory after construction.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebPresenter_MembersInjector implements MembersInjector<WebPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public WebPresenter_MembersInjector(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<WebPresenter> create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new WebPresenter_MembersInjector(mWorkBenchRepositoryProvider, mFaceDiscernHelperProvider, mGsonProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Each assignment is independent, so their order carries no meaning; each call resolves the
   * providers again.
   */
  @Override
  public void injectMembers(WebPresenter instance) {
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMWorkBenchRepository(
      WebPresenter instance, WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMFaceDiscernHelper(
      WebPresenter instance, FaceDiscernHelper mFaceDiscernHelper) {
    instance.mFaceDiscernHelper = mFaceDiscernHelper;
  }

  public static void injectMGson(WebPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(
      WebPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(
      WebPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
