/*
 * Builds RoleRankPresenter instances. get() calls the no-argument constructor and then fills the
 * three injected fields through the static setters of RoleRankPresenter_MembersInjector, in the
 * order MemberRepository, WorkBenchRepository, Gson. Every get() call makes a new presenter and
 * draws fresh values from each provider.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoleRankPresenter_Factory implements Factory<RoleRankPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public RoleRankPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public RoleRankPresenter get() {
    return provideInstance(mMemberRepositoryProvider, mWorkBenchRepositoryProvider, mGsonProvider);
  }

  /**
   * Static, so construction plus field filling can be reused without a factory instance.
   */
  public static RoleRankPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider) {
    RoleRankPresenter instance = new RoleRankPresenter();
    RoleRankPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    RoleRankPresenter_MembersInjector.injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    RoleRankPresenter_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static RoleRankPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new RoleRankPresenter_Factory(mMemberRepositoryProvider, mWorkBenchRepositoryProvider, mGsonProvider);
  }

  /**
   * Returns a presenter whose injected fields are all still null. The caller must fill them before
   * onCreate runs, because onCreate already uses the repositories.
   */
  public static RoleRankPresenter newRoleRankPresenter() {
    return new RoleRankPresenter();
  }
}
