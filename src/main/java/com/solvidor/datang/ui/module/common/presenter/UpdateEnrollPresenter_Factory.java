/*
 * Builds UpdateEnrollPresenter instances from eight providers. CompanyParameterUtils goes into the
 * constructor. Every dependency, including CompanyParameterUtils again, is then set through
 * UpdateEnrollPresenter_MembersInjector's static setters before the instance is returned. Each
 * get() produces a new presenter and resolves each provider once, except the CompanyParameterUtils
 * provider, which is resolved twice.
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

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEnrollPresenter_Factory implements Factory<UpdateEnrollPresenter> {
  /**
   * This provider is used twice per build: once for the constructor argument and once for the
   * field setter.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  public UpdateEnrollPresenter_Factory(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
  }

  @Override
  public UpdateEnrollPresenter get() {
    return provideInstance(
        mCompanyParameterUtilsProvider,
        mCommonRepositoryProvider,
        mShareUtilsProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider,
        sharedPreferencesUtilsProvider,
        mGsonProvider,
        imSendMessageUtilProvider);
  }

  /**
   * Order of steps: construct with CompanyParameterUtils, then set the common repository, share
   * utils, house repository, pref manager, shared preferences utils, CompanyParameterUtils, Gson
   * and the IM message util. All eight fields are filled before the instance leaves this method.
   */
  public static UpdateEnrollPresenter provideInstance(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    UpdateEnrollPresenter instance = new UpdateEnrollPresenter(mCompanyParameterUtilsProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectSharedPreferencesUtils(
        instance, sharedPreferencesUtilsProvider.get());
    // This is a second get() on the same provider. Whether the constructor argument and this field
    // end up as the same object depends on how that provider is scoped.
    UpdateEnrollPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdateEnrollPresenter_MembersInjector.injectImSendMessageUtil(
        instance, imSendMessageUtilProvider.get());
    return instance;
  }

  /**
   * Stores the providers without resolving any of them; nothing is built until get() is called.
   */
  public static UpdateEnrollPresenter_Factory create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider) {
    return new UpdateEnrollPresenter_Factory(
        mCompanyParameterUtilsProvider,
        mCommonRepositoryProvider,
        mShareUtilsProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider,
        sharedPreferencesUtilsProvider,
        mGsonProvider,
        imSendMessageUtilProvider);
  }

  /**
   * Runs only the constructor, so the seven field-injected dependencies stay unset until members
   * are injected separately.
   */
  public static UpdateEnrollPresenter newUpdateEnrollPresenter(
      CompanyParameterUtils mCompanyParameterUtils) {
    return new UpdateEnrollPresenter(mCompanyParameterUtils);
  }
}
