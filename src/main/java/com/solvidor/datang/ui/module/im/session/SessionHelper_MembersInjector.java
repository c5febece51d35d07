/*
 * Fills the field-injected dependencies of an already built SessionHelper. An injector object
 * holds five providers, and injectMembers takes one value from each and passes it to the matching
 * static writer, which assigns it directly to a SessionHelper field. SessionHelper_Factory calls
 * the same static writers right after it constructs an instance, so both paths set the fields
 * identically.
 */
package com.solvidor.datang.ui.module.im.session;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.receiver.strategy.PushMessagePluginManager;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionHelper_MembersInjector implements MembersInjector<SessionHelper> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<PushMessagePluginManager> pushMessagePluginManagerProvider;

  /**
   * The providers are only stored here, and values are fetched on each injectMembers call, so two
   * helpers injected from unscoped bindings can receive different objects.
   */
  public SessionHelper_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.pushMessagePluginManagerProvider = pushMessagePluginManagerProvider;
  }

  public static MembersInjector<SessionHelper> create(
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PushMessagePluginManager> pushMessagePluginManagerProvider) {
    return new SessionHelper_MembersInjector(
        mGsonProvider,
        mCompanyParameterUtilsProvider,
        mPrefManagerProvider,
        mImSendMessageUtilProvider,
        pushMessagePluginManagerProvider);
  }

  /**
   * Overwrites whatever the five fields already hold, so a repeated call replaces them with newly
   * provided values.
   */
  @Override
  public void injectMembers(SessionHelper instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectPushMessagePluginManager(instance, pushMessagePluginManagerProvider.get());
  }

  /**
   * Each static writer assigns with no checks, and a null argument leaves the field null.
   */
  public static void injectMGson(SessionHelper instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(
      SessionHelper instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPrefManager(SessionHelper instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMImSendMessageUtil(
      SessionHelper instance, IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectPushMessagePluginManager(
      SessionHelper instance, PushMessagePluginManager pushMessagePluginManager) {
    instance.pushMessagePluginManager = pushMessagePluginManager;
  }
}
