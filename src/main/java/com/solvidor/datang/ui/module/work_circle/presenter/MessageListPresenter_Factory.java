package com.solvidor.datang.ui.module.work_circle.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessageListPresenter. Seven dependencies go through the constructor, and the
 * last three are set as fields after construction.
 */
public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<WorkCircleRepository> workCircleRepositoryProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider;

  private final Provider<WorkNormalUtils> mWorkNormalUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public MessageListPresenter_Factory(Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.workCircleRepositoryProvider = workCircleRepositoryProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.workLoadConditionRepositoryProvider = workLoadConditionRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.cacheOrganizationRepositoryProvider = cacheOrganizationRepositoryProvider;
    this.mWorkNormalUtilsProvider = mWorkNormalUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  @Override
  public MessageListPresenter get() {
    // Every get() builds a new presenter. The factory keeps no instance, so any sharing has to
    // come from the component's scoping.
    return provideInstance(workCircleRepositoryProvider, memberRepositoryProvider, imageManagerProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, prefManagerProvider, cacheOrganizationRepositoryProvider, mWorkNormalUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  public static MessageListPresenter provideInstance(
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // The constructor runs before any field injection. Until the three inject calls below finish,
    // mWorkNormalUtils, mNormalOrgUtils and mCompanyParameterUtils are still unset, so the
    // constructor must not use them.
    MessageListPresenter instance = new MessageListPresenter(workCircleRepositoryProvider.get(), memberRepositoryProvider.get(), imageManagerProvider.get(), commonRepositoryProvider.get(), workLoadConditionRepositoryProvider.get(), prefManagerProvider.get(), cacheOrganizationRepositoryProvider.get());
    // Field injection goes through MessageListPresenter_MembersInjector's static setters. Adding
    // an injected field therefore means changing that injector and this method together.
    MessageListPresenter_MembersInjector.injectMWorkNormalUtils(instance, mWorkNormalUtilsProvider.get());
    MessageListPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    MessageListPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    return instance;
  }

  /**
   * create only stores the providers. No dependency is resolved until get() is called.
   */
  public static MessageListPresenter_Factory create(
      Provider<WorkCircleRepository> workCircleRepositoryProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<WorkLoadConditionRepository> workLoadConditionRepositoryProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CacheOrganizationRepository> cacheOrganizationRepositoryProvider,
      Provider<WorkNormalUtils> mWorkNormalUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new MessageListPresenter_Factory(workCircleRepositoryProvider, memberRepositoryProvider, imageManagerProvider, commonRepositoryProvider, workLoadConditionRepositoryProvider, prefManagerProvider, cacheOrganizationRepositoryProvider, mWorkNormalUtilsProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider);
  }

  /**
   * Calls the constructor only. The three field-injected members stay unset unless the caller
   * assigns them afterwards.
   */
  public static MessageListPresenter newMessageListPresenter(
      WorkCircleRepository workCircleRepository, MemberRepository memberRepository,
      ImageManager imageManager, CommonRepository commonRepository,
      WorkLoadConditionRepository workLoadConditionRepository, PrefManager prefManager,
      CacheOrganizationRepository cacheOrganizationRepository) {
    return new MessageListPresenter(workCircleRepository, memberRepository, imageManager, commonRepository, workLoadConditionRepository, prefManager, cacheOrganizationRepository);
  }
}
