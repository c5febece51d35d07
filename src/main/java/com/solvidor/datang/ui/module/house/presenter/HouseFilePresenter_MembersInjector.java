/*
 * Fills the seven dependency fields of an already-built HouseFilePresenter through Dagger's
 * MembersInjector contract. The injector keeps one Provider per dependency. injectMembers takes a
 * value from each provider and hands it to a matching static setter, which writes it straight into
 * the presenter's field. Code that resolves the values itself can call the static setters
 * directly. Because the fields are assigned directly, they must stay visible to this package, and
 * injection has to run after the presenter exists and before any code reads those fields.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so each injectMembers call asks every provider
 * again. Whether that gives a shared or a new instance depends on how each provider was bound.
 */
public final class HouseFilePresenter_MembersInjector implements MembersInjector<HouseFilePresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Stores the providers as given with no null check, so a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public HouseFilePresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<Gson> mGsonProvider,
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

  /**
   * Static entry point that does the same as the constructor and returns the injector typed as its
   * MembersInjector interface.
   */
  public static MembersInjector<HouseFilePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider, Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new HouseFilePresenter_MembersInjector(mCommonRepositoryProvider, mImageManagerProvider, mGsonProvider, mCompanyParameterUtilsProvider, mMemberRepositoryProvider, mHouseRepositoryProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(HouseFilePresenter instance) {
    // Fields are filled one provider at a time in a fixed order. If any get throws, the earlier
    // fields are already set and the later ones stay unassigned.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Plain field write with no checks, so a null value is stored as it is.
   */
  public static void injectMCommonRepository(HouseFilePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMImageManager(HouseFilePresenter instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMGson(HouseFilePresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(HouseFilePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMMemberRepository(HouseFilePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMHouseRepository(HouseFilePresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMPrefManager(HouseFilePresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
