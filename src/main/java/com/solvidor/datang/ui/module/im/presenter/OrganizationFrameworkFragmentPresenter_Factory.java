/*
 * Dagger factory for OrganizationFrameworkFragmentPresenter. The presenter has no injected fields,
 * so a single stateless factory instance serves every request. create always returns that shared
 * instance, while get, provideInstance and newOrganizationFrameworkFragmentPresenter each build a
 * fresh presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class OrganizationFrameworkFragmentPresenter_Factory implements Factory<OrganizationFrameworkFragmentPresenter> {
  /**
   * Holds no providers or other state, so one shared instance can serve all callers.
   */
  private static final OrganizationFrameworkFragmentPresenter_Factory INSTANCE = new OrganizationFrameworkFragmentPresenter_Factory();

  @Override
  public OrganizationFrameworkFragmentPresenter get() {
    return provideInstance();
  }

  public static OrganizationFrameworkFragmentPresenter provideInstance() {
    return new OrganizationFrameworkFragmentPresenter();
  }

  public static OrganizationFrameworkFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrganizationFrameworkFragmentPresenter newOrganizationFrameworkFragmentPresenter(
      ) {
    return new OrganizationFrameworkFragmentPresenter();
  }
}
