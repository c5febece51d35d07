/*
 * Fills the dependency fields of a HouseRegistrationTheSecondPageActivity from fifteen providers.
 * injectMembers first writes the FrameActivity fields through FrameActivity_MembersInjector. It
 * then writes the activity's own fields through the static setters here: two presenters, four
 * adapters, the repositories and the utilities. Several providers feed more than one field. The
 * common-repository provider is read three times, and the member-repository and company-parameter
 * providers twice each, so each of those fields receives its own get() result. Nothing is cached
 * between calls, so every injectMembers run queries each provider again.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadIndoorAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseRegistryUploadVideoAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseTagsAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadUnitAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseRegistrationTheSecondPagePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseRegistrationTheSecondPageActivity_MembersInjector implements MembersInjector<HouseRegistrationTheSecondPageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read a second time in injectMembers for the activity's own mMemberRepository.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  /**
   * This one provider backs three writes: the base setter's, the activity's mCommonRepository and
   * its commonRepository.
   */
  private final Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Feeds both the base-class company-parameter setter and this activity's companyParameterUtils.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider;

  private final Provider<HouseRegistrationTheSecondPagePresenter> mPresenterProvider;

  private final Provider<CameraPresenter> cameraPresenterProvider;

  /**
   * Each adapter provider is read once per injection, so the activity gets whatever instance that
   * provider returns at that moment.
   */
  private final Provider<HouseTagsAdapter> mHouseTagsAdapterProvider;

  private final Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider;

  private final Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider;

  private final Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  public HouseRegistrationTheSecondPageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<HouseRegistrationTheSecondPagePresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseTagsAdapter> mHouseTagsAdapterProvider,
      Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
      Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
      Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Only stores the providers and never calls them, so a provider that fails shows its error
    // only when injectMembers runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.commonRepositoryAndMCommonRepositoryProvider = commonRepositoryAndMCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.companyParameterUtilsAndMCompanyParameterUtilsProvider = companyParameterUtilsAndMCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.cameraPresenterProvider = cameraPresenterProvider;
    this.mHouseTagsAdapterProvider = mHouseTagsAdapterProvider;
    this.mHouseUploadVideoAdapterProvider = mHouseUploadVideoAdapterProvider;
    this.mHouseUploadIndoorAdapterProvider = mHouseUploadIndoorAdapterProvider;
    this.mHouseUploadUnitAdapterProvider = mHouseUploadUnitAdapterProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  public static MembersInjector<HouseRegistrationTheSecondPageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryAndMCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsAndMCompanyParameterUtilsProvider,
      Provider<HouseRegistrationTheSecondPagePresenter> mPresenterProvider,
      Provider<CameraPresenter> cameraPresenterProvider,
      Provider<HouseTagsAdapter> mHouseTagsAdapterProvider,
      Provider<HouseRegistryUploadVideoAdapter> mHouseUploadVideoAdapterProvider,
      Provider<HouseRegistryUploadIndoorAdapter> mHouseUploadIndoorAdapterProvider,
      Provider<HouseUploadUnitAdapter> mHouseUploadUnitAdapterProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    // Forwards to the constructor with the arguments in the same order. Callers receive only the
    // MembersInjector interface.
    return new HouseRegistrationTheSecondPageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, commonRepositoryAndMCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, companyParameterUtilsAndMCompanyParameterUtilsProvider, mPresenterProvider, cameraPresenterProvider, mHouseTagsAdapterProvider, mHouseUploadVideoAdapterProvider, mHouseUploadIndoorAdapterProvider, mHouseUploadUnitAdapterProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(HouseRegistrationTheSecondPageActivity instance) {
    // Base fields come first. The setters that follow write separately fetched values, even where
    // a base field has the same role.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectCameraPresenter(instance, cameraPresenterProvider.get());
    // Second read of the common-repository provider. If this field and the one the base setter
    // wrote are the same field, this write replaces the earlier value.
    injectMCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    // Same pattern as above for the member repository: a fresh get() that overwrites the base
    // value only if both setters reach one field.
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMHouseTagsAdapter(instance, mHouseTagsAdapterProvider.get());
    injectMHouseUploadVideoAdapter(instance, mHouseUploadVideoAdapterProvider.get());
    injectMHouseUploadIndoorAdapter(instance, mHouseUploadIndoorAdapterProvider.get());
    injectMHouseUploadUnitAdapter(instance, mHouseUploadUnitAdapterProvider.get());
    // Assigns companyParameterUtils, a different name from the field set through
    // injectMCompanyParameterUtils above, so both end up set, each from its own get().
    injectCompanyParameterUtils(instance, companyParameterUtilsAndMCompanyParameterUtilsProvider.get());
    // Third read of the same provider. commonRepository and mCommonRepository are separate names,
    // so with an unscoped provider they can hold different objects.
    injectCommonRepository(instance, commonRepositoryAndMCommonRepositoryProvider.get());
    // Last write; after it, every field this injector knows about has been assigned.
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Like every setter below, this is a bare assignment with no null check. The field must be
   * visible from this package, and the setter can be called on its own to set just this field.
   */
  public static void injectMPresenter(HouseRegistrationTheSecondPageActivity instance,
      HouseRegistrationTheSecondPagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCameraPresenter(HouseRegistrationTheSecondPageActivity instance,
      CameraPresenter cameraPresenter) {
    instance.cameraPresenter = cameraPresenter;
  }

  /**
   * Writes instance.mCommonRepository with the activity as the static type. If the activity
   * declares its own field of this name, that field is set here, not the base one.
   */
  public static void injectMCommonRepository(HouseRegistrationTheSecondPageActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMMemberRepository(HouseRegistrationTheSecondPageActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMHouseTagsAdapter(HouseRegistrationTheSecondPageActivity instance,
      HouseTagsAdapter mHouseTagsAdapter) {
    instance.mHouseTagsAdapter = mHouseTagsAdapter;
  }

  public static void injectMHouseUploadVideoAdapter(
      HouseRegistrationTheSecondPageActivity instance,
      HouseRegistryUploadVideoAdapter mHouseUploadVideoAdapter) {
    instance.mHouseUploadVideoAdapter = mHouseUploadVideoAdapter;
  }

  public static void injectMHouseUploadIndoorAdapter(
      HouseRegistrationTheSecondPageActivity instance,
      HouseRegistryUploadIndoorAdapter mHouseUploadIndoorAdapter) {
    instance.mHouseUploadIndoorAdapter = mHouseUploadIndoorAdapter;
  }

  public static void injectMHouseUploadUnitAdapter(
      HouseRegistrationTheSecondPageActivity instance,
      HouseUploadUnitAdapter mHouseUploadUnitAdapter) {
    instance.mHouseUploadUnitAdapter = mHouseUploadUnitAdapter;
  }

  public static void injectCompanyParameterUtils(HouseRegistrationTheSecondPageActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    // Sets only companyParameterUtils; the mCompanyParameterUtils field is handled solely through
    // FrameActivity_MembersInjector.
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectCommonRepository(HouseRegistrationTheSecondPageActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectSharedPreferencesUtils(
      HouseRegistrationTheSecondPageActivity instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    // Receives whatever sharedPreferencesUtilsProvider returns, including null, since nothing here
    // checks it.
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
