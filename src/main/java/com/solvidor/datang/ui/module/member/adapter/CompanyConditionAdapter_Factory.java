/*
 * Dagger factory that builds CompanyConditionAdapter through its injectable no-argument
 * constructor; create returns one shared factory, while get, provideInstance and
 * newCompanyConditionAdapter each return a new adapter.
 */
package com.solvidor.datang.ui.module.member.adapter;

import dagger.internal.Factory;

public final class CompanyConditionAdapter_Factory implements Factory<CompanyConditionAdapter> {
  private static final CompanyConditionAdapter_Factory INSTANCE = new CompanyConditionAdapter_Factory();

  @Override
  public CompanyConditionAdapter get() {
    return provideInstance();
  }

  public static CompanyConditionAdapter provideInstance() {
    return new CompanyConditionAdapter();
  }

  public static CompanyConditionAdapter_Factory create() {
    return INSTANCE;
  }

  public static CompanyConditionAdapter newCompanyConditionAdapter() {
    return new CompanyConditionAdapter();
  }
}
