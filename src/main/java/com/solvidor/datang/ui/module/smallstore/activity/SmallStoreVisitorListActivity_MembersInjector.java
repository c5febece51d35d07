/*
 * Fills the dependency fields of a SmallStoreVisitorListActivity from eleven providers stored at
 * construction. injectMembers first passes eight values to the FrameActivity_MembersInjector
 * setters for the inherited fields. It then sets the presenter, adapter and session helper through
 * the static setters at the end. Each injection calls get() once on every provider. The activity
 * uses adapter, presenter and sessionHelper in onCreate, so injection has to finish before that
 * code runs, or those fields are still null.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.SmallStoreVisitorListAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.SmallVisitListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SmallStoreVisitorListActivity_MembersInjector implements MembersInjector<SmallStoreVisitorListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * These last three providers serve the activity's own injected fields; the eight before them
   * serve the inherited ones.
   */
  private final Provider<SmallVisitListPresenter> presenterProvider;

  private final Provider<SmallStoreVisitorListAdapter> adapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers.
   */
  public SmallStoreVisitorListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallVisitListPresenter> presenterProvider,
      Provider<SmallStoreVisitorListAdapter> adapterProvider,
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
   * Static factory that passes the eleven providers to the constructor in the same order.
   */
  public static MembersInjector<SmallStoreVisitorListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<SmallVisitListPresenter> presenterProvider,
      Provider<SmallStoreVisitorListAdapter> adapterProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new SmallStoreVisitorListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, adapterProvider, sessionHelperProvider);
  }

  @Override
  public void injectMembers(SmallStoreVisitorListActivity instance) {
    // Inherited fields are set first, then the activity's own fields.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // ShareUtils is read once here, for the inherited field only, because this activity declares
    // no share field of its own.
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // None of these three setters reads another field, so this code does not require any
    // particular order among them.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be at least package-visible in the activity.
   */
  public static void injectPresenter(SmallStoreVisitorListActivity instance,
      SmallVisitListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The activity subscribes to this adapter's event streams in onCreate, so it must be set before
   * then.
   */
  public static void injectAdapter(SmallStoreVisitorListActivity instance,
      SmallStoreVisitorListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Used by the activity to open chat sessions when a row's message action fires.
   */
  public static void injectSessionHelper(SmallStoreVisitorListActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }
}
