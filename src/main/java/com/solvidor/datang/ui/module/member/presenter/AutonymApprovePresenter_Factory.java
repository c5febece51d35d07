/*
 * Builds AutonymApprovePresenter objects for Dagger from four providers. Each get() reads one
 * value from every provider and passes all four to the constructor. There is no field injection,
 * so the presenter is complete once constructed. The constructor registers the presenter as the
 * face helper's callback, so each build points that helper's callback at the new presenter.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutonymApprovePresenter_Factory implements Factory<AutonymApprovePresenter> {
  // Providers are kept unread until a presenter is built, so the dependencies are resolved
  // separately for each build.
  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public AutonymApprovePresenter_Factory(Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AutonymApprovePresenter get() {
    return provideInstance(faceDiscernHelperProvider, mMemberRepositoryProvider, mImageManagerProvider, commonRepositoryProvider);
  }

  public static AutonymApprovePresenter provideInstance(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // The provider order must match the constructor: face helper, member repository, image
    // manager, then common repository.
    return new AutonymApprovePresenter(faceDiscernHelperProvider.get(), mMemberRepositoryProvider.get(), mImageManagerProvider.get(), commonRepositoryProvider.get());
  }

  public static AutonymApprovePresenter_Factory create(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    // Wraps the providers without reading any of them.
    return new AutonymApprovePresenter_Factory(faceDiscernHelperProvider, mMemberRepositoryProvider, mImageManagerProvider, commonRepositoryProvider);
  }

  public static AutonymApprovePresenter newAutonymApprovePresenter(
      FaceDiscernHelper faceDiscernHelper, MemberRepository mMemberRepository,
      ImageManager mImageManager, CommonRepository commonRepository) {
    // Builds from ready values and gives the same result as provideInstance without going through
    // providers.
    return new AutonymApprovePresenter(faceDiscernHelper, mMemberRepository, mImageManager, commonRepository);
  }
}
