/*
 * Injects an IMLuckyMoneyDetailActivity's fields from a set of Providers. The constructor, or the
 * static create that calls it, stores one Provider per dependency. Each injectMembers call asks
 * every Provider for an instance and assigns it: the base FrameActivity fields first, through
 * FrameActivity_MembersInjector, then the activity's own adapter and presenter through the static
 * helpers at the end. injectMembers must run before the activity reads any of these fields.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.LuckyMoneyDetailAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMLuckyMoneyDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMLuckyMoneyDetailActivity_MembersInjector
    implements MembersInjector<IMLuckyMoneyDetailActivity> {
  /**
   * Each field holds a Provider rather than an instance, so get() is deferred to injection time
   * and repeated for each activity injected.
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

  private final Provider<LuckyMoneyDetailAdapter> adapterProvider;

  private final Provider<IMLuckyMoneyDetailPresenter> presenterProvider;

  public IMLuckyMoneyDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LuckyMoneyDetailAdapter> adapterProvider,
      Provider<IMLuckyMoneyDetailPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returning the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<IMLuckyMoneyDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LuckyMoneyDetailAdapter> adapterProvider,
      Provider<IMLuckyMoneyDetailPresenter> presenterProvider) {
    return new IMLuckyMoneyDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IMLuckyMoneyDetailActivity instance) {
    // get() is called on every Provider for each injection; whether two activities share an
    // instance depends on how each Provider is scoped, not on this class.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields are set after the inherited ones above.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so callers can set this one field without building the whole injector. It writes the
   * package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectAdapter(
      IMLuckyMoneyDetailActivity instance, LuckyMoneyDetailAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Overwrites any existing presenter without checks; passing null leaves the field null.
   */
  public static void injectPresenter(
      IMLuckyMoneyDetailActivity instance, IMLuckyMoneyDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
