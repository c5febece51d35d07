/*
 * Fills the three injected fields of an existing RoleRankPresenter. injectMembers calls get() on
 * the MemberRepository, WorkBenchRepository and Gson providers in that order. It passes each
 * result to a static setter that assigns the field directly. RoleRankPresenter_Factory calls the
 * same setters after constructing the presenter itself.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoleRankPresenter_MembersInjector implements MembersInjector<RoleRankPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<WorkBenchRepository> mWorkBenchRepositoryProvider;

  private final Provider<Gson> mGsonProvider;

  public RoleRankPresenter_MembersInjector(Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mWorkBenchRepositoryProvider = mWorkBenchRepositoryProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<RoleRankPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<WorkBenchRepository> mWorkBenchRepositoryProvider, Provider<Gson> mGsonProvider) {
    return new RoleRankPresenter_MembersInjector(mMemberRepositoryProvider, mWorkBenchRepositoryProvider, mGsonProvider);
  }

  /**
   * Repeated calls draw new provider values and overwrite the earlier ones.
   */
  @Override
  public void injectMembers(RoleRankPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMWorkBenchRepository(instance, mWorkBenchRepositoryProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * These writes need the presenter fields to stay non-private. A null argument is stored as is.
   */
  public static void injectMMemberRepository(RoleRankPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMWorkBenchRepository(RoleRankPresenter instance,
      WorkBenchRepository mWorkBenchRepository) {
    instance.mWorkBenchRepository = mWorkBenchRepository;
  }

  public static void injectMGson(RoleRankPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
