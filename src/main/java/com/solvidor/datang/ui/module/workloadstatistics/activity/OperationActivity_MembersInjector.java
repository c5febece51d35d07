/*
 * Fills the injectable fields of an OperationActivity from nine javax.inject Providers, one per
 * dependency. The providers are captured once, either through the constructor or through create,
 * and are only queried when injectMembers runs. Each injection therefore takes whatever instance a
 * provider hands out at that moment. Eight of the values are assigned through
 * FrameActivity_MembersInjector's static helpers, and the presenter field is assigned by this
 * class's own helper. That presenter assignment runs last, after the eight other values are
 * already set.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.OperationPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Keeps no per-activity state, only the providers, so a single injector can serve any number of
 * OperationActivity instances, and each call pulls fresh values.
 */
public final class OperationActivity_MembersInjector implements MembersInjector<OperationActivity> {
  /**
   * The support-library and framework fragment injectors are held apart because
   * android.support.v4.app.Fragment and android.app.Fragment are unrelated types, and each is
   * resolved on its own.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<OperationPresenter> operationPresenterProvider;

  /**
   * Stores the providers as given without null checks, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public OperationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OperationPresenter> operationPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returning the object through
   * the MembersInjector interface so callers depend only on that type.
   */
  public static MembersInjector<OperationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<OperationPresenter> operationPresenterProvider) {
    return new OperationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(OperationActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * Writes the field directly, so operationPresenter must stay non-private and visible from this
   * package. Being static, it can also assign a single presenter without building the whole
   * injector.
   */
  public static void injectOperationPresenter(OperationActivity instance,
      OperationPresenter operationPresenter) {
    instance.operationPresenter = operationPresenter;
  }
}
