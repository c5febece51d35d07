/*
 * Dagger members injector that sets the repository field on an existing HouseSoSoListPresenter;
 * injectMembers pulls one value from the held provider and passes it to the static setter, which
 * can also be called directly with a repository already in hand.
 */
package com.solvidor.datang.ui.module.soso.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseSoSoListPresenter_MembersInjector
    implements MembersInjector<HouseSoSoListPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HouseSoSoListPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<HouseSoSoListPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HouseSoSoListPresenter_MembersInjector(mMemberRepositoryProvider);
  }

  @Override
  public void injectMembers(HouseSoSoListPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMMemberRepository(
      HouseSoSoListPresenter instance, MemberRepository mMemberRepository) {
    // Plain field assignment, so the presenter's field must be reachable from this package.
    instance.mMemberRepository = mMemberRepository;
  }
}
