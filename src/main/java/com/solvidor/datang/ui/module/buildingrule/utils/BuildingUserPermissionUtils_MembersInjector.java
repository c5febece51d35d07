/*
 * Assigns the three injected fields of an existing BuildingUserPermissionUtils. injectMembers
 * pulls one value from each provider per call and sets the fields in a fixed order. The static
 * helpers each set a single field and are the same ones the factory calls after construction. The
 * fields are package-private, which is why this injector sits in the same package as the class it
 * fills.
 */
package com.solvidor.datang.ui.module.buildingrule.utils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuildingUserPermissionUtils_MembersInjector implements MembersInjector<BuildingUserPermissionUtils> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingUserPermissionUtils_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<BuildingUserPermissionUtils> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingUserPermissionUtils_MembersInjector(mMemberRepositoryProvider, mPermissionUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Each call asks all three providers again and overwrites any values already set.
   */
  @Override
  public void injectMembers(BuildingUserPermissionUtils instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Each static helper assigns its argument directly with no check, so a null argument leaves that
   * field null.
   */
  public static void injectMMemberRepository(BuildingUserPermissionUtils instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPermissionUtils(BuildingUserPermissionUtils instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * mCompanyParameterUtils supplies the user id that hasLockBuildingPermissionOrPrincipal compares
   * against the stored manager id.
   */
  public static void injectMCompanyParameterUtils(BuildingUserPermissionUtils instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
