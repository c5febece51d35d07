/*
 * Fills a MyPlotFragment's injected fields from three providers: the base-class child fragment
 * injector, a HouseRepository and a MyPlotAdapter. The constructor and create only store the
 * providers. Values are fetched when injectMembers runs, with one get() per field on each call.
 * The static setters write the fields directly, so they need package access to MyPlotFragment and
 * can set a single field on their own.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.member.adapter.MyPlotAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyPlotFragment_MembersInjector implements MembersInjector<MyPlotFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<HouseRepository> mRepositoryProvider;

  private final Provider<MyPlotAdapter> mAdapterProvider;

  public MyPlotFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mRepositoryProvider,
      Provider<MyPlotAdapter> mAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order; nothing is fetched here.
   */
  public static MembersInjector<MyPlotFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<HouseRepository> mRepositoryProvider,
      Provider<MyPlotAdapter> mAdapterProvider) {
    return new MyPlotFragment_MembersInjector(childFragmentInjectorProvider, mRepositoryProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MyPlotFragment instance) {
    // The base-class field is set first through FrameFragment_MembersInjector, then this class's
    // own fields in declaration order.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMRepository(MyPlotFragment instance, HouseRepository mRepository) {
    // A plain field write with no null check, so a null repository is stored as given.
    instance.mRepository = mRepository;
  }

  public static void injectMAdapter(MyPlotFragment instance, MyPlotAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
