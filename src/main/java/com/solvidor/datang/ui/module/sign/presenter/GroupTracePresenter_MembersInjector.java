/*
 * Writes the org, company-parameter and permission helpers into an already built
 * GroupTracePresenter by direct field assignment, so those fields must be reachable from this
 * package. injectMembers reads each of the three providers once per call and hands the values to
 * the static setters, which GroupTracePresenter_Factory also calls right after construction.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupTracePresenter_MembersInjector implements MembersInjector<GroupTracePresenter> {
  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public GroupTracePresenter_MembersInjector(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<GroupTracePresenter> create(
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new GroupTracePresenter_MembersInjector(mNormalOrgUtilsProvider, companyParameterUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Each call replaces whatever the three fields held before, so injecting the same presenter
   * twice leaves it with the values from the second round.
   */
  @Override
  public void injectMembers(GroupTracePresenter instance) {
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Neither argument is checked: a null helper is stored as is, and a null instance fails on the
   * assignment.
   */
  public static void injectMNormalOrgUtils(GroupTracePresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectCompanyParameterUtils(GroupTracePresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectMPermissionUtils(GroupTracePresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
