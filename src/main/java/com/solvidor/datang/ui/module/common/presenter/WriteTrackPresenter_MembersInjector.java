/*
 * Fills WriteTrackPresenter's DAO field after construction. The static assignment method is shared
 * with WriteTrackPresenter_Factory, while injectMembers pulls a fresh value from the held provider
 * on each call.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.dao.CommonLanguageModelDao;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WriteTrackPresenter_MembersInjector implements MembersInjector<WriteTrackPresenter> {
  private final Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider;

  public WriteTrackPresenter_MembersInjector(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider) {
    this.mCommonLanguageModelDaoProvider = mCommonLanguageModelDaoProvider;
  }

  public static MembersInjector<WriteTrackPresenter> create(
      Provider<CommonLanguageModelDao> mCommonLanguageModelDaoProvider) {
    return new WriteTrackPresenter_MembersInjector(mCommonLanguageModelDaoProvider);
  }

  @Override
  public void injectMembers(WriteTrackPresenter instance) {
    injectMCommonLanguageModelDao(instance, mCommonLanguageModelDaoProvider.get());
  }

  public static void injectMCommonLanguageModelDao(WriteTrackPresenter instance,
      CommonLanguageModelDao mCommonLanguageModelDao) {
    // A direct write works because the field has package access and this class is in the same
    // package.
    instance.mCommonLanguageModelDao = mCommonLanguageModelDao;
  }
}
