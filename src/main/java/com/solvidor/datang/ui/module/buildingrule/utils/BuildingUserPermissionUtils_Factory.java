/*
 * Dagger factory for BuildingUserPermissionUtils. get() builds a fresh instance with the empty
 * constructor and then fills its three fields. It pulls one value from each provider in the order
 * member repository, permission utils, company parameter utils. create only wraps the providers,
 * and newBuildingUserPermissionUtils returns an instance with none of the fields set.
 */
package com.solvidor.datang.ui.module.buildingrule.utils;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Providers are stored rather than values, so every get() calls each provider again.
 */
public final class BuildingUserPermissionUtils_Factory implements Factory<BuildingUserPermissionUtils> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingUserPermissionUtils_Factory(Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public BuildingUserPermissionUtils get() {
    return provideInstance(mMemberRepositoryProvider, mPermissionUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Field injection must follow construction. The permission checks read mPermissionUtils and
   * mCompanyParameterUtils, so an instance used before these assignments would hit null fields.
   */
  public static BuildingUserPermissionUtils provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    BuildingUserPermissionUtils instance = new BuildingUserPermissionUtils();
    BuildingUserPermissionUtils_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    BuildingUserPermissionUtils_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    BuildingUserPermissionUtils_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static BuildingUserPermissionUtils_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingUserPermissionUtils_Factory(mMemberRepositoryProvider, mPermissionUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * The returned object keeps null fields until a members injector runs on it.
   */
  public static BuildingUserPermissionUtils newBuildingUserPermissionUtils() {
    return new BuildingUserPermissionUtils();
  }
}
