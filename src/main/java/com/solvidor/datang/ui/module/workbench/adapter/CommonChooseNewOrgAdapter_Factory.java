/*
 * Dagger factory that builds a CommonChooseNewOrgAdapter from a NormalOrgUtils provider. get()
 * goes through provideInstance, which asks the provider for a NormalOrgUtils and constructs a new
 * adapter on each call. create wraps a provider in a factory, and newCommonChooseNewOrgAdapter
 * builds an adapter from an instance the caller already holds.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import com.solvidor.datang.data.organization.NormalOrgUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonChooseNewOrgAdapter_Factory implements Factory<CommonChooseNewOrgAdapter> {
  private final Provider<NormalOrgUtils> normalOrgUtilsProvider;

  public CommonChooseNewOrgAdapter_Factory(Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    this.normalOrgUtilsProvider = normalOrgUtilsProvider;
  }

  @Override
  public CommonChooseNewOrgAdapter get() {
    return provideInstance(normalOrgUtilsProvider);
  }

  public static CommonChooseNewOrgAdapter provideInstance(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    // The provider is asked again on every call, so each adapter receives whatever NormalOrgUtils
    // the provider yields at that moment.
    return new CommonChooseNewOrgAdapter(normalOrgUtilsProvider.get());
  }

  public static CommonChooseNewOrgAdapter_Factory create(
      Provider<NormalOrgUtils> normalOrgUtilsProvider) {
    return new CommonChooseNewOrgAdapter_Factory(normalOrgUtilsProvider);
  }

  public static CommonChooseNewOrgAdapter newCommonChooseNewOrgAdapter(NormalOrgUtils normalOrgUtils) {
    return new CommonChooseNewOrgAdapter(normalOrgUtils);
  }
}
