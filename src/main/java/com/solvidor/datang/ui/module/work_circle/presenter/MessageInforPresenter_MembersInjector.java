package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.FristZanUtils;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector: it fills the seven injected fields of a MessageInforPresenter that
 * already exists, and never creates the presenter.
 */
public final class MessageInforPresenter_MembersInjector implements MembersInjector<MessageInforPresenter> {
  /**
   * Providers are kept instead of instances, so every injectMembers call asks each provider again.
   * Whether that returns a shared or a fresh object depends on how the binding is scoped.
   */
  private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FristZanUtils> mFristZanUtilsProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider;

  public MessageInforPresenter_MembersInjector(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mFristZanUtilsProvider = mFristZanUtilsProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCacheOrganizationRepositoryProvider = mCacheOrganizationRepositoryProvider;
  }

  /**
   * The seven parameters are positional and must keep the constructor's order. Because every type
   * differs, a swap fails to compile rather than misassigning.
   */
  public static MembersInjector<MessageInforPresenter> create(
      Provider<WorkCircleRepository> mWorkCircleRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FristZanUtils> mFristZanUtilsProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CacheOrganizationRepository> mCacheOrganizationRepositoryProvider) {
    return new MessageInforPresenter_MembersInjector(mWorkCircleRepositoryProvider, mCompanyParameterUtilsProvider, mFristZanUtilsProvider, mWorkNormalUtilsProvider, mWorkLoadConditionRepositoryProvider, mNormalOrgUtilsProvider, mCacheOrganizationRepositoryProvider);
  }

  /**
   * Fields are set one provider at a time in this fixed order. If a provider throws, the fields
   * before it are already set and the ones after it keep their previous values.
   */
  @Override
  public void injectMembers(MessageInforPresenter instance) {
    injectMWorkCircleRepository(instance, mWorkCircleRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMFristZanUtils(instance, mFristZanUtilsProvider.get());
    injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCacheOrganizationRepository(instance, mCacheOrganizationRepositoryProvider.get());
  }

  /**
   * These static setters let other code inject one field without building an injector. They write
   * the field directly with no null check, so the field must stay visible to this package.
   */
  public static void injectMWorkCircleRepository(MessageInforPresenter instance,
      WorkCircleRepository mWorkCircleRepository) {
    instance.mWorkCircleRepository = mWorkCircleRepository;
  }

  public static void injectMCompanyParameterUtils(MessageInforPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMFristZanUtils(MessageInforPresenter instance,
      FristZanUtils mFristZanUtils) {
    instance.mFristZanUtils = mFristZanUtils;
  }

  public static void injectMWorkNormalUtils(MessageInforPresenter instance,
      WorkNormalUtils mWorkNormalUtils) {
    instance.mWorkNormalUtils = mWorkNormalUtils;
  }

  public static void injectMWorkLoadConditionRepository(MessageInforPresenter instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMNormalOrgUtils(MessageInforPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCacheOrganizationRepository(MessageInforPresenter instance,
      CacheOrganizationRepository mCacheOrganizationRepository) {
    instance.mCacheOrganizationRepository = mCacheOrganizationRepository;
  }
}
