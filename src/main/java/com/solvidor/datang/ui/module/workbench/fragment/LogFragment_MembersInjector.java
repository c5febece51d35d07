/*
 * Fills the injected fields of LogFragment from three providers: first the child fragment injector
 * through the base class injector, then the adapter, then the repository. The static setters
 * assign the package-private fields directly, which is why those fields are not private.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.LogAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LogFragment_MembersInjector implements MembersInjector<LogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LogAdapter> adapterProvider;

  private final Provider<WorkBenchRepository> repositoryProvider;

  public LogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LogAdapter> adapterProvider,
      Provider<WorkBenchRepository> repositoryProvider) {
    return new LogFragment_MembersInjector(childFragmentInjectorProvider, adapterProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LogFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectAdapter(LogFragment instance, LogAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectRepository(LogFragment instance, WorkBenchRepository repository) {
    instance.repository = repository;
  }
}
