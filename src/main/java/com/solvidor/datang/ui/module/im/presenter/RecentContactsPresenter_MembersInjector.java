/*
 * Dagger members injector that fills the three injectable fields of RecentContactsPresenter: a
 * Gson, an ImChatRepository and a NormalOrgUtils. The providers are stored at construction, and
 * injectMembers asks each one for a value and passes it to a static setter. Factory code can call
 * those setters directly on an instance it built itself.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.ImChatRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentContactsPresenter_MembersInjector implements MembersInjector<RecentContactsPresenter> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<ImChatRepository> mImChatRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public RecentContactsPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mImChatRepositoryProvider = mImChatRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<RecentContactsPresenter> create(Provider<Gson> mGsonProvider,
      Provider<ImChatRepository> mImChatRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new RecentContactsPresenter_MembersInjector(mGsonProvider, mImChatRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(RecentContactsPresenter instance) {
    // Each call asks every provider again, so the binding's scope decides whether presenters share
    // one instance or get a new one each time.
    injectMGson(instance, mGsonProvider.get());
    injectMImChatRepository(instance, mImChatRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * The static setters write the presenter's fields directly, so those fields must stay visible to
   * this package and must not be private.
   */
  public static void injectMGson(RecentContactsPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMImChatRepository(RecentContactsPresenter instance,
      ImChatRepository mImChatRepository) {
    instance.mImChatRepository = mImChatRepository;
  }

  public static void injectMNormalOrgUtils(RecentContactsPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
