/*
 * Fills the injected fields of a CompactSettingTypeActivity with objects taken from ten
 * javax.inject Providers. The constructor or the static create factory only stores the providers.
 * injectMembers then calls get() on each one and passes the result to a static setter. The first
 * eight values go through FrameActivity_MembersInjector's setters, and the adapter and presenter
 * go through this class's own two setters, which write straight into the activity's fields.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.CompactSettingTypeAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactSettingPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactSettingTypeActivity_MembersInjector implements MembersInjector<CompactSettingTypeActivity> {
  /**
   * Yields the injector for support-library fragments (android.support.v4.app.Fragment), kept
   * apart from the one for platform android.app.Fragment below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CompactSettingTypeAdapter> mCompactSettingTypeAdapterProvider;

  private final Provider<CompactSettingPresenter> mCompactSettingPresenterProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until
   * injectMembers runs; arguments are not checked for null.
   */
  public CompactSettingTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompactSettingTypeAdapter> mCompactSettingTypeAdapterProvider,
      Provider<CompactSettingPresenter> mCompactSettingPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mCompactSettingTypeAdapterProvider = mCompactSettingTypeAdapterProvider;
    this.mCompactSettingPresenterProvider = mCompactSettingPresenterProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface; the arguments must be
   * passed in the same order as the constructor's parameters, since several share a generic
   * Provider type only told apart by position.
   */
  public static MembersInjector<CompactSettingTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CompactSettingTypeAdapter> mCompactSettingTypeAdapterProvider,
      Provider<CompactSettingPresenter> mCompactSettingPresenterProvider) {
    return new CompactSettingTypeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mCompactSettingTypeAdapterProvider, mCompactSettingPresenterProvider);
  }

  /**
   * Each call to injectMembers calls get() again on every provider, so injecting the same activity
   * twice overwrites its fields with whatever the providers return the second time. Whether that
   * is a fresh or a shared object depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(CompactSettingTypeActivity instance) {
    // The frame-level fields are set first and the adapter and presenter last, in the order the
    // providers were passed.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCompactSettingTypeAdapter(instance, mCompactSettingTypeAdapterProvider.get());
    injectMCompactSettingPresenter(instance, mCompactSettingPresenterProvider.get());
  }

  /**
   * Static so that it can be called without an injector instance; it assigns the field directly,
   * so mCompactSettingTypeAdapter must be visible from this package.
   */
  public static void injectMCompactSettingTypeAdapter(CompactSettingTypeActivity instance,
      CompactSettingTypeAdapter mCompactSettingTypeAdapter) {
    instance.mCompactSettingTypeAdapter = mCompactSettingTypeAdapter;
  }

  /**
   * Like the adapter setter, this assigns directly and performs no null check, so a provider
   * returning null leaves the presenter field null.
   */
  public static void injectMCompactSettingPresenter(CompactSettingTypeActivity instance,
      CompactSettingPresenter mCompactSettingPresenter) {
    instance.mCompactSettingPresenter = mCompactSettingPresenter;
  }
}
