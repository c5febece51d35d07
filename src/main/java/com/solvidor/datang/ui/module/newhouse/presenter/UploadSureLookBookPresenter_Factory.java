/*
 * Supplies UploadSureLookBookPresenter for Dagger from three providers: NewHouseRepository,
 * CommonRepository and ImageManager, in constructor order. The factory stores the providers, and
 * get() reads each one again on every call to build a new presenter. create() wraps providers in a
 * factory, and newUploadSureLookBookPresenter builds from ready values. No field injection follows
 * construction here, unlike the customer presenter factory.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadSureLookBookPresenter_Factory implements Factory<UploadSureLookBookPresenter> {
  private final Provider<NewHouseRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ImageManager> managerProvider;

  public UploadSureLookBookPresenter_Factory(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> managerProvider) {  
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public UploadSureLookBookPresenter get() {  
    return provideInstance(repositoryProvider, commonRepositoryProvider, managerProvider);
  }

  public static UploadSureLookBookPresenter provideInstance(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> managerProvider) {  
    // Argument order must match the presenter constructor: NewHouseRepository, CommonRepository,
    // ImageManager. The types all differ, so a swapped order would not compile.
    return new UploadSureLookBookPresenter(
        repositoryProvider.get(), commonRepositoryProvider.get(), managerProvider.get());
  }

  public static UploadSureLookBookPresenter_Factory create(
      Provider<NewHouseRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ImageManager> managerProvider) {  
    return new UploadSureLookBookPresenter_Factory(
        repositoryProvider, commonRepositoryProvider, managerProvider);
  }

  public static UploadSureLookBookPresenter newUploadSureLookBookPresenter(
      NewHouseRepository repository, CommonRepository commonRepository, ImageManager manager) {  
    return new UploadSureLookBookPresenter(
        repository, commonRepository, manager);
  }
}
