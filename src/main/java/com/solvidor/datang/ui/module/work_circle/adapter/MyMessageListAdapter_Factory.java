/*
 * Dagger factory that builds a MyMessageListAdapter and then injects its WorkNormalUtils field,
 * taking a helper from the provider on each get(). Construction and injection are separate steps
 * because the adapter gets the helper through field injection, not through its constructor.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageListAdapter_Factory implements Factory<MyMessageListAdapter> {
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MyMessageListAdapter_Factory(Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  @Override
  public MyMessageListAdapter get() {
    return provideInstance(mWorkNormalUtilsProvider);
  }

  public static MyMessageListAdapter provideInstance(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    MyMessageListAdapter instance = new MyMessageListAdapter();
    // Uses the same static helper as the members injector, so both paths set the field
    // identically.
    MyMessageListAdapter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    return instance;
  }

  public static MyMessageListAdapter_Factory create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MyMessageListAdapter_Factory(mWorkNormalUtilsProvider);
  }

  /**
   * Returns an adapter without the helper injected; it must be injected before any row is bound.
   */
  public static MyMessageListAdapter newMyMessageListAdapter() {
    return new MyMessageListAdapter();
  }
}
