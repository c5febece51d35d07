/*
 * Fills the dependency fields of a P2PMessageActivity through Dagger's MembersInjector contract.
 * The constructor or create stores eleven providers. injectMembers first passes eight values to
 * FrameActivity_MembersInjector's static setters, then sets the activity's presenter,
 * house-cooperation presenter and call utilities through this class's own setters. The providers
 * for the common repository, company parameter utilities and member repository are called a second
 * time for this class's setters of the same names. As a result, injectMembers makes fourteen
 * provider calls across eleven providers.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.P2PHouseCooperationPresenter;
import com.solvidor.datang.ui.module.im.presenter.P2PMessagePresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class P2PMessageActivity_MembersInjector implements MembersInjector<P2PMessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Providers for the two presenters and the call utilities, read only by this class's own
   * setters.
   */
  private final Provider<P2PMessagePresenter> presenterProvider;

  private final Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Stores the providers without resolving them; no provider is called until injectMembers runs.
   */
  public P2PMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.mP2PHouseCooperationPresenterProvider = mP2PHouseCooperationPresenterProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory returning a new injector built from the same eleven providers, in the same
   * order as the constructor.
   */
  public static MembersInjector<P2PMessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<P2PMessagePresenter> presenterProvider,
      Provider<P2PHouseCooperationPresenter> mP2PHouseCooperationPresenterProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new P2PMessageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, mP2PHouseCooperationPresenterProvider, mCallUtilsProvider);
  }

  @Override
  public void injectMembers(P2PMessageActivity instance) {
    // Base-class setters run first; if one of these provider calls throws, none of the activity's
    // own fields below have been set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMP2PHouseCooperationPresenter(instance, mP2PHouseCooperationPresenterProvider.get());
    // The common repository provider's get is called again here, after its first value went to the
    // base-class setter. With an unscoped binding, this second call can yield a different instance
    // from the first.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    // Company parameter utilities, and then the member repository, get the same second provider
    // call. The values from these later calls are the last ones injectMembers assigns under these
    // field names.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Direct field write with no null check; a null from the provider leaves the presenter null.
   */
  public static void injectPresenter(P2PMessageActivity instance, P2PMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMP2PHouseCooperationPresenter(P2PMessageActivity instance,
      P2PHouseCooperationPresenter mP2PHouseCooperationPresenter) {
    instance.mP2PHouseCooperationPresenter = mP2PHouseCooperationPresenter;
  }

  /**
   * This setter and its namesake in FrameActivity_MembersInjector both receive the common
   * repository; the static method here takes a P2PMessageActivity and writes the field visible
   * from that class.
   */
  public static void injectMCommonRepository(P2PMessageActivity instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Assigns the call utilities; injectMembers sets them between the house-cooperation presenter
   * and the repeated company parameter value.
   */
  public static void injectMCallUtils(P2PMessageActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(P2PMessageActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Last setter injectMembers calls; once it returns, every field that injectMembers fills has
   * been assigned.
   */
  public static void injectMMemberRepository(P2PMessageActivity instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
