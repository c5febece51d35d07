/*
 * Fills a LiveCoverActivity's injected fields from fourteen Providers held since construction.
 * injectMembers first writes the base-activity fields through FrameActivity_MembersInjector and
 * then the activity's own fields through the static setters below. Each call takes a value from
 * its provider at that moment, so nothing is built until injection runs. Two providers, member
 * repository and company parameter utils, feed both a base setter and a setter here, so each of
 * them is asked twice per injection.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.live.adapter.LiveCoverAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveCoverActivity_MembersInjector implements MembersInjector<LiveCoverActivity> {
  /**
   * The first eight providers match the base-activity setters in injectMembers; the rest, plus two
   * of the first eight, feed this class's setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<LiveCoverAdapter> adapterProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<NewHouseRepository> newHouseRepositoryProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  /**
   * Only stores the providers and calls no get(), so building this injector never builds any
   * dependency.
   */
  public LiveCoverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveCoverAdapter> adapterProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.newHouseRepositoryProvider = newHouseRepositoryProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; arguments must be passed in
   * this exact order because several share no type check beyond their Provider type.
   */
  public static MembersInjector<LiveCoverActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveCoverAdapter> adapterProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<NewHouseRepository> newHouseRepositoryProvider,
      Provider<CameraPresenter> mCameraPresenterProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider) {
    return new LiveCoverActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, houseRepositoryProvider, newHouseRepositoryProvider, mCameraPresenterProvider, mEntrustRepositoryProvider, mImageManagerProvider);
  }

  /**
   * Base-class fields are written before the subclass fields, and every value is stored as get()
   * returns it, with no null check.
   */
  @Override
  public void injectMembers(LiveCoverActivity instance) {
    // Fragment injectors for both the support and framework Fragment types are set, so either kind
    // of fragment hosted here can be injected.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on the fields belong to LiveCoverActivity as seen through the static setters of
    // this class.
    injectAdapter(instance, adapterProvider.get());
    injectHouseRepository(instance, houseRepositoryProvider.get());
    injectNewHouseRepository(instance, newHouseRepositoryProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    // Second get() on the provider already used for the base setter above; whether both calls
    // return one shared instance depends on how that provider is bound.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    // Likewise a second get() on the member repository provider used for the base setter above;
    // the field written is the one reached through a LiveCoverActivity reference.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMImageManager(instance, mImageManagerProvider.get());
  }

  /**
   * Each setter writes a field directly, so the target field must not be private; the setters can
   * also be called on their own to set a single field.
   */
  public static void injectAdapter(LiveCoverActivity instance, LiveCoverAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectHouseRepository(LiveCoverActivity instance, HouseRepository houseRepository) {
    instance.houseRepository = houseRepository;
  }

  public static void injectNewHouseRepository(LiveCoverActivity instance,
      NewHouseRepository newHouseRepository) {
    instance.newHouseRepository = newHouseRepository;
  }

  public static void injectMCameraPresenter(LiveCoverActivity instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  /**
   * Resolves instance.mCompanyParameterUtils through the LiveCoverActivity type, which is why it
   * exists separately from the base setter of the same name.
   */
  public static void injectMCompanyParameterUtils(LiveCoverActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMEntrustRepository(LiveCoverActivity instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  /**
   * Same pattern as the company parameter setter: the field is reached through the
   * LiveCoverActivity type rather than the base type.
   */
  public static void injectMMemberRepository(LiveCoverActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMImageManager(LiveCoverActivity instance, ImageManager mImageManager) {
    instance.mImageManager = mImageManager;
  }
}
