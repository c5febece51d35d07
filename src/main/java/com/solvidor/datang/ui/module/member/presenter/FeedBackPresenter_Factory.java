/*
 * Builds FeedBackPresenter instances in two steps. Three dependencies go through the constructor,
 * and two more are then written into fields through FeedBackPresenter_MembersInjector's static
 * setters. get takes a value from each of the five Providers on every call, so each call returns a
 * new presenter. create wraps the Providers in a factory, while newFeedBackPresenter only runs the
 * constructor and leaves the two injected fields null.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  /**
   * These two Providers feed fields rather than constructor arguments, which is why
   * provideInstance uses them only after the constructor returns.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public FeedBackPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public FeedBackPresenter get() {
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        imageManagerProvider,
        mWorkBenchRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * The constructor runs first, so mWorkBenchRepository and mCompanyParameterUtils are still null
   * while it runs; the constructor shown does not read them.
   */
  public static FeedBackPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    FeedBackPresenter instance =
        new FeedBackPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            imageManagerProvider.get());
    // The two fields are set one after the other, and neither setter depends on the other.
    FeedBackPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    FeedBackPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // The presenter is returned with all five dependencies in place, ready for the lifecycle calls
    // that follow.
    return instance;
  }

  public static FeedBackPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new FeedBackPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        imageManagerProvider,
        mWorkBenchRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Unlike provideInstance, this does no field injection, so a caller using it has to set the two
   * fields itself, for example through the injector's static setters.
   */
  public static FeedBackPresenter newFeedBackPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      ImageManager imageManager) {
    return new FeedBackPresenter(memberRepository, commonRepository, imageManager);
  }
}
