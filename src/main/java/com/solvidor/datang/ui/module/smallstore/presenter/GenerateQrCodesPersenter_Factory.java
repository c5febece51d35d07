/*
 * Creates GenerateQrCodesPersenter instances for Dagger. Each get() call pulls a CommonRepository
 * and a MemberRepository from their providers and passes them to the presenter constructor, so how
 * long those repositories live is decided by the providers and not here. The static create method
 * wraps the providers in a new factory, and newGenerateQrCodesPersenter builds a presenter
 * directly from repositories that are already resolved.
 */
package com.solvidor.datang.ui.module.smallstore.presenter;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenerateQrCodesPersenter_Factory implements Factory<GenerateQrCodesPersenter> {
  /**
   * Provider that is asked for a repository each time a presenter is built, not once when the
   * factory is made.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public GenerateQrCodesPersenter_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Constructs a new presenter on every call; the presenter's activity scope is applied by the
   * component that uses this factory.
   */
  @Override
  public GenerateQrCodesPersenter get() {
    return provideInstance(mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Resolves both providers in constructor-argument order, common repository first, then member
   * repository.
   */
  public static GenerateQrCodesPersenter provideInstance(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new GenerateQrCodesPersenter(
        mCommonRepositoryProvider.get(), mMemberRepositoryProvider.get());
  }

  public static GenerateQrCodesPersenter_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new GenerateQrCodesPersenter_Factory(
        mCommonRepositoryProvider, mMemberRepositoryProvider);
  }

  /**
   * Skips the providers entirely and uses the given repositories as they are.
   */
  public static GenerateQrCodesPersenter newGenerateQrCodesPersenter(
      CommonRepository mCommonRepository, MemberRepository mMemberRepository) {
    return new GenerateQrCodesPersenter(mCommonRepository, mMemberRepository);
  }
}
