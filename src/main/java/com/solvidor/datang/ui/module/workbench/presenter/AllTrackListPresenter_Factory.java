/*
 * Supplies AllTrackListPresenter instances to Dagger. The factory keeps a provider for each of
 * five dependencies: the track-record and member repositories, company parameters, organization
 * data and permissions. get() passes all five providers to the static provideInstance, which
 * constructs the presenter with no arguments and then assigns each dependency through
 * AllTrackListPresenter_MembersInjector, so every field is set before the instance is returned.
 * create and the constructor only store the providers; no dependency is fetched until get() runs.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllTrackListPresenter_Factory implements Factory<AllTrackListPresenter> {
  /**
   * Providers are stored instead of values, so each get() resolves its dependencies at call time
   * under whatever scope the component gives them.
   */
  private final Provider<TrackRecordRepository> mTrackRecordRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public AllTrackListPresenter_Factory(Provider<TrackRecordRepository> mTrackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    this.mTrackRecordRepositoryProvider = mTrackRecordRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
  }

  @Override
  public AllTrackListPresenter get() {
    return provideInstance(mTrackRecordRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider);
  }

  public static AllTrackListPresenter provideInstance(
      Provider<TrackRecordRepository> mTrackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // The constructor takes no dependencies, so any setup that needs them must wait until the five
    // injections below have run.
    AllTrackListPresenter instance = new AllTrackListPresenter();
    // Each provider's get() is called once for every presenter built, in the order the fields are
    // declared.
    AllTrackListPresenter_MembersInjector.injectMTrackRecordRepository(instance, mTrackRecordRepositoryProvider.get());
    AllTrackListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AllTrackListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    AllTrackListPresenter_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    AllTrackListPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    return instance;
  }

  public static AllTrackListPresenter_Factory create(
      Provider<TrackRecordRepository> mTrackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    // create does nothing beyond the constructor; it gives callers a static entry point with the
    // same five providers.
    return new AllTrackListPresenter_Factory(mTrackRecordRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider);
  }

  /**
   * Skips injection entirely, so all five fields stay null until a members injector or the static
   * inject methods fill them.
   */
  public static AllTrackListPresenter newAllTrackListPresenter() {
    return new AllTrackListPresenter();
  }
}
