/*
 * Builds LiveCourseListAdapter instances for Dagger. get() delegates to provideInstance, which
 * calls the no-argument constructor and then sets the adapter's mCompanyParameterUtils field
 * through LiveCourseListAdapter_MembersInjector, reading the provider on every call.
 */
package com.solvidor.datang.ui.module.live.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveCourseListAdapter_Factory implements Factory<LiveCourseListAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public LiveCourseListAdapter_Factory(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public LiveCourseListAdapter get() {
    return provideInstance(mCompanyParameterUtilsProvider);
  }

  public static LiveCourseListAdapter provideInstance(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    LiveCourseListAdapter instance = new LiveCourseListAdapter();
    // The field is set only after construction, so the adapter's constructor cannot use
    // mCompanyParameterUtils.
    LiveCourseListAdapter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static LiveCourseListAdapter_Factory create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new LiveCourseListAdapter_Factory(mCompanyParameterUtilsProvider);
  }

  /**
   * Unlike provideInstance, this performs no field injection, so the caller must set
   * mCompanyParameterUtils itself.
   */
  public static LiveCourseListAdapter newLiveCourseListAdapter() {
    return new LiveCourseListAdapter();
  }
}
