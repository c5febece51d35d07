/*
 * Fills the injectable fields of an IMSearchHistoryActivity from eleven Dagger providers supplied
 * when the injector is built. The constructor and create only keep the providers. injectMembers
 * calls get() on each provider once per activity. It first sets the eight base-class fields
 * through FrameActivity_MembersInjector, then sets the presenter, session helper and adapter
 * through the static setters here. Those setters assign the activity's fields directly, so the
 * fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMSearchMessageAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMSearchHistoryPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMSearchHistoryActivity_MembersInjector implements MembersInjector<IMSearchHistoryActivity> {
  /**
   * A provider may hand out a shared or a fresh object on each get(), depending on how its binding
   * is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMSearchHistoryPresenter> presenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<IMSearchMessageAdapter> adapterProvider;

  /**
   * Arguments are matched by position, so this order must agree with create and with whatever
   * builds this injector.
   */
  public IMSearchHistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchHistoryPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<IMSearchMessageAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that passes its eleven providers to the constructor in the same order.
   */
  public static MembersInjector<IMSearchHistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchHistoryPresenter> presenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<IMSearchMessageAdapter> adapterProvider) {
    return new IMSearchHistoryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, sessionHelperProvider, adapterProvider);
  }

  /**
   * The base-class fields are filled first. If any provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(IMSearchHistoryActivity instance) {
    // These eight base-class assignments are identical to those of the other activity injectors
    // built on FrameActivity.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The order here is presenter, session helper, adapter, which differs from the order of the
    // provider fields. Each setter is independent, so the order does not change the result.
    injectPresenter(instance, presenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector. A null instance throws at the field
   * write.
   */
  public static void injectPresenter(IMSearchHistoryActivity instance,
      IMSearchHistoryPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the helper that startTeamMessageActivity later uses to open sessions.
   */
  public static void injectSessionHelper(IMSearchHistoryActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Stores the adapter that onCreate later attaches to the result list, so injection must happen
   * before onCreate's body runs.
   */
  public static void injectAdapter(IMSearchHistoryActivity instance,
      IMSearchMessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
