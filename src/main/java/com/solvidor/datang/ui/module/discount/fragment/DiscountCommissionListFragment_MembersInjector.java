/*
 * Fills the dependency fields of DiscountCommissionListFragment from nine javax.inject providers.
 * The static create factory and the constructor only store the providers. Nothing is resolved
 * until injectMembers runs. It calls get() once on each provider and passes each result to a
 * matching static inject method. The child fragment injector belongs to the shared frame base
 * class, so it goes through FrameFragment_MembersInjector. The other eight values are written
 * straight into the fragment's own fields, so those fields must stay reachable from this package.
 * Each static inject method can also be called alone to set one field, for example from a test.
 */
package com.solvidor.datang.ui.module.discount.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.discount.adapter.DiscountCommissionListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountCommissionListFragment_MembersInjector implements MembersInjector<DiscountCommissionListFragment> {
  /**
   * Supplies the DispatchingAndroidInjector typed on android.app.Fragment, which the frame base
   * class keeps for injecting child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  /**
   * The fragment receives whatever adapter this provider returns rather than building one itself.
   */
  private final Provider<DiscountCommissionListAdapter> adapterProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Each provider is stored as given, with no null check, so a null provider only fails later when
   * injectMembers calls get() on it.
   */
  public DiscountCommissionListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DiscountCommissionListAdapter> adapterProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Arguments pass to the constructor in the same order, with the member repository provider
   * before the adapter provider; the detail list injector uses the opposite order for those two.
   */
  public static MembersInjector<DiscountCommissionListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<DiscountCommissionListAdapter> adapterProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new DiscountCommissionListFragment_MembersInjector(childFragmentInjectorProvider, discountRepositoryProvider, memberRepositoryProvider, adapterProvider, mWorkLoadConditionRepositoryProvider, mCommonRepositoryProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Resolves every provider again on each call, so injecting two fragments calls each get() twice;
   * whether they share an object depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(DiscountCommissionListFragment instance) {
    // The base-class field is set before any of this fragment's own fields.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * This and each static setter below only assign one field and do nothing else, so passing null
   * simply leaves that field null.
   */
  public static void injectDiscountRepository(DiscountCommissionListFragment instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectMemberRepository(DiscountCommissionListFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectAdapter(DiscountCommissionListFragment instance,
      DiscountCommissionListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMWorkLoadConditionRepository(DiscountCommissionListFragment instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMCommonRepository(DiscountCommissionListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCacheOrganizationRepository(
      DiscountCommissionListFragment instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMCompanyParameterUtils(DiscountCommissionListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(DiscountCommissionListFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
