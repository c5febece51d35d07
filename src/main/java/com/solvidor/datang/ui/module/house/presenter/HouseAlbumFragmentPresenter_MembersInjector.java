/*
 * Fills the field-injected dependencies of an already constructed HouseAlbumFragmentPresenter.
 * injectMembers resolves six providers and passes each value to a static setter.
 * HouseAlbumFragmentPresenter_Factory calls these same static setters right after construction, so
 * both paths write the same seven fields in the same order. Each setter assigns the field
 * directly, which requires those fields to be visible from this package.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.PanoramaRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.VrDeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseAlbumFragmentPresenter_MembersInjector implements MembersInjector<HouseAlbumFragmentPresenter> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<PanoramaRepository> panoramaRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<VrDeviceUtils> mVrDeviceUtilsProvider;

  /**
   * Keeps the providers unresolved; nothing is looked up until injectMembers runs.
   */
  public HouseAlbumFragmentPresenter_MembersInjector(Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.panoramaRepositoryProvider = panoramaRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mVrDeviceUtilsProvider = mVrDeviceUtilsProvider;
  }

  /**
   * Each call makes a new injector over the given providers, returned through the MembersInjector
   * interface.
   */
  public static MembersInjector<HouseAlbumFragmentPresenter> create(Provider<PrefManager> prefManagerProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PanoramaRepository> panoramaRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider, Provider<VrDeviceUtils> mVrDeviceUtilsProvider) {
    return new HouseAlbumFragmentPresenter_MembersInjector(prefManagerProvider, companyParameterUtilsProvider, panoramaRepositoryProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider, mVrDeviceUtilsProvider);
  }

  /**
   * Works on an existing instance and does not construct one. Calling it again overwrites every
   * field with fresh provider results.
   */
  @Override
  public void injectMembers(HouseAlbumFragmentPresenter instance) {
    // The prefManager value goes through PanoramaRecordPresenter_MembersInjector first, and this
    // class's own setters follow.
    PanoramaRecordPresenter_MembersInjector.injectPrefManager(instance, prefManagerProvider.get());
    // companyParameterUtilsProvider is asked once per field, so the two fields share an object
    // only if the provider returns the same one twice.
    injectMCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
    injectPanoramaRepository(instance, panoramaRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMVrDeviceUtils(instance, mVrDeviceUtilsProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMCompanyParameterUtils(HouseAlbumFragmentPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectCompanyParameterUtils(HouseAlbumFragmentPresenter instance,
      CompanyParameterUtils companyParameterUtils) {
    instance.companyParameterUtils = companyParameterUtils;
  }

  public static void injectPanoramaRepository(HouseAlbumFragmentPresenter instance,
      PanoramaRepository panoramaRepository) {
    instance.panoramaRepository = panoramaRepository;
  }

  public static void injectMNormalOrgUtils(HouseAlbumFragmentPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMPermissionUtils(HouseAlbumFragmentPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * injectMembers and the factory's provideInstance both use this setter, so a change to how the
   * field is set belongs here.
   */
  public static void injectMVrDeviceUtils(HouseAlbumFragmentPresenter instance,
      VrDeviceUtils mVrDeviceUtils) {
    instance.mVrDeviceUtils = mVrDeviceUtils;
  }
}
