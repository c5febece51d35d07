/*
 * Supplies MessageFragment's dependencies. It keeps one Provider per dependency from construction,
 * and on each injectMembers call it reads each Provider once. The child-fragment injector is
 * filled first through FrameFragment_MembersInjector; then the presenter, CommonRepository and
 * CompanyParameterUtils are assigned straight to the fragment's fields. The static inject methods
 * can also set a single field from a ready value, without a Provider.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.MessageFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public MessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new MessageFragment_MembersInjector(
        childFragmentInjectorProvider,
        messageFragmentPresenterProvider,
        mCommonRepositoryProvider,
        mCompanyParameterUtilsProvider);
  }

  /**
   * Providers are queried at injection time, so their scope decides whether the fragment gets a
   * shared instance or a new one.
   */
  @Override
  public void injectMembers(MessageFragment instance) {
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  public static void injectMessageFragmentPresenter(MessageFragment instance,
      MessageFragmentPresenter messageFragmentPresenter) {
    // This works only because the fragment's field is package-visible and this class is in the
    // same package; making the field private would break this assignment.
    instance.messageFragmentPresenter = messageFragmentPresenter;
  }

  public static void injectMCommonRepository(MessageFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCompanyParameterUtils(MessageFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
