/*
 * Sets the presenter's package-visible gson field from a Provider, either through injectMembers or
 * through the static injectGson, which the factory calls right after constructing the presenter.
 */
package com.solvidor.datang.ui.module.wechat_promotion.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareTrueHouseListPresenter_MembersInjector implements MembersInjector<ShareTrueHouseListPresenter> {
  private final Provider<Gson> gsonProvider;

  public ShareTrueHouseListPresenter_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ShareTrueHouseListPresenter> create(Provider<Gson> gsonProvider) {
    return new ShareTrueHouseListPresenter_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ShareTrueHouseListPresenter instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Assigns the field directly, replacing any value already set.
   */
  public static void injectGson(ShareTrueHouseListPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
