/*
 * Fills the injected fields of a PropertyBorrowerRegistActivity from ten providers. Providers are
 * stored by the constructor or by create. injectMembers first passes eight values to
 * FrameActivity_MembersInjector's static setters. It then sets four fields through this class's
 * own setters. CompanyParameterUtils and CommonRepository are requested from their providers
 * twice, once for each setter. Whether both writes receive the same object therefore depends on
 * the providers' scoping.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PropertyBorrowerRegistActivity_MembersInjector implements MembersInjector<PropertyBorrowerRegistActivity> {
  /**
   * Injector for support-library fragments, handed to the FrameActivity base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Counterpart for framework android.app.Fragment, which is why the type is fully qualified.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Used only by this activity's own setter, not by the base class.
   */
  private final Provider<FaceDiscernHelper> mFaceDiscernHelperProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  /**
   * Stores the ten providers without checking them; a null provider only fails when injectMembers
   * calls get().
   */
  public PropertyBorrowerRegistActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFaceDiscernHelperProvider = mFaceDiscernHelperProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
  }

  /**
   * Argument order must match the constructor exactly, because many parameters have the same
   * Provider shape.
   */
  public static MembersInjector<PropertyBorrowerRegistActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FaceDiscernHelper> mFaceDiscernHelperProvider,
      Provider<HouseRepository> mHouseRepositoryProvider) {
    return new PropertyBorrowerRegistActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mFaceDiscernHelperProvider, mHouseRepositoryProvider);
  }

  @Override
  public void injectMembers(PropertyBorrowerRegistActivity instance) {
    // The base-class setters run before the four activity-specific ones.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only the face helper and the house repository have no counterpart among the FrameActivity
    // setters above.
    injectMFaceDiscernHelper(instance, mFaceDiscernHelperProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    // Each get() here is a fresh request to the provider. With an unscoped provider the object
    // assigned now can differ from the one given to FrameActivity_MembersInjector two lines
    // earlier.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Same situation as the line above, for CommonRepository.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field and performs no checks, so a null value is stored as is.
   */
  public static void injectMFaceDiscernHelper(PropertyBorrowerRegistActivity instance,
      FaceDiscernHelper mFaceDiscernHelper) {
    instance.mFaceDiscernHelper = mFaceDiscernHelper;
  }

  public static void injectMHouseRepository(PropertyBorrowerRegistActivity instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  /**
   * Writes the field through the PropertyBorrowerRegistActivity type, independently of the
   * FrameActivity setter used earlier.
   */
  public static void injectMCompanyParameterUtils(PropertyBorrowerRegistActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMCommonRepository(PropertyBorrowerRegistActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
