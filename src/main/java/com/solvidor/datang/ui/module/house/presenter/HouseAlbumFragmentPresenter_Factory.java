/*
 * Builds HouseAlbumFragmentPresenter objects for Dagger from fourteen providers. Ten dependencies
 * go through the presenter's constructor. Seven fields are then set through the members-injector
 * setters, and some of these fields hold types the constructor already received. Construction
 * always comes before field injection. The instance method get() delegates to the static
 * provideInstance, create only stores providers, and newHouseAlbumFragmentPresenter builds a
 * presenter with no field injection at all; nothing is cached here, so every get() yields a new
 * presenter.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.FileManager;
import com.solvidor.datang.data.manager.FrescoManager;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.LookVideoRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.VrDeviceUtils;
import com.bravadex.ipanosdk.manager.ScanManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseAlbumFragmentPresenter_Factory implements Factory<HouseAlbumFragmentPresenter> {
  /**
   * Providers are held unresolved; get() is first called on them only when a presenter is built,
   * so each build receives whatever the provider hands out at that moment.
   */
  private final Provider<ScanManager> scanManagerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<FrescoManager> frescoManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<LookVideoRepository> lookVideoRepositoryProvider;

  /**
   * Feeds two separate presenter fields, each filled by its own get() call on this provider.
   */
  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<VrDeviceUtils> mVrDeviceUtilsProvider;

  /**
   * Performs no lookups: the providers passed here are only dereferenced later, inside
   * provideInstance.
   */
  public HouseAlbumFragmentPresenter_Factory(Provider<ScanManager> scanManagerProvider, Provider<FileManager> fileManagerProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<FrescoManager> frescoManagerProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    this.scanManagerProvider = scanManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.frescoManagerProvider = frescoManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.lookVideoRepositoryProvider = lookVideoRepositoryProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mVrDeviceUtilsProvider = mVrDeviceUtilsProvider;
  }

  /**
   * Each call builds and injects a fresh presenter from the stored providers by delegating to
   * provideInstance.
   */
  @Override
  public HouseAlbumFragmentPresenter get() {
    return provideInstance(scanManagerProvider, fileManagerProvider, houseRepositoryProvider, commonRepositoryProvider, panoramaRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, memberRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Resolves every provider and returns a fully injected presenter. prefManagerProvider and
   * panoramaRepositoryProvider are each asked twice, once for the constructor and once for a
   * field, and companyParameterUtilsProvider twice for two fields; with an unscoped provider those
   * calls may hand out distinct objects.
   */
  public static HouseAlbumFragmentPresenter provideInstance(Provider<ScanManager> scanManagerProvider, Provider<FileManager> fileManagerProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<FrescoManager> frescoManagerProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    // Construction comes first, so the fields written below are still unset while the constructor
    // runs and the constructor cannot rely on them.
    HouseAlbumFragmentPresenter instance = new HouseAlbumFragmentPresenter(scanManagerProvider.get(), fileManagerProvider.get(), houseRepositoryProvider.get(), commonRepositoryProvider.get(), panoramaRepositoryProvider.get(), frescoManagerProvider.get(), imageManagerProvider.get(), prefManagerProvider.get(), memberRepositoryProvider.get(), lookVideoRepositoryProvider.get());
    // The prefManager setter comes from PanoramaRecordPresenter_MembersInjector and runs before
    // this presenter's own setters, the same order injectMembers uses in
    // HouseAlbumFragmentPresenter_MembersInjector.
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // Both company-parameter fields are filled, each from its own provider call, so they hold the
    // same object only if the provider returns the same one.
    HouseAlbumFragmentPresenter_MembersInjector.injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    HouseAlbumFragmentPresenter_MembersInjector.injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    // The field is written here even though the constructor already received a PanoramaRepository
    // from the same provider.
    HouseAlbumFragmentPresenter_MembersInjector.injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
    HouseAlbumFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    HouseAlbumFragmentPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    HouseAlbumFragmentPresenter_MembersInjector.injectMVrDeviceUtils(instance, mVrDeviceUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers; none of them is resolved until get() is
   * called on the returned factory.
   */
  public static HouseAlbumFragmentPresenter_Factory create(Provider<ScanManager> scanManagerProvider, Provider<FileManager> fileManagerProvider, Provider<HouseRepository> houseRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<FrescoManager> frescoManagerProvider, Provider<ImageManager> imageManagerProvider, Provider<PrefManager> prefManagerProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<LookVideoRepository> lookVideoRepositoryProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    return new HouseAlbumFragmentPresenter_Factory(scanManagerProvider, fileManagerProvider, houseRepositoryProvider, commonRepositoryProvider, panoramaRepositoryProvider, frescoManagerProvider, imageManagerProvider, prefManagerProvider, memberRepositoryProvider, lookVideoRepositoryProvider, companyParameterUtilsProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Calls the constructor alone: none of the seven field setters run, so fields such as
   * prefManager and mVrDeviceUtils stay as the constructor leaves them unless the caller injects
   * them afterwards, for example through HouseAlbumFragmentPresenter_MembersInjector.
   */
  public static HouseAlbumFragmentPresenter newHouseAlbumFragmentPresenter(ScanManager scanManager, FileManager fileManager, HouseRepository houseRepository, CommonRepository commonRepository, PanoramaRepository panoramaRepository, FrescoManager frescoManager, ImageManager imageManager, PrefManager prefManager, MemberRepository memberRepository, LookVideoRepository lookVideoRepository) {
    return new HouseAlbumFragmentPresenter(scanManager, fileManager, houseRepository, commonRepository, panoramaRepository, frescoManager, imageManager, prefManager, memberRepository, lookVideoRepository);
  }
}
