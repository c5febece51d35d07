/*
 * Fills the injected fields of a CommonLanguageActivity from providers. The constructor and create
 * only store the ten providers, and nothing is fetched until injectMembers runs. Each
 * injectMembers call first sets the eight fields inherited from FrameActivity through
 * FrameActivity_MembersInjector, then sets this activity's own three fields. The static inject
 * methods write directly into the activity's fields, so those fields must stay visible to this
 * package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMHelloWordEditAdapter;
import com.solvidor.datang.ui.module.im.presenter.CommonLanguagePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonLanguageActivity_MembersInjector implements MembersInjector<CommonLanguageActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether it hands back a shared
   * or a fresh instance depends on how the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMHelloWordEditAdapter> adapterProvider;

  private final Provider<CommonLanguagePresenter> presenterProvider;

  public CommonLanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMHelloWordEditAdapter> adapterProvider,
      Provider<CommonLanguagePresenter> presenterProvider) {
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
   * Builds the same injector as the constructor, and the providers must be passed in the
   * constructor's parameter order.
   */
  public static MembersInjector<CommonLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMHelloWordEditAdapter> adapterProvider,
      Provider<CommonLanguagePresenter> presenterProvider) {
    return new CommonLanguageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CommonLanguageActivity instance) {
    // Fields inherited from FrameActivity are injected before the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    // The CompanyParameterUtils provider is queried twice. This line sets the field declared on
    // FrameActivity, and the next line sets the activity's own field of the same name, which hides
    // the inherited one. Code in either class therefore reads its own copy.
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // The presenter is set last, after the adapter and the utility fields.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field as given, without any null check; injectAdapter and injectPresenter below
   * work the same way.
   */
  public static void injectMCompanyParameterUtils(CommonLanguageActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectAdapter(CommonLanguageActivity instance, IMHelloWordEditAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(CommonLanguageActivity instance,
      CommonLanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
