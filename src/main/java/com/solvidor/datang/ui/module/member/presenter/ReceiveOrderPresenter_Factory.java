/*
 * Builds ReceiveOrderPresenter for Dagger in two steps: the three constructor arguments come from
 * their providers, then the work-bench repository, company parameters, preference manager and
 * common repository are set on the instance's public fields through
 * ReceiveOrderPresenter_MembersInjector. Each get() call repeats both steps and returns a new
 * presenter. create wraps the six providers in a factory, while newReceiveOrderPresenter builds a
 * presenter from plain values without any field injection.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveOrderPresenter_Factory implements Factory<ReceiveOrderPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public ReceiveOrderPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public ReceiveOrderPresenter get() {
    // Each call reads every provider again; the factory itself holds no presenter.
    return provideInstance(
        memberRepositoryProvider,
        mImageManagerProvider,
        commonRepositoryProvider,
        mWorkBenchRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mPrefManagerProvider);
  }

  public static ReceiveOrderPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // The constructor runs first, so the injected fields are still null inside it and become
    // usable only once provideInstance returns.
    ReceiveOrderPresenter instance =
        new ReceiveOrderPresenter(
            memberRepositoryProvider.get(),
            mImageManagerProvider.get(),
            commonRepositoryProvider.get());
    // Field setting happens after construction and before the instance is returned, so callers of
    // get() never see a partly filled presenter.
    ReceiveOrderPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    ReceiveOrderPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    ReceiveOrderPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    // commonRepositoryProvider is read twice, once for the constructor argument and once for the
    // public field, so the two values come from separate get() calls.
    ReceiveOrderPresenter_MembersInjector.injectCommonRepository(
        instance, commonRepositoryProvider.get());
    return instance;
  }

  public static ReceiveOrderPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // Stores the providers only; nothing is read from them until get() is called.
    return new ReceiveOrderPresenter_Factory(
        memberRepositoryProvider,
        mImageManagerProvider,
        commonRepositoryProvider,
        mWorkBenchRepositoryProvider,
        mCompanyParameterUtilsProvider,
        mPrefManagerProvider);
  }

  /**
   * Skips field injection, so a presenter built here has null work-bench, company-parameter,
   * preference and common-repository fields until something sets them.
   */
  public static ReceiveOrderPresenter newReceiveOrderPresenter(
      MemberRepository memberRepository,
      ImageManager mImageManager,
      CommonRepository mCommonRepository) {
    return new ReceiveOrderPresenter(memberRepository, mImageManager, mCommonRepository);
  }
}
