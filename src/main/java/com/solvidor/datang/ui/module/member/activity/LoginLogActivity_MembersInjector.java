/*
 * Fills the injectable fields of a LoginLogActivity from ten providers held by this injector. The
 * constructor or create captures the providers once; each injectMembers call then asks every
 * provider for a value and hands it on. The eight values for fields declared on FrameActivity go
 * through the static helpers of FrameActivity_MembersInjector, and the screen's own presenter and
 * adapter go through the two static helpers here. Whether a get call yields a new or a shared
 * object depends on how each provider was bound, not on this class.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.LoginLogNewAdapter;
import com.solvidor.datang.ui.module.member.presenter.LoginLogPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only final provider references and keeps nothing between calls, so one instance can inject
 * any number of activities.
 */
public final class LoginLogActivity_MembersInjector implements MembersInjector<LoginLogActivity> {
  /**
   * The support-library and the platform Fragment injectors come from two separate providers and
   * are assigned to two separate base-class fields.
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

  private final Provider<LoginLogPresenter> presenterProvider;

  private final Provider<LoginLogNewAdapter> adapterProvider;

  /**
   * Stores the providers as given without checking them; a null provider shows up only as a
   * NullPointerException when injectMembers calls get on it.
   */
  public LoginLogActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginLogPresenter> presenterProvider,
      Provider<LoginLogNewAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the interface type,
   * so callers depend only on MembersInjector<LoginLogActivity>.
   */
  public static MembersInjector<LoginLogActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginLogPresenter> presenterProvider,
      Provider<LoginLogNewAdapter> adapterProvider) {
    return new LoginLogActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(LoginLogActivity instance) {
    // Inherited fields are set before the fields of LoginLogActivity itself, so by the time
    // presenter and adapter are assigned the base-class dependencies are already in place.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // Each get runs at injection time, so a provider that creates a new object per call gives
    // every activity instance its own presenter and adapter.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package; being public
   * and static, it can be called without an injector instance, the same way this class calls the
   * FrameActivity helpers.
   */
  public static void injectPresenter(LoginLogActivity instance, LoginLogPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Plain field assignment with no null check; a null adapter is stored as is.
   */
  public static void injectAdapter(LoginLogActivity instance, LoginLogNewAdapter adapter) {
    instance.adapter = adapter;
  }
}
