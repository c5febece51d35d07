/*
 * Fills the injected fields of HomeGuidanceActivity from a set of providers. The constructor and
 * the create factory only store the ten providers; no value is fetched until injectMembers runs.
 * injectMembers first asks the providers for the eight members declared on the FrameActivity base
 * and sets them through FrameActivity_MembersInjector. It then sets the activity's own
 * PrefManager, adapter and presenter. Each static inject method writes a single field and can also
 * be called on its own.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.HomeGuidanceAdapter;
import com.solvidor.datang.ui.module.member.presenter.HomeGuidancePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeGuidanceActivity_MembersInjector implements MembersInjector<HomeGuidanceActivity> {
  /**
   * Each field holds a provider rather than a value, so every injectMembers call does a fresh
   * get(). Whether that returns a shared object or a new one is decided by the provider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Uses the full android.app.Fragment name because the imported Fragment already refers to the
   * support-library class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The last two providers serve fields declared only on HomeGuidanceActivity;
   * mPrefManagerProvider serves both the base class and the activity.
   */
  private final Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider;

  private final Provider<HomeGuidancePresenter> guidancePresenterProvider;

  /**
   * Parameters are only stored, so building the injector has no side effects and cannot fail on a
   * provider that is not ready yet.
   */
  public HomeGuidanceActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider,
      Provider<HomeGuidancePresenter> guidancePresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.homeGuidanceAdapterProvider = homeGuidanceAdapterProvider;
    this.guidancePresenterProvider = guidancePresenterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the result through
   * the MembersInjector interface.
   */
  public static MembersInjector<HomeGuidanceActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HomeGuidanceAdapter> homeGuidanceAdapterProvider,
      Provider<HomeGuidancePresenter> guidancePresenterProvider) {
    return new HomeGuidanceActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        homeGuidanceAdapterProvider,
        guidancePresenterProvider);
  }

  @Override
  public void injectMembers(HomeGuidanceActivity instance) {
    // Base-class members are set before the subclass ones, so the activity's own fields are
    // assigned last.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // mPrefManagerProvider is read a second time here for the activity's own mPrefManager field.
    // The base-class field and this one therefore hold whatever two separate get() calls return.
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectHomeGuidanceAdapter(instance, homeGuidanceAdapterProvider.get());
    injectGuidancePresenter(instance, guidancePresenterProvider.get());
  }

  /**
   * Assigns the field directly. This works only because HomeGuidanceActivity declares the field
   * without private and lives in the same package.
   */
  public static void injectMPrefManager(HomeGuidanceActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  /**
   * Sets the adapter that setImagList later fills with pages and whose clicks it subscribes to.
   */
  public static void injectHomeGuidanceAdapter(
      HomeGuidanceActivity instance, HomeGuidanceAdapter homeGuidanceAdapter) {
    instance.homeGuidanceAdapter = homeGuidanceAdapter;
  }

  /**
   * Sets the presenter whose experience call the adapter's clicks trigger.
   */
  public static void injectGuidancePresenter(
      HomeGuidanceActivity instance, HomeGuidancePresenter guidancePresenter) {
    instance.guidancePresenter = guidancePresenter;
  }
}
