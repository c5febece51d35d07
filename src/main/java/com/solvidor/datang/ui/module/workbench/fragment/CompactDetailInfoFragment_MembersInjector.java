/*
 * Fills the injected fields of a CompactDetailInfoFragment from eleven Dagger providers. The
 * providers are stored at construction, but none is asked for a value until injectMembers runs. At
 * that point each provider's get() is called once and its result is assigned, starting with the
 * child-fragment injector that the FrameFragment base class owns. The public static inject methods
 * set one field each, so other code can set a single member without building this whole injector.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.ExamineSelectUtils;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadCustomerAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadOtherAdapter;
import com.solvidor.datang.ui.module.workbench.adapter.CompactUploadOwnerAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.CompactDetailInfoFragmentPresenter;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CompactDetailInfoFragment_MembersInjector implements MembersInjector<CompactDetailInfoFragment> {
  /**
   * Its value goes to the FrameFragment base class through FrameFragment_MembersInjector, not to a
   * field declared by CompactDetailInfoFragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Each of the following providers matches exactly one field of CompactDetailInfoFragment, and
   * the field names match the provider names minus the Provider suffix.
   */
  private final Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider;

  private final Provider<CameraPresenter> mCameraPresenterProvider;

  private final Provider<SessionHelper> mSessionHelperProvider;

  private final Provider<CompactUploadCustomerAdapter> customerAdapterProvider;

  private final Provider<CompactUploadOwnerAdapter> ownerAdapterProvider;

  private final Provider<CompactUploadOtherAdapter> otherAdapterProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<ExamineSelectUtils> mExamineSelectUtilsProvider;

  private final Provider<CallUtils> mCallUtilsProvider;

  /**
   * Only stores the providers. Calling get() here would fix the values at construction time, while
   * this injector defers that to each injectMembers call.
   */
  public CompactDetailInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<SessionHelper> mSessionHelperProvider, Provider<CompactUploadCustomerAdapter> customerAdapterProvider, Provider<CompactUploadOwnerAdapter> ownerAdapterProvider, Provider<CompactUploadOtherAdapter> otherAdapterProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<CallUtils> mCallUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mInfoPresenterProvider = mInfoPresenterProvider;
    this.mCameraPresenterProvider = mCameraPresenterProvider;
    this.mSessionHelperProvider = mSessionHelperProvider;
    this.customerAdapterProvider = customerAdapterProvider;
    this.ownerAdapterProvider = ownerAdapterProvider;
    this.otherAdapterProvider = otherAdapterProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mExamineSelectUtilsProvider = mExamineSelectUtilsProvider;
    this.mCallUtilsProvider = mCallUtilsProvider;
  }

  /**
   * Static factory that forwards to the constructor. The eleven arguments must stay in the same
   * order as the constructor's parameters, since several share no type that would catch a swap.
   */
  public static MembersInjector<CompactDetailInfoFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<CompactDetailInfoFragmentPresenter> mInfoPresenterProvider, Provider<CameraPresenter> mCameraPresenterProvider, Provider<SessionHelper> mSessionHelperProvider, Provider<CompactUploadCustomerAdapter> customerAdapterProvider, Provider<CompactUploadOwnerAdapter> ownerAdapterProvider, Provider<CompactUploadOtherAdapter> otherAdapterProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<ExamineSelectUtils> mExamineSelectUtilsProvider, Provider<CallUtils> mCallUtilsProvider) {
    return new CompactDetailInfoFragment_MembersInjector(childFragmentInjectorProvider, mInfoPresenterProvider, mCameraPresenterProvider, mSessionHelperProvider, customerAdapterProvider, ownerAdapterProvider, otherAdapterProvider, mNormalOrgUtilsProvider, mCompanyParameterUtilsProvider, mExamineSelectUtilsProvider, mCallUtilsProvider);
  }

  /**
   * Every field is assigned in one pass, one get() per provider per call. Injecting the same
   * fragment twice therefore asks every provider again and overwrites the earlier values.
   */
  @Override
  public void injectMembers(CompactDetailInfoFragment instance) {
    // The base class's member is set first, so the fragment's own fields come after the state
    // FrameFragment depends on.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMInfoPresenter(instance, mInfoPresenterProvider.get());
    injectMCameraPresenter(instance, mCameraPresenterProvider.get());
    injectMSessionHelper(instance, mSessionHelperProvider.get());
    injectCustomerAdapter(instance, customerAdapterProvider.get());
    injectOwnerAdapter(instance, ownerAdapterProvider.get());
    injectOtherAdapter(instance, otherAdapterProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMExamineSelectUtils(instance, mExamineSelectUtilsProvider.get());
    injectMCallUtils(instance, mCallUtilsProvider.get());
  }

  /**
   * The assignments write the fields directly, so those fields cannot be private in
   * CompactDetailInfoFragment. Making one private would break this class.
   */
  public static void injectMInfoPresenter(CompactDetailInfoFragment instance,
      CompactDetailInfoFragmentPresenter mInfoPresenter) {
    instance.mInfoPresenter = mInfoPresenter;
  }

  public static void injectMCameraPresenter(CompactDetailInfoFragment instance,
      CameraPresenter mCameraPresenter) {
    instance.mCameraPresenter = mCameraPresenter;
  }

  public static void injectMSessionHelper(CompactDetailInfoFragment instance,
      SessionHelper mSessionHelper) {
    instance.mSessionHelper = mSessionHelper;
  }

  public static void injectCustomerAdapter(CompactDetailInfoFragment instance,
      CompactUploadCustomerAdapter customerAdapter) {
    instance.customerAdapter = customerAdapter;
  }

  public static void injectOwnerAdapter(CompactDetailInfoFragment instance,
      CompactUploadOwnerAdapter ownerAdapter) {
    instance.ownerAdapter = ownerAdapter;
  }

  public static void injectOtherAdapter(CompactDetailInfoFragment instance,
      CompactUploadOtherAdapter otherAdapter) {
    instance.otherAdapter = otherAdapter;
  }

  public static void injectMNormalOrgUtils(CompactDetailInfoFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }

  public static void injectMCompanyParameterUtils(CompactDetailInfoFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMExamineSelectUtils(CompactDetailInfoFragment instance,
      ExamineSelectUtils mExamineSelectUtils) {
    instance.mExamineSelectUtils = mExamineSelectUtils;
  }

  /**
   * Sets mCallUtils directly, like the other single-field helpers. Nothing here checks for null.
   */
  public static void injectMCallUtils(CompactDetailInfoFragment instance, CallUtils mCallUtils) {
    instance.mCallUtils = mCallUtils;
  }
}
