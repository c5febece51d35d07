/*
 * Sets the two field dependencies of SmartRecommandPresenter, the instant-message helper and the
 * preference manager. injectMembers takes them from its providers, while the static methods take
 * them as arguments; SmartRecommandPresenter_Factory calls the static methods right after
 * constructing a presenter. The fields are written directly, so they must stay accessible from
 * this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartRecommandPresenter_MembersInjector implements MembersInjector<SmartRecommandPresenter> {
  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public SmartRecommandPresenter_MembersInjector(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  public static MembersInjector<SmartRecommandPresenter> create(
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new SmartRecommandPresenter_MembersInjector(mImSendMessageUtilProvider, mPrefManagerProvider);
  }

  @Override
  public void injectMembers(SmartRecommandPresenter instance) {
    // Each call asks both providers again, so repeated injection can assign different instances,
    // depending on how the providers are scoped.
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  public static void injectMImSendMessageUtil(SmartRecommandPresenter instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMPrefManager(SmartRecommandPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}
