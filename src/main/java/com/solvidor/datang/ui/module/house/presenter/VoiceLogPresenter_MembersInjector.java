/*
 * Fills the three field-injected dependencies of VoiceLogPresenter. injectMembers reads one value
 * from each stored provider and assigns it through a static setter, and VoiceLogPresenter_Factory
 * calls those same setters right after it constructs a presenter. The setters hold no state, so
 * they can also be used on their own.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceLogPresenter_MembersInjector implements MembersInjector<VoiceLogPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Keeps the providers unresolved; values are fetched only when injectMembers runs.
   */
  public VoiceLogPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  public static MembersInjector<VoiceLogPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new VoiceLogPresenter_MembersInjector(mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  /**
   * Can be used on a presenter built by newVoiceLogPresenter, or run again to replace all three
   * fields with fresh provider values.
   */
  @Override
  public void injectMembers(VoiceLogPresenter instance) {
    // The three fields are independent, so this order only matters if a provider throws: later
    // fields are then left unset.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Each setter is a plain assignment, so the target fields must be visible within this package,
   * and passing null simply clears the field.
   */
  public static void injectMCompanyParameterUtils(VoiceLogPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(VoiceLogPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(VoiceLogPresenter instance,
      PermissionUtils mPermissionUtils) {
    // Takes effect only on this instance; other presenters keep whatever value they were given.
    instance.mPermissionUtils = mPermissionUtils;
  }
}
