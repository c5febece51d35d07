/*
 * Dagger factory that builds AddAndEditZonePresenter: it passes the repository to the constructor,
 * then sets the field-injected ValueCheckUtils through the members injector, so each instance is
 * complete before it is returned.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.valuecheck.ValueCheckUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAndEditZonePresenter_Factory implements Factory<AddAndEditZonePresenter> {
  private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

  private final Provider<ValueCheckUtils> mValueCheckUtilsProvider;

  public AddAndEditZonePresenter_Factory(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
    this.mValueCheckUtilsProvider = mValueCheckUtilsProvider;
  }

  @Override
  public AddAndEditZonePresenter get() {
    // Each call fetches from both providers and returns a new presenter; this factory caches
    // nothing.
    return provideInstance(mOrganizationRepositoryProvider, mValueCheckUtilsProvider);
  }

  public static AddAndEditZonePresenter provideInstance(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    AddAndEditZonePresenter instance =
        new AddAndEditZonePresenter(mOrganizationRepositoryProvider.get());
    // Field injection has to follow construction, since the field only exists on the built
    // instance.
    AddAndEditZonePresenter_MembersInjector.injectMValueCheckUtils(instance, mValueCheckUtilsProvider.get());
    return instance;
  }

  public static AddAndEditZonePresenter_Factory create(
      Provider<OrganizationRepository> mOrganizationRepositoryProvider,
      Provider<ValueCheckUtils> mValueCheckUtilsProvider) {
    return new AddAndEditZonePresenter_Factory(mOrganizationRepositoryProvider, mValueCheckUtilsProvider);
  }

  /**
   * Constructs without field injection, so mValueCheckUtils stays unset unless the caller injects
   * it.
   */
  public static AddAndEditZonePresenter newAddAndEditZonePresenter(
      OrganizationRepository mOrganizationRepository) {
    return new AddAndEditZonePresenter(mOrganizationRepository);
  }
}
