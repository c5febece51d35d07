/*
 * Dagger factory that builds MyMessageListPresenter. It keeps one Provider for each of the
 * presenter's three injected fields. It creates the presenter with its no-argument constructor and
 * then sets the fields through the static setters of MyMessageListPresenter_MembersInjector.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMessageListPresenter_Factory implements Factory<MyMessageListPresenter> {
  /**
   * Each provider is queried once per presenter built, inside provideInstance.
   */
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MyMessageListPresenter_Factory(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  @Override
  public MyMessageListPresenter get() {
    // Every call builds a new presenter, because this factory keeps no instance between calls.
    return provideInstance(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  public static MyMessageListPresenter provideInstance(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    // The object has to exist before its fields can be set, so construction comes first and the
    // three field assignments follow in declaration order.
    MyMessageListPresenter instance = new MyMessageListPresenter();
    MyMessageListPresenter_MembersInjector.injectMWorkCircleRepository(
        instance, mWorkCircleRepositoryProvider.get());
    MyMessageListPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    MyMessageListPresenter_MembersInjector.injectMWorkNormalUtils(
        instance, mWorkNormalUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers; nothing is built until get is called.
   */
  public static MyMessageListPresenter_Factory create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MyMessageListPresenter_Factory(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Returns a presenter whose repository and utility fields are still null; they must be injected
   * separately before the presenter is used.
   */
  public static MyMessageListPresenter newMyMessageListPresenter() {
    return new MyMessageListPresenter();
  }
}
