/*
 * Builds NewPerformanceFragmentPresenter for Dagger. get creates a presenter with the no-argument
 * constructor, then fills its four fields through the static setters of
 * NewPerformanceFragmentPresenter_MembersInjector, taking one value from each provider. Every call
 * to get makes a new presenter and asks each provider again, so whether any instance is shared
 * depends on the providers.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPerformanceFragmentPresenter_Factory
    implements Factory<NewPerformanceFragmentPresenter> {
  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public NewPerformanceFragmentPresenter_Factory(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public NewPerformanceFragmentPresenter get() {
    return provideInstance(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  /**
   * The order is construct first, then set the work bench repository, member repository, Gson and
   * permission utils. The fields are null while the constructor runs, so the constructor must not
   * use them.
   */
  public static NewPerformanceFragmentPresenter provideInstance(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    NewPerformanceFragmentPresenter instance = newNewPerformanceFragmentPresenter();
    NewPerformanceFragmentPresenter_MembersInjector.injectMWorkBenchRepository(
        instance, mWorkBenchRepositoryProvider.get());
    NewPerformanceFragmentPresenter_MembersInjector.injectMMemberRepository(
        instance, mMemberRepositoryProvider.get());
    NewPerformanceFragmentPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NewPerformanceFragmentPresenter_MembersInjector.injectMPermissionUtils(
        instance, mPermissionUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the four providers.
   */
  public static NewPerformanceFragmentPresenter_Factory create(
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new NewPerformanceFragmentPresenter_Factory(
        mWorkBenchRepositoryProvider,
        mMemberRepositoryProvider,
        mGsonProvider,
        mPermissionUtilsProvider);
  }

  /**
   * Calls the constructor and injects nothing. A caller using this alone must set the four fields
   * itself.
   */
  public static NewPerformanceFragmentPresenter newNewPerformanceFragmentPresenter() {
    return new NewPerformanceFragmentPresenter();
  }
}
