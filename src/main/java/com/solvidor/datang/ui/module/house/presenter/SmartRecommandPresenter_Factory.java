/*
 * Builds SmartRecommandPresenter for dependency injection from six providers. Four repositories go
 * to the constructor, and the instant-message helper and preference manager are then set through
 * SmartRecommandPresenter_MembersInjector. get delegates to provideInstance, which calls each
 * provider's get once per presenter, so each call yields a new presenter holding whatever
 * instances the providers return. create wraps the providers in a new factory, and
 * newSmartRecommandPresenter builds a presenter from constructor arguments only, without the two
 * field values.
 */
package com.solvidor.datang.ui.module.house.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.IMSendMessageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartRecommandPresenter_Factory implements Factory<SmartRecommandPresenter> {
  /**
   * Providers are stored rather than resolved values, so resolution happens anew on every get
   * call.
   */
  private final Provider<HouseRepository> houseRepositoryProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  public SmartRecommandPresenter_Factory(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.houseRepositoryProvider = houseRepositoryProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  @Override
  public SmartRecommandPresenter get() {
    return provideInstance(
        houseRepositoryProvider,
        mMemberRepositoryProvider,
        customerRepositoryProvider,
        commonRepositoryProvider,
        mImSendMessageUtilProvider,
        mPrefManagerProvider);
  }

  public static SmartRecommandPresenter provideInstance(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    // The constructor takes only the four repositories; the helper and preference manager are
    // fields, so they are assigned after construction.
    SmartRecommandPresenter instance = new SmartRecommandPresenter(houseRepositoryProvider.get(), mMemberRepositoryProvider.get(), customerRepositoryProvider.get(), commonRepositoryProvider.get());
    // Field assignment must follow construction; the instance is returned only after both fields
    // are written.
    SmartRecommandPresenter_MembersInjector.injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    SmartRecommandPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    return instance;
  }

  public static SmartRecommandPresenter_Factory create(
      Provider<HouseRepository> houseRepositoryProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new SmartRecommandPresenter_Factory(houseRepositoryProvider, mMemberRepositoryProvider, customerRepositoryProvider, commonRepositoryProvider, mImSendMessageUtilProvider, mPrefManagerProvider);
  }

  /**
   * A presenter built here does not get the helper or preference manager unless injectMembers or
   * the static inject methods are called on it afterwards.
   */
  public static SmartRecommandPresenter newSmartRecommandPresenter(
      HouseRepository houseRepository,
      MemberRepository mMemberRepository,
      CustomerRepository customerRepository,
      CommonRepository commonRepository) {
    return new SmartRecommandPresenter(houseRepository, mMemberRepository, customerRepository, commonRepository);
  }
}
