/*
 * Dagger members injector for BuildingExpertFragment. It keeps one Provider for each injected
 * dependency. injectMembers takes an instance from each provider and writes it into the fragment's
 * field, beginning with the child fragment injector of the FrameFragment base. The static inject
 * methods each set one field directly, so they can also be called on their own.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BuildingExpertPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Must run before the fragment uses its presenter, utilities or repository, because they are null
 * until injectMembers assigns them.
 */
public final class BuildingExpertFragment_MembersInjector implements MembersInjector<BuildingExpertFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BuildingExpertPresenter> buildingExpertPresenterProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public BuildingExpertFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingExpertPresenter> buildingExpertPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.buildingExpertPresenterProvider = buildingExpertPresenterProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  /**
   * Factory that only forwards the five providers to the constructor; the argument order must
   * match the constructor's.
   */
  public static MembersInjector<BuildingExpertFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BuildingExpertPresenter> buildingExpertPresenterProvider,
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new BuildingExpertFragment_MembersInjector(childFragmentInjectorProvider, buildingExpertPresenterProvider, mHouseProjectUtilsProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(BuildingExpertFragment instance) {
    // The base class field is injected first through the base injector, then this class's four
    // fields in declaration order. A new call to get() runs for each injection, so the providers'
    // scoping decides whether instances are shared.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBuildingExpertPresenter(instance, buildingExpertPresenterProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
    injectMemberRepository(instance, memberRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the injector must sit in the
   * fragment's package.
   */
  public static void injectBuildingExpertPresenter(BuildingExpertFragment instance,
      BuildingExpertPresenter buildingExpertPresenter) {
    instance.buildingExpertPresenter = buildingExpertPresenter;
  }

  public static void injectMHouseProjectUtils(BuildingExpertFragment instance,
      NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }

  public static void injectMemberRepository(BuildingExpertFragment instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMCompanyParameterUtils(BuildingExpertFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
