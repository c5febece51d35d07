/*
 * Fills an OwnerAuthFragment's dependency fields from four Providers that the injector holds.
 * injectMembers first sets the child fragment injector through FrameFragment_MembersInjector. It
 * then sets the rent instalment repository, the face helper and the common repository, in that
 * order, each through a static method that writes the fragment's field directly. create is a
 * static factory that does the same as calling the constructor.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OwnerAuthFragment_MembersInjector implements MembersInjector<OwnerAuthFragment> {
  /**
   * Each Provider is stored without being called, so building the injector creates no
   * dependencies. Every injectMembers call asks each Provider for a value once, so whether
   * instances are shared depends on the Provider's own scoping.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public OwnerAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<OwnerAuthFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Passes the four Providers through unchanged and in the same order as the constructor, so no
    // value is obtained here.
    return new OwnerAuthFragment_MembersInjector(
        childFragmentInjectorProvider,
        mRentInstalmentRepositoryProvider,
        faceDiscernHelperProvider,
        mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(OwnerAuthFragment instance) {
    // This field is set through FrameFragment_MembersInjector rather than directly, because that
    // injector owns the assignment of the child fragment injector.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    // The three fields below do not depend on each other, so their order has no effect on the
    // result.
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * These static setters write package-visible fields directly, so they only work on a fragment in
   * this package. They perform no null check, so a null argument is simply stored.
   */
  public static void injectMRentInstalmentRepository(
      OwnerAuthFragment instance, RentInstalmentRepository mRentInstalmentRepository) {
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }

  public static void injectFaceDiscernHelper(
      OwnerAuthFragment instance, FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }

  public static void injectMCommonRepository(
      OwnerAuthFragment instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
