/*
 * Builds MemberSettingPresenter through Dagger. get() takes the four constructor dependencies from
 * their providers, constructs the presenter, then sets the CompanyParameterUtils field through the
 * members injector, so that field is assigned only after construction. create wraps the providers
 * in a new factory. newMemberSettingPresenter constructs directly and performs no field injection.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberSettingPresenter_Factory implements Factory<MemberSettingPresenter> {
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  /**
   * Supplies the one field-injected dependency. It is not passed to the constructor.
   */
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public MemberSettingPresenter_Factory(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public MemberSettingPresenter get() {
    // Every get() call builds a new instance, asking each provider once.
    return provideInstance(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mImageManagerProvider,
        houseRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  public static MemberSettingPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    MemberSettingPresenter instance =
        new MemberSettingPresenter(
            memberRepositoryProvider.get(),
            commonRepositoryProvider.get(),
            mImageManagerProvider.get(),
            houseRepositoryProvider.get());
    // Must run after the constructor, since the field belongs to the finished instance.
    MemberSettingPresenter_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  public static MemberSettingPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new MemberSettingPresenter_Factory(
        memberRepositoryProvider,
        commonRepositoryProvider,
        mImageManagerProvider,
        houseRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Leaves mCompanyParameterUtils unset. A caller must assign it before any presenter method that
   * reads it.
   */
  public static MemberSettingPresenter newMemberSettingPresenter(
      MemberRepository memberRepository,
      CommonRepository commonRepository,
      ImageManager mImageManager,
      HouseRepository houseRepository) {
    return new MemberSettingPresenter(
        memberRepository, commonRepository, mImageManager, houseRepository);
  }
}
