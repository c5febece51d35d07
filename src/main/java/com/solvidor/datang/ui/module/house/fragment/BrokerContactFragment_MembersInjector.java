/*
 * Fills the fragment's injected fields from Dagger providers. injectMembers calls get on each
 * provider once per injection and assigns the result. The child fragment injector goes through the
 * base FrameFragment injector and the rest through static setters of this class. Those setters
 * write the fields directly, which requires the fragment's injected fields to be non-private and
 * in the same package.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.BrokerContactPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BrokerContactFragment_MembersInjector
    implements MembersInjector<BrokerContactFragment> {
  /**
   * One provider per injected dependency; whether get returns a shared or a new instance depends
   * on the provider's binding scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<BrokerContactPresenter> mBrokerContactPresenterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BrokerContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrokerContactPresenter> mBrokerContactPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mBrokerContactPresenterProvider = mBrokerContactPresenterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<BrokerContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<BrokerContactPresenter> mBrokerContactPresenterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CallUtils> mCallUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new BrokerContactFragment_MembersInjector(childFragmentInjectorProvider, mBrokerContactPresenterProvider, sessionHelperProvider, mMemberRepositoryProvider, mCallUtilsProvider, mCompanyParameterUtilsProvider, commonRepositoryProvider, mNormalOrgUtilsProvider);
  }

  @Override
  public void injectMembers(BrokerContactFragment instance) {
    // The base class field is set first, before the fragment's own fields, using FrameFragment's
    // own injector method.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMBrokerContactPresenter(instance, mBrokerContactPresenterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Public static so other injection code can set a single field without a whole MembersInjector.
   */
  public static void injectMBrokerContactPresenter(
      BrokerContactFragment instance, BrokerContactPresenter mBrokerContactPresenter) {
    // Writes the presenter directly; the @Presenter marking on that field is not read here.
    instance.mBrokerContactPresenter = mBrokerContactPresenter;
  }

  public static void injectSessionHelper(
      BrokerContactFragment instance, SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMMemberRepository(
      BrokerContactFragment instance, MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCallUtils(BrokerContactFragment instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }

  public static void injectMCompanyParameterUtils(
      BrokerContactFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectCommonRepository(
      BrokerContactFragment instance, CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMNormalOrgUtils(
      BrokerContactFragment instance, NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}
