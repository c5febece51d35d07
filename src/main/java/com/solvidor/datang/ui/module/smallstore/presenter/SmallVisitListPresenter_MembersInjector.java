/*
 * Fills the four non-constructor dependencies of a SmallVisitListPresenter by writing straight
 * into its fields. This happens either through injectMembers with the stored providers or through
 * the static inject methods, which the presenter's factory calls right after construction. Because
 * of this direct assignment, those fields must be reachable from this package.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CaseRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVisitListPresenter_MembersInjector implements MembersInjector<SmallVisitListPresenter> {
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<CaseRepository> mCaseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public SmallVisitListPresenter_MembersInjector(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mCaseRepositoryProvider = mCaseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Returns a new injector holding the providers. No dependency is fetched until injectMembers
   * runs.
   */
  public static MembersInjector<SmallVisitListPresenter> create(
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<CaseRepository> mCaseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new SmallVisitListPresenter_MembersInjector(mEntrustRepositoryProvider, mCaseRepositoryProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(SmallVisitListPresenter instance) {
    // Each call pulls a fresh value from every provider and overwrites whatever the fields held.
    // Injecting the same presenter twice therefore replaces all four dependencies.
    injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    injectMCaseRepository(instance, mCaseRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * The static setters are plain assignments with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMEntrustRepository(SmallVisitListPresenter instance,
      EntrustRepository mEntrustRepository) {
    instance.mEntrustRepository = mEntrustRepository;
  }

  public static void injectMCaseRepository(SmallVisitListPresenter instance,
      CaseRepository mCaseRepository) {
    instance.mCaseRepository = mCaseRepository;
  }

  public static void injectMCommonRepository(SmallVisitListPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(SmallVisitListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
