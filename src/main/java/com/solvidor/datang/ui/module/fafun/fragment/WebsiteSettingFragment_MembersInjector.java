/*
 * Fills the injected fields of a WebsiteSettingFragment from three Dagger providers: the
 * child-fragment injector, a FafunRepository and a NewHouseProjectUtils. A component gets an
 * instance through create and then calls injectMembers for each fragment. That method pulls one
 * value from each provider and hands it to a setter. The child-fragment injector goes through
 * FrameFragment_MembersInjector, so the base-class field is filled in the same pass. The two
 * static inject methods write the subclass fields directly, so other code can call them without a
 * provider.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.NewHouseProjectUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebsiteSettingFragment_MembersInjector implements MembersInjector<WebsiteSettingFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<FafunRepository> mFafunRepositoryProvider;

  private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

  public WebsiteSettingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<FafunRepository> mFafunRepositoryProvider, 
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mFafunRepositoryProvider = mFafunRepositoryProvider;
    this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
  }

  public static MembersInjector<WebsiteSettingFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
      Provider<FafunRepository> mFafunRepositoryProvider, 
      Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider) {
    return new WebsiteSettingFragment_MembersInjector(
        childFragmentInjectorProvider, mFafunRepositoryProvider, mHouseProjectUtilsProvider);
  }

  @Override
  public void injectMembers(WebsiteSettingFragment instance) {
    // get() is called again on every injection, so whether two fragments share one repository or
    // utils object depends on how each provider is scoped.
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectMFafunRepository(instance, mFafunRepositoryProvider.get());
    injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
  }

  public static void injectMFafunRepository(
      WebsiteSettingFragment instance, FafunRepository mFafunRepository) {
    // This is a direct field write, so the field cannot be private in WebsiteSettingFragment.
    instance.mFafunRepository = mFafunRepository;
  }

  public static void injectMHouseProjectUtils(
      WebsiteSettingFragment instance, NewHouseProjectUtils mHouseProjectUtils) {
    instance.mHouseProjectUtils = mHouseProjectUtils;
  }
}
