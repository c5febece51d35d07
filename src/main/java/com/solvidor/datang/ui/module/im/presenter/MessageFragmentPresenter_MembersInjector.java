/*
 * Sets MessageFragmentPresenter's two injected fields, mEntrustRepository and mNormalOrgUtils, on
 * an object that already exists. injectMembers resolves both providers and passes the values to
 * two static setters, which the presenter factory also calls with its own providers. Each setter
 * only assigns, so a second call overwrites the earlier value.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.EntrustRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragmentPresenter_MembersInjector implements MembersInjector<MessageFragmentPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public MessageFragmentPresenter_MembersInjector(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<MessageFragmentPresenter> create(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new MessageFragmentPresenter_MembersInjector(mEntrustRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(MessageFragmentPresenter instance) {
    // Each provider is resolved once per call; if the second one throws, only the entrust
    // repository has been set.
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMEntrustRepository(MessageFragmentPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMNormalOrgUtils(MessageFragmentPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
