/*
 * Fills the injected fields of HouseFafunListActivity as a Dagger MembersInjector. It holds one
 * Provider per dependency. Each injectMembers call resolves every provider once, hands the eight
 * FrameActivity dependencies to FrameActivity_MembersInjector's static helpers, and then sets the
 * activity's own presenter field. Base-class fields are filled before the subclass field, so all
 * of them are set together once the call returns.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunListActivity_MembersInjector
    implements MembersInjector<HouseFafunListActivity> {
  /**
   * The two fragment injectors cover the support Fragment and the framework android.app.Fragment
   * types. The framework one is fully qualified because the import names the support class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * These six providers feed fields declared on FrameActivity, not on this activity.
   */
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the only dependency declared on HouseFafunListActivity itself.
   */
  private final Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public HouseFafunListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseFafunListActivityPresenterProvider = houseFafunListActivityPresenterProvider;
  }

  /**
   * Static factory that takes the same arguments in the same order as the constructor. Passing two
   * providers of the same type in swapped order would still compile.
   */
  public static MembersInjector<HouseFafunListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunListActivityPresenter> houseFafunListActivityPresenterProvider) {
    return new HouseFafunListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseFafunListActivityPresenterProvider);
  }

  @Override
  public void injectMembers(HouseFafunListActivity instance) {
    // Each get() happens per call. Whether it returns a new or a shared instance depends on how
    // the provider is scoped.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is injected last, after every inherited field is set.
    injectHouseFafunListActivityPresenter(instance, houseFafunListActivityPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because houseFafunListActivityPresenter is
   * package-private and this class is in the same package.
   */
  public static void injectHouseFafunListActivityPresenter(HouseFafunListActivity instance,
      HouseFafunListActivityPresenter houseFafunListActivityPresenter) {
    instance.houseFafunListActivityPresenter = houseFafunListActivityPresenter;
  }
}
