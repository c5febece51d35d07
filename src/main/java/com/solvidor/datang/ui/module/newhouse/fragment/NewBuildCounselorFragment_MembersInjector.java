/*
 * Fills a NewBuildCounselorFragment's injected fields from three Providers stored at construction.
 * The child fragment injector is set first, through FrameFragment_MembersInjector for the
 * base-class field, and then the two presenter fields. Each injectMembers call calls get() on
 * every provider. Whether the fragment gets a shared or a new presenter is therefore up to each
 * provider.
 */
package com.solvidor.datang.ui.module.newhouse.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.NewDishConsultantPresenter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildCounselorPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each provider is held unchanged and is read only when injectMembers runs, not at construction.
 */
public final class NewBuildCounselorFragment_MembersInjector implements MembersInjector<NewBuildCounselorFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<NewBuildCounselorPresenter> newBuildCounselorPresenterProvider;

  private final Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider;

  public NewBuildCounselorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildCounselorPresenter> newBuildCounselorPresenterProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.newBuildCounselorPresenterProvider = newBuildCounselorPresenterProvider;
    this.newDishConsultantPresenterProvider = newDishConsultantPresenterProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<NewBuildCounselorFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<NewBuildCounselorPresenter> newBuildCounselorPresenterProvider,
      Provider<NewDishConsultantPresenter> newDishConsultantPresenterProvider) {
    return new NewBuildCounselorFragment_MembersInjector(
    childFragmentInjectorProvider, 
    newBuildCounselorPresenterProvider, 
    newDishConsultantPresenterProvider);
  }

  @Override
  public void injectMembers(NewBuildCounselorFragment instance) {
    // The base-class field is set before this class's own fields, so the child fragment injector
    // is in place first.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNewBuildCounselorPresenter(instance, newBuildCounselorPresenterProvider.get());
    injectNewDishConsultantPresenter(instance, newDishConsultantPresenterProvider.get());
  }

  /**
   * Static setter that writes the field straight from the argument with no null check; it can
   * inject this one presenter without the other providers.
   */
  public static void injectNewBuildCounselorPresenter(NewBuildCounselorFragment instance,
      NewBuildCounselorPresenter newBuildCounselorPresenter) {
    instance.newBuildCounselorPresenter = newBuildCounselorPresenter;
  }

  public static void injectNewDishConsultantPresenter(NewBuildCounselorFragment instance,
      NewDishConsultantPresenter newDishConsultantPresenter) {
    instance.newDishConsultantPresenter = newDishConsultantPresenter;
  }
}
