/*
 * Builds AddModelStepPresenter instances for dependency injection: each get call creates a
 * presenter with its no-argument constructor, then sets its repository from the provider through
 * the members injector.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.data.repository.WorkBenchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddModelStepPresenter_Factory implements Factory<AddModelStepPresenter> {
  private final Provider<WorkBenchRepository> workBenchRepositoryProvider;

  public AddModelStepPresenter_Factory(Provider<WorkBenchRepository> workBenchRepositoryProvider) {
    this.workBenchRepositoryProvider = workBenchRepositoryProvider;
  }

  @Override
  public AddModelStepPresenter get() {
    return provideInstance(workBenchRepositoryProvider);
  }

  public static AddModelStepPresenter provideInstance(Provider<WorkBenchRepository> workBenchRepositoryProvider) {
    AddModelStepPresenter instance = new AddModelStepPresenter();
    // The repository is filled in after construction because the presenter receives it by field
    // injection.
    AddModelStepPresenter_MembersInjector.injectWorkBenchRepository(instance, workBenchRepositoryProvider.get());
    return instance;
  }

  public static AddModelStepPresenter_Factory create(Provider<WorkBenchRepository> workBenchRepositoryProvider) {
    return new AddModelStepPresenter_Factory(workBenchRepositoryProvider);
  }

  /**
   * Returns a presenter without its repository set; the caller must inject it before loading
   * steps.
   */
  public static AddModelStepPresenter newAddModelStepPresenter() {
    return new AddModelStepPresenter();
  }
}
