/*
 * Dagger MembersInjector that fills the activity's @Inject fields from one Provider per
 * dependency. injectMembers sets the eight fields declared on the FrameActivity base first,
 * through FrameActivity_MembersInjector, and then this activity's own presenter and adapter. Each
 * injection calls get() once per Provider, so whether instances are shared between activities
 * depends on how those Providers are scoped.
 */
package com.solvidor.datang.ui.module.common.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.LookBigPicturePresenter;
import com.solvidor.datang.ui.module.taskreview.adapter.LookBigPictureAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds only Providers, not values, so a single injector can fill many activity instances.
 */
public final class LookBigPictureActivity_MembersInjector implements MembersInjector<LookBigPictureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<LookBigPicturePresenter> lookBigPicturePresenterProvider;

  private final Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider;

  /**
   * The parameter order must match create and the field order, because create passes the Providers
   * by position.
   */
  public LookBigPictureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LookBigPicturePresenter> lookBigPicturePresenterProvider,
      Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.lookBigPicturePresenterProvider = lookBigPicturePresenterProvider;
    this.lookBigPictureAdapterProvider = lookBigPictureAdapterProvider;
  }

  /**
   * Static factory used by the component; it only forwards to the constructor.
   */
  public static MembersInjector<LookBigPictureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LookBigPicturePresenter> lookBigPicturePresenterProvider,
      Provider<LookBigPictureAdapter> lookBigPictureAdapterProvider) {
    return new LookBigPictureActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, lookBigPicturePresenterProvider, lookBigPictureAdapterProvider);
  }

  /**
   * The base-class fields are set before the presenter and adapter, so all of the activity's
   * injected fields are filled by the time this returns.
   */
  @Override
  public void injectMembers(LookBigPictureActivity instance) {
    // The base class's own injector is reused for the inherited fields rather than assigning them
    // here.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapter come from separate Providers, so the activity alone links them, in
    // onCreate.
    injectLookBigPicturePresenter(instance, lookBigPicturePresenterProvider.get());
    injectLookBigPictureAdapter(instance, lookBigPictureAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private; the static form lets other
   * injectors reuse it.
   */
  public static void injectLookBigPicturePresenter(LookBigPictureActivity instance,
      LookBigPicturePresenter lookBigPicturePresenter) {
    instance.lookBigPicturePresenter = lookBigPicturePresenter;
  }

  /**
   * The same direct field assignment, for the adapter.
   */
  public static void injectLookBigPictureAdapter(LookBigPictureActivity instance,
      LookBigPictureAdapter lookBigPictureAdapter) {
    instance.lookBigPictureAdapter = lookBigPictureAdapter;
  }
}
