/*
 * Fills the injected fields of a HiddenCallActivity from nine providers. Eight fields belong to
 * the FrameActivity base and are set through FrameActivity_MembersInjector's static helpers, and
 * the last one is the activity's own presenter. The providers are stored at construction, and each
 * is asked for a value only when injectMembers runs, so one injector can serve many activity
 * instances. Each instance gets whatever its provider returns at that call.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.HiddenCallPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HiddenCallActivity_MembersInjector implements MembersInjector<HiddenCallActivity> {
  /**
   * The two fragment-injector providers serve support-library and platform Fragment types
   * respectively; both values are handed to the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HiddenCallPresenter> hiddenCallPresenterProvider;

  /**
   * Arguments are stored without checks, so a null provider fails only later, with a
   * NullPointerException at its get() call inside injectMembers.
   */
  public HiddenCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HiddenCallPresenter> hiddenCallPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.hiddenCallPresenterProvider = hiddenCallPresenterProvider;
  }

  /**
   * Takes the providers in exactly the constructor's order and passes them straight through; the
   * order must stay aligned with the field list when either side changes.
   */
  public static MembersInjector<HiddenCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HiddenCallPresenter> hiddenCallPresenterProvider) {
    return new HiddenCallActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, hiddenCallPresenterProvider);
  }

  @Override
  public void injectMembers(HiddenCallActivity instance) {
    // Base-class fields are set first, in declaration order, then the subclass presenter; each
    // line calls get() once, so every injection asks every provider afresh.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // After this line every injected field of the activity and of its base has been assigned from
    // its provider.
    injectHiddenCallPresenter(instance, hiddenCallPresenterProvider.get());
  }

  /**
   * Static, so it can be used without an injector instance; it can write the field directly only
   * because the field is package-private and both classes share a package.
   */
  public static void injectHiddenCallPresenter(HiddenCallActivity instance,
      HiddenCallPresenter hiddenCallPresenter) {
    instance.hiddenCallPresenter = hiddenCallPresenter;
  }
}
