/*
 * Sets the package-visible mCommonRepository field of an AnnexPresenter that already exists.
 * injectMembers takes the value from the stored provider, while the static injectMCommonRepository
 * takes it directly and is the one AnnexPresenter_Factory calls.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnnexPresenter_MembersInjector implements MembersInjector<AnnexPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public AnnexPresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<AnnexPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new AnnexPresenter_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(AnnexPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(AnnexPresenter instance,
      CommonRepository mCommonRepository) {
    // A direct field write, which works because this class shares AnnexPresenter's package and the
    // field is not private.
    instance.mCommonRepository = mCommonRepository;
  }
}
