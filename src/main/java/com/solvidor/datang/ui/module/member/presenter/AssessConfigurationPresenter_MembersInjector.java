/*
 * Sets the presenter's three injected fields from providers, either all at once through
 * injectMembers or one by one through the static helpers that the factory calls after
 * construction. Each provider is asked once per injectMembers call.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssessConfigurationPresenter_MembersInjector
    implements MembersInjector<AssessConfigurationPresenter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public AssessConfigurationPresenter_MembersInjector(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mGsonProvider = mGsonProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<AssessConfigurationPresenter> create(
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<Gson> mGsonProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AssessConfigurationPresenter_MembersInjector(
        mCompanyParameterUtilsProvider, mGsonProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(AssessConfigurationPresenter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(
      AssessConfigurationPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    // The static helpers assign the fields directly; this works because the fields are
    // package-private and this class sits in the same package.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMGson(AssessConfigurationPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMNormalOrgUtils(
      AssessConfigurationPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
