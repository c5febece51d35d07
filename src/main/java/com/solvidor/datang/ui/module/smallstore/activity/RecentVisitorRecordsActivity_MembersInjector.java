/*
 * Fills every injectable field of RecentVisitorRecordsActivity from providers held since
 * construction. injectMembers first sets the eight members declared by FrameActivity through
 * FrameActivity_MembersInjector, then the three fields the activity declares itself: the
 * presenter, the session helper and the adapter. Each field gets its own get() call at injection
 * time, so whether activities share an instance depends on how each provider is scoped. The static
 * inject methods write the activity's package-visible fields directly.
 */
package com.solvidor.datang.ui.module.smallstore.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.smallstore.adapter.VisitorsAnalysisAdapter;
import com.solvidor.datang.ui.module.smallstore.presenter.RecentVisitorRecordsPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency, with base-class members first and then the
 * activity's own fields.
 */
public final class RecentVisitorRecordsActivity_MembersInjector implements MembersInjector<RecentVisitorRecordsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<RecentVisitorRecordsPresenter> recentVisitorRecordsPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<VisitorsAnalysisAdapter> visitorsAnalysisAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public RecentVisitorRecordsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecentVisitorRecordsPresenter> recentVisitorRecordsPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<VisitorsAnalysisAdapter> visitorsAnalysisAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.recentVisitorRecordsPresenterProvider = recentVisitorRecordsPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.visitorsAnalysisAdapterProvider = visitorsAnalysisAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must follow the constructor's
   * order.
   */
  public static MembersInjector<RecentVisitorRecordsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RecentVisitorRecordsPresenter> recentVisitorRecordsPresenterProvider,
      Provider<SessionHelper> mSessionHelperProvider,
      Provider<VisitorsAnalysisAdapter> visitorsAnalysisAdapterProvider) {
    return new RecentVisitorRecordsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, recentVisitorRecordsPresenterProvider, mSessionHelperProvider, visitorsAnalysisAdapterProvider);
  }

  /**
   * Must run before onCreate, because initRecycleView dereferences the adapter at once and its
   * listeners and subscribers later use the presenter and session helper.
   */
  @Override
  public void injectMembers(RecentVisitorRecordsActivity instance) {
    // Base-class members are set before the activity's own fields, following the class hierarchy.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Each get() is called once per injection, so every new activity instance receives whatever
    // the provider returns at that moment.
    injectRecentVisitorRecordsPresenter(instance, recentVisitorRecordsPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectVisitorsAnalysisAdapter(instance, visitorsAnalysisAdapterProvider.get());
  }

  /**
   * Assigns directly with no null check; a null presenter would only show up when the refresh or
   * load-more listener fires.
   */
  public static void injectRecentVisitorRecordsPresenter(
      RecentVisitorRecordsActivity instance,
      RecentVisitorRecordsPresenter recentVisitorRecordsPresenter) {
    instance.recentVisitorRecordsPresenter = recentVisitorRecordsPresenter;
  }

  /**
   * Same direct assignment; the helper is used only inside the chat-click subscriber.
   */
  public static void injectMSessionHelper(RecentVisitorRecordsActivity instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  /**
   * The adapter set here is the one attached to the RecyclerView, and the activity subscribes to
   * its chat and footprint subjects.
   */
  public static void injectVisitorsAnalysisAdapter(RecentVisitorRecordsActivity instance,
      VisitorsAnalysisAdapter visitorsAnalysisAdapter) {
    instance.visitorsAnalysisAdapter = visitorsAnalysisAdapter;
  }
}
