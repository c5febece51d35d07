/*
 * Sets the permission and organization helper fields on a CustomerListPresenter that already
 * exists, through Dagger's MembersInjector contract. Each provider is asked for a value on every
 * injectMembers call. The two static setters let other Dagger code assign a field without holding
 * an injector.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerListPresenter_MembersInjector implements MembersInjector<CustomerListPresenter> {
  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CustomerListPresenter_MembersInjector(Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  public static MembersInjector<CustomerListPresenter> create(
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CustomerListPresenter_MembersInjector(mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerListPresenter instance) {
    // Both providers are resolved at injection time rather than at construction, so a dependency
    // is only obtained when a presenter is actually injected.
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  public static void injectMPermissionUtils(CustomerListPresenter instance,
      PermissionUtils mPermissionUtils) {
    // Writes the field directly, so mPermissionUtils and mNormalOrgUtils must stay non-private and
    // reachable from this package.
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMNormalOrgUtils(CustomerListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
