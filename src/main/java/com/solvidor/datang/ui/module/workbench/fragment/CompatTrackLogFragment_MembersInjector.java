/*
 * Dagger members injector for CompatTrackLogFragment, with one Provider for each injected
 * dependency. injectMembers fills the child fragment injector that FrameFragment declares, then
 * the adapter and the repository. The static inject methods assign the fragment's package-private
 * fields directly, so those fields cannot be private.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.CompatTrackLogAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompatTrackLogFragment_MembersInjector
    implements MembersInjector<CompatTrackLogFragment> {
  /**
   * get is called on each provider once per injectMembers call. Whether instances are shared
   * depends on how each provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CompatTrackLogAdapter> adapterProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  public CompatTrackLogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompatTrackLogAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CompatTrackLogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CompatTrackLogAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider) {
    return new CompatTrackLogFragment_MembersInjector(
        childFragmentInjectorProvider, adapterProvider, repositoryProvider);
  }

  /**
   * The base-class field is filled first, through FrameFragment_MembersInjector, then the fields
   * this fragment declares.
   */
  @Override
  public void injectMembers(CompatTrackLogFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a caller can set the field on an instance without going through injectMembers.
   */
  public static void injectAdapter(CompatTrackLogFragment instance, CompatTrackLogAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRepository(
      CompatTrackLogFragment instance, WorkBenchRepository repository) {
    instance.repository = repository;
  }
}
