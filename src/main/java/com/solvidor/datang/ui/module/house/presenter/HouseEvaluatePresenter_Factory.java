/*
 * Builds HouseEvaluatePresenter instances for Dagger. get pulls the five constructor dependencies
 * from their providers, calls the constructor, and then sets mExamineSelectUtils through the
 * members injector, because that field is injected rather than passed in. create wraps six
 * providers into a factory. newHouseEvaluatePresenter builds a presenter from plain arguments and
 * skips the field step.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseEvaluatePresenter_Factory implements Factory<HouseEvaluatePresenter> {
  /**
   * There is one provider per constructor argument, in the constructor's order, plus one for the
   * field-injected ExamineSelectUtils.
   */
  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  public HouseEvaluatePresenter_Factory(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
  }

  @Override
  public HouseEvaluatePresenter get() {
    // get keeps no instance, so each call builds a new presenter and calls every provider again.
    return provideInstance(writeTrackRepositoryProvider, commonRepositoryProvider, imageManagerProvider, memberRepositoryProvider, companyParameterUtilsProvider, mExamineSelectUtilsProvider);
  }

  public static HouseEvaluatePresenter provideInstance(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    // The constructor runs first and the field is set second, so mExamineSelectUtils is null
    // during construction; the constructor does not use it.
    HouseEvaluatePresenter instance = new HouseEvaluatePresenter(writeTrackRepositoryProvider.get(), commonRepositoryProvider.get(), imageManagerProvider.get(), memberRepositoryProvider.get(), companyParameterUtilsProvider.get());
    HouseEvaluatePresenter_MembersInjector.injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    return instance;
  }

  public static HouseEvaluatePresenter_Factory create(
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<ExamineSelectUtils> mExamineSelectUtilsProvider) {
    return new HouseEvaluatePresenter_Factory(writeTrackRepositoryProvider, commonRepositoryProvider, imageManagerProvider, memberRepositoryProvider, companyParameterUtilsProvider, mExamineSelectUtilsProvider);
  }

  /**
   * The returned presenter has no ExamineSelectUtils until injectMExamineSelectUtils is called,
   * and getTaskFlowAllocation uses that field.
   */
  public static HouseEvaluatePresenter newHouseEvaluatePresenter(
      WriteTrackRepository writeTrackRepository,
      CommonRepository commonRepository,
      ImageManager imageManager,
      MemberRepository memberRepository,
      CompanyParameterUtils companyParameterUtils) {
    return new HouseEvaluatePresenter(writeTrackRepository, commonRepository, imageManager, memberRepository, companyParameterUtils);
  }
}
