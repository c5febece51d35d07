/*
 * Fills the injected fields of a SmallStorePreviewActivity from a fixed set of Providers. The
 * constructor, or create, stores one Provider per field. Each injectMembers call pulls a value
 * from every Provider and assigns it. The eight fields that belong to FrameActivity are set first,
 * through FrameActivity_MembersInjector. The activity's own mWebUrlUtils and
 * sharedPreferencesUtils are set last, through the static inject methods below.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;
import com.solvidor.datang.utils.WebUrlUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStorePreviewActivity_MembersInjector implements MembersInjector<SmallStorePreviewActivity> {
  /**
   * Providers are held rather than values, so get() is called again on each injection; whether two
   * activities share an instance depends on how each Provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WebUrlUtils> mWebUrlUtilsProvider;

  private final Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider;

  /**
   * Only stores the Providers; nothing is resolved until injectMembers runs.
   */
  public SmallStorePreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWebUrlUtilsProvider = mWebUrlUtilsProvider;
    this.sharedPreferencesUtilsProvider = sharedPreferencesUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<SmallStorePreviewActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WebUrlUtils> mWebUrlUtilsProvider,
      Provider<SharedPreferencesUtils> sharedPreferencesUtilsProvider) {
    return new SmallStorePreviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mWebUrlUtilsProvider, sharedPreferencesUtilsProvider);
  }

  @Override
  public void injectMembers(SmallStorePreviewActivity instance) {
    // Base-class fields are assigned before this class's own two, so the FrameActivity part is
    // complete first. If a Provider throws, injection stops partway and later fields stay unset.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The two fields declared on SmallStorePreviewActivity itself are set last, from their own
    // Providers.
    injectMWebUrlUtils(instance, mWebUrlUtilsProvider.get());
    injectSharedPreferencesUtils(instance, sharedPreferencesUtilsProvider.get());
  }

  /**
   * Writes the activity's package-visible field directly. It is public and static, so this single
   * field can be set without a full injector.
   */
  public static void injectMWebUrlUtils(SmallStorePreviewActivity instance,
      WebUrlUtils mWebUrlUtils) {
    instance.mWebUrlUtils = mWebUrlUtils;
  }

  /**
   * Same pattern as injectMWebUrlUtils, for the preferences helper; the argument is stored as is,
   * with no null check.
   */
  public static void injectSharedPreferencesUtils(SmallStorePreviewActivity instance,
      SharedPreferencesUtils sharedPreferencesUtils) {
    instance.sharedPreferencesUtils = sharedPreferencesUtils;
  }
}
