/*
 * Supplies TrainDiscountPresenter instances to Dagger by passing one TrainDiscountRepository,
 * drawn from the held provider on each get(), to the presenter's constructor. create wires up the
 * factory, and newTrainDiscountPresenter builds a presenter from a repository already in hand.
 */
package com.solvidor.datang.ui.module.member.presenter;

import com.solvidor.datang.data.repository.TrainDiscountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainDiscountPresenter_Factory implements Factory<TrainDiscountPresenter> {
  private final Provider<TrainDiscountRepository> repositoryProvider;

  public TrainDiscountPresenter_Factory(Provider<TrainDiscountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TrainDiscountPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static TrainDiscountPresenter provideInstance(
      Provider<TrainDiscountRepository> repositoryProvider) {
    return new TrainDiscountPresenter(repositoryProvider.get());
  }

  public static TrainDiscountPresenter_Factory create(
      Provider<TrainDiscountRepository> repositoryProvider) {
    return new TrainDiscountPresenter_Factory(repositoryProvider);
  }

  public static TrainDiscountPresenter newTrainDiscountPresenter(
      TrainDiscountRepository mRepository) {
    return new TrainDiscountPresenter(mRepository);
  }
}
