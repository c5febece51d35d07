/*
 * Dagger members injector for MyMessageListAdapter: it sets the adapter's WorkNormalUtils field,
 * either from its stored provider in injectMembers() or from a ready value through the static
 * helper that the factory also calls.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageListAdapter_MembersInjector
    implements MembersInjector<MyMessageListAdapter> {
  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MyMessageListAdapter_MembersInjector(Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  public static MembersInjector<MyMessageListAdapter> create(
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MyMessageListAdapter_MembersInjector(mWorkNormalUtilsProvider);
  }

  @Override
  public void injectMembers(MyMessageListAdapter instance) {
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  public static void injectMWorkNormalUtils(
      MyMessageListAdapter instance, WorkNormalUtils mWorkNormalUtils) {
    // A plain field write, which is possible because the field is package-private and this class
    // is in the same package.
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
