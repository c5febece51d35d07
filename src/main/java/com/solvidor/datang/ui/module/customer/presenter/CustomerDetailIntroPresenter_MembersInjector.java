/*
 * Fills the two field-injected dependencies of CustomerDetailIntroPresenter, a Gson and an
 * ExamineSelectUtils. injectMembers pulls one value from each stored provider on every call, while
 * the static inject methods set a single field from a value the caller already holds.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailIntroPresenter_MembersInjector implements MembersInjector<CustomerDetailIntroPresenter> {
  /**
   * Gson source for mGson; get is called once per injectMembers call, so scoping decides whether
   * presenters share one Gson.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public CustomerDetailIntroPresenter_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  public static MembersInjector<CustomerDetailIntroPresenter> create(
      Provider<Gson> mGsonProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new CustomerDetailIntroPresenter_MembersInjector(mGsonProvider, mExamineSelectUtilsProvider);
  }

  @Override
  public void injectMembers(CustomerDetailIntroPresenter instance) {
    // Calling injectMembers again on the same presenter replaces both fields with fresh provider
    // values.
    instance.mGson = mGsonProvider.get();
    instance.mExamineSelectUtils = mExamineSelectUtilsProvider.get();
  }

  /**
   * Sets mGson directly, with no provider, so a caller can pass in its own Gson.
   */
  public static void injectMGson(CustomerDetailIntroPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMExamineSelectUtils(CustomerDetailIntroPresenter instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }
}
