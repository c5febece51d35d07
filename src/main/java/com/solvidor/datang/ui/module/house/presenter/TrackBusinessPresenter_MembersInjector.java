/*
 * Assigns eight dependencies to an existing TrackBusinessPresenter, filling fields that its
 * constructor does not take. injectMembers pulls one value from each held provider and passes it
 * to a matching static setter. Those setters are public, so TrackBusinessPresenter_Factory uses
 * them directly after construction. Each setter writes straight into a presenter field, so those
 * fields must stay visible from this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.dao.TrackDicModelDao;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Covers only the field-injected dependencies; the constructor-supplied repositories and
 * CompanyParameterUtils are not handled here.
 */
public final class TrackBusinessPresenter_MembersInjector implements MembersInjector<TrackBusinessPresenter> {
  private final Provider<TrackDicModelDao> mTrackDicModelDaoProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Stores providers without resolving them, so a failing provider surfaces only when
   * injectMembers is called.
   */
  public TrackBusinessPresenter_MembersInjector(
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mTrackDicModelDaoProvider = mTrackDicModelDaoProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the Dagger interface.
   */
  public static MembersInjector<TrackBusinessPresenter> create(
      Provider<TrackDicModelDao> mTrackDicModelDaoProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CustomerRepository> mCustomerRepositoryProvider, Provider<Gson> mGsonProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new TrackBusinessPresenter_MembersInjector(mTrackDicModelDaoProvider, mImageManagerProvider, mHouseRepositoryProvider, mCustomerRepositoryProvider, mGsonProvider, mPrefManagerProvider, mExamineSelectUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Calls get() once per provider in a fixed order and overwrites any value already in those
   * fields, so calling it twice on the same presenter replaces all eight dependencies.
   */
  @Override
  public void injectMembers(TrackBusinessPresenter instance) {
    injectMTrackDicModelDao(instance, mTrackDicModelDaoProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Plain field write with no null check, so a null argument leaves the field null.
   */
  public static void injectMTrackDicModelDao(TrackBusinessPresenter instance,
      TrackDicModelDao mTrackDicModelDao) {
    instance.mTrackDicModelDao = mTrackDicModelDao;
  }

  public static void injectMImageManager(TrackBusinessPresenter instance,
      ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }

  public static void injectMHouseRepository(TrackBusinessPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCustomerRepository(TrackBusinessPresenter instance,
      CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  /**
   * Sets the Gson instance the presenter holds for JSON work; whether it is shared depends on the
   * scoping of the provider that supplies it.
   */
  public static void injectMGson(TrackBusinessPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPrefManager(TrackBusinessPresenter instance,
      PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMExamineSelectUtils(TrackBusinessPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  /**
   * Last of the eight setters; injectMembers and the factory both apply it after the others,
   * though none of the setters depends on another.
   */
  public static void injectMNormalOrgUtils(TrackBusinessPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
