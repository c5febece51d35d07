/*
 * Builds HousePhotoDetailPresenter with its no-argument constructor, then assigns its member
 * repository field through HousePhotoDetailPresenter_MembersInjector. get() reads the provider
 * once per call, while create() only stores the provider.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HousePhotoDetailPresenter_Factory implements Factory<HousePhotoDetailPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HousePhotoDetailPresenter_Factory(Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  @Override
  public HousePhotoDetailPresenter get() {
    return provideInstance(mMemberRepositoryProvider);
  }

  public static HousePhotoDetailPresenter provideInstance(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    HousePhotoDetailPresenter instance = new HousePhotoDetailPresenter();
    HousePhotoDetailPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    return instance;
  }

  public static HousePhotoDetailPresenter_Factory create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HousePhotoDetailPresenter_Factory(mMemberRepositoryProvider);
  }

  /**
   * Returns a presenter whose member repository is unset, which onItemLongClick needs before it
   * can run.
   */
  public static HousePhotoDetailPresenter newHousePhotoDetailPresenter() {
    return new HousePhotoDetailPresenter();
  }
}
