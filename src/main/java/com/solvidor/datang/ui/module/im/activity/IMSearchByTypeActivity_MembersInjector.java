/*
 * Fills the injectable fields of an IMSearchByTypeActivity from thirteen Dagger providers that are
 * handed in once and kept for the injector's lifetime. The constructor and create only store the
 * providers. Nothing is fetched until injectMembers runs, and then each provider's get() is called
 * exactly once. The first eight values go into base-class fields through
 * FrameActivity_MembersInjector's static setters. The last five go into the activity's own fields
 * through the static setters declared here, which write the fields directly, so those fields must
 * stay non-private and in this package.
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
import com.solvidor.datang.ui.module.im.presenter.IMSearchByTypePresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IMSearchByTypeActivity_MembersInjector implements MembersInjector<IMSearchByTypeActivity> {
  /**
   * Each provider is read once per injectMembers call. Whether repeated calls yield the same
   * object or a new one depends on how the binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<IMSearchByTypePresenter> presenterProvider;

  private final Provider<IMSearchListAdapter> contractAndcompanyAdapterProvider;

  private final Provider<IMSearchChatAdapter> groupAndHistoryAdapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Parameter order is positional and must match create and the call that builds this injector.
   * Swapping two providers of the same type would inject the wrong value without any error.
   */
  public IMSearchByTypeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchByTypePresenter> presenterProvider,
      Provider<IMSearchListAdapter> contractAndcompanyAdapterProvider,
      Provider<IMSearchChatAdapter> groupAndHistoryAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.contractAndcompanyAdapterProvider = contractAndcompanyAdapterProvider;
    this.groupAndHistoryAdapterProvider = groupAndHistoryAdapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory taking the same thirteen providers in the same order as the constructor and
   * forwarding them unchanged.
   */
  public static MembersInjector<IMSearchByTypeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMSearchByTypePresenter> presenterProvider,
      Provider<IMSearchListAdapter> contractAndcompanyAdapterProvider,
      Provider<IMSearchChatAdapter> groupAndHistoryAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
    return new IMSearchByTypeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, presenterProvider, contractAndcompanyAdapterProvider, groupAndHistoryAdapterProvider, sessionHelperProvider, mCallUtilsProvider);
  }

  /**
   * Base-class fields are set before the activity's own fields. Every value is fetched at
   * injection time, so a provider that fails aborts the remaining assignments and leaves later
   * fields null.
   */
  @Override
  public void injectMembers(IMSearchByTypeActivity instance) {
    // These eight calls delegate to the base injector, so adding an injected field to
    // FrameActivity means adding a provider here as well.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The five activity-specific fields follow, in the same order as the provider fields are
    // declared.
    injectPresenter(instance, presenterProvider.get());
    injectContractAndcompanyAdapter(instance, contractAndcompanyAdapterProvider.get());
    injectGroupAndHistoryAdapter(instance, groupAndHistoryAdapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance; a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectPresenter(IMSearchByTypeActivity instance,
      IMSearchByTypePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the list adapter into the activity's contractAndcompanyAdapter field.
   */
  public static void injectContractAndcompanyAdapter(IMSearchByTypeActivity instance,
      IMSearchListAdapter contractAndcompanyAdapter) {
    instance.contractAndcompanyAdapter = contractAndcompanyAdapter;
  }

  /**
   * Stores the chat adapter into the activity's groupAndHistoryAdapter field.
   */
  public static void injectGroupAndHistoryAdapter(IMSearchByTypeActivity instance,
      IMSearchChatAdapter groupAndHistoryAdapter) {
    instance.groupAndHistoryAdapter = groupAndHistoryAdapter;
  }

  /**
   * Stores the session helper the activity uses.
   */
  public static void injectSessionHelper(IMSearchByTypeActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  /**
   * Stores the CallUtils instance into mCallUtils.
   */
  public static void injectMCallUtils(IMSearchByTypeActivity instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
