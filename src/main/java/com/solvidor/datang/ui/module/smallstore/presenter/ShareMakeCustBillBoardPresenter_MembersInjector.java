/*
 * Dagger members injector that assigns the five @Inject fields of the billboard presenter.
 * injectMembers takes one value from each stored Provider and passes it to a static setter. The
 * presenter factory calls these same static setters after construction, so both paths write the
 * fields the same way. The setters assign package-level fields directly, which compiles because
 * this class sits in the presenter's package.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareMakeCustBillBoardPresenter_MembersInjector implements MembersInjector<ShareMakeCustBillBoardPresenter> {
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public ShareMakeCustBillBoardPresenter_MembersInjector(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mSmallStoreRepositoryProvider = mSmallStoreRepositoryProvider;
    this.mNewHouseRepositoryProvider = mNewHouseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ShareMakeCustBillBoardPresenter> create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new ShareMakeCustBillBoardPresenter_MembersInjector(mSmallStoreRepositoryProvider, mNewHouseRepositoryProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(ShareMakeCustBillBoardPresenter instance) {
    // Each call draws new values from the providers and overwrites earlier ones, so injecting the
    // same instance twice replaces its fields instead of failing.
    injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves the field null until it is
   * injected again.
   */
  public static void injectMSmallStoreRepository(ShareMakeCustBillBoardPresenter instance,
      SmallStoreRepository mSmallStoreRepository) {
    instance.mSmallStoreRepository = mSmallStoreRepository;
  }

  public static void injectMNewHouseRepository(ShareMakeCustBillBoardPresenter instance,
      NewHouseRepository mNewHouseRepository) {
    instance.mNewHouseRepository = mNewHouseRepository;
  }

  public static void injectMCompanyParameterUtils(ShareMakeCustBillBoardPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMHouseRepository(ShareMakeCustBillBoardPresenter instance,
      HouseRepository mHouseRepository) {
    instance.mHouseRepository = mHouseRepository;
  }

  public static void injectMCommonRepository(ShareMakeCustBillBoardPresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
