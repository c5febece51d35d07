/*
 * Fills the injected fields of RecommendedReadActivity from Dagger providers. The constructor only
 * stores the providers; each get() happens inside injectMembers. That method first sets the
 * FrameActivity fields through FrameActivity_MembersInjector and then the activity's own
 * presenter, adapter and utility fields. The CompanyParameterUtils provider is read twice, once
 * for the base-class field and once for the subclass field.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.RecommendReadAdapter;
import com.solvidor.datang.ui.module.work_circle.presenter.RecommendedReadPresenter;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecommendedReadActivity_MembersInjector implements MembersInjector<RecommendedReadActivity> {
  /**
   * Support-library fragment injector, handed to the FrameActivity base class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Framework android.app.Fragment injector, also handed to the base class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  /**
   * Feeds both the FrameActivity field and the activity's own mCompanyParameterUtils field.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RecommendedReadPresenter> mPresenterProvider;

  private final Provider<RecommendReadAdapter> mAdapterProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  /**
   * Holds providers only, so each dependency is resolved when injectMembers runs, not when this
   * object is built.
   */
  public RecommendedReadActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecommendedReadPresenter> mPresenterProvider,
      Provider<RecommendReadAdapter> mAdapterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and passes them
   * on unchanged.
   */
  public static MembersInjector<RecommendedReadActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecommendedReadPresenter> mPresenterProvider,
      Provider<RecommendReadAdapter> mAdapterProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new RecommendedReadActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mAdapterProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider);
  }

  @Override
  public void injectMembers(RecommendedReadActivity instance) {
    // Base-class fields are set before the subclass fields, in the order
    // FrameActivity_MembersInjector defines.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fresh get() calls for the presenter and adapter; whether they return shared instances
    // depends on how their bindings are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    // Second get() on the same provider as the base-class field; the two fields hold one instance
    // only if that binding is scoped.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static setter writes one package-private field directly, so it works only from this
   * package and does no null check.
   */
  public static void injectMPresenter(RecommendedReadActivity instance,
      RecommendedReadPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(RecommendedReadActivity instance, RecommendReadAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMFristZanUtils(RecommendedReadActivity instance,
      FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }

  public static void injectMWorkNormalUtils(RecommendedReadActivity instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  /**
   * Sets the subclass's own CompanyParameterUtils field, separate from the one
   * FrameActivity_MembersInjector sets.
   */
  public static void injectMCompanyParameterUtils(RecommendedReadActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
