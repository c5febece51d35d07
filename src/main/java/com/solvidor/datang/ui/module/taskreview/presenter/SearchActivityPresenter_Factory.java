/*
 * Creates SearchActivityPresenter for Dagger. The two repositories go to the constructor, then
 * NormalOrgUtils is set on the field through the members injector. Each get call builds a new
 * presenter and draws one value from every Provider; this factory itself caches nothing.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityPresenter_Factory implements Factory<SearchActivityPresenter> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  public SearchActivityPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  @Override
  public SearchActivityPresenter get() {
    return provideInstance(commonRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider);
  }

  public static SearchActivityPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor has to run before the field setter, because the setter writes into the built
    // instance, so mNormalOrgUtils is null while the constructor body executes.
    SearchActivityPresenter instance = new SearchActivityPresenter(commonRepositoryProvider.get(), memberRepositoryProvider.get());
    SearchActivityPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  public static SearchActivityPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new SearchActivityPresenter_Factory(commonRepositoryProvider, memberRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Calls only the constructor, so mNormalOrgUtils stays unset until it is injected separately.
   */
  public static SearchActivityPresenter newSearchActivityPresenter(
      CommonRepository commonRepository, MemberRepository memberRepository) {
    return new SearchActivityPresenter(commonRepository, memberRepository);
  }
}
