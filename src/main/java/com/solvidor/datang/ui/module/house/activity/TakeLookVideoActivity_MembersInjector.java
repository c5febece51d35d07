/*
 * Fills the injectable fields of a TakeLookVideoActivity from ten providers handed in at
 * construction. The eight dependencies shared with other FrameActivity screens are set through
 * FrameActivity_MembersInjector's static setters. The adapter and presenter are written straight
 * into the activity's own fields. Each injectMembers call asks every provider for a fresh value,
 * so whether two activities share an instance depends on how each provider is scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HouseVideoAdapter;
import com.solvidor.datang.ui.module.house.presenter.TakeLookVideoPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps one final provider per injectable field, so the set of sources cannot change after
 * construction.
 */
public final class TakeLookVideoActivity_MembersInjector implements MembersInjector<TakeLookVideoActivity> {
  /**
   * Source of the injector used for support-library fragments, the imported
   * android.support.v4.app.Fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Source of the injector for platform android.app.Fragment instances; the name is written in
   * full because the short name Fragment already refers to the support class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseVideoAdapter> mAdapterProvider;

  private final Provider<TakeLookVideoPresenter> mPresenterProvider;

  /**
   * Only stores the providers and calls no get(), so nothing is resolved until injectMembers runs.
   */
  public TakeLookVideoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseVideoAdapter> mAdapterProvider,
      Provider<TakeLookVideoPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order; a caller must
   * keep that parameter order.
   */
  public static MembersInjector<TakeLookVideoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseVideoAdapter> mAdapterProvider,
      Provider<TakeLookVideoPresenter> mPresenterProvider) {
    return new TakeLookVideoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAdapterProvider, mPresenterProvider);
  }

  /**
   * Sets the base-class fields first and then the two fields declared on TakeLookVideoActivity,
   * calling get() once per provider on every call, so injecting the same activity twice overwrites
   * each field with whatever the providers return then.
   */
  @Override
  public void injectMembers(TakeLookVideoActivity instance) {
    // The support and framework fragment injectors are separate fields because each serves a
    // different Fragment class hierarchy.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The adapter and presenter are the only two fields this injector sets on the subclass itself,
    // so they are set here with the local setters rather than through
    // FrameActivity_MembersInjector.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A plain field write from another class, so mAdapter cannot be private in
   * TakeLookVideoActivity; a null argument is stored as is.
   */
  public static void injectMAdapter(TakeLookVideoActivity instance, HouseVideoAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Same direct write as injectMAdapter, so mPresenter must also be reachable from this package.
   */
  public static void injectMPresenter(TakeLookVideoActivity instance,
      TakeLookVideoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
