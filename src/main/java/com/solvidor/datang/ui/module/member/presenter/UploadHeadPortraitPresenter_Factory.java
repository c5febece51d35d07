/*
 * Builds UploadHeadPortraitPresenter instances for Dagger from three providers: a common
 * repository, a member repository and an image manager. The providers are held unchanged, and each
 * call to get() resolves all three and builds a fresh presenter. The static helpers let callers
 * build a presenter either from providers or from instances they already hold.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadHeadPortraitPresenter_Factory
    implements Factory<UploadHeadPortraitPresenter> {
  /**
   * Set once in the constructor and read on every get() call.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  public UploadHeadPortraitPresenter_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
  }

  @Override
  public UploadHeadPortraitPresenter get() {
    // Nothing is cached here, so two get() calls yield two separate presenters unless the
    // providers themselves hand back shared instances.
    return provideInstance(commonRepositoryProvider, mMemberRepositoryProvider, imageManagerProvider);
  }

  public static UploadHeadPortraitPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    // The arguments must keep the constructor's order (common, member, image), because that is the
    // order the presenter's constructor takes them.
    return new UploadHeadPortraitPresenter(commonRepositoryProvider.get(), mMemberRepositoryProvider.get(), imageManagerProvider.get());
  }

  /**
   * Wraps the providers without resolving them; no dependency is fetched until get() runs.
   */
  public static UploadHeadPortraitPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider) {
    return new UploadHeadPortraitPresenter_Factory(commonRepositoryProvider, mMemberRepositoryProvider, imageManagerProvider);
  }

  /**
   * Skips the providers and passes ready-made instances straight to the constructor.
   */
  public static UploadHeadPortraitPresenter newUploadHeadPortraitPresenter(
      CommonRepository commonRepository, MemberRepository mMemberRepository,
      ImageManager imageManager) {
    return new UploadHeadPortraitPresenter(commonRepository, mMemberRepository, imageManager);
  }
}
