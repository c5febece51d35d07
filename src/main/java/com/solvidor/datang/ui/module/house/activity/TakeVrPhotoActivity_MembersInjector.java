/*
 * Fills the injectable fields of a TakeVrPhotoActivity from nine providers. Eight of them feed the
 * FrameActivity base fields through FrameActivity_MembersInjector. The presenter goes into the
 * activity's own prensenter field. The PrefManager provider is used twice, once for the base-class
 * mPrefManager and once for the activity's own prefManager. Providers are called again on every
 * injectMembers call.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.TakeVrPhotoPrensenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Immutable after construction because every provider field is final.
 */
public final class TakeVrPhotoActivity_MembersInjector implements MembersInjector<TakeVrPhotoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * One provider feeds two fields, the base-class mPrefManager and this activity's prefManager,
   * which is why its name joins both.
   */
  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Source of the presenter written into the activity's prensenter field.
   */
  private final Provider<TakeVrPhotoPrensenter> prensenterProvider;

  /**
   * Only stores the providers and resolves none of them, so a provider that would fail does so
   * only inside injectMembers.
   */
  public TakeVrPhotoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TakeVrPhotoPrensenter> prensenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.prensenterProvider = prensenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it calls directly.
   */
  public static MembersInjector<TakeVrPhotoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TakeVrPhotoPrensenter> prensenterProvider) {
    return new TakeVrPhotoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerAndPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, prensenterProvider);
  }

  /**
   * Base-class fields are set first, then prefManager and prensenter on the subclass, with one
   * get() per field.
   */
  @Override
  public void injectMembers(TakeVrPhotoActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // This get() and the one in the prefManager line are separate calls, so mPrefManager and
    // prefManager hold the same object only if the provider returns one shared instance; an
    // unscoped provider would give the two fields different PrefManager objects.
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The second use of the shared PrefManager provider, written to the subclass field rather than
    // the base-class one.
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    injectPrensenter(instance, prensenterProvider.get());
  }

  /**
   * A direct field write, so prefManager cannot be private in TakeVrPhotoActivity; null is stored
   * as is.
   */
  public static void injectPrefManager(TakeVrPhotoActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  /**
   * Same direct write for the presenter field, whose name is used here as it stands.
   */
  public static void injectPrensenter(TakeVrPhotoActivity instance, TakeVrPhotoPrensenter prensenter) {
    instance.prensenter = prensenter;
  }
}
