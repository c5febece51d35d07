/*
 * Dagger members injector that sets the four @Inject fields of MyCardPresenter after it has been
 * constructed. injectMembers reads each provider once and calls the static setters in a fixed
 * order, and MyCardPresenter_Factory also calls those static setters directly. The setters write
 * package-visible fields, so this class must stay in the presenter's package.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardPresenter_MembersInjector implements MembersInjector<MyCardPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public MyCardPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<MyCardPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new MyCardPresenter_MembersInjector(mCompanyParameterUtilsProvider, mPrefManagerProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(MyCardPresenter instance) {
    // Every call replaces all four fields with fresh provider values, even on a presenter that was
    // already injected.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Plain assignment, so a null argument is stored as it is.
   */
  public static void injectMCompanyParameterUtils(MyCardPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPrefManager(MyCardPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMGson(MyCardPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNormalOrgUtils(MyCardPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
