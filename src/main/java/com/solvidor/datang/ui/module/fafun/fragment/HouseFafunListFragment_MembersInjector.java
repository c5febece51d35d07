/*
 * Fills a HouseFafunListFragment's injected fields from three providers: first the child fragment
 * injector through FrameFragment's injector, then the list presenter and the intro adapter. Each
 * injectMembers call asks every provider for a new value. Whether the fragment shares instances
 * with other objects therefore depends on how each provider is scoped. The static inject methods
 * only assign one field each, so they can also be called on their own.
 */
package com.solvidor.datang.ui.module.fafun.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.fafun.adapter.HouseFafunListIntroAdapter;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; create() and the constructor take them in the same order.
 */
public final class HouseFafunListFragment_MembersInjector implements MembersInjector<HouseFafunListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseFafunListPresenter> houseFafunListPresenterProvider;

  private final Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider;

  public HouseFafunListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseFafunListPresenter> houseFafunListPresenterProvider,
      Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.houseFafunListPresenterProvider = houseFafunListPresenterProvider;
    this.mHouseFafunListIntroAdapterProvider = mHouseFafunListIntroAdapterProvider;
  }

  public static MembersInjector<HouseFafunListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseFafunListPresenter> houseFafunListPresenterProvider,
      Provider<HouseFafunListIntroAdapter> mHouseFafunListIntroAdapterProvider) {
    return new HouseFafunListFragment_MembersInjector(childFragmentInjectorProvider, houseFafunListPresenterProvider, mHouseFafunListIntroAdapterProvider);
  }

  @Override
  public void injectMembers(HouseFafunListFragment instance) {
    // The base-class field is set first, then this fragment's own fields; each get() runs right
    // before its assignment.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectHouseFafunListPresenter(instance, houseFafunListPresenterProvider.get());
    injectMHouseFafunListIntroAdapter(instance, mHouseFafunListIntroAdapterProvider.get());
  }

  /**
   * Writes the fragment's package-visible field directly, so the field must not be private or
   * final.
   */
  public static void injectHouseFafunListPresenter(HouseFafunListFragment instance,
      HouseFafunListPresenter houseFafunListPresenter) {
    instance.houseFafunListPresenter = houseFafunListPresenter;
  }

  public static void injectMHouseFafunListIntroAdapter(HouseFafunListFragment instance,
      HouseFafunListIntroAdapter mHouseFafunListIntroAdapter) {
    instance.mHouseFafunListIntroAdapter = mHouseFafunListIntroAdapter;
  }
}
