/*
 * Fills the injectable fields of a CustScanSureLookActivity from nine providers. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs.
 * injectMembers first passes eight values to the FrameActivity_MembersInjector setters for the
 * inherited fields, then sets the activity's own presenter and ShareUtils fields through the
 * static inject methods at the end. Each field gets its value from its own get() call, so how the
 * providers are scoped decides whether values are shared.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.CustScanSureLookPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustScanSureLookActivity_MembersInjector implements MembersInjector<CustScanSureLookActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider used solely for a field declared on CustScanSureLookActivity;
   * mShareUtilsProvider serves both an inherited field and the activity's own one.
   */
  private final Provider<CustScanSureLookPresenter> mScanSureLookPresenterProvider;

  /**
   * Stores the providers without checking them; a null one fails with a NullPointerException only
   * when injectMembers calls get().
   */
  public CustScanSureLookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustScanSureLookPresenter> mScanSureLookPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mScanSureLookPresenterProvider = mScanSureLookPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; arguments must follow the same order,
   * since the two fragment injector providers differ only by their type argument.
   */
  public static MembersInjector<CustScanSureLookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CustScanSureLookPresenter> mScanSureLookPresenterProvider) {
    return new CustScanSureLookActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mScanSureLookPresenterProvider);
  }

  /**
   * Inherited fields are set first, so the activity's base dependencies exist before its own
   * presenter and ShareUtils fields are filled.
   */
  @Override
  public void injectMembers(CustScanSureLookActivity instance) {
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
    // From here on, the activity's own fields are set, after every base-class field.
    injectMScanSureLookPresenter(instance, mScanSureLookPresenterProvider.get());
    // mShareUtilsProvider is queried again, separately from the base-class injection above;
    // shareMini uses this field, which may hold a different instance if the provider is unscoped.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes directly to the activity's field, so that field must not be private; the setter is
   * static, so callers need no injector instance.
   */
  public static void injectMScanSureLookPresenter(CustScanSureLookActivity instance,
      CustScanSureLookPresenter mScanSureLookPresenter) {
    instance.mScanSureLookPresenter = mScanSureLookPresenter;
  }

  public static void injectMShareUtils(CustScanSureLookActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
