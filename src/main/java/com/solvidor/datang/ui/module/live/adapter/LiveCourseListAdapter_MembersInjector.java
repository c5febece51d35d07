/*
 * Writes a CompanyParameterUtils value into the mCompanyParameterUtils field of an adapter that
 * already exists. injectMembers reads the provider once per call and passes the value to the
 * static injectMCompanyParameterUtils, which LiveCourseListAdapter_Factory also calls directly
 * right after construction.
 */
package com.solvidor.datang.ui.module.live.adapter;

import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseListAdapter_MembersInjector implements MembersInjector<LiveCourseListAdapter> {
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public LiveCourseListAdapter_MembersInjector(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<LiveCourseListAdapter> create(Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new LiveCourseListAdapter_MembersInjector(mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(LiveCourseListAdapter instance) {
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMCompanyParameterUtils(LiveCourseListAdapter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // This is a direct field write, so the field must not be private; a second call replaces the
    // earlier value.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
