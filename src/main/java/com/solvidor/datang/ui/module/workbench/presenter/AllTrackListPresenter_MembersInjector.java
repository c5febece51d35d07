/*
 * Fills the five dependency fields of an AllTrackListPresenter that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static inject method.
 * The factory calls those same static methods directly, so both paths set the fields the same way.
 * The fields are written by direct assignment, which requires them to be non-private and in this
 * package.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.TrackRecordRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTrackListPresenter_MembersInjector implements MembersInjector<AllTrackListPresenter> {
  /**
   * These providers match the factory's, and only injectMembers reads them.
   */
  private final Provider<TrackRecordRepository> mTrackRecordRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  public AllTrackListPresenter_MembersInjector(
      Provider<TrackRecordRepository> mTrackRecordRepositoryProvider,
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

  /**
   * create returns the interface type, so callers depend only on MembersInjector and not on this
   * class.
   */
  public static MembersInjector<AllTrackListPresenter> create(
      Provider<TrackRecordRepository> mTrackRecordRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider) {
    return new AllTrackListPresenter_MembersInjector(mTrackRecordRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mMemberRepositoryProvider, mPermissionUtilsProvider);
  }

  @Override
  public void injectMembers(AllTrackListPresenter instance) {
    // Each call fetches new values, so running injectMembers again on the same presenter replaces
    // all five references; with unscoped providers these may be new objects.
    injectMTrackRecordRepository(instance, mTrackRecordRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
  }

  /**
   * The static setters check nothing: a null argument is stored as null, and if a field is set
   * twice the last call wins.
   */
  public static void injectMTrackRecordRepository(AllTrackListPresenter instance,
      TrackRecordRepository mTrackRecordRepository) {
    instance.mTrackRecordRepository = mTrackRecordRepository;
  }

  public static void injectMCompanyParameterUtils(AllTrackListPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(AllTrackListPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMMemberRepository(AllTrackListPresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMPermissionUtils(AllTrackListPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }
}
