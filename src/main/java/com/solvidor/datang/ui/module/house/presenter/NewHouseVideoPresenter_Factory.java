/*
 * Builds NewHouseVideoPresenter objects for Dagger by passing five dependencies to its
 * constructor: a member repository, a look-video repository, an image manager, a house repository
 * and a common repository. The instance path, get, reads one value from each stored provider and
 * passes them to provideInstance. The static create method only wraps providers and resolves
 * nothing. newNewHouseVideoPresenter skips providers and takes ready instances.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHouseVideoPresenter_Factory implements Factory<NewHouseVideoPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * Supplies the LookVideoRepository, which goes in as the second constructor argument, between
   * the member repository and the image manager.
   */
  private final Provider<LookVideoRepository> repositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public NewHouseVideoPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<LookVideoRepository> repositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public NewHouseVideoPresenter get() {
    // Each call reads every provider again, so a new presenter is built per call unless a provider
    // hands back a shared object.
    return provideInstance(memberRepositoryProvider, repositoryProvider, imageManagerProvider, houseRepositoryProvider, commonRepositoryProvider);
  }

  public static NewHouseVideoPresenter provideInstance(Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> repositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
    // Argument order must match the presenter constructor exactly: member, look-video, image,
    // house, then common repository.
    return new NewHouseVideoPresenter(memberRepositoryProvider.get(), repositoryProvider.get(), imageManagerProvider.get(), houseRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static NewHouseVideoPresenter_Factory create(Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> repositoryProvider, Provider<ImageManager> imageManagerProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider) {
    return new NewHouseVideoPresenter_Factory(memberRepositoryProvider, repositoryProvider, imageManagerProvider, houseRepositoryProvider, commonRepositoryProvider);
  }

  /**
   * For callers that already hold resolved dependencies; no Provider lookups happen here.
   */
  public static NewHouseVideoPresenter newNewHouseVideoPresenter(MemberRepository memberRepository, LookVideoRepository repository, ImageManager imageManager, HouseRepository houseRepository, CommonRepository commonRepository) {
    return new NewHouseVideoPresenter(memberRepository, repository, imageManager, houseRepository, commonRepository);
  }
}
