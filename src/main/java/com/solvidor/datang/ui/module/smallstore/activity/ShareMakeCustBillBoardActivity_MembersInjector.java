/*
 * Fills the activity's injected fields from Dagger providers. Each Provider is stored at
 * construction, and every run of injectMembers pulls one fresh value per field. It must therefore
 * run before onCreate uses adapter, presenter or shareUtils. Fields declared on FrameActivity are
 * set first through FrameActivity_MembersInjector, and then this activity's own three fields
 * through the static inject methods.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.smallstore.adapter.ShareMakeCustBillBoardAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.ShareMakeCustBillBoardPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareMakeCustBillBoardActivity_MembersInjector implements MembersInjector<ShareMakeCustBillBoardActivity> {
  /**
   * The two fragment-injector providers feed FrameActivity's support and framework fragment
   * injectors.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ShareMakeCustBillBoardAdapter> adapterProvider;

  private final Provider<ShareMakeCustBillBoardPresenter> presenterProvider;

  /**
   * Only stores the providers; no value is obtained until injectMembers runs.
   */
  public ShareMakeCustBillBoardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareMakeCustBillBoardAdapter> adapterProvider,
      Provider<ShareMakeCustBillBoardPresenter> presenterProvider) {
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
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<ShareMakeCustBillBoardActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ShareMakeCustBillBoardAdapter> adapterProvider,
      Provider<ShareMakeCustBillBoardPresenter> presenterProvider) {
    return new ShareMakeCustBillBoardActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ShareMakeCustBillBoardActivity instance) {
    // Base-class fields go first, so the FrameActivity part is complete before the subclass fields
    // are set.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields follow: adapter, then presenter, then shareUtils.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // mShareUtilsProvider is read a second time here, for the activity's own shareUtils field. The
    // base field and this field hold the same object only if the provider returns the same
    // instance on each get().
    injectShareUtils(instance, mShareUtilsProvider.get());
  }

  /**
   * These public static setters write the activity's package-private fields directly, which
   * requires this class to share the activity's package.
   */
  public static void injectAdapter(ShareMakeCustBillBoardActivity instance,
      ShareMakeCustBillBoardAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ShareMakeCustBillBoardActivity instance,
      ShareMakeCustBillBoardPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectShareUtils(ShareMakeCustBillBoardActivity instance,
      ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }
}
