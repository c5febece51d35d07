/*
 * Fills the injectable fields of a ShareFragment from three providers: the child fragment
 * injector, the share presenter and the company parameter helper. The constructor or create only
 * stores the providers. Each injectMembers call then takes one value from each provider and
 * assigns them in a fixed order. The inherited child injector is handed to
 * FrameFragment_MembersInjector first, then the two fields that ShareFragment declares itself are
 * set.
 */
package com.solvidor.datang.ui.module.common.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.presenter.ShareFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public ShareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShareFragmentPresenterProvider = mShareFragmentPresenterProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<ShareFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ShareFragmentPresenter> mShareFragmentPresenterProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    return new ShareFragment_MembersInjector(
        childFragmentInjectorProvider, mShareFragmentPresenterProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(ShareFragment instance) {
    // The base class field is set through FrameFragment's own injector, so this class only writes
    // fields that ShareFragment declares.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMShareFragmentPresenter(instance, mShareFragmentPresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; whatever the
   * provider returned, null included, is stored as is.
   */
  public static void injectMShareFragmentPresenter(
      ShareFragment instance, ShareFragmentPresenter mShareFragmentPresenter) {
    instance.mShareFragmentPresenter = mShareFragmentPresenter;
  }

  /**
   * Like the presenter setter, this overwrites any value the field already holds.
   */
  public static void injectMCompanyParameterUtils(
      ShareFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
