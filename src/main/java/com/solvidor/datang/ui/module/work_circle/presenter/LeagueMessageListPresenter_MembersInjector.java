/*
 * Assigns the four field dependencies of LeagueMessageListPresenter: mWorkNormalUtils,
 * mNormalOrgUtils, mCompanyParameterUtils and mPermissionUtils. injectMembers takes one value from
 * each stored provider and assigns it. The static inject methods let
 * LeagueMessageListPresenter_Factory set the same fields from values it already holds. Because
 * these fields are written from another class, they cannot be private in the presenter.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeagueMessageListPresenter_MembersInjector implements MembersInjector<LeagueMessageListPresenter> {
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public LeagueMessageListPresenter_MembersInjector(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Only wraps the four providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<LeagueMessageListPresenter> create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new LeagueMessageListPresenter_MembersInjector(mWorkNormalUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(LeagueMessageListPresenter instance) {
    // Each call asks every provider again and overwrites the fields, so injecting the same
    // presenter twice replaces all four values.
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * A plain field write with no check, so passing null leaves the field null.
   */
  public static void injectMWorkNormalUtils(LeagueMessageListPresenter instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMNormalOrgUtils(LeagueMessageListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(LeagueMessageListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPermissionUtils(LeagueMessageListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
