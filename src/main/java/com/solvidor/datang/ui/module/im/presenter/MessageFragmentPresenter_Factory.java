/*
 * Builds MessageFragmentPresenter objects for a Dagger graph from twenty-five Provider handles,
 * one per dependency. create wraps the providers in a factory, and each get call hands them to
 * provideInstance. provideInstance pulls one value from each provider and calls the presenter's
 * twenty-three-argument constructor. It then sets the two remaining dependencies, the entrust
 * repository and NormalOrgUtils, through MessageFragmentPresenter_MembersInjector's static
 * setters. newMessageFragmentPresenter instead builds a presenter from ready values and does only
 * the constructor step.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerServiceRespository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.LuckyMoneyRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.ui.module.im.action.CameraAction;
import com.solvidor.datang.ui.module.im.action.HouseAction;
import com.solvidor.datang.ui.module.im.action.ImageAction;
import com.solvidor.datang.ui.module.im.action.LocationAction;
import com.solvidor.datang.ui.module.im.action.LuckyMoneyAction;
import com.solvidor.datang.ui.module.im.action.NetPhoneAction;
import com.solvidor.datang.ui.module.im.action.NetVideoAction;
import com.solvidor.datang.ui.module.im.action.VideoAction;
import com.solvidor.datang.ui.module.im.action.VideoCameraAction;
import com.solvidor.datang.ui.module.im.action.VoiceAction;
import com.solvidor.datang.ui.module.im.session.AitManager;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.TeamSensitiveWordFilter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask for a presenter by calling get; the only state
 * is the final provider fields set once in the constructor.
 */
