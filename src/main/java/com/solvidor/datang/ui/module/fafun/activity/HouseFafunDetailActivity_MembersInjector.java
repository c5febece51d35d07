/*
 * Injects dependencies into a HouseFafunDetailActivity. The class holds one Dagger Provider per
 * dependency and asks each one for a value only when injectMembers runs, not when it is
 * constructed. injectMembers first fills the eight fields of the FrameActivity base class through
 * FrameActivity_MembersInjector's static helpers. It then sets this activity's own presenter
 * field. Because providers rather than instances are stored, whether repeated injections share an
 * object depends on each provider's scope.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseFafunDetailActivity_MembersInjector implements MembersInjector<HouseFafunDetailActivity> {
  /**
   * Each field keeps a provider rather than a value, so nothing is created until get() is called
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only dependency specific to HouseFafunDetailActivity; the eight providers above serve
   * fields declared on the FrameActivity side.
   */
  private final Provider<HouseFafunDetailPresenter> houseFafunDetailPresenterProvider;

  /**
   * Stores the nine providers exactly as given, with no null checks, so a null provider only fails
   * later, at the get() call in injectMembers.
   */
  public HouseFafunDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunDetailPresenter> houseFafunDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseFafunDetailPresenterProvider = houseFafunDetailPresenterProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor; the argument order must
   * match the constructor's, since several parameters share the same Provider type shape.
   */
  public static MembersInjector<HouseFafunDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseFafunDetailPresenter> houseFafunDetailPresenterProvider) {
    return new HouseFafunDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, houseFafunDetailPresenterProvider);
  }

  @Override
  public void injectMembers(HouseFafunDetailActivity instance) {
    // Base-class fields are injected before the subclass field, so the inherited repositories,
    // preferences, Gson and utilities are already set when the presenter is assigned.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter comes last, from a fresh get() on its provider at each injection.
    injectHouseFafunDetailPresenter(instance, houseFafunDetailPresenterProvider.get());
  }

  /**
   * Static so the presenter can be set without a full injector; it writes the package-private
   * field directly, which works only because this class is in the activity's package, and a null
   * argument is simply stored.
   */
  public static void injectHouseFafunDetailPresenter(HouseFafunDetailActivity instance,
      HouseFafunDetailPresenter houseFafunDetailPresenter) {
    instance.houseFafunDetailPresenter = houseFafunDetailPresenter;
  }
}
