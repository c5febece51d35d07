/*
 * Builds SessionHelper objects for Dagger. get() hands the stored providers to the static
 * provideInstance, which first calls the SessionHelper constructor with five dependencies and then
 * sets five fields through SessionHelper_MembersInjector. The PrefManager and IMSendMessageUtil
 * providers are each asked twice, once for the constructor and once for a field, so whether both
 * receive the same object depends on how those providers are scoped. create only wraps providers
 * in a factory, while newSessionHelper builds through the constructor alone.
 */
package com.solvidor.datang.ui.module.im.session;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionHelper_Factory implements Factory<SessionHelper> {
  /**
   * Every provider is read again on each get(), and this factory keeps no built instance, so each
   * call yields a new SessionHelper.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<IMSendMessageUtil> imSendMessageUtilProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  public SessionHelper_Factory(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.imSendMessageUtilProvider = imSendMessageUtilProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
  }

  @Override
  public SessionHelper get() {
    // All construction steps live in the static provideInstance, so an instance from get() and one
    // from a direct static call are built the same way.
    return provideInstance(
        prefManagerProvider,
        commonRepositoryProvider,
        taskRepositoryProvider,
        imSendMessageUtilProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        pushMessagePluginManagerProvider);
  }

  public static SessionHelper provideInstance(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    // The constructor has to run first because the field writers below assign into this already
    // created instance.
    SessionHelper instance =
        new SessionHelper(
            prefManagerProvider.get(),
            commonRepositoryProvider.get(),
            taskRepositoryProvider.get(),
            imSendMessageUtilProvider.get(),
            mMemberRepositoryProvider.get());
    // Fields are set in the same order injectMembers uses: Gson, company parameters, prefs, send
    // util, push plugin manager.
    SessionHelper_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SessionHelper_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // prefManagerProvider.get() is called a second time here, so with an unscoped provider this
    // field can hold a different PrefManager from the one passed to the constructor; the
    // IMSendMessageUtil field below works the same way.
    SessionHelper_MembersInjector.injectMPrefManager(instance, prefManagerProvider.get());
    SessionHelper_MembersInjector.injectMImSendMessageUtil(
        instance, imSendMessageUtilProvider.get());
    SessionHelper_MembersInjector.injectPushMessagePluginManager(
        instance, pushMessagePluginManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and nothing is resolved until get() is called.
   */
  public static SessionHelper_Factory create(
      Provider<PrefManager> prefManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<IMSendMessageUtil> imSendMessageUtilProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    return new SessionHelper_Factory(
        prefManagerProvider,
        commonRepositoryProvider,
        taskRepositoryProvider,
        imSendMessageUtilProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        pushMessagePluginManagerProvider);
  }

  /**
   * Uses the constructor only, so this method leaves the five field-injected members unassigned
   * and the caller must run the members injector.
   */
  public static SessionHelper newSessionHelper(
      PrefManager prefManager,
      CommonRepository commonRepository,
      TaskRepository taskRepository,
      IMSendMessageUtil sendMessageUtil,
      MemberRepository mMemberRepository) {
    return new SessionHelper(
        prefManager, commonRepository, taskRepository, sendMessageUtil, mMemberRepository);
  }
}
