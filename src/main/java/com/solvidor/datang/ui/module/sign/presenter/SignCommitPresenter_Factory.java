/*
 * Supplies SignCommitPresenter objects by reading the image manager and the common, sign and
 * member repositories from their providers and passing them, in that order, to the constructor,
 * with no field-injection step. Each get() reads every provider once. create wraps a set of
 * providers in a new factory, and newSignCommitPresenter builds from values the caller already
 * holds.
 */
package com.solvidor.datang.ui.module.sign.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.SignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignCommitPresenter_Factory implements Factory<SignCommitPresenter> {
  /**
   * The four providers are stored untouched and only read when get or provideInstance builds an
   * instance.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SignRepository> signRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  public SignCommitPresenter_Factory(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.signRepositoryProvider = signRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
  }

  /**
   * Delegates to provideInstance with this factory's own providers.
   */
  @Override
  public SignCommitPresenter get() {
    return provideInstance(
        imageManagerProvider,
        commonRepositoryProvider,
        signRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /**
   * The get() calls follow the constructor's parameter order, so a provider that fails does so
   * here, at build time, rather than when the factory is created.
   */
  public static SignCommitPresenter provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new SignCommitPresenter(
        imageManagerProvider.get(),
        commonRepositoryProvider.get(),
        signRepositoryProvider.get(),
        mMemberRepositoryProvider.get());
  }

  public static SignCommitPresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SignRepository> signRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider) {
    return new SignCommitPresenter_Factory(
        imageManagerProvider,
        commonRepositoryProvider,
        signRepositoryProvider,
        mMemberRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies the four objects directly.
   */
  public static SignCommitPresenter newSignCommitPresenter(
      ImageManager imageManager,
      CommonRepository commonRepository,
      SignRepository signRepository,
      MemberRepository mMemberRepository) {
    return new SignCommitPresenter(imageManager, commonRepository, signRepository, mMemberRepository);
  }
}
