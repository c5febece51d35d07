/*
 * Fills the injectable fields of a CreateVRActivity from eleven providers. The constructor and
 * create only store the providers, so no dependency is fetched until injectMembers runs.
 * injectMembers first passes eight values to the static setters of FrameActivity_MembersInjector
 * for the fields the activity inherits, then sets the five fields CreateVRActivity declares itself
 * through the static inject methods at the end. Every value comes from a fresh get() call at
 * injection time, so whether two fields hold the same object depends on how each provider is
 * scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.CreateVrPrensenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateVRActivity_MembersInjector implements MembersInjector<CreateVRActivity> {
  /**
   * Providers are kept rather than resolved values so each injectMembers call asks them again; the
   * first eight feed the base-class setters and the last three only the activity's own fields.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CreateVrPrensenter> createVrPrensenterProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PanoramaRepository> mPanoramaRepositoryProvider;

  /**
   * Stores the providers without checking them; a null provider is only noticed as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public CreateVRActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateVrPrensenter> createVrPrensenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.createVrPrensenterProvider = createVrPrensenterProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.mPanoramaRepositoryProvider = mPanoramaRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers must pass the providers in the
   * same order, because several share a generic type only by their type argument.
   */
  public static MembersInjector<CreateVRActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateVrPrensenter> createVrPrensenterProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<PanoramaRepository> mPanoramaRepositoryProvider) {
    return new CreateVRActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        createVrPrensenterProvider,
        fileManagerProvider,
        mPanoramaRepositoryProvider);
  }

  /**
   * Base-class fields are injected before subclass fields, so by the time createVrPrensenter and
   * the rest are set, the inherited repositories, Gson and utilities are already in place.
   */
  @Override
  public void injectMembers(CreateVRActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(
        instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(
        instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(
        instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // From here on, only fields declared on CreateVRActivity are set, using the static setters
    // below.
    injectCreateVrPrensenter(instance, createVrPrensenterProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    // mPrefManagerProvider is asked a second time here, for the activity's own prefManager field;
    // if the provider is unscoped, this field and the inherited mPrefManager may hold different
    // instances.
    injectPrefManager(instance, mPrefManagerProvider.get());
    // Same double lookup as above: mCompanyParameterUtilsProvider already supplied the inherited
    // field and is queried again for this one.
    injectCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPanoramaRepository(instance, mPanoramaRepositoryProvider.get());
  }

  /**
   * These setters write straight into fields of the activity, so those fields must stay
   * non-private and visible from this package; being static, they can also be called without an
   * injector instance.
   */
  public static void injectCreateVrPrensenter(CreateVRActivity instance,
      CreateVrPrensenter createVrPrensenter) {
    instance.createVrPrensenter = createVrPrensenter;
  }

  public static void injectFileManager(CreateVRActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPrefManager(CreateVRActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectCompanyParameterUtils(CreateVRActivity instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMPanoramaRepository(CreateVRActivity instance,
      PanoramaRepository mPanoramaRepository) {
    instance.mPanoramaRepository = mPanoramaRepository;
  }
}