public final class MessageFragmentPresenter_Factory implements Factory<MessageFragmentPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is built when the factory is
   * created, only when get runs.
   */
  private final Provider<AitManager> aitManagerProvider;

  private final Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider;

  private final Provider<NetVideoAction> netVideoActionProvider;

  private final Provider<VideoAction> videoActionProvider;

  private final Provider<HouseAction> houseActionProvider;

  private final Provider<ImageAction> imageActionProvider;

  private final Provider<LuckyMoneyAction> luckyMoneyActionProvider;

  private final Provider<CameraAction> cameraActionProvider;

  private final Provider<VideoCameraAction> videoCameraActionProvider;

  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IMSendMessageUtil> sendMessageUtilProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<CustomerServiceRespository> customerServiceRespositoryProvider;

  private final Provider<ImageManager> mImageManagerProvider;

  private final Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider;

  private final Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider;

  private final Provider<LocationAction> locationActionProvider;

  private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;

  private final Provider<VoiceAction> voiceActionProvider;

  private final Provider<ImChatRepository> imChatRepositoryProvider;

  private final Provider<NetPhoneAction> netPhoneActionProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * This provider and mNormalOrgUtilsProvider below feed field injection after construction, not a
   * constructor argument, which is why the constructor call in provideInstance takes only the
   * first twenty-three values.
   */
  private final Provider<EntrustRepository> mEntrustRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores references and calls no provider. Every provider has a distinct generic type, so
   * passing one in the wrong position fails to compile rather than wiring the wrong dependency.
   */
  public MessageFragmentPresenter_Factory(Provider<AitManager> aitManagerProvider,
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<NetVideoAction> netVideoActionProvider, Provider<VideoAction> videoActionProvider,
      Provider<HouseAction> houseActionProvider, Provider<ImageAction> imageActionProvider,
      Provider<LuckyMoneyAction> luckyMoneyActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<VideoCameraAction> videoCameraActionProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CustomerServiceRespository> customerServiceRespositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<VoiceAction> voiceActionProvider,
      Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.aitManagerProvider = aitManagerProvider;
    this.luckyMoneyRepositoryProvider = luckyMoneyRepositoryProvider;
    this.netVideoActionProvider = netVideoActionProvider;
    this.videoActionProvider = videoActionProvider;
    this.houseActionProvider = houseActionProvider;
    this.imageActionProvider = imageActionProvider;
    this.luckyMoneyActionProvider = luckyMoneyActionProvider;
    this.cameraActionProvider = cameraActionProvider;
    this.videoCameraActionProvider = videoCameraActionProvider;
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.sendMessageUtilProvider = sendMessageUtilProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.customerServiceRespositoryProvider = customerServiceRespositoryProvider;
    this.mImageManagerProvider = mImageManagerProvider;
    this.teamSensitiveWordFilterProvider = teamSensitiveWordFilterProvider;
    this.rentInstalmentRepositoryProvider = rentInstalmentRepositoryProvider;
    this.locationActionProvider = locationActionProvider;
    this.companyParameterUtilsProvider = companyParameterUtilsProvider;
    this.voiceActionProvider = voiceActionProvider;
    this.imChatRepositoryProvider = imChatRepositoryProvider;
    this.netPhoneActionProvider = netPhoneActionProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
    this.mEntrustRepositoryProvider = mEntrustRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance so the build steps live in one place. Each call builds
   * a new presenter; whether its dependencies are new or shared is up to how each provider was
   * scoped.
   */
  @Override
  public MessageFragmentPresenter get() {
    // Arguments follow field order, which is also provideInstance's parameter order.
    return provideInstance(aitManagerProvider, luckyMoneyRepositoryProvider, netVideoActionProvider, videoActionProvider, houseActionProvider, imageActionProvider, luckyMoneyActionProvider, cameraActionProvider, videoCameraActionProvider, memberRepositoryProvider, commonRepositoryProvider, sendMessageUtilProvider, prefManagerProvider, customerServiceRespositoryProvider, mImageManagerProvider, teamSensitiveWordFilterProvider, rentInstalmentRepositoryProvider, locationActionProvider, companyParameterUtilsProvider, voiceActionProvider, imChatRepositoryProvider, netPhoneActionProvider, discountRepositoryProvider, mEntrustRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Static so it needs no factory instance. Java evaluates the constructor arguments left to
   * right, so the providers are resolved in that order, once each per call. If one throws, the
   * presenter is never constructed.
   */
  public static MessageFragmentPresenter provideInstance(
      Provider<AitManager> aitManagerProvider,
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<NetVideoAction> netVideoActionProvider, Provider<VideoAction> videoActionProvider,
      Provider<HouseAction> houseActionProvider, Provider<ImageAction> imageActionProvider,
      Provider<LuckyMoneyAction> luckyMoneyActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<VideoCameraAction> videoCameraActionProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CustomerServiceRespository> customerServiceRespositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<VoiceAction> voiceActionProvider, Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // The constructor gets the first twenty-three resolved values; mEntrustRepositoryProvider and
    // mNormalOrgUtilsProvider are not touched until the object exists.
    MessageFragmentPresenter instance = new MessageFragmentPresenter(aitManagerProvider.get(), luckyMoneyRepositoryProvider.get(), netVideoActionProvider.get(), videoActionProvider.get(), houseActionProvider.get(), imageActionProvider.get(), luckyMoneyActionProvider.get(), cameraActionProvider.get(), videoCameraActionProvider.get(), memberRepositoryProvider.get(), commonRepositoryProvider.get(), sendMessageUtilProvider.get(), prefManagerProvider.get(), customerServiceRespositoryProvider.get(), mImageManagerProvider.get(), teamSensitiveWordFilterProvider.get(), rentInstalmentRepositoryProvider.get(), locationActionProvider.get(), companyParameterUtilsProvider.get(), voiceActionProvider.get(), imChatRepositoryProvider.get(), netPhoneActionProvider.get(), discountRepositoryProvider.get());
    // Field injection can only happen after construction, so code run inside the presenter's
    // constructor sees mEntrustRepository and mNormalOrgUtils not yet assigned by injection.
    MessageFragmentPresenter_MembersInjector.injectMEntrustRepository(instance, mEntrustRepositoryProvider.get());
    // Both setters only assign a field, so these two lines do not depend on each other. If this
    // provider throws, the entrust repository is already set but the instance is not returned.
    MessageFragmentPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    // Returned only after both fields are assigned, so every presenter that get or provideInstance
    // hands back carries all twenty-five dependencies.
    return instance;
  }

  /**
   * Wires the factory into a graph. It only constructs the factory and resolves nothing, so
   * building the graph creates no presenter dependencies.
   */
  public static MessageFragmentPresenter_Factory create(
      Provider<AitManager> aitManagerProvider,
      Provider<LuckyMoneyRepository> luckyMoneyRepositoryProvider,
      Provider<NetVideoAction> netVideoActionProvider, Provider<VideoAction> videoActionProvider,
      Provider<HouseAction> houseActionProvider, Provider<ImageAction> imageActionProvider,
      Provider<LuckyMoneyAction> luckyMoneyActionProvider,
      Provider<CameraAction> cameraActionProvider,
      Provider<VideoCameraAction> videoCameraActionProvider,
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> sendMessageUtilProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<CustomerServiceRespository> customerServiceRespositoryProvider,
      Provider<ImageManager> mImageManagerProvider,
      Provider<TeamSensitiveWordFilter> teamSensitiveWordFilterProvider,
      Provider<RentInstalmentRepository> rentInstalmentRepositoryProvider,
      Provider<LocationAction> locationActionProvider,
      Provider<CompanyParameterUtils> companyParameterUtilsProvider,
      Provider<VoiceAction> voiceActionProvider, Provider<ImChatRepository> imChatRepositoryProvider,
      Provider<NetPhoneAction> netPhoneActionProvider,
      Provider<DiscountRepository> discountRepositoryProvider,
      Provider<EntrustRepository> mEntrustRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    // Passes the providers positionally in the same order as the constructor's parameters.
    return new MessageFragmentPresenter_Factory(aitManagerProvider, luckyMoneyRepositoryProvider, netVideoActionProvider, videoActionProvider, houseActionProvider, imageActionProvider, luckyMoneyActionProvider, cameraActionProvider, videoCameraActionProvider, memberRepositoryProvider, commonRepositoryProvider, sendMessageUtilProvider, prefManagerProvider, customerServiceRespositoryProvider, mImageManagerProvider, teamSensitiveWordFilterProvider, rentInstalmentRepositoryProvider, locationActionProvider, companyParameterUtilsProvider, voiceActionProvider, imChatRepositoryProvider, netPhoneActionProvider, discountRepositoryProvider, mEntrustRepositoryProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Takes already resolved values and calls only the constructor. Unlike provideInstance, it
   * leaves mEntrustRepository and mNormalOrgUtils unassigned. A caller must set them, for example
   * through MessageFragmentPresenter_MembersInjector.injectMembers or its two static setters.
   */
  public static MessageFragmentPresenter newMessageFragmentPresenter(AitManager aitManager,
      LuckyMoneyRepository luckyMoneyRepository, NetVideoAction netVideoAction,
      VideoAction videoAction, HouseAction houseAction, ImageAction imageAction,
      LuckyMoneyAction luckyMoneyAction, CameraAction cameraAction,
      VideoCameraAction videoCameraAction, MemberRepository memberRepository,
      CommonRepository commonRepository, IMSendMessageUtil sendMessageUtil, PrefManager prefManager,
      CustomerServiceRespository customerServiceRespository, ImageManager mImageManager,
      TeamSensitiveWordFilter teamSensitiveWordFilter,
      RentInstalmentRepository rentInstalmentRepository, LocationAction locationAction,
      CompanyParameterUtils companyParameterUtils, VoiceAction voiceAction,
      ImChatRepository imChatRepository, NetPhoneAction netPhoneAction,
      DiscountRepository discountRepository) {
    // The twenty-three values go in the constructor's order, the same order provideInstance uses
    // for its resolved values.
    return new MessageFragmentPresenter(aitManager, luckyMoneyRepository, netVideoAction, videoAction, houseAction, imageAction, luckyMoneyAction, cameraAction, videoCameraAction, memberRepository, commonRepository, sendMessageUtil, prefManager, customerServiceRespository, mImageManager, teamSensitiveWordFilter, rentInstalmentRepository, locationAction, companyParameterUtils, voiceAction, imChatRepository, netPhoneAction, discountRepository);
  }
}
