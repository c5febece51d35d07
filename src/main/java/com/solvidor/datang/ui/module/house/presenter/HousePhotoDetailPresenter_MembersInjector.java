/*
 * Assigns HousePhotoDetailPresenter's member repository field. injectMembers takes the value from
 * the held provider, while the static setter takes a value passed in, as the factory does.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.repository.MemberRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HousePhotoDetailPresenter_MembersInjector implements MembersInjector<HousePhotoDetailPresenter> {
  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public HousePhotoDetailPresenter_MembersInjector(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  public static MembersInjector<HousePhotoDetailPresenter> create(
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new HousePhotoDetailPresenter_MembersInjector(mMemberRepositoryProvider);
  }

  /**
   * Each call reads the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(HousePhotoDetailPresenter instance) {
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  public static void injectMMemberRepository(HousePhotoDetailPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }
}
