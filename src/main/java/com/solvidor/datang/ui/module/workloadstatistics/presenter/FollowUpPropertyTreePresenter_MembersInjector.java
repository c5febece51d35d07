/*
 * Fills the six dependency fields of a FollowUpPropertyTreePresenter that already exists.
 * injectMembers takes one value from each stored Provider and passes it to a matching static
 * setter, which assigns the presenter's field directly. Because of those direct assignments, the
 * presenter's fields must stay visible to this class in the same package; making them private
 * would break compilation here. FollowUpPropertyTreePresenter_Factory reuses the same static
 * setters right after it constructs a presenter, so both paths set the fields identically.
 */
package com.solvidor.datang.ui.module.workloadstatistics.presenter;

import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowUpPropertyTreePresenter_MembersInjector implements MembersInjector<FollowUpPropertyTreePresenter> {
  /**
   * One provider per injected field, kept for the life of the injector; each injectMembers call
   * asks them again.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public FollowUpPropertyTreePresenter_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // Providers are stored without null checks. A null one only fails with a NullPointerException
    // inside injectMembers.
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers depend only on injectMembers and
   * not on this concrete class.
   */
  public static MembersInjector<FollowUpPropertyTreePresenter> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new FollowUpPropertyTreePresenter_MembersInjector(mCommonRepositoryProvider, mWorkLoadConditionRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mPermissionUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  @Override
  public void injectMembers(FollowUpPropertyTreePresenter instance) {
    // Values are fetched and assigned in a fixed order. Calling injectMembers twice on the same
    // presenter overwrites every field with whatever the providers return the second time.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * A plain field write with no null check: passing null leaves the field null, and so does any
   * earlier value being replaced by null.
   */
  public static void injectMCommonRepository(FollowUpPropertyTreePresenter instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMWorkLoadConditionRepository(FollowUpPropertyTreePresenter instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMMemberRepository(FollowUpPropertyTreePresenter instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCompanyParameterUtils(FollowUpPropertyTreePresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPermissionUtils(FollowUpPropertyTreePresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMCacheOrganizationRepository(FollowUpPropertyTreePresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    // This is the last of the six setters. The factory and injectMembers both call it after the
    // other five, so the cache repository is set last.
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
