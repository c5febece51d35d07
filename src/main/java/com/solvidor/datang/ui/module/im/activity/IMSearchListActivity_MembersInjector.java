/*
 * Performs field injection for the search activity. It holds one Provider for each injected field
 * of the activity and of its FrameActivity base. injectMembers reads from every provider and
 * writes the value into the instance. Base-class fields go through FrameActivity_MembersInjector,
 * and then the activity's own fields are set by the static helpers here. The helpers assign fields
 * directly, so those fields must stay non-private and be reachable from this package.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMSearchChatAdapter;
import com.solvidor.datang.ui.module.im.adapter.IMSearchListAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMSearchListPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class IMSearchListActivity_MembersInjector implements MembersInjector<IMSearchListActivity> {
  /**
   * The first eight providers feed FrameActivity's fields; the rest feed fields declared by the
   * search activity itself.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMSearchListPresenter> presenterProvider;

  /**
   * One provider serves both contract and company adapters because they share a type; whether the
   * two gets return distinct objects depends on how the provider is bound.
   */
  private final Provider<IMSearchListAdapter> companyAdapterAndContractAdapterProvider;

  /**
   * Likewise shared by group and history adapters, which are both IMSearchChatAdapter.
   */
  private final Provider<IMSearchChatAdapter> groupAdapterAndHistoryAdapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public IMSearchListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchListPresenter> presenterProvider,
      Provider<IMSearchListAdapter> companyAdapterAndContractAdapterProvider,
      Provider<IMSearchChatAdapter> groupAdapterAndHistoryAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.companyAdapterAndContractAdapterProvider = companyAdapterAndContractAdapterProvider;
    this.groupAdapterAndHistoryAdapterProvider = groupAdapterAndHistoryAdapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor;
   * callers use it instead of new.
   */
  public static MembersInjector<IMSearchListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchListPresenter> presenterProvider,
      Provider<IMSearchListAdapter> companyAdapterAndContractAdapterProvider,
      Provider<IMSearchChatAdapter> groupAdapterAndHistoryAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<CallUtils> mCallUtilsProvider) {
    return new IMSearchListActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        presenterProvider,
        companyAdapterAndContractAdapterProvider,
        groupAdapterAndHistoryAdapterProvider,
        sessionHelperProvider,
        mCallUtilsProvider);
  }

  /**
   * Must run before the activity's onCreate reads these fields, or they are still null there. Base
   * fields are set first, then the presenter, the adapters and the helpers.
   */
  @Override
  public void injectMembers(IMSearchListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The two adapter fields each get their own get call on the shared provider, so both fields
    // are always set even though one provider backs them.
    injectContractAdapter(instance, companyAdapterAndContractAdapterProvider.get());
    injectCompanyAdapter(instance, companyAdapterAndContractAdapterProvider.get());
    injectGroupAdapter(instance, groupAdapterAndHistoryAdapterProvider.get());
    injectHistoryAdapter(instance, groupAdapterAndHistoryAdapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    // The company-parameter provider is read a second time for the activity's own field. This is
    // separate from the base-class injection above, and onCreate reads this field.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct assignment to the package-private presenter field; the same pattern holds for every
   * helper below.
   */
  public static void injectPresenter(IMSearchListActivity instance, IMSearchListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContractAdapter(IMSearchListActivity instance, IMSearchListAdapter contractAdapter) {
    instance.contractAdapter = contractAdapter;
  }

  public static void injectCompanyAdapter(IMSearchListActivity instance, IMSearchListAdapter companyAdapter) {
    instance.companyAdapter = companyAdapter;
  }

  public static void injectGroupAdapter(IMSearchListActivity instance, IMSearchChatAdapter groupAdapter) {
    instance.groupAdapter = groupAdapter;
  }

  public static void injectHistoryAdapter(IMSearchListActivity instance, IMSearchChatAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }

  public static void injectSessionHelper(IMSearchListActivity instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMCallUtils(IMSearchListActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(IMSearchListActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
