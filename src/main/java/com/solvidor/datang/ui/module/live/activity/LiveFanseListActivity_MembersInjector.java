/*
 * Fills a LiveFanseListActivity's injected fields from eleven Providers held since construction.
 * injectMembers first writes the eight base-activity fields through FrameActivity_MembersInjector,
 * then the presenter, adapter and session helper through the static setters below. Each value is
 * taken from its provider only when injection runs, once per provider per call. All of this must
 * finish before the activity's onCreate reads the adapter, presenter and session helper.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.live.adapter.LiveFanseListAdapter;
import com.solvidor.datang.ui.module.live.presenter.LiveFanseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveFanseListActivity_MembersInjector implements MembersInjector<LiveFanseListActivity> {
  /**
   * The first eight providers match the base-activity setters; the last three feed this class's
   * own setters.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<LiveFanseListPresenter> presenterProvider;

  private final Provider<LiveFanseListAdapter> adapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Only stores the providers; no get() runs until injectMembers, so building this injector builds
   * no dependency.
   */
  public LiveFanseListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveFanseListPresenter> presenterProvider,
      Provider<LiveFanseListAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  /**
   * Static factory taking the providers in constructor order; the order matters because the eight
   * base providers must line up with their base setters.
   */
  public static MembersInjector<LiveFanseListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<LiveFanseListPresenter> presenterProvider,
      Provider<LiveFanseListAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new LiveFanseListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, adapterProvider, sessionHelperProvider);
  }

  /**
   * Base-class fields are set first, so anything the base class offers is in place before the
   * subclass fields; values are stored as returned, null included.
   */
  @Override
  public void injectMembers(LiveFanseListActivity instance) {
    // Both support and framework Fragment injectors are set, so fragments of either kind hosted
    // here can be injected.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is set before the adapter and session helper, though nothing here relies on
    // that order.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Each setter writes a field directly, so that field must not be private; it can also be called
   * alone to set one field, for instance on an instance built elsewhere.
   */
  public static void injectPresenter(LiveFanseListActivity instance,
      LiveFanseListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the adapter whose event streams onCreate subscribes to; a null here would fail there, as
   * onCreate has no check.
   */
  public static void injectAdapter(LiveFanseListActivity instance, LiveFanseListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Sets the helper that the chat tap in onCreate uses to open a store P2P session.
   */
  public static void injectSessionHelper(LiveFanseListActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
