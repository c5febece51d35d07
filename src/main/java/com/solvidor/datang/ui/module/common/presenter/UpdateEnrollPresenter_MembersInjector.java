/*
 * Fills the injectable fields of an UpdateEnrollPresenter from eight javax.inject Providers, one
 * per field. The injector keeps the Providers it was built with. injectMembers asks each Provider
 * for a value and passes it to a matching public static setter, which writes the presenter's field
 * directly. Other code can also call those setters on their own to set a single field without an
 * injector instance. The setters assign fields by name, so each target field in
 * UpdateEnrollPresenter must stay accessible from this package.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateEnrollPresenter_MembersInjector implements MembersInjector<UpdateEnrollPresenter> {
  /**
   * Each Provider is asked for a value on every injectMembers call, so the Provider's own scoping
   * decides whether presenters share one object or each get a new one.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  /**
   * Stores the Providers as given, without checks; a null Provider only fails later, with a
   * NullPointerException, when injectMembers calls get on it.
   */
  public UpdateEnrollPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  /**
   * A static alternative to the constructor, taking the same parameters in the same order; all
   * eight have different types, so swapping two arguments fails to compile.
   */
  public static MembersInjector<UpdateEnrollPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new UpdateEnrollPresenter_MembersInjector(mCommonRepositoryProvider, mShareUtilsProvider, mHouseRepositoryProvider, mPrefManagerProvider, sharedPreferencesUtilsProvider, mCompanyParameterUtilsProvider, mGsonProvider, imSendMessageUtilProvider);
  }

  @Override
  public void injectMembers(UpdateEnrollPresenter instance) {
    // Fields are filled in this fixed order, and each get is made just before its setter; if a
    // Provider throws, the fields earlier in the list are already set and the later ones keep
    // their old values.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectImSendMessageUtil(instance, imSendMessageUtilProvider.get());
  }

  /**
   * Overwrites the field unconditionally, so a second call replaces the earlier value, and a null
   * argument is stored as null.
   */
  public static void injectMCommonRepository(UpdateEnrollPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMShareUtils(UpdateEnrollPresenter instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMHouseRepository(UpdateEnrollPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMPrefManager(UpdateEnrollPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectSharedPreferencesUtils(UpdateEnrollPresenter instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }

  public static void injectMCompanyParameterUtils(UpdateEnrollPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMGson(UpdateEnrollPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectImSendMessageUtil(UpdateEnrollPresenter instance,
      IMSendMessageUtil imSendMessageUtil) {
    instance.imSendMessageUtil = imSendMessageUtil;
  }
}
