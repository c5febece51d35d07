/*
 * Writes five dependencies into fields of an existing MemberRepository. The instance method
 * injectMembers resolves each provider and delegates to one static setter per field.
 * MemberRepository_Factory calls those same static setters directly after it constructs a
 * repository. The setters assign the fields directly, so those fields must stay visible to this
 * package.
 */
package com.solvidor.datang.data.repository;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberRepository_MembersInjector implements MembersInjector<MemberRepository> {
  private final Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  /**
   * Holds the providers unresolved; they are called only from injectMembers, once per field per
   * call.
   */
  public MemberRepository_MembersInjector(
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mSharedPreferencesUtilsProvider = mSharedPreferencesUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  /**
   * Same as the constructor, but returned as the MembersInjector interface type.
   */
  public static MembersInjector<MemberRepository> create(
      Provider<SharedPreferencesUtils> mSharedPreferencesUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new MemberRepository_MembersInjector(mSharedPreferencesUtilsProvider, mGsonProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(MemberRepository instance) {
    injectMSharedPreferencesUtils(instance, mSharedPreferencesUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field; the other four setters
   * behave the same way.
   */
  public static void injectMSharedPreferencesUtils(MemberRepository instance,
      SharedPreferencesUtils mSharedPreferencesUtils) {
    instance.mSharedPreferencesUtils = mSharedPreferencesUtils;
  }

  public static void injectMGson(MemberRepository instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMCompanyParameterUtils(MemberRepository instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(MemberRepository instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(MemberRepository instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
