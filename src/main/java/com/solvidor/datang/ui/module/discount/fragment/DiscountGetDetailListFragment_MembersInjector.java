/*
 * Fills the dependency fields of DiscountGetDetailListFragment from nine providers. The static
 * create factory and the constructor only store the providers. Values are fetched when
 * injectMembers runs, one get() per provider. The frame base class's child fragment injector goes
 * through FrameFragment_MembersInjector. The other eight values are assigned directly to the
 * fragment's fields, so those fields must stay reachable from this package. The fields and
 * providers match those of the commission list injector except for the adapter type. Only the
 * parameter order differs: here the adapter provider comes before the member repository provider.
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
import com.solvidor.datang.ui.module.discount.adapter.DiscountGetDetailListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountGetDetailListFragment_MembersInjector implements MembersInjector<DiscountGetDetailListFragment> {
  /**
   * Supplies the android.app.Fragment dispatching injector that the frame base class uses for
   * child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Provides the detail list adapter; the fragment never constructs its own.
   */
  private final Provider<DiscountGetDetailListAdapter> adapterProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Providers are kept without null checks, so a null provider only fails when injectMembers calls
   * get() on it.
   */
  public DiscountGetDetailListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<DiscountGetDetailListAdapter> adapterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.adapterProvider = adapterProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Arguments pass to the constructor in the same order, adapter provider third and member
   * repository provider fourth, which callers must follow.
   */
  public static MembersInjector<DiscountGetDetailListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<DiscountGetDetailListAdapter> adapterProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new DiscountGetDetailListFragment_MembersInjector(childFragmentInjectorProvider, discountRepositoryProvider, adapterProvider, memberRepositoryProvider, mWorkLoadConditionRepositoryProvider, mCommonRepositoryProvider, mCacheOrganizationRepositoryProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Each call resolves all nine providers again, so two injected fragments share an object only if
   * that provider is scoped to return one.
   */
  @Override
  public void injectMembers(DiscountGetDetailListFragment instance) {
    // The base-class field is filled first, then the fragment's own fields in the order of the
    // constructor parameters.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * This and each static setter below only write one field, so a null argument simply leaves that
   * field null.
   */
  public static void injectDiscountRepository(DiscountGetDetailListFragment instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }

  public static void injectAdapter(DiscountGetDetailListFragment instance,
      DiscountGetDetailListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectMemberRepository(DiscountGetDetailListFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMWorkLoadConditionRepository(DiscountGetDetailListFragment instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMCommonRepository(DiscountGetDetailListFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCacheOrganizationRepository(DiscountGetDetailListFragment instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }

  public static void injectMCompanyParameterUtils(DiscountGetDetailListFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(DiscountGetDetailListFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
