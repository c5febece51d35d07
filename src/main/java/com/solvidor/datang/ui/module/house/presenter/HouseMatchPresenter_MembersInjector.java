/*
 * Assigns HouseMatchPresenter's three field-injected dependencies straight onto its fields.
 * injectMembers pulls one value from each held provider and passes it to the matching static
 * setter. The factory calls those same static setters directly after it constructs the presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CustomerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseMatchPresenter_MembersInjector implements MembersInjector<HouseMatchPresenter> {
  /**
   * Read once per injectMembers call, together with the two providers below.
   */
  private final Provider<CustomerRepository> mCustomerRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public HouseMatchPresenter_MembersInjector(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mCustomerRepositoryProvider = mCustomerRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<HouseMatchPresenter> create(
      Provider<CustomerRepository> mCustomerRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseMatchPresenter_MembersInjector(
        mCustomerRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Overwrites whatever the three fields already held, so calling this twice replaces them with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(HouseMatchPresenter instance) {
    injectMCustomerRepository(instance, mCustomerRepositoryProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Static so the factory can reuse it with an already-obtained value; whatever is passed, null
   * included, is stored as is.
   */
  public static void injectMCustomerRepository(HouseMatchPresenter instance,
      CustomerRepository mCustomerRepository) {
    instance.mCustomerRepository = mCustomerRepository;
  }

  public static void injectMPrefManager(HouseMatchPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMNormalOrgUtils(HouseMatchPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
