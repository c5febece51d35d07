/*
 * Fills the dependency fields of a SmallStoreQRCodeActivity from nine providers that are stored
 * when the injector is built. injectMembers first passes eight values to the
 * FrameActivity_MembersInjector setters for the fields the activity inherits. It then sets the
 * activity's own presenter and share helper through the two static setters at the end. Every call
 * to injectMembers asks each provider for a value again, so whether instances are shared between
 * activities depends on how those providers are scoped.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallStoreQRCodePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreQRCodeActivity_MembersInjector implements MembersInjector<SmallStoreQRCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Read twice per injection: once for the inherited share field and once for the activity's own
   * mShareUtils field.
   */
  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<SmallStoreQRCodePresenter> mPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs, so a provider that
   * fails does so at injection time, not here.
   */
  public SmallStoreQRCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallStoreQRCodePresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order and adds nothing
   * else.
   */
  public static MembersInjector<SmallStoreQRCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallStoreQRCodePresenter> mPresenterProvider) {
    return new SmallStoreQRCodeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallStoreQRCodeActivity instance) {
    // Inherited fields are filled before the activity-specific ones, so by the time mPresenter is
    // set the base-class dependencies are already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    // A second get() on the same provider: if that provider builds a new object per call, the
    // activity's mShareUtils and the inherited one are two different ShareUtils instances.
    injectMShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * Writes the field directly, which requires mPresenter in SmallStoreQRCodeActivity to be at
   * least package-visible; being static, it can also set this single field without a full
   * injectMembers call.
   */
  public static void injectMPresenter(SmallStoreQRCodeActivity instance,
      SmallStoreQRCodePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Shares its name with FrameActivity_MembersInjector.injectMShareUtils but assigns the
   * subclass's own mShareUtils field.
   */
  public static void injectMShareUtils(SmallStoreQRCodeActivity instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }
}
