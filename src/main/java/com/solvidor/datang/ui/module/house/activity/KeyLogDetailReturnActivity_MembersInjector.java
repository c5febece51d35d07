/*
 * Fills the injectable fields of a KeyLogDetailReturnActivity from eleven Dagger providers. The
 * constructor or the static create factory stores the providers, and each injectMembers call asks
 * every provider once for a value. The first eight values go to base-class fields through
 * FrameActivity_MembersInjector's static setters. The last three go to the activity's own
 * presenter and adapter fields through the static helpers at the bottom of this class. The
 * injector keeps no state besides the providers, so one instance can fill any number of
 * activities.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.model.body.KeyLogDetailAdapter;
import com.solvidor.datang.ui.module.house.adapter.KeyLogReturnAdapter;
import com.solvidor.datang.ui.module.house.presenter.KeyLogDetailReturnPrensenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KeyLogDetailReturnActivity_MembersInjector implements MembersInjector<KeyLogDetailReturnActivity> {
  /**
   * Supplies the dispatcher for support-library fragments. The next field supplies the separate
   * dispatcher for framework android.app.Fragment, so both fragment kinds can be injected.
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
   * Source of the activity's presenter; the field keeps the misspelled name used by the activity's
   * own field.
   */
  private final Provider<KeyLogDetailReturnPrensenter> prensenterProvider;

  private final Provider<KeyLogReturnAdapter> keyLogReturnAdapterProvider;

  private final Provider<KeyLogDetailAdapter> keyLogDetailAdapterProvider;

  /**
   * Only stores the references and checks nothing; a null provider fails later, at the first
   * injectMembers call.
   */
  public KeyLogDetailReturnActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<KeyLogDetailReturnPrensenter> prensenterProvider,
      Provider<KeyLogReturnAdapter> keyLogReturnAdapterProvider,
      Provider<KeyLogDetailAdapter> keyLogDetailAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.prensenterProvider = prensenterProvider;
    this.keyLogReturnAdapterProvider = keyLogReturnAdapterProvider;
    this.keyLogDetailAdapterProvider = keyLogDetailAdapterProvider;
  }

  /**
   * Static factory that behaves like the constructor. The parameter order must match the
   * constructor's, because the arguments are passed through positionally.
   */
  public static MembersInjector<KeyLogDetailReturnActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<KeyLogDetailReturnPrensenter> prensenterProvider,
      Provider<KeyLogReturnAdapter> keyLogReturnAdapterProvider,
      Provider<KeyLogDetailAdapter> keyLogDetailAdapterProvider) {
    return new KeyLogDetailReturnActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, prensenterProvider, keyLogReturnAdapterProvider, keyLogDetailAdapterProvider);
  }

  /**
   * Only the providers' get() calls are made here, so whether an activity receives a shared or a
   * fresh object depends on how each provider is scoped.
   */
  @Override
  public void injectMembers(KeyLogDetailReturnActivity instance) {
    // Base-class fields are filled first by reusing FrameActivity_MembersInjector's setters, so
    // this class never touches FrameActivity fields directly.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The remaining three fields belong to KeyLogDetailReturnActivity itself and are set through
    // this class's helpers.
    injectPrensenter(instance, prensenterProvider.get());
    injectKeyLogReturnAdapter(instance, keyLogReturnAdapterProvider.get());
    injectKeyLogDetailAdapter(instance, keyLogDetailAdapterProvider.get());
  }

  /**
   * The helper is public and static so any caller can set this one field without running a full
   * injection. It writes the field directly, so the field must stay visible from this package.
   */
  public static void injectPrensenter(KeyLogDetailReturnActivity instance,
      KeyLogDetailReturnPrensenter prensenter) {
    instance.prensenter = prensenter;
  }

  public static void injectKeyLogReturnAdapter(KeyLogDetailReturnActivity instance,
      KeyLogReturnAdapter keyLogReturnAdapter) {
    instance.keyLogReturnAdapter = keyLogReturnAdapter;
  }

  public static void injectKeyLogDetailAdapter(KeyLogDetailReturnActivity instance,
      KeyLogDetailAdapter keyLogDetailAdapter) {
    instance.keyLogDetailAdapter = keyLogDetailAdapter;
  }
}
