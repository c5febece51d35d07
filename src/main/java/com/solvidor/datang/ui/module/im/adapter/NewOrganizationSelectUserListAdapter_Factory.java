/*
 * Supplies the adapter to Dagger. One shared factory instance is handed out by create(). Each call
 * to get(), provideInstance() or newNewOrganizationSelectUserListAdapter() builds a new adapter
 * with an empty list, so injected adapters never share rows.
 */
package com.solvidor.datang.ui.module.im.adapter;

import dagger.internal.Factory;

public final class NewOrganizationSelectUserListAdapter_Factory implements Factory<NewOrganizationSelectUserListAdapter> {
  /**
   * Stateless, so one instance is enough for all callers.
   */
  private static final NewOrganizationSelectUserListAdapter_Factory INSTANCE = new NewOrganizationSelectUserListAdapter_Factory();

  @Override
  public NewOrganizationSelectUserListAdapter get() {
    return provideInstance();
  }

  public static NewOrganizationSelectUserListAdapter provideInstance() {
    return new NewOrganizationSelectUserListAdapter();
  }

  public static NewOrganizationSelectUserListAdapter_Factory create() {
    return INSTANCE;
  }

  public static NewOrganizationSelectUserListAdapter newNewOrganizationSelectUserListAdapter() {
    return new NewOrganizationSelectUserListAdapter();
  }
}
