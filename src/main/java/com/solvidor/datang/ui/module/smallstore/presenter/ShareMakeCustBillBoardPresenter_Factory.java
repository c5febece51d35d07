/*
 * Dagger factory for the billboard presenter, which has an empty injected constructor and five
 * injected fields. get constructs the presenter and then fills all five fields through the members
 * injector's static setters, drawing one value from each Provider per call. create wraps the
 * providers. newShareMakeCustBillBoardPresenter returns a bare instance with no fields set, so its
 * caller must inject members before any presenter method uses a repository or the parameter
 * utility.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.data.repository.SmallStoreRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareMakeCustBillBoardPresenter_Factory implements Factory<ShareMakeCustBillBoardPresenter> {
  private final Provider<SmallStoreRepository> mSmallStoreRepositoryProvider;

  private final Provider<NewHouseRepository> mNewHouseRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public ShareMakeCustBillBoardPresenter_Factory(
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

  @Override
  public ShareMakeCustBillBoardPresenter get() {
    // Delegates to provideInstance with the five stored providers, in the same order as its
    // parameters.
    return provideInstance(mSmallStoreRepositoryProvider, mNewHouseRepositoryProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  public static ShareMakeCustBillBoardPresenter provideInstance(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // The instance must exist before field injection. Its constructor uses none of these fields,
    // so building first and filling afterwards is enough.
    ShareMakeCustBillBoardPresenter instance = new ShareMakeCustBillBoardPresenter();
    // Each setter writes a different field, so their order does not matter. Every provider is
    // asked exactly once per presenter built.
    ShareMakeCustBillBoardPresenter_MembersInjector.injectMSmallStoreRepository(instance, mSmallStoreRepositoryProvider.get());
    ShareMakeCustBillBoardPresenter_MembersInjector.injectMNewHouseRepository(instance, mNewHouseRepositoryProvider.get());
    ShareMakeCustBillBoardPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    ShareMakeCustBillBoardPresenter_MembersInjector.injectMHouseRepository(instance, mHouseRepositoryProvider.get());
    ShareMakeCustBillBoardPresenter_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static ShareMakeCustBillBoardPresenter_Factory create(
      Provider<SmallStoreRepository> mSmallStoreRepositoryProvider,
      Provider<NewHouseRepository> mNewHouseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new ShareMakeCustBillBoardPresenter_Factory(mSmallStoreRepositoryProvider, mNewHouseRepositoryProvider, mCompanyParameterUtilsProvider, mHouseRepositoryProvider, mCommonRepositoryProvider);
  }

  /**
   * The returned presenter still has null repository and utility fields; calling loadData or
   * another request method on it before injection throws NullPointerException.
   */
  public static ShareMakeCustBillBoardPresenter newShareMakeCustBillBoardPresenter() {
    return new ShareMakeCustBillBoardPresenter();
  }
}
