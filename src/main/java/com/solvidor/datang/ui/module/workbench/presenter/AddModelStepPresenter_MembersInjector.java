/*
 * Injects the repository into an existing AddModelStepPresenter, taking a fresh value from the
 * provider on each injectMembers call.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddModelStepPresenter_MembersInjector implements MembersInjector<AddModelStepPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  public AddModelStepPresenter_MembersInjector(
      Provider<WorkBenchRepository> workBenchRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
  }

  /**
   * Factory method that wraps the given provider in a new injector.
   */
  public static MembersInjector<AddModelStepPresenter> create(
      Provider<WorkBenchRepository> workBenchRepositoryProvider) {
    return new AddModelStepPresenter_MembersInjector(workBenchRepositoryProvider);
  }

  @Override
  public void injectMembers(AddModelStepPresenter instance) {
    injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
  }

  /**
   * Static so the presenter factory can inject a repository it already holds.
   */
  public static void injectWorkBenchRepository(AddModelStepPresenter instance,
      WorkBenchRepository workBenchRepository) {
    // Direct field write; works because the presenter's field is package-private and this class
    // shares its package.
    instance.workBenchRepository = workBenchRepository;
  }
}
