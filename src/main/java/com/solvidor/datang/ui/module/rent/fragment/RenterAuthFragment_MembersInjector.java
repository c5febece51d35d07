/*
 * Fills the dependency fields of a RenterAuthFragment from Dagger providers. The constructor and
 * the static create factory both keep one Provider per dependency. injectMembers takes a value
 * from each provider and passes it to a static setter that assigns the matching package-visible
 * field on the fragment. The child-fragment injector goes through FrameFragment_MembersInjector's
 * setter, not a local one, and the four fragment-specific fields follow.
 */
package com.solvidor.datang.ui.module.rent.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.FaceDiscernHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RenterAuthFragment_MembersInjector implements MembersInjector<RenterAuthFragment> {
  /**
   * Providers are held, not values: get() runs only inside injectMembers, so whether two fragments
   * share an instance depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RentInstalmentRepository> mRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public RenterAuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<RenterAuthFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RentInstalmentRepository> mRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<FaceDiscernHelper> faceDiscernHelperProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new RenterAuthFragment_MembersInjector(childFragmentInjectorProvider, mRepositoryProvider, mMemberRepositoryProvider, faceDiscernHelperProvider, mCommonRepositoryProvider);
  }

  /**
   * Each call queries every provider again, so injecting the same fragment twice overwrites all
   * five fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(RenterAuthFragment instance) {
    // The FrameFragment-level field is filled before the subclass fields, so by the time the
    // fragment-specific repositories and helper are set, the base-class injector is already in
    // place.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * The static setters let other code set one field without building an injector. They do not
   * check for null, so passing null leaves the field null.
   */
  public static void injectMRepository(RenterAuthFragment instance,
      RentInstalmentRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMMemberRepository(RenterAuthFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  /**
   * Only assigns the field; the FaceDiscernHelper is used as given and is not set up in any way
   * here.
   */
  public static void injectFaceDiscernHelper(RenterAuthFragment instance,
      FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }

  public static void injectMCommonRepository(RenterAuthFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
