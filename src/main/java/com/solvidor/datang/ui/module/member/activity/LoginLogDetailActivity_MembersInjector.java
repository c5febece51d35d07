/*
 * Fills the injectable fields of a LoginLogDetailActivity from ten providers captured at
 * construction. On each injectMembers call, every provider is asked for one value. The eight
 * base-class values are passed to the static helpers of FrameActivity_MembersInjector, then
 * mPresenter and adapter are set through the two static helpers at the end of this class. The
 * activity's onCreate uses both the presenter and the adapter immediately, so this injection has
 * to finish before that code runs.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.LoginLogDetailAdapter;
import com.solvidor.datang.ui.module.member.presenter.LoginLogDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final provider fields only, with no per-activity state, so one injector can serve every instance
 * of the screen.
 */
public final class LoginLogDetailActivity_MembersInjector
    implements MembersInjector<LoginLogDetailActivity> {
  /**
   * The support and platform Fragment injectors are separate providers because the base class
   * keeps one field for each Fragment type.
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

  /**
   * The activity's field is named mPresenter, so this provider and its helper carry that name
   * rather than presenter.
   */
  private final Provider<LoginLogDetailPresenter> mPresenterProvider;

  private final Provider<LoginLogDetailAdapter> adapterProvider;

  /**
   * Stores each provider unchecked; a null one fails only later, when injectMembers calls get on
   * it.
   */
  public LoginLogDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginLogDetailPresenter> mPresenterProvider,
      Provider<LoginLogDetailAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Same parameters and order as the constructor; returning the interface type keeps callers
   * independent of this concrete class.
   */
  public static MembersInjector<LoginLogDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LoginLogDetailPresenter> mPresenterProvider,
      Provider<LoginLogDetailAdapter> adapterProvider) {
    return new LoginLogDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(LoginLogDetailActivity instance) {
    // Inherited fields are assigned first and the screen's own two fields last, so the base-class
    // dependencies are set before mPresenter and adapter.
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
    // The presenter and adapter are fetched here at injection time, so their scope, shared or new
    // per activity, is decided by the providers' bindings.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * A direct write to the package-visible field, with no null check; public and static so it can
   * be called without an injector instance.
   */
  public static void injectMPresenter(
      LoginLogDetailActivity instance, LoginLogDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same pattern as injectMPresenter, writing the adapter that initRecycleView later attaches to
   * the RecyclerView.
   */
  public static void injectAdapter(LoginLogDetailActivity instance, LoginLogDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
