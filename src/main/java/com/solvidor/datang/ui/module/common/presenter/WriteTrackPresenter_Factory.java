/*
 * Builds WriteTrackPresenter instances for Dagger: get and provideInstance construct a presenter,
 * then fill its DAO field through WriteTrackPresenter_MembersInjector. newWriteTrackPresenter
 * returns one with that field left unset.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WriteTrackPresenter_Factory implements Factory<WriteTrackPresenter> {
  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  public WriteTrackPresenter_Factory(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider) {
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
  }

  @Override
  public WriteTrackPresenter get() {
    return provideInstance(mCommonLanguageModelDaoProvider);
  }

  public static WriteTrackPresenter provideInstance(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider) {
    WriteTrackPresenter instance = new WriteTrackPresenter();
    // The provider is queried once per instance, so each presenter receives whatever the provider
    // returns at that moment.
    WriteTrackPresenter_MembersInjector.injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
    return instance;
  }

  public static WriteTrackPresenter_Factory create(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider) {
    return new WriteTrackPresenter_Factory(mCommonLanguageModelDaoProvider);
  }

  public static WriteTrackPresenter newWriteTrackPresenter() {
    return new WriteTrackPresenter();
  }
}
