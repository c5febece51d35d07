/*
 * Builds CustomerTrackTakeLookPresenter for Dagger from one Provider per dependency. The six
 * constructor values are taken from their providers, and ExamineSelectUtils is then set on the
 * field through the members injector. get and provideInstance call every provider's get() each
 * time an instance is built; create only stores the providers. newCustomerTrackTakeLookPresenter
 * runs the constructor alone, so its presenter has mExamineSelectUtils unset.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so a component can call get() whenever it needs a presenter.
 */
public final class CustomerTrackTakeLookPresenter_Factory implements Factory<CustomerTrackTakeLookPresenter> {
  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  /**
   * The only provider not passed to the presenter's constructor; its value goes in through field
   * injection.
   */
  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  /**
   * Keeps the providers without calling any of them, so no dependency is created until get runs.
   */
  public CustomerTrackTakeLookPresenter_Factory(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  @Override
  public CustomerTrackTakeLookPresenter get() {
    // Delegates to the static provideInstance so that both paths build the presenter the same way.
    return provideInstance(
        writeTrackRepositoryProvider,
        commonRepositoryProvider,
        frescoManagerProvider,
        imageManagerProvider,
        prefManagerProvider,
        companyParameterUtilsProvider,
        mExamineSelectUtilsProvider);
  }

  public static CustomerTrackTakeLookPresenter provideInstance(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // The argument order must match the constructor: repositories, then FrescoManager before
    // ImageManager, then PrefManager and CompanyParameterUtils.
    CustomerTrackTakeLookPresenter instance = new CustomerTrackTakeLookPresenter(writeTrackRepositoryProvider.get(), commonRepositoryProvider.get(), frescoManagerProvider.get(), imageManagerProvider.get(), prefManagerProvider.get(), companyParameterUtilsProvider.get());
    // Field injection runs only after construction, so the constructor cannot use
    // mExamineSelectUtils.
    CustomerTrackTakeLookPresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call; unlike the code-presenter factory, it shares no instance.
   */
  public static CustomerTrackTakeLookPresenter_Factory create(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<FrescoManager> frescoManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new CustomerTrackTakeLookPresenter_Factory(writeTrackRepositoryProvider, commonRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, companyParameterUtilsProvider, mExamineSelectUtilsProvider);
  }

  /**
   * Skips field injection, so callers must set mExamineSelectUtils before getTaskFlowAllocation
   * runs.
   */
  public static CustomerTrackTakeLookPresenter newCustomerTrackTakeLookPresenter(
      WriteTrackRepository writeTrackRepository,
      CommonRepository commonRepository,
      FrescoManager frescoManager,
      ImageManager imageManager,
      PrefManager prefManager,
      CompanyParameterUtils companyParameterUtils) {
    return new CustomerTrackTakeLookPresenter(writeTrackRepository, commonRepository, frescoManager, imageManager, prefManager, companyParameterUtils);
  }
}
