/*
 * Creates presenters for Dagger. Each get() builds a new presenter with its no-argument
 * constructor, then sets its three injected fields from the providers, calling every provider once
 * per instance. The static methods allow the same construction without holding a factory.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComPactFinancListPresenter_Factory implements Factory<ComPactFinancListPresenter> {
  /**
   * Providers are kept rather than their values, so each get() asks for the dependencies again.
   */
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public ComPactFinancListPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public ComPactFinancListPresenter get() {
    return provideInstance(
        mWorkBenchRepositoryProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Fields are set after construction, so they are still null inside the constructor and filled
   * before the instance is returned.
   */
  public static ComPactFinancListPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    ComPactFinancListPresenter instance = new ComPactFinancListPresenter();
    ComPactFinancListPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    ComPactFinancListPresenter_MembersInjector.injectMCommonRepository(
        instance, mCommonRepositoryProvider.get());
    ComPactFinancListPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no provider is called until get() runs.
   */
  public static ComPactFinancListPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new ComPactFinancListPresenter_Factory(
        mWorkBenchRepositoryProvider, mCommonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Returns a presenter with no fields injected; the caller must set the repositories and org
   * utilities before use.
   */
  public static ComPactFinancListPresenter newComPactFinancListPresenter() {
    return new ComPactFinancListPresenter();
  }
}
