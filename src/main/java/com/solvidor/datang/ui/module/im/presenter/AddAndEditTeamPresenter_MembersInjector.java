/*
 * Sets AddAndEditTeamPresenter's two injected fields on an existing instance. It does this either
 * from stored providers through injectMembers, or directly through the static inject methods that
 * the factory also calls. The fields are assigned directly, which works because they are
 * package-private and this class is in the same package.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAndEditTeamPresenter_MembersInjector
    implements MembersInjector<AddAndEditTeamPresenter> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public AddAndEditTeamPresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<AddAndEditTeamPresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new AddAndEditTeamPresenter_MembersInjector(
        mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Takes a fresh value from each provider on every call, overwriting whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(AddAndEditTeamPresenter instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCommonRepository(
      AddAndEditTeamPresenter instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(
      AddAndEditTeamPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
