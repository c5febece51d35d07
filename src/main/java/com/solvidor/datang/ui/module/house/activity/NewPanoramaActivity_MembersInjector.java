/*
 * Fills a NewPanoramaActivity's injected fields from ten providers. injectMembers first sets the
 * eight fields handled by FrameActivity_MembersInjector, then the presenter, the adapter and the
 * activity's own mPrefManager. Each get() asks its provider again, so mPrefManagerProvider is
 * asked twice. Whether both fields end up with the same instance depends on how that provider is
 * scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.NewPanoramaAlbumAdapter;
import com.solvidor.datang.ui.module.house.presenter.NewPanoramaPrensenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewPanoramaActivity_MembersInjector implements MembersInjector<NewPanoramaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Feeds two fields: the one set through FrameActivity_MembersInjector and the mPrefManager
   * declared in NewPanoramaActivity itself.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NewPanoramaPrensenter> prensenterProvider;

  private final Provider<NewPanoramaAlbumAdapter> adapterProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so a provider that
   * fails shows up there and not here.
   */
  public NewPanoramaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewPanoramaPrensenter> prensenterProvider,
      Provider<NewPanoramaAlbumAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.prensenterProvider = prensenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that passes all ten providers straight to the constructor in the same order.
   */
  public static MembersInjector<NewPanoramaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NewPanoramaPrensenter> prensenterProvider,
      Provider<NewPanoramaAlbumAdapter> adapterProvider) {
    return new NewPanoramaActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, prensenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewPanoramaActivity instance) {
    // Fields set through FrameActivity_MembersInjector go first, then the subclass's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPrensenter(instance, prensenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // NewPanoramaActivity declares its own mPrefManager, which is the field onResume,
    // goOldPanaramaActivity and showConnectVrDialog read. That field needs this separate
    // assignment.
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. It works only because the
   * activity's fields are package-private and this class sits in the same package.
   */
  public static void injectPrensenter(NewPanoramaActivity instance,
      NewPanoramaPrensenter prensenter) {
    instance.prensenter = prensenter;
  }

  public static void injectAdapter(NewPanoramaActivity instance, NewPanoramaAlbumAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMPrefManager(NewPanoramaActivity instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
