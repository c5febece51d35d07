/*
 * Dagger members injector that fills the three @Inject fields of an existing
 * MyMessageListPresenter. injectMembers pulls one value from each provider and hands it to a
 * static setter. MyMessageListPresenter_Factory also calls those setters directly on instances it
 * has just constructed. Because the setters assign the fields directly, the presenter's injected
 * fields cannot be private, and this class has to stay in the same package.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessageListPresenter_MembersInjector
    implements MembersInjector<MyMessageListPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches current values at
   * injection time.
   */
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  public MyMessageListPresenter_MembersInjector(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
  }

  public static MembersInjector<MyMessageListPresenter> create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider) {
    return new MyMessageListPresenter_MembersInjector(
        mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mWorkNormalUtilsProvider);
  }

  /**
   * Injecting one instance twice calls every provider again and overwrites the earlier field
   * values.
   */
  @Override
  public void injectMembers(MyMessageListPresenter instance) {
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
  }

  /**
   * Assigns the package-private field directly; no null check is made on the value.
   */
  public static void injectMWorkCircleRepository(
      MyMessageListPresenter instance, WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }

  /**
   * Same direct assignment for the CompanyParameterUtils field.
   */
  public static void injectMCompanyParameterUtils(
      MyMessageListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Same direct assignment for the WorkNormalUtils field.
   */
  public static void injectMWorkNormalUtils(
      MyMessageListPresenter instance, WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }
}
