/*
 * Builds HouseFilePresenter instances for Dagger. The constructor keeps one Provider per
 * dependency, and get() hands them to provideInstance. provideInstance creates the presenter with
 * its no-arg constructor and then passes each provider's value to the matching
 * HouseFilePresenter_MembersInjector call. Every get() makes a new presenter and asks each
 * provider again.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseFilePresenter_Factory implements Factory<HouseFilePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Only stores the providers. No dependency is requested until get() runs.
   */
  public HouseFilePresenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public HouseFilePresenter get() {
    // Calls provideInstance on each request, so presenters are never shared by this factory.
    return provideInstance(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider);
  }

  /**
   * The presenter is built first and its fields are supplied afterwards, so it is complete only
   * when this method returns.
   */
  public static HouseFilePresenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    HouseFilePresenter instance = new HouseFilePresenter();
    HouseFilePresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    HouseFilePresenter_MembersInjector.injectMImageManager(
        instance, mImageManagerProvider.get());
    HouseFilePresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HouseFilePresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    HouseFilePresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    HouseFilePresenter_MembersInjector.injectMHouseRepository(
        instance, mHouseRepositoryProvider.get());
    HouseFilePresenter_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the seven providers in a new factory. The parameter order must
   * match the constructor's.
   */
  public static HouseFilePresenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HouseFilePresenter_Factory(
        mCommonRepositoryProvider,
        mImageManagerProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mMemberRepositoryProvider,
        mHouseRepositoryProvider,
        mPrefManagerProvider);
  }

  public static HouseFilePresenter newHouseFilePresenter() {
    return new HouseFilePresenter();
  }
}
