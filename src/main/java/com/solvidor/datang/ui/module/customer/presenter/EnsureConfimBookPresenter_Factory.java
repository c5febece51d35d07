/*
 * Dagger factory for EnsureConfimBookPresenter that keeps one provider per constructor argument
 * and, on each get(), draws from all four to construct a new presenter; create and
 * newEnsureConfimBookPresenter are the static ways to build the factory or the presenter directly.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ShareUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnsureConfimBookPresenter_Factory implements Factory<EnsureConfimBookPresenter> {
  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<HouseRepository> mHouseRepositoryProvider;

  private final Provider<ShareUtils> shareUtilsProvider;

  public EnsureConfimBookPresenter_Factory(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    // Only stores the providers.
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mHouseRepositoryProvider = mHouseRepositoryProvider;
    this.shareUtilsProvider = shareUtilsProvider;
  }

  @Override
  public EnsureConfimBookPresenter get() {
    // Routes through provideInstance, so instance and static construction share one code path.
    return provideInstance(
        faceDiscernHelperProvider,
        memberRepositoryProvider,
        mHouseRepositoryProvider,
        shareUtilsProvider);
  }

  public static EnsureConfimBookPresenter provideInstance(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    // Constructing the presenter also registers it as the FaceDiscernHelper callback, so a helper
    // handed to several presenters ends up reporting to the newest one built with it.
    return new EnsureConfimBookPresenter(
        faceDiscernHelperProvider.get(),
        memberRepositoryProvider.get(),
        mHouseRepositoryProvider.get(),
        shareUtilsProvider.get());
  }

  /**
   * Nothing is resolved at creation; the providers are called only when get() runs.
   */
  public static EnsureConfimBookPresenter_Factory create(
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<HouseRepository> mHouseRepositoryProvider,
      Provider<ShareUtils> shareUtilsProvider) {
    return new EnsureConfimBookPresenter_Factory(
        faceDiscernHelperProvider,
        memberRepositoryProvider,
        mHouseRepositoryProvider,
        shareUtilsProvider);
  }

  /**
   * Takes ready instances, whose order face helper, member repository, house repository, share
   * utils must match the constructor.
   */
  public static EnsureConfimBookPresenter newEnsureConfimBookPresenter(
      FaceDiscernHelper faceDiscernHelper,
      MemberRepository memberRepository,
      HouseRepository houseRepository,
      ShareUtils shareUtils) {
    return new EnsureConfimBookPresenter(
        faceDiscernHelper,
        memberRepository,
        houseRepository,
        shareUtils);
  }
}
