/*
 * Dagger factory for OrganizationFrameworkPresenter. The presenter needs no field injection, so
 * create always hands out one shared factory, and every get call builds a new presenter.
 */
package com.solvidor.datang.ui.module.im.presenter;

import dagger.internal.Factory;

public final class OrganizationFrameworkPresenter_Factory implements Factory<OrganizationFrameworkPresenter> {
  /**
   * Stateless, so one shared instance is enough for every request.
   */
  private static final OrganizationFrameworkPresenter_Factory INSTANCE = new OrganizationFrameworkPresenter_Factory();

  @Override
  public OrganizationFrameworkPresenter get() {
    return provideInstance();
  }

  public static OrganizationFrameworkPresenter provideInstance() {
    return new OrganizationFrameworkPresenter();
  }

  public static OrganizationFrameworkPresenter_Factory create() {
    return INSTANCE;
  }

  public static OrganizationFrameworkPresenter newOrganizationFrameworkPresenter() {
    return new OrganizationFrameworkPresenter();
  }
}
