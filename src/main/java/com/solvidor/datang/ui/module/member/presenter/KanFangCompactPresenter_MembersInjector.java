/*
 * Fills the three injectable fields of a KanFangCompactPresenter from Dagger providers: the
 * repository, the organization helper and the company-parameter helper. The constructor or
 * create() only stores the providers. injectMembers then pulls one value from each provider and
 * hands it to a static setter, which writes the field directly. The static setters can also be
 * called on their own with a value already in hand, so a presenter built elsewhere can be filled
 * without an injector instance.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.KanFangfVrRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KanFangCompactPresenter_MembersInjector implements MembersInjector<KanFangCompactPresenter> {
  private final Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public KanFangCompactPresenter_MembersInjector(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mKanFangfVrRepositoryProvider = mKanFangfVrRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<KanFangCompactPresenter> create(
      Provider<KanFangfVrRepository> mKanFangfVrRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new KanFangCompactPresenter_MembersInjector(mKanFangfVrRepositoryProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(KanFangCompactPresenter instance) {
    // Each call takes a fresh value from each provider, and the binding decides whether that value
    // is a new object or a shared one. The fields are written in declaration order, and no value
    // is checked for null here.
    injectMKanFangfVrRepository(instance, mKanFangfVrRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMKanFangfVrRepository(KanFangCompactPresenter instance, KanFangfVrRepository mKanFangfVrRepository) {
    instance.mKanFangfVrRepository = mKanFangfVrRepository;
  }

  public static void injectMNormalOrgUtils(KanFangCompactPresenter instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(KanFangCompactPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
