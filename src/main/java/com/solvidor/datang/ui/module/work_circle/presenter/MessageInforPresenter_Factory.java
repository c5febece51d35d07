/*
 * Builds MessageInforPresenter instances for Dagger from eight providers. Only CommonRepository
 * goes through the constructor. The other seven dependencies are assigned as fields through the
 * static methods of MessageInforPresenter_MembersInjector right after construction. Each call to
 * get creates a new presenter and calls get on every provider, so sharing depends on how each
 * provider is scoped. newMessageInforPresenter takes only the repository and sets none of the
 * seven fields.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider, so the component can supply this
 * object wherever a Provider of the presenter is required.
 */
public final class MessageInforPresenter_Factory implements Factory<MessageInforPresenter> {
  /**
   * The factory keeps providers rather than values, so each get resolves every dependency again.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  /**
   * All eight parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring the wrong object.
   */
  public MessageInforPresenter_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  @Override
  public MessageInforPresenter get() {
    // Delegates to the static provideInstance so that construction and field injection share one
    // code path.
    return provideInstance(commonRepositoryProvider, mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider, mWorkLoadConditionRepositoryProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  public static MessageInforPresenter provideInstance(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    // The constructor receives only the repository; the seven fields below get their values after
    // it returns, so the constructor cannot use them.
    MessageInforPresenter instance = new MessageInforPresenter(commonRepositoryProvider.get());
    // Each call writes one field. A presenter method that depends on these fields should run only
    // after provideInstance has returned.
    MessageInforPresenter_MembersInjector.injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    MessageInforPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    MessageInforPresenter_MembersInjector.injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    MessageInforPresenter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    MessageInforPresenter_MembersInjector.injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    MessageInforPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    MessageInforPresenter_MembersInjector.injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
    return instance;
  }

  /**
   * Only stores the eight providers; nothing is resolved until get is called.
   */
  public static MessageInforPresenter_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new MessageInforPresenter_Factory(commonRepositoryProvider, mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider, mWorkLoadConditionRepositoryProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Builds the presenter from the repository alone and leaves the seven injected fields unassigned
   * by this path, so a caller must set them separately before the presenter relies on them.
   */
  public static MessageInforPresenter newMessageInforPresenter(CommonRepository commonRepository) {
    return new MessageInforPresenter(commonRepository);
  }
}
