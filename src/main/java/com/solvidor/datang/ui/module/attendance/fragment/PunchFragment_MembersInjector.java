/*
 * Fills the dependency fields of a PunchFragment from five Providers. injectMembers calls get() on
 * each provider in turn. It first sets the child fragment injector through
 * FrameFragment_MembersInjector. It then sets the common repository, ShareUtils, IMSendMessageUtil
 * and CompanyParameterUtils through static setters that each assign one field and can be called on
 * their own.
 */
package com.solvidor.datang.ui.module.attendance.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PunchFragment_MembersInjector implements MembersInjector<PunchFragment> {
  /**
   * Providers are stored as given and asked for a value only when injectMembers runs, once per
   * injected fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  public PunchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
  }

  public static MembersInjector<PunchFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<IMSendMessageUtil> mImSendMessageUtilProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
    // Returns a new injector over the same provider references without validating them.
    return new PunchFragment_MembersInjector(childFragmentInjectorProvider, commonRepositoryProvider, mShareUtilsProvider, mImSendMessageUtilProvider, mCompanyParameterUtilsProvider);
  }

  @Override
  public void injectMembers(PunchFragment instance) {
    // The base-class injector field is set before the fragment's own fields, matching the order
    // used for the other fragments in this package.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A direct field assignment, so the fragment field must be visible in this package; any earlier
   * value is overwritten.
   */
  public static void injectCommonRepository(PunchFragment instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }

  public static void injectMShareUtils(PunchFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  public static void injectMImSendMessageUtil(PunchFragment instance,
      IMSendMessageUtil mImSendMessageUtil) {
    instance.mImSendMessageUtil = mImSendMessageUtil;
  }

  public static void injectMCompanyParameterUtils(PunchFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    // No null check; whatever the provider returned, including null, ends up in the field.
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}
