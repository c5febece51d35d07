/*
 * Fills a DistributionPayActivity's injected fields from Dagger providers. The create factory and
 * the constructor only store the ten providers, and nothing is fetched until injectMembers runs
 * and calls get() on each provider in turn. Fields inherited from FrameActivity are set first
 * through FrameActivity_MembersInjector. The activity's own presenter and utility fields are set
 * afterwards through the three static inject methods here. The company-parameter provider is read
 * twice, once for the base-class field and once for the subclass field.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.member.presenter.DistributionPayPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call obtains its values at
 * injection time and the injector can be built before any dependency exists.
 */
public final class DistributionPayActivity_MembersInjector implements MembersInjector<DistributionPayActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<DistributionPayPresenter> distributionPayPresenterProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * fails later, when injectMembers calls get() on it.
   */
  public DistributionPayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DistributionPayPresenter> distributionPayPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.distributionPayPresenterProvider = distributionPayPresenterProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
  }

  /**
   * Static entry point that wraps the constructor with the same argument order and no caching, so
   * each call returns a separate injector.
   */
  public static MembersInjector<DistributionPayActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DistributionPayPresenter> distributionPayPresenterProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider) {
    return new DistributionPayActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, distributionPayPresenterProvider, mBasePayPresenterProvider);
  }

  /**
   * Base-class fields are assigned before the activity's own ones, and the activity must receive
   * this call before it reads any of them. Nothing here checks for null, so a provider that yields
   * null leaves its field null.
   */
  @Override
  public void injectMembers(DistributionPayActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // From here on, the activity's own fields are set by writing them directly. Those fields
    // therefore need at least package visibility and cannot be private.
    injectDistributionPayPresenter(instance, distributionPayPresenterProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    // Feeds the subclass field from the same provider as the FrameActivity call above, with a
    // fresh get() call. Whether both fields then hold one object depends on how that provider is
    // scoped.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Public and static so that other injectors can set this single field without building a whole
   * injector. It assigns without any checks.
   */
  public static void injectDistributionPayPresenter(DistributionPayActivity instance,
      DistributionPayPresenter distributionPayPresenter) {
    instance.distributionPayPresenter = distributionPayPresenter;
  }

  public static void injectMBasePayPresenter(DistributionPayActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  public static void injectMCompanyParameterUtils(DistributionPayActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
