/*
 * Dagger factory that builds ExamineSelectUtils from a HouseRepository and a PrefManager. get
 * delegates to provideInstance, which asks both providers for a value on every call, so each get
 * returns a new ExamineSelectUtils. create only wraps the providers, and newExamineSelectUtils
 * builds one directly from ready instances.
 */
package com.solvidor.datang.ui.module.common;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.HouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExamineSelectUtils_Factory implements Factory<ExamineSelectUtils> {
  /**
   * Held unresolved; a value is pulled only when get or provideInstance runs.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ExamineSelectUtils_Factory(Provider<HouseRepository> houseRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ExamineSelectUtils get() {
    return provideInstance(houseRepositoryProvider, prefManagerProvider);
  }

  public static ExamineSelectUtils provideInstance(
      Provider<HouseRepository> houseRepositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new ExamineSelectUtils(houseRepositoryProvider.get(), prefManagerProvider.get());
  }

  public static ExamineSelectUtils_Factory create(
      Provider<HouseRepository> houseRepositoryProvider, Provider<PrefManager> prefManagerProvider) {
    return new ExamineSelectUtils_Factory(houseRepositoryProvider, prefManagerProvider);
  }

  public static ExamineSelectUtils newExamineSelectUtils(HouseRepository houseRepository,
      PrefManager prefManager) {
    return new ExamineSelectUtils(houseRepository, prefManager);
  }
}
