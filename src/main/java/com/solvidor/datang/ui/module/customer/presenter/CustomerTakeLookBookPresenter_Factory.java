/*
 * Builds CustomerTakeLookBookPresenter instances for the Dagger graph from five providers. get()
 * delegates to provideInstance, which takes one value from each provider and calls the
 * four-argument constructor in its parameter order. It then sets mNormalOrgUtils through the
 * members injector, so each presenter from get() has all five dependencies. create wraps the
 * providers in a new factory. newCustomerTakeLookBookPresenter builds a presenter from direct
 * values and leaves mNormalOrgUtils unset.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WriteTrackRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerTakeLookBookPresenter_Factory implements Factory<CustomerTakeLookBookPresenter> {
  /**
   * One provider per dependency; each get() asks every provider again, so whether presenters share
   * instances depends on each provider's scope.
   */
  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<WriteTrackRepository> writeTrackRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public CustomerTakeLookBookPresenter_Factory(Provider<ImageManager> imageManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.imageManagerProvider = imageManagerProvider;
    this.writeTrackRepositoryProvider = writeTrackRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public CustomerTakeLookBookPresenter get() {
    return provideInstance(
        imageManagerProvider,
        writeTrackRepositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Constructor arguments must keep the order ImageManager, WriteTrackRepository,
   * CommonRepository, MemberRepository; NormalOrgUtils is applied after construction because it is
   * a field dependency.
   */
  public static CustomerTakeLookBookPresenter provideInstance(
      Provider<ImageManager> imageManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    CustomerTakeLookBookPresenter instance =
        new CustomerTakeLookBookPresenter(
            imageManagerProvider.get(),
            writeTrackRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            memberRepositoryProvider.get());
    CustomerTakeLookBookPresenter_MembersInjector.injectMNormalOrgUtils(
        instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static CustomerTakeLookBookPresenter_Factory create(
      Provider<ImageManager> imageManagerProvider,
      Provider<WriteTrackRepository> writeTrackRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new CustomerTakeLookBookPresenter_Factory(
        imageManagerProvider,
        writeTrackRepositoryProvider,
        commonRepositoryProvider,
        memberRepositoryProvider,
        mNormalOrgUtilsProvider);
  }

  /**
   * Callers of this path must set mNormalOrgUtils themselves before onViewCreated, which reads it.
   */
  public static CustomerTakeLookBookPresenter newCustomerTakeLookBookPresenter(
      ImageManager imageManager,
      WriteTrackRepository writeTrackRepository,
      CommonRepository commonRepository,
      MemberRepository memberRepository) {
    return new CustomerTakeLookBookPresenter(
        imageManager, writeTrackRepository, commonRepository, memberRepository);
  }
}
